package com.calnera.calculator580pro.view;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.calnera.calculator580pro.UtilsNew;
import com.calnera.calculator580pro.enum_app.CONST;
import com.calnera.calculator580pro.enum_app.Values;
import com.calnera.calculator580pro.grapfic.DrawMath;
import com.calnera.calculator580pro.grapfic.MyMath;
import com.calnera.calculator580pro.grapfic.model.ModelCheckContro;
import com.calnera.calculator580pro.model.ModelUndo;
import com.calnera.calculator580pro.undo.Undo;

/**
 * The expression editor. The expression is kept without its cursor, with □ in every empty field,
 * and the cursor as an index into it; what is shown (the text with "|" at the cursor, taking the
 * place of a □ it stands on) goes into the holder view's tag, where DrawMath reads it, and the
 * redraw is posted, because keys also come from worker threads.
 */
public class PaserValues {
    private static final char NHAY = '|';
    private static final char BOX = '\u25a1';
    private static final char SEP = '_';

    private final Context context;
    private final View holder;
    private final MyMath myMath;
    private final Undo undo = new Undo();
    private String text = "";
    private int contro;
    private boolean showContro = true;

    public PaserValues(Context context, View holder, MyMath myMath) {
        this.context = context;
        this.holder = holder;
        this.myMath = myMath;
        changed();
    }

    private static boolean isOpen(char c) {
        return UtilsNew.isCharLeft(c) || c == '\u2272';
    }

    private static boolean isClose(char c) {
        return UtilsNew.isCharRight(c) || c == '\u2273';
    }

    /** The text as shown, with its cursor index (-1 when the cursor is hidden). */
    private ModelCheckContro shown() {
        if (!showContro) return new ModelCheckContro(text, -1);
        int after = contro < text.length() && text.charAt(contro) == BOX ? contro + 1 : contro;
        return new ModelCheckContro(text.substring(0, contro) + NHAY + text.substring(after), contro);
    }

    public synchronized String getValue() {
        return shown().getValues();
    }

    public synchronized int getLocalContro() {
        return contro;
    }

    private void redraw() {
        holder.setTag(shown().getValues());
        if (myMath != null) myMath.postInvalidate();
    }

    private void changed() {
        showContro = true;
        undo.addUndo(shown().getValues(), 1);
        redraw();
    }

    /** A cursor in a field left empty takes the place of a □ put there. */
    private void fillEmpty() {
        boolean afterOpen = contro > 0 && (isOpen(text.charAt(contro - 1)) || text.charAt(contro - 1) == SEP);
        boolean beforeClose = contro < text.length() && (isClose(text.charAt(contro)) || text.charAt(contro) == SEP);
        if (afterOpen && beforeClose) text = text.substring(0, contro) + BOX + text.substring(contro);
        if (contro > 0 && text.charAt(contro - 1) == BOX) contro--;
    }

    /** Takes a text with its cursor; without one, the cursor goes to the end. */
    public void setText(String value) {
        setText(value, true);
    }

    public synchronized void setText(String value, boolean showCursor) {
        String v = value == null ? "" : value;
        int i = v.indexOf(NHAY);
        put(v, i < 0 ? Integer.MAX_VALUE : i);
        if (showCursor) {
            changed();
        } else {
            showContro = false;
            redraw();
        }
    }

    /** Takes a text and puts the cursor at index loca (the text's own "|" is dropped). */
    public synchronized void setText(String value, int loca, boolean showCursor) {
        put(value == null ? "" : value, loca);
        if (showCursor) changed();
        else {
            showContro = false;
            redraw();
        }
    }

    private void put(String value, int loca) {
        text = value.replace(String.valueOf(NHAY), "");
        contro = Math.max(0, Math.min(loca, text.length()));
        fillEmpty();
    }

    public synchronized void update(boolean showCursor) {
        showContro = showCursor;
        redraw();
    }

    public synchronized void resetValues() {
        text = "";
        contro = 0;
        changed();
    }

    /** Inserts a key's markup at the cursor; the cursor goes to its first empty field, or after it. */
    public synchronized void clickNut(int id) {
        insert(Values.valueNut(context, id));
    }

    public synchronized void clickConstan(CONST c, boolean resultShown) {
        if (resultShown) {
            text = "";
            contro = 0;
        }
        insert(String.valueOf(c.getMarker()));
    }

    public synchronized void clickPaste(String value) {
        insert(value.replace(String.valueOf(NHAY), ""));
    }

    private void insert(String markup) {
        if (markup == null || markup.isEmpty()) return;
        int after = contro < text.length() && text.charAt(contro) == BOX ? contro + 1 : contro;
        text = text.substring(0, contro) + markup + text.substring(after);
        int box = markup.indexOf(BOX);
        contro += box >= 0 ? box : markup.length();
        changed();
    }

    /**
     * Deletes before the cursor: a character, or, at the start of a structure's first field, the
     * structure itself, keeping what its fields hold. Before a closer or a field separator the
     * cursor only steps into the field.
     */
    public synchronized void clickDelete() {
        if (contro == 0) return;
        char c = text.charAt(contro - 1);
        if (isClose(c) || c == SEP) {
            contro = left(contro);
            fillEmpty();
            changed();
            return;
        }
        if (isOpen(c)) {
            int depth = 0, end = contro;
            StringBuilder inner = new StringBuilder();
            for (; end < text.length(); end++) {
                char x = text.charAt(end);
                if (isOpen(x)) depth++;
                else if (isClose(x)) {
                    if (depth == 0) break;
                    depth--;
                }
                if (!(depth == 0 && x == SEP) && x != BOX) inner.append(x);
            }
            text = text.substring(0, contro - 1) + inner + text.substring(Math.min(end + 1, text.length()));
        } else {
            text = text.substring(0, contro - 1) + text.substring(contro);
        }
        contro--;
        fillEmpty();
        changed();
    }

    /** A cursor index is used unless it is just after a □ (which is the same place as at it). */
    private boolean valid(int i) {
        return i == 0 || text.charAt(i - 1) != BOX;
    }

    private int left(int i) {
        if (i == 0) return 0;
        i--;
        return valid(i) ? i : i - 1;
    }

    public synchronized void moveLeft2() {
        contro = left(contro);
        showContro = true;
        redraw();
    }

    public synchronized void moveRight2() {
        if (contro < text.length()) {
            contro++;
            if (!valid(contro)) contro++;
        }
        showContro = true;
        redraw();
    }

    /** Puts the cursor where a tap on the drawn expression lands. */
    public synchronized void tickToPoint(PointF point) {
        DrawMath drawMath = myMath == null ? null : myMath.getDrawMath();
        if (drawMath == null) return;
        ModelCheckContro now = shown();
        int i = drawMath.indexAt(point);
        if (i < 0) return;
        if (now.getCount() >= 0 && i > now.getCount()) {
            boolean tookBox = now.getValues().length() == text.length();
            i = tookBox ? i : i - 1;
        }
        contro = Math.max(0, Math.min(i, text.length()));
        if (!valid(contro)) contro--;
        showContro = true;
        redraw();
    }

    public synchronized void clickUndo() {
        ModelUndo u = undo.getUndo();
        if (u == null) return;
        String v = u.getText();
        int i = v.indexOf(NHAY);
        put(v, i < 0 ? Integer.MAX_VALUE : i);
        showContro = true;
        redraw();
    }

    /**
     * The text to evaluate: no cursor, no □, open brackets closed at the end. With dongNgoac the
     * closing brackets are added to the shown expression too.
     */
    public synchronized String fixWhenClickBang(boolean dongNgoac) {
        int open = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (UtilsNew.isCharNgoac(c)) open++;
            else if (c == ')' && open > 0) open--;
        }
        StringBuilder closed = new StringBuilder(text);
        for (int i = 0; i < open; i++) closed.append(')');
        if (dongNgoac) {
            text = closed.toString();
            redraw();
        }
        return closed.toString().replace(String.valueOf(BOX), "");
    }
}
