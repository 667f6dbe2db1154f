/*
 * Shows one hint text from resources on a small card; a tap anywhere on the card closes it.
 */
package com.calnera.calculator580pro.my_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.calnera.calculator580pro.R;

/** A one-time hint on how to open the detail of a result. */
public class DialogGuideDetail extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_guide_detail, container, false);
        ((TextView) v.findViewById(R.id.tv_guide_detail)).setText(R.string.guide_detail_solution_1);
        // The listener sits on the root view, so the whole card serves as the close control.
        v.setOnClickListener(view -> dismiss());
        return v;
    }
}
