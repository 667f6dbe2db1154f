package com.calnera.calculator580pro.model;

/**
 * Two operand texts of a markup item (base and exponent, n and r of nCr, …).
 */
public class HeSo {
    private final String heso1;
    private final String heso2;

    public HeSo(String heso1, String heso2) {
        this.heso1 = heso1;
        this.heso2 = heso2;
    }

    public String getHeso1() {
        return heso1;
    }

    public String getHeso2() {
        return heso2;
    }
}
