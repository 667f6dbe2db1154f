package com.calnera.calculator580pro.ui;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.bigdecimal.BigNumber;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DetailAddActivity extends BaseActivity{

    private int hParent;

    /**
     * One move step of a drawn view. As used below, x and y are offsets from the view's own start
     * position, not from the previous step, so a second step repeats the earlier y offset to stay
     * on the same row.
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

    /**
     * Builds the step-by-step long multiplication of bd1 × bd2. Each inner list is one step to
     * show in order, and each step normally carries a note pinned near the bottom. Digits of bd2
     * are taken right to left, and for each one the digits of bd1 are taken right to left.
     */
    private List<List<TextDraw>> draw3000(int detailId, BigDecimal bd1, BigDecimal bd2){
        String sBD1 = bd1.toPlainString();
        String sBD2 = bd2.toPlainString();
        char[] cArr1 = sBD1.toCharArray();
        char[] cArr2 = sBD2.toCharArray();
        int l1 = cArr1.length;
        int l2 = cArr2.length;
        int soSanhBD1VsBD2 = Integer.compare(l1, l2);


        List<List<TextDraw>> lists = new ArrayList<>();
        int wBD1 = getWidthTv(sBD1, 30);
        int wBD2 = getWidthTv(sBD2, 30);
        int[] tvSize = getSizeTv("8", 30);
        int w = tvSize[0];
        int h = tvSize[1];

        int socSanh = l2 - 1;
        int mu = powSmall(10, socSanh);

        // Widest partial product, which is bd1 times the leading digit of bd2 shifted to its
        // place. For 123 × 45, mu is 10 and this is 123 × 40 = 4920. It sets the width of the
        // whole column layout.
        String numberFromSolve = BigNumber.nhan(bd1, Integer.parseInt(String.valueOf(cArr2[0]))*mu).toPlainString();

        int wBDMainSolve = getWidthTv(numberFromSolve, 30);


        String sGachDuoi = getGachDuoi(numberFromSolve.length());

        int w2 = w * 2;
        String sGachDuoi2;
        int xBD2;
        int xBD1;
        int xGachDuoi;
        // Right edge of the column: every number, partial product and sum is right-aligned to x2,
        // and the side calculation starts 2w further right.
        int x2 = w2 + wBDMainSolve;
        // The underline under the factors spans the longer of the two plain strings. On a tie it
        // takes l2, which has the same length.
        if (soSanhBD1VsBD2 == 1){
            sGachDuoi2 = getGachDuoi(l1);
            xBD2 = x2 - wBD2;
            xBD1 = x2 - wBD1;
            xGachDuoi = xBD1;
        }
        else{
            sGachDuoi2 = getGachDuoi(l2);
            xBD1 = x2 - wBD1;
            xBD2 = x2 - wBD2;
            xGachDuoi = xBD2;
        }

        // Columns of the side calculation: digit, sign, digit, "=", result digits
        int xCalcSo1 = x2 + w2;
        int xCalcOp = xCalcSo1 + w;
        int xCalcSo2 = xCalcOp + w;
        int xCalcBang = xCalcSo2 + w;
        int xCalcKq = xCalcBang + w;
        int xCalcKq2 = xCalcKq + w;

        // Rows from the top: carry row, bd1, operator, bd2, underline 5px below bd2, then one row
        // per partial product.
        int opY = 0;
        int yNho = opY + h;
        int yBD1 = yNho + h + opY;
        int yOp = yBD1 + h;
        int yBD2 = yOp + h + opY;
        int yGachDuoi = yBD2 + 5;
        int yNumberFromSolve = yGachDuoi + h + opY;
        // Notes sit 8 text heights above the bottom of the parent.
        int yTv = hParent - h * 8;

        List<TextDraw> list1 = new ArrayList<>();
        int deltaXBonus = w + opY;
        int yDeBai = yNho + h * 2;
        list1.add(new TextDraw(1, this, deltaXBonus, yDeBai, -1L, null, -2L, sBD1));
        list1.add(new TextDraw(1, this, deltaXBonus + wBD1 + w + w + w, yDeBai, -1L, null, -2L, sBD2));
        list1.add(new TextDraw(5, this, deltaXBonus + w + wBD1, yDeBai, -1L, null, -2L, "×"));
        list1.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, fixEnterNote(sayHello(detailId), 14), 14, R.drawable.bg_chat_input));
        lists.add(list1);

        List<TextDraw> list2 = new ArrayList<>();
        list2.add(new TextDraw(1, this, xBD1, yBD1, 500L, null, -1L, sBD1));
        list2.add(new TextDraw(1, this, xBD2, yBD2, 1000L, null, -1L, sBD2));
        list2.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, fixEnterNote(lets_rewrite_our_problem_on_top(detailId, sBD1, sBD2), 14), 14, R.drawable.bg_chat_input));
        lists.add(list2);

        List<TextDraw> list3 = new ArrayList<>();
        list3.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, fixEnterNote(we_draw_our_line_so_our_answer_can_go(detailId, sBD2), 14), 14, R.drawable.bg_chat_input));
        list3.add(new TextDraw(5, this, xGachDuoi, yOp, -1L, null, -1L, "×"));
        list3.add(new TextDraw(4, this, xGachDuoi, yGachDuoi, 500L, null, -1L, sGachDuoi2));
        lists.add(list3);


        String xsKeNho = "";
        int xSo2 = x2;
        int yKeNho = yNho;
        int hang = 0;
        int indexCSo1 = socSanh;
        // One pass per digit of bd2, rightmost first. A '.' only shifts the column by half a width
        // and does not open a new partial-product row.
        for (int j = indexCSo1; j >= 0; j--){
            String so1Truoc = String.valueOf(cArr2[j]);
            if (so1Truoc.equals(".")){
                xSo2 -= w/2;
            }
            else{
                xSo2 -= w;

                int so1 = Integer.parseInt(so1Truoc);
                // hang is the partial-product row. Each row starts one column further left (lech),
                // which matches multiplying by the next power of ten.
                yKeNho = yNumberFromSolve + hang * h;
                int lech = w * hang;
                TextDraw textDraw = new TextDraw(2, this, xSo2, yBD2, -1L, null, -2L, so1Truoc);
                String note = fixEnterNote(ta_lay_n1_o_hang_duoi_nhan_lan_luot_voi_cac(detailId, so1Truoc), 14);
                List<TextDraw> list4 = new ArrayList<>();
                list4.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, note, 14, R.drawable.bg_chat_input));
                list4.add(textDraw);
                lists.add(list4);


                int indexCSo2 = l1 - 1;
                int xNho = x2;
                int xKetQua = xNho;
                // The carry starts at 0 for every row because each digit of bd2 begins a fresh
                // partial product.
                int soCanThem0 = 0;
                for (int k = indexCSo2; k >= 0; k--){
                    List<TextDraw> list5 = new ArrayList<>();
                    String so2Truoc = String.valueOf(cArr1[k]);
                    if (so2Truoc.equals(".")){
                        xNho -= w/2;
                    }
                    else{
                        xNho -= w;
                        xKetQua -= w;
                        int so2 = Integer.parseInt(so2Truoc);
                        list5.add(new TextDraw(5, this, xCalcBang, yOp, 899L, null, -2L, "="));
                        int nhanHai = so2 * so1;
                        List<TextDraw> list6 = new ArrayList<>();
                        if (soCanThem0 != 0){
                            List<MoveModel> moveModel = new ArrayList<>();
                            moveModel.add(new MoveModel(xCalcSo2 - xNho, yOp - yBD1, 400L, -1L));
                            TextDraw tv2SoTruoc = new TextDraw(2, this, xNho, yBD1, -1L, null, 1900L, moveModel, so2Truoc);
                            List<MoveModel> moveModel2 = new ArrayList<>();
                            moveModel2.add(new MoveModel(xCalcSo1 - xSo2, yOp - yBD2, 400L, -1L));
                            TextDraw tv1SoTruoc = new TextDraw(2, this, xSo2, yBD2, -1L, null, 1900L, moveModel2, so1Truoc);
                            list5.add(tv2SoTruoc);
                            list5.add(tv1SoTruoc);
                            list5.add(new TextDraw(5, this, xCalcOp, yOp, 399L, null, 1500L, "×"));
                            List<MoveModel> moveModel3 = new ArrayList<>();
                            // Slides the product left so its last digit takes the first factor's
                            // slot, which leaves room for "+ carry =".
                            moveModel3.add(new MoveModel(xCalcSo1 - xCalcKq - w, 0, 400L, 500L));
                            list5.add(new TextDraw(2, this, xCalcKq, yOp, 1399L, null, -2L, moveModel3, nhanHai + ""));
                            list5.add(new TextDraw(5, this, xCalcOp, yOp, 2299L, null, -2L, "+"));
                            list5.add(new TextDraw(5, this, xCalcBang, yOp, 2799L, null, -2L, "="));
                            // The carried digit moves into the side calculation to be added
                            List<MoveModel> moveModel4 = new ArrayList<>();
                            // xCalcKq - 2w is xCalcSo2, so the carry ends in the second-operand
                            // slot. It first moves along the carry row, then drops to the operator
                            // row.
                            int xDichNho = xCalcKq - xNho - w2;
                            moveModel4.add(new MoveModel(xDichNho, 0, 400L, 1900L));
                            moveModel4.add(new MoveModel(xDichNho, yOp - yNho, 400L, 2300L));
                            list5.add(new TextDraw(6, this, xNho, yNho, -1L, null, -2L, moveModel4, soCanThem0 + ""));
                            // The carry is added before the < 10 test, so that test and the split
                            // below see product plus carry.
                            nhanHai += soCanThem0;
                            list5.add(new TextDraw(2, this, xCalcKq, yOp, 3299L, null, -2L, nhanHai + ""));
                        }
                        else{
                            List<MoveModel> moveModel = new ArrayList<>();
                            moveModel.add(new MoveModel(xCalcSo2 - xNho, yOp - yBD1, 400L, -1L));
                            TextDraw tv2SoTruoc = new TextDraw(2, this, xNho, yBD1, -1L, null, -2L, moveModel, so2Truoc);
                            List<MoveModel> moveModel2 = new ArrayList<>();
                            moveModel2.add(new MoveModel(xCalcSo1 - xSo2, yOp - yBD2, 400L, -1L));
                            TextDraw tv1SoTruoc = new TextDraw(2, this, xSo2, yBD2, -1L, null, -2L, moveModel2, so1Truoc);
                            list5.add(tv2SoTruoc);
                            list5.add(tv1SoTruoc);
                            list5.add(new TextDraw(5, this, xCalcOp, yOp, 399L, null, -2L, "×"));
                            list5.add(new TextDraw(2, this, xCalcKq, yOp, 1399L, null, -2L, nhanHai + ""));
                        }
                        // A single digit is written whole and leaves no carry.
                        if (nhanHai < 10){
                            note = multiply_the_digits_n1_and_n2(detailId, so1Truoc, so2Truoc);
                            if (indexCSo1 == j && k == indexCSo2){
                                note = fixEnterNote(note, 14);
                            }
                            else if (soCanThem0 != 0){
                                note = note + "\n" + now_add_the_carried_digit_to_the_result(detailId);
                                note = fixEnterNote(note, 14);
                            }else{
                                note = fixEnterNote(note , 14);
                            }
                            String note2 = copy_the_result(detailId);
                            note2 = fixEnterNote(note2 , 14);
                            list5.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, note, 14, R.drawable.bg_chat_input));

                            List<MoveModel> moveModel2 = new ArrayList<>();
                            int yDichKeNho = yKeNho - yOp;
                            moveModel2.add(new MoveModel(0, yDichKeNho, 400L, -1L));
                            moveModel2.add(new MoveModel(xKetQua - xCalcKq - lech, yDichKeNho, 400L, 400L));
                            list6.add(new TextDraw(2, this, xCalcKq, yOp, -1L, null, -1L, moveModel2, nhanHai+""));
                            list6.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, note2, 14, R.drawable.bg_chat_input));

                            soCanThem0 = 0;
                        }
                        else{
                            // The leftmost digit of bd1 writes both digits, since nothing is left
                            // to carry into. Example: 9 × 1 + carry 2 = 11 is written as "11".
                            if (k == 0){
                                note = multiply_the_digits_n1_and_n2(detailId, so1Truoc, so2Truoc);
                                if (soCanThem0 != 0){
                                    note = note + "\n" + now_add_the_carried_digit_to_the_result(detailId);
                                    note = fixEnterNote(note , 14);
                                }
                                else{
                                    note = fixEnterNote(note, 14);
                                }

                                String note2 = copy_the_result(detailId);
                                note2 = fixEnterNote(note2, 14);
                                list5.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, note, 14, R.drawable.bg_chat_input));

                                List<MoveModel> moveModel2 = new ArrayList<>();
                                int yDichKeNho = yKeNho - yOp;
                                moveModel2.add(new MoveModel(0, yDichKeNho, 400L, -1L));
                                // The extra w keeps the right digit of the two-digit result in its
                                // column.
                                moveModel2.add(new MoveModel(xKetQua - xCalcKq - w - lech, yDichKeNho, 400L, 400L));
                                list6.add(new TextDraw(2, this, xCalcKq, yOp, -1L, null, -1L, moveModel2, nhanHai+""));
                                list6.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, note2, 14, R.drawable.bg_chat_input));
                                soCanThem0 = 0;
                            }
                            else{
                                // Here nhanHai is between 10 and 9 × 9 + 8 = 89, so it always has
                                // exactly two digits. For 7 × 8 = 56, the 5 is carried and the 6
                                // is written.
                                String sChuc = (nhanHai+"").substring(0, 1);
                                String sDonVi = (nhanHai+"").substring(1);

                                note = multiply_the_digits_n1_and_n2(detailId, so1Truoc, so2Truoc);
                                if (soCanThem0 != 0){
                                    note = note + "\n" + now_add_the_carried_digit_to_the_result(detailId);
                                    note = fixEnterNote(note, 14);

                                }
                                else{
                                    note = fixEnterNote(note, 14);
                                }

                                String note2 = take_the_last_digit_of_their_result_and_write(detailId, "" + sChuc);
                                note2 = fixEnterNote(note2, 14);
                                list5.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, note, 14, R.drawable.bg_chat_input));
                                soCanThem0 = Integer.parseInt(sChuc);
                                // The tens digit goes up to the carry row
                                List<MoveModel> moveModel2 = new ArrayList<>();
                                int yDichNho = yNho - yOp;
                                moveModel2.add(new MoveModel(0, yDichNho, 400L, -1L));
                                // The carry lands one column left of xNho, above the next digit of
                                // bd1.
                                moveModel2.add(new MoveModel(xNho - xCalcKq - w, yDichNho, 400L, 400L));
                                list6.add(new TextDraw(6, this, xCalcKq, yOp, -1L, null, -2L, moveModel2, soCanThem0+""));

                                // The units digit goes down to the partial product
                                List<MoveModel> moveModel3 = new ArrayList<>();
                                int yDichKeNho = yKeNho - yOp;
                                moveModel3.add(new MoveModel(0, yDichKeNho, 400L, -1L));
                                moveModel3.add(new MoveModel(xKetQua - xCalcKq2 - lech, yDichKeNho, 400L, 400L));
                                list6.add(new TextDraw(2, this, xCalcKq2, yOp, -1L, null, -1L, moveModel3, sDonVi));

                                list6.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, note2, 14, R.drawable.bg_chat_input));
                            }
                        }
                        lists.add(list5);
                        lists.add(list6);
                    }
                }
                // Every row after the first gets one more placeholder zero. They fill its
                // rightmost hang + 1 columns on the next row down.
                if (j > 0){
                    xsKeNho = xsKeNho+"0";
                    String xLetsMove = fixEnterNote(lets_move_on_to_the_next_digit_to_the_left(detailId), 14);
                    List<TextDraw> list6 = new ArrayList<>();
                    list6.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, xLetsMove, 14, R.drawable.bg_chat_input));
                    list6.add(new TextDraw(6, this, x2 - (hang + 1) * w, yKeNho + h, 500L, null, -1L, xsKeNho));
                    lists.add(list6);
                }
                hang++;
            }
        }


        String s = BigNumber.nhan(bd1, bd2).toPlainString();
        // A single-digit bd2 gives one partial product, which is already the answer, so no sum
        // step is needed.
        if (l2 != 1){
            // The sum is first shown without the point. The point is placed in a later step.
            String sKhongCham = s.replaceAll("\\.", "");
            int costLen = s.contains(".") ? -3 : -1;
            int w1 = getWidthTv("" + sKhongCham, 30);
            List<TextDraw> list7 = new ArrayList<>();
            int x = x2 - w1;
            list7.add(new TextDraw(4, this, x, yKeNho, -1L, null, -1L, sGachDuoi));
            list7.add(new TextDraw(3, this, x, yKeNho + h, 500L, null, costLen, "" + sKhongCham));
            list7.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, fixEnterNote(add_the_partial_products(detailId), 14), 14, R.drawable.bg_chat_input));
            lists.add(list7);
        }
        int cs = sBD1.indexOf(".");
        int cs2 = sBD2.indexOf(".");
        // With no decimal places in either factor, the sum is the final answer.
        if (cs == -1 && cs2 == -1){
            List<TextDraw> list7 = new ArrayList<>();
            list7.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -1L, fixEnterNote(we_did_it_our_result_of_long_multiplication(detailId, s), 14), 14, R.drawable.bg_chat_input));
            lists.add(list7);
        }
        else{
            int [] sizeSmall = getSizeTv("8", 14);
            int wSmall = sizeSmall[0];
            int hSmall = sizeSmall[1];
            List<TextDraw> list10 = new ArrayList<>();
            String note12 = fixEnterNote(since_there_are_decimals_in_the_initial_numbers(detailId) + "\n"
                    + count_up_the_decimal_places_in_both_factors(detailId), 14);
            int yStart = yKeNho + h;
            list10.add(TextDraw.newNote(0, this, x2, yStart + h, -1L, null, -2L, note12, 14, R.drawable.bg_chat_input));
            long t = 0;
            int index;
            // Number the decimal places of both factors one after another
            if (cs != -1){
                int xS = x2 + wSmall/2;
                // Digits after the point, e.g. "12.345" has length 6 and cs 2, so 3.
                int soLe = sBD1.length() - cs - 1;
                // index carries on into bd2's labels, so the last label equals the total decimal
                // places. For 1.25 × 0.3, the labels are 1, 2 over bd1 and 3 over bd2.
                index = 1;
                for (int k = 1; k <= soLe; k++){
                    xS -= w;
                    // t grows by 500·(k−1), so for k = 1, 2, 3 it is 0, 500, 1500. It is not reset
                    // between the two factors.
                    t += k*500L - 500L;
                    list10.add(new TextDraw(2, this, xS, yBD1 - hSmall, t, null, -1L, index+"", 14, -1, 0, 0));
                    index++;
                }
            }
            else{
                index = 1;
            }
            if (cs2 != -1){
                int soLe = sBD2.length() - cs2 - 1;
                int xS = x2 + wSmall/2;
                for (int k = 1; k <= soLe; k++){
                    xS -= w;
                    t += k*500L - 500L;
                    list10.add(new TextDraw(2, this, xS, yBD2 - hSmall, t, null, -1L, index+"", 14, -1, 0, 0));
                    index++;
                }
            }
            lists.add(list10);

            List<TextDraw> list9 = new ArrayList<>();
            list9.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -2L, fixEnterNote(we_did_it_our_result_of_long_multiplication(detailId, s), 14), 14, R.drawable.bg_chat_input));
            // Right-aligned to x2, counting the point as one full width w.
            list9.add(new TextDraw(3, this, x2 - w * s.length(), yStart, 499L, null, -1L, s));
            lists.add(list9);
        }


        List<TextDraw> list20 = new ArrayList<>();
        list20.add(TextDraw.newNote(0, this, 0, yTv, -1L, null, -1L, fixEnterNote(sayBye(detailId), 14), 14, R.drawable.bg_chat_input));
        lists.add(list20);

        return lists;
    }

    private String noteResultSub(int detailId, String s) {
        Random random = new Random();
        // Values 3 and 4 both pick the last note, so it comes up 2 times in 5.
        int ran = random.nextInt(5);
        String note;
        if (ran == 0){
            note = what_will_we_do_with_the_result_of_subtraction(detailId);
        }
        else if (ran == 1){
            note = now_write_the_result_of_subtraction_under(detailId);
        } else if (ran == 2) {
            note = ok_its_time_to_write_the_result_under(detailId);
        }
        else{
            note = take_the_result_5_and_write_it_under(detailId, String.valueOf(s));
        }
        return note;
    }

    private String noteCantSub(int detailId) {
        Random random = new Random();
        // Each of the three notes comes up 1 time in 3.
        int ran = random.nextInt(3);
        String note;
        if (ran == 0){
            note = take_a_look_at_the_numbers_in_the_column(detailId);
        } else if (ran == 1) {
             note = we_cant_subtract_normally_because_the_second(detailId);
        }
        else{
            note = in_this_column_we_cant_subtract_normally(detailId);
        }
        return note;
    }

    /**
     * The first column (indexC 0) always gets the same note. Later columns pick one of four by
     * calcRan(4).
     */
    private String noteCanSub(int detailId, int indexC) {
        String note;
        if (indexC != 0){
            int ran = calcRan(4);
            if (ran == 0){
                note = again_look_at_the_numbers_in_the_column(detailId);
            } else if (ran == 1) {
                note = well_move_to_the_next_column_and_once(detailId);
            }
            else if (ran == 2){
                note = weve_got_one_more_easy_subtraction_on_our(detailId);
            }
            else{
                note = look_at_the_numbers_in_the_column_we_can(detailId);
            }
        }
        else{
            note = look_at_the_numbers_in_the_column_we_can(detailId);
        }
        return note;
    }

    private String noteMuon(int detailId) {
        Random random = new Random();
        // Values 2 and 3 both pick the last note, so it comes up half the time.
        int ran = random.nextInt(4);
        String note;
        if (ran == 0){
            note = we_need_to_borrow_1_from_the_digit_on_the(detailId);
        } else if (ran == 1) {
            note = to_subtract_the_bigger_number_from_the_smaller_2(detailId);
        }
        else{
            note = to_subtract_the_bigger_number_from_the_smaller_1(detailId);
        }
        return note;
    }
}
