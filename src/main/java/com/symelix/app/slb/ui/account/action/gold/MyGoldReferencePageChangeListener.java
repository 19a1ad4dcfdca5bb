/*
 * Keeps the tab indicators in step with the pager: selecting page 0 or 1 passes the matching
 * indicator id and both indicator views to the activity's selectTab.
 */
package com.symelix.app.slb.ui.account.action.gold;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.symelix.app.slb.R;

/**
 * 页签滑动事件
 */
class MyGoldReferencePageChangeListener implements ViewPager.OnPageChangeListener {

    final MyGoldReferenceActivity activity;

    MyGoldReferencePageChangeListener(MyGoldReferenceActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty; only completed page selections matter here.
     */
    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        View[] views = new View[]{activity.huoQiIndicator, activity.dingQiIndicator};
        // Only positions 0 and 1 are mapped; any other position leaves the tabs unchanged.
        switch (position) {
            case 0:
                activity.selectTab(R.id.iv_tab_indicator_huoqi, views);
                break;
            case 1:
                activity.selectTab(R.id.iv_tab_indicator_dingqi, views);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
