/*
 * Configures the join-record list base class with a fixed product identifier and null start and
 * end dates.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import com.symelix.app.slb.ui.invest.InvestBaseJoinFragment;

public class HuoqiJoinRecordFragment extends InvestBaseJoinFragment {

	@Override
	protected String getProductId() {
		return "\u6d3b\u671f\u5b9d";
	}

	@Override
	protected String getStartDate() {
		return null;
	}

	@Override
	protected String getEndDate() {
		return null;
	}
}
