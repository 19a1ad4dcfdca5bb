/*
 * Moves the bar's pager to a fixed page index when the title it is set on is clicked; each title
 * gets its own instance.
 */
package com.symelix.app.slb.common.ui.view;

import android.view.View;

/**
 * A title of SlbPageViewBar: shows its page.
 */
class TitleClickListener implements View.OnClickListener {

    final SlbPageViewBar bar;
    final int index;

    TitleClickListener(SlbPageViewBar bar, int index) {
        this.bar = bar;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        bar.viewPager.setCurrentItem(index);
    }
}
