/*
 * Negative-button callback for the continued-investment confirmation dialog; it only closes the
 * dialog and submits nothing.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.content.DialogInterface;

/**
 * 续投确认窗口的取消监听器
 */
class DismissDialogListener implements DialogInterface.OnClickListener {
    final RongzuContinuedInvestmentActivity activity;

    DismissDialogListener(RongzuContinuedInvestmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
