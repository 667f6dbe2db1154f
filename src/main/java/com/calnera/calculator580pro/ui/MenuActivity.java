/*
 * Runs the main menu screen, where the user picks a calculator mode or opens an account, theme,
 * help or info page. Every colour and drawable comes from Utils.getMode(), so changeView() can
 * restyle the fixed header items and the generated grid items by walking listMenus. The grid has
 * five rows of three: a worker thread inflates each item, and addView is posted back to the UI
 * thread. A tap on a calculator mode saves its id under "savetype" and leaves through back(). The
 * four setup pages are each swapped into the frag_setup container as a fragment.
 */
package com.calnera.calculator580pro.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.csdl.HistoryDB;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.fragments.AdsBaseFragment;
import com.calnera.calculator580pro.fragments.FragAccount;
import com.calnera.calculator580pro.fragments.FragDocument;
import com.calnera.calculator580pro.fragments.FragMore;
import com.calnera.calculator580pro.fragments.FragTheme;
import com.calnera.calculator580pro.game.GameActivity;
import com.calnera.calculator580pro.my_view.DialogNote;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.view.MyText;

import java.util.ArrayList;
import java.util.List;

public class MenuActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Captured once when the activity object is built, so it reflects the theme at that moment;
     * changeView() asks ThemeControl again instead.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    /**
     * Every restylable menu entry: the two header TextViews added in init() and the fifteen grid
     * items added by getViewMenuItem() on the worker thread.
     */
    private final List<MenuModel> listMenus = new ArrayList<>();
    private ImageView btnHelp, btnNote, btnAboutUs, btnGame;
    private ViewGroup parentView;
    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_menu);
        init();
        // init() must run first, because the grid items read parentView, which init() assigns,
        // when they inflate.
        setUpMenu();
    }

    private void init() {
        parentView = findViewById(R.id.parent_view);
        parentView.setBackgroundResource(resourceBase.bgMain());
        int bgItemMenuMain = bgItemMenuMain();

        TextView menu_setting = findViewById(R.id.menu_setting);
        menu_setting.setBackgroundResource(bgItemMenuMain);
        menu_setting.setOnClickListener(MenuActivity.this);

        TextView menu_account = findViewById(R.id.menu_account);
        menu_account.setBackgroundResource(bgItemMenuMain);
        menu_account.setOnClickListener(this);

        menu_setting.setTextColor(titleMenuMain(this));
        menu_account.setTextColor(titleMenuMain(this));

        // Header entries have no icon and use the same TextView as both background holder and
        // title, so changeView() skips the icon and recolours that one view.
        listMenus.add(new MenuModel(menu_setting, null, menu_setting, TYPE_PHUONG_TRINH.SETTING));
        listMenus.add(new MenuModel(menu_account, null, menu_account, TYPE_PHUONG_TRINH.ACCOUNT));

        btnHelp = findViewById(R.id.btn_help_main);
        btnHelp.setImageResource(help());
        btnHelp.setOnClickListener(v -> clickMenu(TYPE_PHUONG_TRINH.DOCUMENT));

        btnNote = findViewById(R.id.btn_note_main);
        btnNote.setImageResource(noteBar());
        // The note button shows a dialog directly instead of going through clickMenu(), so it
        // never saves a mode or leaves the screen.
        btnNote.setOnClickListener(v -> new DialogNote().show(getSupportFragmentManager(), "DialogNote"));

        btnAboutUs = findViewById(R.id.btn_about_us);
        btnAboutUs.setImageResource(aboutUs());
        btnAboutUs.setOnClickListener(v -> clickMenu(TYPE_PHUONG_TRINH.MORE));

        btnGame = findViewById(R.id.btn_game);
        btnGame.setOnClickListener(v -> {
            Intent intent = new Intent(this, GameActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Modes 6, 7, 1/11 and 8/9 each get a themed help icon; any other mode falls back to
     * help_white.
     */
    private int help(){
        int mode = Utils.getMode();
        int resource;
        if(mode == 6) resource = R.drawable.help_theme7;
        else if(mode == 7) resource = R.drawable.help_theme8;
        else if(mode == 1 || mode == 11) resource = R.drawable.help_theme12;
        else if(mode == 8 || mode == 9) resource = R.drawable.help_theme9;
        else resource = R.drawable.help_white;
        return resource;
    }

    /**
     * Only mode 0 uses ic_note_bar; every other mode shares the theme7 icon.
     */
    private int noteBar(){
        int mode = Utils.getMode();
        int resource;
        if(mode == 0) resource = R.drawable.ic_note_bar;
        else resource = R.drawable.theme7_ic_note_bar;
        return resource;
    }

    /**
     * Follows the same mode grouping as help(), with about_us as the fallback.
     */
    private int aboutUs(){
        int mode = Utils.getMode();
        int resource;
        if(mode == 6) resource = R.drawable.about_us_theme7;
        else if(mode == 7) resource = R.drawable.about_us_theme8;
        else if(mode == 1 || mode == 11) resource = R.drawable.about_us_theme12;
        else if(mode == 8 || mode == 9) resource = R.drawable.about_us_theme9;
        else resource = R.drawable.about_us;
        return resource;
    }

    /**
     * Holds the views that need restyling for one menu entry and the mode it stands for; a null
     * icon or title is allowed and skipped by changeView().
     */
    private static class MenuModel {
        private final View parent;
        private final ImageView iconMenu;
        private final TextView title;
        private final TYPE_PHUONG_TRINH type;

        public MenuModel(View parent, ImageView iconMenu, TextView title, TYPE_PHUONG_TRINH type) {
            this.parent = parent;
            this.iconMenu = iconMenu;
            this.title = title;
            this.type = type;
        }
    }

    /**
     * Modes 1 and 7 share theme3_text, and modes 6 and 11 have their own colours. Any other mode,
     * including 8 and 9, gets white text.
     */
    private int titleMenuMain(Context context) {
        int mode = Utils.getMode();
        int color;
        if (mode == 1) color = ContextCompat.getColor(context, R.color.theme3_text);
        else if (mode == 7) color = ContextCompat.getColor(context, R.color.theme3_text);
        else if (mode == 6)
            color = ContextCompat.getColor(context, R.color.theme7_text_nut);
        else if (mode == 11) color = ContextCompat.getColor(context, R.color.theme12_text_nut_2);
        else
            color = ContextCompat.getColor(context, R.color.white);
        return color;
    }

    /**
     * Public and static so other code can reuse the current mode's item background; any mode
     * without its own branch, such as 2 or 10, gets bg_item_menu_dark.
     */
    public static int bgItemMenuMain() {
        int mode = Utils.getMode();
        int resource;
        if (mode == 4) resource = R.drawable.bg_item_menu;
        else if (mode == 1) resource = R.drawable.bg_item_menu2;
        else if (mode == 6) resource = R.drawable.bg_item_menu7;
        else if (mode == 0) resource = R.drawable.bg_item_menu1;
        else if (mode == 7) resource = R.drawable.bg_item_menu8;
        else if (mode == 8 || mode == 9) resource = R.drawable.bg_menu_theme9;
        else if (mode == 11) resource = R.drawable.bg_item_menu12;
        else resource = R.drawable.bg_item_menu_dark;
        return resource;
    }

    @Override
    protected void swipeScreen(int swipe, float value) {}

    @Override
    public void onBackPressed() {
        super.back();
    }

    @Override
    public void changeLanguage() {
        // Recreating rebuilds the layout and the grid from scratch, so every title is read again
        // in the new language.
        recreate();
    }

    /**
     * Reapplies the current mode's resources to existing views without rebuilding them; the grid
     * items are reached only through listMenus, so an item not yet added by the worker keeps its
     * original styling.
     */
    public void changeView() {
        parentView.setBackgroundResource(ThemeControl.getBaseTheme().bgMain());
        btnHelp.setImageResource(help());
        btnNote.setImageResource(noteBar());
        btnAboutUs.setImageResource(aboutUs());

        int res = bgItemMenuMain();
        for (MenuModel item : listMenus) {
            item.parent.setBackgroundResource(res);
            // Icons come from the mode itself, so they are reset only for grid items, which are
            // the entries that carry an ImageView.
            if (item.type != null) {
                if (item.iconMenu != null) item.iconMenu.setImageResource(item.type.getIcon());
                if (item.title != null) item.title.setTextColor(titleMenuMain(this));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.menu_setting) clickMenu(TYPE_PHUONG_TRINH.SETTING);
        else if (id == R.id.menu_account) clickMenu(TYPE_PHUONG_TRINH.ACCOUNT);
    }

    private void setUpMenu() {
        int dimen_5 = getResources().getDimensionPixelSize(R.dimen.dimen_5);
        // Each item has a dimen_5 margin on both sides, so three items use six margins; for
        // example, 1080 px wide with a 15 px dimen_5 gives (1080 - 90) / 3 = 330 px per item.
        int width = (Utils.width() - dimen_5 * 6) / 3;
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        llp.setMargins(dimen_5, dimen_5, dimen_5, dimen_5);

        List<LinearLayout> listViews = new ArrayList<>();
        listViews.add(findViewById(R.id.menu_row1));
        listViews.add(findViewById(R.id.menu_row2));
        listViews.add(findViewById(R.id.menu_row3));
        listViews.add(findViewById(R.id.menu_row4));
        listViews.add(findViewById(R.id.menu_row5));

        // The callback runs on the worker thread with the row and the inflated item; setupMenu()
        // moves the actual addView onto the UI thread.
        xulyViewCon(new RunnableGetView() {
            @Override
            protected void run(Object... objects) {
                LinearLayout layout = (LinearLayout) objects[0];
                View child = (View) objects[1];
                setupMenu(layout, child);
            }
        }, llp, listViews);

        boolean firstUser = PreferenceApp.getInstance().getBoolean("isnewuser", false);
        // The database instance is created from the application context unless the "isnewuser"
        // flag is true; a missing flag reads as false.
        if (!firstUser) HistoryDB.newInstance(getApplicationContext());
    }

    // Builds the menu item views off the UI thread, three per row
    private void xulyViewCon(RunnableGetView runnableGetView, LinearLayout.LayoutParams llp, List<LinearLayout> listViews) {
        Thread thread = new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                // Rows are matched by index with listViews, so getDataMenu() must return at least
                // as many rows as there are row layouts, and each row must have at least three
                // entries.
                List<List<TYPE_PHUONG_TRINH>> listMenus = getDataMenu();
                for (int i = 0, size = listViews.size(); i < size; i++) {
                    LinearLayout layout = listViews.get(i);
                    for (int j = 0; j < 3; j++) {
                        runnableGetView.run(layout, getViewMenuItem(listMenus.get(i).get(j), llp));
                    }
                }
            }
        };
        thread.start();
    }

    private void setupMenu(LinearLayout layout, View child) {
        // Views may only be attached on the UI thread, so the worker hands each finished item over
        // through runOnUiThread().
        runOnUiThread(() -> layout.addView(child));
    }

    /**
     * Untyped callback: the caller must pass the row layout first and the item view second, as
     * xulyViewCon does.
     */
    private abstract static class RunnableGetView {
        protected abstract void run(Object... objects);
    }

    /**
     * Fixes the grid order, one list per row from top to bottom; the last cell of row five is the
     * theme page and not a calculator mode.
     */
    private List<List<TYPE_PHUONG_TRINH>> getDataMenu() {
        List<List<TYPE_PHUONG_TRINH>> listMenus = new ArrayList<>();
        listMenus.add(getListMenu1());
        listMenus.add(getListMenu2());
        listMenus.add(getListMenu3());
        listMenus.add(getListMenu4());
        listMenus.add(getListMenu5());
        return listMenus;
    }

    private List<TYPE_PHUONG_TRINH> getListMenu1() {
        List<TYPE_PHUONG_TRINH> list = new ArrayList<>();
        list.add(TYPE_PHUONG_TRINH.NORMAL);
        list.add(TYPE_PHUONG_TRINH.STAND_CALCULATOR);
        list.add(TYPE_PHUONG_TRINH.COMPLEX);
        return list;
    }

    private List<TYPE_PHUONG_TRINH> getListMenu2() {
        List<TYPE_PHUONG_TRINH> list = new ArrayList<>();
        list.add(TYPE_PHUONG_TRINH.PROGRAMER);
        list.add(TYPE_PHUONG_TRINH.TABLE);
        list.add(TYPE_PHUONG_TRINH.MATRIX);
        return list;
    }

    private List<TYPE_PHUONG_TRINH> getListMenu3() {
        List<TYPE_PHUONG_TRINH> list = new ArrayList<>();
        list.add(TYPE_PHUONG_TRINH.VECTOR);
        list.add(TYPE_PHUONG_TRINH.STATISTIC);
        list.add(TYPE_PHUONG_TRINH.GRAPH);
        return list;
    }

    private List<TYPE_PHUONG_TRINH> getListMenu4() {
        List<TYPE_PHUONG_TRINH> list = new ArrayList<>();
        list.add(TYPE_PHUONG_TRINH.EQUATIONS);
        list.add(TYPE_PHUONG_TRINH.CONVERT);
        list.add(TYPE_PHUONG_TRINH.FORMULA_TOAN);
        return list;
    }

    private List<TYPE_PHUONG_TRINH> getListMenu5() {
        List<TYPE_PHUONG_TRINH> list = new ArrayList<>();
        list.add(TYPE_PHUONG_TRINH.FORMULA_VATLY);
        list.add(TYPE_PHUONG_TRINH.FORMULA_HOAHOC);
        list.add(TYPE_PHUONG_TRINH.THEME);
        return list;
    }


    /**
     * Called from the worker thread; synchronized locks the activity while the item is inflated
     * and appended to listMenus. The item is inflated against parentView only to get layout params
     * and is not attached here.
     */
    private synchronized View getViewMenuItem(TYPE_PHUONG_TRINH phuongTrinh, LinearLayout.LayoutParams llp) {
        View child = LayoutInflater.from(this).inflate(R.layout.sigle_menu, parentView, false);
        child.setOnClickListener(clickMenuItem);
        child.setLayoutParams(llp);

        ImageView iconMenu = child.findViewById(R.id.icon_menu);
        MyText title = child.findViewById(R.id.title_menu);

        // A mode whose icon id is 0 keeps whatever image the layout declares.
        if (phuongTrinh.getIcon() != 0) iconMenu.setImageResource(phuongTrinh.getIcon());

        title.setTextColor(titleMenuMain(this));
        title.setText(phuongTrinh.getTitle());

        // The mode travels in the view tag, so the single shared clickMenuItem listener can tell
        // the fifteen items apart.
        child.setTag(R.id.id_send_object, phuongTrinh);
        child.setBackgroundResource(bgItemMenuMain());

        listMenus.add(new MenuModel(child, iconMenu, title, phuongTrinh));
        return child;
    }

    private final View.OnClickListener clickMenuItem = view -> {
        Object objects = view.getTag(R.id.id_send_object);
        if (objects != null) {
            TYPE_PHUONG_TRINH phuongTrinh = (TYPE_PHUONG_TRINH) view.getTag(R.id.id_send_object);
            clickMenu(phuongTrinh);
        }
    };

    /**
     * Account, theme, help and info pages stay on this screen as fragments. Every other mode,
     * including SETTING from the header, saves its id and then calls the base class back().
     */
    private void clickMenu(TYPE_PHUONG_TRINH phuongTrinh) {
        switch (phuongTrinh) {
            case ACCOUNT:
            case THEME:
            case DOCUMENT:
            case MORE:
                showSetup(phuongTrinh);
                break;
            default:
                PreferenceApp.getInstance().putValue("savetype", phuongTrinh.get_id());
                super.back();
        }
    }

    private void showSetup(TYPE_PHUONG_TRINH op) {
        openFragment(op);
    }

    /**
     * THEME and any other mode not listed fall through to FragTheme.
     */
    private AdsBaseFragment getFragment(TYPE_PHUONG_TRINH phuongTrinh) {
        AdsBaseFragment fragment;
        switch (phuongTrinh) {
            case ACCOUNT:
                fragment = FragAccount.newInstance();
                break;
            case DOCUMENT:
                fragment = FragDocument.newInstance();
                break;
            case MORE:
                fragment = FragMore.newInstance();
                break;
            default:
                fragment = FragTheme.newIntansce();
        }
        return fragment;
    }

    public void editInAccount() {
        // Calls back() first and then saves NORMAL through clickMenu(), which calls back() again.
        super.back();
        clickMenu(TYPE_PHUONG_TRINH.NORMAL);
    }

    private void openFragment(TYPE_PHUONG_TRINH phuongTrinh) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        AdsBaseFragment fragment = getFragment(phuongTrinh);
        transaction.replace(R.id.frag_setup, fragment);
        // An unnamed back-stack entry is pushed for each opened page, so opening pages one after
        // another stacks them.
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
