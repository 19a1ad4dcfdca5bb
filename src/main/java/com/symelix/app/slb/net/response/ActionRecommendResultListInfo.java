package com.symelix.app.slb.net.response;

/**
 * Response with a level string and three int counts; unset counts read as 0.
 */
public class ActionRecommendResultListInfo extends BaseHttpResponse {
	private String spreadLevel;
	
	/**
	 * Primitive counts default to 0 when no value was set, so 0 cannot be told apart from absent.
	 */
	private int total;
	private int acttotal;
	private int untotal;
	

	public ActionRecommendResultListInfo(){
		super();
	}

	/**
	 * May return null; there is no default for this string.
	 */
	public String getSpreadLevel() {
		return spreadLevel;
	}

	public void setSpreadLevel(String spreadLevel) {
		this.spreadLevel = spreadLevel;
	}

	/**
	 * @return the total
	 */
	public int getTotal() {
		return total;
	}

	/**
	 * @param total the total to set
	 */
	public void setTotal(int total) {
		this.total = total;
	}

	/**
	 * @return the acttotal
	 */
	public int getActtotal() {
		return acttotal;
	}

	/**
	 * @param acttotal the acttotal to set
	 */
	public void setActtotal(int acttotal) {
		this.acttotal = acttotal;
	}

	/**
	 * @return the untotal
	 */
	public int getUntotal() {
		return untotal;
	}

	/**
	 * @param untotal the untotal to set
	 */
	public void setUntotal(int untotal) {
		this.untotal = untotal;
	}
	
	
}
