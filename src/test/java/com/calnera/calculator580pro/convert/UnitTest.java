/*
 * Checks Unit conversion, finding each unit by its label resource id within its category's list.
 * Results are BigDecimal values compared with toPlainString, so each must be exact and carry no
 * exponent. Currency units come from a JSON list of rates.
 */
package com.calnera.calculator580pro.convert;

import static org.junit.Assert.assertEquals;

import com.calnera.calculator580pro.R;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

public class UnitTest {
    private static Unit find(int category, int donvi) {
        for (Unit u : Unit.getListUnit(category)) if (u.donvi() == donvi) return u;
        // Fails the test at once when a category lacks the unit, rather than letting a null reach
        // convert.
        throw new AssertionError("no unit " + donvi);
    }

    private static String convert(int category, String value, int from, int to) {
        return find(category, from).convert(new BigDecimal(value), find(category, to)).toPlainString();
    }

    @Test
    public void factorOffsetAndReciprocalRules() {
        assertEquals("1000", convert(Unit.LENGTH, "1", R.string.dv_kilometre, R.string.dv_metre));
        assertEquals("1024", convert(Unit.STORAGE, "1", R.string.dv_gigabyte, R.string.dv_megabyte));
        // offset: 100 °C = 212 °F, −40 is the same on both scales, 0 K = −273.15 °C
        assertEquals("212", convert(Unit.TEMPERATURE, "100", R.string.dv_celsius, R.string.dv_fahrenheit));
        assertEquals("-40", convert(Unit.TEMPERATURE, "-40", R.string.dv_fahrenheit, R.string.dv_celsius));
        assertEquals("-273.15", convert(Unit.TEMPERATURE, "0", R.string.dv_kelvin, R.string.dv_celsius));
        // reciprocal: 20 km/l = 5 l/100km, and back
        assertEquals("5", convert(Unit.FUEL, "20", R.string.dv_km_l, R.string.dv_l_100k));
        assertEquals("20", convert(Unit.FUEL, "5", R.string.dv_l_100k, R.string.dv_km_l));
    }

    @Test
    public void currencyRatesAreUnitsPerBaseUnit() {
        List<Unit> l = Unit.getListUnitCurrency("[{\"code\":\"USD\",\"name\":\"US dollar\",\"rate\":\"1\"},"
                + "{\"code\":\"VND\",\"name\":\"Dong\",\"rate\":\"25000\"}]");
        Unit usd = l.get(0), vnd = l.get(1);
        assertEquals("VND", vnd.getLabelResource());
        // The results match dividing by the source rate and multiplying by the target's: 2 USD is
        // 2÷1×25000 = 50000 VND, and 12500 VND is 12500÷25000 = 0.5 USD.
        assertEquals("50000", usd.convert(new BigDecimal("2"), vnd).toPlainString());
        assertEquals("0.5", vnd.convert(new BigDecimal("12500"), usd).toPlainString());
        // Text that is not a JSON list gives an empty list rather than an exception.
        assertEquals(0, Unit.getListUnitCurrency("not rates").size());
    }

    @Test
    public void everyCategoryButCurrencyHasItsUnits() {
        // Relies on the category constants running consecutively from AREA to VOLUME. Only
        // CURRENCY has an empty list, since its units come from rates.
        for (int c = Unit.AREA; c <= Unit.VOLUME; c++) {
            List<Unit> l = Unit.getListUnit(c);
            assertEquals("category " + c, c == Unit.CURRENCY, l.isEmpty());
        }
    }
}
