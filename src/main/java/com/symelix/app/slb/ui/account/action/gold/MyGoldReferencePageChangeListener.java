package com.symelix.app.slb.ui.account.action.gold;

import android.support.v4.view.dw;
import android.view.View;

import com.symelix.app.slb.R;

/**
 * 页签滑动事件
 */
class MyGoldReferencePageChangeListener implements dw {

    final MyGoldReferenceActivity activity;

    MyGoldReferencePageChangeListener(MyGoldReferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, float offset, int offsetPixels) {

    }

    @Override
    public void b(int position) {
        View[] views = new View[]{activity.huoQiIndicator, activity.dingQiIndicator};
        switch (position) {
            case 0:
                activity.selectTab(R.id.main_tab_1, views);
                break;
            case 1:
                activity.selectTab(R.id.main_tab_2, views);
                break;
        }
    }

    @Override
    public void a(int i) {

    }
}
