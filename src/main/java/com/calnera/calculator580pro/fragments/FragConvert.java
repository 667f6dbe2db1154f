/*
 * Converts a value typed in one unit of a category into every unit shown below it.
 * processCreateView reads the category from the arguments, binds the "from" row, the "to" list and
 * the add button to unit popups, and fills listUnit through setUnits (for currency from the kept
 * rates, then from the network). The shared state is listUnit (the choices), from and listTo (the
 * shown units) and values (the typed text). Each change ends in update(), which redraws the "from"
 * row and makes the adapter redraw every row, so each conversion is worked out again from values
 * at draw time.
 */
package com.calnera.calculator580pro.fragments;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.volley.toolbox.StringRequest;
import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.ban_phim.KeyBoardConvert;
import com.calnera.calculator580pro.convert.Unit;
import com.calnera.calculator580pro.dapter.AdapterSpinner;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.enum_app.Values;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.my_view.PopupHelper;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.singleton.RequestQueueVolley;
import com.calnera.calculator580pro.ui.MainActivity;
import com.calnera.calculator580pro.url_app.URL;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One converter category: the value typed on KeyBoardConvert (an expression, evaluated as the
 * calculator does) in the "from" unit, and the value in each "to" unit. A "to" unit can be swapped
 * with the "from" unit, changed, copied or removed; removed units can be added again. Currency
 * rates come from the server and are kept for use offline.
 */
public class FragConvert extends AdsBaseFragment {
    /**
     * KEY_ID and KEY_TITLE are argument keys; KEY_CURRENCY is the PreferenceApp key that holds the
     * raw text of the last currency response that parsed to at least one unit.
     */
    private static final String KEY_ID = "id", KEY_TITLE = "title", KEY_CURRENCY = "currency_rates";
    private int idCategory;
    private String title;
    /**
     * listUnit holds every unit of the category and feeds the popups; listTo is the adapter's own
     * backing list, so it is changed in place and each change is followed by update().
     */
    private final List<Unit> listUnit = new ArrayList<>();
    private final List<Unit> listTo = new ArrayList<>();
    private Unit from;
    /**
     * The raw typed text, which may be an unfinished expression; it is only evaluated when rows
     * are drawn.
     */
    private String values = "";
    private TextView tvFrom, tvValuesFrom;
    private ListView lvUnitsTo;
    private ArrayAdapter<Unit> adapterTo;

    public static FragConvert newInstance(int id, String title) {
        FragConvert frag = new FragConvert();
        Bundle args = new Bundle();
        args.putInt(KEY_ID, id);
        args.putString(KEY_TITLE, title);
        args.putInt("key_type", TYPE_PHUONG_TRINH.CONVERT.get_id());
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.convert_layout, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        Bundle b = getArguments();
        if (b != null) {
            // With arguments but no id the category falls back to LENGTH; without arguments
            // idCategory stays 0 and title stays null.
            idCategory = b.getInt(KEY_ID, Unit.LENGTH);
            title = b.getString(KEY_TITLE, "");
        }
        Context context = MainApplication.getInstance().getContext();
        View lyFrom = view.findViewById(R.id.ly_from);
        lyFrom.setBackgroundResource(resourceBase.bgUnitConvert());
        tvFrom = view.findViewById(R.id.tv_from);
        tvValuesFrom = view.findViewById(R.id.tv_values_from);
        tvFrom.setTextColor(resourceBase.ofLabelConvert(context));
        tvValuesFrom.setTextColor(resourceBase.ofResultConvert(context));
        // Example: from=m and to=[cm, km]; picking km gives from=km and to=[cm, m]. Picking a unit
        // that is neither shown nor "from" appends the old "from" unit, and picking "from" itself
        // changes nothing.
        lyFrom.setOnClickListener(v -> showUnits(v, unit -> {
            // As the row swap: the old "from" unit takes the new one's place among the "to" units.
            int index = listTo.indexOf(unit);
            if (index >= 0) listTo.set(index, from);
            else if (unit != from) listTo.add(from);
            from = unit;
            update();
        }));
        lvUnitsTo = view.findViewById(R.id.lv_units_to);
        // Because the adapter is built on listTo itself, row positions are listTo indexes, and
        // showMore relies on this.
        adapterTo = new ArrayAdapter<Unit>(view.getContext(), R.layout.sigle_unit_to, R.id.label_unit_to, listTo) {
            @NonNull
            @Override
            public View getView(int position, View row, @NonNull ViewGroup parent) {
                // super.getView inflates or reuses the row and fills label_unit_to from toString;
                // the label is then overwritten with getName.
                row = super.getView(position, row, parent);
                Unit unit = listTo.get(position);
                TextView label = row.findViewById(R.id.label_unit_to);
                TextView value = row.findViewById(R.id.vl_unit_to);
                label.setText(getName(unit));
                label.setTextColor(resourceBase.ofLabelConvert(context));
                // Each row evaluates values again; it stays empty while the text is empty or does
                // not evaluate.
                value.setText(getValue(unit));
                value.setTextColor(resourceBase.ofResultConvert(context));
                return row;
            }
        };
        lvUnitsTo.setAdapter(adapterTo);
        lvUnitsTo.setOnItemClickListener((parent, row, position, id) -> showMore(row, position));
        ViewGroup btnAddUnit = view.findViewById(R.id.btn_add_unit);
        ((TextView) btnAddUnit.getChildAt(1)).setTextColor(resourceBase.ofText(context));
        // Nothing stops a unit that is already shown from being added again, so listTo may hold
        // duplicates.
        btnAddUnit.setOnClickListener(v -> showUnits(v, unit -> {
            listTo.add(unit);
            update();
        }));
        ((android.widget.ImageView) view.findViewById(R.id.ic_add_unit)).setImageResource(resourceBase.addInTable());
        new KeyBoardConvert(this, view);

        if (idCategory == Unit.CURRENCY) {
            // The kept response is parsed first so that the units show without network; with
            // nothing kept the string is empty, and loadCurrency may replace the list later.
            setUnits(Unit.getListUnitCurrency(PreferenceApp.getInstance().getString(KEY_CURRENCY, "")));
            loadCurrency();
        } else {
            setUnits(Unit.getListUnit(idCategory));
        }
    }

    /** The first unit is "from", every other one a "to" unit. */
    private void setUnits(List<Unit> units) {
        listUnit.clear();
        listUnit.addAll(units);
        listTo.clear();
        // With no units, "from" stays null, tvFrom is blank and every getValue returns "".
        from = null;
        if (!units.isEmpty()) {
            from = units.get(0);
            // addAll copies the elements of the subList view, so listTo does not depend on the
            // list that was passed in.
            listTo.addAll(units.subList(1, units.size()));
        }
        update();
    }

    /** The rates of the server replace the kept ones; without network the kept ones stay. */
    private void loadCurrency() {
        // A response is kept only when it parses to at least one unit, so an unusable reply never
        // overwrites the kept rates; setUnits then resets "from", the "to" units and any removed
        // units.
        StringRequest request = new StringRequest(URL.urlCurrency(), response -> {
            if (!Unit.getListUnitCurrency(response).isEmpty()) {
                PreferenceApp.getInstance().putValue(KEY_CURRENCY, response);
                // The rates are still stored when the fragment has already been detached; only the
                // view update is skipped.
                if (isAdded()) setUnits(Unit.getListUnitCurrency(response));
            }
        }, error -> {
            Utils.LOG_ERROR("currency: " + error);
            // The toast appears only when nothing kept could be shown, that is, when there are no
            // units at all.
            if (isAdded() && listUnit.isEmpty()) showToast(getString(R.string.check_internet));
        });
        RequestQueueVolley.getInstance(MainApplication.getInstance().getContext()).addToRequestQueue(request);
    }

    /** A key of KeyBoardConvert (its string id). */
    public void touchNut(int nut) {
        // Example: "12" with del gives "1", and ba_khong then gives "1000"; every key ends in
        // update().
        if (nut == R.string.ac) {
            values = "";
        } else if (nut == R.string.del) {
            if (!values.isEmpty()) values = values.substring(0, values.length() - 1);
        } else if (nut == R.string.ba_khong) {
            values += "000";
        } else {
            values += Values.valueNut(MainApplication.getInstance().getContext(), nut);
        }
        update();
    }

    /** The typed value, or null when it is empty or no number. */
    private BigDecimal getValueFrom() {
        try {
            // Any exception, such as the one from an unfinished text like "3+", yields null, so
            // the rows go blank instead of failing.
            return values.isEmpty() ? null : UtilsCalc.calcResult(values, 0).calculate();
        } catch (Exception e) {
            return null;
        }
    }

    private String getValue(Unit unit) {
        BigDecimal value = getValueFrom();
        if (value == null || from == null) return "";
        try {
            // An ArithmeticException from the conversion or its display shows MATH_ERROR in that
            // row only.
            return ModelTypeNum.instanceNum(from.convert(value, unit)).getDisplayInline();
        } catch (ArithmeticException e) {
            return UtilsCalc.MATH_ERROR;
        }
    }

    private String getName(Unit unit) {
        // A donvi of -1 marks a unit without a string resource, whose own text is used instead.
        String name = unit.donvi() != -1 ? getString(unit.donvi()) : unit.getUnitString();
        return name + " (" + unit.getLabelResource() + ")";
    }

    private void update() {
        // Stops calls made before processCreateView has bound the views.
        if (tvFrom == null) return;
        tvFrom.setText(from == null ? "" : getName(from));
        tvValuesFrom.setText(values);
        adapterTo.notifyDataSetChanged();
    }

    private interface ChoseUnit {
        void chose(Unit unit);
    }

    /** The category's units under the anchor (AdapterSpinner); its rows hold their unit in the tag. */
    private void showUnits(View anchor, ChoseUnit choseUnit) {
        Activity act = getActivity();
        if (act == null || listUnit.isEmpty()) return;
        // The popup is as wide as its anchor, and the picked row's unit is read from the
        // id_send_object tag.
        PopupHelper.showDropDownAutoFit(act, anchor, parentView, new AdapterSpinner(listUnit),
                anchor.getWidth(), row -> choseUnit.chose((Unit) row.getTag(R.id.id_send_object)));
    }

    /** Swap, change, copy or remove the "to" unit of a row. */
    private void showMore(View row, int position) {
        Activity act = getActivity();
        if (act == null) return;
        View more = LayoutInflater.from(act).inflate(R.layout.more_unitto, parentView, false);
        more.setBackgroundResource(resourceBase.bgMenu());
        PopupWindow pop = new PopupWindow(more, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The unit is read when the popup opens; the actions use it and the same position.
        Unit unit = listTo.get(position);
        more.findViewById(R.id.item_swap_unit).setOnClickListener(v -> {
            pop.dismiss();
            // The value keeps its quantity: it is typed again in the new "from" unit.
            String value = getValue(unit);
            listTo.set(position, from);
            from = unit;
            if (!value.isEmpty() && !value.equals(UtilsCalc.MATH_ERROR)) values = value;
            update();
        });
        more.findViewById(R.id.item_changer_unit).setOnClickListener(v -> {
            pop.dismiss();
            showUnits(row, u -> {
                listTo.set(position, u);
                update();
            });
        });
        more.findViewById(R.id.item_copy_unit).setOnClickListener(v -> {
            pop.dismiss();
            ClipboardManager cm = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("value", getValue(unit)));
            showToast(getString(R.string.copied));
        });
        more.findViewById(R.id.item_delete_unit).setOnClickListener(v -> {
            pop.dismiss();
            // Removing by index leaves the unit in listUnit, so it can be added again from the
            // popup.
            listTo.remove(position);
            update();
        });
        // The menu drops below the row, shifted right by half the row's width.
        pop.showAsDropDown(row, row.getWidth() / 2, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity act = getActivity();
        // Back handling is switched on here and off again in onPause, so both calls stay paired.
        if (act != null) {
            ((MainActivity) act).setmFragBase(this);
            ((MainActivity) act).setBackPree(true);
        }
        // The category's title is a text, not a string id: it goes straight into the bar's title.
        TextView tvTitle = parentView.findViewById(R.id.title_actionbar);
        // title is null when the fragment had no arguments.
        if (tvTitle != null) tvTitle.setText(title);
    }

    @Override
    public void onPause() {
        Activity act = getActivity();
        if (act != null) {
            ((MainActivity) act).setBackPree(false);
        }
        super.onPause();
    }

    /**
     * Nothing here needs redrawing; the rows are redrawn through update().
     */
    @Override
    public void reDrawMath() {

    }
}
