package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.common.ui.view.RoundProgressBarJinDu;

/**
 * Caches a progress row with six texts, a container, a round progress bar and a divider.
 */
public class ProgressDetailHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public TextView dateText;

	public TextView amountText;

	public TextView statusText;

	public TextView noteText;

	public LinearLayout container;

	public RoundProgressBarJinDu progressBar;

	public View dividerView;

	public ProgressDetailHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(2131297457);

		subtitleText = (TextView) view.findViewById(2131297452);

		dateText = (TextView) view.findViewById(2131297454);

		amountText = (TextView) view.findViewById(2131297455);

		statusText = (TextView) view.findViewById(2131297458);

		// The id must point to a RoundProgressBarJinDu, or the cast throws.
		progressBar = (RoundProgressBarJinDu) view.findViewById(2131297460);

		container = (LinearLayout) view.findViewById(2131297451);

		noteText = (TextView) view.findViewById(2131297459);

		// Divider is a plain View, so no cast can fail here.
		dividerView = view.findViewById(2131297450);

	}

}
