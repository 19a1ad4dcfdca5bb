/*
 * Dingqi list tab whose requests filter by the status value returned below.
 */
package com.symelix.app.slb.ui.account.invest.dingqi;

public class MyInvestDingqiRedeemFragment extends MyInvestDingqiDetailsBaseFragment {

    @Override
    protected String getStatus() {
        //(status:收益中)
        return "收益中";
    }
}
