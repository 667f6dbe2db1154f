/*
 * The standard calculator. processCreateView builds the keyboard from KEYS, tagging each button
 * with its string resource id, and onClick edits the state by that id and then redraws. The state
 * is text (the calculation in display characters), result (the last value or an error message) and
 * isResult (a good result is on show). Keys use isResult to decide whether to start over or to
 * continue from the result. calculate() evaluates through UtilsCalc and stores each success in
 * StandHistoryDB. The memory lives in Values.M and is shared through static methods with
 * FragHistoryStand. The tax dialog keeps the rate and the brackets in PreferenceApp.
 */
package com.calnera.calculator580pro.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.csdl.StandHistoryDB;
import com.calnera.calculator580pro.dapter.AdapterTaxableIncome;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.enum_app.Values;
import com.calnera.calculator580pro.grapfic.DrawMath;
import com.calnera.calculator580pro.grapfic.MyMath;
import com.calnera.calculator580pro.model.HistoryStand;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.model.TaxModel;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.ui.MainActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The standard calculator: the keys build a plain calculation (digits, + - × ÷, %, √ as ⪱…⪲),
 * = works it out through UtilsCalc and keeps it in the standard history. M+ M- MR use the
 * calculator's memory M; TAX+ / TAX- add or take out the tax at the rate of dialog_tax, which also
 * works out the income tax by brackets.
 */
public class FragStand extends AdsBaseFragment implements View.OnClickListener {
    /**
     * Preference key for the TAX+/TAX- rate, saved as a decimal string; rate() defaults it to
     * "10".
     */
    private static final String KEY_RATE = "tax_rate_stand";
    /**
     * Preference key for the brackets, in the "start,end,rate;…" form that saveBrackets writes.
     */
    private static final String KEY_BRACKETS = "list_tax";
    /** Monthly income-tax brackets in millions (start, end, rate); the last has no end. */
    private static final String DEFAULT_BRACKETS = "0,5,5;5,10,10;10,18,15;18,32,20;32,52,25;52,80,30;80,80,35";
    /**
     * CAN opens a root and CAN_END closes it. √ inserts them as a pair, and DEL removes them as a
     * pair.
     */
    private static final char CAN = '\u2ab1', CAN_END = '\u2ab2';
    /**
     * The four binary operators. An operator key replaces one of these at the end of the text, and
     * ± uses them to tell a sign from a subtraction.
     */
    private static final String DAU = "+-\u00d7\u00f7";
    /**
     * Each inner array is one keyboard row, left to right. The last row has three keys, but = gets
     * weight 3, so the weights add up to 5 as in the other rows.
     */
    private static final int[][] KEYS = {
            {R.string.his_stard, R.string.tax, R.string.tax_tru, R.string.tax_cong, R.string.ac},
            {R.string.mr_stard, R.string.m_cong_stard, R.string.m_tru_stard, R.string.can_stard, R.string.del},
            {R.string.bay, R.string.tam, R.string.chin, R.string.chia, R.string.phan_tram},
            {R.string.bon, R.string.nam, R.string.sau, R.string.nhan, R.string.cong_tru},
            {R.string.mot, R.string.hai, R.string.ba, R.string.tru, R.string.cong},
            {R.string.khong, R.string.cham, R.string.bang}};

    /** A calculation the history sends back to be edited. */
    static String textEdit;

    /**
     * The calculation in display characters (×, ÷, root marks), given to UtilsCalc as it stands.
     */
    private String text = "";
    /**
     * Either a BigNumber string or an error message; reDrawMath formats it for display.
     */
    private String result = "";
    /**
     * True only after a successful calculation; an error leaves it false so the text can still be
     * edited.
     */
    private boolean isResult;
    private MyMath mathCalculation, mathKetQua;

    public static FragStand newInstance() {
        FragStand frag = new FragStand();
        Bundle args = new Bundle();
        args.putInt("key_type", TYPE_PHUONG_TRINH.STAND_CALCULATOR.get_id());
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_stand, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        mathCalculation = view.findViewById(R.id.draw_calculation_stand);
        mathKetQua = view.findViewById(R.id.draw_ketqua_stand);
        LinearLayout keyboard = view.findViewById(R.id.keyboard_stand);
        Context context = view.getContext();
        for (int[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            keyboard.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            for (int id : row) {
                TextView nut = new TextView(context);
                nut.setGravity(Gravity.CENTER);
                // The TAX+ and TAX- labels are the tax text upper-cased with Locale.ROOT, followed
                // by the key's own text.
                nut.setText(id == R.string.tax_cong || id == R.string.tax_tru
                        ? getString(R.string.tax).toUpperCase(Locale.ROOT) + getString(id) : getString(id));
                nut.setTextColor(resourceBase.ofText(context));
                nut.setBackgroundResource(resourceBase.getNut());
                // onClick casts this tag back to an int, so every button must carry its resource
                // id.
                nut.setTag(id);
                nut.setOnClickListener(this);
                // The key's width share in its row: 3 for =, 1 for the others.
                line.addView(nut, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, id == R.string.bang ? 3 : 1));
            }
        }
        // A calculation sent from the history is taken once and then cleared, so it is not applied
        // again.
        if (textEdit != null) {
            text = textEdit;
            isResult = false;
            textEdit = null;
        }
        reDrawMath();
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        if (activity instanceof MainActivity) ((MainActivity) activity).setmFragBase(this);
    }

    @Override
    public void reDrawMath() {
        // both lines lie on the screen's background, as the history's rows do (ofTextCalculation and
        // ofTextResult are for the scientific display)
        DrawMath drawCalculation = new DrawMath();
        drawCalculation.setText(text);
        drawCalculation.setColorOfText(resourceBase.ofCalculationInHis(mathCalculation.getContext()));
        mathCalculation.setDrawMath(drawCalculation);
        DrawMath drawKetQua = new DrawMath();
        // Results longer than 16 characters go through Utils.myFormat, shorter ones through
        // Utils.myFomatNoneDigit.
        drawKetQua.setText(result.length() > 16 ? Utils.myFormat(result) : Utils.myFomatNoneDigit(result));
        drawKetQua.setColorOfText(resourceBase.ofResultInHis(mathKetQua.getContext()));
        mathKetQua.setDrawMath(drawKetQua);
    }

    @Override
    public void onClick(View view) {
        int id = (int) view.getTag();
        String key = getString(id);
        if (id == R.string.bang) {
            // = evaluates the text itself, so pressing = again evaluates it again and adds a
            // second history row.
            calculate(text);
        } else if (id == R.string.ac) {
            text = "";
            result = "";
            isResult = false;
        } else if (id == R.string.del) {
            clickDelete();
        } else if (id == R.string.his_stard) {
            ((MainActivity) requireActivity()).clickHistoryStand();
        } else if (id == R.string.tax) {
            showDialogTax();
        } else if (id == R.string.tax_cong || id == R.string.tax_tru) {
            // The value is the current result, or the text evaluated now; null means an error was
            // already shown.
            String value = value();
            if (value != null) {
                String rate = rate();
                // With value V and rate R, TAX+ builds V×(100+R)÷100 and TAX- builds
                // V×100÷(100+R). For example, with R = 10: 200 becomes 220, and 220 becomes 200.
                // Either way it is calculated and saved like =.
                calculate(id == R.string.tax_cong ? value + "\u00d7(100+" + rate + ")\u00f7100" : value + "\u00d7100\u00f7(100+" + rate + ")");
            }
        } else if (id == R.string.m_cong_stard || id == R.string.m_tru_stard) {
            String value = value();
            // M+ adds and M- subtracts the shown value. On an error the value is null and the
            // memory stays unchanged.
            if (value != null) addMemory(new BigDecimal(value), id == R.string.m_tru_stard);
        } else if (id == R.string.mr_stard) {
            startNumber();
            // The number at the end of the text is replaced by the memory; for example "12+3" with
            // M = 5 becomes "12+5". After a result, the text starts empty and becomes just the
            // memory value.
            text = text.substring(0, lastNumberStart()) + BigNumber.toString(memory());
        } else if (id == R.string.can_stard) {
            // √ continues from a shown result and wraps the trailing number: "2+9" becomes "2+"
            // CAN "9" CAN_END. Nothing happens when no number ends the text.
            if (isResult) text = result;
            isResult = false;
            int start = lastNumberStart();
            if (start < text.length()) text = text.substring(0, start) + CAN + text.substring(start) + CAN_END;
        } else if (id == R.string.cong_tru) {
            if (isResult) text = result;
            isResult = false;
            int start = lastNumberStart();
            // A '-' right before the last number is removed only when it is a sign, that is at the
            // very start or right after an operator. For example "5×-3" becomes "5×3" and "-3"
            // becomes "3". In "5-3" the '-' is a subtraction, so a sign is added instead, giving
            // "5--3".
            if (start > 0 && text.charAt(start - 1) == '-' && (start == 1 || DAU.indexOf(text.charAt(start - 2)) >= 0)) {
                text = text.substring(0, start - 1) + text.substring(start);
            } else if (start < text.length() || text.isEmpty()) {
                text = text.substring(0, start) + "-" + text.substring(start);
            }
        } else if (DAU.contains(key) || id == R.string.phan_tram) {
            if (isResult) text = result;
            isResult = false;
            // An operator typed first works on an implicit 0, so × gives "0×".
            if (text.isEmpty()) text = "0";
            // A trailing operator is replaced by the new one, for example "5+" then × gives "5×".
            // % is never replaced, and it is simply appended.
            if (id != R.string.phan_tram && DAU.indexOf(text.charAt(text.length() - 1)) >= 0) {
                text = text.substring(0, text.length() - 1);
            }
            text += key;
        } else {
            // Digits and the decimal point are appended, starting fresh after a result.
            startNumber();
            text += key;
        }
        // The display is redrawn after every key, including keys that changed nothing.
        reDrawMath();
    }

    /** A number typed after a result starts a new calculation. */
    private void startNumber() {
        if (isResult) {
            text = "";
            isResult = false;
        }
    }

    /** Where the number at the end of the calculation starts (its length when there is none). */
    private int lastNumberStart() {
        // Scans back over digits and '.': "12+3.5" gives 3, "12+" gives 3 (its length) and ""
        // gives 0. A CAN_END also stops the scan, so after a closed root this returns the length.
        int i = text.length();
        while (i > 0 && (Character.isDigit(text.charAt(i - 1)) || text.charAt(i - 1) == '.')) i--;
        return i;
    }

    /** DEL drops the last character; a root's end takes its start with it. */
    private void clickDelete() {
        // While a result is shown, DEL does nothing; the result stays until another key replaces
        // it.
        if (isResult || text.isEmpty()) return;
        int end = text.length() - 1;
        if (text.charAt(end) == CAN_END) {
            // depth counts the closing marks passed, so the CAN removed is the one that pairs with
            // the last CAN_END. For example, CAN CAN 4 CAN_END CAN_END loses its outer pair and
            // keeps CAN 4 CAN_END.
            int depth = 0;
            for (int i = end; i >= 0; i--) {
                if (text.charAt(i) == CAN_END) depth++;
                else if (text.charAt(i) == CAN && --depth == 0) {
                    text = text.substring(0, i) + text.substring(i + 1, end);
                    return;
                }
            }
        }
        // This is also reached when no matching CAN is found, in which case only the last
        // character goes.
        text = text.substring(0, end);
    }

    /** The value shown: the result, or what the calculation gives now (null on an error). */
    private String value() {
        // A shown result is used as it stands. Otherwise the text is evaluated without changing
        // text or history.
        if (isResult) return result;
        try {
            return BigNumber.toString(UtilsCalc.calcResult(text, 0).calculate());
        } catch (Exception e) {
            showError();
            return null;
        }
    }

    /** An error is shown in place of the result and leaves the calculation to be mended. */
    private void calculate(String calculation) {
        // The text is replaced first, so after TAX+ or TAX- the built calculation stays on screen
        // even when it fails.
        text = calculation;
        try {
            result = BigNumber.toString(UtilsCalc.calcResult(calculation, 0).calculate());
            // A history row is stored only on success, with the current time in milliseconds as a
            // string.
            StandHistoryDB.getInstances(getContext()).insertHistoryStand(
                    new HistoryStand(calculation, result, String.valueOf(System.currentTimeMillis())));
            isResult = true;
        } catch (Exception e) {
            // The exception's message becomes the result, or UtilsCalc.MATH_ERROR when it has
            // none.
            result = e.getMessage() == null ? UtilsCalc.MATH_ERROR : e.getMessage();
            isResult = false;
        }
    }

    /**
     * Reads the memory M from Values.M(false); any failure reads as zero, so memory arithmetic
     * starts from 0.
     */
    static BigDecimal memory() {
        try {
            return Values.M(false).calculate();
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    static void addMemory(BigDecimal value, boolean tru) {
        // Stores M − value when tru is true and M + value otherwise; for example M = 5 with M- 2
        // gives 3.
        Values.M(ModelTypeNum.instanceNum(tru ? memory().subtract(value) : memory().add(value)), false);
    }

    private static String rate() {
        // The rate is text inserted into the TAX formulas; the default "10" means 10%.
        return PreferenceApp.getInstance().getString(KEY_RATE, "10");
    }

    // ---- dialog_tax: the tax rate of TAX+ / TAX-, and the income tax by brackets ----

    private void showDialogTax() {
        Context context = requireContext();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_tax);
        EditText edtRate = dialog.findViewById(R.id.edt_input_tax_rate);
        edtRate.setText(rate());
        // Tapping a suggested rate copies its text into the rate field; nothing is saved until
        // Done.
        int[] recommended = {R.id.tax_recommended1, R.id.tax_recommended2, R.id.tax_recommended3, R.id.tax_recommended4};
        for (int id : recommended) {
            TextView tv = dialog.findViewById(id);
            tv.setOnClickListener(v -> edtRate.setText(tv.getText()));
        }

        // Loaded fresh each time the dialog opens. showTax, updateList and showDialogTaxAdd all
        // read this same list object.
        List<TaxModel> list = loadBrackets();
        AdapterTaxableIncome adapter = new AdapterTaxableIncome(list, parentView);
        ListView lvTax = dialog.findViewById(R.id.lv_tax);
        lvTax.setAdapter(adapter);
        EditText edtIncome = dialog.findViewById(R.id.edt_data_input_tax);
        TextView tvResult = dialog.findViewById(R.id.tax_result);
        TextView tvAfter = dialog.findViewById(R.id.income_after_tax);
        // Income is parsed after Utils.getKquaThuc, and unparsable input clears both outputs. Each
        // bracket's tax(income) is listed by rate and added to the total. The after-tax line is
        // income − total.
        Runnable showTax = () -> {
            BigDecimal income;
            try {
                income = new BigDecimal(Utils.getKquaThuc(edtIncome.getText().toString()));
            } catch (Exception e) {
                tvResult.setText("");
                tvAfter.setText("");
                return;
            }
            StringBuilder sb = new StringBuilder();
            BigDecimal total = BigDecimal.ZERO;
            for (TaxModel tax : list) {
                BigDecimal t = tax.tax(income);
                total = total.add(t);
                sb.append(tax.getTaxPercent()).append("%: ").append(Utils.myFomatNoneDigit(BigNumber.toString(t))).append('\n');
            }
            sb.append(getString(R.string.tax)).append(": ").append(Utils.myFomatNoneDigit(BigNumber.toString(total)));
            tvResult.setText(sb);
            tvAfter.setText(getString(R.string.income_after_tax) + ": "
                    + Utils.myFomatNoneDigit(BigNumber.toString(income.subtract(total))));
        };
        edtIncome.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // The tax is recomputed on every edit of the income.
                showTax.run();
            }
        });
        adapter.setClickListener(new AdapterTaxableIncome.ItemMoreClickListener() {
            @Override
            public void clickDelete(TaxModel model) {
                List<TaxModel> data = new ArrayList<>(list);
                data.remove(model);
                adapter.update(data);
            }

            @Override
            public void clickEdit(TaxModel model) {
                showDialogTaxAdd(adapter, list, model);
            }

            @Override
            public void updateList() {
                // When the adapter reports a list change, the brackets are saved and the tax shown
                // is recomputed.
                saveBrackets(list);
                showTax.run();
            }
        });
        dialog.findViewById(R.id.add_new_tax_rate).setOnClickListener(v -> showDialogTaxAdd(adapter, list, null));
        dialog.findViewById(R.id.btn_done).setOnClickListener(v -> {
            try {
                // The rate must parse as a BigDecimal; it is trimmed and normalised through
                // BigNumber.toString before saving. A bad rate shows an error and keeps the dialog
                // open. The brackets, unlike the rate, are saved as they change.
                PreferenceApp.getInstance().putValue(KEY_RATE, BigNumber.toString(new BigDecimal(edtRate.getText().toString().trim())));
                dialog.dismiss();
            } catch (Exception e) {
                showError();
            }
        });
        dialog.show();
    }

    /** dialog_tax_add: a new bracket (old == null) or old edited; the last bracket has no end. */
    private void showDialogTaxAdd(AdapterTaxableIncome adapter, List<TaxModel> list, TaxModel old) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_tax_add);
        EditText edtStart = dialog.findViewById(R.id.input_start);
        EditText edtEnd = dialog.findViewById(R.id.edt_input_end);
        EditText edtRate = dialog.findViewById(R.id.edt_input_tax_rate);
        // Only when the last bracket is edited is its end field hidden; its end is then set equal
        // to its start.
        boolean isEnd = old != null && old.isEnd();
        dialog.findViewById(R.id.ly_end).setVisibility(isEnd ? View.GONE : View.VISIBLE);
        if (old != null) {
            edtStart.setText(old.getStartTax().toPlainString());
            edtEnd.setText(old.getEndTax().toPlainString());
            edtRate.setText(old.getTaxPercent().toPlainString());
        }
        dialog.findViewById(R.id.tax_add_result).setOnClickListener(v -> {
            try {
                BigDecimal start = new BigDecimal(edtStart.getText().toString().trim());
                // For example, a last bracket starting at 80 gets end 80, matching "80,80,35" in
                // the defaults.
                BigDecimal end = isEnd ? start : new BigDecimal(edtEnd.getText().toString().trim());
                TaxModel model = new TaxModel(start, end, new BigDecimal(edtRate.getText().toString().trim()));
                List<TaxModel> data = new ArrayList<>(list);
                model.setEnd(isEnd);
                // An edited bracket replaces the old one in place, and a new one goes just before
                // the last, so the open-ended bracket stays last.
                if (old != null) data.set(data.indexOf(old), model);
                else data.add(data.size() - 1, model);
                // The end bracket sorts last and the others sort by start; for example starts 10,
                // 0, 5 become 0, 5, 10.
                data.sort((a, b) -> a.isEnd() ? 1 : b.isEnd() ? -1 : a.getStartTax().compareTo(b.getStartTax()));
                // After sorting, the first and end flags are set again from the new positions.
                markFirstEnd(data);
                adapter.update(data);
                dialog.dismiss();
            } catch (Exception e) {
                showError();
            }
        });
        dialog.show();
    }

    /**
     * Only index 0 is marked first and only the last index is marked end; every other flag is
     * cleared.
     */
    private static void markFirstEnd(List<TaxModel> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setFirst(i == 0);
            list.get(i).setEnd(i == list.size() - 1);
        }
    }

    /** The brackets kept as "start,end,rate;…" (amounts in millions by default). */
    static List<TaxModel> loadBrackets() {
        List<TaxModel> list = new ArrayList<>();
        String saved = PreferenceApp.getInstance().getString(KEY_BRACKETS, null);
        boolean isDefault = saved == null;
        // The default amounts are in millions and are scaled, so "5,10,10" becomes 5,000,000 to
        // 10,000,000 at 10%. Saved amounts were written already scaled, so they are read with a
        // factor of 1.
        BigDecimal million = BigDecimal.valueOf(isDefault ? 1000000 : 1);
        for (String item : (isDefault ? DEFAULT_BRACKETS : saved).split(";")) {
            String[] v = item.split(",");
            // Each item needs three comma-separated numbers. The rate is never scaled.
            list.add(new TaxModel(new BigDecimal(v[0]).multiply(million), new BigDecimal(v[1]).multiply(million), new BigDecimal(v[2])));
        }
        markFirstEnd(list);
        return list;
    }

    private static void saveBrackets(List<TaxModel> list) {
        StringBuilder sb = new StringBuilder();
        for (TaxModel tax : list) {
            if (sb.length() > 0) sb.append(';');
            // toPlainString writes no exponent form, so the text reads back through split and new
            // BigDecimal.
            sb.append(tax.getStartTax().toPlainString()).append(',').append(tax.getEndTax().toPlainString())
                    .append(',').append(tax.getTaxPercent().toPlainString());
        }
        PreferenceApp.getInstance().putValue(KEY_BRACKETS, sb.toString());
    }
}
