/*
 * Caches three TextViews of one row, bound to the join_records_item_type, join_records_item_amount
 * and join_records_item_date ids, for reuse on each bind.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class TripleHolder extends RecyclerView.ViewHolder {
	
	public TextView titleText;

	public TextView amountText;

	public TextView dateText;

	public TripleHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.join_records_item_type);
		
		amountText = (TextView) view.findViewById(R.id.join_records_item_amount);
		
		dateText = (TextView) view.findViewById(R.id.join_records_item_date);

	}

}
