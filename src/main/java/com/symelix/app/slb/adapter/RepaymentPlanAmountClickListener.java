/*
 * On a tap of the header's amount, forwards to the adapter's listener, which is read at click
 * time.
 */
package com.symelix.app.slb.adapter;

import android.view.View;

class RepaymentPlanAmountClickListener implements View.OnClickListener {

	final RepaymentPlanAdapter adapter;
	
	RepaymentPlanAmountClickListener(RepaymentPlanAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onAmountClick();
	}
}
