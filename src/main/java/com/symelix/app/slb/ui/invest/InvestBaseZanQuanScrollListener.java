/*
 * Requests the next bond page when the user scrolls down to the last item, provided no load is
 * running and offset is below pageNumber.
 */
package com.symelix.app.slb.ui.invest;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class InvestBaseZanQuanScrollListener extends RecyclerView.OnScrollListener {

  final InvestBaseZanQuanFragment fragment;

  InvestBaseZanQuanScrollListener(InvestBaseZanQuanFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // The cast requires the fragment's layout manager to be a LinearLayoutManager or a subclass of
    // it; otherwise a ClassCastException is thrown.
    int lastVisibleItem = ((LinearLayoutManager) fragment.layoutManager).findLastVisibleItemPosition();
    int totalItemCount = fragment.layoutManager.getItemCount();
    if (lastVisibleItem >= totalItemCount - 1
        && dy > 0
        && !fragment.isLoading
        && fragment.offset < fragment.pageNumber) {
      // isLoading stays true until the handler clears it, so further scrolls do not start another
      // request.
      fragment.offset++;
      fragment.isLoading = true;
      fragment.loadData();
    }
  }
}
