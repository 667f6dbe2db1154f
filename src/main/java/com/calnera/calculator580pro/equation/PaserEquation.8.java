package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.UtilsNew;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.ModelTypeNum;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Rewrites equation text level by level. listCalculations maps keys to stored sub-expressions, and
 * listX maps keys to x terms.
 */
public class PaserEquation {

    private final HashMap<String, ItemEquation> listCalculations = new HashMap<>();
    private final HashMap<String, ModelX> listX = new HashMap<>();

    /**
     * values is the rewritten expression text and detail holds the steps to display.
     */
    private static class DetailSolve {
        private final String values;
        private final String detail;

        public DetailSolve(String values, String detail) {
            this.values = values;
            this.detail = detail;
        }
    }
    /**
     * haveCalc is true when at least two terms were merged in gopAndSort.
     */
    private static class DetailSolve2 {
        private final List<ModelX> modelXs;
        private final String detail;
        private final boolean haveCalc;

        public DetailSolve2(List<ModelX> calculations, String detail, boolean haveCalc) {
            this.modelXs = calculations;
            this.detail = detail;
            this.haveCalc = haveCalc;
        }
    }
    private DetailSolve2 parseDataLOrR(List<String> list) throws MyException, NumberException, MyExceptionState {
        List<ModelX> l = new ArrayList<>();

        for (String temp : list) {
            int typeSign = 1;

            // A "-" is stripped first and then a "+", so "-+a" counts as negative while "+-a"
            // keeps its "-" in the lookup key.
            if (temp.startsWith("-")) {
                typeSign = -1;
                temp = temp.substring(1);
            }

            if (temp.startsWith("+")) {
                temp = temp.substring(1);
            }

            if (temp.isEmpty()) {
                continue;
            }

            ModelX item = listX.get(temp);

            if (item != null) {
                if (typeSign < 0) {
                    // A stored term given a minus is negated in place: numerically when its A is a
                    // number, otherwise by putting "-" before its A text.
                    if (item.isTypeNum()) {
                        item.setA(calcModelX(item, true).negate());
                    }
                    else {
                        item.setA("-" + item.getACalc());
                    }
                }
                l.add(item);
            } else {
                if (temp.equals("\u2a32")) { // neu dang o dang x
                    l.add(new ModelX(typeSign > 0 ? "1" : "-1", "1"));
                }
                else {
                    if (typeSign < 0) {
                        temp = "-" + temp;
                    }
                    // Anything that is not stored and is not the variable symbol is taken as a
                    // constant with B "0", with its sign put back.
                    l.add(new ModelX(temp, "0"));
                }
            }
        }
        return gopAndSort(l);
    }

    private DetailSolve2 gopAndSort(List<ModelX> l) throws MyException, NumberException, MyExceptionState {
        HashMap<String, ModelX> map = new HashMap<>();
        boolean haveCalc = false;
        for (ModelX item : l) {
            ModelTypeNum valueNum = calcModelX(item, false);
            if (valueNum == null) {
                throw new IllegalStateException("ItemNum1 khong ton tai");
            }
            String valueKey = valueNum.getValue();
            ModelX find = map.get(valueKey);
            if (find == null) {
                map.put(valueKey, item);
            } else {
                // Terms with the same B value are merged by joining their A parts as text, newest
                // first. So 2x then 3x leave one item whose A is "3+2"; the first item seen for a
                // key is the one kept and changed.
                find.setA(item.getACalc() + "+" + find.getACalc());
                map.put(valueKey, find);
                haveCalc = true;
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        Collection<ModelX> values = map.values();
        List<ModelX> newL = new ArrayList<>();
        for (ModelX item : values) {
            String value = item.getValueShow();
            // The display text is built before zero sums are dropped, and in HashMap order, so it
            // can list groups that newL leaves out.
            stringBuilder.append(Utils.math(value)).append(" ");
            ModelTypeNum valueA = calcModelX(item, true);
            ModelTypeNum valueB = calcModelX(item, false);
            // Groups whose A adds up to zero are dropped.
            if (valueA.signum() != 0) {
                newL.add(new ModelX(valueA, valueB));
            }
        }

        // Orders terms by B from largest to smallest. A B that cannot be calculated compares as
        // equal instead of failing the sort.
        newL.sort((o1, o2) -> {
            try {
                return calcModelX(o2, false).calculate().subtract(calcModelX(o1, false).calculate()).signum();
            }
            catch (Exception ex) {
                return 0;
            }
        });
        return new DetailSolve2(newL, stringBuilder.toString(), haveCalc);
    }

    /**
     * Empty input gives empty values and detail, and the bare variable symbol is registered
     * through addX. Only text holding one of the three symbols goes through tinhNew; anything else
     * is returned unchanged.
     */
    private DetailSolve tinhDetail(String data, boolean toanNgoac) throws MyException, NumberException, MyExceptionState {
        if (UtilsNew.isEmpty(data)) {
            return new DetailSolve("", "");
        }
        else if (data.equals("\u2a32")) {
            return new DetailSolve(addX(new ModelX("1", "1")), "");
        }
        else if (data.contains("\u2a32") || data.contains("\u29eb") || data.contains("\u29e5")) {
            return tinhNew(data, toanNgoac);
        }
        else {
            return new DetailSolve(data, "");
        }
    }

    private DetailSolve tinhNew(String data, boolean toanNgoac) throws MyException, NumberException, MyExceptionState {
        String value = UtilsCalc.fixDauLap(Utils.removeZ(data));
        String valueCap1 = tinhCap1(value);
        String valueCap2 = tinhCap2(valueCap1);
        String valueCap3 = tinhCap3(valueCap2);
        String valueCapNew = tinhCap5(valueCap3);
        valueCapNew = UtilsCalc.fixDauLap(valueCapNew.contains("\u29ba") ? valueCapNew.replaceAll("\u29ba", "-") : valueCapNew);
        // Turning these back into × and ÷ lets tinhCap6 treat them as ordinary operators.
        valueCapNew = valueCapNew.replaceAll("\u2244", "\u00d7").replaceAll("\u22c7", "\u00f7");
        DetailSolve temp;
        // Inside a bracket the level-6 pass is skipped and the text goes straight to tinhCap7.
        if (toanNgoac) {
            temp = new DetailSolve(valueCapNew, "");
        }
        else {
            temp = tinhCap6(valueCapNew);
        }
        DetailSolve resultNew = tinhCap7(temp.values);
        String detail = temp.detail;
        if (!UtilsNew.isEmpty(resultNew.detail)) {
            // Level-7 steps follow the level-6 steps, joined by "<=> ".
            detail += "<=> " + resultNew.detail;
        }
        return new DetailSolve(resultNew.values, detail);
    }

    private DetailSolve tinhCap7(String data) throws MyException, NumberException, MyExceptionState {
        data = UtilsCalc.fixDauLap(data);
        int length = data.length();
        StringBuilder dataku1 = new StringBuilder();
        StringBuilder dataku2 = new StringBuilder();
        int pStart = 0;
        for (int i = 1; i < length; i++) {
            char c = data.charAt(i);
            // The scan starts at index 1 so a leading sign stays with the first term. Every later
            // + or - closes the term before it.
            if (c == '+' || c == '-') {
                String temp = data.substring(pStart, i);
                if (isHaveX(temp)) {
                    String temp1 = parserCongTruChuaX(temp);
                    dataku1.append(temp1);
                }
                else {
                    // Constant terms are collected with an explicit sign so dataku2 can be summed
                    // as one expression by calcValue.
                    if (temp.startsWith("+") || temp.startsWith("-")) {
                        dataku2.append(temp);
                    }
                    else {
                        dataku2.append("+").append(temp);
                    }
                }
                pStart = i;
            }
            else if (i == length - 1) {
                String temp = data.substring(pStart);
                if (isHaveX(temp)) {
                    String temp1 = parserCongTruChuaX(temp);
                    dataku1.append(temp1);
                }
                else {
                    if (temp.startsWith("+") || temp.startsWith("-")) {
                        dataku2.append(temp);
                    }
                    else {
                        dataku2.append("+").append(temp);
                    }
                }
            }
        }
        // With no constant terms nothing is summed and no step is shown.
        if (dataku2.length() == 0) {
            return new DetailSolve(dataku1.toString(), "");
        }
        else {
            ModelTypeNum value = calcValue(dataku2.toString());
            String detail =
                    data + " = " +
                            Utils.math(dataku1.toString())
                            + " + " +
                    Utils.math(value.getDisplay()) + " ";
            // The x terms come first and the summed constant last, so 2x+3+4 becomes the x part
            // followed by the data of 7.
            return new DetailSolve(dataku1 + "+" + value.getDataCalc(), detail);
        }
    }

    private String parserCongTruChuaX(String item) throws MyException, NumberException, MyExceptionState {
        StringBuilder stringBuilder = new StringBuilder();
        String sign;
        if (item.startsWith("+")) {
            sign = "+";
            item = item.substring(1);
        }
        else if (item.startsWith("-")){
            sign = "-";
            item = item.substring(1);
        }
        else {
            sign = "+";
        }
        // Only a stored bracket item is opened up. Any other stored item or plain text is passed
        // on with its sign.
        ItemEquation itemEquation = listCalculations.get(item);
        if (itemEquation != null) {
            final String type = itemEquation.getType();
            if (type.equalsIgnoreCase("(")) {
                List<String> list2 = getListCongTru(itemEquation.getValueInItem());
                for (String item2 : list2) {
                    final String sign2;
                    if (item2.startsWith("+")) {
                        sign2 = "+";
                        item2 = item2.substring(1);
                    }
                    else if (item2.startsWith("-")){
                        sign2 = "-";
                        item2 = item2.substring(1);
                    }
                    else {
                        sign2 = "+";
                    }
                    DetailSolve temp = tinhDetail(item2, false);
                    // Under an outer minus each inner sign is flipped, so -(a-b) yields -a+b. Each
                    // part is first reduced by tinhDetail.
                    if (sign.equalsIgnoreCase("+")) {
                        stringBuilder.append(sign2).append(temp.values);
                    }
                    else {
                        if (sign2.equalsIgnoreCase("+")) {
                            stringBuilder.append("-").append(temp.values);
                        }
                        else if (sign2.equalsIgnoreCase("-")) {
                            stringBuilder.append("+").append(temp.values);
                        }
                        else {
                            stringBuilder.append("-").append(temp.values);
                        }
                    }
                }
            }
            else {
                stringBuilder.append(sign).append(item);
            }
        }
        else {
            stringBuilder.append(sign).append(item);
        }
        return UtilsCalc.fixDauLap(stringBuilder.toString());
    }

    public List<String> getListCongTru(String data) {
        final int countPlus = Utils4.countChar(data, '+');
        final int countSub = Utils4.countChar(data, '-');
        if ((countPlus + countSub) > 0) {
            List<String> list = new ArrayList<>();
            final int length = data.length();
            int pStart = 0;
            int pEnd;
            // Signs inside a left-bound group or a bracket do not split, because the index jumps
            // past the group. So "2x-(a+b)" gives "2x" and "-(a+b)".
            for (int i = 0; i < length; i++) {
                char c = data.charAt(i);
                if (c == '+' || c == '-') {
                    pEnd = i;
                    String item = data.substring(pStart, pEnd);
                    if (!item.isEmpty()) {
                        list.add(item);
                    }
                    // The sign opens the next piece, so every piece after the first starts with
                    // its own + or -.
                    pStart = pEnd;
                }
                else if (UtilsNew.isCharLeft(c)) { // trai
                    final int end = Utils4.getEndLToR(data, i + 1);
                    i = end;
                }
                else if (UtilsNew.isCharNgoac(c)) { // ngoac
                    final int end = Utils4.getValuesNgoacTronTien(i + 1, data);
                    if (end < data.length()) {
                        // When the bracket end is not ')', i stops one short so the loop's i++
                        // lands on that character and it is still examined.
                        if (data.charAt(end) != ')') {
                            i = end - 1;
                        }
                        else {
                            i = end;
                        }
                    }
                    else {
                        i = end;
                    }
                }

                // This runs after any jump, so the tail after the last sign is added once the
                // index reaches the end.
                if (i == length - 1) {
                    pEnd = i;
                    String item = data.substring(pStart, pEnd + 1);
                    if (!item.isEmpty()) {
                        list.add(item);
                    }
                }
            }
            return list;
        }
        // Without any + or - the whole input is one piece, even when it is empty.
        List<String> list = new ArrayList<>();
        list.add(data);
        return list;
    }

    DetailSolve tinhCap6(String data) throws MyException, NumberException, MyExceptionState {
        String cap = UtilsCalc.getTraiNhatCap1(data, UtilsCalc.cap6);
        final StringBuilder sb = new StringBuilder();
        // Takes the leftmost level-6 operator each pass, so a×b÷c is done left to right. Each pass
        // must remove the operator it found, or the loop does not end.
        while (!cap.isEmpty()) {
            final DetailSolve detailSolve = tinhToanCap6(data, cap);
            data = detailSolve.values;
            sb.append(detailSolve.detail);
            cap = UtilsCalc.getTraiNhatCap1(data, UtilsCalc.cap6);
        }
        return new DetailSolve(data, sb.toString());
    }

    private DetailSolve tinhToanCap6(String data, String cap) throws MyException, NumberException, MyExceptionState {
        DetailSolve result;
        if (cap.equals("\u00d7")) {
            result = tinhNhan(data);
        } else if (cap.equals("\u00f7")) {
            result = tinhChia2(data);
        }
        else if (cap.equals("\u22c7")) {
            // tinhNew turns this symbol into ÷ before calling tinhCap6, so reaching it here
            // throws.
            throw new IllegalStateException("ItemNum1 khong ton tai");
        }
        else {
            result = new DetailSolve(data, "");
        }
        return result;
    }

    private DetailSolve tinhNhan(String data) throws NumberException, MyException, MyExceptionState {
        String temp = Utils.addZ(data);
        int indexOf = temp.indexOf("\u00d7");
        int begin = Utils4.getTraiNhan(temp, indexOf);
        int end = Utils4.getPhaiNhan(temp, indexOf);
        String data1 = temp.substring(begin, indexOf);
        String data2 = temp.substring(indexOf + 1, end);
        String dataTemp = Utils.removeZ(temp);
        data1 = Utils.removeZ(data1);
        data2 = Utils.removeZ(data2);

        DetailSolve result = tinhDetail(data1, false);
        DetailSolve result2 = tinhDetail(data2, false);

        // A second tinhDetail pass reduces what the first pass returned. Only the first pass's
        // steps are shown.
        DetailSolve resultFix = tinhDetail(result.values, false);
        DetailSolve resultFix2 = tinhDetail(result2.values, false);

        data1 = resultFix.values;
        data2 = resultFix2.values;

        String detail = "";

        if (!result.detail.isEmpty()) {
            detail += Utils.math(result.detail) + "\u2a5a";
        }
        if (!result2.detail.isEmpty()) {
            detail += Utils.math(result2.detail) + "\u2a5a";
        }

        boolean haveX = isHaveX(data1) || isHaveX(data2);
        if (!haveX) { // 2 phần tử khồn có x
            ItemEquation itemEquation = new ItemEquation("\u2244", data1 + "\u00d7" + data2, false);
            String value = addDetail(itemEquation);
            // begin and end mark the operands in the full expression so only that product is
            // replaced.
            String valueNhanLai = parserComponentNhanChia(dataTemp, begin, end, value);
            return new DetailSolve(valueNhanLai, detail);
        }
        else {
            DetailSolve temp2 = nhan2PhanTu(data1, data2);
            String value = temp2.values;
            String valueNhanLai = parserComponentNhanChia(dataTemp, begin, end, value);
            String valueNhanLaiDetail = Utils.math(parserComponentNhanChiaDetail(dataTemp, begin, end, value));
            detail += valueNhanLaiDetail;
            return new DetailSolve(valueNhanLai, detail);
        }
    }

    private DetailSolve tinhChia2(String data) throws NumberException, MyException, MyExceptionState {
        String temp = Utils.addZ(data);
        int indexOf = temp.indexOf("\u00f7");
        int begin = Utils4.getTraiNhan(temp, indexOf);
        int end = Utils4.getPhaiNhan(temp, indexOf);
        String data1 = temp.substring(begin, indexOf);
        String data2 = temp.substring(indexOf + 1, end);
        String dataTemp = Utils.removeZ(temp);
        data1 = Utils.removeZ(data1);
        data2 = Utils.removeZ(data2);

        DetailSolve result = tinhDetail(data1, false);
        DetailSolve result2 = tinhDetail(data2, false);

        data1 = result.values;
        data2 = result2.values;

        String detail = "";
        if (!result.detail.isEmpty()) {
            detail += Utils.math(result.detail) + "\u2a5a";
        }
        if (!result2.detail.isEmpty()) {
            detail += Utils.math(result2.detail) + "\u2a5a";
        }
        boolean haveX = isHaveX(data1) || isHaveX(data2);
        // Division with x on either side throws.
        if (haveX) {
            throw new IllegalStateException("ItemNum1 khong ton tai");
        }
        else {
            ItemEquation itemEquation = new ItemEquation("\u00f7", data1 + "\u00f7" + data2, false);
            String value = addDetail(itemEquation);
            String valueNhanLai = parserComponentNhanChia(dataTemp, begin, end, value);
            return new DetailSolve(valueNhanLai, detail);
        }
    }

    private DetailSolve nhan2PhanTu(String data1, String data2) throws NumberException, MyExceptionState {
        data1 = fixDauThua(data1);
        data2 = fixDauThua(data2);

        List<String> list1 = getListCongTru(data1);
        List<String> list2 = getListCongTru(data2);

        StringBuilder sb = new StringBuilder();
        for (String item1 : list1) {
            if (item1.isEmpty()) continue;
            final String sign1;
            if (item1.startsWith("+")) {
                item1 = item1.substring(1);
                sign1 = "+";
            }
            else if (item1.startsWith("-")) {
                item1 = item1.substring(1);
                sign1 = "-";
            }
            else {
                sign1 = "+";
            }
            // A piece that was only a sign is skipped.
            if (item1.isEmpty()) continue;
            for (String item2 : list2) {
                if (item2.isEmpty()) continue;
                final String sign2;
                if (item2.startsWith("+")) {
                    item2 = item2.substring(1);
                    sign2 = "+";
                }
                else if (item2.startsWith("-")) {
                    item2 = item2.substring(1);
                    sign2 = "-";
                }
                else {
                    sign2 = "+";
                }
                if (item2.isEmpty()) continue;
                DetailSolve temp = nhan2Item(item1, item2);
                // Sign pairs such as "+-" are written raw and collapsed later by fixDauLap, so
                // (x+2)(x-3) gives four products signed ++, +-, ++, +-.
                sb.append(sign1).append(sign2).append(temp.values);
            }
        }

        String data = UtilsCalc.fixDauLap(sb.toString());
        return new DetailSolve(data, "");
    }

}
