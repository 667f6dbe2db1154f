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

public class PaserEquation {

    /**
     * Pairs a computed value text with the step-by-step detail that produced it.
     */
    private static class DetailSolve {
        private final String values;
        private final String detail;

        public DetailSolve(String values, String detail) {
            this.values = values;
            this.detail = detail;
        }
    }

    private int id;
    private final HashMap<String, ItemEquation> listCalculations = new HashMap<>();

    private int id2;
    private final HashMap<String, ModelX> listX = new HashMap<>();
    private final BaseLanguage baseLanguage;

    public PaserEquation(BaseLanguage baseLanguage) {
        this.baseLanguage = baseLanguage;
    }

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
     * Exponent "1" shows a bare ⩲, "0" shows no variable, anything else is written between ⪵ and
     * ⪶.
     */
    private String getDisplayX(ModelX modelX, int count) throws NumberException,
            MyExceptionState {
        StringBuilder sb = new StringBuilder();
        String temp = "";
        if (modelX.getMuCalc().equalsIgnoreCase("1")) {
            temp = "⩲";
        } else if (!modelX.getMuCalc().equalsIgnoreCase("0")) {
            temp = "⩲⪵" + modelX.getMuCalc() + "⪶";
        }
        // Only the first term is written without a leading " + "/" - "; coefficients of 1 and -1
        // are dropped when a variable follows.
        if (count == 0) {
            if (!temp.isEmpty()) {
                if (modelX.getACalc().equalsIgnoreCase("1")) {
                    sb.append(temp);
                } else if (modelX.getACalc().equalsIgnoreCase("-1")) {
                    sb.append("-").append(temp);
                } else {
                    // A first coefficient other than ±1 in front of ⩲ goes through getAddNgoac.
                    sb.append(Utils.getAddNgoac(modelX.getACalc())).append(temp);
                }
            } else {
                sb.append(modelX.getACalc()).append(temp);
            }
        } else {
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
     * isCalc true evaluates the coefficient, false the exponent; a precomputed number is used when
     * the term has one.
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

    private ModelTypeNum calcValue(String data) throws MyException, NumberException,
            MyExceptionState {
        data = fixDauThua(replaceNMV(data, true));
        return UtilsCalc.calcResult(data, 0);
    }

    /**
     * Registers a sub-expression under a unique token, "⧫id⋼" if it contains ⩲ and "⊔id⋼" if not;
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
            listCalculations.put(re, element);
            return re;
        } else {
            return "";
        }
    }

    private String replaceM(String data) {
        // Loops because a substituted value may itself contain further ⊔ tokens; an unknown token
        // throws instead of looping forever.
        while (data.contains("⊔")) {
            String key = UtilsCalc.getN(data, data.indexOf("⊔"));
            ItemEquation itemEquation = listCalculations.get(key);
            if (itemEquation == null) {
                throw new IllegalStateException("itemEquation in replaceM khong ton tai");
            }
            data = data.replaceAll(key, valueN(itemEquation));
            String valueFull = "((" + itemEquation.getValueInItem() + "))";
            // Substitution can wrap an already parenthesised value in a second pair; the doubled
            // pair is reduced to one.
            if (data.contains(valueFull)) {
                data = data.replaceAll("\\(\\(" + Pattern.quote(itemEquation.getValueInItem())
                        + "\\)\\)", "(" + itemEquation.getValueInItem() + ")");
            }
        }
        return data;
    }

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

    private String valueN(ItemEquation itemEquation) {
        if (itemEquation.getType().equalsIgnoreCase("(")) {
            return "(" + itemEquation.getValueInItem() + ")";
        } else {
            return itemEquation.getValueInItem();
        }
    }

    private String replaceV(String data, boolean isCalc) throws NumberException,
            MyExceptionState {
        while (data.contains("⧥")) {
            String key = UtilsCalc.getN(data, data.indexOf("⧥"));
            ModelX modelX = listX.get(key);
            if (modelX == null) {
                throw new MyExceptionState();
            }
            // isCalc picks the evaluable text; otherwise the display text is substituted.
            if (isCalc) {
                data = data.replaceAll(key, modelX.getValueCalc());
            } else {
                data = data.replaceAll(key, modelX.getValueShow());
            }
        }
        return data;
    }

    /**
     * Same walk as replaceN, but each token becomes its item's type instead of its value.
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
     * Terms get their own "⧥id⋼" tokens and counter, separate from the sub-expression tokens.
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

    public NghiemTraVe solveEquations(String data) throws
            MyException, NumberException, MyExceptionState {
        return parserEquations(data);
    }
    /**
     * Removes the sign between "≄" and "⩲" and empty parentheses left by substitution.
     */
    private String fixDauThua(String s) {
        s = UtilsCalc.fixDauLap(s);
        s = s.replaceAll("≄\\+⩲", "≄⩲");
        s = s.replaceAll("≄-⩲", "≄⩲");

        // The "≄()" and "()≄" forms go first so the ≄ is removed with its empty pair; removing
        // bare "()" first would leave a stray ≄.
        s = s.replaceAll(Pattern.quote("≄()"), "");
        s = s.replaceAll(Pattern.quote("()≄"), "");
        s = s.replaceAll(Pattern.quote("()"), "");

        return s;
    }

    NghiemTraVe parserEquations(String data) throws MyException,
            NumberException, MyExceptionState {
        // Op codes are 0 for equality, 1 "<", 2 "≤", 3 ">", 4 "≥", the same numbering as opToCode;
        // the first symbol found wins.
        int op = 0;
        if (data.contains("<")) {
            op = 1;
        } else if (data.contains("≤")) {
            op = 2;
        } else if (data.contains(">")) {
            op = 3;
        } else if (data.contains("≥")) {
            op = 4;
        }
        // Solvers are tried in order: fraction parser, then the polynomial parser, then the
        // generic split below; a null result or any exception moves on to the next one.
        try {
            PaserEquationFrac paserEquationFrac = new PaserEquationFrac(baseLanguage);
            NghiemTraVe nghiemTraVe = paserEquationFrac.parserFrac(data, op);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        } catch (Exception e) {
        }


        try {
            PaserEquation3 paserEquation3 = new PaserEquation3();
            Equation3Result result = paserEquation3.parserEquations(data, op);
            List<ModelX2> listModelDone = result.getX2Result();
            if (listModelDone != null) {
                NghiemTraVe nghiemTraVe = solveListX2(listModelDone, op);
                if (nghiemTraVe != null) {
                    String errorTranform = result.getDetail();
                    // The polynomial parser's transform steps come first, joined to the solving
                    // steps by an equivalence line; "⩚" starts each new step in the detail text.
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

        String left = Utils.parserData(data.substring(0, data.indexOf(mapOp(op))));
        // The operator symbol is one character, so +1 skips it; the split is at its first
        // occurrence.
        String right = Utils.parserData(data.substring(data.indexOf(mapOp(op)) + 1));

        DetailSolve tinhLeft = new DetailSolve("0", "");
        DetailSolve tinhRight = new DetailSolve("0", "");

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

    private NghiemTraVe solveListX2(List<ModelX2> listModelDone, int op) throws
            MyException, NumberException, MyExceptionState {
        // The degree is read from the first term only, so the list must come ordered highest power
        // first; a degree above 3 returns null and the caller falls through to the generic parser.
        ModelX2 modelX2 = listModelDone.get(0);
        int mu = modelX2.getMu();

        if (mu == 1) {
            if (listModelDone.size() > 1) {
                // For degree 1 the second term, when present, is taken as the constant b without
                // checking its power.
                return solveBac1(modelX2.getA(), listModelDone.get(1).getA(), op);
            } else {
                return solveBac1(modelX2.getA(), null, op);
            }
        } else if (mu == 2) {
            return giaiBac2(listModelDone, op);
        } else if (mu == 3) {
            // Cubic inequalities are refused; the exception is caught in parserEquations, which
            // then tries the generic path.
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

        if (listModelDone == null || listModelDone.isEmpty()) {
            return new NghiemTraVe(new Nghiem[0], "");
        }

        final String PLUS_INF = "+∞";
        final String MINUS_INF = "-∞";

        ModelTypeNum hsa = listModelDone.get(0).getA();
        int cmp = hsa.signum();

        int opCode = op_code;

        String opSym = mapOp(opCode);

        StringBuilder detail = new StringBuilder();

        detail.append("⩚⇒ ").append(Utils.math(hsa.getDisplayReal() + " " + opSym + " 0"));

        boolean always = false;

        boolean none = false;

        // With no ⩲ term left, the statement is c op 0 and holds for every ⩲ or for none, decided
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

        // All of ⩲ is returned as one Nghiem holding the interval (-∞, +∞) with "∈", unlike
        // solveBac1, which returns an empty array for the same case.
        if (always) {
            // Infinite solutions: x ∈ R
            detail.append("⩚<=> ").append(Utils.math("⩲ ∈ (" + MINUS_INF + ", " + PLUS_INF + ")"));
            Nghiem[] nghiem = new Nghiem[1];
            nghiem[0] = new Nghiem(new ModelTypeNum("(" + MINUS_INF + ", " + PLUS_INF + ")"), "∈");
            return new NghiemTraVe(nghiem, detail.toString());

        } else if (none) {
            // No solution: empty set
            detail.append("⩚<=> ").append(Utils.math("∅"));
            return new NghiemTraVe(new Nghiem[0], detail.toString());
        }

        // Not reached for codes 0–4, since always and none are complementary in each case.
        return new NghiemTraVe(new Nghiem[0], detail.toString());
    }


    private NghiemTraVe giaiBac3(List<ModelX2> listModelDone, int op_code) throws
            MyException, NumberException, MyExceptionState {

        // Powers missing from the list keep coefficient 0; a repeated power keeps the last
        // coefficient seen.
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
     * Symbols other than the four inequalities, including "=", pass through unchanged.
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
    private NghiemTraVe solveBac1(ModelTypeNum hsaIn, ModelTypeNum hsbIn, int op_code) throws
            NumberException, MyExceptionState, MyException {

        // 1) Coefficients --------------------------------------------------------------
        String hsa = hsaIn.getDisplayReal();                       // "1", "-1", or other real
        ModelTypeNum hsbNum = (hsbIn != null) ? hsbIn : ModelTypeNum.instanceNum(0);
        String hsb = hsbNum.getDisplayReal();                      // may be "0"
        String negB = hsbNum.negate().getDisplayReal();            // "-(b)" already negated

        // 2) Operator symbol
        String opStr = mapOp(op_code);

        // 3) Left side as a single token: a⩲ + b ----------------------------
        //      - a == 1  ->  ⩲
        //      - a == -1 -> -⩲
        //      - else     -> a⩲
        String bPart = (hsbIn != null) ? "+" + hsb : "";
        String left;
        if ("1".equals(hsa)) {
            left = UtilsCalc.fixDauLap("⩲" + bPart);
        } else if ("-1".equals(hsa)) {
            left = UtilsCalc.fixDauLap("-⩲" + bPart);
        } else {
            left = UtilsCalc.fixDauLap(hsa + "⩲" + bPart);
        }

        // 4) Initial detailed transform:  left op 0 ---------------------------
        String sb = " " + Utils.math(left) + " " + opStr + " 0";

        // 5) Special case a == 0 (the statement becomes: b op 0)
        int signA = hsaIn.signum();
        // Every branch of the switch below sets exactly one of always/none, so an a of 0 always
        // returns here and the division in step 8 only runs with a nonzero a.
        if (signA == 0) {

            int signb = hsbNum.signum();

            sb = sb + ("⩚⇒ " + Utils.math(hsa + "⩲") + " = 0" + " ⇒ " + Utils.math(hsb) + " " + opStr + " 0");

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

            // No root is stored for "⩲ ∈ R"; only the detail text and the graph carry the result.
            if (always) {
                sb += "⩚⇒ ⩲ ∈ R";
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

        // 6) Show equivalent simplified form a⩲ op -b  ---------------------------------
        String neq;
        if ("1".equals(hsa)) {
            neq = sb + "⩚<=> ⩲ " + opStr + " " + Utils.math(negB);
        } else if ("-1".equals(hsa)) {
            neq = sb + "⩚<=> -⩲ " + opStr + " " + Utils.math(negB);
        } else {
            neq = sb + "⩚<=> " + Utils.math(hsa + "⩲") + " " + opStr + " " + Utils.math(negB);
        }

        // 7) Method description; dividing by a negative a flips the inequality
        String method = baseLanguage.timnghiemphuongtrinhbac1(Utils.math(hsa));
        // Dividing both sides by a negative a reverses an inequality, e.g. -2⩲ < 4 gives ⩲ > -2;
        // equations (op 0) keep "=".
        if(signA < 0 && op_code != 0){
            method += " (change direction due to negative division)";
            opStr = invertOp(opStr);
        }


        sb = neq + "⩚" + method;

        // 8) Compute solution = (−b) / a ------------------------------

        ModelTypeNum x = ModelTypeNumUtils.chia2Num(hsbNum.negate(), hsaIn, true);

        if (op_code == 0) {
            // Equality → single point
            String solDetail;
            // When both coefficients have type 0 only the computed value is shown; otherwise the
            // fraction -b/a is shown before its value.
            if (hsaIn.getType() == 0 && hsbNum.getType() == 0) {
                solDetail = sb + "⩚=> ⩲ = " + Utils.math(x.getDisplayReal());
            } else {
                solDetail = sb + "⩚=> ⩲ = "
                        + Utils.math(com.calnera.calculator580pro.Utils.frac(negB, hsa))
                        + " = " + Utils.math(x.getDisplayReal());
            }
            Nghiem[] nghiem = new Nghiem[1];
            nghiem[0] = new Nghiem(x, "=");
            NghiemTraVe nt = new NghiemTraVe(nghiem, solDetail);            // single root
            nt.setGraph(new ModelGraph(TYPE_GRAPH.BAC1, hsaIn, hsbNum, ModelTypeNum.instanceNum(0), ModelTypeNum.instanceNum(0)));
            return nt;

        }

        // Inequality → displayed as ⩲ op -b/a
        String solDetail;
        if (hsaIn.getType() == 0 && hsbNum.getType() == 0) {
            solDetail = sb + "⩚=> ⩲ " + opStr + " " + Utils.math(x.getDisplayReal());
        } else {
            solDetail = sb + "⩚=> ⩲ " + opStr + " "
                    + Utils.math(com.calnera.calculator580pro.Utils.frac(negB, hsa))
                    + " = " + Utils.math(x.getDisplayReal());
        }
        Nghiem[] nghiem = new Nghiem[1];
        nghiem[0] = new Nghiem(x, opStr);
        NghiemTraVe nt = new NghiemTraVe(nghiem, solDetail);
        nt.setGraph(new ModelGraph(TYPE_GRAPH.BAC1, hsaIn, hsbNum, ModelTypeNum.instanceNum(0), ModelTypeNum.instanceNum(0)));
        return nt;
    }



    private NghiemTraVe giaiBac2(List<ModelX2> listModelDone, int op_code) throws
            MyException, NumberException, MyExceptionState {

        // Missing powers stay 0; for a repeated power the last term wins.
        ModelTypeNum a = ModelTypeNum.instanceNum(0);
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
     * Drops roots for which compareTo against an excluded value returns true and writes one line
     * per dropped root.
     */
    private NghiemTraVe ketLuanDkxd(List<ModelTypeNum> listDkxd, Nghiem[] arr) throws NumberException, MyExceptionState {
        String detail = "";
        // An empty root list returns an empty detail with no conclusion text.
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
                    stringBuilderx.append("⩚⩲ = ").append(Utils.math(value.getNghiem().getDisplay())).append(" ").append(baseLanguage.ketluan_dkxd_2());
                } else {
                    newvalues.add(value);
                }
            }
            // Closing note: none left uses ketluan_dkxd_4, none dropped uses _5 for a single root
            // or _3 for several; a partial drop adds no closing note.
            if (newvalues.size() == 0) {
                stringBuilderx.append("⩚").append(baseLanguage.ketluan_dkxd_4());
            } else if (count == 0) {
                if (arr.length == 1) {
                    stringBuilderx.append("⩚").append(baseLanguage.ketluan_dkxd_5());
                } else {
                    stringBuilderx.append("⩚").append(baseLanguage.ketluan_dkxd_3());
                }
            }
            Nghiem[] newterms = new Nghiem[newvalues.size()];
            int count2 = 0;
            for (Nghiem value : newvalues) {
                newterms[count2] = value;
                count2++;
            }
            return new NghiemTraVe(newterms, stringBuilderx.toString());
        }
    }
}
