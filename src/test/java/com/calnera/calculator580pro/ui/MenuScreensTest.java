/*
 * Robolectric tests that drive the menu's screens through their views and dialogs: settings, the
 * intro, notes, feedback, the game, the account with sharing, and the history list. setUp starts
 * the local HTTP server unless its port is taken. The account, share and feedback tests reach the
 * server over real sockets and wait in short sleep-and-idle rounds for its answers. tearDown
 * resets the singletons the tests change and deletes everything the server wrote under
 * stubs/account. Each test therefore starts with no users, shares, messages or synced history on
 * file.
 */
package com.calnera.calculator580pro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.csdl.HistoryDB;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.fragments.FragListShare;
import com.calnera.calculator580pro.game.GameActivity;
import com.calnera.calculator580pro.model.History_Model;
import com.calnera.calculator580pro.my_view.ChatDialog;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.user.Account;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.BindException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Comparator;
import java.util.function.BooleanSupplier;

import stubs.StandInServer;

/** The menu's own screens: settings, intro, notes, feedback, game, account and shares, history. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    /**
     * Null when setUp found the port in use; the server already listening then answers, and
     * tearDown must not stop it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The returned application is discarded; the call only makes sure it exists before the
        // preference singleton below is used.
        RuntimeEnvironment.getApplication();
        PreferenceApp.getInstance().putValue("savetype", TYPE_PHUONG_TRINH.NORMAL.get_id());
        server = new StandInServer(Path.of("stubs"));
        try {
            server.start();
        } catch (BindException alreadyRunning) {
            server = null;
        }
    }

    @After
    public void tearDown() throws Exception {
        // The angle unit, decimals and login outlive the activity, so they go back to their
        // defaults here, -1 for decimals.
        Utils.setAngle(0);
        PreferenceApp.getInstance().putValue("decimals", -1);
        Account.getInstance().logout();
        if (server != null) server.stop();
        // The folder the server writes its account files to, as both resolve "stubs" against the
        // working directory.
        Path data = Path.of("stubs/account");
        if (Files.exists(data)) {
            try (var files = Files.walk(data)) {
                // Files.walk lists a folder before its contents, so reverse order deletes the
                // files first and each folder once it is empty.
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 250 rounds of a 20 ms sleep and a looper idle, about five seconds, then asserts the
     * condition, so a timeout fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static MenuActivity menu() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        idle();
        return menu;
    }

    /**
     * Idles first so the fragment change from the last click is committed; which fragment
     * frag_setup holds depends on the menu item pressed.
     */
    private static Fragment setup(MenuActivity menu) {
        idle();
        return menu.getSupportFragmentManager().findFragmentById(R.id.frag_setup);
    }

    @Test
    public void settingsChangeAngleUnitAndDecimalsOfResults() throws Exception {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        act.clickMenu(TYPE_PHUONG_TRINH.SETTING);
        idle();
        View v = act.getSupportFragmentManager().findFragmentById(R.id.frag_scientific).getView();
        // With the default angle unit the expression gives 90.
        assertEquals("90", UtilsCalc.calcResult("\u21e01)", 0).getDisplayInline());

        v.findViewById(R.id.row_angle).performClick();
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.lv_selection);
        // Position 1 of the angle list selects radians, as the label check below shows.
        choices.performItemClick(null, 1, 1);
        idle();
        assertEquals(act.getString(R.string.rad), ((TextView) v.findViewById(R.id.angle_value)).getText().toString());

        v.findViewById(R.id.row_decimals).performClick();
        AlertDialog decimals = (AlertDialog) ShadowDialog.getLatestDialog();
        decimals.getListView().performItemClick(null, 3, 3);
        idle();
        // 90 degrees in radians is π/2 ≈ 1.5708, shown here with two decimals after choosing
        // position 3.
        assertEquals("1.57", UtilsCalc.calcResult("\u21e01)", 0).getDisplayInline());
    }

    @Test
    public void introPagesOfAMode() {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        act.clickHelp();
        idle();
        View v = ((androidx.fragment.app.DialogFragment) act.getSupportFragmentManager().findFragmentByTag("DialogIntro")).getView();
        assertEquals("1/7", ((TextView) v.findViewById(R.id.tv_content)).getText().toString());
        v.findViewById(R.id.btn_done).performClick();
        // The counter starts at page 1 of 7, and btn_done moves it on by one.
        assertEquals("2/7", ((TextView) v.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void noteIsSavedAndListed() {
        MenuActivity menu = menu();
        menu.findViewById(R.id.btn_note_main).performClick();
        idle();
        View v = ((androidx.fragment.app.DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("DialogNote")).getView();
        v.findViewById(R.id.btn_add_new_note).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        type(editor, R.id.edt_note_content, "buy milk");
        editor.findViewById(R.id.btn_save_edt_note).performClick();
        assertEquals(1, ((ListView) v.findViewById(R.id.lv_note)).getAdapter().getCount());
        assertTrue(PreferenceApp.getInstance().getString("notes", "").contains("buy milk"));
    }

    @Test
    public void feedbackNeedsAnEmailAndReachesTheServer() throws Exception {
        MenuActivity menu = menu();
        menu.findViewById(R.id.btn_about_us).performClick();
        setup(menu).getView().findViewById(R.id.btn_send).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        ChatDialog chat = Robolectric.buildActivity(ChatDialog.class, intent).setup().get();
        // Sent with the email empty: the error shows and the screen stays open.
        chat.findViewById(R.id.btn_chat_send).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_tv_error_email).getVisibility());
        assertFalse(chat.isFinishing());

        ((EditText) chat.findViewById(R.id.chat_edt_email)).setText("an@example.org");
        ((EditText) chat.findViewById(R.id.chat_edt_massage)).setText("nice app");
        chat.findViewById(R.id.btn_chat_send).performClick();
        // A complete message closes the screen at once, and the upload finishes later, hence the
        // wait below.
        assertTrue(chat.isFinishing());
        Path messages = Path.of("stubs/account/messages.txt");
        waitFor(() -> {
            try {
                // The server appends the received message text as one line, so this matches the
                // exact text the app composed; a read that throws counts as not yet.
                return Files.exists(messages) && Files.readString(messages).contains("From: an@example.org - Content: nice app");
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void gameStartsAndATapLiftsTheBird() {
        MenuActivity menu = menu();
        menu.findViewById(R.id.btn_game).performClick();
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup();
        View bird = game.get().findViewById(R.id.image_bird);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        float falling = bird.getTranslationY();
        // After 200 ms of looper time with no tap the bird's Y translation is positive, so it has
        // moved down.
        assertTrue(falling > 0);
        game.get().findViewById(R.id.gameView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        // 40 ms after the tap the translation is below its earlier value, so the bird moved up.
        assertTrue(bird.getTranslationY() < falling);
    }

    private void register(MenuActivity menu, String user) throws Exception {
        View acc = setup(menu).getView();
        acc.findViewById(R.id.btn_register).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.register_username, user);
        type(dialog, R.id.register_password, "abc123");
        type(dialog, R.id.register_re_password, "abc123");
        // The first name is the user name in upper case, so "an" becomes "AN", which the caller
        // checks.
        type(dialog, R.id.register_first_name, user.toUpperCase());
        dialog.findViewById(R.id.btn_register).performClick();
        // Registration answers over the network, so success shows only when the account singleton
        // reports a login.
        waitFor(() -> Account.getInstance().isLogin());
    }

    /** binh and then an register from the account screen, and an shares a history row with binh. */
    private ActivityHistory anSharesARowWithBinh(MenuActivity menu) throws Exception {
        menu.findViewById(R.id.menu_account).performClick();
        // binh must exist first, because the server refuses a share whose receiver is not in its
        // users file.
        register(menu, "binh");
        setup(menu).getView().findViewById(R.id.btn_logout).performClick();
        assertFalse(Account.getInstance().isLogin());
        register(menu, "an");
        assertEquals("AN", Account.getInstance().getFirstName());
        // Its time is the current milliseconds; the server's history sync knows a row only by that
        // time.
        HistoryDB.getInstances().insertHistory(new History_Model(0, "1+2", "3", "", String.valueOf(System.currentTimeMillis())));
        ActivityHistory his = Robolectric.buildActivity(ActivityHistory.class).setup().get();
        row(his.findViewById(R.id.lv_history)).findViewById(R.id.history_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        type(share, R.id.edt_username_share_with, "binh");
        share.findViewById(R.id.btn_dialog_share).performClick();
        // The dialog closing marks that the share call has answered.
        waitFor(() -> !share.isShowing());
        return his;
    }

    private void logOutAndIn(MenuActivity menu, String user) throws Exception {
        setup(menu).getView().findViewById(R.id.btn_logout).performClick();
        setup(menu).getView().findViewById(R.id.btn_login).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        type(login, R.id.edt_login_username, user);
        type(login, R.id.edt_login_password, "abc123");
        login.findViewById(R.id.btn_login_login).performClick();
        waitFor(() -> Account.getInstance().isLogin());
    }

    @Test
    public void accountRegisterLoginShareAndSync() throws Exception {
        MenuActivity menu = menu();
        ActivityHistory his = anSharesARowWithBinh(menu);

        // sync: the row goes up, and comes back down to a device without it
        View progress = his.findViewById(R.id.progress_sync);
        // The first sync uploads the local row; progress turning GONE marks the end of a sync.
        his.findViewById(R.id.btn_sync).performClick();
        waitFor(() -> progress.getVisibility() == View.GONE);
        // Deletes the first row getAllHistory returns, so the next sync can only bring it back
        // from the server.
        HistoryDB.getInstances().delete(java.util.List.of(HistoryDB.getInstances().getAllHistory().get(0).id()));
        his.findViewById(R.id.btn_sync).performClick();
        waitFor(() -> progress.getVisibility() == View.GONE);
        assertEquals("1+2", HistoryDB.getInstances().getAllHistory().get(0).phepToan());

        // binh logs in and finds it among the calculations shared with him
        logOutAndIn(menu, "binh");
        ((ViewPager2) setup(menu).getView().findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // A ViewPager2 page's fragment is made only in a layout pass; FragmentStateAdapter tags it
        // "f" plus its item id, which by default is the position.
        layout(menu.getWindow().getDecorView());
        FragListShare received = (FragListShare) menu.getSupportFragmentManager().findFragmentByTag("f1");
        ListView list = received.getView().findViewById(R.id.lv_calculation);
        // binh's received list must hold the one row an shared.
        waitFor(() -> list.getAdapter().getCount() == 1);
    }

    @Test
    public void loggingOutWhileTheSharesLoadLeavesNoShares() throws Exception {
        MenuActivity menu = menu();
        anSharesARowWithBinh(menu);

        // an logs in again, which loads the shares, and logs out before they come
        layout(menu.getWindow().getDecorView());
        // Taken before the re-login, so this is the same list a late answer would fill.
        ListView list = menu.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.lv_calculation);
        logOutAndIn(menu, "an");
        setup(menu).getView().findViewById(R.id.btn_logout).performClick();
        // About one second of sleeps and idles with no condition, so an answer still in flight is
        // delivered before the count is read.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            idle();
        }
        // Zero shows that shares arriving after the logout are not listed.
        assertEquals(0, list.getAdapter().getCount());
    }

    private static void layout(View v) {
        // Measures and lays out at exactly 1080×1920, since RecyclerView and ViewPager2 create
        // item views only during layout.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        idle();
    }

    private static View row(RecyclerView rv) {
        layout(rv);
        // findViewHolderForAdapterPosition gives null for a position without a bound holder, which
        // is why the layout comes first.
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void historyRowEditedBackIntoTheCalculatorAndDeleted() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Other rows may already exist, so the checks compare against this count.
        int before = HistoryDB.getInstances().getAllHistory().size();
        HistoryDB.getInstances().insertHistory(new History_Model(0, "1+2", "3", "", String.valueOf(System.currentTimeMillis())));
        HistoryDB.getInstances().insertHistory(new History_Model(0, "4×5", "20", "", String.valueOf(System.currentTimeMillis())));
        main.get().clickHistory(1);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // Pausing main as if the history covered it, so the resume below runs main's resume path
        // again.
        main.pause();
        ActivityHistory his = Robolectric.buildActivity(ActivityHistory.class, intent).setup().get();
        RecyclerView rv = his.findViewById(R.id.lv_history);
        // Row 0 is the "4×5" row, as the saved value shows; edit closes the history and saves it
        // under the working key of mode 0.
        row(rv).findViewById(R.id.history_edit).performClick();
        assertTrue(his.isFinishing());
        assertEquals("4×5", PreferenceApp.getInstance().getString(Utils.getKeySaveWorking(0), ""));
        main.resume();
        idle();
        // the calculator took the calculation when it opened
        assertFalse(PreferenceApp.getInstance().getBoolean(Utils.getKeyIsSave(0), true));

        // The same intent opens a fresh history screen, since the first one finished.
        his = Robolectric.buildActivity(ActivityHistory.class, intent).setup().get();
        rv = his.findViewById(R.id.lv_history);
        row(rv).findViewById(R.id.history_delete).performClick();
        // Two rows inserted and one deleted leave the database and the adapter one above the
        // starting count.
        assertEquals(before + 1, HistoryDB.getInstances().getAllHistory().size());
        assertEquals(before + 1, rv.getAdapter().getItemCount());
    }
}
