/*
 * Maps each key's string-resource entry name to the markup that key inserts, and stores the
 * calculator variables A-F, X, Y, Z and M. KEYS is filled once in the static block and read
 * through valueNut. marker and nameOf convert between a variable's letter and the character that
 * stands for it in the markup. Values go through valueAn and putValueAn, which share CACHE under
 * the class lock and write through to PreferenceApp under one key per variable and mode. The
 * one-letter getters and setters are shorthands for those two methods.
 */
package com.calnera.calculator580pro.enum_app;

import android.content.Context;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.preferen.PreferenceApp;

import java.util.HashMap;
import java.util.Map;

/**
 * The key table (markup each key inserts) and the variables A-F, X, Y, Z, M, one set for real and
 * one for complex mode, kept in PreferenceApp across launches.
 */
public class Values {
    /** Markers the first commit shows no character for, chosen here once. */
    public static final char RAN = '\ue000';
    public static final char EULER = '\u212f';
    public static final char PI = '\u03c0';
    /** Engineering prefixes m μ n p f k M G T P E (postfix multipliers). */
    public static final String ESB_MARKERS = "\ue030\ue031\ue032\ue033\ue034\ue035\ue036\ue037\ue038\ue039\ue03a";
    /**
     * Read by index together with ESB_MARKERS and ESB_EXP, so the three must stay the same length
     * (11) and in the same order.
     */
    public static final String ESB_LABELS = "m\u03bcnpfkMGTPE";
    /**
     * The power of ten for the prefix at the same index; for example index 5 is 'k' and gives 3,
     * and index 10 is 'E' and gives 18.
     */
    public static final int[] ESB_EXP = {-3, -6, -9, -12, -15, 3, 6, 9, 12, 15, 18};
    /** Variables A-F; X, Y, Z, M are their own letters. */
    public static final String VARIABLES = "\u21c7\u21c8\u21c9\u21ca\u21cb\u21cc";
    /**
     * The first six letters pair by index with the characters of VARIABLES. The last four (X, Y,
     * Z, M) have no pair there, so marker and nameOf use the letter itself for them.
     */
    private static final String NAMES = "ABCDEFXYZM";

    /**
     * Resource entry name to inserted markup, filled only in the static block. A later put with an
     * existing key replaces the earlier value, so the fill order (digits, table, variables,
     * prefixes, constants) decides which value wins.
     */
    private static final Map<String, String> KEYS = new HashMap<>();
    /**
     * Keyed by the preference key from key(), so each variable is read from preferences at most
     * once per mode. It is touched only inside the synchronized valueAn and putValueAn.
     */
    private static final Map<String, ModelTypeNum> CACHE = new HashMap<>();

    static {
        String[] digits = {"khong", "mot", "hai", "ba", "bon", "nam", "sau", "bay", "tam", "chin"};
        // The name at index i maps to the digit i, so the array order must follow 0 to 9.
        for (int i = 0; i < 10; i++) KEYS.put(digits[i], String.valueOf(i));
        // A flat list of pairs, key then markup. The loop below steps by two, so an entry added
        // without its partner shifts every later pair out of step.
        String[] table = {
                "cham", ".", "cong", "+", "tru", "-", "tru_ngoac", "-", "nhan", "\u00d7", "chia", "\u00f7",
                "ngoac_left", "(", "ngoac_phai", ")", "phay", ",", "chia_r", "\u22c7",
                "phanso", "\u225a\u25a1_\u25a1\u225c", "honso", "\u2abb\u25a1_\u25a1_\u25a1\u2abc",
                "can", "\u2ab1\u25a1\u2ab2", "can3", "\u2ab7\u25a1\u2ab8", "can_n", "\u2ab3\u25a1_\u25a1\u2ab4",
                "mu_2", "\u2ab52\u2ab6", "mu_3", "\u2ab53\u2ab6", "mu_n", "\u2ab5\u25a1\u2ab6", "x_tru1", "\u2ab5-1\u2ab6",
                "log", "\u21e5", "log_n", "\u21e8\u25a1_\u25a1\u2aae", "muoi_mu", "10\u2ab5\u25a1\u2ab6",
                "ln", "\u21e6", "e_mu", EULER + "\u2ab5\u25a1\u2ab6", "abs", "\u2923\u25a1\u2924",
                "sin", "\u21df", "sin_tru", "\u21e0", "cos", "\u21e1", "cos_tru", "\u21e2", "tan", "\u21e3", "tan_tru", "\u21e4",
                "sinh", "\u21a1", "cosh", "\u21a2", "tanh", "\u21a3", "sinh_tru", "\u21a4", "cosh_tru", "\u21a5", "tanh_tru", "\u21a6",
                "giaithua", "!", "npr", "P", "ncr", "C", "gcd", "\u21ef", "lcm", "\u21f0", "pol", "\u21eb", "rec", "\u21ee",
                "int_cong", "\u294e", "intg", "\u2950", "ran", String.valueOf(RAN), "ranint", "\u2acf",
                "phan_tram", "%", "exp", "E", "pi", String.valueOf(PI), "e_lama", String.valueOf(EULER),
                "ans", "\u21de", "preans", "\u2295", "do_char", "\u00b0",
                "do_nho", "\u2298", "r_nho", "\u29bd", "g_nho", "\u29bc",
                "tichphan", "\u2aaa\u25a1_\u25a1_\u25a1\u2aab", "tong_day", "\u2aac\u25a1_\u25a1_\u25a1\u2aad",
                "tich_day", "\u2ab9\u25a1_\u25a1_\u25a1\u2aba", "daoham", "\u2a79\u25a1_\u25a1\u2a7a",
                "bang", "=", "nho", "<", "lon", ">", "nho_bang", "\u2264", "lon_bang", "\u2265", "dau_hoi", "?",
                "i", "i", "goc_sp", "\u2220",
                "acgumen", "\u2a3a", "so_phuc_lien_hop", "\u2a3b", "phan_thuc", "\u2a3c", "phan_ao", "\u2a3d",
                "r_goc_phy", "\u2a3e", "a_cong_bi", "\u2a40",
                "vct_a", "\u2a42", "vct_b", "\u2a43", "vct_c", "\u2a44", "vct_d", "\u2a45", "vct_ans", "\u2a46",
                "dot", "\u2a47", "dot_product", "\u2a47", "angle", "\u2a48", "unit_vector", "\u2a4a",
                "mat_a", "\u2a4f", "mat_b", "\u2a50", "mat_c", "\u2a51", "mat_d", "\u2a52", "mat_ans", "\u2a53",
                "determinant", "\u2a54", "det", "\u2a54", "transposition", "\u2a55", "identity_matrix", "\u2a56",
                "det1", "\u2242", "det2", "\u224a", "det3", "\u224b",
                "x_hoa", "X", "y_hoa", "Y", "z_hoa", "Z", "m_hoa", "M"};
        for (int i = 0; i < table.length; i += 2) KEYS.put(table[i], table[i + 1]);
        String[] vars = {"a_hoa", "b_hoa", "c_hoa", "d_hoa", "e_hoa", "f_hoa"};
        // a_hoa gets the first character of VARIABLES, b_hoa the second, and so on up to f_hoa.
        for (int i = 0; i < 6; i++) KEYS.put(vars[i], String.valueOf(VARIABLES.charAt(i)));
        String[] esb = {"esb_m_nho", "esb_u", "esb_n", "esb_p_nho", "esb_f", "esb_k", "esb_m_to", "esb_g", "esb_t", "esb_p_to", "esb_e"};
        // The key names pair by index with ESB_MARKERS, so esb_k gets the sixth marker, the same
        // index as 'k' in ESB_LABELS.
        for (int i = 0; i < esb.length; i++) KEYS.put(esb[i], String.valueOf(ESB_MARKERS.charAt(i)));
        for (CONST c : CONST.values()) {
            // Ordinal 0 becomes "const_01". Locale.US keeps the two zero-padded digits ASCII
            // whatever the device language is.
            KEYS.put(String.format(java.util.Locale.US, "const_%02d", c.ordinal() + 1), String.valueOf(c.getMarker()));
        }
    }

    /** The markup a key inserts (□ in empty fields), "" for a key that inserts nothing. */
    public static String valueNut(Context context, int stringId) {
        try {
            // getResourceEntryName turns an id such as R.string.cong into "cong", which is then
            // looked up here to give "+".
            String s = KEYS.get(context.getResources().getResourceEntryName(stringId));
            return s == null ? "" : s;
        } catch (Exception e) {
            // An id the resources do not know throws, and that key is treated as inserting
            // nothing.
            return "";
        }
    }

    /** The letter shown for a variable key (a_hoa … f_hoa, x_hoa, y_hoa, z_hoa, m_hoa); "" otherwise. */
    public static CharSequence VARIABLE_CHAR(int stringId) {
        // Same order as NAMES, so a match at index i returns NAMES.charAt(i); for example
        // R.string.x_hoa at index 6 gives "X".
        int[] ids = {R.string.a_hoa, R.string.b_hoa, R.string.c_hoa, R.string.d_hoa, R.string.e_hoa, R.string.f_hoa,
                R.string.x_hoa, R.string.y_hoa, R.string.z_hoa, R.string.m_hoa};
        for (int i = 0; i < ids.length; i++) {
            if (stringId == ids[i]) return String.valueOf(NAMES.charAt(i));
        }
        return "";
    }

    /** The marker of a variable name in the markup. */
    public static char marker(String name) {
        // Case and surrounding spaces are ignored, so " b" becomes "B" at index 1. Callers must
        // pass one of the ten letters.
        int i = NAMES.indexOf(name.trim().toUpperCase(java.util.Locale.US));
        // Indices 0-5 (A-F) give their VARIABLES character; indices 6-9 give the letter itself.
        return i < 6 ? VARIABLES.charAt(i) : NAMES.charAt(i);
    }

    /** The variable of a marker character, or null. */
    public static String nameOf(char c) {
        int i = VARIABLES.indexOf(c);
        if (i >= 0) return String.valueOf(NAMES.charAt(i));
        // Only uppercase X, Y, Z and M count as variables here. Any other character, including
        // lowercase 'x', gives null.
        return c == 'X' || c == 'Y' || c == 'Z' || c == 'M' ? String.valueOf(c) : null;
    }

    /** The value of a variable ("A"…"F", "X", "Y", "Z", "M", in either case); 0 when never set. */
    public static synchronized ModelTypeNum valueAn(String name, boolean cmplx) throws NumberException {
        // Throws IllegalArgumentException for any name that is not one of the ten letters.
        String key = key(name, cmplx);
        ModelTypeNum v = CACHE.get(key);
        if (v == null) {
            PreferenceApp p = PreferenceApp.getInstance();
            // With no PreferenceApp instance the value reads as 0. That 0 is cached too, so this
            // key is not looked up in preferences again during the process.
            String s = p == null ? null : p.getString(key, null);
            // instanceByValue parses the text that putValueAn stored. If it throws, the
            // NumberException leaves this method before anything is cached.
            v = s == null ? ModelTypeNum.instanceZ(0) : ModelTypeNum.instanceByValue(s);
            CACHE.put(key, v);
        }
        return v;
    }

    /**
     * Stores a variable for one mode.
     */
    public static synchronized void putValueAn(String name, ModelTypeNum value, boolean cmplx) {
        String key = key(name, cmplx);
        // The cache is updated first, so reads in this process see the new value even when no
        // PreferenceApp instance exists to persist it.
        CACHE.put(key, value);
        PreferenceApp p = PreferenceApp.getInstance();
        if (p != null) p.putValue(key, value.getValue());
    }

    private static String key(String name, boolean cmplx) {
        String n = name.trim().toUpperCase(java.util.Locale.US);
        if (n.length() != 1 || NAMES.indexOf(n) < 0) throw new IllegalArgumentException("No variable " + name);
        // For example ("x", true) gives "value_an_X_cmplx" and ("x", false) gives "value_an_X", so
        // real and complex mode keep separate slots.
        return "value_an_" + n + (cmplx ? "_cmplx" : "");
    }

    /**
     * Turns stored text that fails to parse into 0. Because nothing was cached, that text is
     * parsed again on every call.
     */
    private static ModelTypeNum get(String name, boolean cmplx) {
        try {
            return valueAn(name, cmplx);
        } catch (NumberException e) {
            return ModelTypeNum.instanceZ(0);
        }
    }

    /**
     * Reads one variable for the given mode.
     */
    public static ModelTypeNum A(boolean cmplx) { return get("A", cmplx); }
    public static ModelTypeNum B(boolean cmplx) { return get("B", cmplx); }
    public static ModelTypeNum C(boolean cmplx) { return get("C", cmplx); }
    public static ModelTypeNum D(boolean cmplx) { return get("D", cmplx); }
    public static ModelTypeNum E(boolean cmplx) { return get("E", cmplx); }
    public static ModelTypeNum F(boolean cmplx) { return get("F", cmplx); }
    public static ModelTypeNum X(boolean cmplx) { return get("X", cmplx); }
    public static ModelTypeNum Y(boolean cmplx) { return get("Y", cmplx); }
    public static ModelTypeNum Z(boolean cmplx) { return get("Z", cmplx); }
    public static ModelTypeNum M(boolean cmplx) { return get("M", cmplx); }

    /**
     * Writes one variable for the given mode.
     */
    public static void A(ModelTypeNum v, boolean cmplx) { putValueAn("A", v, cmplx); }
    public static void B(ModelTypeNum v, boolean cmplx) { putValueAn("B", v, cmplx); }
    public static void C(ModelTypeNum v, boolean cmplx) { putValueAn("C", v, cmplx); }
    public static void D(ModelTypeNum v, boolean cmplx) { putValueAn("D", v, cmplx); }
    public static void E(ModelTypeNum v, boolean cmplx) { putValueAn("E", v, cmplx); }
    public static void F(ModelTypeNum v, boolean cmplx) { putValueAn("F", v, cmplx); }
    public static void X(ModelTypeNum v, boolean cmplx) { putValueAn("X", v, cmplx); }
    public static void Y(ModelTypeNum v, boolean cmplx) { putValueAn("Y", v, cmplx); }
    public static void Z(ModelTypeNum v, boolean cmplx) { putValueAn("Z", v, cmplx); }
    public static void M(ModelTypeNum v, boolean cmplx) { putValueAn("M", v, cmplx); }
}
