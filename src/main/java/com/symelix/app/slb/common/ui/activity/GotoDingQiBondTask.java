/*
 * Runnable that calls the bridge activity's gotoDingQiBondDingQiActivity once the activity's
 * handler runs it, not on the JavaScript call itself.
 */
package com.symelix.app.slb.common.ui.activity;

class GotoDingQiBondTask implements Runnable {

    final WebJsInterface jsInterface;

    GotoDingQiBondTask(WebJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {
        jsInterface.activity.gotoDingQiBondDingQiActivity();
    }
}
