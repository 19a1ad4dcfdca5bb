/*
 * Routes a reward picked in the reward dialog to the coupon screen or to that reward's web page,
 * then closes the dialog.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import com.symelix.app.slb.common.ui.dialog.OnRewardSelectListener;
import com.symelix.app.slb.entity.RewardSharpInfo;

/**
 * 奖励选择事件监听器
 */
class BuyRongzuBaoRewardSelectListener implements OnRewardSelectListener {

    final BuyRongzuBaoActivity activity;

    BuyRongzuBaoRewardSelectListener(BuyRongzuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardSelected(RewardSharpInfo rewardSharpInfo) {
        // Only an exact match on the label 优惠券 opens the coupon screen. Any other reward shape,
        // including null, goes to the web page built from the reward's wap path.
        if ("优惠券".equals(rewardSharpInfo.getRewardSharp())) {
            activity.openPreferentialVolume();
        } else {
            String url = "http://wap.portal.example/" + rewardSharpInfo.getWapActivityUrl();
            activity.gotoCommonWebViewActivity(rewardSharpInfo.getActivityTitle(), url);
        }
        // Runs after either branch, so the popup closes whichever screen was opened.
        activity.rewardSharpDialog.dismissPopup();
    }
}
