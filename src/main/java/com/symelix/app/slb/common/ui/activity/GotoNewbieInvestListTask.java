/*
 * Runnable that records an analytics event and starts BuyNewbieBaoActivity, the same screen
 * GotoNewbieBaoBuyTask opens without an event.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.Intent;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.invest.newbiebao.BuyNewbieBaoActivity;
import com.umeng.analytics.MobclickAgent;

class GotoNewbieInvestListTask implements Runnable {

    final WebJsInterface jsInterface;

    GotoNewbieInvestListTask(WebJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {

        // This is sent before startActivity with the application context, whether or not the
        // application holds user info.
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),"activity_invest_newbie_list_btn");

        Intent intent = new Intent(jsInterface.activity, BuyNewbieBaoActivity.class);
        jsInterface.activity.startActivity(intent);
    }
}
