/*
 * Carries one string, investDate, beside the inherited success flag; nothing here parses it.
 */
package com.symelix.app.slb.net.response;

public class BuyTiyanBaoResponse extends BaseHttpResponse {
	private String investDate;

	public String getInvestDate() {
		return investDate;
	}
	public void setInvestDate(String investDate) {
		this.investDate = investDate;
	}
}
