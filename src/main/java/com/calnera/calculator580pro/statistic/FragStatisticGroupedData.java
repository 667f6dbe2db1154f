/*
 * Lets the user edit a grouped-data table through a custom keyboard, where each row has a lower
 * bound, an upper bound and a frequency, and computes grouped statistics with worked steps. Rows
 * live in mList and are drawn as child views of a LinearLayout, which is rebuilt after every
 * structural change. One cell is current, given by currentDataXY and index; its text is buffered
 * in mValues, and keys arriving through touch update that row and a neighbour so adjacent classes
 * share a bound. The rows are saved to preferences on pause and reloaded on a background executor
 * on resume. The calculate and frequency-table buttons work off the UI thread and hand their text
 * or table rows back to MainActivity or to a dialog.
 */
package com.calnera.calculator580pro.statistic;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils2;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.dapter.AdapterSimple2;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.fragments.AdsBaseFragment;
import com.calnera.calculator580pro.my_view.MyDialog;
import com.calnera.calculator580pro.my_view.PopupHelper;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.statistic.dialog.DialogFrequencyTable;
import com.calnera.calculator580pro.statistic.model.ModelDataXY;
import com.calnera.calculator580pro.statistic.model.ModelFrequencyTable;
import com.calnera.calculator580pro.statistic.model.XY;
import com.calnera.calculator580pro.task.ChildExecutor;
import com.calnera.calculator580pro.ui.MainActivity;
import com.calnera.calculator580pro.view.MyText2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
bảng số liệu thống kê ghép nhóm
*/
public class FragStatisticGroupedData extends AdsBaseFragment
        implements View.OnClickListener, KeyBoardStatisticManager{

    /**
     * Preference key under which saveList stores the rows and from which getListSave reads them
     * back.
     */
    private final String SAVE_WORK_STATIC_GROUP_DATA = "save_work_static_grouped_data";
    private LinearLayout listData;

    private Context mContext;
    /**
     * Whether the statistic keyboard is shown; setResourceKeyboard picks the toggle icon from it,
     * so it must be called after every change to this flag.
     */
    private boolean keyboardIsShow = true;
    private KeyBoardStatistic keyBoardStatistic;
    private ImageView btnHideKeayboard;
    /**
     * Rows in display order; row views are rebuilt from it by notifyDataSetChanged, and rows are
     * matched by getId rather than by position.
     */
    private List<ModelDataXY> mList = new ArrayList<>();

    /**
     * Column of the current row being edited: 0 lower bound, 1 upper bound, 2 frequency. It must
     * be set before changeCurrentEdit, which loads mValues with getValue(index), and drawARow uses
     * it to pick the highlighted cell.
     */
    private int index = 0;
    /**
     * Text of the current cell; the key handlers change it and pass the whole string to
     * updateData.
     */
    private String mValues = "";

    /**
     * Row being edited; currentView is assigned by drawARow when it draws the row whose id matches
     * this one.
     */
    private ModelDataXY currentDataXY;
    private ViewHolder currentView;
    /**
     * Neighbours of the current row set by updateBeforeAfter, null at the top or bottom; drawARow
     * captures their holders so updateData can mirror a bound edit into them.
     */
    private ModelDataXY dataXYBefore, dataXYAfter;
    private ViewHolder viewBefore, viewAfter;
    /**
     * Row holding the clear and add-line buttons; notifyDataSetChanged adds it back after the rows
     * so it stays last.
     */
    private View footerView;

    /**
     * Keys paired by position with stringsDf; calculateMain looks up the explanation texts in the
     * strings map under these keys.
     */
    private String[] keys = {
        "bang_tbc_2_dau", "des_mo", "des_me",
        "des_q1", "des_q3"
    };


    private String []stringsDf = {
        "In each interval, the representative value is the average of the two endpoints, so we have the following table:",
        "The highest frequency is \u29eb1, so the group containing the mode is [\u29eb2; \u29eb3). We have:",
        "To calculate the median of grouped data, determine the class containing the median. It is [\u29eb1; \u29eb2).",
        "To calculate the first quartile Q\u2081, determine the class containing Q\u2081. It is [\u29eb1; \u29eb2).",
        "To calculate the third quartile Q\u2083, determine the class containing Q\u2083. It is [\u29eb1; \u29eb2)."};
    private HashMap<String, String> strings;

    /**
     * bgNone is a color value used with setBackgroundColor, while bgNormal and bgSelection are
     * resource ids used with setBackgroundResource, so the two kinds can't be swapped between
     * those calls.
     */
    private int bgNone;
    private int bgNormal;
    private int bgSelection;
    /**
     * Passed to the key handlers as their flag and cleared after each key in touch.
     */
    private boolean isScrollPass = false;

    /**
     * Puts the title resource and the keyboard type into the arguments; processCreateView reads
     * the title back under KEY_TITLE.
     */
    public static FragStatisticGroupedData newInstance(int iconInput, int nameInput){
        FragStatisticGroupedData frag = new FragStatisticGroupedData();

        Bundle args = new Bundle();
        args.putInt(KEY_TITLE, nameInput);
        args.putInt("key_type", TYPE_PHUONG_TRINH.KEYBOARD.get_id());
        frag.setArguments(args);

        return frag;
    }

    private int idTitle;

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_statistic_grounped, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        // With no arguments idTitle stays 0; with arguments but no title key it falls back to
        // R.string.empty.
        Bundle bundle = getArguments();
        if (bundle != null){
            idTitle = bundle.getInt(KEY_TITLE, R.string.empty);
        }

        mContext = view.getContext();

        // Built here and read only later by calculateMain, where a missing key gives an empty
        // explanation.
        strings = Utils.getText(keys, stringsDf);

        init(view);
    }

    /**
     * Reads the colors first, because getView and drawARow use bgNormal, bgSelection and bgNone
     * while the saved rows are drawn here. Then it adds the footer, the keyboard and the buttons.
     */
    private void init(View view){
         bgNone = view.getResources().getColor(android.R.color.transparent);
         bgNormal = resourceBase.bgUnitConvert() ;
         bgSelection = resourceBase.bgItemSelected();

         MainApplication mainApplication = MainApplication.getInstance();
         Context context = mainApplication.getContext();

        TextView tvLowerLimit = view.findViewById(R.id.title_lower_limit);
        TextView tvUpperLimit = view.findViewById(R.id.title_upper_limit);;
        TextView tvFrequency = view.findViewById(R.id.title_frequency);;

        tvLowerLimit.setTextColor(resourceBase.ofText(context));
        tvUpperLimit.setTextColor(resourceBase.ofText(context));
        tvFrequency.setTextColor(resourceBase.ofText(context));

        listData = view.findViewById(R.id.lv_values_x);

        // The list is read synchronously for the first drawing; onResume reloads it in the
        // background and updateList copies that result into this same list object.
        List<ModelDataXY> arayDataX = getListSave();
        mList = arayDataX;
        for (ModelDataXY modelDataXY : mList){
            listData.addView(getView(mContext, listData, modelDataXY));
        }

        // Added once here; each rebuild in notifyDataSetChanged removes all children and adds it
        // back after the rows.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_data_statistic, parentView, false);

        ImageView btnClean = footerView.findViewById(R.id.btn_clean_data);
        btnClean.setOnClickListener(this);
        btnClean.setImageResource(R.drawable.ic_delete_theme3);

        ImageView btnAddLine = footerView.findViewById(R.id.btn_add_line);
        btnAddLine.setOnClickListener(this);
        btnAddLine.setImageResource(resourceBase.addInTable());

        listData.addView(footerView);

        keyBoardStatistic = new KeyBoardStatistic(getActivity(), this, view);

        ImageView backStatistic = view.findViewById(R.id.back_statistic);
        backStatistic.setImageResource(resourceBase.backBar() );
        backStatistic.setOnClickListener(this);

        btnHideKeayboard = view.findViewById(R.id.btn_hide_keyboard);
        // keyboardIsShow starts true, so the first icon is the hide icon.
        setResourceKeyboard();
        btnHideKeayboard.setOnClickListener(this);

        MyText2 btnCreateFrequencyTable = view.findViewById(R.id.btn_create_frequency_table);
        setupBtn(btnCreateFrequencyTable, resourceBase.btn4());

        MyText2 btnCalculateStatistic = view.findViewById(R.id.btn_calculate_statistic);
        setupBtn(btnCalculateStatistic, resourceBase.btn2());
    }
    
    /**
     * bg holds a background resource at index 0 and a text color at index 1.
     */
    private void setupBtn(MyText2 btn, int[] bg){
        btn.setBackgroundResource(bg[0]);
        btn.setTextColor(bg[1]);
        btn.setOnClickListener(this);
    }

    /**
     * Registers this fragment with MainActivity, turns on its back handling and reloads the saved
     * rows off the UI thread. onPause turns the back flag off again. The host is cast to
     * MainActivity.
     */
    @Override
    public void onResume() {
        super.onResume();

        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null){
            ((MainActivity)fragmentActivity).setmFragBase(this);
            ((MainActivity)fragmentActivity).setBackPree(true);
        }
        setTitle(idTitle);

        taskGetListSave();
    }

    /**
     * Saves before super.onPause, so the rows edited in this session are in preferences when
     * onResume reloads them.
     */
    @Override
    public void onPause() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null){
            ((MainActivity)fragmentActivity).setBackPree(false);
        }

        saveList(mList);
        super.onPause();
    }

    /**
     * Loads on the executor and posts updateList to the UI thread, since updateList rebuilds
     * views. If the fragment has no activity by then, the result is dropped.
     */
    private void taskGetListSave(){
        taskGetListSave(new RunnableGetListSave() {
            @Override
            protected void run(List<ModelDataXY> list) {
                Activity activity = getActivity();
                if (activity != null){
                    activity.runOnUiThread(() ->{
                        updateList(list);
                    });
                }
            }
        });
    }

    private void taskGetListSave(RunnableGetListSave runnableCustom){
        ChildExecutor.getInstance().execute(() ->{
            List<ModelDataXY> list = getListSave();
            runnableCustom.run(list);
            return null;
        });
    }

    /**
     * Stores arrayXY.toString() as the saved text; getListSave later parses that text with Gson as
     * a List<ModelDataXY>.
     */
    private void saveList(List<ModelDataXY> arrayXY){
        String dataString = arrayXY.toString();
        PreferenceApp.getInstance().putValue(SAVE_WORK_STATIC_GROUP_DATA, dataString);
    }

    /**
     * An empty stored text gives one row with empty bounds and frequency, so the table never
     * starts without a row.
     */
    private List<ModelDataXY> getListSave(){
        String dataString = PreferenceApp.getInstance().getString(SAVE_WORK_STATIC_GROUP_DATA, "");
        List<ModelDataXY> list;
        if (dataString.isEmpty()){
            list = new ArrayList<>();
            list.add(new ModelDataXY(System.currentTimeMillis(), "", ""));
        }else {
            list = new Gson().fromJson(dataString, new TypeToken<List<ModelDataXY>>(){}.getType());
        }
        return list;
    }

    /**
     * Routes clicks from the back, keyboard toggle, frequency table and calculate buttons, and
     * from the footer's clear and add-line buttons; any other view id is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_statistic){
            clickBackPress();
        }else if (id == R.id.btn_hide_keyboard) {
            clickHideKeyboard();
        }else if (id == R.id.btn_create_frequency_table){
            createFrequencyTable();
        }else if (id == R.id.btn_calculate_statistic){
            clickCalculateStatistic();
        }else if (id == R.id.btn_clean_data){
            clickClear();
        }else if (id == R.id.btn_add_line){
            clickAddLine();
        }
    }

    /**
     * Asks for confirmation first. Only the first button clears, and clearData then leaves a
     * single default row.
     */
    private void clickClear(){
        FragmentActivity activity = getActivity();
        if (activity != null){
            MyDialog myDialog = new MyDialog(activity);
            myDialog.setTitle(R.string.app_name);
            myDialog.setMessage(R.string.are_you_sure_clear);
            myDialog.setBtn1(R.string.ok);
            myDialog.setBtn2(R.string.cancel);
            myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {
                @Override
                public void clickBtn1() {
                    myDialog.dismiss();
                    clearData();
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

    /**
     * Saves a copy of the rows, then builds the table on the executor from that same copy.
     */
    private void createFrequencyTable(){
        List<ModelDataXY> list = new ArrayList<>(mList);
        saveList(list);
        if (list.size() > 0){
            FragmentActivity activity = getActivity();
            if (activity != null){
                taskCalculateFrequency(list);
            }
        }
    }

    private void clickHideKeyboard(){
        keyboardIsShow = !keyboardIsShow;
        setShowAndHideKeyboard();
        setResourceKeyboard();
    }

    /**
     * Acts only while the keyboard is hidden, so tapping a cell never hides it.
     */
    private void showKeyboard(){
        if(!keyboardIsShow){
            keyboardIsShow = true;
            setShowAndHideKeyboard();
            setResourceKeyboard();
        }
    }

    private void setResourceKeyboard(){
        if (keyboardIsShow){
            btnHideKeayboard.setImageResource(resourceBase.hideKeyboard());
        }else {
            btnHideKeayboard.setImageResource(resourceBase.showKeyboard());
        }
    }

    private void setShowAndHideKeyboard(){
        if (keyboardIsShow){
            keyBoardStatistic.show();
        }else {
            keyBoardStatistic.hide();
        }
    }

    /**
     * Keys arrive as string resource ids. Delete, the four arrows and the sign key have their own
     * handlers; any other key's string text is appended to the current cell by clickNut.
     */
    @Override
    public void touch(int id) {
        if (id == R.string.del){
            clickXoa(isScrollPass);
        }else if (id == R.string.up){
            clickUp();
        }else if (id == R.string.down){
            clickDown();
        }else if (id == R.string.left){
            clickLeft();
        }else if (id == R.string.right){
            clickRight();
        }else if (id == R.string.cong_tru){
            clickCongTru(isScrollPass);
        }else {
            clickNut(getString(id), isScrollPass);
        }
        if (isScrollPass){
            isScrollPass = false;
        }
    }

    @Override
    public void reDrawMath() {

    }

    private void clickCalculateStatistic(){
        taskCalculate();
    }

    /**
     * Passes a copy of mList, so rows added or removed on the UI thread during the computation
     * don't change the list being read. The row objects themselves are shared.
     */
    private void taskCalculate(){
        taskCalculate(new ArrayList<>(mList), new RunnableCalculateResult() {
            @Override
            protected void run(String text) {
                Activity activity = getActivity();
                if (activity != null){
                    activity.runOnUiThread(() ->{
                        ((MainActivity)activity).showResultStatic(text);
                    });
                }
            }
        });
    }

    /**
     * A parse failure in convertToCalculate becomes an empty array. An empty array, or any
     * exception from calculateMain, calls showError instead of delivering text; for example, one
     * row with lower 30 and upper 20 empties the array.
     */
    private void taskCalculate(List<ModelDataXY> list, RunnableCalculateResult runnableCustom){
        ChildExecutor.getInstance().execute(() ->{
            List<XY> array ;
            try {
                array = convertToCalculate(list);
            } catch (MyExceptionState e) {
                array = new ArrayList<>();
            }
            if (array.size() > 0){
                try {
                    String result = calculateMain(array);
                    runnableCustom.run(result);
                } catch (Exception e) {
                    showError();
                }
            }else {
                showError();
            }
            return null;
        });
    }

    /**
     * Callback that receives the finished result text on the background thread; the implementation
     * posts it to the UI.
     */
    abstract static class RunnableCalculateResult{
        protected abstract  void run(String str);
    }

    /**
     * Builds the result in two passes over the classes. The first pass sums midpoint × frequency
     * and the total n, finds the mode class, and writes the table and the mean's numerator. The
     * second pass walks cumulative frequency to pick the median and quartile classes, and sums the
     * absolute and squared deviations from the mean. Example [0;10) 2, [10;20) 5, [20;30) 3: n =
     * 10, midpoints 5, 15, 25, mean 160/10 = 16.
     */
    private String calculateMain(List<XY> array) throws MyException {
        int length = array.size();
        if (length < 1) return "";

        BigDecimal sumXF = BigDecimal.ZERO;
        BigDecimal n = BigDecimal.ZERO;

        XY modelMaximum = array.get(0);

        // True for fewer than five classes, and then every term is written. Otherwise only the
        // first two terms, " ... + " and the last term appear, e.g. with six classes "a × 1 + b ×
        // 2 +  ... + f × 6".
        boolean tooMany = length < 5;

        String stringSumXF = "";
        String stringTable = "";
        int modeIndex = 0;

        for (int i = 0; i < length; i++){
            XY modelXY = array.get(i);
            BigDecimal X = modelXY.getX();
            BigDecimal Y = modelXY.getY();
            BigDecimal F = modelXY.getF();

            // The comparison is strict, so on equal frequencies the first class keeps the mode.
            // modeIndex is zero-based; the mode text prints it one-based as j.
            if (F.compareTo(modelMaximum.getF()) > 0){
                modelMaximum = modelXY;
                modeIndex = i;
            }

            // Class midpoint (X + Y)/2, the representative value named in the first explanation
            // text; [10;20) gives 15, which with frequency 5 adds 75 to sumXF.
            BigDecimal xTb = BigNumber.chia(BigNumber.add(X, Y),  2);
            BigDecimal xf = BigNumber.nhan(xTb, F);
            sumXF = BigNumber.add(xf, sumXF);
            n = BigNumber.add(n, modelXY.getF());

            if (tooMany) {
                stringSumXF += Utils.myFormat(xTb) + " × " + modelXY.getF().toPlainString() + " + ";
            } else {
                if (i < 2) {
                    stringSumXF += Utils.myFormat(xTb) + " × " + modelXY.getF().toPlainString() + " + ";
                } else if (i == 2) {
                    stringSumXF += " ... + ";
                } else if (i == length - 1) {
                    stringSumXF += Utils.myFormat(xTb) + " × " + modelXY.getF().toPlainString();
                }
            }
            
            stringTable += Utils.myFormat(xTb) + "  -  " + modelXY.getF().toPlainString() + "\u2a5a";
        }
        // Removes the " + " left after the last term when all terms were written.
        if (stringSumXF.endsWith(" + ")){
            stringSumXF = stringSumXF.substring(0, stringSumXF.length() - 3);
        }

        // Neighbour frequencies for the mode formula, where a missing neighbour at either end
        // counts as 0. In the example the mode class has index 1, so mBefore = 2 and mAfter = 3.
        BigDecimal mBefore = BigDecimal.ZERO;
        if (modeIndex > 0) {
            mBefore = array.get(modeIndex - 1).getF();
        }

        BigDecimal mAfter = BigDecimal.ZERO;
        if (modeIndex < length - 1) {
            mAfter = array.get(modeIndex + 1).getF();
        }

        // A zero total returns empty text before n is used as a divisor; taskCalculate still
        // delivers that empty text.
        if (n.signum() == 0) return "";

        BigDecimal x = BigNumber.chia(sumXF , n);

        BigDecimal nhanUDAx = BigDecimal.ZERO;
        BigDecimal tongUDAx = BigDecimal.ZERO;

        // The thresholds that pick a class are n/2, n/4 and 3n/4 (tong2, tong4, tong4_3), as in the
        // formulas applied afterwards, so the last class always passes them. With n = 10 they are
        // 5, 2.5 and 7.5.
        BigDecimal tongVuotQua = n;

        BigDecimal tong2 = BigNumber.chia(tongVuotQua, 2);
        BigDecimal tong4 = BigNumber.chia(tongVuotQua, 4);
        BigDecimal tong4_3 = BigNumber.nhan(tongVuotQua, BigNumber.getBigDec("0.75"));

        XY modelXY_ME = null;
        XY modelXY_Q1 = null;
        XY modelXY_Q3 = null;

        BigDecimal truoc_ME = BigDecimal.ZERO;
        BigDecimal truocQ1 = BigDecimal.ZERO;
        BigDecimal truocQ3 = BigDecimal.ZERO;

        BigDecimal tong = BigDecimal.ZERO;

        int p1 = 0;
        int p2 = 0;
        int p3 = 0;

        // Each threshold check runs before tong grows, so the truoc values hold the cumulative
        // frequency of the earlier classes and p is the one-based class number. In the example the
        // cumulative sums 2, 7, 10 put the median and Q1 in class 2 with 2 before, and Q3 in class
        // 3 with 7 before.
        for (int i = 0; i < length; i++){
            XY modelXY = array.get(i);
            BigDecimal X = modelXY.getX();
            BigDecimal Y = modelXY.getY();
            BigDecimal F = modelXY.getF();

            BigDecimal tamThoi = BigNumber.add(tong, F);

            if (modelXY_ME == null && tamThoi.compareTo(tong2) > 0){
                p1 = i + 1;
                truoc_ME = tong;
                modelXY_ME = modelXY;
            }

            if (modelXY_Q1 == null && tamThoi.compareTo(tong4) > 0){
                p2 = i + 1;
                truocQ1 = tong;
                modelXY_Q1 = modelXY;
            }

            if (modelXY_Q3 == null && tamThoi.compareTo(tong4_3) > 0){
                p3 = i + 1;
                truocQ3 = tong;
                modelXY_Q3 = modelXY;
            }

            BigDecimal XTB = BigNumber.chia(BigNumber.add(X, Y),  2);
            BigDecimal hieu = BigNumber.subtract(XTB, x);
            tong = BigNumber.add(tong, F);

            // nhanUDAx sums |midpoint − mean| × frequency, and tongUDAx sums frequency × (midpoint
            // − mean)², as the printed s² formula shows. With deviations −11, −1 and 9 these are
            // 22 + 5 + 27 = 54 and 242 + 5 + 243 = 490.
            nhanUDAx = BigNumber.add(nhanUDAx, BigNumber.nhan(hieu, F).abs());
            tongUDAx = BigNumber.add(BigNumber.nhan(F, hieu, hieu) , tongUDAx);
        }

//        phương_trình_me_......................................................................
        BigDecimal xMe = modelXY_ME.getX();
        BigDecimal yMe = modelXY_ME.getY();
        BigDecimal fMe = modelXY_ME.getF();

        BigDecimal yeuCauMe = BigNumber.chia(n, BigNumber.getBigDec("2"));
        BigDecimal tamThoiMe = BigNumber.chia(BigNumber.subtract(yeuCauMe, truoc_ME), fMe);

        BigDecimal bCuaMe = BigNumber.subtract(yMe, xMe);
        BigDecimal meDungPhep = BigNumber.nhan(bCuaMe, tamThoiMe);

        BigDecimal me = BigNumber.add(xMe, meDungPhep);

        // If the text is missing the explanation is left empty, but the formula lines are still
        // written; the Q1, Q3 and mode sections follow the same rule.
        String chuoiMe = strings.get("des_me");
        if (chuoiMe != null){
            chuoiMe = chuoiMe.replaceAll("\u29eb1", xMe.toPlainString());
            chuoiMe = chuoiMe.replaceAll("\u29eb2", yMe.toPlainString());
        }else {
            chuoiMe = "";
        }

        String pt_me = "";
        pt_me = "\u2219 M\u2091\u2a5a" + chuoiMe;
        pt_me += "\u2a5a=> p = " + p1 + " , a" + p1 + " = " + xMe + " , m" + p1 + " = " + fMe.toPlainString();
        pt_me += "\u2a5aM\u2091 = a\u209a + " + Utils.math(Utils.frac(Utils.frac("n", "2") + " - (m\u2081 + ... + m\u209a\u208b\u2081)", "m\u209a") + " (a\u209a\u208a\u2081  - a\u209a)");
        pt_me += "\u2a5a = " + xMe + " + " + Utils.math(Utils.frac(Utils.frac(n.toPlainString(), "2") + " - " + Utils.myFormat(truoc_ME), fMe.toPlainString()) + " × (" + yMe.toPlainString() + "  - " + xMe.toPlainString() + ")") + " = " + Utils.myFormat(me);


//        phương_trình_q1.............................................................................
        BigDecimal xq1 = modelXY_Q1.getX();
        BigDecimal yq1 = modelXY_Q1.getY();
        BigDecimal fq1 = modelXY_Q1.getF();

        BigDecimal yeuCauQ1 = BigNumber.chia(n, 4);
        BigDecimal tamThoiQ1 = BigNumber.chia(BigNumber.subtract(yeuCauQ1, truocQ1), fq1);

        BigDecimal bCuaQ1 = BigNumber.subtract(yq1, xq1);
        BigDecimal q1DungPhep = BigNumber.nhan(bCuaQ1, tamThoiQ1);

        BigDecimal q1 = BigNumber.add(xq1, q1DungPhep);
        
        String chuoiQ1 = strings.get("des_q1");
        if (chuoiQ1 != null){
            chuoiQ1 = chuoiQ1.replaceAll("\u29eb1", xq1.toPlainString());
            chuoiQ1 = chuoiQ1.replaceAll("\u29eb2", yq1.toPlainString());
        }else {
            chuoiQ1 = "";
        }

        String pt_q1 = "";
        pt_q1 = "\u2219 Q\u2081\u2a5a" + chuoiQ1;
        pt_q1 += "\u2a5a=> p = " + p2 + " , a" + p2 + " = " + xq1 + " , m" + p2 + " = " + fq1.toPlainString();
        pt_q1 += "\u2a5aQ\u2081 = a\u209a + " + Utils.math(Utils.frac(Utils.frac("n", "4") + " - (m\u2081 + ... + m\u209a\u208b\u2081)", "m\u209a") + " (a\u209a\u208a\u2081  - a\u209a)");
        pt_q1 += "\u2a5a = " + xq1 + " + " + Utils.math(Utils.frac(Utils.frac(n.toPlainString(), "4") + " - " + Utils.myFormat(truocQ1), fq1.toPlainString()) + " × (" + yq1.toPlainString() + "  - " + xq1.toPlainString() + ")") + " = " + Utils.myFormat(q1);

//        phương_trình_q3.............................................................................
        BigDecimal xq3 = modelXY_Q3.getX();
        BigDecimal yq3 = modelXY_Q3.getY();
        BigDecimal fq3 = modelXY_Q3.getF();

        BigDecimal yeuCauQ3 = BigNumber.nhan(n, BigNumber.getBigDec("0.75"));
        BigDecimal tamThoiQ3 = BigNumber.chia(BigNumber.subtract(yeuCauQ3 , truocQ3), fq3);

        BigDecimal bCuaQ3 = BigNumber.subtract(yq3, xq3);
        BigDecimal Q3DungPhep = BigNumber.nhan(bCuaQ3 , tamThoiQ3);

        BigDecimal q3 = BigNumber.add(xq3 , Q3DungPhep);

        String chuoiQ3 = strings.get("des_q3");
        if (chuoiQ3 != null){
            chuoiQ3 = chuoiQ3.replaceAll("\u29eb1", xq3.toPlainString());
            chuoiQ3 = chuoiQ3.replaceAll("\u29eb2", yq3.toPlainString());
        }else {
            chuoiQ3 = "";
        }

        String pt_q3 = "";
        pt_q3 = "\u2219 Q\u2083\u2a5a" + chuoiQ3;
        pt_q3 += "\u2a5a=> p = " + p3 + " , a" + p3 + " = " + xq3 + " , m" + p3 + " = " + fq3.toPlainString();
        pt_q3 += "\u2a5a Q\u2083 = a\u209a + " + Utils.math(Utils.frac(Utils.frac("3n", "4") + " - (m\u2081 + ... + m\u209a\u208b\u2081)", "m\u209a") + " (a\u209a\u208a\u2081  - a\u209a)");
        pt_q3 += "\u2a5a = " + xq3 + " + " + Utils.math(Utils.frac(Utils.frac("3\u00D7" + n.toPlainString(), "4") + " - " + Utils.myFormat(truocQ3), fq3.toPlainString()) + " × (" + yq3.toPlainString() + "  - " + xq3.toPlainString() + ")") + " = " + Utils.myFormat(q3);

//        phương_trình_mo.............................................................................

        BigDecimal xTruocTru1 = BigNumber.subtract(modelMaximum.getF(), mBefore);
        BigDecimal xTruoc = BigNumber.subtract(modelMaximum.getF(), mBefore);
        BigDecimal xSau = BigNumber.subtract(modelMaximum.getF(), mAfter);
        BigDecimal xTong = BigNumber.add(xTruoc, xSau);
        BigDecimal xChia = BigNumber.chia(xTruocTru1, xTong);
        BigDecimal xNhan = BigNumber.subtract(modelMaximum.getY(), modelMaximum.getX());
        BigDecimal result = BigNumber.nhan(xNhan, xChia);
        BigDecimal mode = BigNumber.add(modelMaximum.getX(), result);

        String chuoiMo = strings.get("des_mo");
        if (chuoiMo != null){
            chuoiMo = chuoiMo.replaceAll("\u29eb1", modelMaximum.getF().toPlainString());
            chuoiMo = chuoiMo.replaceAll("\u29eb2", modelMaximum.getX().toPlainString());
            chuoiMo = chuoiMo.replaceAll("\u29eb3", modelMaximum.getY().toPlainString());
        }else {
            chuoiMo = "";
        }

        String pt_mo = "";
        String h = Utils.myFormat(BigNumber.subtract(modelMaximum.getY(), modelMaximum.getX()));
        pt_mo = "\u2219 Mo\u2a5a" + chuoiMo;
        // modeIndex and modeIndex + 2 label the neighbour classes by their one-based numbers.
        pt_mo += "\u2a5aj = " + (modeIndex + 1) + " , a" + (modeIndex + 1) + " = " + modelMaximum.getX() + " , m" + (modeIndex + 1) + " = " + modelMaximum.getF() + " , m" + modeIndex + " = " + mBefore + " , m" + (modeIndex + 2) + " = " + mAfter + " , h = " + h;
        pt_mo += "\u2a5aMo = " + modelMaximum.getX() + " + " + Utils.math(Utils.frac(modelMaximum.getF() + " - " + mBefore, "(" + modelMaximum.getF() + " - " + mBefore + ")+(" + modelMaximum.getF() + " - " + mAfter + ")")) + " × " + h + " = " + Utils.myFormat(mode);

// ......................................................................................................
        BigDecimal rq = BigNumber.subtract(q3, q1);

        // In the example d̄ = 54/10 = 5.4 and s² over n is 490/10 = 49, so s = 7. The n − 1
        // variance is 490/9 ≈ 54.44, so s ≈ 7.38.
        BigDecimal dTrungBinh = BigNumber.chia(nhanUDAx, n);
        BigDecimal s2 = BigNumber.chia(tongUDAx, n);
        BigDecimal s2khongchechbehon = BigNumber.chia(tongUDAx, BigNumber.subtract(n, 1));

        BigDecimal s = UtilsCalc.calculCan(s2, 2);
        BigDecimal sKhong = UtilsCalc.calculCan(s2khongchechbehon, 2);

        // CV is taken from sKhong, the n − 1 deviation, and the mean x, and is printed multiplied
        // by 100 with a percent sign: about 46.1% in the example.
        BigDecimal CV = BigNumber.chia(sKhong, x);

        String title = "";

        title += strings.get("bang_tbc_2_dau");
        title += "\u2a5a\u2a5a"  + stringTable;
        // n is the total frequency, the denominator of the mean.
        title += "\u2a5a\u2a5a\u2219 n = " + n.toPlainString();
        title += "\u2a5a\u2a5a\u2219 x\u0304 = " + Utils.math(Utils.frac(stringSumXF, n.toPlainString())) + " = " + Utils.myFormat(x);
        title += "\u2a5a\u2a5a" + pt_me;
        title += "\u2a5a\u2a5a" + pt_q1;
        title += "\u2a5a\u2a5a" + pt_q3;
        title += "\u2a5a\u2a5aRQ = Q\u2083 - Q\u2081 = " + Utils.myFormat(rq);

        title += "\u2a5a\u2a5a" + pt_mo;
        title += "\u2a5a\u2a5a\u2219d\u0305  = " + Utils.myFormat(dTrungBinh);
        title += "\u2a5a\u2a5a\u2219 s\u00B2 = " + Utils.math(Utils.frac("m\u2081(x\u2081 - x\u0304)\u00B2 + m\u2082(x\u2082 - x\u0304)\u00B2 + ... + m\u2096(x\u2096 - x\u0304)\u00B2", "n")) + " = " + Utils.myFormat(s2);
        title += "\u2a5a\u2a5a\u2219 s = " + Utils.math(Utils.can("2", "s\u00B2")) + " = " + Utils.myFormat(s);
        title += "\u2a5a\u2a5a\u2219 s\u00B2 = " + Utils.math(Utils.frac("m\u2081(x\u2081 - x\u0304)\u00B2 + m\u2082(x\u2082 - x\u0304)\u00B2 + ... + m\u2096(x\u2096 - x\u0304)\u00B2", "n - 1")) + " = " + Utils.myFormat(s2khongchechbehon);
        title += "\u2a5a\u2a5a\u2219 s = " + Utils.math(Utils.can("2", "s\u00B2")) + " = " + Utils.myFormat(sKhong);

        title += "\u2a5a\u2a5aCV = " + Utils.myFormat(BigNumber.nhan(CV, 100)) + "%";

        return title;
    }

    /**
     * Bounds are parsed with getKetQua and frequency with getF, and any failure throws
     * MyExceptionState. A row whose lower bound exceeds its upper bound empties the whole result,
     * while equal bounds pass. Zero-frequency rows are left out, so they count neither in n nor in
     * the class numbering.
     */
    private List<XY> convertToCalculate(List<ModelDataXY> list) throws MyExceptionState {
        List<XY> advised = new ArrayList<>();
        int length = list.size();
        for (int i = 0; i < length; i++){
            ModelDataXY modelDataXY = list.get(i);
            BigDecimal X;
            BigDecimal Y;
            BigDecimal F;

            try {
                X = UtilsStatistic.getKetQua(modelDataXY.getValueX());
                Y = UtilsStatistic.getKetQua(modelDataXY.getValueY());
                F = UtilsStatistic.getF(modelDataXY.getFrequency());
            } catch (Exception e) {
                throw new MyExceptionState("error convertToCalculateLn");
            }
            if (X.compareTo(Y) > 0){
                return new ArrayList<>();
            }
            if (F.signum() != 0){
                advised.add(new XY(X, Y, F));
            }
        }
        return advised;
    }

    /**
     * Shows the table as a dialog through the activity's fragment manager on the UI thread;
     * nothing is shown if the fragment has no activity.
     */
    private void taskCalculateFrequency(List<ModelDataXY> list){
        taskCalculateFrequency(list, new FragStatistic.RunnableCalculateFrequency() {
            @Override
            protected void run(List<ModelFrequencyTable> list) {
                FragmentActivity activity = getActivity();
                if (activity != null){
                    activity.runOnUiThread(() ->{
                        DialogFrequencyTable dialogFrequencyTable = DialogFrequencyTable.newInstance(list);
                        dialogFrequencyTable.show(activity.getSupportFragmentManager(), "DialogFrequencyTable");
                    });
                }
            }
        });
    }

    /**
     * Any exception while building the rows shows the error instead of the dialog.
     */
    private void taskCalculateFrequency(List<ModelDataXY> list, FragStatistic.RunnableCalculateFrequency runnabelCustom){
        ChildExecutor.getInstance().execute(() ->{
            List<ModelFrequencyTable> listData;
            try {
                listData = calculateListFrequencyTable(list);
                runnabelCustom.run(listData);
            } catch (Exception e) {
                showError();
            }
            return null;
        });
    }

    /**
     * The first pass totals n so the second can give each row its share. Frequencies 2, 5, 3 give
     * percents 20, 50, 30, cumulative frequency 2, 7, 10 and cumulative percent 20, 70, 100.
     * Unlike convertToCalculate, zero-frequency rows are kept.
     */
    private List<ModelFrequencyTable> calculateListFrequencyTable(List<ModelDataXY> list) throws MyExceptionState {
        List<ModelFrequencyTable> out = new ArrayList<>();
        BigDecimal n = BigDecimal.ZERO;
        BigDecimal sumPercent = BigDecimal.ZERO;
        BigDecimal sumAdd = BigDecimal.ZERO;

        for (ModelDataXY modelDataXY : list){
            BigDecimal frequency;
            try {
                frequency = UtilsStatistic.getF(modelDataXY.getFrequency());
            } catch (Exception e) {
                throw new MyExceptionState("error calculateListFrequencyTable");
            }
            n = BigNumber.add(n, frequency);
        }

        for (ModelDataXY modelDataXY : list){
            BigDecimal f;
            try {
                f = UtilsStatistic.getF(modelDataXY.getFrequency());
            } catch (Exception e) {
                throw new MyExceptionState("error calculateListFrequencyTable");
            }
            BigDecimal percent100 = BigNumber.getBigDec(100);
            BigDecimal sumF = BigNumber.add(sumAdd, f);
            sumAdd = sumF;
            BigDecimal bl = BigNumber.chia(f, n);
            BigDecimal percent = BigNumber.nhan(bl, percent100);
            BigDecimal sumAllPercent = BigNumber.add(sumPercent, percent);
            sumPercent = sumAllPercent;
            // Caps the running percent at 100, so rounded shares never show a cumulative total
            // above it.
            if (sumAllPercent.compareTo(percent100) > 0){
                sumPercent = percent100;
            }

            // These reads are outside the try, so their failures are not wrapped in
            // MyExceptionState; taskCalculateFrequency catches any exception anyway.
            BigDecimal xKetQua = UtilsStatistic.getKetQua(modelDataXY.getValueX());
            BigDecimal YKetQua = UtilsStatistic.getKetQua(modelDataXY.getValueY());

            String X_banHang = Utils.myFormat(xKetQua);
            String Y_cot = Utils.myFormat(YKetQua);
            ModelFrequencyTable modelFrequencyTable = new ModelFrequencyTable(
                     X_banHang + "-" + Y_cot,
                    f + "",
                    Utils.myFormat(percent)  ,
                    Utils.myFormat(sumF) ,
                    Utils.myFormat(sumPercent)
            );

            out.add(modelFrequencyTable);
        }

        // The header row goes first and the Sum row last, around the data rows.
        out.add(0, new ModelFrequencyTable("X", "Frequency", "Percent", "Cumulative Frequency", "Cumulative percent"));
        out.add(new ModelFrequencyTable("Sum", n.toString(), "100", "", ""));
        return out;
    }

    /**
     * Inflates one row and wires its controls. Tapping a cell sets index to its column (0, 1 or 2)
     * before clickItemValue runs, and long-pressing a bound opens the copy and paste popup; the
     * long-click listeners return false, so the event is not consumed. The more button acts on the
     * model stored in its tag, and the ViewHolder is tagged on the row under id_send_view.
     */
    public View getView(Context context, ViewGroup parent, ModelDataXY modelDataXY){
        View view = LayoutInflater.from(context).inflate(R.layout.sigle_item_grouped_data, parent, false);
        ViewHolder viewHolder = new ViewHolder();

        viewHolder.layoutContain = view.findViewById(R.id.layout_contain_lower_upper);
        TextView tvNgan = view.findViewById(R.id.ngan);
        viewHolder.tvValueLower = view.findViewById(R.id.tv_lower);
        viewHolder.tvValueUpper = view.findViewById(R.id.tv_upper);
        viewHolder.tvFrequency = view.findViewById(R.id.tv_frequency);
        viewHolder.btnMore = view.findViewById(R.id.btn_more);
        viewHolder.btnMore.setImageResource(resourceBase.moreTable());

        viewHolder.layoutContain.setBackgroundResource(bgNormal);

        int ofText = resourceBase.ofText(context);
        tvNgan.setTextColor(ofText);
        viewHolder.tvFrequency.setTextColor(ofText);

        viewHolder.tvValueLower.setOnClickListener((v) ->{
            index = 0;
            clickItemValue(v);
        });
        viewHolder.tvValueLower.setOnLongClickListener((v) ->{
            showPaste(v, 0);
            return false;
        });

        viewHolder.tvValueUpper.setOnClickListener((v) ->{
            index = 1;
            clickItemValue(v);
        });
        viewHolder.tvValueUpper.setOnLongClickListener((v) ->{
            showPaste(v, 1);
            return false;
        });

        viewHolder.tvFrequency.setOnClickListener((v) ->{
            index = 2;
            clickItemValue(v);
        });

        viewHolder.btnMore.setOnClickListener((v) ->{
             ModelDataXY modelXYSend = (ModelDataXY) v.getTag(R.id.id_send_object);
             if (modelXYSend != null){
                 showMore(v, modelXYSend);
             }
        });

        view.setTag(R.id.id_send_view, viewHolder);

        drawARow(viewHolder, modelDataXY);

        return view;
    }

    /**
     * On the current row, the selected cell gets the selection background and a trailing "|". On
     * other rows the bound text turns red when checkErrorLowerUpper is false, e.g. lower 20 with
     * upper 10, or both 10. Drawing also records the holders of the current row and its neighbours
     * for updateData, and tags every control with its model for the listeners.
     */
    private void drawARow(ViewHolder viewHolder, ModelDataXY modelDataXY){

        if (currentDataXY != null && modelDataXY.getId() == currentDataXY.getId()){
            currentView = viewHolder;

            MainApplication mainApplication = MainApplication.getInstance();
            Context context = mainApplication.getContext();
            int ofText = resourceBase.ofText(context);

            viewHolder.tvValueLower.setTextColor(ofText);
            viewHolder.tvValueUpper.setTextColor(ofText);


            if (index == 0){
                viewHolder.tvValueLower.setBackgroundResource(bgSelection);
                viewHolder.tvValueUpper.setBackgroundColor(bgNone);
                viewHolder.tvFrequency.setBackgroundResource(bgNormal);

                String valueLower = modelDataXY.getValueX();
                setText(viewHolder.tvValueLower, valueLower, "|");

                String valueUpper = modelDataXY.getValueY();
                setText(viewHolder.tvValueUpper, valueUpper);

                String frequency = modelDataXY.getFrequency();
                setText(viewHolder.tvFrequency, frequency);
            }else if (index == 1){
                viewHolder.tvValueLower.setBackgroundColor(bgNone);
                viewHolder.tvFrequency.setBackgroundResource(bgNormal);
                viewHolder.tvValueUpper.setBackgroundResource(bgSelection);

                String valueLower = modelDataXY.getValueX();
                setText(viewHolder.tvValueLower, valueLower);

                String valueUpper = modelDataXY.getValueY();
                setText(viewHolder.tvValueUpper, valueUpper, "|");

                String frequency = modelDataXY.getFrequency();
                setText(viewHolder.tvFrequency, frequency);
            }else {
                viewHolder.tvValueLower.setBackgroundColor(bgNone);
                viewHolder.tvValueUpper.setBackgroundColor(bgNone);
                viewHolder.tvFrequency.setBackgroundResource(bgSelection);

                String valueLower = modelDataXY.getValueX();
                setText(viewHolder.tvValueLower, valueLower);

                String valueUpper = modelDataXY.getValueY();
                setText(viewHolder.tvValueUpper, valueUpper);

                String frequency = modelDataXY.getFrequency();
                setText(viewHolder.tvFrequency, frequency, "|");
            }
        }else {
            if (dataXYBefore != null && modelDataXY.getId() == dataXYBefore.getId()){
                viewBefore = viewHolder;
            }

            if (dataXYAfter != null && modelDataXY.getId() == dataXYAfter.getId()){
                viewAfter = viewHolder;
            }

            MainApplication mainApp = MainApplication.getInstance();
            Context context = mainApp.getContext();
            String valueLower = modelDataXY.getValueX();
            String valueUpper = modelDataXY.getValueY();

            int color = resourceBase.ofText(context);
            boolean errorLowerUpper = checkErrorLowerUpper(valueLower, valueUpper);
            if (!errorLowerUpper){
                color = mContext.getResources().getColor(R.color.red_b3);
            }

            viewHolder.tvValueLower.setTextColor(color);
            viewHolder.tvValueUpper.setTextColor(color);

            viewHolder.tvValueLower.setBackgroundColor(bgNone);
            viewHolder.tvValueUpper.setBackgroundColor(bgNone);
            viewHolder.tvFrequency.setBackgroundResource(bgNormal);

            setText(viewHolder.tvValueLower, valueLower);

            setText(viewHolder.tvValueUpper, valueUpper);

            String frequency = modelDataXY.getFrequency();
            setText(viewHolder.tvFrequency, frequency);
        }

        viewHolder.tvValueLower.setTag(R.id.id_send_object, modelDataXY);
        viewHolder.tvValueUpper.setTag(R.id.id_send_object, modelDataXY);
        viewHolder.tvFrequency.setTag(R.id.id_send_object, modelDataXY);
        viewHolder.btnMore.setTag(R.id.id_send_object, modelDataXY);
    }

    /**
     * True only when the upper bound is strictly greater than the lower one.
     */
    private boolean checkErrorLowerUpper(String valueLower, String valueUpper){
        BigDecimal lower = UtilsStatistic.getKetQua(valueLower);
        BigDecimal upper = UtilsStatistic.getKetQua(valueUpper);
        return upper.compareTo(lower) > 0;
    }

    /**
     * Opens paste and copy for the long-pressed bound, where type 0 is the lower bound and 1 the
     * upper. The popup is a third of the screen wide and is shifted by the anchor width minus that
     * width so their right edges align; it also sits 5 density units lower.
     */
    private void showPaste(View anchor, int type){
        if (anchor == null) return;

        ModelDataXY model = (ModelDataXY)anchor.getTag(R.id.id_send_object);
        if (model == null){
            return;
        }
        int anchorMeasuredWidth = anchor.getWidth();

        int width = Utils.width() / 3;

        View viewContent = LayoutInflater.from(mContext).inflate(R.layout.layout_paste, null, false);
        PopupWindow popupWindow = new PopupWindow(viewContent,  width, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ListView lvPaste = viewContent.findViewById(R.id.lv_paste);

        lvPaste.setDivider(new ColorDrawable(resourceBase.divederHyp(mContext)));

        float density = Utils4.getDensity();

        // Divider of half the density in pixels, never below 1: a density of 3.0 gives 1 and 4.0
        // gives 2.
        int dy = (int)( density / 2);
        if (dy < 1){
            dy = 1;
        }
        lvPaste.setDividerHeight(dy);

        // Each item's tag holds its string resource id; a tag of 0 only closes the popup.
        lvPaste.setOnItemClickListener((parent, view, position, id) ->{
            int idTag = (int)view.getTag(R.id.id_send_object);
            if (idTag != 0){
                if (idTag == R.string.paste_txt){
                    clickPaste(model, type);
                }else if (idTag == R.string.copy_txt){
                    clickCopy(view, model, type);
                }
            }

            popupWindow.dismiss();
        });
        List<Integer> dataPaste = dataPaste();
        AdapterSimple2 adapterSimple = new AdapterSimple2(dataPaste);
        lvPaste.setAdapter(adapterSimple);
        popupWindow.setElevation(20);
        lvPaste.setBackgroundResource(resourceBase.bgMoreInHis());
        popupWindow.showAsDropDown(anchor, anchorMeasuredWidth - width, (int)(5 * density));
    }

    private List<Integer> dataPaste(){
        List<Integer> data = new ArrayList<>();
        data.add(R.string.paste_txt);
        data.add(R.string.copy_txt);
        return data;
    }

    private void clickCopy(View anchor, ModelDataXY model, int type){
        if (type == 0){
            Utils2.copy2(anchor.getContext(), model.getValueX());
        }else {
            Utils2.copy2(anchor.getContext(), model.getValueY());
        }
    }

    /**
     * The clipboard text is used only when Utils2.checkPaste accepts it. index is set to the
     * pasted column before changeCurrentEdit, so that cell becomes the edited one and mValues
     * holds the pasted text.
     */
    private void clickPaste(ModelDataXY model, int type){
        String str = Utils2.getClipboard2(mContext);
        if (Utils2.checkPaste(str)){
            if (type == 0){
                model.setValueX(str);
            }else {
                model.setValueY(str);
            }
            index = type;
            changeCurrentEdit(model, false);
        }
    }

    /**
     * The three-argument form appends a marker, "|" for the selected cell, after the text
     * formatted by Utils.formatCongTru.
     */
    private void setText(TextView textView, String value, String str){
        textView.setText(Utils.formatCongTru(value) + str);
    }

    private void setText(TextView textView, String value){
        textView.setText(Utils.formatCongTru(value));
    }

    /**
     * Offers delete and add for the row whose more button was tapped; adding starts editing at the
     * new row's lower bound.
     */
    private void showMore(View anchor, ModelDataXY modelDataXY){
        if (anchor == null) return;

        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            PopupHelper.showDropDownAutoFit(
                    fragmentActivity, anchor, null, new AdapterSimple2(mores()), (int) (Utils.width() * 0.33),
                    (view) ->{
                        int id = (int) view.getTag(R.id.id_send_object);
                        if (id != 0){
                            if (id == R.string.delete_line){
                                clickDeleteLine(modelDataXY);
                            }else if (id == R.string.add_line){
                                index = 0;
                                clickAddLineValue(modelDataXY);
                            }
                        }
                    });
        }
    }

    private List<Integer> mores(){
        List<Integer> data = new ArrayList<>();
        data.add(R.string.delete_line);
        data.add(R.string.add_line);
        return data;
    }

    /*
    xóa ký tự cuối
     */
    public void clickXoa(boolean ignoreDraw) {
        // On an empty buffer updateData is not called.
        if (mValues.length() > 0){
            mValues = mValues.substring(0 , mValues.length() - 1);
            updateData(mValues);
        }

        if (ignoreDraw){
            scrollToCurrent();
        }
    }

    /*
    lên trên
     */
    public void clickUp(){
        // The column in index is kept; from the first row the previous row wraps to the last.
        ModelDataXY dataXYTxt = getDataXBefore();
        changeCurrentEdit(dataXYTxt, true);
    }

    /*
    xuống dưới
    */
    public void clickDown(){
        ModelDataXY dataXYTxt = getDataXAfter();
        changeCurrentEdit(dataXYTxt, true);
    }

    /*
    sang trái
     */
    public void clickLeft(){
        // From the lower bound, moves to the frequency of the previous row, wrapping from the
        // first row to the last. From any other column, moves one column left in the same row. If
        // the current row is not found, the first row is used.
        ModelDataXY dataXYTxt;
        if (index == 0){
            index = 2;

            int indexOfCurrent = indexOfDataX(currentDataXY);
            int lengthData = mList.size();
            if (indexOfCurrent < 0){   //lỗi
                indexOfCurrent = 0;
            }else {
                if (indexOfCurrent == 0){
                    indexOfCurrent = lengthData - 1;
                }else {
                    indexOfCurrent = indexOfCurrent - 1;
                }
            }

            if (indexOfCurrent > lengthData - 1){
                indexOfCurrent = lengthData - 1;
            }
            dataXYTxt = mList.get(indexOfCurrent);
        }else {
            index = index - 1;
            dataXYTxt = currentDataXY;
        }
        changeCurrentEdit(dataXYTxt, true);
    }

    /*
    sang phải
     */
    public void clickRight(){
        // From the frequency, moves to the lower bound of the next row. On the last row a row from
        // getXYNew is appended, so moving right past the end extends the table.
        ModelDataXY dataXYTxt;
        if (index == 0){
            index = 1;
            dataXYTxt = currentDataXY;
        }else if (index == 1){
            index = 2;
            dataXYTxt = currentDataXY;
        }else {
            index = 0;

            int indexOfCurrent = indexOfDataX(currentDataXY);
            int lengthData = mList.size();

            if (indexOfCurrent < 0){
                dataXYTxt = mList.get(0);
            }else {
                if (indexOfCurrent == lengthData - 1){
                    dataXYTxt = getXYNew(mList);
                    mList.add(dataXYTxt);
                }else {
                    dataXYTxt = mList.get(indexOfCurrent + 1);
                }
            }
        }
        changeCurrentEdit(dataXYTxt, true);
    }

    /*
    cộng trừ
     */
    public void clickCongTru(boolean ignoreDraw){
        // Scans from the end for the last + or − after the first character and swaps it, so "3-5"
        // becomes "3+5". With no such sign the scan reaches index 0 and toggles a leading minus:
        // "12" becomes "-12" and "-7" becomes "7". An empty buffer skips the loop, but updateData
        // still runs.
        for (int i = mValues.length() - 1; i >= 0; i--) {
            char ngoac = mValues.charAt(i);
            if (i == 0){
                if(ngoac == '-'){
                    mValues = mValues.substring(1);
                }else {
                    mValues = "-" + mValues;
                }
                break;
            }else if (ngoac == '+' ){
                mValues = change(mValues, i, '-');
                break;
            }else if(ngoac == '-'){
                mValues = change(mValues, i, '+');
                break;
            }
        }

        updateData(mValues);

        if (ignoreDraw){
            scrollToCurrent();
        }
    }

    /**
     * Replaces the character at j with tru; the else branch handles j at the last index, where
     * there is no tail to keep.
     */
    private String change(String input, int j, char tru){
        String out;
        if (j < input.length() - 1){
            out = input.substring(0, j) + tru +  input.substring(j + 1);
        }else {
            out = input.substring(0, j) + tru;
        }
        return out;
    }

    /*
    các nút số
     */
    public void clickNut(String ip, Boolean ignoreDraw){
        // A lone "0" is replaced by the next key unless that key is ".", so "0" then "5" gives
        // "5", while "0" then "." gives "0.".
        if ("0".equals(mValues) && !".".equals(ip)){
            mValues = "";
        }
        mValues += ip == null ? "" : ip;

        updateData(mValues);

        if (Boolean.TRUE.equals(ignoreDraw)){
            scrollToCurrent();
        }
    }

    /**
     * Writes the buffer into the current row and its on-screen text. A lower-bound edit also sets
     * the previous row's upper bound, and an upper-bound edit sets the next row's lower bound, so
     * adjacent classes share a boundary. Needs currentDataXY and currentView, set by
     * changeCurrentEdit and drawARow.
     */
    public void updateData(String newValue){
        if (index == 0){
            setValueX(currentDataXY, newValue);

            setValueY(dataXYBefore, newValue);

            setText(currentView.tvValueLower, newValue, "|");
            if (viewBefore != null){
                setText(viewBefore.tvValueUpper, newValue);
            }
        }else if (index == 1){
            setValueY(currentDataXY, newValue);

            setValueX(dataXYAfter, newValue);

            setText(currentView.tvValueUpper, newValue, "|");
            if (viewAfter != null){
                setText(viewAfter.tvValueLower, newValue);
            }
        }else {
            currentDataXY.setFrequency(newValue);
            setText(currentView.tvFrequency, newValue, "|");
        }
    }

    private void setValueX(ModelDataXY modelData, String newValue){
        if (modelData != null){
            modelData.setValueX(newValue);
        }
    }

    private void setValueY(ModelDataXY modelData, String newValue){
        if (modelData != null){
            modelData.setValueY(newValue);
        }
    }

    /**
     * The order matters. The rows held from the last edit are written back first, then the new row
     * and its neighbours are chosen, the buffer is loaded for the current index, and finally the
     * redraw captures the new currentView, viewBefore and viewAfter.
     */
    private void changeCurrentEdit(ModelDataXY modelData, boolean isScroll){
        updateDataList();

        currentDataXY = modelData;
        updateBeforeAfter();
        mValues = modelData.getValue(index);

        refreshList();

        if (isScroll){
            scrollToCurrent();
        }
    }

    /**
     * Finds the current row by id and sets its neighbours, null at the ends; if the current row is
     * not in the list, both keep their old values.
     */
    private void updateBeforeAfter(){
        int size = mList.size();
        for (int i = 0; i < size ; i++){
            ModelDataXY modelXY = mList.get(i);
            if (modelXY.getId() == currentDataXY.getId()){
                if (i == 0){
                    dataXYBefore = null;
                }else {
                    dataXYBefore = mList.get(i - 1);
                }

                if (i == size - 1){
                    dataXYAfter = null;
                }else {
                    dataXYAfter = mList.get(i + 1);
                }
            }
        }
    }

    /**
     * Rebuilds every row view from mList and then adds the footer back, so the views follow the
     * list order.
     */
    private void notifyDataSetChanged(){
        listData.removeAllViews();
        for (ModelDataXY modelDataXY : mList){
            listData.addView(getView(mContext, listData, modelDataXY));
        }
        listData.addView(footerView);
    }

    /**
     * Puts the held current and neighbour objects back at the positions whose ids match; a missing
     * neighbour is compared as id 0.
     */
    public void updateDataList(){
        if (currentDataXY == null){
            return;
        }

        int size = mList.size();
        long id = currentDataXY.getId();

        long idBefore = 0;
        if (dataXYBefore != null){
            idBefore = dataXYBefore.getId();
        }

        long idAfter = 0;
        if (dataXYAfter != null){
            idAfter = dataXYAfter.getId();
        }

        for (int i = 0; i< size ; i++){
            ModelDataXY modelXY = mList.get(i);
            long modelId = modelXY.getId();
            if (modelId == id){
                mList.set(i, currentDataXY);
            }else if (modelId == idBefore){
                mList.set(i, dataXYBefore);
            }else if (modelId == idAfter){
                mList.set(i, dataXYAfter);
            }
        }
    }

    /**
     * Returns the row above the current one, wrapping from the first row to the last. With no
     * current row, or one no longer in the list, it picks the first row (creating one if the list
     * is empty) and also makes that row current.
     */
    public ModelDataXY getDataXBefore(){
        if (currentDataXY == null){
            ModelDataXY newValue;
            if (mList.size() > 0){
                newValue = mList.get(0);
            }else {
                newValue = newDataXY();
                mList.add(newValue);
            }
            currentDataXY = newValue;
            return newValue;
        }else {
            int size = mList.size();
            for (int i = 0; i < size; i++){
                ModelDataXY modelXY_i = mList.get(i);
                if (modelXY_i.getId() == currentDataXY.getId()){
                    if (i == 0){
                        return mList.get(mList.size() - 1);
                    }else {
                        return mList.get(i - 1);
                    }
                }
            }

            ModelDataXY newValue;
            if (mList.size() > 0){
                newValue = mList.get(0);
            }else {
                newValue = newDataXY();
                mList.add(newValue);
            }
            currentDataXY = newValue;
            return newValue;
        }
    }

    /**
     * Returns the row below the current one, and on the last row appends a row from getXYNew. With
     * no current row, or one not found, it picks the last row, creating one if the list is empty,
     * and makes it current.
     */
    public ModelDataXY getDataXAfter(){
        if (currentDataXY == null){
            ModelDataXY newValue;

            if (mList.size() > 0){
                newValue = mList.get(mList.size() - 1);
            }else {
                newValue = getXYNew(mList);
                mList.add(newValue);
            }
            currentDataXY = newValue;

            return newValue;
        }else {
            int size = mList.size();
            for (int i = 0; i < size; i++){
                ModelDataXY modelXY_i = mList.get(i);
                if (modelXY_i.getId() == currentDataXY.getId()){
                    if (i == mList.size() - 1){
                        ModelDataXY modelNew = getXYNew(mList);
                        mList.add(modelNew);
                        return modelNew;
                    }else {
                        return mList.get(i + 1);
                    }
                }
            }

            ModelDataXY newValue;

            if (mList.size() > 0){
                newValue = mList.get(mList.size() - 1);
            }else {
                newValue = getXYNew(mList);
                mList.add(newValue);
            }
            currentDataXY = newValue;

            return newValue;
        }
    }

    /**
     * Leaves exactly one row with "0" bounds and makes it current.
     */
    public void clearData(){
        mList.clear();
        ModelDataXY modelData = newDataXY();
        mList.add(modelData);
        changeCurrentEdit(modelData, true);
    }

    public void clickAddLine(){
        ModelDataXY modelCurrent = getXYNew(mList);
        mList.add(modelCurrent);
        changeCurrentEdit(modelCurrent, true);
    }

    /**
     * Continues the last class with the same width, so a last row from "10" to "20" gives a new
     * row from "20" to "30". A negative width counts as 0, giving a row from the last upper bound
     * to itself; an empty list gives "0" to "0".
     */
    private ModelDataXY getXYNew(List<ModelDataXY> list){
        int size = list.size();
        if (size > 0) {
            ModelDataXY modelXY = list.get(size - 1);
            BigDecimal X1 = UtilsStatistic.getKetQua(modelXY.getValueX());
            BigDecimal X2 = UtilsStatistic.getKetQua(modelXY.getValueY());
            BigDecimal hieu = BigNumber.subtract(X2, X1);
            if (hieu.signum() < 0){
                hieu = BigDecimal.ZERO;
            }
            String x3 = BigNumber.toPlainString(BigNumber.add(X2, hieu));
            return new ModelDataXY(System.currentTimeMillis(), modelXY.getValueY(), x3);
        }else {
            return new ModelDataXY(System.currentTimeMillis(), "0", "0");
        }
    }

    /**
     * With fewer than two rows the table is reset to one default row. Deleting the current row
     * moves editing to the row now at its position, or to the new last row when it was last. With
     * 3 rows, deleting index 2 selects index 1, and deleting index 0 selects the former second
     * row.
     */
    private void clickDeleteLine(ModelDataXY modelDataXY){
        int size = mList.size();

        if (size < 2){
            mList.clear();
            ModelDataXY modelData = newDataXY();
            mList.add(modelData);
            changeCurrentEdit(modelData, false);

        }else {
            if (modelDataXY.getId() == currentDataXY.getId()){
                int indexData = indexOfDataX(modelDataXY);
                if (indexData == -1){
                    indexData = 0;
                }else if (indexData == size - 1){
                    indexData = size - 2;
                }

                removeData(mList, modelDataXY);
                changeCurrentEdit(mList.get(indexData), false);
            }else {
                removeData(mList, modelDataXY);
                updateBeforeAfter();
                refreshList();
            }
        }
    }

    private ModelDataXY newDataXY(){
        return new ModelDataXY(System.currentTimeMillis(), "0", "0");
    }

    /**
     * Removing a middle row sets the next row's lower bound to the previous row's upper bound, so
     * [0;10), [10;20), [20;30) becomes [0;10), [10;30). The first and last rows are removed
     * without touching the others.
     */
    private void removeData(List<ModelDataXY> listData, ModelDataXY dataX){
        int size = listData.size();
        for (int i = 0; i < size; i++){
            ModelDataXY modelData = listData.get(i);
            if (modelData.getId() == dataX.getId()){
                if (i > 0 && i < size - 1){
                    ModelDataXY modelBefore = listData.get(i - 1);
                    ModelDataXY modelAfter = listData.get(i + 1);
                    String valueTam = modelBefore.getValueY();
                    modelAfter.setValueX(valueTam);

                    listData.set(i + 1, modelAfter);
                }

                listData.remove(i);
                break;
            }
        }
    }

    /**
     * Position found by id, or −1 when the row is absent.
     */
    private int indexOfDataX(ModelDataXY modelDataXY){
        int size = mList.size();
        for (int i = 0; i < size; i++){
            ModelDataXY modelData = mList.get(i);
            if (modelData.getId() == modelDataXY.getId()){
                return i;
            }
        }
        return -1;
    }

    /**
     * Inserts a new row before the given one, with both bounds equal to that row's lower bound;
     * this pushes the given row down and starts editing the new one.
     */
    private void clickAddLineValue(ModelDataXY modelDataXY){
        int size = mList.size();
        for (int i = 0; i < size; i++){
            ModelDataXY modelData = mList.get(i);
            if (modelData.getId() == modelDataXY.getId()){
                ModelDataXY modelNew = new ModelDataXY(System.currentTimeMillis(), modelDataXY.getValueX(), modelDataXY.getValueX());
                mList.add(i, modelNew);
                changeCurrentEdit(modelNew, true);
                break;
            }
        }
    }

    /**
     * Makes the tapped cell current, with index already set by the listener, and shows the
     * keyboard if it is hidden.
     */
    private void clickItemValue(View view){
        ModelDataXY modelXYSend = (ModelDataXY)view.getTag(R.id.id_send_object);
        if (modelXYSend != null){
            changeCurrentEdit(modelXYSend, false);
            showKeyboard();
        }
    }

    /**
     * Receives the reloaded rows on the UI thread, and an empty list gets one default row. The
     * last row becomes current and the buffer is loaded for the current column before the views
     * are rebuilt. The neighbour holders are cleared, so only the rebuild can set them.
     */
    public void updateList(List<ModelDataXY> list){
        if (list.size() == 0){
            list.add(newDataXY());
        }

        viewBefore = null;
        viewAfter = null;

        mList.clear();
        mList.addAll(list);
        if (mList.size() > 0){
            currentDataXY = list.get(mList.size() - 1);
            updateBeforeAfter();
            mValues = currentDataXY.getValue(index);
        }

        notifyDataSetChanged();
    }

    /**
     * Refills mList with its own elements and rebuilds the views; viewBefore and viewAfter are
     * cleared first, so drawARow sets them only when those neighbours exist.
     */
    public void refreshList(){
        viewAfter = null;
        viewBefore = null;
        List listTem = new ArrayList(mList);
        mList.clear();
        mList.addAll(listTem);
        notifyDataSetChanged();
    }

    private void scrollToCurrent(){
    }

    /**
     * Views of one row, kept so updateData and drawARow can change a row's texts and backgrounds
     * without looking them up again.
     */
    private static class ViewHolder{
        private LinearLayout layoutContain;
        private TextView tvValueLower;
        private TextView tvValueUpper;
        private TextView tvFrequency;
        private ImageView btnMore;
    }

    private static final String KEY_TITLE = "title";

    /**
     * Callback that receives the loaded rows on the executor thread.
     */
    private abstract static class RunnableGetListSave{
        protected abstract void run(List<ModelDataXY> array);
    }

    abstract static class RunnableDrawChar {
        protected abstract void run(List<ModelDataXY> list);
    }


}
