package com.calnera.calculator580pro.model;

import com.calnera.calculator580pro.Utils;

/**
 * A fraction kept as two markup texts (numerator, denominator).
 */
public class Frac {
    private final String tuSo;
    private final String mauSo;

    public Frac(String tuSo, String mauSo) {
        this.tuSo = tuSo;
        this.mauSo = mauSo;
    }

    public String getTuSo() {
        return tuSo;
    }

    public String getMauSo() {
        return mauSo;
    }

    /** The numerator alone over 1, otherwise ≚tu_mau≜. */
    public String getDisplay() {
        return "1".equals(mauSo) ? tuSo : Utils.frac(tuSo, mauSo);
    }
}
