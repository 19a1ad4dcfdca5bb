/*
 * Shows the help center as web pages inside a WebView, with three tabs (account, business, cost).
 * Each tab marks itself as selected through changeViewBg and loads its own FAQ page. The account
 * page loads first. The WebView gets JavaScript, DOM storage and database support, and a
 * JavaScript bridge object named "android". It is torn down in onDestroy.
 */
package com.symelix.app.slb.ui.me;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.util.PlatformUtil;

/**
 * 帮助中心
 */
@SuppressLint({"HandlerLeak", "NewApi"})
public class HelpCenterActivity extends BaseTitleBarActivity implements View.OnClickListener {

    private Handler handler = new Handler();
    // 帮助中心webView
    private WebView webView;
    // JS桥梁对象
    public Object jsBridge = new HelpCenterHolder(this);
    // 标题栏
    private TextView[] tabTexts;
    // 标题下划线
    private View[] tabViews;
    // 回调的handler
    private HelpCenterHandler helper = new HelpCenterHandler(this);
    // 加载url
    private WebViewClient webViewClient = new HelpCenterWebViewClient(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initViews() {
        setContentView(R.layout.activity_help_center);

        showLeftButton();
        setTitle(R.string.help_center_title);

        webView = (WebView) findViewById(R.id.web_view);
        TextView accountTab = (TextView) findViewById(R.id.tab_account);
        TextView businessTab = (TextView) findViewById(R.id.tab_business);
        TextView costTab = (TextView) findViewById(R.id.tab_cost);
        View accountLine = findViewById(R.id.account_line);
        View businessLine = findViewById(R.id.business_line);
        View costLine = findViewById(R.id.cost_line);

        accountTab.setOnClickListener(this);
        businessTab.setOnClickListener(this);
        costTab.setOnClickListener(this);

        // The two arrays keep the same order, so index i of tabTexts pairs with index i of
        // tabViews when changeViewBg updates the selection.
        tabTexts = new TextView[]{accountTab, businessTab, costTab};
        tabViews = new View[]{accountLine, businessLine, costLine};

        // 加载url进度
        webView.setWebViewClient(webViewClient);
        WebSettings settings = webView.getSettings();
        // JavaScript, DOM storage and database storage are enabled so the FAQ pages can run
        // scripts and keep local data; overview mode with a wide viewport makes a page lay out at
        // its declared width and fit the screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // The bridge is registered only on Jelly Bean MR1 or later, so on older devices the pages
        // cannot call into jsBridge.
        if (PlatformUtil.isJellyBeanMr1OrLater()) {
            webView.addJavascriptInterface(jsBridge, "android");
        }
        // The first page loaded matches the account tab, which is the page the account tab reloads
        // when tapped.
        webView.loadUrl("http://wap.wealth.example/app/faq_account.html");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy() so the WebView releases its content; the null
        // check covers an activity destroyed before initViews assigned the view.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public void onClick(View v) {
        // Each case first moves the selection underline and text state to the tapped tab, then
        // loads that tab's page, so the highlight and the shown page change together.
        switch (v.getId()) {
            case R.id.tab_account: {
                changeViewBg(R.id.account_line, R.id.tab_account, tabViews, tabTexts);
                webView.loadUrl("http://wap.wealth.example/app/faq_account.html");
                break;
            }

            case R.id.tab_business: {
                changeViewBg(R.id.business_line, R.id.tab_business, tabViews, tabTexts);
                webView.loadUrl("http://wap.wealth.example/app/faq_business.html");
                break;
            }

            case R.id.tab_cost: {
                changeViewBg(R.id.cost_line, R.id.tab_cost, tabViews, tabTexts);
                webView.loadUrl("http://wap.wealth.example/app/faq_cost.html");
                break;
            }

            default:
                break;
        }
    }
}
