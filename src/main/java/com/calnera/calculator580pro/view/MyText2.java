package com.calnera.calculator580pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A text button or label of the statistics and settings screens; setTSPx sets the text size in px.
 */
public class MyText2 extends TextView {
    public MyText2(Context context) {
        super(context);
    }

    public MyText2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTSPx(float px) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }
}
