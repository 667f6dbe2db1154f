package com.calnera.calculator580pro.command;

import android.graphics.Canvas;

/**
 * Something graph/DrawingSurface paints on every draw.
 */
public interface Command {
    void run(Canvas canvas);
}
