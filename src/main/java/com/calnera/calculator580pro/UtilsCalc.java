/*
 * Evaluates calculator markup text into a ModelTypeNum, and rewrites markup strings before
 * evaluation. calcResult cleans the text and hands it to the nested Calc, a recursive-descent
 * parser. Its methods descend from parseExpr through parseTerm, parseSigned, parseImplied,
 * parsePerm and parsePostfix to parseAtom, each advancing one cursor over the string. A structured
 * marker is cut into fields, and each field is evaluated by a fresh Calc with the same kind and X,
 * so nested structures recurse. tinhAns and tinhPreAns store the values they substitute in static
 * fields, and parseAtom returns those fields for any Ans marker still left in a text. Helpers for
 * roots, logs, D°M'S, prime factors and pasted numbers sit alongside.
 */
package com.calnera.calculator580pro;

import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.calc.MatrixCalc;
import com.calnera.calculator580pro.calc.VectorCalc;
import com.calnera.calculator580pro.enum_app.CONST;
import com.calnera.calculator580pro.enum_app.Values;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.Frac2;
import com.calnera.calculator580pro.model.ModelTypeNum;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The evaluator of the markup (recursive descent over the marker characters, in the way of
 * graph/ExprParser) and the markup helpers of the solver.
 */
public class UtilsCalc {
    /**
     * Message of every MyException raised for domain or range failures; Calc.math() builds it, and
     * run() maps ArithmeticException and MyExceptionState onto it.
     */
    public static final String MATH_ERROR = "Math ERROR";
    /**
     * Message for malformed markup; Calc.syntax() builds it, and run() maps index and
     * number-format failures onto it.
     */
    public static final String SYNTAX_ERROR = "Syntax ERROR";

    /** Level 1: groups opened by a marker (functions closed by ")", structures closed by their own marker). */
    public static final String[] cap1 = {"(", "\u21df", "\u21e0", "\u21e1", "\u21e2", "\u21e3", "\u21e4", "\u21e5", "\u21e6",
            "\u21a1", "\u21a2", "\u21a3", "\u21a4", "\u21a5", "\u21a6", "\u21e8", "\u2aaa", "\u2aac", "\u2ab9", "\u2a79",
            "\u2acf", "\u2ad0", "\u21ef", "\u21f0", "\u21ee", "\u294e", "\u2950", "\u21eb", "\u2923"};
    /** Level 2: powers, roots and postfix operators. */
    public static final String[] cap2 = {"\u2ab5", "!", "\u00b0", "\u29bd", "\u2298", "\u29bc", "%", "\u2ab1", "\u2ab3", "\u2ab7"};
    /** Level 5: nCr, nPr. */
    public static final String[] cap5 = {"C", "P"};
    /** Level 6: × and ÷. */
    public static final String[] cap6 = {"\u00d7", "\u00f7"};

    /**
     * Precision taken from BigNumber and used for square roots, for the divisions in integration
     * and D°M'S, and for rounding e.
     */
    private static final MathContext MC = BigNumber.myMathContext;
    /**
     * One unseeded generator serves both the random-fraction atom and the random-integer function,
     * so their results differ from run to run.
     */
    private static final Random RANDOM = new Random();
    /** The last value given to tinhAns / tinhPreAns, read when a ⇞ / ⊕ is left in a text. */
    private static ModelTypeNum lastAns = ModelTypeNum.instanceZ(0), lastPreAns = ModelTypeNum.instanceZ(0);

    /**
     * Evaluates a markup text (kind: 0 real, 1 complex, 2 vector, 3 matrix; the real numbers are
     * what the kinds share). The cursor "|" is dropped; missing ")" at the end are closed.
     * Errors: MyException "Math ERROR" / "Syntax ERROR"; an interrupted thread stops with "Cancel".
     */
    public static ModelTypeNum calcResult(String text, int kind) throws MyException, MyExceptionState, NumberException {
        // A null text is reported as malformed instead of letting the replace calls below fail.
        if (text == null) throw new MyException(SYNTAX_ERROR);
        // After Utils.xoaNhay, one marker becomes × and another becomes '-', so the parser handles
        // each through the ordinary operator branches.
        String s = Utils.xoaNhay(text).replace('\u2244', '\u00d7').replace('\u29ba', '-').trim();
        // A text that is blank, or is emptied by the cleaning above, is a syntax error before any
        // parsing.
        if (s.isEmpty()) throw new MyException(SYNTAX_ERROR);
        // A degree mark sets the shared Utils.isContainDegrees flag as a side effect; this method
        // does not clear it.
        if (s.indexOf('\u00b0') >= 0) Utils.isContainDegrees = true;
        // X is null here, so an X in the text reads its stored value; run() requires the whole
        // text to be consumed.
        ModelTypeNum v = new Calc(s, kind, null).run();
        // the calculator's range: |v| < 10^100
        if (v.isNumber() && v.calculate().abs().compareTo(MAX) >= 0) throw new MyException(MATH_ERROR);
        // a decimal loses the noise of its last digits (√2×√2 is 2) and gets its exact form
        return v.isNumber() && !v.isExact() ? stand(Calc.snap(v.getA(), 30)) : v;
    }

    /**
     * A decimal with no fraction as a√b/c (type 4) when value/√b has a fraction for some b up to
     * 100 (the smallest such b is square-free), or as aπ/c (type 5) when value/π has one; a decimal
     * (type 1) otherwise.
     */
    private static ModelTypeNum stand(BigDecimal value) {
        // instanceNum chooses the type; only a type 1 decimal is searched further, and a decimal
        // that Frac2 already expresses is returned as it is.
        ModelTypeNum v = ModelTypeNum.instanceNum(value);
        if (v.getType() != 1 || Frac2.of(v.getA()) != null) return v;
        // a√b/c squared is a fraction
        boolean root = Frac2.of(v.getA().multiply(v.getA())) != null;
        // Roots are tried only when the square is a fraction, with b rising from 2 and the first b
        // that gives a fraction winning. Example: 2.1213203… squared is 4.5; at b = 2, value/√2 is
        // 1.5, so f is 3/2 and the marker text carries 2.
        for (int b = 2; root && b <= 100; b++) {
            Frac2 f = Frac2.of(BigNumber.chia(v.getA(), BigDecimal.valueOf(b).sqrt(MC)));
            if (f != null) return ModelTypeNum.instanceStand(4, v.getA(), f, "\u2ab1" + b + "\u2ab2");
        }
        // With no root form, value/π is tried against the 34-digit Calc.PI, so 0.7853981… gives
        // 1/4 when Frac2 finds that fraction.
        Frac2 f = Frac2.of(BigNumber.chia(v.getA(), Calc.PI));
        return f == null ? v : ModelTypeNum.instanceStand(5, v.getA(), f, String.valueOf(Values.PI));
    }

    /**
     * 10^100; calcResult rejects any number whose absolute value reaches it.
     */
    private static final BigDecimal MAX = BigDecimal.ONE.scaleByPowerOfTen(100);

    /** Each name (a variable letter) in text replaced by the value in brackets. */
    public static String calcVariable(String text, String value, String name) {
        // The value is bracketed so its sign or operators cannot bind to neighbours: X squared
        // with X = -2 becomes (-2) squared, not -(2 squared).
        String v = "(" + value + ")";
        // Values.marker gives the character standing for the letter in markup; String.replace
        // swaps every occurrence of it.
        String marker = String.valueOf(Values.marker(name));
        return text.replace(marker, v);
    }

    /** s with [start, end) replaced. */
    public static String changeValues(String s, int start, int end, String value) {
        // end is clamped to the length, so a range past the end just drops the tail, while start
        // must lie inside s. Example: "12+34" with start 3, end 9 and "(5)" gives "12+(5)".
        return s.substring(0, start) + value + s.substring(Math.min(end, s.length()));
    }

    /** changeValues, then the signs the joint makes folded (an expanded sum put in place of a bracket). */
    public static String changeNhanChia2(String s, int start, int end, String value) {
        // Folding runs over the whole joined text: "2+(a)" with "(a)" replaced by "-3" becomes
        // "2+-3" and then "2-3".
        return fixDauLap(changeValues(s, start, end, value));
    }

    /**
     * Records ans in lastAns, so an Ans marker that reaches the parser still evaluates to it, then
     * puts ans's calc text in brackets for each Ans marker.
     */
    public static String tinhAns(String text, ModelTypeNum ans) {
        lastAns = ans;
        return text.replace("\u21de", "(" + ans.getDataCalc() + ")");
    }

    /**
     * Same as tinhAns for the PreAns marker, recording the value in lastPreAns.
     */
    public static String tinhPreAns(String text, ModelTypeNum preAns) {
        lastPreAns = preAns;
        return text.replace("\u2295", "(" + preAns.getDataCalc() + ")");
    }

    /** Repeated signs folded: "+-" "-+" give "-", "--" "++" give "+". */
    public static String fixDauLap(String s) {
        String old;
        // One pass can leave new pairs, so passes repeat until nothing changes: "---" becomes "+-"
        // on the first pass and "-" on the second. Each replacement shortens the text, so the loop
        // ends.
        do {
            old = s;
            s = s.replace("+-", "-").replace("-+", "-").replace("--", "+").replace("++", "+");
        } while (!s.equals(old));
        return s;
    }

    /** The key (like ⊔12⋼) starting at index. */
    public static String getN(String s, int index) {
        // The key runs up to and including the first ⋼ at or after index; with no ⋼ the rest of s
        // is returned.
        int end = s.indexOf('\u22fc', index);
        return end < 0 ? s.substring(index) : s.substring(index, end + 1);
    }

    /** The leftmost of the tokens in s; "" when none is there. */
    public static String getTraiNhatCap1(String s, String[] caps) {
        // Tokens found at the same index keep the one listed first in caps, since only a strictly
        // smaller index replaces best.
        int best = -1;
        String r = "";
        for (String c : caps) {
            int i = s.indexOf(c);
            if (i >= 0 && (best < 0 || i < best)) {
                best = i;
                r = c;
            }
        }
        return r;
    }

    /** The first D°M'S group (a° [b° [c°]]) replaced by its value in degrees, in brackets. */
    public static String tinhDo(String s) throws MyException, MyExceptionState, NumberException {
        // Only the first degree mark is converted; a text without one comes back unchanged.
        int index = s.indexOf('\u00b0');
        if (index < 0) return s;
        // Utils4.getTraiCap2 gives the start of the operand left of the mark, and that operand is
        // evaluated as a real expression.
        int start = Utils4.getTraiCap2(s, index);
        BigDecimal v = calcResult(s.substring(start, index), 0).calculate();
        int end = index + 1;
        // Up to two more numbers, each closed by a degree mark, add minutes (÷60) and then seconds
        // (÷3600). Example: 30°30°36° gives 30 + 0.5 + 0.01 = 30.51.
        for (int k = 1; k <= 2; k++) {
            int j = end;
            while (j < s.length() && (Character.isDigit(s.charAt(j)) || s.charAt(j) == '.')) j++;
            // The group ends at the first number that is empty, runs to the end of s or lacks a
            // closing degree mark; that number stays in the text.
            if (j == end || j >= s.length() || s.charAt(j) != '\u00b0') break;
            v = v.add(new BigDecimal(s.substring(end, j)).divide(BigDecimal.valueOf(k == 1 ? 60 : 3600), MC));
            end = j + 1;
        }
        // The span from the operand to the last degree mark consumed is replaced, in brackets so
        // it acts as one value.
        return changeValues(s, start, end, "(" + BigNumber.toString(v) + ")");
    }

    /**
     * Folds lcm(r, |v|) = r / gcd(r, |v|) × |v| over the array, dividing before multiplying. A
     * zero entry is a math error, and an empty array gives "1". Example: {4, 6}: r goes 1 → 4,
     * then 4 / 2 × 6 = 12.
     */
    public static String lcm_of_array_elements(long[] values) throws MyException {
        BigInteger r = BigInteger.ONE;
        for (long v : values) {
            if (v == 0) throw new MyException(MATH_ERROR);
            BigInteger b = BigInteger.valueOf(Math.abs(v));
            r = r.divide(r.gcd(b)).multiply(b);
        }
        return r.toString();
    }

    /** The n-th root of x (odd n also for x < 0); Math ERROR otherwise. */
    public static BigDecimal calculCan(BigDecimal x, BigDecimal n) throws MyException {
        try {
            // Calc.root returns exact roots exactly (the cube root of 27 is 3); MyExceptionState
            // and ArithmeticException from that path become Math ERROR.
            return Calc.root(ModelTypeNum.instanceNum(x), ModelTypeNum.instanceNum(n)).calculate();
        } catch (MyExceptionState | ArithmeticException e) {
            throw new MyException(MATH_ERROR);
        }
    }

    /**
     * Overload for a whole root index, wrapped as a BigDecimal.
     */
    public static BigDecimal calculCan(BigDecimal x, int n) throws MyException {
        return calculCan(x, BigDecimal.valueOf(n));
    }

    /** log of x in base b. */
    public static BigDecimal calculLog(BigDecimal x, BigDecimal b) throws MyException {
        try {
            // Change of base through natural logs, rounded to 30 significant digits to drop noise
            // in the last digits of the quotient; an ArithmeticException becomes Math ERROR.
            return Calc.snap(BigNumber.chia(BigNumber.log(x), BigNumber.log(b)), 30);
        } catch (ArithmeticException e) {
            throw new MyException(MATH_ERROR);
        }
    }

    /** The fraction of a decimal; MyException when it has no short one. */
    public static Frac2 getFrac2(BigDecimal value) throws MyException {
        // Frac2.of gives null when it finds no fraction; that becomes Math ERROR, so callers get
        // an exception instead of null.
        Frac2 f = Frac2.of(value);
        if (f == null) throw new MyException(MATH_ERROR);
        return f;
    }

    /** D°M'S text of a value in degrees ("30°30'0\""). */
    public static String convertToDegrees(BigDecimal value) {
        // Parts are built from the magnitude, and the sign is put in front at the end, so -30.5
        // gives -30°30'0".
        BigDecimal v = value.abs();
        BigDecimal d = v.setScale(0, RoundingMode.DOWN);
        BigDecimal m60 = v.subtract(d).multiply(BigDecimal.valueOf(60));
        BigDecimal m = m60.setScale(0, RoundingMode.DOWN);
        // Seconds are rounded half up to two places, and this rounding can reach 60.
        BigDecimal sec = m60.subtract(m).multiply(BigDecimal.valueOf(60)).setScale(2, RoundingMode.HALF_UP);
        // Rounded seconds of 60 carry into minutes, and 60 minutes carry into degrees. Example:
        // 1.9999999 gives d 1, m 59, seconds 59.99964 → 60.00, then 2°0'0".
        if (sec.compareTo(BigDecimal.valueOf(60)) >= 0) {
            sec = sec.subtract(BigDecimal.valueOf(60));
            m = m.add(BigDecimal.ONE);
        }
        if (m.compareTo(BigDecimal.valueOf(60)) >= 0) {
            m = m.subtract(BigDecimal.valueOf(60));
            d = d.add(BigDecimal.ONE);
        }
        return (value.signum() < 0 ? "-" : "") + d.toPlainString() + "\u00b0" + m.toPlainString() + "'"
                + BigNumber.toPlainString(sec) + "\"";
    }

    /** Prime factors of a whole number as markup ("2⪵3⪶×3×5"), or a text with "err". */
    public static String fact(BigDecimal value) {
        // Zero and non-integers give a text containing err instead of an exception; a negative
        // number puts its sign in front of the factors.
        if (!BigNumber.isIntValue(value) || value.signum() == 0) return "Math err";
        BigInteger n = value.toBigInteger().abs();
        StringBuilder sb = new StringBuilder(value.signum() < 0 ? "-" : "");
        // ±1 has no prime factors, so it is shown as 1 with its sign.
        if (n.equals(BigInteger.ONE)) return sb.append("1").toString();
        // Trial division by 2 and then by odd numbers; a composite p never divides n, because its
        // own prime factors were already divided out.
        long p = 2;
        while (n.compareTo(BigInteger.ONE) > 0) {
            // An interruption, or trial divisors past ten million, end the search, and the
            // remaining cofactor is appended as it stands, possibly composite.
            if (Thread.currentThread().isInterrupted() || p > 10000000L) {
                // The part left is shown as it stands once small primes run out.
                appendFactor(sb, n.toString(), 1);
                break;
            }
            BigInteger bp = BigInteger.valueOf(p);
            // Once p² exceeds n, no divisor up to √n remains, so n is prime and is the last
            // factor. Example: 60 loses 2 twice (15), then 3 once (5); at p = 5, 25 > 5, giving
            // 2²×3×5.
            if (bp.multiply(bp).compareTo(n) > 0) {
                appendFactor(sb, n.toString(), 1);
                break;
            }
            int k = 0;
            while (n.mod(bp).signum() == 0) {
                n = n.divide(bp);
                k++;
            }
            if (k > 0) appendFactor(sb, String.valueOf(p), k);
            // After 2 the step is 2, skipping even candidates.
            p = p == 2 ? 3 : p + 2;
        }
        return sb.toString();
    }

    private static void appendFactor(StringBuilder sb, String p, int k) {
        // A × separates factors, except at the start or right after a leading minus sign.
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) != '-') sb.append('\u00d7');
        // Utils.mu writes p with exponent k when k is above 1.
        sb.append(k == 1 ? p : Utils.mu(p, k));
    }

    /**
     * A pasted number, written plainly (E for very big or small). A plain number, as Copy puts it,
     * is read as it is; any other text has the chosen separators taken out first.
     */
    public static String fixResult(String value) {
        String v = value.trim();
        BigDecimal d;
        try {
            // A plain decimal parses directly; text BigDecimal rejects goes through
            // Utils.getKquaThuc, and if that result is still not a number, the
            // NumberFormatException leaves this method.
            d = new BigDecimal(v);
        } catch (NumberFormatException e) {
            d = new BigDecimal(Utils.getKquaThuc(v));
        }
        return BigNumber.toString(d);
    }

    /** E-notation of a number as the markup of the ×10ˣ key ("1E+20" gives "1E20"). */
    public static String getEInAns(String s) {
        // Only the '+' of a positive exponent is dropped; "1E-5" is unchanged.
        return s.replace("E+", "E");
    }

    /**
     * One evaluation. Precedence, lowest first: + −; × ÷ and implied ×; sign; nPr nCr; powers and
     * postfix operators (! % ° angle marks, prefixes); atoms.
     */
    static final class Calc {
        /**
         * The text being parsed; i is the cursor into it, and each parse method starts at i and
         * leaves i just past what it consumed.
         */
        private final String s;
        /**
         * Kind as in calcResult; kind 1 alone enables i, ∠, display-form markers and the imaginary
         * result for the square root of a negative number, and nested Calcs get the same kind.
         */
        private final int kind;
        /** The value X stands for inside ∫, d/dx, Σ, Π; null = the stored X. */
        private final ModelTypeNum x;
        /**
         * Cursor into s; it starts at 0 and only moves forward, except where dms backs up after a
         * number with no degree mark.
         */
        private int i;

        /**
         * Each Calc evaluates its text once through run(); fields and arguments of structures get
         * their own instances.
         */
        Calc(String s, int kind, ModelTypeNum x) {
            this.s = s;
            this.kind = kind;
            this.x = x;
        }

        /**
         * Past the end it yields '\0', which no branch matches, so loops stop and parseAtom
         * reports a syntax error there.
         */
        private char ch() {
            return i < s.length() ? s.charAt(i) : '\0';
        }

        /**
         * Consumes c only when it is the current character, and reports whether it did.
         */
        private boolean eat(char c) {
            if (ch() == c) {
                i++;
                return true;
            }
            return false;
        }

        private static MyException syntax() {
            return new MyException(SYNTAX_ERROR);
        }

        private static MyException math() {
            return new MyException(MATH_ERROR);
        }

        ModelTypeNum run() throws MyException, MyExceptionState, NumberException {
            try {
                ModelTypeNum v = parseExpr();
                // Only in complex mode may a display-form marker follow the value; it picks polar
                // or rectangular form for the result.
                if (kind == 1 && (ch() == '\u2a3e' || ch() == '\u2a40')) {
                    // ▸r∠θ / ▸a+bi at the end: the form the complex result is shown in
                    v = ModelTypeNum.instanceComplex(v.getRe(), v.getIm(), s.charAt(i++) == '\u2a3e');
                }
                // The ÷R marker splits the text into dividend and divisor; the divisor part must
                // reach the end of the text.
                if (ch() == '\u22c7') {
                    i++;
                    ModelTypeNum d = parseExpr();
                    if (i < s.length()) throw syntax();
                    return chiaR(v, d);
                }
                if (i < s.length()) throw syntax();
                return v;
            } catch (ArithmeticException | MyExceptionState e) {
                throw math();
            } catch (StringIndexOutOfBoundsException | NumberFormatException e) {
                throw syntax();
            }
        }

        /** a ÷R b: quotient and remainder of two whole numbers. */
        private static ModelTypeNum chiaR(ModelTypeNum a, ModelTypeNum b) throws MyException {
            // whole requires type 0 on both sides. divideAndRemainder truncates toward zero, so -7
            // ÷R 2 gives Q=-3, R=-1, and a zero divisor's ArithmeticException becomes Math ERROR
            // in run.
            BigInteger[] qr = whole(a).divideAndRemainder(whole(b));
            return new ModelTypeNum("Q=" + qr[0] + ", R=" + qr[1]);
        }

        /**
         * Left-associative, because each term folds into v: 5-3-1 is (5-3)-1 = 1.
         */
        private ModelTypeNum parseExpr() throws MyException, MyExceptionState, NumberException {
            ModelTypeNum v = parseTerm();
            while (true) {
                if (eat('+')) v = ModelTypeNumUtils.add2Num(v, parseTerm(), true);
                else if (eat('-')) v = ModelTypeNumUtils.sub2Num(v, parseTerm(), true);
                else return v;
            }
        }

        /**
         * Same shape one level down; ×, ÷, the complex angle and the vector dot product share this
         * level and group left to right.
         */
        private ModelTypeNum parseTerm() throws MyException, MyExceptionState, NumberException {
            ModelTypeNum v = parseSigned();
            while (true) {
                if (eat('\u00d7')) v = ModelTypeNumUtils.nhan2Num(v, parseSigned(), true);
                else if (eat('\u00f7')) v = ModelTypeNumUtils.chia2Num(v, parseSigned(), true);
                else if (kind == 1 && eat('\u2220')) v = angle(v, parseSigned());
                else if (eat('\u2a47')) v = VectorCalc.dot(v, parseSigned());
                else return v;
            }
        }

        /**
         * Signs nest by recursion, so "--2" is 2, and a sign binds looser than powers: minus 2
         * squared is -(2²) = -4.
         */
        private ModelTypeNum parseSigned() throws MyException, MyExceptionState, NumberException {
            if (eat('-')) return parseSigned().negate();
            if (eat('+')) return parseSigned();
            return parseImplied();
        }

        /** Implied × binds before × and ÷, as on the calculator: 1÷2π is 1÷(2π). */
        private ModelTypeNum parseImplied() throws MyException, MyExceptionState, NumberException {
            ModelTypeNum v = parsePerm();
            while (isAtomStart(ch())) v = ModelTypeNumUtils.nhan2Num(v, parsePerm(), true);
            return v;
        }

        /**
         * nPr and nCr group left to right and take postfix-level operands, so 5C2! is 5C(2!) = 10.
         */
        private ModelTypeNum parsePerm() throws MyException, MyExceptionState, NumberException {
            ModelTypeNum v = parsePostfix();
            while (true) {
                if (eat('P')) v = nPr(v, parsePostfix(), false);
                else if (eat('C')) v = nPr(v, parsePostfix(), true);
                else return v;
            }
        }

        private ModelTypeNum parsePostfix() throws MyException, MyExceptionState, NumberException {
            ModelTypeNum v = parseAtom();
            while (true) {
                char c = ch();
                // The exponent is a full expression closed by its own marker, so 2 to the (1+2) is
                // 8; a missing close is a syntax error.
                if (c == '\u2ab5') {
                    i++;
                    ModelTypeNum e = parseExpr();
                    if (!eat('\u2ab6')) throw syntax();
                    v = pow(v, e);
                } else if (c == '!') {
                    i++;
                    v = factorial(v);
                } else if (c == '%') {
                    i++;
                    // Percent divides exactly by 100: 50% is 1/2.
                    v = ModelTypeNumUtils.chia2Num(v, ModelTypeNum.instanceZ(100), true);
                } else if (c == '\u00b0') {
                    // The value so far becomes degrees, and dms may read minutes and seconds after
                    // it.
                    i++;
                    v = dms(v);
                } else if (c == '\u2298' || c == '\u29bd' || c == '\u29bc') {
                    i++;
                    // These three marks take the value as Deg, Rad or Grad (units 0, 1, 2) and
                    // convert it into the current angle unit in double precision.
                    v = num(toUnit(v.calculate().doubleValue(), c == '\u2298' ? 0 : c == '\u29bd' ? 1 : 2));
                } else if (Values.ESB_MARKERS.indexOf(c) >= 0) {
                    // The marker's position in Values.ESB_MARKERS picks the exponent in
                    // Values.ESB_EXP; pow10 keeps negative exponents as exact fractions.
                    i++;
                    int k = Values.ESB_EXP[Values.ESB_MARKERS.indexOf(c)];
                    v = ModelTypeNumUtils.nhan2Num(v, pow10(k), true);
                } else return v;
            }
        }

        /** The minutes and seconds after a° (each closed by °). */
        private ModelTypeNum dms(ModelTypeNum deg) throws MyException, MyExceptionState, NumberException {
            ModelTypeNum v = deg;
            for (int k = 1; k <= 2; k++) {
                int save = i;
                // Each part must start with a digit or point and be closed by a degree mark;
                // otherwise the cursor goes back to save, so the number is read again by the
                // caller, for example as an implied factor.
                if (!(Character.isDigit(ch()) || ch() == '.')) break;
                ModelTypeNum part = parseNumber();
                if (!eat('\u00b0')) {
                    i = save;
                    break;
                }
                part = ModelTypeNumUtils.chia2Num(part, ModelTypeNum.instanceZ(k == 1 ? 60 : 3600), true);
                // Parts take the sign of the degrees, so -30°30° is -(30 + 0.5) = -30.5 rather
                // than -29.5.
                v = ModelTypeNumUtils.add2Num(v, deg.signum() < 0 ? part.negate() : part, true);
            }
            return v;
        }

        private boolean isAtomStart(char c) {
            // A character listed here makes parseImplied multiply; one that parseAtom accepts but
            // that is missing here can start an operand only after an operator. 'i' counts only in
            // complex mode, as in parseAtom.
            return Character.isDigit(c) || c == '.' || c == '(' || c == 'E' || UtilsNew.isCharNgoac(c)
                    || c == '\u2abb' || c == '\u225a' || c == '\u2ab1' || c == '\u2ab3' || c == '\u2ab7' || c == '\u21e8'
                    || c == '\u2923' || c == '\u2aaa' || c == '\u2aac' || c == '\u2ab9' || c == '\u2a79'
                    || c == Values.PI || c == Values.EULER || c == Values.RAN || c == '\u21de' || c == '\u2295'
                    || Values.nameOf(c) != null || CONST.ofMarker(c) != null || (c == 'i' && kind == 1)
                    || MatrixCalc.isStore(c) || c == MatrixCalc.OPEN;
        }

        private ModelTypeNum parseAtom() throws MyException, MyExceptionState, NumberException {
            // Checked at each atom, so a long evaluation stops soon after an interrupt; "Cancel"
            // is a MyException, so run lets it pass unchanged.
            if (Thread.currentThread().isInterrupted()) throw new MyException("Cancel");
            char c = ch();
            if (c == '\0') throw syntax();
            // E alone counts as the start of a number, read as 1 times a power of ten.
            if (Character.isDigit(c) || c == '.' || c == 'E') return parseNumber();
            // The marker is consumed before the switch, so each case parses from just after it.
            i++;
            switch (c) {
                case '(': {
                    ModelTypeNum v = parseExpr();
                    close();
                    return v;
                }
                case '\u225a': {
                    // A fraction: the first field over the second, each evaluated on its own.
                    List<String> f = fields('\u225a', '\u225c', 2);
                    return ModelTypeNumUtils.chia2Num(sub(f.get(0)), sub(f.get(1)), true);
                }
                case '\u2abb': {
                    // Mixed number with fields w, n and d: the fraction takes w's sign, so -2, 1,
                    // 2 gives -2 - 1/2 = -2.5.
                    List<String> f = fields('\u2abb', '\u2abc', 3);
                    ModelTypeNum w = sub(f.get(0));
                    ModelTypeNum frac = ModelTypeNumUtils.chia2Num(sub(f.get(1)), sub(f.get(2)), true);
                    return w.signum() < 0 ? ModelTypeNumUtils.sub2Num(w, frac, true) : ModelTypeNumUtils.add2Num(w, frac, true);
                }
                case '\u2ab1': {
                    ModelTypeNum v = sub(fields('\u2ab1', '\u2ab2', 1).get(0));
                    // In complex mode a negative radicand gives i times the root of its magnitude
                    // (√-4 is 2i); otherwise root reports Math ERROR.
                    if (kind == 1 && v.signum() < 0) return ModelTypeNum.instanceComplex(ModelTypeNum.instanceZ(0), root(v.negate(), ModelTypeNum.instanceZ(2)), false);
                    return root(v, ModelTypeNum.instanceZ(2));
                }
                case '\u2ab7':
                    // Fixed index 3; root accepts a negative radicand because 3 is odd.
                    return root(sub(fields('\u2ab7', '\u2ab8', 1).get(0)), ModelTypeNum.instanceZ(3));
                case '\u2ab3': {
                    List<String> f = fields('\u2ab3', '\u2ab4', 2);
                    // The first field is the index and the second the radicand.
                    return root(sub(f.get(1)), sub(f.get(0)));
                }
                case '\u21e8': {
                    List<String> f = fields('\u21e8', '\u2aae', 2);
                    // The first field is the base and the second the argument.
                    return log(sub(f.get(1)), sub(f.get(0)));
                }
                case '\u2923': {
                    // not sub(): a vector gets in, for its length (a text or a matrix fails in calculate())
                    ModelTypeNum v = new Calc(fields('\u2923', '\u2924', 1).get(0), kind, x).run();
                    // Type 7 gets the length √(v·v); a complex value gets its modulus; a real
                    // value gets its absolute value.
                    if (v.getType() == 7) return root(VectorCalc.dot(v, v), ModelTypeNum.instanceZ(2));
                    if (v.isComplex()) return modulus(v);
                    return v.calculate().signum() < 0 ? v.negate() : v;
                }
                case '\u2aaa': {
                    List<String> f = fields('\u2aaa', '\u2aab', 3);
                    // The integrand stays as text so each sample can rebind X; the other two
                    // fields are the lower and upper limits.
                    return integral(f.get(0), sub(f.get(1)), sub(f.get(2)));
                }
                case '\u2aac':
                case '\u2ab9': {
                    // The marker picks Σ or Π and its own closing mark; the fields are the term
                    // text and the first and last X.
                    List<String> f = fields(c, c == '\u2aac' ? '\u2aad' : '\u2aba', 3);
                    return sumProduct(f.get(0), sub(f.get(1)), sub(f.get(2)), c == '\u2aac');
                }
                case '\u2a79': {
                    List<String> f = fields('\u2a79', '\u2a7a', 2);
                    // The function stays as text; the second field is the point where the slope is
                    // taken.
                    return derivative(f.get(0), sub(f.get(1)));
                }
                case '\u21de':
                    // The value stored by the last tinhAns call, for an Ans marker that call did
                    // not replace.
                    return lastAns;
                case '\u2295':
                    return lastPreAns;
                default:
                    break;
            }
            if (c == Values.PI) return ModelTypeNum.instanceNum(PI);
            if (c == 'i' && kind == 1) return ModelTypeNum.instanceComplex(ModelTypeNum.instanceZ(0), ModelTypeNum.instanceZ(1), false);
            if (c == Values.EULER) return ModelTypeNum.instanceNum(Utils4.E.round(MC));
            // A random fraction n/1000 with n from 0 to 999, so 0 ≤ value < 1, exact to three
            // places.
            if (c == Values.RAN) return ModelTypeNum.instanceFrac(BigInteger.valueOf(RANDOM.nextInt(1000)), BigInteger.valueOf(1000));
            CONST k = CONST.ofMarker(c);
            // A constant marker gives that constant's stored value.
            if (k != null) return ModelTypeNum.instanceNum(k.getValue());
            String name = Values.nameOf(c);
            if (name != null) {
                // Inside ∫, d/dx, Σ and Π, X is bound to the sample value; other letters, and X
                // elsewhere, read stored values.
                if (c == 'X' && x != null) return x;
                ModelTypeNum v = Values.valueAn(name, kind == 1);
                // A stored value that is neither a number nor complex is rejected here.
                if (!v.isNumber() && !v.isComplex()) throw math();
                return v;
            }
            // vectors and matrices: VctA–D, MatA–D, their Ans, and a value written as ⟦…⟧
            if (MatrixCalc.isStore(c)) return MatrixCalc.stored(c);
            if (c == MatrixCalc.OPEN) {
                // The literal runs to the first closing mark after the opening one, and its body
                // goes to MatrixCalc.literal as raw text.
                int end = s.indexOf(MatrixCalc.CLOSE, i);
                if (end < 0) throw syntax();
                String data = s.substring(i, end);
                i = end + 1;
                return MatrixCalc.literal(data);
            }
            // Any other bracket-opening marker is a function whose arguments run up to ')'.
            if (UtilsNew.isCharNgoac(c)) return function(c);
            throw syntax();
        }

        /**
         * π to 34 significant digits; stand also uses it to recognise multiples of π.
         */
        private static final BigDecimal PI = new BigDecimal("3.141592653589793238462643383279503");

        /** Digits with an optional point, then an optional E exponent (E alone is 1E). */
        private ModelTypeNum parseNumber() throws MyException {
            int start = i;
            while (Character.isDigit(ch()) || ch() == '.') i++;
            String mant = s.substring(start, i);
            int exp = 0;
            if (ch() == 'E') {
                i++;
                int es = i;
                if (ch() == '-' || ch() == '+') i++;
                while (Character.isDigit(ch())) i++;
                // An E must be followed by digits, optionally signed, so "2E" and "2E-" are syntax
                // errors.
                if (i == es || (i == es + 1 && !Character.isDigit(s.charAt(es)))) throw syntax();
                // The '+' is removed before parsing; an exponent too long for int throws
                // NumberFormatException, which run reports as Syntax ERROR.
                exp = Integer.parseInt(s.substring(es, i).replace("+", ""));
            }
            // A bare E has mantissa 1, so E3 is 1000.
            if (mant.isEmpty()) mant = "1";
            // A lone point or a second point is malformed; "1." and ".5" are accepted.
            if (mant.equals(".") || mant.indexOf('.') != mant.lastIndexOf('.')) throw syntax();
            BigDecimal v = new BigDecimal(mant).scaleByPowerOfTen(exp);
            return exact(v);
        }

        /** A typed decimal kept exact (0.5 is ½) while it is short. */
        private static ModelTypeNum exact(BigDecimal v) {
            // Trailing zeros go first, so 2.50 counts as scale 1. Whole numbers and decimals of
            // more than 12 places stay decimals; the rest become unscaled value over 10^scale, for
            // example 0.125 as 125 over 1000.
            v = v.stripTrailingZeros();
            if (v.scale() <= 0 || v.scale() > 12) return ModelTypeNum.instanceNum(v);
            return ModelTypeNum.instanceFrac(v.unscaledValue(), BigInteger.TEN.pow(v.scale()));
        }

        private void close() throws MyException {
            // A ')' that is not there is accepted only at the end of the text.
            if (eat(')')) return;
            if (i < s.length()) throw syntax();
            // a bracket left open at the end closes there
        }

        /** The fields of a structure opened just before i, split at its top-level "_". */
        private List<String> fields(char open, char close, int count) throws MyException {
            // Utils4.getEndCharTien finds the closing marker that matches from i; an index not
            // inside s is a syntax error.
            int end = Utils4.getEndCharTien(open, close, s, i);
            if (end >= s.length()) throw syntax();
            // The body between the markers is split at '_'; i moves past the close before the
            // field count is checked.
            List<String> f = Utils4.splitValue2(s.substring(i, end), '_');
            i = end + 1;
            if (f.size() != count) throw syntax();
            return f;
        }

        /** A field evaluated on its own (with the same X). */
        private ModelTypeNum sub(String text) throws MyException, MyExceptionState, NumberException {
            // An empty field, or one holding the placeholder box, is a syntax error; the value
            // must be a number or complex, so vectors and matrices are rejected.
            if (text.isEmpty() || text.indexOf('\u25a1') >= 0) throw syntax();
            ModelTypeNum v = new Calc(text, kind, x).run();
            if (!v.isNumber() && !v.isComplex()) throw math();
            return v;
        }

        private ModelTypeNum subX(String text, ModelTypeNum xv) throws MyException, MyExceptionState, NumberException {
            if (text.isEmpty() || text.indexOf('\u25a1') >= 0) throw syntax();
            // Like sub, but X is bound to xv and only real numbers are admitted; complex results
            // are rejected too.
            ModelTypeNum v = new Calc(text, kind, xv).run();
            if (!v.isNumber()) throw math();
            return v;
        }

        /** Arguments of a function up to its ")", split at top-level ",". */
        private List<ModelTypeNum> args() throws MyException, MyExceptionState, NumberException {
            List<ModelTypeNum> list = new ArrayList<>();
            // Each argument is a full expression; commas inside nested brackets are consumed by
            // those brackets' own parse, so only top-level commas split here.
            list.add(parseExpr());
            while (eat(',')) list.add(parseExpr());
            close();
            return list;
        }

        private ModelTypeNum function(char c) throws MyException, MyExceptionState, NumberException {
            // Arguments are read before the marker is examined, so each group below checks the
            // count it needs.
            List<ModelTypeNum> a = args();
            ModelTypeNum v = a.get(0);
            switch (c) {
                case '\u2a48':
                case '\u2a4a':
                case '\u2a54':
                case '\u2a55':
                case '\u2a56':
                case '\u2242':
                case '\u224a':
                case '\u224b':
                    // These markers go wholly to MatrixCalc with every argument.
                    return MatrixCalc.function(c, a);
                case '\u21ef':
                case '\u21f0': {
                    // Any number of whole arguments: one marker folds gcd, the other lcm, dividing
                    // by the gcd before multiplying and rejecting zero. Example: lcm of 4, 6, 10
                    // is 12, then 12 / 2 × 10 = 60.
                    BigInteger r = whole(v);
                    for (int k = 1; k < a.size(); k++) {
                        BigInteger b = whole(a.get(k));
                        if (c == '\u21ef') r = r.gcd(b);
                        else {
                            if (r.signum() == 0 || b.signum() == 0) throw math();
                            r = r.divide(r.gcd(b)).multiply(b).abs();
                        }
                    }
                    // The absolute value makes a single negative argument come back positive.
                    return ModelTypeNum.instanceNum(new BigDecimal(r.abs()));
                }
                case '\u21eb':
                case '\u21ee':
                    return polRec(c == '\u21eb', a);
                case '\u2acf': {
                    // A random integer in [lo, hi], inclusive; 8 extra random bits before the mod
                    // by span keep the mod's bias small. Example: lo 1 and hi 6 give span 6.
                    if (a.size() != 2) throw syntax();
                    BigInteger lo = whole(v), hi = whole(a.get(1));
                    if (lo.compareTo(hi) > 0) throw math();
                    BigInteger span = hi.subtract(lo).add(BigInteger.ONE);
                    BigInteger r = new BigInteger(span.bitLength() + 8, RANDOM).mod(span);
                    return ModelTypeNum.instanceNum(new BigDecimal(lo.add(r)));
                }
                default:
                    break;
            }
            // Every remaining function takes exactly one argument.
            if (a.size() != 1) throw syntax();
            switch (c) {
                case '\u2a3a':
                    // The argument of a complex value, atan2(im, re) in radians, converted to the
                    // current unit.
                    return num(toUnit(Math.atan2(v.getIm().calculate().doubleValue(), v.getRe().calculate().doubleValue()), 1));
                case '\u2a3b':
                    return ModelTypeNum.instanceComplex(v.getRe(), v.getIm().negate(), false);
                case '\u2a3c':
                    return v.getRe();
                case '\u2a3d':
                    return v.getIm();
                case '\u294e':
                    // This marker truncates toward zero (-2.7 gives -2); the next one floors (-2.7
                    // gives -3).
                    return ModelTypeNum.instanceNum(v.calculate().setScale(0, RoundingMode.DOWN));
                case '\u2950':
                    return ModelTypeNum.instanceNum(v.calculate().setScale(0, RoundingMode.FLOOR));
                case '\u21e5':
                    // Base-10 logarithm through log, which checks the domain.
                    return log(v, ModelTypeNum.instanceZ(10));
                case '\u21e6':
                    // A non-positive value is rejected before BigNumber.log is called.
                    if (v.signum() <= 0) throw math();
                    return num(BigNumber.log(v.calculate()));
                default:
                    // Every other marker goes to trig in double precision; a marker trig does not
                    // know is a syntax error.
                    return num(trig(c, v.calculate().doubleValue()));
            }
        }

        private static double trig(char c, double d) throws MyException {
            switch (c) {
                case '\u21df':
                    // Forward trig converts from the current unit, and cleanTrig zeroes tiny
                    // results, so sin 180° is exactly 0.
                    return cleanTrig(Math.sin(fromUnit(d)));
                case '\u21e1':
                    return cleanTrig(Math.cos(fromUnit(d)));
                case '\u21e3': {
                    double rad = fromUnit(d);
                    double cos = cleanTrig(Math.cos(rad));
                    // tan is sin/cos with cos cleaned first, so tan 90° is a math error instead of
                    // a huge number.
                    if (cos == 0) throw math();
                    return cleanTrig(Math.sin(rad)) / cos;
                }
                case '\u21e0':
                    // Inputs outside [-1, 1] are rejected; the radian result is converted to the
                    // current unit.
                    if (Math.abs(d) > 1) throw math();
                    return toUnit(Math.asin(d), 1);
                case '\u21e2':
                    if (Math.abs(d) > 1) throw math();
                    return toUnit(Math.acos(d), 1);
                case '\u21e4':
                    return toUnit(Math.atan(d), 1);
                case '\u21a1':
                    return Math.sinh(d);
                case '\u21a2':
                    return Math.cosh(d);
                case '\u21a3':
                    return Math.tanh(d);
                case '\u21a4':
                    // asinh by its log formula, defined for every d.
                    return Math.log(d + Math.sqrt(d * d + 1));
                case '\u21a5':
                    // acosh needs d ≥ 1.
                    if (d < 1) throw math();
                    return Math.log(d + Math.sqrt(d * d - 1));
                case '\u21a6':
                    // atanh needs |d| < 1.
                    if (Math.abs(d) >= 1) throw math();
                    return 0.5 * Math.log((1 + d) / (1 - d));
                default:
                    throw syntax();
            }
        }

        /** sin/cos values a few ulps off 0 (like cos 90°) are 0. */
        private static double cleanTrig(double v) {
            // Cut-off 1e-15: cos(π/2) in double is about 6.1e-17, so it becomes 0.
            return Math.abs(v) < 1e-15 ? 0 : v;
        }

        /** An angle in the current unit (Utils.angle()) to radians, whole turns dropped first. */
        private static double fromUnit(double d) {
            // Utils.angle() gives 1 for Rad, 2 for Grad and any other value for Deg. Degrees are
            // reduced modulo 360, and grads modulo 400 then ×0.9, before conversion, so 370° acts
            // as 10°.
            switch (Utils.angle()) {
                case 1:
                    return d;
                case 2:
                    return Math.toRadians((d % 400) * 0.9);
                default:
                    return Math.toRadians(d % 360);
            }
        }

        /** An angle in unit (0 Deg, 1 Rad, 2 Grad) to the current unit. */
        private static double toUnit(double d, int unit) {
            // Values go through radians, except between Deg and Grad or from a unit to itself,
            // which convert directly. Example: 90 from Deg with Grad current gives 90 / 0.9 = 100.
            double rad = unit == 1 ? d : unit == 0 ? Math.toRadians(d) : d * Math.PI / 200;
            switch (Utils.angle()) {
                case 1:
                    return rad;
                case 2:
                    return unit == 2 ? d : unit == 0 ? d / 0.9 : rad * 200 / Math.PI;
                default:
                    return unit == 0 ? d : unit == 2 ? d * 0.9 : Math.toDegrees(rad);
            }
        }

        /** Pol(x,y) gives r and θ; Rec(r,θ) gives x and y (θ in the current unit). */
        private static ModelTypeNum polRec(boolean pol, List<ModelTypeNum> a) throws MyException, MyExceptionState {
            if (a.size() != 2) throw syntax();
            double p = a.get(0).calculate().doubleValue(), q = a.get(1).calculate().doubleValue();
            if (pol) {
                // Pol at the origin has no angle, so it is a math error.
                if (p == 0 && q == 0) throw math();
                // The result is a text value holding r and θ, with θ in the current unit.
                return new ModelTypeNum("r=" + num(Math.hypot(p, q)).getDisplayInline() + ", \u03b8="
                        + num(toUnit(Math.atan2(q, p), 1)).getDisplayInline());
            }
            // Rec reads θ in the current unit; cleaned cos and sin keep exact zeros on the axes.
            double rad = fromUnit(q);
            return new ModelTypeNum("X=" + num(p * cleanTrig(Math.cos(rad))).getDisplayInline() + ", Y="
                    + num(p * cleanTrig(Math.sin(rad))).getDisplayInline());
        }

        /** A double result, with its last digits of noise dropped. */
        private static ModelTypeNum num(double d) throws MyException {
            // NaN and infinities, such as sinh overflow, become Math ERROR; the rest is rounded to
            // 15 significant digits, below double's precision, to drop noise.
            if (Double.isNaN(d) || Double.isInfinite(d)) throw math();
            return ModelTypeNum.instanceNum(new BigDecimal(d).round(new MathContext(15)));
        }

        private static ModelTypeNum num(BigDecimal d) {
            // BigDecimal results keep 32 significant digits.
            return ModelTypeNum.instanceNum(snap(d, 32));
        }

        static BigDecimal snap(BigDecimal d, int digits) {
            // HALF_EVEN rounding to the given significant digits, then trailing zeros are
            // stripped, so 2.000 becomes 2.
            return d.round(new MathContext(digits, RoundingMode.HALF_EVEN)).stripTrailingZeros();
        }

        private static BigInteger whole(ModelTypeNum v) throws MyException {
            // Only type 0 counts as whole; any other type is a math error, even when its value is
            // whole.
            if (v.getType() != 0) throw math();
            return v.tu();
        }

        private static ModelTypeNum pow10(int k) {
            // A negative k gives the exact fraction 1/10^-k, for example k = -3 gives 1/1000.
            return k >= 0 ? ModelTypeNum.instanceNum(BigDecimal.ONE.scaleByPowerOfTen(k))
                    : ModelTypeNum.instanceFrac(BigInteger.ONE, BigInteger.TEN.pow(-k));
        }

        private static ModelTypeNum factorial(ModelTypeNum v) throws MyException {
            BigInteger n = whole(v);
            // n above 3000 is rejected, which bounds both the loop and the size of the result.
            if (n.signum() < 0 || n.compareTo(BigInteger.valueOf(3000)) > 0) throw math();
            BigInteger r = BigInteger.ONE;
            for (int k = 2; k <= n.intValue(); k++) r = r.multiply(BigInteger.valueOf(k));
            return ModelTypeNum.instanceNum(new BigDecimal(r));
        }

        /** nPr, or nCr when comb. */
        private static ModelTypeNum nPr(ModelTypeNum nv, ModelTypeNum rv, boolean comb) throws MyException {
            BigInteger n = whole(nv), r = whole(rv);
            // n must fit in 31 bits so intValue is exact, and r above n is a math error.
            if (n.signum() < 0 || r.signum() < 0 || r.compareTo(n) > 0 || n.bitLength() > 31) throw math();
            int ni = n.intValue(), ri = r.intValue();
            // nCr uses the smaller of r and n−r. p gathers the falling product and f gathers r!,
            // which divides p exactly. Example: 5C3 gives ri 2, p = 5×4 = 20, f = 2, result 10.
            if (comb) ri = Math.min(ri, ni - ri);
            BigInteger p = BigInteger.ONE, f = BigInteger.ONE;
            for (int k = 0; k < ri; k++) {
                p = p.multiply(BigInteger.valueOf(ni - k));
                f = f.multiply(BigInteger.valueOf(k + 1));
            }
            return ModelTypeNum.instanceNum(new BigDecimal(comb ? p.divide(f) : p));
        }

        /** r∠θ (θ in the current unit) as a complex value. */
        private static ModelTypeNum angle(ModelTypeNum r, ModelTypeNum theta) throws MyException, MyExceptionState {
            // θ is converted from the current unit, and the cleaned cos and sin keep 2∠90° at
            // exactly 0 + 2i.
            double t = fromUnit(theta.calculate().doubleValue());
            return ModelTypeNum.instanceComplex(ModelTypeNumUtils.nhan2Num(r, num(cleanTrig(Math.cos(t))), true),
                    ModelTypeNumUtils.nhan2Num(r, num(cleanTrig(Math.sin(t))), true), false);
        }

        /** |a+bi|. */
        private static ModelTypeNum modulus(ModelTypeNum v) throws MyException, MyExceptionState {
            ModelTypeNum r = v.getRe(), t = v.getIm();
            // √(re² + im²) through root, so |3+4i| comes out exactly 5.
            return root(ModelTypeNumUtils.add2Num(ModelTypeNumUtils.nhan2Num(r, r, true), ModelTypeNumUtils.nhan2Num(t, t, true), true),
                    ModelTypeNum.instanceZ(2));
        }

        /** a^b: exact for exact a with a whole b, or with b = p/q when a has an exact q-th root. */
        private static ModelTypeNum pow(ModelTypeNum a, ModelTypeNum b) throws MyException, MyExceptionState {
            // Type 8 goes to MatrixCalc.pow.
            if (a.getType() == 8) return MatrixCalc.pow(a, b);
            if (a.isComplex()) {
                // a whole power of a complex value, by squaring
                if (b.getType() != 0 || b.getA().abs().compareTo(BigDecimal.valueOf(1000)) > 0) throw math();
                int e = b.getA().intValue();
                ModelTypeNum r = ModelTypeNum.instanceZ(1), base = a;
                for (int k = Math.abs(e); k > 0; k >>= 1) {
                    if ((k & 1) == 1) r = ModelTypeNumUtils.nhan2Num(r, base, true);
                    base = ModelTypeNumUtils.nhan2Num(base, base, true);
                }
                return e >= 0 ? r : ModelTypeNumUtils.chia2Num(ModelTypeNum.instanceZ(1), r, true);
            }
            // 0^b needs b > 0; 0^0 and 0 to a negative power are math errors.
            if (a.signum() == 0) {
                if (b.signum() <= 0) throw math();
                return ModelTypeNum.instanceZ(0);
            }
            // For whole exponents up to 100000, an exact base raises numerator and denominator
            // separately and swaps them when e is negative: (2/3)^-2 = 9/4. Other bases use
            // BigNumber.pow.
            if (b.getType() == 0 && b.getA().abs().compareTo(BigDecimal.valueOf(100000)) <= 0) {
                int e = b.getA().intValue();
                if (a.isExact()) {
                    BigInteger t = a.tu().pow(Math.abs(e)), m = a.mau().pow(Math.abs(e));
                    return e >= 0 ? ModelTypeNum.instanceFrac(t, m) : ModelTypeNum.instanceFrac(m, t);
                }
                return ModelTypeNum.instanceNum(BigNumber.pow(a.calculate(), b.calculate()));
            }
            // A type 3 exponent with getB up to 1000 takes the getB-th root and then raises it to
            // getA: 8^(2/3) = (∛8)² = 4.
            if (b.getType() == 3 && b.getB() <= 1000) {
                ModelTypeNum r = root(a, ModelTypeNum.instanceNum(b.getB()));
                return pow(r, ModelTypeNum.instanceNum(b.getA()));
            }
            // Past those cases a negative base has no real power.
            if (a.signum() < 0) throw math();
            // A base equal to e at MC precision goes through BigNumber.exp.
            if (a.getType() == 1 && a.getA().compareTo(Utils4.E.round(MC)) == 0) {
                return num(BigNumber.exp(b.calculate()));
            }
            return num(BigNumber.pow(a.calculate(), b.calculate()));
        }

        /** The n-th root of a (n whole; a < 0 only for odd n), exact when it can be. */
        static ModelTypeNum root(ModelTypeNum a, ModelTypeNum n) throws MyException, MyExceptionState {
            // A zero root index is a math error.
            if (n.signum() == 0) throw math();
            if (n.getType() != 0) {
                // A non-whole index becomes a^(1/n) through pow.
                return pow(a, ModelTypeNumUtils.chia2Num(ModelTypeNum.instanceZ(1), n, true));
            }
            BigInteger nb = n.tu();
            if (nb.signum() < 0) {
                // A negative index gives the reciprocal of the root with the positive index.
                return ModelTypeNumUtils.chia2Num(ModelTypeNum.instanceZ(1), root(a, n.negate()), true);
            }
            boolean odd = nb.testBit(0);
            // For odd n a negative radicand takes the root of its magnitude, negated: ∛-8 = -2.
            if (a.signum() < 0) {
                if (!odd) throw math();
                return root(a.negate(), n).negate();
            }
            if (a.signum() == 0) return ModelTypeNum.instanceZ(0);
            int k = nb.intValue();
            // An exact radicand with an index under 2^15 tries exact roots of numerator and
            // denominator; both must be perfect powers, as in √(9/4) = 3/2.
            if (a.isExact() && nb.bitLength() < 16) {
                BigInteger t = exactRoot(a.tu(), k), m = exactRoot(a.mau(), k);
                if (t != null && m != null) return ModelTypeNum.instanceFrac(t, m);
            }
            BigDecimal v = a.calculate();
            // Otherwise the square root uses BigDecimal.sqrt and other indexes use exp(ln v / k).
            BigDecimal r = k == 2 ? v.sqrt(MC) : BigNumber.exp(BigNumber.chia(BigNumber.log(v), k));
            return num(r);
        }

        private static BigInteger exactRoot(BigInteger v, int k) {
            if (k == 2) {
                // BigInteger.sqrt rounds down, so squaring back checks that the root is exact.
                BigInteger r = v.sqrt();
                return r.multiply(r).equals(v) ? r : null;
            }
            // The double estimate can miss by one, so r−1, r and r+1 are each checked exactly; no
            // match means no exact root.
            BigInteger r = BigInteger.valueOf(Math.round(Math.pow(v.doubleValue(), 1.0 / k)));
            for (BigInteger c = r.subtract(BigInteger.ONE).max(BigInteger.ZERO); c.compareTo(r.add(BigInteger.ONE)) <= 0; c = c.add(BigInteger.ONE)) {
                if (c.pow(k).equals(v)) return c;
            }
            return null;
        }

        /** log of x in base b; whole results exact (log 1000 = 3). */
        private static ModelTypeNum log(ModelTypeNum x, ModelTypeNum b) throws MyException, MyExceptionState {
            // x must be positive, b positive and b not 1; any failure is a math error.
            if (x.signum() <= 0 || b.signum() <= 0 || b.compareTo(ModelTypeNum.instanceZ(1))) throw math();
            return num(BigNumber.chia(BigNumber.log(x.calculate()), BigNumber.log(b.calculate())));
        }

        /** ∫ of f(X) from a to b: Gauss-Legendre with 5 points on 16 pieces. */
        private ModelTypeNum integral(String f, ModelTypeNum a, ModelTypeNum b) throws MyException, MyExceptionState, NumberException {
            BigDecimal lo = a.calculate(), hi = b.calculate();
            // Sixteen equal pieces, each sampled at the five nodes mapped from [-1, 1] onto the
            // piece; the weighted sum times h/2 is the integral.
            int pieces = 16;
            BigDecimal h = BigNumber.chia(hi.subtract(lo), pieces);
            BigDecimal sum = BigDecimal.ZERO;
            for (int p = 0; p < pieces; p++) {
                // mid is lo + (2p+1)h/2, the centre of piece p; a node maps to mid + h·node/2.
                BigDecimal mid = lo.add(h.multiply(BigDecimal.valueOf(p * 2 + 1)).divide(BigDecimal.valueOf(2), MC), MC);
                for (int k = 0; k < GL_X.length; k++) {
                    BigDecimal xk = mid.add(h.multiply(GL_X[k], MC).divide(BigDecimal.valueOf(2), MC), MC);
                    // Each sample evaluates the integrand text afresh with X bound to xk, 80
                    // evaluations in all.
                    sum = sum.add(GL_W[k].multiply(subX(f, ModelTypeNum.instanceNum(xk)).calculate(), MC), MC);
                }
            }
            // Reversed limits make h negative and so negate the integral; the result keeps 13
            // significant digits.
            return ModelTypeNum.instanceNum(snap(sum.multiply(h, MC).divide(BigDecimal.valueOf(2), MC), 13));
        }

        /**
         * Nodes of 5-point Gauss-Legendre on [-1, 1], symmetric about 0; GL_W below holds the
         * matching weights, which sum to 2.
         */
        private static final BigDecimal[] GL_X = {new BigDecimal("-0.9061798459386639927976268782993929651257"),
                new BigDecimal("-0.5384693101056830910363144207002088049673"), BigDecimal.ZERO,
                new BigDecimal("0.5384693101056830910363144207002088049673"), new BigDecimal("0.9061798459386639927976268782993929651257")};
        private static final BigDecimal[] GL_W = {new BigDecimal("0.2369268850561890875142640407199173626433"),
                new BigDecimal("0.4786286704993664680412915148356381929123"), new BigDecimal("0.5688888888888888888888888888888888888889"),
                new BigDecimal("0.4786286704993664680412915148356381929123"), new BigDecimal("0.2369268850561890875142640407199173626433")};

        /** d/dX of f at X = a: five-point central difference. */
        private ModelTypeNum derivative(String f, ModelTypeNum a) throws MyException, MyExceptionState, NumberException {
            BigDecimal x0 = a.calculate();
            // The step is 0.001 times |x0| when |x0| exceeds 1, otherwise 0.001.
            BigDecimal h = new BigDecimal("0.001").multiply(x0.abs().max(BigDecimal.ONE));
            // Weights 1, -8, 8, -1 at x0-2h, x0-h, x0+h, x0+2h over 12h; f(x0) itself is not
            // needed. Example: X² at 1 with h = 0.001 gives a sum of 0.024, and 0.024 / 0.012 = 2.
            BigDecimal[] c = {BigDecimal.ONE, BigDecimal.valueOf(-8), BigDecimal.valueOf(8), BigDecimal.valueOf(-1)};
            int[] step = {-2, -1, 1, 2};
            BigDecimal sum = BigDecimal.ZERO;
            for (int k = 0; k < 4; k++) {
                BigDecimal xk = x0.add(h.multiply(BigDecimal.valueOf(step[k])));
                sum = sum.add(c[k].multiply(subX(f, ModelTypeNum.instanceNum(xk)).calculate(), MC), MC);
            }
            // The slope keeps 13 significant digits.
            return ModelTypeNum.instanceNum(snap(sum.divide(h.multiply(BigDecimal.valueOf(12)), MC), 13));
        }

        /** Σ (or Π) of f(X) for the whole X from a to b, exact while the terms are. */
        private ModelTypeNum sumProduct(String f, ModelTypeNum a, ModelTypeNum b, boolean sum) throws MyException, MyExceptionState, NumberException {
            BigInteger lo = whole(a), hi = whole(b);
            // Whole limits only, with lo ≤ hi and a span that fits in 20 bits, so the loop runs at
            // most about a million times.
            if (lo.compareTo(hi) > 0 || hi.subtract(lo).bitLength() > 20) throw math();
            // Σ starts from 0 and Π from 1, their neutral values.
            ModelTypeNum r = ModelTypeNum.instanceZ(sum ? 0 : 1);
            for (BigInteger k = lo; k.compareTo(hi) <= 0; k = k.add(BigInteger.ONE)) {
                // Each term is the text evaluated again with X = k. Example: Σ of X for X from 1
                // to 4 is 1+2+3+4 = 10.
                ModelTypeNum t = subX(f, ModelTypeNum.instanceNum(new BigDecimal(k)));
                r = sum ? ModelTypeNumUtils.add2Num(r, t, true) : ModelTypeNumUtils.nhan2Num(r, t, true);
            }
            return r;
        }
    }
}
