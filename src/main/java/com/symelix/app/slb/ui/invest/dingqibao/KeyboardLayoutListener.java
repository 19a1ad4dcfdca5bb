/*
 * Scrolls the purchase screen when the soft keyboard opens or closes, judged by how far the view's
 * bottom edge moves in one layout pass.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import android.view.View;

import com.symelix.app.slb.libs.util.DensityUtil;

class KeyboardLayoutListener implements View.OnLayoutChangeListener {
	final BuyDingqiBaoActivity activity;

	KeyboardLayoutListener(BuyDingqiBaoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onLayoutChange(View v, int left, int top, int right,
							   int bottom, int oldLeft, int oldTop, int oldRight,
							   int oldBottom) {
		// 底部上移超过阈值：键盘弹出；底部下移超过阈值：键盘收起
		if (oldBottom != 0 && bottom != 0
				&& (oldBottom - bottom > activity.keyboardThreshold)
				&& activity.screenHeight < DensityUtil.dip2px(activity, 2050)) {
			// Example with a threshold of 300: the bottom moving from 1800 to 1100 is a rise of
			// 700, so the input is scrolled into view after 100 ms. Zero bottoms and screens 2050
			// dp or taller are skipped.
			activity.handler.postDelayed(activity.scrollToInputTask, 100);
		} else if (oldBottom != 0 && bottom != 0
				&& (bottom - oldBottom > activity.keyboardThreshold)
				&& activity.screenHeight < DensityUtil.dip2px(activity, 2050)) {
			activity.handler.postDelayed(activity.scrollToTopTask, 100);
		}

	}
}
