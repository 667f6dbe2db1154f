/*
 * Carries a list of ModelX2 terms together with a detail string. Both are assigned once, and the
 * list is stored as passed, not copied.
 */
package com.calnera.calculator580pro.equation;

import java.util.List;

public class Equation3Result {
    private final List<ModelX2> x2Result;
    private final String detail;

    public Equation3Result(List<ModelX2> x2Result
            , String detail) {
        this.x2Result = x2Result;
        this.detail = detail;
    }

    public List<ModelX2> getX2Result() {
        return x2Result;
    }

    public String getDetail() {
        return detail;
    }
}
