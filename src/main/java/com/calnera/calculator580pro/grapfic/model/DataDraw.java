/*
 * Holds one drawable item: a char type, a String content, an int line, an x position, a width, a
 * height, a text size and an int colour. Every field is fixed by the constructor except trucGiua,
 * which setTrucGiua can change afterwards.
 */
package com.calnera.calculator580pro.grapfic.model;

public class DataDraw {
    private final char type;
    private final String content;
    private final int line;
    private final float x;
    /**
     * Not final, unlike the other fields, so whoever holds this instance sees a later setTrucGiua
     * change.
     */
    private float trucGiua;
    private final float width;
    private final float height;
    private final float textSize;
    private final int color;

    public DataDraw(char type, String content, int line, float x, float trucGiua, float width, float height, float textSize, int color) {
        this.type = type;
        this.content = content;
        this.line = line;
        this.x = x;
        this.trucGiua = trucGiua;
        this.width = width;
        this.height = height;
        this.textSize = textSize;
        this.color = color;
    }

    public char getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getLine() {
        return line;
    }

    public float getX() {
        return x;
    }

    public float getTrucGiua() {
        return trucGiua;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /**
     * This is the only mutator; the other eight fields keep their constructor values.
     */
    public void setTrucGiua(float trucGiua) {
        this.trucGiua = trucGiua;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getColor() {
        return color;
    }
}
