/*
 * Represents a coefficient-and-mu term in one of two modes. Numeric mode holds ModelTypeNum
 * objects; text mode holds calculation strings. Setters that take a String move a numeric instance
 * into text mode, converting the untouched part with getDataCalc, while ModelTypeNum setters keep
 * the current mode. getValueShow and getValueCalc render the term around the ⨲ character, using
 * getA2 to parenthesize coefficients that contain operators. getA builds a signed addend for
 * joining terms.
 */
package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.ModelTypeNum;

public class ModelX {
    /**
     * In numeric mode, a and mu hold only the defaults "1" and "0". In text mode, typeNumA and
     * typeNumMu are either null or whatever was stored before the switch.
     */
    private boolean isTypeNum;
    private String a, mu;
    private ModelTypeNum typeNumA, typeNumMu;
    public ModelX(ModelTypeNum typeNumA, ModelTypeNum typeNumMu) {
        this.a = "1";
        this.mu = "0";
        isTypeNum = true;
        this.typeNumA = typeNumA;
        this.typeNumMu = typeNumMu;
    }

    public boolean isTypeNum() {
        return isTypeNum;
    }

    public ModelX(String a, String mu) {
        isTypeNum = false;
        this.a = a;
        this.mu = mu;
    }

    public String getACalc() throws NumberException, MyExceptionState {
        // When typeNumA is null, this falls back to the string a, so a numeric instance built with
        // a null A returns "1".
        if (isTypeNum && typeNumA != null) 
            return typeNumA.getDataCalc();
        return a;
    }

    public String getMuCalc() throws NumberException, MyExceptionState {
        if (isTypeNum && typeNumMu != null) 
            return typeNumMu.getDataCalc();
        return mu;
    }

    public ModelTypeNum getTypeNumA() {
        return typeNumA;
    }

    public ModelTypeNum getTypeNumMu() {
        return typeNumMu;
    }

    public void setA(String a) throws NumberException, MyExceptionState {
        if (isTypeNum) {
            isTypeNum = false;
            this.a = a;
            // When leaving numeric mode, mu is rebuilt from typeNumMu, because afterwards only the
            // string fields are read.
            this.mu = typeNumMu.getDataCalc();
            
        } else {
            this.a = a;
        }
    }

    public void setMu(String mu) throws NumberException, MyExceptionState {
        if (isTypeNum) {
            isTypeNum = false;
            this.mu = mu;
            // Likewise, a is rebuilt from typeNumA so the coefficient survives the switch to text
            // mode.
            this.a = typeNumA.getDataCalc();
            
        } else {
            this.mu = mu;
        }
    }
    
    public void setA (ModelTypeNum a) throws NumberException, MyExceptionState {
        if (isTypeNum) {
            // Numeric mode replaces the object, and text mode stores its calculation string, so
            // this setter never changes the mode.
            this.typeNumA = a;
        } else {
            this.a = a.getDataCalc();
        }
    }
    
    public void negative() throws NumberException, MyExceptionState{
    if (isTypeNum) {
        // In text mode the sign is prepended as text before calling UtilsCalc.fixDauLap; for
        // example, a of "-3" becomes "--3" before that call.
        this.typeNumA = this.typeNumA.negate();
    } else {
        String temp = "-" + this.a;
        this.a = UtilsCalc.fixDauLap(temp);
    }
}
    public void setMu(ModelTypeNum mu) throws NumberException, MyExceptionState {
        if (isTypeNum) {
            this.typeNumMu = mu;
        } else {
            this.mu = mu.getDataCalc();
        }
    }

    String getValueShow() throws NumberException, MyExceptionState {
        if (isTypeNum) {
            String a2 = "";
            
            // A coefficient of 1 becomes empty and -1 becomes "-". So a=1, mu=2 renders as
            // getA2(""), which stays empty, followed by the result of Utils.mu("⨲", "2").
            if (typeNumA.compareTo(ModelTypeNum.instanceNum(1))) {
                a2 = "";
                
            } else if (typeNumA.compareTo(ModelTypeNum.instanceNum(-1))) {
                a2 = "-";
            } else {
                a2 = typeNumA.getDisplay();
            }
            // A zero mu returns the coefficient display alone, without getA2 parenthesizing. Text
            // mode does pass it through getA2.
            if (typeNumMu.signum() == 0) {
                return typeNumA.getDisplay();
            } else if (typeNumMu.compareTo(ModelTypeNum.instanceNum(1))) {
                return getA2(a2) + "⨲";
            } else {
                return getA2(a2) + Utils.mu("⨲", typeNumMu.getDisplay());
            }
        } else {
            String a2 = "";
            
            if (a.equals("1")) {
                a2 = "";
            } else if (a.equals("-1")) {
                a2 = "-";
            } else {
                a2 = a;
            }
            if (mu.equals("0")) {
                // This uses the full a rather than a2, so a="1" with mu="0" yields "1" instead of
                // an empty string.
                return getA2(a);
            } else if (mu.equalsIgnoreCase("1")) {
                return getA2(a2) + "⨲";
            } else {
                return getA2(a2) + Utils.mu("⨲", mu);
            }
        }
    }

    String getValueCalc() throws NumberException, MyExceptionState {
        if (isTypeNum) {
            String a2 = "";
            
            // Mirrors getValueShow, but every number comes from getDataCalc, giving the
            // calculation form instead of the display form.
            if (typeNumA.compareTo(ModelTypeNum.instanceNum(1))) {
                a2 = "";
                
            } else if (typeNumA.compareTo(ModelTypeNum.instanceNum(-1))) {
                a2 = "-";
            } else {
                a2 = typeNumA.getDataCalc();
            }
            if (typeNumMu.signum() == 0) {
                return typeNumA.getDataCalc();
            } else if (typeNumMu.compareTo(ModelTypeNum.instanceNum(1))) {
                return getA2(a2) + "⨲";
            } else {
                return getA2(a2) + Utils.mu("⨲", typeNumMu.getDataCalc());
            }
        } else {
            String a2 = "";
            
            if (a.equals("1")) {
                a2 = "";
            } else if (a.equals("-1")) {
                a2 = "-";
            } else {
                a2 = a;
            }
            if (mu.equals("0")) {
                return getA2(a);
            } else if (mu.equalsIgnoreCase("1")) {
                return getA2(a2) + "⨲";
            } else {
                return getA2(a2) + Utils.mu("⨲", mu);
            }
        }
    }

    /** "+ a" hoặc "+ (a)" nếu a chứa toán tử */
    public static String getA(String a) {
        // For example, getA("5") gives "+5", getA("-5") gives "-5", getA("2-3") gives "+(2-3)" and
        // getA("-2÷3") gives "+(-2÷3)". A leading sign is skipped before looking for operators, so
        // plain negative numbers stay bare.
        if (a.startsWith("-") || a.startsWith("+")) {
            String s = a.substring(1);
            if (s.contains("+") || s.contains("-") || s.contains("÷") || s.contains("×"))
                return "+" + "(" + a + ")";
            else
                return a;
        } else {
            if (a.contains("+") || a.contains("-")
                    || a.contains("÷") || a.contains("×"))
                return "+" + "(" + a + ")";
            else
                return "+" + a;
        }
    }

    /** "(a)" nếu a chứa toán tử, không thì "a" */
    public static String getA2(String a) {
        // Follows the same rule as getA without adding "+". "2-3" becomes "(2-3)", while "5", "-5"
        // and the empty coefficient produced for 1 are returned unchanged.
        if (a.startsWith("-") || a.startsWith("+")) {
            String s = a.substring(1);
            if (s.contains("+") || s.contains("-") || s.contains("÷") || s.contains("×"))
                return "(" + a + ")";
            else
                return a;
        } else {
            if (a.contains("+") || a.contains("-")
                    || a.contains("÷") || a.contains("×"))
                return "(" + a + ")";
            else
                return a;
        }
    }
}
