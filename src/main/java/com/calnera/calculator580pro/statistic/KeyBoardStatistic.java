/*
 * Builds the statistics keypad as rows of MyText keys inside keyboard_statistic, once, from the
 * constructor. Each key stores its string resource id in its tag, and presses forward that id to
 * the manager. The delete key uses a touch listener instead of a click. Holding it starts a thread
 * that sends a press about every 170 ms on the UI thread, and releasing it sends one press only if
 * none has been sent yet. viewDown, isUp, repeatThread and countDown are shared between the UI
 * thread and that thread, guarded by the instance lock.
 */
package com.calnera.calculator580pro.statistic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.view.MyText;

/**
 * Builds the statistics keypad (digits, point, sign, delete and the four moves) in the container
 * keyboard_statistic of the screen, and forwards each key's string resource id to
 * KeyBoardStatisticManager.touch.
 */
public class KeyBoardStatistic {

    private final Activity activity;
    private final KeyBoardStatisticManager manager;
    private LinearLayout keyboardStatistic;
    protected final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    /**
     * Rows from top to bottom; the last row's keys are wider, so every row fills the width.
     */
    private static final int[][] ROWS = {
            {R.string.bay, R.string.tam, R.string.chin, R.string.del, R.string.up},
            {R.string.bon, R.string.nam, R.string.sau, R.string.left, R.string.right},
            {R.string.mot, R.string.hai, R.string.ba, R.string.cong_tru, R.string.down},
            {R.string.khong, R.string.cham}
    };

    public KeyBoardStatistic(Activity activity, KeyBoardStatisticManager manager, View view) {
        this.activity = activity;
        this.manager = manager;
        keyboardStatistic = view.findViewById(R.id.keyboard_statistic);
        setUpLayout(keyboardStatistic);
    }

    public void show() {
        keyboardStatistic.setVisibility(View.VISIBLE);
    }

    public void hide() {
        keyboardStatistic.setVisibility(View.GONE);
    }

    private void setUpLayout(@NonNull LinearLayout parentKeyboard) {
        parentKeyboard.setOrientation(LinearLayout.VERTICAL);
        // Each theme pair is looked up once per build and shared by all keys of that style.
        int[] dataNut1 = resourceBase.getBgNut1(activity);
        int[] dataNutDel = resourceBase.getBgNutDel(activity);
        int[] dataNutDau = resourceBase.getBgNutDau(activity);
        for (int[] keys : ROWS) {
            LinearLayout row = new LinearLayout(activity);
            // Keys keep their order left to right even in right-to-left locales.
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            // Zero height with weight 1 gives the four rows equal shares of the keypad height.
            row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            // Rows of 5 keys give each key weight 1. The 2-key last row gives 2.5 each, so every
            // row's weights add up to 5.
            float weight = 5f / keys.length;
            for (int nut : keys) {
                int[] data;
                // Delete has its own style; point, sign and the four arrows share the sign style;
                // digits use the plain style.
                if (nut == R.string.del) {
                    data = dataNutDel;
                } else if (nut == R.string.cham || nut == R.string.cong_tru || nut == R.string.up
                        || nut == R.string.down || nut == R.string.left || nut == R.string.right) {
                    data = dataNutDau;
                } else {
                    data = dataNut1;
                }
                row.addView(getNutNormal(nut, weight, data));
            }
            parentKeyboard.addView(row);
        }
    }

    private View getNutNormal(int nut_string, float weight, int[] data) {
        MyText tv = new MyText(activity);
        // Only the delete key repeats while held; the other keys fire once per click.
        if (nut_string == R.string.del) {
            tv.setOnTouchListener(touchNut);
        } else {
            tv.setOnClickListener(v -> touch((int) v.getTag(R.id.id_send_object)));
        }
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight));
        // data[0] is the background and data[1] the text colour.
        tv.setTextColor(data[1]);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // If the theme's background id cannot be set, the key falls back to getBgNut2 for that
        // key.
        try {
            tv.setBackgroundResource(data[0]);
        } catch (Exception e) {
            tv.setBackgroundResource(resourceBase.getBgNut2(nut_string, 1));
        }
        tv.setGravity(Gravity.CENTER);
        tv.setText(nut_string);
        // The click and hold handlers read this tag back as the id sent to the manager.
        tv.setTag(R.id.id_send_object, nut_string);
        return tv;
    }

    private void touch(int nut) {
        manager.touch(nut);
    }

    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener touchNut = (v, event) -> {
        // Reset on every event, so a new press is never stopped by the previous release.
        isUp = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setPressed(true);
            downView(v);
            // Consuming ACTION_DOWN is needed for the later UP or CANCEL to reach this listener;
            // other actions, such as moves, are not consumed.
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL
                || event.getAction() == MotionEvent.ACTION_UP) {
            v.setPressed(false);
            upView(v);
            return true;
        }
        return false;
    };

    private View viewDown;
    private volatile boolean isUp = false;
    private volatile Thread repeatThread;
    private int countDown;

    /**
     * Repeats the key every 170 ms while it is held.
     */
    private synchronized void downView(@NonNull View view) {
        // A zero count lets upView tell whether the repeat has fired yet.
        countDown = 0;
        viewDown = view;
        // Replacing repeatThread makes an older thread still running leave its loop at its next
        // check.
        repeatThread = new Thread() {
            @Override
            public void run() {
                while (!isUp && this == repeatThread) {
                    try {
                        Thread.sleep(170);
                    } catch (InterruptedException e) {
                        return;
                    }
                    synchronized (KeyBoardStatistic.this) {
                        // Checked again under the lock because upView or a new press may have run
                        // during the sleep.
                        if (view == viewDown && !isUp && this == repeatThread) {
                            countDown++;
                            // Posted to the UI thread because the manager changes views. Held for
                            // about 400 ms, the key fires at about 170 and 340 ms, giving two
                            // deletes and none on release.
                            activity.runOnUiThread(() -> touch((int) view.getTag(R.id.id_send_object)));
                        }
                    }
                }
            }
        };
        repeatThread.start();
    }

    /**
     * A tap shorter than the first repeat sends one press on release.
     */
    private synchronized void upView(View view) {
        isUp = true;
        // For a 100 ms tap the thread is still asleep with countDown 0, so the release sends the
        // single delete and the thread then exits on isUp.
        if (viewDown == view && countDown < 1) {
            touch((int) view.getTag(R.id.id_send_object));
        }
    }
}
