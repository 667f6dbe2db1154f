package com.calnera.calculator580pro.report;

/**
 * One usage report: a code (000 open, 009 install, 04x errors...) and its message.
 */
public class ReportModel {
    private final String code;
    private final String message;

    public ReportModel(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
