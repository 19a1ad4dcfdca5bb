/*
 * Receives the result of the card-unbinding submission. If the activity still exists, it closes
 * the progress dialog, shows a success toast and finishes the activity.
 */
package com.symelix.app.slb.ui.account.safety;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;

import java.lang.ref.WeakReference;

public class BankCardUnwrapHandler extends Handler {

    /**
     * Held weakly so a pending message does not keep a destroyed activity alive. If the reference
     * has been cleared, the message does nothing.
     */
    private WeakReference<BankCardUnwrapActivity> activityRef;

    public BankCardUnwrapHandler(BankCardUnwrapActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BankCardUnwrapActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            ShanlinBaoApplication.getInstance().showToast(R.string.toast_unwrap_card_submit_success);
            activity.finish();
        }
    }
}
