/*
 * Pull-to-refresh handler for activities: a pull may start only when the target view can be pulled
 * down, the refresh is handed to the callback, and a completion is forced after a delay.
 */
package com.symelix.app.slb.common.ui.base;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ActivityPtrHandler implements PtrHandler {

    final PtrRefreshCallback refreshCallback;

    final View targetView;

    final BaseActivity activity;

    ActivityPtrHandler(BaseActivity activity, PtrRefreshCallback refreshCallback, View targetView) {
        this.activity = activity;
        this.refreshCallback = refreshCallback;
        this.targetView = targetView;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (null != refreshCallback) {
            refreshCallback.onRefresh(frame);
        }
        // The posted task calls refreshComplete 10000 ms later whether or not the callback has
        // already finished, so a callback that never completes still has its header closed after
        // 10 s.
        frame.postDelayed(new ActivityDelayedRefreshTask(this, frame), 10000);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The check uses targetView, not the content view the library passes; with a null
        // targetView no pull ever starts.
        return targetView != null ?
                PtrDefaultHandler.checkContentCanBePulledDown(frame, targetView, header) : false;
    }
}
