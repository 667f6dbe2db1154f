/*
 * Base for the app's activities. It applies LocaleManager's locale before resources load, forces
 * portrait and full-screen drawing with hidden system bars, then hands setup to the subclass
 * through afterOnCreate. While resumed it gives MainApplication its fragment manager, and it
 * clears that on pause. Every touch passes through dispatchTouchEvent, which turns completed
 * gestures into numbered codes for swipeScreen before normal delivery. It also offers shared
 * dialogs: a language picker built from LANGUAGES, and a copy dialog for a ModelTypeNum value.
 */
package com.calnera.calculator580pro.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.calnera.calculator580pro.LocaleManager;
import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils2;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.my_view.MyDialog;
import com.calnera.calculator580pro.report.SendReport;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * When non-null, onBackPressed calls this listener instead of the default back handling;
     * setting it back to null restores the default.
     */
    private IClickBack iclickBack;

    /**
     * Touch state kept from ACTION_DOWN until ACTION_UP: the down time in milliseconds and the
     * down coordinates in pixels as getX/getY report them.
     */
    private long timeDown;
    private float downX;
    private float downY;
    private final int MIN_DISTANCE = 100; // Khoảng cách tối thiểu để xem là vuốt
    private final int EDGE_THRESHOLD = 50; // Độ rộng vùng biên để bắt đầu vuốt (tính bằng pixel)


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context before super means every resource lookup of the activity,
        // including the first layout inflation, uses the locale LocaleManager returns.
        Context contextLocale = LocaleManager.setLocale(newBase);
        super.attachBaseContext(contextLocale);
    }


    /**
     * With BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, an edge swipe shows the bars temporarily over
     * the content, and they hide again without further calls.
     */
    private void hideSystemUI() {
        Window window = getWindow();
        WindowInsetsControllerCompat windowInsetsControllerCompat =
                WindowCompat.getInsetsController(window, window.getDecorView());

        if (windowInsetsControllerCompat != null) {
            windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.systemBars()); // Ẩn cả Status Bar và Navigation Bar
            windowInsetsControllerCompat.setSystemBarsBehavior(
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied each time the window regains focus, so bars shown while focus was elsewhere
        // are hidden again. Losing focus does nothing.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    protected abstract void afterOnCreate(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before content
        // is set, so afterOnCreate runs only after all of this window setup.
        requestWindowFeature(1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // With decor fitting off, the layout extends under the system bar areas, so subclass
        // layouts must handle insets themselves.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        hideSystemUI();
        afterOnCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Gives MainApplication this activity's fragment manager while it is resumed; onPause sets
        // it back to null before calling super.
        MainApplication.getInstance().setCurrentAc(getSupportFragmentManager());
    }

    @Override
    protected void onPause() {
        MainApplication.getInstance().setCurrentAc(null);
        super.onPause();
    }

    @Override
    public void finish() {
        // Posts the report data on every finish() call, before the activity actually finishes.
        SendReport.getInstance().postData();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // With no listener the platform default runs. With one, default handling is skipped
        // entirely, and the listener must call back() if it still wants it.
        if (iclickBack == null) super.onBackPressed();
        else iclickBack.clickBack();
    }

    /**
     * Runs the default back handling even when a listener is set, so a listener can fall through
     * to it. Any exception is logged instead of being propagated.
     */
    public void back() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            Utils.LOG_ERROR("Error: " + e.getMessage());
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();

        // Only ACTION_DOWN and ACTION_UP are examined; moves and all other actions just pass
        // through.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                timeDown = System.currentTimeMillis();
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = ev.getX();
                float upY = ev.getY();
                float deltaX = upX - downX;
                float deltaY = upY - downY;
                long deltaTime = System.currentTimeMillis() - timeDown;

                // Gestures are classified only when more than 150 ms passed between down and up;
                // quicker gestures produce no swipe code.
                boolean isFast = deltaTime > 150;

                if (isFast) {

                    // Tính toán sự khác biệt theo trục x và y
                    float xDistance = Math.abs(deltaX);
                    float yDistance = Math.abs(deltaY);
                    // Full display width from system resources, used only by the right-edge test
                    // below.
                    int width = Resources.getSystem().getDisplayMetrics().widthPixels;

                    // Kiểm tra nếu là vuốt ngang
                    if (xDistance > yDistance && xDistance > MIN_DISTANCE) {
                        if (deltaX > 0) {
                            if (downX < EDGE_THRESHOLD) {
                                swipeScreen(5, downY);
                            } else {
                                swipeScreen(1, downY);
                            }
                        } else {
                            // A leftward swipe that started within 50 px of the right edge, such
                            // as downX 1040 on a 1080 px display, sends code 6; otherwise it sends
                            // code 2.
                            if (downX > width - 50) {
                                swipeScreen(6, downY);
                            } else {
                                swipeScreen(2, downY);
                            }
                        }
                    }
                    // Kiểm tra nếu là vuốt dọc
                    else if (yDistance > xDistance && yDistance > MIN_DISTANCE) {
                        // Y grows downward, so positive deltaY is a downward swipe and sends 3,
                        // and upward sends 4.
                        if (deltaY > 0) {
                            swipeScreen(3, downY);
                        } else {
                            swipeScreen(4, downY);
                        }
                    }
                }
                break;
        }
        // Always forwarded, so views still receive every touch, including those also reported as
        // swipes.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Receives codes 1 to 6 (1 right, 2 left, 3 down, 4 up, 5 right from the left edge, 6 left
     * from the right edge) plus the y where the touch started.
     */
    protected abstract void swipeScreen(int act, float downY);

    public void setIclickBack(IClickBack iclickBack) {
        this.iclickBack = iclickBack;
    }
    public interface IClickBack {void clickBack();}

    // The languages offered here and in the start flow (model.Language).
    // Entries are separated by ⊻ and fields by ⩙, in the order code, label, then the language id
    // (R.string.lang). Every entry needs at least two fields, or the split2 indexing throws.
    public static final String LANGUAGES = "af⩙🇦🇫   Afghanistan⩙110⊻" +
            "az⩙🇦🇿   Azerbaijan⩙112⊻" +
            "ar⩙🇦🇪  Arabic⩙1⊻" +
            "ca⩙🇦🇩   Andorra⩙6⊻" +
            "hy⩙🇦🇲   Armenia⩙111⊻" +
            "sq⩙🇦🇱   Albania⩙3⊻" +
            "bg⩙🇧🇬   Bulgaria⩙115⊻" +
            "be⩙🇧🇾   Belarus⩙22⊻" +
            "bn⩙🇧🇩   Bangladesh⩙101⊻" +
            "eu⩙   Basque⩙139⊻" +
            "cs⩙🇨🇿   Czech Republic⩙58⊻" +
            "zh⩙🇨🇳   Chinese⩙45⊻" +
            "dk⩙🇩🇰   Denmark⩙59⊻" +
            "en⩙🇬🇧   England⩙60⊻" +
            "et⩙🇪🇪   Estonia⩙68⊻" +
            "fi⩙🇫🇮   Finland⩙73⊻" +
            "fr⩙🇫🇷   France⩙72⊻" +
            "de⩙🇩🇪   Germany⩙163⊻" +
            "gl⩙   Galicia⩙117⊻" +
            "ka⩙🇬🇪   Georgia⩙119⊻" +
            "gu⩙   Gujarati⩙120⊻" +
            "el⩙🇬🇷   Greece⩙84⊻" +
            "hi⩙🇮🇳   Hindi⩙100⊻" +
            "hu⩙🇭🇺   Hungary⩙97⊻" +
            "iw⩙🇮🇱   Hebrew⩙116⊻" +
            "is⩙🇮🇸   Iceland⩙99⊻" +
            "id⩙🇮🇩   Indonesia⩙98⊻" +
            "it⩙🇮🇹   Italy⩙107⊻" +
            "ja⩙🇯🇵   Japanese⩙108⊻" +
            "kn⩙   Kannada⩙121⊻" +
            "kk⩙🇰🇿   Kazakh⩙122⊻" +
            "ky⩙🇰🇬   Kyrgyzstan⩙124⊻" +
            "ko⩙🇰🇷   Korean⩙114⊻" +
            "lt⩙🇱🇹   Litva⩙125⊻" +
            "lv⩙🇱🇻   Latvia⩙118⊻" +
            "ml⩙   Malayalam⩙128⊻" +
            "mn⩙🇲🇳   Mongol⩙130⊻" +
            "ms⩙🇲🇾   Malay⩙154⊻" +
            "mt⩙🇲🇹   Malta⩙133⊻" +
            "mr⩙🇮🇳   Marathi⩙102⊻" +
            "ne⩙🇳🇵   Nepal⩙131⊻" +
            "nl⩙🇳🇱   Netherlands⩙151⊻" +
            "mk⩙🇲🇰   North Macedonia⩙127⊻" +
            "no⩙🇳🇴   Norway⩙161⊻" +
            "pl⩙🇵🇱   Polish⩙172⊻" +
            "pt⩙🇵🇹   Portugal⩙191⊻" +
            "fil⩙🇵🇭   Philippines⩙132⊻" +
            "fa⩙   Persia⩙113⊻" +
            "ro⩙🇷🇴   Romania⩙134⊻" +
            "ru⩙🇷🇺   Russia⩙198⊻" +
            "si⩙   Sinhala⩙136⊻" +
            "sr⩙🇷🇸   Serbia⩙190⊻" +
            "sk⩙🇸🇰   Slovakia⩙194⊻" +
            "sl⩙🇸🇮   Slovenia⩙195⊻" +
            "es⩙🇪🇸   Spain⩙62⊻" +
            "sw⩙🇹🇿   Swahili⩙105⊻" +
            "se⩙🇸🇪   Sweden⩙206⊻" +
            "ta⩙🇮🇳   Tamil⩙104⊻" +
            "te⩙🇮🇳   Telugu⩙103⊻" +
            "th⩙🇹🇭   Thailand⩙212⊻" +
            "tr⩙🇹🇷   Turkish⩙219⊻" +
            "ur⩙   Urdu⩙137⊻" +
            "uk⩙🇺🇦   Ukraine⩙224⊻" +
            "vi⩙🇻🇳   VietNam⩙242⊻" +
            "zu⩙   Zulu⩙138";

    public void showSelectLanguage() {
        String[] array = new String[0];
        String[] arrCode = new String[0];

        String defaultLan = LANGUAGES;

        // Splitting the non-empty constant always yields at least one entry. Field 1 of each entry
        // becomes the shown label and field 0 the stored code; the third field is not read here.
        String[] split = defaultLan.split("⊻");
        int len = split.length;
        if (len > 0) {
            array = new String[len];
            arrCode = new String[len];
            for (int i = 0; i < len; i++) {
                String value = split[i];
                String[] split2 = value.split("⩙");
                array[i] = split2[1];
                arrCode[i] = split2[0];
            }
        }

        // A one-element array lets the choice lambda update it. An unknown current language maps
        // to index 0, the first entry. index keeps the starting position, so OK on an unchanged
        // choice does nothing.
        final int[] selected = {getIndexArray(arrCode, LocaleManager.getLanguage())};
        String[] finalArrCode = arrCode;
        int index = selected[0];

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Utils.getText("st_changer_language", "Change language"))
                .setSingleChoiceItems(array, selected[0], (dialog, which) -> {
                    selected[0] = which;
                }).setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (selected[0] != index) {
                        String lang = String.valueOf(finalArrCode[selected[0]]);
                        setLanguage(lang);
                    }
                    dialog.dismiss();
                })
                .show();

    }

    private void setLanguage(String language) {
        // Stores the new locale through the application context, then calls the changeLanguage
        // hook; nothing here recreates the running activity.
        LocaleManager.setNewLocale(MainApplication.getInstance().getContext(), language);
        changeLanguage();
    }

    /**
     * Empty hook called after a language change; subclasses can override it to react to the new
     * locale.
     */
    public void changeLanguage() {}

    /**
     * Linear search with equals that returns the first match. It returns 0 when nothing matches or
     * the array is empty, so a miss looks the same as a match at index 0.
     */
    private int getIndexArray(CharSequence[] listItems, CharSequence item) {
        int len = listItems.length;
        for (int i = 0; i < len; i++) {
            if (listItems[i].equals(item)) return i;
        }
        return 0;
    }

    public void showDialogCopy(ModelTypeNum modelTypeNum) {
        // Any exception while calculating, formatting or building the dialog is swallowed, and
        // then no dialog appears.
        try {
            String s = modelTypeNum.calculate().toPlainString();
            // Plain strings longer than 16 characters go through Utils.myFormat and shorter ones
            // through Utils.myFomatNoneDigit. For example, 12345.5 has 7 characters and takes the
            // second path.
            String sFormat = s.length() > 16 ? Utils.myFormat(s)
                    : Utils.myFomatNoneDigit(s);
            MyDialog myDialog = new MyDialog(this);
            myDialog.setTitle(R.string.copy_value);
            myDialog.setMessage(sFormat);
            myDialog.setBtn1(R.string.copy_txt);
            myDialog.setBtn2(R.string.cancel);
            myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {
                @Override
                public void clickBtn1() {
                    myDialog.dismiss();
                    // The copied text comes from Utils.getKquaThuc applied to the displayed,
                    // formatted string, not from the raw value s.
                    String copyS = Utils.getKquaThuc(sFormat);
                    Utils2.copy(getApplicationContext(), copyS);
                }

                @Override
                public void clickBtn2() {
                    myDialog.dismiss();
                }

                @Override
                public void clickBtn3() {
                    // nothing
                }
            });
            myDialog.show();
        } catch (Exception e) {
            // nothing
        }
    }
}
