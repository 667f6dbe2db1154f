package com.calnera.calculator580pro.bigdecimal;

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

    public static int getDecimalNum() {
        return DECIMAL_NUM;
    }

    public static BigDecimal getBigDec(int value) {
        return new BigDecimal(value, myMathContext);
    }

    public static BigDecimal getBigDec(String value) {
        return new BigDecimal(value, myMathContext);
    }

    public static BigDecimal sqrt(BigDecimal value, MathContext mc) {
        return value.sqrt(mc);
    }

    /** Rounds to the shown number of decimals and drops trailing zeros. */
    public static BigDecimal round(BigDecimal value, MathContext mc) {
        BigDecimal r = value.round(mc).setScale(DECIMAL_NUM, RoundingMode.HALF_UP).stripTrailingZeros();
        return r.signum() == 0 ? BigDecimal.ZERO : r;
    }
}
