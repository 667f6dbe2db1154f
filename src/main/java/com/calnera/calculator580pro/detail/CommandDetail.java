package com.calnera.calculator580pro.detail;

import android.graphics.Canvas;

/**
 * What DrawingDetail paints: it gets the view size, then runs on the canvas.
 */
public interface CommandDetail {
    void height(int d);

    void width(int d);

    void run(Canvas canvas);
}
