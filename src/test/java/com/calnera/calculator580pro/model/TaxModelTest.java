package com.calnera.calculator580pro.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.math.BigDecimal;

public class TaxModelTest {

    /** A bracket taxes only the part of the income inside it; the last one has no upper bound. */
    @Test
    public void aBracketTaxesOnlyItsPartOfTheIncome() {
        TaxModel middle = new TaxModel(new BigDecimal(5000000), new BigDecimal(10000000), BigDecimal.TEN);
        assertEquals(0, middle.tax(new BigDecimal(3000000)).signum());
        assertEquals(0, new BigDecimal(200000).compareTo(middle.tax(new BigDecimal(7000000))));
        assertEquals(0, new BigDecimal(500000).compareTo(middle.tax(new BigDecimal(15000000))));

        TaxModel last = new TaxModel(new BigDecimal(80000000), new BigDecimal(80000000), new BigDecimal(35));
        last.setEnd(true);
        assertEquals(0, new BigDecimal(7000000).compareTo(last.tax(new BigDecimal(100000000))));
    }
}
