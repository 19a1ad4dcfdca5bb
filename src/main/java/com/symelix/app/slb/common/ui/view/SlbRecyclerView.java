package com.symelix.app.slb.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * ListView that reports whether it can still scroll, and passes the finger lift on also while the
 * first item is the top visible one.
 */
public class SlbRecyclerView extends ListView {

    public SlbRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlbRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * 判断ListView指定方向内是否能滚动
     *
     * @param direction 正数表示判断是否能向下滚动；负数表示判断是否能向上滚动
     * @return True 指定方向能够滚动; false 指定方向已经不能再滚动
     */
    public boolean canScrollInDirection(int direction) {
        boolean result = false;
        final int offset = computeVerticalScrollOffset();
        // Range is how far content can scroll: total height minus the visible extent; zero means
        // everything fits.
        final int range = computeVerticalScrollRange()
                - computeVerticalScrollExtent();
        if (range == 0) {
            result = false;
        } else if (direction < 0) {
            result = offset > 0;
        } else {
            // Uses range - 1 so an offset one pixel short of the end already counts as the bottom.
            result = offset < range - 1;
        }
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // Passed on also while the list shows its first item, so taps there complete.
                result = super.dispatchTouchEvent(ev);
                break;
            default:
                result = super.dispatchTouchEvent(ev);
                break;
        }
        return result;
    }
}
