package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches a row with three texts, an icon and a LinearLayout container.
 */
public class ItemHolder extends RecyclerView.ViewHolder {

	public LinearLayout container;

	public TextView titleText;

	public TextView subtitleText;

	public TextView amountText;

	public ImageView icon;

	public ItemHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(2131297601);

		subtitleText = (TextView) view.findViewById(2131297602);

		amountText = (TextView) view.findViewById(2131297603);

		icon = (ImageView) view.findViewById(2131297604);

		// The container cast requires a LinearLayout root for this id in the layout.
		container = (LinearLayout) view.findViewById(2131297600);

	}

}
