/*
 * Computes interest across day-range tiers: calculateInterest gives each tier the days inside its
 * range, calculateTierInterest adds that tier's daily-compounded interest at year rate plus award
 * rate, and each tier's principal is the amount plus the interest already earned.
 */
package com.symelix.app.slb.libs.util;

import com.symelix.app.slb.net.response.BuyHuoqiDetailsResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 * 本金按时间叠加，利息复利得出
 */
public class InterestCalculator {

	/**
	 * 计算利息
	 * <br>@param payAmount 本金
	 * <br>@param investmentDays 投资天数
	 * <br>@param yearRaterateList 分段利率
	 * <br>BigDecimal
	 *
	 */
	public static BigDecimal calculateInterest(BigDecimal payAmount, BigDecimal investmentDays,List<BuyHuoqiDetailsResponse.YearRaterateList> yearRaterateList){
		BigDecimal interest = new BigDecimal("0");
		int totalDays = investmentDays.intValue();
		for (BuyHuoqiDetailsResponse.YearRaterateList yearRate : yearRaterateList) {
			if(totalDays==0) break;
			// Tiers must come in ascending day order; a tier is skipped when the full term is
			// shorter than its lower limit, and with no matching tier the result stays zero.
			if(investmentDays.intValue()>= yearRate.getLowerLimitDay()){
				if(investmentDays.intValue() <= yearRate.getUpperLimitDay()){
					interest = calculateTierInterest(interest, DecimalUtil.add2(payAmount, interest), totalDays, yearRate.getYearRate(), yearRate.getAwardRate());
					break;
				}else{
					// Example: a 40-day term with tiers 1–30 and 31–60 gives 30 - (40 - 40) = 30
					// days here, leaving 10 for the next tier, which takes the branch above.
					int investmentDaysTier = yearRate.getUpperLimitDay()-(investmentDays.intValue()-totalDays);
					interest = calculateTierInterest(interest, DecimalUtil.add2(payAmount, interest), investmentDaysTier, yearRate.getYearRate(), yearRate.getAwardRate());
					totalDays -= investmentDaysTier;
				}
			}
		}
		return interest;
	}
	
	/**
	 * 计算某个区间的利息
	 * <br>@param yearRate 年化利率
	 * <br>@param investmentDays 投资天数
	 * <br>@return
	 * <br>BigDecimal
	 *
	 */
	public static BigDecimal calculateTierInterest(BigDecimal lastTierInterest,BigDecimal curTierPrincipal,int investmentDays,
											 BigDecimal yearRate,BigDecimal awardRate){
		return DecimalUtil.add2(lastTierInterest,compoundInterest(curTierPrincipal, DecimalUtil.add2(yearRate, awardRate), investmentDays));
	}
	
	/**
	 * 根据公式S = P*[(1+r/365)^n-1]计算复利率
	 * <br>@param n 天数
	 * @param p 本金
	 * @param r 年利率
	 * @return S 利息
	 * <br>BigDecimal
	 */
	public static BigDecimal compoundInterest(BigDecimal p,BigDecimal r, int n) {
		// Example: r = 0.0365, n = 10, p = 1000 gives a daily rate of 0.0001 and 1000 ×
		// ((1.0001)^10 - 1) ≈ 1.00045; the power runs in double precision.
		double dailyRate = r.doubleValue() / 365;
		Double s = (Math.pow((1+dailyRate), (double)n))-1;
		return DecimalUtil.multiplyScaled(new BigDecimal(String.valueOf(s)), p, 8);
	}	
}
