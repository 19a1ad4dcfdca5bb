/*
 * Handles each countdown tick on the handler's thread. While seconds remain, it keeps the button
 * disabled and shows the count. At zero it re-enables the button with a retry label. The count is
 * decremented after every tick, including the one that reaches zero.
 */
package com.symelix.app.slb.libs.util;

import android.os.Handler;
import android.os.Message;

class CountdownTickHandler extends Handler {

    final VerifyCodeButtonHelper helper;

    CountdownTickHandler(VerifyCodeButtonHelper helper) {
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message msg) {
        if (helper.remainingSeconds > 0) {
            helper.button.setEnabled(false);
            helper.button.setText(helper.remainingSeconds + "秒");
        } else {
            helper.button.setEnabled(true);
            helper.button.setText("重新获取");
        }
        helper.remainingSeconds--;
    }
}
