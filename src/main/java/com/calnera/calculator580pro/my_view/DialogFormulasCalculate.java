/*
 * Shows a themed list of formula strings given to newInstance and reports the one the user taps.
 * The strings travel in the fragment arguments, so onCreateView rebuilds the list from them each
 * time the view is made. The listener is a plain field set by the caller after creation and is
 * read only when a row is tapped.
 */
package com.calnera.calculator580pro.my_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.dapter.AdapterFormulasCalculation;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooser of a sheet's formulas ("expr_result_in1…" strings, drawn as "result = expression"); a
 * tap hands the chosen string to the listener and closes the dialog.
 */
public class DialogFormulasCalculate extends DialogFragment {

    public interface ListenerClickItemOption {
        void clickItem(String calculation);
    }

    private static final String KEY_LIST = "list";
    private ListenerClickItemOption listenerClickItemOption;

    /**
     * The list is copied into a new ArrayList before it goes into the Bundle, so later changes to
     * the caller's list do not reach the dialog.
     */
    public static DialogFormulasCalculate newInstance(List<String> list) {
        DialogFormulasCalculate dialog = new DialogFormulasCalculate();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_LIST, new ArrayList<>(list));
        dialog.setArguments(args);
        return dialog;
    }

    public void setListenerClickItemOption(ListenerClickItemOption listener) {
        this.listenerClickItemOption = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_formulas_calculate, container, false);
        // The background and title colour come from the current base theme, read once when the
        // view is built.
        ResourceBase resourceBase = ThemeControl.getBaseTheme();
        view.setBackgroundResource(resourceBase.bgMain());
        ((TextView) view.findViewById(R.id.title_dialog)).setTextColor(resourceBase.ofText(view.getContext()));
        ListView lv = view.findViewById(R.id.lv_calculation);
        lv.setAdapter(new AdapterFormulasCalculation(requireArguments().getStringArrayList(KEY_LIST)));
        // Each row carries its formula string as a tag under id_send_object.
        lv.setOnItemClickListener((parent, row, position, id) -> {
            // With no listener set, a tap still closes the dialog but reports nothing.
            if (listenerClickItemOption != null) {
                listenerClickItemOption.clickItem((String) row.getTag(R.id.id_send_object));
            }
            dismiss();
        });
        return view;
    }
}
