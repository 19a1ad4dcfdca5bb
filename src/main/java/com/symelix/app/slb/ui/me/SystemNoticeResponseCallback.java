/*
 * Applies each page reply to SystemNoticeActivity's shared paging state. It always ends load-more
 * and any refresh animation. On success it recomputes totalPages, clears the list first if a
 * refresh is pending, appends the page and redraws.
 */
package com.symelix.app.slb.ui.me;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.net.response.SystemMessageInfo;
import com.symelix.app.slb.net.response.SystemMessageResponse;

import java.util.ArrayList;

class SystemNoticeResponseCallback extends ActivityHandler {

    final SystemNoticeActivity activity;

    SystemNoticeResponseCallback(SystemNoticeActivity activity, BaseActivity context) {

        super(context);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        // Cleared before the outcome is checked, so the scroll listener can ask again even after a
        // failed request.
        activity.isLoadingMore = false;
        if (activity.ptrFrameLayout != null) {
            
            activity.ptrFrameLayout.refreshComplete();
        }
        // Any what other than 99 is taken as success, with obj holding a SystemMessageResponse.
        if (msg.what != 99) {
            SystemMessageResponse systemMessageResponse = (SystemMessageResponse) msg.obj;
            if (systemMessageResponse.getiTotalDisplayRecords() == 0) {
                ShanlinBaoApplication.getInstance().showToast(R.string.no_system_notion);
            }
            // With pageSize 25, 60 records give 60/25 = 2, which is not zero, so totalPages = 3.
            // 10 records give 0, so totalPages = 0, and the scroll listener, which needs pageIndex
            // < totalPages, requests nothing more.
            activity.totalPages = systemMessageResponse.getiTotalDisplayRecords() / activity.pageSize == 0 ? systemMessageResponse.getiTotalDisplayRecords()
                    / activity.pageSize : (systemMessageResponse.getiTotalDisplayRecords() / activity.pageSize + 1);
            // The list is cleared only once new data has arrived, so the old rows stay visible
            // during the pull.
            if (activity.isRefreshing) {
                activity.messageList.clear();
                activity.isRefreshing = false;
            }
            ArrayList<SystemMessageInfo> data = systemMessageResponse.getData();
            activity.messageList.addAll(data);
            activity.adapter.notifyDataSetChanged();
            
        } else if (activity.pageIndex > 0) {
            // A failed next page is asked for again on the next scroll.
            activity.pageIndex--;
        }
    }
}
