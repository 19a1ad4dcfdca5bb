/*
 * Holds an unread count, a total record count and a list of SystemMessageInfo entries, each stored
 * as given with no link kept between them.
 */
package com.symelix.app.slb.net.response;

import java.util.ArrayList;

public class SystemMessageResponse extends BaseHttpResponse {
     private int unReadAfficheNum;
	private int iTotalDisplayRecords;
	private ArrayList<SystemMessageInfo> data;

	public int getUnReadAfficheNum() {
		return unReadAfficheNum;
	}

	public void setUnReadAfficheNum(int unReadAfficheNum) {
		this.unReadAfficheNum = unReadAfficheNum;
	}

	public int getiTotalDisplayRecords() {
		return iTotalDisplayRecords;
	}

	public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
		this.iTotalDisplayRecords = iTotalDisplayRecords;
	}

	/**
	 * Returns the stored list reference itself, or null if setData was never called.
	 */
	public ArrayList<SystemMessageInfo> getData() {
		return data;
	}

	public void setData(ArrayList<SystemMessageInfo> data) {
		this.data = data;
	}

}
