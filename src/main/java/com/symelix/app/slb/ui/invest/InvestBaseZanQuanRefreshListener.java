/*
 * Restarts the bond list on pull-to-refresh. It stores the frame for the handler to finish, sets
 * offset back to zero, sets hasMore so the next reply replaces the list, and reloads. Unlike the
 * scroll path, it leaves isLoading untouched.
 */
package com.symelix.app.slb.ui.invest;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

 class InvestBaseZanQuanRefreshListener implements PtrRefreshCallback {

  final InvestBaseZanQuanFragment fragment;

  InvestBaseZanQuanRefreshListener(InvestBaseZanQuanFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh(PtrFrameLayout frame) {
    fragment.refreshLayout = frame;
    fragment.hasMore = true;
    fragment.offset = 0;
    fragment.loadData();
  }
}
