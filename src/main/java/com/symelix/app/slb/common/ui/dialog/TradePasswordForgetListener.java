/*
 * Opens the forgotten-password activity using the popup's context and then closes the popup.
 * Nothing is reported to the password listener.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ui.login.ForgetTraderPasswordActivity;

class TradePasswordForgetListener implements View.OnClickListener {

    final TradePasswordView tradePwdView;

    TradePasswordForgetListener(TradePasswordView tradePasswordView) {
        this.tradePwdView = tradePasswordView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(tradePwdView.getContext(), ForgetTraderPasswordActivity.class);
        tradePwdView.getContext().startActivity(intent);
        tradePwdView.popupHelper.dismiss();
    }
}
