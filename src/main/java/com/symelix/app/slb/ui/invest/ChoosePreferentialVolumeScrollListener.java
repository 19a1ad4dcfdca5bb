/*
 * Requests the next coupon page when the user scrolls down to the last item, guarded by the
 * activity's paging fields.
 */
package com.symelix.app.slb.ui.invest;

import android.support.v7.widget.RecyclerView;

class ChoosePreferentialVolumeScrollListener extends RecyclerView.OnScrollListener {

  final ChoosePreferentialVolumeActivity activity;

  ChoosePreferentialVolumeScrollListener(ChoosePreferentialVolumeActivity activity) {
    this.activity = activity;
  }

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // With pageSize 10 and 25 records, offset 1 gives 20 < 25, so another page loads; offset 2
    // gives 30, which stops it. noMoreData blocks repeats until the handler clears it.
    if (activity.layoutManager.findLastVisibleItemPosition() >= activity.layoutManager.getItemCount() - 1
        && dy > 0
        && !activity.noMoreData
        && (activity.offset + 1) * activity.pageSize < activity.pageIndex) {
      activity.offset++;
      activity.noMoreData = true;
      activity.loadCoupons(false);
    }
  }
}
