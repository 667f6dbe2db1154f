package com.calnera.calculator580pro;

/**
 * Helpers of the markup strings the solver splits, and the screen sizes the views use.
 */
public class Utils4 {

    // ---- markup strings ----

    // ---- screen and sound ----
}
