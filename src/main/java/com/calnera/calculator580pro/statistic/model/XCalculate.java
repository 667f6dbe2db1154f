package com.calnera.calculator580pro.statistic.model;

import java.math.BigDecimal;

/**
 * One observation of the one-variable table with its weight (at most 1 once split).
 */
public class XCalculate {
    private final BigDecimal value;
    private final BigDecimal f;

    public XCalculate(BigDecimal value, BigDecimal f) {
        this.value = value;
        this.f = f;
    }

    public BigDecimal getValue() {
        return value;
    }

    public BigDecimal getF() {
        return f;
    }
}
