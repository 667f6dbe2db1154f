/*
 * Builds a MyDialog on a bare Robolectric activity and shows it with a title, an HTML-tagged
 * message and one button. It then checks three things: the rendered message loses its tags but
 * keeps the line break and the symbol, the second button stays hidden because it was never set,
 * and a click on the first button reaches the click action.
 */
package com.calnera.calculator580pro.my_view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calnera.calculator580pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyDialogTest {

    @Test
    public void htmlMessageKeepsItsLinesAndButtonsReachTheAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyDialog dialog = new MyDialog(activity);
        // A one-element array lets the anonymous listener record which button fired, since inner
        // classes can only capture effectively final locals.
        int[] clicked = new int[1];
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("<b>1) Save</b>\nClick ☆");
        dialog.setBtn1(R.string.ok);
        dialog.setClickAction(new MyDialog.ClickActionMyDialog() {
            @Override
            public void clickBtn1() {
                clicked[0] = 1;
            }

            @Override
            public void clickBtn2() {
                clicked[0] = 2;
            }

            @Override
            public void clickBtn3() {
                clicked[0] = 3;
            }
        });
        dialog.show();
        TextView message = dialog.findViewById(R.id.tv_message_mydialog);
        assertEquals("1) Save\nClick ☆", message.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_2).getVisibility());
        dialog.findViewById(R.id.btn_1).performClick();
        assertEquals(1, clicked[0]);
    }
}
