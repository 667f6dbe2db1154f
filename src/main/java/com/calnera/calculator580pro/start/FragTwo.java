/*
 * Inflates frag_two, sets its description from the des_matrix text, and fills the matrix, vector
 * and unit-conversion tiles through FragStart3.showFeature. These tiles therefore get the same
 * icon-above-title look as the formula step.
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
 * Start step 5: matrices, vectors and unit conversion.
 */
public class FragTwo extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_two, container, false);
        TextView des = view.findViewById(R.id.des_upgrade);
        des.setText(Utils.getText("des_matrix", "Matrices and vectors with every operation, and conversion between units of every kind."));
        // showFeature is package-private in FragStart3, and this class can call it because both
        // are in the start package.
        FragStart3.showFeature(view.findViewById(R.id.start_matrix), TYPE_PHUONG_TRINH.MATRIX);
        FragStart3.showFeature(view.findViewById(R.id.start_vector), TYPE_PHUONG_TRINH.VECTOR);
        FragStart3.showFeature(view.findViewById(R.id.start_convert), TYPE_PHUONG_TRINH.CONVERT);
        return view;
    }
}
