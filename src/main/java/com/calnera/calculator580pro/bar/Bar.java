/*
 * Runs the top action bar: it finds the bar's eight buttons in a given view, chooses which ones
 * show for the current screen type, and sets their icons from the theme mode. Button clicks go to
 * a BarManager, except the more button. That button opens a popup, and the popup's note and help
 * entries also call the manager. The constructor runs init at once, so the view it gets must
 * already hold every bar id. updateAcBar reads the theme mode and a preference again on each call,
 * so it can be called again later to refresh the icons.
 */
package com.calnera.calculator580pro.bar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.enum_app.GROUP_MENU;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;

public class Bar implements View.OnClickListener{
    /**
     * The theme object is fetched once, when the Bar is built, and both updateAcBar and showMore
     * keep using that object.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    private final BarManager barManager;
    /**
     * Only used as the parent when the popup layout is inflated. Because attachToRoot is false, it
     * supplies layout params but the popup is never added to it.
     */
    private final ViewGroup parentView;
    //ac_bar...............
    private ImageView mUndo;
    private ImageView mZoomIn;
    private ImageView mZoomOut;
    private ImageView mLanguage;
    private TextView mMenu;
    private ImageView mBack;
    private ImageView mMore;
    private ImageView search;

    public Bar(View view, BarManager barManager, ViewGroup parentView) {
        this.barManager = barManager;
        this.parentView = parentView;
        init(view);
    }

    /**
     * Two separate chains run here. The first sets undo, language and the zoom buttons, and the
     * first matching branch wins. For example, a FORMULA-group type shows language, but
     * FORMULA_HOAHOC skips that branch and lands in the fourth one, which hides all four. The
     * final else shows both zoom buttons and leaves mUndo as it was. The second chain sets menu,
     * back, more and search, whatever the first chain chose.
     */
    public void setUpLayout(TYPE_PHUONG_TRINH typePhstrinh){
        GROUP_MENU groupMenu = typePhstrinh.group_menu();
        // hiện các nút trên thanh bar
        if (typePhstrinh == TYPE_PHUONG_TRINH.STAND_CALCULATOR
                || typePhstrinh == TYPE_PHUONG_TRINH.PROGRAMER
                || typePhstrinh == TYPE_PHUONG_TRINH.TABLE
                || typePhstrinh == TYPE_PHUONG_TRINH.GRAPH
                || typePhstrinh == TYPE_PHUONG_TRINH.KEYBOARD){
            mUndo.setVisibility(View.GONE);
            mLanguage.setVisibility(View.GONE);
            mZoomOut.setVisibility(View.GONE);
            mZoomIn.setVisibility(View.GONE);
        }else if (typePhstrinh == TYPE_PHUONG_TRINH.NONE){
            mUndo.setVisibility(View.GONE);
            mLanguage.setVisibility(View.GONE);
            mZoomOut.setVisibility(View.GONE);
            mZoomIn.setVisibility(View.GONE);
        }else if (groupMenu == GROUP_MENU.FORMULA && typePhstrinh != TYPE_PHUONG_TRINH.FORMULA_HOAHOC){
            mUndo.setVisibility(View.GONE);
            mLanguage.setVisibility(View.VISIBLE);
            mZoomOut.setVisibility(View.GONE);
            mZoomIn.setVisibility(View.GONE);
        }else if (typePhstrinh == TYPE_PHUONG_TRINH.EQUATIONS
                || typePhstrinh == TYPE_PHUONG_TRINH.STATISTIC
                || typePhstrinh == TYPE_PHUONG_TRINH.CONVERT
                || typePhstrinh == TYPE_PHUONG_TRINH.FORMULA_HOAHOC
                || groupMenu == GROUP_MENU.OTHER
                || groupMenu == GROUP_MENU.SETTING
                || groupMenu == GROUP_MENU.NUL){
            mUndo.setVisibility(View.GONE);
            mLanguage.setVisibility(View.GONE);
            mZoomOut.setVisibility(View.GONE);
            mZoomIn.setVisibility(View.GONE);
        }else {
            mLanguage.setVisibility(View.GONE);
            mZoomOut.setVisibility(View.VISIBLE);
            mZoomIn.setVisibility(View.VISIBLE);
        }
        // THEME, SETTING, DOCUMENT and MORE swap the menu button for back and hide more and
        // search. Every other type gets the reverse.
        if (typePhstrinh == TYPE_PHUONG_TRINH.THEME
                || typePhstrinh == TYPE_PHUONG_TRINH.SETTING
                || typePhstrinh == TYPE_PHUONG_TRINH.DOCUMENT
                || typePhstrinh == TYPE_PHUONG_TRINH.MORE){
            mMenu.setVisibility(View.GONE);
            mBack.setVisibility(View.VISIBLE);
            mMore.setVisibility(View.GONE);
            search.setVisibility(View.GONE);
        }else {
            mMenu.setVisibility(View.VISIBLE);
            mBack.setVisibility(View.GONE);
            mMore.setVisibility(View.VISIBLE);
            search.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Order matters: fields are looked up, then listeners attached, and only then is updateAcBar
     * called, since it uses every field.
     */
    private void init(View view){
        mUndo = view.findViewById(R.id.ac_undo);
        mZoomIn = view.findViewById(R.id.ac_zoom_in);
        mZoomOut = view.findViewById(R.id.ac_zoom_out);
        mLanguage = view.findViewById(R.id.ac_language);
        mBack = view.findViewById(R.id.ac_back);
        mMore = view.findViewById(R.id.ac_more);
        mMenu = view.findViewById(R.id.ac_menu);
        search = view.findViewById(R.id.ac_search);

        mMenu.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mUndo.setOnClickListener(this);
        mLanguage.setOnClickListener(this);
        mZoomIn.setOnClickListener(this);
        mZoomOut.setOnClickListener(this);
        mMore.setOnClickListener(this);
        search.setOnClickListener(this);
        updateAcBar();
    }
    /**
     * Takes its Context from the application rather than from the bar view; that context is used
     * for the menu text color.
     */
    public void updateAcBar(){
        Context context = MainApplication.getInstance().getContext();
        mUndo.setImageResource(undo());
        mZoomIn.setImageResource(zoom_in());
        mZoomOut.setImageResource(zoom_out());
        mLanguage.setImageResource(language());
        mMenu.setTextColor(resourceBase.textBtnMenu(context));
        mMenu.setBackgroundResource(resourceBase.bgBtnMenu());
        mBack.setImageResource(resourceBase.backHis());
        mMore.setImageResource(moreBar());
        // While the stored count "keytry_search" is below 1, the fixed search_bar1 icon is used.
        // An unset key defaults to 0 and takes this branch. Once the count reaches 1, the
        // theme-specific icon from searchBar is used.
        if (PreferenceApp.getInstance().getInteger("keytry_search", 0) < 1){
            search.setImageResource(R.drawable.search_bar1);
        }else {
            search.setImageResource(searchBar());
        }
    }
    /**
     * Dispatches by view id. The more button is handled here by opening the popup, and every other
     * id goes straight to the matching BarManager callback.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ac_menu){
            barManager.clickMenu();
        } else if (view.getId() == R.id.ac_back) {
            barManager.clickBack();
        } else if (view.getId() == R.id.ac_undo) {
            barManager.clickUndo();
        } else if (view.getId() == R.id.ac_language) {
            barManager.clickLanguage();
        } else if (view.getId() == R.id.ac_zoom_in) {
            barManager.clickZoomIn();
        } else if (view.getId() == R.id.ac_zoom_out) {
            barManager.clickZoomOut();
        } else if (view.getId() == R.id.ac_more) {
            showMore(view);
        } else if (view.getId() == R.id.ac_search) {
            barManager.clickSearch();
        }
    }

    /**
     * A new popup is inflated and built on every click. Each entry calls its manager callback
     * first and then dismisses the popup.
     */
    private void showMore( View view){
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        View popupView = inflater.inflate(R.layout.more_bar, parentView, false);

        popupView.setBackgroundResource(resourceBase.bgMenu());
        // A focusable popup takes input focus while it is open.
        boolean focusable = true;
        PopupWindow pop = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, focusable);

        int color = resourceBase.ofTitleMenu(view.getContext());
        RelativeLayout noteLayout = popupView.findViewById(R.id.more_note);
        ImageView noteIcon = popupView.findViewById(R.id.icon_note);
        TextView noteTitle = popupView.findViewById(R.id.title_note);

        noteIcon.setImageResource(noteBar());
        noteTitle.setTextColor(color);
        noteLayout.setOnClickListener(view1 -> {
            barManager.clickNote();
            pop.dismiss();
        });

        RelativeLayout helpLayout = popupView.findViewById(R.id.more_help);
        TextView helpIcon = popupView.findViewById(R.id.icon_help);
        TextView helpTitle = popupView.findViewById(R.id.title_help);

        // The help icon is a TextView, so it is tinted through its text color rather than an image
        // resource.
        helpIcon.setTextColor(helpBar(view.getContext()));
        helpTitle.setTextColor(color);

        helpLayout.setOnClickListener(view1 -> {
            barManager.clickHelp();
            pop.dismiss();
        });
        pop.setElevation(20);
        // Anchored below the more button that was clicked.
        pop.showAsDropDown(view);
    }

    /**
     * Mode 0 gives white; every other mode gives icon_in_white.
     */
    private int helpBar(Context context){
        if (Utils.getMode() == 0){
            return ContextCompat.getColor(context, R.color.white);
        }else {
            return ContextCompat.getColor(context, R.color.icon_in_white);
        }
    }

    /**
     * Maps the theme mode to a drawable. Modes 8 and 9 share one icon, and modes 1 and 11 both use
     * the theme12 icon. Any mode not listed, such as 2, falls back to the default.
     */
    private int language(){
        switch (Utils.getMode()){
            case 0: return R.drawable.ic_language;
            case 1: return R.drawable.theme12_ic_language;
            case 6: return R.drawable.theme7_ic_language;
            case 7: return R.drawable.theme8_ic_language;
            case 8:
            case 9: return R.drawable.theme9_ic_language;
            case 11: return R.drawable.theme12_ic_language;
        }
        return R.drawable.ic_language;
    }

    private int undo(){
        switch (Utils.getMode()){
            // Case 4 is listed, but it returns the same icon as the default.
            case 0: return R.drawable.ic_undo;
            case 1: return R.drawable.theme12_ic_undo;
            case 4: return R.drawable.ic_undo;
            case 6: return R.drawable.theme7_ic_undo;
            case 7: return R.drawable.theme8_ic_undo;
            case 8:
            case 9: return R.drawable.theme9_ic_undo;
            case 11: return R.drawable.theme12_ic_undo;
        }
        return R.drawable.ic_undo;
    }

    private int noteBar(){
        // There are only two variants: mode 0 gets the plain icon and every other mode gets the
        // theme7 one.
        return Utils.getMode() == 0 ? R.drawable.ic_note_bar : R.drawable.theme7_ic_note_bar;
    }

    private int zoom_in(){
        switch (Utils.getMode()){
            // Like the other zoom icon here, modes 0 and unlisted modes use the night icon.
            case 0: return R.drawable.ic_zoom_in_night;
            case 1: return R.drawable.theme12_ic_zoom_in;
            case 6: return R.drawable.theme7_ic_zoom_in;
            case 7: return R.drawable.theme8_ic_zoom_in;
            case 8:
            case 9: return R.drawable.theme9_ic_zoom_in;
            case 11: return R.drawable.theme12_ic_zoom_in;
        }
        return R.drawable.ic_zoom_in_night;
    }

    private int zoom_out(){
        switch (Utils.getMode()){
            case 0: return R.drawable.ic_zoom_out_night;
            case 1: return R.drawable.theme12_ic_zoom_out;
            case 6: return R.drawable.theme7_ic_zoom_out;
            case 7: return R.drawable.theme8_ic_zoom_out;
            case 8:
            case 9: return R.drawable.theme9_ic_zoom_out;
            case 11: return R.drawable.theme12_ic_zoom_out;
        }
        return R.drawable.ic_zoom_out_night;
    }
    /**
     * Same mode grouping as the other icon pickers, with 8 and 9 sharing one drawable.
     */
    private int moreBar(){
        switch (Utils.getMode()){
            case 0: return R.drawable.ic_more;
            case 1: return R.drawable.ic_more_his_theme3;
            case 6: return R.drawable.ic_more_theme7;
            case 7: return R.drawable.ic_more_theme8;
            case 8:
            case 9: return R.drawable.ic_more_bar_theme9;
            case 11: return R.drawable.ic_more_bar_theme12;
        }
        return R.drawable.ic_more;
    }
    /**
     * Only modes 0 and 7 get their own icon. Modes 8 and 9 have no case here, unlike the other
     * pickers, so they fall through to the default search_bar.
     */
    private int searchBar(){
        switch (Utils.getMode()){
            case 0: return R.drawable.search_bar_theme2;
            case 1: return R.drawable.search_bar;
            case 6: return R.drawable.search_bar;
            case 7: return R.drawable.search_bar_theme8;
            case 11: return R.drawable.search_bar;
        }
        return R.drawable.search_bar;
    }
}
