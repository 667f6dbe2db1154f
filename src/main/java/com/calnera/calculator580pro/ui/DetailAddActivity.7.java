package com.calnera.calculator580pro.ui;

import com.calnera.calculator580pro.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DetailAddActivity extends BaseActivity {

    private int hParent;
    private float margin;

    /**
     * One segment of a path: an x/y offset from the item's start position, a duration in ms
     * (ducation), and a start time. -1 is used for the first segment of a path.
     */
    private static class MoveModel {
        private final int x;
        private final int y;
        private final long ducation;
        private final long timeStart;

        public MoveModel(int x, int y, long ducation, long timeStart) {
            this.x = x;
            this.y = y;
            this.ducation = ducation;
            this.timeStart = timeStart;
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

    private List<List<TextDraw>> draw1000(int ch, int numba, int numbb) {
        String sa = "" + numba;
        String sb = "" + numbb;
        char[] chara = sa.toCharArray();
        char[] charb = sb.toCharArray();
        int lena = chara.length;
        int lenb = charb.length;
        // -1, 0 or 1: b longer, equal lengths, or a longer.
        int sub = Integer.compare(lena - lenb, 0);
        List<List<TextDraw>> list0 = new ArrayList<>();
        int widtha = getWidthTv(sa, 30);
        int widthb = getWidthTv(sb, 30);
        int[] sizex1 = getSizeTv("8", 30);
        int widthPlus = sizex1[0];
        int heightPlus = sizex1[1];
        int left = (int) margin + widthPlus;
        int top = (int) margin;
        int last;
        String gach;
        int xa;
        int xb;
        // both numbers are right-aligned at "last"
        if (sub == 0) {
            gach = getGachDuoi(lena + 1);
            // last is the shared right edge. Both numbers are right-aligned to it, and all column
            // offsets count left from it.
            last = left + widtha;
            xa = left;
            xb = xa;
        } else if (sub == 1) {
            last = left + widtha;
            gach = getGachDuoi(lena + 1);
            xb = last - widthb;
            xa = left;
        } else {
            last = left + widthb;
            gach = getGachDuoi(lenb + 1);
            xa = last - widtha;
            xb = left;
        }
        // columns of the side calculation: digit + digit = result
        int colA = last + widthPlus * 3;
        int plusX = colA + widthPlus;
        int colB = plusX + widthPlus;
        int equalsX = colB + widthPlus;
        int resultX = equalsX + widthPlus;
        // Rows top to bottom are carry, a, work, b, line and answer. The work row between the two
        // numbers holds the side calculation.
        int carryY = top + heightPlus;
        int rowA = carryY + heightPlus;
        int workY = rowA + heightPlus;
        int rowB = workY + heightPlus;
        // The line sits only 5 px below the b row, not a full row.
        int lineY = rowB + 5;
        int answerY = lineY + heightPlus;
        // Notes sit eight rows above the bottom of the parent.
        int noteY = hParent - heightPlus * 8;

        //Write the problem on top
        List<TextDraw> hellos = new ArrayList<>();
        int helloX = left + widthPlus;
        // This equals workY, so the opening statement "a + b" shares the work row.
        int helloY = carryY + heightPlus * 2;
        hellos.add(new TextDraw(1, this, helloX, helloY, -1L, null, -2L, sa));
        hellos.add(new TextDraw(1, this, helloX + widtha + widthPlus + widthPlus + widthPlus, helloY, -1L, null, -2L, sb));
        hellos.add(new TextDraw(5, this, helloX + widthPlus + widtha, helloY, -1L, null, -2L, "+"));
        hellos.add(TextDraw.newNote(0, this, left, noteY, -1L, null, -2L, fixEnterNote(sayHello(ch), 14), 14,
                R.drawable.bg_chat_input));
        list0.add(hellos);

        //rewrite the problem on top
        List<TextDraw> frank = new ArrayList<>();
        frank.add(new TextDraw(1, this, xa, rowA, 500L, null, -1L, sa));
        frank.add(new TextDraw(1, this, xb, rowB, 1000L, null, -1L, sb));
        frank.add(TextDraw.newNote(0, this, left, noteY, -1L, null, -2L,
                fixEnterNote(lets_rewrite_our_problem_on_top(ch, sa, sb), 14), 14, R.drawable.bg_chat_input));
        list0.add(frank);

        //draw a line so that our answer can add up
        List<TextDraw> boss = new ArrayList<>();
        boss.add(TextDraw.newNote(0, this, left, noteY, -1L, null, -2L,
                fixEnterNote(we_draw_our_line_so_our_answer_can_add(ch, sb), 14), 14, R.drawable.bg_chat_input));
        boss.add(new TextDraw(5, this, left, workY, -1L, null, -1L, "+"));
        boss.add(new TextDraw(4, this, left, lineY, 500L, null, -1L, gach));
        list0.add(boss);

        //here is how we do long addition line up
        List<TextDraw> scoops = new ArrayList<>();
        scoops.add(TextDraw.newNote(0, this, left, noteY, -1L, null, -1L,
                fixEnterNote(heres_how_we_do_long_addition_line_up(ch), 14), 14, R.drawable.bg_chat_input));
        list0.add(scoops);

        int inc = 0;
        boolean isCarry = false;
        int moveAY;
        int moveBY;
        // columns where both numbers have a digit
        while (true) {
            // Decrementing first makes lena and lenb the index of the current digit. It also makes
            // them the number of digits still left on that side.
            lena--;
            // Digits are read from the decimal string, so both numbers must be non-negative. A '-'
            // reaching Integer.parseInt throws NumberFormatException.
            String xenena = String.valueOf(chara[lena]);
            lenb--;
            String xenenb = String.valueOf(charb[lenb]);
            // The largest sum is 9 + 9 + 1 = 19, so a carry is always exactly 1 and substring(1)
            // always leaves the single last digit.
            int second = Integer.parseInt(xenena) + Integer.parseInt(xenenb);
            if (isCarry) {
                second++;
            }
            List<TextDraw> abbys = new ArrayList<>();
            String note6th;
            String note7th;
            // Only the first column names its digits in the note. Later columns use the general
            // column note.
            if (inc == 0) {
                if (second >= 10) {
                    note6th = fixEnterNote(addTheDigit(ch, inc, xenena, xenenb), 14);
                    note7th = fixEnterNote(writeLastAndCarry(ch), 14);
                } else {
                    note6th = fixEnterNote(addTheDigit(ch, inc, xenena, xenenb), 14);
                    note7th = fixEnterNote(writeUnderAdd(ch, String.valueOf(second)), 14);
                }
            } else if (second >= 10) {
                note6th = fixEnterNote(lets_add_the_digits_in_this_column(ch), 14);
                note7th = fixEnterNote(writeLastAndCarry(ch), 14);
            } else {
                note6th = fixEnterNote(lets_add_the_digits_in_this_column(ch), 14);
                note7th = fixEnterNote(writeUnderAdd(ch, String.valueOf(second)), 14);
            }
            abbys.add(TextDraw.newNote(0, this, left, noteY, -1L, null, -2L, note6th, 14, R.drawable.bg_chat_input));
            // x of the digit in column inc, counted from the right, with every digit assumed to be
            // one widthPlus (the width of "8") wide. With inc=0 it is last - widthPlus, the ones
            // digit; with inc=1 it is the tens digit.
            int subith = last - widthPlus * inc - widthPlus;
            List<MoveModel> mmodel = new ArrayList<>();
            int toColA = colA - subith;
            moveAY = workY - rowA;
            mmodel.add(new MoveModel(toColA, moveAY, 400L, -1L));
            TextDraw textDraw1st = new TextDraw(2, this, subith, rowA, -1L, null, -2L, mmodel, xenena);
            List<MoveModel> mmodela = new ArrayList<>();
            moveBY = workY - rowB;
            mmodela.add(new MoveModel(colB - subith, moveBY, 400L, -1L));
            TextDraw textDraw2nd = new TextDraw(2, this, subith, rowB, -1L, null, -2L, mmodela, xenenb);
            abbys.add(textDraw1st);
            abbys.add(textDraw2nd);
            if (isCarry) {
                // the carried 1 joins the side calculation
                List<MoveModel> mmodelz = new ArrayList<>();
                // With a carry, the side calculation reads "1 + a + b = result". The 1 sits two
                // widths left of colA, and a "+" sits one width left of colA.
                int toCarry = toColA - widthPlus * 2;
                mmodelz.add(new MoveModel(toCarry, 0, 400L, -1L));
                // Offsets are measured from the item's start, not from the end of the previous
                // segment. (toCarry, 0) then (toCarry, workY - carryY) first slides sideways, then
                // drops. The second segment starts at 400, when the first one ends.
                mmodelz.add(new MoveModel(toCarry, workY - carryY, 400L, 400L));
                abbys.add(new TextDraw(6, this, subith, carryY, -1L, null, -2L, mmodelz, "1"));
                abbys.add(new TextDraw(5, this, colA - widthPlus, workY, 399L, null, -2L, "+"));
            }
            abbys.add(new TextDraw(5, this, plusX, workY, 399L, null, -2L, "+"));
            // The "+", "=" and result appear at 399, 899 and 1399, each roughly one 400 ms move
            // apart, after the digits start moving.
            abbys.add(new TextDraw(5, this, equalsX, workY, 899L, null, -2L, "="));
            abbys.add(new TextDraw(2, this, resultX, workY, 1399L, null, -2L, "" + second));

            List<TextDraw> nextab = new ArrayList<>();
            // last column of two numbers of the same length
            boolean jump = sub == 0 && lena == 0;
            if (!jump) {
                //write the remainder under the addition line
                nextab.add(TextDraw.newNote(0, this, left, noteY, -1L, null, -2L, note7th, 14, R.drawable.bg_chat_input));
            }
            if (second < 10) {
                if (jump) {
                    //take the result and write it under
                    nextab.add(TextDraw.newNote(0, this, left, noteY, 0L, null, 4000L,
                            fixEnterNote(take_the_result_5_and_write_it_under(ch, "" + second), 14), 14,
                            R.drawable.bg_chat_input));
                }
                List<MoveModel> mmodelc = new ArrayList<>();
                mmodelc.add(new MoveModel(0, answerY - workY, 400L, -1L));
                mmodelc.add(new MoveModel(subith - resultX, answerY - workY, 400L, 400L));
                nextab.add(new TextDraw(2, this, resultX, workY, 0L, null, -1L, mmodelc, "" + second));
                isCarry = false;
            } else if (!jump) {
                // the 1 goes up as carry, the last digit goes under the line
                String chop = ("" + second).substring(1);
                // The "1" and the last digit get the same shift. The "1" starts at resultX and
                // lands at subith - widthPlus, on the carry row above the next column left. The
                // last digit starts one width further right and lands at subith, under the line.
                int toColumn = subith - resultX - widthPlus;
                List<MoveModel> mmodela1 = new ArrayList<>();
                mmodela1.add(new MoveModel(0, carryY - workY, 400L, -1L));
                mmodela1.add(new MoveModel(toColumn, carryY - workY, 400L, 400L));
                nextab.add(new TextDraw(6, this, resultX, workY, 0L, null, -2L, mmodela1, "1"));
                List<MoveModel> mmodela2 = new ArrayList<>();
                mmodela2.add(new MoveModel(0, answerY - workY, 400L, -1L));
                mmodela2.add(new MoveModel(toColumn, answerY - workY, 400L, 400L));
                nextab.add(new TextDraw(2, this, resultX + widthPlus, workY, 0L, null, -1L, mmodela2, chop));
                isCarry = true;
            } else {
                nextab.add(TextDraw.newNote(0, this, left, noteY, 0L, null, 4000L,
                        fixEnterNote(take_the_result_5_and_write_it_under(ch, "" + second), 14), 14,
                        R.drawable.bg_chat_input));
                List<MoveModel> mmodelc = new ArrayList<>();
                mmodelc.add(new MoveModel(0, answerY - workY, 400L, -1L));
                // A two-digit final sum ends at subith - widthPlus, so its "1" takes the empty
                // column to the left. The line from getGachDuoi is sized for one digit more than
                // the longer number for this reason.
                mmodelc.add(new MoveModel(subith - resultX - widthPlus, answerY - workY, 400L, 400L));
                nextab.add(new TextDraw(2, this, resultX, workY, 0L, null, -1L, mmodelc, "" + second));
                isCarry = false;
            }
            list0.add(abbys);
            list0.add(nextab);
            // Stops as soon as the shorter number runs out. The loop body needs both numbers to
            // have at least one digit, which a non-negative int always has.
            if (lena < 1 || lenb < 1) {
                break;
            }
            inc++;
        }

        // remaining digits of the longer number
        if (sub == 1) {
            boolean runOnce1 = false;
            while (lena > 0) {
                lena--;
                String xenene = String.valueOf(chara[lena]);
                List<TextDraw> abbys = new ArrayList<>();
                List<TextDraw> nextab = new ArrayList<>();
                if (isCarry) {
                    int second = Integer.parseInt(xenene) + 1;
                    // The main loop breaks before inc++. So inc still holds the last shared
                    // column, and the extra widthPlus moves to the next column on the left. With a
                    // single-digit b, the first digit here is the tens column.
                    int subith = last - widthPlus * inc - widthPlus - widthPlus;
                    String note6th;
                    String note7th;
                    // Only a 9 plus the carry reaches 10. If more digits remain, the carry goes
                    // on. On the leftmost digit the 10 is written whole, as in the lena == 0
                    // branch.
                    if (second >= 10 && lena != 0) {
                        note6th = fixEnterNote(add_the_digits_4_and_1_in_the_column(ch, "1", xenene), 14);
                        note7th = fixEnterNote(writeLastAndCarry(ch), 14);
                    } else {
                        note6th = fixEnterNote(add_the_digits_4_and_1_in_the_column(ch, "1", xenene), 14);
                        note7th = fixEnterNote(writeUnderAdd(ch, String.valueOf(second)), 14);
                    }
                    abbys.add(TextDraw.newNote(0, this, left, noteY, 0L, null, -2L, note6th, 14, R.drawable.bg_chat_input));
                    List<MoveModel> mmodel = new ArrayList<>();
                    // moveAY and moveBY are set on every pass of the main loop. That loop always
                    // runs at least once, so they hold workY - rowA and workY - rowB here.
                    mmodel.add(new MoveModel(colA - subith, moveAY, 400L, -1L));
                    abbys.add(new TextDraw(2, this, subith, rowA, 0L, null, -2L, mmodel, xenene));
                    List<MoveModel> mmodela = new ArrayList<>();
                    int toColB = colB - subith;
                    // The carried 1 goes into the second operand slot (colB), so the side
                    // calculation reads "digit + 1 = result".
                    mmodela.add(new MoveModel(toColB, 0, 400L, -1L));
                    mmodela.add(new MoveModel(toColB, workY - carryY, 400L, 400L));
                    abbys.add(new TextDraw(6, this, subith, carryY, 0L, null, -2L, mmodela, "1"));
                    abbys.add(new TextDraw(5, this, plusX, workY, 400L, null, -2L, "+"));
                    abbys.add(new TextDraw(5, this, equalsX, workY, 900L, null, -2L, "="));
                    abbys.add(new TextDraw(2, this, resultX, workY, 1400L, null, -2L, "" + second));
                    if (second < 10) {
                        List<MoveModel> mmodelc = new ArrayList<>();
                        mmodelc.add(new MoveModel(0, answerY - workY, 400L, -1L));
                        mmodelc.add(new MoveModel(subith - resultX, answerY - workY, 400L, 400L));
                        nextab.add(new TextDraw(2, this, resultX, workY, 0L, null, -1L, mmodelc, "" + second));
                        isCarry = false;
                    } else if (lena == 0) {
                        nextab.add(TextDraw.newNote(0, this, left, noteY, 0L, null, 4000L,
                                fixEnterNote(take_the_result_5_and_write_it_under(ch, "" + second), 14), 14,
                                R.drawable.bg_chat_input));
                        List<MoveModel> mmodelc = new ArrayList<>();
                        mmodelc.add(new MoveModel(0, answerY - workY, 400L, -1L));
                        mmodelc.add(new MoveModel(subith - resultX - widthPlus, answerY - workY, 400L, 400L));
                        nextab.add(new TextDraw(2, this, resultX, workY, 0L, null, -1L, mmodelc, "" + second));
                        isCarry = false;
                    } else {
                        String chop = ("" + second).substring(1);
                        int toColumn = subith - resultX - widthPlus;
                        List<MoveModel> mmodela1 = new ArrayList<>();
                        mmodela1.add(new MoveModel(0, carryY - workY, 400L, -1L));
                        mmodela1.add(new MoveModel(toColumn, carryY - workY, 400L, 400L));
                        nextab.add(new TextDraw(6, this, resultX, workY, 0L, null, -2L, mmodela1, "1"));
                        List<MoveModel> mmodela2 = new ArrayList<>();
                        mmodela2.add(new MoveModel(0, answerY - workY, 400L, -1L));
                        mmodela2.add(new MoveModel(toColumn, answerY - workY, 400L, 400L));
                        nextab.add(new TextDraw(2, this, resultX + widthPlus, workY, 0L, null, -1L, mmodela2, chop));
                        isCarry = true;
                    }
                    nextab.add(TextDraw.newNote(0, this, left, noteY, 0L, null, -2L, note7th, 14, R.drawable.bg_chat_input));
                } else {
                    // isCarry becomes true only in the carry branch, so once it is false every
                    // remaining digit is a plain copy. The copy note is shown only before the
                    // first of them.
                    if (!runOnce1) {
                        //there are no more digits to add, just copy the digits under the result line
                        abbys.add(TextDraw.newNote(0, this, left, noteY, 0L, null, 4000L,
                                fixEnterNote(now_copy_the_remaining_digit(ch), 14), 14, R.drawable.bg_chat_input));
                        runOnce1 = true;
                    }
                    List<MoveModel> mmodel = new ArrayList<>();
                    // A copied digit keeps its x and only moves down from its own row to the
                    // answer row.
                    mmodel.add(new MoveModel(0, answerY - rowA, 400L, -1L));
                    abbys.add(new TextDraw(2, this, last - widthPlus * inc - widthPlus - widthPlus, rowA, 0L, null, -1L,
                            mmodel, xenene));
                }
                inc++;
                list0.add(abbys);
                list0.add(nextab);
            }
        } else {
            boolean runOnce1 = false;
            while (lenb > 0) {
                lenb--;
                String xenene = String.valueOf(charb[lenb]);
                List<TextDraw> abbys = new ArrayList<>();
                List<TextDraw> nextab = new ArrayList<>();
                if (isCarry) {
                    int second = Integer.parseInt(xenene) + 1;
                    String note6th;
                    String note7th;
                    if (second >= 10 && lenb != 0) {
                        note6th = fixEnterNote(add_the_digits_4_and_1_in_the_column(ch, xenene, "1"), 14);
                        note7th = fixEnterNote(writeLastAndCarry(ch), 14);
                    } else {
                        note6th = fixEnterNote(add_the_digits_4_and_1_in_the_column(ch, xenene, "1"), 14);
                        note7th = fixEnterNote(writeUnderAdd(ch, String.valueOf(second)), 14);
                    }
                    // In this branch the carry notes go two rows below the answer row instead of
                    // at noteY.
                    int noteLowY = answerY + heightPlus + heightPlus;
                    abbys.add(TextDraw.newNote(0, this, left, noteLowY, 0L, null, -2L, note6th, 14, R.drawable.bg_chat_input));
                    int subith = last - widthPlus * inc - widthPlus - widthPlus;
                    List<MoveModel> mmodel = new ArrayList<>();
                    mmodel.add(new MoveModel(colA - subith, moveBY, 400L, -1L));
                    abbys.add(new TextDraw(2, this, subith, rowB, 0L, null, -2L, mmodel, xenene));
                    List<MoveModel> mmodela = new ArrayList<>();
                    int toColB = colB - subith;
                    mmodela.add(new MoveModel(toColB, 0, 400L, -1L));
                    mmodela.add(new MoveModel(toColB, workY - carryY, 400L, 400L));
                    abbys.add(new TextDraw(6, this, subith, carryY, 0L, null, -2L, mmodela, "1"));
                    abbys.add(new TextDraw(5, this, plusX, workY, 400L, null, -2L, "+"));
                    abbys.add(new TextDraw(5, this, equalsX, workY, 900L, null, -2L, "="));
                    abbys.add(new TextDraw(2, this, resultX, workY, 1400L, null, -2L, "" + second));
                    if (second < 10) {
                        List<MoveModel> mmodelc = new ArrayList<>();
                        mmodelc.add(new MoveModel(0, answerY - workY, 400L, -1L));
                        mmodelc.add(new MoveModel(subith - resultX, answerY - workY, 400L, 400L));
                        nextab.add(new TextDraw(2, this, resultX, workY, 0L, null, -1L, mmodelc, "" + second));
                        isCarry = false;
                    } else if (lenb == 0) {
                        nextab.add(TextDraw.newNote(0, this, left, noteY, 0L, null, 4000L,
                                fixEnterNote(take_the_result_5_and_write_it_under(ch, "" + second), 14), 14,
                                R.drawable.bg_chat_input));
                        List<MoveModel> mmodelc = new ArrayList<>();
                        mmodelc.add(new MoveModel(0, answerY - workY, 400L, -1L));
                        mmodelc.add(new MoveModel(subith - resultX - widthPlus, answerY - workY, 400L, 400L));
                        nextab.add(new TextDraw(2, this, resultX, workY, 0L, null, -1L, mmodelc, "" + second));
                        isCarry = false;
                    } else {
                        String chop = ("" + second).substring(1);
                        int toColumn = subith - resultX - widthPlus;
                        List<MoveModel> mmodela1 = new ArrayList<>();
                        mmodela1.add(new MoveModel(0, carryY - workY, 400L, -1L));
                        mmodela1.add(new MoveModel(toColumn, carryY - workY, 400L, 400L));
                        nextab.add(new TextDraw(6, this, resultX, workY, 0L, null, -2L, mmodela1, "1"));
                        List<MoveModel> mmodela2 = new ArrayList<>();
                        mmodela2.add(new MoveModel(0, answerY - workY, 400L, -1L));
                        mmodela2.add(new MoveModel(toColumn, answerY - workY, 400L, 400L));
                        nextab.add(new TextDraw(2, this, resultX + widthPlus, workY, 0L, null, -1L, mmodela2, chop));
                        isCarry = true;
                    }
                    nextab.add(TextDraw.newNote(0, this, left, noteLowY, 0L, null, -2L, note7th, 14, R.drawable.bg_chat_input));
                } else {
                    if (!runOnce1) {
                        abbys.add(TextDraw.newNote(0, this, left, noteY, 0L, null, 4000L,
                                fixEnterNote(now_copy_the_remaining_digit(ch), 14), 14, R.drawable.bg_chat_input));
                        runOnce1 = true;
                    }
                    List<MoveModel> mmodela = new ArrayList<>();
                    mmodela.add(new MoveModel(0, answerY - rowB, 400L, -1L));
                    abbys.add(new TextDraw(2, this, last - widthPlus * inc - widthPlus - widthPlus, rowB, 0L, null, -1L,
                            mmodela, xenene));
                }
                inc++;
                list0.add(abbys);
                list0.add(nextab);
            }
        }

        List<TextDraw> listi = new ArrayList<>();
        listi.add(TextDraw.newNote(0, this, left, noteY, -1L, null, -1L, fixEnterNote(sayBye(ch), 14), 14,
                R.drawable.bg_chat_input));
        list0.add(listi);
        return list0;
    }

    private List<List<TextDraw>> draw1001(int ch, int numba, BigDecimal bigb) {
        String sa = numba + "";
        // toPlainString avoids exponent notation, so the dot can be found by indexOf. bigb must
        // have a fractional part. With no dot, indexOf returns -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        String sb = bigb.toPlainString();
        int indexOfDot = sb.indexOf(".");
        StringBuilder builder = new StringBuilder();
        String first = sb.substring(0, indexOfDot);
        String last = sb.substring(indexOfDot + 1);
        // One "0" per fractional digit of b, so a is passed with a zero fraction of the same
        // length. For a=12 and b=3.45 this gives "12", "00", "3", "45".
        for (int j = 0; j < last.length(); j++) {
            builder.append("0");
        }
        return draw10(ch, sa, sb, sa, builder.toString(), first, last, true);
    }

    private List<List<TextDraw>> draw1010(int ch, BigDecimal bigb, int numba) {
        String sb = bigb.toPlainString();
        String sa = numba + "";
        int indexOfDot = sb.indexOf(".");
        String first = sb.substring(0, indexOfDot);
        String last = sb.substring(indexOfDot + 1);
        StringBuilder builder = new StringBuilder();
        for (int j = 0; j < last.length(); j++) {
            builder.append("0");
        }
        // Same as draw1001 with the operands in the other order. The decimal's parts come first,
        // then the integer with its zero fraction.
        return draw10(ch, sb, sa, first, last, sa, builder.toString(), true);
    }
}
