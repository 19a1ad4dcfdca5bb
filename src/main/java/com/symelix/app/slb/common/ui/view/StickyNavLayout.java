package com.symelix.app.slb.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Vertical layout of a top part, a tab bar and a content pager. Dragging up scrolls the top part
 * away so the tab bar sticks at the top and the content fills the rest; dragging down brings it
 * back once the content is at its own top.
 */
public class StickyNavLayout extends LinearLayout {

    /**
     * Vertical drag in pixels that a move must pass before this layout takes it from its children
     * as a scroll.
     */
    private final int touchSlop;
    /**
     * Y of the last touch event seen. Intercept and touch handling both read and update it, so
     * each move scrolls only by the distance since the one before.
     */
    private float lastY;

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * How far the layout can scroll: the measured height of the first child, or 0 with no
     * children.
     */
    private int topHeight() {
        return getChildCount() == 0 ? 0 : getChildAt(0).getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        // With fewer than two children there is no separate pager to size.
        if (count < 2) {
            return;
        }
        // The last child (the pager) gets the height left under the bars between it and the top part.
        int bars = 0;
        for (int i = 1; i < count - 1; i++) {
            bars += getChildAt(i).getMeasuredHeight();
        }
        View content = getChildAt(count - 1);
        // Example: a 800 px tall layout with a 48 px tab bar gives the pager 752 px, so the bar
        // and pager fill the view exactly once the top part is scrolled away.
        content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - bars), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - lastY;
            // Takes the drag only when it can move the layout: upward while the top part is not
            // fully hidden, or downward while it is partly hidden and the content cannot scroll up
            // itself.
            if (Math.abs(dy) > touchSlop && (dy < 0 && getScrollY() < topHeight()
                    || dy > 0 && getScrollY() > 0 && !canScrollUp(getChildAt(getChildCount() - 1)))) {
                // Restarted here so that the first scroll in onTouchEvent does not include the
                // slop distance.
                lastY = ev.getY();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // A finger moving up (smaller Y) gives a positive scroll; scrollTo clamps it.
            scrollBy(0, (int) (lastY - ev.getY()));
        }
        // Also taken on DOWN, so events that reach this view without an intercept start from the
        // right point.
        lastY = ev.getY();
        return true;
    }

    /** Whether the shown part of the content can still scroll towards its top. */
    private static boolean canScrollUp(View v) {
        // -1 asks about scrolling towards the top.
        if (v.canScrollVertically(-1)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                // Only children overlapping the visible horizontal range count, so in a pager only
                // the page on screen is asked.
                if (c.getVisibility() == VISIBLE && c.getRight() > g.getScrollX()
                        && c.getLeft() < g.getScrollX() + g.getWidth() && canScrollUp(c)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll, from touch or from code, is clamped to 0..topHeight(), so the top part
        // never moves further than its own height.
        super.scrollTo(x, Math.max(0, Math.min(y, topHeight())));
    }

    /** Shows the top part again. */
    public void resetScroll() {
        scrollTo(0, 0);
    }
}
