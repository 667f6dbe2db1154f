/*
 * Turns touch gestures into view changes on a shared Perspective. A one-finger drag pans the view.
 * Two fingers scale each axis, scale uniformly and pan by the midpoint. The previous midpoint and
 * finger gaps are kept between events and reset on up or cancel. Each change calls the optional
 * touchViewListener.
 */
package com.calnera.calculator580pro.graph;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.calnera.calculator580pro.Utils4;

public class DrawingSurfaceListener implements OnTouchListener {
	private final Perspective mPerspective;
	/**
	 * Per-axis scaling needs the previous gap on that axis to exceed 35 density-scaled pixels, so
	 * fingers that are nearly aligned on that axis do not produce huge ratios.
	 */
	private final float sizeLimit = Utils4.getDensity() * 35;
	private final PointF mPointerMean;
	private float mPointerDistanceX, mPointerDistanceY, mPointerDistance;
	private long mZoomTimeStamp;
	private touchViewListener touchViewListener;
	public DrawingSurfaceListener(Perspective root) {
		mPerspective = root;
		mPointerMean = new PointF(0, 0);
	}

	private float calculatePointerDistance(final MotionEvent v) {
		final float xa = v.getX(0) - v.getX(1);
		final float ya = v.getY(0) - v.getY(1);
		return (float) Math.sqrt((xa * xa) + (ya * ya));
	}
	

	private void calculatePointerMean(final MotionEvent v, final PointF mean) {
		final float xa = v.getX(0);
		final float ya = v.getY(0);
		final float xb = v.getX(1);
		final float yb = v.getY(1);
		mean.set((xa + xb) / 2, (ya + yb) / 2);
	}
	private int countMove = 0;
	
	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE: {
				// Stops a parent view from taking over the gesture while it moves.
				v.getParent().requestDisallowInterceptTouchEvent(true);
				if (event.getPointerCount() == 1) {					
					final long delay = 250000000; //250 ms (locks panning for a while after zooming)
					// Right after a pinch, mPointerDistance is still above zero or the 250 ms lock
					// is active. In that case the remaining finger only reseeds the mean, so the
					// pan does not jump.
					if ((mPointerDistance > 0) || (System.nanoTime() < (mZoomTimeStamp + delay))) {
						mPointerDistance = 0;
						mPointerMean.set(event.getX(), event.getY());
						return true;
					}
					final float xa = mPointerMean.x;
					final float ya = mPointerMean.y;
					mPointerMean.set(event.getX(), event.getY());
					// A (0,0) mean means it was reset by up or cancel, so the first move only
					// records the position. Example: a mean of (100,200) followed by a move to
					// (110,195) gives translate(10,-5).
					if ((xa > 0) || (ya > 0)) {
						final float a = mPointerMean.x - xa;
						final float b = mPointerMean.y - ya;
						if ((a != 0) || (b != 0)) {
							mPerspective.translate(a, b);
							if (countMove++ > 10) {
								countMove = 0;
							}
							setTouchListener();
						}
						return true;
					}
					return true;
				}
				else {
					final float distBefore = mPointerDistance;
					final float distXBefore = mPointerDistanceX;
					final float distYBefore = mPointerDistanceY;
					final float x1 = event.getX(0);
					final float x2 = event.getX(1);
					final float y1 = event.getY(0);
					final float y2 = event.getY(1);
					mPointerDistanceX = Math.abs(x1 - x2);
					mPointerDistanceY = Math.abs(y1 - y2);
					mPointerDistance = calculatePointerDistance(event);
					if ((distXBefore > 0) || (distYBefore > 0)) {
						// Relative gap change: a gap of 100 growing to 120 gives 0.2. A gap under
						// sizeLimit gives 0.
						float changeX = (distXBefore > sizeLimit) ? (mPointerDistanceX / distXBefore - 1) : 0f;
						float changeY = (distYBefore > sizeLimit) ? (mPointerDistanceY / distYBefore - 1) : 0f;
						// When the axes change in opposite directions, only the larger change is
						// kept.
						if (changeX * changeY < 0f) {//if the two values have changed in different x/y directions
							if (Math.abs(changeX) > Math.abs(changeY)) //we simply ignore the smaller of the changes
								changeY = 0f;
							else
								changeX = 0f;
						}
						mPerspective.multiplyScaleX(changeX);
						mPerspective.multiplyScaleY(changeY);
						setTouchListener();
					}
					// The ratio is passed here, not the ratio minus one: a gap of 100 growing to
					// 110 gives 1.1.
					if (distBefore > 0) {
						final float distChange = mPointerDistance - distBefore;
						if (distChange != 0) {
							mPerspective.multiplyScale(mPointerDistance / distBefore);
							setTouchListener();
						}
					}
					final float xa = mPointerMean.x;
					final float ya = mPointerMean.y;
					calculatePointerMean(event, mPointerMean);
					if ((xa > 0) || (ya > 0)) {
						final float a = mPointerMean.x - xa;
						final float b = mPointerMean.y - ya;
						// A midpoint moving less than 20 px pans the view. Larger jumps, such as
						// after a finger is replaced, are ignored and only reseed the mean.
						if (((float) Math.sqrt((a * a) + (b * b))) < 20) {
							mPerspective.translate(mPointerMean.x - xa, mPointerMean.y - ya);
							setTouchListener();
						}
					}
					mZoomTimeStamp = System.nanoTime();
					return true;
				}
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL: {
				v.getParent().requestDisallowInterceptTouchEvent(false);
				// Zeroing these makes the next gesture start by reseeding instead of applying a
				// delta.
				mPointerMean.set(0, 0);
				mPointerDistance = 0;
				mPointerDistanceX = 0;
				mPointerDistanceY = 0;
				return true;
			}
			default:
				// Returning true also consumes ACTION_DOWN, so the later move events keep arriving
				// here.
				return true;
		}
	}

	private void setTouchListener() {
		if(touchViewListener != null)
			touchViewListener.touchListener();
	}

	public void setTouchViewListener(DrawingSurfaceListener.touchViewListener touchViewListener) {
		this.touchViewListener = touchViewListener;
	}

	public interface touchViewListener{
		void touchListener();
	}
}
