/*
 * Multiplies the values of its two children, each evaluated at the same (x, y).
 */
package com.calnera.calculator580pro.graph;

final class Mul extends Node{
    final Node a,b; Mul(Node a,Node b){this.a=a;this.b=b;}
    @Override double eval(double x,double y) throws Exception { return a.eval(x,y)*b.eval(x,y); }
}
