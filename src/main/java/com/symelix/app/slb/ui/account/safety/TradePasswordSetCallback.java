/*
 * After the trading password is set, shows a success toast. It stores the MD5 hash of the trimmed
 * confirmation field in the cached user info and finishes SetTradingPasswordActivity.
 */
package com.symelix.app.slb.ui.account.safety;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.libs.util.Md5Util;

class TradePasswordSetCallback extends ActivityHandler {

    final SetTradingPasswordActivity activity;

    TradePasswordSetCallback(SetTradingPasswordActivity activity, BaseActivity sourceContext) {
        super(sourceContext);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        ShanlinBaoApplication.getInstance().showToast(R.string.toast_trade_pwd_set_success);
        // The field is read again instead of using the value that was sent, so this relies on its
        // text being unchanged since submit. The trimming matches what submit sent.
        String tradePassword = Md5Util.md5(activity.confirmPasswordInput.getText().toString().trim());
        ShanlinBaoApplication.getInstance().getUserInfo().setTradePassword(tradePassword);
        activity.finish();
    }
}
