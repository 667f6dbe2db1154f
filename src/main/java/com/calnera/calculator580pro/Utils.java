package com.calnera.calculator580pro;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.csdl.StandHistoryDB;
import com.calnera.calculator580pro.preferen.PreferenceApp;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * The app's shared helpers: texts of the chosen language, number formats, settings.
 */
public class Utils {
    /** The chosen language's code (60 = English). */
    public static int codeLang = 60;

    // ---- texts ----

    /** The stored text of a key in the current language, or the given default. */
    public static String getText(String key, String defaultText) {
        StandHistoryDB db = StandHistoryDB.getInstances();
        String text = db == null ? null : db.getText(key, codeLang);
        return text == null || text.isEmpty() ? defaultText : text;
    }

    public static HashMap<String, String> getText(String[] keys, String[] defaults) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keys.length; i++) map.put(keys[i], getText(keys[i], defaults[i]));
        return map;
    }

    // ---- number formats ----

    public static String myFormat(BigDecimal value) {
        return BigNumber.round(value, BigNumber.myMathContext).toPlainString();
    }

    // ---- settings and device ----

    private static final String TAG = "Calculator580";
    private static final String KEY_MODE = "theme_mode";
    private static int mode = -1;
    private static int angle = 0;
    /** The solver's language list (records split by U+22BB), kept once downloaded. */
    public static String dataLanguage = "";
    /** Set when "similar problem" leaves the solution, so the next DetailActivity closes itself. */
    public static boolean isClickCalcRelated = false;

    /** The theme mode (0, 1, 3, 4, 6, 7, 8, 9, 11), kept in the settings. */
    public static int getMode() {
        if (mode < 0) {
            PreferenceApp pref = PreferenceApp.getInstance();
            mode = pref == null ? 0 : pref.getInteger(KEY_MODE, 0);
        }
        return mode;
    }

    public static void putMode(int newMode) {
        mode = newMode;
        PreferenceApp.getInstance().putValue(KEY_MODE, newMode);
    }

    /** 0 Deg, 1 Rad, 2 Grad. */
    public static void setAngle(int value) {
        angle = value;
    }

    public static int angle() {
        return angle;
    }

    /** The device's country (from the system locale, not the app's language). */
    public static String getCountry() {
        return Resources.getSystem().getConfiguration().getLocales().get(0).getCountry();
    }

    public static void LOG(String message) {
        Log.d(TAG, message);
    }

    public static void LOG_ERROR(String message) {
        Log.e(TAG, message);
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) MainApplication.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void loadImageToView(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /** The date and time of a moment in milliseconds, in the device's format. */
    public static String getDate(Context context, long time) {
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NUMERIC_DATE);
    }

    public static Animation getAnimation(Context context, int id) {
        return AnimationUtils.loadAnimation(context, id);
    }

    /** Preference keys of the work kept per calculator mode. */
    public static String getKeySaveWorking(int mode) {
        return "save_working_" + mode;
    }

    public static String getKeySaveLocalContro(int mode) {
        return "save_local_contro_" + mode;
    }

    public static String getKeyIsSave(int mode) {
        return "is_save_" + mode;
    }

    /**
     * The host of the account server. The address the code hides is not decoded: the host is the
     * setting R.string.server_host, so the account URLs reach the server named there.
     */
    public static String decode(String hidden) {
        return MainApplication.getInstance().getContext().getString(R.string.server_host);
    }
}
