/*
 * Confirm handler for TradePasswordView. It checks the typed password, hands non-empty text to the
 * listener, and then closes the popup.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.KeyboardUtil;
import com.symelix.app.slb.libs.util.StringUtil;

class TradePasswordConfirmListener implements View.OnClickListener {

    final TradePasswordView tradePwdView;

    TradePasswordConfirmListener(TradePasswordView tradePasswordView) {
        this.tradePwdView = tradePasswordView;
    }

    @Override
    public void onClick(View v) {
        String str = tradePwdView.pwdEditText.getText().toString();
        // Empty input shows a hint toast and leaves the popup and keyboard open so the user can
        // type.
        if (StringUtil.isEmpty(str)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.dailog_input_pwd_hint);
        } else {
            if (tradePwdView.tradePwdListener != null) {
                // The listener is called before the keyboard is hidden and the popup dismissed;
                // the popup closes even when no listener is set.
                tradePwdView.tradePwdListener.onPasswordEntered(str);
            }
            KeyboardUtil.hideKeyboard(tradePwdView.pwdEditText, tradePwdView.getContext());
            tradePwdView.popupHelper.dismiss();
        }
    }
}
