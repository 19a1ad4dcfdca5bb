/*
 * Empties the branch search input when clicked; any branch list already shown stays as it is.
 */
package com.symelix.app.slb.ui.account;

import android.view.View;

/**
 * 清除搜索点击监听器
 */
class ClearSearchClickListener implements View.OnClickListener {

	final BankBranchSearchActivity activity;

	/**
	 * 构造函数
	 */
	ClearSearchClickListener(BankBranchSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.searchInput.setText("");
	}

}
