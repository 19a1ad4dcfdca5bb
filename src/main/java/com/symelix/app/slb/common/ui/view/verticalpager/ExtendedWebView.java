package com.symelix.app.slb.common.ui.view.verticalpager;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for a page of a VerticalViewPager: the pager turns the page only once the web content
 * can no longer scroll that way (View.canScrollVertically).
 */
public class ExtendedWebView extends WebView {

    /**
     * Adds nothing to WebView. The pager relies on WebView's own canScrollVertically.
     */
    public ExtendedWebView(Context context) {
        super(context);
    }

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
