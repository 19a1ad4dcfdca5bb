/*
 * Restarts the fragment's list on pull-to-refresh by resetting paging to page 0 and reloading.
 */
package com.symelix.app.slb.ui.account.action.gold;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

/**
 * 下拉刷新监听事件
 */
class MyGoldReferenceDingQiRefreshListener implements PtrRefreshCallback {

    final MyGoldReferenceDingQiFragment fragment;

    MyGoldReferenceDingQiRefreshListener(MyGoldReferenceDingQiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        fragment.refreshLayout = frame;
        // Makes the handler replace the records and adapter data instead of appending this
        // response as a new page.
        fragment.isFirstLoad = true;
        fragment.isLoading = false;
        fragment.pageIndex = 0;
        fragment.loadData(false);
    }


}
