/*
 * Applies an invite list reply. It shows the settled and unsettled reward totals with a yuan
 * suffix and recomputes the page count. It then appends the page to inviteList, clearing the list
 * first when loading marks a fresh load, and notifies the adapter. A null response leaves
 * everything except hasMore unchanged.
 */
package com.symelix.app.slb.ui.account.action;

import android.os.Message;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.ActionRecResultInviteDataAutoResponse;

/**
 * 拉取被推荐人列表的Handler
 */
class RecommendResultInviteHandler extends ActivityHandler {


    final ActionRecommendResultActivity activity;

    RecommendResultInviteHandler(ActionRecommendResultActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        // Cleared on every reply, so the next scroll can request a further page.
        activity.hasMore = false;

        ActionRecResultInviteDataAutoResponse response = (ActionRecResultInviteDataAutoResponse) msg.obj;
        if (response != null) {
            activity.tvTotalActive.setText(FormatUtil.formatAmount(response.getRewardSettle().toString()) + "元");
            activity.tvTotalInactive.setText(FormatUtil.formatAmount(response.getRewardNotSettle().toString()) + "元");

            int totalCount = response.getResList().getiTotalDisplayRecords();
            // With 30 records and pageSize 10, 30 / 10 is 3, so pageCount becomes 4; with 8
            // records, 8 / 10 is 0, so pageCount is 0.
            activity.pageCount = totalCount / activity.pageSize == 0 ? totalCount / activity.pageSize : totalCount / activity.pageSize + 1;

            // loading marks a list being rebuilt from its first page, so the old rows are dropped
            // before the new ones are added, and the flag is then cleared.
            if (activity.loading == true) {
                activity.inviteList.clear();
                activity.loading = false;
            }

            activity.inviteList.addAll(response.getResList().getData());
            activity.resultAdapter.notifyDataSetChanged();
        }
    }
}
