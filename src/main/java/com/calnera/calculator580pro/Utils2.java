package com.calnera.calculator580pro;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import java.math.BigDecimal;

/**
 * Clipboard, time and cell-number helpers.
 */
public class Utils2 {

    /** Copies the text and says so. */
    public static void copy(Context context, String text) {
        copy2(context, text);
        Toast.makeText(context, Utils.getText("copied", "Copied"), Toast.LENGTH_SHORT).show();
    }

    /** Copies the text without a message (the caller's popup already closes). */
    public static void copy2(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("calculator", text));
    }

    /** The clipboard's text, or "" when it holds none. */
    public static CharSequence getClipboard(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return "";
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text;
    }

    public static String getClipboard2(Context context) {
        return getClipboard(context).toString().trim();
    }

    /** Whether the text is a number a cell can take. */
    public static boolean checkPaste(String text) {
        try {
            getKetQua(text);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The plain number of a cell's text (digits, '.', signs); throws when it is not a number. */
    public static String getKetQua(String text) {
        String s = text.trim().replace('\u2212', '-').replace(" ", "");
        return new BigDecimal(s).toPlainString();
    }

    /** The current time in milliseconds, as the history rows keep it. */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis());
    }
}
