package com.calnera.calculator580pro.enum_app;

/**
 * The inequality signs of the inequality screen: >, ≥, < and ≤.
 */
public enum DAU {
    LONHON(">"),
    LONHONBANG("≥"),
    NHOHON("<"),
    NHOHONBANG("≤");

    private final String values;

    DAU(String values) {
        this.values = values;
    }

    public String getValues() {
        return values;
    }
}
