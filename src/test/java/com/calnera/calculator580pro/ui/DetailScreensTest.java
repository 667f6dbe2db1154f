/*
 * Robolectric tests that open the detail screens with the DATA and MODE extras and wait for their
 * step lists or solution parts to fill. To follow a click into the next screen, each test reads
 * the intent the shadow recorded and builds that activity from it. The main looper is idled by
 * hand while real time passes, so work on other threads can post back. The last test also starts
 * the local HTTP server and stops it in a finally block, so its port must be free.
 */
package com.calnera.calculator580pro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.StandInServer;

/** The detail screens as MainActivity opens them (its extras DATA and MODE). */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    /**
     * Builds the intent with MODE 0 and runs setup(), so create, start and resume have all run
     * before any view is read.
     */
    private static <T extends Activity> T open(Class<T> screen, String data) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("DATA", data).putExtra("MODE", 0);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Polls for up to 100 rounds, each running due main-looper tasks and then sleeping 50 ms, so
     * about five seconds at most. It asserts nothing: when the condition never holds it just
     * returns, and the caller's own assert reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void anAdditionStepOpensTheColumnAdditionWhoseNextStepsReachTheSum() throws Exception {
        DetailActivity detail = open(DetailActivity.class, "12+7\u00d73\u2a5933\u2a5933\u2a5933\u2a5933");
        ListView steps = detail.findViewById(R.id.lv_detail);
        waitFor(() -> steps.getAdapter().getCount() == 3);
        assertEquals(3, steps.getAdapter().getCount());
        // getView builds the row for position 2 straight from the adapter, so the click works
        // without laying out the ListView.
        steps.getAdapter().getView(2, null, steps).findViewById(R.id.btn_detail).performClick();
        Intent column = shadowOf(detail).getNextStartedActivity();
        assertEquals(DetailAddActivity.class.getName(), column.getComponent().getClassName());
        // The addition handed on pairs 12 with 21, which is 7×3, the last step of 12+7×3.
        assertEquals("12\u2a5821", column.getStringExtra("valueCalc"));

        DetailAddActivity add = Robolectric.buildActivity(DetailAddActivity.class, column).setup().get();
        FrameLayout view = add.findViewById(R.id.view_main);
        StringBuilder shown = new StringBuilder();
        // Each round lets three seconds of looper time pass, so timed work already posted runs
        // before next is pressed.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            add.findViewById(R.id.btn_next).performClick();
        }
        // Each child's text is followed by a space, so the last two children reading 3 and 3 give
        // the ending "3 3 ", the digits of 33.
        for (int k = 0; k < view.getChildCount(); k++) shown.append(((TextView) view.getChildAt(k)).getText()).append(' ');
        assertTrue(shown.toString(), shown.toString().endsWith("3 3 "));
    }

    @Test
    public void aDivisionStepMovesOnAtTheFirstNextAndEndsOnItsRemainder() throws Exception {
        DetailActivity detail = open(DetailActivity.class, "7\u00f72\u2a593.5\u2a593.5\u2a593.5\u2a593.5");
        ListView steps = detail.findViewById(R.id.lv_detail);
        waitFor(() -> steps.getAdapter().getCount() == 2);
        steps.getAdapter().getView(1, null, steps).findViewById(R.id.btn_detail).performClick();
        DetailAddActivity division = Robolectric.buildActivity(DetailAddActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView note = division.findViewById(R.id.tv_note);
        // The note before any press, compared below with the note after the first press.
        String hello = note.getText().toString();
        String notes = "";
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            division.findViewById(R.id.btn_next).performClick();
            // Each note ends with '|', so the first note is the text before the first bar.
            notes += note.getText() + "|";
        }
        assertNotEquals(hello, notes.substring(0, notes.indexOf('|')));
        // 7 = 2×3 + 1, hence 3 with a remainder of 1.
        assertTrue(notes, notes.contains("The result is 3 with a remainder of 1|"));
    }

    @Test
    public void anEquationShowsItsStepsSimilarProblemsAndGraph() throws Exception {
        SolveEquationActivity solve = open(SolveEquationActivity.class, "2X+3=7");
        ViewGroup parts = solve.findViewById(R.id.layout_solutions);
        // the solution, its "More solutions" footer, the similar problems and the graph
        waitFor(() -> parts.getChildCount() == 4);
        assertEquals(4, parts.getChildCount());
        // a similar problem goes back to the calculator; the next detail screen stays open
        ((ViewGroup) parts.findViewById(R.id.ly_calc_related)).getChildAt(0).performClick();
        assertTrue(Utils.isClickCalcRelated && solve.isFinishing());
        // The flag set by the click above is still true here, yet a DetailActivity opened now must
        // not be finishing.
        assertFalse(open(DetailActivity.class, "1+2\u2a593\u2a593\u2a593\u2a593").isFinishing());
    }

    @Test
    public void moreSolutionsOfferARetryWhileTheServerIsDownAndShowThemWhenItAnswers() throws Exception {
        SolveEquationActivity solve = open(SolveEquationActivity.class, "2X+3=7");
        ViewGroup parts = solve.findViewById(R.id.layout_solutions);
        waitFor(() -> parts.getChildCount() == 4);
        parts.findViewById(R.id.btn_solve_plus).performClick();
        SolvePlusActivity plus = Robolectric.buildActivity(SolvePlusActivity.class, shadowOf(solve).getNextStartedActivity()).setup().get();
        View retry = plus.findViewById(R.id.layout_not_network), wait = plus.findViewById(R.id.progress_load_data);
        // No server listens yet, so the load fails: the retry layout shows and the progress view
        // is gone.
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, wait.getVisibility());
        // Started only after that failure, so the retry is the first load that can reach it;
        // "stubs" resolves against the working directory.
        StandInServer server = new StandInServer(Path.of("stubs"));
        server.start();
        try {
            plus.findViewById(R.id.btn_retry).performClick();
            ViewGroup solutions = plus.findViewById(R.id.layout_solutions);
            waitFor(() -> solutions.getChildCount() > 0);
            assertEquals(1, solutions.getChildCount());
            // leaving while the next load still runs: its result is dropped with the screen
            ActivityController<SolvePlusActivity> left = Robolectric.buildActivity(SolvePlusActivity.class, plus.getIntent()).setup();
            left.pause().stop().destroy();
            // The condition never holds, so all 100 rounds run, about five seconds, while the
            // server still answers the dropped load.
            waitFor(() -> false);
        } finally {
            server.stop();
        }
    }
}
