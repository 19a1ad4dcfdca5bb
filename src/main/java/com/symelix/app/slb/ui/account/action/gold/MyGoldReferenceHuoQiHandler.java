/*
 * Merges a page result into the fragment's records and adapter and passes the full response to the
 * parent activity's statistics display. isFirstLoad, set by the refresh listener, chooses between
 * replacing the list and appending a page, and loadedCount caps the scroll listener's paging.
 */
package com.symelix.app.slb.ui.account.action.gold;

import android.os.Message;

import com.symelix.app.slb.adapter.GoldReferenceAdapter;
import com.symelix.app.slb.common.ui.base.BaseFragment;
import com.symelix.app.slb.common.ui.base.FragmentHandler;
import com.symelix.app.slb.net.response.MyGoldReferenceRecAwareListResponse;
import com.symelix.app.slb.net.response.MyGoldReferenceResponse;

import java.util.List;

/**
 * 我的黄金--活期推荐好友处理
 */
class MyGoldReferenceHuoQiHandler  extends FragmentHandler {

    final MyGoldReferenceHuoQiFragment fragment;

    MyGoldReferenceHuoQiHandler(MyGoldReferenceHuoQiFragment fragment, BaseFragment baseFragment) {
        super(baseFragment);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Cleared first, so the scroll listener can request another page after this one.
        fragment.isLoading = false;
        if(fragment.refreshLayout != null){
            fragment.refreshLayout.refreshComplete();
        }
        if(msg.what != 99){
            MyGoldReferenceRecAwareListResponse response = (MyGoldReferenceRecAwareListResponse) msg.obj;
            MyGoldReferenceResponse data = response.getRecAwareList();
            fragment.parentActivity.showStatistics(response);
            // For example, 25 records with pageSize 10 gives 2, which is non-zero, so 3 pages; 5
            // records gives 0.
            fragment.loadedCount = data.getiTotalDisplayRecords()/fragment.pageSize == 0?data.getiTotalDisplayRecords()/fragment.pageSize:data.getiTotalDisplayRecords()/fragment.pageSize+1;
            if (fragment.isFirstLoad) {
                if (fragment.adapter == null) {
                    fragment.adapter = new GoldReferenceAdapter(fragment.getActivity(), data);
                    fragment.recyclerView.setAdapter(fragment.adapter);
                } else {
                    fragment.adapter.setResponse(data);
                }
                // After this the records hold only the first page; the adapter gets the data
                // through its constructor or setResponse, not setRecordList.
                fragment.records.clear();
                fragment.isFirstLoad = false;
                List<MyGoldReferenceResponse.RecListData> list = data.getData();
                fragment.records.addAll(list);

            } else {
                List<MyGoldReferenceResponse.RecListData> list = data.getData();
                fragment.records.addAll(list);
                // The adapter receives the whole accumulated list, not just the newly loaded page.
                fragment.adapter.setRecordList(fragment.records);
            }
        } else if (fragment.pageIndex > 0) {
            // A failed next page is asked for again on the next scroll.
            fragment.pageIndex--;
        }
    }
}
