/*
 * Applies the join record reply: it clears the in-flight flag and ends any refresh, then on
 * success appends the page, while a what of 99 rolls pageIndex back.
 */
package com.symelix.app.slb.ui.invest;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.entity.JoinRecordsInfo;
import com.symelix.app.slb.net.response.JoinRecordsResponse;

import java.util.List;

class JoinRecordCallback extends ActivityHandler {
    final JoinRecordActivity activity;

    JoinRecordCallback(JoinRecordActivity activity, BaseActivity activity1) {
        super(activity1);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        activity.isLoadingMore = false;
        if (activity.refreshLayout != null) {
            activity.refreshLayout.refreshComplete();
        }
        if (msg.what != 99) {
            //请求成功后调用
            JoinRecordsResponse databean = (JoinRecordsResponse) msg.obj;
            List<JoinRecordsInfo> mList = databean.getData();
            if (databean.getiTotalDisplayRecords() == 0)
                ShanlinBaoApplication.getInstance().showToast(R.string.toast_join_record_hint);
            // isFirstLoad is true at creation and after a refresh, so only then is the page count
            // recomputed and the old records cleared before the new page is added.
            if (activity.isFirstLoad) {
                // For 60 records and pageSize 25 this gives 2 + 1 = 3; below 25 records it gives
                // 0, so the scroll listener never asks for more.
                activity.pageCount = databean.getiTotalDisplayRecords() / activity.pageSize == 0 ?
                                     databean.getiTotalDisplayRecords() / activity.pageSize :
                                     databean.getiTotalDisplayRecords() / activity.pageSize + 1;
                activity.records.clear();
                activity.isFirstLoad = false;
            }
            activity.records.addAll(mList);
            activity.adapter.notifyDataSetChanged();
        } else if (activity.pageIndex > 0) {
            // A failed next page is asked for again on the next scroll.
            activity.pageIndex--;
        }
    }

}
