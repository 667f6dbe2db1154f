package com.calnera.calculator580pro.graph;

import android.view.SurfaceHolder;

import com.calnera.calculator580pro.Utils4;

/**
 * Pan and x/y scale of a plot on a DrawingSurface, changed by DrawingSurfaceListener. The origin
 * of the plane sits at the centre of the view moved by the pan; one unit is scaleX (scaleY) px.
 */
public class Perspective {
    private final SurfaceHolder holder;
    private float panX, panY;
    private float scaleX = 40 * Utils4.getDensity();
    private float scaleY = scaleX;

    public Perspective(SurfaceHolder holder) {
        this.holder = holder;
    }

    public void translate(float dx, float dy) {
        panX += dx;
        panY += dy;
    }

    /** frac is a fractional change: 0 keeps the scale, 0.1 makes it 10% larger. */
    public void multiplyScaleX(float frac) {
        scaleX = limit(scaleX * (1 + frac));
    }

    public void multiplyScaleY(float frac) {
        scaleY = limit(scaleY * (1 + frac));
    }

    /** ratio is a plain ratio: 1.1 makes both scales 10% larger. */
    public void multiplyScale(float ratio) {
        scaleX = limit(scaleX * ratio);
        scaleY = limit(scaleY * ratio);
    }

    private float limit(float s) {
        float d = Utils4.getDensity();
        return Math.max(d * 0.5f, Math.min(d * 2000f, s));
    }

    /** Screen x of the plane's x for a view width w. */
    public float toScreenX(double x, int w) {
        return (float) (w / 2f + panX + x * scaleX);
    }

    public float toScreenY(double y, int h) {
        return (float) (h / 2f + panY - y * scaleY);
    }

    /** Plane x of a screen x, for a view width w. */
    public double toPlaneX(float px, int w) {
        return (px - w / 2f - panX) / scaleX;
    }

    public double toPlaneY(float py, int h) {
        return (h / 2f + panY - py) / scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /** Sets the scales and pan so that the plane box [x1,x2]×[y1,y2] fills a w×h view. */
    public void fit(double x1, double x2, double y1, double y2, int w, int h) {
        if (w <= 0 || h <= 0 || x2 <= x1 || y2 <= y1) return;
        scaleX = limit((float) (w / (x2 - x1)));
        scaleY = limit((float) (h / (y2 - y1)));
        panX = (float) (-(x1 + x2) / 2 * scaleX);
        panY = (float) ((y1 + y2) / 2 * scaleY);
    }
}
