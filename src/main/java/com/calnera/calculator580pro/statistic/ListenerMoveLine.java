package com.calnera.calculator580pro.statistic;

/**
 * The row editors' calls to their screen: scroll the list to a row, and a cell was tapped.
 */
public interface ListenerMoveLine {
    void moveTo(int position);

    void clickItem();
}
