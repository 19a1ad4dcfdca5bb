package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.symelix.app.slb.R;

/**
 * Caches a detail row with ten text views and a divider.
 */
public class DetailHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public TextView amountText;

	public TextView rateText;

	public TextView statusText;

	public TextView dateText;

	public TextView valueText;

	public TextView extraText;

	public TextView footerText;

	public TextView noteText;

	public View dividerView;

	public DetailHolder(View view) {
		super(view);

		// Subtitle, rate and note ids sit just below their neighbours, so keep each id and field
		// pair matched when editing the layout.
		titleText = (TextView) view.findViewById(2131297788);

		subtitleText = (TextView) view.findViewById(2131297787);

		amountText = (TextView) view.findViewById(2131297790);

		rateText = (TextView) view.findViewById(2131297789);

		statusText = (TextView) view.findViewById(2131297792);

		noteText = (TextView) view.findViewById(2131297791);

		dateText = (TextView) view.findViewById(2131297793);

		valueText = (TextView) view.findViewById(2131297794);

		extraText = (TextView) view.findViewById(R.id.text_extra);

		// Divider is a plain View, so no cast can fail here.
		dividerView = view.findViewById(2131297797);

		footerText = (TextView) view.findViewById(R.id.text_footer);

	}

}
