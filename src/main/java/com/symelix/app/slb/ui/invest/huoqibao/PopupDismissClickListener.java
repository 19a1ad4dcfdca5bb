/*
 * Calculator close button. It dismisses the activity's popup helper, which holds the calculator
 * view.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import android.view.View;

/** 计算器关闭按钮监听器 */
class PopupDismissClickListener implements View.OnClickListener {

	final BuyHuoqiBaoActivity activity;

	PopupDismissClickListener(BuyHuoqiBaoActivity that) {
		activity = that;
	}

	public void onClick(View view) {
		activity.popupController.dismiss();
	}
}
