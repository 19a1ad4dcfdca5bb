/*
 * Caches one TextView and a LinearLayout container, found by id when the holder is created, so an
 * adapter can set the text and reach the container directly.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LabelHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public LinearLayout container;

	public LabelHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_buy_rongzu_youhuijiu);

		container = (LinearLayout) view.findViewById(R.id.ll_buy_rongzu_youhuijiu);

	}

}
