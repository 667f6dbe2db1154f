/*
 * Drives FragScientific through MainActivity with its own keys. open switches the calculator mode
 * and waits until the keypad and parser are ready. press taps keys found by their Nut tags, and
 * the SHIFT and ALPHA pseudo keys become swipes. The result line is read by reflection from the
 * fragment's private Fraction, either as its stored text or as its first drawn line with the
 * chosen separators. Tests cover exact and decimal results, copy and paste, equations, CALC,
 * SOLVE, memory, complex numbers, vectors, matrices, errors and the detail screens, and put back
 * any preference they change.
 */
package com.calnera.calculator580pro.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils2;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.model.HypModel;
import com.calnera.calculator580pro.model.Nut;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.ui.DetailActivity;
import com.calnera.calculator580pro.ui.MainActivity;
import com.calnera.calculator580pro.ui.SolveEquationActivity;
import com.calnera.calculator580pro.view.Fraction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** FragScientific as MainActivity opens it, its keys pressed; one test a job. A phone-sized screen (a small one has no live preview). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FragScientificTest {
    /** Pseudo keys: SHIFT and ALPHA (the screen's swipes toggle them). */
    private static final int SHIFT = -2, ALPHA = -1;
    /**
     * main is built fresh before each test; frag is set by open to the FragScientific found in the
     * fragment manager.
     */
    private MainActivity main;
    private FragScientific frag;

    @Before
    public void exactFormFirst() {
        // the setting "results in exact form first" (Fraction reads default_result)
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PreferenceApp.getInstance().putValue("default_result", 1);
        // the settings outlive a test: this one runs on a phone-sized screen, which has the live preview
        PreferenceApp.getInstance().putValue("is_small_device", false);
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // Polls up to 200 times with 20 ms sleeps, about 4 seconds, and does not assert. A timeout
        // therefore shows up as the caller's failed assertion, with the value seen.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the screen's tasks and posts run. */
    private static void settle() throws Exception {
        // Five idle-and-sleep rounds give background work time to post back, and give those posts
        // time to run on the main looper.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void open(TYPE_PHUONG_TRINH type) throws Exception {
        main.clickMenu(type);
        // Running pending transactions attaches the new fragment now rather than on a later looper
        // pass.
        main.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FragScientific));
        frag = (FragScientific) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragScientific).findFirst().get();
        waitFor(() -> key(frag.getView(), R.string.bang) != null && key(frag.getView(), R.string.shift) != null
                && String.valueOf(field(frag, "mPaserVl")).length() > 4);
        settle();
    }

    private static View key(View v, int id) {
        // Depth-first search of the view tree for the view whose Nut tag has this label as
        // getTitle1; returns null if no key has it.
        Object tag = v.getTag(R.id.id_send_object);
        if (tag instanceof Nut && ((Nut) tag).getTitle1() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View k = key(((ViewGroup) v).getChildAt(i), id);
                if (k != null) return k;
            }
        }
        return null;
    }

    private void press(int... ids) throws Exception {
        for (int id : ids) {
            // Pseudo keys become swipes, code 2 for SHIFT and 1 for ALPHA; any other id must be a
            // key on screen.
            if (id == SHIFT || id == ALPHA) frag.swipeScreen(id == SHIFT ? 2 : 1, 0);
            else key(frag.getView(), id).performClick();
            settle();
        }
    }

    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            // getDeclaredField reads only fields declared on the object's own class, not on a
            // superclass.
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the result line. */
    private String shown() {
        return (String) field(field(field(frag, "mFrac"), "drawKetQua"), "text");
    }

    /** The result line as it is drawn. */
    private String drawn() throws Exception {
        Object draw = field(field(frag, "mFrac"), "drawKetQua");
        Method lines = draw.getClass().getDeclaredMethod("lines");
        lines.setAccessible(true);
        // lines() gives the result as drawn, so the separators chosen in preferences appear here,
        // while shown() keeps the plain number.
        return (String) field(((List<?>) lines.invoke(draw)).get(0), "s");
    }

    private String result(int... ids) throws Exception {
        press(ids);
        // If the line never starts with "=", the text returned makes the caller's assertion fail
        // with what was shown.
        waitFor(() -> shown().startsWith("="));
        return shown();
    }

    /** Taps the row of the last popup whose label is label. */
    private void pick(int label) throws Exception {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView lv = pop.getContentView().findViewById(R.id.lv_menu);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            Object item = lv.getAdapter().getItem(i);
            // A row matches if it is a HypModel with this label or if its index equals the
            // argument, so pick(3) takes the fourth row. Android resource ids are far larger than
            // any row index here.
            if (item instanceof HypModel && ((HypModel) item).getLabel() == label || i == label) {
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                settle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** The detail button opens the given screen; returns it started. */
    private <T extends Activity> T detail(Class<T> screen) throws Exception {
        frag.getView().findViewById(R.id.btn_detail_calculation).performClick();
        settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The intent must name the expected screen before that activity is built from it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void theDetailOfACalculationListsItsSteps() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        // 12+7×3 = 33, and its steps come up in the detail list as three rows.
        result(R.string.mot, R.string.hai, R.string.cong, R.string.bay, R.string.nhan, R.string.ba, R.string.bang);
        ListView steps = detail(DetailActivity.class).findViewById(R.id.lv_detail);
        waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 3);
        assertEquals(3, steps.getAdapter().getCount());
    }

    @Test
    public void aQuestionMarkGetsItsSignAndATrueFalseCheckItsSteps() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        // By the test name, ALPHA then the tichphan key types the question mark. 3 ? 5 gets "<",
        // since 3 < 5.
        String sign = result(R.string.ba, ALPHA, R.string.tichphan, R.string.nam, R.string.bang);
        assertTrue(sign, sign.contains("<"));
        ViewGroup parts = detail(SolveEquationActivity.class).findViewById(R.id.layout_solutions);
        waitFor(() -> parts.getChildCount() > 0);
        assertTrue(parts.getChildCount() > 0);

        press(R.string.ac);
        // ALPHA CALC types the relation "=", so 3+4 = 8 is checked and found False, since 3+4 is
        // 7.
        String check = result(R.string.ba, R.string.cong, R.string.bon, ALPHA, R.string.calc, R.string.tam, R.string.bang);
        assertTrue(check, check.contains("False"));
        ViewGroup steps = detail(SolveEquationActivity.class).findViewById(R.id.layout_solutions);
        waitFor(() -> steps.getChildCount() > 0);
        assertTrue(steps.getChildCount() > 0);
    }

    @Test
    public void fractionsAddExactlyAndSDShowsTheDecimal() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        // 1/3 + 1/6 = 2/6 + 1/6 = 3/6 = 1/2.
        assertEquals("= \u225a1_2\u225c", result(R.string.mot, R.string.chia, R.string.ba, R.string.cong,
                R.string.mot, R.string.chia, R.string.sau, R.string.bang));
        press(R.string.s_to_d);
        // The s_to_d key switches the same value to its decimal form.
        assertEquals("= 0.5", shown());
    }

    @Test
    public void theDecimalFormShowsTheChosenSeparatorsAndCopiesThePlainNumber() throws Exception {
        PreferenceApp.getInstance().putValue("decimal_separator", ",");
        PreferenceApp.getInstance().putValue("thousand_separator", " ");
        try {
            open(TYPE_PHUONG_TRINH.NORMAL);
            // 12345 ÷ 2 = 6172.5.
            result(R.string.mot, R.string.hai, R.string.ba, R.string.bon, R.string.nam, R.string.chia, R.string.hai, R.string.bang);
            press(R.string.s_to_d);
            // The drawn line uses the chosen space and comma, while the clipboard below gets the
            // number without them.
            assertEquals("= 6 172,5", drawn());
            press(SHIFT, R.string.mot);
            assertEquals("6172.5", Utils2.getClipboard(main).toString());
        } finally {
            PreferenceApp.getInstance().putValue("decimal_separator", ".");
            PreferenceApp.getInstance().putValue("thousand_separator", ",");
        }
    }

    @Test
    public void copyThenPasteKeepsTheNumberWithADecimalComma() throws Exception {
        PreferenceApp.getInstance().putValue("decimal_separator", ",");
        PreferenceApp.getInstance().putValue("thousand_separator", ".");
        try {
            open(TYPE_PHUONG_TRINH.NORMAL);
            result(R.string.hai, R.string.bon, R.string.sau, R.string.chin, R.string.mot, R.string.ba,
                    R.string.nam, R.string.chia, R.string.hai, R.string.bang);
            // SHIFT 1 copies the result, AC clears, SHIFT 2 pastes it, then +1 gives 1234568.5.
            // The decimal comma must not break the pasted number.
            press(SHIFT, R.string.mot, R.string.ac, SHIFT, R.string.hai, R.string.cong, R.string.mot, R.string.bang);
            waitFor(() -> shown().startsWith("="));
            press(R.string.s_to_d);
            assertEquals("= 1234568.5", shown());
        } finally {
            PreferenceApp.getInstance().putValue("decimal_separator", ".");
            PreferenceApp.getInstance().putValue("thousand_separator", ",");
        }
    }

    @Test
    public void sinOf30DegreesIsAHalf() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        // sin 30 comes out as exactly 1/2, as it does in degrees.
        assertEquals("= \u225a1_2\u225c", result(R.string.sin, R.string.ba, R.string.khong, R.string.ngoac_phai, R.string.bang));
    }

    @Test
    public void aQuadraticEquationShowsBothRoots() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        // 2X²−7X+3=0, the relation "=" is ALPHA CALC; the live preview shows the roots before "="
        press(R.string.hai, R.string.x_hoa, R.string.mu_2, R.string.tru, R.string.bay, R.string.x_hoa,
                R.string.cong, R.string.ba, ALPHA, R.string.calc, R.string.khong);
        // Advancing the clock a second lets the live preview compute the roots before they are
        // polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> shown().contains("= 3"));
        String roots = shown();
        // 2X²−7X+3 = 0 has roots (7±5)/4, that is 3 and 1/2.
        assertTrue(roots, roots.contains("= 3") && roots.contains("= \u225a1_2\u225c"));
        // Pressing = must show the same roots the preview showed.
        assertEquals(roots, result(R.string.bang));
    }

    @Test
    public void calcAsksForXThenEvaluates() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        press(R.string.x_hoa, R.string.mu_2, R.string.cong, R.string.mot, R.string.calc);
        // nhapAn holds the unknown being asked for; with "?" appended it reads as the prompt "X?".
        assertEquals("X?", String.valueOf(field(frag, "nhapAn")) + "?");
        // X = 2 gives 2² + 1 = 5.
        assertEquals("= 5", result(R.string.hai, R.string.bang));
    }

    @Test
    public void solveFindsTheRootOfXCubedMinus8() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        // By the test name these keys type X³−8 and run SOLVE, with 1 entered before =. The root
        // is 2, since 2³ = 8.
        press(R.string.x_hoa, SHIFT, R.string.mu_2, R.string.tru, R.string.tam, SHIFT, R.string.calc, R.string.mot, R.string.bang);
        waitFor(() -> shown().contains("X"));
        assertTrue(shown(), shown().startsWith("X = 2"));
    }

    @Test
    public void solveSaysCantSolveForCosXMinus2() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        // cos X − 2 has no root, and its derivative −sin X is zero at 0
        press(R.string.cos, R.string.x_hoa, R.string.ngoac_phai, R.string.tru, R.string.hai, SHIFT, R.string.calc, R.string.mot, R.string.bang);
        waitFor(() -> shown().contains("Solve"));
        // The text is kept before AC clears the line, and checked afterwards.
        String shown = shown();
        press(R.string.ac);
        assertEquals("= Can't Solve", shown);
    }

    @Test
    public void stoThenRclKeepsTheValue() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        press(R.string.bay, R.string.sto);
        pick(3); // → A
        press(R.string.ac, SHIFT, R.string.sto);
        pick(3); // A = 7
        // With no keys, result() only waits for the recalled 7 to show.
        assertEquals("= 7", result());
    }

    @Test
    public void complexProduct() throws Exception {
        open(TYPE_PHUONG_TRINH.COMPLEX);
        // (1+2i)(3−i) = 3 − i + 6i − 2i² = 5+5i, since i² = −1.
        assertEquals("= 5+5i", result(R.string.ngoac_left, R.string.mot, R.string.cong, R.string.hai, R.string.i,
                R.string.ngoac_phai, R.string.ngoac_left, R.string.ba, R.string.tru, R.string.i, R.string.ngoac_phai, R.string.bang));
    }

    @Test
    public void complexAbsAndAngleAreTypedWithShift() throws Exception {
        open(TYPE_PHUONG_TRINH.COMPLEX);
        // By the test name, SHIFT on the bracket types the absolute value: |3+4i| = √(9+16) = 5.
        assertEquals("= 5", result(SHIFT, R.string.ngoac_left, R.string.ba, R.string.cong, R.string.bon, ALPHA, R.string.i, R.string.bang));
        press(R.string.ac, R.string.hai, SHIFT, R.string.i, R.string.khong);
        // A magnitude of 2 at angle 0 is the real number 2.
        assertEquals("= 2", result(R.string.bang));
    }

    @Test
    public void vectorsDefinedOnTheirScreenGiveADotProduct() throws Exception {
        main.clickDefineVector();
        main.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FragDefineVector));
        FragDefineVector define = (FragDefineVector) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragDefineVector).findFirst().get();
        frag = null;
        waitFor(() -> key(define.getView(), R.string.bang) != null && key(define.getView(), R.string.sau) != null);
        int[] keys = {R.string.mot, R.string.bang, R.string.hai, R.string.bang, R.string.ba, R.string.bang};
        // Each value is confirmed with =, filling the first vector with 1, 2, 3 one component at a
        // time.
        for (int k : keys) key(define.getView(), k).performClick();
        // Tapping the name moves on to the next vector, which gets 4, 5, 6.
        define.getView().findViewById(R.id.tv_name_matrix).performClick();
        int[] keysB = {R.string.bon, R.string.bang, R.string.nam, R.string.bang, R.string.sau, R.string.bang};
        for (int k : keysB) key(define.getView(), k).performClick();

        open(TYPE_PHUONG_TRINH.VECTOR);
        press(R.string.vector);
        pick(R.string.vct_a);
        press(R.string.dot, R.string.vector);
        pick(R.string.vct_b);
        // (1,2,3)·(4,5,6) = 4 + 10 + 18 = 32.
        assertEquals("= 32", result(R.string.bang));
    }

    @Test
    public void backOnDefineVectorReturnsToTheCalculator() throws Exception {
        open(TYPE_PHUONG_TRINH.VECTOR);
        press(R.string.vector);
        pick(R.string.define_vector);
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frag_scientific) instanceof FragDefineVector);
        main.onBackPressed();
        settle();
        assertFalse(main.isFinishing());
        // Back must pop the define screen and bring back the same FragScientific instance, without
        // closing the activity.
        assertEquals(frag, main.getSupportFragmentManager().findFragmentById(R.id.frag_scientific));
    }

    @Test
    public void matrixDeterminantAndResultMatrix() throws Exception {
        // Stores a 2×2 matrix before the screen opens. Type 8 is the matrix type checked below,
        // with columns split by tabs and rows by newlines.
        com.calnera.calculator580pro.calc.MatrixCalc.store('\u2a4f',
                com.calnera.calculator580pro.model.ModelTypeNum.instanceData(8, "1\t2\n3\t4"));
        open(TYPE_PHUONG_TRINH.MATRIX);
        press(R.string.det);
        pick(R.string.det);
        press(R.string.matrix_nut);
        pick(R.string.mat_a);
        // The determinant of [[1,2],[3,4]] is 1·4 − 2·3 = −2.
        assertEquals("= -2", result(R.string.ngoac_phai, R.string.bang));
        // MatA² is shown as a matrix
        press(R.string.ac, R.string.matrix_nut);
        pick(R.string.mat_a);
        press(R.string.mu_2, R.string.bang);
        Fraction f = (Fraction) field(frag, "mFrac");
        waitFor(() -> f.getResultNum() != null && f.getResultNum().getType() == 8);
        // A² = [[1+6, 2+8], [3+12, 6+16]] = [[7, 10], [15, 22]].
        assertEquals("7\t10\n15\t22", f.getResultNum().getData());
        assertEquals(View.VISIBLE, frag.getView().findViewById(R.id.draw_result_matrix).getVisibility());
        // The matrix result is also kept in MatrixCalc under a second slot character.
        assertEquals("7\t10\n15\t22", com.calnera.calculator580pro.calc.MatrixCalc.stored('\u2a53').getData());
    }

    @Test
    public void aSyntaxErrorIsShown() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        // 1 + × 2 puts two operators in a row.
        press(R.string.mot, R.string.cong, R.string.nhan, R.string.hai, R.string.bang);
        waitFor(() -> shown().contains("error"));
        // every error shows as "Math error"; the detail keeps the engine's message
        assertEquals("= Math error", shown());
        assertEquals("Syntax ERROR", field(field(frag, "mFrac"), "mKqFormated"));
    }
}
