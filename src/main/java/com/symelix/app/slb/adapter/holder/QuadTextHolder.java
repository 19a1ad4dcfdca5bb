package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Caches four text views; each date and amount id must be matched to its own child in the layout.
 */
public class QuadTextHolder extends RecyclerView.ViewHolder {
	
	public TextView titleText;

	public TextView subtitleText;

	public TextView amountText;

	public TextView dateText;

	public QuadTextHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(2131297579);

		subtitleText = (TextView) view.findViewById(2131297582);

		dateText = (TextView) view.findViewById(2131297581);

		amountText = (TextView) view.findViewById(2131297580);
	}

}
