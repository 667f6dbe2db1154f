package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.UtilsNew;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.string.BaseLanguage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaserEquation2 {
    private final String mu;
    private final List<String> listMus;
    private final String mu2;

    private final BaseLanguage baseLanguage;

    /**
     * Solves log_a1(d1) = log_a2(d2) and returns null whenever the variable marker is in a base or
     * a step throws. Bases that are equal as strings or by value reduce to d1 = d2. Bases 1/n and
     * n use log_{1/n}(d) = −log_n(d) = log_n(1/d), so the argument on the 1/n side is replaced by
     * its reciprocal. For example, log_{1/2}(x) = log_2(3) becomes log_2(1/x) = log_2(3). Other
     * base pairs give null.
     */
    private NghiemTraVe getNghiemLog1(String varx, String chuoi,
                                    String a1, String d1,
                                    String a2, String d2){
        
        if (a1.contains("\u2a32") || a2.contains("\u2a32")) return null;

        if (a1.equals(a2)){
            try {
                return nghiemLog1(varx, chuoi, d1, d2);
            } catch (Exception e) {
                return null;
            }
        }

        try {
            ModelTypeNum m_a1 = calcValue(a1);
            ModelTypeNum m_a2 = calcValue(a2);

            if (m_a1.compareTo(m_a2)){
                chuoi += "⩚" + "<=> " + Utils.math(Utils.logN(m_a1.getDisplayReal(), d1)) + " = " + Utils.math(Utils.logN(m_a2.getDisplayReal(), d2));                
                return nghiemLog1(varx, chuoi, d1, d2);
            } else {
                // Only this pairing is handled: type 3 with getALong() = 1 and getB() equal to the
                // other base's getALong().
                if (m_a1.getType() == 3 && m_a2.getType() == 0){
                    long tu1 = m_a1.getALong();
                    long mau1 = m_a1.getB();
                    long tu2 = m_a2.getALong();
                    
                    if (tu1 == 1 && mau1 == tu2){
                        String aFrac = mau1 + "";
                        String chuoi1 = "<=> " + Utils.math(Utils.logN(Utils.frac("1", aFrac), d1)) + " = "
                                + Utils.math(Utils.logN(aFrac, d2));
                        chuoi += "⩚" + chuoi1;
                        
                        chuoi1 = "<=> " + Utils.math("-" + Utils.logN(aFrac, d1)) + " = "
                                + Utils.math(Utils.logN(aFrac, d2));
                        chuoi += "⩚" + chuoi1;
                        
                        chuoi1 = "<=> " + Utils.math(Utils.logN(aFrac, Utils.frac("1", d1))) + " = "
                                + Utils.math(Utils.logN(aFrac, d2));
                        chuoi += "⩚" + chuoi1;
                        return nghiemLog1(varx, chuoi, Utils.frac("1", d1), d2);
                    }
                } else if (m_a1.getType() == 0 && m_a2.getType() == 3){
                    long tu2 = m_a2.getALong();
                    long mau2 = m_a2.getB();
                    long tu1 = m_a1.getALong();
                    
                    if (tu2 == 1 && tu1 == mau2){
                        String aFrac = tu1 + "";
                        String chuoi1 = "<=> " + Utils.math(Utils.logN(aFrac, d1)) + " = "
                                + Utils.math(Utils.logN(Utils.frac("1", aFrac), d2));
                        chuoi += "⩚" + chuoi1;
                        
                        chuoi1 = "<=> " + Utils.math(Utils.logN(aFrac, d1)) + " = "
                                + Utils.math("-" + Utils.logN(aFrac, d2));
                        chuoi += "⩚" + chuoi1;
                        
                        chuoi1 = "<=> " + Utils.math(Utils.logN(aFrac, d1)) + " = "
                                + Utils.math(Utils.logN(aFrac, Utils.frac("1", d2)));
                        chuoi += "⩚" + chuoi1;
                        return nghiemLog1(varx, chuoi, d1, Utils.frac("1", d2));
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
       
       return null; 
    }
    
    /**
     * Records d1 > 0 and d1 = d2, then solves d1 = d2 with a new parser. Only d1 needs a
     * positivity line, since d2 equals it.
     */
    private NghiemTraVe nghiemLog1(String varx, String chuoi, String d1, String d2) throws Exception{
        String chuoi1 = "<=> " + Utils.math(d1) + " > 0";
        chuoi += "⩚" + chuoi1;

        chuoi1 = "& " + Utils.math(d1) + " = " + Utils.math(d2);
        chuoi += "⩚" + chuoi1;

        PaserEquation2 paserEquation2 = new PaserEquation2(baseLanguage);
        NghiemTraVe nghiemTraVe = paserEquation2.parser(d1 + "=" + d2);

        chuoi += "⩚" + nghiemTraVe.getDetail();
        return parserNghiem(varx, nghiemTraVe.getNghiems(), chuoi);
    }
    
    /**
     * Combines the logs into log_a1((d1)×(d2)) = kq and solves (d1)×(d2) = a1^kq. It returns null
     * unless a1 > 0 and a1 ≠ 1; the steps built so far are then discarded. For example, a1 = 2 and
     * kq = 3 give (d1)×(d2) = 2^3.
     */
    private NghiemTraVe nghiemLog2(String varx, String chuoi,
                                    String a1, String d1, String d2, String kq) throws Exception{
        String chuoi1 = "<=> " + Utils.math(Utils.logN(a1, "(" + d1 + ")×(" + d2 + ")")) + " = "
                + Utils.math(kq);
        chuoi += "⩚" + chuoi1;

        chuoi1 = "<=> " + Utils.math("(" + d1 + ")×(" + d2 + ")") + " = "
                + Utils.math(Utils.mu(a1, kq));
        chuoi += "⩚" + chuoi1;

        chuoi += "⩚( " + Utils.math(a1) + " > 0 & " + Utils.math(a1) + " ≠ 1" + ")";
        ModelTypeNum a1Num = calcValue(a1);
        boolean a1Kq = (a1Num.signum() > 0) & (!a1Num.compareTo(ModelTypeNum.instanceNum(1)));

        if (!a1Kq) return null;

        // a1^0 = 1, so a kq of "0" needs no power string.
        String vp = "1";

        if (!kq.equals("0")){
            vp = Utils.mu(a1, kq);
        }
        
        PaserEquation2 paserEquation2 = new PaserEquation2(baseLanguage);
        NghiemTraVe nghiemTraVe = paserEquation2.parser("(" + d1 + ")×(" + d2 + ")" + "=" + vp);

        chuoi += "⩚" + nghiemTraVe.getDetail();
        return parserNghiem(varx, nghiemTraVe.getNghiems(), chuoi);
    }
    
    /**
     * Solves log_a1(tu/mau) = kq as tu/mau = a1^kq under the same base rule as nghiemLog2.
     */
    private NghiemTraVe nghiemLog4(String varx, String chuoi,
                                    String a1, String tu, String mau, String kq) throws Exception{
        String chuoi1 = "<=> " + Utils.math(Utils.logN(a1, Utils.frac(tu, mau))) + " = "
                + Utils.math(kq);
        chuoi += "⩚" + chuoi1;

        chuoi1 = "<=> " + Utils.math(Utils.frac(tu, mau)) + " = "
                + Utils.math(Utils.mu2(a1, kq));
        chuoi += "⩚" + chuoi1;

        chuoi += "⩚( " + Utils.math(a1) + " > 0 & " + Utils.math(a1) + " ≠ 1" + ")";
        ModelTypeNum a1Num = calcValue(a1);
        boolean a1Kq = (a1Num.signum() > 0) & (!a1Num.compareTo(ModelTypeNum.instanceNum(1)));

        if (!a1Kq) return null;

        String vp = "1";

        if (!kq.equals("0")){
            vp = Utils.mu2(a1, kq);
        }
        String chuoiPa;
        // A right side of 1 is solved as tu = mau rather than as a fraction.
        if (vp.equals("1")){
            chuoi += "⩚" + "<=> " + Utils.math(tu) + " = " + Utils.math(mau);
            chuoiPa = tu + "=" + mau;
        } else {
            chuoiPa = Utils.frac(tu, mau) + "=" + vp;
        }

        PaserEquation2 paserEquation2 = new PaserEquation2(baseLanguage);
        NghiemTraVe nghiemTraVe = paserEquation2.parser(chuoiPa);

        chuoi += "⩚" + nghiemTraVe.getDetail();
        return parserNghiem(varx, nghiemTraVe.getNghiems(), chuoi);
    }
    
    private NghiemTraVe getNghiemCanN6(String varx, String vt,
                                    String vp, String canN){
        String[] a = vt.split("\u22bd");
        String[] b = vp.split("\u22bd");

        String cal = "" + Utils.math(varx);

        if (a.length == 3) return null;
        String l = a[0];
        String r = a[1];

        if (b.length == 3) return null;
        String l2 = b[0];
        String r2 = b[1];
        
        ModelTypeNum m_l;
        ModelTypeNum m_l2;
        
        // Plain decimal indices are used directly. Only when parsing fails are they evaluated, and
        // the evaluated form is added as an extra step line.
        try {
            BigDecimal d_l = BigNumber.parseBigDecimal(l);
            BigDecimal d_l2 = BigNumber.parseBigDecimal(l2);
            m_l = ModelTypeNum.instanceNum(d_l);
            m_l2 = ModelTypeNum.instanceNum(d_l2);
        } catch (Exception e) {
            try {
                m_l = calcValue(l);
                m_l2 = calcValue(l2);
                
                cal += "⩚" + "<=> " + Utils.math(Utils.can(m_l.getDisplayReal(), r) + "+" + Utils.can(m_l2.getDisplayReal(), r2)) + " = "
                        + Utils.math(canN);
            } catch (Exception e2) {
                return null;
            }
        }
        
        try {
            int l_i = m_l.intValueExact();
            int l2_i = m_l2.intValueExact();

            if (l_i != l2_i || l_i != 2)
                return null;

            List<String> listC = this.getListCongTru(canN);
            String nhan = this.getNhan(listC, listC);
            List<String> listNhan = this.getNhan2(listC, listC);
            
            String chuoi1 = nhan + "+" + r2;

            listC = new ArrayList<>();
            listC.add("4");
            List<String> listL2 = this.getNhan2(listNhan, this.getListCongTru(r2));
            String nhan2 = this.getNhan(listC, listL2);

            // The isolated side is the radicand minus every term of chuoi1. For example, r = "x",
            // chuoi1 = "1+y" gives "x-1-y".
            String chuoi2 = r + getDaoDau(chuoi1);
            String chuoi3 = getRutGonDay(chuoi2);

            String chuoi5 = "<=> " + Utils.math(Utils.mu(canN + "+" + Utils.can2(r2), "2")) + " = "
                    + Utils.math(Utils.mu(Utils.can2(r), "2"));
            cal += "⩚" + chuoi5;

            chuoi5 = "<=> " + Utils.math(chuoi1 + "+2×(" + canN + ")" + Utils.can2(r2)) + " = "
                    + Utils.math(r);
            cal += "⩚" + chuoi5;

            chuoi5 = "<=> " + Utils.math("2×(" + canN + ")" + Utils.can2(r2)) + " = "
                    + Utils.math(chuoi2);
            cal += "⩚" + chuoi5;

            if (!canN.equalsIgnoreCase(chuoi3)) {
                chuoi5 = "<=> " + Utils.math("2×(" + canN + ")" + Utils.can2(r2)) + " = "
                        + Utils.math(chuoi3);
                cal += "⩚" + chuoi5;
            }

            return getNghiemLuyThua2VeCan(varx, cal, 2, nhan2, chuoi3, 0);

        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Handles √r + √r2 = √S2, where all three indices must be 2. Squaring gives r + r2 + 2√(r·r2)
     * = S2, so 2√(r·r2) = S2 − r − r2. nhan (4·r·r2 as term products) is the squared left side for
     * the next step.
     */
    private NghiemTraVe getNghiemCanN5(String varx, String vt,
                                    String vp, String canN){
        String[] a = vt.split("\u22bd");
        String[] b = vp.split("\u22bd");
        String[] c = canN.split("\u22bd");

        String cal = "" + Utils.math(varx);

        if (a.length == 3) return null;
        String l = a[0];
        String r = a[1];

        if (b.length == 3) return null;
        String l2 = b[0];
        String r2 = b[1];

        if (c.length == 3) return null;
        String S = c[0];
        String S2 = c[1];
        
        ModelTypeNum m_l;
        ModelTypeNum m_l2;
        ModelTypeNum m_s;
        
        try {
            BigDecimal d_l = BigNumber.parseBigDecimal(l);
            BigDecimal d_l2 = BigNumber.parseBigDecimal(l2);
            BigDecimal d_s = BigNumber.parseBigDecimal(S);
            m_l = ModelTypeNum.instanceNum(d_l);
            m_l2 = ModelTypeNum.instanceNum(d_l2);
            m_s = ModelTypeNum.instanceNum(d_s);
        } catch (Exception e) {
            try {
                m_l = calcValue(l);
                m_l2 = calcValue(l2);
                m_s = calcValue(S);
                
                cal += "⩚" + "<=> " + Utils.math(Utils.can(m_l.getDisplayReal(), r) + "+" + Utils.can(m_l2.getDisplayReal(), r2)) + " = "
                        + Utils.math(Utils.can(m_s.getDisplayReal(), S2));
            } catch (Exception e2) {
                return null;
            }
        }
        
        try {
            int l_i = m_l.intValueExact();
            int l2_i = m_l2.intValueExact();
            int s_i = m_s.intValueExact();

            if (l_i != l2_i || l2_i != s_i || l_i != 2)
                return null;

            String chuoi1 = r + "+" + r2;

            List<String> listC = new ArrayList<>();
            listC.add("4");
            List<String> listL = this.getNhan2(this.getListCongTru(r), this.getListCongTru(r2));
            String nhan = this.getNhan(listC, listL);

            String chuoi2 = S2 + getDaoDau(chuoi1);
            String chuoi3 = getRutGonDay(chuoi2);

            String chuoi5 = "<=> " + Utils.math(Utils.mu(Utils.can2(r) + "+" + Utils.can2(r2), "2")) + " = "
                    + Utils.math(Utils.mu(Utils.can2(S2), "2"));
            cal += "⩚" + chuoi5;

            chuoi5 = "<=> " + Utils.math(chuoi1 + "+2" + Utils.can2("(" + r + ")\u2244(" + r2 + ")")) + " = "
                    + Utils.math(S2);
            cal += "⩚" + chuoi5;

            chuoi5 = "<=> " + Utils.math("2" + Utils.can2("(" + r + ")\u2244(" + r2 + ")")) + " = "
                    + Utils.math(chuoi2);
            cal += "⩚" + chuoi5;

            // The simplified line is shown only when getRutGonDay actually changed the string.
            if (!chuoi2.equalsIgnoreCase(chuoi3)) {
                chuoi5 = "<=> " + Utils.math("2" + Utils.can2("(" + r + ")\u2244(" + r2 + ")")) + " = "
                        + Utils.math(chuoi3);
                cal += "⩚" + chuoi5;
            }

            return getNghiemLuyThua2VeCan(varx, cal, 2, nhan, chuoi3, 0);

        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Flips the sign of every additive term, so appending the result to another expression
     * subtracts cong. A term with no sign counts as positive. For example, "a-b" becomes "-a+b".
     */
    private String getDaoDau(String cong){
        List<String> listC = getListCongTru(cong);
        StringBuilder cal = new StringBuilder();
        
        for (String dang : listC) {
            if (dang.startsWith("-")) {
                cal.append("+").append(dang.substring(1));
            } else if (dang.startsWith("+")) {
                cal.append("-").append(dang.substring(1));
            } else {
                cal.append("-").append(dang);
            }
        }
        return cal.toString();
    }
    
    /**
     * Splits chuoi into its top-level additive terms, each keeping its own leading sign. Signs
     * inside brackets, or inside a span that UtilsNew.isCharLeft opens, are jumped over so they
     * never split a term. Empty pieces are dropped, so a leading sign gives no empty first term.
     * With no '+' or '-' anywhere, the whole string comes back as a single term. For example,
     * "x+2-y" gives "x", "+2", "-y".
     */
    public List<String> getListCongTru(String chuoi){
        if (Utils4.countChar(chuoi, '+') + Utils4.countChar(chuoi, '-') > 0) {
            List<String> listChuoi = new ArrayList<>();
            int l = chuoi.length();
            int start = 0;
            for (int j = 0; j < l; j++){
                char c = chuoi.charAt(j);
                if (c == '+' || c == '-'){
                    String dang = chuoi.substring(start, j);
                    if (!dang.isEmpty()) listChuoi.add(dang);
                    start = j;
                } else if (UtilsNew.isCharLeft(c)){
                    j++;
                    j = Utils4.getEndLToR(chuoi, j);
                } else if (UtilsNew.isCharNgoac(c)){
                    j++;
                    j = Utils4.getValuesNgoacTronTien(j, chuoi);
                    // After the bracket jump, j is stepped back one unless it sits on ')', so the
                    // loop's j++ does not skip the character that follows.
                    if (j < chuoi.length()){
                        if (chuoi.charAt(j) != ')'){
                            j--;
                        }
                    }
                }
                
                // The last term has no sign after it, so it is flushed when the scan reaches the
                // final character.
                if (j == l-1) {
                    String dang = chuoi.substring(start);
                    if (!dang.isEmpty()) listChuoi.add(dang);
                }
            }
            return listChuoi;
        } else {
            List<String> listChuoi = new ArrayList<>();
            listChuoi.add(chuoi);
            return listChuoi;
        }
    }
    
    private NghiemTraVe nghiemContainCan(String varx, String vt, String vp, int canN){
        List<String> listC = new ArrayList<>();
        
        if (vt.equals("\u2a31")) listC.add(vp);
        else listC.add(vt);
        
        return getNghiemCanN3(varx, listC.get(0), canN);
    }
    
   private NghiemTraVe getNghiemMu2(String varx, String vp) {
    String cal = "" + Utils.math(varx);
    String mu = listMus.get(0); 
    String[] lr = mu.split("\u22bd");
    String l = lr[0];
    String r = lr[1];

    if (!l.contains("\u2a32") && r.contains("\u2a32")) {
        try {
            ModelTypeNum m_a2 = UtilsCalc.calcResult(l, 0);
            ModelTypeNum m_d1 = UtilsCalc.calcResult(vp, 0);
            try {
                NghiemTraVe nghiemChanMu = getNghiemChanMu(varx, cal, vp, r, m_a2, m_d1);
                if (nghiemChanMu != null) return nghiemChanMu;
            } catch (Exception e) {
                // fall back to the general logarithm form below
            }

            String a1 = m_a2.getDisplayReal();
            String d1 = m_d1.getDisplayReal();

            String chuoi1 = " " + Utils.math(Utils.logN(a1, Utils.mu(a1, r))) + " = "
                    + Utils.math(Utils.logN(a1, d1));
            cal += "⩚" + chuoi1;

            chuoi1 = "( " + Utils.math(Utils.logN("a", Utils.mu("a", "b"))) + " = b ) ";

            cal += "⩚" + chuoi1;

            chuoi1 = " " + Utils.math(r) + " = " + Utils.math(Utils.logN(a1, d1));

            cal += "⩚" + chuoi1;

            // The parser gets getDataCalc values, while the displayed steps use getDisplayReal.
            String chuoiC = r + "=" + Utils.logN(m_a2.getDataCalc(), m_d1.getDataCalc());

            PaserEquation2 PE2 = new PaserEquation2(baseLanguage);
            NghiemTraVe nghiemTraVe = PE2.parser(chuoiC);

            cal += "⩚" + nghiemTraVe.getDetail();
            return parserNghiem(varx, nghiemTraVe.getNghiems(), cal);
        } catch (Exception e) {
            return null;
        }
    }

    if (l.contains("\u2a32") && !r.contains("\u2a32")) {
        try {
            ModelTypeNum m_r = UtilsCalc.calcResult(r, 0);
            ModelTypeNum m_vp = UtilsCalc.calcResult(vp, 0);
            String d1 = m_vp.getDisplayReal();
            if (m_r.getType() == 0) {
                long n = m_r.getALong();
                if (n == 0L) {
                    cal += "⩚" + Utils.math(Utils.mu(l, "0")) + " = 0 \u2200 \u2a32";
                    if (m_vp.signum() != 0) {
                        cal += "⩚=> " + baseLanguage.ketluan_dkxd_4();
                    }
                    return new NghiemTraVe(new Nghiem[0], cal);
                }
                // An even power has two real roots. For example, l^2 = 9 gives l = 3 and l = −3.
                // Each is solved separately and the roots are merged.
                if (n > 0L && n % 2L == 0L) {
                    // even power: both the positive and the negative root
                    cal += "⩚" + Utils.math(Utils.mu(l, n)) + " = " + Utils.math(d1);
                    cal += "⩚=> " + Utils.math(l) + " = + - " + Utils.math(Utils.can(n, d1));
                    String chuoiC1 = l + "=" + Utils.can(n, m_vp.getDataCalc());
                    String chuoiC2 = l + "=-" + Utils.can(n, m_vp.getDataCalc());
                    PaserEquation2 PE2 = new PaserEquation2(baseLanguage);
                    NghiemTraVe nghiemTraVe1 = PE2.parser(chuoiC1);
                    NghiemTraVe nghiemTraVe2 = PE2.parser(chuoiC2);
                    cal += "⩚";
                    cal += "⩚\u25c6 " + Utils.math(l) + " = " + Utils.math(Utils.can(n, d1));
                    cal += "⩚" + nghiemTraVe1.getDetail();
                    cal += "⩚";
                    cal += "⩚\u25c6 " + Utils.math(l) + " = - " + Utils.math(Utils.can(n, d1));
                    cal += "⩚" + nghiemTraVe2.getDetail();
                    return parserNghiem(varx, gop2Nghiem(nghiemTraVe1.getNghiems(), nghiemTraVe2.getNghiems()), cal);
                }
                // An odd power keeps the sign, so only the single n-th root is solved.
                if (n > 0L && n % 2L == 1L) {
                    cal += "⩚" + Utils.math(Utils.mu(l, n)) + " = " + Utils.math(d1);
                    cal += "⩚=> " + Utils.math(l) + " = " + Utils.math(Utils.can(n, d1));
                    String chuoiC = l + "=" + Utils.can(n, m_vp.getDataCalc());
                    NghiemTraVe nghiemTraVe = new PaserEquation2(baseLanguage).parser(chuoiC);
                    cal += "⩚" + Utils.math(l) + " = " + Utils.math(Utils.can(n, d1));
                    cal += "⩚" + nghiemTraVe.getDetail();
                    return parserNghiem(varx, nghiemTraVe.getNghiems(), cal);
                }
            }
        } catch (Exception e) {
            return null;
        }
    }
    return null;
}
   
    /**
     * Puts all roots of n1 before those of n2 without removing duplicates. Either array may be
     * empty.
     */
    private Nghiem[] gop2Nghiem(Nghiem[] n1, Nghiem[] n2) {
        Nghiem[] nghiems = new Nghiem[n1.length + n2.length];
        int j = 0;
        for (Nghiem n : n1) {
            nghiems[j] = n;
            j++;
        }
        for (Nghiem n : n2) {
            nghiems[j] = n;
            j++;
        }
        return nghiems;
    }
    
    /**
     * Succeeds only when picM evaluates to an integer c and log base c of pcM2 is an integer k. In
     * that case the right side is rewritten as c^k and the exponent equation r = k is solved
     * directly. For example, 2^r = 8 gives k = 3 and r = 3. It returns null otherwise, so the
     * caller falls back to the logarithm form.
     */
    private NghiemTraVe getNghiemChanMu(String varx, String cal, String vp, String r, ModelTypeNum picM, ModelTypeNum pcM2) throws Exception{
        if (picM.getType() == 0 || pcM2.getType() == 0) {
            BigDecimal C = picM.calculate();
            if (BigNumber.isIntValue(C)) {
                int c = C.intValue();
                BigDecimal k = UtilsCalc.calculLog(pcM2.calculate(), BigNumber.getBigDec(c));

                if (BigNumber.isIntValue(k)){
                    String chuoi1 = " " + Utils.math(vp) + " = "
                            + Utils.math(Utils.mu(c + "", k.toPlainString()));
                    cal += "⩚" + chuoi1;
                    chuoi1 = Utils.math(Utils.mu(c + "", r)) + " = "
                            + Utils.math(Utils.mu(c + "", k.toPlainString()));
                    cal += "⩚" + "=> " + chuoi1;
                    chuoi1 = Utils.math(r) + " = "
                            + Utils.math(k.toPlainString());
                    cal += "⩚" + "=> " + chuoi1;
                    
                    PaserEquation2 PE2 = new PaserEquation2(baseLanguage);
                    NghiemTraVe nghiemTraVe = PE2.parser(r + "=" + k.toPlainString());

                    cal += "⩚" + nghiemTraVe.getDetail();
                    return parserNghiem(varx, nghiemTraVe.getNghiems(), cal);
                }
            }
        }
        
        return null;
    }
    
    /**
     * listMus must hold at least two entries, otherwise get(1) throws. If the variable marker is
     * only in exponents, nghiemTraVeMuMu2 handles it. If it is only in bases, nghiemTraVeMuMu1
     * handles it. A mixed shape gives null.
     */
    private NghiemTraVe getNghiemMu(String varx){
        String cal = "" + Utils.math(varx);
        String sb = listMus.get(0); 
        String sb1 = listMus.get(1);

        String[] lr1 = sb.split("\u22bd");
        String[] lr2 = sb1.split("\u22bd");

        String r1 = lr1[1];
        String r2 = lr2[1];

        String l1 = lr1[0];
        String l2 = lr2[0];

        if ((r1.contains("\u2a32") || r2.contains("\u2a32")) && ((!l1.contains("\u2a32") && (!l2.contains("\u2a32")))))
            return nghiemTraVeMuMu2(varx, cal, r1, r2, l1, l2);
        if ((l1.contains("\u2a32") || l2.contains("\u2a32")) && ((!r1.contains("\u2a32") && (!r2.contains("\u2a32")))))
            return nghiemTraVeMuMu1(varx, cal, r1, r2, l1, l2);
        return null;
    }
}
