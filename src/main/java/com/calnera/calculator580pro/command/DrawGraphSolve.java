/*
 * Holds the polynomial as four doubles, highest power first. updateValue fills them from the
 * graph's A–D values according to the degree, finds the real roots and clears fitted. run is
 * called on every draw. After an update it first fits the perspective once, then paints the grid,
 * axes, curve and root dots in that order through the perspective's plane/screen conversions.
 * Until updateValue runs, k is all zeros and roots is empty.
 */
package com.calnera.calculator580pro.command;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.enum_app.TYPE_GRAPH;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.graph.Perspective;
import com.calnera.calculator580pro.model.graph.ModelGraph;

import java.util.ArrayList;
import java.util.List;

/**
 * Plots the polynomial of a solved equation (a·x+b, a·x²+b·x+c or a·x³+b·x²+c·x+d) with a grid,
 * the axes and the real roots marked. The first draw fits the view to the roots and turning points;
 * after that the perspective's pan and zoom apply.
 */
public class DrawGraphSolve implements Command {
    /**
     * Shared view state: fit writes a range into it, and run reads pan and zoom from it to convert
     * coordinates.
     */
    private final Perspective perspective;
    private final ModelGraph graph;
    /**
     * One Paint is reused for every layer, so each layer sets its own style, width and color
     * before drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Coefficients from x³ down to x⁰. */
    private final double[] k = new double[4];
    /**
     * Filled left to right by updateValue, then read by fit and by run for the root dots.
     */
    private final List<Double> roots = new ArrayList<>();
    /**
     * Cleared by each update so that the next draw refits the view once.
     */
    private boolean fitted;

    public DrawGraphSolve(Perspective perspective, ModelGraph graph) {
        this.perspective = perspective;
        this.graph = graph;
    }

    public void updateValue() throws MyException, MyExceptionState {
        double[] v = {graph.getA().calculate().doubleValue(), graph.getB().calculate().doubleValue(),
                graph.getC().calculate().doubleValue(), graph.getD().calculate().doubleValue()};
        // BAC1 gives degree 1, BAC2 gives 2, and any other type is treated as a cubic.
        int degree = graph.getType() == TYPE_GRAPH.BAC1 ? 1 : graph.getType() == TYPE_GRAPH.BAC2 ? 2 : 3;
        for (int i = 0; i < 4; i++) {
            // Right-aligns the degree+1 given values so k[3] is always the constant; e.g. degree 2
            // gives k = {0, a, b, c}.
            int j = i - (3 - degree);
            k[i] = j >= 0 ? v[j] : 0;
        }
        roots.clear();
        // real roots: sign changes of f between its turning points, refined by bisection
        List<Double> cuts = turningPoints();
        double bound = 1;
        // The first nonzero of k[0..2]; if all three are zero, the bound stays 1.
        double lead = k[0] != 0 ? k[0] : k[1] != 0 ? k[1] : k[2];
        // Cauchy's bound, so every real root lies within ±bound; e.g. x² − 5x + 6 gives 1 + 6 = 7.
        for (double c : k) if (lead != 0) bound = Math.max(bound, 1 + Math.abs(c / lead));
        cuts.add(0, -bound);
        cuts.add(bound);
        for (int i = 0; i + 1 < cuts.size(); i++) {
            double lo = cuts.get(i), hi = cuts.get(i + 1);
            // Catches a root sitting on a cut with no sign change, such as the double root 0 of
            // x².
            if (Math.abs(f(lo)) < 1e-12) roots.add(lo);
            // f is monotonic between cuts, so no sign change means no root inside.
            if (f(lo) * f(hi) >= 0) continue;
            // 200 halvings shrink any bracket below double resolution.
            for (int n = 0; n < 200; n++) {
                double mid = (lo + hi) / 2;
                // Keeps whichever half still has a sign change.
                if (f(lo) * f(mid) <= 0) hi = mid;
                else lo = mid;
            }
            roots.add((lo + hi) / 2);
        }
        fitted = false;
    }

    private double f(double x) {
        // Horner's form of k[0]x³ + k[1]x² + k[2]x + k[3].
        return ((k[0] * x + k[1]) * x + k[2]) * x + k[3];
    }

    /** Real zeros of f′ = 3a·x² + 2b·x + c, in order. */
    private List<Double> turningPoints() {
        List<Double> list = new ArrayList<>();
        double a = 3 * k[0], b = 2 * k[1], c = k[2];
        if (a == 0) {
            // A quadratic f has one turning point at −c/b; a linear f has none.
            if (b != 0) list.add(-c / b);
            return list;
        }
        double disc = b * b - 4 * a * c;
        if (disc < 0) return list;
        double r1 = (-b - Math.sqrt(disc)) / (2 * a), r2 = (-b + Math.sqrt(disc)) / (2 * a);
        list.add(Math.min(r1, r2));
        // A zero discriminant gives its single point only once.
        if (disc > 0) list.add(Math.max(r1, r2));
        return list;
    }

    /**
     * x spans at least −5..5, widened to leave 2 units around each root and turning point, so a
     * root at 8 gives x2 = 10. y comes from 101 samples, padded by 10% (at least 1) and always
     * includes 0, so the x axis is in view.
     */
    private void fit(int w, int h) {
        double x1 = -5, x2 = 5;
        List<Double> xs = new ArrayList<>(roots);
        xs.addAll(turningPoints());
        for (double x : xs) {
            x1 = Math.min(x1, x - 2);
            x2 = Math.max(x2, x + 2);
        }
        double y1 = Double.MAX_VALUE, y2 = -Double.MAX_VALUE;
        for (int i = 0; i <= 100; i++) {
            double y = f(x1 + (x2 - x1) * i / 100);
            y1 = Math.min(y1, y);
            y2 = Math.max(y2, y);
        }
        double pad = Math.max(1, (y2 - y1) * 0.1);
        perspective.fit(x1, x2, Math.min(y1, 0) - pad, Math.max(y2, 0) + pad, w, h);
        fitted = true;
    }

    @Override
    public void run(Canvas canvas) {
        int w = canvas.getWidth(), h = canvas.getHeight();
        // Skips draws before the canvas has a size, since a fit then would use a zero size.
        if (w <= 0 || h <= 0) return;
        if (!fitted) fit(w, h);
        float density = Utils4.getDensity();
        paint.setStyle(Paint.Style.STROKE);

        // grid, one line a step of 1, 2 or 5 × 10ⁿ units about 40 dp apart
        double stepX = step(40 * density / perspective.getScaleX());
        double stepY = step(40 * density / perspective.getScaleY());
        paint.setStrokeWidth(density * 0.5f);
        paint.setColor(Color.argb(60, 128, 128, 128));
        // Starts at the multiple of the step at or left of the left edge, so grid lines fall on
        // exact multiples.
        for (double x = Math.floor(perspective.toPlaneX(0, w) / stepX) * stepX; x <= perspective.toPlaneX(w, w); x += stepX) {
            float px = perspective.toScreenX(x, w);
            canvas.drawLine(px, 0, px, h, paint);
        }
        // Runs from the plane y at the bottom edge up to the one at the top.
        for (double y = Math.floor(perspective.toPlaneY(h, h) / stepY) * stepY; y <= perspective.toPlaneY(0, h); y += stepY) {
            float py = perspective.toScreenY(y, h);
            canvas.drawLine(0, py, w, py, paint);
        }

        // axes
        paint.setStrokeWidth(density * 1.5f);
        paint.setColor(Color.GRAY);
        float ox = perspective.toScreenX(0, w), oy = perspective.toScreenY(0, h);
        canvas.drawLine(0, oy, w, oy, paint);
        canvas.drawLine(ox, 0, ox, h, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(11 * density);
        canvas.drawText("x", w - 12 * density, oy - 4 * density, paint);
        canvas.drawText("y", ox + 4 * density, 12 * density, paint);

        // the curve, one point a px
        Path path = new Path();
        boolean started = false;
        for (int px = 0; px <= w; px++) {
            float py = perspective.toScreenY(f(perspective.toPlaneX(px, w)), h);
            // Clamps extreme values to between −h and 2h so the path stays drawable, while steep
            // parts still leave the screen.
            py = Math.max(-h, Math.min(2 * h, py));
            if (started) path.lineTo(px, py);
            else path.moveTo(px, py);
            started = true;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density * 2);
        paint.setColor(Color.rgb(33, 150, 243));
        canvas.drawPath(path, paint);

        // roots
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(229, 57, 53));
        // The roots are drawn as dots on the x axis line at oy.
        for (double r : roots) canvas.drawCircle(perspective.toScreenX(r, w), oy, 3 * density, paint);
    }

    /**
     * Rounds up to 1, 2, 5 or 10 × 10ⁿ; e.g. 37 gives p = 10 and m = 3.7, so the step is 50.
     */
    private static double step(double raw) {
        double p = Math.pow(10, Math.floor(Math.log10(raw)));
        double m = raw / p;
        return (m <= 1 ? 1 : m <= 2 ? 2 : m <= 5 ? 5 : 10) * p;
    }
}
