/*
 * Builds loan repayment schedules for four repayment-method names and sums them for display.
 * calculatePlan fills a ProjectInfoEntity from its arguments. buildPlanByMethod then picks
 * equalInstallmentPlan, bulletRepaymentPlan or interestOnlyPlan by the method string. Each of
 * these returns a map whose "planList" holds RepaymentPlanInfoEntity rows, along with first, last
 * and next repayment dates. calculatePlan flattens each row into a map and adds up totals. Money
 * values are truncated to two places through DecimalUtil. The headline rate can differ from the
 * actual rate, and the gap is stored per row as an account management expense.
 */
package com.symelix.app.slb.libs.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.symelix.app.slb.entity.ProjectInfoEntity;
import com.symelix.app.slb.entity.RepaymentPlanInfoEntity;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class RepaymentPlanUtil {
	// 普通业务
	public static Map<String, Object> calculatePlan(String repaymentMethod, BigDecimal remainderPrincipal,
			BigDecimal yearRate, String termUnit, Integer typeTerm, String companyName, BigDecimal daysOfYear,BigDecimal awardRate,BigDecimal rewardSharpRate) {
		// Returns planList (one map per term with currentTerm, principalInterest, principal,
		// interest and remainderPrincipal) together with totalAmount, termInterest and
		// totalInterest.
		Map<String, Object> result = Maps.newHashMap();
		ProjectInfoEntity entity = new ProjectInfoEntity();
		entity.setRepaymnetMethod(repaymentMethod);
		// Rates are fractions. For every method except equal installment, the headline rate adds
		// the award and reward rates, e.g. 0.08 + 0.01 + 0.005 = 0.095, while actualYearRate below
		// stays at yearRate.
		if(!"等额本息".equals(entity.getRepaymnetMethod())){
			//除等额本息外，利率显示的是客户收益和股权激励费率的总和
			entity.setYearRate(yearRate.add(awardRate).add(rewardSharpRate));
		}else{
			//等额本息
			entity.setYearRate(yearRate);
		}
		entity.setActualYearRate(yearRate);
		entity.setCompanyName(companyName);
		// Early payoff costs the principal still owed plus 1%, e.g. 10,000 becomes 10,100.00.
		entity.setPenaltyRate(new BigDecimal("0.01"));
		// The effect date is the moment of the call, so every expected repayment date counts from
		// today.
		entity.setEffectDate(new Date());
		entity.setTermUnit(termUnit);
		entity.setDaysOfYear(daysOfYear);
		entity.setTypeTerm(typeTerm);
		entity.setAwardRate(awardRate);
		entity.setRewardSharpRate(rewardSharpRate);
		
		// A method name matching no case gives an empty map, which has no planList.
		Map<String, Object> resultMap = buildPlanByMethod(entity,remainderPrincipal);
		  List<RepaymentPlanInfoEntity>  planList = (List<RepaymentPlanInfoEntity>)resultMap.get("planList");
		  //在原还款计划项的基础上添加本期应还的本金+利息值，返回给前台页面
		  List tempPlanList = Lists.newArrayList();
		  BigDecimal totalAmount = BigDecimal.ZERO;
		  BigDecimal termInterest = BigDecimal.ZERO;
		  BigDecimal totalInterest = BigDecimal.ZERO;
		  for(RepaymentPlanInfoEntity repayPlan : planList){
			  // principalInterest is the row's principal plus interest only; the account
			  // management expense is not part of it.
			  BigDecimal currentAmount = DecimalUtil.add2(repayPlan.getRepaymentPrincipal(), repayPlan.getRepaymentInterest());
			  Map<String, Object> tempMap = Maps.newHashMap();
			  tempMap.put("currentTerm", repayPlan.getCurrentTerm());
			  tempMap.put("principalInterest", currentAmount);
			  tempMap.put("principal", repayPlan.getRepaymentPrincipal());
			  tempMap.put("interest", repayPlan.getRepaymentInterest());
			  tempMap.put("remainderPrincipal", repayPlan.getRemainderPrincipal());
			  tempPlanList.add(tempMap);
			  // totalAmount adds up those principal-plus-interest figures over all rows.
			  totalAmount = DecimalUtil.add2(totalAmount, currentAmount);
			  //termInterest 的值为最后一期的利息。
			  termInterest = repayPlan.getRepaymentInterest();
			  totalInterest = DecimalUtil.add2(totalInterest, repayPlan.getRepaymentInterest());
		  }
		  result.put("planList", tempPlanList);
		  result.put("totalAmount", totalAmount);
		  result.put("termInterest", termInterest);
		  //加上股权激励和客户收益的利息
		  totalInterest = DecimalUtil.add2(totalInterest, (BigDecimal)resultMap.get("totalExtraInterest"));
		  result.put("totalInterest", totalInterest);
		return result;
	}

	private static Map<String, Object> buildPlanByMethod(ProjectInfoEntity entity,BigDecimal remainderPrincipal) {
		Map<String, Object> result = Maps.newHashMap();
		// The string must match one of the four labels exactly, including the full-width comma in
		// the two interest-only labels.
		switch (entity.getRepaymnetMethod()) {
		// 等额本息
		case "等额本息":
			result = equalInstallmentPlan(entity,remainderPrincipal);
			break;
		// 到期还本付息
		case "到期还本付息":
			result = bulletRepaymentPlan(entity,remainderPrincipal);
			break;
		// 按季付息，到期还本
		case "按季付息，到期还本":
			// The interval is the number of months between interest payments: 3 for quarterly, 1
			// for monthly.
			result = interestOnlyPlan(entity,remainderPrincipal, 3);
			break;
		// 按月付息 到期还本
		case "按月付息，到期还本":
			result = interestOnlyPlan(entity,remainderPrincipal, 1);
			break;
		}
		return result;
	}

	// "等额本息"
	public static Map<String, Object> equalInstallmentPlan(ProjectInfoEntity entity, BigDecimal remainderPrincipal) {
		// Builds an annuity schedule. The fixed payment at the headline rate sets each term's
		// principal and interest. A second fixed payment at the actual rate is also computed, and
		// the difference between the two is charged every term as an account management expense.
		Map<String, Object> returnMap = Maps.newHashMap();
		Integer adjustTerm = entity.getTypeTerm(); // 期数

		// 年天数为360时，期限按天计算，需用天数/30 得到期数
		BigDecimal daysOfYear = new BigDecimal(360);

		// On a 360-day year typeTerm counts days and is divided by 30 with integer division: 365
		// days give 12 terms and 20 days give 0. Otherwise typeTerm is the number of months.
		if (entity.getDaysOfYear().compareTo(daysOfYear) == 0) {
			adjustTerm = entity.getTypeTerm() / 30 ;
		}

		BigDecimal monthRate = DecimalUtil.divide2(entity.getYearRate(), new BigDecimal("12"));
		// When this is reached through calculatePlan, both rates equal yearRate, so the two
		// payments match and the expense computed below is zero.
		BigDecimal actualMonthRate = DecimalUtil.divide2(entity.getActualYearRate(), new BigDecimal("12"));
		BigDecimal bd1 = new BigDecimal("1");
		// (1 + r)^n is computed in double and read back through its decimal string, so it carries
		// double precision only.
		BigDecimal rateMath = new BigDecimal(String.valueOf(Math.pow(1+monthRate.doubleValue(), adjustTerm.intValue())));
		BigDecimal actualRateMath = new BigDecimal(String.valueOf((Math.pow(1+actualMonthRate.doubleValue(), adjustTerm
				.intValue()))));
		// a1 理论上的 每月应还总额
		BigDecimal eachAmount1 = DecimalUtil.multiply2(remainderPrincipal, monthRate);
		// Annuity payment P·r·(1+r)^n / ((1+r)^n − 1): for 12,000 at r 0.01 over 12 terms,
		// (1.01)^12 ≈ 1.126825 and the payment ≈ 1,066.1855. A zero rate makes the divisor zero,
		// and divide throws.
		eachAmount1 = DecimalUtil.multiply2(eachAmount1, rateMath);
		eachAmount1 = DecimalUtil.divide2(eachAmount1,(DecimalUtil.subtract2(rateMath, bd1)));
		// a2 实际上的 每月应还总额		
		BigDecimal eachAmount2 = DecimalUtil.multiply2(remainderPrincipal, actualMonthRate);
		eachAmount2 = DecimalUtil.multiply2(eachAmount2, actualRateMath);
		eachAmount2 = DecimalUtil.divide2(eachAmount2,(DecimalUtil.subtract2(actualRateMath, bd1)));
		// sub 每月账户管理费用
		BigDecimal subMonthAccountManageExpense = DecimalUtil.subtract2(eachAmount2, eachAmount1);

		// 借款开始时间
		Date effectDate = entity.getEffectDate();

		// Untruncated payment times the term count, ≈ 12,794.226 in that example, which truncates
		// to 12,794.22; the last term uses this total to absorb rounding.
		BigDecimal repaymentTotalAmount = DecimalUtil.multiply2(eachAmount1,new BigDecimal(adjustTerm.toString())); // 理论上的还款总额

		// 定义类型变量
		BigDecimal paidInterest = BigDecimal.ZERO; // 除最后一期外已累计的还款利息
		BigDecimal paidPrincipal = BigDecimal.ZERO; // 除最后一期外已累计的还款本金
		BigDecimal remainderPrincipalSum = BigDecimal.ZERO; // 除最后一期外各期剩余本金之和
		// Every term except the last keeps this truncated actual-rate payment as its total; the
		// last term rebuilds its total from its own parts.
		BigDecimal termTotalAmount = DecimalUtil.round(eachAmount2, 2); // 当期还款总额
		// Each term's principal comes from this truncated payment, 1,066.18 in the example.
		BigDecimal roundedEachAmount = DecimalUtil.round(eachAmount1, 2);
		BigDecimal roundedAccountManageExpense = DecimalUtil.round(subMonthAccountManageExpense, 2);
		BigDecimal roundedRepaymentTotalAmount = DecimalUtil.round(repaymentTotalAmount, 2);
		BigDecimal currentRemainderPrincipal; // 当前剩余本金
		BigDecimal currentTermRepaymentPrincipal; // 当期还款本金
		BigDecimal currentTermRepaymentInterest; // 当期还款利息
		BigDecimal currentRemainderPrincipalNext; // 当前剩余本金_下一期
		BigDecimal penaltyAmount; // 提前还款罚息
		BigDecimal advanceCleanupTotalAmount;// 提前结清还款总额
		List<RepaymentPlanInfoEntity> repaymentPlanList = Lists.newArrayList();

		entity.getAwardRate().add(entity.getRewardSharpRate());
		BigDecimal totalExtraInterestDecimal = BigDecimal.ZERO; 
		/******************************* 开始计算每期还款的数据 *************************************/
		currentRemainderPrincipal = remainderPrincipal;

		for (int i = 1; i <= adjustTerm; i++) {
			// 还款利息 = 剩余本金 * 年利率/12
			// 还款本金 = 每期还款总额 - 还款利息
			currentTermRepaymentInterest = DecimalUtil.round2(DecimalUtil
					.multiply2(currentRemainderPrincipal, monthRate));
			// Principal is the truncated payment minus this term's truncated interest: in term 1,
			// interest is 12,000 × 0.01 = 120.00, principal is 946.18 and the next balance is
			// 11,053.82.
			currentTermRepaymentPrincipal = DecimalUtil
					.subtract2(roundedEachAmount, currentTermRepaymentInterest);
			currentRemainderPrincipalNext = DecimalUtil
					.subtract2(currentRemainderPrincipal,
							currentTermRepaymentPrincipal);
			// 还款金额 = 剩余本金 + 剩余本金 *提前偿还违约金率
			penaltyAmount = DecimalUtil.round2(DecimalUtil.multiply2(
					currentRemainderPrincipal, entity.getPenaltyRate()));//罚息
			// Early payoff uses the balance at the start of the term, e.g. 12,000 plus 120.00
			// penalty gives 12,120.00.
			advanceCleanupTotalAmount = DecimalUtil.add2(
					currentRemainderPrincipal, penaltyAmount);//提前还款价格（剩余本金+罚息）
			// 客户收益
			if(BigDecimal.ZERO.compareTo(entity.getAwardRate()) < 0){
				// Award and reward interest accrue only for positive rates, on the opening balance
				// at rate/12 truncated to cents, e.g. 0.012 on 12,000 adds 12.00 in term 1. They
				// change no row and feed only totalExtraInterest.
				BigDecimal customerTempDecimal = DecimalUtil.round2(DecimalUtil.multiply2(currentRemainderPrincipal, 
						DecimalUtil.divide2(entity.getAwardRate(), new BigDecimal("12"))));
				totalExtraInterestDecimal = DecimalUtil.add2(totalExtraInterestDecimal, customerTempDecimal);
			}
			// 股权激励
			if(BigDecimal.ZERO.compareTo(entity.getRewardSharpRate()) < 0){
				BigDecimal stockRewardAmount = DecimalUtil.round2(DecimalUtil.multiply2(currentRemainderPrincipal, 
						DecimalUtil.divide2(entity.getRewardSharpRate(), new BigDecimal("12"))));
				totalExtraInterestDecimal = DecimalUtil.add2(totalExtraInterestDecimal, stockRewardAmount);
			}
			// Truncation fixes the stored figures at two places before they are added to the
			// running totals.
			currentTermRepaymentPrincipal = DecimalUtil.round(currentTermRepaymentPrincipal, 2);
			currentRemainderPrincipalNext = DecimalUtil.round(currentRemainderPrincipalNext, 2);
			advanceCleanupTotalAmount = DecimalUtil.round(advanceCleanupTotalAmount, 2);
			// 最后一期：利息与本金用总额减去之前各期的累计值，避免舍位误差
			if (i == adjustTerm.intValue()) {
				// Last-term interest is the truncated total minus the principal minus the interest
				// of earlier terms, so the interest column sums to the truncated total. Last-term
				// principal is whatever was not yet paid, so the principal column sums to the
				// loan.
				currentTermRepaymentInterest = DecimalUtil.subtract2(
						DecimalUtil.subtract2(roundedRepaymentTotalAmount, remainderPrincipal), paidInterest);
				currentTermRepaymentPrincipal = DecimalUtil.subtract2(remainderPrincipal, paidPrincipal);
				currentRemainderPrincipal = DecimalUtil.subtract2(currentRemainderPrincipal,
						currentTermRepaymentPrincipal);
				// The final total is principal + interest + expense, so it can differ from the
				// fixed payment by the accumulated rounding.
				termTotalAmount = DecimalUtil.add2(DecimalUtil.add2(currentTermRepaymentPrincipal,
						currentTermRepaymentInterest), roundedAccountManageExpense);
			} else {
				// Only non-final terms feed the running sums that the last term subtracts.
				paidInterest = DecimalUtil.add2(paidInterest, currentTermRepaymentInterest);
				paidPrincipal = DecimalUtil.add2(paidPrincipal, currentTermRepaymentPrincipal);
				remainderPrincipalSum = DecimalUtil.add2(remainderPrincipalSum, currentRemainderPrincipalNext);
				// 设置下一期，剩余本金
				currentRemainderPrincipal = currentRemainderPrincipalNext;
			}
			
			// 添加到返回结果的List中
			RepaymentPlanInfoEntity repaymentPlanInfo = new RepaymentPlanInfoEntity();
			// Expected dates are i months after the effect date, in yyyyMMdd form, even when the
			// term count was derived from days.
			repaymentPlanInfo.setCurrentTerm(i);
			repaymentPlanInfo.setExpectRepaymentDate(ChineseNumberConverter.formatDate(
					ChineseNumberConverter.addMonths(effectDate, i), "yyyyMMdd"));
			// Non-final rows carry the truncated actual-rate payment; the final row carries its
			// rebuilt total.
			repaymentPlanInfo.setRepaymentTotalAmount(termTotalAmount);// 还款总额：应还总额
			repaymentPlanInfo.setTermAlreadyRepayAmount(BigDecimal.ZERO);
			repaymentPlanInfo.setRepaymentPrincipal(currentTermRepaymentPrincipal);
			repaymentPlanInfo.setRepaymentInterest(currentTermRepaymentInterest);
			// For non-final terms the balance has already advanced, so each row shows the
			// principal left after that term's payment.
			repaymentPlanInfo.setRemainderPrincipal(currentRemainderPrincipal);
			repaymentPlanInfo.setAdvanceCleanupTotalAmount(advanceCleanupTotalAmount);
			// 当期实际还款日：为空
			repaymentPlanInfo.setFactRepaymentDate(null);
			// 统计罚息天数_起始日:为空
			repaymentPlanInfo.setPenaltyStartDate(null);
			repaymentPlanInfo.setAccountManageExpense(roundedAccountManageExpense);
			repaymentPlanInfo.setPenaltyAmount(penaltyAmount);
			repaymentPlanList.add(repaymentPlanInfo);
		}
		returnMap.put("planList", repaymentPlanList); // 每月还款计划
		// With zero terms get(0) throws.
		returnMap.put("firstRepaymentDay", repaymentPlanList.get(0).getExpectRepaymentDate()); // 首次还款日
		// Next repayment day equals the first one, since no term has been paid yet.
		returnMap.put("lastRepaymentDay", repaymentPlanList.get(repaymentPlanList.size() - 1).getExpectRepaymentDate()); // 末次还款日
		returnMap.put("nextRepaymentDay", repaymentPlanList.get(0).getExpectRepaymentDate());// 下次还款日
		// This is the adjusted count, e.g. 12 for 365 days on a 360-day year.
		returnMap.put("remainderTerms", adjustTerm);
		returnMap.put("remainderPrincipal", remainderPrincipal);
		returnMap.put("totalExtraInterest", totalExtraInterestDecimal);
		return returnMap;
	}
	
	// "到期还本付息"
	public static Map<String, Object> bulletRepaymentPlan(ProjectInfoEntity entity, BigDecimal remainderPrincipal ) {
		// Builds a single-row schedule in which principal and all interest fall due at the end of
		// the term.
		Map<String, Object> result = Maps.newHashMap();
		Integer adjustTerm = entity.getTypeTerm(); // 期数

		// Unit "天" means typeTerm counts days and interest is divided by daysOfYear; any other
		// unit counts months and divides by 12. For example, 10,000 at 0.08 for 90 days on a
		// 360-day year gives 200.00, and for 6 months gives 400.00.
		String termUnit = entity.getTermUnit();
		// 到期应还利息
		BigDecimal termInterest = DecimalUtil.round(DecimalUtil.divide2(DecimalUtil.multiply2(remainderPrincipal,
						DecimalUtil.multiply2(entity.getYearRate(), new BigDecimal(adjustTerm.toString()))),
						"天".equals(termUnit) ? entity.getDaysOfYear() : new BigDecimal("12")), 2);
		// 本息合计
		BigDecimal totalAmount = DecimalUtil.round(DecimalUtil.add2(remainderPrincipal, termInterest), 2);
		// 按实际利率计算的本息合计
		BigDecimal accountManageExpenseBD = DecimalUtil.
				round(DecimalUtil.add2(remainderPrincipal,
						DecimalUtil.divide2(
								DecimalUtil.multiply2(remainderPrincipal,
										DecimalUtil.multiply2(entity.getActualYearRate(), new BigDecimal(adjustTerm.toString())))
								, "天".equals(termUnit) ? entity.getDaysOfYear() : new BigDecimal("12"))), 2);
		// 账户管理费用
		BigDecimal subMonthAccountManageExpense = DecimalUtil.round(DecimalUtil.subtract2(accountManageExpenseBD, totalAmount), 2);
		// 借款开始时间
		Date date = entity.getEffectDate();
		// 剩余本金
		BigDecimal rAmount = BigDecimal.ZERO;
		// 提前还款罚息
		BigDecimal penaltyAmount = BigDecimal.ZERO;
		// The row's total and early-payoff amount are the actual-rate principal plus interest,
		// while its interest column uses the headline rate. For 10,000 over 6 months at headline
		// 0.095 and actual 0.08, interest is 475.00, the total is 10,400.00 and the expense is
		// 10,400.00 − 10,475.00 = −75.00. The penalty and the remaining principal are zero.
		RepaymentPlanInfoEntity repaymentPlan = new RepaymentPlanInfoEntity();
		// 当期次数
		repaymentPlan.setCurrentTerm(1);
		// 预计还款时间
		repaymentPlan
				.setExpectRepaymentDate(ChineseNumberConverter.
						formatDate("天".equals(termUnit) ? ChineseNumberConverter.addDays(date, adjustTerm) : 
						ChineseNumberConverter.addMonths(date, adjustTerm), "yyyyMMdd"));
		// 还款总费用
		repaymentPlan.setRepaymentTotalAmount(accountManageExpenseBD);
		// 本期已还款金额
		repaymentPlan.setTermAlreadyRepayAmount(BigDecimal.ZERO);
		// 本期本金
		repaymentPlan.setRepaymentPrincipal(remainderPrincipal);
		// 还款利息
		repaymentPlan.setRepaymentInterest(termInterest);
		// 当期实际还款日
		repaymentPlan.setFactRepaymentDate(null);
		// 提前还款罚息
		repaymentPlan.setPenaltyAmount(penaltyAmount);
	    // 剩余本金
		repaymentPlan.setRemainderPrincipal(rAmount);
		//账户管理费用
		repaymentPlan.setAccountManageExpense(subMonthAccountManageExpense);
		// 提前还款总额
		repaymentPlan.setAdvanceCleanupTotalAmount(accountManageExpenseBD);
		// 统计罚息天数_起始日
		repaymentPlan.setPenaltyStartDate(null);

		// 返回结果
		result.put("planList", Arrays.asList(repaymentPlan)); // 每月还款计划
		// All three dates are the single due date: the effect date plus typeTerm days or months.
		result.put("firstRepaymentDay", repaymentPlan.getExpectRepaymentDate()); // 首次还款日
		result.put("lastRepaymentDay", repaymentPlan.getExpectRepaymentDate()); // 末次还款日
		result.put("nextRepaymentDay", repaymentPlan.getExpectRepaymentDate());// 下次还款日
		// The term count is fixed at 1, and no totalExtraInterest entry is added.
		result.put("remainderTerms", 1);
		result.put("remainderPrincipal", remainderPrincipal);
		return result;
	}
	
	// "按(季、月)付息，到期还本"
	public static Map<String, Object> interestOnlyPlan(ProjectInfoEntity entity,BigDecimal remainderPrincipal, int interval) {
		// Interest falls due every interval months on the full principal, and the principal is
		// repaid together with the last term's interest.
		Map<String, Object> result = Maps.newHashMap();
		// 期数 = 期限 / 付息间隔，余下不足一个间隔的月份算作最后一期
		Integer adjustTerm = (entity.getTypeTerm() + interval - 1) / interval;

		// Monthly rate, e.g. 0.12 / 12 = 0.01. The ceiling division above turns 10 months paid
		// quarterly into (10 + 2) / 3 = 4 terms.
		BigDecimal rate = DecimalUtil.divide2(entity.getYearRate(), new BigDecimal("12"));
		BigDecimal actualRate = DecimalUtil.divide2(entity.getActualYearRate(), new BigDecimal("12"));

		// 借款开始时间
		Date effectDate = entity.getEffectDate();

		// 每期基本还款利息 = 还款本金 * 月利率 * 付息间隔(季度、月)
		BigDecimal termInterest = DecimalUtil.multiply2(DecimalUtil.multiply2(remainderPrincipal, rate), new BigDecimal(String
						.valueOf(interval)));
		// 每期实际利息 = 还款本金 * 实际月利率 * 付息间隔(季度、月)
		BigDecimal actualTermInterest = DecimalUtil.multiply2(DecimalUtil.multiply2(remainderPrincipal, actualRate), new BigDecimal(String
				.valueOf(interval)));
		// The balance stays at the full principal for every term, so each early-payoff figure is
		// based on the whole loan.
		BigDecimal currentRemainderPrincipal = remainderPrincipal; // 当前剩余本金
		BigDecimal penaltyAmount; // 提前偿还违约金
		BigDecimal advanceCleanupTotalAmount; // 提前偿还金额
		/******************************* 开始计算每期还款的数据 *************************************/
		List<RepaymentPlanInfoEntity> repaymentPlanList = Lists.newArrayList();
		for (int i = 1; i <= adjustTerm; i++) {
			// ************* 计算还款利息/本金 Begin***************** ////
			// A last term shorter than the interval pays interest for its own months only
			int termMonths = Math.min(interval, entity.getTypeTerm() - (i - 1) * interval);
			// Only a short last term enters this branch, e.g. term 4 of a 10-month quarterly loan
			// has 1 month and pays 10,000 × 0.01 × 1 = 100 instead of 300. Its due date is (i −
			// 1)·interval + termMonths months after the effect date, which here is month 10.
			if (termMonths < interval) {
				termInterest = DecimalUtil.multiply2(DecimalUtil.multiply2(remainderPrincipal, rate), new BigDecimal(String.valueOf(termMonths)));
				actualTermInterest = DecimalUtil.multiply2(DecimalUtil.multiply2(remainderPrincipal, actualRate), new BigDecimal(String.valueOf(termMonths)));
			}
			// 当期实际应还金额
			BigDecimal actualRateTempTermInterest = i == adjustTerm ? (DecimalUtil.add2(remainderPrincipal, actualTermInterest)) : actualTermInterest;
			// 还款利息/本金
			BigDecimal tempTermInterest = i == adjustTerm ? (DecimalUtil.add2(remainderPrincipal, termInterest)) : termInterest;
			// Earlier terms repay no principal; the last term repays the whole loan, and both of
			// its totals include it.
			BigDecimal termRepaymentPrincipal = i == adjustTerm ? remainderPrincipal : BigDecimal.ZERO;

			// 账户管理费用 = 实际应还金额 - 应还金额
			BigDecimal subMonthAccountManageExpense = DecimalUtil.subtract2(actualRateTempTermInterest, tempTermInterest);
			// 当前剩余本金_下一期
			BigDecimal nextRemainderPrincipal = i == adjustTerm ? BigDecimal.ZERO : remainderPrincipal;
			// 还款金额 = 剩余本金 + 剩余本金 *提前偿还违约金率
			penaltyAmount = DecimalUtil.multiply2(currentRemainderPrincipal, entity.getPenaltyRate());
			// With the 1% penalty set by calculatePlan, 10,000 outstanding gives 10,100.00.
			advanceCleanupTotalAmount = DecimalUtil.add2(currentRemainderPrincipal, penaltyAmount);
			// ************* 计算还款利息/本金 END***************** ////

			// ******************* 封装对象 Begin *********************** //
			// 精准2位小数 ----------Start----------
			
			termInterest = DecimalUtil.round(termInterest, 2);
			// The row's total is the actual-rate amount, which in the last term includes the
			// principal, while its interest column stays the headline-rate interest alone.
			actualRateTempTermInterest = DecimalUtil.round(actualRateTempTermInterest, 2);
			// The expense is the actual amount minus the headline amount, e.g. quarterly on 10,000
			// at actual 0.10 and headline 0.12: 250.00 − 300.00 = −50.00.
			subMonthAccountManageExpense = DecimalUtil.round(subMonthAccountManageExpense, 2);
			penaltyAmount = DecimalUtil.round(penaltyAmount, 2);
			advanceCleanupTotalAmount = DecimalUtil.round(advanceCleanupTotalAmount, 2);
			// 精准2位小数 ----------End----------
			RepaymentPlanInfoEntity repaymentPlan = new RepaymentPlanInfoEntity();
			// 当期次数
			repaymentPlan.setCurrentTerm(i);
			// 预计还款时间
			repaymentPlan.setExpectRepaymentDate(ChineseNumberConverter.formatDate(
					ChineseNumberConverter.addMonths(effectDate, (i - 1) * interval + termMonths), "yyyyMMdd"));
			// 当期应还金额
			repaymentPlan.setRepaymentTotalAmount(actualRateTempTermInterest);
			// 本期已还款金额
			repaymentPlan.setTermAlreadyRepayAmount(BigDecimal.ZERO);
			// 每期还款本金
			repaymentPlan.setRepaymentPrincipal(termRepaymentPrincipal);
			// 每期还款利息
			repaymentPlan.setRepaymentInterest(termInterest);
			// 当期剩余本金
			repaymentPlan.setRemainderPrincipal(nextRemainderPrincipal);
			// 提前偿还总费用
			repaymentPlan.setAdvanceCleanupTotalAmount(advanceCleanupTotalAmount);
			// 当期实际还款日
			repaymentPlan.setFactRepaymentDate(null);
			// 统计罚息天数_起始日
			repaymentPlan.setPenaltyStartDate(null);
			//账户管理费用
			repaymentPlan.setAccountManageExpense(subMonthAccountManageExpense);
			// 提前偿还罚息
			repaymentPlan.setPenaltyAmount(penaltyAmount);
			// ****************** 封装对象 END*********************** //
			repaymentPlanList.add(repaymentPlan);
			// 进行下一个循环，处理剩余本金
			currentRemainderPrincipal = nextRemainderPrincipal;

		}

		// 返回结果
		result.put("planList", repaymentPlanList); // 每月还款计划
		// These entries come from the expected repayment dates of the terms.
		result.put("firstRepaymentDay", repaymentPlanList.get(0).getExpectRepaymentDate()); // 首次还款日
		// The last date is the final term's due date; the next date equals the first, since
		// nothing has been paid yet.
		result.put("lastRepaymentDay", repaymentPlanList.get(repaymentPlanList.size() - 1).getExpectRepaymentDate()); // 末次还款日
		result.put("nextRepaymentDay", repaymentPlanList.get(0).getExpectRepaymentDate());// 下次还款日
		// This is the ceiling count, e.g. 4 for 10 months paid quarterly.
		result.put("remainderTerms", adjustTerm);
		result.put("remainderPrincipal", remainderPrincipal);
		return result;
	}
}
