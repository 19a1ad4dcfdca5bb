/*
 * Handles the bond list reply for the activity: it ends any refresh, then either replaces or
 * extends bondList and recomputes the page count, or on failure rolls the page offset back. A what
 * of 99 takes the failure branch, and any other value is read as a BondHuoqiBaoResponse.
 */
package com.symelix.app.slb.ui.invest;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.net.response.BondHuoqiBaoResponse;

import java.util.List;

class BondHuoqiBaoCallback extends ActivityHandler {
    final BondHuoqiBaoActivity activity;

    BondHuoqiBaoCallback(BondHuoqiBaoActivity activity, BaseActivity activity1) {
        super(activity1);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        // Cleared on every reply, success or not, so the scroll listener may ask for another page.
        activity.noMoreData = false;
        if (activity.refreshLayout != null) {
            activity.refreshLayout.refreshComplete();
        }
        if (msg.what != 99) {
            //请求成功后调用
            BondHuoqiBaoResponse databean = (BondHuoqiBaoResponse) msg.obj;
            List<BondHuoqiBaoResponse.BondListData> mList = databean.getData();
            if (databean.getiTotalDisplayRecords() == 0)
                ShanlinBaoApplication.getInstance().showToast(R.string.toast_join_hint);
            // Page count from the total: 30 records with pageSize 25 gives 1 + 1 = 2, while fewer
            // than 25 records gives 0, which stops the scroll listener from paging.
            activity.totalCount = databean.getiTotalDisplayRecords() / activity.pageSize == 0 ?
                                  databean.getiTotalDisplayRecords() / activity.pageSize :
                                  databean.getiTotalDisplayRecords() / activity.pageSize + 1;
            // loading is set by the refresh listener, so a refresh replaces the list while a
            // scroll page is appended to it.
            if (activity.loading) {
                activity.bondList.clear();
                activity.loading = false;
            }
            activity.bondList.addAll(mList);
            activity.adapter.notifyDataSetChanged();
        } else {
            // A failed next page is asked for again on the next scroll.
            if (activity.offset > 0) {
                activity.offset--;
            }
        }
    }

}
