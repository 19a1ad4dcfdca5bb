/*
 * Read-only record of one trade: ids, type, status, amount, flow direction and two dates; it has
 * getters only.
 */
package com.symelix.app.slb.entity;

import java.math.BigDecimal;

/**
 * A trade or account flow record.
 */
public class TradingRecordsInfo {
    private String id;
    private String auditId;
    private String tradeType;
    private String tradeStatus;
    private BigDecimal tradeAmount;
    private String bankrollFlowDirection;
    /**
     * Both dates are kept as Strings, returned as given and not parsed.
     */
    private String createDate;
    private String tradeDate;

    public String getId() { return id; }
    public String getAuditId() { return auditId; }
    public String getTradeType() { return tradeType; }
    public String getTradeStatus() { return tradeStatus; }
    public BigDecimal getTradeAmount() { return tradeAmount; }
    public String getBankrollFlowDirection() { return bankrollFlowDirection; }
    public String getCreateDate() { return createDate; }
    public String getTradeDate() { return tradeDate; }
}
