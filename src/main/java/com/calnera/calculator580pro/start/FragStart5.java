/*
 * Inflates frag_start5 and sets its des_upgrade view to what Utils.getText returns for the key
 * des_start, passing an English line along with the key.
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

/**
 * Last start step: the app's logo; Next opens the calculator.
 */
public class FragStart5 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_start5, container, false);
        TextView des = view.findViewById(R.id.des_upgrade);
        des.setText(Utils.getText("des_start", "All set. Tap Next to start calculating."));
        return view;
    }
}
