package com.calnera.calculator580pro.exception;

/**
 * A text that is not a number where a number was needed.
 */
public class NumberException extends Exception {
    public NumberException(String message) {
        super(message);
    }
}
