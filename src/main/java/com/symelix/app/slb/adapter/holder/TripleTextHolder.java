/*
 * Holds three TextViews of one row, found once by id for reuse by an adapter.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class TripleTextHolder extends RecyclerView.ViewHolder {
	
	public TextView titleText;

	public TextView subtitleText;

	public TextView dateText;

	/**
	 * subtitleText is bound to the ..._project_year_rate id and dateText to the ..._project_tream
	 * id.
	 */
	public TripleTextHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_my_dingqi_details_list_item_project_name);
		
		subtitleText = (TextView) view.findViewById(R.id.txt_my_dingqi_details_list_item_project_year_rate);
		
		dateText = (TextView) view.findViewById(R.id.txt_my_dingqi_details_list_item_project_tream);

	}

}
