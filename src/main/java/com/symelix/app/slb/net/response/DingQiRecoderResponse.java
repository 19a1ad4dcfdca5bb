package com.symelix.app.slb.net.response;

import java.util.List;

/**
 * Response holding only a list of records, which may be null if none was set.
 */
public class DingQiRecoderResponse extends BaseHttpResponse {
	private List<DingQiRecoderResponse$DingQiRecoderInfo> data;

	public List<DingQiRecoderResponse$DingQiRecoderInfo> getData() {
		return data;
	}

	public void setData(List<DingQiRecoderResponse$DingQiRecoderInfo> data) {
		this.data = data;
	}

}
