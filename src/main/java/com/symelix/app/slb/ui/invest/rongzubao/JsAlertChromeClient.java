/*
 * Turns JavaScript alerts from the fragment's web page into application toasts.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.symelix.app.slb.ShanlinBaoApplication;

class JsAlertChromeClient extends WebChromeClient {
    final RongzuDebtFragment fragment;

    JsAlertChromeClient(RongzuDebtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // 以Toast显示网页的alert内容
        ShanlinBaoApplication.getInstance().showToast(message);
        // confirm() lets the page script continue past the alert. Returning true tells the WebView
        // not to show its own alert dialog.
        result.confirm();
        return true;
    }
}
