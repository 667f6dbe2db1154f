package com.calnera.calculator580pro.model;

/**
 * One row of a calculation's detail: the expression after a step (detailValues) and the text of
 * the step (detailResult). typeDetail tells which screen works the step out (0: none), from
 * valueCalc, the step's operands, and result, its value.
 */
public class DetailModel {
    private String detailValues, detailResult;
    private int typeDetail;
    private String valueCalc = "", result = "";

    public DetailModel(String detailValues, String detailResult) {
        this.detailValues = detailValues;
        this.detailResult = detailResult;
    }

    public DetailModel(String detailValues, String detailResult, int typeDetail, String valueCalc, String result) {
        this(detailValues, detailResult);
        this.typeDetail = typeDetail;
        this.valueCalc = valueCalc;
        this.result = result;
    }

    public String getDetailValues() {
        return detailValues;
    }

    public void setDetailValues(String detailValues) {
        this.detailValues = detailValues;
    }

    public String getDetailResult() {
        return detailResult;
    }

    public void setDetailResult(String detailResult) {
        this.detailResult = detailResult;
    }

    public int getTypeDetail() {
        return typeDetail;
    }

    public String getValueCalc() {
        return valueCalc;
    }

    public String getResult() {
        return result;
    }

    public boolean isShowDetail() {
        return typeDetail != 0;
    }
}
