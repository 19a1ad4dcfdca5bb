/*
 * Hosts a WebView whose page is chosen by the ACTION_INTENT_TAG extra. Only the
 * recommendation-award tag is handled, which sets the title and loads a fixed page. Any other tag,
 * or none, leaves the view blank with no title set.
 */
package com.symelix.app.slb.ui.account.action;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;

public class ActionDetailsWebViewActivity extends BaseTitleBarActivity {

    private WebView webView;
    /**
     * Built during field initialization with this activity, before onCreate runs, and attached to
     * the WebView in initViews.
     */
    private WebViewClient webViewClient = new ActionDetailsWebViewClient(ActionDetailsWebViewActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.webview);
        initViews();
    }

    private void initViews() {
        webView = (WebView) this.findViewById(R.id.webview);
        Intent intent = getIntent();
        //用于判断是跳转哪一个活动详情界面
        String actionIntentTag = intent.getStringExtra("ACTION_INTENT_TAG");
        showLeftButton();
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        // Enables JavaScript, DOM storage and database support for the page. Wide viewport with
        // overview mode fits wide pages to the screen, and zoom is allowed.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // The constant is on the left of equals, so a missing extra (null) simply fails the match
        // instead of throwing.
        if ("ACTION_RECOMMAWARD_TAG".equals(actionIntentTag)) {
            setTitle(R.string.action_details_title);
            webView.loadUrl("https://www.finance-app.example/wap/recommAward");
        }
    }
}
