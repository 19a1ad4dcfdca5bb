/*
 * Switches the invite list to the spread level of the clicked item. The current rows are cleared,
 * the level becomes the search keyword, and loadInvites(true) fetches the list for that level.
 */
package com.symelix.app.slb.ui.account.action;

import android.view.View;

import com.symelix.app.slb.net.response.ActionRecommendResultListInfo;

class RecommendResultItemClickListener implements View.OnClickListener {

    final ActionRecommendResultActivity activity;

    final ActionRecommendResultListInfo info;

    RecommendResultItemClickListener(ActionRecommendResultActivity activity, ActionRecommendResultListInfo info) {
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
