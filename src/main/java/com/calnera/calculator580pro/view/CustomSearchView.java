/*
 * A themed search bar that inflates its layout, takes its colors from ThemeControl's base theme
 * and reports input to an OnSearchListener. Each edit restarts a 500 ms timer, so only the last
 * text in a burst of typing reaches onSearch. The clear icon shows only while there is text, and
 * the cancel button only while the field has focus. Cancel empties the field, drops focus, hides
 * the keyboard and calls onCancel.
 */
package com.calnera.calculator580pro.view;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;

public class CustomSearchView extends LinearLayout {

    public CustomSearchView(Context context) {
        super(context);
        init(context);
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private EditText edtSearch;
    private ImageView btnClear;
    private TextView btnCancel;
    private LinearLayout layoutSearch;
    private OnSearchListener onSearchListener;

    /**
     * Both constructors call this right after super, so the child views exist before setHint,
     * setBackground or setCancelText are used.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_custom_search, this, true);
        ResourceBase resourceBase = ThemeControl.getBaseTheme();

        layoutSearch = findViewById(R.id.layout_search);
        edtSearch = findViewById(R.id.edt_search);
        btnClear = findViewById(R.id.btn_x);
        btnCancel = findViewById(R.id.btn_cancel);

        layoutSearch.setBackgroundResource(resourceBase.bgUnitConvert());
        edtSearch.setHintTextColor(resourceBase.hideText(context));
        edtSearch.setTextColor(resourceBase.ofText(context));

        btnClear.setOnClickListener(view -> {
            edtSearch.setText("");
            updateClearIconVisibility();
        });

        // Gaining focus shows cancel, and losing focus in any way hides it again.
        edtSearch.setOnFocusChangeListener((view, b) -> btnCancel.setVisibility(b ? VISIBLE : GONE));

        // Emptying the text here also fires the text watcher, so onCancel runs first and
        // onSearch("") follows about 500 ms later; the clear button likewise leads to
        // onSearch("").
        btnCancel.setOnClickListener(view -> {
            edtSearch.setText("");
            edtSearch.clearFocus();
            btnCancel.setVisibility(GONE);
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
            if (onSearchListener != null) {
                onSearchListener.onCancel();
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateClearIconVisibility();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Removing the pending runnable is what debounces the search: typing "a", "ab" and
                // "abc" within 500 ms leaves only the last post, so onSearch runs once.
                if (searchRunnable != null) handler.removeCallbacks(searchRunnable);

                searchRunnable = () -> {
                    if (onSearchListener != null) {
                        // toString is called only when the runnable runs, not when it was posted.
                        onSearchListener.onSearch(editable.toString());
                    }
                };
                handler.postDelayed(searchRunnable, 500);
            }
        });
    }

    public void setBackground(int resId) {
        layoutSearch.setBackgroundResource(resId);
    }

    /**
     * Called from the clear click and from every text change; empty text hides the icon and any
     * other text shows it.
     */
    private void updateClearIconVisibility() {
        String newText = edtSearch.getText().toString();
        if (newText.isEmpty()) {
            btnClear.setVisibility(GONE);
        } else {
            btnClear.setVisibility(VISIBLE);
        }
    }

    public void setHint(int resId) {
        edtSearch.setHint(resId);
    }

    public void setCancelText(String text) {
        btnCancel.setText(text);
    }

    /**
     * Field initializers run before the constructor body, so handler is already set when init
     * registers the watcher that uses it. The no-argument Handler posts to the Looper of the
     * thread that builds the view.
     */
    private Handler handler = new Handler();
    private Runnable searchRunnable;

    /**
     * onSearch receives the debounced text, which can be empty after clear or cancel. onCancel
     * fires only from the cancel button.
     */
    public interface OnSearchListener {
        void onSearch(String search);

        void onCancel();
    }

    /**
     * The runnable reads this field when it fires, so replacing or nulling the listener also
     * affects a search that is already pending.
     */
    public void setOnSearchListener(OnSearchListener listener) {
        this.onSearchListener = listener;
    }
}
