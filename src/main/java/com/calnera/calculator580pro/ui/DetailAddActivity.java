/*
 * Turns a two-number expression into an animated, step-by-step walkthrough of column addition,
 * subtraction, multiplication or long division, with a narration note for each step. afterOnCreate
 * reads the numbers and typeDetail from the intent. reDraw then asks getTestDraws for a list of
 * steps, where each step is a list of TextDraw items; step 0 is shown at once and each press of
 * Next shows the next non-empty step. addStepDraw and attachView add each item's TextView after
 * its wait and start its MoveModel moves. They also file each item by its timeLives so that later
 * presses or timers remove it. The language and the division layout are kept in preferences, and
 * changing either one rebuilds the steps from the start.
 */
package com.calnera.calculator580pro.ui;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.HeSo2;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.singleton.RequestQueueVolley;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.url_app.URL;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import android.view.animation.Animation;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import com.calnera.calculator580pro.Utils4;

/**
 * State is shared between the click handler, the step builders and attachView. listDraw and count
 * decide which step comes next, isRunning gates the Next button, and listBefore and
 * listBeforeOfBefore decide when earlier items disappear.
 */
public class DetailAddActivity extends BaseActivity {
    /**
     * Steps of the current walkthrough, rebuilt by reDraw. Each inner list is what one press of
     * Next shows and may be empty; the click handler skips empty steps.
     */
    List<List<TextDraw>> listDraw;
    public ViewGroup parentView;
    /**
     * idLanguage defaults to 60, the same fallback used when the language_solution preference is
     * missing. count is the index of the next step Next will show; reDraw sets it to 1 because it
     * draws step 0 itself.
     */
    private int idLanguage = 60, count = 0;
    /**
     * langNames and langCodes are parallel arrays filled by setupLang: langNames[i] is shown in
     * the picker and langCodes[i] is the id stored when that row is chosen. Both stay null until
     * the list has been parsed, and showSelectionLanguage uses that null to choose between loading
     * and showing the picker.
     */
    private String[] langNames;
    private int[] langCodes;
    /**
     * Frame that receives every TextView whose TextDraw type is not 0. Positions come from each
     * view's layout margins plus the translations applied by move.
     */
    private FrameLayout viewMain;
    /**
     * tvNote shows the text of type 0 items. Only one note is visible at a time, and each new note
     * overwrites the previous one.
     */
    private TextView tvNote, btnNext;
    /**
     * Text size in sp passed to every note built through TextDraw.newNote.
     */
    private final int textSizeNote = 14;
    private final int idNote = 0;
    private final int idNum1 = 1;
    private final int idNum2 = 2;
    private final int idComposition = 4;
    private final int idSign = 5;
    private final int idRemen = 6;
    /**
     * Main-thread handler for delayed attaches and for the callback that clears isRunning. reDraw
     * empties its queue so that items still waiting from a previous walkthrough are never attached
     * into a rebuilt one.
     */
    private Handler mainHandler;
    /**
     * density converts dp to pixels. margin is 5 dp in pixels and serves as the left and top
     * offset of the integer addition layout in draw1000.
     */
    private float density, margin;
    /**
     * The two operands. They stay 1 and 1 unless the intent carries a value that parses.
     */
    private BigDecimal num1, num2;
    /**
     * Longer side of the display in pixels, set by setup. Several builders place their note row a
     * fixed number of text rows above it.
     */
    private int hParent;
    /**
     * Selects the builder in getTestDraws. The value 4000 also makes the division layout button
     * visible.
     */
    private int typeDetail = 0;
    /**
     * True from the moment a step starts drawing until its longest item has finished. While it is
     * true, Next presses are ignored, so two steps never animate over each other.
     */
    private boolean isRunning;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    private ImageView btnTypeDivide;
    private LinearLayout layoutChose;
    /**
     * Mirrors the visibility of layoutChose; clickChosseType flips both together.
     */
    private boolean isShowChoseType = false;
    /**
     * Preference key for the chosen division layout. The stored value is 0, 1 or 2, and
     * getTestDraws maps it to draw4000_0, draw4000_1 or draw4000_2.
     */
    private final String KEY_TYPE = "key_type_divide";
    private int typeDivide = 0;

    /**
     * Splits the expression with getHeSo2 and turns each side into a ModelTypeNum; the caller
     * reads getA() of both. When getHeSo2 returns null, heSo2.getNum1() throws a
     * NullPointerException, which afterOnCreate catches, so the operands keep their defaults.
     */
    private ModelTypeNum[] getParam(String valueCalc) throws NumberException, MyExceptionState {
        HeSo2 heSo2 = getHeSo2(valueCalc);
        ModelTypeNum a = ModelTypeNum.instanceByValue(heSo2.getNum1());
        ModelTypeNum b = ModelTypeNum.instanceByValue(heSo2.getNum2());
        return new ModelTypeNum[]{a, b};
    }

    private HeSo2 getHeSo2(String expresstion) {
        // Only the first separator counts. For text made of a, the separator and b, index is the
        // separator's position; num1 is everything before it and num2 everything after it, and
        // neither includes the separator.
        int index = expresstion.indexOf("\u2a58");
        if (index != -1) {
            String num1 = expresstion.substring(0, index);
            String num2 = expresstion.substring(index + 1);
            HeSo2 element = new HeSo2(num1, num2);
            // A second separator in the right-hand part makes checkError true. Input with more
            // than two operands therefore yields null instead of a wrong pair.
            if (checkError(element)) return null;
            return element;
        } else return null;
    }

    /**
     * True when either side still holds the separator character. Because getHeSo2 cuts at the
     * first occurrence, num1 can never contain it, so in effect this tests num2.
     */
    private boolean checkError(HeSo2 heSo) {
        return heSo.getNum1().contains("\u2a58") || heSo.getNum2().contains("\u2a58");
    }

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        // The order below matters. The language and typeDetail must be known before initChoseType,
        // setup must measure the screen before any builder runs, and viewMain, tvNote and
        // mainHandler must be assigned before reDraw uses them.
        setContentView(R.layout.activity_detail_add);
        parentView = findViewById(R.id.parent_view);
        // Read before initChoseType, because getDefaultType(idLanguage) is the fallback for the
        // stored division layout.
        idLanguage = PreferenceApp.getInstance().getInteger("language_solution", 60);
        // The language button either starts loading the language list or, once the list is loaded,
        // opens the picker.
        findViewById(R.id.ac_language).setOnClickListener(v -> showSelectionLanguage());

        // Defaults used when there are no extras or the value does not parse, so a walkthrough is
        // always built from some pair of numbers.
        num1 = BigNumber.getBigDec(1);
        num2 = BigNumber.getBigDec(1);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is absent. typeDetail is read before initChoseType and
            // reDraw because both depend on it.
            typeDetail = bundle.getInt("typeDetail");
            String valueCalc = bundle.getString("valueCalc");
            // Any failure while parsing valueCalc leaves num1 and num2 at 1. This covers a null
            // string, a missing separator and an exception from ModelTypeNum.
            try {
                ModelTypeNum[] modelTypeNums = getParam(valueCalc);
                num1 = modelTypeNums[0].getA();
                num2 = modelTypeNums[1].getA();
            } catch (Exception e) {
                //do nothing
            }
        }

        // initChoseType reads typeDetail and idLanguage and sets typeDivide, which reDraw needs
        // for divisions. setup fills density and hParent for the layout maths in every builder.
        initChoseType();
        setup();


        // Back goes straight to the base onBackPressed.
        findViewById(R.id.ac_back).setOnClickListener(v -> super.onBackPressed());

        viewMain = findViewById(R.id.view_main);
        tvNote = findViewById(R.id.tv_note);
        // Created before reDraw, which clears this handler's queue and posts through it.
        mainHandler = new Handler(Looper.getMainLooper());
        // Builds all steps for the current operands and shows step 0 immediately.
        reDraw();

        btnNext = findViewById(R.id.btn_next);
        // The button label follows the current language id through next().
        btnNext.setText(next(idLanguage));
        // Each press first removes the items due to disappear, then advances the countdown of
        // longer-lived items. It then shows the next non-empty step and moves count past it.
        btnNext.setOnClickListener(v -> {
            // An open layout panel is closed by any Next press, before the step advances.
            if (isShowChoseType) {
                clickChosseType();
            }
            // Presses are ignored while a step is still animating. The removal bookkeeping below
            // therefore only runs between steps.
            if (listDraw != null && !isRunning) {
                // Items with timeLives -2 from the previous steps disappear now. Notes only clear
                // tvNote; other items are taken out of the frame.
                if (listBefore.size() > 0) {
                    for (TextDraw textDraw : listBefore) {
                        // The click listener already runs on the UI thread, where runOnUiThread
                        // executes the block immediately. Every view is therefore gone before
                        // listBefore is cleared.
                        runOnUiThread(() -> {
                            if (textDraw.getType() == 0)
                                tvNote.setText("");
                            else
                                viewMain.removeView(textDraw.getTv());
                        });
                    }
                    listBefore.clear();
                }
                // Items with timeLives below -2 count up by one per press. When one reaches -2 it
                // moves into listBefore and is removed on the following press. For example, -4
                // becomes -3 on the first press and -2 on the second, and the item vanishes on the
                // third.
                if (listBeforeOfBefore.size() > 0) {
                    Iterator<DetailAddActivity.TextDraw> it = listBeforeOfBefore.iterator();
                    while (it.hasNext()) {
                        TextDraw draw = it.next();
                        long drawTimeLives = draw.getTimeLives();
                        drawTimeLives++;
                        draw.setTimeLives(drawTimeLives);
                        if (draw.getTimeLives() == -2) {
                            listBefore.add(draw);
                            // Removing through the iterator keeps the loop valid while entries
                            // leave the list.
                            it.remove();
                        }
                    }
                }
                // Empty steps are skipped. If every remaining step is empty, count runs to the end
                // and the last, empty list is passed on; addStepDraw then has nothing to draw.
                if (count < listDraw.size()) {
                    List<TextDraw> draws = listDraw.get(count);
                    while (draws.size() == 0) {
                        count++;
                        if (count < listDraw.size()) {
                            draws = listDraw.get(count);
                        } else break;
                    }
                    addStepDraw(draws);
                }
                // count moves past the step just shown. Once it passes the end of the list, later
                // presses only perform the removals above.
                count++;
            }
        });
    }

    /**
     * Wires the layout button and its choice panel, and loads the stored layout. It runs before
     * reDraw so that typeDivide is set when a division is first built.
     */
    private void initChoseType() {
        btnTypeDivide = findViewById(R.id.ac_type_divide);

        btnTypeDivide.setOnClickListener(v -> clickChosseType());
        // With no stored value, the default depends on the language: for example, id 242 gives
        // layout 1 and id 163 gives layout 2 (see getDefaultType).
        typeDivide = PreferenceApp.getInstance().getInteger(KEY_TYPE, getDefaultType(idLanguage));
        // Only divisions have alternative layouts, so the button is hidden for every other
        // typeDetail.
        if (typeDetail == 4000) {
            btnTypeDivide.setVisibility(View.VISIBLE);
            updateBtnChose();
        } else btnTypeDivide.setVisibility(View.GONE);

        layoutChose = findViewById(R.id.layout_chose_type_divide);
        // The three options store 0, 1 or 2 through clickChose.
        findViewById(R.id.ac_chosse_divide_type1).setOnClickListener(v -> {
            clickChose(0);
        });
        findViewById(R.id.ac_chosse_divide_type2).setOnClickListener(v -> {
            clickChose(1);
        });
        findViewById(R.id.ac_chosse_divide_type3).setOnClickListener(v -> {
            clickChose(2);
        });
        // The close control only toggles the panel, which is shown at that moment.
        findViewById(R.id.btn_close_chose).setOnClickListener(v -> {
            clickChosseType();
        });

    }

    /**
     * Icon for the current layout: 1 and 2 have their own icons, and any other value shows the
     * first one.
     */
    private void updateBtnChose() {
        if (typeDivide == 1)
            btnTypeDivide.setImageResource(R.drawable.ic_divide_2);
        else if (typeDivide == 2) btnTypeDivide.setImageResource(R.drawable.ic_divide_3);
        else btnTypeDivide.setImageResource(R.drawable.ic_divide_1);
    }

    /**
     * Persists the choice, closes the panel, refreshes the icon and rebuilds the walkthrough from
     * its first step with the new layout.
     */
    private void clickChose(int type) {
        typeDivide = type;
        PreferenceApp.getInstance().putValue(KEY_TYPE, typeDivide);
        clickChosseType();
        updateBtnChose();
        reDraw();
    }

    /**
     * Toggles the choice panel and keeps isShowChoseType in step with its visibility.
     */
    private void clickChosseType() {
        if (isShowChoseType) layoutChose.setVisibility(View.GONE);
        else layoutChose.setVisibility(View.VISIBLE);
        isShowChoseType = !isShowChoseType;
    }

    /**
     * Restarts the walkthrough in the chosen language. The preference is written before reDraw
     * because getTestDraws reads the language from preferences, not from idLanguage; in the other
     * order the notes would be built in the old language.
     */
    private void clickChoosedLanguage(int id) {
        count = 0;
        idLanguage = id;
        PreferenceApp.getInstance().putValue("language_solution", idLanguage);
        // Next's own label is refreshed here because the button is not part of the rebuilt steps.
        btnNext.setText(next(idLanguage));
        reDraw();
    }

    /**
     * Fills the language arrays from the text cached in Utils.dataLanguage. When the cache is
     * empty and a network is available, the text is downloaded first; without a network nothing
     * happens. The picker is not opened from here; it opens on a later tap once langNames is set.
     */
    private void loadDataLanguage() {
        if (Utils.dataLanguage.isEmpty()) {
            if (Utils.isNetworkConnected()) {
                // GET request whose address comes from URL.getUrl with the R.string.test resource.
                // The response body is the whole language list as one string.
                StringRequest stringRequest = new StringRequest(Request.Method.GET, URL.getUrl(getString(R.string.test)) + "ListCountry.php",
                        data -> {
                            // Volley delivers the response on the main thread, where
                            // showSelectionLanguage later reads the arrays. Exceptions thrown
                            // while parsing are swallowed.
                            try {
                                Utils.dataLanguage = data;
                                setupLang();
                            } catch (Exception e) {
                                //Do nothing
                            }
                        }, error -> Utils.LOG_ERROR("data: error language" + error.getMessage())) {
                };
                // RequestQueueVolley.getInstance(this) supplies the queue, and the request runs
                // asynchronously.
                RequestQueueVolley.getInstance(this).addToRequestQueue(stringRequest);
            }
        } else {
            // Cached text from an earlier download is parsed again without a request.
            setupLang();
        }
    }

    /**
     * Splits the cached text into rows, then each row into fields. Field 1 is the display name and
     * field 2 the numeric id. A row with fewer than two fields throws
     * ArrayIndexOutOfBoundsException, which reaches the caller.
     */
    private void setupLang() {
        String[] item = Utils.dataLanguage.split("\u22bb");
        int length = item.length;
        // Text made only of row separators splits into an empty array, which leaves both arrays as
        // they were.
        if (length > 0) {
            langNames = new String[length];
            langCodes = new int[length];
            for (int i = 0; i < length; i++) {
                String row = item[i];
                String[] text = row.split("\u2a59");
                // Field 0 of each row is never read.
                langNames[i] = text[1];
                try {
                    int id = Integer.parseInt(text[2]);
                    langCodes[i] = id;
                } catch (Exception e) {
                    // An id that does not parse falls back to 60, the default language id, so
                    // every row still has a code.
                    langCodes[i] = 60;
                }
            }
        }
    }

    /**
     * On the first tap the arrays are still null, so the tap only starts loading. A later tap
     * shows a single-choice dialog with the current language preselected.
     */
    private void showSelectionLanguage() {
        if (langNames == null || langCodes == null) loadDataLanguage();
        else {
            // Index of the current language in langCodes, or 0 when it is not in the list.
            int check = getNumFromId(idLanguage);
            new AlertDialog.Builder(this).setTitle(R.string.st_changer_language)
                    .setSingleChoiceItems(langNames, check, (dialogInterface, i) -> {
                        // The tapped row's id becomes the current language, the walkthrough
                        // restarts in it, and the dialog closes.
                        int id = langCodes[i];
                        clickChoosedLanguage(id);
                        dialogInterface.dismiss();
                    }).setNegativeButton(android.R.string.ok, (dialog, which) -> dialog.dismiss()).show();
        }
    }

    /**
     * Linear search for the first row whose code equals id. With duplicate codes the earliest row
     * wins, and an unknown id maps to row 0.
     */
    private int getNumFromId(int id) {
        int length = langCodes.length;
        for (int i = 0; i < length; i++) {
            if (langCodes[i] == id) return i;
        }
        return 0;
    }

    /**
     * Restarts the walkthrough. Pending attaches and the pending isRunning reset are cancelled
     * first, so nothing from the old steps lands on the cleared frame. The removal lists are
     * emptied because their views are removed here anyway. Then step 0 of the new steps is drawn.
     */
    private void reDraw() {
        mainHandler.removeCallbacksAndMessages(null);
        isRunning = false;
        listBefore.clear();
        listBeforeOfBefore.clear();
        // Step 0 is drawn directly below, so the first Next press must show step 1.
        count = 1;
        viewMain.removeAllViews();
        listDraw = getTestDraws(num1, num2);
        addStepDraw(listDraw.get(0));
    }

    /**
     * Maps typeDetail to a builder. Builders that take int parameters receive intValue(), which
     * drops any fraction, so 12.7 arrives as 12. The four 3000 codes share draw3000, which handles
     * decimal points itself through plain strings. An unknown code leaves the empty list.
     */
    private List<List<TextDraw>> getTestDraws(BigDecimal num1, BigDecimal num2) {
        // The local idLanguage shadows the field; it comes from the same preference key with the
        // same default of 60.
        int idLanguage = PreferenceApp.getInstance().getInteger("language_solution", 60);
        List<List<TextDraw>> draws = new ArrayList<>();
        switch (typeDetail) {
            case 1000:
                draws = draw1000(idLanguage, num1.intValue(), num2.intValue());
                break;
            case 1001:
                draws = draw1001(idLanguage, num1.intValue(), num2);
                break;
            case 1010:
                draws = draw1010(idLanguage, num1, num2.intValue());
                break;
            case 1011:
                draws = draw1011(idLanguage, num1, num2);
                break;
            case 2000:
                draws = draw2000(idLanguage, num1.intValue(), num2.intValue());
                break;
            case 2001:
                draws = draw2001(idLanguage, num1.intValue(), num2);
                break;
            case 2010:
                draws = draw2010(idLanguage, num1, num2.intValue());
                break;
            case 2011:
                draws = draw2011(idLanguage, num1, num2);
                break;
            case 3000:
            case 3001:
            case 3010:
            case 3011:
                draws = draw3000(idLanguage, num1, num2);
                break;
            case 4000:
                // typeDivide picks the layout: 0 is the bracket form, 1 the vertical-bar form, and
                // any other value the inline form.
                if (typeDivide == 0) draws = draw4000_0(idLanguage, num1.intValue(), num2.intValue());
                else if (typeDivide == 1) draws = draw4000_1(idLanguage, num1.intValue(), num2.intValue());
                else draws = draw4000_2(idLanguage, num1.intValue(), num2.intValue());
                break;
            default:
                //do nothing
                break;
        }
        return draws;
    }

    /**
     * Computes the pixel density, a 5 dp margin and hParent. hParent is the longer display side,
     * so a portrait 1080 × 2340 screen and its landscape turn both give 2340.
     */
    private void setup() {
        density = getResources().getDisplayMetrics().density;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // getMetrics fills displaymetrics with the current display size in pixels.
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;
        hParent = height;
        if (width > height) hParent = width;
        margin = density * 5;
    }


    /**
     * Items to remove on the next Next press. These are items attached with timeLives -2 plus
     * items from listBeforeOfBefore whose countdown has reached -2.
     */
    final List<TextDraw> listBefore = new ArrayList<>();
    /**
     * Items attached with timeLives below -2. Each Next press adds 1 to their timeLives until it
     * reaches -2 and they move to listBefore.
     */
    final List<TextDraw> listBeforeOfBefore = new ArrayList<>();

    /**
     * Attaches every item of one step. timeWait -1 means attach now; any other value means attach
     * after that many milliseconds on mainHandler. isRunning is cleared after the largest
     * timeDraw: items with timeDraw 499, 999 and 1499 keep Next blocked for 1499 ms. An empty step
     * leaves isRunning untouched.
     */
    private void addStepDraw(List<TextDraw> listNow) {
        if (listNow.size() > 0) {
            isRunning = true;
            long time = 0;
            for (TextDraw drawItem : listNow) {
                long timeWait = drawItem.getTimeWait();
                if (time < drawItem.getTimeDraw()) {
                    time = drawItem.getTimeDraw();
                }
                if (timeWait == -1) attachView(viewMain, drawItem);
                else
                    mainHandler.postDelayed(() -> runOnUiThread(() -> attachView(viewMain, drawItem)), timeWait);
            }
            // Posted on mainHandler so that reDraw can cancel it together with the pending
            // attaches.
            mainHandler.postDelayed(() -> isRunning = false, time);
        }
    }





    /**
     * Long division in the vertical-bar form: dividend, bar and divisor on one row, an underline
     * with the quotient under it, and a scratch row above where each partial division, product and
     * subtraction is acted out. Each loop pass handles one quotient digit of soBiChia / soChia:
     * divide, write the digit, multiply, subtract, then bring the next digit down if any remain.
     * For 156 ÷ 12 the quotient is 13: 15 ÷ 12 gives 1, 15 − 12 leaves 3, 6 comes down to make 36,
     * and 36 ÷ 12 gives 3 with remainder 0.
     */
    private List<List<TextDraw>> draw4000_1(int typeLang, int soBiChia, int soChia) {
        // Gap of 6 dp between a text row and the underline drawn beneath it.
        int ccTop = (int)(6 * density);

        String sbc = soBiChia + "";
        String sc = soChia + "";
        // The quotient is computed up front by integer division, and its digits drive the loop. A
        // zero divisor throws ArithmeticException here, before anything is drawn.
        String sktsau = (soBiChia / soChia) + "";
        // The length of schar is the divisor's digit count, which is the minimum number of leading
        // dividend digits taken in each pass.
        char[] schar = sc.toCharArray();
        char[] sktSauChar = sktsau.toCharArray();
        int lenSc = schar.length;
        int lenSktSau = sktSauChar.length;
        List<List<TextDraw>> list = new ArrayList<>();
        int wSbc = getWidthTv(sbc, 30);
        int wSc = getWidthTv(sc, 30);
        // Width and height of one digit at 30 sp. Every column and row in this layout is a
        // multiple of these, which treats all digits as equally wide.
        int[] hw = getSizeTv("8", 30);
        int w = hw[0];
        int h = hw[1];
        int startX = 0 + getResources().getDimensionPixelSize(R.dimen.dimen_16);
        int startY = 0;

        // xSBC starts one cell from the margin and later becomes the left x of the current
        // remainder. xGach is half a cell past the dividend, and the divisor starts one cell after
        // the bar.
        int xSBC = startX + w;
        int xGach = xSBC + wSbc + (w / 2);
        int xSC = xGach + w;
        // Rows: y2 is the scratch row, y3 the main problem row two rows below it, y4 the underline
        // and y5 the quotient row.
        int y2 = startY + h;
        int y3 = y2 + h * 2;

        int y4 = y3 + ccTop;
        int y5 = y4 + h;
        // Notes sit six rows above the bottom of the longer screen side.
        int yNote = 0 + hParent - h * 6;

        List<TextDraw> list0 = new ArrayList<>();
        // Step 0 states the problem as dividend ÷ divisor on one line. Every item has timeLives
        // -2, so the first Next clears it before the layout is written.
        list0.add(new TextDraw(1, this, w, y3, -1, null, -2, sbc));
        list0.add(new TextDraw(1, this, w + wSbc + w + w + w, y3, -1, null, -2, sc));
        list0.add(new TextDraw(5, this, w + w + wSbc, y3, -1, null, -2, "÷"));
        String noteKHC0 = sayHello(typeLang);
        noteKHC0 = fixEnterNote(noteKHC0, 14);
        list0.add(TextDraw.newNote(0, this, 0, yNote, -1, null, -2, noteKHC0, textSizeNote, R.drawable.bg_chat_input));
        list.add(list0);


        // getGachDuoi adds one more underscore, so a two-digit divisor gets a four-underscore
        // line.
        String gach = getGachDuoi(lenSc + 1);
        List<TextDraw> list1 = new ArrayList<>();
        // Step 1 writes the dividend, then the divisor at 500 ms, the bar at 1000 ms and the line
        // at 1500 ms. timeLives -1 keeps them for the whole walkthrough.
        list1.add(new TextDraw(1, this, xSBC, y3, -1, null, -1, sbc));
        list1.add(new TextDraw(1, this, xSC, y3, 500, null, -1, sc));
        list1.add(new TextDraw(4, this, xGach, y4, 1000, null, -1, "|"));
        list1.add(new TextDraw(4, this, xGach, y4, 1500, null, -1, gach));
        String noteKHC1 = start_off_by_writing_the_problem_like_this(typeLang);
        noteKHC1 = fixEnterNote(noteKHC1, 14);
        list1.add(TextDraw.newNote(0, this, 0, yNote, -1, null, -2, noteKHC1, textSizeNote, R.drawable.bg_chat_input));
        list.add(list1);


        String noteKHCAfterInit = ta_lay_lan_luot_tu_trai_qua_phai_cac_chu(typeLang, sbc, sc);
        noteKHCAfterInit = fixEnterNote(noteKHCAfterInit, 14);
        // addTextDrawToList wraps this single note into a step of its own.
        addTextDrawToList(list, TextDraw.newNote(0, this, 0, yNote, -1, null, -2, noteKHCAfterInit, textSizeNote, R.drawable.bg_chat_input));


        // current row of the remaining dividend and of the next product
        int ySbc = y3;
        // yTich is the row where the next product is written, under the current remainder.
        int yTich = y5;
        for(int i = 0; i < lenSktSau; i++) {
            List<TextDraw> listi = new ArrayList<>();
            // c is this pass's quotient digit as text, and nc is its value.
            String c = String.valueOf(sktSauChar[i]);
            int nc = Integer.parseInt(c);
            String sbs = "";
            String sno = "";
            // sbs is the part of the working dividend divided now, and sno holds the digits still
            // to bring down. When fewer digits remain than the divisor has, sbs becomes '0'.
            if(sbc.length() >= lenSc) {
                sbs = sbc.substring(0, lenSc);
                sno = sbc.substring(lenSc);
            }else{
                sbs = "0";
            }
            // snc is the product this pass subtracts.
            int snc = nc * soChia;
            int nbs = Integer.parseInt(sbs);
            // take one more digit when the leading part is smaller than the divisor
            if (nc != 0 && nbs < soChia && sbc.length() >= lenSc + 1) {
                // For 1235 ÷ 5 the first pass takes '1', which is below 5, so sbs grows to '12'
                // and sno shrinks to '35'. A zero quotient digit keeps the shorter part.
                sbs = sbc.substring(0, lenSc + 1);
                nbs = Integer.parseInt(sbs);
                sno = sbc.substring(lenSc + 1);
            }

            // x is the right edge of sbs. The remainder and the brought-down digit are aligned to
            // it.
            int wSbs = getWidthTv(sbs, 30);
            int x = xSBC + wSbs;

            List<MoveModel> mm = new ArrayList<>();
            // Translations are absolute, not cumulative: this one moves the copy of sbs so that it
            // ends at x = w on the scratch row y2.
            mm.add(new MoveModel(w - xSBC, y2 - ySbc, 500, -1));
            // A copy of sbs is created at the current remainder row and flown up. timeLives -2
            // clears the scratch line on the next press.
            listi.add(new TextDraw(2, this, xSBC, ySbc, -1, null, -2, mm, sbs));
            // The scratch line reads sbs ÷ divisor = digit. The sign appears at 499 ms, the
            // divisor copy starts at 999 ms, and '=' and the digit appear at 1499 ms, so each
            // piece arrives after the one before it.
            int xChia = w + wSbs + w;
            listi.add(new TextDraw(5, this, xChia, y2, 499, null, -2, "÷"));
            xChia = xChia + w + w;
            mm = new ArrayList<>();
            mm.add(new MoveModel(xChia - xSC, y2 - y3, 500, -1));
            listi.add(new TextDraw(2, this, xSC, y3, 999, null, -2, mm, sc));
            xChia = xChia + wSc + w;
            listi.add(new TextDraw(5, this, xChia, y2, 1499, null, -2, "="));
            xChia = xChia + w + w;
            listi.add(new TextDraw(2, this, xChia, y2, 1499, null, -2, c));
            // The first pass names the part taken first; later passes state which number is
            // divided.
            String note = "";
            if (i == 0)
                note = well_start_from_the_left_by_dividing_the(typeLang, sc , sbs);
            else
                note = lets_divide_n1_by_n2(typeLang, sbs, sc);
            note = fixEnterNote(note, 14);
            listi.add(TextDraw.newNote(0, this, 0, yNote, -1, null, -2, note, textSizeNote, R.drawable.bg_chat_input));

            // listThuong: the digit from the scratch line first drops to the quotient row. From
            // 400 ms it slides to the i-th quotient column, keeping the drop because the second
            // move keeps y at y5 − y2.
            List<TextDraw> listThuong = new ArrayList<>();
            int xThuong = xSC + i * w;
            List<MoveModel> mm1 = new ArrayList<>();
            mm1.add(new MoveModel(0, y5 - y2, 400, -1));
            mm1.add(new MoveModel(xThuong - xChia, y5 - y2, 400, 400));
            listThuong.add(new TextDraw(2, this, xChia, y2, -1, null, -1, mm1, c));
            // Three phrasings: the first pass, even passes and odd passes each get their own note.
            String note1;
            if (i == 0)
                note1 = fixEnterNote(lets_write_the_quotient_on_the_answer_line(typeLang), 14);
            else if (i % 2 == 0)
                note1 = fixEnterNote(remember_what_comes_next_we_write_the_quotient(typeLang), 14);
            else
                note1 = fixEnterNote(then_well_write_the_quotient_on_the_answer(typeLang), 14);
            listThuong.add(TextDraw.newNote(0, this, 0, yNote, -1, null, -2, note1, textSizeNote, R.drawable.bg_chat_input));


            // listNhan acts out divisor × digit = product on the scratch row. A divisor copy flies
            // up, the signs appear, and a copy of the quotient digit flies up from the quotient
            // row into the gap after ×.
            List<TextDraw> listNhan = new ArrayList<>();
            mm1 = new ArrayList<>();
            mm1.add(new MoveModel(w - xSC, y2 - y3, 500, -1));
            listNhan.add(new TextDraw(2, this, xSC, y3, -1, null, -2, mm1, sc));
            int xNhan = w + wSc + w;
            // xBang leaves four cells after ×, which holds the quotient digit between the two
            // signs.
            int xBang = xNhan + w * 4;
            listNhan.add(new TextDraw(5, this, xNhan, y2, 499, null, -2, "×"));
            listNhan.add(new TextDraw(5, this, xBang, y2, 999, null, -2, "="));
            // A further copy of the digit is placed at its quotient position after 1499 ms, with
            // timeLives -2.
            listNhan.add(new TextDraw(2, this, xThuong, y5, 1499, null, -2, c));
            mm1 = new ArrayList<>();
            mm1.add(new MoveModel(xNhan + w * 2 - xThuong, y2 - y5, 400, -1));
            listNhan.add(new TextDraw(2, this, xThuong, y5, -1, null, -2, mm1, c));
            int xTich = xBang + w + w;
            // sTich is the product as text, shown right of the '='.
            String sTich = String.valueOf(snc);
            listNhan.add(new TextDraw(2, this, xTich, y2, 1499, null, -2, sTich));
            String noteNhan = "";
            // Even passes use the note that also names the divided part; odd passes name only the
            // digit and the divisor.
            if(i%2 == 0) {
                noteNhan = next_well_multiply_n1_by_n2_and_write(typeLang, c, sc, sbs);
            }else{
                noteNhan = now_multiply_7_by_152_and_write_the_product(typeLang, c, sc);
            }
            noteNhan = fixEnterNote(noteNhan, 14);
            listNhan.add(TextDraw.newNote(0, this, 0, yNote, -1, null, -2, noteNhan, textSizeNote, R.drawable.bg_chat_input));

            // listTru moves the product under sbs, right-aligned. For sbs '15' and product '12',
            // xTru equals xSBC; for sbs '123' and product '96', it is one cell further right.
            List<TextDraw> listTru = new ArrayList<>();
            int xTru = xSBC + (sbs.length() - sTich.length()) * w;
            mm1 = new ArrayList<>();
            mm1.add(new MoveModel(xTru - xTich, yTich - y2, 400, -1));
            listTru.add(new TextDraw(2, this, xTich, y2, -1, null, -1, mm1, sTich));
            // The minus sign goes one cell left of the product, the underline appears at 900 ms
            // and the remainder at 1400 ms, and all of them stay to the end.
            listTru.add(new TextDraw(5, this, xTru - w, yTich, 400, null, -1, "-"));
            int yGach = yTich + ccTop;
            listTru.add(new TextDraw(4, this, xTru - w, yGach, 900, null, -1, getGachDuoi(("" + snc).length() + 1)));
            // The remainder is right-aligned to x, so 15 − 12 = 3 puts '3' under the 5. xSBC and
            // ySbc now point at this remainder for the next pass.
            String sSauCung = (nbs - snc) + "";
            xSBC = x - getWidthTv(sSauCung, 30);
            ySbc = yGach + h;
            listTru.add(new TextDraw(2, this, xSBC, ySbc, 1400, null, -1, sSauCung));
            // The first pass and odd passes use one subtraction sentence; even passes after the
            // first use another.
            String noteTru = "";
            if (i == 0) {
                noteTru = and_now_we_subtract_the_numbers_(typeLang);
                noteTru = fixEnterNote(noteTru, 14);
            } else if (i % 2 == 0) {
                noteTru = what_will_we_do_with_these_numbers_you(typeLang);
                noteTru = fixEnterNote(noteTru, 14);
            } else {
                noteTru = and_now_we_subtract_the_numbers_(typeLang);
                noteTru = fixEnterNote(noteTru, 14);
            }
            listTru.add(TextDraw.newNote(0, this, 0, yNote, -1, null, -2, noteTru, textSizeNote, R.drawable.bg_chat_input));
            // For each quotient digit the steps are divide, write quotient, multiply and subtract,
            // followed by an optional bring-down.
            list.add(listi);
            list.add(listThuong);
            list.add(listNhan);
            list.add(listTru);

            // Bring-down step, only while dividend digits remain. datetCoSo is the remainder
            // followed by the next digit: for remainder 3 and next digit 6 it is 36, and sxv, the
            // digit shown falling, is '6'. When that combination is 0, a '0' falls.
            if(!sno.isEmpty()) {
                String datetCoSo = sSauCung + "" + sno.substring(0, 1);
                int newNbs = Integer.parseInt(datetCoSo);
                String sxv = "0";
                if(newNbs != 0)
                    sxv = sno.length() < 1 ? sno : sno.substring(0, 1);
                List<TextDraw> listHa = new ArrayList<>();
                mm1 = new ArrayList<>();
                mm1.add(new MoveModel(0, ySbc - y3, 400, -1));
                // The digit drops straight down from just right of sbs on the main row to the
                // remainder row.
                listHa.add(new TextDraw(2, this, x, y3, -1, null, -1, mm1, sxv));
                String noteHaXuong = "";
                if (i == 0) {
                    noteHaXuong = since_we_havent_used_all_digits_in(typeLang, sbc);
                    noteHaXuong = fixEnterNote(noteHaXuong, 14);
                } else {
                    noteHaXuong = continue_by_bringing_the_next_digit_down(typeLang);
                    noteHaXuong = fixEnterNote(noteHaXuong, 14);
                }

                listHa.add(TextDraw.newNote(0, this, 0, yNote, -1, null, -2, noteHaXuong, textSizeNote, R.drawable.bg_chat_input));
                list.add(listHa);
            }
            // The new working dividend is the remainder followed by the unused digits: '3' + '6' =
            // '36' in the 156 ÷ 12 example.
            sbc = sSauCung + sno;
            // The next product goes one row plus the line gap below the new remainder.
            yTich = ySbc + h + ccTop;
        }

        List<TextDraw> listk = new ArrayList<>();
        // The final note states the quotient string and soBiChia % soChia as the remainder: 13 and
        // 0 for 156 ÷ 12. It is permanent (timeLives -1).
        String noteKetThuc0 = weve_used_all_digits_so_were_done_the(typeLang, sktsau, (soBiChia % soChia) + "");
        noteKetThuc0 = fixEnterNote(noteKetThuc0, 14);
        listk.add(TextDraw.newNote(0, this, 0, yNote, -1, null, -1, noteKetThuc0, textSizeNote, R.drawable.bg_chat_input));
        list.add(listk);

        listk = new ArrayList<>();
        // Closing note, also permanent.
        String noteKetThuc1 = sayBye(typeLang);
        noteKetThuc1 = fixEnterNote(noteKetThuc1, 14);
        listk.add(TextDraw.newNote(0, this, 0, yNote, -1, null, -1, noteKetThuc1, textSizeNote, R.drawable.bg_chat_input));
        list.add(listk);

        return list;
    }

    /**
     * One translation of a view. x and y are absolute translationX/Y targets relative to the
     * view's laid-out position; ducation is the animation time, and timeStart is the delay after
     * the view is attached, with -1 meaning at once. Two moves with the same y and different x
     * therefore read as a drop followed by a slide, not as two drops.
     */
    private static class MoveModel{
        private final int x;
        private final int y;
        /**
         * Animation length in milliseconds.
         */
        private final long ducation;
        /**
         * Delay from attach to the start of this move; calcTimeDraw counts -1 as 0.
         */
        private final long timeStart;

        public MoveModel(int x, int y, long ducation, long timeStart) {
            this.x = x;
            this.y = y;
            this.ducation = ducation;
            this.timeStart = timeStart;
        }

        public long getTimeStart() {
            return timeStart;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public long getDucation() {
            return ducation;
        }
    }




    // Builds the animation frames of a long division written with a ")" bracket.
    private List<List<TextDraw>> draw4000_0(
            int lan, int n1, int n2){
        // Long division in the bracket form: divisor, ')' and dividend on the main row, a line
        // above the dividend where the quotient digits land, and a scratch row above that. The
        // loop matches draw4000_1, with one pass per quotient digit. For 84 ÷ 4 the quotient is
        // 21: 8 ÷ 4 gives 2 with remainder 0, the 4 comes down, and 4 ÷ 4 gives 1 with remainder
        // 0.
        int size30 = 30;
        // Padding of 6 dp between a row and the line drawn under it.
        int padding06 = (int) (density*6);
        String strN1 = "" + n1;
        String strN2 = "" + n2;
        // Quotient by integer division, computed once; each character is one pass of the loop.
        String sNgan = "" + (n1/n2);
        char[] tStrN2 = strN2.toCharArray();
        char[] tSNgan = sNgan.toCharArray();
        int kiTuN2 = tStrN2.length;
        int kiTuThuongSo = tSNgan.length;
        List<List<TextDraw>> draws = new ArrayList<>();
        int wN1 = getWidthTv(strN1, size30);
        int wN2 = getWidthTv(strN2, size30);
        // One digit cell at 30 sp, w30 wide and h30 tall. Columns and rows are counted in these
        // cells.
        int[] wh = getSizeTv("8", size30);
        int w30 = wh[0];
        int h30 = wh[1];
        int xStartN1 = getResources().getDimensionPixelSize(R.dimen.dimen_16);
        // xStartN1 is the divisor's left edge, one cell from the margin.
        xStartN1 += w30;
        // The bracket sits half a cell after the divisor, and the dividend starts one cell after
        // the bracket.
        int xNhan = xStartN1 + wN2 + w30 / 2;
        int xThuongSo = xNhan + w30;
        int yStart = 0;
        // yStart is the scratch row, one cell down. yFull is the main row two cells lower, yTru
        // the first product row under it, and yTa the note row six cells above the bottom.
        yStart += h30;
        int yFull = yStart;
        yFull += h30*2;
        int yTru = yFull + padding06 + h30;
        int yTa = hParent - h30 * 6;
        List<TextDraw> subDraws0 = new ArrayList<>();
        // The quotient line sits 0.7 of a row above the main row, so quotient digits land above
        // the dividend.
        int gachngang = (int) (yFull - h30*.7f);
        // Step 0 shows dividend ÷ divisor on one line with timeLives -2, so the first Next clears
        // it.
        subDraws0.add(new TextDraw(
                1,
                this,
                w30 + wN1 + w30 + w30 + w30,
                yFull,
                -1L,
                null,
                -2L,
                strN2
        ));
        subDraws0.add(new TextDraw(
                1,
                this,
                w30,
                yFull,
                -1L,
                null,
                -2L,
                strN1
        ));
        subDraws0.add(new TextDraw(
                5,
                this,
                w30+w30+wN1,
                yFull,
                -1L,
                null,
                -2L,
                "÷"
        ));

        subDraws0.add(TextDraw.newNote(
                0,
                this,
                0,
                yTa,
                -1L,
                null,
                -2L,
                fixEnterNote(sayHello(lan), 14),
                textSizeNote,
                R.drawable.bg_chat_input
        ));
        draws.add(subDraws0);
        // The line length is the dividend length plus 2, and getGachDuoi adds one more, so a
        // two-digit dividend gets five underscores.
        String duoi = getGachDuoi(strN1.length()+2);
        // Step 1 writes the divisor, then the dividend at 500 ms, the bracket at 1000 ms and the
        // line at 1500 ms, all kept to the end.
        List<TextDraw> subDraws1 = new ArrayList<>();
        subDraws1.add(new TextDraw(
                1,
                this,
                xStartN1,
                yFull,
                -1L,
                null,
                -1L,
                strN2
        ));
        subDraws1.add(new TextDraw(
                1,
                this,
                xThuongSo,
                yFull,
                500L,
                null,
                -1L,
                strN1
        ));
        subDraws1.add(new TextDraw(
                4,
                this,
                xNhan,
                yFull,
                1000L,
                null,
                -1L,
                ")"
        ));
        subDraws1.add(new TextDraw(
                4,
                this,
                xNhan,
                gachngang,
                1500L,
                null,
                -1L,
                duoi
        ));
        subDraws1.add(TextDraw.newNote(
                0,
                this,
                0,
                yTa,
                -1L,
                null,
                -2L,
                fixEnterNote(
                        start_off_by_writing_the_problem_like_this(lan),
                        14
                ),
                textSizeNote,
                R.drawable.bg_chat_input
        ));
        draws.add(subDraws1);
        // Note naming the dividend and the divisor, shown as a step of its own.
        String strTa = ta_lay_lan_luot_tu_trai_qua_phai_cac_chu(
                lan,
                strN1,
                strN2
        );
        addTextDrawToList(draws, TextDraw.newNote(
                0,
                this,
                0,
                yTa,
                -1L,
                null,
                -2L,
                fixEnterNote(strTa, 14),
                textSizeNote,
                R.drawable.bg_chat_input
        ));

        // yCaiTru is the row of the current working dividend and xStart is its left x. Both start
        // at the dividend on the main row and move down after each subtraction.
        int yCaiTru = yFull;
        int xStart = xThuongSo;
        for (int i = 0; i < kiTuThuongSo; i++){
            List<TextDraw> subDraws2 = new ArrayList<>();
            // tsNgan is this pass's quotient digit.
            String tsNgan = String.valueOf(tSNgan[i]);
            int intTSNgan = Integer.parseInt(tsNgan);
            String n1laySoBiChia = "0";
            String duN1 = "";
            // n1laySoBiChia takes as many leading digits as the divisor has, and duN1 keeps the
            // rest. If the working dividend is shorter, '0' is used and nothing is left to bring
            // down.
            if (strN1.length()>=kiTuN2){
                n1laySoBiChia = strN1.substring(0, kiTuN2);
                duN1 = strN1.substring(kiTuN2);
            }
            int autoN2TImN1 = intTSNgan * n2;
            int intN1laySoBiChia = Integer.parseInt(n1laySoBiChia);
            // If the part is smaller than the divisor and the quotient digit is not 0, one more
            // digit is taken. In 84 ÷ 4 the second pass works on '04': '0' grows to '04' and duN1
            // becomes empty.
            if (intTSNgan!=0 && intN1laySoBiChia < n2){
                int len = strN1.length();
                if (len>= kiTuN2+1){
                    n1laySoBiChia = strN1.substring(0, kiTuN2+1);
                    intN1laySoBiChia = Integer.parseInt(n1laySoBiChia);
                    duN1 = strN1.substring(kiTuN2 + 1);
                }
            }
            // xn1laySoBiChiaNew is the right edge of the part being divided. The remainder and the
            // brought-down digit align to it.
            int wn1laybiChia = getWidthTv(n1laySoBiChia, size30);
            int xn1laySoBiChiaNew = xStart + wn1laybiChia;
            List<MoveModel> moveModels1 = new ArrayList<>();
            // The part flies to x = w30 on the scratch row; the translation is absolute from its
            // start.
            moveModels1.add(new MoveModel(
                    w30 - xStart,
                    yStart - yCaiTru,
                    500L,
                    -1L
            ));
            subDraws2.add(new TextDraw(
                    2,
                    this,
                    xStart,
                    yCaiTru,
                    -1L,
                    null,
                    -2L,
                    moveModels1,
                    n1laySoBiChia
            ));

            // The scratch line part ÷ divisor = digit is built left to right: ÷ at 499 ms, the
            // divisor copy at 999 ms, and '=' and the digit at 1499 ms.
            int xChia = w30 + wn1laybiChia + w30;
            subDraws2.add(new TextDraw(
                    5,
                    this,
                    xChia,
                    yStart,
                    499L,
                    null,
                    -2L,
                    "÷"
            ));
            int xN2Moi = xChia + w30 + w30;
            List<MoveModel> moveModels2 = new ArrayList<>();
            // The divisor copy starts at the divisor's place and ends just after the ÷ sign.
            moveModels2.add(new MoveModel(
                    xN2Moi - xStartN1,
                    yStart - yFull,
                    500L,
                    -1L
            ));


            subDraws2.add(new TextDraw(
                    2,
                    this,
                    xStartN1,
                    yFull,
                    999L,
                    null,
                    -2L,
                    moveModels2,
                    strN2
            ));
            int xBang = xN2Moi + wN2 + w30;
            subDraws2.add(new TextDraw(
                    5,
                    this,
                    xBang,
                    yStart,
                    1499L,
                    null,
                    -2L,
                    "="
            ));
            int xThuong = xBang + w30 + w30;
            subDraws2.add(new TextDraw(
                    2,
                    this,
                    xThuong,
                    yStart,
                    1499L,
                    null,
                    -2L,
                    tsNgan
            ));
            // The first pass names the part taken first; later passes state which part is divided
            // by the divisor.
            String tag;
            if (i == 0){
                tag = fixEnterNote(well_start_from_the_left_by_dividing_the(
                        lan,
                        strN2,
                        n1laySoBiChia
                ), 14);
            }else {
                tag = fixEnterNote(lets_divide_n1_by_n2(
                        lan,
                        n1laySoBiChia,
                        strN2
                ), 14);
            }
            subDraws2.add(TextDraw.newNote(

                    0,
                    this,
                    0,
                    yTa,
                    -1L,
                    null,
                    -2L,
                    tag,
                    textSizeNote,
                    R.drawable.bg_chat_input
            ));
            List<TextDraw> subDraws3 = new ArrayList<>();
            // xThuongTimDuoc is the i-th quotient cell, counted from the dividend's left edge.
            int xThuongTimDuoc = xThuongSo + i*w30;
            List<MoveModel> moveModels3 = new ArrayList<>();
            // The digit first drops to the quotient line, then from 400 ms slides sideways to its
            // cell at that height.
            moveModels3.add(new MoveModel(
                    0,
                    gachngang - yStart,
                    400L,
                    -1L
            ));
            moveModels3.add(new MoveModel(
                    xThuongTimDuoc-xThuong,
                    gachngang-yStart,
                    400L,
                    400L
            ));
            subDraws3.add(new TextDraw(
                    2,
                    this,
                    xThuong,
                    yStart,
                    -1L,
                    null,
                    -1L,
                    moveModels3,
                    tsNgan
            ));
            // Three phrasings for writing the quotient: the first pass, even passes and odd
            // passes.
            if (i == 0){
                tag = fixEnterNote(lets_write_the_quotient_on_the_answer_line(lan), 14);
            }else if(i%2==0){
                tag = fixEnterNote(remember_what_comes_next_we_write_the_quotient(lan), 14);
            }else {
                tag = fixEnterNote(then_well_write_the_quotient_on_the_answer(lan), 14);
            }

            subDraws3.add(TextDraw.newNote(

                    0,
                    this,
                    0,
                    yTa,
                    -1L,
                    null,
                    -2L,
                    tag,
                    textSizeNote,
                    R.drawable.bg_chat_input
            ));

            // Multiplication on the scratch row. A divisor copy flies to x = w30, × and '='
            // appear, and a copy of the quotient digit flies down from its cell into the gap.
            List<TextDraw> subDraws4 = new ArrayList<>();
            List<MoveModel> moveModels4 = new ArrayList<>();
            moveModels4.add(new MoveModel(
                    w30 - xStartN1,
                    yStart - yFull,
                    500L,
                    -1L
            ));
            subDraws4.add(new TextDraw(
                    2,
                    this,
                    xStartN1,
                    yFull,
                    -1L,
                    null,
                    -2L,
                    moveModels4,
                    strN2
            ));

            int xNhanBayGio = w30 + wN2 + w30;
            // Four cells between × and '=' leave room for the digit.
            int xBangBayGio = xNhanBayGio + 4*w30;


            subDraws4.add(new TextDraw(
                    5,
                    this,
                    xNhanBayGio,
                    yStart,
                    499L,
                    null,
                    -2L,
                    "×"
            ));

            subDraws4.add(new TextDraw(
                    5,
                    this,
                    xBangBayGio,
                    yStart,
                    999L,
                    null,
                    -2L,
                    "="
            ));
            List<MoveModel> moveModelInTru = new ArrayList<>();
            moveModelInTru.add(new MoveModel(
                    xNhanBayGio + 2*w30 - xThuongTimDuoc,
                    yStart - gachngang,
                    400L,
                    -1L
            ));
            subDraws4.add(new TextDraw(
                    2,
                    this,
                    xThuongTimDuoc,
                    gachngang,
                    -1L,
                    null,
                    -2L,
                    moveModelInTru,
                    tsNgan
            ));

            int xTam = xBangBayGio + w30 + w30;
            // tam is the product of the quotient digit and the divisor, as text.
            String tam = String.valueOf(autoN2TImN1);
            subDraws4.add(new TextDraw(
                    2,
                    this,
                    xTam,
                    yStart,
                    1499L,
                    null,
                    -2L,
                    tam
            ));

            // Even passes name the divided part in the note; odd passes do not.
            if (i%2==0){
                tag = fixEnterNote(next_well_multiply_n1_by_n2_and_write(
                        lan,
                        tsNgan,
                        strN2,
                        n1laySoBiChia
                ), 14);
            }else {
                tag = fixEnterNote(now_multiply_7_by_152_and_write_the_product(
                        lan,
                        tsNgan,
                        strN2
                ), 14);
            }
            subDraws4.add(TextDraw.newNote(

                    0,
                    this,
                    0,
                    yTa,
                    -1L,
                    null,
                    -2L,
                    tag,
                    textSizeNote,
                    R.drawable.bg_chat_input
            ));

            List<TextDraw> subDraws5 = new ArrayList<>();
            // dai is how many cells shorter the product is than the part, and it right-aligns the
            // product. Part '04' and product '4' give dai 1, so the product lands one cell right
            // of xStart.
            int dai = n1laySoBiChia.length() - tam.length();
            int xAutoSub = xStart + dai*w30;
            List<MoveModel> moveModObiChia = new ArrayList<>();
            moveModObiChia.add(new MoveModel(
                    xAutoSub - xTam,
                    yTru - yStart,
                    400L,
                    -1L
            ));
            subDraws5.add(new TextDraw(
                    2,
                    this,
                    xTam,
                    yStart,
                    -1L,
                    null,
                    -1L,
                    moveModObiChia,
                    tam
            ));

            // The minus sign goes one cell left of the product, and the underline appears under it
            // after 900 ms.
            int xTru = xAutoSub - w30;

            subDraws5.add(new TextDraw(
                    5,
                    this,
                    xTru,
                    yTru,
                    400L,
                    null,
                    -1L,
                    "-"
            ));
            // The underline covers the product length plus two extra underscores.
            String formatDuoi = getGachDuoi(("" + autoN2TImN1).length()+1);
            int yGach = yTru + padding06;
            subDraws5.add(new TextDraw(
                    4,
                    this,
                    xTru,
                    yGach,
                    900L,
                    null,
                    -1L,
                    formatDuoi
            ));
            // Remainder = part − product; 8 − 8 gives '0'. Its right edge is placed at the part's
            // right edge, and yCaiTru moves to the row under the line.
            String strAutoSub = "" + (intN1laySoBiChia - autoN2TImN1);
            xStart = xn1laySoBiChiaNew - getWidthTv(strAutoSub, size30);
            yCaiTru = yGach + h30;
            subDraws5.add(new TextDraw(
                    2,
                    this,
                    xStart,
                    yCaiTru,
                    1400L,
                    null,
                    -1L,
                    strAutoSub
            ));
            // The first pass and odd passes use one subtraction sentence; even passes after the
            // first use another.
            if (i==0){
                tag = fixEnterNote(and_now_we_subtract_the_numbers_(lan), 14);
            }else if(i%2==0){
                tag = fixEnterNote(what_will_we_do_with_these_numbers_you(lan), 14);
            }else {
                tag = fixEnterNote(and_now_we_subtract_the_numbers_(lan), 14);
            }

            subDraws5.add(TextDraw.newNote(

                    0,
                    this,
                    0,
                    yTa,
                    -1L,
                    null,
                    -2L,
                    tag,
                    textSizeNote,
                    R.drawable.bg_chat_input
            ));

            // Four steps per quotient digit, always in this order.
            draws.add(subDraws2);
            draws.add(subDraws3);
            draws.add(subDraws4);
            draws.add(subDraws5);

            if (!duN1.isEmpty()){
                // digit brought down next to the remainder
                String soHaXuong = "0";
                // canTimN2Moi joins the remainder with the next unused digit: '0' + '4' = '04' for
                // 84 ÷ 4. When that value is 0, the falling digit shown is '0'.
                String canTimN2Moi = strAutoSub + duN1.substring(0, 1);
                int iCanTimN2Moi = Integer.parseInt(canTimN2Moi);
                if (iCanTimN2Moi!=0){
                    soHaXuong = duN1.length()<1 ? duN1 : duN1.substring(0, 1);
                }

                List<TextDraw> subDraws6 = new ArrayList<>();
                List<MoveModel> moveModCanTinNhan = new ArrayList<>();
                moveModCanTinNhan.add(new MoveModel(
                        0,
                        yCaiTru - yFull,
                        400L,
                        -1L
                ));
                // The digit drops from the main row, at the part's right edge, down to the
                // remainder row.
                subDraws6.add(new TextDraw(
                        2,
                        this,
                        xn1laySoBiChiaNew,
                        yFull,
                        -1L,
                        null,
                        -1L,
                        moveModCanTinNhan,
                        soHaXuong
                ));
                if (i==0){
                    tag = fixEnterNote(
                            since_we_havent_used_all_digits_in(lan, strN1),
                            14
                    );
                }else {
                    tag = fixEnterNote(
                            continue_by_bringing_the_next_digit_down(lan),
                            14
                    );
                }

                subDraws6.add(TextDraw.newNote(

                        0,
                        this,
                        0,
                        yTa,
                        -1L,
                        null,
                        -2L,
                        tag,
                        textSizeNote,
                        R.drawable.bg_chat_input
                ));
                draws.add(subDraws6);
            }
            // The next pass works on the remainder followed by the unused digits, and the next
            // product row is one row plus padding lower.
            strN1 = strAutoSub + duN1;
            yTru = yCaiTru + h30 + padding06;
        }

        // Final note with the quotient string and n1 % n2 as remainder, permanent like the closing
        // note after it.
        List<TextDraw> subDrawsLast = new ArrayList<>();
        subDrawsLast.add(TextDraw.newNote(
                0,
                this,
                0,
                yTa,
                -1L,
                null,
                -1L,
                fixEnterNote(weve_used_all_digits_so_were_done_the(
                        lan,
                        sNgan,
                        String.valueOf(n1 % n2)
                ), 14),
                textSizeNote,
                R.drawable.bg_chat_input

        ));
        draws.add(subDrawsLast);

        List<TextDraw> subDrawsEnd = new ArrayList<>();
        subDrawsEnd.add(TextDraw.newNote(

                0,
                this,
                0,
                yTa,
                -1L,
                null,
                -1L,
                fixEnterNote(sayBye(lan), 14),
                textSizeNote,
                R.drawable.bg_chat_input
        ));
        draws.add(subDrawsEnd);

        return draws;
    }

    // Builds the animation frames of a long division written as "n1 ÷ n2 =".
    private List<List<TextDraw>> draw4000_2(
            int lan, int n1, int n2){
        // Long division in the inline form n1 ÷ n2 = on the main row, with the quotient digits
        // collected after the '=' on that same row. There is no separate writing step: the problem
        // is drawn permanently in step 0, and the per-digit passes of draw4000_0 follow. For 96 ÷
        // 3 the quotient 32 appears after '=': 9 ÷ 3 gives 3, the 6 comes down, and 6 ÷ 3 gives 2.
        int size30 = 30;
        // Padding of 6 dp between a row and its line.
        int padding06 = (int) (density*6);
        String strN1 = "" + n1;
        String strN2 = "" + n2;
        String sNgan = "" + (n1/n2);
        char[] tStrN2 = strN2.toCharArray();
        char[] tSNgan = sNgan.toCharArray();
        int kiTuN2 = tStrN2.length;
        int kiTuThuongSo = tSNgan.length;
        List<List<TextDraw>> draws = new ArrayList<>();
        int wN1 = getWidthTv(strN1, size30);
        int wN2 = getWidthTv(strN2, size30);
        // One digit cell at 30 sp, the unit of every x and y below.
        int[] wh = getSizeTv("8", size30);
        int w30 = wh[0];
        int h30 = wh[1];
        // xStart is the dividend's left edge; here the dividend comes first, unlike in the bracket
        // form.
        int xStart = getResources().getDimensionPixelSize(R.dimen.dimen_16);
        xStart += w30;
        // ÷ sits half a cell after the dividend, the divisor one cell later, '=' one cell after
        // the divisor, and the first quotient cell one cell after '='.
        int xNhan = xStart + wN1 + w30 / 2;
        int xThuongSo = xNhan + w30;
        int bangBi = xThuongSo + wN2 + w30;
        int xCanTimN2 = bangBi + w30;
        int yStart = 0;
        // Rows: yStart is the scratch row, yFull the main row two cells lower, yTru the first
        // product row, and yTa the notes six cells above the bottom.
        yStart += h30;
        int yFull = yStart;
        yFull += h30*2;
        int yTru = yFull + padding06 + h30;
        int yTa = hParent - h30 * 6;
        List<TextDraw> subDraws0 = new ArrayList<>();
        // gachngang is 0.7 of a row above the main row. In this layout it is only the starting
        // height of the quotient-digit copy that flies into the multiplication.
        int gachngang = (int) (yFull - h30*.7f);
        // Step 0 draws n1 ÷ n2 = with timeLives -1, so this first line is also the working layout.
        subDraws0.add(new TextDraw(
                1,
                this,
                xStart,
                yFull,
                -1L,
                null,
                -1L,
                strN1
        ));
        subDraws0.add(new TextDraw(
                1,
                this,
                xThuongSo,
                yFull,
                -1L,
                null,
                -1L,
                strN2
        ));
        subDraws0.add(new TextDraw(
                5,
                this,
                xNhan,
                yFull,
                -1L,
                null,
                -1L,
                "÷"
        ));
        subDraws0.add(new TextDraw(
                5,
                this,
                bangBi,
                yFull,
                -1L,
                null,
                -1L,
                "="
        ));
        subDraws0.add(TextDraw.newNote(
                0,
                this,
                0,
                yTa,
                -1L,
                null,
                -2L,
                fixEnterNote(sayHello(lan), 14),
                textSizeNote,
                R.drawable.bg_chat_input
        ));
        draws.add(subDraws0);

        String strTa = ta_lay_lan_luot_tu_trai_qua_phai_cac_chu(
                lan,
                strN1,
                strN2
        );
        // Note step naming the dividend and the divisor.
        addTextDrawToList(draws, TextDraw.newNote(
                0,
                this,
                0,
                yTa,
                -1L,
                null,
                -2L,
                fixEnterNote(strTa, 14),
                textSizeNote,
                R.drawable.bg_chat_input
        ));

        // yCaiTru is the row of the working dividend, starting on the main row. xStart is reused
        // as the left x of each remainder.
        int yCaiTru = yFull;
        for (int i = 0; i < kiTuThuongSo; i++){
            List<TextDraw> subDraws2 = new ArrayList<>();
            String tsNgan = String.valueOf(tSNgan[i]);
            int intTSNgan = Integer.parseInt(tsNgan);
            String n1laySoBiChia = "0";
            String duN1 = "";
            // Same digit selection as in draw4000_0: a prefix as long as the divisor, widened by
            // one digit when it is smaller than the divisor and the quotient digit is not 0.
            if (strN1.length()>=kiTuN2){
                n1laySoBiChia = strN1.substring(0, kiTuN2);
                duN1 = strN1.substring(kiTuN2);
            }
            int autoN2TImN1 = intTSNgan * n2;
            int intN1laySoBiChia = Integer.parseInt(n1laySoBiChia);
            if (intTSNgan!=0 && intN1laySoBiChia < n2){
                int len = strN1.length();
                if (len>= kiTuN2+1){
                    n1laySoBiChia = strN1.substring(0, kiTuN2+1);
                    intN1laySoBiChia = Integer.parseInt(n1laySoBiChia);
                    duN1 = strN1.substring(kiTuN2 + 1);
                }
            }
            int wn1laybiChia = getWidthTv(n1laySoBiChia, size30);
            // Right edge of the divided part, the alignment point for the remainder and the
            // brought-down digit.
            int xn1laySoBiChiaNew = xStart + wn1laybiChia;
            List<MoveModel> moveModels1 = new ArrayList<>();
            // The part flies up to x = w30 on the scratch row.
            moveModels1.add(new MoveModel(
                    w30 - xStart,
                    yStart - yCaiTru,
                    500L,
                    -1L
            ));
            subDraws2.add(new TextDraw(
                    2,
                    this,
                    xStart,
                    yCaiTru,
                    -1L,
                    null,
                    -2L,
                    moveModels1,
                    n1laySoBiChia
            ));

            int xChia = w30 + wn1laybiChia + w30;
            subDraws2.add(new TextDraw(
                    5,
                    this,
                    xChia,
                    yStart,
                    499L,
                    null,
                    -2L,
                    "÷"
            ));
            int xN2Moi = xChia + w30 + w30;
            List<MoveModel> moveModels2 = new ArrayList<>();
            // The divisor copy starts from the divisor's place on the main row, right of ÷.
            moveModels2.add(new MoveModel(
                    xN2Moi - xThuongSo,
                    yStart - yFull,
                    500L,
                    -1L
            ));


            subDraws2.add(new TextDraw(
                    2,
                    this,
                    xThuongSo,
                    yFull,
                    999L,
                    null,
                    -2L,
                    moveModels2,
                    strN2
            ));
            int xBang = xN2Moi + wN2 + w30;
            subDraws2.add(new TextDraw(
                    5,
                    this,
                    xBang,
                    yStart,
                    1499L,
                    null,
                    -2L,
                    "="
            ));
            int xThuong = xBang + w30 + w30;
            subDraws2.add(new TextDraw(
                    2,
                    this,
                    xThuong,
                    yStart,
                    1499L,
                    null,
                    -2L,
                    tsNgan
            ));
            String tag;
            if (i == 0){
                tag = fixEnterNote(well_start_from_the_left_by_dividing_the(
                        lan,
                        strN2,
                        n1laySoBiChia
                ), 14);
            }else {
                tag = fixEnterNote(lets_divide_n1_by_n2(
                        lan,
                        n1laySoBiChia,
                        strN2
                ), 14);
            }
            subDraws2.add(TextDraw.newNote(

                    0,
                    this,
                    0,
                    yTa,
                    -1L,
                    null,
                    -2L,
                    tag,
                    textSizeNote,
                    R.drawable.bg_chat_input
            ));
            List<TextDraw> subDraws3 = new ArrayList<>();
            // i-th quotient cell after the '=' on the main row.
            int xThuongTimDuoc = xCanTimN2 + i*w30;
            List<MoveModel> moveModels3 = new ArrayList<>();
            // The digit first drops to the main row and then slides to its cell, so the quotient
            // reads after '='.
            moveModels3.add(new MoveModel(
                    0,
                    yFull - yStart,
                    400L,
                    -1L
            ));
            moveModels3.add(new MoveModel(
                    xThuongTimDuoc-xThuong,
                    yFull-yStart,
                    400L,
                    400L
            ));
            subDraws3.add(new TextDraw(
                    2,
                    this,
                    xThuong,
                    yStart,
                    -1L,
                    null,
                    -1L,
                    moveModels3,
                    tsNgan
            ));
            if (i == 0){
                tag = fixEnterNote(lets_write_the_quotient_on_the_answer_line(lan), 14);
            }else if(i%2==0){
                tag = fixEnterNote(remember_what_comes_next_we_write_the_quotient(lan), 14);
            }else {
                tag = fixEnterNote(then_well_write_the_quotient_on_the_answer(lan), 14);
            }

            subDraws3.add(TextDraw.newNote(

                    0,
                    this,
                    0,
                    yTa,
                    -1L,
                    null,
                    -2L,
                    tag,
                    textSizeNote,
                    R.drawable.bg_chat_input
            ));

            List<TextDraw> subDraws4 = new ArrayList<>();
            List<MoveModel> moveModels4 = new ArrayList<>();
            // A divisor copy flies to the scratch row to start divisor × digit = product.
            moveModels4.add(new MoveModel(
                    w30 - xThuongSo,
                    yStart - yFull,
                    500L,
                    -1L
            ));
            subDraws4.add(new TextDraw(
                    2,
                    this,
                    xThuongSo,
                    yFull,
                    -1L,
                    null,
                    -2L,
                    moveModels4,
                    strN2
            ));

            int xNhanBayGio = w30 + wN2 + w30;
            int xBangBayGio = xNhanBayGio + 4*w30;


            subDraws4.add(new TextDraw(
                    5,
                    this,
                    xNhanBayGio,
                    yStart,
                    499L,
                    null,
                    -2L,
                    "×"
            ));

            subDraws4.add(new TextDraw(
                    5,
                    this,
                    xBangBayGio,
                    yStart,
                    999L,
                    null,
                    -2L,
                    "="
            ));
            List<MoveModel> moveModelInTru = new ArrayList<>();
            // The quotient-digit copy starts in its cell's column at gachngang height and flies
            // into the gap after ×.
            moveModelInTru.add(new MoveModel(
                    xNhanBayGio + 2*w30 - xThuongTimDuoc,
                    yStart - gachngang,
                    400L,
                    -1L
            ));
            subDraws4.add(new TextDraw(
                    2,
                    this,
                    xThuongTimDuoc,
                    gachngang,
                    -1L,
                    null,
                    -2L,
                    moveModelInTru,
                    tsNgan
            ));

            int xTam = xBangBayGio + w30 + w30;
            // Product of the quotient digit and the divisor.
            String tam = String.valueOf(autoN2TImN1);
            subDraws4.add(new TextDraw(
                    2,
                    this,
                    xTam,
                    yStart,
                    1499L,
                    null,
                    -2L,
                    tam
            ));

            if (i%2==0){
                tag = fixEnterNote(next_well_multiply_n1_by_n2_and_write(
                        lan,
                        tsNgan,
                        strN2,
                        n1laySoBiChia
                ), 14);
            }else {
                tag = fixEnterNote(now_multiply_7_by_152_and_write_the_product(
                        lan,
                        tsNgan,
                        strN2
                ), 14);
            }
            subDraws4.add(TextDraw.newNote(

                    0,
                    this,
                    0,
                    yTa,
                    -1L,
                    null,
                    -2L,
                    tag,
                    textSizeNote,
                    R.drawable.bg_chat_input
            ));

            List<TextDraw> subDraws5 = new ArrayList<>();
            // Right-aligns the product under the divided part, as in draw4000_0.
            int dai = n1laySoBiChia.length() - tam.length();
            int xAutoSub = xStart + dai*w30;
            List<MoveModel> moveModObiChia = new ArrayList<>();
            moveModObiChia.add(new MoveModel(
                    xAutoSub - xTam,
                    yTru - yStart,
                    400L,
                    -1L
            ));
            subDraws5.add(new TextDraw(
                    2,
                    this,
                    xTam,
                    yStart,
                    -1L,
                    null,
                    -1L,
                    moveModObiChia,
                    tam
            ));

            int xTru = xAutoSub - w30;

            subDraws5.add(new TextDraw(
                    5,
                    this,
                    xTru,
                    yTru,
                    400L,
                    null,
                    -1L,
                    "-"
            ));
            // Line under the product: the product length plus two underscores.
            String formatDuoi = getGachDuoi(("" + autoN2TImN1).length()+1);
            int yGach = yTru + padding06;
            subDraws5.add(new TextDraw(
                    4,
                    this,
                    xTru,
                    yGach,
                    900L,
                    null,
                    -1L,
                    formatDuoi
            ));
            // Remainder of this pass. The next working row starts under the line, right-aligned to
            // the part's right edge.
            String strAutoSub = "" + (intN1laySoBiChia - autoN2TImN1);
            xStart = xn1laySoBiChiaNew - getWidthTv(strAutoSub, size30);
            yCaiTru = yGach + h30;
            subDraws5.add(new TextDraw(
                    2,
                    this,
                    xStart,
                    yCaiTru,
                    1400L,
                    null,
                    -1L,
                    strAutoSub
            ));
            if (i==0){
                tag = fixEnterNote(and_now_we_subtract_the_numbers_(lan), 14);
            }else if(i%2==0){
                tag = fixEnterNote(what_will_we_do_with_these_numbers_you(lan), 14);
            }else {
                tag = fixEnterNote(and_now_we_subtract_the_numbers_(lan), 14);
            }

            subDraws5.add(TextDraw.newNote(

                    0,
                    this,
                    0,
                    yTa,
                    -1L,
                    null,
                    -2L,
                    tag,
                    textSizeNote,
                    R.drawable.bg_chat_input
            ));

            draws.add(subDraws2);
            draws.add(subDraws3);
            draws.add(subDraws4);
            draws.add(subDraws5);

            // Bring-down step, only while unused digits remain.
            if (!duN1.isEmpty()){
                // digit brought down next to the remainder
                String soHaXuong = "0";
                // Remainder followed by the next digit, for example '0' + '6' in 96 ÷ 3. When the
                // value is zero, a '0' falls.
                String canTimN2Moi = strAutoSub + duN1.substring(0, 1);
                int iCanTimN2Moi = Integer.parseInt(canTimN2Moi);
                if (iCanTimN2Moi!=0){
                    soHaXuong = duN1.length()<1 ? duN1 : duN1.substring(0, 1);
                }

                List<TextDraw> subDraws6 = new ArrayList<>();
                List<MoveModel> moveModCanTinNhan = new ArrayList<>();
                moveModCanTinNhan.add(new MoveModel(
                        0,
                        yCaiTru - yFull,
                        400L,
                        -1L
                ));
                subDraws6.add(new TextDraw(
                        2,
                        this,
                        xn1laySoBiChiaNew,
                        yFull,
                        -1L,
                        null,
                        -1L,
                        moveModCanTinNhan,
                        soHaXuong
                ));
                if (i==0){
                    tag = fixEnterNote(
                            since_we_havent_used_all_digits_in(lan, strN1),
                            14
                    );
                }else {
                    tag = fixEnterNote(
                            continue_by_bringing_the_next_digit_down(lan),
                            14
                    );
                }

                subDraws6.add(TextDraw.newNote(

                        0,
                        this,
                        0,
                        yTa,
                        -1L,
                        null,
                        -2L,
                        tag,
                        textSizeNote,
                        R.drawable.bg_chat_input
                ));
                draws.add(subDraws6);
            }
            // The next pass works on the remainder plus the unused digits, one row lower.
            strN1 = strAutoSub + duN1;
            yTru = yCaiTru + h30 + padding06;
        }

        // Closing notes: the quotient with remainder n1 % n2, then the goodbye, both permanent.
        List<TextDraw> subDrawsLast = new ArrayList<>();
        subDrawsLast.add(TextDraw.newNote(
                0,
                this,
                0,
                yTa,
                -1L,
                null,
                -1L,
                fixEnterNote(weve_used_all_digits_so_were_done_the(
                        lan,
                        sNgan,
                        String.valueOf(n1 % n2)
                ), 14),
                textSizeNote,
                R.drawable.bg_chat_input

        ));
        draws.add(subDrawsLast);

        List<TextDraw> subDrawsEnd = new ArrayList<>();
        subDrawsEnd.add(TextDraw.newNote(

                0,
                this,
                0,
                yTa,
                -1L,
                null,
                -1L,
                fixEnterNote(sayBye(lan), 14),
                textSizeNote,
                R.drawable.bg_chat_input
        ));
        draws.add(subDrawsEnd);

        return draws;
    }





    /**
     * Long multiplication. The factors are stacked right-aligned, and each digit of bd2, from the
     * right, multiplies each digit of bd1, from the right, in a side calculation. Each digit
     * product goes into a partial product row, rows after the first get trailing zeros, and the
     * rows are summed. A decimal point only shifts the column by half a cell and is handled at the
     * end by counting decimal places. For 23 × 45: 5 × 3 = 15 writes 5 and carries 1, and 5 × 2 +
     * 1 = 11 is written whole, giving 115; then 4 × 3 = 12 writes 2 and carries 1, and 4 × 2 + 1 =
     * 9, giving 92 followed by a 0.
     */
    private List<List<TextDraw>> draw3000(int detailId, BigDecimal bd1, BigDecimal bd2){
        // Plain strings avoid exponent notation, so every character is either a digit or the
        // point.
        String sBD1 = bd1.toPlainString();
        String sBD2 = bd2.toPlainString();
        char[] cArr1 = sBD1.toCharArray();
        char[] cArr2 = sBD2.toCharArray();
        int l1 = cArr1.length;
        int l2 = cArr2.length;
        // 1 when bd1 has more characters than bd2, point included; otherwise 0 or -1. It decides
        // which factor the × and the short line sit under.
        int soSanhBD1VsBD2 = Integer.compare(l1, l2);


        List<List<TextDraw>> lists = new ArrayList<>();
        int wBD1 = getWidthTv(sBD1, 30);
        int wBD2 = getWidthTv(sBD2, 30);
        int[] tvSize = getSizeTv("8", 30);
        int w = tvSize[0];
        int h = tvSize[1];

        // socSanh is the index of bd2's last character, and mu is 10 to that power, for example
        // 100 for a three-character bd2.
        int socSanh = l2 - 1;
        int mu = powSmall(10, socSanh);

        // numberFromSolve is the plain string of BigNumber.nhan applied to bd1 and to bd2's first
        // digit times mu. Only its width and length are used: they fix the right edge x2 and the
        // length of the final sum line.
        String numberFromSolve = BigNumber.nhan(bd1, Integer.parseInt(String.valueOf(cArr2[0]))*mu).toPlainString();

        int wBDMainSolve = getWidthTv(numberFromSolve, 30);


        String sGachDuoi = getGachDuoi(numberFromSolve.length());

        int w2 = w * 2;
        String sGachDuoi2;
        int xBD2;
        int xBD1;
        int xGachDuoi;
        // x2 is the common right edge: both factors, every partial product and the sum are
        // right-aligned to it.
        int x2 = w2 + wBDMainSolve;
        // The line and × go under whichever factor is longer; with equal lengths, bd2 is used.
        if (soSanhBD1VsBD2 == 1){
            sGachDuoi2 = getGachDuoi(l1);
            xBD2 = x2 - wBD2;
            xBD1 = x2 - wBD1;
            xGachDuoi = xBD1;
        }
        else{
            sGachDuoi2 = getGachDuoi(l2);
            xBD1 = x2 - wBD1;
            xBD2 = x2 - wBD2;
            xGachDuoi = xBD2;
        }

        // Columns of the side calculation: digit, sign, digit, "=", result digits
        int xCalcSo1 = x2 + w2;
        int xCalcOp = xCalcSo1 + w;
        int xCalcSo2 = xCalcOp + w;
        int xCalcBang = xCalcSo2 + w;
        int xCalcKq = xCalcBang + w;
        // xCalcKq2 is one cell right of the product cell, where the units digit of a two-digit
        // product sits.
        int xCalcKq2 = xCalcKq + w;

        // Rows: yNho holds carries, yBD1 and yBD2 the factors with the side row yOp between them,
        // the line is 5 px under bd2, and yNumberFromSolve is the first partial product row. Notes
        // sit eight rows above the bottom.
        int opY = 0;
        int yNho = opY + h;
        int yBD1 = yNho + h + opY;
        int yOp = yBD1 + h;
        int yBD2 = yOp + h + opY;
        int yGachDuoi = yBD2 + 5;
        int yNumberFromSolve = yGachDuoi + h + opY;
        int yTv = hParent - h * 8;

        // Step 0 shows bd1 × bd2 on one line on the side row, and the first Next clears it.
        List<TextDraw> list1 = new ArrayList<>();
        int deltaXBonus = w + opY;
        int yDeBai = yNho + h * 2;
        list1.add(new TextDraw(1, this, deltaXBonus, yDeBai, -1L, null, -2L, sBD1));
        list1.add(new TextDraw(1, this, deltaXBonus + wBD1 + w + w + w, yDeBai, -1L, null, -2L, sBD2));
        list1.add(new TextDraw(5, this, deltaXBonus + w + wBD1, yDeBai, -1L, null, -2L, "×"));
        list1.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, fixEnterNote(sayHello(detailId), 14), textSizeNote, R.drawable.bg_chat_input));
        lists.add(list1);

        // The factors are rewritten right-aligned at 500 and 1000 ms and kept to the end.
        List<TextDraw> list2 = new ArrayList<>();
        list2.add(new TextDraw(1, this, xBD1, yBD1, 500L, null, -1L, sBD1));
        list2.add(new TextDraw(1, this, xBD2, yBD2, 1000L, null, -1L, sBD2));
        list2.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, fixEnterNote(lets_rewrite_our_problem_on_top(detailId, sBD1, sBD2), 14), textSizeNote, R.drawable.bg_chat_input));
        lists.add(list2);

        List<TextDraw> list3 = new ArrayList<>();
        list3.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, fixEnterNote(we_draw_our_line_so_our_answer_can_go(detailId, sBD2), 14), textSizeNote, R.drawable.bg_chat_input));
        list3.add(new TextDraw(5, this, xGachDuoi, yOp, -1L, null, -1L, "×"));
        list3.add(new TextDraw(4, this, xGachDuoi, yGachDuoi, 500L, null, -1L, sGachDuoi2));
        lists.add(list3);


        // Zeros that end each new partial product row: '0' after the first row and '00' after the
        // second.
        String xsKeNho = "";
        int xSo2 = x2;
        // yKeNho tracks the current partial product row. After the loop it holds the last row,
        // where the sum line goes.
        int yKeNho = yNho;
        // hang counts processed bd2 digits, which is the number of partial product rows.
        int hang = 0;
        int indexCSo1 = socSanh;
        // Walks bd2 from its last character to its first. A point only shifts the column by half a
        // cell and produces no row.
        for (int j = indexCSo1; j >= 0; j--){
            String so1Truoc = String.valueOf(cArr2[j]);
            if (so1Truoc.equals(".")){
                xSo2 -= w/2;
            }
            else{
                xSo2 -= w;

                int so1 = Integer.parseInt(so1Truoc);
                // This row lies hang rows under the first partial product row, and lech shifts its
                // digits hang cells left.
                yKeNho = yNumberFromSolve + hang * h;
                int lech = w * hang;
                // A green copy of the current bd2 digit highlights it for one press.
                TextDraw textDraw = new TextDraw(2, this, xSo2, yBD2, -1L, null, -2L, so1Truoc);
                String note = fixEnterNote(ta_lay_n1_o_hang_duoi_nhan_lan_luot_voi_cac(detailId, so1Truoc), 14);
                List<TextDraw> list4 = new ArrayList<>();
                list4.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, note, textSizeNote, R.drawable.bg_chat_input));
                list4.add(textDraw);
                lists.add(list4);


                // Inner walk over bd1 from the right. xNho is the column above the current bd1
                // digit, and xKetQua is the matching column in the partial product.
                int indexCSo2 = l1 - 1;
                int xNho = x2;
                int xKetQua = xNho;
                // soCanThem0 holds the carry from the previous digit product, 0 when there is
                // none.
                int soCanThem0 = 0;
                for (int k = indexCSo2; k >= 0; k--){
                    List<TextDraw> list5 = new ArrayList<>();
                    String so2Truoc = String.valueOf(cArr1[k]);
                    if (so2Truoc.equals(".")){
                        xNho -= w/2;
                    }
                    else{
                        xNho -= w;
                        xKetQua -= w;
                        int so2 = Integer.parseInt(so2Truoc);
                        list5.add(new TextDraw(5, this, xCalcBang, yOp, 899L, null, -2L, "="));
                        int nhanHai = so2 * so1;
                        List<TextDraw> list6 = new ArrayList<>();
                        // With a carry, both digits fly into the side row and vanish 1.9 s later,
                        // and the product appears and, at 500 ms, moves to the front of the row.
                        // The carry then flies down from the carry row into the slot after a '+',
                        // '=' appears, and at 3299 ms the sum is shown. For 2 × 5 with carry 1
                        // this shows 10 + 1 = 11.
                        if (soCanThem0 != 0){
                            List<MoveModel> moveModel = new ArrayList<>();
                            moveModel.add(new MoveModel(xCalcSo2 - xNho, yOp - yBD1, 400L, -1L));
                            TextDraw tv2SoTruoc = new TextDraw(2, this, xNho, yBD1, -1L, null, 1900L, moveModel, so2Truoc);
                            List<MoveModel> moveModel2 = new ArrayList<>();
                            moveModel2.add(new MoveModel(xCalcSo1 - xSo2, yOp - yBD2, 400L, -1L));
                            TextDraw tv1SoTruoc = new TextDraw(2, this, xSo2, yBD2, -1L, null, 1900L, moveModel2, so1Truoc);
                            list5.add(tv2SoTruoc);
                            list5.add(tv1SoTruoc);
                            list5.add(new TextDraw(5, this, xCalcOp, yOp, 399L, null, 1500L, "×"));
                            List<MoveModel> moveModel3 = new ArrayList<>();
                            moveModel3.add(new MoveModel(xCalcSo1 - xCalcKq - w, 0, 400L, 500L));
                            list5.add(new TextDraw(2, this, xCalcKq, yOp, 1399L, null, -2L, moveModel3, nhanHai + ""));
                            list5.add(new TextDraw(5, this, xCalcOp, yOp, 2299L, null, -2L, "+"));
                            list5.add(new TextDraw(5, this, xCalcBang, yOp, 2799L, null, -2L, "="));
                            // The carried digit moves into the side calculation to be added
                            List<MoveModel> moveModel4 = new ArrayList<>();
                            // Horizontal distance that brings the carry from its column into the
                            // slot after the '+' in the side row.
                            int xDichNho = xCalcKq - xNho - w2;
                            moveModel4.add(new MoveModel(xDichNho, 0, 400L, 1900L));
                            moveModel4.add(new MoveModel(xDichNho, yOp - yNho, 400L, 2300L));
                            list5.add(new TextDraw(6, this, xNho, yNho, -1L, null, -2L, moveModel4, soCanThem0 + ""));
                            // The carry is added before the size test, so 10 + 1 = 11 is handled
                            // as a two-digit result.
                            nhanHai += soCanThem0;
                            list5.add(new TextDraw(2, this, xCalcKq, yOp, 3299L, null, -2L, nhanHai + ""));
                        }
                        else{
                            // Without a carry, the digits fly in, × appears at 399 ms and the
                            // product at 1399 ms.
                            List<MoveModel> moveModel = new ArrayList<>();
                            moveModel.add(new MoveModel(xCalcSo2 - xNho, yOp - yBD1, 400L, -1L));
                            TextDraw tv2SoTruoc = new TextDraw(2, this, xNho, yBD1, -1L, null, -2L, moveModel, so2Truoc);
                            List<MoveModel> moveModel2 = new ArrayList<>();
                            moveModel2.add(new MoveModel(xCalcSo1 - xSo2, yOp - yBD2, 400L, -1L));
                            TextDraw tv1SoTruoc = new TextDraw(2, this, xSo2, yBD2, -1L, null, -2L, moveModel2, so1Truoc);
                            list5.add(tv2SoTruoc);
                            list5.add(tv1SoTruoc);
                            list5.add(new TextDraw(5, this, xCalcOp, yOp, 399L, null, -2L, "×"));
                            list5.add(new TextDraw(2, this, xCalcKq, yOp, 1399L, null, -2L, nhanHai + ""));
                        }
                        // A one-digit result is copied straight down into the partial product row
                        // and clears the carry. The very first digit pair gets a plain note; later
                        // pairs mention the carry when one was added.
                        if (nhanHai < 10){
                            note = multiply_the_digits_n1_and_n2(detailId, so1Truoc, so2Truoc);
                            if (indexCSo1 == j && k == indexCSo2){
                                note = fixEnterNote(note, 14);
                            }
                            else if (soCanThem0 != 0){
                                note = note + "\n" + now_add_the_carried_digit_to_the_result(detailId);
                                note = fixEnterNote(note, 14);
                            }else{
                                note = fixEnterNote(note , 14);
                            }
                            String note2 = copy_the_result(detailId);
                            note2 = fixEnterNote(note2 , 14);
                            list5.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, note, textSizeNote, R.drawable.bg_chat_input));

                            List<MoveModel> moveModel2 = new ArrayList<>();
                            int yDichKeNho = yKeNho - yOp;
                            moveModel2.add(new MoveModel(0, yDichKeNho, 400L, -1L));
                            // The second move slides the digit to its column in this row, shifted
                            // lech cells left.
                            moveModel2.add(new MoveModel(xKetQua - xCalcKq - lech, yDichKeNho, 400L, 400L));
                            list6.add(new TextDraw(2, this, xCalcKq, yOp, -1L, null, -1L, moveModel2, nhanHai+""));
                            list6.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, note2, textSizeNote, R.drawable.bg_chat_input));

                            soCanThem0 = 0;
                        }
                        else{
                            // For bd1's first digit the whole two-digit result is written one cell
                            // further left. The carry resets because no column remains.
                            if (k == 0){
                                note = multiply_the_digits_n1_and_n2(detailId, so1Truoc, so2Truoc);
                                if (soCanThem0 != 0){
                                    note = note + "\n" + now_add_the_carried_digit_to_the_result(detailId);
                                    note = fixEnterNote(note , 14);
                                }
                                else{
                                    note = fixEnterNote(note, 14);
                                }

                                String note2 = copy_the_result(detailId);
                                note2 = fixEnterNote(note2, 14);
                                list5.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, note, textSizeNote, R.drawable.bg_chat_input));

                                List<MoveModel> moveModel2 = new ArrayList<>();
                                int yDichKeNho = yKeNho - yOp;
                                moveModel2.add(new MoveModel(0, yDichKeNho, 400L, -1L));
                                moveModel2.add(new MoveModel(xKetQua - xCalcKq - w - lech, yDichKeNho, 400L, 400L));
                                list6.add(new TextDraw(2, this, xCalcKq, yOp, -1L, null, -1L, moveModel2, nhanHai+""));
                                list6.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, note2, textSizeNote, R.drawable.bg_chat_input));
                                soCanThem0 = 0;
                            }
                            else{
                                // Otherwise the tens digit goes up as the new carry and the units
                                // digit goes down into the row; 15 gives carry 1 and digit 5.
                                String sChuc = (nhanHai+"").substring(0, 1);
                                String sDonVi = (nhanHai+"").substring(1);

                                note = multiply_the_digits_n1_and_n2(detailId, so1Truoc, so2Truoc);
                                if (soCanThem0 != 0){
                                    note = note + "\n" + now_add_the_carried_digit_to_the_result(detailId);
                                    note = fixEnterNote(note, 14);

                                }
                                else{
                                    note = fixEnterNote(note, 14);
                                }

                                String note2 = take_the_last_digit_of_their_result_and_write(detailId, "" + sChuc);
                                note2 = fixEnterNote(note2, 14);
                                list5.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, note, textSizeNote, R.drawable.bg_chat_input));
                                soCanThem0 = Integer.parseInt(sChuc);
                                // The tens digit goes up to the carry row
                                List<MoveModel> moveModel2 = new ArrayList<>();
                                int yDichNho = yNho - yOp;
                                moveModel2.add(new MoveModel(0, yDichNho, 400L, -1L));
                                // Lands the carry one cell left of the current bd1 digit, above
                                // the next digit to be multiplied.
                                moveModel2.add(new MoveModel(xNho - xCalcKq - w, yDichNho, 400L, 400L));
                                list6.add(new TextDraw(6, this, xCalcKq, yOp, -1L, null, -2L, moveModel2, soCanThem0+""));

                                // The units digit goes down to the partial product
                                List<MoveModel> moveModel3 = new ArrayList<>();
                                int yDichKeNho = yKeNho - yOp;
                                moveModel3.add(new MoveModel(0, yDichKeNho, 400L, -1L));
                                moveModel3.add(new MoveModel(xKetQua - xCalcKq2 - lech, yDichKeNho, 400L, 400L));
                                list6.add(new TextDraw(2, this, xCalcKq2, yOp, -1L, null, -1L, moveModel3, sDonVi));

                                list6.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, note2, textSizeNote, R.drawable.bg_chat_input));
                            }
                        }
                        lists.add(list5);
                        lists.add(list6);
                    }
                }
                // After every bd2 digit except the first, one more 0 is added, and the zeros are
                // drawn at the right end of the next row; in 23 × 45 this turns 92 into 920.
                if (j > 0){
                    xsKeNho = xsKeNho+"0";
                    String xLetsMove = fixEnterNote(lets_move_on_to_the_next_digit_to_the_left(detailId), 14);
                    List<TextDraw> list6 = new ArrayList<>();
                    list6.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, xLetsMove, textSizeNote, R.drawable.bg_chat_input));
                    list6.add(new TextDraw(6, this, x2 - (hang + 1) * w, yKeNho + h, 500L, null, -1L, xsKeNho));
                    lists.add(list6);
                }
                hang++;
            }
        }


        // s is the plain string of BigNumber.nhan(bd1, bd2), shown as the final answer.
        String s = BigNumber.nhan(bd1, bd2).toPlainString();
        // With a one-character bd2 there is only one partial product, so there is no sum step.
        // Otherwise the sum is drawn without its point, right-aligned to x2.
        if (l2 != 1){
            String sKhongCham = s.replaceAll("\\.", "");
            // When the product has a point, the dotless sum lives two more presses and is then
            // replaced by the pointed result; otherwise it stays.
            int costLen = s.contains(".") ? -3 : -1;
            int w1 = getWidthTv("" + sKhongCham, 30);
            List<TextDraw> list7 = new ArrayList<>();
            int x = x2 - w1;
            list7.add(new TextDraw(4, this, x, yKeNho, -1L, null, -1L, sGachDuoi));
            list7.add(new TextDraw(3, this, x, yKeNho + h, 500L, null, costLen, "" + sKhongCham));
            list7.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, fixEnterNote(add_the_partial_products(detailId), 14), textSizeNote, R.drawable.bg_chat_input));
            lists.add(list7);
        }
        // Positions of the points in the factors, -1 when absent.
        int cs = sBD1.indexOf(".");
        int cs2 = sBD2.indexOf(".");
        // Integer factors: the result note ends the walkthrough.
        if (cs == -1 && cs2 == -1){
            List<TextDraw> list7 = new ArrayList<>();
            list7.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -1L, fixEnterNote(we_did_it_our_result_of_long_multiplication(detailId, s), 14), textSizeNote, R.drawable.bg_chat_input));
            lists.add(list7);
        }
        else{
            // Decimal factors: small labels 1, 2, 3 and so on are written above each decimal digit
            // of bd1 and then of bd2, continuing the count. They show how many places the point
            // moves.
            int [] sizeSmall = getSizeTv("8", 14);
            int wSmall = sizeSmall[0];
            int hSmall = sizeSmall[1];
            List<TextDraw> list10 = new ArrayList<>();
            String note12 = fixEnterNote(since_there_are_decimals_in_the_initial_numbers(detailId) + "\n"
                    + count_up_the_decimal_places_in_both_factors(detailId), 14);
            int yStart = yKeNho + h;
            list10.add(TextDraw.newNote(0, this, x2, yStart + h, -1L, null, -2L, note12, textSizeNote, R.drawable.bg_chat_input));
            long t = 0;
            int index;
            // Number the decimal places of both factors one after another
            if (cs != -1){
                // Labels start half a small digit right of x2 and step one full cell left per
                // decimal digit.
                int xS = x2 + wSmall/2;
                int soLe = sBD1.length() - cs - 1;
                index = 1;
                for (int k = 1; k <= soLe; k++){
                    xS -= w;
                    // t grows by 0, 500, 1000 and so on, and is not reset between the factors. For
                    // bd1 '1.25' and bd2 '0.5', labels 1 and 2 appear at 0 and 500 ms, and label 3
                    // also at 500 ms.
                    t += k*500L - 500L;
                    list10.add(new TextDraw(2, this, xS, yBD1 - hSmall, t, null, -1L, index+"", 14, -1, 0, 0));
                    index++;
                }
            }
            else{
                index = 1;
            }
            if (cs2 != -1){
                int soLe = sBD2.length() - cs2 - 1;
                int xS = x2 + wSmall/2;
                for (int k = 1; k <= soLe; k++){
                    xS -= w;
                    t += k*500L - 500L;
                    list10.add(new TextDraw(2, this, xS, yBD2 - hSmall, t, null, -1L, index+"", 14, -1, 0, 0));
                    index++;
                }
            }
            lists.add(list10);

            List<TextDraw> list9 = new ArrayList<>();
            list9.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, fixEnterNote(we_did_it_our_result_of_long_multiplication(detailId, s), 14), textSizeNote, R.drawable.bg_chat_input));
            // The pointed answer is written left of x2, one cell per character.
            list9.add(new TextDraw(3, this, x2 - w * s.length(), yStart, 499L, null, -1L, s));
            lists.add(list9);
        }


        List<TextDraw> list20 = new ArrayList<>();
        list20.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -1L, fixEnterNote(sayBye(detailId), 14), textSizeNote, R.drawable.bg_chat_input));
        lists.add(list20);

        return lists;
    }

    /**
     * Picks a note for writing a difference. random.nextInt(5) yields 0 to 4: 0, 1 and 2 each
     * choose a fixed sentence, while 3 and 4 both choose the sentence that quotes s, so it appears
     * two times in five.
     */
    private String noteResultSub(int detailId, String s) {
        Random random = new Random();
        int ran = random.nextInt(5);
        String note;
        if (ran == 0){
            note = what_will_we_do_with_the_result_of_subtraction(detailId);
        }
        else if (ran == 1){
            note = now_write_the_result_of_subtraction_under(detailId);
        } else if (ran == 2) {
            note = ok_its_time_to_write_the_result_under(detailId);
        }
        else{
            note = take_the_result_5_and_write_it_under(detailId, String.valueOf(s));
        }
        return note;
    }

    /**
     * Note for a column whose top digit is the smaller one: one of three sentences, with equal
     * chance.
     */
    private String noteCantSub(int detailId) {
        Random random = new Random();
        int ran = random.nextInt(3);
        String note;
        if (ran == 0){
            note = take_a_look_at_the_numbers_in_the_column(detailId);
        } else if (ran == 1) {
             note = we_cant_subtract_normally_because_the_second(detailId);
        }
        else{
            note = in_this_column_we_cant_subtract_normally(detailId);
        }
        return note;
    }

    /**
     * Note for a column that needs no borrowing. Column 0 always gets the same sentence. Later
     * columns use calcRan(4), which returns 0 to 4, so the last sentence covers both 3 and 4.
     */
    private String noteCanSub(int detailId, int indexC) {
        String note;
        if (indexC != 0){
            int ran = calcRan(4);
            if (ran == 0){
                note = again_look_at_the_numbers_in_the_column(detailId);
            } else if (ran == 1) {
                note = well_move_to_the_next_column_and_once(detailId);
            }
            else if (ran == 2){
                note = weve_got_one_more_easy_subtraction_on_our(detailId);
            }
            else{
                note = look_at_the_numbers_in_the_column_we_can(detailId);
            }
        }
        else{
            note = look_at_the_numbers_in_the_column_we_can(detailId);
        }
        return note;
    }

    /**
     * Borrowing note. nextInt(4) gives 0 to 3, and 2 and 3 both select the last sentence, so it
     * appears half the time.
     */
    private String noteMuon(int detailId) {
        Random random = new Random();
        int ran = random.nextInt(4);
        String note;
        if (ran == 0){
            note = we_need_to_borrow_1_from_the_digit_on_the(detailId);
        } else if (ran == 1) {
            note = to_subtract_the_bigger_number_from_the_smaller_2(detailId);
        }
        else{
            note = to_subtract_the_bigger_number_from_the_smaller_1(detailId);
        }
        return note;
    }



    /**
     * Integer column subtraction with borrowing. Digit pairs are taken from the right, and each
     * pair flies into a side calculation top − bottom = result. When the top digit is smaller, the
     * walk borrows from the nearest non-zero digits to the left and queues the reduced digits for
     * later columns. Leftover top digits are then copied down. For 52 − 17: 2 − 7 borrows, 5
     * becomes 4 and 12 − 7 = 5; then 4 − 1 = 3, giving 35.
     */
    private List<List<TextDraw>> draw2000(int type, int so1, int so2) {
        String s1 = so1 + "";
        String s2 = so2 + "";

        char[] arr1 = s1.toCharArray();
        char[] arr2 = s2.toCharArray();

        // nho is 0, so it adds no spacing to the column and row positions below.
        int nho = 0;

        int len1 = arr1.length;
        int len2 = arr2.length;

        List<List<TextDraw>> listData = new ArrayList<>();

        int widthS1 = getWidthTv(s1, 30);
        int widthS2 = getWidthTv(s2, 30);
        int[] size8 = getSizeTv("8", 30);
        int WN = size8[0];
        int HN = size8[1];
        int lm = getResources().getDimensionPixelSize(R.dimen.dimen_16);
        int tm = getResources().getDimensionPixelSize(R.dimen.dimen_16);

        // Line as long as the top number, plus one underscore from getGachDuoi.
        String gachDuoi = getGachDuoi(len1);

        // x is the right edge of the top number; the bottom number is right-aligned to it at x2.
        int x = lm + widthS1;
        int x2 = x - widthS2;

        // Side calculation columns: px0 holds the borrowed 1, px1 the top digit, px2 the minus,
        // px3 the bottom digit, px4 '=' and px5 the result.
        int px0 = x + WN * 3;
        int px1 = px0 + WN + nho;
        int px2 = px1 + WN + nho;
        int px3 = px2 + WN + nho;
        int px4 = px3 + WN + nho;
        int px5 = px4 + WN + nho;

        // Rows: py0 is the borrow row, py1 the top number, py2 the side calculation, py3 the
        // bottom number, py4 the line, py5 the answer and py6 the notes.
        int py0 = tm + HN;
        int py1 = py0 + HN + nho;
        int py2 = py1 + HN;
        int py3 = py2 + HN + nho;
        int py4 = py3 + 5;
        int py5 = py4 + HN + nho;
        int py6 = py5 + HN + HN;

        List<TextDraw> dt1 = new ArrayList<>();

        // Step 0 states so1 − so2 on the side row, and the first Next clears it.
        dt1.add(new TextDraw(1, this, lm + WN, py0 + HN * 2, -1, null, -2, s1));
        dt1.add(new TextDraw(1, this, lm + WN + widthS1 + WN + WN + WN, py0 + HN * 2, -1, null, -2, s2));
        dt1.add(new TextDraw(5, this, lm + WN + WN + widthS1, py0 + HN * 2, -1, null, -2, "-"));
        dt1.add(TextDraw.newNote(0, this, lm, py6, -1, null, -2, fixEnterNote(sayHello(type), 14), textSizeNote, R.drawable.bg_chat_input));

        listData.add(dt1);

        List<TextDraw> dt2 = new ArrayList<>();

        TextDraw ten1, ten2;

        // Stacked numbers, right-aligned and kept to the end.
        ten1 = new TextDraw(1, this, lm, py1, 500, null, -1, s1);
        dt2.add(ten1);
        dt2.add(new TextDraw(1, this, x2, py3, 1000, null, -1, s2));

        dt2.add(TextDraw.newNote(0, this, lm, py6, -1, null, -2, fixEnterNote(lets_rewrite_our_problem_on_top(type, s1, s2), 14), textSizeNote, R.drawable.bg_chat_input));

        listData.add(dt2);

        List<TextDraw> dt3 = new ArrayList<>();
        dt3.add(TextDraw.newNote(0, this, lm, py6, -1, null, -2, fixEnterNote(and_the_number_you_are_taking_away(type, s2), 14), textSizeNote, R.drawable.bg_chat_input));

        // Minus sign at the left of the stack and the line under it.
        dt3.add(new TextDraw(5, this, lm, py2, -1, null, -1, "-"));
        dt3.add(new TextDraw(4, this, lm, py4, 500, null, -1, gachDuoi));

        listData.add(dt3);

        // Digits of a reduced lender, consumed from the end as the top digits of the next columns.
        // For 100 − 1 the lender '10' becomes '09', queued as '0' then '9'.
        List<Character> listNang = new ArrayList<>();
        int startAdd = 0;
        boolean isMuon = false;
        // Runs at least once and stops when either number has no digits left; len1 and len2 index
        // the current pair.
        do {
            len1--;
            String i1 = String.valueOf(arr1[len1]);

            len2--;
            String i2 = String.valueOf(arr2[len2]);

            int int1 = Integer.parseInt(i1);
            int int2 = Integer.parseInt(i2);

            boolean isAdd = false;

            // A queued borrowed digit replaces the original top digit and is taken from the borrow
            // row.
            if (listNang.size() > 0) {
                i1 = String.valueOf(listNang.get(listNang.size() - 1));
                int1 = Integer.parseInt(i1);
                listNang.remove(listNang.size() - 1);
                isAdd = true;
            }

            int sub = int1 - int2;

            isMuon = false;
            // A negative difference means borrowing: 2 − 7 becomes 12 − 7 = 5.
            if (sub < 0) {
                isMuon = true;
                sub += 10;
            }

            // space is the x of this column, startAdd columns left of the right edge.
            int space = x - WN * startAdd - WN;
            // When borrowing, the side calculation items stay one press longer (-3), so they are
            // still visible during the borrow step.
            int timeMove = isMuon ? -3 : -2;

            List<TextDraw> dt = new ArrayList<>();

            String s;
            if (!isAdd) {
                List<MoveModel> ds = new ArrayList<>();
                ds.add(new MoveModel(px1 - space, py2 - py1, 400, -1));
                dt.add(new TextDraw(2, this, space, py1, -1, null, timeMove, ds, i1));
                // The top digit flies from the top row, and the note depends on whether the column
                // needs borrowing.
                s = isMuon ? fixEnterNote(noteCantSub(type), 14) : fixEnterNote(noteCanSub(type, startAdd), 14);
            } else {
                List<MoveModel> ds = new ArrayList<>();
                ds.add(new MoveModel(px1 - space, py2 - py0, 400, -1));
                // A borrowed top digit flies from the borrow row instead.
                dt.add(new TextDraw(2, this, space, py0, -1, null, timeMove, ds, i1));
                s = isMuon ? fixEnterNote(noteCantSub(type), 14) : fixEnterNote(noteCanSub(type, startAdd), 14);
            }

            // Note for writing the difference, shown later in the result step.
            String s4 = fixEnterNote(noteResultSub(type, String.valueOf(sub)), 14);

            List<MoveModel> ds2 = new ArrayList<>();
            ds2.add(new MoveModel(px3 - space, py2 - py3, 400, -1));
            dt.add(new TextDraw(2, this, space, py3, -1, null, timeMove, ds2, i2));

            dt.add(new TextDraw(5, this, px2, py2, 399, null, timeMove, "-"));
            dt.add(TextDraw.newNote(0, this, lm, py6, -1, null, -2, s, textSizeNote, R.drawable.bg_chat_input));

            List<TextDraw> dt5 = new ArrayList<>();

            TextDraw ten3 = null, ten4 = null, ten5 = null, ten7 = null, ten8 = null, ten9 = null, ten10 = null, ten11 = null;

            String s6 = "";

            boolean hasMuon = false;
            if (isMuon) {

                // Borrow from the nearest non-zero digits to the left
                String s5 = String.valueOf(arr1[len1 - 1]);
                // s5 grows leftward over zeros. For 100 − 1 the digit left of the units is '0', so
                // s5 becomes '10' and num3 10.
                int num3 = Integer.parseInt(s5);

                int dem = 2;
                while (num3 == 0) {
                    s5 = String.valueOf(arr1[len1 - (dem)]) + s5;
                    num3 = Integer.parseInt(s5);
                    dem++;
                }
                // s7 is the lender before and s8 after subtracting 1. A lost digit is padded back,
                // so '10' gives '09' and keeps its width.
                String s7 = num3 + "";
                num3--;

                String s8 = num3 + "";

                if (s7.length() > s8.length())
                    s8 = "0" + s8;

                int widthS5 = getWidthTv(s5, 30);
                int widthS7 = getWidthTv(s8, 30);

                int time;

                // Queues the reduced digits; the last one queued is used by the very next column.
                char[] s7Arr = s8.toCharArray();
                for (char c : s7Arr) {
                    listNang.add(c);
                }

                // space1 is one cell left of this column, where the lender is lifted; space2
                // follows the lender's width.
                int space1 = space - WN;
                int space2 = space1 + WN + widthS5;

                time = 899;

                s6 = fixEnterNote(noteMuon(type) + "\n" + take_the_borrowed_1_and_write_it_in_front(type, i1), 14);

                // While the bottom number still has digits, ten4 shows the reduced lender for
                // -(2·length)−1 presses, with one press fewer for a leading zero: '4' gives -3 and
                // '09' gives -4.
                if (len2 - 1 >= 0) {
                    int time1 = -1 * (s8.length() * 2) - 1;
                    if (s8.startsWith("0"))
                        time1++;
                    if (listNang.size() == 1)
                        ten4 = new TextDraw(2, this, space2, py0, time - 400, null, time1, new ArrayList<MoveModel>() {{
                            add(new MoveModel(-widthS5 - widthS7, 0, 400, 500));
                        }}, s8);
                    else
                        ten4 = new TextDraw(2, this, space2, py0, time - 400, null, time1, new ArrayList<MoveModel>() {{
                            add(new MoveModel(-widthS5 - widthS7, 0, 400, 500));
                        }}, s8);
                } else if (!s8.equals("0")) {
                    ten10 = new TextDraw(6, this, space2, py0, time - 400, null, -3, new ArrayList<MoveModel>() {{
                        add(new MoveModel(-2 * WN, 0, 500, 500));
                    }}, s8);
                    ten9 = new TextDraw(2, this, space2 - 2 * WN, py0, time - 400, null, -1, new ArrayList<MoveModel>() {{
                        add(new MoveModel(0, py5 - py0, 400, -1));
                    }}, s8);
                    hasMuon = true;
                } else
                    ten11 = new TextDraw(2, this, space2, py0, time - 400, null, -2, new ArrayList<MoveModel>() {{
                        add(new MoveModel(-2 * WN, 0, 500, 500));
                    }}, s8);

                // The lender rises from the top row to the borrow row and is removed 1000 ms after
                // it appears.
                ten1 = new TextDraw(2, this, space1, py1, -1, null, 1000, new ArrayList<MoveModel>() {{
                    add(new MoveModel(0, py0 - py1, 400, -1));
                }}, s5);
                // The lender, '=', the reduced value and '+ 1' appear briefly on the borrow row,
                // and then the 1 flies to px0, in front of the top digit of the side calculation.
                ten3 = new TextDraw(5, this, space1 + widthS5, py0, time - 400, null, 500, "=");
                ten2 = new TextDraw(5, this, space2 + widthS7, py0, time - 400, null, 500, "+");
                ten7 = new TextDraw(2, this, space1 + WN * 2 + widthS5 + widthS7, py0, time - 400, null, -2, new ArrayList<MoveModel>() {{
                    add(new MoveModel(px0 - (space1 + WN * 2 + widthS5 + widthS7), py2 - py0, 400, 500));
                }}, "1");
                // '=' and the difference after borrowing appear at 1399 and 1899 ms.
                ten8 = new TextDraw(5, this, px4, py2, 1399, null, -2, "=");
                ten5 = new TextDraw(2, this, px5, py2, 1899, null, -2, sub + "");
                dt5.add(ten1);
                dt5.add(ten3);
                if (ten4 != null)
                    dt5.add(ten4);
                dt5.add(ten2);
                dt5.add(ten7);
                if (ten10 != null)
                    dt5.add(ten10);
                if (ten11 != null)
                    dt5.add(ten11);
                dt5.add(ten8);
                dt5.add(ten5);
                dt5.add(TextDraw.newNote(0, this, lm, py6, -1, null, -2, s6, textSizeNote, R.drawable.bg_chat_input));
                // A borrowing column takes two steps: the column step, then the borrow step.
                listData.add(dt);
                listData.add(dt5);
            } else {
                // Without borrowing, '=' and the difference join the column step.
                ten8 = new TextDraw(5, this, px4, py2, 899, null, -2, "=");
                dt.add(ten8);
                ten5 = new TextDraw(2, this, px5, py2, 1399, null, -2, sub + "");
                dt.add(ten5);
                listData.add(dt);
            }

            // Result step: the difference drops to the answer row and slides under its column.
            List<TextDraw> dt6 = new ArrayList<>();
            List<MoveModel> s7 = new ArrayList<>();
            s7.add(new MoveModel(0, py5 - py2, 400, -1));
            s7.add(new MoveModel(space - px5, py5 - py2, 400, 400));
            dt6.add(new TextDraw(2, this, px5, py2, -1, null, -1, s7, sub + ""));
            dt6.add(TextDraw.newNote(0, this, lm, py6, -1, null, -2, s4, textSizeNote, R.drawable.bg_chat_input));
            listData.add(dt6);

            // ten9 exists only when a borrow used up the bottom number; its step copies the
            // reduced value down.
            if (ten9 != null) {
                List<TextDraw> dtThăngBằng = new ArrayList<>();
                if (hasMuon)
                    dtThăngBằng.add(TextDraw.newNote(0, this, lm, py6, -1, null, 4000, fixEnterNote(now_copy_the_remaining_digit(type), 14), textSizeNote, R.drawable.bg_chat_input));

                dtThăngBằng.add(ten9);
                listData.add(dtThăngBằng);
            }
            startAdd++;

        } while (len1 >= 1 && len2 >= 1);

        // Copies the leftover top digits down; bool makes the copy note appear only once.
        boolean bool = false;
        while (len1 > 0) {
            len1--;
            String i1 = String.valueOf(arr1[len1]);
            int space = x - WN * startAdd - WN;
            boolean isAdd = false;

            // Borrowed digits take the place of top digits. A borrowed 0 in the leftmost position
            // stops the copying, so no 0 leads the answer.
            if (listNang.size() > 0) {
                i1 = String.valueOf(listNang.get(listNang.size() - 1));
                int int1 = Integer.parseInt(i1);
                listNang.remove(listNang.size() - 1);
                if (int1 == 0 && len1 == 0)
                    break;
                isAdd = true;
            }

            // The first position after a pair loop that ended with a borrow draws nothing. isMuon
            // is cleared so that later positions are copied.
            if (isMuon) {
                isMuon = false;
            } else {
                List<TextDraw> dt7 = new ArrayList<>();
                if (!bool) {
                    dt7.add(TextDraw.newNote(0, this, lm, py6, -1, null, 4000, fixEnterNote(now_copy_the_remaining_digit(type), 14), textSizeNote, R.drawable.bg_chat_input));
                    bool = true;
                }
                List<MoveModel> ds2 = new ArrayList<>();
                // Borrowed digits fall from the borrow row and others from the top row, both into
                // the answer row.
                if (isAdd) {
                    ds2.add(new MoveModel(0, py5 - py0, 400, 500));
                    dt7.add(new TextDraw(2, this, space, py0, -1, null, -1, ds2, i1));
                } else {
                    ds2.add(new MoveModel(0, py5 - py1, 400, 500));
                    dt7.add(new TextDraw(2, this, space, py1, -1, null, -1, ds2, i1));
                }
                listData.add(dt7);
            }
            startAdd++;

        }

        // Closing note, permanent.
        List<TextDraw> ketthuc = new ArrayList<>();
        ketthuc.add(TextDraw.newNote(0, this, lm, py6, -1, null, -1, fixEnterNote(sayBye(type), 14), textSizeNote, R.drawable.bg_chat_input));
        listData.add(ketthuc);
        return listData;
    }

    /**
     * Splits the decimal top operand at its point and pads the integer bottom operand with zeros
     * to the same number of decimal places, so 12.75 − 3 becomes 12.75 over 3.00.
     */
    private List<List<TextDraw>> draw2010(int type, BigDecimal so1, int so2) {
        String so1Str = so1.toPlainString();
        String so2Str = so2 + "";

        int viTri = so1Str.indexOf(".");
        String soNguyen1 = so1Str.substring(0, viTri);
        String soThap1 = so1Str.substring(viTri + 1);

        StringBuilder soThap2 = new StringBuilder();
        for (int i = 0; i < soThap1.length(); i++) {
            soThap2.append("0");
        }
        // addedZeros is true because the bottom operand always gets zeros here.
        return draw20(type, so1Str, so2Str, soNguyen1, soThap1, so2Str, soThap2.toString(), true);
    }

    /**
     * Wraps one item into a step of its own.
     */
    private void addTextDrawToList(List<List<TextDraw>> listData, TextDraw ten) {
        List<TextDraw> dt = new ArrayList<>();
        dt.add(ten);
        listData.add(dt);
    }

    /**
     * Integer top and decimal bottom: the top gets zero decimals, so 7 − 2.5 is laid out as 7.0
     * over 2.5.
     */
    private List<List<TextDraw>> draw2001(int type, int so1, BigDecimal so2) {
        String so1Str = so1 + "";
        String so2Str = so2.toPlainString();

        int viTri = so2Str.indexOf(".");
        StringBuilder soNguyen2 = new StringBuilder();
        String soNguyen1 = so2Str.substring(0, viTri);
        String soThap1 = so2Str.substring(viTri + 1);
        for (int i = 0; i < soThap1.length(); i++) {
            soNguyen2.append("0");
        }
        return draw20(type, so1Str, so2Str, so1Str, soNguyen2.toString(), soNguyen1, soThap1, true);
    }

    /**
     * Both operands decimal: the shorter decimal part is padded with zeros, so 3.5 − 1.25 becomes
     * 3.50 over 1.25. theA is false only when no padding was needed, which leaves out the zero
     * note.
     */
    private List<List<TextDraw>> draw2011(int type, BigDecimal so1, BigDecimal so2) {
        String so1Str = so1.toPlainString();
        String so2Str = so2.toPlainString();

        int viTri = so1Str.indexOf(".");
        String soNguyen1 = so1Str.substring(0, viTri);
        StringBuilder soThap1 = new StringBuilder(so1Str.substring(viTri + 1));

        viTri = so2Str.indexOf(".");
        String soNguyen2 = so2Str.substring(0, viTri);
        StringBuilder soThap2 = new StringBuilder(so2Str.substring(viTri + 1));
        boolean theA = true;
        if (soThap1.length() > soThap2.length()) {
            for (int i = soThap2.length(); i < soThap1.length(); i++) {
                soThap2.append("0");
            }
        } else if (soThap2.length() > soThap1.length()) {
            for (int i = soThap1.length(); i < soThap2.length(); i++) {
                soThap1.append("0");
            }
        } else {
            theA = false;
        }
        return draw20(type, so1Str, so2Str, soNguyen1, soThap1.toString(), soNguyen2, soThap2.toString(), theA);
    }




    // Builds the animation steps for subtracting two decimal numbers stacked in columns.
    private List<List<TextDraw>> draw20(int level, String firstNumber, String secondNumber, String topInt,
            String topDec, String bottomInt, String bottomDec, boolean addedZeros) {
        // Column subtraction of two decimals whose decimal parts have equal length. Columns are
        // walked from the right over the texts with their points; a point column only drops the
        // point into the answer. Borrowing searches left past zeros and across the point, and the
        // reduced lender is queued in borrowedDigits with a space where the point falls. For 2.0 −
        // 0.5: 0 − 5 borrows from 2 across the point, 10 − 5 = 5, the point drops, then 1 − 0 = 1,
        // giving 1.5.
        char[] topChars = (topInt + "." + topDec).toCharArray();
        char[] bottomChars = (bottomInt + "." + bottomDec).toCharArray();
        int topIndex = topChars.length;
        int bottomIndex = bottomChars.length;
        // Compares total lengths, which with equal decimal lengths compares the integer parts; the
        // result decides the alignment.
        int compare = Integer.compare(topIndex - bottomIndex, 0);
        List<List<TextDraw>> steps = new ArrayList<>();
        int widthFirst = getWidthTv(firstNumber, 30);
        getWidthTv(secondNumber, 30);
        int widthTopInt = getWidthTv(topInt, 30);
        int widthBottomInt = getWidthTv(bottomInt, 30);
        int widthTopDec = getWidthTv(topDec, 30);
        int[] charSize = getSizeTv("8", 30);
        int charWidth = charSize[0];
        int charHeight = charSize[1];
        int marginLeft = getResources().getDimensionPixelSize(R.dimen.dimen_16);
        int marginTop = getResources().getDimensionPixelSize(R.dimen.dimen_16);
        int pointX;
        String underline;
        int topIntX;
        int bottomIntX;
        // pointX is the point's column, and the shorter integer part is right-aligned to it. The
        // line is the longer length plus 2, plus one more from getGachDuoi.
        if (compare == 0) {
            pointX = marginLeft + widthTopInt;
            underline = getGachDuoi(topIndex + 2);
            topIntX = marginLeft;
            bottomIntX = topIntX;
        } else if (compare == 1) {
            pointX = marginLeft + widthTopInt;
            underline = getGachDuoi(topIndex + 2);
            bottomIntX = pointX - widthBottomInt;
            topIntX = marginLeft;
        } else {
            pointX = marginLeft + widthBottomInt;
            underline = getGachDuoi(bottomIndex + 2);
            bottomIntX = marginLeft;
            topIntX = pointX - widthTopInt;
        }
        // decX is where the decimal digits start and endX where they end.
        int decX = pointX + charWidth;
        int endX = decX + widthTopDec;
        // Positions of the side calculation "a - b = c"
        int sideTopX = endX + charWidth;
        int sideMinusX = sideTopX + charWidth;
        int sideBottomX = sideMinusX + charWidth;
        int sideEqualsX = sideBottomX + charWidth;
        int sideResultX = sideEqualsX + charWidth;
        int borrowRowY = marginTop + charHeight;
        int topRowY = borrowRowY + charHeight;
        int sideRowY = topRowY + charHeight;
        int bottomRowY = sideRowY + charHeight;
        int lineY = bottomRowY + 5;
        int resultRowY = lineY + charHeight;
        int noteY = resultRowY + charHeight + charHeight;

        List<TextDraw> firstStep = new ArrayList<>();
        // Step 0 shows first − second on the side row, and the first Next clears it.
        int firstX = marginLeft + charWidth;
        int headerY = borrowRowY + charHeight * 2;
        firstStep.add(new TextDraw(1, this, firstX, headerY, -1L, null, -2L, firstNumber));
        int minusX = firstX + widthFirst + charWidth;
        firstStep.add(new TextDraw(1, this, minusX + charWidth + charWidth, headerY, -1L, null, -2L, secondNumber));
        firstStep.add(new TextDraw(5, this, minusX, headerY, -1L, null, -2L, "-"));
        firstStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, -2L, fixEnterNote(sayHello(level), 14), textSizeNote,
                R.drawable.bg_chat_input));
        steps.add(firstStep);

        // The extra sentence about added zeros appears only when padding took place.
        String zerosNote = addedZeros ? "\n" + adding_zeros_after_the_last_decimal_place(level) : "";
        List<TextDraw> stackStep = new ArrayList<>();
        // Stack: the top number at 500 ms and the bottom at 1000 ms, each drawn as integer part,
        // point and decimal part so that the points line up.
        stackStep.add(new TextDraw(1, this, topIntX, topRowY, 500L, null, -1L, topInt));
        stackStep.add(new TextDraw(1, this, pointX, topRowY, 500L, null, -1L, "."));
        stackStep.add(new TextDraw(1, this, decX, topRowY, 500L, null, -1L, topDec));
        stackStep.add(new TextDraw(1, this, bottomIntX, bottomRowY, 1000L, null, -1L, bottomInt));
        stackStep.add(new TextDraw(1, this, pointX, bottomRowY, 1000L, null, -1L, "."));
        stackStep.add(new TextDraw(1, this, decX, bottomRowY, 1000L, null, -1L, bottomDec));
        stackStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, -2L,
                fixEnterNote(youll_have_to_rewrite_it_with_the_numbers_stacked_up(level, firstNumber, secondNumber) + zerosNote, 14), textSizeNote,
                R.drawable.bg_chat_input));
        steps.add(stackStep);

        List<TextDraw> lineStep = new ArrayList<>();
        lineStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, -2L,
                fixEnterNote(and_the_number_you_are_taking_away(level, secondNumber), 14), textSizeNote, R.drawable.bg_chat_input));
        // Minus sign and the line under the stack.
        lineStep.add(new TextDraw(5, this, marginLeft, sideRowY, -1L, null, -1L, "-"));
        lineStep.add(new TextDraw(4, this, marginLeft, lineY, 500L, null, -1L, underline));
        steps.add(lineStep);

        // Digits left in the top row after borrowing, read from the right
        List<Character> borrowedDigits = new ArrayList<>();
        // column counts processed columns from the right, point columns included, so columnX steps
        // over the point.
        int column = 0;
        boolean borrowed;
        while (true) {
            // Both indexes move one character left per pass. With equal decimal lengths the points
            // meet in the same pass.
            topIndex--;
            String topDigit = String.valueOf(topChars[topIndex]);
            bottomIndex--;
            String bottomDigit = String.valueOf(bottomChars[bottomIndex]);
            int columnX = endX - charWidth * column - charWidth;
            // Point column: the point drops to the answer row after 500 ms, and nothing is
            // subtracted.
            if (topDigit.equals(".")) {
                List<MoveModel> pointMoves = new ArrayList<>();
                pointMoves.add(new MoveModel(0, resultRowY - topRowY, 400L, 500L));
                TextDraw pointDraw = new TextDraw(2, this, columnX, topRowY, -1L, null, -1L, pointMoves, ".");
                List<TextDraw> pointStep = new ArrayList<>();
                pointStep.add(pointDraw);
                pointStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, -2L,
                        fixEnterNote(remember_to_copy_the_decimal_sign(level), 14), textSizeNote, R.drawable.bg_chat_input));
                steps.add(pointStep);
                column++;
                continue;
            }
            int topValue = Integer.parseInt(topDigit);
            int bottomValue = Integer.parseInt(bottomDigit);
            int size = borrowedDigits.size();
            boolean hasBorrowed;
            // A queued digit replaces the top digit. If the last entry is the space marker, the
            // digit before it is used and the marker dropped: a queue of '1', ' ' gives top 1 and
            // ends empty.
            if (size > 0) {
                int last = size - 1;
                topDigit = String.valueOf(borrowedDigits.get(last));
                if (topDigit.equals(" ")) {
                    size -= 2;
                    topDigit = String.valueOf(borrowedDigits.get(size));
                    borrowedDigits.remove(last);
                    size = borrowedDigits.size();
                }
                topValue = Integer.parseInt(topDigit);
                borrowedDigits.remove(size - 1);
                hasBorrowed = true;
            } else {
                hasBorrowed = false;
            }
            // A negative difference borrows ten: 0 − 5 becomes 10 − 5 = 5.
            int difference = topValue - bottomValue;
            if (difference < 0) {
                difference += 10;
                borrowed = true;
            } else {
                borrowed = false;
            }
            // Borrowing keeps the side calculation one press longer (-3), so it is visible during
            // the borrow step.
            long hideTime = borrowed ? -3L : -2L;
            List<TextDraw> columnStep = new ArrayList<>();
            String columnNote;
            List<MoveModel> topMoves = new ArrayList<>();
            // Borrowed top digits fly from the borrow row, others from the top row.
            if (!hasBorrowed) {
                topMoves.add(new MoveModel(sideTopX - columnX, sideRowY - topRowY, 400L, -1L));
                columnStep.add(new TextDraw(2, this, columnX, topRowY, -1L, null, hideTime, topMoves, topDigit));
            } else {
                topMoves.add(new MoveModel(sideTopX - columnX, sideRowY - borrowRowY, 400L, -1L));
                columnStep.add(new TextDraw(2, this, columnX, borrowRowY, -1L, null, hideTime, topMoves, topDigit));
            }
            if (borrowed) {
                columnNote = fixEnterNote(noteCantSub(level), 14);
            } else {
                columnNote = fixEnterNote(noteCanSub(level, column), 14);
            }
            String resultNote = fixEnterNote(noteResultSub(level, String.valueOf(difference)), 14);
            List<MoveModel> bottomMoves = new ArrayList<>();
            bottomMoves.add(new MoveModel(sideBottomX - columnX, sideRowY - bottomRowY, 400L, -1L));
            columnStep.add(new TextDraw(2, this, columnX, bottomRowY, -1L, null, hideTime, bottomMoves, bottomDigit));
            columnStep.add(new TextDraw(5, this, sideMinusX, sideRowY, 399L, null, hideTime, "-"));
            columnStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, -2L, columnNote, textSizeNote,
                    R.drawable.bg_chat_input));
            TextDraw remainingDraw = null;
            int result;
            boolean copyRemaining;
            if (borrowed) {
                // lender is the digit left of the current column, jumping over the point when the
                // point is adjacent. offset is the distance to the next candidate further left.
                String lender = String.valueOf(topChars[topIndex - 1]);
                int offset;
                int pointPos;
                boolean hasPoint;
                if (lender.equals(".")) {
                    lender = String.valueOf(topChars[topIndex - 2]);
                    offset = 3;
                    // pointPos 0 puts the space marker after all digits of the reduced lender.
                    hasPoint = true;
                    pointPos = 0;
                } else {
                    offset = 2;
                    hasPoint = false;
                    pointPos = -1;
                }
                int lenderValue = Integer.parseInt(lender);
                // Walk left past zeros until a digit can lend
                while (lenderValue == 0) {
                    // A zero lender is extended one digit further left at a time. Crossing the
                    // point records pointPos, the number of lender digits right of the point. For
                    // 1.00 − 0.01 the lender becomes '10' with pointPos 1.
                    char c = topChars[topIndex - offset];
                    if (c == '.') {
                        offset++;
                        c = topChars[topIndex - offset];
                        pointPos = offset - 2;
                        hasPoint = true;
                    }
                    lender = c + lender;
                    lenderValue = Integer.parseInt(lender);
                    offset++;
                }
                // lenderText is the lender before and lentText after subtracting 1, padded with a
                // zero when it lost a digit: 10 gives '09'.
                String lenderText = "" + lenderValue;
                lenderValue--;
                String lentText = "" + lenderValue;
                if (lenderText.length() > lentText.length()) {
                    lentText = "0" + lentText;
                }
                // Inserts the space marker at the point position: '09' with pointPos 1 becomes '0
                // 9'. The queue then yields 9 for the next column, skips the point column, and
                // yields 0 after it, so 1.00 − 0.01 ends as 0.99.
                if (pointPos != -1) {
                    int split = lentText.length() - pointPos;
                    lentText = lentText.substring(0, split) + " " + lentText.substring(split);
                }
                int widthLender = getWidthTv(lender, 30);
                int widthLent = getWidthTv(lentText, 30);
                for (char ch : lentText.toCharArray()) {
                    borrowedDigits.add(Character.valueOf(ch));
                }
                // The lender is drawn one cell left of the column, and the reduced value right
                // after the lender's width.
                int lenderX = columnX - charWidth;
                int lentX = lenderX + charWidth + widthLender;
                String borrowNote = fixEnterNote(noteMuon(level) + "\n" + take_the_borrowed_1_and_write_it_in_front(level, topDigit), 14);
                TextDraw lentDraw;
                TextDraw lastLentDraw;
                // Lifetime of the reduced lender in presses: -(2·length)−1, plus one when a point
                // is involved, so '0 9' gives -6.
                if (bottomIndex - 1 >= 0) {
                    int lentHide = lentText.length() * 2 * -1 - 1;
                    if (hasPoint) {
                        lentHide++;
                    }
                    if (borrowedDigits.size() == 1) {
                        List<MoveModel> lentMoves = new ArrayList<>();
                        lentMoves.add(new MoveModel(-widthLender - widthLent, 0, 400L, 500L));
                        lentDraw = new TextDraw(6, this, lentX, borrowRowY, 499L, null, lentHide, lentMoves, lentText);
                    } else {
                        List<MoveModel> lentMoves = new ArrayList<>();
                        lentMoves.add(new MoveModel(-widthLender - widthLent, 0, 400L, 500L));
                        lentDraw = new TextDraw(6, this, lentX, borrowRowY, 499L, null, lentHide, lentMoves, lentText);
                    }
                    lastLentDraw = null;
                    copyRemaining = false;
                } else if (!lentText.equals("0")) {
                    List<MoveModel> lentMoves = new ArrayList<>();
                    lentMoves.add(new MoveModel(charWidth * -2, 0, 500L, 500L));
                    lastLentDraw = new TextDraw(6, this, lentX, borrowRowY, 499L, null, -3L, lentMoves, lentText);
                    List<MoveModel> dropMoves = new ArrayList<>();
                    dropMoves.add(new MoveModel(0, resultRowY - borrowRowY, 400L, -1L));
                    remainingDraw = new TextDraw(2, this, lentX - charWidth * 2, borrowRowY, 499L, null, -1L, dropMoves, lentText);
                    lentDraw = null;
                    copyRemaining = true;
                } else {
                    // A reduced value of '0' only slides and is cleared by the next press.
                    List<MoveModel> lentMoves = new ArrayList<>();
                    lentMoves.add(new MoveModel(charWidth * -2, 0, 500L, 500L));
                    lastLentDraw = new TextDraw(6, this, lentX, borrowRowY, 499L, null, -2L, lentMoves, lentText);
                    lentDraw = null;
                    copyRemaining = false;
                }
                List<MoveModel> lenderMoves = new ArrayList<>();
                lenderMoves.add(new MoveModel(0, borrowRowY - topRowY, 400L, -1L));
                // The lender is lifted to the borrow row and removed 1000 ms after it appears; '='
                // and '+' last 500 ms.
                TextDraw lenderDraw = new TextDraw(6, this, lenderX, topRowY, -1L, null, 1000L, lenderMoves, lender);
                TextDraw equalsDraw = new TextDraw(4, this, lenderX + widthLender, borrowRowY, 499L, null, 500L, "=");
                TextDraw plusDraw = new TextDraw(4, this, lentX + widthLent, borrowRowY, 499L, null, 500L, "+");
                List<MoveModel> oneMoves = new ArrayList<>();
                // oneX is right of the '+'. The 1 flies to endX on the side row, just left of the
                // top digit there.
                int oneX = lenderX + charWidth * 2 + widthLender + widthLent;
                oneMoves.add(new MoveModel(endX - oneX, sideRowY - borrowRowY, 400L, 500L));
                TextDraw oneDraw = new TextDraw(6, this, oneX, borrowRowY, 499L, null, -2L, oneMoves, "1");
                List<TextDraw> borrowStep = new ArrayList<>();
                borrowStep.add(lenderDraw);
                borrowStep.add(equalsDraw);
                if (lentDraw != null) {
                    borrowStep.add(lentDraw);
                }
                borrowStep.add(plusDraw);
                borrowStep.add(oneDraw);
                if (lastLentDraw != null) {
                    borrowStep.add(lastLentDraw);
                }
                result = difference;
                borrowStep.add(new TextDraw(5, this, sideEqualsX, sideRowY, 1399L, null, -2L, "="));
                borrowStep.add(new TextDraw(2, this, sideResultX, sideRowY, 1899L, null, -2L, "" + result));
                borrowStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, -2L, borrowNote, textSizeNote,
                        R.drawable.bg_chat_input));
                // A borrow produces the column step followed by the borrow step.
                steps.add(columnStep);
                steps.add(borrowStep);
            } else {
                // Without a borrow, '=' and the result join the column step.
                result = difference;
                columnStep.add(new TextDraw(5, this, sideEqualsX, sideRowY, 899L, null, -2L, "="));
                columnStep.add(new TextDraw(2, this, sideResultX, sideRowY, 1399L, null, -2L, "" + result));
                steps.add(columnStep);
                copyRemaining = false;
            }
            // The result drops to the answer row and slides under this column.
            List<TextDraw> resultStep = new ArrayList<>();
            List<MoveModel> resultMoves = new ArrayList<>();
            int dropY = resultRowY - sideRowY;
            resultMoves.add(new MoveModel(0, dropY, 400L, -1L));
            resultMoves.add(new MoveModel(columnX - sideResultX, dropY, 400L, 400L));
            resultStep.add(new TextDraw(2, this, sideResultX, sideRowY, -1L, null, -1L, resultMoves, "" + result));
            resultStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, -2L, resultNote, textSizeNote,
                    R.drawable.bg_chat_input));
            steps.add(resultStep);
            // Extra step for a reduced lender dropped straight into the answer, with the copy note
            // when copyRemaining is set.
            if (remainingDraw != null) {
                List<TextDraw> remainingStep = new ArrayList<>();
                if (copyRemaining) {
                    remainingStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, 4000L,
                            fixEnterNote(now_copy_the_remaining_digit(level), 14), textSizeNote, R.drawable.bg_chat_input));
                }
                remainingStep.add(remainingDraw);
                steps.add(remainingStep);
            }
            column++;
            // Stops when either index reaches the first character; leftover top characters are
            // copied below.
            if (topIndex < 1 || bottomIndex < 1) {
                break;
            }
        }
        // Copy down the top digits that have nothing to subtract
        boolean noteShown = false;
        // Each leftover top character is copied down, taking queued borrowed digits first. The
        // first position after a pass that ended with a borrow draws nothing and only clears the
        // flag.
        while (topIndex > 0) {
            topIndex--;
            String topDigit = String.valueOf(topChars[topIndex]);
            int columnX = endX - charWidth * column - charWidth;
            int size = borrowedDigits.size();
            boolean fromBorrow;
            if (size > 0) {
                size--;
                topDigit = String.valueOf(borrowedDigits.get(size));
                borrowedDigits.remove(size);
                fromBorrow = true;
            } else {
                fromBorrow = false;
            }
            if (borrowed) {
                borrowed = false;
            } else {
                List<TextDraw> copyStep = new ArrayList<>();
                // The copy note appears only with the first copied digit.
                if (!noteShown) {
                    copyStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, 4000L,
                            fixEnterNote(now_copy_the_remaining_digit(level), 14), textSizeNote, R.drawable.bg_chat_input));
                    noteShown = true;
                }
                List<MoveModel> copyMoves = new ArrayList<>();
                if (fromBorrow) {
                    copyMoves.add(new MoveModel(0, resultRowY - borrowRowY, 400L, 500L));
                    copyStep.add(new TextDraw(2, this, columnX, borrowRowY, -1L, null, -1L, copyMoves, topDigit));
                } else {
                    copyMoves.add(new MoveModel(0, resultRowY - topRowY, 400L, 500L));
                    copyStep.add(new TextDraw(2, this, columnX, topRowY, -1L, null, -1L, copyMoves, topDigit));
                }
                steps.add(copyStep);
            }
            column++;
        }
        // Closing note, permanent.
        List<TextDraw> lastStep = new ArrayList<>();
        lastStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, -1L, fixEnterNote(sayBye(level), 14), textSizeNote,
                R.drawable.bg_chat_input));
        steps.add(lastStep);
        return steps;
    }

    /**
     * Addition note for a column. Column 0 names both digits and column 1 uses the second-column
     * sentence. Later columns pick with calcRan(3), which returns 0 to 3, so naming the digits
     * covers two of the four outcomes.
     */
    private String addTheDigit(int level, int column, String top, String bottom) {
        if (column == 1) {
            return add_the_digits_in_the_second_column(level);
        }
        if (column == 0) {
            return add_the_digits_4_and_1_in_the_column(level, top, bottom);
        }
        int random = calcRan(3);
        if (random == 0) {
            return lets_go_ahead_and_add_the_digits_in_this(level);
        }
        if (random == 1) {
            return you_already_know_what_to_do_add_the_digits(level);
        }
        return add_the_digits_4_and_1_in_the_column(level, top, bottom);
    }

    /**
     * calcRan(2) gives 0, 1 or 2, so the first sentence appears one time in three.
     */
    private String writeLastAndCarry(int level) {
        if (calcRan(2) == 0) return take_the_last_digit_of_their_sum_and_write(level);
        return write_the_last_digit_of_their_sum_under_the(level);
    }

    /**
     * Same split as writeLastAndCarry: the sentence quoting the result on 0, the other sentence on
     * 1 or 2.
     */
    private String writeUnderAdd(int level, String result) {
        if (calcRan(2) == 0) {
            return take_the_result_5_and_write_it_under(level, result);
        }
        return write_the_result_6_under_the_column(level, result);
    }

    /**
     * nextInt(bound + 1) returns 0 through bound inclusive, so calcRan(2) has three outcomes.
     */
    private int calcRan(int bound) {
        return new Random().nextInt(bound + 0 + 1);
    }




    /**
     * Integer column addition. The numbers are stacked right-aligned, and each column's digits,
     * plus a carried 1 when present, fly into a side calculation a + b = sum. The sum, or its last
     * digit, drops into the answer, while a 1 goes up as the carry. Digits of the longer number
     * are then added to any carry or copied down. For 58 + 67: 8 + 7 = 15 writes 5 and carries 1,
     * then 1 + 5 + 6 = 12 is written whole in the last column, giving 125.
     */
    private List<List<TextDraw>> draw1000(int ch, int numba, int numbb) {
        String sa = "" + numba;
        String sb = "" + numbb;
        char[] chara = sa.toCharArray();
        char[] charb = sb.toCharArray();
        int lena = chara.length;
        int lenb = charb.length;
        // Sign of the length difference: 0 for equal lengths, 1 when the first number is longer,
        // -1 when the second is.
        int sub = Integer.compare(lena - lenb, 0);
        List<List<TextDraw>> list0 = new ArrayList<>();
        int widtha = getWidthTv(sa, 30);
        int widthb = getWidthTv(sb, 30);
        int[] sizex1 = getSizeTv("8", 30);
        int widthPlus = sizex1[0];
        int heightPlus = sizex1[1];
        // left is one cell past the 5 dp margin, and top is the margin.
        int left = (int) margin + widthPlus;
        int top = (int) margin;
        int last;
        String gach;
        int xa;
        int xb;
        // both numbers are right-aligned at "last"
        if (sub == 0) {
            // The line length is the longer number's length plus one, and getGachDuoi adds one
            // more.
            gach = getGachDuoi(lena + 1);
            last = left + widtha;
            xa = left;
            xb = xa;
        } else if (sub == 1) {
            last = left + widtha;
            gach = getGachDuoi(lena + 1);
            xb = last - widthb;
            xa = left;
        } else {
            last = left + widthb;
            gach = getGachDuoi(lenb + 1);
            xa = last - widtha;
            xb = left;
        }
        // columns of the side calculation: digit + digit = result
        int colA = last + widthPlus * 3;
        int plusX = colA + widthPlus;
        int colB = plusX + widthPlus;
        int equalsX = colB + widthPlus;
        int resultX = equalsX + widthPlus;
        int carryY = top + heightPlus;
        int rowA = carryY + heightPlus;
        int workY = rowA + heightPlus;
        int rowB = workY + heightPlus;
        int lineY = rowB + 5;
        int answerY = lineY + heightPlus;
        int noteY = hParent - heightPlus * 8;

        //Write the problem on top
        List<TextDraw> hellos = new ArrayList<>();
        // The header a + b sits on the side-calculation row, one cell further right, and the first
        // Next clears it.
        int helloX = left + widthPlus;
        int helloY = carryY + heightPlus * 2;
        hellos.add(new TextDraw(1, this, helloX, helloY, -1L, null, -2L, sa));
        hellos.add(new TextDraw(1, this, helloX + widtha + widthPlus + widthPlus + widthPlus, helloY, -1L, null, -2L, sb));
        hellos.add(new TextDraw(5, this, helloX + widthPlus + widtha, helloY, -1L, null, -2L, "+"));
        hellos.add(TextDraw.newNote(0, this, left, noteY, -1L, null, -2L, fixEnterNote(sayHello(ch), 14), textSizeNote,
                R.drawable.bg_chat_input));
        list0.add(hellos);

        //rewrite the problem on top
        List<TextDraw> frank = new ArrayList<>();
        // Stacked numbers at 500 and 1000 ms, kept to the end.
        frank.add(new TextDraw(1, this, xa, rowA, 500L, null, -1L, sa));
        frank.add(new TextDraw(1, this, xb, rowB, 1000L, null, -1L, sb));
        frank.add(TextDraw.newNote(0, this, left, noteY, -1L, null, -2L,
                fixEnterNote(lets_rewrite_our_problem_on_top(ch, sa, sb), 14), textSizeNote, R.drawable.bg_chat_input));
        list0.add(frank);

        //draw a line so that our answer can add up
        List<TextDraw> boss = new ArrayList<>();
        boss.add(TextDraw.newNote(0, this, left, noteY, -1L, null, -2L,
                fixEnterNote(we_draw_our_line_so_our_answer_can_add(ch, sb), 14), textSizeNote, R.drawable.bg_chat_input));
        // Plus sign at the left of the stack, and the line at 500 ms.
        boss.add(new TextDraw(5, this, left, workY, -1L, null, -1L, "+"));
        boss.add(new TextDraw(4, this, left, lineY, 500L, null, -1L, gach));
        list0.add(boss);

        //here is how we do long addition line up
        List<TextDraw> scoops = new ArrayList<>();
        // This note has timeLives -1; it stays in tvNote until the next note overwrites it.
        scoops.add(TextDraw.newNote(0, this, left, noteY, -1L, null, -1L,
                fixEnterNote(heres_how_we_do_long_addition_line_up(ch), 14), textSizeNote, R.drawable.bg_chat_input));
        list0.add(scoops);

        // inc counts columns from the right. moveAY and moveBY are set in the loop and reused when
        // the leftover digits are added.
        int inc = 0;
        boolean isCarry = false;
        int moveAY;
        int moveBY;
        // columns where both numbers have a digit
        while (true) {
            lena--;
            String xenena = String.valueOf(chara[lena]);
            lenb--;
            String xenenb = String.valueOf(charb[lenb]);
            // Sum of the pair, plus 1 when the previous column carried.
            int second = Integer.parseInt(xenena) + Integer.parseInt(xenenb);
            if (isCarry) {
                second++;
            }
            List<TextDraw> abbys = new ArrayList<>();
            String note6th;
            String note7th;
            // Column 0 names the digits through addTheDigit, and later columns use a general
            // sentence. note7th explains either carrying or writing the result.
            if (inc == 0) {
                if (second >= 10) {
                    note6th = fixEnterNote(addTheDigit(ch, inc, xenena, xenenb), 14);
                    note7th = fixEnterNote(writeLastAndCarry(ch), 14);
                } else {
                    note6th = fixEnterNote(addTheDigit(ch, inc, xenena, xenenb), 14);
                    note7th = fixEnterNote(writeUnderAdd(ch, String.valueOf(second)), 14);
                }
            } else if (second >= 10) {
                note6th = fixEnterNote(lets_add_the_digits_in_this_column(ch), 14);
                note7th = fixEnterNote(writeLastAndCarry(ch), 14);
            } else {
                note6th = fixEnterNote(lets_add_the_digits_in_this_column(ch), 14);
                note7th = fixEnterNote(writeUnderAdd(ch, String.valueOf(second)), 14);
            }
            abbys.add(TextDraw.newNote(0, this, left, noteY, -1L, null, -2L, note6th, textSizeNote, R.drawable.bg_chat_input));
            // subith is this column's x, inc cells left of the right edge.
            int subith = last - widthPlus * inc - widthPlus;
            List<MoveModel> mmodel = new ArrayList<>();
            // Absolute translation that takes the top digit to colA on the side row.
            int toColA = colA - subith;
            moveAY = workY - rowA;
            mmodel.add(new MoveModel(toColA, moveAY, 400L, -1L));
            TextDraw textDraw1st = new TextDraw(2, this, subith, rowA, -1L, null, -2L, mmodel, xenena);
            List<MoveModel> mmodela = new ArrayList<>();
            moveBY = workY - rowB;
            mmodela.add(new MoveModel(colB - subith, moveBY, 400L, -1L));
            TextDraw textDraw2nd = new TextDraw(2, this, subith, rowB, -1L, null, -2L, mmodela, xenenb);
            abbys.add(textDraw1st);
            abbys.add(textDraw2nd);
            if (isCarry) {
                // the carried 1 joins the side calculation
                List<MoveModel> mmodelz = new ArrayList<>();
                // The carry lands two cells left of colA, with a '+' after it, so the row reads 1
                // + a + b.
                int toCarry = toColA - widthPlus * 2;
                mmodelz.add(new MoveModel(toCarry, 0, 400L, -1L));
                mmodelz.add(new MoveModel(toCarry, workY - carryY, 400L, 400L));
                abbys.add(new TextDraw(6, this, subith, carryY, -1L, null, -2L, mmodelz, "1"));
                abbys.add(new TextDraw(5, this, colA - widthPlus, workY, 399L, null, -2L, "+"));
            }
            // The signs and the sum appear at 399, 899 and 1399 ms.
            abbys.add(new TextDraw(5, this, plusX, workY, 399L, null, -2L, "+"));
            abbys.add(new TextDraw(5, this, equalsX, workY, 899L, null, -2L, "="));
            abbys.add(new TextDraw(2, this, resultX, workY, 1399L, null, -2L, "" + second));

            List<TextDraw> nextab = new ArrayList<>();
            // last column of two numbers of the same length
            boolean jump = sub == 0 && lena == 0;
            if (!jump) {
                //write the remainder under the addition line
                nextab.add(TextDraw.newNote(0, this, left, noteY, -1L, null, -2L, note7th, textSizeNote, R.drawable.bg_chat_input));
            }
            // A one-digit sum drops to the answer row and slides under the column, and the carry
            // clears.
            if (second < 10) {
                if (jump) {
                    //take the result and write it under
                    nextab.add(TextDraw.newNote(0, this, left, noteY, 0L, null, 4000L,
                            fixEnterNote(take_the_result_5_and_write_it_under(ch, "" + second), 14), textSizeNote,
                            R.drawable.bg_chat_input));
                }
                List<MoveModel> mmodelc = new ArrayList<>();
                mmodelc.add(new MoveModel(0, answerY - workY, 400L, -1L));
                mmodelc.add(new MoveModel(subith - resultX, answerY - workY, 400L, 400L));
                nextab.add(new TextDraw(2, this, resultX, workY, 0L, null, -1L, mmodelc, "" + second));
                isCarry = false;
            } else if (!jump) {
                // the 1 goes up as carry, the last digit goes under the line
                String chop = ("" + second).substring(1);
                // toColumn slides both pieces. The units digit starts one cell right of resultX
                // and lands under this column, and the 1 lands one cell to the left, above the
                // next column.
                int toColumn = subith - resultX - widthPlus;
                List<MoveModel> mmodela1 = new ArrayList<>();
                mmodela1.add(new MoveModel(0, carryY - workY, 400L, -1L));
                mmodela1.add(new MoveModel(toColumn, carryY - workY, 400L, 400L));
                nextab.add(new TextDraw(6, this, resultX, workY, 0L, null, -2L, mmodela1, "1"));
                List<MoveModel> mmodela2 = new ArrayList<>();
                mmodela2.add(new MoveModel(0, answerY - workY, 400L, -1L));
                mmodela2.add(new MoveModel(toColumn, answerY - workY, 400L, 400L));
                nextab.add(new TextDraw(2, this, resultX + widthPlus, workY, 0L, null, -1L, mmodela2, chop));
                isCarry = true;
            } else {
                nextab.add(TextDraw.newNote(0, this, left, noteY, 0L, null, 4000L,
                        fixEnterNote(take_the_result_5_and_write_it_under(ch, "" + second), 14), textSizeNote,
                        R.drawable.bg_chat_input));
                List<MoveModel> mmodelc = new ArrayList<>();
                mmodelc.add(new MoveModel(0, answerY - workY, 400L, -1L));
                mmodelc.add(new MoveModel(subith - resultX - widthPlus, answerY - workY, 400L, 400L));
                nextab.add(new TextDraw(2, this, resultX, workY, 0L, null, -1L, mmodelc, "" + second));
                isCarry = false;
            }
            list0.add(abbys);
            list0.add(nextab);
            // Ends when either number is used up. inc is not advanced on the way out, so the code
            // below adds one more cell for the next column.
            if (lena < 1 || lenb < 1) {
                break;
            }
            inc++;
        }

        // remaining digits of the longer number
        if (sub == 1) {
            // runOnce1 limits the copy note to the first copied digit.
            boolean runOnce1 = false;
            while (lena > 0) {
                lena--;
                String xenene = String.valueOf(chara[lena]);
                List<TextDraw> abbys = new ArrayList<>();
                List<TextDraw> nextab = new ArrayList<>();
                if (isCarry) {
                    // A carry meets a digit of the longer number: for example 9 + 1 = 10.
                    int second = Integer.parseInt(xenene) + 1;
                    // inc still points at the last shared column, hence the extra widthPlus.
                    int subith = last - widthPlus * inc - widthPlus - widthPlus;
                    String note6th;
                    String note7th;
                    // A 10 on the leftmost digit is written whole instead of carried. In 95 + 7, 5
                    // + 7 = 12 carries, then 9 + 1 = 10 is written whole, giving 102.
                    if (second >= 10 && lena != 0) {
                        note6th = fixEnterNote(add_the_digits_4_and_1_in_the_column(ch, "1", xenene), 14);
                        note7th = fixEnterNote(writeLastAndCarry(ch), 14);
                    } else {
                        note6th = fixEnterNote(add_the_digits_4_and_1_in_the_column(ch, "1", xenene), 14);
                        note7th = fixEnterNote(writeUnderAdd(ch, String.valueOf(second)), 14);
                    }
                    abbys.add(TextDraw.newNote(0, this, left, noteY, 0L, null, -2L, note6th, textSizeNote, R.drawable.bg_chat_input));
                    List<MoveModel> mmodel = new ArrayList<>();
                    mmodel.add(new MoveModel(colA - subith, moveAY, 400L, -1L));
                    abbys.add(new TextDraw(2, this, subith, rowA, 0L, null, -2L, mmodel, xenene));
                    List<MoveModel> mmodela = new ArrayList<>();
                    int toColB = colB - subith;
                    mmodela.add(new MoveModel(toColB, 0, 400L, -1L));
                    mmodela.add(new MoveModel(toColB, workY - carryY, 400L, 400L));
                    // The carried 1 moves sideways, then down into the side row beside the digit.
                    abbys.add(new TextDraw(6, this, subith, carryY, 0L, null, -2L, mmodela, "1"));
                    abbys.add(new TextDraw(5, this, plusX, workY, 400L, null, -2L, "+"));
                    abbys.add(new TextDraw(5, this, equalsX, workY, 900L, null, -2L, "="));
                    abbys.add(new TextDraw(2, this, resultX, workY, 1400L, null, -2L, "" + second));
                    if (second < 10) {
                        List<MoveModel> mmodelc = new ArrayList<>();
                        mmodelc.add(new MoveModel(0, answerY - workY, 400L, -1L));
                        mmodelc.add(new MoveModel(subith - resultX, answerY - workY, 400L, 400L));
                        nextab.add(new TextDraw(2, this, resultX, workY, 0L, null, -1L, mmodelc, "" + second));
                        isCarry = false;
                    } else if (lena == 0) {
                        nextab.add(TextDraw.newNote(0, this, left, noteY, 0L, null, 4000L,
                                fixEnterNote(take_the_result_5_and_write_it_under(ch, "" + second), 14), textSizeNote,
                                R.drawable.bg_chat_input));
                        List<MoveModel> mmodelc = new ArrayList<>();
                        mmodelc.add(new MoveModel(0, answerY - workY, 400L, -1L));
                        mmodelc.add(new MoveModel(subith - resultX - widthPlus, answerY - workY, 400L, 400L));
                        nextab.add(new TextDraw(2, this, resultX, workY, 0L, null, -1L, mmodelc, "" + second));
                        isCarry = false;
                    } else {
                        String chop = ("" + second).substring(1);
                        int toColumn = subith - resultX - widthPlus;
                        List<MoveModel> mmodela1 = new ArrayList<>();
                        mmodela1.add(new MoveModel(0, carryY - workY, 400L, -1L));
                        mmodela1.add(new MoveModel(toColumn, carryY - workY, 400L, 400L));
                        nextab.add(new TextDraw(6, this, resultX, workY, 0L, null, -2L, mmodela1, "1"));
                        List<MoveModel> mmodela2 = new ArrayList<>();
                        mmodela2.add(new MoveModel(0, answerY - workY, 400L, -1L));
                        mmodela2.add(new MoveModel(toColumn, answerY - workY, 400L, 400L));
                        nextab.add(new TextDraw(2, this, resultX + widthPlus, workY, 0L, null, -1L, mmodela2, chop));
                        isCarry = true;
                    }
                    nextab.add(TextDraw.newNote(0, this, left, noteY, 0L, null, -2L, note7th, textSizeNote, R.drawable.bg_chat_input));
                } else {
                    if (!runOnce1) {
                        //there are no more digits to add, just copy the digits under the result line
                        abbys.add(TextDraw.newNote(0, this, left, noteY, 0L, null, 4000L,
                                fixEnterNote(now_copy_the_remaining_digit(ch), 14), textSizeNote, R.drawable.bg_chat_input));
                        runOnce1 = true;
                    }
                    List<MoveModel> mmodel = new ArrayList<>();
                    mmodel.add(new MoveModel(0, answerY - rowA, 400L, -1L));
                    abbys.add(new TextDraw(2, this, last - widthPlus * inc - widthPlus - widthPlus, rowA, 0L, null, -1L,
                            mmodel, xenene));
                }
                inc++;
                list0.add(abbys);
                list0.add(nextab);
            }
        } else {
            // Mirror case for a longer second number, or equal lengths where nothing is left.
            // Notes with a carry in this branch use noteLowY, two rows under the answer.
            boolean runOnce1 = false;
            while (lenb > 0) {
                lenb--;
                String xenene = String.valueOf(charb[lenb]);
                List<TextDraw> abbys = new ArrayList<>();
                List<TextDraw> nextab = new ArrayList<>();
                if (isCarry) {
                    int second = Integer.parseInt(xenene) + 1;
                    String note6th;
                    String note7th;
                    if (second >= 10 && lenb != 0) {
                        note6th = fixEnterNote(add_the_digits_4_and_1_in_the_column(ch, xenene, "1"), 14);
                        note7th = fixEnterNote(writeLastAndCarry(ch), 14);
                    } else {
                        note6th = fixEnterNote(add_the_digits_4_and_1_in_the_column(ch, xenene, "1"), 14);
                        note7th = fixEnterNote(writeUnderAdd(ch, String.valueOf(second)), 14);
                    }
                    int noteLowY = answerY + heightPlus + heightPlus;
                    abbys.add(TextDraw.newNote(0, this, left, noteLowY, 0L, null, -2L, note6th, textSizeNote, R.drawable.bg_chat_input));
                    int subith = last - widthPlus * inc - widthPlus - widthPlus;
                    List<MoveModel> mmodel = new ArrayList<>();
                    mmodel.add(new MoveModel(colA - subith, moveBY, 400L, -1L));
                    abbys.add(new TextDraw(2, this, subith, rowB, 0L, null, -2L, mmodel, xenene));
                    List<MoveModel> mmodela = new ArrayList<>();
                    int toColB = colB - subith;
                    mmodela.add(new MoveModel(toColB, 0, 400L, -1L));
                    mmodela.add(new MoveModel(toColB, workY - carryY, 400L, 400L));
                    abbys.add(new TextDraw(6, this, subith, carryY, 0L, null, -2L, mmodela, "1"));
                    abbys.add(new TextDraw(5, this, plusX, workY, 400L, null, -2L, "+"));
                    abbys.add(new TextDraw(5, this, equalsX, workY, 900L, null, -2L, "="));
                    abbys.add(new TextDraw(2, this, resultX, workY, 1400L, null, -2L, "" + second));
                    if (second < 10) {
                        List<MoveModel> mmodelc = new ArrayList<>();
                        mmodelc.add(new MoveModel(0, answerY - workY, 400L, -1L));
                        mmodelc.add(new MoveModel(subith - resultX, answerY - workY, 400L, 400L));
                        nextab.add(new TextDraw(2, this, resultX, workY, 0L, null, -1L, mmodelc, "" + second));
                        isCarry = false;
                    } else if (lenb == 0) {
                        nextab.add(TextDraw.newNote(0, this, left, noteY, 0L, null, 4000L,
                                fixEnterNote(take_the_result_5_and_write_it_under(ch, "" + second), 14), textSizeNote,
                                R.drawable.bg_chat_input));
                        List<MoveModel> mmodelc = new ArrayList<>();
                        mmodelc.add(new MoveModel(0, answerY - workY, 400L, -1L));
                        mmodelc.add(new MoveModel(subith - resultX - widthPlus, answerY - workY, 400L, 400L));
                        nextab.add(new TextDraw(2, this, resultX, workY, 0L, null, -1L, mmodelc, "" + second));
                        isCarry = false;
                    } else {
                        String chop = ("" + second).substring(1);
                        int toColumn = subith - resultX - widthPlus;
                        List<MoveModel> mmodela1 = new ArrayList<>();
                        mmodela1.add(new MoveModel(0, carryY - workY, 400L, -1L));
                        mmodela1.add(new MoveModel(toColumn, carryY - workY, 400L, 400L));
                        nextab.add(new TextDraw(6, this, resultX, workY, 0L, null, -2L, mmodela1, "1"));
                        List<MoveModel> mmodela2 = new ArrayList<>();
                        mmodela2.add(new MoveModel(0, answerY - workY, 400L, -1L));
                        mmodela2.add(new MoveModel(toColumn, answerY - workY, 400L, 400L));
                        nextab.add(new TextDraw(2, this, resultX + widthPlus, workY, 0L, null, -1L, mmodela2, chop));
                        isCarry = true;
                    }
                    nextab.add(TextDraw.newNote(0, this, left, noteLowY, 0L, null, -2L, note7th, textSizeNote, R.drawable.bg_chat_input));
                } else {
                    if (!runOnce1) {
                        abbys.add(TextDraw.newNote(0, this, left, noteY, 0L, null, 4000L,
                                fixEnterNote(now_copy_the_remaining_digit(ch), 14), textSizeNote, R.drawable.bg_chat_input));
                        runOnce1 = true;
                    }
                    List<MoveModel> mmodela = new ArrayList<>();
                    mmodela.add(new MoveModel(0, answerY - rowB, 400L, -1L));
                    abbys.add(new TextDraw(2, this, last - widthPlus * inc - widthPlus - widthPlus, rowB, 0L, null, -1L,
                            mmodela, xenene));
                }
                inc++;
                list0.add(abbys);
                list0.add(nextab);
            }
        }

        // Closing note.
        List<TextDraw> listi = new ArrayList<>();
        listi.add(TextDraw.newNote(0, this, left, noteY, -1L, null, -1L, fixEnterNote(sayBye(ch), 14), textSizeNote,
                R.drawable.bg_chat_input));
        list0.add(listi);
        return list0;
    }

    /**
     * Decimal second operand: the integer first operand gets zero decimals of the same length, so
     * 3 + 1.25 is laid out as 3.00 over 1.25, with the zero note.
     */
    private List<List<TextDraw>> draw1001(int ch, int numba, BigDecimal bigb) {
        String sa = numba + "";
        String sb = bigb.toPlainString();
        int indexOfDot = sb.indexOf(".");
        StringBuilder builder = new StringBuilder();
        String first = sb.substring(0, indexOfDot);
        String last = sb.substring(indexOfDot + 1);
        for (int j = 0; j < last.length(); j++) {
            builder.append("0");
        }
        return draw10(ch, sa, sb, sa, builder.toString(), first, last, true);
    }

    /**
     * Decimal first operand: the integer second operand gets the zeros, so 1.25 + 3 is laid out as
     * 1.25 over 3.00.
     */
    private List<List<TextDraw>> draw1010(int ch, BigDecimal bigb, int numba) {
        String sb = bigb.toPlainString();
        String sa = numba + "";
        int indexOfDot = sb.indexOf(".");
        String first = sb.substring(0, indexOfDot);
        String last = sb.substring(indexOfDot + 1);
        StringBuilder builder = new StringBuilder();
        for (int j = 0; j < last.length(); j++) {
            builder.append("0");
        }
        return draw10(ch, sb, sa, first, last, sa, builder.toString(), true);
    }


    // Builds the animation steps for adding two decimal numbers column by column,
    // first the decimal part, then the integer part.
    private List<List<TextDraw>> draw10(int type, String firstStr, String b_str, String a1_str, String a2_str, String b1_str, String b2_str, boolean isThemSoKhongChiVaoPhanNguyen) {
        // Column addition of two decimals whose decimal parts have equal length. The decimal
        // columns are added from the right, the point is brought down, then the integer columns
        // are added, then the leftover digits of the longer integer part with any carry. For 1.75
        // + 2.5 (padded to 2.50): 5 + 0 = 5, 7 + 5 = 12 writes 2 and carries, the point drops, and
        // 1 + 1 + 2 = 4, giving 4.25.
        char[] a1_chars = a1_str.toCharArray();
        char[] a2_chars = a2_str.toCharArray();
        char[] b1_chars = b1_str.toCharArray();
        char[] b2_chars = b2_str.toCharArray();

        int a1 = a1_chars.length;
        int b1 = b1_chars.length;
        int a2 = a2_chars.length;
        int b2 = b2_chars.length;

        // Sign of the integer-part length difference. It decides which integer part is
        // right-aligned under the other.
        int hieuSoDuPhanNguyen = Integer.compare(a1-b1, 0);


        List<List<TextDraw>> data = new ArrayList<>();

        int a1Width = getWidthTv(a1_str, 30);
        int b1Width = getWidthTv(b1_str, 30);
        int a2Width = getWidthTv(a2_str, 30);
        int b2Width = getWidthTv(b2_str, 30);
        int[] listSize = getSizeTv("8", 30);
        int w = listSize[0];
        int h = listSize[1];

        int paddingLeft = getResources().getDimensionPixelSize(R.dimen.dimen_16);
        int paddingTop = getResources().getDimensionPixelSize(R.dimen.dimen_16);

        // The line covers the longer integer part, the longer decimal part and the point, with
        // extra underscores.
        String gachDuoiStr = getGachDuoi(Math.max(a1, b1) +
                Math.max(a2, b2) + 2);

        int aDauChamX;
        int a1X;
        int b1X;

        // aDauChamX is the point's column, right after the longer integer part; the shorter one is
        // right-aligned to it.
        if(hieuSoDuPhanNguyen == 0){
            aDauChamX = paddingLeft + a1Width;
            b1X = paddingLeft;
            a1X = b1X;
        }else if(hieuSoDuPhanNguyen == 1){
            aDauChamX = paddingLeft + a1Width;
            b1X = aDauChamX - b1Width;
            a1X = paddingLeft;
        }else{
            aDauChamX = paddingLeft + b1Width;
            b1X = paddingLeft;
            a1X = aDauChamX - a1Width;
        }

        // b2X is one cell past the decimal digits, where the side calculation starts: top digit at
        // b2X, '+' at operatorLeft, bottom digit at sizeLeft, '=' at sizeRight and the sum at
        // operatorRight. cLeft is one cell right of the sum and holds its units digit.
        int b2X = aDauChamX + w*2;

        if(a2 > b2){
            b2X += a2Width;
        }else{
            b2X += b2Width;
        }
        int operatorLeft = b2X + w;

        int sizeLeft = operatorLeft + w + 0;

        int sizeRight = sizeLeft + w + 0;

        int operatorRight = sizeRight + w + 0;

        int cLeft = operatorRight + w;

        // Rows: aTop is the carry row, operatorTop the first number, b1Top the side row, lineTop
        // the second number, c1Top the line, c2Top the answer and c3Top the notes.
        int aTop = paddingTop + h;
        int operatorTop = aTop + h + 0;
        int b1Top = operatorTop + h;
        int lineTop = b1Top + h + 0;
        int c1Top = lineTop + 5;
        int c2Top = c1Top + h + 0;
        int c3Top = c2Top + h + h;

        List<TextDraw> itemCol1 = new ArrayList<>();
        // Step 0 shows first + second as typed, on the side row; the first Next clears it.
        itemCol1.add(new TextDraw(1, this, paddingLeft + w, aTop + h*2, -1, null, -2, firstStr));
        itemCol1.add(new TextDraw(1, this, paddingLeft + w + a1Width + a2Width + w*3, aTop + h*2, -1, null, -2, b_str));
        itemCol1.add(new TextDraw(5, this, paddingLeft + w*2 + a1Width + a2Width, aTop + h*2, -1, null, -2, "+"));

        itemCol1.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -2,
                fixEnterNote(sayHello(type), 14), textSizeNote, R.drawable.bg_chat_input));
        data.add(itemCol1);

        List<TextDraw> itemCol2 = new ArrayList<>();
        // Stack: each number as integer part, point and decimal part so the points align, the
        // first at 500 ms and the second at 1000 ms.
        itemCol2.add(new TextDraw(1, this, a1X, operatorTop, 500, null, -1, a1_str));
        itemCol2.add(new TextDraw(1, this, aDauChamX, operatorTop, 500, null, -1, "."));
        itemCol2.add(new TextDraw(1, this, aDauChamX+w, operatorTop, 500, null, -1, a2_str));

        String str = "";
        if(isThemSoKhongChiVaoPhanNguyen){
            str = "\n"+ adding_zeros_after_the_last_decimal_place(type);
        }

        itemCol2.add(new TextDraw(1, this, b1X, lineTop, 1000, null, -1, b1_str));
        itemCol2.add(new TextDraw(1, this, aDauChamX, lineTop, 1000, null, -1, "."));
        itemCol2.add(new TextDraw(1, this, aDauChamX+w, lineTop, 1000, null, -1, b2_str));
        itemCol2.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -2,
                fixEnterNote(lets_rewrite_our_problem_on_top(type, firstStr, b_str) + str, 14), textSizeNote, R.drawable.bg_chat_input));
        data.add(itemCol2);


        List<TextDraw> col3 = new ArrayList<>();
        col3.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -2,
                fixEnterNote(we_draw_our_line_so_our_answer_can_add(type, b_str), 14), textSizeNote, R.drawable.bg_chat_input));
        // Plus sign and the line.
        col3.add(new TextDraw(5, this, paddingLeft, b1Top, -1, null, -1, "+"));
        col3.add(new TextDraw(4, this, paddingLeft, c1Top, 500, null, -1, gachDuoiStr));
        data.add(col3);

        List<TextDraw> col4 = new ArrayList<>();
        // General note, kept until the next note replaces it.
        col4.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -1,
                fixEnterNote(heres_how_we_do_long_addition_line_up(type), 14), textSizeNote, R.drawable.bg_chat_input));
        data.add(col4);


        int i = 0;
        int carry = 0;
        while (true) {
            List<TextDraw> col = new ArrayList<>();
            // b2 indexes both decimal parts, which have the same length after padding.
            b2--;
            String a_digit = String.valueOf(a2_chars[b2]);
            String b_digit = String.valueOf(b2_chars[b2]);

            int slideA = 0;
            // In the last decimal column (b2 0) the carry must step over the point column, so
            // slideA adds one cell.
            if(b2 == 0){
                slideA = w;
            }
            // Digit sum, plus 1 when carrying.
            int c = Integer.parseInt(a_digit) + Integer.parseInt(b_digit);
            if(carry != 0) c += 1;
            String note = "";
            String note2 = "";

            // The first column and columns without a carry name the digits; columns with a carry
            // use a general sentence.
            if(i == 0){
                note = fixEnterNote(addTheDigit(type, i , a_digit, b_digit), 14);
                if (c >= 10) {
                    note2 = fixEnterNote(writeLastAndCarry(type), 14);

                } else {
                    note2 = fixEnterNote(writeUnderAdd(type, String.valueOf(c)), 14);

                }
            }else if(carry != 0){
                note = fixEnterNote(lets_add_the_digits_in_this_column(type), 14);

                if(c >= 10){
                    note2 = fixEnterNote(writeLastAndCarry(type), 14);

                }else{
                    note2 = fixEnterNote(writeUnderAdd(type, String.valueOf(c)), 14);

                }
            }else{
                note = fixEnterNote(addTheDigit(type, i , a_digit, b_digit), 14);

                if(c >= 10){
                    note2 = fixEnterNote(writeLastAndCarry(type), 14);

                }else{
                    note2 = fixEnterNote(writeUnderAdd(type, String.valueOf(c)), 14);

                }
            }


            col.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null,
                    -2, note, textSizeNote, R.drawable.bg_chat_input));
            // a_X is this decimal column's x, i cells left of the last decimal digit.
            int a_X = b2X - i*w - w - w;

            int moveAX = b2X - a_X;
            int moveAY = b1Top - operatorTop;
            ArrayList<MoveModel> listMoveA = new ArrayList<>();

            listMoveA.add(new MoveModel(moveAX, moveAY, 400, -1));
            TextDraw textDrawA1 = new TextDraw(2, this, a_X, operatorTop, -1, null, -2, listMoveA, a_digit);

            int moveBY = b1Top - lineTop;
            ArrayList<MoveModel> listMoveB = new ArrayList<>();
            listMoveB.add(new MoveModel(sizeLeft - a_X, moveBY, 400, -1));
            TextDraw textDrawB1 = new TextDraw(2, this, a_X, lineTop, -1, null, -2, listMoveB, b_digit);

            col.add(textDrawA1);
            col.add(textDrawB1);

            // The carried 1 slides to two cells left of the top digit's target and drops into the
            // side row, with a '+' after it.
            if(carry != 0){
                ArrayList<MoveModel> listMoveCarry = new ArrayList<>();
                listMoveCarry.add(new MoveModel(moveAX - w*2, 0, 400, -1));
                listMoveCarry.add(new MoveModel(moveAX - w*2, b1Top - aTop, 400, 400));
                TextDraw textDrawCarry = new TextDraw(6, this, a_X, aTop, -1, null, -2,
                        listMoveCarry, "1");
                col.add(textDrawCarry);
                col.add(new TextDraw(5, this, b2X - w, b1Top, 399, null, -2, "+"));
            }

            col.add(new TextDraw(5, this, operatorLeft, b1Top, 399, null, -2, "+"));

            col.add(new TextDraw(5, this, sizeRight, b1Top, 899, null, -2, "="));
            col.add(new TextDraw(2, this, operatorRight, b1Top, 1399, null, -2, c+""));

            List<TextDraw> col5 = new ArrayList<>();
            boolean isEmtBeforeTheDecimalPoint_A = hieuSoDuPhanNguyen == 0 && a1 == 0;

            if(!isEmtBeforeTheDecimalPoint_A) {
                col5.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -2,
                        note2, textSizeNote, R.drawable.bg_chat_input));
            }

            // A one-digit sum drops under the column, and the carry clears.
            if(c < 10){
                if(isEmtBeforeTheDecimalPoint_A){
                    col.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, 4000,
                            fixEnterNote(take_the_result_5_and_write_it_under(type, c + ""), 14), textSizeNote, R.drawable.bg_chat_input));
                }

                ArrayList<MoveModel> listMoveC = new ArrayList<>();
                listMoveC.add(new MoveModel(0, c2Top - b1Top, 400,-1));
                listMoveC.add(new MoveModel(a_X - operatorRight, c2Top - b1Top, 400,400));
                TextDraw textDrawC = new TextDraw(2, this, operatorRight, b1Top, -1, null, -1, listMoveC, c+"");
                col5.add(textDrawC);
                carry = 0;
            }else{
                if(isEmtBeforeTheDecimalPoint_A){
                    col5.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, 4000,
                            fixEnterNote(take_the_result_5_and_write_it_under(type, c + ""), 14), textSizeNote, R.drawable.bg_chat_input));

                    ArrayList<MoveModel> listMoveC = new ArrayList<>();
                    listMoveC.add(new MoveModel(0, c2Top - b1Top, 400, -1));
                    listMoveC.add(new MoveModel(a_X - operatorRight - w, c2Top - b1Top, 400, 400));
                    TextDraw textDrawC = new TextDraw(2, this, operatorRight, b1Top, -1, null, -1, listMoveC, c + "");
                    col5.add(textDrawC);
                    carry = 0;
                }else{
                    // For a two-digit sum, the 1 goes up to the carry row above the next column
                    // and the units digit, drawn at cLeft, drops under this one. In the last
                    // decimal column the 1 lives one more press (-3), so it survives the point
                    // step.
                    String carryStart = (c + "").substring(1);
                    int delay = b2 < 1 ?  -3 : -2;

                    ArrayList<MoveModel> listMoveCarry = new ArrayList<>();
                    listMoveCarry.add(new MoveModel(0, aTop - b1Top, 400, -1));
                    listMoveCarry.add(new MoveModel(a_X - operatorRight - w - slideA, aTop - b1Top, 400, 400));
                    TextDraw textDrawCarry = new TextDraw(6, this, operatorRight, b1Top, -1, null,
                            delay, listMoveCarry, "1");
                    col5.add(textDrawCarry);


                    ArrayList<MoveModel> listMoveC = new ArrayList<>();
                    listMoveC.add(new MoveModel(0, c2Top - b1Top, 400,-1));
                    listMoveC.add(new MoveModel(a_X - operatorRight - w, c2Top - b1Top, 400,400));
                    TextDraw textDrawC = new TextDraw(2, this, cLeft, b1Top, -1, null, -1, listMoveC, carryStart);
                    col5.add(textDrawC);
                    carry = 1;
                }
            }

            data.add(col);
            data.add(col5);

            // After the leftmost decimal column the method builds everything else and returns from
            // inside the loop.
            if( b2 < 1){
                // Decimal part done: bring the decimal point down into the answer
                List<TextDraw> col7 = new ArrayList<>();
                col7.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -2,
                        fixEnterNote(remember_to_copy_the_decimal_sign(type), 14), textSizeNote, R.drawable.bg_chat_input));
                ArrayList<MoveModel> listMove7 = new ArrayList<>();
                // The point drops from the second number's row to the answer row.
                int moveDotY = c2Top - lineTop;
                listMove7.add(new MoveModel(0, moveDotY, 400, 500));
                col7.add(new TextDraw(2, this, aDauChamX, lineTop, -1, null, -1, listMove7, "."));
                data.add(col7);

                // Integer part: columns where both numbers still have a digit
                int j = 0;
                // Integer columns while both numbers have digits; j counts them from the point.
                while (true) {
                    List<TextDraw> colInt = new ArrayList<>();
                    a1--;
                    a_digit = String.valueOf(a1_chars[a1]);
                    b1--;
                    b_digit = String.valueOf(b1_chars[b1]);
                    c = Integer.parseInt(a_digit) + Integer.parseInt(b_digit);
                    if(carry != 0) c += 1;

                    if(carry != 0){
                        note = fixEnterNote(lets_add_the_digits_in_this_column(type), 14);
                    }else{
                        // j + i continues the column count, so addTheDigit does not treat the
                        // first integer column as column 0.
                        note = fixEnterNote(addTheDigit(type, j + i, a_digit, b_digit), 14);
                    }
                    if(c >= 10){
                        note2 = fixEnterNote(writeLastAndCarry(type), 14);
                    }else{
                        note2 = fixEnterNote(writeUnderAdd(type, String.valueOf(c)), 14);
                    }
                    colInt.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -2,
                            note, textSizeNote, R.drawable.bg_chat_input));

                    // Integer columns start one cell left of the point.
                    a_X = aDauChamX - j*w - w;
                    int moveIntX = b2X - a_X;
                    ArrayList<MoveModel> listMoveA2 = new ArrayList<>();
                    listMoveA2.add(new MoveModel(moveIntX, moveAY, 400, -1));
                    colInt.add(new TextDraw(2, this, a_X, operatorTop, -1, null, -2, listMoveA2, a_digit));

                    ArrayList<MoveModel> listMoveB2 = new ArrayList<>();
                    listMoveB2.add(new MoveModel(sizeLeft - a_X, moveBY, 400, -1));
                    colInt.add(new TextDraw(2, this, a_X, lineTop, -1, null, -2, listMoveB2, b_digit));

                    if(carry != 0){
                        ArrayList<MoveModel> listMoveCarry = new ArrayList<>();
                        listMoveCarry.add(new MoveModel(moveIntX - w*2, 0, 400, -1));
                        listMoveCarry.add(new MoveModel(moveIntX - w*2, b1Top - aTop, 400, 400));
                        colInt.add(new TextDraw(6, this, a_X, aTop, -1, null, -2, listMoveCarry, "1"));
                        colInt.add(new TextDraw(5, this, b2X - w, b1Top, 399, null, -2, "+"));
                    }

                    colInt.add(new TextDraw(5, this, operatorLeft, b1Top, 399, null, -2, "+"));
                    colInt.add(new TextDraw(5, this, sizeRight, b1Top, 899, null, -2, "="));
                    colInt.add(new TextDraw(2, this, operatorRight, b1Top, 1399, null, -2, c+""));

                    List<TextDraw> colIntB = new ArrayList<>();
                    // For equal integer lengths the last column writes its sum whole, so no carry
                    // is left over.
                    boolean isLastColumnInt = hieuSoDuPhanNguyen == 0 && a1 == 0;

                    if(!isLastColumnInt){
                        colIntB.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -2,
                                note2, textSizeNote, R.drawable.bg_chat_input));
                    }

                    if(c < 10){
                        ArrayList<MoveModel> listMoveC = new ArrayList<>();
                        listMoveC.add(new MoveModel(0, c2Top - b1Top, 400, -1));
                        listMoveC.add(new MoveModel(a_X - operatorRight, c2Top - b1Top, 400, 400));
                        colIntB.add(new TextDraw(2, this, operatorRight, b1Top, -1, null, -1, listMoveC, c+""));
                        carry = 0;
                    }else if(isLastColumnInt){
                        colIntB.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, 4000,
                                fixEnterNote(take_the_result_5_and_write_it_under(type, c + ""), 14), textSizeNote, R.drawable.bg_chat_input));
                        ArrayList<MoveModel> listMoveC = new ArrayList<>();
                        listMoveC.add(new MoveModel(0, c2Top - b1Top, 400, -1));
                        listMoveC.add(new MoveModel(a_X - operatorRight - w, c2Top - b1Top, 400, 400));
                        colIntB.add(new TextDraw(2, this, operatorRight, b1Top, -1, null, -1, listMoveC, c+""));
                        carry = 0;
                    }else{
                        String carryStart = (c + "").substring(1);
                        ArrayList<MoveModel> listMoveCarry = new ArrayList<>();
                        listMoveCarry.add(new MoveModel(0, aTop - b1Top, 400, -1));
                        listMoveCarry.add(new MoveModel(a_X - operatorRight - w, aTop - b1Top, 400, 400));
                        colIntB.add(new TextDraw(6, this, operatorRight, b1Top, -1, null, -2, listMoveCarry, "1"));

                        ArrayList<MoveModel> listMoveC = new ArrayList<>();
                        listMoveC.add(new MoveModel(0, c2Top - b1Top, 400, -1));
                        listMoveC.add(new MoveModel(a_X - operatorRight - w, c2Top - b1Top, 400, 400));
                        colIntB.add(new TextDraw(2, this, cLeft, b1Top, -1, null, -1, listMoveC, carryStart));
                        carry = 1;
                    }

                    data.add(colInt);
                    data.add(colIntB);
                    // Stops when either integer part is used up. j is not advanced, so leftover
                    // digits use one extra cell.
                    if(a1 < 1 || b1 < 1){
                        break;
                    }
                    j++;
                }

                // Leftover digits of the longer first integer part: each is added to the carry, or
                // copied down once no carry remains.
                if(hieuSoDuPhanNguyen == 1){
                    boolean slide = false;
                    while (a1 > 0){
                        a1--;
                        a_digit = String.valueOf(a1_chars[a1]);
                        List<TextDraw> col8 = new ArrayList<>();
                        List<TextDraw> col8B = new ArrayList<>();
                        if(carry != 0){

                            c = Integer.parseInt(a_digit) + 1;

                            a_X = aDauChamX - j*w - w - w;

                            // A 10 on the leftmost digit is written whole, so 9 + 1 gives 10
                            // instead of a carry.
                            if(c >= 10 && a1 != 0){
                                note = fixEnterNote(add_the_digits_4_and_1_in_the_column(type, "1", a_digit), 14);
                                note2 = fixEnterNote(writeLastAndCarry(type), 14);
                            }else{
                                note = fixEnterNote(add_the_digits_4_and_1_in_the_column(type, "1", a_digit), 14);
                                note2 = fixEnterNote(writeUnderAdd(type, String.valueOf(c)), 14);
                            }
                            col8.add(TextDraw.newNote(0, this,
                                    paddingLeft, c3Top, -1, null, -2, note, textSizeNote, R.drawable.bg_chat_input));

                            ArrayList<MoveModel> listMoveA2 = new ArrayList<>();
                            listMoveA2.add(new MoveModel(b2X - a_X, moveAY, 400, -1));
                            TextDraw textDrawA2 = new TextDraw(2, this, a_X,
                                    operatorTop, -1, null, -2, listMoveA2, a_digit);
                            col8.add(textDrawA2);

                            ArrayList<MoveModel> listMoveA1 = new ArrayList<>();
                            listMoveA1.add(new MoveModel(sizeLeft - a_X, 0, 400, -1));
                            listMoveA1.add(new MoveModel(sizeLeft - a_X, b1Top - aTop, 400, 400));
                            TextDraw textDrawA1R = new TextDraw(6, this, a_X,
                                    aTop, -1, null, -2, listMoveA1, "1");
                            col8.add(textDrawA1R);

                            col8.add(new TextDraw(5, this, operatorLeft, b1Top, 399, null, -2, "+"));
                            col8.add(new TextDraw(5, this, sizeRight, b1Top, 899, null, -2, "="));
                            col8.add(new TextDraw(2, this, operatorRight, b1Top, 1399, null, -2, c+""));

                            if(c < 10){
                                ArrayList<MoveModel> listMoveC = new ArrayList<>();
                                listMoveC.add(new MoveModel(0, c2Top - b1Top, 400,-1));
                                listMoveC.add(new MoveModel(a_X - operatorRight, c2Top - b1Top, 400,400));
                                TextDraw textDrawC = new TextDraw(2, this, operatorRight, b1Top, -1, null, -1, listMoveC, c+"");
                                col8B.add(textDrawC);
                                carry = 0;
                            }else{
                                if(a1 == 0){
                                    ArrayList<MoveModel> listMoveC = new ArrayList<>();
                                    listMoveC.add(new MoveModel(0, c2Top - b1Top, 400,-1));
                                    listMoveC.add(new MoveModel(a_X - operatorRight - w, c2Top - b1Top, 400,400));
                                    TextDraw textDrawC = new TextDraw(2, this,
                                            operatorRight, b1Top, -1, null, -1, listMoveC, c+"");
                                    col8B.add(textDrawC);
                                    carry = 0;
                                }else{
                                    String carryStart = (c + "").substring(1);
                                    ArrayList<MoveModel> listMoveCarry = new ArrayList<>();
                                    listMoveCarry.add(new MoveModel(0, aTop - b1Top, 400, -1));
                                    listMoveCarry.add(new MoveModel(a_X - operatorRight - w, aTop - b1Top, 400, 400));
                                    TextDraw textDrawCarry = new TextDraw(6, this, operatorRight,
                                            b1Top, -1, null, -2, listMoveCarry, "1");
                                    col8B.add(textDrawCarry);


                                    ArrayList<MoveModel> listMoveC = new ArrayList<>();
                                    listMoveC.add(new MoveModel(0, c2Top - b1Top, 400,-1));
                                    listMoveC.add(new MoveModel(a_X - operatorRight - w, c2Top - b1Top, 400,400));
                                    TextDraw textDrawC = new TextDraw(2, this, cLeft,
                                            b1Top, -1, null, -1, listMoveC, carryStart);
                                    col8B.add(textDrawC);
                                    carry = 1;
                                }

                            }
                            col8B.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -2,
                                    note2, textSizeNote, R.drawable.bg_chat_input));
                        }else{
                            // The copy note appears only with the first copied digit.
                            if(!slide){
                                col8.add(TextDraw.newNote(0, this,
                                        paddingLeft, c3Top, -1, null, 4000,
                                        fixEnterNote(now_copy_the_remaining_digit(type), 14), textSizeNote, R.drawable.bg_chat_input));
                                slide = true;
                            }

                            a_X = aDauChamX - j*w - w - w;
                            ArrayList<MoveModel> listMoveA1 = new ArrayList<>();
                            listMoveA1.add(new MoveModel(0, c2Top - operatorTop, 400, -1));
                            TextDraw textDrawA1R = new TextDraw(2, this, a_X,
                                    operatorTop, -1, null, -1, listMoveA1, a_digit);
                            col8.add(textDrawA1R);
                        }
                        j++;
                        data.add(col8);
                        data.add(col8B);
                    }
                }else{
                    boolean slide = false;

                    // Mirror case: leftover digits of the second number, or none when both integer
                    // parts have the same length.
                    while (b1 > 0){
                        b1--;
                        b_digit = String.valueOf(b1_chars[b1]);
                        List<TextDraw> col8 = new ArrayList<>();
                        List<TextDraw> col8B = new ArrayList<>();
                        if(carry != 0){
                             c = Integer.parseInt(b_digit) + 1;

                            if(c >= 10 && b1 != 0){
                                note = fixEnterNote(add_the_digits_4_and_1_in_the_column(type, b_digit, "1"), 14);
                                note2 = fixEnterNote(writeLastAndCarry(type), 14);
                            }else{
                                note = fixEnterNote(add_the_digits_4_and_1_in_the_column(type, b_digit, "1"), 14);
                                note2 = fixEnterNote(writeUnderAdd(type, String.valueOf(c)), 14);
                            }
                            col8.add(TextDraw.newNote(0, this,
                                    paddingLeft, c3Top, -1, null, -2, note,
                                    textSizeNote, R.drawable.bg_chat_input));

                            int b_X = aDauChamX - j*w - w - w;
                            ArrayList<MoveModel> listMoveB2 = new ArrayList<>();
                            listMoveB2.add(new MoveModel(b2X - b_X, moveBY, 400, -1));
                            TextDraw textDrawA2 = new TextDraw(2, this, b_X,
                                    lineTop, -1, null, -2, listMoveB2, b_digit);
                            col8.add(textDrawA2);

                            ArrayList<MoveModel> listMoveB1 = new ArrayList<>();
                            listMoveB1.add(new MoveModel(sizeLeft - b_X, 0, 400, -1));
                            listMoveB1.add(new MoveModel(sizeLeft - b_X, b1Top - aTop, 400, 400));
                            TextDraw textDrawA1R = new TextDraw(6, this, b_X,
                                    aTop, -1, null, -2, listMoveB1, "1");
                            col8.add(textDrawA1R);

                            col8.add(new TextDraw(5, this, operatorLeft, b1Top, 399, null, -2, "+"));
                            col8.add(new TextDraw(5, this, sizeRight, b1Top, 899, null, -2, "="));
                            col8.add(new TextDraw(2, this, operatorRight, b1Top, 1399, null, -2, c+""));

                            if(c < 10){
                                ArrayList<MoveModel> listMoveC = new ArrayList<>();
                                listMoveC.add(new MoveModel(0, c2Top - b1Top, 400,-1));
                                listMoveC.add(new MoveModel(b_X - operatorRight, c2Top - b1Top, 400,400));
                                TextDraw textDrawC = new TextDraw(2, this, operatorRight, b1Top, -1, null, -1, listMoveC, c+"");
                                col8B.add(textDrawC);
                                carry = 0;
                            }else{
                                if(b1 == 0){
                                    ArrayList<MoveModel> listMoveC = new ArrayList<>();
                                    listMoveC.add(new MoveModel(0, c2Top - b1Top, 400,-1));
                                    listMoveC.add(new MoveModel(b_X - operatorRight - w, c2Top - b1Top, 400,400));
                                    TextDraw textDrawC = new TextDraw(2, this, operatorRight, b1Top, -1, null, -1, listMoveC, c+"");
                                    col8B.add(textDrawC);
                                    carry = 0;
                                }else{
                                    String carryStart = (c + "").substring(1);
                                    ArrayList<MoveModel> listMoveCarry = new ArrayList<>();
                                    listMoveCarry.add(new MoveModel(0, aTop - b1Top, 400, -1));
                                    listMoveCarry.add(new MoveModel(b_X - operatorRight - w, aTop - b1Top, 400, 400));
                                    TextDraw textDrawCarry = new TextDraw(6, this, operatorRight, b1Top, -1, null, -2, listMoveCarry, "1");
                                    col8B.add(textDrawCarry);


                                    ArrayList<MoveModel> listMoveC = new ArrayList<>();
                                    listMoveC.add(new MoveModel(0, c2Top - b1Top, 400,-1));
                                    listMoveC.add(new MoveModel(b_X - operatorRight - w, c2Top - b1Top, 400,400));
                                    TextDraw textDrawC = new TextDraw(2, this, cLeft, b1Top, -1, null, -1, listMoveC, carryStart);
                                    col8B.add(textDrawC);
                                    carry = 1;
                                }

                            }
                            col8B.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -2,
                                    note2, textSizeNote, R.drawable.bg_chat_input));


                        }else{
                            if(!slide){
                                col8.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, 4000,
                                        fixEnterNote(now_copy_the_remaining_digit(type), 14), textSizeNote, R.drawable.bg_chat_input));
                                slide = true;
                            }

                            int b_X = aDauChamX - j*w - w - w;
                            ArrayList<MoveModel> listMoveA1 = new ArrayList<>();
                            // Copies the digit from the second number's row down to the answer
                            // row.
                            listMoveA1.add(new MoveModel(0, moveDotY, 400, -1));
                            TextDraw textDrawA1R = new TextDraw(2, this, b_X,
                                    lineTop, -1, null, -1, listMoveA1, b_digit);
                            col8.add(textDrawA1R);
                        }
                        j++;
                        data.add(col8);
                        data.add(col8B);
                    }

                }

                // Result
                int duration3 = -1;
                // Closing note; the finished steps are then returned.
                List<TextDraw> col9 = new ArrayList<>();
                col9.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, duration3,
                        fixEnterNote(sayBye(type), 14), textSizeNote, R.drawable.bg_chat_input));
                data.add(col9);

                return data;
            }
            i++;
        }
    }



    /**
     * Both operands decimal: the shorter decimal part is padded with zeros, so 1.75 + 2.5 is laid
     * out as 1.75 over 2.50. isCution is false only when the lengths already match.
     */
    private List<List<TextDraw>> draw1011(int lang, BigDecimal a, BigDecimal b) {
        String ax = a.toPlainString();
        String bx = b.toPlainString();
        int fa = ax.indexOf(".");
        String da = ax.substring(0, fa);
        StringBuilder daf = new StringBuilder(ax.substring(fa + 1));
        fa = bx.indexOf(".");
        String db = bx.substring(0, fa);
        StringBuilder dbf = new StringBuilder(bx.substring(fa + 1));
        int lenaf = daf.length();
        int lenbf = dbf.length();
        boolean isCution = false;
        if (lenaf > lenbf) {
            int soCacSoO = lenaf - lenbf;
            for (int i = 0; i < soCacSoO; i++) {
                dbf.append("0");
            }
            isCution = true;
        } else if (lenbf > lenaf) {
            int soCacSoO = lenbf - lenaf;
            for (int i = 0; i < soCacSoO; i++) {
                daf.append("0");
            }
            isCution = true;
        }

        return draw10(lang, ax, bx, da, daf.toString(), db, dbf.toString(), isCution);
    }

    /**
     * Returns count + 1 underscores: the loop writes count of them and one more is always added.
     * So 3 gives four, and 0 or a negative count gives one.
     */
    private String getGachDuoi(int count) {
        StringBuilder stringBuilder = new StringBuilder();
        while (count-- > 0) {
            stringBuilder.append("_");
        }
        stringBuilder.append("_");
        return stringBuilder.toString();
    }

    /**
     * Measures the text with a throwaway TextView at ts sp. measure(0, 0) passes UNSPECIFIED
     * specs, so the result is the natural single-line width.
     */
    private int getWidthTv(String s, int ts) {
        TextView tv = new TextView(this);
        tv.setTextSize(ts);
        tv.setText(s);
        tv.measure(0,0);
        return tv.getMeasuredWidth();
    }

    /**
     * Like getWidthTv but returns both width and height. The builders measure '8' to get the size
     * of one digit cell.
     */
    private int[] getSizeTv(String s, int ts) {
        int[] rs = new int[2];
        TextView tv = new TextView(this);
        tv.setTextSize(ts);
        tv.setText(s);
        tv.measure(0,0);
        rs[0] = tv.getMeasuredWidth();
        rs[1] = tv.getMeasuredHeight();
        return rs;
    }

    /**
     * Animates one move after its timeStart on a fresh main-thread handler; a negative delay such
     * as -1 runs at once. translationX/Y are absolute, so a later move replaces the earlier target
     * rather than adding to it.
     */
    private void move(View view, MoveModel moveModel) {
        View viewNow = view;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (viewNow != null) {
                runOnUiThread(() -> {
                    viewNow.animate() // Lấy animator từ View, để gọi và tạo ra một animation.
                            .translationX(moveModel.getX())
                            .translationY(moveModel.getY())
                            .setDuration(moveModel.getDucation())
                            .start(); // Bắt đầu hiệu ứng
                });
            }
        }, moveModel.getTimeStart());
    }

    /**
     * Shows one item. A note only sets tvNote's text; any other item is added to the frame and may
     * start its Animation. The item is then filed by timeLives, and its moves are started.
     */
    private void attachView(FrameLayout frameLayout, TextDraw textDraw) {
        View tv1 = textDraw.getTv();
        if (textDraw.getType() == 0) {
            tvNote.setVisibility(View.VISIBLE);
            tvNote.setText(textDraw.getTv().getText());
        } else {
            // A view can have only one parent, and addView throws IllegalStateException otherwise,
            // so the view is detached first.
            if (tv1.getParent() != null) {
                ((ViewGroup) tv1.getParent()).removeView(tv1);
            }
            frameLayout.addView(tv1);
            Animation animation = textDraw.getAnimation();
            if (animation != null) {
                tv1.startAnimation(animation);
            }
        }

        // -1 keeps the item; -2 removes it on the next Next; values below -2 first count up once
        // per press; any other value removes it after that many milliseconds.
        if (textDraw.getTimeLives() == -2) {
            listBefore.add(textDraw);
        } else if (textDraw.getTimeLives() < -2) {
            listBeforeOfBefore.add(textDraw);
        } else if (textDraw.getTimeLives() != -1) {
            waitKillOb(textDraw);
        }

        // Moves count from attach time, not from the start of the step. An item with timeWait 500
        // and a move starting at 400 moves 900 ms after the step began.
        List<MoveModel> listMoves = textDraw.getListMoves();
        if (listMoves != null) {
            for (MoveModel moveModel : listMoves) {
                move(tv1, moveModel);
            }
        }
    }

    /**
     * Removes the item timeLives milliseconds after it was attached. For a note this clears
     * tvNote, whatever note is showing at that moment.
     */
    private void waitKillOb(TextDraw textDraw) {

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (textDraw != null) {
                TextView tv1 = textDraw.getTv();
                if (tv1 != null) {
                    runOnUiThread(() -> {
                        if (textDraw.getType() == 0) {
                            tvNote.setText("");
                        } else {
                            viewMain.removeView(tv1);
                        }
                    });
                }
            }
        }, textDraw.getTimeLives());
    }

    /**
     * First note after the division problem is written. sA is the dividend and sB the divisor,
     * both blank unless exactly two values are passed. Ids without a sentence return an empty
     * string rather than English.
     */
    private String ta_lay_lan_luot_tu_trai_qua_phai_cac_chu(int lang, String... s) {
        String sA = "";
        String sB = "";

        if (s.length == 2) {
            sA = s[0];
            sB = s[1];
        }

        return lang == 242 ? "Ta lấy lần lượt từ trái qua phải các chữ số của " + sA + " chia cho " + sB + " ."
                : lang == 191 ? "Tomamos cada um de esquerda a direita os dígitos de " + sA + ", dividimos por " + sB + "."
                : lang == 62 ? "Tomamos de izquierda a derecha las cifras para dividir " + sA + " por " + sB + "."
                : lang == 163 ? "Wir nehmen der Reihe nach von links nach rechts die Ziffern von " + sA + " dividiert durch " + sB + "."
                        : lang == 72 ? "Nous prennons tour à tour de gauche à droite les chiffres de " + sA + " divisés par " + sB + " ."
                            : lang == 107 ? "Prendiamo a turno dal sinistro al destro i numeri del " + sA + " divide per " + sB + " ."
                                : lang == 198 ? "Делим цифры " + sA + " на " +  sB + ", начнем с верхнего разряда"
                            : "";
    }

    /**
     * Stacking note for decimal subtraction. The numbers are quoted only by the id-72 sentence,
     * and the fallback names none.
     */
    private String youll_have_to_rewrite_it_with_the_numbers_stacked_up(int lang, String... s) {
        String sA = "";
        String sB = "";

        if (s.length == 2) {
            sA = s[0];
            sB = s[1];
        }

        return lang == 242 ? "Ta viết SỐ TRỪ bên dưới SỐ BỊ TRỪ sao cho số bị trừ có các chữ số trước dấu thập phân thẳng hàng, thẳng cột với các chữ số của số trừ"
                : lang == 191 ? "Ao efetuar uma adição, escrevem-se as parcelas umas sobre as outras, como uma “pilha” de parcelas e abaixo é feito um traço."
                : lang == 62 ? "Puedes sumar poniendo un número debajo del otro y después sumar una columna cada vez, así:"
                : lang == 163 ? "Musst du sie zunächst richtig aufschreiben, und zwar so, dass Einer unter Einern stehen, Zehner unter Zehnern, Hunderter unter Hundertern und so weiter. Unter die beiden Zahlen ziehst du dann einen Strich, unter den du anschließend das Ergebnis schreibst."
                    : lang == 72 ? "Pour calculer " + sA + " + " + sB +  ", on commence par placer " + sA + " et " + sB + " l'un en dessous de l'autre en alignant bien les chiffres des unités, des dizaines, des centaines, etc..."
                        : lang == 107 ? "Per rendere l'operazione matematica meno difficile, mettiamo i numeri in colonna, uno sopra l'altro."
                            : lang == 198 ? "Запишем их в столбик. Одинаковые разряды должны быть друг под другом."
                        : "You'll have to re-write it with the numbers stacked up, you have to make sure that the first number, the one you're taking FROM, goes on top";
    }

    /**
     * Note for drawing the plus sign and the line in column addition. The single argument, the
     * second number, is quoted in most languages but not in the fallback.
     */
    private String we_draw_our_line_so_our_answer_can_add(int lang, String... s) {
        String sA = "";

        if (s.length == 1) {
            sA = s[0];
        }

        return lang == 242 ? "Sau đó ta thêm dấu cộng ở giữa hai số đó đồng thời thêm dấu gạch ngang ở dưới " + sA
                : lang == 191 ? "Em seguida, adicionamos um sinal de mais entre esses dois números e adicionamos um traço abaixo do número " + sA
                    : lang == 62 ? "Luego ponemos un signo de suma entre esos dos números y ponemos una raya debajo del número " + sA
                        : lang == 163 ? "Dann fügen wir ein Pluszeichen zwischen diesen beiden Zahlen ein und fügen einen Bindestrich unter der Zahl " + sA + " hinzu"
                            : lang == 72 ? "Ensuite, nous ajoutons un signe plus entre ces deux nombres et ajoutons un tiret sous le nombre " + sA
                                : lang == 107 ? "Poi aggiungiamo il segno pìu al mezzo di quei numeri, allo stesso tempo mettiamo il trattino sotto il " + sA
                                : lang == 198 ? "Затем добавим знак сложения между этими двумя числами и добавим чертую под числом " + sA
                                : "We draw our line so our answer can go below it and we write a sign over here on the left to show that we're addition";
    }

    /**
     * Counterpart of the addition note for the minus sign in subtraction.
     */
    private String and_the_number_you_are_taking_away(int lang, String... s) {
        String sA = "";
        if (s.length == 1) {
            sA = s[0];
        }
        return lang == 242 ? "Sau đó ta thêm dấu trừ ở giữa hai số đó đồng thời thêm dấu gạch ngang ở dưới " + sA
                : lang == 191 ? "Em seguida, adicionar o sinal de menos entre esses dois números e adicionar o traço abaixo do número " + sA
                : lang == 62 ? "Luego ponemos un signo de menos entre esos dos números y ponemos una raya debajo del número " + sA
                : lang == 163 ? "Dann fügen wir ein Minuszeichen zwischen diesen beiden Zahlen ein und fügen einen Bindestrich unter der Zahl " + sA + " hinzu"
                : lang == 72? "Ensuite, nous ajoutons le signe moins entre ces deux nombres et ajoutons un tiret sous le nombre " + sA
                    : lang == 107 ? "Poi, aggiungiamo il segno meno al mezzo di quei numeri, allo stesso tempo mettiamo il trattino sotto il " + sA
                        : lang == 198 ? "Затем мы добавим знак вычитания между этими двумя числами и черту под числом " + sA
                        : "and the number you are taking AWAY is on the bottom. We draw our line so our answer can go below it and we write a sign over here on the left to show that we're subtracting";
    }

    /**
     * Rewrite note for addition, subtraction and multiplication. sA is the number placed on top
     * and sB the one below it.
     */
    private String lets_rewrite_our_problem_on_top(int lang, String... s) {
        String sA = "";
        String sB = "";

        if (s.length == 2) {
            sA = s[0];
            sB = s[1];
        }

        return lang == 242 ? "Hãy viết lại vấn đề của chúng ta: " + sA + " ở trên, " + sB + " ở dưới, với những vị trí được xếp ngay ngắn"
                : lang == 191 ? "Escrever " + sB + " abaixo de " + sA + " para que esses dois números se alinhem das unidades às centenas, milhares, etc"
                : lang == 62 ? "Escribamos " + sB + " debajo de " + sA + " para que estos dos números estén alineados desde las unidades hasta las centenas, miles,..."
                : lang == 163 ? "Wir schreiben Sie " + sB + " unter " + sA + ", damit diese beiden Zahlen von Einheiten zu Hunderten, Tausenden, ... ausgerichtet sind."
                : lang == 72 ? "Nous écrivons " + sB + " sous " + sA + " afin que ces deux nombres s'alignent verticalement des unités aux centaines, milliers,..."
                : lang == 107 ? "Scriviamo il " + sB + " sotto il " + sA + " in modo che questi numeri siano in fila dal unità al centinaia, migliaia...."
                : lang == 198 ? "Запишем " + sB +" под " + sA + " так, чтобы единицы находились над единицами, десятки над десятками, сотни над сотнями и т.д."
                : "Let's re-write our problem: " + sA + " on  top, " + sB + " below it, with the ones places lined up neatly";
    }

    /**
     * Note for the × sign and the line in multiplication; sA is the second factor.
     */
    private String we_draw_our_line_so_our_answer_can_go(int lang, String... s) {
        String sA = "";
        if (s.length == 1) {
            sA = s[0];
        }
        return lang == 242 ? "Sau đó ta thêm dấu nhân ở giữa hai số đó đồng thời thêm dấu gạch ngang ở dưới số " + sA
                : lang == 191 ? "Em seguida, adicionamos um sinal de multiplicação entre esses dois números e adicionamos um traço abaixo do número " + sA
                : lang == 62 ? "Luego ponemos el signo de multiplicar entre los dos números y ponemos una raya debajo del número " + sA
                : lang == 163 ? "Dann fügen wir ein Multiplikationszeichen zwischen diesen beiden Zahlen ein und fügen einen Bindestrich unter der Zahl " + sA + " hinzu"
                : lang == 72 ? "Ensuite, nous ajoutons un signe de multiplication entre ces deux nombres et ajoutons un tiret sous le nombre " + sA
                    : lang == 107 ? "Poi, aggiungiamo il segno moltiplicare al mezzo di quei numeri, allo stesso tempo aggiungiamo il trattino sotto il " + sA
                        : lang == 198 ? "Затем мы добавим знак умножения между этими двумя числами и добавим чертую под числом " + sA
                    : "We draw our line so our answer can go below it and we write a sign over here on the left to show that we're multiplication";
    }

/**
 * Private helpers that pick a localized instruction sentence for one step of a long
 * multiplication, based on a language code and the values passed in.
 */

    private String ta_lay_n1_o_hang_duoi_nhan_lan_luot_voi_cac(int language, String... strings){

        // Note introducing one row of long multiplication. n1 is the current digit of the second
        // factor, blank unless exactly one value is passed.
        String n1 = strings.length == 1 ? strings[0] : "";

        if (language == 242){
            return "Ta lấy "+ n1 +" ở hàng dưới nhân lần lượt với các chữ số ở hàng trên theo thứ tự từ phải qua trái từ hàng đơn vị đến hàng chục,trăm ...";
        }else if (language == 191){
            return "Pegamos " + n1 + " na linha abaixo e multiplicamos pelos dígitos na linha superior por sua vez da direita para a esquerda das unidades para as dezenas, centenas …";
        }else if (language == 62){
            return "Tomamos " + n1 + " abajo para multiplicar por todos los números arriba de derecha a izquierda, de unidades a decenas, centenas...";
        }else if (language == 163){
            return "Wir nehmen " + n1 + " in der unteren Reihe multipliziert mit den Ziffern in der oberen Reihe in der Reihenfolge von rechts nach links von Einer zu Zehner, Hunderter ...";
        }else if (language == 72){
            return "Nous prenons " + n1 + " dans la rangée inférieure et multiplions par les chiffres de la rangée supérieure dans l'ordre de droite à gauche des unités aux dizaines, centaines...";
        }else if (language == 107){
            return "Prendiamo " + n1 + " dalla riga sotto e moltiplicalo per i numeri della riga sopra uno per uno da destra a sinistra , da unità a decine , centinai ...";
        }else if (language == 198){
            return "Умножим " + n1 + " в нижней строке на цифры в верхней строке по порядку справа налево от единиц к десяткам, сотням...";
        }
        return "Multiply the top numbers by " + n1;

    }

    /**
     * Names the two digits of a column. Callers pass the digits in either order, for example with
     * '1' first when a carry meets a lone digit.
     */
    private String add_the_digits_4_and_1_in_the_column(int language, String... strings){
        String n1, n2;
        if (strings.length == 2){
            n1 = strings[0];
            n2 = strings[1];
        }else {
            n1 = n2 = "";
        }

        if (language == 242){
            return "Cộng các chữ số "+(n1)+" và "+(n2)+" trên cột này với nhau";
        }else if (language == 191){
            return "Some os dígitos "+n1+" e "+n2+" na coluna";
        }else if (language == 62){
            return "Sume los dígitos "+n1+" y "+n2+" en la columna";
        }else if (language == 163){
            return "Addiere die Ziffern "+n1+" und "+n2+" in der Spalte";
        }else if (language == 72){
            return "Additionnez les chiffres "+n1+" et "+n2+" dans la colonne";
        }else if (language == 98){
            return "Tambahkan digit "+n1+" dan "+n2+" pada kolom tersebut";
        }else if (language == 107){
            return "Somma le cifre "+n1+" e "+n2+" nella colonna";
        }else if (language == 198){
            return "Сложите цифры в столбике : "+n1+" и "+n2;
        }else if (language == 154){
            return "Tambahkan digit "+n1+" dan "+n2+" di lajur ini";
        }else if (language == 108){
            return "列 の "+n1+" と "+n2+" を 足す";
        }else if (language == 172){
            return "Dodaj cyfry "+n1+" i "+n2+" w tej kolumnie";
        }

        return "Add the digits "+n1+" and "+n2+" in the column";

    }

    /**
     * Note for writing a finished column or final sum; n1 is the result quoted.
     */
    private String take_the_result_5_and_write_it_under(int language, String... strings){
        String n1 = strings.length == 1 ? strings[0] : "";
        if (language == 242){
            return "Ta tính kết quả, "+n1+" , rồi viết nó dưới dạng cột";
        }else if (language == 191){
            return "Use o resultado , "+n1+" , e escreva - o por baixo da coluna";
        }else if (language == 62){
            return "Tome el resultado , "+n1+" , y escribalo debajo de la columna";
        }else if (language == 163){
            return "Nehmen Sie das Ergebnis , "+n1+" , und schreiben es unter die Spalte";
        }else if (language == 72){
            return "Ecrivez le résultat , "+n1+" , sous la colonne";
        }else if (language == 98){
            return "Ambil hasilnya , "+n1+" , dan tuliskan di bawah kolom";
        }else if (language == 107){
            return "Prendi il risultato , "+n1+" , e scrivilo sotto la colonna";
        }else if (language == 198){
            return "Возьмите результат , "+n1+" , и запишите его под столбиком";
        }else if (language == 154){
            return "Ambil hasilnya , "+n1+" , dan tulis di bawah lajur";
        }else if (language == 108){
            return "結果 5 を 列 の 下 に 書く";
        }else if (language == 172){
            return "Wynik , "+n1+" , zapisz pod tym rzędem";
        }

        return " Take the result , "+n1+" , and write it under the column ";
    }

    /**
     * Alternative to take_the_result_5_and_write_it_under, chosen at random by writeUnderAdd.
     */
    private String write_the_result_6_under_the_column(int language, String... strings){
        String n1 = strings.length == 1 ? strings[0] : "";
        if (language == 242){
            return "Ta viết kết quả "+n1+" ngay phía dưới cột tính";
        }else if (language == 191){
            return "Escreva o resultado , "+n1+" , por baixo da coluna";
        }else if (language == 62){
            return "Escriba el resultado , "+n1+" , debajo de la columna";
        }else if (language == 163){
            return "Schreibe das Ergebnis , "+n1+" , unter die Spalte";
        }else if (language == 72){
            return "Prenez le résultat , "+n1+" , et écrivez le sous la colonne";
        }else if (language == 98){
            return "Tuliskan hasilnya , "+n1+" , di bawah kolom";
        }else if (language == 107){
            return "Scrivi il risultato , "+n1+" , sotto la colonna";
        }else if (language == 198){
            return "Запишите результат , "+n1+" , под столбиком";
        }else if (language == 154){
            return "Tulis hasilnya , "+n1+" , di bawah lajur";
        }else if (language == 108){
            return "結果 "+n1+" を 列 の 下 に 書く";
        }else if (language == 172){
            return "Zapisz wynik , "+n1+" , w tej kolumnie";
        }

        return " Write the result , "+n1+" , under the column ";
    }

    private String add_the_digits_18_and_1_in_the_last_column(int language, String... strings){
        String n1, n2;
        if (strings.length == 2){
            n1 = strings[0];
            n2 = strings[1];
        }else {
            n1 = n2 = "";
        }

        if (language == 242){
            return "Cộng các chữ số 1, 8, và 1 ở cột cuối cùng lại với nhau";
        }else if (language == 191){
            return "Some os dígitos 1 , 8 , e 1 na última coluna";
        }else if (language == 62){
            return "Sume los dígitos 1 , 8 y 1 en la última columna";
        }else if (language == 163){
            return "Addiere die Ziffern 1 , 8 und 1 in der letzten Spalte";
        }else if (language == 72){
            return "Faites la somme des chiffres 1 , 8 , et 1 dans la dernière colonne";
        }else if (language == 98){
            return "Tambahkan digit 1 , 8 , dan 1 pada kolom terakhir";
        }else if (language == 107){
            return "Somma le cifre 1 , 8 e 1 nell'ultima colonna";
        }else if (language == 198){
            return "Сложите цифры 1 , 8 и 1 в последнем столбике";
        }else if (language == 154){
            return "Tambahkan digit 1 , 8 dan 1 di lajur terakhir";
        }else if (language == 108){
            return "最後 の 列 の 1、8 および 1 を 足す";
        }else if (language == 172){
            return "Dodaj cyfry 1 , 8 i 1 z ostatniej kolumny";
        }

        return "Add the digits "+n1+","+n2+", and 1 in the last column ";
    }

    private String this_is_our_result_10165(int language, String... strings){
        String n1 = strings.length == 1 ? strings[0] : "";
        if (language == 242){
            return "Kết quả của chúng ta là : "+n1;
        }else if (language == 191){
            return "Este é o nosso resultado : "+n1;
        }else if (language == 62){
            return "Este es nuestro resultado : "+n1;
        }else if (language == 163){
            return "Dies ist unser Ergebnis : "+n1;
        }else if (language == 72){
            return "Voici notre résultat : "+n1;
        }else if (language == 98){
            return "Ini adalah hasil kita : "+n1;
        }else if (language == 107){
            return "Questo è il nostro risultato : "+n1;
        }else if (language == 198){
            return "Вот наш ответ : "+n1;
        }else if (language == 154){
            return "Inilah hasil kita : "+n1;
        }else if (language == 108){
            return "答え は : "+n1;
        }else if (language == 172){
            return "To jest nasz wynik : "+n1;
        }
        return "This is our result:  "+n1;
    }

    /**
     * Borrowing note; n1 is the top digit the borrowed 1 is written in front of.
     */
    private String take_the_borrowed_1_and_write_it_in_front(int language, String... strings){
        String n1 = strings.length == 1 ? strings[0] : "";
        if (language == 242){
            return "Lấy số nhớ 1 viết vào phía trước "+n1;
        }else if (language == 191){
            return "Leve o 1 emprestado e escreva - o em frente a "+n1;
        }else if (language == 62){
            return "Tome el 1 prestado y escribalo delante del "+n1;
        }else if (language == 163){
            return "Nehme die geliehene 1 und schreibe es vor "+n1;
        }else if (language == 72){
            return "Prenez le 1 emprunté et écrivez - le devant "+n1;
        }else if (language == 98){
            return "Ambil 1 yang dipinjam dan tulislah di depan "+n1;
        }else if (language == 107){
            return "Prendi 1 in prestito e scrivilo davanti a "+n1;
        }else if (language == 198){
            return "Возьмите 1 , которую мы заняли , и запишите её перед "+n1;
        }else if (language == 154){
            return "Ambil 1 yang dipinjam dan tuliskannya di depan "+n1;
        }else if (language == 108){
            return "借り て き た 1 を " + n1 + " の 前 に 書き ます";
        }
        return " Take the borrowed 1 and write it in front of "+n1;
    }

    /**
     * Note for each digit pair in multiplication: n1 is the bd2 digit and n2 the bd1 digit.
     */
    private String multiply_the_digits_n1_and_n2(int language, String... strings){
        String n1, n2;
        if (strings.length == 2){
            n1 = strings[0];
            n2 = strings[1];
        }else {
            n1 = n2 = "";
        }
        if (language == 242){
            return "Nhân các chữ số "+n1+" và "+n2+" với nhau";
        }else if (language == 191){
            return "Multiplique os dígitos "+n1+" e "+n2;
        }else if (language == 62){
            return "Multiplique los dígitos "+n1+" y "+n2;
        }else if (language == 163){
            return "Multipliziere nun die Zahlen "+n1+" und "+n2;
        }else if (language == 72){
            return "Multipliez les chiffres "+n1+" et "+n2;
        }else if (language == 98){
            return "Kalikan digit - digit "+n1+" dengan "+n2;
        }else if (language == 107){
            return "Moltiplica le cifre "+n1+" e "+n2;
        }else if (language == 198){
            return "Умножьте цифры "+n1+" и "+n2;
        }else if (language == 154){
            return "Darabkan digit "+n1+" dan "+n2;
        }else if (language == 108){
            return n1+" と "+n2+" を 掛ける";
        }

        return " Multiply the digits "+n1+" and "+n2;

    }

    /**
     * Note used when a digit product reaches 10 or more; n1 is the tens digit being carried.
     */
    private String take_the_last_digit_of_their_result_and_write(int language, String... strings){
        String n1 = strings.length == 1 ? strings[0] : "";
        if (language == 242){
            return "Lấy chữ số cuối của kết quả vừa tính rồi viết nó ra ...sau đó nhớ "+n1+" và nhớ cộng vào cho phép tính tiếp theo";
        }else if (language == 191){
            return "Leve o último dígito do resultado e escreva - o ... depois leve o "+n1+" e guarde - o para o próximo cálculo";
        }else if (language == 62){
            return "Tome el último dígito del resultado y escríbalo abajo... luego lleve el "+n1+" y guardelo para el próximo cálculo";
        }else if (language == 163){
            return "Nimm die letzte Ziffer ihres Ergebnisses und schreibe sie auf ... dann die "+n1+" übertragen und für die nächste Berechnung speichern";
        }else if (language == 72){
            return "Prenez le dernier chiffre de leur résultat et écrivez - le ...puis portez le "+n1+" et le garder pour le prochain calcul";
        }else if (language == 98){
            return "Ambil angka terakhir dari hasil tersebut dan tuliskan...lalu bawa "+n1+" dan simpanlah untuk perhitungan selanjutnya";
        }else if (language == 107){
            return "Prendi l'ultima cifra del risultato e scrivila... poi riporta "+n1+" e salvalo per il prossimo calcolo";
        }else if (language == 198){
            return "Возьмите последнюю цифру результата и запишите её... затем , перенесите "+n1+" и сохраните её для дальнейших вычислений";
        }else if (language == 154){
            return "Ambil digit terakhir dari hasilnya dan tuliskannya... kemudian bawa "+n1+" dan simpan untuk pengiraan selepas ini";
        }else if (language == 108){
            return "その 結果 の 最後 の 数 を とり 、 それ を 書く..." + n1 + " を もっ て いっ て 、 次 の 計算 の ため に 残し ます";
        }


        return "Take the last digit of their result and write it down...then carry the "+n1+" and save it for the next calculation ";

    }

    /**
     * Final multiplication note quoting the product string.
     */
    private String we_did_it_our_result_of_long_multiplication(int language, String... strings){
        String n1 = strings.length == 1 ? strings[0] : "";
        if (language == 242){
            return "Ta đã xong ! ta có kết quả của phép nhân là "+n1;
        }else if (language == 191){
            return "Conseguimos ! O nosso resultado da multiplicação é "+n1;
        }else if (language == 62){
            return "¡ Lo logramos ! Nuestro resultado de multiplicación larga es "+n1;
        }else if (language == 163){
            return "Wir haben es geschafft ! Unser Ergebnis der langen Multiplikation ist "+n1;
        }else if (language == 72){
            return "On a réussi ! Le résultat de la multiplication longue est "+n1;
        }else if (language == 98){
            return "Kita berhasil ! hasil dari perkalian panjang Kita adalah "+n1;
        }else if (language == 107){
            return "Ce l'abbiamo fatta ! Il risultato della moltiplicazione in colonna è "+n1;
        }else if (language == 198){
            return "Мы это сделали ! Наш результат умножения в столбик : "+n1;
        }else if (language == 154){
            return "Kita berjaya ! Hasil pendaraban panjang kita adalah "+n1;
        }else if (language == 108){
            return "やっ た ! 掛け算 の 答え は "+n1+" です";
        }

        return " We did it ! Our result of long multiplication is "+n1;

    }


// Localized step-by-step explanation messages for the long division and addition walkthroughs,
// selected by a numeric language id; unknown ids fall back to English.

    private String now_multiply_7_by_152_and_write_the_product(int id, String... params) {
        // Odd-pass multiplication note in division: p0 is the quotient digit and p1 the divisor.
        String p0 = "", p1 = "";
        if (params.length == 2) {
            p0 = params[0];
            p1 = params[1];
        }
        if (id == 242) {
            return "Bây giờ ta nhân " + p0 + " với " + p1 + ", rồi viết kết quả dưới số mà ta chia trước đó";
        } else if (id == 191) {
            return "Agora multiplique " + p0 + " por " + p1 + " , e escreva o produto por baixo do número que dividimos previamente";
        } else if (id == 62) {
            return "Ahora multiplique " + p0 + " por " + p1 + " y escriba el producto debajo del número que dividimos anteriormente";
        } else if (id == 163) {
            return "Multipliziere nun " + p0 + " mit " + p1 + " , und schreibe das Produkt unter die Zahl , die wir zuvor geteilt haben";
        } else if (id == 72) {
            return "Maintenant multipliez " + p0 + " par " + p1 + " , et écrivez le produit sous le nombre précédemment divisé";
        } else if (id == 98) {
            return "Sekarang kalikan " + p0 + " dengan " + p1 + " , dan tulis hasil kali di bawah angka yang sebelumnya kita bagi";
        } else if (id == 107) {
            return "Ora moltiplica " + p0 + " per " + p1 + " e scrivi il risultato sotto il numero che abbiamo diviso in precedenza";
        } else if (id == 198) {
            return "Теперь умножьте " + p0 + " на " + p1 + " и запишите произведение под числом , которое мы делили";
        }else if (id == 154) {
            return "Sekarang darabkan " + p0 + " dengan " + p1 + " , dan tuliskan hasil darabnya di bawah nombor yang kita bahagikan sebelum ini";
        }else if (id == 108) {
            return "次に " + p0 + " を " + p1 + " で 掛け て 、 その 積 を 先ほど 割っ た 数 の 下 に 書く";
        }else {
            return " Now multiply " + p0 + " by " + p1 + " , and write the product under the number we previously divided ";
        }
    }

    /**
     * Closing division note: p0 is the quotient and p1 the remainder.
     */
    private String weve_used_all_digits_so_were_done_the(int id, String... params) {
        String p0 = "", p1 = "";
        if (params.length == 2) {
            p0 = params[0];
            p1 = params[1];
        }
        if (id == 242) {
            return "Ta đã dùng hết các chữ số , vậy là xong !Kết quả của phép chia là " + p0 + " và số dư là " + p1;
        } else if (id == 191) {
            return "Usámos todos os dígitos , terminámos ! 0 resultado é " + p0 + " com um resto de " + p1;
        } else if (id == 62) {
            return "Hemos usado todos los dígitos , así que ¡ hemos terminado ! El resultado es " + p0 + " con resto " + p1;
        } else if (id == 163) {
            return "Wir haben alle Ziffern verwendet , also sind wir fertig ! Das Ergebnis ist " + p0 + " mit einem Rest von " + p1;
        } else if (id == 72) {
            return "On a utilisé tous les chiffres , donc on a terminé ! Le résultat est " + p0 + " avec un reste de " + p1;
        } else if (id == 98) {
            return "Kita telah menggunakan semua digit , jadi kita telah selesai ! Hasilnya adalah " + p0 + " dengan sisa " + p1;
        } else if (id == 107) {
            return "Abbiamo usato tutte le cifre , quindi abbiamo finito ! Il risultato è " + p0 + " con un resto di " + p1;
        } else if (id == 198) {
            return "Мы использовали все цифры , готово ! Ответ : " + p0 + " с остатком " + p1;
        }else if (id == 154) {
            return "Kita sudah menggunakan semua digit , sudah siap ! Jawapannya adalah " + p0 + " dengan baki " + p1;
        }else if (id == 108) {
            return "すべて の 数 を 使っ た ので 、 これ で 終わり ! 答え は " + p0 + " あまり " + p1;
        }else {
            return " We've used all digits , so we're done ! The result is " + p0 + " with a remainder of " + p1;
        }
    }

    /**
     * Bring-down note for the first pass; p0 is the dividend.
     */
    private String since_we_havent_used_all_digits_in(int id, String... params) {
        String p0 = "";
        if (params.length == 1) {
            p0 = params[0];
        }
        if (id == 242) {
            return "Vì chúng ta chưa dùng hết các chữ số trong " + p0 + " , nên chúng ta sẽ hạ từng chữ số xuống và lặp lại các bước trước đó . Ta cùng làm nào";
        } else if (id == 191) {
            return "Dado que não utilizámos todos os dígitos em " + p0 + " , desceremos cada um deles e repetiremos os passos anteriores . Aqui vamos nós !";
        } else if (id == 62) {
            return "Como no hemos usado todos los dígitos en " + p0 + " , bajamos cada uno y repetimos los pasos anteriores . ¡ Aquí vamos !";
        } else if (id == 163) {
            return "Da wir nicht alle Ziffern in " + p0 + " verwendet haben , bringen wir jede einzelne nach unten und wiederholen unsere vorherigen Schritte . Los geht's !";
        } else if (id == 72) {
            return "Puisque on n'a pas utilisé tous les chiffres du nombre " + p0 + " , ramènerons chacun d'eux vers le bas et répétons les étapes précédentes . C'est parti !";
        } else if (id == 98) {
            return "Karena kami belum menggunakan semua digit di " + p0 + " , kami akan menurunkan satu per satu dan mengulangi langkah kami sebelumnya . Ini dia !";
        } else if (id == 107) {
            return "Dal momento che non abbiamo usato tutte le cifre in " + p0 + " , le abbasseremo tutte e ripeteremo passi precedenti . Ecco fatto !";
        } else if (id == 198) {
            return "Так как мы не использовали все цифры в " + p0 + " , мы снесем каждую цифру и повторим наши предыдущие шаги . Поехали !";
        }else if (id == 154) {
            return "Disebabkan kita tidak menggunakan kesemua digit dalam " + p0 + " , kita bawa turun setiap satu dan ulangi langkah - langkah kita yang sebelum ini . Jom !";
        }else if (id == 108) {
            return p0 + " の すべて の 数 を まだ 使っ て い ない ので 、 順番 に おろし て 行っ て 、 先ほど の ステップ を 繰り返し ま す 。 さあ 、 はじめ ます よ !";
        }else {
            return "Since we haven't used all digits in " + p0 + " , we'll bring each one down and repeat our previous steps . Here we go ! ";
        }
    }

    /**
     * First-pass division note: p0 is the divisor and p1 the part of the dividend taken first.
     */
    private String well_start_from_the_left_by_dividing_the(int id, String... params) {
        String p0 = "", p1 = "";
        if (params.length == 2) {
            p0 = params[0];
            p1 = params[1];
        }
        if (id == 242) {
            return "Ta bắt đầu từ chữ số phía bên trái trước, lấy số nhỏ nhất chia được cho " + p0 + ", đó là " + p1;
        } else if (id == 191) {
            return "Começaremos pela esquerda dividindo o menor número divisível por "+p0+" , e esse é "+p1;
        } else if (id == 62) {
            return "Comenzaremos desde la izquierda dividiendo el número más pequeño divisible por "+p0+" , y ese es  "+p1;
        } else if (id == 163) {
            return "Wir beginnen von links , indem wir die kleinste durch "+p0+" teilbare Zahl dividieren , und das ist  "+p1;
        } else if (id == 72) {
            return "Commençons par la gauche en divisant le plus petit nombre divisible par "+p0+" , et c'est  "+p1;
        } else if (id == 98) {
            return "Kita akan mulai dari kiri dengan membagi bilangan terkecil yang bisa dibagi dengan "+p0+" , dan itu adalah  "+p1;
        } else if (id == 107) {
            return "Inizieremo da sinistra dividendo per "+p0+" il più piccolo numero divisibile per "+p0+" , e questo è  "+p1;
        } else if (id == 198) {
            return "Мы начнем слева , с деления самого маленького числа , которое можно разделить на "+p0+" , и это  "+p1;
        }else if (id == 154) {
            return "Kita mulakan dari kiri dengan membahagikan nombor terkecil yang boleh dibahagi dengan "+p0+" , dan ia adalah  "+p1;
        }else if (id == 108) {
            return "左 から 順 に 見 て 、 "+p0+" で 割る こと の できる 最小 の 数 で 割り ま す 、 そして 、 それ は "+p1+" です";
        }else {
            return " We'll start from the left by dividing the smallest number divisible by "+p0+" , and that's "+p1;
        }
    }

    /**
     * Even-pass multiplication note: p0 is the quotient digit, p1 the divisor and p2 the part that
     * was divided.
     */
    private String next_well_multiply_n1_by_n2_and_write(int id, String... params) {
        String p0 = "", p1 = "", p2 = "";
        if (params.length == 3) {
            p0 = params[0];
            p1 = params[1];
            p2 = params[2];
        }
        if (id == 242) {
            return "Sau đó , ta nhân " + p0 + " với " + p1 + " rồi viết kết quả đó dưới số mà ta chia trước đó ("+p2+")";
        } else if (id == 191) {
            return "De seguida , multiplicaremos " + p0 + " por " + p1 + " , e escreva o produto por baixo do número que dividimos previamente ( "+p2+" )";
        } else if (id == 62) {
            return "A continuación , multiplicaremos " + p0 + " por " + p1 + " y escribiremos el producto debajo del número que dividimos anteriormente ( "+p2+" )";
        } else if (id == 163) {
            return "Als Nächstes multiplizieren wir " + p0 + " mit " + p1 + " und schreiben das Produkt unter die Zahl , die wir zuvor geteilt haben ( "+p2+" )";
        } else if (id == 72) {
            return "Ensuite , nous allons multiplier " + p0 + " par " + p1 + " , et écrire le produit sous le nombre que nous avons précédemment divisé ( "+p2+" )";
        } else if (id == 98) {
            return "Selanjutnya , kita akan mengalikan " + p0 + " dengan " + p1 + " , dan menulis hasil kali di bawah angka yang sebelumnya kita bagi ( "+p2+" )";
        } else if (id == 107) {
            return "Successivamente , moltiplicheremo " + p0 + " per " + p1 + " e scriveremo il risultato sotto il numero che abbiamo precedentemente diviso ( "+p2+" )";
        } else if (id == 198) {
            return "Затем , мы умножим " + p0 + " на " + p1 + " и запишем произведение под числом , которое мы делили ( "+p2+" )";
        }else if (id == 154) {
            return "Seterusnya , kita darabkan " + p0 + " dengan " + p1 + " , dan tuliskan hasil darabnya di bawah nombor yang kita bahagikan sebelum ini ( "+p2+" )";
        }else if (id == 108) {
            return "次に "+p0+" を "+p1+" で 掛け て 、 積 を 先ほど 割っ た 数 の 下 に 書く ( "+p2+" )";
        }else {
            return " Next , we'll multiply " + p0 + " by " + p1 + " , and write the product under the number we previously divided ( "+p2+" ) ";
        }
    }

    /**
     * Later-pass division note: p0 is the part being divided and p1 the divisor.
     */
    private String lets_divide_n1_by_n2(int id, String... params) {
        String p0 = "", p1 = "";
        if (params.length == 2) {
            p0 = params[0];
            p1 = params[1];
        }
        if (id == 242) {
            return "Ta hãy chia "+p0+" cho "+p1;
        } else if (id == 191) {
            return "Vamos dividir "+p0+" por "+p1;
        } else if (id == 62) {
            return "Dividamos "+p0+" entre "+p1;
        } else if (id == 163) {
            return "Wir dividieren "+p0+" durch "+p1;
        } else if (id == 72) {
            return "Divisons "+p0+" par "+p1;
        } else if (id == 98) {
            return "Mari kita bagi "+p0+" dengan "+p1;
        } else if (id == 107) {
            return "Dividiamo "+p0+" per "+p1;
        } else if (id == 198) {
            return "Давайте разделим "+p0+" на "+p1;
        }else if (id == 154) {
            return "Jom bahagikan "+p0+" dengan "+p1;
        }else if (id == 108) {
            return p0+" を "+p1+" で 割っ て みよ う";
        }else {
            return " Let's divide "+p0+" by "+p1;
        }
    }

    /**
     * The sentence addTheDigit uses for column 1.
     */
    private String add_the_digits_in_the_second_column(int id) {
        if (id == 242) {
            return "Cộng các chữ số trên cột thứ hai lại với nhau";
        } else if (id == 191) {
            return "Some os dígitos na segunda coluna";
        } else if (id == 62) {
            return "Sume los dígitos en la segunda columna";
        } else if (id == 163) {
            return "Addiere die Ziffern in der zweiten Spalte";
        } else if (id == 72) {
            return "Faites la somme des chiffres dans la seconde colonne";
        } else if (id == 98) {
            return "Tambahkan digit tersebut pada kolom kedua";
        } else if (id == 107) {
            return "Somma le cifre nella seconda colonna";
        } else if (id == 198) {
            return "Сложите цифры во втором столбике";
        }else if (id == 154) {
            return "Tambahkan digit - digit di lajur kedua";
        }else if (id == 108) {
            return "2 列 目 の 数字 を 足し ま す";
        }else if (id == 172) {
            return "Dodaj cyfry z drugiej kolumny";
        }else {
            return "Add the digits in the second column";
        }
    }

    private String add_the_1_to_the_remaining_digits(int id) {
        if (id == 242) {
            return "Cộng 1 vào các chữ số còn lại";
        } else if (id == 191) {
            return "Some 1 aos dígitos restantes";
        } else if (id == 62) {
            return "Sume el 1 a los dígitos restantes";
        } else if (id == 163) {
            return "1 zu den restlichen Ziffern addieren";
        } else if (id == 72) {
            return "Additionnez le 1 avec les chiffres restants";
        } else if (id == 98) {
            return "Tambahkan 1 pada digit - digit yang tersisa";
        } else if (id == 107) {
            return "Somma 1 alle cifre rimanenti";
        } else if (id == 198) {
            return "Прибавьте 1 к цифрам , которые остались";
        }else if (id == 154) {
            return "Tambahkan 1 ke digit - digit yang tinggal";
        }else if (id == 108) {
            return "1 を 残り の 数 に 足す";
        }else if (id == 172) {
            return "Dodaj 1 do pozostałych cyfr";
        }else {
            return "Add the 1 to the remaining digits ";
        }
    }


// Helper methods that return localized text strings for a given language code,
// plus two small helpers for choosing a type value and passing text through.

    private String add_the_partial_products(int languageID) {
        // Note for the step that sums the partial products.
        if (languageID == 242) {
            return "Ta cộng các tích riêng với nhau để thu được kết quả";
        } else if (languageID == 191) {
            return "Some os produtos parciais";

        } else if (languageID == 62) {
            return "Sume los productos parciales";

        } else if (languageID == 163) {
            return "Hinzufügen der Teilprodukte";

        } else if (languageID == 72) {
            return "Faites la somme des produits partiels";

        } else if (languageID == 98) {
            return "Tambahkan hasil kali parsialnya";

        } else if (languageID == 107) {
            return "Aggiungi i prodotti parziali";

        } else if (languageID == 198) {
            return "Сложите неполные произведения";

        } else if (languageID == 154) {
            return "Tambahkan hasil darab separa ini";

        } else if (languageID == 108) {
            return "部分 積 を 足す";

        }

        return "Add the partial products";
    }

    /**
     * Appended to the rewrite note when zeros were padded onto a decimal part.
     */
    private String adding_zeros_after_the_last_decimal_place(int languageID) {
        if (languageID == 242) {
            return "Việc thêm các số không vào sau chữ số thập phân cuối cùng không làm thay đổi giá trị của một số. Do đó ta có thể thêm các chữ số không vào sao cho cả hai số hạng đều có số chữ số thập phân như nhau, ";
        } else if (languageID == 191) {
            return "Somando zeros após a última décima não altera o valor do número. Logo, vamos preencher um zero para que ambos os números tenham o mesmo número decimal";

        } else if (languageID == 62) {
            return "Sumar cero después del último decimal no cambia el valor del número . Así que completemos con ceros para que ambos números tengan la misma cantidad decimales";

        } else if (languageID == 163) {
            return "Das Hinzufügen von Nullen nach der letzten Dezimalstelle ändert den Wert einer Zahl nicht . Fügen wir also Nullen ein , damit beide Zahlen die gleiche Anzahl von Dezimalstellen haben";

        } else if (languageID == 72) {
            return "L'ajout de zéros après la dernière décimale ne change pas la valeur d'un nombre . Donc , ajoutons des zéro pour que les deux nombres aient le même nombre de décimales .";

        } else if (languageID == 98) {
            return "Menambahkan nol setelah tempat desimal terakhir tidak mengubah nilai angka . Jadi , mari kita isi angka nol sehingga kedua angka memiliki jumlah tempat desimal yang sama";

        } else if (languageID == 107) {
            return "Aggiungere degli zeri dopo il separatore decimale non cambia il valore di un numero. Quindi, poiché entrambi i numeri hanno lo stesso numero di cifre decimali, aggiungiamo degli zeri al numero";

        } else if (languageID == 198) {
            return "Добавление нулей после дробной части не изменяет число . Итак , давайте допишем нули , чтобы оба числа имели дробные части равной длины";

        } else if (languageID == 154) {
            return "Menambah sifar di hujung tempat perpuluhan tidak mengubah nilai nombor . Maka , letakkan sifar - sifar supaya kedua - dua nombor mempunyai bilangan tempat perpuluhan yang sama";

        } else if (languageID == 108) {
            return "最後 の 小数 部分 の 桁 の 後 に ゼロ を 足し て も 数 の 値 は 変わら ない 。 二つ の 数 が 同じ 小数点 以下 の 桁 数 を も つ よう に ゼロ を 足し て おこ う";

        } else if (languageID == 172) {
            return "Dopisanie zera po ostatniej cyfrze rozwinięcia dziesiętnego nie zmienia wartości liczby . Dodajmy więc zera tak aby liczby miały tę samą liczbę miejsc po przecinku";

        }

        return "Adding zeros after the last decimal place doesn't change a number's value . So , let's fill in zeros so that both numbers have the same number of decimal places";
    }

    /**
     * One of noteCanSub's random choices for columns after the first.
     */
    private String again_look_at_the_numbers_in_the_column(int languageID) {
        if (languageID == 242) {
            return "Một lần nữa , hãy nhìn vào các số trên cột này. Bạn thấy trừ các số này có dễ dàng không ? Bạn đúng rồi đó , nó rất dễ ! Ta cùng làm nào";
        } else if (languageID == 191) {
            return "Novamente , olhe para os números na coluna . Fácil subtraí - los ? Está certo , é ! Vamos fazê - lo";

        } else if (languageID == 62) {
            return "Nuevamente , mira los números en la columna . ¿ Es fácil restarlos ? ¡ Tienes razón , lo es ! Vamos a hacerlo";

        } else if (languageID == 163) {
            return "Schauen Sie sich noch einmal die Zahlen in der Spalte an . Ist es einfach , sie zu subtrahieren ? Du hast Recht , das ist es ! Wir machen es so";

        } else if (languageID == 72) {
            return "Encore une fois , regardez les nombres dans la colonne . Est - il facile de les soustraire ? Oui c'est possible ! Faisons le";

        } else if (languageID == 98) {
            return "Sekali lagi , lihat angka - angka di kolom . Apakah mudah untuk menguranginya ? Anda benar ! Ayo lakukan";

        } else if (languageID == 107) {
            return "Anche in questo caso , guarda i numeri nella colonna . È facile sottrarli ? Hai ragione , lo è ! Eseguiamo la sottrazione";

        } else if (languageID == 198) {
            return "Снова посмотрите на числа в столбике . Их легко вычесть ? Правильно , это так ! Давай сделаем это";

        } else if (languageID == 154) {
            return "Lagi sekali , lihat nombor - nombor di lajur ini . Ia mudah untuk ditolak , bukan ? Betul , memang mudah ! Jom lakukannya";

        } else if (languageID == 108) {
            return "もう一度 、 列 の 数字 を 見 て ください 。 単純 に 引き算 でき ます か ? そうね 、 できる から 引き算 を しよ う !";

        }

        return "Again , look at the numbers in the column . Is it easy to subtract them ? You're right , it is ! Let's do it";
    }

    /**
     * Subtraction note in division for the first pass and for odd passes.
     */
    private String and_now_we_subtract_the_numbers_(int languageID) {
        if (languageID == 242) {
            return "Và bây giờ thì trừ các số này cho nhau";
        } else if (languageID == 191) {
            return "E agora subtraímos os números";

        } else if (languageID == 62) {
            return "Y ahora restamos los números";

        } else if (languageID == 163) {
            return "Und nun subtrahieren wir die Zahlen";

        } else if (languageID == 72) {
            return "Et maintenant soustrayons les nombres";

        } else if (languageID == 98) {
            return "Dan sekarang mari kita kurangkan angka - angka tersebut";

        } else if (languageID == 107) {
            return "Adesso sottraiamo i numeri";

        } else if (languageID == 198) {
            return "А теперь мы вычитаем эти числа";

        } else if (languageID == 154) {
            return "Dan sekarang kita tolakkan nombor - nombor ini";

        } else if (languageID == 108) {
            return "そして 、 数 を 引き ます";

        }

        return "And now we subtract the numbers ";
    }

    /**
     * Bring-down note for passes after the first.
     */
    private String continue_by_bringing_the_next_digit_down(int languageID) {
        if (languageID == 242) {
            return "Ta tiếp tục hạ chữ số tiếp theo xuống";
        } else if (languageID == 191) {
            return "Continue descendo o próximo dígito";

        } else if (languageID == 62) {
            return "Continúe bajando el siguiente digito";

        } else if (languageID == 163) {
            return "Fahre fort , indem die nächste Ziffer nach unten gebracht wird";

        } else if (languageID == 72) {
            return "Continuez en amenant le chiffre suivant vers le bas";

        } else if (languageID == 98) {
            return "Lanjutkan dengan menurunkan digit berikutnya";

        } else if (languageID == 107) {
            return "Continua abbassando la cifra successiva";

        } else if (languageID == 198) {
            return "Продолжаем , сносим следующую цифру";

        } else if (languageID == 154) {
            return "Teruskan dengan bawa turun digit seterusnya";

        } else if (languageID == 108) {
            return "続け て 次 の 数 を 下ろす";

        }

        return "Continue by bringing the next digit down";
    }

    /**
     * Note for copying a one-digit product into the partial product row.
     */
    private String copy_the_result(int languageID) {
        if (languageID == 242) {
            return "Chép lại kết quả vừa tính";
        } else if (languageID == 191) {
            return "Copie o resultado";

        } else if (languageID == 62) {
            return "Copie el resultado";

        } else if (languageID == 163) {
            return "Kopiere das Ergebnis";

        } else if (languageID == 72) {
            return "Copiez le résultat";

        } else if (languageID == 98) {
            return "Salinlah hasilnya";

        } else if (languageID == 107) {
            return "Copia il risultato";

        } else if (languageID == 198) {
            return "Перепишите результат";

        } else if (languageID == 154) {
            return "Salin hasilnya";

        } else if (languageID == 108) {
            return "結果 を 写す";

        }

        return "Copy the result";
    }

    /**
     * Second half of the decimal-places note in multiplication, joined with a line break after
     * since_there_are_decimals_in_the_initial_numbers.
     */
    private String count_up_the_decimal_places_in_both_factors(int languageID) {
        if (languageID == 242) {
            return "Đếm các chữ số thập phân trong cả hai thừa số gộp lại , rồi di chuyển dấu thập phân sang trái đúng bằng các chữ số đó";
        } else if (languageID == 191) {
            return "Conte as casas decimais em ambos os fatores combinados , depois mova o sinal decimal para a esquerda esse mesmo número de vezes";

        } else if (languageID == 62) {
            return "Cuente los lugares decimales en ambos factores combinados , luego mueva el punto decimal hacia la izquierda esa cantidad de veces";

        } else if (languageID == 163) {
            return "Zähle die Dezimalstellen in beiden Faktoren zusammen und verschiebe das Dezimalzeichen nach links";

        } else if (languageID == 72) {
            return "Comptez les décimales des deux facteurs combinés , puis déplacez le signe décimal vers la gauche autant de fois que nécessaire";

        } else if (languageID == 98) {
            return "Hitung tempat desimal di kedua faktor digabungkan , lalu pindahkan tanda desimal ke kiri sebanyak itu";

        } else if (languageID == 107) {
            return "Conta le cifre decimali in entrambi i fattori combinati , poi sposta il segno decimale a sinistra per il numero di volte corrispondente";

        } else if (languageID == 198) {
            return "Посчитайте количество цифр в дробной части в обоих множителях вместе , а затем переместите десятичный знак влево на это количество цифр";

        } else if (languageID == 154) {
            return "Kira tempat perpuluhan dengan gabungan kedua - dua faktor , kemudian gerakkan tanda perpuluhan ke kiri sebanyak kiraan tadi";

        } else if (languageID == 108) {
            return "掛ける 数 の 小数点 以下 の 桁 を 足し 合わせ て 、 その 分 だけ 左 に 小数点 を ずらす";

        }

        return "Count up the decimal places in both factors combined , then move the decimal sign to the left that many times";
    }

    /**
     * Returns the note text unchanged.
     */
    private String fixEnterNote(String enterNote, int languageID) {
        return enterNote;
    }

    /**
     * Default division layout when none is stored: ids 242, 191 and 198 give 1, ids 163 and 107
     * give 2, and any other id gives 0.
     */
    private int getDefaultType(int languageID){
        if(languageID == 242 || languageID == 191 || languageID == 198){
            return 1;
        }

        if (languageID == 163 || languageID == 107) {
            return 2;
        }

        return 0;
    }

    /**
     * Permanent introduction note shown before the first addition column.
     */
    private String heres_how_we_do_long_addition_line_up(int languageID) {
        if (languageID == 242) {
            return "Đây là cách chúng ta thực hiện phép cộng nhiều chữ số: xếp các số theo cột từ phải sang trái rồi thực hiện phép cộng trên từng cột";
        } else if (languageID == 191) {
            return "Eis como fazemos a soma : alinhe os números à direita e comece a trabalhar nas colunas";

        } else if (languageID == 62) {
            return "Así es como hacemos la suma larga : alinee los números del lado derecho y prepárese para trabajar en las columnas";

        } else if (languageID == 163) {
            return "So machen wir die lange Addition : Stelle die Zahlen auf der rechten Seite auf und gehe die Spalten durch";

        } else if (languageID == 72) {
            return "Voici comment faire une longue addition : alignez les nombres sur le côté droit et préparez - vous à passer d'une colonne à l'autre";

        } else if (languageID == 98) {
            return "Inilah cara yang kami melakukan untuk penambahan panjang : jajarkan angka ke sisi kanan dan bersiaplah untuk mengerjakannya dengan cara kami melalui kolom";

        } else if (languageID == 107) {
            return "Ecco come facciamo l'addizione in colonna : metti in fila i numeri a destra e preparati a proseguire con le colonne";

        } else if (languageID == 198) {
            return "Вот как мы выполняем сложение в столбик : выстраиваем числа справа и готовимся работать с каждым столбиком";

        } else if (languageID == 154) {
            return "Begini cara kita lakukan penambahan panjang : luruskan nombor - nombor di sebelah kanan dan bersedia untuk mengira lajur - lajur";

        } else if (languageID == 108) {
            return "桁 の 多い 足し算 は 、 右側 に 数字 を そろえ 、 列 を 順に 足し て いき ます";

        } else if (languageID == 172) {
            return "Tak wykonujemy dodawanie pisemne : zapisz liczby równając do prawej strony i przygotuj się do pracy w poszczególnych kolumnach";

        }

        return "Here's how we do long addition : line up the numbers to the right side and get ready to work our way through the columns";
    }


// Private helper methods that each take a language code and return the matching localized hint text.

    private String next(int lang) {
        // Label for the Next button; an unknown id gets the English label.
        return switch (lang) {
            case 242 -> "Bước tiếp theo";
            case 163 -> "Weiter";
            case 62 -> "Siguiente";
            case 72 -> "Suivant";
            case 198 -> "Далее";
            case 191 -> "Seguinte";
            case 107 -> "Successivo";
            default -> "Next";
        };
    }

    /**
     * Shown once before leftover digits are copied. It is built with timeLives 4000, so it clears
     * itself after 4 seconds.
     */
    private String now_copy_the_remaining_digit(int lang) {
        return switch (lang) {
            case 242 -> "Bây giờ, ta hạ lần lượt các số còn lại xuống";
            case 163 -> "Kopiere nun die verbleibende Ziffer";
            case 62 -> "Ahora , copie el dígito restante";
            case 72 -> "Maintenant , copiez le chiffre restant";
            case 198 -> "Теперь снесите цифру , которая осталась";
            case 191 -> "Agora , copie o digito remanescente";
            case 107 -> "Ora , copia la cifra rimanente";
            case 154 -> "Sekarang , salin digit yang tinggal";
            case 98 -> "Sekarang , salinlah digit yang tersisa";
            case 108 -> "では 、 残り の 数 を 写し ます";
            case 172 -> "Teraz przepisz pozostałą cyfrę";
            default -> "Now, copy the remaining digit";
        };
    }

    /**
     * Appended after multiply_the_digits_n1_and_n2 when a carry is added to the digit product.
     */
    private String now_add_the_carried_digit_to_the_result(int lang) {
        return switch (lang) {
            case 242 -> "Giờ thì cộng số nhớ vào kết quả vừa tính";
            case 163 -> "Nun addiere die übertragene Ziffer zu diesem Ergebnis";
            case 62 -> "Ahora , sume el dígito que llevamos a ese resultado";
            case 72 -> "Maintenant , ajoutez le chiffre reporté à ce résultat";
            case 198 -> "Теперь добавьте цифру , которую перенесли , к этому результату";
            case 191 -> "Agora , some o dígito transportado a esse resultado";
            case 107 -> "Ora , aggiungi la cifra riportata a questo risultato";
            case 98 -> "Sekarang , tambahkan digit yang dibawa ke hasil itu";
            case 154 -> "Sekarang , tambahkan digit yang dibawa ke hasilnya";
            case 108 -> "次に 持っ て き た 数 を 結果 に 足す";
            default -> "Now, add the carried digit to the result";
        };
    }

    /**
     * Note before starting the next partial product row in multiplication.
     */
    private String lets_move_on_to_the_next_digit_to_the_left(int lang) {
        return switch (lang) {
            case 242 -> "hãy di chuyển sang chữ số kế tiếp bên trái. Ta sẽ viết các kết quả này ở hàng mới, lùi vào và thêm một số 0";
            case 163 -> "Gehen wir zur nächsten Ziffer auf der linken Seite über . Wir schreiben diese Ergebnisse in eine neue Zeile unten , versetzt durch zusätzliche Nullen";
            case 62 -> "Pasemos al siguiente dígito de la izquierda . Escribiremos estos resultados en una nueva línea a continuación completando con ceros adicionales";
            case 72 -> "Passons au chiffre suivant à gauche . Ecrivons ces résultats sur une nouvelle ligne en dessous , en les décalant par des zéros supplémentaires .";
            case 198 -> "Давайте перейдем к следующей цифре слева. Мы запишем эти результаты в новой строке ниже, сдвигая на дополнительные 0";
            case 191 -> "Continuaremos para o próximo dígito à esquerda . Escreveremos estes resultados numa nova linha por baixo , adicionando zeros extra";
            case 107 -> "Passiamo alla prossima cifra a sinistra . Scriveremo questi risultati in una nuova riga sotto , compensati da zeri extra";
            case 98 -> "Mari kita beralih ke digit berikutnya di sebelah kiri . Kami akan menulis hasil ini di baris baru di bawah ini , diimbangi dengan nol ekstra";
            case 154 -> "Jom beralih ke digit seterusnya di sebelah kiri . Kita tuliskan hasilnya pada garisan baru di bawah , ofset dengan ekstra sifar";
            case 108 -> "次に 左 の 数 に 移り ましょ う 。 この 結果 を ゼロ の 分 ず らし て ､ 新た に 下 に 書き ます";
            default -> "Let's move on to the next digit to the left . We'll write these results in a new line below , offset by extra zeros";
        };
    }

    /**
     * One of noteCantSub's three choices.
     */
    private String in_this_column_we_cant_subtract_normally(int lang) {
        return switch (lang) {
            case 242 -> "Trong cột này , ta không thể thể trừ theo cách thông thường vì chữ số thứ hai lớn hơn chữ số thứ nhất";
            case 163 -> "In dieser Spalte können wir nicht normal subtrahieren , weil die zweite Ziffer größer ist als die erste";
            case 62 -> "En esta columna , no podemos restar normalmente porque el segundo dígito es mayor que el primero";
            case 72 -> "Dans cette colonne , on ne peut pas soustraire normalement car le deuxième chiffre est supérieur au premier";
            case 198 -> "В этом столбике мы не можем вычесть как обычно , потому что вторая цифра больше первой";
            case 191 -> "Nesta coluna , não podemos subtrair normalmente porque o segundo dígito é maior do que o primeiro";
            case 107 -> "In questa colonna , non possiamo sottrarre in modo normale perché la seconda cifra è maggiore della prima";
            case 98 -> "Di kolom ini , kita tidak bisa mengurangi secara normal karena angka kedua lebih besar dari angka pertama";
            case 154 -> "Dalam lajur ini , kita tidak boleh tolak secara normal kerana digit kedua lebih besar dari yang pertama";
            case 108 -> "この 列 で は 二つ 目 の 数字 の 方 が 一つ 目 より 大き い た め 、 普通 に は 引き算 が でき ない";
            default -> "In this column , we can't subtract normally because the second digit is greater than the first";
        };
    }

    /**
     * noteCanSub's sentence for column 0, and one of its random choices later.
     */
    private String look_at_the_numbers_in_the_column_we_can(int lang) {
        return switch (lang) {
            case 242 -> "Hãy nhìn vào các số trên cột này. Ta thấy chữ số hàng thứ nhất lớn hơn chữ số hàng thứ hai nên ta chỉ cần trừ chúng cho nhau";
            case 163 -> "Prüfe die Zahlen in der Spalte . Wir können sie leicht subtrahieren , also subtrahieren wir sie einfach";
            case 62 -> "Mira los números en la columna . Podemos restarlos fácilmente , así que simplemente restaremos";
            case 72 -> "Regardez les nombres dans la colonne . On peut les soustraire facilement , soustrayons les donc";
            case 198 -> "Посмотрите на числа в столбике . Мы легко можем их вычесть , поэтому просто вычтем";
            case 191 -> "Olhe para os números na coluna . Podemos subtraí - los facilmente , então iremos fazê - lo simplesmente";
            case 107 -> "Guarda i numeri nella colonna . Possiamo sottrarli tranquillamente , quindi eseguiamo la sottrazione";
            case 98 -> "Perhatikan angka pada kolom berikut . Kita dapat menguranginya dengan mudah , jadi kita cukup menguranginya";
            case 154 -> "Lihat nombor - nombor dalam lajur . Kita boleh tolak dengan mudah , jadi tolakkan sahaja";
            case 108 -> "列 の 数 を 見 ます 。 簡単 に 引き算 を できる ので 、 単純 に 引き算 を し ます";
            default -> "Look at the numbers in the column . We can subtract them easily , so we'll simply subtract";
        };
    }

    private String lets_add_the_digits_in_this_column(int lang) {
        return switch (lang) {
            default -> "Let's add the digits in this column";
            case 242 -> "Chúng ta hãy cộng các chữ số trên cột này lại với nhau";
            case 163 -> "Addiere die Ziffern in der zweiten Spalte";
            case 62 -> "Sumemos los dígitos en esta columna";
            case 72 -> "Additionnez les chiffres de cette colonne";
            case 198 -> "Давайте сложим цифры в этом столбике";
            case 191 -> "Vamos adicionar os dígitos nesta coluna";
            case 107 -> "Sommiamo le cifre in questa colonna";
            case 154 -> "Mari tambahkan digit - digit di lajur ini";
            case 98 -> "Mari kita tambahkan digit - digit pada kolom ini";
            case 172 -> "Dodajmy cyfry z tej kolumny";
            case 108 -> "この 列 の 数 を 足し て みよ う";
        };
    }

    private String lets_go_ahead_and_add_the_digits_in_this(int lang) {
        return switch (lang) {
            case 242  -> "Chúng ta tiếp tục cộng các chữ số trên cột này với nhau";
            case 163 -> "Addieren wir nun die Ziffern in dieser Spalte";
            case 62 -> "Sigamos adelante y sumemos los dígitos en esta columna";
            case 72 -> "Allons - y et additionnons les chiffres de cette colonne";
            case 198 -> "Давайте продолжим и сложим цифры в этом столбике";
            case 191 -> "Vamos adicionar os dígitos nesta coluna";
            case 107 -> "Vai avanti e somma le cifre in questa colonna";
            case 154 -> "Mari tambahkan digit - digit di lajur ini";
            case 98 -> "Mari kita lanjutkan dan tambahkan digit - digit pada kolom ini";
            case 172 -> "Chodźmy dalej i dodaj cyfry w tej kolumnie";
            case 108 -> "次に 、 この 列 の 数 を 足し て いき ましょ う";
            default -> "Let's go ahead and add the digits in this column";

        };
    }

    private String lets_write_the_result_under_the_column(int lang) {
        return switch (lang) {
            case 242 -> "Hãy viết kết quả ở dưới cột này";
            case 163 -> "Schreiben wir das Ergebnis in die Spalte";
            case 62 -> "Escribamos el resultado debajo de la columna";
            case 72 -> "Écrivons le résultat sous la colonne";
            case 198 -> "Запишем результат под столбиком";
            case 191 -> "Escreveremos o resultado por baixo da coluna";
            case 107 -> "Scriviamo il risultato sotto la colonna";
            case 154 -> "Jom tulis hasilnya di bawah lajur";
            case 98 -> "Mari kita tuliskan hasilnya di bawah kolom tersebut";
            case 108 -> "列 の 下 に 結果 を 書こ う";
            default -> "Let's write the result under the column";
        };
    }

    private String lets_bring_down_the_decimal_sign(int lang) {
        return switch (lang) {
            case 242 -> "Ta hạ dấu thập phân thẳng hàng xuống sau dấu gạch ngang";
            case 163 -> "Lass uns nun das Dezimalzeichen entfernen";
            case 62 -> "Bajemos el punto decimal";
            case 72 -> "Descendons le signe décimal";
            case 198 -> "Снесем десятичный знак";
            case 191 -> "Desceremos os sinais decimais";
            case 107 -> "Abbassiamo il segno decimale";
            case 154 -> "Jom bawa turun tanda perpuluhan";
            case 98 -> "Mari kita turunkan tanda desimalnya";
            case 108 -> "小数点 を 下ろそ う !";
            default -> "Let's bring down the decimal sign";
        };
    }

    private String lets_write_the_quotient_on_the_answer_line(int lang) {
        return switch (lang){
            case 242 -> "Chúng ta ghi thương tìm được vào ô trả lời";
            case 163 -> "Lass uns schreiben den Quotienten auf die Antwortlinie";
            case 62 -> "Escribamos el cociente en la línea de respuesta";
            case 72 -> "Écrivons le quotient sur la ligne de résultat";
            case 198 -> "Запишем частное в строке ответа";
            case 191 -> "Vamos escrever o quociente na linha de resposta";
            case 107 -> "Scriviamo il quoziente sulla linea della risposta";
            case 154 -> "Jom tulis hasil bahagi pada garisan jawapan";
            case 98 -> "Mari kita tulis hasil bagi di baris jawaban";
            case 108 -> "商 を 答え の 線 に 書き ます";
            default -> "Let's write the quotient on the answer line";

        };



    }


/**
 * Localized instructional text for the walkthrough, chosen by a numeric
 * language code (English when the code has no translation), and a small
 * integer power helper.
 */
    private String ok_its_time_to_write_the_result_under(int lang) {
        switch (lang) {
            case 191:  return "OK , é tempo para escrever o resultado por baixo da coluna";
            case 62:    return "Bien , es hora de escribir el resultado debajo de la columna";
            case 98:  return "Oke , saatnya menulis hasilnya di bawah kolom";
            case 163:     return "OK , es ist an der Zeit , das Ergebnis in die Spalte zu schreiben";
            case 72:      return "Ok , il est temps d'écrire le résultat sous la colonne";
            case 107:     return "OK , è il momento di scrivere il risultato sotto la colonna";
            case 198:     return "Хорошо , настало время записать результат под столбиком";
            case 154:    return "OK , tiba masanya untuk tulis hasilnya di bawah lajur";
            case 242:  return "OK , đến lúc ta viết kết quả ra và để dưới cột này";
            case 108:    return "では 、 列 の 下 に 結果 を 書こ う";
        }
        return "OK , it's time to write the result under the column";
    }

    private String now_write_the_result_of_subtraction_under(int lang) {
        switch (lang) {
            case 191:  return "Agora , escreva o resultado da subtração por baixo da coluna";
            case 62:  return "Ahora , escribe el resultado de la resta debajo de la columna .";
            case 98:  return "Sekarang , tulis hasil pengurangannya di bawah kolom";
            case 163:     return "Schreibe nun das Ergebnis der Subtraktion unter die Spalte";
            case 72:      return "Maintenant , écrivez le résultat de la soustraction sous la colonne";
            case 107:     return "Ora , scrivi il risultato della sottrazione sotto la colonna";
            case 198:     return "Теперь запишите результат вычитания под столбиком";
            case 154:    return "Sekarang , tulis hasil tolak di bawah lajur";
            case 242:  return "Giờ thì viết kết quả phép trừ dưới dấu gạch ngang sao cho thẳng hàng với phép tính thực hiện ";
            case 108:    return "では 、 列 の 下 に 引き算 の 結果 を 書き ます";
        }
        return "Now , write the result of subtraction under the column";
    }

    private String remember_to_copy_the_decimal_sign(int lang) {
        switch (lang) {
            case 191:  return "Lembre - se de copiar o sinal decimal";
            case 62:    return "Recuerde copiar el punto decimal";
            case 172:    return "Pamiętaj , aby spisać przecinek";
            case 98:  return "Ingatlah untuk menyalin tanda desimal";
            case 163:     return "Denke daran , das Dezimalzeichen zu kopieren";
            case 72:      return "N'oubliez pas de copier le signe décimal";
            case 107:     return "Ricordati di riportare il segno decimale";
            case 198:     return "Не забудьте поставить десятичный знак";
            case 154:    return "Ingat , salin tanda perpuluhan";
            case 242:  return "Đừng quên ghi dấu phẩy thập phân";
            case 108:    return "小数点 を 写す の を 忘れ ない こと";
        }
        return "Remember to copy the decimal sign";
    }

    private String since_there_are_decimals_in_the_initial_numbers(int lang) {
        switch (lang) {
            case 242:  return "Vì có các chữ số thập phân trong các số ban đầu , nên kết quả của ta cũng viết ở dưới dạng thập phân";
            case 191:  return "Dado que existem décimas nos números iniciais , o nosso resultado também deve ser escrito em notação decimal";
            case 62:     return "Dado que hay decimales en los números iniciales , nuestro resultado también debe escribirse en notación decimal";
            case 98:  return "Karena ada desimal di angka awal , hasil kita juga harus ditulis dalam notasi desimal";
            case 163:     return "Da die Ausgangszahlen Dezimalzahlen enthalten , muss unser Ergebnis auch in Dezimalschreibweise angegeben werden";
            case 108:     return "最初 の 数 に 小数点 が ある ので ､ 答え も 小数 を 記述 す る 必要 が ある";
            case 72:      return "Comme il y a des décimales dans les nombres initiaux , le résultat doit également être écrit en notation décimale";
            case 107:     return "Dato che ci sono decimali nei numeri iniziali , anche il risultato deve essere scritto in notazione decimale";
            case 198:     return "Так как в условии есть десятичные дроби , наш результат тоже должен быть записан в виде десятичной дроби";
            case 154:    return "Disebabkan ada perpuluhan di nombor awal , jawapan kita juga mesti ditulis dalam tatatanda perpuluhan";
        }
        return "Since there are decimals in the initial numbers , our result must also be written in decimal notation";
    }

    private String take_a_look_at_the_numbers_in_the_column(int lang) {
        switch (lang) {
            case 242:  return "Hãy xem qua các chữ số trên phép tính này. Ta thấy chữ số thứ hai lớn hơn chữ số thứ nhất. Có vẻ như ta sẽ cần phải làm gì đó để trừ các chữ số này cho nhau !";
            case 191:  return "Repare nos números das colunas . Repare que o segundo dígito é superior ao primeiro . Parece que teremos de fazer algo mais para podermos subtraí - los !";
            case 62:     return "Echa un vistazo a los números de la columna . Observa que el segundo digito es mayor que el primero . ¡ Parece que tendremos que hacer algo más para restarlos !";
            case 98:  return "Perhatikan angka di kolom . Perhatikan bahwa digit kedua lebih besar dari yang pertama . Sepertinya kita perlu melakukan sesuatu yang lain untuk menguranginya !";
            case 163:     return "Betrachte die Zahlen in der Spalte . Die zweite Ziffer ist größer als die erste . Sieht so aus , als müssten wir etwas anderes tun , um sie zu subtrahieren !";
            case 108:     return "列 の 数 を 見 て み ます 。 二 番目 の 数 の 方 が 一 番目 より 大きい こと に 注目 。 だから いつも と 違う 方法 で 引き 算 を し なけれ ば いけ ませ ん";
            case 72:      return "Jetez un œil aux nombres dans la colonne . Notez que le deuxième chiffre est supérieur au premier . On dirait qu'on doit faire autre chose pour les soustraire !";
            case 107:     return "Dai un'occhiata ai numeri nella colonna . Nota che la seconda cifra è maggiore della prima . Sembra che dovremo ricorrere a qualcos'altro per sottrarli !";
            case 198:     return "Посмотрите на числа в столбике . Обратите внимание , что вторая цифра больше первой . Похоже , нам нужно сделать что - то еще , чтобы их вычесть !";
            case 154:    return "Cuba tengok nombor - nombor di lajur . Perhatikan yang digit kedua lebih besar dari yang pertama . Nampaknya kita perlu buat cara lain untuk menolaknya !";
        }
        return "Take a look at the numbers in the column . Notice that the second digit is greater than the first . Looks like we'll need to do something else in order to subtract them!";
    }

    private String start_off_by_writing_the_problem_like_this(int lang) {
        switch (lang) {
            case 242:  return "Bắt đầu bằng cách viết bài toán như thế này ";
            case 191:  return "Primeiramente, Montar a conta";
            case 62:    return "Primero ubica los números";
            case 163:     return "Wie löst man so etwas nun? Erst einmal schreiben wir die Aufgabe ohne Begriffe hin:";
            case 72:      return "La division des grands nombres peut être compliquée à faire de tête, on peut alors la poser, comme on pose l’addition, la soustraction ou la multiplication.";
            case 107:     return "Fare questa divisione in colonna";
            case 198:     return "Уголком это выражение записывается  следующим образом:";
        }
        return "Start off by writing the problem like this";
    }

    private String remember_what_comes_next_we_write_the_quotient(int lang) {
        switch (lang) {
            case 242:  return "Bạn nhớ bước tiếp theo là làm gì không ? Ta viết kết quả tìm được vào ô trả lời";
            case 191:  return "Lembra - se do que vem a seguir ? Escrevemos o quociente na linha de resposta";
            case 62:     return "¿ Recuerdas qué sigue ? Escribimos el cociente en la línea de respuesta";
            case 98:  return "Ingat apa yang terjadi selanjutnya ? Kami menulis hasil bagi di baris jawaban";
            case 163:     return "Wissen Sie noch , was jetzt kommt ? Wir schreiben den Quotienten in die Antwortzeile";
            case 72:      return "Qu'est - ce qui vient ensuite ? Ecrivons le quotient sur la ligne de résultat";
            case 107:     return "Ricordi cosa succede dopo ? Scriviamo il quoziente sulla linea di risposta";
            case 198:     return "Помните , что дальше ? Мы записываем частное в строке ответа";
            case 108:     return "次 は 何 する か 覚え て い ます か ? 商 を 答え の 線 に 書き ます";
            case 154:    return "Ingat apa langkah selepas ini ? Kita tulis hasil bahaginya pada garisan jawapan";
        }
        return "Remember what comes next ? We write the quotient on the answer line";
    }

    private String sayHello(int lang) {
        switch (lang) {
            case 242:  return "Xin chào! \nMình là vẹt CalneRa, mình sẽ cùng bạn làm phép tính này nhé.\nMình cùng bắt đầu nào";
            case 191:  return "Olá! \nMEu sou papagaio CalneRa, eu vou fazer esta operação com você.\nVamos começar";
            case 62:     return "Hola! \nYo soy cotorra CalneRa, voy a hacer este cálculo contigo.\nEmpecemos";
            case 163:     return "Hallo! \nIch bin ein CalneRa-Papagei, ich mache diese Berechnung mit dir.\nFangen wir an";
            case 72:      return "Salut! \nJe suis perroquet CalneRa, je vais faire ce calcul avec vous.\nAllez, nous allons commencer";
            case 107:     return "Salve!\nSono il pappagallo CalneRa, io faccio con te questo calcolo.\nCominciamo";
            case 198:     return "Привет! \nЯ попугай CalneRa, мы с вами будем выполнять это математическое действие.\nДавайте начнем";
        }
        return "Hi! \nI'm a CalneRa parrot, I'll do this math with you.\nLet's get started";
    }

    private String sayBye(int lang) {
        switch (lang) {
            case 242:  return "Tuyệt vời quá, chúng ta đã làm xong rồi nè";
            case 191:  return "Excelente, já terminamos.";
            case 62:     return "Excelente, hemos terminado";
            case 163:     return "Das ist großartig, wir sind fertig";
            case 72:      return "Génial, nous avons terminé";
            case 107:     return "Grande, noi l’abbiamo finito";
            case 198:     return "Отлично, мы закончили";
        }
        return "Great job, we're done";
    }

    private int powSmall(int a, int b) {
        int res = 1;
        for (int i = 0; i < b; i++) {
            res *= a;
        }
        return res;

    }


    private String to_subtract_the_bigger_number_from_the_smaller_1(int code) {
        if (code == 62) {
            return "Para restar el número más grande del más pequeño , tomaremos prestado uno del siguiente número";
        } else if (code == 154) {
            return "Untuk menolak nombor yang lebih besar dari nombor yang lebih kecil , jom pinjam satu dari nombor di sebelah";
        } else if (code == 98) {
            return "Untuk mengurangi angka yang lebih besar dari yang lebih kecil , mari kita pinjam satu dari angka berikutnya";
        } else if (code == 242) {
            return "Để lấy số nhỏ trừ số lớn , ta sẽ mượn một từ số liền kề nó";
        } else if (code == 198) {
            return "Чтобы вычесть большее число из меньшего займем единицу из следующего числа";
        } else if (code == 108) {
            return "小さい 数 から 大きい 数 を 引く とき 、 隣 の 位 から 1 を 借り ます";
        } else if (code == 72) {
            return "Pour soustraire le plus grand nombre du plus petit , empruntons un au nombre suivant";
        } else if (code == 163) {
            return "Um die größere Zahl von der kleineren zu subtrahieren , leihen wir uns eine von der nächsten Zahl";
        } else if (code == 191) {
            return "Para subtrair o maior número do menor , vamos emprestar um do próximo número";
        } else if (code == 107) {
            return "Per sottrarre il numero più grande dal più piccolo , prendiamo in prestito uno dal numero successivo";
        } else {
            return "To subtract the bigger number from the smaller , let's borrow one from the next number";
        }
    }

    private String to_subtract_the_bigger_number_from_the_smaller_2(int code) {
        if (code == 62) {
            return "Para restar el número más grande del más pequeño , tomaremos prestado uno del siguiente dígito a la izquierda";
        } else if (code == 154) {
            return "Untuk menolak nombor yang lebih besar dari nombor yang lebih kecil , kita akan pinjam satu dari nombor di sebelah kiri";
        } else if (code == 98) {
            return "Untuk mengurangi angka yang lebih besar dari yang lebih kecil , mari kita pinjam satu dari angka berikutnya";
        } else if (code == 242) {
            return "Để lấy số nhỏ trừ số lớn , ta mượn một từ chữ số liền trái của nó";
        } else if (code == 198) {
            return "Чтобы вычесть большее число из меньшего , займем единицу из следующей цифры слева";
        } else if (code == 108) {
            return "小さい 数 から 大きい 数 を 引く とき 、 隣 の 位 から 1 を 借り ます";
        } else if (code == 72) {
            return "Pour soustraire le plus grand nombre du plus petit , empruntons un au chiffre suivant à gauche";
        } else if (code == 163) {
            return "Um die größere Zahl von der kleineren zu subtrahieren , leihen wir uns eine Zahl von der nächsten Stelle links";
        } else if (code == 191) {
            return "Para subtrair o maior número do menor , emprestaremos um ao próximo dígito da esquerda";
        } else if (code == 107) {
            return "Per sottrarre il numero più grande dal più piccolo , prendiamo in prestito una cifra da quella successiva a sinistra";
        } else {
            return "To subtract the bigger number from the smaller , we'll borrow one from the next digit to the left";
        }
    }

    private String wait_before_we_move_forward_we_have_to(int code) {
        if (code == 62) {
            return "¡ Espera ! Antes de seguir adelante , tenemos que tachar el dígito usado y restarle 1";
        } else if (code == 154) {
            return "Tunggu ! Sebelum kita teruskan , kita perlu potong digit yang telah digunakan dan kurangkan 1 daripadanya";
        } else if (code == 98) {
            return "Tunggu ! Sebelum kita melangkah maju , kita harus mencoret digit yang digunakan dan menguranginya dengan 1";
        } else if (code == 242) {
            return "Trước khi tiếp tục, chúng ta phải gạch bỏ chữ số đã sử dụng và giảm nó đi 1";
        } else if (code == 198) {
            return "Подождите ! Перед тем как двигаться дальше , мы должны зачеркнуть цифру , от которой мы занимали , и уменьшить ее на 1";
        } else if (code == 108) {
            return "待っ て ! 進む 前 に 使っ た 数字 を 消し て 、 1 だけ 引き ます";
        } else if (code == 72) {
            return "Attendez ! Avant d'avancer , il faut rayer le chiffre utilisé et le diminuer d'1";
        } else if (code == 163) {
            return "Bevor wir weitermachen , müssen wir die verwendete Ziffer durchstreichen und sie um 1 verringern";
        } else if (code == 191) {
            return "Espere ! Antes de avançarmos , teremos de cruzar o dígito usado e diminuí - lo por 1";
        } else if (code == 107) {
            return "Prima di andare avanti , dobbiamo barrare la cifra usata e diminuirla di 1";
        } else {
            return " Wait ! Before we move forward , we have to cross out the used digit and decrease it by 1 ";
        }
    }

    private String we_cant_subtract_normally_because_the_second(int code) {
        if (code == 62) {
            return "No podemos restar de manera habitual porque el segundo dígito es mayor que el primero . ¿ Entonces que haremos ?";
        } else if (code == 154) {
            return "Kita tak boleh tolak secara normal kerana digit kedua lebih besar dari yang pertama . Jadi , apa yang kita akan buat ?";
        } else if (code == 98) {
            return "Kita tidak dapat mengurangi secara normal karena digit kedua lebih besar dari digit pertama . Jadi , apa yang akan kita lakukan ?";
        } else if (code == 242) {
            return "Ta không thể trừ theo cách thông thường vì chữ số hai lớn hơn chũ số thứ nhất . Vậy sẽ làm thế nào đây";
        } else if (code == 198) {
            return "Мы не можем просто вычесть , так как вторая цифра больше первой . Итак , что мы будем делать ?";
        } else if (code == 108) {
            return "二つ 目 の 数字 の 方 が 一つ 目 より 大きい ため 、 普通 に は 引き算 が でき ない から 、 どう する ?";
        } else if (code == 72) {
            return "On ne peut pas soustraire normalement car le deuxième chiffre est supérieur au premier . Alors , que faire ?";
        } else if (code == 163) {
            return "Wir können nicht normal subtrahieren , weil die zweite Ziffer größer ist als die erste . Was sollen wir also tun ?";
        } else if (code == 191) {
            return "Não conseguimos subtrair normalmente porque o segundo dígito é maior do que o primeiro . Então , o que faremos ?";
        } else if (code == 107) {
            return "In questa colonna , non possiamo sottrarre in modo normale perché la seconda cifra è maggiore della prima";
        } else {
            return "We can't subtract normally because the second digit is greater than the first . So , what will we do ?";
        }
    }

    private String we_need_to_borrow_1_from_the_digit_on_the(int code) {
        if (code == 62) {
            return "Necesitamos tomar prestado 1 del digito de la izquierda";
        } else if (code == 154) {
            return "Kita perlu pinjam 1 dari digit sebelah kiri";
        } else if (code == 98) {
            return "Kita perlu meminjam 1 dari digit di sebelah kiri";
        } else if (code == 242) {
            return "Ta cần mượn 1 từ chữ số liền trái";
        } else if (code == 198) {
            return "Нам нужно занять 1 от цифры слева";
        } else if (code == 108) {
            return "左 の 位 から 1 を 借り ない と いけ ない です";
        } else if (code == 72) {
            return "Empruntons 1 au chiffre de gauche";
        } else if (code == 163) {
            return "Wir müssen uns 1 von der linken Ziffer ausleihen";
        } else if (code == 191) {
            return "Temos de emprestar 1 do dígito à esquerda";
        } else if (code == 107) {
            return "Dobbiamo prendere in prestito 1 dalla cifra a sinistra";
        } else {
            return " We need to borrow 1 from the digit on the left ";
        }
    }

    private String well_move_to_the_next_column_and_once(int code) {
        if (code == 62) {
            return "Pasaremos a la siguiente columna y , una vez más , simplemente restaremos los números";
        } else if (code == 154) {
            return "Kita beralih ke lajur seterusnya dan , sekali lagi , tolakkan sahaja nombor - nombornya";
        } else if (code == 98) {
            return "Kita akan pindah ke kolom berikutnya dan , sekali lagi , cukup kurangi angkanya";
        } else if (code == 242) {
            return "Ta chuyển sang cột kế tiếp , một lần nữa , ta đơn giản chỉ việc trừ các số này cho nhau";
        } else if (code == 198) {
            return "Мы перейдем к следующему столбику и еще раз просто вычтем числа";
        } else if (code == 108) {
            return "次 の 列 に 移っ て 、 また 引き算 を し ます";
        } else if (code == 72) {
            return "Passons à la colonne suivante et , encore une fois , soustrayons simplement les nombres";
        } else if (code == 163) {
            return "Wir gehen zur nächsten Spalte über und subtrahieren wieder einfach die Zahlen";
        } else if (code == 191) {
            return "Moveremos para a próxima coluna e , novamente , simplesmente subtrairemos os números";
        } else if (code == 107) {
            return "Passiamo alla colonna successiva e , ancora una volta , sottraiamo direttamente i numeri";
        } else {
            return "We'll move to the next column and , once again , simply subtract the numbers";
        }
    }

    private String then_well_write_the_quotient_on_the_answer(int code) {
        if (code == 62) {
            return "Ahora escribiremos el cociente en la línea de respuesta";
        } else if (code == 154) {
            return "Kemudian kita tuliskan hasil bahagi pada garisan jawapan";
        } else if (code == 98) {
            return "Kemudian kita akan menulis hasil bagi di baris jawaban";
        } else if (code == 242) {
            return "Sau đó ta viết thương vào ô trả lời";
        } else if (code == 198) {
            return "Затем мы запишем частное в строке ответа";
        } else if (code == 108) {
            return "それ から 、 商 を 答え の 線 に 書き ます";
        } else if (code == 72) {
            return "Puis on écriras le quotient sur la ligne de résultat";
        } else if (code == 163) {
            return "Dann schreiben wir den Quotienten in die Antwortzeile";
        } else if (code == 191) {
            return "Depois vamos escrever o quociente na linha de resposta";
        } else if (code == 107) {
            return "Poi scriveremo il quoziente sulla riga della risposta";
        } else {
            return "Then we'll write the quotient on the answer line";
        }
    }

    private String take_the_last_digit_of_their_sum_and_write(int code) {
        if (code == 62) {
            return "Tome el último dígito de la suma y escríbalo debajo de la columna Luego lleve el 1 a la siguiente columna a la izquierda";
        } else if (code == 154) {
            return "Ambil digit terakhir hasil tambahnya dan tuliskan di bawah lajur ...kemudian bawa 1 ke lajur sebelah kiri";
        } else if (code == 98) {
            return "Ambil digit terakhir dari jumlah tersebut dan tuliskan di bawah kolom... lalu bawa 1 ke kolom sebelah kiri";
        } else if (code == 242) {
            return "Lấy chữ số cuối cùng trong tổng tính rồi viết dưới cột tính...sau đó đưa 1 qua cột bên cạnh phía bên trái";
        } else if (code == 198) {
            return "Возьмите последнюю цифру их суммы и запишите ее под столбиком... затем перенесите 1 в следующий столбик слева";
        } else if (code == 108) {
            return "和 の 最後 の 桁 を 列 の 下 に 書く...そして 1 を 左 の 列 に もっ て いく";
        } else if (code == 72) {
            return "Prenez le dernier chiffre de la somme et écrivez le sous la colonne...puis porter le 1 à la colonne suivante vers la gauche";
        } else if (code == 163) {
            return "Nimm die letzte Ziffer ihrer Summe und schreibe sie unter die Spalte...dann übertrage die 1 in die nächste Spalte nach links";
        } else if (code == 191) {
            return "Use o último dígito da soma e escreva - o debaixo da coluna... depois leve 1 para a próxima coluna à esquerda";
        } else if (code == 172) {
            return "Ostatnią cyfrę sumy tych liczb zapisz pod kolumną...następnie przenieś 1 do następnego rządu po lewej";
        } else if (code == 107) {
            return "Prendi l'ultima cifra della somma e scrivila sotto colonna... poi riporta 1 nella successiva colonna a sinistra";
        } else {
            return "Take the last digit of their sum and write it under the column...then carry the 1 to the next column to the left";
        }
    }

    private String what_will_we_do_with_these_numbers_you(final int NUM) {
        switch (NUM) {
            case 242:
                return "Ch\u00fang ta l\u00e0m g\u00ec v\u1edbi c\u00e1c s\u1ed1 n\u00e0y \u0111\u00e2y ? B\u1ea1n bi\u1ebft r\u1ed3i \u0111\u00f3 - ta s\u1ebd ph\u1ea3i tr\u1eeb ch\u00fang cho nhau";
            case 191:
                return "O que faremos com estes números ? Já sabe temos de os subtrair !";
            case 62:
                return "¿ Qué haremos con estos números ? Ya lo sabes ¡ tenemos que restarlos !";
            case 163:
                return "Was werden wir mit diesen Zahlen machen ? Du hast es erfasst - wir müssen sie subtrahieren !";
            case 72:
                return "Que faire de ces chiffres ? Trouvé - soustrayons les !";
            case 98:
                return "Apa yang akan kita lakukan dengan digit - digit ini ? Anda mengerti - kita harus menguranginya !";
            case 107:
                return "Cosa facciamo con questi numeri ? Ci sei : dobbiamo sottrarli !";
            case 198:
                return "\u0427\u0442\u043e \u043c\u044b \u0431\u0443\u0434\u0435\u043c \u0434\u0435\u043b\u0430\u0442\u044c \u0441 \u044d\u0442\u0438\u043c\u0438 \u0447\u0438\u0441\u043b\u0430\u043c\u0438 ? \u041f\u043e\u043d\u044f\u0442\u043d\u043e , \u043d\u0430\u043c \u043d\u0430\u0434\u043e \u0438\u0445 \u0432\u044b\u0447\u0435\u0441\u0442\u044c !";
            case 154:
                return "Apa yang akan kita buat dengan nombor - nombor ini ? Anda dah pun tahu - kita mesti tolakkannya !";
            case 108:
                return "\u3053\u308c\u3089 \u306e \u6570 \u3092 \u3069\u3046 \u3059\u308c \u3070 \u3088\u3044 \u3067\u3057\u3087 \u3046 \u304b ? \u305d\u306e \u901a \u308a \u3002 \u5f15\u304d\u7b97 \u3092 \u3057 \u307e\u3057\u3087 \u3046 !";
            default:
                return "What will we do with these numbers ? You got it - we have to subtract them !";
        }
    }

    private String what_will_we_do_with_the_result_of_subtraction(final int NUM) {
        switch (NUM) {
            case 242:
                return "Ta s\u1ebd l\u00e0m g\u00ec v\u1edbi k\u1ebft qu\u1ea3 c\u1ee7a ph\u00e9p tr\u1eeb n\u00e0y ? \u0110\u00fang r\u1ed3i , ta s\u1ebd vi\u1ebft n\u00f3 d\u01b0\u1edbi c\u1ed9t n\u00e0y";
            case 191:
                return "O que faremos com o resultado da subtração ? Certo , escreva - o debaixo da coluna";
            case 62:
                return "¿ Qué haremos con el resultado de la resta ? Correcto , escribelo debajo de la columna";
            case 163:
                return "Was machen wir mit dem Ergebnis der Subtraktion ? Richtig , wir schreiben es unter die Spalte";
            case 72:
                return "Que faire avec le résultat de la soustraction ? Écrivons le à droite sous la colonne";
            case 98:
                return "Apa yang akan kita lakukan dengan hasil pengurangan ? Benar , tuliskan di bawah kolom";
            case 107:
                return "Cosa faremo con il risultato della sottrazione ? Bene , lo scriviamo sotto la colonna";
            case 198:
                return "\u0427\u0442\u043e \u043d\u0430\u043c \u0434\u0435\u043b\u0430\u0442\u044c \u0441 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u043e\u043c \u0432\u044b\u0447\u0438\u0442\u0430\u043d\u0438\u044f ? \u041f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u043e , \u0437\u0430\u043f\u0438\u0448\u0438\u0442\u0435 \u0435\u0433\u043e \u043f\u043e\u0434 \u0441\u0442\u043e\u043b\u0431\u0438\u043a\u043e\u043c";
            case 154:
                return "Apa yang kita akan buat dengan hasil tolaknya ? Betul , kita tulis di bawah lajur";
            case 108:
                return "\u5f15\u304d\u7b97 \u306e \u7d50\u679c \u306f \u3069\u3046 \u3059\u308b \u306e \u304b \u306a ? \u305d\u3046 \u3088 \u306d \u3001 \u5217 \u306e \u4e0b \u306b \u66f8\u304d \u307e\u3059";
            default:
                return "What will we do with the result of subtraction ? Right , write it under the column";
        }
    }

    private String weve_got_one_more_easy_subtraction_on_our(final int NUM) {
        switch (NUM) {
            case 242:
                return "Ta c\u00f3 th\u00eam m\u1ed9t ph\u00e9p tr\u1eeb \u0111\u01a1n gi\u1ea3n n\u1eefa, c\u00f9ng t\u00ednh th\u00f4i";
            case 191:
                return "Temos mais uma subtração fácil no nosso caminho , então vamos lá !";
            case 62:
                return "Hemos obtenido otra resta fácil en nuestro camino , jasí que hagámosla !";
            case 163:
                return "Wir haben noch eine einfache Subtraktion vor uns , also los geht's !";
            case 72:
                return "On a encore une soustraction facile sur notre chemin , alors allons - y !";
            case 98:
                return "Kami memiliki satu pengurangan lagi yang mudah , jadi mari kita lakukan !";
            case 107:
                return "Abbiamo un'altra facile sottrazione in arrivo , quindi eseguiamola !";
            case 198:
                return "\u041d\u0430 \u043d\u0430\u0448\u0435\u043c \u043f\u0443\u0442\u0438 \u0435\u0449\u0435 \u043e\u0434\u043d\u043e \u043f\u0440\u043e\u0441\u0442\u043e\u0435 \u0432\u044b\u0447\u0438\u0442\u0430\u043d\u0438\u0435 , \u0441\u0434\u0435\u043b\u0430\u0435\u043c \u044d\u0442\u043e !";
            case 154:
                return "Kita dapat satu lagi penolakan mudah , jadi jom kita lakukannya !";
            case 108:
                return "\u7c21\u5358 \u306a \u5f15\u304d\u7b97 \u304c \u3082\u3046 \u4e00 \u3064 \u3084\u3063\u3066\u6765 \u305f \u3001 \u3084\u3063 \u3066 \u307f \u3088 \u3046 !";
            default:
                return "We've got one more easy subtraction on our way , so let's do it !";
        }
    }

    private String write_the_last_digit_of_their_sum_under_the(final int NUM) {
        switch (NUM) {
            case 242:
                return "Ta vi\u1ebft ch\u1eef s\u1ed1 cu\u1ed1i c\u1ee7a t\u1ed5ng ra \u0111\u1ec3 d\u01b0\u1edbi c\u1ed9t t\u00ednh...sau \u0111\u00f3 \u0111\u01b0a ch\u1eef s\u1ed1 \u0111\u1ea7u sang c\u1ed9t c\u1ea1nh ph\u00eda b\u00ean tr\u00e1i";
            case 191:
                return "Escreva o último dígito da soma debaixo da coluna... depois leve o primeiro dígito para a próxima coluna da esquerda";
            case 62:
                return "Escriba el último dígito de la suma debajo de la columna. Luego lleve el primer dígito a la siguiente columna a la izquierda ";
            case 163:
                return "Schreibe die letzte Zahl als Summe unter die Spalte... dann die erste Ziffer in die nächste Spalte nach links übertragen";
            case 72:
                return "Ecrivez le dernier chiffre de la somme sous la colonne...puis reporter le premier chiffre dans la colonne suivante à gauche";
            case 98:
                return "Tulislah angka terakhir dari jumlah tersebut di bawah kolom... lalu bawa digit pertama ke kolom berikutnya di sebelah kiri";
            case 107:
                return "Scrivi l'ultima cifra della somma sotto la colonna... poi riporta la prima cifra nella successiva colonna a sinistra";
            case 198:
                return "\u0417\u0430\u043f\u0438\u0448\u0438\u0442\u0435 \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u044e\u044e \u0446\u0438\u0444\u0440\u0443 \u0438\u0445 \u0441\u0443\u043c\u043c\u044b \u043f\u043e\u0434 \u0441\u0442\u043e\u043b\u0431\u0438\u043a\u043e\u043c...\u0417\u0430\u0442\u0435\u043c \u043f\u0435\u0440\u0435\u043d\u0435\u0441\u0438\u0442\u0435 \u043f\u0435\u0440\u0432\u0443\u044e \u0446\u0438\u0444\u0440\u0443 \u0432 \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439 \u0441\u0442\u043e\u043b\u0431\u0438\u043a \u0441\u043b\u0435\u0432\u0430";
            case 154:
                return "Tuliskan digit terakhir hasil tambahnya di bawah lajur...kemudian bawa digit pertama ke lajur sebelah kiri";
            case 108:
                return "\u548c \u306e \u6700\u5f8c \u306e \u6841 \u3092 \u5217 \u306e \u4e0b \u306b \u66f8\u304f...\u305d\u3057\u3066 \u3001 \u5de6 \u306e \u5217 \u306b \u4e00\u3064 \u76ee \u306e \u6570 \u3092 \u304f\u308a\u3042\u3052\u308b";
            case 172:
                return "Zapisz ostatnią cyfrę sumy tych liczb pod tą kolumną... następnie przenieś pierwszą cyfrę do następnego rzędu po lewej";
            default:
                return "Write the last digit of their sum under the column...then carry the first digit to the next column to the left";
        }
    }

    private String you_already_know_what_to_do_add_the_digits(final int NUM) {
        switch (NUM) {
            case 242:
                return "B\u1ea1n \u0111\u00e3 bi\u1ebft l\u00e0m g\u00ec r\u1ed3i \u0111\u00f3 : ta s\u1ebd c\u1ed9ng c\u00e1c ch\u1eef s\u1ed1 tr\u00ean c\u1ed9t n\u00e0y v\u1edbi nhau";
            case 191:
                return "Já sabe o que tem de fazer : some os dígitos a esta coluna";
            case 62:
                return "Ya sabes qué hacer : suma los dígitos en esta columna";
            case 163:
                return "Du weißt bereits , was zu tun ist : Addiere die Ziffern in dieser Spalte";
            case 72:
                return "Additionnez les chiffres de cette colonne";
            case 98:
                return "Anda sudah tau apa yang harus dilakukan : tambahkan digit - digit pada kolom ini";
            case 107:
                return "Sai già cosa fare : somma le cifre in questa colonna";
            case 198:
                return "\u0412\u044b \u0443\u0436\u0435 \u0437\u043d\u0430\u0435\u0442\u0435 , \u0447\u0442\u043e \u0434\u0435\u043b\u0430\u0442\u044c : \u0441\u043b\u043e\u0436\u0438\u0442\u0435 \u0446\u0438\u0444\u0440\u044b \u0432 \u044d\u0442\u043e\u043c \u0441\u0442\u043e\u043b\u0431\u0438\u043a\u0435";
            case 154:
                return "Anda telahpun tahu apa yang perlu dibuat : tambahkan digit - digit di lajur ini";
            case 108:
                return "\u4f55 \u3092 \u3059\u308c \u3070 \u3088\u3044 \u304b \uff64 \u308f\u304b\u308b \u3088 \u306d ? \u3053\u306e \u5217 \u306e \u6570 \u3092 \u8db3\u3059";
            case 172:
                return "Wiesz już co zrobić : dodaj cyfry z tej kolumny";
            default:
                return "You already know what to do : add the digits in this column";
        }
    }

    @Override
    protected void swipeScreen(int action, float y) {
    }

    /** A text node with route-based motion and a wait before it appears. */
    private static class TextDraw {
        private final int type;
        private final String content;
        private final TextView tv;
        private final int width;
        private final int height;
        private final long timeWait;
        private final Animation animation;
        private long timeLives;
        private final List<MoveModel> listMoves;
        private long timeDraw = 0;

        public TextDraw(int type, Context context, int marginLeft, int marginTop, long timeWait,
                        Animation animation, long timeLives, String content) {

            this.type = type;
            this.content = content;

            tv = new TextView(context);
            tv.setTypeface(null, Typeface.BOLD);
            tv.setTextSize(30f);
            tv.setText(content);
            tv.setTextColor(colorNum(type));

            tv.measure(0, 0);
            width = tv.getMeasuredWidth();
            height = tv.getMeasuredHeight();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            lp.leftMargin = marginLeft;
            lp.topMargin = marginTop;
            tv.setLayoutParams(lp);

            this.timeWait = timeWait;
            this.animation = animation;
            this.timeLives = timeLives;
            this.listMoves = new ArrayList<>();


            calcTimeDraw();

        }

        public TextDraw(int type, Context context, int marginLeft, int marginTop, long timeWait,
                        Animation animation, long timeLives, String content, int sizeText, int bg,
                        int paddingLeft, int paddingTop) {

            this.type = type;
            this.content = content;

            tv = new TextView(context);
            tv.setTextSize(sizeText);
            tv.setText(content);
            if (bg != -1)
                tv.setBackgroundResource(bg);
            tv.setTextColor(colorNum(type));
            tv.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

            tv.measure(0, 0);
            width = tv.getMeasuredWidth();
            height = tv.getMeasuredHeight();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            lp.leftMargin = marginLeft;
            lp.topMargin = marginTop;
            tv.setLayoutParams(lp);

            this.timeWait = timeWait;
            this.animation = animation;
            this.timeLives = timeLives;
            this.listMoves = new ArrayList<>();

            calcTimeDraw();
        }

        public TextDraw(int type, Context context, int marginLeft, int marginTop, long timeWait,
                        Animation animation, long timeLives, List<MoveModel> listMoves,
                        String content) {

            this.type = type;
            this.content = content;

            tv = new TextView(context);
            tv.setTypeface(null, Typeface.BOLD);
            tv.setTextSize(30f);
            tv.setText(content);
            tv.setTextColor(colorNum(type));

            tv.measure(0, 0);
            width = tv.getMeasuredWidth();
            height = tv.getMeasuredHeight();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            lp.leftMargin = marginLeft;
            lp.topMargin = marginTop;
            tv.setLayoutParams(lp);

            this.timeWait = timeWait;
            this.animation = animation;
            this.timeLives = timeLives;
            this.listMoves = listMoves;

            calcTimeDraw();

        }

        private static TextDraw newNote(int type, Context context, int marginLeft, int marginTop,
                                        long timeWait, Animation animation,
                                        long timeLives, String content, int sizeText, int bg) {
            int paddingLeft = (int) (15 * Utils4.getDensity());
            int paddingTop = (int) (10 * Utils4.getDensity());
            return new TextDraw(
                    type, context, marginLeft, marginTop, timeWait, animation,
                    timeLives, content, sizeText, bg, paddingLeft, paddingTop
            );
        }


        private void calcTimeDraw() {
            timeDraw += timeWait;
            long max = 0;
            for (MoveModel mo : listMoves) {
                long start = mo.getTimeStart() == -1 ? 0 : mo.getTimeStart();
                long end = start + mo.getDucation();
                if (max < end)
                    max = end;
            }
            timeDraw += max;
        }

        public int getType() {
            return type;
        }

        public long getTimeDraw() {
            return timeDraw;
        }

        public void setTimeLives(long timeLives) {
            this.timeLives = timeLives;
        }

        public TextView getTv() {
            return tv;
        }

        public long getTimeWait() {
            return timeWait;
        }

        public Animation getAnimation() {
            return animation;
        }

        public long getTimeLives() {
            return timeLives;
        }

        public List<MoveModel> getListMoves() {
            return listMoves;
        }

        private int colorNum(int type) {
            switch (type) {
                case 1:
                    return Color.parseColor("#F96F5C");
                case 2:
                    return Color.GREEN;
                case 4:
                    return Color.parseColor("#FFDDA9");
                case 5:
                    return Color.parseColor("#FF6D00");
                case 6:
                    return Color.parseColor("#FEA84F");
                case 3:
                    return Color.parseColor("#e06e52");
                case 0:
                default:
                    return Color.parseColor("#FFFFFF");
            }
        }
    }

}
