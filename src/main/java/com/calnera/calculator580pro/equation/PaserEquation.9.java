package com.calnera.calculator580pro.equation;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.HeSo;
import com.calnera.calculator580pro.model.ModelTypeNum;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rewrites equation strings by replacing evaluated pieces with keys: strings containing "⧫" are
 * looked up in listCalculations, strings containing "⧥" in listX. Both maps live as long as this
 * instance, so keys from one call stay valid for later calls.
 */
public class PaserEquation {
    private final HashMap<String, ItemEquation> listCalculations = new HashMap<>();
    private final HashMap<String, ModelX> listX = new HashMap<>();


    private static class MausoDetail {
        private String tuso = "";
        private String mauso = "";
        private String thieu = "";
        private List<ModelX2> items;
        private List<String> bieuthucChung;
        private long longInMau;
        private final String mausonew;
        private MausoDetail() {
            mausonew = "";
            bieuthucChung = new ArrayList<>();
            longInMau = 1;
        }
    }


    /**
     * Multiplies two ModelX terms as text. Coefficients are joined with "×" unless one is exactly
     * "1", and powers are joined as "mu1+mu2" unless one is exactly "0". For example, powers "1"
     * and "2" give "1+2", while "0" and "2" give "2". Only exact string matches take the shortcut,
     * so "1.0" or "+1" are joined.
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

    private boolean isHaveX(String s) {
        return s.contains("\u2a32") || s.contains("⧫") || s.contains("⧥");
    }

    /**
     * Strips one leading sign from each operand and computes the sign of the product. If either
     * operand is a "⧫" key, it expands or stores the product by item kind; otherwise it multiplies
     * plain terms. The detail steps in the result are separated by "⩚".
     */
    private DetailSolve nhan2Item(String num1, String num2) throws NumberException, MyExceptionState {
        int dau1;
        int dau2;
        // Only one sign character is removed, so "--a" keeps a "-" in num1.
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

        // "-a" times "-b" gives "+", and "-a" times "b" gives "-".
        if (dau1 * dau2 < 0) {
            dauNew = "-";
        }


        boolean haveX = isHaveX(num1) || isHaveX(num2);
        if (haveX) {
            // Kinds: 0 means no "⧫" key, 1 means an item of type "(", and 2 means an item of any
            // other type.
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

            // Every exception in here, including those from recursive calls and lookups, is
            // rethrown as one IllegalStateException with a fixed message and no cause attached.
            try {
                // Distributes num1 over each +/- term of the bracket. num1 gets its sign back
                // first, so every recursive product carries it.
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
                        // Products from the plain path start with "+" or "-", so appending them
                        // builds a sum string.
                        String vlResult = nhan2Item(num1, result.values).values;
                        vl.append(vlResult);
                        if (!result.detail.isEmpty()) {
                            s.append("⩚").append(result.detail);
                        }
                    }
                    s.append("⩚").append(vl);
                    return new DetailSolve(vl.toString(), s.toString());
                }

                if (loai1 == 0 && loai2 == 2) {
                    String tuso = replaceNMV(num1, true);
                    ModelTypeNum result = UtilsCalc.calcResult(tuso, 0);
                    ItemEquation item = listCalculations.get(num2);
                    if (item == null || !item.getType().equals("≚")) {
                        return new DetailSolve(addDetail(new ItemEquation("\u2244", dauNew + num1 + "×" + num2, haveX)), "");
                    }
                    String valueInItem = item.getValueInItem();
                    // Drops the first and last characters of the stored value before splitting.
                    // split[0] is used as the numerator and split[1] as the denominator, so the
                    // value must be at least two characters long.
                    String data = valueInItem.substring(1, valueInItem.length() - 1);

                    String[] split = Utils4.splitValue(data);
                    String tsNew = Utils.getAddNgoac(split[0]) + "×" + result.getDisplayReal();

                    return new DetailSolve(addDetail(new ItemEquation("≚", dauNew + Utils.frac(tsNew, split[1]), haveX)), "");
                }

                // Mirror of the kind 0 by kind 1 case, with num2 distributed over the bracket from
                // the right.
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

                // Bracket times bracket: every term of list1 is multiplied by every term of list2,
                // giving len1×len2 recursive products. The detail shows only the combined value
                // passed through Utils.math.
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
                    StringBuilder s = new StringBuilder("(" + item.getValueInItem() + ")" + "×" + num2);

                    for (String pt : list) {
                        if (!pt.isEmpty()) {
                            DetailSolve result = tinhDetail(pt, false);
                            String vlResult = nhan2Item(result.detail, num2).values;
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


        // Plain path: the bare marker becomes ModelX("1","1"), a "⧥" key is fetched from listX,
        // and anything else becomes ModelX(value,"0").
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

        // addX turns the product into a string, and the product sign is put in front of it.
        String vlResult = addX(nhan2X(x1,x2));
        return new DetailSolve(dauNew + vlResult, "");
    }

    /**
     * values holds the resulting expression; detail holds the "⩚"-separated steps and is empty
     * when there are none.
     */
    private static class DetailSolve {
        private final String values;
        private final String detail;

        public DetailSolve(String values, String detail) {
            this.values = values;
            this.detail = detail;
        }
    }

    private static class DetailSolve2 {
        private final List<ModelX> modelXs;
        private final String detail;
        private final boolean haveCalc;

        public DetailSolve2(List<ModelX> modelXs, String detail, boolean haveCalc) {
            this.modelXs = modelXs;
            this.detail = detail;
            this.haveCalc = haveCalc;
        }
    }

    private static class GetN {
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
     * Replaces s[begin,end) with newData, inserting "+" before it when begin > 0. For example, s =
     * "A-B", begin 1, end 3, newData "N" gives "A+N". If "×" follows, newData is first stored as a
     * "(" item so the multiplication takes it as one unit.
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
     * Same as parserComponentNhanChia, but inserts " + " with spaces for display text.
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
     * Replaces the leftmost level-5 operator until none is left. tinhToanCap5 must change the
     * string for every item cap5 can return, because an unchanged string yields the same item
     * again.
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
    private String toHop(String result) {
        HeSo heSo = Utils4.getToHop(result);
        String heso1 = heSo.getHeso1();
        String heso2 = heSo.getHeso2();
        String item = heso1 + "C" + heso2;
        int begin = result.indexOf(item);
        // The +1 covers the operator letter. For example, "12C3" at index 0 gives end 0+2+1+1 = 4.
        // indexOf means the first textual occurrence is the one replaced.
        int end = begin + heso1.length() + heso2.length() +1;
        // Operands holding the marker or an item key are rejected before substitution.
        if (item.contains("\u2a32") || item.contains("⧫")) throw new IllegalStateException("Loi parserDetail do");
        return parserComponent(result, "C", item, begin, end);
    }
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
     * All "⪻" groups are resolved before any "≚" group.
     */
    String tinhCap3(String result) {
        while(result.contains("⪻")) result =  calcCommon(result, "⪻");
        while(result.contains("≚")) result = calcCommon(result, "≚");
        return result;
    }

    String tinhCap2(String result) throws MyException, NumberException, MyExceptionState {
        String item = UtilsCalc.getTraiNhatCap1(result, UtilsCalc.cap2);
        while (!item.isEmpty()) {
            result = tinhToanCap2(result, item);
            item = UtilsCalc.getTraiNhatCap1(result, UtilsCalc.cap2);
        }
        return result;
    }
    /**
     * Any level-2 item without its own handler is treated as a delimited group and passed to
     * calcCommon.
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
        // The +2 covers the opening and closing markers around heso2. For example, base "2" at
        // index 0, marker at index 1 and heso2 "3" give begin1 0 and end 1+1+2 = 4.
        int end = begin + hs.getHeso2().length() +2;
        String heso1 = hs.getHeso1();
        String heso2 = hs.getHeso2();
        int begin1 = begin - heso1.length();
        // A bare marker base becomes ModelX("1", heso2) directly, without evaluating heso2.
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

    String tinhPhanTram3(String result) {
        int begin = result.indexOf("%");
        int traiCap2 = Utils4.getTraiCap2(result, begin);
        String symbol = "%";
        String item = result.substring(traiCap2, begin);
        // begin1 is the first textual occurrence of item+"%", while end1 comes from the first "%".
        int begin1 = result.indexOf(item + "%");
        int end1 = begin + 1;
        if (item.contains("\u2a32") || item.contains("⧫")) throw new IllegalStateException("Loi parserDetail do");
        return parserComponent(result, symbol, item, begin1, end1);
    }

    String tinhDrgDo(String result) {
        int begin = result.indexOf("⊘");
        String symbol = "⊘";
        String item = result.substring(Utils4.getTraiCap2(result, begin), begin);
        int begin1 = result.indexOf(item + symbol);
        int end1 = begin + 1;
        if (item.contains("\u2a32") || item.contains("⧫")) throw new IllegalStateException("Loi parserDetail do");
        return parserComponent(result, symbol, item, begin1, end1);
    }

    String tinhDrgRad(String result) {
        int begin = result.indexOf("⦽");
        String symbol = "⦽";
        String item = result.substring(Utils4.getTraiCap2(result, begin), begin);
        int begin1 = result.indexOf(item + symbol);
        int end1 = begin + 1;
        if (item.contains("\u2a32") || item.contains("⧫")) throw new IllegalStateException("Loi parserDetail do");
        return parserComponent(result, symbol, item, begin1, end1);
    }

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
     * The operand is located in the addZ form, but the replacement is made in the removeZ form.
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
     * Returns the input unchanged when the symbol is absent. item already includes both
     * delimiters, so its length alone gives the span.
     */
    private String calcCommon(String equation, String symbolItem) {
        int begin = equation.indexOf(symbolItem);
        if (begin < 0) return equation;
        String item = getValueInItem(equation, symbolItem, begin + 1);
        int end = begin + item.length();
        return parserComponent(equation, symbolItem, item, begin, end);
    }

    private String calcNgoac(String equation) {
        int begin = equation.indexOf("(");
        if (begin < 0) return equation;
        String item = Utils.getSin(equation, begin + 1);
        // The +2 covers the "(" and its matching ")".
        int end = begin + item.length() + 2;
        return parserComponent(equation, "(", item, begin, end);
    }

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
     * Returns the opening symbol, its content and the closing character. Brackets closed by ')'
     * are scanned with Utils.getSin, and all other pairs with Utils4.getDataInChar.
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
     * Pairs each opening marker with its closing character; any symbol not listed maps to ')'.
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
     * Clamps end to the string length, stores the new item through addDetail, and puts the
     * returned text in place of [begin,end).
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
     * Codes 0 to 4 map to relation symbols; any other code gives "?".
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
