/*
 * Renders a 融租宝 project description from an HTML string in a WebView with JavaScript and plugins
 * turned on. setHtmlContent must be called before onCreateView, the only place the HTML is loaded;
 * a later call just stores the string. onDestroy removes the WebView's child views and drops the
 * reference.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleFragment;
import com.symelix.app.slb.libs.util.StringUtil;

public class RongzuProjectDescFragment extends BaseTitleFragment {
	
	private WebView webView;
	private String htmlContent;
	
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.fragment_ryb_proj_desc, container, false);
		webView = (WebView) rootView.findViewById(R.id.webview);
		WebSettings webSettings = webView.getSettings(); 
		webSettings.setPluginState(PluginState.ON);
		webSettings.setJavaScriptEnabled(true);
	    webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		if (!StringUtil.isEmpty(htmlContent) && webView != null) {
			// The HTML is loaded as UTF-8 text/html with a null base URL, so relative links in it
			// have no page address to resolve against.
			webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null) ;
		}
		
		return rootView ;
	}
	
	public void setHtmlContent(String html) {
		this.htmlContent = html ;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (webView != null) {
			webView.removeAllViews();
			webView = null ;
		}
	}
}
