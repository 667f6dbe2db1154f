/*
 * Pairs a dau string with a Frac value. Both fields are final and are only read through getters
 * after construction.
 */
package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.model.Frac;

public class FracEquation {
    private final String dau;
    private final Frac frac;

    public FracEquation(String dau, Frac frac) {
        this.dau = dau;
        this.frac = frac;
    }

    public String getDau() {
        return dau;
    }

    public Frac getFrac() {
        return frac;
    }
}
