/*
 * Requests an SMS verification code by POST to a URL the caller supplies, rather than a fixed
 * ApiUrl endpoint. It sends the mobile number, message type and customer ID.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.libs.util.StringUtil;

import java.util.Map;

/**
 * Function:   发送短信验证码的请求
 */
public class SendVerifyCodeRequest extends BaseRequest{
	
	/**
	 * 手机号
	 */
	private String mobile;
	/**
	 * 短信发送类型
	 */
	private String messageType;
	/**
	 * 客户ID，为空时传系统管理员ID
	 */
	private String custId;
	/**
	 * url
	 */
	private String url2;

	public SendVerifyCodeRequest(String mobile, String messageType, String custId, String url2){
		this.mobile = mobile;
		this.messageType = messageType;
		this.custId = custId;
		this.url2 = url2;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return url2;
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("mobile", mobile);
		map.put("messageType", messageType);
		// When StringUtil.isEmpty is true for custId, the fixed ID "SYSTEM_ADMIN" is sent instead,
		// so the custId key is always present.
		if(StringUtil.isEmpty(custId)){
			map.put("custId", "SYSTEM_ADMIN");
		}else{
			map.put("custId", custId);
		}

	}

	@Override
	protected void fillHeaders(Map<String, String> map) {

	}
}
