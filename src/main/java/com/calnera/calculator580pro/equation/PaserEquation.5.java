package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.ModelTypeNumUtils;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.Frac2;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.string.BaseLanguage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaserEquation {
    private final BaseLanguage baseLanguage;

    /**
     * Handles a·x^n op b. The n = 1 and a = 0 cases return early; every other case divides by a
     * and takes the n-th root.
     */
    private NghiemTraVe solveAXN_B(ModelTypeNum a, ModelTypeNum n, ModelTypeNum b, int op) throws NumberException, MyExceptionState, MyException {
        String nDisp = n.getDisplay();
        String opStr = mapOp(op);

        // A null b is treated as 0, so every later step can rely on B being non-null.
        ModelTypeNum B = b != null ? b : ModelTypeNum.instanceNum(0);
        
        StringBuilder st = new StringBuilder(" " + Utils.math(a.getDisplay() + Utils.mu("\u2a32", nDisp)) +  " " + opStr + " " + Utils.math(B.getDisplayReal()));

        // With n = 1 the problem is linear. It is rewritten as a·x + (−b) op 0 and solveBac1
        // builds both the roots and their detail text.
        if (n.compareTo(ModelTypeNum.instanceNum(1))) {
            ModelTypeNum C = B.negate();
            ModelTypeNum A = a;
            
            st.append("⩚<=> ").append(Utils.math(A.getDisplay() + "\u2a32 + " + "(" + C.getDisplayReal() + ")")).append(" ").append(opStr).append(" 0⩚");
            
            NghiemTraVe tmp = solveBac1(A, C, op);
            st.append(tmp.getDetail());
            return new NghiemTraVe(tmp.getNghiems(), st.toString());
        }

        int signA = a.signum();
        // With a = 0 the unknown drops out. Both outcomes return an empty root array, and only the
        // detail text tells "all reals" from "no solution".
        if (signA == 0) {
            int signB = B.signum();
            boolean isTrue = false;
            boolean isFalse = false;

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

      
        String fracDisp = Utils.frac(B.getDisplayReal(), a.getDisplayReal());
        String fracCalc = Utils.frac(B.getDataCalc(), a.getDataCalc());

        // Dividing by a negative a reverses an inequality. Equality (op 0) keeps its sign.
        boolean isNegDivision = (signA < 0 && op != 0);
        
        if(isNegDivision) {
             opStr = invertOp(opStr);
             st.append("⩚").append(baseLanguage.chia_ca_2_ve_phuong_trinh(Utils.math(a.getDisplay()))).append(" (change direction due to negative division)");
        } else {
             st.append("⩚").append(baseLanguage.chia_ca_2_ve_phuong_trinh(Utils.math(a.getDisplay())));
        }
       
        st.append("⩚=> ").append(Utils.math(Utils.mu("\u2a32", nDisp))).append(" ").append(opStr).append(" ").append(Utils.math(fracDisp));

        // A non-integer n leaves isEven false, so it takes the odd-power path below.
        boolean isEven = false;
        if (n.getType() == 0) {
            isEven = n.getA().remainder(BigNumber.getBigDec(2)).compareTo(BigDecimal.ZERO) == 0;
        } else {
            st.append("⩚∙ Note: the power n is not an integer, temporarily consider it odd to deduce the sign.");
        }

        // The sign of the quotient b/a is computed from the calc strings, not the display strings,
        // and it picks every branch below.
        ModelTypeNum RHS = calcValue(fracCalc);
        int signRHS = RHS.signum();

        ModelTypeNum zero = ModelTypeNum.instanceNum(0);
        Nghiem nGreater = new Nghiem(zero, mapOp(1));
        Nghiem nGE = new Nghiem(zero, mapOp(2));
        Nghiem nLess = new Nghiem(zero, mapOp(3));
        Nghiem nLE = new Nghiem(zero, mapOp(4));
        Nghiem nEq  = new Nghiem(zero, mapOp(0));

        if (op == 0) {
            st.append("⩚").append(baseLanguage.khai_can_bac(nDisp));
            if (isEven) {
                // An even power cannot equal a negative number, so there are no roots.
                if (signRHS < 0) {
                    st.append("⩚⇒ ").append(Utils.math(fracDisp)).append(" < 0 ⇒ ∅");
                    return new NghiemTraVe(new Nghiem[]{}, st.toString());   
                }
                ModelTypeNum RR = calcValue(Utils.can(nDisp, fracCalc));
                st.append("⩚\u2a32 = ").append(Utils.math(Utils.can(nDisp, fracDisp))).append("  or  \u2a32 = -").append(Utils.math(Utils.can(nDisp, fracDisp)));
                st.append("⩚=> \u2a32 = ").append(Utils.math(RR.getDisplayReal())).append("  or  \u2a32 = ").append(Utils.math(RR.negate().getDisplayReal()));
                // An even power gives two opposite roots, e.g. x^2 = 9 gives 3 and −3.
                return new NghiemTraVe(new Nghiem[]{new Nghiem(RR, "="), new Nghiem(RR.negate(), "=")}, st.toString());
            } else { 
                ModelTypeNum R1 = calcValue(Utils.can(nDisp, fracCalc));
                st.append("⩚=> \u2a32 = ").append(Utils.math(Utils.can(nDisp, fracDisp)));
                st.append("⩚=> \u2a32 = ").append(Utils.math(R1.getDisplayReal()));
                return new NghiemTraVe(new Nghiem[]{new Nghiem(R1, "=")}, st.toString());
            }
        }

        if (isEven) { 
            st.append("⩚⇒ ").append(Utils.math(Utils.mu("\u2a32", nDisp))).append(" ≥ 0.");

            // an even power is never negative
            if (signRHS < 0) {
                // Here the quotient is negative. Then x^n > q and x^n ≥ q hold for every x, and
                // the other operators hold for none. Both cases return an empty array, so only the
                // detail text differs.
                if (!">".equals(opStr) && !"≥".equals(opStr)) {
                    st.append("⩚⇒ ∅");
                    return new NghiemTraVe(new Nghiem[]{}, st.toString());
                }
                st.append("⩚⇒ \u2a32 ∈ R");
                return new NghiemTraVe(new Nghiem[]{}, st.toString());
            }

            // With a zero quotient, x^n > 0 excludes only x = 0. That is returned as the two
            // bounds x > 0 and x < 0, and ≤ leaves only x = 0.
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
                // Intervals come back as two bounds, the negated root first. For example, x^2 < 4
                // gives x > −2 and x < 2.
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
            // An odd root is monotonic, so the (possibly flipped) operator carries over unchanged.
            // For example, x^3 < 8 gives x < 2.
            st.append("⩚").append(baseLanguage.khai_can_bac(nDisp));
            ModelTypeNum R = calcValue(Utils.can(nDisp, fracCalc));
            st.append("⩚=> \u2a32 ").append(opStr).append(" ").append(Utils.math(Utils.can(nDisp, fracDisp)));
            st.append("⩚=> \u2a32 ").append(opStr).append(" ").append(Utils.math(R.getDisplayReal()));
            return new NghiemTraVe(new Nghiem[]{new Nghiem(R, opStr)}, st.toString());
        }
    }

    /**
     * Solves a sum of terms against 0. For each term, calcModelX(..., false) gives its exponent
     * and calcModelX(..., true) gives its coefficient. Exponents must be integers or this throws.
     * max starts at 0, so negative exponents never raise it.
     */
    private NghiemTraVe solveEquationX(List<ModelX> list, int op) throws MyException, NumberException, MyExceptionState {
        int sizeList = list.size();
        List<Integer> n = new ArrayList<>();
        int max = 0;

        for (int i = 0; i < sizeList; i++) {
            ModelTypeNum Cn = calcModelX(list.get(i), false);
            if(Cn.getType() != 0) throw new IllegalStateException("Khong giai duoc");
            int nInt = calcModelX(list.get(i), false).intValueExact();
            n.add(nInt);
            if (nInt > max) max = nInt;
        }
        
        // If the last term's exponent is positive, x^last is factored out of every term. The
        // remainder is solved recursively and x = 0 is added as the first root. For example,
        // exponents 3, 2 with last = 2 become 1, 0. The recursion cannot factor again because the
        // new last exponent is 0.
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
                
                Nghiem[] arrNghiem = nghiemTraVe.getNghiems();
                Nghiem[] newArr = new Nghiem[arrNghiem.length + 1];
                newArr[0] =  new Nghiem(ModelTypeNum.instanceNum(0), "=");
                System.arraycopy(arrNghiem, 0, newArr, 1, arrNghiem.length);

                return new NghiemTraVe(newArr, st.toString());
            }
        }
        
     
        // The highest exponent decides the solver. Cubics are solved only for equality.
        if(max == 2) return solveBac2(list, op);
        if(max == 3) {
            if (op != 0) {
            
                throw new IllegalStateException("Khong giai duoc");
            }
            return solveBac3(list, op);
        }
        
    
        // A single term with exponent 0 is a constant and cannot be solved.
        if(list.size() == 1) {
            ModelX AX = list.get(0);
        
            ModelTypeNum C = calcModelX(AX, false);
            if(C.signum() == 0) throw new IllegalStateException("Khong giai duoc");
            ModelTypeNum a = calcModelX(AX, true);
            return solveAX(a, C, op);
        }

      
        // Two terms. Since factoring did not happen, the second exponent is not positive here.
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
            
            // Both exponents are non-zero, so x^d is factored out in solveAxBx.
            if(signA != 0 && signB != 0) {
                return solveAxBx(a, b, c, d);
            }
            
    
            // First exponent 1 with a constant second term gives the linear form a·x + b.
            if(nA.compareTo(BigDecimal.ONE) == 0) {
                return solveBac1(a, b, op);
            }
            
            // Any other power with a constant is solved only as an equality.
            if(op != 0) {
            
                    throw new IllegalStateException("Khong giai duoc");
            }

            return solveAxB(a, b, c);
        }

        throw new IllegalStateException("Khong giai duoc");
    }

    /**
     * Solves A·x^N + B = 0, branching on the numeric type of N. Types other than 0, 1 and 3 throw.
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

            // A negative −B/A gives a single placeholder root carrying the text "no real roots"
            // instead of an exception.
            if(negBoA.signum() < 0){
                return new NghiemTraVe(new Nghiem[]{new Nghiem(new ModelTypeNum("no real roots"), "=")}, A.getValue()+"⩘"+B.getValue());
            }

            String du = Utils.frac(B.negate().getDataCalc(), A.getDataCalc());
            String sub = Utils.frac(tu+"", mau+"");

            ModelTypeNum R = calcValue(Utils.mu(du, sub));

            return new NghiemTraVe(new Nghiem[]{new Nghiem(R, "=")}, A.getValue());
        }

        if (type == 3) {
          
            // The exponent parts come from getA and getB of N.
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
     * Solves A·x^n + B = 0 for an integer n by taking (−B/A)^(1/n).
     */
    private NghiemTraVe solveAxB2(ModelTypeNum A, ModelTypeNum B, int nInt) throws NumberException, MyExceptionState, MyException {

        if(ModelTypeNumUtils.chia2Num(B.negate(), A, true).signum() > 0){
            String du = Utils.frac(B.negate().getDataCalc(), A.getDataCalc());
            String mu = Utils.frac("1", nInt+"");
            ModelTypeNum R1 = calcValue(Utils.mu(du, mu));

            // Only a positive even n adds the negated root. An odd or non-positive n gives one
            // root.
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

        // When −B/A is zero or negative, an even n, including 0, throws. An odd n takes the odd
        // root, which is 0 when B is 0.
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
     * Solves a·x^c + b·x^d = 0 for positive exponents by factoring out x^d and solving a·x^(c−d) +
     * b = 0. For example, x^3 − 4x with c = 3 and d = 1 gives roots 0, 2 and −2.
     */
    private NghiemTraVe solveAxBx(ModelTypeNum a, ModelTypeNum b, ModelTypeNum c, ModelTypeNum d) {
        // This check is outside the try, so its exception reaches the caller instead of the
        // zero-root fallback.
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

}
