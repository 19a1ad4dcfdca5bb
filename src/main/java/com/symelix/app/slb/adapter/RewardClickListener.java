/*
 * Passes one reward to the adapter's OnRewardSelectListener when its row is tapped. The listener
 * is read from the adapter at click time.
 */
package com.symelix.app.slb.adapter;

import android.view.View;
import android.view.View.OnClickListener;

import com.symelix.app.slb.entity.RewardSharpInfo;

class RewardClickListener implements OnClickListener
{
    final RewardListAdapter owner;
    final RewardSharpInfo reward;

    RewardClickListener(RewardListAdapter owner, RewardSharpInfo reward)
    {
        super();
        this.owner = owner;
        this.reward = reward;
    }

    @Override
    public void onClick(View view)
    {
    	owner.selectListener.onRewardSelected(reward);
    }
}
