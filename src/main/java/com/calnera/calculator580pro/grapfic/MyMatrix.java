/*
 * Holds one DrawMatrix and paints it across the view's full width and height after the
 * SurfaceView's own drawing. Setting a new one posts a repaint, and with none set nothing extra is
 * drawn.
 */
package com.calnera.calculator580pro.grapfic;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The view of a matrix result (a DrawMatrix).
 */
public class MyMatrix extends SurfaceView {
    private DrawMatrix drawMatrix;

    public MyMatrix(Context context) {
        super(context);
        MyMath.init(this);
    }

    public MyMatrix(Context context, AttributeSet attrs) {
        super(context, attrs);
        MyMath.init(this);
    }

    public void setDrawMatrix(DrawMatrix drawMatrix) {
        this.drawMatrix = drawMatrix;
        // postInvalidate may be called off the UI thread; the repaint comes later on the UI
        // thread.
        postInvalidate();
    }

    public DrawMatrix getDrawMatrix() {
        return drawMatrix;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (drawMatrix != null) drawMatrix.draw(canvas, getWidth(), getHeight());
    }
}
