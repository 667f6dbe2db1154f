package com.calnera.calculator580pro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.UtilsDifferent;
import com.calnera.calculator580pro.grapfic.DrawMath;
import com.calnera.calculator580pro.grapfic.MyMathWrap;

import java.util.ArrayList;
import java.util.List;

/**
 * Calculates with one formula of a sheet. The formula string is "expr_result_in1_in2…" with
 * fractions written &lt;a⩓b&gt; (or already as ≚a_b≜): "result = expression" is drawn on top, each
 * input gets a row, and Calculate shows the result.
 */
public class FragCalculationFormulas extends AdsBaseFragment {
    private static final String KEY_CALCULATION = "calculation";

    private String expression = "", result = "";
    private final List<String> variables = new ArrayList<>();
    private final List<EditText> inputs = new ArrayList<>();
    private final List<MyMathWrap> listMath = new ArrayList<>();
    private TextView tvResult;

    public static FragCalculationFormulas newIntansce(String calculation) {
        FragCalculationFormulas frag = new FragCalculationFormulas();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CALCULATION, calculation);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_calculation_formulas, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        // The screen lies over the sheet: taps must not reach the rows below.
        view.setClickable(true);
        Bundle bundle = getArguments();
        // ⩓ is the fraction's separator; the fraction becomes the calculator's ≚num_den≜, whose
        // '_' the split below keeps inside its brackets.
        String calculation = bundle == null ? "" : String.valueOf(bundle.getString(KEY_CALCULATION));
        List<String> fields = Utils4.splitValue2(calculation.replace('\u2a53', '_')
                .replace('<', '\u225a').replace('>', '\u225c'), '_');
        expression = fields.get(0);
        if (fields.size() > 1) result = fields.get(1);
        for (int i = 2; i < fields.size(); i++) variables.add(fields.get(i));

        view.findViewById(R.id.btn_back_calculation_formulas).setOnClickListener(v -> {
            v.startAnimation(Utils.getAnimation(v.getContext(), R.anim.event_touch));
            getParentFragmentManager().popBackStack();
        });
        addMath(view.findViewById(R.id.my_math_calculation_formulas), result + " = " + expression);

        LinearLayout layoutVariable = view.findViewById(R.id.layout_variable_formulas);
        for (String variable : variables) {
            View row = LayoutInflater.from(view.getContext()).inflate(R.layout.silge_input_variable, layoutVariable, false);
            addMath(row.findViewById(R.id.title_variable), variable);
            ((TextView) row.findViewById(R.id.title_variable_input)).setTextColor(resourceBase.ofText(view.getContext()));
            EditText edt = row.findViewById(R.id.math_value_variable);
            edt.setTextColor(resourceBase.ofText(view.getContext()));
            inputs.add(edt);
            layoutVariable.addView(row);
        }
        tvResult = view.findViewById(R.id.tv_show_result_formulas);
        tvResult.setTextColor(resourceBase.ofText(view.getContext()));
        TextView btnCalculate = view.findViewById(R.id.btn_calculate_formula);
        btnCalculate.setTextColor(resourceBase.ofText(view.getContext()));
        btnCalculate.setOnClickListener(v -> calculate());
    }

    private void addMath(MyMathWrap myMath, String text) {
        DrawMath drawMath = new DrawMath();
        drawMath.setAllowsZoom(false);
        drawMath.setTextSize(Utils4.getTextSizeMain() * Utils4.getDoGiam());
        drawMath.setColorOfText(resourceBase.ofText(myMath.getContext()));
        drawMath.setText(UtilsDifferent.reapleaseVietTat2(text));
        myMath.setDrawMath(drawMath);
        listMath.add(myMath);
    }

    /** Each input in brackets in place of its name, then the calculator's value of the expression. */
    private void calculate() {
        String[] values = new String[inputs.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = inputs.get(i).getText().toString().trim();
        }
        String text;
        try {
            text = UtilsCalc.calcResult(putValues(expression, variables, values), 0).getDisplayInline();
        } catch (Exception e) {
            text = e.getMessage();
        }
        tvResult.setText(UtilsDifferent.reapleaseVietTat2(result.replace("\u2272", "").replace("\u2273", "")) + " = " + text);
    }

    /**
     * One pass over the expression: at each place the longest name that starts there is replaced
     * by "(value)", so a name inside a longer one (t in Δt, d in d≲0≳) and a value's own letters
     * stay as they are.
     */
    static String putValues(String expression, List<String> names, String[] values) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < expression.length()) {
            int best = -1;
            for (int k = 0; k < names.size(); k++) {
                String name = names.get(k);
                if (!name.isEmpty() && expression.startsWith(name, i)
                        && (best < 0 || name.length() > names.get(best).length())) best = k;
            }
            if (best < 0) {
                sb.append(expression.charAt(i++));
            } else {
                sb.append('(').append(values[best]).append(')');
                i += names.get(best).length();
            }
        }
        return sb.toString();
    }

    @Override
    public void reDrawMath() {
        for (MyMathWrap myMath : listMath) {
            myMath.getDrawMath().setTextSize(Utils4.getTextSizeMain() * Utils4.getDoGiam());
            myMath.requestLayout();
        }
    }
}
