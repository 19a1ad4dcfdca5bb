package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

/**
 * Caches three texts, an icon and the bottom LinearLayout container.
 */
public class ImageHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public TextView dateText;

	public ImageView icon;

	public LinearLayout container;

	public ImageHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(2131297855);

		subtitleText = (TextView) view.findViewById(2131297856);

		dateText = (TextView) view.findViewById(2131297854);

		icon = (ImageView) view.findViewById(2131297857);

		// The container comes from container_bottom; its cast requires a LinearLayout.
		container = (LinearLayout) view.findViewById(R.id.container_bottom);

	}

}
