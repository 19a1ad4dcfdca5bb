/*
 * Keeps PhotoViewActivity's page counter in step with the selected ViewPager page; the scroll
 * callbacks are left empty.
 */
package com.symelix.app.slb.common.ui.activity;

import com.symelix.app.slb.R;
import android.support.v4.view.ViewPager;

/**
 * @description: viewpager切换的监听器
 */
class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {

    final PhotoViewActivity activity;

    PhotoPageChangeListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position is zero-based, so selecting the third of five pages passes 3 and 5 to the
        // indicator format.
        CharSequence text = activity.getString(R.string.viewpager_indicator, position + 1, activity.viewPager.getAdapter().getCount());
        activity.pageCounter.setText(text);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
