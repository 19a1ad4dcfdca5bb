package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Caches four texts and a divider; the id for each field is fixed by the layout.
 */
public class StatusHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public TextView amountText;

	public TextView dateText;

	public View dividerView;

	public StatusHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(2131297802);

		subtitleText = (TextView) view.findViewById(2131297804);

		dateText = (TextView) view.findViewById(2131297806);

		amountText = (TextView) view.findViewById(2131297808);

		// A missing divider id leaves the field null.
		dividerView = view.findViewById(2131297809);

	}

}
