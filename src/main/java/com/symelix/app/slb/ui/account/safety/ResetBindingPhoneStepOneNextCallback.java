/*
 * When the first step succeeds, opens ResetBindingPhoneStepTwoActivity and finishes step one, so
 * pressing Back in step two does not return to it.
 */
package com.symelix.app.slb.ui.account.safety;

import android.content.Intent;
import android.os.Message;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;

/**
 * 跳转到第二步
 */
class ResetBindingPhoneStepOneNextCallback extends ActivityHandler {

    final ResetBindingPhoneStepOneActivity activity;

    ResetBindingPhoneStepOneNextCallback(ResetBindingPhoneStepOneActivity activity, BaseActivity sourceContext) {
        super(sourceContext);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        // No extras are attached, so step two starts without any data from step one.
        activity.startActivity(new Intent(activity, ResetBindingPhoneStepTwoActivity.class));
        activity.finish();
    }
}
