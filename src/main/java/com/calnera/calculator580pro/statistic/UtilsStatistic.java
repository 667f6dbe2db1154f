package com.calnera.calculator580pro.statistic;

import com.calnera.calculator580pro.Utils2;

import java.math.BigDecimal;

/**
 * Reads the numbers typed in the statistics tables.
 */
public class UtilsStatistic {

    /**
     * The number in a cell. Blank or unfinished text ("", "-", ".") counts as 0; it never throws,
     * as rows are drawn while they are being typed.
     */
    public static BigDecimal getKetQua(String text) {
        try {
            return new BigDecimal(Utils2.getKetQua(text));
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * The frequency in a cell. Throws NumberFormatException when it is not a number or is
     * negative.
     */
    public static BigDecimal getF(String text) {
        BigDecimal f = new BigDecimal(Utils2.getKetQua(text));
        if (f.signum() < 0) {
            throw new NumberFormatException("negative frequency " + text);
        }
        return f;
    }
}
