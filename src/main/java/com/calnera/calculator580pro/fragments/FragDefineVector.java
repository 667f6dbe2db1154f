/*
 * Edits one of four stored vectors (or matrices, through isMatrix) as a grid of element texts.
 * load reads the value stored under marker() into cells, or zeros; select moves to an element and
 * clears the input; show redraws the title and the grid. Keypad calls arrive through
 * KeyBoardManager and edit the input held by mPaserVl; clickNext evaluates that input into
 * cells[r][c], and save stores the whole grid through MatrixCalc. cells must always be rows×cols,
 * with r and c inside it.
 */
package com.calnera.calculator580pro.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.ban_phim.KeyBoardManager;
import com.calnera.calculator580pro.ban_phim.KeyboardFull;
import com.calnera.calculator580pro.calc.MatrixCalc;
import com.calnera.calculator580pro.enum_app.CONST;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.grapfic.DrawMatrix;
import com.calnera.calculator580pro.grapfic.DrawMath;
import com.calnera.calculator580pro.grapfic.MyMath;
import com.calnera.calculator580pro.grapfic.MyMatrix;
import com.calnera.calculator580pro.grapfic.Perspective2;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.ui.MainActivity;
import com.calnera.calculator580pro.view.PaserValues;

/**
 * Defines VctA–D: the name and size (tap to change), then each element typed on the vector keypad
 * (below the elements), "=" keeping it (or the old value when nothing was typed) and going to the
 * next. Every kept element stores the whole vector, which the engine reads as VctA–D.
 */
public class FragDefineVector extends AdsBaseFragment implements KeyBoardManager {
    /**
     * name indexes this string, so it stays between 0 and 3.
     */
    private static final String NAMES = "ABCD";
    /**
     * rows and cols give the size of cells, and r and c the element being typed.
     */
    protected int name, rows, cols, r, c;
    /**
     * Element texts in getDataCalc form, each evaluated again when the grid is saved.
     */
    protected String[][] cells;
    private PaserValues mPaserVl;
    private DrawMatrix drawMatrix;
    private MyMatrix myMatrix;
    private TextView tvTitle, tvName, tvRows, tvCols;

    public static FragDefineVector newInstance() {
        return withType(new FragDefineVector(), TYPE_PHUONG_TRINH.VECTOR);
    }

    /**
     * The generic parameter lets a subclass's factory return its own type.
     */
    static <T extends FragDefineVector> T withType(T frag, TYPE_PHUONG_TRINH type) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type.get_id());
        frag.setArguments(bundle);
        return frag;
    }

    protected boolean isMatrix() {
        return false;
    }

    /** The marker of the value being defined (⩂–⩅ or ⩏–⩒). */
    protected char marker() {
        // The kind's first marker plus name, giving four consecutive markers per kind; name 0 uses
        // the first one.
        return (char) ((isMatrix() ? '\u2a4f' : '\u2a42') + name);
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(isMatrix() ? R.layout.define_matrix : R.layout.define_vector, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        view.findViewById(R.id.ly_define).setBackgroundResource(resourceBase.bgManHinh());
        tvTitle = view.findViewById(R.id.title_define);
        tvTitle.setTextColor(resourceBase.ofTextResult(requireContext()));
        tvName = view.findViewById(R.id.tv_name_matrix);
        tvRows = view.findViewById(R.id.tv_rows_matrix);
        tvCols = view.findViewById(R.id.tv_colum_matrix);
        tvName.setOnClickListener(v -> {
            // Cycles A, B, C, D, then A, and loads that value; input not yet confirmed with "=" is
            // dropped.
            name = (name + 1) % 4;
            load();
        });
        // a vector has 2 or 3 elements, a matrix 1 to 4 rows and columns
        tvRows.setOnClickListener(v -> resize(isMatrix() ? rows % 4 + 1 : 1, isMatrix() ? cols : 5 - cols));
        // tvCols exists only in the matrix layout.
        if (tvCols != null) tvCols.setOnClickListener(v -> resize(rows, cols % 4 + 1));

        myMatrix = view.findViewById(R.id.draw_matrix);
        drawMatrix = new DrawMatrix(new View(getActivity()));
        drawMatrix.setColorOfText(resourceBase.ofTextResult(requireContext()));
        myMatrix.setDrawMatrix(drawMatrix);
        drawMatrix.setPerspective(new Perspective2(myMatrix.getHolder()));

        View holder = new View(getActivity());
        // The same holder view is shared by the DrawMath and the PaserValues.
        holder.setTag("|");
        DrawMath drawMath = new DrawMath(holder);
        MyMath myMath = view.findViewById(R.id.draw_define_vector);
        myMath.setDrawMath(drawMath);
        drawMath.setPerspective(new Perspective2(myMath.getHolder()));
        drawMath.setColorOfText(resourceBase.ofText(requireContext()));
        mPaserVl = new PaserValues(getActivity(), holder, myMath);

        LinearLayout keys = view.findViewById(isMatrix() ? R.id.start_matrix : R.id.start_vector);
        if (isMatrix()) KeyboardFull.keyboardMatrix(requireActivity(), this, keys);
        else KeyboardFull.keyboardVector(requireActivity(), this, keys);
        load();
    }

    /** The stored value of the chosen name, or zeros. */
    private void load() {
        try {
            // Any failure, such as nothing being stored or m having no rows, so that m[0] throws,
            // falls through to the defaults.
            ModelTypeNum[][] m = MatrixCalc.cells(MatrixCalc.stored(marker()));
            cells = new String[m.length][m[0].length];
            for (int i = 0; i < m.length; i++) for (int j = 0; j < m[0].length; j++) cells[i][j] = m[i][j].getDataCalc();
        } catch (Exception e) {
            cells = null;
        }
        if (cells == null) {
            // The defaults are a 2×2 matrix or a 1×3 vector of zeros.
            cells = new String[isMatrix() ? 2 : 1][isMatrix() ? 2 : 3];
            for (String[] row : cells) java.util.Arrays.fill(row, "0");
        }
        rows = cells.length;
        cols = cells[0].length;
        select(0, 0);
    }

    private void resize(int newRows, int newCols) {
        String[][] n = new String[newRows][newCols];
        for (int i = 0; i < newRows; i++) {
            // Overlapping elements are kept and new ones are "0"; for example, 2×2 to 3×2 adds a
            // zero third row.
            for (int j = 0; j < newCols; j++) n[i][j] = i < rows && j < cols ? cells[i][j] : "0";
        }
        cells = n;
        rows = newRows;
        cols = newCols;
        // A resize is stored at once, before any element is typed.
        save();
        select(0, 0);
    }

    private void select(int row, int col) {
        r = row;
        c = col;
        mPaserVl.setText("|", true);
        show();
    }

    /** Name, size, the element being typed (row, column) and the elements. */
    private void show() {
        tvTitle.setText(getString(isMatrix() ? R.string.define_matrix : R.string.define_vector)
                + "  (" + (isMatrix() ? r + 1 + ", " : "") + (c + 1) + ")");
        String prefix = getString(isMatrix() ? R.string.matrix_name : R.string.vector_menu);
        tvName.setText(prefix + " " + NAMES.charAt(name));
        tvRows.setText(isMatrix() ? String.valueOf(rows) : String.valueOf(cols));
        if (tvCols != null) tvCols.setText(String.valueOf(cols));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            if (i > 0) sb.append('\n');
            for (int j = 0; j < cols; j++) {
                // Rows are separated by newlines and elements by tabs, which is the text
                // DrawMatrix is given.
                if (j > 0) sb.append('\t');
                sb.append(cells[i][j]);
            }
        }
        drawMatrix.setText(sb.toString());
        myMatrix.invalidate();
    }

    /** Every element evaluated and the whole value stored. */
    private void save() {
        ModelTypeNum[][] m = new ModelTypeNum[rows][cols];
        try {
            // Every element must evaluate; a single failure shows an error and stores nothing.
            for (int i = 0; i < rows; i++) for (int j = 0; j < cols; j++) m[i][j] = UtilsCalc.calcResult(cells[i][j], 0);
            MatrixCalc.store(marker(), MatrixCalc.of(isMatrix() ? 8 : 7, m));
        } catch (Exception e) {
            showError();
        }
    }

    @Override
    public void clickToNut(int id) {
        mPaserVl.clickNut(id);
        show();
    }

    @Override
    public void clickConst(CONST aconst) {
        mPaserVl.clickConstan(aconst, false);
        show();
    }

    @Override
    public void clickAc() {
        mPaserVl.setText("|", true);
        show();
    }

    @Override
    public void clickDelete() {
        mPaserVl.clickDelete();
        show();
    }

    @Override
    public void clickBack() {
        // Back on the keypad moves to the previous element and drops the input.
        clickPrevious();
    }

    /** "=": the element is kept when it evaluates, then the next one is typed. */
    @Override
    public void clickNext() {
        try {
            String text = mPaserVl.fixWhenClickBang(true);
            // Empty input keeps the old element; input that fails to evaluate shows an error and
            // stays on the same element without saving.
            if (!text.isEmpty()) cells[r][c] = UtilsCalc.calcResult(text, 0).getDataCalc();
        } catch (Exception e) {
            showError();
            return;
        }
        save();
        // Moves to the next element in row order and wraps; for example, in a 2×3 grid at (1, 2),
        // k = (3+2+1) % 6 = 0, giving (0, 0).
        int k = (r * cols + c + 1) % (rows * cols);
        select(k / cols, k % cols);
    }

    @Override
    public void clickPrevious() {
        // Adding rows*cols keeps the modulo from going negative; for example, in a 1×3 grid at (0,
        // 0), k = (0+3-1) % 3 = 2, giving (0, 2).
        int k = (r * cols + c + rows * cols - 1) % (rows * cols);
        select(k / cols, k % cols);
    }

    @Override
    public void clickLeft() {
        mPaserVl.moveLeft2();
        show();
    }

    @Override
    public void clickRight() {
        mPaserVl.moveRight2();
        show();
    }

    @Override
    public void listenerKeyboard(boolean post) {
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity act = getActivity();
        // Back handling is switched on here and off in onPause.
        if (act != null) {
            ((MainActivity) act).setBackPree(true);
        }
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
        // Redraws the input first and then the grid.
        mPaserVl.update(true);
        show();
    }
}
