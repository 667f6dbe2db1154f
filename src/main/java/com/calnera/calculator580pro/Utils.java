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
import com.calnera.calculator580pro.enum_app.Values;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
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

    /** A number text rounded as myFormat(BigDecimal), with the chosen separators; any other text (markup) as it stands. */
    public static String myFormat(String value) {
        try {
            return format(myFormat(BigNumber.parseBigDecimal(value)));
        } catch (Exception e) {
            return value;
        }
    }

    /** A number text with every digit kept, grouped by thousands. */
    public static String myFomatNoneDigit(String value) {
        try {
            return format(BigNumber.toPlainString(BigNumber.parseBigDecimal(value)));
        } catch (Exception e) {
            return value;
        }
    }

    /** Groups the digits before the point by thousands ("12345.5E3" gives "12,345.5E3"), with the chosen separators. */
    public static String format(String value) {
        int start = value.startsWith("-") ? 1 : 0;
        int end = start;
        while (end < value.length() && Character.isDigit(value.charAt(end))) end++;
        StringBuilder sb = new StringBuilder(value.substring(start, end));
        for (int i = sb.length() - 3; i > 0; i -= 3) sb.insert(i, thousandSeparator());
        return value.substring(0, start) + sb + value.substring(end).replace(".", decimalSeparator());
    }

    /** The plain number of a formatted result (grouping removed). */
    public static String getKquaThuc(String value) {
        return value == null ? "" : value.replace(thousandSeparator(), "").replace(" ", "")
                .replace(decimalSeparator(), ".");
    }

    /** A number as typed in a table cell, grouped by thousands; "+-" and "--" folded. */
    public static String formatCongTru(String value) {
        return format(value.replace("+-", "-").replace("--", "+"));
    }

    // ---- settings and device ----

    private static final String TAG = "Calculator580";
    private static final String KEY_MODE = "theme_mode";
    private static int mode = -1;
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

    /** The screen's width in px. */
    public static int width() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** A key of the given width, as tall as its row, with the keyboard's margin on each side. */
    public static android.widget.LinearLayout.LayoutParams getLayoutParamsForKeyboard(int size) {
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(size,
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
        int margin = Utils4.getMargin_keyboard();
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    // ---- markup ----

    /** Segment wrappers of the detail texts (DrawAll draws math segments in 2-D; lines split on ⩚). */
    public static final char MATH_L = '\ue100', MATH_R = '\ue101', TITLE_L = '\ue102', TITLE_R = '\ue103',
            TEXT_L = '\ue104', TEXT_R = '\ue105';
    /** Set by the engine when the evaluated text holds °, so the result is first shown in D°M'S. */
    public static boolean isContainDegrees = false;
    /** Set when the user cancelled a calculation (AC). */
    public static boolean isCancelCalc = false;
    /** 0 Deg, 1 Rad, 2 Grad. */
    private static int angle = -1;

    public static int angle() {
        if (angle < 0) {
            PreferenceApp p = PreferenceApp.getInstance();
            angle = p == null ? 0 : p.getInt("angle", 0);
        }
        return angle;
    }

    public static void setAngle(int value) {
        angle = value;
        PreferenceApp p = PreferenceApp.getInstance();
        if (p != null) p.putValue("angle", value);
    }

    public static String math(String s) {
        return MATH_L + s + MATH_R;
    }

    public static String title(String s) {
        return TITLE_L + s + TITLE_R;
    }

    public static String text(String s) {
        return TEXT_L + s + TEXT_R;
    }

    public static String frac(String tu, String mau) {
        return "\u225a" + tu + "_" + mau + "\u225c";
    }

    public static String frac(int tu, int mau) {
        return frac(String.valueOf(tu), String.valueOf(mau));
    }

    public static String mu(String x, String n) {
        return x + "\u2ab5" + n + "\u2ab6";
    }

    public static String mu(String x, int n) {
        return mu(x, String.valueOf(n));
    }

    public static String mu(String x, long n) {
        return mu(x, String.valueOf(n));
    }

    /** A power whose base gets brackets when it is more than one term. */
    public static String mu2(String x, String n) {
        return mu(getAddNgoac(x), n);
    }

    /** The n-th root; n = 2 is the square root ⪱x⪲. */
    public static String can(String n, String x) {
        return "2".equals(n) ? can2(x) : "\u2ab3" + n + "_" + x + "\u2ab4";
    }

    public static String can(int n, String x) {
        return can(String.valueOf(n), x);
    }

    public static String can(long n, String x) {
        return can(String.valueOf(n), x);
    }

    public static String can2(String x) {
        return "\u2ab1" + x + "\u2ab2";
    }

    public static String logN(String base, String x) {
        return "\u21e8" + base + "_" + x + "\u2aae";
    }

    /** In brackets when the text is negative or is more than one term or factor. */
    public static String getAddNgoac(String s) {
        if (s.isEmpty()) return s;
        if (s.startsWith("-")) return "(" + s + ")";
        int depth = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '(' || UtilsNew.isCharNgoac(c) || UtilsNew.isCharLeft(c)) depth++;
            else if (c == ')' || UtilsNew.isCharRight(c)) depth--;
            else if (depth == 0 && (c == '+' || c == '-' || c == '\u00d7' || c == '\u00f7' || c == '\u2244'
                    || c == 'P' || c == 'C' || c == '\u22c7')) return "(" + s + ")";
        }
        return s;
    }

    /** Folds the signs a shown text got from joining pieces: "+-", "-+", "--", "(+". */
    public static String fixNgoacShow(String s) {
        String old;
        do {
            old = s;
            s = s.replace("+-", "-").replace("-+", "-").replace("--", "+").replace("(+", "(")
                    .replace("+ -", "- ").replace("- -", "+ ");
        } while (!s.equals(old));
        return s;
    }

    /** Removes the cursor. */
    public static String xoaNhay(String s) {
        return s.replace("|", "");
    }

    /** "L=R" becomes "L-(R)" (R = 0 gives L); a text without = stays. */
    public static String xoaBang(String s) {
        int i = s.indexOf('=');
        if (i < 0) return s;
        String r = s.substring(i + 1);
        return r.equals("0") ? s.substring(0, i) : s.substring(0, i) + "-(" + r + ")";
    }

    /** The text from start up to its closing ")" (the end of the text when it is missing). */
    public static String getSin(String s, int start) {
        int depth = 0;
        for (int i = start; i < s.length(); i++) {
            char c = s.charAt(i);
            if (UtilsNew.isCharNgoac(c)) depth++;
            else if (c == ')') {
                if (depth == 0) return s.substring(start, i);
                depth--;
            }
        }
        return s.substring(Math.min(start, s.length()));
    }

    /** The end (exclusive) of a bracket whose content ends at index: past its ")" when there is one. */
    public static int getEnd(String s, int index) {
        return index + 1 < s.length() && s.charAt(index + 1) == ')' ? index + 2 : index + 1;
    }

    /** Marks each sign minus (at the start or after an operator or opener) as ⦺, one character for one. */
    public static String addZ(String s) {
        StringBuilder sb = new StringBuilder(s);
        for (int i = 0; i < sb.length(); i++) {
            if (sb.charAt(i) != '-') continue;
            char prev = i == 0 ? '(' : sb.charAt(i - 1);
            if (prev == '(' || prev == '\u00d7' || prev == '\u00f7' || prev == '\u2244' || prev == '_' || prev == 'E'
                    || prev == '=' || UtilsNew.isCharNgoac(prev) || UtilsNew.isCharLeft(prev)) sb.setCharAt(i, '\u29ba');
        }
        return sb.toString();
    }

    public static String removeZ(String s) {
        return s.replace('\u29ba', '-');
    }

    /** True when the text evaluates to 0. */
    public static boolean isZezo(String s) throws MyException {
        try {
            return UtilsCalc.calcResult(removeZ(s), 0).signum() == 0;
        } catch (MyException e) {
            throw e;
        } catch (Exception e) {
            return false;
        }
    }

    /** E-notation in a result text as ×10 power markup: "1.5E-7" gives "1.5×10⪵-7⪶". */
    public static String updateKetQuaToMu(String s) {
        return s.replaceAll("(\\d)E([+-]?\\d+)", "$1\u00d710\u2ab5$2\u2ab6").replace("\u2ab5+", "\u2ab5");
    }

    /** The readable "name(" form turned back into markup (inverse of UtilsDifferent.reapleaseVietTat2). */
    public static String reapleaseVietTatNguoc(String s) {
        return UtilsDifferent.reapleaseVietTatNguoc(s);
    }

    /**
     * Prepares one side of an equation for the solver: no cursor, the special signs back to × and
     * -, stored variables (all but the unknowns X and Y) replaced by their values, signs folded.
     */
    public static String parserData(String s) throws MyException, MyExceptionState, NumberException {
        s = xoaNhay(s).replace('\u2244', '\u00d7');
        s = removeZ(s);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            String name = Values.nameOf(c);
            if (name != null && c != 'X' && c != 'Y') {
                sb.append('(').append(Values.valueAn(name, false).getDataCalc()).append(')');
            } else sb.append(c);
        }
        return UtilsCalc.fixDauLap(sb.toString());
    }

    // ---- drawing ----

    /** Height in px of one line of text drawn with the paint (ascent to descent). */
    public static float measurChar(android.graphics.Paint paint) {
        android.graphics.Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    // ---- formulas ----

    /**
     * Drops accents as FragDocument.removeAccents does ("é" → "e"), and writes "đ" as "d" like
     * the formula keywords.
     */
    public static String removeAccent(String s) {
        return java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").replace('\u0111', 'd').replace('\u0110', 'D');
    }

    // ---- keypads ----

    /** Height in px of a row of the lower keypads: a thirteenth of the screen's long side. */
    public static int heightRowDown() {
        android.util.DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return Math.max(dm.widthPixels, dm.heightPixels) / 13;
    }

    /** A key of a keypad row: an equal share of the row's width, its full height, a small margin. */
    public static android.widget.LinearLayout.LayoutParams getLayoutParamsForKeyboard_1() {
        android.widget.LinearLayout.LayoutParams llp = new android.widget.LinearLayout.LayoutParams(
                0, android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        int m = Utils4.getMargin_keyboard() / 2;
        llp.setMargins(m, m, m, m);
        return llp;
    }

    // ---- scientific ----

    /** The typeface of the drawn math, when the app sets one (null: the default). */
    public static android.graphics.Typeface fontDefault;

    /** The "big keys" setting: keys drawn whole on their background, rows a little lower. */
    public static boolean isTypeBtnBig() {
        PreferenceApp pref = PreferenceApp.getInstance();
        return pref != null && pref.getBoolean("type_btn_big", false);
    }

    /** A key of the lower keypad: an equal share of its row, full height, the keyboard's margin. */
    public static android.widget.LinearLayout.LayoutParams getLayoutParamsForKeyboard() {
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
                0, android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        int margin = Utils4.getMargin_keyboard();
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    /** A key of the upper keypad (six a row). */
    public static android.widget.LinearLayout.LayoutParams getLayoutParamsForKeyboardTren() {
        return getLayoutParamsForKeyboard_1();
    }

    /** Gives the expression area px more height: the five upper rows (height_row_up) share the loss. */
    public static void updateSize(float px) {
        PreferenceApp pref = PreferenceApp.getInstance();
        int row = pref.getInteger("height_row_up", (int) (heightRowDown() * 0.8));
        pref.putValue("height_row_up", Math.max(1, row - (int) Math.ceil(px / 5)));
    }

    // ---- start ----

    /**
     * Lines from..to (to excluded) of a text whose lines are split by ⨚, as the walkthrough's
     * statistics demo writes them, joined by ⩚ as the detail renderer reads lines.
     */
    public static String text(String s, int from, int to) {
        String[] lines = s.split("\u2a1a", -1);
        return String.join("\u2a5a", java.util.Arrays.asList(lines).subList(Math.min(from, lines.length), Math.min(to, lines.length)));
    }

    // ---- settings (menu) ----

    /** Decimal places a result shows (pref "decimals", written by FragSetting); -1 = as many as fit. */
    public static int decimals() {
        PreferenceApp p = PreferenceApp.getInstance();
        return p == null ? -1 : p.getInteger("decimals", -1);
    }

    /** Significant digits a result shows (pref "significand"). */
    public static int significand() {
        PreferenceApp p = PreferenceApp.getInstance();
        return p == null ? 10 : p.getInteger("significand", 10);
    }

    /** The chosen thousands separator ("" for none) and decimal separator. */
    public static String thousandSeparator() {
        PreferenceApp p = PreferenceApp.getInstance();
        return p == null ? "," : p.getString("thousand_separator", ",");
    }

    public static String decimalSeparator() {
        PreferenceApp p = PreferenceApp.getInstance();
        return p == null ? "." : p.getString("decimal_separator", ".");
    }

    /**
     * Puts a calculation into the scientific calculator of a mode (FragScientific's MODE ordinal:
     * 0 real, 1 complex, 2 vector, 3 matrix), cursor at its end: it shows when that screen opens.
     */
    public static void putWorking(int mode, String calculation) {
        String text = calculation.replace("|", "");
        PreferenceApp.getInstance().putValue(getKeySaveWorking(mode), text);
        PreferenceApp.getInstance().putValue(getKeySaveLocalContro(mode), text.length());
        PreferenceApp.getInstance().putValue(getKeyIsSave(mode), true);
    }

    // ---- standard calculator ----

    /** A standard calculation as plain text: the square root's markers as "√(" and ")". */
    public static String replaceStandrad(String s) {
        return s.replace("\u2ab1", "\u221a(").replace("\u2ab2", ")");
    }
}
