/*
 * Receives the investment list response on the main thread and merges it into
 * RongzuInvestmentActivity. The activity is held weakly, so a message that arrives after the
 * activity has been collected is ignored. Every handled message first clears loading, ends the
 * refresh animation and closes the progress dialog, whatever the result. A normal response appends
 * its page to products, replacing them on page 0. The 99 branch undoes the page step taken by the
 * scroll listener.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.net.response.InvestRongzuResponse;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 投资筛选界面的网络请求处理器
 */
class RongzuInvestmentResponseHandler extends Handler {

    /**
     * Weak, so a pending message does not keep a finished activity in memory.
     */
    private WeakReference<RongzuInvestmentActivity> activityRef;

    public RongzuInvestmentResponseHandler(RongzuInvestmentActivity baseActivity) {
        activityRef = new WeakReference<RongzuInvestmentActivity>(baseActivity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        RongzuInvestmentActivity activity = activityRef.get();
        if (activity != null) {
            // Cleared first, so the scroll listener may request again after any outcome.
            activity.loading = false;

            if (activity.ptrFrame != null) {
                activity.ptrFrame.refreshComplete();
            }

            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }

            if (msg.what != 99) {
                InvestRongzuResponse investRongzuResponse = (InvestRongzuResponse) msg.obj;
                if (investRongzuResponse != null) {
                    List<InvestRongzuResponse.RongzuProdect> data = investRongzuResponse.getData();

                    // A total of 0 shows the empty layout and leaves products and resultCount as
                    // they were.
                    if (investRongzuResponse.getiTotalDisplayRecords() == 0) {
                        activity.emptyLayout.setVisibility(View.VISIBLE);
                        activity.emptyImageView.setImageResource(R.drawable.img_empty_list);
                        activity.emptyTextView.setText(activity.getString(R.string.rongzubao_no_product));
                        activity.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Used by the scroll listener's test (pageIndex+1)*pageSize < resultCount.
                        // With pageSize 25 and a total of 60, pages 0, 1 and 2 are fetched: 75 is
                        // not below 60.
                        activity.resultCount = investRongzuResponse.getiTotalDisplayRecords();
                        // On page 0 the list is emptied before adding, so a first page replaces
                        // whatever was shown.
                        if (activity.pageIndex == 0) {
                            activity.products.clear();
                        }

                        activity.products.addAll(data);
                        activity.productAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A failed next page is asked for again on the next scroll.
                if (activity.pageIndex > 0) {
                    activity.pageIndex--;
                }
                // With no rows held, the empty layout is shown. Its image and text are not set in
                // this branch.
                if (activity.products.size() < 1) {
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
