/*
 * Caches one row's views, each found by id once for reuse on each bind. These are five TextViews
 * with txt_preferential_valume ids, the label and value TextViews, an icon and a RelativeLayout
 * container.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

public class ProductHolder extends RecyclerView.ViewHolder {

	public RelativeLayout container;

	public TextView titleText;

	public TextView subtitleText;

	public TextView dateText;

	public TextView amountText;

	public TextView rateText;
	
	/**
	 * extraText is bound to R.id.label, the same id that OrderHolder stores in its field named
	 * label.
	 */
	public TextView extraText;
	
	public ImageView icon;
	
	public TextView value;

	/**
	 * Any id missing from the inflated layout leaves its field null rather than failing. A layout
	 * without the container id therefore still builds this holder.
	 */
	public ProductHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_preferential_valume_list_item_title);

		subtitleText = (TextView) view.findViewById(R.id.txt_preferential_valume_list_item_year);

		dateText = (TextView) view.findViewById(R.id.txt_preferential_valume_list_item_uit);

		amountText = (TextView) view.findViewById(R.id.txt_preferential_valume_list_item_prodect_type);

		rateText = (TextView) view.findViewById(R.id.txt_preferential_valume_list_item_value_money);

		extraText = (TextView) view.findViewById(R.id.label);
		
		icon = (ImageView) view.findViewById(R.id.img_preferential_valume_cheked);

		value = (TextView) view.findViewById(R.id.value);
		
		container = (RelativeLayout) view.findViewById(R.id.rl_preferential_valume_list_item_top_show);

	}

}
