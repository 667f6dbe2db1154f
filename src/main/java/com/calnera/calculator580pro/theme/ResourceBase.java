/*
 * Abstract contract every theme fulfils. Screens ask ThemeControl for the current instance, then
 * read drawables, colors or pairs from it. A concrete subclass must supply every abstract member.
 * ofShift and ofAlpha are the only concrete methods; each routes an index to one of three
 * per-index colors.
 */
package com.calnera.calculator580pro.theme;

import android.content.Context;

/**
 * What every theme gives the screens. Methods without a Context return drawable resource ids,
 * methods taking a Context return a resolved color, and the int[] methods return a
 * {drawable id, color} pair. ThemeControl picks the subclass of the current mode.
 */
public abstract class ResourceBase {

    // ---- drawable ids ----
    public abstract int bgManHinh();
    /**
     * DialogFrequencyTable uses this drawable as the background of a table's header row.
     */
    public abstract int bgItemSelected();
    public abstract int bgUnitConvert();
    public abstract int bgSelectedList();
    public abstract int bgEdt();
    /**
     * Background of the statistic dialogs' root views.
     */
    public abstract int bgMain();
    public abstract int bgMenu();
    public abstract int bgBtnMenu();
    public abstract int bgMoreTable();
    public abstract int bgButtomShowTable();
    public abstract int bgNoteInHis();
    public abstract int bgTitleFilter();
    public abstract int bgMoreInHis();
    public abstract int bgBtnDetail();
    public abstract int bgSelected();
    public abstract int bgItemHis();
    public abstract int bgFac1Define();
    public abstract int getNut();
    public abstract int getNutPre();
    public abstract int getNut2();
    public abstract int getNutPre2();
    public abstract int search();
    public abstract int frac();
    public abstract int history();
    public abstract int addInTable();
    public abstract int moreTable();
    public abstract int next();
    public abstract int hideKeyboard();
    public abstract int showKeyboard();
    public abstract int moreInHis();
    public abstract int backHis();
    public abstract int backBar();
    public abstract int iconDetail();
    public abstract int close();
    /**
     * An overload of getBgNut2(Context) that returns only a drawable id, chosen from two integer
     * arguments.
     */
    public abstract int getBgNut2(int vt, int theme);

    // ---- colors ----
    public abstract int selectionPt(Context context);
    /**
     * Text color applied to the titles, labels and table cells of the dialogs.
     */
    public abstract int ofText(Context context);
    public abstract int ofTitleMenu(Context context);
    public abstract int shift0(Context context);
    public abstract int shift1(Context context);
    public abstract int shift2(Context context);
    public abstract int alpha0(Context context);
    public abstract int alpha1(Context context);
    public abstract int alpha2(Context context);
    public abstract int ofDauDraw(Context context);
    public abstract int hideText(Context context);
    public abstract int ofTextResult(Context context);
    public abstract int ofTextCalculation(Context context);
    public abstract int textBtnMenu(Context context);
    /**
     * pos selects one series color; which positions are meaningful is up to the subclass.
     */
    public abstract int colorGraph(int pos, Context context);
    public abstract int divederHyp(Context context);
    public abstract int divederHis(Context context);
    public abstract int helpFavColor(Context context);
    public abstract int getColor1(Context context);
    public abstract int getColor5(Context context);
    public abstract int lineBetweenTable(Context context);
    public abstract int ofLabelConvert(Context context);
    public abstract int ofResultConvert(Context context);
    public abstract int bgHistory(Context context);
    public abstract int bgBarHistory(Context context);
    public abstract int ofTextFilter(Context context);
    public abstract int ofCalculationInHis(Context context);
    public abstract int ofResultInHis(Context context);
    public abstract int tvNoteInHis(Context context);
    public abstract int timeInHis(Context context);

    /** Index 0 and 2 have their own colors; any other index takes shift1. */
    public int ofShift(int index, Context context) {
        // Indexes 1, 3 and -1 all fall through to shift1.
        if (index == 0) return shift0(context);
        if (index == 2) return shift2(context);
        return shift1(context);
    }

    /** Same routing as ofShift. */
    public int ofAlpha(int index, Context context) {
        if (index == 0) return alpha0(context);
        if (index == 2) return alpha2(context);
        return alpha1(context);
    }

    // ---- {drawable id, color} pairs ----
    public abstract int[] bgCurrentBase2(Context context);
    /**
     * Element 0 goes to setBackgroundResource and element 1 to setTextColor, as on the Done button
     * of DialogInputGroupNumber.
     */
    public abstract int[] btn1();
    public abstract int[] btn2();
    public abstract int[] btn3();
    public abstract int[] btn4();
    public abstract int[] getBgNut1(Context context);
    public abstract int[] getBgNut2(Context context);
    public abstract int[] getBgNutAC(Context context);
    public abstract int[] getBgNutDel(Context context);
    public abstract int[] getBgNutDau(Context context);
}
