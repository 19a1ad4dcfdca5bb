package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches three texts, a LinearLayout container and an icon for one menu row.
 */
public class MenuHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public TextView dateText;

	public LinearLayout container;

	public ImageView icon;

	public MenuHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(2131297836);

		subtitleText = (TextView) view.findViewById(2131297837);

		dateText = (TextView) view.findViewById(2131297838);

		// The container cast requires a LinearLayout for this id.
		container = (LinearLayout) view.findViewById(2131297834);

		icon = (ImageView) view.findViewById(2131297835);

	}

}
