package com.calnera.calculator580pro.grapfic;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws a result ("= " and a form of the value): markup, one line per "\n", placed by GRAVITY
 * (right by default). Type 0 is a result, whose numbers (but a vector's cells) are drawn with the
 * chosen separators (Utils.format) and E-notation (1.5E-7) as 1.5×10 with a raised exponent;
 * type 1 draws the text as it is.
 */
public class DrawKetQua {
    public enum GRAVITY {LEFT, CENTER, RIGHT}

    /** A plain number, not an exponent nor one already grouped (ENG's 6.172.500). */
    private static final Pattern NUMBER = Pattern.compile("(?<![\\d.]|E|E[-+])\\d+(\\.\\d+)?(?!\\.?\\d)");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Perspective2 perspective;
    private String text = "";
    private int type;
    private GRAVITY gravity = GRAVITY.RIGHT;
    private int colorText = Color.BLACK;
    private float textSize;
    private List<MeasurFrac> lines;

    public void setPerspective(Perspective2 perspective) {
        this.perspective = perspective;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        lines = null;
    }

    public void setType(int type) {
        this.type = type;
        lines = null;
    }

    public void setGravity(GRAVITY gravity) {
        this.gravity = gravity;
    }

    public void setColorText(int color) {
        this.colorText = color;
    }

    public void setTextSize(float px) {
        this.textSize = px;
        lines = null;
    }

    private float size() {
        return textSize > 0 ? textSize : Utils4.getTextSizeMain();
    }

    /** Lays the text out again and drops any pan, as for a newly shown result. */
    public void reset() {
        lines = null;
        if (perspective != null) perspective.reset();
    }

    private List<MeasurFrac> lines() {
        if (lines == null) {
            List<MeasurFrac> list = new ArrayList<>();
            // A vector's cells ([a, b, c]) stay plain, as a matrix's are, so that its commas are
            // not taken for grouping.
            String t = type == 0 ? (text.contains("[") ? text : separators(text)).replaceAll("(\\d)E([-+]?\\d+)", "$1\u00d710\u2ab5$2\u2ab6") : text;
            for (String line : t.split("\n")) list.add(MeasurFrac.drawMain(paint, 0, line, size()));
            lines = list;
        }
        return lines;
    }

    private static String separators(String s) {
        Matcher m = NUMBER.matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(Utils.format(m.group())));
        return m.appendTail(sb).toString();
    }

    public int getHeightDraw() {
        float h = size() * 0.4f;
        for (MeasurFrac m : lines()) h += m.up() + m.down() + size() * 0.2f;
        return (int) Math.ceil(h);
    }

    public void draw(Canvas canvas, int w, int h) {
        float pad = size() * 0.3f, gap = size() * 0.2f;
        float sc = perspective == null ? 1 : perspective.getScale();
        float tx = perspective == null ? 0 : perspective.getTranslateX();
        float ty = perspective == null ? 0 : perspective.getTranslateY();
        float y = (h - (getHeightDraw() - size() * 0.4f) * sc) / 2 + ty;
        for (MeasurFrac m : lines()) {
            float lw = m.xEnd() * sc;
            float x = gravity == GRAVITY.LEFT ? pad : gravity == GRAVITY.CENTER ? (w - lw) / 2 : w - pad - lw;
            y += m.up() * sc;
            DrawMath.paintItems(canvas, paint, m.items(), x + tx, y, sc, colorText);
            y += (m.down() + gap) * sc;
        }
    }
}
