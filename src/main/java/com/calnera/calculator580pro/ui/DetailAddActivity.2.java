package com.calnera.calculator580pro.ui;

import com.calnera.calculator580pro.R;
import java.util.ArrayList;
import java.util.List;

public class DetailAddActivity extends  BaseActivity{

    private float density;
    private int hParent;


    private List<List<TextDraw>> draw4000_1(int typeLang, int soBiChia, int soChia) {
        // 6 dp converted to pixels, used as the gap between a row and the line drawn under it.
        int ccTop = (int)(6 * density);

        String sbc = soBiChia + "";
        String sc = soChia + "";
        // Integer division fixes how many passes the loop makes. soChia 0 throws
        // ArithmeticException here. A negative quotient makes parseInt on its '-' digit throw.
        String sktsau = (soBiChia / soChia) + "";
        char[] schar = sc.toCharArray();
        char[] sktSauChar = sktsau.toCharArray();
        int lenSc = schar.length;
        int lenSktSau = sktSauChar.length;
        List<List<TextDraw>> list = new ArrayList<>();
        int wSbc = getWidthTv(sbc, 30);
        int wSc = getWidthTv(sc, 30);
        // The size of "8" at 30 is used as one fixed cell for every digit and symbol, so columns
        // line up across rows.
        int[] hw = getSizeTv("8", 30);
        int w = hw[0];
        int h = hw[1];
        int startX = 0 + getResources().getDimensionPixelSize(R.dimen.dimen_16);
        int startY = 0;

        int xSBC = startX + w;
        int xGach = xSBC + wSbc + (w / 2);
        int xSC = xGach + w;
        int y2 = startY + h;
        int y3 = y2 + h * 2;

        int y4 = y3 + ccTop;
        int y5 = y4 + h;
        // The note box sits six text heights above the bottom of hParent, the same for every step.
        int yNote = 0 + hParent - h * 6;

        List<TextDraw> list0 = new ArrayList<>();
        list0.add(new TextDraw(1, this, w, y3, -1, null, -2, sbc));
        list0.add(new TextDraw(1, this, w + wSbc + w + w + w, y3, -1, null, -2, sc));
        list0.add(new TextDraw(5, this, w + w + wSbc, y3, -1, null, -2, "÷"));
        String noteKHC0 = sayHello(typeLang);
        noteKHC0 = fixEnterNote(noteKHC0, 14);
        list0.add(TextDraw.newNote(0, this, 0, yNote, -1, null, -2, noteKHC0, 14, R.drawable.bg_chat_input));
        list.add(list0);


        String gach = getGachDuoi(lenSc + 1);
        List<TextDraw> list1 = new ArrayList<>();
        list1.add(new TextDraw(1, this, xSBC, y3, -1, null, -1, sbc));
        list1.add(new TextDraw(1, this, xSC, y3, 500, null, -1, sc));
        list1.add(new TextDraw(4, this, xGach, y4, 1000, null, -1, "|"));
        list1.add(new TextDraw(4, this, xGach, y4, 1500, null, -1, gach));
        String noteKHC1 = start_off_by_writing_the_problem_like_this(typeLang);
        noteKHC1 = fixEnterNote(noteKHC1, 14);
        list1.add(TextDraw.newNote(0, this, 0, yNote, -1, null, -2, noteKHC1, 14, R.drawable.bg_chat_input));
        list.add(list1);


        String noteKHCAfterInit = ta_lay_lan_luot_tu_trai_qua_phai_cac_chu(typeLang, sbc, sc);
        noteKHCAfterInit = fixEnterNote(noteKHCAfterInit, 14);
        addTextDrawToList(list, TextDraw.newNote(0, this, 0, yNote, -1, null, -2, noteKHCAfterInit, 14, R.drawable.bg_chat_input));


        // current row of the remaining dividend and of the next product
        int ySbc = y3;
        int yTich = y5;
        for(int i = 0; i < lenSktSau; i++) {
            List<TextDraw> listi = new ArrayList<>();
            String c = String.valueOf(sktSauChar[i]);
            int nc = Integer.parseInt(c);
            String sbs = "";
            String sno = "";
            // With fewer digits left than the divisor, the working number is "0" and sno stays
            // empty, so no bring-down step follows.
            if(sbc.length() >= lenSc) {
                sbs = sbc.substring(0, lenSc);
                sno = sbc.substring(lenSc);
            }else{
                sbs = "0";
            }
            int snc = nc * soChia;
            int nbs = Integer.parseInt(sbs);
            // take one more digit when the leading part is smaller than the divisor
            if (nc != 0 && nbs < soChia && sbc.length() >= lenSc + 1) {
                sbs = sbc.substring(0, lenSc + 1);
                nbs = Integer.parseInt(sbs);
                sno = sbc.substring(lenSc + 1);
            }

            int wSbs = getWidthTv(sbs, 30);
            int x = xSBC + wSbs;

            List<MoveModel> mm = new ArrayList<>();
            // Moves the working number from its current row to the equation row y2 at column w.
            mm.add(new MoveModel(w - xSBC, y2 - ySbc, 500, -1));
            listi.add(new TextDraw(2, this, xSBC, ySbc, -1, null, -2, mm, sbs));
            int xChia = w + wSbs + w;
            listi.add(new TextDraw(5, this, xChia, y2, 499, null, -2, "÷"));
            xChia = xChia + w + w;
            mm = new ArrayList<>();
            mm.add(new MoveModel(xChia - xSC, y2 - y3, 500, -1));
            listi.add(new TextDraw(2, this, xSC, y3, 999, null, -2, mm, sc));
            xChia = xChia + wSc + w;
            listi.add(new TextDraw(5, this, xChia, y2, 1499, null, -2, "="));
            xChia = xChia + w + w;
            listi.add(new TextDraw(2, this, xChia, y2, 1499, null, -2, c));
            String note = "";
            if (i == 0)
                note = well_start_from_the_left_by_dividing_the(typeLang, sc , sbs);
            else
                note = lets_divide_n1_by_n2(typeLang, sbs, sc);
            note = fixEnterNote(note, 14);
            listi.add(TextDraw.newNote(0, this, 0, yNote, -1, null, -2, note, 14, R.drawable.bg_chat_input));

            List<TextDraw> listThuong = new ArrayList<>();
            // Quotient digit i gets its own cell, one w to the right of the previous digit,
            // starting at the divisor's x.
            int xThuong = xSC + i * w;
            List<MoveModel> mm1 = new ArrayList<>();
            mm1.add(new MoveModel(0, y5 - y2, 400, -1));
            // This move starts at 400, the first move's duration. Both use y5 - y2, so each offset
            // is measured from (xChia, y2), not from where the previous move ended.
            mm1.add(new MoveModel(xThuong - xChia, y5 - y2, 400, 400));
            listThuong.add(new TextDraw(2, this, xChia, y2, -1, null, -1, mm1, c));
            String note1;
            if (i == 0)
                note1 = fixEnterNote(lets_write_the_quotient_on_the_answer_line(typeLang), 14);
            else if (i % 2 == 0)
                note1 = fixEnterNote(remember_what_comes_next_we_write_the_quotient(typeLang), 14);
            else
                note1 = fixEnterNote(then_well_write_the_quotient_on_the_answer(typeLang), 14);
            listThuong.add(TextDraw.newNote(0, this, 0, yNote, -1, null, -2, note1, 14, R.drawable.bg_chat_input));


            List<TextDraw> listNhan = new ArrayList<>();
            mm1 = new ArrayList<>();
            mm1.add(new MoveModel(w - xSC, y2 - y3, 500, -1));
            listNhan.add(new TextDraw(2, this, xSC, y3, -1, null, -2, mm1, sc));
            int xNhan = w + wSc + w;
            int xBang = xNhan + w * 4;
            listNhan.add(new TextDraw(5, this, xNhan, y2, 499, null, -2, "×"));
            listNhan.add(new TextDraw(5, this, xBang, y2, 999, null, -2, "="));
            listNhan.add(new TextDraw(2, this, xThuong, y5, 1499, null, -2, c));
            mm1 = new ArrayList<>();
            mm1.add(new MoveModel(xNhan + w * 2 - xThuong, y2 - y5, 400, -1));
            listNhan.add(new TextDraw(2, this, xThuong, y5, -1, null, -2, mm1, c));
            int xTich = xBang + w + w;
            String sTich = String.valueOf(snc);
            listNhan.add(new TextDraw(2, this, xTich, y2, 1499, null, -2, sTich));
            String noteNhan = "";
            if(i%2 == 0) {
                noteNhan = next_well_multiply_n1_by_n2_and_write(typeLang, c, sc, sbs);
            }else{
                noteNhan = now_multiply_7_by_152_and_write_the_product(typeLang, c, sc);
            }
            noteNhan = fixEnterNote(noteNhan, 14);
            listNhan.add(TextDraw.newNote(0, this, 0, yNote, -1, null, -2, noteNhan, 14, R.drawable.bg_chat_input));

            List<TextDraw> listTru = new ArrayList<>();
            // Right-aligns the product under sbs by shifting whole digit cells. This relies on
            // every digit being w wide.
            int xTru = xSBC + (sbs.length() - sTich.length()) * w;
            mm1 = new ArrayList<>();
            mm1.add(new MoveModel(xTru - xTich, yTich - y2, 400, -1));
            listTru.add(new TextDraw(2, this, xTich, y2, -1, null, -1, mm1, sTich));
            listTru.add(new TextDraw(5, this, xTru - w, yTich, 400, null, -1, "-"));
            int yGach = yTich + ccTop;
            // The underline is one character longer than the product so it also spans the minus
            // sign.
            listTru.add(new TextDraw(4, this, xTru - w, yGach, 900, null, -1, getGachDuoi(("" + snc).length() + 1)));
            String sSauCung = (nbs - snc) + "";
            // The remainder is right-aligned at x, the right edge of sbs, so its last digit sits
            // where the brought-down digit lands.
            xSBC = x - getWidthTv(sSauCung, 30);
            // The remainder row becomes the working row for the next pass.
            ySbc = yGach + h;
            listTru.add(new TextDraw(2, this, xSBC, ySbc, 1400, null, -1, sSauCung));
            String noteTru = "";
            if (i == 0) {
                noteTru = and_now_we_subtract_the_numbers_(typeLang);
                noteTru = fixEnterNote(noteTru, 14);
            } else if (i % 2 == 0) {
                noteTru = what_will_we_do_with_these_numbers_you(typeLang);
                noteTru = fixEnterNote(noteTru, 14);
            } else {
                noteTru = and_now_we_subtract_the_numbers_(typeLang);
                noteTru = fixEnterNote(noteTru, 14);
            }
            listTru.add(TextDraw.newNote(0, this, 0, yNote, -1, null, -2, noteTru, 14, R.drawable.bg_chat_input));
            // Steps are appended in this order: divide, write quotient digit, multiply, subtract,
            // then the optional bring-down.
            list.add(listi);
            list.add(listThuong);
            list.add(listNhan);
            list.add(listTru);

            // The bring-down step is added only while unused dividend digits remain, so the last
            // pass ends after the subtraction.
            if(!sno.isEmpty()) {
                String datetCoSo = sSauCung + "" + sno.substring(0, 1);
                int newNbs = Integer.parseInt(datetCoSo);
                String sxv = "0";
                if(newNbs != 0)
                    sxv = sno.length() < 1 ? sno : sno.substring(0, 1);
                List<TextDraw> listHa = new ArrayList<>();
                mm1 = new ArrayList<>();
                mm1.add(new MoveModel(0, ySbc - y3, 400, -1));
                // The next digit starts at x on the dividend row y3 and drops to the new remainder
                // row ySbc.
                listHa.add(new TextDraw(2, this, x, y3, -1, null, -1, mm1, sxv));
                String noteHaXuong = "";
                if (i == 0) {
                    noteHaXuong = since_we_havent_used_all_digits_in(typeLang, sbc);
                    noteHaXuong = fixEnterNote(noteHaXuong, 14);
                } else {
                    noteHaXuong = continue_by_bringing_the_next_digit_down(typeLang);
                    noteHaXuong = fixEnterNote(noteHaXuong, 14);
                }

                listHa.add(TextDraw.newNote(0, this, 0, yNote, -1, null, -2, noteHaXuong, 14, R.drawable.bg_chat_input));
                list.add(listHa);
            }
            // The next pass works on remainder plus unused digits. For 845 ÷ 5: "845" → "345" →
            // "45" → "0", one pass per quotient digit 1, 6, 9.
            sbc = sSauCung + sno;
            // The next product goes one row below the new remainder, plus the ccTop gap.
            yTich = ySbc + h + ccTop;
        }

        List<TextDraw> listk = new ArrayList<>();
        String noteKetThuc0 = weve_used_all_digits_so_were_done_the(typeLang, sktsau, "0");
        noteKetThuc0 = fixEnterNote(noteKetThuc0, 14);
        listk.add(TextDraw.newNote(0, this, 0, yNote, -1, null, -1, noteKetThuc0, 14, R.drawable.bg_chat_input));
        list.add(listk);

        listk = new ArrayList<>();
        String noteKetThuc1 = sayBye(typeLang);
        noteKetThuc1 = fixEnterNote(noteKetThuc1, 14);
        listk.add(TextDraw.newNote(0, this, 0, yNote, -1, null, -1, noteKetThuc1, 14, R.drawable.bg_chat_input));
        list.add(listk);

        return list;
    }

    /**
     * One movement of a TextDraw: an x/y offset, a duration and a start time.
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
}
