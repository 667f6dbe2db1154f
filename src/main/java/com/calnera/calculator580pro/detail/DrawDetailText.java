/*
 * Draws an error page on a canvas: the expression markup, centred near the top, then a block of
 * text lines split on the ⩚ character. Each part is measured with MeasurFrac and painted with
 * DrawMath.paintItems, using the perspective's scale and pan. A running y advances by each part's
 * ascent and descent plus margins, so the parts stack without overlap.
 */
package com.calnera.calculator580pro.detail;

import android.graphics.Canvas;

import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.grapfic.DrawMath;
import com.calnera.calculator580pro.grapfic.MeasurFrac;
import com.calnera.calculator580pro.grapfic.Perspective2;

/**
 * The detail screen's error view: the expression (markup) at the top, centred, and under it the
 * text (lines split on ⩚), both panned and zoomed with the perspective.
 */
public class DrawDetailText extends DrawDetails {
    private final Perspective2 perspective;
    private final String expression;
    private final String text;

    public DrawDetailText(Perspective2 perspective, String expression, String text) {
        this.perspective = perspective;
        // Null inputs become empty strings, so measuring and splitting in run never see null.
        this.expression = expression == null ? "" : expression;
        this.text = text == null ? "" : text;
    }

    @Override
    public void run(Canvas canvas) {
        drawBg(canvas);
        // With no perspective the page is drawn at scale 1 with no pan.
        float sc = perspective == null ? 1 : perspective.getScale();
        float tx = perspective == null ? 0 : perspective.getTranslateX();
        float ty = perspective == null ? 0 : perspective.getTranslateY();

        setupDrawText(mPaint);
        MeasurFrac e = MeasurFrac.drawMain(mPaint, 0, expression, textSize1);
        // The baseline sits two margins down plus the expression's scaled ascent, shifted by the
        // vertical pan.
        float y = margin * 2 + e.up() * sc + ty;
        // Centred by its scaled width: with widthParent 1000, xEnd 400 and scale 1.5 the left edge
        // is (1000 − 600) / 2 = 200, plus the horizontal pan.
        DrawMath.paintItems(canvas, mPaint, e.items(), (widthParent - e.xEnd() * sc) / 2 + tx, y, sc, textColor1);
        // Moves below the expression by its descent plus one margin, both scaled.
        y += (e.down() + margin) * sc;

        setupDrawText2(mPaint);
        float[] size = getSizeDraw(mPaint, text, textSize2);
        // x is worked out once from the whole text's size, so every line shares the same left edge
        // rather than being centred on its own.
        float x = (widthParent - size[0] * sc) / 2 + tx;
        for (String line : Utils4.splitValue2(text, '\u2a5a')) {
            MeasurFrac m = MeasurFrac.drawText(mPaint, line, textSize2);
            // Each line moves down by its ascent plus half a margin before painting and by its
            // descent plus half a margin after, so neighbouring lines are separated by one margin
            // in total.
            y += (m.up() + margin / 2) * sc;
            DrawMath.paintItems(canvas, mPaint, m.items(), x, y, sc, textColor2);
            y += (m.down() + margin / 2) * sc;
        }
    }
}
