/*
 * Handles the buy button on MyInvestTiyanActivity by logging an analytics click event and then
 * opening BuyTiyanBaoActivity.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.invest.tiyanbao.BuyTiyanBaoActivity;
import com.umeng.analytics.MobclickAgent;

class TiyanBuyClickListener implements View.OnClickListener {

    final MyInvestTiyanActivity activity;

    TiyanBuyClickListener(MyInvestTiyanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The event is logged on the application instance before the new screen starts.
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "my_invest_tiyan_fragment_buy_btn");
        Intent intent = new Intent(activity, BuyTiyanBaoActivity.class);
        activity.startActivity(intent);
    }

}
