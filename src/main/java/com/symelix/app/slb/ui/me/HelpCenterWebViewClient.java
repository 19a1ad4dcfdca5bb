/*
 * Ties HelpCenterActivity's progress dialog to page loading: the dialog shows when a page starts
 * and is dismissed when the page finishes.
 */
package com.symelix.app.slb.ui.me;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class HelpCenterWebViewClient extends WebViewClient {
    
    final HelpCenterActivity activity;
    
    HelpCenterWebViewClient(HelpCenterActivity activity) {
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
        // Cancelling means a page with a certificate error is not loaded instead of the load going
        // ahead.
        handler.cancel();
    }
    
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        
        if (activity.imageProgressDialog != null) {
            activity.imageProgressDialog.show();
        }
    }
}
