/*
 * Works on vectors held as type-7 values. row checks the type and takes the first row of
 * MatrixCalc's cells. dot and cross combine the entries through ModelTypeNumUtils. angle and unit
 * build on norm, which gets the length from dot in double precision. A wrong type, mismatched
 * sizes and a zero length all end in MyException with MATH_ERROR.
 */
package com.calnera.calculator580pro.calc;

import com.calnera.calculator580pro.ModelTypeNumUtils;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.model.ModelTypeNum;

import java.math.BigDecimal;
import java.math.MathContext;

/** Vectors (type 7, one row of MatrixCalc): dot and cross product, angle, unit vector. */
public class VectorCalc {

    /**
     * Every public method reaches this type check, either directly or through norm and dot.
     */
    private static ModelTypeNum[] row(ModelTypeNum v) throws MyException {
        if (v.getType() != 7) throw new MyException(UtilsCalc.MATH_ERROR);
        return MatrixCalc.cells(v)[0];
    }

    /** a • b of two vectors of one size. */
    public static ModelTypeNum dot(ModelTypeNum a, ModelTypeNum b) throws MyException, MyExceptionState {
        ModelTypeNum[] x = row(a), y = row(b);
        if (x.length != y.length) throw new MyException(UtilsCalc.MATH_ERROR);
        ModelTypeNum s = ModelTypeNum.instanceZ(0);
        // Sums x[k]·y[k], so (1,2,3)•(4,5,6) = 4 + 10 + 18 = 32; an empty row leaves the exact 0.
        for (int k = 0; k < x.length; k++) s = ModelTypeNumUtils.add2Num(s, ModelTypeNumUtils.nhan2Num(x[k], y[k], true), true);
        return s;
    }

    /** a × b of two 3-vectors (2-vectors count as z = 0). */
    public static ModelTypeNum cross(ModelTypeNum a, ModelTypeNum b) throws MyException, MyExceptionState {
        ModelTypeNum[] x = three(row(a)), y = three(row(b));
        ModelTypeNum[][] z = {new ModelTypeNum[3]};
        for (int k = 0; k < 3; k++) {
            // p and q are the two indices after k, taken cyclically, so k = 2 gives x0·y1 − x1·y0;
            // e.g. (1,0,0)×(0,1,0) = (0,0,1).
            int p = (k + 1) % 3, q = (k + 2) % 3;
            z[0][k] = ModelTypeNumUtils.sub2Num(ModelTypeNumUtils.nhan2Num(x[p], y[q], true), ModelTypeNumUtils.nhan2Num(x[q], y[p], true), true);
        }
        return MatrixCalc.of(7, z);
    }

    private static ModelTypeNum[] three(ModelTypeNum[] v) throws MyException {
        if (v.length == 3) return v;
        if (v.length != 2) throw new MyException(UtilsCalc.MATH_ERROR);
        // (3,4) becomes (3,4,0), so the cross product of two 2-vectors has only a z part.
        return new ModelTypeNum[]{v[0], v[1], ModelTypeNum.instanceZ(0)};
    }

    private static double norm(ModelTypeNum v) throws MyException, MyExceptionState {
        // The length is √(v•v) as a double; e.g. (3,4) gives √25 = 5.
        return Math.sqrt(dot(v, v).calculate().doubleValue());
    }

    /** The angle between two vectors, in the current unit. */
    public static ModelTypeNum angle(ModelTypeNum a, ModelTypeNum b) throws MyException, MyExceptionState {
        double n = norm(a) * norm(b);
        if (n == 0) throw new MyException(UtilsCalc.MATH_ERROR);
        // Rounding can push the cosine just past ±1, where acos returns NaN, so it is clamped
        // first.
        double t = Math.acos(Math.max(-1, Math.min(1, dot(a, b).calculate().doubleValue() / n)));
        // Mode 1 keeps radians, mode 2 gives gradians (π = 200) and any other mode gives degrees;
        // perpendicular vectors give 100 or 90.
        t = Utils.angle() == 1 ? t : Utils.angle() == 2 ? t * 200 / Math.PI : Math.toDegrees(t);
        return ModelTypeNum.instanceNum(new BigDecimal(t).round(new MathContext(13)));
    }

    /** a ÷ |a|. */
    public static ModelTypeNum unit(ModelTypeNum a) throws MyException, MyExceptionState {
        double n = norm(a);
        if (n == 0) throw new MyException(UtilsCalc.MATH_ERROR);
        // The double length is rounded to 20 digits before dividing, so (3,4) becomes (0.6,0.8).
        return MatrixCalc.div(a, ModelTypeNum.instanceNum(new BigDecimal(n).round(new MathContext(20))));
    }
}
