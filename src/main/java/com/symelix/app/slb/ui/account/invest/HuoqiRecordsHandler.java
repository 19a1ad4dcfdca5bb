/*
 * Receives each page of trading records for MyInvestHuoqiActivity and appends it to the activity's
 * records list. The activity is held through a weak reference, so a reply that arrives after the
 * activity is collected is dropped. Every reply, failed or not, dismisses the progress dialog,
 * ends any pull-to-refresh and clears refreshing. Clearing refreshing is what allows
 * HuoqiScrollListener to request another page.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.entity.TradingRecordsInfo;
import com.symelix.app.slb.net.response.TradingRecordsResponse;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @ClassName: HuoqiRecordsHandler
 * @Description: 投资记录Handler
 */
class HuoqiRecordsHandler extends Handler {
    private WeakReference<MyInvestHuoqiActivity> activityRef;

    public HuoqiRecordsHandler(MyInvestHuoqiActivity activity) {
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
                activity.refreshLayout.refreshComplete();
            }
            activity.refreshing = false;
            // what 99 marks a failed request: no data, and a failed next page is asked for again
            // on the next scroll.
            if (msg.what == 99) {
                if (activity.pageIndex > 0) {
                    // Undoing the increment made by HuoqiScrollListener keeps pageIndex on the
                    // last page that loaded. The floor at zero stops a failed first page from
                    // making it negative.
                    activity.pageIndex--;
                }
                return;
            }
            TradingRecordsResponse result = (TradingRecordsResponse) msg.obj;

            if (result != null) {
                // 获取总的记录数
                activity.totalRecords = result.getiTotalDisplayRecords();
                // 记录数小于1时标记为空
                if (activity.totalRecords < 1) {
                    activity.recordAdapter.setShowDetail(true);
                } else {
                    activity.recordAdapter.setShowDetail(false);
                }
                // 获取数据
                List<TradingRecordsInfo> list = result.getData();
                // 列表大小
                if(list.size()>=1){
               		// Pages are appended rather than replaced, so HuoqiRefreshListener must empty
               		// records before it reloads page zero.
               		activity.records.addAll(list);
               		activity.recordAdapter.notifyDataSetChanged();
                } 
            }
        }

    }
}
