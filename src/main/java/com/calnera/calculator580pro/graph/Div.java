package com.calnera.calculator580pro.graph;

final class Div extends Node {
    final Node left, right;
    Div(Node l, Node r) { this.left = l; this.right = r; }
    /**
     * The divisor is evaluated first, so the dividend is not evaluated when the divisor is zero.
     */
    @Override double eval(double x, double y) throws Exception {
        double d = right.eval(x, y);
        // chia cho 0 → trả về vô cực
        if (d == 0.0) return d > 0 ? Double.POSITIVE_INFINITY : Double.NEGATIVE_INFINITY;
        return left.eval(x, y) / d;
    }
}
