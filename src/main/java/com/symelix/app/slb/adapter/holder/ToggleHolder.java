/*
 * Holds two TextViews, an icon and a divider View of one row, each found once by id.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ToggleHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public ImageView icon;

	public View dividerView;

	/**
	 * subtitleText is bound to the ..._datedesc id. The divider uses the ..._show2 id and is kept
	 * as a plain View without a cast.
	 */
	public ToggleHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_payment_trial_list_item_desc);

		dividerView = view.findViewById(R.id.view_payment_trial_list_item_show2);

		icon = (ImageView) view.findViewById(R.id.img_payment_trial_list_item_icon);

		subtitleText = (TextView) view.findViewById(R.id.txt_payment_trial_list_item_datedesc);
		
	}

}
