package com.calnera.calculator580pro.graph;

/**
 * Square root of the operand; a negative operand gives NaN, a gap in the plot.
 */
final class SqrtNode extends Node{
    final Node a; SqrtNode(Node a){this.a=a;}
    @Override double eval(double x,double y) throws Exception { return Math.sqrt(a.eval(x,y)); }
}
