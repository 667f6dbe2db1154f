package com.calnera.calculator580pro.ban_phim;

/** The keypads KeyboardFull builds: the table's, the vector editor's and the matrix editor's. */
public enum TypeKeyboard {
    NORMAL, TABLE, VECTOR, MATRIX
}
