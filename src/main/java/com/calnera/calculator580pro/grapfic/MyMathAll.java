package com.calnera.calculator580pro.grapfic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

/**
 * The view of a step-by-step text (a DrawAll); unless its height is fixed it is as tall as the
 * text. Its paint (getPaint) is the one the DrawAll draws with.
 */
public class MyMathAll extends SurfaceView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawAll drawAll;

    public MyMathAll(Context context) {
        super(context);
        MyMath.init(this);
    }

    public MyMathAll(Context context, AttributeSet attrs) {
        super(context, attrs);
        MyMath.init(this);
    }

    public Paint getPaint() {
        return paint;
    }

    public void setDrawMath(DrawAll drawAll) {
        this.drawAll = drawAll;
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (drawAll == null || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                View.resolveSize(drawAll.getHeightDraw(), heightMeasureSpec));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (drawAll != null) drawAll.draw(canvas, getWidth(), getHeight());
    }
}
