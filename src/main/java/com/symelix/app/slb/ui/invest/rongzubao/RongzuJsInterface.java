/*
 * Exposes gotouyoubaodanbaohan to the fragment's page script as a JavaScript bridge.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.webkit.JavascriptInterface;

class RongzuJsInterface {
    final RongzuDebtFragment fragment;

    RongzuJsInterface(RongzuDebtFragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void gotouyoubaodanbaohan() {
        // Bridge methods run on a WebView background thread, so the attachment request is posted
        // to the fragment's mHandler rather than run here.
        fragment.mHandler.post(new AttachmentLoadRunnable(this));
    }
}
