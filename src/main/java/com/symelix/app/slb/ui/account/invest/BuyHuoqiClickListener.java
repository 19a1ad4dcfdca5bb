/*
 * On click, records an analytics event through MobclickAgent and then opens BuyHuoqiBaoActivity
 * from the given activity.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.invest.huoqibao.BuyHuoqiBaoActivity;
import com.umeng.analytics.MobclickAgent;

class BuyHuoqiClickListener implements View.OnClickListener {
    final MyInvestHuoqiActivity activity;

    BuyHuoqiClickListener(MyInvestHuoqiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The event is logged against the application instance, not the activity, and is sent
        // before the new screen is started.
        MobclickAgent.onEvent(ShanlinBaoApplication
                .getInstance(), "my_invest_huoqi_fragment_buy_btn");
        Intent intent = new Intent(activity, BuyHuoqiBaoActivity.class);
        activity.startActivity(intent);
    }
}
