/*
 * Collects eleven views of one detail row by id in the constructor: ten TextViews and a plain
 * divider View. An adapter then sets these public fields directly on each bind, and the holder is
 * reused for other positions.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.symelix.app.slb.R;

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

	/**
	 * Held as a plain View, so no cast is applied and any view type at that id is accepted.
	 */
	public View dividerView;

	/**
	 * Some pairings differ from the field names. rateText takes the ..._jiekuan_amount_title id,
	 * statusText the ..._qixian_amount id, noteText the ..._qixian_title id and dateText the
	 * ..._huankuan_title id.
	 */
	public DetailHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_rongzu_buy_prodect_detail);

		subtitleText = (TextView) view.findViewById(R.id.txt_rongzu_buy_prodect_detail_title);

		amountText = (TextView) view.findViewById(R.id.txt_rongzu_buy_prodect_detail_jiekuan_amount);

		rateText = (TextView) view.findViewById(R.id.txt_rongzu_buy_prodect_detail_jiekuan_amount_title);

		statusText = (TextView) view.findViewById(R.id.txt_rongzu_buy_prodect_detail_jiekuan_qixian_amount);

		noteText = (TextView) view.findViewById(R.id.txt_rongzu_buy_prodect_detail_jiekuan_qixian_title);

		dateText = (TextView) view.findViewById(R.id.txt_rongzu_buy_prodect_detail_jiekuan_huankuan_title);

		valueText = (TextView) view.findViewById(R.id.txt_rongzu_buy_prodect_detail_jiekuan_huankuan_amount);

		extraText = (TextView) view.findViewById(R.id.text_extra);

		dividerView = view.findViewById(R.id.view_rongzu_buy_prodect_detail_view_show);

		footerText = (TextView) view.findViewById(R.id.text_footer);

	}

}
