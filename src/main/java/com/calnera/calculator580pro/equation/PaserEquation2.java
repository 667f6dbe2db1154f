package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.string.BaseLanguage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaserEquation2 {

    private final String ngoac = "\u29a9";
    private final String mu = "\u29aa";
    private final String cann = "\u2a31";
    private final String log = "\u29f0";

    private final List<String> listCanN = new ArrayList<>();
    private final List<String> listPhanSo = new ArrayList<>();
    
    private final List<String> listNgoacs = new ArrayList<>();
    private final List<String> listMus = new ArrayList<>();
    private final List<String> listLog = new ArrayList<>();
    private final String phanso = "\u29c4";
    private final String mu2 = "\u2a85";
    private final String mu3 = "\u2a86";
    private final String mu4 = "\u2a89";
    private final String mu5 = "\u2a8a";
        
    public final String[] calcs = {
        "(", "\u225a",  "\u2ab1",  "\u2ab3",  "\u21e5",  "\u21e8",  "\u2ab5"
    };
    
    private final BaseLanguage baseLanguage;
    public PaserEquation2(BaseLanguage baseLanguage){
        this.baseLanguage = baseLanguage;
    }

    public NghiemTraVe parser(String paser, String bien) throws Exception{
        // bien is used as a regular expression here, so every match of that pattern becomes the
        // variable marker. All later steps work on the marker, not on the caller's name.
        paser = paser.replaceAll(bien, "\u2a32");
        // Solving runs first. The roots are then checked against the whole input, which still
        // contains the marker.
        NghiemTraVe result = parser(paser);
        NghiemTraVe result3 = parserNghiem(
                paser, result.getNghiems(), result.getDetail());
        result3.setGraph(result.getGraph());
                
        String detail = result3.getDetail();
        // Squared and cubed tokens become superscript display here, before replaceMuNguoc runs.
        // After this, that call only rewrites the fourth and fifth power tokens.
        detail = detail.replaceAll(mu2, "\u2a32\u00b2").replaceAll(mu3, "\u2a32\u00b3");
        detail = detail.replace("+ (-1)\u00d7", " -");
        detail = detail.replace("(-1)\u00d7(", " -(");
        // Removes a zero linear term from the step text and keeps the sign that follows it. For
        // example "+ 0⩲ -" becomes " - ".
        detail = detail.replace("+ 0\u2a32 +", " + ")
                .replace("- 0\u2a32 +", " + ")
                .replace("- 0\u2a32 -", " - ")
                .replace("+ 0\u2a32 -", " - ");
        detail = replaceMuNguoc(detail);
        // The marker is swapped back to the caller's name last, because every rewrite above
        // matches on the marker.
        result3.setDetail(detail.replaceAll("\u2a32", bien));
        return result3;
    }
    
    /**
     * Keeps the roots that survive substitution into the input. Null roots give an empty result.
     * Zero surviving roots, or more than four, also give an empty array, so extra roots are
     * dropped entirely.
     */
    private NghiemTraVe parserNghiem(String paser, Nghiem[] nghiems, String detail) 
            throws NumberException, MyExceptionState{
        if(nghiems == null){
            return new NghiemTraVe(new Nghiem[]{
            }, detail);
        } else{
            List<Nghiem> lists = new ArrayList<>();

            for(Nghiem x : nghiems){
                // Roots are only checked when the input contains "="; otherwise every root is kept
                // unchecked.
                if(paser.contains("=")){
                    String script = paser.replaceAll("\u2a32", 
                            "(" + x.getNghiem().getDataCalc() + ")" );
                    try{
                        // A false result drops the root silently. Only a thrown exception adds the
                        // explanatory note to the detail.
                        if(checkNghiem(script))
                            lists.add(x);
                    } catch (Exception e){
                        //bỏ nghiệm
                        detail += "\u2a5a( \u2a32 = " 
                            + Utils.math(x.getNghiem().getDisplayReal()) 
                            + " Fails to meet the condition.)";
                    }
                } else{
                    lists.add(x);
                }
            }
            if(lists.size() == 1){
                Nghiem x = lists.get(0);
                return new NghiemTraVe(new Nghiem[]{x}, detail);
            } else if(lists.size() == 2){
                return new NghiemTraVe(new Nghiem[]{
                    lists.get(0), 
                    lists.get(1)
                }, detail);
            } else if(lists.size() == 3){
                return new NghiemTraVe(new Nghiem[]{
                    lists.get(0), 
                    lists.get(1),
                    lists.get(2)
                }, detail);
            } else if(lists.size() == 4){
                return new NghiemTraVe(new Nghiem[]{
                    lists.get(0), 
                    lists.get(1),
                    lists.get(2),
                    lists.get(3)
                }, detail);
            } else{
                return new NghiemTraVe(new Nghiem[]{}, detail);
            }
        }

    }
    
    /**
     * Handles only "x op number" and "x² op number", in either order. Null means no match or a
     * failed evaluation, and the caller then tries other strategies.
     */
    private NghiemTraVe solveSimple(String dataNhap1, String dataNhap2, int type){
        String data1 = dataNhap1, data2 = dataNhap2;
        // Repeated, because one pass of replaceAll leaves an outer pair around nested parentheses
        // such as "((x))".
        while(data1.contains("(\u2a32)"))
            data1 = data1.replaceAll("\\(\u2a32\\)", "\u2a32");
        while(data2.contains("(\u2a32)"))
            data2 = data2.replaceAll("\\(\u2a32\\)", "\u2a32");
        
        if(data1.equals("\u2a32") && !data2.contains("\u2a32")){
            //data2 is number
            try{
                // A plain decimal is tried first. Any other expression is evaluated in the catch
                // branch.
                BigDecimal bigDecimal 
                        = BigNumber.parseBigDecimal(data2);
                return new NghiemTraVe(new Nghiem[]{
                    new Nghiem(ModelTypeNum.instanceNum(bigDecimal),
                            getDau(type))
                }, "");
            }catch(Exception e){
                try {
                    String kyhieu = mapOp(type);
                    ModelTypeNum num = UtilsCalc.calcResult(data2, 0);
                    String detail = "\u2a32 " + kyhieu + " " + Utils.math(data2);
                    detail += "\u2a32 " + kyhieu + " " + Utils.math(num.getDisplayReal());
                    return new NghiemTraVe(new Nghiem[]{new Nghiem(num, kyhieu)}, detail);

                } catch (Exception ex) {
                    return null;
                }
            }
        }else if(data2.equals("\u2a32") && !data1.contains("\u2a32")){
            //data1 is number
            try{
                BigDecimal bigDecimal 
                        = BigNumber.parseBigDecimal(data1);
                // The variable is on the right here, so the reversed operator is used; "3 < x"
                // means x > 3.
                return new NghiemTraVe(new Nghiem[]{
                    new Nghiem(ModelTypeNum.instanceNum(bigDecimal),
                            getDauDao(type))
                }, "");
            } catch(Exception e){
                try {
                    String kyhieu = getDauDao(type);
                    ModelTypeNum num = UtilsCalc.calcResult(data1, 0);
                    String detail = "\u2a32 " + kyhieu + " " + Utils.math(data1);
                    detail += "\u2a32 " + kyhieu + " " + Utils.math(num.getDisplayReal());
                    return new NghiemTraVe(new Nghiem[]{new Nghiem(num, kyhieu)}, detail);
                    
                } catch (Exception ex) {
                    return null;
                }
            }
        }
        
        String bien2 = Utils.mu("\u2a32", 2L);
        if(data1.equals(bien2) && !data2.contains("\u2a32")){
            //data2 is number
            try{
                ModelTypeNum num = ModelTypeNum.instanceNum(BigNumber.parseBigDecimal(data2));
                return ketluanNghiemx2(num, type);
            }catch(Exception e){
                try {
                    ModelTypeNum num = UtilsCalc.calcResult(data2, 0);
                    return ketluanNghiemx2(num, type);
                } catch (Exception ex) {
                    return null;
                }
            }
        }else if(data2.equals(bien2) && !data1.contains("\u2a32")){
            //data1 is number
            try{
                ModelTypeNum num = ModelTypeNum.instanceNum(BigNumber.parseBigDecimal(data1));
                return ketluanNghiemx2(num, type);
            } catch(Exception e){
                try {
                    ModelTypeNum num = UtilsCalc.calcResult(data1, 0);
                    return ketluanNghiemx2(num, type);
                } catch (Exception ex) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Uses String.matches, so bieu has to match the whole of ktr.
     */
    public boolean check(String ktr, String bieu){
        return ktr.matches(bieu);
    }

    
    /**
     * Solves x² op c from the sign of c. An empty root array can mean either no solution or all
     * reals; only the detail text tells them apart.
     */
    private NghiemTraVe ketluanNghiemx2(ModelTypeNum num, int type) 
            throws NumberException, MyExceptionState, MyException{
        String bien2 = Utils.mu("\u2a32", 2L);
        int sosanh = num.signum();
        
        // "?" stays only for a type outside 0 to 4.
        String kyhieu = "?";
        if(type == 0){
            kyhieu = "=";
        }else if(type == 1){
            kyhieu = "<";
        }else if(type == 2){
            kyhieu = "\u2264";
        }else if(type == 3){
            kyhieu = ">";
        }else if(type == 4){
            kyhieu = "\u2265";
        }
        
        String detail = Utils.math(bien2) + " " + kyhieu
                    + " " + Utils.math(num.getDisplayReal());
        
        // For c < 0, x² ≥ 0 > c, so =, < and ≤ have no solution, while > and ≥ hold for every
        // real.
        if(sosanh < 0) {
            
            if (type != 3 && type != 4) {
                detail += "\u2a5a"; 
                detail += "\u21d2 " + Utils.math(bien2) + " \u2265 0 > "
                        + Utils.math(num.getDisplayReal())
                        + " \u21d2 \u2205";
                return new NghiemTraVe(
                        new Nghiem[]{}, detail
                );
            } else {
                detail += "\u2a5a"; 
                detail += "\u21d2 " + Utils.math(bien2) + " \u2265 0 > "
                        + Utils.math(num.getDisplayReal())
                        + " \u21d2 \u2a32 \u2208 R";
                return new NghiemTraVe(
                        new Nghiem[]{}, detail
                );
            }
            
        } else if(sosanh == 0){
            switch (type) {
                case 0:
                    detail += "\u2a5a"; 
                    detail += "\u21d2 \u2a32 = 0";
                    return new NghiemTraVe(
                        new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")
                        }, detail
                    );
                case 1: {
                    detail += "\u2a5a"; 
                    detail += "\u21d2 " + Utils.math(bien2) + " \u2265 0, so it cannot be < 0 \u21d2 \u2205";
                    return new NghiemTraVe(
                        new Nghiem[]{
                        }, detail
                    );
                }
                case 2:
                    detail += "\u2a5a"; 
                    detail += "\u21d2 \u2a32 = 0";
                    return new NghiemTraVe(
                        new Nghiem[]{new Nghiem(ModelTypeNum.instanceNum(0), "=")
                        }, detail
                    ); 
                case 3:
                    detail += "\u2a5a"; 
                    // For x² > 0 every value except 0 works. This is returned as two bounds at 0,
                    // one "<" and one ">".
                    detail += "\u21d2 \u2a32 \u2208 R \\ {0}";
                    return new NghiemTraVe(
                        new Nghiem[]{
                            new Nghiem(ModelTypeNum.instanceNum(0), "<"),
                            new Nghiem(ModelTypeNum.instanceNum(0), ">")
                        }, detail
                    );
                case 4:
                    detail += "\u2a5a"; 
                    detail += "\u21d2 \u2a32 \u2208 R";
                    return new NghiemTraVe(
                        new Nghiem[]{}, detail
                    );
                // An unknown type with c = 0 falls through to the square-root step with a root of
                // 0.
                default:
                    break;
            }
        }
        
        //ca 2 TH
        ModelTypeNum numRoot = UtilsCalc.calcResult(
                Utils.can(2L, num.getDataCalc()), 0);//nghiem ko am
        ModelTypeNum numRootAm = numRoot.negate();
        
        switch (type) {
            case 0:
                detail += "\u2a5a"; 
                detail += "\u21d2 " + Utils.math(
                            "\u22e6\u2a32 = " + Utils.can2(num.getDisplayReal())
                            + " = " + numRoot.getDisplayReal()
                            + "_\u2a32 = - " + Utils.can2(num.getDisplayReal())
                            + " = - " + numRoot.getDisplayReal() + "\u22e7"
                    );
                return new NghiemTraVe(
                    new Nghiem[]{
                        new Nghiem(numRoot, "="),
                        new Nghiem(numRootAm, "=")}, detail
                );
            case 1:
                detail += "\u2a5a"; 
                detail += "\u21d2 \u2a32 \u2208 (- " + numRoot.getDisplayReal()
                        + " , " + numRoot.getDisplayReal() + " )";
                // The open interval (-3, 3) is given as a lower bound ">" -3 and an upper bound
                // "<" 3. The other types follow the same pairing.
                return new NghiemTraVe(
                    new Nghiem[]{new Nghiem(numRootAm, ">"),
                new Nghiem(numRoot, "<")}, detail
                );
            case 2:
                detail += "\u2a5a"; 
                detail += "\u21d2 \u2a32 \u2208 [ - " + numRoot.getDisplayReal()
                        + " , " + numRoot.getDisplayReal() + " ]";
                return new NghiemTraVe(
                    new Nghiem[]{new Nghiem(numRootAm, "\u2265"),
                new Nghiem(numRoot, "\u2264")}, detail
                );
            case 3:
                detail += "\u2a5a"; 
                detail += "\u21d2 \u2a32 \u2208 (-\u221e, - " + numRoot.getDisplayReal()
                        + " ) \u222a ( " + numRoot.getDisplayReal() + " , \u221e)";
                return new NghiemTraVe(
                    new Nghiem[]{new Nghiem(numRootAm, "<"),
                        new Nghiem(numRoot, ">")}, detail
                );
            case 4:
                detail += "\u2a5a"; 
                detail += "\u21d2 \u2a32 \u2208 (-\u221e, - " + numRoot.getDisplayReal()
                        + " ] \u222a [ " + numRoot.getDisplayReal() + " , \u221e)";
                return new NghiemTraVe(
                    new Nghiem[]{new Nghiem(numRootAm, "\u2264"),
                        new Nghiem(numRoot, "\u2265")}, detail
                );
            default:
                detail += "\u2a5a"; 
                detail += "\u21d2 " + "Invalid operator.";
                return new NghiemTraVe(
                    new Nghiem[]{}, detail
                );
        }
    }
    
    
    private String replaceMu(String s){
        if(s.contains("\u2a32\u2ab52\u2ab6"))
            s = s.replaceAll("\u2a32\u2ab52\u2ab6", mu2);
        if(s.contains("\u2a32\u2ab53\u2ab6"))
            s = s.replaceAll("\u2a32\u2ab53\u2ab6", mu3);
        if(s.contains("\u2a32\u2ab54\u2ab6"))
            s = s.replaceAll("\u2a32\u2ab54\u2ab6", mu4);
        if(s.contains("\u2a32\u2ab55\u2ab6"))
            s = s.replaceAll("\u2a32\u2ab55\u2ab6", mu5);
        return s;
    }
    private String replaceMuNguoc(String s){
        if(s.contains(mu2))
            s = s.replaceAll(mu2, "\u2a32\u2ab52\u2ab6");
        if(s.contains(mu3))
            s = s.replaceAll(mu3, "\u2a32\u2ab53\u2ab6");
        if(s.contains(mu4))
            s = s.replaceAll(mu4, "\u2a32\u2ab54\u2ab6");
        if(s.contains(mu5))
            s = s.replaceAll(mu5, "\u2a32\u2ab55\u2ab6");
        return s;
    }
    
    private NghiemTraVe parser(String paser0) throws Exception {
        
        // Compact power tokens are expanded back to exponent form before the input is split at the
        // relation.
        String paser = replaceMuNguoc(paser0);
        
        int type;//0: =, 1: <, 2: <=, 3: >, 4: >=
        int k;
        // The checks run in a fixed order and take the first occurrence. The input is expected to
        // hold at most one relation.
        if(paser.contains("<")){
            k = paser.indexOf("<");
            type = 1;
        }else if(paser.contains("\u2264")){
            k = paser.indexOf("\u2264");
            type = 2;
        }else if(paser.contains(">")){
            k = paser.indexOf(">");
            type = 3;
        }else if(paser.contains("\u2265")){
            k = paser.indexOf("\u2265");
            type = 4;
        } else{
            k = paser.indexOf("=");
            type = 0;
        }
        
        String data1, data2;
        // With no relation sign, the whole expression is compared with 0 as an equation.
        if(k < 0){
            data1 = Utils.parserData(paser);
            data2 = "0";
        } else{
            data1 = paser.substring(0, k);
            data1 = Utils.parserData(data1);
            data2 = paser.substring(k + 1);
            data2 = Utils.parserData(data2);
        }
        
        //Only 1 x
        //Only x^2
        NghiemTraVe solveSimple = solveSimple(data1, data2, type);
        if(solveSimple != null){
            return solveSimple;
        }
        
        //check log
        NghiemTraVe phantichLog = phantichLogChung(paser);
        if(phantichLog != null){
            return phantichLog;
        }
        
        // listLog is instance state and is reset before parser2 builds the shape signatures.
        listLog.clear();
        
        // soHang: the side without the variable
        String t1, t2, soHang = "";
        if(data1.contains("\u2a32")){
            t1 = parser2(replaceMu(data1));
        } else{
            // This token marks a side that has no variable. soHang keeps that side, and if both
            // sides lack the variable, the second side wins.
            t1 = "\u29eb";
            soHang = data1;
        }

        if(data2.contains("\u2a32")){
            t2 = parser2(replaceMu(data2));
        } else{
            t2 = "\u29eb";
            soHang = data2;
        }
        
        // a first side without terms in the variable swaps with the second
        String tTruoc, tSau, dataTruoc, dataSau;
        // Makes the side with variable terms come first. The relation type is kept as it is.
        if(!t1.equals("0") && !t1.equals("\u29eb")){
            tTruoc = t1;
            tSau = t2;
            dataTruoc = data1;
            dataSau = data2;
        } else{
            tTruoc = t2;
            tSau = t1;
            dataTruoc = data2;
            dataSau = data1;
        }

        // A shape signature of the two sides, compared below against known patterns.
        String tableString = tTruoc + "=" + tSau;
        
        // A product of two bracketed factors compared with zero.
        if((tableString.equals("\u29a9\u29a9=\u29eb") 
                || tableString.equals("\u29eb=\u29a9\u29a9")) && soHang.equals("0")){
            //ngoac * ngoac
            return solveProductVsZero(paser, type);
        }
        if((tableString.equals("\u29a9\u29a9\u29a9=\u29eb") 
                || tableString.equals("\u29eb=\u29a9\u29a9\u29a9")) && soHang.equals("0")){
            //ngoac * ngoac * ngoac
            if(type == 0){
                return getNghiemNgoac3(paser);
            } else{
                // Three factors are supported only for equations.
                throw new MyExceptionState("No suport");
            }
        }
        
        if(tableString.equals(mu + "=" + mu)){
            if(type == 0){
                // For an equation, a null result falls through to the later strategies.
                NghiemTraVe get = getNghiemMu(paser);
                if(get != null){
                    return get;
                }
            }else{
                throw new MyExceptionState("No suport");
            }
        }
        
        if(tableString.equals(mu + "=\u29eb")){
            if(type == 0){
                NghiemTraVe get = getNghiemMu2(paser, soHang);
                if(get != null){
                    return get;
                }
            }else{
                throw new MyExceptionState("No suport");
            }
        }
        
        //check phan so
        if(tableString.equals(phanso + "=" + phanso)){
            NghiemTraVe get = getNghiemPhanSoIneq(paser, type);
            if(get != null){
            return get;
            }
        }
        if(tableString.contains(log)){
            NghiemTraVe result = getNghiemLog(paser, tableString, soHang);
            if(result != null)
                return result;
        }
        
        // The fraction branches apply only when exactly one fraction was collected.
        int sophanso = listPhanSo.size();

        if(tTruoc.equals(phanso) && sophanso == 1){
            // the fraction is on the first side
            String ketluan0 = Utils.math(paser);
            if(dataSau.equals("0")){
                try{
                    // Any failure here is ignored, and solving continues with the later
                    // strategies.
                    return solveFractionVsZero(paser, type);
                } catch(Exception e){}
            } else{
                String kyhieuSS = mapOp(type);
                String pSo = listPhanSo.get(0);
                // The fraction splits into numerator and denominator. A missing separator makes
                // index 1 throw.
                String[] phanSo2 = pSo.split("\u22bd");
                String td = phanSo2[0];
                String md = phanSo2[1];
                String detailDieuKien = 
                        ketluan0 + "\u2a5a( "
                        + Utils.math(md) + " \u2260 0 )";
                
                String detail = detailDieuKien + "\u2a5a=>  "
                        + Utils.math(td) + " " + mapOp(type) + " "
                        + Utils.math(Utils.getAddNgoac(md)
                                    + "\u00d7" + Utils.getAddNgoac(dataSau));

                // A fresh instance keeps the nested solve from adding to this instance's lists.
                PaserEquation2 paserEquation2 = new PaserEquation2(baseLanguage);
                NghiemTraVe nghiemTraVe;
                // Multiplying by 1 is skipped so that the nested input stays simpler.
                if(dataSau.equals("1")){
                    nghiemTraVe = paserEquation2.parser(td + kyhieuSS + md);
                }else{
                    nghiemTraVe = paserEquation2.parser(td + kyhieuSS 
                        + Utils.getAddNgoac(md) + "\u2244" + Utils.getAddNgoac(dataSau));
                }

                if(nghiemTraVe != null){
                    detail += "\u2a5a=> " + nghiemTraVe.getDetail();
                    // Roots of the cleared form are checked again against the input that still has
                    // the denominator. A root whose check throws is dropped with a note.
                    return parserNghiem(paser, nghiemTraVe.getNghiems(), detail);
                }
            }
        } else if(tSau.equals(phanso) && sophanso == 1){
            // the fraction is on the second side
            String kyhieuSS = mapOp(type);
            String ketluan0 = Utils.math(paser);
            
            if(dataTruoc.equals("0")){
                String pSo = listPhanSo.get(0);
                String[] phanSo2 = pSo.split("\u22bd");
                String td = phanSo2[0];
                String md = phanSo2[1];
                
                String detail = ketluan0 + "\u2a5a( "
                        + Utils.math(md) + " \u2260 0 )";
                detail += "\u2a5a=>  "
                        + Utils.math(td) + " " + kyhieuSS + " 0";
                
                NghiemTraVe nghiemTraVe = new PaserEquation2(baseLanguage)
                        .parser(td + kyhieuSS + "0");
                if(nghiemTraVe != null){
                    detail += "\u2a5a=> " + nghiemTraVe.getDetail();
                    return parserNghiem(paser, nghiemTraVe.getNghiems(), detail);
                }
            } else{
                String pSo = listPhanSo.get(0);
                String[] phanSo2 = pSo.split("\u22bd");
                String td = phanSo2[0];
                String md = phanSo2[1];
                String detail = ketluan0;
                // The nonzero condition is shown only when the denominator contains the variable.
                if(md.contains("\u2a32")){
                    detail += "\u2a5a( "
                        + Utils.math(md) + " \u2260 0 )";
                }
                detail += "\u2a5a=>  "
                        + Utils.math(Utils.getAddNgoac(md)
                                    + "\u00d7" + Utils.getAddNgoac(dataTruoc)) + " " + kyhieuSS + " " + Utils.math(td);

                PaserEquation2 paserEquation2 = new PaserEquation2(baseLanguage);
                NghiemTraVe nghiemTraVe;
                if(dataTruoc.equals("1")){
                    nghiemTraVe = paserEquation2.parser(md + kyhieuSS + td);
                }else{
                    nghiemTraVe = paserEquation2.parser(Utils.getAddNgoac(md) + "\u00d7"
                        + Utils.getAddNgoac(dataTruoc) + kyhieuSS + td);
                }

                if(nghiemTraVe != null){
                    detail += "\u2a5a=> " + nghiemTraVe.getDetail();
                    return parserNghiem(paser, nghiemTraVe.getNghiems(), detail);
                }
            }
        }
        
        // Root forms are tried only after the fraction branches have returned nothing.
        if((tTruoc + tSau).contains(cann)){
            NghiemTraVe phantichChuaCan = phantichChuaCan(paser, tableString, tTruoc, tSau, soHang, type);
            if(phantichChuaCan != null){
                return phantichChuaCan;
            }
        }

        // Puts a nonzero side first. If that side has no variable, the sides are swapped below so
        // the general solver gets the variable first.
        String vt = data1, vp = data2;
        if(data1.equals("0")){
            vt = data2;
            vp = data1;
        }

        String paserData = vt + getDau(type) + vp;

        if(!vt.contains("\u2a32")){
            paserData = vp + getDau(type) + vt;
        }
        // The general solver is the last resort. It is used when no specific shape matched.
        return new PaserEquation(baseLanguage).solveEquations(paserData);
        
    }
    
}
