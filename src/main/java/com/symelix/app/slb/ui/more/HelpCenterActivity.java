/*
 * Shows help pages in a WebView, with three tabs (account, business, cost) that each load their
 * own page. initViews builds the tabs and enables JavaScript, DOM storage, database and
 * wide-viewport settings on the WebView, then loads the account page first. onClick highlights the
 * tapped tab through changeViewBg and loads its page into the same WebView, which onDestroy tears
 * down.
 */
package com.symelix.app.slb.ui.more;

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
import com.symelix.app.slb.libs.util.DeviceUtils;
import com.symelix.app.slb.net.request.BannerRequest;
import com.symelix.app.slb.net.response.QueryBannerResponse;

/**
 * 帮助中心
 */
@SuppressLint({"HandlerLeak", "NewApi"})
public class HelpCenterActivity extends BaseTitleBarActivity implements View.OnClickListener {

    Handler handler = new Handler();
    // Object exposed to the loaded pages' JavaScript under the name "android" when initViews adds
    // it.
    public Object jsBridge = new JsBridge(this);


    private WebView webView;
    // Parallel arrays: index i of tabTexts belongs with index i of tabIndicators, in the order
    // account, business, cost set in initViews; changeViewBg receives both.
    private TextView[] tabTexts;
    private View[] tabIndicators;
    // Receives the QueryBannerResponse reply to the request sent in loadBanner.
    private BannerResponseListener bannerListener = new BannerResponseListener(this);

    private WebViewClient webViewClient = new HelpWebViewClient(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initViews() {
        setContentView(R.layout.help_center_activity);
        showLeftButton();
        setTitle(R.string.help);

        webView = (WebView) findViewById(R.id.web_view);
        TextView accountText = (TextView) findViewById(R.id.account_text);
        TextView businessText = (TextView) findViewById(R.id.business_text);
        TextView costText = (TextView) findViewById(R.id.cost_text);

        View accountIndicator = findViewById(R.id.account_indicator);
        View businessIndicator = findViewById(R.id.business_indicator);
        View costIndicator = findViewById(R.id.cost_indicator);

        accountText.setOnClickListener(this);
        businessText.setOnClickListener(this);
        costText.setOnClickListener(this);

        tabTexts = new TextView[] { accountText, businessText, costText };
        tabIndicators = new View[] { accountIndicator, businessIndicator, costIndicator };

        // 设置websettings的相关属性，当然也可以在自定义的WebViewClient中进行设置
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadWithOverviewMode(true);//设置自适应屏幕
        webSettings.setUseWideViewPort(true);
        // The bridge is added only when DeviceUtils.supportsJavascriptInterface() returns true;
        // otherwise pages load with no "android" object.
        if (DeviceUtils.supportsJavascriptInterface()) {
            webView.addJavascriptInterface(jsBridge, "android");
        }
        // The account tab is the initial one; this URL matches the one the account case in onClick
        // loads.
        webView.loadUrl("https://wap.lender.example/app/faq_account.html");
    }

    /**
     * 加载横幅
     */
    final void loadBanner() {
        // Sends a BannerRequest through the base class's mAsyncHttpClient; the reply is parsed as
        // QueryBannerResponse and delivered to bannerListener.
        mAsyncHttpClient.sendRequest(this, new BannerRequest("推荐有奖H5地址2"),
                QueryBannerResponse.class, bannerListener, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before initViews assigned the WebView; child
        // views are removed before destroy is called.
        if (webView != null){
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_text:
                // Each case passes its own indicator and text ids so changeViewBg can pick that
                // tab out of the arrays, then reloads the shared WebView with that tab's page.
                changeViewBg(R.id.account_indicator, R.id.account_text, tabIndicators, tabTexts);
                webView.loadUrl("https://wap.lender.example/app/faq_account.html");
                break;
            case R.id.business_text:
                changeViewBg(R.id.business_indicator, R.id.business_text, tabIndicators, tabTexts);
                webView.loadUrl("https://wap.lender.example/app/faq_business.html");
                break;
            case R.id.cost_text:
                changeViewBg(R.id.cost_indicator, R.id.cost_text, tabIndicators, tabTexts);
                webView.loadUrl("https://wap.lender.example/app/faq_cost.html");
                break;
        }

    }
}
