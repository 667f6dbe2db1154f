/*
 * Holds a ModelTypeNum coefficient a with a fixed integer mu. getDataCalc renders it as a
 * calculation string built from the ⨲ character, and negate replaces a in place.
 */
package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.ModelTypeNum;

public class ModelX2 {
    private final int mu;
    private ModelTypeNum a;
    
    public ModelX2(ModelTypeNum a, int mu) {
        this.a = a;
        this.mu = mu;
    }

    public ModelTypeNum getA() {
        return a;
    }

    public int getMu() {
        return mu;
    }
    
    public void negate() throws NumberException, MyExceptionState {
        a = a.negate();
    } 
    
    public String getDataCalc() {
        // A mu of 0 returns just the coefficient. Otherwise, a coefficient whose real calc string
        // is "1" is omitted, and any other is joined with "≄"; for example, a=3, mu=1 gives "3≄⨲".
        // Unlike ModelX, -1 gets no special case.
        if (mu == 0) {
            return a.getDataCalcReal();
        } else if (mu == 1) {
            String a2 = a.getDataCalcReal();
            if (a2.equals("1")) {
                return "⨲";
            } else {
                return a2 + "≄" + "⨲";
            }
        } else {
            String a2 = a.getDataCalcReal();
            if (a2.equals("1")) {
                return Utils.mu("⨲", mu);
            } else {
                return a2 + "≄" + Utils.mu("⨲", mu);
            }
        }
    }

}
