package com.calnera.calculator580pro.graph;

final class Div extends Node {
    final Node left, right;
    Div(Node l, Node r) { this.left = l; this.right = r; }
    /**
     * The divisor is evaluated first, then the dividend.
     */
    @Override double eval(double x, double y) throws Exception {
        double d = right.eval(x, y);
        // chia cho 0 → trả về vô cực (hoặc NaN khi 0/0)
        return left.eval(x, y) / d;
    }
}
