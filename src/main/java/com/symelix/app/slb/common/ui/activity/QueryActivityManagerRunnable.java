/*
 * Runnable that forwards the banner title it was built with to queryActivityMannger on the
 * WebJsInterface's activity.
 */
package com.symelix.app.slb.common.ui.activity;

class QueryActivityManagerRunnable implements Runnable {
    final WebJsInterface webJsInterface;
    final String bannerTitle;

    QueryActivityManagerRunnable(WebJsInterface webJsInterface, String bannerTitle) {
        this.webJsInterface = webJsInterface;
        this.bannerTitle = bannerTitle;
    }

    @Override
    public void run() {
        webJsInterface.activity.queryActivityMannger(bannerTitle);
    }
}
