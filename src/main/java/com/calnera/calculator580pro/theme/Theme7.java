/*
 * Supplies a third fixed set of theme values in the same three forms: drawable ids from methods
 * without a Context, color ints resolved by ContextCompat.getColor from methods with one, and
 * two-element int arrays with a drawable id at index 0 and a color int at index 1. Every value is
 * resolved or built on each call and no field is read, so callers may call in any order. Many
 * getters borrow theme3 and theme1 resources and share them with one another, so editing a single
 * resource or getter can change or miss its twins. The only literal colors are the btn1 to btn4
 * ones.
 */
package com.calnera.calculator580pro.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580pro.R;

/**
 * Theme 7 palette (mode 6), with the values GetColor gives mode 6. Keys and icons use the
 * theme7 drawables where they exist. Methods without a Context return drawable resource ids.
 */
public class Theme7 extends ResourceBase {

    /**
     * This palette has its own screen drawable, while Theme3 and Theme5 share manhinh_transfer.
     */
    @Override
    public int bgManHinh() {
        return R.drawable.bg_manhinh_theme7;
    }

    /**
     * Uses pt_selection, not the light variant used by Theme3 and Theme5.
     */
    @Override
    public int selectionPt(Context context) {
        return ContextCompat.getColor(context, R.color.pt_selection);
    }

    /**
     * theme3_text also serves ofTitleMenu and ofTextFilter.
     */
    @Override
    public int ofText(Context context) {
        return ContextCompat.getColor(context, R.color.theme3_text);
    }

    @Override
    public int ofTitleMenu(Context context) {
        return ContextCompat.getColor(context, R.color.theme3_text);
    }

    @Override
    public int bgItemSelected() {
        return R.drawable.bg_selection_menu_theme7;
    }

    /**
     * A fresh pair is built per call: bg_current_basen_theme7 and theme7_color1, which is the same
     * color getColor1 returns.
     */
    @Override
    public int[] bgCurrentBase2(Context context) {
        int[] ls = new int[2];
        ls[0] = R.drawable.bg_current_basen_theme7;
        ls[1] = ContextCompat.getColor(context, R.color.theme7_color1);
        return ls;
    }

    @Override
    public int bgUnitConvert() {
        return R.drawable.bg_unit_convert_theme7;
    }

    @Override
    public int bgSelectedList() {
        return R.drawable.bg_selected_item_list;
    }

    /**
     * All three shift getters return theme7_shift, and all three alpha getters return
     * theme7_alpha.
     */
    @Override
    public int shift0(Context context) {
        return ContextCompat.getColor(context, R.color.theme7_shift);
    }

    @Override
    public int shift1(Context context) {
        return ContextCompat.getColor(context, R.color.theme7_shift);
    }

    @Override
    public int shift2(Context context) {
        return ContextCompat.getColor(context, R.color.theme7_shift);
    }

    @Override
    public int alpha0(Context context) {
        return ContextCompat.getColor(context, R.color.theme7_alpha);
    }

    @Override
    public int alpha1(Context context) {
        return ContextCompat.getColor(context, R.color.theme7_alpha);
    }

    @Override
    public int alpha2(Context context) {
        return ContextCompat.getColor(context, R.color.theme7_alpha);
    }

    @Override
    public int ofDauDraw(Context context) {
        return ContextCompat.getColor(context, R.color.orange);
    }

    /**
     * Uses black_4d, where Theme3 and Theme5 use white_4d; lineBetweenTable here still uses
     * white_4d.
     */
    @Override
    public int hideText(Context context) {
        return ContextCompat.getColor(context, R.color.black_4d);
    }

    /**
     * This result color uses a theme1 resource, while ofResultConvert and ofResultInHis use
     * theme3_text_result, so these colors can drift apart.
     */
    @Override
    public int ofTextResult(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_text_result);
    }

    @Override
    public int ofTextCalculation(Context context) {
        // theme7_text_calculation differs from ofCalculationInHis, which uses
        // theme3_text_calculation.
        return ContextCompat.getColor(context, R.color.theme7_text_calculation);
    }

    @Override
    public int bgEdt() {
        return R.drawable.bg_edt_xam;
    }

    @Override
    public int bgMain() {
        return R.drawable.bg_main_theme7;
    }

    /**
     * theme3_bg_menu is also returned by bgMoreTable, while bgMoreInHis uses theme3_bg_more_his
     * instead.
     */
    @Override
    public int bgMenu() {
        return R.drawable.theme3_bg_menu;
    }

    @Override
    public int bgBtnMenu() {
        return R.drawable.theme7_bg_btn_menu;
    }

    @Override
    public int textBtnMenu(Context context) {
        return ContextCompat.getColor(context, R.color.theme7_text_nut);
    }

    /**
     * Positions 1 to 5 select color_graph2 to color_graph6. Because default falls into case 0, a
     * pos outside 1 to 5, such as 8, ends at color_graph1 just as 0 does.
     */
    @Override
    public int colorGraph(int pos, Context context) {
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

    /**
     * Both dividers return black_1A here.
     */
    @Override
    public int divederHyp(Context context) {
        return ContextCompat.getColor(context, R.color.black_1A);
    }

    @Override
    public int divederHis(Context context) {
        return ContextCompat.getColor(context, R.color.black_1A);
    }

    /**
     * text_color makes this the only helpFavColor in these palettes that is not white.
     */
    @Override
    public int helpFavColor(Context context) {
        return ContextCompat.getColor(context, R.color.text_color);
    }

    @Override
    public int getColor1(Context context) {
        return ContextCompat.getColor(context, R.color.theme7_color1);
    }

    @Override
    public int getColor5(Context context) {
        return ContextCompat.getColor(context, R.color.theme3_color5);
    }

    @Override
    public int bgMoreTable() {
        return R.drawable.theme3_bg_menu;
    }

    @Override
    public int lineBetweenTable(Context context) {
        return ContextCompat.getColor(context, R.color.white_4d);
    }

    @Override
    public int bgButtomShowTable() {
        return R.drawable.theme7_bg_show_table;
    }

    @Override
    public int ofLabelConvert(Context context) {
        return ContextCompat.getColor(context, R.color.theme3_text_screen);
    }

    @Override
    public int ofResultConvert(Context context) {
        return ContextCompat.getColor(context, R.color.theme3_text_result);
    }

    /**
     * bgHistory and bgBarHistory resolve the same resource, so the bar and the history background
     * share one color.
     */
    @Override
    public int bgHistory(Context context) {
        return ContextCompat.getColor(context, R.color.background_main_theme7);
    }

    @Override
    public int bgBarHistory(Context context) {
        return ContextCompat.getColor(context, R.color.background_main_theme7);
    }

    @Override
    public int ofTextFilter(Context context) {
        return ContextCompat.getColor(context, R.color.theme3_text);
    }

    @Override
    public int ofCalculationInHis(Context context) {
        return ContextCompat.getColor(context, R.color.theme3_text_calculation);
    }

    @Override
    public int ofResultInHis(Context context) {
        return ContextCompat.getColor(context, R.color.theme3_text_result);
    }

    /**
     * Note text uses theme7_note_in_his, while timeInHis keeps the theme1 time color shared by the
     * other palettes.
     */
    @Override
    public int tvNoteInHis(Context context) {
        return ContextCompat.getColor(context, R.color.theme7_note_in_his);
    }

    @Override
    public int timeInHis(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_color_time_his);
    }

    @Override
    public int bgNoteInHis() {
        return R.drawable.bg_note_theme7;
    }

    @Override
    public int bgTitleFilter() {
        return R.drawable.bg_title_filter_theme7;
    }

    @Override
    public int bgMoreInHis() {
        return R.drawable.theme3_bg_more_his;
    }

    @Override
    public int bgBtnDetail() {
        return R.drawable.bg_detail_theme7;
    }

    /**
     * Borrows the theme3 drawable, where Theme3 and Theme5 use plain bg_selected.
     */
    @Override
    public int bgSelected() {
        return R.drawable.bg_selected_theme3;
    }

    /**
     * bgItemHis and bgFac1Define share bg_face1_theme7.
     */
    @Override
    public int bgItemHis() {
        return R.drawable.bg_face1_theme7;
    }

    @Override
    public int bgFac1Define() {
        return R.drawable.bg_face1_theme7;
    }

    /**
     * A fresh array is built per call and the literal is parsed again: "#FA8C28" gives 0xFFFA8C28.
     * btn2 to btn4 repeat the shape with their own literal and drawable, and they match the other
     * palettes.
     */
    @Override
    public int[] btn1() {
        int[] ls = new int[2];
        int mau = Color.parseColor("#FA8C28");
        ls[0] = R.drawable.btn1_theme2;
        ls[1] = mau;
        return ls;
    }

    @Override
    public int[] btn2() {
        int[] ls = new int[2];
        int mau = Color.parseColor("#1AB9D4");
        ls[0] = R.drawable.btn2_theme2;
        ls[1] = mau;
        return ls;
    }

    @Override
    public int[] btn3() {
        int[] ls = new int[2];
        int mau = Color.parseColor("#F13448");
        ls[0] = R.drawable.btn3_theme2;
        ls[1] = mau;
        return ls;
    }

    @Override
    public int[] btn4() {
        int[] ls = new int[2];
        int mau = Color.parseColor("#38B650");
        ls[0] = R.drawable.btn4_theme2;
        ls[1] = mau;
        return ls;
    }

    /**
     * bg_theme7 is shared with getBgNutDau. Only the color at index 1 differs, with
     * theme7_text_nut here and theme7_text_nut_dau there.
     */
    @Override
    public int[] getBgNut1(Context context) {
        int[] ls = new int[2];
        ls[0] = R.drawable.bg_theme7;
        ls[1] = ContextCompat.getColor(context, R.color.theme7_text_nut);
        return ls;
    }

    /**
     * Index 1 uses theme7_text_nut_up, not the color from getBgNut1. Index 0 matches
     * getBgNut2(int, int) but not getNut2, which returns nut7_2.
     */
    @Override
    public int[] getBgNut2(Context context) {
        int[] ls = new int[2];
        ls[0] = R.drawable.bg_theme7_2;
        ls[1] = ContextCompat.getColor(context, R.color.theme7_text_nut_up);
        return ls;
    }

    /**
     * getBgNutAC and getBgNutDel return equal pairs built on bg_theme7_ac with white.
     */
    @Override
    public int[] getBgNutAC(Context context) {
        int[] ls = new int[2];
        ls[0] = R.drawable.bg_theme7_ac;
        ls[1] = ContextCompat.getColor(context, R.color.white);
        return ls;
    }

    @Override
    public int[] getBgNutDel(Context context) {
        int[] ls = new int[2];
        ls[0] = R.drawable.bg_theme7_ac;
        ls[1] = ContextCompat.getColor(context, R.color.white);
        return ls;
    }

    @Override
    public int[] getBgNutDau(Context context) {
        int[] ls = new int[2];
        ls[0] = R.drawable.bg_theme7;
        ls[1] = ContextCompat.getColor(context, R.color.theme7_text_nut_dau);
        return ls;
    }

    /**
     * Unlike in Theme3 and Theme5, getNutPre2 returns a drawable of its own, nut7_2_pre, which
     * goes with getNut2's nut7_2.
     */
    @Override
    public int getNut() {
        return R.drawable.nut_7;
    }

    @Override
    public int getNutPre() {
        return R.drawable.nut_7_pre;
    }

    @Override
    public int getNut2() {
        return R.drawable.nut7_2;
    }

    @Override
    public int getNutPre2() {
        return R.drawable.nut7_2_pre;
    }

    /**
     * Uses the black search icon, where the other palettes use ic_search_night.
     */
    @Override
    public int search() {
        return R.drawable.ic_search_black;
    }

    @Override
    public int frac() {
        return R.drawable.ic_nut_frac_theme7;
    }

    @Override
    public int history() {
        return R.drawable.ic_nut_his_theme7;
    }

    @Override
    public int addInTable() {
        return R.drawable.ic_add_table_theme7;
    }

    @Override
    public int moreTable() {
        return R.drawable.ic_more_theme7;
    }

    @Override
    public int next() {
        return R.drawable.ic_next_theme7;
    }

    /**
     * The keyboard, moreInHis and back icons reuse theme3 drawables, while frac through next use
     * theme7 ones.
     */
    @Override
    public int hideKeyboard() {
        return R.drawable.ic_hide_keyboard_theme3;
    }

    @Override
    public int showKeyboard() {
        return R.drawable.ic_show_keyboard_theme3;
    }

    @Override
    public int moreInHis() {
        return R.drawable.ic_more_his_theme3;
    }

    /**
     * backHis and backBar return the same icon.
     */
    @Override
    public int backHis() {
        return R.drawable.ic_back_his_theme3;
    }

    @Override
    public int backBar() {
        return R.drawable.ic_back_his_theme3;
    }

    @Override
    public int iconDetail() {
        return R.drawable.ic_detail_theme7;
    }

    /**
     * Uses ic_close_gray here, while Theme3 and Theme5 use ic_close.
     */
    @Override
    public int close() {
        return R.drawable.ic_close_gray;
    }

    /**
     * vt and theme are unused. The result is bg_theme7_2 for every input, the same id that
     * getBgNut2(Context) puts at index 0.
     */
    @Override
    public int getBgNut2(int vt, int theme) {
        return R.drawable.bg_theme7_2;
    }
}
