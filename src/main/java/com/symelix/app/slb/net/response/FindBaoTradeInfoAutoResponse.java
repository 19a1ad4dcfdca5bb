package com.symelix.app.slb.net.response;

import java.math.BigDecimal;

/**
 * One trade of the product trend chart.
 */
public class FindBaoTradeInfoAutoResponse extends BaseHttpResponse {
    private BigDecimal tradeAmount;
    /**
     * Kept as the String received; this class never parses it.
     */
    private String tradeDate;

    public BigDecimal getTradeAmount() { return tradeAmount; }
    public String getTradeDate() { return tradeDate; }
}
