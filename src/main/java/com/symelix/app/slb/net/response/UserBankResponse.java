/*
 * Describes a bank card: its bank, card number, protocol number, limit text, opening region,
 * branch and withdrawal figures.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;

/**
 * The bank card used for recharge and withdrawal, with its limits.
 */
public class UserBankResponse extends BaseHttpResponse {
    private String id;
    private String bankCode;
    private String bankName;
    private String cardNo;
    private String protocolNo;
    private String limitDesc;
    /**
     * Province and city each appear twice, as openProvince/provinceName and openCity/cityName. The
     * class keeps both fields of each pair and never checks one against the other.
     */
    private String openProvince;
    private String provinceName;
    private String openCity;
    private String cityName;
    private String subBranchName;
    /**
     * withdrawalAmount and exceptRepayAmount are BigDecimal, but withdrawalExpense is a String, so
     * it must be parsed before it can be combined with them.
     */
    private BigDecimal withdrawalAmount;
    private String withdrawalExpense;
    private BigDecimal exceptRepayAmount;

    public String getId() { return id; }
    public String getBankCode() { return bankCode; }
    public String getBankName() { return bankName; }
    public String getCardNo() { return cardNo; }
    public String getProtocolNo() { return protocolNo; }
    public String getLimitDesc() { return limitDesc; }
    public String getOpenProvince() { return openProvince; }
    public String getProvinceName() { return provinceName; }
    public String getOpenCity() { return openCity; }
    public String getCityName() { return cityName; }
    public String getSubBranchName() { return subBranchName; }
    public BigDecimal getWithdrawalAmount() { return withdrawalAmount; }
    public String getWithdrawalExpense() { return withdrawalExpense; }
    public BigDecimal getExceptRepayAmount() { return exceptRepayAmount; }
}
