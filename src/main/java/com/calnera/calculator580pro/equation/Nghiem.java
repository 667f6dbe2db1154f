/*
 * Pairs a ModelTypeNum value with a dau string. Interval builds ranges by matching dau against
 * ">", "≥", "=", "<" and "≤".
 */
package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.model.ModelTypeNum;

public class Nghiem {
    private final ModelTypeNum nghiem;
    private final String dau;

    public Nghiem(ModelTypeNum nghiem, String dau) {
        this.nghiem = nghiem;
        this.dau = dau;
    }

    public ModelTypeNum getNghiem() {
        return nghiem;
    }

    public String getDau() {
        return dau;
    }
}
