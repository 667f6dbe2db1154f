package com.calnera.calculator580pro.model.graph;

import com.calnera.calculator580pro.enum_app.TYPE_GRAPH;
import com.calnera.calculator580pro.model.ModelTypeNum;

/**
 * Coefficients of a solved equation: BAC1 a·x + b, BAC2 a·x² + b·x + c, BAC3 a·x³ + b·x² + c·x + d.
 * Unused coefficients are 0.
 */
public class ModelGraph {
    private final TYPE_GRAPH type;
    private final ModelTypeNum a;
    private final ModelTypeNum b;
    private final ModelTypeNum c;
    private final ModelTypeNum d;

    public ModelGraph(TYPE_GRAPH type, ModelTypeNum a, ModelTypeNum b, ModelTypeNum c, ModelTypeNum d) {
        this.type = type;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public TYPE_GRAPH getType() {
        return type;
    }

    public ModelTypeNum getA() {
        return a;
    }

    public ModelTypeNum getB() {
        return b;
    }

    public ModelTypeNum getC() {
        return c;
    }

    public ModelTypeNum getD() {
        return d;
    }
}
