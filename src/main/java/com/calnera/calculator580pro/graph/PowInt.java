package com.calnera.calculator580pro.graph;

/**
 * The base raised to an integer exponent, which may be 0 or negative; 0 to a negative power is
 * infinite, which callers treat as undefined.
 */
final class PowInt extends Node{
    final Node a; final int n; PowInt(Node a,int n){this.a=a;this.n=n;}
    @Override double eval(double x,double y) throws Exception { return Math.pow(a.eval(x,y),n); }
}
