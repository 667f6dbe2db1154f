/*
 * Implements a 64-bit integer calculator whose keypad is built at runtime from KEYS. Each key is
 * tagged with its string id and sends every click to onClick. The state is base, entry, value,
 * pending, op and math: onClick changes it, then reDrawMath shows value in all four bases.
 * reDrawMath also highlights the current base, shows the math line and enables only the digits
 * valid in that base. setBase rewrites any typed entry into the new base so that typing can go on.
 */
package com.calnera.calculator580pro.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;

import java.util.Locale;

/**
 * The programmer calculator: whole numbers of 64 bits typed in the current base (DEC, HEX, OCT,
 * BIN) and shown at once in all four; HEX, OCT and BIN show a negative number in two's complement.
 * + - × ÷ (whole division), AND, OR, XOR, XNOR take two numbers, NOT one.
 */
public class Programmer extends AdsBaseFragment implements View.OnClickListener {
    /**
     * The index equals the digit's value, so indexOf returns the digit, and reDrawMath enables the
     * entries whose index is below base.
     */
    private static final int[] DIGITS = {R.string.khong, R.string.mot, R.string.hai, R.string.ba, R.string.bon,
            R.string.nam, R.string.sau, R.string.bay, R.string.tam, R.string.chin,
            R.string.a_hoa, R.string.b_hoa, R.string.c_hoa, R.string.d_hoa, R.string.e_hoa, R.string.f_hoa};
    /**
     * Each string id doubles as the key's tag and its meaning in onClick; rows of five or four
     * keys share the width equally.
     */
    private static final int[][] KEYS = {
            {R.string.and, R.string.or, R.string.xor, R.string.xnor, R.string.not},
            {R.string.a_hoa, R.string.b_hoa, R.string.c_hoa, R.string.d_hoa, R.string.ac},
            {R.string.e_hoa, R.string.f_hoa, R.string.chia, R.string.nhan, R.string.del},
            {R.string.bay, R.string.tam, R.string.chin, R.string.tru},
            {R.string.bon, R.string.nam, R.string.sau, R.string.cong},
            {R.string.mot, R.string.hai, R.string.ba, R.string.khong, R.string.bang}};

    /**
     * Starts in DEC.
     */
    private int base = 10;
    /** The digits typed in the current base; "" when the value shown is a result. */
    private String entry = "";
    /**
     * value is the number shown; pending is the left operand kept while op waits for the right
     * one.
     */
    private long value, pending;
    /** The waiting operation's key, 0 when none. */
    private int op;
    /**
     * The line above the results, showing the operation in progress or the last one done.
     */
    private String math = "";
    private LinearLayout keyboard;
    private TextView tvMath;

    public static Programmer newInstance() {
        Programmer frag = new Programmer();
        Bundle args = new Bundle();
        args.putInt("key_type", TYPE_PHUONG_TRINH.PROGRAMER.get_id());
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_programmer, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        tvMath = view.findViewById(R.id.tv_pro_math);
        view.findViewById(R.id.ly_dec).setOnClickListener(v -> setBase(10));
        view.findViewById(R.id.ly_hex).setOnClickListener(v -> setBase(16));
        view.findViewById(R.id.ly_oct).setOnClickListener(v -> setBase(8));
        view.findViewById(R.id.ly_bin).setOnClickListener(v -> setBase(2));
        keyboard = view.findViewById(R.id.key_board_program);
        Context context = view.getContext();
        for (int[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            // Height 0 with weight 1 gives every key row an equal share of the keyboard's height.
            keyboard.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            for (int id : row) {
                TextView nut = new TextView(context);
                nut.setGravity(Gravity.CENTER);
                nut.setText(id);
                nut.setTextColor(resourceBase.ofText(context));
                nut.setBackgroundResource(resourceBase.getNut());
                nut.setTag(id);
                nut.setOnClickListener(this);
                line.addView(nut, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }
        reDrawMath();
    }

    @Override
    public void reDrawMath() {
        Context context = parentView.getContext();
        // current[0] is the highlighted base's background and current[1] its text color.
        int[] current = resourceBase.bgCurrentBase2(context);
        // Each entry holds the base, then the ids of its layout, its label and its value view.
        int[][] rows = {{10, R.id.ly_dec, R.id.tv_dec, R.id.tv_pro_dec}, {16, R.id.ly_hex, R.id.tv_hex, R.id.tv_pro_hex},
                {8, R.id.ly_oct, R.id.tv_oct, R.id.tv_pro_oct}, {2, R.id.ly_bin, R.id.tv_bin, R.id.tv_pro_bin}};
        for (int[] row : rows) {
            boolean isCurrent = row[0] == base;
            parentView.findViewById(row[1]).setBackgroundResource(isCurrent ? current[0] : 0);
            int color = isCurrent ? current[1] : resourceBase.ofText(context);
            ((TextView) parentView.findViewById(row[2])).setTextColor(color);
            TextView tvValue = parentView.findViewById(row[3]);
            tvValue.setTextColor(color);
            tvValue.setText(toBase(value, row[0]));
        }
        // on the screen's background, as in the history (ofTextCalculation is for the scientific display)
        tvMath.setTextColor(resourceBase.ofCalculationInHis(context));
        tvMath.setText(math);
        // Only the digits of the current base can be typed.
        for (int i = 0; i < DIGITS.length; i++) {
            View nut = keyboard.findViewWithTag(DIGITS[i]);
            // For example, in OCT the digits 8, 9 and A–F are disabled and faded to 0.3 alpha.
            nut.setEnabled(i < base);
            nut.setAlpha(i < base ? 1f : 0.3f);
        }
    }

    /** A value in a base: DEC signed, the others as the 64 bits (two's complement). */
    static String toBase(long v, int base) {
        switch (base) {
            case 16:
                // Negative values show all 64 bits; for example, −1 becomes FFFFFFFFFFFFFFFF in
                // HEX and 64 ones in BIN.
                return Long.toHexString(v).toUpperCase(Locale.ROOT);
            case 8:
                return Long.toOctalString(v);
            case 2:
                return Long.toBinaryString(v);
            default:
                return Long.toString(v);
        }
    }

    private long parse(String s) {
        // DEC is parsed as signed; the other bases are parsed unsigned, so sixteen F digits read
        // as −1. Input out of range throws NumberFormatException.
        return base == 10 ? Long.parseLong(s) : Long.parseUnsignedLong(s, base);
    }

    private void setBase(int newBase) {
        // A typed entry is rewritten in the new base so that later digits extend the same value;
        // after a result, entry stays empty and the next digit starts a new number.
        if (!entry.isEmpty()) entry = toBase(value, newBase);
        base = newBase;
        // Redraws the waiting left operand in the new base.
        if (op != 0) math = toBase(pending, base) + " " + getString(op);
        reDrawMath();
    }

    @Override
    public void onClick(View view) {
        int id = (int) view.getTag();
        int digit = indexOf(id);
        try {
            if (digit >= 0) {
                try {
                    // The longer entry is parsed first, and the digit is kept only if that
                    // succeeds. For example, in BIN an entry of "1" plus the key 1 gives "11" and
                    // a value of 3.
                    value = parse(entry + Character.forDigit(digit, 16));
                    entry += Character.forDigit(digit, 16);
                } catch (NumberFormatException e) {
                    // more digits than 64 bits hold: the key is ignored
                }
            } else if (id == R.string.ac) {
                entry = "";
                math = "";
                value = 0;
                op = 0;
            } else if (id == R.string.del) {
                if (!entry.isEmpty()) {
                    entry = entry.substring(0, entry.length() - 1);
                    // An entry left empty, or holding only "-", means 0.
                    value = entry.isEmpty() || entry.equals("-") ? 0 : parse(entry);
                }
            } else if (id == R.string.not) {
                // NOT applies at once to the value shown; the entry is cleared so that the next
                // digit starts a new number.
                math = getString(R.string.not) + " " + toBase(value, base);
                value = ~value;
                entry = "";
            } else if (id == R.string.bang) {
                if (op != 0) {
                    // The math line records the whole operation before value is replaced by its
                    // result.
                    math = toBase(pending, base) + " " + getString(op) + " " + toBase(value, base) + " =";
                    value = calculate(pending, op, value);
                    op = 0;
                    entry = "";
                }
            } else {
                // Chains operations. If one is waiting and a new number was typed, it is computed
                // first: 5 + 3 × leaves 8 pending under ×. Pressing an operator right after
                // another, with no new number, only swaps op, because entry is empty and value
                // equals pending.
                if (op != 0 && (!entry.isEmpty() || value != pending)) value = calculate(pending, op, value);
                pending = value;
                op = id;
                entry = "";
                math = toBase(pending, base) + " " + getString(op);
            }
        } catch (ArithmeticException e) {
            showError();
            entry = "";
            math = "";
            value = 0;
            op = 0;
        }
        reDrawMath();
    }

    private static int indexOf(int id) {
        for (int i = 0; i < DIGITS.length; i++) {
            if (DIGITS[i] == id) return i;
        }
        return -1;
    }

    /** Whole-number arithmetic of 64 bits (it wraps past the range); ÷ 0 throws. */
    static long calculate(long a, int op, long b) {
        // Operations are told apart by their string ids, and any id not matched above falls
        // through to XNOR; for example, XNOR of 5 and 3 is ~(5 ^ 3) = ~6 = −7.
        if (op == R.string.cong) return a + b;
        if (op == R.string.tru) return a - b;
        if (op == R.string.nhan) return a * b;
        // Java long division truncates toward zero, so −7 ÷ 2 gives −3.
        if (op == R.string.chia) return a / b;
        if (op == R.string.and) return a & b;
        if (op == R.string.or) return a | b;
        if (op == R.string.xor) return a ^ b;
        return ~(a ^ b);
    }
}
