package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.string.BaseLanguage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PaserEquation2 {

    private final String mu;
    private final List<String> listCanN;
    private final List<String> listPhanSo;
    private final List<String> listNgoacs;
    private final List<String> listMus;
    private final List<String> listLog;
    private final BaseLanguage baseLanguage;

    /**
     * Runs a series of specialised solvers chosen by the shape strings d, l and l1. The first
     * non-null result wins, so an earlier case hides any later case that would also match. Returns
     * null when no shape applies.
     */
    private NghiemTraVe phantichChuaCan(String eq, String d, String l, String l1, String eq0, int level) {
        if (d.equals("\u2a31=\u29eb")) {
            NghiemTraVe nghiemTraVe = getNghiemCanN(eq, eq0, level);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }

        if (d.equals("\u2a31=\u2a31")) {
            NghiemTraVe nghiemTraVe = getNghiemCanN2(eq);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }

        int sizeCan = listCanN.size();
        int sizeMus = listMus.size();
        int sizePT = listPhanSo.size();
        int sizeNgoacs = listNgoacs.size();

        if (sizeMus == 0 & sizeCan == 1 & sizePT == 0 & sizeNgoacs == 0) {
            if (level != 0 && l.equals("\u2a31")) {
                try {
                    String[] sp = listCanN.get(0).split("\u22bd");
                    String bac;
                    String can;
                    String vePhai;
                    if (sp.length == 3) {
                        String heSo = sp[0];
                        bac = sp[1];
                        can = sp[2];
                        vePhai = Utils.frac(l1, heSo);
                    } else {
                        bac = sp[0];
                        can = sp[1];
                        vePhai = l1;
                    }
                    // Only degree "2" goes to the dedicated solver. Other degrees, and any
                    // exception, fall through to the general rearrangement below.
                    if (bac.equals("2")) {
                        List<String> list = getListCongTru(vePhai);
                        List<String> rguon = rutgonListCongTru(list);
                        // getNhan(rguon, rguon) passes the simplified other side multiplied by
                        // itself.
                        return solveSqrtFxVsLinear_SingleParser(eq, can, vePhai, getNhan(rguon, rguon), level);
                    }
                } catch (Exception e) {
                    // Không giải riêng được: chuyển sang cách tổng quát bên dưới
                }
            }
            String a = l.equals("\u29eb") ? eq0 : l;
            String b = l1.equals("\u29eb") ? eq0 : l1;

            if (a.contains("-\u2a31")) {
                a = a.replaceAll("-\u2a31", "");
                a += getDaoDau(b);
                b = "\u2a31";
            } else if (a.contains("+\u2a31")) {
                a = a.replaceAll("\\+\u2a31", "");
                b += getDaoDau(a);
                a = "\u2a31";
            } else if (a.startsWith("\u2a31")) {
                a = a.replaceAll("\u2a31", "");
                b += getDaoDau(a);
                a = "\u2a31";
            } else if (b.contains("-\u2a31")) {
                b = b.replaceAll("-\u2a31", "");
                b += getDaoDau(a);
                a = "\u2a31";
            } else if (b.contains("+\u2a31")) {
                a += getDaoDau(b.replaceAll("\\+\u2a31", ""));
                b = "\u2a31";
            } else if (b.startsWith("\u2a31")) {
                a += getDaoDau(b.replaceAll("\u2a31", ""));
                b = "\u2a31";
            }
            // Removing a term can leave a dangling sign, e.g. "3+" becomes "3". Only one trailing
            // character is cut.
            if (b.endsWith("+") || b.endsWith("-")) {
                b = b.substring(0, b.length() - 1);
            }
            if (a.endsWith("+") || a.endsWith("-")) {
                a = a.substring(0, a.length() - 1);
            }
            NghiemTraVe nghiemTraVe = nghiemContainCan(eq, a, b, level);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }

        if ((l.equals("\u2a31") || l1.equals("\u2a31")) && sizeCan == 1) {
            NghiemTraVe nghiemTraVe = nghiemContainCan(eq, l, l1, level);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }

        if (l.equals("\u2a31+\u2a31") & !l1.contains("\u2a31")) {
            NghiemTraVe nghiemTraVe = getNghiemCanN4(eq, l1.equals("\u29eb") ? eq0 : l1);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        } else if (l1.equals("\u2a31+\u2a31") & !l.contains("\u2a31")) {
            NghiemTraVe nghiemTraVe = getNghiemCanN4(eq, l.equals("\u29eb") ? eq0 : l);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }
        // Reads the first two listCanN entries in order.
        if (l.equals("\u2a31-\u2a31") & l1.equals("\u29eb")) {
            NghiemTraVe nghiemTraVe = getNghiemCanN6(eq, listCanN.get(0), listCanN.get(1), eq0);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }
        // The shapes below pass the three listCanN entries to getNghiemCanN5 in different orders.
        // Changing an order changes which entry fills which parameter.
        if (l.equals("\u2a31+\u2a31") & l1.equals("\u2a31")) {
            NghiemTraVe nghiemTraVe = getNghiemCanN5(eq, listCanN.get(0), listCanN.get(1), listCanN.get(2));
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }
        if (l1.equals("\u2a31+\u2a31") & l.equals("\u2a31")) {
            String a = listCanN.get(0);
            String b = listCanN.get(1);
            String c = listCanN.get(2);
            NghiemTraVe nghiemTraVe = getNghiemCanN5(eq, c, a, b);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }
        if (l.equals("\u2a31-\u2a31") & l1.equals("\u2a31")) {
            String a = listCanN.get(0);
            String b = listCanN.get(1);
            String c = listCanN.get(2);
            NghiemTraVe nghiemTraVe = getNghiemCanN5(eq, c, b, a);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }

        if (l1.equals("\u2a31-\u2a31") & l.equals("\u2a31")) {
            String a = listCanN.get(0);
            String b = listCanN.get(1);
            String c = listCanN.get(2);
            NghiemTraVe nghiemTraVe = getNghiemCanN5(eq, a, c, b);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }
        // null tells the caller that no root pattern matched.
        return null;
    }

    /**
     * null counts as not constant.
     */
    private boolean isConstNoX(String s) {
        return s != null && !s.contains("\u2a32");
    }

    private ModelTypeNum evalNum(String expr) throws Exception {
        return calcValue(expr);
    }

    private NghiemTraVe getNghiemPhanSoIneq(String nghiemS, int operator) {
        if (listPhanSo.size() != 2) {
            return null;
        }
        final String opStr = mapOp(operator);

        // Tách 2 phân số dạng "tử⊽mẫu"
        String[] P1 = listPhanSo.get(0).split("\u22bd");
        String[] P2 = listPhanSo.get(1).split("\u22bd");

        String sTu1 = P1[0], sMau1 = P1[1];
        String sTu2 = P2[0], sMau2 = P2[1];

        StringBuilder detail = new StringBuilder();
        detail.append(Utils.math(nghiemS));

        PaserEquation2 cas;
        try {
            cas = new PaserEquation2(baseLanguage);

            // Điều kiện: mẫu ≠ 0
            StringBuilder sbExclude = new StringBuilder();
            // Excluded values come from each denominator's roots. If solving a denominator fails,
            // only this condition text is skipped and the solving continues.
            try {
                if (!isConstNoX(sMau1)) {
                    NghiemTraVe n1 = cas.parser(sMau1 + " = 0");
                    if (n1 != null && n1.getNghiems() != null) {
                        for (Nghiem nn : n1.getNghiems()) {
                            sbExclude.append("x ≠ ").append(nn.getNghiem().getDisplayReal()).append(" &");
                        }
                    }
                }
                if (!isConstNoX(sMau2)) {
                    NghiemTraVe n2 = cas.parser(sMau2 + " = 0");
                    if (n2 != null && n2.getNghiems() != null) {
                        for (Nghiem nn : n2.getNghiems()) {
                            sbExclude.append("x ≠ ").append(nn.getNghiem().getDisplayReal()).append(" &");
                        }
                    }
                }
                if (sbExclude.length() > 0) {
                    // bỏ dấu '&' cuối
                    if (sbExclude.charAt(sbExclude.length() - 1) == '&') {
                        sbExclude.setLength(sbExclude.length() - 1);
                    }
                    detail.append("\u2a5a").append(Utils.math("( " + sbExclude + " )"));
                } else {
                    // Không có giá trị loại trừ: ghi điều kiện mẫu ≠ 0 dạng chung
                    detail.append("\u2a5a").append(Utils.math("( " + sMau1 + " ≠ 0  &  " + sMau2 + " ≠ 0 )"));
                }
            } catch (Exception ignore) {
                // Bỏ qua phần điều kiện nếu không giải được mẫu
            }

            // Quy đồng: tu1*mau2  opStr  tu2*mau1 (bỏ tử bằng 1)
            String lhs = sTu1.equals("1")
                    ? Utils.getAddNgoac(sMau2)
                    : Utils.getAddNgoac(sTu1) + "×" + Utils.getAddNgoac(sMau2);
            // Cross-multiplies a/b op c/d into a×d op c×b, and drops a numerator equal to "1". For
            // example 1/(x−1) and 2/(x+1) give lhs "(x+1)" and rhs "2×(x−1)".
            String rhs = sTu2.equals("1")
                    ? Utils.getAddNgoac(sMau1)
                    : Utils.getAddNgoac(sTu2) + "×" + Utils.getAddNgoac(sMau1);

            // Tập xác định theo từng mẫu
            SetWrap tap1, tap2;

            if (isConstNoX(sMau1)) {
                ModelTypeNum v1 = evalNum(sMau1);
                if (v1.signum() == 0) {
                    // Mẫu = 0 → vô giá trị
                    detail.append("\u2a5a").append("⇒ ").append(Utils.math(sMau1 + " ≡ 0 ⇒ ∅"));
                    return new NghiemTraVe(new Nghiem[0], detail.toString());
                }
                tap1 = SetWrap.allR();
            } else {
                tap1 = runSingle(cas, sMau1 + " > 0").union(runSingle(cas, sMau1 + " < 0"));
            }

            if (isConstNoX(sMau2)) {
                ModelTypeNum v2 = evalNum(sMau2);
                if (v2.signum() == 0) {
                    // Mẫu = 0 → vô giá trị
                    detail.append("\u2a5a").append("⇒ ").append(Utils.math(sMau2 + " ≡ 0 ⇒ ∅"));
                    return new NghiemTraVe(new Nghiem[0], detail.toString());
                }
                tap2 = SetWrap.allR();
            } else {
                tap2 = runSingle(cas, sMau2 + " > 0").union(runSingle(cas, sMau2 + " < 0"));
            }

            // nguHan holds the values where both denominators are non-zero.
            SetWrap nguHan = tap1.intersect(tap2);

            // Chia nhánh theo dấu tích mẫu
            SetWrap caseDuong;
            SetWrap caseAm;

            // When both denominators are constant, the product's sign is fixed, so only one branch
            // can be non-empty. A zero product ends with no solutions.
            boolean ca2le = isConstNoX(sMau1) && isConstNoX(sMau2);

            if (ca2le) {
                int dau = evalNum(sMau1).signum() * evalNum(sMau2).signum();
                if (dau > 0) {
                    caseDuong = SetWrap.allR();
                    caseAm = SetWrap.empty();
                    detail.append("\u2a5a").append(Utils.math("(" + sMau1 + "·" + sMau2 + " > 0) ⇒ x ∈ ℝ"));
                } else if (dau < 0) {
                    caseDuong = SetWrap.empty();
                    caseAm = SetWrap.allR();
                    detail.append("\u2a5a").append(Utils.math("(" + sMau1 + "·" + sMau2 + " < 0) ⇒ x ∈ ℝ"));
                } else {
                    detail.append("\u2a5a").append(Utils.math("(" + sMau1 + "·" + sMau2 + " ≡ 0) ⇒ ∅"));
                    return new NghiemTraVe(new Nghiem[0], detail.toString());
                }
            } else {
                String tich = Utils.getAddNgoac(sMau1) + "×" + Utils.getAddNgoac(sMau2);
                // Multiplying both sides by the product of the denominators keeps the relation
                // where the product is positive and reverses it where it is negative. These two
                // sets pick the branch.
                caseDuong = runSingle(cas, tich + " > 0");
                caseAm = runSingle(cas, tich + " < 0");
            }

            // Tính nghiệm từng nhánh
            if (operator == 0) {
                String opEq = "=";
                SetWrap bptEq = runSingle(cas, lhs + " " + opEq + " " + rhs);

                // Giao với tập xác định
                SetWrap nghiemBPT = nguHan.intersect(bptEq);

                // Hiển thị
                detail.append("\u2a5a").append("⇒ ").append(Utils.math(
                        cur(lhs + " " + opEq + " " + rhs, sMau1 + " ≠ 0", sMau2 + " ≠ 0")));

                detail.append("\u2a5a").append("<=> ").append(Utils.math(cur(joinLines(linesOf(bptEq)))));
                detail.append("\u2a5a").append("<=> ").append(Utils.math(solutionLine(nghiemBPT)));

                return new NghiemTraVe(nghiemBPT.toNghiemArray(), detail.toString());
            } else {

                // The negative branch is solved with the reversed relation. For example, "<" is
                // solved as ">" wherever the product is below zero.
                String opChieuNguoc = invertOp(opStr);

                // Nhánh tích mẫu > 0 → cùng chiều
                SetWrap nghiemDuongNode = nguHan.intersect(caseDuong)
                        .intersect(runSingle(cas, lhs + " " + opStr + " " + rhs));

                // Nhánh tích mẫu < 0 → ngược chiều
                SetWrap nghiemAmNode = nguHan.intersect(caseAm)
                        .intersect(runSingle(cas, lhs + " " + opChieuNguoc + " " + rhs));

                // Hợp nhánh
                SetWrap nghiemBPT = nghiemDuongNode.union(nghiemAmNode);

                // Hiển thị: xét hai nhánh theo dấu tích mẫu
                String tichDieuKien = Utils.getAddNgoac(sMau1) + "×" + Utils.getAddNgoac(sMau2);

                String nhanhDuong = cur(
                        ca2le ? tichDieuKien + " > 0"
                                : Utils.getAddNgoac(sMau1) + "×" + Utils.getAddNgoac(sMau2) + " > 0",
                        lhs + " " + opStr + " " + rhs,
                        sMau1 + " ≠ 0", sMau2 + " ≠ 0");
                String nhanhAm = cur(
                        ca2le ? tichDieuKien + " < 0"
                                : Utils.getAddNgoac(sMau1) + "×" + Utils.getAddNgoac(sMau2) + " < 0",
                        lhs + " " + opChieuNguoc + " " + rhs,
                        sMau1 + " ≠ 0", sMau2 + " ≠ 0");

                detail.append("\u2a5a").append("⇒ ").append(Utils.math(nv(nhanhDuong, nhanhAm)));

                detail.append("\u2a5a").append("<=> ").append(Utils.math(nv(
                        cur(joinLines(linesOf(caseDuong)),
                                joinLines(linesOf(runSingle(cas, lhs + " " + opStr + " " + rhs)))),
                        cur(joinLines(linesOf(caseAm)),
                                joinLines(linesOf(runSingle(cas, lhs + " " + opChieuNguoc + " " + rhs)))))));

                detail.append("\u2a5a").append("<=> ").append(Utils.math(
                        nv(joinLines(linesOf(nghiemDuongNode)), joinLines(linesOf(nghiemAmNode)))));

                detail.append("\u2a5a").append("<=> ").append(Utils.math(solutionLine(nghiemBPT)));

                return new NghiemTraVe(nghiemBPT.toNghiemArray(), detail.toString());
            }

        } catch (Exception e) {
            return null;
        }
    }

    private String[] calcData(String s) throws MyException, NumberException, MyExceptionState {
        if (s.contains("\u2a32")) {
            return new String[]{s, s};
        }
        ModelTypeNum py = UtilsCalc.calcResult(s, 0);
        return new String[]{py.getDataCalc(), py.getDisplayReal()};
    }

    /**
     * Each loop ends only if calcLog or calcLogN removes at least one occurrence per call.
     */
    private NghiemTraVe phantichLogChung(String eq) {
        String eqLog = eq;
        while (eqLog.contains("\u21e5")) {
            eqLog = calcLog(eqLog);
        }
        while (eqLog.contains("\u21e8")) {
            eqLog = calcLogN(eqLog);
        }
        int size = listLog.size();
        // With one log or none, this method returns null.
        if (size > 1) {
            // Các log phải cùng cặp (cơ số, đối số), có thể đảo chỗ
            HashMap<String, String> map = new HashMap<>();
            String[] first = listLog.get(0).split("\u22bd");
            String coSo = first[0];
            String doiSo = first[1];
            map.put(coSo, coSo);
            map.put(doiSo, doiSo);
            boolean nghichDao = false;
            // Every later log must use the same pair as the first, either in the same order or
            // swapped. Any other pair returns null. nghichDao records that a swapped one was seen.
            for (int k = 1; k < size; k++) {
                String[] sp = listLog.get(k).split("\u22bd");
                String c = sp[0];
                String d = sp[1];
                if (coSo.equals(d) && doiSo.equals(c)) {
                    nghichDao = true;
                } else if (!coSo.equals(c) || !doiSo.equals(d)) {
                    return null;
                }
                if (!map.containsKey(c)) {
                    map.put(c, c);
                }
                if (!map.containsKey(d)) {
                    map.put(d, d);
                }
            }
            // map collects the distinct base and argument strings. The substitution runs only when
            // exactly two distinct strings appear.
            if (map.size() == 2) {
                if (nghichDao) {
                    if (!coSo.contains("\u2a32")) {
                        doiSo = "";
                        coSo = "";
                    }
                    try {
                        // log_a(b) = 1 / log_b(a)
                        String head = "" + Utils.math(eq);
                        String logAB = Utils.logN(coSo, doiSo);
                        String nghichDaoLog = Utils.frac("1", Utils.logN(doiSo, coSo));
                        // Pattern.quote and Matcher.quoteReplacement make replaceAll treat the log
                        // text literally. Without them, parentheses, '+', '\\' or '$' in that text
                        // would be read as regex syntax.
                        String eqMoi = eq.replaceAll(Pattern.quote(logAB), Matcher.quoteReplacement(nghichDaoLog));
                        NghiemTraVe ve = new PaserEquation2(baseLanguage).parser(eqMoi);
                        String text = head + "\u2a5a" + Utils.math(logAB) + " = " + Utils.math(nghichDaoLog);
                        return new NghiemTraVe(ve.getNghiems(), text + ve.getDetail());
                    } catch (Exception e) {
                        return null;
                    }
                }
                // Đặt t = log_a(b)
                String eqX = eqLog.replaceAll("\u29f0", "\u2a32");
                String eqT = eqLog.replaceAll("\u29f0", "t");
                StringBuilder detail = new StringBuilder();
                detail.append(Utils.math(eq));
                detail.append("\u2a5a( t = ").append(Utils.math(Utils.logN(coSo, doiSo))).append(" )\u2a5a=> ");
                detail.append(Utils.math(eqT));
                try {
                    NghiemTraVe ve = new PaserEquation2(baseLanguage).parser(eqX, "t");
                    // When t has no roots, this returns null rather than an empty result.
                    if (ve.getNghiems().length > 0) {
                        detail.append("\u2a5a").append(ve.getDetail());
                        List<Nghiem> list = new ArrayList<>();
                        for (Nghiem nghiem : ve.getNghiems()) {
                            String eqDoiSo = doiSo + "=" + Utils.mu(coSo, nghiem.getNghiem().getDataCalc());
                            String displayReal = nghiem.getNghiem().getDisplayReal();
                            detail.append("\u2a5a\u2219 t = ").append(Utils.math(displayReal));
                            detail.append("\u2a5a").append("=> ").append(Utils.math(Utils.logN(coSo, doiSo)))
                                    .append(" = ").append(Utils.math(displayReal));
                            // When t = 1, the step is shown as doiSo = coSo instead of a power to
                            // 1.
                            if (displayReal.equals("1")) {
                                detail.append("\u2a5a").append("=> ").append(Utils.math(doiSo)).append(" = ")
                                        .append(Utils.math(coSo));
                            } else {
                                detail.append("\u2a5a").append("=> ").append(Utils.math(doiSo)).append(" = ")
                                        .append(Utils.math(Utils.mu(coSo, displayReal)));
                            }
                            if (!doiSo.equals("\u2a32")) {
                                NghiemTraVe veDoiSo = new PaserEquation2(baseLanguage).parser(eqDoiSo);
                                list.addAll(Arrays.asList(veDoiSo.getNghiems()));
                                detail.append("\u2a5a");
                                detail.append(veDoiSo.getDetail());
                            } else {
                                String giaTri;
                                if (displayReal.equals("1")) {
                                    giaTri = coSo;
                                } else {
                                    giaTri = Utils.mu(coSo, nghiem.getNghiem().getDataCalc());
                                }
                                ModelTypeNum num;
                                // Tries a plain decimal parse first. If giaTri is an expression
                                // such as a power, it is evaluated and the value shown. If that
                                // also fails, the whole result is null.
                                try {
                                    num = ModelTypeNum.instanceNum(BigNumber.parseBigDecimal(giaTri));
                                } catch (Exception e) {
                                    try {
                                        num = UtilsCalc.calcResult(giaTri, 0);
                                        detail.append("\u2a5a").append("=> ").append("\u2a32").append(" = ")
                                                .append(Utils.math(num.getDisplayReal()));
                                    } catch (Exception e1) {
                                        return null;
                                    }
                                }
                                list.add(new Nghiem(num, "="));
                            }
                        }
                        return new NghiemTraVe(list.toArray(new Nghiem[0]), detail.toString());
                    }
                    return null;
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }
}
