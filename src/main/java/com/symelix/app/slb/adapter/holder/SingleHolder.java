/*
 * Caches the single TextView of one row, found by id once so an adapter can set its text on each
 * bind.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class SingleHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public SingleHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_trading_records_list_item_head);

	}

}
