/*
 * Shows a received expression as a rendered formula and then lists solution images for it from a
 * server. When online, it fetches two texts in a fixed order, solve_luonggiac.php then
 * solve_equation.php. The expression is then parsed against them with SolveEquationPlus on a
 * ChildExecutor worker. The parsed output is split on "⊻", and each usable key becomes one image
 * loaded with Glide from solve_plus/<key>.png. A waiting layout covers the fetch, and a
 * network-error layout with a retry button replaces it when offline or when either request fails.
 */
package com.calnera.calculator580pro.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsDifferent;
import com.calnera.calculator580pro.grapfic.DrawMathHis;
import com.calnera.calculator580pro.grapfic.MyMathHis;
import com.calnera.calculator580pro.search.SolveEquationPlus;
import com.calnera.calculator580pro.singleton.RequestQueueVolley;
import com.calnera.calculator580pro.task.ChildExecutor;
import com.calnera.calculator580pro.url_app.URL;

public class SolvePlusActivity extends BaseActivity{
    /**
     * The expression from the "DATA" extra; it stays null when the intent carries no extras, yet
     * it is still drawn and parsed.
     */
    private String value;
    private RelativeLayout mLayoutWaiting;
    private TextView tvEmpty;
    private LinearLayout layoutSolutions;
    private LinearLayout layoutNotNetwork;
    private ViewGroup parentView;

    @Override
    protected void swipeScreen(int swipe, float value) {
        // Only swipe code 5 closes the screen; every other code is ignored.
        if(swipe == 5) finish();
    }

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_solve_plus);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) value = bundle.getString("DATA");
        init();
    }

    private void init(){
        parentView = findViewById(R.id.parent_view);
        ImageView back = findViewById(R.id.ac_back);
        back.setOnClickListener(v-> onBackPressed());

        mLayoutWaiting = findViewById(R.id.progress_load_data);
        layoutSolutions = findViewById(R.id.layout_solutions);
        tvEmpty = findViewById(R.id.tv_empty);
        tvEmpty.setText(Utils.getText("solve_plus_empty", "Sorry, we couldn't find any data matching the expression you're looking for."));
        layoutNotNetwork = findViewById(R.id.layout_not_network);
        TextView tvErrorNetwork = findViewById(R.id.error_network);
        tvErrorNetwork.setText(Utils.getText("title_network_error", "Could not activate cellular data network"));
        TextView tvRetry = findViewById(R.id.btn_retry);
        tvRetry.setOnClickListener(v -> {
            // Retry hides the error first; if still offline it checks again after 1000 ms, and
            // checkNetwork() shows the error again if the connection is still missing.
            runOnUiThread(() -> {
                layoutNotNetwork.setVisibility(View.GONE);
                if(Utils.isNetworkConnected()) checkNetwork();
                else {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> runOnUiThread(this::checkNetwork), 1000);
                }
            });
        });

        MyMathHis myMathHis = findViewById(R.id.math_equation);
        DrawMathHis draw = new DrawMathHis();
        draw.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen_14));
        draw.setColorOfText(Color.parseColor("#816B4B"));
        // The formula is drawn from value right away, before any network result arrives, so the
        // user sees what is being solved.
        draw.setText(UtilsDifferent.reapleaseVietTat2(value));
        myMathHis.setDrawMath(draw);

        checkNetwork();
    }

    private void checkNetwork(){
        if(Utils.isNetworkConnected()) {
            showWait();
            loadDataSolveLG();
        }
        else showCheckNetwork();
    }

    private void loadDataSolveLG(){
        // The first response is not used here: it is handed to loadDataSolvePT(), which fetches
        // the second text, so both are available together when parsing starts.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL.getUrl(getString(R.string.test)) + "solve_luonggiac.php", response -> {
            try {
                loadDataSolvePT(response);
            } catch (Exception e) {

            }
        }, error -> {
            Utils.LOG_ERROR("data: error language" + error.getMessage());
            // Both requests handle failure the same way: waiting hidden, network layout shown, so
            // Retry starts again from the first request.
            hideWaiting();
            showCheckNetwork();
        }) {

        };
        RequestQueueVolley.getInstance(this).addToRequestQueue(stringRequest);
    }

    private void loadDataSolvePT(String data){
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL.getUrl(getString(R.string.test)) + "solve_equation.php", response -> {
            try {
                loadData(data, response);
            } catch (Exception e) {

            }
        }, error -> {
            Utils.LOG_ERROR("data: error language" + error.getMessage());
            hideWaiting();
            showCheckNetwork();
        }) {

        };
        RequestQueueVolley.getInstance(this).addToRequestQueue(stringRequest);
    }

    private void showCheckNetwork(){
        layoutNotNetwork.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the split parse result on the worker thread; implementers must switch to the UI
     * thread before touching views.
     */
    abstract static class RunnableWithResult{
        protected abstract void run(String[] data);
    }

    private void loadData(String data, String dataPt){
        // value is the expression being solved; data and dataPt are the two server texts, passed
        // in the same order SolveEquationPlus takes them.
        taskGetDatas(value, data, dataPt, new RunnableWithResult() {
            @Override
            protected void run(String[] datas) {
                loadDataDone(datas);
            }
        });
    }

    private void taskGetDatas(String searchStr, String dataBase, String search, RunnableWithResult runnable){
        ChildExecutor.getInstance().execute(() -> {
            SolveEquationPlus equationPlus = new SolveEquationPlus(dataBase,search);
            // For example, a parse result "⊻k1⊻x" splits into "", "k1" and "x"; showDataAndAds()
            // then keeps only "k1".
            String[] result = equationPlus.parserEquation(searchStr).split("⊻");
            // Still on the executor's thread here; showDataAndAds() is what moves the result to
            // the UI thread.
            runnable.run(result);
            return null;
        });
    }

    private void showWait(){
        runOnUiThread(() -> mLayoutWaiting.setVisibility(View.VISIBLE));
    }

    private void hideWaiting(){
        runOnUiThread(() -> mLayoutWaiting.setVisibility(View.GONE));
    }

    private void loadDataDone(String[] elements){
        showDataAndAds(elements);
    }

    private void showDataAndAds(String[] elements){
        runOnUiThread(() -> {
            // A screen left meanwhile gets no results: the image loads need a live activity.
            if (isDestroyed()) return;
            // Old results are cleared first, so a retry that succeeds twice does not show
            // duplicate images.
            layoutSolutions.removeAllViews();
            hideWaiting();
            int count = 0;
            for (String element: elements) {
                // Keys of length 0 or 1 are skipped, so a result made only of such pieces counts
                // as empty and shows tvEmpty.
                if(!element.isEmpty() && element.length() > 1) {
                    count++;
                    addImage(element);
                }
            }
            if(count <= 0) tvEmpty.setVisibility(View.VISIBLE);
            else  tvEmpty.setVisibility(View.GONE);
        });
    }

    private void addImage(String element) {
        // Inflated against parentView only for layout params, then attached to layoutSolutions, so
        // images appear in result order.
        View rowView = LayoutInflater.from(this).inflate(R.layout.layout_item_solve_plus, parentView, false);
        ImageView itemSolve =  rowView.findViewById(R.id.item_solve);
        layoutSolutions.addView(rowView);
        String urlImage = getUrlImageFormulas(element);
        loadImageToView(itemSolve, urlImage);
    }

    private String getUrlImageFormulas(String keyCode) {
        // The key is appended unchanged; for key "k1" the address is the base URL followed by
        // "solve_plus/k1.png".
        return URL.getUrl(getString(R.string.test)) + "solve_plus/" + keyCode + ".png";
    }

    private void loadImageToView(ImageView imageView, String urlImage) {
        // Glide is tied to this activity's lifecycle, and a failed load shows the error drawable
        // instead of leaving the row blank.
        Glide.with(this)
                .load(urlImage)
                .error(R.drawable.error)
                .into(imageView);
    }


}
