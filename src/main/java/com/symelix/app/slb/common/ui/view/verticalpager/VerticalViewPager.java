package com.symelix.app.slb.common.ui.view.verticalpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * ViewPager whose pages are stacked vertically: swipes up and down turn the pages. Touches are
 * handed to the ViewPager with x and y swapped, and each page is drawn moved from its horizontal
 * slot to its vertical one.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No edge glow, since the ViewPager would draw it on the left and right edges.
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // The X translation cancels the horizontal slide, and the Y translation puts each
                // page one height per position away. Position 1 sits one page height below.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        });
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float w = getWidth(), h = getHeight();
        if (w > 0 && h > 0) {
            // The swap also rescales, so a full-height drag becomes a full-width one. In a
            // 1080×1920 view, (0, 1920) becomes (1080, 0). Nothing changes before layout, while
            // the size is 0.
            ev.setLocation(ev.getY() / h * w, ev.getX() / w * h);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The same event object goes on to the children when not intercepted, so it is swapped
        // back. With the same size, swapping twice restores x and y.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    /**
     * The ViewPager asks with the swapped, scaled event; this turns it back into the real vertical
     * move and position. A page part that can still scroll that way keeps the drag.
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        float w = getWidth(), h = getHeight();
        // These undo swapXY: the swapped dx and y become the real dy and x, and the swapped x
        // becomes the real y. An unlaid-out pager reports nothing scrollable.
        return w > 0 && h > 0 && canScrollY(v, checkV, (int) (dx * h / w), (int) (y * w / h), (int) (x * h / w));
    }

    private static boolean canScrollY(View v, boolean checkV, int dy, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int sx = x + v.getScrollX(), sy = y + v.getScrollY();
            // Children are asked last to first, so the topmost child under the point decides
            // first. Coordinates include each parent's scroll.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View c = group.getChildAt(i);
                if (sx >= c.getLeft() && sx < c.getRight() && sy >= c.getTop() && sy < c.getBottom()
                        && canScrollY(c, true, dy, sx - c.getLeft(), sy - c.getTop())) {
                    return true;
                }
            }
        }
        // A drag down (dy > 0) asks whether the content can still scroll up. The pager itself is
        // asked only when checkV is true.
        return checkV && v.canScrollVertically(-dy);
    }
}
