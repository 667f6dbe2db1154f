/*
 * Base activity that prepares the window for every subclass and turns finished touch gestures into
 * numbered swipe callbacks. attachBaseContext wraps the context through LocaleManager, and
 * onCreate then forces portrait, draws edge to edge and hides the system bars before handing off
 * to afterOnCreate. The bars are hidden again whenever the window regains focus.
 * dispatchTouchEvent records the position and time of each ACTION_DOWN and compares them on
 * ACTION_UP to choose a code for swipeScreen. Every event still reaches the normal dispatch, so
 * the swipe detection never consumes touches.
 */
package com.calnera.calculator580pro.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.calnera.calculator580pro.LocaleManager;

public abstract class BaseActivity2 extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping happens here, before any resources are loaded, so the activity's strings and
        // layouts resolve in the locale LocaleManager supplies.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    /**
     * Hides both the status and navigation bars; with the transient-by-swipe behavior an edge
     * swipe shows them only briefly. The null check skips hiding when no controller is returned.
     */
    private void hideSystemUI() {
        Window w = getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(w, w.getDecorView());
        if(controller!=null) {
            controller.hide(WindowInsetsCompat.Type.systemBars());
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must precede any setContentView; subclasses set their layout in afterOnCreate,
        // which runs later in this method, so the order holds.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        hideSystemUI();

        // Called last so the subclass builds its views after orientation, edge-to-edge drawing and
        // bar hiding are already in place.
        afterOnCreate(savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Bars can reappear while focus is elsewhere, for example behind a dialog, so they are
        // hidden again each time focus returns.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    protected abstract void afterOnCreate(@Nullable Bundle savedInstanceState);

    /**
     * Position and time of the latest ACTION_DOWN, read on the matching ACTION_UP.
     */
    private float downX;
    private float downY;
    private long timeDown;

    /**
     * Thresholds in pixels: the dominant axis must move more than 100, and an edge start lies
     * within 50 of the screen side.
     */
    private final int MIN_DISTANCE = 100;
    private final int EDGE_THRESHOLD = 50;

    @CallSuper
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:{
                timeDown = System.currentTimeMillis();
                downX = event.getX();
                downY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP:{
                float upX = event.getX();
                float upY = event.getY();

                float deltaX = upX - downX;
                float deltaY = upY - downY;

                long timeUp = System.currentTimeMillis() - timeDown;
                // Only gestures lasting more than 150 ms count; a release 150 ms or less after the
                // press produces no swipe code.
                if(timeUp > 150){
                    float absDeltaX = Math.abs(deltaX);
                    float absDeltaY = Math.abs(deltaY);

                    int weightScreen = Resources.getSystem().getDisplayMetrics().widthPixels;

                    // Example: down at (30, 500), up at (200, 520) gives deltaX 170 and deltaY 20;
                    // the horizontal movement dominates and exceeds 100, it points right, and
                    // downX 30 is under 50, so the code is 5.
                    if(absDeltaX > absDeltaY && absDeltaX > MIN_DISTANCE){
                        if(deltaX > 0){
                            if(downX < EDGE_THRESHOLD){
                                swipeScreen(5, downY);
                            }else {
                                swipeScreen(1, downY);
                            }
                        }else {
                            // Example on a 1080-pixel-wide screen: a leftward swipe starting at x
                            // 1040 is beyond 1030 and gives 6, while one starting at x 600 gives
                            // 2.
                            if(downX > (weightScreen - EDGE_THRESHOLD)){
                                swipeScreen(6, downY);
                            }else {
                                swipeScreen(2, downY);
                            }
                        }
                    }else if(absDeltaY > absDeltaX && absDeltaY > MIN_DISTANCE){
                        if(deltaY > 0){
                            swipeScreen(3, downY);
                        }else {
                            swipeScreen(4, downY);
                        }
                    }
                }
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Receives 1 or 5 for a rightward swipe (5 from the left edge), 2 or 6 for a leftward one (6
     * from the right edge), 3 for downward and 4 for upward, plus the y of the starting press.
     */
    protected abstract void swipeScreen(int type, float y);
}
