/*
 * Looks up five TextViews and a Button of one row once, so an adapter can fill them on each bind.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ButtonTextHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public TextView amountText;

	public TextView dateText;

	public TextView statusText;

	public Button actionButton;

	/**
	 * titleText, subtitleText, dateText and amountText take the ids ending in earnings_money,
	 * total_money, available_money and use_money. statusText and actionButton take the pair ending
	 * in tuijianma and tuijianma_copy.
	 */
	public ButtonTextHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_my_expericence_gold_earnings_money);

		subtitleText = (TextView) view.findViewById(R.id.txt_my_expericence_gold_total_money);

		dateText = (TextView) view.findViewById(R.id.txt_my_expericence_gold_available_money);

		amountText = (TextView) view.findViewById(R.id.txt_my_expericence_gold_use_money);

		statusText = (TextView) view.findViewById(R.id.txt_action_experoence_glod_tuijianma);

		actionButton = (Button) view.findViewById(R.id.btn_action_experoence_glod_tuijianma_copy);

	}

}
