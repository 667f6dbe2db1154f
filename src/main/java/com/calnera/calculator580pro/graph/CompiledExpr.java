package com.calnera.calculator580pro.graph;

/** Biểu thức đã compile (dùng chung 1 cây). */
public interface CompiledExpr {
    /**
     * May throw, so callers must handle evaluation failures per point. Expressions built by
     * ExprParser walk the same node tree on every call.
     */
    double eval(double x, double y) throws Exception;
}
