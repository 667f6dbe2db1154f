package com.calnera.calculator580pro.exception;

/**
 * An error of the calculation; its message is the text the calculator shows ("Math ERROR", "Syntax ERROR").
 */
public class MyException extends Exception {
    public MyException(String message) {
        super(message);
    }
}
