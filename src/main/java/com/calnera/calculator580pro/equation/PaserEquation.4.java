package com.calnera.calculator580pro.equation;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.string.BaseLanguage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaserEquation {
    private final BaseLanguage baseLanguage;

    private static class DetailSolve2 {
        private final List<ModelX> modelXs;
        private final String detail;
        private final boolean haveCalc;

        public DetailSolve2(List<ModelX> modelXs, String detail, boolean haveCaculator) {
            this.modelXs = modelXs;
            this.detail = detail;
            this.haveCalc = haveCaculator;
        }
    }

    private NghiemTraVe parseDataLAndR(String L, String R, int muvt) throws MyException, NumberException, MyExceptionState {
        // Input containing this marker is rejected before any parsing, so nothing below has to
        // handle it.
        if ((L+R).contains("\u29eb"))
            throw new IllegalStateException("Khong giai duoc");

        // The leading "+" is dropped only for display. L itself is still split with it.
        String LShow = L.startsWith("+") ? L.substring(1) : L;

        String show = Utils.fixNgoacShow(
                replaceNMV(Utils.math(LShow) + " " + mapOp(muvt) + " " + Utils.math(R), false));

        List<String> listL = new ArrayList<>();
        // A side that is exactly "0" contributes no terms, so its list stays empty.
        if (!L.equals("0")) {
            listL = getListCongTru(L);
        }
        List<String> listR = new ArrayList<>();
        if (!R.equals("0")) {
            listR = getListCongTru(R);
        }

        DetailSolve2 dataL = parseDataLOrR(listL);
        DetailSolve2 dataR = parseDataLOrR(listR);

        List<ModelX> ls1 = dataL.modelXs;
        List<ModelX> ls2 = dataR.modelXs;

        boolean calc = dataL.haveCalc || dataR.haveCalc;

        StringBuilder detailCalc = new StringBuilder();
        StringBuilder Rtm = new StringBuilder();
        StringBuilder Rp = new StringBuilder();List<ModelX> modelA = new ArrayList<>();
        Map<String, ModelX> mapModelX = new HashMap<>();
        int AX1 = 0;
        int A1 = 0;
        for (ModelX x : ls1) {
            // An exponent of "0" marks a constant term. Constants are kept apart from the power
            // terms and later folded into b.
            if (x.getMuCalc().equalsIgnoreCase("0")) {
                A1++;
                Rtm.append("-").append(x.getValueShow());
                Rp.append("+").append(x.getValueShow());
                modelA.add(x);
            } else {
                AX1++;
                detailCalc.append("+").append(x.getValueShow());
                ModelTypeNum a1 = calcModelX(x, false);
                if (a1 == null) {
                    throw new IllegalStateException("ItemNum1 khong ton tai");
                }
                String mu = a1.getValue();
                // Like powers merge under the string value of their exponent. Merging writes the
                // sum into the ModelX stored first, so the parsed term objects are changed in
                // place.
                ModelX o = mapModelX.get(mu);
                if (o == null) {
                    mapModelX.put(mu, x);
                } else {
                    ModelTypeNum as = calcValue(x.getACalc() + "+" + o.getACalc());
                    o.setA(as);
                    mapModelX.put(mu, o);
                }
            }
        }

        List<ModelX> modelB = new ArrayList<>();
        int AX2 = 0;
        int A2 = 0;
        for (ModelX x : ls2) {
            if (x.getMuCalc().equalsIgnoreCase("0")) {
                A2++;
                Rtm.append("+").append(x.getValueShow());
                Rp.append("-").append(x.getValueShow());
                modelB.add(x);
            } else {
                detailCalc.append("-").append(x.getValueShow());
                AX2++;
                ModelTypeNum a1 = calcModelX(x, false);
                if (a1 == null) {
                    throw new IllegalStateException("ItemNum1 khong ton tai");
                }
                String mu = a1.getValue();
                ModelX o = mapModelX.get(mu);
                if (o == null) {
                    // A right-side term seen first for its power becomes the stored entry, with
                    // its own coefficient negated because it moves to the left side.
                    ModelX o1 = x;
                    o1.setA(UtilsCalc.fixDauLap("-" + Utils.getAddNgoac(o1.getACalc())));
                    mapModelX.put(mu, o1);
                } else {
                    ModelTypeNum as = calcValue(o.getACalc() + "-" + Utils.getAddNgoac(x.getACalc()));
                    o.setA(as);
                    mapModelX.put(mu, o);
                }
            }
        }
        List<ModelX> ls = new ArrayList<>();
        // HashMap order is unspecified and each term is inserted at index 0, so ls is not ordered
        // by power. Powers whose coefficients cancel, such as 2x on both sides, are dropped here.
        for (String key : mapModelX.keySet()) {
            ModelX modelX = mapModelX.get(key);
            if (modelX != null) {
                if (calcModelX(modelX, true).signum() != 0)
                    ls.add(0, modelX);
            }
        }
        // Exactly one power survived, so the problem has the form a·x^n op b.
        if (ls.size() == 1) {

            StringBuilder cong = new StringBuilder();

            boolean haveB = false;

            // Here b = right constants − left constants. For example, 3x + 5 = 11 gives b = 11 −
            // (5) = 6. If there are no constants at all, b stays null.
            if (modelB.size() > 0) {
                for (ModelX x : modelB) {
                    cong.append("+").append(x.getACalc());
                }
            }

            if (modelA.size() > 0) {
                for (ModelX x : modelA) {
                    haveB = true;
                    cong.append("-").append(Utils.getAddNgoac(x.getACalc()));
                }
            }
            ModelTypeNum b = null;
            if (cong.length() > 0) {
                b = calcValue(cong.toString());
            }
            ModelX x = ls.get(0);

            ModelTypeNum a = calcModelX(x, true);
            ModelTypeNum mu = calcModelX(x, false);

            ModelX modelX = new ModelX(a, mu);

            // The transposition step is shown only if left constants or right-side power terms
            // actually moved.
            if (haveB || (AX2 > 0)) {
                show += "\u2a5a" + baseLanguage.chuyen_ve_phuong_trinh()+
                        "\u2a5a=> " + Utils.math(detailCalc.toString().startsWith("+") ? detailCalc.substring(1):detailCalc.toString())
                        + " " + mapOp(muvt) + " " + Utils.math(Rtm.toString());
            }
            // compareTo is used as an equality test. This shortcut covers a coefficient of exactly
            // 1 with a constant present.
            if (a.compareTo(ModelTypeNum.instanceNum(1)) && b != null) {

                if (mu.compareTo(ModelTypeNum.instanceNum(1))) {

                    String opR = mapOp(muvt);
                    String detailcc = show + "\u2a5a=> \u2a32 " + opR + " " + Utils.math(b.getDisplayReal());
                    // For x op b the constant is already the answer. For example, x + 5 = 11 gives
                    // x = 6.
                    return new NghiemTraVe(new Nghiem[]{new Nghiem(b, opR)}, detailcc);

                }

                if (mu.compareTo(ModelTypeNum.instanceNum(2))) {
                    String displayX = Utils.mu("\u2a32", 2L);
                    String bD = b.getDisplayReal();
                    // Any muvt outside 0–3 is displayed as "≥".
                    String opDisplay = muvt == 0 ? "=" :
                            (muvt == 1 ? "<" :
                                    (muvt == 2 ? "≤" :
                                            (muvt == 3 ? ">" :
                                                    "≥")));

                    show += "\u2a5a " + Utils.math(displayX) + " " + opDisplay + " " + Utils.math(bD);

                    int signum = b.signum();
                    // x² is never negative. So x² = -4, < -4 or ≤ -4 has no solution, while > -4
                    // or ≥ -4 holds for every real x.
                    if (signum < 0) {
                        if (muvt == 3 || muvt == 4) {
                            String detailcc = show + "\u2a5a⇒ " + Utils.math(displayX) + " ≥ 0 > " + Utils.math(bD) + " ⇒ \u2a32 ∈ R";
                            return new NghiemTraVe(new Nghiem[]{}, detailcc);
                        }
                        else {
                            String detailcc = show + "\u2a5a⇒ " + Utils.math(displayX) + " ≥ 0 > " + Utils.math(bD) + " ⇒ ∅";
                            return new NghiemTraVe(new Nghiem[]{}, detailcc);
                        }
                    }
                    if (signum == 0) {
                        if (muvt == 0) {
                            String detailcc = show + "\u2a5a⇒ \u2a32 = 0";
                            return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")}, detailcc);
                        } else if (muvt == 1) {
                            String detailcc = show + "\u2a5a⇒ ∀\u2a32∈ ℝ, " + Utils.math(displayX) + " ≥ 0 ⇒ { \u2a32∈ ℝ | " + Utils.math(displayX) + " < 0 } = ∅";
                            return new NghiemTraVe(new Nghiem[]{}, detailcc);
                        } else if (muvt == 2) {
                            String detailcc = show + "\u2a5a⇒ \u2a32 = 0";
                            return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")}, detailcc);
                        } else if (muvt == 3) {
                            // x² > 0 is returned as the two bounds x < 0 and x > 0.
                            String detailcc = show + "\u2a5a⇒ \u2a32 ∈ R \\ {0}";
                            return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "<") ,
                                    new Nghiem(ModelTypeNum.instanceNum(0), ">")}, detailcc);
                        } else if (muvt == 4) {
                            String detailcc = show + "\u2a5a⇒ \u2a32 ∈ R";
                            return new NghiemTraVe(new Nghiem[]{}, detailcc);
                        }
                    }

                    // For operators 0–4 this point is reached only with b > 0, since negative and
                    // zero b already returned.
                    ModelTypeNum bCan2 = calcValue(Utils.can(2L, b.getDataCalc()));
                    ModelTypeNum bCan2Do = bCan2.negate();


                    String bCan2D = Utils.can(2L, b.getDisplayReal());

                    // For example, x² = 9 gives 3 and -3, x² < 9 gives (-3, 3), and x² > 9 gives
                    // the two outer rays.
                    if (muvt == 0) {
                        String detailcc = show + "\u2a5a=> \u2a32₁ = " + Utils.math(bCan2D)
                                + "  OR  \u2a32₂ = - " + Utils.math(bCan2D);
                        detailcc += "\u2a5a=> \u2a32₁ = " + Utils.math(bCan2.getDisplayReal())
                                + "  OR  \u2a32₂ = " + Utils.math(bCan2Do.getDisplayReal());
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(bCan2, "0"), new Nghiem(bCan2Do, "=")
                        }, detailcc);
                    }
                    else if (muvt == 1) {
                        String detailcc = show + "\u2a5a⇒ \u2a32 ∈ (- " + Utils.math(bCan2D) + " , " + Utils.math(bCan2D) + " )";
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(bCan2Do, ">"), new Nghiem(bCan2, "<")
                        }, detailcc);
                    }
                    else if (muvt == 2) {
                        String detailcc = show + "\u2a5a⇒ \u2a32 ∈ [- " + Utils.math(bCan2D) + " , " + Utils.math(bCan2D) + " ]";
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(bCan2Do, "≥"), new Nghiem(bCan2, "≤")
                        }, detailcc);
                    }
                    else if (muvt == 3) {
                        String detailcc = show + "\u2a5a⇒ \u2a32 ∈ (-∞, - " + Utils.math(bCan2D) +
                                " ) ∪ ( " + Utils.math(bCan2D) + " , ∞)";
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(bCan2Do, "<"), new Nghiem(bCan2, ">")
                        }, detailcc);
                    }
                    else if (muvt == 4) {
                        String detailcc = show + "\u2a5a⇒ \u2a32 ∈ (-∞,  - " + Utils.math(bCan2D) +
                                " ] ∪ [ " + Utils.math(bCan2D) + " , ∞)";
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(bCan2Do, "≤"), new Nghiem(bCan2, "≥")
                        }, detailcc);
                    }

                }

            }

            if (calc && b != null) {
                show += "\u2a5a" + baseLanguage.thuc_hien_tinh_toan_khong_bien() + "\u2a5a=> = " + Utils.math(modelX.getValueShow())
                        +  " = " +  Utils.math(b.getDisplayReal());
            }

            // The constants cancel, so only the sign of x^n against 0 is examined.
            if (b != null && b.signum() == 0) {
                String displayX = Utils.mu("\u2a32", mu.getDisplay());
                String opDisplay = muvt == 0 ? "=" :
                        (muvt == 1 ? "<" :
                                (muvt == 2 ? "≤" :
                                        (muvt == 3 ? ">" :
                                                "≥")));

                show += "\u2a5a " + Utils.math(displayX) + " " + opDisplay + " 0";


                boolean check;

                    try {
                        // An even n makes x^n ≥ 0, so x⁴ > 0 means x ≠ 0. An odd n keeps the sign
                        // of x, so x³ > 0 means x > 0. If n is not an exact int, it is treated as
                        // odd.
                        boolean isEven = Math.abs(mu.intValueExact()) % 2 == 0; // xét phần nguyên và chẵn lẻ
                        check = isEven;

                    } catch (Exception e) {
                        show += "\u2a5a∙ Unable to confirm n is an integer — temporarily assuming n is odd (safer for sign analysis).";
                        check = false; // xem như lẻ (vô hướng)
                    }

                ModelTypeNum zero = ModelTypeNum.instanceNum(0);
                Nghiem nghiem = new Nghiem(zero, "=");
                Nghiem nghiem1 = new Nghiem(zero, mapOp(1));
                Nghiem nghiem2 = new Nghiem(zero, mapOp(2));
                Nghiem nghiem3 = new Nghiem(zero, mapOp(3));
                Nghiem nghiem4 = new Nghiem(zero, mapOp(4));


                // x^n = 0 gives x = 0 whatever the parity.
                if (muvt == 0) {
                    show += "\u2a5a => \u2a32 = 0";
                    return new NghiemTraVe(new Nghiem[]{nghiem}, show);
                }

                if (check) {
                    show += "\u2a5a⇒ " + Utils.math(displayX) + " ≥ 0, = 0 <=> \u2a32 = 0.";
                    if (muvt == 1) {
                        show += "\u2a5a⇒ ∅";
                        return new NghiemTraVe(new Nghiem[]{}, show);
                    }
                    else if (muvt == 2) {
                        show += "\u2a5a⇒ \u2a32 = 0";
                        return new NghiemTraVe(new Nghiem[]{nghiem}, show);
                    }
                    else if (muvt == 3) {
                        show += "\u2a5a⇒ \u2a32 ∈ R \\ {0}";
                        return new NghiemTraVe(new Nghiem[]{nghiem1, nghiem3}, show);
                    }
                    else if (muvt == 4) {
                        show += "\u2a5a⇒ \u2a32 ∈ R";
                        return new NghiemTraVe(new Nghiem[]{}, show);
                    }
                    else {
                        show += "\u2a5a⇒ Invalid operator.";
                        return new NghiemTraVe(new Nghiem[]{}, show);
                    }
                }
                else {

                    show += "\u2a5a⇒ sgn(" + Utils.math(displayX) + ") = sgn(\u2a32).";

                    if (muvt == 1) {
                        show += "\u2a5a⇒ \u2a32 < 0";
                        return new NghiemTraVe(new Nghiem[]{nghiem1}, show);
                    }
                    else if (muvt == 2) {
                        show += "\u2a5a⇒ \u2a32 ≤ 0";
                        return new NghiemTraVe(new Nghiem[]{nghiem2}, show);
                    }
                    else if (muvt == 3) {
                        show += "\u2a5a⇒ \u2a32 > 0";
                        return new NghiemTraVe(new Nghiem[]{nghiem3}, show);
                    }
                    else if (muvt == 4) {

                        show += "\u2a5a⇒ \u2a32 ≥ 0";
                        return new NghiemTraVe(new Nghiem[]{nghiem4}, show);
                    }
                    else {
                        show += "\u2a5a⇒ Invalid operator.";
                        return new NghiemTraVe(new Nghiem[]{}, show);
                    }

                }

            }

            // Any remaining single-power case goes to solveAXN_B, and b may be null here.
            return solveAXN_B(a, mu,b,muvt);
        }

        // With several powers everything moves to the left side, so b has the opposite sign from
        // the single-power branch: left constants − right constants. For example, x² + 3x + 5 = 11
        // gives b = 5 − (11) = -6, that is x² + 3x − 6 = 0.
        StringBuilder cong = new StringBuilder();
        if (modelA.size() > 0) {
            for (ModelX x : modelA) {
                cong.append("+").append(x.getACalc());
            }
        }

        if (modelB.size() > 0) {
            for (ModelX x : modelB) {
                cong.append("-").append(Utils.getAddNgoac(x.getACalc()));
            }
        }

        ModelTypeNum b = null;
        if (cong.length() > 0) {
            b = calcValue(cong.toString());
        }

        List<ModelX> thucHien = new ArrayList<>(ls);

        String gbds;

        if (b == null) {
            String thucHienDisplay = fixDauThua(getDisplay(ls));
            gbds = Utils.math(thucHienDisplay) + " = 0";
        }
        else {
            // The constant joins the terms as an exponent-0 entry so that solveEquationX sees the
            // whole left side.
            thucHien.add(new ModelX(b, ModelTypeNum.instanceNum(0)));
            String thucHienDisplay = fixDauThua(getDisplay(ls) + "+" + b.getDisplayReal());
            gbds = Utils.math(thucHienDisplay) + " = 0";
        }


        // This line shows the power terms (left with "+", right with "-") followed by the
        // constants with the same signs, all equal to 0.
        String chuyen = Utils.math(detailCalc +"+"+Rp) + " = 0";



        // The transposition step is shown only when both sides are non-zero and both hold power
        // terms or both hold constants.
        if (!L.equals("0") & !R.equals("0")) {
            if ((AX1>0&AX2>0)||(A1>0&A2>0)) {
                show += "\u2a5a" + baseLanguage.chuyen_ve_phuong_trinh();
                show += "\u2a5a => " + chuyen;
            }
        }

        if (calc) {
            show += "\u2a5a" + baseLanguage.thuc_hien_tinh_toan_khong_bien();
            show += "\u2a5a=> = " + fixDauThua(replaceNMV(gbds, false));
        }

        NghiemTraVe nks = solveEquationX(thucHien, muvt);
        show +=  "\u2a5a" + removeCongDauDong(nks.getDetail());
        return new NghiemTraVe(nks.getNghiems(), show);
    }
}
