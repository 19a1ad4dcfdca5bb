/*
 * Holds a total record count and a list of TradingRecordsInfo entries; both are stored as given,
 * and the count is not checked against the list size.
 */
package com.symelix.app.slb.net.response;

import com.symelix.app.slb.entity.TradingRecordsInfo;

import java.util.List;

public class TradingRecordsResponse extends BaseHttpResponse {
	private int iTotalDisplayRecords;
	private List<TradingRecordsInfo> data;

	public int getiTotalDisplayRecords() {
		return iTotalDisplayRecords;
	}

	public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
		this.iTotalDisplayRecords = iTotalDisplayRecords;
	}

	public List<TradingRecordsInfo> getData() {
		return data;
	}

	public void setData(List<TradingRecordsInfo> data) {
		this.data = data;
	}

}
