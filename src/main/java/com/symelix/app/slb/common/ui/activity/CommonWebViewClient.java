/*
 * Ties CommonWebViewActivity's progress dialog to page loading: it is shown when a page starts and
 * dismissed when it finishes. Any SSL certificate error cancels the load.
 */
package com.symelix.app.slb.common.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CommonWebViewClient extends WebViewClient {

    final CommonWebViewActivity activity;

    CommonWebViewClient(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity.imageProgressDialog != null) {
            activity.imageProgressDialog.dismiss();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling rather than proceeding means a page with an invalid certificate is not
        // loaded.
        handler.cancel(); // 证书无效时不继续加载
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The dialog may be null, so both page callbacks check it before use.
        if (activity.imageProgressDialog != null) {
            activity.imageProgressDialog.show();
        }
    }
}
