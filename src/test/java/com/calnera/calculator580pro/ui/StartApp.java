/*
 * Runs the app to take a screenshot rather than to check it. It starts the local server unless
 * something holds its port, brings up MainActivity and, when the mode property is set, opens that
 * mode through the menu. It then lets the looper and background threads run and draws the window
 * into a PNG under target. NATIVE graphics mode makes drawing produce real pixels, and the
 * qualifiers fix the screen size and density of the picture.
 */
package com.calnera.calculator580pro.ui;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;

import java.io.FileOutputStream;
import java.net.BindException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.StandInServer;

/**
 * The start command (README), not a test of the suite (surefire's default includes skip this name):
 * {@code mvn -q test -Dtest=StartApp [-Dmode=GRAPH]}. Starts the stand-in server, then the app the
 * way Android does (application, then MainActivity), opens the given mode through the menu and
 * writes what the screen shows to target/app.png (or target/app-MODE.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(Path.of("stubs"));
        try {
            server.start();
        } catch (BindException alreadyRunning) {
            // Port taken: the running server is used and left alone in the finally block.
            server = null;
        }
        try {
            String mode = System.getProperty("mode", "");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            View screen = main.get().getWindow().getDecorView();
            if (!mode.isEmpty()) {
                main.get().openMenu();
                // The menu is built from the intent main started, and main is paused as if the
                // menu covered it.
                ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class,
                        shadowOf(main.get()).getNextStartedActivity());
                main.pause();
                menu.setup();
                ViewGroup row5 = menu.get().findViewById(R.id.menu_row5);
                // Up to 100 rounds of 50 ms until the fifth row holds three tiles, since clickTile
                // needs the tiles present.
                for (int i = 0; i < 100 && row5.getChildCount() < 3; i++) run(50);
                // valueOf throws IllegalArgumentException for a name that is not a
                // TYPE_PHUONG_TRINH constant.
                clickTile(menu.get(), TYPE_PHUONG_TRINH.valueOf(mode));
                // A tile that finishes the menu hands back to main: the menu is torn down, main
                // resumed, and main's window is drawn; otherwise the menu's window is.
                if (menu.get().isFinishing()) {
                    menu.pause().stop().destroy();
                    main.resume();
                } else {
                    screen = menu.get().getWindow().getDecorView();
                }
            }
            run(1500);
            // The bitmap takes the decor view's laid-out size; ARGB_8888 keeps transparency.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            Path png = Path.of("target", mode.isEmpty() ? "app.png" : "app-" + mode + ".png");
            Files.createDirectories(png.getParent());
            try (FileOutputStream out = new FileOutputStream(png.toFile())) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to " + png.toAbsolutePath());
        } finally {
            if (server != null) server.stop();
        }
    }

    /** Lets the main looper and the app's worker threads run for about ms milliseconds. */
    private static void run(long ms) throws InterruptedException {
        // Each step advances looper time 50 ms and sleeps 50 ms so worker threads progress too; ms
        // rounds up to whole steps, so 1500 gives 30 and 70 gives 2.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void clickTile(MenuActivity menu, TYPE_PHUONG_TRINH type) {
        int[] rows = {R.id.menu_row1, R.id.menu_row2, R.id.menu_row3, R.id.menu_row4, R.id.menu_row5};
        for (int row : rows) {
            ViewGroup group = menu.findViewById(row);
            for (int i = 0; i < group.getChildCount(); i++) {
                // Tiles carry their mode as the id_send_object tag; == suffices because enum
                // constants are single instances.
                if (group.getChildAt(i).getTag(R.id.id_send_object) == type) {
                    group.getChildAt(i).performClick();
                    return;
                }
            }
        }
        // Reached only when no tile in the five rows carries that mode.
        throw new IllegalArgumentException("No menu tile for " + type);
    }
}
