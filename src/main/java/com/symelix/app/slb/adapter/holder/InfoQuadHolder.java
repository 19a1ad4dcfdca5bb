package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Caches the four text views of one row so binding does not search the view tree again on each
 * recycle.
 */
public class InfoQuadHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView amountText;

	public TextView dateText;

	public TextView statusText;

	public InfoQuadHolder(View view) {
		super(view);

		// findViewById returns null when the inflated layout lacks this id; the field then stays
		// null.
		titleText = (TextView) view.findViewById(2131297284);

		amountText = (TextView) view.findViewById(2131297285);

		dateText = (TextView) view.findViewById(2131297286);

		statusText = (TextView) view.findViewById(2131297287);

	}

}
