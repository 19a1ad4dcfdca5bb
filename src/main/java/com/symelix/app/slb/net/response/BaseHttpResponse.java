package com.symelix.app.slb.net.response;

import com.symelix.app.slb.libs.util.GJsonUtil;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Common base of the response classes in this package.
 */
public class BaseHttpResponse implements Serializable {

	/** Value of result.success in the envelope this response came in. */
	private boolean success;
	/** Attempt counts the envelope's result carries. */
	private ErrorMsg errorMsg;

	public boolean isSuccess() {
		return success;
	}

	public ErrorMsg getErrorMsg() {
		return errorMsg;
	}

	/**
	 * Takes success and the attempt counts from the envelope's "result" object; returns itself.
	 */
	public BaseHttpResponse readEnvelope(JSONObject result) {
		success = result.optBoolean("success");
		errorMsg = GJsonUtil.fromJson(result.toString(), ErrorMsg.class);
		return this;
	}

	/**
	 * Returns its argument unchanged and stores nothing.
	 */
	public Object saveInfo(BaseHttpResponse result) {
		return result;
	}

	/** Failed code checks and remaining quota, as result.failedAttempts / result.quotaRemaining. */
	public static class ErrorMsg implements Serializable {
		private int failedAttempts;
		private int quotaRemaining;

		public int getFailedAttempts() {
			return failedAttempts;
		}

		public int getQuotaRemaining() {
			return quotaRemaining;
		}
	}

}
