/*
 * Runs the result area of the scientific screen, where one surface draws a text result and another
 * draws a matrix, and only one is visible at a time. A result enters through setKetQuaThuc, which
 * stores the ModelTypeNum and submits background tasks. Those tasks build the cached strings
 * (plain, kqRutGon, degrees, mixed-number kqHonSo) and write history, and firstShow then picks one
 * to draw on the UI thread. Later clicks switch among the cached strings through show, and the
 * flags isShowRutGon, isShowHonSo, isShowDegree, isMatrix and isError decide what each press does.
 * clickEng and clickMoveLeft rewrite mKqFormated by moving the decimal point three places,
 * setFraction clears the cached state, and showDialogDetail passes the cached strings to the
 * fragment's detail dialog.
 */
package com.calnera.calculator580pro.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils2;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.UtilsNew;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.csdl.HistoryDB;
import com.calnera.calculator580pro.fragments.FragScientific;
import com.calnera.calculator580pro.grapfic.DrawKetQua;
import com.calnera.calculator580pro.grapfic.DrawMatrix;
import com.calnera.calculator580pro.grapfic.MyMathResult;
import com.calnera.calculator580pro.grapfic.MyMatrix;
import com.calnera.calculator580pro.grapfic.Perspective2;
import com.calnera.calculator580pro.grapfic.TouchListenerDrawMath;
import com.calnera.calculator580pro.model.Frac2;
import com.calnera.calculator580pro.model.History_Model;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.report.ReportModel;
import com.calnera.calculator580pro.report.SendReport;
import com.calnera.calculator580pro.task.ChildExecutor;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;

import java.math.BigDecimal;

public class Fraction {
    /**
     * Surface for type-8 results; firstShow makes it visible and hides layoutKetQua, and show
     * hides it again.
     */
    private MyMatrix myMatrix;
    private MyMathResult kqStand;
    private LinearLayout layoutKetQua;
    private DrawKetQua drawKetQua;

    private final FragScientific mMain;
    /**
     * Records whether the string on screen is the kqRutGon form, so clickStoD knows which form to
     * switch to next.
     */
    private boolean isShowRutGon = false;
    private boolean isShowDegree = false;
    private boolean isShowHonSo = false;
    /**
     * The plain result text. clickEng and clickMoveLeft also rewrite it, and
     * showError(ModelTypeNum) overwrites it with raw data.
     */
    private String mKqFormated = "";
    private String kqRutGon = "";
    private String mKqDegrees = "";
    private String kqHonSo = "";

    /**
     * Input expression text. It is passed to the detail dialog and to history, and setFraction
     * empties it.
     */
    private String values = "";
    private boolean isMatrix = false;
    private final ResourceBase resourceBase;
    private ModelTypeNum resultNum;
    private boolean isError = false;

    /**
     * initStand runs first so layoutKetQua exists before initDrawMaxtrix, but nothing in
     * initDrawMaxtrix reads it.
     */
    public Fraction(FragScientific frm, View view) {
        resourceBase = ThemeControl.getBaseTheme();
        mMain = frm;
        initStand(view);
        initDrawMaxtrix(view);
    }

    private void initDrawMaxtrix(View view) {
        Context context = view.getContext();
        // A separate View is created only to build the DrawMatrix; the drawing target is myMatrix,
        // found in the inflated layout.
        View viewDraw = new View(context);

        DrawMatrix drawMatrix = new DrawMatrix(viewDraw);
        drawMatrix.setColorOfText(resourceBase.ofTextResult(MainApplication.getInstance().getContext()));
        myMatrix = view.findViewById(R.id.draw_result_matrix);
        myMatrix.setDrawMatrix(drawMatrix);

        // The Perspective2 is shared by the painter and the touch listener, so gestures change the
        // same state the draw uses, and each touch callback invalidates the surface to repaint.
        Perspective2 per = new Perspective2(myMatrix.getHolder());
        drawMatrix.setPerspective(per);

        TouchListenerDrawMath mtl = new TouchListenerDrawMath(per);
        mtl.setTouchViewListener(() -> {
            myMatrix.invalidate();
        });
        myMatrix.setOnTouchListener(mtl);
        // The matrix surface starts hidden; only firstShow reveals it for type 8.
        myMatrix.setVisibility(View.GONE);
    }

    private void initStand(View view){
        layoutKetQua = view.findViewById(R.id.layout_show_ketqua);

        ImageView imageDetail = view.findViewById(R.id.btn_detail_calculation);
        imageDetail.setBackgroundResource(resourceBase.bgBtnDetail());
        imageDetail.setImageResource(resourceBase.iconDetail());
        // Both the button and a tap on the result surface (the tick listener) open the same detail
        // dialog.
        imageDetail.setOnClickListener(view1 -> {
            showDialogDetail();
        });

        kqStand = view.findViewById(R.id.draw_ketqua_stand);
        drawKetQua = new DrawKetQua();
        kqStand.setDrawKetQua(drawKetQua);

        Perspective2 per = new Perspective2(kqStand.getHolder());
        drawKetQua.setPerspective(per);
        drawKetQua.setColorText(resourceBase.ofTextResult(MainApplication.getInstance().getContext()));

        TouchListenerDrawMath mtl = new TouchListenerDrawMath(per);
        mtl.setTouchViewListener(() -> {
            kqStand.invalidate();
        });
        mtl.setTickListener(point -> {
            showDialogDetail();
        });
        kqStand.setOnTouchListener(mtl);
    }

    private void showDialogDetail(){

        // Error path: the raw text in mKqFormated is shown with -1 as the third argument,
        // bypassing the resultNum checks, which could be null after showError().
        if(isError && !values.isEmpty()){
            mMain.showDialogDetail(values, mKqFormated, -1);
            return;
        }

        // With no result, no input text or no formatted text, nothing is opened.
        if(UtilsNew.isEmpty(mKqFormated) || resultNum == null || UtilsNew.isEmpty(values))
            return;
        int type = resultNum.getType();
        // Types outside haveStand get an empty string in place of the kqRutGon form.
        if(!haveStand(type)){
            mMain.showDialogDetail(values, mKqFormated, "", kqHonSo, mKqDegrees);
            return;
        }
        // This local shadows the field and is recomputed from resultNum. For type -1 it stays
        // empty here, even though setupketqua fills the field for that type.
        String kqRutGon = "";
        if(type != -1) {

            try {
                // A failure to render leaves the form empty but still opens the dialog.
                kqRutGon = resultNum.getDisplay(true);
            } catch (Exception e) {

            }

        }
        mMain.showDialogDetail(values, mKqFormated, kqRutGon, kqHonSo, mKqDegrees);
    }

    private void show(String kq){

        Activity mac = mMain.getActivity();
        if(mac != null) {
            // Drawing runs on the UI thread because callers such as setupketqua's follow-up can
            // reach here from a background task; with no Activity attached nothing is drawn.
            mac.runOnUiThread(() -> {
                showLayoutKetQua();
                if (!UtilsNew.isEmpty(kq)) {
                    // Text that already contains "=" (for example "x = 5") is drawn as is;
                    // otherwise "= " is prefixed, so "5" becomes "= 5".
                    if (kq.contains("="))
                        drawKetQua.setText(kq);
                    else
                        drawKetQua.setText("= " + kq);
                } else
                    drawKetQua.setText("");

                // resetDraw followed by requestLayout makes the surface measure and paint the new
                // text from scratch.
                kqStand.resetDraw();
                kqStand.requestLayout();
            });
        }

    }

    public void redrawKetQua(){
        kqStand.resetDraw();
        kqStand.requestLayout();
    }

    private void showLayoutKetQua(){
        myMatrix.setVisibility(View.GONE);
        layoutKetQua.setVisibility(View.VISIBLE);
    }

    public void showError(){
        // Only the on-screen text is replaced; resultNum and values stay as they were, so the
        // dialog can still show the input.
        isError = true;
        show("Math error");
        mKqFormated = "Math error";
        isShowRutGon = false;
        // Clears the shared static degrees flag so the next firstShow does not prefer the degrees
        // form.
        Utils.isContainDegrees = false;
    }

    public void showValues(ModelTypeNum kq){
        String kqString = "";
        try {
            // A display failure leaves kqString empty, and show then draws an empty result.
            kqString = kq.getDisplay();
        } catch (Exception e) {

        }

        resultNum = kq;
        mKqFormated = kqString;
        // The derived forms are cleared because they belong to the previous result, so
        // clickHonsoToPs and clickDegrees do nothing for this value.
        kqRutGon = "";
        kqHonSo = "";
        mKqDegrees = "";
        isShowRutGon = true;
        isShowHonSo = false;
        show(kqString);
    }

    public void showFact(String ktaxhat){
        try {
            // mKqFormated holds the parsed decimal text, while the screen shows ktaxhat unchanged;
            // on a parse failure the previous mKqFormated is kept.
            mKqFormated = BigNumber.parseBigDecimal(ktaxhat).toString();
        } catch (Exception e) {

        }
        isShowRutGon = true;
        isShowHonSo = false;
        show(ktaxhat);
    }

    public void clickStoD(){
        // isShowDegree is cleared before the matrix and error checks, but only after the null
        // check.
        if(resultNum == null) return;
        isShowDegree = false;
        if(isMatrix) return;
        if(isError){
            return;
        }
        // Toggles between the two forms. If kqRutGon is empty, showKetKqRutGon falls back to the
        // plain text.
        if(!isShowRutGon){
            showKetKqRutGon();
        }else{
            showKetQuaThuc();
        }
    }

    public void clickHonsoToPs(){
        isShowDegree = false;
        // Does nothing until setKetQuaHonSo has produced a mixed number, which it does only for
        // types 1 and 3 with a nonzero whole part.
        if(UtilsNew.isEmpty(kqHonSo) || isMatrix) return;
        isShowRutGon = true;
        if(!isShowHonSo){
            isShowHonSo = true;
            show(kqHonSo);
        }else{
            isShowHonSo = false;
            // Switching back from the mixed number goes to the kqRutGon form, not to the plain
            // text.
            showKetKqRutGon();
        }
    }

    public void clickDegrees(){
        if(UtilsNew.isEmpty(mKqDegrees) || isMatrix) return;
        if(!isShowDegree){
            isShowDegree = true;
            show(mKqDegrees);
        }else{
            if(UtilsNew.isEmpty(mKqFormated)) return;
            isShowDegree = false;
            show(mKqFormated);
        }
        // Cleared in both branches, so a later clickStoD switches to the kqRutGon form first.
        isShowRutGon = false;
    }

    // Mixed-number form: ⪻whole_numerator_denominator⪼
    private void setKetQuaHonSo(){
        // Runs as its own background task from setKetQuaThuc, so kqHonSo is filled in apart from
        // firstShow.
        int type = resultNum.getType();
        if(type == 1) {
            try {
                Frac2 fractional = UtilsCalc.getFrac2(resultNum.calculate());

                long tu = fractional.getTuSo();
                long mau = fractional.getMauSo();

                // Example: tu=7, mau=2 gives phan=3 and tuM=1, so the result is "⪻3_1_2⪼". With
                // tu=-7, mau=2 the signs differ and it becomes "⪻-3_1_2⪼". With tu=1, mau=3 the
                // whole part is 0, so kqHonSo stays empty; a zero numerator also ends there.
                boolean isSameSign = (tu < 0 && mau < 0) ||(tu > 0 && mau > 0);

                long tuAbs = Math.abs(tu);
                long mauAbs = Math.abs(mau);

                long phan = tuAbs / mauAbs;
                long tuM = tuAbs - (mauAbs * phan);

                if (phan != 0) {
                    if (isSameSign)
                        kqHonSo = "⪻" + phan + "_" + tuM + "_" + mauAbs + "⪼";
                    else
                        kqHonSo = "⪻-" + phan + "_" + tuM + "_" + mauAbs + "⪼";
                } else
                    kqHonSo = "";
            } catch (Exception ex){
                kqHonSo = "";
            }

        } else if(type == 3){
            BigDecimal tuBd = resultNum.getA();
            long mauL = resultNum.getB();

            int tuSignum = tuBd.signum();

            boolean isSameSign = (tuSignum < 0 && mauL < 0) ||(tuSignum > 0 && mauL > 0);

            BigDecimal tuAbsBd = tuBd.abs();
            long mauAbs = Math.abs(mauL);

            long phan = (BigNumber.chia(tuAbsBd, mauAbs)).longValue();
            long tuM = (BigNumber.subtract(tuAbsBd, BigNumber.getBigDec(phan * mauAbs))).longValue();

            if (phan != 0) {
                if (isSameSign)
                    kqHonSo = "⪻" + phan + "_" + tuM + "_" + mauAbs + "⪼";
                else
                    kqHonSo = "⪻-" + phan + "_" + tuM + "_" + mauAbs + "⪼";
            } else
                kqHonSo = "";

        } else{
            kqHonSo = "";
        }
    }

    /**
     * Does nothing on a null result. Otherwise it stores the result, then submits the formatting
     * task (which ends in firstShow) and the mixed-number task.
     */
    public void setKetQuaThuc(ModelTypeNum resultNum, String values) {

        if(resultNum == null) return;

        this.resultNum = resultNum;

        taskFormat(values);

        taskSetMix();

    }

    /**
     * Stores the result only. No strings are rebuilt and nothing is redrawn, so the cached forms
     * still belong to the previous call.
     */
    public void setKetQuaThuc2(ModelTypeNum resultNum){
        if(resultNum == null) return;

        this.resultNum = resultNum;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public String getValues() {
        return values;
    }

    /**
     * Runs on a ChildExecutor thread and writes mKqFormated, kqRutGon and mKqDegrees, which the
     * UI-thread methods read afterwards.
     */
    private void setupketqua(String values) {
        int type = resultNum.getType();

        // Types 6, 7 and 8 skip this conversion, so mKqDegrees is cleared for them.
        if (type != 6 && type != 7 && type != 8) {
            try {
                mKqDegrees = UtilsCalc.convertToDegrees(resultNum.calculate());
            } catch (Exception e) {
                mKqDegrees = "";
            }
        } else {
            mKqDegrees = "";
        }

        if (type == -1) {
            String anw = resultNum.getData();

            if (anw.contains("\u2a58")) {
                String[] slines = anw.split("\u2a58");
                String rss = "";
                String rssRG = "";
                for (String sline : slines) {
                    if (sline.isEmpty()) continue;
                    try {
                        if (sline.startsWith("\u22bd")) {
                            String ans2 = sline.substring(1);
                            ModelTypeNum n3 = ModelTypeNum.instanceByValue(ans2);
                            rss += n3.getDisplayInline() + " ;";
                            rssRG += n3.getDisplay(true) + " ;";
                        } else {
                            String[] ars = sline.split("\u22bd");
                            String x = ars[0];
                            ModelTypeNum n3 = ModelTypeNum.instanceByValue(ars[1]);
                            String sign = ars.length > 2 ? ars[2] : "=";
                            rss += x + " " + sign + " " + n3.getDisplayInline() + " ;";
                            rssRG += x + " " + sign + " " + n3.getDisplay(true) + " ;";
                        }
                    } catch (Exception ex) {

                    }
                }

                // Only the final ";" is cut, so for example "a = 1 ;b = 2 ;" becomes "a = 1 ;b = 2
                // " with its trailing space kept.
                if (rss.endsWith(";")) {
                    rss = rss.substring(0, rss.length() - 1);
                }

                if (rssRG.endsWith(";")) {
                    rssRG = rssRG.substring(0, rssRG.length() - 1);
                }
                mKqFormated = rss;
                kqRutGon = rssRG;
            } else if (anw.contains("\u22bd")) {
                try {
                    if (anw.startsWith("\u22bd")) {
                        ModelTypeNum n3 = ModelTypeNum.instanceByValue(anw.substring(1));
                        mKqFormated = n3.getDisplayInline();
                        kqRutGon = n3.getDisplay(true);
                    } else {
                        String[] r = anw.split("\u22bd");
                        String x = r[0];
                        ModelTypeNum num = ModelTypeNum.instanceByValue(r[1]);
                        String sign = r.length > 2 ? r[2] : "=";
                        mKqFormated = x + " " + sign + " " + num.getDisplayInline();
                        kqRutGon = x + " " + sign + " " + num.getDisplay(true);
                    }
                } catch (Exception ex) {
                    mKqFormated = "Error";
                    kqRutGon = "";
                }
            } else {
                try {
                    mKqFormated = resultNum.getDisplayInline();
                    kqRutGon = resultNum.getDisplay(true);
                } catch (Exception ex) {
                    mKqFormated = "Error";
                    kqRutGon = "";
                }
            }
        } else {
            try {
                mKqFormated = resultNum.getDisplayInline();
                // The kqRutGon form is built only for the types listed in haveStand; the others
                // keep it empty, so clickStoD shows the plain text for them.
                if (haveStand(resultNum.getType())) {
                    kqRutGon = resultNum.getDisplay(true);
                } else {
                    kqRutGon = "";
                }
            } catch (Exception ex) {
                mKqFormated = "Error";
                kqRutGon = "";
            }
        }


        // History is written after formatting, so it stores the final mKqFormated. Matrix results
        // (type 8) and empty input are not recorded, and a failed insert is reported instead of
        // thrown.
        if (values != null && resultNum.getType() != 8 && !values.isEmpty()) {
            try {
                HistoryDB.getInstances().insertHistory(new History_Model(111, values, mKqFormated, "", Utils2.getTime()));
            }catch (Exception ex){
                SendReport.getInstance().addDataReport(new ReportModel("044", "Error add history: "));
            }
        }
        // A fresh result always starts in the non-degrees state, even if firstShow then chooses
        // the degrees form.
        isShowDegree = false;
    }

    public ModelTypeNum getResultNum() {
        return resultNum;
    }

    private void taskFormat(String cal){
        // The anonymous runnable is called on the worker thread after setupketqua, then posts
        // firstShow to the UI thread, so drawing happens only once the strings are ready.
        taskFormat(new RunnableWithFormat() {
            @Override
            protected void run() {
                Activity macti = mMain.getActivity();
                if(macti != null){
                    macti.runOnUiThread(() -> {
                        firstShow();
                    });
                }

            }
        }, cal);
    }

    /**
     * Hook run on the worker thread once setupketqua has finished.
     */
    abstract static class RunnableWithFormat{
        protected abstract void run();
    }

    private void taskFormat(RunnableWithFormat runnable, String cal){
        ChildExecutor.getInstance().execute(() -> {
            setupketqua(cal);
            runnable.run();
            return null;
        });
    }

    private void taskSetMix(){
        ChildExecutor.getInstance().execute(() -> {
            setKetQuaHonSo();
            return null;
        });
    }

    /**
     * Order of choice: the matrix for type 8; otherwise degrees if the shared flag is set and a
     * degrees string exists; otherwise the kqRutGon form if the "default_result" preference is 1;
     * otherwise the plain text.
     */
    private void firstShow(){
        if(resultNum == null) return;
        if(resultNum.getType() == 8){
            isMatrix = true;
            myMatrix.setVisibility(View.VISIBLE);
            layoutKetQua.setVisibility(View.GONE);

            String matrixString = resultNum.getData();
            myMatrix.getDrawMatrix().setText(matrixString);
            myMatrix.invalidate();
        } else{
            isMatrix = false;
            isShowHonSo = false;
            myMatrix.setVisibility(View.GONE);
            if(Utils.isContainDegrees && !UtilsNew.isEmpty(mKqDegrees)){
                showKetQuaDegress();

            }else if (PreferenceApp.getInstance().getInteger("default_result", 0) == 1) {
                showKetKqRutGon();
            } else
                showKetQuaThuc();
            // The static flag is consumed here, so it affects only the first display of one
            // result.
            Utils.isContainDegrees = false;
        }
    }

    /**
     * Clears the result area on the UI thread, but only when a result is present and an Activity
     * is attached; otherwise the call does nothing apart from clearing isError.
     */
    public void setFraction(){
        isError = false;
        Activity mac = mMain.getActivity();
        if(mac != null) {
            if(resultNum != null) {
                mac.runOnUiThread(() -> {
                    isMatrix = false;
                    myMatrix.getDrawMatrix().setText("");
                    myMatrix.invalidate();

                    // Stored strings and resultNum are wiped only when formatted text exists; in
                    // either case both surfaces are hidden.
                    if(!UtilsNew.isEmpty(mKqFormated)) {
                        isShowRutGon = false;
                        Utils.isContainDegrees = false;
                        mKqFormated = "";
                        kqRutGon = "";
                        kqHonSo = "";
                        mKqDegrees = "";
                        resultNum = null;
                        values = "";
                        drawKetQua.setText("");
                        kqStand.resetDraw();
                        kqStand.invalidate();
                    }
                    myMatrix.setVisibility(View.GONE);
                    layoutKetQua.setVisibility(View.GONE);
                });
            }
        }

    }

    public void showError(ModelTypeNum resultNum){
        this.resultNum = resultNum;
        isError = true;
        // The raw data, not a display string, goes into mKqFormated, so the error dialog shows
        // that data next to the input.
        mKqFormated = resultNum.getData();
        show("Math error");
    }

    private void showKetKqRutGon(){
        // Falls back to the plain text when there is no kqRutGon form.
        if(!kqRutGon.isEmpty()){
            isShowRutGon = true;
            show(kqRutGon);
        }else
            showKetQuaThuc();
    }

    private void showKetQuaThuc(){
        // An empty mKqFormated leaves the screen and isShowRutGon unchanged.
        if(!UtilsNew.isEmpty(mKqFormated)) {
            show(mKqFormated);
            isShowRutGon = false;
        }
    }

    private void showKetQuaDegress(){
        isShowRutGon = false;
        show(mKqDegrees);
        isShowDegree = true;
    }

    /**
     * Moves the decimal point three places to the right and lowers the exponent by 3. Example:
     * "1234.5678" splits into au="1234" and b="5678", sub gives "567" and "8", and the result is
     * the formatted "1234567" plus ".8E-3". Without a fraction, "12" becomes the formatted "12000"
     * plus "E-3".
     */
    public void clickEng() {
        if(resultNum == null) return;
        int type = resultNum.getType();
        if(type != 6 && type != 7
                && type != 8 && !isMatrix) {

            String kq = Utils.getKquaThuc(mKqFormated);
            String au = kq;
            String b = "";
            int du_expo = 0;

            // Parsing expects "intpart[.frac][E exp]". Only an "E" after position 0 is treated as
            // an exponent.
            int i = kq.indexOf(".");
            int f1pow = kq.indexOf("E");
            if (i > 0) {
                au = kq.substring(0, i);
                if (f1pow > 0) {
                    b = kq.substring(i + 1, f1pow);

                    String expo = kq.substring(f1pow + 1);
                    du_expo = Integer.parseInt(expo);
                } else {
                    b = kq.substring(i + 1);
                }
            } else {
                if (f1pow > 0) {
                    au = kq.substring(0, f1pow);

                    String expo = kq.substring(f1pow + 1);
                    du_expo = Integer.parseInt(expo);
                }
            }

            if(UtilsNew.isEmpty(b)){
                String c = au + "000";
                int expoFinal = du_expo - 3;

                String kqpre = Utils.format(c);
                // The exponent suffix is omitted when it comes out to 0, for example "0.012E3"
                // turns into plain "12".
                if(expoFinal != 0){
                    mKqFormated = kqpre + "E" + expoFinal;
                }else{
                    mKqFormated = kqpre;
                }
            }
            else {
                String[] ars = sub(b, 3);

                String c = au + ars[0];
                String d = ars[1];

                int expoFinal = du_expo - 3;

                // Leading zeros are stripped after moving digits into the integer part, so "0.5"
                // gives "500E-3" rather than "0500E-3".
                while (c.startsWith("0")){
                    c = c.substring(1);
                }

                String kqpre = UtilsNew.isEmpty(c) ? "0" : c;
                kqpre = Utils.format(kqpre);
                if(UtilsNew.isEmpty(d)){
                    if(expoFinal != 0){
                        mKqFormated = kqpre + "E" + expoFinal;
                    }else{
                        mKqFormated = kqpre;
                    }
                }else {
                    if(expoFinal != 0) {
                        mKqFormated = kqpre + "." + d
                                + "E" + expoFinal;
                    }else
                        mKqFormated = kqpre + "." + d;
                }
            }
            showKetQuaThuc();
        }
    }

    /**
     * Takes the first n characters and returns the rest separately, padding short input with
     * trailing zeros: sub("5678",3) gives {"567","8"} and sub("5",3) gives {"500",""}.
     */
    private String[] sub(String in, int n){
        int le = in.length();
        if(le <= n){
            StringBuilder s = new StringBuilder(in);
            int du = n - le;
            while (du > 0){
                s.append("0");
                du--;
            }
            return new String[]{s.toString(), ""};
        }

        String[] ars = new String[2];
        ars[0] = in.substring(0, n);
        ars[1] = in.substring(n);
        return ars;
    }

    /**
     * The reverse of clickEng: moves the decimal point three places to the left and raises the
     * exponent by 3. Example: "1234.5" has au="1234" and b="5", subA gives {"234","1"}, and the
     * result is the formatted "1" plus ".2345E3". "12.5" gives "0.0125E3".
     */
    public void clickMoveLeft() {
        if(resultNum == null) return;
        int type = resultNum.getType();
        if(type != 6 && type != 7
                && type != 8 && !isMatrix) {

            String kq = Utils.getKquaThuc(mKqFormated);
            String au = kq;
            String b = "";
            int du_expo = 0;

            int i = kq.indexOf(".");
            int f1pow = kq.indexOf("E");
            if (i > 0) {
                au = kq.substring(0, i);
                if (f1pow > 0) {
                    b = kq.substring(i + 1, f1pow);

                    String expo = kq.substring(f1pow + 1);
                    du_expo = Integer.parseInt(expo);
                } else {
                    b = kq.substring(i + 1);
                }
            } else {
                if (f1pow > 0) {
                    au = kq.substring(0, f1pow);

                    String expo = kq.substring(f1pow + 1);
                    du_expo = Integer.parseInt(expo);
                }
            }

            String[] ars = subA(au, 3);

            String c = ars[0] + b;
            String d = ars[1];

            int expoFinal = du_expo + 3;

            // Leading zeros come off the new integer part and trailing zeros off the new fraction,
            // so "1000" becomes "1E3" instead of "1.000E3".
            while (d.startsWith("0")) {
                d = d.substring(1);
            }

            while (c.endsWith("0")){
                c = c.substring(0, c.length() - 1);
            }

            String kqpre = UtilsNew.isEmpty(d) ? "0":d;

            kqpre = Utils.format(kqpre);

            if(UtilsNew.isEmpty(c)){
                if(expoFinal != 0){
                    mKqFormated = kqpre + "E" + expoFinal;
                }else {
                    mKqFormated = kqpre;
                }
            } else {
                if(expoFinal != 0) {
                    mKqFormated = kqpre + "." + c
                            + "E" + expoFinal;
                }else
                    mKqFormated = kqpre + "." + c;
            }

            showKetQuaThuc();
        }
    }

    /**
     * Takes the last n characters as element 0 and everything before them as element 1,
     * left-padding short input with zeros: subA("1234",3) gives {"234","1"} and subA("7",3) gives
     * {"007",""}.
     */
    private String[] subA(String in, int n){
        int le = in.length();
        if(le <= n){
            StringBuilder s = new StringBuilder(in);
            int du = n - le;
            while (du > 0){
                s.insert(0, "0");
                du--;
            }
            return new String[]{s.toString(), ""};
        }

        String[] ars = new String[2];
        ars[0] = in.substring(le - n);
        ars[1] = in.substring(0, le - n);
        return ars;
    }

    /**
     * The types for which setupketqua builds a kqRutGon form and showDialogDetail offers it.
     */
    private boolean haveStand(int type){
        return type == 1
                || type == 3
                || type == 4
                || type == 5
                || type == 6
                || type == -1;
    }
}
