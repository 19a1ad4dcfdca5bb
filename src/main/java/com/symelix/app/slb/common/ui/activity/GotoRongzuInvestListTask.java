/*
 * Runnable that records an analytics event and then starts RongzuInvestmentActivity from the web
 * view activity; it never looks at user info, so it behaves the same whether or not user info is
 * held.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.Intent;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.invest.rongzubao.RongzuInvestmentActivity;
import com.umeng.analytics.MobclickAgent;

class GotoRongzuInvestListTask implements Runnable {

    final WebJsInterface jsInterface;

    GotoRongzuInvestListTask(WebJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {

        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),"activity_invest_rongzubao_list_btn");

        Intent intent = new Intent(jsInterface.activity, RongzuInvestmentActivity.class);
        jsInterface.activity.startActivity(intent);
    }
}
