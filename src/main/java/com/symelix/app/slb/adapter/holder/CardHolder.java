/*
 * Caches the five TextViews, the FrameLayout container and the Button of one row, so an adapter
 * can bind each position without searching the view tree.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

public class CardHolder extends RecyclerView.ViewHolder {

	public FrameLayout container;

	public TextView titleText;

	public TextView subtitleText;

	public TextView priceText;

	public TextView dateText;

	public TextView statusText;

	public Button actionButton;

	/**
	 * Each cast assumes the element at that id has the declared type. A mismatch throws
	 * ClassCastException here, when the holder is created, rather than later during binding.
	 */
	public CardHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_my_load_list_item_title);

		subtitleText = (TextView) view.findViewById(R.id.txt_my_loan_list_item);

		priceText = (TextView) view.findViewById(R.id.text_price);

		dateText = (TextView) view.findViewById(R.id.txt_my_load_list_item_total_amount_still);

		statusText = (TextView) view.findViewById(R.id.txt_my_load_list_item_total_amount_miaoshu);
		container = (FrameLayout) view.findViewById(R.id.fl_my_load_list_item);
		actionButton = (Button) view.findViewById(R.id.btn_my_loan_list_item);

	}

}
