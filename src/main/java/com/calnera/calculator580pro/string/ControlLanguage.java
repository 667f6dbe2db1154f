package com.calnera.calculator580pro.string;

/**
 * Picks the step texts of the solver for a language code (R.string.lang).
 */
public class ControlLanguage {

    public static BaseLanguage getBaseLanguage(int code) {
        switch (code) {
            case 127:
                return new mk();
            case 128:
                return new ml();
            default:
                return new BaseLanguage() {
                };
        }
    }
}
