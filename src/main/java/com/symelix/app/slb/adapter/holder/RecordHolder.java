package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Caches the three text views that RecordAdapter fills for each record.
 */
public class RecordHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView amountText;

	public TextView dateText;

	public RecordHolder(View view) {
		super(view);

		// RecordAdapter writes the date into titleText and the coupon text into dateText.
		titleText = (TextView) view.findViewById(2131297657);

		amountText = (TextView) view.findViewById(2131297658);

		dateText = (TextView) view.findViewById(2131297659);

	}

}
