package com.calnera.calculator580pro.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsNew;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.task.ChildExecutor;
import com.calnera.calculator580pro.view.CustomSearchView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds two views of the same sections, both filled once by documentModes from initWv: listGoc2 as
 * split, for the full page, and listGoc1 with search keys, for filtering.
 */
public class FragDocument extends BaseFragmentSetup{
    /**
     * Creates the fragment with the DOCUMENT type id stored under "key_type" as its only argument;
     * the sections themselves are built later, when the view is created.
     */
    public static FragDocument newInstance() {
        FragDocument fr = new FragDocument();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", TYPE_PHUONG_TRINH.DOCUMENT.get_id());
        fr.setArguments(bundle);
        return fr;
    }

    /**
     * Receives every render as a whole new page through loadDataWithBaseURL; it is set in initWv,
     * so updateList must not run before the view exists.
     */
    private WebView wv1;
    /**
     * One DocumentApp per non-empty section, in document order, which is also the order in which
     * search results appear.
     */
    private List<DocumentApp> listGoc1;
    /**
     * All split sections, empty ones included, as a fixed-size list backed by the split array;
     * this is what is shown when the query is empty.
     */
    private List<String> listGoc2;

    /**
     * Paints the theme's main background before init wires up the search box and the WebView.
     */
    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        init(view);
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_document, container, false);
    }

    /**
     * Left empty: nothing on this page is rendered as math that would need redrawing.
     */
    @Override
    public void reDrawMath() {}

    /**
     * Only swipe type 5 is acted on, by going back through the base class; every other type, and
     * the range, are ignored.
     */
    @Override
    public void swipeScreen(int type, float range) {
        switch (type) {
            case 5:
                super.clickBackPress();
                break;
        }
    }

    /**
     * Styles the search box, installs the debounced search listener, and then builds and shows the
     * full document. The listener's work is posted 500 ms later, so listGoc1 and wv1 are ready by
     * the time any search runs.
     */
    private void init(View view) {
        CustomSearchView explainSearchView = view.findViewById(R.id.search_view);
        // Replaces the search view's background with the drawable made for this document screen.
        explainSearchView.setBackground(R.drawable.bg_search_document);
        // the box is white in every theme, so its text and hint take the layouts' dark colours
        TextView edtSearch = view.findViewById(R.id.edt_search);
        edtSearch.setTextColor(ContextCompat.getColor(view.getContext(), R.color.text_color));
        edtSearch.setHintTextColor(ContextCompat.getColor(view.getContext(), R.color.icon_in_white));
        explainSearchView.setOnSearchListener(new CustomSearchView.OnSearchListener() {
            @Override
            public void onSearch(String text) {
                // Removes the previous pending search so that only the last text typed within 500
                // ms is searched. For example, typing s, i, n quickly posts three runnables, but
                // only the one for "sin" survives to run.
                if (searchRunnable != null) {
                    handler.removeCallbacks(searchRunnable);
                }
                // The lambda captures this call's text, so each runnable searches exactly the text
                // it was created for.
                searchRunnable = () -> {
                    // An empty query skips filtering and shows every section from listGoc2,
                    // directly on the handler's thread.
                    if (UtilsNew.isEmpty(text)) {
                        updateList(listGoc2);
                    } else {
                        // Any other text goes to the background filter; the page updates only when
                        // that filter finishes.
                        searchHelp(text);
                    }
                };

                // Runs on the handler's looper after 500 ms; the handler uses the looper of the
                // thread that constructed the fragment.
                handler.postDelayed(searchRunnable, 500);
            }
            @Override
            public void onCancel() {
                // Closing the search only hides the system UI; the WebView keeps whatever result
                // was last shown.
                FragDocument.this.cancelSearch();
            }
        });
        initWv(view);
    }
    private void cancelSearch() {
        hideSystemUI();
    }
    /**
     * Order matters here: documentModes fills listGoc2 as a side effect and returns listGoc1, so
     * it must run before getDataContent reads listGoc2.
     */
    private void initWv(View view){
        wv1 = view.findViewById(R.id.wv1);
        listGoc1 = documentModes();
        String data = getDataContent(listGoc2);
        // With null base and history URLs, the page is built from the string alone, with no base
        // URL against which relative links could be resolved.
        wv1.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }
    /**
     * Rebuilds the whole page from the given sections and replaces the WebView content. It touches
     * wv1, so it must run on the UI thread, which is why background results pass through
     * runOnUiThread.
     */
    private void updateList(List<String> list) {
        String data = getDataContent(list);
        wv1.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }
    /**
     * Only non-empty queries reach here; the work itself is handed to taskSearch.
     */
    private void searchHelp(String text) {
        taskSearch(text);
    }
    /**
     * Runs the filter off the UI thread and hands the result to the callback on that same
     * background thread; the callback decides how to get back to the UI.
     */
    private void taskSearch(String keyword, RunnableWithTaskSearch runnable) {
        ChildExecutor.getInstance().execute(() -> {
            // Only the query is normalized here (accents stripped, lowercased). Stop words are not
            // removed from it, and the whole normalized string is matched at once.
            List<String> filtered = filter(fixKeywordInput(keyword));
            runnable.run(filtered);
            // The lambda returns null because nothing here reads a task result.
            return null;
        });
    }
    /**
     * Keeps the content of each section whose key contains the query as a substring, in listGoc1
     * order. The key is a space-joined word list with stop words removed, so a multi-word query
     * matches only if its words sit next to each other there. The Ran# key is "ran# generates
     * 3-digit pseudo random number 1.", so "random number" matches it. An empty keyword matches
     * every section.
     */
    private List<String> filter(String keyword) {
        List<String> res = new ArrayList<>();
        for (DocumentApp p : listGoc1) {
            // Null entries are skipped; documentModes never adds any, so this check only guards
            // the list.
            if (p != null && p.key.contains(keyword))
                res.add(p.content);
        }
        // Returns the raw HTML of the matching sections, not their keys, ready for getDataContent.
        // An empty result renders a page with no sections.
        return res;
    }
    /**
     * Wraps the background filter with a callback that posts the matches to updateList on the UI
     * thread.
     */
    private void taskSearch(String keyword) {
        taskSearch(keyword, new RunnableWithTaskSearch() {
            @Override
            protected void run(List<String> data) {
                // getActivity returns null once the fragment is detached; the result is then
                // dropped instead of shown.
                Activity a = getActivity();
                if (a != null)
                    a.runOnUiThread(() -> {
                        // Runs on the UI thread, where the WebView may be used.
                        updateList(data);
                    });
            }
        });
    }
    /**
     * One section: content is the HTML that is shown, and key is the normalized text that is
     * searched. Both are fixed at construction.
     */
    private static class DocumentApp {
        private final String content;
        private final String key;

        public DocumentApp(String content, String key) {
            this.content = content;
            this.key = key;
        }
    }
    /**
     * Callback that receives the filtered sections. run is called on the executor's thread, not
     * the UI thread.
     */
    abstract static class RunnableWithTaskSearch{
        protected abstract void run(List<String> data);
    }


    /**
     * Debounce timer for the search box, created with the fragment on the looper of the
     * constructing thread.
     */
    private final Handler handler = new Handler();
    /**
     * The search waiting on the handler, kept so the next keystroke can remove it; null until the
     * first search.
     */
    private Runnable searchRunnable;
    /**
     * Holds a single null element until documentModes replaces it with the split stop-word list.
     */
    private String[] stopwords = new String[1];
    /**
     * Lookup set used by removeStopWords. It is null until documentModes builds it, so
     * removeStopWords must not run earlier. Duplicate words in the list collapse into one entry.
     */
    private Set<String> STOP_WORDS;
    final String data = "<h2 class=\"line\">Science</h2><p>Perform complex calculations with real coefficients.</p><p>- Includes calculations such as: fractions, mixed numbers, radicals, integrals, derivatives, trigonometry, natural logarithm and ln, Pol and Rec functions, permutation (nPr), combination (nCr), factorials, absolute values.  \n" +
            "- Solve equations: Enter the equation directly, and the app will display the solutions and the process to find them. (The app can solve for variables X or Y. Example: 3Y + 3 = 9).  \n" +
            "- Fill in >, <, = in an expression: Input an expression containing `?` between two sides, and the app will calculate and determine the appropriate symbol to replace `?`. You can also view detailed steps. (Example: 34+5?45-3).  \n" +
            "- Verify the correctness of two statements: Input two expressions with an equal sign to check their validity. (Example: 34+5=45-3).  \n" +
            "- Perform operations on variables A, B, C, D, E, F, X, Y, and M.  </p>\u2a59\n" +
            "<h2 class=\"line\">Standard</h2><p>Optimized for basic calculation needs.  </p><p>- Perform addition, subtraction, multiplication, division, exponentiation, and square root calculations.  \n" +
            "- Operate on memory variables (M+ and M-).  \n" +
            "- Provide a tax calculation feature (for reference only). </p>\u2a59\n" +
            "<h2 class=\"line\">Complex Numbers</h2><p>Perform calculations with complex coefficients.  </p><p>- Supported complex functions: Argument, Conjugate, Real Part, Imaginary Part. </p>\u2a59\n" +
            "<h2 class=\"line\">Programmer</h2><p>Perform calculations in different numeral systems.  </p><p>- Convert between numeral systems.  \n" +
            "- Supported numeral systems: Base 16 (Hexadecimal), Base 10 (Decimal), Base 8 (Octal), Base 2 (Binary). </p>\u2a59\n" +
            "<h2 class=\"line\">Table</h2><p>Perform statistical evaluations for one or more functions based on a sequence of values defined by a start, end, and step. (The start value must be smaller than the end value).  </p><p>- Input a function with variable X.  \n" +
            "- Add Start, End, Step values.  \n" +
            "- Click SHOW to view the table of values. </p>\u2a59\n" +
            "<h2 class=\"line\">Matrix</h2><p>Perform matrix calculations, supporting matrices up to 4x4.  </p><p>- Define matrices: The app provides four variables to store matrices: MatA, MatB, MatC, MatD. (Choose MATRIX -> Define Matrix).  \n" +
            "- Supported matrix operations: Determinant, Transposition, Identity, Det1, Det2, Det3, Det4, Addition, Subtraction, Multiplication, Division.</p>\u2a59\n" +
            "<h2 class=\"line\">Vector</h2><p>Perform vector calculations.  </p><p>- Define vectors: The app provides four variables to store vectors: VctA, VctB, VctC, VctD. (Choose VECTOR -> Define Vector).  \n" +
            "- Supported vector operations: Dot product, Angle, Unit vector, Addition, Subtraction, Multiplication, Division.  </p>\u2a59\n" +
            "<h2 class=\"line\">Statistics</h2><p>Perform calculations related to statistics.  </p><p>- Single-variable statistics.  \n" +
            "- Two-variable statistics.  \n" +
            "- Data grouping.  \n" +
            "- Statistical formulas.</p>\u2a59\n" +
            "<h2 class=\"line\">Graph</h2><p>Draw function graphs and observe their features. </p><p>- Line graphs, linear functions: y = ax + b.  \n" +
            "- Hyperbolas, quadratic functions: y = ax² + bx + c.  \n" +
            "- Cubic functions: y = ax³ + bx² + cx + d.  </p>\u2a59\n" +
            "<h2 class=\"line\">Equation</h2><p>Solve and provide methods for solving common equations. </p><p>- Quadratic equations in one variable: ax² + bx + c = 0.  \n" +
            "- Cubic equations in one variable: ax³ + bx² + cx + d = 0.  \n" +
            "- Linear systems with two variables.  \n" +
            "- Linear systems with three variables.  \n" +
            "- Quadratic inequalities in one variable.  </p>\u2a59\n" +
            "<h2 class=\"line\">Conversion</h2><p>Supports conversion of 14 different units:  </p><p>Includes Currency, Area, Cooking, Data Storage, Energy, Fuel Consumption, Length, Weight, Power, Pressure, Speed, Time, Volume, Temperature.  </p>\u2a59\n" +
            "<h2 class=\"line\">Formulas</h2><p>Provides a comprehensive reference to all formulas in the primary and secondary education curriculum for Mathematics and Physics.  </p>\u2a59\n" +
            "<h2 class=\"line\">Chemistry</h2><p>Provides a reference for most chemical reactions of substances and compounds.  </p><p>- Easily search for reactions of a substance or compound. \n- All reactions are balanced for accuracy. </p>\u2a59\n" +
            "<h2 class=\"line\">Accessibility</h2><b>Scientific, Complex, Matrix, Vector:</b><br>" +
            "• On the keyboard, swipe from right to left <=> click  <button class=\"button\">Shift</button><br>" +
            "• On the keyboard, swipe from left to right <=> click  <button class=\"button\">Alpha</button><br>" +
            "• On the keyboard, swipe top down to show Menu<br><br><b>History: </b><br>" +
            "• Swipe from left to right to Back<br><br><b>Define Matrix: </b><br>" +
            "• On the keyboard, swipe from right to left <=> click  <button class=\"button\">Shift</button><br>" +
            "• Swipe from left to right to Back<br><br><b>Define Vector: </b><br>" +
            "• On the keyboard, swipe from right to left <=> click  <button class=\"button\">Shift</button><br>" +
            "• Swipe from left to right to Back<br><br><b>Equation: </b><br>" +
            "• Swipe from left to right to Back<br><br><b>Convert: </b><br>" +
            "• Swipe from left to right to Back\u2a59\n" +
            "<h2 class=\"line\">Shift</h2><p>Compact layout has some functions accessible via <button class=\"button\">Shift</button> key. Symbols of these secondary functions are displayed above their keys</p><p class=\"exp\">Enter π constant in compact layout:<br><br><button class=\"button\">Shift</button> → <button class=\"button\">π</button></p><p>Tips: On the keyboard, swipe from right to left</p>\u2a59\n" +
            "<h2 class=\"line\">Alpha</h2><p>Pressing the <button class=\"button\">Alpha</button> key followed by a second perform the alternate function of the second key</p><p class=\"exp\">Enter X constant in compact layout:<br><br><button class=\"button\">Alpha</button> → <button class=\"button\">X</button></p><p>Tips: On the keyboard, swipe from left to right</p>\u2a59\n" +
            "<h2 class=\"line\">Favorite (▤)</h2><p>Create favorite calculations that make calculations faster</p><h4>1) Save</h4><p> Enter the calculation you want to save. Then, click the ⭐ to save the calculation to your favorite calculation list.<h4>2) Use</h4><p>Click the calculation you want to use. To remove the calculation, click the trash can icon.</p>\u2a59\n" +
            "<h2 class=\"line\">Undo (⟲)</h2><p>If you were to write or deleted something and made a mistake you could reverse (undo) the mistake</p>\u2a59\n" +
            "<h2 class=\"line\">CALC</h2><p>CALC lets you save calculation expressions that contain variables. The following describes the types of expressions you can save with CALC.</p>• Expressions: 2X + 3Y, 2AX + 3BY + C, A + Bi<br>• Multi-statements: X + Y : X (X + Y)<br>• Equalities with a single variable on the left and an expression including<br>variables on the right: A = B + C, Y = X2 + X + 3<br>(Use <button class=\"button\">Alpha</button> → <button class=\"button\">=</button> to input the equals sign of the equality.)<p class=\"exp\">To store 3A + B and then substitute the following values to perform the calculation: (A, B) = (5, 10), (7, 20):<br><br><button class=\"button\">3</button> <button class=\"button\">Alpha</button> <button class=\"button\">A</button> <button class=\"button\">+</button> <button class=\"button\">B</button> <button class=\"button\">CALC</button></p><p class=\"inset\">A?<br><br>0</p>\n" +
            "<p >Prompts for input of a value for A and current value of A</p>\n" +
            "<p class=\"exp\"> 5 <button class=\"button\">=</button> 10 <button class=\"button\">=</button><br></p><p>To exit CALC: <button class=\"button\">AC</button></p>\u2a59\n" +
            "<h2 class=\"line\">SOLVE</h2><p>\n" +
            "SOLVE uses Newton’s Law to approximate the solution of equations.The following describes the types of equations whose solutions can be obtained using SOLVE.<br>SOLVE solves for X. An expression like X2 + 2X – 2 is treated as X2 + 2X – 2 = 0.</p><p class=\"exp\">To solve x2 + 2 = 0 :<br><br><button class=\"button\">Alpha</button> <button class=\"button\">X</button> <button class=\"button\">□<sup><small>2</small></sup></button> <button class=\"button\">-</button> <b>2</b> <button class=\"button\">Shift</button> <button class=\"button\">SOLVE</button> </p><p class=\"inset\">Solve for X?<br><br>0</p>\n" +
            "<p>Input an initial value for X (Here, input 1): <b>1</b> <button class=\"button\">=</button></p><p>To exit SOLVE: <button class=\"button\">AC</button></p><p><b>Note</b>: During the time from when you press <button class=\"button\">Shift</button> <button class=\"button\">SOLVE</button> until you exit SOLVE by pressing <button class=\"button\">AC</button>, you should use Linear Display input procedures for input.</p><p><b>Important</b>: • Depending on what you input for the initial value for X (solution variable), SOLVE may not be able to obtain solutions. If this happens, try changing the initial value so they are closer to the solution. • SOLVE may not be able to determine the correct solution, even when one exists. • SOLVE uses Newton’s Law, so even if there are multiple solutions, only one of them will be returned.  • Due to limitations in Newton’s Law, solutions tend to be difficult to obtain for equations like the following: y = sin(x), y = e<sup><small>x</small></sup>, y = √x .</p>\u2a59\n" +
            "<h2 class=\"line\">Integration <button class=\"button\">∫dx</button></h2><p>Function for performing numerical integration using the Gauss-Kronrod method. tol specifies tolerance, which becomes 1 x 10–5 when nothing is input for tol. Also see “Integration and Differential Calculation Precautions” and “Tips for Successful Integration Calculations” for more information</p>\u2a59\n" +
            "<h2 class=\"line\">Zoom 🔍</h2><p>Click to button ⁝ -> Zoom 🔍</p><p>To adjust the size text seems to be bigger and closer — often + on</p>\u2a59\n" +
            "<h2 class=\"line\">Factorial <button class=\"button\">(□!)</button></h2><p>Factorial function</p>\u2a59\n" +
            "<h2 class=\"line\">Powers, power roots, and reciprocals</h2><p>□<sup><small>2</small></sup>, □<sup><small>3</small></sup>, □<sup><small>■</small></sup>, √■, <sup><small>3</small></sup>√■, <sup><small>■</small></sup>√□, x<sup><small>-1</small></sup>: Powers, power roots, and reciprocals. </p>\u2a59\n" +
            "<h2 class=\"line\">Sum <button class=\"button\">(∑)</button></h2><p>Function that, for a specified range of f(x). ∑(f(x), a, b) = f(a) + f(a+1) + f(a+2) + ...+ f(b) a and b are integers</p>\u2a59\n" +
            "<h2 class=\"line\">Product <button class=\"button\">(∏)</button></h2><p>Function that, for a specified range of f(x). ∏(f(x), a, b) = f(a) × f(a+1) × f(a+2) × ...× f(b) a and b are integers</p>\u2a59\n" +
            "<h2 class=\"line\">Logarithmic</h2><p>Logarithmic function. Use the <button class=\"button\">Log</button> key to input log<sub><small>a</small></sub>b as log (a, b). Base 10 is the default setting if you do not input anything for a. The <button class=\"button\">log<sub><small>■</small></sub>□</button> key also can be used for input, but only while Natural Display is selected. In this case, you must input a value for the base</p>\u2a59\n" +
            "<h2 class=\"line\">Frac Calculations</h2><p>To calculation 1/2 + 2/3:</p><button class=\"button\">1</button> <button class=\"button\">℀</button> <button class=\"button\">2</button> <button class=\"button\">+</button> <button class=\"button\">2</button> <button class=\"button\">℀</button>  <button class=\"button\">3</button> \u2a59\n" +
            "<h2 class=\"line\">Percent Calculations</h2><p>Inputting a value and pressing <button class=\"button\">Shift</button> <button class=\"button\">%</button> causes the input value to become a percent.</p><p class=\"exp\">150 x 20% = 30  <b>150</b><button class=\"button\">x</button> <b>20</b> <button class=\"button\">Shift</button> <button class=\"button\">%</button> <button class=\"button\">=</button> <b>30</b></p><p class=\"exp\">Increase 2500 by 15%. (2875)<br><br><b>2500</b><button class=\"button\">+</button> <b>2500</b> <button class=\"button\">x</button> <b>15</b> <button class=\"button\">Shift</button> <button class=\"button\">%</button> <button class=\"button\">=</button> <b>2875</b></p>\u2a59\n" +
            "<h2 class=\"line\">Degree, Minute, Second (Sexagesimal) Calculations</h2><p>Performing an addition or subtraction operation between sexagesimal values, or a multiplication or division operation between a sexagesimal value and a decimal value will cause the result to be displayed as a sexagesimal value. You also can convert between sexagesimal and decimal. The following is the input format for a sexagesimal value: {degrees} <button class=\"button\">°’’’</button> {minutes} <button class=\"button\">°’’’</button> {seconds} <button class=\"button\">°’’’</button>.</p><p class=\"exp\">2°20'30\" + 39'30\" = 3°00'00\" <br><br> <b>2</b><button class=\"button\">°’’’</button><b>20</b> <button class=\"button\">°’’’</button> <b>30</b> <button class=\"button\">°’’’</button> <button class=\"button\">+</button> <b>0</b> <button class=\"button\">°’’’</button> <b>39</b> <button class=\"button\">°’’’</button> <b>30</b> <button class=\"button\">°’’’</button> <button class=\"button\">=</button> <b>3°00'00\"</b> </p>\u2a59\n" +
            "<h2 class=\"line\">Variables (A, B, C, D, E, F, X, Y)</h2><p>Your calculator has eight preset variables named A, B, C, D, E, F, X, and Y. You can assign values to variables and also use the variables in calculations.</p><p class=\"exp\">To assign the result of 3 + 5 to variable A <br><br><b>3</b> <button class=\"button\">+</button> <b>5</b> <button class=\"button\">Shift</button> <button class=\"button\">STO</button> select A</p>\u2a59\n" +
            "<h2 class=\"line\">Independent Memory (M)</h2><p>You can add calculation results to or subtract results from independent memory. The “M” appears on the display when there is any value other than zero stored in independent memory.</p><p class=\"exp\">To clear the contents of M <br><br><b>0</b> <button class=\"button\">STO</button> select M</p><p class=\"exp\">To add the result of 10 x 5 to M <br><br> <b>10</b> <button class=\"button\">+</button> <b>5</b> <button class=\"button\">M+</button></p><p class=\"exp\">To subtract the result of 10 + 5 from M <br><br> <b>10</b> <button class=\"button\">+</button> <b>5</b> <button class=\"button\">Shift-</button> <button class=\"button\">M-</button></p><p class=\"exp\">To recall the contents of M <br><br> <button class=\"button\">RCL</button> select M</p><p><b>Note:</b> Variable M is used for independent memory.</p>\u2a59\n" +
            "<h2 class=\"line\">Pi (π)</h2><p>π is displayed as 3.141592654, but π = 3.14159265358980 is used for internal calculations.</p><p class=\"exp\">To get pi   <button class=\"button\">Shift</button>  <button class=\"button\">π</button> </p>\u2a59\n" +
            "<h2 class=\"line\">mathematical constant (ℯ)</h2><p>e is displayed as 2.718281828, but e = 2.71828182845904 is used for internal calculations.</p>\u2a59\n" +
            "<h2 class=\"line\">sin, cos, tan, sin<sup><small>-1</small></sup>, cos<sup><small>-1</small></sup>, tan<sup><small>-1</small></sup></h2><p>Trigonometric functions. Specify the angle unit before performing calculations</p>\u2a59\n" +
            "<h2 class=\"line\">Sin</h2><p class=\"exp\">Exp: sin(60) : <button class=\"button\">Sin</button> <b>60</b> <button class=\"button\">=</button></p>\u2a59\n" +
            "<h2 class=\"line\">Cos</h2><p class=\"exp\">Exp: cos(60) : <button class=\"button\">Cos</button> <b>60</b> <button class=\"button\">=</button></p>\u2a59\n" +
            "<h2 class=\"line\">Tan</h2><p class=\"exp\">Exp: tan(60) : <button class=\"button\">Tan</button> <b>60</b> <button class=\"button\">=</button></p>\u2a59\n" +
            "<h2 class=\"line\">sin<sup><small>-1</small></sup></h2><p class=\"exp\">Exp: sin<sup><small>-1</small></sup>(0.5) : <button class=\"button\">sin<sup><small>-1</small></sup></button> <b>0.5</b> <button class=\"button\">=</button></p>\u2a59\n" +
            "<h2 class=\"line\">cos<sup><small>-1</small></sup></h2><p class=\"exp\">Exp: cos<sup><small>-1</small></sup>(0.5) : <button class=\"button\">cos<sup><small>-1</small></sup></button> <b>0.5</b> <button class=\"button\">=</button></p>\u2a59\n" +
            "<h2 class=\"line\">tan<sup><small>-1</small></sup></h2><p class=\"exp\">Exp: tan<sup><small>-1</small></sup>(0.6) : <button class=\"button\">tan<sup><small>-1</small></sup></button> <b>0.6</b> <button class=\"button\">=</button></p>\u2a59\n" +
            "<h2 class=\"line\">sinh, cosh, tanh, sinh<sup><small>-1</small></sup>, cosh<sup><small>-1</small></sup>, tanh<sup><small>-1</small></sup></h2><p>Hyperbolic functions. Input a function from the menu that appears when you press <button class=\"button\">hyp</button>. The angle unit setting does not affect calculations.</p>\u2a59\n" +
            "<h2 class=\"line\">Sinh</h2><p class=\"exp\">Exp: sinh(60) : <button class=\"button\">hyp</button> select <b>Sinh</b> <b>60</b> <button class=\"button\">=</button></p>\u2a59\n" +
            "<h2 class=\"line\">Cosh</h2><p class=\"exp\">Exp: cosh(60) : <button class=\"button\">hyp</button> select <b>Cosh</b>  <b>60</b> <button class=\"button\">=</button></p>\u2a59\n" +
            "<h2 class=\"line\">Tanh</h2><p class=\"exp\">Exp: tanh(60) : <button class=\"button\">hyp</button> select <b>Tanh</b>  <b>60</b> <button class=\"button\">=</button></p>\u2a59\n" +
            "<h2 class=\"line\">sinh<sup><small>-1</small></sup></h2><p class=\"exp\">Exp: sinh<sup><small>-1</small></sup>(0.5) : <button class=\"button\">hyp</button> select <b>Sinh</b><sup><small>-1</small></sup> <b>0.5</b> <button class=\"button\">=</button></p>\u2a59\n" +
            "<h2 class=\"line\">cosh<sup><small>-1</small></sup></h2><p class=\"exp\">Exp: cosh<sup><small>-1</small></sup>(0.5) : <button class=\"button\">hyp</button> select <b>Cosh</b><sup><small>-1</small></sup> <b>0.5</b> <button class=\"button\">=</button></p>\u2a59\n" +
            "<h2 class=\"line\">tanh<sup><small>-1</small></sup></h2><p class=\"exp\">Exp: tanh<sup><small>-1</small></sup>(0.5) : <button class=\"button\">hyp</button> select <b>Tanh</b><sup><small>-1</small></sup> <b>0.5</b> <button class=\"button\">=</button></p>\u2a59\n" +
            "<h2 class=\"line\">°, <sup><small>r</small></sup>,<sup><small>g</small></sup></h2><p>°, <sup><small>r</small></sup>,<sup><small>g</small></sup> : These functions specify the angle unit. ° specifies degrees, r radians, and g grads. Input a function from the menu that appears when you perform the following key operation: <button class=\"button\">Shift</button> <button class=\"button\">Drg></button></p>\u2a59\n" +
            "<h2 class=\"line\">Abs</h2><p>Absolute value function.</p><p class=\"exp\">Absolute of 3-4: <br> <br><button class=\"button\">Shift</button> → <button class=\"button\">Abs</button>  → <button class=\"button\">3</button> → <button class=\"button\">-</button> → <button class=\"button\">4</button> </p><p>Result 1</p>\u2a59\n" +
            "<h2 class=\"line\">Ran#</h2><p>Generates a 3-digit pseudo random number that is less than 1.</p>\u2a59\n" +
            "<h2 class=\"line\">RanInt#(a, b)</h2><p>For input of the function of the form RanInt#(a, b), which generates a random integer within the range of a to b</p>\u2a59\n" +
            "<h2 class=\"line\">nPr, nCr</h2><p>nPr, nCr : Permutation (nPr) and combination (nCr) functions</p><p class=\"exp\">Exp: 9P6 ? : <b>9</b> <button class=\"button\">Shift</button> <button class=\"button\">nPr</button> <b>6</b> <button class=\"button\">=</button></p><p class=\"exp\">Exp: 8P5 ? : <b>8</b> <button class=\"button\">Shift</button> <button class=\"button\">nCr</button> <b>5</b> <button class=\"button\">=</button></p>\u2a59\n" +
            "<h2 class=\"line\">LCM</h2><p>Find the last common multiple for multiple numbers</p><p class=\"exp\">Exp: LCM(5, 7) ? : <button class=\"button\">Alpha</button> <button class=\"button\">LCM</button> <b>5</b> <button class=\"button\">Shift</button> <button class=\"button\">,</button> <b>7</b> <button class=\"button\">=</button></p>\u2a59\n" +
            "<h2 class=\"line\">GCD</h2><p>Find the greatest common divisor for multiple numbers</p><p class=\"exp\">Exp: GCD(8, 6) ? : <button class=\"button\">Alpha</button> <button class=\"button\">GCD</button> <b>8</b> <button class=\"button\">Shift</button> <button class=\"button\">,</button> <b>6</b> <button class=\"button\">=</button></p>\u2a59\n" +
            "<h2 class=\"line\">COPY, PASTE</h2><p>Use clipboard to copy or paste</p><p class=\"exp\">Click : <button class=\"button\">Shift</button> <button class=\"button\">Copy</button> (1) or <button class=\"button\">Paste</button> (2)</p>\u2a59\n" +
            "<h2 class=\"line\">Div</h2><p class=\"exp\">Calculate 23 div 5 : <b>23</b> <button class=\"button\">Alpha</button> <button class=\"button\">÷R</button> <b>5</b></p>\u2a59\n" +
            "<h2 class=\"line\">Prime factorization</h2><p>You can factor a integer number into prime factors</p><p class=\"exp\">to perform prime factorization on 1286 : <b>1286</b> <button class=\"button\">Shift</button> <button class=\"button\">FACT</button></p>\u2a59\n" +
            "<h2 class=\"line\">Constants</h2><p>Your calculator comes with 40 buil-in scientific constants that can be used.</p><p class=\"exp\">to input a scientific constant into a calculation :<button class=\"button\">Shift</button> <button class=\"button\">CONST</button> select the constant you want.</p>\u2a59\n" +
            "<h2 class=\"line\">History</h2><p>Press <button class=\"button\">His</button> to open history</p>\n";
    /**
     * Comma-separated stop words, passed to Utils.getText under str_stopword and split on commas
     * in documentModes. Several words appear more than once, which the HashSet absorbs.
     */
    private final String stp = "a,an,and,are,as,at,be,been,but,by,can,could,did,do,does,each,for,from,had,has,have,he,hence,her,here,hers,him,his,how,i,if,in,into,is,it,its,may,might,more,must,my,no,nor,not,of,on,or,our,ours,shall,she,should,so,some,such,than,that,the,their,theirs,them,then,there,these,they,this,those,through,to,too,under,until,up,was,we,were,what,when,where,which,while,who,whom,why,will,with,would,you,your,yours,about,above,after,again,against,all,almost,along,also,although,always,am,among,an,another,any,anyone,anything,anywhere,apart,appear,are,around,as,aside,ask,asking,associated,at,available,away,barely,because,become,becomes,becoming,been,before,beg,begin,behind,being,below,beneath,beside,besides,between,beyond,both,brief,bring,brought,but,by,came,can,cannot,certain,certainly,clear,clearly,come,comes,commonly,concerning,consider,considered,considering,contain,containing,contains,currently,definitely,described,despite,did,different,do,does,doing,done,down,during,each,earlier,easily,either,else,elsewhere,enough,entirely,especially,etc,even,eventually,every,everybody,everyone,everything,everywhere,exactly,except,far,few,finally,find,following,for,former,formerly,found,further,goes,gone,got,had,hardly,has,have,having,he,her,here,hers,him,himself,his,how,however,if,in,indeed,indicate,indicated,indicates,inside,instead,into,is,it,its,itself,just,keep,keeps,kind,know,known,knows,last,later,least,less,likely,look,looking,looks,made,mainly,make,makes,many,may,maybe,me,mean,means,meantime,meanwhile,merely,might,more,moreover,most,mostly,much,must,my,myself,name,namely,near,nearly,necessary,need,needs,neither,never,nevertheless,new,next,no,nobody,nonetheless,noone,nor,normally,not,nothing,now,nowhere,obviously,of,off,often,oh,on,once,one,ones,only,onto,or,other,others,otherwise,our,ours,ourselves,out,outside,over,overall,own,particular,particularly,past,per,perhaps,placed,please,possible,presumably,probably,provides,quite,quickly,rather,really,reasonably,regarding,regardless,relatively,respectively,right,same,saw,say,saying,says,second,see,seem,seemed,seeming,seems,sees,seen,self,sensible,sent,serious,seriously,several,she,should,show,showed,shown,shows,similar,similarly,since,sit,small,so,some,somebody,somehow,someone,something,sometime,sometimes,somewhat,somewhere,soon,specific,specifically,still,such,sure,take,taken,than,that,the,their,theirs,them,themselves,then,there,thereafter,thereby,therefore,therein,theres,thereupon,these,they,think,third,this,those,though,through,throughout,thus,to,today,together,too,took,toward,towards,truly,try,trying,two,under,unfortunately,unless,unlikely,until,up,upon,us,use,used,useful,uses,using,usually,value,various,very,via,was,way,we,well,went,were,what,whatever,when,whence,whenever,where,whereafter,whereas,whereby,wherein,whereupon,wherever,whether,which,while,whither,who,whoever,whole,whom,whose,why,will,with,within,without,wonder,would,yes,yet,you,your,yours,yourself,yourselves\n";

    /**
     * Builds one HTML page: a style header, then each given section followed by a <br>, then the
     * closing tags. An empty list yields a page with only the styles and an empty body.
     */
    private String getDataContent(List<String> content){
        float d = Utils4.getDensity();
        // Button padding scales with screen density, with horizontal padding three times the
        // vertical. At density 2.0, width is 6.0, so buttons get 6.0px left and right and 2.0px
        // top and bottom.
        float width = 3*d;
        String header = "<!DOCTYPE html>" +
                "<html><head>\n" +
                "<style>\n" +
                "body {\n" +
                "    line-height: 1.6;" +
                "}" +
                ".button {\n" +
                "    border-radius: 10%;\n" +
                "    padding-left: " + width + "px;\n" +
                "    padding-right: " + width + "px;\n" +
                "    padding-top: " + d + "px;\n" +
                "    padding-bottom: " + d + "px;\n" +
                "    text-align: center;\n" +
                "    background-color: #0045A5;\n" +
                "    color: white;\n" +
                "    font-weight: bold;\n" +
                "    border: 2px solid #0045A5;\n" +
                "}" +
                "p.inset {" +
                "border-style: inset;" +
                "background-color: #e8f4e7;\n" +
                "padding: 5px;" +
                "color: #000000;\n" +
                "}" +
                "h2.line {" +
                "text-align: center;" +
                "background-color: #E3F2FD;" +
                "padding: 5px;" +
                "}" +
                "p.exp {" +
                "background-color: #EEEEEE;" +
                "padding: 5px;" +
                "}" +
                "</style>\n" +
                "</head><body>";
        StringBuilder sb = new StringBuilder(header);
        // Sections are appended in list order, so search results keep the document's order.
        for(String s : content){
            sb.append(s).append("<br>");
        }
        return sb.append("</body></html>").toString();
    }

    /**
     * Loads the stop words and document text, splits the text into sections and builds the
     * searchable list. It also sets listGoc2, so anything that reads listGoc2 must call this
     * first. Empty pieces, such as those from a leading separator or two adjacent separators, stay
     * in listGoc2 but get no DocumentApp.
     */
    private List<DocumentApp> documentModes(){
        // Must run before any fixKeyword call, since fixKeyword reads STOP_WORDS through
        // removeStopWords.
        stopwords = Utils.getText("str_stopword", stp).split(",");
        STOP_WORDS = new HashSet<>(Arrays.asList(stopwords));
        String documentText = Utils.getText("str_document", data);
        // String.split drops trailing empty strings, so a separator at the very end adds no empty
        // section. Every other section after the first starts with the newline that follows each
        // separator in data.
        String[] documentArray = documentText.split("\u2a59");
        List<DocumentApp> list = new ArrayList<>();
        for(String content : documentArray){
            if (!content.isEmpty()) {
                // The key is computed once here; searches only compare against it and never
                // rebuild it.
                DocumentApp p = new DocumentApp(content, fixKeyword(content));
                list.add(p);
            }
        }
        // Arrays.asList wraps the split array as a fixed-size list; it is only read afterwards.
        listGoc2 = Arrays.asList(documentArray);
        return list;
    }

    /**
     * Turns a section into its search key: lowercased without accents, a fixed set of tags
     * replaced by spaces, runs of spaces squeezed, and stop words dropped. Tags outside that set,
     * such as <br>, <p class="inset"> and <sub><small>, stay in the key as text. Example: the Ran#
     * section becomes "ran# generates 3-digit pseudo random number 1.".
     */
    private String fixKeyword(String input){
        // removeAccents lowercases first, so the tag patterns match only lowercase tags, which is
        // how every tag in data is written. The patterns contain no regex special characters, so
        // replaceAll matches them literally.
        String cleanedText = removeAccents(input)
                .replaceAll("<h2 class=\"line\">", " ").replaceAll("</h2>", " ")
                .replaceAll("<p>", " ").replaceAll("</p>", " ")
                .replaceAll("<button class=\"button\">", " ").replaceAll("</button>", " ")
                .replaceAll("<p class=\"exp\">", " ").replaceAll("<sup><small>", " ").replaceAll("</small></sup>", " ")
                .replaceAll("<b>", " ").replaceAll("</b>", " ")
                .replaceAll("<h4>", " ").replaceAll("</h4>", " ");
        // Each pass turns every pair of spaces into one, so repeated passes are needed: four
        // spaces become two, then one. Newlines are left for removeStopWords, whose split on any
        // whitespace collapses them too.
        while (cleanedText.contains("  ")) {
            cleanedText = cleanedText.replaceAll(" {2}", " "); // Thay thế hai hoặc nhiều khoảng trắng liên tiếp bằng một khoảng trắng
        }
        // Bỏ stopWord
        cleanedText = removeStopWords(cleanedText);
        // The key ends up lowercase, matching the lowercase query that fixKeywordInput produces.
        cleanedText =  cleanedText.toLowerCase();
        return cleanedText;
    }

    /**
     * Normalizes a typed query in the same way as the key's first step, so "Tích" becomes "tich".
     * Stop words and tags are left in.
     */
    private String fixKeywordInput(String input){
        String cleanedText = removeAccents(input);
        cleanedText =  cleanedText.toLowerCase();
        return cleanedText;
    }

    /**
     * Splits on any run of whitespace, drops each word whose lowercase form is in STOP_WORDS, and
     * joins the rest with single spaces. A leading space yields an empty first word, which adds
     * nothing because the separator is only written once the builder is non-empty: " a sin" gives
     * "sin".
     */
    public String removeStopWords(String textFile) {
        String[] words =    textFile.split("\\s+");
        StringBuilder reqWords = new StringBuilder();
        for (String word : words) {
            // Punctuation stays attached to words, so "then," is not matched as the stop word
            // "then".
            if (!STOP_WORDS.contains(word.toLowerCase())) {
                if (reqWords.length() > 0) {
                    reqWords.append(" ");
                }
                reqWords.append(word);
            }
        }
        return  reqWords.toString();
    }

    /**
     * Decomposes characters with NFD, deletes the combining marks, then lowercases. "É" becomes
     * "E" plus a combining acute, the mark is removed, and "e" is left. Letters with no
     * decomposition keep their form.
     */
    public String removeAccents(String input) {
        String normalizedString = Normalizer.normalize(input, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
        return normalizedString;
    }
}
