/*
 * Looks up a chemical compound as the user types. Every text change runs showHopChat, which turns
 * the input into a lookup key and shows the matching HopChat text from HopChatManager, or a
 * no-result message. Empty input clears the result. A button hides the soft keyboard through
 * FragFormulas. The argument tags the fragment with the FORMULA_HOAHOC type, and onResume
 * registers it with MainActivity.
 */
package com.calnera.calculator580pro.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.search.HopChat;
import com.calnera.calculator580pro.search.HopChatManager;
import com.calnera.calculator580pro.ui.MainActivity;

import java.util.Locale;

/**
 * Chemistry: a compound typed as its formula (H2SO4, Ca(OH)2, CuSO4·5H2O) shows its elements with
 * their masses and its molar mass, from HopChatManager's table.
 */
public class FragHoaHoc extends AdsBaseFragment {
    /**
     * One manager per fragment instance, created with the fragment and used for every lookup.
     */
    private final HopChatManager hopChatManager = new HopChatManager();
    /**
     * Kept as a field because the text watcher writes to it long after processCreateView returns.
     */
    private TextView tvResult;

    public static FragHoaHoc newInstance() {
        FragHoaHoc frag = new FragHoaHoc();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", TYPE_PHUONG_TRINH.FORMULA_HOAHOC.get_id());
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_hoahoc, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        EditText edt = view.findViewById(R.id.edt_hoahoc);
        tvResult = view.findViewById(R.id.tv_result_hoahoc);
        edt.setTextColor(resourceBase.ofText(view.getContext()));
        edt.setHintTextColor(resourceBase.hideText(view.getContext()));
        tvResult.setTextColor(resourceBase.ofText(view.getContext()));
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every change, deletions included, so the result follows the text
                // keystroke by keystroke.
                showHopChat(s.toString());
            }
        });
        TextView hide = view.findViewById(R.id.btn_hide_hoahoc);
        hide.setTextColor(resourceBase.ofText(view.getContext()));
        hide.setOnClickListener(v -> FragFormulas.hideKeyboardInAndroidFragment(edt));
    }

    /** The table's keywords are lower case without brackets, spaces or the hydrate dot. */
    private void showHopChat(String input) {
        // The pattern strips ( ) [ ], whitespace and U+00B7. For example, "Ca(OH)2" becomes
        // "caoh2" and "CuSO4·5H2O" becomes "cuso45h2o". Locale.ROOT keeps the lowercasing the same
        // whatever the device language.
        String key = input.toLowerCase(Locale.ROOT).replaceAll("[()\\[\\]\\s\u00b7]", "");
        // Input made only of brackets or spaces also gives an empty key. In that case the result
        // is blanked rather than showing the no-result text.
        if (key.isEmpty()) {
            tvResult.setText("");
            return;
        }
        HopChat hopChat = hopChatManager.find(key);
        // A null from find means the table has no entry for the key.
        tvResult.setText(hopChat != null ? hopChat.getText() : getString(R.string.search_no_result));
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        // The activity is null once the fragment is detached; otherwise it is cast to
        // MainActivity.
        if (activity != null) {
            ((MainActivity) activity).setmFragBase(this);
        }
    }

    @Override
    public void reDrawMath() {
    }
}
