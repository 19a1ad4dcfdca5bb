/*
 * Looks up three TextViews, an icon and a LinearLayout container of one row once, so an adapter
 * can set them on each bind without new searches.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemHolder extends RecyclerView.ViewHolder {

	public LinearLayout container;

	public TextView titleText;

	public TextView subtitleText;

	public TextView amountText;

	public ImageView icon;

	/**
	 * amountText is bound to the ..._year_rate id. The container is fetched last, but each
	 * assignment stands alone, so the order does not matter.
	 */
	public ItemHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_list_item_my_rongzu_continued_choose_term);

		subtitleText = (TextView) view.findViewById(R.id.txt_list_item_my_rongzu_continued_choose_play_fangshi);

		amountText = (TextView) view.findViewById(R.id.txt_list_item_my_rongzu_continued_choose_year_rate);

		icon = (ImageView) view.findViewById(R.id.img_list_item_my_rongzu_continued_choose);

		container = (LinearLayout) view.findViewById(R.id.ll_list_item_my_rongzu_continued_choose_show);

	}

}
