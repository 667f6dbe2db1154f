package com.calnera.calculator580pro.statistic.model;

import com.google.gson.Gson;

/**
 * One row of the two-variable or grouped-data table: x (or lower bound), y (or upper bound) and
 * the frequency, as typed. toString is the row's JSON, so a list's toString is the JSON array
 * that Gson reads back.
 */
public class ModelDataXY {
    private String frequency = "1";
    private long id;
    private String valueX;
    private String valueY;

    public ModelDataXY(long id, String valueX, String valueY) {
        this.id = id;
        this.valueX = valueX;
        this.valueY = valueY;
    }

    public long getId() {
        return id;
    }

    public String getValueX() {
        return valueX;
    }

    public void setValueX(String valueX) {
        this.valueX = valueX;
    }

    public String getValueY() {
        return valueY;
    }

    public void setValueY(String valueY) {
        this.valueY = valueY;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    /**
     * The text of a cell: 0 x, 1 y, 2 frequency.
     */
    public String getValue(int index) {
        if (index == 0) return valueX;
        if (index == 1) return valueY;
        return frequency;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
