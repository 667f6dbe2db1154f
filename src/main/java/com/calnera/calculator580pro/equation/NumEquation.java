/*
 * Pairs a dau string with a num string. Both are final and exposed only through getters.
 */
package com.calnera.calculator580pro.equation;

public class NumEquation {
    private final String dau;
    private final String num;

    public NumEquation(String dau, String num) {
        this.dau = dau;
        this.num = num;
    }

    public String getDau() {
        return dau;
    }

    public String getNum() {
        return num;
    }
}
