/*
 * Builds, from a list of weighted points, a table of string rows and hands them to
 * DialogFrequencyTable.setTable for display. The rows are a header, then one row per point, then a
 * Sum row with the total weight. They live only in an instance field, so a dialog the system
 * recreates finds them null and closes itself.
 */
package com.calnera.calculator580pro.statistic.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.statistic.model.XY;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the two-variable table as the calculation reads it: x, y and frequency of each weighted
 * row, and the total frequency.
 */
public class DialogFTable2Var extends DialogFragment {

    /**
     * Holds three-cell rows in display order; stays null until newInstance fills it.
     */
    private List<String[]> rows;

    public static DialogFTable2Var newInstance(List<XY> list) {
        DialogFTable2Var dialog = new DialogFTable2Var();
        dialog.rows = new ArrayList<>();
        dialog.rows.add(new String[]{"X", "Y", "Frequency"});
        // The weights are summed as BigDecimal, so no precision is lost; weights 2, 3 and 1.5 give
        // a Sum cell of 6.5, shown through Utils.myFormat.
        BigDecimal sumF = BigDecimal.ZERO;
        for (XY xy : list) {
            dialog.rows.add(new String[]{Utils.myFormat(xy.getX()), Utils.myFormat(xy.getY()), Utils.myFormat(xy.getF())});
            sumF = sumF.add(xy.getF());
        }
        // The y cell is left empty so the Sum row keeps three cells, like every other row.
        dialog.rows.add(new String[]{"Sum", "", Utils.myFormat(sumF)});
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_frequency_table, container, false);
        if (rows == null) {
            dismissAllowingStateLoss();
            return view;
        }
        DialogFrequencyTable.setTable(view, rows);
        return view;
    }
}
