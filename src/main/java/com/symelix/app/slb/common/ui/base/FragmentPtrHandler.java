/*
 * Pull-to-refresh handler for fragments: a pull may start only when the target view can be pulled
 * down, the refresh is passed to the callback, and a FragmentDelayedRefreshTask is posted to run
 * 5000 ms later.
 */
package com.symelix.app.slb.common.ui.base;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class FragmentPtrHandler implements PtrHandler{
    
    final BaseFragment fragment;
    
    final PtrRefreshCallback refreshCallback;
    
    final View targetView;
    
    FragmentPtrHandler(BaseFragment fragment,PtrRefreshCallback refreshCallback,View targetView) {
        this.fragment = fragment;
        this.refreshCallback = refreshCallback;
        this.targetView = targetView;
    }
    
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (null != refreshCallback) {
            refreshCallback.onRefresh(frame);
        }
        // The task is posted even when refreshCallback is null, after half the delay the activity
        // handler uses (10000 ms).
        frame.postDelayed(new FragmentDelayedRefreshTask(this,frame),5000);
    }
    
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return targetView != null? 
                PtrDefaultHandler.checkContentCanBePulledDown(frame, targetView, header) : false;
    }
}
