/*
 * Runnable that opens the common web view activity with the title and url the page passed in, both
 * unchanged.
 */
package com.symelix.app.slb.common.ui.activity;

class GotoCommWebViewTask implements Runnable {

    final WebJsInterface jsInterface;
    final String title;
    final String url;

    GotoCommWebViewTask(WebJsInterface jsInterface,String title,String url) {
        this.jsInterface = jsInterface;
        this.title = title;
        this.url = url;
    }

    @Override
    public void run() {
        jsInterface.activity.gotoCommWebViewActivity(title,url);
    }
}
