/*
 * Puts the relation that holds between the two sides in place of the first '?', evaluating each
 * side on its own with the same kind.
 */
package com.calnera.calculator580pro;

import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;

/**
 * Fill-in-the-sign: "L?R" gets the relation (<, = or >) that holds between its two sides.
 */
public class UtilsDienDau {

    public static String parserDienDau(String text, int kind) throws MyException, MyExceptionState, NumberException {
        String s = Utils.xoaNhay(text);
        int vt = s.indexOf('?');
        // Text with no '?' is rejected as a syntax error before any side is evaluated.
        if (vt < 0) throw new MyException(UtilsCalc.SYNTAX_ERROR);
        // The split is at the first '?', so any later '?' stays in the right side.
        String left = s.substring(0, vt), right = s.substring(vt + 1);
        // Only the sign of compareTo counts: sides that evaluate to equal values give 0 and so
        // '='.
        int compare = UtilsCalc.calcResult(left, kind).calculate().compareTo(UtilsCalc.calcResult(right, kind).calculate());
        return left + (compare < 0 ? "<" : compare > 0 ? ">" : "=") + right;
    }
}
