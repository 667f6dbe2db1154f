/*
 * Models a range of ModelTypeNum values that may be unbounded on either side, with the set
 * operations needed to combine such ranges. Factories build an interval from one or two Nghiem
 * relations. intersect, overlaps and mergeIfOverlap combine intervals, and toNghiems turns the
 * result back into Nghiem items. Endpoints are compared by evaluating both through calculate().
 * Each method catches comparison failures and applies its own default instead.
 */
package com.calnera.calculator580pro.equation;

import com.calnera.calculator580pro.model.ModelTypeNum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Interval {
    /**
     * L and R are left null on an infinite side. Every method checks LInf or RInf before reading
     * them.
     */
    ModelTypeNum L, R;
    boolean LClosed, RClosed, LInf, RInf;
    
    // ── Factory methods ───────────────────────────────────────────────

    static Interval allR() {
        Interval iv = new Interval();
        iv.LInf = true; iv.RInf = true;
        iv.LClosed = false; iv.RClosed = false;
        return iv;
    }

    static Interval leftRay(Nghiem n) {
        Interval iv = new Interval();
        iv.LInf = true;
        iv.R = n.getNghiem();
        iv.RInf = false;
        // The ray is closed at R only for "≤"; "<" leaves it open.
        iv.RClosed = "≤".equals(n.getDau());
        return iv;
    }

    static Interval rightRay(Nghiem n) {
        Interval iv = new Interval();
        iv.L = n.getNghiem();
        iv.LInf = false;
        iv.LClosed = "≥".equals(n.getDau());
        iv.RInf = true;
        return iv;
    }

    static Interval point(Nghiem n) {
        Interval iv = new Interval();
        iv.L = n.getNghiem(); iv.R = n.getNghiem();
        iv.LInf = false; iv.RInf = false;
        iv.LClosed = true; iv.RClosed = true;
        return iv;
    }

    /** Tạo interval [a, b] hoặc [a, b) hoặc (a, b] v.v. theo dấu của lhs/rhs */
    static Interval between(Nghiem lhs, Nghiem rhs) {
        Interval iv = new Interval();
        iv.L = lhs.getNghiem();
        iv.LClosed = "≥".equals(lhs.getDau()); // true → >= (include), false → > (exclude)
        iv.LInf = false;
        iv.R = rhs.getNghiem();
        iv.RClosed = "≤".equals(rhs.getDau()); // true → <= (include), false → < (exclude)
        iv.RInf = false;
        return iv;
    }

    /** Từ 1 Nghiem đơn: "> a", "≥ a", "= a", "< a", "≤ a" */
    static Interval fromSingle(Nghiem n) {
        // For example, Nghiem(3, "≥") gives [3, +∞). Any dau other than the five listed falls
        // through to the whole line.
        switch (n.getDau()) {
            case ">": case "≥": return rightRay(n);
            case "<": case "≤": return leftRay(n);
            case "=":           return point(n);
            default:            return allR();
        }
    }

    /** Trả về list có đúng 1 phần tử là chính interval này. */
    List<Interval> toPieces() {
        // The singleton list cannot be modified by callers.
        return Collections.singletonList(this);
    }

    // ── Helpers ───────────────────────────────────────────────────────
    boolean isEmpty() {
        // An unbounded side can never make the interval empty. If the comparison throws, the
        // interval is reported as non-empty.
        if (LInf || RInf) return false;
        try {
            int c = compareModelNums(L, R);
            if (c < 0)  return false; // L < R → non-empty
            if (c > 0)  return true;  // L > R → empty
            return !LClosed || !RClosed; // [a,a] hợp lệ; all others empty
        } catch (Exception e) { return false; }
    }

    Interval copy() {
        Interval x = new Interval();
        // The endpoint objects are shared with the copy, not cloned.
        x.L = L; x.R = R;
        x.LClosed = LClosed; x.RClosed = RClosed;
        x.LInf = LInf; x.RInf = RInf;
        return x;
    }

    int compareLeft(Interval other) {
        // Orders intervals by left edge, with -∞ first. A failed comparison reports the two edges
        // as equal.
        if (LInf && other.LInf) return 0;
        if (LInf) return -1;
        if (other.LInf) return 1;
        try { return compareModelNums(L, other.L); } catch (Exception e) { return 0; }
    }

    Interval intersect(Interval other) {
        Interval r = new Interval();
        // Left
        if (LInf && other.LInf) { r.LInf = true; }
        else if (LInf)          { r.L = other.L; r.LClosed = other.LClosed; r.LInf = false; }
        else if (other.LInf)    { r.L = L;       r.LClosed = LClosed;       r.LInf = false; }
        else {
            // The intersection keeps the larger left edge. On a tie, that edge is closed only if
            // both inputs are closed. A failed comparison counts as a tie.
            int c = 0; try { c = compareModelNums(L, other.L); } catch (Exception e) {}
            if (c > 0)       { r.L = L;       r.LClosed = LClosed;       }
            else if (c < 0)  { r.L = other.L; r.LClosed = other.LClosed; }
            else             { r.L = L;       r.LClosed = LClosed && other.LClosed; }
            r.LInf = false;
        }
        // Right
        if (RInf && other.RInf) { r.RInf = true; }
        else if (RInf)          { r.R = other.R; r.RClosed = other.RClosed; r.RInf = false; }
        else if (other.RInf)    { r.R = R;       r.RClosed = RClosed;       r.RInf = false; }
        else {
            // The right side mirrors the left: the smaller right edge wins, and on a tie both ends
            // must be closed.
            int c = 0; try { c = compareModelNums(R, other.R); } catch (Exception e) {} 
            if (c < 0)       { r.R = R;       r.RClosed = RClosed;       }
            else if (c > 0)  { r.R = other.R; r.RClosed = other.RClosed; }
            else             { r.R = R;       r.RClosed = RClosed && other.RClosed; }
            r.RInf = false;
        }
        // validate
        if (!r.RInf && !r.LInf) {
            // For example, [1,5) ∩ (3,7] takes the open left edge 3 from other and the open right
            // edge 5 from this, giving (3,5). Null means the result is empty; for instance, [1,2]
            // ∩ [3,4] ends with L=3 greater than R=2.
            int c = 0; try { c = compareModelNums(r.L, r.R); } catch (Exception e) {}
            if (c > 0) return null;
            if (c == 0 && (!r.LClosed || !r.RClosed)) return null;
        }
        return r;
    }

    Interval mergeIfOverlap(Interval other) {
        // Builds the hull of the two intervals: the smaller left edge and the larger right edge,
        // with a tied edge closed if either side is closed. For example, [1,2) and [2,3] touch at
        // a closed 2 and merge to [1,3].
        if (!overlaps(other)) return null;
        Interval r = new Interval();
        if (LInf || other.LInf) r.LInf = true;
        else {
            int c = 0; try { c = compareModelNums(L, other.L); } catch (Exception e) {}
            if (c < 0)       { r.L = L;       r.LClosed = LClosed; }
            else if (c > 0)  { r.L = other.L; r.LClosed = other.LClosed; }
            else             { r.L = L;        r.LClosed = LClosed || other.LClosed; }
        }
        if (RInf || other.RInf) r.RInf = true;
        else {
            int c = 0; try { c = compareModelNums(R, other.R); } catch (Exception e) {}
            if (c > 0)       { r.R = R;       r.RClosed = RClosed; }
            else if (c < 0)  { r.R = other.R; r.RClosed = other.RClosed; }
            else             { r.R = R;        r.RClosed = RClosed || other.RClosed; }
        }
        return r;
    }

    boolean overlaps(Interval other) {
        try {
            // The intervals are disjoint if one ends before the other begins. Sharing only an
            // endpoint counts as overlap when at least one of the touching ends is closed, so
            // (1,2) and (2,3) do not overlap. Any comparison failure reports an overlap.
            if (!RInf && !other.LInf) {
                int c = compareModelNums(R, other.L);
                if (c < 0)  return false;
                if (c == 0 && !RClosed && !other.LClosed) return false;
            }
            if (!other.RInf && !LInf) {
                int c = compareModelNums(other.R, L);
                if (c < 0)  return false;
                if (c == 0) return other.RClosed || LClosed;
            }
            return true;
        } catch (Exception e) { return true; }
    }

    // ── Nghiem output ─────────────────────────────────────────────────

    /** Xuất interval thành 1–2 Nghiem items cho kết quả tổng hợp. */
    List<Nghiem> toNghiems() {
        List<Nghiem> out = new ArrayList<>();
        try {
            if (LInf && RInf) return out; // all reals — không cần liệt kê
            if (!LInf && !RInf) {
                // A single point becomes one "=" item. A bounded range becomes a lower-bound item
                // followed by an upper-bound item, and a ray yields one item. If this comparison
                // throws, the list is returned empty.
                if (compareModelNums(L, R) == 0) {
                    out.add(new Nghiem(L, "="));
                    return out;
                }
                out.add(new Nghiem(L, LClosed ? "≥" : ">"));
                out.add(new Nghiem(R, RClosed ? "≤" : "<"));
            } else if (LInf) {
                out.add(new Nghiem(R, RClosed ? "≤" : "<"));
            } else if (RInf) {
                out.add(new Nghiem(L, LClosed ? "≥" : ">"));
            }
        } catch (Exception e) {}
        return out;
    }
    private static int compareModelNums(ModelTypeNum a, ModelTypeNum b) throws Exception {
        // This throws if either calculate() call fails or an endpoint is null. Every caller
        // catches the exception and substitutes its own default.
        return a.calculate().compareTo(b.calculate());
    }
}
