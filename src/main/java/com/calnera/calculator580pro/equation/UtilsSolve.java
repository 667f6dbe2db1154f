/*
 * Splits expression text into terms and factors, and turns short strings into numbers or display
 * text for the equation parser. getListCongTru and getListNhanChia each scan the text once,
 * jumping over groups detected by UtilsNew with end indexes from Utils4, so separators inside
 * those groups are not split points.
 */
package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.UtilsNew;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.model.ModelTypeNum;

import java.util.ArrayList;
import java.util.List;

public class UtilsSolve {
    /**
     * Splits at + and -, keeping each sign with its term: "3x-2+5" gives "3x", "-2", "+5". A
     * leading sign produces no empty term, and text without either sign comes back as one element.
     */
    public static List<String> getListCongTru(String str) {
        int count1 = Utils4.countChar(str, '+');
        int count2 = Utils4.countChar(str, '-');
        if (count1 + count2 > 0) {
            List<String> list = new ArrayList<>();
            int lastIndex = 0, length = str.length();
            for (int i = 0; i < length; i++) {
                Character ch = str.charAt(i);
                if (ch == '+' || ch == '-') {
                    String value = str.substring(lastIndex, i);
                    if(!value.isEmpty()){
                        list.add(value);
                    }
                    lastIndex = i;
                } else if (UtilsNew.isCharLeft(ch)) {
                    i++;
                    i = Utils4.getEndLToR(str, i);
                } else if (UtilsNew.isCharNgoac(ch)) {
                    i++;
                    i = Utils4.getValuesNgoacTronTien(i, str);
                    // When the helper's index is not on ")", stepping back one lets the loop's own
                    // i++ land on that character, so it is still examined.
                    if(i < str.length() && str.charAt(i) != ')'){
                        i--;
                    }
                }

                // The tail from the last separator is added when the scan reaches the final index.
                if (i == length - 1) {
                    String value = str.substring(lastIndex);
                    if(!value.isEmpty()){
                        list.add(value);
                    }
                }

            }
            return list;
        } else {
            List<String> list = new ArrayList<>();
            list.add(str);
            return list;
        }

    }

    /**
     * Same scan on "×", but the separator is dropped: "2×x×3" gives "2", "x", "3".
     */
    public static List<String> getListNhanChia(String str) {
        int count = Utils4.countChar(str, '×');

        if (count > 0) {
            List<String> list = new ArrayList<>();
            Character ch;
            int lastIndex = 0, length = str.length();
            for (int i = 0; i < length; i++) {
                ch = str.charAt(i);
                if (ch == '×') {
                    String value = str.substring(lastIndex, i);
                    lastIndex = i + 1;
                    if(!value.isEmpty()){
                        list.add(value);
                    }
                } else if (UtilsNew.isCharLeft(ch)) {
                    i++;
                    i = Utils4.getEndLToR(str, i);
                }else if (UtilsNew.isCharNgoac(ch)) {
                    i++;
                    i = Utils4.getValuesNgoacTronTien(i, str);
                    if(i < str.length() && str.charAt(i) != ')'){
                        i--;
                    }
                }

                if (i == length - 1) {
                    String value = str.substring(lastIndex);
                    if(!value.isEmpty()){
                        list.add(value);
                    }
                }
            }

            return list;
        }else{
            List<String> list = new ArrayList<>();
            list.add(str);
            return list;
        }

    }

    /**
     * Tries a plain decimal parse first, then UtilsCalc.calcResult for expressions; if both throw,
     * the result is null.
     */
    public static ModelTypeNum calc(String str){
        ModelTypeNum temp = null;
        try {
            temp = ModelTypeNum.instanceNum(BigNumber.parseBigDecimal(str));
        }catch (Exception ex){
            try {
                temp = UtilsCalc.calcResult(str, 0);
            }catch (Exception e){
                temp = null;
            }
        }
        return temp;
    }

    /**
     * Exponent 0 gives the coefficient alone, 1 the bare variable, and higher ones Utils.mu. A
     * coefficient "1" is omitted and "-1" becomes a lone minus, so ("-1", 2) gives "-" followed by
     * Utils.mu of the variable and 2.
     */
    static String xShow(String sA, int mu){
        if(mu == 0){
            return sA;
        }

        String sResult;
        if(mu == 1){
            sResult = "\u2A32";
        } else{
            sResult = Utils.mu("\u2A32", mu);
        }

        if(sA.equals("1")){
            return sResult;
        }

        if(sA.equals("-1")){
            return "-" + sResult;
        }

        return sA + sResult;
    }
}
