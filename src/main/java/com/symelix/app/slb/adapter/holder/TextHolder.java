/*
 * Holds one TextView of a row, looked up by id once so binds can set its text without searching
 * again.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class TextHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_view_investment_dingqi_calculator_pop_item);

	}

}
