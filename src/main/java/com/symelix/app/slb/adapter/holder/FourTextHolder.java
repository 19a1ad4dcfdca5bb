package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Caches four text views; the amount id lies between the subtitle and title ids.
 */
public class FourTextHolder extends RecyclerView.ViewHolder {
	
	public TextView titleText;

	public TextView subtitleText;

	public TextView amountText;

	public TextView dateText;

	public FourTextHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(2131297297);

		subtitleText = (TextView) view.findViewById(2131297299);

		dateText = (TextView) view.findViewById(2131297300);

		amountText = (TextView) view.findViewById(2131297298);
	}

}
