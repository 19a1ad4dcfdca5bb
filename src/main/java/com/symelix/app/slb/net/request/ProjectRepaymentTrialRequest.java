/*
 * Posts the inputs for a repayment trial on a project: the project id, an investment amount string
 * and a custActivityId. All three are sent as given.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class ProjectRepaymentTrialRequest extends BaseRequest {

    private String projectId;
    private String investAmount;
    private String custActivityId;

    public ProjectRepaymentTrialRequest(String projectId, String investAmount, String custActivityId) {
        this.projectId = projectId;
        this.investAmount = investAmount;
        this.custActivityId = custActivityId;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryProjectRepaymentTrialAuto.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("projectId", projectId);
        map.put("investAmount", investAmount);
        // custActivityId is put without a check, so a null or empty value still produces the key
        // in the map.
        map.put("custActivityId", custActivityId);
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
