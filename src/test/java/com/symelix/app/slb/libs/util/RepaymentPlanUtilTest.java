/*
 * Checks RepaymentPlanUtil.calculatePlan against hand-worked income for each repayment method,
 * reading the plan's "totalInterest" and its per-term "planList". Each case goes through plan(),
 * which turns string amounts and rates into BigDecimal. Cases vary the unit (天 or 个月), the term
 * and the days per year, and add award and coupon rates to the base rate.
 */
package com.symelix.app.slb.libs.util;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Expected income of a U优宝 purchase, by repayment method. */
public class RepaymentPlanUtilTest {

    /**
     * Building every BigDecimal from a string keeps the rates exact; a double literal such as
     * 0.085 would carry binary error into the sums.
     */
    private static Map<String, Object> plan(String method, String amount, String rate, String unit, int term, int daysOfYear,
                                            String award, String coupon) {
        return RepaymentPlanUtil.calculatePlan(method, new BigDecimal(amount), new BigDecimal(rate), unit, term, "", new BigDecimal(daysOfYear),
                new BigDecimal(award), new BigDecimal(coupon));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> terms(Map<String, Object> plan) {
        // The plan map returns its terms as an untyped Object, so the cast is unchecked.
        return (List<Map<String, Object>>) plan.get("planList");
    }

    @Test
    public void equalInstallmentsPayTheBaseRateAndAddAwardAndCouponOnTheBalance() {
        Map<String, Object> plan = plan("等额本息", "1000", "0.085", "个月", 12, 365, "0.005", "0.01");
        // assertEquals on BigDecimal uses equals, which also compares scale, so the total must
        // come back as exactly 54.74 with two decimals.
        assertEquals(new BigDecimal("54.74"), plan.get("totalInterest"));
        assertEquals(12, terms(plan).size());
        BigDecimal principal = BigDecimal.ZERO;
        for (Map<String, Object> t : terms(plan)) {
            principal = principal.add((BigDecimal) t.get("principal"));
        }
        // compareTo ignores scale: the principals of all terms must add back to the amount, with
        // no cent lost to rounding.
        assertEquals(0, new BigDecimal("1000").compareTo(principal));
        assertEquals(new BigDecimal("46.63"), plan("等额本息", "1000", "0.085", "天", 360, 360, "0", "0").get("totalInterest"));
    }

    @Test
    public void bulletPaysAllRatesOnceOverDaysOrMonths() {
        Map<String, Object> days = plan("到期还本付息", "10000", "0.095", "天", 90, 360, "0.01", "0");
        // 9.5% plus the 1% award is 10.5% for 90 of 360 days: 10000 × 0.105 × 90 / 360 = 262.50.
        assertEquals(new BigDecimal("262.50"), days.get("totalInterest"));
        assertEquals(1, terms(days).size());
        // The three rates add to 9% for twelve months: 10000 × 0.09 = 900.00. The 365-day year
        // plays no part here.
        assertEquals(new BigDecimal("900.00"), plan("到期还本付息", "10000", "0.08", "个月", 12, 365, "0.005", "0.005").get("totalInterest"));
    }

    @Test
    public void interestOnlyPaysEachMonthOrQuarterAndPrincipalLast() {
        Map<String, Object> monthly = plan("按月付息，到期还本", "10000", "0.09", "个月", 6, 365, "0", "0");
        // 10000 × 9% × 6 / 12 = 450.
        assertEquals(0, new BigDecimal("450").compareTo((BigDecimal) monthly.get("totalInterest")));
        assertEquals(6, terms(monthly).size());
        // The principal is repaid only in the last of the six terms, and the first term carries
        // none.
        assertEquals(0, new BigDecimal("10000").compareTo((BigDecimal) terms(monthly).get(5).get("principal")));
        assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) terms(monthly).get(0).get("principal")));
        Map<String, Object> quarterly = plan("按季付息，到期还本", "10000", "0.1", "个月", 12, 365, "0.02", "0");
        assertEquals(4, terms(quarterly).size());
        // 10% plus the 2% award is 12% for a year: 10000 × 0.12 = 1200, paid over 4 quarters.
        assertEquals(0, new BigDecimal("1200").compareTo((BigDecimal) quarterly.get("totalInterest")));
        // 7 months make two quarters and one month; 2 months make one short term
        Map<String, Object> sevenMonths = plan("按季付息，到期还本", "10000", "0.1", "个月", 7, 365, "0.02", "0");
        assertEquals(3, terms(sevenMonths).size());
        // 10000 × 0.12 × 7 / 12 = 700.
        assertEquals(0, new BigDecimal("700").compareTo((BigDecimal) sevenMonths.get("totalInterest")));
        // 10000 × 0.12 × 2 / 12 = 200.
        assertEquals(0, new BigDecimal("200").compareTo((BigDecimal) plan("按季付息，到期还本", "10000", "0.1", "个月", 2, 365, "0.02", "0").get("totalInterest")));
    }
}
