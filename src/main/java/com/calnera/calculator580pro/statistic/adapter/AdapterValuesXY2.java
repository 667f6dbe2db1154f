package com.calnera.calculator580pro.statistic.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.statistic.model.ModelDataXY;

import java.util.List;

/**
 * Row editor of the two-variable table: x, y and, when the column is shown, the frequency (cell
 * index 0 x, 1 y, 2 frequency); the editing is AdapterValues'.
 */
public class AdapterValuesXY2 extends AdapterValues<ModelDataXY> {

    public AdapterValuesXY2(FragmentActivity activity, List<ModelDataXY> list, boolean showFrequency, ViewGroup parentView) {
        super(activity, list, showFrequency, R.layout.sigle_statistic_xy, R.id.tv_value_x, R.id.tv_value_y,
                R.id.tv_frequency);
    }

    @Override
    ModelDataXY newData() {
        return new ModelDataXY(System.currentTimeMillis(), "", "");
    }

    @Override
    String getValue(ModelDataXY data, int cell) {
        return data.getValue(cell);
    }

    @Override
    void setValue(ModelDataXY data, int cell, String value) {
        if (cell == 0) {
            data.setValueX(value);
        } else if (cell == 1) {
            data.setValueY(value);
        } else {
            data.setFrequency(value);
        }
    }
}
