/*
 * Builds two expression editors, f(X) and g(X), and a table of their values. Keypad callbacks go
 * to the editor at index current, which changes when a row is tapped or on next and previous. The
 * show button reads start, end and step as expressions and works out how many rows to build. It
 * then puts each X into every function through UtilsCalc, loads the rows into the list adapter and
 * shows the content layout; the hide button hides it again.
 */
package com.calnera.calculator580pro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.ban_phim.KeyBoardManager;
import com.calnera.calculator580pro.ban_phim.KeyboardFull;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.dapter.AdapterContentTable;
import com.calnera.calculator580pro.enum_app.CONST;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.grapfic.DrawMath;
import com.calnera.calculator580pro.grapfic.MyMath;
import com.calnera.calculator580pro.view.PaserValues;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Table mode: f(X) and g(X) typed with the table keypad, then X from start to end by step and the
 * values of the functions, worked out through UtilsCalc (a g(X) left empty gets no column).
 */
public class FragTable extends AdsBaseFragment implements KeyBoardManager {
    /**
     * Caps the row count: a count of 1000 or more is refused, so at most 1000 X values (count 999
     * gives i = 0..999) follow the header row.
     */
    private static final int MAX_ROWS = 1000;
    /**
     * Index 0 holds f(X) and index 1 holds g(X); myMaths keeps the same order, and current indexes
     * both arrays.
     */
    private final PaserValues[] paserValues = new PaserValues[2];
    private final MyMath[] myMaths = new MyMath[2];
    /**
     * Either 0 or 1, and set only by select, which also updates which editor is marked active.
     */
    private int current;
    private EditText edtStart, edtEnd, edtStep;
    private View layoutContent;
    private AdapterContentTable adapter;

    /**
     * Stores the table mode's id under "key_type" in the fragment's arguments.
     */
    public static FragTable newIntansce() {
        FragTable frag = new FragTable();
        Bundle args = new Bundle();
        args.putInt("key_type", TYPE_PHUONG_TRINH.TABLE.get_id());
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_table, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        int ofText = resourceBase.ofText(view.getContext());
        LinearLayout lyEquation = view.findViewById(R.id.ly_equation_table);
        int[] titles = {R.string.f_x_table, R.string.g_x_table};
        for (int i = 0; i < 2; i++) {
            View row = LayoutInflater.from(view.getContext()).inflate(R.layout.sigle_equation_table, lyEquation, false);
            ((TextView) row.findViewById(R.id.title_variable)).setText(getString(titles[i]) + " =");
            ((TextView) row.findViewById(R.id.title_variable)).setTextColor(ofText);
            myMaths[i] = row.findViewById(R.id.math_equation_table);
            // Each row gets its own holder view tagged "", shared by that row's DrawMath and
            // PaserValues.
            View holder = new View(view.getContext());
            holder.setTag("");
            myMaths[i].setDrawMath(new DrawMath(holder));
            paserValues[i] = new PaserValues(view.getContext(), holder, myMaths[i]);
            // The loop variable is copied because the click lambda needs an effectively final
            // value.
            int index = i;
            row.setOnClickListener(v -> select(index));
            lyEquation.addView(row);
        }
        // Runs only after both editors exist, because select updates both of them; f(X) starts as
        // the active one.
        select(0);
        edtStart = view.findViewById(R.id.edt_start_table);
        edtEnd = view.findViewById(R.id.edt_end_table);
        edtStep = view.findViewById(R.id.edt_step_table);
        // the labels and fields of start, end and step, on the screen's background
        ViewGroup setup = view.findViewById(R.id.ly_setup_table);
        // Casts every child to TextView, so the setup layout may hold only TextViews and
        // EditTexts.
        for (int i = 0; i < setup.getChildCount(); i++) ((TextView) setup.getChildAt(i)).setTextColor(ofText);
        layoutContent = view.findViewById(R.id.layout_content_table);
        adapter = new AdapterContentTable(new ArrayList<>());
        ((ListView) view.findViewById(R.id.lv_content_table)).setAdapter(adapter);
        view.findViewById(R.id.btn_show_table_content).setOnClickListener(v -> showTable());
        ImageView hide = view.findViewById(R.id.btn_hide_content_table);
        hide.setImageResource(resourceBase.backHis());
        hide.setOnClickListener(v -> layoutContent.setVisibility(View.GONE));
        // This fragment is the keyboard's KeyBoardManager, so key presses arrive at clickToNut,
        // clickDelete and the other callbacks below.
        KeyboardFull.keyboardTable(requireActivity(), this, view.findViewById(R.id.banphim_full));
    }

    private void select(int index) {
        current = index;
        // The chosen editor gets update(true) and the other gets update(false).
        for (int i = 0; i < 2; i++) paserValues[i].update(i == index);
    }

    @Override
    public void reDrawMath() {
        for (MyMath myMath : myMaths) myMath.postInvalidate();
    }

    private BigDecimal number(EditText edt) throws Exception {
        // The field's text is evaluated as an expression, so any parse or math failure throws, and
        // showTable reports it as an error.
        return UtilsCalc.calcResult(edt.getText().toString(), 0).calculate();
    }

    /** The table of X from start to end by step; a step of 0, or one that never reaches the end, is refused. */
    private void showTable() {
        BigDecimal start, end, step;
        try {
            start = number(edtStart);
            end = number(edtEnd);
            step = number(edtStep);
        } catch (Exception e) {
            showError();
            return;
        }
        if (step.signum() == 0) {
            showError();
            return;
        }
        // count = floor((end − start) / step) at scale 0. For example, start 0, end 1 and step 0.3
        // give floor(3.33) = 3, so the rows are X = 0, 0.3, 0.6, 0.9. Start 0, end −1 and step 2
        // give floor(−0.5) = −1, which is refused.
        BigDecimal count = end.subtract(start).divide(step, 0, RoundingMode.FLOOR);
        // A negative count means the step moves away from the end value.
        if (count.signum() < 0 || count.compareTo(BigDecimal.valueOf(MAX_ROWS)) >= 0) {
            showError();
            return;
        }
        List<String> functions = new ArrayList<>();
        List<String> header = new ArrayList<>(Arrays.asList(getString(R.string.x_hoa), getString(R.string.f_x_table)));
        functions.add(paserValues[0].getValue());
        String g = paserValues[1].getValue().replace("|", "").replace("\u25a1", "");
        if (!g.isEmpty()) {
            functions.add(g);
            header.add(getString(R.string.g_x_table));
        }
        List<List<String>> rows = new ArrayList<>();
        rows.add(header);
        // The bound is inclusive, giving count + 1 rows. Each X is start + i·step, computed fresh
        // rather than by repeated addition, so rounding does not build up along the table.
        for (int i = 0; i <= count.intValue(); i++) {
            String x = BigNumber.toString(start.add(step.multiply(BigDecimal.valueOf(i))));
            List<String> row = new ArrayList<>();
            row.add(x);
            for (String f : functions) row.add(value(f, x));
            rows.add(row);
        }
        adapter.update(rows);
        layoutContent.setVisibility(View.VISIBLE);
    }

    private static String value(String function, String x) {
        try {
            return BigNumber.toString(UtilsCalc.calcResult(UtilsCalc.calcVariable(function, x, "X"), 0).calculate());
        } catch (Exception e) {
            // A failed cell shows the exception's message, or MATH_ERROR when it has none, so one
            // bad X does not stop the rest of the table.
            return e.getMessage() == null ? UtilsCalc.MATH_ERROR : e.getMessage();
        }
    }

    @Override
    public void clickToNut(int name) {
        // Key presses edit only the editor selected by current.
        paserValues[current].clickNut(name);
    }

    @Override
    public void clickConst(CONST aconst) {
        paserValues[current].clickConstan(aconst, false);
    }

    @Override
    public void clickAc() {
        paserValues[current].resetValues();
    }

    @Override
    public void clickDelete() {
        paserValues[current].clickDelete();
    }

    @Override
    public void clickNext() {
        // Next always selects g(X), and previous always selects f(X).
        select(1);
    }

    @Override
    public void clickLeft() {
        paserValues[current].moveLeft2();
    }

    @Override
    public void clickRight() {
        paserValues[current].moveRight2();
    }

    @Override
    public void clickPrevious() {
        select(0);
    }

    @Override
    public void listenerKeyboard(boolean post) {
    }
}
