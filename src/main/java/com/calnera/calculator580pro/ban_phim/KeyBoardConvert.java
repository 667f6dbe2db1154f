/*
 * Builds a 4-by-5 key pad inside the keyboard_convert layout and passes each key to
 * FragConvert.touchNut as its string resource id. The constructor adds four empty rows on the
 * calling thread. A background thread then creates the key views and posts each addView to the UI
 * thread through setupMenu. Most keys report on click. The del key uses touchNut: it repeats while
 * held and fires exactly once on a short tap. show and hide only toggle the pad's visibility.
 */
package com.calnera.calculator580pro.ban_phim;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.fragments.FragConvert;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.view.MyText;

import java.util.ArrayList;
import java.util.List;

public class KeyBoardConvert {

    private LinearLayout keyboardConvert;

    private final FragConvert convert;

    /**
     * Supplies the key backgrounds and text colors, read once when the object is created.
     */
    protected final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    public KeyBoardConvert(FragConvert convert, View view) {
        this.convert = convert;
        initNut(view);
    }

    public void show() {
        keyboardConvert.setVisibility(View.VISIBLE);
    }

    public void hide() {
        keyboardConvert.setVisibility(View.GONE);
    }

    private void initNut(View view) {
        keyboardConvert = view.findViewById(R.id.keyboard_convert);
        setUpLayout(keyboardConvert);
    }

    /**
     * Callers must pass the row LinearLayout first and the key View second, because run casts them
     * without checks.
     */
    private abstract static class RunnableGetView {
        protected abstract void run(Object... objects);
    }


    private void setUpLayout(@NonNull LinearLayout parentKeyboard) {
        LinearLayout row1, row2, row3, row4;
        // Every row is full width and Utils.heightRowDown() tall.
        int heightBannnerAd = Utils.heightRowDown();
        LinearLayout.LayoutParams llp = Utils.getLayoutParamsForKeyboard_1();
        LinearLayout.LayoutParams llpRow = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                heightBannnerAd);
        List<LinearLayout> listLayout = new ArrayList<>();
        Activity context = convert.getActivity();
        row1 = new LinearLayout(context);
        row2 = new LinearLayout(context);
        row3 = new LinearLayout(context);
        row4 = new LinearLayout(context);
        // Rows are added to the parent from last to first, so row1 ends up after row4. listLayout
        // keeps row1 to row4 in order so that index i lines up with list i of getDataForNut.
        parentKeyboard.addView(row4);
        parentKeyboard.addView(row3);
        parentKeyboard.addView(row2);
        parentKeyboard.addView(row1);
        row1.setLayoutParams(llpRow);
        row2.setLayoutParams(llpRow);
        row3.setLayoutParams(llpRow);
        row4.setLayoutParams(llpRow);
        listLayout.add(row1);
        listLayout.add(row2);
        listLayout.add(row3);
        listLayout.add(row4);
        for (LinearLayout parent : listLayout) {
            // 0 is LinearLayout.HORIZONTAL and View.LAYOUT_DIRECTION_LTR, so keys run left to
            // right even in a right-to-left locale.
            parent.setOrientation(0);
            parent.setLayoutDirection(0);
        }

        // Returns before any key exists. Keys appear later, one by one, as the background thread
        // posts them.
        xulyViewLayout(new RunnableGetView() {
            @Override
            protected void run(Object... objects) {
                LinearLayout parent = (LinearLayout) objects[0];
                View nut = (View) objects[1];
                setupMenu(parent, nut);
            }
        }, llp, listLayout);
    }

    private void xulyViewLayout(RunnableGetView runnableGetView, LinearLayout.LayoutParams llp, List<LinearLayout> listLayout) {
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                try {
                    // Four lists of five ids. The j < 5 loop relies on each row list having
                    // exactly five entries, and i indexes rows and lists in step.
                    List<List<Integer>> lists = getDataForNut();
                    int size = listLayout.size();
                    View nut;
                    Context context = MainApplication.getInstance().getContext();
                    // getNutNormal reads each array as {background resource, text color}.
                    int[] dataNut1 = resourceBase.getBgNut1(context);
                    int[] dataNutDel = resourceBase.getBgNutDel(context);
                    int[] dataNutAc = resourceBase.getBgNutAC(context);
                    int[] dataNutDau = resourceBase.getBgNutDau(context);
                    for (int i = 0; i < size; i++) {
                        LinearLayout parent = listLayout.get(i);
                        List<Integer> row = lists.get(i);
                        for (int j = 0; j < 5; j++) {
                            int nutSo = row.get(j);
                            // del and ac get their own backgrounds, and the arithmetic ids share
                            // the getBgNutDau one. Every other key uses getBgNut1.
                            if (nutSo == R.string.del) {
                                nut = getNutNormal(nutSo, llp, dataNutDel);
                            } else if (nutSo == R.string.ac) {
                                nut = getNutNormal(nutSo, llp, dataNutAc);
                            } else {
                                if (nutSo == R.string.nhan || nutSo == R.string.chia
                                        || nutSo == R.string.cong || nutSo == R.string.tru
                                        || nutSo == R.string.bang) {
                                    nut = getNutNormal(nutSo, llp, dataNutDau);
                                } else {
                                    nut = getNutNormal(nutSo, llp, dataNut1);
                                }
                            }
                            runnableGetView.run(parent, nut);
                        }
                    }
                } catch (Exception e) {
                    // Any exception ends the loop, so the keys after the failing one are never
                    // added. Only a fixed message is logged.
                    Utils.LOG("Exception");

                }
            }
        }.start();
    }

    /**
     * Runs on the background thread. runOnUiThread then posts the add, so keys reach the row in
     * the order they were built. If the fragment has no activity, the key is dropped.
     */
    private void setupMenu(@NonNull LinearLayout parent, View nutView) {
        Activity context = convert.getActivity();
        if (context != null) {
            context.runOnUiThread(() -> parent.addView(nutView));
        }
    }


    /**
     * Synchronized on this object, the same lock that downView and upView use. The tag holds the
     * string resource id that clickNut and touch read back.
     */
    private synchronized View getNutNormal(int nut_string, LinearLayout.LayoutParams llp, int[] data) {
        MyText tv;
        Activity context = convert.getActivity();
        tv = new MyText(context);
        if (nut_string == R.string.del) {
            tv.setOnTouchListener(touchNut);
        } else {
            tv.setOnClickListener(clickNut);
        }
        tv.setLayoutParams(llp);
        tv.setTextColor(data[1]);
        tv.setTSPx(Utils4.getTextSizeM());
        setBackgroundNut(tv, data[0], nut_string, 1);
        tv.setGravity(Gravity.CENTER);
        tv.setText(nut_string);
        tv.setTag(R.id.id_send_object, nut_string);
        return tv;
    }


    /**
     * If the theme's resource cannot be set, the method falls back to getBgNut2 for this key.
     * getNutNormal always passes Style 1.
     */
    private void setBackgroundNut(View tv, int data, int nut_string, int Style) {
        try {
            tv.setBackgroundResource(data);
        } catch (Exception e) {
            tv.setBackgroundResource(resourceBase
                    .getBgNut2(nut_string, Style));
        }
    }

    /**
     * Unboxes the Integer tag set in getNutNormal.
     */
    private final View.OnClickListener clickNut = v -> touch((int) v.getTag(R.id.id_send_object));


    private void touch(int nut) {
        convert.touchNut(nut);
    }

    private List<List<Integer>> getDataForNut() {
        List<List<Integer>> list = new ArrayList<>();
        list.add(getListDataNut1());
        list.add(getListDataNut2());
        list.add(getListDataNut3());
        list.add(getListDataNut4());
        return list;
    }


    private List<Integer> getListDataNut1() {
        List<Integer> list = new ArrayList<>();
        list.add(R.string.khong);
        list.add(R.string.ba_khong);
        list.add(R.string.cham);
        list.add(R.string.ngoac_left);
        list.add(R.string.ngoac_phai);
        return list;
    }

    private List<Integer> getListDataNut2() {
        List<Integer> list = new ArrayList<>();
        list.add(R.string.mot);
        list.add(R.string.hai);
        list.add(R.string.ba);
        list.add(R.string.cong);
        list.add(R.string.tru);
        return list;
    }


    private List<Integer> getListDataNut3() {
        List<Integer> list = new ArrayList<>();
        list.add(R.string.bon);
        list.add(R.string.nam);
        list.add(R.string.sau);
        list.add(R.string.nhan);
        list.add(R.string.chia);
        return list;
    }


    private List<Integer> getListDataNut4() {
        List<Integer> list = new ArrayList<>();
        list.add(R.string.bay);
        list.add(R.string.tam);
        list.add(R.string.chin);
        list.add(R.string.ac);
        list.add(R.string.del);
        return list;
    }

    /**
     * Returning true on ACTION_DOWN makes the view receive the later UP or CANCEL. Other actions
     * return false. isUp is cleared on every event and set again by upView on release.
     */
    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener touchNut = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            isUp = false;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setPressed(true);
                downView(v);
                return true;

            } else if (event.getAction() == MotionEvent.ACTION_CANCEL
                    || event.getAction() == MotionEvent.ACTION_UP) {
                v.setPressed(false);
                upView(v);
                return true;
            }
            return false;
        }
    };

    /**
     * The key of the latest press. Repeat threads and upView compare against it.
     */
    private View viewDown;
    /**
     * isUp and downId are read by repeat threads outside the lock. downId rises by one per press,
     * which lets older threads tell that they are stale.
     */
    private volatile boolean isUp = false;
    private volatile int downId;

    /**
     * Counts the repeats fired for the current press. It is guarded by the object lock, and upView
     * reads it so that a hold adds no extra click on release.
     */
    private int countDown;

    // Repeats the key press every 170 ms while the key stays held.
    private synchronized void downView(@NonNull View view) {
        // Example: a hold of about 400 ms fires repeats near 170 and 340 ms, leaving countDown at
        // 2, so release sends nothing more. A tap shorter than 170 ms fires no repeat, and upView
        // sends the single click.
        countDown = 0;
        viewDown = view;
        final int id = ++downId;
        new Thread() {
            @Override
            public void run() {
                try {
                    // The loop exits only after its current sleep ends, so a stale thread can wait
                    // up to 170 ms past release.
                    while (!isUp && id == downId) {
                        try {
                            Thread.sleep(170);
                            // A thread left from an earlier press stops once a newer press has
                            // begun.
                            if (view == viewDown) {
                                synchronized (KeyBoardConvert.this) {
                                    // This check runs under the same lock as upView. As a result,
                                    // no repeat fires after upView has set isUp, and upView sees
                                    // every repeat that was counted.
                                    if (!isUp && id == downId) {
                                        countDown++;
                                        clickNut(view);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Utils.LOG("Error: " + e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    Utils.LOG("Error: " + e.getMessage());
                }
            }
        }.start();
    }


    /**
     * Clicks only if the released key is the one pressed last and no repeat has fired.
     */
    private synchronized void upView(View view) {
        isUp = true;
        if (viewDown == view) {
            if (countDown < 1) {
                clickNut(view);
            }
        }
    }

    /**
     * Posts to the UI thread because repeats come from background threads. With no activity, the
     * press is lost.
     */
    private void clickNut(@NonNull View view) {
        Activity context = convert.getActivity();
        if (context != null) {
            context.runOnUiThread(() -> touch((int) view.getTag(R.id.id_send_object)));
        }
    }
}
