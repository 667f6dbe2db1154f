/*
 * Turns a parsed y = f(x) expression into a GraphDetails made of an equation string plus text
 * sections for drawing, monotonicity, extrema, limits and intersections. analyze checks the parse,
 * and analyzeExplicitY samples f and fits a polynomial of degree up to 3 through
 * fitPolynomialLeastSquares, solveNormal and gaussSolve. Once the coefficients are rounded, the
 * effective degree picks one of four branches: constant, line, parabola or cubic. Those branches
 * use polyVal, rootsQuadratic and cubicRealRoots for the numbers, and fmt and signed to print
 * them. Every label comes from the strings map, and any input that cannot be fitted gets a fixed
 * unsupported result.
 */
package com.calnera.calculator580pro.graph;

import com.calnera.calculator580pro.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class GraphAnalyzer {


    /**
     * keys and stringsDf both hold 45 entries in the same order, so the English text for a key
     * sits at that key's index in stringsDf.
     */
    private final String [] keys = {"khong_hotro", "gioihan", "chi_ht_dang_bac123",
            "cach_ve", "dt_ss_truchoanh", "tinh_dondieu", "ham_hang_db_nb", "dang_y",
            "dt_ss_ox", "db_r", "nb_r", "mo_len", "giao", "mo_xuong", "truc_dx_x",
            "dinh", "gt_nho_nhat", "gt_lon_nhat", "dong_bien", "nghich_bien",
            "cuctri_minmax", "tap_xd", "hs_xd_r", "diem_uon_x", "daoham_diemuon",
            "ham_db_tren", "ham_nb_tren", "su_bienthien", "yphay_lonhon_khong_ham_bd",
            "yphay_nhohon_khong_ham_nd", "cuctieu", "cucdai", "k_cuctri_thuc",
            "cuctri", "gh_tai_vocuc", "khong_co_nghiem", "giao_diem",
            "xd_tam_dx", "danhdau_giao_oy", "cac_giao_ox", "danh_dau_diem_cuctri",
            "khongco_cuctri", "tienlen_phai", "tienlen_trai", "khongcat_truchoanh"};
    private final String[] stringsDf = {"Not supported",
            "Limit",
            "Only supports detailed analysis for graphs of the form y = f(x) "
                    + "of degree 1, 2, or 3.",
            "How to draw",
            "Line parallel to the x-axis passing through y =",
            "Monotonicity",
            "Constant function; neither increasing nor decreasing on ℝ.",
            "• Form y = ax + b.",
            "• a = 0 ⇒ line parallel to the x-axis.",
            "Increasing on ℝ.",
            "Decreasing on ℝ.",
            "opens upward",
            "Intersection",
            "opens downward",
            "axis of symmetry: x = ",
            "Vertex",
            "Minimum value",
            "Maximum value",
            "Increasing:",
            "Decreasing:",
            "Extrema / Min–Max",
            "Domain",
            "The function is defined on ℝ.",
            "• Inflection point: x = ",
            "'Derivative – Inflection point'",
            "• Function is **increasing** on",
            "• Function is **decreasing** on",
            "Variation",
            "• y'(x) ≥ 0 for all x ⇒ Function is **increasing on ℝ** (may touch horizontally at one point).",
            "• y'(x) ≤ 0 for all x ⇒ Function is **decreasing on ℝ** (may touch horizontally at one point).",
            "Minimum",
            "Maximum",
            "• No real extrema points (y'(x) has no two real solutions).",
            "Extremum",
            "Limit at infinity",
            "• Intersection with the x-axis: no real solution.",
            "Intersection point",
            "• Identify the **center of symmetry/inflection point**",
            "• Mark the intersection with the y-axis",
            "and the intersections with the x-axis (if any).",
            "• Mark the two extrema points and draw a curve through them (S-shape).",
            "• No real extrema; the graph passes through I and has an S-shape",
            "(rising to the right).",
            "(rising to the left)..",
            "No intersection with the x-axis (Δ < 0)."};
    /**
     * Built when the instance is created. A key missing from this map makes get return null, which
     * append and string concatenation print as the text "null".
     */
    HashMap<String, String> strings = Utils.getText(keys, stringsDf);


    /**
     * A null item throws NullPointerException when outcome is read, so only a null outcome reaches
     * the fallback below.
     */
    public GraphDetails analyze(GraphItem item) {
        return analyze(item.outcome);
    }

    public GraphDetails analyze(ParseOutcome parsed) {
        // Any result other than an explicit y = f(x), including a null parse, gets the fixed
        // unsupported result with a single limitation section.
        if (parsed == null || parsed.kind != ParseOutcome.Kind.EXPLICIT_Y || parsed.explicitY == null) {
            return new GraphDetails(strings.get("khong_hotro"),
                    List.of(new GraphDetails.Section(strings.get("gioihan"), strings.get("chi_ht_dang_bac123"))));
        }
        return analyzeExplicitY(parsed.explicitY);
    }

    private GraphDetails analyzeExplicitY(CompiledExpr fExpr) {
        // A null fit means a sample was non-finite or no polynomial of degree 1 to 3 matched
        // closely enough, as with y = sin x.
        Fit fit = fitPolynomialLeastSquares(fExpr, 3);
        if (fit == null) {
            return new GraphDetails(strings.get("khong_hotro"),
                    List.of(new GraphDetails.Section(strings.get("gioihan"), strings.get("chi_ht_dang_bac123"))));
        }
        // Zeroing in place matters for printing: signed returns "" only for an exact 0. A fitted
        // noise term such as 3e-13 is therefore dropped from the equation instead of showing as "
        // + 0".
        zeroSmall(fit.coeff, 1e-10);
        // Returns the highest index whose coefficient exceeds 1e-10. A constant function usually
        // arrives as a degree-1 fit with a near-zero slope and lands here at degree 0, and an
        // all-zero fit prints "y = 0".
        int degMax = effectiveDegree(fit.coeff, 1e-10);
        if (degMax == 0) {
            String equation = "y = " + fmt(fit.coeff[0]);
            List<GraphDetails.Section> sections = new ArrayList<>();
            sections.add(new GraphDetails.Section(strings.get("cach_ve"), strings.get("dt_ss_truchoanh") + " " + fmt(fit.coeff[0]) + "."));
            sections.add(new GraphDetails.Section(strings.get("tinh_dondieu"), strings.get("ham_hang_db_nb")));
            return new GraphDetails(equation, sections);
        } else if (degMax == 1) {
            // Coefficients are stored lowest power first, since polyVal multiplies coeff[i] by
            // x^i. For y = 2x − 4 this gives a = 2 and b = −4, and the x-axis crossing is −(−4)/2
            // = 2.
            double a = fit.coeff[1];
            double b = fit.coeff[0];
            String equation = "y = " + fmt(a) + "·x " + signed(b, "");
            List<GraphDetails.Section> sections = new ArrayList<>();
            StringBuilder draw = new StringBuilder();
            draw.append(strings.get("dang_y")).append("\n");
            draw.append("• ").append(strings.get("giao")).append(" OY: " + "(0, ").append(fmt(b)).append(").\n");
            if (a != 0) {
                double xOX = -b / a;
                draw.append("• ").append(strings.get("giao")).append(" OX: x = ").append(fmt(xOX)).append(".");
            } else {
                draw.append(strings.get("dt_ss_ox"));
            }
            sections.add(new GraphDetails.Section(strings.get("cach_ve"), draw.toString()));
            String monotone = a > 0 ? strings.get("db_r") : (a < 0 ? strings.get("nb_r") : strings.get("ham_hang_db_nb"));
            sections.add(new GraphDetails.Section(strings.get("tinh_dondieu"), "• " + monotone));
            return new GraphDetails(equation, sections);
        } else if (degMax == 2) {
            double a = fit.coeff[2];
            double b = fit.coeff[1];
            double c = fit.coeff[0];
            String equation = "y = " + fmt(a) + "·x² " + signed(b, "x") + signed(c, "");
            // The vertex is at −b/(2a), and a is nonzero because this branch needs |coeff[2]| >
            // 1e-10. For y = x² − 4x + 3, vx = 2 and vy = −1, and rootsQuadratic reports 1 and 3.
            double vx = -b / (2 * a);
            double vy = polyVal(fit.coeff, vx);
            String roots = rootsQuadratic(a, b, c);
            List<GraphDetails.Section> sections = new ArrayList<>();
            StringBuilder draw = new StringBuilder();
            draw.append("• Parabol ").append(strings.get(a > 0 ? "mo_len" : "mo_xuong")).append(", ")
                    .append(strings.get("truc_dx_x")).append(fmt(vx)).append(".\n");
            draw.append("• ").append(strings.get("dinh")).append(": (").append(fmt(vx)).append(", ").append(fmt(vy)).append(").\n");
            draw.append("• ").append(roots);
            sections.add(new GraphDetails.Section(strings.get("cach_ve"), draw.toString()));
            String db, nb, extr;
            // For a > 0 the parabola falls left of the vertex and rises to its right, so the
            // vertex is a minimum. For a < 0 the intervals swap and the vertex is a maximum.
            if (a > 0) {
                db = "(" + fmt(vx) + ", +∞)";
                nb = "(-∞, " + fmt(vx) + ")";
                extr = strings.get("gt_nho_nhat") + " y_min = " + fmt(vy) + " x = " + fmt(vx) + ".";
            } else {
                db = "(-∞, " + fmt(vx) + ")";
                nb = "(" + fmt(vx) + ", +∞)";
                extr = strings.get("gt_lon_nhat") + ": y_max = " + fmt(vy) + " tại x = " + fmt(vx) + ".";
            }
            sections.add(new GraphDetails.Section(strings.get("tinh_dondieu"), "• " + strings.get("dong_bien") + " "
                    + db + "\n• " + strings.get("nghich_bien") + " " + nb));
            sections.add(new GraphDetails.Section(strings.get("cuctri_minmax"), "• " + extr));
            return new GraphDetails(equation, sections);
        } else {
            double a = fit.coeff[3];
            double b = fit.coeff[2];
            double c = fit.coeff[1];
            double d = fit.coeff[0];
            String equation = "y = " + fmt(a) + "·x³ "
                    + signed(b, "x²") + signed(c, "x") + signed(d, "");
            // Discriminant of y'(x) = 3a·x² + 2b·x + c
            double A = 3 * a, B = 2 * b, C = c;
            // D equals 4b² − 12ac, and a positive value means y' has two distinct real zeros. For
            // y = x³ − 3x, A = 3, B = 0, C = −3 and D = 36.
            double D = B * B - 4 * A * C;
            // y''(x) = 6a·x + 2b vanishes at x = −b/(3a), which is the inflection point. For x³ −
            // 3x this gives I(0, 0).
            double x0 = -b / (3 * a);
            double y0 = polyVal(fit.coeff, x0);
            // For x³ − 3x the roots come back ascending as −√3, 0, √3.
            double[] realRoots = cubicRealRoots(a, b, c, d);
            List<GraphDetails.Section> sections = new ArrayList<>();
            sections.add(new GraphDetails.Section(strings.get("tap_xd"), strings.get("hs_xd_r")));
            StringBuilder dx = new StringBuilder();
            dx.append("• y'(x) = ").append(fmt(3 * a)).append("x² ").append(signed(2 * b, "x")).append(signed(c, "")).append(".\n");
            dx.append("• y''(x) = ").append(fmt(6 * a)).append("x ").append(signed(2 * b, "")).append(".\n");
            dx.append(strings.get("diem_uon_x")).append(fmt(x0)).append(" ⇒ I(")
                    .append(fmt(x0)).append(", ").append(fmt(y0)).append(").");
            sections.add(new GraphDetails.Section(strings.get("daoham_diemuon"), dx.toString()));
            StringBuilder bt = new StringBuilder();
            // Without two distinct critical points, y' keeps the sign of a apart from at most one
            // touching point, so the text states plain increase or decrease on ℝ.
            boolean hasExtrema = D > 0 && 3 * a != 0;
            if (!hasExtrema) {
                if (a > 0) {
                    bt.append(strings.get("yphay_lonhon_khong_ham_bd"));
                } else {
                    bt.append(strings.get("yphay_nhohon_khong_ham_nd"));
                }
            } else {
                // The quadratic formula on y' uses A = 3a and B = 2b, and xCD is the smaller root.
                // For a > 0 the cubic rises up to xCD, falls between the roots and rises after
                // them; a < 0 flips this. For x³ − 3x, r1 = −1 and r2 = 1, so it decreases on (−1,
                // 1).
                double r1 = (-(2 * b) - Math.sqrt(D)) / (2 * (3 * a));
                double r2 = (-(2 * b) + Math.sqrt(D)) / (2 * (3 * a));
                double xCD = Math.min(r1, r2), xCT = Math.max(r1, r2);
                if (a > 0) {
                    bt.append(strings.get("ham_db_tren")).append(" ")
                            .append("(-∞, ").append(fmt(xCD)).append(") và (").append(fmt(xCT)).append(", +∞).\n");
                    bt.append(strings.get("ham_nb_tren")).append(" (").append(fmt(xCD)).append(", ").append(fmt(xCT)).append(").");
                } else {
                    bt.append(strings.get("ham_db_tren")).append(" (").append(fmt(xCD)).append(", ").append(fmt(xCT)).append(").\n");
                    bt.append(strings.get("ham_nb_tren")).append(" (-∞, ").append(fmt(xCD)).append(") ")
                            .append("& (").append(fmt(xCT)).append(", +∞).");
                }
            }
            sections.add(new GraphDetails.Section(strings.get("su_bienthien"), bt.toString()));
            StringBuilder extr = new StringBuilder();
            if (D > 0 && 3 * a != 0) {
                // The same critical points are recomputed, and each is classified by the sign of
                // y'' there. For x³ − 3x, y''(−1) = −6 gives a maximum at (−1, 2), and y''(1) = 6
                // gives a minimum at (1, −2).
                double r1 = (-(2 * b) - Math.sqrt(D)) / (2 * (3 * a));
                double r2 = (-(2 * b) + Math.sqrt(D)) / (2 * (3 * a));
                double x1 = Math.min(r1, r2), x2 = Math.max(r1, r2);
                double y1 = polyVal(fit.coeff, x1), y2 = polyVal(fit.coeff, x2);
                // y''(x) > 0 marks a minimum, otherwise a maximum
                boolean cd1 = (6 * a * x1 + 2 * b) > 0;
                boolean cd2 = (6 * a * x2 + 2 * b) > 0;
                extr.append("• ").append(cd1 ? strings.get("cuctieu") : strings.get("cucdai")).append(": (")
                        .append(fmt(x1)).append(", ").append(fmt(y1)).append(")\n");
                extr.append("• ").append(cd2 ? strings.get("cuctieu") : strings.get("cucdai")).append(": (")
                        .append(fmt(x2)).append(", ").append(fmt(y2)).append(")");
            } else {
                extr.append(strings.get("k_cuctri_thuc"));
            }
            sections.add(new GraphDetails.Section(strings.get("cuctri"), extr.toString()));
            // The limits follow the sign of the leading coefficient. For a > 0 the cubic tends to
            // −∞ on the left and +∞ on the right, and a < 0 reverses both.
            String sgn = a > 0 ? "−∞" : "+∞";
            String sgn2 = a > 0 ? "+∞" : "−∞";
            String limits = "• lim(x→−∞) y = " + sgn + "\n• lim(x→+∞) y = " + sgn2;
            sections.add(new GraphDetails.Section(strings.get("gh_tai_vocuc"), limits));
            StringBuilder inter = new StringBuilder();
            inter.append("• ").append(strings.get("giao")).append(" OY: " + "(0, ")
                    .append(fmt(d)).append(")\n");
            if (realRoots.length == 0) {
                inter.append(strings.get("khong_co_nghiem"));
            } else {
                inter.append("• ").append(strings.get("giao")).append(" OX: ");
                // A single root is written "x = ". Several roots are numbered in ascending order
                // as "x1 = …, x2 = …".
                for (int i = 0; i < realRoots.length; i++) {
                    if (i > 0) inter.append(", ");
                    inter.append("x").append(realRoots.length > 1 ? (i + 1) : "").append(" = ").append(fmt(realRoots[i]));
                }
                inter.append(".");
            }
            sections.add(new GraphDetails.Section(strings.get("giao_diem"), inter.toString()));

            StringBuilder hints = new StringBuilder();
            hints.append(strings.get("xd_tam_dx")).append(" I(").append(fmt(x0)).append(", ").append(fmt(y0)).append(").\n");
            hints.append(strings.get("danhdau_giao_oy")).append(" (0, ").append(fmt(d)).append(") ").append(strings.get("cac_giao_ox")).append("\n");
            // Chooses the hint for marking the extrema, or the hint with no extrema whose
            // direction text follows the sign of a.
            if (D > 0) {
                hints.append(strings.get("danh_dau_diem_cuctri"));
            } else {
                hints.append(strings.get("khongco_cuctri"))
                        .append(" ").append(a > 0 ? strings.get("tienlen_phai") : strings.get("tienlen_trai"));
            }
            sections.add(new GraphDetails.Section(strings.get("cach_ve"), hints.toString()));

            return new GraphDetails(equation, sections);
        }
    }

    /**
     * Holds one least-squares result. coeff[i] multiplies x^i, degree is the degree tried or the
     * trimmed one, and rms is the root-mean-square residual over the sample grid, which is used to
     * choose among degrees.
     */
    private final class Fit {
        final int degree;
        final double[] coeff;
        final double rms;
        Fit(int degree, double[] coeff, double rms) {
            this.degree = degree;
            this.coeff = coeff;
            this.rms = rms;
        }
    }

    // Samples f at x = -5..5 (step 0.5) and fits polynomials of degree 1..maxDegree by least squares.
    private Fit fitPolynomialLeastSquares(CompiledExpr f, int maxDegree) {
        double step = 0.5;
        List<Double> xs = new ArrayList<>();
        // There are 21 points: i runs from −10 to 10 and is scaled by 0.5, giving −5, −4.5, …, 5.
        for (int i = -10; i <= 10; i++) xs.add((double) i * step);
        List<Double> ys = new ArrayList<>(xs.size());
        for (double x : xs) {
            double v;
            try {
                // An exception thrown by evaluation is handled like a non-finite value.
                v = f.eval(x, 0);
            } catch (Exception e) {
                v = Double.NaN;
            }
            // A single bad sample rejects the whole expression; 1/x, for example, fails at x = 0.
            if (!Double.isFinite(v)) return null;
            ys.add(v);
        }
        double scale = 0;
        // The largest |y| on the grid, floored at 1e-6, lets the tolerances below grow with the
        // size of the function. For y = x² the scale is 25.
        for (double y : ys) scale = Math.max(scale, Math.abs(y));
        scale = Math.max(1e-6, scale);
        Fit best = null;
        // Degrees are tried upward, and the first whose residual is within tol returns at once, so
        // the lowest degree that fits wins. For y = x², degree 1 leaves a large residual and
        // degree 2 returns.
        for (int deg = 1; deg <= Math.max(1, maxDegree); deg++) {
            double[] coeff = solveNormal(xs, ys, deg);
            if (coeff == null) continue;
            double sse = 0;
            for (int i = 0; i < xs.size(); i++) {
                double yhat = polyVal(coeff, xs.get(i));
                double err = yhat - ys.get(i);
                sse += err * err;
            }
            double rms = Math.sqrt(sse / xs.size());
            // For y = x² this tolerance is 1e-8 · 26 = 2.6e-7.
            double tol = 1e-8 * (scale + 1.0);
            if (rms <= tol) {
                return new Fit(deg, coeff, rms);
            }
            // Among degrees that missed tol, the one with the lowest rms is kept.
            if (best == null || rms < best.rms) {
                best = new Fit(deg, coeff, rms);
            }
        }
        // The looser bound of 1e-6·(scale + 1) still rejects functions that are not polynomials.
        // If every solve was singular, best stays null and the method also returns null.
        if (best != null && best.rms > 1e-6 * (scale + 1.0)) return null;
        if (best != null) {
            // Leading coefficients at or below 1e-8 are cut off so the degree and array length
            // match the effective degree. The early return above skips this step, and
            // analyzeExplicitY works out the degree itself.
            int g = effectiveDegree(best.coeff, 1e-8);
            if (g != best.degree) {
                double[] trimmed = Arrays.copyOf(best.coeff, g + 1);
                return new Fit(g, trimmed, best.rms);
            }
            return best;
        }
        return null;
    }

    /**
     * Scans from the highest power down and returns the index of the first coefficient larger than
     * eps, or 0 when all are within eps.
     */
    private int effectiveDegree(double[] coeff, double eps) {
        for (int i = coeff.length - 1; i >= 0; i--) {
            if (Math.abs(coeff[i]) > eps) return i;
        }
        return 0;
    }

    // Builds and solves the normal equations, with a tiny ridge term on the diagonal.
    private double[] solveNormal(List<Double> xs, List<Double> ys, int deg) {
        // Sets up the normal equations (XᵀX)c = Xᵀy for n = deg + 1 unknowns. A[i][j] is the sum
        // of x^(i+j) and B[i] the sum of y·x^i, so power sums up to 2·deg are needed.
        int n = deg + 1;
        double[][] A = new double[n][n];
        double[] B = new double[n];
        int maxPow = (2 * deg);
        double[] sumXk = new double[maxPow + 1];
        // sumXk[0] ends up as the point count, which is 21 on the grid used here.
        for (double x : xs) {
            double pow = 1.0;
            for (int k = 0; k <= maxPow; k++) {
                sumXk[k] += pow;
                pow *= x;
            }
        }
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) A[i][j] = sumXk[i + j];
        }
        for (int i = 0; i < n; i++) {
            double s = 0;
            for (int t = 0; t < xs.size(); t++) {
                s += ys.get(t) * Math.pow(xs.get(t), i);
            }
            B[i] = s;
        }
        // Adding 1e-12 to diagonal entries of at least 21 moves the solution negligibly while
        // keeping the pivots away from zero.
        for (int i = 0; i < n; i++) A[i][i] += 1e-12;
        return gaussSolve(A, B);
    }

    // Gauss-Jordan elimination with partial pivoting; null if the system is singular.
    private double[] gaussSolve(double[][] A, double[] B) {
        int n = B.length;
        // Works on an augmented copy M = [A | B], so the caller's arrays keep their values.
        double[][] M = new double[n][n + 1];
        for (int i = 0; i < n; i++) {
            System.arraycopy(A[i], 0, M[i], 0, n);
            M[i][n] = B[i];
        }
        for (int i = 0; i < n; i++) {
            // Partial pivoting picks the row with the largest absolute entry in column i among
            // rows i to n − 1.
            int piv = i;
            for (int r = i + 1; r < n; r++) {
                if (Math.abs(M[r][i]) > Math.abs(M[piv][i])) piv = r;
            }
            // A pivot below 1e-18 marks the system as singular, and fitPolynomialLeastSquares then
            // skips that degree.
            if (Math.abs(M[piv][i]) < 1e-18) return null;
            if (piv != i) {
                double[] tmp = M[i];
                M[i] = M[piv];
                M[piv] = tmp;
            }
            double inv = 1.0 / M[i][i];
            // Scales the pivot row so its leading entry is 1, then clears column i in every other
            // row, above and below. After the last column, M is the identity beside the solution.
            for (int j = i; j <= n; j++) M[i][j] *= inv;
            for (int r = 0; r < n; r++) {
                if (r == i) continue;
                double factor = M[r][i];
                for (int j = i; j <= n; j++) M[r][j] -= factor * M[i][j];
            }
        }
        double[] x = new double[n];
        // The solution is read from the augmented column.
        for (int i = 0; i < n; i++) x[i] = M[i][n];
        return x;
    }

    /**
     * Mutates the caller's array: entries whose magnitude is below eps become exactly 0.
     */
    private void zeroSmall(double[] c, double eps) {
        for (int i = 0; i < c.length; i++) if (Math.abs(c[i]) < eps) c[i] = 0.0;
    }

    /**
     * Sums c[i]·x^i lowest power first while keeping a running power; an empty array gives 0.
     */
    private double polyVal(double[] c, double x) {
        double res = 0;
        double pow = 1.0;
        for (double v : c) {
            res += v * pow;
            pow *= x;
        }
        return res;
    }

    private String rootsQuadratic(double a, double b, double c) {
        // With a = 0 the crossing is at −c/b, and a dash is printed when b is also 0.
        if (a == 0) {
            return strings.get("giao") + " OX: x = " + (b == 0 ? "—" : fmt(-c / b)) + ".";
        }
        double D = b * b - 4 * a * c;
        // A discriminant within the coefficients' precision (zeroSmall's 1e-10) is a double root.
        if (Math.abs(D) < 1e-10) D = 0;
        // For a = 1, b = −4, c = 3: D = 4, r1 = 1 and r2 = 3.
        if (D > 0) {
            double r1 = (-b - Math.sqrt(D)) / (2 * a);
            double r2 = (-b + Math.sqrt(D)) / (2 * a);
            double x1 = Math.min(r1, r2), x2 = Math.max(r1, r2);
            return strings.get("giao") + " OX: x₁ = " + fmt(x1) + ", x₂ = " + fmt(x2) + ".";
        } else if (D == 0) {
            double r = -b / (2 * a);
            return strings.get("giao") + " OX: x = " + fmt(r) + ".";
        } else {
            return strings.get("khongcat_truchoanh");
        }
    }

    /**
     * Builds a term to append after a leading term. Zero yields "", otherwise " + " or " - "
     * followed by the magnitude and "·term ". For example, signed(−2, "x") gives " - 2·x " and
     * signed(3, "") gives " + 3".
     */
    private String signed(double v, String term) {
        if (v == 0) return "";
        String sign = v > 0 ? " + " : " - ";
        String t = term.isEmpty() ? "" : ("·" + term + " ");
        return sign + fmt(Math.abs(v)) + t;
    }

    private String fmt(double v) {
        if (Double.isNaN(v) || Double.isInfinite(v)) return String.valueOf(v);
        // Six decimals in Locale.US keep a dot as the separator. Trailing zeros and a bare dot are
        // then stripped, so 2.5 prints "2.5" and 3.0 prints "3".
        String s = String.format(Locale.US, "%.6f", v);
        if (s.contains(".")) {
            while (s.endsWith("0")) s = s.substring(0, s.length() - 1);
            if (s.endsWith(".")) s = s.substring(0, s.length() - 1);
        }
        // A tiny negative such as −1e-7 formats as "-0.000000" and strips to "-0", which is
        // printed as "0".
        if (s.equals("-0")) s = "0";
        return s.replace("x^2", "x²").replace("x^3", "x³");
    }

    // Real roots of a·x³ + b·x² + c·x + d via the depressed cubic (Cardano / trigonometric form).
    private double[] cubicRealRoots(double a, double b, double c, double d) {
        // A leading coefficient below 1e-15 hands the remaining three coefficients to the
        // quadratic solver.
        if (Math.abs(a) < 1e-15) {
            return quadraticRealRoots(b, c, d);
        }
        // Dividing by a makes the cubic monic, and substituting x = t − b/3 (shift) gives t³ + p·t
        // + q. The sign of Delta then selects the case.
        b /= a;
        c /= a;
        d /= a;
        double p = c - b * b / 3.0;
        double q = 2.0 * b * b * b / 27.0 - b * c / 3.0 + d;
        double Delta = q * q / 4.0 + p * p * p / 27.0;
        double shift = -b / 3.0;
        // A positive Delta means exactly one real root, found by Cardano's formula.
        if (Delta > 1e-18) {
            double sqrtDelta = Math.sqrt(Delta);
            double u = cbrt(-q / 2.0 + sqrtDelta);
            double v = cbrt(-q / 2.0 - sqrtDelta);
            double x1 = u + v + shift;
            return new double[]{x1};
        } else if (Math.abs(Delta) <= 1e-18) {
            // A Delta near zero means a repeated root. With t = cbrt(−q/2) the roots are 2t and a
            // double root −t; when p = q = 0 these coincide and one value is returned.
            double t = cbrt(-q / 2.0);
            double x1 = 2 * t + shift;
            double x2 = -t + shift;
            if (almostEqual(x1, x2)) return new double[]{x1};
            return sort(new double[]{x2, x1});
        } else {
            // A negative Delta gives three real roots from the trigonometric form. For x³ − 3x: p
            // = −3, q = 0, r = 1, phi = π/2 and m = 2, giving √3, −√3 and 0 before sorting.
            double r = Math.sqrt(-p * p * p / 27.0);
            double phi = Math.acos(-q / 2.0 / r);
            double m = 2.0 * Math.sqrt(-p / 3.0);
            double x1 = m * Math.cos(phi / 3.0) + shift;
            double x2 = m * Math.cos((phi + 2.0 * Math.PI) / 3.0) + shift;
            double x3 = m * Math.cos((phi + 4.0 * Math.PI) / 3.0) + shift;
            return sort(new double[]{x1, x2, x3});
        }
    }

    /**
     * Returns the real roots in ascending order. The result is empty when D is negative or when
     * both a and b are near zero, and a near-zero D yields the single double root.
     */
    private double[] quadraticRealRoots(double a, double b, double c) {
        if (Math.abs(a) < 1e-15) {
            if (Math.abs(b) < 1e-15) return new double[0];
            return new double[]{-c / b};
        }
        double D = b * b - 4 * a * c;
        if (D < 0) return new double[0];
        if (Math.abs(D) < 1e-15) {
            return new double[]{-b / (2 * a)};
        }
        double s = Math.sqrt(D);
        double r1 = (-b - s) / (2 * a);
        double r2 = (-b + s) / (2 * a);
        if (r1 > r2) {
            double t = r1;
            r1 = r2;
            r2 = t;
        }
        return new double[]{r1, r2};
    }

    private boolean almostEqual(double u, double v) {
        // The tolerance is relative to the larger magnitude, with an absolute floor of 1e-12 for
        // values up to 1.
        double eps = 1e-12 * Math.max(1.0, Math.max(Math.abs(u), Math.abs(v)));
        return Math.abs(u - v) <= eps;
    }

    private double[] sort(double[] arr) {
        // Sorts in place and returns the same array.
        java.util.Arrays.sort(arr);
        return arr;
    }

    // Sign-preserving cube root.
    private double cbrt(double x) {
        return x >= 0 ? Math.cbrt(x) : -Math.cbrt(-x);
    }


}
