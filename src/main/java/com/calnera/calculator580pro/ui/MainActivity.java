/*
 * Hosts the calculator's modes as fragments that take turns in one container, and routes the
 * user's choices to them. On the first resume, and on the resume after the menu, it reads the last
 * saved mode from preferences and opens it, or shows a start screen when no usable mode is stored.
 * clickMenu swaps in a mode's fragment and stores the mode in preferences and in mType, while
 * isSaveType records whether the screen shown is a real mode or a side screen such as Settings
 * that back should leave. Localized text is cached in StandHistoryDB by background tasks, and a
 * version number fetched with Volley decides whether that cache is reloaded. The class also
 * launches the history, detail, graph and equation activities and drives a progress bar for
 * formula image downloads.
 */
package com.calnera.calculator580pro.ui;

import android.content.Intent;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.android.volley.toolbox.JsonArrayRequest;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsDifferent;
import com.calnera.calculator580pro.csdl.HistoryDB;
import com.calnera.calculator580pro.csdl.StandHistoryDB;
import com.calnera.calculator580pro.enum_app.DAU;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.fragments.AdsBaseFragment;
import com.calnera.calculator580pro.fragments.FragConvert;
import com.calnera.calculator580pro.fragments.FragConvertMain;
import com.calnera.calculator580pro.fragments.FragDefineEquationGraph;
import com.calnera.calculator580pro.fragments.FragDefineMatrix;
import com.calnera.calculator580pro.fragments.FragDefineVector;
import com.calnera.calculator580pro.fragments.FragDocument;
import com.calnera.calculator580pro.fragments.FragEquationMain;
import com.calnera.calculator580pro.fragments.FragFormulas;
import com.calnera.calculator580pro.fragments.FragGrapNew;
import com.calnera.calculator580pro.fragments.FragHistoryStand;
import com.calnera.calculator580pro.fragments.FragHoaHoc;
import com.calnera.calculator580pro.fragments.FragScientific;
import com.calnera.calculator580pro.fragments.FragSetting;
import com.calnera.calculator580pro.fragments.FragStand;
import com.calnera.calculator580pro.fragments.FragTable;
import com.calnera.calculator580pro.fragments.Programmer;
import com.calnera.calculator580pro.fragments.equations.FragBatDangThuc;
import com.calnera.calculator580pro.fragments.equations.FragHe3An;
import com.calnera.calculator580pro.fragments.equations.FragHept2An;
import com.calnera.calculator580pro.fragments.equations.FragPtBac2;
import com.calnera.calculator580pro.fragments.equations.FragPtBac3;
import com.calnera.calculator580pro.model.ItemMenuSub;
import com.calnera.calculator580pro.my_view.DialogIntro;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.report.ReportModel;
import com.calnera.calculator580pro.report.SendReport;
import com.calnera.calculator580pro.singleton.RequestQueueVolley;
import com.calnera.calculator580pro.start.FragStart;
import com.calnera.calculator580pro.statistic.FragFormulasStatistic;
import com.calnera.calculator580pro.statistic.FragGraphRegression;
import com.calnera.calculator580pro.statistic.FragResultStatic;
import com.calnera.calculator580pro.statistic.FragStatistic;
import com.calnera.calculator580pro.statistic.FragStatisticGroupedData;
import com.calnera.calculator580pro.statistic.FragStatisticMain;
import com.calnera.calculator580pro.statistic.FragTwoValueStatistic;
import com.calnera.calculator580pro.task.MainExecutor;
import com.calnera.calculator580pro.task.TaskGetImage;
import com.calnera.calculator580pro.task.TaskLoadText;
import com.calnera.calculator580pro.task.TaskLoadText3;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.url_app.URL;
import com.calnera.calculator580pro.view.MyText2;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    private LinearLayout lyProgressDownload;
    /**
     * The fragment that swipe gestures are forwarded to. Each click method sets it before
     * committing it, and a fragment can replace it through setmFragBase.
     */
    private AdsBaseFragment mFragBase;
    private MyText2 tvPercentDownload;
    /**
     * The last real mode opened. Settings and Document leave it unchanged, so back and a language
     * change can return to it. It starts as NORMAL.
     */
    private TYPE_PHUONG_TRINH mType = TYPE_PHUONG_TRINH.NORMAL;
    /**
     * True while a real mode or one of its sub-screens is shown, and false for Settings and
     * Document. When it is false, onBackPress reopens mType instead of finishing.
     */
    boolean isSaveType = true;
    /**
     * The theme's resource set, read once when the activity is constructed. It supplies the main
     * background and the text color of the download percentage.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    /**
     * Set by loadText before the version request is sent. When true, onResponseMain reloads the
     * text only if the server version is newer; when false, it just stores the version.
     */
    private boolean isNeedReloadText = false;
    /**
     * Starts true and is set again by openMenu, so that setUpBegin runs once on the next resume
     * only.
     */
    private boolean isSetUpNeeded = true;

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        HistoryDB.newInstance(getApplicationContext());
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        Utils4.mesurDraw(getApplicationContext());
        // The string resource lang must hold an integer. Otherwise parseInt throws during
        // creation.
        Utils.codeLang = Integer.parseInt(getString(R.string.lang));
        // The default of -1 never equals a real density, so the first launch always runs
        // measureUnit. After that it runs again only when the screen density changes.
        float densitySaved = PreferenceApp.getInstance().getFloat("density", -1);
        float density = getResources().getDisplayMetrics().density;
        Utils4.setDensity(density);
        if (densitySaved != density) {
            PreferenceApp.getInstance().putValue("density", density);
            UtilsDifferent.measureUnit(this);
        }
        // init needs the layout set above, because it looks up R.id.main.
        init();
    }

    /**
     * Probes the text cache for the current language with two keys. If "daoham1" is missing, the
     * cache is cleared and the full load runs. If only "gt_lon_nhat" is missing, TaskLoadText3
     * runs. With codeLang 60, no task runs and isNeedReloadText ends false.
     */
    private void loadText() {
        String key = "daoham1";
        String data = StandHistoryDB.getInstances(getApplicationContext()).getText(key, Utils.codeLang);
        if (data == null && Utils.codeLang != 60) {
            // A full load has just started, so the version response must not start a second one.
            // It only records the version.
            isNeedReloadText = false;
            resetDataString();
            MainExecutor.getInstance().execute(new TaskLoadText(this, Utils.codeLang));
        } else {
            String key2 = "gt_lon_nhat";
            String data2 = StandHistoryDB.getInstances(getApplicationContext()).getText(key2, Utils.codeLang);
            if (data2 == null && Utils.codeLang != 60) {
                MainExecutor.getInstance().execute(new TaskLoadText3(this, Utils.codeLang));
            }
            // True when the first key was already cached and the language code is not 60, so a
            // newer server version can refresh the stale text.
            isNeedReloadText = Utils.codeLang != 60;
        }
        // Sent last, because the response handler reads isNeedReloadText.
        makeJsonArrayRequest();
    }

    private void resetDataString() {
        StandHistoryDB.getInstances(getApplicationContext()).resetText();
    }

    /**
     * Clears all cached text before loading it again, so no entries from the old version remain.
     */
    private void reloadText() {
        resetDataString();
        MainExecutor.getInstance().execute(new TaskLoadText(this, Utils.codeLang));
    }

    /**
     * Errors are only logged, so when offline the stored version and the cached text stay as they
     * are.
     */
    private void makeJsonArrayRequest() {
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(URL.url(),
                this::onResponseMain, error -> Utils.LOG_ERROR("Error response: " + error.getMessage()));
        RequestQueueVolley.getInstance(this).addToRequestQueue(jsonArrayRequest);
    }

    /**
     * The first array element must be an object whose "version" string parses as an integer. A
     * missing element or a bad value is caught and logged. For example, with 3 stored and "5" from
     * the server while isNeedReloadText is true, 5 is stored and the text reloads; with "3",
     * nothing happens.
     */
    private void onResponseMain(JSONArray response) {
        runOnUiThread(() -> {
            try {
                JSONObject infoObject = (JSONObject) response.get(0);
                int versionServer = Integer.parseInt(infoObject.getString("version"));
                if (isNeedReloadText) {
                    int versionCurrent = PreferenceApp.getInstance().getInteger("version", 0);
                    if (versionServer > versionCurrent) {
                        PreferenceApp.getInstance().putValue("version", versionServer);
                        reloadText();
                    }
                } else {
                    PreferenceApp.getInstance().putValue("version", versionServer);
                }
            } catch (Exception e) {
                Utils.LOG_ERROR("Error get data: " + e.getMessage());
            }
        });
    }


    @Override
    protected void onResume() {
        // Decodes a fixed Base64 string and shows it as a long toast on every resume, before the
        // superclass call.
        final byte[] bytes1 = Base64.decode("ICBhcGtob21lLm5ldCAg", Base64.DEFAULT);
        Toast.makeText(this, new String(bytes1), Toast.LENGTH_LONG).show();
        super.onResume();
        // Runs on the first resume and on the return from the menu, where a tile stores the mode
        // to open. A recreate after changeLanguage lands here too.
        if (isSetUpNeeded) {
            isSetUpNeeded = false;
            setUpBegin();
        }
    }

    /**
     * A valid saved mode loads the text and opens that mode. Otherwise the start screen appears.
     * This is the only path that calls loadText.
     */
    private void setUpBegin() {
        TYPE_PHUONG_TRINH type = getTypeSave();
        if (type != null) {
            loadText();
            clickMenu(type);
        } else {
            showStart();
        }
    }

    /**
     * Setting the flag before leaving makes the next resume reopen the mode stored in preferences,
     * instead of keeping the fragment that is shown now.
     */
    public void openMenu() {
        isSetUpNeeded = true;
        Intent intent = new Intent(this, MenuActivity.class);
        startActivity(intent);
    }


    @Override
    protected void swipeScreen(int action, float y) {
        // While the start screen is shown, mFragBase is not set to it, so any swipe is ignored.
        if (mFragBase != null) {
            mFragBase.swipeScreen(action, y);
        }
    }


    /**
     * FragStart is added to the back stack like the other screens but is not stored in mFragBase.
     */
    private void showStart() {
        isStart = true;
        FragStart fragStart = FragStart.newIntansce();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frag_scientific, fragStart);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Resets isSaveType to true and mFragBase to null, then builds the fragment for the type.
     * FragScientific's second argument picks the sub-mode: 0 for normal, 1 for complex, 2 for
     * vector and 3 for matrix. A type with no case leaves mFragBase null, so nothing is replaced,
     * though saveType may still have stored it.
     */
    public void clickMenu(TYPE_PHUONG_TRINH type) {
        isSaveType = true;
        mFragBase = null;
        // Stored before the switch. saveType itself skips SETTING and DOCUMENT.
        saveType(type);
        switch (type) {
            case NORMAL:
                mFragBase = FragScientific.newInstance(type.get_id(), 0);
                break;
            case COMPLEX:
                mFragBase = FragScientific.newInstance(type.get_id(), 1);
                break;
            case STAND_CALCULATOR:
                mFragBase = FragStand.newInstance();
                break;
            case PROGRAMER:
                mFragBase = Programmer.newInstance();
                break;
            case TABLE:
                mFragBase = FragTable.newIntansce();
                break;
            case MATRIX:
                mFragBase = FragScientific.newInstance(type.get_id(), 3);
                break;
            case VECTOR:
                mFragBase = FragScientific.newInstance(type.get_id(), 2);
                break;
            case STATISTIC:
                mFragBase = FragStatisticMain.newIntansce();
                break;
            case GRAPH:
                mFragBase = FragGrapNew.newInstance();
                break;
            case CONVERT:
                mFragBase = FragConvertMain.newIntansce();
                break;
            case EQUATIONS:
                mFragBase = FragEquationMain.newIntansce();
                break;
            case FORMULA_TOAN:
            case FORMULA_VATLY:
                mFragBase = FragFormulas.getInstance(type.get_id());
                break;
            case FORMULA_HOAHOC:
                mFragBase = FragHoaHoc.newInstance();
                break;
            case SETTING:
                // Settings is not a mode to return to. mType keeps the previous mode, and back
                // leads there; a cold start reopens that mode too.
                isSaveType = false;
                saveType(mType);
                mFragBase = FragSetting.newInstance();
                break;
            case DOCUMENT:
                // The help document, like Settings, returns to the mode on back.
                isSaveType = false;
                mFragBase = FragDocument.newInstance();
                break;

        }
        // mType changes only for real modes, so opening Settings or Document does not overwrite
        // the screen that back returns to.
        if (mFragBase != null) {
            if (isSaveType) {
                mType = type;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frag_scientific, mFragBase);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    private TYPE_PHUONG_TRINH getTypeSave() {
        // -10 means no mode has been stored yet.
        int typeValue = PreferenceApp.getInstance().getInteger("savetype", -10);
        if (typeValue != -10) {
            TYPE_PHUONG_TRINH type = getType(typeValue);
            // Theme, Document, Account and More are never restored on startup. Settings needs no
            // check here because saveType never writes it.
            if (type != TYPE_PHUONG_TRINH.THEME && type != TYPE_PHUONG_TRINH.DOCUMENT &&
                    type != TYPE_PHUONG_TRINH.ACCOUNT && type != TYPE_PHUONG_TRINH.MORE) {
                return type;
            }
        }
        return null;
    }

    private TYPE_PHUONG_TRINH getType(int typeValue) {
        return TYPE_PHUONG_TRINH.getType(typeValue);
    }

    private void saveType(TYPE_PHUONG_TRINH type) {
        // Only modes worth reopening are stored. Account is not filtered here, but getTypeSave
        // ignores it on restore.
        if (type != TYPE_PHUONG_TRINH.SETTING && type != TYPE_PHUONG_TRINH.THEME &&
                type != TYPE_PHUONG_TRINH.DOCUMENT && type != TYPE_PHUONG_TRINH.MORE) {
            PreferenceApp.getInstance().putValue("savetype", type.get_id());
        }
    }

    public void barClick() {
        clickMenu(TYPE_PHUONG_TRINH.SETTING);
    }

    public void clickHelp() {
        // These six calculator modes get an intro dialog. Any other mode opens the help document,
        // which sets isSaveType false, so back returns to mType.
        if (mType == TYPE_PHUONG_TRINH.COMPLEX || mType == TYPE_PHUONG_TRINH.TABLE ||
                mType == TYPE_PHUONG_TRINH.GRAPH || mType == TYPE_PHUONG_TRINH.MATRIX ||
                mType == TYPE_PHUONG_TRINH.VECTOR || mType == TYPE_PHUONG_TRINH.NORMAL) {
            DialogIntro.newInstance(mType).show(getSupportFragmentManager(), "DialogIntro");
        } else {
            clickMenu(TYPE_PHUONG_TRINH.DOCUMENT);
        }
    }

    public void clickStart() {
        clickMenu(TYPE_PHUONG_TRINH.NORMAL);
    }

    private ViewGroup parentView;

    public void clickEditInAccount() {
        clickMenu(TYPE_PHUONG_TRINH.NORMAL);
    }

    private void init() {
        // onBackPress becomes the back handler passed to setIclickBack.
        setIclickBack(this::onBackPress);
        parentView = findViewById(R.id.main);
        parentView.setBackgroundResource(resourceBase.bgMain());
    }

    @Override
    public void changeLanguage() {
        // The stored mode is written before recreate, so that the new instance's setUpBegin
        // reopens it.
        Utils.codeLang = Integer.parseInt(getString(R.string.lang));
        saveType(mType);
        recreate();
    }


    /**
     * Three cases. When a fragment has set isBackPree, the superclass back handling runs. On
     * Settings or Document, mType is reopened. Otherwise the activity finishes, whatever the
     * fragment back stack holds.
     */
    public void onBackPress() {
        if (isBackPree) {
            super.back();
        } else {
            if (!isSaveType) {
                clickMenu(mType);
            } else {
                finish();
            }
        }
    }

    private boolean isBackPree = false;
    private boolean isStart = false;

    /**
     * Lets a fragment choose whether back goes to the superclass handling instead of finishing or
     * returning to mType.
     */
    public void setBackPree(boolean backPree) {
        isBackPree = backPree;
    }

    /**
     * Skips onBackPress and goes straight to the superclass onBackPressed.
     */
    public void clickBack() {
        super.onBackPressed();
    }

    public void setmFragBase(AdsBaseFragment fragBase) {
        mFragBase = fragBase;
    }

    public void clickHistory(int calculator) {
        Intent intentHis = new Intent(this, ActivityHistory.class);
        // The calculator value travels as the MODE extra.
        intentHis.putExtra("MODE", calculator);
        this.startActivity(intentHis);
    }

    public void clickDetailt(String bieuthuc, String ketqua1, String ketqua2, String ketqua3, String ketqua4, int mode) {
        Intent i = new Intent(this, DetailActivity.class);
        // Joins the expression and four results with the U+2A59 character into one DATA extra. A
        // null argument is concatenated as the text "null".
        i.putExtra("DATA", bieuthuc + "\u2a59" + ketqua1 + "\u2a59" + ketqua2 + "\u2a59" + ketqua3 + "\u2a59" + ketqua4);
        i.putExtra("MODE", mode);
        this.startActivity(i);
    }

    public void clickDetailt(String bieuthuc, String ketqua, int mode) {
        Intent i = new Intent(this, DetailActivity.class);
        // Repeats the single result four times, so the DATA extra has the same five-part layout as
        // the overload above.
        i.putExtra("DATA", bieuthuc + "\u2a59" + ketqua + "\u2a59" + ketqua + "\u2a59" + ketqua + "\u2a59" + ketqua);
        i.putExtra("MODE", mode);
        this.startActivity(i);
    }

    public void openDetailGraph(String model) {
        Intent intent = new Intent(this, DetailGraphActivity.class);
        intent.putExtra("DATA", model);
        this.startActivity(intent);
    }

    public void clickDetailSolveEquation(String model, int type) {
        Intent intent = new Intent(this, SolveEquationActivity.class);
        intent.putExtra("DATA", model);
        intent.putExtra("MODE", type);
        this.startActivity(intent);
    }

    public void clickHistoryStand() {
        isSaveType = true;
        mFragBase = FragHistoryStand.newIntance();
        openFragment();
    }

    /**
     * idTitle selects the fragment family: 2000 for two-variable, 3000 for grouped data (which
     * also gets idTitle), and 4000 for formulas. Any other value, such as 1000, opens the
     * one-variable FragStatistic.
     */
    public void clickStatisticItem(int idTitle, int id) {
        isSaveType = true;
        switch (idTitle) {
            default:
                mFragBase = FragStatistic.newInstance(id);
                break;
            case 2000:
                mFragBase = FragTwoValueStatistic.newInstance(id);
                break;
            case 4000:
                mFragBase = FragFormulasStatistic.newInstance(id);
                break;

            case 3000:
                mFragBase = FragStatisticGroupedData.newInstance(idTitle, id);
                break;
        }

        openFragment();
    }

    public void clickDrawGraphRegression(int id, BigDecimal a, BigDecimal b, BigDecimal r) {
        // Nothing opens unless all three coefficients are present.
        if (a != null && b != null && r != null) {
            isSaveType = true;
            mFragBase = FragGraphRegression.newInstance(id, a, b, r);
            openFragment();
        }
    }

    public void showResultStatic(String model) {
        isSaveType = true;
        mFragBase = FragResultStatic.newInstance(model);
        openFragment();
    }

    public void clickDefineMatrix() {
        isSaveType = true;
        mFragBase = FragDefineMatrix.newInstance();
        openFragment();
    }

    public void clickDefineVector() {
        isSaveType = true;
        mFragBase = FragDefineVector.newInstance();
        openFragment();
    }

    public void clickConvertItem(ItemMenuSub item) {
        isSaveType = true;
        mFragBase = FragConvert.newInstance(item.getId(), item.getTitle());
        openFragment();
    }

    public void clickDefineEquationGraph(int id) {
        isSaveType = true;
        mFragBase = FragDefineEquationGraph.newInstance(id);
        openFragment();
    }

    public void clickDefineEquationGraph(int oid, String expression) {
        isSaveType = true;
        mFragBase = FragDefineEquationGraph.newInstance(oid, expression);
        openFragment();
    }

    /**
     * Ids 1 to 4 open the equation and system solvers. Ids 5 to 8 share FragBatDangThuc and differ
     * only in the inequality sign value passed to it. Any other id leaves mFragBase unchanged
     * before openFragment.
     */
    public void clickItemEquation(ItemMenuSub item) {
        isSaveType = true;
        switch (item.getId()) {
            case 1:
                mFragBase = FragPtBac2.newInstance();
                break;
            case 2:
                mFragBase = FragPtBac3.newInstance();
                break;
            case 3:
                mFragBase = FragHept2An.newInstance();
                break;
            case 4:
                mFragBase = FragHe3An.newInstance();
                break;
            case 5:
                mFragBase = FragBatDangThuc.getInstance(DAU.LONHON.getValues());
                break;
            case 6:
                mFragBase = FragBatDangThuc.getInstance(DAU.LONHONBANG.getValues());
                break;
            case 7:
                mFragBase = FragBatDangThuc.getInstance(DAU.NHOHON.getValues());
                break;
            case 8:
                mFragBase = FragBatDangThuc.getInstance(DAU.NHOHONBANG.getValues());
                break;
        }
        openFragment();
    }

    /**
     * Sub-screens are animated, unlike the mode switches in clickMenu. Each one is pushed onto the
     * back stack.
     */
    private void openFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.anim_open_fragment, R.anim.anim_close_fragment);
        transaction.replace(R.id.frag_scientific, mFragBase);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * Shows the progress bar first, then runs TaskGetImage on AsyncTask's thread pool instead of
     * the default serial executor. updateProgress and downloadDone are the activity's hooks for
     * reporting the progress and the end.
     */
    public void downloadImage(List<String> list, int type) {
        initDownloadProgress();
        TaskGetImage task = new TaskGetImage(this, list, type);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }


    public void downloadDone(int type) {
        hideProgress();
        Toast.makeText(getApplicationContext(), getString(R.string.download_done), Toast.LENGTH_SHORT).show();
        // Only the FORMULA_TOAN id sets the math flag. Any other type is recorded as the physics
        // download.
        if (type == TYPE_PHUONG_TRINH.FORMULA_TOAN.get_id()) {
            PreferenceApp.getInstance().putValue("downloadmath", true);
            SendReport.getInstance().postData(new ReportModel("048", "Download done math"));
        } else {
            PreferenceApp.getInstance().putValue("download_physical", true);
            SendReport.getInstance().postData(new ReportModel("048", "Download done physical"));
        }
    }

    public void initDownloadProgress() {
        // The views are looked up again on each call. The flag set below stays true until
        // hideProgress.
        lyProgressDownload = findViewById(R.id.ac_progress_download);
        tvPercentDownload = findViewById(R.id.ac_phantramdownload);
        ImageView imageView = findViewById(R.id.ac_donwload);

        imageView.setImageResource(downloadBar());

        tvPercentDownload.setTextColor(resourceBase.ofText(this));
        downloading = true;
        lyProgressDownload.setVisibility(View.VISIBLE);
    }

    private int downloadBar() {
        // Maps the theme mode to an icon. For example, 6 gives theme7, 7 gives theme8, 1 or 11
        // gives theme12, 8 or 9 gives theme9, and any other mode, such as 3, gives the night icon.
        int mode = Utils.getMode();
        if (mode == 6) {
            return R.drawable.theme7_ic_download;
        } else if (mode == 7) {
            return R.drawable.theme8_ic_download;
        } else if (mode == 1 || mode == 11) {
            return R.drawable.theme12_ic_download;
        } else if (mode == 8 || mode == 9) {
            return R.drawable.theme9_ic_download;
        } else {
            return R.drawable.ic_download_night;
        }
    }

    public void hideProgress() {
        downloading = false;
        // The layout stays null until initDownloadProgress has run, so the check covers calls made
        // before any download started.
        if (lyProgressDownload != null) {
            lyProgressDownload.setVisibility(View.GONE);
        }
    }

    private boolean downloading = false;

    /**
     * Lets callers see whether a download is in progress.
     */
    public boolean isDownloading() {
        return downloading;
    }


    public void updateProgress(int percent) {
        // Ignored until the progress views have been found. A percent of 42 shows as "42 %".
        if (tvPercentDownload != null) {
            tvPercentDownload.setText(percent + " %");
        }

    }

}
