/*
 * POSTs a bank card unbind with customer id, bank id, trade password, unbind type, reason and an
 * IP address on top of the common parameters.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 *     绑银行卡(解除操作)
 *     bankId;//银行编号
 */
public class UnbindBankCardRequest2 extends BaseRequest{
    private String custId;
    private String bankId;
    private String tradePassword;
    private String unbindType;
    private String unbindReason;
    private String ipAddress;

    /**
     * The last argument is stored as ipAddress and sent under that key; it comes from the caller
     * and is not read from the device here.
     */
    public UnbindBankCardRequest2(String custId, String bankId, String tradePassword, String unbindType, String unbindReason, String ip) {
        this.custId = custId;
        this.bankId = bankId;
        this.tradePassword = tradePassword;
        this.unbindType = unbindType;
        this.unbindReason = unbindReason;
        this.ipAddress = ip;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Ulr_unBindBankCard.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("custId", custId);
        params.put("bankId",bankId);
        // Because this key contains password once lower-cased, getCommonParams logs the value as
        // *** instead of the password itself.
        params.put("tradePassword", tradePassword);
        params.put("unbindType", unbindType);
        params.put("unbindReason", unbindReason);
        params.put("ipAddress", ipAddress);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
