/*
 * Runs under Robolectric against the app's preferences, its SQLite text and image stores, and a
 * local server started from the stubs folder. Background work is awaited by idling the main looper
 * in a polling loop. Each test puts back the language code and stops any server it started.
 */
package com.calnera.calculator580pro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calnera.calculator580pro.csdl.HistoryDB;
import com.calnera.calculator580pro.csdl.StandHistoryDB;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.model.DbImage;
import com.calnera.calculator580pro.model.Text;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.task.TaskGetOneImage;
import com.calnera.calculator580pro.task.TaskLoadText;
import com.calnera.calculator580pro.ui.MainActivity;
import com.calnera.calculator580pro.url_app.URL;

import java.net.BindException;
import java.nio.file.Path;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StandInServer;

/** The start-up task, the text and image stores, and the text download from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FoundationsTest {
    /**
     * Null when no test started a server, or when the port was already taken and an existing one
     * is used.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        // A test sets the static codeLang to 242, so it is put back to 60 for the tests that
        // follow.
        Utils.codeLang = 60;
        if (server != null) server.stop();
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 50 ms on each pass, about ten
     * seconds in all. It then fails if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void startUpStoresDeviceKeyAndCountsOpens() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        PreferenceApp pref = PreferenceApp.getInstance();
        // The device key is written by start-up work, so the test waits until it differs from the
        // default.
        waitFor(() -> !pref.getString("keydevice", "default").equals("default"));
        String key = pref.getString("keydevice", "default");
        int opens = pref.getInteger("countopen_app", 0);
        // Running onCreate a second time must raise the open count but keep the same device key.
        app.onCreate();
        waitFor(() -> pref.getInteger("countopen_app", 0) > opens);
        assertEquals(key, pref.getString("keydevice", "default"));
    }

    @Test
    public void textsByCodeAndGetTextFallsBackToDefault() {
        StandHistoryDB db = StandHistoryDB.getInstances(RuntimeEnvironment.getApplication());
        db.insertTexts(Collections.singletonList(new Text("k_vi", "chữ", 242)));
        assertEquals("chữ", db.getText("k_vi", 242));
        // A text stored under language code 242 is not found under 127.
        assertNull(db.getText("k_vi", 127));
        // getTexts returns only keys that have a text, so k_none is absent from the map.
        assertEquals(Collections.singletonMap("k_vi", "chữ"), db.getTexts(new String[]{"k_vi", "k_none"}, 242));
        Utils.codeLang = 242;
        assertEquals("chữ", Utils.getText("k_vi", "text"));
        // Utils.getText looks up the current codeLang and returns the given default when no text
        // is stored.
        assertEquals("text", Utils.getText("k_none", "text"));
    }

    private void startServer() throws Exception {
        server = new StandInServer(Path.of("stubs"));
        try {
            server.start();
        } catch (BindException alreadyRunning) {
            server = null;
        }
    }

    @Test
    public void taskLoadTextFillsTheTextTableFromTheServer() throws Exception {
        startServer();
        StandHistoryDB db = StandHistoryDB.getInstances(RuntimeEnvironment.getApplication());
        // Emptying the table first makes the wait below depend on the download alone.
        db.resetText();
        new TaskLoadText(RuntimeEnvironment.getApplication(), 242).call();
        waitFor(() -> db.getText("gt_lon_nhat", 242) != null);
        assertEquals("Đạo hàm", db.getText("daoham1", 242));
        assertEquals("Giá trị lớn nhất", db.getText("gt_lon_nhat", 242));
    }

    @Test
    public void theVersionCheckReloadsTextsOnlyWhenTheServerIsNewer() throws Exception {
        startServer();
        LocaleManager.setNewLocale(RuntimeEnvironment.getApplication(), "vi");
        PreferenceApp pref = PreferenceApp.getInstance();
        pref.putValue("savetype", TYPE_PHUONG_TRINH.NORMAL.get_id());
        StandHistoryDB db = StandHistoryDB.getInstances(RuntimeEnvironment.getApplication());
        db.insertTexts(java.util.Arrays.asList(new Text("daoham1", "x", 242), new Text("gt_lon_nhat", "x", 242),
                new Text("k_old", "old", 242)));
        // the stand-in's version is 1: stored 1 keeps the texts
        pref.putValue("version", 1);
        // No condition marks that nothing changed, so the looper is just run for about two seconds
        // before the old text is checked.
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("old", db.getText("k_old", 242));
        // stored 0: the table is reloaded from the server and the version kept
        pref.putValue("version", 0);
        // Version 0 is below the server's 1, so this start must replace the whole table, dropping
        // k_old, and store version 1.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> db.getText("k_old", 242) == null && "Đạo hàm".equals(db.getText("daoham1", 242)));
        assertEquals(1, pref.getInteger("version", 0));
        LocaleManager.setNewLocale(RuntimeEnvironment.getApplication(), "en");
    }

    @Test
    public void taskGetOneImageStoresTheServersImage() throws Exception {
        startServer();
        HistoryDB db = HistoryDB.newInstance(RuntimeEnvironment.getApplication());
        new TaskGetOneImage("theme9_580_pro.png", URL.urlTheme("theme9_580_pro.png")).call();
        // The stored bytes must decode to a bitmap, not just be present.
        assertNotNull(BitmapParser.getImage(db.getImage("theme9_580_pro.png").getImage()));
    }

    @Test
    public void historyDbKeepsOneImagePerName() {
        HistoryDB db = HistoryDB.newInstance(RuntimeEnvironment.getApplication());
        // newInstance returns the same object on each call.
        assertEquals(db, HistoryDB.newInstance(RuntimeEnvironment.getApplication()));
        db.insertImage(new DbImage(0, "a.png", new byte[]{1}));
        // A second insert under the same name replaces the first, so the bytes {2} are read back.
        db.insertImage(new DbImage(0, "a.png", new byte[]{2}));
        assertArrayEquals(new byte[]{2}, db.getImage("a.png").getImage());
    }
}
