/*
 * Shared base for detail drawings: it holds one anti-aliased paint, stroke, radius and margin
 * sizes scaled by screen density, and the parent view's size. It also offers helpers for
 * mode-dependent colours, text placement, dashed guide lines, dimension arrows, points and
 * measuring of multi-line expressions. Callers must pass height and width before run, because
 * drawBg centres the origin point goc on them. Subclasses implement run and share mPaint; the
 * helpers overwrite its colour, style, stroke or text size, so each one sets what it needs right
 * before drawing.
 */
package com.calnera.calculator580pro.detail;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.grapfic.MeasurFrac;
import com.calnera.calculator580pro.grapfic.MeasurHeightAdd;

import java.util.List;

abstract class DrawDetails implements CommandDetail {
    /**
     * Origin of the drawing; it keeps this fixed default only until drawBg moves it to the centre
     * of the parent size.
     */
    final Point goc = new Point(500, 800);
    Paint mPaint;
    float strokeGraph;
    float strokeWidthBg;
    float strokeWidthToaDo;
    float r;
    float margin;

    int heightParent;
    int widthParent;

    /**
     * These colours and sizes are fixed when the object is built, so a later change of
     * Utils.getMode leaves textColor1 and textColor2 as they were, while colorTitle is read again
     * on each call.
     */
    final int textColor1 = colorText1();
    final int textColor2 = colorText2();
    final float textSize1 = Utils4.getTextSizeMain() * 0.7f;
    final float textSize2 = Utils4.getTextSizeMain() * 0.5f;

    DrawDetails() {
        init();
    }

    /**
     * Sizes scale with density: at density 2, r is 6, the axis stroke and graph stroke are 4, the
     * background stroke is 2 and margin is 16.
     */
    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float density = Utils4.getDensity();
        r = 3 * density;
        strokeWidthToaDo = 2 * density;
        strokeWidthBg = density;
        strokeGraph = strokeWidthToaDo;
        margin = density * 8;
    }

    @Override
    public void height(int d) {
        heightParent = d;
    }

    @Override
    public void width(int d) {
        widthParent = d;
    }

    /**
     * Recentres goc on the current parent size, fills with a zero-alpha colour, and leaves the
     * paint set to a thin background stroke for the subclass's next lines.
     */
    void drawBg(Canvas canvas) {
        goc.x = widthParent / 2;
        goc.y = heightParent / 2;
        mPaint.setColor(Color.parseColor("#00FFFFFF"));
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawPaint(mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidthBg);
        mPaint.setColor(Color.argb(250, 220, 220, 220));
    }

    @Override
    public abstract void run(Canvas canvas);

    /**
     * The colour depends on Utils.getMode; any mode not listed falls to the default case.
     */
    int colorText1() {
        switch (Utils.getMode()) {
            case 4:
                return Color.parseColor("#EBEBEB");
            case 6:
                return Color.parseColor("#5C2800");
            case 7:
                return Color.parseColor("#666666");
            case 11:
                return Color.parseColor("#99291A15");
            default:
                return Color.parseColor("#EBEBEB");
        }
    }

    int colorTitle() {
        switch (Utils.getMode()) {
            case 4:
                return Color.parseColor("#FFCC00");
            case 6:
                return Color.parseColor("#A34700");
            case 7:
                return Color.parseColor("#662C00");
            case 11:
                return Color.parseColor("#955F4B");
            default:
                return Color.parseColor("#FFC293");
        }
    }

    int colorText2() {
        switch (Utils.getMode()) {
            case 4:
                return Color.parseColor("#00FFE1");
            case 6:
                return Color.parseColor("#2F4550");
            case 7:
                return Color.parseColor("#128791");
            case 11:
                return Color.parseColor("#EF5D3F");
            default:
                return Color.parseColor("#8EEAF2");
        }
    }

    void setupDrawText(Paint p) {
        p.setColor(textColor1);
        p.setStrokeWidth(strokeWidthBg);
        p.setStyle(Paint.Style.FILL);
        p.setTextSize(textSize1);
    }

    void setupDrawText2(Paint p) {
        p.setColor(textColor2);
        p.setStrokeWidth(strokeWidthBg);
        p.setStyle(Paint.Style.FILL);
        p.setTextSize(textSize2);
    }

    void setupDrawText3(Paint p) {
        p.setColor(colorTitle());
        p.setStrokeWidth(strokeWidthBg);
        p.setStyle(Paint.Style.FILL);
        p.setTextSize(textSize2);
    }

    void drawText2(Canvas canvas, String text, float x, float y, Paint p) {
        setupDrawText2(p);
        canvas.drawText(text, x, y, p);
    }

    /**
     * For pos 0 the text ends one margin left of x; for pos 2 it is centred on x and then moved
     * one margin left; any other pos starts it one margin right of x.
     */
    private float getXDraw(float x, int pos, String fx, Paint p) {
        if (pos == 0) {
            return x - p.measureText(fx) - margin;
        }
        if (pos == 2) {
            return x - p.measureText(fx) / 2 - margin;
        }
        return x + margin;
    }

    void drawText3(Canvas canvas, String text, float x, float y, Paint p, int pos) {
        setupDrawText3(p);
        x = getXDraw(x, pos, text, p);
        canvas.drawText(text, x, y, p);
    }

    int detailNetDut() {
        if (Utils.getMode() == 6) {
            return Color.parseColor("#94A7B3");
        }
        return Color.LTGRAY;
    }

    /**
     * Modes 0, 1 and 3 share one colour; every other mode uses red.
     */
    int detailVector() {
        switch (Utils.getMode()) {
            case 0:
            case 1:
            case 3:
                return Color.parseColor("#99F98E");
            default:
                return Color.RED;
        }
    }

    int detailColorPoint() {
        return Color.GREEN;
    }

    int detailTruc() {
        return Color.GRAY;
    }

    void drawNetDutH(Canvas canvas, Paint p, float x1, float y, float x2) {
        p.setStrokeWidth(strokeWidthBg);
        p.setColor(detailNetDut());
        // The swap lets the loop below always step upward from the smaller x.
        if (x1 > x2) {
            float tam = x2;
            x2 = x1;
            x1 = tam;
        }
        float xBD = x1;
        float xKT = x1;
        // dashes and gaps are both one margin long
        while (xKT <= x2) {
            // The loop adds a dash only while its end stays within x2, so a partial last dash is
            // skipped. For example, with margin 8 and x from 0 to 20, it draws 0 to 0, then 8 to
            // 16, and stops because the next dash would end at 32.
            canvas.drawLine(xBD, y, xKT, y, p);
            xBD = (int) (xKT + margin);
            xKT = xBD + margin;
        }
    }

    void drawNetDutV(Canvas canvas, Paint p, float x, float y1, float y2) {
        p.setStrokeWidth(strokeWidthBg);
        p.setColor(detailNetDut());
        if (y1 > y2) {
            float tam = y2;
            y2 = y1;
            y1 = tam;
        }
        float yBD = y1;
        float yKT = y1;
        // dashes and gaps are both one margin long
        while (yKT <= y2) {
            canvas.drawLine(x, yBD, x, yKT, p);
            // The start is cut to a whole pixel, and the end is one margin further on, as in
            // drawNetDutH.
            yBD = (int) (yKT + margin);
            yKT = yBD + margin;
        }
    }

    void setupDrawToaDo(Paint p) {
        p.setColor(detailTruc());
        p.setStrokeWidth(strokeWidthBg);
    }

    /**
     * Draws a line with an arrowhead at each end, each arm 5 density units long. The stroke width
     * and style are left as the paint already has them.
     */
    void drawSizeH(Canvas canvas, Paint p, float x1, float y, float x2) {
        p.setColor(detailNetDut());

        if (x1 > x2) {
            float tam = x2;
            x2 = x1;
            x1 = tam;
        }
        float d = Utils4.getDensity() * 5;
        float y1 = y + d;
        float y2 = y - d;
        canvas.drawLine(x1, y, x2, y, p);

        canvas.drawLine(x2 - d, y1, x2, y, p);
        canvas.drawLine(x2 - d, y2, x2, y, p);


        canvas.drawLine(x1 + d, y1, x1, y, p);
        canvas.drawLine(x1 + d, y2, x1, y, p);
    }

    boolean isRight(float rad) {
        // The remainder keeps the sign of rad, and abs folds it, so -30 gives 30 and returns true,
        // while 270 and -270 both return false.
        rad = Math.abs(rad % 360);
        return 0 <= rad && rad <= 90;

    }

    /**
     * The radius is 3 density units. The paint is left in fill style afterwards.
     */
    void drawPoint(Canvas canvas, Paint p, int x, int y) {
        float radius = Utils4.getDensity() * 3;
        p.setColor(detailColorPoint());
        p.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, radius, p);
    }


    /**
     * Sets p's text size to y as a side effect. It returns the widest line width and the sum of
     * all line heights; an empty list gives {0, 0}.
     */
    float[] getSizeDraw(Paint p, String exp, float y) {
        MeasurHeightAdd measurHeightAdd = new MeasurHeightAdd();
        float yBD;
        p.setTextSize(y);
        List<String> list = Utils4.splitValue2(exp, '\u2a5a');
        float d;
        float maxWidth = 0;
        float maxHeight = 0;
        d = Utils4.getDensity() * 8;
        yBD = Utils.measurChar(p);
        int lengh = list.size();
        for(int i = 0; i < lengh; i++) {
            String ff = list.get(i);
            Float[] floats = measurHeightAdd.getMinAndMax(p, 0, ff, y, yBD);
            // Each line's height is its vertical extent plus the character height, cut to a whole
            // number, plus an 8-density gap, so the total includes a gap after the last line too.
            float height = (int) (floats[1] - floats[0] + yBD);
            height += d;
            maxHeight += height;
            MeasurFrac measurFrac = MeasurFrac.drawMain(p, 0, ff, y);
            float width = measurFrac.xEnd();
            if(width > maxWidth) {
                maxWidth = width;
            }
        }

        return new float[]{maxWidth, maxHeight};
    }

}
