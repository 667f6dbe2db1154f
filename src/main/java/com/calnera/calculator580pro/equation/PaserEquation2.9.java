package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.string.BaseLanguage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaserEquation2 {
    private final String mu;
    private final List<String> listCanN;
    private final List<String> listPhanSo;
    private final List<String> listNgoacs;

    private final List<String> listMus;
    private final List<String> listLog;
    public final String[] calcs;

    private final BaseLanguage baseLanguage;

    // Solves (a)(b) <op> 0 by splitting into sign cases of the two bracket factors
    private NghiemTraVe solveProductVsZero(String raw, int dauCode) throws Exception {
        StringBuilder sb = new StringBuilder();
        sb.append(Utils.math(raw));
        String a = listNgoacs.get(0);
        String b = listNgoacs.get(1);
        PaserEquation2 p = new PaserEquation2(baseLanguage);
        switch (dauCode) {
        case 0: {
            SetWrap A0 = runSingle(p, a + " = 0");
            SetWrap B0 = runSingle(p, b + " = 0");
            // A product is zero when either factor is, so the roots are the union of both
            // equations' roots.
            SetWrap dung = A0.union(B0);
            String sai = nv(cur(a + " = 0"), cur(b + " = 0"));
            sb.append("\u2a5a\u21d2 ").append(Utils.math(sai));
            sb.append("\u2a5a<=> ").append(Utils.math(nv(cur(joinLines(linesOf(A0))), cur(joinLines(linesOf(B0))))));
            sb.append("\u2a5a<=> ").append(Utils.math(solutionLine(dung)));
            return new NghiemTraVe(dung.toNghiemArray(), sb.toString());
        }
        case 1: {
            SetWrap aDuong = runSingle(p, a + " > 0");
            SetWrap aAm = runSingle(p, a + " < 0");
            SetWrap bDuong = runSingle(p, b + " > 0");
            SetWrap bAm = runSingle(p, b + " < 0");
            // A product below zero needs opposite signs: a positive with b negative, or the
            // reverse.
            SetWrap nhanh1 = aDuong.intersect(bAm);
            SetWrap nhanh2 = aAm.intersect(bDuong);
            SetWrap dung = nhanh1.union(nhanh2);
            String sai = nv(cur(a + " > 0", b + " < 0"), cur(a + " < 0", b + " > 0"));
            sb.append("\u2a5a\u21d2 ").append(Utils.math(sai));
            sb.append("\u2a5a<=> ").append(Utils.math(nv(cur(joinLines(linesOf(aDuong)), joinLines(linesOf(bAm))),
                    cur(joinLines(linesOf(aAm)), joinLines(linesOf(bDuong))))));
            sb.append("\u2a5a<=> ").append(Utils.math(nv(joinLines(linesOf(nhanh1)), joinLines(linesOf(nhanh2)))));
            sb.append("\u2a5a<=> ").append(Utils.math(solutionLine(dung)));
            return new NghiemTraVe(dung.toNghiemArray(), sb.toString());
        }
        case 2: {
            // The non-strict signs keep the points where either factor is zero, as "≤ 0" requires.
            SetWrap aDuong = runSingle(p, a + " \u2265 0");
            SetWrap aAm = runSingle(p, a + " \u2264 0");
            SetWrap bDuong = runSingle(p, b + " \u2265 0");
            SetWrap bAm = runSingle(p, b + " \u2264 0");
            SetWrap nhanh1 = aDuong.intersect(bAm);
            SetWrap nhanh2 = aAm.intersect(bDuong);
            SetWrap dung = nhanh1.union(nhanh2);
            String sai = nv(cur(a + " \u2265 0", b + " \u2264 0"), cur(a + " \u2264 0", b + " \u2265 0"));
            sb.append("\u2a5a\u21d2 ").append(Utils.math(sai));
            sb.append("\u2a5a<=> ").append(Utils.math(nv(cur(joinLines(linesOf(aDuong)), joinLines(linesOf(bAm))),
                    cur(joinLines(linesOf(aAm)), joinLines(linesOf(bDuong))))));
            sb.append("\u2a5a<=> ").append(Utils.math(nv(joinLines(linesOf(nhanh1)), joinLines(linesOf(nhanh2)))));
            sb.append("\u2a5a<=> ").append(Utils.math(solutionLine(dung)));
            return new NghiemTraVe(dung.toNghiemArray(), sb.toString());
        }
        case 3: {
            SetWrap aDuong = runSingle(p, a + " > 0");
            SetWrap aAm = runSingle(p, a + " < 0");
            SetWrap bDuong = runSingle(p, b + " > 0");
            SetWrap bAm = runSingle(p, b + " < 0");
            // A product above zero needs equal signs: both positive or both negative.
            SetWrap nhanh1 = aDuong.intersect(bDuong);
            SetWrap nhanh2 = aAm.intersect(bAm);
            SetWrap dung = nhanh1.union(nhanh2);
            String sai = nv(cur(a + " > 0", b + " > 0"), cur(a + " < 0", b + " < 0"));
            sb.append("\u2a5a\u21d2 ").append(Utils.math(sai));
            sb.append("\u2a5a<=> ").append(Utils.math(nv(cur(joinLines(linesOf(aDuong)), joinLines(linesOf(bDuong))),
                    cur(joinLines(linesOf(aAm)), joinLines(linesOf(bAm))))));
            sb.append("\u2a5a<=> ").append(Utils.math(nv(joinLines(linesOf(nhanh1)), joinLines(linesOf(nhanh2)))));
            sb.append("\u2a5a<=> ").append(Utils.math(solutionLine(dung)));
            return new NghiemTraVe(dung.toNghiemArray(), sb.toString());
        }
        case 4: {
            // The non-strict signs again keep the zeros of either factor, as "≥ 0" requires.
            SetWrap aDuong = runSingle(p, a + " \u2265 0");
            SetWrap aAm = runSingle(p, a + " \u2264 0");
            SetWrap bDuong = runSingle(p, b + " \u2265 0");
            SetWrap bAm = runSingle(p, b + " \u2264 0");
            SetWrap nhanh1 = aDuong.intersect(bDuong);
            SetWrap nhanh2 = aAm.intersect(bAm);
            SetWrap dung = nhanh1.union(nhanh2);
            String sai = nv(cur(a + " \u2265 0", b + " \u2265 0"), cur(a + " \u2264 0", b + " \u2264 0"));
            sb.append("\u2a5a\u21d2 ").append(Utils.math(sai));
            sb.append("\u2a5a<=> ").append(Utils.math(nv(cur(joinLines(linesOf(aDuong)), joinLines(linesOf(bDuong))),
                    cur(joinLines(linesOf(aAm)), joinLines(linesOf(bAm))))));
            sb.append("\u2a5a<=> ").append(Utils.math(nv(joinLines(linesOf(nhanh1)), joinLines(linesOf(nhanh2)))));
            sb.append("\u2a5a<=> ").append(Utils.math(solutionLine(dung)));
            return new NghiemTraVe(dung.toNghiemArray(), sb.toString());
        }
        default:
            sb.append("\u2a5a\u21d2 Unsupported operator");
            return new NghiemTraVe(new Nghiem[0], sb.toString());
        }
    }

    private int compareModelNums(ModelTypeNum a, ModelTypeNum b) throws MyExceptionState, MyException {
        return a.calculate().compareTo(b.calculate());
    }

    private int slopeSignLinear(String f) {
        if (f == null) {
            return +1;
        }
        String s = f.replace(" ", "");
        while (s.startsWith("(") && s.endsWith(")") && s.length() >= 2) s = s.substring(1, s.length() - 1);
        int iX = s.indexOf("\u2a32");
        if (iX < 0) return +1;
        int iSign = Math.max(s.lastIndexOf('+', Math.max(0, iX - 1)), s.lastIndexOf('-', Math.max(0, iX - 1)));
        char sign = iSign >= 0 ? s.charAt(iSign) : '+';
        if (sign == '-') return -1;
        if (iX > 0 && s.charAt(iX - 1) == '-') return -1;
        String a = s.substring(iSign + 1 >= 0 ? iSign + 1 : 0, iX);
        if (a.isEmpty()) return +1;
        if (a.equals("+")) return +1;
        if (a.equals("-")) return -1;
        if (a.startsWith("-")) return -1;
        return +1;
    }

    /**
     * Needs three entries in listNgoacs. Each factor is parsed as its own equation by one fresh
     * parser. Roots are collected in the order a, b, c, and repeats are not removed here.
     */
    private NghiemTraVe getNghiemNgoac3(String raw) throws Exception {
        PaserEquation2 p = new PaserEquation2(baseLanguage);
        String a = listNgoacs.get(0);
        String b = listNgoacs.get(1);
        String c = listNgoacs.get(2);
        NghiemTraVe ra = p.parser(a);
        NghiemTraVe rb = p.parser(b);
        NghiemTraVe rc = p.parser(c);
        String detail = "" + Utils.math(raw);
        detail += "\u2a5a<=> " + Utils.math(a) + " = 0   Or  " + Utils.math(b) + "  = 0   Or  " + Utils.math(c) + "  = 0 ";
        detail += "\u2a5a\u2219 " + ra.getDetail();
        detail += "\u2a5a";
        detail += "\u2a5a\u2219 " + rb.getDetail();
        detail += "\u2a5a";
        detail += "\u2a5a\u2219 " + rc.getDetail();
        List<Nghiem> list = new ArrayList<>(Arrays.asList(ra.getNghiems()));
        list.addAll(Arrays.asList(rb.getNghiems()));
        list.addAll(Arrays.asList(rc.getNghiems()));
        Nghiem[] nghiems = new Nghiem[list.size()];
        for (int i = 0; i < list.size(); i++) nghiems[i] = list.get(i);
        return parserNghiem(raw, nghiems, detail);
    }

    private ModelTypeNum calcValue(String s) throws MyException, NumberException, MyExceptionState {
        return UtilsCalc.calcResult(s, 0);
    }

    /**
     * Splits at the first "=", and any later "=" stays in the right side. An evaluation failure on
     * either side is rethrown as MyExceptionState.
     */
    public static boolean checkNghiem(String nghiem) throws MyExceptionState {
        int index = nghiem.indexOf("=");
        String a = nghiem.substring(0, index);
        String b = nghiem.substring(index + 1);
        try {
            return UtilsCalc.calcResult(a, 0).compareTo(UtilsCalc.calcResult(b, 0));
        } catch (Exception e) {
            throw new MyExceptionState("Error calc true false");
        }
    }

    private String parser2(String s) {
        s = Utils.removeZ(s);
        s = UtilsCalc.fixDauLap(s);
        s = tinhCap1(s);
        while (s.contains("\u2244")) {
            s = s.replaceAll("\u2244", "");
        }
        while (s.contains("\u00d7")) {
            s = s.replaceAll("\u00d7", "");
        }
        return s;
    }

    String tinhCap1(String s) {
        String dangXet = UtilsCalc.getTraiNhatCap1(s, calcs);
        // Each pass replaces the leftmost construct with a placeholder. tinhToanCap1 returns s
        // unchanged for a token it does not handle, so getTraiNhatCap1 must return only handled
        // tokens or this loop never ends.
        while (!dangXet.isEmpty()) {
            s = tinhToanCap1(s, dangXet);
            dangXet = UtilsCalc.getTraiNhatCap1(s, calcs);
        }
        return s;
    }

    private String tinhToanCap1(String s, String xet) {
        if (xet.equals("(")) {
            return calcNgoac(s);
        } else if (xet.equals("\u225a")) {
            return calcPhanSo(s);
        } else if (xet.equals("\u2ab1")) {
            return calcCan2(s);
        } else if (xet.equals("\u2ab3")) {
            return calcCanN(s);
        } else if (xet.equals("\u2ab5")) {
            return calcMu(s);
        } else if (xet.equals("\u21e5")) {
            return calcLog(s);
        } else if (xet.equals("\u21e8")) {
            return calcLogN(s);
        }
        return s;
    }

    private String getDataInNgoac(String s, int start, char unicodeBD, char unicodeKT) {
        return s.substring(start, Utils4.getEndCharTien(unicodeBD, unicodeKT, s, start));
    }

    private String calcLog(String s) {
        int index = s.indexOf("\u21e5");
        String data = getDataInNgoac(s, index + 1, '\u21e5', ')');
        int update = Utils.getEnd(s, data.length() + index);
        String run = "10\u22bd" + data;
        listLog.add(run);
        return UtilsCalc.changeValues(s, index, update, "\u29f0");
    }

    private String calcLogN(String s) {
        int index = s.indexOf("\u21e8");
        if (index < 0) {
            return s;
        }
        String data = getValueInItem(s, "\u21e8", '\u2aae', index + 1);
        // The span covers opener, content and closer. The content without its delimiters is then
        // split into two operands.
        int update = index + data.length();
        data = data.substring(1, data.length() - 1);
        String[] split = Utils4.splitValue(data);
        String run = split[0] + "\u22bd" + split[1];
        listLog.add(run);
        return UtilsCalc.changeValues(s, index, update, "\u29f0");
    }

    private String calcCan2(String s) {
        int index = s.indexOf("\u2ab1");
        if (index < 0) {
            return s;
        }
        String data = getValueInItem(s, "\u2ab1", '\u2ab2', index + 1);
        String run = "2\u22bd" + data.substring(1, data.length() - 1);
        int update = index + run.length();
        int start = Utils4.getTraiCan(s, index);
        // When Utils4.getTraiCan returns a start left of index, the text between becomes the first
        // operand. The replaced range then begins at start, so that prefix is consumed together
        // with the root.
        if (start < index) {
            String canTruoc = s.substring(start, index);
            if (canTruoc.endsWith("\u2244") || canTruoc.endsWith("\u00d7")) {
                canTruoc = canTruoc.substring(0, canTruoc.length() - 1);
            }
            run = canTruoc + "\u22bd" + run;
        }
        listCanN.add(run);
        return UtilsCalc.changeValues(s, start, update, "\u2a31");
    }

    private String calcCanN(String s) {
        int index = s.indexOf("\u2ab3");
        if (index < 0) {
            return s;
        }
        String data = getValueInItem(s, "\u2ab3", '\u2ab4', index + 1);
        int update = index + data.length();
        data = data.substring(1, data.length() - 1);
        String[] split = Utils4.splitValue(data);
        String run = split[0] + "\u22bd" + split[1];
        int start = Utils4.getTraiCan(s, index);
        if (start < index) {
            String canTruoc = s.substring(start, index);
            if (canTruoc.endsWith("\u2244") || canTruoc.endsWith("\u00d7")) {
                canTruoc = canTruoc.substring(0, canTruoc.length() - 1);
            }
            run = canTruoc + "\u22bd" + run;
        }
        listCanN.add(run);
        return UtilsCalc.changeValues(s, start, update, "\u2a31");
    }

    private String calcMu(String s) {
        int index = s.indexOf("\u2ab5");
        if (index < 0) {
            return s;
        }
        String data = getValueInItem(s, "\u2ab5", '\u2ab6', index + 1);
        int update = index + data.length();
        data = data.substring(1, data.length() - 1);
        String[] split = Utils4.splitValue(data);
        String run = split[0] + "\u22bd" + split[1];
        int start = Utils4.getTraiCan(s, index);
        if (start < index) {
            String canTruoc = s.substring(start, index);
            if (canTruoc.endsWith("\u2244") || canTruoc.endsWith("\u00d7")) {
                canTruoc = canTruoc.substring(0, canTruoc.length() - 1);
            }
            run = canTruoc + "\u22bd" + run;
        }
        listMus.add(run);
        return UtilsCalc.changeValues(s, start, update, "\u29aa");
    }

    /**
     * Immutable pair of an int and a BigDecimal.
     */
    private static class Xmu {

        final int mu;
        final BigDecimal hs;

        public Xmu(int mu, BigDecimal hs) {
            this.mu = mu;
            this.hs = hs;
        }

    }

    private String calcPhanSo(String s) {
        int index = s.indexOf("\u225a");
        if (index < 0) {
            return s;
        }
        String data = getValueInItem(s, "\u225a", '\u225c', index + 1);
        int update = index + data.length();
        data = data.substring(1, data.length() - 1);
        String[] split = Utils4.splitValue(data);
        String run = split[0] + "\u22bd" + split[1];
        listPhanSo.add(run);
        return UtilsCalc.changeValues(s, index, update, "\u29c4");
    }

    /**
     * The result includes the opener and the closer, so callers drop its first and last character
     * to get the content.
     */
    private String getValueInItem(String s, String unicodeBD, char unicodeKT, int start) {
        if (unicodeKT == ')') {
            return unicodeBD + Utils.getSin(s, start) + unicodeKT;
        } else {
            return unicodeBD + Utils4.getDataInChar(s, start, unicodeBD.charAt(0), unicodeKT) + unicodeKT;
        }
    }

    private String calcNgoac(String s) {
        int index = s.indexOf("(");
        if (index < 0) {
            return s;
        }
        String data = Utils.getSin(s, index + 1);
        // This skips the opening bracket, the content and the closing bracket. For "(ab)" at index
        // 0, update is 4, the first position after ")".
        int update = index + data.length() + 2;
        if (update < s.length() - 1) {
            // a bracket directly followed by an exponent becomes a power entry
            if (s.charAt(update) == '\u2ab5') {
                int endMu = Utils4.getEndCharTien('\u2ab5', '\u2ab6', s, update + 1);
                String mu = s.substring(update + 1, endMu);
                listMus.add(data + "\u22bd" + mu);
                return UtilsCalc.changeValues(s, index, endMu + 1, "\u29aa");
            }
        }
        // Entries are added in the order brackets are reduced. solveProductVsZero and
        // getNghiemNgoac3 read them by that index.
        listNgoacs.add(data);
        return UtilsCalc.changeValues(s, index, update, "\u29a9");
    }

    private String getDau(int dau) {
        if (dau == 1) {
            return "<";
        } else if (dau == 2) {
            return "\u2264";
        } else if (dau == 3) {
            return ">";
        } else if (dau == 4) {
            return "\u2265";
        }
        return "=";
    }

    /**
     * Uses the same codes as getDau with the direction reversed. Codes outside 1 to 4 give "=".
     */
    private String getDauDao(int dau) {
        if (dau == 1) {
            return ">";
        } else if (dau == 2) {
            return "\u2265";
        } else if (dau == 3) {
            return "<";
        } else if (dau == 4) {
            return "\u2264";
        }
        return "=";
    }

    /**
     * Unlike getDau, an unknown code gives "?" instead of "=".
     */
    private String mapOp(int dauCode) {
        switch (dauCode) {
        case 0: return "=";
        case 1: return "<";
        case 2: return "\u2264";
        case 3: return ">";
        case 4: return "\u2265";
        default: return "?";
        }
    }
}
