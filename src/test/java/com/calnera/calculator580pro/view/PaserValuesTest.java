/*
 * Tests PaserValues on its own, built from a plain View, a DrawMath for that view and a MyMath
 * handed the same DrawMath. Keys arrive through clickNut as string resource ids. The asserts read
 * getValue, where '|' marks the cursor, after each key, arrow, delete, undo or tap. Taps first
 * draw the text onto a bitmap, then pass a point to tickToPoint.
 */
package com.calnera.calculator580pro.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.grapfic.DrawMath;
import com.calnera.calculator580pro.grapfic.MeasurFrac;
import com.calnera.calculator580pro.grapfic.MyMath;
import com.calnera.calculator580pro.graph.ExprParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaserValuesTest {
    private View holder;
    private DrawMath drawMath;
    private PaserValues pv;

    @Before
    public void setUp() {
        Context ctx = RuntimeEnvironment.getApplication();
        holder = new View(ctx);
        drawMath = new DrawMath(holder);
        MyMath myMath = new MyMath(ctx);
        myMath.setDrawMath(drawMath);
        pv = new PaserValues(ctx, holder, myMath);
    }

    @Test
    public void fractionFieldsFillInOrderAndDelStepsOverMarkers() {
        pv.clickNut(R.string.phanso);
        // One key inserts the whole structure, with the cursor in the first field and a filler
        // character in the second.
        assertEquals("\u225a|_\u25a1\u225c", pv.getValue());
        pv.clickNut(R.string.mot);
        pv.moveRight2();
        pv.clickNut(R.string.hai);
        assertEquals("\u225a1_2|\u225c", pv.getValue());
        // The holder view's tag follows the current value.
        assertEquals(pv.getValue(), holder.getTag());
        pv.moveRight2();
        pv.clickDelete();
        // This delete after moving right removes nothing; the cursor ends where it was before the
        // move.
        assertEquals("\u225a1_2|\u225c", pv.getValue());
        pv.clickDelete();
        assertEquals("\u225a1_|\u225c", pv.getValue());
        pv.clickDelete();
        // Emptying the second field restores its filler and puts the cursor at the end of the
        // first field.
        assertEquals("\u225a1|_\u25a1\u225c", pv.getValue());
        pv.moveLeft2();
        pv.clickDelete();
        // From the fraction's start, delete removes its markers and keeps the 1 from inside it.
        assertEquals("|1", pv.getValue());
    }

    @Test
    public void graphKeysGiveTextTheGraphParserTakes() throws Exception {
        for (int id : new int[]{R.string.y_hoa, R.string.bang, R.string.x_hoa, R.string.mu_2, R.string.tru, R.string.mot}) {
            pv.clickNut(id);
        }
        assertEquals("Y=X\u2ab52\u2ab6-1|", pv.getValue());
        // Passes as long as parseGraph accepts the text from Utils.xoaNhay without throwing.
        ExprParser.parseGraph(Utils.xoaNhay(pv.getValue()));
    }

    @Test
    public void arrowsStepOverMarkersAndUndoRestores() {
        pv.setText("\u2ab1\u25a1\u2ab2", 1, true);
        // With the cursor at index 1, between the markers, the filler is not shown.
        assertEquals("\u2ab1|\u2ab2", pv.getValue());
        pv.moveRight2();
        // One right step passes the filler and the closing marker together, and the filler shows
        // again.
        assertEquals("\u2ab1\u25a1\u2ab2|", pv.getValue());
        pv.moveLeft2();
        pv.moveLeft2();
        assertEquals("|\u2ab1\u25a1\u2ab2", pv.getValue());
        pv.setText("12");
        assertEquals("12|", pv.getValue());
        pv.clickPaste("3");
        pv.clickUndo();
        // Undo after the paste restores the text and cursor from before it.
        assertEquals("12|", pv.getValue());
    }

    @Test
    public void fixWhenClickBangClosesBracketsAndDropsCursor() {
        pv.setText("(2+\u21df3|0");
        // The result has no cursor and two ')' appended.
        assertEquals("(2+\u21df30))", pv.fixWhenClickBang(true));
        pv.update(false);
        assertEquals("(2+\u21df30))", pv.getValue());
        pv.setText("\u225a1_\u25a1\u225c|");
        // The empty field's filler is dropped.
        assertEquals("\u225a1_\u225c", pv.fixWhenClickBang(true));
    }

    @Test
    public void tapLandsTheCursorAndFractionIsTaller() {
        Paint p = new Paint();
        MeasurFrac frac = MeasurFrac.drawMain(p, 0, "\u225a1_2\u225c", 40);
        MeasurFrac plain = MeasurFrac.drawMain(p, 0, "12", 40);
        // At size 40 a fraction's up() plus down() exceeds that of two plain digits.
        assertTrue(frac.up() + frac.down() > plain.up() + plain.down());

        pv.setText("\u225a12_34\u225c");
        // In the 400×300 bitmap the top right lands at the end of the upper field, the bottom
        // right at the end of the lower, the top left at the start.
        tap(W - 1, 0);
        assertEquals("\u225a12|_34\u225c", pv.getValue());
        tap(W - 1, H - 1);
        assertEquals("\u225a12_34|\u225c", pv.getValue());
        tap(0, 0);
        assertEquals("\u225a|12_34\u225c", pv.getValue());
    }

    private static final int W = 400, H = 300;

    /** A tap on what is drawn now. */
    private void tap(float x, float y) {
        drawMath.draw(new Canvas(Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888)), W, H);
        pv.tickToPoint(new PointF(x, y));
    }
}
