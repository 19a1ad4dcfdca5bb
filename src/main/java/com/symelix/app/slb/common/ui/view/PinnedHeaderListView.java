/*
 * ListView that draws one extra header view over its rows, placed from the adapter's state for the
 * first visible position. onMeasure and onLayout size the header and put it at the top; then
 * updatePinnedHeader asks the adapter whether to hide it, show it at the top, or shift it up and
 * fade it. dispatchDraw paints it after the rows so it stays on top. The header is never added as
 * a child, so it is measured, laid out and drawn only here.
 */
package com.symelix.app.slb.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView that keeps the header of the current section pinned at its top; the next section's
 * header pushes it up. The adapter must implement PinnedHeaderAdapter.
 */
public class PinnedHeaderListView extends ListView {

    private PinnedHeaderAdapter adapter;
    private View headerView;
    /**
     * Set only by updatePinnedHeader and read by dispatchDraw; false hides the header without
     * dropping the view.
     */
    private boolean headerVisible;
    private int headerWidth;
    private int headerHeight;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPinnedHeaderView(View view) {
        headerView = view;
        if (view != null) {
            // Fading edges would tint the rows beneath the pinned header, so they are turned off
            // once a header is set.
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Throws ClassCastException for any adapter that does not implement PinnedHeaderAdapter;
        // null passes the cast and disables the header.
        this.adapter = (PinnedHeaderAdapter) adapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // Measured with the list's own specs because the header is not a child and the list's
            // layout pass never reaches it.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            // The list's layout pass does not place the header, so it is laid out at the top here
            // and then adjusted for the current state.
            headerView.layout(0, 0, headerWidth, headerHeight);
            updatePinnedHeader(getFirstVisiblePosition());
        }
    }

    /** Places the pinned header for the first visible position. */
    public void updatePinnedHeader(int position) {
        if (headerView == null || adapter == null) {
            return;
        }
        switch (adapter.getPinnedHeaderState(position)) {
            case PinnedHeaderAdapter.PINNED_HEADER_VISIBLE:
                adapter.configurePinnedHeader(headerView, position, 255);
                // Re-layout only when a push-up moved it, avoiding a layout call on every scroll.
                if (headerView.getTop() != 0) {
                    headerView.layout(0, 0, headerWidth, headerHeight);
                }
                headerVisible = true;
                break;
            case PinnedHeaderAdapter.PINNED_HEADER_PUSHED_UP:
                View first = getChildAt(0);
                int bottom = first == null ? headerHeight : first.getBottom();
                // The header moves up by however much the first row's bottom has passed into it,
                // e.g. header height 40 and row bottom 30 give y = -10.
                int y = bottom < headerHeight ? bottom - headerHeight : 0;
                // Fades in step with the overlap: for the case above, 255 * 30 / 40 = 191; a
                // zero-height header stays fully opaque.
                int alpha = headerHeight == 0 ? 255 : 255 * (headerHeight + y) / headerHeight;
                adapter.configurePinnedHeader(headerView, position, alpha);
                if (headerView.getTop() != y) {
                    headerView.layout(0, y, headerWidth, headerHeight + y);
                }
                headerVisible = true;
                break;
            default:
                // Any other state, GONE included, only stops drawing it.
                headerVisible = false;
                break;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible) {
            // Drawn after the rows so the header covers them.
            drawChild(canvas, headerView, getDrawingTime());
        }
    }
}
