/*
 * Builds the POST that sends real-name verification together with a recharge. It carries the
 * customer id, name and credential code, the amount, card number, bank code, agreement number and
 * IP address. A fixed pay type, the "android" source and the device details are added to these.
 * Constructor values are written unchanged, while the device id, version and channel are read from
 * the running application when fillParams runs.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class RealNameAuthThenRechargeRequest extends BaseRequest {

    private String custId;
    private String amount;
    private String cardNo;
    private String bankCode;
    private String agreeNo;
    private String ipAddress;
    private String extra;
    private String custName;
    private String credentialsCode;

    /**
     * The first argument is extra, then custId, agreeNo, amount, cardNo, bankCode, ipAddress,
     * custName, credentialsCode. All are Strings, so a misordered call compiles silently.
     */
    public RealNameAuthThenRechargeRequest(String extra, String custId, String agreeNo, String amount, String cardNo, String bankCode, String ipAddress, String custName, String credentialsCode) {
        this.custId = custId;
        this.agreeNo = agreeNo;
        this.amount = amount;
        this.cardNo = cardNo;
        this.bankCode = bankCode;
        this.ipAddress = ipAddress;
        this.extra = extra;
        this.custName = custName;
        this.credentialsCode = credentialsCode;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_realNameAuthThenRecharge.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("custId", custId);
        map.put("amount", amount);
        map.put("cardNo", cardNo);
        // payType is always AUTH_PAY for this request, and the caller cannot change it.
        map.put("payType", "AUTH_PAY");
        map.put("agreeNo", agreeNo);
        map.put("bankCode", bankCode);
        map.put("ipAddress", ipAddress);
        map.put("appSource", "android");
        map.put("custName", custName);
        map.put("credentialsCode", credentialsCode);
        map.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
        map.put("meVersion", DeviceUtil.getVersionName());
        map.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
