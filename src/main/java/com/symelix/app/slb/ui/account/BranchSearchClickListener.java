/*
 * Starts a branch search from the trimmed search text, or shows a toast instead when the text is
 * empty.
 */
package com.symelix.app.slb.ui.account;

import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.StringUtil;

/**
 * 支行搜索点击监听器
 */
class BranchSearchClickListener implements View.OnClickListener {

	final BankBranchSearchActivity activity;

	/**
	 * 构造函数
	 */
	BranchSearchClickListener(BankBranchSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The trimmed text, not the raw input, is what both the empty check and searchBranches
		// receive.
		String content = activity.searchInput.getText().toString().trim();
		// 判断搜索内容是否为空
		if (StringUtil.isEmpty(content)) {
			ShanlinBaoApplication.getInstance().showToast(R.string.branch_search_empty);
		}
		else {
			// 搜索支行名称信息
			activity.searchBranches(content);
		}
	}

}
