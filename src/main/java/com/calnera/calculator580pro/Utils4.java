package com.calnera.calculator580pro;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.calnera.calculator580pro.model.HeSo;
import com.calnera.calculator580pro.preferen.PreferenceApp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the markup strings the solver splits, and the screen sizes the views use.
 */
public class Utils4 {

    // ---- markup strings ----

    /** Euler's number. */
    public static final BigDecimal E = new BigDecimal("2.718281828459045235360287471352662497757");

    /** The fields of a structure's content, split at its top-level "_". */
    public static String[] splitValue(String s) {
        return splitValue2(s, '_').toArray(new String[0]);
    }

    /** The text split at each top-level c, as an array. */
    public static String[] splitValue(String s, char c) {
        return splitValue2(s, c).toArray(new String[0]);
    }

    /** The text split at each top-level c (not inside brackets or structures); empty pieces kept. */
    public static List<String> splitValue2(String s, char c) {
        List<String> list = new ArrayList<>();
        int depth = 0, last = 0;
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (isOpen(ch)) depth++;
            else if (isClose(ch)) depth--;
            else if (ch == c && depth <= 0) {
                list.add(s.substring(last, i));
                last = i + 1;
            }
        }
        list.add(s.substring(last));
        return list;
    }

    static boolean isOpen(char c) {
        return UtilsNew.isCharNgoac(c) || UtilsNew.isCharLeft(c);
    }

    static boolean isClose(char c) {
        return c == ')' || UtilsNew.isCharRight(c);
    }

    public static int countChar(String s, char c) {
        int n = 0;
        for (int i = 0; i < s.length(); i++) if (s.charAt(i) == c) n++;
        return n;
    }

    /** The index of the close that ends the group whose content starts at start; the length when it is missing. */
    public static int getEndCharTien(char open, char close, String s, int start) {
        int depth = 0;
        for (int i = start; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == close && depth == 0) return i;
            if (c == open || (open != close && isOpen(c))) depth++;
            else if (c == close || isClose(c)) depth--;
        }
        return s.length();
    }

    public static String getDataInChar(String s, int start, char open, char close) {
        return s.substring(start, getEndCharTien(open, close, s, start));
    }

    /** The index of the right marker closing the structure whose content starts at i. */
    public static int getEndLToR(String s, int i) {
        return Math.min(getValuesNgoacTronTien(i, s), s.length() - 1);
    }

    /** The index of the ")" closing the bracket whose content starts at i; the length when it is missing. */
    public static int getValuesNgoacTronTien(int i, String s) {
        int depth = 0;
        for (; i < s.length(); i++) {
            char c = s.charAt(i);
            if (isOpen(c)) depth++;
            else if (isClose(c)) {
                if (depth == 0) return i;
                depth--;
            }
        }
        return s.length();
    }

    /** The start of the group ending at the closer at i (its opener, a function marker included). */
    private static int groupStart(String s, int i) {
        int depth = 0;
        for (; i >= 0; i--) {
            char c = s.charAt(i);
            if (isClose(c)) depth++;
            else if (isOpen(c)) {
                depth--;
                if (depth == 0) return i;
            }
        }
        return 0;
    }

    /** Characters that end an operand (operators, relations, separators, openers). */
    private static boolean isStop(char c, boolean nhan) {
        return c == '+' || c == '-' || c == '=' || c == '<' || c == '>' || c == '\u2264' || c == '\u2265' || c == '_'
                || c == ',' || c == '\u22c7' || c == 'P' || c == 'C' || c == '\u2220' || isOpen(c)
                || (nhan && (c == '\u00d7' || c == '\u00f7' || c == '\u2244'));
    }

    /** Start of the operand ending at i (inclusive), scanning left. */
    private static int trai(String s, int i, boolean nhan) {
        while (i >= 0) {
            char c = s.charAt(i);
            if (isClose(c)) i = groupStart(s, i) - 1;
            else if (isStop(c, nhan)) break;
            else i--;
        }
        return i + 1;
    }

    /** End (exclusive) of the operand starting at i, scanning right. */
    private static int phai(String s, int i, boolean nhan) {
        if (i < s.length() && (s.charAt(i) == '-' || s.charAt(i) == '\u29ba')) i++;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (isOpen(c)) i = getEndLToR(s, i + 1) + 1;
            else if (isClose(c) || isStop(c, nhan)) break;
            else i++;
        }
        return Math.min(i, s.length());
    }

    /** Start of the left factor of the × at index. */
    public static int getTraiNhan(String s, int index) {
        return trai(s, index - 1, true);
    }

    /** End (exclusive) of the right factor of the × at index. */
    public static int getPhaiNhan(String s, int index) {
        return phai(s, index + 1, true);
    }

    /** Start of the coefficient (a product) before the character at index + 1. */
    public static int getEndLuiFixBang(String s, int index) {
        return trai(s, index, false);
    }

    /** End (exclusive) of the factors right after index. */
    public static int getEndTienFixBang(String s, int index) {
        return phai(s, index, false);
    }

    /** Start of the single operand (number, variable or group) before index: the base of a power, or a postfix's operand. */
    public static int getTraiCap2(String s, int index) {
        int i = index - 1;
        if (i < 0) return 0;
        char c = s.charAt(i);
        if (isClose(c)) {
            int g = groupStart(s, i);
            // a power's group belongs to its base
            return s.charAt(g) == '\u2ab5' ? getTraiCap2(s, g) : g;
        }
        if (Character.isDigit(c) || c == '.') {
            while (i >= 0 && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.')) i--;
            return i + 1;
        }
        return i;
    }

    /** Start of what stands before a root or power at index (a factor, with a × or ≄ right before the marker). */
    public static int getTraiCan(String s, int index) {
        int i = index;
        if (i > 0 && (s.charAt(i - 1) == '\u00d7' || s.charAt(i - 1) == '\u2244')) i--;
        return i == 0 ? 0 : getTraiCap2(s, i);
    }

    /** Base and exponent of the power whose ⪵ is at index. */
    public static HeSo getMu(String s, int index) {
        int start = getTraiCap2(s, index);
        return new HeSo(s.substring(start, index), getDataInChar(s, index + 1, '\u2ab5', '\u2ab6'));
    }

    /** n and r of the first nCr. */
    public static HeSo getToHop(String s) {
        return around(s, s.indexOf('C'));
    }

    /** n and r of the first nPr. */
    public static HeSo getChinhHop(String s) {
        return around(s, s.indexOf('P'));
    }

    private static HeSo around(String s, int index) {
        if (index < 0) return new HeSo("", "");
        return new HeSo(s.substring(getTraiCap2(s, index), index), s.substring(index + 1, phai(s, index + 1, true)));
    }

    /** Numerator and denominator of the fraction whose content starts at start. */
    public static String[] getFrac(String s, int start) {
        String[] f = splitValue(getDataInChar(s, start, '\u225a', '\u225c'));
        return new String[]{f[0], f.length > 1 ? f[1] : ""};
    }

    /** The function and the point of the d/dx whose content starts at start. */
    public static HeSo getDaoHam(String s, int start) {
        String[] f = splitValue(getDataInChar(s, start, '\u2a79', '\u2a7a'));
        return new HeSo(f[0], f.length > 1 ? f[1] : "");
    }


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

    /** The bar's zoom buttons scale the input line's text. */
    public static void setTextSizeMain(float value) {
        textSizeMain = value;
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

    // ---- scientific ----

    /** The room above and below a line of math for its brackets, in px. */
    public static int getAddNgoacTrai4() {
        return Math.round(2.5f * getDensity());
    }
}
