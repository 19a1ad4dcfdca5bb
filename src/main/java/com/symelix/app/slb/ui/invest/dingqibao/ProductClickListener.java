/*
 * Click handler that opens the activity's filter dialog with the literal type 定期宝.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import android.view.View;

class ProductClickListener implements View.OnClickListener {
	final DingqiInvesetmentActivity activity;

	ProductClickListener(DingqiInvesetmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.filterDialog.showWithType("定期宝");
	}

}
