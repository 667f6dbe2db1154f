package com.calnera.calculator580pro.statistic.model;

import com.google.gson.Gson;

/**
 * One row of the one-variable table: the value's text and its frequency's text. toString is the
 * row's JSON, so a list's toString is the JSON array that Gson reads back.
 */
public class ModelDataX {
    private String frequency = "1";
    private long id;
    private String value;

    public ModelDataX(long id, String value) {
        this.id = id;
        this.value = value;
    }

    public long getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
