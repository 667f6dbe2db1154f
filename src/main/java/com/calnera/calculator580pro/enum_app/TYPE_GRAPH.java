package com.calnera.calculator580pro.enum_app;

/**
 * Degree of the polynomial a solved equation is drawn as.
 */
public enum TYPE_GRAPH {
    BAC1, BAC2, BAC3
}
