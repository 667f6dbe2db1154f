/*
 * Types formulas into InputActivity through clickNut, as the keypad would, and checks what OK
 * stores in GraphRepository: a new entry, an edit of an existing one and a refused parse.
 */
package com.calnera.calculator580pro.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calnera.calculator580pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GraphInputTest {

    private static void press(InputActivity activity, int... keys) {
        // clickNut is called with a null View, and the looper is idled once after all keys.
        for (int key : keys) activity.clickNut(key, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keysAddAndEditAStoredGraph() {
        InputActivity add = Robolectric.buildActivity(InputActivity.class).setup().get();
        // Y = X² - 1
        press(add, R.string.y_hoa, R.string.bang, R.string.x_hoa, R.string.mu_2, R.string.tru, R.string.mot);
        add.findViewById(R.id.btnOk).performClick();
        // OK finishes the editor; the new entry is the last one listed.
        assertTrue(add.isFinishing());
        List<GraphEntry> all = GraphRepository.allEntries();
        GraphEntry entry = all.get(all.size() - 1);
        assertEquals("Y=X\u2ab52\u2ab6-1", entry.source);

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), InputActivity.class)
                .putExtra(InputActivity.EXTRA_EDIT_ID, entry.id);
        InputActivity editor = Robolectric.buildActivity(InputActivity.class, edit).setup().get();
        // Opened with EXTRA_EDIT_ID, the editor starts from the stored source: DEL removes the
        // trailing 1 and the 2 replaces it, while the colour is kept.
        press(editor, R.string.del, R.string.hai);
        editor.findViewById(R.id.btnOk).performClick();
        GraphEntry edited = GraphRepository.get(entry.id);
        assertEquals("Y=X\u2ab52\u2ab6-2", edited.source);
        assertEquals(entry.color, edited.color);
    }

    @Test
    public void anInvalidExpressionIsRefusedWithTheParserMessage() {
        int before = 0;
        InputActivity activity = Robolectric.buildActivity(InputActivity.class).setup().get();
        before = GraphRepository.allEntries().size();
        press(activity, R.string.y_hoa, R.string.bang, R.string.abs, R.string.x_hoa);
        activity.findViewById(R.id.btnOk).performClick();
        // A parse error is shown as a toast carrying the parser's message, which contains " at ",
        // and nothing is stored.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(" at "));
        assertEquals(before, GraphRepository.allEntries().size());
    }
}
