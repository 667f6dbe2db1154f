package com.calnera.calculator580pro.model;

/**
 * One editor state kept by undo/Undo: the text with its cursor, and the input mode it was typed in.
 */
public class ModelUndo {
    private final String text;
    private final int inputMode;

    public ModelUndo(String text, int inputMode) {
        this.text = text;
        this.inputMode = inputMode;
    }

    public String getText() {
        return text;
    }

    public int getInputMode() {
        return inputMode;
    }
}
