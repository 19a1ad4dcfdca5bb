/*
 * Runnable that opens the common web view activity with the page's title and a path resolved
 * against a fixed site root.
 */
package com.symelix.app.slb.common.ui.activity;

class GotoCommWebViewNoHeadTask implements Runnable {

    final WebJsInterface jsInterface;
    final String title;
    final String url;

    GotoCommWebViewNoHeadTask(WebJsInterface jsInterface, String title, String url) {
        this.jsInterface = jsInterface;
        this.title = title;
        this.url = url;
    }

    @Override
    public void run() {
        // This is plain string concatenation, so a url of "a/b.html" is appended right after the
        // root's trailing slash.
        jsInterface.activity.gotoCommWebViewActivity(title,"http://wap.invest-portal.example/" + url);//加上域名
    }
}
