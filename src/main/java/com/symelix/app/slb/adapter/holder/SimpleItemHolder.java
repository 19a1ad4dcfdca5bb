/*
 * Keeps the title, subtitle, date, icon and amount views of a cd_category_item row, each found
 * once by id; the field names and ids match CompactItemHolder exactly.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symelix.app.slb.R;

public class SimpleItemHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView subtitleText;
    public TextView dateText;
    public ImageView icon;
    public TextView amountText;

    /**
     * A missing id leaves its field null instead of failing here, while a wrong view type makes
     * the cast throw ClassCastException.
     */
    public SimpleItemHolder(View view) {
        super(view);
        titleText = (TextView) view.findViewById(R.id.cd_category_item_title);
        subtitleText = (TextView) view.findViewById(R.id.cd_category_item_subtitle);
        dateText = (TextView) view.findViewById(R.id.cd_category_item_date);
        icon = (ImageView) view.findViewById(R.id.cd_category_item_icon);
        amountText = (TextView) view.findViewById(R.id.cd_category_item_amount);
    }
}
