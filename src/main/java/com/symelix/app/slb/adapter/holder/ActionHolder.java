/*
 * Caches the two TextViews and the Button of one inflated row, found once by id so an adapter can
 * rebind the row without searching it again.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ActionHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TextView subtitleText;

	public Button actionButton;

	/**
	 * findViewById returns null for an id the row lacks, and a cast throws ClassCastException if
	 * the view there has another type.
	 */
	public ActionHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_action_recommend_list_item_for_the_amount);

		subtitleText = (TextView) view.findViewById(R.id.txt_action_recommend_tuijianma);

		actionButton = (Button) view.findViewById(R.id.btn_action_recommend_tuijianma_copy);

	}

}
