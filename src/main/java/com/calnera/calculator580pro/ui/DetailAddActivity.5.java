package com.calnera.calculator580pro.ui;
import com.calnera.calculator580pro.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DetailAddActivity extends BaseActivity {

    /**
     * One movement step of a TextDraw. x and y are offsets, built by callers as target position
     * minus start position.
     */
    private static class MoveModel {
        private final int x;
        private final int y;
        private final long ducation;
        private final long timeStart;

        public MoveModel(int x, int y, long d, long ts) {
            this.x = x;
            this.y = y;
            this.ducation = d;
            this.timeStart = ts;
        }

        public long getTimeStart() {
            return timeStart;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public long getDucation() {
            return ducation;
        }
    }

    /**
     * Builds the frames of a column subtraction so1 - so2, worked digit by digit from the right
     * with borrowing. The digit parsing and borrow lookups expect non-negative operands with so1
     * >= so2.
     */
    private List<List<TextDraw>> draw2000(int type, int so1, int so2) {
        String s1 = so1 + "";
        String s2 = so2 + "";

        char[] arr1 = s1.toCharArray();
        char[] arr2 = s2.toCharArray();

        int nho = 0;

        int len1 = arr1.length;
        int len2 = arr2.length;

        // Each inner list is one frame. Frames are added in the order the steps appear.
        List<List<TextDraw>> listData = new ArrayList<>();

        int widthS1 = getWidthTv(s1, 30);
        int widthS2 = getWidthTv(s2, 30);
        int[] size8 = getSizeTv("8", 30);
        int WN = size8[0];
        int HN = size8[1];
        int lm = getResources().getDimensionPixelSize(R.dimen.dimen_16);
        int tm = getResources().getDimensionPixelSize(R.dimen.dimen_16);

        String gachDuoi = getGachDuoi(len1);

        // s1 starts at lm, so x is its right edge. x2 right-aligns s2 under it.
        int x = lm + widthS1;
        int x2 = x - widthS2;

        // The side calculation starts three digit widths right of the sum. nho is 0, so each cell
        // is one WN wide: px1 holds the s1 digit, px2 "-", px3 the s2 digit, px4 "=" and px5 the
        // result. px0 is where the borrowed "1" lands in front of px1.
        int px0 = x + WN * 3;
        int px1 = px0 + WN + nho;
        int px2 = px1 + WN + nho;
        int px3 = px2 + WN + nho;
        int px4 = px3 + WN + nho;
        int px5 = px4 + WN + nho;

        // The rows are py0 for borrowed digits, py1 for s1, py2 for the side calculation and minus
        // sign, py3 for s2, py4 for the underline 5 px lower, py5 for the result and py6 for
        // notes.
        int py0 = tm + HN;
        int py1 = py0 + HN + nho;
        int py2 = py1 + HN;
        int py3 = py2 + HN + nho;
        int py4 = py3 + 5;
        int py5 = py4 + HN + nho;
        int py6 = py5 + HN + HN;

        List<TextDraw> dt1 = new ArrayList<>();

        dt1.add(new TextDraw(1, this, lm + WN, py0 + HN * 2, -1, null, -2, s1));
        dt1.add(new TextDraw(1, this, lm + WN + widthS1 + WN + WN + WN, py0 + HN * 2, -1, null, -2, s2));
        dt1.add(new TextDraw(5, this, lm + WN + WN + widthS1, py0 + HN * 2, -1, null, -2, "-"));
        dt1.add(TextDraw.newNote(0, this, lm, py6, -1, null, -2, fixEnterNote(sayHello(type), 14), 14, R.drawable.bg_chat_input));

        listData.add(dt1);

        List<TextDraw> dt2 = new ArrayList<>();

        TextDraw ten1, ten2;

        ten1 = new TextDraw(1, this, lm, py1, 500, null, -1, s1);
        dt2.add(ten1);
        dt2.add(new TextDraw(1, this, x2, py3, 1000, null, -1, s2));

        dt2.add(TextDraw.newNote(0, this, lm, py6, -1, null, -2, fixEnterNote(lets_rewrite_our_problem_on_top(type, s1, s2), 14), 14, R.drawable.bg_chat_input));

        listData.add(dt2);

        List<TextDraw> dt3 = new ArrayList<>();
        dt3.add(TextDraw.newNote(0, this, lm, py6, -1, null, -2, fixEnterNote(and_the_number_you_are_taking_away(type, s2), 14), 14, R.drawable.bg_chat_input));

        dt3.add(new TextDraw(5, this, lm, py2, -1, null, -1, "-"));
        dt3.add(new TextDraw(4, this, lm, py4, 500, null, -1, gachDuoi));

        listData.add(dt3);

        List<Character> listNang = new ArrayList<>();
        int startAdd = 0;
        boolean isMuon = false;
        // The loop runs at least once and stops as soon as either number has no digits left.
        // Digits of s2 beyond the length of s1 are never read.
        do {
            len1--;
            String i1 = String.valueOf(arr1[len1]);

            len2--;
            String i2 = String.valueOf(arr2[len2]);

            // parseInt works on single characters here, so a '-' from a negative operand throws
            // NumberFormatException.
            int int1 = Integer.parseInt(i1);
            int int2 = Integer.parseInt(i2);

            boolean isAdd = false;

            // A pending borrowed digit replaces this column's s1 digit. isAdd then makes it start
            // from the borrow row py0 instead of py1.
            if (listNang.size() > 0) {
                i1 = String.valueOf(listNang.get(listNang.size() - 1));
                int1 = Integer.parseInt(i1);
                listNang.remove(listNang.size() - 1);
                isAdd = true;
            }

            int sub = int1 - int2;

            isMuon = false;
            // Borrowing adds ten, so 3 - 5 shows as 8.
            if (sub < 0) {
                isMuon = true;
                sub += 10;
            }

            // This is the left edge of the column startAdd places from the right, counting one WN
            // per digit. With startAdd 0 it is x - WN, the units column.
            int space = x - WN * startAdd - WN;
            int timeMove = isMuon ? -3 : -2;

            List<TextDraw> dt = new ArrayList<>();

            String s;
            if (!isAdd) {
                List<MoveModel> ds = new ArrayList<>();
                ds.add(new MoveModel(px1 - space, py2 - py1, 400, -1));
                dt.add(new TextDraw(2, this, space, py1, -1, null, timeMove, ds, i1));
                s = isMuon ? fixEnterNote(noteCantSub(type), 14) : fixEnterNote(noteCanSub(type, startAdd), 14);
            } else {
                List<MoveModel> ds = new ArrayList<>();
                ds.add(new MoveModel(px1 - space, py2 - py0, 400, -1));
                dt.add(new TextDraw(2, this, space, py0, -1, null, timeMove, ds, i1));
                s = isMuon ? fixEnterNote(noteCantSub(type), 14) : fixEnterNote(noteCanSub(type, startAdd), 14);
            }

            String s4 = fixEnterNote(noteResultSub(type, String.valueOf(sub)), 14);

            List<MoveModel> ds2 = new ArrayList<>();
            ds2.add(new MoveModel(px3 - space, py2 - py3, 400, -1));
            dt.add(new TextDraw(2, this, space, py3, -1, null, timeMove, ds2, i2));

            dt.add(new TextDraw(5, this, px2, py2, 399, null, timeMove, "-"));
            dt.add(TextDraw.newNote(0, this, lm, py6, -1, null, -2, s, 14, R.drawable.bg_chat_input));

            List<TextDraw> dt5 = new ArrayList<>();

            TextDraw ten3 = null, ten4 = null, ten5 = null, ten7 = null, ten8 = null, ten9 = null, ten10 = null, ten11 = null;

            String s6 = "";

            boolean hasMuon = false;
            if (isMuon) {

                // Borrow from the nearest non-zero digits to the left
                String s5 = String.valueOf(arr1[len1 - 1]);
                int num3 = Integer.parseInt(s5);

                int dem = 2;
                while (num3 == 0) {
                    s5 = String.valueOf(arr1[len1 - (dem)]) + s5;
                    num3 = Integer.parseInt(s5);
                    dem++;
                }
                String s7 = num3 + "";
                num3--;

                String s8 = num3 + "";

                // The decremented block keeps its width. 100 - 1 = 99 becomes "099", so every
                // column the borrow passed through still gets a digit.
                if (s7.length() > s8.length())
                    s8 = "0" + s8;

                int widthS5 = getWidthTv(s5, 30);
                int widthS7 = getWidthTv(s8, 30);

                int time;

                // listNang is read from its end, so the following columns take these digits right
                // to left. "099" gives 9 to the tens, 9 to the hundreds and 0 to the thousands.
                char[] s7Arr = s8.toCharArray();
                for (char c : s7Arr) {
                    listNang.add(c);
                }

                int space1 = space - WN;
                int space2 = space1 + WN + widthS5;

                time = 899;

                s6 = fixEnterNote(noteMuon(type) + "\n" + take_the_borrowed_1_and_write_it_in_front(type, i1), 14);

                // ten4 puts s8 into the "s5 = s8 + 1" line only while s2 still has digits to the
                // left. Otherwise a non-zero s8 gets ten10 and is later carried to the result row
                // by ten9, and "0" is only shifted by ten11.
                if (len2 - 1 >= 0) {
                    // For s8 "09" this gives -5, then -4 after the leading-zero step.
                    int time1 = -1 * (s8.length() * 2) - 1;
                    if (s8.startsWith("0"))
                        time1++;
                    if (listNang.size() == 1)
                        ten4 = new TextDraw(2, this, space2, py0, time - 400, null, time1, new ArrayList<MoveModel>() {{
                            add(new MoveModel(-widthS5 - widthS7, 0, 400, 500));
                        }}, s8);
                    else
                        ten4 = new TextDraw(2, this, space2, py0, time - 400, null, time1, new ArrayList<MoveModel>() {{
                            add(new MoveModel(-widthS5 - widthS7, 0, 400, 500));
                        }}, s8);
                } else if (!s8.equals("0")) {
                    ten10 = new TextDraw(6, this, space2, py0, time - 400, null, -3, new ArrayList<MoveModel>() {{
                        add(new MoveModel(-2 * WN, 0, 500, 500));
                    }}, s8);
                    ten9 = new TextDraw(2, this, space2 - 2 * WN, py0, time - 400, null, -1, new ArrayList<MoveModel>() {{
                        add(new MoveModel(0, py5 - py0, 400, -1));
                    }}, s8);
                    hasMuon = true;
                } else
                    ten11 = new TextDraw(2, this, space2, py0, time - 400, null, -2, new ArrayList<MoveModel>() {{
                        add(new MoveModel(-2 * WN, 0, 500, 500));
                    }}, s8);

                ten1 = new TextDraw(2, this, space1, py1, -1, null, 1000, new ArrayList<MoveModel>() {{
                    add(new MoveModel(0, py0 - py1, 400, -1));
                }}, s5);
                ten3 = new TextDraw(5, this, space1 + widthS5, py0, time - 400, null, 500, "=");
                ten2 = new TextDraw(5, this, space2 + widthS7, py0, time - 400, null, 500, "+");
                // The "1" moves from the end of "s5 = s8 + 1" to px0, so it stands before the
                // digit at px1.
                ten7 = new TextDraw(2, this, space1 + WN * 2 + widthS5 + widthS7, py0, time - 400, null, -2, new ArrayList<MoveModel>() {{
                    add(new MoveModel(px0 - (space1 + WN * 2 + widthS5 + widthS7), py2 - py0, 400, 500));
                }}, "1");
                ten8 = new TextDraw(5, this, px4, py2, 1399, null, -2, "=");
                ten5 = new TextDraw(2, this, px5, py2, 1899, null, -2, sub + "");
                dt5.add(ten1);
                dt5.add(ten3);
                if (ten4 != null)
                    dt5.add(ten4);
                dt5.add(ten2);
                dt5.add(ten7);
                if (ten10 != null)
                    dt5.add(ten10);
                if (ten11 != null)
                    dt5.add(ten11);
                dt5.add(ten8);
                dt5.add(ten5);
                dt5.add(TextDraw.newNote(0, this, lm, py6, -1, null, -2, s6, 14, R.drawable.bg_chat_input));
                listData.add(dt);
                listData.add(dt5);
            } else {
                ten8 = new TextDraw(5, this, px4, py2, 899, null, -2, "=");
                dt.add(ten8);
                ten5 = new TextDraw(2, this, px5, py2, 1399, null, -2, sub + "");
                dt.add(ten5);
                listData.add(dt);
            }

            List<TextDraw> dt6 = new ArrayList<>();
            // The result digit first drops to the result row, then slides left into its column.
            List<MoveModel> s7 = new ArrayList<>();
            s7.add(new MoveModel(0, py5 - py2, 400, -1));
            s7.add(new MoveModel(space - px5, py5 - py2, 400, 400));
            dt6.add(new TextDraw(2, this, px5, py2, -1, null, -1, s7, sub + ""));
            dt6.add(TextDraw.newNote(0, this, lm, py6, -1, null, -2, s4, 14, R.drawable.bg_chat_input));
            listData.add(dt6);

            // ten9 is set only on the last paired column, when a non-zero borrow remainder is
            // left. That remainder becomes the leading result digits.
            if (ten9 != null) {
                List<TextDraw> dtThăngBằng = new ArrayList<>();
                if (hasMuon)
                    dtThăngBằng.add(TextDraw.newNote(0, this, lm, py6, -1, null, 4000, fixEnterNote(now_copy_the_remaining_digit(type), 14), 14, R.drawable.bg_chat_input));

                dtThăngBằng.add(ten9);
                listData.add(dtThăngBằng);
            }
            startAdd++;

        } while (len1 >= 1 && len2 >= 1);

        boolean bool = false;
        while (len1 > 0) {
            len1--;
            String i1 = String.valueOf(arr1[len1]);
            int space = x - WN * startAdd - WN;
            boolean isAdd = false;

            if (listNang.size() > 0) {
                i1 = String.valueOf(listNang.get(listNang.size() - 1));
                int int1 = Integer.parseInt(i1);
                listNang.remove(listNang.size() - 1);
                // A borrowed 0 in the leading column is dropped, so 100 - 1 ends as 99, not 099.
                if (int1 == 0 && len1 == 0)
                    break;
                isAdd = true;
            }

            // After a final borrow, the first leftover column is skipped because ten9 or ten11
            // already placed its digit. startAdd still advances.
            if (isMuon) {
                isMuon = false;
            } else {
                List<TextDraw> dt7 = new ArrayList<>();
                if (!bool) {
                    dt7.add(TextDraw.newNote(0, this, lm, py6, -1, null, 4000, fixEnterNote(now_copy_the_remaining_digit(type), 14), 14, R.drawable.bg_chat_input));
                    bool = true;
                }
                List<MoveModel> ds2 = new ArrayList<>();
                if (isAdd) {
                    ds2.add(new MoveModel(0, py5 - py0, 400, 500));
                    dt7.add(new TextDraw(2, this, space, py0, -1, null, -1, ds2, i1));
                } else {
                    ds2.add(new MoveModel(0, py5 - py1, 400, 500));
                    dt7.add(new TextDraw(2, this, space, py1, -1, null, -1, ds2, i1));
                }
                listData.add(dt7);
            }
            startAdd++;

        }

        List<TextDraw> ketthuc = new ArrayList<>();
        ketthuc.add(TextDraw.newNote(0, this, lm, py6, -1, null, -1, fixEnterNote(sayBye(type), 14), 14, R.drawable.bg_chat_input));
        listData.add(ketthuc);
        return listData;
    }

    private List<List<TextDraw>> draw2010(int type, BigDecimal so1, int so2) {
        String so1Str = so1.toPlainString();
        String so2Str = so2 + "";

        // so1Str must contain '.'. Without it, indexOf returns -1 and substring(0, -1) throws. A
        // BigDecimal with scale 0 prints no dot.
        int viTri = so1Str.indexOf(".");
        String soNguyen1 = so1Str.substring(0, viTri);
        String soThap1 = so1Str.substring(viTri + 1);

        // so2 gets a zero fraction as long as so1's, so 12.75 and 5 give "75" and "00".
        StringBuilder soThap2 = new StringBuilder();
        for (int i = 0; i < soThap1.length(); i++) {
            soThap2.append("0");
        }
        return draw20(type, so1Str, so2Str, soNguyen1, soThap1, so2Str, soThap2.toString(), true);
    }

    private void addTextDrawToList(List<List<TextDraw>> listData, TextDraw ten) {
        List<TextDraw> dt = new ArrayList<>();
        dt.add(ten);
        listData.add(dt);
    }

    private List<List<TextDraw>> draw2001(int type, int so1, BigDecimal so2) {
        String so1Str = so1 + "";
        String so2Str = so2.toPlainString();

        int viTri = so2Str.indexOf(".");
        // This mirrors draw2010: so1 gets zeros matching so2's fraction. For 5 and 2.25 the call
        // passes "5", "00", "2", "25".
        StringBuilder soNguyen2 = new StringBuilder();
        String soNguyen1 = so2Str.substring(0, viTri);
        String soThap1 = so2Str.substring(viTri + 1);
        for (int i = 0; i < soThap1.length(); i++) {
            soNguyen2.append("0");
        }
        return draw20(type, so1Str, so2Str, so1Str, soNguyen2.toString(), soNguyen1, soThap1, true);
    }

    private List<List<TextDraw>> draw2011(int type, BigDecimal so1, BigDecimal so2) {
        String so1Str = so1.toPlainString();
        String so2Str = so2.toPlainString();

        int viTri = so1Str.indexOf(".");
        String soNguyen1 = so1Str.substring(0, viTri);
        StringBuilder soThap1 = new StringBuilder(so1Str.substring(viTri + 1));

        viTri = so2Str.indexOf(".");
        String soNguyen2 = so2Str.substring(0, viTri);
        StringBuilder soThap2 = new StringBuilder(so2Str.substring(viTri + 1));
        // The shorter fraction is padded with trailing zeros, so 1.5 and 2.25 give "50" and "25".
        // theA is false only when both fractions already have the same length.
        boolean theA = true;
        if (soThap1.length() > soThap2.length()) {
            for (int i = soThap2.length(); i < soThap1.length(); i++) {
                soThap2.append("0");
            }
        } else if (soThap2.length() > soThap1.length()) {
            for (int i = soThap1.length(); i < soThap2.length(); i++) {
                soThap1.append("0");
            }
        } else {
            theA = false;
        }
        return draw20(type, so1Str, so2Str, soNguyen1, soThap1.toString(), soNguyen2, soThap2.toString(), theA);
    }

}
