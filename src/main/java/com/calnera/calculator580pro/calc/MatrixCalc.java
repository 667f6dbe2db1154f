/*
 * Does vector and matrix arithmetic on values whose data is the tab and line-break text described
 * below. cells() evaluates each cell of that text into a grid of numbers, the operations work on
 * the grid through ModelTypeNumUtils, and of() writes the grid back as a value of type 7 or 8.
 * Named stores keep the full value string in PreferenceApp under a key built from the marker's
 * position in STORES, so store() and stored() depend on the same STORES order. mul, pow, function
 * and the minors all go back through cells, det and transpose, and the shape checks they make
 * raise Math ERROR.
 */
package com.calnera.calculator580pro.calc;

import com.calnera.calculator580pro.ModelTypeNumUtils;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.preferen.PreferenceApp;

import java.util.List;

/**
 * Matrices (type 8) and the stores MatA–D, MatAns, VctA–D, VctAns. A value's data holds one row a
 * line ("\n") and its cells split by "\t", each cell as getDataCalc() writes it (what DrawMatrix
 * shows); a vector (type 7) is one such row. In an expression the value stands between ⟦ and ⟧.
 */
public class MatrixCalc {
    public static final char OPEN = '\u27e6', CLOSE = '\u27e7';
    /** VctA–D, VctAns, then MatA–D, MatAns (the key table's markers). */
    private static final String STORES = "\u2a42\u2a43\u2a44\u2a45\u2a46\u2a4f\u2a50\u2a51\u2a52\u2a53";

    /**
     * True for any of the ten store markers and false for every other character, including the
     * brackets.
     */
    public static boolean isStore(char c) {
        return STORES.indexOf(c) >= 0;
    }

    /**
     * The key is the marker's index in STORES, so VctA is store_matrix_0 and MatAns is
     * store_matrix_9; reordering STORES would make existing keys point at other stores, and a
     * character not in STORES gives store_matrix_-1.
     */
    private static String key(char c) {
        return "store_matrix_" + STORES.indexOf(c);
    }

    /** A stored vector or matrix; Math ERROR when it was never defined. */
    public static ModelTypeNum stored(char c) throws MyException {
        // Without a PreferenceApp instance there is nothing to read, so this ends in the same Math
        // ERROR as an undefined store.
        PreferenceApp p = PreferenceApp.getInstance();
        String s = p == null ? null : p.getString(key(c), null);
        if (s == null) throw new MyException(UtilsCalc.MATH_ERROR);
        try {
            // The stored text is the whole value string that store() saved through getValue();
            // text that no longer parses is also reported as Math ERROR rather than as a
            // NumberException.
            return ModelTypeNum.instanceByValue(s);
        } catch (NumberException e) {
            throw new MyException(UtilsCalc.MATH_ERROR);
        }
    }

    public static void store(char c, ModelTypeNum v) {
        PreferenceApp p = PreferenceApp.getInstance();
        // Does nothing when PreferenceApp has no instance.
        if (p != null) p.putValue(key(c), v.getValue());
    }

    /** A result of "=" in the vector/matrix modes becomes VctAns / MatAns. */
    public static void keepAns(ModelTypeNum v) {
        // VctAns is the fifth marker in STORES and MatAns the tenth; values of any other type are
        // not kept.
        if (v.getType() == 7) store('\u2a46', v);
        else if (v.getType() == 8) store('\u2a53', v);
    }

    /**
     * Every cell is evaluated again with UtilsCalc.calcResult, so a cell may hold any text the
     * engine evaluates, and a cell that fails becomes Math ERROR. Rows are not checked for equal
     * length here. For example, "1\t2\n3\t4" gives a 2×2 grid. The grid is a new array, so callers
     * may overwrite its cells.
     */
    public static ModelTypeNum[][] cells(ModelTypeNum v) throws MyException {
        try {
            String[] rows = v.getData().split("\n");
            ModelTypeNum[][] m = new ModelTypeNum[rows.length][];
            for (int r = 0; r < rows.length; r++) {
                String[] c = rows[r].split("\t");
                m[r] = new ModelTypeNum[c.length];
                for (int k = 0; k < c.length; k++) m[r][k] = UtilsCalc.calcResult(c[k], 0);
            }
            return m;
        } catch (MyExceptionState | NumberException e) {
            throw new MyException(UtilsCalc.MATH_ERROR);
        }
    }

    /**
     * Reverses cells(): rows are joined by "\n" and cells by "\t", each written with
     * getDataCalc(). The type is used as given, so the caller chooses vector (7) or matrix (8).
     */
    public static ModelTypeNum of(int type, ModelTypeNum[][] m) {
        StringBuilder sb = new StringBuilder();
        for (int r = 0; r < m.length; r++) {
            if (r > 0) sb.append('\n');
            for (int k = 0; k < m[r].length; k++) {
                if (k > 0) sb.append('\t');
                sb.append(m[r][k].getDataCalc());
            }
        }
        return ModelTypeNum.instanceData(type, sb.toString());
    }

    /** The value of ⟦…⟧ in an expression (one row: a vector). */
    public static ModelTypeNum literal(String data) throws MyException {
        // Text with no line break is a single row and becomes a vector.
        ModelTypeNum v = ModelTypeNum.instanceData(data.indexOf('\n') < 0 ? 7 : 8, data);
        // Parsed only as a check: a cell that does not evaluate raises Math ERROR here rather than
        // at first use, and the grid is then discarded.
        cells(v);
        return v;
    }

    /** A vector as [a, b, c]. */
    public static String display(ModelTypeNum v) {
        // Only the tabs are replaced, so "1\t2\t3" becomes "[1, 2, 3]".
        return "[" + v.getData().replace("\t", ", ") + "]";
    }

    public static boolean isMatrix(ModelTypeNum v) {
        return v.getType() == 7 || v.getType() == 8;
    }

    /**
     * Shape and type errors are reported as the general Math ERROR.
     */
    private static MyException dim() {
        return new MyException(UtilsCalc.MATH_ERROR);
    }

    /** a + b or a − b, cell by cell, of the same shape. */
    public static ModelTypeNum add(ModelTypeNum a, ModelTypeNum b, boolean sub) throws MyException, MyExceptionState {
        // A vector and a matrix never add, even when their cell counts match.
        if (a.getType() != b.getType()) throw dim();
        ModelTypeNum[][] x = cells(a), y = cells(b);
        // Only the row counts and the lengths of the first rows are compared.
        if (x.length != y.length || x[0].length != y[0].length) throw dim();
        for (int r = 0; r < x.length; r++) {
            for (int k = 0; k < x[r].length; k++) {
                // x is overwritten in place, which is possible because cells(a) built it fresh.
                x[r][k] = sub ? ModelTypeNumUtils.sub2Num(x[r][k], y[r][k], true) : ModelTypeNumUtils.add2Num(x[r][k], y[r][k], true);
            }
        }
        return of(a.getType(), x);
    }

    /** a × b: by a number, matrix product, or the cross product of two vectors. */
    public static ModelTypeNum mul(ModelTypeNum a, ModelTypeNum b) throws MyException, MyExceptionState {
        // A plain number on either side scales the other operand cell by cell, so number × matrix
        // and matrix × number give the same result.
        if (!isMatrix(a)) return scale(b, a, false);
        if (!isMatrix(b)) return scale(a, b, false);
        // Two vectors give the cross product from VectorCalc, not a matrix product.
        if (a.getType() == 7 && b.getType() == 7) return VectorCalc.cross(a, b);
        ModelTypeNum[][] x = cells(a), y = cells(b);
        // A vector on the right is a single row, so it is transposed into a column. For a 3×3
        // matrix times a 3-vector, y becomes 3×1 and z is 3×1, and z is transposed back into one
        // row of type 7. A vector on the left is used as a 1×n row, and that result is typed as a
        // matrix.
        if (b.getType() == 7) y = transpose(y);
        // The inner sizes must agree: the columns of x against the rows of y.
        if (x[0].length != y.length) throw dim();
        ModelTypeNum[][] z = new ModelTypeNum[x.length][y[0].length];
        for (int r = 0; r < x.length; r++) {
            for (int k = 0; k < y[0].length; k++) {
                // Each entry starts from an exact zero and adds the products along row r of x and
                // column k of y.
                ModelTypeNum s = ModelTypeNum.instanceZ(0);
                for (int j = 0; j < y.length; j++) s = ModelTypeNumUtils.add2Num(s, ModelTypeNumUtils.nhan2Num(x[r][j], y[j][k], true), true);
                z[r][k] = s;
            }
        }
        return of(b.getType() == 7 ? 7 : 8, b.getType() == 7 ? transpose(z) : z);
    }

    /** a ÷ b: only by a number. */
    public static ModelTypeNum div(ModelTypeNum a, ModelTypeNum b) throws MyException, MyExceptionState {
        // Only matrix ÷ number is allowed; dividing by a vector or matrix, or dividing a number by
        // one, is Math ERROR.
        if (!isMatrix(a) || isMatrix(b)) throw dim();
        return scale(a, b, true);
    }

    /**
     * Multiplies each cell of a by k (or divides it, when div is set) and keeps a's type; a must
     * be a vector or matrix and k a number.
     */
    private static ModelTypeNum scale(ModelTypeNum a, ModelTypeNum k, boolean div) throws MyException, MyExceptionState {
        ModelTypeNum[][] x = cells(a);
        for (ModelTypeNum[] row : x) {
            for (int j = 0; j < row.length; j++) {
                row[j] = div ? ModelTypeNumUtils.chia2Num(row[j], k, true) : ModelTypeNumUtils.nhan2Num(row[j], k, true);
            }
        }
        return of(a.getType(), x);
    }

    public static ModelTypeNum negate(ModelTypeNum a) {
        try {
            // If cells or the arithmetic throws, the value is returned unchanged instead of
            // passing the error on.
            return scale(a, ModelTypeNum.instanceZ(-1), false);
        } catch (MyException | MyExceptionState e) {
            return a;
        }
    }

    /**
     * The size comes from the first row, so the grid must be rectangular with at least one row; a
     * 2×3 grid becomes 3×2.
     */
    static ModelTypeNum[][] transpose(ModelTypeNum[][] x) {
        ModelTypeNum[][] t = new ModelTypeNum[x[0].length][x.length];
        for (int r = 0; r < x.length; r++) for (int k = 0; k < x[0].length; k++) t[k][r] = x[r][k];
        return t;
    }

    /**
     * Only type 8 with as many rows as first-row cells passes; vectors and non-square matrices are
     * Math ERROR.
     */
    private static ModelTypeNum[][] square(ModelTypeNum a) throws MyException {
        if (a.getType() != 8) throw dim();
        ModelTypeNum[][] x = cells(a);
        if (x.length != x[0].length) throw dim();
        return x;
    }

    /** The determinant, by elimination on exact values where they are exact. */
    public static ModelTypeNum det(ModelTypeNum a) throws MyException, MyExceptionState {
        // x is a fresh grid from cells(), so the elimination changes nothing the caller holds.
        ModelTypeNum[][] x = square(a);
        int n = x.length;
        ModelTypeNum d = ModelTypeNum.instanceZ(1);
        for (int c = 0; c < n; c++) {
            int p = c;
            while (p < n && x[p][c].signum() == 0) p++;
            // No row at or below c has a non-zero entry in column c, so the matrix is singular and
            // the determinant is exactly 0.
            if (p == n) return ModelTypeNum.instanceZ(0);
            if (p != c) {
                ModelTypeNum[] t = x[p];
                x[p] = x[c];
                x[c] = t;
                // Each row swap flips the sign. For [[0,2],[3,4]], column 0 swaps the rows (d =
                // −1) and d becomes −3; column 1 then multiplies by 2, giving −6, which equals 0×4
                // − 2×3.
                d = d.negate();
            }
            // The determinant of the triangular grid that results is the product of its pivots,
            // multiplied in as each pivot is found.
            d = ModelTypeNumUtils.nhan2Num(d, x[c][c], true);
            for (int r = c + 1; r < n; r++) {
                ModelTypeNum f = ModelTypeNumUtils.chia2Num(x[r][c], x[c][c], true);
                // Subtracts f times the pivot row from each lower row so column c becomes zero
                // below the pivot; the columns left of c are already zero and are skipped.
                for (int k = c; k < n; k++) x[r][k] = ModelTypeNumUtils.sub2Num(x[r][k], ModelTypeNumUtils.nhan2Num(f, x[c][k], true), true);
            }
        }
        return d;
    }

    /** The inverse by Gauss–Jordan; Math ERROR when the determinant is 0. */
    public static ModelTypeNum inverse(ModelTypeNum a) throws MyException, MyExceptionState {
        // Works on x and y side by side: the row operations that turn x into the identity turn the
        // identity y into the inverse.
        ModelTypeNum[][] x = square(a);
        int n = x.length;
        ModelTypeNum[][] y = identity(n);
        for (int c = 0; c < n; c++) {
            int p = c;
            while (p < n && x[p][c].signum() == 0) p++;
            // A column with no non-zero pivot means the determinant is 0, so there is no inverse.
            if (p == n) throw dim();
            // x and y must be swapped together so that y records every row operation.
            ModelTypeNum[] t = x[p];
            x[p] = x[c];
            x[c] = t;
            t = y[p];
            y[p] = y[c];
            y[c] = t;
            // The pivot is saved first because x[c][c] itself becomes 1 at k = c, and dividing by
            // it afterwards would leave the rest of the row unchanged.
            ModelTypeNum piv = x[c][c];
            for (int k = 0; k < n; k++) {
                x[c][k] = ModelTypeNumUtils.chia2Num(x[c][k], piv, true);
                y[c][k] = ModelTypeNumUtils.chia2Num(y[c][k], piv, true);
            }
            for (int r = 0; r < n; r++) {
                if (r == c) continue;
                // f is read before the row changes. Subtracting f times the normalised pivot row
                // clears column c in every other row, both above and below.
                ModelTypeNum f = x[r][c];
                for (int k = 0; k < n; k++) {
                    x[r][k] = ModelTypeNumUtils.sub2Num(x[r][k], ModelTypeNumUtils.nhan2Num(f, x[c][k], true), true);
                    y[r][k] = ModelTypeNumUtils.sub2Num(y[r][k], ModelTypeNumUtils.nhan2Num(f, y[c][k], true), true);
                }
            }
        }
        return of(8, y);
    }

    private static ModelTypeNum[][] identity(int n) {
        ModelTypeNum[][] y = new ModelTypeNum[n][n];
        for (int r = 0; r < n; r++) for (int k = 0; k < n; k++) y[r][k] = ModelTypeNum.instanceZ(r == k ? 1 : 0);
        return y;
    }

    /** A whole power of a square matrix (−1 is the inverse). */
    public static ModelTypeNum pow(ModelTypeNum a, ModelTypeNum e) throws MyException, MyExceptionState {
        // Called only for its checks: a must be a square matrix.
        square(a);
        // The exponent must be a number of type 0, which intValueExact() turns into an int.
        if (e.getType() != 0) throw dim();
        int n = e.intValueExact();
        // A negative power uses the inverse, so a singular matrix raised to a negative power is
        // Math ERROR.
        ModelTypeNum base = n < 0 ? inverse(a) : a;
        // Starts from the identity of the same size, so a power of 0 gives the identity.
        ModelTypeNum r = of(8, identity(cells(a).length));
        // |n| repeated products: for n = −2 this is I × A⁻¹ × A⁻¹.
        for (int k = Math.abs(n); k > 0; k--) r = mul(r, base);
        return r;
    }

    /** The matrix of the minors (cofactors: signed by (−1)^(i+j)) of a square matrix. */
    private static ModelTypeNum[][] minors(ModelTypeNum a, boolean signed) throws MyException, MyExceptionState {
        // Each entry is the determinant of the (n−1)×(n−1) grid left after row i and column j are
        // removed.
        ModelTypeNum[][] x = square(a);
        int n = x.length;
        ModelTypeNum[][] m = new ModelTypeNum[n][n];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                // A 1×1 matrix has no submatrix, so its minor is taken as 1.
                if (n == 1) {
                    m[i][j] = ModelTypeNum.instanceZ(1);
                    continue;
                }
                ModelTypeNum[][] s = new ModelTypeNum[n - 1][];
                // k counts the rows kept and p the columns kept, skipping row i and column j.
                for (int r = 0, k = 0; r < n; r++) {
                    if (r == i) continue;
                    ModelTypeNum[] row = new ModelTypeNum[n - 1];
                    for (int q = 0, p = 0; q < n; q++) if (q != j) row[p++] = x[r][q];
                    s[k++] = row;
                }
                // The submatrix is turned back into a value so det() can be reused, and det()
                // parses it again through cells().
                ModelTypeNum d = det(of(8, s));
                // With signed, entries where i + j is odd change sign: for [[a,b],[c,d]] the
                // minors are [[d,c],[b,a]] and the cofactors are [[d,−c],[−b,a]].
                m[i][j] = signed && (i + j) % 2 == 1 ? d.negate() : d;
            }
        }
        return m;
    }

    /** The functions of the vector/matrix keys: Angle(, UnitV(, det(, Trn(, Identity(, Minor(, Cofactor(, Adjugate(. */
    public static ModelTypeNum function(char c, List<ModelTypeNum> a) throws MyException, MyExceptionState {
        switch (c) {
            case '\u2a48':
                // Only this case checks the argument count; the other cases read just the first
                // argument.
                if (a.size() != 2) throw dim();
                return VectorCalc.angle(a.get(0), a.get(1));
            case '\u2a4a':
                return VectorCalc.unit(a.get(0));
            case '\u2a54':
                return det(a.get(0));
            case '\u2a55':
                // Transposing always gives type 8, so a vector becomes an n×1 matrix.
                return of(8, transpose(cells(a.get(0))));
            case '\u2242':
                return of(8, minors(a.get(0), false));
            case '\u224a':
                return of(8, minors(a.get(0), true));
            case '\u224b':
                // The adjugate is the transpose of the cofactor matrix.
                return of(8, transpose(minors(a.get(0), true)));
            default:
                // The remaining marker builds an identity matrix whose size is the first argument,
                // from 1 to 4.
                int n = a.get(0).intValueExact();
                if (n < 1 || n > 4) throw dim();
                return of(8, identity(n));
        }
    }
}
