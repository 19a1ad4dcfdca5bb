/*
 * Holds two amounts from a response, each read back as a fresh zero when the server left it unset,
 * on top of the success flag from BaseHttpResponse.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;

public class ActionMainResponse extends BaseHttpResponse {
	//体验金
	private BigDecimal experienceAmount;
	//推广金额
	private BigDecimal recommendAmount;
	public BigDecimal getExperienceAmount() {
		return experienceAmount == null ? new BigDecimal(0) : experienceAmount;
	}
	public void setExperienceAmount(BigDecimal experienceAmount) {
		this.experienceAmount = experienceAmount;
	}
	public BigDecimal getRecommendAmount() {
		return recommendAmount == null ? new BigDecimal(0) : recommendAmount;
	}
	public void setRecommendAmount(BigDecimal recommendAmount) {
		this.recommendAmount = recommendAmount;
	}
	
}
