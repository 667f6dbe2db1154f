package com.calnera.calculator580pro.model;

import java.util.List;

/**
 * The steps of a calculation, in order. The list can be changed: the detail screen puts the
 * expression in front of it.
 */
public class Result {
    private final List<DetailModel> detail;

    public Result(List<DetailModel> detail) {
        this.detail = detail;
    }

    public List<DetailModel> getDetail() {
        return detail;
    }
}
