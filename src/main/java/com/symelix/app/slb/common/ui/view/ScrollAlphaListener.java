package com.symelix.app.slb.common.ui.view;

import android.view.View;

/**
 * Scroll position callback of ObservableScrollView.
 */
public interface ScrollAlphaListener {
    /**
     * t is the new vertical offset and oldt the previous one, in pixels.
     */
    void onScrollChanged(View scrollView, int l, int t, int oldl, int oldt);
}
