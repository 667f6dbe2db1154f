package com.calnera.calculator580pro.model;

import java.util.List;

/**
 * A subsection of a formula section: its title and its sheets. The priority is the search score.
 */
public class ItemSonFormulas implements Cloneable {
    private final String title;
    private final List<ItemFormulas> listContent;
    private int priotitize = 0;

    public ItemSonFormulas(String title, List<ItemFormulas> listContent) {
        this.title = title;
        this.listContent = listContent;
    }

    public String getTitle() {
        return title;
    }

    public List<ItemFormulas> getListContent() {
        return listContent;
    }

    public int getPriotitize() {
        return priotitize;
    }

    public void setPriotitize(int priotitize) {
        this.priotitize = priotitize;
    }

    /**
     * A copy sharing the sheet list, so a search score never changes the catalogue's object.
     */
    public ItemSonFormulas cloneIfSupportedOrNew() {
        try {
            return (ItemSonFormulas) clone();
        } catch (CloneNotSupportedException e) {
            return new ItemSonFormulas(title, listContent);
        }
    }
}
