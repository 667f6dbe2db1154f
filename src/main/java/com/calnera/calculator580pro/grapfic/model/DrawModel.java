/*
 * Bundles three final values, xEnd, trucGiuaNext and count, so a single call can return all three
 * together.
 */
package com.calnera.calculator580pro.grapfic.model;

public class DrawModel {
    private final float xEnd;
    private final float trucGiuaNext;
    private final int count;

    public DrawModel(float xEnd, float trucGiuaNext, int count) {
        this.xEnd = xEnd;
        this.trucGiuaNext = trucGiuaNext;
        this.count = count;
    }

    public int count() {
        return count;
    }

    public float xEnd() {
        return xEnd;
    }

    public float trucGiuaNext() {
        return trucGiuaNext;
    }
}
