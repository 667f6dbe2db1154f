/*
 * Runs a two-variable statistics screen. Rows of x, y and an optional frequency are edited through
 * an adapter and an in-fragment keypad. They are saved as a string preference on pause and
 * reloaded on resume. Each action button reads the adapter's rows and parses them into weighted XY
 * points on ChildExecutor, then builds one result: a block of summary statistics, a regression for
 * one of seven model types, a frequency table dialog, or coefficients for a regression graph.
 * Results reach views only through runOnUiThread and MainActivity. The chosen model lives in
 * idTypeCalculate, set by the selection dialog and read by the regression and graph paths; the
 * nonlinear models are fitted as straight lines after replacing x or y by BigNumber.log or a
 * reciprocal.
 */
package com.calnera.calculator580pro.statistic;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.fragments.AdsBaseFragment;
import com.calnera.calculator580pro.my_view.DialogSelectionTypeCalculate;
import com.calnera.calculator580pro.my_view.MyDialog;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.statistic.adapter.AdapterValuesXY2;
import com.calnera.calculator580pro.statistic.dialog.DialogFTable2Var;
import com.calnera.calculator580pro.statistic.model.ModelDataXY;
import com.calnera.calculator580pro.statistic.model.ResultModel;
import com.calnera.calculator580pro.statistic.model.XY;
import com.calnera.calculator580pro.task.ChildExecutor;
import com.calnera.calculator580pro.ui.MainActivity;
import com.calnera.calculator580pro.view.MyText;
import com.calnera.calculator580pro.view.MyText2;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the single click listener for the toolbar, the action buttons, the footer icons and
 * the checkbox. As the KeyBoardStatistic callback it receives key ids through touch. Besides the
 * views wired in init, it holds mutable state shared by these paths: showFrequency,
 * keyboardIsShow, isScrollPass and idTypeCalculate.
 */
public class FragTwoValueStatistic extends AdsBaseFragment implements View.OnClickListener, KeyBoardStatisticManager {
    /**
     * Argument key for the title string resource id; processCreateView reads it back with
     * R.string.empty as fallback, and onResume hands the stored id to setTitle.
     */
    private static final String KEY_TITLE = "title";
    private ListView listStatistic;
    private AdapterValuesXY2 adapterValuesX;
    private ImageView btnHideKeayboard, imgCheckBox;
    /**
     * idTitle comes from the arguments; idTypeCalculate holds one of the seven
     * R.string.statistic_2_var_* ids and decides which model taskCalculateRegression and
     * taskCalculateDrawGraph fit.
     */
    private int idTitle, idTypeCalculate;

    private MyText2 tvTypeCalculate;
    /**
     * Starts false on every creation and is not saved with the rows, so getListSave resets each
     * restored frequency to "1" until the checkbox is tapped again.
     */
    private boolean showFrequency = false;
    /**
     * The seven model title ids in display order; getList fills it before init, because init
     * labels the type view with element 0 and the dialog receives the whole list.
     */
    private final List<Integer> mList = new ArrayList<>();


    /**
     * Stores the title id and a "key_type" entry holding the keyboard type id; processCreateView
     * reads back only KEY_TITLE.
     */
    public static FragTwoValueStatistic newInstance(int title) {
        FragTwoValueStatistic frag = new FragTwoValueStatistic();
        Bundle b = new Bundle();
        b.putInt(KEY_TITLE, title);
        b.putInt("key_type", TYPE_PHUONG_TRINH.KEYBOARD.get_id());
        frag.setArguments(b);

        return frag;
    }

    @Override
    protected void processCreateView(View v) {
        v.setBackgroundResource(resourceBase.bgMain());
        Bundle b = getArguments();
        if(b != null){
            idTitle = b.getInt(KEY_TITLE, R.string.empty);
        }
        // Every new view starts on the first model, the straight line; the selection dialog opened
        // at the end of this method can change it.
        idTypeCalculate = R.string.statistic_2_var_1;
        // Must run before init, which calls mList.get(0) and would fail on an empty list.
        getList();
        init(v);

        // Opened after init so tvTypeCalculate exists when the dialog's OK listener calls
        // updateTitle.
        showDialogSelection();
    }
    /**
     * Passes the model ids and the current selection to the dialog. On OK the picked id is stored
     * in idTypeCalculate, which the next regression or graph tap reads, and the label is
     * refreshed. Returns without showing anything when the fragment is detached.
     */
    private void showDialogSelection(){
        FragmentActivity act = getActivity();
        if(act == null){
            return;
        }
        DialogSelectionTypeCalculate dialog =
                DialogSelectionTypeCalculate.newInstance(mList, idTypeCalculate);
        dialog.show(act.getSupportFragmentManager(),
                "DialogSelectionTypeCalculate");
        dialog.setListenerClickOk(idString -> {
            idTypeCalculate = idString;

            updateTitle(idString);
        });
    }
    private void getList(){
        mList.clear();
        mList.add(R.string.statistic_2_var_1);
        mList.add(R.string.statistic_2_var_2);
        mList.add(R.string.statistic_2_var_3);
        mList.add(R.string.statistic_2_var_4);
        mList.add(R.string.statistic_2_var_5);
        mList.add(R.string.statistic_2_var_6);
        mList.add(R.string.statistic_2_var_7);

    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.frag_two_statistic, parent, false);
    }

    /**
     * Wires views in an order the rest of the class depends on: the frequency header and adapter
     * start from showFrequency, keyBoardStatistic and btnHideKeayboard must exist before any
     * keypad toggle, and tvTypeCalculate must exist before updateTitle.
     */
    private void init(View view){
        TextView tvTitleX = view.findViewById(R.id.title_x);
        TextView tvTitleY = view.findViewById(R.id.title_y);
        tvTitleFreQuency = view.findViewById(R.id.title_frequency);
        if(showFrequency) {
            tvTitleFreQuency.setVisibility(View.VISIBLE);
        }else{
            tvTitleFreQuency.setVisibility(View.GONE);
        }
        Context context = MainApplication.getInstance().getContext();
        tvTitleX.setTextColor(resourceBase.ofText(context));
        tvTitleY.setTextColor(resourceBase.ofText(context));
        tvTitleFreQuency.setTextColor(resourceBase.ofText(context));
        listStatistic = view.findViewById(R.id.lv_values_x);
        ColorDrawable dividerDrawable = new ColorDrawable(Color.TRANSPARENT);
        listStatistic.setDivider(dividerDrawable);
        listStatistic.setDividerHeight(0);

        // Raises isScrollPass when the row view being recycled is the adapter's current item view.
        // touch passes that flag with the next delete, sign or input key and then clears it. The
        // lambda reads adapterValuesX only when called, so it may be registered before the adapter
        // is created below.
        listStatistic.setRecyclerListener(view1 -> {
            LinearLayout viewCr = adapterValuesX.getViewItemCurrent();
            if(viewCr != null){
                if(view1 == viewCr){
                    isScrollPass = true;
                }
            }
        });

        // Starts with an empty list; onResume fills it from the saved preference through
        // taskGetListSave.
        adapterValuesX = new AdapterValuesXY2(getActivity(), new ArrayList<>(),  showFrequency, parentView);
        // The adapter calls back to scroll to a row or to reopen the keypad; both callbacks switch
        // to the UI thread and do nothing once the fragment is detached.
        adapterValuesX.setListenerMoveLine(new ListenerMoveLine() {
            @Override
            public void moveTo(int position) {
                Activity act = getActivity();
                if (act != null) {
                    act.runOnUiThread(() -> {
                        listStatistic.setSelection(position);
                    });
                }
            }

            @Override
            public void clickItem() {
                Activity act = getActivity();
                if (act != null) {
                    act.runOnUiThread(() -> showKeyboard());
                }
            }
        });
        listStatistic.setAdapter(adapterValuesX);

        // The footer sits below the last row, so its clear and add-line icons scroll with the
        // data; both route to onClick.
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View footerView = inflater.inflate(R.layout.footer_data_statistic, parentView, false);
        ImageView btnClear = footerView.findViewById(R.id.btn_clean_data);
        btnClear.setOnClickListener(this);
        btnClear.setImageResource(R.drawable.ic_delete_theme3);

        ImageView btnAddLine = footerView.findViewById(R.id.btn_add_line);
        btnAddLine.setOnClickListener(this);
        btnAddLine.setImageResource(resourceBase.addInTable());

        listStatistic.addFooterView(footerView);
        // Created once per view; setShowAndHideKeyboard drives it from keyboardIsShow.
        keyBoardStatistic = new KeyBoardStatistic(getActivity(), this, view);

        ImageView btnBack = view.findViewById(R.id.back_statistic);
        btnBack.setImageResource(resourceBase.backBar());
        btnBack.setOnClickListener(this);

        btnHideKeayboard = view.findViewById(R.id.btn_hide_keyboard);
        setResourceKeyboard();
        btnHideKeayboard.setOnClickListener(this);

        adapterValuesX.notifyDataSetChanged();

        // All four action buttons share setupBtn, which takes the background from index 0 of the
        // theme array and the text color from index 1.
        MyText2 btn1 = view.findViewById(R.id.btn_calculation_statistic_2_variables);
        setupBtn(btn1, resourceBase.btn1());

        MyText2 btn2 = view.findViewById(R.id.btn_calculation_regression);
        setupBtn(btn2, resourceBase.btn2());

        MyText2 btn3 = view.findViewById(R.id.btn_draw_graph_regression);
        setupBtn(btn3, resourceBase.btn3());

        MyText2 btn4 = view.findViewById(R.id.btn_create_frequency_table);
        setupBtn(btn4, resourceBase.btn4());

        tvTypeCalculate = view.findViewById(R.id.tv_type_calculate);
        tvTypeCalculate.setOnClickListener(this);
        tvTypeCalculate.setTextColor(resourceBase.ofText(context));
        tvTypeCalculate.setBackgroundResource(resourceBase.bgUnitConvert());
        // Shows the first model's title, the same id processCreateView set in idTypeCalculate.
        updateTitle(mList.get(0));

        MyText tvFrequency = view.findViewById(R.id.title_frequency_column);
        imgCheckBox = view.findViewById(R.id.cb_frequency_column);
        imgCheckBox.setOnClickListener(this);
        tvFrequency.setTextColor(resourceBase.getColor5(context));


        // Brings the checkbox icon in line with showFrequency at start.
        resetChecked();
    }

    private void resetChecked(){
        if(showFrequency){
            imgCheckBox.setImageResource(R.drawable.ic_checked);
        }else{
            imgCheckBox.setImageResource(R.drawable.ic_uncheck);
        }
    }

    /**
     * Posts the label change with runOnUiThread so the dialog listener can call it from any
     * thread; a detached fragment skips it.
     */
    private void updateTitle(int idString){
        Activity act = getActivity();
        if(act == null){
            return;
        }
        act.runOnUiThread(() -> {
            tvTypeCalculate.setText(idString);
        });
    }

    /**
     * color must hold at least two entries: a background resource at index 0 and a text color at
     * index 1.
     */
    private void setupBtn(MyText2 btn, int[] color){
        btn.setBackgroundResource(color[0]);
        btn.setTextColor(color[1]);
        btn.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // Registers this fragment with the host and enables its back handling, restores the title,
        // then reloads saved rows through ChildExecutor. The casts assume the host activity is
        // MainActivity.
        super.onResume();
        FragmentActivity activity = getActivity();
        if(activity != null){
            ((MainActivity) activity).setmFragBase(this);
            ((MainActivity) activity).setBackPree(true);
        }
        setTitle(idTitle);
        taskGetListSave();
    }

    @Override
    public void onPause() {
        // Turns off back handling and writes the adapter's rows before super.onPause, so the next
        // onResume reloads the table as it was left.
        FragmentActivity activity = getActivity();
        if(activity != null){
            ((MainActivity) activity).setBackPree(false);
        }

        saveList(adapterValuesX.getmList());
        super.onPause();
    }

    /**
     * Replaces the adapter list on the UI thread and scrolls to the last row. When nothing is
     * saved, getListSave supplies one blank row, so that row is selected at index 0.
     */
    private void taskGetListSave(){
        taskGetListSave(new RunnableGetListSave() {
            @Override
            protected void run(List<ModelDataXY> data) {
                Activity act = getActivity();
                if(act != null){
                    act.runOnUiThread(() -> {
                        adapterValuesX.updateList(data);
                        listStatistic.setSelection( data.size() - 1);
                    });
                }
            }
        });
    }

    /**
     * Callback for the loaded rows. It runs on whatever thread ChildExecutor uses, so
     * implementations must move to the UI thread before touching views.
     */
    private static abstract class RunnableGetListSave{
        protected abstract void run(List<ModelDataXY> data);
    }

    /**
     * Runs getListSave through ChildExecutor and passes the list straight to runnable; the
     * lambda's return value is null and unused.
     */
    private void taskGetListSave(RunnableGetListSave runnable) {
        ChildExecutor.getInstance().execute(() -> {
            List<ModelDataXY> list = getListSave();
            runnable.run(list);
            return null;
        });
    }

    /**
     * Stores list.toString() as the saved text. getListSave parses it back with Gson as
     * List<ModelDataXY>, so the reload depends on that string being JSON that Gson accepts.
     */
    private void saveList(List<ModelDataXY> list){
        String saveString = list.toString();
        PreferenceApp.getInstance().putValue(SAVE_WORK_STATIC_2_VARIABLES, saveString);
    }

    private final String SAVE_WORK_STATIC_2_VARIABLES = "save_work_static_2_variables";
    /**
     * An empty preference yields one blank row stamped with System.currentTimeMillis() as its
     * first field, so a fresh screen always has a row to edit.
     */
    private List<ModelDataXY> getListSave(){
        List<ModelDataXY> list;
        String saveString = PreferenceApp.getInstance().getString(SAVE_WORK_STATIC_2_VARIABLES, "");
        if(saveString.isEmpty()){
            list = new ArrayList<>();
            list.add(new ModelDataXY(System.currentTimeMillis(), "", ""));
        }else {
            Gson gson = new Gson();
            Type type = new TypeToken<List<ModelDataXY>>(){}.getType();
            list = gson.fromJson(saveString, type);
        }
        // With the frequency column hidden, every row counts once: each restored frequency becomes
        // "1", and any other weight saved earlier is dropped.
        if(!showFrequency){
            for(ModelDataXY model : list){
                model.setFrequency("1");
            }
        }
        return list;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. The toolbar back button, keypad toggle, four action buttons,
        // model label, footer icons and checkbox all share this listener; an unmatched id does
        // nothing.
        int id = view.getId();
        if (id == R.id.back_statistic) {
            super.clickBackPress();
        } else if (id == R.id.btn_hide_keyboard) {
            clickHideKeyboard();
        } else if (id == R.id.btn_calculation_statistic_2_variables) {
            clickCalculateStatistic();
        } else if (id == R.id.btn_create_frequency_table) {
            clickCreateFrequencyTable();
        } else if (id == R.id.btn_calculation_regression) {
            taskCalculateRegression();
        } else if (id == R.id.btn_draw_graph_regression) {

            taskCalculateDrawGraph();
        } else if (id == R.id.tv_type_calculate) {
            clickTypeCalculate();
        } else if (id == R.id.btn_clean_data) {
            clickClear();
        } else if (id == R.id.btn_add_line) {
            addLine();
        } else if (id == R.id.cb_frequency_column) {
            clickCheckBoxFrequency();
        }
    }

    /**
     * Opens the keypad before the adapter adds a row, so the new row can be typed straight away.
     */
    private void addLine(){
        Activity act = getActivity();
        if(act != null){
            act.runOnUiThread(() -> {
                showKeyboard();
                adapterValuesX.clickAddLine();
            });
        }

    }
    /**
     * Asks for confirmation. Button 1 dismisses and clears the adapter data, button 2 only
     * dismisses, and button 3 does nothing. Nothing is saved here; the cleared table is written on
     * the next onPause or graph tap.
     */
    private void clickClear(){
        FragmentActivity act = getActivity();
        if(act == null){
            return;
        }
        MyDialog myDialog = new MyDialog(act);
        myDialog.setTitle(R.string.app_name);
        myDialog.setMessage(R.string.are_you_sure_clear);
        myDialog.setBtn1(R.string.ok);
        myDialog.setBtn2(R.string.cancel);
        myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {
            @Override
            public void clickBtn1() {
                myDialog.dismiss();
                adapterValuesX.clearData();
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


    private TextView tvTitleFreQuency;
    /**
     * Turning the column off rewrites every row's frequency to "1" and pushes the list back, so
     * later calculations weight each row once. Turning it on only shows the header and leaves the
     * current values. The adapter and checkbox icon are updated in both cases.
     */
    private void clickCheckBoxFrequency(){
        showFrequency = !showFrequency;
        if(!showFrequency){
            List<ModelDataXY> list = adapterValuesX.getmList2();
            for(ModelDataXY model : list){
                model.setFrequency("1");
            }
            adapterValuesX.setList(list);
            tvTitleFreQuency.setVisibility(View.GONE);
        }else{
            tvTitleFreQuency.setVisibility(View.VISIBLE);
        }

        adapterValuesX.setShowFrequency(showFrequency);
        resetChecked();
    }

    /**
     * Parses rows on ChildExecutor through taskConvertCalculate. If parsing fails or no row has a
     * non-zero frequency, showError runs instead of opening DialogFTable2Var.
     */
    private void clickCreateFrequencyTable(){
        List<ModelDataXY> list = adapterValuesX.getmList();
        taskConvertCalculate(list, new RunnableConvertCalculate() {
            @Override
            protected void run(List<XY> data) {
                FragmentActivity act = getActivity();
                if(act != null) {
                    act.runOnUiThread(() -> DialogFTable2Var.newInstance(data)
                            .show(act.getSupportFragmentManager(), "DialogFTable2Var"));
                }

            }
        });
    }


    private void clickTypeCalculate() {
        showDialogSelection();
    }





    private KeyBoardStatistic keyBoardStatistic;
    /**
     * Starts true: the keypad counts as visible when the screen opens, so the first tap on the
     * toggle hides it.
     */
    private boolean keyboardIsShow = true;
    private void clickHideKeyboard() {
        keyboardIsShow = !keyboardIsShow;
        setShowAndHideKeyboard();
        setResourceKeyboard();
    }

    /**
     * Acts only when the keypad is hidden, so repeated calls from clickItem or addLine change
     * neither state nor icon.
     */
    private void showKeyboard(){
        if(!keyboardIsShow){
            keyboardIsShow = true;
            setShowAndHideKeyboard();
            setResourceKeyboard();
        }
    }

    /**
     * While the keypad is up the button shows the hide icon; otherwise it shows the show icon.
     */
    private void setResourceKeyboard() {
        if(keyboardIsShow){//ẩn
            btnHideKeayboard.setImageResource(resourceBase.hideKeyboard());
        }else{
            btnHideKeayboard.setImageResource(resourceBase.showKeyboard());
        }
    }

    private void setShowAndHideKeyboard(){
        if (keyboardIsShow) {
            keyBoardStatistic.show();
        }else{
            keyBoardStatistic.hide();
        }
    }
    /**
     * Set by the list's recycler listener and consumed by the next key in touch.
     */
    private boolean isScrollPass = false;
    @Override
    public void touch(int id) {
        if (id == R.string.del) {
            adapterValuesX.clickXoa(isScrollPass);
        } else if (id == R.string.up) {
            adapterValuesX.clickUp();
        }else if (id == R.string.down) {
            adapterValuesX.clickDown();
        }else if (id == R.string.left) {
            adapterValuesX.clickLeft();
        }else if (id == R.string.right) {
            adapterValuesX.clickRight();
        }else if(id == R.string.cong_tru){
            adapterValuesX.clickCongTru(isScrollPass);
        } else {
            String btn = getString(id);
            adapterValuesX.clickNut(btn, isScrollPass);
        }
        if(isScrollPass){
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
     * On success the summary text goes to MainActivity.showResultStatic on the UI thread.
     */
    private void taskCalculate(){
        List<ModelDataXY> list = adapterValuesX.getmList();
        taskCalculate(list, new RunnableCalculateResult() {
            @Override
            protected void run(String result) {
                Activity act = getActivity();
                if(act != null){
                    act.runOnUiThread(() -> {
                        MainActivity mainActivity = (MainActivity) act;
                        mainActivity.showResultStatic(result);
                    });
                }
            }
        });
    }

    /**
     * A parse error, or a table whose rows all have frequency zero, ends in showError with no
     * result. calculateMain can still return an empty string when the kept weights add up to zero,
     * and that text is passed on unchanged.
     */
    private void taskCalculate(List<ModelDataXY> list, RunnableCalculateResult runnable){
        ChildExecutor.getInstance().execute(() -> {
            try {
                List<XY> listModelTemp = convertToCalculate(list);
                String result;
                if(listModelTemp.size() > 0){
                    result = calculateMain(listModelTemp);
                    runnable.run(result);
                }else{
                    showError();
                }
            }catch (Exception ex){
                showError();
            }
            return null;
        });
    }

    /**
     * Callback for parsed, weighted points; it runs on ChildExecutor's thread.
     */
    static abstract class RunnableConvertCalculate{
        protected abstract void run(List<XY> data);
    }
    /**
     * A parse failure becomes an empty list, so parse errors and all-zero frequencies reach the
     * same showError branch; runnable runs only with at least one point.
     */
    private void taskConvertCalculate(List<ModelDataXY> list, RunnableConvertCalculate runnable){
        ChildExecutor.getInstance().execute(() -> {
            List<XY> listModelTemp;
            try {
                listModelTemp = convertToCalculate(list);
            }catch (Exception ex){
                listModelTemp = new ArrayList<>();
            }
            if(listModelTemp.size() > 0){
                runnable.run(listModelTemp);
            } else {
                showError();
            }
            return null;
        });
    }

    static abstract class RunnableCalculateResult{
        protected abstract void run(String result);
    }


    /**
     * Makes two passes over the points. The first finds the extremes and the weighted power sums;
     * the second sums squared deviations from the weighted means. Example: (1,2), (2,4), (3,6)
     * with f = 1 gives Σf = 3, x̄ = 2 and Σf(x−x̄)² = 2, so 2/3 over Σf and 2/2 = 1 over Σf − 1.
     * For y the means are ȳ = 4, the deviation sum 8, giving 8/3 and 4.
     */
    private String calculateMain(List<XY> data) throws MyException {
        //n
        int size = data.size();

        //min x
        //max x
        //x tb
        //sum x
        //sum x2
        //phương sai tổng thể dân số
        //độ lệch chuẩn
        //phương sai mẫu hiệu chỉnh
        //độ lệch chuẩn của mẫu
        //min y
        //max y
        //y tb
        //sum y
        //sum y2
        //phương sai tổng thể dân số y
        //độ lệch chuẩn y
        //phương sai mẫu hiệu chỉnh y
        //độ lệch chuẩn của mẫu y

        //sum xy
        //sum x3
        //sum x2y
        //sum x4

        BigDecimal minX = BigDecimal.ZERO;
        BigDecimal minY = BigDecimal.ZERO;
        BigDecimal maxX = BigDecimal.ZERO;
        BigDecimal maxY = BigDecimal.ZERO;
        BigDecimal sumX = BigDecimal.ZERO;
        BigDecimal sumY = BigDecimal.ZERO;
        BigDecimal sumF = BigDecimal.ZERO;
        BigDecimal sumX2 = BigDecimal.ZERO;
        BigDecimal sumY2 = BigDecimal.ZERO;
        BigDecimal sumXY = BigDecimal.ZERO;
        BigDecimal sumX3 = BigDecimal.ZERO;
        BigDecimal sumX2Y = BigDecimal.ZERO;
        BigDecimal sumX4 = BigDecimal.ZERO;


        if(size > 0){
            // Extremes start from the first point, not from zero, so an all-negative column still
            // reports its real maximum. get is 1-based, so index 1 is element 0.
            XY modelFirst = get(data, 1);
            minX = modelFirst.getX();
            minY = modelFirst.getY();
            maxX = modelFirst.getX();
            maxY = modelFirst.getY();
        }

        for(XY m : data){
            BigDecimal x = m.getX();
            BigDecimal y = m.getY();

            // Extremes ignore frequency: any kept row counts, whatever its weight.
            if(x.compareTo(maxX) > 0){
                maxX = x;
            }
            if(x.compareTo(minX) < 0){
                minX = x;
            }

            if(y.compareTo(maxY) > 0){
                maxY = y;
            }
            if(y.compareTo(minY) < 0){
                minY = y;
            }

            BigDecimal f = m.getF();

            // Every sum is weighted by f, so a row with f = 3 contributes exactly as three
            // identical rows would.
            sumX = BigNumber.add(sumX, BigNumber.nhan(x, f));
            sumY = BigNumber.add(sumY, BigNumber.nhan(y, f));
            sumF = BigNumber.add(sumF, m.getF());

            sumX2 = BigNumber.add(sumX2, BigNumber.nhan(f, x, x));
            sumY2 = BigNumber.add(sumY2, BigNumber.nhan(f, y, y));
            sumXY = BigNumber.add(sumXY, BigNumber.nhan(f, x, y));

            sumX3 = BigNumber.add(sumX3, BigNumber.nhan(f, x, x, x));//cubic
            sumX2Y = BigNumber.add(sumX2Y, BigNumber.nhan(f, x, x, y));
            sumX4 = BigNumber.add(sumX4, BigNumber.nhan(f, x, x, x ,x));
        }

        //x tb
        //Phương sai của tập dữ liệu rời rạc
        //độ lệch chuẩn
        //phương sai mẫu hiệu chỉnh
        //độ lệch chuẩn của mẫu
        //y tb
        //Phương sai của tập dữ liệu rời rạc
        //độ lệch chuẩn
        //phương sai mẫu hiệu chỉnh
        //độ lệch chuẩn của mẫu

        String result = "";
        // Zero-frequency rows were already dropped, so this is reached only when the kept weights
        // cancel out; the early empty return avoids dividing by Σf.
        if(sumF.signum() == 0){
            return result;
        }

        BigDecimal _xtb = BigNumber.chia(sumX, sumF);

        BigDecimal _ytb = BigNumber.chia(sumY, sumF);


        BigDecimal sphuongX = BigDecimal.ZERO;
        BigDecimal sphuongY = BigDecimal.ZERO;

        // Uses the means from the first pass, which is why the sums cannot be taken in one loop.
        for(XY m : data){
            BigDecimal x = m.getX();
            BigDecimal y = m.getY();
            BigDecimal f = m.getF();

            sphuongX = BigNumber.add(sphuongX, BigNumber.nhan(f, BigNumber.subtract(x, _xtb), BigNumber.subtract(x, _xtb)));
            sphuongY = BigNumber.add(sphuongY, BigNumber.nhan(f, BigNumber.subtract(y, _ytb), BigNumber.subtract(y, _ytb)));

        }

        // Population variances divide by Σf, the total weight, not by the row count.
        BigDecimal phuongSaiTongTheX = BigNumber.chia(sphuongX, sumF);
        BigDecimal phuongSaiTongTheY = BigNumber.chia(sphuongY, sumF);

        // calculCan is applied with argument 2 to each population variance; the sample figures
        // below get the same treatment.
        BigDecimal doLechX = UtilsCalc.calculCan(phuongSaiTongTheX, 2);
        BigDecimal doLechY = UtilsCalc.calculCan(phuongSaiTongTheY, 2);

        BigDecimal phuongSaiHieuChinh = BigDecimal.ZERO;
        BigDecimal phuongSaiHieuChinhY = BigDecimal.ZERO;

        BigDecimal doLechCuaMau = BigDecimal.ZERO;
        BigDecimal doLechCuaMauY = BigDecimal.ZERO;
        // Gated on the number of kept rows, not on Σf: a single row with f = 3 reports ZERO for
        // all four sample figures, even though Σf − 1 = 2.
        if(size > 1){
            phuongSaiHieuChinh = BigNumber.chia(sphuongX, BigNumber.subtract(sumF, 1));
            phuongSaiHieuChinhY = BigNumber.chia(sphuongY, BigNumber.subtract(sumF, 1));

            doLechCuaMau = UtilsCalc.calculCan(phuongSaiHieuChinh, 2);
            doLechCuaMauY = UtilsCalc.calculCan(phuongSaiHieuChinhY, 2);
        }

        // The list order is the display order: Σf, nine x figures, nine y figures, then Σfxy,
        // Σfx³, Σfx²y and Σfx⁴, 23 lines in all. Labels come from string resources.
        List<ResultModel> listResult = new ArrayList<>();
        listResult.add(new ResultModel(getString(R.string.sum_f), sumF));
        listResult.add(new ResultModel(getString(R.string.min_x), minX));
        listResult.add(new ResultModel(getString(R.string.max_x), maxX));
        listResult.add(new ResultModel(getString(R.string.x_tb), _xtb));
        listResult.add(new ResultModel(getString(R.string.tong_x), sumX));
        listResult.add(new ResultModel(getString(R.string.tong_x_mu), sumX2));
        listResult.add(new ResultModel(getString(R.string.phuong_sai_tong_the), phuongSaiTongTheX));
        listResult.add(new ResultModel(getString(R.string.do_lech_chuan), doLechX));
        listResult.add(new ResultModel(getString(R.string.phuong_sai_mau_hieu_chinh), phuongSaiHieuChinh));
        listResult.add(new ResultModel(getString(R.string.do_lech_chuan_cua_mau), doLechCuaMau));

        listResult.add(new ResultModel(getString(R.string.min_y), minY));
        listResult.add(new ResultModel(getString(R.string.max_y), maxY));
        listResult.add(new ResultModel(getString(R.string.y_tb), _ytb));
        listResult.add(new ResultModel(getString(R.string.tong_y), sumY));
        listResult.add(new ResultModel(getString(R.string.tong_y_mu), sumY2));
        listResult.add(new ResultModel(getString(R.string.phuong_sai_tong_the_y), phuongSaiTongTheY));
        listResult.add(new ResultModel(getString(R.string.do_lech_chuan_y), doLechY));
        listResult.add(new ResultModel(getString(R.string.phuong_sai_mau_hieu_chinh_y), phuongSaiHieuChinhY));
        listResult.add(new ResultModel(getString(R.string.do_lech_chuan_cua_mau_y), doLechCuaMauY));

        listResult.add(new ResultModel(getString(R.string.tong_xy), sumXY));
        listResult.add(new ResultModel(getString(R.string.tong_x_cubic), sumX3));
        listResult.add(new ResultModel(getString(R.string.tong_x_binh_y), sumX2Y));
        listResult.add(new ResultModel(getString(R.string.tong_x_mu_4), sumX4));

        // Each entry gets the same escape-sequence prefix and is written as label = value with
        // Utils.myFormat; the whole block is returned as one string.
        for(ResultModel model : listResult){
            result += "\u2a5a\u2a5a\u2219 " + model.getDescription() + " = "
                    + Utils.myFormat(model.getValue());
        }
        return result;
    }





    /**
     * 1-based accessor: stt = 1 returns element 0; a stt outside 1..size throws from List.get.
     */
    private XY get(List<XY> list, int stt){
        return list.get(stt - 1);
    }


    /**
     * Turns editable rows into weighted points. Any exception while parsing x, y or frequency
     * aborts the whole conversion with MyExceptionState, so one bad cell fails the calculation.
     * Rows with frequency zero are skipped without error, so the result may be empty.
     */
    private List<XY> convertToCalculate(List<ModelDataXY> list) throws MyExceptionState {
        List<XY> result = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ModelDataXY m = list.get(i);
            BigDecimal x;
            BigDecimal y;
            BigDecimal f;
            try {
                x = UtilsStatistic.getKetQua(m.getValueX());
                y = UtilsStatistic.getKetQua(m.getValueY());
                f = UtilsStatistic.getF(m.getFrequency());
            }catch (Exception ex){
                throw new MyExceptionState("Have Error convertToCalculate");
            }
            if(f.signum() != 0){
                XY mModel = new XY(x, y, f);
                result.add(mModel);
            }

        }
        return result;
    }
    /**
     * Same contract as convertToCalculate, but x is replaced by BigNumber.log of the parsed value
     * for the y = a + b·ln(x) model. If the log call throws for any row, the whole list fails.
     */
    private List<XY> convertToCalculateLnX(List<ModelDataXY> list) throws MyExceptionState{
        List<XY> result = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ModelDataXY m = list.get(i);
            BigDecimal x;
            BigDecimal y;
            BigDecimal f;
            try {
                x = BigNumber.log(UtilsStatistic.getKetQua(m.getValueX()));
                y = UtilsStatistic.getKetQua(m.getValueY());
                f = UtilsStatistic.getF(m.getFrequency());
            }catch (Exception ex){
                throw new MyExceptionState("convertToCalculateLnX");
            }
            if(f.signum() != 0){
                XY mModel = new XY(x, y, f);
                result.add(mModel);
            }

        }
        return result;
    }
    /**
     * Replaces x by 1/x, so y = a + b/x becomes a straight line in the new x; a row with x = 4 is
     * stored with x = 0.25. An exception from the division fails the whole list like a parse
     * error.
     */
    private List<XY> convertToCalculateX7(List<ModelDataXY> list) throws MyExceptionState {
        List<XY> result = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ModelDataXY m = list.get(i);
            BigDecimal x;
            BigDecimal y;
            BigDecimal f;
            try {
                x = BigNumber.chia(BigDecimal.ONE, UtilsStatistic.getKetQua(m.getValueX()));
                y = UtilsStatistic.getKetQua(m.getValueY());
                f = UtilsStatistic.getF(m.getFrequency());
            }catch (Exception ex){
                throw new MyExceptionState("error convertToCalculateX7");
            }

            if(f.signum() != 0) {
                XY mModel = new XY(x, y, f);
                result.add(mModel);
            }

        }
        return result;
    }

    /**
     * Keeps x and replaces y by BigNumber.log of it; both exponential models, types 4 and 5, fit
     * on these points.
     */
    private List<XY> convertToCalculateLnY(List<ModelDataXY> list) throws MyExceptionState {
        List<XY> result = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ModelDataXY m = list.get(i);
            BigDecimal x;
            BigDecimal y;
            BigDecimal f;
            try {
                x = UtilsStatistic.getKetQua(m.getValueX());
                y = BigNumber.log(UtilsStatistic.getKetQua(m.getValueY()));
                f = UtilsStatistic.getF(m.getFrequency());
            }catch (Exception ex){
                throw new MyExceptionState("error convertToCalculateLnY");
            }
            if(f.signum() != 0) {
                XY mModel = new XY(x, y, f);
                result.add(mModel);
            }

        }
        return result;
    }

    /**
     * Logs both axes for the power model y = ax^b; a failure on either axis of any row fails the
     * list.
     */
    private List<XY> convertToCalculateLn(List<ModelDataXY> list) throws MyExceptionState {
        List<XY> result = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ModelDataXY m = list.get(i);
            BigDecimal x;
            BigDecimal y;
            BigDecimal f;
            try{
                x = BigNumber.log(UtilsStatistic.getKetQua(m.getValueX()));
                y = BigNumber.log(UtilsStatistic.getKetQua(m.getValueY()));
                f = UtilsStatistic.getF(m.getFrequency());
            }catch (Exception ex){
                throw new MyExceptionState("error convertToCalculateLn");
            }
            if(f.signum() != 0) {
                XY mModel = new XY(x, y, f);
                result.add(mModel);
            }
        }
        return result;
    }

    /**
     * An empty result is shown as an error; otherwise the text goes to showResultStatic. Each
     * calculateRegressionN returns an empty string on an exception or an empty table.
     */
    private void taskCalculateRegression() {
        List<ModelDataXY> list = adapterValuesX.getmList();
        taskCalculateRegression(list, new RunnableCalculateResult() {
            @Override
            protected void run(String result) {
                if(result != null && result.length() > 0){
                    Activity act = getActivity();
                    if(act != null){
                        act.runOnUiThread(() -> {
                            MainActivity mainActivity = (MainActivity) act;
                            mainActivity.showResultStatic(result);
                        });
                    }
                }else{
                    showError();
                }
            }
        });
    }

    /**
     * Reads idTypeCalculate when the task runs, so the model chosen in the dialog by then decides
     * the fit.
     */
    private void taskCalculateRegression(List<ModelDataXY> list, RunnableCalculateResult runnable) {
        ChildExecutor.getInstance().execute(() -> {

            String result = "";
            if (idTypeCalculate == R.string.statistic_2_var_1) {//y = a + bx
               result = calculateRegression1(list);
            } else if (idTypeCalculate == R.string.statistic_2_var_2) {//y = a + bx + cx^2
                result = calculateRegression2(list);
            } else if (idTypeCalculate == R.string.statistic_2_var_3) {//y = a + bln(x)
                result = calculateRegression3(list);
            } else if (idTypeCalculate == R.string.statistic_2_var_4) {//y = ae^(bx)
                result = calculateRegression4(list);
            } else if (idTypeCalculate == R.string.statistic_2_var_5) {//y = ab^x
                result = calculateRegression5(list);
            } else if (idTypeCalculate == R.string.statistic_2_var_6) {//y = ax^b
                result = calculateRegression6(list);
            } else if (idTypeCalculate == R.string.statistic_2_var_7) {// y = a + (b / x)
                result = calculateRegression7(list);
            }

            runnable.run(result);
            return null;
        });
    }

    /**
     * Fits y = a + b·X with X = 1/x through the plain solver, since a and b enter this model
     * linearly. When more than one row is kept, it appends r between X and y.
     */
    private String calculateRegression7(List<ModelDataXY> list) {
        List<ResultModel> modelList;
        try {
            List<XY> listCalculate = convertToCalculateX7(list);

            int size = listCalculate.size();

            BigDecimal sumX = BigDecimal.ZERO;
            BigDecimal sumY = BigDecimal.ZERO;
            BigDecimal sumF = BigDecimal.ZERO;
            BigDecimal sumX2 = BigDecimal.ZERO;
            BigDecimal sumXY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();
                BigDecimal f = m.getF();

                sumX = BigNumber.add(BigNumber.nhan(x, f), sumX);
                sumY = BigNumber.add(BigNumber.nhan(y, f), sumY);
                sumF = BigNumber.add(sumF, f);

                sumX2 = BigNumber.add(sumX2, BigNumber.nhan(f, x, x));
                sumXY = BigNumber.add(sumXY, BigNumber.nhan(f, x, y));
            }

            if(sumF.signum() == 0){
                return "";
            }

            BigDecimal _xtb = BigNumber.chia(sumX, sumF);
            BigDecimal _ytb = BigNumber.chia(sumY, sumF);

            BigDecimal sphuongX = BigDecimal.ZERO;
            BigDecimal sphuongY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();
                BigDecimal f = m.getF();

                sphuongX = BigNumber.add(sphuongX, BigNumber.nhan(f, BigNumber.subtract(x, _xtb), BigNumber.subtract(x, _xtb)));
                sphuongY = BigNumber.add(sphuongY, BigNumber.nhan(f, BigNumber.subtract(y, _ytb), BigNumber.subtract(y, _ytb)));

            }


            // sumX appears twice because Σf·X is both the second entry of the first equation and
            // the first entry of the second.
            modelList =
                    giaiHePt2An(sumF, sumX, sumY,
                            sumX, sumX2, sumXY);

            if(size > 1){
                BigDecimal phuongSaiHieuChinh = BigNumber.chia(sphuongX, BigNumber.subtract(sumF, BigDecimal.ONE));
                BigDecimal phuongSaiHieuChinhY = BigNumber.chia(sphuongY, BigNumber.subtract(sumF, BigDecimal.ONE));

                BigDecimal doLechCuaMau = UtilsCalc.calculCan(phuongSaiHieuChinh, 2);
                BigDecimal doLechCuaMauY = UtilsCalc.calculCan(phuongSaiHieuChinhY, 2);


                // Same r construction as calculateRegression1, but on the transformed points, so r
                // measures how straight y is against 1/x rather than against x.
                BigDecimal sumXtu = BigNumber.subtract(sumXY,
                        BigNumber.chia(
                                BigNumber.nhan(sumX, sumY), sumF
                        )
                );

                BigDecimal sumXm = BigNumber.subtract(sumF, BigDecimal.ONE);
                sumXtu = BigNumber.chia(sumXtu, sumXm);
                BigDecimal sumXm1 = BigNumber.nhan(doLechCuaMau, doLechCuaMauY);
                BigDecimal r = BigNumber.chia(sumXtu, sumXm1);
                modelList.add(new ResultModel("r", r));
            }


        }catch (Exception ex){
            modelList = new ArrayList<>();
        }

        return convertListToString(modelList);
    }

    /**
     * Writes each entry as label : formatted value followed by an escape-sequence separator, so
     * the last entry ends with one too. An empty list gives an empty string, which callers treat
     * as failure.
     */
    private String convertListToString(List<ResultModel> list){
        String text = "";
        for (ResultModel model : list) {
            text += model.getDescription();
            text += " : ";
            text += Utils.myFormat(model.getValue());
            text += "\u2a5a";
        }
        return text;
    }

    /**
     * Fits ln y = A + b·ln x on doubly logged points. The typed solver then raises Utils4.E to A
     * to give a, and leaves b as the slope. r is computed on the logged values, not on the raw
     * data.
     */
    private String calculateRegression6(List<ModelDataXY> list){

        List<ResultModel> modelList;
        try {
            List<XY> listCalculate = convertToCalculateLn(list);

            int size = listCalculate.size();

            BigDecimal sumX = BigDecimal.ZERO;
            BigDecimal sumY = BigDecimal.ZERO;
            BigDecimal sumF = BigDecimal.ZERO;
            BigDecimal sumX2 = BigDecimal.ZERO;
            BigDecimal sumXY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();
                BigDecimal f = m.getF();

                sumX = BigNumber.add(sumX, BigNumber.nhan(x, f));
                sumY = BigNumber.add(sumY, BigNumber.nhan(y, f));
                sumF = BigNumber.add(sumF, f);

                sumX2 = BigNumber.add(sumX2, BigNumber.nhan(f, x, x));
                sumXY = BigNumber.add(sumXY, BigNumber.nhan(f, x, y));
            }

            if(sumF.signum() == 0){
                return "";
            }

            BigDecimal _xtb = BigNumber.chia(sumX, sumF);
            BigDecimal _ytb = BigNumber.chia(sumY, sumF);

            BigDecimal sphuongX = BigDecimal.ZERO;
            BigDecimal sphuongY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();
                BigDecimal f = m.getF();
                sphuongX = BigNumber.add(sphuongX, BigNumber.nhan(f, BigNumber.subtract(x, _xtb), BigNumber.subtract(x, _xtb)));
                sphuongY = BigNumber.add(sphuongY, BigNumber.nhan(f, BigNumber.subtract(y, _ytb), BigNumber.subtract(y, _ytb)));
            }


            // Passing idTypeCalculate picks the overload that transforms the coefficients; for
            // type 6 only the intercept is raised.
            modelList =
                    giaiHePt2An(sumF, sumX, sumY,
                            sumX, sumX2, sumXY, idTypeCalculate);

            if(size > 1){
                BigDecimal phuongSaiHieuChinh = BigNumber.chia(sphuongX, BigNumber.subtract(sumF, 1));
                BigDecimal phuongSaiHieuChinhY = BigNumber.chia(sphuongY, BigNumber.subtract(sumF, 1));

                BigDecimal doLechCuaMau = UtilsCalc.calculCan(phuongSaiHieuChinh, 2);
                BigDecimal doLechCuaMauY = UtilsCalc.calculCan(phuongSaiHieuChinhY, 2);


                BigDecimal sumXtu = BigNumber.subtract(sumXY,
                        BigNumber.chia(
                                BigNumber.nhan(sumX, sumY), sumF
                        )
                );

                BigDecimal sumXm = BigNumber.subtract(sumF, 1);
                sumXtu = BigNumber.chia(sumXtu, sumXm);
                BigDecimal sumXm1 = BigNumber.nhan(doLechCuaMau, doLechCuaMauY);
                BigDecimal r = BigNumber.chia(sumXtu, sumXm1);
                modelList.add(new ResultModel("r", r));
            }

        }catch (Exception ex){
            modelList = new ArrayList<>();
        }



        return convertListToString(modelList);
    }

    /**
     * Fits ln y = A + B·x; the typed solver raises Utils4.E to both A and B, giving a and b of y =
     * ab^x. Example: for (0,2), (1,4), (2,8) the logged points lie on a line whose intercept and
     * slope both equal BigNumber.log(2).
     */
    private String calculateRegression5(List<ModelDataXY> list){

        List<ResultModel> modelList;
        try {
            List<XY> listCalculate = convertToCalculateLnY(list);

            int size = listCalculate.size();
            BigDecimal sumX = BigDecimal.ZERO;
            BigDecimal sumY = BigDecimal.ZERO;
            BigDecimal sumF = BigDecimal.ZERO;
            BigDecimal sumX2 = BigDecimal.ZERO;
            BigDecimal sumXY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();
                BigDecimal f = m.getF();

                sumX = BigNumber.add(sumX, BigNumber.nhan(x, f));
                sumY = BigNumber.add(sumY, BigNumber.nhan(y, f));
                sumF = BigNumber.add(sumF, f);

                sumX2 = BigNumber.add(sumX2, BigNumber.nhan(f, x, x));
                sumXY = BigNumber.add(sumXY, BigNumber.nhan(f, x, y));
            }

            if(sumF.signum() == 0){
                return "";
            }

            BigDecimal _xtb = BigNumber.chia(sumX, sumF);
            BigDecimal _ytb = BigNumber.chia(sumY, sumF);

            BigDecimal sphuongX = BigDecimal.ZERO;
            BigDecimal sphuongY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();

                BigDecimal f = m.getF();

                sphuongX = BigNumber.add(sphuongX, BigNumber.nhan(f,
                        BigNumber.subtract(x, _xtb),
                        BigNumber.subtract(x, _xtb)));

                sphuongY = BigNumber.add(sphuongY, BigNumber.nhan(f,
                        BigNumber.subtract(y, _ytb),
                        BigNumber.subtract(y, _ytb)));

            }


            // With type 5 both coefficients are transformed; r below is still the correlation of x
            // with the logged y.
            modelList =
                    giaiHePt2An(sumF, sumX, sumY,
                            sumX, sumX2, sumXY, idTypeCalculate);

            if(size > 1){
                BigDecimal phuongSaiHieuChinh = BigNumber.chia(sphuongX, BigNumber.subtract(sumF, BigDecimal.ONE));
                BigDecimal phuongSaiHieuChinhY = BigNumber.chia(sphuongY, BigNumber.subtract(sumF, BigDecimal.ONE));

                BigDecimal doLechCuaMau = UtilsCalc.calculCan(phuongSaiHieuChinh, 2);
                BigDecimal doLechCuaMauY = UtilsCalc.calculCan(phuongSaiHieuChinhY, 2);


                BigDecimal sumXtu = BigNumber.subtract(sumXY,
                        BigNumber.chia(
                                BigNumber.nhan(sumX, sumY), sumF
                        )
                );

                BigDecimal sumXm = BigNumber.subtract(sumF, BigDecimal.ONE);
                sumXtu = BigNumber.chia(sumXtu, sumXm);
                BigDecimal sumXm1 = BigNumber.nhan(doLechCuaMau, doLechCuaMauY);
                BigDecimal r = BigNumber.chia(sumXtu, sumXm1);
                modelList.add(new ResultModel("r", r));
            }

        }catch (Exception ex){
            modelList = new ArrayList<>();
        }
        return convertListToString(modelList);
    }

    /**
     * Uses the same transform and sums as calculateRegression5. With type 4, though, the typed
     * solver raises Utils4.E only to the intercept and leaves b as the slope of ln y on x, as y =
     * ae^(bx) needs.
     */
    private String calculateRegression4(List<ModelDataXY> list){

        List<ResultModel> modelList;
        try {
            List<XY> listCalculate = convertToCalculateLnY(list);

            int size = listCalculate.size();

            BigDecimal sumX = BigDecimal.ZERO;
            BigDecimal sumY = BigDecimal.ZERO;
            BigDecimal sumF = BigDecimal.ZERO;
            BigDecimal sumX2 = BigDecimal.ZERO;
            BigDecimal sumXY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();
                BigDecimal f = m.getF();

                sumX = BigNumber.add(sumX, BigNumber.nhan(x, f));
                sumY = BigNumber.add(sumY, BigNumber.nhan(y, f));
                sumF = BigNumber.add(sumF, f);

                sumX2 = BigNumber.add(sumX2, BigNumber.nhan(f, x, x));
                sumXY = BigNumber.add(sumXY, BigNumber.nhan(f, x, y));
            }

            if(sumF.signum() == 0){
                return "";
            }

            BigDecimal _xtb = BigNumber.chia(sumX, sumF);
            BigDecimal _ytb = BigNumber.chia(sumY, sumF);

            BigDecimal sphuongX = BigDecimal.ZERO;
            BigDecimal sphuongY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();

                BigDecimal f = m.getF();

                sphuongX = BigNumber.add(sphuongX, BigNumber.nhan(f,
                        BigNumber.subtract(x, _xtb),
                        BigNumber.subtract(x, _xtb)));

                sphuongY = BigNumber.add(sphuongY, BigNumber.nhan(f,
                        BigNumber.subtract(y, _ytb),
                        BigNumber.subtract(y, _ytb)));

            }


            // Type 4 reaches the branch that transforms only a.
            modelList =
                    giaiHePt2An(sumF, sumX, sumY,
                            sumX, sumX2, sumXY, idTypeCalculate);

            if(size > 1){
                BigDecimal phuongSaiHieuChinh = BigNumber.chia(sphuongX, BigNumber.subtract(sumF, 1));
                BigDecimal phuongSaiHieuChinhY = BigNumber.chia(sphuongY, BigNumber.subtract(sumF, 1));

                BigDecimal doLechCuaMau = UtilsCalc.calculCan(phuongSaiHieuChinh, 2);
                BigDecimal doLechCuaMauY = UtilsCalc.calculCan(phuongSaiHieuChinhY, 2);


                BigDecimal sumXtu = BigNumber.subtract(sumXY,
                        BigNumber.chia(
                                BigNumber.nhan(sumX, sumY), sumF
                        )
                );

                BigDecimal sumXm = BigNumber.subtract(sumF, 1);
                sumXtu = BigNumber.chia(sumXtu, sumXm);
                BigDecimal sumXm1 = BigNumber.nhan(doLechCuaMau, doLechCuaMauY);
                BigDecimal r = BigNumber.chia(sumXtu, sumXm1);
                modelList.add(new ResultModel("r", r));
            }

        }catch (Exception ex){
            modelList = new ArrayList<>();
        }

        return convertListToString(modelList);
    }




    /**
     * Regresses y on BigNumber.log(x) through the plain solver: the line's intercept and slope are
     * already a and b of y = a + b·ln(x).
     */
    private String calculateRegression3(List<ModelDataXY> list){

        List<ResultModel> modelList;
        try {
            List<XY> listCalculate = convertToCalculateLnX(list);

            int size = listCalculate.size();
            BigDecimal sumX = BigDecimal.ZERO;
            BigDecimal sumY = BigDecimal.ZERO;
            BigDecimal sumF = BigDecimal.ZERO;
            BigDecimal sumX2 = BigDecimal.ZERO;
            BigDecimal sumXY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();

                BigDecimal f = m.getF();

                sumX = BigNumber.add(sumX, BigNumber.nhan(x, f));
                sumY = BigNumber.add(sumY, BigNumber.nhan(y, f));
                sumF = BigNumber.add(sumF, m.getF());

                sumX2 = BigNumber.add(sumX2, BigNumber.nhan(f, x, x));
                sumXY = BigNumber.add(sumXY, BigNumber.nhan(f, x, y));
            }

            if(sumF.signum() == 0){
                return "";
            }

            BigDecimal _xtb = BigNumber.chia(sumX, sumF);
            BigDecimal _ytb = BigNumber.chia(sumY, sumF);

            BigDecimal sphuongX = BigDecimal.ZERO;
            BigDecimal sphuongY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();

                BigDecimal f = m.getF();

                sphuongX = BigNumber.add(sphuongX, BigNumber.nhan(f,
                        BigNumber.subtract(x, _xtb),
                        BigNumber.subtract(x, _xtb)));

                sphuongY = BigNumber.add(sphuongY, BigNumber.nhan(f,
                        BigNumber.subtract(y, _ytb),
                        BigNumber.subtract(y, _ytb)));

            }


            // No transform is needed because the model is linear in a and b once x is logged.
            modelList =
                    giaiHePt2An(sumF, sumX, sumY,
                            sumX, sumX2, sumXY);

            if(size > 1){
                BigDecimal phuongSaiHieuChinh = BigNumber.chia(sphuongX, BigNumber.subtract(sumF, BigDecimal.ONE));
                BigDecimal phuongSaiHieuChinhY = BigNumber.chia(sphuongY, BigNumber.subtract(sumF, BigDecimal.ONE));

                BigDecimal doLechCuaMau = UtilsCalc.calculCan(phuongSaiHieuChinh, 2);
                BigDecimal doLechCuaMauY = UtilsCalc.calculCan(phuongSaiHieuChinhY, 2);


                BigDecimal sumXtu = BigNumber.subtract(sumXY,
                        BigNumber.chia(
                                BigNumber.nhan(sumX, sumY), sumF
                        )
                );

                BigDecimal sumXm = BigNumber.subtract(sumF, BigDecimal.ONE);
                sumXtu = BigNumber.chia(sumXtu, sumXm);
                BigDecimal sumXm1 = BigNumber.nhan(doLechCuaMau, doLechCuaMauY);
                BigDecimal r = BigNumber.chia(sumXtu, sumXm1);
                modelList.add(new ResultModel("r", r));
            }

        }catch (Exception ex){
            modelList = new ArrayList<>();
        }

        return convertListToString(modelList);
    }

    /**
     * Accumulates the weighted power sums up to Σfx⁴ and Σfx²y and passes the 3×3 normal equations
     * of y = a + bx + cx² to giaiHePt3An. No r is added, and an empty table or any exception
     * yields an empty string.
     */
    private String calculateRegression2(List<ModelDataXY> list){
        List<XY> listModel;
        try {
            listModel = convertToCalculate(list);
            // Empty means either no rows or every row had frequency zero.
            if(listModel.size() == 0){
                return "";
            }
            BigDecimal sumX = BigDecimal.ZERO;
            BigDecimal sumY = BigDecimal.ZERO;
            BigDecimal sumF = BigDecimal.ZERO;
            BigDecimal sumX2 = BigDecimal.ZERO;
            BigDecimal sumXY = BigDecimal.ZERO;
            BigDecimal sumX3 = BigDecimal.ZERO;//cubic
            BigDecimal sumX2Y = BigDecimal.ZERO;
            BigDecimal sumX4 = BigDecimal.ZERO;

            for (XY m : listModel) {
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();
                BigDecimal f = m.getF();

                sumX = BigNumber.add(sumX, BigNumber.nhan(x, f));
                sumY = BigNumber.add(sumY, BigNumber.nhan(y, f));
                sumF = BigNumber.add(sumF, f);
                sumX2 = BigNumber.add(sumX2, BigNumber.nhan(f, x, x));
                sumXY = BigNumber.add(sumXY, BigNumber.nhan(f, x, y));

                sumX3 = BigNumber.add(sumX3, BigNumber.nhan(f, x, x, x));//cubic
                sumX2Y = BigNumber.add(sumX2Y, BigNumber.nhan(f, x, x, y));
                sumX4 = BigNumber.add(sumX4, BigNumber.nhan(f, x, x, x ,x));
            }

            // Rows passed in order: [Σf, Σfx, Σfx² | Σfy], [Σfx, Σfx², Σfx³ | Σfxy], [Σfx², Σfx³,
            // Σfx⁴ | Σfx²y]; the parameters only mark positions in that matrix.
            List<ResultModel> modelList =
                    giaiHePt3An(sumF, sumX, sumX2, sumY,
                                sumX, sumX2, sumX3, sumXY,
                                sumX2, sumX3, sumX4, sumX2Y
                    );
            return convertListToString(modelList);
        }catch (Exception ex){
            return "";
        }
    }

    /**
     * Each determinant is expanded by Sarrus' rule: three forward diagonal products minus three
     * backward ones, with the right-hand column replacing column 1, 2 or 3 for a, b and c.
     * Example: (0,1), (1,2), (2,5) with f = 1 gives rows 3 3 5 / 3 5 9 / 5 9 17 and right side 8,
     * 12, 22. Then detMain = 525 − 521 = 4, detA = 4, detB = 0 and detC = 4, so the fit is y = 1 +
     * x².
     */
    public static List<ResultModel> giaiHePt3An(BigDecimal sumF, BigDecimal sumX, BigDecimal sumX2, BigDecimal sumY,
                                                BigDecimal phuongX, BigDecimal phuongY, BigDecimal sumX3, BigDecimal sumXY,
                                                BigDecimal phuongSaiX, BigDecimal phuongSaiX3, BigDecimal sumX4,
                                                BigDecimal sumX2Y) {

        /*
         * Solves the augmented system by Cramer's rule:
         * sumF        sumX          sumX2   | sumY
         * phuongX     phuongY       sumX3   | sumXY
         * phuongSaiX  phuongSaiX3   sumX4   | sumX2Y
         * */
        List<ResultModel> list = new ArrayList<>();
        BigDecimal detMain = BigNumber.subtract(
                BigNumber.add(
                        BigNumber.nhan(sumF, phuongY, sumX4),
                        BigNumber.nhan(sumX, sumX3, phuongSaiX),
                        BigNumber.nhan(phuongX, phuongSaiX3, sumX2)
                ),
                BigNumber.add(
                        BigNumber.nhan(sumX2, phuongY, phuongSaiX),
                        BigNumber.nhan(sumX, phuongX, sumX4),
                        BigNumber.nhan(sumF, phuongSaiX3, sumX3)
                )
        );

        BigDecimal detA = BigNumber.subtract(
                BigNumber.add(
                        BigNumber.nhan(sumY, phuongY, sumX4),
                        BigNumber.nhan(sumX, sumX3, sumX2Y),
                        BigNumber.nhan(sumXY, phuongSaiX3, sumX2)
                ),
                BigNumber.add(
                        BigNumber.nhan(sumX2, phuongY, sumX2Y),
                        BigNumber.nhan(sumX, sumXY, sumX4),
                        BigNumber.nhan(sumX3, phuongSaiX3, sumY)
                )
        );

        BigDecimal detB = BigNumber.subtract(
                BigNumber.add(
                        BigNumber.nhan(sumF, sumXY, sumX4),
                        BigNumber.nhan(sumY, sumX3, phuongSaiX),
                        BigNumber.nhan(phuongX, sumX2Y, sumX2)
                ),
                BigNumber.add(
                        BigNumber.nhan(sumX2, sumXY, phuongSaiX),
                        BigNumber.nhan(sumY, phuongX, sumX4),
                        BigNumber.nhan(sumX3, sumX2Y, sumF)
                )
        );

        BigDecimal detC = BigNumber.subtract(
                BigNumber.add(
                        BigNumber.nhan(sumF, phuongY, sumX2Y),
                        BigNumber.nhan(sumX, sumXY, phuongSaiX),
                        BigNumber.nhan(phuongX, phuongSaiX3, sumY)
                ),
                BigNumber.add(
                        BigNumber.nhan(sumY, phuongY, phuongSaiX),
                        BigNumber.nhan(sumX, phuongX, sumX2Y),
                        BigNumber.nhan(sumXY, phuongSaiX3, sumF)
                )
        );
        // A zero determinant returns three ZERO coefficients instead of dividing; the graph path
        // then sees an all-zero triple and shows an error.
        if (detMain.signum() == 0) {
            list.add(new ResultModel("a", BigDecimal.ZERO));
            list.add(new ResultModel("b", BigDecimal.ZERO));
            list.add(new ResultModel("c", BigDecimal.ZERO));
        } else {
            BigDecimal a = BigNumber.chia(detA, detMain);
            BigDecimal b = BigNumber.chia(detB, detMain);
            BigDecimal c = BigNumber.chia(detC, detMain);
            list.add(new ResultModel("a", a));
            list.add(new ResultModel("b", b));
            list.add(new ResultModel("c", c));

        }
        return list;
    }


    /**
     * Fits the least-squares line y = a + bx over the weighted points, then appends r when more
     * than one row is kept.
     */
    private String calculateRegression1(List<ModelDataXY> list) {
        List<XY> listModel;
        try {
            listModel = convertToCalculate(list);
            if(listModel.size() == 0){
                return "";
            }

            int size = listModel.size();
            BigDecimal sumX = BigDecimal.ZERO;
            BigDecimal sumY = BigDecimal.ZERO;
            BigDecimal sumF = BigDecimal.ZERO;
            BigDecimal sumX2 = BigDecimal.ZERO;
            BigDecimal sumXY = BigDecimal.ZERO;

            for (XY m : listModel) {
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();
                BigDecimal f = m.getF();

                sumX = BigNumber.add(sumX, BigNumber.nhan(x, f));
                sumY = BigNumber.add(sumY, BigNumber.nhan(y, f));
                sumF = BigNumber.add(sumF, f);

                sumX2 = BigNumber.add(sumX2, BigNumber.nhan(f, x, x));
                sumXY = BigNumber.add(sumXY, BigNumber.nhan(f, x, y));
            }

            if(sumF.signum() == 0){
                return "";
            }

            BigDecimal _xtb = BigNumber.chia(sumX, sumF);
            BigDecimal _ytb = BigNumber.chia(sumY, sumF);

            BigDecimal sphuongX = BigDecimal.ZERO;
            BigDecimal sphuongY = BigDecimal.ZERO;

            for(XY m : listModel){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();

                BigDecimal f = m.getF();

                sphuongX = BigNumber.add(sphuongX, BigNumber.nhan(f,
                        BigNumber.subtract(x, _xtb),
                        BigNumber.subtract(x, _xtb)));

                sphuongY = BigNumber.add(sphuongY, BigNumber.nhan(f,
                        BigNumber.subtract(y, _ytb),
                        BigNumber.subtract(y, _ytb)));

            }

            // The list holds a then b; r is appended as a third entry only when size > 1.
            List<ResultModel> list2 = giaiHePt2An(sumF, sumX, sumY, sumX, sumX2, sumXY);
            if(size > 1){
                BigDecimal phuongSaiHieuChinh = BigNumber.chia(sphuongX, BigNumber.subtract(sumF, 1));
                BigDecimal phuongSaiHieuChinhY = BigNumber.chia(sphuongY, BigNumber.subtract(sumF, 1));

                BigDecimal doLechCuaMau = UtilsCalc.calculCan(phuongSaiHieuChinh, 2);
                BigDecimal doLechCuaMauY = UtilsCalc.calculCan(phuongSaiHieuChinhY, 2);


                // r is the weighted sample covariance [Σfxy − ΣfxΣfy/Σf]/(Σf − 1) divided by the
                // product of the two calculCan values of the corrected variances. For (1,2),
                // (2,4), (3,6) with f = 1 the covariance is (28 − 72/3)/2 = 2, over calculCan
                // results of 1 and 4.
                BigDecimal sumX222 = BigNumber.subtract(sumXY,
                        BigNumber.chia(
                                BigNumber.nhan(sumX, sumY), sumF
                        )
                );

                BigDecimal sumXm = BigNumber.subtract(sumF, 1);
                sumX222 = BigNumber.chia(sumX222, sumXm);
                BigDecimal sumXm1 = BigNumber.nhan(doLechCuaMau, doLechCuaMauY);
                BigDecimal r = BigNumber.chia(sumX222, sumXm1);
                list2.add(new ResultModel("r", r));
            }

            return convertListToString(list2);
        }catch (Exception ex){
            return "";
        }
    }


    /**
     * Cramer's rule on the normal equations of y = a + bx: sumF·a + sumX·b = sumY and phuongX·a +
     * sumX2·b = sumXY. Every caller in this class passes sumX as phuongX; FragHept2An solves any
     * 2×2 system with it. Example: (1,2), (2,4), (3,6) with f =
     * 1 gives det = 3·14 − 6·6 = 6, dtA = 12·14 − 28·6 = 0 and dtB = 3·28 − 6·12 = 12, so a = 0
     * and b = 2. The list is a then b, and callers append r as a third entry.
     */
    public static List<ResultModel> giaiHePt2An(BigDecimal sumF, BigDecimal sumX,
                                          BigDecimal sumY, BigDecimal phuongX, BigDecimal sumX2, BigDecimal sumXY) {
        List<ResultModel> list = new ArrayList<>();
        BigDecimal detC = BigNumber.subtract(
                BigNumber.nhan(sumF, sumX2),
                BigNumber.nhan(phuongX, sumX));
        BigDecimal dtA = BigNumber.subtract(
                BigNumber.nhan(sumY, sumX2),
                BigNumber.nhan(sumXY, sumX)
        );
        BigDecimal dtB = BigNumber.subtract(
                BigNumber.nhan(sumF, sumXY),
                BigNumber.nhan(phuongX, sumY)
        );

        // A zero determinant, as when every kept x is equal, returns a = b = 0 without dividing;
        // the graph callback treats that all-zero result as an error.
        if (detC.signum() != 0) {
            BigDecimal a = BigNumber.chia(dtA, detC);
            BigDecimal b = BigNumber.chia(dtB, detC);
            list.add(new ResultModel("a", a));
            list.add(new ResultModel("b", b));
        } else {
            list.add(new ResultModel("a", BigDecimal.ZERO));
            list.add(new ResultModel("b", BigDecimal.ZERO));
        }

        return list;
    }
    /**
     * Solves like the public overload, then maps the log-scale coefficients back for the chosen
     * model. Types 4 and 6 raise Utils4.E to a, type 5 raises it to both a and b, and any other
     * type keeps them. A zero determinant returns the ZERO placeholders unchanged.
     */
    private List<ResultModel> giaiHePt2An(BigDecimal sumF, BigDecimal sumX,
                                          BigDecimal sumY, BigDecimal phuongX, BigDecimal sumX2, BigDecimal sumXY,
                                          int type) {
        List<ResultModel> list = new ArrayList<>();
        BigDecimal detC = BigNumber.subtract(
                BigNumber.nhan(sumF, sumX2),
                BigNumber.nhan(phuongX, sumX));
        BigDecimal dtA = BigNumber.subtract(
                BigNumber.nhan(sumY, sumX2),
                BigNumber.nhan(sumXY, sumX)
        );
        BigDecimal dtB = BigNumber.subtract(
                BigNumber.nhan(sumF, sumXY),
                BigNumber.nhan(phuongX, sumY)
        );

        if (detC.signum() != 0) {
            BigDecimal a = BigNumber.chia(dtA, detC);
            BigDecimal b = BigNumber.chia(dtB, detC);
            if(type == R.string.statistic_2_var_4 || type == R.string.statistic_2_var_6){
                a = BigNumber.pow(Utils4.E, a);
            }else if(type == R.string.statistic_2_var_5){
                a = BigNumber.pow(Utils4.E, a);
                b = BigNumber.pow(Utils4.E, b);
            }

            list.add(new ResultModel("a", a));
            list.add(new ResultModel("b", b));
        } else {
            list.add(new ResultModel("a", BigDecimal.ZERO));
            list.add(new ResultModel("b", BigDecimal.ZERO));
        }

        return list;
    }

    /**
     * Saves the table first, so the rows drawn match those restored later. It then computes
     * coefficients for the current model on ChildExecutor and hands them to
     * MainActivity.clickDrawGraphRegression together with idTypeCalculate.
     */
    private void taskCalculateDrawGraph(){
        List<ModelDataXY> list = adapterValuesX.getmList();
        saveList(list);
        taskCalculateDrawGraph(list, new RunnableCalculateDrawGraph() {
            @Override
            protected void run(BigDecimal a, BigDecimal b, BigDecimal r2) {
                Activity act = getActivity();
                if(act != null){
                    act.runOnUiThread(() -> {
                        // A null comes from a helper that stopped before filling its array. All
                        // three zero comes, for example, from a caught MyExceptionState. Both are
                        // reported through showError.
                        if(a != null && b != null && r2 != null && (a.signum() != 0  || b.signum() != 0 || r2.signum() != 0)) {
                            MainActivity mainActivity = (MainActivity) act;
                            mainActivity.clickDrawGraphRegression(idTypeCalculate, a, b, r2);
                        }else{
                            showError();
                        }
                    });
                }
            }
        });
    }

    /**
     * Receives a, b and a third value: r for types 1 and 3–7, c for the quadratic.
     */
    static abstract class RunnableCalculateDrawGraph{
        protected abstract void run(BigDecimal a, BigDecimal b, BigDecimal r2);
    }

    /**
     * Types 1 and 2 let MyExceptionState escape and are mapped here to all zeros, which the
     * callback rejects. Types 3–7 catch internally and return whatever part of their array was
     * filled.
     */
    private void taskCalculateDrawGraph(List<ModelDataXY> list, RunnableCalculateDrawGraph runnable){
        ChildExecutor.getInstance().execute(() -> {
            BigDecimal[] a12r2;
            if(idTypeCalculate == R.string.statistic_2_var_1) {
                try {
                    a12r2 = calculateDrawGraph1(list);
                    runnable.run(a12r2[0], a12r2[1], a12r2[2]);
                }catch (MyExceptionState ex){
                    runnable.run(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
                }
            }else if(idTypeCalculate == R.string.statistic_2_var_2) {
                try {
                    a12r2 = calculateDrawGraph2(list);
                    runnable.run(a12r2[0], a12r2[1], a12r2[2]);
                }catch (MyExceptionState exception){
                    runnable.run(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
                }

            }else if(idTypeCalculate == R.string.statistic_2_var_3){
                a12r2 = calculateDrawGraph3(list);
                runnable.run(a12r2[0], a12r2[1], a12r2[2]);
            }else if(idTypeCalculate == R.string.statistic_2_var_4){
                a12r2 = calculateDrawGraph4(list);
                runnable.run(a12r2[0], a12r2[1], a12r2[2]);
            }else if(idTypeCalculate == R.string.statistic_2_var_5){
                a12r2 = calculateDrawGraph5(list);
                runnable.run(a12r2[0], a12r2[1], a12r2[2]);
            }else if(idTypeCalculate == R.string.statistic_2_var_6){
                a12r2 = calculateDrawGraph6(list);
                runnable.run(a12r2[0], a12r2[1], a12r2[2]);
            }else if(idTypeCalculate == R.string.statistic_2_var_7){
                a12r2 = calculateDrawGraph7(list);
                runnable.run(a12r2[0], a12r2[1], a12r2[2]);
            }
            return null;
        });
    }

    /**
     * Returns {a, b, r} from the 1/x fit. The array starts as {null, null, ZERO} and is filled
     * only after a full solve, so an empty table or any exception leaves a and b null for the
     * callback to reject.
     */
    private BigDecimal []calculateDrawGraph7(List<ModelDataXY> list) {

        BigDecimal []result = {null, null, BigDecimal.ZERO};
        List<ResultModel> modelList;
        try {
            List<XY> listCalculate = convertToCalculateX7(list);

            int size = listCalculate.size();

            BigDecimal sumX = BigDecimal.ZERO;
            BigDecimal sumY = BigDecimal.ZERO;
            BigDecimal sumF = BigDecimal.ZERO;
            BigDecimal sumX2 = BigDecimal.ZERO;
            BigDecimal sumXY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();
                BigDecimal f = m.getF();

                sumX = BigNumber.add(sumX, BigNumber.nhan(x, f));
                sumY = BigNumber.add(sumY, BigNumber.nhan(y, f));
                sumF = BigNumber.add(sumF, m.getF());

                sumX2 = BigNumber.add(sumX2, BigNumber.nhan(f, x, x));
                sumXY = BigNumber.add(sumXY, BigNumber.nhan(f, x, y));
            }

            if(sumF.signum() == 0){
                return result;
            }

            BigDecimal _xtb = BigNumber.chia(sumX, sumF);
            BigDecimal _ytb = BigNumber.chia(sumY, sumF);

            BigDecimal sphuongX = BigDecimal.ZERO;
            BigDecimal sphuongY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();
                BigDecimal f = m.getF();

                sphuongX = BigNumber.add(sphuongX, BigNumber.nhan(f, BigNumber.subtract(x, _xtb), BigNumber.subtract(x, _xtb)));
                sphuongY = BigNumber.add(sphuongY, BigNumber.nhan(f, BigNumber.subtract(y, _ytb), BigNumber.subtract(y, _ytb)));

            }

            modelList =
                    giaiHePt2An(sumF, sumX, sumY,
                            sumX, sumX2, sumXY);

            if(size > 1){
                BigDecimal phuongSaiHieuChinh = BigNumber.chia(sphuongX, BigNumber.subtract(sumF, BigDecimal.ONE));
                BigDecimal phuongSaiHieuChinhY = BigNumber.chia(sphuongY, BigNumber.subtract(sumF, BigDecimal.ONE));

                BigDecimal doLechCuaMau = UtilsCalc.calculCan(phuongSaiHieuChinh, 2);
                BigDecimal doLechCuaMauY = UtilsCalc.calculCan(phuongSaiHieuChinhY, 2);


                BigDecimal sumXtu = BigNumber.subtract(sumXY,
                        BigNumber.chia(
                                BigNumber.nhan(sumX, sumY), sumF
                        )
                );

                BigDecimal sumXm = BigNumber.subtract(sumF, BigDecimal.ONE);
                sumXtu = BigNumber.chia(sumXtu, sumXm);
                BigDecimal sumXm1 = BigNumber.nhan(doLechCuaMau, doLechCuaMauY);
                BigDecimal r = BigNumber.chia(sumXtu, sumXm1);
                modelList.add(new ResultModel("r", r));
            }

            // Without a second kept row no r was appended, so the third slot keeps its ZERO.
            result[0] =  modelList.get(0).getValue();
            result[1] =  modelList.get(1).getValue();
            if(modelList.size() > 2) result[2] = modelList.get(2).getValue(); // r


        }catch (Exception ex){

        }

        return result;
    }

    /**
     * Follows calculateRegression6 step for step, returning the transformed a, b and the r of the
     * logged axes instead of text.
     */
    private BigDecimal []calculateDrawGraph6(List<ModelDataXY> list){

        BigDecimal []result = {null, null, BigDecimal.ZERO};
        List<ResultModel> modelList;
        try {
            List<XY> listCalculate = convertToCalculateLn(list);

            int size = listCalculate.size();
            BigDecimal sumX = BigDecimal.ZERO;
            BigDecimal sumY = BigDecimal.ZERO;
            BigDecimal sumF = BigDecimal.ZERO;
            BigDecimal sumX2 = BigDecimal.ZERO;
            BigDecimal sumXY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();
                BigDecimal f = m.getF();

                sumX = BigNumber.add(sumX, BigNumber.nhan(x, f));
                sumY = BigNumber.add(sumY, BigNumber.nhan(y, f));
                sumF = BigNumber.add(sumF, m.getF());

                sumX2 = BigNumber.add(sumX2, BigNumber.nhan(f, x, x));
                sumXY = BigNumber.add(sumXY, BigNumber.nhan(f, x, y));
            }

            if(sumF.signum() == 0){
                return result;
            }

            BigDecimal _xtb = BigNumber.chia(sumX, sumF);
            BigDecimal _ytb = BigNumber.chia(sumY, sumF);

            BigDecimal sphuongX = BigDecimal.ZERO;
            BigDecimal sphuongY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();
                BigDecimal f = m.getF();

                sphuongX = BigNumber.add(sphuongX, BigNumber.nhan(f, BigNumber.subtract(x, _xtb), BigNumber.subtract(x, _xtb)));
                sphuongY = BigNumber.add(sphuongY, BigNumber.nhan(f, BigNumber.subtract(y, _ytb), BigNumber.subtract(y, _ytb)));

            }

            modelList =
                    giaiHePt2An(sumF, sumX, sumY,
                            sumX, sumX2, sumXY, idTypeCalculate);

            if(size > 1){
                BigDecimal phuongSaiHieuChinh = BigNumber.chia(sphuongX, BigNumber.subtract(sumF, BigDecimal.ONE));
                BigDecimal phuongSaiHieuChinhY = BigNumber.chia(sphuongY, BigNumber.subtract(sumF, BigDecimal.ONE));

                BigDecimal doLechCuaMau = UtilsCalc.calculCan(phuongSaiHieuChinh, 2);
                BigDecimal doLechCuaMauY = UtilsCalc.calculCan(phuongSaiHieuChinhY, 2);


                BigDecimal sumXtu = BigNumber.subtract(sumXY,
                        BigNumber.chia(
                                BigNumber.nhan(sumX, sumY), sumF
                        )
                );

                BigDecimal sumXm = BigNumber.subtract(sumF, BigDecimal.ONE);
                sumXtu = BigNumber.chia(sumXtu, sumXm);
                BigDecimal sumXm1 = BigNumber.nhan(doLechCuaMau, doLechCuaMauY);
                BigDecimal r = BigNumber.chia(sumXtu, sumXm1);
                modelList.add(new ResultModel("r", r));
            }

            // a has already been raised by the typed solver; r keeps ZERO when only one row was
            // kept.
            result[0] = modelList.get(0).getValue();
            result[1] = modelList.get(1).getValue();
            if(modelList.size() > 2) result[2] = modelList.get(2).getValue(); // r

        }catch (Exception ex){

        }
        return result;
    }

    /**
     * Follows calculateRegression5, so with type 5 both slots hold raised values; failures leave a
     * and b null.
     */
    private BigDecimal []calculateDrawGraph5(List<ModelDataXY> list){
        BigDecimal []result = {null, null, BigDecimal.ZERO};
        List<ResultModel> modelList;
        try {
            List<XY> listCalculate = convertToCalculateLnY(list);

            int size = listCalculate.size();

            BigDecimal sumX = BigDecimal.ZERO;
            BigDecimal sumY = BigDecimal.ZERO;
            BigDecimal sumF = BigDecimal.ZERO;
            BigDecimal sumX2 = BigDecimal.ZERO;
            BigDecimal sumXY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();
                BigDecimal f = m.getF();

                sumX = BigNumber.add(sumX, BigNumber.nhan(x, f));
                sumY = BigNumber.add(sumY, BigNumber.nhan(y, f));
                sumF = BigNumber.add(sumF, m.getF());

                sumX2 = BigNumber.add(sumX2, BigNumber.nhan(f, x, x));
                sumXY = BigNumber.add(sumXY, BigNumber.nhan(f, x, y));
            }

            if(sumF.signum() == 0){
                return result;
            }

            BigDecimal _xtb = BigNumber.chia(sumX, sumF);
            BigDecimal _ytb = BigNumber.chia(sumY, sumF);

            BigDecimal sphuongX = BigDecimal.ZERO;
            BigDecimal sphuongY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();

                BigDecimal f = m.getF();

                sphuongX = BigNumber.add(sphuongX, BigNumber.nhan(f,
                        BigNumber.subtract(x, _xtb),
                        BigNumber.subtract(x, _xtb)));

                sphuongY = BigNumber.add(sphuongY, BigNumber.nhan(f,
                        BigNumber.subtract(y, _ytb),
                        BigNumber.subtract(y, _ytb)));

            }


            modelList =
                    giaiHePt2An(sumF, sumX, sumY,
                            sumX, sumX2, sumXY, idTypeCalculate);

            if(size > 1){
                BigDecimal phuongSaiHieuChinh = BigNumber.chia(sphuongX, BigNumber.subtract(sumF, BigDecimal.ONE));
                BigDecimal phuongSaiHieuChinhY = BigNumber.chia(sphuongY, BigNumber.subtract(sumF, BigDecimal.ONE));

                BigDecimal doLechCuaMau = UtilsCalc.calculCan(phuongSaiHieuChinh, 2);
                BigDecimal doLechCuaMauY = UtilsCalc.calculCan(phuongSaiHieuChinhY, 2);


                BigDecimal sumXtu = BigNumber.subtract(sumXY,
                        BigNumber.chia(
                                BigNumber.nhan(sumX, sumY), sumF
                        )
                );

                BigDecimal sumXm = BigNumber.subtract(sumF, BigDecimal.ONE);
                sumXtu = BigNumber.chia(sumXtu, sumXm);
                BigDecimal sumXm1 = BigNumber.nhan(doLechCuaMau, doLechCuaMauY);
                BigDecimal r = BigNumber.chia(sumXtu, sumXm1);
                modelList.add(new ResultModel("r", r));
            }

            result[0] = modelList.get(0).getValue();
            result[1] = modelList.get(1).getValue();
            if(modelList.size() > 2) result[2] = modelList.get(2).getValue(); // r

        }catch (Exception ex){

        }
        return result;
    }

    /**
     * Follows calculateRegression4: only a is raised, and b stays the slope of ln y on x.
     */
    private BigDecimal []calculateDrawGraph4(List<ModelDataXY> list) {
        BigDecimal []result = {null, null, BigDecimal.ZERO};
        List<ResultModel> modelList;
        try {
            List<XY> listCalculate = convertToCalculateLnY(list);

            int size = listCalculate.size();

            BigDecimal sumX = BigDecimal.ZERO;
            BigDecimal sumY = BigDecimal.ZERO;
            BigDecimal sumF = BigDecimal.ZERO;
            BigDecimal sumX2 = BigDecimal.ZERO;
            BigDecimal sumXY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();
                BigDecimal f = m.getF();

                sumX = BigNumber.add(sumX, BigNumber.nhan(x, f));
                sumY = BigNumber.add(sumY, BigNumber.nhan(y, f));
                sumF = BigNumber.add(sumF, m.getF());

                sumX2 = BigNumber.add(sumX2, BigNumber.nhan(f, x, x));
                sumXY = BigNumber.add(sumXY, BigNumber.nhan(f, x, y));
            }

            if(sumF.signum() == 0){
                return result;
            }

            BigDecimal _xtb = BigNumber.chia(sumX, sumF);
            BigDecimal _ytb = BigNumber.chia(sumY, sumF);

            BigDecimal sphuongX = BigDecimal.ZERO;
            BigDecimal sphuongY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();
                BigDecimal f = m.getF();

                sphuongX = BigNumber.add(sphuongX, BigNumber.nhan(f, BigNumber.subtract(x, _xtb), BigNumber.subtract(x, _xtb)));
                sphuongY = BigNumber.add(sphuongY, BigNumber.nhan(f, BigNumber.subtract(y, _ytb), BigNumber.subtract(y, _ytb)));

            }



            modelList =
                    giaiHePt2An(sumF, sumX, sumY,
                            sumX, sumX2, sumXY, idTypeCalculate);

            if(size > 1){
                BigDecimal phuongSaiHieuChinh = BigNumber.chia(sphuongX, BigNumber.subtract(sumF, BigDecimal.ONE));
                BigDecimal phuongSaiHieuChinhY = BigNumber.chia(sphuongY, BigNumber.subtract(sumF, BigDecimal.ONE));

                BigDecimal doLechCuaMau = UtilsCalc.calculCan(phuongSaiHieuChinh, 2);
                BigDecimal doLechCuaMauY = UtilsCalc.calculCan(phuongSaiHieuChinhY, 2);


                BigDecimal sumXtu = BigNumber.subtract(sumXY,
                        BigNumber.chia(
                                BigNumber.nhan(sumX, sumY), sumF
                        )
                );

                BigDecimal sumXm = BigNumber.subtract(sumF, BigDecimal.ONE);
                sumXtu = BigNumber.chia(sumXtu, sumXm);
                BigDecimal sumXm1 = BigNumber.nhan(doLechCuaMau, doLechCuaMauY);
                BigDecimal r = BigNumber.chia(sumXtu, sumXm1);
                modelList.add(new ResultModel("r", r));
            }

            result[0] = modelList.get(0).getValue();
            result[1] = modelList.get(1).getValue();
            if(modelList.size() > 2) result[2] = modelList.get(2).getValue(); // r

        }catch (Exception ex){

        }
        return result;
    }

    /**
     * Follows calculateRegression3 with the plain solver, so a and b are the intercept and slope
     * against BigNumber.log(x).
     */
    private BigDecimal []calculateDrawGraph3(List<ModelDataXY> list){
        BigDecimal []result = {null, null, BigDecimal.ZERO};
        List<ResultModel> modelList;
        try {
            List<XY> listCalculate = convertToCalculateLnX(list);

            int size = listCalculate.size();
            BigDecimal sumX = BigDecimal.ZERO;
            BigDecimal sumY = BigDecimal.ZERO;
            BigDecimal sumF = BigDecimal.ZERO;
            BigDecimal sumX2 = BigDecimal.ZERO;
            BigDecimal sumXY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();

                BigDecimal f = m.getF();

                sumX = BigNumber.add(sumX, BigNumber.nhan(x, f));
                sumY = BigNumber.add(sumY, BigNumber.nhan(y, f));
                sumF = BigNumber.add(sumF, m.getF());

                sumX2 = BigNumber.add(sumX2, BigNumber.nhan(f, x, x));
                sumXY = BigNumber.add(sumXY, BigNumber.nhan(f, x, y));
            }

            if(sumF.signum() == 0){
                return result;
            }

            BigDecimal _xtb = BigNumber.chia(sumX, sumF);
            BigDecimal _ytb = BigNumber.chia(sumY, sumF);

            BigDecimal sphuongX = BigDecimal.ZERO;
            BigDecimal sphuongY = BigDecimal.ZERO;

            for(XY m : listCalculate){
                BigDecimal x = m.getX();
                BigDecimal y = m.getY();

                BigDecimal f = m.getF();

                sphuongX = BigNumber.add(sphuongX, BigNumber.nhan(f,
                        BigNumber.subtract(x, _xtb),
                        BigNumber.subtract(x, _xtb)));

                sphuongY = BigNumber.add(sphuongY, BigNumber.nhan(f,
                        BigNumber.subtract(y, _ytb),
                        BigNumber.subtract(y, _ytb)));

            }



            modelList =
                    giaiHePt2An(sumF, sumX, sumY,
                            sumX, sumX2, sumXY);

            if(size > 1){
                BigDecimal phuongSaiHieuChinh = BigNumber.chia(sphuongX, BigNumber.subtract(sumF, BigDecimal.ONE));
                BigDecimal phuongSaiHieuChinhY = BigNumber.chia(sphuongY, BigNumber.subtract(sumF, BigDecimal.ONE));

                BigDecimal doLechCuaMau = UtilsCalc.calculCan(phuongSaiHieuChinh, 2);
                BigDecimal doLechCuaMauY = UtilsCalc.calculCan(phuongSaiHieuChinhY, 2);


                BigDecimal sumXtu = BigNumber.subtract(sumXY,
                        BigNumber.chia(
                                BigNumber.nhan(sumX, sumY), sumF
                        )
                );

                BigDecimal sumXm = BigNumber.subtract(sumF, BigDecimal.ONE);
                sumXtu = BigNumber.chia(sumXtu, sumXm);
                BigDecimal sumXm1 = BigNumber.nhan(doLechCuaMau, doLechCuaMauY);
                BigDecimal r = BigNumber.chia(sumXtu, sumXm1);
                modelList.add(new ResultModel("r", r));
            }

            result[0] = modelList.get(0).getValue();
            result[1] = modelList.get(1).getValue();
            if(modelList.size() > 2) result[2] = modelList.get(2).getValue(); // r


        }catch (Exception ex){

        }
        return result;
    }

    /**
     * Returns {a, b, c} for the quadratic. All three slots start null, so an empty table returns
     * nulls that the callback rejects. Conversion errors propagate to taskCalculateDrawGraph as
     * MyExceptionState.
     */
    private BigDecimal []calculateDrawGraph2(List<ModelDataXY> list) throws MyExceptionState {
        BigDecimal []result = {null, null, null};
        List<XY> listModel;

        listModel = convertToCalculate(list);
        if(listModel.size() == 0){
            return result;
        }
        BigDecimal sumX = BigDecimal.ZERO;
        BigDecimal sumY = BigDecimal.ZERO;
        BigDecimal sumF = BigDecimal.ZERO;
        BigDecimal sumX2 = BigDecimal.ZERO;
        BigDecimal sumXY = BigDecimal.ZERO;
        BigDecimal sumX3 = BigDecimal.ZERO;//cubic
        BigDecimal sumX2Y = BigDecimal.ZERO;
        BigDecimal sumX4 = BigDecimal.ZERO;

        for (XY m : listModel) {
            BigDecimal x = m.getX();
            BigDecimal y = m.getY();
            BigDecimal f = m.getF();

            sumX = BigNumber.add(sumX, BigNumber.nhan(x, f));
            sumY = BigNumber.add(sumY, BigNumber.nhan(y, f));
            sumF = BigNumber.add(sumF, m.getF());
            sumX2 = BigNumber.add(sumX2, BigNumber.nhan(f, x, x));
            sumXY = BigNumber.add(sumXY, BigNumber.nhan(f, x, y));

            sumX3 = BigNumber.add(sumX3, BigNumber.nhan(f, x, x, x));//cubic
            sumX2Y = BigNumber.add(sumX2Y, BigNumber.nhan(f, x, x, y));
            sumX4 = BigNumber.add(sumX4, BigNumber.nhan(f, x, x, x ,x));
        }


        List<ResultModel> modelList =
                giaiHePt3An(sumF, sumX, sumX2, sumY,
                        sumX, sumX2, sumX3, sumXY,
                        sumX2, sumX3, sumX4, sumX2Y
                );

        result[0] = modelList.get(0).getValue();
        result[1] = modelList.get(1).getValue();
        result[2] = modelList.get(2).getValue();

        return result;
    }



    /**
     * The third slot is r for the straight-line graph (ZERO when x or y never varies). An empty
     * weighted list leaves a and b null.
     */
    private BigDecimal []calculateDrawGraph1(List<ModelDataXY> list) throws MyExceptionState {

        BigDecimal []result = {null, null, BigDecimal.ZERO};

        List<XY> listModel;

        // Conversion errors are not caught here; taskCalculateDrawGraph turns them into an
        // all-zero triple.
        listModel = convertToCalculate(list);
        if(listModel.size() == 0){
            return result;
        }
        BigDecimal sumX = BigDecimal.ZERO;
        BigDecimal sumY = BigDecimal.ZERO;
        BigDecimal sumF = BigDecimal.ZERO;
        BigDecimal sumX2 = BigDecimal.ZERO;
        BigDecimal sumXY = BigDecimal.ZERO;
        BigDecimal sumY2 = BigDecimal.ZERO;

        for (XY m : listModel) {
            BigDecimal x = m.getX();
            BigDecimal y = m.getY();
            BigDecimal f = m.getF();

            sumX = BigNumber.add(sumX, BigNumber.nhan(x, f));
            sumY = BigNumber.add(sumY, BigNumber.nhan(y, f));
            sumF = BigNumber.add(sumF, m.getF());

            sumX2 = BigNumber.add(sumX2, BigNumber.nhan(BigNumber.nhan(x, x), f));
            sumXY = BigNumber.add(sumXY, BigNumber.nhan(f, x, y));
            // Σfy² is needed only for the denominator of r below.
            sumY2 = BigNumber.add(sumY2, BigNumber.nhan(f, y, y));
        }

        List<ResultModel> modelList =
                giaiHePt2An(sumF, sumX, sumY,
                        sumX, sumX2, sumXY
                );

        result[0] = modelList.get(0).getValue();
        result[1] = modelList.get(1).getValue();
        // r = (ΣfΣfxy − ΣfxΣfy) / √((ΣfΣfx² − (Σfx)²)(ΣfΣfy² − (Σfy)²)), as calculateRegression1 gives it.
        BigDecimal mauR = BigNumber.nhan(BigNumber.subtract(BigNumber.nhan(sumF, sumX2), BigNumber.nhan(sumX, sumX)),
                BigNumber.subtract(BigNumber.nhan(sumF, sumY2), BigNumber.nhan(sumY, sumY)));
        // Example: (1,2), (2,4), (3,6) with f = 1 gives mauR = (3·14 − 36)(3·56 − 144) = 6·24 =
        // 144 and a numerator of 3·28 − 6·12 = 12, which is divided by BigNumber.sqrt of 144.
        if(mauR.signum() > 0) result[2] = BigNumber.chia(BigNumber.subtract(BigNumber.nhan(sumF, sumXY),
                BigNumber.nhan(sumX, sumY)), BigNumber.sqrt(mauR, BigNumber.myMathContext));

        return result;
    }

}
