/*
 * Turns frequency-table models into string rows, keeps them in the instance, and on view creation
 * themes the dialog and fills its ListView through setTable. DialogFTable2Var calls setTable with
 * its own three-column rows. setTable builds an anonymous BaseAdapter whose rows are LinearLayouts
 * of equally weighted TextViews made in code. Row and cell counts come straight from the rows
 * list, so tables of any width are drawn the same way.
 */
package com.calnera.calculator580pro.statistic.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.statistic.model.ModelFrequencyTable;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a frequency table: the header row first, then the rows, the Sum row last.
 */
public class DialogFrequencyTable extends DialogFragment {

    /**
     * The rows, kept in the instance; a dialog recreated without them closes itself.
     */
    private List<String[]> rows;

    /**
     * Each model adds its five cells as one row, in list order. No header or Sum row is added
     * here, so the list must already start with the header, because setTable styles row 0 as the
     * header.
     */
    public static DialogFrequencyTable newInstance(List<ModelFrequencyTable> list) {
        DialogFrequencyTable dialog = new DialogFrequencyTable();
        dialog.rows = new ArrayList<>();
        for (ModelFrequencyTable row : list) {
            dialog.rows.add(row.getCells());
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_frequency_table, container, false);
        // A fragment rebuilt by the system comes back through the no-argument constructor with
        // rows unset; closing here keeps setTable from reading a null list.
        if (rows == null) {
            dismissAllowingStateLoss();
            return view;
        }
        setTable(view, rows);
        return view;
    }

    /**
     * Fills lv_frequency_table of the view with the rows, one column a cell; the first row is
     * the header.
     */
    static void setTable(View view, List<String[]> rows) {
        // The theme is read when the view is built, so the colors follow the mode that is current
        // when the dialog opens.
        ResourceBase resourceBase = ThemeControl.getBaseTheme();
        Context context = view.getContext();
        view.setBackgroundResource(resourceBase.bgMain());
        // The text color is resolved once and captured by the adapter for every cell of every row.
        int ofText = resourceBase.ofText(context);
        ((TextView) view.findViewById(R.id.title_frequency_table)).setTextColor(ofText);
        ListView listView = view.findViewById(R.id.lv_frequency_table);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return rows.size();
            }

            @Override
            public String[] getItem(int position) {
                return rows.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View row, ViewGroup parent) {
                String[] cells = getItem(position);
                // A recycled row is reused only when it has as many cells as this row needs;
                // otherwise a new row is built. When every row has the same width, rows are built
                // only until the list starts recycling.
                if (row == null || ((LinearLayout) row).getChildCount() != cells.length) {
                    LinearLayout layout = new LinearLayout(context);
                    // Six density-independent pixels become real pixels: at density 2.0 this is 12
                    // px above and below.
                    int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
                    layout.setPadding(0, pad, 0, pad);
                    for (int i = 0; i < cells.length; i++) {
                        TextView tv = new TextView(context);
                        tv.setGravity(Gravity.CENTER);
                        tv.setTextColor(ofText);
                        // Width 0 with weight 1 shares the row width equally: five cells get a
                        // fifth each, three cells a third each.
                        layout.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                    }
                    row = layout;
                }
                LinearLayout layout = (LinearLayout) row;
                // The header row is set apart by the selected-item background.
                if (position == 0) {
                    layout.setBackgroundResource(resourceBase.bgItemSelected());
                } else {
                    // Clears the header background that a recycled row may still carry from
                    // position 0.
                    layout.setBackground(null);
                }
                for (int i = 0; i < cells.length; i++) {
                    ((TextView) layout.getChildAt(i)).setText(cells[i]);
                }
                return row;
            }
        });
    }
}
