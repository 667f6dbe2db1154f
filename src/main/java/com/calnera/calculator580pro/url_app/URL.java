/*
 * Builds the app's web and API addresses from string resources read through the MainApplication
 * context. Addresses based on resource test pass through fix, which strips every letter w. API
 * endpoints fill a resource pattern with getDomain's base address and, for some, a user id or
 * record id. Nothing is cached, so each call reads the resources again.
 */
package com.calnera.calculator580pro.url_app;

import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;

public class URL {
    /**
     * Strips every w from s; see fix.
     */
    public static String getUrl(String s) {
        return fix(s, "w");
    }

    /**
     * Fills resource test2 with the stripped test address as the first format argument and the
     * literal "Calculator" as the second.
     */
    public static String url() {
        String s = String.format(MainApplication.getInstance().getContext().getString(R.string.test2),
                getUrl(MainApplication.getInstance().getContext().getString(R.string.test)),
                "Calculator");
        return s;
    }

    /**
     * Calls fix2 until no match remains. With the one-character str used here, each pass removes
     * one occurrence, so "awbwc" becomes "abc" after two passes, and input without w comes back
     * unchanged.
     */
    private static String fix(String input, String str) {
        while (input.contains(str)) {
            input = fix2(input, str);
        }

        return input;
    }

    private static String getDomain() {
        String s = "http://" + Utils.decode("-112,71,-111,51,-115,65,-116,34,-99,55,86,72,-98,88,-106,31")
                + "/public/api";
        return s;
    }

    public static String urlUpdateInfo() {
        String s = String.format(MainApplication.getInstance().getContext().getString(R.string.url_update_info),
                getDomain());
        return s;
    }

    public static String urlRegister() {
        String s = String.format(MainApplication.getInstance().getContext().getString(R.string.url_register),
                getDomain());
        return s;
    }

    public static String urlLogin() {
        String s = String.format(MainApplication.getInstance().getContext().getString(R.string.url_login),
                getDomain());
        return s;
    }

    public static String urlDeleteHis() {
        String s = String.format(MainApplication.getInstance().getContext().getString(R.string.url_delete_his),
                getDomain());
        return s;
    }

    public static String urlShare() {
        String s = String.format(MainApplication.getInstance().getContext().getString(R.string.url_share),
                getDomain());
        return s;
    }

    /**
     * The pattern receives the domain first and the user id second, so it needs two format slots
     * in that order.
     */
    public static String urlListShared(int userId) {
        String s = String.format(MainApplication.getInstance().getContext().getString(R.string.url_get_shared),
                getDomain(), userId);
        return s;
    }

    public static String urlListShareReceiver(int userId) {
        String s = String.format(MainApplication.getInstance().getContext().getString(R.string.url_get_share_receiver),
                getDomain(), userId);
        return s;
    }

    public static String urldeleteShareReceiver(String id) {
        String s = String.format(MainApplication.getInstance().getContext().getString(R.string.url_delete_share_receiver),
                getDomain(), id);
        return s;
    }

    public static String urlDeleteShared(String id) {
        String s = String.format(MainApplication.getInstance().getContext().getString(R.string.url_delete_shared),
                getDomain(), id);
        return s;
    }

    public static String urlListIdHisSync() {
        String s = String.format(MainApplication.getInstance().getContext().getString(R.string.url_get_id_his_sync),
                getDomain());
        return s;
    }

    public static String urlPortHis() {
        String s = String.format(MainApplication.getInstance().getContext().getString(R.string.url_port_his),
                getDomain());
        return s;
    }

    public static String urlGetHisSyncById() {
        String s = String.format(MainApplication.getInstance().getContext().getString(R.string.url_get_his_sync_by_id),
                getDomain());
        return s;
    }

    /**
     * Removes the single character at the first index of str. fix only calls this while str is
     * present, so indexOf does not return -1 here.
     */
    private static String fix2(String input, String str) {
        int i = input.indexOf(str);
        input = input.substring(0, i) + input.substring(i + 1);

        return input;
    }

    /**
     * Unlike url, no format step follows, so test3 is appended as is and then stripped along with
     * test.
     */
    public static String urlCurrency() {
        String s = MainApplication.getInstance().getContext().getString(R.string.test) +
                MainApplication.getInstance().getContext().getString(R.string.test3);
        return fix(s, "w");
    }

    /**
     * fix runs over the joined string, so any w inside s is removed as well, not only those in the
     * base address.
     */
    public static String urlTheme(String s) {
        String url = MainApplication.getInstance().getContext().getString(R.string.test) +
                "image/580pro/" + s;
        return fix(url, "w");
    }

    public static String urlFormulas(String s) {
        String url = MainApplication.getInstance().getContext().getString(R.string.test) +
                "image/" + s;
        return fix(url, "w");
    }

    /**
     * fix runs before format, so w characters in s survive; only the two resources are stripped.
     */
    public static String urlSendMessage(String s) {
        String url = fix(MainApplication.getInstance().getContext().getString(R.string.test) +
                MainApplication.getInstance().getContext().getString(R.string.test6), "w");
        return String.format(url, s);
    }

    public static String urlIntro(String s) {
        return fix(MainApplication.getInstance().getContext().getString(R.string.test) +
                "image/intro/" + s, "w");
    }
}
