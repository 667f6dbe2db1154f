/*
 * Wraps one private SharedPreferences file opened through the application context, so the
 * singleton does not hold on to an activity. newInstance must run before getInstance, which
 * returns null until then. Each read returns its default when the key is absent. Each putValue
 * opens an editor for a single key and saves it with apply, which writes to disk in the
 * background.
 */
package com.calnera.calculator580pro.preferen;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: one SharedPreferences file behind a singleton made at start-up.
 */
public class PreferenceApp {
    private static final String NAME = "calculator580pro";
    private static PreferenceApp instance;
    private final SharedPreferences preferences;

    private PreferenceApp(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceApp newInstance(Context context) {
        // Later calls return the first instance and ignore their context. synchronized stops two
        // threads from creating two instances.
        if (instance == null) instance = new PreferenceApp(context);
        return instance;
    }

    public static PreferenceApp getInstance() {
        return instance;
    }

    /**
     * SharedPreferences throws ClassCastException when a key is read as a type other than the one
     * stored.
     */
    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    /**
     * Same as getInt.
     */
    public int getInteger(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putValue(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putValue(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }
}
