package com.symelix.app.slb.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView inside a pager: it keeps the drag while it can scroll that way, and leaves it to the
 * parent at its top or bottom edge.
 */
public class MyInnerScrollView extends ScrollView {

    private float lastY;

    public MyInnerScrollView(Context context) {
        super(context);
    }

    public MyInnerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyInnerScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // On touch down the parent may not intercept, so this view gets the first move.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                float dy = ev.getY() - lastY;
                // dy < 0 means the finger is moving up, which scrolls toward the bottom; at that
                // edge the parent may take the drag again.
                if (dy != 0 && !canScrollVertically(dy < 0 ? 1 : -1)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Updated for every event, including down, so the first move has a reference point.
        lastY = ev.getY();
        return super.dispatchTouchEvent(ev);
    }
}
