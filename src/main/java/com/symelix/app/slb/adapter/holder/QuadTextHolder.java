/*
 * Caches four TextViews of one row, found by id once for repeated binding.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class QuadTextHolder extends RecyclerView.ViewHolder {
	
	public TextView titleText;

	public TextView subtitleText;

	public TextView amountText;

	public TextView dateText;

	/**
	 * dateText is bound to txt_comminssion_dingqi_name and amountText to txt_comminssion_moutch.
	 */
	public QuadTextHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_comminssion_name);

		subtitleText = (TextView) view.findViewById(R.id.txt_comminssion_amount);

		dateText = (TextView) view.findViewById(R.id.txt_comminssion_dingqi_name);

		amountText = (TextView) view.findViewById(R.id.txt_comminssion_moutch);
	}

}
