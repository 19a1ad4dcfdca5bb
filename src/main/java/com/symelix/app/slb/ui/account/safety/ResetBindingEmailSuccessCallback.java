/*
 * After the bound email is changed successfully, shows a toast and finishes
 * ResetBindingEmailActivity with result code 291, the same code BindEmailSuccessCallback uses.
 */
package com.symelix.app.slb.ui.account.safety;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;

/**
 * 修改绑定邮箱的回调函数
 */
class ResetBindingEmailSuccessCallback extends ActivityHandler {

    final ResetBindingEmailActivity activity;

    ResetBindingEmailSuccessCallback(ResetBindingEmailActivity activity, BaseActivity sourceContext) {
        super(sourceContext);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        ShanlinBaoApplication.getInstance().showToast(R.string.toast_reset_bind_email_success);
        // Passes the activity's own launch intent back as the result data, so the caller receives
        // the extras it sent.
        activity.setResult(291, activity.getIntent());
        activity.finish();
    }
}
