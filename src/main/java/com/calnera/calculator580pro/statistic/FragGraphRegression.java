/*
 * Draws one regression model. newInstance packs the model's string id and the values a, b and the
 * fourth value as plain decimal strings. processCreateView parses them back, prints them and
 * passes them to ChartRegression as doubles. getPoints takes the data points from the two-variable
 * table stored as JSON in PreferenceApp and read with Gson. valueOf picks the model's formula from
 * the string id, and ChartRegression samples that formula, scales points and curve into the view,
 * and draws axes, curve and points.
 */
package com.calnera.calculator580pro.statistic;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.fragments.AdsBaseFragment;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.statistic.model.ModelDataXY;
import com.calnera.calculator580pro.ui.MainActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The fitted curve of the chosen regression model (statistic_2_var_1..7) over the data points of
 * the two-variable table, which FragTwoValueStatistic saves just before opening this screen. The
 * fourth value is c for y = a + bx + cx², and r for the other models.
 */
public class FragGraphRegression extends AdsBaseFragment implements View.OnClickListener {

    /**
     * Argument keys. KEY_R holds the fourth value whatever the model is.
     */
    private static final String KEY_TYPE = "type", KEY_A = "a", KEY_B = "b", KEY_R = "r";
    /**
     * Preference key of the two-variable table, stored as a JSON list of ModelDataXY.
     */
    private static final String SAVE_WORK_STATIC_2_VARIABLES = "save_work_static_2_variables";

    public static FragGraphRegression newInstance(int typeStringId, BigDecimal a, BigDecimal b, BigDecimal r) {
        FragGraphRegression frag = new FragGraphRegression();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, typeStringId);
        // Values are stored as plain decimal text, for example 1E+3 as "1000", and parsed back
        // with new BigDecimal in processCreateView.
        args.putString(KEY_A, a.toPlainString());
        args.putString(KEY_B, b.toPlainString());
        args.putString(KEY_R, r.toPlainString());
        args.putInt("key_type", TYPE_PHUONG_TRINH.KEYBOARD.get_id());
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_graph_statistic, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        // requireArguments throws if the fragment was created without newInstance's bundle.
        Bundle args = requireArguments();
        int type = args.getInt(KEY_TYPE);
        BigDecimal a = new BigDecimal(args.getString(KEY_A));
        BigDecimal b = new BigDecimal(args.getString(KEY_B));
        BigDecimal r = new BigDecimal(args.getString(KEY_R));
        int ofText = resourceBase.ofText(MainApplication.getInstance().getContext());

        ImageView btnBack = view.findViewById(R.id.back_statistic);
        btnBack.setImageResource(resourceBase.backBar());
        btnBack.setOnClickListener(this);

        TextView tvEquation = view.findViewById(R.id.equation_title_statistic);
        // type is a string resource id, so setText shows the model's name.
        tvEquation.setText(type);
        // Only the quadratic model labels the fourth value c. Example: a linear fit shows a =, b =
        // and r =.
        String[] texts = {"a = " + Utils.myFormat(a), "b = " + Utils.myFormat(b),
                (type == R.string.statistic_2_var_2 ? "c = " : "r = ") + Utils.myFormat(r)};
        int[] ids = {R.id.graph_tva, R.id.graph_tvb, R.id.graph_tvc};
        for (int i = 0; i < ids.length; i++) {
            TextView tv = view.findViewById(ids[i]);
            tv.setText(texts[i]);
            tv.setTextColor(ofText);
        }
        tvEquation.setTextColor(ofText);

        ChartRegression chart = view.findViewById(R.id.view_statis_line);
        // The coefficients become doubles only for drawing; the labels above were built from the
        // BigDecimal values.
        chart.setData(type, a.doubleValue(), b.doubleValue(), r.doubleValue(), getPoints(), ofText);
        TextView tvPoints = view.findViewById(R.id.graph_tvd);
        // Counts only the rows getPoints kept, not every row of the table.
        tvPoints.setText("n = " + chart.points.size());
        tvPoints.setTextColor(ofText);
    }

    /**
     * The rows of the saved table whose x and y are both given, as (x, y).
     */
    private List<double[]> getPoints() {
        List<double[]> points = new ArrayList<>();
        String s = PreferenceApp.getInstance().getString(SAVE_WORK_STATIC_2_VARIABLES, "");
        // With no saved table there are no points, and the chart then uses the default x range of
        // −1 to 1.
        if (s.isEmpty()) return points;
        List<ModelDataXY> list = new Gson().fromJson(s, new TypeToken<List<ModelDataXY>>() {}.getType());
        for (ModelDataXY data : list) {
            String x = data.getValueX(), y = data.getValueY();
            // A row is skipped when x or y is null or blank. Example: rows (1, 2), (3, "") and (4,
            // 5) give two points.
            if (x != null && !x.trim().isEmpty() && y != null && !y.trim().isEmpty()) {
                points.add(new double[]{UtilsStatistic.getKetQua(x).doubleValue(), UtilsStatistic.getKetQua(y).doubleValue()});
            }
        }
        return points;
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity act = getActivity();
        if (act != null) {
            ((MainActivity) act).setmFragBase(this);
            ((MainActivity) act).setBackPree(true);
        }
    }

    @Override
    public void onPause() {
        Activity act = getActivity();
        if (act != null) {
            ((MainActivity) act).setBackPree(false);
        }
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_statistic) {
            clickBackPress();
        }
    }

    @Override
    public void reDrawMath() {

    }

    /**
     * y of the model at x (NaN where the model is not defined).
     */
    static double valueOf(int type, double a, double b, double c, double x) {
        // The first id that matches decides the model, and only the quadratic reads c. The
        // logarithmic and power models need x > 0 and the inverse needs x ≠ 0; outside that range
        // NaN marks a gap that onDraw skips. Example: quadratic with a = 1, b = 2, c = 3, x = 2
        // gives 1 + 4 + 12 = 17.
        if (type == R.string.statistic_2_var_2) return a + b * x + c * x * x;
        if (type == R.string.statistic_2_var_3) return x > 0 ? a + b * Math.log(x) : Double.NaN;
        if (type == R.string.statistic_2_var_4) return a * Math.exp(b * x);
        if (type == R.string.statistic_2_var_5) return a * Math.pow(b, x);
        if (type == R.string.statistic_2_var_6) return x > 0 ? a * Math.pow(x, b) : Double.NaN;
        if (type == R.string.statistic_2_var_7) return x != 0 ? a + b / x : Double.NaN;
        // Linear serves statistic_2_var_1 and any id not matched above.
        return a + b * x;
    }

    /**
     * Axes, the data points and the fitted curve, scaled so that the points (and the curve over
     * their x range) fit the view with a margin.
     */
    public static class ChartRegression extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Replaced by setData. It starts empty, so a draw before any data uses the default ranges.
         */
        private List<double[]> points = new ArrayList<>();
        private int type;
        /**
         * c holds the fourth value, and only valueOf's quadratic model reads it.
         */
        private double a, b, c;
        private int color;

        public ChartRegression(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * Keeps the list it is given rather than a copy, and invalidate schedules a redraw.
         */
        void setData(int type, double a, double b, double c, List<double[]> points, int color) {
            this.type = type;
            this.a = a;
            this.b = b;
            this.c = c;
            this.points = points;
            this.color = color;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth(), h = getHeight();
            // Nothing is drawn until layout has given the view a size.
            if (w == 0 || h == 0) return;
            // The x range spans the points' smallest and largest x, or −1 to 1 when there are no
            // points.
            double minX = -1, maxX = 1;
            if (!points.isEmpty()) {
                minX = maxX = points.get(0)[0];
                for (double[] p : points) {
                    minX = Math.min(minX, p[0]);
                    maxX = Math.max(maxX, p[0]);
                }
            }
            // A zero span, from a single x or all x equal, is widened to 2 so the scaling below
            // never divides by zero; then 10% is added on each side. Example: x from 1 to 5 gives
            // span 4 and a range of 0.6 to 5.4. All x = 3 gives 2.8 to 3.2.
            double spanX = maxX - minX == 0 ? 2 : maxX - minX;
            minX -= spanX * 0.1;
            maxX += spanX * 0.1;
            // The curve is sampled at 201 evenly spaced x across the widened range, both ends
            // included.
            int steps = 200;
            double[] curve = new double[steps + 1];
            double minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
            for (int i = 0; i <= steps; i++) {
                curve[i] = valueOf(type, a, b, c, minX + (maxX - minX) * i / steps);
            }
            // With points, the y range comes from the points alone, so the curve may run outside
            // the view. The curve sets the range only when there are no points, and then NaN and
            // infinite samples are ignored.
            for (double[] p : points) {
                minY = Math.min(minY, p[1]);
                maxY = Math.max(maxY, p[1]);
            }
            if (points.isEmpty()) {
                for (double y : curve) {
                    if (!Double.isNaN(y) && !Double.isInfinite(y)) {
                        minY = Math.min(minY, y);
                        maxY = Math.max(maxY, y);
                    }
                }
            }
            // minY still above maxY means no finite value was found, and −1 to 1 is used.
            if (minY > maxY) {
                minY = -1;
                maxY = 1;
            }
            // The same zero guard as for x, then 15% is added on each side. Example: y from 2 to
            // 10 gives 0.8 to 11.2.
            double spanY = maxY - minY == 0 ? 2 : maxY - minY;
            minY -= spanY * 0.15;
            maxY += spanY * 0.15;
            float density = getResources().getDisplayMetrics().density;
            final double x0 = minX, x1 = maxX, y0 = minY, y1 = maxY;
            // Linear maps from data to pixels. Y is flipped because canvas y grows downward.
            // Example: with a y range of 0.8 to 11.2 and h = 520, y = 6 lands at 520 − 5.2/10.4 ×
            // 520 = 260.
            java.util.function.DoubleUnaryOperator sx = x -> (x - x0) / (x1 - x0) * w;
            java.util.function.DoubleUnaryOperator sy = y -> h - (y - y0) / (y1 - y0) * h;

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
            paint.setAlpha(120);
            paint.setStrokeWidth(density);
            // An axis is drawn only when zero lies strictly inside the range, in the text color at
            // reduced alpha.
            if (x0 < 0 && x1 > 0) canvas.drawLine((float) sx.applyAsDouble(0), 0, (float) sx.applyAsDouble(0), h, paint);
            if (y0 < 0 && y1 > 0) canvas.drawLine(0, (float) sy.applyAsDouble(0), w, (float) sy.applyAsDouble(0), paint);

            paint.setAlpha(255);
            paint.setColor(0xff1e88e5);
            paint.setStrokeWidth(2 * density);
            Path path = new Path();
            boolean open = false;
            for (int i = 0; i <= steps; i++) {
                double y = curve[i];
                // A NaN, an infinite value or a sample more than 100 y-spans from the bottom
                // breaks the path. The next valid sample then starts a new segment with moveTo.
                // For y = a + b/x this keeps the two branches from being joined across x = 0.
                if (Double.isNaN(y) || Double.isInfinite(y) || Math.abs(y - y0) > 100 * (y1 - y0)) {
                    open = false;
                    continue;
                }
                float px = (float) sx.applyAsDouble(minX + (maxX - minX) * i / steps);
                float py = (float) sy.applyAsDouble(y);
                if (open) path.lineTo(px, py);
                else path.moveTo(px, py);
                open = true;
            }
            canvas.drawPath(path, paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xffe53935);
            // Points are drawn last so they sit on top of the curve, as filled circles with a
            // radius of 4 dp.
            for (double[] p : points) {
                canvas.drawCircle((float) sx.applyAsDouble(p[0]), (float) sy.applyAsDouble(p[1]), 4 * density, paint);
            }
        }
    }
}
