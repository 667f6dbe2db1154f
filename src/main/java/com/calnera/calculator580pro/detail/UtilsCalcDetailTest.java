package com.calnera.calculator580pro.detail;

import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.UtilsNew;
import com.calnera.calculator580pro.model.DetailModel;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.model.Result;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Works a calculation out one operation a step, as it is taught: brackets, functions and powers
 * first, then × and ÷, then + and −, each from the left. The engine (UtilsCalc.calcResult)
 * evaluates every step, so the last step is the calculator's own result.
 */
public class UtilsCalcDetailTest {
    // typeDetail of a step: the column operations DetailAddActivity draws (the tens digit marks a
    // decimal first operand, the units digit a decimal second one), the derivative list, and the
    // steps the solution screen works out.
    static final int ADD = 1000, SUB = 2000, MUL = 3000, DIV = 4000, POW = 5000, ROOT = 6000,
            FRAC = 7000, FUNC = 8000, DAO_HAM = 33000;
    int mode;

    public Result getDetail(String data, int mode) {
        this.mode = mode;
        List<DetailModel> list = new ArrayList<>();
        String expr = data.replace("|", "");
        try {
            DetailModel step;
            while ((step = nextStep(expr)) != null && !step.getDetailValues().equals(expr)) {
                list.add(step);
                expr = step.getDetailValues();
            }
        } catch (Exception e) {
            // A step the engine cannot work out ends the list; the steps before it stand.
        }
        return new Result(list);
    }

    /** The first step of s, or null when s is one value. */
    DetailModel nextStep(String s) throws Exception {
        if (isValue(s)) return null;
        List<String> parts = split(s);
        for (int k = 0; k < parts.size(); k += 2) {
            if (!isValue(parts.get(k))) {
                DetailModel step = operandStep(parts.get(k), k == 0);
                step.setDetailValues(join(parts, 0, k) + step.getDetailValues() + join(parts, k + 1, parts.size()));
                return step;
            }
        }
        if (parts.size() < 3) return null;
        int k = 1;
        for (int i = 1; i < parts.size(); i += 2) {
            char o = parts.get(i).charAt(0);
            if (o == '\u00d7' || o == '\u00f7' || o == '\u2244') {
                k = i;
                break;
            }
        }
        String a = parts.get(k - 1), b = parts.get(k + 1);
        char o = parts.get(k).charAt(0);
        String of = a + o + b;
        ModelTypeNum v = calc(of);
        String now = join(parts, 0, k - 1) + valueText(v, k == 1, of) + join(parts, k + 2, parts.size());
        String sign = o == '+' ? "\u2268" : o == '-' ? "\u2269" : o == '\u00f7' ? "\u00f7" : "\u2245";
        return new DetailModel(now, a + sign + b + " = " + display(v, of), columnType(a, o, b),
                a + "\u2a58" + b, display(v, of));
    }

    /**
     * The step inside one operand that is not a value: first an operation inside one of its
     * brackets or fields (a bracket that comes to hold a value gives way to it), else the whole
     * function, power or structure.
     */
    private DetailModel operandStep(String op, boolean first) throws Exception {
        for (int i = 0; i < op.length(); i++) {
            char c = op.charAt(i);
            if (!isOpen(c)) continue;
            int end = closeOf(op, i);
            // d/dx, the integral, sum and product keep their variable's fields as written.
            if (c != '\u2a79' && c != '\u2aaa' && c != '\u2aac' && c != '\u2ab9') {
                int at = i + 1;
                for (String field : Utils4.splitValue2(op.substring(at, end), '_')) {
                    DetailModel step = nextStep(field);
                    if (step != null) {
                        String now = op.substring(0, at) + step.getDetailValues() + op.substring(at + field.length());
                        step.setDetailValues(c == '(' && isValue(now) ? valueText(calc(now), first, now) : now);
                        return step;
                    }
                    at += field.length() + 1;
                }
            }
            i = end;
        }
        ModelTypeNum v = calc(op);
        char c = op.charAt(op.startsWith("-") ? 1 : 0);
        int type = c == '\u2a79' ? DAO_HAM : op.endsWith("\u2ab6") ? POW
                : c == '\u2ab1' || c == '\u2ab3' || c == '\u2ab7' ? ROOT : c == '\u225a' ? FRAC
                : UtilsNew.isCharNgoac(c) && c != '(' ? FUNC : 0;
        return new DetailModel(valueText(v, first, op), op + " = " + display(v, op), type, op, display(v, op));
    }

    private ModelTypeNum calc(String s) throws Exception {
        return UtilsCalc.calcResult(s, mode);
    }

    /** The column operation DetailAddActivity draws for a o b; 0 when it draws none. */
    private static int columnType(String a, char o, String b) {
        if (!a.matches("[0-9]+(\\.[0-9]+)?") || !b.matches("[0-9]+(\\.[0-9]+)?")) return 0;
        int type = o == '+' ? ADD : o == '-' ? SUB : o == '\u00f7' ? DIV : MUL;
        boolean decA = a.contains("."), decB = b.contains(".");
        if (type == SUB && new BigDecimal(a).compareTo(new BigDecimal(b)) < 0) return 0;
        if (type == DIV && (decA || decB || new BigDecimal(b).signum() == 0)) return 0;
        return type + (decA ? 10 : 0) + (decB ? 1 : 0);
    }

    /** A number or a fraction of whole numbers, a complex a+bi of those, or a ⟦…⟧; with a sign or in brackets. */
    private static boolean isValue(String op) {
        String t = op.startsWith("-") ? op.substring(1) : op;
        if (t.startsWith("(") && t.endsWith(")")) t = t.substring(1, t.length() - 1);
        if (t.startsWith("-")) t = t.substring(1);
        String n = "([0-9.]+(E[-+]?[0-9]+)?|\u225a[0-9]+_[0-9]+\u225c)";
        return t.matches(n + "|(" + n + "[-+])?" + n + "?i|\u27e6[^\u27e7]*\u27e7");
    }

    /**
     * The value of the step "of" as text the engine reads back: a decimal when the step has one,
     * else the exact form. A negative value after an operator is bracketed.
     */
    private static String valueText(ModelTypeNum v, boolean first, String of) {
        String t = of.contains(".") ? v.getValueReduce() : v.getDataCalc();
        return !first && v.signum() < 0 ? "(" + t + ")" : t;
    }

    private static String display(ModelTypeNum v, String of) {
        return of.contains(".") ? v.getDisplayInline() : v.getDisplay();
    }

    /** The operands and the operators (+ - × ÷ and the implicit ≄) at the top level of s. */
    private static List<String> split(String s) {
        List<String> parts = new ArrayList<>();
        int start = 0, depth = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (isOpen(c) || c == '\u27e6') depth++;
            else if (isClose(c) || c == '\u27e7') depth--;
            else if (depth == 0 && i > start && "+-\u00d7\u00f7\u2244".indexOf(c) >= 0
                    && !((c == '+' || c == '-') && s.charAt(i - 1) == 'E')) {
                parts.add(s.substring(start, i));
                parts.add(String.valueOf(c));
                start = i + 1;
            }
        }
        parts.add(s.substring(start));
        return parts;
    }

    /** The index of the closer of the bracket or structure opened at start; the end when none. */
    private static int closeOf(String s, int start) {
        int depth = 0;
        for (int i = start; i < s.length(); i++) {
            if (isOpen(s.charAt(i))) depth++;
            else if (isClose(s.charAt(i)) && --depth == 0) return i;
        }
        return s.length();
    }

    private static boolean isOpen(char c) {
        return UtilsNew.isCharNgoac(c) || UtilsNew.isCharLeft(c);
    }

    private static boolean isClose(char c) {
        return c == ')' || UtilsNew.isCharRight(c);
    }

    private static String join(List<String> parts, int from, int to) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < to; i++) sb.append(parts.get(i));
        return sb.toString();
    }
}
