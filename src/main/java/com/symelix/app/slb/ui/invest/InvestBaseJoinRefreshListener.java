/*
 * Restarts the record list on pull-to-refresh. It stores the frame so the handler can finish it,
 * resets paging to offset 0, sets hasMore so the next reply replaces the list, and starts a load.
 */
package com.symelix.app.slb.ui.invest;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

class InvestBaseJoinRefreshListener implements PtrRefreshCallback {

  final InvestBaseJoinFragment fragment;

  InvestBaseJoinRefreshListener(InvestBaseJoinFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh(PtrFrameLayout frame) {
    fragment.refreshLayout = frame;
    fragment.hasMore = true;
    fragment.loading = false;
    fragment.offset = 0;
    fragment.showLoadingAndLoad();
  }
}
