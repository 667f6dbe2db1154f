package com.calnera.calculator580pro.statistic.model;

/**
 * One row of a frequency table: value (or class), frequency, percent, cumulative frequency and
 * cumulative percent, all as shown.
 */
public class ModelFrequencyTable {
    private final String x;
    private final String frequency;
    private final String percent;
    private final String cumulativeFrequency;
    private final String cumulativePercent;

    public ModelFrequencyTable(String x, String frequency, String percent,
                               String cumulativeFrequency, String cumulativePercent) {
        this.x = x;
        this.frequency = frequency;
        this.percent = percent;
        this.cumulativeFrequency = cumulativeFrequency;
        this.cumulativePercent = cumulativePercent;
    }

    /**
     * The five cells in column order.
     */
    public String[] getCells() {
        return new String[]{x, frequency, percent, cumulativeFrequency, cumulativePercent};
    }
}
