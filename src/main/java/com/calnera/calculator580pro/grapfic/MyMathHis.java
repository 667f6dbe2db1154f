package com.calnera.calculator580pro.grapfic;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The view of a history row's expression (a DrawMathHis), as tall as its text.
 */
public class MyMathHis extends MyMathWrap {
    public MyMathHis(Context context) {
        super(context);
    }

    public MyMathHis(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
