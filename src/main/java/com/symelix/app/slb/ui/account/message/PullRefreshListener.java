/*
 * Restarts the message list from page 0 when the user pulls down.
 */
package com.symelix.app.slb.ui.account.message;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 *   下拉刷新
 * 
 **/
class PullRefreshListener implements PtrRefreshCallback {

    private final MessageFragment fragment;

    PullRefreshListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Stored so the result handlers can call refreshComplete on it; refreshing makes
        // MessageListResultHandler clear the old list before adding the reply.
        fragment.ptrFrame = frame;
        fragment.refreshing = true;
        fragment.loadingMore = false;
        fragment.pageIndex = 0;
        fragment.requestMessages(false);
    }
}
