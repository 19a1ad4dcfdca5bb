/*
 * Clicking a level row clears the invite list, sets the keyword to that row's spread level, and
 * reloads through loadInvites(true), the same steps RecommendResultItemClickListener takes.
 */
package com.symelix.app.slb.ui.account.action;

import android.view.View;

import com.symelix.app.slb.net.response.ActionRecommendResultListInfo;

class SpreadLevelClickListener implements View.OnClickListener {


    final ActionRecommendResultActivity activity;

    final ActionRecommendResultListInfo info;

    SpreadLevelClickListener(ActionRecommendResultActivity activity, ActionRecommendResultListInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {

        activity.inviteList.clear();
        activity.inviteKeyword = info.getSpreadLevel();
        activity.loadInvites(true);
    }
}
