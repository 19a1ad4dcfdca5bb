package com.symelix.app.slb.ui.invest.rongzubao;

import android.view.View;

/**
 * 显示进度条对话框
 *
 */
class BuyRongzuBaoTipListener implements View.OnClickListener {

    final BuyRongzuBaoActivity activity;

    BuyRongzuBaoTipListener(BuyRongzuBaoActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the loading dialog with a fixed image and text as a tip. This listener never dismisses
     * it.
     */
    @Override
    public void onClick(View view) {
        activity.loadingDialog.setImageBg(2130837671);
        activity.loadingDialog.setTxtValue(activity.getString(2131493939));
        activity.loadingDialog.show();
    }
}
