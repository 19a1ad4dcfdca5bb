/*
 * After a login password change succeeds, hashes the new password from the activity's input field
 * with Md5Util. It stores the hash in the cached user info and in shared preferences, then
 * finishes the activity.
 */
package com.symelix.app.slb.ui.account.safety;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.libs.util.Md5Util;
import com.symelix.app.slb.libs.util.SharedPrefsUtil;

/**
 * 修改密码的回调函数
 */
class ResetLoginPasswordSuccessCallback extends ActivityHandler {

    final ResetLoginPasswordActivity activity;

    ResetLoginPasswordSuccessCallback(
            ResetLoginPasswordActivity activity, BaseActivity sourceContext) {
        super(sourceContext);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        ShanlinBaoApplication.getInstance().showToast(R.string.toast_modify_password_success);
        // The field is read again, trimmed, when the reply arrives. If its text was edited after
        // submitting, the cached hash would differ from the password that was sent.
        String loginPassword = Md5Util.md5(activity.newPasswordEditText.getText().toString().trim());
        ShanlinBaoApplication.getInstance().getUserInfo().setLoginPassword(loginPassword);
        SharedPrefsUtil.savePreference(activity.getBaseContext(), "SAVE_SHANLINBAO_LOGIN_PWD", loginPassword);
        activity.finish();
    }
}
