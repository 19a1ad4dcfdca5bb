/*
 * On a tap of the header's award container, forwards to the adapter's listener, which is read at
 * click time.
 */
package com.symelix.app.slb.adapter;

import android.view.View;

class RepaymentPlanHeaderClickListener implements View.OnClickListener {

	final RepaymentPlanAdapter adapter;
	
	RepaymentPlanHeaderClickListener(RepaymentPlanAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onAwardInfoClick();
	}
}
