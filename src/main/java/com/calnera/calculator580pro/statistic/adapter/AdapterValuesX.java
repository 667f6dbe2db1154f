package com.calnera.calculator580pro.statistic.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.statistic.model.ModelDataX;

import java.util.List;

/**
 * Row editor of the one-variable table: a value and, when the column is shown, its frequency
 * (cell index 0 value, 1 frequency); the editing is AdapterValues'.
 */
public class AdapterValuesX extends AdapterValues<ModelDataX> {

    public AdapterValuesX(FragmentActivity activity, List<ModelDataX> list, boolean showFrequency, ViewGroup parentView) {
        super(activity, list, showFrequency, R.layout.sigle_statistic_x, R.id.tv_value, R.id.tv_frequency);
    }

    @Override
    ModelDataX newData() {
        return new ModelDataX(System.currentTimeMillis(), "");
    }

    @Override
    String getValue(ModelDataX data, int cell) {
        return cell == 0 ? data.getValue() : data.getFrequency();
    }

    @Override
    void setValue(ModelDataX data, int cell, String value) {
        if (cell == 0) {
            data.setValue(value);
        } else {
            data.setFrequency(value);
        }
    }
}
