/*
 * Finds three TextViews and a LinearLayout container of one row once, for repeated binding.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LinkHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public TextView valueText;

	public LinearLayout container;

	/**
	 * titleText and container both use ids ending in year_rate. subtitleText takes the ..._trem id
	 * and valueText the ..._amount id.
	 */
	public LinkHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_rongzu_payment_trial_list_item_year_rate);

		subtitleText = (TextView) view.findViewById(R.id.txt_rongzu_payment_trial_list_item_trem);

		valueText = (TextView) view.findViewById(R.id.txt_rongzu_payment_trial_list_item_amount);

		container = (LinearLayout) view.findViewById(R.id.ll_rongzu_payment_trial_list_item_year_rate);

	}

}
