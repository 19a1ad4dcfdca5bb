/*
 * Ties a WebView's page loading to the owning activity's progress dialog: the dialog is shown when
 * a page starts loading and dismissed when it finishes.
 */
package com.symelix.app.slb.ui.account.action;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ActionDetailsWebViewClient extends WebViewClient {
    final ActionDetailsWebViewActivity activity;

    ActionDetailsWebViewClient(ActionDetailsWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);


        activity.imageProgressDialog.dismiss();
    }


    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                   SslError error) {
        // On any SSL certificate error the load is cancelled rather than proceeded, so a page with
        // a failing certificate is not shown.
        handler.cancel();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        activity.imageProgressDialog.show();
    }


}
