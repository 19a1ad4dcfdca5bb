/*
 * Wraps a response's product rows in an ArrayList of ProducteEntity and hands back that same
 * reference. A missing list stays null.
 */
package com.symelix.app.slb.net.response;

import com.symelix.app.slb.entity.ProducteEntity;

import java.util.ArrayList;

/**
 * 投资列表响应参数
 */
public class InvestListAllResponse extends BaseHttpResponse {

	private ArrayList<ProducteEntity> list;

	public ArrayList<ProducteEntity> getList() {
		return list;
	}

	public void setList(ArrayList<ProducteEntity> list) {
		this.list = list;
	}

}
