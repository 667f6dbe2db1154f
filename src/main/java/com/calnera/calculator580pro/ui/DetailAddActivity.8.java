package com.calnera.calculator580pro.ui;

import com.calnera.calculator580pro.R;
import java.util.ArrayList;
import java.util.List;

public class DetailAddActivity extends BaseActivity {
    /**
     * One step of a text movement: an x and y offset, a duration and a start value. In the lists
     * built here each offset is measured from the text's starting point. A second step repeats the
     * first step's y so the text drops and then slides across, and its start of 400 equals the
     * first step's duration of 400.
     */
    private static class MoveModel{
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

    // Builds the animation steps for adding two decimal numbers column by column,
    // first the decimal part, then the integer part.
    private List<List<TextDraw>> draw10(int type, String firstStr, String b_str, String a1_str, String a2_str, String b1_str, String b2_str, boolean isThemSoKhongChiVaoPhanNguyen) {
        // Each inner list of the result is one animation step, in display order. Four intro steps
        // come first, then a compute step and a write step per column. A decimal-point step
        // follows the decimal part, and a closing note ends the list. a1_str and a2_str are the
        // first number's integer and decimal parts; b1_str and b2_str are the second number's.
        char[] a1_chars = a1_str.toCharArray();
        char[] a2_chars = a2_str.toCharArray();
        char[] b1_chars = b1_str.toCharArray();
        char[] b2_chars = b2_str.toCharArray();

        int a1 = a1_chars.length;
        int b1 = b1_chars.length;
        int a2 = a2_chars.length;
        int b2 = b2_chars.length;

        // Integer.compare yields -1, 0 or 1. A 1 means the first number has more integer digits, 0
        // means equal, and -1 means the second has more. The layout branches and the tail handling
        // after the shared loop depend on exactly these three values.
        int hieuSoDuPhanNguyen = Integer.compare(a1-b1, 0);


        List<List<TextDraw>> data = new ArrayList<>();

        int a1Width = getWidthTv(a1_str, 30);
        int b1Width = getWidthTv(b1_str, 30);
        int a2Width = getWidthTv(a2_str, 30);
        int b2Width = getWidthTv(b2_str, 30);
        int[] listSize = getSizeTv("8", 30);
        int w = listSize[0];
        int h = listSize[1];

        int paddingLeft = getResources().getDimensionPixelSize(R.dimen.dimen_16);
        int paddingTop = getResources().getDimensionPixelSize(R.dimen.dimen_16);

        // Answer line length in characters: every integer and decimal column plus 2. For 12.5 +
        // 3.75 that is 2 + 2 + 2 = 6.
        String gachDuoiStr = getGachDuoi(Math.max(a1, b1) +
                Math.max(a2, b2) + 2);

        int aDauChamX;
        int a1X;
        int b1X;

        // Right-aligns both integer parts on the decimal point at aDauChamX. For example,
        // paddingLeft 16, a1Width 30 and b1Width 20 with the first part longer give aDauChamX 46,
        // a1X 16 and b1X 26.
        if(hieuSoDuPhanNguyen == 0){
            aDauChamX = paddingLeft + a1Width;
            b1X = paddingLeft;
            a1X = b1X;
        }else if(hieuSoDuPhanNguyen == 1){
            aDauChamX = paddingLeft + a1Width;
            b1X = aDauChamX - b1Width;
            a1X = paddingLeft;
        }else{
            aDauChamX = paddingLeft + b1Width;
            b1X = paddingLeft;
            a1X = aDauChamX - a1Width;
        }

        int b2X = aDauChamX + w*2;

        if(a2 > b2){
            b2X += a2Width;
        }else{
            b2X += b2Width;
        }
        // The equation row is laid out one w per slot from b2X. The carry sits at b2X - 2w, then
        // "+" at b2X - w, the first digit at b2X, "+" at b2X + w (operatorLeft), and the second
        // digit at b2X + 2w (sizeLeft). After those come "=" at b2X + 3w, the sum at b2X + 4w
        // (operatorRight), and the units digit of a carried sum at b2X + 5w (cLeft).
        int operatorLeft = b2X + w;

        int sizeLeft = operatorLeft + w + 0;

        int sizeRight = sizeLeft + w + 0;

        int operatorRight = sizeRight + w + 0;

        int cLeft = operatorRight + w;

        // Rows from top to bottom: carries at aTop, the first number at operatorTop, the equation
        // row at b1Top, and the second number at lineTop. Below them come the line at c1Top, the
        // answer at c2Top and the notes at c3Top.
        int aTop = paddingTop + h;
        int operatorTop = aTop + h + 0;
        int b1Top = operatorTop + h;
        int lineTop = b1Top + h + 0;
        int c1Top = lineTop + 5;
        int c2Top = c1Top + h + 0;
        int c3Top = c2Top + h + h;

        List<TextDraw> itemCol1 = new ArrayList<>();
        itemCol1.add(new TextDraw(1, this, paddingLeft + w, aTop + h*2, -1, null, -2, firstStr));
        itemCol1.add(new TextDraw(1, this, paddingLeft + w + a1Width + a2Width + w*3, aTop + h*2, -1, null, -2, b_str));
        itemCol1.add(new TextDraw(5, this, paddingLeft + w*2 + a1Width + a2Width, aTop + h*2, -1, null, -2, "+"));

        itemCol1.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -2,
                fixEnterNote(sayHello(type), 14), 14, R.drawable.bg_chat_input));
        data.add(itemCol1);

        List<TextDraw> itemCol2 = new ArrayList<>();
        itemCol2.add(new TextDraw(1, this, a1X, operatorTop, 500, null, -1, a1_str));
        itemCol2.add(new TextDraw(1, this, aDauChamX, operatorTop, 500, null, -1, "."));
        itemCol2.add(new TextDraw(1, this, aDauChamX+w, operatorTop, 500, null, -1, a2_str));

        String str = "";
        if(isThemSoKhongChiVaoPhanNguyen){
            str = "\n"+ adding_zeros_after_the_last_decimal_place(type);
        }

        itemCol2.add(new TextDraw(1, this, b1X, lineTop, 1000, null, -1, b1_str));
        itemCol2.add(new TextDraw(1, this, aDauChamX, lineTop, 1000, null, -1, "."));
        itemCol2.add(new TextDraw(1, this, aDauChamX+w, lineTop, 1000, null, -1, b2_str));
        itemCol2.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -2,
                fixEnterNote(lets_rewrite_our_problem_on_top(type, firstStr, b_str) + str, 14), 14, R.drawable.bg_chat_input));
        data.add(itemCol2);


        List<TextDraw> col3 = new ArrayList<>();
        col3.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -2,
                fixEnterNote(we_draw_our_line_so_our_answer_can_add(type, b_str), 14), 14, R.drawable.bg_chat_input));
        col3.add(new TextDraw(5, this, paddingLeft, b1Top, -1, null, -1, "+"));
        col3.add(new TextDraw(4, this, paddingLeft, c1Top, 500, null, -1, gachDuoiStr));
        data.add(col3);

        List<TextDraw> col4 = new ArrayList<>();
        col4.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -1,
                fixEnterNote(heres_how_we_do_long_addition_line_up(type), 14), 14, R.drawable.bg_chat_input));
        data.add(col4);


        int i = 0;
        // carry is always 0 or 1. It is added to the next column's sum and changes only in the
        // write steps.
        int carry = 0;
        // Walks the decimal columns right to left. The one index b2 reads both a2_chars and
        // b2_chars, so the decimal parts are expected to be the same length, and a2_str must be at
        // least as long as b2_str. Both must be non-empty, since the first read is at b2 - 1. The
        // loop ends only through the return once b2 reaches 0, so i is not incremented for the
        // last decimal column.
        while (true) {
            List<TextDraw> col = new ArrayList<>();
            b2--;
            String a_digit = String.valueOf(a2_chars[b2]);
            String b_digit = String.valueOf(b2_chars[b2]);

            int slideA = 0;
            if(b2 == 0){
                slideA = w;
            }
            int c = Integer.parseInt(a_digit) + Integer.parseInt(b_digit);
            if(carry != 0) c += 1;
            String note = "";
            String note2 = "";

            if(i == 0){
                note = fixEnterNote(addTheDigit(type, i , a_digit, b_digit), 14);
                if (c >= 10) {
                    note2 = fixEnterNote(writeLastAndCarry(type), 14);

                } else {
                    note2 = fixEnterNote(writeUnderAdd(type, String.valueOf(c)), 14);

                }
            }else if(carry != 0){
                note = fixEnterNote(lets_add_the_digits_in_this_column(type), 14);

                if(c >= 10){
                    note2 = fixEnterNote(writeLastAndCarry(type), 14);

                }else{
                    note2 = fixEnterNote(writeUnderAdd(type, String.valueOf(c)), 14);

                }
            }else{
                note = fixEnterNote(addTheDigit(type, i , a_digit, b_digit), 14);

                if(c >= 10){
                    note2 = fixEnterNote(writeLastAndCarry(type), 14);

                }else{
                    note2 = fixEnterNote(writeUnderAdd(type, String.valueOf(c)), 14);

                }
            }


            col.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null,
                    -2, note, 14, R.drawable.bg_chat_input));
            // Gives the x of decimal column i, counted from the right, assuming every digit is w
            // wide. b2X - 2w equals aDauChamX plus the wider decimal width, which is where the
            // rightmost decimal digit starts.
            int a_X = b2X - i*w - w - w;

            // Brings the first number's digit down to the first operand slot at b2X. The second
            // digit goes to sizeLeft on the same row, and it moves up because lineTop is below
            // b1Top.
            int moveAX = b2X - a_X;
            int moveAY = b1Top - operatorTop;
            ArrayList<MoveModel> listMoveA = new ArrayList<>();

            listMoveA.add(new MoveModel(moveAX, moveAY, 400, -1));
            TextDraw textDrawA1 = new TextDraw(2, this, a_X, operatorTop, -1, null, -2, listMoveA, a_digit);

            int moveBY = b1Top - lineTop;
            ArrayList<MoveModel> listMoveB = new ArrayList<>();
            listMoveB.add(new MoveModel(sizeLeft - a_X, moveBY, 400, -1));
            TextDraw textDrawB1 = new TextDraw(2, this, a_X, lineTop, -1, null, -2, listMoveB, b_digit);

            col.add(textDrawA1);
            col.add(textDrawB1);

            if(carry != 0){
                ArrayList<MoveModel> listMoveCarry = new ArrayList<>();
                // The carry "1" starts at aTop and ends at a_X + moveAX - 2w = b2X - 2w, in front
                // of the "+" at b2X - w.
                listMoveCarry.add(new MoveModel(moveAX - w*2, 0, 400, -1));
                listMoveCarry.add(new MoveModel(moveAX - w*2, b1Top - aTop, 400, 400));
                TextDraw textDrawCarry = new TextDraw(6, this, a_X, aTop, -1, null, -2,
                        listMoveCarry, "1");
                col.add(textDrawCarry);
                col.add(new TextDraw(5, this, b2X - w, b1Top, 399, null, -2, "+"));
            }

            col.add(new TextDraw(5, this, operatorLeft, b1Top, 399, null, -2, "+"));

            col.add(new TextDraw(5, this, sizeRight, b1Top, 899, null, -2, "="));
            col.add(new TextDraw(2, this, operatorRight, b1Top, 1399, null, -2, c+""));

            List<TextDraw> col5 = new ArrayList<>();
            // True only when both integer parts are empty (equal lengths and a1 == 0). A sum of 10
            // or more is then written in full with no carry, and a single note with 4000 takes the
            // place of the per-column note.
            boolean isEmtBeforeTheDecimalPoint_A = hieuSoDuPhanNguyen == 0 && a1 == 0;

            if(!isEmtBeforeTheDecimalPoint_A) {
                col5.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -2,
                        note2, 14, R.drawable.bg_chat_input));
            }

            if(c < 10){
                if(isEmtBeforeTheDecimalPoint_A){
                    col.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, 4000,
                            fixEnterNote(take_the_result_5_and_write_it_under(type, c + ""), 14), 14, R.drawable.bg_chat_input));
                }

                ArrayList<MoveModel> listMoveC = new ArrayList<>();
                listMoveC.add(new MoveModel(0, c2Top - b1Top, 400,-1));
                listMoveC.add(new MoveModel(a_X - operatorRight, c2Top - b1Top, 400,400));
                TextDraw textDrawC = new TextDraw(2, this, operatorRight, b1Top, -1, null, -1, listMoveC, c+"");
                col5.add(textDrawC);
                carry = 0;
            }else{
                if(isEmtBeforeTheDecimalPoint_A){
                    col5.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, 4000,
                            fixEnterNote(take_the_result_5_and_write_it_under(type, c + ""), 14), 14, R.drawable.bg_chat_input));

                    ArrayList<MoveModel> listMoveC = new ArrayList<>();
                    listMoveC.add(new MoveModel(0, c2Top - b1Top, 400, -1));
                    // The whole two-digit sum is written because there is no column left to carry
                    // into. Starting one w further left puts its units digit under the column: for
                    // 12, the "1" lands at a_X - w and the "2" at a_X.
                    listMoveC.add(new MoveModel(a_X - operatorRight - w, c2Top - b1Top, 400, 400));
                    TextDraw textDrawC = new TextDraw(2, this, operatorRight, b1Top, -1, null, -1, listMoveC, c + "");
                    col5.add(textDrawC);
                    carry = 0;
                }else{
                    // A column sum is at most 9 + 9 + 1 = 19, so substring(1) is always the single
                    // units digit (16 gives "6"). The tens digit goes up as the carry "1".
                    String carryStart = (c + "").substring(1);
                    int delay = b2 < 1 ?  -3 : -2;

                    ArrayList<MoveModel> listMoveCarry = new ArrayList<>();
                    listMoveCarry.add(new MoveModel(0, aTop - b1Top, 400, -1));
                    // slideA adds one more w on the leftmost decimal column (b2 == 0). That makes
                    // the carry jump over the decimal point into the first integer column, landing
                    // at a_X - 2w instead of a_X - w.
                    listMoveCarry.add(new MoveModel(a_X - operatorRight - w - slideA, aTop - b1Top, 400, 400));
                    TextDraw textDrawCarry = new TextDraw(6, this, operatorRight, b1Top, -1, null,
                            delay, listMoveCarry, "1");
                    col5.add(textDrawCarry);


                    ArrayList<MoveModel> listMoveC = new ArrayList<>();
                    listMoveC.add(new MoveModel(0, c2Top - b1Top, 400,-1));
                    listMoveC.add(new MoveModel(a_X - operatorRight - w, c2Top - b1Top, 400,400));
                    // The digit starts at cLeft, one w right of operatorRight. The move by a_X -
                    // operatorRight - w therefore lands it exactly at a_X, under its own column.
                    TextDraw textDrawC = new TextDraw(2, this, cLeft, b1Top, -1, null, -1, listMoveC, carryStart);
                    col5.add(textDrawC);
                    carry = 1;
                }
            }

            // Every column adds two steps. col shows the equation, and col5 writes the result and
            // any carry.
            data.add(col);
            data.add(col5);

            // b2 < 1 means the leftmost decimal column was just handled.
            if( b2 < 1){
                // Decimal part done: bring the decimal point down into the answer
                List<TextDraw> col7 = new ArrayList<>();
                col7.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -2,
                        fixEnterNote(remember_to_copy_the_decimal_sign(type), 14), 14, R.drawable.bg_chat_input));
                ArrayList<MoveModel> listMove7 = new ArrayList<>();
                int moveDotY = c2Top - lineTop;
                listMove7.add(new MoveModel(0, moveDotY, 400, 500));
                col7.add(new TextDraw(2, this, aDauChamX, lineTop, -1, null, -1, listMove7, "."));
                data.add(col7);

                // Integer part: columns where both numbers still have a digit
                int j = 0;
                while (true) {
                    List<TextDraw> colInt = new ArrayList<>();
                    // Both indexes drop together, so each integer part must hold at least one
                    // digit, or the read goes to index -1.
                    a1--;
                    a_digit = String.valueOf(a1_chars[a1]);
                    b1--;
                    b_digit = String.valueOf(b1_chars[b1]);
                    c = Integer.parseInt(a_digit) + Integer.parseInt(b_digit);
                    if(carry != 0) c += 1;

                    if(carry != 0){
                        note = fixEnterNote(lets_add_the_digits_in_this_column(type), 14);
                    }else{
                        note = fixEnterNote(addTheDigit(type, j + i, a_digit, b_digit), 14);
                    }
                    if(c >= 10){
                        note2 = fixEnterNote(writeLastAndCarry(type), 14);
                    }else{
                        note2 = fixEnterNote(writeUnderAdd(type, String.valueOf(c)), 14);
                    }
                    colInt.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -2,
                            note, 14, R.drawable.bg_chat_input));

                    a_X = aDauChamX - j*w - w;
                    int moveIntX = b2X - a_X;
                    ArrayList<MoveModel> listMoveA2 = new ArrayList<>();
                    listMoveA2.add(new MoveModel(moveIntX, moveAY, 400, -1));
                    colInt.add(new TextDraw(2, this, a_X, operatorTop, -1, null, -2, listMoveA2, a_digit));

                    ArrayList<MoveModel> listMoveB2 = new ArrayList<>();
                    listMoveB2.add(new MoveModel(sizeLeft - a_X, moveBY, 400, -1));
                    colInt.add(new TextDraw(2, this, a_X, lineTop, -1, null, -2, listMoveB2, b_digit));

                    if(carry != 0){
                        ArrayList<MoveModel> listMoveCarry = new ArrayList<>();
                        listMoveCarry.add(new MoveModel(moveIntX - w*2, 0, 400, -1));
                        listMoveCarry.add(new MoveModel(moveIntX - w*2, b1Top - aTop, 400, 400));
                        colInt.add(new TextDraw(6, this, a_X, aTop, -1, null, -2, listMoveCarry, "1"));
                        colInt.add(new TextDraw(5, this, b2X - w, b1Top, 399, null, -2, "+"));
                    }

                    colInt.add(new TextDraw(5, this, operatorLeft, b1Top, 399, null, -2, "+"));
                    colInt.add(new TextDraw(5, this, sizeRight, b1Top, 899, null, -2, "="));
                    colInt.add(new TextDraw(2, this, operatorRight, b1Top, 1399, null, -2, c+""));

                    List<TextDraw> colIntB = new ArrayList<>();
                    // This is the leftmost column when both integer parts have the same length. A
                    // sum of 10 or more is then written whole instead of carried, as in the
                    // decimal case.
                    boolean isLastColumnInt = hieuSoDuPhanNguyen == 0 && a1 == 0;

                    if(!isLastColumnInt){
                        colIntB.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -2,
                                note2, 14, R.drawable.bg_chat_input));
                    }

                    if(c < 10){
                        ArrayList<MoveModel> listMoveC = new ArrayList<>();
                        listMoveC.add(new MoveModel(0, c2Top - b1Top, 400, -1));
                        listMoveC.add(new MoveModel(a_X - operatorRight, c2Top - b1Top, 400, 400));
                        colIntB.add(new TextDraw(2, this, operatorRight, b1Top, -1, null, -1, listMoveC, c+""));
                        carry = 0;
                    }else if(isLastColumnInt){
                        colIntB.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, 4000,
                                fixEnterNote(take_the_result_5_and_write_it_under(type, c + ""), 14), 14, R.drawable.bg_chat_input));
                        ArrayList<MoveModel> listMoveC = new ArrayList<>();
                        listMoveC.add(new MoveModel(0, c2Top - b1Top, 400, -1));
                        listMoveC.add(new MoveModel(a_X - operatorRight - w, c2Top - b1Top, 400, 400));
                        colIntB.add(new TextDraw(2, this, operatorRight, b1Top, -1, null, -1, listMoveC, c+""));
                        carry = 0;
                    }else{
                        String carryStart = (c + "").substring(1);
                        ArrayList<MoveModel> listMoveCarry = new ArrayList<>();
                        listMoveCarry.add(new MoveModel(0, aTop - b1Top, 400, -1));
                        listMoveCarry.add(new MoveModel(a_X - operatorRight - w, aTop - b1Top, 400, 400));
                        colIntB.add(new TextDraw(6, this, operatorRight, b1Top, -1, null, -2, listMoveCarry, "1"));

                        ArrayList<MoveModel> listMoveC = new ArrayList<>();
                        listMoveC.add(new MoveModel(0, c2Top - b1Top, 400, -1));
                        listMoveC.add(new MoveModel(a_X - operatorRight - w, c2Top - b1Top, 400, 400));
                        colIntB.add(new TextDraw(2, this, cLeft, b1Top, -1, null, -1, listMoveC, carryStart));
                        carry = 1;
                    }

                    data.add(colInt);
                    data.add(colIntB);
                    // Stops as soon as the shorter integer part runs out. The longer part's
                    // remaining digits are handled below.
                    if(a1 < 1 || b1 < 1){
                        break;
                    }
                    j++;
                }

                // Only the first number has digits left here. While a carry is pending, each digit
                // is added to the carry "1". Once carry is 0 nothing sets it again in this loop,
                // so every remaining digit is copied straight down. The copy note appears once, on
                // the first copied digit, through slide.
                if(hieuSoDuPhanNguyen == 1){
                    boolean slide = false;
                    while (a1 > 0){
                        a1--;
                        a_digit = String.valueOf(a1_chars[a1]);
                        List<TextDraw> col8 = new ArrayList<>();
                        List<TextDraw> col8B = new ArrayList<>();
                        if(carry != 0){

                            // c is at most 9 + 1 = 10, so a carry continues only from a 9.
                            c = Integer.parseInt(a_digit) + 1;

                            // Uses j*w + 2w, one column past j, because j was not incremented when
                            // the shared loop broke. The j++ below keeps it in step.
                            a_X = aDauChamX - j*w - w - w;

                            // On the leftmost digit (a1 == 0), a 10 is written whole rather than
                            // carried, so the note says to write it under.
                            if(c >= 10 && a1 != 0){
                                note = fixEnterNote(add_the_digits_4_and_1_in_the_column(type, "1", a_digit), 14);
                                note2 = fixEnterNote(writeLastAndCarry(type), 14);
                            }else{
                                note = fixEnterNote(add_the_digits_4_and_1_in_the_column(type, "1", a_digit), 14);
                                note2 = fixEnterNote(writeUnderAdd(type, String.valueOf(c)), 14);
                            }
                            col8.add(TextDraw.newNote(0, this,
                                    paddingLeft, c3Top, -1, null, -2, note, 14, R.drawable.bg_chat_input));

                            ArrayList<MoveModel> listMoveA2 = new ArrayList<>();
                            listMoveA2.add(new MoveModel(b2X - a_X, moveAY, 400, -1));
                            TextDraw textDrawA2 = new TextDraw(2, this, a_X,
                                    operatorTop, -1, null, -2, listMoveA2, a_digit);
                            col8.add(textDrawA2);

                            ArrayList<MoveModel> listMoveA1 = new ArrayList<>();
                            // The carry "1" takes the second-operand slot (sizeLeft), since the
                            // other number has no digit in this column.
                            listMoveA1.add(new MoveModel(sizeLeft - a_X, 0, 400, -1));
                            listMoveA1.add(new MoveModel(sizeLeft - a_X, b1Top - aTop, 400, 400));
                            TextDraw textDrawA1R = new TextDraw(6, this, a_X,
                                    aTop, -1, null, -2, listMoveA1, "1");
                            col8.add(textDrawA1R);

                            col8.add(new TextDraw(5, this, operatorLeft, b1Top, 399, null, -2, "+"));
                            col8.add(new TextDraw(5, this, sizeRight, b1Top, 899, null, -2, "="));
                            col8.add(new TextDraw(2, this, operatorRight, b1Top, 1399, null, -2, c+""));

                            if(c < 10){
                                ArrayList<MoveModel> listMoveC = new ArrayList<>();
                                listMoveC.add(new MoveModel(0, c2Top - b1Top, 400,-1));
                                listMoveC.add(new MoveModel(a_X - operatorRight, c2Top - b1Top, 400,400));
                                TextDraw textDrawC = new TextDraw(2, this, operatorRight, b1Top, -1, null, -1, listMoveC, c+"");
                                col8B.add(textDrawC);
                                carry = 0;
                            }else{
                                if(a1 == 0){
                                    ArrayList<MoveModel> listMoveC = new ArrayList<>();
                                    listMoveC.add(new MoveModel(0, c2Top - b1Top, 400,-1));
                                    listMoveC.add(new MoveModel(a_X - operatorRight - w, c2Top - b1Top, 400,400));
                                    TextDraw textDrawC = new TextDraw(2, this,
                                            operatorRight, b1Top, -1, null, -1, listMoveC, c+"");
                                    col8B.add(textDrawC);
                                    carry = 0;
                                }else{
                                    String carryStart = (c + "").substring(1);
                                    ArrayList<MoveModel> listMoveCarry = new ArrayList<>();
                                    listMoveCarry.add(new MoveModel(0, aTop - b1Top, 400, -1));
                                    listMoveCarry.add(new MoveModel(a_X - operatorRight - w, aTop - b1Top, 400, 400));
                                    TextDraw textDrawCarry = new TextDraw(6, this, operatorRight,
                                            b1Top, -1, null, -2, listMoveCarry, "1");
                                    col8B.add(textDrawCarry);


                                    ArrayList<MoveModel> listMoveC = new ArrayList<>();
                                    listMoveC.add(new MoveModel(0, c2Top - b1Top, 400,-1));
                                    listMoveC.add(new MoveModel(a_X - operatorRight - w, c2Top - b1Top, 400,400));
                                    TextDraw textDrawC = new TextDraw(2, this, cLeft,
                                            b1Top, -1, null, -1, listMoveC, carryStart);
                                    col8B.add(textDrawC);
                                    carry = 1;
                                }

                            }
                            col8B.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -2,
                                    note2, 14, R.drawable.bg_chat_input));
                        }else{
                            if(!slide){
                                col8.add(TextDraw.newNote(0, this,
                                        paddingLeft, c3Top, -1, null, 4000,
                                        fixEnterNote(now_copy_the_remaining_digit(type), 14), 14, R.drawable.bg_chat_input));
                                slide = true;
                            }

                            a_X = aDauChamX - j*w - w - w;
                            ArrayList<MoveModel> listMoveA1 = new ArrayList<>();
                            // Copies the first number's digit straight down from operatorTop to
                            // the answer row.
                            listMoveA1.add(new MoveModel(0, c2Top - operatorTop, 400, -1));
                            TextDraw textDrawA1R = new TextDraw(2, this, a_X,
                                    operatorTop, -1, null, -1, listMoveA1, a_digit);
                            col8.add(textDrawA1R);
                        }
                        j++;
                        data.add(col8);
                        data.add(col8B);
                    }
                }else{
                    boolean slide = false;

                    while (b1 > 0){
                        b1--;
                        b_digit = String.valueOf(b1_chars[b1]);
                        List<TextDraw> col8 = new ArrayList<>();
                        List<TextDraw> col8B = new ArrayList<>();
                        if(carry != 0){
                             c = Integer.parseInt(b_digit) + 1;

                            if(c >= 10 && b1 != 0){
                                note = fixEnterNote(add_the_digits_4_and_1_in_the_column(type, b_digit, "1"), 14);
                                note2 = fixEnterNote(writeLastAndCarry(type), 14);
                            }else{
                                note = fixEnterNote(add_the_digits_4_and_1_in_the_column(type, b_digit, "1"), 14);
                                note2 = fixEnterNote(writeUnderAdd(type, String.valueOf(c)), 14);
                            }
                            col8.add(TextDraw.newNote(0, this,
                                    paddingLeft, c3Top, -1, null, -2, note,
                                    14, R.drawable.bg_chat_input));

                            int b_X = aDauChamX - j*w - w - w;
                            ArrayList<MoveModel> listMoveB2 = new ArrayList<>();
                            listMoveB2.add(new MoveModel(b2X - b_X, moveBY, 400, -1));
                            TextDraw textDrawA2 = new TextDraw(2, this, b_X,
                                    lineTop, -1, null, -2, listMoveB2, b_digit);
                            col8.add(textDrawA2);

                            ArrayList<MoveModel> listMoveB1 = new ArrayList<>();
                            listMoveB1.add(new MoveModel(sizeLeft - b_X, 0, 400, -1));
                            listMoveB1.add(new MoveModel(sizeLeft - b_X, b1Top - aTop, 400, 400));
                            TextDraw textDrawA1R = new TextDraw(6, this, b_X,
                                    aTop, -1, null, -2, listMoveB1, "1");
                            col8.add(textDrawA1R);

                            col8.add(new TextDraw(5, this, operatorLeft, b1Top, 399, null, -2, "+"));
                            col8.add(new TextDraw(5, this, sizeRight, b1Top, 899, null, -2, "="));
                            col8.add(new TextDraw(2, this, operatorRight, b1Top, 1399, null, -2, c+""));

                            if(c < 10){
                                ArrayList<MoveModel> listMoveC = new ArrayList<>();
                                listMoveC.add(new MoveModel(0, c2Top - b1Top, 400,-1));
                                listMoveC.add(new MoveModel(b_X - operatorRight, c2Top - b1Top, 400,400));
                                TextDraw textDrawC = new TextDraw(2, this, operatorRight, b1Top, -1, null, -1, listMoveC, c+"");
                                col8B.add(textDrawC);
                                carry = 0;
                            }else{
                                if(b1 == 0){
                                    ArrayList<MoveModel> listMoveC = new ArrayList<>();
                                    listMoveC.add(new MoveModel(0, c2Top - b1Top, 400,-1));
                                    listMoveC.add(new MoveModel(b_X - operatorRight - w, c2Top - b1Top, 400,400));
                                    TextDraw textDrawC = new TextDraw(2, this, operatorRight, b1Top, -1, null, -1, listMoveC, c+"");
                                    col8B.add(textDrawC);
                                    carry = 0;
                                }else{
                                    String carryStart = (c + "").substring(1);
                                    ArrayList<MoveModel> listMoveCarry = new ArrayList<>();
                                    listMoveCarry.add(new MoveModel(0, aTop - b1Top, 400, -1));
                                    listMoveCarry.add(new MoveModel(b_X - operatorRight - w, aTop - b1Top, 400, 400));
                                    TextDraw textDrawCarry = new TextDraw(6, this, operatorRight, b1Top, -1, null, -2, listMoveCarry, "1");
                                    col8B.add(textDrawCarry);


                                    ArrayList<MoveModel> listMoveC = new ArrayList<>();
                                    listMoveC.add(new MoveModel(0, c2Top - b1Top, 400,-1));
                                    listMoveC.add(new MoveModel(b_X - operatorRight - w, c2Top - b1Top, 400,400));
                                    TextDraw textDrawC = new TextDraw(2, this, cLeft, b1Top, -1, null, -1, listMoveC, carryStart);
                                    col8B.add(textDrawC);
                                    carry = 1;
                                }

                            }
                            col8B.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, -2,
                                    note2, 14, R.drawable.bg_chat_input));


                        }else{
                            if(!slide){
                                col8.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, 4000,
                                        fixEnterNote(now_copy_the_remaining_digit(type), 14), 14, R.drawable.bg_chat_input));
                                slide = true;
                            }

                            int b_X = aDauChamX - j*w - w - w;
                            ArrayList<MoveModel> listMoveA1 = new ArrayList<>();
                            // moveDotY is the drop from lineTop to c2Top, which is the same drop
                            // the second number's digits need here.
                            listMoveA1.add(new MoveModel(0, moveDotY, 400, -1));
                            TextDraw textDrawA1R = new TextDraw(2, this, b_X,
                                    lineTop, -1, null, -1, listMoveA1, b_digit);
                            col8.add(textDrawA1R);
                        }
                        j++;
                        data.add(col8);
                        data.add(col8B);
                    }

                }

                // Result
                int duration3 = -1;
                List<TextDraw> col9 = new ArrayList<>();
                col9.add(TextDraw.newNote(0, this, paddingLeft, c3Top, -1, null, duration3,
                        fixEnterNote(sayBye(type), 14), 14, R.drawable.bg_chat_input));
                data.add(col9);

                return data;
            }
            i++;
        }
    }
}
