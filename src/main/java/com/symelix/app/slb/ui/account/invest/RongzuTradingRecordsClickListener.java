/*
 * Opens TradingRecordsActivity for the subsidy record type, with a title and a show-right flag
 * passed as string extras.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ui.account.record.TradingRecordsActivity;

class RongzuTradingRecordsClickListener implements View.OnClickListener {

    final MyInvestRongzuActivity activity;

    RongzuTradingRecordsClickListener(MyInvestRongzuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TradingRecordsActivity.class);
        // The keys and values are plain strings and must match exactly what the target screen
        // reads from its intent.
        intent.putExtra("TRADING_RECODRDS_TYPE_TRADING", "贴息");
        intent.putExtra("TRADING_RECODRDS_TITLE_NAME", "已获贴息");
        intent.putExtra("TRADING_RECODRDS_SHOW_RIGTH", "TRADING_RECODRDS_SHOW_RIGTH");
        activity.startActivity(intent);
    }

}
