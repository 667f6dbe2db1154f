/*
 * Opens the unit converter through MainActivity.clickConvertItem and checks the values shown in
 * its list of target units after keys are typed on its keypad. Helpers find a unit's row by its
 * donvi resource and render that row to read its value. They change the from unit through a row's
 * swap menu item or through the from row's popup list. The currency test starts a StandInServer on
 * the stubs path, then reopens the screen with it stopped.
 */
package com.calnera.calculator580pro.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.convert.Unit;
import com.calnera.calculator580pro.model.ItemMenuSub;
import com.calnera.calculator580pro.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.BindException;
import java.nio.file.Path;

import stubs.StandInServer;

/** The converter as the menu opens it: MainActivity.clickConvertItem, values typed on its keypad. */
@RunWith(RobolectricTestRunner.class)
public class ConvertScreenTest {
    /**
     * Set only while this test owns the server. tearDown can then stop it after a failed
     * assertion, and skips it when it was already running or is already stopped.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private static FragConvert open(int category) {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        act.clickConvertItem(new ItemMenuSub(category, "", ""));
        // Idling the main looper runs the fragment transaction the click queued, so the fragment
        // is in the container by the next line.
        shadowOf(Looper.getMainLooper()).idle();
        return (FragConvert) act.getSupportFragmentManager().findFragmentById(R.id.frag_scientific);
    }

    private static int row(FragConvert frag, int donvi) {
        ListView lv = frag.getView().findViewById(R.id.lv_units_to);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Rows are matched by unit resource, not by position; a unit absent from the targets
            // fails the test.
            if (((Unit) lv.getAdapter().getItem(i)).donvi() == donvi) return i;
        }
        throw new AssertionError("no row " + donvi);
    }

    private static String valueIn(FragConvert frag, int donvi) {
        ListView lv = frag.getView().findViewById(R.id.lv_units_to);
        return ((TextView) lv.getAdapter().getView(row(frag, donvi), null, lv).findViewById(R.id.vl_unit_to)).getText().toString();
    }

    /** The row's unit becomes the "from" unit (its menu's swap). */
    private static void swapFrom(FragConvert frag, int donvi) {
        ListView lv = frag.getView().findViewById(R.id.lv_units_to);
        int i = row(frag, donvi);
        lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_swap_unit).performClick();
    }

    /** The unit picked in the "from" row's list. */
    private static void pickFrom(FragConvert frag, int donvi) {
        frag.getView().findViewById(R.id.ly_from).performClick();
        ListView lv = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_menu);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (((Unit) lv.getAdapter().getItem(i)).donvi() == donvi) {
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, 0);
                return;
            }
        }
        throw new AssertionError("no unit " + donvi);
    }

    private static void type(FragConvert frag, int... keys) {
        // AC comes first so each call starts from an empty value instead of appending to the
        // previous one.
        frag.touchNut(R.string.ac);
        for (int k : keys) frag.touchNut(k);
    }

    @Test
    public void factorRulesAndAnExpressionAsTheValue() {
        FragConvert frag = open(Unit.LENGTH);
        swapFrom(frag, R.string.dv_kilometre);
        type(frag, R.string.mot);
        assertEquals("1000", valueIn(frag, R.string.dv_metre));
        // One kilometre shows as 0.6213711922 miles, ten decimal places.
        assertEquals("0.6213711922", valueIn(frag, R.string.dv_mile));
        type(frag, R.string.hai, R.string.cong, R.string.ba);
        // The value is evaluated as an expression: 2+3 = 5 km, so 5000 m.
        assertEquals("5000", valueIn(frag, R.string.dv_metre));

        frag = open(Unit.STORAGE);
        swapFrom(frag, R.string.dv_gigabyte);
        type(frag, R.string.mot);
        assertEquals("1024", valueIn(frag, R.string.dv_megabyte));
    }

    @Test
    public void aPickedFromUnitLeavesTheTargetsAndTheOldOneJoinsThem() {
        FragConvert frag = open(Unit.LENGTH);
        ListView lv = frag.getView().findViewById(R.id.lv_units_to);
        int targets = lv.getAdapter().getCount();
        pickFrom(frag, R.string.dv_kilometre);
        type(frag, R.string.mot);
        assertEquals("1000", valueIn(frag, R.string.dv_metre));
        // The count is unchanged because the picked kilometre leaves the targets and the old from
        // unit takes its place.
        assertEquals(targets, lv.getAdapter().getCount());
        for (int i = 0; i < targets; i++) assertNotEquals(R.string.dv_kilometre, ((Unit) lv.getAdapter().getItem(i)).donvi());
    }

    @Test
    public void temperatureByItsOffset() {
        FragConvert frag = open(Unit.TEMPERATURE);
        type(frag, R.string.mot, R.string.khong, R.string.khong);
        // 100 maps to 212, as 100 × 9/5 + 32 does from Celsius to Fahrenheit.
        assertEquals("212", valueIn(frag, R.string.dv_fahrenheit));
    }

    private static String valueInCurrency(FragConvert frag, String code) {
        ListView lv = frag.getView().findViewById(R.id.lv_units_to);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Currency rows are matched by their label string, such as a currency code, not by a
            // resource id.
            if (((Unit) lv.getAdapter().getItem(i)).getLabelResource().equals(code)) {
                return ((TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.vl_unit_to)).getText().toString();
            }
        }
        throw new AssertionError("no " + code);
    }

    @Test
    public void currencyFromTheServersRatesKeptForOffline() throws Exception {
        server = new StandInServer(Path.of("stubs"));
        try {
            server.start();
        } catch (BindException alreadyRunning) {
            server = null;
        }
        FragConvert frag = open(Unit.CURRENCY);
        ListView lv = frag.getView().findViewById(R.id.lv_units_to);
        // Rates arrive later, so this polls up to 200 times with 50 ms sleeps, about 10 seconds,
        // until the list has rows.
        for (int i = 0; i < 200 && lv.getAdapter().getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        type(frag, R.string.hai);
        assertEquals("50000", valueInCurrency(frag, "VND"));
        // Stopped and cleared here so the reopened screen cannot reach the server and tearDown
        // does not stop it twice.
        if (server != null) server.stop();
        server = null;
        // Reopened with no wait, so the rates must already be kept on the device; valueInCurrency
        // throws if the list is empty.
        frag = open(Unit.CURRENCY);
        type(frag, R.string.hai);
        assertEquals("50000", valueInCurrency(frag, "VND"));
    }
}
