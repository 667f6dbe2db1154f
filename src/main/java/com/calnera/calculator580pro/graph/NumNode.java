/*
 * Leaf node that returns its constant and ignores x and y.
 */
package com.calnera.calculator580pro.graph;

final class NumNode extends Node{
    final double v; NumNode(double v){this.v=v;}
    @Override double eval(double x,double y){ return v; }
}
