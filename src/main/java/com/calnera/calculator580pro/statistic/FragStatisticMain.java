/*
 * Shows the menu of statistics tools, one row per entry of ITEMS, styled with the current theme's
 * text colour and item background. A tap hands that entry's code and title string id to
 * MainActivity.clickStatisticItem. On each resume the fragment registers with MainActivity and
 * sets the screen title.
 */
package com.calnera.calculator580pro.statistic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.fragments.AdsBaseFragment;
import com.calnera.calculator580pro.ui.MainActivity;

/**
 * Menu of the statistics tools. Each item opens its screen through
 * MainActivity.clickStatisticItem(code, title): 1000 one-variable data, 2000 two-variable data
 * and regression, 3000 grouped data, 4000 the formulas.
 */
public class FragStatisticMain extends AdsBaseFragment {

    /**
     * Each entry is {code, title string id}. The list position indexes this array in both getView
     * and the click listener, so the order here is the order on screen.
     */
    private static final int[][] ITEMS = {
            {1000, R.string.statistic_a_variable},
            {2000, R.string.statistic_2_variables},
            {3000, R.string.grouped_data},
            {4000, R.string.statistic_formulas}
    };

    public static FragStatisticMain newIntansce() {
        FragStatisticMain frag = new FragStatisticMain();
        Bundle args = new Bundle();
        // Marks this screen with the STATISTIC type id under the "key_type" argument.
        args.putInt("key_type", TYPE_PHUONG_TRINH.STATISTIC.get_id());
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_statistic_main, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        int ofText = resourceBase.ofText(MainApplication.getInstance().getContext());
        ListView lvStatistics = view.findViewById(R.id.lv_statistics_main);
        lvStatistics.setAdapter(new ArrayAdapter<int[]>(view.getContext(), R.layout.sigle_statictis_main, R.id.item_static, ITEMS) {
            @NonNull
            @Override
            public View getView(int position, View row, @NonNull ViewGroup parent) {
                // The parent inflates or reuses the row and puts the array's toString into
                // item_static. The setText below must come after it to replace that with the
                // title.
                row = super.getView(position, row, parent);
                TextView tv = row.findViewById(R.id.item_static);
                tv.setText(ITEMS[position][1]);
                tv.setTextColor(ofText);
                tv.setBackgroundResource(resourceBase.bgUnitConvert());
                return row;
            }
        });
        // Only the position is used; it picks the same ITEMS entry the row shows.
        lvStatistics.setOnItemClickListener((parent, row, position, id) -> {
            Activity act = getActivity();
            if (act != null) {
                ((MainActivity) act).clickStatisticItem(ITEMS[position][0], ITEMS[position][1]);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity act = getActivity();
        if (act != null) {
            ((MainActivity) act).setmFragBase(this);
        }
        // Set on every resume, so the title comes back when returning from a tool screen.
        setTitle(R.string.statistic);
    }

    @Override
    public void reDrawMath() {

    }
}
