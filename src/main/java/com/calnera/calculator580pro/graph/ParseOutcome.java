/*
 * Result of parsing a graph expression, built only through its three factories. EXPLICIT_Y holds a
 * compiled expression in explicitY and leaves normalized and cmp null. IMPLICIT_EQ and INEQUALITY
 * hold the compiled normalized form and a comparison, with IMPLICIT_EQ always using Cmp.EQ. Every
 * outcome carries the canonical text passed in by the caller.
 */
package com.calnera.calculator580pro.graph;

public final class ParseOutcome {
    public enum Kind { EXPLICIT_Y, IMPLICIT_EQ, INEQUALITY }
    public final Kind kind;

    // EXPLICIT_Y
    public final CompiledExpr explicitY;

    // IMPLICIT_EQ/INEQUALITY
    public final CompiledExpr normalized;
    public final Cmp cmp;         // null nếu EXPLICIT_Y

    public final String canonical;

    private ParseOutcome(Kind kind, CompiledExpr explicitY,
                         CompiledExpr normalized, Cmp cmp, String canonical) {
        this.kind = kind;
        this.explicitY = explicitY;
        this.normalized = normalized;
        this.cmp = cmp;
        this.canonical = canonical;
    }

    public static ParseOutcome explicitY(CompiledExpr ce, String canonical) {
        return new ParseOutcome(Kind.EXPLICIT_Y, ce, null, null, canonical);
    }
    public static ParseOutcome implicitEq(CompiledExpr normalized, String canonical) {
        return new ParseOutcome(Kind.IMPLICIT_EQ, null, normalized, Cmp.EQ, canonical);
    }
    public static ParseOutcome inequality(CompiledExpr normalized, Cmp cmp, String canonical) {
        return new ParseOutcome(Kind.INEQUALITY, null, normalized, cmp, canonical);
    }
}
