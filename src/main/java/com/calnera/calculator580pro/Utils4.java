package com.calnera.calculator580pro;

/**
 * Helpers of the markup strings the solver splits, and the screen sizes the views use.
 */
public class Utils4 {

    // ---- markup strings ----

    // ---- screen and sound ----

    // ---- drawing ----

    /** Screen density (px per dp). */
    public static float getDensity() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** Text size in px of the calculator's expression line. */
    public static int getTextSizeMain() {
        return (int) (24 * android.content.res.Resources.getSystem().getDisplayMetrics().scaledDensity);
    }
}
