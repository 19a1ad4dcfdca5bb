/*
 * Holds four TextViews of one row, found once by id for reuse by an adapter.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class QuadHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public TextView dateText;

	public TextView amountText;

	/**
	 * subtitleText takes the ..._principal_and_interest id, dateText the ..._principal_interests
	 * id and amountText the ..._payment_status id.
	 */
	public QuadHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_my_invest_rongzu_receivable_date);

		subtitleText = (TextView) view.findViewById(R.id.txt_my_invest_rongzu_principal_and_interest);

		dateText = (TextView) view.findViewById(R.id.txt_my_invest_rongzu_principal_interests);

		amountText = (TextView) view.findViewById(R.id.txt_my_invest_rongzu_payment_status);

	}

}
