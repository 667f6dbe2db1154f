package com.calnera.calculator580pro.model;

import java.util.Objects;

/**
 * One row of the calculation history: its row id, the expression, the result (a serialised
 * ModelTypeNum when it holds U+22BB), a note and the time in milliseconds as text.
 */
public class History_Model {
    private final int id;
    private final String phepToan;
    private final String ketQua;
    private final String note;
    private final String time;

    public History_Model(int id, String phepToan, String ketQua, String note, String time) {
        this.id = id;
        this.phepToan = phepToan;
        this.ketQua = ketQua;
        this.note = note;
        this.time = time;
    }

    public int id() {
        return id;
    }

    public String phepToan() {
        return phepToan;
    }

    public String ketQua() {
        return ketQua;
    }

    public String getNote() {
        return note;
    }

    public String time() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof History_Model && ((History_Model) o).id == id
                && Objects.equals(((History_Model) o).time, time);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, time);
    }
}
