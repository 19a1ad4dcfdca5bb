/*
 * Applies a commission-detail response to its DingQi activity. It first clears the loading flag
 * and ends any pull-to-refresh animation. Then, for a non-null response with a non-null data list,
 * it either replaces or extends detailList and notifies the adapter. The choice depends on the
 * owner's isRefreshing flag, which is true at startup and is set again by the refresh listener.
 */
package com.symelix.app.slb.ui.account.action.gold;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.net.response.CommissionDetailResponse;

import java.util.List;

class CommissionDingQiDetailHandler extends ActivityHandler {

    final CommissionDingQiDetailActivity owner;

    CommissionDingQiDetailHandler (CommissionDingQiDetailActivity owner, BaseActivity activity)
    {
        super(activity);
        this.owner = owner;
    }

    @Override
    protected void onHandleMessage (Message message)
    {
        // Reset before any check, so a message whose what is 99, or a null response, still lets
        // the scroll listener request again.
        owner.isLoading = false;
        if (owner.refreshLayout != null) {
            owner.refreshLayout.refreshComplete();
        }
        if (message.what != 99){
            CommissionDetailResponse response = (CommissionDetailResponse)message.obj;
            if (response != null){
                List<CommissionDetailResponse.CommissionDetailInfo> list = response.getData();
                if (list != null){
                    // A zero total only shows a toast and does not stop processing, so a refresh
                    // that returns nothing still empties the list.
                    if(response.getiTotalDisplayRecords() == 0){
                        ShanlinBaoApplication.getInstance().showToast(R.string.commission_error_no_data);
                    }
                    if (owner.isRefreshing){
                        // Example: 60 records with pageSize 25 gives 60/25 = 2, which is non-zero,
                        // so totalPages becomes 3. 10 records gives 10/25 = 0, so totalPages stays
                        // 0 and the scroll listener requests no further pages.
                        owner.totalPages = response.getiTotalDisplayRecords() / owner.pageSize == 0 ? response.getiTotalDisplayRecords() / owner.pageSize
                            : response.getiTotalDisplayRecords() / owner.pageSize + 1;
                        // The old rows are cleared here and not when the refresh starts, so they
                        // stay on screen until the new data arrives.
                        owner.detailList.clear();
                        owner.isRefreshing = false;
                    }
                    owner.detailList.addAll(list);
                    owner.adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
