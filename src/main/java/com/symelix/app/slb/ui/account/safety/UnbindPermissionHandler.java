/*
 * Handles the unbind-permission reply for one card on BankManagerActivity and closes the progress
 * dialog. With permission, it opens a trading password popup whose entry unbinds the card
 * directly. Without it, it opens BankCardUnwrapActivity with the card number in the
 * BANK_CARD_UNWRAP_TAG extra.
 */
package com.symelix.app.slb.ui.account.safety;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.common.ui.dialog.TradePasswordView;
import com.symelix.app.slb.net.response.HasPermissionUnbindCardResponse;

import java.lang.ref.WeakReference;
import java.util.Objects;

class UnbindPermissionHandler extends Handler {

    private WeakReference<BankManagerActivity> activityRef;

    /**
     * The card number is fixed at construction, so each permission check needs its own handler
     * instance.
     */
    private String bankCardNo;

    public UnbindPermissionHandler(BankManagerActivity activity, String bankCardNo) {
        this.activityRef = new WeakReference<>(activity);
        this.bankCardNo = bankCardNo;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BankManagerActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            HasPermissionUnbindCardResponse body = (HasPermissionUnbindCardResponse) msg.obj;
            // The message body must be a HasPermissionUnbindCardResponse. Its flag alone chooses
            // between the password popup and the unwrap screen.
            if (body.isHasPermission()) {
                TradePasswordView pwdPopup = new TradePasswordView(activity);
                pwdPopup.setmTradePwdOnClickListner(new TradePasswordVerifyListener(Objects.requireNonNull(activity), bankCardNo));
                pwdPopup.showPopup();
            } else {
                Intent intent = new Intent(activity, BankCardUnwrapActivity.class);
                intent.putExtra("BANK_CARD_UNWRAP_TAG", bankCardNo);
                activity.startActivity(intent);
            }
        }
    }
}
