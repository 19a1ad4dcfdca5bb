/*
 * Receives investment statistics for MyInvestHuoqiActivity and hands them to the record adapter
 * through setStatistics. Like HuoqiRecordsHandler, it holds the activity weakly, dismisses the
 * progress dialog and ends pull-to-refresh. It does not touch refreshing or paging. A null reply
 * only closes those indicators.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.MyInvestStatisticsInfoResponse;

import java.lang.ref.WeakReference;

/**
 * @ClassName: HuoqiStatisticsHandler
 * @Description: 统计handler
 */
class HuoqiStatisticsHandler extends Handler {
    private WeakReference<MyInvestHuoqiActivity> activityRef;

    public HuoqiStatisticsHandler(MyInvestHuoqiActivity activity) {
        super();
        activityRef = new WeakReference<MyInvestHuoqiActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MyInvestHuoqiActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            if (activity.refreshLayout != null) {
                // HuoqiRefreshListener starts both this request and the records request, so each
                // reply ends the refresh indicator.
                activity.refreshLayout.refreshComplete();
            }
            MyInvestStatisticsInfoResponse result = (MyInvestStatisticsInfoResponse) msg.obj;
            if (result != null) {
                activity.recordAdapter.setStatistics(result.getInvestStatis());// 赋值投资统计信息
            }
        }

    }
}
