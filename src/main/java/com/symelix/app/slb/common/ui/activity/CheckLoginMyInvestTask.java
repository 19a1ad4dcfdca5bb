/*
 * Runnable posted by the JavaScript bridge that opens the login screen when the application
 * singleton holds no user info, and otherwise does nothing.
 */
package com.symelix.app.slb.common.ui.activity;

import com.symelix.app.slb.ShanlinBaoApplication;

class CheckLoginMyInvestTask implements Runnable {

    final WebJsInterface jsInterface;

    CheckLoginMyInvestTask(WebJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            jsInterface.activity.gotoLoginActivity();
        }
    }
}
