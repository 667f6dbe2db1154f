package com.calnera.calculator580pro.model;

/**
 * One translated text: its key, its value and the language code it belongs to.
 */
public class Text {
    private final String key;
    private final String value;
    private final int code;

    public Text(String key, String value, int code) {
        this.key = key;
        this.value = value;
        this.code = code;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getCode() {
        return code;
    }
}
