package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Caches three consecutive text ids for title, subtitle and date.
 */
public class TripleTextHolder extends RecyclerView.ViewHolder {
	
	public TextView titleText;

	public TextView subtitleText;

	public TextView dateText;

	public TripleTextHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(2131297628);
		
		subtitleText = (TextView) view.findViewById(2131297629);
		
		dateText = (TextView) view.findViewById(2131297630);

	}

}
