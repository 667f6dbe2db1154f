package com.calnera.calculator580pro;

import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.csdl.StandHistoryDB;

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
}
