package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches two texts, a LinearLayout container and an icon.
 */
public class IconTextHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public LinearLayout container;

	public ImageView icon;

	public IconTextHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(2131297626);

		subtitleText = (TextView) view.findViewById(2131297627);

		container = (LinearLayout) view.findViewById(2131297624);

		icon = (ImageView) view.findViewById(2131297625);

	}

}
