/*
 * Pull-to-refresh callback that resets paging to page 0 and keeps the layout so JoinRecordsHandler
 * can end the refresh. It also sets hasMore, so the next reply replaces the list instead of
 * appending to it.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

class JoinRecordRefreshListener implements PtrRefreshCallback {
    final TiyanBaoJoinRecordActivity activity;

    JoinRecordRefreshListener(TiyanBaoJoinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout ptrframelayout) {
        activity.refreshLayout = ptrframelayout;
        activity.hasMore = true;
        activity.reloadPending = false;
        activity.pageIndex = 0;
        activity.hideLoginHint();
    }
}
