/*
 * A paged list of JoinRecordsInfo rows plus a display-record count, both kept as set and returned
 * unchanged. A missing list stays null, and a missing count reads 0.
 */
package com.symelix.app.slb.net.response;

import com.symelix.app.slb.entity.JoinRecordsInfo;

import java.util.List;

/**
 * 加入记录实体类
 */
public class JoinRecordsResponse extends BaseHttpResponse {
	
	private int iTotalDisplayRecords;
	
	private List<JoinRecordsInfo> data;

	public int getiTotalDisplayRecords() {
		return iTotalDisplayRecords;
	}

	public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
		this.iTotalDisplayRecords = iTotalDisplayRecords;
	}

	public List<JoinRecordsInfo> getData() {
		return data;
	}

	public void setData(List<JoinRecordsInfo> data) {
		this.data = data;
	}
}
