/*
 * Merges the result of a page request into the fragment's records and adapter. The activity is
 * held weakly, and nothing runs once it is gone. isFirstLoad, set by the refresh listener, chooses
 * between replacing the list and appending a page, and loadedCount caps how far the scroll
 * listener pages.
 */
package com.symelix.app.slb.ui.account.action.gold;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.adapter.GoldReferenceMonthAdapter;
import com.symelix.app.slb.net.response.MyGoldReferenceRecAwareListResponse;
import com.symelix.app.slb.net.response.MyGoldReferenceResponse;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 *  定期金推荐
 */
class MyGoldReferenceDingQiHandler extends Handler {

    /**
     * Weak, so a queued message does not by itself keep the activity reachable; handleMessage
     * checks it for null before touching anything.
     */
    private WeakReference<MyGoldReferenceActivity> activityRef;
    private MyGoldReferenceDingQiFragment fragment;

    public MyGoldReferenceDingQiHandler(MyGoldReferenceActivity activity, MyGoldReferenceDingQiFragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MyGoldReferenceActivity activity = this.activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            if(fragment.refreshLayout != null){
                fragment.refreshLayout.refreshComplete();
            }
            // Cleared before the response is read, so the scroll listener can request the next
            // page.
            fragment.isLoading = false;
            if(fragment.refreshLayout != null){
                fragment.refreshLayout.refreshComplete();
            }
            if(msg.what != 99){
                MyGoldReferenceRecAwareListResponse response = (MyGoldReferenceRecAwareListResponse) msg.obj;
                MyGoldReferenceResponse data = response.getRecAwareList();
                // Number of pages the scroll listener may reach: 25 records with pageSize 10 gives
                // 25/10 = 2, which is non-zero, so 3, while 5 records gives 0.
                fragment.loadedCount = data.getiTotalDisplayRecords()/fragment.pageSize == 0?data.getiTotalDisplayRecords()/fragment.pageSize:data.getiTotalDisplayRecords()/fragment.pageSize+1;

                if (fragment.isFirstLoad) {
                    if (fragment.adapter == null) {
                        fragment.adapter = new GoldReferenceMonthAdapter(activity, data);
                        fragment.recyclerView.setAdapter(fragment.adapter);
                    } else {
                        fragment.adapter.setResponse(data);
                    }
                    // The refresh path starts from an empty list and then holds only this first
                    // page; the adapter gets the data through its constructor or setResponse
                    // rather than setRecordList.
                    fragment.records.clear();
                    fragment.isFirstLoad = false;
                    List<MyGoldReferenceResponse.RecListData> list = data.getData();
                    fragment.records.addAll(list);

                } else {
                    List<MyGoldReferenceResponse.RecListData> list = data.getData();
                    fragment.records.addAll(list);
                    fragment.adapter.setRecordList(fragment.records);
                }
            } else if (fragment.pageIndex > 0) {
                // A failed next page is asked for again on the next scroll.
                fragment.pageIndex--;
            }
        }
    }
}
