/*
 * Evaluates a comparison written as text to "True" or "False". It picks one sign and splits the
 * text at that sign's first occurrence. Each side is computed through UtilsCalc.calcResult in the
 * given mode, and the two calculated values are compared.
 */
package com.calnera.calculator580pro;

import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.model.ModelTypeNum;

public class UtilsTrueFalse {


    public static String parserTrueFalse(String trueFalse, int mode) throws MyExceptionState {
        // flag records the sign: 1 is '<', 2 is '≤', 3 is '>', 4 is '≥' and 0 is '='. The signs
        // are tested in that order and the first one present wins, so "1<2≥3" splits at '<'.
        int flag = 0;
        String dauss = "<";
        if (trueFalse.contains(dauss)) flag = 1;
        else {
            dauss = "≤";
            if (trueFalse.contains(dauss)) flag = 2;
            else {
                dauss = ">";
                if (trueFalse.contains(dauss)) flag = 3;
                else {
                    dauss = "≥";
                    if (trueFalse.contains(dauss)) flag = 4;
                    else {
                        dauss = "=";
                        flag = 0;
                    }
                }
            }
        }

        // Every sign is a single char, so vt + 1 starts the right side. For example, "2+3≥5" gives
        // "2+3" and "5"; compare is 0, and case 4 returns "True".
        int vt = trueFalse.indexOf(dauss);
        String dauTrai = trueFalse.substring(0, vt);
        String dauPhai = trueFalse.substring(vt + 1);
        int compare;

        try {
            ModelTypeNum mLeft = UtilsCalc.calcResult(dauTrai, mode);
            ModelTypeNum mRight = UtilsCalc.calcResult(dauPhai, mode);
            compare = mLeft.calculate().compareTo(mRight.calculate());
        }
        catch (Exception e) {
            // A failure on either side becomes MyExceptionState. The cause is not attached.
            throw new MyExceptionState("Error calc true false");
        }

        switch (flag) {
            case 1:
                return compare < 0 ? "True" : "False";
            case 2:
                return compare <= 0 ? "True" : "False";
            case 3:
                return compare > 0 ? "True" : "False";
            case 4:
                return compare >= 0 ? "True" : "False";
            case 0:
                return compare == 0 ? "True" : "False";
        }

        return compare==0 ? "True" :"False";
    }


}
