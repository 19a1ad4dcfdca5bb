/*
 * Turns a fling detected by the GestureDetector into a Scroller fling on the owning
 * WheelTouchHandler, then starts that handler's scroll-message loop.
 */
package com.symelix.app.slb.common.ui.view.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gestures listener
 */
class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {

	/**
	 * owner
	 */
    final WheelTouchHandler owner;

    /**
     * Constructor
     * @param owner WheelTouchHandler
     */
    WheelGestureListener(WheelTouchHandler owner) {
        this.owner = owner;
    }

    /**
     * Returning true claims the scroll; the owner's onTouchEvent already applies ACTION_MOVE
     * deltas itself.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Reset to 0 because the fling starts at Y 0 and each step is reported as scrollOffset
        // minus the Scroller's current Y.
        owner.scrollOffset = 0;
        // Velocity is negated: a downward fling drives Y negative, so each step's delta comes out
        // positive, matching the sign of a downward drag.
        owner.scroller.fling(0, owner.scrollOffset, 0, (int)-velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
        // 0: scroll message
        owner.postScrollMessage(0);
        return true;
    }
}
