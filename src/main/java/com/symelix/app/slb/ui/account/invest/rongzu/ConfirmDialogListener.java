/*
 * Positive-button callback for the continued-investment confirmation dialog, which starts the
 * submission on the activity.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.content.DialogInterface;

/**
 * 续投确认窗口的确认监听器
 */
class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final RongzuContinuedInvestmentActivity activity;

    ConfirmDialogListener(RongzuContinuedInvestmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The submission is started before the dialog closes.
        activity.submitInvest();
        dialog.dismiss();
    }
}
