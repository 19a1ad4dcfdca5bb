package com.symelix.app.slb.common.ui.view;

import android.support.v4.view.ViewPager;

import com.symelix.app.slb.R;

/**
 * Highlights the title and indicator of the shown page of SlbPageViewBar and passes the page on.
 */
class ViewBarPageListener implements ViewPager.OnPageChangeListener {

    /**
     * Indexed by page position, so the bar has at most four pages; a higher position throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] TITLE_IDS = {R.id.tv_title1, R.id.tv_title2, R.id.tv_title3, R.id.tv_title4};
    private static final int[] INDICATOR_IDS = {R.id.v_indicator1, R.id.v_indicator2, R.id.v_indicator3, R.id.v_indicator4};

    final SlbPageViewBar bar;

    ViewBarPageListener(SlbPageViewBar bar) {
        this.bar = bar;
    }

    @Override
    public void onPageSelected(int position) {
        // refreshSelection matches titles by id in its first argument and indicators by its second.
        bar.refreshSelection(TITLE_IDS[position], INDICATOR_IDS[position]);
        // The outside listener is optional and hears of the page only after the highlight has
        // moved.
        if (bar.pageChangeListener != null) {
            bar.pageChangeListener.onPageSelected(position);
        }
    }

    /**
     * Nothing to do: the highlight changes only once a page is selected, not while dragging.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
