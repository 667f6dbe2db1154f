package com.calnera.calculator580pro.detail;

import android.content.Context;
import android.util.AttributeSet;

import com.calnera.calculator580pro.grapfic.MyMathAll;

/**
 * The view of a detail row's text (a DrawCommon).
 */
public class MyMathDetails extends MyMathAll {
    public MyMathDetails(Context context) {
        super(context);
    }

    public MyMathDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
