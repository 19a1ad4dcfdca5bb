/*
 * Shows or hides the search screen's clear button after each edit of the search text.
 */
package com.symelix.app.slb.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 支行搜索输入监听器：输入为空时隐藏清除按钮
 */
class SearchTextWatcher implements TextWatcher {

	/**
	 * The activity's clearSearch view must exist before the first edit.
	 */
	final BankBranchSearchActivity activity;

	SearchTextWatcher(BankBranchSearchActivity activity) {
		this.activity = activity;
	}

	/**
	 * These two callbacks do nothing; they exist only because TextWatcher requires all three
	 * methods.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Runs after every change, including setText. For example, typing one letter gives length
		// 1 and shows the button; deleting it gives length 0 and sets GONE, which also frees the
		// button's layout space.
		activity.clearSearch.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
	}

}
