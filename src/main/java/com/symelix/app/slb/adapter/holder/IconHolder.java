/*
 * Caches an ImageView and a TextView of one row. Each is found by id when the holder is built, and
 * an adapter fills them on every bind.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symelix.app.slb.R;

public class IconHolder extends RecyclerView.ViewHolder {

	public ImageView icon;

	public TextView text;

	public IconHolder(View view) {
		super(view);

		icon = (ImageView) view.findViewById(R.id.img_invest_rongzu_meaterials_list_item);

		text = (TextView) view.findViewById(R.id.text);

	}

}
