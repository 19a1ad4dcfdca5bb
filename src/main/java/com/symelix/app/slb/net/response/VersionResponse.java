/*
 * Holds the result of a version check: two flags, the newest version string, a download address
 * and update notes, all stored exactly as given.
 */
package com.symelix.app.slb.net.response;

/**
 * 版本升级返回
 */
public class VersionResponse extends BaseHttpResponse {
	// 是否可升级
	private boolean canUpdate;
	// 是否需强制升级
	private boolean forceUpdate;
	// 最新版本
	private String latestVerion;
	// 下载路径
	private String downloadUrl;
	// 版本更新信息
	private String updateLog;

	public boolean isCanUpdate() {
		return canUpdate;
	}

	public void setCanUpdate(boolean canUpdate) {
		this.canUpdate = canUpdate;
	}

	/**
	 * This flag is independent of canUpdate here; nothing stops forceUpdate being true while
	 * canUpdate is false, so callers must decide how to combine the two.
	 */
	public boolean isForceUpdate() {
		return forceUpdate;
	}

	public void setForceUpdate(boolean forceUpdate) {
		this.forceUpdate = forceUpdate;
	}

	public String getLatestVerion() {
		return latestVerion;
	}

	public void setLatestVerion(String latestVerion) {
		this.latestVerion = latestVerion;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getUpdateLog() {
		return updateLog;
	}

	public void setUpdateLog(String updateLog) {
		this.updateLog = updateLog;
	}

}
