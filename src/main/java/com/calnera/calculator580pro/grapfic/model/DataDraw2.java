/*
 * Groups a list of DataDraw items under a tag char, with a margin, a height, an int style and a y
 * position. Both constructors fix these values except y, which is set later through setY.
 */
package com.calnera.calculator580pro.grapfic.model;

import java.util.List;

public class DataDraw2 {
    private final char tag;
    private final float margin;
    private final float height;
    /**
     * Stays 0f until setY is called.
     */
    private float y;
    /**
     * Keeps 0 when the four-argument constructor is used; only the five-argument one sets it.
     */
    private int style = 0;
    /**
     * The list passed in is stored and returned as the same reference, not copied.
     */
    private final List<DataDraw> listDraw;
    public DataDraw2(char tag, float margin, float height, List<DataDraw> listDraw) {
        this.tag = tag;
        this.margin = margin;
        this.height = height;
        this.listDraw = listDraw;
    }

    public DataDraw2(char tag, int style, float margin, float height, List<DataDraw> listDraw) {
        this.tag = tag;
        this.style = style;
        this.margin = margin;
        this.height = height;
        this.listDraw = listDraw;
    }

    public char getTag() {
        return tag;
    }

    public float getMargin() {
        return margin;
    }

    public float getHeight() {
        return height;
    }

    public List<DataDraw> getListDraw() {
        return listDraw;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getStyle() {
        return style;
    }

    public float getY() {
        return y;
    }
}
