/*
 * Solves a linear or quadratic equation in one variable, X or Y, written as calculator expression
 * text, and returns the roots together with the coefficients. parserData resets the static state
 * with setupData, moves everything to the left side as left-(right), and passes it to tinhNew.
 * tinhNew turns each variable occurrence into a VAR key, folds brackets, functions and postfix
 * operators into DATA keys (parserStep1), applies × and ÷ to the keys (parserCap6), and lets
 * calcCongTru sum like terms into valueA, valueB and valueC. Keys are short strings that index two
 * static maps, so every step works by rewriting text. parserData then builds the root expressions
 * from the three coefficient strings and evaluates them through UtilsCalc.calcResult.
 */
package com.calnera.calculator580pro;

import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.HeSo;
import com.calnera.calculator580pro.model.ModelTypeNum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UtilsSolveEquation {
    /**
     * Lookup tables from key text to the object that key stands for. addVar and addData fill them,
     * getOb reads them, and setupData clears them at the start of each parserData call.
     */
    private static final HashMap<String, VAR> listVars = new HashMap<>();
    private static final HashMap<String, DATA> listDatas = new HashMap<>();
    /**
     * Counters behind the keys. They are pre-incremented, so after setupData the first key of each
     * kind carries the number 1.
     */
    private static int varId, dataId;
    /**
     * The letter whose occurrences become VAR keys. setupData only overwrites it when the input
     * contains X or Y; otherwise it keeps the value from the previous call, which starts as a
     * space.
     */
    private static String variable = " ";
    /**
     * Calculation mode passed in to parserData. It is used by getNOfVar and by the linear-case
     * result.
     */
    private static int mode;
    /**
     * Tokens that parserStep1 searches for: UtilsCalc.cap1, then cap2, then the four tokens
     * appended by setupData.
     */
    private static String[] calcs;
    /**
     * Coefficient text of the squared, linear and constant parts, written by calcCongTru. An empty
     * valueA selects the linear branch of parserData. valueC is also appended to, so it may start
     * with a sign, as in "+5".
     */
    private static String valueA = "";
    private static String valueB = "";
    private static String valueC = "";

    /**
     * One term of the form coefficient·name^exponent. Coefficient and exponent are text, either
     * plain numbers or unevaluated expressions left when arithmetic on them failed. The term's
     * sign is part of the coefficient text.
     */
    private static class VAR {
        private final String name;
        private String exponent;
        /**
         * Numeric exponent, filled in by calcCongTru through getNOfVar; it is null until then.
         */
        private BigDecimal exponentValue;
        private String coefficient;

        public VAR(String coefficient, String name, String exponent) {
            this.coefficient = coefficient;
            this.name = name;
            this.exponent = exponent;
        }

        public void setN(String exponent) {
            this.exponent = exponent;
        }

        public void setVlN(BigDecimal exponentValue) {
            this.exponentValue = exponentValue;
        }

        public BigDecimal getVlN() {
            return exponentValue;
        }

        /**
         * Flips the sign by prefixing a minus and letting UtilsCalc.fixDauLap resolve the doubled
         * sign. This mutates the VAR in place, including one already stored in listVars.
         */
        public void negative() {
            coefficient = UtilsCalc.fixDauLap("-" + coefficient);
        }

        public void setNegative(boolean isMinus) {
            if (isMinus) {
                negative();
            }
        }

        public void setA(String coefficient) {
            this.coefficient = coefficient;
        }
    }

    /**
     * A constant term. The data field holds expression text, either a number or a folded bracket
     * or function. Its sign is kept apart in isNegative rather than in the text.
     */
    private static class DATA {
        private final String data;
        private boolean isNegative = false;

        public DATA(char flag, String data) {
            this.data = data;
        }

        public void setNegative(boolean isNegative) {
            this.isNegative = isNegative;
        }
    }

    /**
     * Registers var under a new key and returns that key, so it can be spliced into the
     * expression. A null var yields an empty string and creates no key.
     */
    private static String addVar(VAR var) {
        if (var != null) {
            varId++;
            // The key starts with U+29EB, which isContainVariable looks for, and ends with U+22FC.
            // The id keeps keys distinct.
            String key = "\u29eb" + varId + "\u22fc";
            listVars.put(key, var);
            return key;
        }
        return "";
    }

    /**
     * Works like addVar for constants. The U+2294 prefix keeps VAR and DATA keys with equal ids
     * apart, for example the first key of each kind, which both use id 1.
     */
    private static String addData(DATA data) {
        if (data != null) {
            dataId++;
            String key = "\u2294" + dataId + "\u22fc";
            listDatas.put(key, data);
            return key;
        }
        return "";
    }

    /**
     * Returns two strings. Index 0 holds the root text, or "no real roots"; index 1 holds the
     * coefficients A, B and C joined by U+2A58. Throws MyExceptionState when no variable term
     * survives or the result can't be computed.
     */
    public static String[] parserData(String input, int modeCalc) throws MyExceptionState, NumberException, MyException {
        mode = modeCalc;
        setupData(input);
        // The input must contain '='. With none, indexOf gives -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        int index = input.indexOf("=");
        String a = input.substring(0, index);
        String b = input.substring(index + 1);
        // Everything is moved to the left side. A right side of exactly "0" is dropped; otherwise
        // "X+1=2X" becomes "X+1-(2X)", whose bracket parserNgoac2 expands with the minus.
        if (b.equals("0")) {
            // The returned key text is not used. The outcome is the coefficients that calcCongTru
            // leaves in valueA, valueB and valueC.
            parserDataVariable(a);
        } else {
            parserDataVariable(a + "-(" + b + ")");
        }
        // No squared term means a linear equation, which still needs a linear term. For "5=0",
        // parserDataVariable stores the bare number 5 without collecting terms, so this throws.
        if (valueA.isEmpty()) {
            if (valueB.isEmpty()) {
                throw new MyExceptionState("Error when calc result");
            }
            try {
                // Root of B·x + C = 0, built as -(C) over B in the same U+225A…_…U+225C wrapper
                // that chia2So uses for an unevaluated quotient. It is evaluated in the caller's
                // mode, and any failure is rethrown as MyExceptionState.
                ModelTypeNum modelTypeNum = UtilsCalc.calcResult("\u225a-(" + valueC + ")_" + valueB + "\u225c", mode);
                // The linear case reports 0 as A. For example, B "2" and C "-4" give 0, 2 and -4
                // joined by U+2A58.
                return new String[]{variable + "\u22bd" + modelTypeNum.getValue(), "0\u2a58" + valueB + "\u2a58" + valueC};
            } catch (Exception ex) {
                throw new MyExceptionState("Error when calc result");
            }
        } else {
            // Discriminant: b^2 - 4ac
            ModelTypeNum modelTypeNumNghiemPT = UtilsCalc.calcResult("\u2ab1(" + valueB + ")\u2ab52\u2ab6-4\u00d7(" + valueA + ")\u00d7(" +
                            valueC + ")\u2ab2",
                    0);
            // Only the sign of the evaluated discriminant chooses the branch. It is computed in
            // mode 0, as are both root expressions below, unlike the linear case.
            int sgn = modelTypeNumNghiemPT.calculate().signum();
            if (sgn < 0) {
                // The coefficient part is returned in the same form even when there are no roots.
                return new String[]{"no real roots", valueA + "\u2a58" + valueB + "\u2a58" + valueC};
            } else if (sgn == 0) {
                String[] result = new String[2];
                // Double root: -B over 2×A. The minus is prefixed as text, so a B of "-2" gives
                // the numerator text "--2" for calcResult to read.
                ModelTypeNum modelTypeNum = UtilsCalc.calcResult("\u225a-" + valueB + "_2\u00d7" + valueA + "\u225c", 0);
                result[0] = variable + "\u22bd" + modelTypeNum.getValue();
                result[1] = valueA + "\u2a58" + valueB + "\u2a58" + valueC;
                return result;
            } else {
                String[] result = new String[2];
                // The two roots are -B minus, then plus, the discriminant result's getDataCalc()
                // text, each over 2×A. Labels 1 and 2 follow this minus-then-plus order, not the
                // size of the roots.
                ModelTypeNum modelTypeNum1 = UtilsCalc.calcResult("\u225a-" + valueB + "-" +
                        modelTypeNumNghiemPT.getDataCalc() + "_2\u00d7" + valueA + "\u225c", 0);
                ModelTypeNum modelTypeNum2 = UtilsCalc.calcResult("\u225a-" + valueB + "+" +
                        modelTypeNumNghiemPT.getDataCalc() + "_2\u00d7" + valueA + "\u225c", 0);

                result[0] = variable + "1\u22bd" + modelTypeNum1.getValue() + "\u2a58" +
                        variable + "2\u22bd" + modelTypeNum2.getValue();
                result[1] = valueA + "\u2a58" + valueB + "\u2a58" + valueC;
                return result;
            }
        }

    }

    /**
     * Resets all per-call state and picks the variable. It must run before parserDataVariable,
     * because the maps, counters and coefficients are static fields shared by every call.
     */
    private static void setupData(String input) {
        calcs = new String[UtilsCalc.cap1.length + UtilsCalc.cap2.length + 4];
        int index = 0;
        for (String s : UtilsCalc.cap1) {
            calcs[index] = s;
            index++;
        }
        for (String s : UtilsCalc.cap2) {
            calcs[index] = s;
            index++;
        }
        // Four extra tokens after cap1 and cap2, matching the +4 in the array size. tinhToan sends
        // U+2ABB and U+225A to the four-argument tinhCommonCap1, and P and C to parserPC.
        calcs[index++] = "\u2abb";
        calcs[index++] = "\u225a";
        calcs[index++] = "P";
        calcs[index] = "C";

        varId = 0;
        listVars.clear();
        dataId = 0;
        listDatas.clear();
        // X wins when both letters appear. The other letter then stays in the text and never
        // becomes a VAR key.
        if (input.contains("X")) {
            variable = "X";
        } else if (input.contains("Y")) {
            variable = "Y";
        }
        valueA = "";
        valueB = "";
        valueC = "";
    }

    /**
     * True when the text holds a VAR key, that is, when it depends on the variable. DATA keys
     * start with a different character and don't count.
     */
    private static boolean isContainVariable(String input) {
        return input.contains("\u29eb");
    }

    /**
     * Handles one side-expression. Text that parses as a number is stored as a single DATA key and
     * skips term collection, so valueA, valueB and valueC stay empty. Any other text goes through
     * tinhNew. Text that UtilsNew.isEmpty rejects returns an empty string.
     */
    static String parserDataVariable(String input) throws MyException, NumberException, MyExceptionState {
        if (!UtilsNew.isEmpty(input)) {

            try {
                BigNumber.parseBigDecimal(input);
                return addData(new DATA(' ', input));
            } catch (Exception ex) {
                return tinhNew(input);
            }
        }
        return "";
    }

    /**
     * Order matters. Variables must become VAR keys before parserStep1, so the bracket handlers
     * can detect them through isContainVariable. Every bracket and function must be folded before
     * parserCap6 multiplies and divides the remaining keys.
     */
    private static String tinhNew(String input) throws NumberException, MyException, MyExceptionState {
        input = parserStep1(parserDataWithVariable(input));
        // U+2244 is the join the multiply helpers use for products they can't compute numerically.
        // Here any U+2244 in the text becomes ×, so parserCap6 treats it as multiplication.
        input = parserCap6(input.replaceAll("\u2244", "\u00d7"));
        // When nothing remains, the empty text is returned and the coefficients stay empty.
        if (!input.isEmpty()) {
            return calcCongTru(input);
        }
        return input;
    }

    /**
     * Repeatedly reduces the leftmost token from calcs until none is left. Each tinhToan step must
     * remove the token it was given, or the loop finds the same token again.
     */
    private static String parserStep1(String input) throws NumberException, MyException, MyExceptionState {
        String s = UtilsCalc.getTraiNhatCap1(input, calcs);
        while (!s.isEmpty()) {
            input = tinhToan(input, s);
            s = UtilsCalc.getTraiNhatCap1(input, calcs);
        }
        return input;
    }

    /**
     * Maps a token to its reducer. Tokens read up to ')' use the two-argument tinhCommonCap1, and
     * those given a closing character and count use the four-argument one. '!', '%', '°' and the
     * three parserDrg markers take their operand from the left. A token not listed returns the
     * input unchanged.
     */
    private static String tinhToan(String input, String s) throws MyException, NumberException, MyExceptionState {
        if (s.equals("\u21df")) {
            return tinhCommonCap1(input, '\u21df');
        }
        if (s.equals("\u21e1")) {
            return tinhCommonCap1(input, '\u21e1');
        }
        if (s.equals("\u21e3")) {
            return tinhCommonCap1(input, '\u21e3');
        }
        if (s.equals("\u21e0")) {
            return tinhCommonCap1(input, '\u21e0');
        }
        if (s.equals("\u21e2")) {
            return tinhCommonCap1(input, '\u21e2');
        }
        if (s.equals("\u21e4")) {
            return tinhCommonCap1(input, '\u21e4');
        }
        if (s.equals("\u21a1")) {
            return tinhCommonCap1(input, '\u21a1');
        }
        if (s.equals("\u21a4")) {
            return tinhCommonCap1(input, '\u21a4');
        }
        if (s.equals("\u21a2")) {
            return tinhCommonCap1(input, '\u21a2');
        }
        if (s.equals("\u21a5")) {
            return tinhCommonCap1(input, '\u21a5');
        }
        if (s.equals("\u21a3")) {
            return tinhCommonCap1(input, '\u21a3');
        }
        if (s.equals("\u21a6")) {
            return tinhCommonCap1(input, '\u21a6');
        }
        if (s.equals("\u21e5")) {
            return tinhCommonCap1(input, '\u21e5');
        }
        if (s.equals("\u21e8")) {
            return tinhCommonCap1(input, '\u21e8', '\u2aae', 3);
        }
        if (s.equals("\u21e6")) {
            return tinhCommonCap1(input, '\u21e6', ')', 1);
        }
        if (s.equals("\u2aaa")) {
            return tinhCommonCap1(input, '\u2aaa', '\u2aab', 4);
        }
        if (s.equals("\u2aac")) {
            return tinhCommonCap1(input, '\u2aac', '\u2aad', 4);
        }
        if (s.equals("\u2ab9")) {
            return tinhCommonCap1(input, '\u2ab9', '\u2aba', 4);
        }
        if (s.equals("\u2a79")) {
            return tinhCommonCap1(input, '\u2a79', '\u2a7a', 3);
        }
        if (s.equals("\u2acf")) {
            return tinhCommonCap1(input, '\u2acf');
        }
        if (s.equals("\u2ad0")) {
            return tinhCommonCap1(input, '\u2ad0');
        }
        if (s.equals("\u21ef")) {
            return tinhCommonCap1(input, '\u21ef');
        }
        if (s.equals("\u21f0")) {
            return tinhCommonCap1(input, '\u21f0');
        }
        if (s.equals("\u21ed")) {
            return tinhCommonCap1(input, '\u21ed');
        }
        if (s.equals("\u21ee")) {
            return tinhCommonCap1(input, '\u21ee');
        }
        if (s.equals("\u294e")) {
            return tinhCommonCap1(input, '\u294e');
        }
        if (s.equals("\u2950")) {
            return tinhCommonCap1(input, '\u2950', ')', 1);
        }
        if (s.equals("\u2923")) {
            return tinhCommonCap1(input, '\u2923', '\u2924', 1);
        }
        // Unlike the function forms, a plain bracket may contain the variable; parserNgoac then
        // expands it instead of throwing.
        if (s.equals("(")) {
            return parserNgoac(input);
        }
        if (s.equals("\u2ab5")) {
            return parserPower(input);
        }
        if (s.equals("!")) {
            return parserGiaiThua(input);
        }
        if (s.equals("\u00b0")) {
            return UtilsCalc.tinhDo(input);
        }
        if (s.equals("\u29bd")) {
            return parserDrg(input, '\u29bd');
        }
        if (s.equals("\u2298")) {
            return parserDrg(input, '\u2298');
        }
        if (s.equals("\u29bc")) {
            return parserDrg(input, '\u29bc');
        }
        if (s.equals("\u2ab1")) {
            return tinhCommonCap1(input, '\u2ab1', '\u2ab2', 2);
        }
        if (s.equals("\u2ab3")) {
            return tinhCommonCap1(input, '\u2ab3', '\u2ab4', 3);
        }
        if (s.equals("%")) {
            return parserPercent(input);
        }
        if (s.equals("\u2ab7")) {
            return tinhCommonCap1(input, '\u2ab7', '\u2ab8', 2);
        }
        if (s.equals("\u2abb")) {
            return tinhCommonCap1(input, '\u2abb', '\u2abc', 4);
        }
        if (s.equals("\u225a")) {
            return tinhCommonCap1(input, '\u225a', '\u225c', 3);
        }
        if (s.equals("C")) {
            return parserPC(input, 'C');
        }
        if (s.equals("P")) {
            return parserPC(input, 'P');
        }
        return input;
    }

    /**
     * Folds the first '(' group. Without the variable, the whole bracket, parentheses included,
     * becomes one DATA key; with it, parserNgoac2 expands the bracket.
     */
    private static String parserNgoac(String input) throws MyExceptionState, NumberException, MyException {
        int index = input.indexOf("(");
        String output = getDataInNgoac(input, index + 1, '(', ')');
        int end = Utils.getEnd(input, index + output.length());
        if (isContainVariable(output)) {
            return parserNgoac2(input, output, index, end);
        } else {
            return changeValue(input, index, end, '(', "(" + output + ")");
        }
    }

    // Expands a bracket that contains the variable by distributing the factor in front of it.
    private static String parserNgoac2(String input, String output, int index, int end) throws MyExceptionState, NumberException, MyException {
        // mayNhan is the factor left of the bracket. The scan goes back to the nearest sign, which
        // is kept, or to a separator such as ×, ÷, '=', ',' or an opening bracket, which is
        // dropped. In "2-3(…)" it stops at '-', so mayNhan is "-3".
        String mayNhan = "";
        for (int i = index - 1; i >= 0; i--) {
            char c = input.charAt(i);
            if (c == '+' || c == '-') {
                mayNhan = input.substring(i, index);
                break;
            } else if (c == '\u00f7' || c == '\u00d7' || c == ',' || c == 'P' || c == 'C' || c == '=' || c == '\u22c7'
                    || c == '_' || UtilsNew.isCharLeft(c) || UtilsNew.isCharNgoac(c) || c == '\u2220') {
                mayNhan = input.substring(i + 1, index);
                break;
            } else if (i == 0) {
                mayNhan = input.substring(i, index);
                break;
            }
        }
        // No factor, or only '+': the bracket is dropped and its content put in its place.
        if (mayNhan.isEmpty() || mayNhan.equals("+")) {
            return UtilsCalc.changeNhanChia2(input, index, end > input.length() ? input.length() : end, output);
        }
        // Nested brackets and functions inside are reduced first, so the content becomes a chain
        // of signed keys and numbers.
        output = parserStep1(output);
        List<String> arr = new ArrayList<>();
        int start = 0;
        int length = output.length();
        // Splits into signed terms, and a sign at position 0 stays with the first term. "2-4+5"
        // gives "2", "-4" and "+5".
        for (int i = 0; i < length; i++) {
            char c = output.charAt(i);
            if (c == '+' || c == '-') {
                if (i != 0) {
                    arr.add(output.substring(start, i));
                }
                start = i;
            }
        }
        if (start < length) {
            arr.add(output.substring(start));
        }
        List<VAR> varList = new ArrayList<>();
        List<DATA> datas = new ArrayList<>();
        for (String s : arr) {
            // getOb folds each term's sign into its object. For a stored key, this negates the
            // stored object itself.
            Object o = getOb(s);
            if (o instanceof VAR) {
                varList.add((VAR) o);
            } else {
                datas.add((DATA) o);
            }
        }
        // A bare minus negates every term, stores each under a new key, and joins them with '+'.
        // -(X-4) becomes keys for -1·X and +4, because "-4" first becomes a negative DATA and is
        // then flipped.
        if (mayNhan.equals("-")) {
            String result1 = "";
            for (VAR var : varList) {
                var.negative();
                result1 += addVar(var) + "+";
            }
            for (DATA data : datas) {
                data.setNegative(!data.isNegative);
                result1 += addData(data) + "+";
            }
            if (result1.endsWith("+")) {
                result1 = result1.substring(0, result1.length() - 1);
            }
            // index - 1 is where the minus sits, so the minus is replaced together with the
            // bracket.
            return UtilsCalc.changeNhanChia2(input, index - 1, end > input.length() ? input.length() : end, "+" + result1);
        } else {
            // The factor is resolved once and multiplied with every term. A factor that is itself
            // a stored key is negated in place when it carries a minus.
            Object ob = getOb(mayNhan);
            String result1 = "";
            // A signed factor carries its sign inside the product keys, so a '+' is put back to
            // keep the products apart from what precedes them. "2-3(X+1)" becomes "2+" followed by
            // the keys for -3·X and -3.
            String dau = mayNhan.startsWith("-") || mayNhan.startsWith("+") ? "+" : "";
            if (ob instanceof VAR) {
                VAR var = (VAR) ob;
                for (VAR var1 : varList) {
                    result1 += nhanVarVsVar(var, var1) + "+";
                }
                for (DATA data : datas) {
                    result1 += nhanVarVsData(var, data) + "+";
                }
                if (result1.endsWith("+")) {
                    result1 = result1.substring(0, result1.length() - 1);
                }
                // The replacement starts at the factor's first character, so the factor and the
                // bracket are replaced together.
                return UtilsCalc.changeNhanChia2(input, index - mayNhan.length(), end > input.length() ? input.length() : end, dau + result1);
            } else {
                DATA data = (DATA) ob;
                for (VAR var : varList) {
                    result1 += nhanVarVsData(var, data) + "+";
                }
                for (DATA data1 : datas) {
                    result1 += nhanDataVsData(data, data1) + "+";
                }
                if (result1.endsWith("+")) {
                    result1 = result1.substring(0, result1.length() - 1);
                }
                return UtilsCalc.changeNhanChia2(input, index - mayNhan.length(), end > input.length() ? input.length() : end, dau + result1);
            }
        }

    }

    /**
     * Folds a function-like token, whose argument runs to ')', into a DATA key holding the token,
     * the argument and ')'. The end comes from Utils.getEnd. An argument containing the variable
     * can't be folded and throws.
     */
    private static String tinhCommonCap1(String input, char c) throws MyExceptionState {
        int index = input.indexOf(c);
        String output = getDataInNgoac(input, index + 1, c, ')');
        int end = Utils.getEnd(input, index + output.length());
        if (isContainVariable(output)) {
            throw new MyExceptionState("Contain variable in ngoac");
        } else {
            return changeValue(input, index, end, c, c + output + ")");
        }
    }

    /**
     * plus says how far past the argument's length, counted from the token, the replaced span
     * reaches. With plus 2, a token at 5 and a 3-character argument give end 10: the token at 5,
     * the argument at 6 to 8 and the closing character at 9.
     */
    private static String tinhCommonCap1(String input, char c, char c2, int plus) throws MyExceptionState {
        int index = input.indexOf(c);
        String output = getDataInNgoac(input, index + 1, c, c2);
        int end = index + output.length() + plus;
        if (isContainVariable(output)) {
            throw new MyExceptionState("Contain variable in ngoac");
        } else {
            return changeValue(input, index, end, c, c + output + c2);
        }
    }

    /**
     * Folds base and exponent around the first U+2AB5 into one DATA key, rebuilt as base, U+2AB5,
     * exponent, U+2AB6.
     */
    private static String parserPower(String input) {
        int index = input.indexOf("\u2ab5");
        HeSo mu = Utils4.getMu(input, index);
        String newSon = mu.getHeso1() + "\u2ab5" + mu.getHeso2() + "\u2ab6";
        // The span covers the exponent plus its two markers. A base "2" at 3, the marker at 4 and
        // exponent "10" give end 4+2+2 = 8, so [3, 8) ends just past U+2AB6.
        int end = index + mu.getHeso2().length() + 2;
        return changeValue(input, index - mu.getHeso1().length(), end, '\u2ab5', newSon);
    }

    /**
     * Utils4.getToHop supplies the two operands of P or C. The rebuilt operand-operator text is
     * searched for again to get the span, so its first match in the input is what gets replaced.
     */
    private static String parserPC(String input, char c) throws MyExceptionState {
        HeSo heSo = Utils4.getToHop(input);
        String newSon = heSo.getHeso1() + c + heSo.getHeso2();
        int start = input.indexOf(newSon);
        int end = start + newSon.length();
        if (isContainVariable(newSon)) {
            throw new MyExceptionState("Contain variable in ngoac");
        } else {
            return changeValue(input, start, end, c, newSon);
        }
    }

    /**
     * Postfix marker: the operand runs from Utils4.getTraiCap2's start up to the marker. Operand
     * and marker become one DATA key, so an operand at 3 to 4 and a marker at 5 give the span [3,
     * 6).
     */
    private static String parserDrg(String input, char c) throws MyExceptionState {
        int index = input.indexOf(c);
        int start = Utils4.getTraiCap2(input, index);
        String newSon = input.substring(start, index);
        if (isContainVariable(newSon)) {
            throw new MyExceptionState("Contain variable in ngoac");
        } else {
            return changeValue(input, start, index + 1, c, newSon + c);
        }
    }

    /**
     * Same handling as parserDrg, for '%'.
     */
    private static String parserPercent(String input) throws MyExceptionState {
        int index = input.indexOf("%");
        int start = Utils4.getTraiCap2(input, index);
        String newSon = input.substring(start, index);
        if (isContainVariable(newSon)) {
            throw new MyExceptionState("Contain variable in ngoac");
        } else {
            return changeValue(input, start, index + 1, '%', newSon + "%");
        }
    }

    /**
     * Same handling as parserDrg, for '!'. index is moved past '!' so the span includes it.
     */
    private static String parserGiaiThua(String input) throws MyExceptionState {
        int index = input.indexOf("!");
        int start = Utils4.getTraiCap2(input, index);
        String newSon = input.substring(start, index);
        if (isContainVariable(newSon)) {
            throw new MyExceptionState("Contain variable in ngoac");
        } else {
            index++;
            return changeValue(input, start, index, '!', newSon + "!");
        }
    }

    /**
     * Applies × and ÷ left to right, always taking the leftmost cap6 operator. Each pass replaces
     * one operator and its operands with a result key.
     */
    private static String parserCap6(String input) throws MyException {
        String s = UtilsCalc.getTraiNhatCap1(input, UtilsCalc.cap6);
        while (!s.isEmpty()) {
            input = parserCap6(input, s);
            s = UtilsCalc.getTraiNhatCap1(input, UtilsCalc.cap6);
        }
        return input;
    }

    // Resolves a term (optionally signed) to its stored DATA/VAR, or wraps it as a new DATA.
    private static Object getOb(String output) {
        boolean isMinus = false;
        if (output.startsWith("-")) {
            output = output.substring(1);
            isMinus = true;
        } else {
            if (output.startsWith("+")) {
                output = output.substring(1);
            }
        }
        // The lookup uses the text after its sign is stripped. A minus flips the stored object
        // itself, so resolving the same signed key twice flips it back.
        DATA data = listDatas.get(output);
        if (data != null) {
            if (isMinus) {
                data.setNegative(!data.isNegative);
            }
            return data;
        } else {
            VAR var = listVars.get(output);
            if (var != null) {
                if (isMinus) {
                    var.negative();
                }
                return var;
            } else {
                // Text that is not a key, such as a plain number, becomes a fresh DATA that is not
                // stored. Callers give it a key through addData when they need one.
                DATA data1 = new DATA(' ', output);
                if (isMinus) {
                    data1.setNegative(!data1.isNegative);
                }
                return data1;
            }
        }
    }

    private static String parserCap6(String str, String basic) throws MyException {
        if (basic.equals("\u00d7")) {
            return parserNhan(str);
        } else if (basic.equals("\u00f7")) {
            return parserChia(str);
        }
        return str;
    }

    /**
     * Multiplies the operands on each side of the first ×. The product key is spliced in with a
     * '+' before it, so calcCongTru sees it as its own term, with the sign inside the key.
     * Utils.addZ and removeZ wrap the bounds search and the operands.
     */
    private static String parserNhan(String str) {
        String s = Utils.addZ(str);
        int centerIndex = s.indexOf("\u00d7");
        int start = Utils4.getTraiNhan(s, centerIndex);
        int end = Utils4.getPhaiNhan(s, centerIndex);
        String a = s.substring(start, centerIndex);
        String b = s.substring(centerIndex + 1, end);
        s = Utils.removeZ(s);
        String resultNhan2So = nhan2So(Utils.removeZ(a), Utils.removeZ(b));
        return s.substring(0, start) + "+" + resultNhan2So + s.substring(end);
    }

    /**
     * Covers the four type pairs. DATA times VAR reuses nhanVarVsData with the operands swapped.
     */
    private static String nhan2So(String a, String b) {
        Object obA = getOb(a);
        Object obB = getOb(b);
        if (obA instanceof VAR) {
            VAR varA = (VAR) obA;
            if (obB instanceof VAR) {
                VAR varB = (VAR) obB;
                return nhanVarVsVar(varA, varB);
            } else {
                DATA dataB = (DATA) obB;
                return nhanVarVsData(varA, dataB);
            }
        } else {
            DATA dataA = (DATA) obA;
            if (obB instanceof VAR) {
                VAR varB = (VAR) obB;
                return nhanVarVsData(varB, dataA);
            } else {
                DATA dataB = (DATA) obB;
                return nhanDataVsData(dataA, dataB);
            }
        }
    }

    /**
     * Coefficients multiply and exponents add when both parse as numbers, so 3·X^2 times 2·X^1
     * gives 6·X^3, which getNOfVar later rejects. Otherwise the texts are kept, joined with U+2244
     * or '+'. The first factor's name is used.
     */
    private static String nhanVarVsVar(VAR varA, VAR varB) {
        String a, b;
        try {
            a = BigNumber.toPlainString(BigNumber.nhan(BigNumber.parseBigDecimal(varA.coefficient),
                    BigNumber.parseBigDecimal(varB.coefficient)));
        } catch (Exception e) {
            a = varA.coefficient + "\u2244" + varB.coefficient;
        }
        try {
            b = BigNumber.toPlainString(BigNumber.add(BigNumber.parseBigDecimal(varA.exponent),
                    BigNumber.parseBigDecimal(varB.exponent)));
        } catch (Exception e) {
            b = varA.exponent + "+" + varB.exponent;
        }
        return addVar(new VAR(a, varA.name, b));
    }

    /**
     * The coefficient is the product of both, then negated if the constant is negative, because a
     * DATA keeps its sign apart. Constant 4 marked negative times coefficient 2 gives "-8".
     */
    private static String nhanVarVsData(VAR varA, DATA dataB) {
        String a;
        try {
            a = BigNumber.toPlainString(BigNumber.nhan(BigNumber.parseBigDecimal(dataB.data),
                    BigNumber.parseBigDecimal(varA.coefficient)));
        } catch (Exception e) {
            a = dataB.data + "\u2244" + varA.coefficient;
        }
        VAR var = new VAR(a, varA.name, varA.exponent);
        var.setNegative(dataB.isNegative);
        return addVar(var);
    }

    /**
     * The product is negative exactly when one factor is. -2 times 3 gives the text "6" with
     * isNegative true.
     */
    private static String nhanDataVsData(DATA dataA, DATA dataB) {
        String a;
        try {
            a = BigNumber.toPlainString(BigNumber.nhan(BigNumber.parseBigDecimal(dataA.data),
                    BigNumber.parseBigDecimal(dataB.data)));
        } catch (Exception e) {
            a = dataA.data + "\u2244" + dataB.data;
        }
        DATA data = new DATA(' ', a);
        data.setNegative((dataA.isNegative && !dataB.isNegative) || (!dataA.isNegative && dataB.isNegative));
        return addData(data);
    }

    /**
     * Mirrors parserNhan for the first ÷. A divisor that Utils.isZezo reports as zero raises
     * MyException before any object is made.
     */
    private static String parserChia(String str) throws MyException {
        String s = Utils.addZ(str);
        int centerIndex = s.indexOf("\u00f7");
        int start = Utils4.getTraiNhan(s, centerIndex);
        int end = Utils4.getPhaiNhan(s, centerIndex);
        String a = s.substring(start, centerIndex);
        String b = s.substring(centerIndex + 1, end);
        s = Utils.removeZ(s);
        a = Utils.removeZ(a);
        b = Utils.removeZ(b);
        if (Utils.isZezo(b)) {
            throw new MyException("\u225aa_b\u225c   \u2192   Definite condition:  b  \u2260  0");
        }
        String resultNhan2SoThuoc = chia2So(a, b);
        return s.substring(0, start) + "+" + resultNhan2SoThuoc + s.substring(end);
    }

    /**
     * A quotient is kept as a number only when BigNumber.isSoNguyen accepts it. Otherwise, or when
     * a side doesn't parse, both texts are kept in the U+225A…_…U+225C wrapper.
     */
    private static String chia2So(String a, String b) {
        Object obA = getOb(a);
        Object obB = getOb(b);
        if (obA instanceof VAR) {
            VAR varA = (VAR) obA;
            if (obB instanceof VAR) {
                VAR varB = (VAR) obB;
                String a1, b1;
                try {
                    BigDecimal result = BigNumber.chia(BigNumber.parseBigDecimal(varA.coefficient),
                            BigNumber.parseBigDecimal(varB.coefficient));
                    if (BigNumber.isSoNguyen(result)) {
                        a1 = BigNumber.toPlainString(result);
                    } else {
                        a1 = "\u225a" + varA.coefficient + "_" + varB.coefficient + "\u225c";
                    }
                } catch (Exception e) {
                    a1 = "\u225a" + varA.coefficient + "_" + varB.coefficient + "\u225c";
                }
                try {
                    // Variable over variable subtracts exponents, so X^2 over X^1 gives exponent
                    // 1.
                    b1 = BigNumber.toPlainString(BigNumber.subtract(BigNumber.parseBigDecimal(varA.exponent),
                            BigNumber.parseBigDecimal(varB.exponent)));
                } catch (Exception e) {
                    b1 = varA.exponent + "-" + varB.exponent;
                }
                return addVar(new VAR(a1, varA.name, b1));
            } else {
                DATA dataB = (DATA) obB;
                String a1;
                try {
                    BigDecimal result = BigNumber.chia(BigNumber.parseBigDecimal(varA.coefficient),
                            BigNumber.parseBigDecimal(dataB.data));
                    if (BigNumber.isSoNguyen(result)) {
                        a1 = BigNumber.toPlainString(result);
                    } else {
                        a1 = "\u225a" + varA.coefficient + "_" + dataB.data + "\u225c";
                    }
                } catch (Exception e) {
                    a1 = "\u225a" + varA.coefficient + "_" + dataB.data + "\u225c";
                }
                VAR var = new VAR(a1, varA.name, varA.exponent);
                // The divisor's sign is applied to the new coefficient, as in nhanVarVsData.
                var.setNegative(dataB.isNegative);
                return addVar(var);
            }
        } else {
            DATA dataA = (DATA) obA;
            if (obB instanceof VAR) {
                VAR varB = (VAR) obB;
                String a1;
                try {
                    BigDecimal result = BigNumber.chia(BigNumber.parseBigDecimal(dataA.data),
                            BigNumber.parseBigDecimal(varB.coefficient));
                    if (BigNumber.isSoNguyen(result)) {
                        a1 = BigNumber.toPlainString(result);
                    } else {
                        a1 = "\u225a" + dataA.data + "_" + varB.coefficient + "\u225c";
                    }
                } catch (Exception e) {
                    a1 = "\u225a" + dataA.data + "_" + varB.coefficient + "\u225c";
                }
                return addVar(new VAR(a1, varB.name, varB.exponent));
            } else {
                DATA dataB = (DATA) obB;
                String a1;
                try {
                    BigDecimal result = BigNumber.chia(BigNumber.parseBigDecimal(dataA.data),
                            BigNumber.parseBigDecimal(dataB.data));
                    if (BigNumber.isSoNguyen(result)) {
                        a1 = BigNumber.toPlainString(result);
                    } else {
                        a1 = "\u225a" + dataA.data + "_" + dataB.data + "\u225c";
                    }
                } catch (Exception e) {
                    a1 = "\u225a" + dataA.data + "_" + dataB.data + "\u225c";
                }
                DATA data = new DATA(' ', a1);
                // Uses the same sign rule as multiplication: the result is negative when the two
                // signs differ.
                data.setNegative(dataA.isNegative != dataB.isNegative);
                return addData(data);
            }
        }
    }

    /**
     * Returns the text from index up to, not including, the position that Utils4.getEndCharTien
     * returns for the pair a, b.
     */
    private static String getDataInNgoac(String input, int index, char a, char b) {
        int end = Utils4.getEndCharTien(a, b, input, index);
        return input.substring(index, end);
    }

    /**
     * Stores newSon as a DATA and puts its key in place of input[start, end). An end past the text
     * is clamped to its length.
     */
    private static String changeValue(String input, int start, int end, char flag, String newSon) {
        String a = addData(new DATA(flag, newSon));
        return UtilsCalc.changeNhanChia2(input, start, end > input.length() ? input.length() : end, a);
    }

    // Sums like terms and stores the coefficients of x^2, x and the constant in valueA, valueB, valueC.
    private static String calcCongTru(String str) throws MyExceptionState {
        // Splits at each '+' or '-' after the first character into signed terms, as parserNgoac2
        // does.
        List<String> arr = new ArrayList<>();
        int start = 0;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            if (c == '+' || c == '-') {
                if (i != 0) {
                    arr.add(str.substring(start, i));
                }
                start = i;
            }
        }
        if (start < length) {
            arr.add(str.substring(start));
        }
        List<VAR> varList = new ArrayList<>();
        List<DATA> datas = new ArrayList<>();
        for (String s : arr) {
            Object o = getOb(s);
            if (o instanceof VAR) {
                VAR var = (VAR) o;
                // Each VAR's exponent is evaluated here. getNOfVar throws for anything but 0, 1 or
                // 2.
                var.setVlN(getNOfVar(var.exponent));
                varList.add(var);
            } else {
                datas.add((DATA) o);
            }
        }
        List<VAR> varList2 = new ArrayList<>();
        int size = varList.size();
        // Like terms are merged pairwise. The first VAR with a given exponent keeps the summed
        // coefficient and later ones are removed, with j and size pulled back so the next element
        // isn't skipped. Coefficients 2 and -5 at exponent 1 become "-3"; unparsable ones are kept
        // as "a+b" text.
        for (int i = 0; i < size; i++) {
            VAR var = varList.get(i);
            BigDecimal exp = var.getVlN();
            if (exp == null) {
                throw new MyExceptionState("can't solve");
            }
            for (int j = i + 1; j < size; j++) {
                VAR var2 = varList.get(j);
                BigDecimal exp2 = var2.getVlN();
                if (exp2 == null) {
                    throw new MyExceptionState("can't solve");
                }
                if (exp.compareTo(exp2) == 0) {
                    String newCof2;
                    try {
                        newCof2 = BigNumber.toPlainString(BigNumber.add(BigNumber.parseBigDecimal(var.coefficient),
                                BigNumber.parseBigDecimal(var2.coefficient)));
                    } catch (Exception e) {
                        newCof2 = var.coefficient + "+" + var2.coefficient;
                    }
                    var.setA(newCof2);
                    varList.remove(var2);
                    j--;
                    size--;
                }
            }
            varList2.add(var);
        }
        // After merging, each exponent appears at most once, so each coefficient field is set at
        // most once.
        BigDecimal two = BigNumber.getBigDec(2);
        for (VAR var : varList2) {
            BigDecimal exp = var.getVlN();
            if (exp.compareTo(BigDecimal.ZERO) == 0) {
                valueC = var.coefficient;
            } else if (exp.compareTo(BigDecimal.ONE) == 0) {
                valueB = var.coefficient;
            } else if (exp.compareTo(two) == 0) {
                valueA = var.coefficient;
            } else {
                throw new MyExceptionState("can't solve");
            }
        }
        // Constants are appended to valueC with their sign, after any exponent-0 coefficient.
        // Coefficient 3 at exponent 0 plus a constant 5 marked negative gives "3-5".
        for (DATA data : datas) {
            if (data.isNegative) {
                valueC += "-" + data.data;
            } else {
                valueC += "+" + data.data;
            }
        }

        // The text comes back unchanged. The result is the state left in valueA, valueB and
        // valueC.
        return str;
    }

    /**
     * A plain number is used directly. Other exponent text, such as "1+1" left by nhanVarVsVar, is
     * evaluated by UtilsCalc.calcResult in the current mode. A failure, or a value other than 0, 1
     * or 2, throws MyExceptionState.
     */
    private static BigDecimal getNOfVar(String e) throws MyExceptionState {
        BigDecimal data;
        try {
            data = BigNumber.parseBigDecimal(e);
        } catch (Exception ex) {
            try {
                ModelTypeNum modelTypeNum = UtilsCalc.calcResult(e, mode);
                data = modelTypeNum.calculate();
            } catch (Exception ex2) {
                throw new MyExceptionState("Khong tinh toan duoc");
            }
        }
        if (!canSolve(data)) {
            throw new MyExceptionState("Khong tinh toan duoc");
        }
        return data;
    }

    /**
     * compareTo ignores scale, so 2.0 counts the same as 2.
     */
    private static boolean canSolve(BigDecimal a) {
        return a.compareTo(BigDecimal.ZERO) == 0 || a.compareTo(BigDecimal.ONE) == 0
                || a.compareTo(BigNumber.getBigDec(2)) == 0;
    }

    // Replaces one occurrence of the variable, together with its coefficient and exponent, by a VAR key.
    private static String replaceXInPolynomials(String input, int index) {
        // sonTruoc is the coefficient: "1" by default, or the text that Utils4.getEndLuiFixBang
        // marks left of the variable. sau is where the replaced span starts.
        int length = input.length();
        String sonTruoc = "1";
        int sau = 0;
        if (index > 0) {
            sau = Utils4.getEndLuiFixBang(input, index - 1);
            sonTruoc = input.substring(sau, index);
        }
        index++;
        String mu = "1";
        if (length > index) {
            // An exponent written between U+2AB5 and U+2AB6 right after the variable becomes the
            // exponent text, and the span ends past U+2AB6.
            if (input.charAt(index) == '\u2ab5') {
                int next = index + 1;
                index = Utils4.getEndCharTien('\u2ab5', '\u2ab6', input, next);
                mu = input.substring(next, index);
                index++;
            } else {
                // Otherwise a factor right of the variable joins the coefficient. It stands alone
                // if the left coefficient is "1"; if not, both are bracketed side by side, so 2 on
                // the left and 3 on the right give "(2)(3)".
                int end = Utils4.getEndTienFixBang(input, index);
                String son = input.substring(index, end);
                if (!son.isEmpty()) {
                    if (sonTruoc.equals("1")) {
                        sonTruoc = son;
                    } else {
                        sonTruoc = "(" + sonTruoc + ")(" + son + ")";
                    }
                }
                index = end;
            }
        } else {
            // With the variable as the last character, the span runs to the end.
            index = length;
        }

        // The span [sau, index) becomes one VAR key. Keys contain no X or Y, so
        // parserDataWithVariable's next search finds the following occurrence.
        String output = addVar(new VAR(sonTruoc, variable, mu));
        return input.substring(0, sau) + output + input.substring(index > length ? length : index);
    }

    /**
     * Replaces occurrences of the chosen letter one at a time, leftmost first, until none is left.
     */
    private static String parserDataWithVariable(String input) {
        int x = input.indexOf(variable);
        while (x != -1) {
            input = replaceXInPolynomials(input, x);
            x = input.indexOf(variable);
        }
        return input;
    }

}
