/*
 * Checks the standard calculator, programmer and table screens by opening each from MainActivity's
 * menu and pressing keys found by tag. Each open builds a fresh MainActivity, stores it in main
 * and idles the main looper. screen re-reads the fragment in frag_scientific, because a key such
 * as history can replace the fragment shown. Results are read either from a MyMath view's drawn
 * text or from a TextView. The tax and table tests fill dialog or form fields before reading.
 */
package com.calnera.calculator580pro.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.grapfic.MyMath;
import com.calnera.calculator580pro.model.HistoryStand;
import com.calnera.calculator580pro.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The standard, programmer and table modes as the menu opens them (MainActivity.clickMenu). */
@RunWith(RobolectricTestRunner.class)
public class StandScreensTest {
    /**
     * Set by open, and read by screen and the tax assertion, so open must run first in each test.
     */
    private MainActivity main;

    private View open(TYPE_PHUONG_TRINH type) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.clickMenu(type);
        idle();
        return screen();
    }

    private View screen() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frag_scientific).getView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(View screen, int... keys) {
        // Keys are found by a tag equal to their string resource id; if a key is missing,
        // findViewWithTag returns null and the click throws. The looper is idled once, after the
        // whole sequence.
        for (int k : keys) screen.findViewWithTag(k).performClick();
        idle();
    }

    private static String math(View screen, int id) {
        return ((MyMath) screen.findViewById(id)).getDrawMath().getText();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aResultGoesOnWithTheNextOperationAndEachLeavesAHistoryRowThatEditsBack() {
        View stand = open(TYPE_PHUONG_TRINH.STAND_CALCULATOR);
        press(stand, R.string.mot, R.string.hai, R.string.cong, R.string.bay, R.string.bang);
        // 12 + 7 = 19; pressing × next continues from that result, so × 3 gives 57.
        assertEquals("19", math(stand, R.id.draw_ketqua_stand));
        press(stand, R.string.nhan, R.string.ba, R.string.bang);
        assertEquals("57", math(stand, R.id.draw_ketqua_stand));

        press(stand, R.string.his_stard);
        ListView lv = screen().findViewById(R.id.lv_history_stand);
        ListAdapter rows = lv.getAdapter();
        // The history lists newest first: row 0 holds 19×3 = 57 and row 1 the earlier 12+7.
        HistoryStand last = (HistoryStand) rows.getItem(0);
        assertEquals("19\u00d73", last.phepToan());
        assertEquals("57", last.ketQua());
        assertEquals("12+7", ((HistoryStand) rows.getItem(1)).phepToan());
        // The adapter builds the row view without a recycled view; its edit button puts the
        // operation back on the calculation line of the screen now shown.
        rows.getView(0, null, lv).findViewById(R.id.his_edit).performClick();
        idle();
        assertEquals("19\u00d73", math(screen(), R.id.draw_calculation_stand));
    }

    @Test
    public void taxPlusAddsTheRateSetInTheTaxDialog() {
        View stand = open(TYPE_PHUONG_TRINH.STAND_CALCULATOR);
        press(stand, R.string.tax);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_input_tax_rate)).setText("8");
        // Done saves the rate of 8, so 200 plus 8% tax is 200 + 16 = 216.
        dialog.findViewById(R.id.btn_done).performClick();
        press(stand, R.string.hai, R.string.khong, R.string.khong, R.string.tax_cong);
        assertEquals("216", math(stand, R.id.draw_ketqua_stand));
    }

    @Test
    public void theIncomeTaxAddsUpTheBrackets() {
        View stand = open(TYPE_PHUONG_TRINH.STAND_CALCULATOR);
        press(stand, R.string.tax);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 5% of the first 5 million and 10% of the next 2 million
        ((EditText) dialog.findViewById(R.id.edt_data_input_tax)).setText("7000000");
        // No button is pressed, so the label must update from the text change alone: 7,000,000 −
        // 250,000 − 200,000 = 6,550,000, after the localized label and a colon.
        assertEquals(main.getString(R.string.income_after_tax) + ": 6,550,000", text(dialog.findViewById(R.id.layout_input_tax), R.id.income_after_tax));
    }

    @Test
    public void aNumberIsShownInTheFourBases() {
        View pro = open(TYPE_PHUONG_TRINH.PROGRAMER);
        press(pro, R.string.hai, R.string.nam, R.string.nam);
        // 255 is 0xFF, 377 in octal (3×64 + 7×8 + 7) and eight ones in binary.
        assertEquals("FF", text(pro, R.id.tv_pro_hex));
        assertEquals("377", text(pro, R.id.tv_pro_oct));
        assertEquals("11111111", text(pro, R.id.tv_pro_bin));
    }

    @Test
    public void aNegativeResultShowsItsSixtyFourBitsAndHexKeysTypeInHex() {
        View pro = open(TYPE_PHUONG_TRINH.PROGRAMER);
        press(pro, R.string.khong, R.string.tru, R.string.mot, R.string.bang);
        assertEquals("-1", text(pro, R.id.tv_pro_dec));
        // The value is shown as a 64-bit two's complement, so -1 has every bit set: sixteen F
        // digits.
        assertEquals("FFFFFFFFFFFFFFFF", text(pro, R.id.tv_pro_hex));
        // Tapping the hex row switches input to hex, so the F keys type digits; after AC, FF AND
        // 10 (hex) keeps only bit 4, and 0x10 is 16.
        pro.findViewById(R.id.ly_hex).performClick();
        press(pro, R.string.ac, R.string.f_hoa, R.string.f_hoa, R.string.and, R.string.mot, R.string.khong, R.string.bang);
        assertEquals("16", text(pro, R.id.tv_pro_dec));
    }

    @Test
    public void notOnTheSecondNumberKeepsThePendingOperation() {
        View pro = open(TYPE_PHUONG_TRINH.PROGRAMER);
        // (7 + NOT 5) × 2 = (7 − 6) × 2
        press(pro, R.string.bay, R.string.cong, R.string.nam, R.string.not, R.string.nhan, R.string.hai, R.string.bang);
        // NOT 5 is -6 in two's complement, so 7 + -6 = 1 and × 2 gives 2; NOT acts on the number
        // being typed and leaves + pending.
        assertEquals("2", text(pro, R.id.tv_pro_dec));
    }

    /** X² typed on the table keypad, then the table asked for. */
    private ListView table(String start, String end, String step) {
        View view = open(TYPE_PHUONG_TRINH.TABLE);
        // These keys go to the fragment's clickToNut directly rather than through a view found by
        // tag.
        FragTable frag = (FragTable) main.getSupportFragmentManager().findFragmentById(R.id.frag_scientific);
        frag.clickToNut(R.string.x_hoa);
        frag.clickToNut(R.string.mu_2);
        ((EditText) view.findViewById(R.id.edt_start_table)).setText(start);
        ((EditText) view.findViewById(R.id.edt_end_table)).setText(end);
        ((EditText) view.findViewById(R.id.edt_step_table)).setText(step);
        view.findViewById(R.id.btn_show_table_content).performClick();
        idle();
        return view.findViewById(R.id.lv_content_table);
    }

    @Test
    public void theTableListsTheValuesFromStartToEnd() {
        ListAdapter rows = table("1", "5", "1").getAdapter();
        // Values 1 to 5 in steps of 1 give five rows plus row 0, which the value loop skips; each
        // value row is a List whose element 1 is X².
        assertEquals(6, rows.getCount());
        String[] squares = {"1", "4", "9", "16", "25"};
        for (int i = 0; i < 5; i++) assertEquals(squares[i], ((List<?>) rows.getItem(i + 1)).get(1));
    }

    @Test
    public void aStepOfZeroIsRefused() {
        // With a step of 0 the list stays empty and a toast is shown instead.
        assertEquals(0, table("1", "5", "0").getAdapter().getCount());
        assertNotNull(ShadowToast.getLatestToast());
    }
}
