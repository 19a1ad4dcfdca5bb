/*
 * Pins FormatUtil's money and rate output: grouping separators, two decimals cut rather than
 * rounded, and fallbacks for empty or null input.
 */
package com.symelix.app.slb.libs.util;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

/** The amount and rate formats of the product and buy screens. */
public class FormatUtilTest {

    @Test
    public void amountsGetSeparatorsAndCutDecimals() {
        assertEquals("180,000.00", FormatUtil.formatAmount("180000"));
        assertEquals("1,234.50", FormatUtil.formatAmount("1234.5"));
        assertEquals("0.00", FormatUtil.formatAmount(""));
        // 54.749 gives 54.74, so the third decimal is dropped, not rounded.
        assertEquals("54.74", FormatUtil.formatMoney(new BigDecimal("54.749")));
        // The integer form drops the fraction: 180000.99 becomes 180,000.
        assertEquals("180,000", FormatUtil.formatIntegerAmount("180000.99"));
        assertEquals("0", FormatUtil.formatIntegerAmount(null));
    }

    @Test
    public void ratesShowAsPercentWithTwoCutDecimals() {
        // The value form multiplies by 100 and has no sign: 0.085 becomes 8.50.
        assertEquals("8.50", FormatUtil.formatPercentValue(new BigDecimal("0.085")));
        assertEquals("10.00%", FormatUtil.formatPercent(new BigDecimal("0.1")));
        // 0.012399 is 1.2399 percent, cut to 1.23.
        assertEquals("1.23%", FormatUtil.formatPercent(new BigDecimal("0.012399")));
        // Null gives the one-decimal 0.0, unlike the 0.00 that the amount fallback returns.
        assertEquals("0.0", FormatUtil.formatPercentValue(null));
    }
}
