/*
 * On a successful trading password change, shows the shared password-changed toast and finishes
 * ResetTradingPasswordActivity. Unlike the login-password callback, it stores no hash in the user
 * info or preferences.
 */
package com.symelix.app.slb.ui.account.safety;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;

/**
 * 修改密码成功回调
 */
class ResetTradingPasswordSuccessCallback extends ActivityHandler {

    final ResetTradingPasswordActivity activity;

    ResetTradingPasswordSuccessCallback(ResetTradingPasswordActivity activity, BaseActivity sourceContext) {
        super(sourceContext);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        ShanlinBaoApplication.getInstance().showToast(R.string.toast_modify_password_success);
        activity.finish();
    }
}
