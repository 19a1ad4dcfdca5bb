package com.symelix.app.slb.libs.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symelix.app.slb.net.response.BuyHuoqiDetailsResponse.YearRaterateList;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/**
 * Each tier pays yearRate plus awardRate: 6.5% for days 0–30, 7% for 31–90, 7.5% for 91–180.
 */
public class InterestCalculatorTest {
    /** The demand product's day tiers: the rate grows the longer the money stays. */
    private static final List<YearRaterateList> TIERS = new Gson().fromJson("[{lowerLimitDay:0,upperLimitDay:30,yearRate:0.06,awardRate:0.005},"
            + "{lowerLimitDay:31,upperLimitDay:90,yearRate:0.065,awardRate:0.005},{lowerLimitDay:91,upperLimitDay:180,yearRate:0.07,awardRate:0.005}]",
            new TypeToken<List<YearRaterateList>>() { }.getType());

    private static String interest(int days) {
        // toPlainString keeps the scale, so the eight decimals are part of each expected text.
        return InterestCalculator.calculateInterest(new BigDecimal("10000"), new BigDecimal(days), TIERS).toPlainString();
    }

    @Test
    public void compoundsDailyWithinATierAndCarriesInterestIntoTheNext() {
        // Zero days earns nothing and comes back as "0", without decimals.
        assertEquals("0", interest(0));
        assertEquals("17.82249693", interest(10));   // 10000 × ((1 + 6.5%/365)^10 − 1)
        assertEquals("53.56283981", interest(30));   // the tier's last day still earns the first rate
        assertEquals("55.49092035", interest(31));   // day 31 earns 7% on 10000 + 53.56
        // 30 days at 6.5%, then 60 days at 7% on the grown amount.
        assertEquals("169.90459673", interest(90));
        assertEquals("190.82099419", interest(100)); // 30 days at 6.5%, 60 at 7%, 10 at 7.5%
    }
}
