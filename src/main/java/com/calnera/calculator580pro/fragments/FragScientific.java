/*
 * Runs a scientific calculator screen. It builds an upper and a lower keypad on ChildExecutor
 * threads from per-mode tables of Nut rows, posts each key to the UI thread, and turns every press
 * into a label chosen by the current SHIFT or ALPHA layer. Most labels edit the expression held by
 * PaserValues. The = path copies that text, expands the ⊕ and ⇞ markers from mAnsOld and mAns, and
 * then evaluates it, solves it or opens a graph on a background task; Fraction shows the outcome
 * and the Ans pair is shifted. CALC walks a queue of variables to prompt for, and SOLVE runs
 * Newton, false-position or derivative-scan root searches that AC stops through breakSolve. The
 * expression and its position are saved per mode on pause and restored once mPaserVl exists.
 */
package com.calnera.calculator580pro.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.ModelTypeNumUtils;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils2;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.UtilsDienDau;
import com.calnera.calculator580pro.UtilsNew;
import com.calnera.calculator580pro.UtilsTrueFalse;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.calc.MatrixCalc;
import com.calnera.calculator580pro.calc.TestDaoHam;
import com.calnera.calculator580pro.csdl.FavoriteDb;
import com.calnera.calculator580pro.dapter.AdapterConst;
import com.calnera.calculator580pro.dapter.AdapterDrg;
import com.calnera.calculator580pro.dapter.AdapterEngleSymbol;
import com.calnera.calculator580pro.dapter.AdapterFavorite;
import com.calnera.calculator580pro.dapter.AdapterHyp;
import com.calnera.calculator580pro.dapter.AdapterListRCL;
import com.calnera.calculator580pro.enum_app.CONST;
import com.calnera.calculator580pro.enum_app.Values;
import com.calnera.calculator580pro.equation.Nghiem;
import com.calnera.calculator580pro.equation.PaserEquation2;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.grapfic.DrawMath;
import com.calnera.calculator580pro.grapfic.MyMath;
import com.calnera.calculator580pro.grapfic.Perspective2;
import com.calnera.calculator580pro.grapfic.TouchListenerDrawMath;
import com.calnera.calculator580pro.graph.ExprParser;
import com.calnera.calculator580pro.model.Favorite;
import com.calnera.calculator580pro.model.HypModel;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.model.Nut;
import com.calnera.calculator580pro.my_view.DialogGuideDetail;
import com.calnera.calculator580pro.my_view.MyDialog;
import com.calnera.calculator580pro.my_view.PopupHelper;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.string.ControlLanguage;
import com.calnera.calculator580pro.task.ChildExecutor;
import com.calnera.calculator580pro.ui.MainActivity;
import com.calnera.calculator580pro.view.Fraction;
import com.calnera.calculator580pro.view.MyText;
import com.calnera.calculator580pro.view.PaserValues;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FragScientific extends AdsBaseFragment {
    /**
     * Most recent result and the one before it; UtilsCalc.tinhAns and tinhPreAns replace the ⇞ and
     * ⊕ markers in an expression from these. Every assignment to mAns in this class first copies
     * the old value into mAnsOld, so after results 4 then 9, mAns is 9 and mAnsOld is 4. Both
     * start null, which makes the Ans and PreAns keys do nothing until a result exists.
     */
    private ModelTypeNum mAns = null, mAnsOld = null;
    /**
     * The repeat-delete thread started in downView reads these while touch events write them,
     * hence volatile. downId grows on every press, so a thread can tell that a newer press has
     * replaced its own.
     */
    private volatile boolean isUp;
    private volatile int downId;
    /**
     * Main-looper handler that holds the pending auto-calculation. callCalcAuto posts to it and
     * removeRunnableCalc cancels, so at most one preview waits on it at a time.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The fraction and favorite keys, which show an icon on the NORMAL layer and swap to text on
     * SHIFT or ALPHA in the updateNut2 methods. Both stay null until the upper keypad has been
     * built, and those methods do nothing until both exist.
     */
    ViewNutModel2 nutFrac, nutFav;
    /**
     * Holds and edits the expression text. initDrawMath creates it on a ChildExecutor thread, so
     * it stays null for a while after creation. afterCreate and continueWorking check for null;
     * the key handlers do not.
     */
    private PaserValues mPaserVl;
    private final static String KEY_MODE = "mode";
    /**
     * AC sets this, and the loops in parserTaskSolve, parserTaskSinCos and parserTaskNext end
     * early once it is true. Each solver task clears it before starting.
     */
    private boolean breakSolve;
    private Fraction mFrac;
    View nutStoD;
    private View viewDown;
    /**
     * True while the display shows a result or a prompt rather than an expression being typed.
     * Keys consult it to decide whether to start a new expression, continue from Ans or act on the
     * shown result. showBang clears it, as do several handlers directly.
     */
    private boolean isClickBang = false;
    /**
     * Number of repeated deletes done during the current hold. upView deletes once itself only
     * while this is still 0, so a quick tap removes one character and a hold gets no extra delete
     * on release.
     */
    private int countDown;
    /**
     * Taken from the fragment arguments. Its ordinal is the mode code passed to UtilsCalc and the
     * other parsers, and it also selects the preference keys for saved work, so REAL, CMPLX,
     * VECTOR and MATRIX map to 0 to 3.
     */
    private MODE mode = MODE.REAL;
    private MyText nutDeg, nutShift, nutAlPha;
    /**
     * Variable whose value CALC is asking for. NULL means no prompt is active, and clickBangCalc
     * then just evaluates the cached expression.
     */
    private NhapAn nhapAn= NhapAn.NULL;
    /**
     * Which flow the = key serves: plain evaluation, CALC prompts or SOLVE. clickBang dispatches
     * on it, and the arrow and delete keys use it to decide whether leaving a result restores
     * cache1.
     */
    private StateFuncion stateFuncion = StateFuncion.NORMAL;
    /**
     * Active key layer. getLabel turns a key's Nut into title1, title2 or title3 according to it,
     * and updateStateNut drops it back to NORMAL after a press, so SHIFT and ALPHA apply to one
     * key only.
     */
    private StateNut stateNut = StateNut.NORMAL;
    /**
     * Queue of variables still to be prompted in CALC, filled by addAn. Its head is the variable
     * in nhapAn and is removed after each accepted =.
     */
    private List<NhapAn> listAn;
    private Perspective2 mPerspective;
    /**
     * Root found by the last SOLVE. Any key other than SHIFT, ALPHA, RCL or STO clears it in
     * clickNut, so STO pressed straight after a solve stores this root instead of evaluating the
     * display.
     */
    private ModelTypeNum mNghiemX = null;
    /**
     * Expression saved when CALC or SOLVE starts. The solvers read it, the arrows and DEL bring it
     * back after a SOLVE result, and it is set back to "" when a flow finishes or AC is pressed.
     */
    private String cache1 = "";
    private MyMath myMath;
    /**
     * Marks that the view was just created. The first onResume after that only clears the flag,
     * because the registration task runs afterCreate once mPaserVl exists; later resumes call
     * afterCreate directly.
     */
    private boolean haveCreate;
    /**
     * Multi-label keys built by getNutNormal, getNutStoD, getNutBangCALC and getNutDeg, kept so
     * updateNut can relabel them when the layer changes. It is filled from ChildExecutor threads
     * and cleared in init, and updateNut iterates over a copy.
     */
    private final List<ViewNutModel> listView = new ArrayList<>();
    private RelativeLayout mLayoutWaiting;
    /**
     * Pending auto-calculation, kept so the next keystroke or = can remove it from handler.
     */
    private Runnable calculationRunnable;
    /**
     * Whether typing schedules a preview result. It is reloaded from the "calc_auto" preference on
     * every onResume, default true.
     */
    private boolean calcAuto = true;
    /**
     * A long press runs the key's SHIFT function whatever layer is active, by passing title2
     * straight to clickNut. A key without a SHIFT function has title2 -1, which clickNut ignores
     * after resetting the layer. The DEL label is special-cased to clear everything through
     * clickAC.
     */
    private final View.OnLongClickListener longClickNut = view -> {
        Nut nut = (Nut) view.getTag(R.id.id_send_object);
        int title2 = nut.getTitle2();
        if (title2 == R.string.del) {
            clickAC();
        } else {
            clickNut(title2, view);
        }
        return true;
    };
    /**
     * A tap resolves the key's label through the current layer before dispatch, so getLabel runs
     * before clickNut resets stateNut.
     */
    private final View.OnClickListener clickNut = view -> {
        Nut nut = (Nut) view.getTag(R.id.id_send_object);
        clickNut(getLabel(nut), view);
    };
    /**
     * With SHIFT active the favorite key saves the current expression, otherwise it opens the
     * saved list. The layer is tested first and reset afterwards; resetting first would turn SHIFT
     * back to NORMAL before the test.
     */
    private final View.OnClickListener clickFavorite = view -> {
        if (stateNut == StateNut.SHIFT) {
            clickSave();
        } else {
            showFavorite(view);
        }
        updateStateNut();
    };
    /**
     * In REAL mode the CALC key carries calc, solve and bang as its three labels. The label is
     * read before updateStateNut resets the layer, so SHIFT plus CALC reaches clickSOLVE. A layer
     * with no label gives -1, and nothing else happens.
     */
    private final View.OnClickListener clickBangCalc = view -> {
        Nut nut = (Nut) view.getTag(R.id.id_send_object);
        int label = getLabel(nut);
        updateStateNut();
        if (label < 0) {
            return;
        }
        if (label == R.string.calc) {
            clickCALC();
        } else if (label == R.string.solve) {
            clickSOLVE();
        } else if (label == R.string.bang) {
            clickBangSOLVE();
        }
    };
    // Holding the DEL key repeats the delete until the key is released
    private final View.OnTouchListener touchNut = (view, event) -> {
        // Each event first clears isUp; only an up, cancel or outside event sets it again in
        // upView, so moves during a hold keep the repeat thread running.
        isUp = false;
        int action = event.getAction();
        // Returning true on ACTION_DOWN claims the gesture, so the later up or cancel reaches this
        // listener.
        if (action == MotionEvent.ACTION_DOWN) {
            view.setPressed(true);
            downView(view);
            return true;
        }
        // Cancel and outside count as a release, so a hold interrupted by the system stops
        // repeating. Other actions, such as moves, are left unhandled.
        if (action != MotionEvent.ACTION_CANCEL && action != MotionEvent.ACTION_UP
                && action != MotionEvent.ACTION_OUTSIDE) {
            return false;
        }
        view.setPressed(false);
        upView(view);
        return true;
    };

    /**
     * The mode int is stored under KEY_MODE and decoded by MODE.getMode in processCreateView,
     * where any value outside 0 to 3 becomes REAL.
     */
    public static FragScientific newInstance(int type, int mode) {
        FragScientific fragment = new FragScientific();
        Bundle args = new Bundle();
        args.putInt("key_type", type);
        args.putInt(KEY_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void processCreateView(View v) {
        // Set before init so the first onResume knows the view was just built. The mode is decoded
        // before init because the key tables read it.
        haveCreate = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            mode = MODE.getMode(bundle.getInt(KEY_MODE));
        }

        v.setBackgroundResource(resourceBase.bgMain());

        // init starts the keypad builds and taskRegister starts the display setup, all on
        // background threads, so keys and the expression editor appear after this method returns.
        init(v);

        taskRegister(v);
    }

    private void init(View v) {
        // Cleared because the key builders append to listView; otherwise a rebuilt view would keep
        // stale keys that updateNut would still relabel.
        listView.clear();
        LinearLayout bp_full = v.findViewById(R.id.banphim_full);
        boolean bigSize = Utils.isTypeBtnBig();
        // The upper keypad is started first, so its five rows are added to bp_full above the four
        // lower rows.
        setUpLayouTren(bp_full, bigSize);
        setUpLayout(bp_full, bigSize);

        mLayoutWaiting = v.findViewById(R.id.progress_math);

        LinearLayout mn = v.findViewById(R.id.ly_manhinh_scientifi);
        mn.setBackgroundResource(resourceBase.bgManHinh());

        // Fraction receives this fragment and the root view. It shows results and most key
        // handlers use it, so it is created before keys can be pressed.
        mFrac = new Fraction(this, v);

        // The screen starts in editing mode, not showing a result.
        showBang();

        checkSize();
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.scientific_calculator, container, false);
    }

    /**
     * Runs until the "checksize" flag is stored. Four seconds after creation it compares the
     * display height with three character heights and, if the display is smaller, enlarges it
     * through Utils.updateSize and recreates the activity. For example, heightChar 40, a display
     * of 100 and getAddNgoacTrai4 of 5 give heightChar2 50 and an increase of 3*50-100 = 50.
     */
    private void checkSize() {
        PreferenceApp pref = PreferenceApp.getInstance();
        boolean check = pref.getBoolean("checksize", false);
        if (!check) {

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // initDrawMath assigns myMath on a background thread, so after four seconds it may
                // still be null. In that case nothing is stored and the check runs again on the
                // next creation.
                if (myMath == null) {
                    Utils.LOG_ERROR("myMath is null");
                    return;
                }

                int heightCaculator = myMath.getHeight();

                // Sử dụng Paint để đo chiều cao của một ký tự
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setTextSize(Utils4.getTextSizeMain());

                float heightChar;
                try {
                    paint.setStrokeWidth(1.7f * Utils4.getDensity());

                    // Kiểm tra Utils.fontDefault có null không trước khi sử dụng
                    if (Utils.fontDefault != null) {
                        paint.setTypeface(Utils.fontDefault);
                    } else {
                        Utils.LOG_ERROR("Utils.fontDefault is null");
                    }

                    heightChar = Utils.measurChar(paint);
                } catch (Exception e) {
                    Utils.LOG_ERROR("Error in setting paint properties: " + e.getMessage());
                    return;
                }

                // The flag is written only after the measurement succeeded and before the
                // comparison, so a recreation triggered here does not repeat the check, while an
                // early return leaves the check pending.
                pref.putValue("checksize", true);


                // Only a display shorter than three character heights is changed; a tall enough
                // one is left alone with the flag already set.
                if (heightCaculator < (3 * heightChar)) {
                    float heightChar2 = heightChar + 2 * Utils4.getAddNgoacTrai4();

                    Utils.updateSize(3 * heightChar2 - heightCaculator);
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.recreate();
                    }
                }
            }, 4000);


        }
    }

    /**
     * Maps swipe codes from the base class. 1 toggles ALPHA, 2 toggles SHIFT, 5 opens the menu and
     * 6 opens history; 4 is only logged. Other codes and the point argument are ignored.
     */
    @Override
    public void swipeScreen(int type, float point) {

        switch (type) {

            case 1:
                clickAlPha();
                break;
            case 2:
                clickShift();
                break;

            case 4:
                Log.d("Swipe", "Vuốt dưới ⬆ lên");
                break;

            case 5:
                openMenuMain();
                break;

            case 6:
                clickHistory();
                break;

        }

    }

    @Override
    public void reDrawMath() {
        // Rebuilds the drawn expression, telling PaserValues whether the | marker is present, then
        // redraws the result area.
        mPaserVl.update(mPaserVl.getValue().contains("|"));
        mFrac.redrawKetQua();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The host is cast to MainActivity and told that this fragment is current; any other host
        // type would fail this cast.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.setmFragBase(this);
        }


        calcAuto = PreferenceApp.getInstance().getBoolean("calc_auto", true);


        // See haveCreate: after a fresh view the registration task restores work; otherwise it is
        // restored here each time the fragment resumes.
        if (!haveCreate) {
            afterCreate();
        } else {
            haveCreate = false;
        }

        if (mFrac != null) {
            mFrac.redrawKetQua();
        }
    }

    /**
     * Restores saved work once. The flag is cleared first, then continueWorking reloads the text
     * and position. Without saved work the display resets to just "|".
     */
    private void afterCreate() {
        if (getIsSaveWorking()) {
            saveisSaveWorking(false);
            continueWorking();
        } else {
            if (mPaserVl != null) {
                mPaserVl.setText("|");
            }
        }
    }

    @Override
    public void onPause() {
        try {
            // Saving can fail when no result exists yet; the error is logged and pausing
            // continues.
            saveWorking();
        } catch (Exception e) {
            Utils.LOG_ERROR("Error: " + e.getMessage());
        }
        // The fragment comes back in editing mode, matching the restored expression.
        isClickBang = false;

        super.onPause();
    }

    @Override
    void clickCalcFormulas(String str) {
        // The position is the first □ placeholder in the formula, or the end of the text. For
        // "ab□c" it is 2; for "abc" it is 3.
        int locaNoAdd = str.length();
        int locaCon = str.contains("□") ? str.indexOf("□") : locaNoAdd;
        mPaserVl.setText(str, locaCon, true);

        if (mFrac != null) {
            mFrac.setFraction();
        }
            // Leaves result mode so the next key edits the inserted formula.
            showBang();


    }

    private void taskRegister(View v) {
        // Once the display objects exist, afterCreate runs on the UI thread so the restored
        // expression can be drawn.
        taskRegister(v, new RunnableWithRegister() {
            @Override
            protected void run() {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(FragScientific.this::afterCreate);
                }
            }
        });

    }

    private void taskRegister(View v, RunnableWithRegister runnable) {
        // Runs on ChildExecutor; the callable returns null because only its side effects matter.
        // The callback runs on the same worker thread, which is why it posts to the UI thread
        // itself.
        ChildExecutor.getInstance().execute(() -> {
            initDrawMath(v);
            runnable.run();
            return null;
        });


    }

    private void initDrawMath(View v) {

        FragmentActivity activity = getActivity();
        // DrawMath and PaserValues share this unattached View, tagged with the same "|" text that
        // AC leaves on the display.
        View view = new View(activity);
        view.setTag("|");

        final DrawMath drawMath = new DrawMath(view);
        // the expression is drawn on the display (bgManHinh), not on the screen's background
        drawMath.setColorOfText(resourceBase.ofTextCalculation(activity));

        // myMath comes from the inflated layout, and mPaserVl, mPerspective and the touch handler
        // are all wired to it. Key handlers that use mPaserVl depend on this method having run.
        myMath = v.findViewById(R.id.draw_calculation_main);
        myMath.setDrawMath(drawMath);

        mPaserVl = new PaserValues(activity, view, myMath);

        mPerspective = new Perspective2(myMath.getHolder());
        drawMath.setPerspective(mPerspective);
        TouchListenerDrawMath touchMath = new TouchListenerDrawMath(mPerspective);
        touchMath.setTouchViewListener(() -> myMath.invalidate());

        // Tapping the expression leaves result mode, moves the editing position to the tapped
        // point and resets the horizontal pan, in that order.
        touchMath.setTickListener(tick -> {
            showBang();
            mPaserVl.tickToPoint(tick);
            mPerspective.resetTransactionX();
        });
        myMath.setOnTouchListener(touchMath);

    }

    /**
     * Builds the four lower rows. With heightRowDown 100, a big layout gives rows of 90 and a top
     * row of 81, and a normal one gives rows of 100 and a top row of 75. The top row also gets a
     * top margin of twice the keyboard margin.
     */
    private void setUpLayout(LinearLayout layoutBanPhim, boolean isBig) {
        LinearLayout.LayoutParams mParam = Utils.getLayoutParamsForKeyboard();

        int heightR2, heightR3;
        if (isBig) {
            heightR3 = (int) (Utils.heightRowDown() * 0.9);
            heightR2 = (int) (heightR3 * 0.9);
        } else {
            heightR3 = Utils.heightRowDown();
            heightR2 = (int) (heightR3 * 0.75);
        }

        LinearLayout.LayoutParams paramRow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightR3);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightR2);
        params.setMargins(0, Utils4.getMargin_keyboard() * 2, 0, 0);

        List<LinearLayout> layouts = new ArrayList<>();
        FragmentActivity activity = getActivity();
        LinearLayout layout2 = new LinearLayout(activity);
        LinearLayout layout3 = new LinearLayout(activity);
        LinearLayout layout4 = new LinearLayout(activity);
        LinearLayout layout5 = new LinearLayout(activity);

        // Rows are added to the screen in the order 5, 4, 3, 2 but listed as 2, 3, 4, 5. So data
        // row 1 (khong, cham, exp, ans, bang) lands in layout2 at the bottom, and data row 4 (bay,
        // tam, chin, del, ac) lands in the shorter layout5 on top.
        layoutBanPhim.addView(layout5);
        layoutBanPhim.addView(layout4);
        layoutBanPhim.addView(layout3);
        layoutBanPhim.addView(layout2);

        layout2.setLayoutParams(paramRow);
        layout3.setLayoutParams(paramRow);
        layout4.setLayoutParams(paramRow);
        layout5.setLayoutParams(params);

        layouts.add(layout2);
        layouts.add(layout3);
        layouts.add(layout4);
        layouts.add(layout5);


        for (LinearLayout lay : layouts) {
            lay.setOrientation(LinearLayout.HORIZONTAL);
            lay.setLayoutDirection(LinearLayout.HORIZONTAL);
        }


        // Each finished key arrives here with its row and is added on the UI thread through
        // setupMenu, in the order it was built.
        RunnableGetView runnableGetView = new RunnableGetView() {
            @Override
            protected void run(Object... objects) {
                LinearLayout layout = (LinearLayout) objects[0];
                View view = (View) objects[1];
                setupMenu(layout, view);
            }
        };

        xulyViewLayout(runnableGetView, mParam, layouts, isBig);


    }

    /**
     * Builds five keys per row on a ChildExecutor thread; each table from getDataForNut holds
     * exactly five. Any exception is logged and stops the build, leaving the remaining keys
     * missing.
     */
    private void xulyViewLayout(RunnableGetView runnableGetView, LinearLayout.LayoutParams mParam, List<LinearLayout> layouts, boolean isBigSize) {
        ChildExecutor.getInstance().execute(() -> {
            try {
                List<List<Nut>> dataForNut = getDataForNut();
                int numberRow = layouts.size();


                Context cxt = MainApplication.getInstance().getContext();
                int[] color1 = resourceBase.getBgNut1(cxt);
                int[] pre2 = resourceBase.getBgNutAC(cxt);
                int[] del = resourceBase.getBgNutDel(cxt);
                int[] pre3 = resourceBase.getBgNutDau(cxt);


                for (int i = 0; i < numberRow; i++) {
                    LinearLayout mLayouRow = layouts.get(i);
                    List<Nut> listSingleRow = dataForNut.get(i);
                    View view;
                    for (int j = 0; j < 5; j++) {
                        Nut nut = listSingleRow.get(j);
                        int title = nut.getTitle1();
                        // The builder is chosen by title1. bay, tam and chin become plain text
                        // keys. The four operators and bang use the operator colors with color
                        // index 2, AC uses its own colors, and DEL gets the touch-based builder.
                        // Every other key uses color index 0.
                        if (title == R.string.bay || title == R.string.tam || title == R.string.chin) {
                            view = getNutNormal2(nut, 1, color1);
                        } else if (title == R.string.cong || title == R.string.tru
                                || title == R.string.nhan || title == R.string.chia
                                || title == R.string.bang) {
                            view = getNutNormal(nut, 2, pre3, isBigSize, cxt);
                        } else if (nut.getTitle1() == R.string.ac) {
                            view = getNutNormal2(nut, 2, pre2);
                        } else if (title == R.string.del) {
                            view = getNutDel(nut, del);
                        } else {
                            view = getNutNormal(nut, 0, color1, isBigSize, cxt);
                        }

                        view.setLayoutParams(mParam);
                        // A view that already has a parent would make addView throw, so any parent
                        // is detached first.
                        if (view.getParent() != null) {
                            ViewGroup parent = (ViewGroup) view.getParent();
                            parent.removeView(view);
                        }

                        runnableGetView.run(mLayouRow, view);
                    }

                }

            } catch (Exception e) {
                Utils.LOG_ERROR("Exception");
            }

            return null;
        });

    }

    /**
     * Builds the five upper rows. Their height comes from the "height_row_up" preference,
     * defaulting to 80% of heightRowDown. With 100 that is 80, and the top row is 72 for big keys
     * or 60 otherwise.
     */
    private void setUpLayouTren(LinearLayout layoutBanPhim, boolean isBig) {
        int heightR1, heightR1Over;

        if (isBig) {
            heightR1 = PreferenceApp.getInstance().getInteger("height_row_up", (int) (Utils.heightRowDown() * 0.8));
            heightR1Over = (int) (heightR1 * 0.9);
        } else {
            heightR1 = PreferenceApp.getInstance().getInteger("height_row_up", (int) (Utils.heightRowDown() * 0.8));
            heightR1Over = (int) (heightR1 * 0.75);

        }
        LinearLayout.LayoutParams mParam = Utils.getLayoutParamsForKeyboardTren();


        List<LinearLayout> layouts = new ArrayList<>();

        LinearLayout.LayoutParams paramRow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightR1);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightR1Over);

        FragmentActivity activity = getActivity();
        LinearLayout layout1 = new LinearLayout(activity);
        LinearLayout layout2 = new LinearLayout(activity);
        LinearLayout layout3 = new LinearLayout(activity);
        LinearLayout layout4 = new LinearLayout(activity);
        LinearLayout layout5 = new LinearLayout(activity);

        // Same inversion as the lower keypad: layout5 is added first. So data row 5 (the shift,
        // alpha, left, right, menu and history keys) sits on top in the shorter row, and data row
        // 1 sits just above the lower keypad.
        layoutBanPhim.addView(layout5);
        layoutBanPhim.addView(layout4);
        layoutBanPhim.addView(layout3);
        layoutBanPhim.addView(layout2);
        layoutBanPhim.addView(layout1);

        layout1.setLayoutParams(paramRow);
        layout2.setLayoutParams(paramRow);
        layout3.setLayoutParams(paramRow);
        layout4.setLayoutParams(paramRow);
        layout5.setLayoutParams(params);

        layouts.add(layout1);
        layouts.add(layout2);
        layouts.add(layout3);
        layouts.add(layout4);
        layouts.add(layout5);


        for (LinearLayout lay : layouts) {
            lay.setOrientation(LinearLayout.HORIZONTAL);
            lay.setLayoutDirection(LinearLayout.HORIZONTAL);
        }

        RunnableGetView runnableGetView = new RunnableGetView() {
            @Override
            protected void run(Object... objects) {
                LinearLayout layout = (LinearLayout) objects[0];
                View view = (View) objects[1];
                setupMenu(layout, view);
            }
        };

        xulyViewLayoutTren(runnableGetView, mParam, layouts, isBig);
    }

    /**
     * Six keys per row; every table from getDataForNutTren holds exactly six in all modes.
     * Exceptions are logged and end the build.
     */
    private void xulyViewLayoutTren(RunnableGetView runnableGetView, LinearLayout.LayoutParams mParam, List<LinearLayout> layouts, boolean isBigSize) {
        ChildExecutor.getInstance().execute(() -> {
            try {
                List<List<Nut>> dataForNutTren = getDataForNutTren();
                int numberRow = layouts.size();

                Context cxt = MainApplication.getInstance().getContext();
                int[] color2 = resourceBase.getBgNut2(cxt);

                for (int i = 0; i < numberRow; i++) {
                    LinearLayout mLayouRow = layouts.get(i);
                    List<Nut> listSingleRow = dataForNutTren.get(i);
                    for (int j = 0; j < 6; j++) {
                        View view = getViewForNutTren(listSingleRow.get(j), mParam, color2, isBigSize, cxt);
                        runnableGetView.run(mLayouRow, view);
                    }
                }
            } catch (Exception e) {
                Utils.LOG_ERROR("Exception: " + e.getMessage());
            }

            return null;
        });

    }

    /**
     * Adds a key on the UI thread; if the fragment has lost its activity, the key is dropped.
     */
    private void setupMenu(LinearLayout layoutMenu, View v) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                layoutMenu.addView(v);
            });
        }
    }

    /**
     * Makes SHIFT and ALPHA one-shot. After any key consumes them, the layer returns to NORMAL and
     * both indicator keys and all labels are refreshed. Nothing is redrawn when the layer is
     * already NORMAL.
     */
    private void updateStateNut() {
        if (stateNut != StateNut.NORMAL) {
            stateNut = StateNut.NORMAL;
            updateAlPha();
            updateShift();
            updateNut();
        }
    }

    /**
     * Central dispatch for labels. The layer is reset first; then a negative label, meaning the
     * key has no function on that layer, is dropped.
     */
    private void clickNut(int btn, View v) {
        updateStateNut();
        if (btn < 0) {
            return;
        }

        // Any key other than these four drops the stored root, so STO captures mNghiemX only when
        // pressed right after SOLVE, possibly after SHIFT or ALPHA.
        if ((mNghiemX != null) && (btn != R.string.shift) && (btn != R.string.alpha) && (btn != R.string.rcl) && (btn != R.string.sto)) {
            mNghiemX = null;
        }
        if (btn == R.string.left) {
            clickLeft();
        } else if (btn == R.string.right) {
            clickRight();
        } else if (btn == R.string.undo) {
            undo();
        } else if (btn == R.string.setup) {
            clickSetUp();
        } else if (btn == R.string.bang) {
            clickBang();
        } else if (btn == R.string.save) {
            clickSave();
        } else if (btn == R.string.fact) {
            clickFACT();
        } else if (btn == R.string.history) {
            clickHistory();
        } else if (btn == R.string.rcl) {
            clickRCL(v);
        } else if (btn == R.string.sto) {
            clickSTO(v);
        } else if (btn == R.string.s_to_d) {
            clickStoD();
        } else if (btn == R.string.honso_to_phanso) {
            clickHonSoToPhanSo();
        } else if (btn == R.string.m_cong) {
            clickMCong();
        } else if (btn == R.string.m_tru) {
            clickMTru();
        } else if (btn == R.string.const_bay) {
            clickConst(v);
        } else if (btn == R.string.clr) {
            clickCLR();
        } else if (btn == R.string.del) {
            clickDEL();
        } else if (btn == R.string.ac) {
            clickAC();
        } else if (btn == R.string.copy) {
            clickCopy();
        } else if (btn == R.string.paste) {
            clickPaste();
        } else if (btn == R.string.ans) {
            clickAns();
        } else if (btn == R.string.drg) {
            clickDrg(v);
        } else if (btn == R.string.preans) {
            clickPreAns();
        } else if (btn == R.string.do_char) {
            clickDo();
        } else if (btn == R.string.hyperbolic_func) {
            clickHyp(v);
        } else if (btn == R.string.det) {
            clickDet(v);
        } else if (btn == R.string.vector || btn == R.string.cmplx || btn == R.string.matrix_nut) {
            clickOption(v);
        } else if (btn == R.string.option) {
            clickOptionNormal(v);
        } else if (btn == R.string.eng_left) {
            clickEngLeft();
        } else if (btn == R.string.eng || btn == R.string.i) {
            clickEng(btn);
        } else if (btn == R.string.menu) {
            openMenuMain();
        } else if (btn == R.string.tichphan || btn == R.string.daoham) {
            clickTichPhan(btn);
        } else {
            // Labels without a handler of their own are inserted into the expression through
            // clickToNut, which also decides whether to continue from Ans.
            clickToNut(btn);
        }
    }

    private void openMenuMain() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity)activity).openMenu();
        }

    }

    /**
     * The integral and derivative keys do nothing in complex mode.
     */
    private void clickTichPhan(int btn) {
        if (mode==MODE.CMPLX){
            return;
        }

        clickToNut(btn);
    }

    /**
     * In complex mode this key's label is i, and it is inserted like any other key. In the other
     * modes it only acts on a shown result through Fraction and is ignored while typing.
     */
    private void clickEng(int btn) {
        if (mode==MODE.CMPLX){
            clickToNut(btn);
            return;
        }
        if (isClickBang) {
            mFrac.clickEng();
        }
    }

    private void clickEngLeft() {
        if (isClickBang) {
            mFrac.clickMoveLeft();
        }
    }

    /**
     * Three cases. After a SOLVE result the cached equation comes back. After any other result,
     * except during a CALC prompt, the expression is reopened for editing. While typing, the
     * position moves left.
     */
    private void clickLeft() {
        if ((stateFuncion == StateFuncion.SOLVE) && isClickBang) {
            stateFuncion = StateFuncion.NORMAL;
            mPaserVl.setText(cache1, true);
        } else if (isClickBang) {
            if (stateFuncion != StateFuncion.CALC) {
                mPaserVl.update(true);
                showBang();
            }
        } else {
            mPaserVl.moveLeft2();
        }
        // Called on every path so the fraction view matches the new state.
        mFrac.setFraction();
    }

    private void clickRight() {
        if ((stateFuncion == StateFuncion.SOLVE) && isClickBang) {
            stateFuncion = StateFuncion.NORMAL;
            mPaserVl.setText(cache1, true);
        } else if (isClickBang) {
            if (stateFuncion != StateFuncion.CALC) {
                mPaserVl.update(true);
                showBang();
            }
        } else {
            mPaserVl.moveRight2();
        }
        mFrac.setFraction();
    }

    @Override
    public void clickUndo() {
        undo();
    }

    /**
     * Leaves result mode first so the undone text is edited, not shown as a result.
     */
    public void undo() {
        if (isClickBang) {
            showBang();
        }
        mFrac.setFraction();
        mPaserVl.clickUndo();
    }

    private void clickSetUp() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.barClick();
        }
    }

    /**
     * Blank input or just "|" is ignored. If the expression uses any variable marker, CALC mode
     * starts and prompts for the first variable with its current value; otherwise CALC acts as =.
     * For "⇇+X|" the queue is A then X, and the display shows "A?".
     */
    private void clickCALC() {
        String currentSv = mPaserVl.getValue();
        if (UtilsNew.isEmpty(currentSv) || currentSv.equals("|")) {
            return;
        }

        if (currentSv.contains("⇇") || currentSv.contains("⇈") || currentSv.contains("⇉")
                || currentSv.contains("⇊") || currentSv.contains("⇋") || currentSv.contains("⇌")
                || currentSv.contains("X") || currentSv.contains("Y")
                || currentSv.contains("Z") || currentSv.contains("M")) {
            cache1 = currentSv;
            stateFuncion = StateFuncion.CALC;
            listAn = new ArrayList<>();
            addAn(currentSv);

            // If the value lookup fails, the error is only printed, leaving CALC mode set with no
            // prompt shown.
            if (listAn.size() > 0) {
                nhapAn = listAn.get(0);

                try {
                    ModelTypeNum text = Values.valueAn(nhapAn.toString(), mode == MODE.CMPLX);
                    showDoubleValue(nhapAn + "?", text);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            clickBang();
        }

    }

    /**
     * Adds each variable at most once, in the fixed order A to F, then X, Y, Z, M, whatever order
     * they appear in; "X+⇇" still prompts for A first.
     */
    private void addAn(String str) {
        if (str.contains("⇇")) {
            listAn.add(NhapAn.A);
        }
        if (str.contains("⇈")) {
            listAn.add(NhapAn.B);
        }
        if (str.contains("⇉")) {
            listAn.add(NhapAn.C);
        }
        if (str.contains("⇊")) {
            listAn.add(NhapAn.D);
        }
        if (str.contains("⇋")) {
            listAn.add(NhapAn.E);
        }
        if (str.contains("⇌")) {
            listAn.add(NhapAn.F);
        }
        if (str.contains("X")) {
            listAn.add(NhapAn.X);
        }
        if (str.contains("Y")) {
            listAn.add(NhapAn.Y);
        }
        if (str.contains("Z")) {
            listAn.add(NhapAn.Z);
        }
        if (str.contains("M")) {
            listAn.add(NhapAn.M);
        }
    }

    /**
     * cache1 is set before the check, so even a rejected attempt replaces it. The expression must
     * contain X. The prompt shows the stored X as the starting value, and the next = goes to
     * clickBangSlove.
     */
    private void clickSOLVE() {
        String currentSv = mPaserVl.getValue();
        cache1 = currentSv;
        if (UtilsNew.isEmpty(currentSv) || !currentSv.contains("X")) {
            return;
        }

        try {
            ModelTypeNum x = Values.X(mode==MODE.CMPLX);

            showDoubleValue("Solove for X", x);

            stateFuncion = StateFuncion.SOLVE;
        } catch (Exception e) {
            showError();
        }
    }

    private void taskSolve() {
        // Cleared before the task so an earlier AC press does not stop this run.
        breakSolve = false;

        taskSolve(cache1, new RunnableWithTaskSolve() {
            @Override
            protected void run(ModelTypeNum[] listResult) {
                postExcutorSolve(listResult);
            }

        });
    }


    /**
     * The root search runs on a ChildExecutor thread, and the callback runs there too.
     */
    private void taskSolve(String sv, RunnableWithTaskSolve runnableWithTaskSolve) {
        ChildExecutor.getInstance().execute(() -> {
            ModelTypeNum[] listResult = parserTaskSolve(sv);
            runnableWithTaskSolve.run(listResult);
            return null;
        });


    }

    /**
     * listResult[0] is the root and listResult[1] the L-R text. A type -1 root shows "Math error"
     * or "Cannot solve" according to its data; other type -1 data only hides the wait indicator.
     */
    private void postExcutorSolve(ModelTypeNum[] listResult) {
        hideWaiting();
        stateFuncion = StateFuncion.NORMAL;
        ModelTypeNum nghiem = listResult[0];
        ModelTypeNum kqLeftRight = listResult[1];
        if (nghiem.getType() == -1) {
            String data = nghiem.getData();
            if (data.contains("Error")) {
                showDoubleValue(cache1, new ModelTypeNum("Math error"));
                cache1 = "";
            } else if (data.contains("Cannot")) {
                showDoubleValue(cache1, new ModelTypeNum("Cannot solve"));
                cache1 = "";
            }

        } else {
            try {
                showKqSolve(nghiem, kqLeftRight.getDisplay());
            } catch (Exception e) {
                showKqSolve(nghiem, "Error");
            }
        }
    }

    // Newton's method starting from the stored X, result paired with |L-R| at the root
    private ModelTypeNum[] parserTaskSolve(String sv) {
        // Strips every | marker, then the = through Utils.xoaBang, so the loop works on a single
        // expression f(X).
        String biXX = sv;
        while (biXX.contains("|")) {
            biXX = Utils.xoaNhay(biXX);
        }
        if (biXX.contains("=")) {
            biXX = Utils.xoaBang(biXX);
        }

        // Khai báo biến daoham ở phạm vi rộng hơn
        TestDaoHam testDaoHam = new TestDaoHam();
        String daoham;

        try {
            // The derivative is produced once by TestDaoHam for the current mode and passed
            // through Utils.reapleaseVietTatNguoc before substitution. A failure gives an "Error"
            // root.
            String daoHamText = testDaoHam.getDaoHam(biXX, true, mode.ordinal());
            daoham = Utils.reapleaseVietTatNguoc(daoHamText);
        } catch (Exception e) {
            return new ModelTypeNum[]{new ModelTypeNum("Error"), ModelTypeNum.instanceZ(0)};
        }

        // x values already tried. A repeat shifts x by 1 and skips the step, but the step still
        // counts toward the 500 limit.
        List<Double> listXX = new ArrayList<>();
        double xx, bc;
        int i = 0;

        try {
            // Starts from the stored X, as shown in the SOLVE prompt.
            xx = Values.X(mode==MODE.CMPLX).calculate().doubleValue();
        } catch (Exception e) {
            return new ModelTypeNum[]{new ModelTypeNum("Error"), ModelTypeNum.instanceZ(0)};
        }

        // Any value above the tolerance, so the loop runs at least once.
        bc = 1;

        // bc holds |f| at the x used in the last Newton step, so the loop stops once that is at
        // most 1e-5. For X²-4 starting at X=1: f=-3 and f'=2 give 2.5; then f=2.25 and f'=5 give
        // 2.05, moving toward 2.
        while (bc > 0.00001 && !breakSolve) {
            if (i >= 500) {
                break;
            }
            i++;

            try {
                String xxStr = biXX + "";
                String daoHamStr = daoham + "";
                // Trailing operators are dropped from the derivative text before it is evaluated.
                while (daoHamStr.endsWith("+") || daoHamStr.endsWith("-") || daoHamStr.endsWith("×") || daoHamStr.endsWith("÷")) {
                    daoHamStr = daoHamStr.substring(0, daoHamStr.length() - 1);
                }

                boolean isBiTrungX = false;
                for (double listX : listXX) {
                    if (listX == xx) {
                        isBiTrungX = true;
                        xx += 1;
                    }
                }
                if (isBiTrungX) {
                    continue;
                }

                listXX.add(xx);

                while (xxStr.contains("X")) {
                    xxStr = UtilsCalc.calcVariable(xxStr, String.valueOf(xx), "X");
                }

                while (daoHamStr.contains("X")) {
                    daoHamStr = UtilsCalc.calcVariable(daoHamStr, String.valueOf(xx), "X");
                }

                double gtXX = UtilsCalc.calcResult(xxStr, mode.ordinal()).calculate().doubleValue();
                // An exact zero ends the search at the current x without a further step.
                if (gtXX == 0) {
                    break;
                }

                double daoHamX = UtilsCalc.calcResult(daoHamStr, mode.ordinal()).calculate().doubleValue();

                // Newton step x - f/f'. A zero slope moves x by 0.5 instead, and an evaluation
                // error moves it by 5.5; both leave bc unchanged.
                if (daoHamX != 0) {
                    xx -= gtXX / daoHamX;
                    bc = Math.abs(gtXX);
                } else {
                    xx += 0.5;
                }

            } catch (Exception e) {
                Utils.LOG_ERROR("Error parserDetail khi solve " + e.getMessage());
                xx += 5.5;
            }
        }

        String kqOld = "0";
        String kq2 = "";
        try {
            String xxStr = biXX + "";
            // If the nearest integer is an exact root it replaces xx, so for X-2 a value of
            // 1.9999999 becomes 2. Otherwise |f(xx)| is formatted as the L-R residue: two decimals
            // when there is no exponent, or a mantissa cut to four characters, so "1.23456789E-7"
            // becomes "1.23E-7".
            long l = Math.round(xx);

            while (xxStr.contains("X")) {
                xxStr = UtilsCalc.calcVariable(xxStr, String.valueOf(l), "X");
            }

            if (UtilsCalc.calcResult(xxStr, mode.ordinal()).calculate().signum() == 0) {
                xx = Double.parseDouble(String.valueOf(l));
            } else {

                String kqCu = biXX + "";
                while (kqCu.contains("X")) {
                    kqCu = UtilsCalc.calcVariable(kqCu, String.valueOf(xx), "X");
                }

                BigDecimal kq = UtilsCalc.calcResult(kqCu, mode.ordinal()).calculate();
                kq = kq.abs();
                if (kq.signum() != 0) {
                    kq2 = BigNumber.toString(kq);
                    if (!kq2.contains("E")) {
                        kq2 = String.format(Locale.ENGLISH, "%.2f", kq);
                    } else {
                        int viTri = kq2.indexOf("E");
                        if (viTri > 5) {
                            kq2 = kq2.substring(0, 4) + kq2.substring(viTri);
                        }
                    }
                    kqOld = kq2;
                }
            }
        } catch (Exception e) {
            Utils.LOG_ERROR("Error solove");
            // On a failure here, the residue falls back to whatever text was formatted so far.
            kqOld = kq2;
        }

        // A count of 500 or an AC press reports "Cannot solve". Otherwise xx becomes the root with
        // kqOld as its residue, which stays "0" when the residue is exactly zero or the integer
        // matched.
        if ((i == 500) || breakSolve) {
            Utils.LOG_ERROR("Cannot solve" + i);
            return new ModelTypeNum[]{new ModelTypeNum("Cannot solve"), ModelTypeNum.instanceZ(0)};
        } else {
            return new ModelTypeNum[]{ModelTypeNum.instanceNum(BigNumber.getBigDec(String.valueOf(xx))), new ModelTypeNum(kqOld)};
        }
    }

    /**
     * The root becomes Ans, the stored root for STO and the new value of X. The equation is shown
     * with "X = root" and the L-R line, and clearing cache1 ends the SOLVE flow.
     */
    private void showKqSolve(ModelTypeNum nghiem, String kqPlusPlus) {
        mAnsOld = mAns;
        mAns = nghiem;
        mNghiemX = nghiem;

        Values.X(nghiem, mode==MODE.CMPLX);
        String val;
        try {
            val = nghiem.getDisplay(true);
        } catch (Exception e) {
            val = "Error";
        }
        ModelTypeNum nghiemResult = new ModelTypeNum("X = " + val + "\nL-R = " + kqPlusPlus);
        showDoubleValue(cache1, nghiemResult);
        cache1 = "";
    }

    private void clickBangSOLVE() {
        clickToNut(R.string.bang);
    }

    private void clickSave() {
        String values = mPaserVl.getValue();
        int loca = mPaserVl.getLocalContro();
        // Texts of two characters or fewer, such as "5|", are rejected. The saved position is the
        // first □ placeholder if present, else the current position.
        if (values.length() <= 2) {
            showToast(getString(R.string.too_short));
            return;
        }
        int locaCon = values.contains("□") ? values.indexOf("□") : loca;
        Favorite cal = new Favorite(0, "|", " ", "", 0);
        cal.values(values);
        cal.locationContro(locaCon);
        cal.time("" + System.currentTimeMillis());

        FavoriteDb.insertFavorite(cal);
        // The list is reopened under the favorite key's icon so the new entry is visible; this is
        // skipped while that key does not exist.
        if (nutFav.ic1!=null){
        showFavorite(nutFav.ic1);}

    }

    void clickFACT() {
        // Resets the layer and cancels a pending preview so it cannot overwrite the factorization.
        updateStateNut();
        removeRunnableCalc();
        taskFACT();
    }

    private void taskFACT() {
        RunnableWithFACT runnableWithFACT = new RunnableWithFACT() {
            @Override
            protected void run(String rs) {
                hideWaiting();
                if (rs.contains("err") || rs.isEmpty()) {
                    showError();
                } else {
                    if (!UtilsNew.isEmpty(rs)) {
                        mFrac.showFact(rs);
                    }
                }
            }
        };

        taskFACT(runnableWithFACT);
    }

    private void taskFACT(RunnableWithFACT runnableWithFACT) {
        // Runs on a ChildExecutor thread. Nothing happens on an empty expression or while another
        // evaluation shows the wait indicator.
        ChildExecutor.getInstance().execute(() -> {
            String kq = mPaserVl.getValue();
            if (kq.equals("|") || showwait) {
                return null;
            }

            showWait();
            // Equations and CALC prompts cannot be factored and show an error.
            if (kq.contains("?") || kq.contains("=")) {
                hideWaiting();
                showError();
                return null;
            }

            kq = Utils.xoaNhay(kq);

            ResultReturnModel resultReturnModel = getKetQua(kq);
            ModelTypeNum result = resultReturnModel.result;

            // Only a result of type 0 is factored. It becomes the shown result and Ans, then
            // UtilsCalc.fact gives the text that reaches Fraction. Text containing "err", or empty
            // text, shows an error.
            if (result.getType() == 0) {
                isClickBang = true;
                mPaserVl.fixWhenClickBang(true);
                mPaserVl.update(false);
                mFrac.setKetQuaThuc2(result);
                setupAns(result);
                String fact = UtilsCalc.fact(result.calculate());
                runnableWithFACT.run(fact);
            } else {
                hideWaiting();
                showError();
            }

            return null;
        });

    }

    /**
     * Shows the variables with their values; if the list cannot be built, an error is shown
     * instead of the popup.
     */
    private void clickRCL(View v) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            List<String> list = null;
            try {
                list = listBiens();
            } catch (Exception e) {
                showError();
                return;
            }
            int width = (int) (Utils.width() * 0.4);
            PopupHelper.showDropDownAutoFit(activity, v, parentView, new AdapterListRCL(list), width, vOnClick -> {
                int click = (int) vOnClick.getTag(R.id.id_send_object);
                if (click == -1) {
                    return;
                }
                String value = mPaserVl.getValue();
                // With fewer than two characters, such as just "|", or while a result is shown,
                // picking a variable displays its value and makes it Ans. While typing, it inserts
                // the variable into the expression.
                int len = value.length();
                if (len < 2) {
                    try {
                        ModelTypeNum text = Values.valueAn(getString(click), mode==MODE.CMPLX);
                        showDoubleValue(getString(click), text);
                        mAnsOld = mAns;
                        mAns = text;
                    } catch (Exception e) {
                        showError();
                    }

                } else {
                    if (isClickBang) {
                        try {
                            ModelTypeNum text = Values.valueAn(getString(click), mode==MODE.CMPLX);
                            showDoubleValue(getString(click), text);
                            mAnsOld = mAns;
                            mAns = text;
                        } catch (Exception e) {
                            showError();
                        }
                    } else {
                        mFrac.setFraction();
                        clickNutInPaserVl(click);
                    }
                }
            });
        }
    }

    private void clickEngleSymbol(View v) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            int width = (int) (Utils.width() * 0.3);
            PopupHelper.showDropDownAutoFit(activity, v, parentView, new AdapterEngleSymbol(), width, vOnClick -> {
                int click = (int) vOnClick.getTag(R.id.id_send_object);
                if (click == -1) {
                    return;
                }
                // The inserted symbol also ends result mode, so the next key edits rather than
                // replaces.
                mFrac.setFraction();
                clickNutInPaserVl(click);
                if (isClickBang) {
                    isClickBang = false;
                    mFrac.setFraction();
                }
            });
        }
    }

    /**
     * One line per variable in the order X, Y, Z, A to F, M, each with its inline value from the
     * real or complex store; the E label comes from R.string.e_hoa. Any value lookup failure
     * propagates to clickRCL.
     */
    private List<String> listBiens() throws NumberException, MyExceptionState, MyException {
        boolean isCmplx = (mode == MODE.CMPLX);
        List<String> biens = new ArrayList<>();
        ModelTypeNum tx = Values.X(isCmplx);
        biens.add("X = " + tx.getDisplayInline());

        ModelTypeNum ty = Values.Y(isCmplx);
        biens.add("Y = " + ty.getDisplayInline());
        ModelTypeNum tz = Values.Z(isCmplx);
        biens.add("Z = " + tz.getDisplayInline());

        ModelTypeNum ta = Values.A(isCmplx);
        biens.add("A = " + ta.getDisplayInline());

        ModelTypeNum tb = Values.B(isCmplx);
        biens.add("B = " + tb.getDisplayInline());

        ModelTypeNum tc = Values.C(isCmplx);
        biens.add("C = " + tc.getDisplayInline());

        ModelTypeNum td = Values.D(isCmplx);
        biens.add("D = " + td.getDisplayInline());

        ModelTypeNum te = Values.E(isCmplx);
        biens.add(getString(R.string.e_hoa) + " = " + te.getDisplayInline());

        ModelTypeNum tf = Values.F(isCmplx);
        biens.add("F = " + tf.getDisplayInline());

        ModelTypeNum tm = Values.M(isCmplx);
        biens.add("M = " + tm.getDisplayInline());

        return biens;
    }

    /**
     * Stores a value into the picked variable. Right after SOLVE it stores the root in mNghiemX;
     * otherwise it evaluates the displayed expression and stores that, showing "expression → name"
     * and making the value Ans.
     */
    private void clickSTO(View v) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            int width = (int) (Utils.width() * 0.3);
            PopupHelper.showDropDownAutoFit(activity, v, parentView, new AdapterListRCL(listBiens2()), width, vOnClick -> {
                int click = (int) vOnClick.getTag(R.id.id_send_object);
                if (click == -1) {
                    return;
                }
                if (mNghiemX == null) {
                    String value = mPaserVl.getValue();
                    // Nothing is stored from an empty display or while an evaluation is still
                    // running.
                    if (value.equals("|") || showwait) {
                        return;
                    }

                    try {
                        if (value.contains("|")) {
                            value = Utils.xoaNhay(value);
                        }

                        // As in getKetQua, PreAns markers are expanded before Ans markers, each
                        // loop repeating until no marker of its kind is left.
                        while (value.contains("⊕")) {
                            value = UtilsCalc.tinhPreAns(value, mAnsOld);
                        }

                        while (value.contains("⇞")) {
                            value = UtilsCalc.tinhAns(value, mAns);
                        }

                        ModelTypeNum result = UtilsCalc.calcResult(value, mode.ordinal());

                        putToAn(click, result);
                        showDoubleValue(value + " → " + getString(click), result);
                        mAnsOld = mAns;
                        mAns = result;
                    } catch (Exception e) {
                        Utils.LOG_ERROR("Error: " + e.getMessage());
                        showError();
                    }
                } else {
                    putToAn(click, mNghiemX);
                    showDoubleValue("Ans → " + getString(click), mNghiemX);
                    mAnsOld = mAns;
                    mAns = mNghiemX;
                }
            });
        }
    }

    /**
     * Maps a variable label to its store for the current mode; labels not listed are ignored.
     */
    private void putToAn(int id, ModelTypeNum text) {
        if (id == R.string.a_hoa) {
            Values.A(text,mode==MODE.CMPLX);
        } else if (id == R.string.b_hoa) {
            Values.B(text,mode==MODE.CMPLX);
        } else if (id == R.string.c_hoa) {
            Values.C(text,mode==MODE.CMPLX);
        } else if (id == R.string.d_hoa) {
            Values.D(text,mode==MODE.CMPLX);
        } else if (id == R.string.e_hoa) {
            Values.E(text,mode==MODE.CMPLX);
        } else if (id == R.string.f_hoa) {
            Values.F(text,mode==MODE.CMPLX);
        } else if (id == R.string.x_hoa) {
            Values.X(text,mode==MODE.CMPLX);
        } else if (id == R.string.y_hoa) {
            Values.Y(text,mode==MODE.CMPLX);
        } else if (id == R.string.z_hoa) {
            Values.Z(text,mode==MODE.CMPLX);
        } else if (id == R.string.m_hoa) {
            Values.M(text,mode==MODE.CMPLX);
        }
    }

    /**
     * Same ten names, in the same order, as listBiens.
     */
    private List<String> listBiens2() {
        List<String> biens = new ArrayList<>();
        biens.add("→ X");
        biens.add("→ Y");
        biens.add("→ Z");

        biens.add("→ A");

        biens.add("→ B");

        biens.add("→ C");

        biens.add("→ D");

        biens.add("→ " + getString(R.string.e_hoa));

        biens.add("→ F");

        biens.add("→ M");
        return biens;

    }

    private void clickStoD() {
        mFrac.clickStoD();
    }

    private void clickHonSoToPhanSo() {
        mFrac.clickHonsoToPs();
    }

    /**
     * Adds the evaluated expression to M. With M=3 and a display of 2, M becomes 5, and 2 is shown
     * and becomes Ans. Empty input and vector mode are ignored, and any failure shows an error.
     */
    private void clickMCong() {

        String value = mPaserVl.getValue();
        if (value.equals("|") || mode == MODE.VECTOR) {
            return;
        }

        if (value.contains("|")) {
            value = Utils.xoaNhay(value);
        }

        try {
            while (value.contains("⊕")) {
                value = UtilsCalc.tinhPreAns(value, mAnsOld);
            }

            while (value.contains("⇞")) {
                value = UtilsCalc.tinhAns(value, mAns);
            }

            ModelTypeNum kq = UtilsCalc.calcResult(value, mode.ordinal());


            ModelTypeNum m = Values.M(mode == MODE.CMPLX);
            m = ModelTypeNumUtils.add2Num(kq, m, true);
            putToAn(R.string.m_hoa, m);
            showDoubleValue(value + getString(R.string.m_cong), kq);
            mAnsOld = mAns;
            mAns = kq;
        } catch (Exception e) {
            mFrac.showError();
        }

    }

    /**
     * Subtracts the evaluated expression from M. With M=5 and a display of 2, M becomes 3, 2 is
     * shown, and Ans takes the new M, 3.
     */
    private void clickMTru() {


        String value = mPaserVl.getValue();
        if (value.equals("|") || mode == MODE.VECTOR) {
            return;
        }


        try {
            if (value.contains("|")) {
                value = Utils.xoaNhay(value);
            }

            while (value.contains("⊕")) {
                value = UtilsCalc.tinhPreAns(value, mAnsOld);
            }

            while (value.contains("⇞")) {
                value = UtilsCalc.tinhAns(value, mAns);
            }

            try {
                ModelTypeNum kq = UtilsCalc.calcResult(value, mode.ordinal());

                ModelTypeNum m = Values.M(mode == MODE.CMPLX);
                m = ModelTypeNumUtils.sub2Num(m, kq, true);

                putToAn(R.string.m_hoa, m);
                showDoubleValue(value + getString(R.string.m_tru), kq);
                mAnsOld = mAns;
                mAns = m;

            } catch (Exception e) {
                mFrac.showError();
            }
        } catch (Exception e) {
            mFrac.showError();
        }


    }

    /**
     * Asks for confirmation, then sets all ten variables to zero in the store for the current mode
     * only.
     */
    private void clickCLR() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MyDialog dialog=new MyDialog(activity);
            dialog.setTitle(R.string.app_name);
            dialog.setMessage(R.string.clr_variable);
            dialog.setBtn1(R.string.ok);
            dialog.setBtn2(R.string.cancel);
            dialog.setClickAction(new MyDialog.ClickActionMyDialog(){
                @Override
                public void clickBtn1() {
                    dialog.dismiss();
                    Values.A(ModelTypeNum.instanceZ(0),mode==MODE.CMPLX);
                    Values.B(ModelTypeNum.instanceZ(0),mode==MODE.CMPLX);
                    Values.C(ModelTypeNum.instanceZ(0),mode==MODE.CMPLX);
                    Values.D(ModelTypeNum.instanceZ(0),mode==MODE.CMPLX);
                    Values.E(ModelTypeNum.instanceZ(0),mode==MODE.CMPLX);
                    Values.F(ModelTypeNum.instanceZ(0),mode==MODE.CMPLX);
                    Values.Z(ModelTypeNum.instanceZ(0),mode==MODE.CMPLX);
                    Values.X(ModelTypeNum.instanceZ(0),mode==MODE.CMPLX);
                    Values.Y(ModelTypeNum.instanceZ(0),mode==MODE.CMPLX);
                    Values.M(ModelTypeNum.instanceZ(0),mode==MODE.CMPLX);
                }

                @Override
                public void clickBtn2() {
                    dialog.dismiss();
                }

                @Override
                public void clickBtn3() {

                }
            });
            dialog.show();


        }
    }

    private void clickDEL() {
        clickDelete();
    }

    /**
     * Stops everything. Queued tasks are cancelled, breakSolve ends running solver loops, the wait
     * indicator goes away and the CALC or SOLVE flow is dropped before the display is cleared to
     * "|".
     */
    private void clickAC() {
        ChildExecutor.getInstance().cancelAllTasks();
        breakSolve = true;
        hideWaiting();
        cache1 = "";
        stateFuncion = StateFuncion.NORMAL;
        mPaserVl.setText("|");

        mFrac.setFraction();
        showBang();

    }

    /**
     * Without an Ans the key does nothing. After a result it starts a new expression "⇞|" with the
     * position after the marker; while typing it inserts the Ans marker at the position.
     */
    private void clickAns() {
        if (mAns == null) {
            return;
        }
        if (isClickBang) {
            showBang();
            mPaserVl.setText("⇞" + "|", 1, true);
            mFrac.setFraction();
        } else {
            clickToNut(R.string.ans);
        }
    }

    private void clickPreAns() {
        if (mAnsOld == null) {
            return;
        }
        if (isClickBang) {
            showBang();
            mPaserVl.setText("⊕" + "|", 1, true);
            mFrac.setFraction();
        } else {
            clickToNut(R.string.preans);
        }
    }

    /**
     * Lists three angle-unit suffixes; picking one inserts it and leaves result mode.
     */
    private void clickDrg(View v) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            int[] list = {R.string.do_nho, R.string.r_nho, R.string.g_nho};
            int width = (int) (Utils.width() * 0.2);
            PopupHelper.showDropDownAutoFit(activity, v, parentView, new AdapterDrg(list), width, vOnClick -> {
                int click = (int) vOnClick.getTag(R.id.id_send_object);
                if (click == -1) {
                    return;
                }
                mFrac.setFraction();
                clickNutInPaserVl(click);
                if (isClickBang) {
                    isClickBang = false;
                    mFrac.setFraction();
                }
            });
        }

    }

    /**
     * On a shown result Fraction.clickDegrees handles this key; while typing its symbol is
     * inserted.
     */
    private void clickDo() {
        if (isClickBang) {
            mFrac.clickDegrees();
        } else {
            clickNutInPaserVl(R.string.do_char);
        }
    }

    /**
     * Picking a constant inserts it through PaserValues.clickConstan, which is told whether a
     * result is shown, then schedules a preview and leaves result mode.
     */
    private void clickConst(View v) {
        if (v == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            int width = (int) (Utils.width() * 0.7);
            PopupHelper.showDropDownAutoFit(activity, v, parentView, new AdapterConst(CONST.getListConst()), width, vOnClick -> {
                CONST c = (CONST) vOnClick.getTag(R.id.id_send_object);
                if (c.getLabel() == -1) {
                    return;
                }
                updateStateNut();
                mPaserVl.clickConstan(c, isClickBang);
                mFrac.setFraction();
                
                callCalcAuto();

                if (isClickBang) {
                    isClickBang = false;
                    mFrac.setFraction();
                }
            });
        }


    }

    /**
     * Lists the det variants. The picked label goes through clickToNut, so after a result it
     * starts a new expression.
     */
    private void clickDet(View v) {
        if (v == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            List<HypModel> list = getDets();
            int width = (int) (Utils.width() * 0.3);
            PopupHelper.showDropDownAutoFit(activity, v, parentView, new AdapterHyp(list), width, vOnClick -> {
                HypModel r = (HypModel) vOnClick.getTag(R.id.id_send_object);
                if (r.getLabel() == -1) {
                    return;
                }
                clickToNut(r.getLabel());
            });
        }
    }

    private List<HypModel> getDets() {
        List<HypModel> list = new ArrayList<>();
        list.add(new HypModel(R.string.det, "\u2a54"));
        list.add(new HypModel(R.string.det1, "≂"));
        list.add(new HypModel(R.string.det2, "≊"));
        list.add(new HypModel(R.string.det3, "≋"));
        return list;
    }

    /**
     * On the NORMAL layer the key opens the angle-unit picker. On SHIFT or ALPHA it is handled
     * like any other key, using its nho_bang or lon_bang label.
     */
    private void clickDeg(View v) {
        if (stateNut == StateNut.NORMAL) {
            if (v == null) {
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                List<HypModel> list = getDegs();
                int width = (int) (Utils.width() * 0.3);
                PopupHelper.showDropDownAutoFit(activity, v, parentView, new AdapterHyp(list), width, vOnClick -> {
                    HypModel r = (HypModel) vOnClick.getTag(R.id.id_send_object);
                    if (r.getLabel() == -1) {
                        return;
                    }
                    mFrac.setFraction();
                    // The values "0", "1" and "2" from getDegs are parsed and stored as the angle
                    // unit, which getMode reads back.
                    Utils.setAngle(Integer.parseInt(r.getValue()));
                    setMode();
                });
            }
        } else {
            Nut nut = (Nut) v.getTag(R.id.id_send_object);
            clickNut(getLabel(nut), v);
        }
    }

    /**
     * After the angle unit changes, a shown result is reopened for editing, except during a CALC
     * prompt, and the key shows the new unit.
     */
    private void setMode() {
        if (isClickBang) {
            if (stateFuncion != StateFuncion.CALC) {
                mPaserVl.update(true);
                showBang();
            }
            mFrac.setFraction();
        }
        nutDeg.setText(getMode());
    }

    /**
     * Angle code 0 shows deg, 1 shows rad, and any other value shows grad.
     */
    private int getMode() {
        int ngoai = Utils.angle();
        if (ngoai == 0) {
            return R.string.deg;
        } else if (ngoai == 1) {
            return R.string.rad;
        }
        return R.string.grad;
    }

    private List<HypModel> getDegs() {
        List<HypModel> list = new ArrayList<>();
        list.add(new HypModel(R.string.degrees, "0"));
        list.add(new HypModel(R.string.radian, "1"));
        list.add(new HypModel(R.string.gradian, "2"));
        return list;
    }

    /**
     * Used by the vector, complex and matrix keys. Five entries open their own submenu or screen
     * here; any other entry is inserted as its label.
     */
    private void clickOption(View v) {
        if (v == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            List<HypModel> list = getOption();
            int width = (int) (Utils.width() * 0.4);
            PopupHelper.showDropDownAutoFit(activity, v, parentView, new AdapterHyp(list), width, vOnClick -> {
                HypModel r = (HypModel) vOnClick.getTag(R.id.id_send_object);
                if (r.getLabel() == -1) {
                    return;
                }
                if (r.getLabel() == R.string.hyperbolic_func) {
                    clickHyp(v);
                } else if (r.getLabel() == R.string.angle_unit) {
                    clickDrg(v);
                } else if (r.getLabel() == R.string.engineer_symbol) {
                    clickEngleSymbol(v);
                } else if (r.getLabel() == R.string.define_vector) {
                    clickDefine();
                } else if (r.getLabel() == R.string.define_matrix) {
                    clickDefineMatrix();
                } else {
                    clickNutInPaserVl(r.getLabel());
                }
            });
        }
    }

    /**
     * The REAL mode option key offers only the hyperbolic, angle unit and engineering symbol
     * submenus.
     */
    private void clickOptionNormal(View v) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            List<HypModel> list = getOptionScientific();
            int width = (int) (Utils.width() * 0.4);
            PopupHelper.showDropDownAutoFit(activity, v, parentView, new AdapterHyp(list), width, vOnClick -> {
                HypModel r = (HypModel) vOnClick.getTag(R.id.id_send_object);
                if (r.getLabel() == -1) {
                    return;
                }
                if (r.getLabel() == R.string.hyperbolic_func) {
                    clickHyp(v);
                } else if (r.getLabel() == R.string.angle_unit) {
                    clickDrg(v);
                } else if (r.getLabel() == R.string.engineer_symbol) {
                    clickEngleSymbol(v);
                }
            });
        }
    }

    /**
     * CMPLX and MATRIX get their own lists, and every other mode gets the vector list. In REAL
     * mode the keypad does not reach this, because the option key uses clickOptionNormal.
     */
    private List<HypModel> getOption() {
        if (mode == MODE.CMPLX) {
            return getOptionComplex();
        } else if (mode == MODE.MATRIX) {
            return getOptionMatrix();
        }
        return getOptionVector();
    }

    private List<HypModel> getOptionScientific() {
        List<HypModel> list = new ArrayList<>();
        list.add(new HypModel(R.string.hyperbolic_func, "⨺"));
        list.add(new HypModel(R.string.angle_unit, "⨻"));
        list.add(new HypModel(R.string.engineer_symbol, "⨼"));
        return list;
    }

    private List<HypModel> getOptionComplex() {
        List<HypModel> list = new ArrayList<>();
        list.add(new HypModel(R.string.acgumen, "⨺"));

        list.add(new HypModel(R.string.so_phuc_lien_hop, "⨻"));
        list.add(new HypModel(R.string.phan_thuc, "⨼"));
        list.add(new HypModel(R.string.phan_ao, "⨽"));
        list.add(new HypModel(R.string.r_goc_phy, "⨾"));
        list.add(new HypModel(R.string.a_cong_bi, "⩀"));
        list.add(new HypModel(R.string.hyperbolic_func, "⨺"));
        list.add(new HypModel(R.string.angle_unit, "⨻"));
        list.add(new HypModel(R.string.engineer_symbol, "⨼"));
        return list;
    }

    private List<HypModel> getOptionVector() {
        List<HypModel> list = new ArrayList<>();
        list.add(new HypModel(R.string.define_vector, "⩁"));
        list.add(new HypModel(R.string.vct_a, "⩂"));
        list.add(new HypModel(R.string.vct_b, "⩃"));
        list.add(new HypModel(R.string.vct_c, "⩄"));
        list.add(new HypModel(R.string.vct_d, "⩅"));
        list.add(new HypModel(R.string.vct_ans, "⩆"));
        list.add(new HypModel(R.string.dot_product, "⩇"));
        list.add(new HypModel(R.string.angle, "⩈"));
        list.add(new HypModel(R.string.unit_vector, "⩊"));
        list.add(new HypModel(R.string.hyperbolic_func, "⨺"));
        list.add(new HypModel(R.string.angle_unit, "⨻"));
        list.add(new HypModel(R.string.engineer_symbol, "⨼"));
        return list;
    }

    private List<HypModel> getOptionMatrix() {
        List<HypModel> list = new ArrayList<>();
        list.add(new HypModel(R.string.define_matrix, "⩁"));
        list.add(new HypModel(R.string.mat_a, "⩏"));
        list.add(new HypModel(R.string.mat_b, "⩐"));
        list.add(new HypModel(R.string.mat_c, "⩑"));
        list.add(new HypModel(R.string.mat_d, "⩒"));
        list.add(new HypModel(R.string.mat_ans, "⩓"));
        list.add(new HypModel(R.string.determinant, "\u2a54"));

        list.add(new HypModel(R.string.transposition, "⩕"));
        list.add(new HypModel(R.string.identity_matrix, "⩖"));
        list.add(new HypModel(R.string.hyperbolic_func, "⨺"));
        list.add(new HypModel(R.string.angle_unit, "⨻"));
        list.add(new HypModel(R.string.engineer_symbol, "⨼"));
        return list;
    }

    private void clickHyp(View v) {
        if (v == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            List<HypModel> list = getHyps();
            int width = (int) (Utils.width() * 0.3);
            PopupHelper.showDropDownAutoFit(activity, v, parentView, new AdapterHyp(list), width, vOnClick -> {
                HypModel r = (HypModel) vOnClick.getTag(R.id.id_send_object);
                if (r.getLabel() == -1) {
                    return;
                }

                // After a result, the picked function starts a new expression: its text plus "|",
                // with the position set to that text's length. While typing, it is inserted at the
                // position.
                if (isClickBang) {
                    FragmentActivity activity1 = getActivity();
                    if (activity1 == null) {
                        return;
                    }

                    isClickBang = false;
                    mFrac.setFraction();
                    String value = Values.valueNut(activity1, r.getLabel()) + "|";
                    int locaNo = value.length();
                    mPaserVl.setText(value, locaNo, true);

                } else {
                    clickNutInPaserVl(r.getLabel());
                }
            });
        }

    }

    private List<HypModel> getHyps() {
        List<HypModel> list = new ArrayList<>();

        list.add(new HypModel(R.string.sinh, "↡)"));
        list.add(new HypModel(R.string.cosh, "↢)"));
        list.add(new HypModel(R.string.tanh, "↣)"));
        list.add(new HypModel(R.string.sinh_tru, "↤)"));
        list.add(new HypModel(R.string.cosh_tru, "↥)"));
        list.add(new HypModel(R.string.tanh_tru, "↦)"));
        return list;
    }

    /**
     * Shows name as the expression line and text as the result, then enters result mode. Prompts,
     * STO, M+ and solver output all use it.
     */
    private void showDoubleValue(String name, ModelTypeNum text) {
        mPaserVl.setText(name, false);
        mFrac.showValues(text);
        isClickBang = true;
    }

    /**
     * The clipboard text is normalised by UtilsCalc.fixResult and, when it has an exponent,
     * rewritten by getEInAns before insertion. Any exception, such as text that cannot be read as
     * a number, shows the toast.
     */
    private void clickPaste() {

        try {
            String copyValue = Utils2.getClipboard(getActivity()).toString();

            String s = UtilsCalc.fixResult(copyValue);

            if (s.contains("E")) {
                s = UtilsCalc.getEInAns(s);
            }

            mPaserVl.clickPaste(s);
        } catch (Exception e) {
            showToast("Clipboard is not number");
        }
    }

    /**
     * Copies only a shown result, using its reduced value. With no result number an error shows,
     * and while typing a toast asks for =.
     */
    private void clickCopy() {
        if (isClickBang) {
            try {
                ModelTypeNum kq = mFrac.getResultNum();
                if (kq != null) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        Utils2.copy(activity, kq.getValueReduce());
                    }
                } else {
                    showError();
                }
            } catch (Exception e) {
                // case không bấm bằng => Không có kết quả tức ko có ketqua
                Utils.LOG_ERROR("Error Copy");
            }

        } else {
            showToast(getString(R.string.click_bang_to_copy));
        }
    }

    /**
     * Toggles ALPHA; pressing it while SHIFT is active switches straight to ALPHA. Both indicators
     * and all labels are refreshed, because leaving SHIFT changes them too.
     */
    private void clickAlPha() {

        if (stateNut == StateNut.ALPHA) {
            stateNut = StateNut.NORMAL;
        } else {
            stateNut = StateNut.ALPHA;
        }
        updateAlPha();
        updateShift();
        updateNut();
    }

    /**
     * Posts to the UI thread because background paths can reach it through updateStateNut. The
     * second drawable is applied if the first one throws.
     */
    private void updateAlPha() {
        if (nutAlPha != null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    if (stateNut == StateNut.ALPHA) {
                        try {
                            nutAlPha.setBackgroundResource(resourceBase.getNutPre());
                        } catch (Exception e) {
                            nutAlPha.setBackgroundResource(resourceBase.getNutPre2());
                        }

                        return;
                    }
                    try {
                        nutAlPha.setBackgroundResource(resourceBase.getNut());
                    } catch (Exception e) {
                        nutAlPha.setBackgroundResource(resourceBase.getNut2());
                    }

                });
            }
        }
    }


    /**
     * Mirror of clickAlPha for SHIFT; pressing it while ALPHA is active switches straight to
     * SHIFT.
     */
    private void clickShift() {

        if (stateNut == StateNut.SHIFT) {
            stateNut = StateNut.NORMAL;
        } else {
            stateNut = StateNut.SHIFT;
        }
        updateShift();
        updateAlPha();
        updateNut();
    }

    private void updateShift() {
        if (nutShift != null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    if (stateNut == StateNut.SHIFT) {
                        try {
                            nutShift.setBackgroundResource(resourceBase.getNutPre());
                        } catch (Exception e) {
                            nutShift.setBackgroundResource(resourceBase.getNutPre2());
                        }

                        return;
                    }

                    try {
                        nutShift.setBackgroundResource(resourceBase.getNut());
                    } catch (Exception e) {
                        nutShift.setBackgroundResource(resourceBase.getNut2());
                    }

                });
            }
        }

    }

    /**
     * Relabels every registered key for the active layer on the UI thread. Variable labels A to F
     * are drawn through Values.VARIABLE_CHAR, the text size is recomputed from each new label, and
     * the icon keys are refreshed once per key in the loop.
     */
    private void updateNut() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                List<ViewNutModel> listCopy = new ArrayList<>(listView);
                for (ViewNutModel view : listCopy) {
                    switch (stateNut) {
                        case NORMAL:
                            view.btn2Nd.setText(view.nut.getTitle2HaveEmpty());
                            int id = view.nut.getTitle3HaveEmpty();
                            if (id == R.string.a_hoa || id == R.string.b_hoa
                                    || id == R.string.c_hoa || id == R.string.d_hoa || id == R.string.e_hoa
                                    || id == R.string.f_hoa) {
                                view.btn3Th.setText(Values.VARIABLE_CHAR(id));
                            } else {
                                view.btn3Th.setText(id);
                            }
                            view.btn1St.setText(view.nut.getTitle1());
                            view.btn1St.setTSPx(getTextSizeForNut(view.btn1St.getText().toString()));

                            updateNut2();
                            break;
                        case SHIFT:
                            // On SHIFT, a key with a second function shows it as its main label
                            // with the small label blanked; keys without one keep their normal
                            // title.
                            if (view.nut.title2() != -1) {
                                view.btn2Nd.setText(getString(R.string.empty));
                                int id2 = view.nut.getTitle2();
                                view.btn1St.setText(id2);
                            } else {
                                view.btn2Nd.setText("");
                                view.btn1St.setText(view.nut.getTitle1());
                            }

                            int id3 = view.nut.getTitle3HaveEmpty();
                            if (id3 == R.string.a_hoa || id3 == R.string.b_hoa
                                    || id3 == R.string.c_hoa || id3 == R.string.d_hoa
                                    || id3 == R.string.e_hoa || id3 == R.string.f_hoa) {
                                view.btn3Th.setText(Values.VARIABLE_CHAR(id3));
                            } else {
                                view.btn3Th.setText(id3);
                            }
                            view.btn1St.setTSPx(getTextSizeForNut(view.btn1St.getText().toString()));

                            updateNut2Shift();
                            break;
                        case ALPHA:
                            // On ALPHA, a key with a third label shows it as the main label;
                            // others keep their normal title with the third label cleared.
                            if (view.nut.title3() != -1) {
                                view.btn2Nd.setText(view.nut.getTitle2HaveEmpty());
                                view.btn3Th.setText(" ");
                                int id4 = view.nut.getTitle3();
                                if (id4 == R.string.a_hoa || id4 == R.string.b_hoa
                                        || id4 == R.string.c_hoa || id4 == R.string.d_hoa
                                        || id4 == R.string.e_hoa || id4 == R.string.f_hoa) {
                                    view.btn1St.setText(Values.VARIABLE_CHAR(id4));
                                } else {
                                    view.btn1St.setText(id4);
                                }
                                view.btn1St.setTSPx(getTextSizeForNut(view.btn1St.getText().toString()));
                            } else {
                                view.btn2Nd.setText(view.nut.getTitle2HaveEmpty());
                                view.btn3Th.setText("");
                                view.btn1St.setText(view.nut.getTitle1());
                                view.btn1St.setTSPx(getTextSizeForNut(view.btn1St.getText().toString()));
                            }

                            updateNut2Alpha();
                            break;
                    }
                }

            });
        }
    }

    /**
     * SHIFT hides both icons and shows each key's second function as text in its main color.
     */
    private void updateNut2Shift() {

        if (nutFrac != null && nutFav != null) {
            ImageView ivNutFra = nutFrac.ic1;
            MyText tvNut1Fra = nutFrac.btn1St;
            MyText tvNut2Fra = nutFrac.btn2Nd;
            ivNutFra.setVisibility(View.GONE);

            tvNut1Fra.setVisibility(View.VISIBLE);
            tvNut1Fra.setTextColor(nutFrac.color);
            tvNut1Fra.setText(nutFrac.nut.getTitle2());

            tvNut2Fra.setText("");

            ImageView ivNutFav = nutFav.ic1;
            MyText tvNut1Fav = nutFav.btn1St;
            MyText tvNut2Fav = nutFav.btn2Nd;
            ivNutFav.setVisibility(View.GONE);

            tvNut1Fav.setVisibility(View.VISIBLE);
            tvNut1Fav.setTextColor(nutFav.color);
            tvNut1Fav.setText(nutFav.nut.getTitle2());

            tvNut2Fav.setText("");
        }

    }

    /**
     * ALPHA shows the fraction key's third label as text, while the favorite key keeps its icon
     * with the second label above it.
     */
    private void updateNut2Alpha() {

        if (nutFrac != null && nutFav != null) {
            ImageView ivNutFra = nutFrac.ic1;
            MyText tvNut1Fra = nutFrac.btn1St;
            MyText tvNut2Fra = nutFrac.btn3Th;
            ivNutFra.setVisibility(View.GONE);

            tvNut1Fra.setVisibility(View.VISIBLE);
            tvNut1Fra.setTextColor(nutFrac.color);
            tvNut1Fra.setText(nutFrac.nut.getTitle3HaveEmpty());

            tvNut2Fra.setText("");

            ImageView ivNutFav = nutFav.ic1;
            MyText tvNut1Fav = nutFav.btn1St;
            MyText tvNut2Fav = nutFav.btn2Nd;
            ivNutFav.setVisibility(View.VISIBLE);

            tvNut1Fav.setVisibility(View.GONE);
            tvNut2Fav.setVisibility(View.VISIBLE);
            tvNut2Fav.setText(nutFav.nut.getTitle2());
        }

    }

    /**
     * NORMAL shows both icons again with their second labels; the fraction key also gets back its
     * third label.
     */
    private void updateNut2() {

        if (nutFrac != null && nutFav != null) {
            ImageView ivNutFra = nutFrac.ic1;
            MyText tvNut1Fra = nutFrac.btn1St;
            MyText tvNut2Fra = nutFrac.btn2Nd;
            MyText tvNut3Fra = nutFrac.btn3Th;
            ivNutFra.setVisibility(View.VISIBLE);

            tvNut1Fra.setVisibility(View.GONE);
            tvNut2Fra.setVisibility(View.VISIBLE);
            tvNut2Fra.setText(nutFrac.nut.getTitle2());
            tvNut3Fra.setText(nutFrac.nut.getTitle3HaveEmpty());

            ImageView ivNutFav = nutFav.ic1;
            MyText tvNut1Fav = nutFav.btn1St;
            MyText tvNut2Fav = nutFav.btn2Nd;
            ivNutFav.setVisibility(View.VISIBLE);

            tvNut1Fav.setVisibility(View.GONE);
            tvNut2Fav.setVisibility(View.VISIBLE);
            tvNut2Fav.setText(nutFav.nut.getTitle2());
        }

    }

    /**
     * Returns title1, title2 or title3 for the active layer; the final -1 is reached only if the
     * switch matches no case.
     */
    private int getLabel(Nut nut) {
        switch (stateNut) {
            case NORMAL:
                return nut.getTitle1();
            case SHIFT:
               return nut.getTitle2();
            case ALPHA:
                return nut.getTitle3();
        }

        return -1;
    }

    /**
     * This persists the expression and cursor under keys specific to this mode. No prompt or
     * label is saved: SOLVE's, CALC's "A?" or STO's "… → A".
     */
    private void saveWorking() {
        String kq = mPaserVl.getValue();
        if (kq.contains("Solove") || kq.contains("→") || kq.endsWith("?")) {
            return;
        }
        try {
            int loca = mPaserVl.getLocalContro();
            // Markers are replaced by their values because Ans and PreAns are not saved. The
            // position grows by the value length minus the one marker character, so "⇞+1|" at 3
            // with an Ans of "25" becomes "25+1|" at 4.
            if (kq.contains("⇞")) {
                // While a result is shown, mAns holds that result and the marker in the text
                // referred to the value before it, so getAns returns mAnsOld in that case.
                ModelTypeNum ansText = getAns();

                kq = UtilsCalc.tinhAns(kq, ansText);

                loca = loca + ansText.getDataCalc().length() - 1;
            }

            // Without a PreAns, the ⊕ marker is saved as it is.
            if (kq.contains("⊕")) {
                ModelTypeNum preAns = mAnsOld;
                if (preAns != null) {
                    kq = UtilsCalc.tinhPreAns(kq, preAns);
                    loca = loca + preAns.getDataCalc().length() - 1;
                }
            }

            // The keys depend on the mode ordinal, so each of the four modes keeps its own
            // expression and position; the flag tells afterCreate to restore them.
            PreferenceApp.getInstance().putValue(Utils.getKeySaveWorking(mode.ordinal()), kq);
            PreferenceApp.getInstance().putValue(Utils.getKeySaveLocalContro(mode.ordinal()), loca);
            saveisSaveWorking(true);

        } catch (Exception e) {
            // Có thể xảy ra khi tính toán chưa có kq
        }

    }

    private void saveisSaveWorking(boolean isSave) {
        PreferenceApp.getInstance().putValue(Utils.getKeyIsSave(mode.ordinal()), isSave);
    }

    private boolean getIsSaveWorking() {
        return PreferenceApp.getInstance().getBoolean(Utils.getKeyIsSave(mode.ordinal()), false);
    }

    private void continueWorking() {
        if (mPaserVl != null) {
            // The defaults are "|" at position 1 when nothing was saved for this mode.
            String working = PreferenceApp.getInstance().getString(Utils.getKeySaveWorking(mode.ordinal()), "|");
            int loca = PreferenceApp.getInstance().getInteger(Utils.getKeySaveLocalContro(mode.ordinal()), 1);
            mPaserVl.setText(working, loca, true);
        }
    }

    /**
     * Same three cases as the arrow keys. While typing, the preview is scheduled before the
     * delete; it reads the expression 700 ms later, so it sees the text after deletion.
     */
    private void clickDelete() {
        if ((stateFuncion == StateFuncion.SOLVE) && isClickBang) {
            stateFuncion = StateFuncion.NORMAL;
            mPaserVl.setText(cache1, true);
        } else if (isClickBang) {
            if (stateFuncion != StateFuncion.CALC) {
                mPaserVl.update(true);
                showBang();
            }
        } else {
            callCalcAuto();
            mPaserVl.clickDelete();
        }

        mFrac.setFraction();
    }

    /**
     * Ans as it was when the shown expression was entered: mAnsOld while a result is displayed,
     * mAns while typing.
     */
    private ModelTypeNum getAns() {
        if (isClickBang) {
            return mAnsOld;
        }
        return mAns;
    }

    /**
     * Lists saved calculations in a popup under the key. Tapping an entry closes the popup and
     * loads it unless its id is -1; the delete icon removes the entry and reloads the list in
     * place.
     */
    private void showFavorite(View v) {
        if (v == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View contentView = inflater.inflate(R.layout.layout_menu_sub, parentView, false);
            int width = (int) (Utils.width() * 0.7);
            PopupWindow mPopupWindow = new PopupWindow(contentView,
                    width, LinearLayout.LayoutParams.WRAP_CONTENT, true);

            ListView lvMenu = contentView.findViewById(R.id.lv_menu);
            lvMenu.setDivider(new ColorDrawable(resourceBase.divederHyp(activity)));
            // The divider is half the density, but at least 1 px: a density of 2.625 gives 1, and
            // a density of 4 gives 2.
            int density = (int) (Utils4.getDensity() / 2);
            density = density >= 1 ? density : 1;
            lvMenu.setDividerHeight(density);
            AdapterFavorite adapterFavorite = new AdapterFavorite(getListFravorite());
            adapterFavorite.setClickItemListener(new AdapterFavorite.ClickItemFavoriteListener() {
                @Override
                public void clickItemListener(View view) {
                    mPopupWindow.dismiss();
                    Favorite fav = (Favorite) view.getTag(R.id.id_send_object);
                    if (fav != null && fav.id() != -1) {
                        clickItemFavorite(fav);
                    }
                }

                @Override
                public void clickDelete(View view) {
                    FavoriteDb.deleteFavorite(((Favorite) view.getTag(R.id.id_send_object)).id());
                    adapterFavorite.update(getListFravorite());
                }

                @Override
                public void clickHelp() {
                    showHelpFav();
                }
            });
            lvMenu.setAdapter(adapterFavorite);


            mPopupWindow.setElevation(20.0f);
            mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, resourceBase.bgMenu()));
            mPopupWindow.showAsDropDown(v);
        }
    }

    private void showHelpFav() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MyDialog myDialog = new MyDialog(activity);
            myDialog.setTitle(R.string.app_name);
            myDialog.setMessage(Utils.getText("help_fav",
                    "<b>1) Save</b>        \n" +
                            "Enter the calculation you want to save. Then, click the <b>Shift</b> -> <b>☆</b> button to save the calculation to your favorite calculation list." +
                            "        \n\n<b>2) Use</b>        " +
                            "\nClick the calculation you want to use. To remove the calculation, click the trash can icon."
            ));
            myDialog.setBtn1(R.string.ok);
            myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {


                @Override
                public void clickBtn1() {
                    myDialog.dismiss();
                }

                @Override
                public void clickBtn2() {
                    myDialog.dismiss();
                }

                @Override
                public void clickBtn3() {

                }
            });
            myDialog.show();
        }
    }

    private void clickItemFavorite(Favorite fav) {
        // A null entry or value loads an empty text at position 0. Result mode is left before the
        // text is set.
        String value = fav != null ? fav.values() : null;
        if (value == null) {
            value = "";
        }
        int loca = fav != null ? fav.locationContro() : 0;
        mFrac.setFraction();
        showBang();

        mPaserVl.setText(value, loca, true);

    }


    private List<Favorite> getListFravorite() {
        try {
            List<Favorite> list = FavoriteDb.getListFavorite();
            // An empty database list gets one sample entry with id -2, and a failing query returns
            // a list holding only that sample.
            if (list.size() < 1) {
                list.add(new Favorite(-2, "≚□\u2ab52\u2ab6+\u2ab1□\u2ab2_□≜", "", "", 2));
            }
            return list;
        } catch (Exception e) {

        }
        List<Favorite> def = new ArrayList<>();
        def.add(new Favorite(-2, "≚□\u2ab52\u2ab6+\u2ab1□\u2ab2_□≜", "", "", 2));
        return def;
    }

    /**
     * True from showWait until hideWaiting. =, FACT and STO refuse to start while it is set. Both
     * UI and worker threads write it.
     */
    private boolean showwait = false;

    private void showWait() {
        showwait = true;
        Activity activity = getActivity();
        if (activity != null) {
            // The flag is set at once, while the indicator itself changes on the UI thread.
            activity.runOnUiThread(() -> mLayoutWaiting.setVisibility(View.VISIBLE));
        }
    }

    private void hideWaiting() {
        showwait = false;
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> mLayoutWaiting.setVisibility(View.GONE));
        }
    }

    /**
     * Cancels a pending preview, enters result mode, then runs the handler for the active flow. A
     * CALC failure only shows an error.
     */
    private void clickBang() {
        removeRunnableCalc();
        isClickBang = true;
        switch (stateFuncion) {
            case NORMAL: {
                clickBangNormal(false);
                break;
            }
            case CALC: {
                try {
                    clickBangCalc();
                } catch (Exception e) {
                    showError();
                }
                break;
            }
            case SOLVE: {
                clickBangSlove();
                break;
            }
        }
    }

    /**
     * Evaluates the typed CALC value on its own thread instead of ChildExecutor, and calls back on
     * that thread.
     */
    private void xulyNhapAn(RunnableNhapAn runnableNhapAn) {
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                ModelTypeNum rs = tinhKetQuaAn();
                runnableNhapAn.run(rs);
            }
        }.start();
    }

    /**
     * Expands PreAns then Ans markers and evaluates for the current mode. Any failure returns an
     * "Error" value, which the CALC callback treats as failure when its type is -1.
     */
    private ModelTypeNum tinhKetQuaAn() {

        String value = mPaserVl.getValue();
        try {
            while (value.contains("⊕")) {
                value = UtilsCalc.tinhPreAns(value, mAnsOld);
            }

            while (value.contains("⇞")) {
                value = UtilsCalc.tinhAns(value, mAns);
            }


            return UtilsCalc.calcResult(value, mode.ordinal());

        } catch (Exception e) {
            return new ModelTypeNum("Error");
        }

    }

    /**
     * Handles = during CALC; with no pending variable, the cached expression is restored and
     * evaluated. Example with "⇇+X|", A=2 and X=3: = on "A?" keeps 2, typing 5 and = on "X?"
     * stores X=5, and the last step shows 7.
     */
    private void clickBangCalc() throws NumberException, MyExceptionState {
        if (nhapAn == NhapAn.NULL) {
            mPaserVl.setText(cache1, false);
            cache1 = "";
            clickBangNormal(true);
            return;
        }

        // A display still containing "?" means nothing was typed over the prompt, so the current
        // value is stored back unchanged and the next prompt appears.
        if (mPaserVl.getValue().contains("?")) {
            try {

                Values.putValueAn(nhapAn.toString(),
                        Values.valueAn(nhapAn.toString(), mode==MODE.CMPLX), mode==MODE.CMPLX);
            } catch (Exception e) {
                nhapAn=NhapAn.NULL;
                // Each error path appends a | marker to cache1 when it is missing, shows it with
                // "Math error", then leaves CALC mode.
                if (!cache1.contains("|")) {
                    cache1 = cache1 + "|";
                }
                showDoubleValue(cache1, new ModelTypeNum("Math error"));
                cache1 = "";

                stateFuncion=StateFuncion.NORMAL;
                return;
            }

            // The answered variable leaves the queue. When the queue is empty, the original
            // expression is restored and evaluated with laMeoToCal true.
            listAn.remove(0);

            if (listAn.size() > 0) {
                nhapAn = listAn.get(0);
                ModelTypeNum text = Values.valueAn(nhapAn.toString(), mode == MODE.CMPLX);
                showDoubleValue(nhapAn + "?", text);
            } else {
                nhapAn = NhapAn.NULL;
                if (!cache1.contains("|")) {
                    cache1 = cache1 + "|";
                }
                mPaserVl.setText(cache1, true);
                cache1 = "";
                clickBangNormal(true);
            }

        } else {
            // Otherwise the typed value is evaluated off the UI thread; a type -1 result or a
            // storing failure ends CALC with "Math error".
            RunnableNhapAn runnableNhapAn = new RunnableNhapAn() {
                @Override
                protected void run(ModelTypeNum value) {

                    if (value.getType() == -1) {
                        nhapAn=NhapAn.NULL;
                        if (!cache1.contains("|")) {
                            cache1 = cache1 + "|";
                        }
                        showDoubleValue(cache1, new ModelTypeNum("Math error"));
                        cache1 = "";

                        stateFuncion=StateFuncion.NORMAL;
                    } else {
                        try {
                            Values.putValueAn(nhapAn.toString(),value, mode==MODE.CMPLX);
                        } catch (Exception e) {
                            nhapAn=NhapAn.NULL;
                            if (!cache1.contains("|")) {
                                cache1 = cache1 + "|";
                            }
                            showDoubleValue(cache1, new ModelTypeNum("Math error"));
                            cache1 = "";

                            stateFuncion=StateFuncion.NORMAL;
                            return;
                        }


                        listAn.remove(0);
                        if (listAn.size() > 0) {
                            try {
                                nhapAn = listAn.get(0);
                                ModelTypeNum text = Values.valueAn(nhapAn.toString(), mode == MODE.CMPLX);
                                showDoubleValue(nhapAn + "?", text);
                            } catch (Exception e) {
                                nhapAn=NhapAn.NULL;
                                if (!cache1.contains("|")) {
                                    cache1 = cache1 + "|";
                                }
                                mPaserVl.setText(cache1, true);
                                showDoubleValue(cache1, new ModelTypeNum("Math error"));
                                cache1 = "";

                                stateFuncion=StateFuncion.NORMAL;
                            }


                        } else {
                            nhapAn = NhapAn.NULL;
                            if (!cache1.contains("|")) {
                                cache1 = cache1 + "|";
                            }
                            mPaserVl.setText(cache1, true);
                            cache1 = "";
                            clickBangNormal(true);
                        }
                    }

                }
            };


            xulyNhapAn(runnableNhapAn);
        }

    }

    /**
     * Handles = during SOLVE. If the prompt is still shown, the stored X is kept as the start
     * value. Otherwise the typed value is evaluated and stored as X first, using the complex store
     * only in CMPLX mode.
     */
    private void clickBangSlove() {
        String sv = mPaserVl.getValue();
        if (sv.contains("Solove")) {
            showWait();
            taskPhanLoai();
            return;
        }

        // An empty display returns without showing the wait indicator.
        if (UtilsNew.isEmpty(sv)) {
            return;
        }

        try {
            showWait();
            while (sv.contains("⊕")) {
                sv = UtilsCalc.tinhPreAns(sv, mAnsOld);
            }

            while (sv.contains("⇞")) {
                sv = UtilsCalc.tinhAns(sv, mAns);
            }

            String newSv = sv + "";
            if (mode == MODE.CMPLX) {
                ModelTypeNum kq = UtilsCalc.calcResult(newSv, 1);
                Values.X(kq, true);
            } else {
                ModelTypeNum kq = UtilsCalc.calcResult(newSv, 0);
                Values.X(kq, false);
            }

            taskPhanLoai();

        } catch (Exception e) {
            // A bad start value shows an error and leaves SOLVE mode set.
            hideWaiting();
            mFrac.showError();
        }

    }

    /**
     * Chooses the solver for cache1. If parserTaskPhanLoai finds X inside a ⇟ or ⇡ group, the
     * bracketing search in taskSinCos runs; otherwise Newton's method in taskSolve runs.
     */
    private void taskPhanLoai() {
        RunnableWithPhanLoai runnablePhanLoai = new RunnableWithPhanLoai() {
            @Override
            protected void run(boolean laPhanLoai) {
                if (laPhanLoai) {
                    taskSinCos();
                } else {
                    taskSolve();
                }
            }
        };

        taskPhanLoai(cache1, runnablePhanLoai);
    }

    private void taskPhanLoai(String text, RunnableWithPhanLoai runnablePhanLoai) {
        ChildExecutor.getInstance().execute(() -> {
            boolean laPhanLoai = parserTaskPhanLoai(text);
            runnablePhanLoai.run(laPhanLoai);
            return null;
        });

    }

    /**
     * Each group is cut out by Utils.getSin starting after its marker. A group containing X
     * answers true at once. A group without X is replaced by "k", together with one character
     * after it, so the loop moves to the next group. With no group left, it returns false.
     */
    private boolean parserTaskPhanLoai(String sv) {
        if (sv.contains("⇟") || sv.contains("⇡")) {
            String sin;
            while (sv.contains("⇟")) {
                sin = Utils.getSin(sv, sv.indexOf("⇟") + 1);
                sin = "⇟" + sin;
                if (sin.contains("X")) {
                    return true;
                }
                int indexSin = sv.indexOf(sin);
                int toSin = indexSin + sin.length();
                sv = UtilsCalc.changeValues(sv, indexSin, toSin + 1, "k");

            }

            while (sv.contains("⇡")) {
                sin = Utils.getSin(sv, sv.indexOf("⇡") + 1);
                sin = "⇡" + sin;
                if (sin.contains("X")) {
                    return true;
                }
                int indexSin = sv.indexOf(sin);
                int toSin = indexSin + sin.length();
                sv = UtilsCalc.changeValues(sv, indexSin, toSin + 1, "k");
            }
        }

        return false;
    }

    /**
     * Clears breakSolve and runs the bracketing search on cache1 off the UI thread.
     */
    private void taskSinCos() {
        breakSolve = false;

        taskSinCos(cache1, new RunnableWithTaskSincos() {
            @Override
            protected void run(ModelTypeNum rs) {
                postExecuteTaskSinCos(rs);
            }
        });


    }

    private void taskSinCos(String text, RunnableWithTaskSincos runnableWithTaskSincos) {
        ChildExecutor.getInstance().execute(() -> {
            ModelTypeNum dapAn = parserTaskSinCos(text);
            runnableWithTaskSincos.run(dapAn);
            return null;
        });
    }

    /**
     * A "Next" result means no sign change was found near the start value, so the derivative scan
     * in taskNext runs. Type -1 data other than "Error" and "Next" ends without a message. A root
     * is shown with residue "0".
     */
    private void postExecuteTaskSinCos(ModelTypeNum rs) {
        hideWaiting();
        stateFuncion = StateFuncion.NORMAL;
        if (rs.getType() == -1) {

            String data = rs.getData();
            if (data.contains("Error")) {
                showDoubleValue(cache1, new ModelTypeNum("Math error"));
                cache1 = "";
            } else if (data.contains("Next")) {
                taskNext();
            }

        } else {
            showKqSolve(rs, "0");
        }
    }

    // Brackets a sign change near the stored X, then refines it with false position
    private ModelTypeNum parserTaskSinCos(String sv) {
        String biXX = sv;
        try {
            while (biXX.contains("|")) {
                biXX = Utils.xoaNhay(biXX);
            }
            if (biXX.contains("=")) {
                biXX = Utils.xoaBang(biXX);
            }

            // The start value is the stored X, as for Newton's method.
            double x1 = Values.X(mode==MODE.CMPLX).calculate().doubleValue();


            double a = getFxAt(biXX, x1);
            // Returns at once when the start value is already a root within 1e-10.
            if (Math.abs(a) < Math.pow(10, -10)) {
                return ModelTypeNum.instanceNum(BigNumber.getBigDec(String.valueOf(x1)));
            }

            // The far end moves out by ever larger steps: with x1=0 it is tried at 0.005, 0.015,
            // 0.03, 0.05 and so on. Once k passes 2.5, after about 500 widenings, the search gives
            // up with "Next".
            double k = 0.005;
            double x2 = x1 + k;


            double b = getFxAt(biXX, x2);
            while ((a * b) >= 0 && !breakSolve) {
                b = getFxAt(biXX, x2);
                // The negated point -x2 is also tried; if f there has the opposite sign to f(x1),
                // it becomes the other end.
                if ((a * b) > 0 && (a * getFxAt(biXX, -x2)) < 0) {
                    x2 = -x2;
                    break;
                }
                if ((a * b) < 0) {
                    break;
                }
                k += 0.005;
                x2 += k;
                if (k > 2.5) {
                    return new ModelTypeNum("Next");
                }
            }


            // An AC press during the scan returns "Error".
            if (breakSolve) {
                return new ModelTypeNum("Error");
            }

            double bX2 = getFxAt(biXX, x2);
            double aX1 = getFxAt(biXX, x1);

            // False position: the point where the chord through (x1,f(x1)) and (x2,f(x2)) crosses
            // zero. For f=X-1 with x1=0 and x2=2 it gives (0·1-2·(-1))/(1-(-1)) = 1.
            double c = (x1 * bX2 - x2 * aX1) / (bX2 - aX1);
            double cx = getFxAt(biXX, c);
            // Each step keeps the half whose ends still differ in sign. The loop refines until
            // |f(c)| ≤ 1e-9 or AC is pressed.
            while (Math.abs(cx) > Math.pow(10, -9) && !breakSolve) {
                if (cx * aX1 < 0) {
                    x2 = c;
                } else {
                    x1 = c;
                }

                bX2 = getFxAt(biXX, x2);
                aX1 = getFxAt(biXX, x1);
                c = (x1 * bX2 - x2 * aX1) / (bX2 - aX1);
                cx = getFxAt(biXX, c);
            }

            if (breakSolve) {
                return new ModelTypeNum("Error");
            }


            // The nearest integer replaces c when f is exactly zero there, so for X-3 a c of
            // 2.9999999997 is reported as 3.
            double rX = getFxAt(biXX, String.valueOf(Math.round(c)));
            if (rX == 0) {
                return ModelTypeNum.instanceNum(BigNumber.getBigDec(String.valueOf(Math.round(c))));
            } else {
                return ModelTypeNum.instanceNum(BigNumber.getBigDec(String.valueOf(c)));
            }

        } catch (Exception e) {
            return new ModelTypeNum("Error");
        }

    }

    /**
     * Clears breakSolve and runs the derivative scan on cache1 off the UI thread.
     */
    private void taskNext() {
        breakSolve = false;

        taskNext(cache1, new RunnableWithTaskNext() {
            @Override
            protected void run(ModelTypeNum rs) {
                postExecuteTaskNext(rs);
            }
        });


    }

    private void taskNext(String text, RunnableWithTaskNext runnableWithTaskNext) {
        ChildExecutor.getInstance().execute(() -> {
            ModelTypeNum dapAn = parserTaskNext(text);
            runnableWithTaskNext.run(dapAn);
            return null;
        });
    }

    /**
     * An "Error" result shows "Math error". Any other failure text, including "No Nghiem", shows
     * "Can't Solve". A root is shown with residue "0".
     */
    private void postExecuteTaskNext(ModelTypeNum rs) {
        hideWaiting();
        stateFuncion = StateFuncion.NORMAL;
        if (rs.getType() == -1) {
            if (rs.getData().contains("Error")) {
                showDoubleValue(cache1, new ModelTypeNum("Math error"));
            } else {
                showDoubleValue(cache1, new ModelTypeNum("Can't Solve"));
            }
            cache1 = "";
        } else {
            showKqSolve(rs, "0");
        }
    }

    // Looks for roots among the zeros of the derivative (touching roots)
    private ModelTypeNum parserTaskNext(String sv) {
        String biXX = sv;
        try {
            while (biXX.contains("|")) {
                biXX = Utils.xoaNhay(biXX);
            }
            if (biXX.contains("=")) {
                biXX = Utils.xoaBang(biXX);
            }
            // The scan starts at 0, not at the stored X.
            Double x1 = 0d;


            // The derivative comes from TestDaoHam, as in Newton's method; a failure returns
            // "Error".
            TestDaoHam testDaoHam = new TestDaoHam();
            String daoham;

            try {
                daoham = testDaoHam.getDaoHam(biXX, true, mode.ordinal());
                daoham = Utils.reapleaseVietTatNguoc(daoham);
            } catch (Exception e) {
                return new ModelTypeNum("Error");
            }


            // While f' is within 1e-11 of zero at x1, x1 steps up by 1. A point where f is also
            // within 1e-11 is returned as the root, and tangLen records that this walk happened.
            Double a = getFxAt(daoham, x1);
            boolean tangLen = false;

            while (Math.abs(a) < Math.pow(10, -11)) {
                Double fxcuPer2 = getFxAt(biXX, x1);
                if (Math.abs(fxcuPer2) < Math.pow(10, -11)) {
                    return ModelTypeNum.instanceNum(BigNumber.getBigDec(String.valueOf(x1)));
                }
                x1++;
                tangLen = true;
                a = getFxAt(daoham, x1);
            }


            // After the walk, x1 restarts at 0. The scan step k depends on the angle unit code: 3
            // for codes 0 and 2, and the given constant for code 1.
            int dontVi = Utils.angle();
            x1 = 0d;

            Double k;
            if (dontVi == 0) {

                k = 3d;
            } else if (dontVi == 1) {

                k = 0.05235987756666667;
            } else {

                k = 3d;
            }
            Double x2 = k;
            // At most two passes. Each finds a sign change of f' beyond x1, refines that zero of
            // f' by false position, and returns it as a root if f there is within 1e-11. The
            // second pass starts where the first bracket ended.
            for (int i = 0; i < 2; i++) {
                Double aX1 = getFxAt(daoham, x1);
                Double bX2 = getFxAt(daoham, x2);
                // There is no upper bound on x2 here. Only a sign change, a zero of f', or an AC
                // press (breakSolve) ends this scan.
                while ((aX1 * bX2) > 0 && !breakSolve) {
                    x2 += k;
                    bX2 = getFxAt(daoham, x2);
                }

                if (breakSolve) {
                    return new ModelTypeNum("Error");
                }

                // x1 moves to x2 for the next pass, while tam keeps the old left end of this
                // bracket.
                Double tam = x1;
                x1 = x2;
                bX2 = getFxAt(daoham, x2);
                aX1 = getFxAt(daoham, tam);
                Double c = (tam * bX2 - x2 * aX1) / (bX2 - aX1);
                Double cx = getFxAt(daoham, c);
                // This is false position on the derivative, run to |f'(c)| ≤ 1e-11 or an AC press,
                // using the same formula as the bracketing search.
                while (Math.abs(cx) > Math.pow(10, -11) && !breakSolve) {
                    if (cx * aX1 < 0) {
                        x2 = c;
                    } else {
                        tam = c;
                    }

                    bX2 = getFxAt(daoham, x2);
                    aX1 = getFxAt(daoham, tam);
                    c = (tam * bX2 - x2 * aX1) / (bX2 - aX1);
                    cx = getFxAt(daoham, c);
                }

                // fx is the zero of f' found in this pass. f at that point decides whether it is a
                // root, with the same nearest-integer check as the bracketing search.
                double fx = c;

                double fx2 = getFxAt(biXX, fx);
                if (Math.abs(fx2) < Math.pow(10, -11)) {
                    double rX = getFxAt(biXX, String.valueOf(Math.round(fx)));
                    if (rX == 0) {
                        return ModelTypeNum.instanceNum(BigNumber.getBigDec(String.valueOf(Math.round(fx))));
                    } else {
                        return ModelTypeNum.instanceNum(BigNumber.getBigDec(String.valueOf(fx)));
                    }
                }


                // When the initial walk ran and the first pass found no root, the answer is "No
                // Nghiem" at once. Otherwise a second pass follows, and after it comes "Error".
                if (tangLen) {
                    return new ModelTypeNum("No Nghiem");
                }
            }

        } catch (Exception e) {
            return new ModelTypeNum("Error");
        }


        return new ModelTypeNum("Error");
    }

    /**
     * String concatenation turns the Double into text, so 0.5 is substituted as "0.5" and 1.0E-5
     * as "1.0E-5".
     */
    private double getFxAt(String value, Double x1) {
        return getFxAt(value, x1 + "");
    }

    /**
     * Replaces every X by the given text and evaluates for the current mode. Any failure becomes
     * an IllegalStateException, which the solvers' outer catch turns into "Error".
     */
    private double getFxAt(String value, String x1) {
        try {
            String xx = value + "";
            while (xx.contains("X")) {
                xx = UtilsCalc.calcVariable(xx, x1, "X");
            }

            return UtilsCalc.calcResult(xx, mode.ordinal()).calculate().doubleValue();
        } catch (Exception e) {
            throw new IllegalStateException("Error when calculator fx");
        }

    }

    /**
     * Plain = path. It returns on an empty display or while an evaluation is pending. Otherwise it
     * shows the wait indicator, takes the text to evaluate from fixWhenClickBang(true), redraws
     * with update(false) and hands off to taskGetKetQua. laMeoToCal is true when CALC finishes.
     */
    private void clickBangNormal(boolean laMeoToCal) {
        stateFuncion = StateFuncion.NORMAL;
        String kq = mPaserVl.getValue();

        if (kq.equals("|") || showwait) {
            return;
        }

        showWait();
        if (kq.contains("|")) {

            kq = mPaserVl.fixWhenClickBang(true);
            mPaserVl.update(false);

        }

        taskGetKetQua(kq, laMeoToCal);
    }

    private void taskGetKetQua(String kq, boolean laMeoToCal) {
        // Cleared so an error from this run is displayed; setupResult skips the error display
        // while it is true.
        Utils.isCancelCalc = false;
        String kqDoThi = "";


        // Routes the text. An X-and-Y relation that ExprParser.parseGraph accepts opens the graph
        // screen, other relations and ? go to the equation solvers, and everything else is
        // evaluated. A failed graph parse falls through to solving.
        if (kq.contains("X") && kq.contains("Y")) {
            if (kq.contains("=") || kq.contains(">") || kq.contains("≥") || kq.contains("<") || kq.contains("≤")) {
                kq = Utils.xoaNhay(kq);
                try {
                    ExprParser.parseGraph(kq);
                    hideWaiting();
                    Activity activity = getActivity();
                    if (activity != null) {
                        String finalKq = kq;
                        activity.runOnUiThread(() -> {
                            MainActivity mainActivity = (MainActivity) activity;
                            mainActivity.openDetailGraph(finalKq);
                        });
                    }
                    kqDoThi = kq;
                } catch (Exception e) {

                }

            }
        }


        if (kqDoThi.isEmpty()) {

            if (kq.contains("?") || kq.contains("=") || kq.contains(">") || kq.contains("≥") || kq.contains("<") || kq.contains("≤")) {
                String finalKq1 = kq;
                RunnableWithNghiemDau runnableWithNghiemDau = new RunnableWithNghiemDau() {
                    @Override
                    protected void run(String nghiem) {
                        // A non-empty answer adds one to the "solve_equation" count; an empty one
                        // becomes an error with empty text.
                        if (!nghiem.isEmpty()) {
                            PreferenceApp.getInstance().putValue("solve_equation", PreferenceApp.getInstance().getInteger("solve_equation", 0) + 1);
                            ResultReturnModel resultReturnModel = new ResultReturnModel(new ModelTypeNum(nghiem), finalKq1, false);
                            setupResult(resultReturnModel);
                        } else {
                            ResultReturnModel resultReturnModel = new ResultReturnModel(new ModelTypeNum(""), "", true);
                            setupResult(resultReturnModel);
                        }
                    }
                };

                taskGetKetQuaNghiemDau(kq, runnableWithNghiemDau, laMeoToCal);
            } else {
                RunnableWithResult r = new RunnableWithResult() {
                    @Override
                    protected void run(ResultReturnModel resultReturnModel) {
                        setupResult(resultReturnModel);
                    }
                };

                taskGetKetQua(kq, r);
            }
        }

    }

    private void taskGetKetQuaNghiemDau(String kq, RunnableWithNghiemDau r, boolean laMeoToCal) {
        ChildExecutor.getInstance().execute(() -> {
            String nghiem = getNghiemAndDau(kq, laMeoToCal);
            r.run(nghiem);

            return null;
        });
    }

    private String getNghiem(Nghiem[] listNghiem, String dau, boolean isEqual) {
        if (listNghiem.length == 1) {
            Nghiem nghiem1 = listNghiem[0];
            ModelTypeNum nghiemResult1 = nghiem1.getNghiem();
            if (nghiemResult1.getType() == -1) {
                return nghiemResult1.getData();
            } else {
                return dau + "\u22bd" + nghiemResult1.getValue()
                        + "\u22bd" + nghiem1.getDau();
            }
        } else if (listNghiem.length == 2) {
            if (isEqual) {
                return dau + "1\u22bd" + listNghiem[0].getNghiem().getValue()
                        + "\u22bd" + listNghiem[0].getDau() + "\u2a58" + dau + "2\u22bd"
                        + listNghiem[1].getNghiem().getValue() + "\u22bd"
                        + listNghiem[1].getDau();
            }

            return dau + "\u22bd" + listNghiem[0].getNghiem().getValue()
                    + "\u22bd" + listNghiem[0].getDau() + "\u2a58" + dau + "\u22bd"
                    + listNghiem[1].getNghiem().getValue() + "\u22bd"
                    + listNghiem[1].getDau();

        } else if (listNghiem.length == 3) {
            if (isEqual) {
                return dau + "1\u22bd" + listNghiem[0].getNghiem().getValue()
                        + "\u22bd" + listNghiem[0].getDau() + "\u2a58" + dau + "2\u22bd"
                        + listNghiem[1].getNghiem().getValue() + "\u22bd"
                        + listNghiem[1].getDau() + "\u2a58" + dau + "3\u22bd"
                        + listNghiem[2].getNghiem().getValue() + "\u22bd"
                        + listNghiem[2].getDau();
            }

            return dau + "\u22bd" + listNghiem[0].getNghiem().getValue()
                    + "\u22bd" + listNghiem[0].getDau() + "\u2a58" + dau + "\u22bd"
                    + listNghiem[1].getNghiem().getValue() + "\u22bd"
                    + listNghiem[1].getDau() + "\u2a58" + dau + "\u22bd"
                    + listNghiem[2].getNghiem().getValue() + "\u22bd"
                    + listNghiem[2].getDau();


        } else if (listNghiem.length == 4) {
            if (isEqual) {
                return dau + "1\u22bd" + listNghiem[0].getNghiem().getValue()
                        + "\u22bd" + listNghiem[0].getDau() + "\u2a58" + dau + "2\u22bd"
                        + listNghiem[1].getNghiem().getValue() + "\u22bd"
                        + listNghiem[1].getDau() + "\u2a58" + dau + "3\u22bd"
                        + listNghiem[2].getNghiem().getValue() + "\u22bd"
                        + listNghiem[2].getDau() + "\u2a58" + dau + "4\u22bd"
                        + listNghiem[3].getNghiem().getValue() + "\u22bd"
                        + listNghiem[3].getDau();
            }
            return dau + "\u22bd" + listNghiem[0].getNghiem().getValue()
                    + "\u22bd" + listNghiem[0].getDau() + "\u2a58" + dau + "\u22bd"
                    + listNghiem[1].getNghiem().getValue() + "\u22bd"
                    + listNghiem[1].getDau() + "\u2a58" + dau + "\u22bd"
                    + listNghiem[2].getNghiem().getValue() + "\u22bd"
                    + listNghiem[2].getDau() + "\u2a58" + dau + "\u22bd"
                    + listNghiem[3].getNghiem().getValue() + "\u22bd"
                    + listNghiem[3].getDau();

        }

        return "no solution";
    }

    private void taskGetKetQua(String kq, RunnableWithResult r) {
        ChildExecutor.getInstance().execute(() -> {
            ResultReturnModel res = getKetQua(kq);
            r.run(res);
            return null;
        });
    }

    /**
     * Expands markers and evaluates with mode code 0 to 3, the same values as mode.ordinal(). A
     * MyException keeps its message as the error text; any other failure gives an empty error with
     * empty values. The returned values hold the expanded text.
     */
    private ResultReturnModel getKetQua(String kq) {
        try {
            while (kq.contains("⊕")) {
                kq = UtilsCalc.tinhPreAns(kq, mAnsOld);
            }

            while (kq.contains("⇞")) {
                kq = UtilsCalc.tinhAns(kq, mAns);
            }

            ModelTypeNum i;
            if (mode == MODE.CMPLX) {
                i = UtilsCalc.calcResult(kq, 1);
            } else if (mode == MODE.VECTOR) {
                i = UtilsCalc.calcResult(kq, 2);
            } else if (mode == MODE.MATRIX) {
                i = UtilsCalc.calcResult(kq, 3);
            } else {
                i = UtilsCalc.calcResult(kq, 0);
            }

            return new ResultReturnModel(i, kq, false);
        } catch (Exception e) {
            if (e instanceof MyException) {
                return new ResultReturnModel(new ModelTypeNum(e.getMessage()), kq, true);
            }
            return new ResultReturnModel(new ModelTypeNum(""), "", true);
        }
    }

    /**
     * Chooses a solver. Text with ? goes to UtilsDienDau and a finished CALC to UtilsTrueFalse.
     * Relations with X or Y go to PaserEquation2, solving for Y only when X is absent, and
     * relations without variables go to UtilsTrueFalse. Any failure or other text returns "",
     * which callers treat as no result.
     */
    private String getNghiemAndDau(String value, boolean laMeoToCal) {
        String dau = "X";
        boolean laDienDau = value.contains("?");
        boolean isEqual;

        try {
            if (laDienDau) {
                return UtilsDienDau.parserDienDau(value, mode.ordinal());
            }

            if (laMeoToCal) {
                return UtilsTrueFalse.parserTrueFalse(value, mode.ordinal());
            }

            if (value.contains("=") || value.contains(">") || value.contains("≥") || value.contains("<") || value.contains("≤")) {

                if (value.contains("X") || value.contains("Y")) {
                    if (!value.contains("X") && value.contains("Y")) {
                        dau = "Y";
                    }

                    isEqual = value.contains("=");
                    PaserEquation2 s = new PaserEquation2(
                            ControlLanguage.getBaseLanguage(Integer.parseInt(getString(R.string.lang))));
                    Nghiem[] listNghiem = s.parser(value, dau).getNghiems();
                    return getNghiem(listNghiem, dau, isEqual);
                } else {
                    return UtilsTrueFalse.parserTrueFalse(value, mode.ordinal());
                }
            }

        } catch (Exception e) {

        }

        return "";
    }

    private void setupResult(ResultReturnModel result) {
        ModelTypeNum kqThuc = result.result;

        // Error results show the error unless the run was cancelled, then return to editing mode.
        if (kqThuc.getType() == -1 && result.isError) {
            if (!Utils.isCancelCalc) {
                mFrac.setValues(result.values);
                mFrac.showError(kqThuc);
            }
            showBang();
            hideWaiting();
            return;
        }

        String loc = result.values;
        String loc2 = loc + "";
        // A PreAns expansion failure keeps the original text; the Ans marker is expanded once, and
        // a failure leaves it in place.
        while (loc2.contains("⊕")) {

            try {
                loc2 = UtilsCalc.tinhPreAns(loc2, mAnsOld);
            } catch (Exception e) {
                loc2 = loc;
                break;
            }
        }

        if (loc2.contains("⇞")) {
            try {
                loc2 = UtilsCalc.tinhAns(loc2, mAns);
            } catch (Exception e) {

            }
        }

        // The expanded expression is handed over before setupAns moves Ans, so its markers show
        // the values the expression was typed with.
        mFrac.setKetQuaThuc(kqThuc, loc2);

        mFrac.setValues(loc);

        setupAns(kqThuc);

        isClickBang = true;

        hideWaiting();
    }

    private void setupAns(ModelTypeNum kqThuc) {
        if (kqThuc.getType() == -1) {
            String data = kqThuc.getData();
            if (data.contains("\u2a58")) {
                String[] listNghiem = data.split("\u2a58");
                for (String str : listNghiem) {
                    if (!str.isEmpty()) {
                        try {
                            if (str.startsWith("\u22bd")) {
                                ModelTypeNum an = ModelTypeNum.instanceByValue(str.substring(1));
                                mAnsOld = mAns;
                                mAns = an;
                            } else {
                                ModelTypeNum an = ModelTypeNum.instanceByValue(str.substring(str.indexOf("\u22bd") + 1));
                                mAnsOld = mAns;
                                mAns = an;
                            }

                            return;
                        } catch (Exception e) {

                        }
                    }
                }
            } else if (data.contains("\u22bd")) {
                try {
                    if (data.startsWith("\u22bd")) {
                        ModelTypeNum an = ModelTypeNum.instanceByValue(data.substring(1));
                        mAnsOld = mAns;
                        mAns = an;
                    } else {
                        ModelTypeNum an = ModelTypeNum.instanceByValue(data.substring(data.indexOf("\u22bd") + 1));
                        mAnsOld = mAns;
                        mAns = an;
                    }
                } catch (Exception e) {

                }
            } else {
                mFrac.showValues(kqThuc);
            }
        } else {
            mAnsOld = mAns;
            mAns = kqThuc;
            // a vector or matrix result is also VctAns / MatAns
            MatrixCalc.keepAns(kqThuc);
        }

    }

    /**
     * Only leaves result mode; callers redraw the display.
     */
    private void showBang() {
        isClickBang = false;
    }

    private void clickToNut(int id) {
        MainApplication.getInstance().touchNut();

        mFrac.setFraction();
        if (isClickBang) {
            showBang();
            if ((stateFuncion == StateFuncion.SOLVE) || (stateFuncion == StateFuncion.CALC)) {
                mPaserVl.resetValues();

                clickNutInPaserVl(id);
            } else {
                if (id == R.string.nhan || id == R.string.chia || id == R.string.cong || id == R.string.tru) {
                    String txt = "⇞" + Values.valueNut(getActivity(), id) + "|";
                    mPaserVl.setText(txt, 2, true);
                } else if (id == R.string.mu_n) {
                    mPaserVl.setText("⇞" + "\u2ab5|\u2ab6", 2, true);
                } else if (id == R.string.mu_2) {
                    mPaserVl.setText("⇞" + "\u2ab52\u2ab6|", 5, true);
                } else if (id == R.string.mu_3) {
                    mPaserVl.setText("⇞" + "\u2ab53\u2ab6|", 5, true);
                } else {
                    mPaserVl.resetValues();
                    clickNutInPaserVl(id);
                }
            }
        } else {
            clickNutInPaserVl(id);
        }
    }

    /**
     * Inserts at the position and schedules a preview.
     */
    private void clickNutInPaserVl(int id) {
        mPaserVl.clickNut(id);

        callCalcAuto();

    }

    /**
     * Relations and ? texts open the equation detail; others open the calculation detail, with the
     * current mode ordinal.
     */
    public void showDialogDetail(String value, String ketQuaPhanSo, String degree, String ketQuaAm, String ketQuaSo) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            if (value.contains("=") || value.contains("?") || value.contains(">") || value.contains("≥") || value.contains("<") || value.contains("≤")) {
                mainActivity.clickDetailSolveEquation(value, mode.ordinal());
            } else {
                mainActivity.clickDetailt(value, ketQuaPhanSo, degree, ketQuaAm, ketQuaSo, mode.ordinal());
            }
        }
    }

    /**
     * Same routing, with the mode code supplied by the caller as carry.
     */
    public void showDialogDetail(String value, String k, int carry) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            if (value.contains("=") || value.contains("?") || value.contains(">") || value.contains("≥") || value.contains("<") || value.contains("≤")) {
                mainActivity.clickDetailSolveEquation(value, carry);
            } else {
                mainActivity.clickDetailt(value, k, carry);
            }
        }
    }

    private void clickDefine() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.clickDefineVector();
        }
    }

    private void clickDefineMatrix() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.clickDefineMatrix();
        }
    }

    private void clickHistory() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.clickHistory(getModeInt());
        }
    }

    /**
     * History uses codes 1 to 4 for REAL, CMPLX, VECTOR and MATRIX, one more than the ordinal used
     * elsewhere.
     */
    private int getModeInt() {
        if (mode == MODE.CMPLX) return 2;
        if (mode == MODE.VECTOR) return 3;
        if (mode == MODE.MATRIX) return 4;
        return 1;
    }

    /**
     * Five rows in the order of layouts in setUpLayouTren, so row 1 ends up just above the lower
     * keypad and row 5 on top.
     */
    private List<List<Nut>> getDataForNutTren() {
        List<List<Nut>> data = new ArrayList<>();
        List<Nut> row1 = getListDataNutTren1();
        data.add(row1);

        List<Nut> row2 = getListDataNutTren2();
        data.add(row2);
        List<Nut> row3 = getListDataNutTren3();
        data.add(row3);
        List<Nut> row4 = getListDataNutTren4();
        data.add(row4);
        List<Nut> row5 = getListDataNutTren5();
        data.add(row5);
        return data;
    }

    /**
     * Each Nut holds the NORMAL, SHIFT and ALPHA labels, with -1 for none. In vector and matrix
     * modes the first key has only rcl; in complex mode the second key is i with goc_sp on SHIFT.
     */
    private List<Nut> getListDataNutTren1() {
        List<Nut> row1 = new ArrayList<>();
        if (mode == MODE.VECTOR || mode == MODE.MATRIX) {
            row1.add(new Nut(R.string.rcl, -1, -1));
        } else {
            row1.add(new Nut(R.string.sto, R.string.rcl, -1));
        }
        if (mode == MODE.CMPLX) {
            row1.add(new Nut(R.string.i, R.string.goc_sp, R.string.i));
        } else {
            row1.add(new Nut(R.string.eng, R.string.eng_left, -1));
        }
        row1.add(new Nut(R.string.ngoac_left, R.string.abs, R.string.x_hoa));
        row1.add(new Nut(R.string.ngoac_phai, R.string.phay, R.string.y_hoa));
        row1.add(new Nut(R.string.s_to_d, R.string.honso_to_phanso, R.string.z_hoa));
        row1.add(new Nut(R.string.m_cong, R.string.m_tru, R.string.m_hoa));


        return row1;
    }

    private List<Nut> getListDataNutTren2() {
        List<Nut> row2 = new ArrayList<>();
        row2.add(new Nut(R.string.tru_ngoac, R.string.log, R.string.a_hoa));
        row2.add(new Nut(R.string.do_char, R.string.fact, R.string.b_hoa));
        row2.add(new Nut(R.string.x_tru1, R.string.giaithua, R.string.c_hoa));
        row2.add(new Nut(R.string.sin, R.string.sin_tru, R.string.d_hoa));
        row2.add(new Nut(R.string.cos, R.string.cos_tru, R.string.e_hoa));
        row2.add(new Nut(R.string.tan, R.string.tan_tru, R.string.f_hoa));

        return row2;
    }

    private List<Nut> getListDataNutTren3() {
        List<Nut> row3 = new ArrayList<>();
        if (mode == MODE.CMPLX) {
            row3.add(new Nut(R.string.phanso, R.string.honso, -1));
        } else {
            row3.add(new Nut(R.string.phanso, R.string.honso, R.string.chia_r));
        }
        row3.add(new Nut(R.string.can, R.string.can3, -1));
        row3.add(new Nut(R.string.mu_2, R.string.mu_3, -1));
        row3.add(new Nut(R.string.mu_n, R.string.can_n, -1));
        row3.add(new Nut(R.string.log_n, R.string.muoi_mu, -1));
        row3.add(new Nut(R.string.ln, R.string.e_mu, -1));

        return row3;
    }

    /**
     * In REAL mode the option key has nho and lon, and the calc key carries solve and bang for
     * clickBangCalc. Other modes put their own keys in those two places with no extra labels.
     * dau_hoi appears as a third label only in REAL mode.
     */
    private List<Nut> getListDataNutTren4() {
        List<Nut> row4 = new ArrayList<>();
        if (mode == MODE.CMPLX) {
            row4.add(new Nut(R.string.cmplx, -1, -1));
            row4.add(new Nut(R.string.calc, -1, -1));
        } else if (mode == MODE.VECTOR) {
            row4.add(new Nut(R.string.vector, -1, -1));
            row4.add(new Nut(R.string.dot, -1, -1));
        } else if (mode == MODE.MATRIX) {
            row4.add(new Nut(R.string.matrix_nut, -1, -1));
            row4.add(new Nut(R.string.det, -1, -1));
        } else {
            row4.add(new Nut(R.string.option, R.string.nho, R.string.lon));
            row4.add(new Nut(R.string.calc, R.string.solve, R.string.bang));
        }
        row4.add(new Nut(R.string.favorite, R.string.save, -1));
        row4.add(new Nut(R.string.deg, R.string.nho_bang, R.string.lon_bang));
        if (mode == MODE.REAL) {
            row4.add(new Nut(R.string.tichphan, R.string.daoham, R.string.dau_hoi));
        } else {
            row4.add(new Nut(R.string.tichphan, R.string.daoham, -1));
        }
        if (mode == MODE.CMPLX) {
            row4.add(new Nut(R.string.x_hoa, -1, -1));
        } else {
            row4.add(new Nut(R.string.x_hoa, R.string.tong_day, R.string.tich_day));
        }


        return row4;
    }

    private List<Nut> getListDataNutTren5() {
        List<Nut> row5 = new ArrayList<>();
        row5.add(new Nut(R.string.shift, -1, -1));
        row5.add(new Nut(R.string.alpha, -1, -1));
        row5.add(new Nut(R.string.left, -1, -1));
        row5.add(new Nut(R.string.right, -1, -1));
        row5.add(new Nut(R.string.menu, -1, -1));
        row5.add(new Nut(R.string.history, -1, -1));
        return row5;
    }

    private List<List<Nut>> getDataForNut() {
        List<List<Nut>> data = new ArrayList<>();
        List<Nut> row1 = getListDataNut1();
        data.add(row1);
        List<Nut> row2 = getListDataNut2();
        data.add(row2);
        List<Nut> row3 = getListDataNut3();
        data.add(row3);
        List<Nut> row4 = getListDataNut4();
        data.add(row4);
        return data;
    }

    /**
     * PreAns is offered on ALPHA of the ans key only outside vector and matrix modes.
     */
    private List<Nut> getListDataNut1() {
        List<Nut> row1 = new ArrayList<>();
        row1.add(new Nut(R.string.khong, -1, -1));
        row1.add(new Nut(R.string.cham, R.string.ran, R.string.ranint));
        row1.add(new Nut(R.string.exp, R.string.pi, R.string.e_lama));
        if (mode == MODE.VECTOR || mode == MODE.MATRIX) {
            row1.add(new Nut(R.string.ans, R.string.phan_tram, -1));
        } else {
            row1.add(new Nut(R.string.ans, R.string.phan_tram, R.string.preans));
        }
        row1.add(new Nut(R.string.bang, -1, -1));
        return row1;
    }

    private List<Nut> getListDataNut2() {
        List<Nut> row2 = new ArrayList<>();
        row2.add(new Nut(R.string.mot, R.string.copy, -1));
        row2.add(new Nut(R.string.hai, R.string.paste, -1));
        row2.add(new Nut(R.string.ba, -1, -1));
        // pol and rec exist on SHIFT only in REAL and MATRIX modes.
        if (mode == MODE.CMPLX || mode == MODE.VECTOR) {
            row2.add(new Nut(R.string.cong, -1, R.string.int_cong));
            row2.add(new Nut(R.string.tru, -1, R.string.intg));
        } else {
            row2.add(new Nut(R.string.cong, R.string.pol, R.string.int_cong));
            row2.add(new Nut(R.string.tru, R.string.rec, R.string.intg));
        }

        return row2;
    }

    private List<Nut> getListDataNut3() {
        List<Nut> row3 = new ArrayList<>();
        row3.add(new Nut(R.string.bon, R.string.const_bay, -1));
        row3.add(new Nut(R.string.nam, -1, -1));
        row3.add(new Nut(R.string.sau, R.string.clr, -1));
        row3.add(new Nut(R.string.nhan, R.string.npr, R.string.gcd));
        row3.add(new Nut(R.string.chia, R.string.ncr, R.string.lcm));

        return row3;
    }

    private List<Nut> getListDataNut4() {
        List<Nut> row4 = new ArrayList<>();
        row4.add(new Nut(R.string.bay, -1, -1));
        row4.add(new Nut(R.string.tam, -1, -1));
        row4.add(new Nut(R.string.chin, -1, -1));
        row4.add(new Nut(R.string.del, -1, -1));
        row4.add(new Nut(R.string.ac, -1, -1));
        return row4;
    }

    /**
     * Attaches the shared layout parameters to each upper key and detaches it from any parent
     * before it is added.
     */
    private View getViewForNutTren(Nut nut, LinearLayout.LayoutParams mParam, int[] color2, boolean isBigSize, Context cxt) {
        View v = getViewForNutTren1(nut, color2, isBigSize, cxt);
        v.setLayoutParams(mParam);

        if (v.getParent() != null) {
            ViewGroup parent = (ViewGroup) v.getParent();
            parent.removeView(v);
        }
        return v;
    }

    /**
     * Picks a builder by title1. It is synchronized on the fragment, the same monitor that
     * downView and upView use.
     */
    private synchronized View getViewForNutTren1(Nut nut, int[] color2, boolean bigSize, Context cxt) {

        int id1 = nut.getTitle1();

        if (id1 == R.string.deg) {
            return getNutDeg(nut, color2, bigSize, cxt);
        } else if (id1 == R.string.shift) {
            return getNutShift(nut, color2);
        } else if (id1 == R.string.alpha) {
            return getNutAlPha(nut, color2);
        } else if (id1 == R.string.favorite) {
            return getNutFavorite(nut, color2, bigSize, cxt);
        } else if (id1 == R.string.calc) {
            return getNutBangCALC(nut, color2, bigSize, cxt);
        } else if (id1 == R.string.phanso) {
            return getNutFrac(nut, color2, bigSize, cxt);
        } else if (id1 == R.string.history) {
            return getNutHis(nut, color2);
        } else if (id1 == R.string.s_to_d) {
            return getNutStoD(nut, color2, bigSize, cxt);

        } else if (id1 == R.string.left || id1 == R.string.right || id1 == R.string.menu) {
            return getNutNormal2(nut, 1, color2);
        } else if (id1 == -1) {
            return getNutNone();
        } else {
            return getNutNormal(nut, 1, color2, bigSize, cxt);
        }
    }

    /**
     * A transparent filler view, returned when title1 is -1.
     */
    private View getNutNone() {
        View view = new View(getActivity());
        view.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        return view;
    }

    /**
     * A multi-label key registered in listView so layers can relabel it. Big layouts draw the
     * background on the whole key, normal ones only behind the main label; nutIndex picks the
     * shift and alpha label colors.
     */
    private synchronized View getNutNormal(Nut nut, int nutIndex, int[] color, boolean isBigSize, Context cxt) {
        View view;
        if (isBigSize) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.sigle_nut3, parentView, false);
        } else {
            view = LayoutInflater
                    .from(getActivity()).inflate(R.layout.sigle_nut, parentView, false);
        }
        view.setOnClickListener(clickNut);
        view.setOnLongClickListener(longClickNut);

        MyText btn1St = view.findViewById(R.id.tv_1st);
        MyText btn2Nd = view.findViewById(R.id.tv_2nd);
        MyText btn3Th = view.findViewById(R.id.tv_3th);

        btn2Nd.setTextColor(resourceBase.ofShift(nutIndex, cxt));
        btn3Th.setTextColor(resourceBase.ofAlpha(nutIndex, cxt));


        listView.add(
                new ViewNutModel(nut, btn1St, btn2Nd, btn3Th));


        if (isBigSize) {
            setBackgroundNut(view, color[0], nut.getTitle1(), nutIndex);
        } else {
            setBackgroundNut(btn1St, color[0], nut.getTitle1(), nutIndex);

        }

        btn1St.setTextColor(color[1]);
        btn1St.setGravity(Gravity.CENTER);
        btn1St.setText(nut.getTitle1());
        btn1St.setTSPx(getTextSizeForNut(btn1St.getText().toString()));

        btn2Nd.setText(nut.getTitle2HaveEmpty());

        int titleI = nut.getTitle3HaveEmpty();
        if (titleI == R.string.a_hoa || titleI == R.string.b_hoa
                || titleI == R.string.c_hoa || titleI == R.string.d_hoa || titleI == R.string.e_hoa
                || titleI == R.string.f_hoa) {
            btn3Th.setText(Values.VARIABLE_CHAR(titleI));
        } else {
            btn3Th.setText(titleI);
        }

        view.setTag(R.id.id_send_object, nut);
        return view;
    }

    /**
     * A single-label text key with no long press. It is not registered in listView, so its label
     * stays the same on every layer.
     */
    private synchronized View getNutNormal2(Nut nut, int nutIndex, int[] color) {
        MyText b = new MyText(getActivity());
        b.setOnClickListener(clickNut);

        b.setTextColor(color[1]);
        setBackgroundNut(b, color[0], nut.getTitle1(), nutIndex);

        b.setGravity(Gravity.CENTER);
        b.setText(nut.getTitle1());
        b.setTSPx(getTextSizeForNut(b.getText().toString()));
        b.setTag(R.id.id_send_object, nut);

        return b;
    }

    /**
     * DEL responds only to touchNut, which deletes once on a tap and repeats while held; it has no
     * click listener.
     */
    private synchronized View getNutDel(Nut nut, int[] color) {
        MyText b = new MyText(getActivity());
        int id = nut.getTitle1();
        b.setOnTouchListener(touchNut);

        b.setTextColor(color[1]);

        setBackgroundNut(b, color[0], id, 1);

        b.setGravity(Gravity.CENTER);
        b.setText(id);
        b.setTSPx(getTextSizeForNut(b.getText().toString()));
        b.setTag(R.id.id_send_object, nut);
        return b;
    }

    /**
     * The fraction key shows an icon with tv1 hidden and is kept in nutFrac so the updateNut2
     * methods can swap icon and text. Padding is the dimen_8 size, or 7 times the density without
     * a context.
     */
    private View getNutFrac(Nut nut, int[] color, boolean isBigSize, Context cxt) {
        View view;
        if (isBigSize) {
            view = LayoutInflater
                    .from(getActivity()).inflate(R.layout.sigle_nut2_3, parentView, false);
        } else {
            view = LayoutInflater
                    .from(getActivity()).inflate(R.layout.sigle_nut_2, parentView, false);
        }
        view.setOnClickListener(clickNut);
        ImageView ivNut = view.findViewById(R.id.ic_1);
        MyText tv1 = view.findViewById(R.id.tv_1st);
        tv1.setTextColor(color[1]);
        MyText tv2 = view.findViewById(R.id.tv_2nd);
        MyText tv3 = view.findViewById(R.id.tv_3th);
        tv2.setTextColor(resourceBase.ofShift(1, cxt));
        tv3.setTextColor(resourceBase.ofAlpha(1, cxt));

        tv2.setText(nut.getTitle2HaveEmpty());

        tv3.setText(nut.getTitle3HaveEmpty());
        
        tv1.setVisibility(View.GONE);
        if (cxt != null) {
            int padding = cxt.getResources().getDimensionPixelSize(R.dimen.dimen_8);
            ivNut.setPadding(padding, padding, padding, padding);
        } else {
            int p3 = (int) (7 * Utils4.getDensity());
            ivNut.setPadding(p3, p3, p3, p3);
        }


        nutFrac = new ViewNutModel2(
                nut, ivNut, tv1, tv2, tv3, color[1]);

        if (isBigSize) {
            setBackgroundNut(view, color[0], nut.getTitle1(), 2);
        } else {
            setBackgroundNut(tv1, color[0], nut.getTitle1(), 2);
            setBackgroundNut(ivNut, color[0], nut.getTitle1(), 2);
        }

        ivNut.setImageResource(resourceBase.frac());
        view.setTag(R.id.id_send_object, nut);

        return view;
    }

    /**
     * Built like getNutNormal, with background index 2, and the view is also kept in nutStoD.
     */
    private synchronized View getNutStoD(Nut nut, int[] color, boolean isBigSize, Context cxt) {
        if (isBigSize) {
            nutStoD = LayoutInflater.from(getActivity()).inflate(R.layout.sigle_nut3, parentView, false);
        } else {
            nutStoD = LayoutInflater.from(getActivity()).inflate(R.layout.sigle_nut, parentView, false);
        }

        nutStoD.setOnClickListener(clickNut);
        nutStoD.setOnLongClickListener(longClickNut);

        MyText btn1St = nutStoD.findViewById(R.id.tv_1st);
        MyText btn2Nd = nutStoD.findViewById(R.id.tv_2nd);
        MyText btn3Th = nutStoD.findViewById(R.id.tv_3th);

        btn2Nd.setTextColor(resourceBase.ofShift(1, cxt));
        btn3Th.setTextColor(resourceBase.ofAlpha(1, cxt));

        listView.add(
                new ViewNutModel(nut, btn1St, btn2Nd, btn3Th));

        if (isBigSize) {
            setBackgroundNut(nutStoD, color[0], nut.getTitle1(), 2);
        } else {
            setBackgroundNut(btn1St, color[0], nut.getTitle1(), 2);
        }

        btn1St.setTextColor(color[1]);
        btn1St.setGravity(Gravity.CENTER);
        btn1St.setText(nut.getTitle1());
        btn1St.setTSPx(getTextSizeForNut(btn1St.getText().toString()));


        btn2Nd.setText(nut.getTitle2HaveEmpty());

        int id = nut.getTitle3HaveEmpty();
        if (id == R.string.a_hoa || id == R.string.b_hoa
                || id == R.string.c_hoa || id == R.string.d_hoa || id == R.string.e_hoa || id == R.string.f_hoa) {
            btn3Th.setText(Values.VARIABLE_CHAR(id));
        } else {
            btn3Th.setText(id);
        }

        nutStoD.setTag(R.id.id_send_object, nut);

        return nutStoD;
    }

    /**
     * History icon key. It is not registered in listView, and on SHIFT or ALPHA its label is -1,
     * so a press there does nothing.
     */
    private View getNutHis(Nut nut, int[] pre) {
        ImageView b = new ImageView(getActivity());

        b.setOnClickListener(clickNut);
        int padding;
        Context cxt = b.getContext();
        if (cxt != null) {
            padding = cxt.getResources().getDimensionPixelSize(R.dimen.dimen_8);
        } else {
            padding = (int) (7 * Utils4.getDensity());
        }

        b.setPadding(padding, padding, padding, padding);


        setBackgroundNut(b, pre[0], nut.getTitle1(), 2);


        b.setImageResource(resourceBase.history());
        b.setTag(R.id.id_send_object, nut);

        return b;
    }

    /**
     * Built like the fraction key but wired to clickFavorite, with the icon chosen by favorite()
     * for the theme; it is kept in nutFav.
     */
    private View getNutFavorite(Nut nut, int[] color, boolean isBigSize, Context cxt) {
        View view;
        if (isBigSize) {
            view = LayoutInflater
                    .from(getActivity()).inflate(R.layout.sigle_nut2_3, parentView, false);
        } else {
            view = LayoutInflater
                    .from(getActivity()).inflate(R.layout.sigle_nut_2, parentView, false);
        }
        view.setOnClickListener(clickFavorite);
        ImageView ivNut = view.findViewById(R.id.ic_1);
        MyText tv1 = view.findViewById(R.id.tv_1st);
        tv1.setTextColor(color[1]);
        MyText tv2 = view.findViewById(R.id.tv_2nd);
        MyText tv3 = view.findViewById(R.id.tv_3th);

        tv2.setTextColor(resourceBase.ofShift(1, cxt));
        tv3.setTextColor(resourceBase.ofAlpha(1, cxt));


        tv2.setText(nut.getTitle2HaveEmpty());

        tv3.setText(nut.getTitle3HaveEmpty());
        tv1.setVisibility(View.GONE);

        if (cxt != null) {
            int padding = cxt.getResources().getDimensionPixelSize(R.dimen.dimen_8);
            ivNut.setPadding(padding, padding, padding, padding);
        } else {
            int p3 = (int) (7 * Utils4.getDensity());
            ivNut.setPadding(p3, p3, p3, p3);
        }


        nutFav = new ViewNutModel2(
                nut, ivNut, tv1, tv2, tv3, color[1]);

        if (isBigSize) {
            setBackgroundNut(view, color[0], nut.getTitle1(), 2);
        } else {
            setBackgroundNut(tv1, color[0], nut.getTitle1(), 2);
            setBackgroundNut(ivNut, color[0], nut.getTitle1(), 2);
        }

        ivNut.setImageResource(favorite());
        view.setTag(R.id.id_send_object, nut);

        return view;
    }

    /**
     * Maps the theme code from Utils.getMode to an icon; codes not listed, such as 2 or 5, use the
     * first theme's icon.
     */
    private int favorite() {
        switch (Utils.getMode()) {

            case 0:
            case 3:
                return R.drawable.ic_nut_fav_theme1;
            case 1:
                return R.drawable.ic_nut_fav_theme2;
            case 4:
                return R.drawable.ic_nut_fav_theme5;
            case 6:
                return R.drawable.ic_nut_fav_theme7;
            case 7:
                return R.drawable.ic_nut_fav_theme8;
            case 8:
                return R.drawable.ic_nut_fav_theme9;
            case 9:
                return R.drawable.ic_nut_fav_theme10;
            case 11:
                return R.drawable.ic_nut_fav_theme12;
            default:
                return R.drawable.ic_nut_fav_theme1;
        }
    }

    /**
     * Registered in listView for relabeling and wired to clickBangCalc. Its third label is set
     * directly from the resource, without the variable-letter mapping used by the other builders.
     */
    private View getNutBangCALC(Nut nut, int[] color, boolean isBigSize, Context cxt) {
        View view;
        if (isBigSize) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.sigle_nut3, parentView, false);
        } else {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.sigle_nut, parentView, false);
        }

        view.setOnClickListener(clickBangCalc);
        MyText btn1St = view.findViewById(R.id.tv_1st);
        MyText btn2Nd = view.findViewById(R.id.tv_2nd);
        MyText btn3Th = view.findViewById(R.id.tv_3th);

        btn2Nd.setTextColor(resourceBase.ofShift(1, cxt));
        btn3Th.setTextColor(resourceBase.ofAlpha(1, cxt));

        if (isBigSize) {
            setBackgroundNut(view, color[0], nut.getTitle1(), 2);
        } else {
            setBackgroundNut(btn1St, color[0], nut.getTitle1(), 2);
        }


        listView.add(
                new ViewNutModel(nut, btn1St, btn2Nd, btn3Th));

        btn1St.setTextColor(color[1]);
        btn1St.setGravity(Gravity.CENTER);
        btn1St.setText(nut.getTitle1());
        btn1St.setTSPx(getTextSizeForNut(btn1St.getText().toString()));

        btn2Nd.setText(nut.getTitle2HaveEmpty());
        btn3Th.setText(nut.getTitle3HaveEmpty());

        view.setTag(R.id.id_send_object, nut);

        return view;
    }

    /**
     * If the theme drawable cannot be applied, a fallback background chosen by label and index is
     * used.
     */
    private void setBackgroundNut(View view, int res, int id, int nutIndex) {
        try {
            view.setBackgroundResource(res);
        } catch (Exception e) {
            view.setBackgroundResource(resourceBase.getBgNut2(id, nutIndex));
        }


    }

    /**
     * The main label shows the current angle unit from getMode instead of title1, and a tap goes
     * to clickDeg.
     */
    private View getNutDeg(Nut nut, int[] color, boolean isBigSize, Context cxt) {
        View view;
        if (isBigSize) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.sigle_nut3, parentView, false);
        } else {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.sigle_nut, parentView, false);
        }

        view.setOnClickListener(this::clickDeg);

        nutDeg = view.findViewById(R.id.tv_1st);
        MyText btn2Nd = view.findViewById(R.id.tv_2nd);
        MyText btn3Th = view.findViewById(R.id.tv_3th);

        btn2Nd.setTextColor(resourceBase.ofShift(1, cxt));
        btn3Th.setTextColor(resourceBase.ofAlpha(1, cxt));

        listView.add(
                new ViewNutModel(nut, nutDeg, btn2Nd, btn3Th));

        if (isBigSize) {
            setBackgroundNut(view, color[0], nut.getTitle1(), 2);
        } else {
            setBackgroundNut(nutDeg, color[0], nut.getTitle1(), 2);
        }

        nutDeg.setTextColor(color[1]);
        nutDeg.setGravity(Gravity.CENTER);
        nutDeg.setText(getMode());
        nutDeg.setTSPx(getTextSizeForNut(nutDeg.getText().toString()));

        btn2Nd.setText(nut.getTitle2HaveEmpty());

        btn3Th.setText(nut.getTitle3HaveEmpty());

        view.setTag(R.id.id_send_object, nut);

        return view;
    }

    /**
     * The SHIFT key toggles the layer directly instead of going through clickNut, so pressing it
     * does not reset the layer first.
     */
    private View getNutShift(Nut nut, int[] color) {
        nutShift = new MyText(getActivity());

        nutShift.setOnClickListener(view -> clickShift());

        setBackgroundNut(nutShift, color[0], nut.getTitle1(), 2);

        nutShift.setTextColor(color[1]);
        nutShift.setGravity(Gravity.CENTER);
        nutShift.setText(nut.getTitle1());

        nutShift.setTSPx(Utils4.getTextSizeS_S());
        return nutShift;
    }

    /**
     * ALPHA counterpart of getNutShift.
     */
    private View getNutAlPha(Nut nut, int[] color) {
        nutAlPha = new MyText(getActivity());

        nutAlPha.setOnClickListener(view -> clickAlPha());

        setBackgroundNut(nutAlPha, color[0], nut.getTitle1(), 2);

        nutAlPha.setTextColor(color[1]);
        nutAlPha.setGravity(Gravity.CENTER);
        nutAlPha.setText(nut.getTitle1());

        nutAlPha.setTSPx(Utils4.getTextSizeS_S());
        return nutAlPha;
    }

    /**
     * The first matching group wins, so order matters: "Ans" contains "A" and gets the third
     * group's size before the fourth group's "Ans" test. "DEL" gets the medium size, and a digit
     * such as "7" matches nothing and gets the large size.
     */
    private int getTextSizeForNut(String id) {
        if (id.contains("FACT")) {
            return Utils4.getTextSizeS_S();
        } else if (id.contains("DEL") || id.contains("AC")) {
            return Utils4.getTextSizeM();
        } else if (id.contains("CAL") || id.contains("SOL") || id.contains("DEC")
                || id.contains("HEX") || id.contains("BIN") || id.contains("OCT") || id.contains("X")
                || id.contains("Z") || id.contains("Y") || id.contains("STO") || id.contains("A")
                || id.contains("B") || id.contains("C") || id.contains("D") || id.contains("E")
                || id.contains("F") || id.contains("÷R") || id.contains("M") || id.contains("Set")
                || id.contains("Undo") || id.contains("Shif") || id.contains("Alp")
                || id.contains("b\u2100\u21d4\u2100") || id.contains("Zoom") || id.contains("OPT") || id.contains("CMPL")
                || id.contains("VECT") || id.contains("Menu")) {
            return Utils4.getTextSizeS_S();
        } else if (id.contains("hy") || id.contains("sin") || id.contains("cos")
                || id.contains("tan") || id.contains("Rnd") || id.contains("Ran")
                || id.contains("Ans") || id.contains("Drg") || id.contains("Abs")
                || id.contains("⎕") || id.contains("His") || id.contains("RCL")
                || id.contains("S") || id.contains("/") || id.contains("CON")
                || id.contains("CLR") || id.contains("Copy") || id.contains("Paste")
                || id.contains("Save") || id.contains("nPr") || id.contains("nCr")
                || id.contains("Pol") || id.contains("Rec") || id.contains("GCD")
                || id.contains("LCM")
                || id.contains("int") || id.contains("Intg")

                || id.contains("◼")
                || id.contains("■")
                || id.contains("□")

                || id.contains("log")
                || id.contains("ln") || id.contains("(") || id.contains(")")

                || id.contains("∑")
                || id.contains("∏")
                || id.contains("×10")
                || id.contains("%")
                || id.contains("b\u2100") || id.contains("\u2100") || id.contains("∠")
                || id.contains("dx") || id.contains("Deg") || id.contains("Rad")
                || id.contains("Grad")
        ) {
            return Utils4.getTextSizeS();
        }

        return Utils4.getTextSizeL();
    }

    /**
     * Shows the detail guide only the first time, recording that in "guide_detail_solution".
     */
    private void showGuideDetail() {
        boolean isShowGuideDetail = PreferenceApp.getInstance().getBoolean("guide_detail_solution", false);
        if (!isShowGuideDetail) {
            PreferenceApp.getInstance().putValue("guide_detail_solution", true);
            DialogGuideDetail bottomSheetDetailDialog = new DialogGuideDetail();
            bottomSheetDetailDialog.show(getChildFragmentManager(), "DialogGuideDetail");
        }
    }

    /**
     * Starts a hold. Under the fragment lock the counter resets, the view is recorded and the
     * press gets a new id; a thread then deletes every 170 ms while that press lasts. A 600 ms
     * hold deletes at about 170, 340 and 510 ms, so countDown is 3 and the release adds nothing.
     */
    private void downView(View v) {

        final int id;
        synchronized (this) {
            countDown = 0;
            viewDown = v;
            id = ++downId;
        }
        new Thread() {
            @Override
            public void run() {
                try {
                    while (!isUp && id == downId) {
                        try {
                            Thread.sleep(170);
                            // The view and press checks stop an older thread from deleting after
                            // another press has begun.
                            boolean repeat;
                            synchronized (FragScientific.this) {
                                repeat = (v == viewDown) && !isUp && id == downId;
                                if (repeat) {
                                    countDown++;
                                }
                            }
                            if (repeat) {
                                clickDEL();
                            }
                        } catch (Exception e) {
                            Utils.LOG_ERROR("Error: " + e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    Utils.LOG_ERROR("Error: " + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * Ends the hold. A release before the first repeat, with countDown still 0 on the same view,
     * deletes one character; after repeats nothing more is deleted.
     */
    private void upView(View v) {
        boolean single;
        synchronized (this) {
            isUp = true;
            single = viewDown == v && countDown < 1;
        }
        if (single) {
            clickDEL();
        }
    }

    /**
     * Flow served by the = key; see stateFuncion.
     */
    private enum StateFuncion {
        NORMAL, CALC, SOLVE
    }

    /**
     * Ordinals are the mode codes sent to the calculators and used in saved-work keys, so the
     * order REAL, CMPLX, VECTOR, MATRIX must stay fixed.
     */
    private enum MODE {
        REAL, CMPLX, VECTOR, MATRIX;

        /**
         * Returns REAL for any number that is not an ordinal.
         */
        static MODE getMode(int mode) {
            for (MODE v : MODE.values()) {
                if (v.ordinal() == mode) {
                    return v;
                }
            }
            return REAL;
        }
    }

    /**
     * One-shot key layers; see getLabel.
     */
    private enum StateNut {
        NORMAL, SHIFT, ALPHA
    }

    /**
     * Variable names used through toString by Values.valueAn and putValueAn and in the "A?"
     * prompt; NULL marks that no variable is pending.
     */
    private enum NhapAn {
        A, B, C, D, E, F, X, Y, Z, M, NULL
    }

    /**
     * Links a key's Nut to its three labels so updateNut can rewrite them.
     */
    private static class ViewNutModel {
        private final Nut nut;
        private final MyText btn1St;
        private final MyText btn2Nd;
        private final MyText btn3Th;

        ViewNutModel(Nut nut, MyText btn1St, MyText btn2Nd, MyText btn3Th) {
            this.nut = nut;
            this.btn1St = btn1St;
            this.btn2Nd = btn2Nd;
            this.btn3Th = btn3Th;
        }
    }


    /**
     * Icon keys together with their main label color, which is reapplied when the icon is swapped
     * for text.
     */
    private static class ViewNutModel2 {
        private final Nut nut;
        private final ImageView ic1;
        private final MyText btn1St;
        private final MyText btn2Nd;
        private final MyText btn3Th;
        private final int color;

        ViewNutModel2(Nut nut, ImageView ic1, MyText btn1St, MyText btn2Nd, MyText btn3Th, int color) {
            this.ic1 = ic1;
            this.nut = nut;
            this.btn1St = btn1St;
            this.btn2Nd = btn2Nd;
            this.btn3Th = btn3Th;
            this.color = color;
        }
    }

    /**
     * Callback for the registration task; like the other callback classes below, it runs on the
     * worker thread that produced its value.
     */
    abstract static class RunnableWithRegister {
        protected abstract void run();
    }

    /**
     * A result, the text it came from and an error flag. values is the marker-expanded text from
     * getKetQua but the raw text from the solver paths.
     */
    private static class ResultReturnModel {
        private final ModelTypeNum result;
        private final String values;
        private final boolean isError;

        public ResultReturnModel(ModelTypeNum kq, String value, boolean isError) {
            this.result = kq;
            this.values = value;
            this.isError = isError;
        }
    }

    private abstract static class RunnableGetView {
        protected abstract void run(Object... objects);
    }

    abstract static class RunnableWithTaskSolve {
        protected abstract void run(ModelTypeNum[] listResult);
    }

    abstract static class RunnableWithFACT {
        protected abstract void run(String rs);
    }

    abstract static class RunnableNhapAn {
        protected abstract void run(ModelTypeNum value);
    }

    abstract static class RunnableWithPhanLoai {
        protected abstract void run(boolean laPhanLoai);
    }

    abstract static class RunnableWithTaskSincos {
        protected abstract void run(ModelTypeNum rs);
    }

    abstract static class RunnableWithTaskNext {
        protected abstract void run(ModelTypeNum rs);
    }

    abstract static class RunnableWithNghiemDau {
        protected abstract void run(String nghiem);
    }

    abstract static class RunnableWithResult {
        protected abstract void run(ResultReturnModel result);
    }


    /**
     * Drops a scheduled preview so it cannot replace the result of an explicit action.
     */
    private void removeRunnableCalc() {
        if (calculationRunnable != null) {
            handler.removeCallbacks(calculationRunnable);
        }
    }

    /**
     * Debounces the preview: each call cancels the pending one and schedules a new one 700 ms
     * later, so typing three keys 300 ms apart gives one calculation 700 ms after the last. It is
     * skipped when disabled by the preference and on small devices.
     */
    private void callCalcAuto() {
        if (!calcAuto) {
            return;
        }
        if (UtilsNew.isSmallDevice()) {
            return;
        }

        if (calculationRunnable != null) {
            handler.removeCallbacks(calculationRunnable);
        }
        calculationRunnable = this::performCalculation;
        handler.postDelayed(calculationRunnable, 700);
    }

    /**
     * Reads the expression when the timer fires, not when it was scheduled.
     */
    private void performCalculation() {
        String kq = mPaserVl.getValue();

        taskGetResultAuto(kq);

    }

    /**
     * Only ? and = texts go to the solvers, with laMeoToCal false, and an empty solver answer
     * shows nothing. Other text, including < or > relations, goes to plain evaluation.
     */
    private void taskGetResultAuto(String kq) {
        Utils.isCancelCalc = false;

        if ((kq.contains("?") || kq.contains("="))) {
            RunnableWithNghiemDau runnableWithNghiemDau = new RunnableWithNghiemDau() {
                @Override
                protected void run(String nghiem) {
                    if (!nghiem.isEmpty()) {
                        ResultReturnModel resultReturnModel = new ResultReturnModel(new ModelTypeNum(nghiem), kq, false);
                        setupResultAuto(resultReturnModel);
                    }
                }
            };

            taskGetKetQuaNghiemDau(kq, runnableWithNghiemDau, false);

        } else {
            RunnableWithResult r = new RunnableWithResult() {
                @Override
                protected void run(ResultReturnModel resultReturnModel) {
                    setupResultAuto(resultReturnModel);
                }
            };

            taskGetKetQua(kq, r);

        }

    }

    /**
     * Preview only: it shows the result and text without touching Ans or result mode, ignores
     * errors, and passes null instead of an expanded expression. hideWaiting also clears showwait.
     */
    private void setupResultAuto(ResultReturnModel result) {
        ModelTypeNum kqThuc = result.result;

        if (result.isError) {
            hideWaiting();
            return;
        }

        String loc = result.values;
        mFrac.setKetQuaThuc(kqThuc, null);

        mFrac.setValues(loc);
        hideWaiting();
    }

}
