/*
 * Receives one page of Tiyan trading records. It closes the dialog and ends pull-to-refresh, then
 * clears the refreshing flag. On success it updates the total and appends the rows to the shared
 * records list; on an error message it steps pageIndex back.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.entity.TradingRecordsInfo;
import com.symelix.app.slb.net.response.TradingRecordsResponse;

import java.lang.ref.WeakReference;
import java.util.List;

class TiyanTradingRecordsHandler extends Handler {

    private WeakReference<MyInvestTiyanActivity> activityRef;

    public TiyanTradingRecordsHandler(MyInvestTiyanActivity activity) {
        this.activityRef = new WeakReference<MyInvestTiyanActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MyInvestTiyanActivity activity = activityRef.get();
        if (null != activity) {
            // A msg.what of 99 marks a failed request; any other value is read as a records reply.
            final int ERROR = 99;

            if (null != activity.imageProgressDialog) {
                activity.imageProgressDialog.dismiss();
            }

            if (null != activity.refreshLayout) {
                activity.refreshLayout.refreshComplete();
            }

            // Cleared on success and on error alike; otherwise TiyanScrollListener would never ask
            // for another page.
            activity.refreshing = false;

            if (msg.what != ERROR) {
                TradingRecordsResponse resp = (TradingRecordsResponse) msg.obj;
                if (null != resp) {
                    // totalRecords drives the scroll listener's stop check; the adapter gets
                    // setShowDetail(true) when the total is zero and false otherwise.
                    activity.totalRecords = resp.getiTotalDisplayRecords();
                    if (activity.totalRecords < 1) {
                        activity.experienceAdapter.setShowDetail(true);
                    } else {
                        activity.experienceAdapter.setShowDetail(false);
                    }

                    List<TradingRecordsInfo> recordsInfos = resp.getData();
                    // Rows are appended, not replaced, which is why TiyanRefreshListener clears
                    // records before reloading page 0.
                    if (recordsInfos.size() >= 1) {
                        activity.records.addAll(recordsInfos);
                        activity.experienceAdapter.notifyDataSetChanged();
                    }

                }
            } else if (activity.pageIndex > 0) {
                // A failed next page is asked for again on the next scroll.
                activity.pageIndex--;
            }

        }
    }

}
