/*
 * Sets a fixed final text on a RiseNumberTextView when its number animation ends. The string given
 * at construction replaces the last animated value.
 */
package com.symelix.app.slb.ui.account;

import com.symelix.app.slb.common.ui.view.slbtextview.RiseNumberListener;
import com.symelix.app.slb.common.ui.view.slbtextview.RiseNumberTextView;

/**
 * 数字动画回调监听器
 */
class RiseNumberCallback implements RiseNumberListener {

	final AccountFragment fragment;

	/**
	 * 文本框
	 */
	private RiseNumberTextView textView;

	/**
	 * 要显示的文本
	 */
	private String text;

	/**
	 * 构造函数
	 */
	public RiseNumberCallback(AccountFragment fragment, RiseNumberTextView numberTxt, String textString) {
		this.fragment = fragment;
		this.text = textString;
		this.textView = numberTxt;
	}

	/**
	 * 设置文本
	 */
	@Override
	public void onEndFinish() {
		textView.setText(text);
	}

}
