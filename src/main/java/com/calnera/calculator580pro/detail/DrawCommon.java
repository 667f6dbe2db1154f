package com.calnera.calculator580pro.detail;

import android.graphics.Paint;

import com.calnera.calculator580pro.grapfic.DrawAll;

/**
 * The detail text of a row on the detail screen: a DrawAll with its own paint, left to right.
 */
public class DrawCommon extends DrawAll {
    public DrawCommon() {
        super(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    public void setValues(String values) {
        setValues(values, false);
    }
}
