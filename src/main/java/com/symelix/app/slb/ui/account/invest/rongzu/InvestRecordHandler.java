/*
 * Applies a join-record page to the record screen. Each reply clears the loading flag, ends the
 * pull refresh and dismisses the progress dialog. A non-null response then updates the page count
 * used by the scroll listener and appends the new rows. The list is cleared first only when the
 * refresh listener has flagged a first page.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.response.RongzuBaoJoinRecoderResponse;
import com.symelix.app.slb.net.response.RongzuBaoJoinRecoderResponse.RongzuBaoJoinRecoderInfo;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 加入记录消息处理器
 */
class InvestRecordHandler extends Handler {

    private WeakReference<RongzuMyInvestRecoderActivity> activityRef;

    public InvestRecordHandler(RongzuMyInvestRecoderActivity activity) {
        activityRef = new WeakReference<RongzuMyInvestRecoderActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        RongzuMyInvestRecoderActivity activity = activityRef.get();
        if (activity != null) {
            activity.loading = false;
            if (activity.ptrLayout != null) {
                activity.ptrLayout.refreshComplete();
            }
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            RongzuBaoJoinRecoderResponse response = (RongzuBaoJoinRecoderResponse) msg.obj;
            if (response != null) {
                if (response.getiTotalDisplayRecords() == 0) {
                    ShanlinBaoApplication.getInstance().showToast(R.string.my_invest_rongzu_no_date);
                }
                // Derives a page count from the record count: with pageSize 10, 25 records gives
                // 25/10 = 2, so 3 pages, and 5 records gives 0, so 0 pages.
                activity.totalCount = response.getiTotalDisplayRecords() / activity.pageSize == 0 ? response
                        .getiTotalDisplayRecords() / activity.pageSize : response.getiTotalDisplayRecords() / activity.pageSize + 1;
                // firstPage is set by the refresh listener and cleared here, so only the first
                // reply after a refresh replaces the list; later pages append.
                if (activity.firstPage) {
                    activity.recordList.clear();
                    activity.firstPage = false;
                }
                List<RongzuBaoJoinRecoderInfo> data = response.getData();
                activity.recordList.addAll(data);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
