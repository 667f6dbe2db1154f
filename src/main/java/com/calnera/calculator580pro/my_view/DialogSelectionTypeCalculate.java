/*
 * Shows a themed single-choice list of string resource ids with a check mark on the preselected
 * one, and returns the tapped id to the listener. The ids and the preselected id travel in the
 * fragment arguments and are read back when the view is built. An inline BaseAdapter draws each
 * row, and the close button dismisses the dialog without calling the listener.
 */
package com.calnera.calculator580pro.my_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;

import java.util.ArrayList;
import java.util.List;

/**
 * Single choice among string ids (the regression models); a tap returns the chosen id and
 * closes the dialog.
 */
public class DialogSelectionTypeCalculate extends DialogFragment {

    public interface ListenerClickOk {
        void clickOk(int idString);
    }

    private static final String KEY_LIST = "list";
    private static final String KEY_SELECTED = "selected";
    private ListenerClickOk listenerClickOk;

    /**
     * The ids are copied into a new ArrayList for the Bundle, so later changes to the caller's
     * list do not reach the dialog.
     */
    public static DialogSelectionTypeCalculate newInstance(List<Integer> list, int idSelected) {
        DialogSelectionTypeCalculate dialog = new DialogSelectionTypeCalculate();
        Bundle args = new Bundle();
        args.putIntegerArrayList(KEY_LIST, new ArrayList<>(list));
        args.putInt(KEY_SELECTED, idSelected);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListenerClickOk(ListenerClickOk listenerClickOk) {
        this.listenerClickOk = listenerClickOk;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_selection, container, false);
        ResourceBase resourceBase = ThemeControl.getBaseTheme();
        view.setBackgroundResource(resourceBase.bgMain());
        List<Integer> list = requireArguments().getIntegerArrayList(KEY_LIST);
        int idSelected = requireArguments().getInt(KEY_SELECTED);
        // The text colour is read once from the theme and applied only when a row is inflated,
        // since it is the same for every row.
        int ofText = resourceBase.ofText(view.getContext());
        ListView lvSelection = view.findViewById(R.id.lv_selection);
        lvSelection.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Integer getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View row, ViewGroup parent) {
                if (row == null) {
                    row = LayoutInflater.from(parent.getContext()).inflate(R.layout.sigle_selection, parent, false);
                    ((TextView) row.findViewById(R.id.title_item_selection)).setTextColor(ofText);
                }
                // Items are string resource ids, so setText(id) loads their text. Only a row whose
                // id equals idSelected gets the checked icon; if idSelected is not in the list, no
                // row is checked.
                int id = getItem(position);
                ((TextView) row.findViewById(R.id.title_item_selection)).setText(id);
                ((ImageView) row.findViewById(R.id.img_chose_selected))
                        .setImageResource(id == idSelected ? R.drawable.ic_checked : R.drawable.ic_uncheck);
                return row;
            }
        });
        lvSelection.setOnItemClickListener((parent, row, position, id) -> {
            // The dialog closes first, and the listener then receives the id from the list, not
            // the position. Example: for [r1, r2, r3], tapping position 1 sends r2.
            dismiss();
            if (listenerClickOk != null) listenerClickOk.clickOk(list.get(position));
        });
        ImageView btnClose = view.findViewById(R.id.btn_close_selected);
        // The close button takes the theme's back icon, so it matches the current theme.
        btnClose.setImageResource(resourceBase.backBar());
        btnClose.setOnClickListener(v -> dismiss());
        return view;
    }
}
