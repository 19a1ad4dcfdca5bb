/*
 * Keeps references to four TextViews, an icon and a Button of one row. They are looked up by id in
 * the constructor and then bound by an adapter.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ButtonHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public TextView amountText;

	public TextView dateText;

	public ImageView icon;

	public Button actionButton;

	/**
	 * Field names and ids do not line up one to one. dateText is bound to the ..._amount id, and
	 * amountText to the ..._trade_status TextView id, which is also the stem of the Button's id.
	 * Code that sets dateText therefore writes into the view with the amount id.
	 */
	public ButtonHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_view_trading_records_head_list_item_name);

		subtitleText = (TextView) view.findViewById(R.id.txt_view_trading_records_head_list_item_time);

		dateText = (TextView) view.findViewById(R.id.txt_view_trading_records_head_list_item_amount);

		icon = (ImageView) view.findViewById(R.id.img_view_trading_records_head_list_item_icon);

		amountText = (TextView) view.findViewById(R.id.txt_view_trading_records_head_list_item_trade_status);

		actionButton = (Button) view.findViewById(R.id.btn_view_trading_records_head_list_item_trade_status);

	}

}
