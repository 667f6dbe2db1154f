package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.ModelTypeNumUtils;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.Frac;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.string.BaseLanguage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaserEquation {

    /**
     * Working state for one fraction term while the common denominator is built.
     */
    private static class MausoDetail {

        private String tuso = "";
        private String mauso = "";
        private final String mausonew = "";
        /**
         * Factors this term's denominator lacks from the common denominator, each followed by "×"
         * until the trailing one is trimmed.
         */
        private String thieu = "";
        private List<ModelX2> items;
        /**
         * Factors of the denominator; integer factors are moved out into longInMau after each
         * pass, leaving only non-integer ones.
         */
        private List<String> bieuthucChung = new ArrayList<>();
        /**
         * Product of the integer factors of the denominator; 1 means none and keeps the term out
         * of the LCM.
         */
        private long longInMau = 1;
    }

    private static class DetailSolve {

        private final String values;
        private final String detail;

        public DetailSolve(String values, String detail) {
            this.values = values;
            this.detail = detail;
        }
    }

    private final BaseLanguage baseLanguage;

    private final HashMap<String, ItemEquation> listCalculations = new HashMap<>();
    private final HashMap<String, ModelX> listX = new HashMap<>();

    /**
     * Dispatches on which markers appear in the terms of both sides, then falls back to the
     * general parser.
     */
    public NghiemTraVe parserEquations(DetailSolve dataL, DetailSolve dataR, int rowLineEdit) throws MyException, NumberException, MyExceptionState {
        List<String> listL = getListCongTru(dataL.values);
        List<String> listR = getListCongTru(dataR.values);
        List<String> list = new ArrayList<>(listL);
        list.addAll(listR);
        StringBuilder sb = new StringBuilder();
        // Only terms carrying a marker are appended, so plain numbers never affect the pattern
        // checks below.
        for (String string : list) {
            if (string.contains("\u29eb")) {
                while (string.contains("\u29eb")) {
                    string = replaceN2(string);
                }
                sb.append(string);
            } else if (string.contains("⨲") || string.contains("⧥")) {
                sb.append(string);
            }
        }

        if (check(sb.toString(), "[0-9+-]+")) {
            // No unknown remains, so there are no roots and the detail is empty.
            return new NghiemTraVe(new Nghiem[0], "");
        } else if (check(sb.toString(), "[0-9⧥⋼+-]+")) {
            String dataLNew = fixDauThua(dataL.values);
            String dataRNew = fixDauThua(dataR.values);
            return parseDataLAndR(dataLNew, dataRNew, rowLineEdit);
        } else if (check(sb.toString(), "[0-9≚+-]+")) {
            return solveEquationFrac(dataL, dataR);
        } else if (check(sb.toString(), "[0-9≚⧥⋼+-]+")) {
            return solveEquationFrac(dataL, dataR);
        }

        // A side whose whole text is a stored calculation is replaced by that item's value.
        ItemEquation itemnew3 = listCalculations.get(dataL.values);
        String dataLNew1 = itemnew3 != null ? itemnew3.getValueInItem() : dataL.values;

        itemnew3 = listCalculations.get(dataR.values);
        String dataRNew = itemnew3 != null ? itemnew3.getValueInItem() : dataR.values;

        NghiemTraVe nghiemTraVe = parseDataLAndR(dataLNew1, dataRNew, rowLineEdit);

        String detail = removeCongDauDong(nghiemTraVe.getDetail());
        detail = replaceNMV(" " + detail, false);

        return new NghiemTraVe(nghiemTraVe.getNghiems(), detail);
    }

    /**
     * Moves every term to the left side as a signed fraction and solves the sum over a common
     * denominator.
     */
    private NghiemTraVe solveEquationFrac(DetailSolve dataL, DetailSolve dataR) throws MyException, NumberException, MyExceptionState {
        List<String> listL = getListCongTru(dataL.values);
        List<String> listR = getListCongTru(dataR.values);

        StringBuilder sn = new StringBuilder();
        StringBuilder sm = new StringBuilder();
        List<FracEquation> list = new ArrayList<>();

        for (String item : listL) {
            String item3;
            String dauClone;

            if (item.startsWith("+")) {
                dauClone = "+";
                item3 = item.substring(1);
            } else if (item.startsWith("-")) {
                dauClone = "-";
                item3 = item.substring(1);
            } else {
                dauClone = "+";
                item3 = item;
            }

            // The term's own sign and the stored fraction's sign are merged by fixDauLap.
            if (item3.contains("\u29eb")) {//n
                FracEquation frac2 = getFracInN(item3);
                String dau = dauClone + frac2.getDau();
                dau = UtilsCalc.fixDauLap(dau);
                sn.append(dau).append(frac2.getFrac().getDisplay());

                FracEquation frac3 = new FracEquation(dau, frac2.getFrac());
                list.add(frac3);
            } else if (item3.contains("⧥")) {//M
                ModelX x3 = listX.get(item3);
                if (x3 != null) {
                    if (dauClone.equals("-")) {
                        x3.negative();
                    }
                    sm.append(dauClone).append(item3);
                }
            } else if (item3.equalsIgnoreCase("0")) {
                //nothing
            } else if (item3.startsWith("≚")) {//fraction
                // Drops the leading ≚ and the last character, so the term needs at least two
                // characters.
                item3 = item3.substring(1, item3.length() - 1);
                String[] key = Utils4.splitValue(item3);
                Frac frac = new Frac(key[0], key[1]);
                FracEquation frac2 = new FracEquation(dauClone, frac);
                list.add(frac2);
            } else {
                sm.append(dauClone).append(item3);
                Frac frac = new Frac(item3, "1");
                FracEquation frac2 = new FracEquation(dauClone, frac);
                list.add(frac2);
            }
        }

        // Right-side signs are flipped so the equation becomes left - right = 0.
        for (String item : listR) {
            String dauClone;
            String item3;

            if (item.startsWith("+")) {
                item3 = item.substring(1);
                dauClone = "-";
            } else if (item.startsWith("-")) {
                item3 = item.substring(1);
                dauClone = "+";
            } else {
                dauClone = "-";
                item3 = item;
            }

            if (item3.contains("\u29eb")) {//n
                FracEquation frac2 = getFracInN(item3);
                String dau = dauClone + frac2.getDau();
                dau = UtilsCalc.fixDauLap(dau);
                sn.append(dau).append(frac2.getFrac().getDisplay());

                FracEquation frac3 = new FracEquation(dau, frac2.getFrac());
                list.add(frac3);
            } else if (item3.contains("⧥")) {//M
                ModelX x3 = listX.get(item3);
                if (x3 != null) {
                    if (dauClone.equals("-")) {
                        x3.negative();
                    }
                    sm.append(dauClone).append(item3);
                }
            } else if (item3.equalsIgnoreCase("0")) {
                //nothing
            } else if (item3.startsWith("≚")) {//fraction
                item3 = item3.substring(1, item3.length() - 1);
                String[] key = Utils4.splitValue(item3);
                Frac frac = new Frac(key[0], key[1]);
                FracEquation frac2 = new FracEquation(dauClone, frac);
                list.add(frac2);
            } else {
                sm.append(dauClone).append(item3);
                Frac frac = new Frac(item3, "1");
                FracEquation frac2 = new FracEquation(dauClone, frac);
                list.add(frac2);
            }
        }

        List<Frac> list2 = new ArrayList<>();
        for (FracEquation frac2 : list) {
            String mauso = frac2.getFrac().getMauSo();
            String tuso = frac2.getFrac().getTuSo();
            String dau = frac2.getDau();
            // A minus is folded into the numerator with Utils.getAddNgoac, so it applies to the
            // whole numerator.
            if (dau.equals("-")) {
                tuso = "-" + Utils.getAddNgoac(tuso);
            }
            Frac frac3 = new Frac(tuso, mauso);
            list2.add(frac3);
        }

        return parserMs(list2);
    }

    /**
     * Reads the stored value of an n item as a signed fraction.
     */
    private FracEquation getFracInN(String n) {
        GetN getN = getN(n);
        String m = getN.itemEquation.getValueInItem();
        String dau;
        if (m.startsWith("+")) {
            dau = "+";
            m = m.substring(1);
        } else if (m.startsWith("-")) {
            dau = "-";
            m = m.substring(1);
        } else {
            dau = "+";
        }

        // One wrapper character on each side is removed; the rest must be "numerator_denominator"
        // split at the first "_", and without "_" substring throws.
        m = m.substring(1, m.length() - 1);

        int index = m.indexOf("_");
        String m1 = m.substring(0, index);
        String m2 = m.substring(index + 1);
        return new FracEquation(dau, new Frac(m1, m2));
    }

    /**
     * Builds the common denominator, its excluded values, and the numerator equation, then solves
     * it. Returns null if a denominator cannot be parsed or evaluated.
     */
    private NghiemTraVe parserMs(List<Frac> list) throws MyException, NumberException, MyExceptionState {
        List<MausoDetail> calcUtilsList = new ArrayList<>();

        for (Frac anMath : list) {
            String numerator = anMath.getTuSo();
            String denominator = anMath.getMauSo();

            // Any failure here returns null rather than throwing.
            if (denominator.contains("⨲")) {
                try {
                    List<String> listCongTru = new ArrayList<>();
                    if (!denominator.equals("0")) {
                        listCongTru = UtilsSolve.getListCongTru(denominator);
                    }
                    List<ModelX2> itemsx2 = parserListCongTru(listCongTru);
                    MausoDetail c = new MausoDetail();
                    c.tuso = numerator;
                    c.mauso = denominator;
                    c.items = itemsx2;
                    calcUtilsList.add(c);
                } catch (Exception ex) {
                    return null;
                }
            } else if (denominator.contains("⧥")) {
                // Unlike the ⨲ branch, exceptions here propagate to the caller.
                List<String> listCongTru = new ArrayList<>();
                if (!denominator.equals("0")) {
                    listCongTru = UtilsSolve.getListCongTru(denominator);
                }
                List<ModelX2> itemsx2 = parserListCongTru(listCongTru);
                MausoDetail c = new MausoDetail();
                c.tuso = numerator;
                c.mauso = denominator;
                c.items = itemsx2;
                calcUtilsList.add(c);
            } else {
                try {
                    // A denominator without unknowns becomes one constant item of power 0.
                    ModelTypeNum num = UtilsCalc.calcResult(denominator, 0);
                    List<ModelX2> itemsx2 = new ArrayList<>();
                    itemsx2.add(new ModelX2(num, 0));
                    MausoDetail c = new MausoDetail();
                    c.tuso = numerator;
                    c.mauso = denominator;
                    c.items = itemsx2;
                    calcUtilsList.add(c);

                } catch (Exception ex) {
                    return null;
                }
            }
        }

        // lay nghiem cua tung mau so, tach thua so nguyen vao longInMau
        List<String> listx = new ArrayList<>();
        // First pass: linear factors from getNghiemOfListX1, then integer factors folded into
        // longInMau.
        for (MausoDetail calcUtils : calcUtilsList) {
            String nghiem = getNghiemOfListX1(calcUtils);
            if (nghiem != null) {
                listx.add(nghiem);
            }
            List<String> listClone = new ArrayList<>(calcUtils.bieuthucChung);
            calcUtils.bieuthucChung.clear();
            long longf = 1;
            // Example: factors ["2⩘3", "2"] give longInMau 2 and leave ["2⩘3"].
            for (String m : listClone) {
                try {
                    longf *= Long.parseLong(m);
                } catch (Exception ex) {
                    calcUtils.bieuthucChung.add(m);
                }
            }
            calcUtils.longInMau = longf;
        }

        // Second pass gets the factors already found, and its integer parts multiply into
        // longInMau.
        for (MausoDetail calcUtils : calcUtilsList) {
            List<String> listX2 = getNghiemOfListX2(calcUtils, listx);
            listx.addAll(listX2);
            List<String> listClone = new ArrayList<>(calcUtils.bieuthucChung);
            calcUtils.bieuthucChung.clear();
            long longf = 1;
            for (String m : listClone) {
                try {
                    longf *= Long.parseLong(m);
                } catch (Exception ex) {
                    calcUtils.bieuthucChung.add(m);
                }
            }

            calcUtils.longInMau *= longf;
        }

        /* viet nho
           1. Ms cua x phai phan dong co va am.
         */
        HashMap<String, String> mapx = new HashMap<>();
        for (String f : listx) {
            mapx.putIfAbsent(f, f);
        }

        // Key is the factor as first seen; value is the form written into the common denominator.
        HashMap<String, String> mapMS = new HashMap<>();
        List<Long> longList = new ArrayList<>();
        for (MausoDetail calcUtils : calcUtilsList) {
            List<String> listClone = new ArrayList<>(calcUtils.bieuthucChung);
            if (calcUtils.longInMau != 1) {
                longList.add(calcUtils.longInMau);
            }

            for (String m : listClone) {
                if (mapMS.get(m) == null) {
                    // A pair "a⩘b" stands for a⨲ + b. If "-a⩘-b" is already present, the same
                    // factor is reused instead of adding a new one.
                    if (m.contains("\u2a58")) {
                        int index = m.indexOf("\u2a58");
                        String m1 = m.substring(0, index);
                        String m2 = m.substring(index + 1);
                        ModelTypeNum value1 = ModelTypeNum.instanceByValue(m1);
                        ModelTypeNum value2 = ModelTypeNum.instanceByValue(m2);

                        String mInside = value1.negate().getValue() + "\u2a58" + value2.negate().getValue();
                        if (mapMS.get(mInside) == null) {//chua co ms ky
                            mapMS.put(m, m);
                        } else {//co ms ky thi can bang dau
                            if (value1.signum() > 0) {
                                mapMS.put(mInside, m);
                            }
                            // Using the opposite factor flips this numerator's sign and records
                            // that factor as present in this term.
                            calcUtils.tuso = "-" + Utils.getAddNgoac(calcUtils.tuso);
                            calcUtils.bieuthucChung.add(mInside);
                        }
                    } else {
                        try {
                            Long.parseLong(m);//integer
                            longList.add(Long.parseLong(m));
                        } catch (Exception ex) {//real
                            mapMS.put(m, m);
                        }
                    }
                }
            }
        }

        // Integer parts merge into one LCM. For example, 2 and 3 give "6".
        if (longList.size() > 1) {
            String m = "" + UtilsCalc.lcm_of_array_elements(longList.stream().mapToLong(i -> i).toArray());
            mapMS.put(m, m);
        } else if (longList.size() == 1) {
            String m = "" + longList.get(0);
            mapMS.put(m, m);
        }

        List<ModelTypeNum> dkxd = new ArrayList<>();
        StringBuilder mausoChung = new StringBuilder();
        // HashMap order, so the factors of the displayed common denominator follow hash order, not
        // input order.
        for (String key : mapMS.keySet()) {
            String valueInKey = mapMS.get(key);//valueInKey la mau so cua key
            if (valueInKey == null) {
                continue;
            }

            try {
                long long2 = Long.parseLong(valueInKey);
                mausoChung.append(long2).append("×");
                for (MausoDetail calcUtils : calcUtilsList) {
                    long m = calcUtils.longInMau;
                    // The key is the LCM, so it divides each longInMau. With LCM 6, a term with 2
                    // lacks "3×"; a term with 1 lacks "6×".
                    long n = long2 / m;
                    if (n != 1L) {
                        calcUtils.thieu += n + "×";
                    }
                }
            } catch (Exception e) {//khong phai so nguyen
                //TINH THIEU
                int index = valueInKey.indexOf("\u2a58");
                ModelTypeNum value1;
                ModelTypeNum value2;
                String valueReal, value;
                if (index > 0) {
                    String m1 = valueInKey.substring(0, index);
                    value1 = ModelTypeNum.instanceByValue(m1);

                    String m2 = valueInKey.substring(index + 1);
                    value2 = ModelTypeNum.instanceByValue(m2);

                    // The excluded value is -b/a, e.g. "2⩘-3" excludes 3/2. A null quotient aborts
                    // with MyExceptionState.
                    ModelTypeNum result = ModelTypeNumUtils.chia2Num(value2.negate(), value1, true);
                    dkxd.add(result);
                    if (result == null) {
                        throw new MyExceptionState();
                    }

                    // The display omits a coefficient of 1 and a constant of 0.
                    if (value1.getDataCalc().equals("1")) {
                        valueReal = "⨲";
                        value = "⨲";
                    } else {
                        valueReal = value1.getDataCalc() + "⨲";
                        value = value1.getDisplayReal() + "⨲";
                    }

                    if (!value2.getDataCalc().equals("0")) {
                        valueReal += "+" + value2.getDataCalc();
                        value += "+" + value2.getDisplayReal();
                    }

                } else {
                    valueReal = valueInKey;
                    value = valueReal;
                }

                mausoChung.append(Utils.getAddNgoac(value)).append("×");
                // Every term whose factors do not include this key must be multiplied by it.
                for (MausoDetail calcUtils : calcUtilsList) {
                    boolean isEqual = false;
                    for (String n : calcUtils.bieuthucChung) {
                        if (valueInKey.equals(n)) {
                            isEqual = true;
                            break;
                        }
                    }
                    if (!isEqual) {
                        calcUtils.thieu += Utils.getAddNgoac(valueReal) + "×";
                    }
                }

            }
        }

        // Drops the trailing "×" left by the loop.
        if (mausoChung.toString().endsWith("×")) {
            mausoChung = new StringBuilder(mausoChung.substring(0, mausoChung.length() - 1));
        }

        String dkxdDetail = dkxd(dkxd);
        if (!dkxdDetail.isEmpty()) {
            dkxdDetail = "\u2a5a" + dkxdDetail;
        }

        StringBuilder tusoData = new StringBuilder();
        StringBuilder tusoReal = new StringBuilder();
        StringBuilder pt = new StringBuilder();
        for (MausoDetail calcUtils : calcUtilsList) {
            String thieus = calcUtils.thieu;
            if (thieus.endsWith("×")) {
                calcUtils.thieu = thieus.substring(0, thieus.length() - 1);
            }

            // Expressions without ⨲ are evaluated to a single number when possible.
            if (!calcUtils.thieu.contains("⨲")) {
                ModelTypeNum num = UtilsSolve.calc(calcUtils.thieu);
                if (num != null) {
                    calcUtils.thieu = num.getDataCalc();
                }
            }

            if (!calcUtils.tuso.contains("⨲")) {
                ModelTypeNum num = UtilsSolve.calc(calcUtils.tuso);
                if (num != null) {
                    calcUtils.tuso = num.getDataCalc();
                }
            }

            String pts;
            // Numerator times missing factors, skipping the product when either side is empty or
            // the numerator is "1".
            if (calcUtils.thieu.isEmpty()) {
                pts = Utils.getAddNgoac(calcUtils.tuso);
            } else if (calcUtils.tuso.equals("1")) {
                pts = calcUtils.thieu;
            } else {
                pts = Utils.getAddNgoac(calcUtils.tuso) + "×" + Utils.getAddNgoac(calcUtils.thieu);
            }

            if (!pts.contains("⨲")) {
                ModelTypeNum num = UtilsSolve.calc(pts);
                if (num != null) {
                    pts = num.getDataCalc();
                }
            }

            // Three renderings: over the common denominator, numerator only, and the plain text
            // that gets solved.
            tusoData.append(Utils.math(Utils.frac(pts, mausoChung.toString()))).append(" + ");
            tusoReal.append(Utils.math(pts)).append(" + ");
            pt.append(pts).append("+");
        }

        if (pt.toString().endsWith("+")) {
            pt = new StringBuilder(pt.substring(0, pt.length() - 1));
        }

        if (tusoData.toString().endsWith(" + ")) {
            tusoData = new StringBuilder(tusoData.substring(0, tusoData.length() - 3));
        }

        if (tusoReal.toString().endsWith(" + ")) {
            tusoReal = new StringBuilder(tusoReal.substring(0, tusoReal.length() - 3));
        }

        // Merges sign pairs created by joining negative terms with "+".
        pt = new StringBuilder(UtilsCalc.fixDauLap(pt.toString()));
        String detail = dkxdDetail + "\u2a5a"
                + baseLanguage.mausochungcuaphuongtrinh() + " "
                + Utils.math(mausoChung.toString());
        detail += "\u2a5a=>  " + tusoData + " = 0";
        detail += "\u2a5a=>  " + tusoReal + " = 0";

        // A fresh instance, so this instance's listCalculations and listX are not shared with the
        // sub-solve.
        NghiemTraVe nghiemny3 = new PaserEquation(baseLanguage).solveEquations(pt + "=0");

        // Roots are checked against the excluded values in dkxd.
        NghiemTraVe nghiemTraVe = ketLuanDkxd(dkxd, nghiemny3.getNghiems());
        detail += "\u2a5a" + nghiemny3.getDetail();
        detail += "\u2a5a" + nghiemTraVe.getDetail();

        return new NghiemTraVe(nghiemTraVe.getNghiems(), detail);
    }

    /**
     * Records the factors of a denominator from its first item and returns its linear pair, "1",
     * or null.
     */
    private String getNghiemOfListX1(MausoDetail calcUtils) throws NumberException, MyExceptionState, MyException {
        List<ModelX2> itemsx2 = calcUtils.items;
        // items must be non-empty, or get(0) throws.
        ModelX2 x2 = itemsx2.get(0);
        // Constant denominator: a single factor, omitted when it is 1.
        if (x2.getMu() == 0) {
            String expressc = x2.getA().getDataCalc();
            if (!expressc.equals("1")) {
                List<String> biucchungs2 = new ArrayList<>();
                biucchungs2.add(expressc);
                calcUtils.bieuthucChung = biucchungs2;
            }
        } else if (x2.getMu() == 1) {
            // The second item's power is not checked; its coefficient is used as the constant b in
            // a⨲ + b.
            if (itemsx2.size() > 1) {
                ModelX2 x22 = itemsx2.get(1);
                ModelTypeNum itemX2_ = x22.getA();
                // Example: 4⨲ + 6 has GCD 2, giving factors "2⩘3" and "2".
                long longInMau = ModelTypeNumUtils.getGCD(x2.getA(), itemX2_);
                List<String> biucchungs2 = new ArrayList<>();
                String x;
                if (longInMau != 1) {
                    ModelTypeNum itemX2 = ModelTypeNumUtils.chia2Num(x2.getA(), ModelTypeNum.instanceNum(longInMau), false);
                    ModelTypeNum itemX2Real = ModelTypeNumUtils.chia2Num(itemX2_, ModelTypeNum.instanceNum(longInMau), false);
                    x = itemX2.getValue() + "\u2a58" + itemX2Real.getValue();
                    biucchungs2.add(UtilsCalc.fixDauLap(x));
                    biucchungs2.add(longInMau + "");
                } else {
                    x = x2.getA().getValue() + "\u2a58" + itemX2_.getValue();
                    biucchungs2.add(UtilsCalc.fixDauLap(x));
                }
                calcUtils.bieuthucChung = biucchungs2;

                // Returns the pair before fixDauLap, while the stored factor is the fixed one.
                return x;
            } else {
                // A lone a⨲ is stored as factor "1" plus the coefficient a.
                List<String> biucchungs2 = new ArrayList<>();
                biucchungs2.add("1");
                biucchungs2.add(x2.getA().getDataCalc());
                calcUtils.bieuthucChung = biucchungs2;
                return "1";
            }
        }

        // Higher powers record nothing here and are left to getNghiemOfListX2.
        return null;
    }

}
