/*
 * Checks the step list that UtilsCalcDetailTest builds for calculator text. Each DetailModel is
 * flattened by row into four getters joined by " | ": the text left after the step, the step with
 * its result, its type code, and its operands.
 */
package com.calnera.calculator580pro.detail;

import static org.junit.Assert.assertEquals;

import com.calnera.calculator580pro.model.DetailModel;

import org.junit.Test;

import java.util.List;

public class UtilsCalcDetailTestTest {

    private static String row(DetailModel m) {
        return m.getDetailValues() + " | " + m.getDetailResult() + " | " + m.getTypeDetail() + " | " + m.getValueCalc();
    }

    @Test
    public void detailOfACalculationListsItsStepsInOrder() {
        List<DetailModel> steps = new UtilsCalcDetailTest().getDetail("12+7\u00d73", 0).getDetail();
        assertEquals(2, steps.size());
        // For 12+7×3 the product comes first: 7×3 = 21 leaves 12+21, then 12+21 = 33 ends the
        // list.
        assertEquals("12+21 | 7\u22453 = 21 | 3000 | 7\u2a583", row(steps.get(0)));
        assertEquals("33 | 12\u226821 = 33 | 1000 | 12\u2a5821", row(steps.get(1)));
    }

    @Test
    public void bracketsAndFieldsComeFirstAndOnlyColumnOperationsGetTheColumnTypes() throws Exception {
        List<DetailModel> steps = new UtilsCalcDetailTest().getDetail("\u2ab19+16\u2ab2-(1.5+4)\u00d72", 0).getDetail();
        // Order traced: the marked group's 9+16 = 25, then that group gives 5, then the bracket's
        // 1.5+4 = 5.5, then 5.5×2 = 11.
        assertEquals("\u2ab125\u2ab2-(1.5+4)\u00d72 | 9\u226816 = 25 | 1000 | 9\u2a5816", row(steps.get(0)));
        assertEquals("5-(1.5+4)\u00d72 | \u2ab125\u2ab2 = 5 | 6000 | \u2ab125\u2ab2", row(steps.get(1)));
        assertEquals("5-5.5\u00d72 | 1.5\u22684 = 5.5 | 1010 | 1.5\u2a584", row(steps.get(2)));
        assertEquals("5-11 | 5.5\u22452 = 11 | 3010 | 5.5\u2a582", row(steps.get(3)));
        // 5 - 11 cannot be written as a column subtraction: no detail screen
        assertEquals("-6 | 5\u226911 = -6 | 0 | 5\u2a5811", row(steps.get(4)));
        assertEquals(5, steps.size());
        assertEquals(1000, UtilsDetail.parserDetail("\u2ab19+16\u2ab2", 0));
    }
}
