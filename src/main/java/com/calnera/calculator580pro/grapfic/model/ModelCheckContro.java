/*
 * Pairs a final String of values with an int count, both read back through getters.
 */
package com.calnera.calculator580pro.grapfic.model;

public class ModelCheckContro {
    private final String values;
    private final int count;

    public ModelCheckContro(String values, int count) {
        this.values = values;
        this.count = count;
    }

    public String getValues() {
        return values;
    }

    public int getCount() {
        return count;
    }
}
