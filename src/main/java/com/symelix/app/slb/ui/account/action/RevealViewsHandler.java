/*
 * Each message reveals the next view of activity.views in order and advances pageNo. Once all
 * views are shown, it sets refreshing, which stops RecommendResultPollThread from sending more
 * messages.
 */
package com.symelix.app.slb.ui.account.action;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class RevealViewsHandler extends Handler {

    final ActionRecommendResultActivity activity;

    RevealViewsHandler(ActionRecommendResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        final int viewsCount = activity.views.size();
        if (activity.pageNo < viewsCount) {
            View viewToReveal = (View) activity.views.get(activity.pageNo);
            viewToReveal.setVisibility(View.VISIBLE);
            activity.pageNo++;
        } else {
            activity.refreshing = true;
        }
    }
}
