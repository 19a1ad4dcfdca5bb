/*
 * Sets a new trade password for the account tied to a mobile number. The password is encrypted
 * when params are filled, and the mobile is sent as given.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.libs.util.EncryptUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class UpdateTradePasswordRequest extends BaseRequest{

	private String mobile;
	
	private String tradePassword;
	
	public UpdateTradePasswordRequest(String mobile,String tradePassword){
		this.mobile = mobile;
		this.tradePassword = tradePassword;
	}
	
	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_updateTradePasswordAuto.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("mobile", mobile);
		// The raw password stays in the field; only its encrypted form is put.
		params.put("tradePassword", EncryptUtil.encrypt(tradePassword));
	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {
		
	}

}
