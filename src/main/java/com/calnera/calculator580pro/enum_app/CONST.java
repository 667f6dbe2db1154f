package com.calnera.calculator580pro.enum_app;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * The scientific constants of the CONST key (CODATA values): label string const_NN, the marker
 * the markup holds, the symbol the readable form shows, and the value.
 */
public enum CONST {
    MP("mp", "1.67262192369E-27"), MN("mn", "1.67492749804E-27"), ME("me", "9.1093837015E-31"),
    MMU("m\u03bc", "1.883531627E-28"), A0("a0", "5.29177210903E-11"), H("h", "6.62607015E-34"),
    MUN("\u03bcN", "5.0507837461E-27"), MUB("\u03bcB", "9.2740100783E-24"), HBAR("\u0127", "1.054571817E-34"),
    ALPHA("\u03b1", "7.2973525693E-3"), RE("re", "2.8179403262E-15"), LAMBDAC("\u03bbc", "2.42631023867E-12"),
    GAMMAP("\u03b3p", "2.6752218744E8"), LAMBDACP("\u03bbcp", "1.32140985539E-15"), LAMBDACN("\u03bbcn", "1.31959090581E-15"),
    RINF("R\u221e", "10973731.568160"), U("u", "1.66053906660E-27"), MUP("\u03bcp", "1.41060679736E-26"),
    MUE("\u03bce", "-9.2847647043E-24"), MUNN("\u03bcn", "-9.6623651E-27"), MUMU("\u03bc\u03bc", "-4.49044830E-26"),
    F("F", "96485.33212"), E("e", "1.602176634E-19"), NA("NA", "6.02214076E23"), K("k", "1.380649E-23"),
    VM("Vm", "0.02241396954"), R("R", "8.314462618"), C0("c0", "299792458"), C1("C1", "3.741771852E-16"),
    C2("C2", "1.438776877E-2"), SIGMA("\u03c3", "5.670374419E-8"), EPS0("\u03b50", "8.8541878128E-12"),
    MU0("\u03bc0", "1.25663706212E-6"), PHI0("\u03c60", "2.067833848E-15"), G("g", "9.80665"),
    G0("G0", "7.748091729E-5"), Z0("Z0", "376.730313668"), T("t", "273.15"), GN("G", "6.67430E-11"),
    ATM("atm", "101325");

    /** The first marker; constant n (0-based) is FIRST_MARKER + 1 + n. */
    public static final char FIRST_MARKER = '\ue000';

    private final String symbol;
    private final BigDecimal value;

    CONST(String symbol, String value) {
        this.symbol = symbol;
        this.value = new BigDecimal(value);
    }

    /** The string id const_01 … const_40. */
    public int getLabel() {
        return Values.stringId(String.format(java.util.Locale.US, "const_%02d", ordinal() + 1));
    }

    public char getMarker() {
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
        int i = c - FIRST_MARKER - 1;
        return i >= 0 && i < values().length ? values()[i] : null;
    }

    public static List<CONST> getListConst() {
        return Arrays.asList(values());
    }
}
