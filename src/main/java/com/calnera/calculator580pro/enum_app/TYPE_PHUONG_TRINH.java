/*
 * Describes each calculator screen or menu entry as an enum constant that carries a numeric id, a
 * string resource for its title and a GROUP_MENU bucket. getType turns a stored int id back into a
 * constant and falls back to NORMAL when no id matches. getIcon picks a drawable for the fifteen
 * constants it switches on by calling a static icon method, and returns 0 for the rest. Each icon
 * method reads Utils.getMode() on every call, so the drawable follows the mode current at call
 * time rather than a value fixed when the constant was built.
 */
package com.calnera.calculator580pro.enum_app;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;

public enum TYPE_PHUONG_TRINH {

    /**
     * KEYBOARD and NONE, like the other GROUP_MENU.NUL entries, have no case in getIcon, so their
     * icon is 0; these two also use negative ids and the R.string.empty title.
     */
    KEYBOARD(-2, R.string.empty, GROUP_MENU.NUL),
    NONE(-1, R.string.empty, GROUP_MENU.NUL),
    /**
     * Ids 1 to 19 follow declaration order up to ACCOUNT; getType compares against these numbers,
     * so renumbering one changes which constant an existing int id resolves to.
     */
    NORMAL(1, R.string.mt_khoahoc, GROUP_MENU.MODE),
    STAND_CALCULATOR(2, R.string.mt_chuan, GROUP_MENU.MODE),
    COMPLEX(3, R.string.complex, GROUP_MENU.MODE),
    PROGRAMER(4, R.string.programer, GROUP_MENU.MODE),
    TABLE(5, R.string.table, GROUP_MENU.MODE),
    MATRIX(6, R.string.matrix, GROUP_MENU.MODE),
    VECTOR(7, R.string.vector_menu, GROUP_MENU.MODE),
    STATISTIC(8, R.string.statistic, GROUP_MENU.MODE),
    GRAPH(9, R.string.graph, GROUP_MENU.MODE),
    EQUATIONS(10, R.string.equations, GROUP_MENU.MODE),
    CONVERT(11, R.string.convert, GROUP_MENU.MODE),
    FORMULA_TOAN(12, R.string.formula_toan, GROUP_MENU.FORMULA),
    FORMULA_VATLY(13, R.string.formula_vatly, GROUP_MENU.FORMULA),
    FORMULA_HOAHOC(14, R.string.hoahoc, GROUP_MENU.FORMULA),
    /**
     * THEME has a case in getIcon, but SETTING and DOCUMENT below do not, so both return 0 from
     * getIcon.
     */
    THEME(15, R.string.changetheme, GROUP_MENU.SETTING),
    SETTING(16, R.string.setting, GROUP_MENU.SETTING),
    DOCUMENT(17, R.string.document, GROUP_MENU.OTHER),
    MORE(18, R.string.more, GROUP_MENU.NUL),
    ACCOUNT(19, R.string.account, GROUP_MENU.NUL),
    /**
     * HISTORY takes id -3 although it is declared last, because getType matches by value, not by
     * position. With a duplicate id, the constant declared earlier would win.
     */
    HISTORY(-3,R.string.empty, GROUP_MENU.NUL)
    ;
    /**
     * Key searched by getType; all 22 constants currently hold distinct values.
     */
    private final int _id;
    private final int title;
    private final GROUP_MENU group_menu;

    TYPE_PHUONG_TRINH(int _id, int title, GROUP_MENU group_menu) {
        this._id = _id;
        this.title = title;
        this.group_menu = group_menu;
    }

    public GROUP_MENU group_menu(){
        return group_menu;
    }

    public int getTitle() {
        return title;
    }

    public int get_id() {
        return _id;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose id equals the
     * argument; because no id repeats, at most one can match. An unmatched id such as 0 or 20
     * yields NORMAL instead of null, so a caller cannot tell an unknown id from a real NORMAL (id
     * 1). values() copies the constant array on each call.
     */
    public static TYPE_PHUONG_TRINH getType(int _id) {
        for (TYPE_PHUONG_TRINH typeThongke : values())
            if (_id == typeThongke.get_id())
                return typeThongke;
        return NORMAL;
    }

    /**
     * Seven constants (KEYBOARD, NONE, SETTING, DOCUMENT, MORE, ACCOUNT, HISTORY) have no case and
     * fall through to return 0, a value Android never assigns as a resource id. A new constant
     * needs its own case here, or it also gets 0.
     */
    public int getIcon() {
        switch (this) {
            case NORMAL:
                return iconKhoaHoc();
            case STAND_CALCULATOR:
                return iconStand();
            case PROGRAMER:
                return iconProgramer();
            case CONVERT:
                return iconConvert();
            case COMPLEX:
                return iconComplex();
            case TABLE:
                return iconTable();
            case EQUATIONS:
                return iconEquation();
            case MATRIX:
                return iconMatrix();
            case VECTOR:
                return iconVector();
            case STATISTIC:
                return iconStatistic();
            case FORMULA_TOAN:
                return iconMaths();
            case FORMULA_VATLY:
                return iconPhysical();
            case FORMULA_HOAHOC:
                return iconChimistry();
            case GRAPH:
                return iconGraph();
            case THEME:
                return iconTheme();
        }
        return 0;
    }

    /**
     * Each icon method below follows one scheme: modes 3, 4, 6, 7, 8, 9 and 11 select the drawable
     * whose suffix is the mode plus one, so mode 7 gives ic_base8, and any other mode, such as 0,
     * 2 or 5, gives the unsuffixed drawable. Mode 1 has no variant of its own and borrows one
     * whose choice differs per method; here it shares mode 3's ic_base4.
     */
    public static int iconProgramer() {
        // Read fresh on each call rather than cached, so a change of mode shows on the next
        // request for the icon.
        int pt = Utils.getMode();
        if (pt == 1 || pt == 3)
            return R.drawable.ic_base4;
        else if (pt == 4)
            return R.drawable.ic_base5;
        else if (pt == 6)
            return R.drawable.ic_base7;
        else if (pt == 7)
            return R.drawable.ic_base8;
        else if (pt == 8)
            return R.drawable.ic_base9;
        else if (pt == 9)
            return R.drawable.ic_base10;
        else if (pt == 11)
            return R.drawable.ic_base12;
        else
            return R.drawable.ic_base;
    }

    /**
     * Mode 1 shares mode 4's ic_chemistry5 here; mode 3 alone gets ic_chemistry4.
     */
    public static int iconChimistry() {
        int pt = Utils.getMode();
        if (pt == 3)
            return R.drawable.ic_chemistry4;
        else if (pt == 1 || pt == 4)
            return R.drawable.ic_chemistry5;
        else if (pt == 6)
            return R.drawable.ic_chemistry7;
        else if (pt == 7)
            return R.drawable.ic_chemistry8;
        else if (pt == 8)
            return R.drawable.ic_chemistry9;
        else if (pt == 9)
            return R.drawable.ic_chemistry10;
        else if (pt == 11)
            return R.drawable.ic_chemistry12;
        else
            return R.drawable.ic_chemistry;
    }

    /**
     * Mode 1 shares mode 6's ic_coban7; mode 5 or 10 falls to the final else and gets ic_coban.
     */
    public static int iconStand() {
        int pt = Utils.getMode();
        if (pt == 3)
            return R.drawable.ic_coban4;
        else if (pt == 4)
            return R.drawable.ic_coban5;
        else if (pt == 1 || pt == 6)
            return R.drawable.ic_coban7;
        else if (pt == 7)
            return R.drawable.ic_coban8;
        else if (pt == 8)
            return R.drawable.ic_coban9;
        else if (pt == 9)
            return R.drawable.ic_coban10;
        else if (pt == 11)
            return R.drawable.ic_coban12;
        else
            return R.drawable.ic_coban;
    }

    /**
     * Mode 1 shares mode 7's ic_convert8.
     */
    public static int iconConvert() {
        int pt = Utils.getMode();
        if (pt == 3)
            return R.drawable.ic_convert4;
        else if (pt == 4)
            return R.drawable.ic_convert5;
        else if (pt == 6)
            return R.drawable.ic_convert7;
        else if (pt == 1 || pt == 7)
            return R.drawable.ic_convert8;
        else if (pt == 8)
            return R.drawable.ic_convert9;
        else if (pt == 9)
            return R.drawable.ic_convert10;
        else if (pt == 11)
            return R.drawable.ic_convert12;
        else
            return R.drawable.ic_convert;
    }

    /**
     * Mode 1 shares mode 8's ic_cmpx9.
     */
    public static int iconComplex() {
        int pt = Utils.getMode();
        if (pt == 3)
            return R.drawable.ic_cmpx4;
        else if (pt == 4)
            return R.drawable.ic_cmpx5;
        else if (pt == 6)
            return R.drawable.ic_cmpx7;
        else if (pt == 7)
            return R.drawable.ic_cmpx8;
        else if (pt == 1 || pt == 8)
            return R.drawable.ic_cmpx9;
        else if (pt == 9)
            return R.drawable.ic_cmpx10;
        else if (pt == 11)
            return R.drawable.ic_cmpx12;
        else
            return R.drawable.ic_cmpx;
    }

    /**
     * Mode 1 shares mode 9's ic_equation10.
     */
    public static int iconEquation() {
        int pt = Utils.getMode();
        if (pt == 3)
            return R.drawable.ic_equation4;
        else if (pt == 4)
            return R.drawable.ic_equation5;
        else if (pt == 6)
            return R.drawable.ic_equation7;
        else if (pt == 7)
            return R.drawable.ic_equation8;
        else if (pt == 8)
            return R.drawable.ic_equation9;
        else if (pt == 1 || pt == 9)
            return R.drawable.ic_equation10;
        else if (pt == 11)
            return R.drawable.ic_equation12;
        else
            return R.drawable.ic_equation;
    }

    /**
     * Mode 1 shares mode 11's ic_graph12, so ic_graph12 is returned for both 1 and 11.
     */
    public static int iconGraph() {
        int pt = Utils.getMode();
        if (pt == 3)
            return R.drawable.ic_graph4;
        else if (pt == 4)
            return R.drawable.ic_graph5;
        else if (pt == 6)
            return R.drawable.ic_graph7;
        else if (pt == 7)
            return R.drawable.ic_graph8;
        else if (pt == 8)
            return R.drawable.ic_graph9;
        else if (pt == 9)
            return R.drawable.ic_graph10;
        else if (pt == 1 || pt == 11)
            return R.drawable.ic_graph12;
        else
            return R.drawable.ic_graph;
    }

    /**
     * Mode 1 shares mode 4's ic_khoahoc5; NORMAL reaches this method through getIcon.
     */
    public static int iconKhoaHoc() {
        int pt = Utils.getMode();
        if (pt == 3)
            return R.drawable.ic_khoahoc4;
        else if (pt == 1 || pt == 4)
            return R.drawable.ic_khoahoc5;
        else if (pt == 6)
            return R.drawable.ic_khoahoc7;
        else if (pt == 7)
            return R.drawable.ic_khoahoc8;
        else if (pt == 8)
            return R.drawable.ic_khoahoc9;
        else if (pt == 9)
            return R.drawable.ic_khoahoc10;
        else if (pt == 11)
            return R.drawable.ic_khoahoc12;
        else
            return R.drawable.ic_khoahoc;
    }

    /**
     * Mode 1 shares mode 3's ic_matri4, as in iconProgramer.
     */
    public static int iconMatrix() {
        int pt = Utils.getMode();
        if (pt == 1 || pt == 3)
            return R.drawable.ic_matri4;
        else if (pt == 4)
            return R.drawable.ic_matri5;
        else if (pt == 6)
            return R.drawable.ic_matri7;
        else if (pt == 7)
            return R.drawable.ic_matri8;
        else if (pt == 8)
            return R.drawable.ic_matri9;
        else if (pt == 9)
            return R.drawable.ic_matri10;
        else if (pt == 11)
            return R.drawable.ic_matri12;
        else
            return R.drawable.ic_matri;
    }

    /**
     * Mode 1 shares mode 7's ic_math8; FORMULA_TOAN reaches this method through getIcon.
     */
    public static int iconMaths() {
        int pt = Utils.getMode();
        if (pt == 3)
            return R.drawable.ic_math4;
        else if (pt == 4)
            return R.drawable.ic_math5;
        else if (pt == 6)
            return R.drawable.ic_math7;
        else if (pt == 1 || pt == 7)
            return R.drawable.ic_math8;
        else if (pt == 8)
            return R.drawable.ic_math9;
        else if (pt == 9)
            return R.drawable.ic_math10;
        else if (pt == 11)
            return R.drawable.ic_math12;
        else
            return R.drawable.ic_math;
    }

    /**
     * Mode 1 shares mode 9's ic_phyical10; FORMULA_VATLY reaches this method through getIcon.
     */
    public static int iconPhysical() {
        int pt = Utils.getMode();
        if (pt == 3)
            return R.drawable.ic_phyical4;
        else if (pt == 4)
            return R.drawable.ic_phyical5;
        else if (pt == 6)
            return R.drawable.ic_phyical7;
        else if (pt == 7)
            return R.drawable.ic_phyical8;
        else if (pt == 8)
            return R.drawable.ic_phyical9;
        else if (pt == 1 || pt == 9)
            return R.drawable.ic_phyical10;
        else if (pt == 11)
            return R.drawable.ic_phyical12;
        else
            return R.drawable.ic_phyical;
    }

    /**
     * Mode 1 shares mode 11's ic_statistic12.
     */
    public static int iconStatistic() {
        int pt = Utils.getMode();
        if (pt == 3)
            return R.drawable.ic_statistic4;
        else if (pt == 4)
            return R.drawable.ic_statistic5;
        else if (pt == 6)
            return R.drawable.ic_statistic7;
        else if (pt == 7)
            return R.drawable.ic_statistic8;
        else if (pt == 8)
            return R.drawable.ic_statistic9;
        else if (pt == 9)
            return R.drawable.ic_statistic10;
        else if (pt == 1 || pt == 11)
            return R.drawable.ic_statistic12;
        else
            return R.drawable.ic_statistic;
    }

    /**
     * Mode 1 shares mode 8's ic_table9.
     */
    public static int iconTable() {
        int pt = Utils.getMode();
        if (pt == 3)
            return R.drawable.ic_table4;
        else if (pt == 4)
            return R.drawable.ic_table5;
        else if (pt == 6)
            return R.drawable.ic_table7;
        else if (pt == 7)
            return R.drawable.ic_table8;
        else if (pt == 1 || pt == 8)
            return R.drawable.ic_table9;
        else if (pt == 9)
            return R.drawable.ic_table10;
        else if (pt == 11)
            return R.drawable.ic_table12;
        else
            return R.drawable.ic_table;
    }

    /**
     * Mode 1 shares mode 6's ic_theme7, as iconStand does with its own set.
     */
    public static int iconTheme() {
        int pt = Utils.getMode();
        if (pt == 3)
            return R.drawable.ic_theme4;
        else if (pt == 4)
            return R.drawable.ic_theme5;
        else if (pt == 1 || pt == 6)
            return R.drawable.ic_theme7;
        else if (pt == 7)
            return R.drawable.ic_theme8;
        else if (pt == 8)
            return R.drawable.ic_theme9;
        else if (pt == 9)
            return R.drawable.ic_theme10;
        else if (pt == 11)
            return R.drawable.ic_theme12;
        else
            return R.drawable.ic_theme;
    }

    /**
     * Mode 1 shares mode 8's ic_vector9; any mode outside 1, 3, 4, 6, 7, 8, 9 and 11 returns
     * ic_vector.
     */
    public static int iconVector() {
        int pt = Utils.getMode();
        if (pt == 3)
            return R.drawable.ic_vector4;
        else if (pt == 4)
            return R.drawable.ic_vector5;
        else if (pt == 6)
            return R.drawable.ic_vector7;
        else if (pt == 7)
            return R.drawable.ic_vector8;
        else if (pt == 1 || pt == 8)
            return R.drawable.ic_vector9;
        else if (pt == 9)
            return R.drawable.ic_vector10;
        else if (pt == 11)
            return R.drawable.ic_vector12;
        else
            return R.drawable.ic_vector;
    }

}
