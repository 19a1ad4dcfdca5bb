package com.symelix.app.slb.net.response;

/**
 * Response with one permission flag.
 */
public class HasPermissionUnbindCardResponse extends BaseHttpResponse {
	/**
	 * 判断用户是否可以解绑定卡
	 */
	private boolean hasPermission;

	/**
	 * @return the hasPermission
	 */
	public boolean isHasPermission() {
		return hasPermission;
	}

	/**
	 * @param hasPermission
	 *            the hasPermission to set
	 */
	public void setHasPermission(boolean hasPermission) {
		this.hasPermission = hasPermission;
	}

}
