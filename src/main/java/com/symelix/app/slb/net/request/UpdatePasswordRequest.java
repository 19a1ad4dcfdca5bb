/*
 * Changes a password of the kind named by type for the record id, posting both the old and the new
 * password.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.libs.util.EncryptUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class UpdatePasswordRequest extends BaseRequest{
	private String type;
	private String id;
	private String oldPassword;
	private String password;
	
	/**
	 * Argument order is type, id, old password, new password.
	 */
	public UpdatePasswordRequest(String type,String id,String oldPassword,String password){
		this.type = type;
		this.id = id;
		this.oldPassword = oldPassword;
		this.password = password;
	}
	
	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_updatePasswordByTypeAuto.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("type", type);
		params.put("id", id);
		// Each password is encrypted separately as params are filled, so neither raw value enters
		// the map; type and id go out unchanged.
		params.put("oldPassword", EncryptUtil.encrypt(oldPassword));
		params.put("password", EncryptUtil.encrypt(password));
	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {
		
	}

}
