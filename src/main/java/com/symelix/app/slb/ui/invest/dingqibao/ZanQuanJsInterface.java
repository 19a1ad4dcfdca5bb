/*
 * Exposes gotodingqizanquan to page JavaScript and hands each call to the fragment's handler.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import android.webkit.JavascriptInterface;

class ZanQuanJsInterface {
	final DingqiDetailsFragment fragment;

	ZanQuanJsInterface(DingqiDetailsFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * 赞权跳转
	 */
	@JavascriptInterface
	public void gotodingqizanquan() {
		// JavaScript calls arrive on a WebView thread rather than the UI thread, so the work is
		// posted to the fragment's handler.
		fragment.mHandler.post(new GotoZanQuanRunnable(this));
	}

}
