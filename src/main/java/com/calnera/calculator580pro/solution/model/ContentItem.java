package com.calnera.calculator580pro.solution.model;

/**
 * One row of the server's text table (get_string.php), read by Gson: its "content" holds the
 * entries of one table.
 */
public class ContentItem {
    private String content;

    public String getContent() {
        return content;
    }
}
