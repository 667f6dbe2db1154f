package com.calnera.calculator580pro;

import com.calnera.calculator580pro.bigdecimal.BigNumber;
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
        check(a, b);
        if (a.isExact() && b.isExact()) {
            return ModelTypeNum.instanceFrac(a.tu().multiply(b.mau()).add(b.tu().multiply(a.mau())), a.mau().multiply(b.mau()));
        }
        return ModelTypeNum.instanceNum(BigNumber.add(a.calculate(), b.calculate()));
    }

    public static ModelTypeNum sub2Num(ModelTypeNum a, ModelTypeNum b, boolean rutGon) throws MyException, MyExceptionState {
        return add2Num(a, b.negate(), rutGon);
    }

    public static ModelTypeNum nhan2Num(ModelTypeNum a, ModelTypeNum b, boolean rutGon) throws MyException, MyExceptionState {
        check(a, b);
        if (a.isExact() && b.isExact()) {
            return ModelTypeNum.instanceFrac(a.tu().multiply(b.tu()), a.mau().multiply(b.mau()));
        }
        return ModelTypeNum.instanceNum(BigNumber.nhan(a.calculate(), b.calculate()));
    }

    /** a ÷ b; b = 0 is a Math ERROR. */
    public static ModelTypeNum chia2Num(ModelTypeNum a, ModelTypeNum b, boolean rutGon) throws MyException, MyExceptionState {
        check(a, b);
        if (b.signum() == 0) throw new MyException("Math ERROR");
        if (a.isExact() && b.isExact()) {
            return ModelTypeNum.instanceFrac(a.tu().multiply(b.mau()), a.mau().multiply(b.tu()));
        }
        return ModelTypeNum.instanceNum(BigNumber.chia(a.calculate(), b.calculate()));
    }

    public static ModelTypeNum nhanVoiZ(ModelTypeNum a, BigDecimal z, boolean rutGon) throws MyException, MyExceptionState {
        return nhan2Num(a, ModelTypeNum.instanceNum(z), rutGon);
    }

    /** Greatest common divisor of the numerators of two exact values; 1 otherwise. */
    public static long getGCD(ModelTypeNum a, ModelTypeNum b) {
        if (!a.isExact() || !b.isExact()) return 1;
        BigInteger g = a.tu().gcd(b.tu());
        return g.signum() == 0 || g.bitLength() > 62 ? 1 : g.longValue();
    }

    private static void check(ModelTypeNum a, ModelTypeNum b) throws MyException {
        if (!a.isNumber() || !b.isNumber()) throw new MyException("Math ERROR");
    }
}
