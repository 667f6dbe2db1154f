package com.calnera.calculator580pro.grapfic;

/**
 * A history row's expression: drawn from the left, without zoom.
 */
public class DrawMathHis extends DrawMath {
    public DrawMathHis() {
        setAlignLeft(true);
        setAllowsZoom(false);
    }
}
