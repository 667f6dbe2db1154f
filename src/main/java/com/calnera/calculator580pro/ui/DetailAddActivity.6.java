package com.calnera.calculator580pro.ui;

import com.calnera.calculator580pro.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Builds the step-by-step drawing lists for the calculator's worked explanations. Each inner list
 * is one step of the animation.
 */
public class DetailAddActivity extends BaseActivity {

    /**
     * Each entry is one movement of a drawn text. x and y are offsets from the text's current
     * position, since every caller passes target minus start.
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

        public long getTimeStart() { return timeStart; }

        public int getX() { return x; }

        public int getY() { return y; }

        public long getDucation() { return ducation; }
    }

    // Builds the animation steps for subtracting two decimal numbers stacked in columns.
    private List<List<TextDraw>> draw20(int level, String firstNumber, String secondNumber, String topInt,
            String topDec, String bottomInt, String bottomDec, boolean addedZeros) {
        // Columns are paired from the right across both strings, so topDec and bottomDec must have
        // the same length. Otherwise a digit meets the point and Integer.parseInt throws
        // NumberFormatException.
        char[] topChars = (topInt + "." + topDec).toCharArray();
        char[] bottomChars = (bottomInt + "." + bottomDec).toCharArray();
        int topIndex = topChars.length;
        int bottomIndex = bottomChars.length;
        // Compares whole lengths, point included: 1 when the top string is longer, -1 when
        // shorter, 0 when equal.
        int compare = Integer.compare(topIndex - bottomIndex, 0);
        List<List<TextDraw>> steps = new ArrayList<>();
        int widthFirst = getWidthTv(firstNumber, 30);
        getWidthTv(secondNumber, 30);
        int widthTopInt = getWidthTv(topInt, 30);
        int widthBottomInt = getWidthTv(bottomInt, 30);
        int widthTopDec = getWidthTv(topDec, 30);
        int[] charSize = getSizeTv("8", 30);
        int charWidth = charSize[0];
        int charHeight = charSize[1];
        int marginLeft = getResources().getDimensionPixelSize(R.dimen.dimen_16);
        int marginTop = getResources().getDimensionPixelSize(R.dimen.dimen_16);
        int pointX;
        String underline;
        int topIntX;
        int bottomIntX;
        // The longer number starts at the margin, and the shorter one ends at the shared decimal
        // point. The underline spans the longer string plus two characters.
        if (compare == 0) {
            pointX = marginLeft + widthTopInt;
            underline = getGachDuoi(topIndex + 2);
            topIntX = marginLeft;
            bottomIntX = topIntX;
        } else if (compare == 1) {
            pointX = marginLeft + widthTopInt;
            underline = getGachDuoi(topIndex + 2);
            bottomIntX = pointX - widthBottomInt;
            topIntX = marginLeft;
        } else {
            pointX = marginLeft + widthBottomInt;
            underline = getGachDuoi(bottomIndex + 2);
            bottomIntX = marginLeft;
            topIntX = pointX - widthTopInt;
        }
        int decX = pointX + charWidth;
        int endX = decX + widthTopDec;
        // Positions of the side calculation "a - b = c"
        int sideTopX = endX + charWidth;
        int sideMinusX = sideTopX + charWidth;
        int sideBottomX = sideMinusX + charWidth;
        int sideEqualsX = sideBottomX + charWidth;
        int sideResultX = sideEqualsX + charWidth;
        // The rows from top to bottom are borrow, top number, side calculation, bottom number,
        // underline 5px lower, result, and a blank row before the note.
        int borrowRowY = marginTop + charHeight;
        int topRowY = borrowRowY + charHeight;
        int sideRowY = topRowY + charHeight;
        int bottomRowY = sideRowY + charHeight;
        int lineY = bottomRowY + 5;
        int resultRowY = lineY + charHeight;
        int noteY = resultRowY + charHeight + charHeight;

        List<TextDraw> firstStep = new ArrayList<>();
        int firstX = marginLeft + charWidth;
        // borrowRowY + 2 * charHeight is the same y as sideRowY, so the header sits on the row
        // later used for the side calculation.
        int headerY = borrowRowY + charHeight * 2;
        firstStep.add(new TextDraw(1, this, firstX, headerY, -1L, null, -2L, firstNumber));
        int minusX = firstX + widthFirst + charWidth;
        firstStep.add(new TextDraw(1, this, minusX + charWidth + charWidth, headerY, -1L, null, -2L, secondNumber));
        firstStep.add(new TextDraw(5, this, minusX, headerY, -1L, null, -2L, "-"));
        firstStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, -2L, fixEnterNote(sayHello(level), 14), 14,
                R.drawable.bg_chat_input));
        steps.add(firstStep);

        String zerosNote = addedZeros ? "\n" + adding_zeros_after_the_last_decimal_place(level) : "";
        List<TextDraw> stackStep = new ArrayList<>();
        stackStep.add(new TextDraw(1, this, topIntX, topRowY, 500L, null, -1L, topInt));
        stackStep.add(new TextDraw(1, this, pointX, topRowY, 500L, null, -1L, "."));
        stackStep.add(new TextDraw(1, this, decX, topRowY, 500L, null, -1L, topDec));
        stackStep.add(new TextDraw(1, this, bottomIntX, bottomRowY, 1000L, null, -1L, bottomInt));
        stackStep.add(new TextDraw(1, this, pointX, bottomRowY, 1000L, null, -1L, "."));
        stackStep.add(new TextDraw(1, this, decX, bottomRowY, 1000L, null, -1L, bottomDec));
        stackStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, -2L,
                fixEnterNote(youll_have_to_rewrite_it_with_the_numbers_stacked_up(level, firstNumber, secondNumber) + zerosNote, 14), 14,
                R.drawable.bg_chat_input));
        steps.add(stackStep);

        List<TextDraw> lineStep = new ArrayList<>();
        lineStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, -2L,
                fixEnterNote(and_the_number_you_are_taking_away(level, secondNumber), 14), 14, R.drawable.bg_chat_input));
        lineStep.add(new TextDraw(5, this, marginLeft, sideRowY, -1L, null, -1L, "-"));
        lineStep.add(new TextDraw(4, this, marginLeft, lineY, 500L, null, -1L, underline));
        steps.add(lineStep);

        // Digits left in the top row after borrowing, read from the right
        List<Character> borrowedDigits = new ArrayList<>();
        int column = 0;
        boolean borrowed;
        // Walks the columns from the right, one step per column. For "3.00" - "1.25", the first
        // column borrows from "30" (point skipped), leaving borrowedDigits ['2',' ','9']. The next
        // columns then use 9 and 2, giving 1.75.
        while (true) {
            topIndex--;
            String topDigit = String.valueOf(topChars[topIndex]);
            bottomIndex--;
            String bottomDigit = String.valueOf(bottomChars[bottomIndex]);
            int columnX = endX - charWidth * column - charWidth;
            // The point column subtracts nothing. The point drops straight down into the result
            // row and the column counter still advances.
            if (topDigit.equals(".")) {
                List<MoveModel> pointMoves = new ArrayList<>();
                pointMoves.add(new MoveModel(0, resultRowY - topRowY, 400L, 500L));
                TextDraw pointDraw = new TextDraw(2, this, columnX, topRowY, -1L, null, -1L, pointMoves, ".");
                List<TextDraw> pointStep = new ArrayList<>();
                pointStep.add(pointDraw);
                pointStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, -2L,
                        fixEnterNote(remember_to_copy_the_decimal_sign(level), 14), 14, R.drawable.bg_chat_input));
                steps.add(pointStep);
                column++;
                continue;
            }
            int topValue = Integer.parseInt(topDigit);
            int bottomValue = Integer.parseInt(bottomDigit);
            int size = borrowedDigits.size();
            boolean hasBorrowed;
            // After a borrow, this column's top value is the reduced digit popped from the end of
            // borrowedDigits, not the original digit.
            if (size > 0) {
                int last = size - 1;
                topDigit = String.valueOf(borrowedDigits.get(last));
                // A space marks where the point sat inside the lent digits. It is skipped and the
                // digit before it is used, and both entries are removed.
                if (topDigit.equals(" ")) {
                    size -= 2;
                    topDigit = String.valueOf(borrowedDigits.get(size));
                    borrowedDigits.remove(last);
                    size = borrowedDigits.size();
                }
                topValue = Integer.parseInt(topDigit);
                borrowedDigits.remove(size - 1);
                hasBorrowed = true;
            } else {
                hasBorrowed = false;
            }
            int difference = topValue - bottomValue;
            // Difference is always 0 to 9, so the side result and the dropped result take one
            // character each.
            if (difference < 0) {
                difference += 10;
                borrowed = true;
            } else {
                borrowed = false;
            }
            long hideTime = borrowed ? -3L : -2L;
            List<TextDraw> columnStep = new ArrayList<>();
            String columnNote;
            List<MoveModel> topMoves = new ArrayList<>();
            if (!hasBorrowed) {
                topMoves.add(new MoveModel(sideTopX - columnX, sideRowY - topRowY, 400L, -1L));
                columnStep.add(new TextDraw(2, this, columnX, topRowY, -1L, null, hideTime, topMoves, topDigit));
            } else {
                topMoves.add(new MoveModel(sideTopX - columnX, sideRowY - borrowRowY, 400L, -1L));
                columnStep.add(new TextDraw(2, this, columnX, borrowRowY, -1L, null, hideTime, topMoves, topDigit));
            }
            if (borrowed) {
                columnNote = fixEnterNote(noteCantSub(level), 14);
            } else {
                columnNote = fixEnterNote(noteCanSub(level, column), 14);
            }
            String resultNote = fixEnterNote(noteResultSub(level, String.valueOf(difference)), 14);
            List<MoveModel> bottomMoves = new ArrayList<>();
            bottomMoves.add(new MoveModel(sideBottomX - columnX, sideRowY - bottomRowY, 400L, -1L));
            columnStep.add(new TextDraw(2, this, columnX, bottomRowY, -1L, null, hideTime, bottomMoves, bottomDigit));
            columnStep.add(new TextDraw(5, this, sideMinusX, sideRowY, 399L, null, hideTime, "-"));
            columnStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, -2L, columnNote, 14,
                    R.drawable.bg_chat_input));
            TextDraw remainingDraw = null;
            int result;
            boolean copyRemaining;
            if (borrowed) {
                // The lender starts at the digit left of this column, stepping over the point.
                // There must be a nonzero digit further left, or the index goes negative.
                String lender = String.valueOf(topChars[topIndex - 1]);
                int offset;
                int pointPos;
                boolean hasPoint;
                if (lender.equals(".")) {
                    lender = String.valueOf(topChars[topIndex - 2]);
                    offset = 3;
                    hasPoint = true;
                    pointPos = 0;
                } else {
                    offset = 2;
                    hasPoint = false;
                    pointPos = -1;
                }
                int lenderValue = Integer.parseInt(lender);
                // Walk left past zeros until a digit can lend
                while (lenderValue == 0) {
                    char c = topChars[topIndex - offset];
                    if (c == '.') {
                        offset++;
                        c = topChars[topIndex - offset];
                        pointPos = offset - 2;
                        hasPoint = true;
                    }
                    lender = c + lender;
                    lenderValue = Integer.parseInt(lender);
                    offset++;
                }
                // Keeps the lent value as wide as the lender. For example, "100" becomes "099", so
                // each lent digit stays under its own column.
                String lenderText = "" + lenderValue;
                lenderValue--;
                String lentText = "" + lenderValue;
                if (lenderText.length() > lentText.length()) {
                    lentText = "0" + lentText;
                }
                // Puts a space where the point was crossed. For "30" with pointPos 1, "29" becomes
                // "2 9". With pointPos 0 the space is appended, as in "4 ".
                if (pointPos != -1) {
                    int split = lentText.length() - pointPos;
                    lentText = lentText.substring(0, split) + " " + lentText.substring(split);
                }
                int widthLender = getWidthTv(lender, 30);
                int widthLent = getWidthTv(lentText, 30);
                for (char ch : lentText.toCharArray()) {
                    borrowedDigits.add(Character.valueOf(ch));
                }
                int lenderX = columnX - charWidth;
                int lentX = lenderX + charWidth + widthLender;
                String borrowNote = fixEnterNote(noteMuon(level) + "\n" + take_the_borrowed_1_and_write_it_in_front(level, topDigit), 14);
                TextDraw lentDraw;
                TextDraw lastLentDraw;
                // The bottom number still has digits to the left, so the lent digits slide left
                // over the lender and are used in later columns.
                if (bottomIndex - 1 >= 0) {
                    // With three lent characters and the point crossed, this gives -7 + 1 = -6.
                    int lentHide = lentText.length() * 2 * -1 - 1;
                    if (hasPoint) {
                        lentHide++;
                    }
                    if (borrowedDigits.size() == 1) {
                        List<MoveModel> lentMoves = new ArrayList<>();
                        lentMoves.add(new MoveModel(-widthLender - widthLent, 0, 400L, 500L));
                        lentDraw = new TextDraw(6, this, lentX, borrowRowY, 499L, null, lentHide, lentMoves, lentText);
                    } else {
                        List<MoveModel> lentMoves = new ArrayList<>();
                        lentMoves.add(new MoveModel(-widthLender - widthLent, 0, 400L, 500L));
                        lentDraw = new TextDraw(6, this, lentX, borrowRowY, 499L, null, lentHide, lentMoves, lentText);
                    }
                    lastLentDraw = null;
                    copyRemaining = false;
                } else if (!lentText.equals("0")) {
                    List<MoveModel> lentMoves = new ArrayList<>();
                    lentMoves.add(new MoveModel(charWidth * -2, 0, 500L, 500L));
                    lastLentDraw = new TextDraw(6, this, lentX, borrowRowY, 499L, null, -3L, lentMoves, lentText);
                    List<MoveModel> dropMoves = new ArrayList<>();
                    dropMoves.add(new MoveModel(0, resultRowY - borrowRowY, 400L, -1L));
                    remainingDraw = new TextDraw(2, this, lentX - charWidth * 2, borrowRowY, 499L, null, -1L, dropMoves, lentText);
                    lentDraw = null;
                    copyRemaining = true;
                } else {
                    List<MoveModel> lentMoves = new ArrayList<>();
                    lentMoves.add(new MoveModel(charWidth * -2, 0, 500L, 500L));
                    lastLentDraw = new TextDraw(6, this, lentX, borrowRowY, 499L, null, -2L, lentMoves, lentText);
                    lentDraw = null;
                    copyRemaining = false;
                }
                List<MoveModel> lenderMoves = new ArrayList<>();
                lenderMoves.add(new MoveModel(0, borrowRowY - topRowY, 400L, -1L));
                TextDraw lenderDraw = new TextDraw(6, this, lenderX, topRowY, -1L, null, 1000L, lenderMoves, lender);
                TextDraw equalsDraw = new TextDraw(4, this, lenderX + widthLender, borrowRowY, 499L, null, 500L, "=");
                TextDraw plusDraw = new TextDraw(4, this, lentX + widthLent, borrowRowY, 499L, null, 500L, "+");
                List<MoveModel> oneMoves = new ArrayList<>();
                // The borrowed "1" moves to endX, one character left of sideTopX. It lands in
                // front of the top digit in the side calculation, making for example 0 into 10.
                int oneX = lenderX + charWidth * 2 + widthLender + widthLent;
                oneMoves.add(new MoveModel(endX - oneX, sideRowY - borrowRowY, 400L, 500L));
                TextDraw oneDraw = new TextDraw(6, this, oneX, borrowRowY, 499L, null, -2L, oneMoves, "1");
                List<TextDraw> borrowStep = new ArrayList<>();
                borrowStep.add(lenderDraw);
                borrowStep.add(equalsDraw);
                if (lentDraw != null) {
                    borrowStep.add(lentDraw);
                }
                borrowStep.add(plusDraw);
                borrowStep.add(oneDraw);
                if (lastLentDraw != null) {
                    borrowStep.add(lastLentDraw);
                }
                result = difference;
                borrowStep.add(new TextDraw(5, this, sideEqualsX, sideRowY, 1399L, null, -2L, "="));
                borrowStep.add(new TextDraw(2, this, sideResultX, sideRowY, 1899L, null, -2L, "" + result));
                borrowStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, -2L, borrowNote, 14,
                        R.drawable.bg_chat_input));
                steps.add(columnStep);
                steps.add(borrowStep);
            } else {
                result = difference;
                columnStep.add(new TextDraw(5, this, sideEqualsX, sideRowY, 899L, null, -2L, "="));
                columnStep.add(new TextDraw(2, this, sideResultX, sideRowY, 1399L, null, -2L, "" + result));
                steps.add(columnStep);
                copyRemaining = false;
            }
            List<TextDraw> resultStep = new ArrayList<>();
            List<MoveModel> resultMoves = new ArrayList<>();
            int dropY = resultRowY - sideRowY;
            resultMoves.add(new MoveModel(0, dropY, 400L, -1L));
            // The result digit first drops by dropY, then moves sideways into its column. The
            // second move's start, 400, equals the first move's duration.
            resultMoves.add(new MoveModel(columnX - sideResultX, dropY, 400L, 400L));
            resultStep.add(new TextDraw(2, this, sideResultX, sideRowY, -1L, null, -1L, resultMoves, "" + result));
            resultStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, -2L, resultNote, 14,
                    R.drawable.bg_chat_input));
            steps.add(resultStep);
            if (remainingDraw != null) {
                List<TextDraw> remainingStep = new ArrayList<>();
                if (copyRemaining) {
                    remainingStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, 4000L,
                            fixEnterNote(now_copy_the_remaining_digit(level), 14), 14, R.drawable.bg_chat_input));
                }
                remainingStep.add(remainingDraw);
                steps.add(remainingStep);
            }
            column++;
            // The point step above uses continue, so this check runs only after digit columns. The
            // loop ends once either number has no digits left.
            if (topIndex < 1 || bottomIndex < 1) {
                break;
            }
        }
        // Copy down the top digits that have nothing to subtract
        boolean noteShown = false;
        // Only leftover top digits are drawn here, so the bottom number must not have more digits
        // than the top. Digits reduced by a borrow come from borrowedDigits on the borrow row.
        while (topIndex > 0) {
            topIndex--;
            String topDigit = String.valueOf(topChars[topIndex]);
            int columnX = endX - charWidth * column - charWidth;
            int size = borrowedDigits.size();
            boolean fromBorrow;
            if (size > 0) {
                size--;
                topDigit = String.valueOf(borrowedDigits.get(size));
                borrowedDigits.remove(size);
                fromBorrow = true;
            } else {
                fromBorrow = false;
            }
            // When the last subtracted column borrowed, the first leftover column is skipped. Its
            // value was already handled by the borrow step.
            if (borrowed) {
                borrowed = false;
            } else {
                List<TextDraw> copyStep = new ArrayList<>();
                // The copy note is attached only to the first copy step.
                if (!noteShown) {
                    copyStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, 4000L,
                            fixEnterNote(now_copy_the_remaining_digit(level), 14), 14, R.drawable.bg_chat_input));
                    noteShown = true;
                }
                List<MoveModel> copyMoves = new ArrayList<>();
                if (fromBorrow) {
                    copyMoves.add(new MoveModel(0, resultRowY - borrowRowY, 400L, 500L));
                    copyStep.add(new TextDraw(2, this, columnX, borrowRowY, -1L, null, -1L, copyMoves, topDigit));
                } else {
                    copyMoves.add(new MoveModel(0, resultRowY - topRowY, 400L, 500L));
                    copyStep.add(new TextDraw(2, this, columnX, topRowY, -1L, null, -1L, copyMoves, topDigit));
                }
                steps.add(copyStep);
            }
            column++;
        }
        List<TextDraw> lastStep = new ArrayList<>();
        lastStep.add(TextDraw.newNote(0, this, marginLeft, noteY, -1L, null, -1L, fixEnterNote(sayBye(level), 14), 14,
                R.drawable.bg_chat_input));
        steps.add(lastStep);
        return steps;
    }

    /**
     * Columns 0 and 1 always get fixed notes. Other columns pick one of three notes at random.
     */
    private String addTheDigit(int level, int column, String top, String bottom) {
        if (column == 1) {
            return add_the_digits_in_the_second_column(level);
        }
        if (column == 0) {
            return add_the_digits_4_and_1_in_the_column(level, top, bottom);
        }
        int random = calcRan(3);
        if (random == 0) {
            return lets_go_ahead_and_add_the_digits_in_this(level);
        }
        if (random == 1) {
            return you_already_know_what_to_do_add_the_digits(level);
        }
        return add_the_digits_4_and_1_in_the_column(level, top, bottom);
    }

    private String writeLastAndCarry(int level) {
        if (calcRan(2) == 0) return take_the_last_digit_of_their_sum_and_write(level);
        return write_the_last_digit_of_their_sum_under_the(level);
    }

    private String writeUnderAdd(int level, String result) {
        if (calcRan(2) == 0) {
            return take_the_result_5_and_write_it_under(level, result);
        }
        return write_the_result_6_under_the_column(level, result);
    }

    /**
     * nextInt(bound + 1) returns 0 through bound inclusive. So calcRan(3) yields 0 to 3, and
     * values 2 and 3 both fall through to the last note in addTheDigit. calcRan(2) yields 0 to 2,
     * so the second text is chosen two times in three.
     */
    private int calcRan(int bound) {
        return new Random().nextInt(bound + 0 + 1);
    }
}
