package com.calnera.calculator580pro.grapfic;

import android.graphics.Paint;

import com.calnera.calculator580pro.enum_app.CONST;
import com.calnera.calculator580pro.enum_app.Values;
import com.calnera.calculator580pro.grapfic.model.DataDraw;
import com.calnera.calculator580pro.grapfic.model.DrawModel;
import com.calnera.calculator580pro.grapfic.model.MeasurFracMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lays out one line of markup in two dimensions. The result is a list of DataDraw pieces, placed
 * relative to the line's start (x 0) and its baseline (y 0), plus the line's width and its
 * extents above (up) and below (down) the baseline. Each piece keeps in getLine() the index of
 * the source character it stands for, which is how a tap is mapped back to a text index.
 * Piece types: 't' text at (x, baseline trucGiua); 'b' the empty box □, 'c' the cursor, 'l' a
 * fraction bar, 'r' a radical sign, '(' ')' brackets, '|' an abs bar, '{' a brace (these last
 * ones span x..x+width and trucGiua..trucGiua+height).
 */
public class MeasurFrac {
    public static final char CURSOR = '|';
    public static final char BOX = '\u25a1';
    public static final char SEP = '_';
    /** Openers and their closers, same order: fraction, mixed number, power, square root, n-th root,
     * cube root, abs, log base, ∫, ∑, ∏, d/dx, subscript, system of lines, stack. */
    static final String OPEN = "\u225a\u2abb\u2ab5\u2ab1\u2ab3\u2ab7\u2923\u21e8\u2aaa\u2aac\u2ab9\u2a79\u2272\u22e6\u2251";
    static final String CLOSE = "\u225c\u2abc\u2ab6\u2ab2\u2ab4\u2ab8\u2924\u2aae\u2aab\u2aad\u2aba\u2a7a\u2273\u22e7\u2252";

    /** Labels drawn for one-character markers. A label ending with "(" opens a growing bracket. */
    static final Map<Character, String> LABELS = new HashMap<>();

    static {
        String[] pairs = {"\u21df", "sin(", "\u21e1", "cos(", "\u21e3", "tan(", "\u21e0", "sin\u207b\u00b9(",
                "\u21e2", "cos\u207b\u00b9(", "\u21e4", "tan\u207b\u00b9(", "\u21e5", "log(", "\u21e6", "ln(",
                "\u21a1", "sinh(", "\u21a2", "cosh(", "\u21a3", "tanh(", "\u21a4", "sinh\u207b\u00b9(",
                "\u21a5", "cosh\u207b\u00b9(", "\u21a6", "tanh\u207b\u00b9(", "\u21ef", "GCD(", "\u21f0", "LCM(",
                "\u21eb", "Pol(", "\u21ee", "Rec(", "\u294e", "Int(", "\u2950", "Intg(", "\u2acf", "RanInt#(",
                "\u21de", "Ans", "\u2295", "PreAns", "\ue000", "Ran#", "\u212f", "e",
                "\u21c7", "A", "\u21c8", "B", "\u21c9", "C", "\u21ca", "D", "\u21cb", "E", "\u21cc", "F",
                "\u2244", "\u00d7", "\u29ba", "\u2212", "-", "\u2212", "\u22c7", "\u00f7R", "\u2298", "\u00b0",
                "\u29bd", "\u02b3", "\u29bc", "\u1d4d", "\u2a3a", "arg(", "\u2a3b", "Conjg(", "\u2a3c", "ReP(",
                "\u2a3d", "ImP(", "\u2a3e", "\u25b8r\u2220\u03b8", "\u2a40", "\u25b8a+bi", "\u2a42", "VctA",
                "\u2a43", "VctB", "\u2a44", "VctC", "\u2a45", "VctD", "\u2a46", "VctAns", "\u2a47", "\u2022",
                "\u2a48", "Angle(", "\u2a4a", "UnitV(", "\u2a4f", "MatA", "\u2a50", "MatB", "\u2a51", "MatC",
                "\u2a52", "MatD", "\u2a53", "MatAns", "\u2a54", "det(", "\u2a55", "Trn(", "\u2a56", "Identity(",
                "\u2242", "Minor(", "\u224a", "Cofactor(", "\u224b", "Adjugate(",
                "\u2a32", "x"};
        for (int i = 0; i < pairs.length; i += 2) LABELS.put(pairs[i].charAt(0), pairs[i + 1]);
        for (int i = 0; i < Values.ESB_MARKERS.length(); i++) {
            LABELS.put(Values.ESB_MARKERS.charAt(i), String.valueOf(Values.ESB_LABELS.charAt(i)));
        }
        for (CONST c : CONST.values()) LABELS.put(c.getMarker(), c.getSymbol());
    }

    /** Extents of text of size s above and below its baseline, and the height of the math axis. */
    static float up(float s) {
        return s * 0.75f;
    }

    static float down(float s) {
        return s * 0.25f;
    }

    static float axis(float s) {
        return s * 0.3f;
    }

    /** A laid-out piece: its DataDraw items relative to (0, baseline), width and extents. */
    static final class Box {
        final List<DataDraw> items = new ArrayList<>();
        float w, up, down;

        void add(Box b, float dx, float dy) {
            for (DataDraw d : b.items) {
                items.add(new DataDraw(d.getType(), d.getContent(), d.getLine(), d.getX() + dx,
                        d.getTrucGiua() + dy, d.getWidth(), d.getHeight(), d.getTextSize(), d.getColor()));
            }
            up = Math.max(up, b.up - dy);
            down = Math.max(down, b.down + dy);
        }

        void shape(char type, int index, float x, float top, float w, float h, float size) {
            items.add(new DataDraw(type, null, index, x, top, w, h, size, 0));
            up = Math.max(up, -top);
            down = Math.max(down, top + h);
        }
    }

    private final Paint paint;
    /** Plain characters drawn as one text piece per run (detail texts), not one per character. */
    private boolean runs;
    private final String s;
    private final int n;
    private final Box root = new Box();

    private MeasurFrac(Paint paint, String s) {
        this.paint = paint;
        this.s = s;
        this.n = s.length();
    }

    /**
     * Lays out text from index from at text size size. The paint gives the typeface; its own size
     * is left unchanged.
     */
    public static MeasurFrac drawMain(Paint p, int from, String text, float size) {
        MeasurFrac m = new MeasurFrac(new Paint(p), text == null ? "" : text);
        m.seq(Math.max(0, from), size, m.root, true);
        return m;
    }

    /** As drawMain from 0, for running text: plain characters are kept together, so scripts that
     * join or run right to left are shaped as the font does it. */
    public static MeasurFrac drawText(Paint p, String text, float size) {
        MeasurFrac m = new MeasurFrac(new Paint(p), text == null ? "" : text);
        m.runs = true;
        m.seq(0, size, m.root, true);
        return m;
    }

    public float xEnd() {
        return root.w;
    }

    public float up() {
        return root.up;
    }

    public float down() {
        return root.down;
    }

    public List<DataDraw> items() {
        return root.items;
    }

    private float textWidth(String t, float size) {
        paint.setTextSize(size);
        return paint.measureText(t);
    }

    private void text(Box b, String t, int index, float size) {
        float w = textWidth(t, size);
        b.items.add(new DataDraw('t', t, index, b.w, 0, w, up(size) + down(size), size, 0));
        b.w += w;
        b.up = Math.max(b.up, up(size));
        b.down = Math.max(b.down, down(size));
    }

    /**
     * Lays out characters from i until a field separator or closer (or the end) and appends them
     * to out. At the top level a stray separator or closer is drawn as text. Returns the index of
     * the sequence's width and the number of characters it took (up to the one that stopped it).
     */
    private MeasurFracMode seq(int start, float size, Box out, boolean top) {
        int i = start;
        int first = out.items.size();
        List<Integer> own = new ArrayList<>();
        float lastUp = up(size);
        while (i < n) {
            char c = s.charAt(i);
            if (c == SEP || CLOSE.indexOf(c) >= 0) {
                if (!top) break;
                text(out, String.valueOf(c), i, size);
                i++;
                continue;
            }
            int k = OPEN.indexOf(c);
            if (k >= 0) {
                Box b = new Box();
                DrawModel dm = structure(i, k, size, b, lastUp);
                out.add(b, out.w, 0);
                out.w += dm.xEnd();
                lastUp = dm.trucGiuaNext();
                i += dm.count();
                continue;
            }
            if (c == CURSOR) {
                out.shape('c', i, out.w, -up(size), size * 0.08f, up(size) + down(size), size);
                out.w += size * 0.08f;
            } else if (c == BOX) {
                float bw = size * 0.55f;
                out.shape('b', i, out.w + size * 0.05f, -size * 0.7f, bw, size * 0.8f, size);
                out.w += bw + size * 0.1f;
            } else if (c == '(' || c == ')') {
                own.add(out.items.size());
                out.shape(c, i, out.w, -up(size), size * 0.35f, up(size) + down(size), size);
                out.w += size * 0.35f;
            } else {
                String label = LABELS.get(c);
                if (label != null && label.length() > 1 && label.endsWith("(")) {
                    text(out, label.substring(0, label.length() - 1), i, size);
                    own.add(out.items.size());
                    out.shape('(', i, out.w, -up(size), size * 0.35f, up(size) + down(size), size);
                    out.w += size * 0.35f;
                } else if (runs && label == null && !out.items.isEmpty() && i > 0 && isRunEnd(out, i - 1, size)) {
                    DataDraw d = out.items.remove(out.items.size() - 1);
                    out.w = d.getX();
                    text(out, d.getContent() + c, d.getLine(), size);
                } else {
                    text(out, label != null ? label : String.valueOf(c), i, size);
                }
            }
            lastUp = c == ')' ? closeUp(out.items, own, first, size) : up(size);
            i++;
        }
        growBrackets(out.items, own, first);
        return new MeasurFracMode(out.w, i - start);
    }

    /** Height above the baseline of the bracket just closed (the last of own), as it will be grown. */
    private static float closeUp(List<DataDraw> items, List<Integer> own, int first, float size) {
        int close = own.get(own.size() - 1), open = first - 1, depth = 0;
        for (int j = own.size() - 2; j >= 0; j--) {
            char t = items.get(own.get(j)).getType();
            if (t == ')') depth++;
            else if (depth-- == 0) {
                open = own.get(j);
                break;
            }
        }
        float top = -up(size);
        for (int j = open + 1; j < close; j++) top = Math.min(top, topOf(items.get(j)));
        return -top;
    }

    /** Whether the last piece of out is a plain text run that ends with the character at j. */
    private boolean isRunEnd(Box out, int j, float size) {
        DataDraw d = out.items.get(out.items.size() - 1);
        return d.getType() == 't' && d.getTextSize() == size && d.getLine() + d.getContent().length() == j + 1
                && s.startsWith(d.getContent(), d.getLine());
    }

    /** Stretches each bracket of this sequence (own) to the height of what it encloses. */
    private static void growBrackets(List<DataDraw> items, List<Integer> own, int first) {
        List<Integer> open = new ArrayList<>();
        List<int[]> pairs = new ArrayList<>();
        for (int j : own) {
            char t = items.get(j).getType();
            if (t == '(') open.add(j);
            else if (t == ')') pairs.add(new int[]{open.isEmpty() ? first - 1 : open.remove(open.size() - 1), j});
        }
        for (int o : open) pairs.add(new int[]{o, items.size()});
        for (int[] p : pairs) {
            float top = Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
            for (int j = p[0] + 1; j < p[1]; j++) {
                DataDraw d = items.get(j);
                top = Math.min(top, topOf(d));
                bottom = Math.max(bottom, bottomOf(d));
            }
            for (int j : p) {
                if (j < first || j >= items.size()) continue;
                DataDraw d = items.get(j);
                if (top == Float.MAX_VALUE || bottom - top <= d.getHeight()) continue;
                items.set(j, new DataDraw(d.getType(), null, d.getLine(), d.getX(), top, d.getWidth(),
                        bottom - top, d.getTextSize(), 0));
            }
        }
    }

    static float topOf(DataDraw d) {
        return d.getType() == 't' ? d.getTrucGiua() - up(d.getTextSize()) : d.getTrucGiua();
    }

    static float bottomOf(DataDraw d) {
        return d.getType() == 't' ? d.getTrucGiua() + down(d.getTextSize()) : d.getTrucGiua() + d.getHeight();
    }

    /** Lays out the fields of the structure opened at i, each at its own size. */
    private int fields(int i, int k, float[] sizes, List<Box> out) {
        int j = i + 1;
        char close = CLOSE.charAt(k);
        while (true) {
            Box f = new Box();
            float size = sizes[Math.min(out.size(), sizes.length - 1)];
            j += seq(j, size, f, false).count();
            if (f.items.isEmpty()) {
                // a field with nothing in it still shows where it is
                f.shape('b', j, size * 0.05f, -size * 0.7f, size * 0.55f, size * 0.8f, size);
                f.w = size * 0.65f;
            }
            out.add(f);
            if (j < n && s.charAt(j) == SEP) {
                j++;
            } else {
                if (j < n && s.charAt(j) == close) j++;
                return j;
            }
        }
    }

    private static Box field(List<Box> f, int idx) {
        return idx < f.size() ? f.get(idx) : new Box();
    }

    /**
     * Lays out the structure whose opener (kind k) is at i into b: its width, the height a power
     * after it is raised to (its top), and the number of characters it takes.
     */
    private DrawModel structure(int i, int k, float size, Box b, float lastUp) {
        int end = structureEnd(i, k, size, b, lastUp);
        return new DrawModel(b.w, b.up, end - i);
    }

    private int structureEnd(int i, int k, float size, Box b, float lastUp) {
        float small = size * 0.7f;
        List<Box> f = new ArrayList<>();
        int end;
        switch (k) {
            case 0: // fraction
                end = fields(i, k, new float[]{size}, f);
                frac(b, i, field(f, 0), field(f, 1), size);
                return end;
            case 1: // mixed number w n/d
                end = fields(i, k, new float[]{size}, f);
                b.add(field(f, 0), 0, 0);
                b.w = field(f, 0).w;
                Box fr = new Box();
                frac(fr, i, field(f, 1), field(f, 2), size);
                b.add(fr, b.w, 0);
                b.w += fr.w;
                return end;
            case 2: { // power, raised over the piece before it
                end = fields(i, k, new float[]{small}, f);
                Box e = field(f, 0);
                float base = -(Math.max(lastUp, up(size)) - up(small) * 0.5f);
                b.add(e, size * 0.05f, base);
                b.w = e.w + size * 0.1f;
                return end;
            }
            case 3: // square root
                end = fields(i, k, new float[]{size}, f);
                radical(b, i, null, field(f, 0), size);
                return end;
            case 4: // n-th root
                end = fields(i, k, new float[]{small, size}, f);
                radical(b, i, field(f, 0), field(f, 1), size);
                return end;
            case 5: { // cube root
                end = fields(i, k, new float[]{size}, f);
                Box three = new Box();
                text(three, "3", i, small);
                radical(b, i, three, field(f, 0), size);
                return end;
            }
            case 6: { // abs
                end = fields(i, k, new float[]{size}, f);
                Box x = field(f, 0);
                float barW = size * 0.3f;
                b.shape('|', i, 0, -x.up, barW, x.up + x.down, size);
                b.add(x, barW, 0);
                b.shape('|', end - 1, barW + x.w, -x.up, barW, x.up + x.down, size);
                b.w = x.w + barW * 2;
                return end;
            }
            case 7: { // log with a base: log_b(x)
                end = fields(i, k, new float[]{small, size}, f);
                text(b, "log", i, size);
                b.add(field(f, 0), b.w, size * 0.3f);
                b.w += field(f, 0).w;
                bracketed(b, i, end - 1, field(f, 1), size);
                return end;
            }
            case 8:
            case 9:
            case 10: { // ∫, ∑, ∏ of f from a to b
                end = fields(i, k, new float[]{size, small, small}, f);
                String sign = k == 8 ? "\u222b" : k == 9 ? "\u2211" : "\u220f";
                Box op = new Box();
                text(op, sign, i, size * 1.5f);
                Box lo = field(f, 1), hi = field(f, 2);
                float w = Math.max(op.w, Math.max(lo.w, hi.w));
                b.add(op, (w - op.w) / 2, size * 0.15f);
                b.add(hi, (w - hi.w) / 2, -op.up - hi.down);
                b.add(lo, (w - lo.w) / 2, size * 0.15f + op.down + lo.up);
                b.w = w;
                bracketed(b, i, end - 1, field(f, 0), size);
                if (k == 8) text(b, "dx", end - 1, size);
                return end;
            }
            case 11: { // d/dx (f) at x = a
                end = fields(i, k, new float[]{size, small}, f);
                Box d = new Box(), dx = new Box();
                text(d, "d", i, size);
                text(dx, "dx", i, size);
                frac(b, i, d, dx, size);
                bracketed(b, i, end - 1, field(f, 0), size);
                Box at = new Box();
                text(at, "x=", end - 1, small);
                at.add(field(f, 1), at.w, 0);
                at.w += field(f, 1).w;
                b.add(at, b.w, b.down + up(small) * 0.5f);
                b.w += at.w;
                return end;
            }
            case 12: // subscript
                end = fields(i, k, new float[]{small}, f);
                b.add(field(f, 0), 0, size * 0.3f);
                b.w = field(f, 0).w;
                return end;
            default: { // lines stacked around the axis, with a brace for a system
                end = fields(i, k, new float[]{size}, f);
                float gap = size * 0.2f, total = 0, w = 0;
                for (Box r : f) {
                    total += r.up + r.down + gap;
                    w = Math.max(w, r.w);
                }
                total -= gap;
                float braceW = k == 13 ? size * 0.5f : 0;
                float y = -axis(size) - total / 2;
                if (k == 13) b.shape('{', i, 0, y, braceW * 0.8f, total, size);
                for (Box r : f) {
                    b.add(r, braceW, y + r.up);
                    y += r.up + r.down + gap;
                }
                b.w = braceW + w;
                return end;
            }
        }
    }

    private void frac(Box b, int index, Box num, Box den, float size) {
        float pad = size * 0.15f, gap = size * 0.12f;
        float w = Math.max(num.w, den.w) + pad * 2;
        float bar = -axis(size);
        float x0 = b.w;
        b.shape('l', index, x0, bar, w, 0, size);
        b.add(num, x0 + (w - num.w) / 2, bar - gap - num.down);
        b.add(den, x0 + (w - den.w) / 2, bar + gap + den.up);
        b.w = x0 + w;
    }

    private void radical(Box b, int index, Box degree, Box x, float size) {
        float sign = size * 0.55f, gap = size * 0.12f;
        float shift = degree == null ? 0 : Math.max(0, degree.w - sign * 0.4f);
        float top = -x.up - gap;
        if (degree != null) b.add(degree, 0, top + (x.down - top) * 0.45f - degree.down);
        b.shape('r', index, shift, top, sign + x.w + size * 0.1f, x.down - top, size);
        b.add(x, shift + sign, 0);
        b.w = shift + sign + x.w + size * 0.15f;
    }

    /** Appends "(x)" with brackets the height of x; close is the source index of the closer. */
    private void bracketed(Box b, int open, int close, Box x, float size) {
        float bw = size * 0.35f;
        float top = Math.min(-up(size), -x.up), h = Math.max(down(size), x.down) - top;
        b.shape('(', open, b.w, top, bw, h, size);
        b.add(x, b.w + bw, 0);
        b.shape(')', close, b.w + bw + x.w, top, bw, h, size);
        b.w += x.w + bw * 2;
    }
}
