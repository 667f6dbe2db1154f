/*
 * The callbacks a keyboard reports to its host: a key by int id, a CONST value, seven
 * argument-free actions and a boolean listener toggle.
 */
package com.calnera.calculator580pro.ban_phim;

import com.calnera.calculator580pro.enum_app.CONST;

public interface KeyBoardManager {
    void clickToNut(int name);
    void clickConst(CONST aconst);
    void clickAc();
    void clickDelete();
    void clickBack();
    void clickNext();
    void clickLeft();
    void clickRight();
    void clickPrevious();
    void listenerKeyboard(boolean post);
}
