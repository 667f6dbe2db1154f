package com.calnera.calculator580pro.graph;

/**
 * The variable y; the parser tells "y = f(x)" by this class.
 */
final class VarY extends Node{
    @Override double eval(double x,double y) { return y; }
}
