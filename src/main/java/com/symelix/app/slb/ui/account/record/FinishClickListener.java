/*
 * Negative-button listener of TradingRecordsActivity.showOptionsDialog that closes the dialog and
 * then finishes the records screen.
 */
package com.symelix.app.slb.ui.account.record;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {

    final TradingRecordsActivity activity;

    FinishClickListener(final TradingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
