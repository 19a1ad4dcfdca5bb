/*
 * Handles the buy button on MyInvestRongzuActivity by logging an analytics click event and then
 * opening RongzuInvestmentActivity.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.invest.rongzubao.RongzuInvestmentActivity;
import com.umeng.analytics.MobclickAgent;

class RongzuBuyClickListener implements View.OnClickListener {

    final MyInvestRongzuActivity activity;

    RongzuBuyClickListener(MyInvestRongzuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The event is sent on the application instance before navigating away, so the click is
        // counted even though this screen is covered.
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "my_invest_rongzu_fragment_buy_btn");
        Intent intent = new Intent(activity, RongzuInvestmentActivity.class);
        activity.startActivity(intent);
    }

}
