/*
 * Builds a calculator keypad in two blocks: three upper rows from getDataForNutUp and four lower
 * rows from getDataForNut, each filled on its own background thread that creates key views and
 * posts each addView to the UI thread. Every key view carries its Nut as a tag under
 * id_send_object. Keys from getNutNormal and getDel are also recorded in listView so updateNut can
 * swap their main and small labels when shift toggles, while the fraction key is tracked in
 * nutFrac and the convertible key in nutX. The delete key uses a touch listener that deletes once
 * on a short tap and repeats while held. The methods that add to listView and updateNut are
 * synchronized on the keyboard, so the two loader threads add one key at a time and relabelling
 * never overlaps an addition.
 */
package com.calnera.calculator580pro.ban_phim;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.model.Nut;
import com.calnera.calculator580pro.view.MyText;

import java.util.ArrayList;
import java.util.List;

public class KeyboardFull extends KeyboardBase {
    /**
     * Set on the upper loader thread when the shift key is built; null until then.
     */
    private MyText nutShift;
    /**
     * Attached only to keys from getNutNormal. A long press sends the key's second title, except
     * that a key whose second title is del clears everything through clickAc. Returning true
     * consumes the press so the ordinary click does not also fire.
     */
    private final View.OnLongClickListener longClick = view -> {
        int title2 = ((Nut) view.getTag(R.id.id_send_object)).getTitle2();
        if (title2 == R.string.del) {
            keyBoardManager.clickAc();
        } else {
            keyBoardManager.clickToNut(title2);
        }
        return true;
    };

    /**
     * Keys whose labels updateNut rewrites on shift; filled by getNutNormal and getDel, and
     * replaced with an empty list each time setupNut runs.
     */
    private List<ViewNutModel> listView;
    /**
     * The last key built by getNutX; convertTable and convertToAddChiSo relabel it.
     */
    private MyText nutX;
    /**
     * Icon and labels of the fraction key, set by getNutFrac and switched by updateNut2 and
     * updateNut2Shift.
     */
    ViewNutModel2 nutFrac;

    public KeyboardFull(Activity activity, KeyBoardManager keyboardManager, ViewGroup parentViewCurr) {
        super(activity, keyboardManager, parentViewCurr);
    }

    public KeyboardFull(Activity activity, KeyBoardManager keyboardManager, TypeKeyboard typeKeyboard, ViewGroup parentViewCurr) {
        super(activity, keyboardManager, typeKeyboard, parentViewCurr);
    }

    /**
     * Only this factory returns the keyboard; keyboardVector and keyboardMatrix build one with
     * their own type and drop the reference.
     */
    public static KeyboardBase keyboardTable(Activity activity, KeyBoardManager keyboardManager, ViewGroup parentViewCurr) {
        return new KeyboardFull(activity, keyboardManager, TypeKeyboard.TABLE, parentViewCurr);
    }

    public static void keyboardVector(Activity activity, KeyBoardManager keyboardManager, ViewGroup parentViewCurr) {
        new KeyboardFull(activity, keyboardManager, TypeKeyboard.VECTOR, parentViewCurr);
    }

    public static void keyboardMatrix(Activity activity, KeyBoardManager keyboardManager, ViewGroup parentViewCurr) {
        new KeyboardFull(activity, keyboardManager, TypeKeyboard.MATRIX, parentViewCurr);
    }

    @Override
    public void convertTable() {
        // Replaces the Nut stored under id_send_object with one whose other titles are -1, then
        // refreshes the label and its size, so both the shown text and the stored Nut become
        // x_hoa.
        Nut nut = new Nut(R.string.x_hoa, -1, -1);
        nutX.setText(nut.getTitle1());
        nutX.setTSPx(getTextSizeForNut(nutX.getText().toString()));
        nutX.setTag(R.id.id_send_object, nut);
    }

    @Override
    public void convertToAddChiSo() {
        // Same steps as convertTable, with pi as the new title.
        Nut nut = new Nut(R.string.pi, -1, -1);
        nutX.setText(nut.getTitle1());
        nutX.setTSPx(getTextSizeForNut(nutX.getText().toString()));
        nutX.setTag(R.id.id_send_object, nut);
    }

    @Override
    protected void setupNut(LinearLayout keys) {

        // Reset before either loader thread starts, since both threads add to it as they build
        // keys.
        listView = new ArrayList<>();

        boolean isBtnBig = Utils.isTypeBtnBig();

        // Upper block first so its three rows are added to keys above the lower block's four; the
        // rows exist at once, but their keys arrive later from background threads.
        key3o(keys, isBtnBig);
        key2o(keys, isBtnBig);


    }

    @Override
    void updateShift() {
        // nutShift stays null until the upper loader thread has built the shift key.
        if(nutShift != null) {
            if (isShift) {
                // If the pressed background resource throws, the alternate one is used; the same
                // fallback restores the normal background below.
                try {
                    nutShift.setBackgroundResource(resourceBase.getNutPre());
                }
                catch (Exception e) {
                    nutShift.setBackgroundResource(resourceBase.getNutPre2());
                }
            } else {
                try {
                    nutShift.setBackgroundResource(resourceBase.getNut());
                } catch (Exception e) {
                    nutShift.setBackgroundResource(resourceBase.getNut2());
                }
            }
        }
    }

    @Override
    synchronized void updateNut() {
        // Runs under the same lock as the builders, so no key joins listView mid-loop.
        for (ViewNutModel nutModel : listView) {
            if (isShift) {
                // Keys whose title2() is -1 keep their labels in shift; the others show the second
                // title as the main label, with the small label cleared and text size recomputed
                // for the new text.
                if (nutModel.nut.title2() != -1) {
                    nutModel.btn2Nd.setText("");
                    int title2 = nutModel.nut.getTitle2();
                    nutModel.btn1St.setText(title2);
                    nutModel.btn1St.setTSPx(getTextSizeForNut(nutModel.btn1St.getText().toString()));
                }
                // The fraction key is not in listView, so it is switched here, once per listed
                // key.
                updateNut2Shift();
            }
            else {
                // Leaving shift restores both labels from the Nut and recomputes the main label's
                // size.
                nutModel.btn2Nd.setText(nutModel.nut.getTitle2HaveEmpty());
                nutModel.btn1St.setText(nutModel.nut.getTitle1());
                nutModel.btn1St.setTSPx(getTextSizeForNut(nutModel.btn1St.getText().toString()));
                updateNut2();
            }
        }
    }
    /**
     * Shift look of the fraction key: icon hidden, second title shown in the main label in the
     * key's own text colour, small label cleared.
     */
    private void updateNut2Shift() {
        ImageView ic1 = nutFrac.ic1;
        MyText btn1St = nutFrac.btn1St;
        MyText btn2Nd = nutFrac.btn2Nd;

        ic1.setVisibility(View.GONE);
        btn1St.setVisibility(View.VISIBLE);
        btn1St.setTextColor(nutFrac.color);
        btn1St.setText(nutFrac.nut.getTitle2());
        btn2Nd.setText("");

    }

    /**
     * Normal look of the fraction key: icon back, main label hidden, second title in the small
     * label.
     */
    private void updateNut2() {
        ImageView ic1 = nutFrac.ic1;
        MyText btn1St = nutFrac.btn1St;
        MyText btn2Nd = nutFrac.btn2Nd;

        ic1.setVisibility(View.VISIBLE);
        btn1St.setVisibility(View.GONE);
        btn2Nd.setVisibility(View.VISIBLE);
        btn2Nd.setText(nutFrac.nut.getTitle2());

    }


    private void key2o(LinearLayout keys, boolean isBtnBig) {
        LinearLayout.LayoutParams btnLayoutFull = Utils.getLayoutParamsForKeyboard_1();

        // Lower block heights: with heightRowDown() at 100, big buttons give rows of 90 and 81,
        // normal ones 100 and 75.
        int heightRow = isBtnBig ? (int)(Utils.heightRowDown() * 0.9) : Utils.heightRowDown();
        int heightRowWithoutSpace = isBtnBig ? (int)(heightRow * 0.9) : (int)(heightRow * 0.75);
        LinearLayout.LayoutParams layoutRow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightRow);
        LinearLayout.LayoutParams layoutRow2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightRowWithoutSpace);


        List<LinearLayout> listRow = new ArrayList<>();
        LinearLayout lines5 = new LinearLayout(activity);
        LinearLayout lines4 = new LinearLayout(activity);
        LinearLayout lines3 = new LinearLayout(activity);
        LinearLayout lines2 = new LinearLayout(activity);
        // Rows are added top to bottom as lines2 to lines5 but listed bottom-up, so the first data
        // row of getDataForNut fills lines5 at the bottom and the last fills lines2, the only
        // full-height row.
        keys.addView(lines2);
        keys.addView(lines3);
        keys.addView(lines4);
        keys.addView(lines5);
        lines5.setLayoutParams(layoutRow2);
        lines4.setLayoutParams(layoutRow2);
        lines3.setLayoutParams(layoutRow2);
        lines2.setLayoutParams(layoutRow);
        listRow.add(lines5);
        listRow.add(lines4);
        listRow.add(lines3);
        listRow.add(lines2);


        // Forced left-to-right so keys keep their order under right-to-left locales.
        for (LinearLayout row : listRow) {
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
        }

        // Called from the loader thread for each key; setupMenu moves the actual addView onto the
        // UI thread.
        RunnableGetView runnableGetView = new RunnableGetView() {
            @Override
            protected void run(Object... params) {
                LinearLayout lineRow = (LinearLayout) params[0];
                View view = (View) params[1];
                setupMenu(lineRow, view);
            }
        };

        xulyViewLayout(runnableGetView, btnLayoutFull, listRow, isBtnBig);
    }
    /**
     * Callback handed to the loader threads; params are the row, then the key view.
     */
    private abstract static class RunnableGetView{
        protected abstract void run(Object...params);
    }

    private void xulyViewLayout(RunnableGetView runnableGetView, LinearLayout.LayoutParams btnLayoutFull, List<LinearLayout> listRow, boolean isBtnBig) {
        // Builds the lower block off the UI thread. Rows are matched to data rows by index, so
        // getDataForNut must supply at least as many rows as listRow; any exception, including a
        // short list, is logged and the remaining keys are not built.
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                try {


                    View view;
                    List<List<Nut>> nutsList = getDataForNut();
                    int sizeNutsList = listRow.size();
                    // In each colour array index 0 is the background passed to setBackgroundNut
                    // and index 1 the text colour.
                    int [] bgNut =  resourceBase.getBgNut1(context);
                    int [] bgNutAC =  resourceBase.getBgNutAC(context);
                    int [] bgNutDel =  resourceBase.getBgNutDel(context);
                    int [] bgNutDau =  resourceBase.getBgNutDau(context);

                    for (int i = 0 ; i < sizeNutsList ; i++) {
                        LinearLayout lineRow2 = listRow.get(i);
                        List<Nut> subList = nutsList.get(i);

                        int sizeSubList = subList.size();
                        for(int j = 0 ; j < sizeSubList ; j++) {
                            Nut nut = subList.get(j);
                            int title1 = nut.getTitle1();
                            // Picks a builder by main title: x_hoa or s_to_d become the
                            // convertible nutX key; bay, tam and chin relabelling keys of type 0;
                            // cong, tru, nhan, chia and bang plain keys on the bgNutDau colours;
                            // ac and del their own colours, del also repeat-delete handling; all
                            // others plain keys of type 1.
                            if (title1 == R.string.x_hoa || title1 == R.string.s_to_d) {
                                view = getNutX(nut, bgNut);
                            } else if (title1 == R.string.bay || title1 == R.string.tam || title1 == R.string.chin) {
                                view = getNutNormal(nut, 0, bgNut, isBtnBig);
                            } else if (title1 == R.string.cong || title1 == R.string.tru || title1 == R.string.nhan
                                    || title1 == R.string.chia || title1 == R.string.bang) {
                                view = getNutNormal2(nut, 2, bgNutDau);
                            } else {
                                if (nut.getTitle1() == R.string.ac) {
                                    view = getNutNormal(nut, 2, bgNutAC, isBtnBig);
                                }
                                else if (nut.getTitle1() == R.string.del) {
                                    view = getDel(nut, bgNutDel, isBtnBig);
                                } else {
                                    view = getNutNormal2(nut, 1, bgNut);
                                }
                            }

                            // Every key in the block shares this one LayoutParams object.
                            view.setLayoutParams(btnLayoutFull);

                            runnableGetView.run(lineRow2, view);
                        }

                    }
                } catch (Exception e) {
                    Utils.LOG("Exception");
                }
            }
        }.start();
    }


    private void key3o(LinearLayout keys, boolean isBtnBig) {

        // Upper block heights: with heightRowDown() at 100, big buttons give 80 and 72, normal
        // ones 90 and 67 after truncation.
        int heightRow = isBtnBig ? (int)(Utils.heightRowDown() * 0.8) : (int)(Utils.heightRowDown() * 0.9);
        int heightRowWithoutSpace = isBtnBig ? (int)(heightRow * 0.9) : (int)(heightRow * 0.75);

        LinearLayout.LayoutParams btnLayoutFull = Utils.getLayoutParamsForKeyboardTren();

        LinearLayout.LayoutParams layoutRow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightRow);
        LinearLayout.LayoutParams layoutRow2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightRowWithoutSpace);


        List<LinearLayout> listRow = new ArrayList<>();
        LinearLayout lines3 = new LinearLayout(activity);
        LinearLayout lines2 = new LinearLayout(activity);
        LinearLayout lines1 = new LinearLayout(activity);
        // Added as lines1 to lines3 top to bottom but listed bottom-up, so the first row of
        // getDataForNutUp fills lines3 and its third row fills the shorter top row lines1.
        keys.addView(lines1);
        keys.addView(lines2);
        keys.addView(lines3);
        lines3.setLayoutParams(layoutRow);
        lines2.setLayoutParams(layoutRow);
        lines1.setLayoutParams(layoutRow2);
        listRow.add(lines3);
        listRow.add(lines2);
        listRow.add(lines1);


        for (LinearLayout row : listRow) {
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
        }

        RunnableGetView runnableGetView = new RunnableGetView() {
            @Override
            protected void run(Object... params) {
                LinearLayout lineRow = (LinearLayout) params[0];
                View view = (View) params[1];
                setupMenu(lineRow, view);
            }
        };

        xulyViewLayoutTren(runnableGetView, btnLayoutFull, listRow, isBtnBig);

    }

    private void xulyViewLayoutTren(RunnableGetView runnableGetView, LinearLayout.LayoutParams btnLayoutFull, List<LinearLayout> listRow, boolean isBtnBig) {
        // Same loading pattern as xulyViewLayout for the upper block, with one colour set for
        // every key and getViewForNutUp choosing each builder; a failure logs its message and
        // leaves later keys unbuilt.
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                try {
                    List<List<Nut>> nutsList = getDataForNutUp();
                    int sizeNutsList = listRow.size();

                    int [] bgNut =  resourceBase.getBgNut2(context);


                    for (int i = 0 ; i < sizeNutsList ; i++) {
                        LinearLayout lineRow = listRow.get(i);
                        List<Nut> subList = nutsList.get(i);

                        int sizeSubList = subList.size();
                        for (int j = 0; j < sizeSubList; j++) {
                            Nut nut = subList.get(j);
                            View view = getViewForNutUp(nut, bgNut, isBtnBig);
                            view.setLayoutParams(btnLayoutFull);
                            runnableGetView.run(lineRow, view);
                        }
                    }

                } catch (Exception e) {
                    Utils.LOG("Exception: " + e.getMessage());
                }
            }
        }.start();
    }




    /**
     * Loader threads call this; addView is posted to the UI thread and runs in the order keys were
     * built. Without an activity the key is never added.
     */
    private void setupMenu(LinearLayout lineRow, View view) {
        if (activity != null) {
            activity.runOnUiThread(() -> lineRow.addView(view));
        }
    }


    /**
     * shift and phanso get dedicated builders; tichphan, left, right, x_tru1 and log_n become
     * plain keys that shift never relabels; all others become relabelling keys of type 1.
     */
    private synchronized View getViewForNutUp(Nut nut, int[] bgNut, boolean isBtnBig) {
        int title1 = nut.getTitle1();
        if (title1 == R.string.shift) return getNutShift(nut, bgNut);
        if (title1 == R.string.phanso) return getNutFrac(nut, bgNut, isBtnBig);
        if (title1 == R.string.tichphan || title1 == R.string.left || title1 == R.string.right || title1 == R.string.x_tru1 || title1 == R.string.log_n)
            return getNutNormal2(nut, 1, bgNut);
        return getNutNormal(nut, 1, bgNut, isBtnBig);
    }


    private View getNutFrac(Nut nut, int[] bgNut, boolean isBtnBig) {
        View view;
        if (isBtnBig)
            view = LayoutInflater.from(context).inflate(R.layout.sigle_nut2_3, parentView, false);
        else
            view = LayoutInflater.from(context).inflate(R.layout.sigle_nut_2, parentView, false);

        // Click only: there is no long-click and the key is not put in listView, since updateNut
        // reaches it through nutFrac.
        view.setOnClickListener(clickNut);
        ImageView ic1 = view.findViewById(R.id.ic_1);
        MyText btn1St = view.findViewById(R.id.tv_1st);
        MyText btn2Nd = view.findViewById(R.id.tv_2nd);
        MyText btn3Th = view.findViewById(R.id.tv_3th);
        btn1St.setTextColor(bgNut[1]);
        btn2Nd.setTextColor(resourceBase.ofShift(1, context));
        btn3Th.setTextColor(resourceBase.ofAlpha(1, context));

        btn2Nd.setText(nut.getTitle2HaveEmpty());
        btn3Th.setText(nut.getTitle3HaveEmpty());

        // Starts in the unshifted look that updateNut2 restores, with the icon showing and the
        // main label hidden.
        btn1St.setVisibility(View.GONE);
        int padding;
        Context context1 = view.getContext();
        // Padding falls back to 7 density-scaled pixels, e.g. 21 px at density 3.0, when the view
        // has no context.
        if(context1!= null) {
            padding = context1.getResources().getDimensionPixelSize(R.dimen.dimen_8);
        }
        else {
            padding = (int) (Utils4.getDensity() * 7.0F);
        }
        ic1.setPadding(padding,padding, padding, padding);
        // Overwrites any earlier fraction key; only the latest is switched on shift.
        nutFrac = new ViewNutModel2(nut, ic1, btn1St, btn2Nd, bgNut[1]);
        if (isBtnBig)
            setBackgroundNut(view, bgNut[0], nut.getTitle1(), 2);
        else {
            setBackgroundNut(btn1St, bgNut[0], nut.getTitle1(), 2);
            setBackgroundNut(ic1, bgNut[0], nut.getTitle1(), 2);
        }

        ic1.setImageResource(resourceBase.frac());
        view.setTag(R.id.id_send_object, nut);

        return view;
    }


    private synchronized View getNutNormal(Nut nut, int type, int[] bgNut, boolean isBtnBig) {
        View view;
        if (isBtnBig)
            view = LayoutInflater.from(context).inflate(R.layout.sigle_nut3, parentView, false);
        else
            view = LayoutInflater.from(context).inflate(R.layout.sigle_nut, parentView, false);

        // Long press sends the second title, as longClick describes.
        view.setOnClickListener(clickNut);
        view.setOnLongClickListener(longClick);
        MyText btn1St = view.findViewById(R.id.tv_1st);
        MyText btn2Nd = view.findViewById(R.id.tv_2nd);

        // type picks the small label's colour and, with the main title, the background style.
        btn2Nd.setTextColor(resourceBase.ofShift(type, context));

        // Registered so updateNut can rewrite these labels on shift; listView is only changed
        // under the keyboard lock.
        ViewNutModel viewNutModel = new ViewNutModel(nut, btn1St, btn2Nd);
        listView.add(viewNutModel);

        // Big buttons take the background on the whole key, small ones only on the main label.
        if (isBtnBig)
            setBackgroundNut(view, bgNut[0], nut.getTitle1(), type);
        else
            setBackgroundNut(btn1St, bgNut[0], nut.getTitle1(), type);

        btn1St.setTextColor(bgNut[1]);
        btn1St.setGravity(Gravity.CENTER);
        btn1St.setText(nut.getTitle1());
        btn1St.setTSPx(getTextSizeForNut(btn1St.getText().toString()));
        btn2Nd.setText(nut.getTitle2HaveEmpty());


        view.setTag(R.id.id_send_object, nut);
        return view;
    }

    private synchronized View getDel(Nut nut, int[] bgNut,boolean isBtnBig) {
        View view;
        if (isBtnBig)
            view = LayoutInflater.from(context).inflate(R.layout.sigle_nut3, parentView, false);
        else
            view = LayoutInflater.from(context).inflate(R.layout.sigle_nut, parentView, false);

        // A touch listener replaces the click, so touchNut with downView and upView decides
        // between one delete and repeated deletes; there is no long-click.
        view.setOnTouchListener(touchNut);
        MyText btn1St = view.findViewById(R.id.tv_1st);
        MyText btn2Nd = view.findViewById(R.id.tv_2nd);

        // The small label uses colour type 2 while the background below uses type 1.
        btn2Nd.setTextColor(resourceBase.ofShift(2, context));

        ViewNutModel viewNutModel = new ViewNutModel(nut, btn1St, btn2Nd);
        listView.add(viewNutModel);


        if (isBtnBig)
            setBackgroundNut(view, bgNut[0], nut.getTitle1(), 1);
        else
            setBackgroundNut(btn1St, bgNut[0], nut.getTitle1(), 1);

        btn1St.setTextColor(bgNut[1]);
        btn1St.setGravity(Gravity.CENTER);
        btn1St.setText(nut.getTitle1());
        btn1St.setTSPx(getTextSizeForNut(btn1St.getText().toString()));
        btn2Nd.setText(nut.getTitle2HaveEmpty());
        view.setTag(R.id.id_send_object, nut);
        return view;
    }


    private synchronized View getNutNormal2(Nut nut, int type, int[] bgNut) {

        // Bare text key: one label, click only, not in listView, so shift leaves it unchanged.
        MyText view = new MyText(context);

        view.setOnClickListener(clickNut);
        view.setTextColor(bgNut[1]);

        setBackgroundNut(view, bgNut[0], nut.getTitle1(), type);


        view.setGravity(Gravity.CENTER);
        view.setText(nut.getTitle1());
        view.setTSPx(getTextSizeForNut(view.getText().toString()));
        view.setTag(R.id.id_send_object, nut);
        return view;
    }

    private View getNutX(Nut nut, int[] bgNut) {
        // Stored so convertTable and convertToAddChiSo can relabel it; when both x_hoa and s_to_d
        // keys exist, the one built later wins.
        nutX = new MyText(context);

        nutX.setOnClickListener(clickNut);
        nutX.setTextColor(bgNut[1]);

        setBackgroundNut(nutX, bgNut[0], nut.getTitle1(),1);


        nutX.setGravity(Gravity.CENTER);
        nutX.setText(nut.getTitle1());
        nutX.setTSPx(getTextSizeForNut(nutX.getText().toString()));
        nutX.setTag(R.id.id_send_object, nut);
        return nutX;
    }

    private View getNutShift(Nut nut, int[] bgNut) {

        // Clicks go to clickShift rather than clickNut and no Nut tag is set; a fixed text size
        // from Utils4 replaces getTextSizeForNut.
        nutShift = new MyText(context);

        nutShift.setOnClickListener(v -> clickShift());
        setBackgroundNut(nutShift, bgNut[0], nut.getTitle1(), 2);



        nutShift.setTextColor(bgNut[1]);
        nutShift.setGravity(Gravity.CENTER);
        nutShift.setText(nut.getTitle1());
        nutShift.setTSPx(Utils4.getTextSizeS_S());
        return nutShift;
    }

    /**
     * Does nothing when no manager is set; called both by the repeat thread and by a short
     * release.
     */
    private void clickDEL() {
        if (keyBoardManager != null) {
            keyBoardManager.clickDelete();
        }
    }


    /**
     * Pairs a relabelling key's Nut with its main and small labels for updateNut.
     */
    private static class ViewNutModel {
        private final Nut nut;
        private final MyText btn1St;
        private final MyText btn2Nd;


        ViewNutModel(Nut nut, MyText btn1St, MyText btn2Nd) {
            this.nut = nut;
            this.btn1St = btn1St;
            this.btn2Nd = btn2Nd;
        }


    }

    /**
     * The fraction key's Nut, icon and labels, plus the text colour reapplied when shift shows the
     * main label.
     */
    private static class ViewNutModel2 {
        private final Nut nut;
        private final ImageView ic1;
        private final MyText btn1St;
        private final MyText btn2Nd;
        private final int color;


        ViewNutModel2(Nut nut, ImageView ic1, MyText btn1St, MyText btn2Nd, int color) {
            this.ic1 = ic1;
            this.nut = nut;
            this.btn1St = btn1St;
            this.btn2Nd = btn2Nd;
            this.color = color;
        }


    }

    /**
     * Press state for the delete key: the view last pressed, how many repeat deletes that press
     * has made, and a press counter whose current value marks the live repeat thread.
     */
    private View viewDown;
    private int countDown;
    private volatile int downId;
    private final View.OnTouchListener touchNut = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Cleared on every event, release included, before upView sets it again; a move event
            // only clears it and returns false.
            isUp = false;
            int action = event.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Returning true on down keeps the later move and up events coming to this
                    // listener.
                    v.setPressed(true);
                    downView(v);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                    v.setPressed(false);
                    upView(v);
                    return true;

            }


            return false;
        }
    };
    /**
     * Written on the UI thread and read by repeat threads, hence volatile.
     */
    private volatile boolean isUp = false;

    // While the delete key is held, deletes repeatedly every 170 ms.
    private synchronized void downView(View v) {
        // Each press bumps downId, so a thread left from an earlier press fails its id check and
        // stops.
        countDown = 0;
        viewDown = v;
        final int id = ++downId;
        new Thread(){
            @Override
            public void run() {
                try {
                    // Example: held for 400 ms, the thread deletes at about 170 and 340 ms,
                    // leaving countDown at 2.
                    while (!isUp && id == downId) {

                        try {
                            Thread.sleep(170);
                            // Rechecked under the keyboard lock because release may have come
                            // during the sleep; this also keeps countDown in step with upView.
                            synchronized (KeyboardFull.this) {
                                if ((v == viewDown) && !isUp && id == downId) {
                                    countDown++;
                                    clickDEL();
                                }
                            }
                        } catch (Exception error) {
                            // A failed or interrupted sleep is logged and the loop goes on
                            // checking its conditions.
                            Utils.LOG_ERROR("Error: " + error.getMessage());
                        }


                    }
                } catch (Exception r) {
                    Utils.LOG_ERROR("Error: " + r.getMessage());
                }
            }
        }.start();
    }

    private synchronized void upView(View v) {
        isUp = true;
        // A release before the first 170 ms repeat finds countDown at 0, so a tap still deletes
        // once; after any repeat, release adds nothing. Releasing a view other than the one
        // pressed deletes nothing.
        if ((viewDown == v) && (countDown < 1)) {
            clickDEL();
        }
    }


}
