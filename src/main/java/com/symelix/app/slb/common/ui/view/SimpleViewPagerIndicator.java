/*
 * Horizontal row of equal-width tab titles with a line under them that tracks a ViewPager.
 * setTitles builds one TextView per title, and a tap calls setCurrentItem on the pager.
 * setViewPage registers a listener: scrolling moves the line, and selecting a page recolours the
 * titles. setTitles syncs the line and highlight with the pager only if setViewPage ran first;
 * otherwise the line starts under the first tab and no title is highlighted until a page is
 * selected.
 */
package com.symelix.app.slb.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of tab titles over a ViewPager with a line under the current one that follows the swipe.
 * A tap on a title shows its page.
 */
public class SimpleViewPagerIndicator extends LinearLayout {

    private final Paint paint = new Paint();
    private ViewPager viewPager;
    private int tabCount;
    /**
     * Fractional tab position of the line, e.g. 1.3 means three tenths of the way from tab 1 to
     * tab 2.
     */
    private float offset;

    public SimpleViewPagerIndicator(Context context) {
        this(context, null);
    }

    public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        // Also the colour of the highlighted title; setIndicatorColor repaints the line at once,
        // but titles pick up the new colour only at the next highlight.
        paint.setColor(0xFFFF4A3C);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTitles(String[] titles) {
        removeAllViews();
        // Drives the line width in dispatchDraw; zero titles draws no line.
        tabCount = titles.length;
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            // A final copy of i is captured so each tap selects its own page.
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    }
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (viewPager != null) {
            offset = viewPager.getCurrentItem();
            highlight(viewPager.getCurrentItem());
        }
    }

    public void setViewPage(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // e.g. position 1 with positionOffset 0.3 gives 1.3, so the line starts at 1.3 tab
                // widths.
                offset = position + positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                highlight(position);
            }
        });
    }

    private void highlight(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? paint.getColor() : 0xFF666666);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (tabCount > 0) {
            float tabWidth = getWidth() / (float) tabCount;
            // Inset by half the stroke width so the whole line stays inside the bottom edge.
            float y = getHeight() - paint.getStrokeWidth() / 2;
            // The line spans one tab width from offset, e.g. with 4 tabs on a 400-pixel row and
            // offset 1.3, it runs from 130 to 230.
            canvas.drawLine(offset * tabWidth, y, (offset + 1) * tabWidth, y, paint);
        }
    }
}
