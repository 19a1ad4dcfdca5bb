package com.symelix.app.slb.libs.util;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

/** Amounts of ten thousand and more show in 万, with as many decimals as the base leaves of five digits (at most two). */
public class WanAmountTest {

    @Test
    public void tenThousandAndMoreShowInWan() {
        // Below ten thousand: separators only, and 9999.5 is cut to 9,999.
        assertEquals("9,999", FormatUtil.formatWanAmount(new BigDecimal(10000), new BigDecimal("9999.5")));
        // Base 10000 has five digits and leaves no decimals: 19999 gives 1.9999, cut to 1.
        assertEquals("1万", FormatUtil.formatWanAmount(new BigDecimal(10000), new BigDecimal("19999")));
        // Base 100 has three digits and leaves two: 1.2399 is cut to 1.23.
        assertEquals("1.23万", FormatUtil.formatWanAmount(new BigDecimal(100), new BigDecimal("12399")));
        // Base 1 would leave four decimals, capped at two.
        assertEquals("12.34万", FormatUtil.formatWanAmount(BigDecimal.ONE, new BigDecimal("123456")));
    }
}
