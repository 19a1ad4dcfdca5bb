/*
 * Positive-button listener of TradingRecordsActivity.showOptionsDialog that closes the dialog and
 * then opens the main screen through goToHome.
 */
package com.symelix.app.slb.ui.account.record;

import android.content.DialogInterface;

class HomeClickListener implements DialogInterface.OnClickListener {

    final TradingRecordsActivity activity;

    HomeClickListener(final TradingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.goToHome();
    }
}
