/*
 * Opens the service agreement in the activity's web view, using a title from a string resource and
 * a fixed contract address that carries the isStatic query flag.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import com.symelix.app.slb.R;
import android.view.View;

class ContractClickListener implements View.OnClickListener {
	final BuyDingqiBaoActivity activity;

	ContractClickListener(BuyDingqiBaoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		activity.gotoWebView(activity.getString(R.string.rongzubao_buy_fuwuxieyi),
				"https://wap.app-vendor.example//contract/dqb?isStatic=isStatic");
	}
}
