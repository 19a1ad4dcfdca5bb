package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches four texts, an icon and an action button for one row.
 */
public class ButtonHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public TextView amountText;

	public TextView dateText;

	public ImageView icon;

	public Button actionButton;

	public ButtonHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(2131297859);

		subtitleText = (TextView) view.findViewById(2131297860);

		dateText = (TextView) view.findViewById(2131297861);

		icon = (ImageView) view.findViewById(2131297858);

		amountText = (TextView) view.findViewById(2131297862);

		// The button id must point to a Button in the layout, or the cast throws.
		actionButton = (Button) view.findViewById(2131297863);

	}

}
