/*
 * Holds a list of RecommendedPrize rows together with a total record count.
 */
package com.symelix.app.slb.entity;

import com.symelix.app.slb.net.response.RecommendedPrizeResponse.RecommendedPrize;

import java.util.List;

public class RecommendedPrizeInfo {

	/**总显示记录数 */
	private int iTotalDisplayRecords = 0;
	
	private List<RecommendedPrize> data;

	/**
	 * Starts at 0 and is set apart from data, so it need not equal the list's size.
	 */
	public int getiTotalDisplayRecords() {
		return iTotalDisplayRecords;
	}

	public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
		this.iTotalDisplayRecords = iTotalDisplayRecords;
	}

	/**
	 * Starts null and returns the stored list itself, not a copy.
	 */
	public List<RecommendedPrize> getData() {
		return data;
	}

	public void setData(List<RecommendedPrize> data) {
		this.data = data;
	}
	
}
