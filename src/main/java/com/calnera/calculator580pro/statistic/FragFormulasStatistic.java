/*
 * Shows a fixed reference sheet. An ArrayAdapter binds the FORMULAS table to a ListView row by
 * row; its getView fills a section heading, the formula and its description, with colors taken
 * from resourceBase. newInstance stores the title string id in the arguments, and onResume reads
 * it back to set the title. While resumed, the fragment registers itself with MainActivity and
 * turns setBackPree on; onPause turns it off again. The back icon calls clickBackPress.
 */
package com.calnera.calculator580pro.statistic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.fragments.AdsBaseFragment;
import com.calnera.calculator580pro.ui.MainActivity;

/**
 * The formulas the statistics screens compute: one-variable data, grouped data and the seven
 * regression models of two-variable data.
 */
public class FragFormulasStatistic extends AdsBaseFragment implements View.OnClickListener {

    /**
     * Argument key for the title string resource id, written by newInstance and read in onResume.
     */
    private static final String KEY_TITLE = "title";

    /**
     * Rows of {section title (or null), formula, description}.
     */
    private static final String[][] FORMULAS = {
            {"One-variable data", "n = f₁ + f₂ + … + fₖ", "Number of values (sum of the frequencies)"},
            {null, "x̄ = (f₁x₁ + f₂x₂ + … + fₖxₖ) / n", "Mean"},
            {null, "Q₂ = x[(n + 1)/2] (n odd);  (x[n/2] + x[n/2 + 1]) / 2 (n even)", "Median of the values in ascending order, x[i] the i-th"},
            {null, "Q₁, Q₃", "Medians of the lower and upper halves (the median itself left out when n is odd)"},
            {null, "R = Max − Min;  RQ = Q₃ − Q₁", "Range and interquartile range"},
            {null, "s² = [f₁(x₁ − x̄)² + … + fₖ(xₖ − x̄)²] / n", "Variance"},
            {null, "s = √s²", "Standard deviation"},
            {null, "k = ∛(2n);  h = (Max − Min) / k", "Classes of the grouped distribution: number and width"},
            {"Grouped data [aᵢ; aᵢ₊₁)", "xᵢ = (aᵢ + aᵢ₊₁) / 2", "Midpoint of class i"},
            {null, "x̄ = (m₁x₁ + m₂x₂ + … + mₖxₖ) / n", "Mean (mᵢ the frequency of class i, n = m₁ + … + mₖ)"},
            {null, "Mₑ = aₚ + [n/2 − (m₁ + … + mₚ₋₁)] / mₚ × (aₚ₊₁ − aₚ)", "Median; class p is the first whose cumulative frequency exceeds n/2"},
            {null, "Q₁ = aₚ + [n/4 − (m₁ + … + mₚ₋₁)] / mₚ × (aₚ₊₁ − aₚ)", "First quartile; class p passes n/4"},
            {null, "Q₃ = aₚ + [3n/4 − (m₁ + … + mₚ₋₁)] / mₚ × (aₚ₊₁ − aₚ)", "Third quartile; class p passes 3n/4"},
            {null, "Mₒ = aⱼ + (mⱼ − mⱼ₋₁) / [(mⱼ − mⱼ₋₁) + (mⱼ − mⱼ₊₁)] × h", "Mode; class j has the highest frequency, h its width"},
            {null, "d̄ = [m₁|x₁ − x̄| + … + mₖ|xₖ − x̄|] / n", "Mean absolute deviation"},
            {null, "s² = [m₁(x₁ − x̄)² + … + mₖ(xₖ − x̄)²] / n  (or / (n − 1))", "Variance, population (sample)"},
            {null, "CV = s / x̄ × 100%", "Coefficient of variation (s of the sample)"},
            {"Two-variable data", "x̄ = Σfx / Σf;  ȳ = Σfy / Σf", "Means"},
            {null, "σₓ² = Σf(x − x̄)² / Σf;  sₓ² = Σf(x − x̄)² / (Σf − 1)", "Population and sample variance (the same for y)"},
            {null, "r = [Σfxy − ΣfxΣfy / Σf] / [(Σf − 1) sₓ s_y]", "Correlation coefficient"},
            {null, "a·Σf + b·Σfx = Σfy;  a·Σfx + b·Σfx² = Σfxy", "Least squares: normal equations of y = a + bx"},
            {"Regression models", "y = a + bx", "Linear"},
            {null, "y = a + bx + cx²", "Quadratic: normal equations in Σfx, Σfx², Σfx³, Σfx⁴, Σfy, Σfxy, Σfx²y"},
            {null, "y = a + b·ln x", "Logarithmic: linear in ln x"},
            {null, "y = a·eᵇˣ", "e exponential: ln y = ln a + bx"},
            {null, "y = a·bˣ", "ab exponential: ln y = ln a + x·ln b"},
            {null, "y = a·xᵇ", "Power: ln y = ln a + b·ln x"},
            {null, "y = a + b/x", "Inverse: linear in 1/x"}
    };

    public static FragFormulasStatistic newInstance(int title) {
        FragFormulasStatistic frag = new FragFormulasStatistic();
        Bundle args = new Bundle();
        args.putInt(KEY_TITLE, title);
        // key_type holds TYPE_PHUONG_TRINH.KEYBOARD's id, the same value that
        // FragGraphRegression.newInstance stores.
        args.putInt("key_type", TYPE_PHUONG_TRINH.KEYBOARD.get_id());
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_formulas_statistic, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        // The text color is read once here and captured by the adapter, so a theme change shows
        // only after the view is built again.
        int ofText = resourceBase.ofText(MainApplication.getInstance().getContext());
        ImageView btnBack = view.findViewById(R.id.back_statistic);
        btnBack.setImageResource(resourceBase.backBar());
        btnBack.setOnClickListener(this);
        ListView lvFormulas = view.findViewById(R.id.lv_formulas_statistic);
        // The adapter is given the equation view id, so super.getView writes each item's toString
        // there. getView then overwrites it with the formula text. Each FORMULAS row must hold
        // three entries, because indices 0 to 2 are read.
        lvFormulas.setAdapter(new ArrayAdapter<String[]>(view.getContext(), R.layout.sigle_statistic_formulas,
                R.id.tv_equation_statistic, FORMULAS) {
            @NonNull
            @Override
            public View getView(int position, View row, @NonNull ViewGroup parent) {
                // super.getView reuses row when it is not null and otherwise inflates
                // sigle_statistic_formulas. Every field below is set again either way, so a
                // recycled row never keeps a heading that belongs to another row.
                row = super.getView(position, row, parent);
                String[] item = FORMULAS[position];
                TextView title = row.findViewById(R.id.title_statistic_formulas);
                // A null first entry marks a row inside a section, and the heading is removed from
                // the layout instead of left blank. Example: row 0 shows "One-variable data" above
                // n = …, while row 1 shows only the mean.
                title.setVisibility(item[0] == null ? View.GONE : View.VISIBLE);
                title.setText(item[0]);
                title.setTextColor(ofText);
                TextView equation = row.findViewById(R.id.tv_equation_statistic);
                equation.setText(item[1]);
                equation.setTextColor(ofText);
                TextView description = row.findViewById(R.id.tv_description_statistic);
                description.setText(item[2]);
                // Descriptions use a second theme color, fetched for each row from the parent's
                // context.
                description.setTextColor(resourceBase.getColor5(parent.getContext()));
                return row;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity act = getActivity();
        // The casts require the host to be MainActivity. setmFragBase hands it this fragment, and
        // setBackPree(true) is set while the fragment is on screen.
        if (act != null) {
            ((MainActivity) act).setmFragBase(this);
            ((MainActivity) act).setBackPree(true);
        }
        Bundle args = getArguments();
        // With no arguments, or no title among them, the title is R.string.empty.
        setTitle(args == null ? R.string.empty : args.getInt(KEY_TITLE, R.string.empty));
    }

    @Override
    public void onPause() {
        Activity act = getActivity();
        // setBackPree is set to false before super.onPause, which undoes what onResume set.
        if (act != null) {
            ((MainActivity) act).setBackPree(false);
        }
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        // Only the back icon has this listener.
        if (view.getId() == R.id.back_statistic) {
            clickBackPress();
        }
    }

    @Override
    public void reDrawMath() {

    }
}
