/*
 * Lists the 40 scientific constants of the CONST key, each with a label string id, the symbol
 * shown in readable output and an exact BigDecimal value. Expression markup stores a constant as
 * one private-use character derived from its ordinal: getMarker turns a constant into that
 * character and ofMarker turns the character back into the constant. Because of this, the
 * declaration order is part of the stored format.
 */
package com.calnera.calculator580pro.enum_app;

import com.calnera.calculator580pro.R;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * The scientific constants of the CONST key (CODATA values): label string const_NN, the marker
 * the markup holds, the symbol the readable form shows, and the value.
 */
public enum CONST {
    /**
     * The order matters: a marker is FIRST_MARKER + 1 + ordinal, so inserting or reordering
     * constants shifts the markers of the later ones, and saved expressions would then read as
     * other constants.
     */
    MP(R.string.const_01, "mp", "1.67262192369E-27"), MN(R.string.const_02, "mn", "1.67492749804E-27"), ME(R.string.const_03, "me", "9.1093837015E-31"),
    MMU(R.string.const_04, "m\u03bc", "1.883531627E-28"), A0(R.string.const_05, "a0", "5.29177210903E-11"), H(R.string.const_06, "h", "6.62607015E-34"),
    MUN(R.string.const_07, "\u03bcN", "5.0507837461E-27"), MUB(R.string.const_08, "\u03bcB", "9.2740100783E-24"), HBAR(R.string.const_09, "\u0127", "1.054571817E-34"),
    ALPHA(R.string.const_10, "\u03b1", "7.2973525693E-3"), RE(R.string.const_11, "re", "2.8179403262E-15"), LAMBDAC(R.string.const_12, "\u03bbc", "2.42631023867E-12"),
    GAMMAP(R.string.const_13, "\u03b3p", "2.6752218744E8"), LAMBDACP(R.string.const_14, "\u03bbcp", "1.32140985539E-15"), LAMBDACN(R.string.const_15, "\u03bbcn", "1.31959090581E-15"),
    RINF(R.string.const_16, "R\u221e", "10973731.568160"), U(R.string.const_17, "u", "1.66053906660E-27"), MUP(R.string.const_18, "\u03bcp", "1.41060679736E-26"),
    MUE(R.string.const_19, "\u03bce", "-9.2847647043E-24"), MUNN(R.string.const_20, "\u03bcn", "-9.6623651E-27"), MUMU(R.string.const_21, "\u03bc\u03bc", "-4.49044830E-26"),
    F(R.string.const_22, "F", "96485.33212"), E(R.string.const_23, "e", "1.602176634E-19"), NA(R.string.const_24, "NA", "6.02214076E23"), K(R.string.const_25, "k", "1.380649E-23"),
    VM(R.string.const_26, "Vm", "0.02241396954"), RGAS(R.string.const_27, "R", "8.314462618"), C0(R.string.const_28, "c0", "299792458"), C1(R.string.const_29, "C1", "3.741771852E-16"),
    C2(R.string.const_30, "C2", "1.438776877E-2"), SIGMA(R.string.const_31, "\u03c3", "5.670374419E-8"), EPS0(R.string.const_32, "\u03b50", "8.8541878128E-12"),
    MU0(R.string.const_33, "\u03bc0", "1.25663706212E-6"), PHI0(R.string.const_34, "\u03c60", "2.067833848E-15"), G(R.string.const_35, "g", "9.80665"),
    G0(R.string.const_36, "G0", "7.748091729E-5"), Z0(R.string.const_37, "Z0", "376.730313668"), T(R.string.const_38, "t", "273.15"), GN(R.string.const_39, "G", "6.67430E-11"),
    ATM(R.string.const_40, "atm", "101325");

    /** The first marker; constant n (0-based) is FIRST_MARKER + 1 + n. */
    public static final char FIRST_MARKER = '\ue000';

    private final int label;
    private final String symbol;
    private final BigDecimal value;

    CONST(int label, String symbol, String value) {
        this.label = label;
        this.symbol = symbol;
        // The value is parsed from a string, so the decimal digits are kept exactly, with no
        // binary rounding as with a double.
        this.value = new BigDecimal(value);
    }

    /** The string id const_01 … const_40. */
    public int getLabel() {
        return label;
    }

    public char getMarker() {
        // For example, MP (ordinal 0) gets FIRST_MARKER + 1 and ATM (ordinal 39) gets FIRST_MARKER
        // + 40; FIRST_MARKER itself is never a constant's marker.
        return (char) (FIRST_MARKER + 1 + ordinal());
    }

    public String getSymbol() {
        return symbol;
    }

    public BigDecimal getValue() {
        return value;
    }

    /** The constant of a marker, or null. */
    public static CONST ofMarker(char c) {
        // Characters at or below FIRST_MARKER give a negative or zero-minus-one index, and those
        // past the last constant give an index of 40 or more; both return null.
        int i = c - FIRST_MARKER - 1;
        return i >= 0 && i < values().length ? values()[i] : null;
    }

    public static List<CONST> getListConst() {
        // values() returns a fresh array each call, so the fixed-size list wraps a copy: set
        // changes only that copy, and add or remove throws.
        return Arrays.asList(values());
    }
}
