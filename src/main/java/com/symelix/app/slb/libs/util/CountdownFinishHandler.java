/*
 * Handles the reply to a verification-code send request for a VerifyCodeButtonHelper. Message code
 * 99 only re-enables the button. Any other code shows a success toast, starts a fresh
 * CountdownThread on the helper, and forwards code 819 to the helper's result handler when one is
 * set.
 */
package com.symelix.app.slb.libs.util;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;

class CountdownFinishHandler extends Handler {

    final VerifyCodeButtonHelper helper;

    CountdownFinishHandler(VerifyCodeButtonHelper helper) {
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 99) {
            helper.button.setEnabled(true);
        } else {
            ShanlinBaoApplication.getInstance().showToast(R.string.verify_code_send_success);
            helper.countDownThread = new CountdownThread(helper);
            helper.countDownThread.start();
            if (helper.resultHandler != null) {
                helper.resultHandler.sendEmptyMessage(819);
            }
        }
    }
}
