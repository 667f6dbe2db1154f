package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.string.BaseLanguage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Solves equations by rewriting one step and handing the simpler equation to a fresh
 * PaserEquation2. The step text is put together from the returned detail. Each helper returns null
 * for any case it does not handle, and on any exception.
 */
public class PaserEquation2 {
    private final String mu;
    private final List<String> listCanN;
    private final BaseLanguage baseLanguage;

    // Exponent of x and its coefficient for a single term
    private static class Xmu{

        final int mu;
        final BigDecimal hs;

        public Xmu(int mu, BigDecimal hs) {
            this.mu = mu;
            this.hs = hs;
        }
    }


    /**
     * Solves b1^se1 = b2^se2, where the bases vuX1 and vuX2 evaluate to numbers and the exponents
     * carry the unknown. Equal bases reduce it to se1 = se2. Otherwise one base must be an integer
     * power of the other.
     */
    private NghiemTraVe nghiemTraVeMuMu2(String expression, String gt, String se1, String se2, String vuX1,
                                         String vuX2)  {

        ModelTypeNum mtn1 = UtilsSolve.calc(vuX1);
        ModelTypeNum mtn2 = UtilsSolve.calc(vuX2);
        if (mtn1 == null || mtn2 == null) {
            return null;
        }
        try {
            // Any failure from here on, including inside the recursive parse, makes the whole
            // method return null.
            if (mtn1.compareTo(mtn2)) {
                String s1 = mtn1.getDisplayReal();
                String s2 = mtn2.getDisplayReal();
                String math = gt + "\u2a5a<=> " + Utils.math(Utils.mu(s1, se1)) + " = "
                        + Utils.math(Utils.mu(s2, se2));
                math = math + "\u2a5a=> " + Utils.math(se1) + " = " + Utils.math(se2);
                PaserEquation2 paserEquation = new PaserEquation2(baseLanguage);
                NghiemTraVe ve = paserEquation.parser(se1 + "=" + se2);
                math = math + "\u2a5a" + ve.getDetail();
                return parserNghiem(expression, ve.getNghiems(), math);
            }
        } catch (Exception e) {
            return null;
        }
        // The displayed step rewrites the larger base as the smaller one raised to can. Only an
        // integer can leads on. For 8^x = 2^(x+1) this gives 3×(x) = x+1.
        if (mtn1.getType() == 0 || mtn2.getType() == 0) {
            try {
                long al1 = mtn1.getALong();
                long al2 = mtn2.getALong();
                if (al1 > al2) {
                    BigDecimal can = UtilsCalc.calculCan(BigNumber.getBigDec(al1), BigNumber.getBigDec(al2));
                    if (BigNumber.isIntValue(can)) {
                        String math = gt + "\u2a5a<=> " + Utils.math(Utils.mu(Utils.mu(al2 + "", can + ""), se1)) + " = "
                                + Utils.math(Utils.mu(al2 + "", se2));
                        math = math + "\u2a5a=> " + Utils.math(can + "\u00d7" + Utils.getAddNgoac(se1)) + " = " + Utils.math(se2);
                        PaserEquation2 paserEquation = new PaserEquation2(baseLanguage);
                        NghiemTraVe ve = paserEquation.parser(can + "\u00d7" + Utils.getAddNgoac(se1) + "=" + se2);
                        math = math + "\u2a5a" + ve.getDetail();
                        return parserNghiem(expression, ve.getNghiems(), math);
                    }
                } else {
                    BigDecimal can = UtilsCalc.calculCan(BigNumber.getBigDec(al2), BigNumber.getBigDec(al1));
                    if (BigNumber.isIntValue(can)) {
                        String math = gt + "\u2a5a<=> " + Utils.math(Utils.mu(al1 + "", se1)) + " = "
                                + Utils.math(Utils.mu(Utils.mu(al1 + "", can + ""), se2));
                        math = math + "\u2a5a=> " + Utils.math(se1) + " = " + Utils.math( can + "\u00d7" + Utils.getAddNgoac(se2));
                        PaserEquation2 paserEquation = new PaserEquation2(baseLanguage);
                        NghiemTraVe ve = paserEquation.parser(se1 + "=" + can + "\u00d7" + Utils.getAddNgoac(se2));
                        math = math + "\u2a5a" + ve.getDetail();
                        return parserNghiem(expression, ve.getNghiems(), math);
                    }
                }
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    /**
     * Solves vuX1^se1 = vuX2^se2, where both exponents are numbers and the bases carry the
     * unknown. If the exponents are not plain literals, they are evaluated first and the rewritten
     * equation is added to the shown steps.
     */
    private NghiemTraVe nghiemTraVeMuMu1(String expression, String gt, String se1, String se2, String vuX1, String vuX2)  {
        int muchung;
        ModelTypeNum mtn1, mtn2;
        try{
            mtn1 = ModelTypeNum.instanceNum(BigNumber.parseBigDecimal(se1));
            mtn2 = ModelTypeNum.instanceNum(BigNumber.parseBigDecimal(se2));
        }catch (Exception e){
            try {
                mtn1 = calcValue(se1);
                mtn2 = calcValue(se2);
                gt = gt + "\u2a5a<=> " + Utils.math(Utils.mu(vuX1, mtn1.getDisplayReal())) + " = "
                        + Utils.math(Utils.mu(vuX2, mtn2.getDisplayReal()));
            } catch (Exception ex) {
                return null;
            }
        }
        try {
            int mu1 = mtn1.intValueExact();
            int mu2 = mtn2.intValueExact();
            // intValueExact throws for non-integer exponents, and the catch below turns that into
            // null. A zero exponent makes both sides 1, so it is rejected too.
            if (mu1 == 0 || mu2 == 0) {
                return null;
            }
            String detail;
            if (mu1 == mu2) {
                if (mu1 % 2 == 0) {
                    // Even exponent: both the base and its opposite are solutions
                    detail = gt + "\u2a5a=> " + Utils.math("\u22e6" + vuX1 + " = " + vuX2 + "_" + vuX1 + " = -" + Utils.getAddNgoac(vuX2) + "\u22e7");
                    PaserEquation2 paserEquation = new PaserEquation2(baseLanguage);
                    NghiemTraVe ve1 = paserEquation.parser(vuX1 + "=" + vuX2);
                    NghiemTraVe ve2 = paserEquation.parser(vuX1 + "=-" + Utils.getAddNgoac(vuX2));
                    detail = detail + "\u2a5a\u2219 " + Utils.math(vuX1) + " = " + Utils.math(vuX2);
                    detail = detail + "\u2a5a" + ve1.getDetail();
                    detail = detail + "\u2a5a";
                    detail = detail + "\u2a5a\u2219 " + Utils.math(vuX1) + " =- " + Utils.math(Utils.getAddNgoac(vuX2));
                    detail = detail + "\u2a5a" + ve2.getDetail();
                    // Solutions of both branches are concatenated in order. Duplicates are kept at
                    // this point.
                    List<Nghiem> list = new ArrayList<>(Arrays.asList(ve1.getNghiems()));
                    list.addAll(Arrays.asList(ve2.getNghiems()));
                    Nghiem[] nghiems = new Nghiem[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        nghiems[i] = list.get(i);

                    }
                    return parserNghiem(expression, nghiems, detail);
                } else {
                    detail = gt + "\u2a5a=> " + Utils.math(vuX1) + " = " + Utils.math(vuX2);
                    PaserEquation2 paserEquation = new PaserEquation2(baseLanguage);
                    NghiemTraVe ve = paserEquation.parser(vuX1 + "=" + vuX2);
                    detail = detail + "\u2a5a. " + Utils.math(vuX1) + " = " + Utils.math(vuX2);
                    detail = detail + "\u2a5a" + ve.getDetail();
                    return parserNghiem(expression, ve.getNghiems(), detail);
                }
            } else {
                // When mu1 is a multiple of mu2, taking the mu2-th root leaves vuX1^(mu1/mu2) =
                // vuX2. For mu1 = 6 and mu2 = 3 that is (vuX1)(vuX1) = vuX2.
                if ((muchung = mu1 % mu2) == 0) {
                    muchung = mu1 / mu2;

                    detail = gt + "\u2a5a<=> " + Utils.math(Utils.mu(vuX1, muchung + "\u00d7" + mu2)) + " = "
                            + Utils.math(Utils.mu(vuX2, mu2));
                    detail = detail + "\u2a5a<=> " + Utils.math(Utils.mu("(" + Utils.mu(vuX1, muchung + "\u00d7" + mu2) + ")",
                            Utils.frac("1", mu2 + "")) + "") + " = " + Utils.math(vuX2);
                    detail = detail + "\u2a5a<=> " + Utils.math(Utils.mu(vuX1, (long) muchung)) + " = " + Utils.math(vuX2);
                    PaserEquation2 paserEquation = new PaserEquation2(baseLanguage);
                    NghiemTraVe ve;
                    // The squared case is passed to the parser as an explicit product of two
                    // bracketed copies, not as a power.
                    if (muchung == 2) {
                        detail = detail + "\u2a5a<=> " + Utils.math("(" + vuX1 + ")(" + vuX1 + ")") + " = " + Utils.math(vuX2);
                        ve = paserEquation.parser("(" + vuX1 + ")\u00d7(" + vuX1 + ")=" + vuX2);
                    } else {
                        ve = paserEquation.parser(Utils.mu(vuX1, (long) muchung) + "=" + vuX2);

                    }
                    detail = detail + "\u2a5a" + ve.getDetail();
                    return parserNghiem(expression, ve.getNghiems(), detail);
                } else {
                    // Mirror case: mu2 is a multiple of mu1. If neither exponent divides the other
                    // (e.g. 2 and 3), the method falls through to null.
                    if ((muchung = mu2 % mu1) == 0) {
                        muchung = mu2 / mu1;
                        detail = gt + "\u2a5a<=> " + Utils.math(Utils.mu(vuX1, mu1)) + " = "
                                + Utils.math(Utils.mu(vuX2, muchung + "\u00d7" + mu1));
                        detail = detail + "\u2a5a<=> " + Utils.math(vuX1) + " = " + Utils.math(Utils.mu("("
                                + Utils.mu(vuX2, muchung + "\u00d7" + mu1) + ")", Utils.frac("1", mu1 + "")));
                        detail = detail + "\u2a5a<=> " + Utils.math(vuX1) + " = " + Utils.math(Utils.mu(vuX2, (long) muchung));
                        PaserEquation2 paserEquation = new PaserEquation2(baseLanguage);
                        NghiemTraVe ve;
                        if (muchung == 2) {
                            detail = detail + "\u2a5a<=> " + Utils.math(vuX1) + " = " + Utils.math("(" + vuX2 + ")(" + vuX2 + ")");
                            ve = paserEquation.parser(vuX1 + "=(" + vuX2 + ")\u00d7(" + vuX2 + ")");
                        } else {
                            ve = paserEquation.parser(vuX1 + "=" + Utils.mu(vuX2, (long) muchung));

                        }
                        detail = detail + "\u2a5a" + ve.getDetail();
                        return parserNghiem(expression, ve.getNghiems(), detail);
                    }
                }
            }
        } catch (Exception ignored) {

        }
        return null;
    }

    private NghiemTraVe getNghiemCanN4(String ptl, String ptv) {
        String s1 = listCanN.get(0);
        String s2 = listCanN.get(1);
        String[] s1X = s1.split("\u22bd");
        String[] s2X = s2.split("\u22bd");
        String ptl1 = "" + Utils.math(ptl), muti1, muti2, dayS1, dayS2;
        // A three-part entry carries a coefficient in front of the root. This method handles only
        // the plain index⊽radicand form.
        if (s1X.length == 3) {
            return null;
        }
        muti1 = s1X[0];
        dayS1 = s1X[1];
        if (s2X.length == 3) {
            return null;
        }
        muti2 = s2X[0];
        dayS2 = s2X[1];
        ModelTypeNum mtn1, mtn2;
        try{
            BigDecimal b1 = BigNumber.parseBigDecimal(muti1);
            BigDecimal b2 = BigNumber.parseBigDecimal(muti2);
            mtn1 = ModelTypeNum.instanceNum(b1);
            mtn2 = ModelTypeNum.instanceNum(b2);
        }catch (Exception e){
            try {
                mtn1 = calcValue(muti1);
                mtn2 = calcValue(muti2);
                ptl1 += "\u2a5a<=> " + Utils.math(Utils.can(mtn1.getDisplayReal(), dayS1) + "+" + Utils.can(mtn2.getDisplayReal(), dayS2)) + " = "
                        + Utils.math(ptv);
            } catch (Exception ex) {
                return null;
            }
        }
        try {
            int muc1 = mtn1.intValueExact();
            int muc2 = mtn2.intValueExact();
            // Only the case where both roots are square roots is handled.
            if (muc1 != muc2 || muc1 != 2) {
                return null;
            }
            String chuatong = dayS1 + "+" + dayS2;

            List<String> daots = new ArrayList<>();
            daots.add("4");
            List<String> listSum = getListCongTru(dayS1);
            List<String> listSum2 = getListCongTru(dayS2);
            List<String> listSumDao = getNhan2(listSum, listSum2);
            String nhan = getNhan(daots, listSumDao);
            List<String> listVe = getListCongTru(ptv);
            // Squaring √A + √B = v gives A + B + 2√(AB) = v², so nhan2 is the squared right side
            // with the negated sum of both radicands appended. That is the value of 2√(AB).
            String nhan2 = getNhan(listVe, listVe) + getDaoDau(chuatong);
            String nhan3 = getRutGonDay(nhan2);
            ptl1 += "\u2a5a<=> " + Utils.math(Utils.mu(Utils.can2(dayS1) + "+"
                    + Utils.can2(dayS2), "2")) + " = " + Utils.math(Utils.mu(ptv, "2"));
            String detail = ptl1 + "\u2a5a<=> " + Utils.math(chuatong + "+2" + Utils.can2("(" + dayS1 + ")\u2244(" + dayS2 + ")")) + " = "
                    + Utils.math(Utils.mu(ptv, "2"));
            detail += "\u2a5a<=> " + Utils.math("2"+ Utils.can2("(" + dayS1 + ")\u2244(" + dayS2 + ")")) + " = "
                        + Utils.math(nhan2);
            if (!nhan2.equalsIgnoreCase(nhan3)){
                detail += "\u2a5a<=> " + Utils.math("2"+ Utils.can2("(" + dayS1 + ")\u2244(" + dayS2 + ")")) + " = "
                        + Utils.math(nhan3);
            }

            // Squaring once more leaves nhan (4·A·B, from the "4" in daots) equal to the square of
            // nhan3. For √(x) + √(x+5) = 5 this reads 4·x·(x+5) = (20 − 2x)².
            return getNghiemLuyThua2VeCan(ptl, detail, 2, nhan, nhan3, 0);
        } catch (Exception e) {
            return null;
        }
    }

    // Collects like terms (x^3, x^2, x, constant) of a sum
    private String getRutGonDay(String nhan2) {
        BigDecimal x3 = BigDecimal.ZERO;
        BigDecimal x2 = BigDecimal.ZERO;
        BigDecimal x1 = BigDecimal.ZERO;
        BigDecimal der = BigDecimal.ZERO;
        List<String> listCong = getListCongTru(nhan2);
        String x3s = Utils.mu("\u2a32", "3");
        String x2s = Utils.mu("\u2a32", "2");
        String x1s = "\u2a32";
        try {
            for (String s : listCong) {
                BigDecimal bd;
                if (s.endsWith(x3s)) {
                    bd = getHeSoX(s, x3s);
                    x3 = x3.add(bd);
                    continue;
                }
                if (s.endsWith(x2s)) {
                    bd = getHeSoX(s, x2s);
                    x2 = x2.add(bd);
                    continue;
                }
                if (s.endsWith(x1s)) {
                    bd = getHeSoX(s, x1s);
                    x1 = x1.add(bd);
                    continue;
                }
                try {
                    bd = BigNumber.parseBigDecimal(s);
                } catch (Exception e) {
                    if (s.contains(x1s)) {
                        return nhan2;
                    } else {
                        bd = calcValue(s).calculate();
                    }
                }
                der = der.add(bd);
            }
        } catch (Exception e) {
            return nhan2;
        }
        // Terms are written in descending power, and every term except an x³ term gets a leading
        // "+". A negative coefficient therefore yields "+-" before fixDauLap. If all coefficients
        // are zero, the result is an empty string.
        String nhan3 = "";
        if (x3.signum() != 0) {
            nhan3 += x3.toPlainString() + x3s;
        }
        if (x2.signum() != 0) {
            nhan3+= "+"+x2.toPlainString() + x2s;
        }
        if (x1.signum() != 0) {
            nhan3+= "+"+x1.toPlainString() + x1s;
        }
        if (der.signum() != 0) {
            nhan3 +="+"+ der.toPlainString();
        }
        nhan3 = UtilsCalc.fixDauLap(nhan3);
        return nhan3;
    }

    /**
     * Reads the coefficient in front of the power suffix bs. A trailing product sign is dropped, a
     * bare "-" becomes −1, and "+" or nothing becomes 1. For example, "-x" gives −1.
     */
    private BigDecimal getHeSoX(String s, String bs) throws NumberException, MyException, MyExceptionState {
        s = s.substring(0, s.length() - bs.length());
        if (s.endsWith("\u2244")) {
            s = s.substring(0, s.length() - 1);
        }
        if (s.equals("-")) {
            s = "-1";
        }
        if (s.equals("+") || s.isEmpty()) {
            s = "1";
        }
        BigDecimal bd;
        try {
            bd = BigNumber.parseBigDecimal(s);
        } catch (Exception e) {
            bd = calcValue(s).calculate();
        }
        return bd;
    }

    /**
     * Multiplies two sums term by term. Each term's sign is stripped and the product's sign is
     * written in front, so every emitted term starts with "+" or "-". An empty list on either side
     * yields an empty string.
     */
    private String getNhan(List<String> s1, List<String> s2) {
        StringBuilder sb = new StringBuilder();
        for (String s : s1) {
            int dau1, dau2;
            if (s.startsWith("-")) {
                s = s.substring(1);
                dau1 = -1;
            } else {
                if (s.startsWith("+")) {
                    s = s.substring(1);
                }
                dau1 = 1;
            }
            for (String s0 : s2) {
                if (s0.startsWith("-")) {
                    s0 = s0.substring(1);
                    dau2 = -1;
                } else {
                    if (s0.startsWith("+")) {
                        s0 = s0.substring(1);
                    }
                    dau2 = 1;
                }
                try {
                    s0 = nhan(s, s0);
                } catch (Exception e) {
                    s0 = s + "\u00d7" + s0;
                }
                sb.append(dau1 * dau2 > 0 ? "+" : "-").append(s0);
            }
        }
        return sb.toString();
    }
    /**
     * Same term-by-term product as getNhan, but the signed terms are kept as a list so they can be
     * multiplied again.
     */
    private List<String> getNhan2(List<String> s1, List<String> s2) {
        List<String> listNhan = new ArrayList<>();
        for (String s : s1) {
            int dau1, dau2;
            if (s.startsWith("-")) {
                s = s.substring(1);
                dau1 = -1;
            } else {
                if (s.startsWith("+")) {
                    s = s.substring(1);
                }
                dau1 = 1;
            }
            for (String s0 : s2) {
                if (s0.startsWith("-")) {
                    s0 = s0.substring(1);
                    dau2 = -1;
                } else {
                    if (s0.startsWith("+")) {
                        s0 = s0.substring(1);
                    }
                    dau2 = 1;
                }
                try {
                    s0 = nhan(s, s0);
                } catch (Exception e) {
                    s0 = s + "\u00d7" + s0;
                }
                s0 = (dau1 * dau2 > 0 ? "+" : "-") + s0;
                listNhan.add(s0);
            }
        }
        return listNhan;
    }
    /**
     * Multiplies coefficients and adds exponents. The sum can exceed 3 (x²·x² gives 4), yet getXmu
     * and getRutGonDay recognise only powers 0 to 3 when reading a term back.
     */
    private String nhan(String s1, String s2) throws MyException, NumberException, MyExceptionState {
        Xmu x1 = getXmu(s1);
        Xmu x2 = getXmu(s2);
        BigDecimal bd = x1.hs.multiply(x2.hs);
        int mu = x1.mu + x2.mu;
        // A zero product collapses to "0", and the caller still adds a sign before it.
        if (bd.signum() == 0) {
            return "0";
        }
        if (mu == 0) {
            return bd.toPlainString();
        }
        if (mu == 1) {
            return bd.toPlainString() + "\u2a32";
        }
        return bd.toPlainString() + Utils.mu("\u2a32", mu);
    }
    /**
     * Splits a term into exponent and coefficient. A term that holds x but does not end in x, x²
     * or x³ throws instead of being taken as a constant.
     */
    private Xmu getXmu(String s) throws MyException, NumberException, MyExceptionState {
        String x3s = Utils.mu("\u2a32", "3");
        String x2s = Utils.mu("\u2a32", "2");
        String x1s = "\u2a32";
        if (s.endsWith(x3s)) {
            return new Xmu(3, getHeSoX(s, x3s));
        }
        if (s.endsWith(x2s)) {
            return new Xmu(2, getHeSoX(s, x2s));
        }
        if (s.endsWith(x1s)) {
            return new Xmu(1, getHeSoX(s, x1s));
        }
        try {
            BigDecimal bd = BigNumber.parseBigDecimal(s);
            return new Xmu(0, bd);
        } catch (Exception ex) {
            if (s.contains(x1s)) {
                throw new MyException("Chua X co so mu khac 2,3");
            } else {
                ModelTypeNum mtn = calcValue(s);
                return new Xmu(0, mtn.calculate());
            }
        }
    }


    /**
     * Solves c1·ⁿ√A = c2·ⁿ√B with a common index n. Each listCanN entry is
     * coefficient⊽index⊽radicand, or index⊽radicand when there is no coefficient.
     */
    private NghiemTraVe getNghiemCanN2(String ptl) {
        String s1 = listCanN.get(0);
        String s2 = listCanN.get(1);
        String[] s1X = s1.split("\u22bd");
        String[] s2X = s2.split("\u22bd");
        String heSo1, muti, dayS1;
        if (s1X.length == 3) {
            heSo1 = s1X[0];
            muti = s1X[1];
            dayS1 = s1X[2];
        } else {
            muti = s1X[0];
            dayS1 = s1X[1];
            heSo1 = "";
        }
        String heSo2, muti2, dayS2;
        if (s2X.length == 3) {
            heSo2 = s2X[0];
            muti2 = s2X[1];
            dayS2 = s2X[2];
        } else {
            muti2 = s2X[0];
            dayS2 = s2X[1];
            heSo2 = "";
        }
        ModelTypeNum mtn1, mtn2;
        try{
            BigDecimal b1 = BigNumber.parseBigDecimal(muti);
            BigDecimal b2 = BigNumber.parseBigDecimal(muti2);
            mtn1 = ModelTypeNum.instanceNum(b1);
            mtn2 = ModelTypeNum.instanceNum(b2);
        }catch (Exception e){
            try {
                mtn1 = calcValue(muti);
                mtn2 = calcValue(muti2);
            } catch (Exception ex) {
                return null;
            }
        }
        try {
            int muc = mtn1.intValueExact();
            int muc2 = mtn2.intValueExact();
            // Both roots must share one positive integer index. Raising both sides to that index
            // removes the radicals.
            if (muc != muc2 || muc <= 0) {
                return null;
            }

            long l = muc;
            String dk, tep, vp;
            if (heSo1.isEmpty()) {
                tep = Utils.mu(Utils.can(l, dayS1), l);
                dk = "";
            } else {
                String mutitroi1 = Utils.can(l, dayS1);
                ModelTypeNum mtn = calcValue(Utils.mu(heSo1, "" + muc));
                dk = "\u2a5a( " + Utils.math(Utils.mu(heSo1, "" + muc)) + " = "
                        + Utils.math(mtn.getDisplayReal()) + " )";
                // Move the outside coefficient under the radical
                dayS1 = mtn.getDisplayInNgoac2() + "\u00d7(" + dayS1 + ")";
                tep = mtn.getDisplayReal() + "\u2244" + Utils.mu(mutitroi1, l);
            }
            if (heSo2.isEmpty()) {
                vp = Utils.mu(Utils.can(l, dayS2), l);
            } else {
                String mutitroi2 = Utils.can(l, dayS2);
                ModelTypeNum mtn = calcValue(Utils.mu(heSo2, "" + muc));
                dk += "\u2a5a( " + Utils.math(Utils.mu(heSo2, "" + muc)) + " = "
                        + Utils.math(mtn.getDisplayReal()) + " )";
                dayS2 = mtn.getDisplayInNgoac2() + "\u00d7(" + dayS2 + ")";
                vp = mtn.getDisplayReal() + "\u2244" + Utils.mu(mutitroi2, l);
            }
            // Even roots require non-negative radicands
            if (muc % 2 == 0) {
                dk += "\u2a5a( " + Utils.math(dayS1) + " > 0  & " + Utils.math(dayS2) + " > 0 )";
            }
            String detail = dk + "\u2a5a" + Utils.math(tep) + " = " + Utils.math(vp);
            detail += "\u2a5a<=> " + Utils.math(dayS1) + " = " + Utils.math(dayS2);
            PaserEquation2 equation = new PaserEquation2(baseLanguage);
            NghiemTraVe ve = equation.parser(dayS1 + "=" + dayS2);
            detail += "\u2a5a" + ve.getDetail();
            return parserNghiem(ptl, ve.getNghiems(), detail);
        } catch (Exception ex) {
            return null;
        }
    }


}
