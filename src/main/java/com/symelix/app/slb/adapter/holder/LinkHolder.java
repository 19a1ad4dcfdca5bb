package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches three texts and a LinearLayout container for one row.
 */
public class LinkHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public TextView valueText;

	public LinearLayout container;

	public LinkHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(2131297720);

		subtitleText = (TextView) view.findViewById(2131297724);

		valueText = (TextView) view.findViewById(2131297726);

		// The container id must resolve to a LinearLayout.
		container = (LinearLayout) view.findViewById(2131297721);

	}

}
