package com.calnera.calculator580pro.grapfic;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.grapfic.model.DataDraw;
import com.calnera.calculator580pro.theme.ThemeControl;

import java.util.List;

/**
 * Draws one line of markup (see MeasurFrac) in a view. Made with a holder view it is the editor's
 * drawing: the text, with its cursor, is read from the holder's tag on each draw (PaserValues
 * writes it there), it is drawn from the left and the view pans to keep the cursor visible. The
 * layout of the last draw is kept, so a tap maps back to a text index (indexAt).
 */
public class DrawMath {
    private View holder;
    private String text = "";
    private Perspective2 perspective;
    private int colorOfText = Color.BLACK;
    private boolean allowsZoom = true;
    private boolean alignLeft;
    private float textSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private MeasurFrac layout;
    private String layoutText;
    private float layoutSize;
    private float ox, oy, tx, ty, sc = 1;

    public DrawMath() {
    }

    /** The editor's drawing, in the theme's text colour. */
    public DrawMath(View holder) {
        this.holder = holder;
        this.colorOfText = ThemeControl.getBaseTheme().ofText(holder.getContext());
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        if (holder != null) {
            Object tag = holder.getTag();
            return tag == null ? "" : tag.toString();
        }
        return text;
    }

    public void setPerspective(Perspective2 perspective) {
        this.perspective = perspective;
    }

    public void setColorOfText(int color) {
        this.colorOfText = color;
    }

    public void setAllowsZoom(boolean allowsZoom) {
        this.allowsZoom = allowsZoom;
    }

    public void setAlignLeft(boolean alignLeft) {
        this.alignLeft = alignLeft;
    }

    public void setTextSize(float px) {
        this.textSize = px;
    }

    /** The set size, or the app's main size for the editor and views that set none. */
    float size() {
        return textSize > 0 ? textSize : Utils4.getTextSizeMain();
    }

    /** The layout of the current text, made again only when the text or size changed. */
    public MeasurFrac layout() {
        String t = getText();
        float s = size();
        if (layout == null || !t.equals(layoutText) || s != layoutSize) {
            layout = MeasurFrac.drawMain(paint, 0, t, s);
            layoutText = t;
            layoutSize = s;
        }
        return layout;
    }

    /** Height in px the text needs, margins included (for views that size themselves). */
    public int getHeightDraw() {
        MeasurFrac m = layout();
        return (int) Math.ceil(m.up() + m.down() + size() * 0.4f);
    }

    public int getWidthDraw() {
        return (int) Math.ceil(layout().xEnd() + size() * 0.6f);
    }

    public void draw(Canvas canvas, int w, int h) {
        MeasurFrac m = layout();
        float pad = size() * 0.3f;
        sc = allowsZoom && perspective != null ? perspective.getScale() : 1f;
        float cw = m.xEnd() * sc;
        ox = holder != null || alignLeft ? pad : Math.max(pad, (w - cw) / 2);
        oy = (h - (m.up() + m.down()) * sc) / 2 + m.up() * sc;
        tx = perspective == null ? 0 : perspective.getTranslateX();
        ty = perspective == null || !allowsZoom ? 0 : perspective.getTranslateY();
        if (perspective != null && w > 0) {
            // the content may be panned from its start to its end, not out of the view
            tx = Math.max(Math.min(tx, 0), Math.min(0, w - pad - ox - cw));
            if (holder != null) tx = followCursor(m.items(), w, pad, tx);
            perspective.setTranslateX(tx);
        }
        paintItems(canvas, paint, m.items(), ox + tx, oy + ty, sc, colorOfText);
    }

    private float followCursor(List<DataDraw> items, int w, float pad, float tx) {
        for (DataDraw d : items) {
            if (d.getType() != 'c') continue;
            float cx = ox + tx + d.getX() * sc;
            if (cx > w - pad) return tx - (cx - (w - pad));
            if (cx < pad) return tx + (pad - cx);
        }
        return tx;
    }

    /**
     * The text index a point of the view maps to, as laid out by the last draw: before or after
     * the nearest drawn character, or at an empty box. -1 when nothing is drawn.
     */
    public int indexAt(PointF p) {
        if (layout == null) return -1;
        float x = (p.x - ox - tx) / sc;
        float y = (p.y - oy - ty) / sc;
        int best = -1;
        float bestDist = Float.MAX_VALUE;
        for (DataDraw d : layout.items()) {
            char t = d.getType();
            if (t != 't' && t != 'b' && t != '(' && t != ')' && t != '|') continue;
            float dx = Math.max(0, Math.max(d.getX() - x, x - d.getX() - d.getWidth()));
            float dy = Math.max(0, Math.max(MeasurFrac.topOf(d) - y, y - MeasurFrac.bottomOf(d)));
            float dist = dx + dy * 2;
            if (dist < bestDist) {
                bestDist = dist;
                best = d.getType() == 'b' || x < d.getX() + d.getWidth() / 2 ? d.getLine() : d.getLine() + 1;
            }
        }
        return best;
    }

    /** Paints laid-out pieces with their origin at (dx, baseline dy), scaled by scale. */
    public static void paintItems(Canvas canvas, Paint p, List<DataDraw> items, float dx, float dy, float scale, int color) {
        canvas.save();
        canvas.translate(dx, dy);
        canvas.scale(scale, scale);
        for (DataDraw d : items) {
            float x = d.getX(), top = d.getTrucGiua(), w = d.getWidth(), h = d.getHeight();
            float size = d.getTextSize();
            p.setColor(d.getColor() != 0 ? d.getColor() : color);
            p.setStrokeWidth(size * 0.06f);
            p.setStyle(Paint.Style.STROKE);
            switch (d.getType()) {
                case 't':
                    p.setStyle(Paint.Style.FILL);
                    p.setTextSize(size);
                    canvas.drawText(d.getContent(), x, top, p);
                    break;
                case 'b':
                    canvas.drawRect(x, top, x + w, top + h, p);
                    break;
                case 'c':
                    p.setStrokeWidth(w);
                    canvas.drawLine(x + w / 2, top, x + w / 2, top + h, p);
                    break;
                case 'l':
                    canvas.drawLine(x, top, x + w, top, p);
                    break;
                case 'r': {
                    float sw = size * 0.55f;
                    Path path = new Path();
                    path.moveTo(x, top + h * 0.6f);
                    path.lineTo(x + sw * 0.25f, top + h * 0.5f);
                    path.lineTo(x + sw * 0.5f, top + h);
                    path.lineTo(x + sw * 0.9f, top);
                    path.lineTo(x + w, top);
                    canvas.drawPath(path, p);
                    break;
                }
                case '(':
                    canvas.drawArc(new RectF(x + w * 0.35f, top, x + w * 1.65f, top + h), 130, 100, false, p);
                    break;
                case ')':
                    canvas.drawArc(new RectF(x - w * 0.65f, top, x + w * 0.65f, top + h), -50, 100, false, p);
                    break;
                case '|':
                    canvas.drawLine(x + w / 2, top, x + w / 2, top + h, p);
                    break;
                case '{': {
                    Path path = new Path();
                    float m = x + w * 0.45f;
                    path.moveTo(x + w, top);
                    path.quadTo(m, top, m, top + h * 0.2f);
                    path.lineTo(m, top + h * 0.4f);
                    path.quadTo(m, top + h * 0.5f, x, top + h * 0.5f);
                    path.quadTo(m, top + h * 0.5f, m, top + h * 0.6f);
                    path.lineTo(m, top + h * 0.8f);
                    path.quadTo(m, top + h, x + w, top + h);
                    canvas.drawPath(path, p);
                    break;
                }
                default:
                    break;
            }
        }
        canvas.restore();
    }
}
