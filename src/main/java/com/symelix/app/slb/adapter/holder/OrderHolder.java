/*
 * Holds the views of one row, each found once by id. These are five TextViews with
 * txt_preferential_valume ids, a label and a value TextView, and two ImageViews at li_zc and
 * li_mj.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symelix.app.slb.R;

/**
 * Shares seven ids with ProductHolder: the five txt_preferential_valume ones plus label and value.
 * Only the image ids differ, and this holder has no container field.
 */
public class OrderHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public TextView dateText;

	public TextView amountText;

	public TextView rateText;

	public TextView label;
	
	public ImageView leftIcon;
	public ImageView rightIcon;
	
	public TextView value;

	public OrderHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_preferential_valume_list_item_title);

		subtitleText = (TextView) view.findViewById(R.id.txt_preferential_valume_list_item_year);

		dateText = (TextView) view.findViewById(R.id.txt_preferential_valume_list_item_uit);

		amountText = (TextView) view.findViewById(R.id.txt_preferential_valume_list_item_prodect_type);

		rateText = (TextView) view.findViewById(R.id.txt_preferential_valume_list_item_value_money);

		label = (TextView) view.findViewById(R.id.label);
		
		leftIcon = (ImageView) view.findViewById(R.id.li_zc);
		rightIcon = (ImageView) view.findViewById(R.id.li_mj);

		value = (TextView) view.findViewById(R.id.value);

	}

}
