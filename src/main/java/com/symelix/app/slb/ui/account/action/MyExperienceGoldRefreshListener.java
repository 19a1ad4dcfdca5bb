/*
 * On pull-to-refresh, keeps the frame so the result handler can stop its animation. It resets
 * paging to the first page and marks a refresh so the reply replaces the list instead of appending
 * to it. Then it requests the data again.
 */
package com.symelix.app.slb.ui.account.action;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

class MyExperienceGoldRefreshListener implements PtrRefreshCallback{

    final MyExperienceGoldActivity activity;

    MyExperienceGoldRefreshListener(MyExperienceGoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        activity.refreshView = frame;
        activity.refreshing = true;
        activity.loading = false;
        activity.pageIndex = 0;

        activity.loadExperienceGold(false);
    }
}
