/*
 * Receives join-record page results for the fragment and appends them to its list. It ends the
 * pull-to-refresh and the progress dialog, and keeps totalCount current for the scroll listener's
 * stop test. The activity is held weakly and only used while it is still alive.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.entity.JoinRecordsInfo;
import com.symelix.app.slb.net.response.JoinRecordsResponse;

import java.lang.ref.WeakReference;
import java.util.List;

class JoinRecordsHandler extends Handler {

    private WeakReference<BaseTitleBarActivity> activityRef;

    private NewBieJoinRecordFragment fragment;

    public JoinRecordsHandler(BaseTitleBarActivity activity, NewBieJoinRecordFragment fragment) {
        activityRef = new WeakReference<>(activity);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // loading is cleared and the refresh ended before the activity check, so the next scroll
        // or pull can still start a request even if the activity is gone.
        fragment.loading = false;
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.refreshComplete();
        }
        BaseTitleBarActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            // A message with what 99 means no data: the list is left alone, and a failed next page
            // is asked for again on the next scroll.
            if (msg.what == 99) {
                if (fragment.pageIndex > 0) {
                    fragment.pageIndex--;
                }
                return;
            }
            // Any message other than 99 is expected to carry a JoinRecordsResponse in obj.
            JoinRecordsResponse response = (JoinRecordsResponse) msg.obj;
            List<JoinRecordsInfo> list = response.getData();
            // A total of zero makes the empty layout visible. It is not hidden again here.
            if (response.getiTotalDisplayRecords() == 0) {
                fragment.emptyImageView.setImageResource(R.drawable.ic_empty_invest);
                fragment.emptyTextView.setText(activity.getString(R.string.string_empty_record));
                fragment.emptyLayout.setVisibility(View.VISIBLE);
            }
            // totalCount is refreshed from each page and drives the scroll listener's last-page
            // test.
            fragment.totalCount = response.getiTotalDisplayRecords();
            // Pages accumulate, because only a refresh clears recordList.
            fragment.recordList.addAll(list);
            fragment.recordAdapter.notifyDataSetChanged();
        }
    }
}
