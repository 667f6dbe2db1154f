package com.calnera.calculator580pro.model;

import java.util.Objects;

/**
 * One row of the standard calculator's history: the expression, the result and the time in
 * milliseconds as text (which tells rows apart).
 */
public class HistoryStand {
    private final String phepToan;
    private final String ketQua;
    private final String time;

    public HistoryStand(String phepToan, String ketQua, String time) {
        this.phepToan = phepToan;
        this.ketQua = ketQua;
        this.time = time;
    }

    public String phepToan() {
        return phepToan;
    }

    public String ketQua() {
        return ketQua;
    }

    public String time() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HistoryStand && Objects.equals(((HistoryStand) o).time, time);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(time);
    }
}
