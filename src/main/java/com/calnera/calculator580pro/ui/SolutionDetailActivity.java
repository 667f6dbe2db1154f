/*
 * Shows the worked solution for one detail step. afterOnCreate reads the intent extras, builds a
 * MyMathAll view drawn through a DrawAll with a Perspective2, feeds it the text from getSolution,
 * and adds a three-line guide below it. getSolution starts from a plain "step = result" line and,
 * for power, square-root and fraction steps it can parse, swaps in an explanation and an expanded
 * line. Any parsing failure falls back to the plain line.
 */
package com.calnera.calculator580pro.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.UtilsDifferent;
import com.calnera.calculator580pro.grapfic.DrawAll;
import com.calnera.calculator580pro.grapfic.MyMathAll;
import com.calnera.calculator580pro.grapfic.Perspective2;

/**
 * The worked solution of one step of a calculation's detail, opened by DetailActivity with the
 * extras "typeDetail" (5000 power, 6000 root, 7000 fraction, 8000 function), "valueCalc" (the
 * step), "result" (its value) and "mode" (the calculator mode).
 */
public class SolutionDetailActivity extends BaseActivity {
    /**
     * These stay at 0 and "" when no extras arrive. A typeDetail of 0 matches no branch, so only
     * the plain line is shown.
     */
    private int typeDetail, mode;
    private String valueCalc = "", result = "";

    @Override
    protected void swipeScreen(int swipe, float y) {
        // A swipe code of 5 closes the screen; other codes are ignored.
        if (swipe == 5) finish();
    }

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_solution_detail);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            typeDetail = bundle.getInt("typeDetail");
            valueCalc = bundle.getString("valueCalc", "");
            result = bundle.getString("result", "");
            mode = bundle.getInt("mode");
        }
        findViewById(R.id.ac_back).setOnClickListener(v -> onBackPressed());
        LinearLayout layout = findViewById(R.id.layout_solutions2);
        LayoutInflater inflater = LayoutInflater.from(this);

        View solution = inflater.inflate(R.layout.layout_solutions_detail2, layout, false);
        MyMathAll math = solution.findViewById(R.id.solutions_detail);
        // The DrawAll is built on the view's paint and holder and sized with dimen_14. It is
        // attached with setDrawMath before its values are set.
        DrawAll drawAll = new DrawAll(math.getPaint());
        drawAll.setPerspective(new Perspective2(math.getHolder()));
        drawAll.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen_14));
        math.setDrawMath(drawAll);
        // The solution text passes through UtilsDifferent.reapleaseVietTat2 before drawing.
        drawAll.setValues(UtilsDifferent.reapleaseVietTat2(getSolution()), false);
        layout.addView(solution);

        View guide = inflater.inflate(R.layout.layout_guide_detail, layout, false);
        TextView tvGuide = guide.findViewById(R.id.tv_guide_detail);
        tvGuide.setText(getString(R.string.guide_detail_solution_1) + "\n" + getString(R.string.guide_detail_solution_2)
                + "\n" + getString(R.string.guide_detail_solution_3));
        layout.addView(guide);
    }

    /** The step as a title, then its working line by line (split by ⩚), ending at its value. */
    private String getSolution() {
        // The fallback working, kept when no branch rewrites it or when an exception is caught.
        String working = Utils.math(valueCalc + " = " + result);
        try {
            // A leading minus is split off: "-x" gives sign "-" and value "x", and the branches
            // below work on value.
            String sign = valueCalc.startsWith("-") ? "-" : "";
            String value = valueCalc.substring(sign.length());
            if (typeDetail == 5000) {
                // A power with a small whole exponent is its base multiplied by itself.
                int index = value.lastIndexOf('\u2ab5');
                String base = value.substring(0, index);
                // An exponent that is not a whole number, such as 2.5, makes parseInt throw, which
                // also keeps the plain line.
                int times = Integer.parseInt(value.substring(index + 1, value.length() - 1));
                // Only exponents from 2 to 10 are expanded. Exponent 3 on base b becomes b×b×b,
                // with each base passed through Utils.getAddNgoac; other exponents keep the plain
                // line.
                if (times >= 2 && times <= 10) {
                    StringBuilder product = new StringBuilder(Utils.getAddNgoac(base));
                    for (int i = 1; i < times; i++) product.append('\u00d7').append(Utils.getAddNgoac(base));
                    // With a leading minus the product is wrapped as -(b×b×b).
                    String p = sign.isEmpty() ? product.toString() : "-(" + product + ")";
                    working = Utils.text(Utils.getText("solution_power", "A power multiplies its base by itself, as many times as the exponent says:"))
                            + "\u2a5a" + Utils.math(valueCalc + " = " + p + " = " + result);
                }
            } else if (typeDetail == 6000 && value.charAt(0) == '\u2ab1') {
                // A square root is checked by squaring the value back.
                String radicand = value.substring(1, value.length() - 1);
                working = Utils.text(Utils.getText("solution_root", "The square root of a number is the number whose square is that number:"))
                        + "\u2a5a" + working;
                // The squared-back line is appended only when compareTo on the two calculated
                // values returns true. An exception here leaves working holding the explanation
                // without the check line.
                if (UtilsCalc.calcResult(Utils.mu(Utils.getAddNgoac(result), 2), mode).compareTo(UtilsCalc.calcResult(radicand, mode))) {
                    working += "\u2a5a" + Utils.math(Utils.mu(Utils.getAddNgoac(result), 2) + " = " + radicand);
                }
            } else if (typeDetail == 7000) {
                // A fraction is its numerator divided by its denominator.
                String[] frac = Utils4.getFrac(value, 1);
                working = Utils.text(Utils.getText("solution_frac", "A fraction is its numerator divided by its denominator:"))
                        + "\u2a5a" + Utils.math(valueCalc + " = " + sign + Utils.getAddNgoac(frac[0]) + "\u00f7"
                        + Utils.getAddNgoac(frac[1]) + " = " + result);
            }
        } catch (Exception e) {
            // A step of another form keeps the plain line.
        }
        // The step itself forms the title line, then ⩚ separates it from the working.
        return Utils.title(Utils.math(valueCalc)) + "\u2a5a" + working;
    }
}
