/*
 * Handles every message by dismissing the activity's image progress dialog, then showing its
 * options dialog and retrying. The activity is held through a weak reference, so a queued message
 * does not keep a closed screen alive.
 */
package com.symelix.app.slb.ui.account.record;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class TradingRecordsHandler2 extends Handler {

    private WeakReference<TradingRecordsActivity> activityReference;

    TradingRecordsHandler2(TradingRecordsActivity activity) {
        this.activityReference = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Null once the activity has been collected; the message is then dropped without touching
        // any UI.
        TradingRecordsActivity outer = activityReference.get();
        if(outer != null) {
            if(outer.imageProgressDialog != null) {
                outer.imageProgressDialog.dismiss();
            }
            outer.showOptionsDialog();
            outer.onRetry();
        }
    }
}
