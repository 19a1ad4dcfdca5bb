/*
 * Base fragment that shows one web page: subclasses supply the URL and an optional object exposed
 * to page scripts. onCreateView inflates the layout, configures the web view and loads the URL;
 * loadUrl loads it again later, and onDestroy releases the view.
 */
package com.symelix.app.slb.ui.invest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleFragment;
import com.symelix.app.slb.common.ui.view.verticalpager.ExtendedWebView;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.libs.util.StringUtil;

public abstract class InvestBaseWebViewFragment extends BaseTitleFragment {

    private ExtendedWebView mExtendedWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_user_authorization, container, false);
        initView(view);
        return view;
    }

    protected void initView(View view) {
        mExtendedWebView = (ExtendedWebView) view.findViewById(R.id.user_authorization_webview);

        WebSettings settings = mExtendedWebView.getSettings();
        // JavaScript, DOM storage and database storage are switched on, and overview mode with a
        // wide viewport fits the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        /*仅在系统版本支持且存在供js调用的对象时才注入*/
        Object webInterface = getWebAddJsObject();
        // The object is exposed to page scripts under the name "android".
        if (PlatformUtil.isJellyBeanMr1OrLater() && webInterface != null) {
            mExtendedWebView.addJavascriptInterface(webInterface, "android");
        }
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to another app.
        mExtendedWebView.setWebViewClient(new WebViewClient());
        // An empty URL leaves the view blank.
        if (!StringUtil.isEmpty(getLoadUrl()))
            mExtendedWebView.loadUrl(getLoadUrl());

    }

    /**
     * Does nothing before the view is created or after onDestroy, since the field is null then.
     */
    public void loadUrl() {
        //goto 页面reload
        if (mExtendedWebView != null && !StringUtil.isEmpty(getLoadUrl()))
            mExtendedWebView.loadUrl(getLoadUrl());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mExtendedWebView != null) {
            mExtendedWebView.removeAllViews();
            // Nulling the field turns later loadUrl calls into no-ops.
            mExtendedWebView = null;
        }
    }

    protected abstract String getLoadUrl();

    //添加供js使用的call back
    protected abstract Object getWebAddJsObject();

}
