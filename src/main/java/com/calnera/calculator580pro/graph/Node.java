/*
 * Base of the expression tree: every node evaluates to a number at point (x, y).
 */
package com.calnera.calculator580pro.graph;

/* ===================== AST + Evaluate ===================== */
abstract class Node{
    abstract double eval(double x,double y) throws Exception;
}
