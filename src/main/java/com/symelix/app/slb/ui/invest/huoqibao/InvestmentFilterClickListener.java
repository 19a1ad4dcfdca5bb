package com.symelix.app.slb.ui.invest.huoqibao;

import android.view.View;

/** 标题按钮消息监听事件处理 **/
class InvestmentFilterClickListener implements View.OnClickListener {
    /**
     * Outer activity reference, whose filter dialog is opened on every click.
     */
    final BuyHuoqiBaoActivity this$0;

    InvestmentFilterClickListener(BuyHuoqiBaoActivity buyhuoqibaoactivity) {
        this$0 = buyhuoqibaoactivity;
    }

    public void onClick(View view) {
        // Opens the filter dialog with the product type string; the icon swap is handled by
        // FilterDialogStateListener.
        this$0.investmentFilterDialog.showWithType("\u6d3b\u671f\u5b9d");
    }
}
