package com.symelix.app.slb.common.ui.view.wheel;

/**
 * The interface Scrolling listener.
 */
public interface WheelScrollCallback {
	
    /**
     * Starts scrolling.
     */
    void onStart();

    /**
     * Scrolling.
     */
    void onScroll(int distance);

    /**
     * Finishes scrolling.
     */
    void onStop();

    /**
     * Justifies wheel.
     */
    void onJustify();

}
