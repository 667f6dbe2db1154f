/*
 * Exercises the graph logic without any screen. ExprParser turns a formula string into a
 * ParseOutcome, GraphAnalyzer and GraphAnalyzerRational turn that outcome into titled sections of
 * text, and GraphRepository stores entries with a colour and a source. Expressions are evaluated
 * through eval(x, y), with y passed as 0 for explicit functions. The analysis tests search the
 * joined text of the title and every section rather than one section.
 */
package com.calnera.calculator580pro.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calnera.calculator580pro.preferen.PreferenceApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GraphLogicTest {

    private static String body(GraphDetails details) {
        StringBuilder sb = new StringBuilder(details.title).append('\n');
        // Each section adds its title and its body on separate lines, so a search can match
        // anywhere in the sheet.
        for (GraphDetails.Section s : details.sections) sb.append(s.title).append('\n').append(s.body).append('\n');
        return sb.toString();
    }

    @Test
    public void explicitFunctionAsTheEditorWritesItEvaluates() throws Exception {
        ParseOutcome o = ExprParser.parseGraph("Y=X\u2ab52\u2ab6-4X+3");
        assertEquals(ParseOutcome.Kind.EXPLICIT_Y, o.kind);
        // x² - 4x + 3 gives 3 at 0, 4 - 8 + 3 = -1 at 2 and 25 - 20 + 3 = 8 at 5.
        assertEquals(3.0, o.explicitY.eval(0, 0), 1e-12);
        assertEquals(-1.0, o.explicitY.eval(2, 0), 1e-12);
        assertEquals(8.0, o.explicitY.eval(5, 0), 1e-12);
        // a minus before a power applies after the power; roots, fractions and negative powers
        ParseOutcome neg = ExprParser.parseGraph("Y=-X\u2ab52\u2ab6+\u2ab1X\u2ab2+\u225a1_X\u225c\u00d7X\u2ab5-2\u2ab6");
        // At x = 4 the terms are -16, 2 and 0.25/16; a minus applied before squaring would give
        // +16 instead.
        assertEquals(-16 + 2 + 0.25 / 16, neg.explicitY.eval(4, 0), 1e-12);
    }

    @Test
    public void relationsParseWithTheirComparator() throws Exception {
        ParseOutcome circle = ExprParser.parseGraph("X\u2ab52\u2ab6+Y\u2ab52\u2ab6=4");
        assertEquals(ParseOutcome.Kind.IMPLICIT_EQ, circle.kind);
        // A relation is kept as left minus right, so x² + y² - 4 is 0 at (2, 0), which lies on the
        // circle.
        assertEquals(0.0, circle.normalized.eval(2, 0), 1e-12);
        ParseOutcome ineq = ExprParser.parseGraph("Y\u2264X+1");
        assertEquals(ParseOutcome.Kind.INEQUALITY, ineq.kind);
        assertEquals(Cmp.LE, ineq.cmp);
        // left minus right: (0, 0) gives 0 - 1 < 0, inside the region
        assertTrue(ineq.normalized.eval(0, 0) < 0);
    }

    @Test
    public void badInputRaisesParseException() {
        for (String bad : new String[]{"Y=2\u2212X", "Y=Z+1", "Y=(X+1", "Y=X\u2ab5\u2ab6"}) {
            try {
                ExprParser.parseGraph(bad);
                // fail throws an AssertionError, which the ParseException catch does not take, so
                // a string that parses is reported by itself.
                fail(bad);
            } catch (ParseException e) {
                assertTrue(e.getMessage().contains(" at "));
            }
        }
    }

    @Test
    public void quadraticDetailsNameRootsAndVertex() throws Exception {
        GraphDetails d = new GraphAnalyzer().analyze(ExprParser.parseGraph("Y=X\u2ab52\u2ab6-4X+3"));
        String text = body(d);
        // x² - 4x + 3 = (x - 1)(x - 3) has its vertex at (2, -1); the downward -x² + 4x + 3 peaks
        // at -4 + 8 + 3 = 7.
        assertTrue(text, text.contains("(2, -1)"));
        assertTrue(text, text.contains("x\u2081 = 1") || text.contains("x = 1"));
        assertTrue(text, text.contains("3"));
        String down = body(new GraphAnalyzer().analyze(ExprParser.parseGraph("Y=-X\u2ab52\u2ab6+4X+3")));
        assertTrue(down, down.contains("(2, 7)"));
    }

    @Test
    public void aDoubleRootOfFittedCoefficientsIsOneRoot() throws Exception {
        String text = body(new GraphAnalyzer().analyze(ExprParser.parseGraph("Y=X\u2ab52\u2ab6-4X+4")));
        // x² - 4x + 4 = (x - 2)², and its repeated root is listed once.
        assertTrue(text, text.contains("OX: x = 2."));
    }

    @Test
    public void rationalDetailsFindAsymptotes() throws Exception {
        GraphDetails d = new GraphAnalyzerRational().analyze(ExprParser.parseGraph("Y=\u225aX+1_X-2\u225c"));
        String text = body(d);
        // (x + 1)/(x - 2) has a vertical asymptote at x = 2 and, with both leading coefficients 1,
        // a horizontal one at y = 1; for a polynomial the rational analyser returns null.
        assertTrue(text, text.contains("x = 2"));
        assertTrue(text, text.contains("y = 1"));
        assertNull(new GraphAnalyzerRational().analyze(ExprParser.parseGraph("Y=X\u2ab52\u2ab6")));
    }

    @Test
    public void rationalDetailsWithADenominatorLeadOfThree() throws Exception {
        String text = body(new GraphAnalyzerRational().analyze(ExprParser.parseGraph("Y=\u225aX\u2ab52\u2ab6+1_3X+1\u225c")));
        // 3x + 1 = 0 at x = -1/3, which is printed with ten decimals.
        assertTrue(text, text.contains("x = -0.3333333333"));
    }

    @Test
    public void rationalDetailsSolveACubicDenominator() throws Exception {
        String text = body(new GraphAnalyzerRational().analyze(ExprParser.parseGraph("Y=\u225a1_X\u2ab53\u2ab6-X\u225c")));
        // x³ - x = x(x - 1)(x + 1) has the roots -1, 0 and 1, and each is listed as a zero of Q.
        assertTrue(text, text.contains("{-1, 0, 1}"));
        for (String x : new String[]{"-1", "0", "1"}) assertTrue(text, text.contains("\u2192 x = " + x + ", Q(x) = 0"));
        // (x - 1)/((x - 1)(x^2 + 1)): x = 1 is a simple root of both, so no vertical asymptote
        String removable = body(new GraphAnalyzerRational().analyze(ExprParser.parseGraph("Y=\u225aX-1_X\u2ab53\u2ab6-X\u2ab52\u2ab6+X-1\u225c")));
        assertTrue(removable, removable.contains("{1}") && !removable.contains("\u2192 x = 1"));
    }

    @Test
    public void repositoryKeepsEntriesAcrossInstances() {
        PreferenceApp.newInstance(RuntimeEnvironment.getApplication());
        String id = GraphRepository.create(0xFF3366CC, "Y=X+1");
        GraphRepository.create(0xFF000000, "Y=2X");
        GraphRepository.updateSource(id, "Y=X+2");
        List<GraphEntry> all = GraphRepository.allEntries();
        // Entries keep their creation order, and updateSource changes the source but not the
        // colour.
        assertEquals(2, all.size());
        assertEquals("Y=X+2", all.get(0).source);
        assertEquals(0xFF3366CC, GraphRepository.get(id).color);
        GraphRepository.delete(id);
        // After delete, get returns null and the other entry remains.
        assertNull(GraphRepository.get(id));
        assertEquals(1, GraphRepository.allEntries().size());
    }

    @Test
    public void anEntryWithoutSourceLosesNoLaterGraph() {
        PreferenceApp.newInstance(RuntimeEnvironment.getApplication());
        String first = GraphRepository.create(0xFF3366CC, "Y=X+1");
        String broken = GraphRepository.create(0xFF000000, "Y=2X");
        String last = GraphRepository.create(0xFF00AA00, "Y=3X");
        // The middle entry is given a null source before the first is deleted, and the last entry
        // must still be found afterwards.
        GraphRepository.updateSource(broken, null);
        GraphRepository.delete(first);
        assertNotNull(GraphRepository.get(last));
    }
}
