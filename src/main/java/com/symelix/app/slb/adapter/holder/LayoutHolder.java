/*
 * Holds a RelativeLayout container and two TextViews of one row. They are found once by id and
 * reused by an adapter on every bind of the recycled holder.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LayoutHolder extends RecyclerView.ViewHolder {

	public RelativeLayout container;

	public TextView titleText;

	public TextView subtitleText;

	public LayoutHolder(View view) {
		super(view);

		container = (RelativeLayout) view.findViewById(R.id.rl_common_list_item_show);

		titleText = (TextView) view.findViewById(R.id.txt_common_list_item_name);

		subtitleText = (TextView) view.findViewById(R.id.txt_common_list_item_content);
	}

}
