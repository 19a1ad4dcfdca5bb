/*
 * Applies WheelTouchHandler scroll events to a WheelView: moves it, caps its offset, snaps it back
 * and resets state when motion stops.
 */
package com.symelix.app.slb.common.ui.view.wheel;

/**
 * WheelView滑动时相关事件的接口实现类
 */
class WheelViewCallback implements WheelScrollCallback {

	final WheelView wheel;

	/**
	 * Constructor
	 * @param wheel WheelView
	 */
	WheelViewCallback(WheelView wheel) {
		this.wheel = wheel;
	}

	@Override
	public void onStart() {
		wheel.isScrolling = true;
		wheel.notifyScrollingStarted();
	}

	@Override
	public void onScroll(int distance) {
		wheel.doScroll(distance);

		int height = wheel.getHeight();
		// Caps the offset at one view height either way and halts the Scroller; e.g. height 300
		// and offset 320 becomes 300.
		if (wheel.scrollOffset > height) {
			wheel.scrollOffset = height;
			wheel.touchHandler.stopScroll();
		} else if (wheel.scrollOffset < -height) {
			wheel.scrollOffset = -height;
			wheel.touchHandler.stopScroll();
		}
	}

	@Override
	public void onStop() {

		if (wheel.isScrolling) {
			wheel.notifyScrollingFinished();
			wheel.isScrolling = false;
		}
		// Zeroed and redrawn even when isScrolling was already false.
		wheel.scrollOffset = 0;
		wheel.invalidate();
	}

	@Override
	public void onJustify() {
		// Offsets of one pixel or less are left for onStop to zero; larger ones are scrolled by
		// their own amount over the default 400 ms.
		if (Math.abs(wheel.scrollOffset) > 1) {
			wheel.touchHandler.scrollBy(wheel.scrollOffset, 0);
		}
	}
}
