package com.symelix.app.slb.net.response;

/**
 * Common base of the response classes in this package.
 */
public class BaseHttpResponse {

	/**
	 * Returns its argument unchanged and stores nothing.
	 */
	public Object saveInfo(BaseHttpResponse result) {
		return result;
	}

}
