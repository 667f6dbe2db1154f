package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.string.BaseLanguage;
import java.util.ArrayList;
import java.util.List;

public class PaserEquation2 {

    private final String mu;
    private final BaseLanguage baseLanguage;
    private final List<String> listLog;

    private NghiemTraVe getNghiemLog6(String bien , String chiTiet , String pt2 , String pt){
        int vtBang = pt2.indexOf("\u29F0=");
        String[] arr = listLog.get(0).split("\u22BD");
        
        String base = arr[0];
        String b = arr[1];
        String str = getDkLog(base, b);
        // Domain conditions are added to the detail before the rewritten steps.
        if(!str.isEmpty()) chiTiet += "\u2A5A" + str;
        String str2 = "";
        // When the log term starts the pattern there is no coefficient, so log_base(b) = pt is
        // rewritten directly in terms of base and pt.
        if(vtBang == 0){
            str2 = "" + b + "=" + Utils.mu(base , pt);
        }else{
            // Any nonzero result from getEndLuiFixBang for the text before the log term rejects
            // the equation with null.
            int so = Utils4.getEndLuiFixBang(pt2, vtBang-1);
            if(so != 0){
                return null;
            }
            String coef = pt2.substring(0, vtBang);
            // coef·log_base(b) = pt is first divided by coef. Example: 2·log_3(b) = 4 becomes
            // log_3(b) = 2.
            str2 = "" + b + "=" + Utils.mu(base , Utils.frac(pt , coef));
            chiTiet += "\u2A5A<=> " + Utils.math(Utils.logN(base , b)) + " = " + Utils.math(Utils.frac(pt , coef));
            chiTiet += "\u2A5A<=> " + Utils.math(b) + " = " + Utils.math(Utils.mu(base , Utils.frac(pt , coef)));
        }
        // Exceptions from the nested parse or from parserNghiem give null.
        try{
            PaserEquation2 paser = new PaserEquation2(baseLanguage);
            NghiemTraVe ntv = paser.parser(str2);
            chiTiet += "\u2A5A" + ntv.getDetail();
            Nghiem[] arrNghiem = ntv.getNghiems();
            return parserNghiem(bien, arrNghiem, chiTiet);
        }catch(Exception e){
            return null;
        }
    }

    /**
     * Needs three listLog entries. Only equal bases are handled; unequal bases, or bases that
     * cannot be evaluated, give null.
     */
    private NghiemTraVe getNghiemLog5(String bien , String pt2 , String pt){
        String[] arr1 = listLog.get(0).split("\u22BD");
        String[] arr2 = listLog.get(1).split("\u22BD");
        String[] arr3 = listLog.get(2).split("\u22BD");
        String base1 = arr1[0];
        String b1 = arr1[1];
        String base2 = arr2[0];
        String b2 = arr2[1];
        String base3 = arr3[0];
        String b3 = arr3[1];
        String[] arr = {base1, b1, base2, b2, base3, b3};
        String str = getDkLog(arr);
        String chiTiet = "";
        if(!str.isEmpty()) chiTiet = "\u2A5A" + str;
        if(base1.equals(base2) && base2.equals(base3)){
            return laynghiem3(bien, chiTiet, pt2, pt, base1, b1, b2, b3);
        }
        else{
            try{
                ModelTypeNum base1TN = calcValue(base1);
                ModelTypeNum base2TN = calcValue(base2);
                ModelTypeNum base3TN = calcValue(base3);
                // All three bases must be equal in value, not just two.
                if(base1TN.compareTo(base2TN) && base2TN.compareTo(base3TN)){
                    return laynghiem3(bien, chiTiet, pt2, pt, base1TN.getDisplayReal(), b1, b2, b3);
                }
            }catch(Exception e){
                // bases that cannot be evaluated give no solution
            }
        }
        return null;
    }

    /**
     * a, b and c are the arguments of the first, second and third log terms, all in the same base.
     * The pattern pt2 picks which product equation they are combined into.
     */
    private NghiemTraVe laynghiem3(String bien , String chiTiet , String pt2 , String pt , String base , String a , String b , String c){
        try{
            
            boolean pt4 = false;
            boolean pt5 = false;
            boolean pt6 = false;
            boolean pt7 = false;
            boolean pt8 = false;
            boolean pt9 = false;
            boolean pt10 = false;
            boolean pt11 = false;
            boolean pt22 = false;
            boolean pt23 = false;
            boolean pt24 = false;
            boolean pt25 = false;
            boolean pt26 = false;
            boolean pt27 = false;
            boolean pt28 = false;
            boolean pt29 = false;
            boolean pt30 = false;
            boolean pt31 = false;
            boolean pt32 = false;
            boolean pt33 = false;
            boolean pt34 = false;
            boolean pt35 = false;
            boolean pt36 = false;
            boolean pt37 = false;
            
            
            if(pt2.equals("\u29F0+\u29F0+\u29F0=\u29EB") && pt.equals("0")){// log(a) + log(b) + log(c) = 0
                pt4 = true;
            }
            if(pt2.equals("\u29F0-\u29F0+\u29F0=\u29EB") && pt.equals("0")){// log(a) - log(b) + log(c) = 0
                pt5 = true;
            }
            if(pt2.equals("\u29F0+\u29F0-\u29F0=\u29EB") && pt.equals("0")){// log(a) + log(b) - log(c) = 0
                pt6 = true;
            }
            if(pt2.equals("\u29F0-\u29F0-\u29F0=\u29EB") && pt.equals("0")){// log(a) - log(b) - log(c) = 0
                pt7 = true;
            }
            if(pt2.equals("-\u29F0+\u29F0+\u29F0=\u29EB") && pt.equals("0")){// -log(a) + log(b) + log(c) = 0
                pt8 = true;
            }
            if(pt2.equals("-\u29F0-\u29F0+\u29F0=\u29EB") && pt.equals("0")){// -log(a) - log(b) + log(c) = 0
                pt9 = true;
            }
            if(pt2.equals("-\u29F0+\u29F0-\u29F0=\u29EB") && pt.equals("0")){// -log(a) + log(b) - log(c) = 0
                pt10 = true;
            }
            if(pt2.equals("-\u29F0-\u29F0-\u29F0=\u29EB") && pt.equals("0")){// -log(a) - log(b) - log(c) = 0
                pt11 = true;
            }
            if(pt2.equals("\u29F0+\u29F0=\u29F0")){// log(a) + log(b) = log(c)
                pt22 = true;
            }
            if(pt2.equals("\u29F0-\u29F0=\u29F0")){// log(a) - log(b) = log(c)
                pt23 = true;
            }
            if(pt2.equals("\u29F0+\u29F0=-\u29F0")){// log(a) + log(b) = -log(c)
                pt24 = true;
            }
            if(pt2.equals("\u29F0-\u29F0=-\u29F0")){// log(a) - log(b) = -log(c)
                pt25 = true;
            }
            if(pt2.equals("-\u29F0+\u29F0=\u29F0")){// -log(a) + log(b) = log(c)
                pt26 = true;
            }
            if(pt2.equals("-\u29F0-\u29F0=\u29F0")){// -log(a) - log(b) = log(c)
                pt27 = true;
            }
            if(pt2.equals("-\u29F0+\u29F0=-\u29F0")){// -log(a) + log(b) = -log(c)
                pt28 = true;
            }
            if(pt2.equals("-\u29F0-\u29F0=-\u29F0")){// -log(a) - log(b) = -log(c)
                pt29 = true;
            }
            if(pt2.equals("\u29F0=\u29F0+\u29F0")){// log(c) = log(a) + log(b)
                pt30 = true;
            }
            if(pt2.equals("\u29F0=\u29F0-\u29F0")){// log(c) = log(a) - log(b)
                pt31 = true;
            }
            if(pt2.equals("\u29F0=-\u29F0+\u29F0")){// log(c) = -log(a) + log(b)
                pt32 = true;
            }
            if(pt2.equals("\u29F0=-\u29F0-\u29F0")){// log(c) = -log(a) - log(b)
                pt33 = true;
            }
            if(pt2.equals("-\u29F0=\u29F0+\u29F0")){// -log(c) = log(a) + log(b)
                pt34 = true;
            }
            if(pt2.equals("-\u29F0=\u29F0-\u29F0")){// -log(c) = log(a) - log(b)
                pt35 = true;
            }
            if(pt2.equals("-\u29F0=-\u29F0+\u29F0")){// -log(c) = -log(a) + log(b)
                pt36 = true;
            }
            if(pt2.equals("-\u29F0=-\u29F0-\u29F0")){// -log(c) = -log(a) - log(b)
                pt37 = true;
            }
            // display detail
            String ptCuoi = "";
            String chiTietNew = "";
            // Templates are grouped because each group reduces to the same final equation ptCuoi.
            // The optional first line only restates the matched template before the shared steps.
            if(pt4 || pt24 || pt27 || pt33 || pt34){// log(a) + log(b) + log(c) = 0
                chiTietNew = chiTiet;
                if(pt24){// log(a) + log(b) = -log(c)
                    chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base, a)) + " + " + Utils.math(Utils.logN(base, b)) + " = " + Utils.math(Utils.logN(base, c));
                }
                if(pt27){// -log(a) - log(b) = log(c)
                    chiTietNew += "\u2A5A<=> 0 = " + Utils.math(Utils.logN(base, a)) + " + " + Utils.math(Utils.logN(base, b)) + " + " + Utils.math(Utils.logN(base, c));
                }
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base, a)) + " + " + Utils.math(Utils.logN(base, b)) + " + " + Utils.math(Utils.logN(base, c)) + " = 0";
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base, "(" + a + ")\u00D7(" + b + ")\u00D7(" + c + ")")) + " = 0";
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base, "(" + a + ")\u00D7(" + b + ")\u00D7(" + c + ")")) + " = 0";
                chiTietNew += "\u2A5A<=> " + Utils.math("(" + a + ")\u00D7(" + b + ")\u00D7(" + c + ")") + " = 1";
                chiTietNew += "\u2A5A( " + Utils.math(base) + " > 0" + " & " + Utils.math(base) + " " + "\u2260" + " 1)";
                ptCuoi = "(" + a + ")\u00D7(" + b + ")\u00D7(" + c + ")=1";
            }else if(pt5 || pt25 || pt31){// log(a) - log(b) + log(c) = 0
                chiTietNew = chiTiet + "\u2A5A<=> " + Utils.math(Utils.logN(base, a)) + " - " + Utils.math(Utils.logN(base, b)) + " + " + Utils.math(Utils.logN(base, c)) + " = 0";
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base, a)) + " + " + Utils.math(Utils.logN(base, c)) + " = " + Utils.math(Utils.logN(base, b));
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base, "(" + a + ")\u00D7(" + c + ")")) + " = " + Utils.math(Utils.logN(base, b));
                chiTietNew += "\u2A5A( " + Utils.math(base) + " > 0" + " & " + Utils.math(base) + " " + "\u2260" + " 1)";
                
                ptCuoi = "(" + a + ")\u00D7(" + c + ")" + "=" + b;
            }else if(pt6 || pt22 || pt32){// log(a) + log(b) - log(c) = 0
                chiTietNew = chiTiet;
                if(pt22){// log(a) + log(b) = log(c)
                    chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base, a)) + " + " + Utils.math(Utils.logN(base, b)) + " = " + Utils.math(Utils.logN(base, c));
                }
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base, a)) + " + " + Utils.math(Utils.logN(base, b)) + " - " + Utils.math(Utils.logN(base, c)) + " = 0";
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base, "(" + a + ")\u00D7(" + b + ")")) + " - " + Utils.math(Utils.logN(base, c)) + " = 0";
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base, Utils.frac("(" + a + ")\u00D7(" + b + ")", c))) + " = 0";
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.frac("(" + a + ")\u00D7(" + b + ")", c)) + " = 1";
                chiTietNew += "\u2A5A<=> " + Utils.math("(" + a + ")\u00D7(" + b + ")") + " = " + Utils.math(c);
                chiTietNew += "\u2A5A( " + Utils.math(base) + " > 0" + " & " + Utils.math(base) + " " + "\u2260" + " 1)";

                ptCuoi = "(" + a + ")\u00D7(" + b + ")" + "=" + c;
            }else if(pt7 || pt23 || pt30){// log(a) - log(b) - log(c) = 0
                chiTietNew = chiTiet;
                if(pt23){// log(a) - log(b) = log(c)
                    chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base, a)) + " - " + Utils.math(Utils.logN(base, b)) + " = " + Utils.math(Utils.logN(base, c));
                }
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base, a)) + " = " + Utils.math(Utils.logN(base, b)) + " + " + Utils.math(Utils.logN(base, c));
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base, a)) + " = " + Utils.math(Utils.logN(base, "(" + b + ")\u00D7(" + c + ")"));
                chiTietNew += "\u2A5A<=> " + Utils.math(a) + " = " + Utils.math("(" + b + ")\u00D7(" + c + ")");
                chiTietNew += "\u2A5A( " + Utils.math(base) + " > 0" + " & " + Utils.math(base) + " " + "\u2260" + " 1)";

                ptCuoi = a + "=" + "(" + b + ")\u00D7(" + c + ")";
            }else if(pt8 || pt28 || pt37){// -log(a) + log(b) + log(c) = 0
                chiTietNew = chiTiet + "\u2A5A<=> " + Utils.math(Utils.logN(base,b)) + " = " + Utils.math(Utils.logN(base,a)) + " + " + Utils.math(Utils.logN(base,c));
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base,b)) + " = " + Utils.math(Utils.logN(base,"(" + a + ")\u00D7(" + c + ")"));
                chiTietNew += "\u2A5A<=> " + Utils.math(b) + " = " + Utils.math("(" + a + ")\u00D7(" + c + ")");
                chiTietNew += "\u2A5A( " + Utils.math(base) + " > 0" + " & " + Utils.math(base) + " " + "\u2260" + " 1)";

                ptCuoi = b + "=" + "(" + a + ")\u00D7(" + c + ")";
            }else if(pt9 || pt29 || pt35){// -log(a) - log(b) + log(c) = 0
                chiTietNew = chiTiet + "\u2A5A<=> " + Utils.math(Utils.logN(base,c)) + " = " + Utils.math(Utils.logN(base,a)) + " + " + Utils.math(Utils.logN(base,b));
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base,c)) + " = " + Utils.math(Utils.logN(base,"(" + a + ")\u00D7(" + b + ")"));
                chiTietNew += "\u2A5A<=> " + Utils.math(c) + " = " + Utils.math("(" + a + ")\u00D7(" + b + ")");
                chiTietNew += "\u2A5A( " + Utils.math(base) + " > 0" + " & " + Utils.math(base) + " " + "\u2260" + " 1)";
                ptCuoi = c + "=" + "(" + a + ")\u00D7(" + b + ")";
            }else if(pt10 || pt26 || pt36){// -log(a) + log(b) - log(c) = 0
                chiTietNew = chiTiet + "\u2A5A<=> " + Utils.math("-" + Utils.logN(base,a)) + " + " + Utils.math(Utils.logN(base,b)) + " - " + Utils.math(Utils.logN(base,c)) + " = 0";
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base,b)) + " = " + Utils.math(Utils.logN(base,a)) + " + " + Utils.math(Utils.logN(base,c));
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base,b)) + " = " + Utils.math(Utils.logN(base,"(" + a + ")\u00D7(" + c + ")"));
                chiTietNew += "\u2A5A<=> " + Utils.math(b) + " = " + Utils.math("(" + a + ")\u00D7(" + c + ")");
                chiTietNew += "\u2A5A( " + Utils.math(base) + " > 0" + " & " + Utils.math(base) + " " + "\u2260" + " 1)";
                ptCuoi = b + "=" + "(" + a + ")\u00D7(" + c + ")";
            }else if(pt11){// -log(a) - log(b) - log(c) = 0
                String tich = "(" + a + ")\u00D7(" + b + ")\u00D7(" + c + ")";
                chiTietNew = chiTiet + "\u2A5A<=> " + Utils.math("-" + Utils.logN(base,a)) + " - " + Utils.math(Utils.logN(base,b)) + " - " + Utils.math(Utils.logN(base,c)) + " = 0";
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base,Utils.frac("1",a))) + " - " + Utils.math(Utils.logN(base,b)) + " - " + Utils.math(Utils.logN(base,c)) + " = 0";
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base,Utils.frac("1","(" + a + ")\u00D7(" + b + ")"))) + " - " + Utils.math(Utils.logN(base,c)) + " = 0";
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base,Utils.frac("1",tich))) + " = 0";
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.frac("1",tich)) + " = 1";
                chiTietNew += "\u2A5A<=> " + Utils.math(tich) + " = 1";
                chiTietNew += "\u2A5A( " + Utils.math(base) + " > 0" + " & " + Utils.math(base) + " " + "\u2260" + " 1)";
                ptCuoi = tich + "=1";
            }else{
                chiTietNew = chiTiet;
            }
            // Only when a template matched or conditions were collected does the final equation
            // get solved. Otherwise the method falls through to null.
            if(!chiTietNew.isEmpty()){
                
                // A fresh parser with its own listLog solves the derived equation, so this
                // instance's listLog stays as read above.
                PaserEquation2 paser = new PaserEquation2(baseLanguage);
                NghiemTraVe ntv = paser.parser(ptCuoi);
                chiTietNew += "\u2A5A" + ntv.getDetail();
                Nghiem [] arr = ntv.getNghiems();
                return parserNghiem(bien, arr, chiTietNew);
            }
            
        }catch(Exception e){
            return null;
        }
        return null;
    }

    /**
     * Solves two log terms of the form log(a) = -log(b).
     */
    private NghiemTraVe getNghiemLog3(String bien , String chiTiet , String pt2){
        String[] arr1;
        String[] arr2;
        // For this pattern the entries are taken in listLog order. Any other pattern swaps entries
        // 0 and 1, so that a and base1 always come from the same side of the minus.
        if(pt2.equals("\u29F0=-\u29F0")){
            arr1 = listLog.get(0).split("\u22BD");
            arr2 = listLog.get(1).split("\u22BD");
        } else {
            arr1 = listLog.get(1).split("\u22BD");
            arr2 = listLog.get(0).split("\u22BD");
        }
        String[] arr = {arr1[0], arr1[1], arr2[0], arr2[1]};
        String str = getDkLog(arr);
        
        if(!str.isEmpty()) chiTiet += "\u2A5A" + str;
        String base1 = arr1[0];
        String base2 = arr2[0];
        String a = arr1[1];
        String b = arr2[1];
        if(base1.contains("\u2A32") || base2.contains("\u2A32")) return null;
        
        // log_3(a) = - log_3(b)
        if(base1.equals(base2)){
            try{
                String b2 = Utils.frac("1",b);
                return nghiemLog1(bien, chiTiet, a, b2);
            }catch(Exception e){
                return null;
            }
            
        }else{
            
                try{
                    ModelTypeNum tnBase1 = calcValue(base1);
                    ModelTypeNum tnBase2 = calcValue(base2);
                    // compareTo returns a boolean here and serves as the value equality test.
                    // Bases written differently but with the same value are treated like one base,
                    // and the evaluated display form is shown.
                    if(tnBase1.compareTo(tnBase2)){
                        chiTiet += "\u2A5A<=> " + Utils.math(Utils.logN(tnBase1.getDisplayReal(), a)) + " = " + Utils.math(Utils.logN(tnBase2.getDisplayReal(), b));
                        return nghiemLog1(bien, chiTiet, a, Utils.frac("1",b));
                    }else{
                        if(tnBase1.getType() == 3 && tnBase2.getType() == 0){
                            long a1 = tnBase1.getALong();
                            long b1 = tnBase1.getB();
                            long a2 = tnBase2.getALong();
                            // A type 3 base1 with getALong 1 and getB equal to base2's getALong is
                            // shown as 1/a2. Since log_(1/n)(x) = -log_n(x), the minus cancels and
                            // the equation becomes log_n(a) = log_n(b). So b is passed unchanged
                            // rather than as 1/b. Example: log_(1/2)(a) = -log_2(b) gives a = b.
                            if(a1 == 1 && b1 == a2){    
                                chiTiet += "\u2A5A<=> " + Utils.math(Utils.logN(Utils.frac("1", a2 + ""), a)) + " =- "+ Utils.math(Utils.logN(a2 + "", b));
                                chiTiet += "\u2A5A<=> " + Utils.math("-"+Utils.logN(a2 + "", a)) + " =- "+ Utils.math(Utils.logN(a2 + "", b));
                                chiTiet += "\u2A5A<=> " + Utils.math(Utils.logN(a2 + "", a)) + " = "+ Utils.math(Utils.logN(a2 + "", b));
                                return nghiemLog1(bien, chiTiet, a, b);
                            }
                            
                        }else if(tnBase1.getType() == 0 && tnBase2.getType() == 3){
                            long a1 = tnBase1.getALong();
                            long a2 = tnBase2.getALong();
                            long b1 = tnBase2.getB();
                            // Mirror of the case above with the roles of the two bases swapped.
                            // base2 is 1/a1, so again a = b.
                            if(a2 == 1 && a1 == b1){
                                chiTiet += "\u2A5A<=> " + Utils.math(Utils.logN(a1 + "", a)) + " = -"+ Utils.math(Utils.logN(Utils.frac("1",a1+""), b));
                                chiTiet += "\u2A5A<=> " + Utils.math(Utils.logN(a1 + "", a)) + " = "+ Utils.math(Utils.logN(a1 + "", b));
                                return nghiemLog1(bien, chiTiet, a, b);
                            }
                            
                        }
                    }
                }catch(Exception e){
                    return null;
                }
            
        }
        return null;
    }
    
    /**
     * Needs two listLog entries. The conditions for both bases and arguments are added to the
     * detail before delegating.
     */
    private NghiemTraVe getNghiemLog1(String bien , String chiTiet){
        String[] arr1 = listLog.get(0).split("\u22BD");
        String[] arr2 = listLog.get(1).split("\u22BD");
        String[] arr = new String[]{arr1[0], arr1[1], arr2[0], arr2[1]};
        String str = getDkLog(arr);
        if(!str.isEmpty()) chiTiet += "\u2A5A" + str;
        
        String base1 = arr1[0];
        String base2 = arr2[0];
        String a = arr1[1];
        String b = arr2[1];
        return getNghiemLog1(bien, chiTiet, base1, a, base2, b);
    }

    private String getDkLog(String ... arr){
        List<String> listDK = new ArrayList<>();
        for(String str : arr){
            if(str.contains("\u2A32")){
                listDK.add(" " + Utils.math(str) + " > 0 ");
            }
        }
        StringBuilder sb = new StringBuilder();
        // With no matching string the result is empty, which callers test so that they append
        // nothing.
        if(listDK.size() > 0){
            sb.append("( ");
            int len = listDK.size();
            for(int i = 0 ; i < len ; i++){
                String str = listDK.get(i);
                if(i == len - 1) sb.append(str);
                else sb.append(str).append(" & ");
            }
            sb.append(" )");
        }
        return sb.toString();
    }
}
