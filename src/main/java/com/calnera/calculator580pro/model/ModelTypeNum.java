package com.calnera.calculator580pro.model;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.calc.MatrixCalc;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * A result of the engine. Types: -1 text (messages, "True"), 0 integer, 1 decimal, 3 fraction a/b
 * (b > 1, reduced), 4 and 5 a decimal with its exact form a√b/c or aπ/c in data, 6 complex (real
 * and imaginary parts); 7 vector and 8 matrix are kept as text in data by their modes.
 */
public class ModelTypeNum {
    /** Separates the fields of getValue(). */
    private static final String SEP = "\u22bb";
    /** A fraction whose denominator grows past this becomes a decimal. */
    private static final BigInteger MAX_MAU = BigInteger.valueOf(1000000000000L);

    private final int type;
    private final String data;
    private final BigDecimal a;
    private final long b;
    /** Real and imaginary parts of a complex value (type 6); polar: shown as r∠θ. */
    private final ModelTypeNum re, im;
    private final boolean polar;

    /** A text result (type -1). */
    public ModelTypeNum(String data) {
        this(-1, data, BigDecimal.ZERO, 1);
    }

    private ModelTypeNum(int type, String data, BigDecimal a, long b) {
        this(type, data, a, b, null, null, false);
    }

    private ModelTypeNum(int type, String data, BigDecimal a, long b, ModelTypeNum re, ModelTypeNum im, boolean polar) {
        this.type = type;
        this.data = data;
        this.a = a;
        this.b = b;
        this.re = re;
        this.im = im;
        this.polar = polar;
    }

    /** re + im·i (a real when im is 0 and the form is not polar). */
    public static ModelTypeNum instanceComplex(ModelTypeNum re, ModelTypeNum im, boolean polar) {
        if (im.signum() == 0 && !polar) return re;
        return new ModelTypeNum(6, null, BigDecimal.ZERO, 1, re, im, polar);
    }

    public boolean isComplex() {
        return type == 6;
    }

    public ModelTypeNum getRe() {
        return type == 6 ? re : this;
    }

    public ModelTypeNum getIm() {
        return type == 6 ? im : instanceZ(0);
    }

    /** A real part of getValue(): "a/b" when exact, the decimal otherwise. */
    private static String part(ModelTypeNum v) {
        return v.isExact() ? v.tu() + "/" + v.mau() : v.a.toPlainString();
    }

    private static ModelTypeNum readPart(String s) throws NumberException {
        int k = s.indexOf('/');
        if (k < 0) return instanceNum(BigNumber.parseBigDecimal(s));
        return instanceFrac(new BigInteger(s.substring(0, k)), new BigInteger(s.substring(k + 1)));
    }

    /** A value of the types 6-8, kept as its text. */
    public static ModelTypeNum instanceData(int type, String data) {
        return new ModelTypeNum(type, data, BigDecimal.ZERO, 1);
    }

    public static ModelTypeNum instanceZ(int value) {
        return new ModelTypeNum(0, null, BigDecimal.valueOf(value), 1);
    }

    public static ModelTypeNum instanceNum(int value) {
        return instanceZ(value);
    }

    public static ModelTypeNum instanceNum(long value) {
        return new ModelTypeNum(0, null, BigDecimal.valueOf(value), 1);
    }

    /** An integer (type 0) when the value is whole, otherwise a decimal (type 1). */
    public static ModelTypeNum instanceNum(BigDecimal value) {
        BigDecimal v = value.round(BigNumber.myMathContext);
        if (BigNumber.isIntValue(v)) {
            return new ModelTypeNum(0, null, v.setScale(0, java.math.RoundingMode.UNNECESSARY), 1);
        }
        return new ModelTypeNum(1, null, v.stripTrailingZeros(), 1);
    }

    /** tu/mau reduced; an integer when mau divides tu, a decimal when mau gets too big. */
    public static ModelTypeNum instanceFrac(BigInteger tu, BigInteger mau) {
        if (mau.signum() == 0) throw new ArithmeticException("Divide by zero");
        if (mau.signum() < 0) {
            tu = tu.negate();
            mau = mau.negate();
        }
        BigInteger g = tu.gcd(mau);
        if (g.signum() != 0 && !g.equals(BigInteger.ONE)) {
            tu = tu.divide(g);
            mau = mau.divide(g);
        }
        if (mau.equals(BigInteger.ONE)) return new ModelTypeNum(0, null, new BigDecimal(tu), 1);
        if (mau.compareTo(MAX_MAU) > 0 || tu.abs().bitLength() > 120) {
            return instanceNum(BigNumber.chia(new BigDecimal(tu), new BigDecimal(mau)));
        }
        return new ModelTypeNum(3, null, new BigDecimal(tu), mau.longValue());
    }

    /** A decimal (type 4 or 5) with its exact form f·unit: a√b/c or aπ/c, in the markup of getDisplay(true). */
    public static ModelTypeNum instanceStand(int type, BigDecimal value, Frac2 f, String unit) {
        long t = Math.abs(f.getTuSo());
        String s = (t == 1 ? "" : String.valueOf(t)) + unit;
        if (f.getMauSo() != 1) s = Utils.frac(s, String.valueOf(f.getMauSo()));
        return new ModelTypeNum(type, f.getTuSo() < 0 ? "-" + s : s, value, 1);
    }

    /** Reads what getValue() wrote; a plain number or a text without fields is read as it stands. */
    public static ModelTypeNum instanceByValue(String value) throws NumberException {
        if (value == null) throw new NumberException("null");
        String[] s = value.split(SEP, -1);
        if (s.length == 1) {
            String t = value.trim();
            if (BigNumber.isNumber(t)) return instanceNum(BigNumber.parseBigDecimal(t));
            return new ModelTypeNum(value);
        }
        try {
            int type = Integer.parseInt(s[0]);
            switch (type) {
                case 0:
                case 1:
                case 4:
                case 5:
                    return instanceNum(BigNumber.parseBigDecimal(s[1]));
                case 3:
                    return instanceFrac(new BigInteger(s[1]), new BigInteger(s[2]));
                case -1:
                    return new ModelTypeNum(value.substring(s[0].length() + 1));
                case 6:
                    return instanceComplex(readPart(s[1]), readPart(s[2]), s.length > 3);
                default:
                    return instanceData(type, value.substring(s[0].length() + 1));
            }
        } catch (RuntimeException e) {
            throw new NumberException("Bad value: " + value);
        }
    }

    public int getType() {
        return type;
    }

    /**
     * The text of a text result (or of a complex/vector/matrix value, or the exact form of types 4
     * and 5); the number otherwise.
     */
    public String getData() {
        if (data != null) return data;
        return getDataCalc();
    }

    public BigDecimal getA() {
        return a;
    }

    public long getALong() {
        return a.longValue();
    }

    public long getB() {
        return b;
    }

    public boolean isNumber() {
        return type == 0 || type == 1 || type == 3 || type == 4 || type == 5;
    }

    public boolean isExact() {
        return type == 0 || type == 3;
    }

    /** The numerator of an exact value (the value itself for an integer). */
    public BigInteger tu() {
        return a.toBigInteger();
    }

    public BigInteger mau() {
        return BigInteger.valueOf(type == 3 ? b : 1);
    }

    /** The value as a decimal; a text has none. */
    public BigDecimal calculate() throws MyExceptionState {
        if (type == 3) return BigNumber.chia(a, b);
        if (type == 0 || type == 1 || type == 4 || type == 5) return a;
        throw new MyExceptionState(data == null ? UtilsCalc.MATH_ERROR : data);
    }

    /** Lossless text read back by instanceByValue. */
    public String getValue() {
        switch (type) {
            case -1:
                return data;
            case 3:
                return "3" + SEP + a.toPlainString() + SEP + b;
            case 0:
            case 1:
            case 4:
            case 5:
                return type + SEP + a.toPlainString();
            case 6:
                return "6" + SEP + part(re) + SEP + part(im) + (polar ? SEP + "p" : "");
            default:
                return type + SEP + data;
        }
    }

    /** Markup the engine reads back (Ans, PreAns, STO, CALC). */
    public String getDataCalc() {
        if (type == 3) {
            String f = Utils.frac(a.abs().toPlainString(), String.valueOf(b));
            return a.signum() < 0 ? "-" + f : f;
        }
        if (type == 0 || type == 1 || type == 4 || type == 5) return BigNumber.toString(a);
        if (type == 6) return "(" + complexText(re.getDataCalc(), im.negate().getDataCalc(), im.getDataCalc()) + ")";
        if (type == 7 || type == 8) return MatrixCalc.OPEN + data + MatrixCalc.CLOSE;
        return data;
    }

    /** "a+bi" from the parts' texts (b's text with and without its sign). */
    private String complexText(String reText, String imNeg, String imText) {
        String m = im.signum() < 0 ? imNeg : imText;
        String iPart = (m.equals("1") ? "" : m) + "i";
        if (re.signum() == 0) return im.signum() < 0 ? "-" + iPart : iPart;
        return reText + (im.signum() < 0 ? "-" : "+") + iPart;
    }

    /** The real part of a complex value; the value itself otherwise. */
    public String getDataCalcReal() {
        return getRe().getDataCalc();
    }

    /** The shown form: fractions as ≚a_b≜, decimals rounded to the shown digits. */
    public String getDisplay() {
        if (type == 3) return getDataCalc();
        if (type == 6) return polar ? polarText(false) : complexText(re.getDisplay(), im.negate().getDisplay(), im.getDisplay());
        return getDisplayInline();
    }

    /** true: the exact "standard" form (a decimal as its fraction when it has a short one); false: the decimal. */
    public String getDisplay(boolean stand) {
        if (!stand) return getDisplayInline();
        if (type == 4 || type == 5) return data;
        if (type == 1) {
            Frac2 f = Frac2.of(a);
            if (f != null && f.getMauSo() != 1) {
                String s = Utils.frac(String.valueOf(Math.abs(f.getTuSo())), String.valueOf(f.getMauSo()));
                return f.getTuSo() < 0 ? "-" + s : s;
            }
        }
        return getDisplay();
    }

    public String getDisplayReal() {
        return getDisplay();
    }

    /** In brackets when negative, so it can stand before × in a shown text. */
    public String getDisplayInNgoac2() {
        String s = getDisplay();
        return signum() < 0 ? "(" + s + ")" : s;
    }

    /** One line, a decimal (with E for very big or small values). */
    public String getDisplayInline() {
        if (type == 6) return polar ? polarText(true) : complexText(re.getDisplayInline(), im.negate().getDisplayInline(), im.getDisplayInline());
        if (type == 3) return inline(BigNumber.chia(a, b));
        if (type == 0 || type == 1 || type == 4 || type == 5) return inline(a);
        if (type == 7) return MatrixCalc.display(this);
        return data;
    }

    /**
     * The set significant digits (10 unless changed), plain from 1E-9 to below 1E10, otherwise with
     * an E exponent; a plain decimal is cut to the set number of decimals, when one is set.
     */
    private static String inline(BigDecimal v) {
        if (type0(v)) return v.toPlainString();
        BigDecimal r = v.round(new java.math.MathContext(Utils.significand(), java.math.RoundingMode.HALF_UP)).stripTrailingZeros();
        int e = r.precision() - r.scale() - 1;
        if (e >= 10 || e < -9) return r.movePointLeft(e).toPlainString() + "E" + e;
        int decimals = Utils.decimals();
        if (decimals >= 0 && r.scale() > decimals) r = r.setScale(decimals, java.math.RoundingMode.HALF_UP);
        return r.toPlainString();
    }

    /** A whole number short enough to show every digit. */
    private static boolean type0(BigDecimal v) {
        return BigNumber.isIntValue(v) && v.abs().compareTo(BigDecimal.valueOf(10000000000L)) < 0;
    }

    /** Text for the clipboard. */
    public String getValueReduce() {
        if (type == 3) return BigNumber.toString(BigNumber.chia(a, b));
        if (type == 0 || type == 1 || type == 4 || type == 5) return BigNumber.toString(a);
        return data;
    }

    /** r∠θ with θ in the current angle unit. */
    private String polarText(boolean inline) {
        double x = re.a.doubleValue() / re.b, y = im.a.doubleValue() / im.b;
        double t = Math.atan2(y, x);
        t = Utils.angle() == 1 ? t : Utils.angle() == 2 ? t * 200 / Math.PI : Math.toDegrees(t);
        ModelTypeNum r = instanceNum(new BigDecimal(Math.hypot(x, y)).round(new java.math.MathContext(15)));
        ModelTypeNum th = instanceNum(new BigDecimal(t).round(new java.math.MathContext(15)));
        return (inline ? r.getDisplayInline() : r.getDisplay()) + "\u2220" + (inline ? th.getDisplayInline() : th.getDisplay());
    }

    public int signum() {
        return isNumber() ? a.signum() : 0;
    }

    public ModelTypeNum negate() {
        if (type == 6) return new ModelTypeNum(6, null, a, b, re.negate(), im.negate(), polar);
        if (type == 7 || type == 8) return MatrixCalc.negate(this);
        if (!isNumber()) return this;
        return new ModelTypeNum(type, null, a.negate(), b);
    }

    public int intValueExact() throws MyException {
        if (type != 0) throw new MyException(UtilsCalc.MATH_ERROR);
        try {
            return a.intValueExact();
        } catch (ArithmeticException e) {
            throw new MyException(UtilsCalc.MATH_ERROR);
        }
    }

    /** Equal values, up to the rounding of decimals. */
    public boolean compareTo(ModelTypeNum other) throws MyExceptionState {
        if (isExact() && other.isExact()) return tu().equals(other.tu()) && mau().equals(other.mau());
        if (isComplex() || other.isComplex()) {
            return getRe().compareTo(other.getRe()) && getIm().compareTo(other.getIm());
        }
        if (!isNumber() || !other.isNumber()) {
            if (data != null && data.equals(other.data)) return true;
            throw new MyExceptionState("Not a number");
        }
        return BigNumber.isAEqualB(calculate(), other.calculate());
    }

    @Override
    public String toString() {
        return getValue();
    }
}
