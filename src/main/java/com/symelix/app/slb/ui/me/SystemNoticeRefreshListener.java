/*
 * On pull-to-refresh it stores the frame so the response callback can end the animation, marks a
 * refresh so the list is cleared, cancels any load-more state, resets to page 0 and reloads
 * without a dialog.
 */
package com.symelix.app.slb.ui.me;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

class SystemNoticeRefreshListener implements PtrRefreshCallback {

    final SystemNoticeActivity activity;

    SystemNoticeRefreshListener(SystemNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        activity.ptrFrameLayout = frame;
        activity.isRefreshing = true;
        activity.isLoadingMore = false;
        activity.pageIndex = 0;
        SystemNoticeActivity.requestMessages(activity, false);
    }
}
