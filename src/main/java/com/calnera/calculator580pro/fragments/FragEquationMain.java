/*
 * Builds the equations menu: one row per entry of TITLES, shown through AdapterMenuSub in the
 * convert_main list. Each row's ItemMenuSub gets its position plus one as its id and an empty
 * third field. A tap reads the item back from the row's view tag and hands it to the hosting
 * MainActivity. On each resume the fragment registers itself with MainActivity and sets the screen
 * title.
 */
package com.calnera.calculator580pro.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.dapter.AdapterMenuSub;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.model.ItemMenuSub;
import com.calnera.calculator580pro.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The equation screens: ids 1 to 4 the quadratic and cubic equations and the 2×2 and 3×3 systems,
 * 5 to 8 the inequalities with >, ≥, < and ≤. A tap opens one through
 * MainActivity.clickItemEquation.
 */
public class FragEquationMain extends AdsBaseFragment {
    /**
     * The order sets the ids: a row's id is its index here plus one, so reordering changes which
     * screen a row opens.
     */
    private static final int[] TITLES = {R.string.ptbac2, R.string.ptbac3, R.string.he2an, R.string.he3an,
            R.string.batpt1, R.string.batpt2, R.string.batpt3, R.string.batpt4};

    public static FragEquationMain newIntansce() {
        FragEquationMain frag = new FragEquationMain();
        Bundle args = new Bundle();
        // The "key_type" argument tags the fragment with the EQUATIONS type id.
        args.putInt("key_type", TYPE_PHUONG_TRINH.EQUATIONS.get_id());
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.convert_main, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        List<ItemMenuSub> list = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            // For example, R.string.he2an at index 2 becomes an item with id 3.
            list.add(new ItemMenuSub(i + 1, getString(TITLES[i]), ""));
        }
        ListView listView = view.findViewById(R.id.list_convert_main);
        listView.setAdapter(new AdapterMenuSub(getActivity(), list));
        // The item comes from the row's tag under R.id.id_send_object, not from the position, so
        // the adapter's tagging decides what is sent.
        listView.setOnItemClickListener((parent, row, position, id) -> {
            Activity act = getActivity();
            // After the fragment is detached, getActivity() returns null and the tap is ignored;
            // otherwise the host is cast to MainActivity.
            if (act != null) {
                ((MainActivity) act).clickItemEquation((ItemMenuSub) row.getTag(R.id.id_send_object));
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
        // The title is set again on every resume, so it comes back after another screen has
        // changed it.
        setTitle(R.string.equations);
    }

    /**
     * Nothing to redraw: this screen has no math display.
     */
    @Override
    public void reDrawMath() {

    }
}
