/*
 * Evaluates vector expressions with kind 2 and matrix expressions with kind 3 through
 * UtilsCalc.calcResult. Vectors are compared by getDisplay, and matrices by getData, where rows
 * are split by newlines and cells by tabs. Any shape that cannot combine, and any singular case,
 * must throw MyException with the math error message.
 */
package com.calnera.calculator580pro.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.model.ModelTypeNum;

import org.junit.Test;

/** Vector and matrix arithmetic of the engine, values written as ⟦…⟧ (rows by \n, cells by \t). */
public class MatrixCalcTest {
    /**
     * A is the 2×2 matrix with rows 1 2 and 3 4, and its determinant is -2, so it has an inverse.
     * U and V have three components each.
     */
    private static final String A = "\u27e61\t2\n3\t4\u27e7", U = "\u27e61\t2\t3\u27e7", V = "\u27e64\t5\t6\u27e7";

    private static ModelTypeNum calc(String s, int kind) throws Exception {
        return UtilsCalc.calcResult(s, kind);
    }

    @Test
    public void vectorProductsAngleAndScaling() throws Exception {
        assertEquals("32", calc(U + "\u2a47" + V, 2).getDisplay());
        ModelTypeNum cross = calc(U + "\u00d7" + V, 2);
        assertEquals("[-3, 6, -3]", cross.getDisplay());
        // a result's getDataCalc reads back
        assertEquals("[2, 4, 6]", calc("2" + calc(U + "+" + U + "-" + U, 2).getDataCalc(), 2).getDisplay());
        assertEquals("90", calc("\u2a48\u27e61\t0\u27e7,\u27e60\t1\u27e7)", 2).getDisplay());
        assertEquals("[\u225a3_5\u225c, \u225a4_5\u225c]", calc("\u2a4a\u27e63\t4\u27e7)", 2).getDisplay());
        // Abs of a vector is its length
        assertEquals("3.741657387", calc("\u2923" + U + "\u2924", 2).getDisplay());
    }

    @Test
    public void matrixDeterminantInverseTransposeAdjugateAndPowers() throws Exception {
        assertEquals("-2", calc("\u2a54" + A + ")", 3).getDisplay());
        // The inverse of A keeps exact fractions. Its second row is 3/2 and -1/2, from dividing
        // the adjugate by -2.
        assertEquals("-2\t1\n\u225a3_2\u225c\t-\u225a1_2\u225c", calc(A + "\u2ab5-1\u2ab6", 3).getData());
        assertEquals("7\t10\n15\t22", calc(A + "\u2ab52\u2ab6", 3).getData());
        assertEquals("1\t3\n2\t4", calc("\u2a55" + A + ")", 3).getData());
        // minors, cofactors, adjugate
        assertEquals("4\t3\n2\t1", calc("\u2242" + A + ")", 3).getData());
        assertEquals("4\t-3\n-2\t1", calc("\u224a" + A + ")", 3).getData());
        assertEquals("4\t-2\n-3\t1", calc("\u224b" + A + ")", 3).getData());
        // A times its inverse is the identity, and the same term is subtracted and added, so the
        // result must be exactly 1 0 and 0 1.
        assertEquals("1\t0\n0\t1", calc(A + "\u00d7" + A + "\u2ab5-1\u2ab6-\u2a562)+\u2a562)", 3).getData());
        assertEquals(8, calc("-" + A, 3).getType());
    }

    @Test
    public void shapesThatDoNotFitAreMathErrors() throws Exception {
        // Four cases must fail the same way: vectors of different lengths, a zero determinant used
        // as a divisor, the inverse of a singular matrix, and the determinant of a vector.
        for (String s : new String[]{U + "+\u27e61\t2\u27e7", "\u2a54\u27e61\t2\n2\t4\u27e7)\u00f70",
                "\u27e61\t2\n2\t4\u27e7\u2ab5-1\u2ab6", "\u2a54" + U + ")"}) {
            try {
                calc(s, 3);
                fail(s);
            } catch (MyException e) {
                assertEquals(UtilsCalc.MATH_ERROR, e.getMessage());
            }
        }
    }
}
