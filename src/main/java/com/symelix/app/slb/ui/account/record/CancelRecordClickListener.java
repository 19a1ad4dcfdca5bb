/*
 * Positive-button listener of the cancel confirmation built in
 * TradingRecordsActivity.showCancelConfirm. It closes the dialog, then sends the cancel request
 * for the record captured when the dialog was built.
 */
package com.symelix.app.slb.ui.account.record;

import android.content.DialogInterface;

import com.symelix.app.slb.entity.TradingRecordsInfo;

class CancelRecordClickListener implements DialogInterface.OnClickListener {

    final TradingRecordsActivity activity;

    final TradingRecordsInfo info;

    CancelRecordClickListener(final TradingRecordsActivity activity, final TradingRecordsInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.cancelRecord(info);
    }
}
