/*
 * Holds a solution set as intervals kept sorted and merged, plus flags for the empty set and the
 * whole real line. from builds one from a NghiemTraVe result, intersect and union combine two
 * sets, and toNghiemArray turns a set back into Nghiem entries. Each constructor call passes its
 * intervals through mergeAdjacent.
 */
package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.model.ModelTypeNum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SetWrap {

    final List<Interval> intervals;
    final boolean isEmpty;
    final boolean isAllR;

    SetWrap(List<Interval> ivs, boolean empty, boolean allR) {
        // mergeAdjacent sorts the passed list in place, so the caller's list is reordered.
        this.intervals = mergeAdjacent(ivs);
        this.isEmpty   = empty;
        this.isAllR    = allR;
    }

    static SetWrap empty() {
        return new SetWrap(new ArrayList<>(), true, false);
    }

    static SetWrap allR() {
        List<Interval> l = new ArrayList<>();
        l.add(Interval.allR());
        return new SetWrap(l, false, true);
    }

    /* ── Tạo từ NghiemTraVe ────────────────────────────────────────────── */

    static SetWrap from(NghiemTraVe ve) throws Exception {
        // Null input and an empty root array give the empty set; detail text naming R is checked
        // before the roots, so it wins over any listed.
        if (ve == null) return empty();

        Nghiem[] array = ve.getNghiems();
        String detail  = ve.getDetail() == null ? "" : ve.getDetail();

        /* Dấu hiệu tập nghiệm là R */
        if (detail.contains(" \u2208 R") || detail.contains("in R") || detail.contains("\u2208\u211D")) {
            return allR();
        }

        if (array == null || array.length == 0) return empty();

        List<Interval> ivs = nghiemsToIntervals(array);
        if (ivs.isEmpty()) return empty();
        return new SetWrap(ivs, false, false);
    }

    /* ── Intersect ─────────────────────────────────────────────────────── */

    SetWrap intersect(SetWrap other) throws Exception {
        // An empty side wins; an all-R side returns the other set object itself, not a copy.
        if (this.isEmpty   || other.isEmpty)    return empty();
        if (this.isAllR)                        return other;
        if (other.isAllR)                       return this;

        List<Interval> result = new ArrayList<>();
        for (Interval a : this.intervals) {
            // Every pair is intersected: [(0,2),(5,9)] with [(1,6)] gives (1,2) and (5,6); null or
            // empty pieces are skipped.
            for (Interval b : other.intervals) {
                Interval r = a.intersect(b);
                if (r != null && !r.isEmpty()) result.add(r);
            }
        }
        if (result.isEmpty()) return empty();
        return new SetWrap(result, false, false);
    }

    /* ── Union ──────────────────────────────────────────────────────────── */

    SetWrap union(SetWrap other) {
        // All-R dominates, then an empty side returns the other set itself; otherwise both lists
        // are joined and merged.
        if (this.isAllR  || other.isAllR)   return allR();
        if (this.isEmpty)                   return other;
        if (other.isEmpty)                  return this;

        List<Interval> combined = new ArrayList<>(this.intervals);
        combined.addAll(other.intervals);
        return new SetWrap(mergeAdjacent(combined), false, false);
    }

    /* ── toNghiemArray ──────────────────────────────────────────────────── */

    /**
     * @return mảng Nghiem[] mô tả tập nghiệm
     */
    Nghiem[] toNghiemArray() {
        // All-R and empty both give an empty array, so callers must read the flags to tell them
        // apart.
        if (isAllR || isEmpty || intervals.isEmpty()) return new Nghiem[0];

        List<Nghiem> out = new ArrayList<>();
        for (Interval iv : intervals) {
            out.addAll(iv.toNghiems());
        }
        return out.toArray(new Nghiem[0]);
    }

    /* ── Helpers ───────────────────────────────────────────────────────── */

    /**
     * Chuyển Nghiem[] (từ NghiemTraVe) thành các Interval.
     * Assumes nghiems is NOT all-R and NOT empty.
     */
    private static List<Interval> nghiemsToIntervals(Nghiem[] nghiems) throws Exception {
        // Sắp xếp theo giá trị nghiệm
        Arrays.sort(nghiems, (a, b) -> {
            // Sorts the caller's array in place by numeric value; a comparison that throws counts
            // as equal.
            try { return compareModelNums(a.getNghiem(), b.getNghiem()); }
            catch (Exception ex) { return 0; }
        });

        List<Interval> out = new ArrayList<>();

        // ── 1 nghiệm ──
        if (nghiems.length == 1) {
            out.add(Interval.fromSingle(nghiems[0]));
            return out;
        }

        // ── 2 nghiệm ──
        if (nghiems.length == 2) {
            Nghiem nLeft  = nghiems[0];
            Nghiem nRight = nghiems[1];
            String d1 = nLeft.getDau();
            String d2 = nRight.getDau();

            // With the roots sorted by value, a lower-bound sign on the smaller and an upper-bound
            // sign on the larger means between, e.g. x>1 and x<3 give (1,3). The reverse gives two
            // rays, e.g. x<1 and x>3. Any other mix is kept as two separate roots.
            boolean isBetween = isLower(d1) && isUpper(d2);
            boolean isRay     = isUpper(d1) && isLower(d2);

            if (isBetween) {
                // a < x < b
                out.add(Interval.between(nLeft, nRight));
                return out;
            }
            if (isRay) {
                // x < a hoặc x > b  →  (-∞,a) ∪ (b,+∞)
                out.add(Interval.leftRay(nLeft));
                out.add(Interval.rightRay(nRight));
                return out;
            }
            // fallback: 2 điểm rời
            out.add(Interval.fromSingle(nLeft));
            out.add(Interval.fromSingle(nRight));
            return out;
        }

        // ── 3+ nghiệm: chuyển từng nghiệm thành mảnh ──
        for (Nghiem n : nghiems) {
            // With three or more roots each becomes its own pieces, and overlaps are resolved only
            // by the merge.
            List<Interval> pieces = Interval.fromSingle(n).toPieces();
            for (Interval p : pieces) out.add(p);
        }
        // Gộp các mảnh liền kề/chồng nhau
        return mergeAdjacent(out);
    }

    private static boolean isLower(String d) {
        return ">".equals(d) || "\u2265".equals(d);
    }
    private static boolean isUpper(String d) {
        return "<".equals(d) || "\u2264".equals(d);
    }

    /**
     * Merge các khoảng liền kề/chồng nhau sau sort theo left.
     */
    private static List<Interval> mergeAdjacent(List<Interval> ivs) {
        // Folds each interval of the left-sorted list into cur while mergeIfOverlap returns a
        // result, and starts a new one when it returns null. Copies keep the output from sharing
        // objects with the input.
        if (ivs.isEmpty()) return ivs;
        ivs.sort((a, b) -> a.compareLeft(b));

        List<Interval> out = new ArrayList<>();
        Interval cur = ivs.get(0).copy();

        for (int i = 1; i < ivs.size(); i++) {
            Interval next = ivs.get(i);
            Interval merged = cur.mergeIfOverlap(next);
            if (merged != null) {
                cur = merged;
            } else {
                out.add(cur);
                cur = next.copy();
            }
        }
        out.add(cur);
        return out;
    }

    private static int compareModelNums(ModelTypeNum a, ModelTypeNum b) throws Exception {
        // Compares calculated values, so different forms of the same number compare equal;
        // exceptions reach the sort comparator, which maps them to 0.
        return a.calculate().compareTo(b.calculate());
    }
}
