package com.calnera.calculator580pro.graph;

/**
 * The variable x.
 */
final class VarX extends Node{
    @Override double eval(double x,double y) { return x; }
}
