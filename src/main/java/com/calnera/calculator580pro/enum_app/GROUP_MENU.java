package com.calnera.calculator580pro.enum_app;

/**
 * The menu group of a TYPE_PHUONG_TRINH entry; Bar shows its buttons by group.
 */
public enum GROUP_MENU {
    MODE, FORMULA, SETTING, OTHER, NUL
}
