/*
 * Drives PaserEquation2 the way the calculator does. solve builds it with the base language for a
 * language index (60 gives English step text) and parses calculator markup in the unknown X. roots
 * flattens the returned roots so they compare as one string. Each test checks the roots for one
 * kind of equation or inequality, and some also check the graph type or the step text.
 */
package com.calnera.calculator580pro.equation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.calnera.calculator580pro.Utils.math;

import com.calnera.calculator580pro.enum_app.TYPE_GRAPH;
import com.calnera.calculator580pro.string.ControlLanguage;

import org.junit.Test;

/** The solver as the calculator calls it: calculator text in X, English steps unless told. */
public class PaserEquation2Test {

    private static NghiemTraVe solve(String text, int lang) throws Exception {
        return new PaserEquation2(ControlLanguage.getBaseLanguage(lang)).parser(text, "X");
    }

    /** Roots as "relation value" joined by "; ". */
    private static String roots(NghiemTraVe r) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Nghiem n : r.getNghiems()) {
            // The separator goes only between entries, so no roots gives "" and a single root has
            // no trailing "; ".
            if (sb.length() > 0) sb.append("; ");
            sb.append(n.getDau()).append(' ').append(n.getNghiem().getDisplayReal());
        }
        return sb.toString();
    }

    @Test
    public void linearWithItsStepsInX() throws Exception {
        NghiemTraVe r = solve("3X-9=0", 60);
        assertEquals("= 3", roots(r));
        assertEquals(TYPE_GRAPH.BAC1, r.getGraph().getType());
        assertTrue(r.getDetail().endsWith("=> X = " + math("3")));
    }

    @Test
    public void quadraticWithTwoRoots() throws Exception {
        NghiemTraVe r = solve("2X\u2ab52\u2ab6-7X+3=0", 60);
        // For 2X²−7X+3 = 0 the discriminant 49−24 = 25 gives (7±5)/4: first 1/2 in fraction
        // markup, then 3.
        assertEquals("= \u225a1_2\u225c; = 3", roots(r));
        assertEquals(TYPE_GRAPH.BAC2, r.getGraph().getType());
    }

    @Test
    public void quadraticWithADoubleRoot() throws Exception {
        assertEquals("= 2", roots(solve("X\u2ab52\u2ab6-4X+4=0", 60)));
    }

    @Test
    public void quadraticWithoutRealRoots() throws Exception {
        NghiemTraVe r = solve("X\u2ab52\u2ab6+X+1=0", 60);
        assertEquals("", roots(r));
        // X²+X+1 has discriminant 1−4 = −3, so there are no roots and the steps end with the empty
        // set.
        assertTrue(r.getDetail().endsWith("\u2205"));
    }

    @Test
    public void cubicByAGuessedRootAndHorner() throws Exception {
        NghiemTraVe r = solve("X\u2ab53\u2ab6-6X\u2ab52\u2ab6+11X-6=0", 60);
        assertEquals("= 1; = 2; = 3", roots(r));
        assertEquals(TYPE_GRAPH.BAC3, r.getGraph().getType());
    }

    @Test
    public void unknownInADenominatorDropsTheRootOutsideTheDomain() throws Exception {
        NghiemTraVe r = solve("\u225aX\u2ab52\u2ab6-1_X-1\u225c=0", 60);
        // X²−1 over X−1 vanishes at ±1. The root 1 is dropped because the denominator is zero
        // there.
        assertEquals("= -1", roots(r));
        assertTrue(r.getDetail().contains("(X \u2260 1)"));
    }

    @Test
    public void bracketToThePowerZeroCountsAsOne() throws Exception {
        assertEquals("= 2", roots(solve("(X+1)\u2ab50\u2ab6+X=3", 60)));
    }

    @Test
    public void quadraticDenominatorSharingALinearFactor() throws Exception {
        // With X²−3X+2 = (X−1)(X−2), cross-multiplying gives 2 = X−2, so X = 4, which equals
        // neither excluded value 1 nor 2.
        assertEquals("= 4", roots(solve("\u225a2_X\u2ab52\u2ab6-3X+2\u225c=\u225a1_X-1\u225c", 60)));
    }

    @Test
    public void squareRootIsSquared() throws Exception {
        assertEquals("= 9", roots(solve("\u2ab1X\u2ab2=3", 60)));
    }

    @Test
    public void exponentialByAPowerOfTheBase() throws Exception {
        NghiemTraVe r = solve("2\u2ab5X\u2ab6=8", 60);
        assertEquals("= 3", roots(r));
        assertTrue(r.getDetail(), r.getDetail().contains(math("8") + " = " + math("2\u2ab53\u2ab6")));
    }

    @Test
    public void logarithmWithItsDomain() throws Exception {
        NghiemTraVe r = solve("\u21e5X)=2", 60);
        // A logarithm equal to 2 with root 100 means base 10.
        assertEquals("= 100", roots(r));
        assertTrue(r.getDetail().contains(math("X") + " > 0"));
    }

    @Test
    public void quadraticInequalityGivesIntervalEnds() throws Exception {
        NghiemTraVe r = solve("X\u2ab52\u2ab6-5X+6>0", 60);
        // (X−2)(X−3) > 0 holds outside the roots, so the ends come as X < 2 and X > 3.
        assertEquals("< 2; > 3", roots(r));
        assertTrue(r.getDetail().endsWith("X \u2208 (-\u221e, " + math("2") + " ) \u222a ( " + math("3") + " , \u221e)"));
    }

    @Test
    public void theVariableMovedToTheLeftMirrorsTheRelation() throws Exception {
        // 3 > 2X+1 gives 2X < 2, and with X moved to the left the relation reads X < 1.
        assertEquals("< 1", roots(solve("3>2X+1", 60)));
    }

    @Test
    public void allRealsIsOneRootNotNoSolution() throws Exception {
        NghiemTraVe r = solve("X\u2ab52\u2ab6\u2265-1", 60);
        assertEquals(1, r.getNghiems().length);
        // X² ≥ −1 holds for every real X, so one entry with relation ∈ stands for all reals.
        assertEquals("\u2208", r.getNghiems()[0].getDau());
    }

    @Test
    public void stepTextFollowsTheLanguage() throws Exception {
        assertTrue(solve("3X-9=0", 60).getDetail().contains("To find the solution of a first-degree equation"));
        // Language index 127 must give its own step text with no English left in it.
        String mk = solve("3X-9=0", 127).getDetail();
        assertTrue(mk, mk.contains("За да го најдете решението на равенка од прв степен"));
        assertFalse(mk.contains("To find"));
    }
}
