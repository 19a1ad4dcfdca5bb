/*
 * Rongzu list tab whose requests filter by the status value returned below.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

public class MyInvestRongzuEndingFragment extends MyInvestRongzuDetailsBaseFragment {

    @Override
    protected String getStatus() {
        //已退出 (status=已退出)
        return "已退出";
    }
}
