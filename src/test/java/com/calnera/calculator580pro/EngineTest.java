/*
 * Checks the evaluator end to end through UtilsCalc.calcResult, with mode 0 unless a test passes
 * another. Each check compares the inline display, the exact display or getData with the expected
 * text, and failures must come as MyException with a fixed message. The angle unit is static state
 * in Utils, so it is reset after every test.
 */
package com.calnera.calculator580pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.calnera.calculator580pro.calc.TestDaoHam;
import com.calnera.calculator580pro.enum_app.Values;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.model.ModelTypeNum;

import org.junit.After;
import org.junit.Test;

/** The evaluator and its helpers, one test a rule. */
public class EngineTest {

    /**
     * Mode 0 and the inline display, where an exact fraction shows as a decimal, as 0.5 below.
     */
    private static String calc(String s) throws Exception {
        return UtilsCalc.calcResult(s, 0).getDisplayInline();
    }

    /**
     * Passes only when evaluation throws MyException with exactly this message. A normal return
     * fails with the expression as the failure text.
     */
    private static void error(String s, String message) throws Exception {
        try {
            UtilsCalc.calcResult(s, 0);
            fail(s);
        } catch (MyException e) {
            assertEquals(message, e.getMessage());
        }
    }

    /**
     * trigInEachAngleUnit switches Utils.setAngle to 1 and 2. Without this reset, tests that run
     * later would evaluate in whatever unit was left.
     */
    @After
    public void resetAngle() {
        Utils.setAngle(0);
    }

    @Test
    public void exactFractionsMixedNumbersAndDivR() throws Exception {
        // The input still carries the cursor mark "|" and must evaluate anyway. The type asserted
        // is 3, with getDisplay(true) giving fraction markup and the inline form 0.5.
        ModelTypeNum half = UtilsCalc.calcResult("1\u00f73+1\u00f76|", 0);
        assertEquals(3, half.getType());
        assertEquals("\u225a1_2\u225c", half.getDisplay(true));
        assertEquals("0.5", half.getDisplayInline());
        assertEquals("2", calc("\u2abb1_1_2\u2abc+\u225a1_2\u225c"));
        assertEquals("-1.5", calc("\u2abb-1_1_2\u2abc"));
        // Decimal input stays exact: 0.1+0.2 gives 0.3, with no binary rounding trail.
        assertEquals("0.3", calc("0.1+0.2"));
        // Inline results are cut to ten significant digits, as 0.1591549431 here and 2.828427125
        // and 20.08553692 below show.
        assertEquals("0.1591549431", calc("1\u00f72\u03c0"));
        // getData of this division holds quotient and remainder as text: 7 and 2 give Q=3, R=1.
        assertEquals("Q=3, R=1", UtilsCalc.calcResult("7\u22c72", 0).getData());
    }

    @Test
    public void powersAndRoots() throws Exception {
        assertEquals("1024", calc("2\u2ab510\u2ab6"));
        assertEquals("-4", calc("-2\u2ab52\u2ab6"));
        // The expected display is fraction markup, so a negative exponent keeps the result exact
        // instead of giving 0.25.
        assertEquals("\u225a1_4\u225c", UtilsCalc.calcResult("2\u2ab5-2\u2ab6", 0).getDisplay());
        assertEquals("2.828427125", calc("\u2ab18\u2ab2"));
        // the exact forms a√b/c and aπ/c
        assertEquals("2\u2ab12\u2ab2", UtilsCalc.calcResult("\u2ab18\u2ab2", 0).getDisplay(true));
        assertEquals("\u225a2\u03c0_3\u225c", UtilsCalc.calcResult("2\u00f73\u00d7\u03c0", 0).getDisplay(true));
        assertEquals("3", calc("\u2ab33_27\u2ab4"));
        assertEquals("-2", calc("\u2ab7-8\u2ab8"));
        assertEquals("2", calc("4\u2ab5\u225a1_2\u225c\u2ab6"));
    }

    @Test
    public void logs() throws Exception {
        assertEquals(0, UtilsCalc.calcResult("\u21e51000)", 0).getType());
        assertEquals("3", calc("\u21e8" + "2_8\u2aae"));
        assertEquals("1", calc("\u21e6\u212f"));
        assertEquals("20.08553692", calc("\u212f\u2ab53\u2ab6"));
    }

    @Test
    public void trigInEachAngleUnit() throws Exception {
        assertEquals("0.5", calc("\u21df30)"));
        assertEquals("90", calc("\u21e01)"));
        assertEquals("0", calc("\u21e190)"));
        error("\u21e390)", UtilsCalc.MATH_ERROR);
        Utils.setAngle(1);
        assertEquals("0.5", calc("\u21df\u03c0\u00f76)"));
        assertEquals("1", calc("\u21df90\u2298)"));
        Utils.setAngle(2);
        assertEquals("1", calc("\u21df100)"));
        assertEquals("1.175201194", calc("\u21a11)"));
    }

    @Test
    public void factorialPermutationsGcdLcm() throws Exception {
        assertEquals("120", calc("5!"));
        assertEquals("20", calc("5P2"));
        assertEquals("10", calc("5C2"));
        assertEquals("6", calc("\u21ef12,18)"));
        assertEquals("12", calc("\u21f04,6)"));
        // UtilsCalc.fact returns the factorisation of 120 as markup, with the repeated factor
        // written as a power.
        assertEquals("2\u2ab53\u2ab6\u00d73\u00d75", UtilsCalc.fact(new java.math.BigDecimal(120)));
        // Both a non-integer argument and, as 70 shows, too large an argument fail as math errors.
        error("2.5!", UtilsCalc.MATH_ERROR);
        error("70!", UtilsCalc.MATH_ERROR);
    }

    @Test
    public void integralDerivativeSumProduct() throws Exception {
        assertEquals("9", calc("\u2aaaX\u2ab52\u2ab6_0_3\u2aab"));
        assertEquals("12", calc("\u2a79X\u2ab53\u2ab6_2\u2a7a"));
        assertEquals("5050", calc("\u2aacX_1_100\u2aad"));
        assertEquals("120", calc("\u2ab9X_1_5\u2aba"));
    }

    @Test
    public void variablesAndAnsReadBack() throws Exception {
        ModelTypeNum third = UtilsCalc.calcResult("-1\u00f73", 0);
        Values.putValueAn("A", third, false);
        assertEquals("-1", calc("3\u21c7"));
        assertEquals("1", calc(UtilsCalc.tinhAns("\u21de\u2ab52\u2ab6\u00d79", third)));
        // Rebuilding from getValue must compare equal to the source, so a stored value reads back
        // without loss.
        ModelTypeNum back = ModelTypeNum.instanceByValue(third.getValue());
        assertEquals(true, back.compareTo(third));
        // calcVariable puts -3E-15 in for X. The result stays in E notation, -1.5E-15, instead of
        // rounding to 0.
        assertEquals("-1.5E-15", calc(UtilsCalc.calcVariable("X\u00f72", "-3E-15", "X")));
    }

    @Test
    public void complexModeArithmeticAndPolarForm() throws Exception {
        // In mode 1 this product and quotient reduce to 5i. Its getDataCalc, evaluated again, must
        // give an equal value.
        ModelTypeNum z = UtilsCalc.calcResult("(1+2i)(3-i)\u00f7(1-i)", 1);
        assertEquals("5i", z.getDisplay());
        assertEquals(true, UtilsCalc.calcResult(z.getDataCalc(), 1).compareTo(z));
        assertEquals("2i", UtilsCalc.calcResult("\u2ab1-4\u2ab2", 1).getDisplay());
        assertEquals("1.414213562\u222045", UtilsCalc.calcResult("1+i\u2a3e", 1).getDisplayInline());
        assertEquals("5", UtilsCalc.calcResult("\u29233+4i\u2924", 1).getDisplay());
        // The same imaginary unit in mode 0 is rejected as a syntax error.
        error("i", UtilsCalc.SYNTAX_ERROR);
    }

    @Test
    public void errors() throws Exception {
        error("1\u00f70", UtilsCalc.MATH_ERROR);
        error("\u2ab1-1\u2ab2", UtilsCalc.MATH_ERROR);
        error("\u21e50)", UtilsCalc.MATH_ERROR);
        error("2+", UtilsCalc.SYNTAX_ERROR);
        error("2)", UtilsCalc.SYNTAX_ERROR);
        error("\u225a1_\u25a1\u225c", UtilsCalc.SYNTAX_ERROR);
        // A bracket left open inside the argument is accepted, and the expression still evaluates
        // to 3.
        assertEquals("3", calc("\u21e5(1000"));
        // With the interrupt flag set, the long sum must stop with Cancel. The finally clears the
        // flag so it cannot leak into later tests.
        Thread.currentThread().interrupt();
        try {
            error("\u2aacX_1_9999\u2aad", "Cancel");
        } finally {
            Thread.interrupted();
        }
    }

    @Test
    public void relationsTrueFalseAndSign() throws Exception {
        assertEquals("True", UtilsTrueFalse.parserTrueFalse("\u225a1_2\u225c+\u225a1_2\u225c=1", 0));
        assertEquals("False", UtilsTrueFalse.parserTrueFalse("3<2", 0));
        // parserDienDau replaces the ? with the relation that holds between the two sides.
        assertEquals("2+2>3", UtilsDienDau.parserDienDau("2+2?3", 0));
    }

    @Test
    public void symbolicDerivative() throws Exception {
        TestDaoHam daoHam = new TestDaoHam();
        // The derivative is checked by its value: evaluated at X=2 it must give 14, not any
        // particular text form.
        String d = daoHam.getDaoHam("X\u2ab53\u2ab6+2X-\u21df30)", true, 0);
        assertEquals("14", calc(UtilsCalc.calcVariable(d, "2", "X")));
        String dSin = daoHam.getDaoHam("\u21dfX)", true, 0);
        // At 0 the derivative gives 0.01745329252, which is π/180, so the angle unit in force is
        // part of the derivative.
        assertEquals("0.01745329252", calc(UtilsCalc.calcVariable(dSin, "0", "X")));
    }

    @Test
    public void derivativeKeepsPostfixOfConstantFactor() throws Exception {
        String d = new TestDaoHam().getDaoHam("3!X", true, 0);
        // The constant factor must keep its postfix: the derivative at 1 is 6, the value of 3!.
        assertEquals("6", calc(UtilsCalc.calcVariable(d, "1", "X")));
    }
}
