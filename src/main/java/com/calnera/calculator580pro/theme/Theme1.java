/*
 * Concrete palette for mode 0 and the fallback for unlisted modes. Each override returns a fixed
 * drawable id, or resolves a fixed color resource through ContextCompat.getColor against the given
 * Context. Pair methods allocate a new two-element array on every call, so a caller can keep or
 * change it without affecting anyone else. The class holds no state, so an instance can be shared
 * and its methods called in any order.
 */
package com.calnera.calculator580pro.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580pro.R;

/**
 * Theme 1 palette (mode 0), with the values GetColor gives mode 0. Keys and icons use the
 * theme1 drawables where they exist. Methods without a Context return drawable resource ids.
 */
public class Theme1 extends ResourceBase {

    @Override
    public int bgManHinh() {
        return R.drawable.bg_manhinh_theme1;
    }

    @Override
    public int selectionPt(Context context) {
        // Resolved against the given Context, so the color follows that context's resources.
        return ContextCompat.getColor(context, R.color.pt_selection_light);
    }

    @Override
    public int ofText(Context context) {
        // White, so dialog titles, labels and frequency-table cells are drawn white under this
        // theme.
        return ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public int ofTitleMenu(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_text);
    }

    @Override
    public int bgItemSelected() {
        // Under this theme, the header row of frequency tables takes the menu selection drawable.
        return R.drawable.bg_selection_menu;
    }

    @Override
    public int[] bgCurrentBase2(Context context) {
        // Element 0 is the current-base background; element 1 is black text.
        int[] ls = new int[2];
        ls[0] = R.drawable.bg_current_basen_theme1;
        ls[1] = ContextCompat.getColor(context, R.color.black);
        return ls;
    }

    @Override
    public int bgUnitConvert() {
        return R.drawable.bg_unit_convert_theme1;
    }

    @Override
    public int bgSelectedList() {
        return R.drawable.bg_selected_item_list_theme5;
    }

    @Override
    public int shift0(Context context) {
        // shift0, shift1 and shift2 resolve the same color, so ofShift returns one color for every
        // index under this theme.
        return ContextCompat.getColor(context, R.color.theme1_shift);
    }

    @Override
    public int shift1(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_shift);
    }

    @Override
    public int shift2(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_shift);
    }

    @Override
    public int alpha0(Context context) {
        // All three alpha colors are the same, so ofAlpha is index-independent here too.
        return ContextCompat.getColor(context, R.color.theme1_alpha);
    }

    @Override
    public int alpha1(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_alpha);
    }

    @Override
    public int alpha2(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_alpha);
    }

    @Override
    public int ofDauDraw(Context context) {
        return ContextCompat.getColor(context, R.color.orange);
    }

    @Override
    public int hideText(Context context) {
        return ContextCompat.getColor(context, R.color.white_4d);
    }

    @Override
    public int ofTextResult(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_text_result);
    }

    @Override
    public int ofTextCalculation(Context context) {
        return ContextCompat.getColor(context, R.color.black);
    }

    @Override
    public int bgEdt() {
        return R.drawable.bg_edt_trang_mo;
    }

    @Override
    public int bgMain() {
        return R.drawable.bg_main_theme1;
    }

    @Override
    public int bgMenu() {
        return R.drawable.bg_menu_theme1;
    }

    @Override
    public int bgBtnMenu() {
        return R.drawable.theme1_bg_btn_menu;
    }

    @Override
    public int textBtnMenu(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public int colorGraph(int pos, Context context) {
        // pos 1 to 5 pick graph colors 2 to 6. The default label shares case 0, so 0, negatives
        // and anything above 5, such as 7, get color_graph1.
        switch (pos) {
            case 1: return ContextCompat.getColor(context, R.color.color_graph2);
            case 2: return ContextCompat.getColor(context, R.color.color_graph3);
            case 3: return ContextCompat.getColor(context, R.color.color_graph4);
            case 4: return ContextCompat.getColor(context, R.color.color_graph5);
            case 5: return ContextCompat.getColor(context, R.color.color_graph6);
            default:
            case 0: return ContextCompat.getColor(context, R.color.color_graph1);
        }
    }

    @Override
    public int divederHyp(Context context) {
        return ContextCompat.getColor(context, R.color.black_1A);
    }

    @Override
    public int divederHis(Context context) {
        return ContextCompat.getColor(context, R.color.white_1A);
    }

    @Override
    public int helpFavColor(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public int getColor1(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_color1);
    }

    @Override
    public int getColor5(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_color5);
    }

    @Override
    public int bgMoreTable() {
        // Shares the menu's background drawable.
        return R.drawable.bg_menu_theme1;
    }

    @Override
    public int lineBetweenTable(Context context) {
        // The same white_4d color as hideText.
        return ContextCompat.getColor(context, R.color.white_4d);
    }

    @Override
    public int bgButtomShowTable() {
        return R.drawable.theme1_bg_show_table;
    }

    @Override
    public int ofLabelConvert(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public int ofResultConvert(Context context) {
        // Resolves the same color resource as getColor5.
        return ContextCompat.getColor(context, R.color.theme1_color5);
    }

    @Override
    public int bgHistory(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_bg_history);
    }

    @Override
    public int bgBarHistory(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_bg_bar_his);
    }

    @Override
    public int ofTextFilter(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public int ofCalculationInHis(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public int ofResultInHis(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_text_result_inhis);
    }

    @Override
    public int tvNoteInHis(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_text_note);
    }

    @Override
    public int timeInHis(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_color_time_his);
    }

    @Override
    public int bgNoteInHis() {
        return R.drawable.bg_note_theme1;
    }

    @Override
    public int bgTitleFilter() {
        return R.drawable.bg_title_filter_theme1;
    }

    @Override
    public int bgMoreInHis() {
        return R.drawable.theme1_bg_more_his;
    }

    @Override
    public int bgBtnDetail() {
        return R.drawable.bg_detail;
    }

    @Override
    public int bgSelected() {
        return R.drawable.bg_selected;
    }

    @Override
    public int bgItemHis() {
        // THEME.haveBg(0) is false, so under mode 0 history rows keep the layout's background
        // rather than this drawable.
        return R.drawable.bg_item_menu4;
    }

    @Override
    public int bgFac1Define() {
        // Shares the drawable used by bgItemHis.
        return R.drawable.bg_item_menu4;
    }

    @Override
    public int[] btn1() {
        // The text color is parsed from a literal on each call rather than taken from resources,
        // so it does not vary with the Context; btn2, btn3 and btn4 differ from this one only in
        // the drawable.
        int[] ls = new int[2];
        int mau = Color.parseColor("#3A3D41");
        ls[0] = R.drawable.btn1_theme1;
        ls[1] = mau;
        return ls;
    }

    @Override
    public int[] btn2() {
        int[] ls = new int[2];
        int mau = Color.parseColor("#3A3D41");
        ls[0] = R.drawable.btn2_theme1;
        ls[1] = mau;
        return ls;
    }

    @Override
    public int[] btn3() {
        int[] ls = new int[2];
        int mau = Color.parseColor("#3A3D41");
        ls[0] = R.drawable.btn3_theme1;
        ls[1] = mau;
        return ls;
    }

    @Override
    public int[] btn4() {
        int[] ls = new int[2];
        int mau = Color.parseColor("#3A3D41");
        ls[0] = R.drawable.btn4_theme1;
        ls[1] = mau;
        return ls;
    }

    @Override
    public int[] getBgNut1(Context context) {
        int[] ls = new int[2];
        ls[0] = R.drawable.bg_nut_theme1;
        // Key text is white on the basic key background.
        ls[1] = ContextCompat.getColor(context, R.color.white);
        return ls;
    }

    @Override
    public int[] getBgNut2(Context context) {
        int[] ls = new int[2];
        ls[0] = R.drawable.bg_nut_theme1_2;
        ls[1] = ContextCompat.getColor(context, R.color.white);
        return ls;
    }

    @Override
    public int[] getBgNutAC(Context context) {
        // Element 0 is the AC key drawable and element 1 is white text.
        int[] ls = new int[2];
        ls[0] = R.drawable.ic_nut_theme1_ac;
        ls[1] = ContextCompat.getColor(context, R.color.white);
        return ls;
    }

    @Override
    public int[] getBgNutDel(Context context) {
        int[] ls = new int[2];
        // Under this theme, the delete key takes the same drawable and color as the AC key.
        ls[0] = R.drawable.ic_nut_theme1_ac;
        ls[1] = ContextCompat.getColor(context, R.color.white);
        return ls;
    }

    @Override
    public int[] getBgNutDau(Context context) {
        int[] ls = new int[2];
        ls[0] = R.drawable.bg_nut_theme1;
        // Operator keys reuse the basic key drawable, with text in the same theme1_color1 that
        // getColor1 resolves.
        ls[1] = ContextCompat.getColor(context, R.color.theme1_color1);
        return ls;
    }

    @Override
    public int getNut() {
        // getNut and getNutPre give the normal and pressed key drawables; getNut2 and getNutPre2
        // do the same for the second key style.
        return R.drawable.ic_nut_theme1;
    }

    @Override
    public int getNutPre() {
        return R.drawable.ic_nut_theme1_pre;
    }

    @Override
    public int getNut2() {
        // The same drawable that the getBgNut2 pair and getBgNut2(int, int) return.
        return R.drawable.bg_nut_theme1_2;
    }

    @Override
    public int getNutPre2() {
        return R.drawable.ic_nut_theme1_ac_pre;
    }

    @Override
    public int search() {
        // A shared icon, not one named for this theme.
        return R.drawable.ic_search;
    }

    @Override
    public int frac() {
        return R.drawable.ic_nut_frac_theme1;
    }

    @Override
    public int history() {
        return R.drawable.ic_nut_his_theme1;
    }

    @Override
    public int addInTable() {
        return R.drawable.theme1_ic_add_table;
    }

    @Override
    public int moreTable() {
        return R.drawable.ic_more_theme1;
    }

    @Override
    public int next() {
        return R.drawable.ic_next_theme1;
    }

    @Override
    public int hideKeyboard() {
        return R.drawable.ic_hide_keyboard1;
    }

    @Override
    public int showKeyboard() {
        return R.drawable.ic_show_keyboard1;
    }

    @Override
    public int moreInHis() {
        // Uses the same icon as moreTable.
        return R.drawable.ic_more_theme1;
    }

    @Override
    public int backHis() {
        return R.drawable.ic_back_his_theme1;
    }

    @Override
    public int backBar() {
        return R.drawable.ic_back_night;
    }

    @Override
    public int iconDetail() {
        return R.drawable.ic_detail;
    }

    @Override
    public int close() {
        return R.drawable.ic_close;
    }

    @Override
    public int getBgNut2(int vt, int theme) {
        // Both arguments are ignored, so every key position and theme value gets the drawable that
        // getNut2 returns.
        return R.drawable.bg_nut_theme1_2;
    }
}
