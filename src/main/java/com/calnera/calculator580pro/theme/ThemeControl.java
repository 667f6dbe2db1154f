/*
 * Maps the mode number from Utils.getMode() to a ResourceBase skin, building a new instance on
 * every call. Mode 0, modes 2, 5 and 10, values above 11 and negatives all yield Theme1.
 */
package com.calnera.calculator580pro.theme;

import com.calnera.calculator580pro.Utils;

public class ThemeControl {
    public static ResourceBase getBaseTheme() {
        switch (Utils.getMode()) {
            case 0: return new Theme1();
            case 1: return new Theme2();
            case 3: return new Theme3();
            case 4: return new Theme5();
            case 6: return new Theme7();
            case 7: return new Theme8();
            case 8:
                return new Theme9();
            case 9:
                return new Theme10();
            case 11:
                return new Theme12();
            default: return new Theme1();
        }
    }
}
