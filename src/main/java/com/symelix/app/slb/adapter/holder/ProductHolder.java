package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

/**
 * Caches a product row whose text ids match OrderHolder's, plus an icon and a RelativeLayout
 * container.
 */
public class ProductHolder extends RecyclerView.ViewHolder {

	public RelativeLayout container;

	public TextView titleText;

	public TextView subtitleText;

	public TextView dateText;

	public TextView amountText;

	public TextView rateText;
	
	public TextView extraText;
	
	public ImageView icon;
	
	public TextView value;

	public ProductHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(2131297737);

		subtitleText = (TextView) view.findViewById(2131297738);

		dateText = (TextView) view.findViewById(2131297739);

		amountText = (TextView) view.findViewById(2131297741);

		rateText = (TextView) view.findViewById(2131297742);

		// extraText reads the id named label, the same child OrderHolder stores as label.
		extraText = (TextView) view.findViewById(R.id.label);
		
		icon = (ImageView) view.findViewById(2131297745);

		value = (TextView) view.findViewById(R.id.value);
		
		// The container cast requires a RelativeLayout for this id.
		container = (RelativeLayout) view.findViewById(2131297735);

	}

}
