/*
 * Shows a grid of themes and applies the one the user taps. Each ModelTheme pairs a mode number
 * with an image file name, and the list is handed to AdapterTheme. On a tap, the click handler
 * reads the mode from the tapped cell, stores it with Utils.putMode, then refreshes the host
 * activity, title, bar, grid cells and background so they reflect the new mode.
 */
package com.calnera.calculator580pro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.dapter.AdapterTheme;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.model.ModelTheme;
import com.calnera.calculator580pro.ui.MenuActivity;

import java.util.ArrayList;
import java.util.List;

public class FragTheme extends BaseFragmentSetup {
    private GridView mGvTheme;
    private View viewMain;

    /**
     * Stores the THEME id under "key_type" in the fragment arguments.
     */
    public static FragTheme newIntansce(){
        FragTheme frag = new FragTheme();
        Bundle args = new Bundle();
        args.putInt("key_type", TYPE_PHUONG_TRINH.THEME.get_id());
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected void processCreateView(View view) {
        viewMain = view;
        // The background is set here at creation and set again after each theme selection.
        viewMain.setBackgroundResource(resourceBase.bgMain());
        init(view);
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_theme, container, false);
    }

    @Override
    public void reDrawMath() {

    }

    private void init(View view) {
        mGvTheme = view.findViewById(R.id.gv_theme);
        mGvTheme.setOnItemClickListener((adapterView, view1, i, l) -> {
            FragmentActivity activity = getActivity();
            if (activity != null){
                // The mode comes from the cell view's tag, not from position i, so grid order need
                // not match mode numbers.
                int mode = (int)view1.getTag(R.id.id_send_object);
                Utils.putMode(mode);
                // Only a MenuActivity host gets changeView; other hosts still get the refreshes
                // below.
                if (activity instanceof MenuActivity){
                    ((MenuActivity) activity).changeView();
                }
                updateTitle();
                updateBar();
                // Redraws the existing cells without replacing the adapter.
                mGvTheme.invalidateViews();
                viewMain.setBackgroundResource(resourceBase.bgMain());
            }
        });
        mGvTheme.setAdapter(getAdapter());
    }

    private AdapterTheme getAdapter(){
        return new AdapterTheme(getListTheme());
    }

    /**
     * Mode numbers skip 2, 5 and 10, so position and mode differ: the third cell has mode 3.
     */
    private List<ModelTheme> getListTheme(){
        List<ModelTheme> list = new ArrayList<>();
        list.add(getTheme(0, "theme1_580_pro2.png"));
        list.add(getTheme(1, "theme2_580_moi.png"));
        list.add(getTheme(3, "theme4_580_pro2.png"));
        list.add(getTheme(4, "theme5_580_pro2.png"));
        list.add(getTheme(6, "theme7_580_pro.png"));
        list.add(getTheme(7, "theme8_580_pro.png"));
        list.add(getTheme(8, "theme9_580_pro.png"));
        list.add(getTheme(9, "theme10_580_pro.png"));
        list.add(getTheme(11, "theme12_580_pro.png"));
        return list;
    }

    private ModelTheme getTheme(int mode, String img){
        return new ModelTheme(mode, img);
    }
}
