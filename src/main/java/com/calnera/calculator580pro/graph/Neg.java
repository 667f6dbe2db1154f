/*
 * Negates the value of its single child evaluated at (x, y).
 */
package com.calnera.calculator580pro.graph;

final class Neg extends Node{
    final Node a; Neg(Node a){this.a=a;}
    @Override double eval(double x,double y) throws Exception { return -a.eval(x,y); }
}
