/*
 * Exercises MainActivity and MenuActivity under Robolectric: the first-start walkthrough, the
 * saved mode reopened on later starts, menu tiles, language and theme changes, the formula
 * screen's bar and the help search. The saved mode lives in PreferenceApp under savetype, and the
 * language and theme mode are held through Utils, all shared across tests, so tearDown puts them
 * back. Menu tiles and help results appear on worker threads, so the helpers poll the main looper
 * with real sleeps.
 */
package com.calnera.calculator580pro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580pro.LocaleManager;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.fragments.AdsBaseFragment;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.theme.ThemeControl;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app's shell: start flow, saved mode, menu, language, theme, bar and help, through MainActivity/MenuActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppShellTest {

    @After
    public void tearDown() {
        // Static state survives from test to test in one process, so language, locale, mode and
        // savetype are reset; savetype -10 is also the default the walkthrough test reads with, so
        // a later start with no mode behaves as a first start.
        Utils.codeLang = 60;
        LocaleManager.setNewLocale(RuntimeEnvironment.getApplication(), "en");
        Utils.putMode(0);
        PreferenceApp.getInstance().putValue("savetype", -10);
    }

    private static void idle(long ms) throws InterruptedException {
        // Advances the looper clock in 50 ms steps and sleeps as long in real time, so delayed
        // posts and worker threads both progress; a request of 120 ms runs three steps, at 0, 50
        // and 100.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static Fragment shown(FragmentActivity activity, int container) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    private static MainActivity start(TYPE_PHUONG_TRINH saved) {
        // A null mode leaves savetype untouched, so after tearDown the activity starts as on a
        // first run.
        if (saved != null) PreferenceApp.getInstance().putValue("savetype", saved.get_id());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Builds the menu and waits for its 15 tiles (made on a worker thread). */
    private static MenuActivity menu() throws InterruptedException {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ViewGroup row5 = menu.findViewById(R.id.menu_row5);
        // Up to 100 rounds of 50 ms; the fifth row reaching 3 tiles is taken to mean all 15 are
        // built.
        for (int i = 0; i < 100 && row5.getChildCount() < 3; i++) idle(50);
        return menu;
    }

    private static View tile(MenuActivity menu, TYPE_PHUONG_TRINH type) {
        int[] rows = {R.id.menu_row1, R.id.menu_row2, R.id.menu_row3, R.id.menu_row4, R.id.menu_row5};
        for (int row : rows) {
            ViewGroup group = menu.findViewById(row);
            for (int i = 0; i < group.getChildCount(); i++) {
                // Tiles are tagged with their TYPE_PHUONG_TRINH constant, and == is enough for an
                // enum.
                if (group.getChildAt(i).getTag(R.id.id_send_object) == type) return group.getChildAt(i);
            }
        }
        throw new AssertionError("no tile " + type);
    }

    @Test
    public void firstStartShowsWalkthroughWhoseLastStepOpensTheCalculator() {
        MainActivity main = start(null);
        Fragment start = shown(main, R.id.frag_scientific);
        assertEquals("FragStart", start.getClass().getSimpleName());
        View next = start.getView().findViewById(R.id.btn_start_next);
        // Six clicks on next step through the walkthrough; the last one opens the calculator and
        // saves NORMAL as the mode.
        for (int i = 0; i < 6; i++) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("FragScientific", shown(main, R.id.frag_scientific).getClass().getSimpleName());
        assertEquals(TYPE_PHUONG_TRINH.NORMAL.get_id(), PreferenceApp.getInstance().getInteger("savetype", -10));
    }

    @Test
    public void laterStartReopensSavedModeButNeverSettingsAndBackLeavesSettings() {
        MainActivity main = start(TYPE_PHUONG_TRINH.GRAPH);
        assertEquals("FragGrapNew", shown(main, R.id.frag_scientific).getClass().getSimpleName());
        // Settings from the menu stores its id, the next resume opens it; Back returns to the mode.
        PreferenceApp.getInstance().putValue("savetype", TYPE_PHUONG_TRINH.SETTING.get_id());
        main.clickMenu(TYPE_PHUONG_TRINH.SETTING);
        assertEquals("FragSetting", shown(main, R.id.frag_scientific).getClass().getSimpleName());
        main.onBackPressed();
        assertEquals("FragGrapNew", shown(main, R.id.frag_scientific).getClass().getSimpleName());
        // A new activity started with no mode given still opens the graph screen, not Settings.
        assertEquals("FragGrapNew", shown(start(null), R.id.frag_scientific).getClass().getSimpleName());
    }

    @Test
    public void aReturnKeepsTheScreenButAReturnFromTheMenuOpensThePickedMode() throws InterruptedException {
        PreferenceApp.getInstance().putValue("savetype", TYPE_PHUONG_TRINH.GRAPH.get_id());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Fragment graph = shown(main.get(), R.id.frag_scientific);
        // A pause and resume alone must keep the very same fragment instance.
        main.pause().resume();
        assertSame(graph, shown(main.get(), R.id.frag_scientific));
        main.get().openMenu();
        // The tile is picked in MenuActivity while MainActivity is paused, so the next resume must
        // switch to that mode in place of the graph.
        main.pause();
        tile(menu(), TYPE_PHUONG_TRINH.STAND_CALCULATOR).performClick();
        main.resume();
        assertEquals("FragStand", shown(main.get(), R.id.frag_scientific).getClass().getSimpleName());
    }

    @Test
    public void aSwipeReachesTheScreenOnce() throws Exception {
        MainActivity main = start(TYPE_PHUONG_TRINH.NORMAL);
        Fragment calc = shown(main, R.id.frag_scientific);
        long t = SystemClock.uptimeMillis();
        // A 200 px horizontal drag; the sleep puts real time between the two events as well as 200
        // ms between their timestamps.
        main.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 150, 0));
        Thread.sleep(200);
        main.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 300, 150, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // a swipe right is ALPHA; reaching the screen twice would switch it back off
        Field state = calc.getClass().getDeclaredField("stateNut");
        state.setAccessible(true);
        assertEquals("ALPHA", String.valueOf(state.get(calc)));
    }

    @Test
    public void eachMenuTileOpensItsScreen() throws InterruptedException {
        String[] screens = {"NORMAL FragScientific", "STAND_CALCULATOR FragStand", "COMPLEX FragScientific",
                "PROGRAMER Programmer", "TABLE FragTable", "MATRIX FragScientific", "VECTOR FragScientific",
                "STATISTIC FragStatisticMain", "GRAPH FragGrapNew", "EQUATIONS FragEquationMain",
                "CONVERT FragConvertMain", "FORMULA_TOAN FragFormulas", "FORMULA_VATLY FragFormulas",
                "FORMULA_HOAHOC FragHoaHoc", "THEME FragTheme"};
        MenuActivity menu = menu();
        for (String screen : screens) {
            String[] s = screen.split(" ");
            TYPE_PHUONG_TRINH type = TYPE_PHUONG_TRINH.valueOf(s[0]);
            tile(menu, type).performClick();
            // THEME opens inside MenuActivity's frag_setup; every other tile is checked by
            // starting a fresh MainActivity, which opens the mode the click saved.
            Fragment fragment = type == TYPE_PHUONG_TRINH.THEME ? shown(menu, R.id.frag_setup)
                    : shown(start(null), R.id.frag_scientific);
            assertEquals(s[1], fragment.getClass().getSimpleName());
        }
    }

    @Test
    public void languageDialogRecreatesTheActivityInThatLanguage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        PreferenceApp.getInstance().putValue("savetype", TYPE_PHUONG_TRINH.GRAPH.get_id());
        MainActivity main = controller.setup().get();
        main.showSelectLanguage();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Counts the ⊻-separated entries before the one starting with vi⩙, which gives that
        // language's position in the dialog list.
        int vi = BaseActivity.LANGUAGES.substring(0, BaseActivity.LANGUAGES.indexOf("vi⩙")).split("⊻").length;
        shadowOf(dialog.getListView()).performItemClick(vi);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen code is stored in Utils.codeLang, and the recreated activity resolves
        // R.string.lang to the same code.
        assertEquals(242, Utils.codeLang);
        assertEquals("242", controller.get().getString(R.string.lang));
    }

    @Test
    public void themeChosenInFragThemeRecoloursMainActivity() throws InterruptedException {
        MenuActivity menu = menu();
        tile(menu, TYPE_PHUONG_TRINH.THEME).performClick();
        Fragment theme = shown(menu, R.id.frag_setup);
        GridView grid = theme.getView().findViewById(R.id.gv_theme);
        int before = ThemeControl.getBaseTheme().bgMain();
        View cell = grid.getAdapter().getView(4, null, grid); // mode 6
        // The click must set mode 6 at once and change the main background id.
        grid.performItemClick(cell, 4, 0);
        assertEquals(6, Utils.getMode());
        int after = ThemeControl.getBaseTheme().bgMain();
        assertNotEquals(before, after);
        // A MainActivity started afterwards must build its main background from the newly chosen
        // drawable.
        Drawable bg = start(TYPE_PHUONG_TRINH.GRAPH).findViewById(R.id.main).getBackground();
        assertEquals(after, shadowOf(bg).getCreatedFromResId());
    }

    @Test
    public void barShowsItsGroupsButtonsAndShowErrorFromAWorkerThreadReachesTheScreen() throws InterruptedException {
        MainActivity main = start(TYPE_PHUONG_TRINH.FORMULA_TOAN);
        AdsBaseFragment formulas = (AdsBaseFragment) shown(main, R.id.frag_scientific);
        View bar = formulas.getView();
        // On the formula screen the bar shows the language action and hides zoom and back.
        assertEquals(View.VISIBLE, bar.findViewById(R.id.ac_language).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.ac_zoom_in).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.ac_back).getVisibility());
        // showError runs on a plain thread; the toast only appears once the main looper runs, so
        // the call has to hand its work to the main thread.
        Thread worker = new Thread(formulas::showError);
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpDocumentFindsAWord() throws InterruptedException {
        MenuActivity menu = menu();
        menu.findViewById(R.id.btn_help_main).performClick();
        Fragment doc = shown(menu, R.id.frag_setup);
        // Unlike the formula screen, the help document shows the bar's back action.
        assertEquals(View.VISIBLE, doc.getView().findViewById(R.id.ac_back).getVisibility());
        ((EditText) doc.getView().findViewById(R.id.edt_search)).setText("hexadecimal");
        WebView web = doc.getView().findViewById(R.id.wv1);
        String all = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // Waits up to 60 rounds of 50 ms for the WebView to load data that differs from the full
        // document, which is the search result.
        for (int i = 0; i < 60 && shadowOf(web).getLastLoadDataWithBaseURL().data.equals(all); i++) idle(50);
        String found = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The filtered page must keep the Programmer section and drop the Matrix one.
        assertTrue(found.contains("Programmer"));
        assertFalse(found.contains("Matrix"));
    }
}
