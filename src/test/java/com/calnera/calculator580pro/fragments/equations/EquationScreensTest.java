/*
 * Solves equations, inequalities and linear systems on the FragPtBac2 screens that MainActivity
 * opens for menu ids 1 to 8, and checks the result text. solve resets the field index to 0 and
 * clears and pastes each coefficient into the current field. It moves on with Next after every
 * coefficient but the last, then presses Calculate. Because of that reset, the same fragment can
 * be solved again.
 */
package com.calnera.calculator580pro.fragments.equations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.model.ItemMenuSub;
import com.calnera.calculator580pro.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The equation screens as the menu opens them (MainActivity.clickItemEquation, ids 1–8). */
@RunWith(RobolectricTestRunner.class)
public class EquationScreensTest {
    private MainActivity act;

    private FragPtBac2 open(int id) {
        act = Robolectric.buildActivity(MainActivity.class).setup().get();
        act.clickItemEquation(new ItemMenuSub(id, "", ""));
        shadowOf(Looper.getMainLooper()).idle();
        return (FragPtBac2) act.getSupportFragmentManager().findFragmentById(R.id.frag_scientific);
    }

    /** The coefficients typed field by field (Next), then Solve; the result shown. */
    private static String solve(FragPtBac2 frag, String... heSo) {
        frag.setCurrent(0);
        for (int i = 0; i < heSo.length; i++) {
            frag.clickAc();
            // paserValues is indexed by current, which clickNext advances, so coefficients must be
            // given in the screen's field order.
            frag.paserValues[frag.current].clickPaste(heSo[i]);
            if (i + 1 < heSo.length) frag.clickNext();
        }
        frag.getView().findViewById(R.id.btn_calculate).performClick();
        return ((TextView) frag.getView().findViewById(R.id.tv_ketqua)).getText().toString();
    }

    @Test
    public void quadraticRootsNoRealRootAndAZeroA() {
        FragPtBac2 frag = open(1);
        // x² - 5x + 6 = (x - 2)(x - 3); the detail view then starts an activity whose DATA extra
        // holds the equation text.
        assertEquals("X1 = 2\nX2 = 3", solve(frag, "1", "-5", "6"));
        frag.getView().findViewById(R.id.view_chitietgiai).performClick();
        assertEquals("X\u2ab52\u2ab6-5X+6=0", shadowOf(act).getNextStartedActivity().getStringExtra("DATA"));
        // x² + 1 = 0 has no real root, which is shown as the empty set.
        assertEquals("X \u2208 \u2205", solve(frag, "1", "0", "1"));
        // a = 0 leaves the linear equation 2X-4=0 to the solver
        assertEquals("X = 2", solve(frag, "0", "2", "-4"));
    }

    @Test
    public void cubicWithThreeRootsAndAnInequality() {
        // x³ - 6x² + 11x - 6 = (x - 1)(x - 2)(x - 3); screen 5 answers x² - 4 with X < -2 or X >
        // 2, the solution of x² - 4 > 0.
        assertEquals("X1 = 1\nX2 = 2\nX3 = 3", solve(open(2), "1", "-6", "11", "-6"));
        assertEquals("X < -2 or X > 2", solve(open(5), "1", "0", "-4"));
    }

    @Test
    public void anInequalityWithoutRealRootsOnTheSignOfAHoldsForAllX() {
        assertEquals("X \u2208 (-\u221e, +\u221e)", solve(open(6), "1", "0", "1"));
    }

    @Test
    public void aX2AgainstZeroFollowsTheSignOfA() {
        assertEquals("X < 0 or X > 0", solve(open(5), "2", "0", "0"));
        // -x² is negative everywhere except 0, so screen 7's answer of X ≠ 0 fits a < 0
        // comparison; on screen 8, 2x² ≤ 0 holds only at X = 0.
        assertEquals("X < 0 or X > 0", solve(open(7), "-1", "0", "0"));
        assertEquals("X = 0", solve(open(8), "2", "0", "0"));
    }

    @Test
    public void anInequalityWithoutXHoldsByItsConstant() {
        FragPtBac2 frag = open(5);
        assertEquals("X \u2208 (-\u221e, +\u221e)", solve(frag, "0", "0", "1"));
        assertEquals("X \u2208 \u2205", solve(frag, "0", "0", "-2"));
        // every term cancels: 0 ≤ 0
        assertEquals("X \u2208 (-\u221e, +\u221e)", solve(open(8), "0", "0", "0"));
    }

    @Test
    public void systemsWithOneSolutionOrNone() {
        FragPtBac2 he2 = open(3);
        // Coefficients go a, b, c for each equation: x + y = 3 and x - y = 1 give x = 2, y = 1.
        // Doubling the left side with 3 or 2 on the right gives no solution or infinitely many.
        assertEquals("x = 2\ny = 1", solve(he2, "1", "1", "3", "1", "-1", "1"));
        assertEquals(act.getString(R.string.vo_nghiem), solve(he2, "1", "1", "1", "2", "2", "3"));
        assertEquals(act.getString(R.string.vo_so_nghiem), solve(he2, "1", "1", "1", "2", "2", "2"));
        // x+y+z = 6, 2x-y+z = 3 and x+2y-z = 2 all hold at (1, 2, 3).
        assertEquals("x = 1\ny = 2\nz = 3",
                solve(open(4), "1", "1", "1", "6", "2", "-1", "1", "3", "1", "2", "-1", "2"));
    }
}
