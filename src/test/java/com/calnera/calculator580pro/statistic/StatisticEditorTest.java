/*
 * Drives AdapterValuesX, the one-variable value list, from a KeyBoardStatistic built on the
 * statistics layout. Each key id is mapped to one of the adapter's edit calls. The keys type into
 * the current cell, delete, flip the sign and press right past the last cell, which starts a new
 * row. The test then checks the second cell's text, with its cursor, and the committed rows after
 * moving down.
 */
package com.calnera.calculator580pro.statistic;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.statistic.adapter.AdapterValuesX;
import com.calnera.calculator580pro.statistic.model.ModelDataX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatisticEditorTest {

    /**
     * Scans every row of the keyboard for the child whose id_send_object tag equals the string id;
     * each child must carry an int tag, or the unboxing cast throws.
     */
    private static View key(ViewGroup keyboard, int stringId) {
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) keyboard.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                if ((int) row.getChildAt(j).getTag(R.id.id_send_object) == stringId) return row.getChildAt(j);
            }
        }
        throw new AssertionError("no key " + stringId);
    }

    @Test
    public void keypadTypesIntoTheCurrentCellAndRightPastTheLastCellAddsARow() {
        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View root = LayoutInflater.from(act).inflate(R.layout.frag_statistic, null);
        ListView lv = root.findViewById(R.id.lv_values_x);
        AdapterValuesX adapter = new AdapterValuesX(act, new ArrayList<>(), false, null);
        lv.setAdapter(adapter);
        adapter.updateList(new ArrayList<>());
        // routed as the statistics screens route their keys
        new KeyBoardStatistic(act, id -> {
            if (id == R.string.del) adapter.clickXoa(false);
            else if (id == R.string.right) adapter.clickRight();
            else if (id == R.string.cong_tru) adapter.clickCongTru(false);
            else adapter.clickNut(act.getString(id), false);
        }, root);
        ViewGroup keyboard = root.findViewById(R.id.keyboard_statistic);
        for (int id : new int[]{R.string.khong, R.string.mot, R.string.cham, R.string.nam, R.string.bay,
                R.string.del, R.string.cong_tru, R.string.right, R.string.hai}) {
            View key = key(keyboard, id);
            if (id == R.string.del) {
                // the delete key repeats while held, so it answers touches rather than clicks
                key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
                key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            } else {
                key.performClick();
            }
        }
        // the cell shows the text as typed, with the cursor
        adapter.clickNut(".", false);
        adapter.clickNut("0", false);
        // Position 1 is the row started by the right key; its text still carries the cursor bar
        // because clickDown has not run yet.
        TextView cell = adapter.getView(1, null, lv).findViewById(R.id.tv_value);
        assertEquals("2.0|", cell.getText().toString());
        // clickDown commits the edit; afterwards getmList holds the 2 value rows, while getmList2
        // has 3 entries, one more than the rows.
        adapter.clickDown();
        List<ModelDataX> rows = adapter.getmList();
        assertEquals(3, adapter.getmList2().size());
        assertEquals(2, rows.size());
        // The first row's stored value carries the sign from cong_tru and, like the second, no
        // cursor bar.
        assertEquals("-1.5", rows.get(0).getValue());
        assertEquals("2.0", rows.get(1).getValue());
    }
}
