/*
 * Restarts the bond list at offset 0; loading tells the callback to clear the old bonds before
 * adding the first page, and the stored frame lets it end the refresh.
 */
package com.symelix.app.slb.ui.invest;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

class BondHuoqiBaoRefreshListener implements PtrRefreshCallback {
    final BondHuoqiBaoActivity activity;

    BondHuoqiBaoRefreshListener(BondHuoqiBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        activity.refreshLayout = frame;
        activity.loading = true;
        activity.offset = 0;
        activity.loadBonds(false);
    }
}
