/*
 * Caches the single TextView of a row, found once by id and reused whenever the RecyclerView
 * rebinds the holder.
 */
package com.symelix.app.slb.adapter.holder;

import com.symelix.app.slb.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class TitleHolder extends RecyclerView.ViewHolder {

	public TextView titleText;

	public TitleHolder(View view) {
		super(view);

		titleText = (TextView) view.findViewById(R.id.txt_bank_branch_search_list_item_bank_name);

	}

}
