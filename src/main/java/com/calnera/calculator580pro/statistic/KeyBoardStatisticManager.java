package com.calnera.calculator580pro.statistic;

/**
 * Receives the string resource id of each key pressed on KeyBoardStatistic.
 */
public interface KeyBoardStatisticManager {
    void touch(int stringId);
}
