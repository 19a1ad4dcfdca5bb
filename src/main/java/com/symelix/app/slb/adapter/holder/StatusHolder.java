/*
 * Holds four TextViews and a divider View of one row, found by id once for reuse across binds.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class StatusHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public TextView amountText;

	public TextView dateText;

	public View dividerView;

	/**
	 * dateText is bound to the ..._loan_amount id and amountText to the ..._loan_mode id. The
	 * divider stays a plain View with no cast.
	 */
	public StatusHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_rongzu_loand_person_name_detail);

		subtitleText = (TextView) view.findViewById(R.id.txt_rongzu_loand_person_code);

		dateText = (TextView) view.findViewById(R.id.txt_rongzu_buy_prodect_detail_loan_amount);

		amountText = (TextView) view.findViewById(R.id.txt_rongzu_buy_prodect_detail_loan_mode);

		dividerView = view.findViewById(R.id.view_rongzu_project_detailed);

	}

}
