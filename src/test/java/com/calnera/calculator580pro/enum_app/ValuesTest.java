/*
 * Builds an expression from the text that each key resource inserts, checks that UtilsCalc
 * evaluates it, then checks single lookups in the key table.
 */
package com.calnera.calculator580pro.enum_app;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.UtilsCalc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The key table: what the keys insert is what the engine reads. */
@RunWith(RobolectricTestRunner.class)
public class ValuesTest {

    @Test
    public void keysInsertMarkupTheEngineEvaluates() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        int[] keys = {R.string.sin, R.string.ba, R.string.khong, R.string.ngoac_phai, R.string.cong,
                R.string.hai, R.string.esb_k, R.string.nhan, R.string.const_28, R.string.chia, R.string.const_28};
        StringBuilder sb = new StringBuilder();
        // Each key's inserted text is appended in press order. The expected 2000.5 is the sine's
        // 0.5 plus 2000, since c0÷c0 is 1.
        for (int k : keys) sb.append(Values.valueNut(ctx, k));
        // sin(30)+2k×c0÷c0
        assertEquals("2000.5", UtilsCalc.calcResult(sb.toString(), 0).getDisplayInline());
        // The can_n key inserts a template with two empty-box placeholders, not a single
        // character.
        assertEquals("\u2ab3\u25a1_\u25a1\u2ab4", Values.valueNut(ctx, R.string.can_n));
        assertEquals("A", Values.VARIABLE_CHAR(R.string.a_hoa));
        assertEquals(R.string.const_01, CONST.MP.getLabel());
    }
}
