package com.calnera.calculator580pro.model;

import com.calnera.calculator580pro.R;

/**
 * A key: string ids of its NORMAL, SHIFT and ALPHA functions (-1 = none).
 */
public class Nut {
    private final int title1;
    private final int title2;
    private final int title3;

    public Nut(int title1, int title2, int title3) {
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
    }

    public Nut(int title1) {
        this(title1, -1, -1);
    }

    public int getTitle1() {
        return title1;
    }

    public int getTitle2() {
        return title2;
    }

    public int getTitle3() {
        return title3;
    }

    public int title2() {
        return title2;
    }

    public int title3() {
        return title3;
    }

    /** The SHIFT label, or the empty string's id when the key has none. */
    public int getTitle2HaveEmpty() {
        return title2 == -1 ? R.string.empty : title2;
    }

    public int getTitle3HaveEmpty() {
        return title3 == -1 ? R.string.empty : title3;
    }
}
