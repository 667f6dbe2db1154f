/*
 * Shows a screen with a fully worked grouped-data statistics solution and animates its three
 * panels in. A fixed five-class sample is parsed from JSON and converted to numeric class bounds
 * and frequencies. calculateMain then turns those classes into marked-up text, which a
 * math-rendering view draws. calculateMain walks the classes twice: first for the total, the mean
 * and the modal class, then for cumulative counts, the median and quartile classes and the
 * deviation sums. The panels start hidden; onResume replays a sequential fade-and-scale reveal and
 * onPause hides them again, so every resume starts from an invisible state.
 */
package com.calnera.calculator580pro.start;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.UtilsDifferent;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.grapfic.DrawAll;
import com.calnera.calculator580pro.grapfic.MyMathAll;
import com.calnera.calculator580pro.grapfic.Perspective2;
import com.calnera.calculator580pro.statistic.UtilsStatistic;
import com.calnera.calculator580pro.statistic.model.ModelDataXY;
import com.calnera.calculator580pro.statistic.model.XY;
import com.calnera.calculator580pro.task.ChildExecutor;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragStart4 extends Fragment {

    /**
     * Holds the localized texts for the entries of keys and is read only in calculateMain; a
     * missing des_* entry leaves just the heading of that section.
     */
    private HashMap<String, String> strings;
    /**
     * keys and stringsDf are index-aligned: each stringsDf entry is the English text for the key
     * at the same position. The placeholders ⦋1, ⦋2 and ⦋3 are filled in calculateMain with a
     * frequency or with class bounds.
     */
    private String[] keys = new String[]{"bang_tbc_2_dau", "des_mo",
    "des_me", "des_q1", "des_q3"};
    private String[] stringsDf = new String[]{
            "In each interval, the representative value is the average of the two endpoints, so we have the following table:",
            "The highest frequency is ⦋1, so the group containing the mode is [⦋2; ⦋3). We have:",
            "To calculate the median of grouped data, determine the class containing the median. It is [⦋1; ⦋2).",
            "To calculate the first quartile Q₁, determine the class containing Q₁. It is [⦋1; ⦋2).",
            "To calculate the third quartile Q₃, determine the class containing Q₃. It is [⦋1; ⦋2)."
    };

    /**
     * These are the three views that animateViews reveals in order; they stay null until
     * onCreateView assigns them.
     */
    private LinearLayout layout1;
    private ScrollView layout2;
    private TextView desUpgrade;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_start4, container, false);

        // Must run before init1, because calculateMain reads its description templates from this
        // map.
        strings = Utils.getText(keys, stringsDf);

        layout1 = view.findViewById(R.id.layout_1);
        layout2 = view.findViewById(R.id.layout_2);
        desUpgrade = view.findViewById(R.id.des_upgrade);
        desUpgrade.setBackgroundResource(R.drawable.bg_start_des1);

        desUpgrade.setText(Utils.getText(
                "des_statistics",
                "Comprehensive solution for high school statistics problems: analyze single-variable and grouped data distributions, " +
                        "automatically compute mean, median, mode, frequency, variance, and standard deviation — all with step-by-step explanations " +
                        "for full understanding and easy verification."
        ));


        // Computes and renders the solution synchronously, on the thread that creates the view.
        init1(view);

        // The views stay hidden until onResume, where animateViews makes them visible and animates
        // them in.
        layout1.setVisibility(View.GONE);
        layout2.setVisibility(View.GONE);
        desUpgrade.setVisibility(View.GONE);

        return view;
    }


    /**
     * Returns the fixed sample: [145;150) with 7, [150;155) with 14, [155;160) with 10, [160;165)
     * with 10 and [165;170) with 9, so n = 50. The id fields play no part in the calculation.
     */
    private List<ModelDataXY> getListSave(){
        String jsonOutput = "[{\"frequency\":\"7\",\"id\":1762830736995,\"valueX\":\"145\",\"valueY\":\"150\"}, {\"frequency\":\"14\",\"id\":1762830754709,\"valueX\":\"150\",\"valueY\":\"155\"}, {\"frequency\":\"10\",\"id\":1762830755665,\"valueX\":\"155\",\"valueY\":\"160\"}, {\"frequency\":\"10\",\"id\":1762830757180,\"valueX\":\"160\",\"valueY\":\"165\"}, {\"frequency\":\"9\",\"id\":1762830758929,\"valueX\":\"165\",\"valueY\":\"170\"}]";
        Gson gson = new Gson();
        // TypeToken keeps the generic element type, so Gson builds ModelDataXY objects instead of
        // plain maps.
        Type listType = new TypeToken<List<ModelDataXY>>() {}.getType();
        return gson.fromJson(jsonOutput, listType);
    }


    private void init1(View view){
        // The view, its Perspective2 and its DrawAll are wired together before the text is set;
        // requestLayout then makes the view remeasure for the new content.
        MyMathAll math = view.findViewById(R.id.solutions_detail);
        Perspective2 perspective = new Perspective2(math.getHolder());
        DrawAll drawMath = new DrawAll(math.getPaint());
        drawMath.setPerspective(perspective);
        drawMath.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen_14));
        math.setDrawMath(drawMath);
        // getResult turns every conversion or calculation failure into an empty string, which goes
        // through the same formatting as a real result.
        String res = UtilsDifferent.reapleaseVietTat2(Utils.text(getResult(getListSave()), 1, 8));
        drawMath.setValues(res, false);
        math.requestLayout();
    }



    /**
     * Callback that taskCalculate uses to hand over the finished text; run is called inside the
     * task given to ChildExecutor, so it runs wherever that executor runs tasks.
     */
    abstract static class RunnableCalculateResult {
        protected abstract void run(String result);
    }

    /**
     * Synchronous counterpart of taskCalculate, with the same conversion and guards, but it
     * returns an empty string where taskCalculate would call showError.
     */
    private String getResult(List<ModelDataXY> listDataXY){
        List<XY> listXY;
        try {
            listXY = convertToCalculate(listDataXY);
        } catch (MyExceptionState e) {
            // One malformed value rejects the whole table, so the empty-list branch below returns
            // an empty string.
            listXY = new ArrayList<>();
        }
        // The list is also empty when some class has its lower bound above its upper bound, or
        // when every frequency is zero.
        if(!listXY.isEmpty()){
            try {
                return calculateMain(listXY);
            } catch (Exception e){
                return "";
            }
        } else {
            return "";
        }
    }


    /**
     * Runs the same pipeline as getResult on ChildExecutor. On success the text goes to the
     * callback; an empty table or a thrown exception leads to showError.
     */
    private void taskCalculate(List<ModelDataXY> listDataXY, RunnableCalculateResult runnableCalculateResult){
        ChildExecutor.getInstance().execute(() -> {

            List<XY> listXY;
            try {
                listXY = convertToCalculate(listDataXY);
            } catch (MyExceptionState e) {
                listXY = new ArrayList<>();
            }

            if(listXY.size() > 0){
                try {
                    String result = calculateMain(listXY);
                    runnableCalculateResult.run(result);
                } catch (Exception e){
                    showError();
                }
            } else {
                showError();
            }
            return null;
        });
    }

    public void showError(){

    }

    /**
     * Parses each row's text fields into BigDecimal bounds and a frequency through UtilsStatistic,
     * and keeps the input order. A parse failure throws MyExceptionState. A lower bound above its
     * upper bound returns an empty list. Equal bounds are accepted and give a class of width 0.
     */
    private List<XY> convertToCalculate(List<ModelDataXY> listDataXY) throws MyExceptionState{
        List<XY> listXY = new ArrayList<>();
        int size = listDataXY.size();
        for(int i = 0; i < size; i++){
            ModelDataXY dataXY = listDataXY.get(i);
            BigDecimal x;
            BigDecimal y;
            BigDecimal f;
            try {
                x = UtilsStatistic.getKetQua(dataXY.getValueX());
                y = UtilsStatistic.getKetQua(dataXY.getValueY());
                f = UtilsStatistic.getF(dataXY.getFrequency());
            } catch (Exception e){
                throw new MyExceptionState("error convertToCalculateLn");
            }

            // Returning here also discards the rows already collected, so one inverted class voids
            // the whole table.
            if(x.compareTo(y) > 0){
                return new ArrayList<>();
            }

            // Zero-frequency classes are left out entirely, so they are never counted as neighbors
            // of the modal class either.
            if(f.signum() != 0){
                listXY.add(new XY(x, y, f));
            }
        }
        return listXY;
    }


    /**
     * Classes are used in the given order; nothing here sorts them. The first loop gathers n, the
     * sum of midpoint × frequency, the modal class and two display strings. The second loop
     * accumulates counts to locate the median and quartile classes and sums the deviations from
     * the mean. Each statistic is then computed and also rendered with its formula, with the
     * actual numbers substituted.
     */
    private String calculateMain(List<XY> listXY) throws MyException {

        int size = listXY.size();
        if(size < 1){
            return "";
        }

        BigDecimal sumNXiFXi = BigDecimal.ZERO;
        BigDecimal size0 = BigDecimal.ZERO;

        // The modal class is the first class with the strictly largest frequency, because a later
        // tie fails the > test; in the sample it is [150;155) at index 1.
        XY xyTbc1 = listXY.get(0);
        int indexTbc = 0;
        // With fewer than five classes the mean numerator lists every term; otherwise it lists
        // only the first two, an ellipsis and the last, e.g. 147.5 × 7 + 152.5 × 14 +  ... + 167.5
        // × 9.
        boolean isHai = size < 5;
        String sHai = "";
        String bangTyLe = "";

        for(int i = 0; i < size; i++) {
            XY xy = listXY.get(i);

            BigDecimal x = xy.getX();
            BigDecimal y = xy.getY();
            BigDecimal tan_so = xy.getF();

            if(tan_so.compareTo(xyTbc1.getF()) > 0){
                xyTbc1 = xy;
                indexTbc = i;
            }

            // The midpoint is the class's representative value, e.g. (145 + 150) / 2 = 147.5 for
            // the first sample class.
            BigDecimal x0_i = BigNumber.chia(BigNumber.add(x, y), 2);
            sumNXiFXi = BigNumber.add(BigNumber.nhan(x0_i, tan_so), sumNXiFXi);
            size0 = BigNumber.add(size0, xy.getF());


            if(isHai) {
                sHai += Utils.myFormat(x0_i) + " × " + xy.getF().toPlainString() + " + ";
            } else {
                if(i < 2) {
                    sHai += Utils.myFormat(x0_i) + " × " + xy.getF().toPlainString() + " + ";
                } else if(i == 2){
                    sHai += " ... + ";
                } else if(i == size - 1){
                    sHai += Utils.myFormat(x0_i) + " × " + xy.getF().toPlainString();
                }
            }

            // Adds one table row per class, midpoint then frequency, each ended by the ⨚
            // separator.
            bangTyLe +=  Utils.myFormat(x0_i) + "  -  " + xy.getF().toPlainString() + "⨚";
        }
        // Drops the trailing " + " that remains when every term was listed; in the abbreviated
        // form the last term has none.
        sHai = sHai.endsWith(" + ") ? sHai.substring(0, sHai.length() - 3) : sHai;


        // These are the frequencies of the classes before and after the modal class, 0 when it is
        // first or last; in the sample they are 7 and 10.
        BigDecimal tan_so_truoc_tbc = BigDecimal.ZERO;
        if(indexTbc > 0){
            tan_so_truoc_tbc = listXY.get(indexTbc - 1).getF();
        }

        BigDecimal tan_so_sau_tbc = BigDecimal.ZERO;
        if(indexTbc < size - 1){
            tan_so_sau_tbc = listXY.get(indexTbc + 1).getF();
        }

        // Guards the divisions by n that follow.
        if(size0.signum() == 0){
            return "";
        }



        // The mean is taken from the midpoints: 7875 / 50 = 157.5 for the sample.
        BigDecimal x_ba_chieu = BigNumber.chia(sumNXiFXi, size0);
        BigDecimal sumNi_Xi_TBC = BigDecimal.ZERO;
        BigDecimal sum_ni_tl_ban_kinh = BigDecimal.ZERO;

        // These positions pick the median, Q₁ and Q₃ classes: (n+1)/2, (n+1)/4 and 3(n+1)/4, i.e.
        // 25.5, 12.75 and 38.25 for n = 50. The interpolation formulas further down use n/2, n/4
        // and 3n/4 instead.
        BigDecimal kt_me = BigNumber.chia(BigNumber.add(size0, BigDecimal.ONE), 2);
        BigDecimal n_me = BigDecimal.ZERO;
        BigDecimal size0_me = BigDecimal.ZERO;


        BigDecimal kt_q1 = BigNumber.chia(BigNumber.add(size0, BigDecimal.ONE), 4);
        BigDecimal n_q1 = BigDecimal.ZERO;

        BigDecimal kt_q3 = BigNumber.nhan(BigNumber.add(size0, BigDecimal.ONE), BigNumber.getBigDec("0.75"));
        BigDecimal n_q3 = BigDecimal.ZERO;



        XY xyMe = null;
        XY xyq1 = null;
        XY xyq3 = null;

        int indexMe = 0;
        int indexQ1 = 0;
        int indexQ3 = 0;

        for(int i = 0; i < size; i++) {
            XY xy = listXY.get(i);

            BigDecimal x = xy.getX();
            BigDecimal y = xy.getY();
            BigDecimal tan_so = xy.getF();

            // Cumulative count that includes class i. The comparisons use this value, while n_me,
            // n_q1 and n_q3 keep the count before the class; the sample cumulatives are 7, 21, 31,
            // 41 and 50.
            BigDecimal size0_me_temp = BigNumber.add(size0_me, tan_so);

            // Each target takes the first class whose cumulative count strictly exceeds its
            // position, and it is never replaced afterwards. In the sample the median class is
            // [155;160) with 21 before it, Q₁ is in [150;155) with 7 and Q₃ is in [160;165) with
            // 31. The stored index is one-based, for display.
            if(xyMe == null && size0_me_temp.compareTo(kt_me) > 0){
                indexMe = i + 1;
                n_me = size0_me;
                xyMe = xy;
            }

            if(xyq1 == null && size0_me_temp.compareTo(kt_q1) > 0){
                indexQ1 = i + 1;
                n_q1 = size0_me;
                xyq1 = xy;
            }

            if(xyq3 == null && size0_me_temp.compareTo(kt_q3) > 0){
                indexQ3 = i + 1;
                n_q3 = size0_me;
                xyq3 = xy;
            }

            size0_me = size0_me_temp;

            BigDecimal x0_i = BigNumber.chia(BigNumber.add(x, y), 2);
            BigDecimal hieu = BigNumber.subtract(x0_i, x_ba_chieu);

            // Sums the absolute weighted deviations for d̅; the sample total is 70 + 70 + 0 + 50 +
            // 90 = 280.
            sumNi_Xi_TBC = BigNumber.add(sumNi_Xi_TBC, BigNumber.nhan(hieu, tan_so).abs());
            // Sums frequency times squared deviation for both variances; the sample total is 700 +
            // 350 + 0 + 250 + 900 = 2200.
            sum_ni_tl_ban_kinh = BigNumber.add(BigNumber.nhan(new BigDecimal[]{tan_so, hieu, hieu}), sum_ni_tl_ban_kinh);
        }

        // Grouped median a + (n/2 − count before) / m × width, so the sample gives 155 + (25 − 21)
        // / 10 × 5 = 157. If no class crossed a position, as for the median when n = 1, the class
        // is still null here. The dereference then throws and getResult returns an empty string.
        BigDecimal x_me = BigNumber.add(xyMe.getX(), BigNumber.nhan(BigNumber.subtract(xyMe.getY(), xyMe.getX()), BigNumber.chia(BigNumber.subtract(BigNumber.chia(size0, BigNumber.getBigDec("2")), n_me), xyMe.getF())));
        String des_me = strings.get("des_me");
        des_me = "∙ Mₑ⨚" + (des_me == null ? "" : des_me.replaceAll("⦋1", xyMe.getX().toPlainString())
        .replaceAll("⦋2", xyMe.getY().toPlainString()));
        des_me = des_me + "⨚=> p = " + indexMe + " , a" + indexMe + " = " + xyMe.getX() + " , m" + indexMe +" = " + xyMe.getF().toPlainString();
        des_me = des_me + "⨚Mₑ = a\u209A + " + Utils.math(Utils.frac(Utils.frac("n", "2") + " - (m₁ + ... + m\u209A\u208B\u2081)", "m\u209A") + " (a\u209A\u208A\u2081  - a\u209A)");
        des_me = des_me + "⨚ = " + xyMe.getX() + " + " + Utils.math(Utils.frac(Utils.frac(size0.toPlainString(), "2") + " - " + Utils.myFormat(n_me), xyMe.getF().toPlainString()) +  " × (" + xyMe.getY().toPlainString() + "  - " + xyMe.getX().toPlainString() + ")") + " = " + Utils.myFormat(x_me);


        // For the sample, Q₁ = 150 + (12.5 − 7) / 14 × 5 ≈ 151.96.
        BigDecimal x_q1 = BigNumber.add(xyq1.getX(), BigNumber.nhan(BigNumber.subtract(xyq1.getY(), xyq1.getX()), BigNumber.chia(BigNumber.subtract(BigNumber.chia(size0, 4), n_q1), xyq1.getF())));
        String des_q1 = strings.get("des_q1");
        des_q1 = "∙ Q₁⨚" + (des_q1 == null ? "" : des_q1.replaceAll("⦋1", xyq1.getX().toPlainString())
                .replaceAll("⦋2", xyq1.getY().toPlainString()));
        des_q1 = des_q1 + "⨚=> p = " + indexQ1 + " , a" + indexQ1 + " = " + xyq1.getX() + " , m" + indexQ1 +" = " + xyq1.getF().toPlainString();
        des_q1 = des_q1 + "⨚Q₁ = a\u209A + " + Utils.math(Utils.frac(Utils.frac("n", "4") + " - (m₁ + ... + m\u209A\u208B\u2081)", "m\u209A") + " (a\u209A\u208A\u2081  - a\u209A)");
        des_q1 = des_q1 + "⨚ = " + xyq1.getX() + " + " + Utils.math(Utils.frac(Utils.frac(size0.toPlainString(), "4") + " - " + Utils.myFormat(n_q1), xyq1.getF().toPlainString()) +  " × (" + xyq1.getY().toPlainString() + "  - " + xyq1.getX().toPlainString() + ")") + " = " + Utils.myFormat(x_q1);


        // For the sample, Q₃ = 160 + (37.5 − 31) / 10 × 5 = 163.25.
        BigDecimal x_q3 = BigNumber.add(xyq3.getX(), BigNumber.nhan(BigNumber.subtract(xyq3.getY(), xyq3.getX()), BigNumber.chia(BigNumber.subtract(BigNumber.nhan(size0, BigNumber.getBigDec("0.75")), n_q3), xyq3.getF())));
        String des_q3 = strings.get("des_q3");
        des_q3 = "∙ Q₃⨚" + (des_q3 == null ? "" : des_q3.replaceAll("⦋1", xyq3.getX().toPlainString())
                .replaceAll("⦋2", xyq3.getY().toPlainString()));
        des_q3 = des_q3 + "⨚=> p = " + indexQ3 + " , a" + indexQ3 + " = " + xyq3.getX() + " , m" + indexQ3 +" = " + xyq3.getF().toPlainString();
        des_q3 = des_q3 + "⨚ Q₃ = a\u209A + " + Utils.math(Utils.frac(Utils.frac("3n", "4") + " - (m₁ + ... + m\u209A\u208B\u2081)", "m\u209A") + " (a\u209A\u208A\u2081  - a\u209A)");
        des_q3 = des_q3 + "⨚ = " + xyq3.getX() + " + " + Utils.math(Utils.frac(Utils.frac("3×" + size0.toPlainString(), "4") + " - " + Utils.myFormat(n_q3), xyq3.getF().toPlainString()) +  " × (" + xyq3.getY().toPlainString() + "  - " + xyq3.getX().toPlainString() + ")") + " = " + Utils.myFormat(x_q3);

        BigDecimal tan_so_tbc = xyTbc1.getF();
        // h is the modal frequency minus the one before it, the numerator of the mode formula.
        BigDecimal h = BigNumber.subtract(tan_so_tbc, tan_so_truoc_tbc);
        // Mode a + h / ((m − m_before) + (m − m_after)) × width, so the sample gives 150 + 7 / (7
        // + 4) × 5 ≈ 153.18.
        BigDecimal mo = BigNumber.add(xyTbc1.getX(), BigNumber.nhan(BigNumber.subtract(xyTbc1.getY(), xyTbc1.getX()), BigNumber.chia(h, BigNumber.add(BigNumber.subtract(tan_so_tbc, tan_so_truoc_tbc), BigNumber.subtract(tan_so_tbc, tan_so_sau_tbc)))));
        String des_mo = strings.get("des_mo");
        des_mo = des_mo == null ? "" : des_mo.replaceAll("⦋1", tan_so_tbc.toPlainString())
                .replaceAll("⦋2", xyTbc1.getX().toPlainString())
                .replaceAll("⦋3", xyTbc1.getY().toPlainString());
        // indexTbc is the zero-based position; like the median and quartile indices it is printed
        // one-based.
        des_mo = "∙ Mo⨚" + des_mo + "⨚j = " + (indexTbc + 1) + " , a"+ (indexTbc + 1)+ " = " + xyTbc1.getX() +" , m"+ (indexTbc + 1)+" = " + tan_so_tbc + " , m" + indexTbc + " = " + tan_so_truoc_tbc + " , m" + (indexTbc + 2) + " = " + tan_so_sau_tbc + " , h = " + Utils.myFormat(BigNumber.subtract(xyTbc1.getY(), xyTbc1.getX()));
        des_mo = des_mo + "⨚Mo = " + xyTbc1.getX() + " + " + Utils.math(Utils.frac(tan_so_tbc + " - " + tan_so_truoc_tbc, "(" + tan_so_tbc + " - " + tan_so_truoc_tbc + ")+(" + tan_so_tbc + " - " + tan_so_sau_tbc + ")")) + " × " + Utils.myFormat(BigNumber.subtract(xyTbc1.getY(), xyTbc1.getX())) + " = " + Utils.myFormat(mo);



        // Interquartile range, about 163.25 − 151.96 ≈ 11.29 for the sample.
        BigDecimal q = BigNumber.subtract(x_q3, x_q1);

        // Mean absolute deviation, 280 / 50 = 5.6 for the sample.
        BigDecimal d = BigNumber.chia(sumNi_Xi_TBC, size0);

        // Variance over n: 2200 / 50 = 44 for the sample, and its root s_c is about 6.63.
        BigDecimal s_b = BigNumber.chia(sum_ni_tl_ban_kinh, size0);

        // Variance over n − 1: 2200 / 49 ≈ 44.90 for the sample, and its root s is about 6.70.
        BigDecimal s_b_hieuchinh = BigNumber.chia(sum_ni_tl_ban_kinh, BigNumber.subtract(size0, 1));
        BigDecimal s_c = UtilsCalc.calculCan(s_b, 2);
        BigDecimal s = UtilsCalc.calculCan(s_b_hieuchinh, 2);
        // This is the n − 1 standard deviation divided by the mean, about 0.0425 for the sample;
        // the final line prints it times 100 under the RQ label.
        BigDecimal rq = BigNumber.chia(s, x_ba_chieu);


        // A doubled ⨚ separates sections and a single ⨚ separates lines within one. The order is
        // table, n, mean, median, Q₁, Q₃, range, mode, d̅, both variance and deviation pairs, then
        // the ratio.
        String result = "" + strings.get("bang_tbc_2_dau");
        result = result + "⨚⨚" + bangTyLe;
        result = result + "⨚⨚∙ n = " + size0.toPlainString();
        // With five or more classes the numerator is the abbreviated sHai, so the fraction does
        // not list every term.
        result = result + "⨚⨚∙ x̄ = " + Utils.math(Utils.frac(sHai, size0.toPlainString())) + " = " + Utils.myFormat(x_ba_chieu);
        result = result + "⨚⨚"+ des_me;
        result = result + "⨚⨚"+ des_q1;
        result = result + "⨚⨚"+ des_q3;

        result = result + "⨚⨚RQ = Q₃ - Q₁ = " + Utils.myFormat(q);
        result = result + "⨚⨚"+ des_mo;

        result = result + "⨚⨚∙d̅  = " + Utils.myFormat(d);
        result = result + "⨚⨚∙ s² = " + Utils.math(Utils.frac("m₁(x₁ - x̄)² + m₂(x₂ - x̄)² + ... + m\u2096(x\u2096 - x̄)²", "n")) + " = " + Utils.myFormat(s_b);
        result = result + "⨚⨚∙ s = " + Utils.math(Utils.can("2", "s²")) + " = " + Utils.myFormat(s_c);

        result = result + "⨚⨚∙ s² = " + Utils.math(Utils.frac("m₁(x₁ - x̄)² + m₂(x₂ - x̄)² + ... + m\u2096(x\u2096 - x̄)²", "n - 1")) + " = " + Utils.myFormat(s_b_hieuchinh);
        result = result + "⨚⨚∙ s = " + Utils.math(Utils.can("2", "s²")) + " = " + Utils.myFormat(s);

        result = result + "⨚⨚RQ = " + Utils.myFormat(BigNumber.nhan(rq, 100));
        return result;
    }









    @Override
    public void onResume() {
        super.onResume();
        // Replays the reveal on every resume; onPause has reset the views to hidden in the
        // meantime.
        animateViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        layout1.setVisibility(View.GONE);
        layout2.setVisibility(View.GONE);
        desUpgrade.setVisibility(View.GONE);
    }

    /**
     * Makes the three views visible but transparent and shrunk, then plays their animations one
     * after another. layout1 runs for 500 ms, layout2 starts 150 ms after that and desUpgrade
     * another 150 ms later, about 1.8 s in all.
     */
    private void animateViews() {

        // layout1 is null until onCreateView has run, and then there is nothing to animate.
        if(layout1 != null) {

            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
            desUpgrade.setVisibility(View.VISIBLE);

            // Alpha 0 keeps each view invisible while it waits for its turn in the sequence.
            layout1.setAlpha(0f);
            layout1.setScaleX(0.4f);
            layout1.setScaleY(0.4f);

            layout2.setAlpha(0f);
            layout2.setScaleX(0.4f);
            layout2.setScaleY(0.4f);

            desUpgrade.setAlpha(0f);
            desUpgrade.setScaleX(0.4f);
            desUpgrade.setScaleY(0.4f);


            // The two layouts grow from 0.2 to 0.8 of their size and stay at 0.8, while desUpgrade
            // ends at full size.
            AnimatorSet animatorSet1 = new AnimatorSet();
            animatorSet1.playTogether(
                    ObjectAnimator.ofFloat(layout1, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(layout1, "scaleX", 0.2f, 0.8f),
                    ObjectAnimator.ofFloat(layout1, "scaleY", 0.2f, 0.8f)
            );
            animatorSet1.setDuration(500);


            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.playTogether(
                    ObjectAnimator.ofFloat(layout2, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(layout2, "scaleX", 0.2f, 0.8f),
                    ObjectAnimator.ofFloat(layout2, "scaleY", 0.2f, 0.8f)
            );
            // In a sequential set the start delay counts from the end of the previous set, which
            // leaves a 150 ms gap.
            animatorSet2.setStartDelay(150);
            animatorSet2.setDuration(500);

            AnimatorSet animatorSet3 = new AnimatorSet();
            animatorSet3.playTogether(
                    ObjectAnimator.ofFloat(desUpgrade, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(desUpgrade, "scaleX", 0.4f, 1f),
                    ObjectAnimator.ofFloat(desUpgrade, "scaleY", 0.4f, 1f)
            );
            animatorSet3.setStartDelay(150);
            animatorSet3.setDuration(500);

            // Chạy theo tuần tự
            AnimatorSet combinedSet = new AnimatorSet();
            combinedSet.playSequentially(
                    animatorSet1,
                    animatorSet2,
                    animatorSet3
            );

            combinedSet.start();

        }
    }
}
