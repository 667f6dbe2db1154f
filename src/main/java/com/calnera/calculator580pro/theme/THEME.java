package com.calnera.calculator580pro.theme;

/**
 * Facts about the theme modes that are not resources.
 */
public class THEME {
    /**
     * Whether the mode's history rows take the theme's own row background (bgItemHis). Modes 0
     * and 3 (and the modes that fall back to Theme1) keep the layout's background.
     */
    public static boolean haveBg(int mode) {
        switch (mode) {
            case 1: case 4: case 6: case 7: case 8: case 9: case 11:
                return true;
            default:
                return false;
        }
    }
}
