/*
 * Shows a project's web page in a WebView with JavaScript, DOM storage and database storage
 * enabled. The page address is built once in onCreateView from mProjectId, so setmProjectId must
 * be called before the view is created, or the id part reads "null". RongzuJsInterface is exposed
 * to page scripts under the name "android", but only on Jelly Bean MR1 and later.
 * NoNavigationWebViewClient and JsAlertChromeClient take the page's navigation and script dialogs,
 * and onDestroy removes the WebView's children and drops the reference.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleFragment;
import com.symelix.app.slb.libs.util.PlatformUtil;

/**
 * 融资标详情-融资信息
 */
public class RongzuDebtFragment extends BaseTitleFragment {
	private WebView mWebView;
	String mProjectId;
	/**
	 * Created on the thread that builds the fragment, which is normally the main thread, so posts
	 * from the JS interface run there.
	 */
	Handler mHandler = new Handler();
	public Object webAddJsObject = new RongzuJsInterface(this);
	private WebViewClient mWebViewClient = new NoNavigationWebViewClient(this);
	private WebChromeClient mWebchromeclient = new JsAlertChromeClient(this);
	
	@Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rongzubao_debt, container, false);
        mWebView = (WebView) view.findViewById(R.id.webView);
        WebSettings webSettings= mWebView.getSettings();
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(mWebchromeclient);
        
		webSettings.setJavaScriptEnabled(true); 
		webSettings.setDomStorageEnabled(true); 
		webSettings.setDatabaseEnabled(true);
		//初始化页面自适应屏幕分辨率
		webSettings.setLoadWithOverviewMode(true); //设置 WebView 是否支持加载页面到一个宽度适应屏幕的缩放水平
        webSettings.setUseWideViewPort(true); // 设置是否允许 WebView 使用 viewport

        // The interface is registered only from Jelly Bean MR1 on; on older devices the page has
        // no "android" object.
        if (PlatformUtil.isJellyBeanMr1OrLater()) {
        	mWebView.addJavascriptInterface(webAddJsObject, "android");
        }
        
        String url =  "https://wap.portal.example//yrb/bondDetail?source=android&productId="+ mProjectId;
        mWebView.loadUrl(url);
        return view;
    }
	
	//设置产品Id
	public void setmProjectId(String mProjectId) {
		this.mProjectId = mProjectId;
	}
   
	@Override
    public void onDestroy() {
		super.onDestroy();
		if (mWebView != null) {
			mWebView.removeAllViews();
			mWebView = null;
		}
	}

  
    
}
