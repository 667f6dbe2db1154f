package com.calnera.calculator580pro.model;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

/**
 * A fraction of two longs.
 */
public class Frac2 {
    /** The largest denominator a decimal is shown with as a fraction. */
    private static final long MAX_MAU = 100000;
    private final long tuSo;
    private final long mauSo;

    public Frac2(long tuSo, long mauSo) {
        this.tuSo = tuSo;
        this.mauSo = mauSo;
    }

    public long getTuSo() {
        return tuSo;
    }

    public long getMauSo() {
        return mauSo;
    }

    /**
     * The fraction with the smallest denominator (up to MAX_MAU) equal to the value in its first
     * 20 digits, by continued fractions; null when there is none.
     */
    public static Frac2 of(BigDecimal value) {
        MathContext mc = new MathContext(40);
        BigDecimal x = value.abs();
        if (x.compareTo(BigDecimal.valueOf(Long.MAX_VALUE / MAX_MAU)) > 0) return null;
        BigInteger h0 = BigInteger.ZERO, h1 = BigInteger.ONE, k0 = BigInteger.ONE, k1 = BigInteger.ZERO;
        BigDecimal r = x;
        BigDecimal tol = x.max(BigDecimal.ONE).multiply(new BigDecimal("1E-20"));
        for (int i = 0; i < 40; i++) {
            BigInteger q = r.toBigInteger();
            BigInteger h2 = q.multiply(h1).add(h0), k2 = q.multiply(k1).add(k0);
            if (k2.compareTo(BigInteger.valueOf(MAX_MAU)) > 0) return null;
            h0 = h1; h1 = h2; k0 = k1; k1 = k2;
            BigDecimal diff = new BigDecimal(h1).divide(new BigDecimal(k1), mc).subtract(x).abs();
            if (diff.compareTo(tol) <= 0) {
                long t = h1.longValue();
                return new Frac2(value.signum() < 0 ? -t : t, k1.longValue());
            }
            BigDecimal frac = r.subtract(new BigDecimal(q));
            if (frac.signum() == 0) return null;
            r = BigDecimal.ONE.divide(frac, mc);
        }
        return null;
    }
}
