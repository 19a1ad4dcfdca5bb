/*
 * Replaces JavaScript alert dialogs in CommonWebViewActivity's web view with an application toast
 * of the alert message.
 */
package com.symelix.app.slb.common.ui.activity;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.symelix.app.slb.ShanlinBaoApplication;

class CommonWebChromeClient extends WebChromeClient {

    final CommonWebViewActivity activity;

    CommonWebChromeClient(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        ShanlinBaoApplication.getInstance().showToast(message);
        // Confirming the result and returning true tell WebView the alert was handled, so it shows
        // no dialog of its own.
        result.confirm();
        return true;
    }
}
