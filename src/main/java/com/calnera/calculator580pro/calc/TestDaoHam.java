/*
 * Parses the markup text into a tree of Node objects, differentiates it with respect to X, and
 * writes the derivative back as markup. Parser builds the tree and keeps each part without X as
 * its source text in a Num. Each Node's d() applies one differentiation rule and builds its result
 * through the builder methods, which fold numbers and drop zero and one factors when rutGon is
 * set. getDaoHam sets rutGon and clears detail before it parses, so the flag and the step list
 * belong to the current call, and one instance cannot serve two calls at the same time.
 */
package com.calnera.calculator580pro.calc;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.UtilsNew;
import com.calnera.calculator580pro.exception.MyException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Symbolic derivative in X of a markup expression. The answer is markup the engine evaluates;
 * getDaoHamDetail() gives the step lines (formulas only, so they read alike in every language).
 */
public class TestDaoHam {
    /**
     * Holds the step lines of the last getDaoHam call. getDaoHamDetail hands out this same list,
     * and the next call clears it.
     */
    private final List<String> detail = new ArrayList<>();
    /**
     * Read by is() and the builders, so it must be set before d() runs.
     */
    private boolean rutGon;

    /** d/dX of expr; rutGon folds numbers and drops 0 and 1 terms. Unsupported pieces in X throw. */
    public String getDaoHam(String expr, boolean rutGon, int kind) throws MyException {
        this.rutGon = rutGon;
        detail.clear();
        // Two markers are mapped to the × and - that the parser reads, so the parser handles only
        // those two.
        String s = Utils.xoaNhay(expr).replace('\u2244', '\u00d7').replace('\u29ba', '-');
        Node f, d;
        try {
            f = new Parser(s).parse();
            // Any runtime failure while parsing or differentiating, such as an index past the end
            // of the text, is reported as a syntax error.
            d = f.d();
        } catch (RuntimeException e) {
            // a text cut short or with a marker out of place
            throw new MyException(UtilsCalc.SYNTAX_ERROR);
        }
        detail.add(Utils.math("y = " + f));
        List<Node> terms = new ArrayList<>();
        // A text of the form a - b + c parses as ((a - b) + c), so the terms are a, -(b) and c,
        // which gives three step lines after the sum line.
        terms(f, terms);
        if (terms.size() > 1) {
            // one line a term: (t)' = t'
            StringBuilder sum = new StringBuilder("y' = ");
            for (int k = 0; k < terms.size(); k++) sum.append(k == 0 ? "" : " + ").append("(").append(terms.get(k)).append(")'");
            detail.add(Utils.math(sum.toString()));
            // Each term is differentiated again here, apart from d.
            for (Node t : terms) detail.add(Utils.math("(" + t + ")' = " + t.d()));
        }
        detail.add(Utils.math("y' = " + d));
        return d.toString();
    }

    /** The terms of a sum, a subtracted one negated. */
    private void terms(Node n, List<Node> out) {
        // Both sides of a sum are split further. For a difference only the left side is split, and
        // the right side is kept whole inside Neg.
        if (n instanceof Bin && ((Bin) n).op == '+') {
            terms(((Bin) n).a, out);
            terms(((Bin) n).b, out);
        } else if (n instanceof Bin && ((Bin) n).op == '-') {
            terms(((Bin) n).a, out);
            out.add(new Neg(((Bin) n).b));
        } else out.add(n);
    }

    /**
     * Runs the same computation and drops the returned text; the steps stay available through
     * getDaoHamDetail().
     */
    public void getDaoHam(int lang, String expr, boolean rutGon, int kind) throws MyException {
        getDaoHam(expr, rutGon, kind);
    }

    public List<String> getDaoHamDetail() {
        return detail;
    }

    // ---- expression tree ----

    private abstract static class Node {
        abstract boolean hasX();

        /**
         * Returns the derivative in X as a new tree, or throws MyException for a function it
         * cannot differentiate.
         */
        abstract Node d() throws MyException;

        /** Needs brackets as a factor or a base. */
        boolean compound() {
            return false;
        }
    }

    /** A piece without X, kept as its markup. */
    private final class Num extends Node {
        final String text;

        Num(String text) {
            this.text = text;
        }

        boolean hasX() {
            return false;
        }

        /**
         * Any text without X has derivative 0, whatever it contains.
         */
        Node d() {
            return num("0");
        }

        boolean compound() {
            // Text that is neither a bare number nor a single character gets brackets when used as
            // a factor or a base.
            return !isPlain(text);
        }

        public String toString() {
            return text;
        }
    }

    private final class Var extends Node {
        boolean hasX() {
            return true;
        }

        Node d() {
            return num("1");
        }

        public String toString() {
            return "X";
        }
    }

    private final class Bin extends Node {
        final char op;
        final Node a, b;

        Bin(char op, Node a, Node b) {
            this.op = op;
            this.a = a;
            this.b = b;
        }

        boolean hasX() {
            return a.hasX() || b.hasX();
        }

        boolean compound() {
            // Sums, differences and products need brackets inside a product or a power. Quotients
            // go through Utils.frac, and powers enclose their exponent in markers, so neither
            // needs brackets.
            return op == '+' || op == '-' || op == '\u00d7';
        }

        Node d() throws MyException {
            switch (op) {
                case '+':
                    return add(a.d(), b.d());
                case '-':
                    return sub(a.d(), b.d());
                case '\u00d7':
                    // Product rule: a'b + ab'.
                    return add(mul(a.d(), b), mul(a, b.d()));
                case '\u00f7':
                    // Quotient rule: (a'b − ab') ÷ b².
                    return div(sub(mul(a.d(), b), mul(a, b.d())), pow(b, num("2")));
                default:
                    // The default case is the power a^b. With a constant exponent the derivative
                    // is b × a^(b−1) × a'.
                    if (!b.hasX()) return mul(mul(b, pow(a, sub(b, num("1")))), a.d());
                    // lnA uses the one-argument function whose own derivative in Fn.d is du÷u,
                    // applied to the base.
                    Node lnA = fn('\u21e6', a);
                    // With a constant base the derivative is a^b × lnA × b', reusing this node as
                    // a^b.
                    if (!a.hasX()) return mul(mul(this, lnA), b.d());
                    // When both base and exponent vary: a^b × (b' × lnA + b × a' ÷ a).
                    return mul(this, add(mul(b.d(), lnA), div(mul(b, a.d()), a)));
            }
        }

        public String toString() {
            switch (op) {
                case '\u00f7':
                    return Utils.frac(a.toString(), b.toString());
                case '^':
                    // A base that is compound or starts with a minus is bracketed before the
                    // raised exponent.
                    return (a.compound() || a.toString().startsWith("-") ? "(" + a + ")" : a.toString()) + "\u2ab5" + b + "\u2ab6";
                case '\u00d7':
                    return factor(a) + "\u00d7" + factor(b);
                case '-':
                    // The right side of a difference is bracketed when it is itself a sum or
                    // difference, or when it starts with a minus: X-(X+1), X-(-3).
                    return a + "-" + (b instanceof Bin && (((Bin) b).op == '+' || ((Bin) b).op == '-') || b.toString().startsWith("-")
                            ? "(" + b + ")" : b.toString());
                default:
                    // A right side that starts with a minus supplies its own sign, so X and -3
                    // print as X-3.
                    return a + (b.toString().startsWith("-") ? "" : "+") + b;
            }
        }
    }

    /**
     * Brackets a compound factor unless it is a product, since a×(b×c) reads the same as a×b×c,
     * and brackets anything printed with a leading minus: X+1 becomes (X+1) and -X becomes (-X).
     */
    private static String factor(Node n) {
        String s = n.toString();
        return n.compound() && !(n instanceof Bin && ((Bin) n).op == '\u00d7') || s.startsWith("-") ? "(" + s + ")" : s;
    }

    /** A function of one argument (marker closed by ")"), |u| (⤣) or a root. */
    private final class Fn extends Node {
        final char f;
        final Node u;

        Fn(char f, Node u) {
            this.f = f;
            this.u = u;
        }

        boolean hasX() {
            return u.hasX();
        }

        Node d() throws MyException {
            // Every case applies the chain rule: the outer derivative written in terms of u, times
            // du.
            Node du = u.d();
            // Only the cases that use k carry the angle-unit factor; k is 1 when no factor is
            // needed.
            Node k = angleFactor();
            Node one = num("1");
            Node u2 = pow(u, num("2"));
            switch (f) {
                case '\u21df':
                    return mul(mul(fn('\u21e1', u), k), du);
                case '\u21e1':
                    return neg(mul(mul(fn('\u21df', u), k), du));
                case '\u21e3':
                    return div(mul(k, du), pow(fn('\u21e1', u), num("2")));
                case '\u21e0':
                    return div(du, mul(k, fn('\u2ab1', sub(one, u2))));
                case '\u21e2':
                    return neg(div(du, mul(k, fn('\u2ab1', sub(one, u2)))));
                case '\u21e4':
                    return div(du, mul(k, add(one, u2)));
                case '\u21a1':
                    return mul(fn('\u21a2', u), du);
                case '\u21a2':
                    return mul(fn('\u21a1', u), du);
                case '\u21a3':
                    return div(du, pow(fn('\u21a2', u), num("2")));
                case '\u21a4':
                    return div(du, fn('\u2ab1', add(u2, one)));
                case '\u21a5':
                    return div(du, fn('\u2ab1', sub(u2, one)));
                case '\u21a6':
                    return div(du, sub(one, u2));
                case '\u21e6':
                    return div(du, u);
                case '\u21e5':
                    return div(du, mul(u, fn('\u21e6', num("10"))));
                case '\u2923':
                    // The |u| case gives u ÷ |u| × du, reusing this node as |u|.
                    return mul(div(u, this), du);
                case '\u2ab1':
                    // This case divides du by 2 times this node; the next case divides it by 3
                    // times this node squared.
                    return div(du, mul(num("2"), this));
                case '\u2ab7':
                    return div(du, mul(num("3"), pow(this, num("2"))));
                default:
                    // Any other function marker cannot be differentiated and gives Math ERROR.
                    throw new MyException(UtilsCalc.MATH_ERROR);
            }
        }

        public String toString() {
            // The three special forms are written with their own enclosing markers or with
            // Utils.can2; every other function is written as its marker, its argument and ")".
            if (f == '\u2923') return "\u2923" + u + "\u2924";
            if (f == '\u2ab1') return Utils.can2(u.toString());
            if (f == '\u2ab7') return "\u2ab7" + u + "\u2ab8";
            return f + u.toString() + ")";
        }
    }

    private final class Neg extends Node {
        final Node a;

        Neg(Node a) {
            this.a = a;
        }

        boolean hasX() {
            return a.hasX();
        }

        boolean compound() {
            // Always compound, so a negation used as a factor or a base is bracketed.
            return true;
        }

        Node d() throws MyException {
            return neg(a.d());
        }

        public String toString() {
            return "-" + factor(a);
        }
    }

    /** π÷180 in Deg, π÷200 in Grad: the derivative of sin of an angle in that unit. */
    private Node angleFactor() {
        int a = Utils.angle();
        // When Utils.angle() returns 1 no factor is needed; 0 gives π÷180 and any other value
        // gives π÷200.
        return a == 1 ? num("1") : new Bin('\u00f7', num("\u03c0"), num(a == 0 ? "180" : "200"));
    }

    // ---- builders (rutGon folds) ----

    private Num num(String s) {
        return new Num(s);
    }

    /**
     * A single character counts as plain, so one-character constants are never bracketed. Longer
     * text is plain only if it is all digits and dots: "12.5" is plain and "-3" is not.
     */
    private static boolean isPlain(String s) {
        if (s.length() == 1) return true;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!Character.isDigit(c) && c != '.') return false;
        }
        return true;
    }

    private static BigDecimal value(Node n) {
        // Only plain Num text can be a number. A single non-digit character is plain but fails to
        // parse and gives null, so such constants are never folded.
        if (!(n instanceof Num) || !isPlain(((Num) n).text)) return null;
        try {
            return new BigDecimal(((Num) n).text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private boolean is(Node n, int v) {
        BigDecimal b = value(n);
        // Always false without rutGon, which turns off every 0 and 1 shortcut in the builders.
        return rutGon && b != null && b.compareTo(BigDecimal.valueOf(v)) == 0;
    }

    private Node fold(Node n, BigDecimal r) {
        if (r == null) return n;
        String t = r.stripTrailingZeros().toPlainString();
        // A negative result becomes Neg of its absolute value, because Num text with a sign is not
        // plain: -2.50 becomes Neg(2.5).
        return r.signum() < 0 ? new Neg(num(t.substring(1))) : num(t);
    }

    private Node add(Node a, Node b) {
        if (is(a, 0)) return b;
        if (is(b, 0)) return a;
        // Applies even without rutGon: a + (−b) is written as a − b.
        if (b instanceof Neg) return sub(a, ((Neg) b).a);
        // With rutGon two numbers fold into one, so 2 + 3 gives 5.
        if (rutGon && value(a) != null && value(b) != null) return fold(null, value(a).add(value(b)));
        return new Bin('+', a, b);
    }

    private Node sub(Node a, Node b) {
        if (is(b, 0)) return a;
        // 0 − b becomes −b.
        if (is(a, 0)) return neg(b);
        if (rutGon && value(a) != null && value(b) != null) return fold(null, value(a).subtract(value(b)));
        return new Bin('-', a, b);
    }

    private Node mul(Node a, Node b) {
        if (is(a, 0) || is(b, 0)) return num("0");
        if (is(a, 1)) return b;
        if (is(b, 1)) return a;
        // Signs are moved out of products so that neg() can cancel them: (−a) × b becomes −(a ×
        // b).
        if (rutGon && a instanceof Neg) return neg(mul(((Neg) a).a, b));
        if (rutGon && b instanceof Neg) return neg(mul(a, ((Neg) b).a));
        if (rutGon && value(a) != null && value(b) != null) return fold(null, value(a).multiply(value(b)));
        // A number times a product that starts with a number folds the two numbers: 2 × (3 × X)
        // becomes 6 × X.
        if (rutGon && value(a) != null && b instanceof Bin && ((Bin) b).op == '\u00d7' && value(((Bin) b).a) != null) {
            return mul(mul(a, ((Bin) b).a), ((Bin) b).b);
        }
        return new Bin('\u00d7', a, b);
    }

    private Node div(Node a, Node b) {
        if (is(a, 0)) return num("0");
        if (is(b, 1)) return a;
        // Only the sign of the numerator is moved out; a negative divisor stays inside.
        if (rutGon && a instanceof Neg) return neg(div(((Neg) a).a, b));
        return new Bin('\u00f7', a, b);
    }

    private Node pow(Node a, Node b) {
        if (is(b, 1)) return a;
        // With rutGon on, x^0 becomes 1.
        if (is(b, 0)) return num("1");
        return new Bin('^', a, b);
    }

    private Node neg(Node a) {
        if (is(a, 0)) return a;
        // A double negation cancels even without rutGon.
        if (a instanceof Neg) return ((Neg) a).a;
        return new Neg(a);
    }

    private Node fn(char f, Node u) {
        return new Fn(f, u);
    }

    // ---- parser (same grammar as UtilsCalc's evaluator; pieces without X stay as text) ----

    private final class Parser {
        private final String s;
        /**
         * Index of the next unread character; every reader method moves it forward.
         */
        private int i;

        Parser(String s) {
            this.s = s;
        }

        private char ch() {
            // NUL marks the end of the text, so looking past the end never throws.
            return i < s.length() ? s.charAt(i) : '\0';
        }

        private boolean eat(char c) {
            if (ch() == c) {
                i++;
                return true;
            }
            return false;
        }

        Node parse() throws MyException {
            Node n = expr();
            // Characters left over after a complete expression, such as an unmatched ")", are a
            // syntax error.
            if (i < s.length()) throw new MyException(UtilsCalc.SYNTAX_ERROR);
            return n;
        }

        /** The node, or the text it was read from when it has no X. */
        private Node keep(int start, Node n) {
            // A subtree without X is replaced by the exact source text it came from, so constant
            // parts print as written rather than rebuilt: 2+3 stays "2+3".
            if (n.hasX() || n instanceof Num) return n;
            return num(s.substring(start, i));
        }

        private Node expr() throws MyException {
            int start = i;
            Node n = term();
            while (true) {
                // Left-associative: a-b+c builds ((a-b)+c).
                if (eat('+')) n = new Bin('+', n, term());
                else if (eat('-')) n = new Bin('-', n, term());
                else return keep(start, n);
            }
        }

        private Node term() throws MyException {
            int start = i;
            Node n = signed();
            while (true) {
                if (eat('\u00d7')) n = new Bin('\u00d7', n, signed());
                else if (eat('\u00f7')) n = new Bin('\u00f7', n, signed());
                else return keep(start, n);
            }
        }

        private Node signed() throws MyException {
            int start = i;
            // A leading minus becomes Neg, and keeps its source text when its operand has no X; a
            // leading plus is skipped.
            if (eat('-')) return keep(start, new Neg(signed()));
            if (eat('+')) return signed();
            Node n = postfix();
            // Two pieces side by side multiply. Parsing goes on while the next character is not an
            // operator, ")", "_", "=" or a character that UtilsNew.isCharRight accepts, so 2X
            // becomes 2 × X.
            while (i < s.length() && "+-\u00d7\u00f7)_=".indexOf(ch()) < 0 && !UtilsNew.isCharRight(ch())) {
                n = new Bin('\u00d7', n, postfix());
            }
            return keep(start, n);
        }

        private Node postfix() throws MyException {
            int start = i;
            Node n = atom();
            while (true) {
                if (eat('\u2ab5')) {
                    // The exponent runs to the matching closing marker and is parsed on its own; i
                    // then moves past that marker.
                    int end = Utils4.getEndCharTien('\u2ab5', '\u2ab6', s, i);
                    Node e = new Parser(s.substring(i, end)).parse();
                    i = end + 1;
                    n = new Bin('^', n, e);
                } else if (i < s.length() && "!%\u00b0\u2298\u29bd\u29bcPC".indexOf(ch()) >= 0) {
                    // A postfix marker applied to something with X cannot be differentiated.
                    if (n.hasX()) throw new MyException(UtilsCalc.MATH_ERROR);
                    i++;
                    while (i < s.length() && "+-\u00d7\u00f7)_".indexOf(ch()) < 0 && (Character.isDigit(ch()) || ch() == '.')) i++;
                    n = num(s.substring(start, i));
                } else return keep(start, n);
            }
        }

        private List<Node> fields(char open, char close) throws MyException {
            // i is just after the opening marker. splitValue separates the fields, each field is
            // parsed on its own, and i then moves past the closing marker.
            int end = Utils4.getEndCharTien(open, close, s, i);
            List<Node> list = new ArrayList<>();
            for (String f : Utils4.splitValue(s.substring(i, end))) list.add(new Parser(f).parse());
            i = end + 1;
            return list;
        }

        private Node atom() throws MyException {
            char c = ch();
            if (c == '\0') throw new MyException(UtilsCalc.SYNTAX_ERROR);
            int start = i;
            if (Character.isDigit(c) || c == '.') {
                while (Character.isDigit(ch()) || ch() == '.') i++;
                if (eat('E')) {
                    if (ch() == '-' || ch() == '+') i++;
                    while (Character.isDigit(ch())) i++;
                }
                return num(s.substring(start, i));
            }
            i++;
            if (c == 'X') return new Var();
            if (c == '(') {
                Node n = expr();
                // A missing ")" is accepted, so a text cut short still parses.
                eat(')');
                return n.hasX() ? n : num(s.substring(start, i));
            }
            List<Node> f;
            switch (c) {
                case '\u225a':
                    f = fields('\u225a', '\u225c');
                    // The first field over the second field.
                    return new Bin('\u00f7', f.get(0), f.get(1));
                case '\u2ab1':
                    return new Fn('\u2ab1', fields('\u2ab1', '\u2ab2').get(0));
                case '\u2ab7':
                    return new Fn('\u2ab7', fields('\u2ab7', '\u2ab8').get(0));
                case '\u2923':
                    return new Fn('\u2923', fields('\u2923', '\u2924').get(0));
                case '\u2ab3':
                    f = fields('\u2ab3', '\u2ab4');
                    // The second field raised to 1 ÷ the first field.
                    return new Bin('^', f.get(1), new Bin('\u00f7', num("1"), f.get(0)));
                case '\u21e8':
                    f = fields('\u21e8', '\u2aae');
                    // The same one-argument function applied to the second field, over that
                    // function applied to the first field; d() then applies the quotient rule.
                    return new Bin('\u00f7', new Fn('\u21e6', f.get(1)), new Fn('\u21e6', f.get(0)));
                case '\u2abb':
                    // The fields are parsed only to find the end, and the whole structure is kept
                    // as text.
                    fields('\u2abb', '\u2abc');
                    return num(s.substring(start, i));
                default:
                    break;
            }
            if (UtilsNew.isCharNgoac(c) || UtilsNew.isCharLeft(c)) {
                // A function: its argument up to ")" (a structure: up to its closing marker).
                int end = UtilsNew.isCharNgoac(c) ? start + 1 + Utils.getSin(s, start + 1).length()
                        : Utils4.getEndCharTien(c, closer(c), s, start + 1);
                Node u = new Parser(s.substring(start + 1, end)).parse();
                // Capped at the length of the text, so a missing ")" at the end does not push i
                // past the end.
                i = Math.min(end + 1, s.length());
                // A call whose argument has no X stays as text.
                if (!u.hasX()) return num(s.substring(start, i));
                // Only the listed function markers can be differentiated; any other function or
                // structure that contains X gives Math ERROR.
                if (!UtilsNew.isCharNgoac(c) || "\u21df\u21e0\u21e1\u21e2\u21e3\u21e4\u21a1\u21a2\u21a3\u21a4\u21a5\u21a6\u21e5\u21e6".indexOf(c) < 0) {
                    throw new MyException(UtilsCalc.MATH_ERROR);
                }
                return new Fn(c, u);
            }
            // constants, variables other than X, Ans, prefixes: one character without X
            return num(String.valueOf(c));
        }

        private char closer(char c) {
            // Left and right markers pair up by position; any other character is closed by ")".
            String l = "\u2aaa\u2aac\u2ab9\u2a79\u22e6\u2251\u2ab5";
            String r = "\u2aab\u2aad\u2aba\u2a7a\u22e7\u2252\u2ab6";
            int k = l.indexOf(c);
            return k < 0 ? ')' : r.charAt(k);
        }
    }
}
