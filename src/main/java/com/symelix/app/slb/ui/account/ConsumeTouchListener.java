/*
 * Returns true for every touch, so the view it is set on consumes each event and its own default
 * touch handling does not run.
 */
package com.symelix.app.slb.ui.account;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸监听，用于消耗触摸事件。
 */
class ConsumeTouchListener implements View.OnTouchListener {

	final WithdrawCashActivity activity;

	/**
	 * 构造函数
	 */
	ConsumeTouchListener(WithdrawCashActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}

}
