package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.ModelTypeNumUtils;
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
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses equation text using two lookups: listCalculations for items found by getN and listX for
 * the coefficient and exponent of factors in parserListCongTru.
 */
public class PaserEquation {
    private final HashMap<String, ItemEquation> listCalculations = new HashMap<>();
    private final HashMap<String, ModelX> listX = new HashMap<>();
    private final BaseLanguage baseLanguage;

    /**
     * Holder returned by getN: the sign ("+" or "-"), the key without its sign, the index of the
     * end marker, and the item found for that key, which is null when the key is absent.
     */
    private static class GetN{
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
     * Working state for getNghiemOfListX2. The method may prefix tuso with "-" and may replace
     * bieuthucChung outright.
     */
    private static class MausoDetail{
        private List<ModelX2> items;
        private String tuso = "";
        private String mauso = "";
        private String thieu = "";
        private final String mausonew = "";
        private List<String> bieuthucChung = new ArrayList<>();
        private long longInMau = 1;
    }

    /**
     * Expects items sorted by descending exponent, as parserListCongTru returns them. Anything
     * whose highest power is not 2 gives an empty list, and an exponent outside 0..2 throws
     * MyExceptionState.
     */
    private List<String> getNghiemOfListX2(MausoDetail mausoDetail, List<String> listX_) throws NumberException, MyExceptionState, MyException {
        List<ModelX2> listX2 = mausoDetail.items;
        if (listX2.get(0).getMu() != 2) return new ArrayList<>();
        ModelTypeNum a = ModelTypeNum.instanceNum(0);
        ModelTypeNum b = ModelTypeNum.instanceNum(0);
        ModelTypeNum c = ModelTypeNum.instanceNum(0);
        for (ModelX2 m : listX2) {
            if (m.getMu() == 2) a = m.getA();
            else if (m.getMu() == 1) b = m.getA();
            else if (m.getMu() == 0) c = m.getA();
            else throw new MyExceptionState();
        }
        // Each entry is either a plain number m2 (factor m2·x, root 0) or "m2<sep>m3" (factor m2·x
        // + m3, root -m3/m2). Example: m2 = 1 and m3 = -2 give root 2.
        for (String gncVar : listX_) {
            int ind = gncVar.indexOf("\u2a58");
            ModelTypeNum m1;
            ModelTypeNum m2;
            ModelTypeNum m3;
            if (ind < 0) {
                m1 = ModelTypeNum.instanceNum(0);
                m2 = ModelTypeNum.instanceNum(BigNumber.getBigDec(gncVar));
                m3 = ModelTypeNum.instanceNum(0);
            } else {
                m2 = ModelTypeNum.instanceByValue(gncVar.substring(0, ind));
                m3 = ModelTypeNum.instanceByValue(gncVar.substring(ind + 1));
                m1 = ModelTypeNumUtils.chia2Num(m3.negate(), m2, true);
            }
            // Any exception while testing or dividing by a candidate is swallowed, so that
            // candidate is skipped.
            try {
                // compareTo yields a boolean here and serves as an equality test. Only a candidate
                // that makes the polynomial zero is divided out.
                if (calcBac2(a, b, c, m1).compareTo(ModelTypeNum.instanceNum(0))) {
                    Map<String, Object> result = dividePolynomial(a, b, c, m2, m3);
                    ModelTypeNum[] thuongOrDu = (ModelTypeNum[]) result.get("thuong");
                    if (thuongOrDu == null || thuongOrDu.length < 2)
                        throw new MyExceptionState();
                    mausoDetail.bieuthucChung.add(gncVar);
                    // After dividing out a root, the linear quotient becomes b·x + c with a = 0.
                    // The remainder under "du" is not read.
                    a = ModelTypeNum.instanceNum(0);
                    b = thuongOrDu[0];
                    c = thuongOrDu[1];
                    if (b.compareTo(ModelTypeNum.instanceNum(0))) {
                        if (c.compareTo(ModelTypeNum.instanceNum(-1)))
                            mausoDetail.tuso = "-" + mausoDetail.tuso;
                        else if (!c.compareTo(ModelTypeNum.instanceNum(1)))
                            mausoDetail.bieuthucChung.add(c.getDataCalc());
                    }
                }
            } catch (Exception e){}
        }
        // Both leading coefficients zero means nothing is left to solve.
        if (a.compareTo(ModelTypeNum.instanceNum(0)) &&
                b.compareTo(ModelTypeNum.instanceNum(0))) return new ArrayList<>();

        ModelTypeNum delta;
        {
            String dts = "";
            dts += Utils.mu(b.getDataCalc(), 2L);
            dts += "-4\u2244";
            dts += Utils.getAddNgoac(a.getDataCalc());
            dts += "\u2244";
            dts += Utils.getAddNgoac(c.getDataCalc());
            delta = UtilsCalc.calcResult(dts, 0);
        }
        // Example: a=1, b=-5, c=6 gives delta = 25 - 24 = 1.
        int deltaCompareZero = delta.signum();
        // No real roots: bieuthucChung is reduced to mauso alone.
        if (deltaCompareZero < 0) {
            List<String> listVL = new ArrayList<>();
            listVL.add(mausoDetail.mauso);
            mausoDetail.bieuthucChung = listVL;
            return new ArrayList<>();
        }
        else if (deltaCompareZero == 0) {
            // Double root -b/(2a). Example: a=1, b=-4, c=4 gives delta 0 and a root of 2.
            ModelTypeNum result = ModelTypeNumUtils.chia2Num(b, ModelTypeNumUtils.nhanVoiZ(a, BigNumber.getBigDec(2), true), true);
            result = result.negate();

            if (!a.compareTo(ModelTypeNum.instanceNum(0))) {
                String tuso = "1\u2a58" + result.getValue();
                List<String> listVL = new ArrayList<>();
                listVL.add(UtilsCalc.fixDauLap(tuso));
                listVL.add(UtilsCalc.fixDauLap(tuso));
                listVL.add(a.getDataCalc());
                mausoDetail.bieuthucChung = listVL;
            }

            // Both entries are the same string, one per multiplicity.
            List<String> listVL = new ArrayList<>();
            String tuso = ModelTypeNum.instanceNum(1).getValue() + "\u2a58" + result.getValue();
            listVL.add(tuso);
            listVL.add(tuso);
            return listVL;
        }
        else {
            String can_delta;
            {
                String dts = "";
                dts += Utils.can2(delta.getDataCalc());
                dts = UtilsCalc.calcResult(dts, 0).getDataCalc();
                can_delta = dts;
            }
            String b_daunot = b.negate().getDataCalc();
            String a2 = ModelTypeNumUtils.nhan2Num(a, ModelTypeNum.instanceNum(2), false).getDataCalc();

            ModelTypeNum x1, x2;
            {
                // Example: a=1, b=-5, c=6 give can_delta 1, so x1 = (5+1)/2 = 3 and x2 = (5-1)/2 =
                // 2.
                String daystx1 = Utils.frac(b_daunot + "+" + can_delta, a2);
                x1 = UtilsCalc.calcResult(daystx1, 0);

                String daystx2 = Utils.frac(b_daunot + "-" + can_delta, a2);
                x2 = UtilsCalc.calcResult(daystx2, 0);
            }

            String nt1 = "1\u2a58" + x1.getValue();
            String nt2 = "1\u2a58" + x2.getValue();

            List<String> listVL = new ArrayList<>();
            listVL.add(UtilsCalc.fixDauLap(nt1));
            listVL.add(UtilsCalc.fixDauLap(nt2));

            // Product of the denominators of fractional roots (type 3)
            long doa1a2 = 1;
            // Example: 6x² - x - 1 gives x1 = 1/2 and x2 = -1/3. If both come back as type 3,
            // doa1a2 = 2·3 = 6.
            if (x1.getType() == 3) doa1a2 *= x1.getB();
            if (x2.getType() == 3) doa1a2 *= x2.getB();

            if (!a.compareTo(ModelTypeNum.instanceNum(0))) {
                // Continuing the example, num_a = 6/6 = 1. Opposite-signed roots flip it to -1,
                // which negates tuso instead of adding a factor. Math.abs keeps the divisor
                // positive.
                ModelTypeNum num_a = ModelTypeNumUtils.chia2Num(a, ModelTypeNum.instanceNum(Math.abs(doa1a2)), false);
                if (x1.signum() * x2.signum() < 0)
                    num_a = num_a.negate();
                if (num_a.compareTo(ModelTypeNum.instanceNum(-1)))
                    mausoDetail.tuso = "-" + Utils.getAddNgoac(mausoDetail.tuso);
                else if (!num_a.compareTo(ModelTypeNum.instanceNum(1)))
                    listVL.add(num_a.getDataCalc());
            }

            mausoDetail.bieuthucChung = listVL;

            // The returned list holds the negated roots, while bieuthucChung keeps the roots
            // themselves.
            listVL = new ArrayList<>();
            nt1 = ModelTypeNum.instanceNum(1).getValue() + "\u2a58" + x1.negate().getValue();
            nt2 = ModelTypeNum.instanceNum(1).getValue() + "\u2a58" + x2.negate().getValue();
            listVL.add(nt1);
            listVL.add(nt2);
            return listVL;
        }
    }

    /**
     * Evaluates a·x² + b·x + c. Example: a=1, b=-5, c=6, x=2 gives 4 - 10 + 6 = 0.
     */
    private ModelTypeNum calcBac2(ModelTypeNum a, ModelTypeNum b, ModelTypeNum c, ModelTypeNum x) throws MyException, NumberException, MyExceptionState {
        return ModelTypeNumUtils.add2Num(ModelTypeNumUtils.nhan2Num(a, ModelTypeNumUtils.nhan2Num(x, x, true), true),
                ModelTypeNumUtils.add2Num(
                        ModelTypeNumUtils.nhan2Num(b, x, true), c, true), true
        );
    }

    /**
     * Divides a·t² + b·t + c by x·t + y. The quotient coefficients are returned under "thuong" and
     * the constant remainder under "du". Example: x² - 5x + 6 divided by t - 2 gives [1, -3] and
     * remainder 0.
     */
    public static Map<String, Object> dividePolynomial(ModelTypeNum a, ModelTypeNum b, ModelTypeNum c, ModelTypeNum x, ModelTypeNum y) throws MyException, NumberException, MyExceptionState {
        Map<String, Object> result = new HashMap<>();

        // Kiểm tra nếu mẫu số bằng 0
        if (x.signum() == 0 && y.signum() == 0)
            throw new ArithmeticException("Mẫu số không được bằng 0.");

        // Tính phần nguyên (thương chính)
        ModelTypeNum quotient1 = ModelTypeNumUtils.chia2Num(a, x, true);  // a / x

        // Tính phần còn lại của b sau khi trừ đi (quotient1 * y)
        ModelTypeNum quotient2 = ModelTypeNumUtils.sub2Num(b, ModelTypeNumUtils.nhan2Num(quotient1, y, true), true);
        quotient2 = ModelTypeNumUtils.chia2Num(quotient2, x, true);  // (b - quotient1 * y) / x

        // Tính phần dư (remainder)
        ModelTypeNum remainder = ModelTypeNumUtils.sub2Num(c, ModelTypeNumUtils.nhan2Num(quotient2, y, true), true);

        // Đưa kết quả vào map
        result.put("thuong", new ModelTypeNum[]{quotient1, quotient2});
        result.put("du", remainder);

        return result;
    }

    /**
     * Sums coefficients per integer exponent over all terms. Returns null on any term it cannot
     * parse, on an unknown listX factor, or on a non-integer exponent.
     */
    private List<ModelX2> parserListCongTru(List<String> listnobac) throws NumberException, MyExceptionState {
        HashMap<Integer, ModelTypeNum> listx  = new HashMap<>();
        for (String nobactemp : listnobac) {
            int dauOfTu = +1;
            String nobac = nobactemp;
            if (nobac.startsWith("-")) {
                dauOfTu = -1;
                nobac = nobac.substring(1);
            }
            // A "+" is dropped even right after a stripped "-", so "-+3" counts as -3. Empty terms
            // are skipped.
            if (nobac.startsWith("+")) nobac = nobac.substring(1);
            if (nobac.isEmpty()) continue;
            StringBuilder a = new StringBuilder("1");
            StringBuilder mu = new StringBuilder("0");
            if (nobac.contains("\u2a32") || nobac.contains("\u29e5")) {
                // × is normalised to the separator so both spellings split into factors alike.
                nobac = nobac.replaceAll("\u00d7", "\u2244");
                String[] listnhanvoix = nobac.split("\u2244");
                for (String anohientai : listnhanvoix) {
                    if (anohientai.equals("\u2a32")) mu.append("+").append(1);
                    else if (anohientai.contains("\u29e5")) {
                        ModelX x = listX.get(anohientai);
                        if (x == null) return null;
                        a.append("\u2244").append(Utils.getAddNgoac(x.getACalc()));
                        mu.append("+").append(x.getMuCalc());
                    } else a.append("\u2244").append(Utils.getAddNgoac(anohientai));
                }

                // Unit factors are stripped so a plain coefficient can parse directly as
                // BigDecimal. The prefix and suffix are two characters long: "1" plus the
                // one-character separator.
                if (a.toString().contains("\u22441\u2244")){
                    a = new StringBuilder(a.toString().replaceAll("\u22441\u2244", "\u2244"));
                }

                if (a.toString().startsWith("1\u2244")){
                    a = new StringBuilder(a.substring(2));
                }
                if (a.toString().endsWith("\u22441")){
                    a = new StringBuilder(a.substring(0, a.length() - 2));
                }

                // Zero parts of the exponent sum are stripped the same way. Example: factors X and
                // X build "0+1+1", which becomes "1+1" and then evaluates to 2.
                if (mu.toString().contains("+0+")){
                    mu = new StringBuilder(mu.toString().replaceAll("\\+0\\+", "+"));
                }

                if (mu.toString().startsWith("0+")){
                    mu = new StringBuilder(mu.substring(2));
                }
                if (mu.toString().endsWith("+0")){
                    mu = new StringBuilder(mu.substring(0, mu.length() - 2));
                }


                if (a.length() == 0) a = new StringBuilder("1");
                // The sign is applied only after stripping and is wrapped in parentheses so it
                // covers the whole product.
                if (dauOfTu < 0) a = new StringBuilder("-" + Utils.getAddNgoac(a.toString()));
                ModelTypeNum a2;
                try {
                    // A plain number is tried first; only on failure is the text evaluated as an
                    // expression.
                    a2 = ModelTypeNum.instanceNum(BigNumber.parseBigDecimal(a.toString()));
                } catch (Exception e) {
                    try {
                        a2 = UtilsCalc.calcResult(a.toString(), 0);
                    } catch (Exception ex) {
                        return null;
                    }
                }
                int mu2;
                try {
                    BigDecimal muBg;
                    try {
                        muBg = BigNumber.parseBigDecimal(mu.toString());
                        if (!BigNumber.isIntValue(muBg)) return null;
                        mu2 = muBg.intValue();
                    } catch (Exception ex) {
                        ModelTypeNum muCalc = UtilsCalc.calcResult(mu.toString(), 0);
                        // An exponent evaluated from an expression is accepted only when it is
                        // type 0.
                        if (muCalc.getType() != 0) return null;
                        mu2 = muCalc.getA().intValue();
                    }
                    ModelTypeNum valueInMap = listx.get(mu2);
                    ModelTypeNum sum;
                    if (valueInMap != null) {
                        sum = ModelTypeNumUtils.add2Num(valueInMap, a2, false);
                        listx.put(mu2, sum);
                    } else listx.put(mu2, a2);
                } catch (Exception e) {
                    return null;
                }
            } else {
                // A term without either variable marker is a constant and is added to exponent 0.
                try {
                    if (dauOfTu < 0) {
                        nobac = "-" + Utils.getAddNgoac(nobac);
                    }
                    ModelTypeNum a2;
                    try {
                        a2 = ModelTypeNum.instanceNum(BigNumber.parseBigDecimal(nobac));
                    } catch (Exception ex) {
                        a2 = UtilsCalc.calcResult(nobac, 0);
                    }
                    ModelTypeNum valueInMap = listx.get(0);
                    ModelTypeNum sum;
                    if (valueInMap != null) {
                        sum = ModelTypeNumUtils.add2Num(valueInMap, a2, false);
                        listx.put(0, sum);
                    }
                    else {
                        listx.put(0, a2);
                    }
                } catch (Exception e) {
                    return null;
                }
            }
        }
        List<ModelX2> listX2 = new ArrayList<>();
        for (int i: listx.keySet()) {
            ModelTypeNum acalc = listx.get(i);
            listX2.add(new ModelX2(acalc, i));
        }
        // HashMap key order is unspecified, so this sort is what makes get(0) the highest power.
        listX2.sort(Comparator.comparingInt(ModelX2::getMu).reversed());
        return listX2;
    }

    private String removeCongDauDong(String a) {
        if (a.startsWith("+")) return a.substring(1);
        return a;
    }

    /**
     * The key runs up to and including the first end marker, with a leading sign removed and
     * returned separately.
     */
    private GetN getN(String gptt) {
        int positionOfEnd = gptt.indexOf("\u22fc", 0);
        String nghiem_plus_top = gptt.substring(0, positionOfEnd + 1);
        String nghiem_dau_dong = "+";
        if (nghiem_plus_top.startsWith("+"))
            nghiem_plus_top = nghiem_plus_top.substring(1);
        else if (nghiem_plus_top.startsWith("-")) {
            nghiem_plus_top = nghiem_plus_top.substring(1);
            nghiem_dau_dong = "-";
        }
        ItemEquation itemEquation = listCalculations.get(nghiem_plus_top);
        return new GetN(nghiem_dau_dong, nghiem_plus_top, positionOfEnd, itemEquation);
    }

    public boolean check(String a, String s) {
        // String.matches needs the whole string to match, not just a part.
        return a.matches(s);
    }

    private String replaceNMV(String a, boolean isSolveX) throws NumberException, MyExceptionState {
        String result = a;
        // Repeats all three replacements until none of the markers is left. It ends only if the
        // replacements eventually remove them.
        while (result.contains("\u29eb") || result.contains("\u2294") || result.contains("\u29e5"))
            result = replaceV(replaceN(replaceM(result)), isSolveX);
        return result;
    }

    /**
     * Builds one clause per distinct root, deduplicated by getValue() and joined with " & ". An
     * empty or all-duplicate list gives an empty string with no language text.
     */
    private String dkxd(List<ModelTypeNum> listnghiem) {
        StringBuilder dkxd = new StringBuilder();
        HashMap<String, ModelTypeNum> map = new HashMap<>();
        for (ModelTypeNum nghiemcalc : listnghiem){
            ModelTypeNum found = map.get(nghiemcalc.getValue());
            if (found == null) {
                map.put(nghiemcalc.getValue(), nghiemcalc);
                if (dkxd.length() == 0) {
                    dkxd.append(" ");
                    dkxd.append("\u2a32");
                    dkxd.append(" ");
                    dkxd.append("\u2260");
                    dkxd.append(" ");
                    dkxd.append(Utils.math(nghiemcalc.getDisplayReal()));
                }
                else {
                    dkxd.append(" & ").append("\u2a32")
                            .append(" ").append("\u2260").append(" ")
                            .append(Utils.math(nghiemcalc.getDisplayReal()));
                }
            }
        }

        if (dkxd.length() > 0) {
            String result = "";
            result += baseLanguage.solve_frac_b1_2();
            result += "\u2a5a";
            result += baseLanguage.solve_frac_b1_3();
            result += "( ";
            result += dkxd;
            result += " )";
            return result;
        }
        else return dkxd.toString();
    }
}
