package com.calnera.calculator580pro;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The chosen language of the app. setLocale runs in attachBaseContext, before the Application's
 * onCreate, so the code is kept in its own SharedPreferences file, not in PreferenceApp.
 */
public class LocaleManager {
    private static final String PREF_NAME = "locale_app";
    private static final String KEY_LANGUAGE = "language_key";
    private static String language = Locale.getDefault().getLanguage();
    public static boolean isArabic = false;

    /** Wraps the context with the saved language (the device language until one is chosen). */
    public static Context setLocale(Context context) {
        language = prefs(context).getString(KEY_LANGUAGE, language);
        return updateResources(context, language);
    }

    /** Saves the chosen language code and applies it. */
    public static Context setNewLocale(Context context, String code) {
        language = code;
        prefs(context).edit().putString(KEY_LANGUAGE, code).apply();
        return updateResources(context, code);
    }

    /** The language code in use, e.g. "en". */
    public static String getLanguage() {
        return language;
    }

    public static void setIsArabic() {
        isArabic = "ar".equals(language);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("deprecation")
    private static Context updateResources(Context context, String code) {
        Locale locale = new Locale(code);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        // The context's own resources follow too, for callers that keep the context they passed.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }
}
