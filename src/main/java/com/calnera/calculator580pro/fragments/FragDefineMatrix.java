package com.calnera.calculator580pro.fragments;

import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;

/** Defines MatA–D (1 to 4 rows and columns) as FragDefineVector defines the vectors. */
public class FragDefineMatrix extends FragDefineVector {

    public static FragDefineMatrix newInstance() {
        return withType(new FragDefineMatrix(), TYPE_PHUONG_TRINH.MATRIX);
    }

    @Override
    protected boolean isMatrix() {
        return true;
    }
}
