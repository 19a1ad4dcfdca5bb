/*
 * After a card is unbound, closes the progress dialog, shows a toast and calls loadCards on
 * BankManagerActivity so the card list is fetched again. If the activity has already been
 * collected, the message is dropped.
 */
package com.symelix.app.slb.ui.account.safety;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;

import java.lang.ref.WeakReference;

class UnbindSuccessHandler extends Handler {

    private WeakReference<BankManagerActivity> activityRef;

    public UnbindSuccessHandler(BankManagerActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BankManagerActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            ShanlinBaoApplication.getInstance().showToast(R.string.toast_card_unbind_success);
            activity.loadCards();
        }
    }
}
