/*
 * Applies a fixed-term record response to DingQiInvestRecoderActivity on the main thread. It
 * clears the loading flag, ends the pull-to-refresh animation and dismisses the progress dialog,
 * then merges the returned rows into the activity's list. The activity is held weakly, so a
 * message that arrives after the activity has been collected is dropped. hasMore, set by
 * DingQiInvestRecoderRefreshListener, acts as a one-shot cue to clear the old rows before the
 * first batch after a refresh.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.response.DingQiRecoderResponse;

import java.lang.ref.WeakReference;
import java.util.List;

class DingQiRecoderHandler extends Handler {

    private WeakReference<DingQiInvestRecoderActivity> activityRef;

    public DingQiRecoderHandler(DingQiInvestRecoderActivity activity) {
        this.activityRef = new WeakReference<DingQiInvestRecoderActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        DingQiInvestRecoderActivity activity = activityRef.get();
        if (activity != null) {
            activity.loading = false;
            if (activity.refreshLayout != null) {
                activity.refreshLayout.refreshComplete();
            }
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            DingQiRecoderResponse recoderResponse = (DingQiRecoderResponse) msg.obj;
            if (recoderResponse != null) {
                // An empty batch only adds the toast. The clear step below still runs, so a
                // refresh that returns no rows leaves the list empty.
                if (recoderResponse.getData().size() < 1) {
                    ShanlinBaoApplication.getInstance().showToast(R.string.no_more_data);
                }
                if (activity.hasMore) {
                    activity.records.clear();
                    activity.hasMore = false;
                }
                List<DingQiRecoderResponse.DingQiRecoderInfo> charts = recoderResponse.getData();
                activity.records.addAll(charts);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
