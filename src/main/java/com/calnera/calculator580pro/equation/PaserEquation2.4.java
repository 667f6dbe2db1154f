package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.string.BaseLanguage;

import java.math.BigDecimal;
import java.util.List;

/**
 * Solves an equation string and records each rewriting step as text in the detail of the returned
 * NghiemTraVe. getNghiemLog covers equations built from logarithms, whose pieces are read from
 * listLog.
 */
public class PaserEquation2 {

    private final String mu;
    private final List<String> listLog;
    /**
     * This field is passed unchanged to every nested PaserEquation2.
     */
    private final BaseLanguage baseLanguage;

    // Tries each logarithm pattern in turn and returns the first solution found
    private NghiemTraVe getNghiemLog(String expression, String fullExtend,
                                     String extend1) {
        String detail = "";
        String expression1 = Utils.math(expression);
        detail += expression1;

        // ±⧰=±⧰
        if (fullExtend.equals("⧰=⧰")
                || fullExtend.equals("-⧰=-⧰")) {
            // This shape covers equal signs on both sides. A null result lets the later patterns
            // run.
            NghiemTraVe nghiem = getNghiemLog1(expression, detail);
            if (nghiem != null) {
                return nghiem;
            }
        }

        // ⧰=-⧰
        if (fullExtend.equals("⧰=-⧰")
                || fullExtend.equals("-⧰=⧰")) {
            // This shape covers opposite signs on the two sides, and fullExtend is passed on to
            // tell them apart.
            NghiemTraVe nghiem = getNghiemLog3(expression, detail, fullExtend);
            if (nghiem != null) {
                return nghiem;
            }
        }

        // ⧰-⧰=⧫
        if (fullExtend.equals("⧰-⧰=⧫")
                && extend1.equals("0")) {
            String[] l1 = listLog.get(0).split("\u22bd");
            String[] l2 = listLog.get(1).split("\u22bd");

            String log1 = l1[0];
            String biunum1 = l1[1];

            String log2 = l2[0];
            String biunum2 = l2[1];
            NghiemTraVe nghiem = getNghiemLog1(expression, "", log1, biunum1, log2, biunum2);
            if (nghiem != null) {
                // getNghiemLog1 was given an empty detail, so the expression and the rewritten
                // equality are put in front of its own steps here.
                String pre = detail + "\u2a5a<=> ";
                pre += Utils.math(Utils.logN(log1, biunum1));
                pre += " = ";
                pre += Utils.math(Utils.logN(log2, biunum2));

                nghiem.setDetail(pre + nghiem.getDetail());
                return nghiem;
            }

            // Any exception here only ends this pattern. Control falls through to the remaining
            // patterns with detail unchanged, because detail is modified only on paths that
            // return.
            try {
                ModelTypeNum logNum1 = calcValue(log1);
                ModelTypeNum logNum2 = calcValue(log2);

                if (logNum1.getType() == 0
                        && logNum2.getType() == 0) {
                    long log10 = logNum1.getALong();
                    long log20 = logNum2.getALong();

                    // Equal integral bases take neither branch and leave this pattern without a
                    // result.
                    if (log10 > log20) {
                        BigDecimal bigSmall = UtilsCalc.calculLog(BigNumber.getBigDec(log1), BigNumber.getBigDec(log2));
                        // This case applies only when calculLog gives an integral k. Any other
                        // value leaves this pattern.
                        if (BigNumber.isIntValue(bigSmall)) {
                            int k = bigSmall.intValue();

                            detail += "\u2a5a<=> ";
                            detail += Utils.math(Utils.logN(Utils.mu(log2, k), biunum1));
                            detail += " - ";
                            detail += Utils.math(Utils.logN(log2, biunum2));
                            detail += " = 0";

                            detail += "\u2a5a<=> ";
                            detail += Utils.math(
                                    Utils.frac("1", "" + k)
                                            + Utils.logN(log2, biunum1));
                            detail += " - ";
                            detail += Utils.math(Utils.logN(log2, biunum2));
                            detail += " = 0";

                            detail += "\u2a5a<=> ";
                            detail += Utils.math(Utils.logN(log2, Utils.can(k, biunum1)));
                            detail += " - ";
                            detail += Utils.math(Utils.logN(log2, biunum2));
                            detail += " = 0";

                            detail += "\u2a5a<=> ";
                            detail += Utils.math(Utils.logN(log2, Utils.can(k, biunum1)));
                            detail += " = ";
                            detail += Utils.math(Utils.logN(log2, biunum2));

                            // The last step shows both logs with base log2, so nghiemLog1 gets
                            // just the two arguments.
                            return nghiemLog1(expression, detail, Utils.can(k, biunum1),
                                    biunum2);
                        }
                    }
                    // b1 < b2
                    else if (log10 < log20) {
                        BigDecimal bigSmall = UtilsCalc.calculLog(BigNumber.getBigDec(log2), BigNumber.getBigDec(log1));
                        if (BigNumber.isIntValue(bigSmall)) {
                            int k = bigSmall.intValue();

                            detail += "\u2a5a<=> ";
                            detail += Utils.math(Utils.logN(log1, biunum1));
                            detail += " - ";
                            detail += Utils.math(Utils.logN(Utils.mu(log1, k), biunum2));
                            detail += " = 0";

                            detail += "\u2a5a<=> ";
                            detail += Utils.math(Utils.logN(log1, biunum1));
                            detail += " - ";
                            detail += Utils.math(
                                    Utils.frac("1", "" + k)
                                            + Utils.logN(log1, biunum2));
                            detail += " = 0";

                            detail += "\u2a5a<=> ";
                            detail += Utils.math(Utils.logN(log1, biunum1));
                            detail += " - ";
                            detail += Utils.math(Utils.logN(log1, Utils.can(k, biunum2)));
                            detail += " = 0";

                            detail += "\u2a5a<=> ";
                            detail += Utils.math(Utils.logN(log1, biunum1));
                            detail += " = ";
                            detail += Utils.math(Utils.logN(log1, Utils.can(k, biunum2)));

                            // This is the mirror of the case above: base log1 is kept, and the
                            // root is applied to the second argument.
                            return nghiemLog1(expression, detail, biunum1, Utils.can(k, biunum2));
                        }
                    }

                }


            }
            catch (Exception e) {

            }
        }

        // When extend1 is "0", both this block and the general "⧰+⧰=⧫" block below run if this one
        // returns nothing. Each of them appends getDkLog's text to detail.
        if (fullExtend.equals("⧰+⧰=⧫")
                && extend1.equals("0")) {

            String[] l1 = listLog.get(0).split("\u22bd");
            String[] l2 = listLog.get(1).split("\u22bd");

            String log1 = l1[0];
            String biunum1 = l1[1];

            String log2 = l2[0];
            String biunum2 = l2[1];

            // The condition text from getDkLog is added only when it is non-empty.
            String dkLog = getDkLog(log1, biunum1, log2, biunum2);
            if (!dkLog.isEmpty()) {
                detail += "\u2a5a" + dkLog;
            }

            // log_a(b) + log_a(c) = 0
            if (log1.equals(log2)) {
                try {
                    // Both bases are the same string, so nghiemLog2 can combine the two arguments
                    // directly.
                    NghiemTraVe nghiem = nghiemLog2(expression, detail, log1, biunum1, biunum2, extend1);
                    if (nghiem != null) {
                        return nghiem;
                    }
                }
                catch (Exception e) {
                    // An exception in this block returns null from the whole method, so the
                    // general "⧰+⧰=⧫" block and the later fallbacks are never tried.
                    return null;
                }
            }
            else {
                try {
                    ModelTypeNum logNum1 = calcValue(log1); // log..(b1)
                    ModelTypeNum logNum2 = calcValue(log2); // log..(b2)

                    // compareTo returns a boolean here, and true is taken as equal bases.
                    if (logNum1.compareTo(logNum2)) { // b1 = b2
                        NghiemTraVe nghiem = nghiemLog2(
                                expression, "", log1, biunum1, biunum2, extend1);
                        if (nghiem != null) {
                            String pre = "";
                            pre += detail;
                            pre += "\u2a5a<=> ";
                            pre += Utils.math(Utils.logN(logNum1.getDisplayReal(), biunum1));
                            pre += " + ";
                            pre += Utils.math(Utils.logN(logNum2.getDisplayReal(), biunum2));
                            pre += " = ";
                            pre += Utils.math(extend1);

                            nghiem.setDetail(pre + nghiem.getDetail());
                            return nghiem;
                        }
                    }
                }
                catch (Exception ee) {
                    return null;
                }
            }


        }


        // ⧰+⧰=⧫
        if (fullExtend.equals("⧰+⧰=⧫")) {

            String[] l1 = listLog.get(0).split("\u22bd");
            String[] l2 = listLog.get(1).split("\u22bd");

            String log1 = l1[0];
            String biunum1 = l1[1];

            String log2 = l2[0];
            String biunum2 = l2[1];

            String dkLog = getDkLog(log1, biunum1, log2, biunum2);
            if (!dkLog.isEmpty()) {
                detail += "\u2a5a" + dkLog;
            }

            if (!log1.contains("\u2a32") && !log2.contains("\u2a32")) {
                if (log1.equals(log2)) {
                    try {
                        NghiemTraVe nghiem = nghiemLog2(expression, detail, log1, biunum1, biunum2, extend1);
                        if (nghiem != null) {
                            return nghiem;
                        }
                    }
                    catch (Exception e) {
                    }
                }
                else {

                    try {
                        ModelTypeNum logNum1 = calcValue(log1); // log..(b1)
                        ModelTypeNum logNum2 = calcValue(log2); // log..(b2)

                        // This line is appended before any case below is checked, so every case
                        // continues from it. If no case applies, the line stays in detail for the
                        // steps that run later.
                        detail += "\u2a5a<=> ";
                        detail += Utils.math(Utils.logN(logNum1.getDisplayReal(), biunum1));
                        detail += " + ";
                        detail += Utils.math(Utils.logN(logNum2.getDisplayReal(), biunum2));
                        detail += " = ";
                        detail += Utils.math(extend1);


                        // b1 = b2
                        if (logNum1.compareTo(logNum2)) {
                            NghiemTraVe nghiem = nghiemLog2(expression, detail, log1, biunum1, biunum2, extend1);
                            if (nghiem != null) {
                                return nghiem;
                            }
                        }

                        // b1, b2 nguyen
                        if (logNum1.getType() == 0
                                && logNum2.getType() == 0
                                && biunum1.equals(biunum2)) {
                            // The arguments are swapped together with the bases so that each one
                            // stays paired with its own log. Here they are already equal.
                            String a;
                            // keep the larger base in b1
                            long b1 = logNum1.getALong();
                            long b2 = logNum2.getALong();
                            if (b1 < b2) {
                                long tmp = b1;
                                b1 = b2;
                                b2 = tmp;
                                String s = biunum1;
                                biunum1 = biunum2;
                                biunum2 = s;
                            }
                            // The larger base goes first, and only an integral k is handled.
                            BigDecimal k = UtilsCalc.calculLog(BigNumber.getBigDec(b1), BigNumber.getBigDec(b2));

                            if (BigNumber.isIntValue(k)) {
                                // The smaller base is used as the common base a in every displayed
                                // step.
                                a = b2 + "";

                                int km = k.intValue();

                                detail += "\u2a5a<=> ";
                                detail += Utils.math(Utils.logN(Utils.mu(a, km), biunum1));
                                detail += " + ";
                                detail += Utils.math(Utils.logN(a, biunum2));
                                detail += " = ";
                                detail += Utils.math(extend1);

                                detail += "\u2a5a<=> ";
                                detail += Utils.math(Utils.frac("1", "" + km) + "×" + Utils.logN(a, biunum1));
                                detail += " + ";
                                detail += Utils.math(Utils.logN(a, biunum2));
                                detail += " = ";
                                detail += Utils.math(extend1);

                                // Both logs now share base a and the same argument, so the
                                // coefficients add up to (km + 1) / km. For example, km = 2 gives
                                // 1/2 + 1 = 3/2, and log_a(x) = (extend1)×2/3.
                                int km1 = km + 1;
                                detail += "\u2a5a<=> ";
                                detail += Utils.math(Utils.frac(km1, km) + "×" + Utils.logN(a, biunum1));
                                detail += " = ";
                                detail += Utils.math(extend1);

                                detail += "\u2a5a<=> ";
                                detail += Utils.math(Utils.logN(a, biunum1));
                                detail += " = ";
                                detail += Utils.math(
                                        Utils.frac("(" + extend1 + ")×" + km,
                                                km1 + ""));

                                detail += "\u2a5a<=> ";
                                detail += Utils.math(biunum1);
                                detail += " = ";
                                detail += Utils.math(
                                        Utils.mu(a, Utils.frac("(" + extend1 + ")×" + km,
                                                km1 + "")));
                                // The final equation is solved by a fresh parser with the same
                                // language, and its steps are appended after ours. If parser
                                // returns null, the getDetail call throws, and the catch below
                                // moves on to the next pattern.
                                NghiemTraVe nghiem = new PaserEquation2(baseLanguage).parser(
                                        biunum1 + "=" + Utils.mu(
                                                a, Utils.frac("(" + extend1 + ")×" + km,
                                                        km1 + "")));
                                detail += "\u2a5a" + nghiem.getDetail();

                                // The roots of the final equation are handed back together with
                                // the original expression and the accumulated steps.
                                return parserNghiem(expression, nghiem.getNghiems(), detail);
                            }
                        }

                        // phan so
                        // pt1 phan so, pt2 nguyen
                        if (logNum1.getType() == 3
                                && logNum2.getType() == 0) {
                            // For type 3, getALong and getB are read as the two parts shown by
                            // frac. Only a1 == 1 is handled, which displays as the base 1/b1.
                            long a1 = logNum1.getALong();
                            long b1 = logNum1.getB();
                            long b2 = logNum2.getALong();

                            if (a1 == 1) {
                                // The base is the reciprocal of the other log's base. Its log
                                // changes sign, so the sum becomes a difference.
                                if (b1 == b2) {
                                    String a = b1 + "";
                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(Utils.frac("1", a), biunum1));
                                    detail += " + ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math("-" + Utils.logN(a, biunum1));
                                    detail += " + ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " - ";
                                    detail += Utils.math(Utils.logN(a, biunum1));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, Utils.frac(biunum2, biunum1)));
                                    detail += " = ";
                                    detail += Utils.math(extend1);


                                    // The arguments are passed in swapped order because the
                                    // previous step rewrote the sum as log(biunum2) -
                                    // log(biunum1).
                                    return nghiemLog4(expression, detail, a, biunum2, biunum1, extend1);
                                }
                                else {
                                    // b1 = b2^k
                                    BigDecimal big = UtilsCalc.calculLog(BigNumber.getBigDec(b1), BigNumber.getBigDec(b2));
                                    // If b1 is not an integral power of b2 by calculLog, this case
                                    // yields nothing and the next case is tried.
                                    if (BigNumber.isIntValue(big)) {
                                        int km = big.intValue();
                                        String a = b2 + "";
                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(Utils.frac("1", Utils.mu(a, km)), biunum1));
                                        detail += " + ";
                                        detail += Utils.math(Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(Utils.mu(a, "-" + km), biunum1));
                                        detail += " + ";
                                        detail += Utils.math(Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.frac("1", "-" + km) + "×" + Utils.logN(a, biunum1));
                                        detail += " + ";
                                        detail += Utils.math(Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math("-" + Utils.logN(a, Utils.can(km, biunum1)));
                                        detail += " + ";
                                        detail += Utils.math(Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(
                                                Utils.math(Utils.logN(a, biunum2))
                                                        + " - "
                                                        + Utils.logN(a, Utils.can(km, biunum1)));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        // The root taken from biunum1 stands in for the argument
                                        // being subtracted, matching the last displayed step.
                                        return nghiemLog4(expression, detail, a, biunum2,
                                                Utils.can(km, biunum1), extend1);
                                    }
                                }
                            }
                        }

                        // pt1 nguyen, pt2 phan so
                        // log(b1) + 1/k * log(b2)
                        if (logNum1.getType() == 0
                                && logNum2.getType() == 3) {
                            long b1 = logNum1.getALong();
                            long a2 = logNum2.getALong();
                            long b2 = logNum2.getB();
                            if (a2 == 1) {
                                if (b1 == b2) {
                                    String a = b1 + "";

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, biunum1));
                                    detail += " + ";
                                    detail += Utils.math(Utils.logN(Utils.frac("1", a), biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, biunum1));
                                    detail += " - ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, Utils.frac(biunum1, biunum2)));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    // The argument order matches the final step, log_a(biunum1) -
                                    // log_a(biunum2).
                                    return nghiemLog4(expression, detail, a, biunum1, biunum2, extend1);
                                }

                                else {
                                    // The argument order here is the reverse of the first-fraction
                                    // case, because here the fraction belongs to the second log.
                                    BigDecimal big = UtilsCalc.calculLog(BigNumber.getBigDec(b2), BigNumber.getBigDec(b1));

                                    if (BigNumber.isIntValue(big)) {
                                        int km = big.intValue();

                                        String a = b1 + "";
                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(a, biunum1));
                                        detail += " + ";
                                        detail += Utils.math(Utils.logN(Utils.frac("1", Utils.mu(a, km)), biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(a, biunum1));
                                        detail += " + ";
                                        detail += Utils.math(Utils.logN(Utils.mu(a, "-" + km), biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(a, biunum1));
                                        detail += " + ";
                                        detail += Utils.math(Utils.frac("1", "-" + km) + "×" + Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(a, biunum1));
                                        detail += " - ";
                                        detail += Utils.math(Utils.logN(a, Utils.can(km, biunum2)));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        // The root taken from biunum2 is the argument being
                                        // subtracted, as in the last displayed step.
                                        return nghiemLog4(expression,
                                                detail, a, biunum1, Utils.can(km, biunum2), extend1);
                                    }
                                }
                            }
                        }
                    }
                    catch (Exception e) {

                    }
                }
            }
        }

        // log_a(b1) - log_a(b2) = math

        if (fullExtend.equals("⧰-⧰=⧫")) {
            String[] l1 = listLog.get(0).split("\u22bd");
            String[] l2 = listLog.get(1).split("\u22bd");

            String log1 = l1[0];
            String biunum1 = l1[1];

            String log2 = l2[0];
            String biunum2 = l2[1];

            String dkLog = getDkLog(log1, biunum1, log2, biunum2);
            if (!dkLog.isEmpty()) {
                detail += "\u2a5a" + dkLog;
            }

            if (!log1.contains("\u2a32") && !log2.contains("\u2a32")) {
                if (log1.equals(log2)) {
                    String d = detail;
                    try {
                        NghiemTraVe nghiem = nghiemLog4(expression, detail, log1, biunum1, biunum2, extend1);
                        if (nghiem != null) {
                            return nghiem;
                        }
                    }
                    catch (Exception e) {

                    }
                    detail = d;
                }
                else {
                    try {
                        ModelTypeNum logNum1 = calcValue(log1); // log..(b1)
                        ModelTypeNum logNum2 = calcValue(log2); // log..(b2)

                        // nghiemLog4 starts from an empty detail. The accumulated detail and this
                        // rewritten line are then placed before its steps.
                        if (logNum1.compareTo(logNum2)) { // b1 = b2
                            NghiemTraVe nghiem = nghiemLog4(
                                    expression, "", log1, biunum1, biunum2, extend1);
                            if (nghiem != null) {
                                String pre = "";
                                pre += detail;
                                pre += "\u2a5a<=> ";
                                pre += Utils.math(Utils.logN(logNum1.getDisplayReal(), biunum1));
                                pre += " - ";
                                pre += Utils.math(Utils.logN(logNum2.getDisplayReal(), biunum2));
                                pre += " = ";
                                pre += Utils.math(extend1);

                                pre += nghiem.getDetail();
                                nghiem.setDetail(pre);
                                return nghiem;
                            }
                        }

                        if (logNum1.getType() == 0
                                && logNum2.getType() == 0
                                && biunum1.equals(biunum2)) {

                            String a;
                            // b1 is the larger base, b2 the smaller one
                            long b1;
                            long b2;

                            BigDecimal k;
                            // The same comparison is repeated below to choose which log gets the
                            // 1/km factor in the displayed steps.
                            if (logNum1.getALong() > logNum2.getALong()) {
                                b1 = logNum1.getALong();
                                b2 = logNum2.getALong();
                                k = UtilsCalc.calculLog(BigNumber.getBigDec(b1), BigNumber.getBigDec(b2));
                            } else {
                                b1 = logNum2.getALong();
                                b2 = logNum1.getALong();
                                k = UtilsCalc.calculLog(BigNumber.getBigDec(b1), BigNumber.getBigDec(b2));
                            }

                            // Only an integral k is handled; otherwise the fraction cases below
                            // are tried.
                            if (BigNumber.isIntValue(k)) {
                                a = b2 + "";

                                int km = k.intValue();
                                int km1;

                                if (logNum1.getALong() > logNum2.getALong()) {
                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(Utils.mu(a, km), biunum1));
                                    detail += " - ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.frac("1", km + "") + "×" + Utils.logN(a, biunum1));
                                    detail += " - ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    // (1 - km) / km log_a(b1)
                                    km1 = 1 - km;
                                } else {
                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, biunum1));
                                    detail += " - ";
                                    detail += Utils.math(Utils.logN(Utils.mu(a, km), biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, biunum1));
                                    detail += " - ";
                                    detail += Utils.math(Utils.frac("1", km + "") + "×" + Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    // (km - 1) / km log_a(b1)
                                    km1 = km - 1;
                                }

                                detail += "\u2a5a<=> ";
                                detail += Utils.math(
                                        Utils.frac(km1, km) + "×" +
                                                Utils.logN(a, biunum1)
                                );
                                detail += " = ";
                                detail += Utils.math(extend1);


                                detail += "\u2a5a<=> ";
                                detail += Utils.math(Utils.logN(a, biunum1));
                                detail += " = ";
                                detail += Utils.math(
                                        Utils.frac("(" + extend1 + ")×" + km,
                                                km1 + ""));

                                detail += "\u2a5a<=> ";
                                detail += Utils.math(biunum1);
                                detail += " = ";
                                detail += Utils.math(
                                        Utils.mu(a, Utils.frac("(" + extend1 + ")×" + km,
                                                km1 + "")));

                                NghiemTraVe nghiem = new PaserEquation2(baseLanguage).parser(
                                        biunum1 + "=" + Utils.mu(
                                                a, Utils.frac("(" + extend1 + ")×" + km,
                                                        km1 + "")));
                                detail += "\u2a5a" + nghiem.getDetail();

                                return parserNghiem(expression, nghiem.getNghiems(), detail);
                            }
                        }

                        // phan so
                        if (logNum1.getType() == 3
                                && logNum2.getType() == 0) {

                            long a1 = logNum1.getALong();
                            long b1 = logNum1.getB();
                            long b2 = logNum2.getALong();

                            if (a1 == 1) {
                                // The reciprocal base turns the difference into a sum, which
                                // nghiemLog2 solves with the negated right side.
                                if (b1 == b2) {
                                    String a = b2 + "";

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(Utils.frac("1", a), biunum1));
                                    detail += " - ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math("-" + Utils.logN(a, biunum1));
                                    detail += " - ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, biunum1));
                                    detail += " + ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math("-(" + extend1 + ")");

                                    // The right side is wrapped as "-(...)" so that a compound
                                    // extend1 is negated as a whole once the difference turns into
                                    // a sum.
                                    NghiemTraVe nghiem = nghiemLog2(
                                            expression, detail, a, biunum1, biunum2, "-(" + extend1 + ")");
                                    if (nghiem != null) {
                                        return nghiem;
                                    }
                                }

                                // b1 = b2^k
                                else {
                                    // This case applies only when b1 comes out as an integral
                                    // power of b2 by calculLog.
                                    BigDecimal bg = UtilsCalc.calculLog(BigNumber.getBigDec(b1), BigNumber.getBigDec(b2));
                                    if (BigNumber.isIntValue(bg)) {
                                        int k = bg.intValue();
                                        String a = b2 + "";

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(Utils.frac("1", Utils.mu(a, k)), biunum1)) + " - " + Utils.math(Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(Utils.mu(a, "-" + k), biunum1)) + " - " + Utils.math(Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.frac("1", "-" + k) + "×" + Utils.logN(a, biunum1)) + " - " + Utils.math(Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math("-" + Utils.logN(a, Utils.can(k, biunum1))) + " - " + Utils.math(Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(a, Utils.can(k, biunum1)))
                                                + " + " + Utils.math(Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math("-(" + extend1 + ")");

                                        NghiemTraVe nghiem = nghiemLog2(
                                                expression, detail, a, Utils.can(k, biunum1), biunum2, "-(" + extend1 + ")");
                                        if (nghiem != null) {
                                            return nghiem;
                                        }
                                    }
                                }
                            }
                        }

                        // pt1 nguyen, pt2 phan so
                        if (logNum1.getType() == 0
                                && logNum2.getType() == 3) {

                            // Here a1 is the integral base of the first log, and a2 / b2 describe
                            // the fraction of the second.
                            long a1 = logNum1.getALong();
                            long a2 = logNum2.getALong();
                            long b2 = logNum2.getB();

                            if (a2 == 1) {
                                // Subtracting a log whose base is the reciprocal of a1 becomes
                                // adding a log with base a1. extend1 keeps its sign.
                                if (a1 == b2) {
                                    String a = a1 + "";

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, biunum1));
                                    detail += " - ";
                                    detail += Utils.math(Utils.logN(Utils.frac("1", a), biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, biunum1));
                                    detail += " + ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    NghiemTraVe nghiem = nghiemLog2(
                                            expression, detail, a, biunum1, biunum2, extend1);
                                    if (nghiem != null) {
                                        return nghiem;
                                    }
                                }

                                // b2 = a1^k
                                else {
                                    // calculLog takes the fraction's b2 first, and only an
                                    // integral result is handled.
                                    BigDecimal bg = UtilsCalc.calculLog(BigNumber.getBigDec(b2), BigNumber.getBigDec(a1));
                                    if (BigNumber.isIntValue(bg)) {
                                        int k = bg.intValue();
                                        String a = a1 + "";

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(a, biunum1)) + " - " + Utils.math(Utils.logN(Utils.frac("1", Utils.mu(a, k)), biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(a, biunum1)) + " - " + Utils.math(Utils.logN(Utils.mu(a, "-" + k), biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(a, biunum1)) + " - " + Utils.math(Utils.frac("1", "-" + k) + "×" + Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(a, biunum1))
                                                + " + " + Utils.math(Utils.logN(a, Utils.can(k, biunum2)));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        // The root taken from biunum2 replaces the second
                                        // argument, and the sum goes to nghiemLog2 with extend1
                                        // unchanged.
                                        NghiemTraVe nghiem = nghiemLog2(
                                                expression, detail, a, biunum1, Utils.can(k, biunum2), extend1);
                                        if (nghiem != null) {
                                            return nghiem;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    catch (Exception e) {

                    }
                }
            }
        }

        // Three logarithms are tried only after all two-log shapes have failed.
        if (listLog.size() == 3) {
            NghiemTraVe nghiem = getNghiemLog5(expression, fullExtend, extend1);
            if (nghiem != null) {
                return nghiem;
            }
        }

        // This uses contains, not equals, so the two-log shapes "⧰+⧰=⧫" and "⧰-⧰=⧫" also reach
        // this step when their blocks return nothing. detail then still carries any conditions and
        // steps those blocks appended.
        if (fullExtend.contains("⧰=⧫")) {
            NghiemTraVe nghiem = getNghiemLog6(expression, detail, fullExtend, extend1);
            if (nghiem != null) {
                return nghiem;
            }
        }

        return null;
    }

}
