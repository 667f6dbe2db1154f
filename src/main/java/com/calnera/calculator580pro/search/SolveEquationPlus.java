package com.calnera.calculator580pro.search;

/**
 * Looks an expression up in the two solution data sets the solve-plus screen downloads: the
 * trigonometric equations and the other equations. A set is records split by ⊻, a record is
 * "key⩙expression"; the keys of the records whose expression is the one searched name the
 * solution images.
 */
public class SolveEquationPlus {
    private final String dataLG, dataPT;

    public SolveEquationPlus(String dataLG, String dataPT) {
        this.dataLG = dataLG;
        this.dataPT = dataPT;
    }

    /** The keys of the expression's solutions joined by ⊻; empty when none is known. */
    public String parserEquation(String expression) {
        String search = normalise(expression);
        StringBuilder keys = new StringBuilder();
        for (String data : new String[]{dataLG, dataPT}) {
            for (String record : data.split("\u22bb")) {
                String[] field = record.split("\u2a59");
                if (field.length > 1 && normalise(field[1]).equals(search)) {
                    keys.append(field[0].trim()).append("\u22bb");
                }
            }
        }
        return keys.toString();
    }

    /** Without the cursor and spaces, so the calculator's text and a record compare alike. */
    private static String normalise(String s) {
        return s.replace("|", "").replaceAll("\\s", "");
    }
}
