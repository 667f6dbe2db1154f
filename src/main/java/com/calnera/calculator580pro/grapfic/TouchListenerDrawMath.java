/*
 * Turns touches on a view into pan and zoom of a shared Perspective2, and into taps. A one-finger
 * move past the touch slop translates it by the step since the last event. A two-finger move
 * multiplies its scale by the change in finger spacing. Each such change notifies the
 * touchViewListener. A touch that never moves and never gets a second finger is passed to the
 * TickListener at ACTION_UP. The down point, last point and moved flag carry across the events of
 * one gesture and are reset at each ACTION_DOWN.
 */
package com.calnera.calculator580pro.grapfic;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch on a math view, in the style of graph/DrawingSurfaceListener: one finger pans, two fingers
 * zoom, and a short touch that does not move is a tap given to the tick listener.
 */
public class TouchListenerDrawMath implements View.OnTouchListener {
    private final Perspective2 mPerspective;
    private final PointF mDown = new PointF();
    private final PointF mLast = new PointF();
    /**
     * Finger spacing at the previous two-finger event; 0 means no baseline, so that move only
     * records one.
     */
    private float mPointerDistance;
    private boolean moved;
    /**
     * System.nanoTime of the last pinch move; a lone finger may not pan until 250 ms after it.
     */
    private long mZoomTimeStamp;
    private touchViewListener touchViewListener;
    private TickListener tickListener;

    public TouchListenerDrawMath(Perspective2 perspective) {
        mPerspective = perspective;
    }

    private static float distance(MotionEvent e) {
        float x = e.getX(0) - e.getX(1);
        float y = e.getY(0) - e.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDown.set(event.getX(), event.getY());
                mLast.set(mDown);
                moved = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                moved = true;
                // Any second finger rules out a tap; the spacing is taken only when exactly two
                // are down.
                if (event.getPointerCount() == 2) mPointerDistance = distance(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    // The leftover finger of a pinch does not pan for 250 ms.
                    if (System.nanoTime() < mZoomTimeStamp + 250000000L) {
                        // mLast still follows the finger, so a pan that starts once the pause ends
                        // does not jump.
                        mLast.set(event.getX(), event.getY());
                        return true;
                    }
                    // Within the slop of the down point the touch may still be a tap, so nothing
                    // pans.
                    if (!moved && Math.hypot(event.getX() - mDown.x, event.getY() - mDown.y) < slop) {
                        return true;
                    }
                    // On the first real pan the parent is stopped from intercepting the gesture;
                    // UP and CANCEL release it.
                    if (!moved && v.getParent() != null) v.getParent().requestDisallowInterceptTouchEvent(true);
                    moved = true;
                    mPerspective.translate(event.getX() - mLast.x, event.getY() - mLast.y);
                    mLast.set(event.getX(), event.getY());
                    setTouchListener();
                } else {
                    float d = distance(event);
                    if (mPointerDistance > 0 && d > 0) {
                        // Example: fingers going from 100 px to 110 px apart multiply the scale by
                        // 1.1, kept within Perspective2's 0.5 to 4.
                        mPerspective.multiplyScale(d / mPointerDistance);
                        setTouchListener();
                    }
                    mPointerDistance = d;
                    mZoomTimeStamp = System.nanoTime();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (v.getParent() != null) v.getParent().requestDisallowInterceptTouchEvent(false);
                if (!moved && tickListener != null) {
                    tickListener.tick(new PointF(event.getX(), event.getY()));
                }
                // Cleared so the next pinch starts without a stale baseline.
                mPointerDistance = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (v.getParent() != null) v.getParent().requestDisallowInterceptTouchEvent(false);
                mPointerDistance = 0;
                return true;
            default:
                return true;
        }
    }

    private void setTouchListener() {
        if (touchViewListener != null)
            touchViewListener.touchListener();
    }

    public void setTouchViewListener(touchViewListener touchViewListener) {
        this.touchViewListener = touchViewListener;
    }

    public void setTickListener(TickListener tickListener) {
        this.tickListener = tickListener;
    }

    public interface touchViewListener {
        void touchListener();
    }

    public interface TickListener {
        void tick(PointF point);
    }
}
