package com.calnera.calculator580pro.bigdecimal;

import com.calnera.calculator580pro.exception.NumberException;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * BigDecimal helpers that share one MathContext.
 */
public class BigNumber {
    /** Digits kept after the point when a result is shown. */
    private static final int DECIMAL_NUM = 10;
    public static MathContext myMathContext = new MathContext(34, RoundingMode.HALF_EVEN);
    /** Two values closer than this count as equal (isAEqualB). */
    private static final BigDecimal EPS = new BigDecimal("1E-20");
    private static final BigDecimal LN10 = new BigDecimal("2.302585092994045684017991454684364207601");

    public static int getDecimalNum() {
        return DECIMAL_NUM;
    }

    public static BigDecimal getBigDec(int value) {
        return new BigDecimal(value, myMathContext);
    }

    public static BigDecimal getBigDec(long value) {
        return new BigDecimal(value, myMathContext);
    }

    public static BigDecimal getBigDec(double value) {
        return new BigDecimal(Double.toString(value), myMathContext);
    }

    public static BigDecimal getBigDec(String value) {
        return new BigDecimal(value, myMathContext);
    }

    /** The number in the text (digits, sign, point, E); anything else is a NumberException. */
    public static BigDecimal parseBigDecimal(String value) throws NumberException {
        try {
            return new BigDecimal(value.trim(), myMathContext);
        } catch (Exception e) {
            throw new NumberException("Not a number: " + value);
        }
    }

    public static boolean isNumber(String value) {
        try {
            parseBigDecimal(value);
            return true;
        } catch (NumberException e) {
            return false;
        }
    }

    public static BigDecimal add(BigDecimal... values) {
        BigDecimal r = BigDecimal.ZERO;
        for (BigDecimal v : values) r = r.add(v, myMathContext);
        return r;
    }

    public static BigDecimal subtract(BigDecimal a, BigDecimal b) {
        return a.subtract(b, myMathContext);
    }

    public static BigDecimal subtract(BigDecimal a, int b) {
        return subtract(a, getBigDec(b));
    }

    public static BigDecimal nhan(BigDecimal... values) {
        BigDecimal r = BigDecimal.ONE;
        for (BigDecimal v : values) r = r.multiply(v, myMathContext);
        return r;
    }

    public static BigDecimal nhan(BigDecimal a, int b) {
        return nhan(a, getBigDec(b));
    }

    /** a ÷ b; b = 0 throws ArithmeticException. */
    public static BigDecimal chia(BigDecimal a, BigDecimal b) {
        return a.divide(b, myMathContext);
    }

    public static BigDecimal chia(BigDecimal a, int b) {
        return chia(a, getBigDec(b));
    }

    public static BigDecimal chia(BigDecimal a, long b) {
        return chia(a, getBigDec(b));
    }

    /** 1 when a > b, 0 when equal, -1 when a < b. */
    public static int compare(BigDecimal a, BigDecimal b) {
        return Integer.signum(a.compareTo(b));
    }

    /** Equal up to the shown decimals. */
    public static boolean isAEqualB(BigDecimal a, BigDecimal b) {
        BigDecimal d = a.subtract(b).abs();
        BigDecimal scale = a.abs().max(b.abs()).max(BigDecimal.ONE);
        return d.compareTo(EPS.multiply(scale)) <= 0;
    }

    public static boolean isIntValue(BigDecimal value) {
        return value.signum() == 0 || value.stripTrailingZeros().scale() <= 0;
    }

    /** An integer, also when only the last digits of the context differ (0.9999…9). */
    public static boolean isSoNguyen(BigDecimal value) {
        return isIntValue(value.round(new MathContext(30, RoundingMode.HALF_UP)));
    }

    public static BigDecimal sqrt(BigDecimal value, MathContext mc) {
        return value.sqrt(mc);
    }

    /** Rounds to the shown number of decimals and drops trailing zeros. */
    public static BigDecimal round(BigDecimal value, MathContext mc) {
        BigDecimal r = value.round(mc).setScale(DECIMAL_NUM, RoundingMode.HALF_UP).stripTrailingZeros();
        return r.signum() == 0 ? BigDecimal.ZERO : r;
    }

    /** Natural logarithm; x ≤ 0 throws ArithmeticException. */
    public static BigDecimal log(BigDecimal x) {
        if (x.signum() <= 0) throw new ArithmeticException("log of " + x);
        // x = m × 10^k with m in [1, 10): ln x = ln m + k ln 10
        int k = x.precision() - x.scale() - 1;
        BigDecimal m = x.movePointLeft(k);
        MathContext mc = new MathContext(myMathContext.getPrecision() + 6);
        // ln m = 2 atanh((m-1)/(m+1))
        BigDecimal y = m.subtract(BigDecimal.ONE).divide(m.add(BigDecimal.ONE), mc);
        BigDecimal y2 = y.multiply(y, mc);
        BigDecimal term = y, sum = BigDecimal.ZERO;
        BigDecimal limit = BigDecimal.ONE.movePointLeft(mc.getPrecision() + 2);
        for (int n = 1; term.abs().compareTo(limit) > 0; n += 2) {
            sum = sum.add(term.divide(BigDecimal.valueOf(n), mc), mc);
            term = term.multiply(y2, mc);
        }
        return sum.multiply(BigDecimal.valueOf(2)).add(LN10.multiply(BigDecimal.valueOf(k)), mc).round(myMathContext);
    }

    /** e^x. */
    public static BigDecimal exp(BigDecimal x) {
        MathContext mc = new MathContext(myMathContext.getPrecision() + 10);
        if (x.signum() < 0) return BigDecimal.ONE.divide(exp(x.negate()), myMathContext);
        // e^x = (e^(x/2^k))^(2^k)
        int k = 0;
        BigDecimal r = x;
        while (r.compareTo(BigDecimal.ONE) > 0) {
            r = r.divide(BigDecimal.valueOf(2), mc);
            k++;
        }
        BigDecimal term = BigDecimal.ONE, sum = BigDecimal.ONE;
        BigDecimal limit = BigDecimal.ONE.movePointLeft(mc.getPrecision() + 2);
        for (int n = 1; term.abs().compareTo(limit) > 0; n++) {
            term = term.multiply(r, mc).divide(BigDecimal.valueOf(n), mc);
            sum = sum.add(term, mc);
        }
        for (int i = 0; i < k; i++) sum = sum.multiply(sum, mc);
        return sum.round(myMathContext);
    }

    /** a^b: whole b exactly, otherwise e^(b ln a) (a < 0 with a broken b throws ArithmeticException). */
    public static BigDecimal pow(BigDecimal a, BigDecimal b) {
        if (isIntValue(b) && b.abs().compareTo(BigDecimal.valueOf(999999)) <= 0) {
            return a.pow(b.intValue(), myMathContext);
        }
        if (a.signum() == 0) {
            if (b.signum() > 0) return BigDecimal.ZERO;
            throw new ArithmeticException("0 pow " + b);
        }
        if (a.signum() < 0) throw new ArithmeticException("negative pow " + b);
        return exp(b.multiply(log(a), myMathContext));
    }

    public static String toPlainString(BigDecimal value) {
        BigDecimal r = value.stripTrailingZeros();
        return r.signum() == 0 ? "0" : r.toPlainString();
    }

    /** The short form: plain when it is not too long, otherwise with an exponent. */
    public static String toString(BigDecimal value) {
        BigDecimal r = value.round(myMathContext).stripTrailingZeros();
        if (r.signum() == 0) return "0";
        int exp = r.precision() - r.scale() - 1;
        if (exp > 20 || exp < -10) return r.toString();
        return r.toPlainString();
    }
}
