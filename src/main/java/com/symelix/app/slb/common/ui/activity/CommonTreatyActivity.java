/*
 * Shows a terms page in a plain WebView: the title and URL come from two intent extras, the title
 * bar gets the app colour and a back button bound to the inherited finish listener, and the URL is
 * loaded once in onCreate.
 */
package com.symelix.app.slb.common.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;

/**
 * 条款页面,以网页方式展示
 */
public class CommonTreatyActivity extends BaseTitleBarActivity {
    private WebView webView;

    private String title;

    private String url;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_webview_treaty);

        // mRlViewTitile and mTextViewTitle are inherited from BaseTitleBarActivity and are styled
        // only after the layout is set.
        mRlViewTitile.setBackgroundColor(this.getResources().getColor(R.color.base_app_color));
        mTextViewTitle.setTextColor(this.getResources().getColor(R.color.txt_color_focused));

        this.showLeftButtonWithImageAndListener(R.drawable.ic_back, mFinshOnclickListener);

        // 接收数据
        this.title = this.getIntent().getStringExtra("CommomTiaokuanActivity.ACTIVITY_TITLE_INFO");
        this.url = this.getIntent().getStringExtra("CommomTiaokuanActivity.WEBVIEW_LOAD_URL");

        // 设置活动规则页为html
        webView = (WebView) this.findViewById(R.id.treaty_webview);
        // removeJavascriptInterface does not exist on the oldest platforms, so the version check
        // keeps the call off them.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            webView.removeJavascriptInterface("searchBoxJavaBredge_");
        }

        setTitle(title);
        showLeftButton();
        // JavaScript is not switched on here, so the page runs with the WebView's default
        // settings, and there is no fallback page when the URL extra is missing.
        webView.loadUrl(url);
    }
}
