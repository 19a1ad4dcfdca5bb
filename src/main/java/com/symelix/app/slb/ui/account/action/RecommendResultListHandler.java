/*
 * Stores the fetched reward result entries on the activity. It shows the level container when
 * there is more than one entry and raises density to the largest entry total. It then redraws the
 * level bars from that data.
 */
package com.symelix.app.slb.ui.account.action;

import android.os.Message;
import android.view.View;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.net.response.ActionRecommendResultListInfo;

import java.util.ArrayList;

/**
 * 拉取推荐奖励结果列表项的Handler
 */
class RecommendResultListHandler extends ActivityHandler {

    final ActionRecommendResultActivity activity;

    RecommendResultListHandler(ActionRecommendResultActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {

        activity.resultList = (ArrayList<ActionRecommendResultListInfo>) msg.obj;
        // More than one entry makes the container visible; with one or zero entries it keeps
        // whatever visibility it already had.
        if (activity.resultList.size() - 1 > 0) {
            activity.levelContainer.setVisibility(View.VISIBLE);
        }

        for (ActionRecommendResultListInfo info : activity.resultList) {
            // density is only ever raised here, never reset, so drawLevelBars below sees the
            // largest total from this list and any earlier one.
            if (info.getTotal() > activity.density) {
                activity.density = info.getTotal();
            }
        }

        activity.drawLevelBars();

    }

}
