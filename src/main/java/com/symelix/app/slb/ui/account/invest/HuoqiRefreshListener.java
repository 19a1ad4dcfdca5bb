/*
 * On pull-to-refresh, saves the frame so the response handlers can end the refresh, and reloads
 * statistics. It then resets paging, empties the record list and requests page zero. The list must
 * be cleared before loadRecords because HuoqiRecordsHandler appends each page.
 */
package com.symelix.app.slb.ui.account.invest;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

/**
 * 下拉刷新监听器
 * @ClassName: HuoqiRefreshListener
 */
class HuoqiRefreshListener implements PtrRefreshCallback {

    final MyInvestHuoqiActivity activity;

    HuoqiRefreshListener(MyInvestHuoqiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        activity.refreshLayout = frame;
        activity.loadStatistics(false);

        // 重启获取 活期宝投资记录
        activity.pageIndex = 0;
        activity.totalRecords = 0;
        activity.refreshing = false;
        activity.records.clear();//投资记录
        activity.recordAdapter.notifyDataSetChanged();
        activity.loadRecords();//刷新记录
    }

}
