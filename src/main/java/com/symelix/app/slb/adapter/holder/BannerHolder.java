package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Caches one banner row's views; the container is a RelativeLayout and the cast fails if the
 * layout uses another type.
 */
public class BannerHolder extends RecyclerView.ViewHolder {

	public RelativeLayout container;

	public TextView titleText;

	public TextView subtitleText;

	public TextView dateText;

	public TextView amountText;

	public ImageView icon;

	public TextView noteText;

	public BannerHolder(View view) {
		super(view);

		// Lookup order does not matter; each id is resolved on its own against the same inflated
		// row.
		titleText = (TextView) view.findViewById(2131297707);

		subtitleText = (TextView) view.findViewById(2131297708);

		dateText = (TextView) view.findViewById(2131297709);

		amountText = (TextView) view.findViewById(2131297710);

		noteText = (TextView) view.findViewById(2131297712);

		container = (RelativeLayout) view.findViewById(2131297705);

		icon = (ImageView) view.findViewById(2131297711);

	}

}
