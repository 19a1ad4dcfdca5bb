/*
 * Runnable that records an analytics event and opens MyInvestHuoqiActivity from the
 * WebJsInterface's activity when a user is signed in.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.Intent;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.account.invest.MyInvestHuoqiActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 前往我的活期列表
 */
class InvestHuoqiListRunnable implements Runnable {
    final WebJsInterface webJsInterface;

    InvestHuoqiListRunnable(WebJsInterface webJsInterface) {
        this.webJsInterface = webJsInterface;
    }

    @Override
    public void run() {
        // The sign-in test guards both steps, so a signed-out tap sends no analytics event and
        // opens no page or login screen.
        if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
            MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "activity_invest_huoqi_list_btn");
            Intent intent = new Intent(webJsInterface.activity, MyInvestHuoqiActivity.class);
            webJsInterface.activity.startActivity(intent);
        }
    }
}
