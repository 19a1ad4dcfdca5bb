/*
 * Rongzu list tab whose requests filter by the status value returned below.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

public class MyInvestRongzuHoldFragment extends MyInvestRongzuDetailsBaseFragment {

    @Override
    protected String getStatus() {
        //待生效 status=待生效
        return "待生效";
    }
}
