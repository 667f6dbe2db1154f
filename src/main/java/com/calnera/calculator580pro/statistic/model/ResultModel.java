package com.calnera.calculator580pro.statistic.model;

import java.math.BigDecimal;

/**
 * A labelled result: the label (or explanation text) and its value.
 */
public class ResultModel {
    private final String description;
    private final BigDecimal value;

    public ResultModel(String description, BigDecimal value) {
        this.description = description;
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getValue() {
        return value;
    }
}
