/*
 * Supplies one calculator skin's look as a ResourceBase. Each override returns either a drawable
 * resource id, which the caller still has to load, or a color int already resolved through
 * ContextCompat.getColor against the given Context's theme. Methods returning int[] pack a pair: a
 * drawable id at [0] and a resolved text or tint color at [1], so callers must read both slots in
 * that order. The class declares no fields, so every call resolves afresh and a Context change is
 * picked up on the next call. The index-taking methods dispatch to fixed per-index helpers and
 * fall back to a default for indexes they do not list.
 */
package com.calnera.calculator580pro.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580pro.R;

/**
 * ThemeControl.getBaseTheme returns this skin when Utils.getMode() is 8. Several returned
 * resources, such as bg_unit_convert_theme4, theme4_result or bg_note_theme10, are named for other
 * themes, so editing those resource files changes this skin as well.
 */
public class Theme9 extends ResourceBase{
    @Override
    public int bgManHinh() {
        return R.drawable.bg_manhinh_theme9;
    }

    @Override
    public int selectionPt(Context context) {
        return ContextCompat.getColor(context, R.color.pt_selection_light);
    }

    @Override
    public int ofText(Context context) {
        return ContextCompat.getColor(context, R.color.theme9_text);
    }

    @Override
    public int ofTitleMenu(Context context) {
        return ContextCompat.getColor(context, R.color.theme9_color1);
    }

    @Override
    public int bgItemSelected() {
        return R.drawable.bg_selection_menu;
    }

    @Override
    public int[] bgCurrentBase2(Context context) {
        int[] ls = new int[2];
        ls[0] = R.drawable.bg_selection_menu;
        ls[1] = ContextCompat.getColor(context, R.color.white);
        return ls;
    }

    @Override
    public int bgUnitConvert() {
        return R.drawable.bg_unit_convert_theme4;
    }

    @Override
    public int bgSelectedList() {
        return R.drawable.bg_selected_item_list_theme5;
    }

    @Override
    public int ofShift(int index, Context context) {
        if (index == 0) return shift0(context);
        if (index == 2) return shift2(context);
        return shift1(context);
    }

    @Override
    public int shift0(Context context) {
        return ContextCompat.getColor(context, R.color.theme9_shift);
    }
    @Override
    public int shift1(Context context) {
       return ContextCompat.getColor(context, R.color.theme9_shift);
    }
    @Override
    public int shift2(Context context) {
        return ContextCompat.getColor(context, R.color.theme9_shift);
    }

    @Override
    public int ofAlpha(int index, Context context) {
        if (index == 0) return alpha0(context);
        if (index == 2) return alpha2(context);
        return alpha1(context);
    }

    @Override
    public int alpha0(Context context) {
        return ContextCompat.getColor(context, R.color.color_alpha);
    }
    @Override
    public int alpha1(Context context) {
        return ContextCompat.getColor(context, R.color.color_alpha);
    }
    @Override
    public int alpha2(Context context) {
        return ContextCompat.getColor(context, R.color.color_alpha);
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
        return ContextCompat.getColor(context, R.color.theme4_result);
    }

    @Override
    public int ofTextCalculation(Context context) {
        return ContextCompat.getColor(context, R.color.theme9_color1);
    }

    @Override
    public int bgEdt() {
        return R.drawable.bg_edt_trang_mo;
    }

    @Override
    public int bgMain() {
        return R.drawable.bg_main_theme9;
    }

    @Override
    public int bgMenu() {
        return R.drawable.bg_menu_theme9;
    }

    @Override
    public int bgBtnMenu() {
        return R.drawable.theme9_bg_btn_menu;
    }

    @Override
    public int textBtnMenu(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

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

    @Override
    public int divederHyp(Context context) {
        return ContextCompat.getColor(context, R.color.white_1A);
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
        return ContextCompat.getColor(context, R.color.theme9_color1);
    }

    @Override
    public int getColor5(Context context) {
        return ContextCompat.getColor(context, R.color.theme4_result);
    }

    @Override
    public int bgMoreTable() {
        // bgMenu, bgMoreTable and bgMoreInHis all return bg_menu_theme9, so these three surfaces
        // share one drawable.
        return R.drawable.bg_menu_theme9;
    }

    @Override
    public int lineBetweenTable(Context context) {
        return ContextCompat.getColor(context, R.color.white_4d);
    }

    @Override
    public int bgButtomShowTable() {
        return R.drawable.bg_theme9_2;
    }

    @Override
    public int ofLabelConvert(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public int ofResultConvert(Context context) {
        return ContextCompat.getColor(context, R.color.theme4_result);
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
        return Color.parseColor("#E5AD3B");
    }

    @Override
    public int timeInHis(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_color_time_his);
    }

    @Override
    public int bgNoteInHis() {
        return R.drawable.bg_note_theme10;
    }

    @Override
    public int bgTitleFilter() {
        return R.drawable.bg_title_filter_theme10;
    }

    @Override
    public int bgMoreInHis() {
        return R.drawable.bg_menu_theme9;
    }

    @Override
    public int bgBtnDetail() {
        return R.drawable.bg_detail_theme9;
    }

    @Override
    public int bgSelected() {
        return R.drawable.bg_selected;
    }

    @Override
    public int bgItemHis() {
        return R.drawable.bg_item_menu4;
    }

    @Override
    public int bgFac1Define() {
        return R.drawable.bg_item_menu4;
    }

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

    @Override
    public int[] getBgNut1(Context context) {
        int[] ls = new int[2];
        ls[0] = R.drawable.bg_theme9;
        ls[1] = ContextCompat.getColor(context, R.color.theme9_text_nut);
        return ls;
    }

    @Override
    public int[] getBgNut2(Context context) {
        int[] ls = new int[2];
        ls[0] = R.drawable.bg_theme9;
        ls[1] = ContextCompat.getColor(context, R.color.theme9_text_nut);
        return ls;
    }

    @Override
    public int[] getBgNutAC(Context context) {
        int[] ls = new int[2];
        ls[0] = R.drawable.bg_theme9;
        ls[1] = ContextCompat.getColor(context, R.color.theme9_text_nut_ac);
        return ls;
    }

    @Override
    public int[] getBgNutDel(Context context) {
        int[] ls = new int[2];
        ls[0] = R.drawable.bg_theme9;
        ls[1] = ContextCompat.getColor(context, R.color.theme9_text_nut_ac);
        return ls;
    }

    @Override
    public int[] getBgNutDau(Context context) {
        int[] ls = new int[2];
        ls[0] = R.drawable.bg_theme9;
        ls[1] = ContextCompat.getColor(context, R.color.theme9_text_nut_ac);
        return ls;
    }

    @Override
    public int getNut() {
        return R.drawable.nut9;
    }

    @Override
    public int getNutPre() {
        return R.drawable.nut9_pre;
    }

    @Override
    public int getNut2() {
        return R.drawable.nut9_2;
    }

    @Override
    public int getNutPre2() {
        return R.drawable.nut9_2_pre;
    }

    @Override
    public int search() {
        return R.drawable.ic_search_night;
    }

    @Override
    public int frac() {
        return R.drawable.ic_nut_frac_theme9;
    }

    @Override
    public int history() {
        return R.drawable.ic_nut_his_theme9;
    }

    @Override
    public int addInTable() {
        return R.drawable.ic_add_table_theme9;
    }

    @Override
    public int moreTable() {
        return R.drawable.ic_more_theme9;
    }

    @Override
    public int next() {
        return R.drawable.ic_next_theme9;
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
        return R.drawable.ic_more_theme1;
    }

    @Override
    public int backHis() {
        return R.drawable.ic_back_his_theme1;
    }

    @Override
    public int backBar() {
        return R.drawable.ic_back_his_theme1;
    }

    @Override
    public int iconDetail() {
        return R.drawable.ic_detail_theme9;
    }

    @Override
    public int close() {
        return R.drawable.ic_close;
    }

    @Override
    public int getBgNut2(int vt, int theme) {
        return getBgNutTheme9_2();
    }

    private static int getBgNutTheme9_2() {
        return R.drawable.bg_theme9_2;
    }
}
