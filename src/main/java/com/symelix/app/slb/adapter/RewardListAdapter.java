/*
 * Lists the rewards attached to an offer, each row showing a top icon and a label chosen by the
 * reward's shape. bindReward picks one of three icon-and-text styles. A RewardClickListener on
 * each row passes the reward to the OnRewardSelectListener given to the constructor.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.LabelHolder;
import com.symelix.app.slb.common.ui.dialog.OnRewardSelectListener;
import com.symelix.app.slb.entity.RewardSharpInfo;

import java.util.List;

public class RewardListAdapter extends RecyclerView.Adapter
{
    private Context context;
    /**
     * Package-visible so RewardClickListener can reach it when a row is tapped.
     */
    OnRewardSelectListener selectListener;
    private List<RewardSharpInfo> rewards;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindReward((LabelHolder)holder, position);
    }

    public RewardListAdapter(Context context, OnRewardSelectListener selectListener, List<RewardSharpInfo> rewards)
    {
        this.context = context;
        this.rewards = rewards;
        this.selectListener = selectListener;
    }

    public LabelHolder createHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_buy_rongzu_coupon_list_item, parent, false);
        return new LabelHolder(view);
    }

    public void bindReward(LabelHolder holder, int position)
    {
        RewardSharpInfo reward = (RewardSharpInfo)this.rewards.get(position);
        String str;
        // The string literal is on the left, so a null shape goes to the last branch. That branch
        // shows the gift icon and the prefix followed by the text null.
        if ("优惠券".equals(reward.getRewardSharp())){
            Drawable drawable = this.context.getResources().getDrawable(R.drawable.icon_reward_coupon);
            // setCompoundDrawables draws nothing for a drawable without bounds, so each branch
            // first sizes the drawable to its minimum size. The drawable goes in the top slot,
            // above the text.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.titleText.setCompoundDrawables(null, drawable, null, null);
            // The first shape gets a prefix before its name, the second shows its name as it is,
            // and every other shape gets a different prefix.
            str = "查看" + reward.getRewardSharp();
            holder.titleText.setText(str);
        }else if ("送视频卡".equals(reward.getRewardSharp())){
            Drawable drawable = this.context.getResources().getDrawable(R.drawable.icon_reward_video_card);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.titleText.setCompoundDrawables(null, drawable, null, null);
            str = reward.getRewardSharp();
            holder.titleText.setText(str);
        }else{
            Drawable drawable = this.context.getResources().getDrawable(R.drawable.icon_reward_gift);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.titleText.setCompoundDrawables(null, drawable, null, null);
            str = "送" + reward.getRewardSharp();
            holder.titleText.setText(str);
        }
        holder.container.setOnClickListener(new RewardClickListener(this, reward));
    }

    @Override
    public int getItemCount()
    {
        return this.rewards.size();
    }
}
