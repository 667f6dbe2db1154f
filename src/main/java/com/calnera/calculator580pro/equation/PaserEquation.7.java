package com.calnera.calculator580pro.equation;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.enum_app.TYPE_GRAPH;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.model.graph.ModelGraph;

import java.math.BigDecimal;

public class PaserEquation {
    /**
     * Solves a x² + b x + c against zero and returns the roots plus a step-by-step text. Type 0 is
     * the equation. Types 1 to 4 are the inequalities f(x) < 0, ≤ 0, > 0 and ≥ 0, which is how the
     * conclusion branches below map them. Any other type yields an empty or partial answer.
     */
    private NghiemTraVe getNghiemBac2(
            ModelTypeNum a,
            ModelTypeNum b,
            ModelTypeNum c,
            int type
    ) throws MyException, NumberException, MyExceptionState {

        // With a zero leading coefficient the work is handed to solveBac1 before mapOp or any Δ
        // work runs.
        if (a.signum() == 0) {
            return solveBac1(b, c, type);
        }

        mapOp(type);

        // hiển thị hệ số a
        String aShow = "1".equals(a.getDisplayReal()) ? "" : a.getDisplayReal();
        StringBuilder process = new StringBuilder();

        /* ================== DỮ LIỆU TÍNH TOÁN ================== */
        String aBothCalc = a.getDataCalc();
        String bBothCalc = b.getDataCalc();
        String cBothCalc = c.getDataCalc();

        // The same string is evaluated here and also printed as the substituted Δ step later, so
        // it must stay in the calculator's own formula markup.
        String deltaFormula =
                "(" + bBothCalc + ")\u2ab52\u2ab6-4\u00d7(" + aBothCalc + ")\u00d7(" + cBothCalc + ")";

        // This Δ is used only for the text and for deltaSign. The returned roots come from
        // solveBac2, which evaluates Δ again on its own.
        ModelTypeNum delta = calcValue(deltaFormula);

        int cSign = c.signum();
        int bSign = b.signum();

        // true when a shortcut already gave the roots, so the Δ steps are skipped
        boolean autoGraph;

        /* ================== b = 0 và c = 0 ================== */
        if (bSign == 0 && cSign == 0) {
            // With b = c = 0 the only root is 0. It is returned as a single "=" root for every
            // type, without the Δ steps, the sign table or a graph.
            ModelTypeNum zero = ModelTypeNum.instanceNum(0);
            process.append("\u2a5a f(x) = ")
                    .append(Utils.math(aShow + "\u2a32\u2ab52\u2ab6 = 0"))
                    .append("\u2a5a\u21d2 ")
                    .append(Utils.math(aShow + "\u2a32\u2ab52\u2ab6 = 0"))
                    .append("\u2a5a\u21d2 ")
                    .append(Utils.math("\u2a32 = 0"));
            return new NghiemTraVe(
                    new Nghiem[]{new Nghiem(zero, "=")},
                    process.toString()
            );
        }

        /* ================== b = 0 : a x² + c = 0 ================== */
        if (bSign == 0) {
            // -c/a is kept as a formula, so the displayed x² = … step and its sign test use the
            // same expression.
            String cNeg = "(-" + cBothCalc + ")";
            ModelTypeNum cCb = calcValue(Utils.frac(cNeg, aBothCalc));

            // These compare the calc string, not the value. Only the literal forms "1", "+1" and
            // "-1" pick the short display. Anything else, such as "1.0", shows the full fraction.
            boolean trivialA = aBothCalc.equals("1") || aBothCalc.equals("+1");
            boolean negOneA = aBothCalc.equals("-1");

            process.append("\u2a5a f(x) = ")
                    .append(Utils.math(
                            aShow + "\u2a32\u2ab52\u2ab6"
                                    + addNum(c) + " = 0"
                    )).append("\u2a5a");

            // With a = 1, x² = -c. With a = -1, x² = c. For example, a = -1 and c = 4 gives x² =
            // 4.
            if (trivialA) {
                process.append("\u21d2 ")
                        .append(Utils.math(
                                "\u2a32\u2ab52\u2ab6 = -"
                                        + Utils.myFormat(c.getDisplayReal())
                        ));
            } else if (negOneA) {
                process.append("\u21d2 ")
                        .append(Utils.math(
                                "\u2a32\u2ab52\u2ab6 = "
                                        + Utils.myFormat(c.getDisplayReal())
                        ));
            } else {
                process.append("\u21d2 ")
                        .append(Utils.math(
                                "\u2a32\u2ab52\u2ab6 = "
                                        + Utils.frac(cNeg, aBothCalc)
                        ));
            }

            // Only the explanation text depends on this sign. The roots still come from solveBac2
            // below.
            int sign = cCb.calculate().compareTo(BigDecimal.ZERO);
            if (sign < 0) {
                process.append("\u2a5a")
                        .append(Utils.math("V\u00ec -c/a < 0 \u21d2 x kh\u00f4ng th\u1ef1c"));
            }
            if (sign == 0) {
                ModelTypeNum.instanceNum(0);
                process.append("\u2a5a")
                        .append(Utils.math("V\u00ec -c/a = 0 \u21d2 x = 0"));
            }

            // When no real root exists, the method returns here with an empty result for every
            // type. The type-specific conclusion is skipped.
            ModelTypeNum[] ns = solveBac2(a, b, c);
            if (ns == null || ns.length == 0) {
                return new NghiemTraVe(new Nghiem[0], process.toString());
            }

            ModelTypeNum n1 = ns[0];
            ModelTypeNum n2 = ns.length > 1 ? ns[1] : n1;
            // solveBac2 lists (-b-√Δ)/(2a) first, which is the larger root when a < 0. For
            // example, a = -1, b = 0, c = 4 gives 2 then -2, so the pair is swapped to show -2, 2.
            if (compareModelNums(n1, n2) > 0) {
                ModelTypeNum t = n1;
                n1 = n2;
                n2 = t;
            }

            process.append("\u2a5a\u21d2 ").append(Utils.math(
                    "\u22e6\u2a32\u2081 = " +
                            n1.getDisplayReal() +
                            "_\u2a32\u2082 = " +
                            n2.getDisplayReal() +
                            "\u22e7"
            ));

            autoGraph = true;
        }

        /* ================== c = 0 ================== */
        else if (cSign == 0) {
            ModelTypeNum n2;
            // One root of a x² + b x = x(a x + b) is 0 and the other is -b/a.
            ModelTypeNum n1 = ModelTypeNum.instanceNum(0);
            n2 = calcValue(Utils.frac("-" + bBothCalc, aBothCalc));

            // Ordering keeps the smaller root first. For example, a = 2, b = 6 gives -b/a = -3, so
            // the roots are shown as -3, 0. With b = -6 they are shown as 0, 3.
            if (compareModelNums(n1, n2) > 0) {
                ModelTypeNum t = n1;
                n1 = n2;
                n2 = t;
            }

            process.append("\u2a5a f(x) = ")
                    .append(Utils.math(
                            aShow + "\u2a32\u2ab52\u2ab6" + addNum(b) + "\u2a32 = 0"
                    ))
                    .append("\u2a5a\u21d2 ")
                    .append(Utils.math("\u2a32(" + aShow + "\u2a32" + addNum(b) + ") = 0"))
                    .append("\u2a5a\u21d2 ")
                    .append(Utils.math(
                            "\u22e6\u2a32\u2081 = " +
                                    n1.getDisplayReal() +
                                    "_\u2a32\u2082 = " +
                                    n2.getDisplayReal() +
                                    "\u22e7"
                    ));

            autoGraph = true;
        }

        /* ================== c ≠ 0 ================== */
        else {
            autoGraph = false;
            process.append(" f(x) = ")
                    .append(Utils.math(
                            aShow + "\u2a32\u2ab52\u2ab6"
                                    + addNum(b) + "\u2a32 "
                                    + addNum(c)
                    ));

            // 1️⃣ a + b + c = 0
            String sumFormula =
                    "(" + a.getDataCalc() + ")+(" + b.getDataCalc() + ")+(" + c.getDataCalc() + ")";
            ModelTypeNum sum = calcValue(sumFormula);

            // If a + b + c = 0 then x = 1 satisfies the equation, and the other root is c/a. For
            // example, a = 1, b = -3, c = 2 gives roots 1 and 2. These values are only displayed
            // and are not sorted.
            if (sum.signum() == 0) {
                ModelTypeNum n1 = ModelTypeNum.instanceNum(1);
                ModelTypeNum n2 = calcValue(Utils.frac(c.getDataCalc(), a.getDataCalc()));

                process
                        .append("\u2a5a")
                        .append(Utils.math("a + b + c = 0 \u21d2 x\u2081 = 1 & x\u2082 = c/a"))
                        .append("\u2a5a\u21d2 ")
                        .append(Utils.math(
                                "\u22e6\u2a32\u2081 = " +
                                        n1.getDisplayReal() +
                                        "_\u2a32\u2082 = " +
                                        n2.getDisplayReal() +
                                        "\u22e7"
                        ));

                autoGraph = true;
            } else {
                // 2️⃣ a - b + c = 0
                String deltaFormula2 =
                        "(" + a.getDataCalc() + ")-(" + b.getDataCalc() + ")+(" + c.getDataCalc() + ")";
                ModelTypeNum delta2 = calcValue(deltaFormula2);

                // If a - b + c = 0 then x = -1 is a root, and the other is -c/a. For example, a =
                // 1, b = 3, c = 2 gives -1 and -2.
                if (delta2.signum() == 0) {
                    ModelTypeNum n1 = ModelTypeNum.instanceNum(-1);
                    ModelTypeNum n2 =
                            calcValue(Utils.frac("-(" + c.getDataCalc() + ")", a.getDataCalc()));

                    process
                            .append("\u2a5aa - b + c = 0 \u21d2 x\u2081 = -1 & x = -c/a")
                            .append("\u2a5a\u2a5a\u21d2 ")
                            .append(Utils.math(
                                    "\u22e6\u2a32 = " +
                                            n1.getDisplayReal() +
                                            "_\u2a32 = " +
                                            n2.getDisplayReal() +
                                            "\u22e7"
                            ));

                    autoGraph = true;
                }
            }
        }

        // The roots that are returned always come from here, whichever shortcut produced the text
        // above. Length 0, 1 or 2 follows the sign of Δ.
        ModelTypeNum[] ns = solveBac2(a, b, c);
        int numCount = ns == null ? 0 : ns.length;

        int aSign = a.signum();
        // deltaSign comes from the first Δ, while numCount comes from solveBac2. The count guards
        // before every ns access keep the two evaluations from indexing past the array.
        int deltaSign = delta.calculate().compareTo(BigDecimal.ZERO);

        /* ================== TÍNH TOÁN VÀ BIỆN LUẬN ================== */
        if (!autoGraph) {
            process.append("\u2a5a").append(Utils.math("\u0394 = bx\u00b2 - 4ac"));
            process.append("\u2a5a").append(Utils.math("\u0394 = " + deltaFormula))
                    .append(" = ").append(Utils.math(delta.getDisplayReal()));

            // With Δ < 0 and no real root, f keeps the sign of a everywhere, which is what this
            // line states.
            if (deltaSign < 0) {
                process.append("\u2a5a\u2a5a").append(Utils.math("\u2219 \u0394 < 0"));

                if (aSign > 0) {
                    process.append(" & a = ")
                            .append(Utils.math(a.getDisplayReal()))
                            .append(" > 0 => f(x) > 0 \u2200x \u2208 \u211d");
                } else {
                    process.append(" & a = ")
                            .append(Utils.math(a.getDisplayReal()))
                            .append(" < 0 => f(x) < 0 \u2200x \u2208 \u211d");
                }
            } else if (deltaSign == 0) {
                if (numCount >= 1) {
                    ModelTypeNum nr = ns[0];
                    process
                            .append("\u2a5a").append(Utils.math("\u2219 \u0394 = 0"))
                            .append("\u2a5a\u21d2 x = -b / (2a) = ")
                            .append(Utils.math(nr.getDisplayReal()));
                }
            } else {
                if (numCount == 2) {
                    ModelTypeNum n1 = ns[0];
                    ModelTypeNum n2 = ns[1];
                    if (compareModelNums(n1, n2) > 0) {
                        ModelTypeNum t = n1;
                        n1 = n2;
                        n2 = t;
                    }

                    process
                            .append("\u2a5a").append(Utils.math("\u2219 \u0394 > 0"))
                            .append("\u2a5a\u21d2 ")
                            .append(Utils.math(
                                            "\u22e6\u2a32 = \u225a-" + bBothCalc +
                                                    "-\u221a\u0394_2\u00d7" + aBothCalc +
                                                    "\u225c_\u2a32 = \u225a-" + bBothCalc +
                                                    "+\u221a\u0394_2\u00d7" + aBothCalc +
                                                    "\u225c\u22e7"
                                    )
                            ).append("\u2a5a\u21d2 ")
                            .append(Utils.math(
                                "\u22e6\u2a32 = " +
                                        n1.getDisplayReal() +
                                        "_\u2a32 = " +
                                        n2.getDisplayReal() +
                                        "\u22e7"
                            ));
                }
            }
        }

        /* ================== KẾT LUẬN DẤU (CHỈ KHI CÓ NGHIỆM) ================== */
        if (deltaSign == 0) {
            // The sign table runs even when a shortcut was used, because it depends only on
            // deltaSign and numCount. A double root r gives f ≥ 0 when a > 0 and f ≤ 0 when a < 0,
            // with zero only at r.
            if (numCount >= 1) {
                ModelTypeNum r = ns[0];

                if (aSign > 0) {
                    process
                            .append("\u2a5a").append("\u2a5a").append("\u2a5a").append("\u2a5a")
                            .append("\u2022 ")
                            .append(Utils.math("\u0394 = 0, a > 0"))
                            .append(" => f(x) \u2265 0  \u2200x \u2208 \u211d \u2a5a")
                            .append("f(x) = 0  <=> ")
                            .append(Utils.math("\u2a32 = " + r.getDisplayReal()))
                            .append("\u2a5a").append("\u2a5a")
                            .append("x ________ ").append("-\u221e")
                            .append(" ________ ").append(Utils.math(r.getDisplayReal()))
                            .append(" ________ ").append("\u221e")
                            .append("\u2a5a")
                            .append("f(x) ____________ ").append("+").append(" ___ ").append("0").append(" ___ ").append("+").append(" ___");
                } else {
                    process
                            .append("\u2a5a").append("\u2a5a")
                            .append("\u2022 ")
                            .append(Utils.math("\u0394 = 0, a < 0"))
                            .append(" => f(x) \u2264 0  \u2200x \u2208 \u211d")
                            .append(" \u2a5a f(x) = 0  <=> ")
                            .append(Utils.math("\u2a32 = " + r.getDisplayReal()))
                            .append("\u2a5a").append("\u2a5a")
                            .append("x ________ ").append("-\u221e")
                            .append(" ________ ").append(Utils.math(r.getDisplayReal()))
                            .append(" ________ ").append("\u221e")
                            .append("\u2a5a")
                            .append("f(x) ____________ ").append("-").append(" ___ ").append("0").append(" ___ ").append("-").append(" ___");
                }
            }
        } else if (numCount == 2) {
            // The sign table needs the roots in ascending order. Between them f has the sign
            // opposite to a, and outside them the same sign as a.
            ModelTypeNum n1 = ns[0];
            ModelTypeNum n2 = ns[1];
            if (compareModelNums(n1, n2) > 0) {
                ModelTypeNum t = n1;
                n1 = n2;
                n2 = t;
            }
            String n1Show = n1.getDisplayReal();
            String n2Show = n2.getDisplayReal();

            if (aSign > 0) {
                process
                        .append("\u2a5a").append("\u2a5a").append("\u2a5a").append("\u2a5a")
                        .append("\u2022 ")
                        .append(Utils.math("\u0394 > 0, a > 0"))
                        .append("\u2a5a \u21d2 ")
                        .append(Utils.math("f(x) > 0"))
                        .append(" <=> x \u2208 ")
                        .append(Utils.math("(-\u221e, " + n1Show + ") \u222a (" + n2Show + ", \u221e)"))
                        .append("\u2a5a")
                        .append("  ").append(Utils.math("f(x) < 0"))
                        .append("  <=> x \u2208 ")
                        .append(Utils.math("(" + n1Show + ", " + n2Show + ")"))
                        .append("\u2a5a").append("\u2a5a")
                        .append("x ____ ").append("-\u221e")
                        .append(" _______ ").append(Utils.math(n1Show))
                        .append(" _____ ").append(Utils.math(n2Show))
                        .append(" ________ ").append("\u221e")
                        .append("\u2a5a").append("f(x) _______ ").append("+").append(" ___ ").append("0").append(" __ ").append("-").append(" __ ").append("0").append(" ___ ").append("+").append(" ___");
            } else {
                process
                        .append("\u2a5a").append("\u2a5a").append("\u2a5a").append("\u2a5a")
                        .append("\u2022 ")
                        .append(Utils.math("\u0394 > 0, a < 0"))
                        .append("\u2a5a \u21d2 ")
                        .append(Utils.math("f(x) < 0"))
                        .append(" <=> x \u2208 ")
                        .append(Utils.math("(-\u221e, " + n1Show + ") \u222a (" + n2Show + ", \u221e)"))
                        .append("\u2a5a")
                        .append("  ").append(Utils.math("f(x) > 0"))
                        .append(" <=> x \u2208 ")
                        .append(Utils.math("(" + n1Show + ", " + n2Show + ")"))
                        .append("\u2a5a").append("\u2a5a")
                        .append("x ____ ").append("-\u221e")
                        .append(" _______ ").append(Utils.math(n1Show))
                        .append(" _____ ").append(Utils.math(n2Show))
                        .append(" ________ ").append("\u221e")
                        .append("\u2a5a").append("f(x) _______ ").append("-").append(" ___ ").append("0").append(" __ ").append("+").append(" __ ").append("0").append(" ___ ").append("-").append(" ___");
            }
        }

        process.append("\u2a5a");

        /* ================== KẾT LUẬN NGHIỆM ================== */
        if (type == 0) {
            if (numCount == 0) {
                process.append("\u2a5a\u21d2 \u2205");
                return new NghiemTraVe(new Nghiem[0], process.toString());
            } else if (numCount == 1 ||
                    (numCount == 2 && compareModelNums(ns[0], ns[1]) == 0)) {

                // Two roots that compare equal as BigDecimal values (so 2 and 2.0 count as equal)
                // are reported as one "=" root.
                ModelTypeNum n = ns[0];
                return new NghiemTraVe(
                        new Nghiem[]{new Nghiem(n, "=")},
                        process.toString()
                );
            } else {
                // Equation results are returned in ascending order and carry no graph.
                ModelTypeNum n1 = ns[0];
                ModelTypeNum n2 = ns[1];
                if (compareModelNums(n1, n2) > 0) {
                    ModelTypeNum t = n1;
                    n1 = n2;
                    n2 = t;
                }
                return new NghiemTraVe(
                        new Nghiem[]{
                                new Nghiem(n1, "="),
                                new Nghiem(n2, "=")
                        },
                        process.toString()
                );
            }
        } else {

            // No real root: the inequality holds for every x when the wanted sign matches a,
            // otherwise for none. For a > 0 that means types 3 and 4; for a < 0, types 1 and 2.
            if (numCount == 0) {
                if (aSign > 0) {
                    if (type == 3 || type == 4) {
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 \u211d");
                        // A whole-line answer is one Nghiem holding the interval text with the
                        // relation "∈".
                        return new NghiemTraVe(
                                new Nghiem[]{new Nghiem(new ModelTypeNum("(-\u221e, +\u221e)"), "\u2208")},
                                process.toString()
                        );
                    } else {
                        process.append("\u2a5a\u21d2 \u2205");
                        return new NghiemTraVe(new Nghiem[0], process.toString());
                    }
                } else {
                    if (type == 1 || type == 2) {
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 \u211d");
                        return new NghiemTraVe(
                                new Nghiem[]{new Nghiem(new ModelTypeNum("(-\u221e, +\u221e)"), "\u2208")},
                                process.toString()
                        );
                    } else {
                        process.append("\u2a5a\u21d2 \u2205");
                        return new NghiemTraVe(new Nghiem[0], process.toString());
                    }
                }
            }

            // Double root nh: f touches zero only at nh. So a strict inequality on the matching
            // side excludes just nh, returned as the pair "< nh" and "> nh". The non-strict one on
            // the other side leaves only x = nh.
            if (numCount == 1 || (numCount == 2 && compareModelNums(ns[0], ns[1]) == 0)) {

                ModelTypeNum nh = ns[0];

                if (aSign > 0) {
                    switch (type) {
                        case 1:
                            process.append("\u2a5a\u21d2 \u2205");
                            return new NghiemTraVe(new Nghiem[0], process.toString());
                        case 2:
                            process.append("\u2a5a\u21d2 \u2a32 = ")
                                    .append(Utils.math(nh.getDisplayReal()));
                            return new NghiemTraVe(
                                    new Nghiem[]{new Nghiem(nh, "=")},
                                    process.toString()
                            );
                        case 3:
                            process.append("\u2a5a\u21d2 \u2a32 \u2208 \u211d \\ {")
                                    .append(Utils.math(nh.getDisplayReal()))
                                    .append("}");
                            return new NghiemTraVe(
                                    new Nghiem[]{
                                            new Nghiem(nh, "<"),
                                            new Nghiem(nh, ">")
                                    },
                                    process.toString()
                            );
                        case 4:
                            process.append("\u2a5a\u21d2 \u2a32 \u2208 \u211d");
                            return new NghiemTraVe(
                                    new Nghiem[]{new Nghiem(new ModelTypeNum("(-\u221e, +\u221e)"), "\u2208")},
                                    process.toString()
                            );
                    }
                } else {
                    switch (type) {
                        case 1:
                            process.append("\u2a5a\u21d2 \u2a32 \u2208 \u211d \\ {")
                                    .append(Utils.math(nh.getDisplayReal()))
                                    .append("}");
                            return new NghiemTraVe(
                                    new Nghiem[]{
                                            new Nghiem(nh, "<"),
                                            new Nghiem(nh, ">")
                                    },
                                    process.toString()
                            );
                        case 2:
                            process.append("\u2a5a\u21d2 \u2a32 \u2208 \u211d");
                            return new NghiemTraVe(
                                    new Nghiem[]{new Nghiem(new ModelTypeNum("(-\u221e, +\u221e)"), "\u2208")},
                                    process.toString()
                            );
                        case 3:
                            process.append("\u2a5a\u21d2 \u2205");
                            return new NghiemTraVe(new Nghiem[0], process.toString());
                        case 4:
                            process.append("\u2a5a\u21d2 \u2a32 = ")
                                    .append(Utils.math(nh.getDisplayReal()));
                            return new NghiemTraVe(
                                    new Nghiem[]{new Nghiem(nh, "=")},
                                    process.toString()
                            );
                    }
                }
            }

            // Reaching this point for types 1 to 4 means two distinct roots. The bounds are sorted
            // so n1 < n2 before the intervals are built.
            ModelTypeNum n1 = ns[0];
            ModelTypeNum n2 = ns[1];
            if (compareModelNums(n1, n2) > 0) {
                ModelTypeNum t = n1;
                n1 = n2;
                n2 = t;
            }

            // Each interval is given as two boundary relations. An inside interval is "> n1" and
            // "< n2", and an outside union is "< n1" and "> n2". Non-strict types use ≥ and ≤
            // instead.
            Nghiem[] nghiems;

            if (aSign > 0) {
                switch (type) {
                    case 1:
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 ( ")
                                .append(Utils.math(n1.getDisplayReal()))
                                .append(" , ")
                                .append(Utils.math(n2.getDisplayReal()))
                                .append(" )");
                        nghiems = new Nghiem[]{
                                new Nghiem(n1, ">"),
                                new Nghiem(n2, "<")
                        };
                        break;
                    case 2:
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 [ ")
                                .append(Utils.math(n1.getDisplayReal()))
                                .append(" , ")
                                .append(Utils.math(n2.getDisplayReal()))
                                .append(" ]");
                        nghiems = new Nghiem[]{
                                new Nghiem(n1, "\u2265"),
                                new Nghiem(n2, "\u2264")
                        };
                        break;
                    case 3:
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 (-\u221e, ")
                                .append(Utils.math(n1.getDisplayReal()))
                                .append(" ) \u222a ( ")
                                .append(Utils.math(n2.getDisplayReal()))
                                .append(" , \u221e)");
                        nghiems = new Nghiem[]{
                                new Nghiem(n1, "<"),
                                new Nghiem(n2, ">")
                        };
                        break;
                    case 4:
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 (-\u221e, ")
                                .append(Utils.math(n1.getDisplayReal()))
                                .append(" ] \u222a [ ")
                                .append(Utils.math(n2.getDisplayReal()))
                                .append(" , \u221e)");
                        nghiems = new Nghiem[]{
                                new Nghiem(n1, "\u2264"),
                                new Nghiem(n2, "\u2265")
                        };
                        break;
                    default:
                        nghiems = new Nghiem[0];
                }
            } else {
                // With a < 0 the sign of f is reversed relative to a > 0, so each type takes the
                // interval the a > 0 branch gives to its opposite.
                switch (type) {
                    case 1:
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 (-\u221e, ")
                                .append(Utils.math(n1.getDisplayReal()))
                                .append(" ) \u222a ( ")
                                .append(Utils.math(n2.getDisplayReal()))
                                .append(" , \u221e)");
                        nghiems = new Nghiem[]{
                                new Nghiem(n1, "<"),
                                new Nghiem(n2, ">")
                        };
                        break;
                    case 2:
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 (-\u221e, ")
                                .append(Utils.math(n1.getDisplayReal()))
                                .append(" ] \u222a [ ")
                                .append(Utils.math(n2.getDisplayReal()))
                                .append(" , \u221e)");
                        nghiems = new Nghiem[]{
                                new Nghiem(n1, "\u2264"),
                                new Nghiem(n2, "\u2265")
                        };
                        break;
                    case 3:
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 ( ")
                                .append(Utils.math(n1.getDisplayReal()))
                                .append(" , ")
                                .append(Utils.math(n2.getDisplayReal()))
                                .append(" )");
                        nghiems = new Nghiem[]{
                                new Nghiem(n1, ">"),
                                new Nghiem(n2, "<")
                        };
                        break;
                    case 4:
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 [ ")
                                .append(Utils.math(n1.getDisplayReal()))
                                .append(" , ")
                                .append(Utils.math(n2.getDisplayReal()))
                                .append(" ]");
                        nghiems = new Nghiem[]{
                                new Nghiem(n1, "\u2265"),
                                new Nghiem(n2, "\u2264")
                        };

                        break;
                    default:
                        nghiems = new Nghiem[0];
                }
            }

            // Only this two-distinct-root inequality path attaches a graph. It is built from a, b,
            // c and a zero fourth value.
            NghiemTraVe trave = new NghiemTraVe(nghiems, process.toString());
            trave.setGraph(new ModelGraph(
                    TYPE_GRAPH.BAC2, a, b, c, ModelTypeNum.instanceNum(0)
            ));
            return trave;
        }
    }

    /**
     * Compares by evaluated BigDecimal value. compareTo ignores scale, so 2 and 2.00 compare
     * equal.
     */
    private int compareModelNums(
            ModelTypeNum a,
            ModelTypeNum b
    ) throws MyExceptionState, MyException {
        return a.calculate().compareTo(b.calculate());
    }

    /**
     * Returns real roots only: an empty array for Δ < 0, one element for Δ = 0, and two for Δ > 0.
     * The two are in the order (-b-√Δ)/(2a), (-b+√Δ)/(2a), which is not sorted; callers order
     * them.
     */
    private ModelTypeNum[] solveBac2(
            ModelTypeNum a,
            ModelTypeNum b,
            ModelTypeNum c
    ) throws NumberException, MyExceptionState, MyException {

        String aBoth = a.getDataCalc();
        String bBoth = b.getDataCalc();
        String cBoth = c.getDataCalc();

        String formulaDelta =
                "(" + bBoth + ")\u2ab52\u2ab6-4\u00d7(" + aBoth + ")\u00d7(" + cBoth + ")";
        ModelTypeNum delta = calcValue(formulaDelta);

        // Every branch below is chosen by the sign of this evaluated Δ, so a value that rounds to
        // zero takes the single-root path.
        int signDelta = delta.calculate().signum();

        if (signDelta < 0) {
            return new ModelTypeNum[0];
        }

        if (signDelta == 0) {
            String nStr = "\u225a-" + bBoth + "_2\u00d7" + aBoth + "\u225c";
            return new ModelTypeNum[]{calcValue(nStr)};
        }

        // root holds the value substituted for √Δ in both root strings. Its calc form is inserted
        // so both roots are evaluated from the same value.
        ModelTypeNum root =
                calcValue("\u2ab1(" + bBoth + ")\u2ab52\u2ab6-4\u00d7("
                        + aBoth + ")\u00d7(" + cBoth + ")\u2ab2");

        String n1Str = "\u225a-" + bBoth + "-" +
                root.getDataCalc() + "_2\u00d7" + aBoth + "\u225c";
        ModelTypeNum n1 = calcValue(n1Str);

        String n2Str = "\u225a-" + bBoth + "+" +
                root.getDataCalc() + "_2\u00d7" + aBoth + "\u225c";
        ModelTypeNum n2 = calcValue(n2Str);

        return new ModelTypeNum[]{n1, n2};
    }


}
