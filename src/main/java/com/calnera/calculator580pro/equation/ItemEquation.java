/*
 * Wraps one item's type and text, and records haveX. The two-argument constructor derives haveX by
 * checking whether the text contains any of ⨲, ⧫ or ⧥. The three-argument constructor takes haveX
 * as given.
 */
package com.calnera.calculator580pro.equation;

public class ItemEquation {
    private final String type;
    private final String valueInItem;
    private final boolean haveX;

    public ItemEquation(String type, String valueInItem) {
        this.type = type;
        this.valueInItem = valueInItem;
        this.haveX = valueInItem.contains("⨲")
                || valueInItem.contains("⧫")
                || valueInItem.contains("⧥");
    }

    /** Overload với haveX đã biết trước */
    public ItemEquation(String type, String valueInItem, boolean haveX) {
        this.type = type;
        this.valueInItem = valueInItem;
        this.haveX = haveX;
    }

    public String getType() {
        return type;
    }

    public boolean isHaveX() {
        return haveX;
    }

    public String getValueInItem() {
        return valueInItem;
    }
}
