/*
 * Shows the worked solution for one expression passed in the intent extras. afterOnCreate reads
 * the expression ("DATA") and a mode ("MODE"), records which inequality sign it contains, loads
 * the list of solution languages, and binds the views. loadData then runs the solver on
 * ChildExecutor, and the callback stores the formatted text in dataSolve. loadDataDone rebuilds
 * the screen on the UI thread: the solution, a footer leading to SolvePlusActivity and, for plain
 * equations, four random related problems plus a graph. Picking a language saves it and reruns the
 * same path. Tapping a related problem saves it under mode-based preference keys and closes the
 * screen.
 */
package com.calnera.calculator580pro.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.UtilsDifferent;
import com.calnera.calculator580pro.command.DrawGraphSolve;
import com.calnera.calculator580pro.enum_app.TYPE_GRAPH;
import com.calnera.calculator580pro.equation.Nghiem;
import com.calnera.calculator580pro.equation.NghiemTraVe;
import com.calnera.calculator580pro.equation.PaserEquation2;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.grapfic.DrawAll;
import com.calnera.calculator580pro.grapfic.DrawMath;
import com.calnera.calculator580pro.grapfic.MyMathAll;
import com.calnera.calculator580pro.grapfic.MyMathWrap;
import com.calnera.calculator580pro.grapfic.Perspective2;
import com.calnera.calculator580pro.graph.DrawingSurface;
import com.calnera.calculator580pro.graph.DrawingSurfaceListener;
import com.calnera.calculator580pro.graph.Perspective;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.model.graph.ModelGraph;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.singleton.RequestQueueVolley;
import com.calnera.calculator580pro.string.ControlLanguage;
import com.calnera.calculator580pro.task.ChildExecutor;
import com.calnera.calculator580pro.url_app.URL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the input expression, the chosen solution language and the views that loadDataDone refills
 * on each load.
 */
public class SolveEquationActivity extends BaseActivity {
    /**
     * Read from the "MODE" extra and used only to build the preference keys written by
     * clickCalcRelated.
     */
    private int mode = 0;
    /**
     * 0 when the expression has no inequality sign, otherwise 1 to 4 as set in afterOnCreate; any
     * non-zero value suppresses the related problems and graph in loadDataDone.
     */
    private int dau = 0;
    /**
     * Raw expression from the "DATA" extra; it feeds the solver, the title line and the
     * SolvePlusActivity intent.
     */
    private String value;
    /**
     * Parallel to langCodes: row i of the dialog shows langNames[i] and selects langCodes[i]. Both
     * stay null until setupLang has parsed the language list.
     */
    private String[] langNames;
    private int[] langCodes;
    /**
     * Language code for the solution text, persisted under "language_solution" and passed to the
     * parser and to step().
     */
    private int idLanguage;
    private ViewGroup parentView;
    private RelativeLayout mLayoutWaiting;
    private LinearLayout layoutSolutions;
    /**
     * Written on the executor thread in the loadData callback, then read on the UI thread inside
     * loadDataDone.
     */
    private String dataSolve;

    @Override
    protected void swipeScreen(int direction, float velocity) {
        // 5 is the swipe direction that closes this screen
        if (direction == 5) {
            finish();
        }
    }

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_solve_equation);

        // Without extras, value, mode and dau keep their field defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            value = bundle.getString("DATA");
            mode = bundle.getInt("MODE");
            // The signs are tested in a fixed order, so a string with both "<" and "≥" gets 1. For
            // example "2X<4" gives 1 and "X≥3" gives 4.
            if (value.contains("<")) {
                dau = 1;
            } else if (value.contains("\u2264")) {
                dau = 2;
            } else if (value.contains(">")) {
                dau = 3;
            } else if (value.contains("\u2265")) {
                dau = 4;
            }
        }

        // Falls back to code 60 when no language has been stored yet.
        idLanguage = PreferenceApp.getInstance().getInteger("language_solution", 60);

        // This may only start a network request; init does not wait for the language list.
        loadDataLanguage();

        init();
    }

    /**
     * Shows the spinner, stores the code so later visits reuse it, then reloads so the solver runs
     * again in the new language.
     */
    private void clickChoosedLanguage(int idLanguage) {
        showWait();

        this.idLanguage = idLanguage;
        PreferenceApp.getInstance().putValue("language_solution", this.idLanguage);

        loadData();
    }

    /**
     * The raw list is cached in the static Utils.dataLanguage, so it is downloaded at most once
     * while that field stays filled. Without a network connection nothing happens, langNames stays
     * null, and the next tap on the language button retries.
     */
    private void loadDataLanguage() {
        if (Utils.dataLanguage.isEmpty()) {
            if (Utils.isNetworkConnected()) {
                StringRequest stringRequest = new StringRequest(Request.Method.GET, URL.getUrl(getString(R.string.test)) + "ListCountry.php",
                        data -> {
                            try {
                                // The raw text is cached before parsing, so a later call to
                                // setupLang reads the cache even if parsing fails here. Any parse
                                // exception is swallowed.
                                Utils.dataLanguage = data;
                                setupLang();
                            } catch (Exception e) {

                            }
                        },
                        error -> Utils.LOG_ERROR("data: error language" + error.getMessage())) {
                };
                RequestQueueVolley.getInstance(this).addToRequestQueue(stringRequest);
            }
        } else setupLang();
    }

    /**
     * Entries are split on one separator character and their fields on another. Field 1 is the
     * display name and field 2 the numeric code; field 0 is not read. For example, an entry with
     * fields "a", "Name", "45" yields name "Name" and code 45. An entry with fewer than two fields
     * makes the indexing throw, which the caller swallows.
     */
    private void setupLang() {
        String[] items = Utils.dataLanguage.split("\u22bb");
        int len = items.length;
        if (len > 0) {
            langNames = new String[len];
            langCodes = new int[len];

            for (int i = 0; i < len; i++) {
                String[] items2 = items[i].split("\u2a59");
                langNames[i] = items2[1];
                try {
                    // A non-numeric or missing code becomes 60, the same default used for the
                    // stored preference.
                    langCodes[i] = Integer.parseInt(items2[2]) ;
                } catch (Exception e) {
                    langCodes[i] = 60;
                }
            }
        }
    }

    /**
     * If the list has not been parsed yet, this only starts loading it and shows no dialog, so the
     * user has to tap again.
     */
    private void showSelectionLanguage() {
        if (langNames != null && langCodes != null) {
            // Preselects the row of the current code; an unknown code highlights row 0.
            int numSelected = getNumFromId(idLanguage);

            new AlertDialog.Builder(this)
                    .setTitle(Utils.getText("st_changer_language", "Change language"))
                    .setSingleChoiceItems(langNames, numSelected, (dialog, index) -> {
                        // A choice takes effect immediately and closes the dialog; the OK button
                        // only dismisses it.
                        clickChoosedLanguage(langCodes[index]);
                        dialog.dismiss();
                    })
                    .setNegativeButton(android.R.string.ok, (dialog, id) -> dialog.dismiss())
                    .show();
        } else {
            loadDataLanguage();
        }
    }

    /**
     * Linear search that returns the first matching index, or 0 when the code is absent from
     * langCodes.
     */
    private int getNumFromId(int idSeclected) {
        int len = langCodes.length;
        for (int i = 0; i < len; i++) {
            if (langCodes[i] == idSeclected) {
                return i;
            }
        }
        return 0;
    }

    private void init() {
        parentView = findViewById(R.id.parent_view);

        ImageView ac_back = findViewById(R.id.ac_back);
        ac_back.setOnClickListener(v -> super.onBackPressed());

        View ac_language = findViewById(R.id.ac_language);
        ac_language.setOnClickListener(v -> showSelectionLanguage());

        // Spinner overlay: made visible before every load and hidden in loadDataDone.
        mLayoutWaiting = findViewById(R.id.progress_load_data);

        layoutSolutions = findViewById(R.id.layout_solutions);

        // The spinner must be visible before loadData, because only loadDataDone hides it.
        showWait();

        loadData();
    }

    /**
     * The callback runs on the executor thread. The first string (the short result) is ignored;
     * only the detail goes into dataSolve.
     */
    private void loadData() {
        taskGetDatas(value, new RunnableWithResult() {
            @Override
            protected void run(String data, String detail, ModelGraph modelGraph) {
                dataSolve = titleAndSolution(value, detail);
                loadDataDone(modelGraph);
            }
        });
    }

    /**
     * Concatenates the title markup of the expression with the text markup of the solution steps.
     * The display parses this markup in getView.
     */
    private String titleAndSolution(String value, String solution) {
        String text = "" + Utils.title(Utils.math(value));
        text = text + Utils.text("" + solution);
        return text;
    }

    /**
     * The branch order decides the kind of problem. A "?" means a comparison, even when X is
     * present. "X" is checked before "Y", so an expression containing both is solved for X.
     * Anything else is evaluated as a true/false relation. Any exception replaces both strings
     * with empty ones, so only the title is shown. modelGraph keeps whatever was assigned before
     * the failure. The callback is invoked on this worker thread, and the lambda returns null
     * because the executor takes a value-returning task.
     */
    private void taskGetDatas(String data, RunnableWithResult runnableWithResult) {
        ChildExecutor.getInstance().execute(() -> {
            String[] s;
            ModelGraph modelGraph = null;
            try {
                if (data.contains("?")) {
                    s = getDataDienDau(data, 0);
                } else if (data.contains("X")) {
                    // The parser gets the base language mapped from idLanguage, so the detail text
                    // comes back in that language.
                    PaserEquation2 paserEquation2 = new PaserEquation2(ControlLanguage.getBaseLanguage(idLanguage));
                    NghiemTraVe nghiemTraVe = paserEquation2.parser(data, "X");
                    modelGraph = nghiemTraVe.getGraph();
                    s = getNghiems(nghiemTraVe, "X");
                } else if (data.contains("Y")) {
                    PaserEquation2 paserEquation2 = new PaserEquation2(ControlLanguage.getBaseLanguage(idLanguage));
                    NghiemTraVe nghiemTraVe = paserEquation2.parser(data, "Y");
                    modelGraph = nghiemTraVe.getGraph();
                    s = getNghiems(nghiemTraVe, "Y");
                } else {
                    // Scale 0 is passed through to UtilsCalc.calcResult for both sides.
                    s = getDataTrueFalse(idLanguage, data, 0);
                }
            } catch (Exception exception) {
                s = new String[]{"" , ""};
            }
            runnableWithResult.run(s[0], s[1], modelGraph);
            return null;
        });
    }

    /**
     * Builds the short result string from the roots. With one root of type -1 only its value is
     * returned, without a variable label. Otherwise it is the variable, a separator, then the
     * value. With 2 to 4 roots, each becomes a label such as "X1", the value and getDau(), joined
     * by one separator, and the roots are joined by another. Zero roots or more than four give "no
     * solution", but the detail is still returned.
     */
    private String[] getNghiems(NghiemTraVe nghiemTraVe, String charX) {
        Nghiem[] nghiems = nghiemTraVe.getNghiems();
        if (nghiems.length == 1) {
            ModelTypeNum k1 = nghiems[0].getNghiem();
            if (k1.getType() == -1) {
                return new String[]{k1.getValue(), nghiemTraVe.getDetail()};
            } else return new String[]{charX + "\u22bd" + k1.getValue(), nghiemTraVe.getDetail()};
        } else if (nghiems.length == 2) {
            return new String[]{charX + "1\u22bd" + nghiems[0].getNghiem().getValue() + "\u22bd" + nghiems[0].getDau() + "\u2a58" + charX + "2\u22bd" + nghiems[1].getNghiem().getValue() + "\u22bd" + nghiems[1].getDau(), nghiemTraVe.getDetail()};
        } else if (nghiems.length == 3) {
            return new String[]{charX + "1\u22bd" + nghiems[0].getNghiem().getValue() + "\u22bd" + nghiems[0].getDau() + "\u2a58" + charX + "2\u22bd" + nghiems[1].getNghiem().getValue() + "\u22bd" + nghiems[1].getDau() + "\u2a58" + charX + "3\u22bd" + nghiems[2].getNghiem().getValue() + "\u22bd" + nghiems[2].getDau(), nghiemTraVe.getDetail()};
        } else if (nghiems.length == 4) {
            return new String[]{charX + "1\u22bd" + nghiems[0].getNghiem().getValue() + "\u22bd" + nghiems[0].getDau() + "\u2a58" + charX + "2\u22bd" + nghiems[1].getNghiem().getValue() + "\u22bd" + nghiems[1].getDau() + "\u2a58" + charX + "3\u22bd" + nghiems[2].getNghiem().getValue() + "\u22bd" + nghiems[2].getDau() + "\u2a58" + charX + "4\u22bd" + nghiems[3].getNghiem().getValue() + "\u22bd" + nghiems[3].getDau(), nghiemTraVe.getDetail()};
        }
        return new String[]{"no solution", nghiemTraVe.getDetail()};
    }

    /**
     * Wrapped in runOnUiThread so both background and UI code can call it.
     */
    private void showWait() {
        runOnUiThread(() -> mLayoutWaiting.setVisibility(View.VISIBLE));

    }

    private void hideWaiting() {
        runOnUiThread(() -> mLayoutWaiting.setVisibility(View.GONE));
    }

    /**
     * Clears the container first, so a reload after a language change replaces the content instead
     * of appending. The views are added in order: solution, footer, then related problems and
     * graph. The last two appear only when the solver produced a graph and the input had no
     * inequality sign. An exception while building them is swallowed, leaving the solution and
     * footer visible.
     */
    private void loadDataDone(ModelGraph modelGraph) {
        runOnUiThread(() -> {
            layoutSolutions.removeAllViews();
            hideWaiting();
            View view = getView(dataSolve);
            layoutSolutions.addView(view);

            // The footer leads to the online solutions of the equation (SolvePlusActivity).
            View footer = LayoutInflater.from(this).inflate(R.layout.layout_footer_solution, parentView, false);
            TextView btnSolvePlus = footer.findViewById(R.id.btn_solve_plus);
            btnSolvePlus.setText(Utils.getText("solve_plus", "More solutions"));
            // Sends the original expression, not the solved text, to SolvePlusActivity under the
            // same "DATA" key.
            btnSolvePlus.setOnClickListener(v -> startActivity(new Intent(this, SolvePlusActivity.class).putExtra("DATA", value)));
            layoutSolutions.addView(footer);

            if (modelGraph != null & dau == 0) {
                try {
                    List<String> calcRelated = getEquations(modelGraph);
                    if (calcRelated.size() > 0) {
                        View viewCalcRelated = getLayoutCalcRalated(calcRelated);
                        layoutSolutions.addView(viewCalcRelated);
                    }

                    View view1 = getViewGraph(modelGraph);
                    layoutSolutions.addView(view1);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Inflates one solution card and draws the marked-up content on it. The text size and
     * perspective are set before setValues. The content first goes through
     * UtilsDifferent.reapleaseVietTat2. The second argument of setValues is true only when
     * idLanguage is 1.
     */
    private View getView(String content) {
        View v  = LayoutInflater.from(this).inflate(R.layout.sigle_solutions, parentView, false);

        ViewHolder viewHolder = new ViewHolder();
        viewHolder.mTvMathAll = v.findViewById(R.id.solutions_detail);
        viewHolder.perspectiveDetail = new Perspective2(viewHolder.mTvMathAll.getHolder());
        viewHolder.drawMathDetail = new DrawAll(viewHolder.mTvMathAll.getPaint());
        viewHolder.drawMathDetail.setPerspective(viewHolder.perspectiveDetail);
        viewHolder.drawMathDetail.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen_14));
        viewHolder.mTvMathAll.setDrawMath(viewHolder.drawMathDetail);

        viewHolder.drawMathDetail.setValues(UtilsDifferent.reapleaseVietTat2(content), idLanguage == 1);

        // Requests a new layout so the view is measured again for the content just set.
        viewHolder.mTvMathAll.requestLayout();

        return v;
    }

    /**
     * The same Perspective is shared by DrawGraphSolve (drawing) and DrawingSurfaceListener
     * (touch). Touches change the perspective and then trigger a redraw through the callback.
     * updateValue runs after setCommand has attached the command to the surface.
     */
    private View getViewGraph(ModelGraph graph) throws MyException, MyExceptionState {
        View v  = LayoutInflater.from(this).inflate(R.layout.sigle_grahp, parentView, false);

        TextView tv_graph = v.findViewById(R.id.tv_graph);
        tv_graph.setText(Utils.getText("graph", "Graph"));

        ModelGraph modelGraph = graph;

        DrawingSurface drawingSurfaceView = v.findViewById(R.id.drawingSurfaceView);
        Perspective perspective = new Perspective(drawingSurfaceView.getHolder());

        DrawGraphSolve drawGraphSolve = new DrawGraphSolve(perspective, modelGraph);
        DrawingSurfaceListener mDrawingSurfaceListener = new DrawingSurfaceListener(perspective);
        // runOnUiThread makes invalidate run on the main thread whatever thread calls the
        // listener.
        mDrawingSurfaceListener.setTouchViewListener(() -> runOnUiThread(drawingSurfaceView::invalidate));
        drawingSurfaceView.setOnTouchListener(mDrawingSurfaceListener);

        drawingSurfaceView.setCommand(drawGraphSolve);

        drawGraphSolve.updateValue();

        return v;
    }

    /**
     * Builds the "Similar problems" section with one tappable row per problem string.
     */
    private View getLayoutCalcRalated(List<String> calcRalated) {
        View v  = LayoutInflater.from(this).inflate(R.layout.layout_calc_related, parentView, false);

        TextView title_baitoanlienquan = v.findViewById(R.id.title_baitoanlienquan);
        title_baitoanlienquan.setText(Utils.getText("bai_toan_lien_quan", "Similar problems"));

        LinearLayout ly_calc_related = v.findViewById(R.id.ly_calc_related);
        for (String data: calcRalated) {
            View view = getViewCalcRelated(data);
            ly_calc_related.addView(view);
        }

        return v;
    }

    /**
     * Renders one problem string in a fixed colour with zoom disabled. The string is stored as the
     * row's tag under id_send_object, so the one shared listener can tell the rows apart.
     */
    private View getViewCalcRelated(String calc) {
        View v  = LayoutInflater.from(this).inflate(R.layout.sigle_calc_related, parentView, false);

        MyMathWrap math_rela_calc = v.findViewById(R.id.my_math_related);
        DrawMath drawMath = new DrawMath();
        drawMath.setColorOfText(Color.parseColor("#B7A385"));
        drawMath.setAllowsZoom(false);
        drawMath.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen_14));
        math_rela_calc.setDrawMath(drawMath);

        drawMath.setText(calc);
        math_rela_calc.requestLayout();

        v.setTag(R.id.id_send_object, calc);
        v.setOnClickListener(clickCalcRelated);

        return v;
    }

    /**
     * A row with no tag is ignored.
     */
    private final View.OnClickListener clickCalcRelated = v -> {
        String text = (String) v.getTag(R.id.id_send_object);
        if (text != null) clickCalcRelated(text);
    };

    /**
     * Saves the problem under the working-text key for this mode and its length under the second
     * key; for "3X-9=0" the length stored is 6. It then sets the static Utils.isClickCalcRelated
     * flag and closes the screen, so the code that reads those keys for this mode gets the new
     * expression.
     */
    private void clickCalcRelated(String text) {
        int length = text.length();

        PreferenceApp.getInstance().putValue(Utils.getKeySaveWorking(mode), text);
        PreferenceApp.getInstance().putValue(Utils.getKeySaveLocalContro(mode), length);

        Utils.isClickCalcRelated = true;

        super.onBackPressed();
    }

    /**
     * Uses the first of "<", "≤", ">", "≥" found, otherwise "=", and splits the input at its first
     * occurrence. For example, "2+3=5" splits into "2+3" and "5". If no sign is present, indexOf
     * returns -1 and substring throws, which taskGetDatas turns into empty output. The result slot
     * is empty; only the detail text is filled.
     */
    private String[] getDataTrueFalse(int currentLanguageCode, String data, int numScale) throws MyExceptionState, NumberException, MyException {
        String d = "<";
        if (data.contains("<")) d = "<";
        else if (data.contains("\u2264")) d = "\u2264";
        else if (data.contains(">")) d = ">";
        else if (data.contains("\u2265")) d = "\u2265";
        else d = "=";

        String[]  s = new String[2];

        String value = "";
        // Every sign is one character long, so index + 1 starts the right-hand side just after it.
        int index = data.indexOf(d);
        String a = data.substring(0, index);
        String b = data.substring(index + 1);
        ModelTypeNum modelTypeNumA = UtilsCalc.calcResult(a, numScale);
        ModelTypeNum modelTypeNumB = UtilsCalc.calcResult(b, numScale);

        value = getTextTrueFalse(currentLanguageCode, a , b, modelTypeNumA, modelTypeNumB);

        s[0] = "";
        s[1] = value;
        return s;
    }

    /**
     * Splits at the first "?", evaluates both sides and compares their calculate() values. For
     * "1/2?0.4", 0.5 against 0.4 gives " > ". The detail has four delimiter-separated parts: each
     * side with its value, the two values compared, then the conclusion restated on the original
     * expressions.
     */
    private String[] getDataDienDau(String data, int numScale) throws MyExceptionState, NumberException, MyException {
        int index = data.indexOf("?");
        String a = data.substring(0, index);
        String b = data.substring(index + 1);

        ModelTypeNum modelTypeNumA = UtilsCalc.calcResult(a, numScale);
        ModelTypeNum modelTypeNumB = UtilsCalc.calcResult(b, numScale);

        String finalA = modelTypeNumA.getDisplayInline();
        String finalB = modelTypeNumB.getDisplayInline();

        String d;
        // Only the sign of compareTo is used: 0 gives "=", positive ">", negative "<".
        int dau = modelTypeNumA.calculate().compareTo(modelTypeNumB.calculate());
        if (dau == 0) d = " = ";
        else if (dau > 0) d = " > ";
        else d = " < ";

        String[] result = new String[2];
        String delimiter = "\u2a5a";
        String result_value = "";
        result_value += delimiter + "\u25c6 " + Utils.math(a) + " = " + Utils.math(finalA) + delimiter;
        result_value += delimiter + "\u25c6 " + Utils.math(b) + " = " + Utils.math(finalB) + delimiter;
        result_value += delimiter + Utils.math(finalA) + d + Utils.math(finalB);
        result_value += delimiter + "=> " + Utils.math(a) + d + Utils.math(b);

        result[0] = "";
        result[1] = result_value;

        return result;
    }

    /**
     * Produces two localized step headers: step 1 evaluates each side, step 2 compares the values.
     * The relation printed is the computed one, not the sign in the input, so "3<2" ends with "3 >
     * 2".
     */
    private String getTextTrueFalse(int currentLanguageCode, String a, String b, ModelTypeNum modelTypeNumA, ModelTypeNum modelTypeNumB) throws NumberException, MyExceptionState, MyException {
        String delimiter = "\u2a5a";
        String result = "";
        String d = "";

        int dau = modelTypeNumA.calculate().compareTo(modelTypeNumB.calculate());
        String finalA = modelTypeNumA.getDisplayInline();
        String finalB = modelTypeNumB.getDisplayInline();

        result += step(currentLanguageCode, 1);

        result += delimiter + Utils.math(a) + " = " + Utils.math(finalA);
        result += delimiter + Utils.math(b) + " = " + Utils.math(finalB) + delimiter;


        result += delimiter + step(currentLanguageCode, 2);
        if (dau == 0) d = "=";
        else if (dau > 0) d = ">";
        else d = "<";

        result += delimiter + Utils.math(finalA) + " " + d + " " + Utils.math(finalB);

        result += delimiter + "=> " + Utils.math(a) + " " + d + " " + Utils.math(b);

        return result;
    }

    /**
     * Returns the step header for a language code; any code not listed gets "Step n: ". Several
     * codes share the same text.
     */
    private String step(int currentLanguageCode, int index) {
        if (currentLanguageCode == 242) {
            return "B\u01b0\u1edbc " + index + ": ";
        } else if (currentLanguageCode == 191) {
            return "Passo " + index + ": ";
        } else if (currentLanguageCode == 62) {
            return "Paso " + index + ": ";
        } else if (currentLanguageCode == 163) {
            return "Schritt " + index + ": ";
        } else if (currentLanguageCode == 72) {
            return "\u00c9tape " + index + ": ";
        } else if (currentLanguageCode == 98) {
            return "Langkah " + index + ": ";
        } else if (currentLanguageCode == 107) {
            return "Passaggio " + index + ": ";
        } else if (currentLanguageCode == 198) {
            return "\u0428\u0430\u0433 " + index + ": ";
        } else if (currentLanguageCode == 154) {
            return "Langkah " + index + ": ";
        } else if (currentLanguageCode == 108) {
            return "\u30b9\u30c6\u30c3\u30d7" + index + ": ";
        } else if (currentLanguageCode == 172) {
            return "Krok " + index + ": ";
        } else if (currentLanguageCode == 212) {
            return "\u0e02\u0e31\u0e49\u0e19\u0e15\u0e2d\u0e19\u0e17\u0e35\u0e48 " + index + ": ";
        } else if (currentLanguageCode == 114) {
            return index + " \ub2e8\uacc4: ";
        } else if (currentLanguageCode == 219) {
            return "Adim " + index + ": ";
        } else if (currentLanguageCode == 45) {
            return "\u6b65\u9aa4" + index + "\uff1a";
        } else if (currentLanguageCode == 100) {
            return "\u091a\u0930\u0923 " + index + ": ";
        } else if (currentLanguageCode == 1) {
            return " \u0627\u0644\u062e\u0637\u0648\u0629" + index + ": ";
        } else if (currentLanguageCode == 206) {
            return "Steg " + index + ": ";
        } else if (currentLanguageCode == 59) {
            return "Trin " + index + ": ";
        } else if (currentLanguageCode == 73) {
            return "Vaihe " + index + ": ";
        } else if (currentLanguageCode == 61) {
            return "Steg " + index + ": ";
        } else if (currentLanguageCode == 99) {
            return "Skref " + index + ": ";
        } else if (currentLanguageCode == 118) {
            return "Solis " + index + ": ";
        } else if (currentLanguageCode == 68) {
            return "Samm " + index + ": ";
        } else if (currentLanguageCode == 194) {
            return "Krok " + index + ": ";
        } else if (currentLanguageCode == 224) {
            return "\u041a\u0440\u043e\u043a " + index + ": ";
        } else if (currentLanguageCode == 58) {
            return "Krok " + index + ": ";
        } else if (currentLanguageCode == 22) {
            return "\u041a\u0440\u043e\u043a " + index + ": ";
        } else if (currentLanguageCode == 84) {
            return "\u0392\u03ae\u03bc\u03b1 " + index + ": ";
        } else if (currentLanguageCode == 190) {
            return "\u041a\u043e\u0440\u0430\u043a " + index + "\uff1a";
        } else if (currentLanguageCode == 3) {
            return "Hapi " + index + ": ";
        } else if (currentLanguageCode == 133) {
            return "Pass " + index + ": ";
        } else if (currentLanguageCode == 6) {
            return "Pas " + index + ": ";
        } else if (currentLanguageCode == 127) {
            return "\u0427\u0435\u043a\u043e\u0440 " + index + ": ";
        } else if (currentLanguageCode == 115) {
            return "\u0441\u0442\u044a\u043f\u043a\u0430 " + index + ": ";
        } else if (currentLanguageCode == 195) {
            return "Korak " + index + ": ";
        } else if (currentLanguageCode == 110) {
            return "Stap " + index + ": ";
        } else if (currentLanguageCode == 111) {
            return "\u0554\u0561\u0575\u056c " + index + ": ";
        } else if (currentLanguageCode == 112) {
            return "add\u0131m " + index + ": ";
        } else if (currentLanguageCode == 113) {
            return index + " \u06af\u0627\u0645: ";
        } else if (currentLanguageCode == 139) {
            return "Pa\u015doa " + index + ": ";
        } else if (currentLanguageCode == 116) {
            return index + " \u05e9\u05dc\u05d1: ";
        } else if (currentLanguageCode == 117) {
            return "Paso " + index + ": ";
        } else if (currentLanguageCode == 119) {
            return "\u10dc\u10d0\u10d1\u10d8\u10ef\u10d8 " + index + ": ";
        } else if (currentLanguageCode== 120) {
            return "\u0aaa\u0acd\u0ab0\u0aae\u0abe\u0aa3 " + index + "\uff1a";
        } else if (currentLanguageCode== 121) {
            return "\u0cb9\u0c82\u0ca4 " + index + ": ";
        } else if (currentLanguageCode== 122) {
            return "\u049a\u0430\u0434\u0430\u043c " + index + ": ";
        } else if (currentLanguageCode== 124) {
            return "\u041a\u0430\u0434\u0430\u043c " + index + ": ";
        } else if (currentLanguageCode== 125) {
            return "\u017dingsnis " + index + ": ";
        } else if (currentLanguageCode== 128) {
            return "\u0d18\u0d1f\u0d4d\u0d1f\u0d02 " + index + ": ";
        } else if (currentLanguageCode== 130) {
            return "\u0410\u043b\u0445\u0430\u043c " + index + ": ";
        } else if (currentLanguageCode== 131) {
            return "\u091a\u0930\u0923 " + index + ": ";
        } else if (currentLanguageCode== 132) {
            return "Hakbang " + index + ": ";
        } else if (currentLanguageCode== 134) {
            return "Etapa " + index + ": ";
        } else if (currentLanguageCode== 136) {
            return "\u0db4\u0dd2\u0dba\u0dc0\u0dbb " + index + ": ";
        } else if (currentLanguageCode== 137) {
            return index + "\u0642\u062f\u0645 : ";
        } else if (currentLanguageCode== 138) {
            return "Isinyathelo " + index + ": ";
        } else {
            return "Step " + index + ": ";
        }
    }


    /**
     * BAC1 and BAC2 choose their own lists; every other graph type gets the third list.
     */
    private List<String> getEquations(ModelGraph modelGraph) {
        if (modelGraph.getType() == TYPE_GRAPH.BAC1) {
            return getEquationsBac1();
        } else if (modelGraph.getType() == TYPE_GRAPH.BAC2) {
            return getEquationsBac2();
        } else return getEquationsBac3();
    }

    /**
     * Fixed sample problems written in the solver's input syntax; get4Item picks four of them at
     * random.
     */
    private List<String> getEquationsBac1() {
        List<String> list = new ArrayList<>();
        list.add("3X-9=0");
        list.add("2X+4=0");
        list.add("4X-8=0");
        list.add("X-6=8-X");
        list.add("4X-X-18=0");
        list.add("7X-35=0");
        list.add("X-7=4");
        list.add("2X-3=0");
        list.add("5X+7=2X-8");
        list.add("-4X+10=2X+4");
        list.add("7X+5=3X-15");
        list.add("6(X+2)=3(X-4)");
        list.add("8X-2(3X+5)=7");
        list.add("4(X-1)+2(X+3)=0");

        return get4Item(list);
    }

    /**
     * The second sample list, in the same input syntax, for graphs of type BAC2.
     */
    private List<String> getEquationsBac2() {
        List<String> list = new ArrayList<>();
        list.add("2X\u2ab52\u2ab6-7X+3=0");
        list.add("X\u2ab52\u2ab6-5X+6=0");
        list.add("X\u2ab52\u2ab6+3X-10=0");
        list.add("3X\u2ab52\u2ab6+2X-1=0");
        list.add("4X\u2ab52\u2ab6-9=0");
        list.add("X\u2ab52\u2ab6-4X+4=0");
        list.add("9X\u2ab52\u2ab6+12X+4=0");
        list.add("2X\u2ab52\u2ab6+4X+2=0");
        list.add("X\u2ab52\u2ab6+X+1=0");
        list.add("5X\u2ab52\u2ab6+2X+3=0");
        list.add("2X\u2ab52\u2ab6+3X+5=0");
        list.add("X\u2ab52\u2ab6-9=0");
        list.add("2X\u2ab52\u2ab6-8=0");
        list.add("3X\u2ab52\u2ab6-12=0");
        list.add("X\u2ab52\u2ab6+5X=0");
        list.add("2X\u2ab52\u2ab6-7X=0");
        list.add("4X\u2ab52\u2ab6+X=0");
        list.add("5X\u2ab52\u2ab6-11X+2=0");
        list.add("-3X\u2ab52\u2ab6+6X-3=0");

        return get4Item(list);
    }

    /**
     * The third sample list, in the same input syntax, used for every graph type other than BAC1
     * and BAC2.
     */
    private List<String> getEquationsBac3() {
        List<String> list = new ArrayList<>();
        list.add("X\u2ab53\u2ab6-2X\u2ab52\u2ab6-X+2=0");
        list.add("X\u2ab53\u2ab6+1.5X\u2ab52\u2ab6-0.5X-3=0");
        list.add("X\u2ab53\u2ab6-4.25X\u2ab52\u2ab6+2.875X+9.375=0");
        list.add("X\u2ab53\u2ab6-6X\u2ab52\u2ab6+11X-6=0");
        list.add("X\u2ab53\u2ab6+2X\u2ab52\u2ab6-8.75X+7.5=0");
        list.add("X\u2ab53\u2ab6-0.5X\u2ab52\u2ab6-11.25X+8.75=0");
        list.add("X\u2ab53\u2ab6+1.75X\u2ab52\u2ab6-3.5X-3.75=0");
        list.add("X\u2ab53\u2ab6+1.5X\u2ab52\u2ab6-9.5X-7.5=0");
        list.add("X\u2ab53\u2ab6+3X\u2ab52\u2ab6-0.5X-7.5=0");
        list.add("X\u2ab53\u2ab6-3.25X\u2ab52\u2ab6-2.875X+4.375=0");
        list.add("X\u2ab53\u2ab6+0.5X\u2ab52\u2ab6-9.5X+7.5=0");
        list.add("X\u2ab53\u2ab6-7X\u2ab52\u2ab6+15.5X-10.5=0");
        list.add("X\u2ab53\u2ab6-2.5X\u2ab52\u2ab6-1.5X+2.5=0");
        list.add("X\u2ab53\u2ab6-2X\u2ab52\u2ab6-10.25X+8.75=0");
        list.add("X\u2ab53\u2ab6+4X\u2ab52\u2ab6+X-6=0");

        return get4Item(list);
    }

    /**
     * Shuffles a copy so the source list keeps its order. subList(0, 4) needs at least four
     * elements; the three lists above hold 14, 19 and 15. The returned list is a view backed by
     * the shuffled copy.
     */
    private List<String> get4Item(List<String> list) {
        List<String> list1 = new ArrayList<>(list);
        Collections.shuffle(list1);
        return list1.subList(0, 4);
    }

    /**
     * Result callback for taskGetDatas, invoked on the executor thread with the short result, the
     * detail text and the graph model, which may be null.
     */
    abstract static class RunnableWithResult {
        protected abstract void run(String resul, String solutions, ModelGraph modelGraph);
    }

    /**
     * Groups the surface, perspective and drawer built for one solution card in getView.
     */
    private static class ViewHolder {
        MyMathAll mTvMathAll;
        Perspective2 perspectiveDetail;
        DrawAll drawMathDetail;
    }

}
