/*
 * Checks how UtilsStatistic reads cell text and how saved tables survive a Gson round trip.
 * getKetQua parses a cell into a BigDecimal: a trailing point is dropped, and blank text, a lone
 * sign, a lone point or null all give zero. getF throws NumberFormatException for negative, empty
 * or non-numeric frequencies. Lists of ModelDataX and ModelDataXY are written with toString and
 * read back with Gson.
 */
package com.calnera.calculator580pro.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.calnera.calculator580pro.statistic.model.ModelDataX;
import com.calnera.calculator580pro.statistic.model.ModelDataXY;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StatisticRulesTest {

    @Test
    public void cellsReadAsNumbersAndUnfinishedTextAsZero() {
        assertEquals(0, new BigDecimal("-2.5").compareTo(UtilsStatistic.getKetQua("-2.5")));
        // compareTo ignores scale, so a result of 5 with any number of zero decimals passes, where
        // equals would not.
        assertEquals(0, new BigDecimal("5").compareTo(UtilsStatistic.getKetQua("5.")));
        for (String unfinished : new String[]{"", "-", ".", null}) {
            assertEquals(0, UtilsStatistic.getKetQua(unfinished).signum());
        }
    }

    @Test
    public void frequenciesRejectNegativeAndNonNumbers() {
        assertEquals(0, new BigDecimal("2.5").compareTo(UtilsStatistic.getF("2.5")));
        for (String bad : new String[]{"-1", "", "x"}) {
            try {
                UtilsStatistic.getF(bad);
                fail("accepted frequency " + bad);
            } catch (NumberFormatException expected) {
            }
        }
    }

    @Test
    public void savedTablesReadBackFromTheirText() {
        List<ModelDataX> one = new ArrayList<>();
        // The embedded quote checks that toString escapes it, so the text is still valid JSON.
        one.add(new ModelDataX(1, "2\"5"));
        one.get(0).setFrequency("3");
        List<ModelDataX> oneBack = new Gson().fromJson(one.toString(), new TypeToken<List<ModelDataX>>() {}.getType());
        assertEquals("2\"5", oneBack.get(0).getValue());
        assertEquals("3", oneBack.get(0).getFrequency());

        List<ModelDataXY> two = new ArrayList<>();
        two.add(new ModelDataXY(7, "145", "150"));
        two.add(new ModelDataXY(8, "150", ""));
        assertEquals("[{\"frequency\":\"1\",\"id\":7,\"valueX\":\"145\",\"valueY\":\"150\"}, "
                + "{\"frequency\":\"1\",\"id\":8,\"valueX\":\"150\",\"valueY\":\"\"}]", two.toString());
        List<ModelDataXY> twoBack = new Gson().fromJson(two.toString(), new TypeToken<List<ModelDataXY>>() {}.getType());
        assertEquals(8, twoBack.get(1).getId());
        assertEquals("150", twoBack.get(1).getValue(0));
        // getValue picks a field by index: 0 gives valueX and 2 gives the frequency, which is 1
        // when the constructor is given none.
        assertEquals("1", twoBack.get(1).getValue(2));
    }
}
