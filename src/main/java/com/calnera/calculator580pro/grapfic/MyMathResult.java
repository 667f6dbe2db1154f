package com.calnera.calculator580pro.grapfic;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

/**
 * The view of a result line (a DrawKetQua); unless its height is fixed it is as tall as the result.
 */
public class MyMathResult extends SurfaceView {
    private DrawKetQua drawKetQua;

    public MyMathResult(Context context) {
        super(context);
        MyMath.init(this);
    }

    public MyMathResult(Context context, AttributeSet attrs) {
        super(context, attrs);
        MyMath.init(this);
    }

    public void setDrawKetQua(DrawKetQua drawKetQua) {
        this.drawKetQua = drawKetQua;
        postInvalidate();
    }

    /** A new result: laid out again, pan and zoom back to none, redrawn. */
    public void resetDraw() {
        if (drawKetQua != null) drawKetQua.reset();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (drawKetQua == null || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                View.resolveSize(drawKetQua.getHeightDraw(), heightMeasureSpec));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (drawKetQua != null) drawKetQua.draw(canvas, getWidth(), getHeight());
    }
}
