package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.ModelTypeNumUtils;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.bigdecimal.BigNumber;
import com.calnera.calculator580pro.exception.MyException;
import com.calnera.calculator580pro.exception.MyExceptionState;
import com.calnera.calculator580pro.exception.NumberException;
import com.calnera.calculator580pro.model.Frac;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.string.BaseLanguage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PaserEquationFrac {
    private final String mu2 = "\u2A85";
    private final String mu3 = "\u2A86";
    private final String mu4 = "\u2A89";
    private final String mu5 = "\u2A8A";

    /**
     * Supplies the localized labels placed in the worked text, and is handed on to the
     * PaserEquation that solves the cleared numerator.
     */
    private final BaseLanguage baseLanguage;

    public PaserEquationFrac(BaseLanguage baseLanguage) {
        this.baseLanguage = baseLanguage;
    }

    private String replaceMu(String mu) {
        if (mu.contains("\u2a32\u2ab52\u2ab6")) {
            mu = mu.replaceAll("\u2a32\u2ab52\u2ab6", mu2);
        }
        if (mu.contains("\u2a32\u2ab53\u2ab6")) {
            mu = mu.replaceAll("\u2a32\u2ab53\u2ab6", mu3);
        }
        if (mu.contains("\u2a32\u2ab54\u2ab6")) {
            mu = mu.replaceAll("\u2a32\u2ab54\u2ab6", mu4);
        }
        if (mu.contains("\u2a32\u2ab55\u2ab6")) {
            mu = mu.replaceAll("\u2a32\u2ab55\u2ab6", mu5);
        }
        return mu;
    }

    /**
     * Returns null when no fraction in value has the unknown in its numerator or denominator, so
     * callers must handle that case with another path.
     */
    public NghiemTraVe parserFrac(String value, int typeSolve) throws MyException, NumberException, MyExceptionState {
        boolean isEqualPT = isContainXFraction(value);
        if (isEqualPT) {
            // The first occurrence of the symbol that mapOp gives for typeSolve splits the two
            // sides. Every symbol mapOp returns is one character long, so the right side starts at
            // indexDau+1.
            int indexDau = value.indexOf(mapOp(typeSolve));
            String left = value.substring(0, indexDau);
            String right = value.substring(indexDau+1);

            // Both sides go through Utils.parserData before any marker replacement, so the pattern
            // checks below run on its output.
            left = Utils.parserData(left);
            right = Utils.parserData(right);

            if (left.contains("(\u2a32)")) {
                left = left.replaceAll("\\(\u2a32\\)", "\u2a32");
            }
            if (right.contains("(\u2a32)")) {
                right = right.replaceAll("\\(\u2a32\\)", "\u2a32");
            }

            left = replaceMu(left);
            right = replaceMu(right);

            List<Frac> lst = parserVe(left, false);
            List<Frac> lst2 = parserVe(right, true);
            lst.addAll(lst2);
            // An empty head leaves the domain text without a prefix line.
            return parserMs(lst, "", typeSolve);
        }

        return null;
    }

    private boolean isContainXFraction(String string) {
        int index = string.indexOf("\u225a");
        if (index < 0) {
            return false;
        }
        while (index >= 0) {
            String[] arr = Utils4.getFrac(string, index+1);
            String ts = arr[0];
            String ms = arr[1];
            if ((ts+ms).contains("\u2a32")) {
                return true;
            }
            // The next search skips ahead from the current marker by the lengths of both parts
            // plus 3 characters. When no later marker exists, indexOf returns -1 and the loop ends
            // with false.
            index = string.indexOf("\u225a", index + ts.length() + ms.length() + 3);
        }
        return false;
    }

    /**
     * Takes the combined term list and produces the full worked solution in five stages. It
     * describes each denominator as ModelX2 terms, then factors it: linear and constant cases go
     * to getNghiemOfListX1 and quadratics to getNghiemOfListX2. It merges the factors into a
     * common denominator, records for each fraction the factors it lacks, and finally scales and
     * solves the numerators. Returns null when a denominator with the unknown cannot be parsed or
     * evaluated.
     */
    private NghiemTraVe parserMs(List<Frac> lstfrac, String head, int typesolve) throws MyException, NumberException, MyExceptionState {
        List<MausoDetail> lstDetail = new ArrayList<>();
        for (Frac frac : lstfrac) {
            String ts = frac.getTuSo();
            String ms = frac.getMauSo();

            // A denominator with the unknown is split into signed terms and grouped by power. Any
            // failure, including a null from parserListCongTru on a non-integer power, abandons
            // the whole solve with null.
            if (containX(ms)) {
                try {
                    List<String> lstms = new ArrayList<>();
                    // A denominator of exactly 0 is not split, so parserListCongTru receives an
                    // empty list.
                    if (!ms.equals("0")) {
                        lstms = UtilsSolve.getListCongTru(ms);
                    }
                    List<ModelX2> list = parserListCongTru(lstms);
                    if (list == null) return null;

                    MausoDetail detail = new MausoDetail();
                    detail.tuso = ts;
                    detail.mauso = ms;
                    detail.items = list;
                    lstDetail.add(detail);

                } catch (Exception e) {
                    return null;
                }
            } else if (ms.contains("\u29e5")) {
                List<String> lstms = new ArrayList<>();
                if (!ms.equals("0")) {
                    lstms = UtilsSolve.getListCongTru(ms);
                }
                List<ModelX2> list = parserListCongTru(lstms);
                MausoDetail detail = new MausoDetail();
                detail.tuso = ts;
                detail.mauso = ms;
                detail.items = list;
                lstDetail.add(detail);

            } else {
                try {
                    // A constant denominator is evaluated once and stored as a single power-0
                    // term, which getNghiemOfListX1 then treats as a plain factor.
                    ModelTypeNum msnum = UtilsCalc.calcResult(ms, 0);
                    List<ModelX2> lst = new ArrayList<>();
                    ModelX2 modelx2 = new ModelX2(msnum, 0);
                    lst.add(modelx2);

                    MausoDetail detail = new MausoDetail();
                    detail.tuso = ts;
                    detail.mauso = ms;
                    detail.items = lst;
                    lstDetail.add(detail);

                } catch (Exception e) {
                    return null;
                }
            }
        }

        // First pass: linear and constant denominators are factored, and each linear pair found is
        // kept in lstnghiems. In the second pass, each quadratic can try dividing by every pair
        // from this pass, plus the pairs returned for quadratics handled before it.
        List<String> lstnghiems = new ArrayList<>();
        for (MausoDetail mausoDetail : lstDetail) {
            String nghiemstr = getNghiemOfListX1(mausoDetail);
            if (nghiemstr != null) {
                lstnghiems.add(nghiemstr);
            }

            List<String> lstcopy = new ArrayList<>(mausoDetail.bieuthucChung);
            mausoDetail.bieuthucChung.clear();
            long nhan = 1;
            for (String str : lstcopy) {
                try {
                    long lo = Long.parseLong(str);
                    nhan = nhan*lo;
                } catch (Exception e) {
                    mausoDetail.bieuthucChung.add(str);
                }
            }
            mausoDetail.longInMau = nhan;
        }

        // Second pass for quadratic denominators. Any new linear pairs they return are appended,
        // so later quadratics can divide by them too.
        for (MausoDetail mausoDetail : lstDetail) {
            List<String> lstnghiens1 = getNghiemOfListX2(mausoDetail, lstnghiems);
            lstnghiems.addAll(lstnghiens1);

            List<String> lstcopy = new ArrayList<>(mausoDetail.bieuthucChung);
            mausoDetail.bieuthucChung.clear();
            long nhan = 1;
            for (String str : lstcopy) {
                try {
                    long lo = Long.parseLong(str);
                    nhan = nhan*lo;
                } catch (Exception e) {
                    mausoDetail.bieuthucChung.add(str);
                }
            }
            // Multiplies into the value from the first pass instead of replacing it, because
            // integer factors can come from either pass.
            mausoDetail.longInMau = mausoDetail.longInMau*nhan;
        }

        //CHUAN HOA
        HashMap<String, String> mapnghiem = new HashMap<>();
        for (String nghiem : lstnghiems) {
            mapnghiem.putIfAbsent(nghiem, nghiem);
        }


        // Each key is one factor of the common denominator, and its value is the text printed for
        // it. A linear pair and its full negation count as one factor. If the negated pair is
        // already stored, each fraction holding the pair with the negative leading coefficient
        // takes a minus sign and gains the other pair among its factors. When this pair's leading
        // coefficient is positive, it replaces ab0 as the stored key and value. For example, x−1
        // followed later by −x+1 leaves one shared factor and
        // puts a minus on the second fraction.
        HashMap<String, String> map = new HashMap<>();
        // Collects the integer part of every denominator; after the loop these are combined into a
        // single factor.
        List<Long> lstlong = new ArrayList<>();
        for (MausoDetail mausoDetail : lstDetail) {
            // Iterates over a copy, because the loop body can add to this same fraction's
            // bieuthucChung, and changing the live list during iteration would break it.
            List<String> lst2 = new ArrayList<>(mausoDetail.bieuthucChung);
            if (mausoDetail.longInMau != 1) {
                lstlong.add(mausoDetail.longInMau);
            }
            for (String bieuthuc : lst2) {
                String old = map.get(bieuthuc);
                if (old != null) {
                    continue;
                }

                if (bieuthuc.contains("\u2a58")) {//BIEU THUC
                    int ind = bieuthuc.indexOf("\u2a58");
                    String a = bieuthuc.substring(0, ind);
                    ModelTypeNum ac = ModelTypeNum.instanceByValue(a);
                    String ab = bieuthuc.substring(ind+1);
                    ModelTypeNum b = ModelTypeNum.instanceByValue(ab);

                    ModelTypeNum ac0 = ac.negate();
                    ModelTypeNum b0 = b.negate();
                    String ab0 = ac0.getValue()+"\u2a58"+b0.getValue();
                    old = map.get(ab0);
                    if (old == null) {
                        map.put(bieuthuc, bieuthuc);
                    } else {
                        // With ac negative, the stored pair stays in the map and only this
                        // fraction is adjusted: its numerator is negated, and ab0 joins its
                        // factors so that the string matching in the thieu step finds it.
                        int codeSgn = ac.signum();
                        if (codeSgn > 0) {
                            map.remove(ab0);
                            map.put(bieuthuc, bieuthuc);
                            // Every fraction that already holds ab0 is negated the same way and
                            // given the new pair. This way all of them match the single stored
                            // key.
                            for (MausoDetail other : lstDetail) {
                                if (other.bieuthucChung.contains(ab0)) {
                                    other.tuso = "-"+Utils.getAddNgoac(other.tuso);
                                    other.bieuthucChung.add(bieuthuc);
                                }
                            }
                        } else {
                            mausoDetail.tuso = "-"+Utils.getAddNgoac(mausoDetail.tuso);
                            mausoDetail.bieuthucChung.add(ab0);
                        }
                    }
                } else {
                    // Any remaining factor that parses as long joins lstlong. Anything else, such
                    // as an unfactored quadratic, is kept whole as its own factor.
                    try {
                        long lo = Long.parseLong(bieuthuc);
                        lstlong.add(lo);
                    } catch (Exception e) {
                        map.put(bieuthuc, bieuthuc);
                    }
                }
            }
        }

        // When there are several integer parts, UtilsCalc.lcm_of_array_elements combines them into
        // one integer factor. A single integer part is used as it is, and with none no integer
        // factor is added.
        if (lstlong.size() > 1) {
            String lo = UtilsCalc.lcm_of_array_elements(lstlong.stream().mapToLong(i -> i).toArray())+"";
            map.put(lo, lo);
        } else if (lstlong.size() == 1) {
            String lo = lstlong.get(0)+"";
            map.put(lo, lo);
        }

        List<ModelTypeNum> lstcondition = new ArrayList<>();
        StringBuilder mausothuc = new StringBuilder();
        Set<String> set = map.keySet();
        // Keys are read in HashMap iteration order, so the order of factors in the printed common
        // denominator does not follow input order.
        for (String key : set) {
            String value = map.get(key);
            if (value == null) continue;
            try {//MS la Long
                // The integer factor is printed, and each fraction gets mau/longInMau appended to
                // thieu unless that quotient is 1. For example, with mau 6, a fraction whose
                // longInMau is 2 gets 3, and one with longInMau 6 gets nothing.
                long mau = Long.parseLong(value);
                mausothuc.append(mau).append("\u00d7");

                for (MausoDetail mausoDetail : lstDetail) {
                    long lonho = mau/mausoDetail.longInMau;
                    if (lonho != 1) {
                        mausoDetail.thieu += lonho+"\u00d7";
                    }
                }

            } catch (Exception e) {//MS la bieu thuc -> Tinh dk khi nao bieu thuc co the bang 0
                int indexDauChiaDoi = value.indexOf("\u2a58");
                if (indexDauChiaDoi > 0) {
                    String sotu = value.substring(0, indexDauChiaDoi);
                    ModelTypeNum snum = ModelTypeNum.instanceByValue(sotu);
                    String somau = value.substring(indexDauChiaDoi+1);
                    ModelTypeNum cnum = ModelTypeNum.instanceByValue(somau);

                    ModelTypeNum frac = ModelTypeNumUtils.chia2Num(cnum.negate(), snum, true);
                    lstcondition.add(frac);

                    if (frac == null) throw new MyExceptionState();

                    String sotustr = (snum.getDataCalc().equals("1")) ? "\u2a32" : snum.getDataCalc()+"\u2a32";
                    String sotustrdis = (snum.getDataCalc().equals("1")) ? "\u2a32" : snum.getDisplayReal()+"\u2a32";
                    String somaustr = cnum.getDataCalc();

                    String nghiemstr;
                    String nghiemstrdis;
                    if (somaustr.equals("0")) {
                        nghiemstr = sotustr;
                        nghiemstrdis = sotustrdis;
                    } else {
                        nghiemstr = sotustr+"+"+cnum.getDataCalc();
                        nghiemstrdis = sotustrdis+"+"+cnum.getDisplayReal();
                    }
                    mausothuc.append(Utils.getAddNgoac(nghiemstrdis)).append("\u00d7");


                    // Each fraction whose factor list lacks this exact string gets the factor
                    // appended to thieu. The match uses string equality, which is why the sign
                    // alignment above has to make both fractions store the same text.
                    for (MausoDetail mausoDetail : lstDetail) {
                        boolean test = false;
                        List<String> l = mausoDetail.bieuthucChung;
                        for (String str : l) {
                            if (value.equals(str)) {
                                test = true;
                                break;
                            }
                        }
                        if (!test) {
                            mausoDetail.thieu = mausoDetail.thieu+Utils.getAddNgoac(nghiemstr)+"\u00d7";
                        }
                    }
                } else {
                    // A factor that is not a usable pair, such as a whole quadratic denominator
                    // with a negative discriminant, is printed and handed out unchanged.
                    mausothuc.append(Utils.getAddNgoac(value)).append("\u00d7");

                    for (MausoDetail mausoDetail : lstDetail) {
                        boolean test = false;
                        List<String> l = mausoDetail.bieuthucChung;
                        for (String str : l) {
                            if (value.equals(str)) {
                                test = true;
                                break;
                            }
                        }
                        if (!test) {
                            mausoDetail.thieu = mausoDetail.thieu+Utils.getAddNgoac(value)+"\u00d7";
                        }
                    }
                }
            }
        }

        // Drops the trailing separator left by the loop; an empty map leaves mausothuc empty.
        if (mausothuc.toString().endsWith("\u00d7")) {
            mausothuc = new StringBuilder(mausothuc.substring(0, mausothuc.length() - 1));
        }

        //Tinh rut gon sau khi tinh thieu
        String dkxddisplay;
        // Domain text is built only when at least one linear factor produced an excluded value.
        // When head is not empty, it is placed on the line before that text.
        if (lstcondition.isEmpty()) {
            dkxddisplay = "";
        } else {
            dkxddisplay = dkxd(lstcondition);
        }
        if (!dkxddisplay.isEmpty()) {
            dkxddisplay = head+"\u2a5a"+dkxddisplay;
        } else {
            dkxddisplay = head;
        }

        // Three renderings of the cleared numerators: rutgon keeps each one over the common
        // denominator, rutgon2 drops the denominator, and dangthuong is the plain sum that gets
        // solved.
        StringBuilder rutgon = new StringBuilder();
        StringBuilder rutgon2 = new StringBuilder();
        StringBuilder dangthuong = new StringBuilder();
        for (MausoDetail mausoDetail : lstDetail) {
            String thieu = mausoDetail.thieu;
            if (thieu.endsWith("\u00d7")) {
                mausoDetail.thieu = thieu.substring(0, thieu.length() - 1);
            }

            // A purely numeric thieu or numerator is evaluated with UtilsSolve.calc so that it
            // appears as one number; a null result keeps the original text.
            if (!mausoDetail.thieu.contains("\u2a32")) {
                ModelTypeNum modelTypeNum = UtilsSolve.calc(mausoDetail.thieu);
                if (modelTypeNum != null) {
                    mausoDetail.thieu = modelTypeNum.getDataCalc();
                }
            }
            if (!mausoDetail.tuso.contains("\u2a32")) {
                ModelTypeNum modelTypeNum = UtilsSolve.calc(mausoDetail.tuso);
                if (modelTypeNum != null) {
                    mausoDetail.tuso = modelTypeNum.getDataCalc();
                }
            }

            String ts;
            if (mausoDetail.thieu.isEmpty()) {
                ts = Utils.getAddNgoac(mausoDetail.tuso);
            } else {
                if (mausoDetail.tuso.equals("1")) {
                    ts = mausoDetail.thieu;
                } else {
                    ts = Utils.getAddNgoac(mausoDetail.tuso)+"\u00d7"+Utils.getAddNgoac(mausoDetail.thieu);
                }
            }
            if (!ts.contains("\u2a32")) {
                ModelTypeNum modelTypeNum = UtilsSolve.calc(ts);
                if (modelTypeNum != null) {
                    ts = modelTypeNum.getDataCalc();
                }
            }

            rutgon.append(Utils.math(Utils.frac(ts, mausothuc.toString()))).append(" + ");
            rutgon2.append(Utils.math(ts)).append(" + ");
            dangthuong.append(ts).append("+");
        }

        //xoa dau lap
        if (dangthuong.toString().endsWith("+")) {
            // Removes the trailing separators left by the loop. The rutgon builders used
            // three-character separators, hence the cut of length 3.
            dangthuong = new StringBuilder(dangthuong.substring(0, dangthuong.length() - 1));
        }
        if (rutgon.toString().endsWith(" + ")) {
            rutgon = new StringBuilder(rutgon.substring(0, rutgon.length() - 3));
        }
        if (rutgon2.toString().endsWith(" + ")) {
            rutgon2 = new StringBuilder(rutgon2.substring(0, rutgon2.length() - 3));
        }

        // UtilsCalc.fixDauLap is applied to the joined text, in which a numerator negated earlier
        // follows a "+".
        StringBuilder dangthuongchuan = new StringBuilder(UtilsCalc.fixDauLap(dangthuong.toString()));

        String frac = mausothuc.toString();
        frac = Utils.math(frac);
        String ketqua = (dkxddisplay+"\u2a5a"+baseLanguage.mausochungcuaphuongtrinh()+" "+frac);
        String op = mapOp(typesolve);
        ketqua = ketqua + "\u2a5a" + "=>  " + rutgon + " " + op + " 0";
        ketqua = ketqua + "\u2a5a" + "=>  " + rutgon2 + " " + op + " 0";

        PaserEquation paserEquation = new PaserEquation(baseLanguage);
        // The numerator sum is solved by PaserEquation as a new problem of the form expression,
        // comparison, 0.
        NghiemTraVe dangthuongsolve = paserEquation.solveEquations(dangthuongchuan+op+"0");

        // Solver roots are checked against the excluded values. Only the filtered roots are
        // returned, while the text keeps both the solver's detail and the conclusion.
        NghiemTraVe donghiem = ketLuanDkxdIneq(lstcondition, dangthuongsolve.getNghiems());

        ketqua = ketqua + "\u2a5a" + dangthuongsolve.getDetail();
        ketqua = ketqua + "\u2a5a" + donghiem.getDetail();
        return new NghiemTraVe(donghiem.getNghiems(), ketqua);
    }

    /**
     * Filters solver output against the excluded values. Each Nghiem carries a value and a code: 0
     * marks an exact root, 1 and 3 strict bounds shown as < and >, and 2 and 4 the non-strict
     * ones. A value equal to an excluded one is dropped if it is an exact root, made strict if
     * non-strict, and otherwise kept, with a note in each case.
     */
    private NghiemTraVe ketLuanDkxdIneq(List<ModelTypeNum> conditions,
                                        Nghiem[] nghiemInequations) throws NumberException, MyExceptionState {
        // With no roots, the returned text is empty, so no conclusion line appears.
        if (nghiemInequations == null || nghiemInequations.length == 0) {
            return new NghiemTraVe(new Nghiem[]{}, "");
        }

        List<Nghiem> result = new ArrayList<>();
        StringBuilder ketluan = new StringBuilder();

        // Roots dropped because they lie outside the domain
        int excludedPoints = 0;
        // Closed endpoints turned into open ones
        int adjustedEndpoints = 0;

        for (Nghiem nghiem : nghiemInequations) {
            ModelTypeNum nghiemNum = nghiem.getNghiem();
            String dau = nghiem.getDau();

            // Equality is tested with ModelTypeNum.compareTo, which returns a boolean match
            // against each excluded value.
            boolean isException = false;
            for (ModelTypeNum exc : conditions) {
                if (nghiemNum.compareTo(exc)) {
                    isException = true;
                    break;
                }
            }

            if (!isException) {
                result.add(nghiem);
                continue;
            }

            switch (dau) {
                case "0" -> {
                    excludedPoints++;
                    ketluan.append("\u2a5a\u21d2 \u2a32 = ").append(Utils.math(nghiemNum.getDisplay()))
                            .append(" is outside the domain (excluded).");
                }
                // A strict bound already leaves the endpoint out, so it is kept with only a note.
                case "1", "3" -> {
                    result.add(nghiem);
                    ketluan.append("\u2a5a\u2219 Note: \u2a32").append(dau.equals("1") ? " < " : " > ")
                            .append(Utils.math(nghiemNum.getDisplay()))
                            .append(" already excludes the endpoint.");
                }
                // A non-strict bound at an excluded value is replaced by a new strict Nghiem: code
                // 2 becomes 1 and code 4 becomes 3.
                case "2" -> {
                    adjustedEndpoints++;
                    result.add(new Nghiem(nghiemNum, "1"));
                    ketluan.append("\u2a5a\u21d2 Endpoint \u2a32 = ").append(Utils.math(nghiemNum.getDisplay()))
                            .append(" is excluded; replace \u2a32 \u2264 ").append(Utils.math(nghiemNum.getDisplay()))
                            .append(" with \u2a32 < ").append(Utils.math(nghiemNum.getDisplay())).append(".");
                }
                case "4" -> {
                    adjustedEndpoints++;
                    result.add(new Nghiem(nghiemNum, "3"));
                    ketluan.append("\u2a5a\u21d2 Endpoint \u2a32 = ").append(Utils.math(nghiemNum.getDisplay()))
                            .append(" is excluded; replace \u2a32 \u2265 ").append(Utils.math(nghiemNum.getDisplay()))
                            .append(" with \u2a32 > ").append(Utils.math(nghiemNum.getDisplay())).append(".");
                }
                // Unrecognized codes are kept unchanged.
                default -> {
                    result.add(nghiem);
                    ketluan.append("\u2a5a\u2219 Unknown comparator code: ").append(dau).append(" (kept as-is).");
                }
            }
        }

        // Duplicates can arise when a tightened bound equals one already present.
        List<Nghiem> finalFix = dedupNghiem(result);

        // The closing line depends on the counters: there are no survivors, nothing was changed,
        // or at least one value was excluded or tightened.
        if (finalFix.isEmpty()) {
            ketluan.append("\u2a5a\u21d2 No solution after applying the domain constraints.");
        } else if (excludedPoints == 0 && adjustedEndpoints == 0) {
            ketluan.append("\u2a5a\u21d2 All solutions satisfy the domain constraints.");
        } else {
            ketluan.append("\u2a5a\u2219 Warning: internal excluded points inside open/closed intervals are not explicitly split in the current encoding.");
        }

        Nghiem[] nghiemsFinal = finalFix.toArray(new Nghiem[0]);
        return new NghiemTraVe(nghiemsFinal, ketluan.toString());
    }


    /**
     * Keeps the first of any entries that share both code and value, in their original order; the
     * check compares each entry with all kept ones.
     */
    private List<Nghiem> dedupNghiem(List<Nghiem> nghiems) throws NumberException, MyExceptionState {
        List<Nghiem> lstNghiem = new ArrayList<>();
        for (Nghiem nghiem : nghiems) {
            boolean found = false;
            for (Nghiem lst : lstNghiem) {
                if (nghiem.getDau().equals(lst.getDau())
                        && nghiem.getNghiem().compareTo(lst.getNghiem())) {
                    found = true;
                    break;
                }
            }
            if (found == false) {
                lstNghiem.add(nghiem);
            }
        }
        return lstNghiem;
    }

    private String dkxd(List<ModelTypeNum> lstDKXD) {
        StringBuilder dkxd = new StringBuilder();
        HashMap<String, ModelTypeNum> map = new HashMap<>();
        for (ModelTypeNum mc : lstDKXD) {
            ModelTypeNum mco = map.get(mc.getValue());
            if (mco != null) continue;
            map.put(mc.getValue(), mc);

            if (dkxd.length() == 0) {
                dkxd.append(" ").append("\u2a32").append(" \u2260 ").append(Utils.math(mc.getDisplayReal()));
            } else {
                dkxd.append(" & ").append("\u2a32").append(" \u2260 ").append(Utils.math(mc.getDisplayReal()));
            }
        }

        if (dkxd.length() > 0) {
            String dkxdstring = "" + baseLanguage.solve_frac_b1_2();
            dkxdstring += "\u2a5a"+baseLanguage.solve_frac_b1_3()+"( "+dkxd+" )";
            return dkxdstring;
        }
        return dkxd.toString();
    }

    /**
     * True when the string holds the unknown itself or any of the power tokens, so both raw and
     * replaced power forms count.
     */
    private boolean containX(String string) {
        return (string.contains("\u2a32") || string.contains(mu2) || string.contains(mu3)
                || string.contains(mu4) || string.contains(mu5));
    }

    /**
     * A side that is exactly 0 contributes no terms. Any other side is split into signed terms,
     * and each term becomes one or more Frac entries; chuyenve negates all of them.
     */
    private List<Frac> parserVe(String string, boolean chuyenve) throws MyException, NumberException, MyExceptionState {
        if (string.equals("0")) {
            return new ArrayList<>();
        }

        List<String> lst = UtilsSolve.getListCongTru(string);
        return phantichString(lst, chuyenve);
    }

    /**
     * Turns each signed term into Frac entries. A term with the unknown is split into factors:
     * power tokens add to an exponent, constant factors multiply into a coefficient, and
     * parenthesized groups or fraction blocks become lists of Frac. Those lists are multiplied
     * out, and each product's numerator is multiplied by the monomial built from the coefficient
     * and the exponent.
     */
    private List<Frac> phantichString(List<String> lst, boolean chuyenve) throws MyException, NumberException, MyExceptionState {
        List<Frac> lstreturn = new ArrayList<>();
        for (String rutgon : lst) {
            // The side flag sets the starting sign and a leading minus flips it, so a minus term
            // on the right side ends up positive.
            int codesign = 1;
            if (chuyenve) {
                codesign = -1;
            }
            if (rutgon.startsWith("+")) {
                rutgon = rutgon.substring(1);
            } else if (rutgon.startsWith("-")) {
                codesign = -codesign;
                rutgon = rutgon.substring(1);
            }
            if (containX(rutgon)) {
                rutgon = rutgon.replaceAll("\u2244", "\u00d7");
                List<String> lstheso = new ArrayList<>();
                List<String> lstother = new ArrayList<>();
                List<String> lst2 = UtilsSolve.getListNhanChia(rutgon);
                for (String other : lst2) {
                    if (containX(other)) {
                        lstheso.add(other);
                    } else {
                        lstother.add(other);
                    }
                }
                List<List<Frac>> listheso = new ArrayList<>();
                int mu = 0;
                for (String heso : lstheso) {
                    if (heso.equals("\u2a32")) {
                        mu++;
                    } else if (heso.equals(mu2)) {
                        mu += 2;
                    } else if (heso.equals(mu3)) {
                        mu += 3;
                    } else if (heso.equals(mu4)) {
                        mu += 4;
                    } else if (heso.equals(mu5)) {
                        mu += 5;
                    } else if (heso.startsWith("(") && heso.endsWith(")")) {
                        List<Frac> lsthesocon = parserVe(heso.substring(1, heso.length()-1), false);
                        listheso.add(lsthesocon);
                    } else if (heso.startsWith("\u225a") && heso.endsWith("\u225c")) {
                        heso = heso.substring(1, heso.length()-1);
                        String[] arr = Utils4.splitValue(heso);
                        List<Frac> lsthesocon = new ArrayList<>();
                        Frac frac = new Frac(arr[0], arr[1]);
                        lsthesocon.add(frac);
                        listheso.add(lsthesocon);
                    } else {
                        // Any other factor that holds the unknown is rejected with
                        // MyExceptionState.
                        throw new MyExceptionState();
                    }
                }

                // Factors without the unknown are evaluated and multiplied into one coefficient,
                // starting from 1.
                ModelTypeNum node = ModelTypeNum.instanceNum(1);
                for (String no : lstother) {
                    ModelTypeNum n = UtilsSolve.calc(no);
                    node = ModelTypeNumUtils.nhan2Num(node, n, true);
                }
                ModelX2 modelX2 = new ModelX2(node, mu);
                if (codesign < 0) {
                    modelX2.negate();
                }

                // A monomial exactly equal to 1 (coefficient 1 and power 0, after the sign is
                // applied) is dropped so it adds no factor of 1 to each numerator; -1 is kept.
                if (modelX2.getA().compareTo(ModelTypeNum.instanceNum(1)) && mu == 0) {
                    modelX2 = null;
                }

                // Several grouped factors are multiplied out one after another with nhanList,
                // which forms every cross product. For example, the groups (a+b) and (c) give a
                // times c and b times c.
                List<Frac> lstnode = new ArrayList<Frac>();
                int size = listheso.size();
                if (size == 1) {
                    lstnode = listheso.get(0);
                } else if (size > 1) {
                    lstnode = listheso.get(0);
                    for (int i=1; i<size; i++) {
                        lstnode = nhanList(lstnode, listheso.get(i));
                    }
                }

                //Dang A/B
                List<Frac> nhanAX = new ArrayList<>();
                // With no grouped factors, the monomial itself becomes one fraction over 1.
                // Otherwise its text multiplies every numerator and leaves the denominators
                // untouched.
                if (modelX2 != null) {
                    if (lstnode.size() > 0) {
                        for (Frac frac : lstnode) {
                            Frac nhan = nhanFrac(modelX2, frac);
                            nhanAX.add(nhan);
                        }
                    } else {
                        Frac nhan = new Frac(modelX2.getDataCalc(), "1");
                        nhanAX.add(nhan);
                    }
                } else {
                    nhanAX.addAll(lstnode);
                }
                lstreturn.addAll(nhanAX);

            } else {
                // A constant term becomes a single fraction over 1, negated when its final sign is
                // negative; an evaluation that yields null throws MyExceptionState.
                ModelTypeNum a = UtilsSolve.calc(rutgon);
                if (a == null) {
                    throw new MyExceptionState();
                }
                if (codesign < 0) {
                    a = a.negate();
                }

                Frac frac = new Frac(a.getDataCalc(), "1");
                lstreturn.add(frac);
            }
        }
        return lstreturn;
    }

    /**
     * Distributes the product of two sums of fractions, with every pair giving one fraction, so
     * lists of sizes 2 and 3 give 6 entries. An empty list acts as 1, and the result is a copy of
     * the other list.
     */
    private List<Frac> nhanList(List<Frac> lst1, List<Frac> lst2) {
        List<Frac> lstreturn = new ArrayList<>();
        if (lst1.size() == 0) {
            lstreturn.addAll(lst2);
            return lstreturn;
        } else if (lst2.size() == 0) {
            lstreturn.addAll(lst1);
            return lstreturn;
        }

        for (Frac f1 : lst1) {
            for (Frac f2 : lst2) {
                Frac n = nhanFrac(f1, f2);
                lstreturn.add(n);
            }

        }
        return lstreturn;
    }

    /**
     * Multiplies only the numerator by the monomial's text; the denominator is kept.
     */
    private Frac nhanFrac(ModelX2 modelX, Frac frac) {
        String tu = nhan2Str(modelX.getDataCalc(), frac.getTuSo());
        return new Frac(tu, frac.getMauSo());
    }

    private Frac nhanFrac(Frac frac1, Frac frac2) {
        String tu = nhan2Str(frac1.getTuSo(), frac2.getTuSo());
        String ms = nhan2Str(frac1.getMauSo(), frac2.getMauSo());
        return new Frac(tu, ms);
    }

    private String nhan2Str(String string1, String string2) {
        if (string1.equals("1")) {
            string1 = Utils.getAddNgoac(string2);
        } else if (!string2.equals("1")) {
            string1 = Utils.getAddNgoac(string1)+"\u00d7"+Utils.getAddNgoac(string2);
        }
        return string1;
    }

    private List<ModelX2> parserListCongTru(List<String> lst) {
        HashMap<Integer, ModelTypeNum> map = new HashMap<>();
        for (String str : lst) {
            int codesign = 1;

            if (str.startsWith("-")) {
                str = str.substring(1);
                codesign = -1;
            }
            if (str.startsWith("+")) {
                str = str.substring(1);
            }

            // A bare sign leaves nothing to parse, so it is skipped.
            if (str.isEmpty()) continue;
            StringBuilder heso = new StringBuilder("1");
            StringBuilder mu = new StringBuilder("0");

            if (!containX(str) && !str.contains("\u29e5")) {
                try {
                    ModelTypeNum mumc;
                    // The sign is folded into the text before evaluation, so the stored power-0
                    // value is already signed.
                    if (codesign < 0) {
                        str = "-" + Utils.getAddNgoac(str);
                    }
                    // A plain number is parsed directly with BigNumber.parseBigDecimal; anything
                    // else falls back to UtilsCalc.calcResult.
                    try {
                        BigDecimal bigDecimal = BigNumber.parseBigDecimal(str);
                        mumc = ModelTypeNum.instanceNum(bigDecimal);
                    } catch (Exception e) {
                        mumc = UtilsCalc.calcResult(str, 0);
                    }

                    ModelTypeNum nuci = map.get(0);
                    if (nuci == null) {
                        map.put(0, mumc);
                    } else {
                        nuci = ModelTypeNumUtils.add2Num(nuci, mumc, false);
                        map.put(0, nuci);
                    }
                } catch (Exception e) {
                    return null;
                }

            } else {
                str = str.replaceAll("\u00d7", "\u2244");
                String[] arr = str.split("\u2244");
                for (String s : arr) {
                    if (s.equals("\u2a32")) {
                        mu.append("+").append(1);
                    } else if (s.equals(mu2)) {
                        mu.append("+").append(2);
                    } else if (s.equals(mu3)) {
                        mu.append("+").append(3);
                    } else if (s.equals(mu4)) {
                        mu.append("+").append(4);
                    } else if (s.equals(mu5)) {
                        mu.append("+").append(5);
                    } else {
                        heso.append("\u00d7").append(Utils.getAddNgoac(s));
                    }
                }

                //Xu li truong hop 1*1*2
                if (heso.toString().contains("\u22441\u2244")) {
                    heso = new StringBuilder(heso.toString().replaceAll("\u22441\u2244", "\u2244"));
                }
                //Xu li truong hop 1*2
                if (heso.toString().startsWith("1\u2244")) {
                    heso = new StringBuilder(heso.substring(2));
                }
                //Xu li truong hop 2*1
                if (heso.toString().endsWith("\u22441")) {
                    heso = new StringBuilder(heso.substring(0, heso.length() - 2));
                }
                // The neutral 0 is trimmed from the exponent sum; for example, 0+1+2 becomes 1+2
                // before it is evaluated.
                if (mu.toString().contains("+0+")) {
                    mu = new StringBuilder(mu.toString().replaceAll("\\+0\\+", "+"));
                }
                //Xu li truong hop 0+2
                if (mu.toString().startsWith("0+")) {
                    mu = new StringBuilder(mu.substring(2));
                }
                //Xu li truong hop 2+0
                if (mu.toString().endsWith("+0")) {
                    mu = new StringBuilder(mu.substring(0, heso.length() - 2));
                }
                if (heso.length() == 0) {
                    heso = new StringBuilder("1");
                }

                // The sign is applied to the whole coefficient product.
                if (codesign < 0) {
                    heso = new StringBuilder("-" + Utils.getAddNgoac(heso.toString()));
                }

                try {
                    ModelTypeNum sonumhs;
                    try {
                        BigDecimal bigDecimal = BigNumber.parseBigDecimal(heso.toString());
                        sonumhs = ModelTypeNum.instanceNum(bigDecimal);
                    } catch (Exception e) {
                        sonumhs = UtilsCalc.calcResult(heso.toString(), 0);
                    }

                    // The exponent must come out as an integer. A plain number is checked with
                    // BigNumber.isIntValue, and a sum is evaluated and accepted only when its type
                    // is 0; otherwise null ends the parse.
                    int smu = 0;
                    try {
                        BigDecimal bigDecimal = BigNumber.parseBigDecimal(mu.toString());
                        if (BigNumber.isIntValue(bigDecimal)) {
                            smu = bigDecimal.intValue();
                        } else {
                            return null;
                        }
                    } catch (Exception e) {
                        ModelTypeNum mumc = UtilsCalc.calcResult(mu.toString(), 0);
                        if (mumc.getType() != 0) {
                            return null;
                        }
                        smu = mumc.getA().intValue();
                    }

                    ModelTypeNum nuci = map.get(smu);
                    if (nuci == null) {
                        map.put(smu, sonumhs);
                    } else {
                        nuci = ModelTypeNumUtils.add2Num(nuci, sonumhs, false);
                        map.put(smu, nuci);
                    }
                } catch (Exception e) {
                    return null;
                }
            }
        }

        // Sorting by descending power puts the leading term first, which getNghiemOfListX1 and
        // getNghiemOfListX2 rely on when they read list.get(0).
        List<ModelX2> listS = new ArrayList<>();
        Set<Integer> mus = map.keySet();
        for (Integer integer : mus) {
            ModelTypeNum modelTypeNum = map.get(integer);
            ModelX2 s = new ModelX2(modelTypeNum, integer);
            listS.add(s);
        }
        listS.sort(Comparator.comparingInt(ModelX2::getMu).reversed());
        return listS;
    }

    private String getNghiemOfListX1(PaserEquationFrac.MausoDetail mausoDetail) throws NumberException, MyExceptionState, MyException {
        List<ModelX2> list = mausoDetail.items;
        ModelX2 first = list.get(0);
        int mu = first.getMu();
        if (mu == 0) {
            String str = first.getA().getDataCalc();
            if (!str.equals("1")) {
                List<String> lst = new ArrayList<>();
                lst.add(str);
                mausoDetail.bieuthucChung = lst;
            }
            return null;
        } else if (mu == 1) {
            // Powers are distinct and sorted downwards, so when the leading power is 1 a second
            // entry is the constant term.
            if (list.size() > 1) {
                ModelTypeNum b = list.get(1).getA();

                long gcd = ModelTypeNumUtils.getGCD(first.getA(), b);
                String ab;
                List<String> lst = new ArrayList<>();
                if (gcd != 1) {
                    ModelTypeNum a1 = ModelTypeNumUtils.chia2Num(first.getA(), ModelTypeNum.instanceNum(gcd), false);
                    ModelTypeNum b1 = ModelTypeNumUtils.chia2Num(b, ModelTypeNum.instanceNum(gcd), false);
                    ab = a1.getValue()+"\u2a58"+b1.getValue();
                    lst.add(UtilsCalc.fixDauLap(ab));
                    lst.add(gcd+"");
                } else {
                    ab = first.getA().getValue()+"\u2a58"+b.getValue();
                    lst.add(UtilsCalc.fixDauLap(ab));
                }

                mausoDetail.bieuthucChung = lst;
                return ab;
            } else {
                List<String> lst = new ArrayList<>();
                String ab = first.getA().getValue()+"\u2a58"+ModelTypeNum.instanceNum(0).getValue();
                lst.add(ab);
                mausoDetail.bieuthucChung = lst;
                return ab;
            }
        } else {
            return null;
        }
    }

    /**
     * Factors a quadratic denominator and returns the new linear pairs it yields. It first tries
     * each known pair: if the quadratic is 0 at that pair's root, dividePolynomial divides it by
     * the pair, the pair joins the factors, and the quotient becomes the remaining part. Whatever
     * remains is then handled through its discriminant. Leading powers other than 2 return an
     * empty list without touching the factors.
     */
    private List<String> getNghiemOfListX2(PaserEquationFrac.MausoDetail mausoDetail, List<String> lstnghiem) throws NumberException, MyExceptionState, MyException {
        long lo = 1;

        List<ModelX2> list = mausoDetail.items;
        ModelX2 first = list.get(0);
        int mu = first.getMu();
        if (mu == 2) {
            ModelTypeNum a = ModelTypeNum.instanceNum(0);
            ModelTypeNum b = ModelTypeNum.instanceNum(0);
            ModelTypeNum c = ModelTypeNum.instanceNum(0);
            // Coefficients are read by power; any power above 2 aborts with MyExceptionState.
            for (ModelX2 m: list) {
                if (m.getMu() == 2) {
                    a = m.getA();
                } else if (m.getMu() == 1) {
                    b = m.getA();
                } else if (m.getMu() == 0) {
                    c = m.getA();
                } else {
                    throw new MyExceptionState();
                }
            }

            for (String nghiem : lstnghiem) {
                ModelTypeNum acnum;
                ModelTypeNum abnum;
                ModelTypeNum ctnum;

                // A known factor without the separator is a plain integer. It is treated as a pair
                // whose coefficient is that integer and whose constant is 0, so its root is 0.
                int ind = nghiem.indexOf("\u2a58");
                if (ind < 0) {
                    acnum = ModelTypeNum.instanceNum(0);
                    abnum = ModelTypeNum.instanceNum(BigNumber.getBigDec(nghiem));
                    ctnum = ModelTypeNum.instanceNum(0);
                } else {
                    String ab = nghiem.substring(0, ind);
                    abnum = ModelTypeNum.instanceByValue(ab);
                    String ct = nghiem.substring(ind+1);
                    ctnum = ModelTypeNum.instanceByValue(ct);
                    acnum = ModelTypeNumUtils.chia2Num(ctnum.negate(), abnum, true);
                }

                try {
                    ModelTypeNum check = calcBac2(a, b, c, acnum);
                    ModelTypeNum zeronum = ModelTypeNum.instanceNum(0);
                    if (check.compareTo(zeronum)) {
                        Map<String, Object> map1 = dividePolynomial(a, b, c, abnum, ctnum);
                        ModelTypeNum[] arrb = (ModelTypeNum[]) map1.get("thuong");
                        // A quotient must have exactly two coefficients; anything else throws, and
                        // the catch below skips this candidate.
                        if (!(arrb != null && arrb.length == 2)) {
                            throw new MyExceptionState();
                        }
                        mausoDetail.bieuthucChung.add(nghiem);

                        // After a division the polynomial is the linear quotient, so later
                        // candidates are tested against that quotient.
                        a = ModelTypeNum.instanceNum(0);
                        b = arrb[0];
                        c = arrb[1];

                        if (b.compareTo(ModelTypeNum.instanceNum(0))) {
                            if (c.compareTo(ModelTypeNum.instanceNum(-1))) {
                                mausoDetail.tuso = "-"+Utils.getAddNgoac(mausoDetail.tuso);
                            } else if (!c.compareTo(ModelTypeNum.instanceNum(1))) {
                                mausoDetail.bieuthucChung.add(c.getDataCalc());
                            }
                        }
                    }
                } catch (Exception e) {
                    continue;
                }
            }

            ModelTypeNum checkzero = ModelTypeNum.instanceNum(0);
            // If both leading coefficients are zero, the known pairs have factored the quadratic
            // completely, so nothing new is returned.
            if (a.compareTo(checkzero) && b.compareTo(checkzero)) {
                return new ArrayList<>();
            }
            // A remaining linear quotient becomes a new pair, which is stored and returned.
            if (a.compareTo(checkzero)) {
                String ab = b.getValue()+"\u2a58"+c.getValue();
                mausoDetail.bieuthucChung.add(UtilsCalc.fixDauLap(ab));
                List<String> lstreturn = new ArrayList<>();
                lstreturn.add(ab);
                return lstreturn;
            }

            // The discriminant b^2-4ac is built as text and evaluated by UtilsCalc.calcResult.
            String denta = Utils.mu(b.getDataCalc(), 2L)+"-4\u2244"+Utils.getAddNgoac(a.getDataCalc())+"\u2244"+Utils.getAddNgoac(c.getDataCalc());
            ModelTypeNum deltanum = UtilsCalc.calcResult(denta, 0);
            int sgn = deltanum.signum();
            // With a negative discriminant there is no real factorisation. The whole denominator
            // text replaces the factor list, and no pair is returned.
            if (sgn < 0) {
                List<String> lstreturn = new ArrayList<>();
                List<String> lst = new ArrayList<>();
                lst.add(mausoDetail.mauso);
                mausoDetail.bieuthucChung = lst;
                return lstreturn;
            } else {
                if (sgn == 0) {
                    BigDecimal big2 = BigNumber.getBigDec(2);
                    ModelTypeNum den = ModelTypeNumUtils.nhanVoiZ(a, big2, true);
                    ModelTypeNum x0num = ModelTypeNumUtils.chia2Num(b, den, true);
                    ModelTypeNum negx0 = x0num.negate();
                    if (!a.compareTo(ModelTypeNum.instanceNum(0))) {
                        String acao = ModelTypeNum.instanceNum(1).getValue()+"\u2a58"+x0num.getValue();
                        List<String> lst =new ArrayList<>();
                        acao = UtilsCalc.fixDauLap(acao);
                        lst.add(acao);
                        lst.add(a.getDataCalc());
                        mausoDetail.bieuthucChung = lst;
                    }

                    List<String> lstreturn = new ArrayList<>();
                    String condition = ModelTypeNum.instanceNum(1).getValue()+"\u2a58"+x0num.getValue();
                    lstreturn.add(condition);
                    return lstreturn;
                } else {
                    //Giai Phuong Trinh
                    String can = Utils.can2(deltanum.getDataCalc());
                    // The square root of the discriminant comes from Utils.can2 and is evaluated.
                    // The two roots, (-b plus or minus that root) over 2a, are then evaluated from
                    // fraction text.
                    deltanum = UtilsCalc.calcResult(can, 0);
                    String delta = deltanum.getDataCalc();

                    String ap = b.negate().getDataCalc();
                    String atu1 = ap+"+"+delta;
                    String atu2 = ap+"-"+delta;

                    ModelTypeNum a2 = ModelTypeNumUtils.nhan2Num(a, ModelTypeNum.instanceNum(2), false);
                    String ams = a2.getDataCalc();
                    String m1 = Utils.frac(atu1, ams);
                    String m2 = Utils.frac(atu2, ams);

                    ModelTypeNum x1 = UtilsCalc.calcResult(m1, 0);
                    ModelTypeNum x2 = UtilsCalc.calcResult(m2, 0);
                    String nghiem1 = ModelTypeNum.instanceNum(1).getValue()+"\u2a58"+x1.negate().getValue();
                    String nghiem2 = ModelTypeNum.instanceNum(1).getValue()+"\u2a58"+x2.negate().getValue();

                    List<String> lstreturn = new ArrayList<>();
                    nghiem1 = UtilsCalc.fixDauLap(nghiem1);
                    nghiem2 = UtilsCalc.fixDauLap(nghiem2);
                    lstreturn.add(nghiem1);
                    lstreturn.add(nghiem2);

                    // lo multiplies the getB() parts of the roots whose type is 3. a is divided by
                    // |lo| to get a leftover constant, which is negated when the roots have
                    // opposite signs. That constant is then handled like a constant quotient: -1
                    // negates the numerator, 1 adds nothing, and any other value joins the
                    // factors. With roots 3 and 2 and a = 1, lo stays 1 and nothing is added.
                    lo = x1.getType() == 3 ? lo*x1.getB() : lo;
                    lo = x2.getType() == 3 ? lo*x2.getB() : lo;
                    if (!a.compareTo(ModelTypeNum.instanceNum(0))) {
                        ModelTypeNum abs1 = ModelTypeNumUtils.chia2Num(a, ModelTypeNum.instanceNum(Math.abs(lo)), false);
                        if (x1.signum()*x2.signum() < 0) {
                            abs1 = abs1.negate();
                        }

                        if (abs1.compareTo(ModelTypeNum.instanceNum(-1))) {
                            mausoDetail.tuso = "-"+Utils.getAddNgoac(mausoDetail.tuso);
                        } else if (!abs1.compareTo(ModelTypeNum.instanceNum(1))) {
                            lstreturn.add(abs1.getDataCalc());
                        }
                    }

                    // This list becomes the factor list. A separate list holding both pairs, built
                    // without UtilsCalc.fixDauLap, is what gets returned.
                    mausoDetail.bieuthucChung = lstreturn;

                    List<String> lsssgn = new ArrayList<>();
                    String cd1 = ModelTypeNum.instanceNum(1).getValue()+"\u2a58"+x1.negate().getValue();
                    String cd2 = ModelTypeNum.instanceNum(1).getValue()+"\u2a58"+x2.negate().getValue();

                    lsssgn.add(cd1);
                    lsssgn.add(cd2);
                    return lsssgn;
                }
            }
        }
        return new ArrayList<>();
    }

    private ModelTypeNum calcBac2(ModelTypeNum a, ModelTypeNum b,
                                  ModelTypeNum c, ModelTypeNum x) throws MyException, NumberException, MyExceptionState {
        ModelTypeNum m1 = ModelTypeNumUtils.nhan2Num(x, x, true);
        m1 = ModelTypeNumUtils.nhan2Num(a, m1, true);
        ModelTypeNum m2 = ModelTypeNumUtils.nhan2Num(b, x, true);
        m2 = ModelTypeNumUtils.add2Num(m2, c, true);
        m2 = ModelTypeNumUtils.add2Num(m1, m2, true);
        return m2;
    }

    public static Map<String, Object> dividePolynomial(ModelTypeNum a, ModelTypeNum b, ModelTypeNum c, ModelTypeNum p, ModelTypeNum q) throws MyException, NumberException, MyExceptionState {
        Map<String, Object> result = new HashMap<>();

        // Kiểm tra xem p và q có đồng thời bằng 0 không để tránh chia cho 0
        if (p.signum() == 0 && q.signum() == 0) {
            // ArithmeticException is unchecked, so it is not among the declared exceptions; the
            // catch in getNghiemOfListX2 still takes it and skips that candidate.
            throw new ArithmeticException("M\u1eabu s\u1ed1 kh\u00f4ng \u0111\u01b0\u1ee3c b\u1eb1ng 0.");
        }

        // Phần 1: Thực hiện phép chia (a*x^2 + b*x + c) cho (p*x + q)
        // Giả định rằng thương có dạng: (x1 * x + x2) và số dư là r
        //  a*x^2 + b*x + c = (p*x + q) * (x1 * x + x2) + r

        // So sánh hệ số để tìm x1 và x2:
        // 1. So sánh hệ số của x^2: a = p * x1  => x1 = a / p
        ModelTypeNum x1 = ModelTypeNumUtils.chia2Num(a, p, true);

        // 2. So sánh hệ số của x: b = p * x2 + q * x1 => p * x2 = b - q * x1
        ModelTypeNum bqx1 = ModelTypeNumUtils.nhan2Num(x1, q, true);
        ModelTypeNum pxnum = ModelTypeNumUtils.sub2Num(b, bqx1, true);
        // x2 = (b - q * x1) / p
        ModelTypeNum x2 = ModelTypeNumUtils.chia2Num(pxnum, p, true);

        // 3. So sánh hệ số hằng: c = q * x2 + r => r = c - q * x2
        ModelTypeNum cnum = ModelTypeNumUtils.sub2Num(c, ModelTypeNumUtils.nhan2Num(x2, q, true), true);
        ModelTypeNum r = cnum; // r là số dư

        // Lưu kết quả
        result.put("thuong", new ModelTypeNum[]{x1, x2});
        result.put("du", r);

        return result;
    }

    /**
     * Maps the solve type to its comparison symbol: 0 is the equation, 1 to 4 are the
     * inequalities, and any other value gives "?". Each symbol is a single character, which
     * parserFrac relies on when it cuts the right side at indexDau+1.
     */
    private String mapOp(int typesolve) {
        switch (typesolve) {
            case 0 -> {
                return "=";
            }
            case 1 -> {
                return "<";
            }
            case 2 -> {
                return "\u2264";
            }
            case 3 -> {
                return ">";
            }
            case 4 -> {
                return "\u2265";
            }
            default -> {
                return "?";
            }
        }
    }

    /**
     * Working record for one fraction while the common denominator is built. tuso starts as the
     * fraction's numerator and can gain minus signs while factors are aligned. items holds the
     * denominator's terms in descending order of power.
     */
    private static class MausoDetail {
        private List<ModelX2> items;
        private String tuso = "";
        private String mauso = "";
        private String thieu = "";
        private final String mausonew = "";
        private List<String> bieuthucChung = new ArrayList<>();
        /**
         * Product of this denominator's integer factors; 1 when there are none.
         */
        private long longInMau = 1L;
    }
}
