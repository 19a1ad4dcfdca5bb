/*
 * Holds four TextViews of one row, found by id once so an adapter can reuse them on each bind.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class FourTextHolder extends RecyclerView.ViewHolder {
	
	public TextView titleText;

	public TextView subtitleText;

	public TextView amountText;

	public TextView dateText;

	/**
	 * dateText is bound to the bond_huoqibao_list_debtAmount id and amountText to
	 * bond_huoqibao_list_term.
	 */
	public FourTextHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.bond_huoqibao_list_bondCode);

		subtitleText = (TextView) view.findViewById(R.id.bond_huoqibao_list_debtSourceCode);

		dateText = (TextView) view.findViewById(R.id.bond_huoqibao_list_debtAmount);

		amountText = (TextView) view.findViewById(R.id.bond_huoqibao_list_term);
	}

}
