package com.calnera.calculator580pro.model;

/**
 * One cell of the theme grid: the theme mode (Utils.putMode) and the file name of its preview.
 */
public class ModelTheme {
    private final int mode;
    private final String nameTheme;

    public ModelTheme(int mode, String nameTheme) {
        this.mode = mode;
        this.nameTheme = nameTheme;
    }

    public int getMode() {
        return mode;
    }

    public String getNameTheme() {
        return nameTheme;
    }
}
