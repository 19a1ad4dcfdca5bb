/*
 * Keeps three TextViews, an icon and a LinearLayout of one row, found by id in the constructor so
 * binds do not repeat the lookups.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

public class ImageHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public TextView dateText;

	public ImageView icon;

	public LinearLayout container;

	public ImageHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.trading_records_item_type);

		subtitleText = (TextView) view.findViewById(R.id.trading_records_item_amount);

		dateText = (TextView) view.findViewById(R.id.trading_records_item_date);

		icon = (ImageView) view.findViewById(R.id.img_trading_records_item_left);

		// findViewById yields null for an id the inflated layout lacks, so a holder built over
		// another layout would leave this field null.
		container = (LinearLayout) view.findViewById(R.id.container_bottom);

	}

}
