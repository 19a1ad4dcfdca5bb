/*
 * Records an analytics event through the Umeng agent, then asks the activity for share content,
 * passing a page label string.
 */
package com.symelix.app.slb.ui.account.action;

import android.view.View;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.umeng.analytics.MobclickAgent;

class RecommendedPrizeShareClickListener implements View.OnClickListener {

    final RecommendedPrizeActivity activity;

    RecommendedPrizeShareClickListener(RecommendedPrizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "remmomd_action_activity_fristr_btn");
        activity.requestShareMsg("APP推荐有奖分享页");
    }
}
