/*
 * Turns the typed coefficients into an equation string and shows the roots it solves to.
 * processCreateView builds one PaserValues per id of getIdNhap, and every keypad callback acts on
 * paserValues[current], so they rely on that array being built first. setCurrent keeps current and
 * the cursor display in step. giai reads each editor through getHeSo, builds markup via
 * getEquation and getDaThuc, and keeps the string in equation, which the detail button passes on
 * only while it is non-null. Subclasses swap the layout, field ids, title, labels and equation
 * builder.
 */
package com.calnera.calculator580pro.fragments.equations;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.ban_phim.KeyBoardManager;
import com.calnera.calculator580pro.ban_phim.KeyboardFull;
import com.calnera.calculator580pro.enum_app.CONST;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.equation.Nghiem;
import com.calnera.calculator580pro.equation.NghiemTraVe;
import com.calnera.calculator580pro.equation.PaserEquation2;
import com.calnera.calculator580pro.fragments.AdsBaseFragment;
import com.calnera.calculator580pro.grapfic.DrawMath;
import com.calnera.calculator580pro.grapfic.MyMath;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.string.ControlLanguage;
import com.calnera.calculator580pro.ui.MainActivity;
import com.calnera.calculator580pro.view.PaserValues;

/**
 * The quadratic equation aX²+bX+c = 0. Each coefficient has its editor (PaserValues drawing into
 * the MyMath of its nhapa… row) and the full keypad types into the current one; Next/Previous or
 * a tap change it. Solve (or =) builds the equation in the calculator's markup and solves it with
 * PaserEquation2, as the calculator does; the detailed solution opens SolveEquationActivity. The
 * other equation screens are this one with their own fields and solving.
 */
public class FragPtBac2 extends AdsBaseFragment implements KeyBoardManager {
    /**
     * One editor per entry of getIdNhap, in the same order, so index i in getHeSo and getDaThuc is
     * the i-th row.
     */
    protected PaserValues[] paserValues;
    /**
     * Index into paserValues of the editor the keypad types into; set only through setCurrent, and
     * clickNext and clickPrevious keep it between 0 and paserValues.length - 1.
     */
    protected int current;
    protected TextView tvKetQua;
    protected View viewChiTietGiai;
    /** The equation last solved, for the detailed solution. */
    protected String equation;

    public static FragPtBac2 newInstance() {
        FragPtBac2 frag = new FragPtBac2();
        frag.setArguments(getArgs());
        return frag;
    }

    /**
     * Each screen here passes the EQUATIONS type under key_type, whatever its own newInstance.
     */
    protected static Bundle getArgs() {
        Bundle args = new Bundle();
        args.putInt("key_type", TYPE_PHUONG_TRINH.EQUATIONS.get_id());
        return args;
    }

    protected int getLayout() {
        return R.layout.frag_ptbac2;
    }

    /** The coefficient rows, in typing order. */
    protected int[] getIdNhap() {
        return new int[]{R.id.bac2_a, R.id.bac2_b, R.id.bac2_c};
    }

    protected int getTitle() {
        return R.string.ptbac2;
    }

    /** The name of a coefficient's row; null keeps the layout's (a =, b =, …). */
    protected String getLabel(int index) {
        return null;
    }

    /** The equation of the coefficients, in markup. */
    protected String getEquation() throws Exception {
        // For a = 1, b = -5, c = 6 this gives X⪵2⪶-5X+6=0; the ⪵ ⪶ pair encloses the raised
        // exponent in the markup.
        return getDaThuc("X\u2ab52\u2ab6", "X", "") + "=0";
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        Context context = MainApplication.getInstance().getContext();
        int[] ids = getIdNhap();
        paserValues = new PaserValues[ids.length];
        // For each row, its first child is taken as the label and its manhinh child as the
        // editor's view; the DrawMath paints into the MyMath but reads its text from the
        // off-screen holder that PaserValues writes.
        for (int i = 0; i < ids.length; i++) {
            ViewGroup row = view.findViewById(ids[i]);
            TextView label = (TextView) row.getChildAt(0);
            label.setTextColor(resourceBase.ofText(context));
            if (getLabel(i) != null) label.setText(getLabel(i));
            MyMath myMath = row.findViewById(R.id.manhinh);
            myMath.setBackgroundResource(resourceBase.bgEdt());
            View holder = new View(context);
            DrawMath drawMath = new DrawMath(holder);
            drawMath.setColorOfText(resourceBase.ofText(context));
            myMath.setDrawMath(drawMath);
            paserValues[i] = new PaserValues(context, holder, myMath);
            // A final copy of i for the click lambda, so each editor selects its own index.
            int index = i;
            myMath.setOnClickListener(v -> setCurrent(index));
        }
        setCurrent(0);
        tvKetQua = view.findViewById(R.id.tv_ketqua);
        tvKetQua.setTextColor(resourceBase.ofText(context));
        viewChiTietGiai = view.findViewById(R.id.view_chitietgiai);
        TextView btnGiai = view.findViewById(R.id.btn_calculate);
        // The detail view is cast to TextView, so the layout must declare it as one.
        for (TextView btn : new TextView[]{btnGiai, (TextView) viewChiTietGiai}) {
            btn.setBackgroundResource(resourceBase.bgBtnMenu());
            btn.setTextColor(resourceBase.textBtnMenu(context));
        }
        viewChiTietGiai.setOnClickListener(v -> {
            Activity act = getActivity();
            // A failed solve clears equation, so the detail screen only opens after a successful
            // one.
            if (act != null && equation != null) {
                ((MainActivity) act).clickDetailSolveEquation(equation, 0);
            }
        });
        btnGiai.setOnClickListener(v -> giai());
        // The keypad is built last, once paserValues exists, since its callbacks index into it.
        new KeyboardFull(getActivity(), this, view.findViewById(R.id.banphim_full));
    }

    /** Only the current editor shows its cursor. */
    protected void setCurrent(int index) {
        current = index;
        // update(true) goes to the chosen index only, so exactly one editor shows its cursor.
        for (int i = 0; i < paserValues.length; i++) {
            paserValues[i].update(i == index);
        }
    }

    /** The value of a coefficient (an empty field is 0). */
    protected ModelTypeNum getHeSo(int index) throws Exception {
        // Any exception from evaluating reaches giai, which shows MATH_ERROR; only a blank field
        // is turned into 0.
        String s = paserValues[index].fixWhenClickBang(false);
        return s.isEmpty() ? ModelTypeNum.instanceNum(0) : UtilsCalc.calcResult(s, 0);
    }

    /**
     * The coefficients times the given powers of X (the last is the constant), zero terms left
     * out: 1, -5, 6 → X⪵2⪶-5X+6.
     */
    protected String getDaThuc(String... xs) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < xs.length; i++) {
            ModelTypeNum heSo = getHeSo(i);
            // Zero coefficients are skipped, so with a = 0 the quadratic is written as the linear
            // bX+c.
            if (heSo.signum() == 0) continue;
            String s = heSo.getDataCalc();
            // A coefficient of 1 or -1 before a power of X loses its digit (X, -X); the constant,
            // whose xs entry is empty, keeps it.
            if (!xs[i].isEmpty() && (s.equals("1") || s.equals("-1"))) s = s.substring(0, s.length() - 1);
            // Only positive terms after the first need a '+'; a negative one already starts with
            // its sign, as the -5 in X⪵2⪶-5X+6.
            if (sb.length() > 0 && heSo.signum() > 0) sb.append('+');
            sb.append(s).append(xs[i]);
        }
        // With every coefficient zero the left side is "0", so the equation reads 0=0.
        return sb.length() == 0 ? "0" : sb.toString();
    }

    /** Solves the equation and shows its roots: "X1 = …; X2 = …", interval ends for inequalities. */
    protected void giai() {
        try {
            // Stored before parsing so the detail button gets exactly the string solved; an
            // exception from a field or from solving clears it and hides that button.
            equation = getEquation();
            // The language id is the lang string resource parsed as an int; X is the unknown
            // solved for.
            NghiemTraVe nghiemTraVe = new PaserEquation2(ControlLanguage.getBaseLanguage(
                    Integer.parseInt(getString(R.string.lang)))).parser(equation, "X");
            tvKetQua.setText(getNghiems(nghiemTraVe.getNghiems()));
            viewChiTietGiai.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            equation = null;
            tvKetQua.setText(UtilsCalc.MATH_ERROR);
            viewChiTietGiai.setVisibility(View.GONE);
        }
    }

    private String getNghiems(Nghiem[] nghiems) {
        // No roots reads X ∈ ∅.
        if (nghiems.length == 0) return "X \u2208 \u2205";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < nghiems.length; i++) {
            String dau = nghiems[i].getDau();
            String value = nghiems[i].getNghiem().getDisplayInline();
            // Equality roots go on separate lines; every other piece is joined by the localized
            // "or".
            if (sb.length() > 0) sb.append(dau.equals("=") ? "\n" : " " + getString(R.string.or) + " ");
            if (dau.equals("\u2208")) {
                sb.append("X \u2208 ").append(value);
            } else if ((dau.equals(">") || dau.equals("\u2265")) && i + 1 < nghiems.length) {
                // a lower end before an upper end: the values between them
                sb.append(value).append(' ').append(dau.equals(">") ? "<" : "\u2264").append(" X ")
                        .append(nghiems[i + 1].getDau()).append(' ').append(nghiems[i + 1].getNghiem().getDisplayInline());
                // The upper end was used here, so it is skipped: > 2 followed by < 5 gives 2 < X <
                // 5.
                i++;
            } else if (dau.equals("=")) {
                // A single equality root is plain X; several are numbered by position from 1, as
                // X1 and X2.
                sb.append(nghiems.length == 1 ? "X" : "X" + (i + 1)).append(" = ").append(value);
            } else {
                // Any other sign, such as a lone bound, reads X, the sign, then the value.
                sb.append("X ").append(dau).append(' ').append(value);
            }
        }
        return sb.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The back flag set true here and false in onPause spans the time this screen is showing.
        Activity act = getActivity();
        if (act != null) {
            ((MainActivity) act).setmFragBase(this);
            ((MainActivity) act).setBackPree(true);
        }
        setTitle(getTitle());
    }

    @Override
    public void onPause() {
        Activity act = getActivity();
        if (act != null) {
            ((MainActivity) act).setBackPree(false);
        }
        super.onPause();
    }

    @Override
    public void reDrawMath() {
        // May be called before processCreateView has built the editors.
        if (paserValues == null) return;
        // Redraws every editor, with the cursor only in the current one.
        for (PaserValues p : paserValues) p.update(p == paserValues[current]);
    }

    @Override
    public void clickToNut(int name) {
        // The = key solves instead of being typed.
        if (name == R.string.bang) giai();
        else paserValues[current].clickNut(name);
    }

    @Override
    public void clickConst(CONST aconst) {
        paserValues[current].clickConstan(aconst, false);
    }

    @Override
    public void clickAc() {
        // AC clears only the current coefficient.
        paserValues[current].resetValues();
    }

    @Override
    public void clickDelete() {
        paserValues[current].clickDelete();
    }

    @Override
    public void clickBack() {
        clickBackPress();
    }

    /** Next past the last coefficient solves. */
    @Override
    public void clickNext() {
        if (current + 1 < paserValues.length) setCurrent(current + 1);
        else giai();
    }

    @Override
    public void clickLeft() {
        paserValues[current].moveLeft2();
    }

    @Override
    public void clickRight() {
        paserValues[current].moveRight2();
    }

    @Override
    public void clickPrevious() {
        // Previous stops at the first field.
        if (current > 0) setCurrent(current - 1);
    }

    @Override
    public void listenerKeyboard(boolean post) {

    }
}
