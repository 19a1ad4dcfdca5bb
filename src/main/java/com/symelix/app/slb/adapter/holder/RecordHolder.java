/*
 * Holds the three TextViews that RecordAdapter.bindRecord fills: titleText gets the converted
 * date, amountText the formatted amount and dateText the coupon text.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class RecordHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView amountText;

	public TextView dateText;

	public RecordHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_my_invest_rongzu_buy_time_list_item);

		amountText = (TextView) view.findViewById(R.id.txt_my_invest_rongzu_invest_amount_list_item);

		dateText = (TextView) view.findViewById(R.id.txt_my_invest_rongzu_invest_des_list_item);

	}

}
