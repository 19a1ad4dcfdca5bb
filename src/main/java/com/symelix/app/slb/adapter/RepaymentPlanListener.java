/*
 * Callbacks for taps on the repayment plan header's amount and award area.
 */
package com.symelix.app.slb.adapter;

public interface RepaymentPlanListener {

	void onAmountClick();
	
	void onAwardInfoClick();
}
