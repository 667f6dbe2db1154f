package com.calnera.calculator580pro.model;

/**
 * One row of a sub-menu (the converter's categories, the equation screens): its id, title and the
 * file name of its server icon ("" = no icon).
 */
public class ItemMenuSub {
    private final int id;
    private final String title;
    private final String icon;

    public ItemMenuSub(int id, String title, String icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
