/*
 * Posts an audit status for a withdraw-cash record, identified by id, on behalf of a customer to
 * the save-audit endpoint.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class SaveWithdrawAuditRequest extends BaseRequest{
	private String id;
	private String custId;
	private String auditStatus;
	
	/**
	 * Argument order is custId then id, which differs from the order the keys are put in params.
	 */
	public SaveWithdrawAuditRequest(String custId,String id,String auditStatus){
		this.id = id;
		this.custId = custId;
		this.auditStatus = auditStatus;
	}
	
	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_saveWithdrawCashAudit.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("id", id);
		params.put("custId", custId);
		params.put("auditStatus", auditStatus);
	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {
		
	}

}
