/*
 * Keeps the fragment's WebView on its current page. Returning true from shouldOverrideUrlLoading
 * means the WebView loads none of the requested URLs itself.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class NoNavigationWebViewClient extends WebViewClient {
    final RongzuDebtFragment fragment;

    NoNavigationWebViewClient(RongzuDebtFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;//禁止点击页面上的超链接跳转
    }
}
