/*
 * Opens the investment filter dialog with a fixed type string when the title is tapped. The
 * dialog's state listener then swaps the arrow.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import android.view.View;

/** 标题按钮消息监听事件处理 **/
class InvestmentFilterClickListener implements View.OnClickListener {
    final BuyHuoqiBaoActivity activity;

    InvestmentFilterClickListener(BuyHuoqiBaoActivity buyhuoqibaoactivity) {
        activity = buyhuoqibaoactivity;
    }

    public void onClick(View view) {
        activity.investmentFilterDialog.showWithType("\u6d3b\u671f\u5b9d");
    }
}
