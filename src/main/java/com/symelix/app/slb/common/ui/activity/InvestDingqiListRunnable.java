/*
 * Runnable that opens MyInvestDingQiActivity from the WebJsInterface's activity, but only for a
 * signed-in user, and records an analytics event first.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.Intent;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.account.invest.MyInvestDingQiActivity;
import com.umeng.analytics.MobclickAgent;

class InvestDingqiListRunnable implements Runnable {
    final WebJsInterface webJsInterface;

    InvestDingqiListRunnable(WebJsInterface webJsInterface) {
        this.webJsInterface = webJsInterface;
    }

    @Override
    public void run() {
        // Without user info nothing happens at all: no event is sent, no page opens, and there is
        // no redirect to login.
        if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
            MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "activity_invest_dingqi_list_btn");
            Intent intent = new Intent(webJsInterface.activity, MyInvestDingQiActivity.class);
            webJsInterface.activity.startActivity(intent);
        }
    }
}
