/*
 * Unbinds one bank card from a customer by posting the customer id, the bank id and the trade
 * password, which is encrypted when params are filled.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.libs.util.EncryptUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class UnbindBankCardRequest extends BaseRequest{

	private String custId;
	private String bankId;
	private String tradePassword;
	
	public UnbindBankCardRequest(String custId,String bankId,String tradePassword){
		this.custId = custId;
		this.bankId = bankId;
		this.tradePassword = tradePassword;
	}
	
	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_selfUnBindBankCardAuto.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("custId", custId);
		params.put("bankId", bankId);
		// Only the encrypted password goes into the map; the field keeps the raw value for the
		// life of the object.
		params.put("tradePassword", EncryptUtil.encrypt(tradePassword));
	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {
		
	}

}
