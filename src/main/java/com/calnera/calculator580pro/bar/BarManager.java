/*
 * Callbacks that Bar calls for each bar button and for the two entries in the more popup.
 */
package com.calnera.calculator580pro.bar;

public interface BarManager {
    void clickMenu();
    void clickBack();
    void clickUndo();
    void clickZoomIn();
    void clickZoomOut();
    void clickLanguage();
    void clickNote();
    void clickHelp();
    void clickSearch();
}
