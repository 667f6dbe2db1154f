package com.calnera.calculator580pro;

/**
 * The readable form of the markup, and measuring.
 */
public class UtilsDifferent {

    // ---- readable form ----

    // ---- measuring ----
}
