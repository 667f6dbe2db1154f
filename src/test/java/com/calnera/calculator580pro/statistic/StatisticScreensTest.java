/*
 * Runs the statistics screens end to end inside MainActivity under Robolectric. Each test opens a
 * menu item, clears the stored table, types values on the screen's keyboard and presses a
 * calculate button. It then reads the result screen, a dialog or a toast. Work done on worker
 * threads is awaited by sleeping and draining the main looper until a condition holds. Results are
 * matched with line regexes or exact text, so any change to result formatting breaks these checks.
 */
package com.calnera.calculator580pro.statistic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

/** The statistics screens as the menu's STATISTIC mode opens them (FragStatisticMain). */
@RunWith(RobolectricTestRunner.class)
public class StatisticScreensTest {
    /**
     * Set by open, so every test must call open before the other helpers.
     */
    private MainActivity main;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 400 times with 20 ms sleeps, about 8 seconds in all, and idles the looper each
     * time so posted results land; it fails if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private Fragment top() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frag_scientific);
    }

    private Fragment dialog(String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The rows of the frequency table dialog, once it shows. */
    private ListAdapter frequencyTable() throws Exception {
        waitFor(() -> dialog("DialogFrequencyTable") != null);
        return ((ListView) dialog("DialogFrequencyTable").requireView().findViewById(R.id.lv_frequency_table)).getAdapter();
    }

    /**
     * Opens item {@code position} of the statistics menu and clears the table the store keeps
     * between screens; the saved rows load on a worker thread.
     */
    private <T extends Fragment> T open(int position, Class<T> screen) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.clickMenu(TYPE_PHUONG_TRINH.STATISTIC);
        idle();
        ListView menu = top().requireView().findViewById(R.id.lv_statistics_main);
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, 0);
        idle();
        // Gives the worker-thread load of saved rows time to finish, so the clear that follows
        // acts on the loaded table.
        Thread.sleep(200);
        idle();
        top().requireView().findViewById(R.id.btn_clean_data).performClick();
        // btn_1 of the confirmation dialog opened by btn_clean_data accepts the clear.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_1).performClick();
        idle();
        return screen.cast(top());
    }

    private static void keys(KeyBoardStatisticManager screen, int... ids) {
        // Each id goes to the screen as one key press; the looper is drained once, after the last
        // key.
        for (int id : ids) screen.touch(id);
        idle();
    }

    private void pickModel(int position) {
        ListView models = dialog("DialogSelectionTypeCalculate").requireView().findViewById(R.id.lv_selection);
        models.performItemClick(models.getAdapter().getView(position, null, models), position, 0);
        idle();
    }

    /** The result screen's lines, joined by new lines. */
    private String result() throws Exception {
        waitFor(() -> top() instanceof FragResultStatic);
        ListAdapter lines = ((ListView) top().requireView().findViewById(R.id.lv_results_statistic)).getAdapter();
        StringBuilder sb = new StringBuilder();
        // Each item's toString is followed by a new line, so exact comparisons also see a
        // terminating new line for every item.
        for (int i = 0; i < lines.getCount(); i++) sb.append(lines.getItem(i)).append('\n');
        return sb.toString();
    }

    private static void assertLine(String text, String regex) {
        // MULTILINE lets ^ and $ match at each line break, so a regex can pin one line or span two
        // with an explicit \n.
        assertTrue(text, Pattern.compile(regex, Pattern.MULTILINE).matcher(text).find());
    }

    private void back() throws Exception {
        // Pops from the result back to the input screen; the sleep and second idle let work
        // started by the return finish.
        main.getSupportFragmentManager().popBackStack();
        idle();
        Thread.sleep(100);
        idle();
    }

    @Test
    public void oneVariableGivesMeanMedianAndFrequencyTable() throws Exception {
        // Menu position 0 is the one-variable screen, 1 the two-variable one and 2 grouped data,
        // as the casts in these tests require.
        FragStatistic screen = open(0, FragStatistic.class);
        keys(screen, R.string.mot, R.string.down, R.string.hai, R.string.down, R.string.hai,
                R.string.down, R.string.ba, R.string.down, R.string.bon);
        screen.requireView().findViewById(R.id.btn_calculation_statistic_variable).performClick();
        String text = result();
        assertLine(text, "^\u2219 x\u0304 = .* = 2\\.4$");
        // The median value sits on the line after its label and must end in 2; the mean line must
        // end in 2.4.
        assertLine(text, "^\u2219 Q\u2082 \\(Med\\):\n.* = 2$");

        back();
        top().requireView().findViewById(R.id.btn_create_frequency_table).performClick();
        ListAdapter table = frequencyTable();
        assertEquals(6, table.getCount());
        // Table rows come back as String arrays, and item 2 must match all five columns exactly.
        assertArrayEquals(new String[]{"2", "2", "40", "3", "60"}, (String[]) table.getItem(2));
    }

    @Test
    public void groupedDataWithThreeClassesGivesMeanAndMedian() throws Exception {
        FragStatisticGroupedData screen = open(2, FragStatisticGroupedData.class);
        keys(screen, R.string.khong, R.string.right, R.string.mot, R.string.khong, R.string.right, R.string.del, R.string.hai,
                R.string.right, R.string.right, R.string.right, R.string.del, R.string.bon,
                R.string.right, R.string.right, R.string.right, R.string.del, R.string.bon);
        screen.requireView().findViewById(R.id.btn_calculate_statistic).performClick();
        String text = result();
        assertLine(text, "^\u2219 x\u0304 = .* = 17$");
        // The median result spans two lines, so the regex crosses a \n.
        assertLine(text, "^M\u2091 = .*\n = .* = 17\\.5$");
    }

    @Test
    public void oneValueWrittenTwoWaysIsOneRowOfTheFrequencyTable() throws Exception {
        FragStatistic screen = open(0, FragStatistic.class);
        // The second entry is typed with a point and a zero, yet the table must merge it with the
        // first: 3 rows in all, and row 1 holds both entries.
        keys(screen, R.string.hai, R.string.down, R.string.hai, R.string.cham, R.string.khong);
        screen.requireView().findViewById(R.id.btn_create_frequency_table).performClick();
        ListAdapter table = frequencyTable();
        assertEquals(3, table.getCount());
        assertArrayEquals(new String[]{"2", "2", "100", "2", "100"}, (String[]) table.getItem(1));
    }

    @Test
    public void groupedDataKeepsTypingIntoTheChosenFieldAfterTheResult() throws Exception {
        FragStatisticGroupedData screen = open(2, FragStatisticGroupedData.class);
        keys(screen, R.string.nam, R.string.right, R.string.chin, R.string.right, R.string.right, R.string.right,
                R.string.right);
        screen.requireView().findViewById(R.id.btn_calculate_statistic).performClick();
        result();
        back();
        screen = (FragStatisticGroupedData) top();
        // After returning, this single key must land in the frequency field chosen before the
        // calculation, extending its text to 13 with the cursor bar.
        keys(screen, R.string.ba);
        ViewGroup rows = screen.requireView().findViewById(R.id.lv_values_x);
        assertEquals("13|", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_frequency)).getText().toString());
    }

    @Test
    public void twoVariablesOnALineGiveItsCoefficientsAndItsGraph() throws Exception {
        FragTwoValueStatistic screen = open(1, FragTwoValueStatistic.class);
        // Chooses a row of the model dialog that appears with the two-variable screen: position 0
        // here, 3 in the exponential test.
        pickModel(0);
        keys(screen, R.string.mot, R.string.right, R.string.ba, R.string.right, R.string.hai, R.string.right, R.string.nam,
                R.string.right, R.string.ba, R.string.right, R.string.bay, R.string.right, R.string.bon, R.string.right, R.string.chin);
        screen.requireView().findViewById(R.id.btn_calculation_regression).performClick();
        // The four pairs lie on one line, so the fit gives a of 1, b of 2 and r of 1.
        assertEquals("a : 1\nb : 2\nr : 1\n\n", result());

        back();
        ((DialogFragment) dialog("DialogSelectionTypeCalculate")).dismiss();
        idle();
        top().requireView().findViewById(R.id.btn_draw_graph_regression).performClick();
        waitFor(() -> top() instanceof FragGraphRegression);
        // The graph labels repeat r from the fit and n, the 4 points typed.
        assertEquals("r = 1", ((TextView) top().requireView().findViewById(R.id.graph_tvc)).getText().toString());
        assertEquals("n = 4", ((TextView) top().requireView().findViewById(R.id.graph_tvd)).getText().toString());
    }

    @Test
    public void theExponentialModelFitsExponentialData() throws Exception {
        FragTwoValueStatistic screen = open(1, FragTwoValueStatistic.class);
        pickModel(3);
        keys(screen, R.string.khong, R.string.right, R.string.ba, R.string.right, R.string.mot, R.string.right, R.string.sau,
                R.string.right, R.string.hai, R.string.right, R.string.mot, R.string.hai, R.string.right, R.string.ba,
                R.string.right, R.string.hai, R.string.bon);
        screen.requireView().findViewById(R.id.btn_calculation_regression).performClick();
        // b equals ln 2 rounded to ten decimal places, and r of 1 shows an exact fit.
        assertEquals("a : 3\nb : 0.6931471806\nr : 1\n\n", result());
    }

    @Test
    public void anEmptyTableShowsAnError() throws Exception {
        FragTwoValueStatistic screen = open(1, FragTwoValueStatistic.class);
        ((DialogFragment) dialog("DialogSelectionTypeCalculate")).dismiss();
        idle();
        screen.requireView().findViewById(R.id.btn_calculation_statistic_2_variables).performClick();
        waitFor(() -> ShadowToast.showedToast(main.getString(R.string.error)));
    }
}
