/*
 * Carries one account amount, read back as zero instead of null when it was never set or was set
 * to null.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;

public class RedeemInfoResponse extends BaseHttpResponse {
	private BigDecimal accountAmount;

	public BigDecimal getAccountAmount() {

		return accountAmount == null ? new BigDecimal(0) : accountAmount;
	}

	public void setAccountAmount(BigDecimal accountAmount) {
		this.accountAmount = accountAmount;
	}

}
