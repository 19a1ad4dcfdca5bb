/*
 * Applies a join-record page response to RongzuJoinRecordFragment. The fragment's loading flag and
 * refresh frame are reset before the weakly held activity is checked, so they are reset even when
 * the activity is gone. With a live activity, it closes the progress dialog. It then either
 * appends the page to records or, in the 99 branch, steps pageIndex back.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.entity.JoinRecordsInfo;
import com.symelix.app.slb.net.response.JoinRecordsResponse;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 查询加入记录网络请求处理器
 */
class RongzuJoinRecordResponseHandler extends Handler {

    private WeakReference<BaseTitleBarActivity> activityRef;

    /**
     * Held strongly, unlike the activity, so the fragment fields stay reachable for every message.
     */
    private RongzuJoinRecordFragment fragment;

    public RongzuJoinRecordResponseHandler(BaseTitleBarActivity baseActivity, RongzuJoinRecordFragment fragment) {
        activityRef = new WeakReference<BaseTitleBarActivity>(baseActivity);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Reset outside the activity check, so paging is not left locked when the activity has
        // been collected.
        fragment.loading = false;
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.refreshComplete();
        }

        BaseTitleBarActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            if (msg.what != 99) {
                JoinRecordsResponse joinRecordsResponse = (JoinRecordsResponse) msg.obj;
                List<JoinRecordsInfo> data = joinRecordsResponse.getData();
                // A total of 0 sets the empty image, text and layout, but the count and append
                // below still run.
                if (joinRecordsResponse.getiTotalDisplayRecords() == 0) {
                    fragment.emptyImageView.setImageResource(R.drawable.img_empty_list);
                    fragment.emptyTextView.setText(activity.getString(R.string.rongzubao_no_recoder));
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                }
                // Holds the server's total, not the number of rows held. The scroll listener
                // compares (pageIndex+1)*pageSize with it.
                fragment.loadedCount = joinRecordsResponse.getiTotalDisplayRecords();
                // Rows are only appended here. The refresh listener clears records before page 0
                // is requested.
                fragment.records.addAll(data);
                fragment.joinRecordsAdapter.notifyDataSetChanged();
            } else if (fragment.pageIndex > 0) {
                // A failed next page is asked for again on the next scroll.
                fragment.pageIndex--;
            }
        }
    }
}
