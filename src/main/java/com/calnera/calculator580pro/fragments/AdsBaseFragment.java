/*
 * Handles what every screen shares. onCreateView takes the current theme, inflates the subclass's
 * root view, builds a Bar for the "key_type" mode when the layout has the bar slot, and only then
 * calls processCreateView. As the BarManager, the fragment gets the bar's taps and routes them to
 * MainActivity or BaseActivity when hosted there, otherwise falling back to back navigation. Zoom
 * changes the shared text size in Utils4 and asks the subclass to redraw. clickSearch lists
 * matching mode and formula titles in a dialog and opens the one tapped.
 */
package com.calnera.calculator580pro.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.bar.Bar;
import com.calnera.calculator580pro.bar.BarManager;
import com.calnera.calculator580pro.enum_app.GROUP_MENU;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.my_view.DialogNote;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.ui.BaseActivity;
import com.calnera.calculator580pro.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: inflates through getRootView, then processCreateView. A screen whose
 * arguments hold "key_type" gets the action bar of that mode, whose taps land here.
 */
public abstract class AdsBaseFragment extends Fragment implements BarManager {
    /** The root view; callers inflate rows and popups against it, so it is a ViewGroup. */
    protected ViewGroup parentView;
    /**
     * Read again in onCreateView, so subclasses style their views with the theme current at
     * inflation rather than at construction.
     */
    protected ResourceBase resourceBase = ThemeControl.getBaseTheme();
    /**
     * Stays null when the arguments lack "key_type" or the layout has no ac_menu. Code that uses
     * it must check for null.
     */
    Bar bar;
    TYPE_PHUONG_TRINH type;

    /**
     * The returned view is cast to ViewGroup in onCreateView, so a root that is not a ViewGroup
     * throws there.
     */
    protected abstract View getRootView(LayoutInflater inflater, ViewGroup container);

    /**
     * Runs after the bar and title are set up, so a subclass can rely on them here.
     */
    protected abstract void processCreateView(View view);

    /**
     * Called after each zoom step so the subclass can re-measure its math at the new Utils4 text
     * size.
     */
    public abstract void reDrawMath();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The theme may have changed since the fragment was built.
        resourceBase = ThemeControl.getBaseTheme();
        parentView = (ViewGroup) getRootView(inflater, container);
        Bundle args = getArguments();
        // A bar is built only when both a mode id was passed and the layout has a place for it.
        if (args != null && args.containsKey("key_type") && parentView.findViewById(R.id.ac_menu) != null) {
            type = TYPE_PHUONG_TRINH.getType(args.getInt("key_type"));
            createBar();
        }
        processCreateView(parentView);
        return parentView;
    }

    void createBar() {
        // The fragment itself is passed as the BarManager, so the bar's buttons call the click
        // methods below.
        bar = new Bar(parentView, this, parentView);
        bar.setUpLayout(type);
        setTitle(type.getTitle());
    }

    /**
     * Does nothing by default; screens that react to swipes override it.
     */
    public void swipeScreen(int type, float point) {}

    @Override
    public void clickUndo() {}

    /** Puts a formula into the calculator; only the calculator takes it. */
    void clickCalcFormulas(String str) {}

    /** Shows the title in the bar, when the screen has one. */
    public void setTitle(int idTitle) {
        // Null before the view exists or when the layout has no title view; the title is then
        // skipped.
        TextView title = parentView == null ? null : parentView.findViewById(R.id.title_actionbar);
        if (title != null) {
            title.setText(idTitle);
            // The colour comes from resourceBase, so calling this again after a theme change
            // recolours the title.
            title.setTextColor(resourceBase.ofTitleMenu(title.getContext()));
        }
    }

    public void showError() {
        FragmentActivity activity = getActivity();
        if (activity != null) showToast(activity.getString(R.string.error));
    }

    /** Can be called from any thread. */
    public void showToast(String text) {
        // The activity is captured now, because by the time the posted toast runs the fragment may
        // already be detached.
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // Posting to the main looper lets background callers show a toast. The application context
        // keeps the toast independent of the activity's lifetime.
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT).show());
    }

    public void clickBackPress() {
        FragmentActivity activity = getActivity();
        // MainActivity handles back itself; any other host uses its default back behaviour.
        if (activity instanceof MainActivity) ((MainActivity) activity).onBackPress();
        else if (activity != null) activity.onBackPressed();
    }

    public void hideSystemUI() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        Window window = activity.getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        if (controller != null) {
            controller.hide(WindowInsetsCompat.Type.systemBars());
            // Hides the status and navigation bars; a swipe from the edge shows them briefly.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    @Override
    public void clickMenu() {
        FragmentActivity activity = getActivity();
        // Outside MainActivity there is no menu to open, so the tap acts as back.
        if (activity instanceof MainActivity) ((MainActivity) activity).openMenu();
        else clickBackPress();
    }

    @Override
    public void clickBack() {
        clickBackPress();
    }

    @Override
    public void clickZoomIn() {
        // Each step multiplies by 1.1 and zoom-out divides by it, so 20 becomes 22 and then
        // returns to about 20.
        Utils4.setTextSizeMain(Utils4.getTextSizeMain() * 1.1f);
        reDrawMath();
    }

    @Override
    public void clickZoomOut() {
        Utils4.setTextSizeMain(Utils4.getTextSizeMain() / 1.1f);
        reDrawMath();
    }

    @Override
    public void clickLanguage() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) ((BaseActivity) activity).showSelectLanguage();
    }

    @Override
    public void clickNote() {
        new DialogNote().show(getParentFragmentManager(), "DialogNote");
    }

    @Override
    public void clickHelp() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) ((MainActivity) activity).clickHelp();
    }

    /**
     * Finds a mode or a formula sheet by its name (accents and case ignored) and opens it. The
     * bar's search icon stops drawing attention once the search has been tried.
     */
    @Override
    public void clickSearch() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        PreferenceApp pref = PreferenceApp.getInstance();
        // Counts the searches tried and refreshes the bar so it can react to the new count.
        pref.putValue("keytry_search", pref.getInteger("keytry_search", 0) + 1);
        if (bar != null) bar.updateAcBar();

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_search);
        EditText edt = dialog.findViewById(R.id.edt_search);
        ListView lv = dialog.findViewById(R.id.lv_search);
        TextView empty = dialog.findViewById(R.id.tv_footer_search);
        // The footer is shown in place of the list whenever no title matches.
        lv.setEmptyView(empty);
        // Kept in the same order as the adapter's rows and rebuilt with them, so a tapped position
        // indexes straight into this list.
        List<TYPE_PHUONG_TRINH> found = new ArrayList<>();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.sigle_search_result, R.id.search_result);
        lv.setAdapter(adapter);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query matches every title, because every string contains "".
                String key = Utils.removeAccent(s.toString().trim()).toLowerCase();
                found.clear();
                adapter.clear();
                for (TYPE_PHUONG_TRINH t : TYPE_PHUONG_TRINH.values()) {
                    // Only modes and formula sheets can be found; settings and other entries are
                    // skipped.
                    if (t.group_menu() != GROUP_MENU.MODE && t.group_menu() != GROUP_MENU.FORMULA) continue;
                    String title = activity.getString(t.getTitle());
                    if (Utils.removeAccent(title).toLowerCase().contains(key)) {
                        found.add(t);
                        adapter.add(title);
                    }
                }
            }
        };
        edt.addTextChangedListener(watcher);
        // Run once on the initial text so the full list shows before anything is typed.
        watcher.afterTextChanged(edt.getText());
        lv.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            // MainActivity switches screens directly. Any other host saves the chosen id under
            // "savetype" and finishes.
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).clickMenu(found.get(position));
            } else {
                pref.putValue("savetype", found.get(position).get_id());
                activity.finish();
            }
        });
        dialog.show();
    }
}
