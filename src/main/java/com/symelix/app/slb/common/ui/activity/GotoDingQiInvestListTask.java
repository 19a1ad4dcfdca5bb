/*
 * Runnable that records an analytics event and then starts DingqiInvesetmentActivity from the web
 * view activity, with no user info check.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.Intent;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.invest.dingqibao.DingqiInvesetmentActivity;
import com.umeng.analytics.MobclickAgent;

class GotoDingQiInvestListTask implements Runnable {

    final WebJsInterface jsInterface;

    GotoDingQiInvestListTask(WebJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {

        // The event is sent with the application context before startActivity, so it is recorded
        // even if the launch that follows throws.
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),"activity_invest_dingqi_list_btn");

        Intent intent = new Intent(jsInterface.activity, DingqiInvesetmentActivity.class);
        jsInterface.activity.startActivity(intent);
    }
}
