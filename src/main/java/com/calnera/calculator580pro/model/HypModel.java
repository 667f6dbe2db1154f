package com.calnera.calculator580pro.model;

/**
 * An item of a function popup: its label string id and a value.
 */
public class HypModel {
    private final int label;
    private final String value;

    public HypModel(int label, String value) {
        this.label = label;
        this.value = value;
    }

    public int getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
