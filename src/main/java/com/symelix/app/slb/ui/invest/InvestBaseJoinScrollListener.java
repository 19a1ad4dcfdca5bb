/*
 * Requests the next record page once the user scrolls down to the last item.
 */
package com.symelix.app.slb.ui.invest;

import android.support.v7.widget.RecyclerView;

class InvestBaseJoinScrollListener extends RecyclerView.OnScrollListener {

  final InvestBaseJoinFragment fragment;

  InvestBaseJoinScrollListener(InvestBaseJoinFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // With pageIndex 3, loads fire while offset is 0, 1 or 2, raising it to 3 at most. The loading
    // flag blocks repeats until the handler clears it.
    if (fragment.layoutManager.findLastVisibleItemPosition() >= fragment.layoutManager.getItemCount() - 1
        && dy > 0
        && !fragment.loading
        && fragment.offset < fragment.pageIndex) {
      fragment.offset++;
      fragment.loading = true;
      fragment.showLoadingAndLoad();
    }
  }
}
