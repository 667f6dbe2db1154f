/*
 * Converts between the single-character markup and readable text through one table filled once
 * when the class loads, and records whether the screen is small. The forward direction replaces
 * each character on its own; the reverse direction matches whole names, longest first, and only
 * for a subset of the entries. The screen measure stands apart and writes its result to the app
 * preferences.
 */
package com.calnera.calculator580pro;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.calnera.calculator580pro.enum_app.CONST;
import com.calnera.calculator580pro.enum_app.Values;
import com.calnera.calculator580pro.preferen.PreferenceApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The readable form of the markup, and measuring.
 */
public class UtilsDifferent {

    // ---- readable form ----

    /** Marker → readable text; entries ending in "(" (and Ans, PreAns, Ran#) also read back. */
    private static final List<String[]> TABLE = new ArrayList<>();

    static {
        // Marker and readable text alternate in this array. Lookups take the first matching entry,
        // so order matters where two entries share a marker.
        String[] t = {"\u21df", "sin(", "\u21e1", "cos(", "\u21e3", "tan(", "\u21e0", "sin\u207b\u00b9(",
                "\u21e2", "cos\u207b\u00b9(", "\u21e4", "tan\u207b\u00b9(", "\u21a1", "sinh(", "\u21a2", "cosh(",
                "\u21a3", "tanh(", "\u21a4", "sinh\u207b\u00b9(", "\u21a5", "cosh\u207b\u00b9(", "\u21a6", "tanh\u207b\u00b9(",
                "\u21e5", "log(", "\u21e6", "ln(", "\u21eb", "Pol(", "\u21ee", "Rec(", "\u21ef", "GCD(", "\u21f0", "LCM(",
                "\u294e", "Int(", "\u2950", "Intg(", "\u2acf", "RanInt#(", "\u2a3a", "arg(", "\u2a3b", "Conjg(",
                "\u2a3c", "ReP(", "\u2a3d", "ImP(", "\u21de", "Ans", "\u2295", "PreAns", String.valueOf(Values.RAN), "Ran#",
                "\u2244", "\u00d7", "\u29ba", "-"};
        for (int i = 0; i < t.length; i += 2) TABLE.add(new String[]{t[i], t[i + 1]});
        // Variables read as letters by position: the i-th character of Values.VARIABLES reads as
        // 'A' + i, so index 2 reads as "C".
        for (int i = 0; i < Values.VARIABLES.length(); i++) {
            TABLE.add(new String[]{String.valueOf(Values.VARIABLES.charAt(i)), String.valueOf((char) ('A' + i))});
        }
        // Markers and labels are paired by index, so ESB_LABELS needs at least as many characters
        // as ESB_MARKERS.
        for (int i = 0; i < Values.ESB_MARKERS.length(); i++) {
            TABLE.add(new String[]{String.valueOf(Values.ESB_MARKERS.charAt(i)), String.valueOf(Values.ESB_LABELS.charAt(i))});
        }
        for (CONST c : CONST.values()) TABLE.add(new String[]{String.valueOf(c.getMarker()), c.getSymbol()});
    }

    /** Markup → readable form ("⇟30)" gives "sin(30)"). */
    public static String reapleaseVietTat2(String s) {
        // Null gives an empty string rather than an exception.
        if (s == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            String c = String.valueOf(s.charAt(i));
            String r = c;
            // Linear scan where the first match wins. A character with no entry is copied
            // unchanged.
            for (String[] e : TABLE) {
                if (e[0].equals(c)) {
                    r = e[1];
                    break;
                }
            }
            sb.append(r);
        }
        return sb.toString();
    }

    /** Readable form → markup, for the names that read back unambiguously, longest first. */
    public static String reapleaseVietTatNguoc(String s) {
        // The reverse table is rebuilt from TABLE on every call.
        List<String[]> back = new ArrayList<>();
        for (String[] e : TABLE) {
            // Only names ending in "(" and the three answer and random names read back. A plain
            // "-", "×", letter or constant symbol stays as typed.
            if (e[1].endsWith("(") || e[1].equals("Ans") || e[1].equals("PreAns") || e[1].equals("Ran#")) back.add(e);
        }
        // Longer names are tried first, so a name that begins with a shorter one is not cut short.
        back.sort((a, b) -> b[1].length() - a[1].length());
        StringBuilder sb = new StringBuilder();
        int i = 0;
        outer:
        while (i < s.length()) {
            for (String[] e : back) {
                // On a match the marker is written and the whole name skipped, so "sin(30)"
                // becomes "⇟30)".
                if (s.startsWith(e[1], i)) {
                    sb.append(e[0]);
                    i += e[1].length();
                    continue outer;
                }
            }
            // No name starts here, so one character is copied and the scan moves on.
            sb.append(s.charAt(i++));
        }
        return sb.toString();
    }

    // ---- measuring ----

    /**
     * Measures the screen again (run when the density changed) and keeps whether it is small,
     * which UtilsNew.isSmallDevice reads.
     */
    public static void measureUnit(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // The longer side is used, so orientation does not matter: 1920 px at density 3 is 640 dp.
        float heightDp = Math.max(dm.widthPixels, dm.heightPixels) / dm.density;
        // Under 600 dp counts as small, so the 640 dp example is not small.
        PreferenceApp.getInstance().putValue("is_small_device", heightDp < 600);
    }
}
