package com.calnera.calculator580pro.graph;

/**
 * Left minus right at the same point; a relation "L cmp R" is read as (L - R) cmp 0.
 */
final class Sub extends Node{
    final Node a,b; Sub(Node a,Node b){this.a=a;this.b=b;}
    @Override double eval(double x,double y) throws Exception { return a.eval(x,y)-b.eval(x,y); }
}
