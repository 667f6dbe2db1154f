package com.calnera.calculator580pro.model;

import java.math.BigDecimal;

/**
 * One bracket of the income tax: the part of the income from startTax to endTax is taxed at
 * taxPercent. The last bracket has no upper bound (endTax is not read); the first starts at 0.
 */
public class TaxModel {
    private final BigDecimal startTax;
    private final BigDecimal endTax;
    private final BigDecimal taxPercent;
    private boolean first;
    private boolean end;

    public TaxModel(BigDecimal startTax, BigDecimal endTax, BigDecimal taxPercent) {
        this.startTax = startTax;
        this.endTax = endTax;
        this.taxPercent = taxPercent;
    }

    public BigDecimal getStartTax() {
        return startTax;
    }

    public BigDecimal getEndTax() {
        return endTax;
    }

    public BigDecimal getTaxPercent() {
        return taxPercent;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    /** The part of income inside this bracket (0 below its start). */
    public BigDecimal taxable(BigDecimal income) {
        BigDecimal top = end ? income : income.min(endTax);
        return top.subtract(startTax).max(BigDecimal.ZERO);
    }

    /** The tax of this bracket on income. */
    public BigDecimal tax(BigDecimal income) {
        return taxable(income).multiply(taxPercent).divide(BigDecimal.valueOf(100));
    }
}
