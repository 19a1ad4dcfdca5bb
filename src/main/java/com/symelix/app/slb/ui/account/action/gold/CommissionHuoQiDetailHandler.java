/*
 * Applies a commission-detail response to its HuoQi activity. It always clears isLoading and
 * finishes any pull-to-refresh first. Then, if the response and its data list are non-null, it
 * either replaces or extends detailList, depending on the owner's isRefreshing flag, and notifies
 * the adapter.
 */
package com.symelix.app.slb.ui.account.action.gold;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.net.response.CommissionDetailResponse;

import java.util.List;

class CommissionHuoQiDetailHandler extends ActivityHandler {

    final CommissionHuoQiDetailActivity owner;

    CommissionHuoQiDetailHandler (CommissionHuoQiDetailActivity owner, BaseActivity activity)
    {
        super(activity);
        this.owner = owner;
    }

    @Override
    protected void onHandleMessage (Message message)
    {
        // Cleared before anything else, so even a what of 99 or a null response re-enables scroll
        // paging.
        owner.isLoading = false;
        if (owner.refreshLayout != null) {
            owner.refreshLayout.refreshComplete();
        }
        if (message.what != 99){
            CommissionDetailResponse response = (CommissionDetailResponse)message.obj;
            if (response != null){
                List<CommissionDetailResponse.CommissionDetailInfo> list = response.getData();
                if (list != null){
                    // Zero records only raises a toast; processing continues, so a refresh with no
                    // results empties the list.
                    if(response.getiTotalDisplayRecords() == 0){
                        ShanlinBaoApplication.getInstance().showToast(R.string.commission_error_no_data);
                    }
                    if (owner.isRefreshing){
                        // Example: 75 records with pageSize 25 gives 75/25 = 3, which is non-zero,
                        // so totalPages is 4. 24 records gives 0, so totalPages is 0 and no
                        // further pages are requested by scrolling.
                        owner.totalPages = response.getiTotalDisplayRecords() / owner.pageSize == 0 ? response.getiTotalDisplayRecords() / owner.pageSize
                            : response.getiTotalDisplayRecords() / owner.pageSize + 1;
                        // Clearing waits for the response, so the previous rows remain visible
                        // while the refresh is in flight.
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
