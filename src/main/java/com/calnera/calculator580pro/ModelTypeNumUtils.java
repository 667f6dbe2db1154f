/*
 * Combines two ModelTypeNum operands for addition, subtraction, multiplication and division. Each
 * operation first hands matrices to MatrixCalc and then makes check reject anything that is
 * neither a number nor complex. Complex values are split into real and imaginary parts, and the
 * operation recurses on those parts. Exact operands are kept as fractions built from tu() and
 * mau(), and BigNumber's decimal arithmetic is used when either operand is inexact.
 */
package com.calnera.calculator580pro;

import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.calc.MatrixCalc;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.model.ModelTypeNum;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Arithmetic of two ModelTypeNum values: exact (integers, fractions) while both are exact,
 * decimal otherwise. The boolean the callers pass (rutGon) asks for the reduced form, which every
 * exact result here already has.
 */
public class ModelTypeNumUtils {

    public static ModelTypeNum add2Num(ModelTypeNum a, ModelTypeNum b, boolean rutGon) throws MyException, MyExceptionState {
        if (MatrixCalc.isMatrix(a) || MatrixCalc.isMatrix(b)) return MatrixCalc.add(a, b, false);
        check(a, b);
        if (a.isComplex() || b.isComplex()) {
            // Real and imaginary parts add separately, and each part then reaches the exact or
            // decimal branch below.
            return ModelTypeNum.instanceComplex(add2Num(a.getRe(), b.getRe(), rutGon), add2Num(a.getIm(), b.getIm(), rutGon), false);
        }
        if (a.isExact() && b.isExact()) {
            // Cross-multiplication: 1/2 + 1/3 gives (1×3 + 1×2) / (2×3) = 5/6.
            return ModelTypeNum.instanceFrac(a.tu().multiply(b.mau()).add(b.tu().multiply(a.mau())), a.mau().multiply(b.mau()));
        }
        return ModelTypeNum.instanceNum(BigNumber.add(a.calculate(), b.calculate()));
    }

    public static ModelTypeNum sub2Num(ModelTypeNum a, ModelTypeNum b, boolean rutGon) throws MyException, MyExceptionState {
        // Matrices subtract through MatrixCalc.add with its flag set, while numbers add the
        // negation of b.
        if (MatrixCalc.isMatrix(a) || MatrixCalc.isMatrix(b)) return MatrixCalc.add(a, b, true);
        return add2Num(a, b.negate(), rutGon);
    }

    public static ModelTypeNum nhan2Num(ModelTypeNum a, ModelTypeNum b, boolean rutGon) throws MyException, MyExceptionState {
        if (MatrixCalc.isMatrix(a) || MatrixCalc.isMatrix(b)) return MatrixCalc.mul(a, b);
        check(a, b);
        if (a.isComplex() || b.isComplex()) {
            // (p+qi)(r+si) = pr-qs + (ps+qr)i
            ModelTypeNum p = a.getRe(), q = a.getIm(), r = b.getRe(), t = b.getIm();
            return ModelTypeNum.instanceComplex(sub2Num(nhan2Num(p, r, rutGon), nhan2Num(q, t, rutGon), rutGon),
                    add2Num(nhan2Num(p, t, rutGon), nhan2Num(q, r, rutGon), rutGon), false);
        }
        if (a.isExact() && b.isExact()) {
            return ModelTypeNum.instanceFrac(a.tu().multiply(b.tu()), a.mau().multiply(b.mau()));
        }
        return ModelTypeNum.instanceNum(BigNumber.nhan(a.calculate(), b.calculate()));
    }

    /** a ÷ b; b = 0 is a Math ERROR. */
    public static ModelTypeNum chia2Num(ModelTypeNum a, ModelTypeNum b, boolean rutGon) throws MyException, MyExceptionState {
        if (MatrixCalc.isMatrix(a) || MatrixCalc.isMatrix(b)) return MatrixCalc.div(a, b);
        check(a, b);
        if (b.isComplex()) {
            // a ÷ b = a × conj(b) ÷ |b|²
            ModelTypeNum r = b.getRe(), t = b.getIm();
            // For b = 3+4i, mod2 = 9+16 = 25, so 1 ÷ b becomes (3−4i) ÷ 25; mod2 is real, so the
            // recursive call goes to the a.isComplex branch and divides each part by 25.
            ModelTypeNum mod2 = add2Num(nhan2Num(r, r, rutGon), nhan2Num(t, t, rutGon), rutGon);
            return chia2Num(nhan2Num(a, ModelTypeNum.instanceComplex(r, t.negate(), false), rutGon), mod2, rutGon);
        }
        if (a.isComplex()) {
            return ModelTypeNum.instanceComplex(chia2Num(a.getRe(), b, rutGon), chia2Num(a.getIm(), b, rutGon), false);
        }
        // A complex zero divisor also ends here, because its mod2 of 0 arrives as a real divisor
        // through the recursion above.
        if (b.signum() == 0) throw new MyException(UtilsCalc.MATH_ERROR);
        if (a.isExact() && b.isExact()) {
            // Dividing by p/q multiplies by q/p: 2/3 ÷ 4/5 gives (2×5) / (3×4).
            return ModelTypeNum.instanceFrac(a.tu().multiply(b.mau()), a.mau().multiply(b.tu()));
        }
        return ModelTypeNum.instanceNum(BigNumber.chia(a.calculate(), b.calculate()));
    }

    public static ModelTypeNum nhanVoiZ(ModelTypeNum a, BigDecimal z, boolean rutGon) throws MyException, MyExceptionState {
        // z is wrapped by instanceNum and passed to nhan2Num, so a matrix a is scaled through
        // MatrixCalc.mul.
        return nhan2Num(a, ModelTypeNum.instanceNum(z), rutGon);
    }

    /** Greatest common divisor of the numerators of two exact values; 1 otherwise. */
    public static long getGCD(ModelTypeNum a, ModelTypeNum b) {
        if (!a.isExact() || !b.isExact()) return 1;
        BigInteger g = a.tu().gcd(b.tu());
        // g is 0 only when both numerators are 0; that case and a gcd wider than 62 bits both
        // return 1, so the result is always positive.
        return g.signum() == 0 || g.bitLength() > 62 ? 1 : g.longValue();
    }

    private static void check(ModelTypeNum a, ModelTypeNum b) throws MyException {
        if (!(a.isNumber() || a.isComplex()) || !(b.isNumber() || b.isComplex())) throw new MyException(UtilsCalc.MATH_ERROR);
    }
}
