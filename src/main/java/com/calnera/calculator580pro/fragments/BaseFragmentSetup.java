package com.calnera.calculator580pro.fragments;

import com.calnera.calculator580pro.theme.ThemeControl;

/**
 * Base of the screens MenuActivity hosts (theme, help, account, about, settings): they re-skin
 * themselves in place when the theme changes.
 */
public abstract class BaseFragmentSetup extends AdsBaseFragment {

    /** Takes the current theme and shows the title again in its colours. */
    public void updateTitle() {
        resourceBase = ThemeControl.getBaseTheme();
        if (type != null) setTitle(type.getTitle());
    }

    /** A new Bar picks up the current theme (a Bar keeps the theme it was made with). */
    public void updateBar() {
        resourceBase = ThemeControl.getBaseTheme();
        if (type != null) createBar();
    }
}
