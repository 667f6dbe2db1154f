package com.calnera.calculator580pro.grapfic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The calculator's expression view: paints its DrawMath on every draw, like detail/DrawingDetail.
 */
public class MyMath extends SurfaceView {
    private DrawMath drawMath;

    public MyMath(Context context) {
        super(context);
        init(this);
    }

    public MyMath(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(this);
    }

    /** A transparent surface above the window, so what draw() paints shows through it. */
    static void init(SurfaceView v) {
        v.setWillNotDraw(false);
        v.setBackgroundColor(Color.TRANSPARENT);
        v.setZOrderOnTop(true);
        v.getHolder().setFormat(PixelFormat.TRANSPARENT);
    }

    /** May be called from a worker thread, so the redraw is posted. */
    public void setDrawMath(DrawMath drawMath) {
        this.drawMath = drawMath;
        postInvalidate();
    }

    public DrawMath getDrawMath() {
        return drawMath;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (drawMath != null) drawMath.draw(canvas, getWidth(), getHeight());
    }
}
