package com.calnera.calculator580pro.grapfic;

import android.view.SurfaceHolder;

/**
 * Pan and zoom state of a math view: a translation in px and one scale. TouchListenerDrawMath
 * changes it; the Draw* classes read it when they paint.
 */
public class Perspective2 {
    private final SurfaceHolder holder;
    private float translateX, translateY;
    private float scale = 1f;

    public Perspective2(SurfaceHolder holder) {
        this.holder = holder;
    }

    public void translate(float dx, float dy) {
        translateX += dx;
        translateY += dy;
    }

    /**
     * ratio is a plain ratio (1.1 = +10%). The scale stays between 0.5 and 4.
     */
    public void multiplyScale(float ratio) {
        scale = Math.max(0.5f, Math.min(4f, scale * ratio));
    }

    public void resetTransactionX() {
        translateX = 0;
    }

    /** Back to no pan and no zoom, as for a newly shown text. */
    public void reset() {
        translateX = 0;
        translateY = 0;
        scale = 1f;
    }

    public float getTranslateX() {
        return translateX;
    }

    public float getTranslateY() {
        return translateY;
    }

    public void setTranslateX(float translateX) {
        this.translateX = translateX;
    }

    public float getScale() {
        return scale;
    }
}
