package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Caches the single text view of a row.
 */
public class TextHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(2131297536);

	}

}
