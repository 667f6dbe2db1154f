package com.calnera.calculator580pro.grapfic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A list-row math view: like MyMath, but unless its height is fixed it is as tall as its text,
 * and unless its width is fixed as wide as its text (within what it is given).
 */
public class MyMathWrap extends MyMath {

    public MyMathWrap(Context context) {
        super(context);
    }

    public MyMathWrap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        DrawMath d = getDrawMath();
        if (d == null || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int w = View.resolveSize(Math.max(d.getWidthDraw(), getSuggestedMinimumWidth()), widthMeasureSpec);
        setMeasuredDimension(w, View.resolveSize(d.getHeightDraw(), heightMeasureSpec));
    }
}
