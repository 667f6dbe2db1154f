/*
 * Pairs two number texts, set once at construction and read back through the getters.
 */
package com.calnera.calculator580pro.model;

/**
 * Two number texts entered together.
 */
public class HeSo2 {
    private final String num1;
    private final String num2;

    public HeSo2(String num1, String num2) {
        this.num1 = num1;
        this.num2 = num2;
    }

    public String getNum1() {
        return num1;
    }

    public String getNum2() {
        return num2;
    }
}
