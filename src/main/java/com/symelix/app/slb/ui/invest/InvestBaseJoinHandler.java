/*
 * Handles join-record replies for the fragment. On every message it clears loading and ends the
 * refresh. If the activity still exists, it dismisses the dialog and then either applies the
 * records or, when what is 99, steps offset back. The first reply after a refresh recomputes the
 * page count and clears the old records; later replies only append.
 */
package com.symelix.app.slb.ui.invest;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.entity.JoinRecordsInfo;
import com.symelix.app.slb.net.response.JoinRecordsResponse;

import java.lang.ref.WeakReference;
import java.util.List;

class InvestBaseJoinHandler extends Handler {
  private WeakReference<BaseTitleBarActivity> activityRef;
  private InvestBaseJoinFragment fragment;

  public InvestBaseJoinHandler(BaseTitleBarActivity activity, InvestBaseJoinFragment fragment) {
    this.activityRef = new WeakReference<>(activity);
    this.fragment = fragment;
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    fragment.loading = false;
    if (fragment.refreshLayout != null) {
      fragment.refreshLayout.refreshComplete();
    }
    BaseTitleBarActivity activity = activityRef.get();
    if (activity != null) {
      if (activity.imageProgressDialog != null) activity.imageProgressDialog.dismiss();
      // A what of 99 takes the failure path; any other value is expected to carry a
      // JoinRecordsResponse in obj, and a null obj is skipped.
      if (msg.what != 99) {
        JoinRecordsResponse response = (JoinRecordsResponse) msg.obj;
        if (response != null) {
          List<JoinRecordsInfo> recordList = response.getData();
          if (response.getiTotalDisplayRecords() == 0) {
            fragment.emptyImageView.setImageResource(R.drawable.img_empty_list);
            fragment.emptyTextView.setText(activity.getString(R.string.rongzubao_no_recoder));
            fragment.emptyLayout.setVisibility(View.VISIBLE);
          }
          if (fragment.hasMore) {
            // The page count rounds up: 25 records at pageSize 10 give 3, and 20 give 2. The
            // scroll listener keeps loading while offset is below this count.
            fragment.pageIndex =
                response.getiTotalDisplayRecords() % fragment.pageSize == 0 ? response.getiTotalDisplayRecords()
                    / fragment.pageSize : response.getiTotalDisplayRecords() / fragment.pageSize + 1;
            // Clearing only on the first reply after a refresh keeps the old rows visible until
            // the new ones arrive; hasMore is then reset so later pages append.
            fragment.records.clear();
            fragment.hasMore = false;
          }
          fragment.records.addAll(recordList);
          fragment.recordAdapter.notifyDataSetChanged();
        }
      } else if (fragment.offset > 0) {
        // A failed next page is asked for again on the next scroll.
        fragment.offset--;
      }
    }
  }
}
