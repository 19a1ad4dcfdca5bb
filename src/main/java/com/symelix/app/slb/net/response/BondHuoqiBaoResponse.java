package com.symelix.app.slb.net.response;

import java.util.List;

/**
 * Paged list response: a total record count plus the rows.
 */
public class BondHuoqiBaoResponse extends BaseHttpResponse {
	
	private int iTotalDisplayRecords;

	private List<BondHuoqiBaoResponse$BondListData> data;

	public int getiTotalDisplayRecords() {
		return iTotalDisplayRecords;
	}

	public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
		this.iTotalDisplayRecords = iTotalDisplayRecords;
	}

	/**
	 * May return null if no list was set; callers should check before iterating.
	 */
	public List<BondHuoqiBaoResponse$BondListData> getData() {
		return data;
	}

	public void setData(List<BondHuoqiBaoResponse$BondListData> data) {
		this.data = data;
	}
}
