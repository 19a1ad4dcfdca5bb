/*
 * Caches the views of one list row: five TextViews, an icon and a RelativeLayout container. All
 * are found by id when the holder is built, so an adapter can fill and reuse the row without
 * searching the view tree again.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BannerHolder extends RecyclerView.ViewHolder {

	public RelativeLayout container;

	public TextView titleText;

	public TextView subtitleText;

	public TextView dateText;

	public TextView amountText;

	public ImageView icon;

	public TextView noteText;

	/**
	 * Each field is assigned from its own id, so the order of lookups does not matter. dateText
	 * takes the ..._project_statue id, amountText the ..._project_year_rate id and noteText the
	 * ..._project_tream id.
	 */
	public BannerHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_my_rongzu_details_list_item_project_name);

		subtitleText = (TextView) view.findViewById(R.id.txt_my_rongzu_details_list_item_project_no);

		dateText = (TextView) view.findViewById(R.id.txt_my_rongzu_details_list_item_project_statue);

		amountText = (TextView) view.findViewById(R.id.txt_my_rongzu_details_list_item_project_year_rate);

		noteText = (TextView) view.findViewById(R.id.txt_my_rongzu_details_list_item_project_tream);

		container = (RelativeLayout) view.findViewById(R.id.fl_my_rongzu_detais_list_item_head_show);

		icon = (ImageView) view.findViewById(R.id.img_my_rongzu_details_list_item_project_year_rate);

	}

}
