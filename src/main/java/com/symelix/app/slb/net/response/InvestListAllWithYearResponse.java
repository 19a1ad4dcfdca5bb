/*
 * Pairs a product list with a list of BuyHuoqiDetailsResponse.YearRaterateList rate rows through
 * plain accessors. Neither list gets a default, so either getter returns null when the response
 * lacked that field.
 */
package com.symelix.app.slb.net.response;

import com.symelix.app.slb.entity.ProducteEntity;

import java.util.List;

/**
 * 带年化收益率列表的投资列表
 */
public class InvestListAllWithYearResponse extends BaseHttpResponse {

	private List<ProducteEntity> productList;
	
	private List<BuyHuoqiDetailsResponse.YearRaterateList> rateList;
	
	public List<ProducteEntity> getProductList() {
		return productList;
	}

	public void setProductList(List<ProducteEntity> productList) {
		this.productList = productList;
	}

	public List<BuyHuoqiDetailsResponse.YearRaterateList> getRateList() {
		return rateList;
	}

	public void setRateList(List<BuyHuoqiDetailsResponse.YearRaterateList> rateList) {
		this.rateList = rateList;
	}

}
