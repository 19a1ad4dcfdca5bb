package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Caches four text views; they are looked up in a different order from their declaration, which is
 * harmless.
 */
public class SummaryHolder extends RecyclerView.ViewHolder {

	public TextView titleText;
	
	public TextView statusText;

	public TextView amountText;

	public TextView dateText;

	public SummaryHolder(View view) {
		super(view);

		// Each id here must exist in the inflated row, or the field stays null.
		titleText = (TextView) view.findViewById(2131297770);
		
		statusText = (TextView) view.findViewById(2131297768);

		amountText = (TextView) view.findViewById(2131297769);

		dateText = (TextView) view.findViewById(2131297767);

	}

}
