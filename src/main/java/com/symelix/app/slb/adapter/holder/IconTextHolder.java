/*
 * Stores two TextViews, a LinearLayout container and an icon of one row, looked up once by id for
 * reuse across binds.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IconTextHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public LinearLayout container;

	public ImageView icon;

	public IconTextHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.tv_message_manage_send_type);

		subtitleText = (TextView) view.findViewById(R.id.tv_message_manage_send_time);

		container = (LinearLayout) view.findViewById(R.id.ll_message_manage_list_item);

		// This ImageView is bound to an id with a tv_ prefix. The element at that id must be an
		// ImageView or a subclass, or construction throws.
		icon = (ImageView) view.findViewById(R.id.tv_message_manage_list_message_icon);

	}

}
