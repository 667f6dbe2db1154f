/*
 * A SurfaceView made transparent and stacked on top of its window. Each draw call hands the canvas
 * to an optional Command.
 */
package com.calnera.calculator580pro.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.calnera.calculator580pro.command.Command;

public class DrawingSurface extends SurfaceView {

    private Command command;

    public DrawingSurface(Context context) {
        super(context);
        initPaint();
    }
    public DrawingSurface(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaint();
    }

    private void initPaint() {
        setBackgroundColor(Color.TRANSPARENT); // Đảm bảo nền trong suốt.
        // Places the surface above its containing window; without this its transparent pixels
        // would not show what lies beneath.
        setZOrderOnTop(true);
        // Gives the surface buffer an alpha channel, so cleared areas stay see-through.
        getHolder().setFormat(PixelFormat.TRANSPARENT); // Đặt định dạng là trong suốt.
    }
    public void setCommand(Command command) {
        this.command = command;
    }
    @Override
    public void draw(Canvas canvas) {
        // Draws the background first, so the command paints over it.
        super.draw(canvas);
        // With no command set, only the background is drawn.
        if(command != null)
            command.run(canvas);
    }
}
