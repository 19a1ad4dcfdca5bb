/*
 * On pull-to-refresh, resets the project direct-investment list to page 0. It clears the projects,
 * redraws the emptied adapter and calls prepareLoad.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

/**
 * 刷新事件监听器
 */
class RongzuProjectDirectRefreshListener implements PtrRefreshCallback {

    final RongzuProjectDirectDetailedFragment fragment;

    RongzuProjectDirectRefreshListener(RongzuProjectDirectDetailedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        // Stored so the response handler can call refreshComplete on this frame.
        fragment.refreshLayout = ptrFrameLayout;
        fragment.loadingMore = false;
        fragment.pageIndex = 0;
        fragment.projects.clear();
        // Redraw after clearing so the adapter never shows rows it no longer holds while the
        // request runs.
        fragment.projectAdapter.notifyDataSetChanged();
        fragment.prepareLoad();
    }

}
