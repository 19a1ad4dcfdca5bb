package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Caches four text views; the ids skip values, so each must be matched to its own child.
 */
public class QuadHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public TextView dateText;

	public TextView amountText;

	public QuadHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(2131297676);

		subtitleText = (TextView) view.findViewById(2131297678);

		dateText = (TextView) view.findViewById(2131297680);

		amountText = (TextView) view.findViewById(2131297682);

	}

}
