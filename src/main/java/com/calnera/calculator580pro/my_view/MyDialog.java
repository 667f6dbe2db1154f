/*
 * Builds a dialog with no title bar from layout mydialog. The constructor looks up the title,
 * message and three button views once, so the setters work before show. Each setter fills its view
 * and makes it visible. A part that is never set keeps the visibility the layout gives it. All
 * three buttons report to onClick, which passes the tap to the ClickActionMyDialog from
 * setClickAction; onClick itself never dismisses the dialog.
 */
package com.calnera.calculator580pro.my_view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.calnera.calculator580pro.R;

/**
 * The app's message dialog (layout mydialog): a title, a message that may hold HTML, and up to
 * three buttons. Parts that are never set stay hidden. Taps go to the ClickActionMyDialog.
 */
public class MyDialog extends Dialog implements View.OnClickListener {
    private TextView title;
    private TextView message;
    private final TextView[] buttons = new TextView[3];
    private ClickActionMyDialog clickAction;

    public interface ClickActionMyDialog {
        void clickBtn1();

        void clickBtn2();

        void clickBtn3();
    }

    public MyDialog(Context context) {
        super(context);
        // requestWindowFeature has to come before setContentView, and setContentView has to come
        // before the findViewById lookups below, so these steps stay in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mydialog);
        title = findViewById(R.id.title_mydialog);
        message = findViewById(R.id.tv_message_mydialog);
        buttons[0] = findViewById(R.id.btn_1);
        buttons[1] = findViewById(R.id.btn_2);
        buttons[2] = findViewById(R.id.btn_3);
        // One listener serves all three buttons, and onClick tells them apart by identity.
        for (TextView b : buttons) b.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // The rounded background of the layout shows through, and the dialog takes 85% of
            // the screen width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Example: a display 1080 pixels wide gives (int)(1080 × 0.85) = 918 pixels, and the
            // height follows the content.
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85);
            window.setLayout(width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void setTitle(int titleId) {
        // Reads the string resource and then calls the CharSequence overload, so both overloads
        // show the title view.
        setTitle(getContext().getString(titleId));
    }

    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
    }

    public void setMessage(int messageId) {
        setMessage(getContext().getString(messageId));
    }

    /** Line breaks are kept; the rest is read as HTML (&lt;b&gt; and the like). */
    public void setMessage(String text) {
        // Newlines become <br> first, because HTML rendering would otherwise fold them into
        // spaces. Example: "a\n<b>b</b>" shows a, then a bold b on the next line. A null text
        // throws here.
        message.setText(Html.fromHtml(text.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY));
        message.setVisibility(View.VISIBLE);
    }

    public void setBtn1(int textId) {
        setButton(0, textId);
    }

    public void setBtn2(int textId) {
        setButton(1, textId);
    }

    public void setBtn3(int textId) {
        setButton(2, textId);
    }

    private void setButton(int index, int textId) {
        // index is 0, 1 or 2, coming from setBtn1, setBtn2 or setBtn3. setText with an int reads a
        // string resource.
        buttons[index].setText(textId);
        buttons[index].setVisibility(View.VISIBLE);
    }

    public void setClickAction(ClickActionMyDialog clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public void onClick(View view) {
        // Without a callback a tap does nothing.
        if (clickAction == null) return;
        if (view == buttons[0]) {
            clickAction.clickBtn1();
        } else if (view == buttons[1]) {
            clickAction.clickBtn2();
        } else {
            // Any view other than the first two buttons lands here. Only the three buttons have
            // this listener, so this branch is the third button.
            clickAction.clickBtn3();
        }
    }
}
