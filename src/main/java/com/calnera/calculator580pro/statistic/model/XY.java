package com.calnera.calculator580pro.statistic.model;

import java.math.BigDecimal;

/**
 * A point (x, y) with its weight f, or a class [lower; upper) with its frequency.
 */
public class XY {
    private final BigDecimal x;
    private final BigDecimal y;
    private final BigDecimal f;

    public XY(BigDecimal x, BigDecimal y, BigDecimal f) {
        this.x = x;
        this.y = y;
        this.f = f;
    }

    public BigDecimal getX() {
        return x;
    }

    public BigDecimal getY() {
        return y;
    }

    public BigDecimal getF() {
        return f;
    }
}
