/*
 * Screen for typing a graph expression on an on-screen keyboard and saving it. When started with
 * EXTRA_EDIT_ID, it loads that entry's source into the editor; otherwise it starts from the same
 * text the AC key sets. Keys and the cursor buttons edit through PaserValues, which draws into the
 * MyMath view. OK checks the text with ExprParser.parseGraph, and only then updates or creates the
 * entry in GraphRepository and finishes with RESULT_OK. The keyboard rows are added at once, but
 * their keys are built on a background executor and added on the UI thread.
 */
package com.calnera.calculator580pro.graph;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsDifferent;
import com.calnera.calculator580pro.enum_app.Values;
import com.calnera.calculator580pro.grapfic.DrawMath;
import com.calnera.calculator580pro.grapfic.MyMath;
import com.calnera.calculator580pro.grapfic.Perspective2;
import com.calnera.calculator580pro.grapfic.TouchListenerDrawMath;
import com.calnera.calculator580pro.model.Nut;
import com.calnera.calculator580pro.task.ChildExecutor;
import com.calnera.calculator580pro.ui.BaseActivity2;
import com.calnera.calculator580pro.view.PaserValues;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;

public class InputActivity extends BaseActivity2 {
    /**
     * Intent extra holding the id of the entry to edit; without it, OK creates a new entry.
     */
    public static final String EXTRA_EDIT_ID = "edit_id";

    private PaserValues mPaserVl;
    private MyMath myMath;
    private LinearLayout layoutKeyBoard;
    /**
     * Set once in afterOnCreate; onOk uses it to choose between update and create.
     */
    private String editId;

    private Perspective2 mPerspective;
    /**
     * Pixel text size applied to every keyboard key.
     */
    int textSizeM = Utils4.getTextSizeM();

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_input);
        // Must run before the editor is filled, because it creates mPaserVl, and safeSetTokens
        // does nothing while that is null.
        initDrawMath();
        View btnOk = findViewById(R.id.btnOk);
        editId = getIntent().getStringExtra(EXTRA_EDIT_ID);
        if (editId != null) {
            GraphEntry graph = GraphRepository.get(editId);
            // If the id matches no saved entry, the editor stays as initialized, and OK then
            // rewrites the list unchanged because updateSource finds no match.
            if (graph != null) {
                safeSetTokens(graph.source);
            }
        } else {
            safeSetTokens("|");
        }


        findViewById(R.id.ac_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.btnLeft).setOnClickListener(v -> mPaserVl.moveLeft2());
        findViewById(R.id.btnRight).setOnClickListener(v -> mPaserVl.moveRight2());

        layoutKeyBoard = findViewById(R.id.banphim_full);
        setupNut(layoutKeyBoard);
        btnOk.setOnClickListener(view -> onOk());
    }

    private void initDrawMath() {
        // A plain View that is never added to the layout is passed to both DrawMath and
        // PaserValues as their container.
        View container = new View(this);
        DrawMath drawMath = new DrawMath(container);
        drawMath.setColorOfText(Color.BLACK);
        myMath = findViewById(R.id.draw_graph);
        myMath.setDrawMath(drawMath);
        mPaserVl = new PaserValues(this, container, myMath);
        // One perspective, built on the view's holder, is shared by the DrawMath and the touch
        // listener, so gestures change what is drawn.
        mPerspective = new Perspective2(myMath.getHolder());
        drawMath.setPerspective(mPerspective);

        TouchListenerDrawMath l = new TouchListenerDrawMath(mPerspective);

        l.setTouchViewListener(() -> myMath.invalidate());

        // A tap moves the editor cursor to the tapped point and then resets the perspective's
        // horizontal translation.
        l.setTickListener(point -> {
            mPaserVl.tickToPoint(point);
            mPerspective.resetTransactionX();
        });

        myMath.setOnTouchListener(l);



    }

    /**
     * Converts the text off the UI thread with xuly. Then, back on the UI thread, it sets the text
     * on the DrawMath, reattaches the DrawMath to the view and requests a new layout.
     */
    private void show(MyMath myMathWrap, DrawMath drawMath, String values) {

        xulyString(values, new RunnableWithString() {
            @Override
            public void run(String lastCuaMang) {
                runOnUiThread(() -> {
                    drawMath.setText(lastCuaMang);
                    myMathWrap.setDrawMath(drawMath);
                    myMathWrap.requestLayout();
                });
            }
        });
    }


    private abstract static class RunnableWithString {
        protected abstract void run(String val);
    }

    private String xuly(String value) {
        value = UtilsDifferent.reapleaseVietTat2(value);
        return value;
    }

    /**
     * Starts a new thread for each call, and the callback runs on that thread, so callers must
     * post UI work themselves, as show does.
     */
    private void xulyString(String values, RunnableWithString runable) {

        Thread thread = new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                String lastCuaMang = xuly(values);
                runable.run(lastCuaMang);
            }
        };
        thread.start();
    }



    /**
     * Nothing is saved unless the text parses. A ParseException shows its own message, which ends
     * with the error position; any other exception shows its message after a prefix. In both cases
     * the screen stays open.
     */
    private void onOk() {
        String expr = mPaserVl.getValue();
        if (expr.isEmpty()) {
            Toast.makeText(this, "Enter expression/graph ", Toast.LENGTH_LONG).show();
            return;
        }
        // The cleaned text is both what gets parsed and what gets stored.
        expr = Utils.xoaNhay(expr);

        try {

            // Called only to validate; its result is discarded.
            ExprParser.parseGraph(expr);
            if (editId != null) {
                GraphRepository.updateSource(editId, expr);
            } else {
                // nextInt gives 0 to 0xFFFFFE for the RGB part, and the OR sets the alpha byte to
                // 0xFF, so the color is always opaque; for example, 0x3A7F10 becomes 0xFF3A7F10.
                int color = new Random().nextInt(0x00FFFFFF) | 0xFF000000;
                GraphRepository.create(color, expr);
            }
            // The result intent carries no data; the change exists only in GraphRepository.
            setResult(RESULT_OK, new Intent());
            finish();

        } catch (ParseException pe) {
            Toast.makeText(this, pe.getMessage(), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Toast.makeText(this, "L\u1ed7i: " + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Null becomes an empty string, and any exception from setText is swallowed, so opening the
     * screen does not fail on a source the editor rejects.
     */
    private void safeSetTokens(String src) {
        try {
            if (mPaserVl != null) {
                mPaserVl.setText((src == null) ? "" : src);
            }
        } catch (Exception ignore) {}
    }



    // ===================SETUP NUT
    private abstract static class RunnableGetView {
        /**
         * Receives the row layout and then the key view.
         */
        protected abstract void run(Object... objects);
    }

    /**
     * Swipe gestures are ignored on this screen.
     */
    @Override
    protected void swipeScreen(int flag, float dx) {

    }

    public void setupNut(LinearLayout layoutKeyboard) {
        setUpLayout(layoutKeyboard);
    }


    private void setUpLayout(LinearLayout layoutKeyboard) {


        int margin_keyboard = Utils4.getMargin_keyboard();
        // Key width is one sixth of the screen width minus a margin on each side; for a 1080 px
        // screen and a margin of 6, that is 1080 / 6 - 12 = 168.
        int Ikeyboard = (Utils.width() / 6 - margin_keyboard * 2);
        LinearLayout.LayoutParams mParams = Utils.getLayoutParamsForKeyboard(Ikeyboard);

        // Rows fill the width, and their height is 85% of the key width, truncated: 168 * 0.85 =
        // 142.8 gives 142.
        LinearLayout.LayoutParams mParamsChild2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (Ikeyboard * 0.85));
        List<LinearLayout> listLayout = new ArrayList<>();
        LinearLayout layout11 = new LinearLayout(InputActivity.this);
        LinearLayout layout12 = new LinearLayout(InputActivity.this);
        LinearLayout layout13 = new LinearLayout(InputActivity.this);
        LinearLayout layout14 = new LinearLayout(InputActivity.this);
        LinearLayout layout15 = new LinearLayout(InputActivity.this);


        // Rows go into the keyboard in reverse, so layout15 is the top row and layout11 the bottom
        // row.
        layoutKeyboard.addView(layout15);
        layoutKeyboard.addView(layout14);
        layoutKeyboard.addView(layout13);
        layoutKeyboard.addView(layout12);
        layoutKeyboard.addView(layout11);


        layout11.setLayoutParams(mParamsChild2);
        layout12.setLayoutParams(mParamsChild2);
        layout13.setLayoutParams(mParamsChild2);
        layout14.setLayoutParams(mParamsChild2);
        layout15.setLayoutParams(mParamsChild2);

        // The list order, 11 to 15, must match the order of getDataForNutDuoi, because
        // xulyViewLayout pairs rows and key lists by index.
        listLayout.add(layout11);
        listLayout.add(layout12);
        listLayout.add(layout13);
        listLayout.add(layout14);
        listLayout.add(layout15);

        for (LinearLayout layout : listLayout) {
            layout.setOrientation(LinearLayout.HORIZONTAL);
            // The value passed equals View.LAYOUT_DIRECTION_LTR (0), so keys run left to right
            // even under a right-to-left locale.
            layout.setLayoutDirection(LinearLayout.HORIZONTAL);
        }


        // Called from the background task for each built key; it only forwards to setupMenu, which
        // posts the add to the UI thread.
        RunnableGetView runGetView = new RunnableGetView() {
            @Override
            protected void run(Object... objects) {

                LinearLayout layout = (LinearLayout) objects[0];

                View nt = (View) objects[1];
                setupMenu(layout, nt);

            }
        };


        xulyViewLayout(runGetView, mParams, listLayout, getDataForNutDuoi());
    }

    /**
     * Posting keeps each add on the UI thread in the order the keys were built, so each row shows
     * its keys in data order.
     */
    private void setupMenu(LinearLayout layout, View nt) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                layout.addView(nt);
            }
        });
    }


    /**
     * On ChildExecutor, row i takes listData.get(i), builds each key with getNutNormal2 and hands
     * it with its row to runGetView. listData needs at least as many lists as listLayout has rows,
     * or the lookup throws and the catch ends the build.
     */
    private void xulyViewLayout(RunnableGetView runGetView, LinearLayout.LayoutParams mParams, List<LinearLayout> listLayout, List<List<Nut>> listData) {
        ChildExecutor.getInstance().execute(new Callable<Void>() {
            @Override
            public Void call() {
                try {
                    int size = listLayout.size();
                    for (int i = 0; i < size; i++) {
                        LinearLayout layout = listLayout.get(i);
                        List<Nut> listD = listData.get(i);
                        int sizeData = listD.size();
                        for (int y = 0; y < sizeData; y++) {
                            View nt = getNutNormal2(listD.get(y));
                            nt.setLayoutParams(mParams);
                            // A view can have only one parent, so detaching first keeps addView
                            // from throwing if the key already has one.
                            if (nt.getParent() != null)
                                ((ViewGroup) nt.getParent()).removeView(nt);
                            runGetView.run(layout, nt);
                        }


                    }
                } catch (Exception e) {
                    // A failure is only logged: keys already posted stay, and the rest of the
                    // keyboard is not built.
                    Utils.LOG_ERROR("Exception");
                }
                return null;
            }
        });
    }





    /**
     * Shared by every key. Each key carries its Nut as a tag under id_send_object, set in
     * getNutNormal2, and the Nut's title id selects the action.
     */
    final View.OnClickListener clickNut = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Nut nut = (Nut) view.getTag(R.id.id_send_object);
            clickNut(nut.getTitle1(), view);
        }
    };


    /**
     * Keys are bold, centered TextViews labelled from the Nut's string resource, except ids a_hoa
     * to f_hoa, whose label comes from Values.VARIABLE_CHAR.
     */
    private synchronized View getNutNormal2(Nut nut) {
        int id = nut.getTitle1();
        TextView nt = new TextView(InputActivity.this);
        if (id == R.string.a_hoa || id == R.string.b_hoa || id == R.string.c_hoa
                || id == R.string.d_hoa || id == R.string.e_hoa || id == R.string.f_hoa) {
            nt.setText(Values.VARIABLE_CHAR(id));
        } else nt.setText(nut.getTitle1());

        int type = getType(id);
        nt.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));


        nt.setOnClickListener(clickNut);
        // Keys with a nonzero type get white text on bg_ac_theme2; all others get dark gray text
        // on bg_nut_theme2.
        nt.setTextColor((type != 0) ? Color.WHITE : Color.DKGRAY);
        nt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeM);
        nt.setGravity(Gravity.CENTER);

        nt.setTag(R.id.id_send_object, nut);
        nt.setBackgroundResource(type == 0 ? R.drawable.bg_nut_theme2 : R.drawable.bg_ac_theme2);
        return nt;
    }




    /**
     * Returns 2 for the listed comparison, arithmetic and del ids and 0 for any other id; callers
     * only test for zero.
     */
    private int getType(int id) {
        return (id == R.string.bang ||
                id == R.string.lon ||
                id == R.string.cong ||
                id == R.string.tru ||
                id == R.string.lon_bang ||
                id == R.string.nhan ||
                id == R.string.chia ||
                id == R.string.nho ||
                id == R.string.del ||
                id == R.string.nho_bang
        ) ? 2 :
                0;

    }

    //Click
    void clickNut(int id, View view) {

        // Negative ids are ignored.
        if (id < 0) return;

        // Cursor, delete and AC keys are handled here; every other id goes to
        // PaserValues.clickNut.
        if (id == R.string.left) {
            mPaserVl.moveLeft2();
        } else if (id == R.string.right) {
            mPaserVl.moveRight2();
        } else if (id == R.string.del) {
            mPaserVl.clickDelete();
        } else if (id == R.string.ac) {
            mPaserVl.setText("|");
        } else {
            mPaserVl.clickNut(id);
        }
    }

    /**
     * One list per keyboard row, in the same order as listLayout in setUpLayout; each row has six
     * keys, matching the one-sixth key width.
     */
    private List<List<Nut>> getDataForNutDuoi() {
        List<List<Nut>> listParent = new ArrayList<>();
        listParent.add(getListDataNut11());
        listParent.add(getListDataNut12());
        listParent.add(getListDataNut13());
        listParent.add(getListDataNut14());
        listParent.add(getListDataNut15());
        return listParent;
    }

    private List<Nut> getListDataNut11() {
        List<Nut> listResult = new ArrayList<>();

        listResult.add(new Nut(R.string.khong));
        listResult.add(new Nut(R.string.cham));
        listResult.add(new Nut(R.string.x_hoa));
        listResult.add(new Nut(R.string.y_hoa));

        listResult.add(new Nut(R.string.bang));
        listResult.add(new Nut(R.string.lon));


        return listResult;
    }

    private List<Nut> getListDataNut12() {
        List<Nut> listResult = new ArrayList<>();


        listResult.add(new Nut(R.string.mot));
        listResult.add(new Nut(R.string.hai));
        listResult.add(new Nut(R.string.ba));
        listResult.add(new Nut(R.string.cong));
        listResult.add(new Nut(R.string.tru));
        listResult.add(new Nut(R.string.lon_bang));


        return listResult;
    }

    private List<Nut> getListDataNut13() {
        List<Nut> listResult = new ArrayList<>();

        listResult.add(new Nut(R.string.bon));
        listResult.add(new Nut(R.string.nam));
        listResult.add(new Nut(R.string.sau));

        listResult.add(new Nut(R.string.nhan));
        listResult.add(new Nut(R.string.chia));
        listResult.add(new Nut(R.string.nho));
        return listResult;
    }

    private List<Nut> getListDataNut14() {
        List<Nut> listResult = new ArrayList<>();

        listResult.add(new Nut(R.string.bay, -1, -1));
        listResult.add(new Nut(R.string.tam, -1, -1));
        listResult.add(new Nut(R.string.chin, -1, -1));
        listResult.add(new Nut(R.string.abs, -1, -1));
        listResult.add(new Nut(R.string.del, -1, -1));
        listResult.add(new Nut(R.string.nho_bang, -1, -1));

        return listResult;
    }

    private List<Nut> getListDataNut15() {
        List<Nut> listResult = new ArrayList<>();
        listResult.add(new Nut(R.string.phanso, -1, -1));
        listResult.add(new Nut(R.string.mu_n, -1, -1));
        listResult.add(new Nut(R.string.mu_2, -1, -1));
        listResult.add(new Nut(R.string.can, -1, -1));
        listResult.add(new Nut(R.string.ngoac_left, -1, -1));
        listResult.add(new Nut(R.string.ngoac_phai, -1, -1));

        return listResult;
    }




}
