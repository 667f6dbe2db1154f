package com.calnera.calculator580pro.model;

/**
 * One saved expression: row id (-1 is the list's header row, -2 the sample), the markup, a note,
 * the time in milliseconds as text and the cursor position.
 */
public class Favorite {
    private final int id;
    private String values;
    private final String note;
    private String time;
    private int locationContro;

    public Favorite(int id, String values, String note, String time, int locationContro) {
        this.id = id;
        this.values = values;
        this.note = note;
        this.time = time;
        this.locationContro = locationContro;
    }

    public int id() {
        return id;
    }

    public String values() {
        return values;
    }

    public void values(String values) {
        this.values = values;
    }

    public String note() {
        return note;
    }

    public String time() {
        return time;
    }

    public void time(String time) {
        this.time = time;
    }

    public int locationContro() {
        return locationContro;
    }

    public void locationContro(int locationContro) {
        this.locationContro = locationContro;
    }
}
