package com.calnera.calculator580pro.exception;

/**
 * A step of the solver or of a value that cannot go on in its current state.
 */
public class MyExceptionState extends Exception {
    public MyExceptionState() {
        super("State error");
    }

    public MyExceptionState(String message) {
        super(message);
    }
}
