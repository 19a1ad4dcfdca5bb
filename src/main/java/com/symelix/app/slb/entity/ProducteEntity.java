/*
 * Describes one investment product, extending BaseHttpResponse with product fields. Getters for
 * the BigDecimal amounts, rates and scale return a new zero when the field is null, while the
 * String fields and typeTerm come back exactly as stored and may be null. Setters store values as
 * given, with no validation.
 */
package com.symelix.app.slb.entity;

import com.symelix.app.slb.net.response.BaseHttpResponse;

import java.math.BigDecimal;

/**
 * 投资理财产品接口实体
 */
public class ProducteEntity extends BaseHttpResponse {

	/**
	 * The id is a String with no null default.
	 */
	private String id;
	/**
	 * 产品类别
	 */
	private String productCat;
	/**
	 * 是否在卖，全局标志位
	 */
	private boolean isSale;
	/**
	 * 产品类型
	 */
	private String productType;
	/**
	 * 产品名称
	 */
	private String productName;
	/**
	 * 产品描述
	 */
	private String productDesc;
	/**
	 * 投资额百分比奖励
	 */

	private BigDecimal awardRate;
	/**
	 * 利率（产品的年化收益率）
	 */
	private BigDecimal yearRate;
	/**
	 * 产品期限
	 */
	private Integer typeTerm;
	/**
	 * 可投资金额（投资封顶）
	 */
	private BigDecimal useableAmount;
	/**
	 * 最小投资额
	 */
	private BigDecimal investMinAmount;
	/**
	 * 是否什么时候购买
	 */
	private String whenPurchase;
	/**
	 * 已投比例
	 */
	private BigDecimal investedScale;
	
	/**
	 * A primitive, so it reads false until setIsSale is called.
	 */
	public boolean isSale() {
		return isSale;
	}

	public void setIsSale(boolean isSale) {
		this.isSale = isSale;
	}
	
	

	/**
	 * Kept as a raw String; nothing here parses or checks it.
	 */
	public String getWhenPurchase() {
		return whenPurchase;
	}

	public void setWhenPurchase(String whenPurchase) {
		this.whenPurchase = whenPurchase;
	}

	public BigDecimal getInvestedScale() {
		// A null scale reads as zero, so arithmetic on the result needs no null check.
		return investedScale==null?new BigDecimal(0):investedScale;
	}

	public void setInvestedScale(BigDecimal investedScale) {
		this.investedScale = investedScale;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProductCat() {
		return productCat;
	}

	public void setProductCat(String productCat) {
		this.productCat = productCat;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public BigDecimal getAwardRate() {
		// The fallback zero has scale 0; compare it with compareTo, since BigDecimal.equals treats
		// 0 and 0.00 as different.
		return awardRate==null?new BigDecimal(0):awardRate;
	}

	public void setAwardRate(BigDecimal awardRate) {
		this.awardRate = awardRate;
	}

	public BigDecimal getYearRate() {
		return yearRate==null?new BigDecimal(0):yearRate;
	}

	public void setYearRate(BigDecimal yearRate) {
		this.yearRate = yearRate;
	}

	/**
	 * An Integer with no fallback, so it can return null; unboxing that into an int throws
	 * NullPointerException.
	 */
	public Integer getTypeTerm() {
		return typeTerm;
	}

	public void setTypeTerm(Integer typeTerm) {
		this.typeTerm = typeTerm;
	}

	public BigDecimal getUseableAmount() {
		// Null reads as zero, so e.g. getUseableAmount().compareTo(x) compares x against 0 instead
		// of failing.
		return useableAmount==null?new BigDecimal(0):useableAmount;
	}

	public void setUseableAmount(BigDecimal useableAmount) {
		this.useableAmount = useableAmount;
	}

	public BigDecimal getInvestMinAmount() {
		// Same fallback as the other amounts: a null minimum reads as zero.
		return investMinAmount==null?new BigDecimal(0):investMinAmount;
	}

	public void setInvestMinAmount(BigDecimal investMinAmount) {
		this.investMinAmount = investMinAmount;
	}

}
