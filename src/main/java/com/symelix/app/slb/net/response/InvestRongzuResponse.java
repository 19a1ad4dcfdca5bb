/*
 * Models a paged response: a display-record count plus a list of RongzuProdect rows, each
 * describing one project and an investment in it. RongzuProdect is a non-static inner class, so
 * every row carries a hidden reference to the InvestRongzuResponse instance it was created in.
 * Most decimal getters in the row replace a missing value with zero, and a few return null as
 * stored. repaymentTerm is kept as a BigDecimal but read back as an int, and daysOfYear falls back
 * to a tiny positive number.
 */
package com.symelix.app.slb.net.response;

import com.symelix.app.slb.entity.RewardSharpInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 融资投资列表
 */
public class InvestRongzuResponse extends BaseHttpResponse  implements Serializable{
	
	/**
	 * Stored separately from data, so it need not equal data.size(). A missing value reads 0.
	 */
	private int iTotalDisplayRecords;
	
	/**
	 * Returned as stored; a response without rows leaves this null rather than empty.
	 */
	private List<RongzuProdect> data;

	public int getiTotalDisplayRecords() {
		return iTotalDisplayRecords;
	}

	public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
		this.iTotalDisplayRecords = iTotalDisplayRecords;
	}

	public List<RongzuProdect> getData() {
		return data;
	}

	public void setData(List<RongzuProdect> data) {
		this.data = data;
	}

/**
 * Declared without static, so creating a row needs an enclosing response (outer.new
 * RongzuProdect()). Java serialization of a row also writes out that enclosing response through
 * the implicit outer reference.
 */
public class RongzuProdect implements Serializable {

  private String id;
  
  private String companyName;
  
  private String projectType;

  /**
   * Primitive, so a missing value reads 0, the same as currentTerm.
   */
  private int maxCurrentTerm;

  private String projectNo;

  private String projectName;

  private String projectStatus;

  private BigDecimal yearRate;

  /**
   * Read through getDaysOfYear, which never returns null or zero even when this field is unset.
   */
  private BigDecimal daysOfYear;

  private String termUnit;

  private BigDecimal couponRate;

  private BigDecimal couponValue;

  private BigDecimal repaymentInterest;

  private BigDecimal repaymentAmount;

  private int currentTerm;

  private BigDecimal exceptRepayAmount;

  private BigDecimal investAmount;

  /**
   * Like the other long dates here, an unset value stays 0 and the getter returns it unchanged.
   */
  private long expectRepaymentDate;

  private String isAtone;

  private String investDetailId;
  private String contractVersion;
  private String interestsMethod;//结息方式
  
  private BigDecimal projectTotalAmount;//借款总额
  
  private BigDecimal investTotalAmount;//投资总额
  
  private BigDecimal currUsableValue;//当前可用投资额
  
  private BigDecimal investScale;//投资进度
  
  private String typeTerm ;//投资期限类型
  
  private String seatTerm ;//投资期限
  
  private BigDecimal investMinAmount;//最小投资额
  
  private BigDecimal investMaxAmount;//最大投资额
  
  private BigDecimal increaseAmount;//递增金额
  
  private long releaseDate;//发布时间
  
  private long effectDate;//起息时间
  
  private long projectEndDate;//到期时间
  
  private String repaymnetMethod;//还款方式
  
  private String ensureMethod;//保障方式
  
  private String ROWNUM_;//行号
  
  private BigDecimal awardRate;//加息金额
  
  private String contractId;//合同
  
  private String contractUrl;//合同url;
  
  private String isSeal;//是否有印章
  
  private String isUniqueContract;//是否是唯一合同
  
  private String activitySign1;//活动标志
  
  /**
   * Typed BigDecimal, yet the getter hands out an int and there are two setters; see those methods
   * for the conversion.
   */
  private BigDecimal repaymentTerm;//还款期数:(标的类型为固定期限,存放还款期数;标的类型为每月付息,存放还款期数)
  
  private List<RewardSharpInfo> rewardSharpList;//加息奖励列表
  
  private String isNewOwner;//是否为新户标
  
  private String keepApplyId ;//匹配主键
  
  private String isAutoMatched;//是否已完成自动债权/债务匹配 0 未匹配 1 已匹配
  
  private BigDecimal matchedAmount ;//已匹配金额
  
  private BigDecimal unMatchAmount;//未匹配金额
  
  private BigDecimal keepAwardRate;//酬金加息年化

  private String keepRepaymentMethod;//酬金还款方式

  private String keepTypeTerm;//酬金投期类型
  
  private BigDecimal keepInvestAmount;//酬金加息投资金额
  
  private String keepInvestStatus;//酬金加息使用状态1:可使用0:不可使用
  
  private BigDecimal keepRate;//年化

  public BigDecimal getKeepRate() {
	// BigDecimal.ZERO is the shared zero constant. It compares equal by compareTo to the new
	// BigDecimal(0) used by other getters here.
	return keepRate == null ? BigDecimal.ZERO : keepRate;
}

public void setKeepRate(BigDecimal keepRate) {
	this.keepRate = keepRate;
}

public String getKeepInvestStatus() {
	return keepInvestStatus;
}

public void setKeepInvestStatus(String keepInvestStatus) {
	this.keepInvestStatus = keepInvestStatus;
}

public BigDecimal getKeepInvestAmount() {
	// Unlike the neighbouring keep* decimal getters, this one has no zero default and can return
	// null.
	return keepInvestAmount;
}

public void setKeepInvestAmount(BigDecimal keepInvestAmount) {
	this.keepInvestAmount = keepInvestAmount;
}

public String getKeepTypeTerm() {
	return keepTypeTerm;
}

public void setKeepTypeTerm(String keepTypeTerm) {
	this.keepTypeTerm = keepTypeTerm;
}

public String getKeepRepaymentMethod() {
	return keepRepaymentMethod;
}

public void setKeepRepaymentMethod(String keepRepaymentMethod) {
	this.keepRepaymentMethod = keepRepaymentMethod;
}

public BigDecimal getKeepAwardRate() {
	return keepAwardRate == null ? BigDecimal.ZERO : keepAwardRate;
}

public void setKeepAwardRate(BigDecimal keepAwardRate) {
	this.keepAwardRate = keepAwardRate;
}

public BigDecimal getUnMatchAmount() {
	// matchedAmount and unMatchAmount each default to zero independently; nothing here derives one
	// from the other or from a total.
	return unMatchAmount == null ? BigDecimal.ZERO : unMatchAmount;
}

public void setUnMatchAmount(BigDecimal unMatchAmount) {
	this.unMatchAmount = unMatchAmount;
}

public BigDecimal getMatchedAmount() {
	return matchedAmount == null ? BigDecimal.ZERO : matchedAmount;
}

public void setMatchedAmount(BigDecimal matchedAmount) {
	this.matchedAmount = matchedAmount;
}

public String getIsAutoMatched() {
	return isAutoMatched;
}

public void setIsAutoMatched(String isAutoMatched) {
	this.isAutoMatched = isAutoMatched;
}

public String getKeepApplyId() {
	return keepApplyId;
}

public void setKeepApplyId(String keepApplyId) {
	this.keepApplyId = keepApplyId;
}

	public String getIsNewOwner() {
		return isNewOwner;
	}
	
	public void setIsNewOwner(String isNewOwner) {
		this.isNewOwner = isNewOwner;
	}

	public List<RewardSharpInfo> getRewardSharpList() {
		// Returned as stored, so a row without reward entries may give null instead of an empty
		// list.
		return rewardSharpList;
	}
	
	public void setRewardSharpList(List<RewardSharpInfo> rewardSharpList) {
		this.rewardSharpList = rewardSharpList;
	}
	
	/**
	 * Stores the value as given, fraction included. getRepaymentTerm later truncates it, so 3.5 is
	 * read back as 3.
	 */
	public void setRepaymentTerm(BigDecimal repaymentTerm) {
		this.repaymentTerm = repaymentTerm;
	}

	public String getActivitySign1() {
	return activitySign1;
}

public void setActivitySign1(String activitySign1) {
	this.activitySign1 = activitySign1;
}

	public int getRepaymentTerm() {
		// intValue drops any fraction: 12.9 gives 12, and null gives 0. A value beyond int range
		// does not fail; intValue keeps only the low-order 32 bits, so the result wraps.
		return repaymentTerm == null ? BigDecimal.ZERO.intValue() : repaymentTerm.intValue() ;
	}
	
	public void setRepaymentTerm(int repaymentTerm) {
		// The int overload writes the same field at scale 0, so setRepaymentTerm(6) followed by
		// getRepaymentTerm() returns 6.
		this.repaymentTerm = new BigDecimal(repaymentTerm) ;
	}

	public BigDecimal getDaysOfYear() {
		// A null field yields a positive value, so dividing by the result never throws for a zero
		// divisor. The value is built from a double, so it holds that double's exact binary
		// expansion with a long scale, not a short decimal. Dividing by it produces a very large
		// quotient.
		return daysOfYear == null ? new BigDecimal(1e-07): daysOfYear;
	}

	public void setDaysOfYear(BigDecimal daysOfYear) {
		this.daysOfYear = daysOfYear;
	}

	public String getTermUnit() {
		return termUnit;
	}

	public void setTermUnit(String termUnit) {
		this.termUnit = termUnit;
	}

	public String getInvestDetailId() {
		return investDetailId;
	}

	public void setInvestDetailId(String investDetailId) {
		this.investDetailId = investDetailId;
	}

	public String getContractVersion() {
		return contractVersion;
	}

	public void setContractVersion(String contractVersion) {
		this.contractVersion = contractVersion;
	}

	public BigDecimal getCouponValue() {
		// couponValue defaults to zero here, while getCouponRate just below has no default.
		return couponValue == null? new BigDecimal(0) : couponValue;
	}

	public void setCouponValue(BigDecimal couponValue) {
		this.couponValue = couponValue;
	}

	public BigDecimal getCouponRate() {
		// May return null; callers doing arithmetic with the coupon rate must check for it.
		return couponRate;
	}

	public void setCouponRate(BigDecimal couponRate) {
		this.couponRate = couponRate;
	}

	public BigDecimal getRepaymentAmount() {
		return repaymentAmount == null ? new BigDecimal(0) : repaymentAmount;
	}

	public void setRepaymentAmount(BigDecimal repaymentAmount) {
		this.repaymentAmount = repaymentAmount;
	}

	public BigDecimal getRepaymentInterest() {
		return repaymentInterest == null ? new BigDecimal(0) : repaymentInterest;
	}

	public void setRepaymentInterest(BigDecimal repaymentInterest) {
		this.repaymentInterest = repaymentInterest;
	}

	public int getCurrentTerm() {
		return currentTerm;
	}

	public void setCurrentTerm(int currentTerm) {
		this.currentTerm = currentTerm;
	}

	public int getMaxCurrentTerm() {
		return maxCurrentTerm;
	}

	public void setMaxCurrentTerm(int maxCurrentTerm) {
		this.maxCurrentTerm = maxCurrentTerm;
	}

	public long getExpectRepaymentDate() {
		// Primitive long, so an unset repayment date reads as 0 rather than null.
		return expectRepaymentDate;
	}

	public void setExpectRepaymentDate(long expectRepaymentDate) {
		this.expectRepaymentDate = expectRepaymentDate;
	}

	public String getIsAtone() {
		return isAtone;
	}

	public void setIsAtone(String isAtone) {
		this.isAtone = isAtone;
	}

	public String getInterestsMethod() {
		return interestsMethod;
	}

	public void setInterestsMethod(String interestsMethod) {
		this.interestsMethod = interestsMethod;
	}

	public BigDecimal getExceptRepayAmount() {
		return exceptRepayAmount == null ? new BigDecimal(0) : exceptRepayAmount;
	}

	public void setExceptRepayAmount(BigDecimal exceptRepayAmount) {
		this.exceptRepayAmount = exceptRepayAmount;
	}

	public BigDecimal getInvestAmount() {
		// Each amount getter in this row builds a fresh zero when its field is missing, so an
		// absent amount and a real zero look the same to callers.
		return investAmount == null ? new BigDecimal(0) : investAmount;
	}

	public void setInvestAmount(BigDecimal investAmount) {
		this.investAmount = investAmount;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProjectType() {
		return projectType;
	}

	public void setProjectType(String projectType) {
		this.projectType = projectType;
	}

	public String getProjectNo() {
		return projectNo;
	}

	public void setProjectNo(String projectNo) {
		this.projectNo = projectNo;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getProjectStatus() {
		return projectStatus;
	}

	public void setProjectStatus(String projectStatus) {
		this.projectStatus = projectStatus;
	}

	public BigDecimal getYearRate() {
		return yearRate == null ? new BigDecimal(0) : yearRate;
	}

	public void setYearRate(BigDecimal yearRate) {
		this.yearRate = yearRate;
	}

	public BigDecimal getProjectTotalAmount() {
		return projectTotalAmount == null ? new BigDecimal(0) : projectTotalAmount;
	}
	
	public void setProjectTotalAmount(BigDecimal projectTotalAmount) {
		this.projectTotalAmount = projectTotalAmount;
	}
	
	public BigDecimal getInvestTotalAmount() {
		return investTotalAmount == null ? new BigDecimal(0) : investTotalAmount;
	}
	
	public void setInvestTotalAmount(BigDecimal investTotalAmount) {
		this.investTotalAmount = investTotalAmount;
	}
	
	public BigDecimal getCurrUsableValue() {
		return currUsableValue == null ? new BigDecimal(0) : currUsableValue;
	}
	
	public void setCurrUsableValue(BigDecimal currUsableValue) {
		this.currUsableValue = currUsableValue;
	}
	
	public BigDecimal getInvestScale() {
		// investScale defaults to zero like the amounts, so a missing progress value reads the
		// same as no progress.
		return investScale == null ? new BigDecimal(0) : investScale;
	}
	
	public void setInvestScale(BigDecimal investScale) {
		this.investScale = investScale;
	}
	
	public String getTypeTerm() {
		return typeTerm;
	}
	
	public void setTypeTerm(String typeTerm) {
		this.typeTerm = typeTerm;
	}
	
	public String getSeatTerm() {
		return seatTerm;
	}
	
	public void setSeatTerm(String seatTerm) {
		this.seatTerm = seatTerm;
	}
	
	public BigDecimal getInvestMinAmount() {
		return investMinAmount == null ? new BigDecimal(0) : investMinAmount;
	}
	
	public void setInvestMinAmount(BigDecimal investMinAmount) {
		this.investMinAmount = investMinAmount;
	}
	
	public BigDecimal getInvestMaxAmount() {
		return investMaxAmount == null ? new BigDecimal(0) : investMaxAmount;
	}
	
	public void setInvestMaxAmount(BigDecimal investMaxAmount) {
		this.investMaxAmount = investMaxAmount;
	}
	
	public BigDecimal getIncreaseAmount() {
		return increaseAmount == null ? new BigDecimal(0) : increaseAmount;
	}
	
	public void setIncreaseAmount(BigDecimal increaseAmount) {
		this.increaseAmount = increaseAmount;
	}
	
	public long getReleaseDate() {
		// releaseDate, effectDate and projectEndDate are primitive longs, so any of them absent
		// from the response reads as 0.
		return releaseDate;
	}
	
	public void setReleaseDate(long releaseDate) {
		this.releaseDate = releaseDate;
	}
	
	public long getEffectDate() {
		return effectDate;
	}

	public void setEffectDate(long effectDate) {
		this.effectDate = effectDate;
	}

	public long getProjectEndDate() {
		return projectEndDate;
	}
	
	public void setProjectEndDate(long projectEndDate) {
		this.projectEndDate = projectEndDate;
	}
	
	public String getRepaymnetMethod() {
		return repaymnetMethod;
	}
	
	public void setRepaymnetMethod(String repaymnetMethod) {
		this.repaymnetMethod = repaymnetMethod;
	}
	
	public String getEnsureMethod() {
		return ensureMethod;
	}
	
	public void setEnsureMethod(String ensureMethod) {
		this.ensureMethod = ensureMethod;
	}
	
	public String getROWNUM_() {
		// Accessor names keep the field name ROWNUM_ exactly, trailing underscore included.
		return ROWNUM_;
	}

	public void setROWNUM_(String ROWNUM_) {
		this.ROWNUM_ = ROWNUM_;
	}

	public BigDecimal getAwardRate() {
		// A missing awardRate reads as zero, so adding it to getYearRate() leaves the base rate
		// unchanged.
		return awardRate == null ? new BigDecimal(0) : awardRate;
	}
	
	public void setAwardRate(BigDecimal awardRate) {
		this.awardRate = awardRate;
	}
	
	public String getContractId() {
		return contractId;
	}
	
	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	public String getContractUrl() {
		return contractUrl;
	}
	
	public void setContractUrl(String contractUrl) {
		this.contractUrl = contractUrl;
	}

	public String getIsSeal() {
		// isSeal and isUniqueContract are kept as raw strings; no parsing to boolean happens here.
		return isSeal;
	}
	
	public void setIsSeal(String isSeal) {
		this.isSeal = isSeal;
	}
	
	public String getIsUniqueContract() {
		return isUniqueContract;
	}
	
	public void setIsUniqueContract(String isUniqueContract) {
		this.isUniqueContract = isUniqueContract;
	}

}
	
}
