package com.symelix.app.slb.common.ui.view.wheel;

import android.os.Handler;
import android.os.Message;

/**
 * Handler that drives the scroll animation steps.
 */
class WheelScrollHandler extends Handler{

	/**
	 * owner
	 */
    final WheelTouchHandler owner;

    /**
     * Constructor
     * @param owner WheelTouchHandler
     */
    WheelScrollHandler(WheelTouchHandler owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.scroller.computeScrollOffset();
        int currY = owner.scroller.getCurrY();
        // The delta is previous minus current position; the callers' start at 0 and reversed signs
        // rely on this.
        int delta = owner.scrollOffset - currY;
        owner.scrollOffset = currY;
        if (delta != 0) {
        	
            owner.listener.onScroll(delta);
        }

        // scrolling is not finished when it comes to final Y
        // so, finish it manually
        if (Math.abs(currY - owner.scroller.getFinalY()) < 1) {
            currY = owner.scroller.getFinalY();
            owner.scroller.forceFinished(true);
        }
        // The same type is re-sent a frame (16 ms) later, so one message chain carries a fling or
        // justify through to its end.
        if (!owner.scroller.isFinished()) {
            owner.handler.sendEmptyMessageDelayed(msg.what, 16);
        } else if (msg.what == 0) {
            // scroll message finished: justify
            owner.finishScroll();
        } else {
            // The end of a justify animation closes the session with onStop.
            owner.endTracking();
        }
    }
}
