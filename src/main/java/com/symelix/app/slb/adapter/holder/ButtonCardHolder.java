/*
 * Binds a FrameLayout, an icon, two TextViews and a Button from one row layout, so an adapter can
 * set text, images and click handlers on them directly.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.symelix.app.slb.R;

public class ButtonCardHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public ImageView icon;

	public Button actionButton;

	public FrameLayout frame;

	/**
	 * The view passed in must be the inflated row. findViewById searches only that view and its
	 * descendants, and returns null for any id it does not contain.
	 */
	public ButtonCardHolder(View view) {
		super(view);

		frame = (FrameLayout) view.findViewById(R.id.frame);

		icon = (ImageView) view.findViewById(R.id.img_bank_manger_list_item_bank_type);

		titleText = (TextView) view.findViewById(R.id.txt_bank_manger_list_item_bank_card_number);

		subtitleText = (TextView) view.findViewById(R.id.txt_bank_manger_list_item_loding);

		actionButton = (Button) view.findViewById(R.id.btn_bank_manger_list_item_unwrap);

	}

}
