package com.symelix.app.slb.common.ui.view.wheel;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Touch gesture handler.
 * 封装了一系列针对WheelView的滑动事件的监听处理
 */
public class WheelTouchHandler {

	/**
	 * scrollMessage
	 */
    private final int scrollMessage = 0;
    /**
     * justifyMessage
     */
    private final int justifyMessage = 1;

    /**
     * listener
     */
    WheelScrollCallback listener;
    /**
     * handler
     */
    Handler handler = new WheelScrollHandler(this);
    /**
     * gestureDetector
     */
    private GestureDetector gestureDetector;
    /**
     * scroller
     */
    Scroller scroller;
    /**
     * context
     */
    private Context context;
    /**
     * scrollOffset
     */
    int scrollOffset;
    /**
     * lastTouchY
     */
    private float lastTouchY;
    /**
     * isScrolling
     */
    private boolean isScrolling;
    /**
     * gestureListener
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new WheelGestureListener(this);

    /**
     * Constructor.
     * @param context the current context.
     * @param listener the scrolling listener.
     */
    public WheelTouchHandler(Context context, WheelScrollCallback listener) {
        gestureDetector = new GestureDetector(context, gestureListener);
        // With long press enabled the detector stops reporting the rest of a press-and-hold
        // gesture, so a hold followed by a fling would be lost.
        gestureDetector.setIsLongpressEnabled(false);

        scroller = new Scroller(context);

        this.listener = listener;
        this.context = context;
    }

    /**
     * Sets the scrolling interpolator.
     * @param interpolator the scrolling interpolator
     */
    public void setInterpolator(Interpolator interpolator) {
        scroller.forceFinished(true);
        scroller = new Scroller(context, interpolator);
    }

    /**
     * Scroll wheel by distance.
     * @param distance the scrolling distance
     * @param time the scrolling time. 0 - default.
     */
    public void scrollBy(int distance, int time) {
        scroller.forceFinished(true);

        // The handler reports scrollOffset minus currY, so starting at 0 gives deltas summing to
        // -distance. For example, scrollBy(30, 0) moves the wheel by -30 over 400 ms.
        scrollOffset = 0;
        scroller.startScroll(0, 0, 0, distance, time != 0 ? time : 400);

        postScrollMessage(scrollMessage);

        startTracking();
    }

    /**
     * stopScroll
     */
    public void stopScroll() {
        scroller.forceFinished(true);
    }

    /**
     * Touch event to handle gestures.
     */
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_MOVE:
                // The cast drops the fraction, and lastTouchY only moves once a whole pixel has
                // been reported, so slow drags still add up.
                int delta = (int)(event.getY() - lastTouchY);
                if (delta != 0) {
                    startTracking();
                    listener.onScroll(delta);
                    lastTouchY = event.getY();
                }
                break;

            case MotionEvent.ACTION_DOWN:
                // A new touch stops any fling or justify and drops queued steps, so the wheel
                // stays under the finger.
                lastTouchY = event.getY();
                scroller.forceFinished(true);
                cancelMessages();
                break;
        }

        // The detector sees every event. An up it doesn't take as a fling justifies at once; a
        // fling justifies when its animation ends.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            finishScroll();
        }

        // Every event is consumed so that later moves and the up keep arriving.
        return true;
    }

    /**
     * Posts a message to scroll.
     * @param postType the message type
     */
    void postScrollMessage(int postType) {
        cancelMessages();
        handler.sendEmptyMessage(postType);
    }

    /**
     * Cancels messages.
     */
    private void cancelMessages() {
        handler.removeMessages(scrollMessage);
        handler.removeMessages(justifyMessage);
    }

    /**
     * finish scrolling state.
     */
    final void finishScroll() {
        // onJustify may call scrollBy, which queues a scroll message. Posting justifyMessage
        // replaces it, so the justify animation ends in endTracking and not in another justify.
        listener.onJustify();
        postScrollMessage(justifyMessage);
    }

    /**
     * tracking scrolling state.
     */
    private void startTracking() {
        // onStart fires once per session, and onStop in endTracking fires only after it.
        if (!isScrolling) {
            isScrolling = true;
            listener.onStart();
        }
    }

    /**
     * endTracking
     */
    void endTracking() {
        if (isScrolling) {
            listener.onStop();
            isScrolling = false;
        }
    }
}
