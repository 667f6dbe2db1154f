package com.calnera.calculator580pro;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.calnera.calculator580pro.preferen.PreferenceApp;

/**
 * Helpers of the markup strings the solver splits, and the screen sizes the views use.
 */
public class Utils4 {

    // ---- markup strings ----

    // ---- screen and sound ----

    private static float density = 0;
    private static float soundVolum = 0.05f;
    private static float textSizeMain = 40;
    private static int textSizeL = 36, textSizeM = 28, textSizeS = 22, textSizeS_S = 17;
    private static int margin_keyboard = 8;

    /** The screen density; before MainActivity sets it, the device's own. */
    public static float getDensity() {
        return density > 0 ? density : Resources.getSystem().getDisplayMetrics().density;
    }

    public static void setDensity(float value) {
        density = value;
    }

    public static float getSoundVolum() {
        return soundVolum;
    }

    public static void setSoundVolum(float value) {
        soundVolum = value;
    }

    /** Text sizes (px) of the input line and the key labels, and the keyboard margin, by screen width. */
    public static void mesurDraw(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = Math.min(dm.widthPixels, dm.heightPixels);
        textSizeMain = width / 12f;
        textSizeL = width / 15;
        textSizeM = width / 19;
        textSizeS = width / 24;
        textSizeS_S = width / 30;
        margin_keyboard = (int) (4 * dm.density);
    }

    public static float getTextSizeMain() {
        return textSizeMain;
    }

    public static int getTextSizeL() {
        return textSizeL;
    }

    public static int getTextSizeM() {
        return textSizeM;
    }

    public static int getTextSizeS() {
        return textSizeS;
    }

    public static int getTextSizeS_S() {
        return textSizeS_S;
    }

    /** Lists draw expressions smaller than the input line by this factor. */
    public static float getDoGiam() {
        return PreferenceApp.getInstance().getBoolean("is_small_device", false) ? 0.6f : 0.7f;
    }

    public static int getMargin_keyboard() {
        return margin_keyboard;
    }
}
