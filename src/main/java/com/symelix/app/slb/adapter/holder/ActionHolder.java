package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Caches a row with title, subtitle and one action button.
 */
public class ActionHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public Button actionButton;

	/**
	 * The button id must name a Button in the layout, or the cast throws.
	 */
	public ActionHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(2131297763);

		subtitleText = (TextView) view.findViewById(2131297765);

		actionButton = (Button) view.findViewById(2131297766);

	}

}
