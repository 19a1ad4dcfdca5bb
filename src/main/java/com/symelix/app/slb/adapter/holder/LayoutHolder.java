package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Caches a RelativeLayout container and two texts.
 */
public class LayoutHolder extends RecyclerView.ViewHolder {

	public RelativeLayout container;

	public TextView titleText;

	public TextView subtitleText;

	public LayoutHolder(View view) {
		super(view);

		container = (RelativeLayout) view.findViewById(2131297418);

		titleText = (TextView) view.findViewById(2131297420);

		subtitleText = (TextView) view.findViewById(2131297421);
	}

}
