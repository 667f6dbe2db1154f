package com.calnera.calculator580pro.report;

import android.content.Context;

import com.calnera.calculator580pro.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The usage report queue: reports wait with the device key and country until postData. The code
 * names no report address, so posting writes them to the log.
 */
public class SendReport {
    private static SendReport instance;
    private final List<ReportModel> queue = new ArrayList<>();
    private String device = "";
    private String country = "";

    private SendReport() {
    }

    public static synchronized SendReport newInstance(Context context) {
        if (instance == null) instance = new SendReport();
        return instance;
    }

    public static SendReport getInstance() {
        return instance;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public synchronized void addDataReport(ReportModel report) {
        queue.add(report);
    }

    /** Posts every queued report. */
    public synchronized void postData() {
        for (ReportModel report : queue) postData(report);
        queue.clear();
    }

    public void postData(ReportModel report) {
        Utils.LOG("report " + report.getCode() + " device " + device + " country " + country + ": "
                + report.getMessage());
    }
}
