/*
 * Splits the text into lines and pieces, measures each piece with MeasurFrac, and copies the
 * measured items, shifted, onto one DataDraw2 per line. lines() caches that layout until the text,
 * direction or size changes, and getHeightDraw and draw both go through it. draw applies the
 * Perspective2 scale and pan to each line.
 */
package com.calnera.calculator580pro.grapfic;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.grapfic.model.DataDraw;
import com.calnera.calculator580pro.grapfic.model.DataDraw2;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a step-by-step text: lines split on ⩚, each made of pieces: text, math (the segments of
 * Utils.math, drawn in 2-D) and titles (Utils.title). With rtl the pieces of a line run from the
 * right edge leftwards.
 */
public class DrawAll {
    /**
     * lines() also treats the end of the text as this separator, so the last line is always
     * closed.
     */
    static final char LINE = '\u2a5a';

    private final Paint paint;
    private Perspective2 perspective;
    private float textSize;
    private String values = "";
    private boolean rtl;
    /**
     * Cached layout, cleared by setTextSize and setValues and rebuilt on the next lines().
     */
    private List<DataDraw2> lines;
    /**
     * Total height of the cached lines, set together with them.
     */
    private float height;

    public DrawAll(Paint paint) {
        this.paint = paint;
    }

    public void setPerspective(Perspective2 perspective) {
        this.perspective = perspective;
    }

    public void setTextSize(float px) {
        this.textSize = px;
        lines = null;
    }

    public void setColorOfText(int color) {
        paint.setColor(color);
    }

    public void setValues(String values, boolean rtl) {
        this.values = values == null ? "" : values;
        this.rtl = rtl;
        lines = null;
    }

    private float size() {
        // A size of 0 or less falls back to the app's main text size.
        return textSize > 0 ? textSize : Utils4.getTextSizeMain();
    }

    /** The lines laid out: per line its pieces, left margin 0, height, and baseline (getY). */
    List<DataDraw2> lines() {
        if (lines != null) return lines;
        List<DataDraw2> out = new ArrayList<>();
        List<MeasurFrac> pieces = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        float y = 0;
        // Runs one past the end so the last piece and line are flushed.
        for (int i = 0; i <= values.length(); i++) {
            char c = i < values.length() ? values.charAt(i) : LINE;
            // Each of these ends the current piece, and none of them is kept in the text.
            boolean cut = c == LINE || c == Utils.MATH_L || c == Utils.MATH_R || c == Utils.TITLE_L || c == Utils.TITLE_R;
            if (!cut) {
                // Text delimiters are dropped without cutting, so the text on both sides joins one
                // piece.
                if (c != Utils.TEXT_L && c != Utils.TEXT_R) sb.append(c);
                continue;
            }
            if (sb.length() > 0) {
                pieces.add(MeasurFrac.drawText(paint, sb.toString(), size()));
                sb.setLength(0);
            }
            // A line with no pieces still adds a row of the default height.
            if (c == LINE) {
                y = addLine(out, pieces, y);
                pieces.clear();
            }
        }
        lines = out;
        height = y;
        return out;
    }

    private float addLine(List<DataDraw2> out, List<MeasurFrac> pieces, float y) {
        List<DataDraw> items = new ArrayList<>();
        // Starting from the default ascent and descent keeps short or empty lines at full height.
        float up = MeasurFrac.up(size()), down = MeasurFrac.down(size()), x = 0;
        for (int k = 0; k < pieces.size(); k++) {
            // With rtl the pieces are taken from last to first, so the line's first piece ends up
            // on the right.
            MeasurFrac m = pieces.get(rtl ? pieces.size() - 1 - k : k);
            for (DataDraw d : m.items()) {
                items.add(new DataDraw(d.getType(), d.getContent(), d.getLine(), d.getX() + x, d.getTrucGiua(),
                        d.getWidth(), d.getHeight(), d.getTextSize(), d.getColor()));
            }
            // Each next piece starts where the previous one's width ends.
            x += m.xEnd();
            up = Math.max(up, m.up());
            down = Math.max(down, m.down());
        }
        // The line's width is kept as its margin, which draw uses to right-align rtl lines.
        DataDraw2 line = new DataDraw2(LINE, x, up + down, items);
        line.setY(y + up);
        out.add(line);
        // The next line starts below this one's descent plus a gap of 0.3 × size.
        return y + up + down + size() * 0.3f;
    }

    public int getHeightDraw() {
        lines();
        // Adds bottom padding to match the 0.3 × size top padding in draw.
        return (int) Math.ceil(height + size() * 0.3f);
    }

    public void draw(Canvas canvas, int w, int h) {
        float pad = size() * 0.3f;
        // Without a perspective the lines are drawn unscaled and unpanned.
        float sc = perspective == null ? 1 : perspective.getScale();
        float tx = perspective == null ? 0 : perspective.getTranslateX();
        float ty = perspective == null ? 0 : perspective.getTranslateY();
        for (DataDraw2 line : lines()) {
            // the margin of a line is its width: rtl lines end at the right edge
            float x = rtl ? w - pad - line.getMargin() * sc : pad;
            // Baselines are scaled with the content, and the pan is added after scaling.
            DrawMath.paintItems(canvas, paint, line.getListDraw(), x + tx, pad + line.getY() * sc + ty, sc, paint.getColor());
        }
    }
}
