package com.symelix.app.slb.net.response;

/**
 * Response with two boolean flags that default to false, and one flag kept as a string.
 */
public class GoldReferenceDetailReponse extends BaseHttpResponse {
	private boolean amountIsEnable;
	private boolean recomNumIsEnable;
	private String isApplied;

	/**
	 * @return the amountIsEnable
	 */
	public boolean isAmountIsEnable() {
		return amountIsEnable;
	}

	/**
	 * @param amountIsEnable
	 *            the amountIsEnable to set
	 */
	public void setAmountIsEnable(boolean amountIsEnable) {
		this.amountIsEnable = amountIsEnable;
	}

	/**
	 * @return the recomNumIsEnable
	 */
	public boolean isRecomNumIsEnable() {
		return recomNumIsEnable;
	}

	/**
	 * @param recomNumIsEnable
	 *            the recomNumIsEnable to set
	 */
	public void setRecomNumIsEnable(boolean recomNumIsEnable) {
		this.recomNumIsEnable = recomNumIsEnable;
	}

	/**
	 * @return the isApplied
	 */
	public String getIsApplied() {
		// String, not boolean: it may be null, and its content is not checked here.
		return isApplied;
	}

	/**
	 * @param isApplied
	 *            the isApplied to set
	 */
	public void setIsApplied(String isApplied) {
		this.isApplied = isApplied;
	}

}
