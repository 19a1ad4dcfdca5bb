/*
 * Applies a page of join records to the activity's list. Every reply first clears reloadPending,
 * ends a running pull-to-refresh and dismisses the progress dialog. When hasMore is set, as after
 * a refresh, the reply's total sets recordCount and the list is emptied before the page is added;
 * otherwise the page is appended. A message with what 99 adds nothing and steps pageIndex back.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.entity.JoinRecordsInfo;
import com.symelix.app.slb.net.response.JoinRecordsResponse;

import java.lang.ref.WeakReference;
import java.util.List;

class JoinRecordsHandler extends Handler {
    private WeakReference<TiyanBaoJoinRecordActivity> activityRef;

    public JoinRecordsHandler(TiyanBaoJoinRecordActivity activity) {
        activityRef = new WeakReference<TiyanBaoJoinRecordActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        final TiyanBaoJoinRecordActivity activity = activityRef.get();
        if (activity != null) {
            // Cleared first, so the scroll listener can ask for pages again whatever this reply
            // holds.
            activity.reloadPending = false;
            if (activity.refreshLayout != null) {
                activity.refreshLayout.refreshComplete();
            }
            if (activity.imageProgressDialog != null)
                activity.imageProgressDialog.dismiss();
            // Only messages other than 99 are read as a JoinRecordsResponse.
            if (msg.what != 99) {
                final JoinRecordsResponse joinRecordsResponse = (JoinRecordsResponse) msg.obj;
                if (joinRecordsResponse != null) {
                    final List<JoinRecordsInfo> recordsInfos = joinRecordsResponse.getData();
                    // A zero total shows the empty-state view; the list is still updated below.
                    if (joinRecordsResponse.getiTotalDisplayRecords() == 0) {
                        activity.emptyImageView.setImageResource(R.drawable.nodata);
                        activity.emptyTextView.setText(activity.getString(R.string.notyanbao_used));
                        activity.emptyLayout.setVisibility(View.VISIBLE);
                    }
                    // Runs once per refresh because hasMore is reset here. The page count is total
                    // / pageSize, plus one when that quotient is nonzero: 25 records with pageSize
                    // 10 give 3, and 5 records give 0.
                    if (activity.hasMore) {
                        // 获取总页数
                        activity.recordCount = joinRecordsResponse.getiTotalDisplayRecords() / activity.pageSize == 0 ? joinRecordsResponse.getiTotalDisplayRecords() / activity.pageSize :
                                joinRecordsResponse.getiTotalDisplayRecords() / activity.pageSize + 1;
                        activity.joinRecords.clear();
                        activity.hasMore = false;
                    }
                    // Added after any clear above, so a refresh shows only the new page.
                    activity.joinRecords.addAll(recordsInfos);
                    activity.recordAdapter.notifyDataSetChanged();
                }
            } else if (activity.pageIndex > 0) {
                // A failed next page is asked for again on the next scroll.
                activity.pageIndex--;
            }
        }
    }
}
