/*
 * Holds only a final reference to the CashBonusResponse passed to its constructor.
 */
package com.symelix.app.slb.net.response;

public class CashBonusResponse$CashBonusInfo {
	final CashBonusResponse response;
	/**
		 * @param response
		 */
	public CashBonusResponse$CashBonusInfo(final CashBonusResponse response) {
		super();
		this.response = response;
	}

}
