/*
 * Bundles an array of Nghiem with a detail string and an optional ModelGraph. The graph stays null
 * until setGraph is called, and the detail can be replaced later.
 */
package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.model.graph.ModelGraph;

public class NghiemTraVe {
    private final Nghiem[] nghiem;
    private ModelGraph graph;
    private String detail;

    public NghiemTraVe(Nghiem[] nghiem, String detail) {
        this.nghiem = nghiem;
        this.detail = detail;
    }

    public void setGraph(ModelGraph graph) {
        this.graph = graph;
    }

    public ModelGraph getGraph() {
        return graph;
    }

    public Nghiem[] getNghiems() {
        return nghiem;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
