/*
 * Handles bond-list replies for the fragment. On every message it clears isLoading and ends the
 * refresh. If the activity remains, it dismisses the dialog and either applies the page or, when
 * what is 99, steps offset back.
 */
package com.symelix.app.slb.ui.invest;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.response.BondHuoqiBaoResponse;

import java.lang.ref.WeakReference;
import java.util.List;

class InvestBaseZanQuanHandler extends Handler {
  private WeakReference<BaseTitleBarActivity> activityRef;
  private InvestBaseZanQuanFragment fragment;

  public InvestBaseZanQuanHandler(BaseTitleBarActivity activity,
      InvestBaseZanQuanFragment fragment) {
    this.activityRef = new WeakReference<>(activity);
    this.fragment = fragment;
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    fragment.isLoading = false;
    if (fragment.refreshLayout != null) {
      fragment.refreshLayout.refreshComplete();
    }
    BaseTitleBarActivity activity = activityRef.get();
    if (activity != null) {
      if (activity.imageProgressDialog != null) activity.imageProgressDialog.dismiss();
      if (msg.what != 99) {
        BondHuoqiBaoResponse response = (BondHuoqiBaoResponse) msg.obj;
        List<BondHuoqiBaoResponse.BondListData> quanList = response.getData();
        // pageNumber is recomputed on every successful reply and rounds up, so 21 records at
        // pageSize 10 give 3.
        fragment.pageNumber =
            response.getiTotalDisplayRecords() % fragment.pageSize == 0 ? response.getiTotalDisplayRecords()
                / fragment.pageSize : response.getiTotalDisplayRecords() / fragment.pageSize + 1;
        // hasMore is set by a refresh, so the first reply after it replaces the list and later
        // replies append.
        if (fragment.hasMore) {
          fragment.bondList.clear();
          fragment.hasMore = false;
        }
        fragment.bondList.addAll(quanList);
        fragment.adapter.notifyDataSetChanged();
      } else if (fragment.offset > 0) {
        // A failed next page is asked for again on the next scroll.
        fragment.offset--;
      }
    }
  }
}
