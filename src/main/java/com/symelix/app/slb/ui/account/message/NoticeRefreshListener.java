/*
 * Pull-to-refresh callback for the notice list that resets paging to the first page and requests
 * it again.
 */
package com.symelix.app.slb.ui.account.message;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

class NoticeRefreshListener implements PtrRefreshCallback {

    final SystemNoticeFragment fragment;

    NoticeRefreshListener(final SystemNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Kept on the fragment so DeleteNoticeHandler can call refreshComplete on it.
        fragment.ptrFrame = frame;
        fragment.refreshing = true;
        fragment.loadingMore = false;
        fragment.pageIndex = 0;

        fragment.requestNotices(false);
    }
}
