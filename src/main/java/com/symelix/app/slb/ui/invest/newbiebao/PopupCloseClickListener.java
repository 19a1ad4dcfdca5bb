/*
 * Dismisses the activity's popup helper when the view it is attached to is clicked.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import android.view.View;

/**
 * 计算器关闭按钮监听器
 */
class PopupCloseClickListener implements View.OnClickListener {
    final BuyNewbieBaoActivity activity;

    PopupCloseClickListener(BuyNewbieBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // popupHelper is read at click time, so the helper dismissed is whichever one the activity
        // holds at that moment.
        activity.popupHelper.dismiss();
    }
}
