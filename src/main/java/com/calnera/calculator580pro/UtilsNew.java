/*
 * Static tests that sort single characters and strings into fixed groups of symbols, plus a few
 * small helpers. Most checks compare one char against a hard-coded list. CONSTANTS_SET holds the
 * same characters as isCharNgoac, so isContainNgoac(e) is true exactly when some char of e passes
 * isCharNgoac. isMustMeasur searches a whole string with CONSTANTS_PATTERN instead. Both lookup
 * tables are built once at class load and are only read after that.
 */
package com.calnera.calculator580pro;

import com.calnera.calculator580pro.preferen.PreferenceApp;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UtilsNew {
    /**
     * The alternatives are single symbols plus the word log. Because find() is used, a match
     * anywhere in the input counts. The pattern covers every isCharLeft symbol except the first
     * one that method lists.
     */
    private static final Pattern CONSTANTS_PATTERN =
    Pattern.compile("\u225a|\u2ab5|\u25c0|\u2aaa|\u2aac|\u21e5|\u2abb|\u21e8|log|\u2ab7|\u2ab1|\u2ab3|\u2ab9|\u2a79|\u226a|\u2a42|\u2a43|\u2a44|\u2a45|\u2272|\u2251|\u22e6|\u2a85|\u2a86|\u2a89|\u2a8a");

    /**
     * Holds one-char strings so isContainNgoac can look up String.valueOf(c). Keep it in step with
     * isCharNgoac, or the two tests will disagree.
     */
    private static final Set<String> CONSTANTS_SET;
    static {
        CONSTANTS_SET = new HashSet<>();

        CONSTANTS_SET.add("(");
        CONSTANTS_SET.add("\u21df");
        CONSTANTS_SET.add("\u21e0");
        CONSTANTS_SET.add("\u21e1");
        CONSTANTS_SET.add("\u21e2");
        CONSTANTS_SET.add("\u21e3");
        CONSTANTS_SET.add("\u21e4");
        CONSTANTS_SET.add("\u21e5");
        CONSTANTS_SET.add("\u21e6");
        CONSTANTS_SET.add("\u21a1");
        CONSTANTS_SET.add("\u21a4");
        CONSTANTS_SET.add("\u21a2");
        CONSTANTS_SET.add("\u21a5");
        CONSTANTS_SET.add("\u21a3");
        CONSTANTS_SET.add("\u21a6");
        CONSTANTS_SET.add("\u2acf");
        CONSTANTS_SET.add("\u2ad0");
        CONSTANTS_SET.add("\u21ef");
        CONSTANTS_SET.add("\u21f0");
        CONSTANTS_SET.add("\u21ee");
        CONSTANTS_SET.add("\u2950");
        CONSTANTS_SET.add("\u294e");
        CONSTANTS_SET.add("\u21eb");
        CONSTANTS_SET.add("\u2a3a");
        CONSTANTS_SET.add("\u2a3c");
        CONSTANTS_SET.add("\u2a3d");
        CONSTANTS_SET.add("\u2a3b");
        CONSTANTS_SET.add("\u2a48");
        CONSTANTS_SET.add("\u2a4a");
        CONSTANTS_SET.add("\u2a54");
        CONSTANTS_SET.add("\u2a55");
        CONSTANTS_SET.add("\u2a56");
        CONSTANTS_SET.add("\u2242");
        CONSTANTS_SET.add("\u224a");
        CONSTANTS_SET.add("\u224b");
    }

    /**
     * True for a null or empty varargs array, or for a single argument that is blank after trim.
     * With two or more arguments it gives false even if all of them are blank. A single null
     * argument throws inside the try and b is still true, so isEmpty((String) null) gives true.
     */
    public static boolean isEmpty(String... string) {
        boolean b = true;
        try {
            if (string == null) return b;
            if (string.length ==0) return b;
            if (string.length==1) {
              if (string[0].trim().length()==0) return b;
            }
            b = false;
        } catch (Exception ignored) {

        }
        return b;
    }

    /**
     * Reads the stored is_small_device flag from the PreferenceApp singleton, with false as the
     * default.
     */
    public static boolean isSmallDevice() {
        return PreferenceApp.getInstance().getBoolean("is_small_device"
                , false);

    }

    /**
     * True only when pass is non-empty and holds none of the listed characters: space and every
     * ASCII punctuation mark except '_'. So "ab_12" gives true, while "ab 12", "a.b" and "" give
     * false. A null pass throws NullPointerException.
     */
    public static boolean passIsInvalid(String pass) {
        return !pass.isEmpty()
                &&!pass.contains(" ")
                &&!pass.contains("!")
                &&!pass.contains("@")
                &&!pass.contains("#")
                &&!pass.contains("$")
                &&!pass.contains("%")
                &&!pass.contains("^")
                &&!pass.contains("&")
                &&!pass.contains("*")
                &&!pass.contains("(")
                &&!pass.contains(")")
                &&!pass.contains("-")
                &&!pass.contains("+")
                &&!pass.contains("=")
                &&!pass.contains(",")
                &&!pass.contains("<")
                &&!pass.contains(".")
                &&!pass.contains(">")
                &&!pass.contains("/")
                &&!pass.contains("?")
                &&!pass.contains(";")
                &&!pass.contains(":")
                &&!pass.contains("[")
                &&!pass.contains("{")
                &&!pass.contains("]")
                &&!pass.contains("}")
                &&!pass.contains("\'")
                &&!pass.contains("\"")
                &&!pass.contains("\\")
                &&!pass.contains("|")
                &&!pass.contains("`")
                &&!pass.contains("~");
    }

    /**
     * A pos out of range or a null string throws inside the try and yields false. For example,
     * isHaveClose("(1)", 3) is false.
     */
    static boolean isHaveClose(String string, int pos) {
        boolean b = false;
        try {
            if (string.charAt(pos)==')') b = true;
        } catch (Exception ignored) {
        }
        return b;
    }

    /**
     * For example, "2log3" gives true through log.
     */
    public static boolean isMustMeasur(String x) {
        Matcher matcher = CONSTANTS_PATTERN.matcher(x);
        return matcher.find();
    }

    /**
     * "-" alone counts; "" does not.
     */
    static boolean isAm(String a) {
        return a.startsWith("-");
    }

    /**
     * Strips trailing zeros, then prints with no exponent. For example, 12.3400 gives "12.34" and
     * 1.00E+3 gives "1000".
     */
    public static  String getStringPlain(BigDecimal ans) {
        return ans.stripTrailingZeros().toPlainString();
    }

    /**
     * Stops at the first char found in the set. An empty string gives false.
     */
    public static boolean isContainNgoac(String e){
        int len = e.length();
        for (int i=0; i<len; i++) {
            String nay = String.valueOf(e.charAt(i));
            if (CONSTANTS_SET.contains(nay)) return true;
        }
        return false;
    }

    /**
     * Twelve fixed characters. The last two listed also pass isCharLeft.
     */
    static boolean isCharCap4_5(char old) {
        return old=='C'||old=='P'||old=='+'||old=='-'||old==':'||old=='\u00d7'
                ||old=='\u00f7'||old=='\u22c7'||old==','||old=='_'||old=='\u225a'||old=='\u2abb';
    }

    public static boolean isCharLeft(char old) {
        return old=='\u2923'||old=='\u2abb'||old=='\u2aaa'||old=='\u2aac'||old=='\u21e8'||old=='\u2ab1'
                ||old=='\u2ab3'||old=='\u225a'||old=='\u2ab7'||old=='\u2ab5'||old=='\u2ab9'||old=='\u2a79'
                ||old=='\u22e6'||old=='\u2251';
    }

    public static boolean isCharNgoac(char old) {
        return old=='('||old=='\u21df'||old=='\u21e0'||old=='\u21e1'||old=='\u21e2'||old=='\u21e3'
                ||old=='\u21e4'||old=='\u21e5'||old=='\u21e6'||old=='\u21a1'||old=='\u21a4'
                ||old=='\u21a2'||old=='\u21a5'||old=='\u21a3'||old=='\u21a6'||old=='\u2acf'
                ||old=='\u2ad0'||old=='\u21ef'||old=='\u21f0'||old=='\u21ee'||old=='\u2950'
                ||old=='\u294e'||old=='\u21eb'||old=='\u2a3a'||old=='\u2a3c'||old=='\u2a3d'
                ||old=='\u2a3b'||old=='\u2a48'||old=='\u2a4a'||old=='\u2a54'||old=='\u2a55'
                ||old=='\u2a56'||old=='\u2242'||old=='\u224a'||old=='\u224b';
    }

    /**
     * Disjoint from isCharLeft. Each of the two lists holds fourteen symbols.
     */
    public static boolean isCharRight(char old) {
        return old=='\u2924'||old=='\u2abc'||old=='\u2aab'||old=='\u2aad'||old=='\u2aae'||old=='\u2ab2'
                ||old=='\u2ab4'||old=='\u225c'||old=='\u2ab8'||old=='\u2ab6'||old=='\u2aba'||old=='\u2a7a'
                ||old=='\u22e7'||old=='\u2252';
    }

    /**
     * Only ASCII '0' to '9'. Unlike Character.isDigit, digits from other scripts give false.
     */
    public static boolean isNumber(char c) {
        return  c=='0'||c=='1'||c=='2'||c=='3'||c=='4'||c=='5'||c=='6'||c=='7'
                ||c=='8'||c=='9';
    }

    /**
     * The isCharRight set without its last two symbols.
     */
    public static boolean isRightCh(char s) {
        return s=='\u2ab2' || s=='\u2ab4' || s=='\u2aab' || s=='\u2aad' || s=='\u2aae' || s=='\u2ab6'
                ||s=='\u2ab8' || s=='\u225c' || s=='\u2abc' || s=='\u2924' || s=='\u2aba' || s=='\u2a7a';
    }

    /**
     * Six fixed symbols plus upper-case X, Y and M. The test is case-sensitive, so 'x' gives
     * false.
     */
    public static boolean isVariable(char c) {
        return c=='⇇'||c=='⇈'||c=='⇉'||c=='⇊'||c=='⇋'||c=='⇌'||c=='X'||c=='Y'||c=='M';
    }
}
