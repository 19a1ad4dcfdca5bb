/*
 * Dingqi list tab whose requests filter by the status value returned below.
 */
package com.symelix.app.slb.ui.account.invest.dingqi;

public class MyInvestDingqiHoldFragment extends MyInvestDingqiDetailsBaseFragment {

    @Override
    protected String getStatus() {
        //持有中(status:持有中)
        return "持有中";
    }
}
