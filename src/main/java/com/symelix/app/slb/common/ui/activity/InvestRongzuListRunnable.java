/*
 * Runnable that records an analytics event and opens MyInvestRongzuActivity from the
 * WebJsInterface's activity when a user is signed in.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.Intent;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.account.invest.MyInvestRongzuActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 前往我的融资列表
 */
class InvestRongzuListRunnable implements Runnable {
    final WebJsInterface webJsInterface;

    InvestRongzuListRunnable(WebJsInterface webJsInterface) {
        this.webJsInterface = webJsInterface;
    }

    @Override
    public void run() {
        // The sign-in test guards both steps, so a signed-out tap sends no event and opens neither
        // this page nor login.
        if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
            MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "activity_invest_rongzu_list_btn");
            Intent intent = new Intent(webJsInterface.activity, MyInvestRongzuActivity.class);
            webJsInterface.activity.startActivity(intent);
        }
    }
}
