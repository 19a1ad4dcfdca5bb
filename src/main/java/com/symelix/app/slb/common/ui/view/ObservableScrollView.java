/*
 * ScrollView that forwards each change of its scroll offsets to one ScrollAlphaListener, along
 * with itself as the source.
 */
package com.symelix.app.slb.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scroll position to a ScrollAlphaListener.
 */
public class ObservableScrollView extends ScrollView {

    /**
     * Null until set; a later call replaces the earlier listener, and passing null stops the
     * reports.
     */
    private ScrollAlphaListener scrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollAlphaListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass handles the change first, and the listener then gets the new and old
        // offsets as they are.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
