/*
 * Keeps MessageActivity's two tab headers in step with the ViewPager by restyling them whenever a
 * page is selected.
 */
package com.symelix.app.slb.ui.account.message;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.symelix.app.slb.R;

/**
 *  Tab切换事件监听器
 * 
 **/
class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    private final MessageActivity activity;

    TabPageChangeListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The arrays are rebuilt on each selection from the activity's current views, so
        // changeViewBg always receives both tabs together with their titles.
        View[] tabs = new View[] { activity.firstTab, activity.secondTab };
        TextView[] texts = new TextView[] { activity.firstTabText, activity.secondTabText };

        switch (position) {
        case 0:
            activity.changeViewBg(R.id.first_tab, R.id.first_tab_title, tabs, texts);
            break;
        case 1:
            activity.changeViewBg(R.id.second_tab, R.id.second_tab_title, tabs, texts);
            break;
        // Pages other than 0 and 1 leave the tabs unchanged.
        default:
            break;
        }
    }

    /**
     * Required by the interface; changes in drag state need no handling here.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
