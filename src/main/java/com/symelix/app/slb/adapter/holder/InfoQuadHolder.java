/*
 * Holds four TextViews of one row, found by id once for reuse by an adapter.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class InfoQuadHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView amountText;

	public TextView dateText;

	public TextView statusText;

	/**
	 * amountText takes the ..._recommed_time id, dateText the ..._recommed_jibie id and statusText
	 * the txt_action_list_money id.
	 */
	public InfoQuadHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_action_list_item_recommed_user);

		amountText = (TextView) view.findViewById(R.id.txt_action_list_item_recommed_time);

		dateText = (TextView) view.findViewById(R.id.txt_action_list_item_recommed_jibie);

		statusText = (TextView) view.findViewById(R.id.txt_action_list_money);

	}

}
