/*
 * After the new phone number is submitted successfully, shows a toast. It writes the activity's
 * phone into the cached user info and into the saved login-name preference, then closes the
 * screen.
 */
package com.symelix.app.slb.ui.account.safety;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.libs.util.SharedPrefsUtil;

/**
 * 修改绑定手机号码提交后的回调
 */
class ResetBindingPhoneStepTwoSuccessCallback extends ActivityHandler {

    final ResetBindingPhoneStepTwoActivity activity;

    ResetBindingPhoneStepTwoSuccessCallback(ResetBindingPhoneStepTwoActivity activity, BaseActivity sourceContext) {
        super(sourceContext);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        ShanlinBaoApplication.getInstance().showToast(R.string.toast_reset_bind_phone_success);
        ShanlinBaoApplication.getInstance().getUserInfo().setMobile(activity.phone);
        // Writing the number under SAVE_SHANLINBAO_LOGIN_NAME means that preference now holds the
        // new number instead of the old one.
        SharedPrefsUtil.savePreference(activity.getBaseContext(), "SAVE_SHANLINBAO_LOGIN_NAME", activity.phone);
        activity.finish();
    }
}
