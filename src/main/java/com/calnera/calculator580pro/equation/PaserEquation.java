package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.ModelTypeNumUtils;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.enum_app.TYPE_GRAPH;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.model.graph.ModelGraph;
import com.calnera.calculator580pro.string.BaseLanguage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.model.Frac;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Map;
import com.calnera.calculator580pro.model.Frac2;
import java.util.Arrays;
import com.calnera.calculator580pro.UtilsNew;
import java.util.Collection;
import com.calnera.calculator580pro.model.HeSo;

public class PaserEquation {

    /**
     * Pairs a side's rewritten text, where sub-expressions and monomials have been replaced by
     * registry tokens, with the display steps produced while rewriting it. Later stages parse
     * values; detail is only shown to the user.
     */
    private static class DetailSolve {
        private final String values;
        private final String detail;

        public DetailSolve(String values, String detail) {
            this.values = values;
            this.detail = detail;
        }
    }

    /**
     * Counter behind addDetail. It is only ever incremented, so the n-th registered sub-expression
     * gets id n and no two tokens of one instance share a key.
     */
    private int id;
    /**
     * Maps ⧫id⋼ and ⊔id⋼ tokens to the sub-expressions they replace. addDetail fills it, and
     * replaceM, replaceN, replaceN2, getN, nhan2Item and parserCongTruChuaX read it, so a token
     * means something only to the instance that created it.
     */
    private final HashMap<String, ItemEquation> listCalculations = new HashMap<>();

    /**
     * Counter behind addX. It is kept apart from id, so ⧥ tokens are numbered independently of ⧫
     * and ⊔ tokens.
     */
    private int id2;
    /**
     * Maps ⧥id⋼ tokens to monomials (a coefficient and an exponent). The entries are mutable, and
     * parseDataLOrR, parseDataLAndR, gopAndSort and solveEquationFrac negate or overwrite them in
     * place, so a later lookup of the same token sees the changed value.
     */
    private final HashMap<String, ModelX> listX = new HashMap<>();
    /**
     * Supplies the localized sentences placed in the detail text. It is also passed to the
     * PaserEquationFrac and nested PaserEquation instances this class creates.
     */
    private final BaseLanguage baseLanguage;

    public PaserEquation(BaseLanguage baseLanguage) {
        this.baseLanguage = baseLanguage;
    }

    /**
     * Renders the monomials in list order. count tells getDisplayX whether a term opens the
     * expression (no joining sign) or follows another term.
     */
    private String getDisplay(List<ModelX> listMons) throws
            NumberException, MyExceptionState {
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (ModelX modelX : listMons) {
            sb.append(getDisplayX(modelX, count));
            count++;
        }
        return sb.toString();
    }

    /**
     * Exponent "1" shows a bare ⨲, "0" shows no variable, anything else is written between ⪵ and
     * ⪶.
     */
    private String getDisplayX(ModelX modelX, int count) throws NumberException,
            MyExceptionState {
        StringBuilder sb = new StringBuilder();
        String temp = "";
        // The tests compare text, so only the exact strings "1" and "0" trigger the short forms;
        // any other exponent text is written out between the power marks.
        if (modelX.getMuCalc().equalsIgnoreCase("1")) {
            temp = "⨲";
        } else if (!modelX.getMuCalc().equalsIgnoreCase("0")) {
            temp = "⨲⪵" + modelX.getMuCalc() + "⪶";
        }
        // The first term carries no joining sign: coefficient 1 is dropped and -1 becomes a bare
        // minus. For example, coefficient -1 with exponent 2 gives "-⨲⪵2⪶".
        if (count == 0) {
            if (!temp.isEmpty()) {
                if (modelX.getACalc().equalsIgnoreCase("1")) {
                    sb.append(temp);
                } else if (modelX.getACalc().equalsIgnoreCase("-1")) {
                    sb.append("-").append(temp);
                } else {
                    // A first coefficient other than ±1 in front of ⨲ goes through getAddNgoac.
                    sb.append(Utils.getAddNgoac(modelX.getACalc())).append(temp);
                }
            } else {
                // A constant term (exponent "0", so temp is empty) prints its coefficient text
                // unchanged.
                sb.append(modelX.getACalc()).append(temp);
            }
        } else {
            // Later terms need a joining sign. Coefficients 1 and -1 become " + " or " - " before
            // ⨲; any other coefficient takes its text, sign included, from ModelX.getA.
            if (!temp.isEmpty()) {
                if (modelX.getACalc().equalsIgnoreCase("1")) {
                    sb.append(" + ").append(temp);
                } else if (modelX.getACalc().equalsIgnoreCase("-1")) {
                    sb.append(" - ").append(temp);
                } else {
                    sb.append(ModelX.getA(modelX.getACalc())).append(temp);
                }
            } else {
                sb.append(ModelX.getA(modelX.getACalc())).append(temp);
            }
        }
        return sb.toString();
    }

    /**
     * Evaluates a monomial's coefficient when isCalc is true and its exponent when it is false. A
     * numeric ModelX returns its stored ModelTypeNum if it has one. Otherwise, and for text-based
     * ModelX, the string is evaluated by calcValue, which also resolves any tokens inside it.
     */
    private ModelTypeNum calcModelX(ModelX modelX, boolean isCalc) throws
            MyException, NumberException, MyExceptionState {
        if (modelX.isTypeNum()) {
            if (isCalc) {
                ModelTypeNum typeNum = modelX.getTypeNumA();
                if (typeNum != null) {
                    return typeNum;
                } else {
                    return calcValue(modelX.getACalc());
                }
            } else {
                ModelTypeNum typeNum = modelX.getTypeNumMu();
                if (typeNum != null) {
                    return typeNum;
                } else {
                    return calcValue(modelX.getMuCalc());
                }
            }
        } else {
            if (isCalc) {
                return calcValue(modelX.getACalc());
            } else {
                return calcValue(modelX.getMuCalc());
            }
        }
    }

    /**
     * Evaluates calculator text to a number. Tokens are expanded to their computable form first
     * (isSolveX true selects getValueCalc for ⧥ tokens), fixDauThua tidies the leftover sign and
     * multiplication patterns, and UtilsCalc.calcResult computes the value.
     */
    private ModelTypeNum calcValue(String data) throws MyException, NumberException,
            MyExceptionState {
        // Expansion comes before fixDauThua so that the empty parentheses and "≄+⨲" pairs that
        // substituted values bring in are cleaned as well.
        data = fixDauThua(replaceNMV(data, true));
        return UtilsCalc.calcResult(data, 0);
    }

    /**
     * Registers a sub-expression under a unique token, "⧫id⋼" if it contains ⨲ and "⊔id⋼" if not;
     * id only grows, so keys never repeat within one instance. Null gives "", so no token is
     * inserted.
     */
    private String addDetail(ItemEquation element) {
        if (element != null) {
            id++;
            String re;
            if (element.isHaveX()) {
                re = "⧫" + id + "⋼";
            } else {
                re = "⊔" + id + "⋼";
            }
            // The key cannot already be present, because id was just increased.
            listCalculations.put(re, element);
            return re;
        } else {
            return "";
        }
    }

    /**
     * Expands every ⊔ token (a sub-expression without ⨲) into its stored text; "(" items get their
     * parentheses back through valueN. The loop runs until no ⊔ remains, because an expanded value
     * can itself contain ⊔ tokens.
     */
    private String replaceM(String data) {
        while (data.contains("⊔")) {
            String key = UtilsCalc.getN(data, data.indexOf("⊔"));
            ItemEquation itemEquation = listCalculations.get(key);
            // An unknown key would stay in the text and the loop would repeat without end, so it
            // is turned into an exception instead.
            if (itemEquation == null) {
                throw new IllegalStateException("itemEquation in replaceM khong ton tai");
            }
            // replaceAll reads the key as a regular expression. Keys hold only the marker, digits
            // and ⋼, so they match literally, and the closing ⋼ stops ⊔1⋼ from matching inside
            // ⊔12⋼. All copies of the token are replaced in one pass.
            data = data.replaceAll(key, valueN(itemEquation));
            String valueFull = "((" + itemEquation.getValueInItem() + "))";
            // If the group was already written inside its own parentheses, valueN's extra pair
            // produces "((v))", which is reduced to "(v)". The value is quoted so that its
            // operator characters are not read as regex syntax.
            if (data.contains(valueFull)) {
                data = data.replaceAll("\\(\\(" + Pattern.quote(itemEquation.getValueInItem())
                        + "\\)\\)", "(" + itemEquation.getValueInItem() + ")");
            }
        }
        return data;
    }

    /**
     * Same expansion for ⧫ tokens (sub-expressions containing ⨲), except that an unknown key
     * raises MyExceptionState and the doubled-parenthesis cleanup of replaceM is not done.
     */
    private String replaceN(String data) throws MyExceptionState {
        while (data.contains("⧫")) {
            String key = UtilsCalc.getN(data, data.indexOf("⧫"));
            ItemEquation itemEquation = listCalculations.get(key);
            if (itemEquation == null) {
                throw new MyExceptionState();
            }
            data = data.replaceAll(key, valueN(itemEquation));
        }
        return data;
    }

    /**
     * Gives a token's replacement text. Items of type "(" are wrapped in parentheses again,
     * because calcNgoac stored only the inside; every other item returns its stored text
     * unchanged.
     */
    private String valueN(ItemEquation itemEquation) {
        if (itemEquation.getType().equalsIgnoreCase("(")) {
            return "(" + itemEquation.getValueInItem() + ")";
        } else {
            return itemEquation.getValueInItem();
        }
    }

    /**
     * Expands ⧥ monomial tokens. isCalc true uses getValueCalc, for evaluation; false uses
     * getValueShow, for the explanation. Tokens of other kinds that a value brings in are left for
     * replaceNMV's outer loop.
     */
    private String replaceV(String data, boolean isCalc) throws NumberException,
            MyExceptionState {
        while (data.contains("⧥")) {
            String key = UtilsCalc.getN(data, data.indexOf("⧥"));
            ModelX modelX = listX.get(key);
            if (modelX == null) {
                throw new MyExceptionState();
            }
            if (isCalc) {
                data = data.replaceAll(key, modelX.getValueCalc());
            } else {
                data = data.replaceAll(key, modelX.getValueShow());
            }
        }
        return data;
    }

    /**
     * Replaces each ⧫ token by its item's type symbol rather than its value, so a term can be
     * classified by the construct it holds. For example, a fraction item of type "≚" leaves "≚"
     * behind for the regex tests in parserEquations(DetailSolve, DetailSolve, int).
     */
    private String replaceN2(String data) throws MyExceptionState {
        while (data.contains("⧫")) {
            String key = UtilsCalc.getN(data, data.indexOf("⧫"));
            ItemEquation itemEquation = listCalculations.get(key);
            if (itemEquation == null) {
                throw new MyExceptionState();
            }
            data = data.replaceAll(key, itemEquation.getType());
        }
        return data;
    }

    /**
     * Registers a monomial under "⧥id2⋼" and returns that token; null returns "", so nothing is
     * inserted. Callers splice the token into the text in place of the monomial.
     */
    private String addX(ModelX modelX) {
        if (modelX != null) {
            id2++;
            String re = "⧥" + id2 + "⋼";
            listX.put(re, modelX);
            return re;
        } else {
            return "";
        }
    }

    /**
     * Public entry point; it hands the text unchanged to parserEquations(String).
     */
    public NghiemTraVe solveEquations(String data) throws
            MyException, NumberException, MyExceptionState {
        return parserEquations(data);
    }
    /**
     * Removes a plus sign between "≄" and "⨲", keeps a minus there as a factor of -1, and removes
     * empty parentheses left by substitution.
     */
    private String fixDauThua(String s) {
        s = UtilsCalc.fixDauLap(s);
        s = s.replaceAll("≄\\+⨲", "≄⨲");
        // Writing the minus as a factor keeps ≄ between two operands. For example, "3≄-⨲" becomes
        // "3≄(-1)≄⨲".
        s = s.replaceAll("≄-⨲", "≄(-1)≄⨲");

        // The "≄()" and "()≄" forms are removed before plain "()". Removing "()" first would leave
        // a dangling ≄ marker: "2≄()" would become "2≄" instead of "2".
        s = s.replaceAll(Pattern.quote("≄()"), "");
        s = s.replaceAll(Pattern.quote("()≄"), "");
        s = s.replaceAll(Pattern.quote("()"), "");

        return s;
    }

    /**
     * Solves the text "left op right" by trying three strategies in turn and returning the first
     * answer. Relation codes follow mapOp: 0 is '=', 1 '<', 2 '≤', 3 '>', 4 '≥'.
     */
    NghiemTraVe parserEquations(String data) throws MyException,
            NumberException, MyExceptionState {
        int op = 0;
        // The relation is the first of the symbols <, ≤, >, ≥ found, checked in that order. Text
        // containing none of them is handled as an equation, code 0.
        if (data.contains("<")) {
            op = 1;
        } else if (data.contains("≤")) {
            op = 2;
        } else if (data.contains(">")) {
            op = 3;
        } else if (data.contains("≥")) {
            op = 4;
        }
        // First attempt: the dedicated fraction parser. A null result or any exception moves on to
        // the next strategy.
        try {
            PaserEquationFrac paserEquationFrac = new PaserEquationFrac(baseLanguage);
            NghiemTraVe nghiemTraVe = paserEquationFrac.parserFrac(data, op);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        } catch (Exception e) {
        }


        // Second attempt: PaserEquation3 reduces the input to (coefficient, degree) pairs, which
        // solveListX2 solves. Its transformation text, when not empty, is put in front of the
        // solution steps and joined with "⩚<=> ". An exception or a null answer falls through to
        // the third strategy.
        try {
            PaserEquation3 paserEquation3 = new PaserEquation3();
            Equation3Result result = paserEquation3.parserEquations(data, op);
            List<ModelX2> listModelDone = result.getX2Result();
            if (listModelDone != null) {
                NghiemTraVe nghiemTraVe = solveListX2(listModelDone, op);
                if (nghiemTraVe != null) {
                    String errorTranform = result.getDetail();
                    if (!errorTranform.isEmpty()) {
                        nghiemTraVe.setDetail(errorTranform + "⩚<=> " + nghiemTraVe.getDetail());
                    } else {
                        nghiemTraVe.setDetail(nghiemTraVe.getDetail());
                    }
                    return nghiemTraVe;
                }
            }
        } catch (Exception e) {
        }

        // Fallback: split at the first occurrence of the relation symbol. Every mapOp symbol is
        // one character long, so +1 skips exactly the symbol. The text must contain the symbol,
        // since an index of -1 would make substring fail.
        String left = Utils.parserData(data.substring(0, data.indexOf(mapOp(op))));
        String right = Utils.parserData(data.substring(data.indexOf(mapOp(op)) + 1));

        DetailSolve tinhLeft = new DetailSolve("0", "");
        DetailSolve tinhRight = new DetailSolve("0", "");

        // A side equal to "0" keeps the default "0", a plain number is used as it is, and anything
        // else is rewritten into token form by tinhDetail.
        if (!(left.equals("0"))) {
            if (BigNumber.isNumber(left)) {
                tinhLeft = new DetailSolve(left, "");
            } else {
                tinhLeft = tinhDetail(left, false);
            }
        }
        if (!(right.equals("0"))) {
            if (BigNumber.isNumber(right)) {
                tinhRight = new DetailSolve(right, "");
            } else {
                tinhRight = tinhDetail(right, false);
            }
        }
        return parserEquations(tinhLeft, tinhRight, op);
    }

    /**
     * Chooses a solver from the degree of the first pair, which is treated as the leading term:
     * degree 1 solves a⨲ + b, 2 goes to giaiBac2, 3 to giaiBac3 (equations only) and 0 to
     * concludeConstantIneq. Any other degree returns null, so parserEquations(String) moves on to
     * its own pipeline.
     */
    private NghiemTraVe solveListX2(List<ModelX2> listModelDone, int op) throws
            MyException, NumberException, MyExceptionState {
        // An inequality whose terms all cancelled reduces to 0 op 0 and is decided by
        // concludeConstantIneq.
        if (listModelDone.isEmpty() && op != 0) {
            return concludeConstantIneq(listModelDone, op);
        }
        ModelX2 modelX2 = listModelDone.get(0);
        int mu = modelX2.getMu();

        if (mu == 1) {
            // The second pair's coefficient is passed as the constant b. With a single pair, b is
            // null and solveBac1 shows the left side without a constant.
            if (listModelDone.size() > 1) {
                return solveBac1(modelX2.getA(), listModelDone.get(1).getA(), op);
            } else {
                return solveBac1(modelX2.getA(), null, op);
            }
        } else if (mu == 2) {
            return giaiBac2(listModelDone, op);
        } else if (mu == 3) {
            // Cubic inequalities are not handled. The exception is caught in
            // parserEquations(String), which then falls back to its own pipeline.
            if (op != 0) {
                throw new IllegalStateException("Khong giai duoc");
            }
            return giaiBac3(listModelDone, op);
        } else if (mu == 0) {
            return concludeConstantIneq(listModelDone, op);
        }
        return null;
    }

    private NghiemTraVe concludeConstantIneq(List<ModelX2> listModelDone, int op_code) throws
            NumberException, MyExceptionState {

        // Null means there is nothing to decide: the result has no roots and no detail text.
        if (listModelDone == null) {
            return new NghiemTraVe(new Nghiem[0], "");
        }

        final String PLUS_INF = "+∞";
        final String MINUS_INF = "-∞";

        // An empty list is what is left when every term cancels (0 ≤ 0): the constant is 0.
        ModelTypeNum hsa = listModelDone.isEmpty()
                ? ModelTypeNum.instanceNum(0) : listModelDone.get(0).getA();
        int cmp = hsa.signum();

        int opCode = op_code;

        String opSym = mapOp(opCode);

        StringBuilder detail = new StringBuilder();

        // The first detail line restates the reduced statement; for example, c = -3 with op 1
        // shows "-3 < 0".
        detail.append("⩚⇒ ").append(Utils.math(hsa.getDisplayReal() + " " + opSym + " 0"));

        boolean always = false;

        boolean none = false;

        // With no ⨲ term left, the statement is c op 0 and holds for every ⨲ or for none, decided
        // by the sign of c alone, e.g. op 1 with c = -3 holds everywhere.
        switch (opCode) {
            case 0:
                always = (cmp == 0);
                none = (cmp != 0);
                break;
            case 1:
                always = (cmp < 0);
                none = (cmp >= 0);
                break;
            case 2:
                always = (cmp <= 0);
                none = (cmp > 0);
                break;
            case 3:
                always = (cmp > 0);
                none = (cmp <= 0);
                break;
            case 4:
                always = (cmp >= 0);
                none = (cmp < 0);
                break;
            default:
                detail.append("⩚⇒ Unsupported operator");
                return new NghiemTraVe(new Nghiem[0], detail.toString());
        }

        // All of ⨲ is returned as one Nghiem holding the interval (-∞, +∞) with "∈", unlike
        // solveBac1, which returns an empty array for the same case.
        if (always) {
            // Infinite solutions: x ∈ R
            detail.append("⩚<=> ").append(Utils.math("⨲ ∈ (" + MINUS_INF + ", " + PLUS_INF + ")"));
            Nghiem[] nghiem = new Nghiem[1];
            nghiem[0] = new Nghiem(new ModelTypeNum("(" + MINUS_INF + ", " + PLUS_INF + ")"), "∈");
            return new NghiemTraVe(nghiem, detail.toString());

        } else if (none) {
            // No solution: empty set
            detail.append("⩚<=> ").append(Utils.math("∅"));
            return new NghiemTraVe(new Nghiem[0], detail.toString());
        }

        return new NghiemTraVe(new Nghiem[0], detail.toString());
    }


    /**
     * Gathers a⨲³ + b⨲² + c⨲ + d from the degree pairs. Missing degrees stay 0, and a repeated
     * degree keeps the last coefficient seen. The result gets a cubic graph model built from the
     * same four coefficients.
     */
    private NghiemTraVe giaiBac3(List<ModelX2> listModelDone, int op_code) throws
            MyException, NumberException, MyExceptionState {

        ModelTypeNum a = ModelTypeNum.instanceNum(0);
        ModelTypeNum b = ModelTypeNum.instanceNum(0);
        ModelTypeNum c = ModelTypeNum.instanceNum(0);
        ModelTypeNum d = ModelTypeNum.instanceNum(0);
        for (ModelX2 modelX2 : listModelDone) {
            int mu = modelX2.getMu();
            if (mu == 3) {
                a = modelX2.getA();
            } else if (mu == 2) {
                b = modelX2.getA();
            } else if (mu == 1) {
                c = modelX2.getA();
            } else if (mu == 0) {
                d = modelX2.getA();
            }
        }
        NghiemTraVe rs = giaiPhuongTrinhBac3(a, b, c, d, op_code);
        rs.setGraph(new ModelGraph(TYPE_GRAPH.BAC3, a, b, c, d));
        return rs;
    }

    /**
     * Mirrors a strict or non-strict inequality symbol. "=" and any other text come back
     * unchanged, so callers can apply it without first checking for an equation.
     */
    private String invertOp(String op) {
        switch (op) {
            case ">":
                return "<";
            case "<":
                return ">";
            case "≥":
                return "≤";
            case "≤":
                return "≥";
            default:
                return op;
        }
    }

    /**
     * Maps a relation symbol to mapOp's code, as a string. Anything not recognised, including "=",
     * gives "0".
     */
    private String opToCode(String opSym) {
        switch (opSym) {
            case "<":
                return "1";
            case "≤":
                return "2";
            case ">":
                return "3";
            case "≥":
                return "4";
            default:
                return "0"; // For equality
        }
    }
    /**
     * Solves a⨲ + b op 0 and records each step. When a is 0, step 5 returns for every op, because
     * each branch sets either always or none; so the division in step 8 only ever runs with a
     * nonzero a. Example: a = -2, b = 4, op 1 reads -2⨲ < -4, the direction flips, and the answer
     * is Nghiem(2, ">").
     */
    private NghiemTraVe solveBac1(ModelTypeNum hsaIn, ModelTypeNum hsbIn, int op_code) throws
            NumberException, MyExceptionState, MyException {

        // 1) Coefficients --------------------------------------------------------------
        String hsa = hsaIn.getDisplayReal();                       // "1", "-1", or other real
        // A null b counts as 0 in the arithmetic, but bPart below then leaves the constant out of
        // the displayed left side.
        ModelTypeNum hsbNum = (hsbIn != null) ? hsbIn : ModelTypeNum.instanceNum(0);
        String hsb = hsbNum.getDisplayReal();                      // may be "0"
        String negB = hsbNum.negate().getDisplayReal();            // "-(b)" already negated

        // 2) Operator symbol
        String opStr = mapOp(op_code);

        // 3) Left side as a single token: a⨲ + b ----------------------------
        //      - a == 1  ->  ⨲
        //      - a == -1 -> -⨲
        //      - else     -> a⨲
        String bPart = (hsbIn != null) ? "+" + hsb : "";
        String left;
        if ("1".equals(hsa)) {
            // A negative b follows the "+" added in bPart, so the text goes through fixDauLap, the
            // helper this class applies wherever signs are joined.
            left = UtilsCalc.fixDauLap("⨲" + bPart);
        } else if ("-1".equals(hsa)) {
            left = UtilsCalc.fixDauLap("-⨲" + bPart);
        } else {
            left = UtilsCalc.fixDauLap(hsa + "⨲" + bPart);
        }

        // 4) Initial detailed transform:  left op 0 ---------------------------
        String sb = " " + Utils.math(left) + " " + opStr + " 0";

        // 5) Special case a == 0 (the statement becomes: b op 0)
        int signA = hsaIn.signum();
        if (signA == 0) {

            int signb = hsbNum.signum();

            // The displayed reasoning is 0⨲ = 0, which leaves b op 0. For example, b = 5 with op 3
            // gives "5 > 0", true for every ⨲.
            sb = sb + ("⩚⇒ " + Utils.math(hsa + "⨲") + " = 0" + " ⇒ " + Utils.math(hsb) + " " + opStr + " 0");

            boolean always = false;
            boolean none = false;
            switch (op_code) {
                case 0:
                    always = (signb == 0);
                    none = (signb != 0);
                    break;
                case 1:
                    always = (signb < 0);
                    none = !(signb < 0);
                    break;
                case 2:
                    always = (signb <= 0);
                    none = !(signb <= 0);
                    break;
                case 3:
                    always = (signb > 0);
                    none = !(signb > 0);
                    break;
                case 4:

                    always = (signb >= 0);
                    none = !(signb >= 0);
                    break;
                default:
                    always = false;
                    none = true;       // unknown op -> no solution
                    break;
            }

            // No root is stored for "⨲ ∈ R"; only the detail text and the graph carry the result.
            if (always) {
                sb += "⩚⇒ ⨲ ∈ R";
                NghiemTraVe nt = new NghiemTraVe(new Nghiem[0], sb);        // no single x to print
                nt.setGraph(new ModelGraph(TYPE_GRAPH.BAC1, hsaIn, hsbNum,
                        ModelTypeNum.instanceNum(0), ModelTypeNum.instanceNum(0)));
                return nt;
            } else if (none) {
                sb += "⩚⇒ ∅";
                NghiemTraVe nt = new NghiemTraVe(new Nghiem[0], sb);
                nt.setGraph(new ModelGraph(TYPE_GRAPH.BAC1, hsaIn, hsbNum,
                        ModelTypeNum.instanceNum(0), ModelTypeNum.instanceNum(0)));
                return nt;
            }
        }

        // 6) Show equivalent simplified form a⨲ op -b  ---------------------------------
        String neq;
        // This line moves b to the right side as -b. negB was computed from the exact value before
        // any branch, so b = -6 shows as 6.
        if ("1".equals(hsa)) {
            neq = sb + "⩚<=> ⨲ " + opStr + " " + Utils.math(negB);
        } else if ("-1".equals(hsa)) {
            neq = sb + "⩚<=> -⨲ " + opStr + " " + Utils.math(negB);
        } else {
            neq = sb + "⩚<=> " + Utils.math(hsa + "⨲") + " " + opStr + " " + Utils.math(negB);
        }

        // 7) Method description; dividing by a negative a flips the inequality
        String method = baseLanguage.timnghiemphuongtrinhbac1(Utils.math(hsa));
        // Dividing both sides by a negative a reverses an inequality, e.g. -2⨲ < 4 gives ⨲ > -2;
        // equations (op 0) keep "=".
        if(signA < 0 && op_code != 0){
            method += " (change direction due to negative division)";
            opStr = invertOp(opStr);
        }


        sb = neq + "⩚" + method;

        // 8) Compute solution = (−b) / a ------------------------------

        ModelTypeNum x = ModelTypeNumUtils.chia2Num(hsbNum.negate(), hsaIn, true);

        // An equation has one exact root. When both coefficients have type 0 only its value is
        // shown; otherwise the fraction -b/a is shown before its value, e.g. a = 3, b = -1 shows
        // 1/3 and then its value.
        if (op_code == 0) {
            // Equality → single point
            String solDetail;
            if (hsaIn.getType() == 0 && hsbNum.getType() == 0) {
                solDetail = sb + "⩚=> ⨲ = " + Utils.math(x.getDisplayReal());
            } else {
                solDetail = sb + "⩚=> ⨲ = "
                        + Utils.math(com.calnera.calculator580pro.Utils.frac(negB, hsa))
                        + " = " + Utils.math(x.getDisplayReal());
            }
            Nghiem[] nghiem = new Nghiem[1];
            nghiem[0] = new Nghiem(x, "=");
            NghiemTraVe nt = new NghiemTraVe(nghiem, solDetail);            // single root
            nt.setGraph(new ModelGraph(TYPE_GRAPH.BAC1, hsaIn, hsbNum, ModelTypeNum.instanceNum(0), ModelTypeNum.instanceNum(0)));
            return nt;

        }

        // Inequality → displayed as ⨲ op -b/a
        String solDetail;
        // An inequality returns one Nghiem holding the boundary -b/a with the relation, flipped if
        // a was negative. For example, 2⨲ - 6 > 0 returns Nghiem(3, ">").
        if (hsaIn.getType() == 0 && hsbNum.getType() == 0) {
            solDetail = sb + "⩚=> ⨲ " + opStr + " " + Utils.math(x.getDisplayReal());
        } else {
            solDetail = sb + "⩚=> ⨲ " + opStr + " "
                    + Utils.math(com.calnera.calculator580pro.Utils.frac(negB, hsa))
                    + " = " + Utils.math(x.getDisplayReal());
        }
        Nghiem[] nghiem = new Nghiem[1];
        nghiem[0] = new Nghiem(x, opStr);
        NghiemTraVe nt = new NghiemTraVe(nghiem, solDetail);
        nt.setGraph(new ModelGraph(TYPE_GRAPH.BAC1, hsaIn, hsbNum, ModelTypeNum.instanceNum(0), ModelTypeNum.instanceNum(0)));
        return nt;
    }



    /**
     * Gathers a⨲² + b⨲ + c from the degree pairs, with missing degrees at 0, and solves it with
     * getNghiemBac2. The graph model set here replaces any graph that getNghiemBac2 attached.
     */
    private NghiemTraVe giaiBac2(List<ModelX2> listModelDone, int op_code) throws
            MyException, NumberException, MyExceptionState {

        ModelTypeNum a = ModelTypeNum.instanceNum(0);
        // b and c start as the same zero instance as a; they are only reassigned in this method,
        // so the sharing has no effect.
        ModelTypeNum b = a;
        ModelTypeNum c = b;
        for (ModelX2 modelX2 : listModelDone) {
            int mu = modelX2.getMu();
            if (mu == 2) {
                a = modelX2.getA();
            } else if (mu == 1) {
                b = modelX2.getA();
            } else if (mu == 0) {
                c = modelX2.getA();
            }
        }
        NghiemTraVe rs = getNghiemBac2(a, b, c, op_code);
        rs.setGraph(new ModelGraph(TYPE_GRAPH.BAC2, a, b, c, ModelTypeNum.instanceNum(0)));
        return rs;
    }

    /**
     * Removes the roots that equal an excluded value and explains the outcome; a root is excluded
     * when compareTo against any value in listDkxd returns true. Summary text: if all roots are
     * removed it uses ketluan_dkxd_4; if none is removed, ketluan_dkxd_5 for one root or
     * ketluan_dkxd_3 for several; a partial removal adds only the per-root lines.
     */
    private NghiemTraVe ketLuanDkxd(List<ModelTypeNum> listDkxd, Nghiem[] arr) throws NumberException, MyExceptionState {
        String detail = "";
        // No roots: nothing to filter, and the detail stays empty.
        if (arr.length == 0) {
            return new NghiemTraVe(new Nghiem[0], detail);
        } else {
            List<Nghiem> newvalues = new ArrayList<>();
            int count = 0;
            StringBuilder stringBuilderx = new StringBuilder();
            for (Nghiem value : arr) {
                boolean loai = false;
                for (ModelTypeNum modelTypeNum : listDkxd) {
                    if (value.getNghiem().compareTo(modelTypeNum)){
                        loai = true;
                        break;
                    }
                }
                if (loai) {
                    count++;
                    stringBuilderx.append("⩚⨲ = ").append(Utils.math(value.getNghiem().getDisplay())).append(" ").append(baseLanguage.ketluan_dkxd_2());
                } else {
                    newvalues.add(value);
                }
            }
            if (newvalues.size() == 0) {
                stringBuilderx.append("⩚").append(baseLanguage.ketluan_dkxd_4());
            } else if (count == 0) {
                if (arr.length == 1) {
                    stringBuilderx.append("⩚").append(baseLanguage.ketluan_dkxd_5());
                } else {
                    stringBuilderx.append("⩚").append(baseLanguage.ketluan_dkxd_3());
                }
            }
            // The roots that remain keep their original order.
            Nghiem[] newterms = new Nghiem[newvalues.size()];
            int count2 = 0;
            for (Nghiem value : newvalues) {
                newterms[count2] = value;
                count2++;
            }
            return new NghiemTraVe(newterms, stringBuilderx.toString());
        }
    }



    /**
     * Working record for one fraction while parserMs builds the common denominator. tuso and mauso
     * hold the numerator and denominator text, items the denominator as degree/coefficient pairs,
     * bieuthucChung its factor strings, and longInMau the product of its integer factors. thieu
     * collects the factors it lacks, joined by ×, which later multiply its numerator.
     */
    private static class MausoDetail {

        private String tuso = "";
        private String mauso = "";
        private final String mausonew = "";
        private String thieu = "";
        private List<ModelX2> items;
        private List<String> bieuthucChung = new ArrayList<>();
        private long longInMau = 1;
    }

    /**
     * Second stage of the fallback path: classifies the rewritten sides and routes them. Only
     * terms that still hold a token or ⨲ are examined, and ⧫ tokens are replaced by their item
     * types, so a fraction shows up as ≚. rowLineEdit is the relation code and is passed on
     * unchanged.
     */
    public NghiemTraVe parserEquations(DetailSolve dataL, DetailSolve dataR, int rowLineEdit) throws MyException, NumberException, MyExceptionState {
        List<String> listL = getListCongTru(dataL.values);
        List<String> listR = getListCongTru(dataR.values);
        List<String> list = new ArrayList<>(listL);
        list.addAll(listR);
        StringBuilder sb = new StringBuilder();
        for (String string : list) {
            if (string.contains("\u29eb")) {
                while (string.contains("\u29eb")) {
                    string = replaceN2(string);
                }
                sb.append(string);
            } else if (string.contains("⨲") || string.contains("⧥")) {
                sb.append(string);
            }
        }

        // The patterns are tested from the most to the least restricted. Digits and signs only
        // means no unknown term is left and the result is empty; ⧥ tokens only means a sum of
        // monomials for parseDataLAndR; ≚, with or without ⧥, means fractions. An empty collection
        // matches none of them, because each pattern needs at least one character.
        if (check(sb.toString(), "[0-9+-]+")) {
            return new NghiemTraVe(new Nghiem[0], "");
        } else if (check(sb.toString(), "[0-9⧥⋼+-]+")) {
            String dataLNew = fixDauThua(dataL.values);
            String dataRNew = fixDauThua(dataR.values);
            return parseDataLAndR(dataLNew, dataRNew, rowLineEdit);
        } else if (check(sb.toString(), "[0-9≚+-]+")) {
            return solveEquationFrac(dataL, dataR);
        } else if (check(sb.toString(), "[0-9≚⧥⋼+-]+")) {
            return solveEquationFrac(dataL, dataR);
        }

        // A side that is exactly one registered token is replaced by the item's stored text; any
        // other side is passed on as it is.
        ItemEquation itemnew3 = listCalculations.get(dataL.values);
        String dataLNew1 = itemnew3 != null ? itemnew3.getValueInItem() : dataL.values;

        itemnew3 = listCalculations.get(dataR.values);
        String dataRNew = itemnew3 != null ? itemnew3.getValueInItem() : dataR.values;

        NghiemTraVe nghiemTraVe = parseDataLAndR(dataLNew1, dataRNew, rowLineEdit);

        // The detail is tidied: a leading plus is dropped, and the remaining tokens are expanded
        // in display form.
        String detail = removeCongDauDong(nghiemTraVe.getDetail());
        detail = replaceNMV(" " + detail, false);

        return new NghiemTraVe(nghiemTraVe.getNghiems(), detail);
    }

    /**
     * Moves every term to the left side as a signed fraction and hands the list to parserMs. Left
     * terms keep their sign and right terms change theirs; for example, in 1/⨲ = 2 the right side
     * becomes -2 over 1.
     */
    private NghiemTraVe solveEquationFrac(DetailSolve dataL, DetailSolve dataR) throws MyException, NumberException, MyExceptionState {
        List<String> listL = getListCongTru(dataL.values);
        List<String> listR = getListCongTru(dataR.values);

        StringBuilder sn = new StringBuilder();
        StringBuilder sm = new StringBuilder();
        List<FracEquation> list = new ArrayList<>();

        for (String item : listL) {
            String item3;
            String dauClone;

            if (item.startsWith("+")) {
                dauClone = "+";
                item3 = item.substring(1);
            } else if (item.startsWith("-")) {
                dauClone = "-";
                item3 = item.substring(1);
            } else {
                dauClone = "+";
                item3 = item;
            }

            // A ⧫ token stands for a fraction item. Its own leading sign is combined with the
            // term's sign through fixDauLap.
            if (item3.contains("\u29eb")) {//n
                FracEquation frac2 = getFracInN(item3);
                String dau = dauClone + frac2.getDau();
                dau = UtilsCalc.fixDauLap(dau);
                sn.append(dau).append(frac2.getFrac().getDisplay());

                FracEquation frac3 = new FracEquation(dau, frac2.getFrac());
                list.add(frac3);
            } else if (item3.contains("⧥")) {//M
                ModelX x3 = listX.get(item3);
                if (x3 != null) {
                    if (dauClone.equals("-")) {
                        x3.negative();
                    }
                    sm.append(dauClone).append(item3);
                    list.add(new FracEquation("+", new Frac(x3.getValueCalc(), "1")));
                }
            } else if (item3.equalsIgnoreCase("0")) {
                //nothing
            } else if (item3.startsWith("≚")) {//fraction
                // The leading ≚ and the last character are removed, and Utils4.splitValue returns
                // the numerator and the denominator.
                item3 = item3.substring(1, item3.length() - 1);
                String[] key = Utils4.splitValue(item3);
                Frac frac = new Frac(key[0], key[1]);
                FracEquation frac2 = new FracEquation(dauClone, frac);
                list.add(frac2);
            } else {
                // Any other term is a plain expression over denominator 1.
                sm.append(dauClone).append(item3);
                Frac frac = new Frac(item3, "1");
                FracEquation frac2 = new FracEquation(dauClone, frac);
                list.add(frac2);
            }
        }

        for (String item : listR) {
            String dauClone;
            String item3;

            // Right-side terms change sign as they cross the relation: "+t" and unsigned terms
            // become "-", and "-t" becomes "+".
            if (item.startsWith("+")) {
                item3 = item.substring(1);
                dauClone = "-";
            } else if (item.startsWith("-")) {
                item3 = item.substring(1);
                dauClone = "+";
            } else {
                dauClone = "-";
                item3 = item;
            }

            if (item3.contains("\u29eb")) {//n
                FracEquation frac2 = getFracInN(item3);
                String dau = dauClone + frac2.getDau();
                dau = UtilsCalc.fixDauLap(dau);
                sn.append(dau).append(frac2.getFrac().getDisplay());

                FracEquation frac3 = new FracEquation(dau, frac2.getFrac());
                list.add(frac3);
            } else if (item3.contains("⧥")) {//M
                ModelX x3 = listX.get(item3);
                if (x3 != null) {
                    if (dauClone.equals("-")) {
                        x3.negative();
                    }
                    sm.append(dauClone).append(item3);
                    list.add(new FracEquation("+", new Frac(x3.getValueCalc(), "1")));
                }
            } else if (item3.equalsIgnoreCase("0")) {
                //nothing
            } else if (item3.startsWith("≚")) {//fraction
                item3 = item3.substring(1, item3.length() - 1);
                String[] key = Utils4.splitValue(item3);
                Frac frac = new Frac(key[0], key[1]);
                FracEquation frac2 = new FracEquation(dauClone, frac);
                list.add(frac2);
            } else {
                sm.append(dauClone).append(item3);
                Frac frac = new Frac(item3, "1");
                FracEquation frac2 = new FracEquation(dauClone, frac);
                list.add(frac2);
            }
        }

        // The sign is folded into the numerator so that parserMs sees plain fractions. For
        // example, "-" with numerator ⨲+1 becomes the numerator "-" followed by Utils.getAddNgoac
        // of ⨲+1.
        List<Frac> list2 = new ArrayList<>();
        for (FracEquation frac2 : list) {
            String mauso = frac2.getFrac().getMauSo();
            String tuso = frac2.getFrac().getTuSo();
            String dau = frac2.getDau();
            if (dau.equals("-")) {
                tuso = "-" + Utils.getAddNgoac(tuso);
            }
            Frac frac3 = new Frac(tuso, mauso);
            list2.add(frac3);
        }

        return parserMs(list2);
    }

    /**
     * Reads the fraction held by a ⧫ token. The stored text has an optional sign and one delimiter
     * at each end; the inside is split at the first underscore, so "≚3_⨲+1≜" gives numerator "3"
     * and denominator "⨲+1". The inside must contain an underscore.
     */
    private FracEquation getFracInN(String n) {
        GetN getN = getN(n);
        String m = getN.itemEquation.getValueInItem();
        String dau;
        if (m.startsWith("+")) {
            dau = "+";
            m = m.substring(1);
        } else if (m.startsWith("-")) {
            dau = "-";
            m = m.substring(1);
        } else {
            dau = "+";
        }

        m = m.substring(1, m.length() - 1);

        int index = m.indexOf("_");
        String m1 = m.substring(0, index);
        String m2 = m.substring(index + 1);
        return new FracEquation(dau, new Frac(m1, m2));
    }

    /**
     * Solves a sum of fractions equal to 0. It parses each denominator into degree/coefficient
     * pairs, factors it into integer and linear parts, builds the common denominator with each
     * fraction's missing factors, and solves the sum of the scaled numerators with a fresh
     * PaserEquation. ketLuanDkxd then removes roots that zero a linear factor. Returns null when a
     * denominator with ⨲, or a constant one, cannot be parsed or evaluated.
     */
    private NghiemTraVe parserMs(List<Frac> list) throws MyException, NumberException, MyExceptionState {
        List<MausoDetail> calcUtilsList = new ArrayList<>();

        for (Frac anMath : list) {
            String numerator = anMath.getTuSo();
            String denominator = anMath.getMauSo();

            // A denominator containing ⨲ is split into signed terms and collected by degree. A
            // failure anywhere gives up on the whole equation and returns null.
            if (denominator.contains("⨲")) {
                try {
                    List<String> listCongTru = new ArrayList<>();
                    if (!denominator.equals("0")) {
                        listCongTru = UtilsSolve.getListCongTru(denominator);
                    }
                    List<ModelX2> itemsx2 = parserListCongTru(listCongTru);
                    MausoDetail c = new MausoDetail();
                    c.tuso = numerator;
                    c.mauso = denominator;
                    c.items = itemsx2;
                    calcUtilsList.add(c);
                } catch (Exception ex) {
                    return null;
                }
            } else if (denominator.contains("⧥")) {
                List<String> listCongTru = new ArrayList<>();
                if (!denominator.equals("0")) {
                    listCongTru = UtilsSolve.getListCongTru(denominator);
                }
                List<ModelX2> itemsx2 = parserListCongTru(listCongTru);
                MausoDetail c = new MausoDetail();
                c.tuso = numerator;
                c.mauso = denominator;
                c.items = itemsx2;
                calcUtilsList.add(c);
            } else {
                // A constant denominator is evaluated and stored as a single degree-0 pair.
                try {
                    ModelTypeNum num = UtilsCalc.calcResult(denominator, 0);
                    List<ModelX2> itemsx2 = new ArrayList<>();
                    itemsx2.add(new ModelX2(num, 0));
                    MausoDetail c = new MausoDetail();
                    c.tuso = numerator;
                    c.mauso = denominator;
                    c.items = itemsx2;
                    calcUtilsList.add(c);

                } catch (Exception ex) {
                    return null;
                }
            }
        }

        // lay nghiem cua tung mau so, tach thua so nguyen vao longInMau
        List<String> listx = new ArrayList<>();
        for (MausoDetail calcUtils : calcUtilsList) {
            // Linear factors found here are collected in listx, so that the second pass can test
            // them against quadratic denominators.
            String nghiem = getNghiemOfListX1(calcUtils);
            if (nghiem != null) {
                listx.add(nghiem);
            }
            List<String> listClone = new ArrayList<>(calcUtils.bieuthucChung);
            calcUtils.bieuthucChung.clear();
            long longf = 1;
            for (String m : listClone) {
                try {
                    longf *= Long.parseLong(m);
                } catch (Exception ex) {
                    calcUtils.bieuthucChung.add(m);
                }
            }
            calcUtils.longInMau = longf;
        }

        // Second pass, for quadratic denominators. getNghiemOfListX2 divides out known linear
        // factors or factors the quadratic by Δ, adds any new linear factors to listx, and integer
        // factors are again multiplied into longInMau.
        for (MausoDetail calcUtils : calcUtilsList) {
            List<String> listX2 = getNghiemOfListX2(calcUtils, listx);
            listx.addAll(listX2);
            List<String> listClone = new ArrayList<>(calcUtils.bieuthucChung);
            calcUtils.bieuthucChung.clear();
            long longf = 1;
            for (String m : listClone) {
                try {
                    longf *= Long.parseLong(m);
                } catch (Exception ex) {
                    calcUtils.bieuthucChung.add(m);
                }
            }

            calcUtils.longInMau *= longf;
        }

        /* viet nho
           1. Ms cua x phai phan dong co va am.
         */
        HashMap<String, String> mapx = new HashMap<>();
        for (String f : listx) {
            mapx.putIfAbsent(f, f);
        }

        // mapMS keeps each distinct non-integer factor once. Integer factors go to longList and
        // are merged into one LCM below.
        HashMap<String, String> mapMS = new HashMap<>();
        List<Long> longList = new ArrayList<>();
        for (MausoDetail calcUtils : calcUtilsList) {
            List<String> listClone = new ArrayList<>(calcUtils.bieuthucChung);
            if (calcUtils.longInMau != 1) {
                longList.add(calcUtils.longInMau);
            }

            for (String m : listClone) {
                if (mapMS.get(m) == null) {
                    if (m.contains("\u2a58")) {
                        int index = m.indexOf("\u2a58");
                        String m1 = m.substring(0, index);
                        String m2 = m.substring(index + 1);
                        ModelTypeNum value1 = ModelTypeNum.instanceByValue(m1);
                        ModelTypeNum value2 = ModelTypeNum.instanceByValue(m2);

                        String mInside = value1.negate().getValue() + "\u2a58" + value2.negate().getValue();
                        if (mapMS.get(mInside) == null) {//chua co ms ky
                            mapMS.put(m, m);
                        } else {//co ms ky thi can bang dau
                            // If the new form has a positive leading coefficient, the stored key
                            // is kept but now maps to this new form.
                            if (value1.signum() > 0) {
                                mapMS.put(mInside, m);
                            }
                            calcUtils.tuso = "-" + Utils.getAddNgoac(calcUtils.tuso);
                            calcUtils.bieuthucChung.add(mInside);
                        }
                    } else {
                        // Plain integers go to longList; any other text is stored as a factor of
                        // its own.
                        try {
                            Long.parseLong(m);//integer
                            longList.add(Long.parseLong(m));
                        } catch (Exception ex) {//real
                            mapMS.put(m, m);
                        }
                    }
                }
            }
        }

        // The integer parts of all denominators are combined by their LCM, e.g. 4 and 6 give 12. A
        // single integer part is used directly.
        if (longList.size() > 1) {
            String m = "" + UtilsCalc.lcm_of_array_elements(longList.stream().mapToLong(i -> i).toArray());
            mapMS.put(m, m);
        } else if (longList.size() == 1) {
            String m = "" + longList.get(0);
            mapMS.put(m, m);
        }

        List<ModelTypeNum> dkxd = new ArrayList<>();
        StringBuilder mausoChung = new StringBuilder();
        // Each distinct factor is appended to the common denominator. Iteration follows HashMap
        // order, so the factors can be shown in a different order from the input.
        for (String key : mapMS.keySet()) {
            String valueInKey = mapMS.get(key);//valueInKey la mau so cua key
            if (valueInKey == null) {
                continue;
            }

            try {
                // Integer factor: each fraction lacks the quotient of it by its own longInMau. For
                // example, a common 12 with longInMau 4 adds "3×" to thieu; a quotient of 1 adds
                // nothing.
                long long2 = Long.parseLong(valueInKey);
                mausoChung.append(long2).append("×");
                for (MausoDetail calcUtils : calcUtilsList) {
                    long m = calcUtils.longInMau;
                    long n = long2 / m;
                    if (n != 1L) {
                        calcUtils.thieu += n + "×";
                    }
                }
            } catch (Exception e) {//khong phai so nguyen
                //TINH THIEU
                int index = valueInKey.indexOf("\u2a58");
                ModelTypeNum value1;
                ModelTypeNum value2;
                String valueReal, value;
                if (index > 0) {
                    String m1 = valueInKey.substring(0, index);
                    value1 = ModelTypeNum.instanceByValue(m1);

                    String m2 = valueInKey.substring(index + 1);
                    value2 = ModelTypeNum.instanceByValue(m2);

                    ModelTypeNum result = ModelTypeNumUtils.chia2Num(value2.negate(), value1, true);
                    dkxd.add(result);
                    if (result == null) {
                        throw new MyExceptionState();
                    }

                    if (value1.getDataCalc().equals("1")) {
                        valueReal = "⨲";
                        value = "⨲";
                    } else {
                        valueReal = value1.getDataCalc() + "⨲";
                        value = value1.getDisplayReal() + "⨲";
                    }

                    if (!value2.getDataCalc().equals("0")) {
                        valueReal += "+" + value2.getDataCalc();
                        value += "+" + value2.getDisplayReal();
                    }

                } else {
                    valueReal = valueInKey;
                    value = valueReal;
                }

                mausoChung.append(Utils.getAddNgoac(value)).append("×");
                // Every fraction whose factor list lacks this exact string gets it as a missing
                // factor.
                for (MausoDetail calcUtils : calcUtilsList) {
                    boolean isEqual = false;
                    for (String n : calcUtils.bieuthucChung) {
                        if (valueInKey.equals(n)) {
                            isEqual = true;
                            break;
                        }
                    }
                    if (!isEqual) {
                        calcUtils.thieu += Utils.getAddNgoac(valueReal) + "×";
                    }
                }

            }
        }

        if (mausoChung.toString().endsWith("×")) {
            mausoChung = new StringBuilder(mausoChung.substring(0, mausoChung.length() - 1));
        }

        String dkxdDetail = dkxd(dkxd);
        if (!dkxdDetail.isEmpty()) {
            dkxdDetail = "\u2a5a" + dkxdDetail;
        }

        StringBuilder tusoData = new StringBuilder();
        StringBuilder tusoReal = new StringBuilder();
        StringBuilder pt = new StringBuilder();
        // For each fraction, the scaled numerator is tuso × thieu. Parts free of ⨲ are turned into
        // a number when UtilsSolve.calc returns one, and a numerator of exactly "1" is replaced by
        // the missing factors alone.
        for (MausoDetail calcUtils : calcUtilsList) {
            String thieus = calcUtils.thieu;
            if (thieus.endsWith("×")) {
                calcUtils.thieu = thieus.substring(0, thieus.length() - 1);
            }

            if (!calcUtils.thieu.contains("⨲")) {
                ModelTypeNum num = UtilsSolve.calc(calcUtils.thieu);
                if (num != null) {
                    calcUtils.thieu = num.getDataCalc();
                }
            }

            if (!calcUtils.tuso.contains("⨲")) {
                ModelTypeNum num = UtilsSolve.calc(calcUtils.tuso);
                if (num != null) {
                    calcUtils.tuso = num.getDataCalc();
                }
            }

            String pts;
            if (calcUtils.thieu.isEmpty()) {
                pts = Utils.getAddNgoac(calcUtils.tuso);
            } else if (calcUtils.tuso.equals("1")) {
                pts = calcUtils.thieu;
            } else {
                pts = Utils.getAddNgoac(calcUtils.tuso) + "×" + Utils.getAddNgoac(calcUtils.thieu);
            }

            if (!pts.contains("⨲")) {
                ModelTypeNum num = UtilsSolve.calc(pts);
                if (num != null) {
                    pts = num.getDataCalc();
                }
            }

            // Three parallel forms are built: each scaled fraction for display, each scaled
            // numerator for display, and pt, the raw sum that is actually solved.
            tusoData.append(Utils.math(Utils.frac(pts, mausoChung.toString()))).append(" + ");
            tusoReal.append(Utils.math(pts)).append(" + ");
            pt.append(pts).append("+");
        }

        if (pt.toString().endsWith("+")) {
            pt = new StringBuilder(pt.substring(0, pt.length() - 1));
        }

        if (tusoData.toString().endsWith(" + ")) {
            tusoData = new StringBuilder(tusoData.substring(0, tusoData.length() - 3));
        }

        if (tusoReal.toString().endsWith(" + ")) {
            tusoReal = new StringBuilder(tusoReal.substring(0, tusoReal.length() - 3));
        }

        // Negative numerators were appended after "+", so the sum is passed through fixDauLap.
        pt = new StringBuilder(UtilsCalc.fixDauLap(pt.toString()));
        String detail = dkxdDetail + "\u2a5a"
                + baseLanguage.mausochungcuaphuongtrinh() + " "
                + Utils.math(mausoChung.toString());
        detail += "\u2a5a=>  " + tusoData + " = 0";
        detail += "\u2a5a=>  " + tusoReal + " = 0";

        // The sum is solved as "pt=0" by a new instance, so its tokens live in separate registries
        // from those of this instance.
        NghiemTraVe nghiemny3 = new PaserEquation(baseLanguage).solveEquations(pt + "=0");

        // The roots of the combined numerator are checked against the excluded values before they
        // are returned.
        NghiemTraVe nghiemTraVe = ketLuanDkxd(dkxd, nghiemny3.getNghiems());
        detail += "\u2a5a" + nghiemny3.getDetail();
        detail += "\u2a5a" + nghiemTraVe.getDetail();

        return new NghiemTraVe(nghiemTraVe.getNghiems(), detail);
    }

    private String getNghiemOfListX1(MausoDetail calcUtils) throws NumberException, MyExceptionState, MyException {
        List<ModelX2> itemsx2 = calcUtils.items;
        // items comes sorted by descending degree, or holds a single pair, so the first pair
        // decides the case.
        ModelX2 x2 = itemsx2.get(0);
        if (x2.getMu() == 0) {
            String expressc = x2.getA().getDataCalc();
            if (!expressc.equals("1")) {
                List<String> biucchungs2 = new ArrayList<>();
                biucchungs2.add(expressc);
                calcUtils.bieuthucChung = biucchungs2;
            }
        } else if (x2.getMu() == 1) {
            if (itemsx2.size() > 1) {
                ModelX2 x22 = itemsx2.get(1);
                ModelTypeNum itemX2_ = x22.getA();
                long longInMau = ModelTypeNumUtils.getGCD(x2.getA(), itemX2_);
                List<String> biucchungs2 = new ArrayList<>();
                String x;
                if (longInMau != 1) {
                    ModelTypeNum itemX2 = ModelTypeNumUtils.chia2Num(x2.getA(), ModelTypeNum.instanceNum(longInMau), false);
                    ModelTypeNum itemX2Real = ModelTypeNumUtils.chia2Num(itemX2_, ModelTypeNum.instanceNum(longInMau), false);
                    x = itemX2.getValue() + "\u2a58" + itemX2Real.getValue();
                    biucchungs2.add(UtilsCalc.fixDauLap(x));
                    biucchungs2.add(longInMau + "");
                } else {
                    x = x2.getA().getValue() + "\u2a58" + itemX2_.getValue();
                    biucchungs2.add(UtilsCalc.fixDauLap(x));
                }
                calcUtils.bieuthucChung = biucchungs2;

                // The returned string is the form before fixDauLap, while the factor list keeps
                // the tidied form.
                return x;
            } else {
                List<String> biucchungs2 = new ArrayList<>();
                biucchungs2.add("1");
                biucchungs2.add(x2.getA().getDataCalc());
                calcUtils.bieuthucChung = biucchungs2;
                return "1";
            }
        }

        return null;
    }

    /**
     * Result of getN: the sign in front of a token, the token up to and including ⋼, the index of
     * that ⋼, and the registered item, which is null for an unknown token.
     */
    private static class GetN{
        private final String dau;
        private final String vlN;
        private final int end;
        private final ItemEquation itemEquation;
        public GetN(String dau, String vlN, int end, ItemEquation itemEquation) {
            this.dau = dau;
            this.vlN = vlN;
            this.end = end;
            this.itemEquation = itemEquation;
        }
    }

    /**
     * Factors a quadratic denominator a⨲² + b⨲ + c. Known linear factors from listX_ are tried
     * first: a factor whose root makes the quadratic 0 is divided out with dividePolynomial and
     * kept. The remainder is factored through Δ = b² - 4ac; root-based strings go into
     * bieuthucChung, and the returned list carries the new linear factors for later fractions. A
     * denominator of any other leading degree returns an empty list.
     */
    private List<String> getNghiemOfListX2(MausoDetail mausoDetail, List<String> listX_) throws NumberException, MyExceptionState, MyException {
        List<ModelX2> listX2 = mausoDetail.items;
        if (listX2.get(0).getMu() != 2) return new ArrayList<>();
        ModelTypeNum a = ModelTypeNum.instanceNum(0);
        ModelTypeNum b = ModelTypeNum.instanceNum(0);
        ModelTypeNum c = ModelTypeNum.instanceNum(0);
        // Only degrees 0 to 2 are accepted; any other degree raises MyExceptionState.
        for (ModelX2 m : listX2) {
            if (m.getMu() == 2) a = m.getA();
            else if (m.getMu() == 1) b = m.getA();
            else if (m.getMu() == 0) c = m.getA();
            else throw new MyExceptionState();
        }
        for (String gncVar : listX_) {
            int ind = gncVar.indexOf("\u2a58");
            ModelTypeNum m1;
            ModelTypeNum m2;
            ModelTypeNum m3;
            if (ind < 0) {
                m1 = ModelTypeNum.instanceNum(0);
                m2 = ModelTypeNum.instanceNum(BigNumber.getBigDec(gncVar));
                m3 = ModelTypeNum.instanceNum(0);
            } else {
                m2 = ModelTypeNum.instanceByValue(gncVar.substring(0, ind));
                m3 = ModelTypeNum.instanceByValue(gncVar.substring(ind + 1));
                m1 = ModelTypeNumUtils.chia2Num(m3.negate(), m2, true);
            }
            try {
                // The factor divides the quadratic when the quadratic is 0 at the factor's root,
                // e.g. ⨲² - 3⨲ + 2 at root 1. The two quotient coefficients then replace b and c
                // and a becomes 0. Any exception in this step skips the factor.
                if (calcBac2(a, b, c, m1).compareTo(ModelTypeNum.instanceNum(0))) {
                    Map<String, Object> result = dividePolynomial(a, b, c, m2, m3);
                    ModelTypeNum[] thuongOrDu = (ModelTypeNum[]) result.get("thuong");
                    if (thuongOrDu == null || thuongOrDu.length < 2)
                        throw new MyExceptionState();
                    mausoDetail.bieuthucChung.add(gncVar);
                    a = ModelTypeNum.instanceNum(0);
                    b = thuongOrDu[0];
                    c = thuongOrDu[1];
                    if (b.compareTo(ModelTypeNum.instanceNum(0))) {
                        if (c.compareTo(ModelTypeNum.instanceNum(-1)))
                            mausoDetail.tuso = "-" + Utils.getAddNgoac(mausoDetail.tuso);
                        else if (!c.compareTo(ModelTypeNum.instanceNum(1)))
                            mausoDetail.bieuthucChung.add(c.getDataCalc());
                    }
                }
            } catch (Exception e){}
        }
        // Nothing of degree 1 or higher is left to factor.
        if (a.compareTo(ModelTypeNum.instanceNum(0)) &&
                b.compareTo(ModelTypeNum.instanceNum(0))) return new ArrayList<>();

        ModelTypeNum delta;
        {
            // Δ is assembled as text, with ≄ as the multiplication marker, and evaluated by
            // calcResult. For example, a = 1, b = -3, c = 2 gives 9 - 8 = 1.
            String dts = "";
            dts += Utils.mu(b.getDataCalc(), 2L);
            dts += "-4\u2244";
            dts += Utils.getAddNgoac(a.getDataCalc());
            dts += "\u2244";
            dts += Utils.getAddNgoac(c.getDataCalc());
            delta = UtilsCalc.calcResult(dts, 0);
        }
        int deltaCompareZero = delta.signum();
        // Negative Δ: there is no real factorisation, so the whole denominator text becomes the
        // only factor.
        if (deltaCompareZero < 0) {
            List<String> listVL = new ArrayList<>();
            listVL.add(mausoDetail.mauso);
            mausoDetail.bieuthucChung = listVL;
            return new ArrayList<>();
        }
        else if (deltaCompareZero == 0) {
            // Zero Δ: the double-root value -b/(2a) is written into two identical factor strings,
            // and a is added when it is not 0.
            ModelTypeNum result = ModelTypeNumUtils.chia2Num(b, ModelTypeNumUtils.nhanVoiZ(a, BigNumber.getBigDec(2), true), true);
            result = result.negate();

            if (!a.compareTo(ModelTypeNum.instanceNum(0))) {
                String tuso = "1\u2a58" + result.getValue();
                List<String> listVL = new ArrayList<>();
                listVL.add(UtilsCalc.fixDauLap(tuso));
                listVL.add(UtilsCalc.fixDauLap(tuso));
                listVL.add(a.getDataCalc());
                mausoDetail.bieuthucChung = listVL;
            }

            List<String> listVL = new ArrayList<>();
            String tuso = ModelTypeNum.instanceNum(1).getValue() + "\u2a58" + result.getValue();
            listVL.add(tuso);
            listVL.add(tuso);
            return listVL;
        }
        else {
            String can_delta;
            {
                String dts = "";
                dts += Utils.can2(delta.getDataCalc());
                dts = UtilsCalc.calcResult(dts, 0).getDataCalc();
                can_delta = dts;
            }
            String b_daunot = b.negate().getDataCalc();
            String a2 = ModelTypeNumUtils.nhan2Num(a, ModelTypeNum.instanceNum(2), false).getDataCalc();

            ModelTypeNum x1, x2;
            {
                String daystx1 = Utils.frac(b_daunot + "+" + can_delta, a2);
                x1 = UtilsCalc.calcResult(daystx1, 0);

                String daystx2 = Utils.frac(b_daunot + "-" + can_delta, a2);
                x2 = UtilsCalc.calcResult(daystx2, 0);
            }

            String nt1 = "1\u2a58" + x1.getValue();
            String nt2 = "1\u2a58" + x2.getValue();

            List<String> listVL = new ArrayList<>();
            listVL.add(UtilsCalc.fixDauLap(nt1));
            listVL.add(UtilsCalc.fixDauLap(nt2));

            // Product of the denominators of fractional roots (type 3)
            long doa1a2 = 1;
            if (x1.getType() == 3) doa1a2 *= x1.getB();
            if (x2.getType() == 3) doa1a2 *= x2.getB();

            // When a is not 0, a divided by the product of the roots' denominators is kept as a
            // factor. If it equals -1 the numerator is negated instead, and 1 adds nothing. The
            // sign is flipped when the two roots have opposite signs.
            if (!a.compareTo(ModelTypeNum.instanceNum(0))) {
                ModelTypeNum num_a = ModelTypeNumUtils.chia2Num(a, ModelTypeNum.instanceNum(Math.abs(doa1a2)), false);
                if (x1.signum() * x2.signum() < 0)
                    num_a = num_a.negate();
                if (num_a.compareTo(ModelTypeNum.instanceNum(-1)))
                    mausoDetail.tuso = "-" + Utils.getAddNgoac(mausoDetail.tuso);
                else if (!num_a.compareTo(ModelTypeNum.instanceNum(1)))
                    listVL.add(num_a.getDataCalc());
            }

            mausoDetail.bieuthucChung = listVL;

            listVL = new ArrayList<>();
            nt1 = ModelTypeNum.instanceNum(1).getValue() + "\u2a58" + x1.negate().getValue();
            nt2 = ModelTypeNum.instanceNum(1).getValue() + "\u2a58" + x2.negate().getValue();
            listVL.add(nt1);
            listVL.add(nt2);
            return listVL;
        }
    }

    /**
     * Evaluates a·x² + b·x + c with ModelTypeNum arithmetic; for example, a = 1, b = -3, c = 2 at
     * x = 2 gives 4 - 6 + 2 = 0.
     */
    private ModelTypeNum calcBac2(ModelTypeNum a, ModelTypeNum b, ModelTypeNum c, ModelTypeNum x) throws MyException, NumberException, MyExceptionState {
        return ModelTypeNumUtils.add2Num(ModelTypeNumUtils.nhan2Num(a, ModelTypeNumUtils.nhan2Num(x, x, true), true),
                ModelTypeNumUtils.add2Num(
                        ModelTypeNumUtils.nhan2Num(b, x, true), c, true), true
        );
    }

    /**
     * Divides a⨲² + b⨲ + c by x⨲ + y. The quotient coefficients a/x and (b - (a/x)·y)/x go under
     * "thuong", and the remainder c - q2·y under "du". Example: ⨲² - 3⨲ + 2 divided by ⨲ - 1 gives
     * thuong [1, -2] and du 0.
     */
    public static Map<String, Object> dividePolynomial(ModelTypeNum a, ModelTypeNum b, ModelTypeNum c, ModelTypeNum x, ModelTypeNum y) throws MyException, NumberException, MyExceptionState {
        Map<String, Object> result = new HashMap<>();

        // Kiểm tra nếu mẫu số bằng 0
        if (x.signum() == 0 && y.signum() == 0)
            throw new ArithmeticException("Mẫu số không được bằng 0.");

        // Tính phần nguyên (thương chính)
        ModelTypeNum quotient1 = ModelTypeNumUtils.chia2Num(a, x, true);  // a / x

        // Tính phần còn lại của b sau khi trừ đi (quotient1 * y)
        ModelTypeNum quotient2 = ModelTypeNumUtils.sub2Num(b, ModelTypeNumUtils.nhan2Num(quotient1, y, true), true);
        quotient2 = ModelTypeNumUtils.chia2Num(quotient2, x, true);  // (b - quotient1 * y) / x

        // Tính phần dư (remainder)
        ModelTypeNum remainder = ModelTypeNumUtils.sub2Num(c, ModelTypeNumUtils.nhan2Num(quotient2, y, true), true);

        // Đưa kết quả vào map
        result.put("thuong", new ModelTypeNum[]{quotient1, quotient2});
        result.put("du", remainder);

        return result;
    }

    /**
     * Turns signed terms into (coefficient, degree) pairs, sums the coefficients of equal degree
     * and sorts by descending degree. A term with ⨲ or ⧥ is read as a product split at ≄ (× is
     * converted first): each bare ⨲ adds 1 to the degree, each ⧥ token adds its coefficient factor
     * and its exponent, and every other factor multiplies the coefficient. Returns null for an
     * unknown ⧥ token, a coefficient that cannot be evaluated, or a degree that is not an integer.
     */
    private List<ModelX2> parserListCongTru(List<String> listnobac) throws NumberException, MyExceptionState {
        HashMap<Integer, ModelTypeNum> listx  = new HashMap<>();
        for (String nobactemp : listnobac) {
            int dauOfTu = +1;
            String nobac = nobactemp;
            if (nobac.startsWith("-")) {
                dauOfTu = -1;
                nobac = nobac.substring(1);
            }
            if (nobac.startsWith("+")) nobac = nobac.substring(1);
            if (nobac.isEmpty()) continue;
            StringBuilder a = new StringBuilder("1");
            StringBuilder mu = new StringBuilder("0");
            if (nobac.contains("\u2a32") || nobac.contains("\u29e5")) {
                nobac = nobac.replaceAll("\u00d7", "\u2244");
                String[] listnhanvoix = nobac.split("\u2244");
                for (String anohientai : listnhanvoix) {
                    if (anohientai.equals("\u2a32")) mu.append("+").append(1);
                    else if (anohientai.contains("\u29e5")) {
                        ModelX x = listX.get(anohientai);
                        if (x == null) return null;
                        a.append("\u2244").append(Utils.getAddNgoac(x.getACalc()));
                        mu.append("+").append(x.getMuCalc());
                    } else a.append("\u2244").append(Utils.getAddNgoac(anohientai));
                }

                // Factors equal to 1 are removed from the coefficient text so that common cases
                // read as a plain number; for example, "1≄3" becomes "3".
                if (a.toString().contains("\u22441\u2244")){
                    a = new StringBuilder(a.toString().replaceAll("\u22441\u2244", "\u2244"));
                }

                if (a.toString().startsWith("1\u2244")){
                    a = new StringBuilder(a.substring(2));
                }
                if (a.toString().endsWith("\u22441")){
                    a = new StringBuilder(a.substring(0, a.length() - 2));
                }

                // The degree starts as "0" and collects "+n" parts, and zero parts are removed.
                // For example, ⨲≄⨲ gives "0+1+1", then "1+1", which is evaluated to 2 when it does
                // not parse as a plain number.
                if (mu.toString().contains("+0+")){
                    mu = new StringBuilder(mu.toString().replaceAll("\\+0\\+", "+"));
                }

                if (mu.toString().startsWith("0+")){
                    mu = new StringBuilder(mu.substring(2));
                }
                if (mu.toString().endsWith("+0")){
                    mu = new StringBuilder(mu.substring(0, mu.length() - 2));
                }


                // If the coefficient text ends up empty, it falls back to 1.
                if (a.length() == 0) a = new StringBuilder("1");
                if (dauOfTu < 0) a = new StringBuilder("-" + Utils.getAddNgoac(a.toString()));
                ModelTypeNum a2;
                try {
                    a2 = ModelTypeNum.instanceNum(BigNumber.parseBigDecimal(a.toString()));
                } catch (Exception e) {
                    try {
                        a2 = UtilsCalc.calcResult(a.toString(), 0);
                    } catch (Exception ex) {
                        return null;
                    }
                }
                int mu2;
                try {
                    BigDecimal muBg;
                    try {
                        muBg = BigNumber.parseBigDecimal(mu.toString());
                        if (!BigNumber.isIntValue(muBg)) return null;
                        mu2 = muBg.intValue();
                    } catch (Exception ex) {
                        ModelTypeNum muCalc = UtilsCalc.calcResult(mu.toString(), 0);
                        if (muCalc.getType() != 0) return null;
                        mu2 = muCalc.getA().intValue();
                    }
                    // Coefficients of equal degree are added; for example, 2⨲ and -5⨲ merge into
                    // -3 at degree 1.
                    ModelTypeNum valueInMap = listx.get(mu2);
                    ModelTypeNum sum;
                    if (valueInMap != null) {
                        sum = ModelTypeNumUtils.add2Num(valueInMap, a2, false);
                        listx.put(mu2, sum);
                    } else listx.put(mu2, a2);
                } catch (Exception e) {
                    return null;
                }
            } else {
                // A term without ⨲ or ⧥ is a constant, added at degree 0.
                try {
                    if (dauOfTu < 0) {
                        nobac = "-" + Utils.getAddNgoac(nobac);
                    }
                    ModelTypeNum a2;
                    try {
                        a2 = ModelTypeNum.instanceNum(BigNumber.parseBigDecimal(nobac));
                    } catch (Exception ex) {
                        a2 = UtilsCalc.calcResult(nobac, 0);
                    }
                    ModelTypeNum valueInMap = listx.get(0);
                    ModelTypeNum sum;
                    if (valueInMap != null) {
                        sum = ModelTypeNumUtils.add2Num(valueInMap, a2, false);
                        listx.put(0, sum);
                    }
                    else {
                        listx.put(0, a2);
                    }
                } catch (Exception e) {
                    return null;
                }
            }
        }
        // HashMap order is arbitrary; the sort by descending degree puts the leading pair at index
        // 0, where callers look for it.
        List<ModelX2> listX2 = new ArrayList<>();
        for (int i: listx.keySet()) {
            ModelTypeNum acalc = listx.get(i);
            listX2.add(new ModelX2(acalc, i));
        }
        listX2.sort(Comparator.comparingInt(ModelX2::getMu).reversed());
        return listX2;
    }

    /**
     * Strips one leading '+' left by the first term of a signed list.
     */
    private String removeCongDauDong(String a) {
        if (a.startsWith("+")) return a.substring(1);
        return a;
    }

    /**
     * Reads the token at the start of gptt, after an optional sign, up to and including the first
     * ⋼, and looks it up in listCalculations. For example, "-⧫3⋼..." gives sign "-" and token
     * "⧫3⋼".
     */
    private GetN getN(String gptt) {
        int positionOfEnd = gptt.indexOf("\u22fc", 0);
        String nghiem_plus_top = gptt.substring(0, positionOfEnd + 1);
        String nghiem_dau_dong = "+";
        if (nghiem_plus_top.startsWith("+"))
            nghiem_plus_top = nghiem_plus_top.substring(1);
        else if (nghiem_plus_top.startsWith("-")) {
            nghiem_plus_top = nghiem_plus_top.substring(1);
            nghiem_dau_dong = "-";
        }
        ItemEquation itemEquation = listCalculations.get(nghiem_plus_top);
        return new GetN(nghiem_dau_dong, nghiem_plus_top, positionOfEnd, itemEquation);
    }

    /**
     * Whole-string regex match; a match on only part of the text does not count.
     */
    public boolean check(String a, String s) {
        return a.matches(s);
    }

    /**
     * Expands all three token kinds until none is left. Each pass expands ⊔, then ⧫, then ⧥, and
     * the outer loop repeats because an expanded value can bring back a kind already handled.
     * isSolveX selects computable values (true) or display values (false) for ⧥ tokens.
     */
    private String replaceNMV(String a, boolean isSolveX) throws NumberException, MyExceptionState {
        String result = a;
        while (result.contains("\u29eb") || result.contains("\u2294") || result.contains("\u29e5"))
            result = replaceV(replaceN(replaceM(result)), isSolveX);
        return result;
    }

    /**
     * Builds "⨲ ≠ v" conditions joined by " & ", one for each distinct value text, framed by two
     * language strings; an empty list gives "". Two values equal as numbers but written
     * differently are listed separately.
     */
    private String dkxd(List<ModelTypeNum> listnghiem) {
        StringBuilder dkxd = new StringBuilder();
        HashMap<String, ModelTypeNum> map = new HashMap<>();
        for (ModelTypeNum nghiemcalc : listnghiem){
            ModelTypeNum found = map.get(nghiemcalc.getValue());
            if (found == null) {
                map.put(nghiemcalc.getValue(), nghiemcalc);
                if (dkxd.length() == 0) {
                    dkxd.append(" ");
                    dkxd.append("\u2a32");
                    dkxd.append(" ");
                    dkxd.append("\u2260");
                    dkxd.append(" ");
                    dkxd.append(Utils.math(nghiemcalc.getDisplayReal()));
                }
                else {
                    dkxd.append(" & ").append("\u2a32")
                            .append(" ").append("\u2260").append(" ")
                            .append(Utils.math(nghiemcalc.getDisplayReal()));
                }
            }
        }

        if (dkxd.length() > 0) {
            String result = "";
            result += baseLanguage.solve_frac_b1_2();
            result += "\u2a5a";
            result += baseLanguage.solve_frac_b1_3();
            result += "( ";
            result += dkxd;
            result += " )";
            return result;
        }
        else return dkxd.toString();
    }

    /**
     * Result of parseDataLOrR: the merged monomials sorted by descending exponent, a display
     * string of the merged terms, and whether any like terms had to be added together.
     */
    private static class DetailSolve2 {
        private final List<ModelX> modelXs;
        private final String detail;
        private final boolean haveCalc;

        public DetailSolve2(List<ModelX> modelXs, String detail, boolean haveCaculator) {
            this.modelXs = modelXs;
            this.detail = detail;
            this.haveCalc = haveCaculator;
        }
    }

    /**
     * Solves L op R once both sides are in token form. Each side becomes merged monomials;
     * variable terms of equal exponent are collected on the left (right-side ones negated) and
     * constants are kept apart. A single remaining variable group is solved as a⨲ⁿ op b; several
     * groups become a polynomial compared with 0 and go to solveEquationX. muvt is the relation
     * code.
     */
    private NghiemTraVe parseDataLAndR(String L, String R, int muvt) throws MyException, NumberException, MyExceptionState {
        // A ⧫ token still present is a sub-expression this path cannot reduce.
        if ((L+R).contains("\u29eb"))
            throw new IllegalStateException("Khong giai duoc");

        String LShow = L.startsWith("+") ? L.substring(1) : L;

        // The displayed statement is built before any ModelX is changed below, so it shows the
        // input as given.
        String show = Utils.fixNgoacShow(
                replaceNMV(Utils.math(LShow) + " " + mapOp(muvt) + " " + Utils.math(R), false));

        List<String> listL = new ArrayList<>();
        if (!L.equals("0")) {
            listL = getListCongTru(L);
        }
        List<String> listR = new ArrayList<>();
        if (!R.equals("0")) {
            listR = getListCongTru(R);
        }

        DetailSolve2 dataL = parseDataLOrR(listL);
        DetailSolve2 dataR = parseDataLOrR(listR);

        List<ModelX> ls1 = dataL.modelXs;
        List<ModelX> ls2 = dataR.modelXs;

        boolean calc = dataL.haveCalc || dataR.haveCalc;

        StringBuilder detailCalc = new StringBuilder();
        StringBuilder Rtm = new StringBuilder();
        StringBuilder Rp = new StringBuilder();List<ModelX> modelA = new ArrayList<>();
        Map<String, ModelX> mapModelX = new HashMap<>();
        int AX1 = 0;
        int A1 = 0;
        // Left constants are recorded in modelA; their display is kept twice, once moved right
        // (Rtm, with a minus) and once kept left (Rp, with a plus). Left variable terms are
        // grouped by exponent value in mapModelX, and their coefficients are added when an
        // exponent repeats.
        for (ModelX x : ls1) {
            if (x.getMuCalc().equalsIgnoreCase("0")) {
                A1++;
                Rtm.append("-").append(x.getValueShow());
                Rp.append("+").append(x.getValueShow());
                modelA.add(x);
            } else {
                AX1++;
                detailCalc.append("+").append(x.getValueShow());
                ModelTypeNum a1 = calcModelX(x, false);
                if (a1 == null) {
                    throw new IllegalStateException("ItemNum1 khong ton tai");
                }
                String mu = a1.getValue();
                ModelX o = mapModelX.get(mu);
                if (o == null) {
                    // The first ModelX seen for an exponent is stored itself, so a later setA on a
                    // repeat changes that registered object.
                    mapModelX.put(mu, x);
                } else {
                    ModelTypeNum as = calcValue(x.getACalc() + "+" + o.getACalc());
                    o.setA(as);
                    mapModelX.put(mu, o);
                }
            }
        }

        List<ModelX> modelB = new ArrayList<>();
        int AX2 = 0;
        int A2 = 0;
        // Right-side terms are mirrored: constants go to modelB, and a variable term enters its
        // group negated or is subtracted from an existing group. For example, 3⨲ = ⨲ + 4 leaves 2⨲
        // on the left.
        for (ModelX x : ls2) {
            if (x.getMuCalc().equalsIgnoreCase("0")) {
                A2++;
                Rtm.append("+").append(x.getValueShow());
                Rp.append("-").append(x.getValueShow());
                modelB.add(x);
            } else {
                detailCalc.append("-").append(x.getValueShow());
                AX2++;
                ModelTypeNum a1 = calcModelX(x, false);
                if (a1 == null) {
                    throw new IllegalStateException("ItemNum1 khong ton tai");
                }
                String mu = a1.getValue();
                ModelX o = mapModelX.get(mu);
                if (o == null) {
                    ModelX o1 = x;
                    // setA negates the registered object itself, since o1 is the same ModelX as x.
                    o1.setA(UtilsCalc.fixDauLap("-" + Utils.getAddNgoac(o1.getACalc())));
                    mapModelX.put(mu, o1);
                } else {
                    ModelTypeNum as = calcValue(o.getACalc() + "-" + Utils.getAddNgoac(x.getACalc()));
                    o.setA(as);
                    mapModelX.put(mu, o);
                }
            }
        }
        List<ModelX> ls = new ArrayList<>();
        // Groups whose coefficient cancelled to 0 are dropped. add(0, …) puts each kept group in
        // front, so ls is in reverse HashMap order, not sorted.
        for (String key : mapModelX.keySet()) {
            ModelX modelX = mapModelX.get(key);
            if (modelX != null) {
                if (calcModelX(modelX, true).signum() != 0)
                    ls.add(0, modelX);
            }
        }
        // One variable group: the statement is a⨲ⁿ op b with b = right constants - left constants.
        // Example 2⨲ + 3 = 7: modelA holds 3 and modelB holds 7, so b = 7 - 3 = 4, and
        // solveAXN_B(2, 1, 4, 0) returns ⨲ = 2.
        if (ls.size() == 1) {

            StringBuilder cong = new StringBuilder();

            boolean haveB = false;

            if (modelB.size() > 0) {
                for (ModelX x : modelB) {
                    cong.append("+").append(x.getACalc());
                }
            }

            if (modelA.size() > 0) {
                for (ModelX x : modelA) {
                    haveB = true;
                    cong.append("-").append(Utils.getAddNgoac(x.getACalc()));
                }
            }
            // b stays null when there are no constants at all. That skips the a = 1 and b = 0
            // shortcuts, and solveAXN_B then uses 0.
            ModelTypeNum b = null;
            if (cong.length() > 0) {
                b = calcValue(cong.toString());
            }
            ModelX x = ls.get(0);

            ModelTypeNum a = calcModelX(x, true);
            ModelTypeNum mu = calcModelX(x, false);

            ModelX modelX = new ModelX(a, mu);

            // The move of terms is only explained when something actually crossed the relation: a
            // left constant or a right-side variable term.
            if (haveB || (AX2 > 0)) {
                show += "\u2a5a" + baseLanguage.chuyen_ve_phuong_trinh()+
                        "\u2a5a=> " + Utils.math(detailCalc.toString().startsWith("+") ? detailCalc.substring(1):detailCalc.toString())
                        + " " + mapOp(muvt) + " " + Utils.math(Rtm.toString());
            }
            // Shortcut for coefficient 1 with a constant present: exponent 1 gives ⨲ op b
            // directly, and exponent 2 is handled below.
            if (a.compareTo(ModelTypeNum.instanceNum(1)) && b != null) {

                if (mu.compareTo(ModelTypeNum.instanceNum(1))) {

                    String opR = mapOp(muvt);
                    String detailcc = show + "\u2a5a=> \u2a32 " + opR + " " + Utils.math(b.getDisplayReal());
                    return new NghiemTraVe(new Nghiem[]{new Nghiem(b, opR)}, detailcc);

                }

                if (mu.compareTo(ModelTypeNum.instanceNum(2))) {
                    String displayX = Utils.mu("\u2a32", 2L);
                    String bD = b.getDisplayReal();
                    String opDisplay = muvt == 0 ? "=" :
                            (muvt == 1 ? "<" :
                                    (muvt == 2 ? "≤" :
                                            (muvt == 3 ? ">" :
                                                    "≥")));

                    show += "\u2a5a " + Utils.math(displayX) + " " + opDisplay + " " + Utils.math(bD);

                    // ⨲² op b with b < 0: since ⨲² ≥ 0 > b, > and ≥ hold for every ⨲ and the other
                    // relations have no solution. For example, ⨲² > -4 holds everywhere.
                    int signum = b.signum();
                    if (signum < 0) {
                        if (muvt == 3 || muvt == 4) {
                            String detailcc = show + "\u2a5a⇒ " + Utils.math(displayX) + " ≥ 0 > " + Utils.math(bD) + " ⇒ \u2a32 ∈ R";
                            return new NghiemTraVe(new Nghiem[]{}, detailcc);
                        }
                        else {
                            String detailcc = show + "\u2a5a⇒ " + Utils.math(displayX) + " ≥ 0 > " + Utils.math(bD) + " ⇒ ∅";
                            return new NghiemTraVe(new Nghiem[]{}, detailcc);
                        }
                    }
                    // ⨲² op 0: = and ≤ give only 0, < gives nothing, > gives every ⨲ except 0
                    // (returned as 0 with < and with >), and ≥ gives every ⨲.
                    if (signum == 0) {
                        if (muvt == 0) {
                            String detailcc = show + "\u2a5a⇒ \u2a32 = 0";
                            return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")}, detailcc);
                        } else if (muvt == 1) {
                            String detailcc = show + "\u2a5a⇒ ∀\u2a32∈ ℝ, " + Utils.math(displayX) + " ≥ 0 ⇒ { \u2a32∈ ℝ | " + Utils.math(displayX) + " < 0 } = ∅";
                            return new NghiemTraVe(new Nghiem[]{}, detailcc);
                        } else if (muvt == 2) {
                            String detailcc = show + "\u2a5a⇒ \u2a32 = 0";
                            return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")}, detailcc);
                        } else if (muvt == 3) {
                            String detailcc = show + "\u2a5a⇒ \u2a32 ∈ R \\ {0}";
                            return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "<") ,
                                    new Nghiem(ModelTypeNum.instanceNum(0), ">")}, detailcc);
                        } else if (muvt == 4) {
                            String detailcc = show + "\u2a5a⇒ \u2a32 ∈ R";
                            return new NghiemTraVe(new Nghiem[]{}, detailcc);
                        }
                    }

                    // b > 0: the boundaries are ±√b. For example, ⨲² ≤ 9 gives [-3, 3], returned
                    // as Nghiem(-3, ≥) and Nghiem(3, ≤); the boundaries are shown as radicals and
                    // then as values.
                    ModelTypeNum bCan2 = calcValue(Utils.can(2L, b.getDataCalc()));
                    ModelTypeNum bCan2Do = bCan2.negate();


                    String bCan2D = Utils.can(2L, b.getDisplayReal());

                    if (muvt == 0) {
                        String detailcc = show + "\u2a5a=> \u2a32₁ = " + Utils.math(bCan2D)
                                + "  OR  \u2a32₂ = - " + Utils.math(bCan2D);
                        detailcc += "\u2a5a=> \u2a32₁ = " + Utils.math(bCan2.getDisplayReal())
                                + "  OR  \u2a32₂ = " + Utils.math(bCan2Do.getDisplayReal());
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(bCan2, "="), new Nghiem(bCan2Do, "=")
                        }, detailcc);
                    }
                    else if (muvt == 1) {
                        String detailcc = show + "\u2a5a⇒ \u2a32 ∈ (- " + Utils.math(bCan2D) + " , " + Utils.math(bCan2D) + " )";
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(bCan2Do, ">"), new Nghiem(bCan2, "<")
                        }, detailcc);
                    }
                    else if (muvt == 2) {
                        String detailcc = show + "\u2a5a⇒ \u2a32 ∈ [- " + Utils.math(bCan2D) + " , " + Utils.math(bCan2D) + " ]";
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(bCan2Do, "≥"), new Nghiem(bCan2, "≤")
                        }, detailcc);
                    }
                    else if (muvt == 3) {
                        String detailcc = show + "\u2a5a⇒ \u2a32 ∈ (-∞, - " + Utils.math(bCan2D) +
                                " ) ∪ ( " + Utils.math(bCan2D) + " , ∞)";
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(bCan2Do, "<"), new Nghiem(bCan2, ">")
                        }, detailcc);
                    }
                    else if (muvt == 4) {
                        String detailcc = show + "\u2a5a⇒ \u2a32 ∈ (-∞,  - " + Utils.math(bCan2D) +
                                " ] ∪ [ " + Utils.math(bCan2D) + " , ∞)";
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(bCan2Do, "≤"), new Nghiem(bCan2, "≥")
                        }, detailcc);
                    }

                }

            }

            // When like terms were combined, the merged form is shown next to the evaluated
            // constant.
            if (calc && b != null) {
                show += "\u2a5a" + baseLanguage.thuc_hien_tinh_toan_khong_bien() + "\u2a5a=> = " + Utils.math(modelX.getValueShow())
                        +  " = " +  Utils.math(b.getDisplayReal());
            }

            // b = 0: the statement reads ⨲ⁿ op 0 and only the parity of the exponent is used. Even
            // powers are non-negative and are 0 only at 0; odd powers have the sign of ⨲. An
            // exponent that is not an exact integer is treated as odd, with a note.
            if (b != null && b.signum() == 0) {
                String displayX = Utils.mu("\u2a32", mu.getDisplay());
                String opDisplay = muvt == 0 ? "=" :
                        (muvt == 1 ? "<" :
                                (muvt == 2 ? "≤" :
                                        (muvt == 3 ? ">" :
                                                "≥")));

                show += "\u2a5a " + Utils.math(displayX) + " " + opDisplay + " 0";


                boolean check;

                    try {
                        boolean isEven = Math.abs(mu.intValueExact()) % 2 == 0; // xét phần nguyên và chẵn lẻ
                        check = isEven;

                    } catch (Exception e) {
                        show += "\u2a5a∙ Unable to confirm n is an integer — temporarily assuming n is odd (safer for sign analysis).";
                        check = false; // xem như lẻ (vô hướng)
                    }

                ModelTypeNum zero = ModelTypeNum.instanceNum(0);
                Nghiem nghiem = new Nghiem(zero, "=");
                Nghiem nghiem1 = new Nghiem(zero, mapOp(1));
                Nghiem nghiem2 = new Nghiem(zero, mapOp(2));
                Nghiem nghiem3 = new Nghiem(zero, mapOp(3));
                Nghiem nghiem4 = new Nghiem(zero, mapOp(4));


                // For an equation the answer is ⨲ = 0 whatever the parity.
                if (muvt == 0) {
                    show += "\u2a5a => \u2a32 = 0";
                    return new NghiemTraVe(new Nghiem[]{nghiem}, show);
                }

                if (check) {
                    show += "\u2a5a⇒ " + Utils.math(displayX) + " ≥ 0, = 0 <=> \u2a32 = 0.";
                    if (muvt == 1) {
                        show += "\u2a5a⇒ ∅";
                        return new NghiemTraVe(new Nghiem[]{}, show);
                    }
                    else if (muvt == 2) {
                        show += "\u2a5a⇒ \u2a32 = 0";
                        return new NghiemTraVe(new Nghiem[]{nghiem}, show);
                    }
                    else if (muvt == 3) {
                        show += "\u2a5a⇒ \u2a32 ∈ R \\ {0}";
                        return new NghiemTraVe(new Nghiem[]{nghiem1, nghiem3}, show);
                    }
                    else if (muvt == 4) {
                        show += "\u2a5a⇒ \u2a32 ∈ R";
                        return new NghiemTraVe(new Nghiem[]{}, show);
                    }
                    else {
                        show += "\u2a5a⇒ Invalid operator.";
                        return new NghiemTraVe(new Nghiem[]{}, show);
                    }
                }
                else {

                    show += "\u2a5a⇒ sgn(" + Utils.math(displayX) + ") = sgn(\u2a32).";

                    if (muvt == 1) {
                        show += "\u2a5a⇒ \u2a32 < 0";
                        return new NghiemTraVe(new Nghiem[]{nghiem1}, show);
                    }
                    else if (muvt == 2) {
                        show += "\u2a5a⇒ \u2a32 ≤ 0";
                        return new NghiemTraVe(new Nghiem[]{nghiem2}, show);
                    }
                    else if (muvt == 3) {
                        show += "\u2a5a⇒ \u2a32 > 0";
                        return new NghiemTraVe(new Nghiem[]{nghiem3}, show);
                    }
                    else if (muvt == 4) {

                        show += "\u2a5a⇒ \u2a32 ≥ 0";
                        return new NghiemTraVe(new Nghiem[]{nghiem4}, show);
                    }
                    else {
                        show += "\u2a5a⇒ Invalid operator.";
                        return new NghiemTraVe(new Nghiem[]{}, show);
                    }

                }

            }

            // All other single-group cases go to the general power solver.
            return solveAXN_B(a, mu,b,muvt);
        }

        // Several variable groups: the constants are moved to the left instead, so b = left
        // constants - right constants, and thucHien (the groups plus that constant) is a
        // polynomial compared with 0.
        StringBuilder cong = new StringBuilder();
        if (modelA.size() > 0) {
            for (ModelX x : modelA) {
                cong.append("+").append(x.getACalc());
            }
        }

        if (modelB.size() > 0) {
            for (ModelX x : modelB) {
                cong.append("-").append(Utils.getAddNgoac(x.getACalc()));
            }
        }

        ModelTypeNum b = null;
        if (cong.length() > 0) {
            b = calcValue(cong.toString());
        }

        List<ModelX> thucHien = new ArrayList<>(ls);

        String gbds;

        // gbds shows that polynomial = 0; with no constants it lists only the variable groups.
        if (b == null) {
            String thucHienDisplay = fixDauThua(getDisplay(ls));
            gbds = Utils.math(thucHienDisplay) + " = 0";
        }
        else {
            thucHien.add(new ModelX(b, ModelTypeNum.instanceNum(0)));
            String thucHienDisplay = fixDauThua(getDisplay(ls) + "+" + b.getDisplayReal());
            gbds = Utils.math(thucHienDisplay) + " = 0";
        }


        String chuyen = Utils.math(detailCalc +"+"+Rp) + " = 0";



        // The move of terms is shown only when both sides are non-zero and both hold variable
        // terms or both hold constants.
        if (!L.equals("0") & !R.equals("0")) {
            if ((AX1>0&AX2>0)||(A1>0&A2>0)) {
                show += "\u2a5a" + baseLanguage.chuyen_ve_phuong_trinh();
                show += "\u2a5a => " + chuyen;
            }
        }

        // haveCalc on either side means like terms were added, so the evaluated form is shown too.
        if (calc) {
            show += "\u2a5a" + baseLanguage.thuc_hien_tinh_toan_khong_bien();
            show += "\u2a5a=> = " + fixDauThua(replaceNMV(gbds, false));
        }

        // The polynomial solver's detail is appended with any leading '+' removed.
        NghiemTraVe nks = solveEquationX(thucHien, muvt);
        show +=  "\u2a5a" + removeCongDauDong(nks.getDetail());
        return new NghiemTraVe(nks.getNghiems(), show);
    }

    /**
     * Solves a⨲ⁿ op b, where a null b counts as 0. n = 1 is rewritten as a⨲ + (-b) op 0 for
     * solveBac1, and a = 0 reduces to 0 op b. Otherwise both sides are divided by a, the relation
     * flips for a negative a in an inequality, and the parity of n decides the roots. Example:
     * -2⨲² < -8 becomes ⨲² > 4, giving ⨲ < -2 or ⨲ > 2.
     */
    private NghiemTraVe solveAXN_B(ModelTypeNum a, ModelTypeNum n, ModelTypeNum b, int op) throws NumberException, MyExceptionState, MyException {
        String nDisp = n.getDisplay();
        String opStr = mapOp(op);

        ModelTypeNum B = b != null ? b : ModelTypeNum.instanceNum(0);
        
        StringBuilder st = new StringBuilder(" " + Utils.math(a.getDisplay() + Utils.mu("\u2a32", nDisp)) +  " " + opStr + " " + Utils.math(B.getDisplayReal()));

        if (n.compareTo(ModelTypeNum.instanceNum(1))) {
            ModelTypeNum C = B.negate();
            ModelTypeNum A = a;
            
            st.append("⩚<=> ").append(Utils.math(A.getDisplay() + "\u2a32 + " + "(" + C.getDisplayReal() + ")")).append(" ").append(opStr).append(" 0⩚");
            
            NghiemTraVe tmp = solveBac1(A, C, op);
            st.append(tmp.getDetail());
            return new NghiemTraVe(tmp.getNghiems(), st.toString());
        }

        int signA = a.signum();
        if (signA == 0) {
            int signB = B.signum();
            boolean isTrue = false;
            boolean isFalse = false;

            // 0 op b: op 1 reads 0 < b and holds for every ⨲ exactly when b > 0. Each of the codes
            // 0 to 4 sets one of the two flags.
            switch (op) {
                case 0: isTrue = (signB == 0); isFalse = !isTrue; break;
                case 1: isTrue = (signB > 0); isFalse = !isTrue; break;
                case 2: isTrue = (signB >= 0); isFalse = !isTrue; break;
                case 3: isTrue = (signB < 0); isFalse = !isTrue; break;
                case 4: isTrue = (signB <= 0); isFalse = !isTrue; break;
            }
            if (isTrue) {
                st.append("⩚⇒ \u2a32 ∈ R");
                return new NghiemTraVe(new Nghiem[]{}, st.toString());
            }
            if (isFalse) {
                st.append("⩚⇒ ∅");
                return new NghiemTraVe(new Nghiem[]{}, st.toString());
            }
        }

      
        // fracDisp is for display and fracCalc for evaluation; both hold b/a.
        String fracDisp = Utils.frac(B.getDisplayReal(), a.getDisplayReal());
        String fracCalc = Utils.frac(B.getDataCalc(), a.getDataCalc());

        boolean isNegDivision = (signA < 0 && op != 0);
        
        if(isNegDivision) {
             opStr = invertOp(opStr);
             st.append("⩚").append(baseLanguage.chia_ca_2_ve_phuong_trinh(Utils.math(a.getDisplay()))).append(" (change direction due to negative division)");
        } else {
             st.append("⩚").append(baseLanguage.chia_ca_2_ve_phuong_trinh(Utils.math(a.getDisplay())));
        }
       
        st.append("⩚=> ").append(Utils.math(Utils.mu("\u2a32", nDisp))).append(" ").append(opStr).append(" ").append(Utils.math(fracDisp));

        boolean isEven = false;
        // Parity is only known for type 0 exponents. Other types are treated as odd, with a note,
        // so a negative right side does not rule out solutions.
        if (n.getType() == 0) {
            isEven = n.getA().remainder(BigNumber.getBigDec(2)).compareTo(BigDecimal.ZERO) == 0;
        } else {
            st.append("⩚∙ Note: the power n is not an integer, temporarily consider it odd to deduce the sign.");
        }

        ModelTypeNum RHS = calcValue(fracCalc);
        int signRHS = RHS.signum();

        ModelTypeNum zero = ModelTypeNum.instanceNum(0);
        Nghiem nGreater = new Nghiem(zero, mapOp(1));
        Nghiem nGE = new Nghiem(zero, mapOp(2));
        Nghiem nLess = new Nghiem(zero, mapOp(3));
        Nghiem nLE = new Nghiem(zero, mapOp(4));
        Nghiem nEq  = new Nghiem(zero, mapOp(0));

        // Equation: an even n has the roots ±(b/a)^(1/n) when b/a ≥ 0 and none otherwise, e.g. ⨲⁴
        // = 16 gives 2 and -2. An odd n gives the single root computed by the n-th root.
        if (op == 0) {
            st.append("⩚").append(baseLanguage.khai_can_bac(nDisp));
            if (isEven) {
                if (signRHS < 0) {
                    st.append("⩚⇒ ").append(Utils.math(fracDisp)).append(" < 0 ⇒ ∅");
                    return new NghiemTraVe(new Nghiem[]{}, st.toString());   
                }
                ModelTypeNum RR = calcValue(Utils.can(nDisp, fracCalc));
                st.append("⩚\u2a32 = ").append(Utils.math(Utils.can(nDisp, fracDisp))).append("  or  \u2a32 = -").append(Utils.math(Utils.can(nDisp, fracDisp)));
                st.append("⩚=> \u2a32 = ").append(Utils.math(RR.getDisplayReal())).append("  or  \u2a32 = ").append(Utils.math(RR.negate().getDisplayReal()));
                return new NghiemTraVe(new Nghiem[]{new Nghiem(RR, "="), new Nghiem(RR.negate(), "=")}, st.toString());
            } else { 
                ModelTypeNum R1 = calcValue(Utils.can(nDisp, fracCalc));
                st.append("⩚=> \u2a32 = ").append(Utils.math(Utils.can(nDisp, fracDisp)));
                st.append("⩚=> \u2a32 = ").append(Utils.math(R1.getDisplayReal()));
                return new NghiemTraVe(new Nghiem[]{new Nghiem(R1, "=")}, st.toString());
            }
        }

        // Even power in an inequality: because ⨲ⁿ ≥ 0, a negative right side makes > and ≥ hold
        // everywhere and < and ≤ empty. A zero right side has the special cases below, and a
        // positive one gives intervals bounded by ±root.
        if (isEven) { 
            st.append("⩚⇒ ").append(Utils.math(Utils.mu("\u2a32", nDisp))).append(" ≥ 0.");

            // an even power is never negative
            if (signRHS < 0) {
                if (!">".equals(opStr) && !"≥".equals(opStr)) {
                    st.append("⩚⇒ ∅");
                    return new NghiemTraVe(new Nghiem[]{}, st.toString());
                }
                st.append("⩚⇒ \u2a32 ∈ R");
                return new NghiemTraVe(new Nghiem[]{}, st.toString());
            }

            if (signRHS == 0) {
                switch (opStr) {
                    case "<":
                        st.append("⩚⇒ ∅");
                        return new NghiemTraVe(new Nghiem[]{}, st.toString());
                    case ">":
                        st.append("⩚⇒ \u2a32 ∈ R \\ {0}");
                        return new NghiemTraVe(new Nghiem[]{nGreater, nLess}, st.toString());
                    case "≤":
                        st.append("⩚⇒ \u2a32 = 0");
                        return new NghiemTraVe(new Nghiem[]{nEq}, st.toString());
                    case "≥":
                        st.append("⩚⇒ \u2a32 ∈ R");
                        return new NghiemTraVe(new Nghiem[]{}, st.toString());
                    default:
                        break;
                }
            } else {
                st.append("⩚").append(baseLanguage.khai_can_bac(nDisp));
                ModelTypeNum Rv = calcValue(Utils.can(nDisp, fracCalc));
                Rv.getDisplayReal(); 
                switch (opStr) {
                    case "<":
                        st.append("⩚⇒ \u2a32 ∈ (- ").append(Utils.math(Utils.can(nDisp, fracDisp))).append(" , ").append(Utils.math(Utils.can(nDisp, fracDisp))).append(" )");
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(Rv.negate(), ">"), new Nghiem(Rv, "<")}, st.toString());
                    case ">":
                        st.append("⩚⇒ \u2a32 ∈ (-∞, -").append(Utils.math(Utils.can(nDisp, fracDisp))).append(" ) ∪ ( ").append(Utils.math(Utils.can(nDisp, fracDisp))).append(" , ∞)");
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(Rv.negate(), "<"), new Nghiem(Rv, ">")}, st.toString());
                    case "≤":
                        st.append("⩚⇒ \u2a32 ∈ [- ").append(Utils.math(Utils.can(nDisp, fracDisp))).append(" , ").append(Utils.math(Utils.can(nDisp, fracDisp))).append(" ]");
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(Rv.negate(), "≥"), new Nghiem(Rv, "≤")}, st.toString());
                    case "≥":
                        st.append("⩚⇒ \u2a32 ∈ (-∞, - ").append(Utils.math(Utils.can(nDisp, fracDisp))).append(" ] ∪ [ ").append(Utils.math(Utils.can(nDisp, fracDisp))).append(" , ∞)");
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(Rv.negate(), "≤"), new Nghiem(Rv, "≥")}, st.toString());
                    default:
                        break;
                }
            }
             st.append("⩚⇒ Invalid operator"); 
             return new NghiemTraVe(new Nghiem[]{}, st.toString());

        } else { 
            // Odd power: ⨲ⁿ keeps the order of ⨲, so the answer is ⨲ op root, using the relation
            // as possibly flipped above.
            st.append("⩚").append(baseLanguage.khai_can_bac(nDisp));
            ModelTypeNum R = calcValue(Utils.can(nDisp, fracCalc));
            st.append("⩚=> \u2a32 ").append(opStr).append(" ").append(Utils.math(Utils.can(nDisp, fracDisp)));
            st.append("⩚=> \u2a32 ").append(opStr).append(" ").append(Utils.math(R.getDisplayReal()));
            return new NghiemTraVe(new Nghiem[]{new Nghiem(R, opStr)}, st.toString());
        }
    }

    /**
     * Solves a polynomial given as monomials with integer exponents, compared with 0. A common
     * power of ⨲ is factored out first. Then the highest exponent chooses the method: 2 goes to
     * solveBac2, 3 to solveBac3 (equations only), and otherwise one or two terms go to the power
     * solvers. Any other shape raises an exception.
     */
    private NghiemTraVe solveEquationX(List<ModelX> list, int op) throws MyException, NumberException, MyExceptionState {
        int sizeList = list.size();
        List<Integer> n = new ArrayList<>();
        int max = 0;

        for (int i = 0; i < sizeList; i++) {
            ModelTypeNum Cn = calcModelX(list.get(i), false);
            // An exponent that is not type 0 cannot be treated as an integer degree, so the input
            // is rejected.
            if(Cn.getType() != 0) throw new IllegalStateException("Khong giai duoc");
            int nInt = calcModelX(list.get(i), false).intValueExact();
            n.add(nInt);
            if (nInt > max) max = nInt;
        }
        
        // If the last term still contains ⨲ (its exponent, last, is above 0), ⨲^last is factored
        // out: every exponent drops by last, the rest is solved recursively, and 0 is put first.
        // Example: ⨲³ - 4⨲ = 0 with exponents [3, 1] becomes ⨲² - 4 = 0, giving roots 0, -2, 2.
        if(n.size() > 1) {
            int last = n.get(n.size() - 1);
            if(last > 0) {
                List<ModelX> listN = new ArrayList<>();
                for (int i = 0; i < sizeList; i++) {
                    int nInt = n.get(i);
                    ModelX y = list.get(i);
                    ModelX ynew = new ModelX(y.getACalc(), (nInt - last)+"");
                    listN.add(ynew);
                }
                
                NghiemTraVe nghiemTraVe = solveEquationX(listN, op);
                // The detail shows the factored form ⨲^last × (rest), the zero root, and then the
                // recursive solution of the rest.
                String ban_dau = getDisplay(list);
                String con_lai = getDisplay(listN);
                String rut_x = baseLanguage.rut_x();
                
                StringBuilder st = new StringBuilder();
                st.append(rut_x);
                st.append("⩚ ").append(Utils.math(ban_dau)).append("⩚ = ");
                if(last == 1) st.append("\u2a32( ").append(Utils.math(con_lai)).append(" )");
                else st.append(Utils.math(Utils.mu("\u2a32", last+""))).append(" × ").append("( ").append(Utils.math(con_lai)).append(" )");
                
                st.append("⩚ => \u2a32 = 0");
                st.append("⩚").append(baseLanguage.hoac()).append(" ").append(Utils.math(con_lai)).append(" = 0");
                st.append("⩚").append(baseLanguage.chung_ta_tiep_tuc_giai_pt());
                st.append("⩚").append(Utils.math(con_lai)).append(" = 0");
                st.append("⩚").append(" => ").append(nghiemTraVe.getDetail());
                
                // 0 comes first, followed by the rest's roots in the order they were returned.
                Nghiem[] arrNghiem = nghiemTraVe.getNghiems();
                Nghiem[] newArr = new Nghiem[arrNghiem.length + 1];
                newArr[0] =  new Nghiem(ModelTypeNum.instanceNum(0), "=");
                System.arraycopy(arrNghiem, 0, newArr, 1, arrNghiem.length);

                return new NghiemTraVe(newArr, st.toString());
            }
        }
        
     
        // max is the largest exponent starting from 0, so negative exponents never raise it.
        if(max == 2) return solveBac2(list, op);
        if(max == 3) {
            if (op != 0) {
            
                throw new IllegalStateException("Khong giai duoc");
            }
            return solveBac3(list, op);
        }
        
    
        // A single term a⨲ⁿ op 0. An exponent of 0 would leave no ⨲, so it is rejected.
        if(list.size() == 1) {
            ModelX AX = list.get(0);
        
            ModelTypeNum C = calcModelX(AX, false);
            if(C.signum() == 0) throw new IllegalStateException("Khong giai duoc");
            ModelTypeNum a = calcModelX(AX, true);
            return solveAX(a, C, op);
        }

      
        // Two terms. If both contain ⨲ they go to solveAxBx. If the first exponent is exactly 1,
        // the second term must be the constant, so a⨲ + b goes to solveBac1. Any other first
        // exponent with a constant is solved by solveAxB, and only as an equation.
        if(list.size() == 2) {
            ModelX AX = list.get(0);
            ModelX BX = list.get(1);
            ModelTypeNum a = calcModelX(AX, true);
            ModelTypeNum b = calcModelX(BX, true);
            ModelTypeNum c = calcModelX(AX, false);
            ModelTypeNum d = calcModelX(BX, false);
            BigDecimal nA = c.calculate();
            int signA = c.signum();
            int signB = d.signum();
            
            if(signA != 0 && signB != 0) {
                return solveAxBx(a, b, c, d);
            }
            
    
            if(nA.compareTo(BigDecimal.ONE) == 0) {
                return solveBac1(a, b, op);
            }
            
            if(op != 0) {
            
                    throw new IllegalStateException("Khong giai duoc");
            }

            return solveAxB(a, b, c);
        }

        throw new IllegalStateException("Khong giai duoc");
    }

    /**
     * Solves A⨲ᴺ + B = 0 by raising -B/A to an exponent built from N. An integer N (type 0) goes
     * to solveAxB2. For type 1, N is converted to a fraction tu/mau; for type 3 it already is one.
     * In both cases a negative -B/A returns a single "no real roots" marker, and otherwise -B/A is
     * raised to tu/mau. Other types raise an exception. The detail here is the bare coefficient
     * text, not a list of steps.
     */
    private NghiemTraVe solveAxB(ModelTypeNum A, ModelTypeNum B, ModelTypeNum N) throws MyException, NumberException, MyExceptionState{

        int type = N.getType();

        if (type == 0) {
            return solveAxB2(A, B, N.intValueExact());
        }

        if (type == 1) {
            Frac2 frac2 = UtilsCalc.getFrac2(N.getA());
            long tu = frac2.getTuSo();
            long mau = frac2.getMauSo();
            ModelTypeNum negBoA = ModelTypeNumUtils.chia2Num(B.negate(), A, true);

            if(negBoA.signum() < 0){
                return new NghiemTraVe(new Nghiem[]{new Nghiem(new ModelTypeNum("no real roots"), "=")}, A.getValue()+"⩘"+B.getValue());
            }

            String du = Utils.frac(B.negate().getDataCalc(), A.getDataCalc());
            String sub = Utils.frac(tu+"", mau+"");

            ModelTypeNum R = calcValue(Utils.mu(du, sub));

            return new NghiemTraVe(new Nghiem[]{new Nghiem(R, "=")}, A.getValue());
        }

        if (type == 3) {
          
            // Type 3 keeps the fraction's parts separately: getA holds the numerator and getB the
            // denominator.
            int tu = N.getA().intValueExact();
            long mau = N.getB();

            ModelTypeNum negBoA = ModelTypeNumUtils.chia2Num(B.negate(), A, true);

            if(negBoA.signum() < 0){
                return new NghiemTraVe(new Nghiem[]{new Nghiem(new ModelTypeNum("no real roots"), "=")}, A.getValue()+"⩘"+B.getValue());
            }

            String du = Utils.frac(B.negate().getDataCalc(), A.getDataCalc());

            String sub = Utils.frac(tu+"", mau+"");

            ModelTypeNum R = calcValue(Utils.mu(du, sub));

            return new NghiemTraVe(new Nghiem[]{new Nghiem(R, "=")}, A.getValue());
        }
        
        throw new IllegalStateException("Khong giai duoc");
    }

    /**
     * Integer exponent: R1 = (-B/A)^(1/n). For a positive base, an even positive n gives ±R1 and
     * any other n gives R1; for example, 2⨲⁴ - 32 = 0 has base 16 and roots 2 and -2. For a base
     * of 0 or below, an even n raises an exception and an odd n still takes the root of that base.
     */
    private NghiemTraVe solveAxB2(ModelTypeNum A, ModelTypeNum B, int nInt) throws NumberException, MyExceptionState, MyException {

        if(ModelTypeNumUtils.chia2Num(B.negate(), A, true).signum() > 0){
            String du = Utils.frac(B.negate().getDataCalc(), A.getDataCalc());
            String mu = Utils.frac("1", nInt+"");
            ModelTypeNum R1 = calcValue(Utils.mu(du, mu));

            if(nInt > 0){
                if(nInt % 2 == 0){
                    return new NghiemTraVe(new Nghiem[]{new Nghiem(R1, "="), new Nghiem(R1.negate(), "=")}, A+"⩘"+B);
                }else{
                    return new NghiemTraVe(new Nghiem[]{new Nghiem(R1, "=")}, A+"⩘"+B);
                }
            }else{
                return new NghiemTraVe(new Nghiem[]{new Nghiem(R1, "=")}, A+"⩘"+B);
            }
        }

        ModelTypeNum R1;
        if(nInt % 2 == 0){ 
            throw new IllegalStateException("Khong giai duoc"); 
        }else{
            String du = Utils.frac(B.negate().getDataCalc(), A.getDataCalc());
            String mu = Utils.frac("1", nInt+"");
            R1 = calcValue(Utils.mu(du, mu));
        }

        return new NghiemTraVe(new Nghiem[]{new Nghiem(R1, "=")}, A+"⩘"+B);
    }

    /**
     * Solves a⨲ᶜ + b⨲ᵈ = 0, with c and d both positive, by factoring out ⨲ᵈ: 0 is a root, and the
     * rest is a⨲^(c-d) + b = 0. For example, 2⨲⁵ - 54⨲² = 0 gives ⨲³ = 27, so the roots are 0 and
     * 3. If that reduced equation throws, only 0 is returned.
     */
    private NghiemTraVe solveAxBx(ModelTypeNum a, ModelTypeNum b, ModelTypeNum c, ModelTypeNum d) {
        if(c.signum() <= 0 || d.signum() <= 0) throw new IllegalStateException("Khong giai duoc");
        try{
            ModelTypeNum newC = ModelTypeNumUtils.sub2Num(c, d, true);

            NghiemTraVe nghiemTraVe = solveAxB(a, b, newC);
            Nghiem [] arrNghiem = new Nghiem[nghiemTraVe.getNghiems().length + 1];
            arrNghiem[0] = new Nghiem(ModelTypeNum.instanceNum(0), "=");
            int y = 1;
            for (Nghiem x : nghiemTraVe.getNghiems()){
                arrNghiem[y] = x;
                y++;
            }

            return new NghiemTraVe(arrNghiem,  a.getValue()+"⩘"+b.getValue());
        }catch (Exception e){
            // fall back to the zero root only
        }

        return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")}, a.getValue()+"⩘"+b.getValue());
    }

    /**
     * Solves a⨲ⁿ op 0 from signs alone. a = 0 makes the statement 0 op 0: strict relations fail,
     * and =, ≤ and ≥ hold for every ⨲. For a ≠ 0, an even n gives a⨲ⁿ the sign of a except at ⨲ =
     * 0, and an odd n gives it sign(a)·sign(⨲). An exponent that is not an exact integer is
     * treated as odd, with a note.
     */
    private NghiemTraVe solveAX(ModelTypeNum a, ModelTypeNum b, int type) throws NumberException, MyExceptionState {
        String aT = a.getDisplay();
        String bT = b.getDisplay();
        String symbol = mapOp(type);

        StringBuilder sb = new StringBuilder(" ");
        sb.append(Utils.math(aT + Utils.mu("\u2a32", bT))).append(" ").append(symbol).append(" 0");

        int sA = a.signum();

        boolean bEven;
        try {
            bEven = Math.abs(b.intValueExact()) % 2 == 0;
        } catch (Exception e) {
            bEven = false;
            sb.append("⩚∙ ∙ n’s integrality is undetermined — we proceed assuming n is odd.");
        }

        // 0 * x^n [op] 0
        if (sA == 0) {
            switch (type) {
                case 1 -> {
                    sb.append("⩚⇒ ").append(Utils.math(aT)).append(" = 0 ⇒ ∅");
                    return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                }
                case 2 -> {
                    sb.append("⩚⇒ ").append(Utils.math(aT)).append(" = 0 ⇒ \u2a32 ∈ R");
                    return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                }
                case 3 -> {
                    sb.append("⩚⇒ ").append(Utils.math(aT)).append(" = 0 ⇒ ∅");
                    return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                }
                case 4 -> {
                    sb.append("⩚⇒ ").append(Utils.math(aT)).append(" = 0 ⇒ \u2a32 ∈ R");
                    return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                }
                case 0 -> {
                    sb.append("⩚⇒ ").append(Utils.math(aT)).append(" = 0 ⇒ \u2a32 ∈ R");
                    return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                }
                default -> {
                    sb.append("⩚⇒ Invalid operator.");
                    return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                }
            }
        }

        // a != 0: the parity of the exponent decides the sign of x^n
        if (bEven) {
            // x^n ≥ 0; = 0 ⇔ x = 0
            sb.append("⩚⇒ ").append(Utils.math(Utils.mu("\u2a32", bT))).append(" ≥ 0, = 0 <=> \u2a32 = 0.");
            // a > 0 with even n: a⨲ⁿ ≥ 0, so < 0 is empty, ≤ 0 and = 0 give ⨲ = 0, > 0 excludes
            // only 0, and ≥ 0 holds everywhere.
            if (sA > 0) {
                switch (type) {
                    case 1 -> {
                        sb.append("⩚⇒ ∅");
                        return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                    }
                    case 2 -> {
                        sb.append("⩚⇒ \u2a32 = 0");
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")}, sb.toString());
                    }
                    case 3 -> {
                        sb.append("⩚⇒ \u2a32 ∈ R \\ {0}");
                        return new NghiemTraVe(new Nghiem[]{
                                new Nghiem(ModelTypeNum.instanceNum(0), mapOp(1)),
                                new Nghiem(ModelTypeNum.instanceNum(0), mapOp(3))}, sb.toString());
                    }
                    case 4 -> {
                        sb.append("⩚⇒ \u2a32 ∈ R");
                        return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                    }
                    case 0 -> {
                        sb.append("⩚⇒ \u2a32 = 0");
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")}, sb.toString());
                    }
                    default -> {
                        sb.append("⩚⇒ Invalid operator.");
                        return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                    }
                }
            }
            // a < 0 mirrors these cases: a⨲ⁿ ≤ 0, so < 0 excludes only 0, ≤ 0 holds everywhere, >
            // 0 is empty, and ≥ 0 and = 0 give ⨲ = 0.
            switch (type) {
                case 1 -> {
                    sb.append("⩚⇒ \u2a32 ∈ R \\ {0}");
                    return new NghiemTraVe(new Nghiem[]{
                            new Nghiem(ModelTypeNum.instanceNum(0), mapOp(1)),
                            new Nghiem(ModelTypeNum.instanceNum(0), mapOp(3))}, sb.toString());
                }
                case 2 -> {
                    sb.append("⩚⇒ \u2a32 ∈ R");
                    return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                }
                case 3 -> {
                    sb.append("⩚⇒ ∅");
                    return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                }
                case 4 -> {
                    sb.append("⩚⇒ \u2a32 = 0");
                    return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")}, sb.toString());
                }
                case 0 -> {
                    sb.append("⩚⇒ \u2a32 = 0");
                    return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")}, sb.toString());
                }
                default -> {
                    sb.append("⩚⇒ Invalid operator.");
                    return new NghiemTraVe(new Nghiem[]{}, sb.toString());
                }
            }
        } else {
            sb.append("⩚⇒ sgn(").append(Utils.math(Utils.mu("\u2a32", bT))).append(") = sgn(\u2a32).");
            // Odd n: the relation for ⨲ is the original one, flipped when a is negative; for
            // example, -3⨲³ > 0 gives ⨲ < 0. An equation stays ⨲ = 0.
            String resVal = symbol;
            if (sA <= 0) {
                resVal = invertOp(resVal);
            }
            if ("=".equals(resVal)) {
                sb.append("⩚⇒ \u2a32 = 0");
                return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")}, sb.toString());
            }
            sb.append("⩚⇒ \u2a32 ").append(resVal).append(" 0");
            return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), resVal)}, sb.toString());
        }
    }

    //_______________________________________________________________________________

    // region BAC 3

    private NghiemTraVe solveBac3(List<ModelX> models, int dieuKienPhuongTrinh)
            throws MyException, NumberException, MyExceptionState {
        // Takes the coefficient text of exponents 3, 2, 1 and 0 from the monomials (missing ones
        // stay "0", and a repeated exponent keeps the last), evaluates each, and solves with
        // giaiPhuongTrinhBac3. An exponent that is not an exact integer makes intValueExact throw.
        String a = "0";
        String b = "0";
        String c = "0";
        String d = "0";
        for (ModelX m : models) {
            int value = calcModelX(m, false).intValueExact();
            if (value == 3) {
                a = m.getACalc();
            } else if (value == 2) {
                b = m.getACalc();
            } else if (value == 1) {
                c = m.getACalc();
            } else if (value == 0) {
                d = m.getACalc();
            }
        }

        ModelTypeNum ta = calcValue(a);
        ModelTypeNum tb = calcValue(b);
        ModelTypeNum tc = calcValue(c);
        ModelTypeNum td = calcValue(d);

        NghiemTraVe res = giaiPhuongTrinhBac3(
                ta, tb, tc, td,
                dieuKienPhuongTrinh
        );
        res.setGraph(new ModelGraph(TYPE_GRAPH.BAC3, ta, tb, tc, td));
        return res;
    }

    /**
     * Solves a⨲³ + b⨲² + c⨲ + d = 0; only code 0 is supported. b = c = 0 with d ≠ 0 uses the cube
     * root of -d/a. d = 0 with b and c non-zero factors out ⨲ and solves the quadratic. Every
     * other case looks for one root in a short list of candidates and reduces the cubic with
     * Horner's scheme; if no candidate is a root, it raises an exception.
     */
    public NghiemTraVe giaiPhuongTrinhBac3(ModelTypeNum a1, ModelTypeNum b1, ModelTypeNum c1, ModelTypeNum d1,
                                           int dieuKienPhuongTrinh)
            throws NumberException, MyExceptionState, MyException {
        // a*x^3 + b*x^2 + c*x + d
        int signD = d1.signum();
        int signC = c1.signum();
        int signB = b1.signum();

        switch (dieuKienPhuongTrinh) {
            case 0 -> {
                // Example 2⨲³ + 16 = 0: k = -16 and ⨲ = ∛(-16/2) = -2. A coefficient a of exactly
                // 1 is not printed.
                if (signB == 0 && signC == 0 && signD != 0) {
                    ModelTypeNum k = d1.negate();
                    String strK = k.getDisplayReal();
                    ModelTypeNum x = UtilsSolve.calc(
                            Utils.can(3L, Utils.frac(k.getDataCalcReal(), a1.getDataCalc()))
                    );

                    String tempA = "";
                    if (a1.getType() != 0 || a1.getA().compareTo(BigDecimal.ONE) != 0) {
                        tempA = a1.getDisplay();
                    }
                    String stringCalc = " " + Utils.math(tempA + "\u2a32\u2ab53\u2ab6" + addNum(d1)) + " = 0";
                    stringCalc += "⩚=> " + Utils.math(tempA + "\u2a32\u2ab53\u2ab6") + " = " + Utils.math(strK);
                    stringCalc += "⩚=> " + Utils.math("\u2a32\u2ab53\u2ab6") + " = " + Utils.math(Utils.frac(strK, tempA));
                    stringCalc += "⩚=> \u2a32 = " + Utils.math(x.getDisplayReal());

                    return new NghiemTraVe(
                            new Nghiem[]{new Nghiem(x, "=")},
                            stringCalc
                    );
                } else if (signD == 0 && signC != 0 && signB != 0) {
                    // ⨲(a⨲² + b⨲ + c) = 0: the quadratic's roots come first and 0 is appended. If
                    // the quadratic step throws, only 0 is returned, with no detail.
                    try {
                        String tempA;
                        if (a1.getType() == 0 && a1.getA().compareTo(BigDecimal.ONE) == 0) {
                            tempA = "";
                        } else {
                            tempA = a1.getDisplay();
                        }
                        String tempGiaiPt = tempA + "\u2a32\u2ab53\u2ab6" + addNum(b1) + "\u2a32\u2ab52\u2ab6 " + addNum(c1) + "\u2a32";
                        String tempNhanTu = tempA + "\u2a32\u2ab52\u2ab6" + addNum(b1) + "\u2a32 " + addNum(c1);
                        String stringCalc = " " + Utils.math(tempGiaiPt) + " = 0";
                        stringCalc += "⩚=> \u2a32( " + Utils.math(tempNhanTu) + " ) = 0";
                        stringCalc += "⩚=> \u2a32 = 0";
                        stringCalc += "⩚=> " + Utils.math("⋦\u2a32 = 0 _" + tempNhanTu + " = 0⋧");
                        stringCalc += "⩚";
                        stringCalc += "⩚∙  " + Utils.math(tempNhanTu) + " = 0";
                        NghiemTraVe res = getNghiemBac2(a1, b1, c1, 0);
                        stringCalc += "⩚" + res.getDetail();

                        List<Nghiem> nghiems = new ArrayList<>(Arrays.asList(res.getNghiems()));
                        nghiems.add(new Nghiem(ModelTypeNum.instanceNum(0), "="));
                        Nghiem[] ns = new Nghiem[nghiems.size()];
                        for (int i = 0; i < nghiems.size(); i++) {
                            ns[i] = nghiems.get(i);
                        }

                        return new NghiemTraVe(ns, stringCalc);
                    } catch (Exception e) {
                        return new NghiemTraVe(new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")}, "");
                    }
                } else {
                    // Other cubics need one root from the candidate list. bac3TheoHoocne gives the
                    // remaining quadratic's roots, and k is put first.
                    ModelTypeNum k = checkNghiemDep(a1, b1, c1, d1);
                    if (k == null) {
                        throw new IllegalStateException("Khong giai duoc");
                    }

                    String phuongTrinhDatra = "";
                    if (a1.getType() != 0 || a1.getA().compareTo(BigDecimal.ONE) != 0) {
                        phuongTrinhDatra = a1.getDisplay();
                    }
                    phuongTrinhDatra += "\u2a32\u2ab53\u2ab6" + addNum(b1) + "\u2a32\u2ab52\u2ab6" + addNum(c1) + "\u2a32 " + addNum(d1);
                    phuongTrinhDatra = Utils.math(phuongTrinhDatra);

                    NghiemTraVe nghiemTraVe = bac3TheoHoocne(a1, b1, c1, d1, k, phuongTrinhDatra);
                    String stringCalc = " " + getTextDoanNghiem(k.getDisplay(), phuongTrinhDatra);
                    stringCalc += "⩚ => " + nghiemTraVe.getDetail();

                    Nghiem[] nghDet = nghiemTraVe.getNghiems();
                    Nghiem[] ghihiem = new Nghiem[nghDet.length + 1];
                    ghihiem[0] = new Nghiem(k, "=");
                    System.arraycopy(nghDet, 0, ghihiem, 1, nghDet.length);
                    return new NghiemTraVe(ghihiem, stringCalc);
                }
            }
            default -> {
                throw new IllegalStateException("no suport");
            }
        }
    }

    /**
     * Language text stating that the guessed root satisfies the cubic and that (⨲ - root) is a
     * factor of it.
     */
    private String getTextDoanNghiem(String nghiem, String bieuThuc) {
        return baseLanguage.nham_nghiem_bac_3(
                nghiem,
                bieuThuc + "  =  0",
                "(\u2a32 - " + nghiem + " )"
        );
    }

    /**
     * Divides the cubic by (⨲ - k) with Horner's scheme: tb = k·a + b and tc = k·tb + c give the
     * quotient a⨲² + tb⨲ + tc, whose roots are the remaining ones. Example: ⨲³ - 6⨲² + 11⨲ - 6
     * with k = 1 gives tb = -5 and tc = 6, so ⨲² - 5⨲ + 6 with roots 2 and 3. If the quadratic
     * step fails the result is empty, and the caller then returns k alone.
     */
    private NghiemTraVe bac3TheoHoocne(ModelTypeNum a, ModelTypeNum b, ModelTypeNum c, ModelTypeNum d,
                                       ModelTypeNum nghiem, String forDetail)
            throws MyException, NumberException, MyExceptionState {
        ModelTypeNum tb = ModelTypeNumUtils.add2Num(ModelTypeNumUtils.nhan2Num(nghiem, a, false), b, false);
        ModelTypeNum tc = ModelTypeNumUtils.add2Num(ModelTypeNumUtils.nhan2Num(nghiem, tb, false), c, false);

        String strb = a.getDisplay() + "\u2a32\u2ab52\u2ab6" + addNum(tb) + "\u2a32" + addNum(tc);

        String stringCalc = baseLanguage.nham_nghiem_bac_3_buoc2() + "⩚ ";
        stringCalc += forDetail + " = (\u2a32 - " + Utils.math(nghiem.getDisplay() + " )(" + strb + ")");
        stringCalc += "⩚ =>  (\u2a32 - " + Utils.math(nghiem.getDisplay() + " )(" + strb + ")") + " = 0";
        stringCalc += "⩚=> " + Utils.math("⋦\u2a32 = " + nghiem.getDisplay() + "_" + strb + " = 0⋧");
        stringCalc += "⩚" + baseLanguage.chung_ta_tiep_tuc_giai_pt() + " " + Utils.math(strb) + " = 0";

        try {
            NghiemTraVe res = getNghiemBac2(a, tb, tc, 0);
            stringCalc += "⩚" + res.getDetail();
            return new NghiemTraVe(res.getNghiems(), stringCalc);
        } catch (Exception e) {
            return new NghiemTraVe(new Nghiem[]{}, "");
        }
    }

    /**
     * Tries the candidates in list order and returns the first one at which the cubic is exactly
     * 0, or null. Only these values are tried, so a root outside the list is not found.
     */
    private ModelTypeNum checkNghiemDep(ModelTypeNum a, ModelTypeNum b, ModelTypeNum c, ModelTypeNum d)
            throws MyException, NumberException, MyExceptionState {
        final String[] dep = new String[]{"1", "-1", "1.25", "-1.25", "1.5", "-1.5", "2", "-2",
                "2.5", "-2.5",
                "3", "-3", "3.5", "-3.5",
                "4", "-4"};
        for (int i = 0; i < dep.length; i++) {
            ModelTypeNum x = ModelTypeNum.instanceNum(BigNumber.getBigDec(dep[i]));
            if (calcFxBac3(a, b, c, d, x).signum() == 0) {
                return x;
            }
        }
        return null;
    }

    /**
     * Evaluates a·x³ + b·x² + c·x + d by writing it as text with ≄ products and passing it to
     * calcValue. For example, ⨲³ - 6⨲² + 11⨲ - 6 at x = 2 gives 8 - 24 + 22 - 6 = 0.
     */
    private ModelTypeNum calcFxBac3(ModelTypeNum a, ModelTypeNum b, ModelTypeNum c, ModelTypeNum d,
                                    ModelTypeNum x)
            throws NumberException, MyExceptionState, MyException {
        String x1 = x.getDataCalc();
        return calcValue(
                a.getDataCalc() + "\u2244(" + x1 + "\u2244" + x1 + "\u2244" + x1 + ")+" +
                        b.getDataCalc() + "\u2244(" + x1 + "\u2244" + x1 + ")+" +
                        c.getDataCalc() + "\u2244" + x1 + "+" +
                        d.getDataCalc()
        );
    }

    /**
     * Formats a coefficient that follows another term: zero and positive values get " + " in
     * front, negative ones only a space, relying on their own display text for the minus.
     */
    private static String addNum(ModelTypeNum b) throws NumberException, MyExceptionState {
        return b.signum() >= 0
                ? " + " + b.getDisplay()
                : " " + b.getDisplay()
                ;
    }

    // endregion BAC 3
    //_______________________________________________________________________________

    // region BAC 2

    private NghiemTraVe solveBac2(List<ModelX> models, int dieuKienPhuongTrinh)
            throws MyException, NumberException, MyExceptionState {
        // Same gathering as solveBac3, for exponents 2, 1 and 0. getNghiemBac2 solves the
        // quadratic, and the quadratic graph model attached here replaces any that getNghiemBac2
        // set.
        String a = "0";
        String b = "0";
        String c = "0";
        for (ModelX m : models) {
            int value = calcModelX(m, false).intValueExact();
            if (value == 2) {
                a = m.getACalc();
            } else if (value == 1) {
                b = m.getACalc();
            } else if (value == 0) {
                c = m.getACalc();
            }
        }

        ModelTypeNum ta = calcValue(a);
        ModelTypeNum tb = calcValue(b);
        ModelTypeNum tc = calcValue(c);

        NghiemTraVe res = getNghiemBac2(ta, tb, tc, dieuKienPhuongTrinh);
        res.setGraph(new ModelGraph(TYPE_GRAPH.BAC2, ta, tb, tc, ModelTypeNum.instanceNum(0)));
        return res;
    }

    // endregion BAC 2

    private NghiemTraVe getNghiemBac2(
            ModelTypeNum a,
            ModelTypeNum b,
            ModelTypeNum c,
            int type
    ) throws MyException, NumberException, MyExceptionState {

        // With a = 0 the statement is linear, so it goes to solveBac1 with b and c and the
        // relation code unchanged.
        if (a.signum() == 0) {
            return solveBac1(b, c, type);
        }

        mapOp(type);

        // hiển thị hệ số a
        String aShow = "1".equals(a.getDisplayReal()) ? "" : a.getDisplayReal();
        StringBuilder process = new StringBuilder();

        /* ================== DỮ LIỆU TÍNH TOÁN ================== */
        String aBothCalc = a.getDataCalc();
        String bBothCalc = b.getDataCalc();
        String cBothCalc = c.getDataCalc();

        // Δ = b² - 4ac is evaluated once here and drives the text and the sign conclusions;
        // solveBac2 below computes it again to obtain the roots.
        String deltaFormula =
                "(" + bBothCalc + ")\u2ab52\u2ab6-4\u00d7(" + aBothCalc + ")\u00d7(" + cBothCalc + ")";

        ModelTypeNum delta = calcValue(deltaFormula);

        int cSign = c.signum();
        int bSign = b.signum();

        // true when a shortcut already gave the roots, so the Δ steps are skipped
        boolean autoGraph;

        /* ================== b = 0 và c = 0 ================== */
        if (bSign == 0 && cSign == 0 && type == 0) {
            // With b = c = 0 the equation's only root is 0. It is returned as a single "=" root,
            // without the Δ steps, the sign table or a graph. An inequality goes on to the b = 0
            // steps and the double root's rule below.
            ModelTypeNum zero = ModelTypeNum.instanceNum(0);
            process.append("\u2a5a f(x) = ")
                    .append(Utils.math(aShow + "\u2a32\u2ab52\u2ab6 = 0"))
                    .append("\u2a5a\u21d2 ")
                    .append(Utils.math(aShow + "\u2a32\u2ab52\u2ab6 = 0"))
                    .append("\u2a5a\u21d2 ")
                    .append(Utils.math("\u2a32 = 0"));
            return new NghiemTraVe(
                    new Nghiem[]{new Nghiem(zero, "=")},
                    process.toString()
            );
        }

        /* ================== b = 0 : a x² + c = 0 ================== */
        if (bSign == 0) {
            // b = 0: the steps show ⨲² = -c/a, with a sign note when -c/a is negative or zero.
            String cNeg = "(-" + cBothCalc + ")";
            ModelTypeNum cCb = calcValue(Utils.frac(cNeg, aBothCalc));

            // trivialA and negOneA choose what is displayed: for a = 1 the right side is shown as
            // -c, for a = -1 as c, and otherwise as the fraction -c/a.
            boolean trivialA = aBothCalc.equals("1") || aBothCalc.equals("+1");
            boolean negOneA = aBothCalc.equals("-1");

            process.append("\u2a5a f(x) = ")
                    .append(Utils.math(
                            aShow + "\u2a32\u2ab52\u2ab6"
                                    + addNum(c) + " = 0"
                    )).append("\u2a5a");

            if (trivialA) {
                process.append("\u21d2 ")
                        .append(Utils.math(
                                "\u2a32\u2ab52\u2ab6 = -"
                                        + Utils.myFormat(c.getDisplayReal())
                        ));
            } else if (negOneA) {
                process.append("\u21d2 ")
                        .append(Utils.math(
                                "\u2a32\u2ab52\u2ab6 = "
                                        + Utils.myFormat(c.getDisplayReal())
                        ));
            } else {
                process.append("\u21d2 ")
                        .append(Utils.math(
                                "\u2a32\u2ab52\u2ab6 = "
                                        + Utils.frac(cNeg, aBothCalc)
                        ));
            }

            int sign = cCb.calculate().compareTo(BigDecimal.ZERO);
            if (sign < 0) {
                process.append("\u2a5a")
                        .append(Utils.math("V\u00ec -c/a < 0 \u21d2 x kh\u00f4ng th\u1ef1c"));
            }
            if (sign == 0) {
                ModelTypeNum.instanceNum(0);
                process.append("\u2a5a")
                        .append(Utils.math("V\u00ec -c/a = 0 \u21d2 x = 0"));
            }

            // When no real root exists, the method returns here. As in the general Δ < 0 branch,
            // an inequality whose sign matches a (a > 0: types 3 and 4; a < 0: types 1 and 2)
            // holds for every x; any other type gets an empty result.
            ModelTypeNum[] ns = solveBac2(a, b, c);
            if (ns == null || ns.length == 0) {
                if (a.signum() > 0 ? type == 3 || type == 4 : type == 1 || type == 2) {
                    process.append("\u2a5a\u21d2 \u2a32 \u2208 \u211d");
                    return new NghiemTraVe(new Nghiem[]{new Nghiem(new ModelTypeNum("(-\u221e, +\u221e)"), "\u2208")}, process.toString());
                }
                return new NghiemTraVe(new Nghiem[0], process.toString());
            }

            // The two roots ±√(-c/a) are put in ascending order for display.
            ModelTypeNum n1 = ns[0];
            ModelTypeNum n2 = ns.length > 1 ? ns[1] : n1;
            if (compareModelNums(n1, n2) > 0) {
                ModelTypeNum t = n1;
                n1 = n2;
                n2 = t;
            }

            process.append("\u2a5a\u21d2 ").append(Utils.math(
                    "\u22e6\u2a32\u2081 = " +
                            n1.getDisplayReal() +
                            "_\u2a32\u2082 = " +
                            n2.getDisplayReal() +
                            "\u22e7"
            ));

            autoGraph = true;
        }

        /* ================== c = 0 ================== */
        else if (cSign == 0) {
            // c = 0: ⨲(a⨲ + b) = 0 gives 0 and -b/a, shown in ascending order; for example, 2⨲² -
            // 6⨲ gives 0 and 3.
            ModelTypeNum n2;
            ModelTypeNum n1 = ModelTypeNum.instanceNum(0);
            n2 = calcValue(Utils.frac("-" + bBothCalc, aBothCalc));

            if (compareModelNums(n1, n2) > 0) {
                ModelTypeNum t = n1;
                n1 = n2;
                n2 = t;
            }

            process.append("\u2a5a f(x) = ")
                    .append(Utils.math(
                            aShow + "\u2a32\u2ab52\u2ab6" + addNum(b) + "\u2a32 = 0"
                    ))
                    .append("\u2a5a\u21d2 ")
                    .append(Utils.math("\u2a32(" + aShow + "\u2a32" + addNum(b) + ") = 0"))
                    .append("\u2a5a\u21d2 ")
                    .append(Utils.math(
                            "\u22e6\u2a32\u2081 = " +
                                    n1.getDisplayReal() +
                                    "_\u2a32\u2082 = " +
                                    n2.getDisplayReal() +
                                    "\u22e7"
                    ));

            autoGraph = true;
        }

        /* ================== c ≠ 0 ================== */
        else {
            autoGraph = false;
            process.append(" f(x) = ")
                    .append(Utils.math(
                            aShow + "\u2a32\u2ab52\u2ab6"
                                    + addNum(b) + "\u2a32 "
                                    + addNum(c)
                    ));

            // 1️⃣ a + b + c = 0
            String sumFormula =
                    "(" + a.getDataCalc() + ")+(" + b.getDataCalc() + ")+(" + c.getDataCalc() + ")";
            // a + b + c = 0 means 1 is a root and c/a is the other; for example, 2⨲² - 3⨲ + 1
            // gives 1 and 1/2.
            ModelTypeNum sum = calcValue(sumFormula);

            if (sum.signum() == 0) {
                ModelTypeNum n1 = ModelTypeNum.instanceNum(1);
                ModelTypeNum n2 = calcValue(Utils.frac(c.getDataCalc(), a.getDataCalc()));

                process
                        .append("\u2a5a")
                        .append(Utils.math("a + b + c = 0 \u21d2 x\u2081 = 1 & x\u2082 = c/a"))
                        .append("\u2a5a\u21d2 ")
                        .append(Utils.math(
                                "\u22e6\u2a32\u2081 = " +
                                        n1.getDisplayReal() +
                                        "_\u2a32\u2082 = " +
                                        n2.getDisplayReal() +
                                        "\u22e7"
                        ));

                autoGraph = true;
            } else {
                // 2️⃣ a - b + c = 0
                String deltaFormula2 =
                        "(" + a.getDataCalc() + ")-(" + b.getDataCalc() + ")+(" + c.getDataCalc() + ")";
                // a - b + c = 0 means -1 is a root and -c/a is the other; for example, ⨲² + 4⨲ + 3
                // gives -1 and -3.
                ModelTypeNum delta2 = calcValue(deltaFormula2);

                if (delta2.signum() == 0) {
                    ModelTypeNum n1 = ModelTypeNum.instanceNum(-1);
                    ModelTypeNum n2 =
                            calcValue(Utils.frac("-(" + c.getDataCalc() + ")", a.getDataCalc()));

                    process
                            .append("\u2a5aa - b + c = 0 \u21d2 x\u2081 = -1 & x = -c/a")
                            .append("\u2a5a\u2a5a\u21d2 ")
                            .append(Utils.math(
                                    "\u22e6\u2a32 = " +
                                            n1.getDisplayReal() +
                                            "_\u2a32 = " +
                                            n2.getDisplayReal() +
                                            "\u22e7"
                            ));

                    autoGraph = true;
                }
            }
        }

        // The shortcuts above only write text; the roots used below come from solveBac2 in every
        // case. numCount is 0 for Δ < 0, 1 for Δ = 0 and 2 otherwise.
        ModelTypeNum[] ns = solveBac2(a, b, c);
        int numCount = ns == null ? 0 : ns.length;

        int aSign = a.signum();
        int deltaSign = delta.calculate().compareTo(BigDecimal.ZERO);

        /* ================== TÍNH TOÁN VÀ BIỆN LUẬN ================== */
        if (!autoGraph) {
            // The Δ steps are written only when no shortcut was used.
            process.append("\u2a5a").append(Utils.math("\u0394 = bx\u00b2 - 4ac"));
            process.append("\u2a5a").append(Utils.math("\u0394 = " + deltaFormula))
                    .append(" = ").append(Utils.math(delta.getDisplayReal()));

            if (deltaSign < 0) {
                process.append("\u2a5a\u2a5a").append(Utils.math("\u2219 \u0394 < 0"));

                if (aSign > 0) {
                    process.append(" & a = ")
                            .append(Utils.math(a.getDisplayReal()))
                            .append(" > 0 => f(x) > 0 \u2200x \u2208 \u211d");
                } else {
                    process.append(" & a = ")
                            .append(Utils.math(a.getDisplayReal()))
                            .append(" < 0 => f(x) < 0 \u2200x \u2208 \u211d");
                }
            } else if (deltaSign == 0) {
                if (numCount >= 1) {
                    ModelTypeNum nr = ns[0];
                    process
                            .append("\u2a5a").append(Utils.math("\u2219 \u0394 = 0"))
                            .append("\u2a5a\u21d2 x = -b / (2a) = ")
                            .append(Utils.math(nr.getDisplayReal()));
                }
            } else {
                // solveBac2 returns (-b - √Δ)/(2a) first, which is the larger root when a < 0, so
                // the pair is swapped before display when needed.
                if (numCount == 2) {
                    ModelTypeNum n1 = ns[0];
                    ModelTypeNum n2 = ns[1];
                    if (compareModelNums(n1, n2) > 0) {
                        ModelTypeNum t = n1;
                        n1 = n2;
                        n2 = t;
                    }

                    process
                            .append("\u2a5a").append(Utils.math("\u2219 \u0394 > 0"))
                            .append("\u2a5a\u21d2 ")
                            .append(Utils.math(
                                            "\u22e6\u2a32 = \u225a-" + bBothCalc +
                                                    "-\u221a\u0394_2\u00d7" + aBothCalc +
                                                    "\u225c_\u2a32 = \u225a-" + bBothCalc +
                                                    "+\u221a\u0394_2\u00d7" + aBothCalc +
                                                    "\u225c\u22e7"
                                    )
                            ).append("\u2a5a\u21d2 ")
                            .append(Utils.math(
                                "\u22e6\u2a32 = " +
                                        n1.getDisplayReal() +
                                        "_\u2a32 = " +
                                        n2.getDisplayReal() +
                                        "\u22e7"
                            ));
                }
            }
        }

        /* ================== KẾT LUẬN DẤU (CHỈ KHI CÓ NGHIỆM) ================== */
        if (deltaSign == 0) {
            // Sign table for a double root r: f has the sign of a everywhere except at r, where it
            // is 0.
            if (numCount >= 1) {
                ModelTypeNum r = ns[0];

                if (aSign > 0) {
                    process
                            .append("\u2a5a").append("\u2a5a").append("\u2a5a").append("\u2a5a")
                            .append("\u2022 ")
                            .append(Utils.math("\u0394 = 0, a > 0"))
                            .append(" => f(x) \u2265 0  \u2200x \u2208 \u211d \u2a5a")
                            .append("f(x) = 0  <=> ")
                            .append(Utils.math("\u2a32 = " + r.getDisplayReal()))
                            .append("\u2a5a").append("\u2a5a")
                            .append("x ________ ").append("-\u221e")
                            .append(" ________ ").append(Utils.math(r.getDisplayReal()))
                            .append(" ________ ").append("\u221e")
                            .append("\u2a5a")
                            .append("f(x) ____________ ").append("+").append(" ___ ").append("0").append(" ___ ").append("+").append(" ___");
                } else {
                    process
                            .append("\u2a5a").append("\u2a5a")
                            .append("\u2022 ")
                            .append(Utils.math("\u0394 = 0, a < 0"))
                            .append(" => f(x) \u2264 0  \u2200x \u2208 \u211d")
                            .append(" \u2a5a f(x) = 0  <=> ")
                            .append(Utils.math("\u2a32 = " + r.getDisplayReal()))
                            .append("\u2a5a").append("\u2a5a")
                            .append("x ________ ").append("-\u221e")
                            .append(" ________ ").append(Utils.math(r.getDisplayReal()))
                            .append(" ________ ").append("\u221e")
                            .append("\u2a5a")
                            .append("f(x) ____________ ").append("-").append(" ___ ").append("0").append(" ___ ").append("-").append(" ___");
                }
            }
        } else if (numCount == 2) {
            // Sign table for two roots n1 < n2: f has the sign of a outside [n1, n2] and the
            // opposite sign between them.
            ModelTypeNum n1 = ns[0];
            ModelTypeNum n2 = ns[1];
            if (compareModelNums(n1, n2) > 0) {
                ModelTypeNum t = n1;
                n1 = n2;
                n2 = t;
            }
            String n1Show = n1.getDisplayReal();
            String n2Show = n2.getDisplayReal();

            if (aSign > 0) {
                process
                        .append("\u2a5a").append("\u2a5a").append("\u2a5a").append("\u2a5a")
                        .append("\u2022 ")
                        .append(Utils.math("\u0394 > 0, a > 0"))
                        .append("\u2a5a \u21d2 ")
                        .append(Utils.math("f(x) > 0"))
                        .append(" <=> x \u2208 ")
                        .append(Utils.math("(-\u221e, " + n1Show + ") \u222a (" + n2Show + ", \u221e)"))
                        .append("\u2a5a")
                        .append("  ").append(Utils.math("f(x) < 0"))
                        .append("  <=> x \u2208 ")
                        .append(Utils.math("(" + n1Show + ", " + n2Show + ")"))
                        .append("\u2a5a").append("\u2a5a")
                        .append("x ____ ").append("-\u221e")
                        .append(" _______ ").append(Utils.math(n1Show))
                        .append(" _____ ").append(Utils.math(n2Show))
                        .append(" ________ ").append("\u221e")
                        .append("\u2a5a").append("f(x) _______ ").append("+").append(" ___ ").append("0").append(" __ ").append("-").append(" __ ").append("0").append(" ___ ").append("+").append(" ___");
            } else {
                process
                        .append("\u2a5a").append("\u2a5a").append("\u2a5a").append("\u2a5a")
                        .append("\u2022 ")
                        .append(Utils.math("\u0394 > 0, a < 0"))
                        .append("\u2a5a \u21d2 ")
                        .append(Utils.math("f(x) < 0"))
                        .append(" <=> x \u2208 ")
                        .append(Utils.math("(-\u221e, " + n1Show + ") \u222a (" + n2Show + ", \u221e)"))
                        .append("\u2a5a")
                        .append("  ").append(Utils.math("f(x) > 0"))
                        .append(" <=> x \u2208 ")
                        .append(Utils.math("(" + n1Show + ", " + n2Show + ")"))
                        .append("\u2a5a").append("\u2a5a")
                        .append("x ____ ").append("-\u221e")
                        .append(" _______ ").append(Utils.math(n1Show))
                        .append(" _____ ").append(Utils.math(n2Show))
                        .append(" ________ ").append("\u221e")
                        .append("\u2a5a").append("f(x) _______ ").append("-").append(" ___ ").append("0").append(" __ ").append("+").append(" __ ").append("0").append(" ___ ").append("-").append(" ___");
            }
        }

        process.append("\u2a5a");

        /* ================== KẾT LUẬN NGHIỆM ================== */
        if (type == 0) {
            // Equation: no root gives ∅, one root (or two equal values) gives a single Nghiem, and
            // otherwise both roots are returned in ascending order.
            if (numCount == 0) {
                process.append("\u2a5a\u21d2 \u2205");
                return new NghiemTraVe(new Nghiem[0], process.toString());
            } else if (numCount == 1 ||
                    (numCount == 2 && compareModelNums(ns[0], ns[1]) == 0)) {

                ModelTypeNum n = ns[0];
                return new NghiemTraVe(
                        new Nghiem[]{new Nghiem(n, "=")},
                        process.toString()
                );
            } else {
                ModelTypeNum n1 = ns[0];
                ModelTypeNum n2 = ns[1];
                if (compareModelNums(n1, n2) > 0) {
                    ModelTypeNum t = n1;
                    n1 = n2;
                    n2 = t;
                }
                return new NghiemTraVe(
                        new Nghiem[]{
                                new Nghiem(n1, "="),
                                new Nghiem(n2, "=")
                        },
                        process.toString()
                );
            }
        } else {

            // Inequality with no real root: f has the sign of a everywhere, so the relation holds
            // for every ⨲ when it matches that sign (a > 0 with > or ≥, a < 0 with < or ≤); the
            // answer is then one Nghiem holding (-∞, +∞) with ∈.
            if (numCount == 0) {
                if (aSign > 0) {
                    if (type == 3 || type == 4) {
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 \u211d");
                        return new NghiemTraVe(
                                new Nghiem[]{new Nghiem(new ModelTypeNum("(-\u221e, +\u221e)"), "\u2208")},
                                process.toString()
                        );
                    } else {
                        process.append("\u2a5a\u21d2 \u2205");
                        return new NghiemTraVe(new Nghiem[0], process.toString());
                    }
                } else {
                    if (type == 1 || type == 2) {
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 \u211d");
                        return new NghiemTraVe(
                                new Nghiem[]{new Nghiem(new ModelTypeNum("(-\u221e, +\u221e)"), "\u2208")},
                                process.toString()
                        );
                    } else {
                        process.append("\u2a5a\u21d2 \u2205");
                        return new NghiemTraVe(new Nghiem[0], process.toString());
                    }
                }
            }

            // Double root r with a > 0: f < 0 is empty, f ≤ 0 gives ⨲ = r, f > 0 gives everything
            // but r (as r with < and with >), and f ≥ 0 holds everywhere. With a < 0 these cases
            // are mirrored.
            if (numCount == 1 || (numCount == 2 && compareModelNums(ns[0], ns[1]) == 0)) {

                ModelTypeNum nh = ns[0];

                if (aSign > 0) {
                    switch (type) {
                        case 1:
                            process.append("\u2a5a\u21d2 \u2205");
                            return new NghiemTraVe(new Nghiem[0], process.toString());
                        case 2:
                            process.append("\u2a5a\u21d2 \u2a32 = ")
                                    .append(Utils.math(nh.getDisplayReal()));
                            return new NghiemTraVe(
                                    new Nghiem[]{new Nghiem(nh, "=")},
                                    process.toString()
                            );
                        case 3:
                            process.append("\u2a5a\u21d2 \u2a32 \u2208 \u211d \\ {")
                                    .append(Utils.math(nh.getDisplayReal()))
                                    .append("}");
                            return new NghiemTraVe(
                                    new Nghiem[]{
                                            new Nghiem(nh, "<"),
                                            new Nghiem(nh, ">")
                                    },
                                    process.toString()
                            );
                        case 4:
                            process.append("\u2a5a\u21d2 \u2a32 \u2208 \u211d");
                            return new NghiemTraVe(
                                    new Nghiem[]{new Nghiem(new ModelTypeNum("(-\u221e, +\u221e)"), "\u2208")},
                                    process.toString()
                            );
                    }
                } else {
                    switch (type) {
                        case 1:
                            process.append("\u2a5a\u21d2 \u2a32 \u2208 \u211d \\ {")
                                    .append(Utils.math(nh.getDisplayReal()))
                                    .append("}");
                            return new NghiemTraVe(
                                    new Nghiem[]{
                                            new Nghiem(nh, "<"),
                                            new Nghiem(nh, ">")
                                    },
                                    process.toString()
                            );
                        case 2:
                            process.append("\u2a5a\u21d2 \u2a32 \u2208 \u211d");
                            return new NghiemTraVe(
                                    new Nghiem[]{new Nghiem(new ModelTypeNum("(-\u221e, +\u221e)"), "\u2208")},
                                    process.toString()
                            );
                        case 3:
                            process.append("\u2a5a\u21d2 \u2205");
                            return new NghiemTraVe(new Nghiem[0], process.toString());
                        case 4:
                            process.append("\u2a5a\u21d2 \u2a32 = ")
                                    .append(Utils.math(nh.getDisplayReal()));
                            return new NghiemTraVe(
                                    new Nghiem[]{new Nghiem(nh, "=")},
                                    process.toString()
                            );
                    }
                }
            }

            // Two roots, sorted ascending: f has the sign opposite to a inside (n1, n2). For
            // example, ⨲² - 5⨲ + 6 < 0 gives (2, 3), returned as Nghiem(2, >) and Nghiem(3, <).
            // Only this path attaches a graph within the method.
            ModelTypeNum n1 = ns[0];
            ModelTypeNum n2 = ns[1];
            if (compareModelNums(n1, n2) > 0) {
                ModelTypeNum t = n1;
                n1 = n2;
                n2 = t;
            }

            Nghiem[] nghiems;

            if (aSign > 0) {
                switch (type) {
                    case 1:
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 ( ")
                                .append(Utils.math(n1.getDisplayReal()))
                                .append(" , ")
                                .append(Utils.math(n2.getDisplayReal()))
                                .append(" )");
                        nghiems = new Nghiem[]{
                                new Nghiem(n1, ">"),
                                new Nghiem(n2, "<")
                        };
                        break;
                    case 2:
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 [ ")
                                .append(Utils.math(n1.getDisplayReal()))
                                .append(" , ")
                                .append(Utils.math(n2.getDisplayReal()))
                                .append(" ]");
                        nghiems = new Nghiem[]{
                                new Nghiem(n1, "\u2265"),
                                new Nghiem(n2, "\u2264")
                        };
                        break;
                    case 3:
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 (-\u221e, ")
                                .append(Utils.math(n1.getDisplayReal()))
                                .append(" ) \u222a ( ")
                                .append(Utils.math(n2.getDisplayReal()))
                                .append(" , \u221e)");
                        nghiems = new Nghiem[]{
                                new Nghiem(n1, "<"),
                                new Nghiem(n2, ">")
                        };
                        break;
                    case 4:
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 (-\u221e, ")
                                .append(Utils.math(n1.getDisplayReal()))
                                .append(" ] \u222a [ ")
                                .append(Utils.math(n2.getDisplayReal()))
                                .append(" , \u221e)");
                        nghiems = new Nghiem[]{
                                new Nghiem(n1, "\u2264"),
                                new Nghiem(n2, "\u2265")
                        };
                        break;
                    default:
                        nghiems = new Nghiem[0];
                }
            } else {
                switch (type) {
                    case 1:
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 (-\u221e, ")
                                .append(Utils.math(n1.getDisplayReal()))
                                .append(" ) \u222a ( ")
                                .append(Utils.math(n2.getDisplayReal()))
                                .append(" , \u221e)");
                        nghiems = new Nghiem[]{
                                new Nghiem(n1, "<"),
                                new Nghiem(n2, ">")
                        };
                        break;
                    case 2:
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 (-\u221e, ")
                                .append(Utils.math(n1.getDisplayReal()))
                                .append(" ] \u222a [ ")
                                .append(Utils.math(n2.getDisplayReal()))
                                .append(" , \u221e)");
                        nghiems = new Nghiem[]{
                                new Nghiem(n1, "\u2264"),
                                new Nghiem(n2, "\u2265")
                        };
                        break;
                    case 3:
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 ( ")
                                .append(Utils.math(n1.getDisplayReal()))
                                .append(" , ")
                                .append(Utils.math(n2.getDisplayReal()))
                                .append(" )");
                        nghiems = new Nghiem[]{
                                new Nghiem(n1, ">"),
                                new Nghiem(n2, "<")
                        };
                        break;
                    case 4:
                        process.append("\u2a5a\u21d2 \u2a32 \u2208 [ ")
                                .append(Utils.math(n1.getDisplayReal()))
                                .append(" , ")
                                .append(Utils.math(n2.getDisplayReal()))
                                .append(" ]");
                        nghiems = new Nghiem[]{
                                new Nghiem(n1, "\u2265"),
                                new Nghiem(n2, "\u2264")
                        };

                        break;
                    default:
                        nghiems = new Nghiem[0];
                }
            }

            NghiemTraVe trave = new NghiemTraVe(nghiems, process.toString());
            trave.setGraph(new ModelGraph(
                    TYPE_GRAPH.BAC2, a, b, c, ModelTypeNum.instanceNum(0)
            ));
            return trave;
        }
    }

    /**
     * Orders two values by their computed decimal form.
     */
    private int compareModelNums(
            ModelTypeNum a,
            ModelTypeNum b
    ) throws MyExceptionState, MyException {
        return a.calculate().compareTo(b.calculate());
    }

    /**
     * Returns the real roots of a⨲² + b⨲ + c: none for Δ < 0, the single value -b/(2a) for Δ = 0,
     * and two values for Δ > 0. The pair is (-b - √Δ)/(2a) followed by (-b + √Δ)/(2a), which is in
     * descending order when a < 0, so callers sort with compareModelNums before relying on the
     * order.
     */
    private ModelTypeNum[] solveBac2(
            ModelTypeNum a,
            ModelTypeNum b,
            ModelTypeNum c
    ) throws NumberException, MyExceptionState, MyException {

        String aBoth = a.getDataCalc();
        String bBoth = b.getDataCalc();
        String cBoth = c.getDataCalc();

        String formulaDelta =
                "(" + bBoth + ")\u2ab52\u2ab6-4\u00d7(" + aBoth + ")\u00d7(" + cBoth + ")";
        ModelTypeNum delta = calcValue(formulaDelta);

        int signDelta = delta.calculate().signum();

        if (signDelta < 0) {
            return new ModelTypeNum[0];
        }

        if (signDelta == 0) {
            String nStr = "\u225a-" + bBoth + "_2\u00d7" + aBoth + "\u225c";
            return new ModelTypeNum[]{calcValue(nStr)};
        }

        ModelTypeNum root =
                calcValue("\u2ab1(" + bBoth + ")\u2ab52\u2ab6-4\u00d7("
                        + aBoth + ")\u00d7(" + cBoth + ")\u2ab2");

        String n1Str = "\u225a-" + bBoth + "-" +
                root.getDataCalc() + "_2\u00d7" + aBoth + "\u225c";
        ModelTypeNum n1 = calcValue(n1Str);

        String n2Str = "\u225a-" + bBoth + "+" +
                root.getDataCalc() + "_2\u00d7" + aBoth + "\u225c";
        ModelTypeNum n2 = calcValue(n2Str);

        return new ModelTypeNum[]{n1, n2};
    }
    /**
     * Turns one side's signed terms into monomials. A registered ⧥ token gives its ModelX, negated
     * in place for a minus sign (the number is negated, or "-" is put before the text); a bare ⨲
     * gives ±1⨲¹; anything else is a constant with exponent 0. gopAndSort then merges like terms.
     */
    private DetailSolve2 parseDataLOrR(List<String> list) throws MyException, NumberException, MyExceptionState {
        List<ModelX> l = new ArrayList<>();

        for (String temp : list) {
            int typeSign = 1;

            if (temp.startsWith("-")) {
                typeSign = -1;
                temp = temp.substring(1);
            }

            if (temp.startsWith("+")) {
                temp = temp.substring(1);
            }

            if (temp.isEmpty()) {
                continue;
            }

            ModelX item = listX.get(temp);

            if (item != null) {
                // The negation changes the registered ModelX, so the token keeps the negated value
                // for any later lookup.
                if (typeSign < 0) {
                    if (item.isTypeNum()) {
                        item.setA(calcModelX(item, true).negate());
                    }
                    else {
                        item.setA("-" + item.getACalc());
                    }
                }
                l.add(item);
            } else {
                if (temp.equals("\u2a32")) { // neu dang o dang x
                    l.add(new ModelX(typeSign > 0 ? "1" : "-1", "1"));
                }
                else {
                    if (typeSign < 0) {
                        temp = "-" + temp;
                    }
                    l.add(new ModelX(temp, "0"));
                }
            }
        }
        return gopAndSort(l);
    }

    /**
     * Merges monomials with the same evaluated exponent by joining their coefficient text with
     * "+". Each group is then evaluated into a numeric ModelX, zero coefficients are dropped, and
     * the result is sorted by descending exponent. Example: [3⨲, -⨲, 5] makes exponent 1 into
     * "-1+3" = 2, giving [2⨲, 5] with haveCalc true.
     */
    private DetailSolve2 gopAndSort(List<ModelX> l) throws MyException, NumberException, MyExceptionState {
        HashMap<String, ModelX> map = new HashMap<>();
        boolean haveCalc = false;
        for (ModelX item : l) {
            ModelTypeNum valueNum = calcModelX(item, false);
            if (valueNum == null) {
                throw new IllegalStateException("ItemNum1 khong ton tai");
            }
            String valueKey = valueNum.getValue();
            ModelX find = map.get(valueKey);
            if (find == null) {
                map.put(valueKey, item);
            } else {
                // The first ModelX seen for an exponent is kept and its coefficient text is
                // replaced, which changes that object for anything else holding it.
                find.setA(item.getACalc() + "+" + find.getACalc());
                map.put(valueKey, find);
                haveCalc = true;
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        Collection<ModelX> values = map.values();
        List<ModelX> newL = new ArrayList<>();
        for (ModelX item : values) {
            String value = item.getValueShow();
            stringBuilder.append(Utils.math(value)).append(" ");
            ModelTypeNum valueA = calcModelX(item, true);
            ModelTypeNum valueB = calcModelX(item, false);
            if (valueA.signum() != 0) {
                newL.add(new ModelX(valueA, valueB));
            }
        }

        // Descending by exponent; a comparison that throws counts as equal.
        newL.sort((o1, o2) -> {
            try {
                return calcModelX(o2, false).calculate().subtract(calcModelX(o1, false).calculate()).signum();
            }
            catch (Exception ex) {
                return 0;
            }
        });
        return new DetailSolve2(newL, stringBuilder.toString(), haveCalc);
    }

    /**
     * Rewrites an expression into token form. Empty text gives empty values; a lone ⨲ becomes a ⧥
     * token for 1⨲¹; text with ⨲ or a token goes through tinhNew; text with neither is returned
     * unchanged, to be evaluated later. toanNgoac true skips the multiplication and division
     * stage.
     */
    private DetailSolve tinhDetail(String data, boolean toanNgoac) throws MyException, NumberException, MyExceptionState {
        if (UtilsNew.isEmpty(data)) {
            return new DetailSolve("", "");
        }
        else if (data.equals("\u2a32")) {
            return new DetailSolve(addX(new ModelX("1", "1")), "");
        }
        else if (data.contains("\u2a32") || data.contains("\u29eb") || data.contains("\u29e5")) {
            return tinhNew(data, toanNgoac);
        }
        else {
            return new DetailSolve(data, "");
        }
    }

    /**
     * Rewrites an expression level by level, each level replacing its constructs by tokens:
     * tinhCap1 the groups, tinhCap2 the power and postfix operators, tinhCap3 the ⪻ and ≚ groups,
     * tinhCap5 C and P, tinhCap6 products and quotients (unless toanNgoac), and tinhCap7 splits
     * the sum into variable terms and one evaluated constant. The details of tinhCap6 and tinhCap7
     * are joined with "<=> ".
     */
    private DetailSolve tinhNew(String data, boolean toanNgoac) throws MyException, NumberException, MyExceptionState {
        String value = UtilsCalc.fixDauLap(Utils.removeZ(data));
        String valueCap1 = tinhCap1(value);
        String valueCap2 = tinhCap2(valueCap1);
        String valueCap3 = tinhCap3(valueCap2);
        String valueCapNew = tinhCap5(valueCap3);
        valueCapNew = UtilsCalc.fixDauLap(valueCapNew.contains("\u29ba") ? valueCapNew.replaceAll("\u29ba", "-") : valueCapNew);
        valueCapNew = valueCapNew.replaceAll("\u2244", "\u00d7").replaceAll("\u22c7", "\u00f7");
        DetailSolve temp;
        if (toanNgoac) {
            temp = new DetailSolve(valueCapNew, "");
        }
        else {
            temp = tinhCap6(valueCapNew);
        }
        DetailSolve resultNew = tinhCap7(temp.values);
        String detail = temp.detail;
        if (!UtilsNew.isEmpty(resultNew.detail)) {
            detail += "<=> " + resultNew.detail;
        }
        return new DetailSolve(resultNew.values, detail);
    }

    /**
     * Splits the sum at every + and -, scanning from index 1 so that a leading sign stays with the
     * first term. Variable terms are expanded through parserCongTruChuaX, and the constant terms
     * are summed into one number. Example: "⧥1⋼+3-1" gives values "+⧥1⋼+2" and a detail line
     * showing the split.
     */
    private DetailSolve tinhCap7(String data) throws MyException, NumberException, MyExceptionState {
        data = UtilsCalc.fixDauLap(data);
        int length = data.length();
        StringBuilder dataku1 = new StringBuilder();
        StringBuilder dataku2 = new StringBuilder();
        int pStart = 0;
        for (int i = 1; i < length; i++) {
            char c = data.charAt(i);
            if (c == '+' || c == '-') {
                String temp = data.substring(pStart, i);
                if (isHaveX(temp)) {
                    String temp1 = parserCongTruChuaX(temp);
                    dataku1.append(temp1);
                }
                else {
                    if (temp.startsWith("+") || temp.startsWith("-")) {
                        dataku2.append(temp);
                    }
                    else {
                        dataku2.append("+").append(temp);
                    }
                }
                pStart = i;
            }
            else if (i == length - 1) {
                String temp = data.substring(pStart);
                if (isHaveX(temp)) {
                    String temp1 = parserCongTruChuaX(temp);
                    dataku1.append(temp1);
                }
                else {
                    if (temp.startsWith("+") || temp.startsWith("-")) {
                        dataku2.append(temp);
                    }
                    else {
                        dataku2.append("+").append(temp);
                    }
                }
            }
        }
        // With no constant terms, the variable part is returned alone and with no detail.
        if (dataku2.length() == 0) {
            return new DetailSolve(dataku1.toString(), "");
        }
        else {
            ModelTypeNum value = calcValue(dataku2.toString());
            String detail =
                    data + " = " +
                            Utils.math(dataku1.toString())
                            + " + " +
                    Utils.math(value.getDisplay()) + " ";
            return new DetailSolve(dataku1 + "+" + value.getDataCalc(), detail);
        }
    }

    /**
     * Expands one signed variable term. A "(" group token is opened, and each inner term is
     * rewritten with tinhDetail and has its sign flipped when the outer sign is minus; for
     * example, a minus before a group holding "⨲-2" gives a minus with the new ⧥ token for ⨲,
     * followed by "+2". Any other term is returned with its sign.
     */
    private String parserCongTruChuaX(String item) throws MyException, NumberException, MyExceptionState {
        StringBuilder stringBuilder = new StringBuilder();
        String sign;
        if (item.startsWith("+")) {
            sign = "+";
            item = item.substring(1);
        }
        else if (item.startsWith("-")){
            sign = "-";
            item = item.substring(1);
        }
        else {
            sign = "+";
        }
        ItemEquation itemEquation = listCalculations.get(item);
        if (itemEquation != null) {
            final String type = itemEquation.getType();
            if (type.equalsIgnoreCase("(")) {
                List<String> list2 = getListCongTru(itemEquation.getValueInItem());
                for (String item2 : list2) {
                    final String sign2;
                    if (item2.startsWith("+")) {
                        sign2 = "+";
                        item2 = item2.substring(1);
                    }
                    else if (item2.startsWith("-")){
                        sign2 = "-";
                        item2 = item2.substring(1);
                    }
                    else {
                        sign2 = "+";
                    }
                    DetailSolve temp = tinhDetail(item2, false);
                    if (sign.equalsIgnoreCase("+")) {
                        stringBuilder.append(sign2).append(temp.values);
                    }
                    else {
                        if (sign2.equalsIgnoreCase("+")) {
                            stringBuilder.append("-").append(temp.values);
                        }
                        else if (sign2.equalsIgnoreCase("-")) {
                            stringBuilder.append("+").append(temp.values);
                        }
                        else {
                            stringBuilder.append("-").append(temp.values);
                        }
                    }
                }
            }
            else {
                stringBuilder.append(sign).append(item);
            }
        }
        else {
            stringBuilder.append(sign).append(item);
        }
        return UtilsCalc.fixDauLap(stringBuilder.toString());
    }

    /**
     * Splits text into signed terms at + and -, and each term keeps its sign. A character
     * recognised by UtilsNew.isCharLeft or isCharNgoac opens a segment whose end Utils4 finds, and
     * the scan jumps past it, so signs inside that segment do not split. A leading sign gives an
     * empty first piece, which is skipped, and text with no sign comes back as one term. Example:
     * "⧥1⋼-⧥2⋼+5" gives ["⧥1⋼", "-⧥2⋼", "+5"].
     */
    public List<String> getListCongTru(String data) {
        final int countPlus = Utils4.countChar(data, '+');
        final int countSub = Utils4.countChar(data, '-');
        if ((countPlus + countSub) > 0) {
            List<String> list = new ArrayList<>();
            final int length = data.length();
            int pStart = 0;
            int pEnd;
            for (int i = 0; i < length; i++) {
                char c = data.charAt(i);
                if (c == '+' || c == '-') {
                    pEnd = i;
                    String item = data.substring(pStart, pEnd);
                    if (!item.isEmpty()) {
                        list.add(item);
                    }
                    pStart = pEnd;
                }
                else if (UtilsNew.isCharLeft(c)) { // trai
                    final int end = Utils4.getEndLToR(data, i + 1);
                    i = end;
                }
                else if (UtilsNew.isCharNgoac(c)) { // ngoac
                    final int end = Utils4.getValuesNgoacTronTien(i + 1, data);
                    // When the end found is not a closing ')', the scan resumes one position
                    // earlier so that this character is examined too.
                    if (end < data.length()) {
                        if (data.charAt(end) != ')') {
                            i = end - 1;
                        }
                        else {
                            i = end;
                        }
                    }
                    else {
                        i = end;
                    }
                }

                // The final piece is taken when the scan reaches the last index, including when a
                // jump lands there.
                if (i == length - 1) {
                    pEnd = i;
                    String item = data.substring(pStart, pEnd + 1);
                    if (!item.isEmpty()) {
                        list.add(item);
                    }
                }
            }
            return list;
        }
        List<String> list = new ArrayList<>();
        list.add(data);
        return list;
    }

    /**
     * Resolves products and quotients one at a time, starting from the leftmost operator, and
     * searches again after each rewrite because the text has changed. The detail of each step is
     * concatenated.
     */
    DetailSolve tinhCap6(String data) throws MyException, NumberException, MyExceptionState {
        String cap = UtilsCalc.getTraiNhatCap1(data, UtilsCalc.cap6);
        final StringBuilder sb = new StringBuilder();
        while (!cap.isEmpty()) {
            final DetailSolve detailSolve = tinhToanCap6(data, cap);
            data = detailSolve.values;
            sb.append(detailSolve.detail);
            cap = UtilsCalc.getTraiNhatCap1(data, UtilsCalc.cap6);
        }
        return new DetailSolve(data, sb.toString());
    }

    private DetailSolve tinhToanCap6(String data, String cap) throws MyException, NumberException, MyExceptionState {
        DetailSolve result;
        if (cap.equals("\u00d7")) {
            result = tinhNhan(data);
        } else if (cap.equals("\u00f7")) {
            result = tinhChia2(data);
        }
        else if (cap.equals("\u22c7")) {
            throw new IllegalStateException("ItemNum1 khong ton tai");
        }
        else {
            result = new DetailSolve(data, "");
        }
        return result;
    }

    /**
     * Rewrites the leftmost product. The operands around × are located and each is rewritten twice
     * with tinhDetail, the second pass working on the output of the first. Two operands without
     * variables become one ≄ item token; otherwise nhan2PhanTu expands the product into signed
     * terms. Either result is spliced back in place of both operands.
     */
    private DetailSolve tinhNhan(String data) throws NumberException, MyException, MyExceptionState {
        String temp = Utils.addZ(data);
        int indexOf = temp.indexOf("\u00d7");
        int begin = Utils4.getTraiNhan(temp, indexOf);
        int end = Utils4.getPhaiNhan(temp, indexOf);
        String data1 = temp.substring(begin, indexOf);
        String data2 = temp.substring(indexOf + 1, end);
        String dataTemp = Utils.removeZ(temp);
        data1 = Utils.removeZ(data1);
        data2 = Utils.removeZ(data2);

        DetailSolve result = tinhDetail(data1, false);
        DetailSolve result2 = tinhDetail(data2, false);

        DetailSolve resultFix = tinhDetail(result.values, false);
        DetailSolve resultFix2 = tinhDetail(result2.values, false);

        data1 = resultFix.values;
        data2 = resultFix2.values;

        String detail = "";

        if (!result.detail.isEmpty()) {
            detail += Utils.math(result.detail) + "\u2a5a";
        }
        if (!result2.detail.isEmpty()) {
            detail += Utils.math(result2.detail) + "\u2a5a";
        }

        boolean haveX = isHaveX(data1) || isHaveX(data2);
        if (!haveX) { // 2 phần tử khồn có x
            // The item is created with false as its third argument, and addDetail picks ⧫ or ⊔
            // from the item's isHaveX; replaceM or replaceN later expands the token back into
            // "a×b".
            ItemEquation itemEquation = new ItemEquation("\u2244", data1 + "\u00d7" + data2, false);
            String value = addDetail(itemEquation);
            String valueNhanLai = parserComponentNhanChia(dataTemp, begin, end, value);
            return new DetailSolve(valueNhanLai, detail);
        }
        else {
            DetailSolve temp2 = nhan2PhanTu(data1, data2);
            String value = temp2.values;
            String valueNhanLai = parserComponentNhanChia(dataTemp, begin, end, value);
            String valueNhanLaiDetail = Utils.math(parserComponentNhanChiaDetail(dataTemp, begin, end, value));
            detail += valueNhanLaiDetail;
            return new DetailSolve(valueNhanLai, detail);
        }
    }

    /**
     * Rewrites the leftmost quotient. Only operands without variables are accepted; the quotient
     * becomes a ÷ item token spliced in place of both operands.
     */
    private DetailSolve tinhChia2(String data) throws NumberException, MyException, MyExceptionState {
        String temp = Utils.addZ(data);
        int indexOf = temp.indexOf("\u00f7");
        int begin = Utils4.getTraiNhan(temp, indexOf);
        int end = Utils4.getPhaiNhan(temp, indexOf);
        String data1 = temp.substring(begin, indexOf);
        String data2 = temp.substring(indexOf + 1, end);
        String dataTemp = Utils.removeZ(temp);
        data1 = Utils.removeZ(data1);
        data2 = Utils.removeZ(data2);

        DetailSolve result = tinhDetail(data1, false);
        DetailSolve result2 = tinhDetail(data2, false);

        data1 = result.values;
        data2 = result2.values;

        String detail = "";
        if (!result.detail.isEmpty()) {
            detail += Utils.math(result.detail) + "\u2a5a";
        }
        if (!result2.detail.isEmpty()) {
            detail += Utils.math(result2.detail) + "\u2a5a";
        }
        boolean haveX = isHaveX(data1) || isHaveX(data2);
        if (haveX) {
            throw new IllegalStateException("ItemNum1 khong ton tai");
        }
        else {
            ItemEquation itemEquation = new ItemEquation("\u00f7", data1 + "\u00f7" + data2, false);
            String value = addDetail(itemEquation);
            String valueNhanLai = parserComponentNhanChia(dataTemp, begin, end, value);
            return new DetailSolve(valueNhanLai, detail);
        }
    }

    /**
     * Expands a product of two sums by multiplying every signed term of data1 with every signed
     * term of data2 through nhan2Item. Both signs are written before each product and fixDauLap
     * reduces them. For example, (⨲+2)×(⨲-3) gives four products: ⨲·⨲, ⨲·(-3), 2·⨲ and 2·(-3).
     */
    private DetailSolve nhan2PhanTu(String data1, String data2) throws NumberException, MyExceptionState {
        data1 = fixDauThua(data1);
        data2 = fixDauThua(data2);

        List<String> list1 = getListCongTru(data1);
        List<String> list2 = getListCongTru(data2);

        StringBuilder sb = new StringBuilder();
        for (String item1 : list1) {
            if (item1.isEmpty()) continue;
            final String sign1;
            if (item1.startsWith("+")) {
                item1 = item1.substring(1);
                sign1 = "+";
            }
            else if (item1.startsWith("-")) {
                item1 = item1.substring(1);
                sign1 = "-";
            }
            else {
                sign1 = "+";
            }
            if (item1.isEmpty()) continue;
            for (String item2 : list2) {
                if (item2.isEmpty()) continue;
                final String sign2;
                if (item2.startsWith("+")) {
                    item2 = item2.substring(1);
                    sign2 = "+";
                }
                else if (item2.startsWith("-")) {
                    item2 = item2.substring(1);
                    sign2 = "-";
                }
                else {
                    sign2 = "+";
                }
                if (item2.isEmpty()) continue;
                DetailSolve temp = nhan2Item(item1, item2);
                sb.append(sign1).append(sign2).append(temp.values);
            }
        }

        String data = UtilsCalc.fixDauLap(sb.toString());
        return new DetailSolve(data, "");
    }


    /**
     * Multiplies two monomials as text: the coefficients are joined by × unless one is exactly
     * "1", and the exponents are joined by "+" unless one is "0". For example, 3⨲² times ⨲ gives
     * coefficient "3" and exponent "2+1", which is evaluated later.
     */
    private ModelX nhan2X(ModelX x1, ModelX x2) throws NumberException, MyExceptionState {
        String so;
        if (x1.getACalc().equals("1")) {
            so = x2.getACalc();
        } else if (x2.getACalc().equals("1")) {
            so = x1.getACalc();
        } else {
            so = Utils.getAddNgoac(x1.getACalc()) + "×" + Utils.getAddNgoac(x2.getACalc());
        }
        String mu1 = x1.getMuCalc();
        String mu2 = x2.getMuCalc();
        String muFinal;
        if (mu1.equals("0")) {
            muFinal = mu2;
        } else if (mu2.equals("0")) {
            muFinal = mu1;
        } else {
            muFinal = mu1 + "+" +mu2;
        }
        return new ModelX(so, muFinal);
    }

    /**
     * True when the text has ⨲ or a ⧫ or ⧥ token. ⊔ tokens do not count, since they hold no ⨲.
     */
    private boolean isHaveX(String s) {
        return s.contains("\u2a32") || s.contains("⧫") || s.contains("⧥");
    }

    /**
     * Multiplies two signed terms. Each operand is classed 0 (plain or ⧥ token), 1 (a "(" group
     * token) or 2 (any other ⧫ item). Groups are distributed term by term through recursive calls;
     * a plain factor times a ≚ fraction item multiplies the fraction's numerator; other item
     * products are wrapped in a new ≄ item token. Plain times plain gives a new ⧥ token with the
     * combined sign. Any failure in the item cases is reported as IllegalStateException.
     */
    private DetailSolve nhan2Item(String num1, String num2) throws NumberException, MyExceptionState {
        int dau1;
        int dau2;
        if (num1.startsWith("-")) {
            dau1 = -1;
            num1 = num1.substring(1);
        } else {
            dau1 = 1;
            if (num1.startsWith("+")) num1 = num1.substring(1);
        }
        if (num2.startsWith("-")) {
            dau2 = -1;
            num2 = num2.substring(1);
        } else {
            dau2 = 1;
            if (num2.startsWith("+")) num2 = num2.substring(1);
        }


        String dauNew = "+";

        // Opposite signs give "-"; for example, "-2" times "⨲" puts "-" before the new token.
        if (dau1 * dau2 < 0) {
            dauNew = "-";
        }


        boolean haveX = isHaveX(num1) || isHaveX(num2);
        if (haveX) {
            int loai1 = 0; // khong phai la dau (
            int loai2 = 0;
            if (num1.contains("⧫")) {
                ItemEquation itemNum1 = listCalculations.get(num1);
                if (itemNum1 == null) throw new IllegalStateException("ItemNum1 khong ton tai");
                loai1 = itemNum1.getType().equals("(") ? 1 : 2;
            }
            if (num2.contains("⧫")) {
                ItemEquation itemNum2 = listCalculations.get(num2);
                if (itemNum2 == null) throw new IllegalStateException("ItemNum1 khong ton tai");
                loai2 = itemNum2.getType().equals("(") ? 1 : 2;
            }

            try {
                // Plain times group: the plain factor takes its sign and is multiplied with each
                // term of the group.
                if (loai1 == 0 && loai2 == 1) {
                    ItemEquation item = listCalculations.get(num2);
                    if (item == null) throw new IllegalStateException("Loi parserDetail do");
                    List<String> list = getListCongTru(item.getValueInItem());
                    StringBuilder vl = new StringBuilder();
                    if (dau1 < 0) {
                        num1 = "-" + num1;
                    }
                    StringBuilder s;
                    if (dau2 < 0) {
                        s = new StringBuilder(num1 + "×" + "-(" + item.getValueInItem() + ")");
                    } else {
                        s = new StringBuilder(num1 + "×" + "(" + item.getValueInItem() + ")");
                    }
                    for (String pt : list) {
                        DetailSolve result = tinhDetail(pt, false);
                        String vlResult = nhan2Item(num1, result.values).values;
                        vl.append(vlResult);
                        if (!result.detail.isEmpty()) {
                            s.append("⩚").append(result.detail);
                        }
                    }
                    s.append("⩚").append(vl);
                    return new DetailSolve(vl.toString(), s.toString());
                }

                // Plain times item: the plain factor is evaluated. For a ≚ fraction item, the
                // numerator is multiplied by that value and the denominator is kept; any other
                // item gives a new ≄ item token for the product.
                if (loai1 == 0 && loai2 == 2) {
                    String tuso = replaceNMV(num1, true);
                    ModelTypeNum result = UtilsCalc.calcResult(tuso, 0);
                    ItemEquation item = listCalculations.get(num2);
                    if (item == null || !item.getType().equals("≚")) {
                        return new DetailSolve(addDetail(new ItemEquation("\u2244", dauNew + num1 + "×" + num2, haveX)), "");
                    }
                    String valueInItem = item.getValueInItem();
                    String data = valueInItem.substring(1, valueInItem.length() - 1);

                    String[] split = Utils4.splitValue(data);
                    String tsNew = Utils.getAddNgoac(split[0]) + "×" + result.getDisplayReal();

                    return new DetailSolve(addDetail(new ItemEquation("≚", dauNew + Utils.frac(tsNew, split[1]), haveX)), "");
                }

                if (loai1 == 1 && loai2 == 0) {
                    ItemEquation item = listCalculations.get(num1);
                    if (item == null) throw new IllegalStateException("Loi parserDetail do");
                    List<String> list = getListCongTru(item.getValueInItem());
                    StringBuilder vl = new StringBuilder();
                    if (dau2 < 0) {
                        num2 = "-" + num2;
                    }
                    StringBuilder s;
                    if (dau1 < 0) {
                        s = new StringBuilder("-(" + item.getValueInItem() + ")" + "×" + num2);
                    } else {
                        s = new StringBuilder("(" + item.getValueInItem() + ")" + "×" + num2);
                    }
                    for (String pt : list) {
                        if (!pt.isEmpty()) {
                            DetailSolve result = tinhDetail(pt, false);
                            String vlResult = nhan2Item(result.values, num2).values;
                            vl.append(vlResult);
                            if (!result.detail.isEmpty()) {
                                s.append("⩚").append(result.detail);
                            }
                        }
                    }
                    s.append("⩚").append(vl);
                    return new DetailSolve(vl.toString(), s.toString());
                }

                // Group times group: every pair of inner terms is multiplied, so (⨲+1)(⨲-1) gives
                // four products.
                if (loai1 == 1 && loai2 == 1) {
                    ItemEquation item1 = listCalculations.get(num1);
                    ItemEquation item2 = listCalculations.get(num2);
                    if (item1 == null || item2 == null) throw new IllegalStateException("Loi parserDetail do");
                    List<String> list1 = getListCongTru(item1.getValueInItem());
                    List<String> list2 = getListCongTru(item2.getValueInItem());
                    StringBuilder vl = new StringBuilder();

                    String getNum1 = "(" + item1.getValueInItem() + ")";
                    if (dau1 < 0) {
                        getNum1 = "-(" + item1.getValueInItem() + ")";
                    }
                    String getNum2 = "(" + item2.getValueInItem() + ")";
                    if (dau2 < 0) {
                        getNum2 = "-(" + item2.getValueInItem() + ")";
                    }

                    StringBuilder s = new StringBuilder(getNum1 + "×" + getNum2);

                    for (String pt1 : list1) {
                        if (!pt1.isEmpty()) {
                            DetailSolve rs1 = tinhDetail(pt1, false);
                            for (String pt2 : list2) {
                                if (!pt2.isEmpty()) {
                                    DetailSolve rs2 = tinhDetail(pt2, false);
                                    String vlResult = nhan2Item(rs1.values, rs2.values).values;
                                    vl.append(vlResult);
                                }
                            }
                        }
                    }
                    s.append("⩚").append(Utils.math(vl.toString()));
                    return new DetailSolve(vl.toString(), s.toString());
                }

                if (loai1 == 1 && loai2 == 2) {
                    ItemEquation item = listCalculations.get(num1);
                    if (item == null) throw new IllegalStateException("Loi parserDetail do");
                    List<String> list = getListCongTru(item.getValueInItem());
                    StringBuilder vl = new StringBuilder();
                    if (dauNew.equals("-")) {
                        num2 = "-" + num2;
                    }
                    StringBuilder s = new StringBuilder("(" + item.getValueInItem() + ")" + "×" + num2);

                    for (String pt : list) {
                        if (!pt.isEmpty()) {
                            DetailSolve result = tinhDetail(pt, false);
                            String vlResult = nhan2Item(result.values, num2).values;
                            vl.append(vlResult);
                            if (!result.detail.isEmpty()) {
                                s.append("⩚").append(result.detail);
                            }
                        }
                    }
                    s.append("⩚").append(vl);
                    return new DetailSolve(vl.toString(), s.toString());
                }

                if (loai1 == 2 && loai2 == 0) {
                    return new DetailSolve(addDetail(new ItemEquation("\u2244", dauNew + num1 + "×" + num2, haveX)), "");
                }

                if (loai1 == 2 && loai2 == 1) {
                    ItemEquation item = listCalculations.get(num2);
                    if (item == null) throw new IllegalStateException("Loi parserDetail do");
                    List<String> list = getListCongTru(item.getValueInItem());
                    StringBuilder vl = new StringBuilder();
                    if (dauNew.equals("-")) {
                        num1 = "-" + num1;
                    }
                    StringBuilder s = new StringBuilder(num1 + "×" + "(" + item.getValueInItem() + ")");

                    for (String pt : list) {
                        if (!pt.isEmpty()) {
                            DetailSolve result = tinhDetail(pt, false);
                            String vlResult = nhan2Item(num1, result.values).values;
                            vl.append(vlResult);
                            if (!result.detail.isEmpty()) {
                                s.append("⩚").append(result.detail);
                            }
                        }
                    }
                    s.append("⩚").append(vl);
                    return new DetailSolve(vl.toString(), s.toString());
                }

                if (loai1 == 2 && loai2 == 2) {
                    return new DetailSolve(addDetail(new ItemEquation("\u2244", dauNew + num1 + "×" + num2, haveX)), "");
                }
            } catch (Exception e) {
                throw new IllegalStateException("Loi parserDetail do");
            }
            // neither operand is a stored item: multiply them as plain terms below
        }


        // Both operands are monomials here: a bare ⨲ is 1⨲¹, a ⧥ token is looked up in listX, and
        // anything else is a constant with exponent 0.
        ModelX x1;
        if (num1.equals("\u2a32")) {
            x1 = new ModelX("1", "1");
        } else if (num1.contains("⧥")) {
            x1 = listX.get(num1);
            if (x1 == null) throw new IllegalStateException("ModelX x = listX.get(num1) x == null");
        } else {
            x1 = new ModelX(num1, "0");
        }

        ModelX x2;
        if (num2.equals("\u2a32")) {
            x2 = new ModelX("1", "1");
        } else if (num2.contains("⧥")) {
            x2 = listX.get(num2);
            if (x2 == null) throw new IllegalStateException("Loi parserDetail do");
        } else {
            x2 = new ModelX(num2, "0");
            x2.setA(num2);
        }

        String vlResult = addX(nhan2X(x1,x2));
        return new DetailSolve(dauNew + vlResult, "");
    }

    /**
     * Splices newData over [begin, end). If a × follows, the result is first wrapped in a "("
     * group token, so the next multiplication treats it as one operand. A result that does not
     * start the text is preceded by "+".
     */
    private String parserComponentNhanChia(String s, int begin, int end, String newData) {
        StringBuilder result;
        int len = s.length();
        if (end > len) end = len;

        String sh = s.substring(end);
        if (sh.startsWith("×")) {
            newData = addDetail(new ItemEquation("(", newData));
        }

        if (begin == 0) {
            result = new StringBuilder(newData + s.substring(end));
        } else {
            result = new StringBuilder(s.substring(0, begin) + "+" + newData + s.substring(end));
        }
        return result.toString();
    }

    /**
     * Display counterpart of parserComponentNhanChia; it uses " + " as the joining text.
     */
    private String parserComponentNhanChiaDetail(String s, int begin, int end, String newData) {
        StringBuilder result;
        int len = s.length();
        if (end > len) end = len;

        String sh = s.substring(end);
        if (sh.startsWith("×")) {
            newData = addDetail(new ItemEquation("(", newData));
        }

        if (begin == 0) {
            result = new StringBuilder(newData + s.substring(end));
        } else {
            result = new StringBuilder(s.substring(0, begin) + " + " + newData + s.substring(end));
        }
        return result.toString();
    }

    /**
     * Resolves combination (C) and permutation (P) operators from the leftmost, repeating until
     * none is found.
     */
    String tinhCap5(String result) {
        String item = UtilsCalc.getTraiNhatCap1(result, UtilsCalc.cap5);
        while (!item.isEmpty()) {
            result = tinhToanCap5(result, item);
            item = UtilsCalc.getTraiNhatCap1(result, UtilsCalc.cap5);
        }
        return result;
    }
    private String tinhToanCap5(String result, String item) {
        if (item.equals("C")) {
            return toHop(result);
        }
        if (item.equals("P")) {
            return chinhHop(result);
        }
        return result;
    }
    /**
     * Replaces "nCk" by an item token. The span starts at the first occurrence of that text and
     * covers both operands and the C; operands containing a variable are rejected.
     */
    private String toHop(String result) {
        HeSo heSo = Utils4.getToHop(result);
        String heso1 = heSo.getHeso1();
        String heso2 = heSo.getHeso2();
        String item = heso1 + "C" + heso2;
        int begin = result.indexOf(item);
        int end = begin + heso1.length() + heso2.length() +1;
        if (item.contains("\u2a32") || item.contains("⧫")) throw new IllegalStateException("Loi parserDetail do");
        return parserComponent(result, "C", item, begin, end);
    }
    /**
     * Same as toHop, for "nPk".
     */
    private String chinhHop(String result) {
        HeSo hs = Utils4.getChinhHop(result);
        String heso1 = hs.getHeso1();
        String heso2 = hs.getHeso2();
        String item = heso1 + "P" + heso2;
        int begin = result.indexOf(item);
        int end = begin + heso1.length() + heso2.length() +1;
        if (item.contains("\u2a32") || item.contains("⧫")) throw new IllegalStateException("Loi parserDetail do");
        return parserComponent(result, "P", item, begin, end);
    }

    /**
     * Collapses every ⪻ group first and then every ≚ group into item tokens, one occurrence per
     * calcCommon call.
     */
    String tinhCap3(String result) {
        while(result.contains("⪻")) result =  calcCommon(result, "⪻");
        while(result.contains("≚")) result = calcCommon(result, "≚");
        return result;
    }

    /**
     * Resolves level-2 operators from the leftmost, searching again after each rewrite.
     */
    String tinhCap2(String result) throws MyException, NumberException, MyExceptionState {
        String item = UtilsCalc.getTraiNhatCap1(result, UtilsCalc.cap2);
        while (!item.isEmpty()) {
            result = tinhToanCap2(result, item);
            item = UtilsCalc.getTraiNhatCap1(result, UtilsCalc.cap2);
        }
        return result;
    }
    /**
     * Sends each level-2 operator to its handler. ° goes to UtilsCalc.tinhDo, and any symbol not
     * listed is treated by calcCommon as a delimited group.
     */
    private String tinhToanCap2(String result, String item) throws MyException, NumberException, MyExceptionState {
        if (item.equals("\u2ab5")) {
            return tinhMu(result);
        }
        if (item.equals("!")) {
            return tinhGiaiThua(result);
        }
        if (item.equals("°")) {
            return UtilsCalc.tinhDo(result);
        }
        if (item.equals("⦽")) {
            return tinhDrgRad(result);
        }
        if (item.equals("⊘")) {
            return tinhDrgDo(result);
        }
        if (item.equals("⦼")) {
            return tinhDrgGrad(result);
        }
        if (item.equals("%")) {
            return tinhPhanTram3(result);
        }
        return calcCommon(result, item);
    }

    String tinhMu(String eq) throws MyException, NumberException, MyExceptionState {
        int begin = eq.indexOf("\u2ab5");
        HeSo hs = Utils4.getMu(eq, begin);
        int end = begin + hs.getHeso2().length() +2;
        String heso1 = hs.getHeso1();
        String heso2 = hs.getHeso2();
        int begin1 = begin - heso1.length();
        if (heso1.equals("\u2a32")) {
            return UtilsCalc.changeValues(eq, begin1, end, addX(new ModelX("1", heso2)));
        }
        String s1 = tinhDetail(heso1, true).values;
        String s2 = tinhDetail(heso2, true).values;
        if (s1.startsWith("⧥")) {
            ModelX x = listX.get(s1);
            if (x != null) {
                s1 = UtilsCalc.changeValues(eq, begin1, end, addX(new ModelX(
                        x.getACalc(),x.getMuCalc() + "\u2244" + s2
                )));
                return s1;
            }
        }
        return parserComponent(eq, "\u2ab5", heso1+ "\u2a58" +heso2, begin1, end);
    }

    /**
     * Replaces the operand before %, together with the %, by an item token; Utils4.getTraiCap2
     * finds where the operand starts. begin1 is the first place where the operand and % appear
     * together, and operands with a variable are rejected.
     */
    String tinhPhanTram3(String result) {
        int begin = result.indexOf("%");
        int traiCap2 = Utils4.getTraiCap2(result, begin);
        String symbol = "%";
        String item = result.substring(traiCap2, begin);
        int begin1 = result.indexOf(item + "%");
        int end1 = begin + 1;
        if (item.contains("\u2a32") || item.contains("⧫")) throw new IllegalStateException("Loi parserDetail do");
        return parserComponent(result, symbol, item, begin1, end1);
    }

    /**
     * Same scheme as tinhPhanTram3, for the ⊘ operator.
     */
    String tinhDrgDo(String result) {
        int begin = result.indexOf("⊘");
        String symbol = "⊘";
        String item = result.substring(Utils4.getTraiCap2(result, begin), begin);
        int begin1 = result.indexOf(item + symbol);
        int end1 = begin + 1;
        if (item.contains("\u2a32") || item.contains("⧫")) throw new IllegalStateException("Loi parserDetail do");
        return parserComponent(result, symbol, item, begin1, end1);
    }

    /**
     * Same scheme as tinhPhanTram3, for the ⦽ operator.
     */
    String tinhDrgRad(String result) {
        int begin = result.indexOf("⦽");
        String symbol = "⦽";
        String item = result.substring(Utils4.getTraiCap2(result, begin), begin);
        int begin1 = result.indexOf(item + symbol);
        int end1 = begin + 1;
        if (item.contains("\u2a32") || item.contains("⧫")) throw new IllegalStateException("Loi parserDetail do");
        return parserComponent(result, symbol, item, begin1, end1);
    }

    /**
     * Same scheme as tinhPhanTram3, for the ⦼ operator.
     */
    String tinhDrgGrad(String result) {
        int begin = result.indexOf("⦼");
        String symbol = "⦼";
        String item = result.substring(Utils4.getTraiCap2(result, begin), begin);
        int begin1 = result.indexOf(item + symbol);
        int end1 = begin + 1;
        if (item.contains("\u2a32") || item.contains("⧫")) throw new IllegalStateException("Loi parserDetail do");
        return parserComponent(result, symbol, item, begin1, end1);
    }

    /**
     * Factorial: the operand is found in the addZ form of the text, and the span is then applied
     * to the removeZ form.
     */
    String tinhGiaiThua(String result) {
        result = Utils.addZ(result);
        int begin = result.indexOf("!");
        String item = result.substring(Utils4.getTraiCap2(result, begin), begin);

        String result1 = Utils.removeZ(result);
        String item1 = Utils.removeZ(item);

        int begin1 = result1.indexOf(item1 + "!");
        int end1 = begin + 1;
        if (item1.contains("\u2a32") || item1.contains("⧫")) throw new IllegalStateException("Loi parserDetail do");
        return parserComponent(result1, "!", item1, begin1, end1);
    }

    /**
     * Replaces the first group that starts with symbolItem, through its closing character from
     * getRightCh, by an item token whose value is the whole group, delimiters included. Text
     * without the symbol is returned unchanged.
     */
    private String calcCommon(String equation, String symbolItem) {
        int begin = equation.indexOf(symbolItem);
        if (begin < 0) return equation;
        String item = getValueInItem(equation, symbolItem, begin + 1);
        int end = begin + item.length();
        return parserComponent(equation, symbolItem, item, begin, end);
    }

    /**
     * Replaces the first parenthesised group by a "(" item token holding only what is inside; end
     * covers both parentheses, hence the +2.
     */
    private String calcNgoac(String equation) {
        int begin = equation.indexOf("(");
        if (begin < 0) return equation;
        String item = Utils.getSin(equation, begin + 1);
        int end = begin + item.length() + 2;
        return parserComponent(equation, "(", item, begin, end);
    }

    /**
     * Resolves level-1 groups from the leftmost until none remains: parentheses through calcNgoac,
     * other groups through calcCommon.
     */
    String tinhCap1(String result) {
        String itemNhoNhat = UtilsCalc.getTraiNhatCap1(result, UtilsCalc.cap1);
        while (!itemNhoNhat.isEmpty()) {
            result = tinhToanCap1(result, itemNhoNhat);
            itemNhoNhat = UtilsCalc.getTraiNhatCap1(result, UtilsCalc.cap1);
        }
        return result;
    }
    private String tinhToanCap1(String result, String item) {
        if (item.equals("(")) {
            return calcNgoac(result);
        }
        return calcCommon(result, item);
    }

    /**
     * Returns the whole group text: opener, inner text and closer. Parentheses use Utils.getSin
     * for the inner part; other pairs use Utils4.getDataInChar with both delimiters.
     */
    private String getValueInItem(String eq, String symbolItem, int begin) {
        char rightCh = getRightCh(symbolItem);
        if (rightCh == ')') {
            String item = Utils.getSin(eq, begin);
            return symbolItem + item + rightCh;
        }
        String dataInChar = Utils4.getDataInChar(eq, begin, symbolItem.charAt(0), rightCh);
        return  symbolItem + dataInChar + rightCh;
    }

    /**
     * Closing character for each group opener; any opener not listed is taken to close with ')'.
     */
    private char getRightCh(String item) {
        if (item.equals("⇨")) {
            return '\u2aae';
        } else if (item.equals("\u2aaa")) {
            return '\u2aab';
        } else if (item.equals("\u2aac")) {
            return '\u2aad';
        } else if (item.equals("⪹")) {
            return '⪺';
        } else if (item.equals("⩹")) {
            return '⩺';
        } else if (item.equals("⤣")) {
            return '⤤';
        } else if (item.equals("\u2ab5")) {
            return '\u2ab6';
        } else if (item.equals("\u2ab7")) {
            return '\u2ab8';
        } else if (item.equals("\u2ab1")) {
            return '\u2ab2';
        } else if (item.equals("≚")) {
            return '≜';
        } else if (item.equals("⪻")) {
            return '⪼';
        }
        return ')';
    }

    /**
     * Registers newValue as an item of the given type and replaces s[begin, end) with its token.
     * end is clamped to the text length.
     */
    private String parserComponent(String s, String item, String newValue, int begin, int end) {
        StringBuilder result;
        int len = s.length();
        if (end > len) end = len;
        String res = addDetail(new ItemEquation(item, newValue));
        result = new StringBuilder(UtilsCalc.changeValues(s, begin, end, res));
        return result.toString();
    }

    /**
     * Relation code to symbol, the reverse of opToCode for codes 1 to 4; 0 is "=" and unknown
     * codes give "?".
     */
    private String mapOp(int op) {
        switch (op) {
            case 0: return "=";
            case 1: return "<";
            case 2: return "≤";
            case 3: return ">";
            case 4: return "≥";
            default: return "?";
        }
    }
}
