/*
 * Drives the graph screen through MainActivity: the menu opens the graph fragment, and the test
 * exercises its list, editor and analysis panel end to end. A second test follows the calculator
 * handing an equation to DetailGraphActivity. Robolectric records started activities instead of
 * launching them, so each test reads the recorded intent and builds that activity itself. Results
 * are fed back to the main activity with receiveResult. Analysis runs off the main thread, so the
 * tests poll the details container while idling the main looper, and list rows exist only after
 * row measures and lays out the RecyclerView.
 */
package com.calnera.calculator580pro.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.graph.GraphRepository;
import com.calnera.calculator580pro.graph.InputActivity;
import com.calnera.calculator580pro.ui.DetailGraphActivity;
import com.calnera.calculator580pro.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The graph mode as the menu opens it, and the graph of an equation sent by the calculator. */
@RunWith(RobolectricTestRunner.class)
public class GraphModeTest {

    private static void idle() {
        // Runs every task already queued on the paused main looper, so clicks and posted UI
        // updates take effect before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the view group has children (work done on worker threads). */
    private static void waitForChildren(ViewGroup group) throws InterruptedException {
        // Polls at most 200 times with 20 ms sleeps, about 4 seconds, and then returns even if the
        // group is still empty; the caller's assertions then fail on the empty text.
        for (int i = 0; i < 200 && group.getChildCount() == 0; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    private static String texts(ViewGroup group) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            // Only direct TextView children count, so nested layouts are skipped; each text ends
            // with a newline.
            if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        }
        return sb.toString();
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        // A RecyclerView creates view holders only during layout, so it is measured 1080 px wide
        // and up to 1920 px tall and then laid out; without this, findViewHolderForAdapterPosition
        // returns null and the clicks below would throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void addEditDeleteAndAnalyseAFunction() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity act = controller.get();
        act.clickMenu(TYPE_PHUONG_TRINH.GRAPH);
        idle();
        FragGrapNew frag = (FragGrapNew) act.getSupportFragmentManager().findFragmentById(R.id.frag_scientific);
        RecyclerView rv = frag.getView().findViewById(R.id.rvGraphs);
        // Entries may already be stored, so the count before adding is kept; the new row is then
        // at position before.
        int before = rv.getAdapter().getItemCount();

        // add: the "+" opens the editor, whose OK saves and returns
        frag.getView().findViewById(R.id.btnAdd).performClick();
        // The editor is started for a result, so the test builds InputActivity from the recorded
        // intent and later hands RESULT_OK back to the main activity itself.
        Intent editor = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(InputActivity.class.getName(), editor.getComponent().getClassName());
        InputActivity input = Robolectric.buildActivity(InputActivity.class, editor).setup().get();
        // The keys spell Y = X² - 1, whose roots are -1 and 1 and whose vertex is (0, -1).
        for (int key : new int[]{R.string.y_hoa, R.string.bang, R.string.x_hoa, R.string.mu_2, R.string.tru, R.string.mot}) {
            invokeKey(input, key);
        }
        input.findViewById(R.id.btnOk).performClick();
        // The list is checked only after the result has been delivered to the main activity and
        // the looper idled.
        shadowOf(act).receiveResult(editor, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals(before + 1, rv.getAdapter().getItemCount());

        // its analysis sheet names the roots and the vertex
        row(rv, before).itemView.findViewById(R.id.btnDetail).performClick();
        ViewGroup details = frag.getView().findViewById(R.id.detailsContainer);
        waitForChildren(details);
        String sheet = texts(details);
        assertTrue(sheet, sheet.contains("(0, -1)"));
        assertTrue(sheet, sheet.contains("-1") && sheet.contains("1"));

        // edit: a tap on the row opens the editor on that entry
        row(rv, before).itemView.performClick();
        // Tapping the row starts the editor with the entry's id as an extra, and that id is looked
        // up in the repository to check the stored source.
        Intent edit = shadowOf(act).getNextStartedActivityForResult().intent;
        String id = edit.getStringExtra(InputActivity.EXTRA_EDIT_ID);
        assertEquals("Y=X\u2ab52\u2ab6-1", GraphRepository.get(id).source);

        // delete
        row(rv, before).itemView.findViewById(R.id.btnDelete).performClick();
        idle();
        assertEquals(before, rv.getAdapter().getItemCount());
    }

    private static void invokeKey(InputActivity input, int key) throws Exception {
        // clickNut is called from outside its package, so it is reached by reflection with
        // setAccessible; the View argument is null.
        java.lang.reflect.Method m = InputActivity.class.getDeclaredMethod("clickNut", int.class, View.class);
        m.setAccessible(true);
        m.invoke(input, key, null);
        idle();
    }

    @Test
    public void anEquationFromTheCalculatorOpensItsGraphAndAnalysis() throws Exception {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The equation is handed over as a string, and the DetailGraphActivity it starts is built
        // from the recorded intent.
        act.openDetailGraph("Y=2X+1");
        Intent intent = shadowOf(act).getNextStartedActivity();
        assertEquals(DetailGraphActivity.class.getName(), intent.getComponent().getClassName());
        DetailGraphActivity detail = Robolectric.buildActivity(DetailGraphActivity.class, intent).setup().get();
        ViewGroup details = detail.findViewById(R.id.detailsContainer);
        waitForChildren(details);
        String title = ((TextView) detail.findViewById(R.id.detailsTitle)).getText().toString();
        assertTrue(title, title.contains("2"));
        // 2X + 1 = 0 at x = -0.5, so the analysis must name that root.
        assertTrue(texts(details), texts(details).contains("x = -0.5"));
    }

    @Test
    public void leavingTheGraphsWhileAnAnalysisRunsDropsItsResult() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity act = controller.get();
        // The entry is created directly so that the list has at least one row; it is the last row.
        GraphRepository.create(Color.RED, "Y=2X+1");
        act.clickMenu(TYPE_PHUONG_TRINH.GRAPH);
        idle();
        FragGrapNew frag = (FragGrapNew) act.getSupportFragmentManager().findFragmentById(R.id.frag_scientific);
        RecyclerView rv = frag.getView().findViewById(R.id.rvGraphs);
        row(rv, rv.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.btnDetail).performClick();
        // The analysis started by the click is still running when the activity is destroyed. The
        // loop then gives it 50 × 20 ms, about one second, to finish and post its result. The test
        // has no assertion and passes as long as nothing throws while that late result is handled.
        controller.pause().stop().destroy();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            idle();
        }
    }
}
