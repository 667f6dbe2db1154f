/*
 * Opens the formula screens from MainActivity.clickMenu and uses them as a user would. The tests
 * cover section lists for math and physics, a search, and a download of formula images from a
 * StandInServer. They also compute a Circle area from a typed radius and a molar mass on the
 * chemistry screen. waitFor polls the main looper until a condition holds. openCircle walks from
 * the math sections to the Circle sheet, and type sends a real tap and key events to a field.
 */
package com.calnera.calculator580pro.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calnera.calculator580pro.ActivityDetailFormulas;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.csdl.HistoryDB;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.model.ItemSonFormulas;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.BindException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.StandInServer;

/** The formula modes as the menu opens them: math and physics sheets, images, calculation, chemistry. */
@RunWith(RobolectricTestRunner.class)
public class FormulasScreensTest {
    /**
     * Non-null only while this test started the server, so tearDown stops it even when an
     * assertion fails.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // Polls up to 1200 times with 50 ms sleeps, about a minute, idling the main looper each
        // time so posted results land. The final assert fails the test if the condition never
        // held.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static View open(MainActivity main, TYPE_PHUONG_TRINH type) {
        main.clickMenu(type);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment frag = main.getSupportFragmentManager().findFragmentById(R.id.frag_scientific);
        return frag.getView();
    }

    /** Taps the middle of the field, then types the text on its keys, as a user does. */
    private static void type(Activity screen, View field, String text) {
        // Advancing the clock 100 ms first lets delayed posts run before the field's position is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int[] at = new int[2];
        field.getLocationInWindow(at);
        // The tap aims at the field's centre in window coordinates. For example, a field at (0,
        // 200) sized 400×100 is tapped at (200, 250).
        float x = at[0] + field.getWidth() / 2f, y = at[1] + field.getHeight() / 2f;
        View window = screen.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // Sending the touch to the decor view lets normal hit testing pick the view under the
        // point, as a finger would.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        // The virtual keyboard's character map turns each character into its key down and up
        // events, which the window routes to the focused view.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            window.dispatchKeyEvent(key);
        }
    }

    /** Opens Geometry, then its Circle sheet, as a tap does. */
    private static ActivityDetailFormulas openCircle(MainActivity main, View view) throws Exception {
        ListView sections = view.findViewById(R.id.lv_formulas_title);
        // The adapter can be unset until the sections load, so the null check comes before the
        // count of 10.
        waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getCount() == 10);
        View geometry = sections.getAdapter().getView(0, null, sections);
        sections.performItemClick(geometry, 0, 0);
        // The first row is rendered again after the click to read the entries its drop layout now
        // holds; each entry's tag carries its ItemSonFormulas.
        ViewGroup drop = sections.getAdapter().getView(0, null, sections).findViewById(R.id.layout_drop);
        for (int i = 0; i < drop.getChildCount(); i++) {
            if (((ItemSonFormulas) drop.getChildAt(i).getTag(R.id.id_send_object)).getTitle().equals("Circle")) drop.getChildAt(i).performClick();
        }
        // Tapping Circle starts ActivityDetailFormulas; the recorded intent is used to build and
        // set up that activity here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityDetailFormulas.class, intent).setup().get();
    }

    @Test
    public void mathListsItsSectionsAndASearchFindsItsTopicFirst() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View view = open(main, TYPE_PHUONG_TRINH.FORMULA_TOAN);
        ListView sections = view.findViewById(R.id.lv_formulas_title);
        waitFor(() -> sections.getAdapter().getCount() == 10);
        ((EditText) view.findViewById(R.id.edt_search)).setText("hexagon");
        // Advancing the clock 3 seconds lets delayed search work run before the results list is
        // polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ListView hits = view.findViewById(R.id.lv_formulas_search);
        waitFor(() -> hits.getAdapter().getCount() > 0);
        // The lowercase query must bring the title "Hexagon" up as the first hit.
        assertEquals("Hexagon", ((ItemSonFormulas) hits.getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void theDownloadFillsTheStoreWithProgressAndTheSheetShowsAStoredImage() throws Exception {
        server = new StandInServer(Path.of("stubs"));
        try {
            server.start();
        } catch (BindException alreadyRunning) {
            server = null;
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View view = open(main, TYPE_PHUONG_TRINH.FORMULA_TOAN);
        view.findViewById(R.id.header_download).performClick();
        // The download first asks in a dialog; its btn_1 is clicked to go ahead.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_1).performClick();
        TextView percent = main.findViewById(R.id.ac_phantramdownload);
        // Progress shows as a percentage before the "downloadmath" flag marks the download done.
        waitFor(() -> percent.getText().toString().endsWith(" %"));
        waitFor(() -> PreferenceApp.getInstance().getBoolean("downloadmath", false));
        assertNotNull(HistoryDB.getInstances().getImage("1Slide07.png"));

        ActivityDetailFormulas sheet = openCircle(main, view);
        ImageView image = sheet.findViewById(R.id.ly_formulas).findViewById(R.id.img_formulas);
        assertNotNull(image.getDrawable());
    }

    @Test
    public void theAreaOfACircleComputesFromItsRadius() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityDetailFormulas sheet = openCircle(main, open(main, TYPE_PHUONG_TRINH.FORMULA_TOAN));
        sheet.findViewById(R.id.btn_calculation_formula).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView formulas = popup.getContentView().findViewById(R.id.lv_popup_formulas_calculate);
        // Row 2 of the popup is the area formula, which takes one input, the radius.
        formulas.performItemClick(formulas.getAdapter().getView(2, null, formulas), 2, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup inputs = sheet.findViewById(R.id.layout_variable_formulas);
        assertEquals(1, inputs.getChildCount());
        type(sheet, inputs.findViewById(R.id.math_value_variable), "2");
        sheet.findViewById(R.id.btn_calculate_formula).performClick();
        // A = π × 2² = 4π ≈ 12.56637061, shown to eight decimal places.
        assertEquals("A = 12.56637061", ((TextView) sheet.findViewById(R.id.tv_show_result_formulas)).getText().toString());
    }

    @Test
    public void thePhysicsSheetOpensWithItsSections() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView sections = open(main, TYPE_PHUONG_TRINH.FORMULA_VATLY).findViewById(R.id.lv_formulas_title);
        // The physics sheet lists 7 sections, against 10 for math.
        waitFor(() -> sections.getAdapter().getCount() == 7);
    }

    @Test
    public void chemistryFindsTheMolarMassOfH2SO4() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View view = open(main, TYPE_PHUONG_TRINH.FORMULA_HOAHOC);
        ((EditText) view.findViewById(R.id.edt_hoahoc)).setText("H2SO4");
        // Read straight after setText with no looper idle, so the mass must be computed as the
        // text changes; about 2×1 + 32 + 4×16 = 98.
        assertTrue(((TextView) view.findViewById(R.id.tv_result_hoahoc)).getText().toString().endsWith("M = 98 g/mol"));
    }
}
