package com.calnera.calculator580pro.graph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class GraphSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    // ===== nổi bật
    private GraphItem highlightedRef = null;
    private String highlightedKey = null;
    private float highlightFactor = 1.7f;

    public void setHighlight(GraphItem item, List<Marker> markers) {
        highlightedRef = item;
        highlightedKey = keyOf(item);
        highlightMarkers = markers != null ? markers : Collections.emptyList();
        redrawOnce();
    }

    public void setHighlightByOutcome(ParseOutcome outcome, List<Marker> markers) {
        // đặt key theo canonical để item nào trùng key sẽ được tô đậm
        highlightedRef = null;
        highlightedKey = (outcome != null) ? outcome.canonical : null;
        highlightMarkers = (markers != null) ? markers : Collections.emptyList();
        redrawOnce();
    }

    public void setHighlightBySource(String sourceKey, List<Marker> markers) {
        highlightedRef = null;
        highlightedKey = sourceKey;
        highlightMarkers = (markers != null) ? markers : Collections.emptyList();
        redrawOnce();
    }

    public void clearHighlight() {
        highlightedRef = null;
        highlightedKey = null;
        highlightMarkers = Collections.emptyList();
        redrawOnce();
    }

    private static String keyOf(GraphItem gi) {
        if (gi == null) return null;
        String k = (gi.outcome != null) ? gi.outcome.canonical : null;
        // The key is the outcome's canonical form when it is non-empty, otherwise the item's
        // source text.
        return (k == null || k.isEmpty()) ? gi.source : k;
    }
    private static final float TARGET_GRID_PX = 60f; // khoảng cách lưới mong muốn (px)


    // Viewport hiện tại (world coords)
    private double xMin = -10, xMax = 10, yMin = -10, yMax = 10;

    private final android.graphics.Paint grid = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    private final android.graphics.Paint axis = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    private final android.graphics.Paint curve = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    private final android.graphics.Paint iso = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    private final Paint hatch = new Paint(Paint.ANTI_ALIAS_FLAG);     // nét đứt
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // vạch vạch trên trục
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);// text số trên lưới

    // ---- panel ẩn cho tô INEQ (đỡ cấp phát liên tục)
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap maskBmp = null;

    private final Paint markerFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Marker> highlightMarkers = Collections.emptyList();

    /**
     * A point marker in world coordinates. MAX, MIN and INFLECT select the fill colour in
     * drawMarkers.
     */
    public static final class Marker {
        public final double x, y;
        public final Kind kind;
        public enum Kind { MAX, MIN, INFLECT }
        public Marker(double x, double y, Kind kind){ this.x=x; this.y=y; this.kind=kind; }
    }

    private boolean showTap = false;
    private float tapSx = 0, tapSy = 0;
    private String tapLabel = "";
    private boolean equalScale = true;        // <<== bật/tắt giữ tỉ lệ
    private float curveWidthPx = 4f;    // độ dày mặc định (px) — tùy chỉnh

    private final Paint dotFill   = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dotRadiusPx = 5.5f;          // kích thước chấm, có thể chỉnh

    private final Runnable hideTap = () -> { showTap = false; redrawOnce(); };

    public GraphSurfaceView(Context c, AttributeSet a) {
        super(c, a);
        getHolder().addCallback(this);
        grid.setColor(0xFFCCCCCC);
        grid.setStrokeWidth(1);
        axis.setColor(0xFF444444);
        axis.setStrokeWidth(2);

        curve.setStyle(Paint.Style.STROKE);
        curve.setStrokeWidth(curveWidthPx);            // nét đậm hơn một chút
        curve.setAntiAlias(true);
        curve.setDither(true);
        curve.setStrokeCap(Paint.Cap.ROUND);
        curve.setStrokeJoin(Paint.Join.ROUND);
        iso.setStyle(Paint.Style.STROKE);
        iso.setStrokeWidth(curveWidthPx);
        iso.setAntiAlias(true);
        iso.setDither(true);
        iso.setStrokeCap(Paint.Cap.ROUND);
        iso.setStrokeJoin(Paint.Join.ROUND);

        dotFill.setStyle(Paint.Style.FILL);
        dotStroke.setStyle(Paint.Style.STROKE);
        dotStroke.setStrokeWidth(2);
        dotStroke.setColor(0xFFFFFFFF);

        markerFill.setStyle(Paint.Style.FILL);
        markerStroke.setStyle(Paint.Style.STROKE);
        markerStroke.setStrokeWidth(dp(1f));
        markerStroke.setColor(0xFFFFFFFF);

        hatch.setStrokeWidth(2f);
        hatch.setPathEffect(new DashPathEffect(new float[]{6f, 6f}, 0f));


        tickPaint.setColor(0xFF444444);
        tickPaint.setStrokeWidth(2f);
        labelPaint.setColor(0xFF888888);
        labelPaint.setTextSize(24f);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setFilterBitmap(true);
        fillPaint.setAntiAlias(true);

        gesture = new android.view.GestureDetector(getContext(), new android.view.GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onDown(MotionEvent e) { return true; }
            @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                pan(dx, dy); redrawOnce(); return true;
            }
            @Override public boolean onSingleTapUp(MotionEvent e) {
                handleTap(e.getX(), e.getY()); redrawOnce(); return true;
            }
        });

        scaler = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override public boolean onScale(ScaleGestureDetector d) {
                float f = d.getScaleFactor();
                zoom(f, d.getFocusX(), d.getFocusY());
                redrawOnce(); return true;
            }
        });
    }

    /**
     * These return the viewport after any equal-scale adjustment made during the last draw.
     */
    public double getXMin() { return xMin; }
    public double getXMax() { return xMax; }
    public double getYMin() { return yMin; }
    public double getYMax() { return yMax; }

    private void ensureAspect(int w, int h) {
        if (!equalScale || w <= 0 || h <= 0) return;

        double cx = 0.5 * (xMin + xMax);
        double cy = 0.5 * (yMin + yMax);
        double spanX = xMax - xMin;
        double spanY = yMax - yMin;

        // Takes the larger units-per-pixel so the span on the other axis only grows and never
        // shrinks. Example: 1080×1920 px with both spans 20 gives upp = max(0.0185, 0.0104) =
        // 0.0185, so the y span becomes about 35.6 and x stays 20. This runs on every draw and
        // rewrites the viewport fields.
        double upp = Math.max(spanX / w, spanY / h); // 1 px ứng với mấy đơn vị

        double newSpanX = upp * w;
        double newSpanY = upp * h;

        xMin = cx - newSpanX / 2.0;
        xMax = cx + newSpanX / 2.0;
        yMin = cy - newSpanY / 2.0;
        yMax = cy + newSpanY / 2.0;
    }

    public void setItems(List<GraphItem> items) {
        // Keeps the caller's list itself, so changes made to it show on the next redraw.
        this.items = items;
        redrawOnce();
    }

    private List<GraphItem> items;
    private final ScaleGestureDetector scaler;
    private final GestureDetector gesture;

    @Override public boolean onTouchEvent(MotionEvent e) {
        // The gesture detector is called before the || so it sees every event even when the scaler
        // has already consumed it.
        boolean ret = scaler.onTouchEvent(e);
        ret = gesture.onTouchEvent(e) || ret;
        return ret || super.onTouchEvent(e);
    }

    private void pan(float dxPx, float dyPx) {
        double dx = dxPx * (xMax - xMin) / Math.max(1, getWidth());
        // onScroll reports the previous position minus the current one, so adding dx moves the
        // content with the finger. y is negated because screen y grows downward.
        double dy = -dyPx * (yMax - yMin) / Math.max(1, getHeight());
        xMin += dx; xMax += dx; yMin += dy; yMax += dy;
    }

    private void zoom(float s, float fx, float fy) {
        double k = Math.max(0.2, Math.min(5, s));
        double cx = sxToWx(fx), cy = syToWy(fy);
        double w = (xMax - xMin) / k, h = (yMax - yMin) / k;
        double nx0 = cx - fx / Math.max(1, getWidth()) * w;
        double ny0 = cy + fy / Math.max(1, getHeight()) * h;
        // The world point under the pinch focus stays under it after the zoom. For example, with
        // fx = W/2, nx0 = cx - w/2, so cx stays in the middle. A scale factor above 1 divides the
        // spans and zooms in. Each event's factor is clamped to [0.2, 5].
        xMin = nx0; xMax = nx0 + w; yMax = ny0; yMin = ny0 - h;
    }

    private void handleTap(float sx, float sy) {
        tapSx = sx; tapSy = sy; showTap = true;
        double xw = sxToWx(sx), yw = syToWy(sy);
        // Locale.US keeps a dot as the decimal separator whatever the device locale.
        tapLabel = String.format(Locale.US, "(%.4f, %.4f)", xw, yw);

        // Ẩn sau 2s
        removeCallbacks(hideTap);
        postDelayed(hideTap, 2000);
    }

    private float wxToSx(double x) { return (float) (((x - xMin) / (xMax - xMin)) * getWidth()); }
    private float wyToSy(double y) { return (float) (getHeight() - ((y - yMin) / (yMax - yMin)) * getHeight()); }
    private double sxToWx(float sx) { return xMin + sx / Math.max(1, getWidth()) * (xMax - xMin); }
    private double syToWy(float sy) { return yMin + (getHeight() - sy) / Math.max(1, getHeight()) * (yMax - yMin); }
    private void redrawOnce() {
        SurfaceHolder holder = getHolder();
        Canvas canvas = holder.lockCanvas();
        // lockCanvas gives null before surfaceCreated or after surfaceDestroyed. The draw is then
        // dropped, and surfaceCreated redraws later.
        if (canvas == null) return;
        try { drawAll(canvas); } finally { holder.unlockCanvasAndPost(canvas); }
    }
    private void drawAll(Canvas canvas) {
        final int w = getWidth();
        final int h = getHeight();

        // nền
        canvas.drawColor(0xFFFFFFFF);

        ensureAspect(w, h); // Giữ tỉ lệ

        // --- tính bước lưới đẹp
        final double dx = gridStepForPixels(xMax - xMin, w);

        // axisXVisible means the vertical line x = 0 is on screen, and axisYVisible means the line
        // y = 0 is. When y = 0 is off screen, ticks and labels move to the bottom edge (ay0 =
        // h-1).
        final boolean axisXVisible = (xMin <= 0 && xMax >= 0);
        final boolean axisYVisible = (yMin <= 0 && yMax >= 0);
        final float ax0 = axisXVisible ? wxToSx(0) : 0f;            // trục dọc
        final float ay0 = axisYVisible ? wyToSy(0) : h - 1;         // trục ngang

        // ===== Đường dọc theo X + vạch + số (snap theo bước dx)
        double startX = Math.ceil(xMin / dx) * dx;
        // The 1e-12 slack keeps a grid line that lands exactly on xMax despite rounding.
        for (int n = 0; startX + n * dx <= xMax + 1e-12; n++) {
            double gx = startX + n * dx;
            float sx = wxToSx(gx);
            canvas.drawLine(sx, 0, sx, h, grid);
            // vạch trên trục nếu trục X hiển thị, nếu không thì vạch sát mép dưới
            float y1 = axisYVisible ? ay0 - 6 : h - 12;
            float y2 = axisYVisible ? ay0 + 6 : h;
            canvas.drawLine(sx, y1, sx, y2, tickPaint);

            // số x0 (snap) – bỏ qua số 0 ở đây, sẽ vẽ "0" kiểu VN khi có trục
            if (Math.abs(gx) > 1e-12) {
                labelPaint.setTextAlign(Paint.Align.CENTER);
                float ty = axisYVisible ? (ay0 - 8) : (h - 14);
                canvas.drawText(fmtTick(gx, dx), sx, ty, labelPaint);
            }
        }

        // ===== Đường ngang theo Y + vạch + số (snap theo bước dx)
        double startY = Math.ceil(yMin / dx) * dx;
        for (int n = 0; startY + n * dx <= yMax + 1e-12; n++) {
            double gy = startY + n * dx;
            float sy = wyToSy(gy);
            canvas.drawLine(0, sy, w, sy, grid);
            // vạch trên trục nếu trục Y hiển thị, nếu không thì vạch sát mép trái
            float x1 = axisXVisible ? ax0 - 6 : 0;
            float x2 = axisXVisible ? ax0 + 6 : 12;
            canvas.drawLine(x1, sy, x2, sy, tickPaint);

            // số y0 (snap) – bỏ qua số 0 ở đây, sẽ vẽ "0" kiểu VN khi có trục
            if (Math.abs(gy) > 1e-12) {
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                float tx = axisXVisible ? (ax0 - 8) : 36; // giữ lề trái đẹp
                canvas.drawText(fmtTick(gy, dx), tx, sy - 4, labelPaint);
            }
        }

        // ===== trục
        if (axisXVisible) canvas.drawLine(ax0, 0, ax0, h, axis);
        if (axisYVisible) canvas.drawLine(0,   ay0, w, ay0, axis);

        // ===== số "0" kiểu VN ở giao trục khi có cả hai trục
        if (axisXVisible && axisYVisible) {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText("0", ax0 - 6, ay0 - 6, labelPaint);
        }

        // ===== vẽ đường đồ thị
        if (items != null) {
            for (GraphItem gi : items) {

                // Matches by reference or by key. The by-outcome and by-source setters clear the
                // reference, so only key equality applies after them.
                boolean highlight =
                        (highlightedRef == gi) ||
                                (highlightedKey != null && highlightedKey.equals(keyOf(gi)));

                float w0 = curveWidthPx * (highlight ? highlightFactor : 1f);
                int   c0 = highlight ? lightenColor(gi.color, 0.18f) : gi.color;

                // áp độ dày + màu cho đúng item trước khi vẽ gi
                curve.setStrokeWidth(w0);
                iso.setStrokeWidth(w0);
                curve.setColor(c0);
                iso.setColor(c0);

                // Vẽ item rồi mới sang item sau
                drawItem(canvas, gi);
            }
        }

        // ---- vẽ marker tô màu cho cực trị/điểm uốn
        if (highlightMarkers != null && !highlightMarkers.isEmpty()) {
            drawMarkers(canvas);
        }

// ---- vẽ khung tap + toạ độ (nếu có)
        if (showTap) {
            Paint tap = new Paint(Paint.ANTI_ALIAS_FLAG);
            tap.setColor(0xFFFF00FF);
            tap.setStrokeWidth(2);
            canvas.drawLine(0, tapSy, w, tapSy, tap);
            canvas.drawLine(tapSx, 0, tapSx, h, tap);

            labelPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(tapLabel, tapSx + 8, tapSy - 8, labelPaint);
        }
    }

    private void drawItem(Canvas canvas, GraphItem gi) {
        ParseOutcome oc = gi.outcome;
        switch (oc.kind) {
            case EXPLICIT_Y:
                drawExplicit(canvas, oc.explicitY);
                break;

            case IMPLICIT_EQ: {
                // Vẽ nét: ưu tiên LSQ tuyến tính, lỗi → quét theo cột
                if (!drawImplicitLinearLSQ(canvas, oc.normalized, iso)) {
                    if (!drawImplicitByScan(canvas, oc.normalized, iso))
                        drawIsoline(canvas, oc.normalized, 0.0, iso); // fallback
                }
                break;
            }

            case INEQUALITY: {
                // Tô miền trước, rồi vẽ đường bao
                shadeIneq(canvas, oc);
                if (!drawImplicitLinearLSQ(canvas, oc.normalized, iso)) {
                    if (!drawImplicitByScan(canvas, oc.normalized, iso))
                        drawIsoline(canvas, oc.normalized, 0.0, iso);
                }
                break;
            }
        }
        // CHẤM giao trục: cho cả EXPLICIT_Y / IMPLICIT_EQ / INEQUALITY
        drawAxisIntersections(canvas, gi);
    }
    private void drawMarkers(Canvas canvas) {
        if (highlightMarkers == null || highlightMarkers.isEmpty()) return;

        float r = dp(4.5f);
        for (Marker m : highlightMarkers) {
            // Null or non-finite markers are skipped, and so are any that fall outside the view.
            if (m == null || !Double.isFinite(m.x) || !Double.isFinite(m.y)) continue;
            float sx = wxToSx(m.x);
            float sy = wyToSy(m.y);

            if (sx < 0 || sx > getWidth() || sy < 0 || sy > getHeight()) continue;

            switch (m.kind) {
                case MAX:    markerFill.setColor(0xFFE53935); break; // đỏ
                case MIN:    markerFill.setColor(0xFF1E88E5); break; // xanh dương
                case INFLECT:markerFill.setColor(0xFF8E24AA); break; // tím
            }
            canvas.drawCircle(sx, sy, r, markerFill);
            canvas.drawCircle(sx, sy, r, markerStroke); // viền trắng
        }
    }

    private float dp(float v) {
        // Converts dp to px. Example: 4.5 dp at density 3 gives 13.5 px.
        return v * getResources().getDisplayMetrics().density;
    }
    private static int lightenColor(int c, float k) {
        int a = Color.alpha(c);
        int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
        // Adds k·255 to each channel and clamps at 255; alpha is kept. Example: k = 0.18 adds
        // about 45, so a red channel of 200 becomes 245.
        r = Math.min(255, (int)(r + 255*k));
        g = Math.min(255, (int)(g + 255*k));
        b = Math.min(255, (int)(b + 255*k));
        return Color.argb(a, r, g, b);
    }

    private interface Func1D { double value(double x) throws Exception; }

    private Double bisect1D(Func1D f, double a, double b, double tolWorld, int maxIter) {
        double fa, fb;
        try { fa = f.value(a); fb = f.value(b); } catch (Exception e) { return null; }
        if (!Double.isFinite(fa) || !Double.isFinite(fb)) return null;
        // Returns null when the ends share a strict sign, or when any evaluation throws or is
        // non-finite. A zero at either end is accepted.
        if (fa * fb > 0) return null;

        for (int i = 0; i < maxIter; i++) {
            double m = 0.5 * (a + b);
            double fm;
            try { fm = f.value(m); } catch (Exception e) { return null; }
            if (!Double.isFinite(fm)) return null;
            if (Math.abs(b - a) < tolWorld || Math.abs(fm) < 1e-14) return m;
            if (fa * fm <= 0) { b = m; } else { a = m; fa = fm; }
        }
        return 0.5 * (a + b);
    }

    private void drawAxisIntersections(Canvas canvas, GraphItem gi) {
        // Màu & style chấm = đúng màu nét, có viền trắng để nổi bật
        int col = gi.color;
        dotFill.setColor(col);

        // 1) Gom điểm đã thấy (tránh vẽ chồng chấm khi giao lặp)
        java.util.ArrayList<float[]> seen = new java.util.ArrayList<>(); // [sx, sy]

        switch (gi.outcome.kind) {
            case EXPLICIT_Y: {
                CompiledExpr expr = gi.outcome.explicitY;

                // --- Giao trục Y: (0, f(0)) nếu 0 ∈ [xMin,xMax]
                if (xMin <= 0 && xMax >= 0) {
                    double yAt0;
                    try { yAt0 = expr.eval(0, 0); } catch (Exception e) { yAt0 = Double.NaN; }
                    if (Double.isFinite(yAt0) && yAt0 >= yMin && yAt0 <= yMax) {
                        float sx = wxToSx(0), sy = wyToSy(yAt0);
                        plotDot(canvas, sx, sy, seen);
                    }
                }

                // --- Giao trục X: f(x) = 0 ⇒ quét + bisection
                double from = xMin, to = xMax;
                findAndPlotRootsOnX(canvas, from, to, x -> {
                    return expr.eval(x, 0);
                }, seen);

                break;
            }

            case IMPLICIT_EQ:
            case INEQUALITY: {
                CompiledExpr F = gi.outcome.normalized;

                // --- Giao trục X: y=0 ⇒ tìm nghiệm x của F(x,0)=0
                findAndPlotRootsOnX(canvas, xMin, xMax, x -> F.eval(x, 0), seen);

                // --- Giao trục Y: x=0 ⇒ tìm nghiệm y của F(0,y)=0
                // Quét theo y trên x=0, đổi dấu thì bisection theo y
                double yFrom = yMin, yTo = yMax;
                // 240 samples along x = 0. A sign change or zero between neighbours is bisected to
                // 0.4 px of the view height.
                final double dy = (yTo - yMin) / 240;           // số mẫu trục Y
                double prevY = yFrom;
                double prevV = safeEval(F, 0, prevY);
                for (int k = 1; k <= 240; k++) {
                    double ky = yMin + k * dy;
                    double v  = safeEval(F, 0, ky);
                    if (Double.isFinite(prevV) && Double.isFinite(v) && prevV * v <= 0) {
                        // bisection theo tham số y
                        Double yr = bisect1D(yv -> F.eval(0, yv), prevY, ky, (yMax - yMin) / getHeight() * 0.4, 40);
                        if (yr != null) {
                            float sx = wxToSx(0), sy = wyToSy(yr);
                            plotDot(canvas, sx, sy, seen);
                        }
                    }
                    prevY = ky; prevV = v;
                }
                break;
            }
        }
    }

    /** Quét theo trục X, tìm nghiệm của f(x)=0 và vẽ chấm lên (x, 0). */
    private void findAndPlotRootsOnX(Canvas canvas, double x0, double x1,
                                     Func1D f, java.util.ArrayList<float[]> seen) {
        final int samples = 320;
        final double dx = (x1 - x0) / samples;
        double prevX = x0;
        double prevV = Double.NaN;
        try { prevV = f.value(prevX); } catch (Exception ignore) {}

        for (int i = 1; i <= samples; i++) {
            double cx = x0 + i * dx;
            double v  = Double.NaN;
            try { v = f.value(cx); } catch (Exception ignore) {}

            if (Double.isFinite(prevV) && Double.isFinite(v) && prevV * v <= 0) {
                // Root tolerance is 0.4 of a pixel in world x. The dot goes at screen y of 0,
                // which lies off the canvas when y = 0 is outside the view.
                Double root = bisect1D(f, prevX, cx, (xMax - xMin) / getWidth() * 0.4, 40);
                if (root != null) {
                    float sx = wxToSx(root), sy = wyToSy(0);
                    plotDot(canvas, sx, sy, seen);
                }
            }
            prevX = cx; prevV = v;
        }
    }

    /** Vẽ chấm tại (sx, sy) và tránh vẽ chồng nếu gần một điểm đã vẽ. */
    private void plotDot(Canvas canvas, float sx, float sy, java.util.ArrayList<float[]> seen) {
        // tránh điểm trùng (< 6px)
        for (float[] p : seen) {
            // Suppresses a dot within 6 px of one already drawn, such as a root found from both
            // neighbouring sample intervals.
            if (Math.hypot(p[0] - sx, p[1] - sy) < 6) return;
        }
        // vẽ chấm có viền trắng để nổi trên nền & phủ lên nét
        canvas.drawCircle(sx, sy, dotRadiusPx, dotFill);
        canvas.drawCircle(sx, sy, dotRadiusPx, dotStroke);
        seen.add(new float[]{sx, sy});
    }
    private boolean drawImplicitLinearLSQ(Canvas canvas, CompiledExpr F, Paint paint) {
        // 1) LSQ nhanh
        final int grid = 6;
        double minX = xMin, maxX = xMax, minY = yMin, maxY = yMax;
        double Sxx=0, Syy=0, Sxy=0, Sx=0, Sy=0, Sn=0, Sxz=0, Syz=0, Sz=0, maxAbs=0;

        for (int gx=0; gx<grid; gx++){
            double x = minX + (gx/(double)(grid-1))*(maxX-minX);
            for (int gy=0; gy<grid; gy++){
                double y = minY + (gy/(double)(grid-1))*(maxY-minY);
                double z = safeEval(F, x, y);
                if (!Double.isFinite(z)) return false;
                Sx+=x; Sy+=y; Sn+=1; Sxx+=x*x; Syy+=y*y; Sxy+=x*y; Sxz+=x*z; Syz+=y*z; Sz+=z;
                maxAbs = Math.max(maxAbs, Math.abs(z));
            }
        }
        if (Sn < 1) return false;
        // Solve [Sxx Sxy Sx; Sxy Syy Sy; Sx Sy Sn] [a;b;c] = [Sxz; Syz; Sz]
        double[] sol = solve3x3(
                new double[][]{{Sxx, Sxy, Sx},
                        {Sxy, Syy, Sy},
                        {Sx,  Sy,  Sn}},
                new double[]{Sxz, Syz, Sz});
        if (sol == null) return false;
        double a=sol[0], b=sol[1], c=sol[2];
        if (!(Math.hypot(a,b) > 1e-12)) return false; // tránh a=b=0

        // 2) Độ phù hợp (mạnh tay)
        double rms = 0;
        for (int gx=0; gx<grid; gx++){
            double x = minX + (gx/(double)(grid-1))*(maxX-minX);
            for (int gy=0; gy<grid; gy++){
                double y = minY + (gy/(double)(grid-1))*(maxY-minY);
                double z = safeEval(F, x, y);
                double pred = a*x + b*y + c;
                double d = z - pred;
                rms += d*d;
            }
        }
        rms = Math.sqrt(rms / (double)(grid*grid));
        // The fit counts as a line only if the RMS residual is below 1e-6 of the largest |F|
        // sampled. Anything curved falls through to the scan or marching squares.
        if (rms > 1e-6 * Math.max(1e-9, maxAbs)) return false; // lệch lớn → không phải đường thẳng

        // 3) Cắt biên & vẽ đoạn thẳng a x + b y + c = 0
        java.util.ArrayList<float[]> pts = new java.util.ArrayList<>(4);
        if (Math.abs(b) > 1e-12) {
            double yL = -(a * minX + c) / b;
            if (yL >= yMin && yL <= yMax) pts.add(new float[]{wxToSx(minX), wyToSy(yL)});
            double yR = -(a * maxX + c) / b;
            if (yR >= yMin && yR <= yMax) pts.add(new float[]{wxToSx(maxX), wyToSy(yR)});
        }
        if (Math.abs(a) > 1e-12) {
            double xB = -(b * minY + c) / a;
            if (xB >= minX && xB <= maxX) pts.add(new float[]{wxToSx(xB), wyToSy(minY)});
            double xT = -(b * maxY + c) / a;
            if (xT >= minX && xT <= maxX) pts.add(new float[]{wxToSx(xT), wyToSy(maxY)});
        }

        if (pts.size() < 2) return false;

        // chọn cặp điểm xa nhau nhất
        double best=-1; int i0=0,i1=1;
        for (int i=0;i<pts.size();i++) for (int j=i+1;j<pts.size();j++){
            double d = Math.hypot(pts.get(i)[0]-pts.get(j)[0], pts.get(i)[1]-pts.get(j)[1]);
            if (d>best){best=d; i0=i; i1=j;}
        }
        float[] p0 = pts.get(i0), p1 = pts.get(i1);
        canvas.drawLine(p0[0], p0[1], p1[0], p1[1], paint);
        return true;
    }
    // Giải 3x3 bằng khử Gauss — trả về {a,b,c} hoặc null nếu singular
    private static double[] solve3x3(double[][] A, double[] b) {
        double[][] M = new double[3][4];
        for (int i=0;i<3;i++){ System.arraycopy(A[i],0,M[i],0,3); M[i][3]=b[i]; }
        // thêm epsilon nhỏ để tránh chia 0
        for (int i=0;i<3;i++) M[i][i] += 1e-12;

        // Gauss–Jordan: each pivot row is scaled to 1 and its column is cleared in every other
        // row, so column 3 ends up holding the solution.
        for (int col=0; col<3; col++){
            // pivot
            int piv = col;
            for (int r=col+1;r<3;r++) if (Math.abs(M[r][col]) > Math.abs(M[piv][col])) piv=r;
            if (Math.abs(M[piv][col]) < 1e-18) return null;
            if (piv!=col){ double[] t=M[col]; M[col]=M[piv]; M[piv]=t; }

            // normalize
            double inv = 1.0 / M[col][col];
            for (int k=col;k<4;k++) M[col][k] *= inv;

            // eliminate others
            for (int r=0;r<3;r++){
                if (r==col) continue;
                double f = M[r][col];
                for (int k=col;k<4;k++) M[r][k] -= f*M[col][k];
            }
        }
        return new double[]{M[0][3], M[1][3], M[2][3]};
    }

    private boolean drawImplicitByScan(Canvas canvas, CompiledExpr expr, Paint paint) {
        final int w = getWidth(), h = getHeight();
        if (w <= 1 || h <= 1) return false;

        // dy ứng với 1 px theo chiều Y (vùng [yMin,yMax] ánh xạ lên h px)
        final double dyPerPx   = (yMax - yMin) / h;
        // cửa sổ nhỏ để chọn giao điểm gần nhau, đủ dùng ~1px chiều Y
        final double tolWorld  = dyPerPx * 0.4;

        java.util.ArrayList<Float> prevYs = new java.util.ArrayList<>();
        boolean drawnAny = false;

        for (int sx = 0; sx < w; sx++) {
            final double wx = sxToWx((float) sx);

            // Thu thập chuỗi giao của F(wx, y)=0 theo y trên toàn khung
            java.util.ArrayList<Double> roots = new java.util.ArrayList<>(8);
            double prevY = yMin;
            double prevV = safeEval(expr, wx, prevY);

            // Samples each pixel column every 6 px in y. An exact zero at a sample is added
            // directly, and a strict sign change is refined by bisection to 0.4 px. A zero on a
            // sample can be added twice, once as y and once as prevY.
            for (int sy = 6; sy <= h; sy += 6) { // bước 6px
                double y = yMin + (sy / (double) h) * (yMax - yMin);
                double v = safeEval(expr, wx, y);

                if (Double.isFinite(prevV) && Math.abs(prevV) < 1e-9) roots.add(prevY);
                if (Double.isFinite(v)     && Math.abs(v)     < 1e-9) roots.add(y);

                if (Double.isFinite(prevV) && Double.isFinite(v) && prevV * v < 0) {
                    Double yr = bisectY(expr, wx, prevY, y, tolWorld);
                    if (yr != null) roots.add(yr);
                }
                prevY = y; prevV = v;
            }

            // Chuyển sang tọa độ màn hình và sắp tăng dần để nối chuỗi theo “lân cận”
            roots.sort(null);
            java.util.ArrayList<Float> curImgYs = new java.util.ArrayList<>(roots.size());
            for (double wy : roots) curImgYs.add(wyToSy(wy));

            // ==== Nối với cột trước theo KHOẢNG CÁCH gần nhất ====
            if (!prevYs.isEmpty() && !curImgYs.isEmpty()) {
                // Đánh dấu các điểm curr đã dùng để tránh dùng lại
                boolean[] used = new boolean[curImgYs.size()];
                // Greedy matching: each root from the previous column links to the closest unused
                // root in this column within 20 px. A root in this column is used at most once,
                // and roots with no partner start or end a strand.
                for (float py : prevYs) {
                    // tìm điểm chưa dùng trong curr gần py nhất
                    float bestDist = Float.MAX_VALUE;
                    int   bestIdx  = -1;
                    for (int i = 0; i < curImgYs.size(); i++) {
                        if (used[i]) continue;
                        float d = Math.abs(curImgYs.get(i) - py);
                        if (d < bestDist) { bestDist = d; bestIdx = i; }
                    }
                    // chỉ nối khi gần thực sự (<= 20px) để tránh “xé dây”
                    if (bestIdx >= 0 && bestDist <= 20f) {
                        canvas.drawLine(sx - 1, py, sx, curImgYs.get(bestIdx), paint);
                        used[bestIdx] = true;
                        drawnAny = true;
                    }
                }
            }

            prevYs = curImgYs; // cho vòng sau
        }
        return drawnAny;
    }

    // Bisection theo trục y để tìm nghiệm của F(x,y)=0 giữa [yLo, yHi]
    private Double bisectY(CompiledExpr expr, double x, double yLo, double yHi, double tolWorld) {
        double a=yLo,b=yHi;
        double fa=safeEval(expr,x,a), fb=safeEval(expr,x,b);
        if (!Double.isFinite(fa)||!Double.isFinite(fb)||fa*fb>0) return null;
        for (int i=0;i<40;i++){
            double m=0.5*(a+b);
            double fm=safeEval(expr,x,m);
            if(!Double.isFinite(fm)) return null;
            if(Math.abs(b-a)<tolWorld || Math.abs(fm)<1e-12) return m;
            if (fa*fm<=0){ b=m; } else { a=m; fa=fm; }
        }
        return 0.5*(a+b);
    }

    private double safeEval(CompiledExpr expr, double x, double y) {
        try {
            return expr.eval(x, y);
        } catch (Exception e) {
            return Double.NaN;
        }
    }

    private void drawExplicit(Canvas canvas, CompiledExpr expr) {
        final int w = getWidth();
        if (w <= 1) return;

        // Splits the width into 8 px pieces so each one starts the adaptive subdivision
        // separately. maxDepth 16 lets a piece be halved down to 8/65536 px.
        final float step = 8f;               // xét theo chiều ngang theo pixel
        float x0 = 0f;
        while (x0 < w - 1) {
            float x1 = Math.min(w - 1, x0 + step);
            drawExplicitRange(canvas, expr, x0, x1,
                    /*depth*/0, /*maxDepth*/16, /*flattenTol*/0.16f);
            x0 = x1;
        }
    }

    private void drawExplicitRange(Canvas canvas, CompiledExpr expr,
                                   float sx0, float sx1,
                                   int depth, int maxDepth, float flattenTol) {
        if (depth > maxDepth) return;

        double wx0 = sxToWx(sx0), wx1 = sxToWx(sx1);
        double y0  = safeEvalY(expr, wx0);
        double y1  = safeEvalY(expr, wx1);
        boolean ok0 = Double.isFinite(y0);
        boolean ok1 = Double.isFinite(y1);

        // 1) Cả hai đầu đều NaN: có thể gãy đôi giữa, thử 1 midpoint
        if (!ok0 && !ok1) {
            float sxm = 0.5f * (sx0 + sx1);
            double wxm= sxToWx(sxm);
            double ym = safeEvalY(expr, wxm);
            if (!Double.isFinite(ym)) return; // miền lỗi, bỏ qua
            // giữa đoạn có giá trị: chia đôi và xét tiếp từng nửa
            drawExplicitRange(canvas, expr, sx0, sxm, depth + 1, maxDepth, flattenTol);
            drawExplicitRange(canvas, expr, sxm, sx1, depth + 1, maxDepth, flattenTol);
            return;
        }

        // 2) Một đầu NaN: đẩy đệ quy tới boundary
        if (ok0 != ok1) {
            float sxm = 0.5f * (sx0 + sx1);
            drawExplicitRange(canvas, expr, sx0, sxm, depth + 1, maxDepth, flattenTol);
            drawExplicitRange(canvas, expr, sxm, sx1, depth + 1, maxDepth, flattenTol);
            return;
        }

        // Ở đây y0,y1 đều finite → xét “nhảy dọc” quá lớn → chia nhỏ ép đi ngang
        float sy0 = wyToSy(y0), sy1 = wyToSy(y1);
        // A vertical jump over 80% of the view height is treated as a break, such as an asymptote,
        // rather than a steep curve. It is never bridged, even at maximum depth.
        if (isHugeJump(sy0, sy1)) {
            if (depth >= maxDepth) {
                // đã đủ sâu, bỏ qua đoạn này để tránh nối nhầm
                return;
            }
            // 3) GẪY ĐÔI: tách logic thành đệ quy
            float sxm = 0.5f * (sx0 + sx1);
            drawExplicitRange(canvas, expr, sx0, sxm, depth + 1, maxDepth, flattenTol);
            drawExplicitRange(canvas, expr, sxm, sx1, depth + 1, maxDepth, flattenTol);
            return;
        }

        // 4) Đầu vào hợp lệ: kiểm tra flatness theo midpoint
        float sxm = 0.5f * (sx0 + sx1);
        double ym = safeEvalY(expr, sxToWx(sxm));
        if (!Double.isFinite(ym)) {
            if (depth >= maxDepth) return; // quá sâu: bỏ qua
            // tách tiếp để vẽ từng chút
            drawExplicitRange(canvas, expr, sx0, sxm, depth + 1, maxDepth, flattenTol);
            drawExplicitRange(canvas, expr, sxm, sx1, depth + 1, maxDepth, flattenTol);
            return;
        }
        float sym = wyToSy(ym);

        // Nếu TẤT CẢ 3 điểm cùng nằm “outside” một biên → bỏ qua đoạn luôn
        if (allOutsideSameSide(sy0, sym, sy1)) return;

        // Bình phương khoảng cách từ midpoint đến cạnh thẳng (sx0,sy0)-(sx1,sy1)
        float dist2 = dist2PointToSeg(sxm, sym, sx0, sy0, sx1, sy1);
        boolean flat = dist2 <= flattenTol;

        if (flat || depth >= maxDepth) {
            // an toàn để nối đoạn và không gián đoạn sâu
            // (nếu đã nhiều lần chia mà vẫn “nhảy dọc” quá lớn thì đừng nối)
            if (depth >= maxDepth && isHugeJump(sy0, sy1)) return;
            canvas.drawLine(sx0, sy0, sx1, sy1, curve);
        } else {
            // chưa phẳng → tách tiếp
            drawExplicitRange(canvas, expr, sx0, sxm, depth + 1, maxDepth, flattenTol);
            drawExplicitRange(canvas, expr, sxm, sx1, depth + 1, maxDepth, flattenTol);
        }
    }

    private boolean isHugeJump(float sy0, float sy1) {
        final int h = getHeight();
        // ngưỡng bước dọc: 0.8 * chiều cao khung
        return Math.abs(sy0 - sy1) > h * 0.8f;
    }

    private boolean allOutsideSameSide(float sy0, float symid, float sy1) {
        float margin = HMargin();
        float top = -margin, bot = getHeight() + margin;
        boolean allBelow = (sy0 < top && symid < top && sy1 < top);
        boolean allAbove = (sy0 > bot && symid > bot && sy1 > bot);
        return allBelow || allAbove;
    }

    private float HMargin() {
        // biên lỏng quanh khung để không nối qua lề
        return Math.max(8f, getHeight() * 0.2f);
    }

    private double safeEvalY(CompiledExpr expr, double x) {
        try { return expr.eval(x, 0.0); } catch (Exception e) { return Double.NaN; }
    }

    /**
     * Marching squares: dò isoline F(x,y) = level và vẽ các đoạn thẳng.
     * - Bám trọn khung nhìn.
     */
    private void drawIsoline(Canvas canvas, CompiledExpr expr, double level, Paint paint) {
        final int W = getWidth(), H = getHeight();
        if (W <= 1 || H <= 1) return;

        // --- độ phân giải lưới theo kích thước màn hình (càng dày càng mượt, nhưng chậm)
        final int min = 80, max = 600;
        // Grid resolution is W/3 clamped to [80, 600]; Math.max(2, 3) is always 3. Example: W =
        // 1080 gives Nx = 360, and vals holds (Nx+1)(Ny+1) evaluations.
        final int Nx = Math.max(min, Math.min(max, W / Math.max(2, 3))); // ~1 ô mỗi 3px
        final int Ny = Math.max(min, Math.min(max, H / Math.max(2, 3)));

        // --- bước thế giới theo ô
        final double dx = (xMax - xMin) / Nx;
        final double dy = (yMax - yMin) / Ny;

        // --- lấy mẫu lưới: vals[i][j] = F(world) - level  (i: x, j: y)
        final double[][] vals = new double[Nx + 1][Ny + 1];
        for (int i = 0; i <= Nx; i++) {
            double x = xMin + i * dx;
            for (int j = 0; j <= Ny; j++) {
                double y = yMin + j * dy;
                double v;
                try { v = expr.eval(x, y) - level; } catch (Exception e) { v = Double.NaN; }
                vals[i][j] = v;
            }
        }

        // --- vòng quét marching squares
        // cạnh: 0=bottom(j), 1=right(i+1), 2=top(j+1), 3=left(i)
        // edgeID -> điểm trên mép theo tỉ lệ t∈[0..1]
        final boolean[][][] used = new boolean[Nx][Ny][4];
        // Duyệt từng ô
        final Path path = new Path(); // dùng để ghép đoạn liên tục
        for (int i = 0; i < Nx; i++) {
            for (int j = 0; j < Ny; j++) {
                double v00 = vals[i][j];
                double v10 = vals[i+1][j];
                double v11 = vals[i+1][j+1];
                double v01 = vals[i][j+1];

                if (Double.isNaN(v00)||Double.isNaN(v10)||Double.isNaN(v11)||Double.isNaN(v01)) continue;

                int idx = 0;
                // A corner counts as positive only when strictly above the level, so an exact zero
                // is grouped with the negative corners.
                if (v00 > 0) idx |= 1;
                if (v10 > 0) idx |= 2;
                if (v11 > 0) idx |= 4;
                if (v01 > 0) idx |= 8;

                if (idx == 0 || idx == 15) continue; // không cắt isoline

                // map case -> các cặp cạnh để nối
                int[][] segs = edgePairsForCell(i, j, idx, vals, dx, dy, expr, level);
                for (int s = 0; s < segs.length; s++) {
                    int e0 = segs[s][0], e1 = segs[s][1];
                    // Each cell keeps its own used flags per edge. A chain already traced through
                    // this cell is not started again from here.
                    if (used[i][j][e0] || used[i][j][e1]) continue;

                    // bắt đầu tại e0 (vẽ moveTo), rồi đi theo chuỗi
                    path.reset();
                    float[] p0 = edgePointScreen(i, j, e0, vals, dx, dy);
                    if (p0 == null) continue;
                    path.moveTo(p0[0], p0[1]);

                    used[i][j][e0] = true;
                    used[i][j][e1] = true;

                    // nối tiếp qua ô liền kề
                    int ci = i, cj = j, ce = e1;
                    // giới hạn an toàn để tránh vô hạn (nếu lỗi)
                    int guard = (Nx + Ny) * 8;
                    while (guard-- > 0) {
                        // từ edge ce đi sang ô liền kề dọc/ngang theo hướng của ce
                        int ni = ci + di(ce), nj = cj + dj(ce);
                        // A chain stops at the grid border, at a NaN cell, at a cell that does not
                        // cross the level, or at a cell whose matching pair is already used.
                        if (ni < 0 || nj < 0 || ni >= Nx || nj >= Ny) break;

                        int oppoE = oppositeEdge(ce);
                        // lấy giá trị 4 góc của ô (ni, nj)
                        double n00 = vals[ni][nj];
                        double n10 = vals[ni+1][nj];
                        double n11 = vals[ni+1][nj+1];
                        double n01 = vals[ni][nj+1];
                        if (Double.isNaN(n00)||Double.isNaN(n10)||Double.isNaN(n11)||Double.isNaN(n01)) break;

                        int nidx = 0;
                        if (n00 > 0) nidx |= 1;
                        if (n10 > 0) nidx |= 2;
                        if (n11 > 0) nidx |= 4;
                        if (n01 > 0) nidx |= 8;
                        if (nidx == 0 || nidx == 15) break;

                        int[][] nsegs = edgePairsForCell(ni, nj, nidx, vals, dx, dy, expr, level);
                        // tìm cặp có chứa oppoE
                        int next = -1;
                        for (int k=0;k<nsegs.length;k++) {
                            int a = nsegs[k][0], b = nsegs[k][1];
                            if (a == oppoE) { next = b; break; }
                            if (b == oppoE) { next = a; break; }
                        }
                        if (next < 0) break;
                        if (used[ni][nj][oppoE] && used[ni][nj][next]) break;

                        used[ni][nj][oppoE] = true;
                        used[ni][nj][next] = true;

                        float[] pn = edgePointScreen(ni, nj, next, vals, dx, dy);
                        if (pn == null) break;
                        path.lineTo(pn[0], pn[1]);

                        ci = ni; cj = nj; ce = next;
                    }

                    // vẽ polyline vừa gom
                    canvas.drawPath(path, paint);
                }
            }
        }
    }

    private static int di(int e) { return (e == 1) ? +1 : (e == 3) ? -1 : 0; } // right(+1), left(-1)
    private static int dj(int e) { return (e == 2) ? +1 : (e == 0) ? -1 : 0; } // top(+1),   bottom(-1)
    /**
     * Edges are numbered so that opposite edges differ in bit 1: 0 (bottom) ↔ 2 (top) and 1
     * (right) ↔ 3 (left).
     */
    private static int oppositeEdge(int e) { return e ^ 2; } // 0<->2, 1<->3

    /** trả về danh sách cặp cạnh (0..3) cần nối cho case idx của ô (i,j) */
    private int[][] edgePairsForCell(int i, int j, int idx,
                                     double[][] vals, double dx, double dy,
                                     CompiledExpr expr, double level) {
        // a) 2 giao điểm dọc theo cạnh, b) case mơ hồ tính đúng bằng tâm ô
        switch (idx) {
            case 1: case 14: return new int[][]{{0,3}};
            case 2: case 13: return new int[][]{{0,1}};
            case 4: case 11: return new int[][]{{1,2}};
            // Case table for the bit mask built above, where bit 1 is the bottom-left corner
            // (v00), 2 bottom-right, 4 top-right and 8 top-left. A mask and its complement cut the
            // same edges, so each line pairs them; case 7 (all but top-left positive) and case 8
            // (only top-left positive) both join left and top.
            case 8: case 7 : return new int[][]{{3,2}};
            case 3: case 12: return new int[][]{{1,3}};
            case 6: case 9 : return new int[][]{{0,2}};
            // Saddle cases 5 and 10 have two valid pairings, and the sample at the cell centre
            // picks one. If that evaluation throws, vm is 0 and the first branch of each test is
            // taken.
            case 5: case 10: {
                // tâm ô
                double xm = xMin + i*dx + 0.5*dx;
                double ym = yMin + j*dy + 0.5*dy;
                double vm;
                try { vm = expr.eval(xm, ym) - level; } catch (Exception e) { vm = 0; }
                // idx 5: nếu vm>=0 nối {0,1} & {3,2}; nếu vm<0 nối {0,3} & {1,2}
                if (idx == 5) { // BL & TR dương
                    return (vm >= 0) ? new int[][]{{0,1},{3,2}} : new int[][]{{0,3},{1,2}};
                } else { // idx == 10 : BR & TL dương
                    return (vm >= 0) ? new int[][]{{0,3},{1,2}} : new int[][]{{0,1},{3,2}};
                }
            }
            default: return new int[][]{{0,1}};
        }
    }

    /** Lấy điểm screen trên cạnh e của ô (i,j) từ vals (linear interpolation) */
    private float[] edgePointScreen(int i, int j, int e,
                                    double[][] vals, double dx, double dy) {
        double x0 = xMin + i*dx, y0 = yMin + j*dy;
        double v00 = vals[i][j];
        double v10 = vals[i+1][j];
        double v11 = vals[i+1][j+1];
        double v01 = vals[i][j+1];

        switch (e) {
            case 0: { // bottom (j)
                double t = interp(v00, v10);
                return pointOnEdge(0, t, x0, y0, dx, dy, new float[2]);
            }
            case 1: { // right (i+1)
                double t = interp(v10, v11);
                return pointOnEdge(1, t, x0, y0, dx, dy, new float[2]);
            }
            case 2: { // top (j+1)
                double t = interp(v01, v11);
                return pointOnEdge(2, t, x0, y0, dx, dy, new float[2]);
            }
            case 3: { // left (i)
                double t = interp(v00, v01);
                return pointOnEdge(3, t, x0, y0, dx, dy, new float[2]);
            }
        }
        // Reached only for an edge index outside 0..3.
        return null;
    }

    private float dist2PointToSeg(float px, float py,
                                  float ax, float ay, float bx, float by) {
        // bình phương khoảng cách từ (px,py) tới đoạn AB
        float abx = bx - ax, aby = by - ay;
        float apx = px - ax, apy = py - ay;
        float ab2 = abx*abx + aby*aby;
        float t   = (ab2 > 1e-6f) ? (apx*abx + apy*aby) / ab2 : 0f;
        t = (t < 0f) ? 0f : (t > 1f ? 1f : t);
        float cx = ax + t*abx;
        float cy = ay + t*aby;
        float dx = px - cx, dy = py - cy;
        return dx*dx + dy*dy;
    }
    private double interp(double v0, double v1) {
        // tìm t sao cho (v0 + t*(v1-v0)) = 0
        if (!Double.isFinite(v0) || !Double.isFinite(v1)) return 0.5;
        double den = (v1 - v0);
        if (Math.abs(den) < 1e-12) return 0.5;
        double t = (0 - v0) / den;
        // t is clamped just inside (0, 1) so the point never sits exactly on a cell corner. A flat
        // or non-finite edge gives its midpoint.
        if (t <= 1e-4) t = 1e-4; else if (t >= 0.9999) t = 0.9999;
        return t;
    }

    /** chuyển tọa độ trên cạnh → điểm screen */
    private float[] pointOnEdge(int edge, double t, double x0, double y0, double dx, double dy, float[] out) {
        switch (edge) {
            case 0: // bottom (y=y0)
                out[0] = wxToSx(x0 + t*dx);
                out[1] = wyToSy(y0);
                break;
            case 1: // right (x=x0+dx)
                out[0] = wxToSx(x0 + dx);
                out[1] = wyToSy(y0 + t*dy);
                break;
            case 2: // top (y=y0+dy)
                out[0] = wxToSx(x0 + t*dx);
                out[1] = wyToSy(y0 + dy);
                break;
            case 3: // left (x=x0)
                out[0] = wxToSx(x0);
                out[1] = wyToSy(y0 + t*dy);
                break;
        }
        return out;
    }
    private void shadeIneq(Canvas canvas, ParseOutcome oc) {
        final CompiledExpr F = oc.normalized; // dùng biểu thức đã chuẩn hoá
        final Cmp cmp = oc.cmp;

        final int W = getWidth(), H = getHeight();
        if (W <= 1 || H <= 1) return;

        // 1) Độ phân giải nền tô: tối đa ~300k pixel (để đủ mượt nhưng không nặng)
        //    Aspect gần 1 nên chọn bước chung
        final double total = W * 1.0 * H;
        // Keeps the mask near 300k cells. Example: 1080×1920 = 2,073,600 px, /300k = 6.9, sqrt ≈
        // 2.63, step 3, which gives a 360×640 mask (230,400 cells).
        final int step = (int)Math.max(1, Math.ceil(Math.sqrt(total / 300_000.0))); // cỡ ~300k px
        final int gw = Math.max(1, W / step);
        final int gh = Math.max(1, H / step);

        // 2) Cấp phát/khôi phục bitmap đệm
        if (maskBmp == null || maskBmp.getWidth() != gw || maskBmp.getHeight() != gh) {
            if (maskBmp != null) maskBmp.recycle();
            maskBmp = Bitmap.createBitmap(gw, gh, Bitmap.Config.ARGB_8888);
        }

        // 3) Màu tô: cùng hue với iso, alpha ~37%
        final int baseColor = iso.getColor();
        // Alpha 96/255 ≈ 37.6%. RGB comes from iso, so drawAll must set the item colour on iso
        // before this runs.
        final int fill = Color.argb(96, // ~37%
                Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));

        // 4) Điền pixel vào mask trên không gian màn hình nhưng độ phân giải gw×gh
        int[] buf = new int[gw * gh];
        int idx = 0;
        for (int py=0; py<gh; py++) {
            // Each mask cell is sampled at its centre, hence the +0.5.
            final float sy = (float) ((py + 0.5) * ((double) H / gh));
            final double wy = syToWy(sy);
            for (int px=0; px<gw; px++) {
                final float sx = (float) ((px + 0.5) * ((double) W / gw));
                final double wx = sxToWx(sx);

                // tính F(x,y)
                double v;
                try { v = F.eval(wx, wy); } catch (Exception e) { v = Double.NaN; }

                boolean inside = false;
                if (Double.isFinite(v)) {
                    // so dấu với 0
                    switch (cmp) {
                        case LT: inside = (v < 0);  break;
                        case LE: inside = (v <= 0); break;
                        case GT: inside = (v > 0);  break;
                        case GE: inside = (v >= 0); break;
                        // EQ counts a sample as inside when |F| < 1e-3 in world units of F, so the
                        // band thickness depends on the function's scale.
                        case EQ: inside = Math.abs(v) < 1e-3; break;
                    }
                }
                buf[idx++] = inside ? fill : 0x00000000;
            }
        }
        maskBmp.setPixels(buf, 0, gw, 0, 0, gw, gh);

        // 5) Vẽ mask phóng to lên toàn màn hình (ảo giác đường biên mềm)
        final Rect src = new Rect(0,0,gw,gh);
        final Rect dst = new Rect(0,0,W,H);
        // Scaling the coarse mask up to the full view with bitmap filtering softens the stepped
        // edge.
        canvas.drawBitmap(maskBmp, src, dst, fillPaint);

        // 6) Vẽ đường bao
        drawIsoline(canvas, F, 0.0, iso);
    }

    // format nhãn: cố gắng ngắn gọn, không “5.00000001”
    private String fmtTick(double v, double step) {
        int places = 0;
        // Decimal places follow the step. A step of 0.5 gives 1 place and 0.05 gives 2, capped at
        // 6, and a step of 1 or more gives none. Trailing zeros are then trimmed, so 2.0 prints as
        // "2".
        if (step < 1) { places = (int)Math.ceil(-Math.log10(step)); places = Math.max(0, Math.min(places, 6)); }
        String s = String.format(java.util.Locale.US, "%." + places + "f", v);
        // trim zeros nếu có dấu chấm
        if (s.indexOf('.') >= 0) {
            while (s.endsWith("0")) s = s.substring(0, s.length()-1);
            if (s.endsWith(".")) s = s.substring(0, s.length()-1);
        }
        return s;
    }

    // px của cạnh màn hình ↔ bước “nice” tương ứng
    private double gridStepForPixels(double domainSpan, int pixelSpan) {
        // Aims for one grid line every 60 px. Example: a span of 20 over 1080 px gives 1.11, and
        // nice125 rounds that up to 2.
        double desired = domainSpan * (TARGET_GRID_PX / Math.max(1, pixelSpan));
        return nice125(desired);
    }

    // làm tròn lên 1,2,5×10^k
    private double nice125(double raw) {
        if (raw <= 0 || Double.isNaN(raw) || Double.isInfinite(raw)) return 1;
        // Rounds up to 1, 2 or 5 × 10^k. Example: 0.37 → k = 0.1, m = 3.7 → 0.5. Non-positive or
        // non-finite input gives 1.
        double k = Math.pow(10, Math.floor(Math.log10(raw)));
        double m = raw / k;
        double nice = (m <= 1) ? 1 : (m <= 2) ? 2 : (m <= 5) ? 5 : 10;
        return nice * k;
    }

    public static List<Marker> computeKeyMarkers(CompiledExpr expr,
                                                 double x0, double x1,
                                                 double yMin, double yMax) {
        final int N = 600; // đủ mượt và rẻ
        double dx = (x1 - x0) / N;

        double[] xs = new double[N + 1];
        double[] ys = new double[N + 1];
        int m = 0;
        for (int i = 0; i <= N; i++) {
            double x = x0 + i * dx;
            double y;
            try { y = expr.eval(x, 0); } catch (Exception e) { continue; }
            if (!Double.isFinite(y)) continue;
            xs[m] = x; ys[m] = y; m++;
        }
        List<Marker> marks = new ArrayList<>();
        // Non-finite or throwing samples are skipped and the arrays compacted, so neighbouring
        // entries can straddle a gap in x. Fewer than 5 usable samples give no markers.
        if (m < 5) return marks;

        // (a) Thẳng theo đoạn: dùng LSQ → sai số nhỏ thì coi như gần “tuyến tính” → không đánh dấu cực trị
        boolean nearlyLinear = isNearlyLinearLSQ(xs, ys, m, 2e-3 * Math.max(1e-9, yMax - yMin));
        if (nearlyLinear) return marks;

        // (b) Tính y' và y'' (sai phân trung tâm)
        double[] dy = new double[m];
        double[] d2y = new double[m];
        for (int i = 1; i < m - 1; i++) {
            dy[i]  = (ys[i + 1] - ys[i - 1]) / (xs[i + 1] - xs[i - 1]);
            // d2y is the raw second difference, not divided by dx², so curvTol is compared against
            // that raw value. Example: a y span of 20 gives 0.002.
            d2y[i] = (ys[i + 1] - 2 * ys[i] + ys[i - 1]);
        }

        // (c) Dò đổi dấu y' → cực trị; bisection tìm x*
        double curvTol = 1e-4 * Math.max(1e-9, yMax - yMin); // ngưỡng chống nhiễu độ cong
        for (int i = 2; i < m - 2; i++) {
            if (dy[i - 1] == 0) continue;
            if (dy[i] == 0) continue;
            // An exact zero slope on either side is skipped. Only a strict sign change between
            // neighbouring central differences marks an extremum.
            if (dy[i - 1] * dy[i] > 0) continue; // không đổi dấu

            // nhiễu: bỏ nếu |y''| quá nhỏ
            if (Math.abs(d2y[i]) <= curvTol) continue;

            // bisection
            Double xr = rootOfDerivativeByBisection(expr, xs[i - 1], xs[i + 1]);
            // Falls back to the sample point when the derivative has no sign change over [xs[i-1],
            // xs[i+1]] or is non-finite.
            if (xr == null) xr = xs[i]; // fallback

            // lấy y tại x*
            double yr;
            try { yr = expr.eval(xr, 0); } catch (Exception e) { continue; }

            Marker.Kind k = (d2y[i] > 0) ? Marker.Kind.MIN : Marker.Kind.MAX;
            marks.add(new Marker(xr, yr, k));
        }

        // (d) Dò đổi dấu y'' → điểm uốn; vị trí tìm bằng nội suy tuyến tính trên sai phân
        for (int i = 2; i < m - 2; i++) {
            if (d2y[i - 1] == 0 || d2y[i] == 0) continue;
            if (d2y[i - 1] * d2y[i] >= 0) continue;

            // curvature phải đủ “cong”
            if (Math.max(Math.abs(d2y[i - 1]), Math.abs(d2y[i])) <= curvTol) continue;

            // nội suy tuyến tính trên 0 của d2y
            double t = 0.5;
            if (Math.abs(d2y[i] - d2y[i - 1]) > 1e-12) {
                // Puts the inflection where the second difference crosses zero linearly between
                // xs[i-1] and xs[i]. y is then recomputed from the expression.
                t = -d2y[i - 1] / (d2y[i] - d2y[i - 1]);
            }
            double xi = xs[i - 1] + t * (xs[i] - xs[i - 1]);

            // y tại x* (nội suy tuyến tính có thể dính sai số, nên vẫn evaluate F)
            double yi;
            try { yi = expr.eval(xi, 0); } catch (Exception e) { continue; }

            marks.add(new Marker(xi, yi, Marker.Kind.INFLECT));
        }

        return marks;
    }

    // ====== helpers ======

    // “Gần tuyến tính” = RMSE(y_i - yhat_i) <= tol bằng LSQ
    private static boolean isNearlyLinearLSQ(double[] xs, double[] ys, int m, double tol) {
        double sx=0, sy=0, sxx=0, sxy=0, n=0;
        for (int i=0;i<m;i++){
            double x=xs[i], y=ys[i];
            sx+=x; sy+=y; sxx+=x*x; sxy+=x*y; n++;
        }
        double D = sxx*n - sx*sx;
        // All x equal gives D ≈ 0, and that is reported as linear.
        if (Math.abs(D) < 1e-18) return true; // dọc: thực chất là “thẳng” trong tham số hóa khác
        double a = (sxy*n - sx*sy)/D;
        double b = (sy - a*sx)/n;
        // RMSE
        double se=0;
        for (int i=0;i<m;i++){
            double r = ys[i] - (a*xs[i] + b);
            se += r*r;
        }
        double rmse = Math.sqrt(se/n);
        return rmse <= tol;
    }

    private static Double rootOfDerivativeByBisection(CompiledExpr expr, double a, double b) {
        // Tìm gốc của y'(x) = (y(x+h)-y(x-h))/(2h) bằng bisection
        final double EPS = 1e-6;
        try {
            double fa = deriv(expr, a), fb = deriv(expr, b);
            if (!Double.isFinite(fa) || !Double.isFinite(fb) || fa*fb > 0) return null;
            double lo=a, hi=b, flo=fa;
            for (int it=0; it<40; it++){
                double mi = 0.5*(lo+hi);
                double fm = deriv(expr, mi);
                if (!Double.isFinite(fm)) return null;
                // Stops when the bracket is under 1e-6 in absolute x, or after 40 halvings.
                if (Math.abs(hi-lo) < EPS) return mi;
                if (flo*fm <= 0){ hi=mi; } else { lo=mi; flo=fm; }
            }
            return 0.5*(lo+hi);
        } catch (Exception e) { return null; }
    }

    private static double deriv(CompiledExpr expr, double x) throws Exception {
        // The step grows with |x| to avoid cancellation. Example: x = 0 gives 1e-5 and x = 100
        // gives 1.01e-4.
        double h = Math.max(1e-5, (Math.abs(x) + 1) * 1e-6);
        double y2 = expr.eval(x + h, 0);
        double y1 = expr.eval(x - h, 0);
        return (y2 - y1) / (2 * h);
    }

    @Override public void surfaceCreated(SurfaceHolder h) { redrawOnce(); }
    @Override public void surfaceChanged(SurfaceHolder h, int f, int w, int hgt) { redrawOnce(); }
    @Override public void surfaceDestroyed(SurfaceHolder h) {
        if (maskBmp != null) { maskBmp.recycle(); maskBmp = null; }
    }
}
