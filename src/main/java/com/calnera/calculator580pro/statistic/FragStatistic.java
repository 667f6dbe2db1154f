/*
 * Statistics screen for one variable: the user types values, and their frequencies when the
 * frequency column is on, into AdapterValuesX rows through KeyBoardStatistic, which calls back
 * into touch. The rows are written to PreferenceApp as text in onPause and read back with Gson on
 * a ChildExecutor thread in onResume. Three buttons start background jobs that first expand the
 * rows into XCalculate entries with convertToCalculate. One job builds a summary of mean,
 * quartiles, range, variance and standard deviation for MainActivity.showResultStatic; the other
 * two build tables of distinct values or of equal-width classes for DialogFrequencyTable. Each job
 * hands its result to a nested abstract callback, and each callback posts back to the UI thread
 * only while the fragment still has an activity.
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
import com.calnera.calculator580pro.Utils2;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.fragments.AdsBaseFragment;
import com.calnera.calculator580pro.my_view.MyDialog;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.statistic.adapter.AdapterValuesX;
import com.calnera.calculator580pro.statistic.dialog.DialogFrequencyTable;
import com.calnera.calculator580pro.statistic.dialog.DialogInputGroupNumber;
import com.calnera.calculator580pro.statistic.model.ModelDataX;
import com.calnera.calculator580pro.statistic.model.ModelFrequencyTable;
import com.calnera.calculator580pro.statistic.model.ResultModel;
import com.calnera.calculator580pro.statistic.model.XCalculate;
import com.calnera.calculator580pro.statistic.model.XY;
import com.calnera.calculator580pro.task.ChildExecutor;
import com.calnera.calculator580pro.ui.MainActivity;
import com.calnera.calculator580pro.view.MyText;
import com.calnera.calculator580pro.view.MyText2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own click listener for every button and as the KeyBoardStatisticManager that
 * receives key presses, so onClick and touch dispatch on view id and string resource id.
 */
public class FragStatistic extends AdsBaseFragment implements
        View.OnClickListener, KeyBoardStatisticManager {

    /**
     * Created in init with this fragment as manager; setShowAndHideKeyboard shows or hides it
     * according to keyboardIsShow.
     */
    private KeyBoardStatistic keyBoardStatistic;
    /**
     * Holds the rows being edited; saving, every calculation and every key press read from or
     * write to this adapter.
     */
    private AdapterValuesX adapterValuesX;

    private static final String KEY_TITLE = "title";
    private ListView lvDataX;

    private TextView titleF;

    private HashMap<String, String> strings;

    /**
     * Paired by index with stringsDf when passed to Utils.getText; calculateResult and
     * getMedOfList look texts up by these keys, and the "⦫1" in the median texts is replaced with
     * the quartile's name.
     */
    private String[] keys = new String[]{"xs_tangdan",
            "vi_n_chan", "vi_n_le", "q1", "q3"
    };
    private String[] stringsDf = new String[]{"Arrange the numbers in ascending order",
            "Since n is even, ⦫1 is the average of the two middle values: ",
            "Since n is odd, ⦫1 is the middle value: ",
            "Median of the left half of Q2 ",
            "Median of the right half of Q2"};
    /**
     * Not saved with the rows, so a new instance starts with the column hidden; while it is false,
     * loaded and edited rows are forced to frequency "1".
     */
    private boolean showFrequency = false;
    private ImageView imgCheckBox;

    /**
     * Set by the ListView recycler listener when the row being edited leaves the screen, passed to
     * the next editing key press, then reset in touch.
     */
    private boolean isScrollPass = false;
    /**
     * Preference key under which onPause and createFrequencyTable store the rows and getListSave
     * reads them.
     */
    private final String SAVE_WORK_STATIC_A_VARIABLE = "save_work_static_variable";

    /**
     * Stores the title string resource for processCreateView and marks the screen with the
     * KEYBOARD type id under "key_type".
     */
    public static FragStatistic newInstance(int title) {
        FragStatistic f = new FragStatistic();
        Bundle args = new Bundle();

        args.putInt(KEY_TITLE, title);
        args.putInt("key_type", TYPE_PHUONG_TRINH.KEYBOARD.get_id());
        f.setArguments(args);

        return f;
    }

    @Override
    public void reDrawMath() {

    }

    /**
     * Title string resource from the arguments, falling back to R.string.empty; applied with
     * setTitle on each onResume.
     */
    private int idTitle;

    private ImageView btnHideKeayboard;
    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        Bundle arg = getArguments();
        if(arg != null) {
            idTitle = arg.getInt(KEY_TITLE, R.string.empty);
        }
        // Looked up once per view creation, before init, so the texts are ready for any later
        // calculation.
        strings = Utils.getText(keys, stringsDf);
        init(view);
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_statistic, container, false);
    }

    private void init(View view) {

        TextView tvClNumberN = view.findViewById(R.id.title_x);

        titleF = view.findViewById(R.id.title_frequency);

        Context context = MainApplication.getInstance().getContext();

        int ofText = resourceBase.ofText(context);

        tvClNumberN.setTextColor(ofText);
        titleF.setTextColor(ofText);

        if(showFrequency){
            titleF.setVisibility(View.VISIBLE);
        } else {
            titleF.setVisibility(View.GONE);
        }

        lvDataX = view.findViewById(R.id.lv_values_x);

        ColorDrawable vwColor = new ColorDrawable(Color.TRANSPARENT);

        lvDataX.setDivider(vwColor);

        lvDataX.setDividerHeight(0);

        // The listener is registered before adapterValuesX is assigned, but it reads the field
        // only when a row is recycled, which cannot happen before the adapter below is set.
        lvDataX.setRecyclerListener(view1 -> {

            LinearLayout viewItemCurrent = adapterValuesX.getViewItemCurrent();

            // The line being edited was scrolled out of view
            if(viewItemCurrent != null && view1 == viewItemCurrent) {

                isScrollPass = true;

            }

        });

        adapterValuesX = new AdapterValuesX(getActivity(), new ArrayList<>(), showFrequency, parentView);

        lvDataX.setAdapter(adapterValuesX);
        // Row moves and row taps from the adapter are posted to the UI thread: moveTo scrolls the
        // list to the row, and clickItem brings the keyboard back if it was hidden.
        adapterValuesX.setListenerMoveLine(new ListenerMoveLine() {
            @Override
            public void moveTo(int position) {
                Activity activity = getActivity();
                if(activity != null) {
                    activity.runOnUiThread(() -> {
                        lvDataX.setSelection(position);
                    });
                }
            }

            @Override
            public void clickItem() {

                Activity activity = getActivity();
                if(activity != null) {
                    activity.runOnUiThread(() -> {
                        showKeyboard();
                    });
                }

            }

        });

        // The footer holds the clear-table and add-line buttons, so they scroll with the rows at
        // the end of the list.
        View viewFooter = LayoutInflater.from(getActivity())
                .inflate(R.layout.footer_data_statistic, parentView, false);

        ImageView btnCleanTable = viewFooter.findViewById(R.id.btn_clean_data);

        btnCleanTable.setOnClickListener(this);

        btnCleanTable.setImageResource(R.drawable.ic_delete_theme3);

        ImageView btnAddLine = viewFooter.findViewById(R.id.btn_add_line);

        btnAddLine.setOnClickListener(this);

        lvDataX.addFooterView(viewFooter);

        keyBoardStatistic = new KeyBoardStatistic(getActivity(), this, view);

        ImageView btnBackStatistic = view.findViewById(R.id.back_statistic);
        btnBackStatistic.setImageResource(resourceBase.backBar());
        btnBackStatistic.setOnClickListener(this);

        btnHideKeayboard = view.findViewById(R.id.btn_hide_keyboard);

        // Must run after btnHideKeayboard is found; with keyboardIsShow starting true, the button
        // first shows the hide icon.
        setResourceKeyboard();

        btnHideKeayboard.setOnClickListener(this);

        adapterValuesX.notifyDataSetChanged();

        MyText2 btnTinhToanStatis = view.findViewById(R.id.btn_calculation_statistic_variable);

        int[] btn1 = resourceBase.btn1();
        setupBtn(btnTinhToanStatis, btn1);

        MyText2 btnPhanBoThongKe = view.findViewById(R.id.btn_phan_bo_thong_ke);
        setupBtn(btnPhanBoThongKe, resourceBase.btn2());

        MyText2 btnCreateFrequencyTable = view.findViewById(R.id.btn_create_frequency_table);

        int[] btn4 = resourceBase.btn4();

        setupBtn(btnCreateFrequencyTable, btn4);

        MyText tvTitleF = view.findViewById(R.id.title_frequency_column);

        imgCheckBox = view.findViewById(R.id.cb_frequency_column);

        imgCheckBox.setOnClickListener(this);

        tvTitleF.setTextColor(resourceBase.getColor5(context));

        // Gives the check box the icon that matches the initial showFrequency value.
        resetChecked();

    }

    /**
     * The array is read as background resource at index 0 and text colour at index 1.
     */
    private void setupBtn(MyText2 btn, int[] playbtn1) {
        btn.setBackgroundResource(playbtn1[0]);
        btn.setTextColor(playbtn1[1]);
        btn.setOnClickListener(this);
    }

    /**
     * Registers this fragment with the host, which is cast to MainActivity, turns on the host's
     * back handling, and reloads the saved rows so edits made since the last pause are replaced by
     * what onPause stored.
     */
    @Override
    public void onResume() {
        super.onResume();

        Activity act = getActivity();

        if(act != null) {
            ((MainActivity) act).setmFragBase(this);

            ((MainActivity) act).setBackPree(true);
        }

        setTitle(idTitle);

        taskGetListSave();

    }

    /**
     * Turns the host's back handling off and stores the current rows before the fragment stops, so
     * onResume can restore them.
     */
    @Override
    public void onPause() {

        Activity act = getActivity();

        if(act != null) {
            ((MainActivity) act).setBackPree(false);
        }

        List<ModelDataX> mList = adapterValuesX.getmList();

        saveList(mList);

        super.onPause();
    }

    private void taskGetListSave() {
        RunnableGetListSave task = new RunnableGetListSave() {
            @Override
            protected void run(List<ModelDataX> listValues) {
                Activity act = getActivity();
                if(act != null) {
                    act.runOnUiThread(() -> {
                        adapterValuesX.updateList(listValues);

                        // Scrolls to the last row after the reload; with the default one-row list
                        // that is position 0.
                        lvDataX.setSelection(listValues.size() - 1);

                    });
                }
            }
        };
        taskGetListSave(task);
    }

    /**
     * Reads preferences on a ChildExecutor thread; the callback is run on that same thread, which
     * is why taskGetListSave posts to the UI thread itself.
     */
    private void taskGetListSave(RunnableGetListSave task) {
        ChildExecutor.getInstance().execute(() -> {
            List<ModelDataX> listValues = getListSave();
            task.run(listValues);
            return null;
        });
    }


    /**
     * getListSave parses the stored text as a JSON list of ModelDataX, so the text produced by the
     * list's toString must be in that form for rows to come back.
     */
    private void saveList(List<ModelDataX> mList) {

        String s = mList.toString();

        PreferenceApp.getInstance().putValue(SAVE_WORK_STATIC_A_VARIABLE, s);

    }


    /**
     * An empty stored value gives one blank row keyed by the current time, so the screen never
     * opens with zero rows.
     */
    private List<ModelDataX> getListSave() {

        String s = PreferenceApp.getInstance()
                .getString(SAVE_WORK_STATIC_A_VARIABLE, "");

        List<ModelDataX> list;

        if(s.isEmpty()) {

            list = new ArrayList<>();

            list.add(new ModelDataX(System.currentTimeMillis(), ""));

        } else {

            list = new Gson()
                    .fromJson(s,
                            new TypeToken<List<ModelDataX>>() {}.getType());

        }

        // With the frequency column hidden, any frequency kept in storage is dropped and every row
        // counts once.
        if(!showFrequency) {

            for(ModelDataX d : list) {
                d.setFrequency("1");
            }

        }

        return list;

    }

    private void resetChecked() {

        if(showFrequency) {

            imgCheckBox.setImageResource(R.drawable.ic_checked);
        } else {

            imgCheckBox.setImageResource(R.drawable.ic_uncheck);
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.back_statistic) {
            super.clickBackPress();
        } else if(id == R.id.btn_hide_keyboard) {
            clickHideKeyboard();
        } else if(id == R.id.btn_calculation_statistic_variable) {
            clickCalculateStatistic();
        } else if(id == R.id.btn_create_frequency_table) {
            createFrequencyTable();
        } else if(id == R.id.btn_phan_bo_thong_ke) {
            phanBoThongKe();
        } else if(id == R.id.btn_clean_data) {
            clickClear();
        } else if(id == R.id.btn_add_line) {
            addLine();
        }
        else if(id == R.id.cb_frequency_column) {
            clickCheckBoxFrequency();
        }
    }

    /**
     * Shows the keyboard before the adapter adds the row, so the new row is ready for typing.
     */
    private void addLine() {
        Activity activity = getActivity();

        if(activity != null) {
            activity.runOnUiThread(() -> {
                showKeyboard();
                adapterValuesX.clickAddLine();
            });

        }

    }

    /**
     * Clears the adapter only after the user confirms with the first button; the second button
     * just closes the dialog, and the third does nothing.
     */
    private void clickClear() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MyDialog myDialog = new MyDialog(activity);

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
    }

    /**
     * Turning the column off rewrites every row's frequency to "1" before the adapter is told, so
     * hidden frequencies never reach a calculation; turning it on keeps the current frequencies.
     */
    private void clickCheckBoxFrequency() {
        showFrequency = !showFrequency;

        if(!showFrequency) {

            List<ModelDataX> list = adapterValuesX.getmList2();

            for(ModelDataX data : list) {
                data.setFrequency("1");
            }

            adapterValuesX.setList(list);
            titleF.setVisibility(View.GONE);
        } else {
            titleF.setVisibility(View.VISIBLE);
        }

        adapterValuesX.setShowFrequency(showFrequency);

        resetChecked();
    }


    /**
     * Starts true to match the keyboard shown at creation; clickHideKeyboard toggles it, and
     * showKeyboard only sets it.
     */
    private boolean keyboardIsShow = true;

    private void clickHideKeyboard() {
        keyboardIsShow = !keyboardIsShow;

        setShowAndHideKeyboard();

        setResourceKeyboard();
    }

    private void showKeyboard() {

        if(!keyboardIsShow) {

            keyboardIsShow = true;

            setShowAndHideKeyboard();

            setResourceKeyboard();
        }
    }


    /**
     * The icon shows the action the button will take: the hide icon while the keyboard is shown
     * and the show icon while it is hidden.
     */
    private void setResourceKeyboard() {
        if (keyboardIsShow) {
            btnHideKeayboard.setImageResource(resourceBase.hideKeyboard());
        } else {
            btnHideKeayboard.setImageResource(resourceBase.showKeyboard());
        }
    }

    private void setShowAndHideKeyboard() {
        if (keyboardIsShow)
            keyBoardStatistic.show();
        else {
            keyBoardStatistic.hide();
        }
    }

    /**
     * Keys are identified by string resource id; the delete, arrows and sign key map to adapter
     * actions, and any other key inserts the text of its resource, so a digit key with a resource
     * showing "7" inserts "7".
     */
    @Override
    public void touch(int input) {
        if (input == R.string.del){
            adapterValuesX.clickXoa(isScrollPass);
        } else if(input == R.string.up){
            adapterValuesX.clickUp();
        } else if(input == R.string.down){
            adapterValuesX.clickDown();
        } else if(input == R.string.left){
            adapterValuesX.clickLeft();
        } else if(input == R.string.right){
            adapterValuesX.clickRight();
        } else if(input == R.string.cong_tru){
            adapterValuesX.clickCongTru(isScrollPass);
        } else
        {
            String text = getString(input);
            adapterValuesX.clickNut(text, isScrollPass);
        }

        // The flag is cleared after any key, arrows included, so only the first key after the
        // edited row scrolls away is told about it.
        if(isScrollPass)
            isScrollPass = false;

    }

    /**
     * Saves the rows before computing, so the stored copy matches the table that is shown.
     */
    private void createFrequencyTable() {

        List<ModelDataX> mList = adapterValuesX.getmList();

        saveList(mList);

        if(getActivity() != null) {

            taskCalculateFrequency(mList);

        }

    }

    /**
     * Needs more than two rows in the adapter, counting rows rather than frequencies; the chosen
     * group count is passed to taskGroupedData when the dialog reports OK.
     */
    private void phanBoThongKe(){

        FragmentActivity activity = getActivity();
        
        if(activity == null)
            return;
        
        List<ModelDataX> mList = adapterValuesX.getmList();
        
        if(mList.size() > 2) {

            int size = mList.size();

            DialogInputGroupNumber dialog = DialogInputGroupNumber.newInstance(size);
            dialog.show(activity.getSupportFragmentManager(), "DialogInputGroupNumber");

            dialog.setListenerClickOk(number -> {
                taskGroupedData(mList, number);
            });
        } else {
            showError();
        }
    }

    private void clickCalculateStatistic() {
        taskCalculate();
    }

    private void taskCalculate() {
        RunnableCalculateResult task = new RunnableCalculateResult() {
            @Override
            protected void run(String result) {
                Activity activity = getActivity();
                if(activity != null) {
                    activity.runOnUiThread(() -> {
                        ((MainActivity) activity).showResultStatic(result);
                    });

                }
            }
        };


        taskCalculate(adapterValuesX.getmList(), task);
    }


    /**
     * If no row gives a positive frequency, the callback is not run and nothing is shown; any
     * exception, such as a row that fails to parse, leads to showError.
     */
    private void taskCalculate(final List<ModelDataX> mList, final RunnableCalculateResult task) {
        ChildExecutor.getInstance().execute(() -> {
            try {
                List<XCalculate> listNguyen = convertToCalculate(mList);

                if(listNguyen.size() > 0) {
                    String s = calculateResult(listNguyen);
                    task.run(s);
                }

            } catch (Exception e) {
                showError();
            }


            return null;
        });
    }

    /**
     * Expects a non-empty list; it sorts that list in place and reads min and max from it, so one
     * pass gives n = ∑f, ∑x·f, min and max. The mean is then known, so a second pass gives ∑f·x²
     * and ∑f·(x − x̄)²; s² divides the latter by n, and s is its square root.
     */
    private String calculateResult(List<XCalculate> listNguyen) throws MyException {
        BigDecimal one = BigDecimal.ONE;

        List<XCalculate> listSort = sortList(listNguyen);
        if(listSort.size() == 0)
            return "";

        BigDecimal sumXF = BigDecimal.ZERO;
        BigDecimal n = BigDecimal.ZERO;
        BigDecimal sumX2F = BigDecimal.ZERO;
        BigDecimal xBar = BigDecimal.ZERO;
        // get is 1-based, so position 1 is the smallest value after sorting; min and max both
        // start there before the loop.
        BigDecimal min = get(listSort, 1).getValue();
        BigDecimal max = get(listSort, 1).getValue();

        BigDecimal smallS2 = BigDecimal.ZERO;

        StringBuilder sb = new StringBuilder();

        for(XCalculate data : listSort){
            BigDecimal x = data.getValue();
            BigDecimal f = data.getF();
            String sx = x.toPlainString();
            // Values with frequency 1 are listed bare and others get the frequency in brackets, so
            // entries 2 and 3 with f = 0.5 give "2 ; 3 (0.5)" once the trailing " ; " is removed
            // below.
            if(f.compareTo(one) == 0)
                sb.append(sx).append(" ; ");
            else
                sb.append(sx).append(" (")
                        .append(f.toPlainString()).append(") ; ");
            n = BigNumber.add(n, f);
            sumXF = BigNumber.add(sumXF, BigNumber.nhan(x, f));

            if(x.compareTo(min) < 0)
                min = x;

            if(x.compareTo(max) > 0)
                max = x;

        }

        String sX = sb.toString();

        if(sX.endsWith(" ; ")) {
            sX = sX.substring(0, sX.length() - 3);
        }

        // The mean must be known before the second loop, which measures each value's distance from
        // it.
        xBar = BigNumber.chia(sumXF, n);

        for(XCalculate data : listSort){
            BigDecimal x = data.getValue();
            BigDecimal f = data.getF();
            sumX2F = BigNumber.add(sumX2F, BigNumber.nhan(new BigDecimal[]{f, x, x}));

            BigDecimal x_xBar = BigNumber.subtract(x, xBar);

            smallS2 = BigNumber.add(smallS2, BigNumber.nhan(new BigDecimal[]{f, x_xBar, x_xBar}));

        }

        // Divides by n, not n − 1, so for 1, 2, 3, 4 the mean is 2.5 and s² = (2.25 + 0.25 + 0.25
        // + 2.25) / 4 = 1.25.
        BigDecimal s2 = BigNumber.chia(smallS2, n);

        BigDecimal sNative = UtilsCalc.calculCan(s2, 2);

        if(n.compareTo(one) > 0) {

            BigDecimal n_1 = BigNumber.subtract(n, one);

            BigDecimal s2_tinh = BigNumber.chia(smallS2, n_1);

            BigDecimal sTinh = UtilsCalc.calculCan(s2_tinh, 2);

        }

        List<XCalculate> arrayListFirstQ1;
        List<XCalculate> arrayListLastQ3;

        // A single value is its own lower and upper half, so Q1, Q2 and Q3 all equal it.
        if(n.compareTo(one) == 0) {

            XCalculate xCalculate = listSort.get(0);

            arrayListFirstQ1 = new ArrayList<>();

            arrayListLastQ3 = new ArrayList<>();

            arrayListFirstQ1.add(xCalculate);

            arrayListLastQ3.add(xCalculate);

        } else {

            // le works out to floor(n/2) − 1 and giavaH to floor(n/2), the size of the lower half:
            // n = 6 gives indices 0–2 and 3–5, and n = 5 gives 0–1 and 3–4, leaving the median at
            // index 2 out of both halves.
            int le = BigNumber.subtract(BigNumber.chia(n, 2), one).intValue();
            int giavaH = le + 1;

            arrayListFirstQ1 = (listSort.subList(0, giavaH));

            if((n.remainder(BigNumber.getBigDec(2))).signum() == 0) {
                int n_ = n.intValue();
                // n_ is capped at the list size so subList never runs past the end of listSort.
                arrayListLastQ3 = (listSort.subList(giavaH, (n_ > listSort.size()) ? listSort.size() : n_));
            } else {
                int n_ = n.intValue();
                arrayListLastQ3 = (listSort.subList(le + 2, (n_ > listSort.size()) ? listSort.size() : n_));
            }

        }

        // Q2 uses the full n, while Q1 and Q3 let the overload add up each half's frequencies, so
        // for 1, 2, 3, 4 the results are Q2 = 2.5, Q1 = 1.5 and Q3 = 3.5.
        ResultModel resultModelQ2 = getMedOfList(listSort, n, "Q₂");
        ResultModel resultModelQ1 = getMedOfList(arrayListFirstQ1,"Q₁");
        ResultModel resultModelQ3 = getMedOfList(arrayListLastQ3,"Q₃");

        String words = "";

        words += strings.get("xs_tangdan");
        words += "\u2a5a"+sX;
        words += "\u2a5a∙ n = "+ n;
        words += "\u2a5a∙ ∑x = " + sumXF;
        words += "\u2a5a∙ ∑x²= "+ sumX2F;
        words += "\u2a5a∙ x̄ = " + Utils.math(Utils.frac("∑x", "n")) + " = " + Utils.math(Utils.frac(sumXF + "", n + "")) + " = " + Utils.myFormat(xBar);
        words += "\u2a5a∙ Q₂ (Med):";
        words += "\u2a5a"+resultModelQ2.getDescription();
        words += "\u2a5a∙ Q₁: "+strings.get("q1");
        words += "\u2a5a"+resultModelQ1.getDescription();
        words += "\u2a5a∙ Q₃: "+strings.get("q3");
        words += "\u2a5a"+resultModelQ3.getDescription();
        words += "\u2a5a∙ Min: " + min;
        words += "\u2a5a∙ Max: " + max;
        words += "\u2a5a∙ R = Max - Min = " + BigNumber.subtract(max, min).toPlainString();

        words += "\u2a5a∙ s² = "+ Utils.math(Utils.frac("(x₁ - x̄)² + (x₂ - x̄)² + ... + (xₙ - x̄)²", "n") ) + " = " + Utils.myFormat(s2);
        words += "\u2a5a∙ s = "+ Utils.math(Utils.can("2", "s²") )+" = " + Utils.myFormat(sNative);

        return words;
    }

    /**
     * Adds up the frequencies in the given sublist, giving the count of a quartile half, and then
     * picks the median as the other overload does.
     */
    private ResultModel getMedOfList(List<XCalculate> list, String q) {

        BigDecimal n = BigDecimal.ZERO;

        for(XCalculate data : list) {
            n = BigNumber.add(n, data.getF());
        }

        return getMedOfList(list, n, q);

    }

    /**
     * For n = 1 the description is empty and the value is the first entry; for even n the two
     * entries at n/2 − 1 and n/2 are averaged; for any other n the entry at index n/2, truncated,
     * is taken, such as index 2 for n = 5.
     */
    private ResultModel getMedOfList(List<XCalculate> list, BigDecimal n, String q) {
        String words2;

        if(n.compareTo(BigDecimal.ONE) == 0) {
            words2 = "";
            BigDecimal value = list.get(0).getValue();
            return new ResultModel(words2, value) ;

        } else if((n.remainder(BigNumber.getBigDec(2))).signum() == 0){
            // For n = 4, le is 1, so the entries at indices 1 and 2 are averaged.
            int le = (BigNumber.subtract(BigNumber.chia(n, 2), 1)).intValue();

            BigDecimal le1 = list.get(le).getValue();

            int giavaH1 = le + 1;
            BigDecimal giave1 = list.get(giavaH1).getValue();

            BigDecimal fractionQ1 = BigNumber.add(le1, giave1);

            BigDecimal fractionQ1_2 = BigNumber.chia(fractionQ1, 2);

            words2 = strings.get("vi_n_chan");
            words2 = words2.replaceAll("⦫1", q);

            words2 += "\u2a5a"+q+" = " +

                    Utils.math(Utils.frac(list.get(le).getValue().toPlainString() + " + "
                            + list.get(giavaH1).getValue().toPlainString() , "2")) + " = "
                    + Utils.myFormat(fractionQ1_2.toPlainString());

            return new ResultModel(words2, fractionQ1_2) ;

        } else {

            int le1 = BigNumber.chia(n, 2).intValue();

            words2 = strings.get("vi_n_le");
            words2 = words2.replaceAll("⦫1", q)+ " = "+ list.get(le1).getValue().toPlainString();

            return new ResultModel(words2, list.get(le1).getValue()) ;

        }
    }


    private XCalculate get(List<XCalculate> list, int position) {
        return list.get(position - 1);
    }



    /**
     * Sorts the given list in place, comparing the double values, and returns the same list, so
     * the caller's list is reordered too.
     */
    private List<XCalculate> sortList(List<XCalculate> list) {


        Comparator<XCalculate> sortXACs = (o1, o2) -> {
            double o1Da = o1.getValue().doubleValue();
            double o2Da = o2.getValue().doubleValue();

            if (o1Da > o2Da)
                return 1;
            else if(o1Da < o2Da)
                return -1;
            return 0;
        };

        list.sort(sortXACs);
        return list;
    }

    /**
     * Each row's value goes through Utils2.getKetQua and its frequency through
     * UtilsStatistic.getF; any failure while reading either turns into MyExceptionState, which the
     * calling task catches.
     */
    private List<XCalculate> convertToCalculate(List<ModelDataX> mList) throws MyExceptionState {

        List<XCalculate> listXCalculate = new ArrayList<>();

        int size = mList.size();

        for(int i = 0; i < size; i ++) {

            ModelDataX data = mList.get(i);

            BigDecimal bigDecimalX = null;
            BigDecimal bigDecimalF = null;
            try {
                String kq = Utils2.getKetQua(data.getValue());

                parserDecimal(kq);

                // A parse failure here is ignored on purpose, leaving bigDecimalX null, while the
                // frequency is still read.
                try {
                    bigDecimalX = BigNumber.parseBigDecimal(kq);
                } catch (Exception e) {
                }

                bigDecimalF = UtilsStatistic.getF(data.getFrequency());

            } catch (Exception e) {
                throw new MyExceptionState("convertToCalculate");
            }

            // Split the frequency into unit entries plus a fractional remainder
            while(bigDecimalF.compareTo(BigDecimal.ONE) > 0) {
                listXCalculate.add(new XCalculate(bigDecimalX, BigDecimal.ONE));

                bigDecimalF = BigNumber.subtract(bigDecimalF, BigDecimal.ONE);
            }

            // The unit loop stops once the remainder is at most 1, so f = 3 gives three entries of
            // 1 and f = 2.5 gives two entries of 1 and one of 0.5; a frequency of zero or below
            // adds nothing for that row.
            if(bigDecimalF.signum() > 0) {
                listXCalculate.add(new XCalculate(bigDecimalX, bigDecimalF));
            }

        }

        return listXCalculate;
    }


    /**
     * Largest number of digits after the decimal point seen by parserDecimal; reset only at the
     * start of taskGroupedData.
     */
    private int countDecimal = 0;

    /**
     * Only a point after at least one character counts, so "3.125" raises the count to 3 while
     * ".5" leaves it unchanged.
     */
    private void parserDecimal(String kq) {
        int indexDecimal = kq.indexOf('.');

        if(indexDecimal > 0) {
            String sDecimal = kq.substring(indexDecimal + 1);

            int count = sDecimal.length();

            if(count > countDecimal) {
                countDecimal = count;
            }
        }
    }


    private void taskCalculateFrequency(List<ModelDataX> mList) {
        RunnableCalculateFrequency task = new RunnableCalculateFrequency() {
            @Override
            protected void run(List<ModelFrequencyTable> listFrequencyTable) {
                FragmentActivity activity = getActivity();
                if(activity != null) {
                    activity.runOnUiThread(() -> {
                        DialogFrequencyTable.newInstance(listFrequencyTable)
                                .show(activity.getSupportFragmentManager(), "DialogFrequencyTable");
                    });

                }
            }

        };


        taskCalculateFrequency(mList, task);
    }

    /**
     * Unlike taskCalculate, a conversion failure here becomes an empty list, so every failure and
     * the case with no usable rows end in showError.
     */
    private void taskCalculateFrequency(List<ModelDataX> mList, final RunnableCalculateFrequency task) {
        ChildExecutor.getInstance().execute(() -> {
            List<ModelFrequencyTable> listFrequencyTable;
            List<XCalculate> list;

            try {
                list = convertToCalculate(mList);
            } catch (Exception e) {
                list = new ArrayList<>();
            }

            // calculateDataFrequency must run first, because calculateListFrequencyTable reads the
            // listFrequency map and sumF that it fills.
            if(list.size() > 0) {

                calculateDataFrequency(list);

                listFrequencyTable = calculateListFrequencyTable();
                task.run(listFrequencyTable);

            } else {

                showError();

            }

            return null;
        });
    }

    /**
     * Static, so it is shared by every instance of this fragment. calculateDataFrequency clears it
     * before each fill. Keys that compare equal regardless of scale, such as 2 and 2.0, share one
     * entry.
     */
    private static final HashMap<BigDecimal, BigDecimal> listFrequency = new HashMap<>();

    /**
     * Total of all frequencies found by the last calculateDataFrequency; the denominator for the
     * percent column.
     */
    private BigDecimal sumF;

    /**
     * Keys are sorted by BigDecimal order, so each row's cumulative frequency and cumulative
     * percent build on the smaller values. For 1, 1, 2 the rows are 1 with frequency 2 and 66.67
     * %, then 2 with frequency 1 and a cumulative 100 %. The header row is put first and the Sum
     * row last.
     */
    private List<ModelFrequencyTable> calculateListFrequencyTable() {

        List<ModelFrequencyTable> listTable = new ArrayList<>();

        List<BigDecimal> listKey = new ArrayList<>(listFrequency.keySet());

        Collections.sort(listKey);

        BigDecimal i = BigDecimal.ZERO;

        BigDecimal cumulativeFrequency_current = BigNumber.getBigDec(0);

        for(BigDecimal key : listKey) {

            BigDecimal frequency = listFrequency.get(key);

            i = BigNumber.add(i, frequency);

            if(sumF.signum() != 0) {

                BigDecimal some100 = BigNumber.getBigDec(100);

                // Percent = f × 100 / sumF; when the rounded parts add up to slightly over 100,
                // the cumulative percent is held at 100 below.
                BigDecimal percent = BigNumber.chia(BigNumber.nhan(frequency, some100), sumF);

                BigDecimal cumulativePercent = BigNumber.add(cumulativeFrequency_current, percent);

                // Cap the cumulative percent at 100
                if(!(BigNumber.compare(cumulativePercent, some100) == 1))
                    some100 = cumulativePercent;

                listTable.add(new ModelFrequencyTable(Utils.myFormat(key), frequency + "",
                        Utils.myFormat(percent), i + "", Utils.myFormat(some100)));

                cumulativeFrequency_current = some100;

            }

        }

        listTable.add(0, new ModelFrequencyTable("X", "Frequency", "Percent",
                "Cumulative Frequency", "Cumulative percent"));

        listTable.add(new ModelFrequencyTable("Sum", sumF+"", "100", "", ""));

        return listTable;
    }

    /**
     * Rebuilds the shared map from scratch each time, so earlier tables leave no counts behind;
     * sumF gets the same total the table divides by.
     */
    private void calculateDataFrequency(List<XCalculate> list) {

        listFrequency.clear();

        sumF = BigDecimal.ZERO;

        for(XCalculate data : list) {

            BigDecimal f1 = data.getF();

            sumF = BigNumber.add(sumF, f1);

            BigDecimal key1 = data.getValue();

            // BigDecimal equals and hashCode depend on scale, so without this search a value typed
            // as 2.0 would not find an existing key 2; a matching key is reused before the lookup.
            for(BigDecimal key : listFrequency.keySet()) {
                if(key.compareTo(key1) == 0) key1 = key;
            }

            BigDecimal f2 = getFOfList(key1);

            BigDecimal f = BigNumber.add(f2, f1);

            listFrequency.put(key1, f);

        }

    }

    /**
     * A value seen for the first time starts from zero.
     */
    private BigDecimal getFOfList(BigDecimal key1) {
        if(listFrequency.containsKey(key1)) {
            return listFrequency.get(key1);
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * An empty result means the input could not be grouped, so the UI shows an error instead of a
     * table.
     */
    private void taskGroupedData(List<ModelDataX> mList, int numberOfGroups) {

        RunnableCalculateFrequency task = new RunnableCalculateFrequency() {
            @Override
            protected void run(List<ModelFrequencyTable> list) {

                FragmentActivity activity = getActivity();
                if(activity != null) {
                    activity.runOnUiThread(() -> {
                        if(list.size() > 0 ) {
                            DialogFrequencyTable.newInstance(list)
                                    .show(activity.getSupportFragmentManager(), "DialogFrequencyTable");
                        } else {
                            showError();
                        }

                    });
                }

            }
        };

        taskGroupedData(mList, numberOfGroups, task);
    }

    /**
     * countDecimal is reset before convertToCalculate updates it again. An exception, including
     * the IllegalStateException from getH when the group count is out of range, sends an empty
     * list to the callback, which shows an error. If no row has a positive frequency, the callback
     * is not run.
     */
    private void taskGroupedData(List<ModelDataX> mList, int numberOfGroups, RunnableCalculateFrequency task) {
        ChildExecutor.getInstance().execute(() -> {
            List<ModelFrequencyTable> list;
            try {
                countDecimal = 0;
                List<XCalculate> list1 = convertToCalculate(mList);
                if(list1.size() > 0) {

                    List<XCalculate> listNguyenSort = sortList(list1);

                    BigDecimal h = getH(listNguyenSort, numberOfGroups);

                    list = groupedData(listNguyenSort, h);
                    task.run(list);
                }
            } catch (Exception e) {
                task.run(new ArrayList<>());
            }
            return null;
        });
    }

    /**
     * Classes have width h starting at the minimum and are closed on the right, so a value equal
     * to a boundary stays in the lower class. For 1, 2, 3, 4, 5, 9 with h = 4 the classes are [1,
     * 5] with 5 entries and [5, 9] with 1 entry. Counts are by entry, so each XCalculate counts
     * once whatever its frequency.
     */
    private List<ModelFrequencyTable> groupedData(List<XCalculate> listNguyenSort, BigDecimal h) {


        List<ModelFrequencyTable> list = new ArrayList<>();

        List<XY> listXY = new ArrayList<>();

        int count = 0;

        // n counts expanded entries, and it is the denominator of the percentages and the total in
        // the Sum row.
        int n = listNguyenSort.size();

        if(n < 1)
            return list;

        BigDecimal begin = listNguyenSort.get(0).getValue();

        BigDecimal end = listNguyenSort.get(n - 1).getValue();

        BigDecimal beginNext = BigNumber.add(begin, h);

        // Walk the sorted values, closing each class [begin, beginNext] once a value passes it
        for(XCalculate data : listNguyenSort) {

            BigDecimal value = data.getValue();

            if (value.compareTo(beginNext) > 0 &&
                    !(BigNumber.isAEqualB(value, beginNext) &&
                            BigNumber.isAEqualB(beginNext, end)
                    )) {

                listXY.add(new XY(begin, beginNext, BigNumber.getBigDec(count)));

                begin = beginNext;

                beginNext = BigNumber.add(beginNext, h);

                // Values that skip whole classes emit those classes with zero count until the
                // value falls inside one.
                while (value.compareTo(beginNext) > 0) {

                    listXY.add(new XY(begin, beginNext, BigDecimal.ZERO));

                    begin = beginNext;

                    beginNext = BigNumber.add(beginNext, h);

                }

                if (value.compareTo(beginNext) <= 0) {
                    count = 1;
                } else {
                    count = 0;
                }

            } else {

                count++;

            }

        }

        // The last open class is only emitted if it received a value.
        if(count > 0) {
            listXY.add(new XY(begin, beginNext, BigNumber.getBigDec(count)));
        }

        BigDecimal cumulativePercent = BigDecimal.ZERO;
        BigDecimal cumulativeFrequency_current = BigDecimal.ZERO;

        for(XY temp : listXY) {

            // Each class label is built as "lower - upper" from the bounds.
            String key = Utils.myFormat(UtilsCalc.fixResult(temp.getX() + ""))
                    + " - " + Utils.myFormat(UtilsCalc.fixResult(temp.getY() + ""));

            BigDecimal some100 = BigNumber.getBigDec(100);

            BigDecimal frequency = temp.getF();

            cumulativeFrequency_current = BigNumber.add(cumulativeFrequency_current, frequency);

            BigDecimal percentFre = BigNumber.chia(BigNumber.nhan(frequency, some100), n);

            cumulativePercent = BigNumber.add(cumulativePercent, percentFre);

            if((BigNumber.compare(cumulativePercent, some100) == 1)) {
                cumulativePercent = some100;
            }

            list.add(new ModelFrequencyTable(key, frequency + "",
                    Utils.myFormat(percentFre), Utils.myFormat(cumulativeFrequency_current) + "",
                    Utils.myFormat(cumulativePercent)));

        }

        // The header row goes first, after the class rows are built, and the Sum row last, as in
        // the distinct-value table.
        list.add(0, new ModelFrequencyTable("X", "Frequency", "Percent", "Cumulative Frequency", "Cumulative percent"));

        list.add(new ModelFrequencyTable("Sum", "" + n, "100", "", ""));


        return list;
    }

    /**
     * Class width = (max − min) / number of groups, so values from 1 to 9 with 2 groups give h =
     * 4; the list must be sorted so its first and last entries are the extremes.
     */
    private BigDecimal getH(List<XCalculate> listNguyenSort, int number) {

        int n = listNguyenSort.size();

        BigDecimal h;

        // -1 means no group count was given: use the cube root of 2n
        if(number == -1) {
            // The cube root is truncated, so n = 20 gives cbrt(40) ≈ 3.42 and 3 groups.
            int square = (int) (Math.pow(n * 2, 1.0/3.0));

            number = square;
        }

        // At least two values are needed and the group count must lie between 1 and n; anything
        // else throws, and taskGroupedData turns that into an empty table.
        if(!(n >= 2 && number > 0 && number <= n)) {
            throw new IllegalStateException("size too short");
        }

        XCalculate beginData = listNguyenSort.get(0);
        XCalculate endData = listNguyenSort.get(n - 1);

        BigDecimal begin = beginData.getValue();

        BigDecimal end = endData.getValue();

        BigDecimal fractionH = BigNumber.subtract(end, begin);

        h = BigNumber.chia(fractionH, number);

        return h;

    }

    /**
     * Result callbacks for the background jobs: each is called on the ChildExecutor thread, and
     * its implementation posts to the UI thread.
     */
    abstract static class RunnableCalculateFrequency {
        protected abstract void run(List<ModelFrequencyTable> listFrequencyTable);
    }

    private static abstract class RunnableParserDrawChart {
        protected abstract void run(String parser);
    }

    private static abstract class RunnableCalculateResult {
        protected abstract void run(String s);
    }

    private static abstract class RunnableGetListSave {
        protected abstract void run(List<ModelDataX> listValues);
    }
}
