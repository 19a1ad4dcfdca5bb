package com.symelix.app.slb.net.response;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Common base of the response classes in this package.
 */
public class BaseHttpResponse implements Serializable {

	/** Value of result.success in the envelope this response came in. */
	private boolean success;

	public boolean isSuccess() {
		return success;
	}

	/**
	 * Takes success from the envelope's "result" object; returns itself.
	 */
	public BaseHttpResponse readEnvelope(JSONObject result) {
		success = result.optBoolean("success");
		return this;
	}

	/**
	 * Returns its argument unchanged and stores nothing.
	 */
	public Object saveInfo(BaseHttpResponse result) {
		return result;
	}

}
