/*
 * Gathers one row's views by id once: six TextViews, a LinearLayout container, a divider View and
 * a RoundProgressBarJinDu. Each bind can then update text and progress without searching the tree.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.view.RoundProgressBarJinDu;

public class ProgressDetailHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public TextView dateText;

	public TextView amountText;

	public TextView statusText;

	public TextView noteText;

	public LinearLayout container;

	/**
	 * Typed as RoundProgressBarJinDu, so the view at that id must be that class or a subclass, or
	 * the constructor's cast throws.
	 */
	public RoundProgressBarJinDu progressBar;

	public View dividerView;

	/**
	 * titleText takes the ..._interest_award_rate id, amountText the ..._interest_rate id,
	 * statusText the ..._interest_deadline id and dateText the ..._supr_amount id.
	 */
	public ProgressDetailHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_dingqi_investment_list_interest_award_rate);

		subtitleText = (TextView) view.findViewById(R.id.txt_dingqi_investment_list_item_type_name);

		dateText = (TextView) view.findViewById(R.id.txt_dingqi_investment_list_item_supr_amount);

		amountText = (TextView) view.findViewById(R.id.txt_dingqi_investment_list_interest_rate);

		statusText = (TextView) view.findViewById(R.id.txt_dingqi_investment_list_interest_deadline);

		progressBar = (RoundProgressBarJinDu) view.findViewById(R.id.rb_dingqi_investment_list_interest_deadline);

		container = (LinearLayout) view.findViewById(R.id.ll_dingqi_investment_list_item_show);

		noteText = (TextView) view.findViewById(R.id.txt_dingqi_investment_list_item_start_amount);

		dividerView = view.findViewById(R.id.view_dingqi_investment_show);

	}

}
