package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

/**
 * Holds one card row's views; every field is looked up once here and reused whenever the row is
 * rebound.
 */
public class CardHolder extends RecyclerView.ViewHolder {

	public FrameLayout container;

	public TextView titleText;

	public TextView subtitleText;

	public TextView priceText;

	public TextView dateText;

	public TextView statusText;

	public Button actionButton;

	public CardHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(2131297693);

		subtitleText = (TextView) view.findViewById(2131297695);

		priceText = (TextView) view.findViewById(R.id.text_price);

		dateText = (TextView) view.findViewById(2131297699);

		statusText = (TextView) view.findViewById(2131297700);
		// The casts must match the widget types declared in the layout, or construction throws
		// ClassCastException.
		container = (FrameLayout) view.findViewById(2131297692);
		actionButton = (Button) view.findViewById(2131297701);

	}

}
