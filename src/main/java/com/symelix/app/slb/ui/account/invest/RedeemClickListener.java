/*
 * On click, logs an analytics event and then opens MyInvestHouQiRedeemActivity.
 * MyInvestHuoqiActivity is not finished, so going back returns to it.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.umeng.analytics.MobclickAgent;

class RedeemClickListener implements View.OnClickListener {
    final MyInvestHuoqiActivity activity;

    RedeemClickListener(MyInvestHuoqiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "my_invest_huoqi_fragment_remme_btn");
        Intent intent = new Intent(activity, MyInvestHouQiRedeemActivity.class);
        activity.startActivity(intent);
    }
}
