/*
 * Click handler for CommonWebViewActivity's right button. The right-show tag in the launching
 * intent decides the action. The two recommend-prize tags open RecommendedPrizeActivity, or the
 * login page when no user is signed in. Any other tag asks the activity to request share content
 * for the page title.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.ui.account.action.RecommendedPrizeActivity;

class CommonWebViewShareClickListener implements View.OnClickListener {
    final CommonWebViewActivity activity;

    CommonWebViewShareClickListener(CommonWebViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        String webTag = FormatUtil.objectToString((Object) activity.getIntent().getStringExtra("WEB_RIGHT_SHOW_TAG"));
        if (webTag.equals("推荐有奖H5地址") || webTag.equals("推荐有奖H5地址New")) { //推荐有奖网页的跳转处理
            // Missing user info counts as signed out, so the user is sent to login instead of the
            // prize page.
            if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
                activity.gotoLoginActivity();
            } else {
                Intent recommendedPrizeActivity = new Intent(activity, RecommendedPrizeActivity.class);
                activity.startActivity(recommendedPrizeActivity);
            }
        } else {
            // The title extra is passed as it is, and it may be null if the launcher did not set
            // it.
            activity.requestShareMsg(activity.getIntent().getStringExtra("WEB_SHOW_TITLE_TAG"));
        }
    }
}
