package com.calnera.calculator580pro.model;

/** One choice of the history filter: its title (a string resource) and how many days back it keeps (0 = all). */
public class FilterHis {
    private final int title;
    private final int days;

    public FilterHis(int title, int days) {
        this.title = title;
        this.days = days;
    }

    public int getTitle() {
        return title;
    }

    /** Whether a row made at the time (ms) passes, seen at now (ms). */
    public boolean accept(long time, long now) {
        return days == 0 || now - time < days * 86_400_000L;
    }
}
