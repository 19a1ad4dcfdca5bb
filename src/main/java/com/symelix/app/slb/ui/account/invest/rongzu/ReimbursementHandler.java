/*
 * Applies a repayment-detail page to the reimbursement screen. Each reply clears the loading flag,
 * ends the pull refresh and dismisses the progress dialog. A non-null response then sets the page
 * count that the scroll listener checks and appends the new rows. The list is replaced only on the
 * first reply after a refresh.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.response.RongzuReimbursementResponse;
import com.symelix.app.slb.net.response.RongzuReimbursementResponse.RongzuReimbursement;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 还款明细消息处理器
 */
class ReimbursementHandler extends Handler {

    private WeakReference<RongzuReimbursementDetailActivity> activityRef;

    public ReimbursementHandler(RongzuReimbursementDetailActivity activity) {
        activityRef = new WeakReference<RongzuReimbursementDetailActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        RongzuReimbursementDetailActivity activity = activityRef.get();
        if (activity != null) {
            activity.loading = false;
            if (activity.ptrLayout != null) {
                activity.ptrLayout.refreshComplete();
            }
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            RongzuReimbursementResponse response = (RongzuReimbursementResponse) msg.obj;
            if (response != null) {
                // A zero count only shows a toast; the list update below still runs.
                if (response.getiTotalDisplayRecords() == 0) {
                    ShanlinBaoApplication.getInstance().showToast(R.string.my_invest_rongzu_no_date);
                }
                // Converts the record count to a page count: with pageSize 10, 37 records gives
                // 37/10 = 3, so 4 pages, and 8 records gives 0, so 0 pages and no further loads on
                // scroll.
                activity.totalCount = response.getiTotalDisplayRecords() / activity.pageSize == 0 ? response
                        .getiTotalDisplayRecords() / activity.pageSize : response.getiTotalDisplayRecords() / activity.pageSize + 1;
                if (activity.firstPage) {
                    activity.reimbursementList.clear();
                    activity.firstPage = false;
                }
                List<RongzuReimbursement> data = response.getData();
                activity.reimbursementList.addAll(data);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
