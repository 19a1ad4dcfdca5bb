/*
 * Caches four TextViews of one row, found by id once for repeated binding.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class SummaryHolder extends RecyclerView.ViewHolder {

	public TextView titleText;
	
	public TextView statusText;

	public TextView amountText;

	public TextView dateText;

	/**
	 * statusText takes the ..._register_time id and dateText the ..._register_type id, while
	 * amountText takes the ..._experience_money id.
	 */
	public SummaryHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_action_recommend_prize_money_list_item_experience_phone);
		
		statusText = (TextView) view.findViewById(R.id.txt_action_recommend_prize_money_list_item_register_time);

		amountText = (TextView) view.findViewById(R.id.txt_action_recommend_prize_money_list_item_experience_money);

		dateText = (TextView) view.findViewById(R.id.txt_action_recommend_prize_money_list_item_register_type);

	}

}
