/*
 * Offers two choices, automatic or a typed k, shown as check icons that choose() always sets
 * opposite to each other. The row count comes in through the arguments bundle, so it survives
 * recreation, and it bounds the typed k. On Done, clickDone validates the input, dismisses the
 * dialog and reports k, or -1 for automatic, to the listener. The listener is a plain field set
 * through setListenerClickOk after newInstance; when it is null, Done still closes the dialog but
 * reports nothing.
 */
package com.calnera.calculator580pro.statistic.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;

/**
 * Asks for the number of classes k of the grouped distribution: automatic (-1) or a k from 1 to
 * the number of rows.
 */
public class DialogInputGroupNumber extends DialogFragment implements View.OnClickListener {

    /**
     * Receives -1 for automatic or a k already checked to lie in range.
     */
    public interface ListenerClickOk {
        void clickOk(int number);
    }

    private static final String KEY_SIZE = "size";
    private ListenerClickOk listenerClickOk;
    /**
     * Starts true, and onCreateView also calls choose(true), so the dialog opens with automatic
     * selected.
     */
    private boolean isAuto = true;
    private ImageView imgChoseAuto, imgChoseInputK;
    private EditText edtInputK;

    public static DialogInputGroupNumber newInstance(int size) {
        DialogInputGroupNumber dialog = new DialogInputGroupNumber();
        Bundle args = new Bundle();
        args.putInt(KEY_SIZE, size);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListenerClickOk(ListenerClickOk listenerClickOk) {
        this.listenerClickOk = listenerClickOk;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_input_num_group, container, false);
        ResourceBase resourceBase = ThemeControl.getBaseTheme();
        view.setBackgroundResource(resourceBase.bgMain());
        int ofText = resourceBase.ofText(view.getContext());
        // The cast holds for all four ids because EditText extends TextView.
        for (int id : new int[]{R.id.title_input_num_group, R.id.tv_auto_group, R.id.tv_input_k, R.id.edt_input_k}) {
            ((TextView) view.findViewById(id)).setTextColor(ofText);
        }
        imgChoseAuto = view.findViewById(R.id.img_chose_auto);
        imgChoseInputK = view.findViewById(R.id.img_chose_input_k);
        edtInputK = view.findViewById(R.id.edt_input_k);
        view.findViewById(R.id.layout_auto_group).setOnClickListener(this);
        view.findViewById(R.id.layout_input_group).setOnClickListener(this);
        // Focusing the field, by tap or by keyboard, switches to manual, so a typed number is
        // never ignored under automatic.
        edtInputK.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) choose(false);
        });
        TextView btnDone = view.findViewById(R.id.btn_done_enter_num);
        // Element 0 is the drawable id and element 1 is the text color.
        int[] btn = resourceBase.btn1();
        btnDone.setBackgroundResource(btn[0]);
        btnDone.setTextColor(btn[1]);
        btnDone.setOnClickListener(this);
        choose(true);
        return view;
    }

    /**
     * Both icons are set on every call, so exactly one shows as checked.
     */
    private void choose(boolean auto) {
        isAuto = auto;
        imgChoseAuto.setImageResource(auto ? R.drawable.ic_checked : R.drawable.ic_uncheck);
        imgChoseInputK.setImageResource(auto ? R.drawable.ic_uncheck : R.drawable.ic_checked);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_auto_group) {
            choose(true);
        } else if (id == R.id.layout_input_group) {
            choose(false);
            // Focus moves to the field so typing can start at once; the focus listener then calls
            // choose(false) again, which changes nothing.
            edtInputK.requestFocus();
        } else if (id == R.id.btn_done_enter_num) {
            clickDone();
        }
    }

    /**
     * A typed k must lie between 1 and the number of rows; otherwise the field shows the range
     * and the dialog stays.
     */
    private void clickDone() {
        // -1 is kept for automatic and is never checked against the row count.
        int number = -1;
        if (!isAuto) {
            int size = requireArguments().getInt(KEY_SIZE);
            try {
                number = Integer.parseInt(edtInputK.getText().toString().trim());
            } catch (NumberFormatException e) {
                // Empty or non-numeric text becomes 0, which then fails the range check below.
                number = 0;
            }
            // With 12 rows, 5 passes, while 0 or 13 sets the error "1 ≤ k ≤ 12" and keeps the
            // dialog open.
            if (number < 1 || number > size) {
                edtInputK.setError("1 ≤ k ≤ " + size);
                return;
            }
        }
        // The dialog is dismissed first, so the listener runs while the dialog is already closing.
        dismiss();
        if (listenerClickOk != null) listenerClickOk.clickOk(number);
    }
}
