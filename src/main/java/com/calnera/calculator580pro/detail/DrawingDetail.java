/*
 * A transparent SurfaceView placed on top of the window that hands drawing to a CommandDetail. On
 * each draw it passes the view's current height and width, then calls run, so the command's size
 * fields are current before it paints.
 */
package com.calnera.calculator580pro.detail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class DrawingDetail extends SurfaceView {
    private CommandDetail command;

    public DrawingDetail(Context context) {
        super(context);
        initPaint();
    }

    public DrawingDetail(Context context, AttributeSet attr) {
        super(context, attr);
        initPaint();
    }

    private void initPaint() {
        setBackgroundColor(Color.TRANSPARENT);
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
    }

    public void setCommand(CommandDetail command) {
        this.command = command;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // With no command set, only the transparent background from super.draw is drawn.
        if(command != null) {
            int h = getHeight();
            int w = getWidth();
            command.height(h);
            command.width(w);
            command.run(canvas);
        }
    }
}
