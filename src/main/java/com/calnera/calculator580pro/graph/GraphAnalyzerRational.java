package com.calnera.calculator580pro.graph;

import android.util.Log;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.bigdecimal.BigNumber;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class GraphAnalyzerRational {
    /**
     * keys[i] names the text held at stringsDf[i]. The two arrays must keep the same length and
     * order, or every later lookup pairs with the wrong text.
     */
    private final String[] keys = new String[]{
            "diem_cuctri",
            "khong_phathien_ct",
            "tap_xd",
            "tiemcan",
            "su_bienthien",
            "bienthien_trencackhoang_tiemcan",
            "cuctri",
            "giaotruc",
            "hamphanso",
            "tiemcanxien",
            "tiemcan_ngang",
            "hs_xd_r",
            "tiemcan_dung",
            "tiemcan_dathuc",
            "khong_xd",
            "giao",
            "khongtimthay_giao",
            "daoham",
            "bienthien_chitiet",
            "tangtren",
            "giamtren",
            "hangtren",
            "tiemcan1",
            "tiemcan2",
            "tiemcan3",
            "tiemcan4",
            "tiemcan5",
            "tiemcan6",
            "tiemcan7",
            "tiemcan8",
            "tiemcan9",
            "tiemcan10",
            "tiemcan11",
            "tiemcan12",
            "tiemcan13",
            "tiemcan14",
            "tiemcan15",
            "tiemcan16",
            "tiemcan17",
            "daoham1"
    };
    private final String[] stringsDf = new String[]{
            "Extremum point:",
            "No extremum detected (or outside the considered range).",
            "Domain",
            "Asymptote",
            "Variation",
            "Variation on the intervals divided by vertical asymptotes; may have critical points at the roots of P'Q \u2212 P Q'.",
            "Extremum",
            "Axis intersection",
            "Rational function",
            "Oblique asymptote",
            "Horizontal asymptote",
            "The function is defined on ℝ.",
            "• Vertical asymptote: x = ",
            "Polynomial asymptote",
            "Undefined",
            "Intersection",
            "• No clear axis intersection found.",
            "Derivative",
            "Detailed variation on intervals of the domain:",
            "Increasing on",
            "Decreasing on",
            "Constant on",
            "1) Vertical asymptotes:",
            "These appear where the denominator Q(x) = 0 and the numerator P(x) ≠ 0.",
            "Solve Q(x) = 0 with Q(x) = ",
            "Check the limit:  lim(x→",
            "f(x) = ±∞ ⇒ vertical asymptote: x = ",
            "→ No real root found ⇒ no vertical asymptote.",
            "\u22bd2) Horizontal or oblique asymptotes:",
            "To find them, compute the limit of f(x) = P(x)/Q(x) when x → +∞ and x → −∞.",
            "We can divide both numerator and denominator by the highest power of x in Q(x).",
            "Denominator degree n = ",
            "Divide every term by x^",
            "and take the limit.",
            "Here deg(P) < deg(Q):",
            "Horizontal asymptote",
            "ratio of leading coefficients.",
            "⇒ Oblique (slant) asymptote: y = ",
            "⇒ The graph approaches a polynomial curve: y = ",
            "(the function is constant on each interval of its domain)."
    };
    /**
     * The texts are looked up once per instance, so sections built later all read from this map.
     */
    HashMap<String, String> strings = Utils.getText(keys, stringsDf);
    // ===================== PUBLIC ENTRY =====================

    public GraphDetails analyze(ParseOutcome outcome) {
        // A missing outcome or canonical form yields null, the same result as any unsupported
        // input.
        if (outcome == null || outcome.canonical == null) return null;
        try {
            // 1) Lấy vế phải của dạng "y=..."
            String rhs = rhsFromOutcome(outcome.canonical); // chuỗi dạng function expression
            if (rhs == null || rhs.isEmpty()) return null;

            // 1.5) Gỡ ký tự đuôi không in được (nếu có) rồi chuẩn hoá
            rhs = normalize(rhs);

            // 2) Phân tích cú pháp thành phân thức BigDecimal
            Rational r = null;
            try {
                // parse() builds its own parser from the normalized argument, so the string passed
                // to this constructor is never read.
                r = new RationalParserBD(rhs).parse(rhs);
            } catch (Exception ignored) {
                return null;
            }

            // 3) Phân tích với PolyBD
            if (r == null) {
                return null;
            }
            return analyzeRational(r);

        } catch (Throwable t) {
            Log.e("GraphAnalyzerRational", "analyze error", t);
            return null;
        }
    }

    // ===================== PARSE HELPERS =====================

    /** Lấy biểu thức bên phải dấu '=' (nếu có), đã gỡ ký tự đuôi. */
    private String rhsFromOutcome(String canonical) {
        // Tail markers are removed before searching for '=', and only the text after the first '='
        // is kept. Example: "y=x ;|" becomes "x".
        String c = stripTailMarkers(canonical); // đảm bảo canonical sạch
        int eq = c.indexOf('=');
        if (eq >= 0) c = c.substring(eq + 1);
        return c.trim();
    }

    /** Gỡ các ký tự đuôi không in được (ZWSP, ZWNJ, v.v.), dấu '|', ';' và space thừa. */
    private String stripTailMarkers(String s) {
        if (s == null) return null;
        String t = s.trim();
        while (!t.isEmpty()) {
            char last = t.charAt(t.length() - 1);
            if (Character.isWhitespace(last)
                    || last == '\u200C' // ZWNJ
                    || last == '\u200B' // ZWSP
                    || last == '\u200D' // ZWJ
                    || last == '\u2060' // WJ
                    || last == '|'
                    || last == ';'
                    || last == '；'
            ) {
                // Trimming after each removal also drops the whitespace between stacked markers,
                // so "x |; " reduces to "x".
                t = t.substring(0, t.length() - 1).trim();
            } else break;
        }
        return t;
    }

    /** Chuẩn hoá chuỗi về ASCII-friendly cho parser. */
    private String normalize(String s) {
        if (s == null) return null;
        String t = s.trim();
        // đổi các biến thể của dấu trừ về '-', dấu nhân về '*', X->x, Y->y
        t = t.replace('\u2212', '-') // minus sign
                .replace('\u2013', '-') // en dash
                .replace('\u2014', '-') // em dash
                .replace('×', '*')
                .replace('·', '*')
                .replace('X', 'x')
                .replace('Y', 'y');
        // Dọn ký tự đuôi lần nữa sau khi thay thế
        t = stripTailMarkers(t);
        return t;
    }

    // ===================== ANALYSIS CORE (BigDecimal) =====================

    private GraphDetails analyzeRational(Rational r) {
        // P, Q đã được normalize() khi khởi tạo Rational
        PolyBD P = r.num, Q = r.den;

        MathContext mc = BigNumber.myMathContext;

        /* ===== 1) Nghiệm của Q (tập xác định & tiệm cận đứng) ===== */
        Roots rootsQ = solveRootsUpToQuadratic(Q);

        /* ===== 2) Phân tích tiệm cận: Division P/Q (quot + rem) ===== */
        Division div = dividePoly(P, Q, mc);    // chia có kiểm soát, dừng khi deg(rem) < deg(Q)
        String asymptoteText = buildAsymptoteSection(div, Q);

        /* ===== 3) Đạo hàm & cực trị ===== */
        PolyBD dP = P.derivative();
        PolyBD dQ = Q.derivative();
        // U = P'Q - P Q' ; f'(x) = U / Q^2 ; điểm cực trị là nghiệm của U (bỏ những điểm Q=0 vì không nằm trong tập xđ)
        PolyBD U = dP.mul(Q, mc).sub(P.mul(dQ, mc), mc).normalize();
        Roots rootsU = solveRootsUpToQuadratic(U);

        List<String> ctLines = new ArrayList<>();
        for (BigDecimal xc : rootsU.list) {
            if (xc == null) continue;
            // bỏ điểm không thuộc tập xác định (Q=0)
            if (rootsQ.contains(xc)) continue;

            // safeEval gives null when Q evaluates to exactly zero, so such a point still produces
            // no line.
            BigDecimal yc = safeEval(P, Q, xc, mc);
            if (yc != null)
                ctLines.add("• " + strings.get("diem_cuctri") + " (" + Utils.myFormat(xc) + ", " + Utils.myFormat(yc) + ")");
        }
        String extremaText = ctLines.isEmpty()
                ? "• " + strings.get("khong_phathien_ct")
                : String.join("\n", ctLines);

        /* ===== 4) Tập xác định ===== */
        String domainText = buildDomain(rootsQ);

        /* ===== 5) Đạo hàm & biến thiên (chi tiết) ===== */
        String derivText = buildDerivativeSection(U, Q);
        String variationText = buildVariationSection(U, Q, rootsQ, rootsU);

        /* ===== 6) Giao trục ===== */
        String interceptText = buildIntercepts(P, Q, rootsQ);

        /* ===== Ghép ===== */
        List<GraphDetails.Section> secs = new ArrayList<>();
        secs.add(new GraphDetails.Section(strings.get("tap_xd"), domainText));
        secs.add(new GraphDetails.Section(strings.get("daoham"), derivText));
        secs.add(new GraphDetails.Section(strings.get("tiemcan"), asymptoteText));
        secs.add(new GraphDetails.Section(strings.get("su_bienthien"), variationText));
        secs.add(new GraphDetails.Section(strings.get("cuctri"), extremaText));
        secs.add(new GraphDetails.Section(strings.get("giaotruc"), interceptText));

        // A quotient of degree 1 means an oblique asymptote, and degree 0 a nonzero horizontal
        // one. A zero quotient (degree −1) gets the plain title even though y = 0 is an asymptote.
        String title = (div.quot.degree() == 1)
                ? strings.get("hamphanso") + " " + strings.get("tiemcanxien")
                : (div.quot.degree() == 0
                ? strings.get("hamphanso") + " " + strings.get("tiemcan_ngang")
                : strings.get("hamphanso")
        );
        return new GraphDetails(title, secs);
    }

    // ===================== SECTION BUILDERS =====================

    private String buildDomain(Roots rootsQ) {
        if (rootsQ.list.isEmpty()) return strings.get("hs_xd_r");
        // Example: roots 1 and 2 append " \ {1, 2}." to the defined-on-ℝ text.
        StringBuilder sb = new StringBuilder(strings.get("hs_xd_r")).append(" \\ {");
        for (int i = 0; i < rootsQ.list.size(); i++) {
            if (i > 0) sb.append(", ");
            sb.append(Utils.myFormat(rootsQ.list.get(i)));
        }
        sb.append("}.");
        return sb.toString();
    }

    private String buildAsymptoteSection(Division div, PolyBD Q) {
        StringBuilder sb = new StringBuilder();

        sb.append(strings.get("tiemcan1")).append("\n    ");
        sb.append(strings.get("tiemcan2"))

                .append("\n  ");
        sb.append(strings.get("tiemcan3")).append(Q.toDisplay()).append(".\n");

        // The roots of Q are solved again here with the same solver, so they match those used for
        // the domain.
        Roots rootsQ = solveRootsUpToQuadratic(Q);
        if (!rootsQ.list.isEmpty()) {
            BigDecimal eps = BigNumber.getBigDec("1E-" + (BigNumber.getDecimalNum() + 2));
            for (BigDecimal xv : rootsQ.list) {
                // Where Q(x) = 0, P(x) equals rem(x); a root shared with P is not a vertical asymptote,
                // unless it is a multiple root of Q (Q'(x) = 0 there) that rem does not share twice.
                if (div.rem.eval(xv, BigNumber.myMathContext).abs().compareTo(eps) < 0 && (Q.derivative().eval(xv, BigNumber.myMathContext).abs().compareTo(eps) >= 0
                        || div.rem.derivative().eval(xv, BigNumber.myMathContext).abs().compareTo(eps) < 0)) continue;
                sb.append("   → x = ").append(Utils.myFormat(xv)).append(", Q(x) = 0.\n")
                        .append("     ").append(strings.get("tiemcan4")).append(Utils.myFormat(xv)).append(") ")
                        .append(strings.get("tiemcan5")).append(Utils.myFormat(xv)).append(".\n");
            }
        } else {
            sb.append("   ").append(strings.get("tiemcan6")).append("\n");
        }

        sb.append("\n").append(strings.get("tiemcan7")).append("\n   ");
        sb.append(strings.get("tiemcan8")).append("\n   ");
        sb.append(strings.get("tiemcan9")).append("\n   ");
        int nQ = Q.degree();
        sb.append(strings.get("tiemcan10")).append(nQ).append(".\n   ");
        sb.append(strings.get("tiemcan11")).append(nQ).append(" ").append(strings.get("tiemcan12")).append(" ").append("\n");

        // deg(P) = deg(quot) + deg(Q) (khi P = quot*Q + rem; quot = 0 cho deg(P) < deg(Q))
        int degP = div.quot.degree() + Q.degree();

        if (degP < nQ) {
            sb.append("   ").append(strings.get("tiemcan13")).append("\n   ⇒ lim(x→∞) f(x) = 0 ⇒ ").append(strings.get("tiemcan14")).append(" y = 0.");
        } else if (degP == nQ) {
            BigDecimal a = div.quot.coeff(0) == null ? BigDecimal.ZERO : div.quot.coeff(0);
            sb.append("   Here deg(P) = deg(Q):\n   ⇒ lim(x→∞) f(x) = ").append(strings.get("tiemcan15")).append("\n   ⇒ ").append(strings.get("tiemcan14")).append(" y = ")
                    .append(Utils.myFormat(a)).append(".");
        } else if (degP == nQ + 1) {
            BigDecimal a1 = div.quot.coeff(1), a0 = div.quot.coeff(0);
            sb.append("   Here deg(P) = deg(Q) + 1:\n   ⇒ lim(x→∞) [f(x) − (")
                    .append(Utils.myFormat(a1)).append("x");
            // The sign goes into the joining operator and the magnitude is printed unsigned.
            // Example: a0 = −3 prints " − 3".
            if (a0 != null && a0.signum() != 0) sb.append(a0.signum() > 0 ? " + " : " − ").append(Utils.myFormat(a0.abs()));
            sb.append(")] = 0\n   ");
            sb.append(strings.get("tiemcan16")).append(Utils.myFormat(a1)).append("x");
            if (a0 != null && a0.signum() != 0) sb.append(a0.signum() > 0 ? " + " : " − ").append(Utils.myFormat(a0.abs()));
            sb.append(".");
        } else {
            sb.append("   Here deg(P) − deg(Q) ≥ 2:\n   ").append(strings.get("tiemcan17")).append(div.quot.toDisplay()).append(".");
        }

        return sb.toString().trim();
    }

    private String buildDerivativeSection(PolyBD U, PolyBD Q) {
        // A zero U means f' is zero wherever f is defined.
        if (U.isZero()) return "f'(x) = 0 " + " " + strings.get("daoham1");
        return "f'(x) = (" + U.toDisplay() + ") / (" + Q.toDisplay() + ")^2";
    }

    private String buildVariationSection(PolyBD U, PolyBD Q, Roots rootsQ, Roots rootsU) {
        StringBuilder sb = new StringBuilder();
        sb.append(strings.get("bienthien_chitiet")).append("\n");
        MathContext mc = BigNumber.myMathContext;

        if (U.isZero()) {
            String dom = buildDomain(rootsQ);
            sb.append("• ").append(strings.get("hangtren")).append(" ").append(dom);
            return sb.toString();
        }

        // Gộp rootsQ và rootsU làm ranh giới
        List<BigDecimal> bounds = new ArrayList<>();
        bounds.addAll(rootsQ.list);
        // Roots of Q go in unchanged; roots of U join only if no bound is already within the
        // tolerance. This keeps a shared point from splitting an interval twice.
        for (BigDecimal r : rootsU.list) if (!containsApprox(bounds, r)) bounds.add(r);

        // With no bounds at all, U keeps one sign over the whole domain, so a single sample
        // decides it. The sample is 0, or 1 when Q(0) = 0.
        if (bounds.isEmpty()) {
            // Không có ranh giới: lấy 1 mẫu (0, hoặc 1) để xác định dấu
            BigDecimal s = BigNumber.getBigDec(0);
            // tránh Q=0: nếu chạm 0 thì đổi sang 1
            if (Q.eval(s, mc).signum() == 0) s = BigNumber.getBigDec(1);
            int sign = U.eval(s, mc).signum();
            String dom = buildDomain(rootsQ);
            if (sign > 0) sb.append("• ").append(strings.get("tangtren")).append(" ").append(dom);
            else if (sign < 0) sb.append("• ").append(strings.get("giamtren")).append(" ").append(dom);
            else sb.append("• ").append(strings.get("hangtren")).append(" ").append(dom);
            return sb.toString();
        }

        // After an ascending sort, n bounds give n + 1 intervals. The first and last are
        // unbounded, marked by a null L or R.
        bounds.sort((u, v) -> u.compareTo(v));
        for (int i = 0; i <= bounds.size(); i++) {
            BigDecimal L = (i == 0) ? null : bounds.get(i - 1);
            BigDecimal R = (i == bounds.size()) ? null : bounds.get(i);

            BigDecimal s = chooseSample(L, R, Q, mc);
            // A null sample means the midpoint hit a zero of Q, so that interval is left out.
            if (s == null) continue;

            int sign = U.eval(s, mc).signum();
            // A zero sign means the sample itself is a root of U. No direction is printed for that
            // interval.
            if (sign == 0) continue;

            String seg = intervalToString(L, R);
            sb.append("• ").append(seg).append(": ");
            if (sign > 0) sb.append(strings.get("tangtren"));
            else sb.append(strings.get("giamtren"));
            sb.append("\n");
        }
        return sb.toString().trim();
    }

    /**
     * For a bounded interval the sample is the midpoint, e.g. L = 0 and R = 2 give 1. Unbounded
     * sides step 1 past the bound and try 2 if Q vanishes there; the second try is not checked.
     */
    private BigDecimal chooseSample(BigDecimal L, BigDecimal R, PolyBD Q, MathContext mc) {
        BigDecimal one = BigNumber.getBigDec(1);
        if (L == null && R == null) return BigNumber.getBigDec(0);
        if (L == null) {
            BigDecimal s = R.subtract(one, mc);
            if (Q.eval(s, mc).signum() != 0) return s;
            return R.subtract(BigNumber.getBigDec(2), mc);
        }
        if (R == null) {
            BigDecimal s = L.add(one, mc);
            if (Q.eval(s, mc).signum() != 0) return s;
            return L.add(BigNumber.getBigDec(2), mc);
        }
        BigDecimal s = L.add(R, mc).divide(BigNumber.getBigDec(2), mc);
        if (Q.eval(s, mc).signum() != 0) return s;
        return null;
    }

    private String intervalToString(BigDecimal L, BigDecimal R) {
        return "(" + (L == null ? "−∞" : Utils.myFormat(L)) + "; " + (R == null ? "+∞" : Utils.myFormat(R)) + ")";
    }

    private boolean containsApprox(List<BigDecimal> list, BigDecimal v) {
        // The tolerance is 1E-(decimals + 2). If getDecimalNum() returns 10, it is 1E-12.
        BigDecimal eps = BigNumber.getBigDec("1E-" + (BigNumber.getDecimalNum() + 2));
        for (BigDecimal u : list) {
            if (u.subtract(v).abs().compareTo(eps) < 0) return true;
        }
        return false;
    }

    private String buildIntercepts(PolyBD P, PolyBD Q, Roots rootsQ) {
        List<String> lines = new ArrayList<>();
        MathContext mc = BigNumber.myMathContext;

        // Oy
        BigDecimal q0 = Q.eval(BigDecimal.ZERO, mc);
        // The y-intercept exists only when x = 0 is in the domain.
        if (q0.signum() != 0) {
            BigDecimal p0 = P.eval(BigDecimal.ZERO, mc);
            BigDecimal y0 = p0.divide(q0, mc);
            lines.add("• " + strings.get("giao") + " OY: (0, " + Utils.myFormat(y0) + ")");
        }

        // Ox: nghiệm P, trừ điểm không xđ (Q=0)
        Roots rootsP = solveRootsUpToQuadratic(P);
        List<String> ox = new ArrayList<>();
        for (BigDecimal rx : rootsP.list) {
            // A root of P that is also a root of Q is excluded, since f is undefined there.
            if (rootsQ.contains(rx)) continue;
            ox.add("(" + Utils.myFormat(rx) + ", 0)");
        }
        if (!ox.isEmpty()) {
            lines.add("• " + strings.get("giao") + " OX: " + String.join(", ", ox));
        }

        if (lines.isEmpty()) return strings.get("khongtimthay_giao");
        return String.join("\n", lines);
    }

    private BigDecimal safeEval(PolyBD P, PolyBD Q, BigDecimal x, MathContext mc) {
        BigDecimal den = Q.eval(x, mc);
        if (den.signum() == 0) return null;
        BigDecimal num = P.eval(x, mc);
        return num.divide(den, mc);
    }

    // ===================== MODELS =====================

    /** Phân thức P/Q với hệ số BigDecimal. Không dùng double trong lõi. */
    final class Rational {
        final PolyBD num, den;
        Rational(PolyBD num, PolyBD den) {
            this.num = num.normalize();
            this.den = den.normalize();
        }
    }

    /** Đa thức theo BigDecimal: coeffs[k] là hệ số x^k (thập phân). */
    final class PolyBD {
        private final BigDecimal[] coeffs;

        /**
         * The array is cloned, so later changes to the caller's array do not reach this
         * polynomial. Null entries become 0, and an empty or null array becomes the constant 0.
         */
        PolyBD(BigDecimal[] coeffs) {
            if (coeffs == null || coeffs.length == 0) {
                this.coeffs = new BigDecimal[]{ BigDecimal.ZERO };
            } else {
                this.coeffs = coeffs.clone();
                for (int i = 0; i < this.coeffs.length; i++) {
                    if (this.coeffs[i] == null) this.coeffs[i] = BigDecimal.ZERO;
                }
            }
        }

        PolyBD copy() { return new PolyBD(coeffs); }

        /**
         * Trailing zero coefficients are allowed in the array; the degree is the highest nonzero
         * index. The zero polynomial has degree −1.
         */
        int degree() {
            for (int i = coeffs.length - 1; i >= 0; i--) {
                if (coeffs[i].signum() != 0) return i;
            }
            return -1; // zero poly
        }

        boolean isZero() { return degree() < 0; }

        BigDecimal coeff(int k) {
            if (k < 0 || k >= coeffs.length) return BigDecimal.ZERO;
            return coeffs[k];
        }

        BigDecimal leading() {
            int n = degree();
            return n >= 0 ? coeffs[n] : BigDecimal.ZERO;
        }

        /**
         * Trailing zeros are dropped, and the zero polynomial always becomes the single
         * coefficient [0].
         */
        PolyBD normalize() {
            int n = degree();
            if (n < 0) return new PolyBD(new BigDecimal[]{ BigDecimal.ZERO });
            BigDecimal[] c = new BigDecimal[n + 1];
            System.arraycopy(coeffs, 0, c, 0, n + 1);
            return new PolyBD(c);
        }

        PolyBD add(PolyBD other, MathContext mc) {
            // coeff() pads the shorter polynomial with zeros, so lengths may differ.
            int m = Math.max(this.coeffs.length, other.coeffs.length);
            BigDecimal[] c = new BigDecimal[m];
            Arrays.fill(c, BigDecimal.ZERO);
            for (int i = 0; i < m; i++) {
                c[i] = coeff(i).add(other.coeff(i), mc);
            }
            return new PolyBD(c).normalize();
        }

        PolyBD sub(PolyBD other, MathContext mc) {
            int m = Math.max(this.coeffs.length, other.coeffs.length);
            BigDecimal[] c = new BigDecimal[m];
            Arrays.fill(c, BigDecimal.ZERO);
            for (int i = 0; i < m; i++) {
                c[i] = coeff(i).subtract(other.coeff(i), mc);
            }
            return new PolyBD(c).normalize();
        }

        /**
         * Non-zero operands give n1 + n2 + 1 coefficients. If either operand is zero, the result
         * is [0].
         */
        PolyBD mul(PolyBD other, MathContext mc) {
            int n1 = degree(), n2 = other.degree();
            if (n1 < 0 || n2 < 0) return new PolyBD(new BigDecimal[]{BigDecimal.ZERO});

            BigDecimal[] c = new BigDecimal[n1 + n2 + 1];
            Arrays.fill(c, BigDecimal.ZERO);
            for (int i = 0; i <= n1; i++) {
                BigDecimal ai = coeff(i);
                if (ai.signum() == 0) continue;
                for (int j = 0; j <= n2; j++) {
                    BigDecimal bj = other.coeff(j);
                    if (bj.signum() == 0) continue;
                    BigDecimal p = ai.multiply(bj, mc);
                    if (p.signum() != 0) c[i + j] = c[i + j].add(p, mc);
                }
            }
            return new PolyBD(c).normalize();
        }

        /**
         * Multiplies by coef·x^k by shifting indexes up by k. Example: [1, 2] times 3x² gives [0,
         * 0, 3, 6]. Products here are not rounded to a MathContext.
         */
        PolyBD mulMonomial(int k, BigDecimal coef) {
            if (coef.signum() == 0 || this.isZero()) return new PolyBD(new BigDecimal[]{BigDecimal.ZERO});
            BigDecimal[] c = new BigDecimal[this.coeffs.length + k];
            Arrays.fill(c, BigDecimal.ZERO);
            for (int i = 0; i < this.coeffs.length; i++) {
                c[i + k] = this.coeffs[i].multiply(coef);
            }
            return new PolyBD(c);
        }

        /**
         * Coefficient i moves to index i − 1 multiplied by i. Example: 3 + 2x + 5x² becomes 2 +
         * 10x.
         */
        PolyBD derivative() {
            if (coeffs.length <= 1) return new PolyBD(new BigDecimal[]{ BigDecimal.ZERO });
            BigDecimal[] c = new BigDecimal[coeffs.length - 1];
            for (int i = 1; i < coeffs.length; i++) {
                c[i - 1] = coeffs[i].multiply(BigNumber.getBigDec(i));
            }
            return new PolyBD(c).normalize();
        }

        /**
         * Horner's scheme from the leading degree down. The zero polynomial evaluates to 0.
         */
        BigDecimal eval(BigDecimal x, MathContext mc) {
            BigDecimal y = BigDecimal.ZERO;
            for (int i = degree(); i >= 0; i--) {
                y = y.multiply(x, mc).add(coeff(i), mc);
            }
            return y;
        }

        /**
         * A coefficient of magnitude 1 is hidden except on the constant term. Example: [1, −1, 2]
         * displays as "2·x^2 - x + 1".
         */
        String toDisplay() {
            StringBuilder sb = new StringBuilder();
            for (int i = degree(); i >= 0; i--) {
                BigDecimal coef = coeff(i);
                if (coef.signum() == 0) continue;
                if (sb.length() > 0) {
                    sb.append(coef.signum() >= 0 ? " + " : " - ");
                } else {
                    if (coef.signum() < 0) sb.append("-");
                }
                BigDecimal absCoef = coef.abs();
                boolean showCoef = !(absCoef.compareTo(BigDecimal.ONE) == 0 && i != 0);
                if (showCoef) sb.append(Utils.myFormat(absCoef));
                if (i >= 1) {
                    if (showCoef) sb.append("·x");
                    else sb.append("x");
                }
                if (i >= 2) sb.append("^").append(i);
            }
            if (sb.length() == 0) return "0";
            return sb.toString();
        }
    }

    /** Kết quả chia đa thức: P = quot*Q + rem. */
    private final class Division {
        final PolyBD quot, rem;
        Division(PolyBD quot, PolyBD rem) { this.quot = quot; this.rem = rem; }
    }

    /** Tập nghiệm thực (các nghiệm phân biệt). */
    private final class Roots {
        final List<BigDecimal> list;
        Roots(List<BigDecimal> list) { this.list = list; }
        boolean contains(BigDecimal v) {
            BigDecimal eps = BigNumber.getBigDec("1E-" + (BigNumber.getDecimalNum() + 2));
            for (BigDecimal u : list) if (u.subtract(v).abs().compareTo(eps) < 0) return true;
            return false;
        }
    }

    // ===================== MATH (BigDecimal) =====================

    /** Chia đa thức Euclid có kiểm soát bằng BigDecimal. Dừng khi deg(rem) < deg(den). */
    private Division dividePoly(PolyBD num, PolyBD den, MathContext mc) {
        PolyBD rem = num.copy().normalize();
        PolyBD dd = den.copy().normalize();
        // A zero denominator cannot be divided. The exception propagates to analyze(), which logs
        // it and returns null.
        if (dd.isZero()) throw new IllegalArgumentException("Q=0");

        int nd = dd.degree();
        int nr = rem.degree();
        // When deg(num) < deg(den), the quotient is 0 and the remainder is the whole numerator.
        if (nr < nd) return new Division(new PolyBD(new BigDecimal[]{BigDecimal.ZERO}), rem);

        BigDecimal[] qcoef = new BigDecimal[nr - nd + 1];
        Arrays.fill(qcoef, BigDecimal.ZERO);

        // The reciprocal is rounded once to mc. Every quotient coefficient is then a product with
        // it rather than an exact division.
        BigDecimal leadDenInv = BigDecimal.ONE.divide(dd.leading(), mc); // 1/b_n

        // Each pass divides rem's leading coefficient by Q's leading coefficient (through the
        // stored reciprocal). That value becomes quotient coefficient k, and its multiple of Q is
        // subtracted. Example: x² ÷ (x − 1) gives rem x and then 1, so quot = x + 1 and rem = 1.
        while (rem.degree() >= dd.degree() && !rem.isZero()) {
            int dr = rem.degree();
            int dmq = dd.degree();
            int k = dr - dmq;
            BigDecimal tk = rem.leading().multiply(leadDenInv, mc);
            qcoef[k] = tk;
            // rem -= (t_k x^k) * den
            rem = rem.sub(dd.mulMonomial(k, tk), mc).normalize();
            if (rem.degree() >= dr) {
                // The leading term is cancelled by construction; drop any rounding residue.
                BigDecimal[] rc = rem.coeffs.clone();
                rc[dr] = BigDecimal.ZERO;
                rem = new PolyBD(rc).normalize();
            }
        }
        return new Division(new PolyBD(qcoef).normalize(), rem.normalize());
    }

    /**
     * Giải nghiệm đa thức tới bậc 2 bằng BigDecimal:
     * - deg=0: không có nghiệm (hoặc mọi số nếu 0=0, nhưng bỏ qua ca này)
     * - deg=1: nghiệm tuyến tính
     * - deg=2: công thức bậc 2 (BigNumber.sqrt) + snap về số đẹp
     * - deg>2: nghiệm thực giữa các điểm tới hạn (đệ quy trên p') + chia đôi
     */
    private Roots solveRootsUpToQuadratic(PolyBD p) {
        // deg 0 gives an empty list; deg 1 gives one root, deg 2 zero, one or two, and deg > 2 its distinct real
        // roots in ascending order.
        PolyBD a = p.normalize();
        List<BigDecimal> out = new ArrayList<>();
        MathContext mc = BigNumber.myMathContext;

        int n = a.degree();
        if (n < 0) return new Roots(out);           // zero polynomial -> bỏ qua
        if (n == 0) return new Roots(out);          // hằng -> không nghiệm
        if (n == 1) {
            // a1 x + a0 = 0
            BigDecimal a0 = a.coeff(0);
            BigDecimal a1 = a.coeff(1);
            if (a1 == null || a1.signum() == 0) return new Roots(out);
            // Example: 2x − 4 gives x = 4 / 2 = 2.
            BigDecimal x = a0.negate().divide(a1, mc);
            out.add(x);
            return new Roots(out);
        }
        if (n == 2) {
            BigDecimal c = a.coeff(2);
            BigDecimal b = a.coeff(1);
            BigDecimal d = a.coeff(0);
            if (c == null || c.signum() == 0) {
                // suy biến thành bậc 1
                return solveRootsUpToQuadratic(new PolyBD(new BigDecimal[]{ d, b }));
            }
            BigDecimal four = BigNumber.getBigDec(4);
            // Here c is the x² coefficient and d the constant, so D = b² − 4cd. Example: x² − 3x +
            // 2 gives D = 1 and roots 1 and 2.
            BigDecimal D = b.multiply(b, mc).subtract(c.multiply(d, mc).multiply(four, mc), mc);
            if (D.signum() < 0) return new Roots(out); // không nghiệm thực

            BigDecimal sqrtD = BigNumber.sqrt(D, mc);
            BigDecimal two = BigNumber.getBigDec(2);
            BigDecimal r1 = b.negate().subtract(sqrtD, mc).divide(c.multiply(two, mc), mc);
            BigDecimal r2 = b.negate().add(sqrtD, mc).divide(c.multiply(two, mc), mc);
            // snap nếu rất sát 1 số nguyên
            List<BigDecimal> cand = D.signum() == 0 ? List.of(r1) : List.of(r1, r2);
            cand = snapClean(cand);
            return new Roots(cand);
        }

        // bậc > 2: các nghiệm thực nằm giữa hai điểm tới hạn liên tiếp (nghiệm của p', giải đệ quy) và trong
        // cận Cauchy ±(1 + max|a_i/a_n|). Đầu mút có |p| < eps là nghiệm (bội); ngược lại chia đôi nơi p đổi dấu.
        BigDecimal eps = BigNumber.getBigDec("1E-" + (BigNumber.getDecimalNum() + 2)), bound = BigDecimal.ONE;
        for (int i = 0; i < n; i++) bound = bound.max(BigDecimal.ONE.add(a.coeff(i).divide(a.leading(), mc).abs(), mc));
        List<BigDecimal> ends = new ArrayList<>(solveRootsUpToQuadratic(a.derivative()).list);
        ends.add(bound.negate());
        ends.add(bound);
        ends.sort(null);
        for (int i = 0; i < ends.size(); i++) {
            BigDecimal lo = ends.get(i), flo = a.eval(lo, mc), x = flo.abs().compareTo(eps) < 0 ? lo : null;
            BigDecimal hi = i + 1 < ends.size() ? ends.get(i + 1) : lo, fhi = a.eval(hi, mc);
            if (x == null && fhi.abs().compareTo(eps) >= 0 && flo.signum() != fhi.signum()) {
                // 200 halvings bring even a wide bound down past the 34-digit precision.
                for (int k = 0; k < 200; k++) {
                    BigDecimal m = lo.add(hi, mc).divide(BigNumber.getBigDec(2), mc);
                    if (a.eval(m, mc).signum() == flo.signum()) lo = m; else hi = m;
                }
                x = lo;
            }
            // ends are ascending, so a repeat can only be the last root kept
            if (x != null && (out.isEmpty() || x.subtract(out.get(out.size() - 1)).abs().compareTo(eps) >= 0)) out.add(x);
        }
        return new Roots(snapClean(out));
    }

    /** Làm sạch nghiệm: nếu gần số nguyên thì snap, ngược lại làm tròn theo myMathContext. */
    private List<BigDecimal> snapClean(List<BigDecimal> cand) {
        List<BigDecimal> res = new ArrayList<>();
        BigDecimal eps = BigNumber.getBigDec("1E-" + (BigNumber.getDecimalNum() + 2));
        for (BigDecimal u : cand) {
            // A root within the tolerance of its nearest integer (half-up) becomes that integer,
            // e.g. 1.9999999999999 becomes 2 with a 1E-12 tolerance. Other roots are rounded to
            // myMathContext.
            BigDecimal rounded = u.setScale(0, RoundingMode.HALF_UP);
            if (u.subtract(rounded).abs().compareTo(eps) < 0) {
                res.add(rounded);
            } else {
                res.add(BigNumber.round(u, BigNumber.myMathContext));
            }
        }
        return res;
    }

    // ===================== PARSER CHO BIGDECIMAL =====================
    //
    // Chỉ hỗ trợ biểu thức hữu tỉ dạng phân số ≚ tử _ mẫu ≜, với tử/mẫu là đa thức: ngoặc, x^n (n >= 0),
    // hằng BigDecimal, cộng, trừ, nhân (kể cả nhân ngầm).
    // Không hỗ trợ: hàm mũ/log/trig, số mũ âm.
    final class RationalParserBD {
        private final String s;
        private int pos, len;

        private RationalParserBD(String s) { this.s = s; this.len = s.length(); }

        public Rational parse(String rhs) {
            if (rhs == null) return null;
            String t = normalize(rhs);
            t = stripOuterParens(t);
            RationalParserBD pr = new RationalParserBD(t);
            pr.skipWs();
            if (pr.peek() != '\u225a') return null;       // chỉ hỗ trợ khi bắt đầu bằng dấu phân số
            try {
                Rational rf = pr.parseFracTop();
                pr.skipWs();
                // Text left after the closing mark makes the whole input unsupported.
                if (pr.pos != pr.len) return null;   // còn dư rác -> không hỗ trợ
                // A constant denominator is rejected, so plain polynomials do not produce a
                // Rational here.
                if (rf.den == null || rf.den.degree() <= 0) return null; // mẫu là hằng -> không phải phân thức
                return rf;
            } catch (Throwable e) {
                return null;
            }
        }

        /** Nếu cả chuỗi là (...) bao ngoài và cân bằng, gỡ bỏ để parse inner. */
        private String stripOuterParens(String t) {
            t = t.trim();
            if (t.length() >= 2 && t.charAt(0) == '(' && t.charAt(t.length() - 1) == ')') {
                int bal = 0;
                for (int i = 0; i < t.length(); i++) {
                    char ch = t.charAt(i);
                    if (ch == '(') bal++;
                    else if (ch == ')') {
                        bal--;
                        // The first parenthesis closed before the end, as in "(x+1)*(x-1)", so the
                        // outer pair is not one group and the text is kept.
                        if (bal == 0 && i != t.length() - 1) return t;
                    }
                }
                if (bal == 0) return t.substring(1, t.length() - 1).trim();
            }
            return t;
        }

        /* Grammar:
           frac  := ≚ poly _ poly ≜
           poly  := term { (+|-) term }
           term  := factor { [*] factor }
           factor:= (poly) | xexp | (+|-) factor | number
           xexp  := (x | X) [ ^ INT | ⪵ [-] INT ⪶ ]   // số mũ âm bị từ chối
        */

        private Rational parseFracTop() {
            // bỏ qua dấu mở phân số
            eat('\u225a');
            // depth counts nested fraction marks and parentheses together, so only a '_' outside
            // both can split numerator from denominator. If several '_' sit at depth 0, the last
            // one wins.
            int start = pos, depth = 0;
            int dot = -1;
            // tìm dấu phân cách '_' cuối cùng ở depth=0, dừng tại dấu đóng phân số ở depth=0
            while (pos < len) {
                char c = s.charAt(pos);
                if (c == '\u225a' || c == '(') { depth++; pos++; }
                else if (c == '\u225c' || c == ')') {
                    if (c == '\u225c' && depth == 0) break; // hết frac
                    depth--; pos++;
                } else if (c == '_' && depth == 0) {
                    dot = pos; pos++;
                } else pos++;
            }
            // A missing closing mark or a missing separator throws here. parse() catches it and
            // returns null.
            if (pos >= len || s.charAt(pos) != '\u225c' || dot < 0) throw new RuntimeException("Bad fraction");
            String numStr = s.substring(start, dot);
            String denStr = s.substring(dot + 1, pos);
            pos++; // bỏ qua dấu đóng phân số

            // Each side is parsed by a fresh parser over its substring. A nested fraction mark
            // there fails in parseNumber and makes parse() return null.
            PolyBD a = new RationalParserBD(numStr).parsePoly();
            PolyBD b = new RationalParserBD(denStr).parsePoly();
            return new Rational(a, b);
        }

        private PolyBD parsePoly() {
            PolyBD res = parseTerm();
            while (true) {
                skipWs();
                // Terms fold left to right, so a − b − c means (a − b) − c.
                if (eat('+')) res = res.add(parseTerm(), BigNumber.myMathContext);
                else if (eat('-')) res = res.sub(parseTerm(), BigNumber.myMathContext);
                else break;
            }
            return res.normalize();
        }

        private PolyBD parseTerm() {
            PolyBD res = parseFactor();
            while (true) {
                skipWs();
                // A following '(', x, digit or '.' counts as multiplication, so "2x", "x(x+1)" and
                // "(x+1)(x-1)" are products.
                if (eat('*') || isImpliedMul()) {
                    PolyBD rhs = parseFactor();
                    res = res.mul(rhs, BigNumber.myMathContext);
                } else break;
            }
            return res;
        }

        private PolyBD parseFactor() {
            skipWs();
            if (peek() == '(') {
                pos++;
                PolyBD inside = parsePoly();
                skipWs();
                if (!eat(')')) throw new RuntimeException("Missing ')'");
                return inside;
            }
            // biến
            if (peek() == 'x' || peek() == 'X') {
                pos++;
                int pow = 1; // mặc định x^1
                skipWs();
                if (eat('^')) {
                    // The exponent must be a non-negative int. Integer.parseInt throws beyond int
                    // range, and parse() turns that into null.
                    pow = parseInt();
                } else if (eat('\u2ab5')) {
                    // ⪵ [-] INT ⪶
                    int sign = 1;
                    if (eat('-')) sign = -1;
                    pow = sign * parseInt();
                    if (!eat('\u2ab6')) throw new RuntimeException("Missing MU_R");
                    // The bracketed form allows a minus sign only so it can be rejected here with
                    // its own message.
                    if (pow < 0) throw new RuntimeException("Negative power not supported here");
                }
                return monomial(pow, BigDecimal.ONE);
            }
            // dấu đứng trước: +factor / -factor
            if (peek() == '+' || peek() == '-') {
                // Unary minus multiplies by −1 and can repeat, so "--x" is x.
                boolean neg = eat('-');
                PolyBD f = parseFactor();
                if (neg) {
                    return new PolyBD(new BigDecimal[]{ BigDecimal.ONE.negate() }).mul(f, BigNumber.myMathContext);
                }
                return f;
            }
            // số
            return monomial(0, parseNumber());
        }

        private PolyBD monomial(int deg, BigDecimal coef) {
            BigDecimal[] c = new BigDecimal[deg + 1];
            Arrays.fill(c, BigDecimal.ZERO);
            c[deg] = coef;
            return new PolyBD(c);
        }

        private BigDecimal parseNumber() {
            // parse thập phân (có thể có dấu chấm)
            int st = pos;
            // At most one '.' is consumed; a second '.' ends the number.
            boolean dot = false;
            while (pos < len) {
                char c = s.charAt(pos);
                if (Character.isDigit(c)) { pos++; }
                else if (c == '.' && !dot) { dot = true; pos++; }
                else break;
            }
            if (st == pos) throw new RuntimeException("Number expected");
            return BigNumber.getBigDec(s.substring(st, pos));
        }

        private int parseInt() {
            int st = pos;
            while (pos < len && Character.isDigit(s.charAt(pos))) pos++;
            if (st == pos) throw new RuntimeException("Int expected");
            return Integer.parseInt(s.substring(st, pos));
        }

        // nhân ngầm (không viết dấu nhân)
        private boolean isImpliedMul() {
            int save = pos;
            skipWs();
            char c = peek();
            pos = save;
            // This is lookahead only: pos is restored. '+' and '-' are not included, so "2 -x"
            // stays a subtraction.
            return c == '(' || c == 'x' || c == 'X' || Character.isDigit(c) || c == '.';
        }
        private void skipWs() { while (pos < len && Character.isWhitespace(s.charAt(pos))) pos++; }
        /**
         * '\0' at end of input makes every character check fail without reading past the string.
         */
        private char peek() { return pos < len ? s.charAt(pos) : '\0'; }
        private boolean eat(char c) { if (peek() == c) { pos++; return true; } return false; }
    }

}
