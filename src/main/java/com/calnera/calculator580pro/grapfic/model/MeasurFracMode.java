/*
 * Pairs a final float xEnd with an int count so both can be returned together.
 */
package com.calnera.calculator580pro.grapfic.model;

public class MeasurFracMode {
    private final float xEnd;
    private final int count;

    public MeasurFracMode(float xEnd, int count) {
        this.xEnd = xEnd;
        this.count = count;
    }

    public float xEnd() {
        return xEnd;
    }

    public int count() {
        return count;
    }
}
