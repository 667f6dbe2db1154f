package com.calnera.calculator580pro.ui;
import com.calnera.calculator580pro.R;
import java.util.ArrayList;
import java.util.List;

public class DetailAddActivity extends BaseActivity {

    /**
     * Used only for the note row yTa = hParent - 6*h30, so it must be set before either draw
     * method runs; otherwise the notes sit above the top edge.
     */
    private int hParent;
    /**
     * Scales the 6-unit padding to pixels, e.g. a density of 3.0 gives padding06 = 18.
     */
    private float density;

    /**
     * One movement step. x and y are offsets from the position the text was first placed at, not
     * from the end of the previous step: the second step in moveModels3 repeats the same y offset
     * as the first.
     */
    private static class MoveModel{
        private final int x, y;
        private final long ducation, timeStart;

        /**
         * ducation is the step length and timeStart its start time, on the same scale as the
         * TextDraw times. moveModels3 starts its second step at 400, exactly when the 400-long
         * first step ends.
         */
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

    // Builds the animation frames of a long division written with a ")" bracket.
    private List<List<TextDraw>> draw4000_0(
            int lan, int n1, int n2){
        // n1 must be non-negative and n2 positive. n2 of 0 throws ArithmeticException at n1/n2,
        // and a '-' in either number reaches Integer.parseInt as a digit and throws
        // NumberFormatException.
        int size30 = 30;
        int padding06 = (int) (density*6);
        String strN1 = "" + n1;
        String strN2 = "" + n2;
        // The quotient is computed up front. Each of its digits drives one pass of the loop below,
        // so the steps shown always match n1/n2.
        String sNgan = "" + (n1/n2);
        char[] tStrN2 = strN2.toCharArray();
        char[] tSNgan = sNgan.toCharArray();
        int kiTuN2 = tStrN2.length;
        int kiTuThuongSo = tSNgan.length;
        List<List<TextDraw>> draws = new ArrayList<>();
        int wN1 = getWidthTv(strN1, size30);
        int wN2 = getWidthTv(strN2, size30);
        // The width of "8" serves as the width of one digit. Offsets such as i*w30 and dai*w30
        // assume every digit is this wide.
        int[] wh = getSizeTv("8", size30);
        int w30 = wh[0];
        int h30 = wh[1];
        int xStartN1 = getResources().getDimensionPixelSize(R.dimen.dimen_16);
        xStartN1 += w30;
        // The ")" sits half a digit after the divisor, and the dividend starts one digit after the
        // ")".
        int xNhan = xStartN1 + wN2 + w30 / 2;
        int xThuongSo = xNhan + w30;
        int yStart = 0;
        // Three rows: yStart = h30 is the scratch row for the small equations, yFull = 3*h30 is
        // the problem row, and subtractions stack below yFull starting at yTru.
        yStart += h30;
        int yFull = yStart;
        yFull += h30*2;
        int yTru = yFull + padding06 + h30;
        int yTa = hParent - h30 * 6;
        List<TextDraw> subDraws0 = new ArrayList<>();
        // The bar line and the quotient row sit 0.7 of a text height above the problem row, e.g.
        // h30 = 40 puts them at 120 - 28 = 92.
        int gachngang = (int) (yFull - h30*.7f);
        // The opening frame shows "n1 ÷ n2" with one digit of gap on each side of the sign: n1 at
        // w30, ÷ at 2*w30 + wN1, n2 at 4*w30 + wN1.
        subDraws0.add(new TextDraw(
                1,
                this,
                w30 + wN1 + w30 + w30 + w30,
                yFull,
                -1L,
                null,
                -2L,
                strN2
        ));
        subDraws0.add(new TextDraw(
                1,
                this,
                w30,
                yFull,
                -1L,
                null,
                -2L,
                strN1
        ));
        subDraws0.add(new TextDraw(
                5,
                this,
                w30+w30+wN1,
                yFull,
                -1L,
                null,
                -2L,
                "÷"
        ));

        subDraws0.add(TextDraw.newNote(
                0,
                this,
                0,
                yTa,
                -1L,
                null,
                -2L,
                fixEnterNote(sayHello(lan), 14),
                14,
                R.drawable.bg_chat_input
        ));
        draws.add(subDraws0);
        // The underline is two characters longer than n1, so it also covers the ")" and the gap
        // after it.
        String duoi = getGachDuoi(strN1.length()+2);
        List<TextDraw> subDraws1 = new ArrayList<>();
        // This second frame redraws the problem in bracket form: n2 left of the ")" and n1 to its
        // right.
        subDraws1.add(new TextDraw(
                1,
                this,
                xStartN1,
                yFull,
                -1L,
                null,
                -1L,
                strN2
        ));
        subDraws1.add(new TextDraw(
                1,
                this,
                xThuongSo,
                yFull,
                500L,
                null,
                -1L,
                strN1
        ));
        subDraws1.add(new TextDraw(
                4,
                this,
                xNhan,
                yFull,
                1000L,
                null,
                -1L,
                ")"
        ));
        subDraws1.add(new TextDraw(
                4,
                this,
                xNhan,
                gachngang,
                1500L,
                null,
                -1L,
                duoi
        ));
        subDraws1.add(TextDraw.newNote(
                0,
                this,
                0,
                yTa,
                -1L,
                null,
                -2L,
                fixEnterNote(
                        start_off_by_writing_the_problem_like_this(lan),
                        14
                ),
                14,
                R.drawable.bg_chat_input
        ));
        draws.add(subDraws1);
        String strTa = ta_lay_lan_luot_tu_trai_qua_phai_cac_chu(
                lan,
                strN1,
                strN2
        );
        addTextDrawToList(draws, TextDraw.newNote(
                0,
                this,
                0,
                yTa,
                -1L,
                null,
                -2L,
                fixEnterNote(strTa, 14),
                14,
                R.drawable.bg_chat_input
        ));

        int yCaiTru = yFull;
        int xStart = xThuongSo;
        // The loop runs once per quotient digit and keeps strN1 as the remainder plus the digits
        // not yet used. Example 864 ÷ 4 = 216: the slices are "8", then "06", then "24", and strN1
        // becomes "064" and then "24".
        for (int i = 0; i < kiTuThuongSo; i++){
            List<TextDraw> subDraws2 = new ArrayList<>();
            String tsNgan = String.valueOf(tSNgan[i]);
            int intTSNgan = Integer.parseInt(tsNgan);
            String n1laySoBiChia = "0";
            String duN1 = "";
            // The slice starts as many digits as n2 has. If what is left is shorter than that, the
            // slice stays "0" and nothing is carried.
            if (strN1.length()>=kiTuN2){
                n1laySoBiChia = strN1.substring(0, kiTuN2);
                duN1 = strN1.substring(kiTuN2);
            }
            int autoN2TImN1 = intTSNgan * n2;
            int intN1laySoBiChia = Integer.parseInt(n1laySoBiChia);
            // One more digit is taken only when the slice is smaller than n2 and this quotient
            // digit is not 0. For a 0 digit the slice stays as it is.
            if (intTSNgan!=0 && intN1laySoBiChia < n2){
                int len = strN1.length();
                if (len>= kiTuN2+1){
                    n1laySoBiChia = strN1.substring(0, kiTuN2+1);
                    intN1laySoBiChia = Integer.parseInt(n1laySoBiChia);
                    duN1 = strN1.substring(kiTuN2 + 1);
                }
            }
            int wn1laybiChia = getWidthTv(n1laySoBiChia, size30);
            // The right edge of the slice. Both the remainder and the digit brought down are lined
            // up against it.
            int xn1laySoBiChiaNew = xStart + wn1laybiChia;
            List<MoveModel> moveModels1 = new ArrayList<>();
            // Moves the slice from its place in the working column to x = w30 on the scratch row.
            moveModels1.add(new MoveModel(
                    w30 - xStart,
                    yStart - yCaiTru,
                    500L,
                    -1L
            ));
            subDraws2.add(new TextDraw(
                    2,
                    this,
                    xStart,
                    yCaiTru,
                    -1L,
                    null,
                    -2L,
                    moveModels1,
                    n1laySoBiChia
            ));

            // The scratch equation "slice ÷ n2 = digit" keeps one digit of gap around each symbol.
            // With w30 = 20, a 2-digit slice and a 1-digit n2, ÷ is at 80, n2 at 120, = at 160 and
            // the digit at 200.
            int xChia = w30 + wn1laybiChia + w30;
            subDraws2.add(new TextDraw(
                    5,
                    this,
                    xChia,
                    yStart,
                    499L,
                    null,
                    -2L,
                    "÷"
            ));
            int xN2Moi = xChia + w30 + w30;
            List<MoveModel> moveModels2 = new ArrayList<>();
            moveModels2.add(new MoveModel(
                    xN2Moi - xStartN1,
                    yStart - yFull,
                    500L,
                    -1L
            ));


            subDraws2.add(new TextDraw(
                    2,
                    this,
                    xStartN1,
                    yFull,
                    999L,
                    null,
                    -2L,
                    moveModels2,
                    strN2
            ));
            int xBang = xN2Moi + wN2 + w30;
            subDraws2.add(new TextDraw(
                    5,
                    this,
                    xBang,
                    yStart,
                    1499L,
                    null,
                    -2L,
                    "="
            ));
            int xThuong = xBang + w30 + w30;
            subDraws2.add(new TextDraw(
                    2,
                    this,
                    xThuong,
                    yStart,
                    1499L,
                    null,
                    -2L,
                    tsNgan
            ));
            String tag;
            // The first pass uses its own opening wording; later passes share a second one.
            if (i == 0){
                tag = fixEnterNote(well_start_from_the_left_by_dividing_the(
                        lan,
                        strN2,
                        n1laySoBiChia
                ), 14);
            }else {
                tag = fixEnterNote(lets_divide_n1_by_n2(
                        lan,
                        n1laySoBiChia,
                        strN2
                ), 14);
            }
            subDraws2.add(TextDraw.newNote(

                    0,
                    this,
                    0,
                    yTa,
                    -1L,
                    null,
                    -2L,
                    tag,
                    14,
                    R.drawable.bg_chat_input
            ));
            List<TextDraw> subDraws3 = new ArrayList<>();
            // The i-th quotient digit goes i digit widths to the right of where the dividend
            // starts, so the quotient lines up with the dividend from its left edge.
            int xThuongTimDuoc = xThuongSo + i*w30;
            List<MoveModel> moveModels3 = new ArrayList<>();
            // The digit first drops straight to the bar row, then slides to its column at 400. The
            // second offset repeats the same y, because offsets are not cumulative.
            moveModels3.add(new MoveModel(
                    0,
                    gachngang - yStart,
                    400L,
                    -1L
            ));
            moveModels3.add(new MoveModel(
                    xThuongTimDuoc-xThuong,
                    gachngang-yStart,
                    400L,
                    400L
            ));
            subDraws3.add(new TextDraw(
                    2,
                    this,
                    xThuong,
                    yStart,
                    -1L,
                    null,
                    -1L,
                    moveModels3,
                    tsNgan
            ));
            // After the first pass, even and odd passes alternate between two wordings so the
            // notes do not repeat word for word.
            if (i == 0){
                tag = fixEnterNote(lets_write_the_quotient_on_the_answer_line(lan), 14);
            }else if(i%2==0){
                tag = fixEnterNote(remember_what_comes_next_we_write_the_quotient(lan), 14);
            }else {
                tag = fixEnterNote(then_well_write_the_quotient_on_the_answer(lan), 14);
            }

            subDraws3.add(TextDraw.newNote(

                    0,
                    this,
                    0,
                    yTa,
                    -1L,
                    null,
                    -2L,
                    tag,
                    14,
                    R.drawable.bg_chat_input
            ));

            List<TextDraw> subDraws4 = new ArrayList<>();
            List<MoveModel> moveModels4 = new ArrayList<>();
            // The multiply row "n2 × digit = product" on the scratch row: n2 moves to w30, × sits
            // one digit after it, the digit two widths after ×, and = four widths after ×.
            moveModels4.add(new MoveModel(
                    w30 - xThuongSo,
                    yStart - yFull,
                    500L,
                    -1L
            ));
            subDraws4.add(new TextDraw(
                    2,
                    this,
                    xThuongSo,
                    yFull,
                    -1L,
                    null,
                    -2L,
                    moveModels4,
                    strN2
            ));

            int xNhanBayGio = w30 + wN2 + w30;
            int xBangBayGio = xNhanBayGio + 4*w30;


            subDraws4.add(new TextDraw(
                    5,
                    this,
                    xNhanBayGio,
                    yStart,
                    499L,
                    null,
                    -2L,
                    "×"
            ));

            subDraws4.add(new TextDraw(
                    5,
                    this,
                    xBangBayGio,
                    yStart,
                    999L,
                    null,
                    -2L,
                    "="
            ));
            List<MoveModel> moveModelInTru = new ArrayList<>();
            // The quotient digit goes back from its answer position down to the multiply row,
            // between × and =.
            moveModelInTru.add(new MoveModel(
                    xNhanBayGio + 2*w30 - xThuongTimDuoc,
                    yStart - gachngang,
                    400L,
                    -1L
            ));
            subDraws4.add(new TextDraw(
                    2,
                    this,
                    xThuongTimDuoc,
                    gachngang,
                    -1L,
                    null,
                    -2L,
                    moveModelInTru,
                    tsNgan
            ));

            int xTam = xBangBayGio + w30 + w30;
            String tam = String.valueOf(autoN2TImN1);
            subDraws4.add(new TextDraw(
                    2,
                    this,
                    xTam,
                    yStart,
                    1499L,
                    null,
                    -2L,
                    tam
            ));

            if (i%2==0){
                tag = fixEnterNote(next_well_multiply_n1_by_n2_and_write(
                        lan,
                        tsNgan,
                        strN2,
                        n1laySoBiChia
                ), 14);
            }else {
                tag = fixEnterNote(now_multiply_7_by_152_and_write_the_product(
                        lan,
                        tsNgan,
                        strN2
                ), 14);
            }
            subDraws4.add(TextDraw.newNote(

                    0,
                    this,
                    0,
                    yTa,
                    -1L,
                    null,
                    -2L,
                    tag,
                    14,
                    R.drawable.bg_chat_input
            ));

            List<TextDraw> subDraws5 = new ArrayList<>();
            // Right-aligns the product under the slice, e.g. slice "06" and product "4" gives dai
            // = 1, shifting the product one digit to the right.
            int dai = n1laySoBiChia.length() - tam.length();
            int xAutoSub = xStart + dai*w30;
            List<MoveModel> moveModObiChia = new ArrayList<>();
            moveModObiChia.add(new MoveModel(
                    xAutoSub - xTam,
                    yTru - yStart,
                    400L,
                    -1L
            ));
            subDraws5.add(new TextDraw(
                    2,
                    this,
                    xTam,
                    yStart,
                    -1L,
                    null,
                    -1L,
                    moveModObiChia,
                    tam
            ));

            // The minus sign takes one digit width left of the product.
            int xTru = xAutoSub - w30;

            subDraws5.add(new TextDraw(
                    5,
                    this,
                    xTru,
                    yTru,
                    400L,
                    null,
                    -1L,
                    "-"
            ));
            // The underline is one character longer than the product so that it also spans the
            // minus sign.
            String formatDuoi = getGachDuoi(("" + autoN2TImN1).length()+1);
            int yGach = yTru + padding06;
            subDraws5.add(new TextDraw(
                    4,
                    this,
                    xTru,
                    yGach,
                    900L,
                    null,
                    -1L,
                    formatDuoi
            ));
            // The remainder is right-aligned to the slice's right edge. xStart then carries this
            // position into the next pass as the left edge of the next slice.
            String strAutoSub = "" + (intN1laySoBiChia - autoN2TImN1);
            xStart = xn1laySoBiChiaNew - getWidthTv(strAutoSub, size30);
            // Each pass goes down 2*h30 + 2*padding06: the underline is padding06 below the
            // product row, the remainder h30 below that, and the next product row h30 + padding06
            // lower.
            yCaiTru = yGach + h30;
            subDraws5.add(new TextDraw(
                    2,
                    this,
                    xStart,
                    yCaiTru,
                    1400L,
                    null,
                    -1L,
                    strAutoSub
            ));
            if (i==0){
                tag = fixEnterNote(and_now_we_subtract_the_numbers_(lan), 14);
            }else if(i%2==0){
                tag = fixEnterNote(what_will_we_do_with_these_numbers_you(lan), 14);
            }else {
                tag = fixEnterNote(and_now_we_subtract_the_numbers_(lan), 14);
            }

            subDraws5.add(TextDraw.newNote(

                    0,
                    this,
                    0,
                    yTa,
                    -1L,
                    null,
                    -2L,
                    tag,
                    14,
                    R.drawable.bg_chat_input
            ));

            // Each pass adds four frames in order: divide, write the digit, multiply, subtract. A
            // fifth frame follows when digits remain to bring down.
            draws.add(subDraws2);
            draws.add(subDraws3);
            draws.add(subDraws4);
            draws.add(subDraws5);

            // Runs only while unused digits remain, so the last pass never brings a digit down.
            if (!duN1.isEmpty()){
                // digit brought down next to the remainder
                String soHaXuong = "0";
                // Remainder and next digit are joined as text, e.g. "0" + "6" gives "06", which
                // parses to 6. Only when both are 0 does the default "0" stay.
                String canTimN2Moi = strAutoSub + duN1.substring(0, 1);
                int iCanTimN2Moi = Integer.parseInt(canTimN2Moi);
                if (iCanTimN2Moi!=0){
                    soHaXuong = duN1.length()<1 ? duN1 : duN1.substring(0, 1);
                }

                List<TextDraw> subDraws6 = new ArrayList<>();
                List<MoveModel> moveModCanTinNhan = new ArrayList<>();
                moveModCanTinNhan.add(new MoveModel(
                        0,
                        yCaiTru - yFull,
                        400L,
                        -1L
                ));
                // The digit drops from the problem row to the remainder row, just right of the
                // remainder.
                subDraws6.add(new TextDraw(
                        2,
                        this,
                        xn1laySoBiChiaNew,
                        yFull,
                        -1L,
                        null,
                        -1L,
                        moveModCanTinNhan,
                        soHaXuong
                ));
                if (i==0){
                    tag = fixEnterNote(
                            since_we_havent_used_all_digits_in(lan, strN1),
                            14
                    );
                }else {
                    tag = fixEnterNote(
                            continue_by_bringing_the_next_digit_down(lan),
                            14
                    );
                }

                subDraws6.add(TextDraw.newNote(

                        0,
                        this,
                        0,
                        yTa,
                        -1L,
                        null,
                        -2L,
                        tag,
                        14,
                        R.drawable.bg_chat_input
                ));
                draws.add(subDraws6);
            }
            // The remainder is prefixed as text, so a zero remainder stays as a leading "0", e.g.
            // "0" + "64" = "064". The next slice then starts from that "0".
            strN1 = strAutoSub + duN1;
            // The next product row sits h30 + padding06 below this pass's remainder.
            yTru = yCaiTru + h30 + padding06;
        }

        // The last two frames come after every pass: the closing note, then the goodbye.
        List<TextDraw> subDrawsLast = new ArrayList<>();
        subDrawsLast.add(TextDraw.newNote(
                0,
                this,
                0,
                yTa,
                -1L,
                null,
                -1L,
                fixEnterNote(weve_used_all_digits_so_were_done_the(
                        lan,
                        sNgan,
                        "0"
                ), 14),
                14,
                R.drawable.bg_chat_input

        ));
        draws.add(subDrawsLast);

        List<TextDraw> subDrawsEnd = new ArrayList<>();
        subDrawsEnd.add(TextDraw.newNote(

                0,
                this,
                0,
                yTa,
                -1L,
                null,
                -1L,
                fixEnterNote(sayBye(lan), 14),
                14,
                R.drawable.bg_chat_input
        ));
        draws.add(subDrawsEnd);

        return draws;
    }

    // Builds the animation frames of a long division written as "n1 ÷ n2 =".
    private List<List<TextDraw>> draw4000_2(
            int lan, int n1, int n2){
        // Same preconditions as draw4000_0: n1 non-negative, n2 positive, else n1/n2 or
        // Integer.parseInt throws.
        int size30 = 30;
        int padding06 = (int) (density*6);
        String strN1 = "" + n1;
        String strN2 = "" + n2;
        String sNgan = "" + (n1/n2);
        char[] tStrN2 = strN2.toCharArray();
        char[] tSNgan = sNgan.toCharArray();
        int kiTuN2 = tStrN2.length;
        int kiTuThuongSo = tSNgan.length;
        List<List<TextDraw>> draws = new ArrayList<>();
        int wN1 = getWidthTv(strN1, size30);
        int wN2 = getWidthTv(strN2, size30);
        int[] wh = getSizeTv("8", size30);
        int w30 = wh[0];
        int h30 = wh[1];
        // Inline layout "n1 ÷ n2 = ": ÷ sits half a digit after n1, n2 one digit after ÷, and =
        // one digit after n2. Quotient digits start one digit past =.
        int xStart = getResources().getDimensionPixelSize(R.dimen.dimen_16);
        xStart += w30;
        int xNhan = xStart + wN1 + w30 / 2;
        int xThuongSo = xNhan + w30;
        int bangBi = xThuongSo + wN2 + w30;
        int xCanTimN2 = bangBi + w30;
        int yStart = 0;
        yStart += h30;
        int yFull = yStart;
        yFull += h30*2;
        int yTru = yFull + padding06 + h30;
        int yTa = hParent - h30 * 6;
        List<TextDraw> subDraws0 = new ArrayList<>();
        // Only the moveModelInTru start below uses this row. In this layout the quotient is
        // written on the problem row itself.
        int gachngang = (int) (yFull - h30*.7f);
        // There is no bracket frame here. The problem is drawn once and the loop starts right
        // after the first explanation.
        subDraws0.add(new TextDraw(
                1,
                this,
                xStart,
                yFull,
                -1L,
                null,
                -1L,
                strN1
        ));
        subDraws0.add(new TextDraw(
                1,
                this,
                xThuongSo,
                yFull,
                -1L,
                null,
                -1L,
                strN2
        ));
        subDraws0.add(new TextDraw(
                5,
                this,
                xNhan,
                yFull,
                -1L,
                null,
                -1L,
                "÷"
        ));
        subDraws0.add(new TextDraw(
                5,
                this,
                bangBi,
                yFull,
                -1L,
                null,
                -1L,
                "="
        ));
        subDraws0.add(TextDraw.newNote(
                0,
                this,
                0,
                yTa,
                -1L,
                null,
                -2L,
                fixEnterNote(sayHello(lan), 14),
                14,
                R.drawable.bg_chat_input
        ));
        draws.add(subDraws0);

        String strTa = ta_lay_lan_luot_tu_trai_qua_phai_cac_chu(
                lan,
                strN1,
                strN2
        );
        addTextDrawToList(draws, TextDraw.newNote(
                0,
                this,
                0,
                yTa,
                -1L,
                null,
                -2L,
                fixEnterNote(strTa, 14),
                14,
                R.drawable.bg_chat_input
        ));

        int yCaiTru = yFull;
        // The digit steps match draw4000_0; only where n2 starts and where the quotient is written
        // differ.
        for (int i = 0; i < kiTuThuongSo; i++){
            List<TextDraw> subDraws2 = new ArrayList<>();
            String tsNgan = String.valueOf(tSNgan[i]);
            int intTSNgan = Integer.parseInt(tsNgan);
            String n1laySoBiChia = "0";
            String duN1 = "";
            if (strN1.length()>=kiTuN2){
                n1laySoBiChia = strN1.substring(0, kiTuN2);
                duN1 = strN1.substring(kiTuN2);
            }
            int autoN2TImN1 = intTSNgan * n2;
            int intN1laySoBiChia = Integer.parseInt(n1laySoBiChia);
            if (intTSNgan!=0 && intN1laySoBiChia < n2){
                int len = strN1.length();
                if (len>= kiTuN2+1){
                    n1laySoBiChia = strN1.substring(0, kiTuN2+1);
                    intN1laySoBiChia = Integer.parseInt(n1laySoBiChia);
                    duN1 = strN1.substring(kiTuN2 + 1);
                }
            }
            int wn1laybiChia = getWidthTv(n1laySoBiChia, size30);
            int xn1laySoBiChiaNew = xStart + wn1laybiChia;
            List<MoveModel> moveModels1 = new ArrayList<>();
            moveModels1.add(new MoveModel(
                    w30 - xStart,
                    yStart - yCaiTru,
                    500L,
                    -1L
            ));
            subDraws2.add(new TextDraw(
                    2,
                    this,
                    xStart,
                    yCaiTru,
                    -1L,
                    null,
                    -2L,
                    moveModels1,
                    n1laySoBiChia
            ));

            int xChia = w30 + wn1laybiChia + w30;
            subDraws2.add(new TextDraw(
                    5,
                    this,
                    xChia,
                    yStart,
                    499L,
                    null,
                    -2L,
                    "÷"
            ));
            int xN2Moi = xChia + w30 + w30;
            List<MoveModel> moveModels2 = new ArrayList<>();
            // n2 starts from its place after ÷ on the problem row.
            moveModels2.add(new MoveModel(
                    xN2Moi - xThuongSo,
                    yStart - yFull,
                    500L,
                    -1L
            ));


            subDraws2.add(new TextDraw(
                    2,
                    this,
                    xThuongSo,
                    yFull,
                    999L,
                    null,
                    -2L,
                    moveModels2,
                    strN2
            ));
            int xBang = xN2Moi + wN2 + w30;
            subDraws2.add(new TextDraw(
                    5,
                    this,
                    xBang,
                    yStart,
                    1499L,
                    null,
                    -2L,
                    "="
            ));
            int xThuong = xBang + w30 + w30;
            subDraws2.add(new TextDraw(
                    2,
                    this,
                    xThuong,
                    yStart,
                    1499L,
                    null,
                    -2L,
                    tsNgan
            ));
            String tag;
            if (i == 0){
                tag = fixEnterNote(well_start_from_the_left_by_dividing_the(
                        lan,
                        strN2,
                        n1laySoBiChia
                ), 14);
            }else {
                tag = fixEnterNote(lets_divide_n1_by_n2(
                        lan,
                        n1laySoBiChia,
                        strN2
                ), 14);
            }
            subDraws2.add(TextDraw.newNote(

                    0,
                    this,
                    0,
                    yTa,
                    -1L,
                    null,
                    -2L,
                    tag,
                    14,
                    R.drawable.bg_chat_input
            ));
            List<TextDraw> subDraws3 = new ArrayList<>();
            // The i-th quotient digit goes i digit widths after the "=" on the problem row.
            int xThuongTimDuoc = xCanTimN2 + i*w30;
            List<MoveModel> moveModels3 = new ArrayList<>();
            // The first drop is to the problem row. The second step keeps that y and slides to the
            // digit's column at 400.
            moveModels3.add(new MoveModel(
                    0,
                    yFull - yStart,
                    400L,
                    -1L
            ));
            moveModels3.add(new MoveModel(
                    xThuongTimDuoc-xThuong,
                    yFull-yStart,
                    400L,
                    400L
            ));
            subDraws3.add(new TextDraw(
                    2,
                    this,
                    xThuong,
                    yStart,
                    -1L,
                    null,
                    -1L,
                    moveModels3,
                    tsNgan
            ));
            if (i == 0){
                tag = fixEnterNote(lets_write_the_quotient_on_the_answer_line(lan), 14);
            }else if(i%2==0){
                tag = fixEnterNote(remember_what_comes_next_we_write_the_quotient(lan), 14);
            }else {
                tag = fixEnterNote(then_well_write_the_quotient_on_the_answer(lan), 14);
            }

            subDraws3.add(TextDraw.newNote(

                    0,
                    this,
                    0,
                    yTa,
                    -1L,
                    null,
                    -2L,
                    tag,
                    14,
                    R.drawable.bg_chat_input
            ));

            List<TextDraw> subDraws4 = new ArrayList<>();
            List<MoveModel> moveModels4 = new ArrayList<>();
            moveModels4.add(new MoveModel(
                    w30 - xThuongSo,
                    yStart - yFull,
                    500L,
                    -1L
            ));
            subDraws4.add(new TextDraw(
                    2,
                    this,
                    xThuongSo,
                    yFull,
                    -1L,
                    null,
                    -2L,
                    moveModels4,
                    strN2
            ));

            int xNhanBayGio = w30 + wN2 + w30;
            int xBangBayGio = xNhanBayGio + 4*w30;


            subDraws4.add(new TextDraw(
                    5,
                    this,
                    xNhanBayGio,
                    yStart,
                    499L,
                    null,
                    -2L,
                    "×"
            ));

            subDraws4.add(new TextDraw(
                    5,
                    this,
                    xBangBayGio,
                    yStart,
                    999L,
                    null,
                    -2L,
                    "="
            ));
            List<MoveModel> moveModelInTru = new ArrayList<>();
            moveModelInTru.add(new MoveModel(
                    xNhanBayGio + 2*w30 - xThuongTimDuoc,
                    yStart - gachngang,
                    400L,
                    -1L
            ));
            subDraws4.add(new TextDraw(
                    2,
                    this,
                    xThuongTimDuoc,
                    gachngang,
                    -1L,
                    null,
                    -2L,
                    moveModelInTru,
                    tsNgan
            ));

            int xTam = xBangBayGio + w30 + w30;
            String tam = String.valueOf(autoN2TImN1);
            subDraws4.add(new TextDraw(
                    2,
                    this,
                    xTam,
                    yStart,
                    1499L,
                    null,
                    -2L,
                    tam
            ));

            if (i%2==0){
                tag = fixEnterNote(next_well_multiply_n1_by_n2_and_write(
                        lan,
                        tsNgan,
                        strN2,
                        n1laySoBiChia
                ), 14);
            }else {
                tag = fixEnterNote(now_multiply_7_by_152_and_write_the_product(
                        lan,
                        tsNgan,
                        strN2
                ), 14);
            }
            subDraws4.add(TextDraw.newNote(

                    0,
                    this,
                    0,
                    yTa,
                    -1L,
                    null,
                    -2L,
                    tag,
                    14,
                    R.drawable.bg_chat_input
            ));

            List<TextDraw> subDraws5 = new ArrayList<>();
            int dai = n1laySoBiChia.length() - tam.length();
            int xAutoSub = xStart + dai*w30;
            List<MoveModel> moveModObiChia = new ArrayList<>();
            moveModObiChia.add(new MoveModel(
                    xAutoSub - xTam,
                    yTru - yStart,
                    400L,
                    -1L
            ));
            subDraws5.add(new TextDraw(
                    2,
                    this,
                    xTam,
                    yStart,
                    -1L,
                    null,
                    -1L,
                    moveModObiChia,
                    tam
            ));

            int xTru = xAutoSub - w30;

            subDraws5.add(new TextDraw(
                    5,
                    this,
                    xTru,
                    yTru,
                    400L,
                    null,
                    -1L,
                    "-"
            ));
            String formatDuoi = getGachDuoi(("" + autoN2TImN1).length()+1);
            int yGach = yTru + padding06;
            subDraws5.add(new TextDraw(
                    4,
                    this,
                    xTru,
                    yGach,
                    900L,
                    null,
                    -1L,
                    formatDuoi
            ));
            // The remainder is right-aligned to the slice's right edge, and xStart becomes the
            // next slice's left edge.
            String strAutoSub = "" + (intN1laySoBiChia - autoN2TImN1);
            xStart = xn1laySoBiChiaNew - getWidthTv(strAutoSub, size30);
            yCaiTru = yGach + h30;
            subDraws5.add(new TextDraw(
                    2,
                    this,
                    xStart,
                    yCaiTru,
                    1400L,
                    null,
                    -1L,
                    strAutoSub
            ));
            if (i==0){
                tag = fixEnterNote(and_now_we_subtract_the_numbers_(lan), 14);
            }else if(i%2==0){
                tag = fixEnterNote(what_will_we_do_with_these_numbers_you(lan), 14);
            }else {
                tag = fixEnterNote(and_now_we_subtract_the_numbers_(lan), 14);
            }

            subDraws5.add(TextDraw.newNote(

                    0,
                    this,
                    0,
                    yTa,
                    -1L,
                    null,
                    -2L,
                    tag,
                    14,
                    R.drawable.bg_chat_input
            ));

            draws.add(subDraws2);
            draws.add(subDraws3);
            draws.add(subDraws4);
            draws.add(subDraws5);

            // Digits are brought down only while unused ones remain.
            if (!duN1.isEmpty()){
                // digit brought down next to the remainder
                String soHaXuong = "0";
                String canTimN2Moi = strAutoSub + duN1.substring(0, 1);
                int iCanTimN2Moi = Integer.parseInt(canTimN2Moi);
                if (iCanTimN2Moi!=0){
                    soHaXuong = duN1.length()<1 ? duN1 : duN1.substring(0, 1);
                }

                List<TextDraw> subDraws6 = new ArrayList<>();
                List<MoveModel> moveModCanTinNhan = new ArrayList<>();
                moveModCanTinNhan.add(new MoveModel(
                        0,
                        yCaiTru - yFull,
                        400L,
                        -1L
                ));
                subDraws6.add(new TextDraw(
                        2,
                        this,
                        xn1laySoBiChiaNew,
                        yFull,
                        -1L,
                        null,
                        -1L,
                        moveModCanTinNhan,
                        soHaXuong
                ));
                if (i==0){
                    tag = fixEnterNote(
                            since_we_havent_used_all_digits_in(lan, strN1),
                            14
                    );
                }else {
                    tag = fixEnterNote(
                            continue_by_bringing_the_next_digit_down(lan),
                            14
                    );
                }

                subDraws6.add(TextDraw.newNote(

                        0,
                        this,
                        0,
                        yTa,
                        -1L,
                        null,
                        -2L,
                        tag,
                        14,
                        R.drawable.bg_chat_input
                ));
                draws.add(subDraws6);
            }
            // The remainder is joined as text with the unused digits, so a zero remainder stays as
            // a leading "0".
            strN1 = strAutoSub + duN1;
            yTru = yCaiTru + h30 + padding06;
        }

        List<TextDraw> subDrawsLast = new ArrayList<>();
        subDrawsLast.add(TextDraw.newNote(
                0,
                this,
                0,
                yTa,
                -1L,
                null,
                -1L,
                fixEnterNote(weve_used_all_digits_so_were_done_the(
                        lan,
                        sNgan,
                        "0"
                ), 14),
                14,
                R.drawable.bg_chat_input

        ));
        draws.add(subDrawsLast);

        List<TextDraw> subDrawsEnd = new ArrayList<>();
        subDrawsEnd.add(TextDraw.newNote(

                0,
                this,
                0,
                yTa,
                -1L,
                null,
                -1L,
                fixEnterNote(sayBye(lan), 14),
                14,
                R.drawable.bg_chat_input
        ));
        draws.add(subDrawsEnd);

        return draws;
    }

}
