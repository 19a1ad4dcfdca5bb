/*
 * Dingqi list tab whose requests filter by the status value returned below.
 */
package com.symelix.app.slb.ui.account.invest.dingqi;

public class MyInvestDingqiEndingFragment extends MyInvestDingqiDetailsBaseFragment {

    @Override
    protected String getStatus() {
        //(status:已退出)
        return "已退出";
    }
}
