/*
 * Rongzu list tab whose requests filter by the status value returned below.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

public class MyInvestRongzuRedeemFragment extends MyInvestRongzuDetailsBaseFragment {

    @Override
    protected String getStatus() {
        //收益中 status=收益中
        return "收益中";
    }
}
