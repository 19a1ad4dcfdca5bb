/*
 * Applies a loaded page of experience gold records to the activity. A message with what 99 is a
 * failure; any other message carries a MyExperienceGoldResponse. On a refresh the adapter is
 * created or given the new response, and the list is cleared and refilled. On a paged load the new
 * rows are appended and handed to the adapter. It shares loading, refreshing, pageIndex and
 * pageCount with the refresh and scroll listeners.
 */
package com.symelix.app.slb.ui.account.action;

import android.os.Message;

import com.symelix.app.slb.adapter.ExperienceGoldAdapter;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.net.response.MyExperienceGoldResponse;

import java.util.List;

class MyExperienceGoldResultHandler extends ActivityHandler{

    final MyExperienceGoldActivity activity;

    MyExperienceGoldResultHandler(MyExperienceGoldActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    /**
     * Clears loading and stops the refresh animation on every message. A failure (what 99) also
     * steps the page index back.
     */
    @Override
    protected void onHandleMessage(Message msg) {
        activity.loading = false;
        if (activity.refreshView != null) {
            activity.refreshView.refreshComplete();
        }

        if (msg.what != 99) {
            MyExperienceGoldResponse response = (MyExperienceGoldResponse) msg.obj;
            // With 25 records and pageSize 10, 25 / 10 is 2, which is not zero, so pageCount
            // becomes 3; with 5 records, 5 / 10 is 0, so pageCount stays 0 and the scroll listener
            // asks for no further page.
            activity.pageCount = response.getListMap().getiTotalDisplayRecords() / activity.pageSize == 0 ? response.getListMap().getiTotalDisplayRecords() / activity.pageSize :
                    response.getListMap().getiTotalDisplayRecords() / activity.pageSize + 1;

            if (activity.refreshing) {
                // The adapter is only created in the refresh branch, so the append branch below
                // expects a refresh reply to have arrived first.
                if (activity.adapter == null) {
                    activity.adapter = new ExperienceGoldAdapter(activity, response);
                    activity.recyclerView.setAdapter(activity.adapter);
                } else {
                    activity.adapter.setResponse(response);
                }
                activity.experienceList.clear();
                activity.refreshing = false;

                List<MyExperienceGoldResponse.ExperienceList.ExperienceData> resList = response.getListMap().getData();
                activity.experienceList.addAll(resList);
            } else {
                List<MyExperienceGoldResponse.ExperienceList.ExperienceData> resList = response.getListMap().getData();
                activity.experienceList.addAll(resList);
                activity.adapter.setExperienceList(activity.experienceList);
            }
        } else if (activity.pageIndex > 0) {
            // A failed next page is asked for again on the next scroll.
            activity.pageIndex--;
        }
    }
}
