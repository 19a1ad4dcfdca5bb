/*
 * On pull-to-refresh, restarts the join-record list at page 0. It clears the records, redraws the
 * emptied adapter and calls loadFirstPage.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

/**
 * 加入记录的刷新监听器
 */
class RongzuJoinRecordRefreshListener implements PtrRefreshCallback {

    final RongzuJoinRecordFragment fragment;

    RongzuJoinRecordRefreshListener(RongzuJoinRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Stored so the response handler can end this frame's refresh animation.
        fragment.refreshLayout = frame;
        fragment.loading = false;
        fragment.pageIndex = 0;
        // Cleared here because the response handler only appends and never empties the list.
        fragment.records.clear();
        fragment.joinRecordsAdapter.notifyDataSetChanged();
        fragment.loadFirstPage();
    }
}
