/*
 * Set on the popup helper in onCreate. Returning true marks each touch event as consumed, so the
 * view's own touch handling never receives it.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import android.view.MotionEvent;
import android.view.View;

/** 触摸事件 **/
class TouchBlockListener implements View.OnTouchListener {

	final BuyHuoqiBaoActivity activity;
	
	TouchBlockListener(BuyHuoqiBaoActivity  buyhuoqibaoactivity) {
        activity = buyhuoqibaoactivity;
    }
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
