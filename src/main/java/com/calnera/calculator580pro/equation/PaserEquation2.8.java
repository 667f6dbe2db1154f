package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.string.BaseLanguage;
import java.util.ArrayList;
import java.util.List;

public class PaserEquation2 {
    private final BaseLanguage baseLanguage;

    private final String mu;
    private final List<String> listCanN;

    // Solves "a * root(n, f) op value" (or "root(n, f) op value") for the first root in listCanN,
    // appending each step to the explanation.
    private NghiemTraVe getNghiemCanN(String ve1, String ve2, int symbol) {
        String[] split = listCanN.get(0).split("\u22bd");
        String op = mapOp(symbol);
        StringBuilder detail = new StringBuilder();
        detail.append(Utils.math(ve1));
        String s;
        String canBac;
        String base;
        boolean dvdByCaNegative = false;
        boolean coHeSo;
        try {
            if (split.length == 3) {
                String a = split[0];
                base = split[1];
                canBac = split[2];
                s = Utils.frac(ve2, a);
                try {
                    int value = calcValue(a).signum();
                    // A zero coefficient leaves the root term undefined after division, so no
                    // solutions are returned.
                    if (value != 0) {
                        // Only inequalities flip when dividing by a negative coefficient. Symbol 0
                        // takes the equation path, where no flip is needed.
                        dvdByCaNegative = (symbol != 0) && (value < 0);
                        detail.append("\u2a5a")
                              .append(baseLanguage.chia_ca_2_ve_phuong_trinh(Utils.math(a)));
                        if (dvdByCaNegative) {
                            detail.append(" (inequality reversed because dividing by a negative)");
                        }
                        detail.append("\u2a5a")
                              .append("<=> ").append(Utils.math(Utils.can(base, canBac))).append(" ")
                              .append(dvdByCaNegative ? invertOp(op) : op)
                              .append(" ")
                              .append(Utils.math(s));
                    } else {
                        detail.append("\u2a5a").append("\u21d2 ").append(Utils.math(a))
                              .append(" = 0 \u21d2 expression undefined.");
                        return new NghiemTraVe(new Nghiem[]{}, detail.toString());
                    }
                } catch (Exception ex) {
                    detail.append("\u2a5a").append(baseLanguage.chia_ca_2_ve_phuong_trinh(Utils.math(a)));
                    detail.append("\u2a5a<=> ").append(Utils.math(Utils.can(base, canBac))).append(" ")
                          .append(op).append(" ")
                          .append(Utils.math(s));
                }
                coHeSo = true;
            } else {
                s = ve2;
                base = split[0];
                canBac = split[1];
                coHeSo = false;
            }
        } catch (Exception e) {
            return null;
        }
        ModelTypeNum ca;
        ModelTypeNum gttt;
        String gttt_;
        try {
            ca = calcValue(base);
            gttt = calcValue(s);
            gttt_ = gttt.getDisplayReal();
            if (!coHeSo) {
                detail.append("\u2a5a<=> ")
                      .append(Utils.math(Utils.can(ca.getDisplayReal(), canBac)))
                      .append(" ").append(op).append(" ")
                      .append(Utils.math(gttt_));
            }
        } catch (Exception ex) {
            return null;
        }
        try {
            int can_n;
            boolean ca_chan;
            try {
                // If the degree is not an exact integer, the code assumes it is odd, so no sign
                // condition is applied. The value can_n = 1 is only a placeholder, and the power
                // steps below use ca itself.
                can_n = ca.intValueExact();
                // Math.abs lets a negative even degree count as even.
                ca_chan = Math.abs(can_n) % 2 == 0;
            } catch (Exception ex) {
                detail.append("\u2a5a\u2219 n\u2019s integrality is undetermined \u2014 we proceed assuming n is odd.");
                ca_chan = false;
                can_n = 1;
            }

            // The explanation already shows the flipped operator. Flipping op here makes the
            // inequality branches below use that same direction. The equation path reads
            // mapOp(symbol) instead, so this flip does not affect it.
            if (dvdByCaNegative) {
                op = invertOp(op);
            }

            if (symbol == 0) {
                // This handles an equation with a negative degree: root(-n, f) = v gives f^(1/n) =
                // 1/v, so f = (1/v)^n. For example, degree -2 with v = 3 gives f = 1/9.
                if (can_n < 0) {
                    can_n = Math.abs(can_n);
                    String recipGTTT = Utils.frac("1", gttt_);
                    detail.append("\u2a5a").append(Utils.math(Utils.can(ca.getDisplayReal(), canBac)))
                          .append(" = ").append(Utils.math(gttt_));
                    detail.append("\u2a5a=> ").append(Utils.math(Utils.mu(canBac, Utils.frac("1", can_n + ""))))
                          .append(" = ").append(Utils.math(recipGTTT));
                    detail.append("\u2a5a=> ").append(Utils.math(canBac)).append(" = ")
                          .append(Utils.math(Utils.mu(recipGTTT, can_n + "")));
                    ModelTypeNum ketQuaCanBac = calcValue(Utils.mu(Utils.frac("1", gttt.getDataCalc()), can_n + ""));
                    detail.append("\u2a5a=> ").append(Utils.math(canBac)).append(" = ")
                          .append(Utils.math(ketQuaCanBac.getDisplayReal()));
                    return getNghiemTraVe(ve1, detail.toString(), canBac, ketQuaCanBac, mapOp(symbol));
                }

                // An even root is never negative, so an equation with a negative right side has no
                // solution.
                if (ca_chan && gttt.signum() < 0) {
                    detail.append("\u2a5a ").append(Utils.math(Utils.can(ca.getDisplayReal(), canBac)))
                          .append(" \u2265 0, so it cannot equal ").append(Utils.math(gttt_)).append(" < 0 \u21d2 \u2205");
                    return new NghiemTraVe(new Nghiem[]{}, detail.toString());
                }
                detail.append("\u2a5a<=> ")
                      .append(Utils.math(Utils.mu(Utils.can(ca.getDisplayReal(), canBac), ca.getDisplayReal())))
                      .append(" = ").append(Utils.math(Utils.mu(gttt_, ca.getDisplayReal())));
                // Raising both sides to the degree removes the root. For example, a cube root
                // equal to 2 gives a radicand of 8.
                ModelTypeNum ketQuaCanBac = calcValue(Utils.mu(gttt.getDataCalc(), ca.getDataCalc()));
                detail.append("\u2a5a<=> ").append(Utils.math(canBac)).append(" = ")
                      .append(Utils.math(ketQuaCanBac.getDisplayReal()));

                return getNghiemTraVe(ve1, detail.toString(), canBac, ketQuaCanBac, mapOp(symbol));
            }

            // Each reduced sub-problem is solved by a fresh parser that shares this language, so
            // its explanation is appended after these steps.
            PaserEquation2 equationParser = new PaserEquation2(baseLanguage);
            int sign = gttt.signum();
            // A negative degree means root(-n, f) = 1 / root(n, f), so each branch below works on
            // the reciprocal with n taken as positive.
            if (can_n < 0) {
                can_n = Math.abs(can_n);
                String mu_ = can_n + "";
                if (can_n % 2 == 0) {
                    // For an even n, 1 / root(n, f) is always positive. Against a negative value,
                    // ">" and "≥" then hold wherever f > 0, and every other operator has no
                    // solution.
                    if (sign < 0) {
                        String heSo = op;

                        if (">".equals(heSo) || "\u2265".equals(heSo)) {
                            detail.append("\u2a5a\u21d2 ").append(Utils.math(Utils.can(mu_, canBac)))
                                  .append(" > 0 \u21d2 ").append(Utils.math(canBac)).append(" > 0\u2a5a");
                            NghiemTraVe nghiemPhuongTrinh = equationParser.parser(canBac + " > 0");
                            detail.append(nghiemPhuongTrinh.getDetail());
                            return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                        } else {
                            detail.append("\u2a5a\u21d2 \u2205 (v\u00ec 1/f > 0 cannot ").append(heSo).append(" ").append(Utils.math(gttt_)).append(" < 0)");
                            return new NghiemTraVe(new Nghiem[]{}, detail.toString());
                        }
                    } else if (sign == 0) {
                        String heSo = op;

                        if (">".equals(heSo) || "\u2265".equals(heSo)) {
                            detail.append("\u2a5a\u21d2 ").append(Utils.math(canBac)).append(" > 0\u2a5a");
                            NghiemTraVe nghiemPhuongTrinh = equationParser.parser(canBac + " > 0");
                            detail.append(nghiemPhuongTrinh.getDetail());
                            return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                        } else {
                            detail.append("\u2a5a\u21d2 \u2205");
                            return new NghiemTraVe(new Nghiem[]{}, detail.toString());
                        }
                    } else {
                        // For an even n, root(n, f) is positive wherever 1 / root(n, f) is
                        // defined, so with a positive right side both sides can be inverted if the
                        // operator is mirrored. For example, 1/√f > 2 becomes √f < 1/2.
                        String heSo = op;
                        String gttt_la1_chia_chinhno = Utils.frac("1", gttt_);
                        detail.append("\u2a5a\u21d2 ").append(Utils.math(Utils.can(mu_, canBac))).append(" ").append(invertOp(heSo)).append(" ")
                              .append(Utils.math(gttt_la1_chia_chinhno));
                        NghiemTraVe nghiemPhuongTrinh = equationParser.parser(Utils.can(mu_, canBac) + " " + invertOp(heSo) + " " + gttt_la1_chia_chinhno);
                        detail.append("\u2a5a").append(nghiemPhuongTrinh.getDetail());
                        return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                    }
                } else {
                    if (sign == 0) {
                        String heSo = invertOp(op);
                        String ptTruoc = Utils.can(mu_, canBac) + " " + heSo + " 0";
                        detail.append("\u2a5a\u21d2 ").append(Utils.math(Utils.can(mu_, canBac))).append(" ").append(heSo).append(" 0 (")
                              .append(Utils.math(canBac)).append(" \u2260 0)\u2a5a");
                        NghiemTraVe nghiemPhuongTrinh = equationParser.parser(ptTruoc);
                        detail.append(nghiemPhuongTrinh.getDetail());
                        return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                    } else {
                        String gttt_la1_chia_chinhno = Utils.frac("1", gttt_);
                        String heSo = invertOp(op);
                        String ptTruoc = Utils.can(mu_, canBac) + " " + heSo + " " + gttt_la1_chia_chinhno;
                        detail.append("\u2a5a\u21d2 ").append(Utils.math(Utils.can(mu_, canBac))).append(" ").append(heSo).append(" ").append(Utils.math(gttt_la1_chia_chinhno)).append(" (")
                              .append(Utils.math(canBac)).append(" \u2260 0)\u2a5a");

                        NghiemTraVe nghiemPhuongTrinh = equationParser.parser(ptTruoc);
                        detail.append(nghiemPhuongTrinh.getDetail());
                        return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                    }
                }
            } else {
                // Raising both sides to an odd power keeps both equality and order. For example, a
                // cube root compared with -2 becomes the radicand compared with -8.
                if (!ca_chan) { //căn bậc lẻ

                    String gttt_canBac = Utils.mu(gttt_, ca.getDisplayReal());
                    detail.append("\u2a5a").append(baseLanguage.khai_can_bac(ca.getDisplayReal()));

                    NghiemTraVe nghiemPhuongTrinh = equationParser.parser(canBac + " " + op + " " + gttt_canBac);
                    detail.append("\u2a5a").append(nghiemPhuongTrinh.getDetail());

                    return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                } else { //căn bậc chẵn
                    // An even root is at least 0, which is greater than any negative value. So ">"
                    // and "≥" hold wherever the root is defined (radicand ≥ 0), and the other
                    // operators give the empty set.
                    if (sign < 0) {
                        String heSo = op;
                        if (">".equals(heSo) || "\u2265".equals(heSo)) {
                            detail.append("\u2a5a\u21d2 ").append(Utils.math(Utils.can(ca.getDisplayReal(), canBac)))
                                  .append(" \u2265 0 > ").append(Utils.math(gttt_))
                                  .append(" \u21d2 ").append(Utils.math(canBac)).append(" \u2265 0\u2a5a");

                            NghiemTraVe nghiemPhuongTrinh = equationParser.parser(canBac + " \u2265 0");
                            detail.append(nghiemPhuongTrinh.getDetail());

                            return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());

                        } else {
                            detail.append("\u2a5a\u21d2 ").append(Utils.math(Utils.can(ca.getDisplayReal(), canBac)))
                                  .append(" \u2265 0, cannot ").append(heSo).append(" ")
                                  .append(Utils.math(gttt_)).append(" < 0 \u21d2 \u2205");

                            return new NghiemTraVe(new Nghiem[]{}, detail.toString());
                        }
                    } else if (sign == 0) {

                        // With a zero right side and an even root: ">" needs a positive radicand,
                        // "≥" needs a non-negative one, "≤" and "=" need it to be exactly 0, and
                        // "<" is impossible.
                        String heSo_ = op;
                        switch (heSo_) {
                            case ">": {
                                detail.append("\u2a5a\u21d2 ").append(Utils.math(canBac)).append(" > 0\u2a5a");
                                NghiemTraVe nghiemPhuongTrinh = equationParser.parser(canBac + " > 0");
                                detail.append(nghiemPhuongTrinh.getDetail());

                                return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                            }
                            case "\u2265": {
                                detail.append("\u2a5a\u21d2 ").append(Utils.math(canBac)).append(" \u2265 0\u2a5a");
                                NghiemTraVe nghiemPhuongTrinh = equationParser.parser(canBac + " \u2265 0");
                                detail.append(nghiemPhuongTrinh.getDetail());

                                return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                            }
                            case "\u2264":
                            case "=": {
                                detail.append("\u2a5a\u21d2 ").append(Utils.math(canBac)).append(" = 0\u2a5a");
                                NghiemTraVe nghiemPhuongTrinh = equationParser.parser(canBac + " = 0");
                                detail.append(nghiemPhuongTrinh.getDetail());

                                return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                            }
                            case "<":
                                detail.append("\u2a5a\u21d2 \u2205");
                                return new NghiemTraVe(new Nghiem[]{}, detail.toString());
                            default:
                                detail.append("\u2a5a\u21d2 Undefined.");
                                return new NghiemTraVe(new Nghiem[]{}, detail.toString());
                        }
                    }

                    // Both sides are non-negative here, so raising them to the even degree keeps
                    // the operator. The radicand ≥ 0 condition is written into the explanation.
                    String gttt_canBac = Utils.mu(gttt_, ca.getDisplayReal());
                    String gttt_canBac_moi = Utils.mu(gttt.getDataCalc(), ca.getDataCalc());

                    detail.append("\u2a5a").append(baseLanguage.khai_can_bac(ca.getDisplayReal()));
                    detail.append("\u2a5a\u2219 ").append(Utils.math(canBac)).append(" \u2265 0.\u2a5a");

                    NghiemTraVe nghiemPhuongTrinh = equationParser.parser(canBac + " " + op + " " + gttt_canBac);
                    detail.append(nghiemPhuongTrinh.getDetail());

                    return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                }
            }
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Mirrors an inequality for when both sides are multiplied or divided by a negative or are
     * inverted. "=" and unknown operators pass through unchanged.
     */
    private String invertOp(String symbol) {
        switch (symbol) {
            case ">": return "<";
            case "\u2265": return "\u2264";
            case "<": return ">";
            case "\u2264": return "\u2265";
            default:  return symbol;               // "=" and unknown operators stay the same
        }
    }

    /**
     * Handles an equation whose root degree must be a positive exact integer. Any other degree, or
     * one that cannot be evaluated, gives null.
     */
    private NghiemTraVe getNghiemCanN3(String ptGoc, String ve2, int heSo) {
        String gttt = ve2;
        String[] split = listCanN.get(0).split("\u22bd");
        String canBacNgoc = "" + Utils.math(ptGoc);
        String canBacStr;
        String vt;
        if (split.length == 3) {
            String ca = split[0];
            vt = split[1];
            canBacStr = split[2];
            canBacNgoc += "\u2a5a<=> " + Utils.math(Utils.can(vt, canBacStr)) + " = " + Utils.math(Utils.frac(ve2, ca));
            gttt = Utils.frac(ve2, ca);
        } else {
            vt = split[0];
            canBacStr = split[1];
        }
        ModelTypeNum ca;
        try {
            // The degree is first read as a plain decimal. Only if that fails is it evaluated as
            // an expression, and that case adds a step showing the evaluated degree.
            ca = ModelTypeNum.instanceNum(BigNumber.parseBigDecimal(vt));

        } catch (Exception e) {
            try {
                ca = calcValue(vt);
                canBacNgoc += "\u2a5a<=> " + Utils.math(Utils.can(ca.getDisplayReal(), canBacStr)) + " = " + Utils.math(gttt);
            } catch (Exception ex) {

                return null;
            }
        }
        // This takes the text after the operator's first occurrence. If the operator is absent,
        // indexOf returns -1 and the whole string is kept.
        String nn = ptGoc.substring(ptGoc.indexOf(mapOp(heSo)) + 1);

        // The restated step is added only when the right side shown differs from the original
        // equation text.
        if (!ve2.equalsIgnoreCase(nn)) {
            canBacNgoc += "\u2a5a=>  " + Utils.math(Utils.can(ca.getDisplayReal(), canBacStr)) + " = " + Utils.math(gttt);
        }
        try {
            int ca_int = ca.intValueExact();
            if (ca_int > 0) {
                return getNghiemLuyThua2VeCan(ptGoc, canBacNgoc, ca_int, canBacStr, gttt, heSo);
            }
        } catch (Exception ex) {
            // a root degree that is not an exact integer gives no result here
        }
        return null;
    }
    /**
     * Sums every term that does not contain the variable symbol into one constant, which is placed
     * after the variable terms. If there are no constant terms, none is added. If the sum cannot
     * be evaluated, the original list is returned unchanged.
     */
    private List<String> rutgonListCongTru(List<String> listCongTru) {
        List<String> listNew = new ArrayList<>();
        String s = "";
        for (String ct : listCongTru) {
            if (ct.contains("\u2a32")) {
                listNew.add(ct);
                continue;
            }
            s += "+" + Utils.getAddNgoac(ct);
        }

        if (!s.isEmpty()) {
            try {
                ModelTypeNum result = UtilsCalc.calcResult(s, 0);

                listNew.add(result.getDataCalc());
            } catch (Exception e) {
                return listCongTru;

            }
        }
        return listNew;
    }

    /**
     * Raises both sides to the degree n. For n of 2 or 3 the right side is expanded term by term;
     * for larger n it is left as a power.
     */
    private NghiemTraVe getNghiemLuyThua2VeCan(String ptGoc,
                                               String detail,
                                               int n, String
                                                       canBac,
                                               String gttt,
                                               int symbol) throws Exception {

        boolean kxdgtt = (n % 2 == 0);

        // An even power can add extra solutions, so the right side must not be negative. Each
        // solution is checked against that condition below.
        if (kxdgtt) {
            detail += "\u2a5a( " + Utils.math(gttt) + " > 0)";
        }
        String heSo = mapOp(symbol);
        long bac = n;
        detail += "\u2a5a<=> " + Utils.math(Utils.mu(Utils.can(bac, canBac), bac)) + " " + heSo + " "
                + Utils.math(Utils.mu(gttt, bac));
        detail += "\u2a5a<=> " + Utils.math(canBac) + " " + heSo + " "
                + Utils.math(Utils.mu(gttt, bac));

        String nhan;
        if (n == 2) {
            List<String> listCongtru = rutgonListCongTru(getListCongTru(gttt));
            nhan = getNhan(listCongtru, listCongtru);
            detail += "\u2a5a<=> " + Utils.math(canBac) + " " + heSo + " " + Utils.math(nhan);
        } else if (n == 3) {
            List<String> listCongTru = rutgonListCongTru(getListCongTru(gttt));
            // A cube is built as the square of the terms multiplied once more by the original
            // terms.
            List<String> listCongTru2 = getNhan2(listCongTru, listCongTru);
            nhan = getNhan(listCongTru2, listCongTru);
            detail += "\u2a5a<=> " + Utils.math(canBac) + " " + heSo + " " + Utils.math(nhan);
        } else {
            nhan = Utils.mu(gttt, bac);
        }

        PaserEquation2 parser = new PaserEquation2(baseLanguage);

        NghiemTraVe nghiemPhuongTrinh = parser.parser(canBac + heSo + nhan);

        detail += "\u2a5a" + nghiemPhuongTrinh.getDetail();

        List<Nghiem> listNghiem = new ArrayList<>();

        int kiemtraCan = 0;

        if (kxdgtt) {
            // even root: keep only solutions where the right-hand side is not negative
            for (Nghiem nghiem : nghiemPhuongTrinh.getNghiems()) {
                String nn = nghiem.getNghiem().getDataCalc();
                // The solution is wrapped in parentheses so that a negative value is substituted
                // as a single factor.
                String ptsKXD = gttt.replaceAll("\u2a32", "(" + nn + ")");
                ModelTypeNum ketQuaGTKXD = UtilsCalc.calcResult(ptsKXD, kiemtraCan);
                // Only a strictly negative right side is rejected; zero is kept.
                if (ketQuaGTKXD.signum() < 0) {
                    detail += "\u2a5a\u2a32 " + heSo + " " + Utils.math(nghiem.getNghiem().getDisplayReal()) + "  => "
                            + Utils.math(gttt)
                            + "  =  " + Utils.math(ketQuaGTKXD.getDisplayReal()) + " < 0 ";
                    detail += "\u2a5a(Fails to meet the condition)";
                } else {
                    listNghiem.add(nghiem);

                }
            }
        } else {
            for (Nghiem nghiem : nghiemPhuongTrinh.getNghiems()) {
                listNghiem.add(nghiem);
            }
        }
        Nghiem[] listNghiemthoa = new Nghiem[listNghiem.size()];
        for (int i = 0; i < listNghiem.size(); i++) {
            listNghiemthoa[i] = listNghiem.get(i);
        }
        return parserNghiem(ptGoc, listNghiemthoa, detail);
    }

    private NghiemTraVe getNghiemTraVe(String ptGoc, String detail, String bienSau, ModelTypeNum result, String heSo) throws Exception {
        // If the radicand is the variable itself, the result is the solution directly. Otherwise
        // the radicand is set equal to the result and solved again. For example, radicand 2x+1 = 9
        // is solved by a sub-parser.
        if (bienSau.equalsIgnoreCase("\u2a32")) {
            return parserNghiem(ptGoc, new Nghiem[]{new Nghiem(result, heSo)}, detail);
        } else {
            PaserEquation2 parser = new PaserEquation2(baseLanguage);

            NghiemTraVe kq = parser.parser(bienSau + "=" + result.getDataCalc());
            detail += "\u2a5a" + kq.getDetail();
            return parserNghiem(ptGoc, kq.getNghiems(), detail);
        }
    }
}
