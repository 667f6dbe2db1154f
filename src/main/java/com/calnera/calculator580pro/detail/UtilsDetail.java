package com.calnera.calculator580pro.detail;

import com.calnera.calculator580pro.model.DetailModel;

/**
 * Reads a calculation for the detail screen.
 */
public class UtilsDetail {
    /** The typeDetail of the calculation's first step in the calculator's mode; 0 when it is one value. */
    public static int parserDetail(String data, int mode) throws Exception {
        UtilsCalcDetailTest detail = new UtilsCalcDetailTest();
        detail.mode = mode;
        DetailModel step = detail.nextStep(data.replace("|", ""));
        return step == null ? 0 : step.getTypeDetail();
    }
}
