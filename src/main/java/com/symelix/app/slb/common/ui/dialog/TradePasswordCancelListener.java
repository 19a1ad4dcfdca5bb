/*
 * Cancels password entry: it hides the soft keyboard for the password field, then closes the popup
 * without notifying the password listener.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.view.View;

import com.symelix.app.slb.libs.util.KeyboardUtil;

class TradePasswordCancelListener implements View.OnClickListener {

    final TradePasswordView tradePwdView;

    TradePasswordCancelListener(TradePasswordView tradePasswordView) {
        this.tradePwdView = tradePasswordView;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtil.hideKeyboard(tradePwdView.pwdEditText, tradePwdView.getContext());
        tradePwdView.popupHelper.dismiss();
    }
}
