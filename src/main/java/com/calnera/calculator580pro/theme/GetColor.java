/*
 * Maps the current mode, read from Utils.getMode() on every call, to theme resources. Methods
 * without a Context return drawable resource ids. Methods taking a Context return resolved ARGB
 * color ints, either from color resources via ContextCompat.getColor or from hex literals via
 * Color.parseColor. Nothing is cached or stored, so each call reflects the mode at that moment,
 * and a value applied earlier stays as it was until the lookup is called again. Mode values a
 * switch does not list fall to its default branch, so unlisted modes get a fallback value instead
 * of failing in the switch.
 */
package com.calnera.calculator580pro.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;

/**
 * Stateless holder of static lookups with no fields, so it is used without creating an instance.
 */
public class GetColor {
    /**
     * Returns a drawable id rather than a color, which is why it needs no Context. Modes 8 and 9
     * share one background, and modes 0, 2, 5, 10 or any other unlisted value get bg_main_theme1.
     */
    public static int bgMain() {
        return switch (Utils.getMode()) {
            case 1 -> R.drawable.bg_main_theme2;
            case 3 -> R.drawable.bg_main_theme4;
            case 4 -> R.drawable.bg_main_theme5;
            case 6 -> R.drawable.bg_main_theme7;
            case 7 -> R.drawable.bg_main_theme8;
            case 8, 9 -> R.drawable.bg_main_theme9;
            case 11 -> R.drawable.bg_main_theme12;
            default -> R.drawable.bg_main_theme1;
        };
    }

    /**
     * Modes 3 and 4 share manhinh_transfer. Unlike bgMain, mode 11 has no case here, so it falls
     * to the default bg_manhinh_theme1.
     */
    public static int bgManHinh() {
        return switch (Utils.getMode()) {
            case 1 -> R.drawable.bg_manhinh_theme2;
            case 3, 4 -> R.drawable.manhinh_transfer;
            case 6 -> R.drawable.bg_manhinh_theme7;
            case 7 -> R.drawable.bg_manhinh_theme8;
            case 8, 9 -> R.drawable.bg_manhinh_theme9;
            default -> R.drawable.bg_manhinh_theme1;
        };
    }

    /**
     * The if/else chain works like a switch on the mode read once into a local. In mode 1 the
     * context is never read, because that branch returns a parsed literal. Modes 3, 8 and 9 all
     * resolve theme4_result. Modes 0, 6 and 11 reach the final else.
     */
    public static int ofTextResult(Context context) {
        int mode = Utils.getMode();

        if (mode == 1) {
            return Color.parseColor("#727B83");
        } else if (mode == 3 ) {
            return ContextCompat.getColor(context, R.color.theme4_result);

        }  else if (mode == 4) {
            return ContextCompat.getColor(context, R.color.theme5_text_result);
        } else if (mode == 7) {
            return ContextCompat.getColor(context, R.color.theme3_text_result);
        } else if (mode == 8 || mode == 9) {
            return ContextCompat.getColor(context, R.color.theme4_result);
        } else {
            return ContextCompat.getColor(context, R.color.theme1_text_result);
        }
    }

    /**
     * Modes 8 and 9 get separate colors here, although ofTextResult gives them the same one. Modes
     * 3 and 4 both resolve white, and unlisted modes including 0 and 11 resolve black.
     */
    public static int ofTextCalculation(Context context) {
        return switch (Utils.getMode()) {
            case 1 -> Color.parseColor("#858585");
            case 3, 4 -> ContextCompat.getColor(context, R.color.white);
            case 6 -> ContextCompat.getColor(context, R.color.theme7_text_calculation);
            case 7 -> ContextCompat.getColor(context, R.color.theme8_color1);
            case 8 -> ContextCompat.getColor(context, R.color.theme9_color1);
            case 9 -> ContextCompat.getColor(context, R.color.theme10_color1);
            default -> ContextCompat.getColor(context, R.color.black);
        };
    }

    /**
     * Modes 6 and 7 resolve pt_selection. Modes 1 and 11 use literals without reading the context.
     * Every other mode, including 0, 3, 4, 8 and 9, gets pt_selection_light.
     */
    public static int selectionPt(Context context) {
        int mode = Utils.getMode();
        return switch (mode) {
            case 1 -> Color.parseColor("#87ACD9");
            case 11 -> Color.parseColor("#E1CFCB");
            case 6, 7 -> ContextCompat.getColor(context, R.color.pt_selection);
            default -> ContextCompat.getColor(context, R.color.pt_selection_light);
        };
    }


    /**
     * Mode 3 and the default both resolve white, so the explicit case gives the same result the
     * default would. Modes 6 and 7 share theme3_text, and modes 8 and 9 share theme9_text.
     */
    public static int ofText(Context context) {
        int mode = Utils.getMode();
        return switch (mode) {
            case 1 -> Color.parseColor("#636B72");
            case 11 -> ContextCompat.getColor(context, R.color.theme12_text);
            case 6, 7 -> ContextCompat.getColor(context, R.color.theme3_text);
            case 3 -> ContextCompat.getColor(context, R.color.white);
            case 8, 9 -> ContextCompat.getColor(context, R.color.theme9_text);
            default -> ContextCompat.getColor(context, R.color.white);

        };
    }

    /**
     * The only choice is between two divider resources: modes 3, 8 and 9 get white_1A and all
     * others black_1A.
     */
    public static int divederHyp(Context context) {
        int mode = Utils.getMode();
        return switch (mode) {
            case 3, 8, 9 -> ContextCompat.getColor(context, R.color.white_1A);
            default -> ContextCompat.getColor(context, R.color.black_1A);

        };
    }

    /**
     * This uses a different mode set from divederHyp. For example, mode 0 gets white_1A here but
     * black_1A from divederHyp, and mode 3 gets the reverse.
     */
    public static int divederHis(Context context) {
        int mode = Utils.getMode();
        return switch (mode) {
            case 1, 4, 8, 9, 0 -> ContextCompat.getColor(context, R.color.white_1A);
            default -> ContextCompat.getColor(context, R.color.black_1A);
        };
    }

    /**
     * Modes without their own case, including 0, 3, 4, 8 and 9, share the plain bg_selection_menu
     * drawable.
     */
    public static int bgItemMenuSelected() {
        int mode = Utils.getMode();
        return switch (mode) {
            case 1 -> R.drawable.bg_selection_theme2;
            case 11 -> R.drawable.bg_selection_menu_theme12;
            case 6 -> R.drawable.bg_selection_menu_theme7;
            case 7 -> R.drawable.bg_selection_menu_theme8;
            default -> R.drawable.bg_selection_menu;
        };
    }

    /**
     * Unlike most lookups here, mode 0 has its own case. The default bg_unit_convert is reached
     * only by modes such as 2, 5 or 10. Mode 1 reuses bg_item_menu2, the same drawable
     * bgItemMenuMain returns for mode 1.
     */
    public static int bgUnitConvert() {
        return switch (Utils.getMode()) {
            case 0 -> R.drawable.bg_unit_convert_theme1;
            case 1 -> R.drawable.bg_item_menu2;
            case 3, 8, 9 -> R.drawable.bg_unit_convert_theme4;
            case 4 -> R.drawable.bg_unit_convert_theme5;
            case 6 -> R.drawable.bg_unit_convert_theme7;
            case 7 -> R.drawable.bg_unit_convert_theme8;
            case 11 -> R.drawable.bg_unit_convert_theme12;
            default -> R.drawable.bg_unit_convert;
        };
    }

    /**
     * Modes 0, 1, 3, 4, 8 and 9 share the theme5 list selection drawable, and all other modes use
     * bg_selected_item_list.
     */
    public static int bgSelectedList() {
        int mode = Utils.getMode();
        return switch (mode) {
            case 1, 0, 3, 4, 8, 9 -> R.drawable.bg_selected_item_list_theme5;
            default -> R.drawable.bg_selected_item_list;
        };
    }

    /**
     * Index 0 selects shift0, index 2 selects shift2, and every other index, including 1,
     * negatives and values above 2, selects shift1. For example, ofShift(5, ctx) returns the same
     * as shift1(ctx).
     */
    public static int ofShift(int index, Context context) {
        if (index == 0) {
            return shift0(context);
        } else if (index == 2) {
            return shift2(context);
        } else {
            return shift1(context);
        }
    }

    /**
     * Returns the same value as shift2 for every mode. Modes 0 and 4 share theme1_shift, and mode
     * 1 returns a literal without reading the context.
     */
    public static int shift0(Context context) {

        int mode = Utils.getMode();
        return switch (mode) {
            case 1 -> Color.parseColor("#B8B6BB");
            case 3 -> ContextCompat.getColor(context, R.color.theme4_shift);
            case 6 -> ContextCompat.getColor(context, R.color.theme7_shift);
            case 0, 4 -> ContextCompat.getColor(context, R.color.theme1_shift);
            case 7 -> ContextCompat.getColor(context, R.color.theme8_shift);
            case 8 -> ContextCompat.getColor(context, R.color.theme9_shift);
            case 9 -> ContextCompat.getColor(context, R.color.theme10_shift);
            case 11 -> ContextCompat.getColor(context, R.color.theme12_shift);
            default -> ContextCompat.getColor(context, R.color.color_shift);

        };
    }

    /**
     * Matches shift0 and shift2 in every case except mode 1, where it parses a different literal.
     */
    public static int shift1(Context context) {
        int mode = Utils.getMode();
        return switch (mode) {
            case 1 -> Color.parseColor("#B9B6B6");
            case 3 -> ContextCompat.getColor(context, R.color.theme4_shift);
            case 6 -> ContextCompat.getColor(context, R.color.theme7_shift);
            case 0, 4 -> ContextCompat.getColor(context, R.color.theme1_shift);
            case 7 -> ContextCompat.getColor(context, R.color.theme8_shift);
            case 8 -> ContextCompat.getColor(context, R.color.theme9_shift);
            case 9 -> ContextCompat.getColor(context, R.color.theme10_shift);
            case 11 -> ContextCompat.getColor(context, R.color.theme12_shift);
            default -> ContextCompat.getColor(context, R.color.color_shift);

        };
    }

    /**
     * This table repeats shift0 case for case, so index 0 and index 2 in ofShift give the same
     * color.
     */
    public static int shift2(Context context) {
        int mode = Utils.getMode();
        return switch (mode) {
            case 1 -> Color.parseColor("#B8B6BB");
            case 3 -> ContextCompat.getColor(context, R.color.theme4_shift);
            case 6 -> ContextCompat.getColor(context, R.color.theme7_shift);
            case 0, 4 -> ContextCompat.getColor(context, R.color.theme1_shift);
            case 7 -> ContextCompat.getColor(context, R.color.theme8_shift);
            case 8 -> ContextCompat.getColor(context, R.color.theme9_shift);
            case 9 -> ContextCompat.getColor(context, R.color.theme10_shift);
            case 11 -> ContextCompat.getColor(context, R.color.theme12_shift);
            default -> ContextCompat.getColor(context, R.color.color_shift);
        };
    }

    /**
     * Uses the same dispatch as ofShift: 0 goes to alpha0, 2 to alpha2, and anything else to
     * alpha1.
     */
    public static int ofAlpha(int index, Context context) {
        if (index == 0) {
            return alpha0(context);
        } else if (index == 2) {
            return alpha2(context);
        } else {
            return alpha1(context);
        }
    }

    /**
     * Unlike the shift tables, modes 0 and 4 resolve different resources here. Modes 7, 8 and 9
     * have no case, so they fall to color_alpha. alpha2 returns the same value for every mode.
     */
    public static int alpha0(Context context) {
        int mode = Utils.getMode();
        return switch (mode) {
            case 1 -> Color.parseColor("#B8B6BB");
            case 3 -> ContextCompat.getColor(context, R.color.theme4_alpha);
            case 6 -> ContextCompat.getColor(context, R.color.theme7_alpha);
            case 0 -> ContextCompat.getColor(context, R.color.theme1_alpha);
            case 4 -> ContextCompat.getColor(context, R.color.theme5_alpha);
            case 11 -> ContextCompat.getColor(context, R.color.theme12_alpha);
            default -> ContextCompat.getColor(context, R.color.color_alpha);
        };
    }

    /**
     * Differs from alpha0 and alpha2 only in the mode 1 literal.
     */
    public static int alpha1(Context context) {
        int mode = Utils.getMode();
        return switch (mode) {
            case 1 -> Color.parseColor("#B9B6B6");
            case 3 -> ContextCompat.getColor(context, R.color.theme4_alpha);
            case 6 -> ContextCompat.getColor(context, R.color.theme7_alpha);
            case 0 -> ContextCompat.getColor(context, R.color.theme1_alpha);
            case 4 -> ContextCompat.getColor(context, R.color.theme5_alpha);
            case 11 -> ContextCompat.getColor(context, R.color.theme12_alpha);
            default -> ContextCompat.getColor(context, R.color.color_alpha);
        };
    }

    public static int alpha2(Context context) {
        int mode = Utils.getMode();
        return switch (mode) {
            case 1 -> Color.parseColor("#B8B6BB");
            case 3 -> ContextCompat.getColor(context, R.color.theme4_alpha);
            case 6 -> ContextCompat.getColor(context, R.color.theme7_alpha);
            case 0 -> ContextCompat.getColor(context, R.color.theme1_alpha);
            case 4 -> ContextCompat.getColor(context, R.color.theme5_alpha);
            case 11 -> ContextCompat.getColor(context, R.color.theme12_alpha);
            default -> ContextCompat.getColor(context, R.color.color_alpha);
        };
    }

    /**
     * Only mode 7 changes the result. It reuses theme8_shift, the resource the shift lookups also
     * return for mode 7. Every other mode resolves orange.
     */
    public static int ofDauDraw(Context context) {
        if (Utils.getMode() == 7) {
            return ContextCompat.getColor(context, R.color.theme8_shift);
        } else {
            return ContextCompat.getColor(context, R.color.orange);
        }
    }


    /**
     * Modes 0, 3, 4, 8 and 9 get the semi-transparent white resource, and all other modes the
     * black one. This is the same mode split used by bgEdt, apart from mode 1 having its own
     * drawable there.
     */
    public static int hideText(Context context) {
        int mode = Utils.getMode();
        return switch (mode) {
            case 0, 3, 4, 8, 9 -> ContextCompat.getColor(context, R.color.white_4d);
            default -> ContextCompat.getColor(context, R.color.black_4d);

        };
    }

    /**
     * Mode 1 returns bg_selection_theme2, the same drawable bgItemMenuSelected gives for mode 1.
     * The case order matters only for readability, because no mode appears in two cases.
     */
    public static int bgEdt() {
        int mode = Utils.getMode();
        return switch (mode) {
            case 1 -> R.drawable.bg_selection_theme2;
            case 0, 3, 4, 8, 9 -> R.drawable.bg_edt_trang_mo;
            default -> R.drawable.bg_edt_xam;
        };
    }

    /**
     * Modes 8 and 9 reuse bg_menu_theme9, the drawable bgMenu returns for them. Mode 3 and any
     * unlisted mode reach bg_item_menu_dark.
     */
    public static int bgItemMenuMain() {
        int mode = Utils.getMode();
        if (mode == 4) {
            return R.drawable.bg_item_menu;
        } else if (mode == 1) {
            return R.drawable.bg_item_menu2;
        } else if (mode == 6) {
            return R.drawable.bg_item_menu7;
        } else if (mode == 0) {
            return R.drawable.bg_item_menu1;
        } else if (mode == 7) {
            return R.drawable.bg_item_menu8;
        } else if (mode == 8 || mode == 9) {
            return R.drawable.bg_menu_theme9;
        } else if (mode == 11) {
            return R.drawable.bg_item_menu12;
        } else {
            return R.drawable.bg_item_menu_dark;
        }
    }

    /**
     * Modes 1 and 7 are separate cases but resolve the same theme3_text resource. Every unlisted
     * mode resolves white.
     */
    public static int titleMenuMain(Context context) {
        int mode = Utils.getMode();
        return switch (mode) {
            case 1 -> ContextCompat.getColor(context, R.color.theme3_text);
            case 7 -> ContextCompat.getColor(context, R.color.theme3_text);
            case 6 -> ContextCompat.getColor(context, R.color.theme7_text_nut);
            case 11 -> ContextCompat.getColor(context, R.color.theme12_text_nut_2);
            default -> ContextCompat.getColor(context, R.color.white);
        };
    }

    /**
     * bgMoreTable returns the same drawable for every mode except mode 7, which gets
     * theme3_bg_menu there. bgMoreInHis differs from this table only at modes 0 and 6.
     */
    public static int bgMenu() {
        return switch (Utils.getMode()) {
            case 1 -> R.drawable.bg_menu_theme2;
            case 3 -> R.drawable.theme4_bg_menu;
            case 4 -> R.drawable.theme5_bg_menu;
            case 6 -> R.drawable.theme3_bg_menu;
            case 7 -> R.drawable.theme8_bg_menu;
            case 8, 9 -> R.drawable.bg_menu_theme9;
            case 11 -> R.drawable.bg_menu_theme12;
            default -> R.drawable.bg_menu_theme1;

        };
    }

    /**
     * Mode 3 and the default both resolve white. Modes 8 and 9 split into separate color1
     * resources, as they do in ofTextCalculation.
     */
    public static int ofTitleMenu(Context context) {
        int mode = Utils.getMode();
        return switch (mode) {
            case 1, 6, 7 -> ContextCompat.getColor(context, R.color.theme3_text);
            case 0 -> ContextCompat.getColor(context, R.color.theme1_text);
            case 3 -> ContextCompat.getColor(context, R.color.white);
            case 4 -> ContextCompat.getColor(context, R.color.theme5_text_nut);
            case 8 -> ContextCompat.getColor(context, R.color.theme9_color1);
            case 9 -> ContextCompat.getColor(context, R.color.theme10_color1);
            case 11 -> ContextCompat.getColor(context, R.color.theme12_text_nut_2);
            default -> ContextCompat.getColor(context, R.color.white);
        };
    }

    /**
     * The only lookup here that ignores the mode and depends on the index alone. Index n from 1 to
     * 5 resolves color_graph(n+1), and every other index falls back to color_graph1. For example,
     * index 3 gives color_graph4, while index 0 or 6 gives color_graph1.
     */
    public static int colorGraph(int index, Context context) {
        return switch (index) {
            case 1 -> ContextCompat.getColor(context, R.color.color_graph2);
            case 2 -> ContextCompat.getColor( context, R.color.color_graph3);
            case 3 -> ContextCompat.getColor(context, R.color.color_graph4);
            case 4 -> ContextCompat.getColor(context, R.color.color_graph5);
            case 5 -> ContextCompat.getColor(context, R.color.color_graph6);
            default -> ContextCompat.getColor(context, R.color.color_graph1);
        };
    }

    /**
     * Mode 1 returns a literal without touching the context. Modes 0, 2, 3, 4 and 5 and any other
     * unlisted value resolve white.
     */
    public static int helpFavColor(Context context) {
        int mode = Utils.getMode();
        if (mode == 1) {
           return Color.parseColor("#B8B8B8");
        } else if (mode == 6) {
            return ContextCompat.getColor(context, R.color.text_color);
        } else if (mode == 7) {
            return ContextCompat.getColor(context, R.color.theme8_color4);
        } else if (mode == 8) {
            return ContextCompat.getColor(context, R.color.theme9_color1);
        } else if (mode == 9) {
            return ContextCompat.getColor(context, R.color.theme10_color1);
        } else if (mode == 11) {
            return ContextCompat.getColor(context, R.color.theme12_text_nut_2);
        } else {
            return ContextCompat.getColor(context, R.color.white);
        }
    }

    /**
     * A switch statement whose every arm returns, rather than a switch expression. The default arm
     * guarantees that a value is returned for any mode. Modes 0 and 1 share theme1_color1.
     */
    public static int getColor1(Context context) {
        switch (Utils.getMode()) {
            case 0, 1 -> {
                return ContextCompat.getColor(context, R.color.theme1_color1);
            }
            case 3 -> {
                return ContextCompat.getColor(context, R.color.theme4_color1);
            }
            case 4 -> {
                return ContextCompat.getColor(context, R.color.theme5_color1);
            }
            case 6 -> {
                return ContextCompat.getColor(context, R.color.theme7_color1);
            }
            case 7 -> {
                return ContextCompat.getColor(context, R.color.theme8_color1);
            }
            case 8 -> {
                return ContextCompat.getColor(context, R.color.theme9_color1);
            }
            case 9 -> {
                return ContextCompat.getColor(context, R.color.theme10_color1);
            }
            case 11 -> {
                return ContextCompat.getColor(context, R.color.theme12_color1);
            }
            default -> {
                return ContextCompat.getColor(context, R.color.white);
            }
        }
    }

    /**
     * Modes 3, 8 and 9 resolve theme4_result, the same resource ofTextResult uses for those modes.
     * The default returns the semi-transparent white_4d rather than an opaque color.
     */
    public static int getColor5(Context context) {
        return switch (Utils.getMode()) {
            case 0 -> ContextCompat.getColor(context, R.color.theme1_color5);
            case 1 -> ContextCompat.getColor(context, R.color.theme2_color5);
            case 3, 8, 9 -> ContextCompat.getColor(context, R.color.theme4_result);
            case 6 -> ContextCompat.getColor(context, R.color.theme3_color5);
            case 4 -> ContextCompat.getColor(context, R.color.theme5_text_nut);
            case 7 -> ContextCompat.getColor(context, R.color.theme8_color4);
            case 11 -> ContextCompat.getColor(context, R.color.theme12_text);
            default -> ContextCompat.getColor(context, R.color.white_4d);
        };
    }

    public static int bgMoreTable() {
        return switch (Utils.getMode()) {
            case 1 -> R.drawable.bg_menu_theme2;
            case 3 -> R.drawable.theme4_bg_menu;
            case 4 -> R.drawable.theme5_bg_menu;
            case 6, 7 -> R.drawable.theme3_bg_menu;
            case 8, 9 -> R.drawable.bg_menu_theme9;
            case 11 -> R.drawable.bg_menu_theme12;
            default -> R.drawable.bg_menu_theme1;

        };
    }

    /**
     * Only modes 7 and 11 get black_1A. The first branch and the final else both resolve white_4d,
     * so every other mode, including 0 and 1, gets that color.
     */
    public static int lineBetweenTable(Context context) {
        int mode = Utils.getMode();
        if (mode == 0 || mode == 1) {
            return ContextCompat.getColor(context, R.color.white_4d);
        } else if (mode == 7 || mode == 11) {
            return ContextCompat.getColor(context, R.color.black_1A);
        } else {
            return ContextCompat.getColor(context, R.color.white_4d);
        }

    }

    /**
     * Modes 0 and 1 share the theme1 drawable, and modes 8 and 9 share bg_theme9_2. bg_buttom is
     * reached only by unlisted modes.
     */
    public static int bgButtomShowTable() {
        return switch (Utils.getMode()) {
            case 0, 1 -> R.drawable.theme1_bg_show_table;
            case 3 -> R.drawable.theme4_bg_show_table;
            case 4 -> R.drawable.theme5_bg_show_table;
            case 6 -> R.drawable.theme7_bg_show_table;
            case 7 -> R.drawable.theme8_bg_show_table;
            case 8, 9 -> R.drawable.bg_theme9_2;
            case 11 -> R.drawable.theme12_bg_show_table;
            default -> R.drawable.bg_buttom;
        };
    }


    /**
     * Modes 6 and 7 share theme3_text_screen. Modes 0, 3, 4, 8 and 9 and any unlisted mode resolve
     * white.
     */
    public static int ofLabelConvert(Context context) {
        int mode = Utils.getMode();
        if (mode == 1) {
            return ContextCompat.getColor(context, R.color.theme2_text);
        } else if (mode == 6 || mode == 7) {
            return ContextCompat.getColor(context, R.color.theme3_text_screen);
        } else if (mode == 11) {
            return ContextCompat.getColor(context, R.color.theme12_text_nut);
        } else {
            return ContextCompat.getColor(context, R.color.white);
        }
    }

    /**
     * Modes 0 and 1 resolve theme1_color5, which getColor5 also returns for mode 0. Modes 3, 8 and
     * 9 resolve theme4_result, and modes 6 and 7 share theme3_text_result.
     */
    public static int ofResultConvert(Context context) {
        return switch (Utils.getMode()) {
            case 0, 1 -> ContextCompat.getColor(context, R.color.theme1_color5);
            case 3, 8, 9 -> ContextCompat.getColor(context, R.color.theme4_result);
            case 6, 7 -> ContextCompat.getColor(context, R.color.theme3_text_result);
            case 4 -> ContextCompat.getColor(context, R.color.theme5_text_result);
            case 11 -> ContextCompat.getColor(context, R.color.theme12_text_nut_ac);
            default -> ContextCompat.getColor(context, R.color.white);
        };
    }

    /**
     * Modes 1 and 3 use literals and never read the context. Modes 0, 8 and 9 share one history
     * background resource.
     */
    public static int bgHistory(Context context) {
        return switch (Utils.getMode()) {
            case 0, 8, 9 -> ContextCompat.getColor(context, R.color.theme1_bg_history);
            case 1 -> Color.parseColor("#F1F3F5");
            case 4 -> ContextCompat.getColor(context, R.color.color_screen_theme5);
            case 3 -> Color.parseColor("#1C1C1D");
            case 6 -> ContextCompat.getColor(context, R.color.background_main_theme7);
            case 7 -> ContextCompat.getColor(context, R.color.white);
            case 11 -> ContextCompat.getColor(context, R.color.theme12_bg_history);
            default -> ContextCompat.getColor(context, R.color.color_screen_theme1);
        };
    }

    /**
     * Matches bgHistory for mode 1, which uses the same literal, and for mode 6, which uses the
     * same resource. Modes 3, 4, 7 and 11 use a bar color that differs from their history
     * background.
     */
    public static int bgBarHistory(Context context) {
        return switch (Utils.getMode()) {
            case 0, 8, 9 -> ContextCompat.getColor(context, R.color.theme1_bg_bar_his);
            case 1 -> Color.parseColor("#F1F3F5");
            case 4 -> ContextCompat.getColor(context, R.color.theme5_bg_bar_his);
            case 3 -> Color.parseColor("#313135");
            case 6 -> ContextCompat.getColor(context, R.color.background_main_theme7);
            case 7 -> ContextCompat.getColor(context, R.color.theme3_color_bar_history);
            case 11 -> ContextCompat.getColor(context, R.color.theme12_bar_his);
            default -> ContextCompat.getColor(context, R.color.white);
        };
    }

    /**
     * Modes 1, 6 and 7 share theme3_text, and mode 11 has its own resource. All remaining modes
     * resolve white.
     */
    public static int ofTextFilter(Context context) {
        int mode = Utils.getMode();
        if (mode == 1 || mode == 6 || mode == 7) {
            return ContextCompat.getColor(context, R.color.theme3_text);
        } else if (mode == 11) {
            return ContextCompat.getColor(context, R.color.theme12_icon_bar);
        } else {
            return ContextCompat.getColor(context, R.color.white);
        }
    }

    /**
     * Modes 0, 3, 8 and 9 share the theme1 filter title drawable. Mode 7 has no case, so it gets
     * the theme3 drawable through the default.
     */
    public static int bgTitleFilter() {
        int mode = Utils.getMode();
        return switch (mode) {
            case 1 -> R.drawable.bg_title_filter_theme2;
            case 0, 3, 8, 9 -> R.drawable.bg_title_filter_theme1;
            case 4 -> R.drawable.bg_title_filter_theme5;
            case 6 -> R.drawable.bg_title_filter_theme7;
            case 11 -> R.drawable.bg_title_filter_theme12;
            default -> R.drawable.bg_title_filter_theme3;
        };
    }

    /**
     * Modes 0 and 6 get drawables of their own. All other modes match bgMenu, and the default is
     * the same bg_menu_theme1 used there.
     */
    public static int bgMoreInHis() {
        return switch (Utils.getMode()) {
            case 1 -> R.drawable.bg_menu_theme2;
            case 3 -> R.drawable.theme4_bg_menu;
            case 4 -> R.drawable.theme5_bg_menu;
            case 7 -> R.drawable.theme8_bg_menu;
            case 8, 9 -> R.drawable.bg_menu_theme9;
            case 11 -> R.drawable.bg_menu_theme12;
            case 6 -> R.drawable.theme3_bg_more_his;
            case 0 -> R.drawable.theme1_bg_more_his;
            default -> R.drawable.bg_menu_theme1;
        };
    }

    /**
     * The listed cases and the default resolve the same resource, so the result depends only on
     * the context's resources and not on the mode.
     */
    public static int timeInHis(Context context) {
        int mode = Utils.getMode();
        return switch (mode) {
            case 0, 3, 4, 1, 8, 9 -> ContextCompat.getColor(context, R.color.theme1_color_time_his);
            default -> ContextCompat.getColor(context, R.color.theme1_color_time_his);
        };
    }

    /**
     * Mode 0 shares theme4_color1 with mode 3 here, whereas getColor1 pairs mode 0 with mode 1.
     */
    public static int colorAddNoteHis(Context context) {
        return switch (Utils.getMode()) {
            case 1 -> ContextCompat.getColor(context, R.color.theme2_color1);
            case 3, 0 -> ContextCompat.getColor(context, R.color.theme4_color1);
            case 4 -> ContextCompat.getColor(context, R.color.theme5_color1);
            case 6 -> ContextCompat.getColor(context, R.color.theme7_color1);
            case 7 -> ContextCompat.getColor(context, R.color.theme8_color1);
            case 8 -> ContextCompat.getColor(context, R.color.theme9_color1);
            case 9 -> ContextCompat.getColor(context, R.color.theme10_color1);
            case 11 -> ContextCompat.getColor(context, R.color.theme12_color1);
            default -> ContextCompat.getColor(context, R.color.white);

        };
    }

    /**
     * Mode 1 uses a literal. Mode 4 reuses theme5_text_nut, the same resource ofTitleMenu and
     * getColor5 return for mode 4.
     */
    public static int tvNoteInHis(Context context) {

        return switch (Utils.getMode()) {
            case 1 -> Color.parseColor("#E7BB41");
            case 0, 3, 8, 9 -> ContextCompat.getColor(context, R.color.theme1_text_note);
            case 4 -> ContextCompat.getColor(context, R.color.theme5_text_nut);
            case 6 -> ContextCompat.getColor(context, R.color.theme7_note_in_his);
            case 7 -> ContextCompat.getColor(context, R.color.theme8_note_in_his);
            case 11 -> ContextCompat.getColor(context, R.color.theme12_text_nut_ac);
            default -> ContextCompat.getColor(context, R.color.white);

        };
    }

    /**
     * The mode groups match tvNoteInHis, so each note text color is paired with a background
     * chosen for the same mode.
     */
    public static int bgNoteInHis() {
        return switch (Utils.getMode()) {
            case 1 -> R.drawable.bg_note_theme2;
            case 0, 3, 8, 9 -> R.drawable.bg_note_theme1;
            case 4 -> R.drawable.bg_note_theme5;
            case 6 -> R.drawable.bg_note_theme7;
            case 7 -> R.drawable.bg_note_theme8;
            case 11 -> R.drawable.bg_note_theme12;
            default -> R.drawable.bg_note;
        };
    }

    /**
     * Only modes 1, 6, 7 and 11 get the theme3 calculation color. The second case and the default
     * both resolve white, so every other mode gets white.
     */
    public static int ofCalculationInHis(Context context) {
        return switch (Utils.getMode()) {
            case 1, 6, 7, 11 -> ContextCompat.getColor(context, R.color.theme3_text_calculation);
            case 0, 3, 8, 9, 4 -> ContextCompat.getColor(context, R.color.white);
            default -> ContextCompat.getColor(context, R.color.white);

        };
    }

    /**
     * Shares its mode groups with ofCalculationInHis, except that mode 4 and modes 0, 3, 8 and 9
     * get their own result colors.
     */
    public static int ofResultInHis(Context context) {
        return switch (Utils.getMode()) {
            case 0, 3, 8, 9 -> ContextCompat.getColor(context, R.color.theme1_text_result_inhis);
            case 1, 6, 7, 11 -> ContextCompat.getColor(context, R.color.theme3_text_result);
            case 4 -> ContextCompat.getColor(context, R.color.theme5_text_result);
            default -> ContextCompat.getColor(context, R.color.white);

        };
    }

    /**
     * Modes 6, 7 and 11 share bg_selected_theme3, and all other modes use bg_selected.
     */
    public static int bgSelected() {
        int mode = Utils.getMode();
        return switch (mode) {
            case 6, 11, 7 -> R.drawable.bg_selected_theme3;
            default -> R.drawable.bg_selected;
        };
    }

    /**
     * Modes 3 and 9 share the theme4 drawable while mode 8 has its own. This differs from most
     * lookups here, where modes 8 and 9 go together.
     */
    public static int bgBtnDetail() {
        int mode = Utils.getMode();
        return switch (mode) {
            case 3, 9 -> R.drawable.bg_detail_theme4;
            case 6 -> R.drawable.bg_detail_theme7;
            case 7 -> R.drawable.bg_detail_theme8;
            case 8 -> R.drawable.bg_detail_theme9;
            default -> R.drawable.bg_detail;
        };
    }

    /**
     * Dispatches on the index first. Indexes 1 to 5 go to their own table, and anything else,
     * including 0 and negatives, goes to colorNum0. Each table then switches on the mode. For
     * example, colorNum(2) in mode 8 reaches colorNum2 and returns its mode 8 literal.
     */
    public static int colorNum(int index) {
        return switch (index) {
            case 1 -> colorNum1();
            case 2 -> colorNum2();
            case 3 -> colorNum3();
            case 4 -> colorNum4();
            case 5 -> colorNum5();
            default -> colorNum0();
        };
    }

    /**
     * Every colorNum table returns only parsed literals, which is why colorNum needs no Context.
     * Each table lists modes 4, 6, 7, 8, 9 and 11, so modes 0, 1, 3 and any others share the
     * default literal.
     */
    private static int colorNum0() {
        return switch (Utils.getMode()) {
            case 4 -> Color.parseColor("#C6F9FB");
            case 6 -> Color.parseColor("#CC68DE");
            case 7 -> Color.parseColor("#FF5C77");
            case 8 -> Color.parseColor("#B1FEAE");
            case 9 -> Color.parseColor("#B0F1FD");
            case 11 -> Color.parseColor("#DE8F7B");
            default -> Color.parseColor("#FFFEAD");
        };
    }
    private static int colorNum1() {
        return switch (Utils.getMode()) {
            case 4 -> Color.parseColor("#96F3F7");
            case 6 -> Color.parseColor("#9C27B0");
            case 7 -> Color.parseColor("#FF0A33");
            case 8 -> Color.parseColor("#76FE72");
            case 9 -> Color.parseColor("#0AD6F8");
            case 11 -> Color.parseColor("#CE593B");
            default -> Color.parseColor("#FFFD70");
        };
    }
    private static int colorNum2() {
        return switch (Utils.getMode()) {
            case 4 -> Color.parseColor("#41EBF1");
            case 6 -> Color.parseColor("#671A75");
            case 7 -> Color.parseColor("#CC0022");
            case 8 -> Color.parseColor("#0AF902");
            case 9 -> Color.parseColor("#0698B2");
            case 11 -> Color.parseColor("#833421");
            default -> Color.parseColor("#FFFB1F");
        };
    }
    private static int colorNum3() {
        return switch (Utils.getMode()) {
            case 4 -> Color.parseColor("#ADDAFF");
            case 6 -> Color.parseColor("#4DA9F9");
            case 7 -> Color.parseColor("#F37B2B");
            case 8 -> Color.parseColor("#08B602");
            case 9 -> Color.parseColor("#DBDDFA");
            case 11 -> Color.parseColor("#E6AE84");
            default -> Color.parseColor("#E0DD00");
        };
    }
    private static int colorNum4() {
        return switch (Utils.getMode()) {
            case 4 -> Color.parseColor("#70BFFF");
            case 6 -> Color.parseColor("#0783F3");
            case 7 -> Color.parseColor("#D45C0C");
            case 8 -> Color.parseColor("#F8B78B");
            case 9 -> Color.parseColor("#AFB2F4");
            case 11 -> Color.parseColor("#CB702A");
            default -> Color.parseColor("#FFB070");
        };
    }
    private static int colorNum5() {
        return switch (Utils.getMode()) {
            case 4 -> Color.parseColor("#0087F3");
            case 6 -> Color.parseColor("#033663");
            case 7 -> Color.parseColor("#743207");
            case 8 -> Color.parseColor("#F37B2B");
            case 9 -> Color.parseColor("#8187EE");
            case 11 -> Color.parseColor("#552F11");
            default -> Color.parseColor("#FF8F33");
        };
    }
    /**
     * Modes 7 and 11 share the gray button drawable, mode 6 has its own, and all others use
     * bg_buttom.
     */
    public static int bgButton() {
        int mode = Utils.getMode();
        return switch (mode) {
            case 6 -> R.drawable.bg_button_theme7;
            case 11, 7 -> R.drawable.bg_buttom_gray;
            default -> R.drawable.bg_buttom;
        };
    }

    /**
     * Only modes 4, 6, 7 and 11 have dedicated detail drawables. Every other mode gets
     * bg_detail_1.
     */
    public static int bgDetail() {
        int mode = Utils.getMode();
        return switch (mode) {
            case 7 -> R.drawable.bg_detail_8;
            case 11 -> R.drawable.bg_detail_12;
            case 4 -> R.drawable.bg_detail_5;
            case 6 -> R.drawable.bg_detail_7;
            default -> R.drawable.bg_detail_1;
        };
    }

    // Returns {drawable of the current base background, text color}.
    public static int[] bgCurrentBase2(Context context) {
        // Builds a new array on every call, so a caller may change it without affecting later
        // results. Modes 1 and 3 use literals and never read the context.
        int mode = Utils.getMode();
        return switch (mode) {
            case 1 -> new int[]{R.drawable.bg_current_basen_theme2, Color.parseColor("#FBE8BD")};
            case 3 -> new int[]{R.drawable.bg_current_basen_theme4, Color.parseColor("#E0E0E0")};
            case 11 -> new int[]{R.drawable.bg_current_basen_theme12,
                    ContextCompat.getColor(context, R.color.theme12_text_nut_ac)};
            case 7 -> new int[]{R.drawable.bg_current_basen_theme3,
                    ContextCompat.getColor(context, R.color.theme8_color1)};
            case 0 -> new int[]{R.drawable.bg_current_basen_theme1,
                    ContextCompat.getColor(context, R.color.black)};
            case 6 -> new int[]{R.drawable.bg_current_basen_theme7,
                    ContextCompat.getColor(context, R.color.theme7_color1)};
            default -> new int[]{R.drawable.bg_selection_menu,
                    ContextCompat.getColor(context, R.color.white)};
        };
    }

/**
 * Returns a new two-element array, with the drawable id at index 0 and the color at index 1. Only
 * mode 0 differs: the default repeats the mode 1 pair.
 */
public static int[] btn1(){
    int mode = Utils.getMode();
    return switch (mode) {
        case 1 -> new int[]{R.drawable.btn1_theme2, Color.parseColor("#FA8C28")};
        case 0 -> new int[]{R.drawable.btn1_theme1, Color.parseColor("#3A3D41")};
        default -> new int[]{R.drawable.btn1_theme2, Color.parseColor("#FA8C28")};
    };
}

    /**
     * Same shape and mode handling as btn1: mode 0 gets the theme1 pair, and every other mode gets
     * the mode 1 pair.
     */
    public static int[] btn2(){
        int mode = Utils.getMode();
        return switch (mode) {
            case 1 -> new int[]{R.drawable.btn2_theme2, Color.parseColor("#1AB9D4")};
            case 0 -> new int[]{R.drawable.btn2_theme1, Color.parseColor("#3A3D41")};
            default -> new int[]{R.drawable.btn2_theme2, Color.parseColor("#1AB9D4")};
        };
    }
    /**
     * Same shape and mode handling as btn1, with the color at index 1 parsed from its own literal.
     */
    public static int[] btn3(){
        int mode = Utils.getMode();
        return switch (mode) {
            case 1 -> new int[]{R.drawable.btn3_theme2, Color.parseColor("#F13448")};
            case 0 -> new int[]{R.drawable.btn3_theme1, Color.parseColor("#3A3D41")};
            default -> new int[]{R.drawable.btn3_theme2, Color.parseColor("#F13448")};
        };
    }
    /**
     * Same shape and mode handling as btn1. Mode 0 again uses the shared dark literal that all
     * four button lookups give that mode.
     */
    public static int[] btn4(){
        int mode = Utils.getMode();
        return switch (mode) {
            case 1 -> new int[]{R.drawable.btn4_theme2, Color.parseColor("#38B650")};
            case 0 -> new int[]{R.drawable.btn4_theme1, Color.parseColor("#3A3D41")};
            default -> new int[]{R.drawable.btn4_theme2, Color.parseColor("#38B650")};
        };
    }

    /**
     * Modes 0, 3, 8 and 9 and any unlisted mode fall to bg_item_menu4. Mode 1 reuses
     * bg_item_menu2.
     */
    public static int bgItemHis() {
        int mode = Utils.getMode();
        if (mode == 1) {
            return R.drawable.bg_item_menu2;
        } else if (mode == 4) {
            return R.drawable.bg_face1_theme5;
        } else if (mode == 6) {
            return R.drawable.bg_face1_theme7;
        } else if (mode == 7) {
            return R.drawable.bg_face1_theme8;
        } else if (mode == 11) {
            return R.drawable.bg_face1_theme12;
        } else {
            return R.drawable.bg_item_menu4;
        }
    }

    /**
     * Needs no Context because both branches parse literals. Modes 8 and 9 get one color and every
     * other mode the other.
     */
    public static int highlight() {
        int mode = Utils.getMode();
        return switch (mode) {
            case 8, 9 -> Color.parseColor("#ECF5FE");
            default -> Color.parseColor("#B3D7FC");
        };
    }
    /**
     * Returns a new array of two parsed colors in the order written. Modes 1 and 7 share one pair,
     * modes 3, 8 and 9 share another, and all other modes get the default pair.
     */
    public static int[] getHighlight(){
        int mode = Utils.getMode();
        return switch (mode) {
            case 1, 7 -> new int[]{Color.parseColor("#D6EFFF"), Color.parseColor("#47B9FF")};
            case 3, 8, 9 -> new int[]{Color.parseColor("#FFF6EB"), Color.parseColor("#A15F02")};
            default -> new int[]{Color.parseColor("#EDFAFD"), Color.parseColor("#0077b6")};
        };

    }
}
