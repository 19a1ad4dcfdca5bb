/*
 * Resets the join-record list for a pull-to-refresh and starts loading again from the first page.
 * It shares the fragment's paging fields with the scroll listener and JoinRecordsHandler.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

class JoinRecordRefreshListener implements PtrRefreshCallback {
    final NewBieJoinRecordFragment fragment;

    JoinRecordRefreshListener(NewBieJoinRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // The frame is kept so JoinRecordsHandler can call refreshComplete on it when the response
        // arrives.
        fragment.refreshLayout = frame;
        fragment.loading = false;
        fragment.pageIndex = 0;
        // The rows are cleared and the adapter told before the reload, because JoinRecordsHandler
        // appends each page to recordList.
        fragment.recordList.clear();
        fragment.recordAdapter.notifyDataSetChanged();
        fragment.hideEmptyAndLoad();
    }
}
