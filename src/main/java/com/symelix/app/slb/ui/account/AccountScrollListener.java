/*
 * Fades the fragment's notice text in as the view scrolls, turning the vertical offset into the
 * alpha of white text.
 */
package com.symelix.app.slb.ui.account;

import android.graphics.Color;
import android.view.View;

import com.symelix.app.slb.common.ui.view.ScrollAlphaListener;

/**
 * 滑动监听器
 */
class AccountScrollListener implements ScrollAlphaListener {

	final AccountFragment fragment;

	/**
	 * 构造函数
	 */
	AccountScrollListener(AccountFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * 滚动时改变文字透明度
	 */
	@Override
	public void onScrollChanged(View scrollView, int l, int t, int oldl, int oldt) {
		if ((int) t <= 0) {
			fragment.noticeText.setTextColor(Color.argb((int) 0, 0, 0, 0));
		}
		else if (t > 0 && t <= fragment.pendingState) {
			// Alpha rises linearly across 0..pendingState; e.g. with pendingState 200 and t 50,
			// scale 0.25 gives alpha 63 after truncation.
			float scale = (float) t / fragment.pendingState;
			float alpha = (255 * scale);
			fragment.noticeText.setTextColor(Color.argb((int) alpha, 255, 255, 255));
		}
		else {
			fragment.noticeText.setTextColor(Color.argb((int) 255, 255, 255, 255));
		}

	}

}
