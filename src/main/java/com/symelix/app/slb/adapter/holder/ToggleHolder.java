package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a row with two texts, an icon and a divider view.
 */
public class ToggleHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public ImageView icon;

	public View dividerView;

	public ToggleHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(2131297730);

		// The divider takes no cast, so any widget type under this id is accepted.
		dividerView = view.findViewById(2131297728);

		icon = (ImageView) view.findViewById(2131297727);

		subtitleText = (TextView) view.findViewById(2131297729);
		
	}

}
