/*
 * Serializable holder for an activity's title, its reward description and two activity URLs, one
 * for WAP and one for PC.
 */
package com.symelix.app.slb.entity;

import java.io.Serializable;

/**
 * 散标活动
 */
public class RewardSharpInfo implements Serializable{
	
	/**
	 * 活动标题
	 */
	private String activityTitle;
	/**
	 * 奖励描述
	 */
	private String rewardSharp;
	/**
	 * wap活动地址
	 */
	private String wapActivityUrl;
	/**
	 * pc活动地址
	 */
	private String pcActivityUrl;
	
	/**
	 * 获取活动标题
	 * @return 活动标题
	 */
	public String getActivityTitle() {
		return activityTitle;
	}
	/**
	 * 设置活动标题
	 * @param activityTitle
	 */
	public void setActivityTitle(String activityTitle) {
		this.activityTitle = activityTitle;
	}
	/**
	 * 获取奖励描述
	 * @return 奖励描述
	 */
	public String getRewardSharp() {
		return rewardSharp;
	}
	/**
	 * 设置奖励描述
	 * @param rewardSharp
	 */
	public void setRewardSharp(String rewardSharp) {
		this.rewardSharp = rewardSharp;
	}
	/**
	 * Stored and returned as given, so it may be null; the PC address is kept separately.
	 */
	public String getWapActivityUrl() {
		return wapActivityUrl;
	}
	public void setWapActivityUrl(String wapActivityUrl) {
		this.wapActivityUrl = wapActivityUrl;
	}
	/**
	 * Independent of the WAP address; setting one leaves the other unchanged.
	 */
	public String getPcActivityUrl() {
		return pcActivityUrl;
	}
	public void setPcActivityUrl(String pcActivityUrl) {
		this.pcActivityUrl = pcActivityUrl;
	}
	
}
