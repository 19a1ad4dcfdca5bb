/*
 * Holds the title, date, subtitle and status texts and the container layout of a detail row,
 * fetched once by id so a recycled row is rebound without new lookups.
 */
package com.symelix.app.slb.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

public class DetailItemHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView dateText;
    public TextView subtitleText;
    public TextView statusText;
    public LinearLayout container;

    public DetailItemHolder(View itemView) {
        super(itemView);
        titleText = (TextView) itemView.findViewById(R.id.cd_detail_item_title);
        dateText = (TextView) itemView.findViewById(R.id.cd_detail_item_date);
        subtitleText = (TextView) itemView.findViewById(R.id.cd_detail_item_subtitle);
        statusText = (TextView) itemView.findViewById(R.id.cd_detail_item_status);
        // The cast requires ll_detail_container to be a LinearLayout or a subclass of it.
        container = (LinearLayout) itemView.findViewById(R.id.ll_detail_container);
    }
}
