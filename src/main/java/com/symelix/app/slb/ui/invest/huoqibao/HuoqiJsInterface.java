/*
 * Bridge object for a WebView: the page's gotohuoqibaozanquan call arrives on a WebView background
 * thread, so it posts a GotoTiyanBaoRunnable to the fragment's mHandler instead of touching the
 * fragment directly.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import android.webkit.JavascriptInterface;

class HuoqiJsInterface {
    final HuoqiDetailsFragment fragment;

    HuoqiJsInterface(HuoqiDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void gotohuoqibaozanquan() {
        fragment.mHandler.post(new GotoTiyanBaoRunnable(this));
    }
}
