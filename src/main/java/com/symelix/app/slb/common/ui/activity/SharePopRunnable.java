/*
 * Runnable that passes the banner id it was built with to showSharePopNew on the WebJsInterface's
 * activity.
 */
package com.symelix.app.slb.common.ui.activity;

class SharePopRunnable implements Runnable {
    final WebJsInterface webJsInterface;
    final String bannerId;

    SharePopRunnable(WebJsInterface webJsInterface, String bannerId) {
        this.webJsInterface = webJsInterface;
        this.bannerId = bannerId;
    }

    @Override
    public void run() {
        webJsInterface.activity.showSharePopNew(bannerId);
    }
}
