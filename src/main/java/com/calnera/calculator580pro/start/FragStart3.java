/*
 * Inflates frag_start3, sets its description text through Utils.getText with the key des_formulas
 * and an English line, and fills three tiles from the formula modes of TYPE_PHUONG_TRINH.
 * showFeature is package-private and shared: FragTwo fills its own tiles with it, so both steps
 * draw tiles the same way.
 */
package com.calnera.calculator580pro.start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;

/**
 * Start step 2: the formula sheets (maths, physics, chemistry).
 */
public class FragStart3 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_start3, container, false);
        TextView des = view.findViewById(R.id.des_upgrade);
        des.setText(Utils.getText("des_formulas", "Maths, physics and chemistry formulas at hand: look one up, fill in the values and get the result."));
        showFeature(view.findViewById(R.id.start_math), TYPE_PHUONG_TRINH.FORMULA_TOAN);
        showFeature(view.findViewById(R.id.start_physical), TYPE_PHUONG_TRINH.FORMULA_VATLY);
        showFeature(view.findViewById(R.id.start_hoahoc), TYPE_PHUONG_TRINH.FORMULA_HOAHOC);
        return view;
    }

    /** A feature tile: the mode's menu icon over its title. */
    static void showFeature(TextView tile, TYPE_PHUONG_TRINH type) {
        // Drawables go in left, top, right, bottom order, so the icon sits above the title. A 0
        // leaves that side empty.
        tile.setCompoundDrawablesWithIntrinsicBounds(0, type.getIcon(), 0, 0);
        tile.setText(type.getTitle());
    }
}
