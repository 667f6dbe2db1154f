package com.calnera.calculator580pro;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.calnera.calculator580pro.preferen.PreferenceApp;

/**
 * The readable form of the markup, and measuring.
 */
public class UtilsDifferent {

    // ---- readable form ----

    // ---- measuring ----

    /**
     * Measures the screen again (run when the density changed) and keeps whether it is small,
     * which UtilsNew.isSmallDevice reads.
     */
    public static void measureUnit(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float heightDp = Math.max(dm.widthPixels, dm.heightPixels) / dm.density;
        PreferenceApp.getInstance().putValue("is_small_device", heightDp < 600);
    }
}
