/*
 * A SurfaceView whose surface is placed above its window and given a transparent pixel format, so
 * only what is painted on it covers the views below. It holds a MathDrawer that callers assign
 * through the setter, and its draw step defers to the superclass.
 */
package com.calnera.calculator580pro.detail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import unnamed.MathDrawer;
import unnamed.MathDrawing;

public class MyDetailCalculation extends SurfaceView {

    public MyDetailCalculation(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        // Puts the surface above the window instead of behind it, so its contents show without a
        // hole being punched through the window.
        setZOrderOnTop(true);
        SurfaceHolder holder = getHolder();
        // A transparent format gives the surface an alpha channel, so unpainted pixels let the
        // views beneath show through.
        holder.setFormat(PixelFormat.TRANSPARENT);
    }

    public MyDetailCalculation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
        setZOrderOnTop(true);
        SurfaceHolder holder = getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
    }

    /**
     * Public, so it can be assigned directly as well as through setDrawMath.
     */
    public MathDrawer drawMath;

    public MathDrawing getDrawMath() {
        return null;
    }

    public void setDrawMath(MathDrawer drawMath) {
        this.drawMath = drawMath;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }
}
