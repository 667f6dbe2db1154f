/*
 * Turns an equation or inequality in one variable into one polynomial, with the right side
 * subtracted from the left. parserEquations splits the input at the relation symbol and normalizes
 * each side. It hands each side to parserVe, which splits it into signed terms and lets
 * phantichString turn each term into coefficient–exponent pairs, recursing into parenthesized
 * factors and multiplying them out through nhanList and nhan2X. parserEquations then sums the
 * pairs by exponent, drops zero coefficients and orders them by falling exponent, and keeps a text
 * of intermediate steps only when the input needed rewriting.
 */
package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.ModelTypeNumUtils;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.ModelTypeNum;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaserEquation3 {

    // ── Private fields ────────────────────────────────────────────────────
    private final String mu2 = "\u2A85";
    private final String mu3 = "\u2A86";
    private final String mu4 = "\u2A89";
    private final String mu5 = "\u2A8A";

    /**
     * Collapses the variable symbol followed by an exponent of 2 to 5 between the exponent markers
     * into one marker character, which phantichString counts as that power. Any other exponent is
     * left as is, matches no factor case in phantichString, and ends in MyExceptionState.
     */
    private String replaceMu(String s, String m2, String m3, String m4, String m5) {
        if (s.contains("\u2A32\u2AB52\u2AB6"))
            s = s.replaceAll("\u2A32\u2AB52\u2AB6", m2);
        if (s.contains("\u2A32\u2AB53\u2AB6"))
            s = s.replaceAll("\u2A32\u2AB53\u2AB6", m3);
        if (s.contains("\u2A32\u2AB54\u2AB6"))
            s = s.replaceAll("\u2A32\u2AB54\u2AB6", m4);
        if (s.contains("\u2A32\u2AB55\u2AB6"))
            s = s.replaceAll("\u2A32\u2AB55\u2AB6", m5);
        return s;
    }

    // ── Public API ────────────────────────────────────────────────────────

    public Equation3Result parserEquations(String sInput, int sign)
            throws MyException, NumberException, MyExceptionState {

        // The symbol for sign (0 to 4) must occur in sInput; otherwise indexOf gives -1 and
        // substring throws. Each symbol is one character, so index + 1 is where the right side
        // starts.
        int index = sInput.indexOf(mapOp(sign));
        String vStart = sInput.substring(0, index);
        String vEnd   = sInput.substring(index + 1);

        vStart = Utils.parserData(vStart);
        vEnd   = Utils.parserData(vEnd);

        // True only when neither side is the literal "0"; "x-1 = 0" is already in final form, so
        // it gets no step text unless expansion forces it below.
        boolean isTwoSide = !vStart.equals("0") && !vEnd.equals("0");

        // Unwrapping a parenthesized bare variable keeps it a plain factor, instead of a nested
        // expression that phantichString would parse recursively and flag as rewritten.
        vStart = vStart.contains("(\u2A32)") ? vStart.replaceAll("\\(\u2A32\\)", "\u2A32") : vStart;
        vEnd   = vEnd.contains("(\u2A32)")   ? vEnd.replaceAll("\\(\u2A32\\)", "\u2A32")   : vEnd;

        vStart = replaceMu(vStart, mu2, mu3, mu4, mu5);
        vEnd   = replaceMu(vEnd,   mu2, mu3, mu4, mu5);

        Equation3Result rs1 = parserVe(vStart);
        Equation3Result rs2 = parserVe(vEnd);

        String detail = "";

        // A non-empty detail from parserVe flags that the side was rewritten, through
        // parenthesized factors or several numeric factors; a step showing both sides expanded is
        // then recorded, with an empty side shown as 0.
        if (!(rs1.getDetail().isEmpty() && rs2.getDetail().isEmpty())) {
            String s1 = rs1.getX2Result().size() == 0 ? "0" : convertListX2String(rs1.getX2Result());
            String s2 = rs2.getX2Result().size() == 0 ? "0" : convertListX2String(rs2.getX2Result());
            detail = "\u2A5A" + "<=> " + Utils.math(s1) + " " + mapOp(sign) + " " + Utils.math(s2);
            isTwoSide = true;
        }

        List<ModelX2> listShow = new ArrayList<>();
        List<ModelX2> listS1 = rs1.getX2Result();
        List<ModelX2> listS2 = rs2.getX2Result();
        Map<Integer, ModelTypeNum> map = new HashMap<>();

        for (ModelX2 x : listS1) {
            listShow.add(x);
            int mu = x.getMu();
            ModelTypeNum value = map.get(mu);
            if (value == null) {
                map.put(mu, x.getA());
            } else {
                value = ModelTypeNumUtils.add2Num(value, x.getA(), true);
                map.put(mu, value);
            }
        }
        // Right-side terms are negated as they move left: 2x+1 = x+4 sums to exponent 1: 2-1 = 1
        // and exponent 0: 1-4 = -3, giving x-3.
        for (ModelX2 x : listS2) {
            int mu = x.getMu();
            listShow.add(new ModelX2(x.getA().negate(), mu));
            ModelTypeNum value = map.get(mu);
            if (value == null) {
                map.put(mu, x.getA().negate());
            } else {
                value = ModelTypeNumUtils.add2Num(value, x.getA().negate(), true);
                map.put(mu, value);
            }
        }

        // Coefficients that cancelled to zero are left out, so x = x yields an empty list; sorting
        // afterwards removes any dependence on HashMap order, highest power first.
        List<ModelX2> listRs = new ArrayList<>();
        for (Integer key : map.keySet()) {
            ModelTypeNum a = map.get(key);
            if (a != null && a.signum() != 0) {
                listRs.add(new ModelX2(a, key));
            }
        }
        listRs.sort(Comparator.comparingInt(ModelX2::getMu).reversed());

        // The "all on the left, compared with 0" step is only worth showing when both sides had
        // terms.
        if (isTwoSide && listS1.size() > 0 && listS2.size() > 0) {
            detail += "\u2A5A" + "<=> " + Utils.math(convertListX2String(listShow))
                    + " " + mapOp(sign) + " 0";
        }

        return new Equation3Result(listRs, isTwoSide ? detail : "");
    }

    // ── Helper ────────────────────────────────────────────────────────────

    private String convertListX2String(List<ModelX2> list) {
        // Joins each xShow term with "+", so a negative coefficient gives a "+-" pair that goes to
        // UtilsCalc.fixDauLap; the trailing "+" is cut first, and an empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (ModelX2 x : list) {
            sb.append(UtilsSolve.xShow(x.getA().getDisplayReal(), x.getMu())).append("+");
        }
        String s = sb.toString();
        if (s.endsWith("+")) s = s.substring(0, s.length() - 1);
        return new StringBuilder(UtilsCalc.fixDauLap(s)).toString();
    }

    public Equation3Result parserVe(String str)
            throws MyException, NumberException, MyExceptionState {
        // The literal "0" means no terms at all; this method is also the recursion point for
        // parenthesized factors.
        if (str.equals("0")) return new Equation3Result(new ArrayList<>(), "");
        return phantichString(UtilsSolve.getListCongTru(str));
    }

    private boolean containX(String str) {
        return str.contains("\u2A32") || str.contains(mu2) || str.contains(mu3)
                || str.contains(mu4) || str.contains(mu5);
    }

    /**
     * Produces coefficient–exponent pairs without combining like terms; the detail "true" serves
     * only as a flag that some term was rewritten.
     */
    private Equation3Result phantichString(List<String> list)
            throws MyException, NumberException, MyExceptionState {

        List<ModelX2> listRs = new ArrayList<>();
        boolean isTwoSide = false;

        for (String str : list) {
            int sign = 1;
            if (str.startsWith("+")) { str = str.substring(1); }
            else if (str.startsWith("-")) { str = str.substring(1); sign = -1; }

            if (containX(str)) {
                // Turning that character into "×" lets getListNhanChia, which splits only on "×",
                // treat it as a product as well.
                str = str.replaceAll("\u2244", "\u00D7");
                List<String> listNhan = UtilsSolve.getListNhanChia(str);
                List<String> listX = new ArrayList<>();
                List<String> listNumDau = new ArrayList<>();
                // A factor goes to listX only if it holds the variable, so a parenthesized factor
                // without it, such as (2+3), is evaluated as a number by UtilsSolve.calc.
                for (String a : listNhan) {
                    (containX(a) ? listX : listNumDau).add(a);
                }

                List<List<ModelX2>> listMulX2 = new ArrayList<>();
                int muCoeff = 0;

                for (String s : listX) {
                    if (s.equals("\u2A32")) {
                        muCoeff++;
                    } else if (s.equals("\u2A85")) {
                        muCoeff += 2;
                    } else if (s.equals("\u2A86")) {
                        muCoeff += 3;
                    } else if (s.equals("\u2A89")) {
                        muCoeff += 4;
                    } else if (s.equals("\u2A8A")) {
                        muCoeff += 5;
                    } else if (s.startsWith("(") && s.endsWith(")")) {
                        String innerStr = s.substring(1, s.length() - 1);
                        listMulX2.add(parserVe(innerStr).getX2Result());
                        isTwoSide = true;
                    } else if (s.startsWith("(") && s.endsWith("\u2AB6")) {
                        // (expr) raised to an integer power: repeated as that many factors
                        int indexClose = s.lastIndexOf(")");
                        String innerStr = s.substring(1, indexClose);
                        // The count lies between ")" plus the opening exponent marker and the
                        // closing marker: "(x+1)", marker, "2", marker gives innerStr "x+1" and
                        // count 2, so the inner polynomial is added twice; a count of 0 adds
                        // nothing.
                        String cntStr = s.substring(indexClose + 2, s.length() - 1);
                        try {
                            int cnt = Integer.parseInt(cntStr);
                            List<ModelX2> calc = parserVe(innerStr).getX2Result();
                            while (cnt > 0) { listMulX2.add(calc); cnt--; }
                        } catch (Exception e) {
                            throw new MyExceptionState();
                        }
                        isTwoSide = true;
                    } else {
                        throw new MyExceptionState();
                    }
                }

                ModelTypeNum value1 = ModelTypeNum.instanceNum(1);
                if (listNumDau.size() > 1) isTwoSide = true;
                for (String s : listNumDau) {
                    value1 = ModelTypeNumUtils.nhan2Num(value1, UtilsSolve.calc(s), true);
                }
                ModelX2 x2 = new ModelX2(value1, muCoeff);
                if (sign < 0) x2.negate();
                // A bare coefficient of 1 with no variable power is dropped when polynomial
                // factors exist, so the product stands alone; a negated -1 is kept and scales it.
                if (x2.getA().compareTo(ModelTypeNum.instanceNum(1)) && muCoeff == 0
                        && !listMulX2.isEmpty()) x2 = null;

                // Factors are multiplied left to right, e.g. (x+1)×(x-1) gives x², -x, x, -1; the
                // -x and x cancel only in parserEquations.
                List<ModelX2> listKqNhanX = new ArrayList<>();
                int lenMul = listMulX2.size();
                if (lenMul == 1) {
                    listKqNhanX = listMulX2.get(0);
                } else if (lenMul > 1) {
                    listKqNhanX = listMulX2.get(0);
                    for (int i = 1; i < lenMul; i++) {
                        List<ModelX2> listValue1 = listMulX2.get(i);
                        listKqNhanX = nhanList(listKqNhanX, listValue1);
                    }
                    isTwoSide = true;
                }

                // The coefficient term scales every term of the product, e.g. 2x×(x+1) gives 2x²
                // and 2x, or stands alone when there is no product.
                List<ModelX2> listRsTemp = new ArrayList<>();
                if (x2 != null) {
                    if (listKqNhanX.size() > 0) {
                        for (ModelX2 m : listKqNhanX) listRsTemp.add(nhan2X(x2, m));
                        isTwoSide = true;
                    } else {
                        listRsTemp.add(x2);
                    }
                } else {
                    listRsTemp.addAll(listKqNhanX);
                }
                listRs.addAll(listRsTemp);
            } else {
                ModelTypeNum value = UtilsSolve.calc(str);
                if (sign < 0) value = value.negate();
                listRs.add(new ModelX2(value, 0));
            }
        }

        return new Equation3Result(listRs, isTwoSide ? "true" : "");
    }

    /**
     * Cross product of two term lists: each pair gives one term, so 2 and 2 terms give 4, with
     * duplicate exponents kept.
     */
    private List<ModelX2> nhanList(List<ModelX2> listSrc, List<ModelX2> listNhan)
            throws MyException, NumberException, MyExceptionState {
        List<ModelX2> listRs = new ArrayList<>();
        for (ModelX2 a : listSrc) {
            for (ModelX2 b : listNhan) {
                listRs.add(nhan2X(a, b));
            }
        }
        return listRs;
    }

    /**
     * Multiplies the coefficients and adds the exponents: 3x² times -2x gives -6x³.
     */
    private ModelX2 nhan2X(ModelX2 x2, ModelX2 y2)
            throws MyException, NumberException, MyExceptionState {
        ModelTypeNum a = ModelTypeNumUtils.nhan2Num(x2.getA(), y2.getA(), true);
        int mu = x2.getMu() + y2.getMu();
        return new ModelX2(a, mu);
    }

    /**
     * Any code outside 0 to 4 gives "?", which parserEquations then searches for in the input.
     */
    private String mapOp(int sign) {
        switch (sign) {
            case 0: return "=";
            case 1: return "<";
            case 2: return "\u2264";
            case 3: return ">";
            case 4: return "\u2265";
        }
        return "?";
    }
}
