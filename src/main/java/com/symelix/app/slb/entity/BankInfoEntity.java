/*
 * Holds the bank code, name, card number, limit description and record status of a bank entry; it
 * extends BaseHttpResponse and has getters only, so nothing in this class sets its fields.
 */
package com.symelix.app.slb.entity;

import com.symelix.app.slb.net.response.BaseHttpResponse;

/**
 * A bank card or a bank supported for recharge.
 */
public class BankInfoEntity extends BaseHttpResponse {
    private String bankCode;
    private String bankName;
    private String cardNo;
    private String limitDesc;
    private String recordStatus;

    public String getBankCode() { return bankCode; }
    public String getBankName() { return bankName; }
    public String getCardNo() { return cardNo; }
    public String getLimitDesc() { return limitDesc; }
    public String getRecordStatus() { return recordStatus; }
}
