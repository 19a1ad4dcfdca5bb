/*
 * Runnable that starts RechargeActivity when the application holds user info and opens the login
 * screen otherwise, so this task never shows recharge while no user info is held.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.Intent;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.account.RechargeActivity;

class GotoRechargeTask implements Runnable {

    final WebJsInterface jsInterface;

    GotoRechargeTask(WebJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            jsInterface.activity.gotoLoginActivity();
        }else{
            jsInterface.activity.startActivity(new Intent(jsInterface.activity, RechargeActivity.class));
        }
    }
}
