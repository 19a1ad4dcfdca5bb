/*
 * Caches one row's views, all found by id in the constructor. These are eight TextViews, three
 * ImageViews, a RoundProgressBarJinDu, a LinearLayout container and two plain Views. An adapter
 * can then set each of them on every bind without repeating the lookups.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.view.RoundProgressBarJinDu;

public class ProgressHolder extends RecyclerView.ViewHolder {

	public LinearLayout container;

	public TextView nameText;

	public TextView typeText;

	public TextView titleText;

	public TextView dateText;

	public TextView rateText;

	public RoundProgressBarJinDu progressBar;

	public View dividerView;

	public TextView amountText;

	public TextView hintText;

	public ImageView leftIcon;

	public ImageView rightIcon;

	/**
	 * bound to the image_rightIcon2 id and assigned last in the constructor.
	 */
	public ImageView bottomIcon;

	public TextView tagText;

	public View lineView;

	/**
	 * rateText takes the ..._interest_deadline id and amountText the ..._repaymnet_method id.
	 * dividerView and lineView stay plain Views, so no cast is applied to them.
	 */
	public ProgressHolder(View view) {
		super(view);

		nameText = (TextView) view.findViewById(R.id.product_name);

		typeText = (TextView) view.findViewById(R.id.text_v);

		titleText = (TextView) view.findViewById(R.id.txt_rongzu_investment_list_item_type_name);

		dateText = (TextView) view.findViewById(R.id.product_goal);

		rateText = (TextView) view.findViewById(R.id.txt_rongzu_investment_list_interest_deadline);

		// The element at this id must be RoundProgressBarJinDu or a subclass; otherwise holder
		// creation throws ClassCastException.
		progressBar = (RoundProgressBarJinDu) view.findViewById(R.id.rb_rongzu_investment_list_interest_deadline);

		container = (LinearLayout) view.findViewById(R.id.ll_rongzu_investment_list_item_show);

		dividerView = view.findViewById(R.id.view_rongzu_investment_show);

		amountText = (TextView) view.findViewById(R.id.txt_rongzu_investment_list_item_repaymnet_method);

		hintText = (TextView) view.findViewById(R.id.text_hint);

		leftIcon = (ImageView) view.findViewById(R.id.image_leftIcon);
		rightIcon = (ImageView) view.findViewById(R.id.image_rightIcon);

		tagText = (TextView) view.findViewById(R.id.text_tag);

		lineView = view.findViewById(R.id.line);

		bottomIcon = (ImageView) view.findViewById(R.id.image_rightIcon2);

	}

}
