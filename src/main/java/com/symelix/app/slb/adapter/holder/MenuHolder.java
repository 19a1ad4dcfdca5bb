/*
 * Caches three TextViews, a LinearLayout container and an icon of one row, so an adapter can bind
 * each position without new lookups.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MenuHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public TextView dateText;

	public LinearLayout container;

	public ImageView icon;

	/**
	 * dateText is bound to the notice_list_item_notice_info id, while subtitleText takes
	 * notice_list_item_notice_time.
	 */
	public MenuHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.notice_list_item_notice_name);

		subtitleText = (TextView) view.findViewById(R.id.notice_list_item_notice_time);

		dateText = (TextView) view.findViewById(R.id.notice_list_item_notice_info);

		container = (LinearLayout) view.findViewById(R.id.ll_system_notice_list_item);

		icon = (ImageView) view.findViewById(R.id.img_notice_list_item_logo);

	}

}
