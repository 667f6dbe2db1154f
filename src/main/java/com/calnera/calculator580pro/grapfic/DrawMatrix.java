/*
 * Lays out and draws a matrix whose text, kept in the holder view's tag, gives rows split by
 * newlines and cells split by tabs. layout() measures each cell with MeasurFrac, sizes every
 * column to its widest cell and every row to its tallest, and caches the placed pieces. draw()
 * runs layout() first and then centres the cached pieces in the view, using the perspective's
 * scale and shift when one is set.
 */
package com.calnera.calculator580pro.grapfic;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.grapfic.model.DataDraw;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a matrix result: the text holds one row a line ("\n") and its cells split by "\t", each
 * cell markup; columns are aligned and the whole stands in brackets. The text is kept in the
 * holder view's tag.
 */
public class DrawMatrix {
    private final View holder;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Perspective2 perspective;
    private int colorOfText = Color.BLACK;
    private String laidOut;
    /**
     * Pieces placed relative to the matrix's top-left corner; rebuilt only when the tag text
     * changes.
     */
    private final List<DataDraw> items = new ArrayList<>();
    private float width, height;

    public DrawMatrix(View holder) {
        this.holder = holder;
        holder.setTag("");
    }

    public void setText(String text) {
        holder.setTag(text == null ? "" : text);
    }

    public void setColorOfText(int color) {
        this.colorOfText = color;
    }

    public void setPerspective(Perspective2 perspective) {
        this.perspective = perspective;
    }

    private void layout() {
        String text = String.valueOf(holder.getTag());
        // laidOut starts as null, so the first call always lays out, even for an empty text.
        if (text.equals(laidOut)) return;
        laidOut = text;
        items.clear();
        width = height = 0;
        if (text.isEmpty()) return;
        // For example, size 40 gives gapX 32, gapY 12 and bracket width bw 16.
        float size = Utils4.getTextSizeMain(), gapX = size * 0.8f, gapY = size * 0.3f, bw = size * 0.4f;
        String[] rows = text.split("\n");
        List<MeasurFrac[]> cells = new ArrayList<>();
        List<Float> colW = new ArrayList<>();
        for (String row : rows) {
            String[] parts = row.split("\t");
            MeasurFrac[] line = new MeasurFrac[parts.length];
            for (int j = 0; j < parts.length; j++) {
                line[j] = MeasurFrac.drawMain(paint, 0, parts[j], size);
                if (colW.size() <= j) colW.add(0f);
                colW.set(j, Math.max(colW.get(j), line[j].xEnd()));
            }
            cells.add(line);
        }
        float y = 0;
        for (MeasurFrac[] line : cells) {
            // A row is never shorter than a plain line of text, even when its cells are shorter.
            float up = MeasurFrac.up(size), down = MeasurFrac.down(size);
            for (MeasurFrac m : line) {
                up = Math.max(up, m.up());
                down = Math.max(down, m.down());
            }
            float x = bw + gapX / 2;
            for (int j = 0; j < line.length; j++) {
                // Centres the cell in its column: a cell 30 wide in a column 50 wide gets 10 on
                // each side.
                float cx = x + (colW.get(j) - line[j].xEnd()) / 2;
                for (DataDraw d : line[j].items()) {
                    items.add(new DataDraw(d.getType(), d.getContent(), d.getLine(), d.getX() + cx,
                            d.getTrucGiua() + y + up, d.getWidth(), d.getHeight(), d.getTextSize(), d.getColor()));
                }
                x += colW.get(j) + gapX;
            }
            // With size 40 and columns 50 and 30, x ends at 32+82+82=196, so width = 196-16+16 =
            // 196.
            width = Math.max(width, x - gapX / 2 + bw);
            y += up + down + gapY;
        }
        // The last row adds no gap below it: two rows of 30+10 at size 40 give 104-12 = 92.
        height = y - gapY;
        items.add(new DataDraw('(', null, 0, 0, 0, bw, height, size, 0));
        items.add(new DataDraw(')', null, 0, width - bw, 0, bw, height, size, 0));
    }

    public void draw(Canvas canvas, int w, int h) {
        layout();
        float sc = perspective == null ? 1 : perspective.getScale();
        float tx = perspective == null ? 0 : perspective.getTranslateX();
        float ty = perspective == null ? 0 : perspective.getTranslateY();
        // Centres the scaled matrix in the w×h view, then adds the perspective's pan.
        DrawMath.paintItems(canvas, paint, items, (w - width * sc) / 2 + tx, (h - height * sc) / 2 + ty, sc, colorOfText);
    }
}
