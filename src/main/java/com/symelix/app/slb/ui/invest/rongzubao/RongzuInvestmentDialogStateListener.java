/*
 * Keeps the title-bar arrow in step with the investment page's dialog. It shows an up arrow while
 * the dialog is open and a down arrow once it closes.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.dialog.DialogStateListener;

/**
 * 投资页面对话框状态监听器，切换标题箭头图标
 */
class RongzuInvestmentDialogStateListener implements DialogStateListener {

    final RongzuInvestmentActivity activity;

    RongzuInvestmentDialogStateListener(RongzuInvestmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dialogState(boolean isOpen) {
        if (isOpen) {
            // The same centerClickListener is passed in both branches, so swapping the icon never
            // changes what a tap on the title does.
            activity.showCenterTextWithImageAndListener(R.drawable.icon_title_arrow_up, activity.centerClickListener);
        } else {
            activity.showCenterTextWithImageAndListener(R.drawable.icon_title_arrow_down, activity.centerClickListener);
        }
    }
}
