package com.calnera.calculator580pro.detail;

import com.calnera.calculator580pro.model.DetailModel;

/**
 * Reads a calculation for the detail screen.
 */
public class UtilsDetail {
    /** The typeDetail of the calculation's first step; 0 when it is one value. */
    public static int parserDetail(String data) throws Exception {
        DetailModel step = new UtilsCalcDetailTest().nextStep(data.replace("|", ""));
        return step == null ? 0 : step.getTypeDetail();
    }
}
