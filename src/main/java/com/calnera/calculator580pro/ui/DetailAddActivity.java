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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shows a worked operation on two numbers as a series of drawn steps, revealing one step per tap
 * on the Next button.
 */
public class DetailAddActivity extends BaseActivity {
    List<List<TextDraw>> listDraw;
    public ViewGroup parentView;
    private int idLanguage = 60, count = 0;
    private String[] langNames;
    private int[] langCodes;
    private FrameLayout viewMain;
    private TextView tvNote, btnNext;
    private final int textSizeNote = 14;
    private final int idNote = 0;
    private final int idNum1 = 1;
    private final int idNum2 = 2;
    private final int idComposition = 4;
    private final int idSign = 5;
    private final int idRemen = 6;
    private Handler mainHandler;
    private float density, margin;
    private BigDecimal num1, num2;
    private int hParent;
    private int typeDetail = 0;
    private boolean isRunning;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    private ImageView btnTypeDivide;
    private LinearLayout layoutChose;
    private boolean isShowChoseType = false;
    private final String KEY_TYPE = "key_type_divide";
    private int typeDivide = 0;

    private ModelTypeNum[] getParam(String valueCalc) throws NumberException, MyExceptionState {
        HeSo2 heSo2 = getHeSo2(valueCalc);
        ModelTypeNum a = ModelTypeNum.instanceByValue(heSo2.getNum1());
        ModelTypeNum b = ModelTypeNum.instanceByValue(heSo2.getNum2());
        return new ModelTypeNum[]{a, b};
    }

    private HeSo2 getHeSo2(String expresstion) {
        // Splits at the first separator; no separator gives null, which makes getParam throw and
        // leaves both numbers at their default.
        int index = expresstion.indexOf("\u2a58");
        if (index != -1) {
            String num1 = expresstion.substring(0, index);
            String num2 = expresstion.substring(index + 1);
            HeSo2 element = new HeSo2(num1, num2);
            // A separator on either side means the input had more than one, so it is rejected as
            // null.
            if (checkError(element)) return null;
            return element;
        } else return null;
    }

    private boolean checkError(HeSo2 heSo) {
        return heSo.getNum1().contains("\u2a58") || heSo.getNum2().contains("\u2a58");
    }

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_detail_add);
        parentView = findViewById(R.id.parent_view);
        // Must be read before initChoseType, because the default divide type is derived from the
        // language.
        idLanguage = PreferenceApp.getInstance().getInteger("language_solution", 60);
        findViewById(R.id.ac_language).setOnClickListener(v -> showSelectionLanguage());

        // Defaults of 1 and 1 stay in place whenever the bundle is missing or its value cannot be
        // parsed.
        num1 = BigNumber.getBigDec(1);
        num2 = BigNumber.getBigDec(1);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            typeDetail = bundle.getInt("typeDetail");
            String valueCalc = bundle.getString("valueCalc");
            try {
                ModelTypeNum[] modelTypeNums = getParam(valueCalc);
                num1 = modelTypeNums[0].getA();
                num2 = modelTypeNums[1].getA();
            } catch (Exception e) {
                //do nothing
            }
        }

        // Must run after typeDetail is read and before reDraw, since reDraw depends on typeDivide.
        initChoseType();
        setup();


        findViewById(R.id.ac_back).setOnClickListener(v -> super.onBackPressed());

        // viewMain and mainHandler must be assigned before reDraw, which attaches views and posts
        // delayed work.
        viewMain = findViewById(R.id.view_main);
        tvNote = findViewById(R.id.tv_note);
        mainHandler = new Handler(Looper.getMainLooper());
        reDraw();

        btnNext = findViewById(R.id.btn_next);
        btnNext.setText(next(idLanguage));
        btnNext.setOnClickListener(v -> {
            // An open chooser is closed first, so a tap on Next also dismisses it.
            if (isShowChoseType) {
                clickChosseType();
            }
            // Taps are ignored while the current step is still animating.
            if (listDraw != null && !isRunning) {
                // Views from earlier steps are removed here; a type 0 item is the note text, so it
                // is cleared rather than removed.
                if (listBefore.size() > 0) {
                    for (TextDraw textDraw : listBefore) {
                        runOnUiThread(() -> {
                            if (textDraw.getType() == 0)
                                tvNote.setText("");
                            else
                                viewMain.removeView(textDraw.getTv());
                        });
                    }
                    listBefore.clear();
                }
                if (listBeforeOfBefore.size() > 0) {
                    Iterator<DetailAddActivity.TextDraw> it = listBeforeOfBefore.iterator();
                    while (it.hasNext()) {
                        TextDraw draw = it.next();
                        long drawTimeLives = draw.getTimeLives();
                        // Each tap raises the counter by one. An item reaching -2 moves to
                        // listBefore, which is only emptied on the following tap. A value of -3 is
                        // therefore removed on the second tap after this one.
                        drawTimeLives++;
                        draw.setTimeLives(drawTimeLives);
                        if (draw.getTimeLives() == -2) {
                            listBefore.add(draw);
                            it.remove();
                        }
                    }
                }
                if (count < listDraw.size()) {
                    List<TextDraw> draws = listDraw.get(count);
                    // Empty steps are skipped. If every step that remains is empty, the last one,
                    // which is empty, is passed and nothing is drawn.
                    while (draws.size() == 0) {
                        count++;
                        if (count < listDraw.size()) {
                            draws = listDraw.get(count);
                        } else break;
                    }
                    addStepDraw(draws);
                }
                // Runs even past the end, so further taps draw nothing.
                count++;
            }
        });
    }

    private void initChoseType() {
        btnTypeDivide = findViewById(R.id.ac_type_divide);

        btnTypeDivide.setOnClickListener(v -> clickChosseType());
        // The saved choice wins over the language default.
        typeDivide = PreferenceApp.getInstance().getInteger(KEY_TYPE, getDefaultType(idLanguage));
        // The divide-type button only applies to detail type 4000.
        if (typeDetail == 4000) {
            btnTypeDivide.setVisibility(View.VISIBLE);
            updateBtnChose();
        } else btnTypeDivide.setVisibility(View.GONE);

        layoutChose = findViewById(R.id.layout_chose_type_divide);
        findViewById(R.id.ac_chosse_divide_type1).setOnClickListener(v -> {
            clickChose(0);
        });
        findViewById(R.id.ac_chosse_divide_type2).setOnClickListener(v -> {
            clickChose(1);
        });
        findViewById(R.id.ac_chosse_divide_type3).setOnClickListener(v -> {
            clickChose(2);
        });
        findViewById(R.id.btn_close_chose).setOnClickListener(v -> {
            clickChosseType();
        });

    }

    private void updateBtnChose() {
        // Any value other than 1 or 2 shows the first icon.
        if (typeDivide == 1)
            btnTypeDivide.setImageResource(R.drawable.ic_divide_2);
        else if (typeDivide == 2) btnTypeDivide.setImageResource(R.drawable.ic_divide_3);
        else btnTypeDivide.setImageResource(R.drawable.ic_divide_1);
    }

    private void clickChose(int type) {
        typeDivide = type;
        PreferenceApp.getInstance().putValue(KEY_TYPE, typeDivide);
        // Toggles the chooser, which is assumed to be open when an option is picked.
        clickChosseType();
        updateBtnChose();
        reDraw();
    }

    private void clickChosseType() {
        if (isShowChoseType) layoutChose.setVisibility(View.GONE);
        else layoutChose.setVisibility(View.VISIBLE);
        isShowChoseType = !isShowChoseType;
    }

    private void clickChoosedLanguage(int id) {
        count = 0;
        idLanguage = id;
        // Must be saved before reDraw, because getTestDraws reads the language from preferences
        // and not from the field.
        PreferenceApp.getInstance().putValue("language_solution", idLanguage);
        btnNext.setText(next(idLanguage));
        reDraw();
    }

    private void loadDataLanguage() {
        // The list is cached in a shared field. With no cache and no network, nothing happens.
        if (Utils.dataLanguage.isEmpty()) {
            if (Utils.isNetworkConnected()) {
                StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://apps.example/ListCountry.php",
                        data -> {
                            try {
                                Utils.dataLanguage = data;
                                // Only loads the list; the dialog does not open until the next tap
                                // on the language button.
                                setupLang();
                            } catch (Exception e) {
                                //Do nothing
                            }
                        }, error -> Utils.LOG_ERROR("data: error language" + error.getMessage())) {
                };
                RequestQueueVolley.getInstance(this).addToRequestQueue(stringRequest);
            }
        } else {
            setupLang();
        }
    }

    private void setupLang() {
        String[] item = Utils.dataLanguage.split("\u22bb");
        int length = item.length;
        if (length > 0) {
            langNames = new String[length];
            langCodes = new int[length];
            for (int i = 0; i < length; i++) {
                String row = item[i];
                // Field 1 is the display name and field 2 the numeric code; a missing or
                // non-numeric code falls back to 60.
                String[] text = row.split("\u2a59");
                langNames[i] = text[1];
                try {
                    int id = Integer.parseInt(text[2]);
                    langCodes[i] = id;
                } catch (Exception e) {
                    langCodes[i] = 60;
                }
            }
        }
    }

    private void showSelectionLanguage() {
        if (langNames == null || langCodes == null) loadDataLanguage();
        else {
            // An unknown id preselects the first row.
            int check = getNumFromId(idLanguage);
            new AlertDialog.Builder(this).setTitle(R.string.st_changer_language)
                    .setSingleChoiceItems(langNames, check, (dialogInterface, i) -> {
                        int id = langCodes[i];
                        clickChoosedLanguage(id);
                        dialogInterface.dismiss();
                    }).setNegativeButton(android.R.string.ok, (dialog, which) -> dialog.dismiss()).show();
        }
    }

    private int getNumFromId(int id) {
        int length = langCodes.length;
        for (int i = 0; i < length; i++) {
            if (langCodes[i] == id) return i;
        }
        return 0;
    }

    private void reDraw() {
        count = 0;
        viewMain.removeAllViews();
        listDraw = getTestDraws(num1, num2);
        addStepDraw(listDraw.get(0));
    }

    private List<List<TextDraw>> getTestDraws(BigDecimal num1, BigDecimal num2) {
        int idLanguage = PreferenceApp.getInstance().getInteger("language_solution", 60);
        List<List<TextDraw>> draws = new ArrayList<>();
        // The last two digits give the operand types: the tens digit is for num1 and the units
        // digit for num2. A 0 passes intValue, which truncates, so 7.9 becomes 7; a 1 passes the
        // full BigDecimal.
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
                // Any typeDivide other than 0 or 1 uses the third layout.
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

    private void setup() {
        density = getResources().getDisplayMetrics().density;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;
        // Uses the longer screen side, so the value does not change with rotation; for example,
        // 1080x2340 gives 2340.
        hParent = height;
        if (width > height) hParent = width;
        // 5 dp in pixels; a density of 3 gives 15.
        margin = density * 5;
    }


    final List<TextDraw> listBefore = new ArrayList<>();
    final List<TextDraw> listBeforeOfBefore = new ArrayList<>();

    private void addStepDraw(List<TextDraw> listNow) {
        // An empty step leaves isRunning unchanged.
        if (listNow.size() > 0) {
            isRunning = true;
            long time = 0;
            for (TextDraw drawItem : listNow) {
                long timeWait = drawItem.getTimeWait();
                // The step counts as running until its longest draw time. For draw times of 300,
                // 800 and 500, Next unlocks after 800 ms.
                if (time < drawItem.getTimeDraw()) {
                    time = drawItem.getTimeDraw();
                }
                // A wait of -1 attaches the view at once; any other value is a delay in
                // milliseconds.
                if (timeWait == -1) attachView(viewMain, drawItem);
                else
                    mainHandler.postDelayed(() -> runOnUiThread(() -> attachView(viewMain, drawItem)), timeWait);
            }
            mainHandler.postDelayed(() -> isRunning = false, time);
        }
    }

}
