/*
 * Handles the reply about SMS code limits on the first phone-rebinding step and updates the
 * activity's counters from it.
 */
package com.symelix.app.slb.ui.account.safety;

import android.os.Message;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.net.response.ValidCodeNumberResponse;

class ResetBindingPhoneStepOneCodeCallback extends ActivityHandler {

    final ResetBindingPhoneStepOneActivity activity;

    ResetBindingPhoneStepOneCodeCallback(ResetBindingPhoneStepOneActivity activity, BaseActivity sourceContext) {
        super(sourceContext);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        //频繁操作，出发短信验证
        if (msg.what == 819) {
            // In the 819 case no response body is read. The flag is set and both counters go up by
            // one locally.
            activity.verifyCodeNeeded = true;
            activity.failCount ++;
            activity.sendCount ++;
        } else {
            // Otherwise both counts come from the server's day and month fields. requestVerifyCode
            // runs only on this path, after the counters are set.
            ValidCodeNumberResponse response = (ValidCodeNumberResponse) msg.obj;
            activity.failCount = response.getDay();
            activity.sendCount = response.getMonth();
            activity.requestVerifyCode();
        }
    }
}
