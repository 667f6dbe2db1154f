package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.string.BaseLanguage;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

public class PaserEquation2 {
    private final List<String> listPhanSo;
    private final BaseLanguage baseLanguage;

    private NghiemTraVe solveFractionVsZero(String original, int op) throws Exception {
        String[] fr = listPhanSo.get(0).split("\u22bd");
        String A = fr[0], B = fr[1];
        String opStr = mapOp(op);
        StringBuilder sb = new StringBuilder();
        sb.append(Utils.math(original)).append("\u2a5a").append("<=> ").append(Utils.math("\u225a" + A + "_" + B + "\u225c"))
                .append(" ").append(opStr).append(" ").append(Utils.math("0"));
        PaserEquation2 parser = new PaserEquation2(baseLanguage);
        Function<SetWrap, String> __has = (setWrap -> {
            String[] lines = linesOf(setWrap);
            return joinLines(lines);
        });
        // Renders two solution sets side by side as one "and" block, each set shown through
        // linesOf.
        BiFunction<SetWrap, SetWrap, String> __v = (setWrap, setWrap2) -> cur(__has.apply(setWrap), __has.apply(setWrap2));

        SetWrap solSet;
        // op: 0 "=", 1 "<", 2 "\u2264", 3 ">", 4 "\u2265"
        switch (op) {
            case 0: {
                // The roots of B = 0 are the values excluded from the domain. They are listed as
                // "x ≠ r" lines joined with "_", the separator cur and nv split on.
                NghiemTraVe den0 = parser.parser(B + " = 0");
                StringBuilder sDen0 = new StringBuilder();
                if (den0 != null && den0.getNghiems() != null) {
                    for (Nghiem n : den0.getNghiems()) {
                        sDen0.append("\u2a32 \u2260 ").append(n.getNghiem().getDisplayReal()).append("_");
                    }
                    // Drops the trailing "_" so the joined lines do not end in an empty entry.
                    if (sDen0.toString().endsWith("_")) {
                        sDen0.setLength(sDen0.length() - 1);
                    }
                    sb.append("\u2a5a").append(Utils.math("(" + sDen0 + ")"));
                } else {
                    sb.append("\u2a5a").append(Utils.math("(" + B + " \u2260 0)"));
                }

                String dk = cur(" " + A + " = 0", " " + B + " \u2260 0");
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(dk));

                NghiemTraVe num0 = parser.parser(A + " = 0");
                String s2 = num0 == null ? "\u2205" : __has.apply(SetWrap.from(num0));
                // Falls back to the symbolic "B ≠ 0" when the denominator gave no roots to list.
                String s3 = sDen0.length() > 0 ? sDen0.toString() : B + " \u2260 0";
                String dk2 = cur(s2, s3);
                sb.append("\u2a5a").append("<=> ").append(Utils.math(dk2));

                // keep numerator roots that are not roots of the denominator
                List<Nghiem> numHop = new ArrayList<>();
                if (num0 != null && num0.getNghiems() != null) {
                    Nghiem[] lstNum = num0.getNghiems();
                    List<ModelTypeNum> lstDen = new ArrayList<>();
                    if (den0 != null && den0.getNghiems() != null) {
                        for (Nghiem n : den0.getNghiems()) lstDen.add(n.getNghiem());
                    }
                    for (Nghiem n : lstNum) {
                        ModelTypeNum cand = n.getNghiem();
                        boolean bi = false;
                        for (ModelTypeNum d : lstDen) {
                            if (cand.compareTo(d)) {
                                bi = true;
                                break;
                            }
                        }
                        if (!bi) numHop.add(n);
                    }
                }
                Nghiem[] lstNghiem = numHop.toArray(new Nghiem[0]);
                String s4 = "\u2205";
                if (lstNghiem.length != 0) {
                    if (lstNghiem.length == 1) {
                        s4 = "\u2a32 = " + lstNghiem[0].getNghiem().getDisplayReal();
                    } else {
                        StringBuilder s44 = new StringBuilder();
                        for (int i = 0; i < lstNghiem.length; i++) {
                            if (i > 0) {
                                s44.append("  ∪  ");
                            }
                            s44.append("\u2a32 = ").append(lstNghiem[i].getNghiem().getDisplayReal());
                        }
                        s4 = s44.toString();
                    }
                }
                sb.append("\u2a5a").append("<=> ").append(Utils.math(s4));
                return new NghiemTraVe(lstNghiem, sb.toString());
            }

            // A/B ≤ 0 holds exactly when B > 0 with A ≤ 0, or B < 0 with A ≥ 0. Both denominator
            // tests are strict, so B = 0 never enters the result. The cases below apply the same
            // sign table with the numerator relation chosen per operator.
            case 2: {
                SetWrap denPos = runSingle(parser, B + " > 0");
                SetWrap denNeg = runSingle(parser, B + " < 0");
                SetWrap numLe = runSingle(parser, A + " " + "\u2264" + " 0");
                SetWrap numGe = runSingle(parser, A + " " + "\u2265" + " 0");

                SetWrap part1 = denPos.intersect(numLe);
                SetWrap part2 = denNeg.intersect(numGe);
                solSet = part1.union(part2);

                String[] pt = new String[]{cur(B + " > 0", A + " " + "\u2264" + " 0"), cur(B + " < 0", A + " " + "\u2265" + " 0")};
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(nv(pt)));
                String[] pt2 = new String[2];
                pt2[0] = __v.apply(denPos, numLe);
                pt2[1] = __v.apply(denNeg, numGe);
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt2)));
                String[] pt3 = new String[2];
                pt3[0] = __has.apply(part1);
                pt3[1] = __has.apply(part2);
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt3)));
                break;
            }
            // A/B < 0: the numerator tests are strict, so roots of A are excluded.
            case 1: {
                SetWrap denPos = runSingle(parser, B + " > 0");
                SetWrap denNeg = runSingle(parser, B + " < 0");
                SetWrap numLt = runSingle(parser, A + " < 0");
                SetWrap numGt = runSingle(parser, A + " > 0");

                SetWrap part1 = denPos.intersect(numLt);
                SetWrap part2 = denNeg.intersect(numGt);
                solSet = part1.union(part2);

                String[] pt = new String[]{cur(B + " > 0", A + " < 0"), cur(B + " < 0", A + " > 0")};
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(nv(pt)));
                String[] pt3 = new String[2];
                pt3[0] = __v.apply(denPos, numLt);
                pt3[1] = __v.apply(denNeg, numGt);
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt3)));
                String[] pt2 = new String[2];
                pt2[0] = __has.apply(part1);
                pt2[1] = __has.apply(part2);
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt2)));
                break;
            }
            // A/B ≥ 0: the signs match, and roots of A are included.
            case 4: {
                SetWrap denPos = runSingle(parser, B + " > 0");
                SetWrap denNeg = runSingle(parser, B + " < 0");
                SetWrap numGe = runSingle(parser, A + " " + "\u2265" + " 0");
                SetWrap numLe = runSingle(parser, A + " " + "\u2264" + " 0");

                SetWrap part1 = denPos.intersect(numGe);
                SetWrap part2 = denNeg.intersect(numLe);
                solSet = part1.union(part2);

                String[] pt = new String[]{cur(B + " > 0", A + " " + "\u2265" + " 0"), cur(B + " < 0", A + " " + "\u2264" + " 0")};
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(nv(pt)));
                String[] pt3 = new String[2];
                pt3[0] = __v.apply(denPos, numGe);
                pt3[1] = __v.apply(denNeg, numLe);
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt3)));
                String[] pt2 = new String[2];
                pt2[0] = __has.apply(part1);
                pt2[1] = __has.apply(part2);
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt2)));
                break;
            }
            // A/B > 0: the signs match strictly on both factors.
            case 3: {
                SetWrap denPos = runSingle(parser, B + " > 0");
                SetWrap denNeg = runSingle(parser, B + " < 0");
                SetWrap numPos = runSingle(parser, A + " > 0");
                SetWrap numNeg = runSingle(parser, A + " < 0");

                SetWrap part1 = denPos.intersect(numPos);
                SetWrap part2 = denNeg.intersect(numNeg);
                solSet = part1.union(part2);

                String[] pt = new String[]{cur(B + " > 0", A + " > 0"), cur(B + " < 0", A + " < 0")};
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(nv(pt)));
                String[] pt3 = new String[2];
                pt3[0] = __v.apply(denPos, numPos);
                pt3[1] = __v.apply(denNeg, numNeg);
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt3)));
                String[] pt2 = new String[2];
                pt2[0] = __has.apply(part1);
                pt2[1] = __has.apply(part2);
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt2)));
                break;
            }
            // Operators outside 0..4 return no roots, with only the message appended to the steps.
            default:
                return new NghiemTraVe(new Nghiem[0], sb.append("\u2a5a").append("\u21d2 Unsupported operator").toString());
        }

        sb.append("\u2a5a").append("<=> ").append(Utils.math(solutionLine(solSet)));
        return new NghiemTraVe(solSet.toNghiemArray(), sb.toString());
    }

    /**
     * Solves √(someG) op linN. The steps are only equivalent when linM is linN squared, since each
     * branch squares both sides by replacing linN with linM. The method does not check this. someG
     * ≥ 0 is solved once here and reused by every branch.
     */
    private NghiemTraVe solveSqrtFxVsLinear_SingleParser(String original, String someG, String linN, String linM, int op) throws Exception {
        String opStr = mapOp(op);
        StringBuilder sb = new StringBuilder();
        sb.append(Utils.math(original)).append("\u2a5a").append("<=> ")
                .append(Utils.math("\u221a(" + someG + ")")).append(" ").append(opStr).append(" ").append(Utils.math(linN));

        PaserEquation2 parser = new PaserEquation2(baseLanguage);
        SetWrap gGe0 = runSingle(parser, someG + " " + "\u2265" + " 0");

        SetWrap solSet;
        switch (op) {
            // √g = n ⇔ n ≥ 0, g = m, g ≥ 0. All three sets are intersected.
            case 0: {
                SetWrap nGe0 = runSingle(parser, linN + " " + "\u2265" + " 0");
                SetWrap gEqM = runSingle(parser, someG + " = " + linM);
                solSet = gGe0.intersect(nGe0).intersect(gEqM);

                String[] pt = new String[]{cur(linN + " " + "\u2265" + " 0", someG + " = " + linM, someG + " " + "\u2265" + " 0")};
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(nv(pt)));
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(curBlocks(new String[][]{linesOf(nGe0)}), curBlocks(new String[][]{linesOf(gEqM)}))));
                sb.append("\u2a5a").append("<=> ").append(Utils.math(solutionLine(solSet)));
                break;
            }
            // √g ≤ n ⇔ g ≥ 0, n ≥ 0, g ≤ m. The first two are intersected first so the middle step
            // can show that partial set.
            case 2: {
                SetWrap nGe0 = runSingle(parser, linN + " " + "\u2265" + " 0");
                SetWrap gLe = runSingle(parser, someG + " " + "\u2264" + " " + linM);
                SetWrap gGe0_ = gGe0.intersect(nGe0);
                solSet = gGe0_.intersect(gLe);

                String[] pt2 = new String[]{cur(linN + " " + "\u2265" + " 0", someG + " " + "\u2264" + " " + linM, someG + " " + "\u2265" + " 0")};
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(nv(pt2)));
                String t1 = joinLines(linesOf(gGe0));
                String t2 = joinLines(linesOf(nGe0));
                String t3 = someG + " " + "\u2264" + " " + linM;
                String[] pt2_ = new String[]{t1, t2, t3};
                sb.append("\u2a5a").append("<=> ").append(Utils.math(cur(pt2_)));
                String[] pt3 = new String[]{joinLines(linesOf(gGe0_)), nv(linesOf(gLe))};
                sb.append("\u2a5a").append("<=> ").append(Utils.math(cur(pt3)));
                sb.append("\u2a5a").append("<=> ").append(Utils.math(solutionLine(solSet)));
                break;
            }
            // √g < n needs n > 0 strictly, because √g ≥ 0 can never be below 0.
            case 1: {
                SetWrap nGt0 = runSingle(parser, linN + " > 0");
                SetWrap gLt = runSingle(parser, someG + " < " + linM);
                SetWrap gGe0_ = gGe0.intersect(nGt0);
                solSet = gGe0_.intersect(gLt);

                String[] pt2 = new String[]{cur(linN + " > 0", someG + " < " + linM, someG + " " + "\u2265" + " 0")};
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(nv(pt2)));
                String t1 = joinLines(linesOf(gGe0));
                String t2 = joinLines(linesOf(nGt0));
                String t3 = someG + " < " + linM;
                String[] pt2_ = new String[]{t1, t2, t3};
                sb.append("\u2a5a").append("<=> ").append(Utils.math(cur(pt2_)));
                String[] pt3 = new String[]{joinLines(linesOf(gGe0_)), nv(linesOf(gLt))};
                sb.append("\u2a5a").append("<=> ").append(Utils.math(cur(pt3)));
                sb.append("\u2a5a").append("<=> ").append(Utils.math(solutionLine(solSet)));
                break;
            }
            // √g ≥ n holds for every g ≥ 0 when n ≤ 0. When n > 0, squaring is valid and gives g ≥
            // m. The two branches are unioned.
            case 4: {
                SetWrap partA = gGe0.intersect(runSingle(parser, linN + " " + "\u2264" + " 0"));
                SetWrap nGt0 = runSingle(parser, linN + " > 0");
                SetWrap gGeM = runSingle(parser, someG + " " + "\u2265" + " " + linM);
                solSet = partA.union(gGe0.intersect(nGt0).intersect(gGeM));

                String dk1_br1 = cur(linN + " " + "\u2264" + " 0", someG + " " + "\u2265" + " 0");
                String dk2_br1 = cur(linN + " > 0", someG + " " + "\u2265" + " " + linM, someG + " " + "\u2265" + " 0");
                String[] pt = new String[]{dk1_br1, dk2_br1};
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(nv(pt)));

                String[] pt2 = new String[2];
                pt2[0] = joinLines(linesOf(partA));
                pt2[1] = curBlocks(linesOf(nGt0), linesOf(gGeM));
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt2)));
                sb.append("\u2a5a").append("<=> ").append(Utils.math(solutionLine(solSet)));
                break;
            }
            // √g > n holds for every g ≥ 0 when n < 0. When n ≥ 0, it needs g > m.
            case 3: {
                SetWrap partA = gGe0.intersect(runSingle(parser, linN + " < 0"));
                SetWrap nGe0 = runSingle(parser, linN + " " + "\u2265" + " 0");
                SetWrap gGtM = runSingle(parser, someG + " > " + linM);
                solSet = partA.union(gGe0.intersect(nGe0).intersect(gGtM));

                String dk1_br1 = cur(linN + " < 0", someG + " " + "\u2265" + " 0");
                String dk2_br1 = cur(linN + " " + "\u2265" + " 0", someG + " > " + linM, someG + " " + "\u2265" + " 0");
                String[] pt = new String[]{dk1_br1, dk2_br1};
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(nv(pt)));

                String[] pt2 = new String[2];
                pt2[0] = joinLines(linesOf(partA));
                pt2[1] = curBlocks(linesOf(nGe0), linesOf(gGtM));
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt2)));
                sb.append("\u2a5a").append("<=> ").append(Utils.math(solutionLine(solSet)));
                break;
            }
            // Same fallback as in solveFractionVsZero: no roots, only the message.
            default:
                return new NghiemTraVe(new Nghiem[0], sb.append("\u2a5a").append("\u21d2 Unsupported operator").toString());
        }
        return new NghiemTraVe(solSet.toNghiemArray(), sb.toString());
    }

    private String nv(String... params) {
        if (params.length > 1) {
            return "\u22e6" + String.join("_", params) + "\u22e7";
        } else if (params.length == 1) {
            return params[0];
        }
        return "";
    }

    private String cur(String... params) {
        if (params.length > 1) {
            return "\u2251" + String.join("_", params) + "\u2252";
        } else if (params.length == 1) {
            return params[0];
        }
        return "";
    }

    /**
     * Flattens several line arrays into one "and" block. Null blocks are skipped, but null entries
     * inside a block are copied as they are.
     */
    private String curBlocks(String[]... blocks) {
        int n = 0;
        for (String[] b : blocks) if (b != null) n += b.length;
        String[] flat = new String[n];
        int k = 0;
        for (String[] b : blocks) {
            if (b != null) for (String s : b) flat[k++] = s;
        }
        return cur(flat);
    }

    /**
     * The all-reals and empty flags take priority over the interval list. Otherwise each interval
     * becomes one line.
     */
    private String[] linesOf(SetWrap setWrap) {
        if (setWrap.isAllR) {
            return new String[]{"\u2a32 \u2208 R"};
        } else if (setWrap.isEmpty) {
            return new String[]{"\u2205"};
        }
        List<String> lines = new ArrayList<>();
        for (Interval itv : setWrap.intervals) {
            lines.add(renderInterval(itv));
        }
        return lines.toArray(new String[0]);
    }

    /**
     * Null or empty input renders as "∅". Lines are joined with two spaces, not "_", so they stay
     * a single entry inside cur or nv.
     */
    private String joinLines(String[] lines) {
        if (lines == null || lines.length == 0) return "\u2205";
        return String.join("  ", lines);
    }

    /**
     * For example, L=1 closed and R=3 open render as "1 ≤ x < 3". A left-unbounded interval with
     * R=2 closed renders as "x ≤ 2". Any exception while rendering yields the all-reals text
     * instead of propagating.
     */
    private String renderInterval(Interval itv) {
        String l = "\u2264";
        try {
            if (itv.LInf && itv.RInf) {
                return "\u2a32 \u2208 R";
            } else if (itv.LInf) {
                String r = itv.R.getDisplayReal();
                return "\u2a32 " + (itv.RClosed ? l : "<") + " " + r;
            } else if (itv.RInf) {
                String lEnd = itv.L.getDisplayReal();
                return "\u2a32 " + (itv.LClosed ? "\u2265" : ">") + " " + lEnd;
            } else {
                // A bounded interval whose ends compare equal is shown as a single point, whatever
                // its closedness flags are.
                int cmp = compareModelNums(itv.L, itv.R);
                if (cmp == 0) {
                    return "\u2a32 = " + itv.L.getDisplayReal();
                }
                String L = itv.L.getDisplayReal();
                String Rr = itv.R.getDisplayReal();
                return L + " " + (itv.LClosed ? l : "<") + " \u2a32 " + (itv.RClosed ? l : "<") + " " + Rr;
            }
        } catch (Exception e) {
            return "\u2a32 \u2208 R";
        }
    }

    /**
     * Unlike linesOf, this also treats an empty interval list as "∅". Several intervals are joined
     * with "∪".
     */
    private String solutionLine(SetWrap setWrap) {
        if (setWrap.isAllR) {
            return "\u2a32 \u2208 R";
        } else if (setWrap.isEmpty || setWrap.intervals.isEmpty()) {
            return "\u2205";
        }
        List<String> parts = new ArrayList<>();
        for (Interval it : setWrap.intervals) {
            parts.add(renderInterval(it));
        }
        if (parts.size() == 1) return parts.get(0);
        return String.join("  \u222a  ", parts);
    }

    /**
     * Each sub-condition is solved by the given parser and converted to a set with SetWrap.from.
     * Exceptions from the parser propagate to the caller.
     */
    private SetWrap runSingle(PaserEquation2 parserEquation2, String equation) throws Exception {
        NghiemTraVe ntv = parserEquation2.parser(equation);
        return SetWrap.from(ntv);
    }

    private void appendPieces(StringBuilder sb, String tag, SetWrap setWrap, PaserEquation2 parserEquation2) {
        sb.append("\u2a5a").append("\u2219 ").append(tag).append(": ");
        if (setWrap.isAllR) {
            sb.append("\u2a32").append(" \u2208 R");
        } else if (setWrap.isEmpty) {
            sb.append("\u2205");
        } else {
            // toNghiemArray can come back empty even when the set is not flagged empty, so that
            // case also prints "∅".
            Nghiem[] ngs = setWrap.toNghiemArray();
            if (ngs.length == 0) {
                sb.append("\u2205");
            } else {
                sb.append(Utils.math(showFromNghiems(ngs)));
            }
        }
    }

    /**
     * Each root carries an operator code from getDau, shown as "x op value". Consecutive entries
     * are separated by "&/|".
     */
    private String showFromNghiems(Nghiem[] ngs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ngs.length; i++) {
            Nghiem ng = ngs[i];
            String op = codeToOp(ng.getDau());
            sb.append("x ").append(op).append(" ").append(ng.getNghiem().getDisplayReal());
            if (i < ngs.length - 1) {
                sb.append("  &/|  ");
            }
        }
        return sb.toString();
    }

    /**
     * Uses the same codes as the op parameter above: 0 "=", 1 "<", 2 "≤", 3 ">", 4 "≥". Unknown
     * codes show as "?". A null code throws, as a String switch does in Java.
     */
    private String codeToOp(String code) {
        return switch (code) {
            case "0" -> "=";
            case "1" -> "<";
            case "2" -> "\u2264";
            case "3" -> ">";
            case "4" -> "\u2265";
            default -> "?";
        };
    }
}
