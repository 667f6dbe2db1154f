package com.calnera.calculator580pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A key label or plain text line; setTSPx sets the text size in px.
 */
public class MyText extends TextView {
    public MyText(Context context) {
        super(context);
    }

    public MyText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTSPx(float px) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }
}
