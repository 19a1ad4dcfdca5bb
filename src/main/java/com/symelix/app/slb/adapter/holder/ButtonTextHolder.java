package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Caches five texts and an action button; the ids run in sequence from title to button.
 */
public class ButtonTextHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public TextView amountText;

	public TextView dateText;

	public TextView statusText;

	public Button actionButton;

	public ButtonTextHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(2131297508);

		subtitleText = (TextView) view.findViewById(2131297509);

		dateText = (TextView) view.findViewById(2131297510);

		amountText = (TextView) view.findViewById(2131297511);

		statusText = (TextView) view.findViewById(2131297512);

		actionButton = (Button) view.findViewById(2131297513);

	}

}
