/*
 * Updates the counters on ResetBindingPhoneStepTwoActivity from the SMS-count reply. On the normal
 * path it then sends the code through checkAndSendCode.
 */
package com.symelix.app.slb.ui.account.safety;

import android.os.Message;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.net.response.ValidCodeNumberResponse;

/**
 * 获取可发送短信次数的回调函数
 */
class ResetBindingPhoneStepTwoCodeCallback extends ActivityHandler {

    final ResetBindingPhoneStepTwoActivity activity;

    ResetBindingPhoneStepTwoCodeCallback(ResetBindingPhoneStepTwoActivity activity, BaseActivity sourceContext) {
        super(sourceContext);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        if (msg.what == 819) {
            // For what 819 nothing is read from the message. sendAllowed is set, and retryCount
            // and failCount each go up by one.
            activity.sendAllowed = true;
            activity.retryCount ++;
            activity.failCount ++;
        } else {
            ValidCodeNumberResponse response = (ValidCodeNumberResponse) msg.obj;
            // Day goes to retryCount and month to failCount. Only after both are set is
            // checkAndSendCode called.
            activity.retryCount = response.getDay();
            activity.failCount = response.getMonth();
            activity.checkAndSendCode();
        }
    }
}
