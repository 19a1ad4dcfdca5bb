/*
 * Resets the fixed-term record screen to its first page when the user pulls to refresh, then
 * reloads it without a progress dialog. The frame is stored so DingQiRecoderHandler can end the
 * pull animation, and the hasMore flag set here is what DingQiRecoderHandler reads to replace the
 * list rather than append to it.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

class DingQiInvestRecoderRefreshListener implements PtrRefreshCallback{
    final DingQiInvestRecoderActivity activity;

    DingQiInvestRecoderRefreshListener(DingQiInvestRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        activity.refreshLayout = frame;
        activity.hasMore = true;
        activity.loading = false;
        activity.page = 0;
        activity.loadRecords(false);
    }
}
