package com.calnera.calculator580pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line result text ("= …"); setTSPx sets the text size in px.
 */
public class MyTextResult extends TextView {
    public MyTextResult(Context context) {
        super(context);
    }

    public MyTextResult(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTSPx(float px) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }
}
