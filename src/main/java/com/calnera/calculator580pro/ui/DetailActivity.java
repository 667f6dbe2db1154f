/*
 * Shows the step-by-step detail of a calculation passed in the "DATA" intent extra, along with its
 * alternate result formats. The extra is split into the expression plus decimal, expression, mixed
 * and dms values. "MODE" decides whether an error explanation or the format selection and detail
 * list appear. The detail list is built in two background steps on ChildExecutor, and results
 * return to the UI thread through runOnUiThread. A row with type 33000 fills an inline panel
 * computed by TestDaoHam; any other row opens a separate activity. Back presses close that panel
 * before leaving, and the chosen output format is saved under "default_result".
 */
package com.calnera.calculator580pro.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnera.calculator580pro.LocaleManager;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsDifferent;
import com.calnera.calculator580pro.UtilsNew;
import com.calnera.calculator580pro.calc.TestDaoHam;
import com.calnera.calculator580pro.dapter.AdapterDetail;
import com.calnera.calculator580pro.dapter.AdapterDetailDH;
import com.calnera.calculator580pro.detail.DrawDetailText;
import com.calnera.calculator580pro.detail.DrawingDetail;
import com.calnera.calculator580pro.detail.UtilsCalcDetailTest;
import com.calnera.calculator580pro.detail.UtilsDetail;
import com.calnera.calculator580pro.grapfic.DrawKetQua;
import com.calnera.calculator580pro.grapfic.MyMathResult;
import com.calnera.calculator580pro.grapfic.Perspective2;
import com.calnera.calculator580pro.grapfic.TouchListenerDrawMath;
import com.calnera.calculator580pro.model.DetailModel;
import com.calnera.calculator580pro.model.Result;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.task.ChildExecutor;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.view.MyText;
import com.calnera.calculator580pro.view.MyTextResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are filled in afterOnCreate and init; several callbacks run on worker threads and touch
 * views only through runOnUiThread.
 */
public class DetailActivity extends BaseActivity implements View.OnClickListener {
    String data = "";
    private String vlDecimal,vlExpression,vlMixed,vldms;
    private LinearLayout layoutDetailDh;
    private ListView lvDetail;
    private AdapterDetail adapterDetail;
    private AdapterDetailDH adapterDetailDH;
    private LinearLayout layoutSelection,layoutDetailError;
    private RelativeLayout mLayoutWaiting, layoutDrawDetail;
    private Perspective2 perspective;
    private CheckBox rdDecimal;
    private CheckBox rdExpression;

    private int mode = 0;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    private boolean isShowDetailDh = false, isShowDrawDetail = false;

    @Override
    protected void swipeScreen(int dis, float v) {
        switch (dis){
            case 5:{
                finish();
                break;
            }
        }
    }

    @Override
    protected void afterOnCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_detail);
        Utils.isClickCalcRelated = false;
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            // This local shadows the field; the field is set only inside parserDataInput.
            String data = extras.getString("DATA");
            mode = extras.getInt("MODE");

            parserDataInput(data);

        }
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before leaving, so the close on resume happens once per time the
        // flag is set; a newly opened screen clears it in afterOnCreate.
        if(Utils.isClickCalcRelated){
            Utils.isClickCalcRelated = false;
            super.onBackPressed();
        }
    }

    private void parserDataInput(String data) {
        // The input needs at least five segments. With fewer, the fields keep their initial
        // values: data stays empty and the four format strings stay null.
        List<String> list = Utils4.splitValue2(data, '\u2a59');
        if(list.size()>4){
            this.data = list.get(0);
            vlDecimal = list.get(1);
            vlExpression = list.get(2);
            vlMixed = list.get(3);
            vldms = list.get(4);
        }
    }

    /**
     * Order matters: initDrawDetail creates the perspective that initDetailError draws with.
     * initRadioBt assigns the check boxes that the selection rows' click handlers use.
     */
    private void init() {
        mLayoutWaiting = findViewById(R.id.progress_load_data);


        ImageView acBack = findViewById(R.id.ac_back);
        acBack.setImageResource(resourceBase.backHis());
        acBack.setOnClickListener(v -> super.onBackPressed());

        RelativeLayout layoutDetail = findViewById(R.id.layout_detail);
        layoutDetail.setBackgroundColor(resourceBase.bgHistory(this));

        lvDetail = findViewById(R.id.lv_detail);
        Drawable colorDevider = new ColorDrawable(resourceBase.divederHis(this));
        lvDetail.setDivider(colorDevider);
        // Divider height is half the density truncated, with a floor of one: density 1.5 gives 0,
        // raised to 1; density 3 gives 1.
        int heightDevider = (int) (Utils4.getDensity()/2);
        if(heightDevider<1){
            heightDevider = 1;
        }
        lvDetail.setDividerHeight(heightDevider);

        adapterDetail = new AdapterDetail(new ArrayList<>());
        adapterDetail.setClickDetailListener(this::showDetail);
        lvDetail.setAdapter(adapterDetail);


        initDrawDetail();
        initSelection();
        initRadioBt();
        initDetailDh();
        initDetailError();
        // Mode -1 shows only the error explanation and never starts the detail parsing; any other
        // mode shows the selection rows and begins loading the detail list.
        if(mode == -1){
            layoutDetailError.setVisibility(View.VISIBLE);
            layoutSelection.setVisibility(View.GONE);
        }else {
            layoutDetailError.setVisibility(View.GONE);
            layoutSelection.setVisibility(View.VISIBLE);

            showDetail(data);
        }

    }

    private void initDetailError() {
        layoutDetailError = findViewById(R.id.layout_detail_error);
        if(mode!=-1){
            layoutDetailError.setVisibility(View.GONE);
            return;
        }

        DrawingDetail reasonError = findViewById(R.id.reason_error);

        // The error panel renders the expression and the decimal value, both after the
        // UtilsDifferent replacement, and redraws whenever the touch listener reports movement.
        reasonError.setCommand(new DrawDetailText(perspective,
                UtilsDifferent.reapleaseVietTat2(data), UtilsDifferent.reapleaseVietTat2(vlDecimal)));
        TouchListenerDrawMath tlDrawDetailText = new TouchListenerDrawMath(perspective);

        tlDrawDetailText.setTouchViewListener(reasonError::invalidate);
        reasonError.setOnTouchListener(tlDrawDetailText);


    }


    private void showWait() {
        // Posted to the UI thread because callers include worker-thread tasks.
        runOnUiThread(() -> {
            mLayoutWaiting.setVisibility(View.VISIBLE);
        });
    }

    private void hideWaiting(){
        runOnUiThread(() -> {
            mLayoutWaiting.setVisibility(View.GONE);
        });
    }

    private void initDetailDh() {
        layoutDetailDh = findViewById(R.id.layout_detail_daoham);
        layoutDetailDh.setBackgroundResource(resourceBase.bgItemHis());
        ListView lvDetailDaoHam = findViewById(R.id.lv_detail_dh);

        Drawable colorDivederDao = new ColorDrawable(resourceBase.divederHis(this));
        lvDetailDaoHam.setDivider(colorDivederDao);
        int heightDevideDH = (int) (Utils4.getDensity()/2);
        if(heightDevideDH<1){
            heightDevideDH = 1;
        }
        lvDetailDaoHam.setDividerHeight(heightDevideDH);


        adapterDetailDH = new AdapterDetailDH(new ArrayList<>());
        lvDetailDaoHam.setAdapter(adapterDetailDH);
        layoutDetailDh.setVisibility(View.GONE);

        ImageView btnCloseDh = findViewById(R.id.btn_close_detail_dh);
        btnCloseDh.setOnClickListener(this);
    }

    private void initDrawDetail() {
        layoutDrawDetail = findViewById(R.id.layout_draw_detail);
        layoutDrawDetail.setBackgroundResource(bgDetail());
        hideDrawDetail();
        DrawingDetail viewDrawing = findViewById(R.id.drawing_detail);
        // The perspective is created only once and reused later by the error panel.
        if(perspective == null) {
            perspective = new Perspective2(viewDrawing.getHolder());
        }
        ImageView mBtnClose = findViewById(R.id.btn_close);
        mBtnClose.setImageResource(resourceBase.close());
        mBtnClose.setOnClickListener(this);
    }

    private int bgDetail(){
        // This local shadows the activity's mode field; the background follows the global
        // Utils.getMode, not the "MODE" extra. Unlisted values fall back to bg_detail_1.
        int mode = Utils.getMode();
        switch (mode){
            case 4:{
                return R.drawable.bg_detail_5;
            }
            case 6:{
                return R.drawable.bg_detail_7;
            }
            case 7:{
                return R.drawable.bg_detail_8;
            }
            case 11:{
                return R.drawable.bg_detail_12;
            }
            default:return R.drawable.bg_detail_1;
        }
    }


    /**
     * Type 33000 fills the inline panel on this screen; every other type opens a separate
     * activity.
     */
    private void showDetail(DetailModel detailModel) {
        if(detailModel.getTypeDetail() == 33000){
            clickDetailDH(detailModel);
        }else {
            showDetailSolution(detailModel);
        }
    }

    private void showDetail(String data) {
        // Starts the first background step; its callback, still on the worker thread, shows the
        // list and starts the second step.
        taskParserDetail1(data, new RunnableSetupDetail() {
            @Override
            protected void run(int typeDetail) {
                parserDetail2();
            }
        });
    }


    private abstract static class RunnableSetupDetail{
        protected abstract void run(int typeDetail);
    }

    private void taskParserDetail1(String data, RunnableSetupDetail runnable){
        // UtilsDetail.parserDetail runs on a worker thread using the current mode, and its type is
        // handed to the callback on that same thread.
        ChildExecutor.getInstance().execute(() -> {
            int typeDetail = UtilsDetail.parserDetail(data, mode);
            runnable.run(typeDetail);
            return null;
        });
    }

    private void parserDetail2(){
        showDetail2();
        // The list is made visible before its rows load, so it may appear briefly with no rows.
        taskGetDetails(data);
    }

    private void showDetail2(){
        runOnUiThread(() -> {
            lvDetail.setVisibility(View.VISIBLE);
        });
    }


    private void clickDetailDH(DetailModel detailModel) {
        String detailResult = detailModel.getDetailResult();
        // The value is read from just after the first occurrence of that character. If the
        // character is absent, indexOf returns -1, so index becomes 0 and parsing starts at the
        // beginning.
        int index = detailResult.indexOf(10873) + 1;

        taskGetDetailDH(Utils4.getDaoHam(detailResult, index).getHeso1());
    }

    private void hideDetailDH(){
        // The flag is cleared on the UI thread together with the visibility change, keeping it
        // consistent with onBackPressed.
        runOnUiThread(() -> {
            isShowDetailDh = false;
            layoutDetailDh.setVisibility(View.GONE);
        });
    }

    private void showDetailDaoHam(@NonNull List<String> list) {
        runOnUiThread(() -> {
            hideWaiting();
            isShowDetailDh = true;
            layoutDetailDh.setVisibility(View.VISIBLE);
            adapterDetailDH.updateList(list);
        });
    }

    abstract static class RunnableDaoHamDetail{
        protected abstract void run(List<String> list);
    }

    private void taskGetDetailDH(String value) {
        // The waiting overlay stays up until either showDetailDaoHam or the error path hides it.
        showWait();
        taskGetDetailDH(value, new RunnableDaoHamDetail() {
            @Override
            protected void run(List<String> list) {
                showDetailDaoHam(list);
            }
        });
    }

    private void taskGetDetailDH(String value, RunnableDaoHamDetail runnableDaoHamDetail) {
        ChildExecutor.getInstance().execute(() -> {

            try {
                // A null language would make the string switch in getIdLang throw. That happens
                // inside the try, so it is logged and the overlay is hidden.
                String language = LocaleManager.getLanguage();
                int idLang = getIdLang(language);
                TestDaoHam testDaoHam = new TestDaoHam();

                // Each request gets a new TestDaoHam, so the detail lines come only from this
                // call.
                testDaoHam.getDaoHam(idLang, value,true,0);
                List<String> list = testDaoHam.getDaoHamDetail();

                runnableDaoHamDetail.run(list);
            } catch (Exception e) {
                Utils.LOG_ERROR("Error: " + e.getMessage());
                hideWaiting();
            }

            return null;
        });
    }

    /**
     * Maps a language code to the integer id that TestDaoHam expects. Any code not listed,
     * including an empty one, returns 60.
     */
    private int getIdLang(String locale){
        switch (locale){
            case "de":return 163;
            case "es":return 62;
            case "fr":return 72;
            case "it":return 107;
            case "ja":return 108;
            case "hi":return 100;
            case "th":return 212;
            case "tr":return 219;
            case "pl":return 172;
            case "pt":return 191;
            case "vi":return 242;
            case "ko":return 114;
            case "ru":return 198;
        }
        return 60;
    }

    abstract static class RunnableWithResult{
        protected abstract void run(List<DetailModel> detailModelList);
    }

    private void taskGetDetails(String data) {
        taskGetKetQua(data, new RunnableWithResult() {
            @Override
            protected void run(List<DetailModel> list) {
                // When the detail list is null or empty, nothing changes and the list keeps its
                // earlier rows.
                if(list == null || list.size() == 0){
                    return;
                }

                runOnUiThread(() -> {
                    // The header row holding the original expression is prepended on the UI
                    // thread, just before the adapter receives the list.
                    list.add(0, new DetailModel(data, ""));
                    adapterDetail.updateList(list);
                });
            }
        });
    }

    private void taskGetKetQua(String data, RunnableWithResult runnableWithResult){
        ChildExecutor.getInstance().execute(() -> {
            try {
                // Each call builds a new UtilsCalcDetailTest using the activity's mode. If it or
                // any fixRs call throws, the error is logged and the callback never runs, so the
                // list stays as it was.
                Result result = getDetaile(data);
                List<DetailModel> list = result.getDetail();
                for (DetailModel detail : list){

                    String values = fixRs(detail.getDetailValues());
                    detail.setDetailValues(values);

                    String result1 = fixRs(detail.getDetailResult());
                    detail.setDetailResult(result1);
                }
                runnableWithResult.run(list);
            } catch (Exception e) {
                Utils.LOG_ERROR("Error: " + e.getMessage());
            }
            return null;
        });
    }

    /**
     * Turns two internal symbols into display characters, then applies Utils.updateKetQuaToMu.
     * replaceAll takes a regex, but each pattern is a single literal character.
     */
    private String fixRs(String text){
        text = text.replaceAll("\u2244","\u00d7");
        text = text.replaceAll("\u29ba","-");
        text = Utils.updateKetQuaToMu(text);
        return text;
    }

    private Result getDetaile(String data) {
        return new UtilsCalcDetailTest().getDetail(data, mode);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the drawing panel, then the inline detail panel, and leaves the screen
        // only when neither is shown.
        if(isShowDrawDetail){
            hideDrawDetail();
        }else if(isShowDetailDh){
            hideDetailDH();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // The selection rows and their check boxes share handlers, so tapping either one makes the
        // same choice.
        int id = view.getId();
        if(id == R.id.btn_close){
            hideDrawDetail();
        }else if(id == R.id.btn_close_detail_dh){
            hideDetailDH();
        }else if(id == R.id.ly_select_decimal || id == R.id.rd_decimal){
            selectDecimal();
        }else if(id == R.id.rd_expression || id == R.id.ly_select_expression){
            selectExpression();
        }
    }

    private void hideDrawDetail() {
        isShowDrawDetail = false;
        layoutDrawDetail.setVisibility(View.GONE);
    }


    private void showDetailSolution(DetailModel detailModel) {
        Intent intent;
        // The column operations DetailAddActivity draws (1000 to 3011, 4000) open it. All other
        // types open SolutionDetailActivity.
        if(typeIsAdd(detailModel.getTypeDetail())){
            intent = new Intent(this, DetailAddActivity.class);
        }else {
            intent = new Intent(this, SolutionDetailActivity.class);
        }
        // Both target activities receive the same four extras, and mode is the value from this
        // screen's "MODE" extra.
        intent.putExtra("typeDetail", detailModel.getTypeDetail());
        intent.putExtra("valueCalc", detailModel.getValueCalc());
        intent.putExtra("result", detailModel.getResult());
        intent.putExtra("mode", mode);
        startActivity(intent);
    }

    private void initSelection() {
        layoutSelection = findViewById(R.id.layout_selection);

        // The selection area gets the item background only when Utils.isTypeBtnBig is true;
        // otherwise it keeps its layout default.
        if(Utils.isTypeBtnBig()) layoutSelection.setBackgroundResource(resourceBase.bgItemHis());
        int colorCalc = resourceBase.ofCalculationInHis(this);
        int colorRs = resourceBase.ofResultInHis(this);
        MyText label1 = findViewById(R.id.label1);
        MyText label2 = findViewById(R.id.label2);
        MyText label3 = findViewById(R.id.label3);
        MyText label4 = findViewById(R.id.label4);
        label1.setTextColor(colorRs);
        label2.setTextColor(colorRs);
        label3.setTextColor(colorRs);
        label4.setTextColor(colorRs);


        LinearLayout lySelectDecimal = findViewById(R.id.ly_select_decimal);
        lySelectDecimal.setOnClickListener(this);

        LinearLayout lySelectExpression =  findViewById(R.id.ly_select_expression);
        lySelectExpression.setOnClickListener(this);

        LinearLayout lySelectMix =  findViewById(R.id.ly_select_mixed);
        LinearLayout ly_select_dms =  findViewById(R.id.ly_select_dms);


        // Rows whose value is empty are hidden, so only the formats this result actually has are
        // offered.
        if(UtilsNew.isEmpty(vlExpression)){
            lySelectExpression.setVisibility(View.GONE);
        }else {
            initExpression(vlExpression, colorCalc);
        }

        if(UtilsNew.isEmpty(vlMixed)){
            lySelectMix.setVisibility(View.GONE);
        }else {
            initMix(vlMixed,colorCalc);
        }
        if(UtilsNew.isEmpty(vldms)){
            ly_select_dms.setVisibility(View.GONE);
        }

        MyTextResult vlDecimal = findViewById(R.id.vl_decimal);
        MyText vlDms = findViewById(R.id.vl_dms);
        // The dms text is set even when its row has been hidden.
        vlDms.setText(vldms);
        vlDecimal.setText(this.vlDecimal);
        vlDecimal.setTextColor(colorCalc);
        vlDms.setTextColor(colorCalc);
    }



    private void selectDecimal() {
        // The two boxes act as a pair: checking one clears the other, and the choice is saved at
        // once.
        rdDecimal.setChecked(true);
        rdExpression.setChecked(false);
        setDefaultOutput();
    }

    private void selectExpression() {
        rdExpression.setChecked(true);
        rdDecimal.setChecked(false);
        setDefaultOutput();
    }

    private void setDefaultOutput() {
        if(rdDecimal.isChecked()){
            // Saves 0 for decimal and 1 for expression; initRadioBt reads the same key with a
            // default of 0, so decimal is preselected until the user changes it.
            PreferenceApp.getInstance().putValue("default_result", 0);
        }else {
            PreferenceApp.getInstance().putValue("default_result", 1);
        }
    }

    private void initExpression(String vlExpr,int color) {
        // Mixed values are set up the same way in initMix: centered, with the calculation color
        // and the dimen_16 text size.
        MyMathResult mathExpression = findViewById(R.id.vl_expression);
        DrawKetQua dk = new DrawKetQua();
        mathExpression.setDrawKetQua(dk);
        dk.setText(vlExpr);
        dk.setType(1);
        dk.setGravity(DrawKetQua.GRAVITY.CENTER);
        dk.setColorText(color);
        dk.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen_16));
    }

    private void initMix(String vlMix,int color) {
        MyMathResult mathExpression = findViewById(R.id.vl_mixed);
        DrawKetQua dk = new DrawKetQua();
        mathExpression.setDrawKetQua(dk);
        dk.setText(vlMix);
        dk.setType(1);
        dk.setGravity(DrawKetQua.GRAVITY.CENTER);
        dk.setColorText(color);
        dk.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen_16));
    }

    private void initRadioBt() {
        rdDecimal = findViewById(R.id.rd_decimal);
        rdExpression = findViewById(R.id.rd_expression);
        rdDecimal.setOnClickListener(this);
        rdExpression.setOnClickListener(this);
        int type = PreferenceApp.getInstance().getInteger("default_result", 0);
        if(type == 0){
            rdDecimal.setChecked(true);
            rdExpression.setChecked(false);
        }else {
            rdDecimal.setChecked(false);
            rdExpression.setChecked(true);
        }
    }

    /**
     * Example: 2010 leaves remainder 10 and is accepted; 2005 leaves 5 and is rejected; 4001 fails
     * the below-4000 check even though its remainder is 1.
     */
    private boolean typeIsAdd(int vl){
        int operands = vl % 1000;
        return vl == 4000 || vl >= 1000 && vl < 4000 &&
                (operands == 0 || operands == 1 || operands == 10 || operands == 11);
    }

}
