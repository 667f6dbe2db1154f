package com.calnera.calculator580pro.search;

/**
 * One compound of HopChatManager: its lookup keyword and its text of element masses and molar
 * mass.
 */
public class HopChat {
    private final String keyword;
    private final String text;

    public HopChat(String keyword, String text) {
        this.keyword = keyword;
        this.text = text;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getText() {
        return text;
    }
}
