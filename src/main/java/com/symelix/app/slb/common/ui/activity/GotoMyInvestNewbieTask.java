/*
 * Runnable that, only when the application holds user info, records an analytics event and starts
 * MyInvestNewBieActivity; with no user info it does nothing, unlike the tasks that open login
 * instead.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.Intent;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.account.invest.MyInvestNewBieActivity;
import com.umeng.analytics.MobclickAgent;

class GotoMyInvestNewbieTask implements Runnable {

    final WebJsInterface jsInterface;

    GotoMyInvestNewbieTask(WebJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {
        // The event is sent inside this check, so calls made while no user info is held are not
        // counted.
        if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
            MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),"activity_invest_newbie_list_btn");

            Intent intent = new Intent(jsInterface.activity, MyInvestNewBieActivity.class);
            jsInterface.activity.startActivity(intent);
        }
    }
}
