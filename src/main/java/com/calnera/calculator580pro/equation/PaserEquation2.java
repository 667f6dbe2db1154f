/*
 * Solves one-variable equations and inequalities written in the calculator's marked-up text, and
 * builds a step-by-step explanation string next to the roots. The public parser puts ⨲ in place of
 * the variable and inserts implicit products. It then runs the private parser, drops roots that
 * fail substitution and writes the variable name back. The private parser splits at the relation
 * sign and tries direct forms first. It then reduces each side to a shape string: brackets,
 * fractions, roots, powers and logarithms become markers, and their contents go into instance
 * lists. It dispatches on that shape to a handler and falls back to PaserEquation.solveEquations.
 */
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
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsNew;

/**
 * An instance accumulates item entries in its lists while parser2 reduces a side to its shape, and
 * the pattern handlers then read those lists by index (first entry, second entry, third entry), so
 * the order in which items were found matters. Apart from listLog, which parser clears, the lists
 * are never emptied, so sub-equations are mostly solved on a new PaserEquation2 rather than on
 * this one.
 */
public class PaserEquation2 {

    /**
     * Markers that take the place of a whole item in a shape string: ngoac stands for a plain
     * bracket, mu for a power, cann for a root and log for a logarithm. Shapes are compared as
     * literal text, for example two ngoac markers, then "=", then the constant-side marker.
     */
    private final String ngoac = "\u29a9";
    private final String mu = "\u29aa";
    private final String cann = "\u2a31";
    private final String log = "\u29f0";

    /**
     * Root entries are "degree⊽radicand", or "coefficient⊽degree⊽radicand" when calcCan2 or
     * calcCanN found a factor written in front of the root. Every reader tells the two forms apart
     * by whether the split on ⊽ has 2 or 3 parts.
     */
    private final List<String> listCanN = new ArrayList<>();
    /**
     * Fraction entries are "numerator⊽denominator", filled by calcPhanSo. Handlers split on ⊽ and
     * read index 0 as the numerator and index 1 as the denominator.
     */
    private final List<String> listPhanSo = new ArrayList<>();
    
    /**
     * Contents of plain brackets, in the order calcNgoac met them. solveProductVsZero reads the
     * first two entries and getNghiemNgoac3 the first three.
     */
    private final List<String> listNgoacs = new ArrayList<>();
    /**
     * Power entries are "base⊽exponent", from calcMu and from calcNgoac when a bracket carries an
     * exponent. When nothing precedes the exponent opener, calcMu stores the exponent alone.
     */
    private final List<String> listMus = new ArrayList<>();
    /**
     * Logarithm entries are "base⊽argument"; calcLog always stores base 10. parser clears this
     * list after phantichLogChung, because parser2 scans the same logarithms again and would
     * otherwise record each one twice.
     */
    private final List<String> listLog = new ArrayList<>();
    /**
     * Marker that calcPhanSo writes where a fraction was, so a side that is a single fraction has
     * a shape of exactly this one character.
     */
    private final String phanso = "\u29c4";
    /**
     * Tokens that replaceMu writes in place of ⨲ raised to 2, 3, 4 and 5 (in field order). Because
     * these powers no longer contain the exponent opener, calcMu does not turn them into power
     * entries. replaceMuNguoc writes them back in exponent notation.
     */
    private final String mu2 = "\u2a85";
    private final String mu3 = "\u2a86";
    private final String mu4 = "\u2a89";
    private final String mu5 = "\u2a8a";
        
    /**
     * Openers of the items that tinhCap1 reduces. tinhToanCap1 has one branch for each entry, from
     * the plain bracket through the fraction, the two root kinds and the power to the two
     * logarithm kinds.
     */
    public final String[] calcs = {
        "(", "\u225a",  "\u2ab1",  "\u2ab3",  "\u21e5",  "\u21e8",  "\u2ab5"
    };
    
    /**
     * Source of localized sentences for the explanation, such as dividing both sides, taking a
     * root of a given degree, and the domain conclusion. It is passed on to every nested instance
     * so sub-steps use the same language.
     */
    private final BaseLanguage baseLanguage;
    public PaserEquation2(BaseLanguage baseLanguage){
        this.baseLanguage = baseLanguage;
    }

    /**
     * Returns the kept roots, the graph of the first solve and the explanation with the variable
     * name restored. bien goes to replaceAll, so it is read as a regular expression.
     */
    public NghiemTraVe parser(String paser, String bien) throws Exception{
        // From here on ⨲ is the only variable the class knows. Every handler searches for this
        // character and substitutes values for it.
        paser = paser.replaceAll(bien, "\u2a32");
        // The calculator writes products without a sign (2X, 3(X+1), (X+1)(X-2)); the solver splits
        // terms on ×, so such a product gets the implicit sign ≄, which Utils.parserData reads as ×.
        paser = paser.replaceAll("(?<=[0-9.\u2a32)\u2ab6\u2ab2\u225c])(?=[\u2a32(\u2ab1\u2ab3\u21e5\u21e8\u225a])", "\u2244");
        // The private parser does the solving and may return roots that do not satisfy the
        // original text, for example after squaring or across an excluded denominator.
        // parserNghiem below substitutes each root back into the marked-up equation.
        NghiemTraVe result = parser(paser);
        // The filter runs on the text that still carries the implicit product signs, so the
        // substituted script evaluates products correctly.
        NghiemTraVe result3 = parserNghiem(
                paser, result.getNghiems(), result.getDetail());
        // "All reals" comes back without roots; it gets the one root concludeConstantIneq gives it.
        if (result3.getNghiems().length == 0 && result3.getDetail().endsWith("\u2a32 \u2208 R")) {
            result3 = new NghiemTraVe(new Nghiem[]{new Nghiem(new ModelTypeNum("(-\u221e, +\u221e)"), "\u2208")}, result3.getDetail());
        }
        // The graph comes from the first solve, taken before any roots were filtered.
        result3.setGraph(result.getGraph());
                
        // The tokens for ⨲ squared and cubed are shown with superscript digits. Any other tokens
        // are turned back into exponent notation by replaceMuNguoc further down.
        String detail = result3.getDetail();
        detail = detail.replaceAll(mu2, "\u2a32\u00b2").replaceAll(mu3, "\u2a32\u00b3");
        // Shortens multiplications by -1 that the steps produce. For example "2⨲ + (-1)×3" becomes
        // "2⨲  -3", and "(-1)×(⨲+1)" becomes " -(⨲+1)".
        detail = detail.replace("+ (-1)\u00d7", " -");
        detail = detail.replace("(-1)\u00d7(", " -(");
        // Removes a zero linear term from the step text and keeps the sign that follows it. For
        // example "+ 0⨲ -" becomes " - ".
        detail = detail.replace("+ 0\u2a32 +", " + ")
                .replace("- 0\u2a32 +", " + ")
                .replace("- 0\u2a32 -", " - ")
                .replace("+ 0\u2a32 -", " - ");
        // Any remaining tokens, such as ⨲ to the 4th or 5th power, return to exponent notation
        // before ⨲ is replaced by the variable name, so the name appears in them too.
        detail = replaceMuNguoc(detail);
        result3.setDetail(detail.replaceAll("\u2a32", bien));
        return result3;
    }
    
    /**
     * Keeps the roots that hold when substituted into paser. Only text containing "=" is checked;
     * ≤ and ≥ are single characters, so inequalities keep every root. For "⨲+1=3" and root 2 the
     * check evaluates "(2)+1=3" and keeps the root. One to four kept roots are returned in their
     * original order; any other count returns an empty array with the same detail.
     */
    private NghiemTraVe parserNghiem(String paser, Nghiem[] nghiems, String detail) 
            throws NumberException, MyExceptionState{
        // No root array at all is treated as no solution.
        if(nghiems == null){
            return new NghiemTraVe(new Nghiem[]{
            }, detail);
        } else{
            List<Nghiem> lists = new ArrayList<>();

            for(Nghiem x : nghiems){
                if(paser.contains("=")){
                    // Each root goes in parentheses so that a negative value stays a single
                    // operand. For example ⨲ = -2 inside "3≄⨲" becomes "3≄(-2)" and not "3≄-2".
                    String script = paser.replaceAll("\u2a32", 
                            "(" + x.getNghiem().getDataCalc() + ")" );
                    try{
                        // A false comparison drops the root silently. An evaluation failure drops
                        // it with a note appended to the detail, shown with the root's display
                        // value.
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
     * Handles "⨲ op number", "number op ⨲", "⨲² op number" and "number op ⨲²", where the number
     * side may be any expression without ⨲. Every other input returns null, as does a number side
     * that cannot be evaluated, so parser moves on to its next method.
     */
    private NghiemTraVe solveSimple(String dataNhap1, String dataNhap2, int type){
        String data1 = dataNhap1, data2 = dataNhap2;
        // Redundant brackets around the variable are removed first. Each pass removes one level,
        // so "((⨲))" becomes "⨲" after two passes and then compares equal to it.
        while(data1.contains("(\u2a32)"))
            data1 = data1.replaceAll("\\(\u2a32\\)", "\u2a32");
        while(data2.contains("(\u2a32)"))
            data2 = data2.replaceAll("\\(\u2a32\\)", "\u2a32");
        
        if(data1.equals("\u2a32") && !data2.contains("\u2a32")){
            //data2 is number
            try{
                // A plain decimal needs no step text. "⨲=5" returns the single root 5 with
                // relation "=" and an empty detail.
                BigDecimal bigDecimal 
                        = BigNumber.parseBigDecimal(data2);
                return new NghiemTraVe(new Nghiem[]{
                    new Nghiem(ModelTypeNum.instanceNum(bigDecimal),
                            getDau(type))
                }, "");
            }catch(Exception e){
                try {
                    // The side is not a plain decimal, so it is evaluated. The detail shows the
                    // side as entered and then its computed value.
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
                // The variable is on the right, so getDauDao mirrors the relation. "5<⨲" gives
                // root 5 with relation ">", which means ⨲ > 5.
                BigDecimal bigDecimal 
                        = BigNumber.parseBigDecimal(data1);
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
        
        // The same two directions for ⨲ squared, in the form Utils.mu builds for it. The sign
        // analysis is left to ketluanNghiemx2.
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
     * True only when the whole of ktr matches the regular expression bieu, because String.matches
     * is anchored at both ends.
     */
    public boolean check(String ktr, String bieu){
        return ktr.matches(bieu);
    }

    
    /**
     * Solves "⨲² op c" for the type codes 0 to 4 (=, <, ≤, >, ≥) by the sign of c. Interval
     * answers are returned as roots whose relations mark the ends. The detail starts with the
     * comparison as given.
     */
    private NghiemTraVe ketluanNghiemx2(ModelTypeNum num, int type) 
            throws NumberException, MyExceptionState, MyException{
        String bien2 = Utils.mu("\u2a32", 2L);
        // The sign of c decides the branch: negative, zero, or positive (the general part at the
        // end).
        int sosanh = num.signum();
        
        // Type codes outside 0..4 keep "?" in the displayed comparison.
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
        
        // For c < 0, ⨲² ≥ 0 > c, so =, < and ≤ have no solution and > and ≥ hold for every ⨲. Both
        // branches return an empty root array. The all-reals branch ends its detail with "⨲ ∈ R",
        // which the public parser turns into the single whole-line root.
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
            // For c = 0, "=" and "≤" give only ⨲ = 0 and "<" gives nothing. ">" gives the two open
            // pieces on either side of 0, as roots 0 with "<" and ">". "≥" gives all reals,
            // reported the same way as above.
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
                // Type codes outside 0..4 leave this switch and reach the general part below,
                // which ends in its own default.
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
                // Two roots ±√c, both with "="; the displayed step lists them as alternatives in
                // the bracketed group.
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
                // ⨲² < c is the open interval between the roots, returned as ⨲ > -√c and ⨲ < √c.
                // For c = 4 that is -2 < ⨲ < 2.
                detail += "\u2a5a"; 
                detail += "\u21d2 \u2a32 \u2208 (- " + numRoot.getDisplayReal()
                        + " , " + numRoot.getDisplayReal() + " )";
                return new NghiemTraVe(
                    new Nghiem[]{new Nghiem(numRootAm, ">"),
                new Nghiem(numRoot, "<")}, detail
                );
            case 2:
                // The closed version of the same interval, with the ends marked ≥ and ≤.
                detail += "\u2a5a"; 
                detail += "\u21d2 \u2a32 \u2208 [ - " + numRoot.getDisplayReal()
                        + " , " + numRoot.getDisplayReal() + " ]";
                return new NghiemTraVe(
                    new Nghiem[]{new Nghiem(numRootAm, "\u2265"),
                new Nghiem(numRoot, "\u2264")}, detail
                );
            case 3:
                // ⨲² > c lies outside the roots: ⨲ < -√c or ⨲ > √c. For c = 9 that is ⨲ < -3 or ⨲
                // > 3.
                detail += "\u2a5a"; 
                detail += "\u21d2 \u2a32 \u2208 (-\u221e, - " + numRoot.getDisplayReal()
                        + " ) \u222a ( " + numRoot.getDisplayReal() + " , \u221e)";
                return new NghiemTraVe(
                    new Nghiem[]{new Nghiem(numRootAm, "<"),
                        new Nghiem(numRoot, ">")}, detail
                );
            case 4:
                // The same two outer pieces with closed ends.
                detail += "\u2a5a"; 
                detail += "\u21d2 \u2a32 \u2208 (-\u221e, - " + numRoot.getDisplayReal()
                        + " ] \u222a [ " + numRoot.getDisplayReal() + " , \u221e)";
                return new NghiemTraVe(
                    new Nghiem[]{new Nghiem(numRootAm, "\u2264"),
                        new Nghiem(numRoot, "\u2265")}, detail
                );
            default:
                // An unknown type code yields no roots and an invalid-operator line.
                detail += "\u2a5a"; 
                detail += "\u21d2 " + "Invalid operator.";
                return new NghiemTraVe(
                    new Nghiem[]{}, detail
                );
        }
    }
    
    
    /**
     * Turns ⨲ raised to 2..5 in exponent notation into one token each. parser2 then sees these
     * powers as plain terms, and calcMu does not collect them into listMus.
     */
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
    /**
     * Inverse of replaceMu: writes each token back as ⨲ with its exponent in exponent notation.
     */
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
    
    /**
     * Solves paser0, with ⨲ as the variable and implicit products already marked. The order is:
     * split at the relation, solveSimple, repeated logarithms, then the shape-based handlers, then
     * the general solver. Each step returns as soon as it has a result.
     */
    private NghiemTraVe parser(String paser0) throws Exception {
        
        // Tokens from an outer call are expanded first, so parserData, solveSimple and the
        // logarithm scan all start from exponent notation.
        String paser = replaceMuNguoc(paser0);
        
        int type;//0: =, 1: <, 2: <=, 3: >, 4: >=
        int k;
        // Only the first relation character found is used, checked in the order <, ≤, >, ≥ and
        // then "=". "⨲≤3" is type 2 because ≤ is a different character from "<".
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
        // Without a relation sign the whole text is read as "expression = 0". getNghiemNgoac3
        // relies on this when it passes a bare bracket.
        if(k < 0){
            data1 = Utils.parserData(paser);
            data2 = "0";
        } else{
            // The text before the relation is the first side and the text after it is the second;
            // each is normalized by Utils.parserData.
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
        
        // phantichLogChung filled listLog from the whole text. The list is emptied here so that
        // parser2 below records each logarithm once, in the order getNghiemLog reads them.
        listLog.clear();
        
        // soHang: the side without the variable
        String t1, t2, soHang = "";
        // Each side with ⨲ is reduced to a shape. A side without it becomes the constant marker
        // and its text goes to soHang. When neither side has ⨲, soHang ends up holding the second
        // side.
        if(data1.contains("\u2a32")){
            t1 = parser2(replaceMu(data1));
        } else{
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
        // dataTruoc and dataSau follow the same swap as the shapes, so the later branches can read
        // the variable side from dataTruoc and the other side from dataSau.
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

        // The two shapes joined into one string. For example "(⨲-1)(⨲+2)=0" gives two bracket
        // markers, then "=", then the constant marker, because parser2 removed the product signs.
        String tableString = tTruoc + "=" + tSau;
        
        // A product of two brackets compared with 0, under any relation. soHang must be exactly
        // "0", so "(⨲-1)(⨲+2)=4" goes on to the later handlers.
        if((tableString.equals("\u29a9\u29a9=\u29eb") 
                || tableString.equals("\u29eb=\u29a9\u29a9")) && soHang.equals("0")){
            //ngoac * ngoac
            return solveProductVsZero(paser, type);
        }
        // Three bracket factors against 0 are handled only as an equation; an inequality raises
        // MyExceptionState to the caller.
        if((tableString.equals("\u29a9\u29a9\u29a9=\u29eb") 
                || tableString.equals("\u29eb=\u29a9\u29a9\u29a9")) && soHang.equals("0")){
            //ngoac * ngoac * ngoac
            if(type == 0){
                return getNghiemNgoac3(paser);
            } else{
                throw new MyExceptionState("No suport");
            }
        }
        
        // A power on each side, e.g. 4^⨲ = 2^(⨲+1). A null answer falls through to the later
        // handlers; an inequality raises MyExceptionState.
        if(tableString.equals(mu + "=" + mu)){
            if(type == 0){
                NghiemTraVe get = getNghiemMu(paser);
                if(get != null){
                    return get;
                }
            }else{
                throw new MyExceptionState("No suport");
            }
        }
        
        // One power against a constant, e.g. 2^(⨲+1) = 8, with soHang as the constant. Only
        // equations are handled.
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
            // A fraction on each side; getNghiemPhanSoIneq handles every relation and returns null
            // when it fails.
            NghiemTraVe get = getNghiemPhanSoIneq(paser, type);
            if(get != null){
            return get;
            }
        }
        // Any logarithm marker in the shape sends the equation to getNghiemLog, which matches the
        // whole shape against its patterns.
        if(tableString.contains(log)){
            NghiemTraVe result = getNghiemLog(paser, tableString, soHang);
            if(result != null)
                return result;
        }
        
        // The fraction branches below apply only when parser2 found exactly one fraction in the
        // whole equation.
        int sophanso = listPhanSo.size();

        // The single fraction is the whole first shape.
        if(tTruoc.equals(phanso) && sophanso == 1){
            // the fraction is on the first side
            String ketluan0 = Utils.math(paser);
            // A/B op 0 goes to solveFractionVsZero. An exception there is swallowed, and the code
            // continues to the root handler and the general solver.
            if(dataSau.equals("0")){
                try{
                    return solveFractionVsZero(paser, type);
                } catch(Exception e){}
            } else{
                // A/B op C is written as A op B·C, or A op B when C is "1", and solved on a new
                // instance. The step text states B ≠ 0, and the roots then pass through
                // parserNghiem with the original text.
                String kyhieuSS = mapOp(type);
                String pSo = listPhanSo.get(0);
                // The entry splits into the numerator td and the denominator md.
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

                PaserEquation2 paserEquation2 = new PaserEquation2(baseLanguage);
                NghiemTraVe nghiemTraVe;
                if(dataSau.equals("1")){
                    nghiemTraVe = paserEquation2.parser(td + kyhieuSS + md);
                }else{
                    nghiemTraVe = paserEquation2.parser(td + kyhieuSS 
                        + Utils.getAddNgoac(md) + "\u2244" + Utils.getAddNgoac(dataSau));
                }

                if(nghiemTraVe != null){
                    detail += "\u2a5a=> " + nghiemTraVe.getDetail();
                    return parserNghiem(paser, nghiemTraVe.getNghiems(), detail);
                }
            }
        } else if(tSau.equals(phanso) && sophanso == 1){
            // the fraction is on the second side
            String kyhieuSS = mapOp(type);
            String ketluan0 = Utils.math(paser);
            
            // For 0 op A/B, only the numerator is solved, as "A op 0", with B ≠ 0 shown as a
            // condition.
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
                // For C op A/B, the equation is solved as B·C op A, or B op A when C is "1". The B
                // ≠ 0 line is added only when B contains ⨲.
                String pSo = listPhanSo.get(0);
                String[] phanSo2 = pSo.split("\u22bd");
                String td = phanSo2[0];
                String md = phanSo2[1];
                String detail = ketluan0;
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
        
        // Any root marker in either shape goes to phantichChuaCan, which tries its root patterns
        // in turn.
        if((tTruoc + tSau).contains(cann)){
            NghiemTraVe phantichChuaCan = phantichChuaCan(paser, tableString, tTruoc, tSau, soHang, type);
            if(phantichChuaCan != null){
                return phantichChuaCan;
            }
        }

        // The side with the variable goes first. Swapping the sides mirrors the relation, so
        // 3 > 2X+1 is solved as 2X+1 < 3 and 1 > 0 stays as it is.
        String paserData = data1 + getDau(type) + data2;

        // The sides are swapped only when ⨲ appears on the right side alone; when both sides or
        // neither contain it, the order is kept.
        if(!data1.contains("\u2a32") && data2.contains("\u2a32")){
            paserData = data2 + getDauDao(type) + data1;
        }
        // Everything not matched above goes to PaserEquation.solveEquations with the rebuilt
        // relation text.
        return new PaserEquation(baseLanguage).solveEquations(paserData);
        
    }
    


    /**
     * Solves A/B op 0 for the single fraction in listPhanSo. For "=", the numerator roots that are
     * not denominator roots are returned. For inequalities, the sign of the quotient is split by
     * the sign of B. The detail shows the condition system, each part solved, and the combined
     * result.
     */
    private NghiemTraVe solveFractionVsZero(String original, int op) throws Exception {
        String[] fr = listPhanSo.get(0).split("\u22bd");
        String A = fr[0], B = fr[1];
        String opStr = mapOp(op);
        StringBuilder sb = new StringBuilder();
        sb.append(Utils.math(original)).append("\u2a5a").append("<=> ").append(Utils.math("\u225a" + A + "_" + B + "\u225c"))
                .append(" ").append(opStr).append(" ").append(Utils.math("0"));
        PaserEquation2 parser = new PaserEquation2(baseLanguage);
        // __has renders a solution set as its interval lines joined by two spaces. __v puts two
        // rendered sets side by side as one cur group.
        Function<SetWrap, String> __has = (setWrap -> {
            String[] lines = linesOf(setWrap);
            return joinLines(lines);
        });
        BiFunction<SetWrap, SetWrap, String> __v = (setWrap, setWrap2) -> cur(__has.apply(setWrap), __has.apply(setWrap2));

        SetWrap solSet;
        // op: 0 "=", 1 "<", 2 "\u2264", 3 ">", 4 "\u2265"
        switch (op) {
            case 0: {
                // For A/B = 0, the roots of B are listed as excluded values "⨲ ≠ r" joined by "_".
                // If B yields no root array, the condition is shown as "B ≠ 0".
                NghiemTraVe den0 = parser.parser(B + " = 0");
                StringBuilder sDen0 = new StringBuilder();
                if (den0 != null && den0.getNghiems() != null) {
                    for (Nghiem n : den0.getNghiems()) {
                        sDen0.append("\u2a32 \u2260 ").append(n.getNghiem().getDisplayReal()).append("_");
                    }
                    // Removes the separator after the last excluded value.
                    if (sDen0.toString().endsWith("_")) {
                        sDen0.setLength(sDen0.length() - 1);
                    }
                    sb.append("\u2a5a").append(Utils.math("(" + sDen0 + ")"));
                } else {
                    sb.append("\u2a5a").append(Utils.math("(" + B + " \u2260 0)"));
                }

                String dk = cur(" " + A + " = 0", " " + B + " \u2260 0");
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(dk));

                // Numerator roots; a null result is shown as the empty set.
                NghiemTraVe num0 = parser.parser(A + " = 0");
                String s2 = num0 == null ? "\u2205" : __has.apply(SetWrap.from(num0));
                String s3 = sDen0.length() > 0 ? sDen0.toString() : B + " \u2260 0";
                String dk2 = cur(s2, s3);
                sb.append("\u2a5a").append("<=> ").append(Utils.math(dk2));

                // keep numerator roots that are not roots of the denominator
                List<Nghiem> numHop = new ArrayList<>();
                // A numerator root is dropped when compareTo, a boolean equality test on
                // ModelTypeNum here, matches any denominator root. Numerator roots 1 and 2 with
                // denominator root 2 keep only 1.
                if (num0 != null && num0.getNghiems() != null) {
                    Nghiem[] lstNum = num0.getNghiems();
                    List<ModelTypeNum> lstDen = new ArrayList<>();
                    if (den0 != null && den0.getNghiems() != null) {
                        for (Nghiem n : den0.getNghiems()) lstDen.add(n.getNghiem());
                    }
                    for (Nghiem n : lstNum) {
                        ModelTypeNum cand = n.getNghiem();
                        boolean bi = false;
                        for (ModelTypeNum d : lstDen) {
                            if (cand.compareTo(d)) {
                                bi = true;
                                break;
                            }
                        }
                        if (!bi) numHop.add(n);
                    }
                }
                Nghiem[] lstNghiem = numHop.toArray(new Nghiem[0]);
                String s4 = "\u2205";
                // Kept roots are shown as "⨲ = r", joined with ∪ when there are several, and ∅
                // when there are none.
                if (lstNghiem.length != 0) {
                    if (lstNghiem.length == 1) {
                        s4 = "\u2a32 = " + lstNghiem[0].getNghiem().getDisplayReal();
                    } else {
                        StringBuilder s44 = new StringBuilder();
                        for (int i = 0; i < lstNghiem.length; i++) {
                            if (i > 0) {
                                s44.append("  ∪  ");
                            }
                            s44.append("\u2a32 = ").append(lstNghiem[i].getNghiem().getDisplayReal());
                        }
                        s4 = s44.toString();
                    }
                }
                sb.append("\u2a5a").append("<=> ").append(Utils.math(s4));
                return new NghiemTraVe(lstNghiem, sb.toString());
            }

            case 2: {
                // A/B ≤ 0 holds when B > 0 and A ≤ 0, or when B < 0 and A ≥ 0. Each condition is
                // solved separately, each branch is intersected and the branches are unioned. For
                // A = ⨲-1 and B = ⨲+2 the branches give -2 < ⨲ ≤ 1 and nothing.
                SetWrap denPos = runSingle(parser, B + " > 0");
                SetWrap denNeg = runSingle(parser, B + " < 0");
                SetWrap numLe = runSingle(parser, A + " " + "\u2264" + " 0");
                SetWrap numGe = runSingle(parser, A + " " + "\u2265" + " 0");

                SetWrap part1 = denPos.intersect(numLe);
                SetWrap part2 = denNeg.intersect(numGe);
                solSet = part1.union(part2);

                // Three display lines follow: the two condition systems, each condition's own
                // solution, then each branch after intersection.
                String[] pt = new String[]{cur(B + " > 0", A + " " + "\u2264" + " 0"), cur(B + " < 0", A + " " + "\u2265" + " 0")};
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(nv(pt)));
                String[] pt2 = new String[2];
                pt2[0] = __v.apply(denPos, numLe);
                pt2[1] = __v.apply(denNeg, numGe);
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt2)));
                String[] pt3 = new String[2];
                pt3[0] = __has.apply(part1);
                pt3[1] = __has.apply(part2);
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt3)));
                break;
            }
            case 1: {
                // A/B < 0 holds when B > 0 with A < 0, or B < 0 with A > 0. Both parts are strict,
                // so A = 0 is excluded.
                SetWrap denPos = runSingle(parser, B + " > 0");
                SetWrap denNeg = runSingle(parser, B + " < 0");
                SetWrap numLt = runSingle(parser, A + " < 0");
                SetWrap numGt = runSingle(parser, A + " > 0");

                SetWrap part1 = denPos.intersect(numLt);
                SetWrap part2 = denNeg.intersect(numGt);
                solSet = part1.union(part2);

                String[] pt = new String[]{cur(B + " > 0", A + " < 0"), cur(B + " < 0", A + " > 0")};
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(nv(pt)));
                String[] pt3 = new String[2];
                pt3[0] = __v.apply(denPos, numLt);
                pt3[1] = __v.apply(denNeg, numGt);
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt3)));
                String[] pt2 = new String[2];
                pt2[0] = __has.apply(part1);
                pt2[1] = __has.apply(part2);
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt2)));
                break;
            }
            case 4: {
                // A/B ≥ 0 holds when B > 0 with A ≥ 0, or B < 0 with A ≤ 0. B = 0 is in neither
                // branch because the B conditions are strict.
                SetWrap denPos = runSingle(parser, B + " > 0");
                SetWrap denNeg = runSingle(parser, B + " < 0");
                SetWrap numGe = runSingle(parser, A + " " + "\u2265" + " 0");
                SetWrap numLe = runSingle(parser, A + " " + "\u2264" + " 0");

                SetWrap part1 = denPos.intersect(numGe);
                SetWrap part2 = denNeg.intersect(numLe);
                solSet = part1.union(part2);

                String[] pt = new String[]{cur(B + " > 0", A + " " + "\u2265" + " 0"), cur(B + " < 0", A + " " + "\u2264" + " 0")};
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(nv(pt)));
                String[] pt3 = new String[2];
                pt3[0] = __v.apply(denPos, numGe);
                pt3[1] = __v.apply(denNeg, numLe);
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt3)));
                String[] pt2 = new String[2];
                pt2[0] = __has.apply(part1);
                pt2[1] = __has.apply(part2);
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt2)));
                break;
            }
            case 3: {
                // A/B > 0 holds when both parts are positive or both are negative.
                SetWrap denPos = runSingle(parser, B + " > 0");
                SetWrap denNeg = runSingle(parser, B + " < 0");
                SetWrap numPos = runSingle(parser, A + " > 0");
                SetWrap numNeg = runSingle(parser, A + " < 0");

                SetWrap part1 = denPos.intersect(numPos);
                SetWrap part2 = denNeg.intersect(numNeg);
                solSet = part1.union(part2);

                String[] pt = new String[]{cur(B + " > 0", A + " > 0"), cur(B + " < 0", A + " < 0")};
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(nv(pt)));
                String[] pt3 = new String[2];
                pt3[0] = __v.apply(denPos, numPos);
                pt3[1] = __v.apply(denNeg, numNeg);
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt3)));
                String[] pt2 = new String[2];
                pt2[0] = __has.apply(part1);
                pt2[1] = __has.apply(part2);
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt2)));
                break;
            }
            default:
                // Relation codes outside 0..4 give no roots.
                return new NghiemTraVe(new Nghiem[0], sb.append("\u2a5a").append("\u21d2 Unsupported operator").toString());
        }

        // The union is rendered as the last line and also turned into the returned roots.
        sb.append("\u2a5a").append("<=> ").append(Utils.math(solutionLine(solSet)));
        return new NghiemTraVe(solSet.toNghiemArray(), sb.toString());
    }

    /**
     * Solves √g op n, where n is the side without roots and linM is n squared as expanded text.
     * Each relation becomes a system of simpler conditions, solved on one helper instance and
     * combined as sets. The detail lists the system, the solved parts and the final set.
     */
    private NghiemTraVe solveSqrtFxVsLinear_SingleParser(String original, String someG, String linN, String linM, int op) throws Exception {
        String opStr = mapOp(op);
        StringBuilder sb = new StringBuilder();
        sb.append(Utils.math(original)).append("\u2a5a").append("<=> ")
                .append(Utils.math("\u221a(" + someG + ")")).append(" ").append(opStr).append(" ").append(Utils.math(linN));

        PaserEquation2 parser = new PaserEquation2(baseLanguage);
        // The radicand condition g ≥ 0 is shared by every case.
        SetWrap gGe0 = runSingle(parser, someG + " " + "\u2265" + " 0");

        SetWrap solSet;
        switch (op) {
            case 0: {
                // √g = n needs n ≥ 0 and g = n². For √⨲ = 3 the parts are 3 ≥ 0 (all reals), ⨲ = 9
                // and ⨲ ≥ 0, giving ⨲ = 9.
                SetWrap nGe0 = runSingle(parser, linN + " " + "\u2265" + " 0");
                SetWrap gEqM = runSingle(parser, someG + " = " + linM);
                solSet = gGe0.intersect(nGe0).intersect(gEqM);

                String[] pt = new String[]{cur(linN + " " + "\u2265" + " 0", someG + " = " + linM, someG + " " + "\u2265" + " 0")};
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(nv(pt)));
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(curBlocks(new String[][]{linesOf(nGe0)}), curBlocks(new String[][]{linesOf(gEqM)}))));
                sb.append("\u2a5a").append("<=> ").append(Utils.math(solutionLine(solSet)));
                break;
            }
            case 2: {
                // √g ≤ n needs g ≥ 0, n ≥ 0 and g ≤ n². The first two are intersected before the
                // squared comparison is applied.
                SetWrap nGe0 = runSingle(parser, linN + " " + "\u2265" + " 0");
                SetWrap gLe = runSingle(parser, someG + " " + "\u2264" + " " + linM);
                SetWrap gGe0_ = gGe0.intersect(nGe0);
                solSet = gGe0_.intersect(gLe);

                String[] pt2 = new String[]{cur(linN + " " + "\u2265" + " 0", someG + " " + "\u2264" + " " + linM, someG + " " + "\u2265" + " 0")};
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(nv(pt2)));
                String t1 = joinLines(linesOf(gGe0));
                String t2 = joinLines(linesOf(nGe0));
                String t3 = someG + " " + "\u2264" + " " + linM;
                String[] pt2_ = new String[]{t1, t2, t3};
                sb.append("\u2a5a").append("<=> ").append(Utils.math(cur(pt2_)));
                String[] pt3 = new String[]{joinLines(linesOf(gGe0_)), nv(linesOf(gLe))};
                sb.append("\u2a5a").append("<=> ").append(Utils.math(cur(pt3)));
                sb.append("\u2a5a").append("<=> ").append(Utils.math(solutionLine(solSet)));
                break;
            }
            case 1: {
                // √g < n needs n > 0 strictly, since √g ≥ 0 can never be below 0.
                SetWrap nGt0 = runSingle(parser, linN + " > 0");
                SetWrap gLt = runSingle(parser, someG + " < " + linM);
                SetWrap gGe0_ = gGe0.intersect(nGt0);
                solSet = gGe0_.intersect(gLt);

                String[] pt2 = new String[]{cur(linN + " > 0", someG + " < " + linM, someG + " " + "\u2265" + " 0")};
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(nv(pt2)));
                String t1 = joinLines(linesOf(gGe0));
                String t2 = joinLines(linesOf(nGt0));
                String t3 = someG + " < " + linM;
                String[] pt2_ = new String[]{t1, t2, t3};
                sb.append("\u2a5a").append("<=> ").append(Utils.math(cur(pt2_)));
                String[] pt3 = new String[]{joinLines(linesOf(gGe0_)), nv(linesOf(gLt))};
                sb.append("\u2a5a").append("<=> ").append(Utils.math(cur(pt3)));
                sb.append("\u2a5a").append("<=> ").append(Utils.math(solutionLine(solSet)));
                break;
            }
            case 4: {
                // √g ≥ n holds on the whole domain g ≥ 0 wherever n ≤ 0. Where n > 0 both sides
                // can be squared, giving g ≥ n². The two branches are unioned.
                SetWrap partA = gGe0.intersect(runSingle(parser, linN + " " + "\u2264" + " 0"));
                SetWrap nGt0 = runSingle(parser, linN + " > 0");
                SetWrap gGeM = runSingle(parser, someG + " " + "\u2265" + " " + linM);
                solSet = partA.union(gGe0.intersect(nGt0).intersect(gGeM));

                String dk1_br1 = cur(linN + " " + "\u2264" + " 0", someG + " " + "\u2265" + " 0");
                String dk2_br1 = cur(linN + " > 0", someG + " " + "\u2265" + " " + linM, someG + " " + "\u2265" + " 0");
                String[] pt = new String[]{dk1_br1, dk2_br1};
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(nv(pt)));

                String[] pt2 = new String[2];
                pt2[0] = joinLines(linesOf(partA));
                pt2[1] = curBlocks(linesOf(nGt0), linesOf(gGeM));
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt2)));
                sb.append("\u2a5a").append("<=> ").append(Utils.math(solutionLine(solSet)));
                break;
            }
            case 3: {
                // √g > n holds on the domain wherever n < 0. Where n ≥ 0, squaring gives g > n².
                SetWrap partA = gGe0.intersect(runSingle(parser, linN + " < 0"));
                SetWrap nGe0 = runSingle(parser, linN + " " + "\u2265" + " 0");
                SetWrap gGtM = runSingle(parser, someG + " > " + linM);
                solSet = partA.union(gGe0.intersect(nGe0).intersect(gGtM));

                String dk1_br1 = cur(linN + " < 0", someG + " " + "\u2265" + " 0");
                String dk2_br1 = cur(linN + " " + "\u2265" + " 0", someG + " > " + linM, someG + " " + "\u2265" + " 0");
                String[] pt = new String[]{dk1_br1, dk2_br1};
                sb.append("\u2a5a").append("\u21d2 ").append(Utils.math(nv(pt)));

                String[] pt2 = new String[2];
                pt2[0] = joinLines(linesOf(partA));
                pt2[1] = curBlocks(linesOf(nGe0), linesOf(gGtM));
                sb.append("\u2a5a").append("<=> ").append(Utils.math(nv(pt2)));
                sb.append("\u2a5a").append("<=> ").append(Utils.math(solutionLine(solSet)));
                break;
            }
            default:
                return new NghiemTraVe(new Nghiem[0], sb.append("\u2a5a").append("\u21d2 Unsupported operator").toString());
        }
        return new NghiemTraVe(solSet.toNghiemArray(), sb.toString());
    }

    private String nv(String... params) {
        if (params.length > 1) {
            return "\u22e6" + String.join("_", params) + "\u22e7";
        } else if (params.length == 1) {
            return params[0];
        }
        return "";
    }

    private String cur(String... params) {
        if (params.length > 1) {
            return "\u2251" + String.join("_", params) + "\u2252";
        } else if (params.length == 1) {
            return params[0];
        }
        return "";
    }

    /**
     * Flattens several line arrays into one cur group, skipping null arrays. Arrays of one and two
     * lines make a three-part group.
     */
    private String curBlocks(String[]... blocks) {
        int n = 0;
        for (String[] b : blocks) if (b != null) n += b.length;
        String[] flat = new String[n];
        int k = 0;
        for (String[] b : blocks) {
            if (b != null) for (String s : b) flat[k++] = s;
        }
        return cur(flat);
    }

    /**
     * Display lines of a set: "⨲ ∈ R" for all reals, "∅" for the empty set, otherwise one line per
     * interval.
     */
    private String[] linesOf(SetWrap setWrap) {
        if (setWrap.isAllR) {
            return new String[]{"\u2a32 \u2208 R"};
        } else if (setWrap.isEmpty) {
            return new String[]{"\u2205"};
        }
        List<String> lines = new ArrayList<>();
        for (Interval itv : setWrap.intervals) {
            lines.add(renderInterval(itv));
        }
        return lines.toArray(new String[0]);
    }

    /**
     * Empty or null input is shown as ∅.
     */
    private String joinLines(String[] lines) {
        if (lines == null || lines.length == 0) return "\u2205";
        return String.join("  ", lines);
    }

    /**
     * Shows one interval as an inequality. Left-unbounded gives "⨲ < r" or "⨲ ≤ r";
     * right-unbounded gives "⨲ > l" or "⨲ ≥ l"; equal ends give "⨲ = l". Otherwise, closed 1 and
     * open 3 give "1 ≤ ⨲ < 3". A failure while comparing the ends is shown as all reals.
     */
    private String renderInterval(Interval itv) {
        String l = "\u2264";
        try {
            if (itv.LInf && itv.RInf) {
                return "\u2a32 \u2208 R";
            } else if (itv.LInf) {
                String r = itv.R.getDisplayReal();
                return "\u2a32 " + (itv.RClosed ? l : "<") + " " + r;
            } else if (itv.RInf) {
                String lEnd = itv.L.getDisplayReal();
                return "\u2a32 " + (itv.LClosed ? "\u2265" : ">") + " " + lEnd;
            } else {
                int cmp = compareModelNums(itv.L, itv.R);
                if (cmp == 0) {
                    return "\u2a32 = " + itv.L.getDisplayReal();
                }
                String L = itv.L.getDisplayReal();
                String Rr = itv.R.getDisplayReal();
                return L + " " + (itv.LClosed ? l : "<") + " \u2a32 " + (itv.RClosed ? l : "<") + " " + Rr;
            }
        } catch (Exception e) {
            return "\u2a32 \u2208 R";
        }
    }

    /**
     * The final answer line: intervals joined by ∪, with all reals and the empty set shown by
     * their own symbols.
     */
    private String solutionLine(SetWrap setWrap) {
        if (setWrap.isAllR) {
            return "\u2a32 \u2208 R";
        } else if (setWrap.isEmpty || setWrap.intervals.isEmpty()) {
            return "\u2205";
        }
        List<String> parts = new ArrayList<>();
        for (Interval it : setWrap.intervals) {
            parts.add(renderInterval(it));
        }
        if (parts.size() == 1) return parts.get(0);
        return String.join("  \u222a  ", parts);
    }

    /**
     * Solves one condition on the given instance and converts the answer with SetWrap.from.
     * Entries found while parsing stay in that instance's lists.
     */
    private SetWrap runSingle(PaserEquation2 parserEquation2, String equation) throws Exception {
        NghiemTraVe ntv = parserEquation2.parser(equation);
        return SetWrap.from(ntv);
    }

    /**
     * Appends a labelled bullet line with the set's roots, or with the all-reals or empty-set
     * text.
     */
    private void appendPieces(StringBuilder sb, String tag, SetWrap setWrap, PaserEquation2 parserEquation2) {
        sb.append("\u2a5a").append("\u2219 ").append(tag).append(": ");
        if (setWrap.isAllR) {
            sb.append("\u2a32").append(" \u2208 R");
        } else if (setWrap.isEmpty) {
            sb.append("\u2205");
        } else {
            Nghiem[] ngs = setWrap.toNghiemArray();
            if (ngs.length == 0) {
                sb.append("\u2205");
            } else {
                sb.append(Utils.math(showFromNghiems(ngs)));
            }
        }
    }

    /**
     * Shows roots as "x op value" joined by "&/|", with op taken from codeToOp on each root's
     * getDau.
     */
    private String showFromNghiems(Nghiem[] ngs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ngs.length; i++) {
            Nghiem ng = ngs[i];
            String op = codeToOp(ng.getDau());
            sb.append("x ").append(op).append(" ").append(ng.getNghiem().getDisplayReal());
            if (i < ngs.length - 1) {
                sb.append("  &/|  ");
            }
        }
        return sb.toString();
    }

    /**
     * Maps the relation codes "0" to "4" to their symbols; any other string gives "?".
     */
    private String codeToOp(String code) {
        return switch (code) {
            case "0" -> "=";
            case "1" -> "<";
            case "2" -> "\u2264";
            case "3" -> ">";
            case "4" -> "\u2265";
            default -> "?";
        };
    }

    /**
     * Tries the root patterns for the shapes l and l1. eq is the full text, d the joined shape,
     * eq0 the constant side's text and symbol the relation code. Each attempt returns on a
     * non-null answer, and null means no pattern fitted.
     */
    private NghiemTraVe phantichChuaCan(String eq, String d, String l, String l1, String eq0, int symbol) {
        // One root against a constant: ⁿ√f op c through getNghiemCanN.
        if (d.equals("\u2a31=\u29eb")) {
            NghiemTraVe nghiemTraVe = getNghiemCanN(eq, eq0, symbol);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }

        // A root on each side: getNghiemCanN2 compares the radicands.
        if (d.equals("\u2a31=\u2a31")) {
            NghiemTraVe nghiemTraVe = getNghiemCanN2(eq);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }

        int sizeCan = listCanN.size();
        int sizeMus = listMus.size();
        int sizePT = listPhanSo.size();
        int sizeNgoacs = listNgoacs.size();

        // Exactly one root and no powers, fractions or brackets. The non-short-circuit & evaluates
        // all four tests.
        if (sizeMus == 0 & sizeCan == 1 & sizePT == 0 & sizeNgoacs == 0) {
            // An inequality with the root alone as the first shape. When the degree is "2", the
            // other side n is squared term by term for solveSqrtFxVsLinear_SingleParser. With a
            // coefficient in front of the root, the other side is first divided by it with
            // Utils.frac.
            if (symbol != 0 && l.equals("\u2a31")) {
                try {
                    String[] sp = listCanN.get(0).split("\u22bd");
                    String bac;
                    String can;
                    String vePhai;
                    if (sp.length == 3) {
                        String heSo = sp[0];
                        bac = sp[1];
                        can = sp[2];
                        vePhai = Utils.frac(l1, heSo);
                    } else {
                        bac = sp[0];
                        can = sp[1];
                        vePhai = l1;
                    }
                    if (bac.equals("2")) {
                        List<String> list = getListCongTru(vePhai);
                        List<String> rguon = rutgonListCongTru(list);
                        // linM is n squared: the terms of n, with constants summed, multiplied by
                        // themselves. For n = ⨲-1 that is 1⨲² -1⨲ -1⨲ +1 in the class's term
                        // notation.
                        return solveSqrtFxVsLinear_SingleParser(eq, can, vePhai, getNhan(rguon, rguon), symbol);
                    }
                } catch (Exception e) {
                    // Không giải riêng được: chuyển sang cách tổng quát bên dưới
                }
            }
            // Both shapes with the constant marker replaced by soHang's text, so the terms around
            // the root can be moved.
            String a = l.equals("\u29eb") ? eq0 : l;
            String b = l1.equals("\u29eb") ? eq0 : l1;

            // Moves the root marker ⨱ alone to one side and everything else to the other side,
            // negating moved terms with getDaoDau. For a = "⨱+⨲" and b = "5", the result is a =
            // "⨱" and b = "5-⨲", which reads √f = 5-⨲.
            if (a.contains("-\u2a31")) {
                a = a.replaceAll("-\u2a31", "");
                a += getDaoDau(b);
                b = "\u2a31";
            } else if (a.contains("+\u2a31")) {
                a = a.replaceAll("\\+\u2a31", "");
                b += getDaoDau(a);
                a = "\u2a31";
            } else if (a.startsWith("\u2a31")) {
                a = a.replaceAll("\u2a31", "");
                b += getDaoDau(a);
                a = "\u2a31";
            } else if (b.contains("-\u2a31")) {
                b = b.replaceAll("-\u2a31", "");
                b += getDaoDau(a);
                a = "\u2a31";
            } else if (b.contains("+\u2a31")) {
                a += getDaoDau(b.replaceAll("\\+\u2a31", ""));
                b = "\u2a31";
            } else if (b.startsWith("\u2a31")) {
                a += getDaoDau(b.replaceAll("\u2a31", ""));
                b = "\u2a31";
            }
            // A side emptied by the move leaves a lone sign, since getDaoDau("") returns "-".
            // "⨱=⨲" gives b = "⨲-", and the trailing sign is cut here.
            if (b.endsWith("+") || b.endsWith("-")) {
                b = b.substring(0, b.length() - 1);
            }
            if (a.endsWith("+") || a.endsWith("-")) {
                a = a.substring(0, a.length() - 1);
            }
            // The isolated form √f op rest is solved by raising both sides to the root's degree.
            NghiemTraVe nghiemTraVe = nghiemContainCan(eq, a, b, symbol);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }

        // A root alone on one side with exactly one root in total, tried with the shapes
        // unchanged.
        if ((l.equals("\u2a31") || l1.equals("\u2a31")) && sizeCan == 1) {
            NghiemTraVe nghiemTraVe = nghiemContainCan(eq, l, l1, symbol);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }

        // Two roots summed against a side without roots; getNghiemCanN4 squares twice.
        if (l.equals("\u2a31+\u2a31") & !l1.contains("\u2a31")) {
            NghiemTraVe nghiemTraVe = getNghiemCanN4(eq, l1.equals("\u29eb") ? eq0 : l1);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        } else if (l1.equals("\u2a31+\u2a31") & !l.contains("\u2a31")) {
            NghiemTraVe nghiemTraVe = getNghiemCanN4(eq, l.equals("\u29eb") ? eq0 : l);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }
        // The difference of two roots against the constant side; getNghiemCanN6 squares twice.
        if (l.equals("\u2a31-\u2a31") & l1.equals("\u29eb")) {
            NghiemTraVe nghiemTraVe = getNghiemCanN6(eq, listCanN.get(0), listCanN.get(1), eq0);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }
        // The three-root shapes go to getNghiemCanN5, which solves √A + √B = √C. The arguments are
        // ordered per shape from the first, second and third entries of listCanN.
        if (l.equals("\u2a31+\u2a31") & l1.equals("\u2a31")) {
            NghiemTraVe nghiemTraVe = getNghiemCanN5(eq, listCanN.get(0), listCanN.get(1), listCanN.get(2));
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }
        if (l1.equals("\u2a31+\u2a31") & l.equals("\u2a31")) {
            String a = listCanN.get(0);
            String b = listCanN.get(1);
            String c = listCanN.get(2);
            NghiemTraVe nghiemTraVe = getNghiemCanN5(eq, c, a, b);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }
        if (l.equals("\u2a31-\u2a31") & l1.equals("\u2a31")) {
            String a = listCanN.get(0);
            String b = listCanN.get(1);
            String c = listCanN.get(2);
            NghiemTraVe nghiemTraVe = getNghiemCanN5(eq, c, b, a);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }

        if (l1.equals("\u2a31-\u2a31") & l.equals("\u2a31")) {
            String a = listCanN.get(0);
            String b = listCanN.get(1);
            String c = listCanN.get(2);
            NghiemTraVe nghiemTraVe = getNghiemCanN5(eq, a, c, b);
            if (nghiemTraVe != null) {
                return nghiemTraVe;
            }
        }
        return null;
    }

    /**
     * True for a non-null text without ⨲; null counts as containing the variable.
     */
    private boolean isConstNoX(String s) {
        return s != null && !s.contains("\u2a32");
    }

    private ModelTypeNum evalNum(String expr) throws Exception {
        return calcValue(expr);
    }

    /**
     * Solves A/B op C/D with one fraction on each side. The domain excludes the zeros of both
     * denominators. The equation compares A·D with C·B. An inequality is split on the sign of B·D:
     * the direction is kept where it is positive and reversed where it is negative. Any exception
     * gives null, so parser continues.
     */
    private NghiemTraVe getNghiemPhanSoIneq(String nghiemS, int operator) {
        if (listPhanSo.size() != 2) {
            return null;
        }
        final String opStr = mapOp(operator);

        // Tách 2 phân số dạng "tử⊽mẫu"
        String[] P1 = listPhanSo.get(0).split("\u22bd");
        String[] P2 = listPhanSo.get(1).split("\u22bd");

        String sTu1 = P1[0], sMau1 = P1[1];
        String sTu2 = P2[0], sMau2 = P2[1];

        StringBuilder detail = new StringBuilder();
        detail.append(Utils.math(nghiemS));

        PaserEquation2 cas;
        try {
            cas = new PaserEquation2(baseLanguage);

            // Điều kiện: mẫu ≠ 0
            StringBuilder sbExclude = new StringBuilder();
            // The excluded values are listed for display only. A failure here is ignored, and the
            // solving below still runs.
            try {
                if (!isConstNoX(sMau1)) {
                    NghiemTraVe n1 = cas.parser(sMau1 + " = 0");
                    if (n1 != null && n1.getNghiems() != null) {
                        for (Nghiem nn : n1.getNghiems()) {
                            sbExclude.append("x ≠ ").append(nn.getNghiem().getDisplayReal()).append(" &");
                        }
                    }
                }
                if (!isConstNoX(sMau2)) {
                    NghiemTraVe n2 = cas.parser(sMau2 + " = 0");
                    if (n2 != null && n2.getNghiems() != null) {
                        for (Nghiem nn : n2.getNghiems()) {
                            sbExclude.append("x ≠ ").append(nn.getNghiem().getDisplayReal()).append(" &");
                        }
                    }
                }
                // Each value was followed by " &", so the final '&' is removed.
                if (sbExclude.length() > 0) {
                    // bỏ dấu '&' cuối
                    if (sbExclude.charAt(sbExclude.length() - 1) == '&') {
                        sbExclude.setLength(sbExclude.length() - 1);
                    }
                    detail.append("\u2a5a").append(Utils.math("( " + sbExclude + " )"));
                } else {
                    // Không có giá trị loại trừ: ghi điều kiện mẫu ≠ 0 dạng chung
                    detail.append("\u2a5a").append(Utils.math("( " + sMau1 + " ≠ 0  &  " + sMau2 + " ≠ 0 )"));
                }
            } catch (Exception ignore) {
                // Bỏ qua phần điều kiện nếu không giải được mẫu
            }

            // Quy đồng: tu1*mau2  opStr  tu2*mau1 (bỏ tử bằng 1)
            String lhs = sTu1.equals("1")
                    ? Utils.getAddNgoac(sMau2)
                    : Utils.getAddNgoac(sTu1) + "×" + Utils.getAddNgoac(sMau2);
            // lhs, built just above, is tu1·mau2 and rhs is tu2·mau1: the two sides after
            // multiplying by both denominators. A numerator of "1" is left out of its product.
            String rhs = sTu2.equals("1")
                    ? Utils.getAddNgoac(sMau1)
                    : Utils.getAddNgoac(sTu2) + "×" + Utils.getAddNgoac(sMau1);

            // Tập xác định theo từng mẫu
            SetWrap tap1, tap2;

            // A constant denominator is checked once: zero ends the solve with no roots, and a
            // non-zero value allows all reals. A denominator with ⨲ is allowed wherever it is > 0
            // or < 0.
            if (isConstNoX(sMau1)) {
                ModelTypeNum v1 = evalNum(sMau1);
                if (v1.signum() == 0) {
                    // Mẫu = 0 → vô giá trị
                    detail.append("\u2a5a").append("⇒ ").append(Utils.math(sMau1 + " ≡ 0 ⇒ ∅"));
                    return new NghiemTraVe(new Nghiem[0], detail.toString());
                }
                tap1 = SetWrap.allR();
            } else {
                tap1 = runSingle(cas, sMau1 + " > 0").union(runSingle(cas, sMau1 + " < 0"));
            }

            if (isConstNoX(sMau2)) {
                ModelTypeNum v2 = evalNum(sMau2);
                if (v2.signum() == 0) {
                    // Mẫu = 0 → vô giá trị
                    detail.append("\u2a5a").append("⇒ ").append(Utils.math(sMau2 + " ≡ 0 ⇒ ∅"));
                    return new NghiemTraVe(new Nghiem[0], detail.toString());
                }
                tap2 = SetWrap.allR();
            } else {
                tap2 = runSingle(cas, sMau2 + " > 0").union(runSingle(cas, sMau2 + " < 0"));
            }

            // nguHan is the set where both fractions are defined.
            SetWrap nguHan = tap1.intersect(tap2);

            // Chia nhánh theo dấu tích mẫu
            SetWrap caseDuong;
            SetWrap caseAm;

            // ca2le is true when both denominators are constants. The sign of their product is
            // then a number, and the branch for that sign covers the whole line.
            boolean ca2le = isConstNoX(sMau1) && isConstNoX(sMau2);

            if (ca2le) {
                // dau multiplies the two signs. Denominators 2 and -3 give -1, so only the
                // reversed branch can hold.
                int dau = evalNum(sMau1).signum() * evalNum(sMau2).signum();
                if (dau > 0) {
                    caseDuong = SetWrap.allR();
                    caseAm = SetWrap.empty();
                    detail.append("\u2a5a").append(Utils.math("(" + sMau1 + "·" + sMau2 + " > 0) ⇒ x ∈ ℝ"));
                } else if (dau < 0) {
                    caseDuong = SetWrap.empty();
                    caseAm = SetWrap.allR();
                    detail.append("\u2a5a").append(Utils.math("(" + sMau1 + "·" + sMau2 + " < 0) ⇒ x ∈ ℝ"));
                } else {
                    detail.append("\u2a5a").append(Utils.math("(" + sMau1 + "·" + sMau2 + " ≡ 0) ⇒ ∅"));
                    return new NghiemTraVe(new Nghiem[0], detail.toString());
                }
            } else {
                // Otherwise the two sign branches are solved as conditions on the product of the
                // denominators.
                String tich = Utils.getAddNgoac(sMau1) + "×" + Utils.getAddNgoac(sMau2);
                caseDuong = runSingle(cas, tich + " > 0");
                caseAm = runSingle(cas, tich + " < 0");
            }

            // Tính nghiệm từng nhánh
            if (operator == 0) {
                // An equation needs no sign split: A·D = C·B, intersected with the domain.
                String opEq = "=";
                SetWrap bptEq = runSingle(cas, lhs + " " + opEq + " " + rhs);

                // Giao với tập xác định
                SetWrap nghiemBPT = nguHan.intersect(bptEq);

                // Hiển thị
                detail.append("\u2a5a").append("⇒ ").append(Utils.math(
                        cur(lhs + " " + opEq + " " + rhs, sMau1 + " ≠ 0", sMau2 + " ≠ 0")));

                detail.append("\u2a5a").append("<=> ").append(Utils.math(cur(joinLines(linesOf(bptEq)))));
                detail.append("\u2a5a").append("<=> ").append(Utils.math(solutionLine(nghiemBPT)));

                return new NghiemTraVe(nghiemBPT.toNghiemArray(), detail.toString());
            } else {

                // Example 1/⨲ < 1/2: lhs is the text for 2, rhs is ⨲, and the domain is ⨲ ≠ 0.
                // Where 2⨲ > 0, 2 < ⨲ gives ⨲ > 2. Where 2⨲ < 0, the reversed 2 > ⨲ with ⨲ < 0
                // gives ⨲ < 0. The union is ⨲ < 0 or ⨲ > 2.
                String opChieuNguoc = invertOp(opStr);

                // Nhánh tích mẫu > 0 → cùng chiều
                SetWrap nghiemDuongNode = nguHan.intersect(caseDuong)
                        .intersect(runSingle(cas, lhs + " " + opStr + " " + rhs));

                // Nhánh tích mẫu < 0 → ngược chiều
                SetWrap nghiemAmNode = nguHan.intersect(caseAm)
                        .intersect(runSingle(cas, lhs + " " + opChieuNguoc + " " + rhs));

                // Hợp nhánh
                SetWrap nghiemBPT = nghiemDuongNode.union(nghiemAmNode);

                // Hiển thị: xét hai nhánh theo dấu tích mẫu
                String tichDieuKien = Utils.getAddNgoac(sMau1) + "×" + Utils.getAddNgoac(sMau2);

                String nhanhDuong = cur(
                        ca2le ? tichDieuKien + " > 0"
                                : Utils.getAddNgoac(sMau1) + "×" + Utils.getAddNgoac(sMau2) + " > 0",
                        lhs + " " + opStr + " " + rhs,
                        sMau1 + " ≠ 0", sMau2 + " ≠ 0");
                String nhanhAm = cur(
                        ca2le ? tichDieuKien + " < 0"
                                : Utils.getAddNgoac(sMau1) + "×" + Utils.getAddNgoac(sMau2) + " < 0",
                        lhs + " " + opChieuNguoc + " " + rhs,
                        sMau1 + " ≠ 0", sMau2 + " ≠ 0");

                detail.append("\u2a5a").append("⇒ ").append(Utils.math(nv(nhanhDuong, nhanhAm)));

                // Each branch's conditions are shown with their own solutions, which are solved
                // again here for display.
                detail.append("\u2a5a").append("<=> ").append(Utils.math(nv(
                        cur(joinLines(linesOf(caseDuong)),
                                joinLines(linesOf(runSingle(cas, lhs + " " + opStr + " " + rhs)))),
                        cur(joinLines(linesOf(caseAm)),
                                joinLines(linesOf(runSingle(cas, lhs + " " + opChieuNguoc + " " + rhs)))))));

                detail.append("\u2a5a").append("<=> ").append(Utils.math(
                        nv(joinLines(linesOf(nghiemDuongNode)), joinLines(linesOf(nghiemAmNode)))));

                detail.append("\u2a5a").append("<=> ").append(Utils.math(solutionLine(nghiemBPT)));

                return new NghiemTraVe(nghiemBPT.toNghiemArray(), detail.toString());
            }

        } catch (Exception e) {
            // Any failure while solving gives null, so parser tries its remaining handlers.
            return null;
        }
    }

    /**
     * Returns [calc text, display text]. An expression with ⨲ is returned twice unchanged; a
     * constant is evaluated once and gives both forms.
     */
    private String[] calcData(String s) throws MyException, NumberException, MyExceptionState {
        if (s.contains("\u2a32")) {
            return new String[]{s, s};
        }
        ModelTypeNum py = UtilsCalc.calcResult(s, 0);
        return new String[]{py.getDataCalc(), py.getDisplayReal()};
    }

    /**
     * Handles equations in which every logarithm is the same log_a(b), possibly alongside
     * log_b(a). With the swapped pair present, log_a(b) is rewritten as 1/log_b(a) and the
     * equation is solved again. Otherwise t = log_a(b) turns it into an equation in t, and each
     * root t gives b = a^t. Returns null for at most one logarithm or for different pairs.
     */
    private NghiemTraVe phantichLogChung(String eq) {
        String eqLog = eq;
        // Base-10 logarithms are replaced first, then those with a given base. Each call replaces
        // the first remaining occurrence with the log marker and records its entry.
        while (eqLog.contains("\u21e5")) {
            eqLog = calcLog(eqLog);
        }
        while (eqLog.contains("\u21e8")) {
            eqLog = calcLogN(eqLog);
        }
        int size = listLog.size();
        if (size > 1) {
            // Các log phải cùng cặp (cơ số, đối số), có thể đảo chỗ
            HashMap<String, String> map = new HashMap<>();
            // The first entry sets the reference base and argument.
            String[] first = listLog.get(0).split("\u22bd");
            String coSo = first[0];
            String doiSo = first[1];
            map.put(coSo, coSo);
            map.put(doiSo, doiSo);
            boolean nghichDao = false;
            // Every later entry must be the same pair or its reverse; any other pair stops the
            // method with null.
            for (int k = 1; k < size; k++) {
                String[] sp = listLog.get(k).split("\u22bd");
                String c = sp[0];
                String d = sp[1];
                if (coSo.equals(d) && doiSo.equals(c)) {
                    nghichDao = true;
                } else if (!coSo.equals(c) || !doiSo.equals(d)) {
                    return null;
                }
                if (!map.containsKey(c)) {
                    map.put(c, c);
                }
                if (!map.containsKey(d)) {
                    map.put(d, d);
                }
            }
            // The map holds distinct texts, so size 2 means the base and argument differ. log_a(a)
            // would leave one entry and is not handled here.
            if (map.size() == 2) {
                if (nghichDao) {
                    if (!coSo.contains("\u2a32")) {
                        doiSo = "";
                        coSo = "";
                    }
                    try {
                        // log_a(b) = 1 / log_b(a)
                        String head = "" + Utils.math(eq);
                        String logAB = Utils.logN(coSo, doiSo);
                        String nghichDaoLog = Utils.frac("1", Utils.logN(doiSo, coSo));
                        // Pattern.quote and Matcher.quoteReplacement make both the search and the
                        // replacement literal, so characters in the log text are not read as regex
                        // syntax.
                        String eqMoi = eq.replaceAll(Pattern.quote(logAB), Matcher.quoteReplacement(nghichDaoLog));
                        NghiemTraVe ve = new PaserEquation2(baseLanguage).parser(eqMoi);
                        String text = head + "\u2a5a" + Utils.math(logAB) + " = " + Utils.math(nghichDaoLog);
                        return new NghiemTraVe(ve.getNghiems(), text + ve.getDetail());
                    } catch (Exception e) {
                        return null;
                    }
                }
                // Đặt t = log_a(b)
                String eqX = eqLog.replaceAll("\u29f0", "\u2a32");
                String eqT = eqLog.replaceAll("\u29f0", "t");
                StringBuilder detail = new StringBuilder();
                detail.append(Utils.math(eq));
                detail.append("\u2a5a( t = ").append(Utils.math(Utils.logN(coSo, doiSo))).append(" )\u2a5a=> ");
                detail.append(Utils.math(eqT));
                try {
                    // The nested call swaps "t" for ⨲ and shows "t" in its own steps.
                    NghiemTraVe ve = new PaserEquation2(baseLanguage).parser(eqX, "t");
                    if (ve.getNghiems().length > 0) {
                        detail.append("\u2a5a").append(ve.getDetail());
                        List<Nghiem> list = new ArrayList<>();
                        // Each root t gives the equation argument = base^t. A displayed root of
                        // "1" is shown as argument = base.
                        for (Nghiem nghiem : ve.getNghiems()) {
                            String eqDoiSo = doiSo + "=" + Utils.mu(coSo, nghiem.getNghiem().getDataCalc());
                            String displayReal = nghiem.getNghiem().getDisplayReal();
                            detail.append("\u2a5a\u2219 t = ").append(Utils.math(displayReal));
                            detail.append("\u2a5a").append("=> ").append(Utils.math(Utils.logN(coSo, doiSo)))
                                    .append(" = ").append(Utils.math(displayReal));
                            if (displayReal.equals("1")) {
                                detail.append("\u2a5a").append("=> ").append(Utils.math(doiSo)).append(" = ")
                                        .append(Utils.math(coSo));
                            } else {
                                detail.append("\u2a5a").append("=> ").append(Utils.math(doiSo)).append(" = ")
                                        .append(Utils.math(Utils.mu(coSo, displayReal)));
                            }
                            // An argument other than the bare variable is solved as an equation of
                            // its own, and its roots are collected.
                            if (!doiSo.equals("\u2a32")) {
                                NghiemTraVe veDoiSo = new PaserEquation2(baseLanguage).parser(eqDoiSo);
                                list.addAll(Arrays.asList(veDoiSo.getNghiems()));
                                detail.append("\u2a5a");
                                detail.append(veDoiSo.getDetail());
                            } else {
                                // When the argument is ⨲ itself, the root is base^t. It is read as
                                // a decimal or else evaluated, with an extra step showing the
                                // value.
                                String giaTri;
                                if (displayReal.equals("1")) {
                                    giaTri = coSo;
                                } else {
                                    giaTri = Utils.mu(coSo, nghiem.getNghiem().getDataCalc());
                                }
                                ModelTypeNum num;
                                try {
                                    num = ModelTypeNum.instanceNum(BigNumber.parseBigDecimal(giaTri));
                                } catch (Exception e) {
                                    try {
                                        num = UtilsCalc.calcResult(giaTri, 0);
                                        detail.append("\u2a5a").append("=> ").append("\u2a32").append(" = ")
                                                .append(Utils.math(num.getDisplayReal()));
                                    } catch (Exception e1) {
                                        return null;
                                    }
                                }
                                list.add(new Nghiem(num, "="));
                            }
                        }
                        return new NghiemTraVe(list.toArray(new Nghiem[0]), detail.toString());
                    }
                    // No t roots gives null, so the shape handlers are tried.
                    return null;
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    // Tries each logarithm pattern in turn and returns the first solution found
    private NghiemTraVe getNghiemLog(String expression, String fullExtend,
                                     String extend1) {
        // fullExtend is the joined shape and extend1 the constant side's text (soHang). The detail
        // starts with the original equation.
        String detail = "";
        String expression1 = Utils.math(expression);
        detail += expression1;

        // ±⧰=±⧰
        if (fullExtend.equals("⧰=⧰")
                || fullExtend.equals("-⧰=-⧰")) {
            // log = log with matching signs: the arguments are compared through the two-argument
            // getNghiemLog1.
            NghiemTraVe nghiem = getNghiemLog1(expression, detail);
            if (nghiem != null) {
                return nghiem;
            }
        }

        // ⧰=-⧰
        if (fullExtend.equals("⧰=-⧰")
                || fullExtend.equals("-⧰=⧰")) {
            // log = -log: one argument is replaced by its reciprocal in getNghiemLog3.
            NghiemTraVe nghiem = getNghiemLog3(expression, detail, fullExtend);
            if (nghiem != null) {
                return nghiem;
            }
        }

        // ⧰-⧰=⧫
        if (fullExtend.equals("⧰-⧰=⧫")
                && extend1.equals("0")) {
            // For log_a(B1) - log_b(B2) = 0, equal or reciprocal bases are tried first through the
            // six-argument getNghiemLog1. The prefix step restates the difference as an equality.
            String[] l1 = listLog.get(0).split("\u22bd");
            String[] l2 = listLog.get(1).split("\u22bd");

            String log1 = l1[0];
            String biunum1 = l1[1];

            String log2 = l2[0];
            String biunum2 = l2[1];
            NghiemTraVe nghiem = getNghiemLog1(expression, "", log1, biunum1, log2, biunum2);
            if (nghiem != null) {
                String pre = detail + "\u2a5a<=> ";
                pre += Utils.math(Utils.logN(log1, biunum1));
                pre += " = ";
                pre += Utils.math(Utils.logN(log2, biunum2));

                nghiem.setDetail(pre + nghiem.getDetail());
                return nghiem;
            }

            try {
                // Otherwise both bases must evaluate to type 0 values, read with getALong, and the
                // larger must be an integer power k of the smaller. The larger base's log becomes
                // (1/k)·log and then a k-th root inside. For log_4(A) - log_2(B) = 0, 4 = 2², so
                // log_2(√A) = log_2(B), solved as √A = B.
                ModelTypeNum logNum1 = calcValue(log1);
                ModelTypeNum logNum2 = calcValue(log2);

                if (logNum1.getType() == 0
                        && logNum2.getType() == 0) {
                    long log10 = logNum1.getALong();
                    long log20 = logNum2.getALong();

                    if (log10 > log20) {
                        BigDecimal bigSmall = UtilsCalc.calculLog(BigNumber.getBigDec(log1), BigNumber.getBigDec(log2));
                        if (BigNumber.isIntValue(bigSmall)) {
                            int k = bigSmall.intValue();

                            detail += "\u2a5a<=> ";
                            detail += Utils.math(Utils.logN(Utils.mu(log2, k), biunum1));
                            detail += " - ";
                            detail += Utils.math(Utils.logN(log2, biunum2));
                            detail += " = 0";

                            detail += "\u2a5a<=> ";
                            detail += Utils.math(
                                    Utils.frac("1", "" + k)
                                            + Utils.logN(log2, biunum1));
                            detail += " - ";
                            detail += Utils.math(Utils.logN(log2, biunum2));
                            detail += " = 0";

                            detail += "\u2a5a<=> ";
                            detail += Utils.math(Utils.logN(log2, Utils.can(k, biunum1)));
                            detail += " - ";
                            detail += Utils.math(Utils.logN(log2, biunum2));
                            detail += " = 0";

                            detail += "\u2a5a<=> ";
                            detail += Utils.math(Utils.logN(log2, Utils.can(k, biunum1)));
                            detail += " = ";
                            detail += Utils.math(Utils.logN(log2, biunum2));

                            return nghiemLog1(expression, detail, Utils.can(k, biunum1),
                                    biunum2);
                        }
                    }
                    // b1 < b2
                    else if (log10 < log20) {
                        // The mirror case, where the second base is the larger power.
                        BigDecimal bigSmall = UtilsCalc.calculLog(BigNumber.getBigDec(log2), BigNumber.getBigDec(log1));
                        if (BigNumber.isIntValue(bigSmall)) {
                            int k = bigSmall.intValue();

                            detail += "\u2a5a<=> ";
                            detail += Utils.math(Utils.logN(log1, biunum1));
                            detail += " - ";
                            detail += Utils.math(Utils.logN(Utils.mu(log1, k), biunum2));
                            detail += " = 0";

                            detail += "\u2a5a<=> ";
                            detail += Utils.math(Utils.logN(log1, biunum1));
                            detail += " - ";
                            detail += Utils.math(
                                    Utils.frac("1", "" + k)
                                            + Utils.logN(log1, biunum2));
                            detail += " = 0";

                            detail += "\u2a5a<=> ";
                            detail += Utils.math(Utils.logN(log1, biunum1));
                            detail += " - ";
                            detail += Utils.math(Utils.logN(log1, Utils.can(k, biunum2)));
                            detail += " = 0";

                            detail += "\u2a5a<=> ";
                            detail += Utils.math(Utils.logN(log1, biunum1));
                            detail += " = ";
                            detail += Utils.math(Utils.logN(log1, Utils.can(k, biunum2)));

                            return nghiemLog1(expression, detail, biunum1, Utils.can(k, biunum2));
                        }
                    }

                }


            }
            catch (Exception e) {

            }
        }

        if (fullExtend.equals("⧰+⧰=⧫")
                && extend1.equals("0")) {

            // For log_a(B1) + log_b(B2) = 0, the domain text lists each argument with ⨲ as > 0.
            String[] l1 = listLog.get(0).split("\u22bd");
            String[] l2 = listLog.get(1).split("\u22bd");

            String log1 = l1[0];
            String biunum1 = l1[1];

            String log2 = l2[0];
            String biunum2 = l2[1];

            String dkLog = getDkLog(log1, biunum1, log2, biunum2);
            if (!dkLog.isEmpty()) {
                detail += "\u2a5a" + dkLog;
            }

            // log_a(b) + log_a(c) = 0
            if (log1.equals(log2)) {
                // With the same base text, B1·B2 = a^0 = 1 through nghiemLog2. An exception here
                // ends the whole method with null.
                try {
                    NghiemTraVe nghiem = nghiemLog2(expression, detail, log1, biunum1, biunum2, extend1);
                    if (nghiem != null) {
                        return nghiem;
                    }
                }
                catch (Exception e) {
                    return null;
                }
            }
            else {
                // Different base texts with equal values, e.g. 4 and 2², are treated as the same
                // base, and a step shows the evaluated bases.
                try {
                    ModelTypeNum logNum1 = calcValue(log1); // log..(b1)
                    ModelTypeNum logNum2 = calcValue(log2); // log..(b2)

                    if (logNum1.compareTo(logNum2)) { // b1 = b2
                        NghiemTraVe nghiem = nghiemLog2(
                                expression, "", log1, biunum1, biunum2, extend1);
                        if (nghiem != null) {
                            String pre = "";
                            pre += detail;
                            pre += "\u2a5a<=> ";
                            pre += Utils.math(Utils.logN(logNum1.getDisplayReal(), biunum1));
                            pre += " + ";
                            pre += Utils.math(Utils.logN(logNum2.getDisplayReal(), biunum2));
                            pre += " = ";
                            pre += Utils.math(extend1);

                            nghiem.setDetail(pre + nghiem.getDetail());
                            return nghiem;
                        }
                    }
                }
                catch (Exception ee) {
                    return null;
                }
            }


        }


        // ⧰+⧰=⧫
        if (fullExtend.equals("⧰+⧰=⧫")) {

            // log_a(B1) + log_b(B2) = c for any constant c; only bases without ⨲ are handled.
            String[] l1 = listLog.get(0).split("\u22bd");
            String[] l2 = listLog.get(1).split("\u22bd");

            String log1 = l1[0];
            String biunum1 = l1[1];

            String log2 = l2[0];
            String biunum2 = l2[1];

            String dkLog = getDkLog(log1, biunum1, log2, biunum2);
            if (!dkLog.isEmpty()) {
                detail += "\u2a5a" + dkLog;
            }

            if (!log1.contains("\u2a32") && !log2.contains("\u2a32")) {
                if (log1.equals(log2)) {
                    try {
                        NghiemTraVe nghiem = nghiemLog2(expression, detail, log1, biunum1, biunum2, extend1);
                        if (nghiem != null) {
                            return nghiem;
                        }
                    }
                    catch (Exception e) {
                    }
                }
                else {

                    try {
                        ModelTypeNum logNum1 = calcValue(log1); // log..(b1)
                        ModelTypeNum logNum2 = calcValue(log2); // log..(b2)

                        // The evaluated bases are shown before any case is chosen.
                        detail += "\u2a5a<=> ";
                        detail += Utils.math(Utils.logN(logNum1.getDisplayReal(), biunum1));
                        detail += " + ";
                        detail += Utils.math(Utils.logN(logNum2.getDisplayReal(), biunum2));
                        detail += " = ";
                        detail += Utils.math(extend1);


                        // b1 = b2
                        if (logNum1.compareTo(logNum2)) {
                            NghiemTraVe nghiem = nghiemLog2(expression, detail, log1, biunum1, biunum2, extend1);
                            if (nghiem != null) {
                                return nghiem;
                            }
                        }

                        // b1, b2 nguyen
                        if (logNum1.getType() == 0
                                && logNum2.getType() == 0
                                && biunum1.equals(biunum2)) {
                            // Same argument and type 0 bases, where one is the other to an integer
                            // power k: since log_{a^k} B = (1/k)·log_a B, the sum becomes
                            // ((k+1)/k)·log_a B = c, so B = a^(c·k/(k+1)). For log_4(⨲) + log_2(⨲)
                            // = 3, k = 2, log_2(⨲) = 2 and ⨲ = 4.
                            String a;
                            // keep the larger base in b1
                            long b1 = logNum1.getALong();
                            long b2 = logNum2.getALong();
                            if (b1 < b2) {
                                long tmp = b1;
                                b1 = b2;
                                b2 = tmp;
                                String s = biunum1;
                                biunum1 = biunum2;
                                biunum2 = s;
                            }
                            BigDecimal k = UtilsCalc.calculLog(BigNumber.getBigDec(b1), BigNumber.getBigDec(b2));

                            if (BigNumber.isIntValue(k)) {
                                a = b2 + "";

                                int km = k.intValue();

                                detail += "\u2a5a<=> ";
                                detail += Utils.math(Utils.logN(Utils.mu(a, km), biunum1));
                                detail += " + ";
                                detail += Utils.math(Utils.logN(a, biunum2));
                                detail += " = ";
                                detail += Utils.math(extend1);

                                detail += "\u2a5a<=> ";
                                detail += Utils.math(Utils.frac("1", "" + km) + "×" + Utils.logN(a, biunum1));
                                detail += " + ";
                                detail += Utils.math(Utils.logN(a, biunum2));
                                detail += " = ";
                                detail += Utils.math(extend1);

                                // km1 = k + 1 is the numerator of the combined coefficient
                                // (k+1)/k.
                                int km1 = km + 1;
                                detail += "\u2a5a<=> ";
                                detail += Utils.math(Utils.frac(km1, km) + "×" + Utils.logN(a, biunum1));
                                detail += " = ";
                                detail += Utils.math(extend1);

                                detail += "\u2a5a<=> ";
                                detail += Utils.math(Utils.logN(a, biunum1));
                                detail += " = ";
                                detail += Utils.math(
                                        Utils.frac("(" + extend1 + ")×" + km,
                                                km1 + ""));

                                detail += "\u2a5a<=> ";
                                detail += Utils.math(biunum1);
                                detail += " = ";
                                detail += Utils.math(
                                        Utils.mu(a, Utils.frac("(" + extend1 + ")×" + km,
                                                km1 + "")));
                                // Solves B = a^(c·k/(k+1)) and passes the roots through
                                // parserNghiem with the original text.
                                NghiemTraVe nghiem = new PaserEquation2(baseLanguage).parser(
                                        biunum1 + "=" + Utils.mu(
                                                a, Utils.frac("(" + extend1 + ")×" + km,
                                                        km1 + "")));
                                detail += "\u2a5a" + nghiem.getDetail();

                                return parserNghiem(expression, nghiem.getNghiems(), detail);
                            }
                        }

                        // phan so
                        // pt1 phan so, pt2 nguyen
                        if (logNum1.getType() == 3
                                && logNum2.getType() == 0) {
                            // The first base is a type 3 value with numerator getALong and
                            // denominator getB. With numerator 1 and denominator equal to the
                            // other base a, log_{1/a}(B1) = -log_a(B1), giving log_a(B2/B1) = c
                            // through nghiemLog4.
                            long a1 = logNum1.getALong();
                            long b1 = logNum1.getB();
                            long b2 = logNum2.getALong();

                            if (a1 == 1) {
                                if (b1 == b2) {
                                    String a = b1 + "";
                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(Utils.frac("1", a), biunum1));
                                    detail += " + ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math("-" + Utils.logN(a, biunum1));
                                    detail += " + ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " - ";
                                    detail += Utils.math(Utils.logN(a, biunum1));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, Utils.frac(biunum2, biunum1)));
                                    detail += " = ";
                                    detail += Utils.math(extend1);


                                    return nghiemLog4(expression, detail, a, biunum2, biunum1, extend1);
                                }
                                else {
                                    // b1 = b2^k
                                    BigDecimal big = UtilsCalc.calculLog(BigNumber.getBigDec(b1), BigNumber.getBigDec(b2));
                                    // If the denominator is a^k for the other base a,
                                    // log_{1/a^k}(B1) = -log_a of the k-th root of B1, so the
                                    // equation becomes log_a(B2 divided by that root) = c.
                                    if (BigNumber.isIntValue(big)) {
                                        int km = big.intValue();
                                        String a = b2 + "";
                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(Utils.frac("1", Utils.mu(a, km)), biunum1));
                                        detail += " + ";
                                        detail += Utils.math(Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(Utils.mu(a, "-" + km), biunum1));
                                        detail += " + ";
                                        detail += Utils.math(Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.frac("1", "-" + km) + "×" + Utils.logN(a, biunum1));
                                        detail += " + ";
                                        detail += Utils.math(Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math("-" + Utils.logN(a, Utils.can(km, biunum1)));
                                        detail += " + ";
                                        detail += Utils.math(Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(
                                                Utils.math(Utils.logN(a, biunum2))
                                                        + " - "
                                                        + Utils.logN(a, Utils.can(km, biunum1)));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        return nghiemLog4(expression, detail, a, biunum2,
                                                Utils.can(km, biunum1), extend1);
                                    }
                                }
                            }
                        }

                        // pt1 nguyen, pt2 phan so
                        // log(b1) + 1/k * log(b2)
                        if (logNum1.getType() == 0
                                && logNum2.getType() == 3) {
                            // The mirror case with the fraction base on the second logarithm,
                            // giving log_a(B1/B2) = c, or with a k-th root of B2 when its
                            // denominator is a^k.
                            long b1 = logNum1.getALong();
                            long a2 = logNum2.getALong();
                            long b2 = logNum2.getB();
                            if (a2 == 1) {
                                if (b1 == b2) {
                                    String a = b1 + "";

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, biunum1));
                                    detail += " + ";
                                    detail += Utils.math(Utils.logN(Utils.frac("1", a), biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, biunum1));
                                    detail += " - ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, Utils.frac(biunum1, biunum2)));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    return nghiemLog4(expression, detail, a, biunum1, biunum2, extend1);
                                }

                                else {
                                    BigDecimal big = UtilsCalc.calculLog(BigNumber.getBigDec(b2), BigNumber.getBigDec(b1));

                                    if (BigNumber.isIntValue(big)) {
                                        int km = big.intValue();

                                        String a = b1 + "";
                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(a, biunum1));
                                        detail += " + ";
                                        detail += Utils.math(Utils.logN(Utils.frac("1", Utils.mu(a, km)), biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(a, biunum1));
                                        detail += " + ";
                                        detail += Utils.math(Utils.logN(Utils.mu(a, "-" + km), biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(a, biunum1));
                                        detail += " + ";
                                        detail += Utils.math(Utils.frac("1", "-" + km) + "×" + Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(a, biunum1));
                                        detail += " - ";
                                        detail += Utils.math(Utils.logN(a, Utils.can(km, biunum2)));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        return nghiemLog4(expression,
                                                detail, a, biunum1, Utils.can(km, biunum2), extend1);
                                    }
                                }
                            }
                        }
                    }
                    catch (Exception e) {

                    }
                }
            }
        }

        // log_a(b1) - log_a(b2) = math

        if (fullExtend.equals("⧰-⧰=⧫")) {
            // log_a(B1) - log_b(B2) = c with bases free of ⨲. The same base text gives
            // log_a(B1/B2) = c through nghiemLog4, and equal base values do the same with a step
            // that shows them.
            String[] l1 = listLog.get(0).split("\u22bd");
            String[] l2 = listLog.get(1).split("\u22bd");

            String log1 = l1[0];
            String biunum1 = l1[1];

            String log2 = l2[0];
            String biunum2 = l2[1];

            String dkLog = getDkLog(log1, biunum1, log2, biunum2);
            if (!dkLog.isEmpty()) {
                detail += "\u2a5a" + dkLog;
            }

            if (!log1.contains("\u2a32") && !log2.contains("\u2a32")) {
                if (log1.equals(log2)) {
                    String d = detail;
                    try {
                        NghiemTraVe nghiem = nghiemLog4(expression, detail, log1, biunum1, biunum2, extend1);
                        if (nghiem != null) {
                            return nghiem;
                        }
                    }
                    catch (Exception e) {

                    }
                    detail = d;
                }
                else {
                    try {
                        ModelTypeNum logNum1 = calcValue(log1); // log..(b1)
                        ModelTypeNum logNum2 = calcValue(log2); // log..(b2)

                        if (logNum1.compareTo(logNum2)) { // b1 = b2
                            NghiemTraVe nghiem = nghiemLog4(
                                    expression, "", log1, biunum1, biunum2, extend1);
                            if (nghiem != null) {
                                String pre = "";
                                pre += detail;
                                pre += "\u2a5a<=> ";
                                pre += Utils.math(Utils.logN(logNum1.getDisplayReal(), biunum1));
                                pre += " - ";
                                pre += Utils.math(Utils.logN(logNum2.getDisplayReal(), biunum2));
                                pre += " = ";
                                pre += Utils.math(extend1);

                                pre += nghiem.getDetail();
                                nghiem.setDetail(pre);
                                return nghiem;
                            }
                        }

                        // Same argument and type 0 bases related by a power k: the difference
                        // becomes ((1-k)/k)·log_a B or ((k-1)/k)·log_a B, depending on which base
                        // is larger. Then log_a B = c·k/km1 and B = a to that power.
                        if (logNum1.getType() == 0
                                && logNum2.getType() == 0
                                && biunum1.equals(biunum2)) {

                            String a;
                            // b1 is the larger base, b2 the smaller one
                            long b1;
                            long b2;

                            BigDecimal k;
                            if (logNum1.getALong() > logNum2.getALong()) {
                                b1 = logNum1.getALong();
                                b2 = logNum2.getALong();
                                k = UtilsCalc.calculLog(BigNumber.getBigDec(b1), BigNumber.getBigDec(b2));
                            } else {
                                b1 = logNum2.getALong();
                                b2 = logNum1.getALong();
                                k = UtilsCalc.calculLog(BigNumber.getBigDec(b1), BigNumber.getBigDec(b2));
                            }

                            if (BigNumber.isIntValue(k)) {
                                a = b2 + "";

                                int km = k.intValue();
                                int km1;

                                // Example log_4(⨲) - log_2(⨲) = -1: the first base is larger, k =
                                // 2 and km1 = 1-2 = -1, so (-1/2)·log_2(⨲) = -1, log_2(⨲) = 2 and
                                // ⨲ = 4.
                                if (logNum1.getALong() > logNum2.getALong()) {
                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(Utils.mu(a, km), biunum1));
                                    detail += " - ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.frac("1", km + "") + "×" + Utils.logN(a, biunum1));
                                    detail += " - ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    // (1 - km) / km log_a(b1)
                                    km1 = 1 - km;
                                } else {
                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, biunum1));
                                    detail += " - ";
                                    detail += Utils.math(Utils.logN(Utils.mu(a, km), biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, biunum1));
                                    detail += " - ";
                                    detail += Utils.math(Utils.frac("1", km + "") + "×" + Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    // (km - 1) / km log_a(b1)
                                    km1 = km - 1;
                                }

                                detail += "\u2a5a<=> ";
                                detail += Utils.math(
                                        Utils.frac(km1, km) + "×" +
                                                Utils.logN(a, biunum1)
                                );
                                detail += " = ";
                                detail += Utils.math(extend1);


                                detail += "\u2a5a<=> ";
                                detail += Utils.math(Utils.logN(a, biunum1));
                                detail += " = ";
                                detail += Utils.math(
                                        Utils.frac("(" + extend1 + ")×" + km,
                                                km1 + ""));

                                detail += "\u2a5a<=> ";
                                detail += Utils.math(biunum1);
                                detail += " = ";
                                detail += Utils.math(
                                        Utils.mu(a, Utils.frac("(" + extend1 + ")×" + km,
                                                km1 + "")));

                                // Solves B = a^(c·k/km1) and filters the roots by substitution
                                // into the original text.
                                NghiemTraVe nghiem = new PaserEquation2(baseLanguage).parser(
                                        biunum1 + "=" + Utils.mu(
                                                a, Utils.frac("(" + extend1 + ")×" + km,
                                                        km1 + "")));
                                detail += "\u2a5a" + nghiem.getDetail();

                                return parserNghiem(expression, nghiem.getNghiems(), detail);
                            }
                        }

                        // phan so
                        if (logNum1.getType() == 3
                                && logNum2.getType() == 0) {

                            // First base 1/a, second base a: -log_a(B1) - log_a(B2) = c, so
                            // log_a(B1) + log_a(B2) = -(c), which nghiemLog2 solves as a product.
                            long a1 = logNum1.getALong();
                            long b1 = logNum1.getB();
                            long b2 = logNum2.getALong();

                            if (a1 == 1) {
                                if (b1 == b2) {
                                    String a = b2 + "";

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(Utils.frac("1", a), biunum1));
                                    detail += " - ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math("-" + Utils.logN(a, biunum1));
                                    detail += " - ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, biunum1));
                                    detail += " + ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math("-(" + extend1 + ")");

                                    NghiemTraVe nghiem = nghiemLog2(
                                            expression, detail, a, biunum1, biunum2, "-(" + extend1 + ")");
                                    if (nghiem != null) {
                                        return nghiem;
                                    }
                                }

                                // b1 = b2^k
                                else {
                                    // If the first denominator is a^k for the second base, the
                                    // first log becomes -log_a of the k-th root of B1, and the
                                    // same product form follows.
                                    BigDecimal bg = UtilsCalc.calculLog(BigNumber.getBigDec(b1), BigNumber.getBigDec(b2));
                                    if (BigNumber.isIntValue(bg)) {
                                        int k = bg.intValue();
                                        String a = b2 + "";

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(Utils.frac("1", Utils.mu(a, k)), biunum1)) + " - " + Utils.math(Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(Utils.mu(a, "-" + k), biunum1)) + " - " + Utils.math(Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.frac("1", "-" + k) + "×" + Utils.logN(a, biunum1)) + " - " + Utils.math(Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math("-" + Utils.logN(a, Utils.can(k, biunum1))) + " - " + Utils.math(Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(a, Utils.can(k, biunum1)))
                                                + " + " + Utils.math(Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math("-(" + extend1 + ")");

                                        NghiemTraVe nghiem = nghiemLog2(
                                                expression, detail, a, Utils.can(k, biunum1), biunum2, "-(" + extend1 + ")");
                                        if (nghiem != null) {
                                            return nghiem;
                                        }
                                    }
                                }
                            }
                        }

                        // pt1 nguyen, pt2 phan so
                        if (logNum1.getType() == 0
                                && logNum2.getType() == 3) {

                            // Second base 1/a, first base a: log_a(B1) + log_a(B2) = c, again a
                            // product. With 1/a^k, the second argument becomes its k-th root.
                            long a1 = logNum1.getALong();
                            long a2 = logNum2.getALong();
                            long b2 = logNum2.getB();

                            if (a2 == 1) {
                                if (a1 == b2) {
                                    String a = a1 + "";

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, biunum1));
                                    detail += " - ";
                                    detail += Utils.math(Utils.logN(Utils.frac("1", a), biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    detail += "\u2a5a<=> ";
                                    detail += Utils.math(Utils.logN(a, biunum1));
                                    detail += " + ";
                                    detail += Utils.math(Utils.logN(a, biunum2));
                                    detail += " = ";
                                    detail += Utils.math(extend1);

                                    NghiemTraVe nghiem = nghiemLog2(
                                            expression, detail, a, biunum1, biunum2, extend1);
                                    if (nghiem != null) {
                                        return nghiem;
                                    }
                                }

                                // b2 = a1^k
                                else {
                                    BigDecimal bg = UtilsCalc.calculLog(BigNumber.getBigDec(b2), BigNumber.getBigDec(a1));
                                    if (BigNumber.isIntValue(bg)) {
                                        int k = bg.intValue();
                                        String a = a1 + "";

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(a, biunum1)) + " - " + Utils.math(Utils.logN(Utils.frac("1", Utils.mu(a, k)), biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(a, biunum1)) + " - " + Utils.math(Utils.logN(Utils.mu(a, "-" + k), biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(a, biunum1)) + " - " + Utils.math(Utils.frac("1", "-" + k) + "×" + Utils.logN(a, biunum2));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        detail += "\u2a5a<=> ";
                                        detail += Utils.math(Utils.logN(a, biunum1))
                                                + " + " + Utils.math(Utils.logN(a, Utils.can(k, biunum2)));
                                        detail += " = ";
                                        detail += Utils.math(extend1);

                                        NghiemTraVe nghiem = nghiemLog2(
                                                expression, detail, a, biunum1, Utils.can(k, biunum2), extend1);
                                        if (nghiem != null) {
                                            return nghiem;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    catch (Exception e) {

                    }
                }
            }
        }

        // Three logarithms in any shape go to getNghiemLog5.
        if (listLog.size() == 3) {
            NghiemTraVe nghiem = getNghiemLog5(expression, fullExtend, extend1);
            if (nghiem != null) {
                return nghiem;
            }
        }

        // A single logarithm against a constant, possibly with a coefficient before it.
        if (fullExtend.contains("⧰=⧫")) {
            NghiemTraVe nghiem = getNghiemLog6(expression, detail, fullExtend, extend1);
            if (nghiem != null) {
                return nghiem;
            }
        }

        return null;
    }

    /**
     * Solves coef·log_a(b) = c for the first listLog entry. b = a^c when the shape starts with the
     * log marker, and b = a^(c/coef) otherwise. For 2·log_3(⨲) = 4, ⨲ = 3^(4/2) = 9. The roots are
     * filtered by substitution into bien, the original text.
     */
    private NghiemTraVe getNghiemLog6(String bien , String chiTiet , String pt2 , String pt){
        int vtBang = pt2.indexOf("\u29F0=");
        String[] arr = listLog.get(0).split("\u22BD");
        
        String base = arr[0];
        String b = arr[1];
        String str = getDkLog(base, b);
        if(!str.isEmpty()) chiTiet += "\u2A5A" + str;
        String str2 = "";
        if(vtBang == 0){
            str2 = "" + b + "=" + Utils.mu(base , pt);
        }else{
            // The coefficient is the shape text before the marker. The method gives up unless the
            // Utils4 position helper returns 0 for the position just before the marker.
            int so = Utils4.getEndLuiFixBang(pt2, vtBang-1);
            if(so != 0){
                return null;
            }
            String coef = pt2.substring(0, vtBang);
            str2 = "" + b + "=" + Utils.mu(base , Utils.frac(pt , coef));
            chiTiet += "\u2A5A<=> " + Utils.math(Utils.logN(base , b)) + " = " + Utils.math(Utils.frac(pt , coef));
            chiTiet += "\u2A5A<=> " + Utils.math(b) + " = " + Utils.math(Utils.mu(base , Utils.frac(pt , coef)));
        }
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
     * Three logarithms: arguments, and any base with ⨲, get a > 0 condition. The method continues
     * only when the three bases are the same text or evaluate to the same value, and laynghiem3
     * then combines them.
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
                // Bases compare by value, e.g. 4 and 2²; the evaluated display text is used as the
                // common base.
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
     * Maps the three-logarithm shape pt2, with pt as the constant side, to one product equation.
     * base is the common base and a, b, c are the arguments in listLog order. For example log(a) +
     * log(b) = log(c) becomes a·b = c. The result is solved and the roots are filtered by
     * substitution into bien.
     */
    private NghiemTraVe laynghiem3(String bien , String chiTiet , String pt2 , String pt , String base , String a , String b , String c){
        try{
            
            // Each flag marks one shape, and the flags are then grouped by the equation they
            // share.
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
            
            
            // Shapes with all three logarithms on the first side also need the constant side to be
            // "0".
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
            // Shapes with a logarithm on each side need no constant check.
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
            // This group reduces to log(a) + log(b) + log(c) = 0, with a, b and c in list order,
            // by moving terms across. The final equation is a·b·c = 1, because only 1 has
            // logarithm 0.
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
                // log(a) - log(b) + log(c) = 0, also reached from log(a) - log(b) = -log(c) and
                // log(a) = log(b) - log(c), gives a·c = b.
                chiTietNew = chiTiet + "\u2A5A<=> " + Utils.math(Utils.logN(base, a)) + " - " + Utils.math(Utils.logN(base, b)) + " + " + Utils.math(Utils.logN(base, c)) + " = 0";
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base, a)) + " + " + Utils.math(Utils.logN(base, c)) + " = " + Utils.math(Utils.logN(base, b));
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base, "(" + a + ")\u00D7(" + c + ")")) + " = " + Utils.math(Utils.logN(base, b));
                chiTietNew += "\u2A5A( " + Utils.math(base) + " > 0" + " & " + Utils.math(base) + " " + "\u2260" + " 1)";
                
                ptCuoi = "(" + a + ")\u00D7(" + c + ")" + "=" + b;
            }else if(pt6 || pt22 || pt32){// log(a) + log(b) - log(c) = 0
                // log(a) + log(b) - log(c) = 0, also reached from log(a) + log(b) = log(c) and
                // log(a) = -log(b) + log(c), gives a·b = c.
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
                // log(a) - log(b) - log(c) = 0, also reached from log(a) - log(b) = log(c) and
                // log(a) = log(b) + log(c), gives a = b·c.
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
                // -log(a) - log(b) + log(c) = 0, also reached from the two shapes whose right side
                // holds one logarithm, gives c = a·b.
                chiTietNew = chiTiet + "\u2A5A<=> " + Utils.math(Utils.logN(base,c)) + " = " + Utils.math(Utils.logN(base,a)) + " + " + Utils.math(Utils.logN(base,b));
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base,c)) + " = " + Utils.math(Utils.logN(base,"(" + a + ")\u00D7(" + b + ")"));
                chiTietNew += "\u2A5A<=> " + Utils.math(c) + " = " + Utils.math("(" + a + ")\u00D7(" + b + ")");
                chiTietNew += "\u2A5A( " + Utils.math(base) + " > 0" + " & " + Utils.math(base) + " " + "\u2260" + " 1)";
                ptCuoi = c + "=" + "(" + a + ")\u00D7(" + b + ")";
            }else if(pt10 || pt26 || pt36){// -log(a) + log(b) - log(c) = 0
                // -log(a) + log(b) - log(c) = 0 gives log(b) = log(a) + log(c), so b = a·c.
                chiTietNew = chiTiet + "\u2A5A<=> " + Utils.math("-" + Utils.logN(base,a)) + " + " + Utils.math(Utils.logN(base,b)) + " - " + Utils.math(Utils.logN(base,c)) + " = 0";
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base,b)) + " = " + Utils.math(Utils.logN(base,a)) + " + " + Utils.math(Utils.logN(base,c));
                chiTietNew += "\u2A5A<=> " + Utils.math(Utils.logN(base,b)) + " = " + Utils.math(Utils.logN(base,"(" + a + ")\u00D7(" + c + ")"));
                chiTietNew += "\u2A5A<=> " + Utils.math(b) + " = " + Utils.math("(" + a + ")\u00D7(" + c + ")");
                chiTietNew += "\u2A5A( " + Utils.math(base) + " > 0" + " & " + Utils.math(base) + " " + "\u2260" + " 1)";
                ptCuoi = b + "=" + "(" + a + ")\u00D7(" + c + ")";
            }else if(pt11){// -log(a) - log(b) - log(c) = 0
                // All three logarithms negative: the log of 1/(a·b·c) is 0, so a·b·c = 1.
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
            if(!chiTietNew.isEmpty()){
                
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
     * Solves log_a(A) = -log_b(B) in either orientation when neither base has ⨲. The same base
     * gives A = 1/B. Equal base values give the same with an extra step. Bases 1/k and k turn the
     * equation into log_k(A) = log_k(B), so A = B. For log_3(⨲) = -log_3(9), ⨲ = 1/9.
     */
    private NghiemTraVe getNghiemLog3(String bien , String chiTiet , String pt2){
        String[] arr1;
        String[] arr2;
        // For "⧰=-⧰" the first entry is the unsigned logarithm; otherwise the two entries swap
        // roles.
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
                    if(tnBase1.compareTo(tnBase2)){
                        chiTiet += "\u2A5A<=> " + Utils.math(Utils.logN(tnBase1.getDisplayReal(), a)) + " = " + Utils.math(Utils.logN(tnBase2.getDisplayReal(), b));
                        return nghiemLog1(bien, chiTiet, a, Utils.frac("1",b));
                    }else{
                        if(tnBase1.getType() == 3 && tnBase2.getType() == 0){
                            long a1 = tnBase1.getALong();
                            long b1 = tnBase1.getB();
                            long a2 = tnBase2.getALong();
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
     * Reads the first two logarithms, adds their domain text and compares them through the
     * six-argument overload.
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

    /**
     * Builds "( f > 0 & g > 0 )" from those given texts that contain ⨲, in order. Texts without ⨲
     * add nothing, and no matching text gives "". Callers pass bases and arguments together, so a
     * base containing ⨲ is listed as well.
     */
    private String getDkLog(String ... arr){
        List<String> listDK = new ArrayList<>();
        for(String str : arr){
            if(str.contains("\u2A32")){
                listDK.add(" " + Utils.math(str) + " > 0 ");
            }
        }
        StringBuilder sb = new StringBuilder();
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

    /**
     * Solves log_{a1}(d1) = log_{a2}(d2) with constant bases. The same text or the same value
     * gives d1 = d2. Base 1/k against base k turns d1 or d2 into its reciprocal. Variable bases or
     * any other pair of bases give null.
     */
    private NghiemTraVe getNghiemLog1(String varx, String chuoi,
                                    String a1, String d1,
                                    String a2, String d2){
        
        if (a1.contains("\u2a32") || a2.contains("\u2a32")) return null;

        if (a1.equals(a2)){
            try {
                return nghiemLog1(varx, chuoi, d1, d2);
            } catch (Exception e) {
                return null;
            }
        }

        try {
            ModelTypeNum m_a1 = calcValue(a1);
            ModelTypeNum m_a2 = calcValue(a2);

            // Equal values, such as 4 and 2², get a step that shows the evaluated bases.
            if (m_a1.compareTo(m_a2)){
                chuoi += "⩚" + "<=> " + Utils.math(Utils.logN(m_a1.getDisplayReal(), d1)) + " = " + Utils.math(Utils.logN(m_a2.getDisplayReal(), d2));                
                return nghiemLog1(varx, chuoi, d1, d2);
            } else {
                // log_{1/k}(d1) = log_k(d2) is -log_k(d1) = log_k(d2), so 1/d1 = d2.
                if (m_a1.getType() == 3 && m_a2.getType() == 0){
                    long tu1 = m_a1.getALong();
                    long mau1 = m_a1.getB();
                    long tu2 = m_a2.getALong();
                    
                    if (tu1 == 1 && mau1 == tu2){
                        String aFrac = mau1 + "";
                        String chuoi1 = "<=> " + Utils.math(Utils.logN(Utils.frac("1", aFrac), d1)) + " = "
                                + Utils.math(Utils.logN(aFrac, d2));
                        chuoi += "⩚" + chuoi1;
                        
                        chuoi1 = "<=> " + Utils.math("-" + Utils.logN(aFrac, d1)) + " = "
                                + Utils.math(Utils.logN(aFrac, d2));
                        chuoi += "⩚" + chuoi1;
                        
                        chuoi1 = "<=> " + Utils.math(Utils.logN(aFrac, Utils.frac("1", d1))) + " = "
                                + Utils.math(Utils.logN(aFrac, d2));
                        chuoi += "⩚" + chuoi1;
                        return nghiemLog1(varx, chuoi, Utils.frac("1", d1), d2);
                    }
                } else if (m_a1.getType() == 0 && m_a2.getType() == 3){
                    // The mirror case: log_k(d1) = log_{1/k}(d2) gives d1 = 1/d2.
                    long tu2 = m_a2.getALong();
                    long mau2 = m_a2.getB();
                    long tu1 = m_a1.getALong();
                    
                    if (tu2 == 1 && tu1 == mau2){
                        String aFrac = tu1 + "";
                        String chuoi1 = "<=> " + Utils.math(Utils.logN(aFrac, d1)) + " = "
                                + Utils.math(Utils.logN(Utils.frac("1", aFrac), d2));
                        chuoi += "⩚" + chuoi1;
                        
                        chuoi1 = "<=> " + Utils.math(Utils.logN(aFrac, d1)) + " = "
                                + Utils.math("-" + Utils.logN(aFrac, d2));
                        chuoi += "⩚" + chuoi1;
                        
                        chuoi1 = "<=> " + Utils.math(Utils.logN(aFrac, d1)) + " = "
                                + Utils.math(Utils.logN(aFrac, Utils.frac("1", d2)));
                        chuoi += "⩚" + chuoi1;
                        return nghiemLog1(varx, chuoi, d1, Utils.frac("1", d2));
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
       
       return null; 
    }
    
    /**
     * Final step for equal-base logarithms. It shows d1 > 0 and d1 = d2, solves d1 = d2 and
     * filters the roots by substituting them into varx.
     */
    private NghiemTraVe nghiemLog1(String varx, String chuoi, String d1, String d2) throws Exception{
        String chuoi1 = "<=> " + Utils.math(d1) + " > 0";
        chuoi += "⩚" + chuoi1;

        chuoi1 = "& " + Utils.math(d1) + " = " + Utils.math(d2);
        chuoi += "⩚" + chuoi1;

        PaserEquation2 paserEquation2 = new PaserEquation2(baseLanguage);
        NghiemTraVe nghiemTraVe = paserEquation2.parser(d1 + "=" + d2);

        chuoi += "⩚" + nghiemTraVe.getDetail();
        return parserNghiem(varx, nghiemTraVe.getNghiems(), chuoi);
    }
    
    /**
     * log_{a1}(d1) + log_{a1}(d2) = kq is solved as d1·d2 = a1^kq, or as d1·d2 = 1 when kq is "0".
     * For log_2(⨲) + log_2(⨲+2) = 3 this gives ⨲(⨲+2) = 8, with roots 2 and -4 before parserNghiem
     * substitutes them into varx.
     */
    private NghiemTraVe nghiemLog2(String varx, String chuoi,
                                    String a1, String d1, String d2, String kq) throws Exception{
        String chuoi1 = "<=> " + Utils.math(Utils.logN(a1, "(" + d1 + ")×(" + d2 + ")")) + " = "
                + Utils.math(kq);
        chuoi += "⩚" + chuoi1;

        chuoi1 = "<=> " + Utils.math("(" + d1 + ")×(" + d2 + ")") + " = "
                + Utils.math(Utils.mu(a1, kq));
        chuoi += "⩚" + chuoi1;

        chuoi += "⩚( " + Utils.math(a1) + " > 0 & " + Utils.math(a1) + " ≠ 1" + ")";
        ModelTypeNum a1Num = calcValue(a1);
        // A base that is not positive, or that equals 1, returns null after the condition text has
        // been built. compareTo is an equality test here.
        boolean a1Kq = (a1Num.signum() > 0) & (!a1Num.compareTo(ModelTypeNum.instanceNum(1)));

        if (!a1Kq) return null;

        String vp = "1";

        if (!kq.equals("0")){
            vp = Utils.mu(a1, kq);
        }
        
        PaserEquation2 paserEquation2 = new PaserEquation2(baseLanguage);
        NghiemTraVe nghiemTraVe = paserEquation2.parser("(" + d1 + ")×(" + d2 + ")" + "=" + vp);

        chuoi += "⩚" + nghiemTraVe.getDetail();
        return parserNghiem(varx, nghiemTraVe.getNghiems(), chuoi);
    }
    
    /**
     * log_{a1}(tu/mau) = kq is solved as tu/mau = a1^kq, with the power built by Utils.mu2, or as
     * tu = mau when the right side is "1".
     */
    private NghiemTraVe nghiemLog4(String varx, String chuoi,
                                    String a1, String tu, String mau, String kq) throws Exception{
        String chuoi1 = "<=> " + Utils.math(Utils.logN(a1, Utils.frac(tu, mau))) + " = "
                + Utils.math(kq);
        chuoi += "⩚" + chuoi1;

        chuoi1 = "<=> " + Utils.math(Utils.frac(tu, mau)) + " = "
                + Utils.math(Utils.mu2(a1, kq));
        chuoi += "⩚" + chuoi1;

        chuoi += "⩚( " + Utils.math(a1) + " > 0 & " + Utils.math(a1) + " ≠ 1" + ")";
        ModelTypeNum a1Num = calcValue(a1);
        boolean a1Kq = (a1Num.signum() > 0) & (!a1Num.compareTo(ModelTypeNum.instanceNum(1)));

        if (!a1Kq) return null;

        String vp = "1";

        if (!kq.equals("0")){
            vp = Utils.mu2(a1, kq);
        }
        String chuoiPa;
        // With the right side equal to 1 the fraction is cleared, so "tu = mau" is solved without
        // a denominator.
        if (vp.equals("1")){
            chuoi += "⩚" + "<=> " + Utils.math(tu) + " = " + Utils.math(mau);
            chuoiPa = tu + "=" + mau;
        } else {
            chuoiPa = Utils.frac(tu, mau) + "=" + vp;
        }

        PaserEquation2 paserEquation2 = new PaserEquation2(baseLanguage);
        NghiemTraVe nghiemTraVe = paserEquation2.parser(chuoiPa);

        chuoi += "⩚" + nghiemTraVe.getDetail();
        return parserNghiem(varx, nghiemTraVe.getNghiems(), chuoi);
    }
    
    /**
     * Solves √A - √B = C (vt and vp are the root entries, canN the constant side) when both are
     * plain square roots. √A = C + √B squares to A = C² + B + 2C√B, so 2C√B = A - C² - B. Squaring
     * again gives 4C²B = (A - C² - B)², solved with A - C² - B as the side under the outer square.
     */
    private NghiemTraVe getNghiemCanN6(String varx, String vt,
                                    String vp, String canN){
        String[] a = vt.split("\u22bd");
        String[] b = vp.split("\u22bd");

        String cal = "" + Utils.math(varx);

        // Entries with a coefficient in front of the root are not handled.
        if (a.length == 3) return null;
        String l = a[0];
        String r = a[1];

        if (b.length == 3) return null;
        String l2 = b[0];
        String r2 = b[1];
        
        ModelTypeNum m_l;
        ModelTypeNum m_l2;
        
        // The degrees are read as decimals, or else evaluated, with a step showing their values.
        try {
            BigDecimal d_l = BigNumber.parseBigDecimal(l);
            BigDecimal d_l2 = BigNumber.parseBigDecimal(l2);
            m_l = ModelTypeNum.instanceNum(d_l);
            m_l2 = ModelTypeNum.instanceNum(d_l2);
        } catch (Exception e) {
            try {
                m_l = calcValue(l);
                m_l2 = calcValue(l2);
                
                cal += "⩚" + "<=> " + Utils.math(Utils.can(m_l.getDisplayReal(), r) + "+" + Utils.can(m_l2.getDisplayReal(), r2)) + " = "
                        + Utils.math(canN);
            } catch (Exception e2) {
                return null;
            }
        }
        
        try {
            int l_i = m_l.intValueExact();
            int l2_i = m_l2.intValueExact();

            // Both roots must be square roots.
            if (l_i != l2_i || l_i != 2)
                return null;

            // nhan is C² expanded term by term and listNhan the same product as a list. nhan2 is
            // 4·C²·B, and chuoi3 is A - C² - B with like terms collected.
            List<String> listC = this.getListCongTru(canN);
            String nhan = this.getNhan(listC, listC);
            List<String> listNhan = this.getNhan2(listC, listC);
            
            String chuoi1 = nhan + "+" + r2;

            listC = new ArrayList<>();
            listC.add("4");
            List<String> listL2 = this.getNhan2(listNhan, this.getListCongTru(r2));
            String nhan2 = this.getNhan(listC, listL2);

            String chuoi2 = r + getDaoDau(chuoi1);
            String chuoi3 = getRutGonDay(chuoi2);

            String chuoi5 = "<=> " + Utils.math(Utils.mu(canN + "+" + Utils.can2(r2), "2")) + " = "
                    + Utils.math(Utils.mu(Utils.can2(r), "2"));
            cal += "⩚" + chuoi5;

            chuoi5 = "<=> " + Utils.math(chuoi1 + "+2×(" + canN + ")" + Utils.can2(r2)) + " = "
                    + Utils.math(r);
            cal += "⩚" + chuoi5;

            chuoi5 = "<=> " + Utils.math("2×(" + canN + ")" + Utils.can2(r2)) + " = "
                    + Utils.math(chuoi2);
            cal += "⩚" + chuoi5;

            if (!canN.equalsIgnoreCase(chuoi3)) {
                chuoi5 = "<=> " + Utils.math("2×(" + canN + ")" + Utils.can2(r2)) + " = "
                        + Utils.math(chuoi3);
                cal += "⩚" + chuoi5;
            }

            // getNghiemLuyThua2VeCan squares chuoi3, compares it with nhan2 and drops roots where
            // chuoi3 is negative.
            return getNghiemLuyThua2VeCan(varx, cal, 2, nhan2, chuoi3, 0);

        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Solves √A + √B = √S when all three are square roots. A + B + 2√(AB) = S, so 2√(AB) = S - A -
     * B, and squaring gives 4AB = (S - A - B)², with S - A - B kept non-negative.
     */
    private NghiemTraVe getNghiemCanN5(String varx, String vt,
                                    String vp, String canN){
        String[] a = vt.split("\u22bd");
        String[] b = vp.split("\u22bd");
        String[] c = canN.split("\u22bd");

        String cal = "" + Utils.math(varx);

        if (a.length == 3) return null;
        String l = a[0];
        String r = a[1];

        if (b.length == 3) return null;
        String l2 = b[0];
        String r2 = b[1];

        if (c.length == 3) return null;
        String S = c[0];
        String S2 = c[1];
        
        ModelTypeNum m_l;
        ModelTypeNum m_l2;
        ModelTypeNum m_s;
        
        try {
            BigDecimal d_l = BigNumber.parseBigDecimal(l);
            BigDecimal d_l2 = BigNumber.parseBigDecimal(l2);
            BigDecimal d_s = BigNumber.parseBigDecimal(S);
            m_l = ModelTypeNum.instanceNum(d_l);
            m_l2 = ModelTypeNum.instanceNum(d_l2);
            m_s = ModelTypeNum.instanceNum(d_s);
        } catch (Exception e) {
            try {
                m_l = calcValue(l);
                m_l2 = calcValue(l2);
                m_s = calcValue(S);
                
                cal += "⩚" + "<=> " + Utils.math(Utils.can(m_l.getDisplayReal(), r) + "+" + Utils.can(m_l2.getDisplayReal(), r2)) + " = "
                        + Utils.math(Utils.can(m_s.getDisplayReal(), S2));
            } catch (Exception e2) {
                return null;
            }
        }
        
        try {
            int l_i = m_l.intValueExact();
            int l2_i = m_l2.intValueExact();
            int s_i = m_s.intValueExact();

            // All three degrees must equal 2.
            if (l_i != l2_i || l2_i != s_i || l_i != 2)
                return null;

            String chuoi1 = r + "+" + r2;

            List<String> listC = new ArrayList<>();
            listC.add("4");
            // nhan is 4·A·B expanded, and chuoi3 is S - A - B with like terms collected.
            List<String> listL = this.getNhan2(this.getListCongTru(r), this.getListCongTru(r2));
            String nhan = this.getNhan(listC, listL);

            String chuoi2 = S2 + getDaoDau(chuoi1);
            String chuoi3 = getRutGonDay(chuoi2);

            String chuoi5 = "<=> " + Utils.math(Utils.mu(Utils.can2(r) + "+" + Utils.can2(r2), "2")) + " = "
                    + Utils.math(Utils.mu(Utils.can2(S2), "2"));
            cal += "⩚" + chuoi5;

            chuoi5 = "<=> " + Utils.math(chuoi1 + "+2" + Utils.can2("(" + r + ")\u2244(" + r2 + ")")) + " = "
                    + Utils.math(S2);
            cal += "⩚" + chuoi5;

            chuoi5 = "<=> " + Utils.math("2" + Utils.can2("(" + r + ")\u2244(" + r2 + ")")) + " = "
                    + Utils.math(chuoi2);
            cal += "⩚" + chuoi5;

            if (!chuoi2.equalsIgnoreCase(chuoi3)) {
                chuoi5 = "<=> " + Utils.math("2" + Utils.can2("(" + r + ")\u2244(" + r2 + ")")) + " = "
                        + Utils.math(chuoi3);
                cal += "⩚" + chuoi5;
            }

            return getNghiemLuyThua2VeCan(varx, cal, 2, nhan, chuoi3, 0);

        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Negates every top-level term: "⨲-1" becomes "-⨲+1". An empty text gives "-", because it
     * counts as one unsigned term.
     */
    private String getDaoDau(String cong){
        List<String> listC = getListCongTru(cong);
        StringBuilder cal = new StringBuilder();
        
        for (String dang : listC) {
            if (dang.startsWith("-")) {
                cal.append("+").append(dang.substring(1));
            } else if (dang.startsWith("+")) {
                cal.append("-").append(dang.substring(1));
            } else {
                cal.append("-").append(dang);
            }
        }
        return cal.toString();
    }
    
    /**
     * Splits a sum into its top-level terms, each keeping its leading sign: "5-⨲" gives ["5",
     * "-⨲"]. Signs inside items recognized by UtilsNew.isCharLeft or isCharNgoac are skipped with
     * the Utils4 end finders. Text without + or - is returned as a single term.
     */
    public List<String> getListCongTru(String chuoi){
        if (Utils4.countChar(chuoi, '+') + Utils4.countChar(chuoi, '-') > 0) {
            List<String> listChuoi = new ArrayList<>();
            int l = chuoi.length();
            int start = 0;
            for (int j = 0; j < l; j++){
                char c = chuoi.charAt(j);
                // A sign closes the current term and starts the next one. A leading sign gives an
                // empty term, which is not added.
                if (c == '+' || c == '-'){
                    String dang = chuoi.substring(start, j);
                    if (!dang.isEmpty()) listChuoi.add(dang);
                    start = j;
                } else if (UtilsNew.isCharLeft(c)){
                    j++;
                    j = Utils4.getEndLToR(chuoi, j);
                } else if (UtilsNew.isCharNgoac(c)){
                    j++;
                    j = Utils4.getValuesNgoacTronTien(j, chuoi);
                    if (j < chuoi.length()){
                        if (chuoi.charAt(j) != ')'){
                            j--;
                        }
                    }
                }
                
                // The last term is added when the scan reaches the final character.
                if (j == l-1) {
                    String dang = chuoi.substring(start);
                    if (!dang.isEmpty()) listChuoi.add(dang);
                }
            }
            return listChuoi;
        } else {
            List<String> listChuoi = new ArrayList<>();
            listChuoi.add(chuoi);
            return listChuoi;
        }
    }
    
    /**
     * Picks the side that is not the lone root marker and solves the root against it.
     */
    private NghiemTraVe nghiemContainCan(String varx, String vt, String vp, int symbol){
        List<String> listC = new ArrayList<>();
        
        if (vt.equals("\u2a31")) listC.add(vp);
        else listC.add(vt);
        
        return getNghiemCanN3(varx, listC.get(0), symbol);
    }
    
   /**
    * One power against the constant vp. If the base is constant and the exponent has ⨲, it first
    * tries c^r = c^k when vp is an exact power, and otherwise uses r = log_c(vp). If the base has
    * ⨲ and the exponent is a constant n, the case depends on n. Anything else returns null.
    */
   private NghiemTraVe getNghiemMu2(String varx, String vp) {
    String cal = "" + Utils.math(varx);
    String mu = listMus.get(0); 
    String[] lr = mu.split("\u22bd");
    String l = lr[0];
    String r = lr[1];

    if (!l.contains("\u2a32") && r.contains("\u2a32")) {
        try {
            ModelTypeNum m_a2 = UtilsCalc.calcResult(l, 0);
            ModelTypeNum m_d1 = UtilsCalc.calcResult(vp, 0);
            try {
                // Example 2^(⨲+1) = 8: 8 = 2³, so ⨲+1 = 3 and ⨲ = 2.
                NghiemTraVe nghiemChanMu = getNghiemChanMu(varx, cal, vp, r, m_a2, m_d1);
                if (nghiemChanMu != null) return nghiemChanMu;
            } catch (Exception e) {
                // fall back to the general logarithm form below
            }

            String a1 = m_a2.getDisplayReal();
            String d1 = m_d1.getDisplayReal();

            String chuoi1 = " " + Utils.math(Utils.logN(a1, Utils.mu(a1, r))) + " = "
                    + Utils.math(Utils.logN(a1, d1));
            cal += "⩚" + chuoi1;

            chuoi1 = "( " + Utils.math(Utils.logN("a", Utils.mu("a", "b"))) + " = b ) ";

            cal += "⩚" + chuoi1;

            chuoi1 = " " + Utils.math(r) + " = " + Utils.math(Utils.logN(a1, d1));

            cal += "⩚" + chuoi1;

            // The equation for the exponent, r = log_base(vp), written with the calc text of both
            // numbers.
            String chuoiC = r + "=" + Utils.logN(m_a2.getDataCalc(), m_d1.getDataCalc());

            PaserEquation2 PE2 = new PaserEquation2(baseLanguage);
            NghiemTraVe nghiemTraVe = PE2.parser(chuoiC);

            cal += "⩚" + nghiemTraVe.getDetail();
            return parserNghiem(varx, nghiemTraVe.getNghiems(), cal);
        } catch (Exception e) {
            return null;
        }
    }

    if (l.contains("\u2a32") && !r.contains("\u2a32")) {
        try {
            ModelTypeNum m_r = UtilsCalc.calcResult(r, 0);
            ModelTypeNum m_vp = UtilsCalc.calcResult(vp, 0);
            String d1 = m_vp.getDisplayReal();
            // n is read with getALong only when the exponent evaluates to a type 0 value; other
            // exponents return null.
            if (m_r.getType() == 0) {
                long n = m_r.getALong();
                // With exponent 0 no roots are returned. A non-zero right side also adds the
                // baseLanguage conclusion line.
                if (n == 0L) {
                    cal += "⩚" + Utils.math(Utils.mu(l, "0")) + " = 0 \u2200 \u2a32";
                    if (m_vp.signum() != 0) {
                        cal += "⩚=> " + baseLanguage.ketluan_dkxd_4();
                    }
                    return new NghiemTraVe(new Nghiem[0], cal);
                }
                // Even n: f = ⁿ√vp and f = -ⁿ√vp are solved separately and their roots merged. For
                // (⨲-1)² = 4, ⨲-1 = 2 or -2, so ⨲ = 3 or -1.
                if (n > 0L && n % 2L == 0L) {
                    // even power: both the positive and the negative root
                    cal += "⩚" + Utils.math(Utils.mu(l, n)) + " = " + Utils.math(d1);
                    cal += "⩚=> " + Utils.math(l) + " = + - " + Utils.math(Utils.can(n, d1));
                    String chuoiC1 = l + "=" + Utils.can(n, m_vp.getDataCalc());
                    String chuoiC2 = l + "=-" + Utils.can(n, m_vp.getDataCalc());
                    PaserEquation2 PE2 = new PaserEquation2(baseLanguage);
                    NghiemTraVe nghiemTraVe1 = PE2.parser(chuoiC1);
                    NghiemTraVe nghiemTraVe2 = PE2.parser(chuoiC2);
                    cal += "⩚";
                    cal += "⩚\u25c6 " + Utils.math(l) + " = " + Utils.math(Utils.can(n, d1));
                    cal += "⩚" + nghiemTraVe1.getDetail();
                    cal += "⩚";
                    cal += "⩚\u25c6 " + Utils.math(l) + " = - " + Utils.math(Utils.can(n, d1));
                    cal += "⩚" + nghiemTraVe2.getDetail();
                    return parserNghiem(varx, gop2Nghiem(nghiemTraVe1.getNghiems(), nghiemTraVe2.getNghiems()), cal);
                }
                // Odd n: there is one real n-th root, so f = ⁿ√vp.
                if (n > 0L && n % 2L == 1L) {
                    cal += "⩚" + Utils.math(Utils.mu(l, n)) + " = " + Utils.math(d1);
                    cal += "⩚=> " + Utils.math(l) + " = " + Utils.math(Utils.can(n, d1));
                    String chuoiC = l + "=" + Utils.can(n, m_vp.getDataCalc());
                    NghiemTraVe nghiemTraVe = new PaserEquation2(baseLanguage).parser(chuoiC);
                    cal += "⩚" + Utils.math(l) + " = " + Utils.math(Utils.can(n, d1));
                    cal += "⩚" + nghiemTraVe.getDetail();
                    return parserNghiem(varx, nghiemTraVe.getNghiems(), cal);
                }
            }
        } catch (Exception e) {
            return null;
        }
    }
    return null;
}
   
    /**
     * Concatenates two root arrays, with the roots of n1 first.
     */
    private Nghiem[] gop2Nghiem(Nghiem[] n1, Nghiem[] n2) {
        Nghiem[] nghiems = new Nghiem[n1.length + n2.length];
        int j = 0;
        for (Nghiem n : n1) {
            nghiems[j] = n;
            j++;
        }
        for (Nghiem n : n2) {
            nghiems[j] = n;
            j++;
        }
        return nghiems;
    }
    
    /**
     * Handles c^r = vp when the base evaluates to an integer c and vp is c^k for an integer k; the
     * exponent is then solved as r = k. Otherwise it returns null so the logarithm form is used.
     */
    private NghiemTraVe getNghiemChanMu(String varx, String cal, String vp, String r, ModelTypeNum picM, ModelTypeNum pcM2) throws Exception{
        if (picM.getType() == 0 || pcM2.getType() == 0) {
            BigDecimal C = picM.calculate();
            if (BigNumber.isIntValue(C)) {
                int c = C.intValue();
                BigDecimal k = UtilsCalc.calculLog(pcM2.calculate(), BigNumber.getBigDec(c));

                if (BigNumber.isIntValue(k)){
                    String chuoi1 = " " + Utils.math(vp) + " = "
                            + Utils.math(Utils.mu(c + "", k.toPlainString()));
                    cal += "⩚" + chuoi1;
                    chuoi1 = Utils.math(Utils.mu(c + "", r)) + " = "
                            + Utils.math(Utils.mu(c + "", k.toPlainString()));
                    cal += "⩚" + "=> " + chuoi1;
                    chuoi1 = Utils.math(r) + " = "
                            + Utils.math(k.toPlainString());
                    cal += "⩚" + "=> " + chuoi1;
                    
                    PaserEquation2 PE2 = new PaserEquation2(baseLanguage);
                    NghiemTraVe nghiemTraVe = PE2.parser(r + "=" + k.toPlainString());

                    cal += "⩚" + nghiemTraVe.getDetail();
                    return parserNghiem(varx, nghiemTraVe.getNghiems(), cal);
                }
            }
        }
        
        return null;
    }
    
    /**
     * Two power entries, one per side. Constant bases with ⨲ in an exponent go to
     * nghiemTraVeMuMu2, and bases with ⨲ with constant exponents go to nghiemTraVeMuMu1. Mixed
     * forms give null.
     */
    private NghiemTraVe getNghiemMu(String varx){
        String cal = "" + Utils.math(varx);
        String sb = listMus.get(0); 
        String sb1 = listMus.get(1);

        String[] lr1 = sb.split("\u22bd");
        String[] lr2 = sb1.split("\u22bd");

        String r1 = lr1[1];
        String r2 = lr2[1];

        String l1 = lr1[0];
        String l2 = lr2[0];

        if ((r1.contains("\u2a32") || r2.contains("\u2a32")) && ((!l1.contains("\u2a32") && (!l2.contains("\u2a32")))))
            return nghiemTraVeMuMu2(varx, cal, r1, r2, l1, l2);
        if ((l1.contains("\u2a32") || l2.contains("\u2a32")) && ((!r1.contains("\u2a32") && (!r2.contains("\u2a32")))))
            return nghiemTraVeMuMu1(varx, cal, r1, r2, l1, l2);
        return null;
    }

    // Exponent of x and its coefficient for a single term
    private static class Xmu{

        /**
         * mu is the exponent of ⨲ in the term (0 to 3) and hs its numeric coefficient.
         */
        final int mu;
        final BigDecimal hs;

        public Xmu(int mu, BigDecimal hs) {
            this.mu = mu;
            this.hs = hs;
        }
    }


    /**
     * Solves a^se1 = b^se2 with constant bases vuX1 and vuX2. Equal bases give se1 = se2. When one
     * base is an integer power k of the other, the result is k·se1 = se2 or se1 = k·se2. For 4^⨲ =
     * 2^(⨲+1), 4 = 2², so 2⨲ = ⨲+1 and ⨲ = 1.
     */
    private NghiemTraVe nghiemTraVeMuMu2(String expression, String gt, String se1, String se2, String vuX1,
                                         String vuX2)  {

        ModelTypeNum mtn1 = UtilsSolve.calc(vuX1);
        ModelTypeNum mtn2 = UtilsSolve.calc(vuX2);
        // A base that UtilsSolve.calc cannot evaluate ends the attempt.
        if (mtn1 == null || mtn2 == null) {
            return null;
        }
        try {
            if (mtn1.compareTo(mtn2)) {
                String s1 = mtn1.getDisplayReal();
                String s2 = mtn2.getDisplayReal();
                String math = gt + "\u2a5a<=> " + Utils.math(Utils.mu(s1, se1)) + " = "
                        + Utils.math(Utils.mu(s2, se2));
                math = math + "\u2a5a=> " + Utils.math(se1) + " = " + Utils.math(se2);
                PaserEquation2 paserEquation = new PaserEquation2(baseLanguage);
                NghiemTraVe ve = paserEquation.parser(se1 + "=" + se2);
                math = math + "\u2a5a" + ve.getDetail();
                return parserNghiem(expression, ve.getNghiems(), math);
            }
        } catch (Exception e) {
            return null;
        }
        // can is the exponent relating the larger base to the smaller one, e.g. 2 for bases 4 and
        // 2. A non-integer value gives null.
        if (mtn1.getType() == 0 || mtn2.getType() == 0) {
            try {
                long al1 = mtn1.getALong();
                long al2 = mtn2.getALong();
                if (al1 > al2) {
                    BigDecimal can = UtilsCalc.calculLog(BigNumber.getBigDec(al1), BigNumber.getBigDec(al2));
                    if (BigNumber.isIntValue(can)) {
                        String math = gt + "\u2a5a<=> " + Utils.math(Utils.mu(Utils.mu(al2 + "", can + ""), se1)) + " = "
                                + Utils.math(Utils.mu(al2 + "", se2));
                        math = math + "\u2a5a=> " + Utils.math(can + "\u00d7" + Utils.getAddNgoac(se1)) + " = " + Utils.math(se2);
                        PaserEquation2 paserEquation = new PaserEquation2(baseLanguage);
                        NghiemTraVe ve = paserEquation.parser(can + "\u00d7" + Utils.getAddNgoac(se1) + "=" + se2);
                        math = math + "\u2a5a" + ve.getDetail();
                        return parserNghiem(expression, ve.getNghiems(), math);
                    }
                } else {
                    BigDecimal can = UtilsCalc.calculLog(BigNumber.getBigDec(al2), BigNumber.getBigDec(al1));
                    if (BigNumber.isIntValue(can)) {
                        String math = gt + "\u2a5a<=> " + Utils.math(Utils.mu(al1 + "", se1)) + " = "
                                + Utils.math(Utils.mu(Utils.mu(al1 + "", can + ""), se2));
                        math = math + "\u2a5a=> " + Utils.math(se1) + " = " + Utils.math( can + "\u00d7" + Utils.getAddNgoac(se2));
                        PaserEquation2 paserEquation = new PaserEquation2(baseLanguage);
                        NghiemTraVe ve = paserEquation.parser(se1 + "=" + can + "\u00d7" + Utils.getAddNgoac(se2));
                        math = math + "\u2a5a" + ve.getDetail();
                        return parserNghiem(expression, ve.getNghiems(), math);
                    }
                }
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    /**
     * Solves f^m1 = g^m2 with constant integer exponents. Equal odd exponents give f = g, and
     * equal even ones give f = g or f = -g. When one exponent divides the other, the smaller power
     * is taken out. For (⨲-1)² = (2⨲)², ⨲-1 = 2⨲ or ⨲-1 = -(2⨲), so ⨲ = -1 and ⨲ = 1/3.
     */
    private NghiemTraVe nghiemTraVeMuMu1(String expression, String gt, String se1, String se2, String vuX1, String vuX2)  {
        int muchung;
        ModelTypeNum mtn1, mtn2;
        try{
            mtn1 = ModelTypeNum.instanceNum(BigNumber.parseBigDecimal(se1));
            mtn2 = ModelTypeNum.instanceNum(BigNumber.parseBigDecimal(se2));
        }catch (Exception e){
            try {
                mtn1 = calcValue(se1);
                mtn2 = calcValue(se2);
                gt = gt + "\u2a5a<=> " + Utils.math(Utils.mu(vuX1, mtn1.getDisplayReal())) + " = "
                        + Utils.math(Utils.mu(vuX2, mtn2.getDisplayReal()));
            } catch (Exception ex) {
                return null;
            }
        }
        try {
            // Exponents that are not exact integers throw here and end in null through the catch
            // below.
            int mu1 = mtn1.intValueExact();
            int mu2 = mtn2.intValueExact();
            // A zero exponent is not handled.
            if (mu1 == 0 || mu2 == 0) {
                return null;
            }
            String detail;
            if (mu1 == mu2) {
                if (mu1 % 2 == 0) {
                    // Even exponent: both the base and its opposite are solutions
                    detail = gt + "\u2a5a=> " + Utils.math("\u22e6" + vuX1 + " = " + vuX2 + "_" + vuX1 + " = -" + Utils.getAddNgoac(vuX2) + "\u22e7");
                    PaserEquation2 paserEquation = new PaserEquation2(baseLanguage);
                    NghiemTraVe ve1 = paserEquation.parser(vuX1 + "=" + vuX2);
                    NghiemTraVe ve2 = paserEquation.parser(vuX1 + "=-" + Utils.getAddNgoac(vuX2));
                    detail = detail + "\u2a5a\u2219 " + Utils.math(vuX1) + " = " + Utils.math(vuX2);
                    detail = detail + "\u2a5a" + ve1.getDetail();
                    detail = detail + "\u2a5a";
                    detail = detail + "\u2a5a\u2219 " + Utils.math(vuX1) + " =- " + Utils.math(Utils.getAddNgoac(vuX2));
                    detail = detail + "\u2a5a" + ve2.getDetail();
                    List<Nghiem> list = new ArrayList<>(Arrays.asList(ve1.getNghiems()));
                    list.addAll(Arrays.asList(ve2.getNghiems()));
                    Nghiem[] nghiems = new Nghiem[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        nghiems[i] = list.get(i);

                    }
                    return parserNghiem(expression, nghiems, detail);
                } else {
                    detail = gt + "\u2a5a=> " + Utils.math(vuX1) + " = " + Utils.math(vuX2);
                    PaserEquation2 paserEquation = new PaserEquation2(baseLanguage);
                    NghiemTraVe ve = paserEquation.parser(vuX1 + "=" + vuX2);
                    detail = detail + "\u2a5a. " + Utils.math(vuX1) + " = " + Utils.math(vuX2);
                    detail = detail + "\u2a5a" + ve.getDetail();
                    return parserNghiem(expression, ve.getNghiems(), detail);
                }
            } else {
                if ((muchung = mu1 % mu2) == 0) {
                    // If m1 = q·m2, both sides are raised to 1/m2, leaving f^q = g; q = 2 is
                    // written as the product f·f for the nested solver. Exponents 4 and 2 give q =
                    // 2.
                    muchung = mu1 / mu2;

                    detail = gt + "\u2a5a<=> " + Utils.math(Utils.mu(vuX1, muchung + "\u00d7" + mu2)) + " = "
                            + Utils.math(Utils.mu(vuX2, mu2));
                    detail = detail + "\u2a5a<=> " + Utils.math(Utils.mu("(" + Utils.mu(vuX1, muchung + "\u00d7" + mu2) + ")",
                            Utils.frac("1", mu2 + "")) + "") + " = " + Utils.math(vuX2);
                    detail = detail + "\u2a5a<=> " + Utils.math(Utils.mu(vuX1, (long) muchung)) + " = " + Utils.math(vuX2);
                    PaserEquation2 paserEquation = new PaserEquation2(baseLanguage);
                    NghiemTraVe ve;
                    if (muchung == 2) {
                        detail = detail + "\u2a5a<=> " + Utils.math("(" + vuX1 + ")(" + vuX1 + ")") + " = " + Utils.math(vuX2);
                        ve = paserEquation.parser("(" + vuX1 + ")\u00d7(" + vuX1 + ")=" + vuX2);
                    } else {
                        ve = paserEquation.parser(Utils.mu(vuX1, (long) muchung) + "=" + vuX2);

                    }
                    detail = detail + "\u2a5a" + ve.getDetail();
                    return parserNghiem(expression, ve.getNghiems(), detail);
                } else {
                    if ((muchung = mu2 % mu1) == 0) {
                        // If m2 = q·m1, the mirrored case gives f = g^q.
                        muchung = mu2 / mu1;
                        detail = gt + "\u2a5a<=> " + Utils.math(Utils.mu(vuX1, mu1)) + " = "
                                + Utils.math(Utils.mu(vuX2, muchung + "\u00d7" + mu1));
                        detail = detail + "\u2a5a<=> " + Utils.math(vuX1) + " = " + Utils.math(Utils.mu("("
                                + Utils.mu(vuX2, muchung + "\u00d7" + mu1) + ")", Utils.frac("1", mu1 + "")));
                        detail = detail + "\u2a5a<=> " + Utils.math(vuX1) + " = " + Utils.math(Utils.mu(vuX2, (long) muchung));
                        PaserEquation2 paserEquation = new PaserEquation2(baseLanguage);
                        NghiemTraVe ve;
                        if (muchung == 2) {
                            detail = detail + "\u2a5a<=> " + Utils.math(vuX1) + " = " + Utils.math("(" + vuX2 + ")(" + vuX2 + ")");
                            ve = paserEquation.parser(vuX1 + "=(" + vuX2 + ")\u00d7(" + vuX2 + ")");
                        } else {
                            ve = paserEquation.parser(vuX1 + "=" + Utils.mu(vuX2, (long) muchung));

                        }
                        detail = detail + "\u2a5a" + ve.getDetail();
                        return parserNghiem(expression, ve.getNghiems(), detail);
                    }
                }
            }
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * Solves √A + √B = C, using the first two entries of listCanN and ptv as the side without
     * roots. Squaring gives A + B + 2√(AB) = C², so 2√(AB) = C² - A - B. Squaring again gives 4AB
     * = (C² - A - B)², solved by getNghiemLuyThua2VeCan with C² - A - B kept non-negative.
     */
    private NghiemTraVe getNghiemCanN4(String ptl, String ptv) {
        String s1 = listCanN.get(0);
        String s2 = listCanN.get(1);
        String[] s1X = s1.split("\u22bd");
        String[] s2X = s2.split("\u22bd");
        String ptl1 = "" + Utils.math(ptl), muti1, muti2, dayS1, dayS2;
        // Entries with a coefficient in front of the root are not handled.
        if (s1X.length == 3) {
            return null;
        }
        muti1 = s1X[0];
        dayS1 = s1X[1];
        if (s2X.length == 3) {
            return null;
        }
        muti2 = s2X[0];
        dayS2 = s2X[1];
        ModelTypeNum mtn1, mtn2;
        try{
            BigDecimal b1 = BigNumber.parseBigDecimal(muti1);
            BigDecimal b2 = BigNumber.parseBigDecimal(muti2);
            mtn1 = ModelTypeNum.instanceNum(b1);
            mtn2 = ModelTypeNum.instanceNum(b2);
        }catch (Exception e){
            try {
                mtn1 = calcValue(muti1);
                mtn2 = calcValue(muti2);
                ptl1 += "\u2a5a<=> " + Utils.math(Utils.can(mtn1.getDisplayReal(), dayS1) + "+" + Utils.can(mtn2.getDisplayReal(), dayS2)) + " = "
                        + Utils.math(ptv);
            } catch (Exception ex) {
                return null;
            }
        }
        try {
            int muc1 = mtn1.intValueExact();
            int muc2 = mtn2.intValueExact();
            // Only two square roots are handled.
            if (muc1 != muc2 || muc1 != 2) {
                return null;
            }
            // nhan is 4·A·B expanded, nhan2 is C² followed by the negated A and B, and nhan3 is
            // nhan2 with like terms collected.
            String chuatong = dayS1 + "+" + dayS2;

            List<String> daots = new ArrayList<>();
            daots.add("4");
            List<String> listSum = getListCongTru(dayS1);
            List<String> listSum2 = getListCongTru(dayS2);
            List<String> listSumDao = getNhan2(listSum, listSum2);
            String nhan = getNhan(daots, listSumDao);
            List<String> listVe = getListCongTru(ptv);
            String nhan2 = getNhan(listVe, listVe) + getDaoDau(chuatong);
            String nhan3 = getRutGonDay(nhan2);
            ptl1 += "\u2a5a<=> " + Utils.math(Utils.mu(Utils.can2(dayS1) + "+"
                    + Utils.can2(dayS2), "2")) + " = " + Utils.math(Utils.mu(ptv, "2"));
            String detail = ptl1 + "\u2a5a<=> " + Utils.math(chuatong + "+2" + Utils.can2("(" + dayS1 + ")\u2244(" + dayS2 + ")")) + " = "
                    + Utils.math(Utils.mu(ptv, "2"));
            detail += "\u2a5a<=> " + Utils.math("2"+ Utils.can2("(" + dayS1 + ")\u2244(" + dayS2 + ")")) + " = "
                        + Utils.math(nhan2);
            if (!nhan2.equalsIgnoreCase(nhan3)){
                detail += "\u2a5a<=> " + Utils.math("2"+ Utils.can2("(" + dayS1 + ")\u2244(" + dayS2 + ")")) + " = "
                        + Utils.math(nhan3);
            }

            return getNghiemLuyThua2VeCan(ptl, detail, 2, nhan, nhan3, 0);
        } catch (Exception e) {
            return null;
        }
    }

    // Collects like terms (x^3, x^2, x, constant) of a sum
    private String getRutGonDay(String nhan2) {
        // Sums the coefficients of ⨲³, ⨲², ⨲ and the constants over the terms of nhan2, and writes
        // them back in that order. "+1⨲²-1⨲-1⨲+1" gives the coefficients 1, -2 and 1. A term with
        // ⨲ in any other form returns the input unchanged.
        BigDecimal x3 = BigDecimal.ZERO;
        BigDecimal x2 = BigDecimal.ZERO;
        BigDecimal x1 = BigDecimal.ZERO;
        BigDecimal der = BigDecimal.ZERO;
        List<String> listCong = getListCongTru(nhan2);
        String x3s = Utils.mu("\u2a32", "3");
        String x2s = Utils.mu("\u2a32", "2");
        String x1s = "\u2a32";
        try {
            for (String s : listCong) {
                BigDecimal bd;
                // Terms are matched by their ending, checking the cube, the square and then plain
                // ⨲.
                if (s.endsWith(x3s)) {
                    bd = getHeSoX(s, x3s);
                    x3 = x3.add(bd);
                    continue;
                }
                if (s.endsWith(x2s)) {
                    bd = getHeSoX(s, x2s);
                    x2 = x2.add(bd);
                    continue;
                }
                if (s.endsWith(x1s)) {
                    bd = getHeSoX(s, x1s);
                    x1 = x1.add(bd);
                    continue;
                }
                try {
                    bd = BigNumber.parseBigDecimal(s);
                } catch (Exception e) {
                    if (s.contains(x1s)) {
                        return nhan2;
                    } else {
                        bd = calcValue(s).calculate();
                    }
                }
                der = der.add(bd);
            }
        } catch (Exception e) {
            return nhan2;
        }
        // Zero coefficients are left out, and every part after the first gets a "+" before its own
        // signed coefficient.
        String nhan3 = "";
        if (x3.signum() != 0) {
            nhan3 += x3.toPlainString() + x3s;
        }
        if (x2.signum() != 0) {
            nhan3+= "+"+x2.toPlainString() + x2s;
        }
        if (x1.signum() != 0) {
            nhan3+= "+"+x1.toPlainString() + x1s;
        }
        if (der.signum() != 0) {
            nhan3 +="+"+ der.toPlainString();
        }
        nhan3 = UtilsCalc.fixDauLap(nhan3);
        return nhan3;
    }

    /**
     * Gets the coefficient of a term that ends in bs. The suffix and any trailing ≄ are removed; a
     * bare "-" means -1, and a bare "+" or nothing means 1. Anything else is parsed or evaluated,
     * so "-3≄⨲" with bs ⨲ gives -3.
     */
    private BigDecimal getHeSoX(String s, String bs) throws NumberException, MyException, MyExceptionState {
        s = s.substring(0, s.length() - bs.length());
        if (s.endsWith("\u2244")) {
            s = s.substring(0, s.length() - 1);
        }
        if (s.equals("-")) {
            s = "-1";
        }
        if (s.equals("+") || s.isEmpty()) {
            s = "1";
        }
        BigDecimal bd;
        try {
            bd = BigNumber.parseBigDecimal(s);
        } catch (Exception e) {
            bd = calcValue(s).calculate();
        }
        return bd;
    }

    /**
     * Multiplies two sums term by term and returns the expanded text with a sign on every product.
     * ["⨲", "-1"] times itself gives +1⨲² -1⨲ -1⨲ +1, with the square in Utils.mu form.
     */
    private String getNhan(List<String> s1, List<String> s2) {
        StringBuilder sb = new StringBuilder();
        for (String s : s1) {
            int dau1, dau2;
            if (s.startsWith("-")) {
                s = s.substring(1);
                dau1 = -1;
            } else {
                if (s.startsWith("+")) {
                    s = s.substring(1);
                }
                dau1 = 1;
            }
            for (String s0 : s2) {
                if (s0.startsWith("-")) {
                    s0 = s0.substring(1);
                    dau2 = -1;
                } else {
                    if (s0.startsWith("+")) {
                        s0 = s0.substring(1);
                    }
                    dau2 = 1;
                }
                try {
                    s0 = nhan(s, s0);
                } catch (Exception e) {
                    // A product that nhan cannot express is kept as "a×b", for example when a
                    // factor has another power of ⨲ or cannot be evaluated.
                    s0 = s + "\u00d7" + s0;
                }
                sb.append(dau1 * dau2 > 0 ? "+" : "-").append(s0);
            }
        }
        return sb.toString();
    }
    /**
     * The same products as getNhan, returned as a list of signed terms so they can be multiplied
     * again; getNghiemLuyThua2VeCan cubes this way.
     */
    private List<String> getNhan2(List<String> s1, List<String> s2) {
        List<String> listNhan = new ArrayList<>();
        for (String s : s1) {
            int dau1, dau2;
            if (s.startsWith("-")) {
                s = s.substring(1);
                dau1 = -1;
            } else {
                if (s.startsWith("+")) {
                    s = s.substring(1);
                }
                dau1 = 1;
            }
            for (String s0 : s2) {
                if (s0.startsWith("-")) {
                    s0 = s0.substring(1);
                    dau2 = -1;
                } else {
                    if (s0.startsWith("+")) {
                        s0 = s0.substring(1);
                    }
                    dau2 = 1;
                }
                try {
                    s0 = nhan(s, s0);
                } catch (Exception e) {
                    s0 = s + "\u00d7" + s0;
                }
                s0 = (dau1 * dau2 > 0 ? "+" : "-") + s0;
                listNhan.add(s0);
            }
        }
        return listNhan;
    }
    /**
     * Multiplies two monomials: the coefficients multiply and the exponents add. "2⨲" times "3⨲"
     * gives 6 followed by the square. A zero coefficient gives "0", and exponent 1 is written as
     * plain ⨲.
     */
    private String nhan(String s1, String s2) throws MyException, NumberException, MyExceptionState {
        Xmu x1 = getXmu(s1);
        Xmu x2 = getXmu(s2);
        BigDecimal bd = x1.hs.multiply(x2.hs);
        int mu = x1.mu + x2.mu;
        if (bd.signum() == 0) {
            return "0";
        }
        if (mu == 0) {
            return bd.toPlainString();
        }
        if (mu == 1) {
            return bd.toPlainString() + "\u2a32";
        }
        return bd.toPlainString() + Utils.mu("\u2a32", mu);
    }
    /**
     * Reads a monomial as exponent and coefficient. A term with ⨲ that does not end in ⨲, its
     * square or its cube raises MyException.
     */
    private Xmu getXmu(String s) throws MyException, NumberException, MyExceptionState {
        String x3s = Utils.mu("\u2a32", "3");
        String x2s = Utils.mu("\u2a32", "2");
        String x1s = "\u2a32";
        if (s.endsWith(x3s)) {
            return new Xmu(3, getHeSoX(s, x3s));
        }
        if (s.endsWith(x2s)) {
            return new Xmu(2, getHeSoX(s, x2s));
        }
        if (s.endsWith(x1s)) {
            return new Xmu(1, getHeSoX(s, x1s));
        }
        try {
            BigDecimal bd = BigNumber.parseBigDecimal(s);
            return new Xmu(0, bd);
        } catch (Exception ex) {
            if (s.contains(x1s)) {
                throw new MyException("Chua X co so mu khac 2,3");
            } else {
                ModelTypeNum mtn = calcValue(s);
                return new Xmu(0, mtn.calculate());
            }
        }
    }


    /**
     * Solves ⁿ√A = ⁿ√B, with optional coefficients p and q in front, by comparing radicands; a
     * coefficient moves under the root as pⁿ·A. Both degrees must be the same positive integer.
     * For 2√⨲ = √(⨲+12), 4⨲ = ⨲+12, so ⨲ = 4. The roots are then filtered by substitution.
     */
    private NghiemTraVe getNghiemCanN2(String ptl) {
        String s1 = listCanN.get(0);
        String s2 = listCanN.get(1);
        String[] s1X = s1.split("\u22bd");
        String[] s2X = s2.split("\u22bd");
        String heSo1, muti, dayS1;
        if (s1X.length == 3) {
            heSo1 = s1X[0];
            muti = s1X[1];
            dayS1 = s1X[2];
        } else {
            muti = s1X[0];
            dayS1 = s1X[1];
            heSo1 = "";
        }
        String heSo2, muti2, dayS2;
        if (s2X.length == 3) {
            heSo2 = s2X[0];
            muti2 = s2X[1];
            dayS2 = s2X[2];
        } else {
            muti2 = s2X[0];
            dayS2 = s2X[1];
            heSo2 = "";
        }
        ModelTypeNum mtn1, mtn2;
        try{
            BigDecimal b1 = BigNumber.parseBigDecimal(muti);
            BigDecimal b2 = BigNumber.parseBigDecimal(muti2);
            mtn1 = ModelTypeNum.instanceNum(b1);
            mtn2 = ModelTypeNum.instanceNum(b2);
        }catch (Exception e){
            try {
                mtn1 = calcValue(muti);
                mtn2 = calcValue(muti2);
            } catch (Exception ex) {
                return null;
            }
        }
        try {
            // The degrees must be exact integers, equal to each other and positive.
            int muc = mtn1.intValueExact();
            int muc2 = mtn2.intValueExact();
            if (muc != muc2 || muc <= 0) {
                return null;
            }

            long l = muc;
            String dk, tep, vp;
            // Without a coefficient the left side is shown as (ⁿ√A)ⁿ. With one, pⁿ is evaluated
            // and shown as a condition line.
            if (heSo1.isEmpty()) {
                tep = Utils.mu(Utils.can(l, dayS1), l);
                dk = "";
            } else {
                String mutitroi1 = Utils.can(l, dayS1);
                ModelTypeNum mtn = calcValue(Utils.mu(heSo1, "" + muc));
                dk = "\u2a5a( " + Utils.math(Utils.mu(heSo1, "" + muc)) + " = "
                        + Utils.math(mtn.getDisplayReal()) + " )";
                // Move the outside coefficient under the radical
                dayS1 = mtn.getDisplayInNgoac2() + "\u00d7(" + dayS1 + ")";
                tep = mtn.getDisplayReal() + "\u2244" + Utils.mu(mutitroi1, l);
            }
            if (heSo2.isEmpty()) {
                vp = Utils.mu(Utils.can(l, dayS2), l);
            } else {
                String mutitroi2 = Utils.can(l, dayS2);
                ModelTypeNum mtn = calcValue(Utils.mu(heSo2, "" + muc));
                dk += "\u2a5a( " + Utils.math(Utils.mu(heSo2, "" + muc)) + " = "
                        + Utils.math(mtn.getDisplayReal()) + " )";
                dayS2 = mtn.getDisplayInNgoac2() + "\u00d7(" + dayS2 + ")";
                vp = mtn.getDisplayReal() + "\u2244" + Utils.mu(mutitroi2, l);
            }
            // Even roots require non-negative radicands
            if (muc % 2 == 0) {
                dk += "\u2a5a( " + Utils.math(dayS1) + " > 0  & " + Utils.math(dayS2) + " > 0 )";
            }
            String detail = dk + "\u2a5a" + Utils.math(tep) + " = " + Utils.math(vp);
            detail += "\u2a5a<=> " + Utils.math(dayS1) + " = " + Utils.math(dayS2);
            PaserEquation2 equation = new PaserEquation2(baseLanguage);
            // The radicand equation is solved on a new instance.
            NghiemTraVe ve = equation.parser(dayS1 + "=" + dayS2);
            detail += "\u2a5a" + ve.getDetail();
            return parserNghiem(ptl, ve.getNghiems(), detail);
        } catch (Exception ex) {
            return null;
        }
    }

    // Solves "a * root(n, f) op value" (or "root(n, f) op value") for the first root in listCanN,
    // appending each step to the explanation.
    private NghiemTraVe getNghiemCanN(String ve1, String ve2, int symbol) {
        // The entry is [coefficient⊽]degree⊽radicand. s becomes the constant side, divided by the
        // coefficient when there is one.
        String[] split = listCanN.get(0).split("\u22bd");
        String op = mapOp(symbol);
        StringBuilder detail = new StringBuilder();
        detail.append(Utils.math(ve1));
        String s;
        String canBac;
        String base;
        boolean dvdByCaNegative = false;
        boolean coHeSo;
        try {
            if (split.length == 3) {
                String a = split[0];
                base = split[1];
                canBac = split[2];
                s = Utils.frac(ve2, a);
                try {
                    // A negative coefficient reverses an inequality (dvdByCaNegative). A zero
                    // coefficient gives no roots and a line saying the expression is undefined.
                    int value = calcValue(a).signum();
                    if (value != 0) {
                        dvdByCaNegative = (symbol != 0) && (value < 0);
                        detail.append("\u2a5a")
                              .append(baseLanguage.chia_ca_2_ve_phuong_trinh(Utils.math(a)));
                        if (dvdByCaNegative) {
                            detail.append(" (inequality reversed because dividing by a negative)");
                        }
                        detail.append("\u2a5a")
                              .append("<=> ").append(Utils.math(Utils.can(base, canBac))).append(" ")
                              .append(dvdByCaNegative ? invertOp(op) : op)
                              .append(" ")
                              .append(Utils.math(s));
                    } else {
                        detail.append("\u2a5a").append("\u21d2 ").append(Utils.math(a))
                              .append(" = 0 \u21d2 expression undefined.");
                        return new NghiemTraVe(new Nghiem[]{}, detail.toString());
                    }
                } catch (Exception ex) {
                    // If the coefficient cannot be evaluated, the division is shown with the
                    // relation unchanged.
                    detail.append("\u2a5a").append(baseLanguage.chia_ca_2_ve_phuong_trinh(Utils.math(a)));
                    detail.append("\u2a5a<=> ").append(Utils.math(Utils.can(base, canBac))).append(" ")
                          .append(op).append(" ")
                          .append(Utils.math(s));
                }
                coHeSo = true;
            } else {
                s = ve2;
                base = split[0];
                canBac = split[1];
                coHeSo = false;
            }
        } catch (Exception e) {
            return null;
        }
        ModelTypeNum ca;
        ModelTypeNum gttt;
        String gttt_;
        try {
            // ca is the value of the degree and gttt the value of the constant side. If either
            // fails to evaluate, the method returns null.
            ca = calcValue(base);
            gttt = calcValue(s);
            gttt_ = gttt.getDisplayReal();
            if (!coHeSo) {
                detail.append("\u2a5a<=> ")
                      .append(Utils.math(Utils.can(ca.getDisplayReal(), canBac)))
                      .append(" ").append(op).append(" ")
                      .append(Utils.math(gttt_));
            }
        } catch (Exception ex) {
            return null;
        }
        try {
            int can_n;
            boolean ca_chan;
            try {
                // Parity comes from the exact integer degree. A non-integer degree is treated as
                // odd, with can_n = 1 and a note in the detail.
                can_n = ca.intValueExact();
                ca_chan = Math.abs(can_n) % 2 == 0;
            } catch (Exception ex) {
                detail.append("\u2a5a\u2219 n\u2019s integrality is undetermined \u2014 we proceed assuming n is odd.");
                ca_chan = false;
                can_n = 1;
            }

            if (dvdByCaNegative) {
                op = invertOp(op);
            }

            // Equations: for degree n, f = gtttⁿ. The root is returned directly when the radicand
            // is ⨲; otherwise f = value is solved.
            if (symbol == 0) {
                // With a negative degree -m, f^(-1/m) = g gives f = (1/g)^m. Degree -2 with g = 4
                // gives f = 1/16.
                if (can_n < 0) {
                    can_n = Math.abs(can_n);
                    String recipGTTT = Utils.frac("1", gttt_);
                    detail.append("\u2a5a").append(Utils.math(Utils.can(ca.getDisplayReal(), canBac)))
                          .append(" = ").append(Utils.math(gttt_));
                    detail.append("\u2a5a=> ").append(Utils.math(Utils.mu(canBac, Utils.frac("1", can_n + ""))))
                          .append(" = ").append(Utils.math(recipGTTT));
                    detail.append("\u2a5a=> ").append(Utils.math(canBac)).append(" = ")
                          .append(Utils.math(Utils.mu(recipGTTT, can_n + "")));
                    ModelTypeNum ketQuaCanBac = calcValue(Utils.mu(Utils.frac("1", gttt.getDataCalc()), can_n + ""));
                    detail.append("\u2a5a=> ").append(Utils.math(canBac)).append(" = ")
                          .append(Utils.math(ketQuaCanBac.getDisplayReal()));
                    return getNghiemTraVe(ve1, detail.toString(), canBac, ketQuaCanBac, mapOp(symbol));
                }

                // An even degree with a negative right side has no solution.
                if (ca_chan && gttt.signum() < 0) {
                    detail.append("\u2a5a ").append(Utils.math(Utils.can(ca.getDisplayReal(), canBac)))
                          .append(" \u2265 0, so it cannot equal ").append(Utils.math(gttt_)).append(" < 0 \u21d2 \u2205");
                    return new NghiemTraVe(new Nghiem[]{}, detail.toString());
                }
                // For example √f = 3 gives f = 3² = 9.
                detail.append("\u2a5a<=> ")
                      .append(Utils.math(Utils.mu(Utils.can(ca.getDisplayReal(), canBac), ca.getDisplayReal())))
                      .append(" = ").append(Utils.math(Utils.mu(gttt_, ca.getDisplayReal())));
                ModelTypeNum ketQuaCanBac = calcValue(Utils.mu(gttt.getDataCalc(), ca.getDataCalc()));
                detail.append("\u2a5a<=> ").append(Utils.math(canBac)).append(" = ")
                      .append(Utils.math(ketQuaCanBac.getDisplayReal()));

                return getNghiemTraVe(ve1, detail.toString(), canBac, ketQuaCanBac, mapOp(symbol));
            }

            // Inequalities are split by the sign of the degree, its parity and the sign of the
            // right side.
            PaserEquation2 equationParser = new PaserEquation2(baseLanguage);
            int sign = gttt.signum();
            // With a negative even degree the left side is 1/ᵐ√f > 0. A negative or zero right
            // side makes > and ≥ hold wherever f > 0 and the other relations impossible. A
            // positive g gives ᵐ√f with the reversed relation against 1/g. A negative odd degree
            // reverses the relation the same way and notes f ≠ 0.
            if (can_n < 0) {
                can_n = Math.abs(can_n);
                String mu_ = can_n + "";
                if (can_n % 2 == 0) {
                    if (sign < 0) {
                        if (">".equals(op) || "\u2265".equals(op)) {
                            detail.append("\u2a5a\u21d2 ").append(Utils.math(Utils.can(mu_, canBac)))
                                  .append(" > 0 \u21d2 ").append(Utils.math(canBac)).append(" > 0\u2a5a");
                            NghiemTraVe nghiemPhuongTrinh = equationParser.parser(canBac + " > 0");
                            detail.append(nghiemPhuongTrinh.getDetail());
                            return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                        } else {
                            detail.append("\u2a5a\u21d2 \u2205 (v\u00ec 1/f > 0 cannot ").append(op).append(" ").append(Utils.math(gttt_)).append(" < 0)");
                            return new NghiemTraVe(new Nghiem[]{}, detail.toString());
                        }
                    } else if (sign == 0) {
                        if (">".equals(op) || "\u2265".equals(op)) {
                            detail.append("\u2a5a\u21d2 ").append(Utils.math(canBac)).append(" > 0\u2a5a");
                            NghiemTraVe nghiemPhuongTrinh = equationParser.parser(canBac + " > 0");
                            detail.append(nghiemPhuongTrinh.getDetail());
                            return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                        } else {
                            detail.append("\u2a5a\u21d2 \u2205");
                            return new NghiemTraVe(new Nghiem[]{}, detail.toString());
                        }
                    } else {
                        String gttt_la1_chia_chinhno = Utils.frac("1", gttt_);
                        detail.append("\u2a5a\u21d2 ").append(Utils.math(Utils.can(mu_, canBac))).append(" ").append(invertOp(op)).append(" ")
                              .append(Utils.math(gttt_la1_chia_chinhno));
                        NghiemTraVe nghiemPhuongTrinh = equationParser.parser(Utils.can(mu_, canBac) + " " + invertOp(op) + " " + gttt_la1_chia_chinhno);
                        detail.append("\u2a5a").append(nghiemPhuongTrinh.getDetail());
                        return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                    }
                } else {
                    if (sign == 0) {
                        String opInv = invertOp(op);
                        String ptTruoc = Utils.can(mu_, canBac) + " " + opInv + " 0";
                        detail.append("\u2a5a\u21d2 ").append(Utils.math(Utils.can(mu_, canBac))).append(" ").append(opInv).append(" 0 (")
                              .append(Utils.math(canBac)).append(" \u2260 0)\u2a5a");
                        NghiemTraVe nghiemPhuongTrinh = equationParser.parser(ptTruoc);
                        detail.append(nghiemPhuongTrinh.getDetail());
                        return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                    } else {
                        String gttt_la1_chia_chinhno = Utils.frac("1", gttt_);
                        String opInv = invertOp(op);
                        String ptTruoc = Utils.can(mu_, canBac) + " " + opInv + " " + gttt_la1_chia_chinhno;
                        detail.append("\u2a5a\u21d2 ").append(Utils.math(Utils.can(mu_, canBac))).append(" ").append(opInv).append(" ").append(Utils.math(gttt_la1_chia_chinhno)).append(" (")
                              .append(Utils.math(canBac)).append(" \u2260 0)\u2a5a");

                        NghiemTraVe nghiemPhuongTrinh = equationParser.parser(ptTruoc);
                        detail.append(nghiemPhuongTrinh.getDetail());
                        return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                    }
                }
            } else {
                // An odd positive degree keeps the relation: f op gⁿ.
                if (!ca_chan) { //căn bậc lẻ

                    String gttt_canBac = Utils.mu(gttt_, ca.getDisplayReal());
                    detail.append("\u2a5a").append(baseLanguage.khai_can_bac(ca.getDisplayReal()));

                    NghiemTraVe nghiemPhuongTrinh = equationParser.parser(canBac + " " + op + " " + gttt_canBac);
                    detail.append("\u2a5a").append(nghiemPhuongTrinh.getDetail());

                    return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                } else { //căn bậc chẵn
                    // With an even degree and g < 0, ⁿ√f ≥ 0 > g, so > and ≥ hold on f ≥ 0, and <,
                    // ≤ and = have no solution.
                    if (sign < 0) {
                        if (">".equals(op) || "\u2265".equals(op)) {
                            detail.append("\u2a5a\u21d2 ").append(Utils.math(Utils.can(ca.getDisplayReal(), canBac)))
                                  .append(" \u2265 0 > ").append(Utils.math(gttt_))
                                  .append(" \u21d2 ").append(Utils.math(canBac)).append(" \u2265 0\u2a5a");

                            NghiemTraVe nghiemPhuongTrinh = equationParser.parser(canBac + " \u2265 0");
                            detail.append(nghiemPhuongTrinh.getDetail());

                            return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());

                        } else {
                            detail.append("\u2a5a\u21d2 ").append(Utils.math(Utils.can(ca.getDisplayReal(), canBac)))
                                  .append(" \u2265 0, cannot ").append(op).append(" ")
                                  .append(Utils.math(gttt_)).append(" < 0 \u21d2 \u2205");

                            return new NghiemTraVe(new Nghiem[]{}, detail.toString());
                        }
                    } else if (sign == 0) {

                        // With an even degree and g = 0, > needs f > 0, ≥ needs f ≥ 0, ≤ and =
                        // need f = 0, and < is impossible.
                        switch (op) {
                            case ">": {
                                detail.append("\u2a5a\u21d2 ").append(Utils.math(canBac)).append(" > 0\u2a5a");
                                NghiemTraVe nghiemPhuongTrinh = equationParser.parser(canBac + " > 0");
                                detail.append(nghiemPhuongTrinh.getDetail());

                                return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                            }
                            case "\u2265": {
                                detail.append("\u2a5a\u21d2 ").append(Utils.math(canBac)).append(" \u2265 0\u2a5a");
                                NghiemTraVe nghiemPhuongTrinh = equationParser.parser(canBac + " \u2265 0");
                                detail.append(nghiemPhuongTrinh.getDetail());

                                return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                            }
                            case "\u2264":
                            case "=": {
                                detail.append("\u2a5a\u21d2 ").append(Utils.math(canBac)).append(" = 0\u2a5a");
                                NghiemTraVe nghiemPhuongTrinh = equationParser.parser(canBac + " = 0");
                                detail.append(nghiemPhuongTrinh.getDetail());

                                return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                            }
                            case "<":
                                detail.append("\u2a5a\u21d2 \u2205");
                                return new NghiemTraVe(new Nghiem[]{}, detail.toString());
                            default:
                                detail.append("\u2a5a\u21d2 Undefined.");
                                return new NghiemTraVe(new Nghiem[]{}, detail.toString());
                        }
                    }

                    // With an even degree and g > 0, the method solves f op gⁿ and writes f ≥ 0 as
                    // a step line.
                    String gttt_canBac = Utils.mu(gttt_, ca.getDisplayReal());
                    String gttt_canBac_moi = Utils.mu(gttt.getDataCalc(), ca.getDataCalc());

                    detail.append("\u2a5a").append(baseLanguage.khai_can_bac(ca.getDisplayReal()));
                    detail.append("\u2a5a\u2219 ").append(Utils.math(canBac)).append(" \u2265 0.\u2a5a");

                    NghiemTraVe nghiemPhuongTrinh = equationParser.parser(canBac + " " + op + " " + gttt_canBac);
                    detail.append(nghiemPhuongTrinh.getDetail());

                    return new NghiemTraVe(nghiemPhuongTrinh.getNghiems(), detail.toString());
                }
            }
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Mirrors a relation, for swapping sides or multiplying by a negative number; "=" and unknown
     * symbols are returned unchanged.
     */
    private String invertOp(String symbol) {
        switch (symbol) {
            case ">": return "<";
            case "\u2265": return "\u2264";
            case "<": return ">";
            case "\u2264": return "\u2265";
            default:  return symbol;               // "=" and unknown operators stay the same
        }
    }

    /**
     * Solves ⁿ√f op ve2, where ve2 is the other side and may contain ⨲. A coefficient in front of
     * the root divides ve2, and the degree is read as a decimal or evaluated. A positive exact
     * integer degree goes to getNghiemLuyThua2VeCan; anything else gives null.
     */
    private NghiemTraVe getNghiemCanN3(String ptGoc, String ve2, int symbol) {
        String gttt = ve2;
        String[] split = listCanN.get(0).split("\u22bd");
        String canBacNgoc = "" + Utils.math(ptGoc);
        String canBacStr;
        String vt;
        if (split.length == 3) {
            String ca = split[0];
            vt = split[1];
            canBacStr = split[2];
            canBacNgoc += "\u2a5a<=> " + Utils.math(Utils.can(vt, canBacStr)) + " = " + Utils.math(Utils.frac(ve2, ca));
            gttt = Utils.frac(ve2, ca);
        } else {
            vt = split[0];
            canBacStr = split[1];
        }
        ModelTypeNum ca;
        try {
            ca = ModelTypeNum.instanceNum(BigNumber.parseBigDecimal(vt));

        } catch (Exception e) {
            try {
                ca = calcValue(vt);
                canBacNgoc += "\u2a5a<=> " + Utils.math(Utils.can(ca.getDisplayReal(), canBacStr)) + " = " + Utils.math(gttt);
            } catch (Exception ex) {

                return null;
            }
        }
        // nn is the text after the first relation symbol of the original. When it differs from
        // ve2, a step restating the isolated root is added.
        String nn = ptGoc.substring(ptGoc.indexOf(mapOp(symbol)) + 1);

        if (!ve2.equalsIgnoreCase(nn)) {
            canBacNgoc += "\u2a5a=>  " + Utils.math(Utils.can(ca.getDisplayReal(), canBacStr)) + " = " + Utils.math(gttt);
        }
        try {
            int ca_int = ca.intValueExact();
            if (ca_int > 0) {
                return getNghiemLuyThua2VeCan(ptGoc, canBacNgoc, ca_int, canBacStr, gttt, symbol);
            }
        } catch (Exception ex) {
            // a root degree that is not an exact integer gives no result here
        }
        return null;
    }
    /**
     * Keeps terms with ⨲ as they are and replaces all constant terms with their evaluated sum,
     * appended last. ["⨲", "2", "-5"] becomes ["⨲", -3 in calc text]. If the sum cannot be
     * evaluated, the original list is returned.
     */
    private List<String> rutgonListCongTru(List<String> listCongTru) {
        List<String> listNew = new ArrayList<>();
        String s = "";
        for (String ct : listCongTru) {
            if (ct.contains("\u2a32")) {
                listNew.add(ct);
                continue;
            }
            s += "+" + Utils.getAddNgoac(ct);
        }

        if (!s.isEmpty()) {
            try {
                ModelTypeNum result = UtilsCalc.calcResult(s, 0);

                listNew.add(result.getDataCalc());
            } catch (Exception e) {
                return listCongTru;

            }
        }
        return listNew;
    }

    /**
     * Solves ⁿ√canBac op gttt by raising both sides to n: canBac op gtttⁿ. Squares and cubes are
     * expanded with getNhan; other powers stay as Utils.mu text. For √(⨲+1) = 5-⨲, ⨲+1 = 25 - 10⨲
     * + ⨲², with roots 3 and 8. At 8, 5-8 = -3 < 0, so only 3 remains.
     */
    private NghiemTraVe getNghiemLuyThua2VeCan(String ptGoc,
                                               String detail,
                                               int n, String
                                                       canBac,
                                               String gttt,
                                               int symbol) throws Exception {

        // kxdgtt marks an even degree, where the right side must not be negative.
        boolean kxdgtt = (n % 2 == 0);

        if (kxdgtt) {
            detail += "\u2a5a( " + Utils.math(gttt) + " > 0)";
        }
        String op = mapOp(symbol);
        long bac = n;
        detail += "\u2a5a<=> " + Utils.math(Utils.mu(Utils.can(bac, canBac), bac)) + " " + op + " "
                + Utils.math(Utils.mu(gttt, bac));
        detail += "\u2a5a<=> " + Utils.math(canBac) + " " + op + " "
                + Utils.math(Utils.mu(gttt, bac));

        String nhan;
        // For n = 2, gttt's terms (with constants summed) are multiplied by themselves. For n = 3
        // they are squared as a list and then multiplied by gttt again.
        if (n == 2) {
            List<String> listCongtru = rutgonListCongTru(getListCongTru(gttt));
            nhan = getNhan(listCongtru, listCongtru);
            detail += "\u2a5a<=> " + Utils.math(canBac) + " " + op + " " + Utils.math(nhan);
        } else if (n == 3) {
            List<String> listCongTru = rutgonListCongTru(getListCongTru(gttt));
            List<String> listCongTru2 = getNhan2(listCongTru, listCongTru);
            nhan = getNhan(listCongTru2, listCongTru);
            detail += "\u2a5a<=> " + Utils.math(canBac) + " " + op + " " + Utils.math(nhan);
        } else {
            nhan = Utils.mu(gttt, bac);
        }

        PaserEquation2 parser = new PaserEquation2(baseLanguage);

        NghiemTraVe nghiemPhuongTrinh = parser.parser(canBac + op + nhan);

        detail += "\u2a5a" + nghiemPhuongTrinh.getDetail();

        List<Nghiem> listNghiem = new ArrayList<>();

        int kiemtraCan = 0;

        if (kxdgtt) {
            // even root: keep only solutions where the right-hand side is not negative
            for (Nghiem nghiem : nghiemPhuongTrinh.getNghiems()) {
                // Each root is substituted into gttt in parentheses, and the sign of the result
                // decides whether the root is kept.
                String nn = nghiem.getNghiem().getDataCalc();
                String ptsKXD = gttt.replaceAll("\u2a32", "(" + nn + ")");
                ModelTypeNum ketQuaGTKXD = UtilsCalc.calcResult(ptsKXD, kiemtraCan);
                if (ketQuaGTKXD.signum() < 0) {
                    detail += "\u2a5a\u2a32 " + op + " " + Utils.math(nghiem.getNghiem().getDisplayReal()) + "  => "
                            + Utils.math(gttt)
                            + "  =  " + Utils.math(ketQuaGTKXD.getDisplayReal()) + " < 0 ";
                    detail += "\u2a5a(Fails to meet the condition)";
                } else {
                    listNghiem.add(nghiem);

                }
            }
        } else {
            for (Nghiem nghiem : nghiemPhuongTrinh.getNghiems()) {
                listNghiem.add(nghiem);
            }
        }
        Nghiem[] listNghiemthoa = new Nghiem[listNghiem.size()];
        for (int i = 0; i < listNghiem.size(); i++) {
            listNghiemthoa[i] = listNghiem.get(i);
        }
        // The kept roots still go through parserNghiem with the original text, which substitutes
        // them into equations.
        return parserNghiem(ptGoc, listNghiemthoa, detail);
    }

    /**
     * When the target expression is ⨲ itself, the value is the root with relation op. Otherwise
     * "target = value" is solved and its roots are filtered.
     */
    private NghiemTraVe getNghiemTraVe(String ptGoc, String detail, String bienSau, ModelTypeNum result, String op) throws Exception {
        if (bienSau.equalsIgnoreCase("\u2a32")) {
            return parserNghiem(ptGoc, new Nghiem[]{new Nghiem(result, op)}, detail);
        } else {
            PaserEquation2 parser = new PaserEquation2(baseLanguage);

            NghiemTraVe kq = parser.parser(bienSau + "=" + result.getDataCalc());
            detail += "\u2a5a" + kq.getDetail();
            return parserNghiem(ptGoc, kq.getNghiems(), detail);
        }
    }

    // Solves (a)(b) <op> 0 by splitting into sign cases of the two bracket factors
    private NghiemTraVe solveProductVsZero(String raw, int dauCode) throws Exception {
        // Uses the first two brackets of listNgoacs as a and b, solves each sign condition on one
        // helper instance and combines the results. "=" is the union of the zeros; < and ≤ take
        // factors of opposite sign; > and ≥ take factors of equal sign.
        StringBuilder sb = new StringBuilder();
        sb.append(Utils.math(raw));
        String a = listNgoacs.get(0);
        String b = listNgoacs.get(1);
        PaserEquation2 p = new PaserEquation2(baseLanguage);
        switch (dauCode) {
        case 0: {
            SetWrap A0 = runSingle(p, a + " = 0");
            SetWrap B0 = runSingle(p, b + " = 0");
            SetWrap dung = A0.union(B0);
            String sai = nv(cur(a + " = 0"), cur(b + " = 0"));
            sb.append("\u2a5a\u21d2 ").append(Utils.math(sai));
            sb.append("\u2a5a<=> ").append(Utils.math(nv(cur(joinLines(linesOf(A0))), cur(joinLines(linesOf(B0))))));
            sb.append("\u2a5a<=> ").append(Utils.math(solutionLine(dung)));
            return new NghiemTraVe(dung.toNghiemArray(), sb.toString());
        }
        // Example (⨲-1)(⨲-3) < 0: a > 0 with b < 0 gives 1 < ⨲ < 3, and the other branch is empty.
        case 1: {
            SetWrap aDuong = runSingle(p, a + " > 0");
            SetWrap aAm = runSingle(p, a + " < 0");
            SetWrap bDuong = runSingle(p, b + " > 0");
            SetWrap bAm = runSingle(p, b + " < 0");
            SetWrap nhanh1 = aDuong.intersect(bAm);
            SetWrap nhanh2 = aAm.intersect(bDuong);
            SetWrap dung = nhanh1.union(nhanh2);
            String sai = nv(cur(a + " > 0", b + " < 0"), cur(a + " < 0", b + " > 0"));
            sb.append("\u2a5a\u21d2 ").append(Utils.math(sai));
            sb.append("\u2a5a<=> ").append(Utils.math(nv(cur(joinLines(linesOf(aDuong)), joinLines(linesOf(bAm))),
                    cur(joinLines(linesOf(aAm)), joinLines(linesOf(bDuong))))));
            sb.append("\u2a5a<=> ").append(Utils.math(nv(joinLines(linesOf(nhanh1)), joinLines(linesOf(nhanh2)))));
            sb.append("\u2a5a<=> ").append(Utils.math(solutionLine(dung)));
            return new NghiemTraVe(dung.toNghiemArray(), sb.toString());
        }
        // ≤ uses non-strict conditions, so the zeros of either factor are included.
        case 2: {
            SetWrap aDuong = runSingle(p, a + " \u2265 0");
            SetWrap aAm = runSingle(p, a + " \u2264 0");
            SetWrap bDuong = runSingle(p, b + " \u2265 0");
            SetWrap bAm = runSingle(p, b + " \u2264 0");
            SetWrap nhanh1 = aDuong.intersect(bAm);
            SetWrap nhanh2 = aAm.intersect(bDuong);
            SetWrap dung = nhanh1.union(nhanh2);
            String sai = nv(cur(a + " \u2265 0", b + " \u2264 0"), cur(a + " \u2264 0", b + " \u2265 0"));
            sb.append("\u2a5a\u21d2 ").append(Utils.math(sai));
            sb.append("\u2a5a<=> ").append(Utils.math(nv(cur(joinLines(linesOf(aDuong)), joinLines(linesOf(bAm))),
                    cur(joinLines(linesOf(aAm)), joinLines(linesOf(bDuong))))));
            sb.append("\u2a5a<=> ").append(Utils.math(nv(joinLines(linesOf(nhanh1)), joinLines(linesOf(nhanh2)))));
            sb.append("\u2a5a<=> ").append(Utils.math(solutionLine(dung)));
            return new NghiemTraVe(dung.toNghiemArray(), sb.toString());
        }
        // > keeps the two branches where both factors are positive or both negative.
        case 3: {
            SetWrap aDuong = runSingle(p, a + " > 0");
            SetWrap aAm = runSingle(p, a + " < 0");
            SetWrap bDuong = runSingle(p, b + " > 0");
            SetWrap bAm = runSingle(p, b + " < 0");
            SetWrap nhanh1 = aDuong.intersect(bDuong);
            SetWrap nhanh2 = aAm.intersect(bAm);
            SetWrap dung = nhanh1.union(nhanh2);
            String sai = nv(cur(a + " > 0", b + " > 0"), cur(a + " < 0", b + " < 0"));
            sb.append("\u2a5a\u21d2 ").append(Utils.math(sai));
            sb.append("\u2a5a<=> ").append(Utils.math(nv(cur(joinLines(linesOf(aDuong)), joinLines(linesOf(bDuong))),
                    cur(joinLines(linesOf(aAm)), joinLines(linesOf(bAm))))));
            sb.append("\u2a5a<=> ").append(Utils.math(nv(joinLines(linesOf(nhanh1)), joinLines(linesOf(nhanh2)))));
            sb.append("\u2a5a<=> ").append(Utils.math(solutionLine(dung)));
            return new NghiemTraVe(dung.toNghiemArray(), sb.toString());
        }
        case 4: {
            SetWrap aDuong = runSingle(p, a + " \u2265 0");
            SetWrap aAm = runSingle(p, a + " \u2264 0");
            SetWrap bDuong = runSingle(p, b + " \u2265 0");
            SetWrap bAm = runSingle(p, b + " \u2264 0");
            SetWrap nhanh1 = aDuong.intersect(bDuong);
            SetWrap nhanh2 = aAm.intersect(bAm);
            SetWrap dung = nhanh1.union(nhanh2);
            String sai = nv(cur(a + " \u2265 0", b + " \u2265 0"), cur(a + " \u2264 0", b + " \u2264 0"));
            sb.append("\u2a5a\u21d2 ").append(Utils.math(sai));
            sb.append("\u2a5a<=> ").append(Utils.math(nv(cur(joinLines(linesOf(aDuong)), joinLines(linesOf(bDuong))),
                    cur(joinLines(linesOf(aAm)), joinLines(linesOf(bAm))))));
            sb.append("\u2a5a<=> ").append(Utils.math(nv(joinLines(linesOf(nhanh1)), joinLines(linesOf(nhanh2)))));
            sb.append("\u2a5a<=> ").append(Utils.math(solutionLine(dung)));
            return new NghiemTraVe(dung.toNghiemArray(), sb.toString());
        }
        // Relation codes outside 0..4 give no roots.
        default:
            sb.append("\u2a5a\u21d2 Unsupported operator");
            return new NghiemTraVe(new Nghiem[0], sb.toString());
        }
    }

    /**
     * Orders two numbers by their computed BigDecimal values; renderInterval uses it to detect
     * single-point intervals.
     */
    private int compareModelNums(ModelTypeNum a, ModelTypeNum b) throws MyExceptionState, MyException {
        return a.calculate().compareTo(b.calculate());
    }

    /**
     * Returns the sign of the coefficient of the first ⨲ in a linear text, or +1 when it cannot
     * tell. Spaces and outer brackets are removed, then the nearest + or - before ⨲ decides.
     * "(-2⨲+1)" gives -1, "3-⨲" gives -1 and "1+2⨲" gives +1. Null or text without ⨲ gives +1.
     */
    private int slopeSignLinear(String f) {
        if (f == null) {
            return +1;
        }
        String s = f.replace(" ", "");
        while (s.startsWith("(") && s.endsWith(")") && s.length() >= 2) s = s.substring(1, s.length() - 1);
        int iX = s.indexOf("\u2a32");
        if (iX < 0) return +1;
        int iSign = Math.max(s.lastIndexOf('+', Math.max(0, iX - 1)), s.lastIndexOf('-', Math.max(0, iX - 1)));
        char sign = iSign >= 0 ? s.charAt(iSign) : '+';
        if (sign == '-') return -1;
        if (iX > 0 && s.charAt(iX - 1) == '-') return -1;
        String a = s.substring(iSign + 1 >= 0 ? iSign + 1 : 0, iX);
        if (a.isEmpty()) return +1;
        if (a.equals("+")) return +1;
        if (a.equals("-")) return -1;
        if (a.startsWith("-")) return -1;
        return +1;
    }

    /**
     * Solves a·b·c = 0 for the first three bracket contents. Each factor is solved alone, the
     * roots are concatenated and then filtered against raw by substitution.
     */
    private NghiemTraVe getNghiemNgoac3(String raw) throws Exception {
        PaserEquation2 p = new PaserEquation2(baseLanguage);
        String a = listNgoacs.get(0);
        String b = listNgoacs.get(1);
        String c = listNgoacs.get(2);
        // A bare bracket has no relation, so parser solves it as "= 0".
        NghiemTraVe ra = p.parser(a);
        NghiemTraVe rb = p.parser(b);
        NghiemTraVe rc = p.parser(c);
        String detail = "" + Utils.math(raw);
        detail += "\u2a5a<=> " + Utils.math(a) + " = 0   Or  " + Utils.math(b) + "  = 0   Or  " + Utils.math(c) + "  = 0 ";
        detail += "\u2a5a\u2219 " + ra.getDetail();
        detail += "\u2a5a";
        detail += "\u2a5a\u2219 " + rb.getDetail();
        detail += "\u2a5a";
        detail += "\u2a5a\u2219 " + rc.getDetail();
        List<Nghiem> list = new ArrayList<>(Arrays.asList(ra.getNghiems()));
        list.addAll(Arrays.asList(rb.getNghiems()));
        list.addAll(Arrays.asList(rc.getNghiems()));
        Nghiem[] nghiems = new Nghiem[list.size()];
        for (int i = 0; i < list.size(); i++) nghiems[i] = list.get(i);
        return parserNghiem(raw, nghiems, detail);
    }

    /**
     * Evaluates a constant expression with UtilsCalc.calcResult, always passing 0 as the second
     * argument.
     */
    private ModelTypeNum calcValue(String s) throws MyException, NumberException, MyExceptionState {
        return UtilsCalc.calcResult(s, 0);
    }

    /**
     * Splits at the first "=" and returns whether both sides evaluate to the same value.
     * Evaluation errors become MyExceptionState, which parserNghiem catches to drop the root with
     * a note.
     */
    public static boolean checkNghiem(String nghiem) throws MyExceptionState {
        int index = nghiem.indexOf("=");
        String a = nghiem.substring(0, index);
        String b = nghiem.substring(index + 1);
        try {
            return UtilsCalc.calcResult(a, 0).compareTo(UtilsCalc.calcResult(b, 0));
        } catch (Exception e) {
            throw new MyExceptionState("Error calc true false");
        }
    }

    /**
     * Reduces an expression with ⨲ to its shape: items become markers and are recorded in the
     * lists, then every ≄ and × is removed. "(⨲-1)≄(⨲+2)" becomes two ngoac markers side by side,
     * with "⨲-1" and "⨲+2" in listNgoacs.
     */
    private String parser2(String s) {
        s = Utils.removeZ(s);
        s = UtilsCalc.fixDauLap(s);
        s = tinhCap1(s);
        while (s.contains("\u2244")) {
            s = s.replaceAll("\u2244", "");
        }
        while (s.contains("\u00d7")) {
            s = s.replaceAll("\u00d7", "");
        }
        return s;
    }

    /**
     * Replaces items one at a time, each time taking the item kind that UtilsCalc.getTraiNhatCap1
     * reports from calcs, until it reports the empty string. Entries are appended in that order.
     */
    String tinhCap1(String s) {
        String dangXet = UtilsCalc.getTraiNhatCap1(s, calcs);
        while (!dangXet.isEmpty()) {
            s = tinhToanCap1(s, dangXet);
            dangXet = UtilsCalc.getTraiNhatCap1(s, calcs);
        }
        return s;
    }

    /**
     * Dispatches to the calc method for the reported opener; any other value leaves the text
     * unchanged.
     */
    private String tinhToanCap1(String s, String xet) {
        if (xet.equals("(")) {
            return calcNgoac(s);
        } else if (xet.equals("\u225a")) {
            return calcPhanSo(s);
        } else if (xet.equals("\u2ab1")) {
            return calcCan2(s);
        } else if (xet.equals("\u2ab3")) {
            return calcCanN(s);
        } else if (xet.equals("\u2ab5")) {
            return calcMu(s);
        } else if (xet.equals("\u21e5")) {
            return calcLog(s);
        } else if (xet.equals("\u21e8")) {
            return calcLogN(s);
        }
        return s;
    }

    /**
     * Text from start up to the end position that Utils4.getEndCharTien finds for the given opener
     * and closer pair.
     */
    private String getDataInNgoac(String s, int start, char unicodeBD, char unicodeKT) {
        return s.substring(start, Utils4.getEndCharTien(unicodeBD, unicodeKT, s, start));
    }

    /**
     * Base-10 logarithm: the argument is stored as "10⊽argument", and the item, up to the end
     * Utils.getEnd finds, is replaced by the log marker.
     */
    private String calcLog(String s) {
        int index = s.indexOf("\u21e5");
        String data = getDataInNgoac(s, index + 1, '\u21e5', ')');
        int update = Utils.getEnd(s, data.length() + index);
        String run = "10\u22bd" + data;
        listLog.add(run);
        return UtilsCalc.changeValues(s, index, update, "\u29f0");
    }

    /**
     * Logarithm with a given base: the content between the opener and its closer is split into
     * base and argument by Utils4.splitValue.
     */
    private String calcLogN(String s) {
        int index = s.indexOf("\u21e8");
        if (index < 0) {
            return s;
        }
        String data = getValueInItem(s, "\u21e8", '\u2aae', index + 1);
        int update = index + data.length();
        data = data.substring(1, data.length() - 1);
        String[] split = Utils4.splitValue(data);
        String run = split[0] + "\u22bd" + split[1];
        listLog.add(run);
        return UtilsCalc.changeValues(s, index, update, "\u29f0");
    }

    /**
     * Square root, stored as "2⊽radicand". When Utils4.getTraiCan finds a factor before the root,
     * that factor is prefixed without a trailing ≄ or × and replaced as well. "3≄" followed by the
     * root of ⨲ becomes one root marker with the entry "3⊽2⊽⨲".
     */
    private String calcCan2(String s) {
        int index = s.indexOf("\u2ab1");
        if (index < 0) {
            return s;
        }
        String data = getValueInItem(s, "\u2ab1", '\u2ab2', index + 1);
        String run = "2\u22bd" + data.substring(1, data.length() - 1);
        int update = index + run.length();
        int start = Utils4.getTraiCan(s, index);
        if (start < index) {
            String canTruoc = s.substring(start, index);
            if (canTruoc.endsWith("\u2244") || canTruoc.endsWith("\u00d7")) {
                canTruoc = canTruoc.substring(0, canTruoc.length() - 1);
            }
            run = canTruoc + "\u22bd" + run;
        }
        listCanN.add(run);
        return UtilsCalc.changeValues(s, start, update, "\u2a31");
    }

    /**
     * Root of a given degree: the content is split into degree and radicand, with the same
     * handling of a factor in front as calcCan2.
     */
    private String calcCanN(String s) {
        int index = s.indexOf("\u2ab3");
        if (index < 0) {
            return s;
        }
        String data = getValueInItem(s, "\u2ab3", '\u2ab4', index + 1);
        int update = index + data.length();
        data = data.substring(1, data.length() - 1);
        String[] split = Utils4.splitValue(data);
        String run = split[0] + "\u22bd" + split[1];
        int start = Utils4.getTraiCan(s, index);
        if (start < index) {
            String canTruoc = s.substring(start, index);
            if (canTruoc.endsWith("\u2244") || canTruoc.endsWith("\u00d7")) {
                canTruoc = canTruoc.substring(0, canTruoc.length() - 1);
            }
            run = canTruoc + "\u22bd" + run;
        }
        listCanN.add(run);
        return UtilsCalc.changeValues(s, start, update, "\u2a31");
    }

    /**
     * Power: the exponent between its markers is stored together with the base that
     * Utils4.getTraiCan finds before it, as "base⊽exponent". Base and exponent are both replaced
     * by the mu marker.
     */
    private String calcMu(String s) {
        int index = s.indexOf("\u2ab5");
        if (index < 0) {
            return s;
        }
        String data = getValueInItem(s, "\u2ab5", '\u2ab6', index + 1);
        int update = index + data.length();
        data = data.substring(1, data.length() - 1);
        String run = data;
        int start = Utils4.getTraiCan(s, index);
        if (start < index) {
            String canTruoc = s.substring(start, index);
            if (canTruoc.endsWith("\u2244") || canTruoc.endsWith("\u00d7")) {
                canTruoc = canTruoc.substring(0, canTruoc.length() - 1);
            }
            run = canTruoc + "\u22bd" + run;
        }
        listMus.add(run);
        return UtilsCalc.changeValues(s, start, update, "\u29aa");
    }

    /**
     * Fraction: the content is split into numerator and denominator and replaced by the phanso
     * marker.
     */
    private String calcPhanSo(String s) {
        int index = s.indexOf("\u225a");
        if (index < 0) {
            return s;
        }
        String data = getValueInItem(s, "\u225a", '\u225c', index + 1);
        int update = index + data.length();
        data = data.substring(1, data.length() - 1);
        String[] split = Utils4.splitValue(data);
        String run = split[0] + "\u22bd" + split[1];
        listPhanSo.add(run);
        return UtilsCalc.changeValues(s, index, update, "\u29c4");
    }

    /**
     * Rebuilds an item as opener, content and closer. Callers use its length for the replacement
     * range and strip the first and last characters to get the content.
     */
    private String getValueInItem(String s, String unicodeBD, char unicodeKT, int start) {
        if (unicodeKT == ')') {
            return unicodeBD + Utils.getSin(s, start) + unicodeKT;
        } else {
            return unicodeBD + Utils4.getDataInChar(s, start, unicodeBD.charAt(0), unicodeKT) + unicodeKT;
        }
    }

    /**
     * Plain bracket: the content goes to listNgoacs and is replaced by the ngoac marker. If an
     * exponent opener follows the closing bracket, the whole bracket power becomes a power entry
     * "content⊽exponent" instead.
     */
    private String calcNgoac(String s) {
        int index = s.indexOf("(");
        if (index < 0) {
            return s;
        }
        String data = Utils.getSin(s, index + 1);
        // update is the index just past the closing bracket. The exponent check needs that
        // character and at least one more to exist.
        int update = index + data.length() + 2;
        if (update < s.length() - 1) {
            // a bracket directly followed by an exponent becomes a power entry
            if (s.charAt(update) == '\u2ab5') {
                int endMu = Utils4.getEndCharTien('\u2ab5', '\u2ab6', s, update + 1);
                String mu = s.substring(update + 1, endMu);
                listMus.add(data + "\u22bd" + mu);
                return UtilsCalc.changeValues(s, index, endMu + 1, "\u29aa");
            }
        }
        listNgoacs.add(data);
        return UtilsCalc.changeValues(s, index, update, "\u29a9");
    }

    /**
     * Relation symbol for a type code, with "=" for 0 and for any unknown code.
     */
    private String getDau(int dau) {
        if (dau == 1) {
            return "<";
        } else if (dau == 2) {
            return "\u2264";
        } else if (dau == 3) {
            return ">";
        } else if (dau == 4) {
            return "\u2265";
        }
        return "=";
    }

    /**
     * Mirrored relation for when the sides are swapped: < becomes >, ≤ becomes ≥, and so on, with
     * "=" otherwise.
     */
    private String getDauDao(int dau) {
        if (dau == 1) {
            return ">";
        } else if (dau == 2) {
            return "\u2265";
        } else if (dau == 3) {
            return "<";
        } else if (dau == 4) {
            return "\u2264";
        }
        return "=";
    }

    /**
     * The same mapping as getDau, except that an unknown code gives "?", which the step text then
     * shows as it is.
     */
    private String mapOp(int dauCode) {
        switch (dauCode) {
        case 0: return "=";
        case 1: return "<";
        case 2: return "\u2264";
        case 3: return ">";
        case 4: return "\u2265";
        default: return "?";
        }
    }
}
