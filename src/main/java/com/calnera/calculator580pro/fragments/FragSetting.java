/*
 * Builds the settings screen. It colours the labels, shows the current values through showValues,
 * and gives every setting row the same click handler. Rows with a list of names open
 * showSelection, which applies the choice when the dialog closes. Numeric rows open showNumbers,
 * which applies the choice on tap. Each Chosen callback writes the preference, and showValues then
 * redraws the summaries from it. Sound, volume and calculate-while-typing apply directly in their
 * own listeners.
 */
package com.calnera.calculator580pro.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580pro.LocaleManager;
import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.dapter.AdapterSelection;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.ui.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Settings: angle unit, key sound and its volume, calculating while typing, decimals, separators,
 * significant digits, default result form and language. Each choice is written at once to the
 * preference its reader uses (Utils, MainApplication, FragScientific, Fraction).
 */
public class FragSetting extends BaseFragmentSetup implements View.OnClickListener {
    /**
     * The index matches Utils.angle(): the title shows ANGLES[Utils.angle()], and Utils.setAngle
     * gets the chosen index.
     */
    private static final int[] ANGLES = {R.string.deg, R.string.rad, R.string.grad};
    /**
     * Index 1 is shown only when "default_result" is exactly 1; any other stored value shows the
     * decimal form.
     */
    private static final int[] OUTPUTS = {R.string.default_output_Decimal, R.string.default_output_fraction};
    /**
     * Parallel to SEPARATOR_TITLES, so index i of one is titled by index i of the other; for
     * example " " goes with sep_space and "" with sep_none.
     */
    private static final String[] SEPARATORS = {",", ".", " ", ""};
    private static final int[] SEPARATOR_TITLES = {R.string.sep_comma, R.string.sep_dot, R.string.sep_space, R.string.sep_none};

    private TextView tvAngle, tvDecimals, tvDecimalSeparator, tvThousandSeparator, tvSignificand, tvDefaultOutput;
    private final PreferenceApp pref = PreferenceApp.getInstance();

    public static FragSetting newInstance() {
        FragSetting fragment = new FragSetting();
        Bundle args = new Bundle();
        args.putInt("key_type", TYPE_PHUONG_TRINH.SETTING.get_id());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.activity_setting, container, false);
    }

    @Override
    protected void processCreateView(View v) {
        v.setBackgroundResource(resourceBase.bgMain());
        int ofText = resourceBase.ofText(v.getContext());
        // Rows are found as the children of row_angle's parent, and every such child must be a
        // ViewGroup or the cast throws. Only TextViews that sit directly in a row get the text
        // colour.
        ViewGroup rows = (ViewGroup) v.findViewById(R.id.row_angle).getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (row.getChildAt(j) instanceof TextView) ((TextView) row.getChildAt(j)).setTextColor(ofText);
            }
        }
        tvAngle = v.findViewById(R.id.angle_value);
        tvDecimals = v.findViewById(R.id.summary_decimals);
        tvDecimalSeparator = v.findViewById(R.id.summary_decimal_separator);
        tvThousandSeparator = v.findViewById(R.id.summary_thousand_separator);
        tvSignificand = v.findViewById(R.id.values_sinificand);
        tvDefaultOutput = v.findViewById(R.id.default_output_value);
        for (int id : new int[]{R.id.row_angle, R.id.row_decimals, R.id.row_decimal_separator,
                R.id.row_thousand_separator, R.id.row_significand, R.id.row_default_output, R.id.changer_language_values}) {
            // All these rows share onClick, which dispatches on the view id.
            v.findViewById(id).setOnClickListener(this);
        }

        CheckBox sound = v.findViewById(R.id.sound_setting);
        // At run time the sound flag lives in MainApplication.isSoundOn, and it is saved under
        // "savestatesound". Both are updated together.
        sound.setChecked(MainApplication.getInstance().isSoundOn);
        sound.setOnCheckedChangeListener((b, checked) -> {
            MainApplication.getInstance().isSoundOn = checked;
            pref.putValue("savestatesound", checked);
        });
        SeekBar soundBar = v.findViewById(R.id.sound_bar);
        // The volume is a float from 0 to 1, and the bar shows it ×100; for example 0.35 shows as
        // 35.
        soundBar.setProgress(Math.round(Utils4.getSoundVolum() * 100));
        // The listener is added after setProgress, so setting the first position does not write
        // the preference back.
        soundBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every step of the drag applies and saves the volume, for example progress 60
                // gives 0.6.
                Utils4.setSoundVolum(progress / 100f);
                pref.putValue("soundvl", progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // touchNut runs once when the drag ends, not on every step.
                MainApplication.getInstance().touchNut();
            }
        });
        ((TextView) v.findViewById(R.id.tv_language)).setText(new java.util.Locale(LocaleManager.getLanguage()).getDisplayLanguage());
        CheckBox calcAuto = v.findViewById(R.id.toggle_calc_auto);
        // Calculating while typing is on when nothing has been saved yet.
        calcAuto.setChecked(pref.getBoolean("calc_auto", true));
        calcAuto.setOnCheckedChangeListener((b, checked) -> pref.putValue("calc_auto", checked));
        showValues();
    }

    private void showValues() {
        // Utils.angle() must return 0, 1 or 2 to index ANGLES.
        tvAngle.setText(ANGLES[Utils.angle()]);
        int decimals = Utils.decimals();
        // A negative value means automatic; for example -1 shows auto_value and 3 shows "3".
        tvDecimals.setText(decimals < 0 ? getString(R.string.auto_value) : String.valueOf(decimals));
        tvDecimalSeparator.setText(separatorTitle(Utils.decimalSeparator()));
        tvThousandSeparator.setText(separatorTitle(Utils.thousandSeparator()));
        tvSignificand.setText(String.valueOf(Utils.significand()));
        tvDefaultOutput.setText(OUTPUTS[pref.getInteger("default_result", 0) == 1 ? 1 : 0]);
    }

    private static int separatorTitle(String separator) {
        // Maps a separator to its title, for example "." gives index 1 and so sep_dot. The string
        // must be one of SEPARATORS, because indexOf gives -1 otherwise and the array access
        // throws.
        return SEPARATOR_TITLES[Arrays.asList(SEPARATORS).indexOf(separator)];
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.row_angle) {
            // The current value is passed as a title resource id, and the list items are resource
            // ids too.
            showSelection(ANGLES, ANGLES[Utils.angle()], i -> Utils.setAngle(i));
        } else if (id == R.id.row_default_output) {
            // The chosen index goes straight into "default_result": 0 for decimal, 1 for fraction.
            showSelection(OUTPUTS, OUTPUTS[pref.getInteger("default_result", 0) == 1 ? 1 : 0],
                    i -> pref.putValue("default_result", i));
        } else if (id == R.id.row_decimal_separator) {
            // Only dot and comma are offered, in this order, so the chosen index maps directly: 0
            // is "." and 1 is ",".
            int[] titles = {R.string.sep_dot, R.string.sep_comma};
            showSelection(titles, separatorTitle(Utils.decimalSeparator()), i -> {
                String decimal = i == 0 ? "." : ",";
                pref.putValue("decimal_separator", decimal);
                // One mark cannot be both separators: the thousands one gives way.
                if (decimal.equals(Utils.thousandSeparator())) pref.putValue("thousand_separator", decimal.equals(",") ? "." : ",");
            });
        } else if (id == R.id.row_thousand_separator) {
            showSelection(SEPARATOR_TITLES, separatorTitle(Utils.thousandSeparator()), i -> {
                // A thousands mark equal to the decimal one is not saved. showValues then still
                // shows the old value.
                if (!SEPARATORS[i].equals(Utils.decimalSeparator())) pref.putValue("thousand_separator", SEPARATORS[i]);
            });
        } else if (id == R.id.row_decimals) {
            // Eleven entries: "auto" and then 0 to 9. The position is decimals + 1, for example -1
            // gives position 0 and 4 gives position 5. The callback stores position − 1.
            String[] items = new String[11];
            items[0] = getString(R.string.auto_value);
            for (int i = 0; i <= 9; i++) items[i + 1] = String.valueOf(i);
            showNumbers(R.string.prefs_title_number_decimals, items, Utils.decimals() + 1,
                    i -> pref.putValue("decimals", i - 1));
        } else if (id == R.id.row_significand) {
            String[] items = new String[10];
            // Significant digits run from 6 to 15, and the position is significand − 6; for
            // example 10 gives position 4.
            for (int i = 0; i < items.length; i++) items[i] = String.valueOf(i + 6);
            showNumbers(R.string.st_significand, items, Utils.significand() - 6,
                    i -> pref.putValue("significand", i + 6));
        } else if (id == R.id.changer_language_values) {
            FragmentActivity activity = getActivity();
            // The language list is shown by the activity, and only when the host is a
            // BaseActivity.
            if (activity instanceof BaseActivity) ((BaseActivity) activity).showSelectLanguage();
        }
    }

    /**
     * The index is a position in the list shown; each caller maps it to the value it stores.
     */
    private interface Chosen {
        void choose(int index);
    }

    /** A list of the texts through AdapterSelection; the choice made is applied when it closes. */
    private void showSelection(int[] titles, int current, Chosen chosen) {
        // The titles are boxed into a List so that indexOf on the selected Integer gives back the
        // chosen position.
        List<Integer> list = new ArrayList<>();
        for (int t : titles) list.add(t);
        AdapterSelection adapter = new AdapterSelection(list, current);
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_selection);
        ListView lv = dialog.findViewById(R.id.lv_selection);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view, position, rowId) -> {
            // A tap only records the choice and closes the dialog; the choice is applied in the
            // dismiss listener.
            adapter.setCurrentSelected(list.get(position));
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btn_close_selected).setOnClickListener(view -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            // The choice is applied only when it differs from the value shown at opening and is in
            // the list. So closing without a tap changes nothing, and a tap followed by the close
            // button still applies.
            int index = list.indexOf(adapter.getCurrentSelected());
            if (adapter.getCurrentSelected() != current && index >= 0) {
                chosen.choose(index);
                showValues();
            }
        });
        dialog.show();
    }

    private void showNumbers(int title, String[] items, int current, Chosen chosen) {
        // Unlike showSelection, the choice is applied on tap and then the dialog is dismissed;
        // closing it otherwise changes nothing.
        new AlertDialog.Builder(requireContext()).setTitle(title)
                .setSingleChoiceItems(items, current, (d, which) -> {
                    chosen.choose(which);
                    showValues();
                    d.dismiss();
                }).show();
    }

    @Override
    public void reDrawMath() {}
}
