package com.symelix.app.slb.net.response;

import java.util.List;

/**
 * Paged list response: a total record count plus the product rows.
 */
public class DingQiBaoProducteResponse extends BaseHttpResponse {
	

	private int iTotalDisplayRecords;

	private List<DingQiBaoProducteResponse$DingQiBaoProducte> data;

	/**
	 * @return the iTotalDisplayRecords
	 */
	public int getiTotalDisplayRecords() {
		return iTotalDisplayRecords;
	}

	/**
	 * @return the data
	 */
	public List<DingQiBaoProducteResponse$DingQiBaoProducte> getData() {
		return data;
	}

	/**
	 * @param data the data to set
	 */
	public void setData(List<DingQiBaoProducteResponse$DingQiBaoProducte> data) {
		this.data = data;
	}

	/**
	 * @param iTotalDisplayRecords the iTotalDisplayRecords to set
	 */
	public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
		this.iTotalDisplayRecords = iTotalDisplayRecords;
	}
}
