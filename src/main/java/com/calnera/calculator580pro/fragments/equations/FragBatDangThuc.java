/*
 * A quadratic-equation screen that reads its relation sign from the arguments in onCreate.
 * getTitle picks the title string to match that relation. getEquation appends the relation and "0"
 * to the polynomial text built by the parent's getDaThuc.
 */
package com.calnera.calculator580pro.fragments.equations;

import android.os.Bundle;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.enum_app.DAU;

/**
 * The inequality aX²+bX+c against 0 with the relation it was opened with (>, ≥, <, ≤), solved as
 * the quadratic equation; the roots are the ends of the solution set.
 */
public class FragBatDangThuc extends FragPtBac2 {
    private static final String KEY_DAU = "dau";
    /**
     * Falls back to DAU.LONHON when the arguments carry no relation.
     */
    private String dau = DAU.LONHON.getValues();

    public static FragBatDangThuc getInstance(String dau) {
        FragBatDangThuc frag = new FragBatDangThuc();
        Bundle args = getArgs();
        args.putString(KEY_DAU, dau);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing KEY_DAU entry keeps the current dau, because it is passed as the default.
        if (getArguments() != null) dau = getArguments().getString(KEY_DAU, dau);
    }

    @Override
    protected int getTitle() {
        if (dau.equals(DAU.LONHONBANG.getValues())) return R.string.batpt2;
        if (dau.equals(DAU.NHOHON.getValues())) return R.string.batpt3;
        if (dau.equals(DAU.NHOHONBANG.getValues())) return R.string.batpt4;
        // Any relation not matched above, including the default, gets batpt1.
        return R.string.batpt1;
    }

    @Override
    protected String getEquation() throws Exception {
        // The polynomial text from getDaThuc, followed by the relation and "0"; with ">" the
        // equation ends in ">0".
        return getDaThuc("X\u2ab52\u2ab6", "X", "") + dau + "0";
    }
}
