/*
 * Runs after the real-name details are submitted successfully. It shows a toast and copies the
 * submitted name and ID number from AuthenticationActivity into the cached user info. It then
 * returns RESULT_OK to the caller and closes the screen.
 */
package com.symelix.app.slb.ui.account.safety;

import android.app.Activity;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.net.response.UserInfo;

/**
 * 实名认证提交后的回掉
 */
class AuthInfoSaveCallback extends ActivityHandler {

    final AuthenticationActivity activity;

    AuthInfoSaveCallback(AuthenticationActivity activity, BaseActivity sourceContext) {
        super(sourceContext);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        ShanlinBaoApplication.getInstance().showToast(R.string.toast_certification_success);
        UserInfo userInfo = ShanlinBaoApplication.getInstance().getUserInfo();
        userInfo.setCustName(activity.name);
        userInfo.setCredentialsCode(activity.idNumber);

        // The changed object is passed back through setUserInfo, so the application holds the new
        // name and credential code.
        ShanlinBaoApplication.getInstance().setUserInfo(userInfo);

        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
