/*
 * Applies a prize list reply on the main thread. It dismisses the dialog, clears hasMore and stops
 * the refresh animation on every message. A reply that is not a failure (what 99) and has records
 * updates the page count and the amounts, and appends the rows. The activity is held weakly, so a
 * reply after it is gone is dropped.
 */
package com.symelix.app.slb.ui.account.action;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.RecommendedPrizeResponse;

import java.lang.ref.WeakReference;

public class RecommendedPrizeHandler extends Handler {

    private WeakReference<RecommendedPrizeActivity> activityReference;

    public RecommendedPrizeHandler(RecommendedPrizeActivity activity) {
        this.activityReference = new WeakReference<RecommendedPrizeActivity>(activity);
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        final RecommendedPrizeActivity activity = activityReference.get();

        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }

            activity.hasMore = false;

            if (activity.refreshView != null) {
                activity.refreshView.refreshComplete();
            }

            if (msg.what != 99) {
                RecommendedPrizeResponse response = (RecommendedPrizeResponse) msg.obj;
                // A reply with zero records leaves the list, the amounts and the page count
                // untouched.
                if (response.getResList().getiTotalDisplayRecords() != 0) {
                    int totalCount = response.getResList().getiTotalDisplayRecords();
                    // pageCount changes only when the total exceeds pageSize: 25 records with
                    // pageSize 10 give 3 and 20 give 2, while 8 keeps the previous value.
                    activity.pageCount = totalCount > activity.pageSize ? (totalCount % activity.pageSize == 0 ? totalCount / activity.pageSize : totalCount / activity.pageSize + 1) : activity.pageCount;

                    if (activity.loading == true) {
                        activity.prizeList.clear();
                        activity.loading = false;
                    }

                    // The amounts are copied into the activity's existing response object instead
                    // of replacing that object.
                    activity.response.setAmount(response.getAmount());
                    activity.response.setExpAmount(response.getExpAmount());

                    activity.prizeList.addAll(response.getResList().getData());
                    activity.adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
