/*
 * Holds three person counts as plain ints with getters and setters; each stays 0 until set and is
 * stored exactly as given.
 */
package com.symelix.app.slb.net.response;

public class RecommendResultResponse extends BaseHttpResponse {
    /**
     * Nothing here ties allPersonNumber to the sum of yPersonNumber and wPersonNumber.
     */
    private int allPersonNumber;
    private int yPersonNumber;
	private int wPersonNumber;

	public int getAllPersonNumber() {
		return allPersonNumber;
	}

	public void setAllPersonNumber(int allPersonNumber) {
		this.allPersonNumber = allPersonNumber;
	}

	public int getyPersonNumber() {
		return yPersonNumber;
	}

	public void setyPersonNumber(int yPersonNumber) {
		this.yPersonNumber = yPersonNumber;
	}

	public int getwPersonNumber() {
		return wPersonNumber;
	}

	public void setwPersonNumber(int wPersonNumber) {
		this.wPersonNumber = wPersonNumber;
	}

}
