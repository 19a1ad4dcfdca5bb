/*
 * Groups "my investment" data into two parts: investStatis, a MyInvestStatis with income,
 * investment and rate totals plus a list of InvestManage term bands, and investList, a
 * MyInvestList of MyInvestListData rows with a row count. All four nested types are non-static
 * inner classes, so each instance needs an enclosing response object. Most BigDecimal getters
 * return zero for a missing value, but getTotalInvest, the InvestManage getters and every String
 * getter pass fields through, so those can return null.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 我的投资
 * 
 */
public class MyInvestStatisticsInfoResponse extends BaseHttpResponse
{
	//统计信息
	public class MyInvestStatis
	{
		private BigDecimal preIncome;//昨日收益
		private BigDecimal yestIncome;//前日收益
		private BigDecimal totalIncome;//累计总收益
		private BigDecimal totalInvest;//累计投资总额
		private BigDecimal totalAtone; // 累计代偿
		private BigDecimal holdAmount;// 持有金额
		private BigDecimal exceptAmount;// 待收金额
		private BigDecimal yearRate;// 预期年化收益率:已存在:年化率*100
		private BigDecimal awardRate;//奖励利率
		private BigDecimal usableAmount; 	// 可用金额
		/**
		 * 历史最高年化收益率: 定期最高  返回结果 * 100
		 */
		private BigDecimal maxYearRate;
		
		private String id;// 投资id
		/**
		 * The list is returned and stored as the same object, with no copy, so a caller's changes
		 * to it show up here; the getter returns null when nothing was set.
		 */
		private ArrayList<InvestManage> investManage;
		public BigDecimal getUsableAmount() {
			// Each null read creates a new zero with scale 0 and leaves the field null; the other
			// zero-defaulting getters in this class work the same way.
			return usableAmount==null?new BigDecimal(0):usableAmount;
		}
		
		public void setUsableAmount(BigDecimal usableAmount) {
			this.usableAmount = usableAmount;
		}
		public BigDecimal getExceptAmount() 
		{
			return exceptAmount==null?new BigDecimal(0):exceptAmount;
		}
		public void setExceptAmount(BigDecimal exceptAmount)
		{
			this.exceptAmount = exceptAmount;
		}
		public ArrayList<InvestManage> getInvestManage()
		{
			return investManage;
		}
		public void setInvestManage(ArrayList<InvestManage> investManage)
		{
			this.investManage = investManage;
		}
		
		public String getId()
		{
			return id;
		}
		public void setId(String id)
		{
			this.id = id;
		}
		public BigDecimal getYearRate()
		{
			// yearRate, maxYearRate and awardRate read as zero when absent, so a missing rate
			// looks the same as a real rate of 0.
			return yearRate==null?new BigDecimal(0):yearRate;
		}
		public void setYearRate(BigDecimal yearRate)
		{
			this.yearRate = yearRate;
		}
		public BigDecimal getMaxYearRate() {
			return  maxYearRate==null ?new BigDecimal(0): maxYearRate;
		}

		public void setMaxYearRate(BigDecimal maxYearRate) {
			this.maxYearRate = maxYearRate;
		}

		public BigDecimal getHoldAmount()
		{
			return holdAmount==null?new BigDecimal(0):holdAmount;
		}
		public void setHoldAmount(BigDecimal holdAmount)
		{
			this.holdAmount = holdAmount;
		}
		public BigDecimal getAwardRate()
		{
			return awardRate==null?new BigDecimal(0):awardRate;
		}
		public void setAwardRate(BigDecimal awardRate)
		{
			this.awardRate = awardRate;
		}
		
		public BigDecimal getYestIncome() {
			return yestIncome==null?new BigDecimal(0):yestIncome;
		}

		public void setYestIncome(BigDecimal yestIncome) {
			this.yestIncome = yestIncome;
		}

		public BigDecimal getPreIncome() {
			return preIncome==null?new BigDecimal(0):preIncome;
		}

		public void setPreIncome(BigDecimal preIncome) {
			this.preIncome = preIncome;
		}

		public BigDecimal getTotalIncome() {
			return totalIncome==null?new BigDecimal(0):totalIncome;
		}

		public void setTotalIncome(BigDecimal totalIncome) {
			this.totalIncome = totalIncome;
		}

		public BigDecimal getTotalAtone() {
			return totalAtone==null?new BigDecimal(0):totalAtone;
		}

		public void setTotalAtone(BigDecimal totalAtone) {
			this.totalAtone = totalAtone;
		}

		
		/**
		 * Returns totalInvest with no zero default, so an absent value arrives as null and
		 * arithmetic on it throws NullPointerException.
		 */
		public BigDecimal getTotalInvest() {
			return totalInvest;
		}

		public void setTotalInvest(BigDecimal totalInvest) {
			this.totalInvest = totalInvest;
		}
		
	}
	/**
	 * 投资列表
	 * 
	 */
	public class MyInvestList {
		
		/**
		 * A boxed Integer, so an absent count stays null and unboxing it into an int throws; it is
		 * set apart from data and never checked against data.size().
		 */
		private Integer iTotalDisplayRecords;// 列表长度
		private ArrayList<MyInvestListData> data;
		public Integer getiTotalDisplayRecords()
		{
			return iTotalDisplayRecords;
		}
		public void setiTotalDisplayRecords(Integer iTotalDisplayRecords)
		{
			this.iTotalDisplayRecords = iTotalDisplayRecords;
		}
		
		public ArrayList<MyInvestListData> getData()
		{
			return data;
		}
		public void setData(ArrayList<MyInvestListData> data)
		{
			this.data = data;
		}
		
	}
	
	/**
	 * 期限区间与利率信息
	 */
	public class InvestManage
	{
		/**
		 * Primitive ints, so missing bounds read as 0; nothing here checks that owerLimitDay is at
		 * most upperLimitDay.
		 */
		private int owerLimitDay;// 封顶下限天数
		private int upperLimitDay;// 封顶上限天数
		private BigDecimal yearRate;// 年化利率
		private BigDecimal awardRate;// 奖励利率
		private BigDecimal accountTotalValue;// 账户总值
		
		public int getOwerLimitDay()
		{
			
			return owerLimitDay;
		}
		public void setOwerLimitDay(int owerLimitDay)
		{
			this.owerLimitDay = owerLimitDay;
		}
		public int getUpperLimitDay()
		{
			return upperLimitDay;
		}
		public void setUpperLimitDay(int upperLimitDay)
		{
			this.upperLimitDay = upperLimitDay;
		}
		/**
		 * These BigDecimal getters return the raw field, so yearRate, awardRate and
		 * accountTotalValue may be null, unlike the same-named getters in MyInvestStatis.
		 */
		public BigDecimal getYearRate()
		{
			return yearRate;
		}
		public void setYearRate(BigDecimal yearRate)
		{
			this.yearRate = yearRate;
		}
		public BigDecimal getAwardRate()
		{
			return awardRate;
		}
		public void setAwardRate(BigDecimal awardRate)
		{
			this.awardRate = awardRate;
		}
		public BigDecimal getAccountTotalValue() {
			return accountTotalValue;
		}
		public void setAccountTotalValue(BigDecimal accountTotalValue) {
			this.accountTotalValue = accountTotalValue;
		}
	}
	
	
	public class MyInvestListData
	{
		private BigDecimal investAmount;// 投资金额
		private BigDecimal yearRate;// 预期年化收益率:已存在:年化率*100
		private BigDecimal awardRate;// 奖励年化收益率:已存在:年化率*100
		private String startDate;// 开始日期
		private String endDate;// 结束日期
		private String termName;// 项目名称
		/**
		 * Its accessors are getROWNUM_ and setROWNUM_, and the setter assigns without this because
		 * its parameter is spelled rOWNUM_ and does not shadow the field.
		 */
		private String ROWNUM_;
		private String productName;// 产品名称
		private String typeTerm;
		private String invenstId;
		private String productId;
		/**
		 * Held as a String, not a BigDecimal, so it gets no zero default and must be parsed before
		 * any arithmetic.
		 */
		private String expectedRevenue;// 预期收益
		private String dueProcess;// 到期的时候
		
		public BigDecimal getYearRate() {
			return yearRate==null?new BigDecimal(0):yearRate;
		}
		public void setYearRate(BigDecimal yearRate) {
			this.yearRate = yearRate;
		}
		public BigDecimal getAwardRate() {
			return awardRate==null?new BigDecimal(0):awardRate;
		}
		public void setAwardRate(BigDecimal awardRate) {
			this.awardRate = awardRate;
		}
		public String getTermName() {
			return termName;
		}
		public void setTermName(String termName) {
			this.termName = termName;
		}
		public String getProductName()
		{
			return productName;
		}
		public void setProductName(String productName)
		{
			this.productName = productName;
		}
		public String getTypeTerm()
		{
			return typeTerm;
		}

		public void setTypeTerm(String typeTerm)
		{
			this.typeTerm = typeTerm;
		}

		public String getStartDate()
		{
			return startDate;
		}

		public void setStartDate(String startDate)
		{
			this.startDate = startDate;
		}
		/**
		 * In a row, investAmount, yearRate and awardRate read as zero when absent, while the
		 * String fields return null instead.
		 */
		public BigDecimal getInvestAmount()
		{
			return investAmount==null?new BigDecimal(0):investAmount;
		}
		public void setInvestAmount(BigDecimal investAmount)
		{
			this.investAmount = investAmount;
		}
		public String getEndDate()
		{
			return endDate;
		}
		public void setEndDate(String endDate)
		{
			this.endDate = endDate;
		}
		public String getProductId()
		{
			return productId;
		}
		public void setProductId(String productId)
		{
			this.productId = productId;
		}
		public String getInvenstId()
		{
			return invenstId;
		}
		public void setInvenstId(String invenstId)
		{
			this.invenstId = invenstId;
		}
		public String getROWNUM_()
		{
			return ROWNUM_;
		}
		public void setROWNUM_(String rOWNUM_)
		{
			ROWNUM_ = rOWNUM_;
		}
		public String getExpectedRevenue()
		{
			return expectedRevenue;
		}
		public void setExpectedRevenue(String expectedRevenue)
		{
			this.expectedRevenue = expectedRevenue;
		}
		public String getDueProcess()
		{
			return dueProcess;
		}
		public void setDueProcess(String dueProcess)
		{
			this.dueProcess = dueProcess;
		}
		
	}
	
	/**
	 * Both parts start null and are filled only through their setters, so either can be absent on
	 * its own.
	 */
	private MyInvestStatis investStatis;
	private MyInvestList investList;
	public MyInvestStatis getInvestStatis()
	{
		return investStatis;
	}
	public void setInvestStatis(MyInvestStatis investStatis)
	{
		this.investStatis = investStatis;
	}
	public MyInvestList getInvestList()
	{
		return investList;
	}
	public void setInvestList(MyInvestList investList)
	{
		this.investList = investList;
	}

}
