/*
 * Reuses FragPtBac2's editors, keypad and solving with four coefficient rows and a cubic equation
 * string.
 */
package com.calnera.calculator580pro.fragments.equations;

import com.calnera.calculator580pro.R;

/**
 * The cubic equation aX³+bX²+cX+d = 0, solved as the quadratic one.
 */
public class FragPtBac3 extends FragPtBac2 {

    public static FragPtBac3 newInstance() {
        FragPtBac3 frag = new FragPtBac3();
        frag.setArguments(getArgs());
        return frag;
    }

    @Override
    protected int getLayout() {
        return R.layout.frag_ptbac3;
    }

    @Override
    protected int[] getIdNhap() {
        return new int[]{R.id.bac3_a, R.id.bac3_b, R.id.bac3_c, R.id.bac3_d};
    }

    @Override
    protected int getTitle() {
        return R.string.ptbac3;
    }

    @Override
    protected String getEquation() throws Exception {
        // For a = 2, b = 0, c = -1, d = 3 this gives 2X⪵3⪶-X+3=0: b drops out and c loses its
        // digit.
        return getDaThuc("X\u2ab53\u2ab6", "X\u2ab52\u2ab6", "X", "") + "=0";
    }
}
