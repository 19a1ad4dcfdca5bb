/*
 * Gets the reward item the user picks from RewardSharpView's list.
 */
package com.symelix.app.slb.common.ui.dialog;

import com.symelix.app.slb.entity.RewardSharpInfo;

public interface OnRewardSelectListener {
    public void onRewardSelected(RewardSharpInfo rewardSharpInfo);
}
