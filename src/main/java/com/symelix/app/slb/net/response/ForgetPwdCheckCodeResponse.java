package com.symelix.app.slb.net.response;

/**
 * Response holding one string flag, kept as text and not boolean.
 */
public class ForgetPwdCheckCodeResponse extends BaseHttpResponse {
	private String isRealName;

	/**
	 * @return the isRealName
	 */
	public String getIsRealName() {
		// May return null; the caller decides how to read the text.
		return isRealName;
	}

	/**
	 * @param isRealName
	 *            the isRealName to set
	 */
	public void setIsRealName(String isRealName) {
		this.isRealName = isRealName;
	}

}
