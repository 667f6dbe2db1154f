/*
 * Opens the class-count dialog for a table of 5 rows. A typed count larger than 5 must be refused,
 * and a count within range must reach the OK listener. A second dialog is confirmed without typing
 * anything and must report -1, the automatic choice.
 */
package com.calnera.calculator580pro.statistic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.statistic.dialog.DialogInputGroupNumber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogInputGroupNumberTest {

    @Test
    public void classCountIsAutomaticOrBetweenOneAndTheRowCount() {
        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> chosen = new ArrayList<>();
        DialogInputGroupNumber dialog = DialogInputGroupNumber.newInstance(5);
        dialog.show(act.getSupportFragmentManager(), "d");
        // The listener only has to be set before the button clicks; show commits the fragment
        // asynchronously, and its view exists only once the looper idles below.
        dialog.setListenerClickOk(chosen::add);
        shadowOf(Looper.getMainLooper()).idle();
        View view = dialog.requireView();
        // The first dialog taps layout_input_group before typing into edt_input_k; the second
        // dialog skips this step, and its done click adds -1.
        view.findViewById(R.id.layout_input_group).performClick();
        EditText k = view.findViewById(R.id.edt_input_k);
        k.setText("6");
        // 6 exceeds the 5 rows, so this click must add nothing; the list being exactly [3] after
        // the next click proves that.
        view.findViewById(R.id.btn_done_enter_num).performClick();
        k.setText("3");
        view.findViewById(R.id.btn_done_enter_num).performClick();
        assertEquals(List.of(3), chosen);

        DialogInputGroupNumber auto = DialogInputGroupNumber.newInstance(5);
        auto.show(act.getSupportFragmentManager(), "a");
        auto.setListenerClickOk(chosen::add);
        shadowOf(Looper.getMainLooper()).idle();
        auto.requireView().findViewById(R.id.btn_done_enter_num).performClick();
        assertEquals(List.of(3, -1), chosen);
    }
}
