package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.ModelTypeNumUtils;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.enum_app.TYPE_GRAPH;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.model.graph.ModelGraph;
import com.calnera.calculator580pro.string.BaseLanguage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaserEquation {

    private final BaseLanguage baseLanguage;

    /**
     * Solves a * x^n op 0 for the operator code in type and writes each step into the detail text.
     * Roots come back as comparisons of x against 0.
     */
    private NghiemTraVe solveAX(ModelTypeNum a, ModelTypeNum b, int type) throws NumberException, MyExceptionState {
        String aT = a.getDisplay();
        String bT = b.getDisplay();
        String symbol = mapOp(type);

        StringBuilder sb = new StringBuilder(" ");
        sb.append(Utils.math(aT + Utils.mu("\u2a32", bT))).append(" ").append(symbol).append(" 0");

        int sA = a.signum();

        boolean bEven;
        try {
            // If the exponent is not an exact int, intValueExact throws. The exponent is then
            // treated as odd, and a note is added to the steps.
            bEven = Math.abs(b.intValueExact()) % 2 == 0;
        } catch (Exception e) {
            bEven = false;
            sb.append("⩚∙ ∙ n’s integrality is undetermined — we proceed assuming n is odd.");
        }

        // 0 * x^n [op] 0
        if (sA == 0) {
            // With a = 0 the left side is 0, so the answer depends only on whether 0 op 0 holds.
            // An empty Nghiem array means both "no solution" and "every real x"; only the detail
            // text tells them apart.
            switch (type) {
                case 1 -> {
                    sb.append("⩚⇒ ").append(Utils.math(aT)).append(" = 0 ⇒ ∅");
                    return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                }
                case 2 -> {
                    sb.append("⩚⇒ ").append(Utils.math(aT)).append(" = 0 ⇒ \u2a32 ∈ R");
                    return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                }
                case 3 -> {
                    sb.append("⩚⇒ ").append(Utils.math(aT)).append(" = 0 ⇒ ∅");
                    return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                }
                case 4 -> {
                    sb.append("⩚⇒ ").append(Utils.math(aT)).append(" = 0 ⇒ \u2a32 ∈ R");
                    return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                }
                case 0 -> {
                    sb.append("⩚⇒ ").append(Utils.math(aT)).append(" = 0 ⇒ \u2a32 ∈ R");
                    return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                }
                default -> {
                    sb.append("⩚⇒ Invalid operator.");
                    return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                }
            }
        }

        // a != 0: the parity of the exponent decides the sign of x^n
        if (bEven) {
            // x^n ≥ 0; = 0 ⇔ x = 0
            sb.append("⩚⇒ ").append(Utils.math(Utils.mu("\u2a32", bT))).append(" ≥ 0, = 0 <=> \u2a32 = 0.");
            // With an even exponent, x^n is zero only at x = 0. For a > 0 each operator therefore
            // reduces to one of four answers: nothing, x = 0, every x except 0, or every x.
            if (sA > 0) {
                switch (type) {
                    case 1 -> {
                        sb.append("⩚⇒ ∅");
                        return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                    }
                    case 2 -> {
                        sb.append("⩚⇒ \u2a32 = 0");
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")}, sb.toString());
                    }
                    case 3 -> {
                        sb.append("⩚⇒ \u2a32 ∈ R \\ {0}");
                        return new NghiemTraVe(new Nghiem[]{
                                new Nghiem(ModelTypeNum.instanceNum(0), mapOp(1)),
                                new Nghiem(ModelTypeNum.instanceNum(0), mapOp(3))}, sb.toString());
                    }
                    case 4 -> {
                        sb.append("⩚⇒ \u2a32 ∈ R");
                        return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                    }
                    case 0 -> {
                        sb.append("⩚⇒ \u2a32 = 0");
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")}, sb.toString());
                    }
                    default -> {
                        sb.append("⩚⇒ Invalid operator.");
                        return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                    }
                }
            }
            // Reached only for a < 0 with an even exponent. The outcomes mirror the a > 0 switch
            // with the operator flipped; for example, case 1 gives every x except 0 instead of
            // nothing.
            switch (type) {
                case 1 -> {
                    sb.append("⩚⇒ \u2a32 ∈ R \\ {0}");
                    return new NghiemTraVe(new Nghiem[]{
                            new Nghiem(ModelTypeNum.instanceNum(0), mapOp(1)),
                            new Nghiem(ModelTypeNum.instanceNum(0), mapOp(3))}, sb.toString());
                }
                case 2 -> {
                    sb.append("⩚⇒ \u2a32 ∈ R");
                    return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                }
                case 3 -> {
                    sb.append("⩚⇒ ∅");
                    return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                }
                case 4 -> {
                    sb.append("⩚⇒ \u2a32 = 0");
                    return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")}, sb.toString());
                }
                case 0 -> {
                    sb.append("⩚⇒ \u2a32 = 0");
                    return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")}, sb.toString());
                }
                default -> {
                    sb.append("⩚⇒ Invalid operator.");
                    return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                }
            }
        } else {
            sb.append("⩚⇒ sgn(").append(Utils.math(Utils.mu("\u2a32", bT))).append(") = sgn(\u2a32).");
            String resVal = symbol;
            // For odd n, a*x^n has the sign of a*x, so a negative a flips the operator. sA is
            // never 0 here because a = 0 has already returned.
            if (sA <= 0) {
                resVal = invertOp(resVal);
            }
            // If the resulting operator is "=", the only solution is x = 0.
            if ("=".equals(resVal)) {
                sb.append("⩚⇒ \u2a32 = 0");
                return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")}, sb.toString());
            }
            sb.append("⩚⇒ \u2a32 ").append(resVal).append(" 0");
            return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), resVal)}, sb.toString());
        }
    }

    //_______________________________________________________________________________

    // region BAC 3

    private NghiemTraVe solveBac3(List<ModelX> models, int dieuKienPhuongTrinh)
            throws MyException, NumberException, MyExceptionState {
        String a = "0";
        String b = "0";
        String c = "0";
        String d = "0";
        for (ModelX m : models) {
            // Each term's exponent must evaluate to an exact integer. Exponents outside 0..3 are
            // ignored, a missing power keeps coefficient "0", and a repeated power keeps the last
            // term's coefficient.
            int value = calcModelX(m, false).intValueExact();
            if (value == 3) {
                a = m.getACalc();
            } else if (value == 2) {
                b = m.getACalc();
            } else if (value == 1) {
                c = m.getACalc();
            } else if (value == 0) {
                d = m.getACalc();
            }
        }

        ModelTypeNum ta = calcValue(a);
        ModelTypeNum tb = calcValue(b);
        ModelTypeNum tc = calcValue(c);
        ModelTypeNum td = calcValue(d);

        NghiemTraVe res = giaiPhuongTrinhBac3(
                ta, tb, tc, td,
                dieuKienPhuongTrinh
        );
        res.setGraph(new ModelGraph(TYPE_GRAPH.BAC3, ta, tb, tc, td));
        return res;
    }

    public NghiemTraVe giaiPhuongTrinhBac3(ModelTypeNum a1, ModelTypeNum b1, ModelTypeNum c1, ModelTypeNum d1,
                                           int dieuKienPhuongTrinh)
            throws NumberException, MyExceptionState, MyException {
        // a*x^3 + b*x^2 + c*x + d
        int signD = d1.signum();
        int signC = c1.signum();
        int signB = b1.signum();

        // Only equation condition 0 is handled; any other value throws.
        switch (dieuKienPhuongTrinh) {
            case 0 -> {
                // Pure cubic a*x^3 + d = 0, so x is the cube root of -d/a. Example: 2x^3 - 16 = 0
                // gives k = 16 and x = cbrt(8) = 2.
                if (signB == 0 && signC == 0 && signD != 0) {
                    ModelTypeNum k = d1.negate();
                    String strK = k.getDisplayReal();
                    ModelTypeNum x = UtilsSolve.calc(
                            Utils.can(3L, Utils.frac(k.getDataCalcReal(), a1.getDataCalc()))
                    );

                    String tempA = "";
                    // The coefficient is left out of the displayed steps only when a is a plain 1.
                    if (a1.getType() != 0 || a1.getA().compareTo(BigDecimal.ONE) != 0) {
                        tempA = a1.getDisplay();
                    }
                    String stringCalc = " " + Utils.math(tempA + "\u2a32\u2ab53\u2ab6" + addNum(d1)) + " = 0";
                    stringCalc += "⩚=> " + Utils.math(tempA + "\u2a32\u2ab53\u2ab6") + " = " + Utils.math(strK);
                    stringCalc += "⩚=> " + Utils.math("\u2a32\u2ab53\u2ab6") + " = " + Utils.math(Utils.frac(strK, tempA));
                    stringCalc += "⩚=> \u2a32 = " + Utils.math(x.getDisplayReal());

                    return new NghiemTraVe(
                            new Nghiem[]{new Nghiem(x, "=")},
                            stringCalc
                    );
                } else if (signD == 0 && signC != 0 && signB != 0) {
                    try {
                        String tempA;
                        if (a1.getType() == 0 && a1.getA().compareTo(BigDecimal.ONE) == 0) {
                            tempA = "";
                        } else {
                            tempA = a1.getDisplay();
                        }
                        String tempGiaiPt = tempA + "\u2a32\u2ab53\u2ab6" + addNum(b1) + "\u2a32\u2ab52\u2ab6 " + addNum(c1) + "\u2a32";
                        String tempNhanTu = tempA + "\u2a32\u2ab52\u2ab6" + addNum(b1) + "\u2a32 " + addNum(c1);
                        String stringCalc = " " + Utils.math(tempGiaiPt) + " = 0";
                        stringCalc += "⩚=> \u2a32( " + Utils.math(tempNhanTu) + " ) = 0";
                        stringCalc += "⩚=> \u2a32 = 0";
                        stringCalc += "⩚=> " + Utils.math("⋦\u2a32 = 0 _" + tempNhanTu + " = 0⋧");
                        stringCalc += "⩚";
                        stringCalc += "⩚∙  " + Utils.math(tempNhanTu) + " = 0";
                        NghiemTraVe res = getNghiemBac2(a1, b1, c1, 0);
                        stringCalc += "⩚" + res.getDetail();

                        List<Nghiem> nghiems = new ArrayList<>(Arrays.asList(res.getNghiems()));
                        nghiems.add(new Nghiem(ModelTypeNum.instanceNum(0), "="));
                        Nghiem[] ns = new Nghiem[nghiems.size()];
                        for (int i = 0; i < nghiems.size(); i++) {
                            ns[i] = nghiems.get(i);
                        }

                        return new NghiemTraVe(ns, stringCalc);
                    } catch (Exception e) {
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")}, "");
                    }
                } else {
                    // Every other cubic needs a root from the candidate list, including d = 0 with
                    // only one of b or c being zero. Without such a root, solving stops with an
                    // exception.
                    ModelTypeNum k = checkNghiemDep(a1, b1, c1, d1);
                    if (k == null) {
                        throw new IllegalStateException("Khong giai duoc");
                    }

                    String phuongTrinhDatra = "";
                    if (a1.getType() != 0 || a1.getA().compareTo(BigDecimal.ONE) != 0) {
                        phuongTrinhDatra = a1.getDisplay();
                    }
                    phuongTrinhDatra += "\u2a32\u2ab53\u2ab6" + addNum(b1) + "\u2a32\u2ab52\u2ab6" + addNum(c1) + "\u2a32 " + addNum(d1);
                    phuongTrinhDatra = Utils.math(phuongTrinhDatra);

                    NghiemTraVe nghiemTraVe = bac3TheoHoocne(a1, b1, c1, d1, k, phuongTrinhDatra);
                    String stringCalc = " " + getTextDoanNghiem(k.getDisplay(), phuongTrinhDatra);
                    stringCalc += "⩚ => " + nghiemTraVe.getDetail();

                    Nghiem[] nghDet = nghiemTraVe.getNghiems();
                    // The guessed root k goes first, followed by the roots of the quadratic
                    // quotient.
                    Nghiem[] ghihiem = new Nghiem[nghDet.length + 1];
                    ghihiem[0] = new Nghiem(k, "=");
                    System.arraycopy(nghDet, 0, ghihiem, 1, nghDet.length);
                    return new NghiemTraVe(ghihiem, stringCalc);
                }
            }
            default -> {
                throw new IllegalStateException("no suport");
            }
        }
    }

    private String getTextDoanNghiem(String nghiem, String bieuThuc) {
        return baseLanguage.nham_nghiem_bac_3(
                nghiem,
                bieuThuc + "  =  0",
                "(\u2a32 - " + nghiem + " )"
        );
    }

    private NghiemTraVe bac3TheoHoocne(ModelTypeNum a, ModelTypeNum b, ModelTypeNum c, ModelTypeNum d,
                                       ModelTypeNum nghiem, String forDetail)
            throws MyException, NumberException, MyExceptionState {
        // Synthetic division by (x - k): tb = k*a + b and tc = k*tb + c give the quotient a*x^2 +
        // tb*x + tc. The remainder is never computed, so k must already be a root. Example: x^3 -
        // 6x^2 + 11x - 6 with k = 1 gives tb = -5 and tc = 6, which is x^2 - 5x + 6.
        ModelTypeNum tb = ModelTypeNumUtils.add2Num(ModelTypeNumUtils.nhan2Num(nghiem, a, false), b, false);
        ModelTypeNum tc = ModelTypeNumUtils.add2Num(ModelTypeNumUtils.nhan2Num(nghiem, tb, false), c, false);

        String strb = a.getDisplay() + "\u2a32\u2ab52\u2ab6" + addNum(tb) + "\u2a32" + addNum(tc);

        String stringCalc = baseLanguage.nham_nghiem_bac_3_buoc2() + "⩚ ";
        stringCalc += forDetail + " = (\u2a32 - " + Utils.math(nghiem.getDisplay() + " )(" + strb + ")");
        stringCalc += "⩚ =>  (\u2a32 - " + Utils.math(nghiem.getDisplay() + " )(" + strb + ")") + " = 0";
        stringCalc += "⩚=> " + Utils.math("⋦\u2a32 = " + nghiem.getDisplay() + "_" + strb + " = 0⋧");
        stringCalc += "⩚" + baseLanguage.chung_ta_tiep_tuc_giai_pt() + " " + Utils.math(strb) + " = 0";

        try {
            NghiemTraVe res = getNghiemBac2(a, tb, tc, 0);
            stringCalc += "⩚" + res.getDetail();
            return new NghiemTraVe(res.getNghiems(), stringCalc);
        } catch (Exception e) {
            return new NghiemTraVe(new Nghiem[]{}, "");
        }
    }

    /**
     * Tries the fixed candidates in list order and returns the first one where the cubic is
     * exactly zero, or null when none is. 0 is not a candidate.
     */
    private ModelTypeNum checkNghiemDep(ModelTypeNum a, ModelTypeNum b, ModelTypeNum c, ModelTypeNum d)
            throws MyException, NumberException, MyExceptionState {
        final String[] dep = new String[]{"1", "-1", "1.25", "-1.25", "1.5", "-1.5", "2", "-2",
                "2.5", "-2.5",
                "3", "-3", "3.5", "-3.5",
                "4", "-4"};
        for (int i = 0; i < dep.length; i++) {
            ModelTypeNum x = ModelTypeNum.instanceNum(BigNumber.getBigDec(dep[i]));
            if (calcFxBac3(a, b, c, d, x).signum() == 0) {
                return x;
            }
        }
        return null;
    }

    /**
     * Evaluates the cubic at x by writing it out as an expression, with x repeated once per power,
     * and passing it to calcValue. The exact-zero test in checkNghiemDep depends on this result.
     */
    private ModelTypeNum calcFxBac3(ModelTypeNum a, ModelTypeNum b, ModelTypeNum c, ModelTypeNum d,
                                    ModelTypeNum x)
            throws NumberException, MyExceptionState, MyException {
        String x1 = x.getDataCalc();
        return calcValue(
                a.getDataCalc() + "\u2244(" + x1 + "\u2244" + x1 + "\u2244" + x1 + ")+" +
                        b.getDataCalc() + "\u2244(" + x1 + "\u2244" + x1 + ")+" +
                        c.getDataCalc() + "\u2244" + x1 + "+" +
                        d.getDataCalc()
        );
    }

    /**
     * Non-negative values get an explicit " + ", while negative values rely on their own display
     * for the minus sign. Zero is therefore shown as "+ 0".
     */
    private static String addNum(ModelTypeNum b) throws NumberException, MyExceptionState {
        return b.signum() >= 0
                ? " + " + b.getDisplay()
                : " " + b.getDisplay()
                ;
    }

    // endregion BAC 3
    //_______________________________________________________________________________

    // region BAC 2

    private NghiemTraVe solveBac2(List<ModelX> models, int dieuKienPhuongTrinh)
            throws MyException, NumberException, MyExceptionState {
        String a = "0";
        String b = "0";
        String c = "0";
        for (ModelX m : models) {
            // Same collection as for the cubic, limited to powers 0..2; a repeated power keeps the
            // last coefficient.
            int value = calcModelX(m, false).intValueExact();
            if (value == 2) {
                a = m.getACalc();
            } else if (value == 1) {
                b = m.getACalc();
            } else if (value == 0) {
                c = m.getACalc();
            }
        }

        ModelTypeNum ta = calcValue(a);
        ModelTypeNum tb = calcValue(b);
        ModelTypeNum tc = calcValue(c);

        NghiemTraVe res = getNghiemBac2(ta, tb, tc, dieuKienPhuongTrinh);
        // ModelGraph takes four coefficients, so the quadratic passes 0 as the fourth.
        res.setGraph(new ModelGraph(TYPE_GRAPH.BAC2, ta, tb, tc, ModelTypeNum.instanceNum(0)));
        return res;
    }

    // endregion BAC 2
}
